/*
 * Stand-in for CDT's managed build system (org.eclipse.cdt.managedbuilder), which no registry
 * serves: only what this plug-in and its example call.
 */
package org.eclipse.cdt.managedbuilder.core;

/**
 * Thrown when a build object can not answer, e.g. an option asked for a value of another type.
 */
public class BuildException extends Exception {

  private static final long serialVersionUID = 1L;

  public BuildException(String message) {
    super(message);
  }
}
