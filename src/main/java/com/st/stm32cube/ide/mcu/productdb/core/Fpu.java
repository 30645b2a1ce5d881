package com.st.stm32cube.ide.mcu.productdb.core;

/**
 * The floating point unit of a core.
 */
public class Fpu {

  private final FpuCoreEnum fFpuCore;

  public Fpu(FpuCoreEnum fpuCore) {
    fFpuCore = fpuCore;
  }

  public FpuCoreEnum getFpuCore() {
    return fFpuCore;
  }
}
