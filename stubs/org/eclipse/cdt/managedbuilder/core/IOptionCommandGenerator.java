/*
 * Stand-in for CDT's managed build system (org.eclipse.cdt.managedbuilder), which no registry
 * serves: only what this plug-in and its example call.
 */
package org.eclipse.cdt.managedbuilder.core;

import org.eclipse.cdt.utils.cdtvariables.IVariableSubstitutor;

/**
 * Makes the command of an option in place of its plain command.
 */
public interface IOptionCommandGenerator {

  /** @return the command, or null to use the option's own */
  String generateCommand(IOption option, IVariableSubstitutor macroSubstitutor);
}
