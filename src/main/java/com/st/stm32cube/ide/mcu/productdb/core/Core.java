/*
 * Pairs a core type with its FPU, both fixed at construction; the product database builds one per
 * core entry.
 */
package com.st.stm32cube.ide.mcu.productdb.core;

import com.st.stm32cube.common.ecosystemintegration.core.CpuCoreEnum;

/**
 * A core of a CPU, with its FPU.
 */
public class Core {

  private final CpuCoreEnum fCpuCore;
  private final Fpu fFpu;

  public Core(CpuCoreEnum cpuCore, Fpu fpu) {
    fCpuCore = cpuCore;
    fFpu = fpu;
  }

  public CpuCoreEnum getCpuCore() {
    return fCpuCore;
  }

  public Fpu getFpu() {
    return fFpu;
  }
}
