/*
 * Limits the FPU option's enum values to what the configuration's core supports. With no FPU, or
 * an FPU of FpuCoreEnum.None, only None is offered. Otherwise None and that exact FPU are offered,
 * and nothing is accepted when the core cannot be resolved.
 */
package com.st.stm32cube.ide.mcu.toolchain.armnone.setup.options;

import com.st.stm32cube.ide.mcu.build.setup.BuildSetupUtilities;
import com.st.stm32cube.ide.mcu.productdb.core.Core;
import com.st.stm32cube.ide.mcu.productdb.core.Fpu;
import com.st.stm32cube.ide.mcu.productdb.core.FpuCoreEnum;
import com.st.stm32cube.ide.mcu.toolchain.ToolChainHelper;

import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IBuildObject;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IHoldsOptions;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ManagedOptionValueHandler;

public class FpuValueHandler extends ManagedOptionValueHandler {
	@Override
	public boolean isEnumValueAppropriate(IBuildObject configuration, IHoldsOptions holder, IOption option, String extraArgument,
			String enumValue) {
		IConfiguration config = ToolChainHelper.getBuildConfig(configuration);

		Core core = null;
		try {
			// A BuildException is only printed. core then stays null and every value is rejected.
			core = BuildSetupUtilities.getCore(config);
		} catch (BuildException e) {
			e.printStackTrace();
		}

		if (core != null) {
			try {
				// An IllegalArgumentException raised from here on is caught below and rejects the
				// value.
				FpuCoreEnum enumFpu = FpuCoreEnum.fromString(enumValue);
				
				Fpu fpu = core.getFpu();
				if (fpu == null || fpu.getFpuCore().equals(FpuCoreEnum.None)) {
					// The MCU doesn't support FPU : only value "None" is allowed
					if (enumFpu.equals(FpuCoreEnum.None)) {
						return true;
					} else {
						return false;
					}
				} else {
					// The MCU has a FPU : value "None" OR the exact FPU are allowed
					if (enumFpu.equals(FpuCoreEnum.None) || enumFpu.equals(fpu.getFpuCore())) {
						return true;
					} else {
						return false;
					}
				}
			} catch (IllegalArgumentException e) {
				return false;
			}
		} else {
			return false;
		}
	}
}
