package com.st.stm32cube.ide.mcu.toolchain.armnone.setup;

import com.st.stm32cube.ide.mcu.toolchain.ToolChainHelper;

import org.eclipse.cdt.managedbuilder.core.IManagedCommandLineInfo;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.cdt.managedbuilder.internal.core.ManagedCommandLineGenerator;

/**
 * Command line generator of a cross toolchain: the command is the toolchain's compiler prefix
 * followed by the tool's command name.
 */
public class CrossCommandLineGenerator extends ManagedCommandLineGenerator {

  @Override
  public IManagedCommandLineInfo generateCommandLineInfo(ITool tool, String commandName,
      String[] flags, String outputFlag, String outputPrefix, String outputName,
      String[] inputResources, String commandLinePattern) {
    // The tool's parent must be an IToolChain, or the cast throws ClassCastException.
    return generateCommandLineInfo((IToolChain) tool.getParent(), tool, commandName, flags,
        outputFlag, outputPrefix, outputName, inputResources, commandLinePattern);
  }

  /**
   * Makes the command line of a tool of this tool chain.
   */
  protected IManagedCommandLineInfo generateCommandLineInfo(IToolChain toolchain, ITool tool,
      String commandName, String[] flags, String outputFlag, String outputPrefix,
      String outputName, String[] inputResources, String commandLinePattern) {
    // The tool chain's parent is its configuration. The prefix is joined to the command name
    // without a separator: "arm-none-eabi-" and "gcc" give "arm-none-eabi-gcc".
    String prefix = ToolChainHelper.getToolChainInfo(toolchain.getParent()).getPrefix();
    return super.generateCommandLineInfo(tool, prefix + commandName, flags, outputFlag,
        outputPrefix, outputName, inputResources, commandLinePattern);
  }
}
