/*
 * Stand-in for CDT's managed build system (org.eclipse.cdt.managedbuilder), which no registry
 * serves: only what this plug-in and its example call.
 */
package org.eclipse.cdt.managedbuilder.core;

/**
 * Default value handler of an option: handles no event and finds every enumerated value
 * appropriate.
 */
public class ManagedOptionValueHandler {

  /** @return true when the event was handled */
  public boolean handleValue(IBuildObject configuration, IHoldsOptions holder, IOption option,
      String extraArgument, int event) {
    return false;
  }

  /** @return true when the enumerated value of this name may be offered */
  public boolean isEnumValueAppropriate(IBuildObject configuration, IHoldsOptions holder,
      IOption option, String extraArgument, String enumValue) {
    return true;
  }
}
