/*
 * Stand-in for CDT's managed build system (org.eclipse.cdt.managedbuilder), which no registry
 * serves: only what this plug-in and its example call.
 */
package org.eclipse.cdt.managedbuilder.core;

/**
 * A build option: an enumeration, a boolean, a string or a list of defined symbols.
 */
public interface IOption extends IBuildObject {

  /** @return the id of the selected enumerated value */
  String getSelectedEnum() throws BuildException;

  /** @return the id of the enumerated value with this name, or null */
  String getEnumeratedId(String name) throws BuildException;

  String getCommand();

  /** @return the command of the enumerated value with this id */
  String getCommand(String enumId) throws BuildException;

  boolean getBooleanValue() throws BuildException;

  String getStringValue() throws BuildException;

  String[] getDefinedSymbols() throws BuildException;

  /** Sets a string value, or selects the enumerated value with this id. */
  void setValue(String value) throws BuildException;
}
