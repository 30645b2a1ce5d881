/*
 * NLS fills each public static String field below from the bundle key of the same name.
 */
package com.st.stm32cube.ide.mcu.build;

import org.eclipse.osgi.util.NLS;

/**
 * The build plug-in's messages, read from messages.properties.
 */
public class UiMessages extends NLS {

  private static final String BUNDLE_NAME = "com.st.stm32cube.ide.mcu.build.messages";

  public static String ToolChainSetup_InternalError_ToolChainValue_Dialog_Title;
  public static String ToolChainSetup_InternalError_ToolChainValue_Dialog_Msg;

  static {
    // Runs once when the class loads, so the fields are set before any code reads them.
    NLS.initializeMessages(BUNDLE_NAME, UiMessages.class);
  }

  private UiMessages() {
  }
}
