/*
 * Filters the language standard values that a CDT managed-build enumerated option offers. Each
 * candidate value is turned into its enumerated id and kept only if the active configuration's
 * toolchain info reports that id as supported.
 */
package com.st.stm32cube.ide.mcu.toolchain.armnone.setup.options;

import com.st.stm32cube.ide.mcu.toolchain.IToolChainInfo;
import com.st.stm32cube.ide.mcu.toolchain.ToolChainHelper;

import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IBuildObject;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IHoldsOptions;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ManagedOptionValueHandler;

/**
 * Dynamically adjust the available language standard values depending on which options are
 * supported.
 */
public class LanguageStdValueHandler extends ManagedOptionValueHandler {

  /**
   * Constructor.
   */
  public LanguageStdValueHandler() {
    // Nothing to do
  }

  /*
   * (non-Javadoc)
   *
   * @see org.eclipse.cdt.managedbuilder.core.ManagedOptionValueHandler#isEnumValueAppropriate
   * (org.eclipse.cdt.managedbuilder.core.IBuildObject,
   * org.eclipse.cdt.managedbuilder.core.IHoldsOptions,
   * org.eclipse.cdt.managedbuilder.core.IOption, java.lang.String, java.lang.String)
   */
  @Override
  public boolean isEnumValueAppropriate(IBuildObject configuration, IHoldsOptions holder,
      IOption option, String extraArgument, String enumValue) {
    // The build object passed in is resolved to its owning configuration, which the toolchain info
    // lookup needs.
    IConfiguration config = ToolChainHelper.getBuildConfig(configuration);
    try {
      IToolChainInfo tcInfo = ToolChainHelper.getToolChainInfo(config);
      // The displayed enum value is translated into the option's enumerated id, since the
      // toolchain info checks ids and not display values.
      String enumValueId = option.getEnumeratedId(enumValue);
      return tcInfo.isLanguageStdSupported(enumValueId);
    } catch (BuildException e) {
      e.printStackTrace();
    }
    // Reached only after a BuildException has been printed, so the value is treated as not
    // appropriate and is not offered.
    return false;
  }

}
