/*
 * Stand-in for CDT's managed build system (org.eclipse.cdt.managedbuilder), which no registry
 * serves: only what this plug-in and its example call.
 */
package org.eclipse.cdt.managedbuilder.internal.core;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import org.eclipse.cdt.managedbuilder.core.IManagedProject;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.resources.IResource;

/**
 * A managed project, owned by a project with a name and natures and no workspace behind it.
 */
public class ManagedProject implements IManagedProject {

  private final IProject fOwner;

  public ManagedProject(String name, String... natureIds) {
    List<String> natures = Arrays.asList(natureIds);
    IProjectNature nature = (IProjectNature) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] { IProjectNature.class }, (proxy, method, args) -> null);
    fOwner = (IProject) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] { IProject.class }, (proxy, method, args) -> {
          switch (method.getName()) {
          case "getNature":
            return natures.contains(args[0]) ? nature : null;
          case "getName":
          case "toString":
            return name;
          case "hashCode":
            return System.identityHashCode(proxy);
          case "equals":
            return proxy == args[0];
          default:
            throw new UnsupportedOperationException(method.getName());
          }
        });
  }

  @Override
  public IResource getOwner() {
    return fOwner;
  }
}
