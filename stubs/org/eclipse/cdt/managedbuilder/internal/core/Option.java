/*
 * Stand-in for CDT's managed build system (org.eclipse.cdt.managedbuilder), which no registry
 * serves: only what this plug-in and its example call.
 */
package org.eclipse.cdt.managedbuilder.internal.core;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IOption;

/**
 * An option as the build definitions declare it: enumerated values with their names and
 * commands, or a boolean, string or defined-symbols value. The id serves as its super class id.
 */
public class Option extends BuildObject implements IOption {

  // enumerated value id -> { name, command }
  private final Map<String, String[]> fEnums = new LinkedHashMap<>();
  private final String fCommand;
  private Object fValue;

  /**
   * @param value a Boolean, a String, the defined symbols as a String[], or the selected
   *        enumerated value id
   * @param command the command of a boolean option when it is true, "" for none
   */
  public Option(String id, Object value, String command) {
    super(id);
    fValue = value;
    fCommand = command;
  }

  /** Adds an enumerated value; an option with some is an enumeration. */
  public Option addEnum(String id, String name, String command) {
    fEnums.put(id, new String[] { name, command });
    return this;
  }

  /** @return the names of the enumerated values, in their order */
  public String[] getApplicableValues() {
    return fEnums.values().stream().map(e -> e[0]).toArray(String[]::new);
  }

  @Override
  public String getSelectedEnum() throws BuildException {
    if (fEnums.isEmpty()) {
      throw new BuildException("Option " + getId() + " is not an enumeration");
    }
    return (String) fValue;
  }

  @Override
  public String getEnumeratedId(String name) {
    return fEnums.entrySet().stream().filter(e -> e.getValue()[0].equals(name))
        .map(Map.Entry::getKey).findFirst().orElse(null);
  }

  @Override
  public String getCommand() {
    return fCommand;
  }

  @Override
  public String getCommand(String enumId) throws BuildException {
    String[] value = fEnums.get(enumId);
    if (value == null) {
      throw new BuildException("Option " + getId() + " has no enumerated value " + enumId);
    }
    return value[1];
  }

  @Override
  public boolean getBooleanValue() throws BuildException {
    return value(Boolean.class);
  }

  @Override
  public String getStringValue() throws BuildException {
    return value(String.class);
  }

  @Override
  public String[] getDefinedSymbols() throws BuildException {
    return value(String[].class);
  }

  @Override
  public void setValue(String value) throws BuildException {
    if (!fEnums.isEmpty()) {
      // an enumeration takes only the id of one of its values
      getCommand(value);
    }
    fValue = value;
  }

  private <T> T value(Class<T> type) throws BuildException {
    if (!fEnums.isEmpty() || !type.isInstance(fValue)) {
      throw new BuildException("Option " + getId() + " holds no " + type.getSimpleName() + " value");
    }
    return type.cast(fValue);
  }
}
