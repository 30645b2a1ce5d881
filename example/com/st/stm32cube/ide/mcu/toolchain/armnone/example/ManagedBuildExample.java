/*
 * Builds in memory the managed build configuration CDT would create for one MCU target, with
 * target, FPU, float ABI, instruction set and runtime library options on the tool chain, a C
 * compiler and a C and a C++ linker. It then runs this plug-in's value handlers, slow-data
 * calculator, symbol generator and cross command line generator against that configuration. The
 * constructor must run first: every other method reads the options and tools it stores, and the
 * values it sets decide what the handlers accept and what the generators emit. main prints the
 * toolchain found for the configuration, the accepted values, the FPU after the float ABI is
 * applied, and the compile and link lines.
 */
package com.st.stm32cube.ide.mcu.toolchain.armnone.example;

import com.st.stm32cube.ide.mcu.toolchain.ToolChainHelper;
import com.st.stm32cube.ide.mcu.toolchain.armnone.GnuArmEmbeddedToolChainInfo;
import com.st.stm32cube.ide.mcu.toolchain.armnone.MCUArmNoneToolChainInfoAbstract;
import com.st.stm32cube.ide.mcu.toolchain.armnone.setup.GCCCrossCommandLineGenerator;
import com.st.stm32cube.ide.mcu.toolchain.armnone.setup.options.DefinedSymbolsCommandGenerator;
import com.st.stm32cube.ide.mcu.toolchain.armnone.setup.options.FloatAbiValueHandler;
import com.st.stm32cube.ide.mcu.toolchain.armnone.setup.options.FpuValueHandler;
import com.st.stm32cube.ide.mcu.toolchain.armnone.setup.options.InstructionSetValueHandler;
import com.st.stm32cube.ide.mcu.toolchain.armnone.setup.options.LanguageStdValueHandler;
import com.st.stm32cube.ide.mcu.toolchain.armnone.setup.options.SlowDataApplicabilityCalculator;

import java.util.Arrays;
import java.util.stream.Stream;

import org.eclipse.cdt.core.cdtvariables.CdtVariableException;
import org.eclipse.cdt.core.cdtvariables.ICdtVariableStatus;
import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IHoldsOptions;
import org.eclipse.cdt.managedbuilder.core.IManagedCommandLineGenerator;
import org.eclipse.cdt.managedbuilder.core.ManagedOptionValueHandler;
import org.eclipse.cdt.managedbuilder.internal.core.Configuration;
import org.eclipse.cdt.managedbuilder.internal.core.ManagedProject;
import org.eclipse.cdt.managedbuilder.internal.core.Option;
import org.eclipse.cdt.managedbuilder.internal.core.Tool;
import org.eclipse.cdt.managedbuilder.internal.core.ToolChain;
import org.eclipse.cdt.utils.cdtvariables.IVariableSubstitutor;

/**
 * Plays the part of CDT's managed build system: builds a configuration as CDT builds one from
 * the build definitions and the project's settings, then calls this plug-in's classes as CDT
 * does.
 */
public class ManagedBuildExample {

  /** The ids of the build definitions' options and tools. */
  static final MCUArmNoneToolChainInfoAbstract IDS = new GnuArmEmbeddedToolChainInfo();
  /**
   * Resolves ${ProjName} in definedSymbols and gives the link output its name, Example.elf.
   */
  static final String PROJECT_NAME = "Example";
  /**
   * Every project gets this nature; a C++ project gets the C++ nature as well.
   */
  static final String C_NATURE = "org.eclipse.cdt.core.cnature";
  /** The value handler event sent when the settings are applied. */
  static final int EVENT_APPLY = 2;

  /**
   * True only for exactly "c++"; "C++" or null gives a C project. It is read only by linkLine, to
   * choose the linker and g++ over gcc.
   */
  final boolean fCpp;
  final Configuration fConfig;
  final ToolChain fToolChain;
  final Tool fCCompiler;
  final Tool fCLinker;
  final Tool fCppLinker;
  /**
   * The options that later methods read or change; the MCU, CPU, core, runtime library and
   * printf/scanf options are reached only through fToolChain.
   */
  final Option fFpu;
  final Option fFloatAbi;
  final Option fInstructionSet;
  final Option fCStandard;
  final Option fSlowData;
  final Option fSymbols;

  /**
   * @param language c or c++, the project's nature
   */
  public ManagedBuildExample(String mcu, String fpu, String floatAbi, String language,
      String... symbols) throws BuildException {
    fCpp = "c++".equals(language);
    // The runtime library choice is not taken from fCpp. The C++ test still expects the C++
    // --specs flag and no nano.specs on the compile line.
    ManagedProject project = fCpp
        ? new ManagedProject(PROJECT_NAME, C_NATURE, "org.eclipse.cdt.core.ccnature")
        : new ManagedProject(PROJECT_NAME, C_NATURE);
    // The third argument becomes the tool chain's base id, which ToolChainHelper compares with
    // IDS.getMcuToolchainBaseId(). A configuration built with any other id gets no toolchain info,
    // as the test with other.toolchain checks.
    fConfig = new Configuration(IDS.getMcuConfigExeDebugId(), project, IDS.getMcuToolchainBaseId());
    fToolChain = fConfig.getToolChain();
    // MCU name, CPU id and core id are the three strings BuildSetupUtilities.getCore follows, MCU
    // to CPU to core, with null as soon as one is unknown. CPU and core start at "0".
    fToolChain.addOption(new Option(IDS.getBuildOptionMcuId(), mcu, ""));
    fToolChain.addOption(new Option(IDS.getBuildOptionCpuId(), "0", ""));
    fToolChain.addOption(new Option(IDS.getBuildOptionCoreId(), "0", ""));
    // Each entry is value id, display name, command. The display names are FpuCoreEnum's names,
    // and None has an empty command, so a part without FPU gets no -mfpu flag. There is no default
    // value; the fpu argument sets it below.
    fFpu = fToolChain.addOption(new Option(IDS.getBuildOptionFpuId(), null, "")
        .addEnum(IDS.getBuildOptionFpuValueNone(), "None", "")
        .addEnum(IDS.getBuildOptionFpuValueFpv4SpD16(), "FPv4-SP-D16", "-mfpu=fpv4-sp-d16")
        .addEnum(IDS.getBuildOptionFpuValueFpv5D16(), "FPv5-D16", "-mfpu=fpv5-d16")
        .addEnum(IDS.getBuildOptionFpuValueFpv5SpD16(), "FPv5-SP-D16", "-mfpu=fpv5-sp-d16")
        .addEnum(IDS.getBuildOptionFpuValueNeonVfpv3(), "NEON-VFPv3", "-mfpu=neon")
        .addEnum(IDS.getBuildOptionFpuValueNeonVfpv4(), "NEON-VFPv4", "-mfpu=neon-vfpv4")
        .addEnum(IDS.getBuildOptionFpuValueVfpv3D16(), "VFPv3-D16", "-mfpu=vfpv3-d16")
        .addEnum(IDS.getBuildOptionFpuValueVfpv3D32(), "VFPv3-D32", "-mfpu=vfpv3")
        .addEnum(IDS.getBuildOptionFpuValueVfpv4D16(), "VFPv4-D16", "-mfpu=vfpv4-d16")
        .addEnum(IDS.getBuildOptionFpuValueVfpv4D32(), "VFPv4-D32", "-mfpu=vfpv4"));
    // No default either: the floatAbi argument sets it, and a name other than soft, softfp or hard
    // matches no entry.
    fFloatAbi = fToolChain.addOption(new Option(IDS.getBuildOptionFloatabiId(), null, "")
        .addEnum(IDS.getBuildOptionFloatabiValueSoft(), "soft", "-mfloat-abi=soft")
        .addEnum(IDS.getBuildOptionFloatabiValueSoftfp(), "softfp", "-mfloat-abi=softfp")
        .addEnum(IDS.getBuildOptionFloatabiValueHard(), "hard", "-mfloat-abi=hard"));
    // Defaults to Thumb2, so every expected line in the tests ends its target flags with -mthumb.
    fInstructionSet = fToolChain.addOption(new Option(IDS.getBuildOptionInstructionSetId(),
        IDS.getBuildOptionInstructionSetValueThumb2(), "")
        .addEnum(IDS.getBuildOptionInstructionSetValueThumb2(), "Thumb2", "-mthumb")
        .addEnum(IDS.getBuildOptionInstructionSetValueArm(), "ARM", "-marm"));
    // Reduced C is the default, which puts --specs=nano.specs on C compile and link lines.
    // Standard C has an empty command.
    fToolChain.addOption(new Option(IDS.getBuildOptionRuntimeLibraryCId(),
        IDS.getBuildOptionRuntimeLibraryValueNanoC(), "")
        .addEnum(IDS.getBuildOptionRuntimeLibraryValueStandardC(), "Standard C", "")
        .addEnum(IDS.getBuildOptionRuntimeLibraryValueNanoC(), "Reduced C", "--specs=nano.specs"));
    fToolChain.addOption(new Option(IDS.getBuildOptionRuntimeLibraryCppId(),
        IDS.getBuildOptionRuntimeLibraryValueNanoCStandardCpp(), "")
        .addEnum(IDS.getBuildOptionRuntimeLibraryValueStandardCStandardCpp(),
            "Standard C, Standard C++", "")
        .addEnum(IDS.getBuildOptionRuntimeLibraryValueNanoCStandardCpp(),
            "Reduced C, Standard C++", "--specs=nano_c_standard_cpp.specs"));
    // printf float is on and scanf float off, so the expected link line has -u _printf_float and
    // no -u _scanf_float.
    fToolChain.addOption(new Option(IDS.getBuildOptionPrintfFloatNanoId(), true, "-u _printf_float"));
    fToolChain.addOption(new Option(IDS.getBuildOptionScanfFloatNanoId(), false, "-u _scanf_float"));
    // getEnumeratedId turns the display name, e.g. FPv4-SP-D16, into the value id that setValue
    // stores; selectedName maps it back.
    fFpu.setValue(fFpu.getEnumeratedId(fpu));
    fFloatAbi.setValue(fFloatAbi.getEnumeratedId(floatAbi));

    // The tool chain is the tool's parent. CrossCommandLineGenerator casts tool.getParent() to
    // IToolChain and takes the configuration from its parent to find the prefix.
    fCCompiler = new Tool(IDS.getToolCCompilerId(), fToolChain);
    // Ten values, all of which the language-standard handler accepts for this toolchain. GNU11 is
    // the default, giving -std=gnu11; "GCC default" has an empty command and adds no flag.
    fCStandard = fCCompiler.addOption(new Option(IDS.getToolCCompilerLanguagestandardId(),
        IDS.getToolCCompilerLanguagestandardValueGnu11(), "")
        .addEnum(IDS.getToolCCompilerLanguagestandardValueDefault(), "GCC default", "")
        .addEnum(IDS.getToolCCompilerLanguagestandardValueIsoc90(), "C90", "-std=c90")
        .addEnum(IDS.getToolCCompilerLanguagestandardValueIso9899199409(), "C94", "-std=iso9899:199409")
        .addEnum(IDS.getToolCCompilerLanguagestandardValueIsoc99(), "C99", "-std=c99")
        .addEnum(IDS.getToolCCompilerLanguagestandardValueIsoc11(), "C11", "-std=c11")
        .addEnum(IDS.getToolCCompilerLanguagestandardValueIsoc17(), "C18", "-std=c18")
        .addEnum(IDS.getToolCCompilerLanguagestandardValueGnu90(), "GNU90", "-std=gnu90")
        .addEnum(IDS.getToolCCompilerLanguagestandardValueGnu99(), "GNU99", "-std=gnu99")
        .addEnum(IDS.getToolCCompilerLanguagestandardValueGnu11(), "GNU11", "-std=gnu11")
        .addEnum(IDS.getToolCCompilerLanguagestandardValueGnu17(), "GNU18", "-std=gnu18"));
    // Off by default; isSlowDataVisible asks whether it is shown for this configuration.
    fSlowData = fCCompiler.addOption(new Option(IDS.getToolCCompilerSlowdataId(), false, "-mslow-flash-data"));
    // Holds the symbols exactly as given, quotes and ${ProjName} included, or an empty array when
    // none are passed.
    fSymbols = fCCompiler.addOption(new Option(IDS.getToolCCompilerSymbolsId(), symbols, ""));

    // Both linkers exist in every project; linkLine uses one of them.
    fCLinker = createLinker(IDS.getToolCLinkerId(), IDS.getToolCLinkerLibmathId(),
        IDS.getToolCLinkerUseLinkerGroupId());
    fCppLinker = createLinker(IDS.getToolCppLinkerId(), IDS.getToolCppLinkerLibmathId(),
        IDS.getToolCppLinkerUseLinkerGroupId());
  }

  /**
   * Both linkers get libmath (-lm) and the linker group on by default. The expected link line has
   * -lm among the flags and the group text where $(LIBS) stood.
   */
  private Tool createLinker(String id, String libmathId, String useLinkerGroupId) {
    Tool linker = new Tool(id, fToolChain);
    linker.addOption(new Option(libmathId, true, "-lm"));
    linker.addOption(new Option(useLinkerGroupId, true, "-Wl,--start-group -lc -lm -Wl,--end-group"));
    return linker;
  }

  /** @return the names of the option's values that its value handler finds appropriate */
  String[] appropriate(ManagedOptionValueHandler handler, IHoldsOptions holder, Option option) {
    // Keeps, in declared order, the value names for which the handler returns true. Names are
    // passed rather than ids, and the extension element is null.
    return Arrays.stream(option.getApplicableValues())
        .filter(name -> handler.isEnumValueAppropriate(fConfig, holder, option, null, name))
        .toArray(String[]::new);
  }

  boolean isSlowDataVisible() {
    // The C compiler is the holder, since fSlowData is one of its options.
    return new SlowDataApplicabilityCalculator().isOptionVisible(fConfig, fCCompiler, fSlowData);
  }

  /** Applies the chosen float ABI, as CDT does when the settings are applied. */
  boolean applyFloatAbi() {
    // The tool chain is the holder because the float ABI option is one of its options. main reads
    // the FPU right after this and ignores the result.
    return new FloatAbiValueHandler().handleValue(fConfig, fToolChain, fFloatAbi, null, EVENT_APPLY);
  }

  /**
   * Scans the names for the one whose id is the selected id. If none matches, the id itself is
   * returned, e.g. for a value set directly as an id.
   */
  String selectedName(Option option) throws BuildException {
    String id = option.getSelectedEnum();
    return Arrays.stream(option.getApplicableValues())
        .filter(name -> id.equals(option.getEnumeratedId(name))).findFirst().orElse(id);
  }

  /** @return the -D arguments, with ${ProjName} resolved to the project's name */
  String definedSymbols() {
    // Resolves only ${ProjName}; any other macro name throws TYPE_MACRO_UNDEFINED from here.
    IVariableSubstitutor substitutor = new IVariableSubstitutor() {

      @Override
      public String resolveToString(String macroName) throws CdtVariableException {
        if ("ProjName".equals(macroName)) {
          return PROJECT_NAME;
        }
        throw new CdtVariableException(ICdtVariableStatus.TYPE_MACRO_UNDEFINED, macroName, null, null);
      }

      @Override
      public String[] resolveToStringList(String macroName) throws CdtVariableException {
        // The list form wraps the single value, so list lookups resolve the same way.
        return new String[] { resolveToString(macroName) };
      }
    };
    // For example, PROJECT=${ProjName} becomes -DPROJECT=Example.
    return new DefinedSymbolsCommandGenerator().generateCommand(fSymbols, substitutor);
  }

  String compileLine() throws BuildException {
    // Joins the C standard's command, "-c" and all -D arguments as one flag, dropping null or
    // empty parts. With the defaults and USE_HAL_DRIVER this gives -std=gnu11, -c,
    // -DUSE_HAL_DRIVER; with "GCC default" or no symbols, no blank flag is left.
    String[] flags = Stream.of(fCStandard.getCommand(fCStandard.getSelectedEnum()), "-c", definedSymbols())
        .filter(flag -> flag != null && !flag.isEmpty()).toArray(String[]::new);
    IManagedCommandLineGenerator generator = new GCCCrossCommandLineGenerator();
    // Only the bare name gcc is passed. The tests expect arm-none-eabi-gcc with -mcpu and the
    // specs, FPU, float-ABI and instruction-set flags around these flags, all drawn from the
    // configuration.
    return generator.generateCommandLineInfo(fCCompiler, "gcc", flags, "-o", "", "main.o",
        new String[] { "../Src/main.c" }, null).getCommandLine();
  }

  /** @return the link command line of the C linker, or of the C++ linker for a C++ project */
  String linkLine() {
    IManagedCommandLineGenerator generator = new GCCCrossCommandLineGenerator();
    // Passes no flags of its own: -lm, -u _printf_float and the target flags come from the
    // options. The inputs are make variables, and the expected line shows $(LIBS) replaced by the
    // linker group.
    return generator.generateCommandLineInfo(fCpp ? fCppLinker : fCLinker, fCpp ? "g++" : "gcc",
        new String[0], "-o", "", PROJECT_NAME + ".elf",
        new String[] { "$(OBJS)", "$(USER_OBJS)", "$(LIBS)" }, null).getCommandLine();
  }

  /**
   * Arguments: MCU name, FPU name, float-ABI name (soft, softfp or hard), c or c++, then the
   * defined symbols.
   */
  public static void main(String[] args) throws BuildException {
    // MCU, FPU, float ABI and language are required; symbols are optional. Fewer arguments print
    // usage and exit with status 2.
    if (args.length < 4) {
      System.err.println("Arguments: MCU FPU soft|softfp|hard c|c++ [SYMBOL...]");
      System.exit(2);
    }
    // With exactly four arguments, copyOfRange gives an empty symbol array.
    ManagedBuildExample example = new ManagedBuildExample(args[0], args[1], args[2], args[3],
        Arrays.copyOfRange(args, 4, args.length));
    // Looks the toolchain up through the configuration, as plug-in code does, instead of reading
    // IDS.
    MCUArmNoneToolChainInfoAbstract info =
        (MCUArmNoneToolChainInfoAbstract) ToolChainHelper.getToolChainInfo(example.fConfig);
    System.out.println("Toolchain:        " + info.getName());
    System.out.println("  id:             " + info.getFullQualifiedId());
    System.out.println("  prefix:         " + info.getPrefix());
    System.out.println("  location:       " + info.getLocation());
    System.out.println("FPU values:       " + String.join(", ",
        example.appropriate(new FpuValueHandler(), example.fToolChain, example.fFpu)));
    System.out.println("Float ABI values: " + String.join(", ",
        example.appropriate(new FloatAbiValueHandler(), example.fToolChain, example.fFloatAbi)));
    System.out.println("Instruction sets: " + String.join(", ", example.appropriate(
        new InstructionSetValueHandler(), example.fToolChain, example.fInstructionSet)));
    System.out.println("C standards:      " + String.join(", ",
        example.appropriate(new LanguageStdValueHandler(), example.fCCompiler, example.fCStandard)));
    System.out.println("Slow data shown:  " + example.isSlowDataVisible());
    // Must come before the next line, which prints the FPU as the float ABI left it.
    example.applyFloatAbi();
    System.out.println("FPU once " + args[2] + " is applied: " + example.selectedName(example.fFpu));
    System.out.println("Defined symbols:  " + example.definedSymbols());
    System.out.println("Compile: " + example.compileLine());
    System.out.println("Link:    " + example.linkLine());
  }
}
