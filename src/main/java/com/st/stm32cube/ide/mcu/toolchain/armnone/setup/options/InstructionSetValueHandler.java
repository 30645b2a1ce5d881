package com.st.stm32cube.ide.mcu.toolchain.armnone.setup.options;

import com.st.stm32cube.common.ecosystemintegration.core.CpuCoreEnum;
import com.st.stm32cube.common.logger.MCULoggerPlugin;
import com.st.stm32cube.ide.mcu.build.MCUBuildPlugin;
import com.st.stm32cube.ide.mcu.build.setup.BuildSetupUtilities;
import com.st.stm32cube.ide.mcu.productdb.core.Core;
import com.st.stm32cube.ide.mcu.toolchain.IToolChainInfo;
import com.st.stm32cube.ide.mcu.toolchain.ToolChainHelper;

import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IBuildObject;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IHoldsOptions;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ManagedOptionValueHandler;

/**
 * Selection of generated instruction set is limited unless the CPU is compatible.
 */
public class InstructionSetValueHandler extends ManagedOptionValueHandler {

  @Override
  public boolean isEnumValueAppropriate(IBuildObject configuration, IHoldsOptions holder,
      IOption option, String extraArgument, String enumValue) {
    IConfiguration config = ToolChainHelper.getBuildConfig(configuration);
    if (config != null) {
      try {
        IToolChainInfo tcInfo = ToolChainHelper.getToolChainInfo(config);
        String enumValueId = option.getEnumeratedId(enumValue);
        if (tcInfo == null || enumValueId == null) {
          return false;
        }
        if (enumValueId.equals(tcInfo.getBuildOptionInstructionSetValueThumb2())) {
          return true;
        }
        if (enumValueId.equals(tcInfo.getBuildOptionInstructionSetValueArm())) {
          return isArmCompatible(config);
        }
        // Unhandled value
        MCULoggerPlugin.logErrorMessage("com.st.stm32cube.ide.mcu.toolchain",
            "Unhandled instruction set id " + enumValueId);
        return false;
      } catch (BuildException e) {
        MCULoggerPlugin.logException(MCUBuildPlugin.getUniqueIdentifier(), e);
        return false;
      }
    }
    return false;
  }

  /**
   * Is this configuration ARM CPU compatible?<br>
   * This will be true if the configuration's core is known and its core is one that supports
   * (at least a subset) of the ARM instruction set in addition to any Thumb support.
   *
   * @param config the build configuration.
   * @return <code>true</code> if the configuration's target processor is compatible with ARM
   *         instruction set generation, <code>false</code> otherwise.
   * @throws BuildException if the core lookup fails.
   */
  private boolean isArmCompatible(IConfiguration config) throws BuildException {
    Core core = BuildSetupUtilities.getCore(config);
    if (core != null) {
      CpuCoreEnum cpuCore = core.getCpuCore();
      if (cpuCore != null) {
        switch (cpuCore) {
        case Cortex_A7:
          return true;
        default:
          break;
        }
      }
    }
    return false;
  }
}
