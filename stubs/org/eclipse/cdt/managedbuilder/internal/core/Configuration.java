/*
 * Stand-in for CDT's managed build system (org.eclipse.cdt.managedbuilder), which no registry
 * serves: only what this plug-in and its example call.
 */
package org.eclipse.cdt.managedbuilder.internal.core;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IFolderInfo;
import org.eclipse.cdt.managedbuilder.core.IManagedProject;

/**
 * A build configuration, whose root folder uses its tool chain.
 */
public class Configuration extends BuildObject implements IConfiguration {

  private final IManagedProject fManagedProject;
  private final ToolChain fToolChain;

  public Configuration(String id, IManagedProject managedProject, String toolChainId) {
    super(id);
    fManagedProject = managedProject;
    fToolChain = new ToolChain(toolChainId, this);
  }

  @Override
  public ToolChain getToolChain() {
    return fToolChain;
  }

  @Override
  public IFolderInfo getRootFolderInfo() {
    // A new folder info on each call; CDT keeps one per configuration.
    return this::getToolChain;
  }

  @Override
  public IManagedProject getManagedProject() {
    return fManagedProject;
  }
}
