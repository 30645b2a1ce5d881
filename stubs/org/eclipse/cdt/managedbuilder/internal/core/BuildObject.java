/*
 * Stand-in for CDT's managed build system (org.eclipse.cdt.managedbuilder), which no registry
 * serves: only what this plug-in and its example call.
 */
package org.eclipse.cdt.managedbuilder.internal.core;

import org.eclipse.cdt.managedbuilder.core.IBuildObject;

/**
 * A build object made from its build definition, whose id it keeps as its base id.
 */
public abstract class BuildObject implements IBuildObject {

  private final String fId;

  protected BuildObject(String id) {
    fId = id;
  }

  @Override
  public String getId() {
    return fId;
  }

  @Override
  public String getBaseId() {
    return fId;
  }
}
