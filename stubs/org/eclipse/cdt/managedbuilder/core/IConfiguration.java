/*
 * Stand-in for CDT's managed build system (org.eclipse.cdt.managedbuilder), which no registry
 * serves: only what this plug-in and its example call.
 */
package org.eclipse.cdt.managedbuilder.core;

/**
 * A build configuration of a managed project.
 */
public interface IConfiguration extends IBuildObject {

  IToolChain getToolChain();

  IFolderInfo getRootFolderInfo();

  IManagedProject getManagedProject();
}
