/*
 * Stand-in for CDT's managed build system (org.eclipse.cdt.managedbuilder), which no registry
 * serves: only what this plug-in and its example call.
 */
package org.eclipse.cdt.managedbuilder.core;

/**
 * An object of the build model.
 */
public interface IBuildObject {

  String getId();

  /** @return the id of the build definition that this object comes from */
  String getBaseId();
}
