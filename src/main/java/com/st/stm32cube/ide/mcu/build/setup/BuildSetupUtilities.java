package com.st.stm32cube.ide.mcu.build.setup;

import com.st.stm32cube.ide.mcu.productdb.MCUProductDbResources;
import com.st.stm32cube.ide.mcu.productdb.core.Core;
import com.st.stm32cube.ide.mcu.productdb.core.Cpu;
import com.st.stm32cube.ide.mcu.productdb.core.Mcu;
import com.st.stm32cube.ide.mcu.toolchain.IToolChainInfo;
import com.st.stm32cube.ide.mcu.toolchain.ToolChainHelper;

import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.IToolChain;

/**
 * Reads the target of a build configuration.
 */
public final class BuildSetupUtilities {

  private BuildSetupUtilities() {
  }

  /**
   * @param config the build configuration, may be null
   * @return the core named by the configuration's MCU, CPU id and core id options, or null
   *         when one is missing or unknown
   * @throws BuildException if an option holds no string
   */
  public static Core getCore(IConfiguration config) throws BuildException {
    IToolChainInfo tcInfo = ToolChainHelper.getToolChainInfo(config);
    if (tcInfo == null) {
      return null;
    }
    IToolChain toolChain = config.getToolChain();
    Mcu mcu = MCUProductDbResources.getInstance()
        .getMcu(getStringValue(toolChain, tcInfo.getBuildOptionMcuId()));
    Cpu cpu = mcu == null ? null : mcu.getCpu(getStringValue(toolChain, tcInfo.getBuildOptionCpuId()));
    return cpu == null ? null : cpu.getCore(getStringValue(toolChain, tcInfo.getBuildOptionCoreId()));
  }

  private static String getStringValue(IToolChain toolChain, String optionId)
      throws BuildException {
    IOption option = toolChain.getOptionBySuperClassId(optionId);
    return option == null ? null : option.getStringValue();
  }
}
