package com.st.stm32cube.ide.mcu.externaltools;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * The external tools settings, read from externaltools.properties: the prefix and location of
 * each toolchain's compiler, under the toolchain's full qualified id.
 */
public final class MCUExternalToolsPlugin {

  private static final Properties SETTINGS = new Properties();

  static {
    try (InputStream in = MCUExternalToolsPlugin.class.getResourceAsStream("externaltools.properties")) {
      SETTINGS.load(in);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private MCUExternalToolsPlugin() {
  }

  /** @return the compiler prefix of the toolchain, e.g. arm-none-eabi-, or null */
  public static String getCompilerPrefix(String fullQualifiedId) {
    return SETTINGS.getProperty(fullQualifiedId + ".prefix");
  }

  /** @return the folder that holds the toolchain's compiler, or null */
  public static String getCompilerLocation(String fullQualifiedId) {
    return SETTINGS.getProperty(fullQualifiedId + ".location");
  }
}
