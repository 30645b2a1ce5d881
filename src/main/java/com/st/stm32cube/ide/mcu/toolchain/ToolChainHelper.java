package com.st.stm32cube.ide.mcu.toolchain;

import java.util.ServiceLoader;

import org.eclipse.cdt.managedbuilder.core.IBuildObject;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;

/**
 * Finds the build configuration of a build object and the toolchain of a configuration among
 * the registered toolchains (META-INF/services).
 */
public final class ToolChainHelper {

  /**
   * A ServiceLoader is not safe for concurrent use, which is why getToolChainInfo, the only method
   * iterating it, is synchronized.
   */
  private static final ServiceLoader<IToolChainInfo> TOOLCHAINS =
      ServiceLoader.load(IToolChainInfo.class);

  private ToolChainHelper() {
  }

  /** @return the build object itself when it is a configuration, else null */
  public static IConfiguration getBuildConfig(IBuildObject buildObject) {
    return buildObject instanceof IConfiguration ? (IConfiguration) buildObject : null;
  }

  /**
   * @return the registered toolchain that serves the configuration's tool chain, or null when
   *         none does or there is no configuration
   */
  public static synchronized IToolChainInfo getToolChainInfo(IConfiguration config) {
    if (config == null) {
      return null;
    }
    String baseId = config.getToolChain().getBaseId();
    // The first registered info with a matching base id wins, so registration order settles
    // duplicates.
    for (IToolChainInfo info : TOOLCHAINS) {
      if (info.getMcuToolchainBaseId().equals(baseId)) {
        return info;
      }
    }
    return null;
  }
}
