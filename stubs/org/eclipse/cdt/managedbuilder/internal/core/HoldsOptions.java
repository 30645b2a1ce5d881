/*
 * Stand-in for CDT's managed build system (org.eclipse.cdt.managedbuilder), which no registry
 * serves: only what this plug-in and its example call.
 */
package org.eclipse.cdt.managedbuilder.internal.core;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.managedbuilder.core.IHoldsOptions;
import org.eclipse.cdt.managedbuilder.core.IOption;

/**
 * A tool chain or tool, with its parent and the options it holds.
 */
public abstract class HoldsOptions<P> extends BuildObject implements IHoldsOptions {

  private final P fParent;
  private final List<IOption> fOptions = new ArrayList<>();

  protected HoldsOptions(String id, P parent) {
    super(id);
    fParent = parent;
  }

  public P getParent() {
    return fParent;
  }

  public Option addOption(Option option) {
    fOptions.add(option);
    return option;
  }

  @Override
  public IOption getOptionById(String id) {
    return fOptions.stream().filter(o -> o.getId().equals(id)).findFirst().orElse(null);
  }

  @Override
  public IOption getOptionBySuperClassId(String superClassId) {
    return fOptions.stream().filter(o -> o.getBaseId().equals(superClassId)).findFirst()
        .orElse(null);
  }
}
