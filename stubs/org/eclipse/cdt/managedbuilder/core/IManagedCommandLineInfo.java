/*
 * Stand-in for CDT's managed build system (org.eclipse.cdt.managedbuilder), which no registry
 * serves: only what this plug-in and its example call.
 */
package org.eclipse.cdt.managedbuilder.core;

/**
 * A command line and the parts that it is made of.
 */
public interface IManagedCommandLineInfo {

  String getCommandLine();

  String getCommandLinePattern();

  String getCommandName();

  String getFlags();

  String getOutputFlag();

  String getOutputPrefix();

  String getOutput();

  String getInputs();
}
