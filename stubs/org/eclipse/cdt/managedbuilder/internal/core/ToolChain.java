/*
 * Stand-in for CDT's managed build system (org.eclipse.cdt.managedbuilder), which no registry
 * serves: only what this plug-in and its example call.
 */
package org.eclipse.cdt.managedbuilder.internal.core;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IToolChain;

/**
 * The tool chain of a configuration.
 */
public class ToolChain extends HoldsOptions<IConfiguration> implements IToolChain {

  public ToolChain(String id, IConfiguration parent) {
    super(id, parent);
  }
}
