package com.st.stm32cube.ide.mcu.productdb.core;

/**
 * The floating point units of the cores, under the names that the product database and the FPU
 * option give them.
 */
public enum FpuCoreEnum {
  None("None"),
  FPv4_SP_D16("FPv4-SP-D16"),
  FPv5_D16("FPv5-D16"),
  FPv5_SP_D16("FPv5-SP-D16"),
  NEON_VFPv3("NEON-VFPv3"),
  NEON_VFPv4("NEON-VFPv4"),
  VFPv3_D16("VFPv3-D16"),
  VFPv3_D32("VFPv3-D32"),
  VFPv4_D16("VFPv4-D16"),
  VFPv4_D32("VFPv4-D32");

  private final String fName;

  FpuCoreEnum(String name) {
    fName = name;
  }

  /**
   * @param name the FPU's name, e.g. FPv4-SP-D16
   * @return the FPU of that name
   * @throws IllegalArgumentException for an unknown name
   */
  public static FpuCoreEnum fromString(String name) {
    for (FpuCoreEnum fpu : values()) {
      if (fpu.fName.equals(name)) {
        return fpu;
      }
    }
    throw new IllegalArgumentException("Unknown FPU " + name);
  }

  @Override
  public String toString() {
    return fName;
  }
}
