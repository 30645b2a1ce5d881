/*
 * Checks the registered toolchain description: ToolChainHelper finds it from the example's
 * configuration and nothing otherwise. It also checks how descriptions sort, how C and C++ linker
 * option ids pair, and which language standards are supported. The info helper subclasses the
 * registered description and changes only type name, version and id, so the ordering test varies
 * just those keys.
 */
package com.st.stm32cube.ide.mcu.toolchain.armnone.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.st.stm32cube.ide.mcu.toolchain.IToolChainInfo;
import com.st.stm32cube.ide.mcu.toolchain.ToolChainHelper;
import com.st.stm32cube.ide.mcu.toolchain.armnone.GnuArmEmbeddedToolChainInfo;
import com.st.stm32cube.ide.mcu.toolchain.armnone.MCUArmNoneToolChainInfoAbstract;
import com.st.stm32cube.ide.mcu.toolchain.armnone.setup.options.LanguageStdValueHandler;

import java.util.Map;
import java.util.function.Supplier;

import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.internal.core.Configuration;
import org.junit.jupiter.api.Test;

class ToolChainInfoTest {

  private static MCUArmNoneToolChainInfoAbstract info(String typeName, String version, String id) {
    return new GnuArmEmbeddedToolChainInfo() {

      @Override
      public String getTypeName() {
        return typeName;
      }

      @Override
      public String getVersion() {
        return version;
      }

      @Override
      public String getId() {
        return id;
      }
    };
  }

  @Test
  void findsTheRegisteredToolchainOfTheConfiguration() throws BuildException {
    ManagedBuildExample example = new ManagedBuildExample("STM32F401RETx", "FPv4-SP-D16", "hard", "c");
    MCUArmNoneToolChainInfoAbstract info =
        (MCUArmNoneToolChainInfoAbstract) ToolChainHelper.getToolChainInfo(example.fConfig);

    assertEquals("GNU Arm Embedded (12.2.rel1)", info.getName());
    assertEquals("arm-none-eabi-", info.getPrefix());
    assertEquals("/usr/bin", info.getLocation());
    // This description's prefix cannot be changed: setPrefix throws.
    assertThrows(UnsupportedOperationException.class, () -> info.setPrefix("arm-linux-"));
  }

  @Test
  void findsNoToolchainForAnotherToolChainOrNoConfiguration() {
    Configuration other = new Configuration("other.config", null, "other.toolchain");

    // A base id that no registered toolchain serves gives null, as does a null configuration.
    assertNull(ToolChainHelper.getToolChainInfo(other));
    assertNull(ToolChainHelper.getToolChainInfo(null));
  }

  @Test
  void ordersByTypeNameThenVersionAsNumbersThenId() {
    // Versions compare as number sequences: 9,2020,2 < 10,3,2021,10 < 12,2,1. As text, "9-" would
    // sort after "12.".
    IToolChainInfo v9 = info("GNU", "9-2020-q2-update", "a");
    MCUArmNoneToolChainInfoAbstract v10 = info("GNU", "10.3-2021.10", "a");
    MCUArmNoneToolChainInfoAbstract v12 = info("GNU", "12.2.rel1", "a");

    assertTrue(v10.compareTo(v9) > 0);
    assertTrue(v12.compareTo(v10) > 0);
    // Type name decides first: "A" sorts before "B" despite the newer version.
    assertTrue(info("A", "12.2.rel1", "a").compareTo(info("B", "9-2020-q2-update", "a")) < 0);
    // With type and version equal, the id decides ("a" before "b"); all three equal gives 0.
    assertTrue(v12.compareTo(info("GNU", "12.2.rel1", "b")) < 0);
    assertEquals(0, v12.compareTo(info("GNU", "12.2.rel1", "a")));
  }

  @Test
  void pairsEachCLinkerOptionWithItsCppSibling() {
    MCUArmNoneToolChainInfoAbstract info = new GnuArmEmbeddedToolChainInfo();

    assertEquals(17, info.getCCppSiblings().size());
    for (Map.Entry<Supplier<String>, Supplier<String>> sibling : info.getCCppSiblings().entrySet()) {
      String c = sibling.getKey().get();
      String cpp = sibling.getValue().get();
      // Each of the 17 pairs differs only in the linker segment of the id.
      assertEquals(c.replace(".tool.c.linker.", ".tool.cpp.linker."), cpp);
      // The lookup works both ways: true goes from a C id to its C++ sibling, false goes back.
      assertEquals(cpp, info.getCCppSibling(sibling.getKey(), true));
      assertEquals(c, info.getCCppSibling(sibling.getValue(), false));
    }
    // New method references still resolve, so the lookup goes by the id the supplier returns, not
    // by the supplier object.
    assertEquals(info.getToolCppLinkerMapId(), info.getCCppSibling(info::getToolCLinkerMapId, true));
    assertEquals(info.getToolCLinkerMapId(), info.getCCppSibling(info::getToolCppLinkerMapId, false));
  }

  @Test
  void supportsTheLanguageStandardsOfItsBuildOptionsOnly() throws BuildException {
    ManagedBuildExample example = new ManagedBuildExample("STM32F401RETx", "FPv4-SP-D16", "hard", "c");
    MCUArmNoneToolChainInfoAbstract info = ManagedBuildExample.IDS;

    // All ten C standard values of the compiler option are accepted.
    assertEquals(10, example.appropriate(new LanguageStdValueHandler(), example.fCCompiler,
        example.fCStandard).length);
    // Support is checked by value id, so a C++ standard is supported as well.
    assertTrue(info.isLanguageStdSupported(info.getToolCppCompilerLanguagestandardValueGnupp17()));
    // A made-up c23 id is unsupported, and the handler refuses the name "C23".
    assertFalse(info.isLanguageStdSupported(info.getToolCCompilerLanguagestandardId() + ".value.c23"));
    assertFalse(new LanguageStdValueHandler().isEnumValueAppropriate(example.fConfig,
        example.fCCompiler, example.fCStandard, null, "C23"));
  }
}
