/*
 * Adds target-specific GCC flags to a CDT tool command line, then hands the result to
 * CrossCommandLineGenerator. generateCommandLineInfo looks up the MCU, CPU and core in the product
 * database using toolchain option values. It appends runtime-library, FPU, float ABI and
 * instruction-set flags, then puts the matching -mcpu flag in front. For the C or C++ linker it
 * also adds printf/scanf float and libmath flags. The superclass result is wrapped so that
 * getCommandLine can swap $(LIBS) for the linker-group command, and getBooleanCommand and
 * getEnumCommand turn option lookups into optional flags.
 */
package com.st.stm32cube.ide.mcu.toolchain.armnone.setup;

import com.st.stm32cube.common.ecosystemintegration.core.CpuCoreEnum;
import com.st.stm32cube.common.logger.MCULoggerPlugin;
import com.st.stm32cube.ide.mcu.build.MCUBuildPlugin;
import com.st.stm32cube.ide.mcu.build.UiMessages;
import com.st.stm32cube.ide.mcu.productdb.MCUProductDbResources;
import com.st.stm32cube.ide.mcu.productdb.core.Core;
import com.st.stm32cube.ide.mcu.productdb.core.Cpu;
import com.st.stm32cube.ide.mcu.productdb.core.Mcu;
import com.st.stm32cube.ide.mcu.toolchain.IToolChainInfo;
import com.st.stm32cube.ide.mcu.toolchain.ToolChainHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IHoldsOptions;
import org.eclipse.cdt.managedbuilder.core.IManagedCommandLineInfo;
import org.eclipse.cdt.managedbuilder.core.IManagedProject;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.osgi.util.NLS;

/**
 * Define the command line generator used in STM32CubeIDE CDT extension
 * points.
 */
public class GCCCrossCommandLineGenerator extends CrossCommandLineGenerator
{
	// Map from CpuCoreEnum to gcc/g++ -mcpu option argument
	final static Map<CpuCoreEnum,String> CPUCOREENUM_TO_MCPU_MAP;
	static {
		// The map is filled while still mutable and then published read-only. A core whose enum is
		// not a key here makes generateCommandLineInfo throw BuildException instead of emitting an
		// -mcpu flag.
		Map<CpuCoreEnum,String> _map = new HashMap<CpuCoreEnum,String>();
		_map.put(CpuCoreEnum.Cortex_A5, "-mcpu=cortex-a5"); //$NON-NLS-1$
		_map.put(CpuCoreEnum.Cortex_A7, "-mcpu=cortex-a7"); //$NON-NLS-1$
		_map.put(CpuCoreEnum.Cortex_A8, "-mcpu=cortex-a8"); //$NON-NLS-1$
		_map.put(CpuCoreEnum.Cortex_A9, "-mcpu=cortex-a9"); //$NON-NLS-1$
		_map.put(CpuCoreEnum.Cortex_A12, "-mcpu=cortex-a12"); //$NON-NLS-1$
		_map.put(CpuCoreEnum.Cortex_A15, "-mcpu=cortex-a15"); //$NON-NLS-1$
		_map.put(CpuCoreEnum.Cortex_A17, "-mcpu=cortex-a17"); //$NON-NLS-1$
		_map.put(CpuCoreEnum.Cortex_A35, "-mcpu=cortex-a35"); //$NON-NLS-1$
		_map.put(CpuCoreEnum.Cortex_A53, "-mcpu=cortex-a53"); //$NON-NLS-1$
		_map.put(CpuCoreEnum.Cortex_A57, "-mcpu=cortex-a57"); //$NON-NLS-1$
		_map.put(CpuCoreEnum.Cortex_A72, "-mcpu=cortex-a72"); //$NON-NLS-1$
		_map.put(CpuCoreEnum.Cortex_M0, "-mcpu=cortex-m0"); //$NON-NLS-1$
		_map.put(CpuCoreEnum.Cortex_M0plus, "-mcpu=cortex-m0plus"); //$NON-NLS-1$
		_map.put(CpuCoreEnum.Cortex_M1, "-mcpu=cortex-m1"); //$NON-NLS-1$
		_map.put(CpuCoreEnum.Cortex_M3, "-mcpu=cortex-m3"); //$NON-NLS-1$
		_map.put(CpuCoreEnum.Cortex_M4, "-mcpu=cortex-m4"); //$NON-NLS-1$
		_map.put(CpuCoreEnum.Cortex_M7, "-mcpu=cortex-m7"); //$NON-NLS-1$
		_map.put(CpuCoreEnum.Cortex_M23, "-mcpu=cortex-m23"); //$NON-NLS-1$
		_map.put(CpuCoreEnum.Cortex_M33, "-mcpu=cortex-m33"); //$NON-NLS-1$
		_map.put(CpuCoreEnum.Cortex_R4, "-mcpu=cortex-r4"); //$NON-NLS-1$
		_map.put(CpuCoreEnum.Cortex_R5, "-mcpu=cortex-r5"); //$NON-NLS-1$
		_map.put(CpuCoreEnum.Cortex_R7, "-mcpu=cortex-r7"); //$NON-NLS-1$
		// After wrapping, any put on CPUCOREENUM_TO_MCPU_MAP throws UnsupportedOperationException,
		// so the table can only change here in the initializer.
		CPUCOREENUM_TO_MCPU_MAP = Collections.unmodifiableMap(_map);
	}

	@Override
	protected IManagedCommandLineInfo generateCommandLineInfo(IToolChain toolchain, ITool tool, String commandName,
			String[] flags, String outputFlag, String outputPrefix, String outputName, String[] inputResources,
			String commandLinePattern) {

		Optional<String> linkerGroupForLibrariesReplacementCommand = Optional.empty();
		// Arrays.asList alone is fixed-size, so the copy into an ArrayList is what lets the later
		// add calls and the insert at index 0 work.
		List<String> listFlags = new ArrayList<>(Arrays.asList(flags));

		// Add the flags that are needed due to specific tool chain configuration

		try {
			IConfiguration config = toolchain.getParent();
			IToolChainInfo tcInfo = ToolChainHelper.getToolChainInfo(config);

			Mcu mcu = null;
			Cpu cpu = null;
			Core core = null;

			if (config != null) {
				// From here on, the root folder's toolchain replaces the toolchain passed in.
				// Every later option lookup and the superclass call use it.
				toolchain = config.getRootFolderInfo().getToolChain();
				IManagedProject managedProject = config.getManagedProject();
				if (managedProject != null) {
					IResource project = managedProject.getOwner();
					if (project != null) {
						// options depending on project

						// get data related to MCU
						IOption mcuOption = toolchain.getOptionBySuperClassId(tcInfo.getBuildOptionMcuId());
						// The MCU is found by the option's string value. If it is not found, an
						// error is logged and cpu and core stay null, so no -mcpu flag is added.
						mcu = MCUProductDbResources.getInstance().getMcu(mcuOption.getStringValue());
						if (mcu != null) {
							IOption cpuOption = toolchain.getOptionBySuperClassId(tcInfo.getBuildOptionCpuId());
							cpu = mcu.getCpu(cpuOption.getStringValue());
							if (cpu != null) {
								IOption coreOption = toolchain.getOptionBySuperClassId(tcInfo.getBuildOptionCoreId());
								// The core is resolved only when both the MCU and the CPU were
								// found. Otherwise core stays null.
								core = cpu.getCore(coreOption.getStringValue());
							}
						} else{
							MCULoggerPlugin.logErrorMessage("com.st.stm32cube.ide.mcu.toolchain.arm-none", //$NON-NLS-1$
									NLS.bind("Failed to get MCU from name \"{0}\" in toolchain {1}", //$NON-NLS-1$
											mcuOption.getStringValue(),
											toolchain.getId()
									)
							);
						}

						// Projects with the C++ nature take their runtime-library flag from the
						// C++ option, and all others take it from the C option.
						if (((IProject)project).getNature("org.eclipse.cdt.core.ccnature") != null) { //$NON-NLS-1$
							getEnumCommand(toolchain, tcInfo.getBuildOptionRuntimeLibraryCppId())
								.ifPresent(v -> listFlags.add(v));
						} else {
							getEnumCommand(toolchain, tcInfo.getBuildOptionRuntimeLibraryCId())
								.ifPresent(v -> listFlags.add(v));
						}
					}
				}
			}

			// An empty FPU command is dropped. The float ABI and instruction-set commands below
			// are added even when empty.
			getEnumCommand(toolchain, tcInfo.getBuildOptionFpuId())
				.ifPresent(v -> { if (!v.isEmpty()) listFlags.add(v);});

			getEnumCommand(toolchain, tcInfo.getBuildOptionFloatabiId())
				.ifPresent(v -> listFlags.add(v));

			getEnumCommand(toolchain, tcInfo.getBuildOptionInstructionSetId())
				.ifPresent(v -> listFlags.add(v));

			if (core != null) {
				String mcpuFlag = CPUCOREENUM_TO_MCPU_MAP.get(core.getCpuCore());
				if (mcpuFlag == null) {
					// This exception is caught below, which skips the linker-specific flags. Flags
					// already collected still go to the superclass.
					throw new BuildException("Unknown CPU core " + core.getCpuCore()); //$NON-NLS-1$
				}
				// Inserting at index 0 places -mcpu before both the caller's flags and the ones
				// added above. For example, ["-O2"] with a Cortex_M4 core becomes
				// ["-mcpu=cortex-m4", "-O2", ...].
				listFlags.add(0, mcpuFlag);
			}

			// Options for the specific tools.

			if (tool.getBaseId().equals(tcInfo.getToolCLinkerId())) {
				// gcc linker

				linkerGroupForLibrariesReplacementCommand = getBooleanCommand(tool, tcInfo.getToolCLinkerUseLinkerGroupId());

				// The printf/scanf float options are read from the toolchain, while libmath and
				// the linker-group option are read from the linker tool itself.
				getBooleanCommand(toolchain, tcInfo.getBuildOptionPrintfFloatNanoId()).ifPresent(v -> listFlags.add(v));
				getBooleanCommand(toolchain, tcInfo.getBuildOptionScanfFloatNanoId()).ifPresent(v -> listFlags.add(v));

				getBooleanCommand(tool, tcInfo.getToolCLinkerLibmathId()).ifPresent(v -> listFlags.add(v));

			} else if (tool.getBaseId().equals(tcInfo.getToolCppLinkerId())) {
				// g++ linker
				linkerGroupForLibrariesReplacementCommand = getBooleanCommand(tool, tcInfo.getToolCppLinkerUseLinkerGroupId());

				getBooleanCommand(toolchain, tcInfo.getBuildOptionPrintfFloatNanoId()).ifPresent(v -> listFlags.add(v));
				getBooleanCommand(toolchain, tcInfo.getBuildOptionScanfFloatNanoId()).ifPresent(v -> listFlags.add(v));

				getBooleanCommand(tool, tcInfo.getToolCppLinkerLibmathId()).ifPresent(v -> listFlags.add(v));
			}
		} catch (BuildException | CoreException e) {
			// The error is shown in a dialog and logged, and the method then carries on. The
			// command line is still built from whatever flags and linker-group value were set
			// before the failure.
			MCULoggerPlugin.errorDialog(
					MCUBuildPlugin.getUniqueIdentifier(),
					UiMessages.ToolChainSetup_InternalError_ToolChainValue_Dialog_Title,
					UiMessages.ToolChainSetup_InternalError_ToolChainValue_Dialog_Msg,
					e
			);
			MCULoggerPlugin.logException(MCUBuildPlugin.getUniqueIdentifier(), e);
		}

		// Create a dedicated IManagedCommandLineInfo to replace $(LIBS) with the linker group
		final Optional<String> finalLinkerGroupForLibrariesReplacementCommand = linkerGroupForLibrariesReplacementCommand;
		// The superclass builds the command line from the augmented flag list and from the
		// possibly replaced toolchain.
		final IManagedCommandLineInfo info = super.generateCommandLineInfo(
				toolchain, tool, commandName, listFlags.toArray(new String[listFlags.size()]),
				outputFlag, outputPrefix, outputName, inputResources, commandLinePattern);
		// The anonymous wrapper forwards every getter unchanged except getCommandLine.
		return new IManagedCommandLineInfo() {

			@Override
			public String getOutputPrefix() { return info.getOutputPrefix(); }
			@Override
			public String getOutputFlag() { return info.getOutputFlag(); }
			@Override
			public String getOutput() { return info.getOutput(); }
			@Override
			public String getInputs() { return info.getInputs(); }
			@Override
			public String getFlags() { return info.getFlags(); }
			@Override
			public String getCommandName() { return info.getCommandName(); }
			@Override
			public String getCommandLinePattern() { return info.getCommandLinePattern(); }

			@Override
			public String getCommandLine() {
				String tmp = info.getCommandLine();
				if (finalLinkerGroupForLibrariesReplacementCommand.isPresent()) {
					// String.replace substitutes every occurrence of the literal $(LIBS). When the
					// linker-group option is off or missing, the line is returned untouched.
					return tmp.replace("$(LIBS)", finalLinkerGroupForLibrariesReplacementCommand.get()); //$NON-NLS-1$
				} else {
					return tmp;
				}
			}
		};
	}

	/**
	 * Returns the option's command only when its boolean value is true. A false value gives empty
	 * without logging, while a missing option is logged and also gives empty.
	 */
	private Optional<String> getBooleanCommand(IHoldsOptions holder, String optionId)
			throws BuildException {
		IOption option = holder.getOptionBySuperClassId(optionId);
		if (option != null) {
			if (option.getBooleanValue()) {
				return Optional.of(option.getCommand());
			}
		} else {
			MCULoggerPlugin.logErrorMessage("com.st.stm32cube.ide.mcu.build", //$NON-NLS-1$
					"Failed to get option " + optionId + " from " + holder.getId()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return Optional.empty();
	}

	/**
	 * Returns the command for the selected enum value even when that command is an empty string.
	 * Callers decide whether to filter it, as the FPU step does.
	 */
	static Optional<String> getEnumCommand(IHoldsOptions holder, String optionId)
			throws BuildException {
		IOption option = holder.getOptionBySuperClassId(optionId);
		if (option!=null) {
			String selected = option.getSelectedEnum();
			return Optional.of(option.getCommand(selected));
		} else {
			MCULoggerPlugin.logErrorMessage("com.st.stm32cube.ide.mcu.build", //$NON-NLS-1$
					"Failed to get option " + optionId + " from " + holder.getId()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return Optional.empty();
	}
}
