package com.st.stm32cube.ide.mcu.toolchain.armnone;

import com.st.stm32cube.ide.mcu.toolchain.IToolChainInfo;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * The version of a toolchain as its sequence of numbers, compared as numbers: 9-2020-q2-update
 * comes before 10.3-2021.10, which comes before 12.2.rel1.
 */
final class ToolChainVersion implements Comparable<ToolChainVersion> {

  private static final Pattern NUMBER = Pattern.compile("\\d+");

  private final IToolChainInfo fInfo;

  private ToolChainVersion(IToolChainInfo info) {
    fInfo = info;
  }

  /**
   * The version is read when compared: the toolchain's constructor may not have set it yet.
   */
  static ToolChainVersion create(IToolChainInfo info) {
    return new ToolChainVersion(info);
  }

  private long[] getNumbers() {
    return NUMBER.matcher(fInfo.getVersion()).results()
        .mapToLong(number -> Long.parseLong(number.group())).toArray();
  }

  @Override
  public int compareTo(ToolChainVersion other) {
    return Arrays.compare(getNumbers(), other.getNumbers());
  }
}
