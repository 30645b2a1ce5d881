/*
 * Checks, with JUnit 5, how the float ABI, FPU and instruction set value handlers and the
 * slow-data applicability calculator react to different STM32 parts. Each test builds one or more
 * ManagedBuildExample objects from a part name, an FPU and a float ABI. It then either runs a
 * handler or asks which enumerated values a handler offers, and asserts on the result or on the
 * option left selected.
 */
package com.st.stm32cube.ide.mcu.toolchain.armnone.example;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.st.stm32cube.ide.mcu.toolchain.armnone.setup.options.FloatAbiValueHandler;
import com.st.stm32cube.ide.mcu.toolchain.armnone.setup.options.FpuValueHandler;
import com.st.stm32cube.ide.mcu.toolchain.armnone.setup.options.InstructionSetValueHandler;
import com.st.stm32cube.ide.mcu.toolchain.armnone.setup.options.SlowDataApplicabilityCalculator;

import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.junit.jupiter.api.Test;

class ValueHandlersTest {

  /**
   * Always passes "c" as the fourth constructor argument, so a test varies only the part, the FPU
   * and the float ABI.
   */
  private static ManagedBuildExample example(String mcu, String fpu, String floatAbi)
      throws BuildException {
    return new ManagedBuildExample(mcu, fpu, floatAbi, "c");
  }

  @Test
  void softFloatAbiSetsTheFpuToNone() throws BuildException {
    ManagedBuildExample example = example("STM32F401RETx", "FPv4-SP-D16", "soft");

    // Applying "soft" on a part whose FPU is FPv4-SP-D16 reports the event as handled and switches
    // the FPU option to "None".
    assertTrue(example.applyFloatAbi());
    assertEquals("None", example.selectedName(example.fFpu));
  }

  @Test
  void floatAbiEvent5AndHardFloatKeepTheFpu() throws BuildException {
    ManagedBuildExample soft = example("STM32F401RETx", "FPv4-SP-D16", "soft");
    ManagedBuildExample hard = example("STM32F401RETx", "FPv4-SP-D16", "hard");

    // Event 5 with a null extra argument is not handled, so the FPU of the soft example stays as
    // built.
    assertFalse(new FloatAbiValueHandler().handleValue(soft.fConfig, soft.fToolChain,
        soft.fFloatAbi, null, 5));
    // Unlike "soft", applying "hard" is handled without clearing the FPU.
    assertTrue(hard.applyFloatAbi());
    assertEquals("FPv4-SP-D16", soft.selectedName(soft.fFpu));
    assertEquals("FPv4-SP-D16", hard.selectedName(hard.fFpu));
  }

  @Test
  void floatAbiOffersHardwareFloatOnlyWithAnFpu() throws BuildException {
    ManagedBuildExample withoutFpu = example("STM32F030F4Px", "None", "soft");
    ManagedBuildExample withFpu = example("STM32F401RETx", "FPv4-SP-D16", "hard");
    FloatAbiValueHandler handler = new FloatAbiValueHandler();

    // With "None" as FPU only "soft" is offered; with an FPU all three ABIs are offered, in this
    // order.
    assertArrayEquals(new String[] { "soft" },
        withoutFpu.appropriate(handler, withoutFpu.fToolChain, withoutFpu.fFloatAbi));
    assertArrayEquals(new String[] { "soft", "softfp", "hard" },
        withFpu.appropriate(handler, withFpu.fToolChain, withFpu.fFloatAbi));
  }

  @Test
  void fpuOffersNoneAndThePartsOwnFpuOnly() throws BuildException {
    ManagedBuildExample withoutFpu = example("STM32F030F4Px", "None", "soft");
    ManagedBuildExample withFpu = example("STM32F746NGHx", "FPv5-SP-D16", "hard");
    ManagedBuildExample unknown = example("STM32X999", "None", "soft");
    FpuValueHandler handler = new FpuValueHandler();

    assertArrayEquals(new String[] { "None" },
        withoutFpu.appropriate(handler, withoutFpu.fToolChain, withoutFpu.fFpu));
    assertArrayEquals(new String[] { "None", "FPv5-SP-D16" },
        withFpu.appropriate(handler, withFpu.fToolChain, withFpu.fFpu));
    // A part name the handler does not know gets no value at all, not even "None".
    assertArrayEquals(new String[0], unknown.appropriate(handler, unknown.fToolChain, unknown.fFpu));
    // A name outside the option's enumerated values is refused even on a part that has an FPU.
    assertFalse(handler.isEnumValueAppropriate(withFpu.fConfig, withFpu.fToolChain, withFpu.fFpu,
        null, "FPv9"));
  }

  @Test
  void instructionSetOffersArmOnCortexA7Only() throws BuildException {
    ManagedBuildExample m4 = example("STM32F401RETx", "FPv4-SP-D16", "hard");
    ManagedBuildExample a7 = example("STM32MP157CACx", "NEON-VFPv4", "hard");
    InstructionSetValueHandler handler = new InstructionSetValueHandler();

    assertArrayEquals(new String[] { "Thumb2" },
        m4.appropriate(handler, m4.fToolChain, m4.fInstructionSet));
    assertArrayEquals(new String[] { "Thumb2", "ARM" },
        a7.appropriate(handler, a7.fToolChain, a7.fInstructionSet));
    // The tool chain is passed in the configuration slot here, and then even "Thumb2", which the
    // A7 list offers, is refused.
    assertFalse(handler.isEnumValueAppropriate(a7.fToolChain, a7.fToolChain, a7.fInstructionSet,
        null, "Thumb2"));
  }

  @Test
  void slowDataIsHiddenOnCortexM0AndM0plusOnly() throws BuildException {
    ManagedBuildExample m4 = example("STM32F401RETx", "FPv4-SP-D16", "hard");

    // Only the two parts the test name ties to Cortex-M0 and M0+ hide the option; the F401 keeps
    // it visible.
    assertFalse(example("STM32F030F4Px", "None", "soft").isSlowDataVisible());
    assertFalse(example("STM32G071RBTx", "None", "soft").isSlowDataVisible());
    assertTrue(m4.isSlowDataVisible());
    // Asking the calculator directly, with the C compiler as both the configuration and the
    // holder, still reports the option visible on the F401.
    assertTrue(new SlowDataApplicabilityCalculator().isOptionVisible(m4.fCCompiler, m4.fCCompiler,
        m4.fSlowData));
  }
}
