package com.st.stm32cube.ide.mcu.toolchain.armnone.setup.options;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.eclipse.cdt.core.cdtvariables.CdtVariableException;
import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.IOptionCommandGenerator;
import org.eclipse.cdt.utils.cdtvariables.CdtVariableResolver;
import org.eclipse.cdt.utils.cdtvariables.IVariableSubstitutor;

/**
 * Replacement of default logic to correctly compile assembler <code>DEFINES</code> with double quotes
 */
public class DefinedSymbolsCommandGenerator implements IOptionCommandGenerator {

	private static final String DOUBLE_QUOTE = "\""; //$NON-NLS-1$
	private static final String SINGLE_QUOTE = "'"; //$NON-NLS-1$

	/**
	 * MX sometimes writes broken GNU C defines having a huge
	 * attribute in them. This leads to a broken assembler define. We give those
	 * two examples so they can be cleaned up in the next step. Check with
	 * 'hasBrokenMxQuotation()'.
	 */
	private static final String ATTRIBUTE_PACKED = "__attribute__((packed))"; //$NON-NLS-1$
	private static final String ATTRIBUTE_WEAK = "__attribute__((weak))"; //$NON-NLS-1$

    @Override
    public String generateCommand(IOption option, IVariableSubstitutor macroSubstitutor) {
        try {
            String[] symbols = CdtVariableResolver.resolveStringListValues(option.getDefinedSymbols(), macroSubstitutor, true);
            if (symbols == null) {
                return null;
            } else {
                return  Arrays.stream(symbols)
                        .map(String::trim)
                        .filter(sym -> !sym.isEmpty())
                        .map(this::toCompilerArgument)
                        .collect(Collectors.joining(" ")); //$NON-NLS-1$
            }
        } catch (CdtVariableException | BuildException e) {
           e.printStackTrace();
        }

        return null;
    }

	/**
	 * This creates a gnu toolchain compatible symbol definition (assembler
	 * 'defines').
	 *
	 * Since MX can generate strings with several ways to express double quotes,
	 * we need to clean up first then properly resolve strings with quotes.
	 *
	 * Examples: STM32F040C6Tx -&gt; -DSTM32F040C6Tx
	 * "STM32F040C6Tx" -&gt; -DSTM32F040C6Tx "NUCLEO-F401RD" -&gt;
	 * -DNUCLEO-F401RD FAULT_OFF -&gt; -DFAULT_OFF
	 *
	 * @param symbol to be prepared for the gnu toolchain compatible compile
	 * command
	 * @return the -D argument, single-quoted when it contains other characters
	 * than letters, digits, '_', '=' and '-'
	 */
	private String toCompilerArgument(String symbol) {
		// trim the quotes
		if (symbol.startsWith(DOUBLE_QUOTE) && symbol.endsWith(DOUBLE_QUOTE))
			symbol = symbol.substring(1, symbol.length() - DOUBLE_QUOTE.length());

		if (symbol.startsWith(SINGLE_QUOTE) && symbol.endsWith(SINGLE_QUOTE))
			symbol = symbol.substring(1, symbol.length() - SINGLE_QUOTE.length());

		String[] parts = symbol.split("="); //$NON-NLS-1$
		if (parts.length == 2) {
			if (hasBrokenMxQuotation(parts[1])) {
				parts[1] = parts[1].substring(1, parts[1].length() - 1);
			}
			symbol = String.join("=", parts); //$NON-NLS-1$
		}
		if (symbol.matches("[a-zA-Z0-9_=-]+")) //$NON-NLS-1$
			return "-D" + symbol; //$NON-NLS-1$
		symbol = symbol.replaceAll(SINGLE_QUOTE, SINGLE_QUOTE + "\"" + SINGLE_QUOTE //$NON-NLS-1$
				+ "\"" + SINGLE_QUOTE); //$NON-NLS-1$
		return SINGLE_QUOTE + "-D" + symbol + SINGLE_QUOTE; //$NON-NLS-1$
	}

	private boolean hasBrokenMxQuotation(String val) {
		if (val.startsWith(DOUBLE_QUOTE) && val.endsWith(DOUBLE_QUOTE)) {
			if (val.contains(ATTRIBUTE_PACKED) || val.contains(ATTRIBUTE_WEAK)) {
				return true;
			}
		}
		return false;
	}

}
