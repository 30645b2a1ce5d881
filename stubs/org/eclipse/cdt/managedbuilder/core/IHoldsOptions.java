/*
 * Stand-in for CDT's managed build system (org.eclipse.cdt.managedbuilder), which no registry
 * serves: only what this plug-in and its example call.
 */
package org.eclipse.cdt.managedbuilder.core;

/**
 * A build object holding options: a tool chain or a tool.
 */
public interface IHoldsOptions extends IBuildObject {

  IOption getOptionById(String id);

  IOption getOptionBySuperClassId(String superClassId);
}
