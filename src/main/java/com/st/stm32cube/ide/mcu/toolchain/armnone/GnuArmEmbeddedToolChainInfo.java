/*
 * Supplies one toolchain's fixed id, version and type name and the language standards it accepts;
 * its other answers come from the abstract parent.
 */
package com.st.stm32cube.ide.mcu.toolchain.armnone;

import java.util.Arrays;

/**
 * The GNU Arm Embedded toolchain that Debian's gcc-arm-none-eabi package installs. Its compiler
 * prefix and location are in the external tools settings.
 */
public class GnuArmEmbeddedToolChainInfo extends MCUArmNoneToolChainInfoAbstract {

  @Override
  public String getId() {
    // A constant, so every instance of this class names the same toolchain.
    return "com.st.stm32cube.ide.mcu.toolchain.armnone.gnuarmembedded";
  }

  @Override
  public String getVersion() {
    // Through ToolChainVersion only digit runs count: 12.2.rel1 gives {12, 2, 1}, which sorts
    // after {10, 3, 2021, 10} from 10.3-2021.10.
    return "12.2.rel1";
  }

  @Override
  public String getTypeName() {
    return "GNU Arm Embedded";
  }

  /**
   * GCC 12 supports each C and C++ language standard of the build options.
   */
  @Override
  public boolean isLanguageStdSupported(String valueId) {
    // Builds the list of the parent's nineteen C and C++ value ids on every call and matches by
    // equals, so the id of any other standard gives false.
    return Arrays.asList(getToolCCompilerLanguagestandardValueDefault(),
        getToolCCompilerLanguagestandardValueIsoc90(),
        getToolCCompilerLanguagestandardValueIso9899199409(),
        getToolCCompilerLanguagestandardValueIsoc99(),
        getToolCCompilerLanguagestandardValueIsoc11(),
        getToolCCompilerLanguagestandardValueIsoc17(),
        getToolCCompilerLanguagestandardValueGnu90(),
        getToolCCompilerLanguagestandardValueGnu99(),
        getToolCCompilerLanguagestandardValueGnu11(),
        getToolCCompilerLanguagestandardValueGnu17(),
        getToolCppCompilerLanguagestandardValueDefault(),
        getToolCppCompilerLanguagestandardValueIsocpp98(),
        getToolCppCompilerLanguagestandardValueIsocpp11(),
        getToolCppCompilerLanguagestandardValueIsocpp14(),
        getToolCppCompilerLanguagestandardValueIsocpp17(),
        getToolCppCompilerLanguagestandardValueGnupp98(),
        getToolCppCompilerLanguagestandardValueGnupp11(),
        getToolCppCompilerLanguagestandardValueGnupp14(),
        getToolCppCompilerLanguagestandardValueGnupp17()).contains(valueId);
  }
}
