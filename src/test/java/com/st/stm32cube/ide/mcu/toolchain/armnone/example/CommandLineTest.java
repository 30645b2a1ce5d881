/*
 * Checks the compile and link lines the cross command line generator builds from a
 * ManagedBuildExample, and what it logs when it cannot read the target. Each test builds its own
 * example, so option changes never carry over. logged attaches a handler to the java.util.logging
 * logger named by a plug-in id, runs the action and then detaches it, collecting only the messages
 * logged during the action. MCULoggerPlugin logs under the plug-in id as the logger name.
 */
package com.st.stm32cube.ide.mcu.toolchain.armnone.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.st.stm32cube.ide.mcu.toolchain.armnone.setup.GCCCrossCommandLineGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.internal.core.Option;
import org.eclipse.cdt.managedbuilder.internal.core.Tool;
import org.junit.jupiter.api.Test;

class CommandLineTest {

  /**
   * The createLinker default for the use-linker-group option; link lines are expected to end with
   * it.
   */
  private static final String LINKER_GROUP = "-Wl,--start-group -lc -lm -Wl,--end-group";

  /** Runs the action and returns the messages logged under the plug-in id meanwhile. */
  private static List<String> logged(String pluginId, Runnable action) {
    List<String> messages = new ArrayList<>();
    Handler handler = new Handler() {

      @Override
      public void publish(LogRecord record) {
        // getMessage is the raw message without formatting, which is what the assertions compare.
        messages.add(record.getMessage());
      }

      @Override
      public void flush() {
      }

      @Override
      public void close() {
      }
    };
    Logger logger = Logger.getLogger(pluginId);
    logger.addHandler(handler);
    try {
      action.run();
    } finally {
      // Removed in finally so that a failing action leaves no handler behind for later tests.
      logger.removeHandler(handler);
    }
    return messages;
  }

  @Test
  void compileAndLinkLinesCarryTheTargetFlags() throws BuildException {
    ManagedBuildExample example =
        new ManagedBuildExample("STM32F401RETx", "FPv4-SP-D16", "hard", "c", "USE_HAL_DRIVER");

    // Expected order: prefixed command, -mcpu, the given flags, specs, -mfpu, -mfloat-abi,
    // -mthumb, then output and inputs.
    assertEquals("arm-none-eabi-gcc -mcpu=cortex-m4 -std=gnu11 -c -DUSE_HAL_DRIVER"
        + " --specs=nano.specs -mfpu=fpv4-sp-d16 -mfloat-abi=hard -mthumb -o main.o ../Src/main.c",
        example.compileLine());
    assertEquals("arm-none-eabi-gcc -mcpu=cortex-m4 --specs=nano.specs -mfpu=fpv4-sp-d16"
        + " -mfloat-abi=hard -mthumb -u _printf_float -lm -o Example.elf $(OBJS) $(USER_OBJS) "
        + LINKER_GROUP, example.linkLine());
  }

  @Test
  void cppNatureTakesTheCppRuntimeLibraryAndLinker() throws BuildException {
    ManagedBuildExample example = new ManagedBuildExample("STM32MP157CACx", "NEON-VFPv4", "hard", "c++");

    String link = example.linkLine();
    assertTrue(link.startsWith("arm-none-eabi-g++ -mcpu=cortex-a7 --specs=nano_c_standard_cpp.specs"
        + " -mfpu=neon-vfpv4 "), link);
    assertTrue(link.endsWith(LINKER_GROUP), link);
    assertFalse(example.compileLine().contains("--specs=nano.specs"));
  }

  @Test
  void softFloatWithoutFpuLeavesNoFpuFlag() throws BuildException {
    ManagedBuildExample example = new ManagedBuildExample("STM32F030F4Px", "None", "soft", "c");

    // No -mfpu flag, because the None entry's command is empty.
    assertEquals("arm-none-eabi-gcc -mcpu=cortex-m0 -std=gnu11 -c --specs=nano.specs"
        + " -mfloat-abi=soft -mthumb -o main.o ../Src/main.c", example.compileLine());
  }

  @Test
  void coreIdPicksTheCoreOfADualCorePart() throws BuildException {
    ManagedBuildExample example = new ManagedBuildExample("STM32H745ZITx", "FPv4-SP-D16", "hard", "c");
    // Core "1" replaces the default "0"; the line must still start with -mcpu=cortex-m4.
    example.fToolChain.getOptionById(ManagedBuildExample.IDS.getBuildOptionCoreId()).setValue("1");

    assertTrue(example.compileLine().startsWith("arm-none-eabi-gcc -mcpu=cortex-m4 "));
  }

  @Test
  void unknownMcuIsLoggedAndGivesNoMcpu() throws BuildException {
    ManagedBuildExample example = new ManagedBuildExample("STM32X999", "None", "soft", "c");
    String[] line = new String[1];

    // An unknown MCU logs one message under the toolchain plug-in's id, and the line keeps every
    // target flag except -mcpu.
    List<String> messages = logged("com.st.stm32cube.ide.mcu.toolchain.arm-none",
        () -> line[0] = example.linkLine());
    assertEquals(List.of("Failed to get MCU from name \"STM32X999\" in toolchain "
        + ManagedBuildExample.IDS.getMcuToolchainBaseId()), messages);
    assertTrue(line[0].startsWith("arm-none-eabi-gcc --specs=nano.specs -mfloat-abi=soft -mthumb "),
        line[0]);
  }

  @Test
  void unreadableOptionIsReportedAndLeavesLibsInPlace() throws BuildException {
    ManagedBuildExample example = new ManagedBuildExample("STM32F401RETx", "FPv4-SP-D16", "hard", "c");
    Tool linker = new Tool(ManagedBuildExample.IDS.getToolCLinkerId(), example.fToolChain);
    // The option holds the string "yes" where createLinker gives a boolean.
    linker.addOption(new Option(ManagedBuildExample.IDS.getToolCLinkerUseLinkerGroupId(), "yes", ""));
    String[] line = new String[1];

    List<String> messages = logged("com.st.stm32cube.ide.mcu.build", () -> line[0] =
        new GCCCrossCommandLineGenerator().generateCommandLineInfo(linker, "gcc", new String[0],
            "-o", "", "Example.elf", new String[] { "$(LIBS)" }, null).getCommandLine());
    // Expects an internal-error message under the build plug-in's id, with $(LIBS) left in the
    // line and no linker flags added.
    assertTrue(messages.get(0).startsWith("Tool chain setup: Internal error"), messages.toString());
    assertEquals("arm-none-eabi-gcc -mcpu=cortex-m4 --specs=nano.specs -mfpu=fpv4-sp-d16"
        + " -mfloat-abi=hard -mthumb -o Example.elf $(LIBS)", line[0]);
  }
}
