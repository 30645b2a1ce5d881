/*
 * Stand-in for CDT's managed build system (org.eclipse.cdt.managedbuilder), which no registry
 * serves: only what this plug-in and its example call.
 */
package org.eclipse.cdt.managedbuilder.core;

/**
 * The build settings of a folder of a configuration.
 */
public interface IFolderInfo {

  IToolChain getToolChain();
}
