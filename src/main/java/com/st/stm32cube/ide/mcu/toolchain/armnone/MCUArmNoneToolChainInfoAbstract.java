/*
 * Describes a GNU Arm toolchain for managed builds: a catalogue of fixed identifier strings for
 * tools, build options and option values, plus naming, ordering and lookup logic on top of them.
 * The constructor fills a map that pairs seventeen C-linker option getters with their C++-linker
 * counterparts, then builds a version object that compareTo uses. getCCppSibling walks that map to
 * turn an option id from one linker into the matching id of the other. Prefix and location are not
 * stored on the instance; they are fetched from the external-tools plugin using the id-and-version
 * key from getFullQualifiedId, and their setters always throw. Every identifier getter is an
 * ordinary overridable method, so any getter can be replaced to change an id.
 */
package com.st.stm32cube.ide.mcu.toolchain.armnone;

import com.st.stm32cube.common.ecosystemintegration.core.CompilerEnum;
import com.st.stm32cube.ide.mcu.externaltools.MCUExternalToolsPlugin;
import com.st.stm32cube.ide.mcu.toolchain.IToolChainInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Abstract base that also gives instances a natural order. The order groups by type name first,
 * then by version, then by id, so sorted lists keep toolchains of one type together.
 */
public abstract class MCUArmNoneToolChainInfoAbstract implements IToolChainInfo, Comparable<IToolChainInfo> {

  /**
   * Built once, at the end of the constructor, and read only by compareTo when both sides are
   * instances of this class. It is final, so changes in what the instance reports after
   * construction do not reach this first version comparison.
   */
  private final ToolChainVersion fVersion;

  /**
   * The siblings field initializer runs before this constructor body, so the map already exists
   * when the pairs are added. Each pair is a method reference bound to this. The getter runs only
   * when the supplier is called, so a subclass override of any listed getter is what
   * getCCppSibling sees. fVersion is set last, after the map is filled.
   */
  public MCUArmNoneToolChainInfoAbstract() {

    // Each C linker option getter is paired with its C++ linker counterpart
    siblings.put(this::getToolCLinkerScriptId, this::getToolCppLinkerScriptId);
    siblings.put(this::getToolCLinkerSystemcallsId, this::getToolCppLinkerSystemcallsId);
    // Option values are paired too, not only option ids, so a selected value such as the "none"
    // system-calls choice can be carried across linkers.
    siblings.put(this::getToolCLinkerSystemcallsValueNone, this::getToolCppLinkerSystemcallsValueNone);
    siblings.put(this::getToolCLinkerSystemcallsValueMinimal, this::getToolCppLinkerSystemcallsValueMinimal);
    siblings.put(this::getToolCLinkerMapId, this::getToolCppLinkerMapId);
    siblings.put(this::getToolCLinkerCrefId, this::getToolCppLinkerCrefId);
    siblings.put(this::getToolCLinkerGcsectionsId, this::getToolCppLinkerGcsectionsId);
    siblings.put(this::getToolCLinkerVerboseId, this::getToolCppLinkerVerboseId);
    siblings.put(this::getToolCLinkerNostartId, this::getToolCppLinkerNostartId);
    siblings.put(this::getToolCLinkerNodefaultlibsId, this::getToolCppLinkerNodefaultlibsId);
    siblings.put(this::getToolCLinkerNostdlibId, this::getToolCppLinkerNostdlibId);
    siblings.put(this::getToolCLinkerLibrariesId, this::getToolCppLinkerLibrariesId);
    siblings.put(this::getToolCLinkerLibrarysearchId, this::getToolCppLinkerLibrarysearchId);
    siblings.put(this::getToolCLinkerOtherflagsId, this::getToolCppLinkerOtherflagsId);
    siblings.put(this::getToolCLinkerAdditionalobjectsId, this::getToolCppLinkerAdditionalobjectsId);
    siblings.put(this::getToolCLinkerLibmathId, this::getToolCppLinkerLibmathId);
    // This is the last registered pair. C/C++ linker getters not listed here, such as the linker
    // tool ids and the secure-library generator ids, have no entry, and getCCppSibling fails for
    // them.
    siblings.put(this::getToolCLinkerUseLinkerGroupId, this::getToolCppLinkerUseLinkerGroupId);

    // ToolChainVersion.create receives this instance while it is still being constructed. The
    // returned object is what compareTo uses before it falls back to comparing version strings.
    fVersion = ToolChainVersion.create(this);
  }

  /**
   * Package-private and mutable. Keys are C-linker getters and values are C++-linker getters.
   * getCCppSiblings returns this same map, so any entry added there is also seen by
   * getCCppSibling.
   */
  Map<Supplier<String>, Supplier<String>> siblings = new HashMap<>();

  /**
   * Maps a linker option id to its counterpart by scanning the entries and comparing strings. With
   * fromCMethod true, c is matched against the keys and the paired value's string is returned.
   * Example: passing this::getToolCLinkerMapId with true matches the key whose string ends
   * ".c.linker.option.map" and returns the one ending ".cpp.linker.option.map". If nothing
   * matches, Optional.get throws NoSuchElementException. If c returns null, the equals call throws
   * NullPointerException.
   */
  public String getCCppSibling(Supplier<String> c, boolean fromCMethod) {
    if (fromCMethod) {
      // c.get() and each key supplier are called again for every entry examined. findFirst follows
      // HashMap iteration order, so the result is well defined only while no two keys return equal
      // strings.
      return siblings.entrySet().stream().filter(e -> c.get().equals(e.getKey().get())).findFirst().get().getValue().get();
    } else {
      // This is the reverse direction: c is matched against the values and the key's string is
      // returned. Example: a supplier returning getToolCppLinkerGcsectionsId()'s string yields the
      // C-linker gcsections id.
      return siblings.entrySet().stream().filter(e -> c.get().equals(e.getValue().get())).findFirst().get().getKey().get();
    }
  }

  @Override
  public boolean isLocal() {
    // Always false for this class. A subclass has to override this to report a local toolchain.
    return false;
  }

  /**
   * Returns the live map, not a copy, so callers can add or remove pairs.
   */
  public Map<Supplier<String>, Supplier<String>> getCCppSiblings() {
    return siblings;
  }

  /**
   * Returns the same string as getMcuToolchainBaseId.
   */
  public String getBaseId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.toolchain.base";
  }

  @Override
  public String getName() {
    // Combines the type name and the version string. Example: with the default type name and a
    // version string "V", the result is "Unknown type (V)".
    return String.format("%s (%s)", getTypeName(), getVersion());
  }

  @Override
  public String getTypeName() {
    // This fallback also serves as the first sort key in compareTo, so subclasses that keep it all
    // sort together.
    return "Unknown type";
  }

  /**
   * Every instance reports GCC unless a subclass overrides this.
   */
  public CompilerEnum getCompiler() {
    return CompilerEnum.GCC;
  }

  public String getFullQualifiedId() {
    // Joins id and version with a dot. Example: id "ID" and version "V" give "ID.V". This key is
    // what getPrefix and getLocation hand to the external-tools plugin.
    return String.format("%s.%s", getId(), getVersion());
  }

  @Override
  public int compareTo(IToolChainInfo other) {
    int cmp = getTypeName().compareTo(other.getTypeName());
    if (cmp != 0) {
      return cmp;
    }
    // The ToolChainVersion comparison happens only when other is also of this class. For any other
    // IToolChainInfo, the order falls straight through to comparing version strings.
    if (other instanceof MCUArmNoneToolChainInfoAbstract) {
      MCUArmNoneToolChainInfoAbstract otherInfo = (MCUArmNoneToolChainInfoAbstract) other;
      cmp = fVersion.compareTo(otherInfo.fVersion);
      if (cmp != 0) {
        return cmp;
      }
    }
    // String comparison is lexicographic. For example, "10" sorts before "9", because '1' is less
    // than '9'. Values reaching this line have equal ToolChainVersion objects, or come from an
    // other of a different class.
    cmp = getVersion().compareTo(other.getVersion());
    if (cmp != 0) {
      return cmp;
    }
    // The last tie-breaker, so two entries with the same type and version still get a stable order
    // by id.
    return getId().compareTo(other.getId());
  }

  public String getPrefix() {
    // Looked up on each call from the plugin by the full id and version key, so the prefix follows
    // the plugin's current settings without a copy being kept here.
    return MCUExternalToolsPlugin.getCompilerPrefix(getFullQualifiedId());
  }

  /**
   * Always throws, because the prefix is not held by this object. It can only be changed through
   * whatever the plugin reads.
   */
  public void setPrefix(String prefix) throws UnsupportedOperationException {
    throw new UnsupportedOperationException();
  }

  public String getLocation() {
    // Works like getPrefix: each call queries the plugin using getFullQualifiedId.
    return MCUExternalToolsPlugin.getCompilerLocation(getFullQualifiedId());
  }

  /**
   * Always throws, for the same reason as setPrefix.
   */
  public void setLocation(String location) throws UnsupportedOperationException {
    throw new UnsupportedOperationException();
  }

  /**
   * The extension is given without a leading dot, as is the static library extension below.
   */
  public String getBuildExecutableExtension() {
    return "elf";
  }

  public String getBuildStaticLibExtension() {
    return "a";
  }

  /**
   * These are the CDT build-artefact type ids for an executable and a static library. They pair
   * with the "elf" and "a" extensions above.
   */
  public String getBuildExecutableId() {
    return "org.eclipse.cdt.build.core.buildArtefactType.exe";
  }

  public String getBuildStaticLibId() {
    return "org.eclipse.cdt.build.core.buildArtefactType.staticLib";
  }

  /**
   * Same string as getBaseId. Change both if the base id is changed.
   */
  @Override
  public String getMcuToolchainBaseId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.toolchain.base";
  }

  /**
   * The toolchain, configuration and project-type ids come in executable/library pairs, with a
   * debug and a release configuration for each.
   */
  public String getMcuToolchainExeId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.toolchain.exe";
  }

  public String getMcuConfigExeDebugId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.config.exe.debug";
  }

  public String getMcuConfigExeReleaseId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.config.exe.release";
  }

  public String getMcuConfigLibDebugId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.config.lib.debug";
  }

  public String getMcuConfigLibReleaseId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.config.lib.release";
  }

  public String getMcuToolchainExeProjectId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.projecttype.exe";
  }

  public String getMcuToolchainLibProjectId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.projecttype.lib";
  }

  @Override
  public String getBuildOptionInstructionSetId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.instructionset";
  }

  @Override
  public String getBuildOptionInstructionSetValueArm() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.instructionset.value.arm";
  }

  @Override
  public String getBuildOptionInstructionSetValueThumb2() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.instructionset.value.thumb2";
  }

  @Override
  public String getBuildOptionFloatabiId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.floatabi";
  }

  @Override
  public String getBuildOptionFloatabiValueSoft() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.floatabi.value.soft";
  }

  public String getBuildOptionFloatabiValueSoftfp() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.floatabi.value.softfp";
  }

  public String getBuildOptionFloatabiValueHard() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.floatabi.value.hard";
  }

  /**
   * These are plain option ids with no value getters of their own.
   */
  public String getBuildOptionDefaultsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.defaults";
  }

  @Override
  public String getBuildOptionMcuId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.target_mcu";
  }

  public String getBuildOptionBoardId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.target_board";
  }

  @Override
  public String getBuildOptionCpuId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.target_cpuid";
  }

  @Override
  public String getBuildOptionCoreId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.target_coreid";
  }

  @Override
  public String getBuildOptionRuntimeLibraryCId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.runtimelibrary_c";
  }

  @Override
  public String getBuildOptionRuntimeLibraryCppId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.runtimelibrary_cpp";
  }

  public String getBuildOptionRuntimeLibraryValueStandardC() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.runtimelibrary_c.value.standard_c";
  }

  public String getBuildOptionRuntimeLibraryValueNanoC() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.runtimelibrary_c.value.nano_c";
  }

  public String getBuildOptionRuntimeLibraryValueStandardCStandardCpp() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.runtimelibrary_cpp.value.standard_c_standard_cpp";
  }

  public String getBuildOptionRuntimeLibraryValueStandardCNanoCpp() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.runtimelibrary_cpp.value.standard_c_nano_cpp";
  }

  public String getBuildOptionRuntimeLibraryValueNanoCStandardCpp() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.runtimelibrary_cpp.value.nano_c_standard_cpp";
  }

  public String getBuildOptionRuntimeLibraryValueNanoCNanoCpp() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.runtimelibrary_cpp.value.nano_c_nano_cpp";
  }

  @Override
  public String getBuildOptionPrintfFloatNanoId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.nanoprintffloat";
  }

  @Override
  public String getBuildOptionScanfFloatNanoId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.nanoscanffloat";
  }

  @Override
  public String getBuildOptionFpuId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.fpu";
  }

  @Override
  public String getBuildOptionFpuValueNone() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.fpu.value.none";
  }

  public String getBuildOptionFpuValueFpv4SpD16() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.fpu.value.fpv4-sp-d16";
  }

  public String getBuildOptionFpuValueFpv5D16() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.fpu.value.fpv5-d16";
  }

  public String getBuildOptionFpuValueFpv5SpD16() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.fpu.value.fpv5-sp-d16";
  }

  public String getBuildOptionFpuValueNeonVfpv3() {
    // This returns the suffix "neon", with no vfpv3 in it, even though the method name says Vfpv3.
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.fpu.value.neon";
  }

  public String getBuildOptionFpuValueNeonVfpv4() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.fpu.value.neon-vfpv4";
  }

  public String getBuildOptionFpuValueVfpv3D16() {
    // The D16 variant returns the suffix "vfpv3-d16-fp16", while the D32 variant below returns
    // plain "vfpv3".
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.fpu.value.vfpv3-d16-fp16";
  }

  public String getBuildOptionFpuValueVfpv3D32() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.fpu.value.vfpv3";
  }

  public String getBuildOptionFpuValueVfpv4D16() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.fpu.value.vfpv4-d16";
  }

  public String getBuildOptionFpuValueVfpv4D32() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.fpu.value.vfpv4";
  }

  public String getBuildOptionShowsizeId() {
    // The size, list-file and conversion switches are build-level options. The conversion options
    // match the objcopy tool ids further down, and the list file matches the objdump tool id.
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.showsize";
  }

  public String getBuildOptionListfileId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.listfile";
  }

  public String getBuildOptionConverthexId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.converthex";
  }

  public String getBuildOptionConvertbinaryId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.convertbinary";
  }

  public String getBuildOptionConvertsrecId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.convertsrec";
  }

  public String getBuildOptionConvertsymbolsrecId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.convertsymbolsrec";
  }

  public String getBuildOptionConvertverilogId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.convertverilog";
  }

  public String getToolAssemblerId() {
    // Assembler tool id. Its option ids all extend this string with ".option." and a name.
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.assembler";
  }

  public String getToolAssemblerOtherflagsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.assembler.option.otherflags";
  }

  public String getToolAssemblerIncludepathId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.assembler.option.includepaths";
  }

  public String getToolAssemblerDebuglevelId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.assembler.option.debuglevel";
  }

  public String getToolAssemblerDebuglevelValueG0() {
    // The debug-level values come in four forms: g0, g1, plain g and g3. The C and C++ compiler
    // blocks repeat this same set under their own tool ids.
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.assembler.option.debuglevel.value.g0";
  }

  public String getToolAssemblerDebuglevelValueG1() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.assembler.option.debuglevel.value.g1";
  }

  public String getToolAssemblerDebuglevelValueG() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.assembler.option.debuglevel.value.g";
  }

  public String getToolAssemblerDebuglevelValueG3() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.assembler.option.debuglevel.value.g3";
  }

  public String getToolAssemblerSymbolsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.assembler.option.definedsymbols";
  }

  public String getToolAssemblerUndefsymbolsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.assembler.option.undefinedsymbols";
  }

  public String getToolAssemblerSuppressWarningsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.assembler.option.suppresswarnings";
  }

  public String getToolAssemblerAlwaysPreprocessId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.assembler.option.preprocessassembler";
  }

  public String getToolCCompilerId() {
    // C compiler tool id. Its options extend this string, and the C++ compiler block mirrors most
    // of them with "cpp" in place of "c".
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler";
  }

  public String getToolCCompilerDebuglevelId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.debuglevel";
  }

  public String getToolCCompilerDebuglevelValueG0() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.debuglevel.value.g0";
  }

  public String getToolCCompilerDebuglevelValueG1() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.debuglevel.value.g1";
  }

  public String getToolCCompilerDebuglevelValueG() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.debuglevel.value.g";
  }

  public String getToolCCompilerDebuglevelValueG3() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.debuglevel.value.g3";
  }

  public String getToolCCompilerOtherflagsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.otherflags";
  }

  public String getToolCCompilerUndefsymbolsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.undefinedsymbols";
  }

  public String getToolCCompilerNostdincId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.nostdinc";
  }

  public String getToolCCompilerPreprocessonlyId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.preprocessonly";
  }

  public String getToolCCompilerSymbolsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.definedsymbols";
  }

  public String getToolCCompilerIncludepathId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.includepaths";
  }

  public String getToolCCompilerIncludefilesId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.includefiles";
  }

  public String getToolCCompilerFfunctionSectionsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.ffunction";
  }

  public String getToolCCompilerFdataSectionsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.fdata";
  }

  public String getToolCCompilerSlowdataId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.slow_flash_data";
  }

  public String getToolCCompilerFpicId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.fpic";
  }

  public String getToolCCompilerStackUsageId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.fstackusage";
  }

  public String getToolCCompilerWarningAllId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.warnings.all";
  }

  public String getToolCCompilerWarningExtraId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.warnings.extra";
  }

  public String getToolCCompilerWarningTreataserrorId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.warnings.treataserror";
  }

  public String getToolCCompilerWarningFatalId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.warnings.fatal";
  }

  public String getToolCCompilerWarningPedanticId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.warnings.pedantic";
  }

  public String getToolCCompilerWarningPedanticerrorsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.warnings.pedanticerrors";
  }

  public String getToolCCompilerWarningMissingincludedirsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.warnings.missing_include_dirs";
  }

  public String getToolCCompilerWarningSwitchdefaultId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.warnings.w_switch_default";
  }

  public String getToolCCompilerWarningSwitchenumId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.warnings.w_switch_enum";
  }

  public String getToolCCompilerWarningConversionId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.warnings.conversion";
  }

  public String getToolCCompilerLanguagestandardId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.languagestandard";
  }

  public String getToolCCompilerLanguagestandardValueDefault() {
    // The default language standard is the value suffix "gccdefault". It is the only
    // language-standard value that is not a named ISO or GNU dialect.
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.languagestandard.value.gccdefault";
  }

  public String getToolCCompilerLanguagestandardValueIsoc90() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.languagestandard.value.isoc90";
  }

  public String getToolCCompilerLanguagestandardValueIso9899199409() {
    // This value uses the suffix "iso9899_199409", unlike the short isocNN form of the other ISO C
    // values.
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.languagestandard.value.iso9899_199409";
  }

  public String getToolCCompilerLanguagestandardValueIsoc99() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.languagestandard.value.isoc99";
  }

  public String getToolCCompilerLanguagestandardValueIsoc11() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.languagestandard.value.isoc11";
  }

  public String getToolCCompilerLanguagestandardValueIsoc17() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.languagestandard.value.isoc17";
  }

  public String getToolCCompilerLanguagestandardValueGnu90() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.languagestandard.value.gnu90";
  }

  public String getToolCCompilerLanguagestandardValueGnu99() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.languagestandard.value.gnu99";
  }

  public String getToolCCompilerLanguagestandardValueGnu11() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.languagestandard.value.gnu11";
  }

  public String getToolCCompilerLanguagestandardValueGnu17() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.languagestandard.value.gnu17";
  }

  public String getToolCCompilerOptimizationlevelId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.optimization.level";
  }

  public String getToolCCompilerOptimizationlevelValueO0() {
    // The optimization-level values are o0 to o3, og, os and ofast. The C++ compiler block has the
    // same set.
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.optimization.level.value.o0";
  }

  public String getToolCCompilerOptimizationlevelValueO1() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.optimization.level.value.o1";
  }

  public String getToolCCompilerOptimizationlevelValueO2() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.optimization.level.value.o2";
  }

  public String getToolCCompilerOptimizationlevelValueO3() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.optimization.level.value.o3";
  }

  public String getToolCCompilerOptimizationlevelValueOg() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.optimization.level.value.og";
  }

  public String getToolCCompilerOptimizationlevelValueOs() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.optimization.level.value.os";
  }

  public String getToolCCompilerOptimizationlevelValueOfast() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.optimization.level.value.ofast";
  }

  public String getToolCCompilerSecureId() {
    // The option suffix "mcmse" is shared by the C and C++ compiler blocks.
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.mcmse";
  }

  public String getToolCCompilerSecureLibraryId() {
    // This id is in the C linker's option namespace, not the C compiler's, even though the getter
    // is grouped with the compiler options.
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.import.secure.lib";
  }

  public String getToolCppCompilerId() {
    // C++ compiler tool id. Each option below extends it with ".option." and a name.
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler";
  }

  public String getToolCppCompilerDebuglevelId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.debuglevel";
  }

  public String getToolCppCompilerDebuglevelValueG0() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.debuglevel.value.g0";
  }

  public String getToolCppCompilerDebuglevelValueG1() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.debuglevel.value.g1";
  }

  public String getToolCppCompilerDebuglevelValueG() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.debuglevel.value.g";
  }

  public String getToolCppCompilerDebuglevelValueG3() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.debuglevel.value.g3";
  }

  public String getToolCppCompilerOtherflagsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.otherflags";
  }

  public String getToolCppCompilerUndefsymbolsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.undefinedsymbols";
  }

  public String getToolCppCompilerNostdincId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.nostdinc";
  }

  public String getToolCppCompilerPreprocessonlyId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.preprocessonly";
  }

  public String getToolCppCompilerSymbolsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.definedsymbols";
  }

  public String getToolCppCompilerIncludepathId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.includepaths";
  }

  public String getToolCppCompilerIncludefilesId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.includefiles";
  }

  public String getToolCppCompilerFfunctionSectionsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.ffunction";
  }

  public String getToolCppCompilerFdataSectionsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.fdata";
  }

  public String getToolCppCompilerSlowdataId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.slow_flash_data";
  }

  public String getToolCppCompilerFpicId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.fpic";
  }

  public String getToolCppCompilerNolinkId() {
    // The no-link, no-exceptions, no-RTTI and no-thread-safe-statics options exist only on the C++
    // side. They have no C compiler counterpart.
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.nolink";
  }

  public String getToolCppCompilerNoexceptionsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.noexceptions";
  }

  public String getToolCppCompilerNorttiId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.nortti";
  }

  public String getToolCppCompilerStackUsageId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.fstackusage";
  }

  public String getToolCppCompilerNoThreadsafeStaticsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.nothreadsafestatics";
  }

  public String getToolCppCompilerWarningAllId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.warnings.all";
  }

  public String getToolCppCompilerWarningExtraId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.warnings.extra";
  }

  public String getToolCppCompilerWarningTreataserrorId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.warnings.treataserror";
  }

  public String getToolCppCompilerWarningFatalId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.warnings.fatal";
  }

  public String getToolCppCompilerWarningPedanticId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.warnings.pedantic";
  }

  public String getToolCppCompilerWarningPedanticerrorsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.warnings.pedanticerrors";
  }

  public String getToolCppCompilerWarningMissingincludedirsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.warnings.missing_include_dirs";
  }

  public String getToolCppCompilerWarningSwitchdefaultId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.warnings.w_switch_default";
  }

  public String getToolCppCompilerWarningSwitchenumId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.warnings.w_switch_enum";
  }

  public String getToolCppCompilerWarningConversionId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.warnings.conversion";
  }

  public String getToolCppCompilerLanguagestandardId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.languagestandard";
  }

  public String getToolCppCompilerLanguagestandardValueDefault() {
    // The C++ language-standard values use "isocpp" and "gnupp" suffixes for 98, 11, 14 and 17,
    // plus the same "gccdefault" default as C.
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.languagestandard.value.gccdefault";
  }

  public String getToolCppCompilerLanguagestandardValueIsocpp98() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.languagestandard.value.isocpp98";
  }

  public String getToolCppCompilerLanguagestandardValueIsocpp11() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.languagestandard.value.isocpp11";
  }

  public String getToolCppCompilerLanguagestandardValueIsocpp14() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.languagestandard.value.isocpp14";
  }

  public String getToolCppCompilerLanguagestandardValueIsocpp17() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.languagestandard.value.isocpp17";
  }

  public String getToolCppCompilerLanguagestandardValueGnupp98() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.languagestandard.value.gnupp98";
  }

  public String getToolCppCompilerLanguagestandardValueGnupp11() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.languagestandard.value.gnupp11";
  }

  public String getToolCppCompilerLanguagestandardValueGnupp14() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.languagestandard.value.gnupp14";
  }

  public String getToolCppCompilerLanguagestandardValueGnupp17() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.languagestandard.value.gnupp17";
  }

  public String getToolCppCompilerOptimizationlevelId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.optimization.level";
  }

  public String getToolCppCompilerOptimizationlevelValueO0() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.optimization.level.value.o0";
  }

  public String getToolCppCompilerOptimizationlevelValueO1() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.optimization.level.value.o1";
  }

  public String getToolCppCompilerOptimizationlevelValueO2() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.optimization.level.value.o2";
  }

  public String getToolCppCompilerOptimizationlevelValueO3() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.optimization.level.value.o3";
  }

  public String getToolCppCompilerOptimizationlevelValueOg() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.optimization.level.value.og";
  }

  public String getToolCppCompilerOptimizationlevelValueOs() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.optimization.level.value.os";
  }

  public String getToolCppCompilerOptimizationlevelValueOfast() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.optimization.level.value.ofast";
  }

  public String getToolCppCompilerSecureId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.mcmse";
  }

  public String getToolCppCompilerSecureLibraryId() {
    // Like its C counterpart, this id is in the C++ linker's option namespace.
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.import.secure.lib";
  }

  public String getToolCLinkerScriptId() {
    // This getter, and the C-linker option getters after it up to the additional-objects one, are
    // keys in the siblings map, so changing a returned string also changes what getCCppSibling
    // matches.
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.script";
  }

  public String getToolCLinkerSystemcallsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.systemcalls";
  }

  public String getToolCLinkerSystemcallsValueNone() {
    // Both system-calls values are registered as siblings, so getCCppSibling can translate a
    // chosen value and not only the option id.
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.systemcalls.value.none";
  }

  public String getToolCLinkerSystemcallsValueMinimal() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.systemcalls.value.minimalimplementation";
  }

  public String getToolCLinkerMapId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.map";
  }

  public String getToolCLinkerCrefId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.cref";
  }

  public String getToolCLinkerGcsectionsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.gcsections";
  }

  public String getToolCLinkerVerboseId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.verbose";
  }

  public String getToolCLinkerNostartId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.nostartfiles";
  }

  public String getToolCLinkerNodefaultlibsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.nodefaultlibs";
  }

  public String getToolCLinkerNostdlibId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.nostdlib";
  }

  public String getToolCLinkerLibrariesId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.libraries";
  }

  public String getToolCLinkerLibrarysearchId() {
    // The library-search option uses the suffix "directories", not "librarysearch". The C++
    // counterpart follows the same pattern.
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.directories";
  }

  public String getToolCLinkerOtherflagsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.otherflags";
  }

  public String getToolCLinkerAdditionalobjectsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.additionalobjs";
  }

  public String getToolCLinkerSecureLibraryGeneratorId() {
    // The secure-library generator ids, C and C++, are not in the siblings map.
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.generate.secure.lib";
  }

  @Override
  public String getToolCLinkerId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker";
  }

  @Override
  public String getToolCLinkerUseLinkerGroupId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.uselinkergroup";
  }

  @Override
  public String getToolCLinkerLibmathId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.libmath";
  }

  public String getToolCppLinkerScriptId() {
    // The C++ linker option getters are the values of the siblings map. Each keeps the same suffix
    // as its C counterpart, with "cpp" in place of "c" in the tool segment.
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.script";
  }

  public String getToolCppLinkerSystemcallsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.systemcalls";
  }

  public String getToolCppLinkerSystemcallsValueNone() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.systemcalls.value.none";
  }

  public String getToolCppLinkerSystemcallsValueMinimal() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.systemcalls.value.minimalimplementation";
  }

  public String getToolCppLinkerMapId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.map";
  }

  public String getToolCppLinkerCrefId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.cref";
  }

  public String getToolCppLinkerGcsectionsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.gcsections";
  }

  public String getToolCppLinkerVerboseId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.verbose";
  }

  public String getToolCppLinkerNostartId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.nostartfiles";
  }

  public String getToolCppLinkerNodefaultlibsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.nodefaultlibs";
  }

  public String getToolCppLinkerNostdlibId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.nostdlib";
  }

  public String getToolCppLinkerLibrariesId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.libraries";
  }

  public String getToolCppLinkerLibrarysearchId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.directories";
  }

  public String getToolCppLinkerOtherflagsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.otherflags";
  }

  public String getToolCppLinkerAdditionalobjectsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.additionalobjs";
  }

  public String getToolCppLinkerSecureLibraryGeneratorId() {
    // This C++ generator id has no entry in the siblings map.
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.generate.secure.lib";
  }

  @Override
  public String getToolCppLinkerId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker";
  }

  @Override
  public String getToolCppLinkerUseLinkerGroupId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.uselinkergroup";
  }

  @Override
  public String getToolCppLinkerLibmathId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.libmath";
  }

  public String getToolArchiverId() {
    // Archiver tool id. It has two option ids below, one for replace and one for other flags.
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.archiver";
  }

  public String getToolArchiverReplaceId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.archiver.option.replace";
  }

  public String getToolArchiverOtherflagsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.archiver.option.otherflags";
  }

  public String getToolObjcopyBinaryId() {
    // The objcopy tool ids (binary, hex, verilog, srec and symbolsrec) match one-to-one with the
    // conversion options declared among the build options.
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.objcopy.binary";
  }

  public String getToolObjcopyHexId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.objcopy.hex";
  }

  public String getToolObjcopyVerilogId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.objcopy.verilog";
  }

  public String getToolObjcopySrecId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.objcopy.srec";
  }

  public String getToolObjcopySymbolsrecId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.objcopy.symbolsrec";
  }

  public String getToolObjdumpListfileId() {
    // The objdump list-file tool matches the list-file build option declared among the build
    // options.
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.objdump.listfile";
  }

}
