/*
 * Couples the float ABI option to the FPU option and limits which ABI values are offered. Choosing
 * the soft ABI sets the FPU option to its none value. In the value list, soft is always accepted,
 * and any other value is accepted only when the configuration's core has an FPU other than
 * FpuCoreEnum.None.
 */
package com.st.stm32cube.ide.mcu.toolchain.armnone.setup.options;

import com.st.stm32cube.common.logger.MCULoggerPlugin;
import com.st.stm32cube.ide.mcu.build.MCUBuildPlugin;
import com.st.stm32cube.ide.mcu.build.setup.BuildSetupUtilities;
import com.st.stm32cube.ide.mcu.productdb.core.Core;
import com.st.stm32cube.ide.mcu.productdb.core.Fpu;
import com.st.stm32cube.ide.mcu.productdb.core.FpuCoreEnum;
import com.st.stm32cube.ide.mcu.toolchain.IToolChainInfo;
import com.st.stm32cube.ide.mcu.toolchain.ToolChainHelper;

import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IBuildObject;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IHoldsOptions;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ManagedOptionValueHandler;

public class FloatAbiValueHandler extends ManagedOptionValueHandler {

	@Override
	public boolean handleValue(IBuildObject configuration, IHoldsOptions holder, IOption option, String extraArgument, int event) {
		// nothing to do for event 5; otherwise, when the float ABI is soft,
		// the FPU option is set to 'none'
		if (event == 5) {
			// For event code 5 the handler returns false without touching the FPU option.
			return false;
		}
		if (configuration instanceof IConfiguration) {
			IConfiguration cfg = (IConfiguration) configuration;
			try {
				IToolChainInfo tcInfo = ToolChainHelper.getToolChainInfo(cfg);
				// The comparison uses the selected enum id against the toolchain's soft-ABI value.
				// Any other selection leaves the FPU option unchanged.
				if ((tcInfo != null) && option.getSelectedEnum().equals(tcInfo.getBuildOptionFloatabiValueSoft())) {
					// The FPU option is found with getOptionById, unlike the superclass-id lookups
					// in the command-line generator. A null result is skipped.
					IOption fpuOpt = holder.getOptionById(tcInfo.getBuildOptionFpuId());
					if (fpuOpt != null) {
						fpuOpt.setValue(tcInfo.getBuildOptionFpuValueNone());
					}
				}
			} catch (BuildException e) {
				MCULoggerPlugin.logException(MCUBuildPlugin.getUniqueIdentifier(), e);
			}
			// Returns true for every IConfiguration, even when nothing changed or a BuildException
			// was only logged.
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean isEnumValueAppropriate(IBuildObject configuration, IHoldsOptions holder, IOption option, String extraArgument,
			String enumValue) {
		IConfiguration config = ToolChainHelper.getBuildConfig(configuration);

		if (config != null) {
			try {
				IToolChainInfo tcInfo = ToolChainHelper.getToolChainInfo(config);
				// The displayed value is converted to its enum id, and the checks below compare
				// ids.
				String enumValueId = option.getEnumeratedId(enumValue);

				if ((tcInfo != null) && (enumValueId != null)) {
					
					// gnu toolchain is clear: soft is always "appropriate"
					// yes, otherwise "soft" is set but the options remain empty
					if (enumValueId.equals(tcInfo.getBuildOptionFloatabiValueSoft())) {
						// Soft is accepted before the core is checked, so it stays available even
						// when no core can be resolved.
						return true;
					}

					Core core = BuildSetupUtilities.getCore(config);
					if (core == null) {
						// Without a resolved core, every non-soft ABI value is rejected.
						return false;
					}

					Fpu fpu = core.getFpu();
					if (fpu == null || fpu.getFpuCore().equals(FpuCoreEnum.None)) {
						return false;
					}

					return true;
				}
			} catch (BuildException e) {
				MCULoggerPlugin.logException(MCUBuildPlugin.getUniqueIdentifier(), e);
			}
		}

		// Reached when there is no build configuration, when the toolchain info or enum id is
		// null, or after a logged BuildException, so the value is rejected.
		return false;
	}
}
