/*
 * Stand-in for CDT's managed build system (org.eclipse.cdt.managedbuilder), which no registry
 * serves: only what this plug-in and its example call.
 */
package org.eclipse.cdt.managedbuilder.internal.core;

import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;

/**
 * A tool of a tool chain.
 */
public class Tool extends HoldsOptions<IToolChain> implements ITool {

  public Tool(String id, IToolChain parent) {
    super(id, parent);
  }
}
