package com.st.stm32cube.ide.mcu.toolchain;

/**
 * A toolchain known to the IDE: its identity and the ids of its build options and tools.
 */
public interface IToolChainInfo {

  String getId();

  String getVersion();

  String getName();

  String getTypeName();

  boolean isLocal();

  /** @return the compiler prefix, e.g. arm-none-eabi- */
  String getPrefix();

  /** @return whether the toolchain supports the language standard of this value id */
  boolean isLanguageStdSupported(String valueId);

  /** @return the base id of the tool chains that this toolchain serves */
  String getMcuToolchainBaseId();

  String getBuildOptionInstructionSetId();

  String getBuildOptionInstructionSetValueArm();

  String getBuildOptionInstructionSetValueThumb2();

  String getBuildOptionFloatabiId();

  String getBuildOptionFloatabiValueSoft();

  String getBuildOptionMcuId();

  String getBuildOptionCpuId();

  String getBuildOptionCoreId();

  String getBuildOptionRuntimeLibraryCId();

  String getBuildOptionRuntimeLibraryCppId();

  String getBuildOptionPrintfFloatNanoId();

  String getBuildOptionScanfFloatNanoId();

  String getBuildOptionFpuId();

  String getBuildOptionFpuValueNone();

  String getToolCLinkerId();

  String getToolCLinkerUseLinkerGroupId();

  String getToolCLinkerLibmathId();

  String getToolCppLinkerId();

  String getToolCppLinkerUseLinkerGroupId();

  String getToolCppLinkerLibmathId();
}
