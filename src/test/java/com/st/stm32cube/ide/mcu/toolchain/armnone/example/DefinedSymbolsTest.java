/*
 * Checks that definedSymbols gives one -D argument per symbol: outer quotes stripped, blank or
 * empty symbols dropped, ${ProjName} resolved, and arguments with parentheses or spaces
 * single-quoted, an apostrophe written as '"'"'.
 */
package com.st.stm32cube.ide.mcu.toolchain.armnone.example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.junit.jupiter.api.Test;

class DefinedSymbolsTest {

  @Test
  void makesOneDArgumentPerSymbolQuotedForTheShell() throws BuildException {
    ManagedBuildExample example = new ManagedBuildExample("STM32F401RETx", "FPv4-SP-D16", "hard", "c",
        "USE_HAL_DRIVER", "\"NUCLEO-F401RE\"", "'DEBUG=1'",
        "__packed=\"__attribute__((packed))\"", "MSG=it's ok", " ", "", "PROJECT=${ProjName}");

    assertEquals("-DUSE_HAL_DRIVER -DNUCLEO-F401RE -DDEBUG=1"
        + " '-D__packed=__attribute__((packed))' '-DMSG=it'\"'\"'s ok' -DPROJECT=Example",
        example.definedSymbols());
  }
}
