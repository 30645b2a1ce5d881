/*
 * Decides whether the slow data option is shown, while keeping it always enabled and always passed
 * on the command line. To decide visibility, the code walks from the build configuration through
 * the values of its toolchain's MCU, CPU and core options into the product database. The option is
 * hidden only when the resolved core is Cortex-M0 or M0+. Any missing link in that chain leaves it
 * visible.
 */
package com.st.stm32cube.ide.mcu.toolchain.armnone.setup.options;

import com.st.stm32cube.common.logger.MCULoggerPlugin;
import com.st.stm32cube.ide.mcu.productdb.MCUProductDbResources;
import com.st.stm32cube.ide.mcu.productdb.core.Core;
import com.st.stm32cube.ide.mcu.productdb.core.Cpu;
import com.st.stm32cube.ide.mcu.productdb.core.Mcu;
import com.st.stm32cube.ide.mcu.toolchain.IToolChainInfo;
import com.st.stm32cube.ide.mcu.toolchain.ToolChainHelper;

import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IBuildObject;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IHoldsOptions;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.IOptionApplicability;

/**
 * Hides the 'slow data' option for Cortex-M0 and M0+ devices.
 */
public class SlowDataApplicabilityCalculator implements IOptionApplicability {

  /*
   * (non-Javadoc)
   *
   * @see org.eclipse.cdt.managedbuilder.core.IOptionApplicability#isOptionUsedInCommandLine
   * (org.eclipse.cdt.managedbuilder.core.IBuildObject,
   * org.eclipse.cdt.managedbuilder.core.IHoldsOptions,
   * org.eclipse.cdt.managedbuilder.core.IOption)
   */
  @Override
  public boolean isOptionUsedInCommandLine(IBuildObject configuration,
      IHoldsOptions holder, IOption option) {
    // Always passed on the command line
    return true;
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * org.eclipse.cdt.managedbuilder.core.IOptionApplicability#isOptionEnabled(org.eclipse.cdt.
   * managedbuilder.core.IBuildObject,
   * org.eclipse.cdt.managedbuilder.core.IHoldsOptions,
   * org.eclipse.cdt.managedbuilder.core.IOption)
   */
  @Override
  public boolean isOptionEnabled(IBuildObject configuration,
      IHoldsOptions holder, IOption option) {
    // Option is always enabled
    return true;
  }

  /**
   * Every failed lookup along the chain returns true, so the option is hidden only when the
   * configuration, toolchain info, all three options, MCU, CPU and core all resolve and the core
   * is in the M0 family.
   */
  @Override
  public boolean isOptionVisible(IBuildObject configuration, IHoldsOptions holder,
      IOption option) {
    IConfiguration config = ToolChainHelper.getBuildConfig(configuration);
    // Without a configuration the option stays visible
    if (config == null) {
      return true;
    }
    try {
      IToolChainInfo tcInfo = ToolChainHelper.getToolChainInfo(config);
      if (tcInfo == null) {
        return true;
      }
      // The three options are found by superclass ids that the toolchain info supplies, so they
      // are this toolchain's own MCU, CPU and core settings.
      IOption mcuOption =
          config.getToolChain().getOptionBySuperClassId(tcInfo.getBuildOptionMcuId());
      IOption cpuOption =
          config.getToolChain().getOptionBySuperClassId(tcInfo.getBuildOptionCpuId());
      IOption coreOption =
          config.getToolChain().getOptionBySuperClassId(tcInfo.getBuildOptionCoreId());

      if (mcuOption == null || cpuOption == null || coreOption == null) {
        return true;
      }
      // The MCU option's string value is the key into the product database singleton, and an
      // unknown device keeps the option visible.
      Mcu mcu = MCUProductDbResources.getInstance().getMcu(mcuOption.getStringValue());
      if (mcu == null) {
        return true;
      }
      // The CPU and the core are each resolved from the object found in the step before, so the
      // CPU string is looked up only within the selected MCU, and the core string only within that
      // CPU.
      Cpu cpu = mcu.getCpu(cpuOption.getStringValue());
      if (cpu == null) {
        return true;
      }
      Core core = cpu.getCore(coreOption.getStringValue());
      if (core == null) {
        return true;
      }
      // Any core other than these two falls to default and shows the option.
      switch (core.getCpuCore()) {
      // Hidden for M0 and M0+
      case Cortex_M0:
      case Cortex_M0plus:
        return false;
      default:
        return true;
      }
    } catch (BuildException e) {
      // A BuildException from the toolchain lookups is logged under the toolchain plugin id
      // instead of being rethrown.
      MCULoggerPlugin.logException("com.st.stm32cube.ide.mcu.toolchain.arm-none", e);
    }
    // After a logged BuildException the option falls back to visible, which matches every other
    // failure case in this method.
    return true;
  }
}
