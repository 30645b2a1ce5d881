/*
 * Stand-in for CDT's managed build system (org.eclipse.cdt.managedbuilder), which no registry
 * serves: only what this plug-in and its example call.
 */
package org.eclipse.cdt.managedbuilder.core;

/**
 * The tool chain of a configuration.
 */
public interface IToolChain extends IHoldsOptions {

  IConfiguration getParent();
}
