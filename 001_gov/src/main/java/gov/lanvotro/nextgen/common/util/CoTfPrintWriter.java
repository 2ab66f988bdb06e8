package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.CoBenefitSummaryMap;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfFontCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTextCargo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CoTfPrintWriter implements ICoTfPrintWriter, FormatPrintString {

	private CoTfFontCargo coTfFontCargo = null;

	private CoTfTextCargo coTfTextCargo = null;

	private CoDAOServices coDAOServices = null;

	private ICoTfTextReasonLoader coTfTextReasonFontLoader = null;

	/**
	 * These lookup maps are static, so every instance from getInstance shares them, while the
	 * reason and summary fields below belong to each instance.
	 */
	private static Map providerNameMap = new HashMap();

	private static Map toaDescriptionMap = new HashMap();

	private static Map sundryDescriptionMap = new HashMap();

	private static Map creditAgencyMap = new HashMap();

	private static Map mcToaIncomeLimitMap = new HashMap();

	private static Map refTableReasonsMap = new HashMap();

	private List individualReasonsAsGroupList = null;

	private boolean isAfterFirstMonthOfCertification = false;

	private PrintDate lastPayMonth = null;

	private String SECTION_SIGN_PIPE = "|";

	/**
	 * Ends the text with a pipe followed by CRLF, which starts a new output line;
	 * SECTION_SIGN_PIPE adds the pipe without a line break.
	 */
	private String DELIMIT_MAIN_PIPE = "|\r\n";

	boolean excessAssetDenial = false;

	private List programCodeList = null;

	private boolean fsSRText = true;

	private boolean fsEBTText = true;

	private boolean tfSpecificText = true;

	private boolean cdcSpecificSummaryAppText = true;

	private boolean cdcSpecificSummaryDenText = true;

	private boolean cdcDenialReasonHeading = true;

	private boolean cdcRequestForAssistanceAppLabel = true;

	private boolean cdcRequestForAssistanceDenLabel = true;

	private boolean cdcAppSpecificTextPS = true;

	private boolean cdcDenSpecificTextPS = true;

	private boolean efipFlag = true;

	private boolean negActionFlag = true;

	private boolean budgetFIPSDAFlag = true;

	private boolean cdcRequestForAssistanceAppDenSummaryLabel = true;

	private boolean budgetSummaryText = true;

	boolean divestmentFlag = false;

	private static final String FSACCESSIBILITYDAY_ACCESSIBILITY_DATE_KEY_NAME = "FSACCESSIBILITYDAY";

	private static final String TANFACCESSIBILITYDAY_ACCESSIBILITY_DATE_KEY_NAME = "TANFACCESSIBILITYDAY";

	private static final String SIMPLIFIED_REPORTING = "SIMPLIFIED REPORTING";

	private static final String DENIAL_REASON_HEADING_FOR_CDC = "The reason(s) for this action is :";

	private static final String DENIAL_REASON_HEADING_COMMON = "The reason(s) for this action is :";

	private static final String BUDGET_SUMMARY = "BUDGET SUMMARY";

	private Map reasonCodePeriods = new TreeMap();

	private Map excludedIndividualsMap = new TreeMap();

	private Map exceptionReasonCodePeriods = new TreeMap();

	private StringBuffer genericBenefitSummaryData = new StringBuffer();

	private boolean cashBenefitSumHeadAdded = false;

	private boolean fapBenefitSumHeadAdded = false;

	private boolean planFirstSumHeadAdded = false;

	private boolean breastServicalSumHeadAdded = false;

	private boolean tmaSumHeadAdded = false;

	private boolean tmaPlusSumHeadAdded = false;

	private boolean ampSumHeadAdded = false;

	private boolean maMESumHeadAdded = false;

	private CoBenefitSummaryMap coBenefitSummaryMap = null;

	public static final List tpCodesForSSIList = new ArrayList();

	public static final List tpCodesForSpendDownList;

	static {
		tpCodesForSSIList.add("G2PM");
		tpCodesForSSIList.add("G2CM");
		tpCodesForSSIList.add("G2UM");
		tpCodesForSSIList.add("G2SM");
		// Holds the same four codes as tpCodesForSSIList, but it is a separate list, so adding a
		// code to one list does not change the other.
		tpCodesForSpendDownList = new ArrayList();
		tpCodesForSpendDownList.add("G2PM");
		tpCodesForSpendDownList.add("G2CM");
		tpCodesForSpendDownList.add("G2UM");
		tpCodesForSpendDownList.add("G2SM");
	}

	/**
	 * The cargo arguments are stored without checks; if one is null, the summary text methods
	 * throw NullPointerException when they first use it.
	 */
	private CoTfPrintWriter(CoTfFontCargo coTfFontCargo,
			CoTfTextCargo coTfTextCargo, CoDAOServices coDAOServices) {
		this.coTfFontCargo = coTfFontCargo;
		this.coTfTextCargo = coTfTextCargo;
		this.coDAOServices = coDAOServices;

	}

	/**
	 * Always builds a new writer, so per-instance state such as the summary-head flags and
	 * genericBenefitSummaryData starts fresh on each call.
	 */
	public static ICoTfPrintWriter getInstance(CoTfFontCargo coTfFontCargo,
			CoTfTextCargo coTfTextCargo, CoDAOServices coDAOServices) {
		return new CoTfPrintWriter(coTfFontCargo, coTfTextCargo, coDAOServices);

	}

	/**
	 * @return the programSummaryBufForCd
	 */
	private String getProgramSummaryTextForCD() {
		StringBuffer programSummaryBufForCd = new StringBuffer();
		// The CD summary has two lines, and only the first one ends with CRLF.
		programSummaryBufForCd.append(coTfFontCargo.getDynamicTabular07Text()
				+ coTfTextCargo.getTakingActionBecauseText()
				+ DELIMIT_MAIN_PIPE);

		// The contact phone label ends with only a pipe, so whatever the caller appends next stays
		// on the same line.
		programSummaryBufForCd.append(coTfFontCargo.getDynamicTabular07Text()
				+ coTfTextCargo.getContactPhoneLabel() + SECTION_SIGN_PIPE);

		return programSummaryBufForCd.toString();
	}

	/**
	 * @return the programSummaryBufForME
	 */
	private String getProgramSummaryTextForME() {
		StringBuffer programSummaryBufForME = new StringBuffer();
		// This produces the same text as getProgramSummaryTextForMA.
		programSummaryBufForME
				.append(coTfFontCargo.getDynamicTabular03Text()
						+ coTfTextCargo.getMedicalAssistanceLabel()
						+ SECTION_SIGN_PIPE);

		return programSummaryBufForME.toString();
	}

	/**
	 * @return the programSummaryBufForMA
	 */
	private String getProgramSummaryTextForMA() {
		StringBuffer programSummaryBufForMA = new StringBuffer();
		programSummaryBufForMA
				.append(coTfFontCargo.getDynamicTabular03Text()
						+ coTfTextCargo.getMedicalAssistanceLabel()
						+ SECTION_SIGN_PIPE);
		return programSummaryBufForMA.toString();

	}

	/**
	 * @return the programSummaryBufForTF
	 */
	private String getProgramSummaryTextForTF() {
		StringBuffer programSummaryBufForTF = new StringBuffer();
		programSummaryBufForTF.append(coTfFontCargo.getDynamicTabular05Text()
				+ coTfTextCargo.getTanfLabel() + SECTION_SIGN_PIPE);

		return programSummaryBufForTF.toString();
	}

	/**
	 * @return the programSummaryBufForFS
	 */
	private String getProgramSummaryTextForFS() {
		StringBuffer programSummaryBufForFs = new StringBuffer();
		programSummaryBufForFs.append(coTfFontCargo.getDynamicTabular01Text()
				+ coTfTextCargo.getFoodStampsLabel() + SECTION_SIGN_PIPE);

		return programSummaryBufForFs.toString();
	}

	/**
	 * @return an empty pre-summary text; the contact details are not used
	 */
	@Override
	public String preSummaryTextForMc(String contactName, String contactPhone) {
		// Always returns an empty string, whatever contactName and contactPhone hold.
		StringBuffer preSummaryBufForMc = new StringBuffer();

		return preSummaryBufForMc.toString();

	}

	/**
	 * @return the pre-summary text for the EDG, built per program code
	 */
	@Override
	public String preSummaryTextForEdg(String edgNumString,
			String programCode, String toaCode, Map edgContactCargoMap,
			CoTfProgramCargo coTfProgramCargo, boolean efipFlagForTF,
			boolean spendDownFlag, boolean patientPayFlag) {
		StringBuffer preSummaryBuffer = new StringBuffer();
		String toaLongDescription = null;
		// add contact agency info for EDGs

		if ("CC".equals(programCode)) {

			toaLongDescription = getToaDescription(toaCode);
			preSummaryBuffer.append(getPreSummaryText(edgNumString,
					toaLongDescription, edgContactCargoMap, coTfProgramCargo,
					false, false, false));

		} else if ("FS".equals(programCode)) {

			// FS is the only branch that skips getToaDescription, so toaLongDescription is still
			// null when it reaches getPreSummaryText.
			preSummaryBuffer.append(getPreSummaryText(edgNumString,
					toaLongDescription, edgContactCargoMap, coTfProgramCargo,
					false, false, false));

		} else if ("MA".equals(programCode)) {

			toaLongDescription = getToaDescription(toaCode);
			// MA is the only branch that forwards spendDownFlag and patientPayFlag; every other
			// program passes false for both.
			preSummaryBuffer.append(getPreSummaryText(edgNumString,
					toaLongDescription, edgContactCargoMap, coTfProgramCargo,
					false, spendDownFlag, patientPayFlag));

		} else if ("ME".equals(programCode)) {

			toaLongDescription = getToaDescription(toaCode);
			preSummaryBuffer.append(getPreSummaryText(edgNumString,
					toaLongDescription, edgContactCargoMap, coTfProgramCargo,
					false, false, false));

		} else if ("TF".equals(programCode)) {

			toaLongDescription = getToaDescription(toaCode);
			// TF is the only branch that forwards efipFlagForTF; the other programs pass false in
			// that position.
			preSummaryBuffer.append(getPreSummaryText(edgNumString,
					toaLongDescription, edgContactCargoMap, coTfProgramCargo,
					efipFlagForTF, false, false));

		} else if ("CD".equals(programCode)) {

			toaLongDescription = getToaDescription(toaCode);
			preSummaryBuffer.append(getPreSummaryText(edgNumString,
					toaLongDescription, edgContactCargoMap, coTfProgramCargo,
					false, false, false));

		} else if ("MO".equals(programCode)) {

			toaLongDescription = getToaDescription(toaCode);
			preSummaryBuffer.append(getPreSummaryText(edgNumString,
					toaLongDescription, edgContactCargoMap, coTfProgramCargo,
					false, false, false));

		} else if ("RE".equals(programCode)) {

			toaLongDescription = getToaDescription(toaCode);
			preSummaryBuffer.append(getPreSummaryText(edgNumString,
					toaLongDescription, edgContactCargoMap, coTfProgramCargo,
					false, false, false));

		} else if ("FF".equals(programCode)) {

			toaLongDescription = getToaDescription(toaCode);
			preSummaryBuffer.append(getPreSummaryText(edgNumString,
					toaLongDescription, edgContactCargoMap, coTfProgramCargo,
					false, false, false));

		}

		else {

			// Codes not matched above, including null, get the same call as CC, ME, CD, MO, RE and
			// FF.
			toaLongDescription = getToaDescription(toaCode);
			preSummaryBuffer.append(getPreSummaryText(edgNumString,
					toaLongDescription, edgContactCargoMap, coTfProgramCargo,
					false, false, false));

		}
		return preSummaryBuffer.toString();
	}
}
