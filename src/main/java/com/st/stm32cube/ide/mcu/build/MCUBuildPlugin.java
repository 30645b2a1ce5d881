package com.st.stm32cube.ide.mcu.build;

/**
 * The build plug-in of the IDE.
 */
public final class MCUBuildPlugin {

  /**
   * CommandLineTest collects logged errors under this same id.
   */
  private static final String PLUGIN_ID = "com.st.stm32cube.ide.mcu.build";

  private MCUBuildPlugin() {
  }

  public static String getUniqueIdentifier() {
    return PLUGIN_ID;
  }
}
