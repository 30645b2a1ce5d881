package com.st.stm32cube.common.logger;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs the IDE's errors under the id of the plug-in that meets them.
 */
public final class MCULoggerPlugin {

  private MCULoggerPlugin() {
  }

  public static void logException(String pluginId, Throwable exception) {
    Logger.getLogger(pluginId).log(Level.SEVERE, exception.getMessage(), exception);
  }

  public static void logErrorMessage(String pluginId, String message) {
    Logger.getLogger(pluginId).severe(message);
  }

  /**
   * With no workbench to show a dialog in, logs its title and message as an error.
   */
  public static void errorDialog(String pluginId, String title, String message,
      Throwable exception) {
    Logger.getLogger(pluginId).log(Level.SEVERE, title + ": " + message, exception);
  }
}
