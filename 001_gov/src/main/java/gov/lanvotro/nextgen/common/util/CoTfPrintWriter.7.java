package gov.lanvotro.nextgen.common.util;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfFontCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCcadBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;

/**
 * Builds the income rows of a budget table, one row per positive income type of one individual,
 * for each budget cargo type.
 */
public class CoTfPrintWriter implements ICoTfPrintWriter, FormatPrintString {

	/**
	 * Must be assigned before any income row is built, because getIncomeTextForType reads the row
	 * prefix from it and a null here throws NullPointerException.
	 */
	private CoTfFontCargo coTfFontCargo = null;

	/**
	 * Supplies every income type label, so it must also be assigned before any getIndividual
	 * method runs.
	 */
	private CoTfTextCargo coTfTextCargo = null;

	/**
	 * Separates the cells within a row, so a name or label that itself contains a pipe adds an
	 * extra cell.
	 */
	private String SECTION_SIGN_PIPE = "|";

	/**
	 * Closes each row with a pipe and a CRLF line break, so every row ends with an empty trailing
	 * cell boundary.
	 */
	private String DELIMIT_MAIN_PIPE = "|\r\n";

	// Only the first income line of an individual shows the name; later lines use a non-breaking space.
	private StringBuffer getIndividualCcIncome(EdIndvCcadBudgetCargo edIndvCcadBudgetCargo, String name) {
		StringBuffer ccadIncomeBuffer = new StringBuffer();
		// Acts as a flag, not a tally: it goes from 0 to 1 at the first appended row and never
		// rises above 1.
		int count = 0;
		// Only amounts strictly above zero produce a row, so zero, negative and NaN amounts are
		// left out. When no amount is positive, the buffer comes back empty.
		if (edIndvCcadBudgetCargo.getSsiIncAmt() > 0.0d) {
			if (count > 0) {
				// Reassigning the parameter changes only this local copy, so the caller's name
				// string is left as it was. Every later row gets the blank name cell.
				name = "\u00a0";
			} else {
				count++;
			}
			// The order of these checks sets the order of the rows in the output, so moving a
			// block moves its row.
			ccadIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getSsiIncLabel(),
					edIndvCcadBudgetCargo.getSsiIncAmt()));
		}
		if (edIndvCcadBudgetCargo.getChldSupIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			ccadIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getChldSupLabel(),
					edIndvCcadBudgetCargo.getChldSupIncAmt()));
		}
		if (edIndvCcadBudgetCargo.getGcYearlyCntblIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			ccadIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getGcYearlyCntblLabel(),
					edIndvCcadBudgetCargo.getGcYearlyCntblIncAmt()));
		}
		if (edIndvCcadBudgetCargo.getGrsErnIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			ccadIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getGrsEarnIncLabel(),
					edIndvCcadBudgetCargo.getGrsErnIncAmt()));
		}
		if (edIndvCcadBudgetCargo.getInKindSmIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			ccadIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getInKindSmLabel(),
					edIndvCcadBudgetCargo.getInKindSmIncAmt()));
		}
		if (edIndvCcadBudgetCargo.getRcaGrantIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			ccadIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getRcaGrantLabel(),
					edIndvCcadBudgetCargo.getRcaGrantIncAmt()));
		}
		if (edIndvCcadBudgetCargo.getRrRetirementIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			ccadIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getRrRetirementLabel(),
					edIndvCcadBudgetCargo.getRrRetirementIncAmt()));
		}
		if (edIndvCcadBudgetCargo.getRsdiIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			ccadIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getRsdiLabel(),
					edIndvCcadBudgetCargo.getRsdiIncAmt()));
		}
		if (edIndvCcadBudgetCargo.getTanfGrantIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			ccadIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getTanfGrantLabel(),
					edIndvCcadBudgetCargo.getTanfGrantIncAmt()));
		}
		if (edIndvCcadBudgetCargo.getVaPensionIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			ccadIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getVaPensionIncLabel(),
					edIndvCcadBudgetCargo.getVaPensionIncAmt()));
		}
		if (edIndvCcadBudgetCargo.getVaCompIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			ccadIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getVaCompIncLabel(),
					edIndvCcadBudgetCargo.getVaCompIncAmt()));
		}
		if (edIndvCcadBudgetCargo.getVaDicIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			ccadIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getVaDicIncLabel(),
					edIndvCcadBudgetCargo.getVaDicIncAmt()));
		}
		if (edIndvCcadBudgetCargo.getVaOthrIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			ccadIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getVaOtherIncLabel(),
					edIndvCcadBudgetCargo.getVaOthrIncAmt()));
		}
		if (edIndvCcadBudgetCargo.getVaSpNeedsAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			ccadIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getVaSpNeedsLabel(),
					edIndvCcadBudgetCargo.getVaSpNeedsAmt()));
		}
		if (edIndvCcadBudgetCargo.getWorkersCompIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			ccadIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getWorkersCompLabel(),
					edIndvCcadBudgetCargo.getWorkersCompIncAmt()));
		}
		return ccadIncomeBuffer;
	}

	/**
	 * Builds the food stamp income rows with the same rules as the CCAD rows, but over a shorter
	 * list of income types in a different order.
	 */
	private StringBuffer getIndividualFsIncome(EdIndvFsBudgetCargo edIndvFsBudgetCargo, String name) {
		StringBuffer fsIncomeBuffer = new StringBuffer();
		int count = 0;
		// As the first check, this one can increment without testing count, because count is
		// always 0 here.
		if (edIndvFsBudgetCargo.getChldSupIncAmt() > 0.0d) {
			count++;
			fsIncomeBuffer.append(
					getIncomeTextForType(name, coTfTextCargo.getChldSupLabel(), edIndvFsBudgetCargo.getChldSupIncAmt()));
		}
		if (edIndvFsBudgetCargo.getCivilServicesIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			fsIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getCivilServicesLabel(),
					edIndvFsBudgetCargo.getCivilServicesIncAmt()));
		}
		if (edIndvFsBudgetCargo.getGrsErnIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			fsIncomeBuffer.append(
					getIncomeTextForType(name, coTfTextCargo.getGrsEarnIncLabel(), edIndvFsBudgetCargo.getGrsErnIncAmt()));
		}
		if (edIndvFsBudgetCargo.getRcaGrantIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			fsIncomeBuffer.append(
					getIncomeTextForType(name, coTfTextCargo.getRcaGrantLabel(), edIndvFsBudgetCargo.getRcaGrantIncAmt()));
		}
		if (edIndvFsBudgetCargo.getRsdiIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			fsIncomeBuffer
					.append(getIncomeTextForType(name, coTfTextCargo.getRsdiLabel(), edIndvFsBudgetCargo.getRsdiIncAmt()));
		}
		if (edIndvFsBudgetCargo.getSsiIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			fsIncomeBuffer
					.append(getIncomeTextForType(name, coTfTextCargo.getSsiIncLabel(), edIndvFsBudgetCargo.getSsiIncAmt()));
		}
		if (edIndvFsBudgetCargo.getStuFinAidIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			fsIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getStuFinAidLabel(),
					edIndvFsBudgetCargo.getStuFinAidIncAmt()));
		}
		if (edIndvFsBudgetCargo.getTanfGrantIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			fsIncomeBuffer.append(
					getIncomeTextForType(name, coTfTextCargo.getTanfGrantLabel(), edIndvFsBudgetCargo.getTanfGrantIncAmt()));
		}
		if (edIndvFsBudgetCargo.getVaCompPensionIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			fsIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getVaCompIncLabel(),
					edIndvFsBudgetCargo.getVaCompPensionIncAmt()));
		}
		if (edIndvFsBudgetCargo.getWorkersCompIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			fsIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getWorkersCompLabel(),
					edIndvFsBudgetCargo.getWorkersCompIncAmt()));
		}
		return fsIncomeBuffer;
	}

	/**
	 * Builds the FMA income rows. The first row here is actual child support, not the child
	 * support amount used in the CCAD and FS lists.
	 */
	private StringBuffer getIndividualMaIncome(EdIndvFmaBudgetCargo edIndvFmaBudgetCargo, String name) {
		StringBuffer fmaIncomeBuffer = new StringBuffer();
		int count = 0;
		// This increments without a test for the same reason: count is still 0 at the first check.
		if (edIndvFmaBudgetCargo.getActChldSupIncAmt() > 0.0d) {
			count++;
			fmaIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getActChldSupLabel(),
					edIndvFmaBudgetCargo.getActChldSupIncAmt()));
		}
		if (edIndvFmaBudgetCargo.getGrsErnIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			fmaIncomeBuffer.append(
					getIncomeTextForType(name, coTfTextCargo.getGrsEarnIncLabel(), edIndvFmaBudgetCargo.getGrsErnIncAmt()));
		}
		if (edIndvFmaBudgetCargo.getRcaGrantIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			fmaIncomeBuffer.append(
					getIncomeTextForType(name, coTfTextCargo.getRcaGrantLabel(), edIndvFmaBudgetCargo.getRcaGrantIncAmt()));
		}
		if (edIndvFmaBudgetCargo.getRsdiIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			fmaIncomeBuffer
					.append(getIncomeTextForType(name, coTfTextCargo.getRsdiLabel(), edIndvFmaBudgetCargo.getRsdiIncAmt()));
		}
		if (edIndvFmaBudgetCargo.getTanfGrantIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			fmaIncomeBuffer.append(
					getIncomeTextForType(name, coTfTextCargo.getTanfGrantLabel(), edIndvFmaBudgetCargo.getTanfGrantIncAmt()));
		}
		if (edIndvFmaBudgetCargo.getVaCompPensionIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			fmaIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getVaCompIncLabel(),
					edIndvFmaBudgetCargo.getVaCompPensionIncAmt()));
		}
		if (edIndvFmaBudgetCargo.getWorkersCompIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			fmaIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getWorkersCompLabel(),
					edIndvFmaBudgetCargo.getWorkersCompIncAmt()));
		}
		return fmaIncomeBuffer;
	}

	/**
	 * Builds the TANF income rows from five income types, with actual child support first.
	 */
	private StringBuffer getIndividualTfIncome(EdIndvTanfBudgetCargo edIndvTanfBudgetCargo, String name) {
		StringBuffer tanfIncomeBuffer = new StringBuffer();
		int count = 0;
		if (edIndvTanfBudgetCargo.getActChldSupIncAmt() > 0.0d) {
			count++;
			tanfIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getActChldSupLabel(),
					edIndvTanfBudgetCargo.getActChldSupIncAmt()));
		}
		if (edIndvTanfBudgetCargo.getGrsErnIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			tanfIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getGrsEarnIncLabel(),
					edIndvTanfBudgetCargo.getGrsErnIncAmt()));
		}
		if (edIndvTanfBudgetCargo.getRsdiIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			tanfIncomeBuffer
					.append(getIncomeTextForType(name, coTfTextCargo.getRsdiLabel(), edIndvTanfBudgetCargo.getRsdiIncAmt()));
		}
		if (edIndvTanfBudgetCargo.getVaCompPensionIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			tanfIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getVaCompIncLabel(),
					edIndvTanfBudgetCargo.getVaCompPensionIncAmt()));
		}
		if (edIndvTanfBudgetCargo.getWorkersCompIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			tanfIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getWorkersCompLabel(),
					edIndvTanfBudgetCargo.getWorkersCompIncAmt()));
		}
		return tanfIncomeBuffer;
	}

	/**
	 * Builds the ME income rows, which end with an "other" unearned income row after workers'
	 * compensation.
	 */
	private StringBuffer getIndividualMeIncome(EdIndvMeBudgetCargo edIndvMeBudgetCargo, String name) {
		StringBuffer meIncomeBuffer = new StringBuffer();
		int count = 0;
		if (edIndvMeBudgetCargo.getChldSupIncAmt() > 0.0d) {
			count++;
			meIncomeBuffer
					.append(getIncomeTextForType(name, coTfTextCargo.getChldSupLabel(), edIndvMeBudgetCargo.getChldSupIncAmt()));
		}
		if (edIndvMeBudgetCargo.getGcYearlyCntblIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			meIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getGcYearlyCntblLabel(),
					edIndvMeBudgetCargo.getGcYearlyCntblIncAmt()));
		}
		if (edIndvMeBudgetCargo.getGrsErnIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			meIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getGrossIncomeLimitLabel(),
					edIndvMeBudgetCargo.getGrsErnIncAmt()));
		}
		if (edIndvMeBudgetCargo.getInKindSmIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			meIncomeBuffer
					.append(getIncomeTextForType(name, coTfTextCargo.getInKindSmLabel(), edIndvMeBudgetCargo.getInKindSmIncAmt()));
		}
		if (edIndvMeBudgetCargo.getRrRetirementIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			meIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getRrRetirementLabel(),
					edIndvMeBudgetCargo.getRrRetirementIncAmt()));
		}
		if (edIndvMeBudgetCargo.getRscIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			meIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getRscIncLabel(), edIndvMeBudgetCargo.getRscIncAmt()));
		}
		if (edIndvMeBudgetCargo.getRscProdIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			meIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getRscProdIncLabel(),
					edIndvMeBudgetCargo.getRscProdIncAmt()));
		}
		if (edIndvMeBudgetCargo.getRsdiIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			meIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getRsdiLabel(), edIndvMeBudgetCargo.getRsdiIncAmt()));
		}
		if (edIndvMeBudgetCargo.getVaCompIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			meIncomeBuffer
					.append(getIncomeTextForType(name, coTfTextCargo.getVaCompIncLabel(), edIndvMeBudgetCargo.getVaCompIncAmt()));
		}
		if (edIndvMeBudgetCargo.getVaOthrIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			meIncomeBuffer
					.append(getIncomeTextForType(name, coTfTextCargo.getVaOtherIncLabel(), edIndvMeBudgetCargo.getVaOthrIncAmt()));
		}
		if (edIndvMeBudgetCargo.getVaPensionIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			meIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getVaPensionIncLabel(),
					edIndvMeBudgetCargo.getVaPensionIncAmt()));
		}
		if (edIndvMeBudgetCargo.getVaSpNeedsAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			meIncomeBuffer
					.append(getIncomeTextForType(name, coTfTextCargo.getVaSpNeedsLabel(), edIndvMeBudgetCargo.getVaSpNeedsAmt()));
		}
		if (edIndvMeBudgetCargo.getVaDicIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			meIncomeBuffer
					.append(getIncomeTextForType(name, coTfTextCargo.getVaDicIncLabel(), edIndvMeBudgetCargo.getVaDicIncAmt()));
		}
		if (edIndvMeBudgetCargo.getWorkersCompIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			meIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getWorkersCompLabel(),
					edIndvMeBudgetCargo.getWorkersCompIncAmt()));
		}
		// As the last check, this only adds a row; the count and name changes inside it have no
		// effect on anything after it.
		if (edIndvMeBudgetCargo.getOthrUnIncAmt() > 0.0d) {
			if (count > 0) {
				name = "\u00a0";
			} else {
				count++;
			}
			meIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getOtherLabel(),
					edIndvMeBudgetCargo.getOthrUnIncAmt()));
		}
		return meIncomeBuffer;
	}

	/**
	 * Produces one table row: the font prefix, the name cell, the type cell and the formatted
	 * amount, joined by pipes.
	 */
	private String getIncomeTextForType(String name, String type, double amount) {
		StringBuffer incomeBuffer = new StringBuffer();
		incomeBuffer.append(coTfFontCargo.getDynamicTabular12Text() + name + SECTION_SIGN_PIPE + type
				+ SECTION_SIGN_PIPE + FormatDocument.formatAmount(amount) + DELIMIT_MAIN_PIPE);
		return incomeBuffer.toString();
	}
}
