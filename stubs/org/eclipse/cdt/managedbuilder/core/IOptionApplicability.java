/*
 * Stand-in for CDT's managed build system (org.eclipse.cdt.managedbuilder), which no registry
 * serves: only what this plug-in and its example call.
 */
package org.eclipse.cdt.managedbuilder.core;

/**
 * Tells whether an option is used, enabled and visible.
 */
public interface IOptionApplicability {

  boolean isOptionUsedInCommandLine(IBuildObject configuration, IHoldsOptions holder, IOption option);

  boolean isOptionEnabled(IBuildObject configuration, IHoldsOptions holder, IOption option);

  boolean isOptionVisible(IBuildObject configuration, IHoldsOptions holder, IOption option);
}
