/*
 * Builds, once at class load, a map from MCU name to Mcu whose CPUs hold their cores by id; getMcu
 * then only looks names up, giving null for an absent one.
 */
package com.st.stm32cube.ide.mcu.productdb;

import com.st.stm32cube.common.ecosystemintegration.core.CpuCoreEnum;
import com.st.stm32cube.ide.mcu.productdb.core.Core;
import com.st.stm32cube.ide.mcu.productdb.core.Fpu;
import com.st.stm32cube.ide.mcu.productdb.core.FpuCoreEnum;
import com.st.stm32cube.ide.mcu.productdb.core.Mcu;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The product database of MCUs, read from mcus.properties: a line per core,
 * <code>MCU.cpu-id.core-id=core FPU</code>.
 */
public final class MCUProductDbResources {

  private static final MCUProductDbResources INSTANCE = new MCUProductDbResources();

  private final Map<String, Mcu> fMcus = new HashMap<>();

  private MCUProductDbResources() {
    Properties cores = new Properties();
    try (InputStream in = getClass().getResourceAsStream("mcus.properties")) {
      cores.load(in);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    for (String key : cores.stringPropertyNames()) {
      // Key A.c0.k1 gives MCU A, CPU id c0 and core id k1; a key with fewer than three parts
      // throws.
      String[] ids = key.split("\\.");
      // A value such as Cortex_M4 FPv4-SP-D16 gives the enum constant name and the FPU name; trim
      // stops a leading blank from making an empty first part.
      String[] core = cores.getProperty(key).trim().split("\\s+");
      // computeIfAbsent creates each Mcu once, so lines of one MCU gather under it.
      fMcus.computeIfAbsent(ids[0], name -> new Mcu()).addCore(ids[1], ids[2],
          new Core(CpuCoreEnum.valueOf(core[0]), new Fpu(FpuCoreEnum.fromString(core[1]))));
    }
  }

  public static MCUProductDbResources getInstance() {
    return INSTANCE;
  }

  /** @return the MCU of this name, or null */
  public Mcu getMcu(String name) {
    return fMcus.get(name);
  }
}
