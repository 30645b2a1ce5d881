package com.st.stm32cube.ide.mcu.productdb.core;

import java.util.HashMap;
import java.util.Map;

/**
 * A CPU of an MCU, with its cores by id.
 */
public class Cpu {

  final Map<String, Core> fCores = new HashMap<>();

  /** @return the core of this id, or null */
  public Core getCore(String id) {
    return fCores.get(id);
  }
}
