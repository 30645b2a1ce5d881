/*
 * Stand-in for CDT's managed build system (org.eclipse.cdt.managedbuilder), which no registry
 * serves: only what this plug-in and its example call.
 */
package org.eclipse.cdt.managedbuilder.internal.core;

import java.util.Map;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.cdt.managedbuilder.core.IManagedCommandLineGenerator;
import org.eclipse.cdt.managedbuilder.core.IManagedCommandLineInfo;
import org.eclipse.cdt.managedbuilder.core.ITool;

/**
 * Fills a command line pattern with the command, flags, output and inputs of a tool.
 */
public class ManagedCommandLineGenerator implements IManagedCommandLineGenerator {

  private static final String DEFAULT_PATTERN =
      "${COMMAND} ${FLAGS} ${OUTPUT_FLAG} ${OUTPUT_PREFIX}${OUTPUT} ${INPUTS}";
  private static final Pattern VARIABLE = Pattern.compile("\\$\\{(\\w+)\\}");

  @Override
  public IManagedCommandLineInfo generateCommandLineInfo(ITool tool, String commandName,
      String[] flags, String outputFlag, String outputPrefix, String outputName,
      String[] inputResources, String commandLinePattern) {
    String pattern = commandLinePattern == null || commandLinePattern.isEmpty()
        ? DEFAULT_PATTERN : commandLinePattern;
    String flagsText = String.join(" ", flags);
    String inputs = String.join(" ", inputResources);
    Map<String, String> values = Map.of("COMMAND", commandName, "FLAGS", flagsText,
        "OUTPUT_FLAG", outputFlag, "OUTPUT_PREFIX", outputPrefix, "OUTPUT", outputName,
        "INPUTS", inputs);
    // A word of the pattern that only held empty variables leaves no blank behind
    StringJoiner line = new StringJoiner(" ");
    for (String word : pattern.trim().split("\\s+")) {
      String filled = VARIABLE.matcher(word).replaceAll(
          m -> Matcher.quoteReplacement(values.getOrDefault(m.group(1), m.group())));
      if (!filled.isEmpty()) {
        line.add(filled);
      }
    }
    String commandLine = line.toString();
    return new IManagedCommandLineInfo() {

      @Override
      public String getCommandLine() {
        return commandLine;
      }

      @Override
      public String getCommandLinePattern() {
        return pattern;
      }

      @Override
      public String getCommandName() {
        return commandName;
      }

      @Override
      public String getFlags() {
        return flagsText;
      }

      @Override
      public String getOutputFlag() {
        return outputFlag;
      }

      @Override
      public String getOutputPrefix() {
        return outputPrefix;
      }

      @Override
      public String getOutput() {
        return outputName;
      }

      @Override
      public String getInputs() {
        return inputs;
      }
    };
  }
}
