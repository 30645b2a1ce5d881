package com.st.stm32cube.ide.mcu.productdb.core;

import java.util.HashMap;
import java.util.Map;

/**
 * An MCU of the product database, with its CPUs by id.
 */
public class Mcu {

  private final Map<String, Cpu> fCpus = new HashMap<>();

  /** @return the CPU of this id, or null */
  public Cpu getCpu(String id) {
    return fCpus.get(id);
  }

  /** Adds a core to the CPU of this id. */
  public void addCore(String cpuId, String coreId, Core core) {
    fCpus.computeIfAbsent(cpuId, id -> new Cpu()).fCores.put(coreId, core);
  }
}
