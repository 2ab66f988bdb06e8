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
import gov.lanvotro.nextgen.common.bo.CoTfUtilityHelper;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfPaymonthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTraceIdCargo;
import java.util.Iterator;
import java.util.Collections;
import java.sql.Timestamp;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCcadBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCmpasBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTlcBudgetCargo;
import java.util.Calendar;
import java.util.GregorianCalendar;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLocAuthorizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCcadBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.cargo.custom.CoTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfRefTableCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.common.bo.BiPayeeInfoBO;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.common.bo.CoHelper;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcAsgnmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfDeniedTraceIdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.framework.util.FwCurrencyHelper;
import java.util.Set;

/**
 * Builds the benefit summary text for one EDG by merging consecutive pay months with matching
 * trace data into periods. Instance maps carry per-period reasons between steps, so one instance
 * must not build two summaries at once.
 *
 * Writes correspondence text as pipe-separated records. Header flags and summary data live in
 * fields and carry over from one call to the next on the same instance.
 *
 * Builds the detail section text for one EDG from its paymonth and trace id cargos. Each kind of
 * message goes to its own buffer, and the buffers are joined in a fixed order at the end.
 *
 * Builds the program-specific income text of a TF daily print record, one pipe-delimited line per
 * amount.
 *
 * Builds the pipe-delimited notice text. Each printed row is a font prefix, a label, "|", a value
 * and "|\r\n", so a row with one value has exactly two pipes.
 *
 * Builds the income rows of a budget table, one row per positive income type of one individual,
 * for each budget cargo type.
 *
 * Builds the pipe-delimited text of CDC notices. The boolean fields are one-shot flags: each
 * heading is written only on the first matching call, and nothing here sets them back to true. A
 * fresh writer is therefore needed for each notice.
 *
 * Builds pipe-delimited correspondence text where every line starts with a font prefix from
 * coTfFontCargo. The three boolean fields carry state across calls, so the CDC approval and denial
 * blocks are each written at most once per instance.
 *
 * Builds the period-by-period text for a determination group. Per-call state lives in instance
 * fields that each call resets, so one instance must not serve two calls at the same time.
 *
 * Builds pipe-delimited benefit summary rows for correspondence. The header flags are instance
 * state, so headers are added once per instance.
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


// Private common class attributes
	/**
	 * Used for the SDAC and TP01 TANF budget lookup, where a failure is caught rather than thrown.
	 */
	private CoDAOServices coDAOServices = null;

	private ICoTfTextReasonLoader coTfTextReasonFontLoader = null;

	/**
	 * These lookup maps are static, so every instance from getInstance shares them, while the
	 * reason and summary fields below belong to each instance.
	 */
	private static Map providerNameMap = new HashMap();


/**
 * Static, so it is shared by every instance.
 */
	/**
	 * Static, so one cache is shared by every instance for the life of the class. Entries are only
	 * added, never removed.
	 */
	private static Map toaDescriptionMap = new HashMap();

	private static Map sundryDescriptionMap = new HashMap();

	private static Map creditAgencyMap = new HashMap();

	private static Map mcToaIncomeLimitMap = new HashMap();


/**
 * Static, so one map is shared by every CoTfPrintWriter instance.
 */

/**
 * Static, so it is shared by every writer instance. getReasonsTextForCDC reads a reason from
 * it right after calling getReasonsTableMap(reasonCode).
 */
	/**
	 * Static cache of reason descriptions keyed by reason code, kept for the life of the class and
	 * shared by all instances.
	 */
	private static Map refTableReasonsMap = new HashMap();

	private List individualReasonsAsGroupList = null;


	/**
	 * Per-instance state that the QI and SLMB builders read and clear. It carries over between
	 * calls, so output depends on earlier calls on the same writer.
	 */
	private boolean isAfterFirstMonthOfCertification = false;

	private PrintDate lastPayMonth = null;


/**
 * Separates columns within a row. DELIMIT_MAIN_PIPE closes a row with a final pipe and CRLF.
 */

/**
 * Separates the cells within a row, so a name or label that itself contains a pipe adds an
 * extra cell.
 */

/**
 * This is a section sign, used as a pipe delimiter.
 */

//constants used by getXXX methods
	/**
	 * Column separator inside one record.
	 */
	private String SECTION_SIGN_PIPE = "|";

	/**
	 * Ends the text with a pipe followed by CRLF, which starts a new output line;
	 * SECTION_SIGN_PIPE adds the pipe without a line break.
	 */
	private String DELIMIT_MAIN_PIPE = "|\r\n";


	/**
	 * Package-visible and never set in this class, so the asset-denial text depends on callers
	 * setting it first.
	 */
	boolean excessAssetDenial = false;

	/**
	 * The list persists across calls and only ever receives the programCode of the current call,
	 * without duplicates.
	 */
	private List programCodeList = null;

	/**
	 * These three flags are instance fields and are never set back to true, so once a block is
	 * printed it is skipped on every later call made on this writer.
	 */
	private boolean fsSRText = true;

	private boolean fsEBTText = true;

	/**
	 * These flags are instance state. negActionFlag and efipFlag are reset in each call.
	 * tfSpecificText is only ever cleared, so the TF specific text is written at most once per
	 * writer instance.
	 */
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

	/**
	 * Read when building the divestment penalty lines for approved ME actions.
	 */
	boolean divestmentFlag = false;

	private static final String FSACCESSIBILITYDAY_ACCESSIBILITY_DATE_KEY_NAME = "FSACCESSIBILITYDAY";

	private static final String TANFACCESSIBILITYDAY_ACCESSIBILITY_DATE_KEY_NAME = "TANFACCESSIBILITYDAY";

	private static final String SIMPLIFIED_REPORTING = "SIMPLIFIED REPORTING";

	private static final String DENIAL_REASON_HEADING_FOR_CDC = "The reason(s) for this action is :";

	private static final String DENIAL_REASON_HEADING_COMMON = "The reason(s) for this action is :";

	private static final String BUDGET_SUMMARY = "BUDGET SUMMARY";

	private Map reasonCodePeriods = new TreeMap();

	/**
	 * TreeMap keeps its keys in sorted order. Keys must be mutually comparable, and a null key
	 * throws NullPointerException.
	 */
	private Map excludedIndividualsMap = new TreeMap();

	private Map exceptionReasonCodePeriods = new TreeMap();

	private StringBuffer genericBenefitSummaryData = new StringBuffer();


	/**
	 * Set the first time a TF row is formatted, so the cash header is added once per instance.
	 */
	private boolean cashBenefitSumHeadAdded = false;


	/**
	 * Set the first time an FS row is formatted, so the FAP header is added once per instance.
	 */
	private boolean fapBenefitSumHeadAdded = false;

	private boolean planFirstSumHeadAdded = false;

	private boolean breastServicalSumHeadAdded = false;

	private boolean tmaSumHeadAdded = false;

	private boolean tmaPlusSumHeadAdded = false;

	private boolean ampSumHeadAdded = false;

	private boolean maMESumHeadAdded = false;

	private CoBenefitSummaryMap coBenefitSummaryMap = null;

	public static final List tpCodesForSSIList = new ArrayList();



	/**
	 * Holds the TOA codes for which compareCopayments compares spend-down amounts instead of
	 * copayments, when both copay amounts are zero or less.
	 */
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

	@Override
	public String getSummarySectionForEdg(String edgNumString, String programCode, String toaCode, Map coTfPaymonthMap,
			String languageCd, Map caseIndividualMap, long caseNum, boolean efipFlag, boolean spendDownFlag, boolean patientPayFlag)
	{
		// Reset at the start of each call so periods from an earlier EDG are not written into this
		// summary.
		reasonCodePeriods.clear();
		genericBenefitSummaryData = new StringBuffer();
	    excludedIndividualsMap.clear();

		List grpReasonCodesPerEdg = new ArrayList();
		List indvReasonCodesPerEdg = new ArrayList();
		CoTfUtilityHelper coTfUtilityHelper = new CoTfUtilityHelper();
		Map excludedIndividualsMapLocal = new TreeMap();
		Object[] reasonCodeArray = null;

		StringBuffer summaryBuffer = new StringBuffer();
		// Periods only merge when consecutive entries are one day apart, so the map must return
		// pay months in date order.
		Iterator iterator = coTfPaymonthMap.keySet().iterator();
		String paymonth = null;
		CoTfPaymonthCargo coTfPaymonthCargo = null;
		Map coTfTraceIdCargoMap = null;
		List maUniqueExludedIndvsForPeriod = new ArrayList();
		String latestTraceIdString= null;
		java.sql.Timestamp paymonthBeginDt = null;
		java.sql.Timestamp paymonthEndDt = null;
		java.sql.Timestamp tempPaymonth = null;
        CoTfTraceIdCargo coTfTraceIdCargo  = null;
		CoTfTraceIdCargo coTfTraceIdCargo1  = null;
		CoTfTraceIdCargo coTfTraceIdCargo2  = null;
		boolean identical = false;
		boolean excludedMemberFound = false;		
		String activityType = "";
		StringBuffer reasonCodeBenefitPeriod = new StringBuffer("");
		//Flag is used to get the Section A Evidence Override message only the first
		// time the section A wording condition is satisfied.
		StringBuffer overrideBuffer = new StringBuffer();
		boolean overrideFlag = true;
		
		//Tracks whether the suspend reason override (EL1429) period has already been captured
		boolean EL1429Flag = true;
		StringBuffer exceptionReasonCodeBenefitPeriod = new StringBuffer();
		List groupReasonCdList = null;
		
		while (iterator.hasNext())
		{
			paymonth = (String) iterator.next();
			coTfPaymonthCargo = (CoTfPaymonthCargo) coTfPaymonthMap.get(paymonth);
			latestTraceIdString = coTfPaymonthCargo.getLatestTraceIdString();
			coTfTraceIdCargoMap = coTfPaymonthCargo.getTraceIdCargoMap();
			// A pay month with no cargo for its latest trace id is skipped. A run across that
			// month then closes at the date-gap check.
			coTfTraceIdCargo = (CoTfTraceIdCargo)coTfTraceIdCargoMap.get(latestTraceIdString);
				 
            if (coTfTraceIdCargo != null)
            {
            	//Section A Evidence Override message, only the first time the section A wording condition is satisfied
            	if(overrideFlag && (coTfTraceIdCargo.getEdgOverrideSw() == 'Y' || coTfTraceIdCargo.getHearingOverrideSw() == 'Y'))
            	{
            		overrideBuffer.append(coTfFontCargo.getDynamicTabular291Text()+coTfTextCargo.getBeginDateLabel() +DELIMIT_MAIN_PIPE);            		
            		overrideFlag = false;
            	}
            	groupReasonCdList = coTfTraceIdCargo.getGroupReasonsList();
            	// EL1429 is captured once. Its period starts at the begin date of the first
            	// suspended cargo that carries the code.
            	if(groupReasonCdList != null && groupReasonCdList.contains("EL1429") && EL1429Flag && coTfTraceIdCargo.getSuspendBenefitSw() == 'Y')
            	{
            		exceptionReasonCodeBenefitPeriod.append(getDateFormatted(coTfTraceIdCargo.getPaymentBeginDt()));
            		exceptionReasonCodeBenefitPeriod.append(" - ");
            		java.sql.Timestamp estimatedEligDt = null;
            		String endDt = null;
            		if("FS".equals(programCode))
	            	{
            			if(coTfTraceIdCargo.getPaymentEndDt() == null)
            			{
            				estimatedEligDt = coTfTraceIdCargo.getEdgEligibilityEndDt();
	            			//If the edg eligibility end dt is null then check the cert end dt, then the estimated elig end dt
	            			if(estimatedEligDt == null)
	            			{
	            				estimatedEligDt = coTfTraceIdCargo.getCertEndDt();
	            				if(estimatedEligDt == null)
	            					estimatedEligDt = coTfTraceIdCargo.getEstimatedEligEndDt();
	            			}
	            			endDt = (estimatedEligDt != null) ? getDateFormatted(estimatedEligDt) : coTfTextCargo.getOngoingLabel();
	            			paymonthEndDt = estimatedEligDt;
            			}
            			else
            				endDt = getDateFormatted(coTfTraceIdCargo.getPaymentEndDt());
	            	}
            		else if("TF".equals(programCode))
            		{
		            	java.sql.Timestamp estimatedEndDt = coTfTraceIdCargo.getEstimatedEligEndDt();
		            	if(estimatedEndDt != null && (paymonthBeginDt != null ? paymonthBeginDt : coTfTraceIdCargo.getPaymentBeginDt()).before(estimatedEndDt))
		            	{
		            		endDt = getDateFormatted(coTfTraceIdCargo.getEstimatedEligEndDt());
		            	}
            		}				
            		else
            			endDt = getDateFormatted(coTfTraceIdCargo.getPaymentEndDt());
            		// TF leaves endDt null unless the estimated end falls after the period start,
            		// so that case prints "Ongoing".
            		exceptionReasonCodeBenefitPeriod.append(endDt != null ? endDt : "Ongoing");
            		exceptionReasonCodePeriods.put("EL1429", exceptionReasonCodeBenefitPeriod.toString());
            		// Only the first exception override is captured for section E
            		EL1429Flag = false;
            	}
            	// Reasons are taken from the cargo that is still open (cargo1) before it is
            	// replaced below, so they belong to the period that is about to close or grow.
            	if (coTfTraceIdCargo1 != null)
	            {
	            	//Section E reasons are collected differently for MA and non-MA programs
	            	if(!("MA".equals(programCode) || "ME".equals(programCode) || "TF".equals(programCode) || "FS".equals(programCode)))
	            	{
	            		// Other programs collect reason codes only when the benefit status is a
	            		// denial-type action.
	            		if (getDenialActionForBenefitStatus(coTfTraceIdCargo1))
		            		reasonCodeArray = getGrpIndvReasonCodes(coTfTraceIdCargo1,grpReasonCodesPerEdg,indvReasonCodesPerEdg);
	            	}
	            	else
	            	{
	            		if(coTfTraceIdCargo1.getExcludedIndividualsList() != null)
	            		{
		            		// Tells the close-out step to record an excluded-individuals entry for
		            		// this period.
		            		excludedMemberFound = true;
		            		// Recreated here because closing a period sets it to null.
		            		if(maUniqueExludedIndvsForPeriod == null)
			                	maUniqueExludedIndvsForPeriod = new ArrayList();
		            		
		            		if(coTfTraceIdCargo1.getCoTfIndividualCargoMap() != null)
		            			excludedIndividualsMapLocal = coTfUtilityHelper.createExcludedIndividualsReasonList(coTfTraceIdCargo1.getCoTfIndividualCargoMap(),excludedIndividualsMapLocal,coTfTraceIdCargo1.getExcludedIndividualsList());
		            		
		            		grpReasonCodesPerEdg = coTfUtilityHelper.getGrpReasonCodesForPrograms(coTfTraceIdCargo1,grpReasonCodesPerEdg,maUniqueExludedIndvsForPeriod);
		            		reasonCodeArray = new Object[]{grpReasonCodesPerEdg,excludedIndividualsMapLocal,maUniqueExludedIndvsForPeriod};
	            		}
	            	}
	            }
            	//Capture the activity type
            	if("IN".equals(coTfTraceIdCargo.getActivityType())){
            		// Once any month is "IN", the activity type stays "IN" for every later summary
            		// line in this call.
            		activityType = coTfTraceIdCargo.getActivityType();		
            	}
                // cargo1 holds the start of the open run and cargo2 the month being compared with
                // it. On the first month only cargo1 is filled, so no comparison happens until the
                // second.
                if (coTfTraceIdCargo2 == null && coTfTraceIdCargo1 == null)
                {
                	coTfTraceIdCargo1 = coTfTraceIdCargo;
                }
	            else if (coTfTraceIdCargo2 == null)
	            {
	            	coTfTraceIdCargo2 = coTfTraceIdCargo;
	            }	            				
	            if (coTfTraceIdCargo1 != null && coTfTraceIdCargo2 != null)
	            {
	            	// Identical cargos merge only when cargo1 ends the day before cargo2 begins.
	            	// Any gap closes the period.
	            	if(areDatesDifferBy1Day(coTfTraceIdCargo1.getPaymentEndDt(),coTfTraceIdCargo2.getPaymentBeginDt()))
	            	{
	            		identical = isTraceIdCargosAreEqual(coTfTraceIdCargo1,coTfTraceIdCargo2, programCode, toaCode);
	            	}
	            	else
	            		identical = false;
	            	
	            	if (identical)
	            	{
	            		// The begin date is set only once per run, so it keeps the first month.
	            		// Example: matching Jan, Feb and Mar months give one line running from the
	            		// Jan begin date to the Mar end date.
	            		if (paymonthBeginDt == null)	            			
	            			paymonthBeginDt = coTfTraceIdCargo1.getPaymentBeginDt();
	            			
	            		if("TF".equals(programCode) && efipFlag)
	            		{
	            			java.sql.Timestamp estimatedEndDt = coTfTraceIdCargo2.getEstimatedEligEndDt();
	            			if(estimatedEndDt != null && paymonthBeginDt.before(estimatedEndDt))
		            		{
	            				paymonthEndDt = coTfTraceIdCargo2.getEstimatedEligEndDt();
		            		}
	            			else
	            			{
	            				paymonthEndDt = coTfTraceIdCargo2.getPaymentEndDt();
	            			}

	            		}
	            		else    
	            		{
	            			paymonthEndDt = coTfTraceIdCargo2.getPaymentEndDt();
	            		}	            		
	            		// The newest month becomes cargo1, so the next month is compared against
	            		// the end of the run.
	            		coTfTraceIdCargo1 = coTfTraceIdCargo;
	            		coTfTraceIdCargo2 = null;
	            		continue;	            		
	            	}
	            	else
	            	{						
	            		// No match, so the open period is closed and written out using cargo1's
	            		// dates.
	            		tempPaymonth = coTfTraceIdCargo1.getPaymentBeginDt();
	            		if (paymonthBeginDt == null)
	            			paymonthBeginDt = tempPaymonth;
	            		
	            		if("TF".equals(programCode) && efipFlag)
	            		{	            			
	            			java.sql.Timestamp estimatedEndDt = coTfTraceIdCargo1.getEstimatedEligEndDt();
	            			if(estimatedEndDt != null && paymonthBeginDt.before(estimatedEndDt))
		            		{
		            			tempPaymonth = coTfTraceIdCargo1.getEstimatedEligEndDt();
		            		}
		            		else
		            		{
		            			tempPaymonth = coTfTraceIdCargo1.getPaymentEndDt();
		            		}

	            		}
	            		else    
	            		{
	            			tempPaymonth = coTfTraceIdCargo1.getPaymentEndDt();
	            		}
	            		paymonthEndDt = tempPaymonth;
	            		
	            		summaryBuffer.append(getSummaryText(programCode, coTfTraceIdCargo1, getDateFormatted(paymonthBeginDt),getPayMonthEndDt(programCode, paymonthEndDt,coTfTraceIdCargo1),caseIndividualMap, caseNum, activityType,toaCode));
	            		
	            		if (getDenialActionForBenefitStatus(coTfTraceIdCargo1) && !("MA".equals(programCode) || "ME".equals(programCode) || "TF".equals(programCode) || "FS".equals(programCode)))
		            	{
		            		reasonCodeBenefitPeriod.append(getDateFormatted(paymonthBeginDt));
		            		reasonCodeBenefitPeriod.append(" - ");
		            		reasonCodeBenefitPeriod.append(getPayMonthEndDt(programCode, paymonthEndDt,coTfTraceIdCargo1));
		            		// The key is the period text. Because the TreeMap sorts by that text,
		            		// order follows the string, not the date, and an equal period string
		            		// replaces the earlier entry.
		            		reasonCodePeriods.put(reasonCodeBenefitPeriod.toString(), reasonCodeArray);
		            		reasonCodeBenefitPeriod = new StringBuffer("");
			            	// reasonCodeArray still holds this list. Clearing the variable stops
			            	// the next period from adding to it.
			            	grpReasonCodesPerEdg = null;
		            	}

			            if(excludedMemberFound){
	                		StringBuffer excludedMemBuf = new StringBuffer("");
	                		excludedMemBuf.append(getDateFormatted(paymonthBeginDt));
			            	excludedMemBuf.append(" - ");
			            	excludedMemBuf.append(getPayMonthEndDt(programCode, paymonthEndDt, coTfTraceIdCargo1));
			            	excludedIndividualsMap.put(excludedMemBuf.toString(),reasonCodeArray);
			            	excludedMemberFound = false;
			            	grpReasonCodesPerEdg = null;
			            	maUniqueExludedIndvsForPeriod = null;
			            }
			            
			            // Clears the dates so the next run takes its begin date from its own first
			            // month.
			            tempPaymonth = null;
			            paymonthBeginDt = null;
			            paymonthEndDt = null;
	            		coTfTraceIdCargo1 = coTfTraceIdCargo;
	            		coTfTraceIdCargo2 = null;
	            	}
	            }
            }
		}
		// The loop writes a period only when a later month fails to match, so the last open period
		// is written here.
		if (coTfTraceIdCargo1 != null)
		{		
			// A non-null begin date means a merge was in progress, and begin and end already span
			// the whole run.
			if (paymonthBeginDt == null)
			{
				paymonthBeginDt = coTfTraceIdCargo1.getPaymentBeginDt();

			if("TF".equals(programCode) && efipFlag)
            {
				java.sql.Timestamp estimatedEndDt = coTfTraceIdCargo1.getEstimatedEligEndDt();
				if(estimatedEndDt != null && paymonthBeginDt.before(estimatedEndDt))
        		{
    				paymonthEndDt = coTfTraceIdCargo1.getEstimatedEligEndDt();
        		}
    			else
    			{
    				paymonthEndDt = coTfTraceIdCargo1.getPaymentEndDt();
    			}

            }
			else    
			{
				paymonthEndDt = coTfTraceIdCargo1.getPaymentEndDt();
			}
			}
			summaryBuffer.append(getSummaryText(programCode, coTfTraceIdCargo1, getDateFormatted(paymonthBeginDt),getPayMonthEndDt(programCode, paymonthEndDt,coTfTraceIdCargo1), caseIndividualMap, caseNum,activityType,toaCode));
			
			//Section A Evidence Override message for the last benefit period
        	if(overrideFlag && (coTfTraceIdCargo1.getEdgOverrideSw() == 'Y' || coTfTraceIdCargo1.getHearingOverrideSw() == 'Y'))
        	{
        		overrideBuffer.append(coTfFontCargo.getDynamicTabular291Text()+coTfTextCargo.getBeginDateLabel() +DELIMIT_MAIN_PIPE);
        		overrideFlag = true;
        	}
        	
			// Uses the cargo from the last pay month visited, not cargo1.
			groupReasonCdList = coTfTraceIdCargo.getGroupReasonsList();
        	if(groupReasonCdList != null && groupReasonCdList.contains("EL1429") && EL1429Flag && coTfTraceIdCargo.getSuspendBenefitSw() == 'Y')
        	{
        		exceptionReasonCodeBenefitPeriod.append(getDateFormatted(coTfTraceIdCargo.getPaymentBeginDt()));
        		exceptionReasonCodeBenefitPeriod.append(" - ");
        		java.sql.Timestamp estimatedEligDt = null;
        		String endDt = null;
        		if("FS".equals(programCode))
            	{
        			if(coTfTraceIdCargo.getPaymentEndDt() == null)
        			{
        				estimatedEligDt = coTfTraceIdCargo.getEdgEligibilityEndDt();
            			//If the edg eligibility end dt is null then check the cert end dt, then the estimated elig end dt
            			if(estimatedEligDt == null)
            			{
            				estimatedEligDt = coTfTraceIdCargo.getCertEndDt();
            				if(estimatedEligDt == null)
            					estimatedEligDt = coTfTraceIdCargo.getEstimatedEligEndDt();
            			}
            			endDt = (estimatedEligDt != null) ? getDateFormatted(estimatedEligDt) : coTfTextCargo.getOngoingLabel();
            			paymonthEndDt = estimatedEligDt;
        			}
        			else
        				endDt = getDateFormatted(coTfTraceIdCargo.getPaymentEndDt());
            	}
        		else if("TF".equals(programCode))
        		{
	            	java.sql.Timestamp estimatedEndDt = coTfTraceIdCargo.getEstimatedEligEndDt();
	            	if(estimatedEndDt != null && paymonthBeginDt.before(estimatedEndDt))
	            	{
	            		endDt = getDateFormatted(coTfTraceIdCargo.getEstimatedEligEndDt());
	            	}
        		}				
        		else
        			endDt = getDateFormatted(coTfTraceIdCargo.getPaymentEndDt());
        		exceptionReasonCodeBenefitPeriod.append(endDt != null ? endDt : "Ongoing");
        		exceptionReasonCodePeriods.put("EL1429", exceptionReasonCodeBenefitPeriod.toString());
        		// Only the first exception override is captured for section E
        		EL1429Flag = false;
        	}
			
			// The final period records excluded individuals whenever cargo1 has an excluded list,
			// without needing the found flag.
			if (coTfTraceIdCargo1 != null && coTfTraceIdCargo1.getExcludedIndividualsList() != null)
            {
            if (coTfTraceIdCargo1.getCoTfIndividualCargoMap() != null)
            {
            	excludedIndividualsMapLocal = coTfUtilityHelper.createExcludedIndividualsReasonList(coTfTraceIdCargo1.getCoTfIndividualCargoMap(),excludedIndividualsMapLocal, coTfTraceIdCargo1.getExcludedIndividualsList());
            	if(maUniqueExludedIndvsForPeriod == null)
                	maUniqueExludedIndvsForPeriod = new ArrayList();
            	grpReasonCodesPerEdg = coTfUtilityHelper.getGrpReasonCodesForPrograms(coTfTraceIdCargo1,grpReasonCodesPerEdg,maUniqueExludedIndvsForPeriod);
        		reasonCodeArray = new Object[]{grpReasonCodesPerEdg,excludedIndividualsMapLocal,maUniqueExludedIndvsForPeriod};
            }
            	StringBuffer excludedMemBuf = new StringBuffer("");
        		excludedMemBuf.append(getDateFormatted(paymonthBeginDt));
            	excludedMemBuf.append(" - ");
            	excludedMemBuf.append(getPayMonthEndDt(programCode, paymonthEndDt, coTfTraceIdCargo1));
            	excludedIndividualsMap.put(excludedMemBuf.toString(),reasonCodeArray);
            	grpReasonCodesPerEdg = null;
            	maUniqueExludedIndvsForPeriod = null;
            }
			
			// Only programs other than MA, ME, TF and FS get end-reason periods. A null end date
			// prints "Ongoing".
			if (getDenialActionForBenefitStatus(coTfTraceIdCargo1) && !("MA".equals(programCode) || "ME".equals(programCode) || "TF".equals(programCode) || "FS".equals(programCode)))
         	{
             	reasonCodeArray = getGrpIndvReasonCodes(coTfTraceIdCargo,grpReasonCodesPerEdg,indvReasonCodesPerEdg);
             	reasonCodeBenefitPeriod.append(getDateFormatted(paymonthBeginDt));
             	reasonCodeBenefitPeriod.append(" - ");
//          	if pay month end date is null then need to print the End Reason Code period as Ongoing
             	reasonCodeBenefitPeriod.append(paymonthEndDt != null?getDateFormatted(paymonthEndDt) : "Ongoing");
              	reasonCodePeriods.put(reasonCodeBenefitPeriod.toString(), reasonCodeArray);
              	reasonCodeBenefitPeriod = new StringBuffer("");
               	grpReasonCodesPerEdg = null;
              	}
	     }
		
		//Merge the table header with the summary Buffer for print writer.
     StringBuffer finalBuffer = new StringBuffer();
     String maTableHeader = "";
     // The header and override text are added only when at least one summary line was written. An
     // empty summary yields only the marker and trailing text.
     if (summaryBuffer.length() > 0){
    	 	if("CC".equals(programCode) || "ME".equals(programCode) || "MA".equals(programCode)){
    	 		if ("EN".equals(languageCd) || "AR".equals(languageCd)){
    	 			// Patient pay cases show a different column heading in section C
    	 			if (patientPayFlag){
    	 				// For patient-pay cases the column heading is relabelled by replacing text
    	 				// in the standard header.
    	 				maTableHeader = CorrespondenceServices.replace(coTfTextCargo.getSummaryHeaderForCcMeMa(), "Deductible Amount", "Patient Pay Amount");
   	 			}else{
    	 				maTableHeader = coTfTextCargo.getSummaryHeaderForCcMeMa();
    	 			}
    	 			finalBuffer.append(coTfFontCargo.getDynamicTabular38Text()).append(maTableHeader).append(DELIMIT_MAIN_PIPE);
    	 		}else if ("SP".equals(languageCd)){
    	 			finalBuffer.append(coTfFontCargo.getDynamicTabular38Text()).append(coTfTextCargo.getSummaryHeaderForIsps()).
					append(DELIMIT_MAIN_PIPE);
    	 		}
			}else if ("CD".equals(programCode)){   
				if ("EN".equals(languageCd) || "AR".equals(languageCd)){ 
					finalBuffer.append(coTfFontCargo.getDynamicTabular81Text()).append(coTfTextCargo.getCdcHeaderText()).
							append(DELIMIT_MAIN_PIPE);
				}else if ("SP".equals(languageCd)){
					finalBuffer.append(coTfFontCargo.getDynamicTabular81Text()).append(coTfTextCargo.getCdcHeaderText()).
					append(DELIMIT_MAIN_PIPE);
				}
			}else if ("TF".equals(programCode)){
				if ("EN".equals(languageCd) || "AR".equals(languageCd)){
					finalBuffer.append(coTfFontCargo.getDynamicTabular70Text()).append(coTfTextCargo.getSummaryHeaderForFsTf()).
					append(DELIMIT_MAIN_PIPE);
				}else if ("SP".equals(languageCd)){  
					finalBuffer.append(coTfFontCargo.getDynamicTabular70Text()).append(coTfTextCargo.getServicePlanSummaryForProvider()).
					append(DELIMIT_MAIN_PIPE);
				}
			}
		finalBuffer.append(summaryBuffer.toString());
		finalBuffer.append(overrideBuffer.toString());
    	 }
     // Reason maps are attached to the cargo of the last pay month visited, looked up by the
     // String form of its trace id. EL1429 exception periods take precedence. Otherwise, programs
     // other than MA, ME, TF and FS get reason periods, and those four get excluded-individual
     // periods.
     if(coTfTraceIdCargoMap != null && coTfTraceIdCargo != null && coTfTraceIdCargoMap.get(String.valueOf(coTfTraceIdCargo.getTraceId())) != null)
        {
        //If there is an exception override code then only the exception override periods are set
     	if(exceptionReasonCodePeriods.get("EL1429") != null)
        	((CoTfTraceIdCargo)coTfTraceIdCargoMap.get(String.valueOf(coTfTraceIdCargo.getTraceId()))).setExceptionPeriodReasonsMap(exceptionReasonCodePeriods);
        else if (!("MA".equals(programCode) || "ME".equals(programCode) || "TF".equals(programCode) || "FS".equals(programCode)))
        	((CoTfTraceIdCargo)coTfTraceIdCargoMap.get(String.valueOf(coTfTraceIdCargo.getTraceId()))).setPeriodReasonsMap(reasonCodePeriods);
        else
        	((CoTfTraceIdCargo)coTfTraceIdCargoMap.get(String.valueOf(coTfTraceIdCargo.getTraceId()))).setExcludedPeriodReasonMap(excludedIndividualsMap);
        }
        //appending the marker BENEFITSUMMARYSTARTS so that print writer further recognizes this as starting of Cash Benefit Summary.
     return finalBuffer.toString() + "BENEFITSUMMARYSTARTS" + genericBenefitSummaryData.toString() + (coBenefitSummaryMap != null ? coBenefitSummaryMap.getCashBenefitSummaryText() : "");
	}

	/**
	 * To get summary section for edg for provider
	 * 
	 * @param edgNumString     String
	 * @param programCode      String
	 * @param toaCode  	       String
	 * @param coTfPaymonthMap  Map
	 * @param languageCd       String
	 * @param caseIndividualMap Map
	 * @param caseNum 	       long
	 * @return String
	 */
	@Override
	public String getSummarySectionForEdgForProvider(String edgNumString, String programCode, String toaCode, Map coTfPaymonthMap, String languageCd, Map caseIndividualMap, long caseNum) {

        StringBuffer summaryBuffer = new StringBuffer();

        Iterator iterator = coTfPaymonthMap.keySet().iterator();
        String paymonth = null;
        CoTfPaymonthCargo coTfPaymonthCargo = null;
        Map coTfTraceIdCargoMap = null;
        String latestTraceIdString = null;
        java.sql.Timestamp paymonthBeginDt = null;
        java.sql.Timestamp paymonthEndDt = null;
        // Holds the begin date and then the end date of cargo1 while a row is written.
        java.sql.Timestamp tempPaymonth = null;

        CoTfTraceIdCargo coTfTraceIdCargo = null;
        CoTfTraceIdCargo coTfTraceIdCargo1 = null;
        CoTfTraceIdCargo coTfTraceIdCargo2 = null;
        
        String activityType = "";
        
        boolean identical = false;

        while (iterator.hasNext()) {
            paymonth = (String)iterator.next();
            coTfPaymonthCargo = (CoTfPaymonthCargo)coTfPaymonthMap.get(paymonth);

            latestTraceIdString = coTfPaymonthCargo.getLatestTraceIdString();
            coTfTraceIdCargoMap = coTfPaymonthCargo.getTraceIdCargoMap();
            coTfTraceIdCargo = (CoTfTraceIdCargo)coTfTraceIdCargoMap.get(latestTraceIdString);
            
	        // activityType sticks once any latest trace is "IN" and is never cleared. Rows written
	        // before that stay "", and every later row, including the final one, gets "IN".
	        if ("IN".equals(coTfTraceIdCargo.getActivityType()))
        	{
	        	activityType = coTfTraceIdCargo.getActivityType();	        	
        	}

            //
            // "coTfTraceIdCargo1" and "coTfTraceIdCargo2" point to two consecutive CoTfTraceIdCargo objects.
            // If the second one starts the day after the first one ends and both are equal, the period is
            // extended and nothing is written yet. Otherwise the first object is written out and the
            // current object becomes the new first one.
            //

            if (coTfTraceIdCargo2 ==  null && coTfTraceIdCargo1 == null) {
                // First entry only: it opens the first period.
                coTfTraceIdCargo1 = coTfTraceIdCargo;

            } else if (coTfTraceIdCargo2 ==  null) {
                coTfTraceIdCargo2= coTfTraceIdCargo;
            }

            if (coTfTraceIdCargo1 != null && coTfTraceIdCargo2 != null) {

                // Equality is only checked for back-to-back periods. Any gap or overlap ends the
                // run even if the contents match.
                if (areDatesDifferBy1Day(coTfTraceIdCargo1.getPaymentEndDt(), coTfTraceIdCargo2.getPaymentBeginDt())) {
                    identical = isTraceIdCargosAreEqual(coTfTraceIdCargo1, coTfTraceIdCargo2, programCode, toaCode);

                } else {
                    identical = false;
                }

                if (identical) {
                    if (paymonthBeginDt == null) {
                        paymonthBeginDt = coTfTraceIdCargo1.getPaymentBeginDt();
                    }
                    paymonthEndDt = coTfTraceIdCargo2.getPaymentEndDt();

                    // Store the pointer to first one.
                    // 
                    coTfTraceIdCargo1 = coTfTraceIdCargo;
                    // After a merge, cargo1 and the current cargo are the same object. The next
                    // period is compared against the newest end date of the run, while
                    // paymonthBeginDt keeps the run start.
                    coTfTraceIdCargo2 = null;

                } else {

               	    tempPaymonth = coTfTraceIdCargo1.getPaymentBeginDt();
               	    if (paymonthBeginDt == null) {
               	        paymonthBeginDt = tempPaymonth;
               	    }
               	    tempPaymonth = coTfTraceIdCargo1.getPaymentEndDt();
               	    // The run end is the end of the last cargo merged, or its own end when nothing
               	    // was merged. A null end prints the ongoing label.
               	    paymonthEndDt = tempPaymonth;
  
               	    // The date range covers the whole run, but action, amount and names come from
               	    // cargo1 alone, which is the last cargo merged into the run.
               	    summaryBuffer.append(getSummaryText(programCode, coTfTraceIdCargo1, getDateFormatted(paymonthBeginDt),
               	            paymonthEndDt == null ? coTfTextCargo.getOngoingLabel() : getDateFormatted(paymonthEndDt), caseIndividualMap, true, caseNum, activityType, toaCode));

               	    tempPaymonth = null;
               	    // Clearing both dates means the next run takes its begin date from its own
               	    // first cargo.
               	    paymonthBeginDt = null;
               	    paymonthEndDt = null;

                    // Now store the pointer to second object. 
                    // The idea is that we will write out the first object.
                    // Thats why all the pointer manipulation.

               	    coTfTraceIdCargo1 = coTfTraceIdCargo;
               	    coTfTraceIdCargo2 = null;
                }    
            }
        }

        if (paymonthBeginDt == null) {
       	    // coTfPaymonthMap must hold at least one entry. With none, coTfTraceIdCargo1 is still
       	    // null here. When a merged run is still open, paymonthBeginDt is already set and keeps
       	    // the merged range.
       	    paymonthBeginDt = coTfTraceIdCargo1.getPaymentBeginDt();
       	    paymonthEndDt = coTfTraceIdCargo1.getPaymentEndDt();
        }
        // The loop writes a row only when a later period differs, so the last pending period or
        // run is always written here.
        summaryBuffer.append(getSummaryText(programCode, coTfTraceIdCargo1, getDateFormatted(paymonthBeginDt),
	            paymonthEndDt == null ? coTfTextCargo.getOngoingLabel() : getDateFormatted(paymonthEndDt), caseIndividualMap, true, caseNum, activityType, toaCode));
        
        StringBuffer finalBuffer = new StringBuffer();

        // The provider header reuses the CC/ME/MA summary header with the client wording replaced.
        String text = CorrespondenceServices.replace(coTfTextCargo.getSummaryHeaderForCcMeMa(), "Your Co-payment", "Client Co-payment");
        
        // Header lines go in front of the rows, which are already built in summaryBuffer.
        finalBuffer.append(coTfFontCargo.getDynamicTabular410Text()).append(text).append(this.DELIMIT_MAIN_PIPE);
        finalBuffer.append(coTfFontCargo.getDynamicTextBoldLocal() + coTfTextCargo.getNormalStraightLine() + this.DELIMIT_MAIN_PIPE);

        finalBuffer.append(summaryBuffer.toString());

        return finalBuffer.toString();
	}

	/**
	 * To get summary text
	 * 
	 * @param programCd         String
	 * @param coTfTraceIdCargo  CoTfTraceIdCargo
	 * @param paymonthBeginDt   String
	 * @param paymonthEndDt     String
	 * @param caseIndividualMap Map
	 * @param caseNum 	        long
	 * @param activityType 	    String
	 * @param toaCode  	        String
	 * @return String
	 */
	private String getSummaryText(String programCd, CoTfTraceIdCargo coTfTraceIdCargo, String paymonthBeginDt, String paymonthEndDt, Map caseIndividualMap, long caseNum, String activityType, String toaCode) {
        // Delegates with isForProvider set to false.
        return getSummaryText(programCd, coTfTraceIdCargo, paymonthBeginDt, paymonthEndDt, caseIndividualMap, false, caseNum, activityType, toaCode);
	}
	
	/**
	 * To get summary text
	 * 
	 * @param programCd         String
	 * @param coTfTraceIdCargo  CoTfTraceIdCargo
	 * @param paymonthBeginDt   String
	 * @param paymonthEndDt     String
	 * @param caseIndividualMap Map
	 * @param isForProvider 	boolean
	 * @param caseNum 	        long
	 * @param activityType 	    String
	 * @param toaCode - String
	 * @return String
	 */
	private String getSummaryText(String programCd, CoTfTraceIdCargo coTfTraceIdCargo, String paymonthBeginDt, String paymonthEndDt, Map caseIndividualMap, boolean isForProvider, long caseNum, String activityType, String toaCode) {
        String printString = null;
        String actionType = coTfTraceIdCargo.getActionType();

        // For approvals, take the end date from the EDG eligibility end date when it is present.
        //
        if ("AP".equals(actionType)) {

            if (coTfTraceIdCargo.getEdgEligibilityEndDt() != null) {
                paymonthEndDt = getDateFormatted(coTfTraceIdCargo.getEdgEligibilityEndDt());
            }
        }


        // Any program code other than FS, MA, ME or TF goes to the generic formatter.
        if ("FS".equals(programCd)) {
       	    printString = getSummaryTextForFS(programCd, coTfTraceIdCargo, paymonthBeginDt, paymonthEndDt, caseIndividualMap, activityType);
       	
        } else if ("MA".equals(programCd)) {
            printString = getSummaryTextForMA(programCd, coTfTraceIdCargo, paymonthBeginDt, paymonthEndDt, caseIndividualMap, activityType, caseNum, toaCode);

        } else if ("ME".equals(programCd)) {
            printString = getSummaryTextForME(programCd, coTfTraceIdCargo, paymonthBeginDt, paymonthEndDt, caseIndividualMap, activityType, caseNum, toaCode);

        } else if ("TF".equals(programCd)) {
        	printString = getSummaryTextForTF(programCd, coTfTraceIdCargo, paymonthBeginDt, paymonthEndDt, caseIndividualMap, activityType);	
        } else {
            printString = getSummaryTextForOther(programCd, coTfTraceIdCargo, paymonthBeginDt, paymonthEndDt, caseIndividualMap, activityType);
        }

        return printString;
	}
    
	/**
	 * To get summary text for FS
	 * 
	 * @param programCd         String
	 * @param coTfTraceIdCargo  CoTfTraceIdCargo
	 * @param paymonthBeginDt   String
	 * @param paymonthEndDt     String
	 * @param caseIndividualMap Map
	 * @param activityType      String
	 * @return String
	 */
    private String getSummaryTextForFS(String programCd, CoTfTraceIdCargo coTfTraceIdCargo, String paymonthBeginDt, String paymonthEndDt, Map caseIndividualMap, String activityType) {
        StringBuffer summaryBuffer = new StringBuffer();

        // Nothing is printed for a supplement. No benefit summary header or record is added
        // either, because this check runs first.
        if (coTfTraceIdCargo.getSupplementAmt() > 0.0) {

            // Nothing is printed for a supplement amount.
            //
            return summaryBuffer.toString();
        }

        List indivIdList = null;
        String actionType = null;
        actionType = coTfTraceIdCargo.getActionType();
        if ("AP".equals(actionType)) {
            indivIdList = coTfTraceIdCargo.getApprovedIndividualsList();
        }
        if (indivIdList != null) {
            // Collections.sort sorts the list in place. The elements are Strings, so ids sort by
            // text: "10" comes before "9".
            Collections.sort(indivIdList);
        }
        int size = 0;

        String name = null;
        String indvIdString = null;

        String benefitHeaderDataRecId = coTfFontCargo.getDynamicTabular43Text();


        // The header record goes into genericBenefitSummaryData once per instance. Later FS calls
        // on the same writer only add data records.
        if (!this.fapBenefitSumHeadAdded) {
        	genericBenefitSummaryData.append(coTfFontCargo.getDynamicTabular42Text() + coTfTextCargo.getCashFapBenefitHearRecText() + this.DELIMIT_MAIN_PIPE);
            
        	this.fapBenefitSumHeadAdded = true;
        }

        String actionString = getAction(coTfTraceIdCargo.getActionType(), coTfTraceIdCargo.getBenefitStatus(), programCd, activityType);

        if (indivIdList != null) {
            size = indivIdList.size();
            genericBenefitSummaryData.append(getFormattedBenefitSummaryString(paymonthBeginDt,
                    paymonthEndDt, coTfTraceIdCargo, size, benefitHeaderDataRecId, actionString));

            for (int i = 0; i < size; i++) {
                indvIdString = (String)indivIdList.get(i);
                name = (String)caseIndividualMap.get(indvIdString);
                if (i == 0) {
                    summaryBuffer.append(coTfFontCargo.getDynamicTabular41Text() +
                            paymonthBeginDt + (paymonthEndDt != null
                            ? " - " + paymonthEndDt : " - Ongoing")
                            + this.SECTION_SIGN_PIPE + actionString + this.SECTION_SIGN_PIPE +
                            getAmountPerMonth(coTfTraceIdCargo.getBenefitAmount()) + this.SECTION_SIGN_PIPE + name + DELIMIT_MAIN_PIPE);


                } else {
                    // Continuation rows leave period, action and amount empty, so the name stays
                    // in the fourth column.
                    summaryBuffer.append(coTfFontCargo.getDynamicTabular41Text() + this.SECTION_SIGN_PIPE + this.SECTION_SIGN_PIPE +
                            this.SECTION_SIGN_PIPE + name + this.DELIMIT_MAIN_PIPE);
                }
            }
        } else {
            // means the list is null...print All persons in group

            summaryBuffer.append(coTfFontCargo.getDynamicTabular41Text() +
                 paymonthBeginDt + (paymonthEndDt != null
                 ? " - " + paymonthEndDt : " - Ongoing")
                 + this.SECTION_SIGN_PIPE + actionString + this.SECTION_SIGN_PIPE +
                 getAmountPerMonth(coTfTraceIdCargo.getBenefitAmount()) + this.SECTION_SIGN_PIPE + "All Persons in the group" + this.SECTION_SIGN_PIPE + DELIMIT_MAIN_PIPE);

            // size is still 0 here, because no list was read.
            genericBenefitSummaryData.append(getFormattedBenefitSummaryString(paymonthBeginDt,
                    paymonthEndDt, coTfTraceIdCargo, size, benefitHeaderDataRecId, actionString));

        }

        return summaryBuffer.toString();
    }

	/**
	 * To get summary for text ma
	 * 
	 * @param programCd         String
	 * @param coTfTraceIdCargo  CoTfTraceIdCargo
	 * @param paymonthBeginDt   String
	 * @param paymonthEndDt     String
	 * @param caseIndividualMap Map
	 * @param activityType      String
	 * @param toaCode  	        String
	 * @param caseNum 	        long
	 * @return String
	 */
    private String getSummaryTextForMA(String programCd, CoTfTraceIdCargo coTfTraceIdCargo, String paymonthBeginDt, String paymonthEndDt, Map caseIndividualMap, String activityType, long caseNum, String toaCode) {
        StringBuffer summaryBuffer = new StringBuffer();


        List indivIdList = null;
        String actionType = "";
        String action = "";
        actionType = coTfTraceIdCargo.getActionType();
        // Amount shown for the provider: co-pay amount, or the benefit amount for a spend-down
        double amt = 0d;
        // Co-pay is assigned last, so it wins over a spend-down. Spend-down 50, benefit 120 and
        // co-pay 30 show 30. Spend-down 50 with no co-pay shows the benefit amount, 120.
        if(coTfTraceIdCargo.getSpendDownAmount() > 0)
        {
        	amt = coTfTraceIdCargo.getBenefitAmount();
        }
        if(coTfTraceIdCargo.getCoPayAmount() > 0)
        {
        	amt = coTfTraceIdCargo.getCoPayAmount();
        }
        
        // Order of checks sets the label: co-pay, then spend-down, then a spend-down type code
        // with zero spend-down. Only approvals get a special label.
        if (coTfTraceIdCargo.getCoPayAmount() > 0 && "AP".equals(actionType)) {
            action = "Patient Pay";
            
        } else if (coTfTraceIdCargo.getSpendDownAmount() > 0 && "AP".equals(actionType)) {
            action = "Deductible";
            
        }
         else if (tpCodesForSpendDownList.contains(coTfTraceIdCargo.getToaCd())
	 		&& coTfTraceIdCargo.getSpendDownAmount() == 0
	 		&& "AP".equals(actionType))
         {
        	 action = coTfTextCargo.getApprovedLabel();
         }

        else {
            action = getAction(coTfTraceIdCargo.getActionType(), coTfTraceIdCargo.getBenefitStatus(), programCd, activityType);
        }
        int size = 0;

        if ("AP".equals(actionType)) {
            indivIdList = coTfTraceIdCargo.getApprovedIndividualsList();
        } else {
            // For non-approvals, the excluded list is used only when there is no denied list.
            indivIdList = coTfTraceIdCargo.getDeniedIndividualsList();
            if (indivIdList == null) {
                indivIdList = coTfTraceIdCargo.getExcludedIndividualsList();
            }
        }

        if (indivIdList != null) {
            Collections.sort(indivIdList);
        }

        int i = 0;
        long indvId;
        String name = "";
        if (indivIdList != null) {
        	size = indivIdList.size();
            for (i = 0; i < size; i++) {
                name = (String)caseIndividualMap.get(indivIdList.get(i));

                if(i == 0) {
                	/*
                	 * End date for infants: last day of the month at age 21
                	 * if TOA_CD=FCTM  && activity_type is 'IN'.
                	 * */
                    if ("FCTM".equals(toaCode) &&
							"IN".equals(coTfTraceIdCargo.getActivityType()))
					{
						// Only the first person after sorting sets the end date, and that id must
						// parse as a long. The change applies to this row only, because
						// paymonthEndDt is a local parameter. The check uses the cargo's own
						// activity type, not the activityType argument.
						indvId = Long.parseLong(String.valueOf(indivIdList.get(i)));	
						paymonthEndDt = getLastDayOfMonthAtAge21(indvId);
					}
					// The amount column is printed for every action type, approved or not.
					summaryBuffer.append(coTfFontCargo.getDynamicTabular411Text() +
	                        paymonthBeginDt + (paymonthEndDt != null
	                        ? " - " + paymonthEndDt : " - Ongoing")
	                        + this.SECTION_SIGN_PIPE + action + this.SECTION_SIGN_PIPE +
	                        name + this.SECTION_SIGN_PIPE +indivIdList.get(i)+ this.SECTION_SIGN_PIPE + FormatDocument.formatAmount(amt) + this.DELIMIT_MAIN_PIPE);

                    } else {
                    summaryBuffer.append(coTfFontCargo.getDynamicTabular411Text() + this.SECTION_SIGN_PIPE + this.SECTION_SIGN_PIPE +
                                name + this.SECTION_SIGN_PIPE+indivIdList.get(i)+ this.SECTION_SIGN_PIPE + FormatDocument.formatAmount(amt) + this.DELIMIT_MAIN_PIPE);
                }
            }
        } else {
            // means the list is null...print the period and action only

            summaryBuffer.append(coTfFontCargo.getDynamicTabular411Text() +
                    paymonthBeginDt + (paymonthEndDt != null
                    ? " - " + paymonthEndDt : " - Ongoing")
                    + this.SECTION_SIGN_PIPE + getAction(coTfTraceIdCargo.getActionType(), coTfTraceIdCargo.getBenefitStatus(), programCd, activityType) + this.SECTION_SIGN_PIPE + this.SECTION_SIGN_PIPE +
                    this.SECTION_SIGN_PIPE + this.DELIMIT_MAIN_PIPE);

        }

        return summaryBuffer.toString();
    }

    /**
	 * To get summary for text me
	 * 
	 * @param programCd         String
	 * @param coTfTraceIdCargo  CoTfTraceIdCargo
	 * @param paymonthBeginDt   String
	 * @param paymonthEndDt     String
	 * @param caseIndividualMap Map
	 * @param activityType      String
	 * @param toaCode  	        String
	 * @param caseNum 	        long
	 * @return String
	 */
    private String getSummaryTextForME(String programCd, CoTfTraceIdCargo coTfTraceIdCargo, String paymonthBeginDt, String paymonthEndDt, Map caseIndividualMap, String activityType, long caseNum, String toaCode) {
        StringBuffer summaryBuffer = new StringBuffer();
        boolean isApproved = true;
        List indivIdList = null;
        String actionType = "";
        String action = "";
        // Amount shown in the ME summary region
        double amount = 0.0d;
        
        actionType = coTfTraceIdCargo.getActionType();
        if (coTfTraceIdCargo.getSpendDownAmount() > 0)
        {
        	amount = coTfTraceIdCargo.getBenefitAmount();
        }
        if (coTfTraceIdCargo.getCoPayAmount() > 0)
        {
        	amount = coTfTraceIdCargo.getCoPayAmount();
        }
        if (coTfTraceIdCargo.getCoPayAmount() > 0 && "AP".equals(actionType)) {
            action = "Patient Pay";
            
        } else if (coTfTraceIdCargo.getSpendDownAmount() > 0 && "AP".equals(actionType)) {
            action = "Deductible";
            
        }
         else if (tpCodesForSpendDownList.contains(coTfTraceIdCargo.getToaCd())
	 		&& coTfTraceIdCargo.getSpendDownAmount() == 0
	 		&& "AP".equals(actionType))
         {
        	 
        	 // Show the deductible amount for reason code EL9027
        	  List groupReasonCdList = coTfTraceIdCargo.getGroupReasonsList();
             // With reason code EL9027, the benefit amount replaces the default of 0 even though
             // spend-down is zero.
             if(groupReasonCdList!=null && groupReasonCdList.contains("EL9027"))
             { 
            	 amount = coTfTraceIdCargo.getBenefitAmount();
             }
        	 action = coTfTextCargo.getApprovedLabel();        	
         }
        
        else {
            action = getAction(coTfTraceIdCargo.getActionType(), coTfTraceIdCargo.getBenefitStatus(), programCd, activityType);
        }
        int size = 0;

        if ("AP".equals(actionType)) {
            indivIdList = coTfTraceIdCargo.getApprovedIndividualsList();
        } else {
            indivIdList = coTfTraceIdCargo.getDeniedIndividualsList();
            if (indivIdList == null) {
                indivIdList = coTfTraceIdCargo.getExcludedIndividualsList();
            }
            isApproved = false;
        }

        if (indivIdList != null) {
            Collections.sort(indivIdList);
        }

        int i = 0;
        String name = "";
        if (indivIdList != null) {
        	size = indivIdList.size();
            for (i = 0; i < size; i++) {
                name = (String)caseIndividualMap.get(indivIdList.get(i));

                if(i == 0) {
                    summaryBuffer.append(coTfFontCargo.getDynamicTabular411Text() +
                            paymonthBeginDt + (paymonthEndDt != null
                            ? " - " + paymonthEndDt : " - Ongoing")
                            + this.SECTION_SIGN_PIPE + action + this.SECTION_SIGN_PIPE +
                            name + this.SECTION_SIGN_PIPE +indivIdList.get(i)+ this.SECTION_SIGN_PIPE);
                    // Non-approved rows leave the amount column blank but keep the column and the
                    // record delimiter.
                    if(isApproved){
                    summaryBuffer.append(FormatDocument.formatAmount(amount) + this.DELIMIT_MAIN_PIPE);
                    } else {
                    	summaryBuffer.append(" " + this.DELIMIT_MAIN_PIPE);
                    }
                } else {
                    // Continuation rows blank out period and action so each name lines up under
                    // the first row.
                    summaryBuffer.append(coTfFontCargo.getDynamicTabular411Text() + " " + this.SECTION_SIGN_PIPE + " " + this.SECTION_SIGN_PIPE +
                                name + this.SECTION_SIGN_PIPE+indivIdList.get(i)+ this.SECTION_SIGN_PIPE);
                    if(isApproved){
                    summaryBuffer.append(FormatDocument.formatAmount(amount) + this.DELIMIT_MAIN_PIPE);
                    } else {
                    	summaryBuffer.append(" " + this.DELIMIT_MAIN_PIPE);
                    }
                }
            }
        } else {
            // means the list is null...print the period and action only

            summaryBuffer.append(coTfFontCargo.getDynamicTabular411Text() +
                    paymonthBeginDt + (paymonthEndDt != null
                    ? " - " + paymonthEndDt : " - Ongoing")
                    + this.SECTION_SIGN_PIPE + action + this.SECTION_SIGN_PIPE + "\u00a0" + this.SECTION_SIGN_PIPE +
                    this.DELIMIT_MAIN_PIPE);

        }

        return summaryBuffer.toString();
    }

    /**
	 * To get summary for text TF
	 * 
	 * @param programCd 	  String
	 * @param coTfTraceIdCargo  CoTfTraceIdCargo
	 * @param paymonthBeginDt   String
	 * @param paymonthEndDt     String
	 * @param caseIndividualMap Map
	 * @param activityType      String
	 * @return String
	 */
    private String getSummaryTextForTF(String programCd, CoTfTraceIdCargo coTfTraceIdCargo, String paymonthBeginDt, String paymonthEndDt, Map caseIndividualMap, String activityType) {
        StringBuffer summaryBuffer = new StringBuffer();

        // As with FS, a supplement returns before any cash summary header or record is added.
        if (coTfTraceIdCargo.getSupplementAmt() > 0.0) {

            // Nothing is printed for a supplement amount.
            //
            return summaryBuffer.toString();
        }

        List indivIdList = null;
        String actionType = "";
        actionType = coTfTraceIdCargo.getActionType();
        if ("AP".equals(actionType)) {
            indivIdList = coTfTraceIdCargo.getApprovedIndividualsList();

        } else {
            coTfTraceIdCargo.getDeniedIndividualsList();
        }
        if (indivIdList != null) {
            Collections.sort(indivIdList);
        }

        int i = 0;
        int size = 0;
        String name = "";


        String benefitHeaderDataRecId = coTfFontCargo.getDynamicTabular73Text();

        if (!this.cashBenefitSumHeadAdded) {

            if (coBenefitSummaryMap == null) {
                // TF entries are kept in the cash map.

                coBenefitSummaryMap = new CoBenefitSummaryMap(coTfFontCargo, coTfTextCargo);

            }
    		
           // The header text is the key and programCd is the value.
           coBenefitSummaryMap.getCashSumMap().put(coTfFontCargo.getDynamicTabular72Text() + coTfTextCargo.getCashFapBenefitHearRecText() + this.DELIMIT_MAIN_PIPE, programCd);
           this.cashBenefitSumHeadAdded = true;
        }

        String actionString = getAction(coTfTraceIdCargo.getActionType(), coTfTraceIdCargo.getBenefitStatus(), programCd, activityType);

        // Only approvals fill indivIdList here. Every other action type takes the All Persons
        // branch.
        if (indivIdList != null) {
        	size = indivIdList.size();
            coBenefitSummaryMap.getCashSumMap().put(getFormattedBenefitSummaryString(paymonthBeginDt,
                    paymonthEndDt, coTfTraceIdCargo, size, benefitHeaderDataRecId, actionString), String.valueOf(2));

            for (i = 0; i < size; i++) {
                name = (String)caseIndividualMap.get(indivIdList.get(i));

                if (i == 0) {
                    summaryBuffer.append(coTfFontCargo.getDynamicTabular71Text() + paymonthBeginDt + (paymonthEndDt != null
                            ? " - " + paymonthEndDt : " - Ongoing") + this.SECTION_SIGN_PIPE + actionString
                            + this.SECTION_SIGN_PIPE + getAmountPerMonth(coTfTraceIdCargo.getBenefitAmount())
                            + this.SECTION_SIGN_PIPE + name + this.DELIMIT_MAIN_PIPE);

                } else {
                    summaryBuffer.append(coTfFontCargo.getDynamicTabular71Text() + this.SECTION_SIGN_PIPE + this.SECTION_SIGN_PIPE +
                            this.SECTION_SIGN_PIPE + name + this.DELIMIT_MAIN_PIPE);
                }
            }

        } else {
            // means the list is null...print All persons in group

            summaryBuffer.append(coTfFontCargo.getDynamicTabular71Text() +
                 paymonthBeginDt + (paymonthEndDt != null
                 ? " - " + paymonthEndDt : " - Ongoing")
                 + this.SECTION_SIGN_PIPE + actionString + this.SECTION_SIGN_PIPE +
                 getAmountPerMonth(coTfTraceIdCargo.getBenefitAmount()) + this.SECTION_SIGN_PIPE + "All Persons in the group" + this.DELIMIT_MAIN_PIPE);

            // A denied TN case counts as size 1

            int deniedTnCgSize = 0;
			// The cash summary value is "2" for an approved list, "1" for a TN action and "0"
			// otherwise.
			if ("TN".equals(actionType)) {
				deniedTnCgSize = 1;
			} 
            coBenefitSummaryMap.getCashSumMap().put(getFormattedBenefitSummaryString(paymonthBeginDt,
                    paymonthEndDt, coTfTraceIdCargo, size, benefitHeaderDataRecId, actionString), String.valueOf(deniedTnCgSize));
        }

        return summaryBuffer.toString();
    }

   @Override
   public String getDetailSectionForEdg(String edgNumString, Map coTfPaymonthCargoMap, String programCode,
         String toaCode, String languageCode, Map caseIndividualMap, long caseNum,
         Timestamp negativeActionDt, CoTfProgramCargo coTfProgramCargo) {
      StringBuffer detailSectionBuffer = new StringBuffer();
      // Reset here so a previous call's closure output does not suppress this one.
      negActionFlag = true;
      String paymonth = null;
      String paymonthMax = null;
      Iterator iterator = coTfPaymonthCargoMap.keySet().iterator();
      Iterator iteratorMaxEdgTraceId = coTfPaymonthCargoMap.keySet().iterator();
      CoTfPaymonthCargo coTfPaymonthCargo = null;
      CoTfPaymonthCargo coTfPaymonthMaxCargo = null;
      Map coTfTraceIdCargoMap = null;
      Iterator iterator2 = null;
      String edgTraceIdString = null;
      Iterator iteratorComp = null;
      String edgTraceIdCompString = null;
      boolean maxEdgTraceId = true;
      String lastEdgTraceIdString = "";
      CoTfTraceIdCargo coTfTraceIdCargo = null;
      Timestamp paymonthBeginDt = null;
      Timestamp paymonthEndDt = null;

      StringBuffer reasonsBuffer = new StringBuffer();
      StringBuffer addTextBuf = new StringBuffer();
      StringBuffer ppBuffer = new StringBuffer();
      StringBuffer incomeBuffer = new StringBuffer();
      StringBuffer otherBuffer = new StringBuffer();
      StringBuffer indvIncomeBuffer = new StringBuffer();
      StringBuffer efipBuffer = new StringBuffer();
      StringBuffer esoCoveragesMembers = new StringBuffer();
      StringBuffer maMEFinalEdgBuffer = new StringBuffer();
      StringBuffer negActionBuffer = new StringBuffer();
      StringBuffer fapMidCertTextBuffer = new StringBuffer();

      CoTfUtilityHelper coTfUtility = new CoTfUtilityHelper();

      long oldEdgTraceId = 0;
      long newEdgTraceId = 0;
      long lastEdgTraceId = 0;
      Map coTfPaymonthCargoMaxMap = coTfPaymonthCargoMap;
      Map coTfTraceIdCargoMaxMap = null;
      Map reasonCdMap = null;
      String excludedMembersWithReasonText = "";
      boolean firstPayBeginDtFlag = true;
      // Cash zero approval message; placed after the Payment Approved for table.
      boolean cashZeroApprovalText = true;
      StringBuffer cashZeroApprovalBuffer = new StringBuffer();

      // FAP zero approval message
      boolean fapZeroApprovalText = true;
      StringBuffer fapZeroApprovalBuffer = new StringBuffer();

      // Benefit decrease due to cost of living allowance increase
      boolean benefitDecreaseEL5203 = false;

      // Benefit decrease due to SDA allotment
      boolean sdaBenefitDecreaseEL1431 = false;

      // First pass over every paymonth finds the largest EDG trace id. lastEdgTraceId starts at 0,
      // so only positive ids register. If none is positive, the string becomes "0". The loop
      // leaves coTfTraceIdCargo as the cargo of the last key visited, and that cargo is what
      // checkEfipSw receives.
      while (iteratorMaxEdgTraceId.hasNext()) {
         paymonthMax = (String) iteratorMaxEdgTraceId.next();
         coTfPaymonthMaxCargo = (CoTfPaymonthCargo) coTfPaymonthCargoMaxMap
               .get(paymonthMax);
         coTfTraceIdCargoMaxMap = coTfPaymonthMaxCargo.getTraceIdCargoMap();

         // to get the record with highest edg trace id
         iteratorComp = coTfTraceIdCargoMaxMap.keySet().iterator();
         while (iteratorComp.hasNext()) {
            edgTraceIdCompString = (String) iteratorComp.next();
            // Each key must parse as a long after trimming, otherwise NumberFormatException ends
            // the whole call.
            newEdgTraceId = Long.parseLong(edgTraceIdCompString.trim());
            if (newEdgTraceId > oldEdgTraceId) {
               lastEdgTraceId = newEdgTraceId;
               oldEdgTraceId = newEdgTraceId;
            }
            if (coTfTraceIdCargoMaxMap != null) {
               coTfTraceIdCargo = (CoTfTraceIdCargo) coTfTraceIdCargoMaxMap
                     .get(edgTraceIdCompString);
            }
         }
      }
      // efipFlag defaults to false; only the TF program checks it.
      efipFlag = false;
      if ("TF".equals(programCode)) {
         efipFlag = coTfUtility.checkEfipSw(coTfTraceIdCargo);
      }
      // Keys are matched against this text as strings, so only a key written exactly as
      // Long.toString prints it matches, such as "42". A key like " 42" or "042" parses to 42
      // above but never equals "42".
      lastEdgTraceIdString = (new Long(lastEdgTraceId)).toString();
      while (iterator.hasNext()) {
         paymonth = (String) iterator.next();
         coTfPaymonthCargo = (CoTfPaymonthCargo) coTfPaymonthCargoMap.get(paymonth);
         coTfTraceIdCargoMap = coTfPaymonthCargo.getTraceIdCargoMap();

         iterator2 = coTfTraceIdCargoMap.keySet().iterator();
         while (iterator2.hasNext()) {
            edgTraceIdString = (String) iterator2.next();
            coTfTraceIdCargo = (CoTfTraceIdCargo) coTfTraceIdCargoMap.get(edgTraceIdString);
            // A key that maps to null is skipped, but it still overwrites coTfTraceIdCargo, which
            // the closing checks read.
            if (coTfTraceIdCargo == null) {
               continue;
            }

            // Benefit decrease due to cost of living allowance increase:
            // at the first decreased EDG we check its reasons for this specific reason.
            if (("FS".equals(programCode) || "TF"
                  .equals(programCode))
                  && "DE".equals(coTfTraceIdCargo
                        .getBenefitStatus()) && !benefitDecreaseEL5203) {
               benefitDecreaseEL5203 = coTfUtility.checkColaDecreaseReason(coTfTraceIdCargo);
            }
            // Benefit decrease due to SDA allotment; the program code should be TF.
            if ("TF".equals(programCode)
                  && "DE".equals(coTfTraceIdCargo
                        .getBenefitStatus()) && !sdaBenefitDecreaseEL1431) {
               sdaBenefitDecreaseEL1431 = coTfUtility.checkSDADecreaseReason(coTfTraceIdCargo);
            }

            // FAP mid-certification message
            if ("FS".equals(programCode) && 'Y' == coTfTraceIdCargo.getMidCertificationShortenSw()) {
               fapMidCertTextBuffer.append(coTfFontCargo.getDynamicTabular23Text()
                     + coTfTextCargo.getFapMidCertText() + DELIMIT_MAIN_PIPE);
               fapMidCertTextBuffer.append(coTfFontCargo.getDynamicTabular23Text()
                     + DELIMIT_MAIN_PIPE);
            }

            paymonthBeginDt = coTfTraceIdCargo.getDetailPaymentBegDt();
            if (firstPayBeginDtFlag) {
               firstPayBeginDtFlag = false;
            }

            paymonthEndDt = coTfTraceIdCargo.getDetailPaymentEndDt();

            if (programCodeList == null) {
               // Created lazily on first use and kept for the life of the instance.
               programCodeList = new ArrayList();
            }
            // Approve actions carry no reasons, so the program list only
            // collects programs of other actions.
            if (!("AP".equals(coTfTraceIdCargo.getActionType()))
                  && programCodeList != null
                  && (!(programCodeList.contains(programCode)))) {
               programCodeList.add(programCode);
            }

            // The EFIP line is written at most once per call, for the first non-null EDG.
            if (efipFlag) {
               efipBuffer.append(coTfFontCargo.getDynamicTabular291Text()
                     + coTfTextCargo.getRespiteCarePriority1AllText() + DELIMIT_MAIN_PIPE);
               efipFlag = false;
            }

            // The negative action block runs only until the first EDG that is terminated,
            // decreased or suspended. After that, later EDGs add no closure lines for this call.
            if (negActionFlag
                  && ("TF".equals(programCode) || "FS"
                        .equals(programCode))) {
               String terminatedBegDateString = "";
               int monthDigit = 0;
               if ("DE".equals(coTfTraceIdCargo
                     .getBenefitStatus())
                     || "TN".equals(coTfTraceIdCargo.getActionType())) {
                  if (coTfTraceIdCargo.getEdgEligibilityEndDt() != null) {
                     terminatedBegDateString = getDateFormatted(coTfTraceIdCargo
                           .getEdgEligibilityEndDt());
                  } else if (coTfTraceIdCargo.getEstimatedEligEndDt() != null) {
                     terminatedBegDateString = getDateFormatted(coTfTraceIdCargo
                           .getEstimatedEligEndDt());
                  }
                  // The formatted end date is read as beginning with a month number. Two leading
                  // characters such as "03" give 3. If those two don't parse, one character is
                  // tried. An empty string, used when both end dates are null, yields 0.
                  try {
                     monthDigit = Integer
                           .parseInt(terminatedBegDateString.substring(0, 2));
                  } catch (Exception ex) {
                     CoDebugger.debugException("Error while getting month number...", ex);
                     try {
                        monthDigit = Integer.parseInt(terminatedBegDateString.substring(0,
                              1));
                     } catch (Exception ex1) {
                        monthDigit = 0;
                     }
                  }

               }
               // Lines in front of the CASH/FAP case closure
               if ("TN".equals(coTfTraceIdCargo.getActionType())) {

                  negActionBuffer.append(coTfFontCargo.getDynamicTabular291Text()
                        + coTfTextCargo.getCashFAPClosureText() + DELIMIT_MAIN_PIPE);
                  negActionBuffer.append(coTfFontCargo.getDynamicTabular291Text()
                        + DELIMIT_MAIN_PIPE);

                  // For a negative action at the family level the following text
                  // is appended.
                  if (monthDigit != 0 && "TF".equals(programCode)) {
                     String tempText = CorrespondenceServices.replace(coTfTextCargo.getAmountLabel(),
                           "MONTH", CorrespondenceServices.getMonthString(monthDigit));
                     tempText = CorrespondenceServices.replace(tempText, "MONTH",
                           CorrespondenceServices.getMonthString(monthDigit));
                     negActionBuffer.append(coTfFontCargo.getDynamicTabular291Text()
                           + tempText + DELIMIT_MAIN_PIPE);
                  }

               }

               // A suspended benefit also closes the block, although it writes no closure text
               // above.
               if ("TN".equals(coTfTraceIdCargo.getActionType())
                     || "DE".equals(coTfTraceIdCargo
                           .getBenefitStatus())
                     || 'Y' == coTfTraceIdCargo
                           .getSuspendBenefitSw()) {
                  negActionFlag = false;
               }
            }

            // Programs other than FAP and TANF print reasons per period heading. Each heading maps
            // to a group list and an individual list.
            if (!("FS".equals(programCode) || "TF"
                  .equals(programCode))) {
               reasonCdMap = coTfTraceIdCargo.getPeriodReasonsMap();
               if (reasonCdMap != null) {
                  String reasonPeriodHeading = "";
                  Object[] grpIndvReasonCodes = null;
                  List grpReasonList = null;
                  List indvReasonList = null;
                  Iterator reasons = reasonCdMap.keySet().iterator();
                  List endedReasonList = CorrespondenceServices.getEndedReasonList(languageCode, coDAOServices);
                  while (reasons.hasNext()) {
                     reasonPeriodHeading = (String) reasons.next();
                     grpIndvReasonCodes = (Object[]) reasonCdMap.get(reasonPeriodHeading);
                     // The reason lists are declared outside this loop. When an entry is not a two
                     // element array, the lists from the previous heading are used again.
                     if (grpIndvReasonCodes != null && grpIndvReasonCodes.length == 2) {
                        grpReasonList = (List) grpIndvReasonCodes[0];
                        indvReasonList = (List) grpIndvReasonCodes[1];
                     }

                     String grpReasonDescriptionText = "";
                     String indvReasonDescriptionText = "";
                     if (grpReasonList != null && grpReasonList.size() > 0) {
                        grpReasonDescriptionText = getGroupReasonsTextPerPeriod(
                              coTfTraceIdCargo, programCode, toaCode, languageCode,
                              caseNum, caseIndividualMap, grpReasonList, false, "",
                              endedReasonList);
                     }
                     if (indvReasonList != null && indvReasonList.size() > 0) {
                        indvReasonDescriptionText = getIndvReasonsTextPerPeriod(
                              coTfTraceIdCargo, programCode, toaCode, languageCode,
                              caseNum, caseIndividualMap, indvReasonList,
                              endedReasonList);
                     }
                     // The group text is trimmed before the blank check but the individual text is
                     // not, so whitespace-only individual text still prints the heading.
                     if ((grpReasonDescriptionText != null && grpReasonDescriptionText
                           .trim().length() > 0)
                           || (indvReasonDescriptionText != null && indvReasonDescriptionText
                                 .length() > 0)) {
                        reasonsBuffer.append(coTfFontCargo.getDynamicTabular23Text()
                              + reasonPeriodHeading + DELIMIT_MAIN_PIPE);
                        reasonsBuffer.append(coTfFontCargo.getDynamicTabular23Text()
                              + "The reason(s) for this action is :" + DELIMIT_MAIN_PIPE);
                        reasonsBuffer.append(coTfFontCargo.getDynamicTabular23Text()
                              + DELIMIT_MAIN_PIPE);
                        reasonsBuffer.append(grpReasonDescriptionText);
                        reasonsBuffer.append(indvReasonDescriptionText);
                        reasonsBuffer.append(coTfFontCargo.getDynamicTabular23Text()
                              + DELIMIT_MAIN_PIPE);
                     }
                  }
               }
            } else {
               // FAP and TANF show excluded-member reasons when present, otherwise group exception
               // reasons.
               reasonCdMap = coTfTraceIdCargo.getExcludedPeriodReasonMap();

               if (reasonCdMap != null) {
                  // This is an assignment, so when several EDGs carry exclusion maps, only the
                  // text from the last one survives.
                  excludedMembersWithReasonText = coTfUtility
                        .getExcludedIndvsNamesWithReasonText(this, reasonCdMap,
                              coTfTraceIdCargo, toaCode, languageCode, caseIndividualMap,
                              caseNum, programCode,
                              "The reason(s) for this action is :", coTfFontCargo,
                              coDAOServices);

               } else {
                  // Without exclusion reasons, FAP and TANF display the group
                  // exception reasons instead.
                  reasonCdMap = coTfTraceIdCargo.getExceptionPeriodReasonsMap();
                  List grpReasonList = new ArrayList();
                  String grpReasonDescriptionText = "";
                  String reasonCode = "";
                  String reasonPeriodHeading = "";
                  List endedReasonList = CorrespondenceServices.getEndedReasonList(languageCode, coDAOServices);
                  if (reasonCdMap != null) {
                     Iterator reasons = reasonCdMap.keySet().iterator();
                     // Every reason code is collected, but only the heading of the last code
                     // visited is printed for the whole group.
                     while (reasons.hasNext()) {
                        reasonCode = (String) reasons.next();
                        grpReasonList.add(reasonCode);
                        reasonPeriodHeading = (String) reasonCdMap.get(reasonCode);
                     }
                  }
                  if (grpReasonList != null && grpReasonList.size() > 0) {
                     grpReasonDescriptionText = getGroupReasonsTextPerPeriod(
                           coTfTraceIdCargo, programCode, toaCode, languageCode, caseNum,
                           caseIndividualMap, grpReasonList, false, "", endedReasonList);
                  }
                  if (grpReasonDescriptionText != null
                        && grpReasonDescriptionText.trim().length() > 0) {
                     reasonsBuffer.append(coTfFontCargo.getDynamicTabular23Text()
                           + reasonPeriodHeading + DELIMIT_MAIN_PIPE);
                     reasonsBuffer.append(coTfFontCargo.getDynamicTabular23Text()
                           + "The reason(s) for this action is :" + DELIMIT_MAIN_PIPE);
                     reasonsBuffer.append(coTfFontCargo.getDynamicTabular23Text()
                           + DELIMIT_MAIN_PIPE);
                     reasonsBuffer.append(grpReasonDescriptionText);
                     reasonsBuffer.append(coTfFontCargo.getDynamicTabular23Text()
                           + DELIMIT_MAIN_PIPE);
                  }
               }

            }

            // get specific text only once if payee is approved
            if ("TF".equals(programCode)
                  && "AP".equals(coTfTraceIdCargo.getActionType())
                  && tfSpecificText) {
               ppBuffer.append(getSpecificTextForTF(programCode, coTfTraceIdCargo,
                     getDateFormatted(paymonthBeginDt), getDateFormatted(paymonthEndDt),
                     caseIndividualMap, caseNum));
               ppBuffer.append(getAdditionalApprovedTextForPayee(coTfTraceIdCargo,
                     caseNum));
               tfSpecificText = false;
            }

            // message for income
            if (("ME".equals(programCode) || "MA"
                  .equals(programCode)) && maxEdgTraceId
                  && edgTraceIdString.equals(lastEdgTraceIdString)) {
               if (coTfTraceIdCargo.isShowIncome()) {
                  incomeBuffer.append(getEdgIncomeText(coTfTraceIdCargo, programCode,
                        toaCode, caseNum));
               }
            }

            if ("FS".equals(programCode)
                  || "TF".equals(programCode)) {
               // Only the EDG with the highest trace id gets the TP01 messages and the income
               // text.
               if (maxEdgTraceId && edgTraceIdString.equals(lastEdgTraceIdString)) {
                  // For TP01, an approved action and activity IN, display the
                  // Respite Care Priority message
                  if ("TP01".equalsIgnoreCase(toaCode)
                        && "AP".equals(coTfTraceIdCargo
                              .getActionType())
                        && "IN"
                              .equalsIgnoreCase(coTfTraceIdCargo.getActivityType())) {
                     // recoupment begin date derived from eligibility begin and run date
                     Timestamp eligBeg = coTfTraceIdCargo.getEligibilityBeginDt();
                     Timestamp cert = coTfTraceIdCargo.getEdbcRunDate();
                     Timestamp recoupBeginDate = calcFirstReturnDate(eligBeg, cert);
                     otherBuffer.append(coTfFontCargo.getDynamicTabular291Text()
                           + "\r\n");
                     otherBuffer.append(coTfFontCargo.getDynamicTabular291Text()
                           + CorrespondenceServices.replace(coTfTextCargo
                                 .getRespiteCarePriorityAnyIndividualText(),
                                 "(date)",
                                 getDateFormatted(recoupBeginDate))
                           + "\r\n");
                     otherBuffer.append(coTfFontCargo.getDynamicTabular291Text()
                           + "\r\n");
                  }
                  // FIP vendoring message for an approved TP01
                  if ("TP01".equalsIgnoreCase(toaCode)
                        && "AP".equals(coTfTraceIdCargo
                              .getActionType())
                        && coTfUtility.isFIPVendoringNotStarted(caseNum, coDAOServices)) {
                     otherBuffer.append(coTfFontCargo.getDynamicTabular291Text()
                           + coTfTextCargo.getFipVendoringReasonText()
                           + "\r\n");
                     otherBuffer.append(coTfFontCargo.getDynamicTabular291Text()
                           + "\r\n");
                  }

                  // maxEdgTraceId is cleared only for a non-overridden EDG. If the highest trace
                  // EDG is overridden, an EDG with the same trace id in a later paymonth can still
                  // print income.
                  if (coTfTraceIdCargo.getEdgOverrideSw() != 'Y') {
                     otherBuffer.append(getEdgIncomeText(coTfTraceIdCargo, programCode,
                           toaCode, caseNum));
                     maxEdgTraceId = false;
                  }
               }

            }
            // Cash zero approval message, placed after the Payment Approved for table.
            if (cashZeroApprovalText && "TF".equals(programCode)
                  && "AP".equals(coTfTraceIdCargo.getActionType())
                  && coTfTraceIdCargo.getBenefitAmount() == 0) {
               cashZeroApprovalBuffer.append(coTfFontCargo.getDynamicTabular12Text()
                     + coTfTextCargo.getOldMeBeginningProjectedIncomeRandRText()
                     + DELIMIT_MAIN_PIPE);
               cashZeroApprovalText = false;
            }

            // FAP zero approval message
            if (fapZeroApprovalText && "FS".equals(programCode)
                  && "AP".equals(coTfTraceIdCargo.getActionType())
                  && coTfTraceIdCargo.getBenefitAmount() == 0) {
               fapZeroApprovalBuffer.append(coTfFontCargo.getDynamicTabular12Text()
                     + coTfTextCargo.getMedicaidEligibilityLabel() + DELIMIT_MAIN_PIPE);
               fapZeroApprovalText = false;
            }

            // income for individual
            if (coTfTraceIdCargo.isShowIncome()) {
               indvIncomeBuffer.append(getIndividualIncome(coTfTraceIdCargo,
                     programCode, toaCode, caseIndividualMap));
            }
            addTextBuf.append(getAdditionalCoText(coTfTraceIdCargo, programCode, toaCode,
                  caseIndividualMap, caseNum));
         }
      }

      // ESO coverages message information
      if (esoCoveragesMembers != null
            && !("".equals(esoCoveragesMembers.toString().trim()))) {
         esoCoveragesMembers.append(coTfFontCargo.getDynamicTabular19Text()
               + DELIMIT_MAIN_PIPE);
         esoCoveragesMembers.append(coTfFontCargo.getDynamicTabular19Text()
               + coTfTextCargo.getClientServiceHeader() + DELIMIT_MAIN_PIPE);
      }

      // General messaging for case closure and reduction based on reason
      String contactSpecialistText = "";
      // coTfTraceIdCargo now holds the last trace cargo visited in the main loop, not the highest
      // trace id. It is null when the maps are empty or when the last key mapped to null. Decrease
      // messages are built only when no exclusion text was produced and this cargo has no
      // exception reasons.
      if (coTfTraceIdCargo != null
            && ("DE".equals(coTfTraceIdCargo
                  .getBenefitStatus()))
            && ("FS".equals(programCode) || "TF"
                  .equals(programCode))
            && (excludedMembersWithReasonText == null || excludedMembersWithReasonText
                  .trim().length() == 0)
            && coTfTraceIdCargo.getExceptionPeriodReasonsMap() == null) {
         excludedMembersWithReasonText = coTfUtility.getBenefitDecreaseReasonMessages(
               coTfFontCargo.getDynamicTabular23Text(), coDAOServices, programCode,
               caseNum, Long.parseLong(edgNumString), coTfTraceIdCargo.getTraceId(),
               coTfTraceIdCargo.getPaymentBeginDt(), coTfTraceIdCargo.getEdbcRunDate());

         // Benefit decrease due to cost of living allowance increase: if the reason
         // has not already been provided, it is added to excludedMembersWithReasonText
         if (benefitDecreaseEL5203) {
            // Get the ended reason codes
            List endedReasonList = CorrespondenceServices.getEndedReasonList(languageCode, coDAOServices);

            // Check the reason codes for EL5203
            if (!endedReasonList.contains("EL5203")) {
               excludedMembersWithReasonText = coTfUtility
                     .appendColaEL5203Rsn(excludedMembersWithReasonText, coTfFontCargo,
                           coDAOServices);
            }
            // Cleared after use so the flag state never carries into later output.
            benefitDecreaseEL5203 = false;
         }
         // Benefit decrease due to SDA allotment, added the same way
         if (sdaBenefitDecreaseEL1431) {
            // Get the ended reason codes
            List endedReasonList = CorrespondenceServices.getEndedReasonList(languageCode, coDAOServices);

            // Check the reason codes for EL1431
            if (!endedReasonList.contains("EL1431")) {
               excludedMembersWithReasonText = coTfUtility.appendSDAEL1431Rsn(
                     excludedMembersWithReasonText, coTfFontCargo, coDAOServices);
            }
            sdaBenefitDecreaseEL1431 = false;
         }
      }

      // Uses the same last cargo as above. A decrease or termination adds the contact specialist
      // line and a blank row after any period reasons.
      if (coTfTraceIdCargo != null
            && ("DE".equals(coTfTraceIdCargo
                  .getBenefitStatus()) || "TN"
                  .equals(coTfTraceIdCargo.getActionType()))) {
         // contact specialist text
         contactSpecialistText = coTfFontCargo.getDynamicTabular291Text()
               + coTfTextCargo.getResourceTypeLabel() + DELIMIT_MAIN_PIPE;
         reasonsBuffer.append(contactSpecialistText);
         reasonsBuffer.append(coTfFontCargo.getDynamicTabular291Text()
               + DELIMIT_MAIN_PIPE);

      }

      // To display Reason selected for each period
      if ((excludedMembersWithReasonText != null && excludedMembersWithReasonText.trim()
            .length() > 0) || reasonsBuffer.toString().length() > 0) {
         reasonsBuffer.append(excludedMembersWithReasonText);

      }
      // Sections are concatenated in this fixed order. Moving a line changes where it appears in
      // the notice.
      detailSectionBuffer.append(fapMidCertTextBuffer);
      detailSectionBuffer.append(efipBuffer);
      detailSectionBuffer.append(negActionBuffer);
      detailSectionBuffer.append(esoCoveragesMembers);
      detailSectionBuffer.append(maMEFinalEdgBuffer);
      detailSectionBuffer.append(reasonsBuffer);
      detailSectionBuffer.append(ppBuffer);
      detailSectionBuffer.append(incomeBuffer);
      detailSectionBuffer.append(otherBuffer);
      detailSectionBuffer.append(cashZeroApprovalBuffer);
      detailSectionBuffer.append(fapZeroApprovalBuffer);
      detailSectionBuffer.append(indvIncomeBuffer);
      // An empty additional text buffer adds nothing.
      if (addTextBuf.length() > 0) {
         detailSectionBuffer.append(addTextBuf);
      }

      return detailSectionBuffer.toString();
   }

    /**
	 * Calculates the first return date.
     * 
     * If the beginning date is the first day of the month, the return date
     * is the first day of the month after the certification date. Otherwise
     * it is the later of the first day of the month after the beginning date
     * and the first day of the month after the certification date.
	 * 
	 * @param fipEligBegDt
	 * @param fipEligCertDt
	 * @return returnDt
	 */
    private java.sql.Timestamp calcFirstReturnDate(java.sql.Timestamp fipEligBegDt, java.sql.Timestamp fipEligCertDt) {
        // Worked example: begin 15 Mar and certification 20 Feb give 1 Apr from the begin side.
        // Begin 15 Mar and certification 10 Mar give 1 Apr from both sides. Begin 1 Mar and
        // certification 20 Feb ignore the begin date and give 1 Mar.
        java.sql.Timestamp returnDt = null;
        GregorianCalendar gcElig = new GregorianCalendar();
        GregorianCalendar gcCert = new GregorianCalendar();
        int begDay = 0;
        // get day of month of beginning date
        gcElig.setTime(fipEligBegDt);
        begDay = gcElig.get(Calendar.DAY_OF_MONTH);
        // get start of month after certification
        gcCert.setTime(fipEligCertDt);
        // Adding the month before setting day 1 is safe at month ends: 31 Jan plus one month
        // clamps to 28 or 29 Feb, then becomes 1 Feb. Only the date is reset, so each input's time
        // of day is kept. A null date throws from setTime.
        gcCert.add(Calendar.MONTH, 1); 
        gcCert.set(Calendar.DATE, 1); // start of month    
        if (begDay == 1) {    
            returnDt = new java.sql.Timestamp(gcCert.getTimeInMillis());
        } else {
            //add a month 
            gcElig.add(Calendar.MONTH, 1);
            gcElig.set(Calendar.DATE, 1); // start of month
            // The comparison includes the kept time of day, so when both sides land on the same
            // first of the month, the later clock time wins. Exact ties return the certification
            // side.
            if (gcElig.after(gcCert)) { // beg date > cert date
                returnDt = new java.sql.Timestamp(gcElig.getTimeInMillis());
            } else { // cert date > beg date
                returnDt = new java.sql.Timestamp(gcCert.getTimeInMillis());
            }
        }        
        return returnDt;
    }
	
	
	/**
	 * This method builds the Program-specific Income Section of the
	 * TF Daily Print Record line.
	 * 
	 * @param coTfTraceIdCargo
	 * @param programCd
     * @param toaCd
     * @param caseNum
	 * @return String
	 */
    private String getEdgIncomeText(CoTfTraceIdCargo coTfTraceIdCargo, String programCd, String toaCd, long caseNum) {

        //initialized
        StringBuffer edgIncomeBuffer = new StringBuffer();
        
        //load actionType
        String actionType = coTfTraceIdCargo.getActionType();
        
		// Each branch casts getEdgIncome() to the budget type for that program and TOA, and a
		// cargo of another type throws ClassCastException. Unlisted program codes, and CC TOAs not
		// listed whose income is not a CCAD budget, yield an empty string.
		if ("CC".equals(programCd)) {
            if ("TP75".equals(toaCd)) {
                edgIncomeBuffer.append(getEdgCmpasIncome((EdEligCmpasBudgetCargo)coTfTraceIdCargo.getEdgIncome(), actionType, toaCd));
            } else if ("TP69".equals(toaCd)) {
                edgIncomeBuffer.append(getEdgTlcIncome((EdEligTlcBudgetCargo)coTfTraceIdCargo.getEdgIncome(), actionType, toaCd));
            } else if ("TP86".equals(toaCd)) {
                edgIncomeBuffer.append(getEdgIhfspIncome((EdEligIhfsBudgetCargo)coTfTraceIdCargo.getEdgIncome(), actionType, toaCd));
            } else if ("TA11".equals(toaCd)) {
                // TA11 goes through the ME/MC builder, which adds QI or SLMB lines only for TP26
                // or TP23, so none are added here.
                edgIncomeBuffer.append(getEdgMeMcIncome((EdEligMeBudgetCargo)coTfTraceIdCargo.getEdgIncome(), actionType, toaCd, coTfTraceIdCargo.getDetailPaymentBegDt()));
            } else if (coTfTraceIdCargo.getEdgIncome() instanceof EdEligCcadBudgetCargo) {
                edgIncomeBuffer.append(getEdgCcadIncome((EdEligCcadBudgetCargo)coTfTraceIdCargo.getEdgIncome(), actionType, toaCd));
            }
		} else if ("FS".equals(programCd)) {
            edgIncomeBuffer.append(getEdgFsIncome((EdEligFsBudgetCargo)coTfTraceIdCargo.getEdgIncome(), actionType, toaCd));
        } else if ("MA".equals(programCd)) {
            //TOAs TP08 and TA31 use the TANF income section
            if ("TP08".equals(toaCd) || "TA31".equals(toaCd)) {
				edgIncomeBuffer.append(getEdgTfIncome((EdEligTanfBudgetCargo)coTfTraceIdCargo.getEdgIncome(), actionType, toaCd));
            } else {
                edgIncomeBuffer.append(getEdgMaIncome((EdEligFmaBudgetCargo)coTfTraceIdCargo.getEdgIncome(), actionType, toaCd));
            }
		} else if ("TF".equals(programCd)) {
            if ("TP60".equals(toaCd)) {
                // TP60 uses the other-TANF budget. Every other TF TOA, including SDAC and TP01,
                // goes through the TANF builder before the SDAC block below.
                edgIncomeBuffer.append(getEdgOtgpTfIncome((EdEligOtgpBudgetCargo)coTfTraceIdCargo.getEdgIncome(), actionType, toaCd));
            } else {
                edgIncomeBuffer.append(getEdgTfIncome((EdEligTanfBudgetCargo)coTfTraceIdCargo.getEdgIncome(), actionType, toaCd));
            }

			// the SDAC budget info is read from the stored TANF budget of this trace
			if (("SDAC".equals(toaCd) || "TP01".equals(toaCd)) && !"TN".equals(actionType) && !"DN".equals(actionType)) {
				 
                // An empty cargo is the fallback, so the SDAC section is still built when the
                // lookup returns null, returns an empty array, or fails.
                EdEligTanfBudgetCargo tanfBugetCargo = new EdEligTanfBudgetCargo();
                try{
                    EdEligTanfBudgetCargo[] result = null;
                    result = coDAOServices.getEdgTFBudget(caseNum,coTfTraceIdCargo.getTraceId());
                    if(result != null && result.length>0){
                        // Only the first returned budget is used.
                        tanfBugetCargo = result[0];
                    }
                } catch ( Exception e ) {
                    // Lookup failures are logged and swallowed, and the print line is still built
                    // from the empty cargo.
                    CoDebugger.debugException("Payment standard amount not found...", e);
                }
                
                edgIncomeBuffer.append(getEdgSDACBudgetInfo(tanfBugetCargo, actionType, toaCd, coTfTraceIdCargo.getNetBenefitAmount(), coTfTraceIdCargo.getRecoupmentAmount()));
			}
		} else if ("ME".equals(programCd)) {
            edgIncomeBuffer.append(getEdgMeMcIncome((EdEligMeBudgetCargo)coTfTraceIdCargo.getEdgIncome(), actionType, toaCd, coTfTraceIdCargo.getDetailPaymentBegDt()));
        }			

        return edgIncomeBuffer.toString();
    }

    
    //TAX LINKED CREDIT
    //obtain tlc income budget text
    private StringBuffer getEdgTlcIncome(EdEligTlcBudgetCargo edEligTlcBudgetCargo, String actionType, String toaCd) {
        //initialized
        StringBuffer tlcBuffer = new StringBuffer();

        //loaded in member on the fly
        double totalExpenseAmount = edEligTlcBudgetCargo.getTotCntblExpAmt();

        //loaded in member on the fly
        double expenseLimitAmount = edEligTlcBudgetCargo.getExpLimitAmt();
        
        //format
        String totalExpense = FormatDocument.formatAmount(totalExpenseAmount).trim();
        // The budget cargo must be non-null, since there is no fallback here. Both lines always
        // print, whatever the action type.
        String expenseLimit = FormatDocument.formatAmount(expenseLimitAmount).trim();
        
        //total expense
		tlcBuffer.append(coTfFontCargo.getDynamicTabular22Text() + coTfTextCargo.getTotalExpenseLabel() + SECTION_SIGN_PIPE + totalExpense + DELIMIT_MAIN_PIPE);

        //expense limit
		tlcBuffer.append(coTfFontCargo.getDynamicTabular22Text() + coTfTextCargo.getExpenseLimitLabel() + SECTION_SIGN_PIPE + expenseLimit + DELIMIT_MAIN_PIPE);

        return tlcBuffer;
    }

    //OTHER TANF INCOME BUDGET
    /**
     * This method builds the income lines for the other TANF budget section
     * 
     * @param edEligOtgpBudgetCargo
     * @param actionType
     * @param toaCd
     * @return StringBuffer
     */
    private StringBuffer getEdgOtgpTfIncome(EdEligOtgpBudgetCargo edEligOtgpBudgetCargo, String actionType, String toaCd) {
    	StringBuffer otgpBuffer = new StringBuffer();
    	double cntblNetIncomeAmount = 0;
    	double netIncomeLimitAmount = 0;
    	String otgpResult = null;
    	
    	// A null budget leaves the amounts at 0 and the result null. "AP" then prints a 0 net
    	// income line, and other actions print nothing.
    	if(edEligOtgpBudgetCargo != null){
    		cntblNetIncomeAmount = edEligOtgpBudgetCargo.getCntblIncAmt();
    		otgpResult = edEligOtgpBudgetCargo.getOtGpIncRsltCd();
    		netIncomeLimitAmount = edEligOtgpBudgetCargo.getOtGpIncLimitAmt();    		
    	}
    	
    	String cntblNetIncome = FormatDocument.formatAmount(cntblNetIncomeAmount).trim();
    	String netIncomeLimit = FormatDocument.formatAmount(netIncomeLimitAmount).trim();
    	
    	// "AP" prints only net countable income, whatever the result code. Other actions need a
    	// result code other than null, "NA" or a single blank, and then print both income and
    	// limit.
    	if("AP".equals(actionType)){
    		otgpBuffer.append(coTfFontCargo.getDynamicTabular22Text() + coTfTextCargo.getNetCountableIncomeText()
    				+ SECTION_SIGN_PIPE + cntblNetIncome + DELIMIT_MAIN_PIPE);
    		    		
    	} else if(otgpResult != null && !otgpResult.equals("NA") && !otgpResult.equals(" ")) {

    		otgpBuffer.append(coTfFontCargo.getDynamicTabular22Text() + coTfTextCargo.getNetCountableIncomeText()
    			+ SECTION_SIGN_PIPE + cntblNetIncome + DELIMIT_MAIN_PIPE);    		

    		otgpBuffer.append(coTfFontCargo.getDynamicTabular22Text() + coTfTextCargo.getNetCountableIncomeLimitText()
    				+ SECTION_SIGN_PIPE + netIncomeLimit + DELIMIT_MAIN_PIPE);			    		   		   		
    	}
    	
    	return otgpBuffer;
    }
    //TANF
    private StringBuffer getEdgTfIncome(EdEligTanfBudgetCargo edEligTanfBudgetCargo, String actionType, String toaCd) {
        //initialized
        StringBuffer tanfIncomeBuffer = new StringBuffer();
        
        //initialized
        double netIncomeLimitAmount = 0.0;        
        //declared
        String netIncomeResult = null;
        
        //loaded in member on the fly
        if (edEligTanfBudgetCargo != null) {
			// Limit selection order: a part B recipient-needs result wins, then part A, both
			// paired with the recipient needs standard. Only when both are "NA" do the budgetary
			// needs result and standard apply. These result codes must be non-null, since equals
			// is called on them directly.
			if (edEligTanfBudgetCargo.getRecNeedsPrtbTestRsltCd().equals("NA"))
		 	{
				if (edEligTanfBudgetCargo.getRecNeedsPrtaTestRsltCd().equals("NA"))
				{	
					netIncomeResult = edEligTanfBudgetCargo.getBudNeedsTestRsltCd();
					netIncomeLimitAmount = edEligTanfBudgetCargo.getBudNeedsStdAmt();

				}
				else{
					netIncomeResult = edEligTanfBudgetCargo.getRecNeedsPrtaTestRsltCd();
					netIncomeLimitAmount = edEligTanfBudgetCargo.getRecNeedsStdAmt();
				}	
		    }
		   else
			{
			netIncomeResult = edEligTanfBudgetCargo.getRecNeedsPrtbTestRsltCd();
			netIncomeLimitAmount = edEligTanfBudgetCargo.getRecNeedsStdAmt();
			}
		}
		else {
			// A missing budget yields a blank result, so no limit line is printed and the limit
			// stays 0.
			netIncomeResult = " ";
		}
        
        
        //format
        String netIncomeLimit = FormatDocument.formatAmount(netIncomeLimitAmount).trim();
        
        //budget detail
        if (!"AP".equals(actionType) && !(netIncomeResult.equals("NA") || netIncomeResult.equals(" "))) {
			// This section prints only the limit, never a countable income line, and never for
			// action type "AP".
			tanfIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() + coTfTextCargo.getNetCountableIncomeLimitText() + SECTION_SIGN_PIPE + netIncomeLimit + DELIMIT_MAIN_PIPE);
        }
        
        //done    				        
    	return tanfIncomeBuffer;
    }     
     
 
    //MA
    private StringBuffer getEdgMaIncome(EdEligFmaBudgetCargo edEligFmaBudgetCargo, String actionType, String toaCd) {
        //initialized
        StringBuffer maIncomeBuffer = new StringBuffer();
        //if null, initialized on the fly
        EdEligFmaBudgetCargo localFmaBudgetCargo = (edEligFmaBudgetCargo == null) ? new EdEligFmaBudgetCargo() : edEligFmaBudgetCargo;
        
        //loaded in member on the fly
        double cntblNetIncomeAmount = localFmaBudgetCargo.getNetCntblIncAmt();
        //loaded in member on the fly
        double netIncomeLimitAmount = localFmaBudgetCargo.getFmaIncLimitAmt();
        //loaded in member on the fly
		String netIncomeResult = localFmaBudgetCargo.getFmaIncRsltCd();
        
        //format
        String cntblNetIncome = FormatDocument.formatAmount(cntblNetIncomeAmount).trim();
        String netIncomeLimit = FormatDocument.formatAmount(netIncomeLimitAmount).trim();
        
        //net countable income
		if("AP".equals(actionType)) {
			// "AP" prints only net countable income. Other actions print income and limit unless
			// the result is "NA" or a single blank.
			maIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() + coTfTextCargo.getNetCountableIncomeText()
					+ SECTION_SIGN_PIPE + cntblNetIncome + DELIMIT_MAIN_PIPE);
		} else if(!netIncomeResult.equals("NA") && !netIncomeResult.equals(" ")) {
			maIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() + coTfTextCargo.getNetCountableIncomeText()
					+ SECTION_SIGN_PIPE + cntblNetIncome + DELIMIT_MAIN_PIPE);
			
			//income limit
			maIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() + coTfTextCargo.getNetCountableIncomeLimitText()
					+ SECTION_SIGN_PIPE + netIncomeLimit + DELIMIT_MAIN_PIPE);
		}			
    
        return maIncomeBuffer;
    }     
    
    //FS
    /**
     * This method builds the FAP income lines.
     * 
     * @param edEligFsBudgetCargo
     * @param actionType
     * @param toaCd
     * @return fsIncomeBuffer - StringBuffer
     */
    private StringBuffer getEdgFsIncome(EdEligFsBudgetCargo edEligFsBudgetCargo, String actionType, String toaCd) {
        //initialized
        StringBuffer fsIncomeBuffer = new StringBuffer();
        //if null, initialized on the fly
        EdEligFsBudgetCargo localFsBudgetCargo = (edEligFsBudgetCargo == null) ? new EdEligFsBudgetCargo() : edEligFsBudgetCargo;
        
        //loaded in member on the fly
        double cntblGrossIncomeAmount = localFsBudgetCargo.getCntblGrsIncAmt();
        //loaded in member on the fly
        double cntblNetIncomeAmount = localFsBudgetCargo.getNetIncAmt();
        //loaded in member on the fly
        double netIncomeLimitAmount = localFsBudgetCargo.getNetIncLimitAmt();
        //loaded in member on the fly
        double grossIncomeLimitAmount = localFsBudgetCargo.getGrsIncLimitAmt();
        //loaded in member on the fly
        String grossIncomeResult = localFsBudgetCargo.getGrsTestRsltCd();
        // Null result codes become a single blank, so the equals checks below cannot throw and
        // treat a missing result like "NA".
        grossIncomeResult = (grossIncomeResult == null) ? " " : grossIncomeResult;
        //loaded in member on the fly
        String netIncomeResult = localFsBudgetCargo.getNetTestRsltCd();
        netIncomeResult = (netIncomeResult == null) ? " " : netIncomeResult;
        
        //format
        String cntblGrossIncome = FormatDocument.formatAmount(cntblGrossIncomeAmount).trim();
        String cntblNetIncome = FormatDocument.formatAmount(cntblNetIncomeAmount).trim();
        String netIncomeLimit = FormatDocument.formatAmount(netIncomeLimitAmount).trim();
        String grossIncomeLimit = FormatDocument.formatAmount(grossIncomeLimitAmount).trim();
        
		//monthly income
		if ("AP".equals(actionType)) {
			// "AP" prints three heading lines (check text, an empty line, monthly income text)
			// before the net amount. Gross amounts are never printed for "AP".
			fsIncomeBuffer.append(coTfFontCargo.getDynamicTabular23Text() + 
					coTfTextCargo.getFapMonthlyIncomeTextForTfCheck() + DELIMIT_MAIN_PIPE);
			//empty label line
			fsIncomeBuffer.append(coTfFontCargo.getDynamicTabular23Text() + DELIMIT_MAIN_PIPE);
			fsIncomeBuffer.append(coTfFontCargo.getDynamicTabular23Text() + coTfTextCargo.getFapMonthlyIncomeText() + DELIMIT_MAIN_PIPE);
				
			//only net countable amount
			fsIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() + 
					((coTfTextCargo.getNetCountableIncomeText() != null)?
							coTfTextCargo.getNetCountableIncomeText():"")
					+ SECTION_SIGN_PIPE + cntblNetIncome + DELIMIT_MAIN_PIPE);
		} else {
			//gross countable amount
			if(!grossIncomeResult.equals("NA") && !grossIncomeResult.equals(" ")) {
				// Null label texts print as empty rather than as "null".
				fsIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text()+((coTfTextCargo.getGrossCountableIncomeText() != null) ? coTfTextCargo.getGrossCountableIncomeText():"") + SECTION_SIGN_PIPE + cntblGrossIncome + DELIMIT_MAIN_PIPE);
				fsIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() + ((coTfTextCargo.getGrossCountableIncomeLimitText() != null) ? coTfTextCargo.getGrossCountableIncomeLimitText():"") + SECTION_SIGN_PIPE + grossIncomeLimit + DELIMIT_MAIN_PIPE);
			}
			
			//net countable amount
			if(!netIncomeResult.equals("NA") && !netIncomeResult.equals(" ")) {
				fsIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() + 
						((coTfTextCargo.getNetCountableIncomeText() != null)?
								coTfTextCargo.getNetCountableIncomeText():"")
						+ SECTION_SIGN_PIPE + cntblNetIncome + DELIMIT_MAIN_PIPE);
				fsIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() + 
						((coTfTextCargo.getNetCountableIncomeLimitText() != null)?
								coTfTextCargo.getNetCountableIncomeLimitText():"")
						+ SECTION_SIGN_PIPE + netIncomeLimit + DELIMIT_MAIN_PIPE);
			}
        }
        
        //done    				        
    	return fsIncomeBuffer;
    }
    	
    //ME
    private StringBuffer getEdgMeMcIncome(EdEligMeBudgetCargo edEligMeBudgetCargo, String actionType, String toaCd, java.sql.Timestamp aRequestDate) {
        //initialized
        StringBuffer mcMeIncomeBuffer = new StringBuffer();

        //loaded in member on the fly
        double cntblNetIncomeAmount = edEligMeBudgetCargo.getNetCntblIncAmt();
        //loaded in member on the fly
        double netIncomeLimitAmount = edEligMeBudgetCargo.getIncLimitAmt();
        //loaded in member on the fly
        String incomeResult = edEligMeBudgetCargo.getIncTestRsltCd();
        
        //format
        String cntblNetIncome = FormatDocument.formatAmount(cntblNetIncomeAmount).trim();
        String netIncomeLimit = FormatDocument.formatAmount(netIncomeLimitAmount).trim();
        
        // Fixed limits for the QI and SLMB sections. The QMB value is shared by both, and the SLMB
        // and QMB values are replaced when a budget type code is present.
        String qiIncomeLimit  = FormatDocument.formatAmount(new Double("1048")).trim();
        String qmbIncomeLimit  = FormatDocument.formatAmount(new Double("776")).trim();
        String slmbIncomeLimit  = FormatDocument.formatAmount(new Double("990")).trim();
        
        // A null result prints like "NA": no lines unless the action is "AP".
        if (incomeResult == null) {
            incomeResult = " ";
        }
        
        if ("AP".equals(actionType)) {
			//net countable amount
			mcMeIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() + 
					coTfTextCargo.getNetCountableIncomeText()
					+ SECTION_SIGN_PIPE + cntblNetIncome + DELIMIT_MAIN_PIPE);
		} else if(!incomeResult.equals("NA") && !incomeResult.equals(" ")) {
			//net countable amount
			mcMeIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() + 
					coTfTextCargo.getNetCountableIncomeText()
					+ SECTION_SIGN_PIPE + cntblNetIncome + DELIMIT_MAIN_PIPE);
			//income limit
			mcMeIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() + 
					coTfTextCargo.getNetCountableIncomeLimitText()
					+ SECTION_SIGN_PIPE + netIncomeLimit + DELIMIT_MAIN_PIPE);
		}

        String budgetTypeCd = null;
        budgetTypeCd = edEligMeBudgetCargo.getLtcBudgetCd();
        
        // Only TP26 and TP23 get the extra QI or SLMB limit lines.
        if ("TP26".equals(toaCd)) {
        
            mcMeIncomeBuffer.append(getQIIncomeText(qiIncomeLimit, qmbIncomeLimit, budgetTypeCd, aRequestDate, cntblNetIncomeAmount, netIncomeLimitAmount));
            
        } else if ("TP23".equals(toaCd)) {
        
            mcMeIncomeBuffer.append(getSLMBIncomeText(slmbIncomeLimit, qmbIncomeLimit, budgetTypeCd, aRequestDate, cntblNetIncomeAmount, netIncomeLimitAmount));

        }
        
        // blank out missing values that were printed as "null"
        String newmcMeIncomeBuffer = CorrespondenceServices.replace(mcMeIncomeBuffer.toString(),"null"," ");
        // The replacement ran over the whole section, including the QI and SLMB lines, so any
        // label containing the letters "null" is changed too.
        mcMeIncomeBuffer  = new StringBuffer();
        mcMeIncomeBuffer.append(newmcMeIncomeBuffer);
        
        //done    				        
    	return mcMeIncomeBuffer;        
    }
    
    private  String getQIIncomeText(String qiIncomeLimit, String qmbIncomeLimit, String  budgetTypeCd, java.sql.Timestamp requestDate, double cntblNetIncomeAmount, double netIncomeLimitAmount) {
        //initialized
        StringBuffer qiIncomeBuffer = new StringBuffer();
        double tempAmount = 0;

        qiIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() + 
                coTfTextCargo.getQiIncomeLimitText()
                + SECTION_SIGN_PIPE + qiIncomeLimit + DELIMIT_MAIN_PIPE);
        
        // the QMB income limit is shown only after the first month of certification
			if (isAfterFirstMonthOfCertification) {
				// tempAmount is always 0, so the QMB limit line prints only when net countable
				// income is above zero. Otherwise the flag is cleared on this instance, which also
				// suppresses the QMB line for later QI or SLMB sections built by this writer.
				if (tempAmount < cntblNetIncomeAmount) {
					qiIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() + 
							coTfTextCargo.getQmbIncomeLimitText()
							+ SECTION_SIGN_PIPE + qmbIncomeLimit + DELIMIT_MAIN_PIPE);
				}//no countable income, so the QMB limit is suppressed
				else{
					isAfterFirstMonthOfCertification = false;
				}
			}
        return qiIncomeBuffer.toString();
    }
    
    private  String getSLMBIncomeText(String slmbIncomeLimit,String qmbIncomeLimit,String budgetTypeCd, java.sql.Timestamp aRequestDate, double cntblNetIncomeAmount, double netIncomeLimitAmount){
        
        double tempAmount = 0; 
        //initialized
        StringBuffer slmbIncomeBuffer = new StringBuffer();

		//with a budget type code the limits come from the budget
		if (budgetTypeCd != null) {
			// A non-null budget type code replaces both passed-in limits. SLMB then shows the
			// budget's income limit and QMB shows tempAmount, which is 0. These two values are not
			// trimmed, so they keep any padding formatAmount returns.
			slmbIncomeLimit = FormatDocument.formatAmount(netIncomeLimitAmount); 
			qmbIncomeLimit = FormatDocument.formatAmount(tempAmount); 
		}
        slmbIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() +
                coTfTextCargo.getSlmbIncomeLimitText()
                + SECTION_SIGN_PIPE + slmbIncomeLimit + DELIMIT_MAIN_PIPE);
        

        // Same rule as the QI section: with tempAmount at 0, the QMB line needs positive net
        // countable income, and a zero or negative amount clears the shared flag.
        if (isAfterFirstMonthOfCertification)  {
            if (tempAmount < cntblNetIncomeAmount) {
                slmbIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() +
                        coTfTextCargo.getQmbIncomeLimitText()
                        + SECTION_SIGN_PIPE + qmbIncomeLimit + DELIMIT_MAIN_PIPE);
            } else {
                //no countable income, so the QMB limit is suppressed
                isAfterFirstMonthOfCertification = false;
            }
            
        }
        
        return slmbIncomeBuffer.toString();               

    }


	/***
	 * This method returns the counted Edg-Ccad Income
	 * @param edEligCcadBudgetCargo EdEligCcadBudgetCargo object
	 * @param actionType String
	 * @param toaCd String
	 * @return StringBuffer
	 */
	private StringBuffer getEdgCcadIncome (
		EdEligCcadBudgetCargo edEligCcadBudgetCargo,
		String actionType,
		String toaCd)

	{
		StringBuffer ccadIncomeBuffer
		= new StringBuffer ();
		//
		// initialize all necessary object instances
		//
		double cntblNetIncomeAmount
			=   edEligCcadBudgetCargo.getNetCntblIncAmt ();
		double netIncomeLimitAmount
			=   edEligCcadBudgetCargo.getIncLimitAmt    ();
		// This result is only read when actionType is not "AP", so it must be non-null then. Only
		// the exact values "NA" and a single space suppress the rows; "" or " NA" still print
		// both.
		String incomeResult
			=   edEligCcadBudgetCargo.getIncTestRsltCd  ();
		//
		// this gets the formatted values
		//
		String cntbleNetIncome
			=   FormatDocument.formatAmount (
				cntblNetIncomeAmount).trim  ();
		String netIncomeLimit
			=   FormatDocument.formatAmount (
				netIncomeLimitAmount).trim  ();
		// Matching on the literal keeps a null actionType safe; it falls into the non-approval
		// branch.
		if ("AP".equals (actionType))
		{
			//
			// on approval, only the net countable income is shown,
			// and only for copay TOAs
			//
			if (AValidationDocs.copayToas.contains(toaCd))
			{
				// On approval a non-copay TOA gets an empty buffer, so callers can receive nothing
				// for this section.
				ccadIncomeBuffer.append
				(	coTfFontCargo.getDynamicTabular22Text    ()
					+   coTfTextCargo.getNetCountableIncomeText  ()
					+   SECTION_SIGN_PIPE
					+   cntbleNetIncome
					+   DELIMIT_MAIN_PIPE
				);
			}
		}
		else
		{
			//
			// otherwise, no display when
			// the incomeResult says NA or is blank
			//
			if  (incomeResult.equals ("NA")
					||  incomeResult.equals (" "))
			{
				//
				// no display when incomeResult is NA
				//
			}
			else
			{
				//
				// net countable income
				//
				ccadIncomeBuffer.append
				(	coTfFontCargo.getDynamicTabular22Text    ()
					+   coTfTextCargo.getNetCountableIncomeText  ()
					+   SECTION_SIGN_PIPE
					+   cntbleNetIncome
					+   DELIMIT_MAIN_PIPE
				);
				//
				// net income limit
				//
				ccadIncomeBuffer.append
				(	coTfFontCargo.getDynamicTabular22Text    ()
					+   coTfTextCargo.getNetCountableIncomeText  ()
					+   SECTION_SIGN_PIPE
					+   netIncomeLimit
					+   DELIMIT_MAIN_PIPE
				);
			}
		}
		return ccadIncomeBuffer;
	}

	/***
	 * This method returns the counted Edg Ihfsp Income
	 * @param edEligIhfsBudgetCargo EdEligIhfsBudgetCargo object
	 * @param actionType String
	 * @param toaCd String
	 * @return StringBuffer
	 */
	private StringBuffer getEdgIhfspIncome (
		EdEligIhfsBudgetCargo edEligIhfsBudgetCargo,
		String actionType,
		String toaCd)
	{
		StringBuffer ihfsIncomeBuffer    = new StringBuffer ();
		//
		// initialize all necessary object instances
		//
		double cntblGrossIncomeAmount
			=   edEligIhfsBudgetCargo.getTotIncAmt  ();
		// The limit shown for this budget is the SMI level amount. The value shown as net
		// countable income is the total income, not a net figure.
		double netIncomeLimitAmount
			=   edEligIhfsBudgetCargo.getSmiLevelAmt ();
		String incomeResult
			= edEligIhfsBudgetCargo.getIncTestRsltCd  ();
		//
		// this gets the formatted values
		//
		String cntblGrossIncome
			= FormatDocument.formatAmount
			(   cntblGrossIncomeAmount).trim   ();
		//
		// the total income is shown as the net countable income
		//
		String cntbleNetIncome   = cntblGrossIncome;
		String netIncomeLimit
			= FormatDocument.formatAmount (
				netIncomeLimitAmount).trim   ();
		if ("AP".equals(actionType))
		{
			//
			// on approval, the incomeResult is ignored;
			// only copay TOAs show the income
			//
			if (AValidationDocs.copayToas.contains(toaCd))
			{
				ihfsIncomeBuffer.append
					(coTfFontCargo.getDynamicTabular22Text    ()
					 + coTfTextCargo.getNetCountableIncomeText   ()
					 + SECTION_SIGN_PIPE
					 + cntbleNetIncome
					 + DELIMIT_MAIN_PIPE
					);
			}
		}
		else
		{
			//
			// otherwise, no display when
			// the incomeResult says NA or is blank
			//
			if  (incomeResult.equals ("NA")
					||  incomeResult.equals (" "))
			{
				//
				// do NOT display when incomeResult is NA!
				//
			}
			else
			{
				//
				// net countable income
				//
				ihfsIncomeBuffer.append
					(coTfFontCargo.getDynamicTabular22Text    ()
					 + coTfTextCargo.getNetCountableIncomeText  ()
					 + SECTION_SIGN_PIPE
					 + cntbleNetIncome
					 + DELIMIT_MAIN_PIPE
					);
				//
				// income limit
				//
				ihfsIncomeBuffer.append
					(coTfFontCargo.getDynamicTabular22Text    ()
					 + coTfTextCargo.getNetCountableIncomeText  ()
					 + SECTION_SIGN_PIPE
					 + netIncomeLimit
					 + DELIMIT_MAIN_PIPE
					);
			}

		}
		return ihfsIncomeBuffer;
	}

	/***
	 * This method returns the counted Edg-Cmpas Income
	 * @param edEligCmpasBudgetCargo EdEligCmpasBudgetCargo object
	 * @param actionType String
	 * @param toaCd String
	 * @return StringBuffer
	 */
	private StringBuffer getEdgCmpasIncome (
		EdEligCmpasBudgetCargo edEligCmpasBudgetCargo,
		String actionType,
		String toaCd)
	{
		StringBuffer cmpasIncomeBuffer    = new StringBuffer ();
		//
		// initialize all necessary object instances
		//
		double cntblNetIncomeAmount
			=   edEligCmpasBudgetCargo.getNetCntblIncAmt ();
		double netIncomeLimitAmount
			=   edEligCmpasBudgetCargo.getIncLimitAmt  ();
		//
		// this gets the formatted values
		//
		String cntbleNetIncome
			=   FormatDocument.formatAmount (
				cntblNetIncomeAmount).trim ();
		String netIncomeLimit
			=   FormatDocument.formatAmount (
				netIncomeLimitAmount).trim ();
		// Unlike the CCAD and IHFS sections, this one never looks at the income test result, so a
		// non-approval always prints both rows.
		if  ("AP".equals (actionType))
		{
			//
			// on approval, only copay TOAs show the income
			//
			if  (AValidationDocs.copayToas.contains (toaCd))
			{
				cmpasIncomeBuffer.append
					(coTfFontCargo.getDynamicTabular22Text    ()
					 + coTfTextCargo.getNetCountableIncomeText  ()
					 + SECTION_SIGN_PIPE
					 + cntbleNetIncome
					 + DELIMIT_MAIN_PIPE
					);
			}
		}
		else
		{
			//
			// otherwise, we display all results
			//
			// net countable income
			//
			cmpasIncomeBuffer.append
				(coTfFontCargo.getDynamicTabular22Text    ()
				 + coTfTextCargo.getNetCountableIncomeText  ()
				 + SECTION_SIGN_PIPE
				 + cntbleNetIncome
				 + DELIMIT_MAIN_PIPE
				);
			//
			// income limit
			//
			cmpasIncomeBuffer.append
				(coTfFontCargo.getDynamicTabular22Text    ()
				 + coTfTextCargo.getNetCountableIncomeText  ()
				 + SECTION_SIGN_PIPE
				 + netIncomeLimit
				 + DELIMIT_MAIN_PIPE
				);
		}
		return cmpasIncomeBuffer;

	}



	/***
	 * This method returns the Service summary plan for Cc waiver provider
	 * @param indvServicesMap Map
	 * @param caseIndividualMap Map
	 * @param indvIspMap Map
	 * @param toaCd String - TOA CODE
	 * @return String
	 */
	@Override
	public String getServiceSummaryPlanForCcWaiverProvider
	(   Map indvServicesMap,
		Map caseIndividualMap,
		Map indvIspMap,
		String toaCd)
	{
		/**
		 * Service summary plan yet to implement
		 *
		 **/
		StringBuffer finalBuffer
			=   new StringBuffer  ();

		return finalBuffer.toString ();
	}

	/***
	 * This method returns the Service Details For Edg
	 * @param indvServicesMap Map object
	 * @param caseIndividualMap Map object
	 * @return String
	 */
	@Override
	public String getServiceDtlsSectionForEdg
	(   Map indvServicesMap,
		Map caseIndividualMap)
	{
		StringBuffer finalBuffer
			=   new StringBuffer  ();
		return finalBuffer.toString ();
	}




	/***
	 * This method compares the  CoTfTraceIdCargo object with its previous object
	 * @param coTfTraceIdCargo1 CoTfTraceIdCargo previous object
	 * @param coTfTraceIdCargo2 CoTfTraceIdCargo current object
	 * @param toaCode String
	 * @return boolean
	 */
	private boolean compareCargosForCC
	(   CoTfTraceIdCargo coTfTraceIdCargo1,
		CoTfTraceIdCargo coTfTraceIdCargo2,
		String toaCode)
	{
		/**
		 * Each Trace ID has an Action type. If both Action Types are not same then
		 * two trace ID are not same. If Actions are same then
		 * approvals compare the copayments and the approved individuals,
		 * other actions compare the denied individuals.
		 **/
		boolean result = false;

		// The action type of the first cargo must be non-null. Different action types always make
		// the trace IDs unequal, whatever the lists hold.
		if (coTfTraceIdCargo1.getActionType ().equals (coTfTraceIdCargo2.getActionType ()))
		{
			if ("AP".equals (coTfTraceIdCargo1.getActionType ()))
			{
				// The copayments are compared before the approved lists. compareCopayments can
				// overwrite the copay amounts on both cargos, so this order decides which amounts
				// the caller sees afterwards.
				result
					= compareCopayments
					  (   coTfTraceIdCargo1,
						  coTfTraceIdCargo2,
						  toaCode);
				if (result)
				{
					result
						= compareLists
						  (
							  coTfTraceIdCargo1.getApprovedIndividualsList (),
							  coTfTraceIdCargo2.getApprovedIndividualsList ());

				}
				else
				{
					result = false;
				}
			}
			else
			{
				result
					= compareLists (
						  coTfTraceIdCargo1.getDeniedIndividualsList (),
						  coTfTraceIdCargo2.getDeniedIndividualsList ());
			}
		}
		else
		{
			result = false;
		}
		return result;
	}
	/** This method compares the CoTfTraceIdCargo object with its previous object for FS
	*   @param coTfTraceIdCargo1 CoTfTraceIdCargo previous object<br>
	*   @param coTfTraceIdCargo2 CoTfTraceIdCargo current object<br>
	*   @return boolean
	*/
	private boolean compareCargosForFS
	(   CoTfTraceIdCargo coTfTraceIdCargo1,
		CoTfTraceIdCargo coTfTraceIdCargo2)
	{
		/* if Action Types are same
		Then
		Switch (Action type)
		Case Approve
			Return " True" if the amount of benefits are same,
				 The list of approved individuals are equal
				 and the cash/FAP action flag allows it
				 Else return false
		Case Deny
			Return " True" if the lists of denied individuals are equal
				 Else Return False
		Else
			Return (False)
		*/
		boolean result = false;

		if (coTfTraceIdCargo1.getActionType ().equals (coTfTraceIdCargo2.getActionType ()))
		{
			if ("AP".equals (coTfTraceIdCargo1.getActionType ()))
			{
				// The benefit amounts must match exactly before the approved individuals are even
				// looked at.
				if (coTfTraceIdCargo1.getBenefitAmount () == coTfTraceIdCargo2.getBenefitAmount ())
				{
					result
						= compareLists (
							  coTfTraceIdCargo1.getApprovedIndividualsList (),
							  coTfTraceIdCargo2.getApprovedIndividualsList ());

					// When the approved lists match, the answer comes entirely from
					// getCashFapActionFlag.
					if (result)
					{
						// also check the cash/FAP action flag
						result = getCashFapActionFlag (
									 coTfTraceIdCargo1,
									 coTfTraceIdCargo2);
					}
				}
				else
				{
					result  = false;
				}
			}
			else
			{
				result
					= compareLists (
						  coTfTraceIdCargo1.getDeniedIndividualsList (),
						  coTfTraceIdCargo2.getDeniedIndividualsList ());
			}
		}
		else
		{
			result = false;
		}
		return result;
	}

	/** This method compares the  CoTfTraceIdCargo object with its previous object
	 * @param coTfTraceIdCargo1 CoTfTraceIdCargo previous object
	 * @param coTfTraceIdCargo2 CoTfTraceIdCargo current object
	 * @param toaCode String
	 * @return boolean
	 */
	private boolean compareCargosForME
	(   CoTfTraceIdCargo coTfTraceIdCargo1,
		CoTfTraceIdCargo coTfTraceIdCargo2,
		String toaCode)
	{
		/* if Action Types are same
		Then
		Switch (Action type)
		Case Approve
			Return " True" if
				Copayments are same
				and The list of approved individuals are equal
				Else Return False
		Else
			Return " True" if the lists of denied individuals are equal or both are null
				 Else Return False
		Else
			Return (False)
		*/
		boolean result = false;

		if (coTfTraceIdCargo1.getActionType ().equals (coTfTraceIdCargo2.getActionType ()))
		{
			if ("AP".equals (coTfTraceIdCargo1.getActionType ()))
			{
				result
					= compareCopayments (coTfTraceIdCargo1, coTfTraceIdCargo2, toaCode);
				if (result)
				{
					result
						= compareLists
						  (   coTfTraceIdCargo1.getApprovedIndividualsList (),
							  coTfTraceIdCargo2.getApprovedIndividualsList ());
				}
				else
				{
					result = false;
				}
			}
			else
			{
				result
					= compareLists (
						  coTfTraceIdCargo1.getDeniedIndividualsList (),
						  coTfTraceIdCargo2.getDeniedIndividualsList ());

				// Only this comparison treats two null denied lists as equal. compareLists alone
				// returns false for any null list, so CC, FS and TF treat null, null as different.
				if (coTfTraceIdCargo1.getDeniedIndividualsList () == null	&&
						coTfTraceIdCargo2.getDeniedIndividualsList () == null)
				{
					result = true;

				}

			}
		}
		else
		{
			result = false;
		}
		return result;
	}
	/** This method compares the  CoTfTraceIdCargo object with its previous object
	 * @param coTfTraceIdCargo1 CoTfTraceIdCargo previous object
	 * @param coTfTraceIdCargo2 CoTfTraceIdCargo current object
	 * @return boolean
	 */
	private boolean compareCargosForTF
	(   CoTfTraceIdCargo coTfTraceIdCargo1,
		CoTfTraceIdCargo coTfTraceIdCargo2)
	{
		/*
		 * if Action Types are same
		 * Then
		 *
		 * Switch (Action type)
		 *
		 * Case Approve
		 *
		 *	Return " True" if the amount of benefits are same,
		 *		 The list of approved individuals are equal
		 *		 and the cash/FAP action flag allows it
		 *		 Else return false
		 *
		 * Case Deny
		 *
		 * Return " True" if the lists of denied individuals are equal
		 *		 Else Return False
		 * Else
		 *	 Return (False)
		 */
		boolean result = false;

		if (coTfTraceIdCargo1.getActionType ().equals (coTfTraceIdCargo2.getActionType ()))
		{
			if ("AP".equals (coTfTraceIdCargo1.getActionType ()))
			{
				if (coTfTraceIdCargo1.getBenefitAmount () == coTfTraceIdCargo2.getBenefitAmount ())
				{
					result
						= compareLists (
							  coTfTraceIdCargo1.getApprovedIndividualsList (),
							  coTfTraceIdCargo2.getApprovedIndividualsList ());

					if (result)
					{
						// also check the cash/FAP action flag
						result = getCashFapActionFlag (
									 coTfTraceIdCargo1,
									 coTfTraceIdCargo2);
					}
				}
				else
				{
					result  = false;
				}
			}
			else
			{
				result
					= compareLists (
						  coTfTraceIdCargo1.getDeniedIndividualsList (),
						  coTfTraceIdCargo2.getDeniedIndividualsList ());
			}
		}
		else
		{
			result = false;
		}
		return result;
	}
	/** This method compares two cargos in TraceIDs and returns boolean.
	*  based on the prog code and the cargos
	*  the comparison is made  and decision is take
	* @param coTfTraceIdCargo1 CoTfTraceIdCargo
	* @param coTfTraceIdCargo2 CoTfTraceIdCargo
	* @param programCode String
	* @param toaCode String
	* @return boolean
	*/
	private boolean isTraceIdCargosAreEqual
	(   CoTfTraceIdCargo coTfTraceIdCargo1,
		CoTfTraceIdCargo coTfTraceIdCargo2,
		String programCode,
		String toaCode)
	{
		boolean result = false;
		// programCode must be non-null. Any code other than CC, FS, MA, ME or TF returns false, so
		// those trace IDs are never merged. MA and ME share one comparison.
		if (programCode.equals ("CC"))
		{
			result
				= compareCargosForCC (
					  coTfTraceIdCargo1,
					  coTfTraceIdCargo2,
					  toaCode);
		}
		else if (programCode.equals ("FS"))
		{
			// benefit amount
			result
				= compareCargosForFS (
					  coTfTraceIdCargo1,
					  coTfTraceIdCargo2);
		}
		else if (programCode.equals ("MA")
				 ||   programCode.equals ("ME"))
		{
			result
				= compareCargosForME (
					  coTfTraceIdCargo1,
					  coTfTraceIdCargo2,
					  toaCode);
		}
		else if (programCode.equals ("TF"))
		{
			// benefit amount
			result
				= compareCargosForTF (
					  coTfTraceIdCargo1,
					  coTfTraceIdCargo2);
		}
		return result;
	}


	/** This method compares the  CoTfTraceIdCargo object with its previous object<br>
	* @param coTfTraceIdCargo1 CoTfTraceIdCargo previous object<br>
	* @param coTfTraceIdCargo2 CoTfTraceIdCargo current object<br>
	* @param toaCode String
	* @return boolean
	*/
	private boolean compareCopayments

	(   CoTfTraceIdCargo coTfTraceIdCargo1,
		CoTfTraceIdCargo coTfTraceIdCargo2,
		String toaCode)
	{
		Map indvIdMap1		= null;
		Map indvIdMap2		= null;

		indvIdMap1		= coTfTraceIdCargo1.getCoTfIndividualCargoMap ();
		indvIdMap2		= coTfTraceIdCargo2.getCoTfIndividualCargoMap ();

		boolean retValue = false;
		// When both copays are zero or less and both cargos carry a spend-down date, the
		// copayments count as different straight away. So the spend-down branch below is only
		// reached when at least one date is null.
		if (coTfTraceIdCargo1.getCoPayAmount () <= 0
				&& coTfTraceIdCargo2.getCoPayAmount () <= 0
				&& coTfTraceIdCargo1.getSpendDownDate () != null
				&& coTfTraceIdCargo2.getSpendDownDate () != null)
		{
			return retValue;
		}
		if (indvIdMap1 == null)
		{
			return retValue;
		}

		if (indvIdMap2 == null)
		{
			return retValue;
		}

		// Maps of equal size pass here. Two empty maps skip the loop and return true.
		if (indvIdMap1.size () != indvIdMap2.size ())
		{
			return retValue;
		}

		String indvIdString     = null;
		Iterator iterator       = null;

		iterator = indvIdMap1.keySet ().iterator ();
		CoTfIndividualCargo coTfIndividualCargo1 = null;
		CoTfIndividualCargo coTfIndividualCargo2 = null;
		// Every key of the first map must also be present in the second with a non-null cargo.
		// Since the sizes match, this makes the key sets identical.
		while (iterator.hasNext ())
		{
			indvIdString = (String) iterator.next ();
			coTfIndividualCargo1 = (CoTfIndividualCargo) indvIdMap1.get (indvIdString);
			coTfIndividualCargo2 = (CoTfIndividualCargo) indvIdMap2.get (indvIdString);

			if (coTfIndividualCargo1 == null
					||  coTfIndividualCargo2 == null)
			{
				return retValue;
			}
			// Spend Down
			if (tpCodesForSpendDownList.contains (toaCode) && coTfTraceIdCargo1.getCoPayAmount () <= 0 && coTfTraceIdCargo2.getCoPayAmount () <= 0)
			{
				if (coTfTraceIdCargo1.getSpendDownAmount () != coTfTraceIdCargo2.getSpendDownAmount ())
				{
					return retValue;
				}
			}
			else
			{
				// The approved list of the first cargo supplies the individual for both lookups,
				// even for the second cargo's payment date.
				List indivIdList = coTfTraceIdCargo1.getApprovedIndividualsList ();
				if (indivIdList != null)
				{
					DcLocAuthorizationsCargo [] result = null;
					try
					{
						// The lookup only runs while the copay is positive. An amount overwritten
						// with zero or less is not looked up again on later passes.
						if (coTfTraceIdCargo1.getCoPayAmount () > 0)
						{
							// to retrieve the copayment from the patient pay record
							result = coDAOServices.getPatientPayAmtRecord (Long.parseLong (indivIdList.get (0).toString ()),coTfTraceIdCargo1.getPaymentBeginDt ());
							if (result != null && result.length > 0)
							{
								// This changes the caller's cargo, and the stored copay stays
								// replaced after the comparison returns.
								coTfTraceIdCargo1.setCoPayAmount (result[0].getCopayAmt ());
							}
						}
						if (coTfTraceIdCargo2.getCoPayAmount () > 0)
						{
							// to retrieve the copayment from the patient pay record
							result = coDAOServices.getPatientPayAmtRecord (Long.parseLong (indivIdList.get (0).toString ()),coTfTraceIdCargo2.getPaymentBeginDt ());
							if (result != null && result.length > 0)
							{
								coTfTraceIdCargo2.setCoPayAmount (result[0].getCopayAmt ());
							}
						}
					}
					catch (Exception e)
					{
						CoDebugger.debugException ("Exception while fetching the patient pay from dc loc authoization",e);
					}
				}

				// Compared after any replacement from the patient pay record. For example, 25.0 on
				// both sides passes, and 25.0 against 30.0 makes the trace IDs different.
				if (coTfTraceIdCargo1.getCoPayAmount () != coTfTraceIdCargo2.getCoPayAmount ())
				{
					return retValue;
				}
			}
		}
		retValue = true;
		return retValue;
	}


	/** This method compares two collection objects and returns boolean
	* @param list1 List
	* @param list2 List
	* @return boolean
	*/
	private boolean compareLists
	(   List list1,
		List list2)
	{
		boolean retValue = false;

		if (list1 == null || list2 == null)
		{
			return retValue;
		}
		// Order is ignored and only membership is checked. [a, a, b] against [a, b, b] returns
		// true.
		if (list1.size () == list2.size ())
		{
			// Two empty lists never enter the loop, so retValue stays false and they count as
			// unequal.
			for (int i = 0; i < list1.size (); i++)
			{
				if (!list2.contains (list1.get (i)))
				{
					retValue = false;
					return retValue;
				}
				retValue = true;
			}
			return retValue;
		}
		else
		{
			retValue = false;
			return retValue;
		}
	}

	/**
	 * Returns the description of Action, like approved, Denied etc.
	 * @param actionType
	 * @param benefitStatus
	 * @param progCd
	 * @param activityType
	 * @return String
	 */
	private String getAction
	(   String actionType,
		String benefitStatus,
		String progCd,
		String activityType)
	{
		String action = null;

		// The "IN" activity type wins over every benefit status, and then only approved or denied
		// is possible.
		if ("IN".equals (activityType))
		{
			if ("AP".equals (actionType))
			{
				action = coTfTextCargo.getApprovedLabel ();
			}
			else
			{
				action = coTfTextCargo.getDeniedLabel ();
			}
		}
		else if ("IN".equals (benefitStatus))
		{
			// For MA and ME an increase reads as continued rather than increased. The same applies
			// to a decrease below.
			if (progCd != null && (progCd.equals ("MA") || progCd.equals ("ME")))
			{
				action = coTfTextCargo.getContinuedLabel ();
			}
			else
			{
				action = coTfTextCargo.getIncreasedLabel ();
			}
		}
		else if ("CE".equals (benefitStatus))
		{
			action = coTfTextCargo.getApprovedLabel ();
		}
		else if ("DE".equals (benefitStatus))
		{
			if (progCd != null && (progCd.equals ("MA") || progCd.equals ("ME")))
			{
				action = coTfTextCargo.getContinuedLabel ();
			}
			else
			{
				action = coTfTextCargo.getDecreasedLabel ();
			}
		}
		else if ("SU".equals (benefitStatus))
		{
			action = coTfTextCargo.getContinuedLabel ();
		}
		else if ("DN".equals (benefitStatus))
		{
			// With benefit status "DN", any action type other than "DN" or "TN" leaves the label
			// null. Null is also returned when no status matches.
			if ("DN".equals (actionType))
			{
				action = coTfTextCargo.getDeniedLabel ();
			}
			else if ("TN".equals (actionType))
			{
				action = coTfTextCargo.getClosedLabel ();
			}
		}

		return action;
	}

	/**
	 * Returns the individual Income
	 * @param coTfTraceIdCargo  CoTfTraceIdCargo object
	 * @param programCode       String programCode
	 * @param toaCd             String toaCd
	 * @param caseIndividualMap Map
	 * @return String
	 */
	private String getIndividualIncome
	(   CoTfTraceIdCargo coTfTraceIdCargo,
		String programCode,
		String toaCd,
		Map caseIndividualMap)
	{
		StringBuffer individualIncomeBuffer
			= new StringBuffer ();
		Map individualsCargoMap
			= null;
		individualsCargoMap
			= coTfTraceIdCargo.getCoTfIndividualCargoMap ();
		// No individual map means an empty income section rather than an error.
		if (individualsCargoMap == null)
		{
			return individualIncomeBuffer.toString ();
		}
		CoTfIndividualCargo coTfIndividualCargo
			= null;
		String indvIdString
			= null;
		Iterator iterator
			= null;
		iterator
			= individualsCargoMap.keySet ().iterator ();

		// Rows appear in the map's key order, and only for individuals flagged as considered
		// income. A null cargo value would fail on the flag check.
		while (iterator.hasNext ())
		{
			indvIdString
				= (String) iterator.next ();
			coTfIndividualCargo
				= (CoTfIndividualCargo) individualsCargoMap.get (indvIdString);
			if (coTfIndividualCargo.isConsideredIncomeSw ())
			{
				// caseIndividualMap must be non-null once any individual counts. An id missing
				// from it passes a null name.
				individualIncomeBuffer.append
				(   getIndividualIncomeText
					(   coTfIndividualCargo,
						programCode,
						(String) caseIndividualMap.get (indvIdString),
						toaCd));
			}
		}
		return individualIncomeBuffer.toString ();
	}

	/**
	 * Returns the individual income text.
	 * @param coTfIndividualCargo
	 * @param programCd
	 * @param name name of the individual
	 * @param toaCd
	 * @return String
	 */
	private String getIndividualIncomeText
	(   CoTfIndividualCargo coTfIndividualCargo,
		String programCd,
		String name,
		String toaCd)
	{
		StringBuffer individualIncomeBuffer
			= new StringBuffer ();
		// CC picks the income text by the runtime type of the budget cargo, and any other type
		// adds nothing. The other programs cast directly, so a mismatched cargo throws
		// ClassCastException.
		if ("CC".equals (programCd))
		{
			if (coTfIndividualCargo.getIncomeCargo ()
					instanceof EdIndvMeBudgetCargo)
			{
				individualIncomeBuffer.append
				(   getIndividualMeIncome
					(   (EdIndvMeBudgetCargo) coTfIndividualCargo.getIncomeCargo (),
						name));
			}
			else if (coTfIndividualCargo.getIncomeCargo ()
					 instanceof EdIndvCcadBudgetCargo)
			{
				individualIncomeBuffer.append
				(   getIndividualCcIncome
					(   (EdIndvCcadBudgetCargo) coTfIndividualCargo.getIncomeCargo (),
						name));
			}
		}
		else if ("FS".equals (programCd))
		{
			individualIncomeBuffer.append
			(   getIndividualFsIncome
				(   (EdIndvFsBudgetCargo) coTfIndividualCargo.getIncomeCargo (),
					name));
		}
		else if ("MA".equals (programCd))
		{
			// For MA, TOAs TP08 and TA31 carry a TANF budget and are printed as TANF income.
			if ("TP08".equals (toaCd) || "TA31".equals (toaCd))
			{
				individualIncomeBuffer.append
				(   getIndividualTfIncome
					(   (EdIndvTanfBudgetCargo) coTfIndividualCargo.getIncomeCargo (),
						name));
			}
			else
			{
				individualIncomeBuffer.append
				(   getIndividualMaIncome
					(   (EdIndvFmaBudgetCargo) coTfIndividualCargo.getIncomeCargo (),
						name));
			}
		}
		else if ("TF".equals (programCd))
		{
			individualIncomeBuffer.append
			(   getIndividualTfIncome
				(   (EdIndvTanfBudgetCargo) coTfIndividualCargo.getIncomeCargo (),
					name));
		}
		else if ("ME".equals (programCd))
		{
			individualIncomeBuffer.append
			(   getIndividualMeIncome
				(   (EdIndvMeBudgetCargo) coTfIndividualCargo.getIncomeCargo (),
					name));
		}
		// A program code not listed above yields an empty string.
		return individualIncomeBuffer.toString ();
	}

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
			meIncomeBuffer.append(getIncomeTextForType(name, coTfTextCargo.getGrsEarnIncLabel(),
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


  private String getPreSummaryText(String edgNumString, String toaLongDescription,
      Map edgContactCargoMap, CoTfProgramCargo coTfProgramCargo, boolean efipFlagForTF,boolean spendDownFlag, boolean patientPayFlag) {

    StringBuffer formattedText = new StringBuffer();
    String extended = "";

    // With no TOA description, only the EDG number line prints, and it uses tab 29 instead of the
    // program-specific tab.
    if (toaLongDescription == null) {
      formattedText.append(coTfFontCargo.getDynamicTabular29Text()
          + coTfTextCargo.getEligbilityGroupNumberLabel() + " "
          + checkLength(edgNumString) + "\r\n");
    } else if ("Medicaid".equals(toaLongDescription)) {
    	// The Medicaid header always prints " - " after the description, so a case without
    	// spend-down ends in "Medicaid - " with nothing after it.
    	if(spendDownFlag)
    	{
    		extended = "Deductible";
    	}
    	formattedText.append(coTfFontCargo.getDynamicTabular04Text()
    	          + toaLongDescription + " " + "-" + " "+ extended +"\r\n"
    	          + coTfFontCargo.getDynamicTabular04Text()
    	          + coTfTextCargo.getEligbilityGroupNumberLabel() + " "
    	          + checkLength(edgNumString) + "\r\n");
    } else if ("TANF".equals(toaLongDescription)) {
    	if(efipFlagForTF)
    	{
    		extended = "Extended";
    	}
    	formattedText.append(coTfFontCargo.getDynamicTabular06Text()
    	          + toaLongDescription + " " + extended + "\r\n"
    	          + coTfFontCargo.getDynamicTabular06Text()
    	          + coTfTextCargo.getEligbilityGroupNumberLabel() + " "
    	          + checkLength(edgNumString) + "\r\n");
    }
    else if ("Child Development and Care".equals(toaLongDescription)) {
      formattedText.append(coTfFontCargo.getDynamicTabular08Text()
            + toaLongDescription + "\r\n" + coTfFontCargo.getDynamicTabular08Text()
            + coTfTextCargo.getEligbilityGroupNumberLabel() + " "
            + checkLength(edgNumString) + "\r\n");
    } else {
      formattedText.append(coTfFontCargo.getDynamicTabular04Text() + toaLongDescription + "\r\n"
          + coTfFontCargo.getDynamicTabular04Text()
          + coTfTextCargo.getEligbilityGroupNumberLabel() + " "
          + checkLength(edgNumString) + "\r\n");
    }

    return formattedText.toString();
  }

  private String getAdditionalCoText(CoTfTraceIdCargo coTfTraceIdCargo,
      String programCd, String toaCd, Map caseIndividualMap, long caseNum) {
    StringBuffer additionalBuffer = new StringBuffer();
    String actionType = coTfTraceIdCargo.getActionType();
    // For "AP" only MA cases with TOA TP25 get extra text here. Every other action type goes
    // through the MA/ME reason and asset checks.
    if ("AP".equals(actionType)) {
      if (!"TF".equals(programCd) && !"FS".equals(programCd) &&
          "MA".equals(programCd) && "TP25".equals(toaCd)) {
        additionalBuffer.append(coTfFontCargo.getDynamicTabular16Text()
            + coTfTextCargo.getNewCcAMonthRandRText() + DELIMIT_MAIN_PIPE);
      }
    } else {
      String text = null;
      
      if ("MA".equals(programCd) || "ME".equals(programCd)) {
        text = getAdditionalTextForReasons(coTfTraceIdCargo,
            caseIndividualMap, "PRA_NON_COOP");
        if (text != null) {
          // Every "&&" in the template is replaced by the comma-separated names of the individuals
          // carrying reason EL1036.
          text = CorrespondenceServices.replace(coTfTextCargo.getPraNonCoopMADenialSupRightsOAG(), "&&", text);
          additionalBuffer.append(coTfFontCargo
              .getDynamicTabular16Text()
              + text + DELIMIT_MAIN_PIPE);
        }
        // Excess asset denial text, depending on the type of assistance
        if(excessAssetDenial)
        {
        	if(excessAssetDenial && ("G2CM".equals(toaCd) || "G2UM".equals(toaCd) || "TP08".equals(toaCd))){
        		additionalBuffer.append(coTfFontCargo
                    .getDynamicTabular16Text()
                     + CorrespondenceServices.replace(coTfTextCargo.getNewCcBeginingRandRText(), "PROGRAM", "Medicaid") + DELIMIT_MAIN_PIPE);
            additionalBuffer.append(coTfFontCargo
                    .getDynamicTabular16Text() 
                     + DELIMIT_MAIN_PIPE);        		
        		additionalBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getOldMeBeginningProjectedIncomeCopayText() + DELIMIT_MAIN_PIPE);        		
        	} else if (excessAssetDenial && "AMPM".equals(toaCd)){
        		additionalBuffer.append(coTfFontCargo
                        .getDynamicTabular16Text()
                         + CorrespondenceServices.replace(coTfTextCargo.getNewCcBeginingRandRText(), "PROGRAM", "AMP") + DELIMIT_MAIN_PIPE);
                additionalBuffer.append(coTfFontCargo
                        .getDynamicTabular16Text() 
                         + DELIMIT_MAIN_PIPE);
        		additionalBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getOldMeBeginningProjectedIncomeCopayText() + DELIMIT_MAIN_PIPE);
        	}else if(excessAssetDenial && !"AMPM".equals(toaCd) && !"G2CM".equals(toaCd) && !"G2UM".equals(toaCd) && !"TP08".equals(toaCd) && !"TP43".equals(toaCd) && !"TP40".equals(toaCd)&& !"TP44".equals(toaCd)){
        		additionalBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getOldMeAMonthProjectedIncomeCopayText() + DELIMIT_MAIN_PIPE);
        		additionalBuffer.append(coTfFontCargo
                        .getDynamicTabular16Text() 
                         + DELIMIT_MAIN_PIPE);
                additionalBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getCountableAssets() + DELIMIT_MAIN_PIPE);            		
        	} else if (excessAssetDenial && "TP25".equals(toaCd)){
        		additionalBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getNewMeBeginningProjectedIncomeCopayText() + DELIMIT_MAIN_PIPE);
        	}
        	additionalBuffer.append(coTfFontCargo
                    .getDynamicTabular16Text() 
                     + DELIMIT_MAIN_PIPE);
        	if("AMPM".equals(toaCd)){
        		additionalBuffer.append(coTfFontCargo
        				.getDynamicTabular16Text() 
	                     + coTfTextCargo.getAmpAssetDenialText() + DELIMIT_MAIN_PIPE);
        	}
        	else{
        		additionalBuffer.append(coTfFontCargo
        				.getDynamicTabular16Text() 
	                     + coTfTextCargo.getMedicaidAssetDenialText() + DELIMIT_MAIN_PIPE);
        	}
            additionalBuffer.append(coTfFontCargo
                    .getDynamicTabular16Text() 
                     + DELIMIT_MAIN_PIPE);
            additionalBuffer.append(coTfFontCargo
            		.getDynamicTabular16Text() 
                     + coTfTextCargo.getMedicaidAssetSellingText() + DELIMIT_MAIN_PIPE);
        	additionalBuffer.append(coTfFontCargo
                    .getDynamicTabular16Text() 
                     + DELIMIT_MAIN_PIPE);
            if (excessAssetDenial && "TP44".equals(toaCd)){
        		additionalBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getOldMeBeginningCurrentIncomeCopayText() +DELIMIT_MAIN_PIPE);	
        		additionalBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
        		additionalBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getIndvTextFrom1029Part7() + DELIMIT_MAIN_PIPE);
        	}
        }        

      }
    }
    
    // Chip referral text is appended on every path, including the "AP" branch.
    additionalBuffer.append(getChipReferralText(coTfTraceIdCargo,caseIndividualMap));
    
    return additionalBuffer.toString();
  }

	// Collects the comma separated names of the individuals whose reasons match the given type
	private String getAdditionalTextForReasons(CoTfTraceIdCargo coTfTraceIdCargo, Map caseIndividualMap, 
			String type) {
		StringBuffer allIndividualsBuffer = new StringBuffer();
		Map individualCargoMap = null;
		Iterator iterator = null;
		String indvIdString = null;
		List reasonsList = null;
		CoTfIndividualCargo coTfIndividualCargo = null;

		if (coTfTraceIdCargo != null && caseIndividualMap != null) {
			individualCargoMap = coTfTraceIdCargo.getCoTfIndividualCargoMap();
			if(individualCargoMap != null){
				iterator = individualCargoMap.keySet().iterator();
				while (iterator.hasNext()) {
					indvIdString = (String) iterator.next();
					coTfIndividualCargo = (CoTfIndividualCargo) individualCargoMap.get(indvIdString);
					if(coTfIndividualCargo != null){
						reasonsList = coTfIndividualCargo.getIndividualReasonsList();
						if(reasonsList != null){
							if ("LOSING_HARDSHIP".equals(type)) {
								if(reasonsList.contains("EL1067") || reasonsList.contains("EL5045")|| reasonsList.contains("EL2001")){
									// Names come out in the key iteration order of the individual
									// map. An id missing from caseIndividualMap appends the text
									// "null", because StringBuffer prints a null String that way.
									allIndividualsBuffer.append((String) caseIndividualMap.get(indvIdString)).append(",");
								}
							}
							else if ("PRA_NON_COOP".equals(type)) {
								if(reasonsList.contains("EL1036")){
									allIndividualsBuffer.append((String) caseIndividualMap.get(indvIdString)).append(",");
								}
							}
						}
					}
				}
			}
		}
		if (allIndividualsBuffer.length() > 0) {
			return removeComma(allIndividualsBuffer);
		}
		// Null, not an empty string, means no individual matched, and callers test for null. An
		// unrecognised type always lands here.
		return null;
	}
    
  private String getAdditionalApprovedTextForPayee(CoTfTraceIdCargo coTfTraceIdCargo, long caseNum) {

    StringBuffer proPayeeBuffer = getPPNameAddress(coTfTraceIdCargo,caseNum);
  
    return proPayeeBuffer.toString();

  }

  private StringBuffer getPPNameAddress(CoTfTraceIdCargo coTfTraceIdCargo, long caseNum) {

    StringBuffer proPayeeBuffer = new StringBuffer();
    String edgNum = coTfTraceIdCargo.getEdgNumString();
    Object[] result = null;
    Object[] resultP = null;
    String name = null;
    String addrLines = "";
    String phonenumber="";
    java.sql.Timestamp payeeBeginDt = null;
    String payeeBeginDate = "";

    char altPayeeSw = '\0';
    // Long.parseLong throws NumberFormatException for a null or non-numeric EDG number. That
    // exception is not a CoException, so it leaves this method.
    try {
         resultP = coDAOServices.getPrimaryPayeeInfo(caseNum,Long.parseLong(edgNum));
        if(resultP != null && resultP.length > 0)
        {
          altPayeeSw = ((DcPrimaryPayeeCargo)resultP[0]).getAltPayeeExistsSw();
          if (Character.toUpperCase(altPayeeSw) == 'Y') {
          payeeBeginDt = ((DcPrimaryPayeeCargo)resultP[0]).getCreateDt();          
          payeeBeginDate = getDateFormatted(payeeBeginDt);  
        String typeCode = null;
        
        result = coDAOServices.getPayeeForCase(caseNum,Long.parseLong(edgNum));
        if (result != null && result.length > 0)
        {
        	typeCode = ((DcPayeeCargo) result[0]).getPayeeTypeCd();
          if (typeCode.equalsIgnoreCase("PP")) 
          {
            name = "";
            if((name == null) || (name.trim().equalsIgnoreCase("")))
            {
                      name = CorrespondenceServices.getName(((DcPayeeCargo) result[0]).getFirstName(),((DcPayeeCargo) result[0]).getMidName(),((DcPayeeCargo) result[0]).getLastName(),((DcPayeeCargo) result[0]).getSufxName());
                    }      
            

            // A stored phone number of 0 counts as no phone, and the phone line then ends in an
            // empty string.
            if(((DcPayeeCargo) result[0]).getPhoneNum() != 0)
              phonenumber = FormatDocument.FormatPhoneNumber(
                  String.valueOf(((DcPayeeCargo) result[0]).getPhoneNum()));

            if (name == null) {
              name = "";
            }
            PrintAddress printAddress = CorrespondenceServices.extractAddress(((DcPayeeCargo) result[0]));
            addrLines = printAddress.getAllAddressLinesCommaSeparated();
        }
          }
          }
      }
    } catch (CoException e) {
      CoDebugger.debugException("No data in DC_PAYEE = " + edgNum,e);
    }
    
    // The name is set only when the primary payee row has the alternate-payee switch 'Y' and the
    // first payee row has type "PP". In every other case an empty buffer is returned.
    if (name != null) {
    proPayeeBuffer.append(coTfFontCargo.getDynamicTabular15Text()
      + DELIMIT_MAIN_PIPE);
    proPayeeBuffer.append(coTfFontCargo.getDynamicTabular15Text()
    		  + coTfTextCargo.getQi2IndividualText() + " " + ( payeeBeginDate != null ? payeeBeginDate : "") +  DELIMIT_MAIN_PIPE);
    
    proPayeeBuffer.append(coTfFontCargo.getDynamicTabular15Text()
    		  + DELIMIT_MAIN_PIPE);
    proPayeeBuffer.append(coTfFontCargo.getDynamicTabular15Text()
   	+ coTfTextCargo.getRespiteCarePriority1IndividualText() + DELIMIT_MAIN_PIPE);
    
    proPayeeBuffer.append(coTfFontCargo.getDynamicTabular15Text()
  		  + DELIMIT_MAIN_PIPE);
    proPayeeBuffer.append(coTfFontCargo.getDynamicTabular15Text()
    	  + coTfTextCargo.getNoteQi2Text() + " " + name + DELIMIT_MAIN_PIPE);
    
    proPayeeBuffer.append(coTfFontCargo.getDynamicTabular15Text()
    	  + coTfTextCargo.getTlcIndividualText() + " " + (addrLines != null ? addrLines : "") + DELIMIT_MAIN_PIPE);
    
    proPayeeBuffer.append(coTfFontCargo.getDynamicTabular15Text()
    	  + coTfTextCargo.getTlcDetailsText() + " " + phonenumber +DELIMIT_MAIN_PIPE);
    
    proPayeeBuffer.append(coTfFontCargo.getDynamicTabular15Text()
  		  + DELIMIT_MAIN_PIPE);
    proPayeeBuffer.append(coTfFontCargo.getDynamicTabular15Text()
    	  + coTfTextCargo.getIhfspIndividualText() + DELIMIT_MAIN_PIPE);
    }
    return proPayeeBuffer;
  }


  private String getAdditionalApprovedTextForMA(CoTfTraceIdCargo coTfTraceIdCargo, String toacd) {
	  StringBuffer maBuffer = new StringBuffer();
	  List groupReasonCdList = coTfTraceIdCargo.getGroupReasonsList();
	  
	  if (groupReasonCdList != null && groupReasonCdList.contains("EL9027")) {
		  maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getPersonalCareExpText1() + DELIMIT_MAIN_PIPE);
		  maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
		  maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getPersonalCareExpText2() + DELIMIT_MAIN_PIPE);
		  maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
		  maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getPersonalCareExpText3() + DELIMIT_MAIN_PIPE);
		  maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
	  }
	  else if(("G2PM".equals(toacd) || "G2UM".equals(toacd) || "G2CM".equals(toacd) || "G2SM".equals(toacd)) &&
			  coTfTraceIdCargo.getSpendDownAmount() > 0 && coTfTraceIdCargo.getCoPayAmount() <= 0)  {
		  maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getReasonCodeLabel() + DELIMIT_MAIN_PIPE);
		  maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
		  maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getDescriptionLabel() + DELIMIT_MAIN_PIPE);
		  maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
		  maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getTotalCountableResourcesLabel() + DELIMIT_MAIN_PIPE);
		  maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
		  maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getResourceLimitLabel() + DELIMIT_MAIN_PIPE);
		  maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);    
	  }
	  return maBuffer.toString();
	}

  @Override
  public String getProgramSummaryTextForProgram(String programCode) {
    String programSummaryText = "";
    String StdSummaryText = "";
    String spaceText = "";
    spaceText = coTfFontCargo.getDynamicTabular01Text() + "\r\n";
    // "CC" and unrecognised codes produce only the spacer line. The pipe delimiter is added only
    // when a summary was built.
    if (!"CC".equals(programCode)) {
    	if("ME".equals(programCode)){
    		programSummaryText = getProgramSummaryTextForME() + " " + coTfTextCargo.getSummaryLabel();
    	}else if("MA".equals(programCode)){
    		programSummaryText = getProgramSummaryTextForMA() + " " + coTfTextCargo.getSummaryLabel();
    	}else if("TF".equals(programCode)){
    		programSummaryText = getProgramSummaryTextForTF() + " " + coTfTextCargo.getSummaryLabel();
    	}else if("FS".equals(programCode)){
    		programSummaryText = getProgramSummaryTextForFS() + " " + coTfTextCargo.getSummaryLabel();
    	}else if("CD".equals(programCode)){
    		programSummaryText = getProgramSummaryTextForCD() + " " + coTfTextCargo.getSummaryLabel();
    	}
    }
    // Make sure it ends with the delimiter
    if (programSummaryText != null && !"".equals(programSummaryText)) {
      programSummaryText = programSummaryText + DELIMIT_MAIN_PIPE;
    }
    return StdSummaryText + spaceText+programSummaryText;
  }
  
  /**
   * Returns null when the timestamp is null, so callers must handle a missing date.
   */
  private String getDateFormatted(java.sql.Timestamp objectTimestamp) {
    String result = null;
    PrintDate coPrintDate = null;
    if (objectTimestamp != null) {
      coPrintDate = new PrintDate(objectTimestamp);
      result = CorrespondenceServices.getDateToPrint(2,
          coPrintDate);
    }
    return result;
  }

  /**
   * A zero amount prints without the suffix. For example 0.0 gives the bare formatted amount,
   * while 125.5 gets "/mo." appended.
   */
  private String getAmountPerMonth(double amount) {
    if (amount == 0.0) {
      return FormatDocument.formatAmount(amount);
    }
    return FormatDocument.formatAmount(amount) + "/mo.";
  }
  
  @Override
  public String getToaDescription(String toaCd){
    String description = null;
    
    description = (String)toaDescriptionMap.get(toaCd);
    if (description == null) {
    	try {
    		description = ReferenceTableAccess.getRefDescription(toaCd,"EDTOA","LONGDESCRIPTION");
    		toaDescriptionMap.put(toaCd, description);
    	}
    	catch (NoDataFoundException nfe) {
    		description = toaCd;
    	}
    }
    
    return description;
  }
  
  @Override
  public String getLegalServiceAddressText(PrintAddress legalOfficeAddress)throws CoException{
	  return ""; 
  }

  private String removeComma(StringBuffer toRemoveCommaString) {
    int lastIndex = toRemoveCommaString.length();
    // Callers must pass a non-empty buffer; on an empty one the delete range starts at -1 and
    // throws. Only the last character is dropped, so "Ann,Bob," becomes "Ann,Bob".
    toRemoveCommaString.delete(lastIndex-1, lastIndex);
    return toRemoveCommaString.toString();
  }

  @Override
  public String getIndvTFTimeLimitsText(long indvId, String name) throws CoException {
    return "";
  }

  @Override
  public String getVerificationTextForEdg(
      String edgNumString,
      String programCd, CoTfProgramCargo coTfProgramCargo, Map caseIndividualMap,
      EdVerificationChecklistCargo[] pendingVerficationArray, String languageCd){
    StringBuffer verificationBuffer = new StringBuffer();
    return verificationBuffer.toString();
  }
  
  public static Map getMcToaIncomeLimitMap() {
		return mcToaIncomeLimitMap;
  }

  /**
   * Replaces the map for all instances at once, not just this writer.
   */
  public static void setMcToaIncomeLimitMap(Map mcToaIncomeLimitMap) {
	  CoTfPrintWriter.mcToaIncomeLimitMap = mcToaIncomeLimitMap;
  }
  
  public PrintDate getLastPayMonth() {
	  return lastPayMonth;
  }

  public void setLastPayMonth(PrintDate lastPayMonth) {
	  this.lastPayMonth = lastPayMonth;
  }
  
  @Override
  public String getCaseSpecialistComments(String comments){
      	StringBuffer commentText = new StringBuffer();
      	commentText.append(coTfFontCargo.getDynamicTabular97Text() + coTfTextCargo.getCommentsLabel() +" "+ DELIMIT_MAIN_PIPE);
		commentText.append(coTfFontCargo.getDynamicTabular98Text() + comments + DELIMIT_MAIN_PIPE);
		commentText.append(coTfFontCargo.getDynamicTabular98Text() + DELIMIT_MAIN_PIPE);
		return commentText.toString();
      }
  
  @Override
  public void setOtherLanguageTextCargo(CoTfTextCargo coTfTextCargo)
  {
      this.coTfTextCargo = coTfTextCargo;
  }

	public static Map getCreditAgencyMap() {
		return creditAgencyMap;
	}

	public static Map getProviderNameMap() {
		return providerNameMap;
	}

	public static Map getSundryDescriptionMap() {
		return sundryDescriptionMap;
	}

	public static Map getToaDescriptionMap() {
		return toaDescriptionMap;
	}

	public static void setCreditAgencyMap(Map map) {
		creditAgencyMap = map;
	}

	public static void setProviderNameMap(Map map) {
		providerNameMap = map;
	}

	public static void setSundryDescriptionMap(Map map) {
		sundryDescriptionMap = map;
	}

	public static void setToaDescriptionMap(Map map) {
		toaDescriptionMap = map;
	}

	/**
	 * Gets the Reason Code Table information
	 * @param reasonCd the reason code
	 * @throws CoException if a problem occurs
	 */
	private void getReasonsTableMap(String reasonCd) throws CoException {
		CoTfRefTableCargo coTfRefTableCargo = null;
		Map hmap = null;

		if (!refTableReasonsMap.containsKey(reasonCd)) {
			RefTableData[] rtd = null;
			try {

				rtd = ReferenceTableAccess.getRefTableData("EDREASONCD", "CODE", reasonCd);

			} catch (Exception e) {
				CoDebugger.debugWarning("IOException while accessing RT's: " + e.getMessage());
				// Any failure of the reference-table lookup surfaces as CoException code 16503;
				// the original message is only logged.
				throw new CoException("IOException while accessing RT's", 16503);
			}

			// Only codes whose first row carries additional data are cached, so other codes are
			// looked up again on every call.
			if (rtd != null && rtd[0] != null) {
				hmap = rtd[0].getRefrTableAddiData();
				if (!hmap.isEmpty()) {
					coTfRefTableCargo = new CoTfRefTableCargo();
					coTfRefTableCargo.setDescription(rtd[0].getRefrTableDesc());
					refTableReasonsMap.put(reasonCd, coTfRefTableCargo);
				}
			}

		}
	}

	/**
	 * Searches to determine if dates are a day apart
	 * @param firstMonthEndDt
	 * @param secondMonthBeginDt
	 * @return a boolean based on whether the dates differ by 1 day
	 */
	private boolean areDatesDifferBy1Day(java.sql.Timestamp firstMonthEndDt, java.sql.Timestamp secondMonthBeginDt) {

		boolean differBy1Day = false;

		// Either date being null yields false. Example: an end of 31 January and a begin of 1
		// February give true.
		if (firstMonthEndDt != null && secondMonthBeginDt != null) {
			PrintDate nextDay = new PrintDate(firstMonthEndDt);
			PrintDate nextMonthBeginDate = new PrintDate(secondMonthBeginDt);

			nextDay.addDays(1);

			if (nextDay.equals(nextMonthBeginDate)) {
				differBy1Day = true;
			}
		}

		return differBy1Day;
	}

	/**
	 * Gets the program month end date
	 * @param paymonthEndDt the month end date
	 * @return a String
	 */
	private String getPayMonthEndDt(String programCode, java.sql.Timestamp paymonthEndDt, CoTfTraceIdCargo coTfTraceIdCargo) {
		String endDt = null;
		java.sql.Timestamp estimatedEligDt = null;

		if ("TF".equals(programCode)) {
			// For approvals with no pay-month end date, the end comes from a per-program chain: TF
			// tries the eligibility end, then the estimated end; FS inserts the certification end
			// between them; MA and ME use the eligibility end only.
			if ("AP".equals(coTfTraceIdCargo.getActionType())) {
				if (paymonthEndDt == null) {
					estimatedEligDt = coTfTraceIdCargo.getEdgEligibilityEndDt();
					if (estimatedEligDt == null) {
						estimatedEligDt = coTfTraceIdCargo.getEstimatedEligEndDt();
					}
					// With no date found, the printed end is the ongoing label rather than a date.
					endDt = estimatedEligDt != null ? getDateFormatted(estimatedEligDt) : coTfTextCargo.getOngoingLabel();
					paymonthEndDt = estimatedEligDt;
				} else {
					endDt = getDateFormatted(paymonthEndDt);
				}
			} else {
				endDt = paymonthEndDt != null ? getDateFormatted(paymonthEndDt) : coTfTextCargo.getOngoingLabel();
			}
		} else if ("FS".equals(programCode)) {
			if ("AP".equals(coTfTraceIdCargo.getActionType())) {
				if (paymonthEndDt == null) {

					estimatedEligDt = coTfTraceIdCargo.getEdgEligibilityEndDt();
					if (estimatedEligDt == null) {
						estimatedEligDt = coTfTraceIdCargo.getCertEndDt();
						if (estimatedEligDt == null)
							estimatedEligDt = coTfTraceIdCargo.getEstimatedEligEndDt();
					}

					endDt = estimatedEligDt != null ? getDateFormatted(estimatedEligDt) : coTfTextCargo.getOngoingLabel();
					paymonthEndDt = estimatedEligDt;
				} else {
					endDt = getDateFormatted(paymonthEndDt);
				}
			} else {
				endDt = paymonthEndDt != null ? getDateFormatted(paymonthEndDt) : coTfTextCargo.getOngoingLabel();
			}
		} else if ("MA".equals(programCode) || "ME".equals(programCode)) {
			if ("AP".equals(coTfTraceIdCargo.getActionType())) {
				if (paymonthEndDt == null) {
					paymonthEndDt = coTfTraceIdCargo.getEdgEligibilityEndDt();
					endDt = paymonthEndDt != null ? getDateFormatted(paymonthEndDt) : coTfTextCargo.getOngoingLabel();
				} else {
					endDt = getDateFormatted(paymonthEndDt);
				}
			} else {
				endDt = paymonthEndDt != null ? getDateFormatted(paymonthEndDt) : coTfTextCargo.getOngoingLabel();
			}
		} else {
			endDt = paymonthEndDt == null ? coTfTextCargo.getOngoingLabel() : getDateFormatted(paymonthEndDt);
		}

		// The literal "Ongoing" covers the case where the ongoing label itself is null.
		return endDt != null ? endDt : "Ongoing";
	}

	/**
	 * Appends the section pipe terminator; no length is checked.
	 */
	private String checkLength(String edgNumString) {
		return edgNumString + SECTION_SIGN_PIPE;
	}

	/**
	 * @param coTfTraceIdCargo
	 * @param caseIndividualMap
	 */
	private String getChipReferralText(CoTfTraceIdCargo coTfTraceIdCargo, Map caseIndividualMap) {
		StringBuffer maBuffer = new StringBuffer();
		if ("MA".equalsIgnoreCase("TODO")) {
			maBuffer.append(coTfFontCargo.getDynamicTabular24Text() + "\r\n"
				+ coTfFontCargo.getDynamicTabular24Text()
				+ coTfTextCargo.getGrossIncomeLimitLabel()
				+ "\r\n"
				+ coTfFontCargo.getDynamicTabular24Text()
				+ "\r\n"
				+ coTfFontCargo.getDynamicTabular24Text()
				+ "\r\n");
			maBuffer.append(coTfFontCargo.getDynamicTabular24Text() + "\r\n"
				+ coTfFontCargo.getDynamicTabular24Text()
				+ coTfTextCargo.getGrossIncomeResultLabel()
				+ "\r\n"
				+ coTfFontCargo.getDynamicTabular24Text()
				+ "\r\n");
			maBuffer.append(coTfFontCargo.getDynamicTabular24Text() + "\r\n"
				+ coTfFontCargo.getDynamicTabular24Text()
				+ coTfTextCargo.getTotalCountableNetIncomeLabel()
				+ "\r\n"
				+ coTfFontCargo.getDynamicTabular24Text()
				+ "\r\n");
		}
		return maBuffer.toString();

	}

	/**
	 *@param pgmcode,lang
	 *@return nonDisText
	 */
	@Override
	public String getFSnonDisStatement(String pgmcode, String lang) {
		StringBuffer nonDisText = new StringBuffer();

		nonDisText.append(
			coTfFontCargo.getDynamicTabular98Text()
				+ "\r\n"
				+ coTfFontCargo.getDynamicTabular98Text()
				+ coTfTextCargo.getExpenseLimitLabel()
				+ "\r\n"
				+ coTfFontCargo.getDynamicTabular98Text()
				+ "\r\n"
				+ coTfFontCargo.getDynamicTabular98Text()
				+ "\r\n");

		CoDebugger.debugMessage(" <<<< getFSnonDisStatement = >>>>" + nonDisText.toString());
		return nonDisText.toString();
	}

	/**
	 * print the non-disclosure statement
	 * @param programs - program code list
	 * @param langCd - language
	 * @return a String
	 */

	@Override
	public String getNonDisclosure(String programs, String langCd) {
		StringBuffer nonDisclosure = new StringBuffer();
		CoTextCargo[] textCargoArray = null;
		String langCode = langCd;
		int textOrder = 0;

		if ("EN".equals(langCd)) {
			langCode = "ES";
		}
		try {
			textCargoArray = coDAOServices.getCoTextData("NDIS01", langCode);
		} catch (CoException e) {
			// A failed text fetch is only logged, and the method then returns an empty string.
			CoDebugger.debugException("could not get Non Disclosure statement", e);
		}

		List programsArrayList = CorrespondenceServices.getCorrespondenceTokens(programs, ",");

		// Row index into the NDIS01 texts: TF with FS uses row 2, FS alone uses row 1, anything
		// else row 0. The fetched array must hold at least that many rows plus one.
		if (programsArrayList != null) {
			if (programsArrayList.contains("TF") && programsArrayList.contains("FS")) {
				textOrder = 2;
			} else if (programsArrayList.contains("FS")) {
				textOrder = 1;
			}
		}

		if (textCargoArray != null && textCargoArray.length > 0) {

			nonDisclosure.append(
				coTfFontCargo.getDynamicTabular99Text()
					+ "\r\n"
					+ coTfFontCargo.getDynamicTabular99Text()
					+ "\r\n"
					+ coTfFontCargo.getDynamicTabular99Text()
					+ textCargoArray[textOrder].getText()
					+ "\r\n");

			// When row 1 or 2 is printed, row 0 follows it; for AR the gap before it is three
			// spacer lines with FS alone and six with TF and FS.
			if (textOrder != 0) {
				if ("AR".equals(langCd)) {
					if (textOrder == 1) {
						nonDisclosure.append(
							coTfFontCargo.getDynamicTabular99Text()
								+ "\r\n"
								+ coTfFontCargo.getDynamicTabular99Text()
								+ "\r\n"
								+ coTfFontCargo.getDynamicTabular99Text()
								+ "\r\n"
								+ coTfFontCargo.getDynamicTabular99Text()
								+ textCargoArray[0].getText()
								+ "\r\n");
					} else {
						nonDisclosure.append(
							coTfFontCargo.getDynamicTabular99Text()
								+ "\r\n"
								+ coTfFontCargo.getDynamicTabular99Text()
								+ "\r\n"
								+ coTfFontCargo.getDynamicTabular99Text()
								+ "\r\n"
								+ coTfFontCargo.getDynamicTabular99Text()
								+ "\r\n"
								+ coTfFontCargo.getDynamicTabular99Text()
								+ "\r\n"
								+ coTfFontCargo.getDynamicTabular99Text()
								+ "\r\n"
								+ coTfFontCargo.getDynamicTabular99Text()
								+ textCargoArray[0].getText()
								+ "\r\n");
					}
				} else {
					nonDisclosure.append(
						coTfFontCargo.getDynamicTabular99Text()
							+ "\r\n"
							+ coTfFontCargo.getDynamicTabular99Text()
							+ "\r\n"
							+ coTfFontCargo.getDynamicTabular99Text()
							+ textCargoArray[0].getText()
							+ "\r\n");
				}
			}
		}

		return nonDisclosure.toString();
	}

	/**
	 * determine which non-disclosure statement applies to the programs
	 * @param programsList - program code list
	 * @return the statement number, 0 if none applies
	 */

	public static int getNonDisclosureStmts(String programsList) {
		// List order fixes the statement numbers 1 to 3, so reordering or inserting entries
		// renumbers every statement.
		ArrayList stdList = new ArrayList();
		stdList.add("FIP,TF,SDA,CDC,MA,ME,AMP,FAP,FS,SE,MC,CD");
		stdList.add("FS");
		stdList.add("TF,FS,SDA");

		List programsArrayList = CorrespondenceServices.getCorrespondenceTokens(programsList, ",");
		int stmtNum = 0;
		if (programsArrayList != null) {
			if (programsArrayList.size() == 1) {

				// A lone "FS", in any case, returns 2 before the list scan.
				if (programsList.compareToIgnoreCase(stdList.get(1).toString()) == 0)
					return Integer.parseInt("2");
			}

			for (int stdCnt = 0; stdCnt < stdList.size(); stdCnt++) {
				stmtNum = stdCnt + 1;
				for (int progListCnt = 0; progListCnt < programsArrayList.size(); progListCnt++) {
					if (CorrespondenceServices.inCodeList(
						stdList.get(stdCnt).toString(),
						programsArrayList.get(progListCnt).toString(),
						',')) {
						if (progListCnt == programsList.length() - 1) {
							break;
						}
						continue;
					} else {
						stmtNum = 0;
						break;
					}
				}

				// The first standard list that contains every requested program wins, and its
				// position plus one is the statement number; "TF,FS" gives 1 because the first
				// list holds both codes.
				if (stmtNum != 0 || stdCnt == stdList.size()) {
					return stmtNum;
				}
			}
		}
		return stmtNum;
	}

	/**
	 * function to print the Simplified Reporting Group Code
	 * @param coTfTraceIdCargo
	 * @param grpIndvReasonCodes
	 * @return String  - simplified reporting Group
	 */
	@Override
	public String getSimplfiedReportingGrpCd(CoTfTraceIdCargo coTfTraceIdCargo, List grpIndvReasonCodes) {
		StringBuffer simplifiedReportText = new StringBuffer();
		String grsIncLimitAmt = "";
		String grsTestRsltCd = "";
		long fsHhSize = 0;

		// Without an income budget, the household size stays 0, the limit prints as a formatted
		// 0.0, and the result code stays empty, so the household and limit lines below are
		// skipped.
		if (coTfTraceIdCargo.getEdgIncome() != null) {
			fsHhSize = ((EdEligFsBudgetCargo) coTfTraceIdCargo.getEdgIncome()).getFsHhSize();
			grsIncLimitAmt =
				FormatDocument.formatAmount(
					((EdEligFsBudgetCargo) coTfTraceIdCargo.getEdgIncome()).getFpil130IncLimitAmt());
			grsTestRsltCd = ((EdEligFsBudgetCargo) coTfTraceIdCargo.getEdgIncome()).getGrsTestRsltCd();
		} else {
			grsIncLimitAmt = FormatDocument.formatAmount(0.0);
		}

		simplifiedReportText.append(
			coTfFontCargo.getDynamicTabular46Text() + "SIMPLIFIED REPORTING" + DELIMIT_MAIN_PIPE);
		// Every line ends in a pipe and CRLF; a tab prefix followed directly by the terminator is
		// a blank spacer line.
		simplifiedReportText.append(coTfFontCargo.getDynamicTabular46Text() + DELIMIT_MAIN_PIPE);

		// EL3038 among the reason codes adds the spend-down line and a spacer.
		if (grpIndvReasonCodes != null && grpIndvReasonCodes.contains("EL3038")) {
			simplifiedReportText.append(
				coTfFontCargo.getDynamicTabular46Text() + coTfTextCargo.getSpendDownLine() + DELIMIT_MAIN_PIPE);
			simplifiedReportText.append(coTfFontCargo.getDynamicTabular46Text() + DELIMIT_MAIN_PIPE);
		}

		// "PS" is matched case-sensitively, "NA" in any case. The EL3039 time-limit line can only
		// appear inside this block.
		if ("PS".equals(grsTestRsltCd) || "NA".equalsIgnoreCase(grsTestRsltCd)) {
			if (grpIndvReasonCodes != null && grpIndvReasonCodes.contains("EL3039")) {

				simplifiedReportText.append(
					coTfFontCargo.getDynamicTabular46Text()
						+ coTfTextCargo.getTimeLimitLine1()
						+ DELIMIT_MAIN_PIPE);
				simplifiedReportText.append(coTfFontCargo.getDynamicTabular46Text() + DELIMIT_MAIN_PIPE);
			}

			simplifiedReportText.append(
				coTfFontCargo.getDynamicTabular46Text()
					+ coTfTextCargo.getTfLine1()
					+ " "
					+ fsHhSize
					+ DELIMIT_MAIN_PIPE);
			simplifiedReportText.append(
				coTfFontCargo.getDynamicTabular46Text()
					+ coTfTextCargo.getTs1224Limit()
					+ " "
					+ grsIncLimitAmt
					+ DELIMIT_MAIN_PIPE);
			simplifiedReportText.append(coTfFontCargo.getDynamicTabular46Text() + DELIMIT_MAIN_PIPE);
		}

		simplifiedReportText.append(
			coTfFontCargo.getDynamicTabular46Text() + coTfTextCargo.getTimeLimitLine2() + DELIMIT_MAIN_PIPE);
		simplifiedReportText.append(
			coTfFontCargo.getDynamicTabular46Text() + coTfTextCargo.getTimeLimitLine3() + DELIMIT_MAIN_PIPE);
		simplifiedReportText.append(coTfFontCargo.getDynamicTabular46Text() + DELIMIT_MAIN_PIPE);

		return simplifiedReportText.toString();

	}

	/** 
	* return fs details from ED_ELIG_FS_BUDGET
	* @return fsDetailsBuffer - fs details
	*/
	@Override
	public String getEdEligFsBudgetDetails(String langCd, long caseNum, long edgTraceId) {

		EdEligFsBudgetCargo[] edEligFsBudgetCargoArray = null;
		EdEligFsBudgetCargo edEligFsBudgetCargo = null;

		// A failed budget lookup is only logged; the method then returns an empty string.
		try {
			edEligFsBudgetCargoArray = coDAOServices.getEdgFSBudget(caseNum, edgTraceId);
		} catch (Exception e) {
			CoDebugger.debugException("No Data found for ED_ELIG_FS_BUDGET", e);
		}

		StringBuffer fsDetailsBuffer = new StringBuffer();

		// Only the first budget row is printed.
		if (edEligFsBudgetCargoArray != null && edEligFsBudgetCargoArray.length > 0) {
			edEligFsBudgetCargo = edEligFsBudgetCargoArray[0];
		}

		if (edEligFsBudgetCargo != null) {
			fsDetailsBuffer.append(
				coTfFontCargo.getDynamicTabular46Text()
					+ edEligFsBudgetCargo.getFsHhSize()
					+ DELIMIT_MAIN_PIPE);
			fsDetailsBuffer.append(
				coTfFontCargo.getDynamicTabular46Text()
					+ edEligFsBudgetCargo.getGrsIncLimitAmt()
					+ DELIMIT_MAIN_PIPE);
		}

		return fsDetailsBuffer.toString();
	}

	public boolean getGrsTestRsltCd(EdEligFsBudgetCargo edEligFsBudgetCargo) {
		// A null cargo is replaced by a new one, so the method never throws on null input.
		EdEligFsBudgetCargo localFsBudgetCargo = edEligFsBudgetCargo == null ? new EdEligFsBudgetCargo() : edEligFsBudgetCargo;
		boolean grsTestRsltCd = false;
		
		String grsTestRsltCdPS = localFsBudgetCargo.getGrsTestRsltCd();
		// Here both "PS" and "NA" count only in exact upper case.
		if ("PS".equals(grsTestRsltCdPS)
			|| "NA".equals(grsTestRsltCdPS)) {
			grsTestRsltCd=true;
		}
		return grsTestRsltCd;
	}

	@Override
	public String getProgramSpecificTextForEdg(String edgNumString, String programCode, String toaCode, Map coTfPaymonthMap, String languageCd, Map caseIndividualMap, CoTfProgramCargo coTfProgramCargo, long caseNum) {
		StringBuffer specificTextBuffer = new StringBuffer("");

		Iterator iterator = coTfPaymonthMap.keySet().iterator();
		String paymonth = null;
		CoTfPaymonthCargo coTfPaymonthCargo = null;
		Map coTfTraceIdCargoMap = null;
		String latestTraceIdString = null;
		java.sql.Timestamp paymonthBeginDt = null;
		java.sql.Timestamp paymonthEndDt = null;
		CoTfTraceIdCargo coTfTraceIdCargo = null;
		List grpIndvReasonCodes = new ArrayList();
		double fapSupplementAmt = 0;
		double fapSupplementOffsetAmt = 0;
		double fapSupplementRecoupmentAmt = 0;
		double fapOverPaymentAmt = 0;
		double fipSupplementAmt = 0;
		double fipSupplementOffsetAmt = 0;
		double fipSupplementRecoupmentAmt = 0;
		double fipOverPaymentAmt = 0;
		boolean fapSupplementText = false;
		boolean fipSupplementText = false;
		java.sql.Timestamp fapSupplementBeginDt = null;
		java.sql.Timestamp fapSupplementEndDt = null;
		java.sql.Timestamp fipSupplementBeginDt = null;
		java.sql.Timestamp fipSupplementEndDt = null;
		String fipEdgNum = "";
		String fapEdgNum = "";
		boolean fapSupplementBeginDtFlag = true;
		boolean fipSupplementBeginDtFlag = true;

		// Iteration order is whatever the paymonth map's key set gives. After the loop,
		// coTfTraceIdCargo holds the cargo of the last month visited. Supplement begin dates come
		// from the first qualifying month and end dates from the last.
		while (iterator.hasNext()) {
			paymonth = (String) iterator.next();
			coTfPaymonthCargo = (CoTfPaymonthCargo) coTfPaymonthMap.get(paymonth);
			latestTraceIdString = coTfPaymonthCargo.getLatestTraceIdString();
			coTfTraceIdCargoMap = coTfPaymonthCargo.getTraceIdCargoMap();
			// Each paymonth must have a cargo for its latest trace id; a missing entry fails with
			// a NullPointerException on the next use.
			coTfTraceIdCargo = (CoTfTraceIdCargo) coTfTraceIdCargoMap.get(latestTraceIdString);
			if ("FS".equals(programCode)) {
				List groupReasons = coTfTraceIdCargo.getGroupReasonsList();
				// Combine group and individual reasons into one list
				Map indvCargoMap = coTfTraceIdCargo.getCoTfIndividualCargoMap();

				// Get individual reason codes first then get grp reason codes
				String indvIdString = "";
				List indvTraceIdReasons = null;
				if (indvCargoMap != null) {
					Iterator indvIterator = indvCargoMap.keySet().iterator();
					CoTfIndividualCargo coTfIndividualCargo = null;
					while (indvIterator.hasNext()) {
						indvIdString = (String) indvIterator.next();
						coTfIndividualCargo = (CoTfIndividualCargo) indvCargoMap.get(indvIdString);

						if (coTfIndividualCargo == null) {
							continue;
						}

						indvTraceIdReasons = coTfIndividualCargo.getIndividualReasonsList();

						// Add the individual reasons to the combined list
						if (indvTraceIdReasons != null) {
							grpIndvReasonCodes.addAll(indvTraceIdReasons);
						}
					}
				}
				if (groupReasons != null) {
					grpIndvReasonCodes.addAll(groupReasons);
				}
			}

			// Only a positive supplement amount adds to the totals. A month with zero or a
			// negative amount adds no offset or recoupment either.
			if (coTfTraceIdCargo.getSupplementAmt() > 0) {
				if ("FS".equals(programCode)) {
					fapSupplementAmt = fapSupplementAmt + coTfTraceIdCargo.getSupplementAmt();
					fapSupplementOffsetAmt = fapSupplementOffsetAmt + coTfTraceIdCargo.getSupplementOffsetAmt();
					fapSupplementRecoupmentAmt = fapSupplementRecoupmentAmt + coTfTraceIdCargo.getSupplementRecoupmentAmt();
					if (fapSupplementBeginDtFlag) {
						fapSupplementBeginDt = coTfTraceIdCargo.getPaymentBeginDt();
						fapSupplementBeginDtFlag = false;
					}
					fapSupplementEndDt = coTfTraceIdCargo.getPaymentEndDt();
					// For FS only, a missing payment end date falls back to the EDG eligibility
					// end date, then to the estimated eligibility end date. TF keeps the null.
					if (coTfTraceIdCargo.getPaymentEndDt() == null) {
						java.sql.Timestamp estimatedEndDt = null;
						estimatedEndDt = coTfTraceIdCargo.getEdgEligibilityEndDt();
						if (estimatedEndDt == null) {
							estimatedEndDt = coTfTraceIdCargo.getEstimatedEligEndDt();
						}
						fapSupplementEndDt = estimatedEndDt;
					}
					
					fapEdgNum = coTfTraceIdCargo.getEdgNumString();
					fapSupplementText = true;
				}

				if ("TF".equals(programCode)) {
					fipSupplementAmt = fipSupplementAmt + coTfTraceIdCargo.getSupplementAmt();
					fipSupplementOffsetAmt = fipSupplementOffsetAmt + coTfTraceIdCargo.getSupplementOffsetAmt();
					fipSupplementRecoupmentAmt = fipSupplementRecoupmentAmt + coTfTraceIdCargo.getSupplementRecoupmentAmt();
					if (fipSupplementBeginDtFlag) {
						fipSupplementBeginDt = coTfTraceIdCargo.getPaymentBeginDt();
						fipSupplementBeginDtFlag = false;
					}
					fipSupplementEndDt = coTfTraceIdCargo.getPaymentEndDt();
					fipEdgNum = coTfTraceIdCargo.getEdgNumString();
					fipSupplementText = true;
				}
			}

		} // End of while loop

		// An empty paymonth map leaves coTfTraceIdCargo null, so no program text is added. The
		// supplement flags also stay false, which keeps the later checks from dereferencing the
		// null cargo.
		if (coTfTraceIdCargo != null) {
			// paymonthBeginDt is never assigned before this point, so this branch always runs.
			if (paymonthBeginDt == null) {
				paymonthBeginDt = coTfTraceIdCargo.getPaymentBeginDt();
				if ("FS".equals(programCode) && coTfTraceIdCargo.getPaymentEndDt() == null) {
					java.sql.Timestamp estimatedEndDt = null;
					estimatedEndDt = coTfTraceIdCargo.getEdgEligibilityEndDt();
					if (estimatedEndDt == null) {
						estimatedEndDt = coTfTraceIdCargo.getEstimatedEligEndDt();
					}

					// if paymonthBeginDate is before estimatedEndDate after that(paymonthEndDt) set to estimated end date
					if (estimatedEndDt != null && paymonthBeginDt.before(estimatedEndDt)) {
						paymonthEndDt = coTfTraceIdCargo.getEstimatedEligEndDt();
					}

					// else paymentEndDate is set to null
				} else {
					paymonthEndDt = coTfTraceIdCargo.getPaymentEndDt();
				}
			}

			// Get program specific text based on the programCode (FS or TF)
			specificTextBuffer.append(getProgramSpecificText(programCode, coTfTraceIdCargo, getDateFormatted(paymonthBeginDt), getPayMonthEndDt(programCode, paymonthEndDt, coTfTraceIdCargo), caseIndividualMap, coTfProgramCargo, caseNum, languageCd,grpIndvReasonCodes));

		}
		// Retrieve supplement Text Once
		if (fapSupplementText && coTfTraceIdCargo.getEdgOverrideSw()!='Y') {
			specificTextBuffer.append(getSupplementText(fapSupplementAmt, fapSupplementOffsetAmt, fapSupplementRecoupmentAmt, fapOverPaymentAmt, caseNum, fapEdgNum, fapSupplementBeginDt, fapSupplementEndDt));
		}
		if (fipSupplementText && coTfTraceIdCargo.getEdgOverrideSw()!='Y') {
			specificTextBuffer.append(getSupplementText(fipSupplementAmt, fipSupplementOffsetAmt, fipSupplementRecoupmentAmt, fipOverPaymentAmt, caseNum, fipEdgNum, fipSupplementBeginDt, fipSupplementEndDt));
		}

		return specificTextBuffer.toString();

	}

	private String getProgramSpecificText(String programCd, CoTfTraceIdCargo coTfTraceIdCargo, String paymonthBeginDt, String paymonthEndDt, Map caseIndividualMap, CoTfProgramCargo coTfProgramCargo, long caseNum, String languageCd, List grpIndvReasonCodes) {
		return getProgramSpecificText(programCd, coTfTraceIdCargo, paymonthBeginDt, paymonthEndDt, caseIndividualMap, coTfProgramCargo, false, caseNum, languageCd, grpIndvReasonCodes);
	}

	private String getProgramSpecificText(String programCd, CoTfTraceIdCargo coTfTraceIdCargo, String paymonthBeginDt, String paymonthEndDt, Map caseIndividualMap, CoTfProgramCargo coTfProgramCargo, boolean isForProvider, long caseNum, String languageCd, List grpIndvReasonCodes) {
		StringBuffer printString = new StringBuffer();

		String actionType = coTfTraceIdCargo.getActionType();
		String activityType = coTfTraceIdCargo.getActivityType();

		// Edg eligibility end date : For AP action type messages
		// Override paymonthEndDt if it's 'AP'
		if("AP".equals(actionType)
		 		&& coTfTraceIdCargo.getEdgEligibilityEndDt() != null){
			paymonthEndDt=getDateFormatted(coTfTraceIdCargo.getEdgEligibilityEndDt());
		}

		if ("FS".equals(programCd) && "AP".equals(actionType)) {

			if (budgetSummaryText && coTfTraceIdCargo.getEdgOverrideSw()!='Y') {
				printString.append(getBudgetSummary(coTfTraceIdCargo));
				budgetSummaryText = false;
			}

			if (coTfTraceIdCargo.isSimplifiedReportingSw() && coTfTraceIdCargo.getEdgOverrideSw()!='Y') {
				boolean hasDHS1045SentAlready = false;
				// Check whether DHS1045 was already sent for SimplifiedReporting
				if ("SP".equals(languageCd)) {
					// The form lookup matches on the case number followed by a form id. The id
					// depends on the language code: "SP" uses one id and every other code uses the
					// other.
					hasDHS1045SentAlready = coDAOServices.hasFormAlreadySentForCase(String.valueOf(caseNum) + "%" + "FXX177" + "%", caseNum, "TF0001");
				} else {
					hasDHS1045SentAlready = coDAOServices.hasFormAlreadySentForCase(String.valueOf(caseNum) + "%" + "FXX176" + "%", caseNum, "TF0001");
				}
				// Simplified reporting text needs three things: no earlier form for the case, a
				// passing gross test result, and no earlier printing by this writer.
				if (!hasDHS1045SentAlready && getGrsTestRsltCd((EdEligFsBudgetCargo) coTfTraceIdCargo.getEdgIncome()) && fsSRText) {
					printString.append(getSimplfiedReportingGrpCd(coTfTraceIdCargo,grpIndvReasonCodes));
					fsSRText = false;
				}
			}

			// The FS EBT block is printed once per writer. TF has no such flag and repeats the
			// block on every qualifying call.
			if (fsEBTText && "IN".equals(activityType)) {
				printString.append(getSpecificTextEBTForFSAndTF(programCd, coTfTraceIdCargo, paymonthBeginDt, paymonthEndDt, caseIndividualMap, caseNum));
				fsEBTText = false;
			}
		}

		if ("TF".equals(programCd) && "AP".equals(actionType)) {

			// For a TF approval, EBT text is printed only for an IN activity whose TOA is not
			// TP71. Every other case gets a single blank tabular line.
			if ("IN".equals(activityType) && !"TP71".equals(coTfTraceIdCargo.getToaCd())) {
				printString.append(getSpecificTextEBTForFSAndTF(programCd, coTfTraceIdCargo, paymonthBeginDt, paymonthEndDt, caseIndividualMap, caseNum));
			} else {
				printString.append(coTfFontCargo.getDynamicTabular12Text() + DELIMIT_MAIN_PIPE);
			}
		}

		return printString.toString();
	}

	// Format EBT text and return the string
	private String getSpecificTextEBTForFSAndTF(String programCd, CoTfTraceIdCargo coTfTraceIdCargo, String paymonthBeginDt, String paymonthEndDt, Map caseIndividualMap, long caseNum) {
		StringBuffer specificEBTBuffer = new StringBuffer();

		String day = "";
		int dayPlus10 = 0;
		long indvId = 0L;
		char indvIdLastChar = ' ';
		BiPayeeInfoBO biPayeeInfoBO = null;
		// When a connection already exists, the payee lookup reuses it instead of using the
		// no-argument constructor.
		if(coDAOServices.getConnection() != null){
	           biPayeeInfoBO = new BiPayeeInfoBO(coDAOServices.getConnection());
		}else{
		   biPayeeInfoBO = new BiPayeeInfoBO();
		}
		String indvIdStr = "";

		// Any failure here is logged and swallowed, and the labels are still printed with default
		// values. A failed edg number parse leaves indvIdStr as "" and the last digit as ' '. A
		// null payee gives "0" and '0'. A failed day lookup leaves day as "" and dayPlus10 as 0.
		try {
			BiPayeeInfoCargo payeeCargo = biPayeeInfoBO.getPayeeDetail(caseNum, Long.parseLong(coTfTraceIdCargo.getEdgNumString()));
			if (payeeCargo != null) {
				indvId = payeeCargo.getIndvId();
			}

			indvIdStr = new Long(indvId).toString();
			int indvIdLength = indvIdStr.length();
			// The last digit of the individual id picks the availability day. For example, an id
			// of 1234567 looks up key "7".
			indvIdLastChar = indvIdStr.charAt(indvIdLength - 1);

			String indvIdLastLong = String.valueOf(indvIdLastChar);

			if ("FS".equals(programCd)) {
				day = FwReferenceTableManager.getValueByColumn(true, "ACCESSIBILITYDATE", indvIdLastLong, "FSACCESSIBILITYDAY");
			} else {
				day = FwReferenceTableManager.getValueByColumn(true, "ACCESSIBILITYDATE", indvIdLastLong, "TANFACCESSIBILITYDAY");
			}
			// Surrounding spaces are trimmed so the parse does not fail on them. For example, a
			// day of "5" gives a dayPlus10 of 15.
			dayPlus10 = Integer.parseInt(day.trim());
			dayPlus10 = 10 + dayPlus10;

		} catch (Exception ex) {
			CoDebugger.debugMessage("Error in gettting REF_TABLE_MONTHLY_ACCESSIBILITY_DATE : ACCESSIBILITY_DATE_KEY_NAME " + ex.getMessage());
		}

		specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + DELIMIT_MAIN_PIPE);

		if ("FS".equals(programCd)) {
			specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + CorrespondenceServices.replace(coTfTextCargo.getFapBenefitDepositLabel(), "GRANTEEID", indvIdStr) + DELIMIT_MAIN_PIPE);
			specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + DELIMIT_MAIN_PIPE);
			specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + coTfTextCargo.getFapEBTDepositLabel() + DELIMIT_MAIN_PIPE);
			specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + coTfTextCargo.getFapLastDigitLabel() + " " + String.valueOf(indvIdLastChar) + DELIMIT_MAIN_PIPE);
			specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + coTfTextCargo.getFapBenefitAvailableLabel() + " " + day + DELIMIT_MAIN_PIPE);
			specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + DELIMIT_MAIN_PIPE);
			specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + coTfTextCargo.getFapPleaseNoteLabel() + DELIMIT_MAIN_PIPE);
		} else {
			specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + CorrespondenceServices.replace(coTfTextCargo.getCashBenefitDepositLabel(), "GRANTEEID", indvIdStr) + DELIMIT_MAIN_PIPE);
			specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + DELIMIT_MAIN_PIPE);
			specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + coTfTextCargo.getCashEBTDepositLabel() + DELIMIT_MAIN_PIPE);
			specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + coTfTextCargo.getCashLastDigitLabel() + " " + String.valueOf(indvIdLastChar) + DELIMIT_MAIN_PIPE);
			// Cash text shows two availability days, the looked-up day and that day plus 10. FAP
			// text shows only the single day.
			specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + coTfTextCargo.getCashBenefitAvailableLabel() + " " + day + "," + " " + dayPlus10 + DELIMIT_MAIN_PIPE);
			specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + DELIMIT_MAIN_PIPE);
			specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + coTfTextCargo.getCashPleaseNoteLabel() + DELIMIT_MAIN_PIPE);
		}

		return specificEBTBuffer.toString();
	}

	// We don't print anything for FIP
	private String getSpecificTextForTF(String programCd, CoTfTraceIdCargo coTfTraceIdCargo, String paymonthBeginDt, String paymonthEndDt, Map caseIndividualMap, long caseNum) {
		StringBuffer specificTFBuffer = new StringBuffer();

		return specificTFBuffer.toString();

	}

	private String getSpecificTextForMA(String programCd, CoTfTraceIdCargo coTfTraceIdCargo, String paymonthBeginDt, String paymonthEndDt, Map caseIndividualMap, long caseNum) {
		StringBuffer specificMABuffer = new StringBuffer();

		String benefitStatus = coTfTraceIdCargo.getBenefitStatus();
		String activityType = coTfTraceIdCargo.getActivityType();

		String tempString = "";
		// Only benefit statuses SU, IN, DE and CE produce MA text; any other status returns an
		// empty string.
		if ("SU".equals(benefitStatus) || "IN".equals(benefitStatus) || "DE".equals(benefitStatus) || "CE".equals(benefitStatus)) {
			if ("IN".equals(activityType)) {
				specificMABuffer.append(CorrespondenceServices.replace(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getToaIssuedText(), "FIRST DAY OF ELIGIBILITY PERIOD DATE", getDateFormatted(coTfTraceIdCargo.getPaymentBeginDt())) + DELIMIT_MAIN_PIPE);
			} else if ("SU".equals(benefitStatus) || "IN".equals(benefitStatus) || "DE".equals(benefitStatus)) {
				specificMABuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getIhfspReceiptsText() + DELIMIT_MAIN_PIPE);
			} else if ("CE".equals(benefitStatus)) {
				// For CE, the receipts text is reworded by deleting or replacing fixed words. It
				// only changes if the text contains those exact strings.
				tempString = coTfTextCargo.getIhfspReceiptsText();
				tempString = CorrespondenceServices.replace(tempString, "current", "");
				tempString = CorrespondenceServices.replace(tempString, "can continue", "is approved");
				tempString = CorrespondenceServices.replace(tempString, "still", "");
				specificMABuffer.append(coTfFontCargo.getDynamicTabular16Text() + tempString + DELIMIT_MAIN_PIPE);
			}
			specificMABuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getOtherLabel() + DELIMIT_MAIN_PIPE);
			specificMABuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
			specificMABuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getMineralRightsLabel() + DELIMIT_MAIN_PIPE);
			specificMABuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);

			// The copay text must split on '|' into at least five tokens, or the get calls below
			// throw IndexOutOfBoundsException. Tokens 2 to 4 print as "a, b c" on one line.
			List addrList = CorrespondenceServices.getCorrespondenceTokens(coTfTextCargo.getCopayIndividualText(), String.valueOf('|'));
			specificMABuffer.append(coTfFontCargo.getDynamicTabular16Text() + addrList.get(0) + DELIMIT_MAIN_PIPE);
			specificMABuffer.append(coTfFontCargo.getDynamicTabular16Text() + addrList.get(1) + DELIMIT_MAIN_PIPE);
			specificMABuffer.append(coTfFontCargo.getDynamicTabular16Text() + addrList.get(2) + "," + " " + addrList.get(3) + " " + addrList.get(4) + DELIMIT_MAIN_PIPE);
			specificMABuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
		}
		return specificMABuffer.toString();
	}

	@Override
	public String preSummaryTextForSEREdg(String edgNumString, String languageCd, String programCode, String toaLongDescription) {

		StringBuffer formattedText = new StringBuffer();

		// Only the CD program gets a pre-summary line; every other code returns an empty string.
		if ("CD".equals(programCode)) {
			formattedText.append(coTfFontCargo.getDynamicTabular08Text() + coTfTextCargo.getEligbilityGroupNumberLabel() + " " + checkLength(edgNumString) + "\r\n");
		}

		return formattedText.toString();
	}
	
	@Override
	public String getCDCHeaderData(EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo, String programCode, String languageCode, List uniqueTrainedProviderList) {

		StringBuffer cdcTableHeaderBuffer = new StringBuffer();
		String cdcData = "";
		// Any program other than CD gets an empty string.
		if ("CD".equals(programCode)) {
			if (cdcRequestForAssistanceAppLabel && "PS".equals(edIndvCdcServiceAuthCargo.getServiceRsltCd())) {
				// Languages other than EN, AR and SP get no heading, but the flag below is still
				// cleared. The heading is then suppressed for the rest of this writer's output.
				if(!("EN".equals(languageCode) || "AR".equals(languageCode))){
					if("SP".equals(languageCode)){
						cdcTableHeaderBuffer.append(coTfFontCargo.getDynamicTabular81Text()).append(coTfTextCargo.getCdcHeaderText()).append(DELIMIT_MAIN_PIPE);
					}					
				}else{
					cdcTableHeaderBuffer.append(coTfFontCargo.getDynamicTabular81Text()).append(coTfTextCargo.getCdcHeaderText()).append(DELIMIT_MAIN_PIPE);
				}	
				cdcRequestForAssistanceAppLabel = false;
			}
			if (cdcRequestForAssistanceDenLabel && "FL".equals(edIndvCdcServiceAuthCargo.getServiceRsltCd())) {
				if(!("EN".equals(languageCode) || "AR".equals(languageCode))){		
					if("SP".equals(languageCode)){
						cdcTableHeaderBuffer.append(coTfFontCargo.getDynamicTabular81Text()).append(coTfTextCargo.getCdcHeaderText()).append(DELIMIT_MAIN_PIPE);
					}
				}else{
					// For denials in EN or AR, "* END" in the heading becomes " END". SP keeps the
					// text unchanged.
					cdcTableHeaderBuffer.append(coTfFontCargo.getDynamicTabular81Text()).append(CorrespondenceServices.replace(coTfTextCargo.getCdcHeaderText(),"* END"," END")).append(DELIMIT_MAIN_PIPE);
				}
				cdcRequestForAssistanceDenLabel = false;
			} 
			cdcData = getCDCHeaderData(edIndvCdcServiceAuthCargo, uniqueTrainedProviderList);
			cdcTableHeaderBuffer.append(cdcData);
			
			
		}

		return cdcTableHeaderBuffer.toString();

	}

	/**
	 * Builds the summary row of a CDC service authorization: child, providers,
	 * pay period dates, authorized hours and department pay percentage.
	 * 
	 * @param edIndvCdcServiceAuthCargo
	 * @param uniqueTrainedProviderList
	 * @return the formatted summary row
	 */
	private String getCDCHeaderData(EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo, List uniqueTrainedProviderList) {

		StringBuffer summaryBuffer = new StringBuffer();

		long childIndvId = edIndvCdcServiceAuthCargo.getChildIndvId();
		String childName = "";
		StringBuffer providerNames = new StringBuffer("");
		String providerName = "";

		String paymonthBeginDtString = "";
		String paymonthEndDtString = "";

		// retrieve child name
		try {
			// If the name cannot be fetched, the child's individual id is printed in its place.
			childName = getChildName(childIndvId);
		} catch (CoException e) {
			CoDebugger.debugMessage("Unable to fetch the child name");
			childName = String.valueOf(childIndvId);
		}

		if ("PS".equals(edIndvCdcServiceAuthCargo.getServiceRsltCd())) {
			// retrieve provider names
			PmProviderCdcAsgnmntsCargo[] providerAssignRecords = null;
			CoTfUtilityHelper coTfUtilityHelper = new CoTfUtilityHelper();
			CoHelper coHelper = new CoHelper();
			// The service id is quoted for the DAO, so 123 becomes "'123'".
			String serviceIdsString = "'" + String.valueOf(edIndvCdcServiceAuthCargo.getServiceId()) + "'";
			// get the assignment records for
			// Provider and service id
			providerAssignRecords = coDAOServices.getAssignmentsDetailByCaseServiceId(
					edIndvCdcServiceAuthCargo.getCaseNum(), serviceIdsString);

			List prdProviderList = coTfUtilityHelper.getPrdProviderList(edIndvCdcServiceAuthCargo,
					providerAssignRecords);

			if (prdProviderList != null) {
				int prdProviderListSize = prdProviderList.size();
				for (int j = 0; j < prdProviderListSize; j++) {
					providerName = coHelper.getProviderName(Long.parseLong(String.valueOf(prdProviderList.get(j))),
							coDAOServices);

					// Null names become empty, but the separator is kept, so ids 1,2,3 with no
					// name for 2 give "A, , C".
					if (j == prdProviderListSize - 1) {
						providerNames.append(providerName != null ? providerName : "");
					} else {
						providerNames.append(providerName != null ? providerName : "");
						providerNames.append(", ");
					}
				}
			}
			paymonthBeginDtString = getDateFormatted(edIndvCdcServiceAuthCargo.getPayPeriodBegDt());
			paymonthEndDtString = getDateFormatted(edIndvCdcServiceAuthCargo.getPayPeriodEndDt());
			// In the PS branch a missing end date prints as 99/99/9999. Other results leave it
			// blank instead.
			paymonthEndDtString = paymonthEndDtString != null ? paymonthEndDtString : "99/99/9999";
			
			//collect the providers having a service begin date on or after the legislative date and service type code "DA" or "RC"
			PmProviderCdcAsgnmntsCargo pmProviderCdcAsgnmntsCargo = null;
			PmProviderServicesCargo provSrvCargo = null;
			List uniqueProviderIdList = new ArrayList(); //to track the discretely picked assignment records
			List uniqueProviderIdForTrainingList = new ArrayList();
			
			String cdcLegDtStr = "";
			// A failed lookup is only logged, and date parsing continues with whatever value is
			// left.
			try{
				cdcLegDtStr = FwReferenceTableManager.getValueByColumn(true, "CDCLEGISLATIVEDATES", "1", "CDCDATE" );
			}catch(Exception e){
				CoDebugger.debugMessage("Error in retrieving REF_CDCLEGISLATIVEDATES : "+e.getMessage());
			}
			
			String cdcLegDtFormattedStr = CorrespondenceServices.getDOBFormatted(cdcLegDtStr);
			java.sql.Timestamp cdcLegDt = CorrespondenceServices.strDtToTimestamp(cdcLegDtFormattedStr);
			
			if(providerAssignRecords != null){
				int providerAssignRecordsSize = providerAssignRecords.length;
				for(int i=0; i<providerAssignRecordsSize; i++){
					pmProviderCdcAsgnmntsCargo = providerAssignRecords[i];
					//should not be null and discretely picked
					if(pmProviderCdcAsgnmntsCargo != null &&
							!uniqueProviderIdList.contains(String.valueOf(pmProviderCdcAsgnmntsCargo.getProviderId()))){
						
						//keep track of provider ids which are already picked
						uniqueProviderIdList.add(String.valueOf(pmProviderCdcAsgnmntsCargo.getProviderId()));						

						provSrvCargo = getPmProviderServicesCargo(pmProviderCdcAsgnmntsCargo.getProviderId(),
								pmProviderCdcAsgnmntsCargo.getProviderServiceSeqNum());
						
						if(provSrvCargo != null && 
								(provSrvCargo.getServiceBeginDt().after(cdcLegDt) || provSrvCargo.getServiceBeginDt().equals(cdcLegDt))){
							if("DA".equalsIgnoreCase(provSrvCargo.getServiceTypeCd()) ||
									"RC".equalsIgnoreCase(provSrvCargo.getServiceTypeCd())){
								uniqueProviderIdForTrainingList.add(String.valueOf(pmProviderCdcAsgnmntsCargo.getProviderId()));
							}
						}
					}
				}
			}
			
			// In the PS branch, uniqueTrainedProviderList must not be null.
			int uniqueTrainedProviderListSize = uniqueTrainedProviderList.size();
			
			//the pay period dates are blanked when the trained providers do not match the providers collected above
			if(uniqueTrainedProviderListSize < uniqueProviderIdForTrainingList.size()){
				paymonthBeginDtString = "";
				paymonthEndDtString = "";
			}
			
			if(uniqueTrainedProviderListSize > 0){
				for(int i=0; i<uniqueTrainedProviderListSize; i++){
					// The dates are also blanked when any trained provider is not a qualifying
					// one. The match uses contains(), so the caller's entries must be the same
					// String ids built above.
					if(!uniqueProviderIdForTrainingList.contains(uniqueTrainedProviderList.get(i))){
						paymonthBeginDtString = "";
						paymonthEndDtString = "";
						
					}
				}
			}
			
		}else{
			paymonthBeginDtString = getDateFormatted(edIndvCdcServiceAuthCargo.getPayPeriodBegDt());
			paymonthEndDtString = getDateFormatted(edIndvCdcServiceAuthCargo.getPayPeriodEndDt());
			paymonthEndDtString = paymonthEndDtString != null ? paymonthEndDtString : "";			
		}

		long authHours = edIndvCdcServiceAuthCargo.getAuthHours();
		long dpp = edIndvCdcServiceAuthCargo.getDeptPayPercentage();

		// Row layout: font prefix, then child|providers|begin|end|hours|pay percentage|, ending
		// with CRLF.
		summaryBuffer.append(coTfFontCargo.getDynamicTabular82Text() + childName + SECTION_SIGN_PIPE
				+ providerNames.toString() + SECTION_SIGN_PIPE + paymonthBeginDtString + SECTION_SIGN_PIPE
				+ paymonthEndDtString + SECTION_SIGN_PIPE + authHours + SECTION_SIGN_PIPE + dpp + DELIMIT_MAIN_PIPE);

		return summaryBuffer.toString();
	}

	@Override
	public String getAllReasonMessageForCDC(String programCode, String languageCode, Map reasonMapPassFail,
			Map caseIndividualMap, CoTfUtilityHelper coTfUtilityHelper, long caseNum) {
		// Create the reason loader on first use

		if (coTfTextReasonFontLoader == null) {

			// The reason loader is built on first use through the factory, with a constructor that
			// takes CoDAOServices. getReasonsTextForCDC shares the same instance.
			Class[] cls = new Class[1];
			Object[] obj = new Object[1];
			cls[0] = CoDAOServices.class;
			obj[0] = coDAOServices;
			coTfTextReasonFontLoader = (ICoTfTextReasonLoader) CoServiceFactory.getInstance().create(
					ICoTfTextReasonLoader.class, cls, obj);

		}

		String excludedMembersWithReasonText = "";

		// A null reason map gives an empty string.
		if (reasonMapPassFail != null) {

			// Build the names of the excluded individuals with their reason text
			excludedMembersWithReasonText = coTfUtilityHelper.getExcludedIndvsNamesWithReasonText(
					CoTfPrintWriter.this, reasonMapPassFail, new CoTfTraceIdCargo(), "CDCS", languageCode,
					caseIndividualMap, caseNum, programCode, "The reason(s) for this action is :", coTfFontCargo, coDAOServices);

		}

		return excludedMembersWithReasonText;
	}

	/**
	 * To retrieve reason text for CDC service
	 * 
	 * @param programCode
	 * @param languageCode
	 * @param reasonCode
	 * @return
	 */
	@Override
	public String getReasonsTextForCDC(String programCode, String languageCode, String reasonCode) {

		StringBuffer reasonsBuffer = new StringBuffer();
		String reasonsText = null;
		String reasonMsg = null;

		// Create the reason loader on first use

		if (coTfTextReasonFontLoader == null) {

			Class[] cls = new Class[1];
			Object[] obj = new Object[1];
			cls[0] = CoDAOServices.class;
			obj[0] = coDAOServices;
			coTfTextReasonFontLoader = (ICoTfTextReasonLoader) CoServiceFactory.getInstance().create(
					ICoTfTextReasonLoader.class, cls, obj);

		}

		// Get the reason message from the reason loader
		reasonMsg = coTfTextReasonFontLoader.giveSERReasonText(reasonCode, programCode, languageCode, coTfFontCargo,
				coTfTextCargo);

		// if reason message of specific format is not found, then get the
		// reason text from REFERENCE TABLE
		if (reasonMsg == null) {
			try {
				getReasonsTableMap(reasonCode);

				CoTfRefTableCargo coTfRefTableCargo = (CoTfRefTableCargo) refTableReasonsMap.get(reasonCode);
				// If the table has no entry for the code, the exception is caught and logged.
				// reasonMsg then stays null and nothing is appended.
				reasonsText = coTfRefTableCargo.getDescription();
				reasonMsg = reasonsText == null ? " " : reasonsText;
				// Example: description "Income over limit" and code "X1" give "Income over limit.
				// X1\r\n".
				reasonMsg = reasonMsg + ". " + (reasonCode != null ? reasonCode : " ");
				reasonMsg = reasonMsg + "\r\n";

			} catch (Exception e) {
				CoDebugger.debugMessage("No Reason Code available for " + reasonCode);
			}

		}

		if (reasonMsg != null) {
			// The three-line heading is written once per writer, and only when a message exists.
			if(cdcDenialReasonHeading){
				reasonsBuffer.append(coTfFontCargo.getDynamicTabular291Text() + DELIMIT_MAIN_PIPE);
				reasonsBuffer.append(coTfFontCargo.getDynamicTabular291Text()
						+ "The reason(s) for this action is :" + "\r\n");	
				reasonsBuffer.append(coTfFontCargo.getDynamicTabular291Text() + DELIMIT_MAIN_PIPE);
				cdcDenialReasonHeading = false;
			}
		}
		if (reasonMsg != null) {
			reasonsBuffer.append(coTfFontCargo.getDynamicTabular291Text() + reasonMsg + "\r\n");			
		}

		return reasonsBuffer.toString();
	}

	/**
	 * @param attach641Form
	 * @param languageCode
	 * @return
	 */
	@Override
	public String getCdc0641Text(boolean attach641Form, String languageCode) {

		StringBuffer specificCDCBuffer = new StringBuffer();

		CoTfTextCargo spanishTextCargo = null;

		specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + DELIMIT_MAIN_PIPE);
		specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + coTfTextCargo.getCdcParentReportingText() + DELIMIT_MAIN_PIPE);

		if (attach641Form) {
			specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + DELIMIT_MAIN_PIPE);
			specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + coTfTextCargo.getCdcParentApprovalReportingText1() + DELIMIT_MAIN_PIPE);
			specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + coTfTextCargo.getCdcParentApprovalReportingText2() + DELIMIT_MAIN_PIPE);
		}
		specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + DELIMIT_MAIN_PIPE);

		// The Spanish block follows the primary-language block. It relies on
		// coTfTextReasonFontLoader having been created by one of the reason methods first.
		if (languageCode.equalsIgnoreCase("SP")) {
			try {
				// A load failure is only logged. The null check below then skips the Spanish
				// block.
				coTfTextReasonFontLoader.loadCoTfText("SP");
			} catch (Exception e) {
				CoDebugger.debugException("CoTFPrintWriter - Exception occured in getCdc0641Text", e);

			}
			spanishTextCargo = coTfTextReasonFontLoader.getCoTfTextCargo("SP");
			if (spanishTextCargo != null) {
				specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + spanishTextCargo.getCdcParentReportingText() + DELIMIT_MAIN_PIPE);
				// The approval lines are added only when the 641 form is attached, matching the
				// primary block.
				if (attach641Form) {
					specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + DELIMIT_MAIN_PIPE);
					specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + spanishTextCargo.getCdcParentApprovalReportingText1() + DELIMIT_MAIN_PIPE);
					specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + spanishTextCargo.getCdcParentApprovalReportingText2() + DELIMIT_MAIN_PIPE);
				}
				specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + DELIMIT_MAIN_PIPE);
			}
		}


		return specificCDCBuffer.toString();
	}

	@Override
	public String getCdcSpecificText(EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo, String programCode, String languageCode) {

		StringBuffer specificCDCBuffer = new StringBuffer();

		String serviceRsltCd = edIndvCdcServiceAuthCargo.getServiceRsltCd();

		// The approval font line is written once per writer, on the first PS record. The denial
		// block below is likewise written once, on the first FL record.
		if (cdcAppSpecificTextPS && "PS".equals(serviceRsltCd)) {			
			specificCDCBuffer.append(coTfFontCargo.getDynamicTabular17Text() + DELIMIT_MAIN_PIPE);
			cdcAppSpecificTextPS = false;
		}

		if (cdcDenSpecificTextPS && "FL".equals(serviceRsltCd)) {

			specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + DELIMIT_MAIN_PIPE);
			specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + coTfTextCargo.getEligbilityGroupHeadNameLabel() + DELIMIT_MAIN_PIPE);
			
			specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + DELIMIT_MAIN_PIPE);
			specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + coTfTextCargo.getCdcImpText() + DELIMIT_MAIN_PIPE);

			specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + DELIMIT_MAIN_PIPE);

			cdcDenSpecificTextPS = false;
		}

		return specificCDCBuffer.toString();

	}

	/**
	 * @see gov.lanvotro.nextgen.common.util.ICoTfPrintWriter#getSpecificTextForCDC(EdIndvCdcServiceAuthCargo, java.lang.String, java.lang.String, EdEligibilityCargo)
	 */
	@Override
	public String getSpecificTextForCDC(EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo, String languageCd, String programCode, EdEligibilityCargo edEligibilityCargo) {

		StringBuffer specificCDCBuffer = new StringBuffer();

		String serviceRsltCd = edIndvCdcServiceAuthCargo.getServiceRsltCd();
		String indvId = "";

		// After the first "PS" result writes this block, the flag is cleared at line 92. Later
		// calls on the same instance then add no approval text.
		if (cdcSpecificSummaryAppText) {
			if ("PS".equals(serviceRsltCd)) {

				if ("IN".equals(edEligibilityCargo.getActivityType())|| 
						"PR".equals(edEligibilityCargo.getActivityType())) {					
					// For "PR", one date line is written per recert row that has a received date.
					// If no row has one, no date line appears. A failed lookup is only logged, and
					// the text after it is still built.
					if(edEligibilityCargo.getActivityType().equals("PR"))
					{
						EdCaseRecertDatesCargo[] result = null;
						EdCaseRecertDatesCargo edCaseRecertDatesCargo = null;
						try {
							result = coDAOServices.getReviewDate(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgNum());
							
							if (result != null && result.length > 0) {
								for (int i = 0; i < result.length; i++) {
									edCaseRecertDatesCargo = result[i];
									if (edCaseRecertDatesCargo.getReviewPacketReceivedDt() != null) {
										// This template's placeholder is "date". The denial
										// template at line 121 uses "<<DATE>>" instead.
										specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text() + CorrespondenceServices.replace(coTfTextCargo.getSr3Text(), "date",CorrespondenceServices.getDateToPrint(2, new PrintDate(edCaseRecertDatesCargo.getReviewPacketReceivedDt())))+DELIMIT_MAIN_PIPE);
									}
								}
							}
						}
						catch(Exception e)
						{
							CoDebugger.debugException("ed_case_recert_dates - REVIEW_PACKET_RECEIVED_DT",e);
						}
					}
					else
					{
					specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text()+ CorrespondenceServices.replace(
														coTfTextCargo.getSr3Text(), 
														"date",
														CorrespondenceServices.getDateToPrint(2,new PrintDate(edEligibilityCargo.getRequestDt())))+DELIMIT_MAIN_PIPE);
					}
				}

				// The activity type must not be null here, because equals is called on it
				// directly.
				if((edEligibilityCargo.getActivityType().equals("IR") && !"CE".equals(edEligibilityCargo.getBenefitStatus())) || edEligibilityCargo.getActivityType().equals("PR"))
				{
					specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text()+DELIMIT_MAIN_PIPE);
					specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text()+coTfTextCargo.getIndividualStartLine()+DELIMIT_MAIN_PIPE);
					specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text()+DELIMIT_MAIN_PIPE);
					specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text()+coTfTextCargo.getQdwiIndividualText()+DELIMIT_MAIN_PIPE);
					
					if("IN".equals(edEligibilityCargo.getBenefitStatus()))
					{
						specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text()+DELIMIT_MAIN_PIPE);
						specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text()+coTfTextCargo.getSlmbIndividualText()+DELIMIT_MAIN_PIPE);
					}
				}

				specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text()+DELIMIT_MAIN_PIPE);
				cdcSpecificSummaryAppText = false;
				specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text()+coTfTextCargo.getCdcClientContactText()+DELIMIT_MAIN_PIPE);

				// left-pad the parent id with zeros to ten digits
				if (edIndvCdcServiceAuthCargo.getPspId() != 0) {
					// Pads on the left and keeps the last ten characters. For example, 4521
					// becomes "0000004521". An id of more than ten digits loses its leading
					// digits. When the id is 0, the parent-id line is printed with the label only.
					indvId = "0000000000" + String.valueOf(edIndvCdcServiceAuthCargo.getPspId());
					indvId = indvId.substring(indvId.length() - 10);
				}

				specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text()+DELIMIT_MAIN_PIPE);
				specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text()+coTfTextCargo.getCdcParentIdText() + indvId + DELIMIT_MAIN_PIPE);
			}
		}

		// Cleared at line 142, so the denial block is written once per instance, just like the
		// approval block.
		if (cdcSpecificSummaryDenText) {

			if ("FL".equals(serviceRsltCd)) {

				if(edEligibilityCargo.getActivityType().equals("PR"))
				{
					EdCaseRecertDatesCargo[] result = null;
					EdCaseRecertDatesCargo edCaseRecertDatesCargo = null;
					try {
						result = coDAOServices.getReviewDate(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgNum());
						
						if (result != null && result.length > 0) {
							for (int i = 0; i < result.length; i++) {
								edCaseRecertDatesCargo = result[i];
								if (edCaseRecertDatesCargo.getReviewPacketReceivedDt() != null) {
									specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text()+CorrespondenceServices.replace(
																				coTfTextCargo.getIndividualReasonStartLine(), 
																				"<<DATE>>",
																				CorrespondenceServices.getDateToPrint(2,new PrintDate(edCaseRecertDatesCargo.getReviewPacketReceivedDt())))+DELIMIT_MAIN_PIPE);
								}
							}
						}
					}
					catch(Exception e)
					{
						CoDebugger.debugException("ed_case_recert_dates - REVIEW_PACKET_RECEIVED_DT",e);
					}
				}
				else if( "IN".equals(edEligibilityCargo.getActivityType()))
				{
					specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text()+CorrespondenceServices.replace(
																				coTfTextCargo.getIndividualReasonStartLine(), 
																				"<<DATE>>",
																				CorrespondenceServices.getDateToPrint(2,new PrintDate(edEligibilityCargo.getRequestDt())))+DELIMIT_MAIN_PIPE);
				}
				specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text()+DELIMIT_MAIN_PIPE);
				cdcSpecificSummaryDenText = false;
				specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text() + coTfTextCargo.getCdcClientContactText()+DELIMIT_MAIN_PIPE);
			}
		}
		return specificCDCBuffer.toString();
	}

	/**
	 * This method provides the name of the individual with the given identifier.
	 *
	 * @param indvId individual identifier
	 * @exception CoException unexpected exception
	 * @return String child name
	 */
	private String getChildName(long indvId) throws CoException {

		String name = "";
		DcIndvCargo dcIndvObj;
		// Uses only the first returned row. The lookup must return at least one row, or indexing
		// fails.
		dcIndvObj = coDAOServices.getDcIndividual(indvId)[0];
		
		name = CorrespondenceServices.getName(dcIndvObj.getFirstName(),dcIndvObj.getMidName(),dcIndvObj.getLastName(),dcIndvObj.getSufxName());

		return name;
	}

	/**
	 * This method provides the budget summary for the given trace id cargo.
	 *
	 * @param coTfTraceIdCargo trace id cargo
	 * @return String budget summary
	 */
	public String getBudgetSummary(CoTfTraceIdCargo coTfTraceIdCargo) {

		StringBuffer budgetSummary = new StringBuffer();
		ArrayList fsBudgetSummaryDetails = new ArrayList();

		// Without income data the method returns an empty string, including no trailing blank
		// line.
		if (coTfTraceIdCargo.getEdgIncome() != null) {

			budgetSummary.append(coTfFontCargo.getDynamicTabular45Text() + "BUDGET SUMMARY" + DELIMIT_MAIN_PIPE);

			EdEligFsBudgetCargo edEligFsBudgetCargo = (EdEligFsBudgetCargo) coTfTraceIdCargo.getEdgIncome();

			// Amounts sit at fixed positions 0 to 15. The label tokens from the template are
			// matched to them by position, so the token order must follow this list. A template
			// with more than 16 tokens fails at get(i).
			fsBudgetSummaryDetails.add(0, (FormatDocument.formatAmountNoSign(edEligFsBudgetCargo.getNetErnIncAmt())));
			fsBudgetSummaryDetails.add(1, (FormatDocument.formatAmountNoSign(edEligFsBudgetCargo.getNetSeIncAmt())));
			fsBudgetSummaryDetails.add(2, (FormatDocument.formatAmountNoSign(edEligFsBudgetCargo.getGrsUnIncAmt())));
			fsBudgetSummaryDetails.add(3, (FormatDocument.formatAmountNoSign(edEligFsBudgetCargo.getStdDedAmt())));
			fsBudgetSummaryDetails.add(4, (FormatDocument.formatAmountNoSign(edEligFsBudgetCargo.getMedExpAmt())));
			fsBudgetSummaryDetails.add(5, (FormatDocument.formatAmountNoSign(edEligFsBudgetCargo.getDepCareExpAmt())));
			fsBudgetSummaryDetails.add(6, (FormatDocument.formatAmountNoSign(edEligFsBudgetCargo.getChldSupExpAmt())));
			fsBudgetSummaryDetails.add(7, (FormatDocument.formatAmountNoSign(edEligFsBudgetCargo.getHousingExpAmt())));
			fsBudgetSummaryDetails.add(8, (FormatDocument.formatAmountNoSign(edEligFsBudgetCargo.getStdUtlAllowAmt())));
			// Slot 9 is always filled with 0.0, so the check at line 216 suppresses that row.
			fsBudgetSummaryDetails.add(9, (FormatDocument.formatAmountNoSign(0.0)));
			fsBudgetSummaryDetails.add(10, (FormatDocument.formatAmountNoSign(edEligFsBudgetCargo.getStdNonHeatElectAllowAmt())));
			fsBudgetSummaryDetails.add(11, (FormatDocument.formatAmountNoSign(edEligFsBudgetCargo.getStdWaterSewerAllowAmt())));
			fsBudgetSummaryDetails.add(12, (FormatDocument.formatAmountNoSign(edEligFsBudgetCargo.getTelStdAllowAmt())));
			fsBudgetSummaryDetails.add(13, (FormatDocument.formatAmountNoSign(edEligFsBudgetCargo.getStdCookFuelAllowAmt())));
			fsBudgetSummaryDetails.add(14, (FormatDocument.formatAmountNoSign(edEligFsBudgetCargo.getStdTrashGarbAllowAmt())));
			fsBudgetSummaryDetails.add(15, (FormatDocument.formatAmountNoSign(coTfTraceIdCargo.getRecoupmentAmount())));

			String budgetSummaryText = coTfTextCargo.getCbaMedicaidText();

			List budgetSummaryTextArrayList = CorrespondenceServices.getCorrespondenceTokens(budgetSummaryText, String.valueOf('|'));

			if (budgetSummaryTextArrayList != null) {

				int budgetSummaryTextArrayListSize = budgetSummaryTextArrayList.size();

				for (int i = 0; i < budgetSummaryTextArrayListSize; i++) {

					Double val1 = Double.valueOf(String.valueOf(fsBudgetSummaryDetails.get(i)).trim());

					// Fractions are dropped before the check, so an amount of 0.75 counts as 0 and
					// would not print at index 9.
					long val = val1.longValue();

					// line 9 is printed only when it carries an amount
					if (val > 0 || i != 9) {
						budgetSummary.append(coTfFontCargo.getDynamicTabular45Text() + String.valueOf(budgetSummaryTextArrayList.get(i)) + "|" + fsBudgetSummaryDetails.get(i)+DELIMIT_MAIN_PIPE);
					}
				}
			}

			budgetSummary.append("\r\n");
		}

		return budgetSummary.toString();
	}

	/**
	 * This method provides the summary text for other type.
	 *
	 * @param programCd program code
	 * @param coTfTraceIdCargo trace id cargo
	 * @param paymonthBeginDt payment month begin date
	 * @param paymonthEndDt payment month end date
	 * @param caseIndividualMap the individual map for the case
	 * @param activityType activity type
	 * @return String summary text
	 */
	private String getSummaryTextForOther(String programCd, CoTfTraceIdCargo coTfTraceIdCargo, String paymonthBeginDt, String paymonthEndDt, Map caseIndividualMap, String activityType) {
		StringBuffer summaryBuffer = new StringBuffer();

		List indivIdList = null;
		String actionType = "";

		actionType = coTfTraceIdCargo.getActionType();
		// Only approval actions list individuals. Any other action type goes to the single-row
		// branch with an empty name column.
		if ("AP".equals(actionType)) {
			indivIdList = coTfTraceIdCargo.getApprovedIndividualsList();
		}

		if (indivIdList != null) {
			// Sorts the list in place. The ids are Strings, so the order is lexical: "10" comes
			// before "9".
			Collections.sort(indivIdList);
		}

		int size = 0;
		String name = "";
		String indvIdString = null;

		// A non-null but empty list writes no row at all, while a null list still writes the
		// summary row.
		if (indivIdList != null) {
			size = indivIdList.size();

			for (int i = 0; i < size; i++) {
				indvIdString = (String) indivIdList.get(i);

				name = (String) caseIndividualMap.get(indvIdString);

				// The first row carries the period, action and amount. Later rows leave three
				// empty columns so that each name lines up under the name column.
				if (i == 0) {
					// A missing end date prints as " - Ongoing".
					summaryBuffer.append(coTfFontCargo.getDynamicTabular41Text() + paymonthBeginDt + ((paymonthEndDt != null) ? (" - " + paymonthEndDt) : " - Ongoing") + SECTION_SIGN_PIPE + getAction(coTfTraceIdCargo.getActionType(), coTfTraceIdCargo.getBenefitStatus(), programCd, activityType) +
										 SECTION_SIGN_PIPE + getAmountPerMonth(coTfTraceIdCargo.getBenefitAmount()) + SECTION_SIGN_PIPE + name +DELIMIT_MAIN_PIPE);
				} else {
					summaryBuffer.append(coTfFontCargo.getDynamicTabular41Text() + SECTION_SIGN_PIPE + SECTION_SIGN_PIPE + SECTION_SIGN_PIPE + name+DELIMIT_MAIN_PIPE);
				}
			}

		} else {
			summaryBuffer.append(coTfFontCargo.getDynamicTabular41Text() + paymonthBeginDt + ((paymonthEndDt != null) ? (" - " + paymonthEndDt) : " - Ongoing") + SECTION_SIGN_PIPE + getAction(coTfTraceIdCargo.getActionType(), coTfTraceIdCargo.getBenefitStatus(), programCd, activityType) + SECTION_SIGN_PIPE +
								 getAmountPerMonth(coTfTraceIdCargo.getBenefitAmount()) + SECTION_SIGN_PIPE + SECTION_SIGN_PIPE +DELIMIT_MAIN_PIPE);
		}

		return summaryBuffer.toString();
	}

	/**
	 * This method provides the deductible amt as per the toacd for MA.
	 *
	 * @param coTfTraceIdCargo trace id cargo
	 * @param toacd type of assistance code
	 * @param coTfUtilityHelper utility helper
	 * @param caseIndividualMap the individual map for the case
	 * @return String deductible amt text
	 */
	private String getDeductibleAmtTextForMA(CoTfTraceIdCargo coTfTraceIdCargo, String toacd, CoTfUtilityHelper coTfUtilityHelper, Map caseIndividualMap) {

		StringBuffer maBuffer = new StringBuffer("");

		// Deductible text is written only for these four assistance codes and only when a
		// spend-down date exists.
		if (("G2PM".equals(toacd) || "G2UM".equals(toacd) || "G2CM".equals(toacd) || "G2SM".equals(toacd)) && coTfTraceIdCargo.getSpendDownDate() != null) {
			
			if("IN".equals(coTfTraceIdCargo.getBenefitStatus()))
			{
				maBuffer.append(coTfFontCargo.getDynamicTabular16Text()+coTfTextCargo.getProviderNameLabel()+DELIMIT_MAIN_PIPE);
				maBuffer.append(coTfFontCargo.getDynamicTabular16Text()+DELIMIT_MAIN_PIPE);
			}
			
			String deductibleProviderInfo = coTfUtilityHelper.getProviderInfoForAllBills(coTfFontCargo, coTfTextCargo, coTfTraceIdCargo, coDAOServices, caseIndividualMap);
			// The deductible-met line and the provider details are added only when the helper
			// returns text.
			if (deductibleProviderInfo.length() > 0) {
				maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + CorrespondenceServices.replace(coTfTextCargo.getLifeInsuranceLabel(),"DATE DEDUCTIBLE MET", getDateFormatted(coTfTraceIdCargo.getSpendDownDate())) + "."+DELIMIT_MAIN_PIPE);
				maBuffer.append(coTfFontCargo.getDynamicTabular16Text()+DELIMIT_MAIN_PIPE);
				maBuffer.append(deductibleProviderInfo);
			}
			List groupReasonCdList = coTfTraceIdCargo.getGroupReasonsList();

			// A null reason list skips the address label, as does a list that contains "EL9027".
			if (groupReasonCdList != null && !groupReasonCdList.contains("EL9027")) {
				maBuffer.append(coTfFontCargo.getDynamicTabular16Text()+coTfTextCargo.getProviderAddressLabel()+DELIMIT_MAIN_PIPE);
				maBuffer.append(coTfFontCargo.getDynamicTabular16Text()+DELIMIT_MAIN_PIPE);
			}
		}

		// The provider-number label needs both amounts to be positive, with the spend-down amount
		// strictly below the benefit amount.
		if (coTfTraceIdCargo.getSpendDownAmount() > 0 && coTfTraceIdCargo.getBenefitAmount() > 0 && coTfTraceIdCargo.getSpendDownAmount() < coTfTraceIdCargo.getBenefitAmount()) {
			maBuffer.append(coTfFontCargo.getDynamicTabular16Text()+coTfTextCargo.getProviderNumberLabel()+DELIMIT_MAIN_PIPE);
			maBuffer.append(coTfFontCargo.getDynamicTabular16Text()+DELIMIT_MAIN_PIPE);
		}

		return maBuffer.toString();
	}

	/**
	 * This method provides the FIP/FAP text.
	 *
	 * @return String FIP/FAP text
	 */
	@Override
	public String getFIPFAPText() {

		StringBuffer fipfapBuffer = new StringBuffer();

		// Lines holding text end with a plain CRLF. The separator lines end with "|\r\n".
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular95Text()+coTfTextCargo.getGenericTextLabel()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+DELIMIT_MAIN_PIPE);
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getSelfServLabel()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getSelfServText()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+DELIMIT_MAIN_PIPE);
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getUnearnedIncomeLabel()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getGrossBenefitAmountLabel()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getProgramLabel()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+DELIMIT_MAIN_PIPE);
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getNewMeBeginningProjectedIncomeRandRText()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getOldMeAMonthCurrentIncomeRandRText()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+DELIMIT_MAIN_PIPE);
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getCdcLabel()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getLegalOfficeLabel()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+DELIMIT_MAIN_PIPE);
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getFapLabel()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getDahsIndividualText()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+DELIMIT_MAIN_PIPE);
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getWicLabel()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getFpilIncomeLimitLabel()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+DELIMIT_MAIN_PIPE);
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getNewMeAMonthProjectedIncomeRandRText()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getOtgpResultLabel()+"\r\n");

		return fipfapBuffer.toString();
	}
	
	/**
	 * "DN" is matched without regard to case, while "DE" and "TN" must match exactly. A null cargo
	 * counts as no denial.
	 */
	private boolean getDenialActionForBenefitStatus(CoTfTraceIdCargo coTfTraceIDCargo) {
		if (coTfTraceIDCargo != null) {
			if ("DN".equalsIgnoreCase(coTfTraceIDCargo.getBenefitStatus())) {
				return true;
			} else if ("DE".equals(coTfTraceIDCargo.getBenefitStatus())) {
				return true;
			} else if ("TN".equals(coTfTraceIDCargo.getBenefitStatus())) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

    private StringBuffer getEdgSDACBudgetInfo(EdEligTanfBudgetCargo edEligTanfBudgetCargo, String actionType, String toaCd, double netBenefit, double recoupmentAmount) {
        StringBuffer budgetFIPSDABuffer = new StringBuffer();
        // The block is built only on the first call per writer instance whose toaCd is SDAC or
        // TP01 (case-insensitive) and whose cargo is non-null. Line 49 clears budgetFIPSDAFlag and
        // nothing here sets it back, so later calls return an empty buffer. toaCd must not be
        // null, since equalsIgnoreCase is called on it.
        if ((budgetFIPSDAFlag) && ((toaCd.equalsIgnoreCase("SDAC")) || (toaCd.equalsIgnoreCase("TP01"))) && (edEligTanfBudgetCargo != null)) {
            double sdaClientPayAmount = getProviderToClientPayAmount(edEligTanfBudgetCargo.getEdgTraceId(), edEligTanfBudgetCargo.getCaseNum());
            // Budget block for FIP-SDA clients, printed only once
            budgetFIPSDABuffer.append(coTfFontCargo.getDynamicTabular45Text() + DELIMIT_MAIN_PIPE);  // Empty dynamicTable
            budgetFIPSDABuffer.append(coTfFontCargo.getDynamicTabular45Text() + coTfTextCargo.getCreditLine2() + DELIMIT_MAIN_PIPE);
            // This row ends with CRLF alone, without the closing pipe that DELIMIT_MAIN_PIPE adds.
            budgetFIPSDABuffer.append(coTfFontCargo.getDynamicTabular45Text() + "\r\n");
            // Each amount row is label, SECTION_SIGN_PIPE, formatted amount, then
            // DELIMIT_MAIN_PIPE.
            budgetFIPSDABuffer.append(coTfFontCargo.getDynamicTabular45Text() + coTfTextCargo.getGroupTextFrom1029() + SECTION_SIGN_PIPE + FormatDocument.formatAmount(edEligTanfBudgetCargo.getPaymentStdAmt()) + DELIMIT_MAIN_PIPE);
            budgetFIPSDABuffer.append(coTfFontCargo.getDynamicTabular45Text() + coTfTextCargo.getTextFrom1094Part1() + SECTION_SIGN_PIPE + FormatDocument.formatAmount(edEligTanfBudgetCargo.getRoundedIncAmt()) + DELIMIT_MAIN_PIPE);
            budgetFIPSDABuffer.append(coTfFontCargo.getDynamicTabular45Text() + coTfTextCargo.getClientPayAmountLabel() + SECTION_SIGN_PIPE + FormatDocument.formatAmount(sdaClientPayAmount) + DELIMIT_MAIN_PIPE);
            budgetFIPSDABuffer.append(coTfFontCargo.getDynamicTabular45Text() + coTfTextCargo.getTextFrom1094Part2() + SECTION_SIGN_PIPE + FormatDocument.formatAmount(netBenefit) + DELIMIT_MAIN_PIPE);
            budgetFIPSDABuffer.append(coTfFontCargo.getDynamicTabular45Text() + coTfTextCargo.getNewServiceFromText() + SECTION_SIGN_PIPE + FormatDocument.formatAmount(recoupmentAmount) + DELIMIT_MAIN_PIPE);
            budgetFIPSDABuffer.append(coTfFontCargo.getDynamicTabular12Text() + coTfTextCargo.getClientPayAmountText() + DELIMIT_MAIN_PIPE);
            budgetFIPSDABuffer.append(coTfFontCargo.getDynamicTabular45Text() + "\r\n");  // Empty dynamicTable
            budgetFIPSDABuffer.append(coTfFontCargo.getDynamicTabular12Text() + coTfTextCargo.getHdmIndividualText() + DELIMIT_MAIN_PIPE);
            budgetFIPSDABuffer.append(coTfFontCargo.getDynamicTabular45Text() + DELIMIT_MAIN_PIPE);    // Empty dynamicTable
            // Cleared only after the whole block is appended, so a qualifying call always emits
            // the complete block before the one-shot takes effect.
            budgetFIPSDAFlag = false;
        }

        // When the condition fails this is an empty buffer, not null, so callers can append it
        // unconditionally.
        return budgetFIPSDABuffer;
    } //end of getEdgSDACBudgetInfo

    /**
     * This Method will generate the health card text.
     */
    @Override
    public String getMiHealthCardText() {
        StringBuffer miHealth = new StringBuffer("");
        // The card text is framed by an empty tabular98 record above and below.
        miHealth.append(coTfFontCargo.getDynamicTabular98Text() + DELIMIT_MAIN_PIPE);
        miHealth.append(coTfFontCargo.getDynamicTabular98Text() + coTfTextCargo.getMiHealthCardText() + DELIMIT_MAIN_PIPE);
        miHealth.append(coTfFontCargo.getDynamicTabular98Text() + DELIMIT_MAIN_PIPE);
        return miHealth.toString();
    } //end of getMiHealthCardText

    /**
     * Method returns the Group Reasons Text which are available in CO_REASON_TEXT,
     * falling back to the reasons reference table.
     *
     * @param coTfTraceIdCargo
     * @param languageCode
     * @param caseNum
     * @param caseIndividualMap
     * @return the formatted group reasons text
     */
    public String getGroupReasonsTextPerPeriod(CoTfTraceIdCargo coTfTraceIdCargo, String programCode, String toaCode, String languageCode, long caseNum, Map caseIndividualMap, List reasonList, boolean manualDenialReasonPresent, String manualDenialReasonText, List endedReasonList) {
        Map reasonMap = null;
        Map reasonMapEngOnly = null;
        String reasonCd = null;
        int size = 0;
        CoTfRefTableCargo coTfRefTableCargo;
        String reasonsText = null;
        String handbookSection = null;
        String reasonsTextEngOnly = null;
        String handbookSectionEngOnly = null;

        // The loader is created once per instance through the service factory, with coDAOServices
        // as its single CoDAOServices constructor argument, and then reused.
        if (coTfTextReasonFontLoader == null) {
            Class[] cls = new Class[1];
            Object[] obj = new Object[1];
            cls[0] = CoDAOServices.class;
            obj[0] = coDAOServices;
            coTfTextReasonFontLoader = (ICoTfTextReasonLoader) CoServiceFactory.getInstance().create(ICoTfTextReasonLoader.class, cls,
                    obj);
        }

        StringBuffer groupReasonsBuffer = new StringBuffer();
        String namesForReason = null;
        String reasonType = null;
        // reasonList must be non-null; unlike indvReasonList in getIndvReasonsTextPerPeriod, it is
        // not checked.
        size = reasonList.size();

        for (int i = 0; i < size; i++) {
            reasonCd = (String) reasonList.get(i);
            reasonsText = null;
            handbookSection = null;

            try {
                reasonType = IReasons.getReasonType(reasonCd);

                namesForReason = coTfTextReasonFontLoader.getNamesForGroupReason(reasonCd, coTfTraceIdCargo,
                        reasonType, caseIndividualMap);

                if (namesForReason != null) {
                    namesForReason = "Group ( " + namesForReason + " ) ";

                    // A code is recorded here when the loader returns names for it. This runs
                    // before the ended-reason check, so ended reasons are still recorded. The
                    // contains check keeps each code once across calls on this instance.
                    if (individualReasonsAsGroupList == null) {
                        individualReasonsAsGroupList = new ArrayList();
                    }

                    if (!individualReasonsAsGroupList.contains(reasonCd)) {
                        individualReasonsAsGroupList.add(reasonCd);
                    } //end of if(!individualReasonsAsGroupList.contains(reasonCd))
                } else {
                    namesForReason = "Group ";
                }
                // Skip reasons that have ended
                if (endedReasonList.contains(reasonCd)) {
                    continue;
                }
                // For SP and AR, a second lookup is made with language code "ES". Its text is
                // printed before the requested-language text (line 168).
                if ("SP".equals(languageCode) || "AR".equals(languageCode)) {
                    reasonMapEngOnly = coTfTextReasonFontLoader.giveReasonText(reasonCd, programCode, toaCode, "ES", namesForReason, "0", coTfTraceIdCargo.getTraceId(), caseNum);
                }
                reasonMap = coTfTextReasonFontLoader.giveReasonText(reasonCd, programCode, toaCode, languageCode, namesForReason, "0", coTfTraceIdCargo.getTraceId(), caseNum);
            } catch (CoException ce) {
                String err = "FAILED TO GET REASON-HANDBOOK REFERENCE FROM CO_REASON_TEXT FOR REASON_ID = " + reasonCd;
                CoDebugger.debugException(err, ce);
            }

            // The reference table is consulted only when both loader lookups gave no map. A
            // CoException from a loader lookup is logged and the loop goes on to this check.
            if ((reasonMap == null) && (reasonMapEngOnly == null)) {
                try {
                    getReasonsTableMap(reasonCd);
                    coTfRefTableCargo = (CoTfRefTableCargo) refTableReasonsMap.get(reasonCd);
                    reasonsText = coTfRefTableCargo.getDescription();
                    handbookSection = coTfRefTableCargo.getHandbooksection();
                } catch (CoException nfe) {
                    String err = "FAILED TO GET REASON-HANDBOOK REFERENCE FROM CO_REASON_TEXT FOR REASON_ID = " + reasonCd;
                    CoDebugger.debugException(err, nfe);
                }
            } else {
                if ("SP".equals(languageCode) || "AR".equals(languageCode)) {
                    if (reasonMapEngOnly != null) {
                        reasonsTextEngOnly = (String) reasonMapEngOnly.get("REASON_TEXT");
                        handbookSectionEngOnly = (String) reasonMapEngOnly.get("HANDBOOK_SECTION");
                    }
                }
                if (reasonMap != null) {
                    reasonsText = (String) reasonMap.get("REASON_TEXT");
                    handbookSection = (String) reasonMap.get("HANDBOOK_SECTION");
                }
            }

            // Each output line is prefixed with this record id. Program CD uses the tabular291 id
            // instead of tabular23.
            String reasonCodeRecordId = coTfFontCargo.getDynamicTabular23Text();

            if ("CD".equals(programCode)) {
                reasonCodeRecordId = coTfFontCargo.getDynamicTabular291Text();
            }

            // The "ES" text is printed only when it is non-blank after trimming. For AR this is
            // the only text printed; line 184 prints the requested-language text for SP only.
            if (("SP".equals(languageCode) || "AR".equals(languageCode)) && (reasonMapEngOnly != null) && (reasonsTextEngOnly != null) && (reasonsTextEngOnly.trim().length() > 0)) {
                // The manual denial text goes out at most once, just before the EL6101 reason. The
                // local flag is cleared so a repeated EL6101 does not print it again. For SP and
                // AR it is printed only if the "ES" text is non-blank.
                if (manualDenialReasonPresent && "EL6101".equals(reasonCd)) {
                    groupReasonsBuffer.append(reasonCodeRecordId + manualDenialReasonText + DELIMIT_MAIN_PIPE);
                    manualDenialReasonPresent = false;
                }
                groupReasonsBuffer.append(getReasonTextFormatted(reasonCodeRecordId, reasonsTextEngOnly, handbookSectionEngOnly, reasonCd));

            }

            if ((reasonsText != null) && (reasonsText.length() > 0)) {
                if (!"SP".equals(languageCode) && !"AR".equals(languageCode) && (reasonsText != null)) {
                    if (manualDenialReasonPresent && "EL6101".equals(reasonCd)) {
                        groupReasonsBuffer.append(reasonCodeRecordId + manualDenialReasonText + DELIMIT_MAIN_PIPE);
                        manualDenialReasonPresent = false;
                    }
                    groupReasonsBuffer.append(getReasonTextFormatted(reasonCodeRecordId, reasonsText, handbookSection, reasonCd));
                } else if ("SP".equals(languageCode)) {
                    groupReasonsBuffer.append(reasonCodeRecordId + DELIMIT_MAIN_PIPE);
                    groupReasonsBuffer.append(getReasonTextFormatted(reasonCodeRecordId, reasonsText, handbookSection, reasonCd));
                }
            }
            // Every reason not skipped as ended ends with a blank record line. A reason with no
            // text found still yields this one line.
            groupReasonsBuffer.append(reasonCodeRecordId + DELIMIT_MAIN_PIPE);
        }

        return groupReasonsBuffer.toString();
    } // End of getGroupReasonsTextPerPeriod

    /**
     * Method returns Individual Reasons Text which are available in
     * CO_REASON_TEXT.
     *
     * @param coTfTraceIdCargo
     * @param languageCode
     * @param caseNum
     * @param caseIndividualMap
     * @return the formatted individual reasons text
     */
    public String getIndvReasonsTextPerPeriod(CoTfTraceIdCargo coTfTraceIdCargo, String programCode, String toaCode, String languageCode, long caseNum, Map caseIndividualMap, List indvReasonList, List endedReasonList) {
        Map reasonMap = null;
        Map reasonMapEngOnly = null;
        String reasonsTextEngOnly = null;
        String handbookSectionEngOnly = null;
        String reasonCd = null;
        int size = 0;
        CoTfRefTableCargo coTfRefTableCargo;
        String reasonsText = null;
        String handbookSection = null;

        if (coTfTextReasonFontLoader == null) {
            Class[] cls = new Class[1];
            Object[] obj = new Object[1];
            cls[0] = CoDAOServices.class;
            obj[0] = coDAOServices;
            coTfTextReasonFontLoader = (ICoTfTextReasonLoader) CoServiceFactory.getInstance().create(
                    ICoTfTextReasonLoader.class, cls, obj);
        }

        StringBuffer individualReasonsBuffer = new StringBuffer();

        if (indvReasonList != null) {
            size = indvReasonList.size();

            for (int i = 0; i < size; i++) {
                reasonCd = (String) indvReasonList.get(i);
                reasonsText = null;
                handbookSection = null;
                // Skip reasons that have ended
                if (endedReasonList.contains(reasonCd)) {
                    continue;
                }
                try {
                    if ("SP".equals(languageCode) || "AR".equals(languageCode)) {
                        reasonMapEngOnly = coTfTextReasonFontLoader.giveReasonText(reasonCd, programCode, toaCode, "ES", "Individual", "0", coTfTraceIdCargo.getTraceId(), caseNum);
                    }
                    reasonMap = coTfTextReasonFontLoader.giveReasonText(reasonCd, programCode, toaCode, languageCode, "Individual", "0", coTfTraceIdCargo.getTraceId(), caseNum);
                } catch (CoException ce) {
                    String err = "FAILED TO GET REASON-HANDBOOK REFERENCE FROM CO_REASON_TEXT FOR REASON_ID = " + reasonCd;
                    CoDebugger.debugException(err, ce);
                }

                if ((reasonMap == null) && (reasonMapEngOnly == null)) {
                    try {
                        getReasonsTableMap(reasonCd);
                        coTfRefTableCargo = (CoTfRefTableCargo) refTableReasonsMap.get(reasonCd);
                        reasonsText = coTfRefTableCargo.getDescription();
                        handbookSection = coTfRefTableCargo.getHandbooksection();
                    } catch (CoException ce) {
                        CoDebugger.debugException("FAILED TO GET HAND BOOK SECTION FROM THE REASON TABEL MAP", ce);
                    }
                } else {
                    if ("SP".equals(languageCode) || "AR".equals(languageCode)) {
                        if (reasonMapEngOnly != null) {
                            reasonsTextEngOnly = (String) reasonMapEngOnly.get("REASON_TEXT");
                            handbookSectionEngOnly = (String) reasonMapEngOnly.get("HANDBOOK_SECTION");
                        }
                    }
                    if (reasonMap != null) {
                        handbookSection = (String) reasonMap.get("HANDBOOK_SECTION");
                        reasonsText = (String) reasonMap.get("REASON_TEXT");
                    }
                }

                String reasonCodeRecordId = coTfFontCargo.getDynamicTabular23Text();

                if ("CD".equals(programCode)) {
                    reasonCodeRecordId = coTfFontCargo.getDynamicTabular291Text();
                }

                if (("SP".equals(languageCode) || "AR".equals(languageCode)) && (reasonMapEngOnly != null) && (reasonsTextEngOnly != null) && (reasonsTextEngOnly.trim().length() > 0)) {
                    individualReasonsBuffer.append(getReasonTextFormatted(reasonCodeRecordId, reasonsTextEngOnly, handbookSectionEngOnly, reasonCd));
                }

                if ((reasonsText != null) && (reasonsText.length() > 0)) {
                    if (!"SP".equals(languageCode) && !"AR".equals(languageCode) && (reasonsText != null)) {
                        individualReasonsBuffer.append(getReasonTextFormatted(reasonCodeRecordId, reasonsText, handbookSection, reasonCd));

                    } else if ("SP".equals(languageCode)) {
                        individualReasonsBuffer.append(reasonCodeRecordId + DELIMIT_MAIN_PIPE);
                        individualReasonsBuffer.append(getReasonTextFormatted(reasonCodeRecordId, reasonsText, handbookSection, reasonCd));
                    }
                }
                individualReasonsBuffer.append(reasonCodeRecordId + DELIMIT_MAIN_PIPE);
            }
        }

        return individualReasonsBuffer.toString();
    } // End of getIndvReasonsTextPerPeriod

    /**
     * This method will give you group reasons .which are configured in
     * coTfCargo and individual reason id which are not part of grp
     *
     * @param coTfTraceIdCargo
     * @return the group reason codes and the individual reason codes
     */
    private Object[] getGrpIndvReasonCodes(CoTfTraceIdCargo coTfTraceIdCargo, List grpReasonCodesPerEdg, List indvReasonCodesPerEdg) {
        List grpReasonCodes = null;
        List indvReasonCodes = null;
        grpReasonCodes = coTfTraceIdCargo.getGroupReasonsList();

        if (grpReasonCodes != null) {
            int size = grpReasonCodes.size();

            // A list created here is not visible through the caller's reference. Callers must take
            // the group list from element 0 of the returned array.
            if (grpReasonCodesPerEdg == null) {
                grpReasonCodesPerEdg = new ArrayList();
            }

            for (int k = 0; k < size; k++) {
                // Group codes are stored as String.valueOf of each entry, so the contains checks
                // here and at line 341 compare strings.
                if (!grpReasonCodesPerEdg.contains(String.valueOf(grpReasonCodes.get(k)))) {
                    grpReasonCodesPerEdg.add(String.valueOf(grpReasonCodes.get(k)));
                }
            }
        }

        // For Individual Reasons
        Map indvCargoMap = coTfTraceIdCargo.getCoTfIndividualCargoMap();

        if (indvCargoMap != null) {
            Iterator indvIterator = null;
            String indvIdString = "";
            // Individual codes are appended in the key order of the map's key set. Keys must be
            // Strings.
            indvIterator = indvCargoMap.keySet().iterator();
            CoTfIndividualCargo coTfIndividualCargo = null;
            String reasonCd = "";
            while (indvIterator.hasNext()) {
                indvIdString = (String) indvIterator.next();
                coTfIndividualCargo = (CoTfIndividualCargo) indvCargoMap.get(indvIdString);
                indvReasonCodes = coTfIndividualCargo.getIndividualReasonsList();

                if (indvReasonCodes != null) {
                    int size = indvReasonCodes.size();
                    for (int j = 0; j < size; j++) {
                        reasonCd = (String) indvReasonCodes.get(j);

                        // An individual code is kept only if it is neither a group code nor
                        // already collected. Example: group codes [A], individuals {x: [A, B], y:
                        // [B, C]} give individual codes [B, C]. indvReasonCodesPerEdg must be
                        // non-null.
                        if ((!grpReasonCodesPerEdg.contains(reasonCd)) && (!indvReasonCodesPerEdg.contains(reasonCd))) {
                            indvReasonCodesPerEdg.add(reasonCd);
                        }
                    }
                }
            }
        }

        // Element 0 is the group code list, element 1 the individual code list.
        return new Object[] { grpReasonCodesPerEdg, indvReasonCodesPerEdg };
    } // End of getGrpIndvReasonCodes

    @Override
    public String getSTDHeaderForProgramSER(String programCode, boolean serAuthRep, String caseName) {
        StringBuffer programSummaryBufForSE = new StringBuffer("");
        programSummaryBufForSE.append(coTfFontCargo.getDynamicText12BoldLocal() + coTfTextCargo.getQi1IndividualText() + "\r\n");

        // The case name is trimmed and added as " for <name>." only when serAuthRep is set and
        // caseName is non-null. Otherwise the title simply ends with a period.
        if (serAuthRep && (caseName != null)) {
            programSummaryBufForSE.append(coTfFontCargo.getDynamicText12BoldLocal() + coTfTextCargo.getIndvTextFrom1029Part8().trim());
            programSummaryBufForSE.append(" for " + caseName.trim() + "."); // Include the case name in the title.
            programSummaryBufForSE.append("\r\n");

        } else
            programSummaryBufForSE.append(coTfFontCargo.getDynamicText12BoldLocal() + coTfTextCargo.getIndvTextFrom1029Part8().trim() + "." + "\r\n");

        return programSummaryBufForSE.toString();
    }

	@Override
	public String getProgramTextForMaMeEdg(String edgNumString, String programCode, String toaCode, Map coTfPaymonthMap, String languageCd,
			Map caseIndividualMap, long caseNum, boolean efipFlag, boolean spendDownFlag, boolean patientPayFlag,
			java.sql.Timestamp negativeActionDt, Map indvBaselineDtMap, boolean finalApprovedMedicadEdgFlag) {
		// These instance maps are cleared so an earlier call's periods do not carry into this one.
		reasonCodePeriods.clear();
		excludedIndividualsMap.clear();
		List grpReasonCodesPerEdg = new ArrayList();
		CoTfUtilityHelper coTfUtilityHelper = new CoTfUtilityHelper();
		Map excludedIndividualsMapLocal = new TreeMap();
		Object[] reasonCodeArray = null;
		StringBuffer summaryBuffer = new StringBuffer("");
		StringBuffer detailBuffer = new StringBuffer("");
		// Merging only looks at neighbouring entries, so the key order of this map decides which
		// periods can join.
		Iterator iterator = coTfPaymonthMap.keySet().iterator();
		String paymonth = null;
		CoTfPaymonthCargo coTfPaymonthCargo = null;
		Map coTfTraceIdCargoMap = null;
		List maUniqueExludedIndvsForPeriod = new ArrayList();
		String latestTraceIdString = null;
		java.sql.Timestamp paymonthBeginDt = null;
		java.sql.Timestamp paymonthEndDt = null;
		java.sql.Timestamp tempPaymonth = null;
		java.sql.Timestamp eligBeginDt = null;
		java.sql.Timestamp eligEndDt = null;
		CoTfTraceIdCargo coTfTraceIdCargo = null;
		CoTfTraceIdCargo coTfTraceIdCargo1 = null;
		CoTfTraceIdCargo coTfTraceIdCargo2 = null;
		boolean identical = false;
		boolean excludedMemberFound = false;
		String activityType = "";
		boolean maDeductibleMet = false;
		boolean maTableHeaderAdded = true;
		StringBuilder contactSpecialistText = new StringBuilder("");
		StringBuilder esoCoveragesMembers = new StringBuilder("");
		List uniqueEsoCoverageIndvIds = new ArrayList();
		excessAssetDenial = false;

		StringBuffer overrideBuffer=new StringBuffer();
		boolean overrideFlag=true;

		// Created on the first call and kept by this writer for later calls.
		if(coBenefitSummaryMap == null){
			coBenefitSummaryMap = new CoBenefitSummaryMap(coTfFontCargo, coTfTextCargo);
		}
		divestmentFlag=false;

		while (iterator.hasNext()) {
			paymonth = (String) iterator.next();
			coTfPaymonthCargo = (CoTfPaymonthCargo) coTfPaymonthMap.get(paymonth);
			latestTraceIdString = coTfPaymonthCargo.getLatestTraceIdString();
			coTfTraceIdCargoMap = coTfPaymonthCargo.getTraceIdCargoMap();
			coTfTraceIdCargo = (CoTfTraceIdCargo) coTfTraceIdCargoMap.get(latestTraceIdString);
			// A paymonth with no cargo for its latest trace id is skipped and neither opens nor
			// closes a run.
			if (coTfTraceIdCargo != null) {
				// The override note is built once but appended after every summary written from
				// then on.
				if(overrideFlag && (coTfTraceIdCargo.getEdgOverrideSw()=='Y' || coTfTraceIdCargo.getHearingOverrideSw()=='Y' )){
					overrideBuffer.append(coTfFontCargo.getDynamicTabular291Text()+coTfTextCargo.getBeginDateLabel()+ DELIMIT_MAIN_PIPE);
					overrideFlag=false;
				}


				List groupReasonCodeList = coTfTraceIdCargo.getGroupReasonsList();
				if(groupReasonCodeList != null && groupReasonCodeList.contains("EL2002")){
					divestmentFlag = true;
				}
				// Excluded-member and ESO data are read from the open period before the slots
				// shift.
				if(coTfTraceIdCargo1 != null){
					if (coTfTraceIdCargo1.getExcludedIndividualsList() != null) {
						excludedMemberFound = true;
						if (maUniqueExludedIndvsForPeriod == null) {
							maUniqueExludedIndvsForPeriod = new ArrayList();
						}
						if (coTfTraceIdCargo1.getCoTfIndividualCargoMap() != null) {
							excludedIndividualsMapLocal = coTfUtilityHelper.createExcludedIndividualsReasonList(coTfTraceIdCargo1
									.getCoTfIndividualCargoMap(), excludedIndividualsMapLocal, coTfTraceIdCargo1.getExcludedIndividualsList());
						}
						grpReasonCodesPerEdg = coTfUtilityHelper.getGrpReasonCodesForPrograms(coTfTraceIdCargo1, grpReasonCodesPerEdg,
								maUniqueExludedIndvsForPeriod);
						reasonCodeArray = new Object[] { grpReasonCodesPerEdg, excludedIndividualsMapLocal, maUniqueExludedIndvsForPeriod };
					}
					if(coTfTraceIdCargo1.getEsoIndvIdList() != null){
						coTfUtilityHelper.adjustESOMembers(coTfFontCargo, esoCoveragesMembers, caseIndividualMap, coTfTraceIdCargo1.getEsoIndvIdList(), uniqueEsoCoverageIndvIds);
					}
				}
				// Only "IN" is kept, and once set it stays for the rest of the call.
				if ("IN".equals(coTfTraceIdCargo.getActivityType())) {
					activityType = coTfTraceIdCargo.getActivityType();
				}
				if (coTfTraceIdCargo2 == null && coTfTraceIdCargo1 == null) {
					coTfTraceIdCargo1 = coTfTraceIdCargo;
				} else if(coTfTraceIdCargo2 == null){
					coTfTraceIdCargo2 = coTfTraceIdCargo;
				}

				// Once any period's reasons include EL2001, the flag stays true until the next
				// call.
				if(!excessAssetDenial){
					excessAssetDenial = coTfUtilityHelper.isAssetDnRsnCdFound(coTfTraceIdCargo.getGroupReasonsList(), "EL2001");
				}

				// Runs are merged with two slots. Slot 1 holds the period still open and slot 2
				// the one after it. A period is written only when the next one cannot be joined to
				// it, so the last open period is always left for the block after the loop.
				if(null != coTfTraceIdCargo1 && null != coTfTraceIdCargo2){
					// Two periods join only when they touch, for example one ending on the last
					// day of a month and the next starting the first of the following month, and
					// their cargos compare equal for this program and TOA.
					if(areDatesDifferBy1Day(coTfTraceIdCargo1.getPaymentEndDt(), coTfTraceIdCargo2.getPaymentBeginDt() )){
						identical = isTraceIdCargosAreEqual(coTfTraceIdCargo1, coTfTraceIdCargo2, programCode, toaCode);
					}
					else{
						identical = false;
					}
					if(identical){
						// The start of a merged run is taken from its first cargo only. Each later
						// merge pushes the end date out.
						if (paymonthBeginDt == null){
							paymonthBeginDt = coTfTraceIdCargo1.getPaymentBeginDt();
							eligBeginDt = coTfTraceIdCargo1.getEligibilityBeginDt();
						}
						paymonthEndDt = coTfTraceIdCargo2.getPaymentEndDt();
						eligEndDt = coTfTraceIdCargo2.getEdgEligibilityEndDt();
						// The current cargo is also the one in slot 2, so the run carries on from
						// the latest period.
						coTfTraceIdCargo1 = coTfTraceIdCargo;
						coTfTraceIdCargo2 = null;
						continue;
					}else{
						tempPaymonth = coTfTraceIdCargo1.getPaymentBeginDt();
					}
				}else{
					// The first cargo seen waits here until a second one arrives to compare
					// against.
					continue;
				}
				if (paymonthBeginDt == null){
					paymonthBeginDt = tempPaymonth;
				}
				if (eligBeginDt == null){
					eligBeginDt = coTfTraceIdCargo1.getEligibilityBeginDt();
				}
				eligEndDt = coTfTraceIdCargo1.getEdgEligibilityEndDt();
				paymonthEndDt = coTfTraceIdCargo1.getPaymentEndDt();
				// Once cleared, this flag is never set back, so every later table header leaves
				// out patient pay.
				if (coTfTraceIdCargo1.getCoPayAmount() <= 0){
					patientPayFlag = false;
				}
				// When the deductible is met, the row shows eligibility dates instead of payment
				// dates.
				if (coTfTraceIdCargo1.getSpendDownAmount() == 0 && tpCodesForSpendDownList.contains(coTfTraceIdCargo1.getToaCd())
						&& "AP".equals(coTfTraceIdCargo1.getActionType()) && coTfTraceIdCargo1.getCoPayAmount() <= 0){
					maDeductibleMet = true;
					paymonthBeginDt = eligBeginDt;
					paymonthEndDt = eligEndDt;
				} else{
					maDeductibleMet = false;
				}

				// A header goes before the first row, before any deductible-met row, and after any
				// row whose detail text was not empty.
				if (maTableHeaderAdded) {
					summaryBuffer.append(coTfUtilityHelper.getMaMeTableHeader(languageCd, patientPayFlag, coTfTextCargo, coTfFontCargo));
					maTableHeaderAdded = false;
				} else if (maDeductibleMet) {
					summaryBuffer.append(coTfUtilityHelper.getMaMeTableHeader(languageCd, patientPayFlag, coTfTextCargo, coTfFontCargo));
					maTableHeaderAdded = false;
				} else  if (detailBuffer.length() != 0) {
					summaryBuffer.append(coTfUtilityHelper.getMaMeTableHeader(languageCd, patientPayFlag, coTfTextCargo, coTfFontCargo));
					maTableHeaderAdded = false;
				}
				summaryBuffer.append(getSummaryText(programCode, coTfTraceIdCargo1, getDateFormatted(paymonthBeginDt),
						getPayMonthEndDt(programCode, paymonthEndDt, coTfTraceIdCargo1), caseIndividualMap, caseNum, activityType, toaCode));
				summaryBuffer.append(overrideBuffer.toString());
				updateBenefitSummaryForMedicaid(toaCode, maDeductibleMet, coTfTraceIdCargo1, caseIndividualMap, activityType, paymonthBeginDt, paymonthEndDt);

				if (excludedMemberFound) {
					StringBuffer excludedMemBuf = new StringBuffer("");
					excludedMemBuf.append(getDateFormatted(paymonthBeginDt));
					excludedMemBuf.append(" - ");
					excludedMemBuf.append(getPayMonthEndDt(programCode, paymonthEndDt, coTfTraceIdCargo1));
					// The key is the displayed "begin - end" range. Two periods with the same text
					// range overwrite each other in this TreeMap.
					excludedIndividualsMap.put(excludedMemBuf.toString(), reasonCodeArray);
					excludedMemberFound = false;
					grpReasonCodesPerEdg = null;
					// Set to null so the next excluded period starts a new list at the null check
					// above.
					maUniqueExludedIndvsForPeriod = null;
				}
				detailBuffer = getDetailTextForProgramsMaMe(coTfTraceIdCargo1, coTfUtilityHelper,
						esoCoveragesMembers, programCode, languageCd, toaCode, caseNum,
						paymonthBeginDt, paymonthEndDt, negativeActionDt, caseIndividualMap,
						contactSpecialistText, indvBaselineDtMap, finalApprovedMedicadEdgFlag);

				summaryBuffer.append(detailBuffer.toString());

				// Setting traceIdCargo no2 as traceIdCargo no1 and resetting all the other variables if dates are not identical...
				tempPaymonth = null;
				paymonthBeginDt = null;
				paymonthEndDt = null;
				coTfTraceIdCargo1 = coTfTraceIdCargo;
				coTfTraceIdCargo2 = null;
				eligBeginDt = null;
				eligEndDt = null;
			}
		}

		// Writes out the period still held in slot 1, which the loop never emits.
		if(coTfTraceIdCargo1 != null){
			// A null start means the last cargo was not merged, so its own payment dates are used.
			if (paymonthBeginDt == null) {
				paymonthBeginDt = coTfTraceIdCargo1.getPaymentBeginDt();
				paymonthEndDt = coTfTraceIdCargo1.getPaymentEndDt();
			}
			if (coTfTraceIdCargo1.getCoPayAmount() <= 0) {
				patientPayFlag = false;
			}
			if (coTfTraceIdCargo1.getSpendDownAmount() == 0 && tpCodesForSpendDownList.contains(coTfTraceIdCargo1.getToaCd())
					&& "AP".equals(coTfTraceIdCargo1.getActionType()) && coTfTraceIdCargo1.getCoPayAmount() <= 0){
				maDeductibleMet = true;
				// eligBeginDt is set only when the last cargo ended a merged run.
				if(eligBeginDt == null){
					paymonthBeginDt = coTfTraceIdCargo1.getEligibilityBeginDt();
					paymonthEndDt = coTfTraceIdCargo1.getEdgEligibilityEndDt();
				} else{
					paymonthBeginDt = eligBeginDt;
					paymonthEndDt = eligEndDt;
				}
			} else{
				maDeductibleMet = false;
			}
			if (maTableHeaderAdded) {
				summaryBuffer.append(coTfUtilityHelper.getMaMeTableHeader(languageCd, patientPayFlag, coTfTextCargo, coTfFontCargo));
				maTableHeaderAdded = false;
			} else if (maDeductibleMet) {
				summaryBuffer.append(coTfUtilityHelper.getMaMeTableHeader(languageCd, patientPayFlag, coTfTextCargo, coTfFontCargo));
				maTableHeaderAdded = false;
			}else if (detailBuffer.length() != 0) {
				summaryBuffer.append(coTfUtilityHelper.getMaMeTableHeader(languageCd, patientPayFlag, coTfTextCargo, coTfFontCargo));
				maTableHeaderAdded = false;
			}
			summaryBuffer.append(getSummaryText(programCode, coTfTraceIdCargo1, getDateFormatted(paymonthBeginDt),
					getPayMonthEndDt(programCode, paymonthEndDt, coTfTraceIdCargo1), caseIndividualMap, caseNum, activityType, toaCode));
			updateBenefitSummaryForMedicaid(toaCode, maDeductibleMet, coTfTraceIdCargo1, caseIndividualMap, activityType, paymonthBeginDt, paymonthEndDt);

			if(overrideFlag && (coTfTraceIdCargo1.getEdgOverrideSw()=='Y' || coTfTraceIdCargo1.getHearingOverrideSw()=='Y' ) ){
				overrideBuffer.append(coTfFontCargo.getDynamicTabular291Text()+coTfTextCargo.getBeginDateLabel()+ DELIMIT_MAIN_PIPE);
				overrideFlag=false;
			}
			summaryBuffer.append(overrideBuffer.toString());
			if (coTfTraceIdCargo1 != null && coTfTraceIdCargo1.getExcludedIndividualsList() != null) {
				if (coTfTraceIdCargo1.getCoTfIndividualCargoMap() != null) {
					excludedIndividualsMapLocal = coTfUtilityHelper.createExcludedIndividualsReasonList(coTfTraceIdCargo1
							.getCoTfIndividualCargoMap(), excludedIndividualsMapLocal, coTfTraceIdCargo1.getExcludedIndividualsList());
					if (maUniqueExludedIndvsForPeriod == null) {
						maUniqueExludedIndvsForPeriod = new ArrayList();
					}
					grpReasonCodesPerEdg = coTfUtilityHelper.getGrpReasonCodesForPrograms(coTfTraceIdCargo1, grpReasonCodesPerEdg,
							maUniqueExludedIndvsForPeriod);
					reasonCodeArray = new Object[] { grpReasonCodesPerEdg, excludedIndividualsMapLocal, maUniqueExludedIndvsForPeriod };
				}
				StringBuffer excludedMemBuf = new StringBuffer("");
				excludedMemBuf.append(getDateFormatted(paymonthBeginDt));
				excludedMemBuf.append(" - ");
				excludedMemBuf.append(getPayMonthEndDt(programCode, paymonthEndDt, coTfTraceIdCargo1));
				excludedIndividualsMap.put(excludedMemBuf.toString(), reasonCodeArray);
				grpReasonCodesPerEdg = null;
				maUniqueExludedIndvsForPeriod = null;
			}

			if(coTfTraceIdCargo1.getEsoIndvIdList() != null){
				coTfUtilityHelper.adjustESOMembers(coTfFontCargo, esoCoveragesMembers, caseIndividualMap, coTfTraceIdCargo1.getEsoIndvIdList(), uniqueEsoCoverageIndvIds);
			}
			detailBuffer = getDetailTextForProgramsMaMe(coTfTraceIdCargo1, coTfUtilityHelper,
					esoCoveragesMembers, programCode, languageCd, toaCode, caseNum,
					paymonthBeginDt, paymonthEndDt, negativeActionDt, caseIndividualMap,
					contactSpecialistText, indvBaselineDtMap, finalApprovedMedicadEdgFlag);

			summaryBuffer.append(detailBuffer.toString());
		}

		// Extra lines are added only for a final approved group whose last period has status "CE".
		if(finalApprovedMedicadEdgFlag && coTfTraceIdCargo1 != null && "CE".equals(coTfTraceIdCargo1.getBenefitStatus())){
			summaryBuffer.append(coTfFontCargo.getDynamicTabular98Text()+coTfTextCargo.getNewMeBeginningCurrentIncomeRandRText()+"\r\n");
			summaryBuffer.append(coTfFontCargo.getDynamicTabular98Text()+coTfTextCargo.getMaLine2()+"\r\n");
			summaryBuffer.append(coTfFontCargo.getDynamicTabular98Text()+DELIMIT_MAIN_PIPE);
			summaryBuffer.append(coTfFontCargo.getDynamicTabular98Text()+coTfTextCargo.getNewMeAMonthCurrentIncomeRandRText()+"\r\n");
			summaryBuffer.append(coTfFontCargo.getDynamicTabular98Text()+DELIMIT_MAIN_PIPE);
			finalApprovedMedicadEdgFlag = false;
		}

		//combined benefit summary for all type of medicaid programs
		return summaryBuffer.append("BENEFITSUMMARYSTARTS").append(coBenefitSummaryMap.getAllTypeOfMedicaidSummary()).toString();
	}

    /**
     * Gets the detail text for the MA and ME programs.
     *
     * @param coTfTraceIdCargo1
     * @param coTfUtilityHelper
     * @param esoCoveragesMembers
     * @param programCode
     * @param languageCd
     * @param toaCode
     * @param caseNum
     * @param paymonthBeginDt
     * @param paymonthEndDt
     * @param negativeActionDt
     * @param caseIndividualMap
     * @param contactSpecialistText
     * @param indvBaselineDtMap
     * @param finalApprovedMedicadEdgFlag if the edg is a final approved one
     */
    public StringBuffer getDetailTextForProgramsMaMe(final CoTfTraceIdCargo coTfTraceIdCargo1,
                                                     final CoTfUtilityHelper coTfUtilityHelper, StringBuilder esoCoveragesMembers,
                                                     final String programCode, final String languageCd, final String toaCode,
                                                     final long caseNum, final java.sql.Timestamp paymonthBeginDt, final java.sql.Timestamp paymonthEndDt,
                                                     final java.sql.Timestamp negativeActionDt, final Map caseIndividualMap,
                                                     final StringBuilder contactSpecialistText, final Map indvBaselineDtMap,
                                                     final boolean finalApprovedMedicadEdgFlag) {
        // Sections are appended in a fixed order, and each one is added only when its condition
        // holds.
        final StringBuffer detailBuf = new StringBuffer("");
        final List groupReasonCodeList = coTfTraceIdCargo1.getGroupReasonsList();
        // The income-counted line is printed only for a TN action whose reason list exists and
        // lacks EL8007.
        if (groupReasonCodeList != null && !(groupReasonCodeList.contains("EL8007")) && "TN".equals(coTfTraceIdCargo1.getActionType())) {
            detailBuf.append(coTfFontCargo.getDynamicTabular291Text() + coTfTextCargo.getIncomeCountedIndividualsText() + DELIMIT_MAIN_PIPE);
        }
        // For a DE status or a TN action, two lines are added: the TMAP text or the resource type
        // label, then a blank line.
        if (coTfTraceIdCargo1 != null && ("DE".equals(coTfTraceIdCargo1.getBenefitStatus())
                || "TN".equals(coTfTraceIdCargo1.getActionType()))) {
            if ("TMAP".equals(coTfTraceIdCargo1.getToaCd())) {
                detailBuf.append(coTfFontCargo.getDynamicTabular291Text() + coTfTextCargo.getTmapText8() + DELIMIT_MAIN_PIPE);
                detailBuf.append(coTfFontCargo.getDynamicTabular291Text() + DELIMIT_MAIN_PIPE);
            } else {
                detailBuf.append(coTfFontCargo.getDynamicTabular291Text() + coTfTextCargo.getResourceTypeLabel() + DELIMIT_MAIN_PIPE);
                detailBuf.append(coTfFontCargo.getDynamicTabular291Text() + DELIMIT_MAIN_PIPE);
            }
        }
        // ESO text is added only when the builder has content.
        if (esoCoveragesMembers.length() > 0) {
            detailBuf.append(coTfUtilityHelper.getFormattedESOText(esoCoveragesMembers.toString(), coTfTextCargo, coTfFontCargo));
            //reset the esoCoveragesMembers
            esoCoveragesMembers.setLength(0);
        }
        // For an approved TMAP, the MA specific text takes the formatted pay month begin date and
        // the end date from getPayMonthEndDt.
        if ("AP".equals(coTfTraceIdCargo1.getActionType()) && "TMAP".equals(coTfTraceIdCargo1.getToaCd())) {
            detailBuf.append(getSpecificTextForMA(programCode, coTfTraceIdCargo1, getDateFormatted(paymonthBeginDt),
                                                 getPayMonthEndDt(programCode, paymonthEndDt, coTfTraceIdCargo1), caseIndividualMap, caseNum));
        }
        // For approved spend-down TOA codes, the deductible text comes first and the additional
        // approved text follows.
        if ("AP".equals(coTfTraceIdCargo1.getActionType()) && tpCodesForSpendDownList.contains(coTfTraceIdCargo1.getToaCd())) {
            detailBuf.append(getDeductibleAmtTextForMA(coTfTraceIdCargo1, coTfTraceIdCargo1.getToaCd(), coTfUtilityHelper, caseIndividualMap));
        }
        if ("AP".equals(coTfTraceIdCargo1.getActionType()) && tpCodesForSpendDownList.contains(coTfTraceIdCargo1.getToaCd())) {
            detailBuf.append(getAdditionalApprovedTextForMA(coTfTraceIdCargo1, coTfTraceIdCargo1.getToaCd()));
        }
        // Baseline date names are added only when the map has entries.
        if (indvBaselineDtMap != null && indvBaselineDtMap.keySet().size() > 0) {
            detailBuf.append(coTfUtilityHelper.getIndvNamesForBaseLineDt(indvBaselineDtMap, coTfTextCargo, coTfFontCargo, caseIndividualMap));
        }
        if (excludedIndividualsMap != null && excludedIndividualsMap.keySet().size() > 0) {
            final String reasonMessage = coTfUtilityHelper.getExcludedIndvsNamesWithReasonText(this, excludedIndividualsMap,
                                                                                              coTfTraceIdCargo1, toaCode, languageCd,
                                                                                              caseIndividualMap, caseNum, programCode,
                                                                                              "The reason(s) for this action is :", coTfFontCargo,
                                                                                              coDAOServices);

            detailBuf.append(reasonMessage != null ? reasonMessage : "");
            if (reasonMessage != null && reasonMessage.length() > 0) {
                // The marker goes into the caller's builder only when a non-empty reason message
                // was built, so the caller can tell that reasons were printed.
                contactSpecialistText.append("ReasonMessagePresent");
            }
            // The map is instance state, so it is cleared once its names are printed; otherwise
            // the same individuals would print again on the next call to this writer.
            excludedIndividualsMap.clear();
        }
        // Also handle the excluded periods
        Map excludedInedsReasonMap = null;
        // This map belongs to the trace cargo and is not cleared here, unlike the instance map
        // above.
        excludedInedsReasonMap = coTfTraceIdCargo1.getExcludedPeriodReasonMap();
        if (excludedInedsReasonMap != null && excludedInedsReasonMap.keySet().size() > 0) {
            final String excludedIndvReasonMsg = coTfUtilityHelper.getExcludedIndvsNamesWithReasonText(this, excludedInedsReasonMap, coTfTraceIdCargo1,
                                                                                                       toaCode, languageCd, caseIndividualMap,
                                                                                                       caseNum, programCode,
                                                                                                       "The reason(s) for this action is :", coTfFontCargo,
                                                                                                       coDAOServices);
            detailBuf.append(excludedIndvReasonMsg != null ? excludedIndvReasonMsg : "");
        }
        // For Medicaid (ME), add the benefit decrease reasons to the message
        if (coTfTraceIdCargo1 != null && "DE".equals(coTfTraceIdCargo1.getBenefitStatus()) && "ME".equals(programCode) &&
                coTfTraceIdCargo1.getCoPayAmount() > 0) {
            // Reached only for a DE status, program ME and a copay above zero. The EDG number
            // string must parse as a long, or NumberFormatException is thrown.
            detailBuf.append(coTfUtilityHelper.getBenefitDecreaseReasonMessages(coTfFontCargo.getDynamicTabular23Text(), coDAOServices, programCode, caseNum,
                                                                                Long.parseLong(coTfTraceIdCargo1.getEdgNumString()), coTfTraceIdCargo1.getTraceId(),
                                                                                coTfTraceIdCargo1.getPaymentBeginDt(), coTfTraceIdCargo1.getEdbcRunDate()));
        }
        // The additional CO text is always appended, after every reason section and before the ME
        // level-of-care lines.
        detailBuf.append(getAdditionalCoText(coTfTraceIdCargo1, programCode, toaCode, caseIndividualMap, caseNum));
        if ("ME".equals(programCode)) {
            if (("AP").equals(coTfTraceIdCargo1.getActionType())) {
                List groupReasonCdList = coTfTraceIdCargo1.getGroupReasonsList();
                // LOC 56: ineligibility begin date
                if (groupReasonCdList != null && groupReasonCdList.contains("EL7001")) {
                    // Returns " " when no row exists or the lookup throws CoException, so the
                    // ineligibility date prints blank.
                    String inEligBeginDate = getEligBeginDtForLoc56(caseNum, coTfTraceIdCargo1.getTraceId());
                    String text = CorrespondenceServices.replace(coTfTextCargo.getOldCcAMonthCopayText(), "INELIGIBILITY BEGIN DATE", inEligBeginDate);
                    // These ME lines end with a bare CRLF, not the pipe delimiter used elsewhere.
                    detailBuf.append(coTfFontCargo.getDynamicTabular98Text() + text + "\r\n");
                }
                // LOC 60: divestment penalty dates
                if ((divestmentFlag ||
                        (null != groupReasonCdList && groupReasonCdList.contains("EL2002"))) && coTfTraceIdCargo1.getResTrfSw() == 'Y') {
                    // The map always holds both keys, with " " when no penalty row was found or
                    // the lookup failed, so the placeholders are replaced with a blank rather than
                    // a date.
                    Map penalityDatesMap = getPenalityDatesMapForLoc(caseNum, coTfTraceIdCargo1.getTraceId());
                    String penBeginDt = (String) penalityDatesMap.get("PEN_DIS_BEGIN_DT");
                    String penEndDt = (String) penalityDatesMap.get("PEN_DIS_END_DT");
                    String text105 = CorrespondenceServices.replace(coTfTextCargo.getBurialLabel(), "PENALTY BEGIN DATE", penBeginDt);
                    text105 = CorrespondenceServices.replace(text105, "PENALTY END DATE", penEndDt);
                    detailBuf.append(coTfFontCargo.getDynamicTabular98Text() + text105 + "\r\n");
                    detailBuf.append(coTfFontCargo.getDynamicTabular98Text() + "\r\n");
                }

            }
        }
        return detailBuf;
    }

    /**
     * Formats the given reason text, handbook section and reason code as printed lines.
     *
     * @param reasonCodeRecordId
     * @param reasonsTextEngOnly
     * @param handbookSectionEngOnly
     * @param reasonCd
     * @return englishFormattedReasonBuf
     */
    private String getReasonTextFormatted(final String reasonCodeRecordId, final String reasonsTextEngOnly,
                                          final String handbookSectionEngOnly, final String reasonCd) {
        // Builds four lines, each prefixed with the record id: the reason text, the manual item
        // with the handbook section (empty when null), a blank line, and the internal use code
        // with the reason code.
        final StringBuffer englishFormattedReasonBuf = new StringBuffer("");
        final String manualItemText = coTfTextCargo.getManualItemText();
        final String internalUseCodeText = coTfTextCargo.getInternalUseCodeText();
        englishFormattedReasonBuf.append(reasonCodeRecordId + reasonsTextEngOnly + DELIMIT_MAIN_PIPE);
        englishFormattedReasonBuf.append(reasonCodeRecordId + manualItemText + (handbookSectionEngOnly != null ? handbookSectionEngOnly : "") +
                                                 DELIMIT_MAIN_PIPE);
        englishFormattedReasonBuf.append(reasonCodeRecordId + DELIMIT_MAIN_PIPE);
        englishFormattedReasonBuf.append(reasonCodeRecordId + internalUseCodeText + reasonCd + DELIMIT_MAIN_PIPE);
        return englishFormattedReasonBuf.toString();
    }

    /**
     * Builds the text for a denied program through the utility helper.
     */
    @Override
    public String getTextForDeniedProgram(final String programCode, final String languageCode,
                                          final Map caseIndividualMap, final CoTfDeniedTraceIdCargo coTfDeniedTraceIdCargo,
                                          final long caseNum) {
        // A new helper is made for each call. This writer passes itself, its text and font cargos
        // and its DAO services.
        final CoTfUtilityHelper coTfUtilityHelper = new CoTfUtilityHelper();
        return coTfUtilityHelper.getTextForDeniedProgram(this, programCode, languageCode, caseIndividualMap,
                                                         coTfDeniedTraceIdCargo, coTfTextCargo, coTfFontCargo, caseNum, coDAOServices);
    }

    @Override
    public String getOverrideText() {
        // Returns one printed line holding the begin date label.
        return coTfFontCargo.getDynamicTabular291Text() + coTfTextCargo.getBeginDateLabel() + DELIMIT_MAIN_PIPE;
    }


    /*
        * For CDC Group denial
        * Specific text
    */
    @Override
    public String getSpecificTextForCDCGroupLevelDenial(final String languageCd, final String programCode,
                                                        final EdEligibilityCargo edEligibilityCargo) {
        final StringBuffer specificCDCBuffer = new StringBuffer();
        if ("PR".equals(edEligibilityCargo.getActivityType())) {
            EdCaseRecertDatesCargo[] result = null;
            EdCaseRecertDatesCargo edCaseRecertDatesCargo = null;
            int resultLength = 0;
            try {
                // Any exception from the review date lookup is logged and swallowed. Lines already
                // appended stay and the trailing blank line is still added.
                result = coDAOServices.getReviewDate(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgNum());
                resultLength = result != null ? result.length : 0;
                if (result != null && resultLength > 0) {
                    for (int i = 0; i < resultLength; i++) {
                        edCaseRecertDatesCargo = result[i];
                        // Emits one line per recertification row that has a review packet received
                        // date. Rows without one are skipped.
                        if (edCaseRecertDatesCargo.getReviewPacketReceivedDt() != null) {
                            specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text() + CorrespondenceServices.replace(coTfTextCargo.getIndividualReasonStartLine(), "<<DATE>>", CorrespondenceServices.getDateToPrint(2, new PrintDate(edCaseRecertDatesCargo.getReviewPacketReceivedDt()))) + DELIMIT_MAIN_PIPE);
                        }
                    }
                }
            } catch (Exception e) {
                CoDebugger.debugException("ed_case_recert_dates - REVIEW_PACKET_RECEIVED_DT", e);
            }
        } else if ("IN".equals(edEligibilityCargo.getActivityType())) {
            specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text() + CorrespondenceServices.replace(coTfTextCargo.getIndividualReasonStartLine(), "<<DATE>>", CorrespondenceServices.getDateToPrint(2, new PrintDate(edEligibilityCargo.getRequestDt()))) + DELIMIT_MAIN_PIPE);
        }
        // Always ends with a blank line, even when neither PR nor IN matched.
        specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text() + DELIMIT_MAIN_PIPE);
        return specificCDCBuffer.toString();
    }

    @Override
    public String getAllReasonMessageForCDCGroupDenial(final String programCode, final String languageCode,
                                                       final Map reasonMapPassFail, final Map caseIndividualMap,
                                                       final CoTfUtilityHelper coTfUtilityHelper, final long caseNum) {
        String excludedMembersWithReasonText = "";
        if (coTfTextReasonFontLoader == null) {
            Class cls[] = new Class[1];
            Object obj[] = new Object[1];
            cls[0] = CoDAOServices.class;
            obj[0] = coDAOServices;
            // The loader is created once per writer through the factory, with CoDAOServices as its
            // single constructor argument, and is kept for later calls.
            coTfTextReasonFontLoader = (ICoTfTextReasonLoader) CoServiceFactory.getInstance().create(ICoTfTextReasonLoader.class, cls, obj);
        }
        if (reasonMapPassFail != null) {

            // now get the reason messages for the passed reasons:
            excludedMembersWithReasonText = coTfUtilityHelper.getReasonTextForCDCGroupDenial(this, reasonMapPassFail, new CoTfTraceIdCargo(),
                                                                                             "CDCS", languageCode, caseIndividualMap, caseNum, programCode,
                                                                                             "The reason(s) for this action is :", coTfFontCargo, coDAOServices);
        }
        // Returns "" when the reason map is null.
        return excludedMembersWithReasonText;
    }

    /*
    * For LOC 56
    * @param caseNum long
    * @param  edgTraceId long
    * @return eligibility begin date
    * */
    private String getEligBeginDtForLoc56(long caseNum, long edgTraceId) {
        EdIndvLocEligibilityCargo[] edIndvLocEligCargoArray = null;
        String eligBeginDate = " ";
        try {
            // Only the first returned row supplies the date.
            edIndvLocEligCargoArray = coDAOServices.getEligBeginDtForLoc56(caseNum, edgTraceId);
            if (edIndvLocEligCargoArray != null && edIndvLocEligCargoArray.length > 0) {
                // getting the timestamp in string format:
                eligBeginDate = getDateFormatted(edIndvLocEligCargoArray[0].getLocEligBeginDt());
            }
        } catch (CoException e) {
            CoDebugger.debugException("could not getEligBeginDtForLoc56", e);
        }
        return eligBeginDate;
    }

    /*
   * For LOC 60
   * @param caseNum long
   * @param  edgTraceId long
   * return a map with begin and end penality date
   * */
    private Map getPenalityDatesMapForLoc(long caseNum, long edgTraceId) {
        EdIndvPenaltiesCargo[] edIndvPenalitiesCargoArr = null;
        HashMap penalityDatesMap = new HashMap();
        String penalityBeginDate = " ";
        String penalityEndDate = " ";
        try {
            edIndvPenalitiesCargoArr = coDAOServices.getPenalitiesDate(caseNum, edgTraceId);
            if (edIndvPenalitiesCargoArr != null && edIndvPenalitiesCargoArr.length > 0) {
                // Only the first penalty row is used for both dates.
                penalityBeginDate = getDateFormatted(edIndvPenalitiesCargoArr[0].getPenDisBeginDt());
                penalityEndDate = getDateFormatted(edIndvPenalitiesCargoArr[0].getPenDisEndDt());
            }
        } catch (CoException e) {
            CoDebugger.debugException("could not getPenalityDatesMapForLoc", e);
        }
        penalityDatesMap.put("PEN_DIS_BEGIN_DT", penalityBeginDate);
        penalityDatesMap.put("PEN_DIS_END_DT", penalityEndDate);
        return penalityDatesMap;
    }

    /**
     * this method is used sending the boolean value for current and previous
     * trace id of Cash/Fap
     *
     * @param coTfTraceIdCargoPrev
     * @param coTfTraceIdCargoCur
     * @return false when either benefit status is IN or DE and the two statuses differ, otherwise true
     */
    protected boolean getCashFapActionFlag(CoTfTraceIdCargo coTfTraceIdCargoPrev, CoTfTraceIdCargo coTfTraceIdCargoCur) {
        // Returns false only when the two statuses differ and either one is IN or DE. Prev "AC"
        // with cur "DE" gives false; both "DE" gives true; "AC" with "XX" gives true.
        if ((("IN".equals(coTfTraceIdCargoPrev.getBenefitStatus()) || "IN".equals(coTfTraceIdCargoCur.getBenefitStatus()))
                && !coTfTraceIdCargoPrev.getBenefitStatus().equals(coTfTraceIdCargoCur.getBenefitStatus()))
                || (("DE".equals(coTfTraceIdCargoPrev.getBenefitStatus()) || "DE".equals(coTfTraceIdCargoCur.getBenefitStatus()))
                && !coTfTraceIdCargoPrev.getBenefitStatus().equals(coTfTraceIdCargoCur.getBenefitStatus()))) {
            return false;
        }
        return true;
    }

    @Override
    public String getTMAPText(EdEligibilityCargo edEligibilityCargo) {
        StringBuffer tmapBuffer = new StringBuffer();
        // Every line uses the same tab font prefix and ends with the pipe delimiter. Blank lines
        // are the prefix plus the delimiter alone.
        tmapBuffer.append(coTfFontCargo.getDynamicTabular04Text() + getToaDescription("TMAP") + DELIMIT_MAIN_PIPE);
        // The date substituted here is derived from the current timestamp plus 30 days.
        tmapBuffer.append(CorrespondenceServices.replace((coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getTmapText1()), "BEGIN OF MONTH DATE", getDateFormatted(CorrespondenceServices.getFirstDayOfNthMonths(CorrespondenceServices.addDays(CoDateFactory.getTimestamp(), 30), 1))) + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
        // The amount is fixed at 50 and formatted through FormatDocument.
        tmapBuffer.append(CorrespondenceServices.replace((coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getCcBenefitLineText()), "AMOUNT", FormatDocument.formatAmount(Double.parseDouble("50"))) + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
        // Here the print date plus 30 calendar days comes from the current SQL date.
        tmapBuffer.append(CorrespondenceServices.replace((coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getTmapText2()), "PRINT DATE PLUS 30 CALENDAR DAYS", CorrespondenceServices.getDateToPrint(2, new PrintDate(FormatDocument.adjustDateBy(CoDateFactory.getSqlDate(), 30)))) + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getOtherLabel() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getMineralRightsLabel() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
        // The copay individual text must split on '|' into at least five tokens, or get() throws
        // IndexOutOfBoundsException. For "A|B|C|D|E" the three lines are "A", "B" and "C, D E".
        List addrList = CorrespondenceServices.getCorrespondenceTokens(coTfTextCargo.getCopayIndividualText(), String.valueOf('|'));
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + addrList.get(0) + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + addrList.get(1) + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + addrList.get(2)
                + "," + " "
                + addrList.get(3) + " " + addrList.get(4) + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getTmapText3() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getLivestockLabel() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getTmapText4() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getTmapText7() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getResourcesLineText() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getIncomeLineText() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getIncomeStartLineText() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getBudgetSummaryLineText() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getTmapText5() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getTmapText6() + DELIMIT_MAIN_PIPE);
        tmapBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
        return tmapBuffer.toString();
    }

  public String getBenefitSummaryText()
  {
    StringBuffer benefitSummaryText = new StringBuffer();
    benefitSummaryText.append(coTfFontCargo.getDynamicTabular31Text() +
        coTfTextCargo.getBenefitSumText1() + "\r\n");
    benefitSummaryText.append(coTfFontCargo.getDynamicTabular31Text() +
        coTfTextCargo.getBenefitSumText2() + "\r\n");
    return benefitSummaryText.toString();
  }

  /**
   * Formats the BenefitDetailText for printing and return it
   * @return java.lang.String
   *
   */

  public String getBenefitDetailText()
  {
    StringBuffer benefitDetailText = new StringBuffer();
    benefitDetailText.append(coTfFontCargo.getDynamicTabular31Text() + DELIMIT_MAIN_PIPE);
    benefitDetailText.append(coTfFontCargo.getDynamicTabular31Text() +
        coTfTextCargo.getBenefitDetailText() +
        DELIMIT_MAIN_PIPE);
    return benefitDetailText.toString();
  }

  /**
   * Formats the benefit summary table heading of the given program for printing and return it
   * @return java.lang.String
   */

  public String getBenefitSummaryTableHeading(String program, String text)
  {
    String formattedText = "";
    // Swaps one font marker for a program-specific one; unknown program codes get the 83/74 pair.
    if ("TF".equals(program))
    {
      formattedText = CorrespondenceServices.replace(text,
          coTfFontCargo.getDynamicTabular70Text(),
          coTfFontCargo.getDynamicTabular72Text());

    }
    else if ("FS".equals(program))
    {
      formattedText = CorrespondenceServices.replace(text,
          coTfFontCargo.getDynamicTabular40Text(),
          coTfFontCargo.getDynamicTabular42Text());
    }
    else if ("CD".equals(program))
    {
      formattedText = CorrespondenceServices.replace(text,
          coTfFontCargo.getDynamicTabular81Text(),
          coTfFontCargo.getDynamicTabular87Text());
    }
    else if ("MA".equals(program))
    {
      formattedText = CorrespondenceServices.replace(text,
          coTfFontCargo.getDynamicTabular52Text(),
          coTfFontCargo.getDynamicTabular54Text());
    }
    else
    {
      formattedText = CorrespondenceServices.replace(text,
          coTfFontCargo.getDynamicTabular83Text(),
          coTfFontCargo.getDynamicTabular74Text());
    }
    return formattedText;
  }

  public String getBenefitSummaryTableData(String program, String text)
  {
    String formattedText = "";
    // Data rows always replace the 83 marker; only the replacement differs by program.
    if ("TF".equals(program))
    {
      formattedText = CorrespondenceServices.replace(text,
          coTfFontCargo.getDynamicTabular83Text(),
          coTfFontCargo.getDynamicTabular73Text());
    }
    else if ("FS".equals(program))
    {
      formattedText = CorrespondenceServices.replace(text,
          coTfFontCargo.getDynamicTabular83Text(),
          coTfFontCargo.getDynamicTabular43Text());
    }
    else if ("CD".equals(program))
    {
      formattedText = CorrespondenceServices.replace(text,
          coTfFontCargo.getDynamicTabular83Text(),
          coTfFontCargo.getDynamicTabular88Text());
    }
    else if ("MA".equals(program))
    {
      formattedText = CorrespondenceServices.replace(text,
          coTfFontCargo.getDynamicTabular83Text(),
          coTfFontCargo.getDynamicTabular55Text());
    }
    else
    {
      formattedText = CorrespondenceServices.replace(text,
          coTfFontCargo.getDynamicTabular83Text(),
          coTfFontCargo.getDynamicTabular75Text());
    }
    return formattedText;
  }

  public String getBenefitSummaryProgramDesc(String program, String text)
  {
    String formattedText = "";
    if ("CD".equals(program))
    {
      formattedText = coTfFontCargo.getDynamicTabular31Text() +
          coTfTextCargo.getContactPhoneLabel() +
          DELIMIT_MAIN_PIPE;
    }
    // Only CD produces text; any other program returns an empty string. The whole row, font text
    // included, is upper-cased.
    return formattedText.toUpperCase();
  }

  /**
   * This method returns the contents of the benefit summary table header CDC Section
   * @param edIndvCdcServiceAuthCargo
   * @param programCode
   * @param languageCode
   * @param cgStatusCd
   * @param uniqueTrainedProviderList
   * @return String
   */
  public String getCDCSummaryHeaderData(EdIndvCdcServiceAuthCargo
                                        edIndvCdcServiceAuthCargo, String
                                        programCode, String languageCode, String
                                        cgStatusCd, List uniqueTrainedProviderList)
  {
    StringBuffer cdcTableHeaderBuffer = new StringBuffer();
    String cdcData = "";
    String cgStatusCdDesc = "";
    if ("CD".equals(programCode))
    {
      if (cdcRequestForAssistanceAppDenSummaryLabel &&
          ("PS".equals(
          edIndvCdcServiceAuthCargo.getServiceRsltCd()) ||
          "FL".equals(
          edIndvCdcServiceAuthCargo.getServiceRsltCd())))
      {
        // EN, AR and SP append the same header; other languages append none.
        if ("EN".equals(languageCode) || "AR".equals(languageCode))
        {
          cdcTableHeaderBuffer.append(coTfFontCargo.getDynamicTabular87Text()).
              append(coTfTextCargo.
                     getCdcBenefitSummaryTableHeader()).append(
              DELIMIT_MAIN_PIPE);
        }
        else if ("SP".equals(languageCode))
        {
          cdcTableHeaderBuffer.append(coTfFontCargo.getDynamicTabular87Text()).
              append(coTfTextCargo.
                     getCdcBenefitSummaryTableHeader()).append(
              DELIMIT_MAIN_PIPE);
        }
        // The flag is instance state, so the CDC table header is written at most once per
        // instance, before the first PS or FL record. It is cleared even for languages that
        // appended nothing.
        cdcRequestForAssistanceAppDenSummaryLabel = false;
      }
      // A TN case status wins over the service result; any other result leaves the status column
      // empty.
      if ("TN".equals(cgStatusCd))
      {
        cgStatusCdDesc = " Closed";
      }
      else if ("PS".
               equals(edIndvCdcServiceAuthCargo.getServiceRsltCd()))
      {
        cgStatusCdDesc = " Approved";
      }
      else if ("FL".
               equals(edIndvCdcServiceAuthCargo.getServiceRsltCd()))
      {
        cgStatusCdDesc = " Denied";
      }
      // Delegates to the private overload, which builds one data row for this authorization.
      cdcData = getCDCSummaryHeaderData(edIndvCdcServiceAuthCargo,
                                        cgStatusCdDesc,
                                        uniqueTrainedProviderList);
      cdcTableHeaderBuffer.append(cdcData);

    }
    return cdcTableHeaderBuffer.toString();
  }

  /**
   * returns the formatted summary header data
   * @param edIndvCdcServiceAuthCargo
   * @param cgStatusCdDesc
   * @param uniqueTrainedProviderList
   * @return String
   */
  private String getCDCSummaryHeaderData(EdIndvCdcServiceAuthCargo
                                         edIndvCdcServiceAuthCargo, String
                                         cgStatusCdDesc,
                                         List uniqueTrainedProviderList)
  {

    StringBuffer summaryBuffer = new StringBuffer();
    long childIndvId = edIndvCdcServiceAuthCargo.getChildIndvId();
    String childName = "";
    StringBuffer providerNames = new StringBuffer("");
    String providerName = "";
    String paymonthBeginDtString = "";
    String paymonthEndDtString = "";
    try
    {
      // If the name cannot be fetched, the child's id is printed in the name column.
      childName = getChildName(childIndvId);
    }
    catch (CoException e)
    {
      CoDebugger.debugMessage("Unable to fetch the child name");
      childName = String.valueOf(childIndvId);
    }
    if ("PS".equals(
        edIndvCdcServiceAuthCargo.getServiceRsltCd()))
    {
      PmProviderCdcAsgnmntsCargo[] providerAssignRecords =
          null;
      CoTfUtilityHelper coTfUtilityHelper = new CoTfUtilityHelper();
      CoHelper coHelper = new CoHelper();
      // The service id is wrapped in single quotes, e.g. 1234 becomes '1234'.
      String serviceIdsString = "'" +
          String.valueOf(edIndvCdcServiceAuthCargo.getServiceId()) +
          "'";
      providerAssignRecords = 
          coDAOServices.
          getAssignmentsDetailByCaseServiceId(edIndvCdcServiceAuthCargo.
                                              getCaseNum(),
                                              serviceIdsString);
      List prdProviderList =
          coTfUtilityHelper.getPrdProviderList(edIndvCdcServiceAuthCargo,
                                               providerAssignRecords);
      if (prdProviderList != null)
      {
        int prdProviderListSize = prdProviderList.size();
        for (int j = 0; j < prdProviderListSize; j++)
        {
          // Each element is turned into a string and parsed as a long, so it may be a Long or a
          // digit string; anything else throws NumberFormatException.
          providerName = coHelper.getProviderName(Long.parseLong(String.
              valueOf(prdProviderList.get(j))), coDAOServices);
          // Names are comma-separated with none after the last; a null name adds nothing but still
          // gets its separator.
          if (j == (prdProviderListSize - 1))
          {
            providerNames.append(providerName != null ? providerName : "");
          }
          else
          {
            providerNames.append(providerName != null ? providerName : "");
            providerNames.append(", ");
          }
        }
      }
      paymonthBeginDtString = getDateFormatted(edIndvCdcServiceAuthCargo.
                                               getPayPeriodBegDt());
      paymonthEndDtString = getDateFormatted(edIndvCdcServiceAuthCargo.
                                             getPayPeriodEndDt());
      // In the approved branch a missing end date prints as " - 99/99/9999", never " - Ongoing";
      // the denied branch below maps it to "" so the row reads " - Ongoing".
      paymonthEndDtString = (paymonthEndDtString != null) ?
          paymonthEndDtString :
          "99/99/9999";
    }
    else
    {
      paymonthBeginDtString = getDateFormatted(edIndvCdcServiceAuthCargo.
                                               getPayPeriodBegDt());
      paymonthEndDtString = getDateFormatted(edIndvCdcServiceAuthCargo.
                                             getPayPeriodEndDt());
      paymonthEndDtString = paymonthEndDtString != null ? paymonthEndDtString :
          "";

    }
    long authHours = edIndvCdcServiceAuthCargo.getAuthHours();
    long dpp = edIndvCdcServiceAuthCargo.getDeptPayPercentage();
    // Row layout: begin - end|status|hours|pay percentage|child name followed by the row
    // terminator.
    summaryBuffer.append(coTfFontCargo.getDynamicTabular88Text() +
                         paymonthBeginDtString +
                         (((paymonthEndDtString != null) && !(paymonthEndDtString.equals(""))) ?
                          " - " + paymonthEndDtString : " - Ongoing") +
                         SECTION_SIGN_PIPE +
                         cgStatusCdDesc + SECTION_SIGN_PIPE +
                         authHours +
                         SECTION_SIGN_PIPE +
                         dpp + SECTION_SIGN_PIPE +
                         childName +
                         DELIMIT_MAIN_PIPE);

    return summaryBuffer.toString();
  }

  /**
   * Returns the contents of the benefit summary table data (CashFap Section)
   * @param paymonthBeginDt
   * @param paymonthEndDt
   * @param coTfTraceIdCargo
   * @param houseHoldSize
   * @param headerDataRecId
   * @param actionString
   * @return String
   */
  private String getFormattedBenefitSummaryString(String paymonthBeginDt,
                                                  String paymonthEndDt,
                                                  CoTfTraceIdCargo
                                                  coTfTraceIdCargo, int
                                                  houseHoldSize,
                                                  String headerDataRecId,
                                                  String actionString)
  {
    StringBuffer cashFapTempBuf = new StringBuffer();
    cashFapTempBuf.append(headerDataRecId + paymonthBeginDt);
    // Only a null end date prints " - Ongoing"; an empty string prints a bare " - ".
    cashFapTempBuf.append(
        paymonthEndDt != null ? " - " + paymonthEndDt : " - Ongoing");
    cashFapTempBuf.append(SECTION_SIGN_PIPE + actionString +
                          SECTION_SIGN_PIPE);
    // The benefit amount is formatted per month by getAmountPerMonth.
    cashFapTempBuf.append(getAmountPerMonth(coTfTraceIdCargo.getBenefitAmount()));
    cashFapTempBuf.append(SECTION_SIGN_PIPE +
                          houseHoldSize +
                          DELIMIT_MAIN_PIPE);
    return cashFapTempBuf.toString();
  }

  /**
   * Returns the reference description of the type of assistance code without
   * its first five characters, or the code itself when it has no description
   * @param toaCd
   * @return String
   */
  public String getToaTypeDescription(String toaCd)
  {
    // Always null here, so every call queries the reference table.
    String description = null;
    if (description == null)
    {
      try
      {
        description = ReferenceTableAccess.getRefDescription(toaCd,
            "EDTOA", "DESCRIPTION");
        // Not cached: toaDescriptionMap holds the long descriptions of getToaDescription.
      }
      catch (NoDataFoundException nfe)
      {
        return toaCd;
      }
    }

    // Strips the first five characters; a description shorter than five throws
    // StringIndexOutOfBoundsException.
    if(description !=null)
      description = description.substring(5);

    return description;
  }

  /**
   * Method to add summary of this toa for this trace id to the benefit summary map
   * @param toaCode
   * @param maDeductibleMet
   * @param coTfTraceIdCargo
   * @param caseIndividualMap
   * @param activityType
   * @param beginDt
   * @param endDt
   */
  private void updateBenefitSummaryForMedicaid(String toaCode,
                                               boolean maDeductibleMet,
                                               CoTfTraceIdCargo
                                               coTfTraceIdCargo, Map
                                               caseIndividualMap,
                                               String activityType,
                                               java.sql.Timestamp beginDt,
                                               java.sql.Timestamp endDt)
  {
    try
    {
      String toaDesciptionSection = coTfTextCargo.getMedicalAssistanceLabel();
      // These five TOAs are titled by their own long description; every other TOA shares the
      // generic medical assistance label.
      if ("PFFP".equals(toaCode) || "BCCP".equals(toaCode) ||
          "TP07".equals(toaCode) || "TMAP".equals(toaCode) ||
          "AMPM".equals(toaCode))
        toaDesciptionSection = ReferenceTableAccess.getRefDescription(toaCode,
            "EDTOA", "LONGDESCRIPTION");

      StringBuffer summarySectionBuf = new
          StringBuffer(coTfFontCargo.getDynamicTabular31Text());
      summarySectionBuf.append(toaDesciptionSection.toUpperCase() +
                               DELIMIT_MAIN_PIPE);
      summarySectionBuf.append(coTfFontCargo.getDynamicTabular54Text());
      summarySectionBuf.append(coTfTextCargo.getMaBenefitSummaryTableHeader() +
                               DELIMIT_MAIN_PIPE);

      // Registers the section header only the first time its TOA group is seen; if a later step
      // throws, the header stays registered with no detail rows.
      isBenefitSummarySecRequired(toaCode, summarySectionBuf);
      // An approval carrying an eligibility end date overrides the end date passed in.
      if ("AP".equals(coTfTraceIdCargo.
          getActionType()) &&
          (coTfTraceIdCargo.getEdgEligibilityEndDt() != null))
      {
        endDt = coTfTraceIdCargo.getEdgEligibilityEndDt();
      }
      // Spend-down TOAs with zero spend-down and no end date fall back to the eligibility end
      // date, which may itself be null.
      if ((tpCodesForSpendDownList.contains(toaCode)) && (coTfTraceIdCargo.getSpendDownAmount() == 0.0) && (endDt == null))
        endDt = coTfTraceIdCargo.getEdgEligibilityEndDt();
        
      // When the deductible is met with a positive benefit amount and eligibility starts
      // mid-month, the month is split into two rows: first of month to the day before begin (a
      // deductible row with the amount shown), then begin to end (deductible-met row). For
      // example, a begin on the 15th gives the 1st to the 14th and the 15th onward.
      if (maDeductibleMet && coTfTraceIdCargo.getBenefitAmount() > 0.0)
      {
        java.sql.Timestamp monthFirstDayDt = CorrespondenceServices.
                                             getFirstDayOfMonth(
            beginDt);
        boolean isEligDtFirstDay = (monthFirstDayDt.compareTo(beginDt) == 0);
        if (endDt == null)
          endDt = coTfTraceIdCargo.getEdgEligibilityEndDt();

        if (!isEligDtFirstDay)
        {
          putAllIndvsBenefitSummaryData(toaCode, coTfTraceIdCargo,
                                        caseIndividualMap,
                                        monthFirstDayDt,
                                        CorrespondenceServices.addDays(beginDt,
                                            -1),
                                        activityType, false, true);
          putAllIndvsBenefitSummaryData(toaCode, coTfTraceIdCargo,
                                        caseIndividualMap,
                                        beginDt,
                                        endDt,
                                        activityType, true, false);
        }
        else
        {
          putAllIndvsBenefitSummaryData(toaCode, coTfTraceIdCargo,
                                        caseIndividualMap,
                                        beginDt,
                                        endDt,
                                        activityType, true, false);
        }
      }
      else
      {
        putAllIndvsBenefitSummaryData(toaCode, coTfTraceIdCargo,
                                      caseIndividualMap,
                                      beginDt,
                                      endDt,
                                      activityType, false, false);
      }
    }
    catch (Exception ex)
    {
      CoDebugger.debugException("Exceptin while printing summary....", ex);
    }
  }

  /**
   * Method to add benefit summary section headers for the specified TOA
   * @param toaCode
   * @param sumBuf
   */
  private void isBenefitSummarySecRequired(String toaCode, StringBuffer sumBuf)
  {
    // One flag per TOA group keeps each section header to a single entry per instance; all other
    // TOAs share the regular Medicaid flag. The header text is the key and the TOA code the value.
    if ("PFFP".equals(toaCode) && !planFirstSumHeadAdded)
    {
      planFirstSumHeadAdded = true;
      coBenefitSummaryMap.getPlanFirstSumMap().put(sumBuf.toString(), toaCode);
    }
    else if ("BCCP".equals(toaCode) && !breastServicalSumHeadAdded)
    {
      breastServicalSumHeadAdded = true;
      coBenefitSummaryMap.getBccpSumMap().put(sumBuf.toString(), toaCode);
    }
    else if ("TP07".equals(toaCode) && !tmaSumHeadAdded)
    {
      tmaSumHeadAdded = true;
      coBenefitSummaryMap.getTmapSumMap().put(sumBuf.toString(), toaCode);
    }
    else if ("TMAP".equals(toaCode) && !tmaPlusSumHeadAdded)
    {
      tmaPlusSumHeadAdded = true;
      coBenefitSummaryMap.getTmaPlusSumMap().put(sumBuf.toString(), toaCode);
    }
    else if ("AMPM".equals(toaCode) && !ampSumHeadAdded)
    {
      ampSumHeadAdded = true;
      coBenefitSummaryMap.getAmpSumMap().put(sumBuf.toString(), toaCode);
    }
    else if (!"PFFP".equals(toaCode) && !"BCCP".equals(toaCode) &&
             !"TP07".equals(toaCode) && !"TMAP".equals(toaCode) &&
             !"AMPM".equals(toaCode) && !maMESumHeadAdded)
    {
      maMESumHeadAdded = true;
      coBenefitSummaryMap.getRegMeidicaidSumMap().
          put(sumBuf.toString(), toaCode);
    }

  }

  /**
   * Method to add summary line for the specified indvs for specified section
   * @param toaCode
   * @param coTfTraceIdCargo
   * @param caseIndividualMap
   * @param beginDt
   * @param endDt
   * @param activityType
   * @param spendDownAction
   * @param spendDownBreakDown
   */
  private void putAllIndvsBenefitSummaryData(String toaCode,
                                             CoTfTraceIdCargo coTfTraceIdCargo,
                                             Map caseIndividualMap,
                                             java.sql.Timestamp beginDt,
                                             java.sql.Timestamp endDt,
                                             String activityType,
                                             boolean spendDownAction,
                                             boolean spendDownBreakDown)
  {
    StringBuffer summaryDetailBuf = new StringBuffer();
    String maSummaryDataId = coTfFontCargo.getDynamicTabular55Text();
    String actionType = coTfTraceIdCargo.getActionType();
    String formattedBeginDt = getDateFormatted(beginDt);
    String formattedEndDt = endDt != null ? getDateFormatted(endDt) : "Ongoing";
    String indvName = null;
    String benefitAction = null;
    String formattedAmount = null;
    double amt = 0.0;
    List indivIdList = null;
    int size = 0;
    boolean isApproved = true;

    // Amount precedence: co-pay first, then benefit amount when there is a spend-down or this is a
    // breakdown row; otherwise 0.0.
    if (coTfTraceIdCargo.getCoPayAmount() > 0.0)
      amt = coTfTraceIdCargo.getCoPayAmount();
    else if (coTfTraceIdCargo.getSpendDownAmount() > 0.0 || spendDownBreakDown)
      amt = coTfTraceIdCargo.getBenefitAmount();

    // A spend-down TOA approved with zero spend-down and reason EL9027 shows the benefit amount,
    // replacing any co-pay chosen above.
    if (coTfTraceIdCargo.getSpendDownAmount() == 0.0 && (tpCodesForSpendDownList.contains(coTfTraceIdCargo.getToaCd()))
        && "AP".equals(coTfTraceIdCargo.getActionType()))
    {
      List groupReasonCdList = coTfTraceIdCargo.getGroupReasonsList();
      if (groupReasonCdList != null)
        if (groupReasonCdList.contains("EL9027"))
          amt = coTfTraceIdCargo.getBenefitAmount();
    }

    if (spendDownAction)
    {
      benefitAction = coTfTextCargo.getDeductibleMetActionLabel();
    }
    else if ((coTfTraceIdCargo.getCoPayAmount() > 0.0) &&
             "AP".equals(actionType))
    {
      benefitAction = coTfTextCargo.getPatientPayActionLabel();
    }
    else if ((coTfTraceIdCargo.getSpendDownAmount() > 0.0) &&
             ("AP".equals(actionType))
             || spendDownBreakDown)
    {
      benefitAction = coTfTextCargo.getDeductibleActionLabel();
    }
    else if (coTfTraceIdCargo.getSpendDownAmount() == 0.0 && (tpCodesForSpendDownList.contains(coTfTraceIdCargo.getToaCd()))
        && "AP".equals(coTfTraceIdCargo.getActionType())  && coTfTraceIdCargo.getCoPayAmount() <= 0.0)
      benefitAction = coTfTextCargo.getApprovedLabel();
    else
    {
      benefitAction =
          getAction(actionType,
                    coTfTraceIdCargo.getBenefitStatus(),
                    "MA", activityType);
    }
    // Non-approvals use the denied list, or the excluded list when that is null, and their amount
    // is blanked.
    if ("AP".equals(actionType))
    {
      indivIdList = coTfTraceIdCargo.getApprovedIndividualsList();
    }
    else
    {
      indivIdList = coTfTraceIdCargo.getDeniedIndividualsList();
      if (indivIdList == null)
        indivIdList = coTfTraceIdCargo.getExcludedIndividualsList();
      isApproved = false;
    }
    if (indivIdList != null)
    {
      // Sorts the cargo's own list in place; its elements must be mutually comparable.
      Collections.sort(indivIdList);
      size = indivIdList.size();
    }
    formattedAmount = FormatDocument.formatAmount(amt);
    if (!isApproved)
    {
      formattedAmount = " ";
    }
    List esoIndvIdList = coTfTraceIdCargo.getEsoIndvIdList();
    for (int i = 0; i < size; i++)
    {
      summaryDetailBuf = new StringBuffer();
      // An id with no entry in the map prints as the text "null".
      indvName = (String) caseIndividualMap.get(indivIdList.get(i));

      if (esoIndvIdList != null)
      {
        // Each id must be a String here or the cast throws; contains uses equals, so both lists
        // need ids of the same type.
        if (esoIndvIdList.contains((String) indivIdList.get(i)))
        {
          indvName = indvName + " -- Emergency Services Only";
        }
      }

      // For FCTM in-activity, each individual's end date becomes the last day of the month they
      // turn 21.
      if ("FCTM".equals(toaCode) &&
          "IN".equals(coTfTraceIdCargo.
          getActivityType()))
      {
        long indvId = Long.parseLong(String.valueOf(indivIdList.get(i)));
        formattedEndDt = getLastDayOfMonthAtAge21(indvId);
      }
       
      summaryDetailBuf.append(maSummaryDataId + formattedBeginDt + " ");
      summaryDetailBuf.append("- " + formattedEndDt);
      summaryDetailBuf.append(SECTION_SIGN_PIPE + benefitAction);
      summaryDetailBuf.append(SECTION_SIGN_PIPE + formattedAmount);
      summaryDetailBuf.append(SECTION_SIGN_PIPE + indvName +
                              DELIMIT_MAIN_PIPE);
      // The whole row text is the map key, so identical rows collapse into one entry.
      updateCorresMedicaidMap(toaCode, summaryDetailBuf.toString(),
                              benefitAction, indvName);
    }
  }

  /**
   * Adds the summary line to the benefit summary map of the specified TOA
   * @param toaMapCode
   * @param indvBenefitDesc
   * @param benefitAction
   * @param indvName
   */
  private void updateCorresMedicaidMap(String toaMapCode, String indvBenefitDesc,
                                       String benefitAction, String indvName)
  {
    // Only the regular Medicaid map stores the individual's name after a pipe in the value; the
    // others store the action alone.
    if ("PFFP".equals(toaMapCode))
      coBenefitSummaryMap.getPlanFirstSumMap().put(indvBenefitDesc, benefitAction);
    else if ("BCCP".equals(toaMapCode))
      coBenefitSummaryMap.getBccpSumMap().put(indvBenefitDesc, benefitAction);
    else if ("TP07".equals(toaMapCode))
      coBenefitSummaryMap.getTmapSumMap().put(indvBenefitDesc, benefitAction);
    else if ("TMAP".equals(toaMapCode))
      coBenefitSummaryMap.getTmaPlusSumMap().put(indvBenefitDesc, benefitAction);
    else if ("AMPM".equals(toaMapCode))
      coBenefitSummaryMap.getAmpSumMap().put(indvBenefitDesc, benefitAction);
    else
      coBenefitSummaryMap.getRegMeidicaidSumMap().
          put(indvBenefitDesc, benefitAction + "|" + indvName);
  }

	/**
	 * Builds the supplement notice block. It has eight text lines, each prefixed with the
	 * tabular-46 font code and ended by DELIMIT_MAIN_PIPE, with blank spacer lines between
	 * sections. Sums and differences go through FwCurrencyHelper rather than plain double
	 * arithmetic.
	 */
	private String getSupplementText(double supplementAmt,
			double supplementOffsetAmt, double supplementRecoupmentAmt,
			double overPaymentAmt, long caseNum, String edgNum,
			Timestamp supplementBeginDt, Timestamp supplementEndDt) {
		StringBuffer supplementTextBuffer = new StringBuffer();
		String tempString = "";
		VBvClaimCargo bvClaimCargoArr[] = null;
		// These status codes are passed as one string of quoted, comma-separated values, not as
		// separate arguments.
		final String STATUS_CD_OFFSET = "'AP', 'CO', 'CP', 'CR', 'OP'";

		double supplementAmount = 0.00;
		double totalAmt = 0.00;// Offset + recoupment + outstanding claims balance
		double offsetAndRecoupmentAmt = 0.00;
		double netAmt = 0.00;
		double outstandingBalanceTotal = 0.00;
		double remainingAmt = 0.00;

		double finalAmt = 0.00;// Remaining amt
		try {
			supplementAmount = supplementAmt;
			offsetAndRecoupmentAmt = FwCurrencyHelper.sum(supplementOffsetAmt,
					supplementRecoupmentAmt);
			netAmt = FwCurrencyHelper.substract(supplementAmount,
					offsetAndRecoupmentAmt);

			// This catch handles only CoException. A non-numeric edgNum throws
			// NumberFormatException, which goes to the outer catch and leaves
			// outstandingBalanceTotal, remainingAmt, totalAmt and finalAmt at 0.00, while netAmt
			// keeps its computed value.
			try {
				// Get the claims of the case and EDG with an offset status
				bvClaimCargoArr = coDAOServices
						.getBvClaimByCaseNumEdgNumstatusCd(caseNum,
								Long.parseLong(edgNum), STATUS_CD_OFFSET);
			} catch (CoException ex) {
				CoDebugger.debugException(
						"Exception getting BV Claim Details ", ex);
			}

			// Sum up the all outstanding balance
			if (bvClaimCargoArr != null && bvClaimCargoArr.length > 0) {
				// A null or empty claim result leaves the outstanding balance at 0.00.
				for ( int i = 0; i < bvClaimCargoArr.length; i++ ) {
					outstandingBalanceTotal = FwCurrencyHelper.sum(
							outstandingBalanceTotal, bvClaimCargoArr[i]
									.getOutstandingBalanceAmt());
				}
			}

			remainingAmt = netAmt;

			// total amount = offsetAndRecoupmentAmt + outstandingBalanceTotal
			totalAmt = FwCurrencyHelper.sum(offsetAndRecoupmentAmt,
					outstandingBalanceTotal);

			// Texts 6 and 7 print the same figure, netAmt, while the outstanding claims balance
			// appears only in texts 3 and 5. For example, supplement 500.00, offset 50.00,
			// recoupment 25.00 and claims of 100.00 and 200.00 give net 425.00, outstanding
			// 300.00, total 375.00, and remaining and final 425.00.
			finalAmt = remainingAmt;
		} catch (Exception ex) {
			CoDebugger.debugException(
					"Error using FwCurrencyHelper to calculate t3IssuanceAmt ",
					ex);
		}

		// Following code will build T3 issuance data
		supplementTextBuffer.append(coTfFontCargo.getDynamicTabular46Text()
				+ coTfTextCargo.getSupplementText1() + DELIMIT_MAIN_PIPE);

		// 2
		tempString = coTfTextCargo.getSupplementText2();

		tempString = CorrespondenceServices.replace(tempString, "$amount",
				FormatDocument.formatAmount(supplementAmount));
		tempString = CorrespondenceServices.replace(tempString, "date1",
				getDateFormatted(supplementBeginDt));
		// A null end date prints "Ongoing" instead of a date.
		tempString = CorrespondenceServices.replace(tempString, "date2",
				(supplementEndDt != null ? getDateFormatted(supplementEndDt): "Ongoing"));

		supplementTextBuffer.append(coTfFontCargo.getDynamicTabular46Text()
				+ tempString + DELIMIT_MAIN_PIPE);

		// 3
		supplementTextBuffer.append(coTfFontCargo.getDynamicTabular46Text()
				+ DELIMIT_MAIN_PIPE);
		supplementTextBuffer.append(coTfFontCargo.getDynamicTabular46Text()
				+ CorrespondenceServices.replace(coTfTextCargo
						.getSupplementText3(), "$amount",
						FormatDocument.formatAmount(totalAmt))
				+ DELIMIT_MAIN_PIPE);

		// 4
		tempString = coTfTextCargo.getSupplementText4();
		try {
			// This catch only logs, so if formatting fails, any placeholder not yet replaced is
			// printed as it is.
			tempString = CorrespondenceServices.replace(tempString, "$amount1",
					FormatDocument.formatAmount(offsetAndRecoupmentAmt));
			tempString = CorrespondenceServices.replace(tempString, "$amount2",
					FormatDocument.formatAmount(netAmt));
		} catch (Exception ex) {
			CoDebugger.debugException(
					"Error using FwCurrencyHelper to calculate t3IssuanceAmt ",
					ex);
		}

		supplementTextBuffer.append(coTfFontCargo.getDynamicTabular46Text()
				+ tempString + DELIMIT_MAIN_PIPE);

		// 5
		supplementTextBuffer.append(coTfFontCargo.getDynamicTabular46Text()
				+ DELIMIT_MAIN_PIPE);
		supplementTextBuffer.append(coTfFontCargo.getDynamicTabular46Text()
				+ CorrespondenceServices.replace(coTfTextCargo
						.getSupplementText5(), "$amount",
						FormatDocument.formatAmount(outstandingBalanceTotal))
				+ DELIMIT_MAIN_PIPE);

		// 6
		supplementTextBuffer.append(coTfFontCargo.getDynamicTabular46Text()
				+ DELIMIT_MAIN_PIPE);
		supplementTextBuffer.append(coTfFontCargo.getDynamicTabular46Text()
				+ CorrespondenceServices.replace(coTfTextCargo
						.getSupplementText6(), "$amount",
						FormatDocument.formatAmount(remainingAmt))
				+ DELIMIT_MAIN_PIPE);

		// 7
		tempString = coTfTextCargo.getSupplementText7();
		tempString = CorrespondenceServices.replace(tempString, "$amount",
				FormatDocument.formatAmount(finalAmt));
		// date1 in text 7 is the current time when the text is built, not a supplement date.
		tempString = CorrespondenceServices
				.replace(tempString, "date1", getDateFormatted(CoDateFactory
						.getTimestamp()));

		supplementTextBuffer.append(coTfFontCargo.getDynamicTabular46Text()
				+ tempString + DELIMIT_MAIN_PIPE);

		// 8
		supplementTextBuffer.append(coTfFontCargo.getDynamicTabular46Text()
				+ coTfTextCargo.getSupplementText8() + DELIMIT_MAIN_PIPE);

		supplementTextBuffer.append(coTfFontCargo.getDynamicTabular46Text()
				+ DELIMIT_MAIN_PIPE);
		return supplementTextBuffer.toString();
	}

	/**
	 * Uses only the first budget row. It returns 0.00 both when no row exists and when the lookup
	 * fails, so callers cannot tell the two cases apart.
	 */
	protected double getProviderToClientPayAmount(long edgTraceId, long caseNum) {
		try {
			EdEligTanfBudgetCargo[] edEligTanfBudgetCargos = null;
			edEligTanfBudgetCargos = coDAOServices
					.getEdgTFBudget(caseNum, edgTraceId);
			if (edEligTanfBudgetCargos != null
					&& edEligTanfBudgetCargos.length > 0) {
				return edEligTanfBudgetCargos[0].getProviderClientPayAmt();
			}
		} catch (Exception ex) {
			CoDebugger.debugException("Exception while getting client pay amount...", ex);
		}
		return 0.00;
	}

	// Last day of the month in which the individual turns 21 (252 months after birth)
	private String getLastDayOfMonthAtAge21(long indvId) {
		DcIndvCargo indvIdCargo = null;
		String paymonthEndDt = "";
		Timestamp lastDayOfMonthAtAge21 = null;
		try {
			// Only the first individual record is used. The result stays "" when there is no date
			// of birth or the lookup throws CoException.
			indvIdCargo = coDAOServices.getDcIndividual(indvId)[0];
			if (indvIdCargo != null && indvIdCargo.getDobDt() != null) {
				lastDayOfMonthAtAge21 = CorrespondenceServices
						.getLastDayOfNthMonths(indvIdCargo.getDobDt(), 252);
				paymonthEndDt = CorrespondenceServices
						.getStringDateWithZero(lastDayOfMonthAtAge21);
			}
		} catch (CoException e) {
			CoDebugger.debugException("No indv details found for FCTM edg - indv "+indvId+" ", e);
		}
		return paymonthEndDt;
	}

    /**
     * Map keys are individual ids as numeric strings, and values are need-reason codes joined by
     * '&'. Only the first two keys in the map's iteration order are used, so that order decides
     * which parent prints first, and any further keys are ignored. A null or empty map returns "".
     */
    @Override
    public String getCdcNeedReasonText(Map cdcParents) {
        String cdcNeedText = new String();
        StringBuffer specificCDCBuffer = new StringBuffer();
        try {
            //Dynamically Append the reasons for need for Parent 1 and Parent 2 depending on the
            //need reason code for each parent.
            //The reasons are obtained using this need reason code.
            if (cdcParents != null && cdcParents.size() > 0) {
                ArrayList parents = new ArrayList();
                String cdcNeedReasons1 = "";
                String cdcNeedReasons2 = "";
                String parent1 = "";
                String parent2 = "";
                String cdcReasonArray1[] = new String[4];
                String cdcReasonArray2[] = new String[4];
                ArrayList reasonArrayList1 = new ArrayList();
                ArrayList reasonArrayList2 = new ArrayList();
                String pspID = "";
                String sortNumber = "1";
                Set parentSet = cdcParents.keySet();
                // Copies the keys into a list so that they can be addressed by index.
                for (Iterator it = parentSet.iterator(); it.hasNext();) {
                    parents.add((String) it.next());
                }
                for (int i = 0; i < parents.size(); i++) {
                    if (i == 0) {
                        pspID = (String) parents.get(i);
                        parent1 = getChildName(Long.parseLong(pspID));
                        cdcNeedReasons1 = (String) cdcParents.get(pspID);
                        //Split several need reasons joined by '&'
                        if (cdcNeedReasons1.length() > 2) {
                            cdcReasonArray1 = cdcNeedReasons1.split("&");
                            for (int j = 0; j < cdcReasonArray1.length; j++) {
                                String reasonCd = cdcReasonArray1[j];
                                //Assign sort numbers to the reasons.
                                if (reasonCd.equalsIgnoreCase("EM")) {
                                    sortNumber = "1";
                                } else if (reasonCd.equalsIgnoreCase("FP")) {
                                    sortNumber = "2";
                                } else if (reasonCd.equalsIgnoreCase("HS")) {
                                    sortNumber = "3";
                                } else {
                                    sortNumber = "4";
                                }
                                // The digit prefix makes the sort put EM, FP and HS first in that
                                // order, with all other codes after them alphabetically. For
                                // example, "HS&AA&EM" becomes 1EM, 3HS, 4AA.
                                reasonArrayList1.add(sortNumber + cdcReasonArray1[j]);
                            }
                        } else {
                            // The prefix is whatever sortNumber currently holds, but this list has
                            // only one entry, so the prefix does not affect order.
                            reasonArrayList1.add(sortNumber + cdcNeedReasons1);
                        }
                    }
                    if (i == 1) {
                        pspID = (String) parents.get(i);
                        parent2 = getChildName(Long.parseLong(pspID));
                        cdcNeedReasons2 = (String) cdcParents.get(pspID);
                        if (cdcNeedReasons2.length() > 2) {

                            cdcReasonArray2 = cdcNeedReasons2.split("&");
                            for (int j = 0; j < cdcReasonArray2.length; j++) {
                                String reasonCd = cdcReasonArray2[j];
                                //Assign sort numbers to the reasons.
                                if (reasonCd.equalsIgnoreCase("EM")) {
                                    sortNumber = "1";
                                } else if (reasonCd.equalsIgnoreCase("FP")) {
                                    sortNumber = "2";
                                } else if (reasonCd.equalsIgnoreCase("HS")) {
                                    sortNumber = "3";
                                } else {
                                    sortNumber = "4";
                                }
                                reasonArrayList2.add(sortNumber + cdcReasonArray2[j]);
                            }
                        } else {
                            // sortNumber may still hold parent 1's last digit here, but the list
                            // has only this one entry, so the prefix does not affect order.
                            reasonArrayList2.add(sortNumber + cdcNeedReasons2);
                        }
                    }
                }
                // Each parent's list is sorted on its own, and only after it is fully built.
                Collections.sort(reasonArrayList1);
                Collections.sort(reasonArrayList2);

                specificCDCBuffer.append(
                                         coTfFontCargo.getDynamicTabular17Text() +
                                         DELIMIT_MAIN_PIPE);
                specificCDCBuffer.append(
                                         coTfFontCargo.getDynamicTabular17Text() +
                                         coTfTextCargo.getCdcNeedReasonText() +
                                         DELIMIT_MAIN_PIPE);

                specificCDCBuffer.append(
                                         coTfFontCargo.getDynamicTabular17Text() +
                                         DELIMIT_MAIN_PIPE);
                specificCDCBuffer.append(
                                         coTfFontCargo.getDynamicTabular17Text() +
                                         parent1 + DELIMIT_MAIN_PIPE);
                for (int i = 0; i < reasonArrayList1.size(); i++) {
                    // Codes are taken as exactly two characters after the digit. A longer code is
                    // cut to two, and a one-character code throws, which the outer catch logs, so
                    // the text built up to that point is returned.
                    String cdcNeedCd = (String) reasonArrayList1.get(i);
                    //Extract the actual code from the sorted string.
                    cdcNeedCd = cdcNeedCd.substring(1, 3);
                    cdcNeedText =
                            FwReferenceTableManager.getValueByColumn(true,
                                                                     "EDCDCNEEDRSN",
                                                                     cdcNeedCd,
                                                                     "DESCRIPTION");
                    specificCDCBuffer.append(
                                             coTfFontCargo.getDynamicTabular17Text() +
                                             cdcNeedText);
                    // An AA line also carries the approved-activity text on the same line.
                    if (cdcNeedCd.equalsIgnoreCase("AA")) {
                        specificCDCBuffer.append(coTfTextCargo.getApprovedActivityText());
                    }
                    specificCDCBuffer.append(DELIMIT_MAIN_PIPE);
                }
                // parent2 stays "" when the map has a single key, so the second parent's section
                // is skipped.
                if (!parent2.equalsIgnoreCase("")) {
                    specificCDCBuffer.append(
                                             coTfFontCargo.getDynamicTabular17Text() +
                                             DELIMIT_MAIN_PIPE);
                    specificCDCBuffer.append(
                                             coTfFontCargo.getDynamicTabular17Text() +
                                             parent2 + DELIMIT_MAIN_PIPE);
                    for (int i = 0; i < reasonArrayList2.size(); i++) {
                        String cdcNeedCd = (String) reasonArrayList2.get(i);
                        //Extract the actual code from the sorted string.
                        cdcNeedCd = cdcNeedCd.substring(1, 3);
                        cdcNeedText =
                                FwReferenceTableManager.getValueByColumn(true,
                                                                         "EDCDCNEEDRSN",
                                                                         cdcNeedCd,
                                                                         "DESCRIPTION");
                        specificCDCBuffer.append(
                                                 coTfFontCargo.getDynamicTabular17Text() +
                                                 cdcNeedText);
                        if (cdcNeedCd.equalsIgnoreCase("AA")) {
                            specificCDCBuffer.append(coTfTextCargo.getApprovedActivityText());
                        }
                        specificCDCBuffer.append(DELIMIT_MAIN_PIPE);
                    }
                }

            }
        } catch (Exception ex) {
            // Only the message is logged, and the partially built buffer is still returned.
            CoDebugger.debugMessage(
                                    "Error in gettting  EDCDCNEEDRSN: DESCRIPTION " +
                                    ex.getMessage());
        }
        return specificCDCBuffer.toString();
    }


/**
 * Fixed block of three labels, each with a blank line before it and a final blank line after the
 * last.
 */
@Override
public String getCdcLegislativeTrainingText() {

    StringBuffer specificCDCLegislativeTrainingBuffer = new StringBuffer();

    specificCDCLegislativeTrainingBuffer.append(
                                     coTfFontCargo.getDynamicTabular17Text() +
                                                 DELIMIT_MAIN_PIPE);
    specificCDCLegislativeTrainingBuffer.append(
                                     coTfFontCargo.getDynamicTabular17Text() +
                                     coTfTextCargo.getPeriodLabel() + DELIMIT_MAIN_PIPE);

    specificCDCLegislativeTrainingBuffer.append(
                                     coTfFontCargo.getDynamicTabular17Text() +
                                                 DELIMIT_MAIN_PIPE);
    specificCDCLegislativeTrainingBuffer.append(
                                     coTfFontCargo.getDynamicTabular17Text() +
                                     coTfTextCargo.getTerminatedLabel() + DELIMIT_MAIN_PIPE);

    specificCDCLegislativeTrainingBuffer.append(
                                     coTfFontCargo.getDynamicTabular17Text() +
                                                 DELIMIT_MAIN_PIPE);
    specificCDCLegislativeTrainingBuffer.append(
                                     coTfFontCargo.getDynamicTabular17Text() +
                                     coTfTextCargo.getQiAbbrevationText() +
                                     DELIMIT_MAIN_PIPE);
    specificCDCLegislativeTrainingBuffer.append(
                                     coTfFontCargo.getDynamicTabular17Text() +
                                                 DELIMIT_MAIN_PIPE);
    return specificCDCLegislativeTrainingBuffer.toString();
}

    /**
     * Returns the first matching row, or null when nothing matches or the lookup throws
     * CoException.
     */
    public PmProviderServicesCargo getPmProviderServicesCargo(long providerId, long providerServiceSeqNum) {
        PmProviderServicesCargo[] pmSrvsArr = null;
        PmProviderServicesCargo pmProviderServicesCargo = null;
        try {
            pmSrvsArr = coDAOServices.
                                getPmProviderServicesProviderDetails(providerId, providerServiceSeqNum);
            if (pmSrvsArr != null && pmSrvsArr.length > 0) {
                pmProviderServicesCargo = pmSrvsArr[0];
            }
        } catch (CoException e) {
                CoDebugger.debugException("Error getting pmProviderServicesCargo ", e);
        }
        return pmProviderServicesCargo;
    }


/**
 * Fixed block: a blank line, the heading, then six service lines in this order.
 */
@Override
public String getPlanFirstText() {

    StringBuffer planFirstBuffer = new StringBuffer();
    try {
        planFirstBuffer.append(
                coTfFontCargo.getDynamicTabular17Text() +
                        DELIMIT_MAIN_PIPE);
        planFirstBuffer.append(
                coTfFontCargo.getDynamicTabular17Text() +
                        coTfTextCargo.getPlanFirstText() + DELIMIT_MAIN_PIPE);
        planFirstBuffer.append(
                coTfFontCargo.getDynamicTabular17Text() +
                        coTfTextCargo.getOfficeVisitText() + DELIMIT_MAIN_PIPE);
        planFirstBuffer.append(
                coTfFontCargo.getDynamicTabular17Text() +
                        coTfTextCargo.getPrescriptionText() + DELIMIT_MAIN_PIPE);
        planFirstBuffer.append(
                coTfFontCargo.getDynamicTabular17Text() +
                        coTfTextCargo.getContraceptiveText() +
                        DELIMIT_MAIN_PIPE);
        planFirstBuffer.append(
                coTfFontCargo.getDynamicTabular17Text() +
                        coTfTextCargo.getLabText() +
                        DELIMIT_MAIN_PIPE);
        planFirstBuffer.append(
                coTfFontCargo.getDynamicTabular17Text() +
                        coTfTextCargo.getTreatmentText() +
                        DELIMIT_MAIN_PIPE);
        planFirstBuffer.append(
                coTfFontCargo.getDynamicTabular17Text() +
                        coTfTextCargo.getSterilizationText() +
                        DELIMIT_MAIN_PIPE);

    } catch (Exception ex) {
        CoDebugger.debugMessage(
                "Error in gettting Plan First! text: DESCRIPTION " +
                         ex.getMessage());
    }
    return planFirstBuffer.toString();
}
}
