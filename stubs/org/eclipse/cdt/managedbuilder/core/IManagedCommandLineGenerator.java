/*
 * Stand-in for CDT's managed build system (org.eclipse.cdt.managedbuilder), which no registry
 * serves: only what this plug-in and its example call.
 */
package org.eclipse.cdt.managedbuilder.core;

/**
 * Makes the command line of a tool.
 */
public interface IManagedCommandLineGenerator {

  IManagedCommandLineInfo generateCommandLineInfo(ITool tool, String commandName, String[] flags,
      String outputFlag, String outputPrefix, String outputName, String[] inputResources,
      String commandLinePattern);
}
