/*
 * Stand-in for CDT's managed build system (org.eclipse.cdt.managedbuilder), which no registry
 * serves: only what this plug-in and its example call.
 */
package org.eclipse.cdt.managedbuilder.core;

/**
 * A tool of a tool chain: compiler, linker...
 */
public interface ITool extends IHoldsOptions {

  IBuildObject getParent();
}
