package com.st.stm32cube.common.ecosystemintegration.core;

/**
 * The compilers that a toolchain can hold.
 */
public enum CompilerEnum {
  GCC
}
