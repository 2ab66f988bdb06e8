/*
 * Turns eligibility detail rows for one case into notice-of-decision data, then into formatted
 * notice text. createCoNoDCargoMap first builds one CoTfCargo per edg trace id from either a
 * pipe-separated list or stored request details. setEdgSpecifications and setIndvSpecifications
 * then run per row and fill shared state: CoNodEdgSpecificCargo objects keyed by edg number,
 * CoProgramSummaryCargo objects keyed by program code, the nested individual reasons map, and the
 * per-individual cargos inside each CoNoDCargo. The section builders read that state back. They
 * expect the program summary map from organizeProgramEdgTraceId and the names from
 * setCaseIndividualsDetails to be filled first, and they append rows that end in ¤ with cells
 * split by §.
 */
package gov.lanvotro.nextgen.co.cargo.custom;

import gov.lanvotro.nextgen.co.bo.CoNoDUtilityAssembler;
import gov.lanvotro.nextgen.co.util.INoticeOfDecision;
import gov.lanvotro.nextgen.common.cargo.custom.CoEdgPaymentSpanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNoDCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodEdgSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodHeaderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoProgramSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.FormatPrintString;
import gov.lanvotro.nextgen.common.util.IReasons;
import gov.lanvotro.nextgen.common.util.PrintDate;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import java.util.Iterator;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCreditAgencyInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvTanfTierLevelCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo;
import java.util.Set;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodRequestDetailCargo;
import gov.lanvotro.nextgen.common.util.FormatDocument;
import java.util.StringTokenizer;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCcadBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCmpasBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTlcBudgetCargo;
import gov.lanvotro.nextgen.common.util.AValidationDocs;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCcadBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcCopayBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;

/**
 * Builds notice-of-decision data for one case, keeping one CoNodEdgSpecificCargo per edg keyed by
 * its Long number; each setter below fills a value once and writes the cargo back to that map.
 *
 * This class contains the methods to create NoD notices.
 *
 *
 * Assembles the reason section of a notice of decision from group and per-individual reason codes.
 *
 * Notice of decision assembler: builds one CoNoDCargo per edg trace id from the disposition
 * request, then fills each from its eligibility detail row.
 *
 * Builds the per-EDG and per-individual parts of a notice of decision. It keeps its state in
 * program summary, EDG-specific and reason text maps that are read through getters and written
 * back through setters.
 *
 * Builds the per-individual parts of a notice of decision: income budgets, tile, copay and
 * priority details for group C individuals, the current pay month flag, and the PRA reason texts.
 * Each helper reads the individual cargo from its container, changes it, and writes it back under
 * the same individual id.
 *
 * Builds notice-of-decision text. Section builders append to the buffer they are given and return
 * that same buffer, so callers can chain or reuse it.
 *
 * Custom class for CoNoticeOfDecision cargo
 */
public class CoNoticeOfDecisions extends CoNoDUtilityAssembler implements
		INoticeOfDecision, FormatPrintString {
	/**
	 * Head-of-household display name stored by setHeadOfHousehold. setEdgSpecifications uses it as
	 * the edg name when getEdgIndvId finds no primary payee, so it must be set before any edg is
	 * specified.
	 */
	private String hohName = null;

	/**
	 * Case number passed to most case-level DAO lookups here, such as individuals, individual
	 * reasons, resource budgets and date-specific intervals. It stays 0 until setCaseNum runs, so
	 * every lookup made before that call queries case 0.
	 */
	private long caseNum = 0;

	/**
	 * Holds CoNoDCargo entries keyed by edg trace id (Long). It is replaced on each
	 * createCoNoDCargoMap call.
	 *
     * Holds the NoD cargo objects of this notice.
	 */
	private Map coNoDCargoMap = null;

	/**
	 * Free text printed after the comments label by setCreditInformation. The setter trims it, so
	 * a value made only of blanks becomes empty and is skipped there.
	 */
	private String caseSpecialistComments = null;

	// ======Individual id to display name, filled by setCaseIndividualsDetails()====================
	private Map caseIndividualsMap = null;

	/**
	 * Case-level flag passed to every FormatDocument.getStaticTableString call in setFont.
	 * setCaseSplAccomodationsForVisuallyImpaired resets and sets it, and setFont must run after
	 * that call for the flag to reach the table formats.
	 */
	private boolean isVisuallyImpaired = false;
	
	/**
	 * Three nested levels: program code to a map of edg number (Long) to a map of individual id
	 * (Long) to that individual's reason List. The list holds six-character reason code Strings.
	 * Right after each reasonType4 code it also holds that row's trace id as a Long, so readers
	 * must test instanceof String.
	 */
	private Map programEdgIndvReasonsMap = null; //on individual/program

	
	/**
	 * Program code to CoProgramSummaryCargo. Each cargo holds AP and non-AP edg lists,
	 * edg-to-trace-id list maps for both sides, edgOneTraceIdList, the copay edg list and the TF
	 * time-limit individuals. organizeProgramEdgTraceId fills it, and getSection, getSummaryText
	 * and getBudgetSummarySection read it without null checks on the program entry.
	 */
	private Map programSummaryMap = null;

	/**
	 * Reason text lookup whose value shape depends on the loader. The language-code loader maps
	 * reason id to a map of assistance type ("ALL" when blank) to CoReasonTextCargo. The
	 * no-argument loader maps reason id directly to the text String.
	 */
	private Map coTextGroupReasonsMap = null;

	
    /**
     * Holds Mapping of Program Cd and Description
     */
	private static Map coProgramDescriptionMap = null;

	/**
	 * Set through FWUtils.arrayCopy in the setter, so the caller's array is not kept. revokeMemory
	 * sets it to null.
	 */
	private CoTextCargo[] dynamicTextCargoArray = null;
	
	/**
	 * Edg number (Long) to its CoNodEdgSpecificCargo. getEdgSpecificCargoFromMap creates missing
	 * entries and the map itself, and it returns the object held here. Changes made to the
	 * returned cargo are therefore visible through the map even before setEdgSpecificCargoToMap is
	 * called.
	 */
	private Map coNodEdgSpecificCargoMap = null;


	
	/** approved edg list .
	*/

	private List approvedEdgList = null;

	
	/** not-approved edg list .
	 */

	private List notApprovedEdgList = null;

	/**
	 * Comma-joined individual ids of the case, built by setCaseIndividualsDetails in the order the
	 * DAO returned them.
	 */
	private String allIndvIdString = null;

	/**
	 * Filled by createCoNoDCargoMap. The lists under EDG, EDG_TRACE_ID and PAYMONTH are parallel
	 * by index, and the pipe branch also adds CREATE_SEQ.
	 * setCaseSplAccomodationsForVisuallyImpaired reads EDG_TRACE_ID, so createCoNoDCargoMap must
	 * run before it.
	 */
	private Map dispositionMap = null;

	private boolean isFailureToCooperatePRA = false;

	private boolean isTFForfeiturePRA = false;
	
	 	/**
	 	 * Map of edgId to a map of forfeiture reason code and its non-cooperation date.
	 	 */
	private Map edgIndvForfeitureMonthsMap = null; //on individual/edg/program

	private PrintDate lastPayMonth = null;


	/**
	 * Static, so one map is shared by every instance and replaced as a whole through
	 * setCoProgramDescription.
	 */
	private static Map coProgramDescription = null;

	public String dynamicTabular4TextLocal = null;
	public String dynamicTabular3TextLocal = null;
	public String dynamicTabular5TextLocal = null;
	public String dynamicTabular2TextLocal = null;
	public String dynamicTabular21TextLocal = null;
	public String dynamicTabular22TextLocal = null;
	public String dynamicTabular31TextLocal = null;
	public String dynamicTabular42TextLocal = null;
	public String dynamicTabular51TextLocal = null;
	public String dynamicTabular53TextLocal = null;
	public String dynamicTabular54TextLocal = null;
	public String dynamicTabular55TextLocal = null;
	public String dynamicTabular6TextLocal = null;
	public String dynamicTabular61TextLocal = null;
	public String dynamicTabular62TextLocal = null;

	public long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	public String getCaseSpecialistComments() {
		return caseSpecialistComments;
	}

	public void setCaseSpecialistComments(String caseSpecialistComments) {
		// Trimming here lets setCreditInformation rely on a plain length check to skip comments
		// that held only whitespace. A null value stays null and is also skipped there.
		if (caseSpecialistComments != null)
			caseSpecialistComments = caseSpecialistComments.trim();
		this.caseSpecialistComments = caseSpecialistComments;
	}

	public boolean getIsVisuallyImpaired() {
		return isVisuallyImpaired;
	}

	public void setIsVisuallyImpaired(boolean isVisuallyImpaired) {
		this.isVisuallyImpaired = isVisuallyImpaired;
	}

	/**
	 * Keeps on the edg cargo the latest payment begin date seen among the rows, together with the
	 * trace id that carried it. Example: a row for an earlier month is stored first; a row for a
	 * later month replaces both values; a third row for a month in between is ignored. The cargo
	 * is written back to the map only when something changed.
	 */
	protected void setEdgOngoingDetails(Timestamp paymentBegDt, long edgTraceId,
			CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong)
			throws CoException {
		// The trace id already stored as ongoing needs no comparison, since its date is the one
		// already held.
		if (coNodEdgSpecificCargo.getOngoingTraceId() == edgTraceId)
			return;

		// get the current payment month stored in the var
		Timestamp prevOngoing = coNodEdgSpecificCargo.getOngoingPayMonth();
		// The first row seen for this edg seeds both the pay month and the trace id.
		if (prevOngoing == null) {
			coNodEdgSpecificCargo.setOngoingPayMonth(paymentBegDt);
			coNodEdgSpecificCargo.setOngoingTraceId(edgTraceId);
		} else {
			// before() is strict, so a row with the same begin date as the stored one keeps the
			// earlier trace id.
			if (prevOngoing.before(paymentBegDt)) {
				coNodEdgSpecificCargo.setOngoingPayMonth(paymentBegDt);
				coNodEdgSpecificCargo.setOngoingTraceId(edgTraceId);
			} else
				return;
		}

		// save the edg specific cargo again in the map
		setEdgSpecificCargoToMap(edgLong, coNodEdgSpecificCargo);
	}

	/**
	 * Sticky flag. Once the edg cargo is marked, later rows skip the isSpendDownTP check. Only the
	 * CoNoDCargo of the row that first matched is marked as well, so other trace ids of the same
	 * edg keep their own flag false unless set elsewhere. organizeIndvEligibilityDates reads the
	 * CoNoDCargo flag to keep certified individuals without begin dates.
	 */
	protected void setIsSpendDownTP(CoNoDCargo coNoDCargo,
			CoNodEdgSpecificCargo coNodEdgSpecificCargo, String toaCd) {
		if (!coNodEdgSpecificCargo.getIsSpendDownTP()) {
			if (isSpendDownTP(toaCd)) {
				coNodEdgSpecificCargo.setIsSpendDownTP(true);
				coNoDCargo.setIsSpendDownTP(true);
			}
		}
	}

	/**
	 * The first non-null code is kept. The switch then blocks any later code from replacing it,
	 * and a null code never sets the switch.
	 */
	protected void setEdgSimplifiedReportingCd(String simplifiedReportingGrpCd,
			CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong)
			throws CoException {
		if (simplifiedReportingGrpCd != null) {
			if (!coNodEdgSpecificCargo.getSimplifiedReportingGrpSw()) {
				coNodEdgSpecificCargo.setSimplifiedReportingGrpSw(true);
				coNodEdgSpecificCargo
						.setSimplifiedReportingGrpCd(simplifiedReportingGrpCd);
				setEdgSpecificCargoToMap(edgLong, coNodEdgSpecificCargo);
			} else
				return;
		} else
			return;
	}

	/**
	 * Applies only to MA. A code longer than one character that is not "P0" sets the prior medical
	 * switch once. A null code, a one-character code or "P0" leaves the switch as it is. programCd
	 * must not be null, since equals is called on it.
	 */
	protected void setEdgPriorMedicaidCd(String priorMedicalCd,
			CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong,
			String programCd) throws CoException {
		if (programCd.equals("MA")) {
			if (priorMedicalCd != null && priorMedicalCd.length() > 1) {
				if (!coNodEdgSpecificCargo.getPriorMedicalSw()) {
					if (!priorMedicalCd.equals("P0")) {
						coNodEdgSpecificCargo.setPriorMedicalSw(true);
						setEdgSpecificCargoToMap(edgLong, coNodEdgSpecificCargo);
					}
				}
			}
		}
	}

	/**
	 * The code is trimmed before the comparison, so " C " counts as "C". The switch is set once
	 * and is written back only on that first change.
	 */
	private void setEdgFsCatElig(CoNodEdgSpecificCargo coNodEdgSpecificCargo,
			Long edgLong, String fsCatEligCd) {
		if ((fsCatEligCd != null) && (fsCatEligCd.length() > 0)) {
			if (fsCatEligCd.trim().equals("C")) {
				if (!coNodEdgSpecificCargo.getFsCatEligSw()) {
					coNodEdgSpecificCargo.setFsCatEligSw(true);
					setEdgSpecificCargoToMap(edgLong, coNodEdgSpecificCargo);
				} else
					return;
			} else
				return;
		} else
			return;
	}

	/**
	 * For toa TP71 or TP72, stores once per edg a re-apply date that is the first day of the month
	 * one year after the payment begin date, formatted by getDateToPrint(2, ...). toaCd must
	 * already be on the edg cargo; setEdgSpecifications calls setToaInEdgSpecificCargo before
	 * this, and a null toa would throw at equals.
	 */
	private void setEdgOneTimeTanfPayments(CoNoDCargo localCoNoDCargo,
			CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong) {
		String toaCd = coNodEdgSpecificCargo.getToaCd();
		if (toaCd.equals("TP71") || toaCd.equals("TP72")) {
			if (!coNodEdgSpecificCargo.getOneTimeTanfPaymentSw()) {
				PrintDate reApplyDate = new PrintDate(localCoNoDCargo
						.getPaymentBeginDate());
				// The year is added first and the day then forced to 1. A begin date on the 20th
				// of a month therefore yields the 1st of that same month a year later.
				reApplyDate.addYear(1);
				reApplyDate.set(Calendar.DAY_OF_MONTH, 1);
				String otTanfReApplyDate = CorrespondenceServices
						.getDateToPrint(2, reApplyDate);
				coNodEdgSpecificCargo.setOneTimeTanfPaymentSw(true);
				coNodEdgSpecificCargo.setOneTimeRePaymentDate(otTanfReApplyDate);
				setEdgSpecificCargoToMap(edgLong, coNodEdgSpecificCargo);
			}
		}
	}

	/**
	 * Keeps the first type of assistance seen for the edg. Later rows with a different toa do not
	 * overwrite it, so builders that read it, such as setEdgOneTimeTanfPayments, see the first
	 * toa.
	 */
	private void setToaInEdgSpecificCargo(
			CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong,
			String toaCd) {
		if (coNodEdgSpecificCargo.getToaCd() == null) { // first occuring toa
			// populates this field.
			coNodEdgSpecificCargo.setToaCd(toaCd);
			setEdgSpecificCargoToMap(edgLong, coNodEdgSpecificCargo);
		} else
			return;
	}

	/**
	 * Get-or-create lookup. A missing cargo is built with an empty CoEdgPaymentSpanCargo and
	 * CoNodHeaderCargo and its edg number, stored, and the map saved back. Callers can therefore
	 * read the header cargo without null checks. When the map field is still null, a new map is
	 * created and saved here.
	 */
	protected CoNodEdgSpecificCargo getEdgSpecificCargoFromMap(Long edgLong) {
		Map localEdgSpecificCargoMap = this.getCoNodEdgSpecificCargoMap();

		if (localEdgSpecificCargoMap == null)
			localEdgSpecificCargoMap = new HashMap();

		CoNodEdgSpecificCargo localCoNodEdgSpecificCargo = (CoNodEdgSpecificCargo) localEdgSpecificCargoMap
				.get(edgLong);
		if (localCoNodEdgSpecificCargo == null) {
			localCoNodEdgSpecificCargo = new CoNodEdgSpecificCargo();
			localCoNodEdgSpecificCargo.setCoEdgPaymentSpanCargo(new CoEdgPaymentSpanCargo());
			localCoNodEdgSpecificCargo.setCoNodHeaderCargo(new CoNodHeaderCargo());
			localCoNodEdgSpecificCargo.setEdg(edgLong);
			localEdgSpecificCargoMap.put(edgLong, localCoNodEdgSpecificCargo);
			setCoNodEdgSpecificCargoMap(localEdgSpecificCargoMap);
		}
		return localCoNodEdgSpecificCargo;
	}

	/**
	 * Puts the cargo back under its edg number and stores the map again. It needs the map field to
	 * exist; getEdgSpecificCargoFromMap creates it when it adds the first entry, so that call must
	 * come first.
	 */
	protected void setEdgSpecificCargoToMap(Long edgLong,
			CoNodEdgSpecificCargo coNodEdgSpecificCargo) {
		Map localEdgSpecificCargoMap = this.getCoNodEdgSpecificCargoMap();
		localEdgSpecificCargoMap.put(edgLong, coNodEdgSpecificCargo);

		// finally, set back to the cargo
		setCoNodEdgSpecificCargoMap(localEdgSpecificCargoMap);
		// watch out that localEdgSpecificCargoMap should not be null
	}

	@Override
	public String getToaSummaryText() throws CoException {
		//dummy implementation
		return null;
	}	
	
	/**
	 * Sets the case-level flag by asking the DAO for visually impaired individuals among the trace
	 * ids in the disposition map. The flag is reset first, so a second call on another request
	 * does not keep an earlier true. It needs createCoNoDCargoMap to have filled dispositionMap.
	 */
	public void setCaseSplAccomodationsForVisuallyImpaired(long caseNumber)
			throws CoException {
		// sets the isVisuallyImpaired flag at the CASE level.

		//first reset the previous value of the isVisuallyImpaired field
		isVisuallyImpaired = false;
		
		ArrayList traceIdList = (ArrayList) dispositionMap.get("EDG_TRACE_ID");
		String traceIds = CorrespondenceServices
				.getConcatString(traceIdList);
		// Any "and" in the concatenated id string is replaced by a comma before the string goes to
		// the DAO query as its trace id list.
		traceIds = CorrespondenceServices.replace(traceIds, "and", ",");
		
		Object[] dummyResult = null;
		// A CoException from the lookup is logged as a warning and the flag stays false, so a
		// failed lookup does not stop the notice. Any non-empty result array counts as a hit.
		try {
			dummyResult = coDAOServices.getVisuallyImpairedIndividuals(
					caseNumber, traceIds);
			if ((dummyResult != null) && (dummyResult.length != 0)) {
				isVisuallyImpaired = true;
			}
		} catch (CoException e) {
			CoDebugger
					.debugWarning("No Special Accomodations is assumed for this Case ---- in CoNoticeOfDecisions. "
							+ "setCaseSplAccomodationsForVisuallyImpaired()"
							+ " --- Error Code = "
							+ e.getErrorCode()
							+ "--- Error Message = "
							+ e.getMessage());
		}
	}

	/**
	 * Splits the individual's failure reason string into six-character codes and appends the new
	 * ones to that individual's list for the program and edg. The list is stored through
	 * setIndvReasonListForProgram. On the way it records forfeiture dates for TF forfeiture
	 * reasons, adds the trace id after type-4 reasons, and sets the edg's individual-reasons
	 * header when a new code is not suppressed.
	 */
	public void setIndvReasons(VRpEligDetailsCargo vRpEligDetailsCargo,
			CoNoDCargo localCoNoDCargo,
			CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong)
			throws CoException {
		EdIndvNoticeReasonsCargo[] result = null;
		//fetch the individual's eligibility reasons for the given traceId
		result = coDAOServices
				.getEdIndvEligReasons(this.getCaseNum(), vRpEligDetailsCargo
						.getT1EdgTraceId(), vRpEligDetailsCargo.getIndvId());

		// With no reason row, the reason list, the forfeiture map and the header flag all stay as
		// they were.
		if ((result == null) || (result.length == 0)) {
			return;
		}

		HashMap localIndvNoticeReasonsMap = localCoNoDCargo
				.getIndividualNoticeReasonsMap();
		if (localIndvNoticeReasonsMap == null) {
			localIndvNoticeReasonsMap = new HashMap();
			localCoNoDCargo.setIndividualNoticeReasonsMap(localIndvNoticeReasonsMap);
		}
		/* The failureReasonCode field holds several 6-character reason codes.
		Each code not yet in the individual's reason list for this program is
		added to it; the header is required only if not all of the codes are
		suppressed reasons. */

		String allIndvReason = null;
		// Starts from the list getIndvReasonsList returns for this program and individual, or a
		// new list, so the contains check below skips codes already recorded from earlier rows.
		List indvReasonsList = getIndvReasonsList(vRpEligDetailsCargo
				.getProgramCd(), vRpEligDetailsCargo.getIndvId(),
				getProgramEdgIndvReasonsMap());
		if (indvReasonsList == null)
			indvReasonsList = new ArrayList();
		// if result is not null, then indvId has an entry inthe DB table
		allIndvReason = result[0].getFailureReasonCode();
		int noOfReasons = allIndvReason.length();
		int numberOfReason = noOfReasons / 6;
		String indvReason = null;

		boolean allSuppressedReasons = true; // initially suppose all reasons
		// are suppressed
		Map localEdgForfeitureMap = null;
		Map localReasonForfeitureMap = null;
		String reasonType = null;

		for (int r = 0; r < numberOfReason; r++) {
			// Chunk r spans characters r*6 up to r*6+6, so r = 1 reads substring(6, 12).
			indvReason = allIndvReason.substring(r * 6, r * 6 + 6);
			// A code already in the list is skipped entirely, including forfeiture tracking, the
			// suppressed check and the trace id entry.
			if (!indvReasonsList.contains(indvReason)) {

				//track the payment date for the forfeiture months; this is
				//checked for every forfeiture reason code of the individual
				if (isTFForfeitureNonCoopPRAreason(false, indvReason)) {
					localEdgForfeitureMap = getEdgIndvForfeitureMonthsMap();
					if (localEdgForfeitureMap == null)
						localEdgForfeitureMap = new HashMap();
					localReasonForfeitureMap = (HashMap) localEdgForfeitureMap
							.get(edgLong);
					if (localReasonForfeitureMap == null)
						localReasonForfeitureMap = new HashMap();

					if (indvReason.equals("EL1010")) {
						if (vRpEligDetailsCargo.getPaymentBegDt() != null) {
							localReasonForfeitureMap.put(indvReason,
									new PrintDate (vRpEligDetailsCargo.getPaymentBegDt()));
							localEdgForfeitureMap.put(edgLong,
									localReasonForfeitureMap);
							setEdgIndvForfeitureMonthsMap(localEdgForfeitureMap);
										}
					} else {
						if (vRpEligDetailsCargo.getPaymentBegDt() != null) {
							localReasonForfeitureMap.put(indvReason,
									new PrintDate (vRpEligDetailsCargo.getPaymentBegDt()).addMonths(1));
							localEdgForfeitureMap.put(edgLong,
									localReasonForfeitureMap);
							setEdgIndvForfeitureMonthsMap(localEdgForfeitureMap);
						}
					}
				}
				// allSuppressedReasons stays true only while every new code is suppressed, and one
				// unsuppressed code turns it false for the rest of the loop. With no new codes at
				// all it stays true, and the header below is not set.
				if (allSuppressedReasons) {
					if (!isSuppressedReasonCd(indvReason))
						allSuppressedReasons = false;
				}
				indvReasonsList.add(indvReason);
				// A reasonType4 code is followed in the list by this row's trace id as a Long. The
				// list therefore mixes Strings and Longs, and getReasonsText reads that Long right
				// after the code.
				reasonType = IReasons.getReasonType(indvReason);
				//add edgtraceId so as to easily determine which toa group
				//failure reason has to be applied to without looking inside 
				//the vi table
				if (reasonType.equals("reasonType4"))
					indvReasonsList.add(new Long(vRpEligDetailsCargo
							.getT1EdgTraceId()));
			}
		}

		// Stores the list under program, edg number and individual id, replacing the list object
		// held there before. The map is then written back through setProgramEdgIndvReasonsMap.
		setIndvReasonListForProgram(vRpEligDetailsCargo.getIndvId(),
				indvReasonsList, vRpEligDetailsCargo.getProgramCd(),
				getProgramEdgIndvReasonsMap(), new Long(vRpEligDetailsCargo
						.getEdgNum()));
		
		//make sure I am populating it in the map
		CoNodHeaderCargo localNodHeaderCargo = null;
		localNodHeaderCargo = coNodEdgSpecificCargo.getCoNodHeaderCargo();

		// The header flag is only turned on here, never off. The cargo is written back only on
		// that change.
		if ((!localNodHeaderCargo.getIsIndividualReasonsHeaderRequired())
				&& (!allSuppressedReasons)) {
			localNodHeaderCargo.setIsIndividualReasonsHeaderRequired(true);
			coNodEdgSpecificCargo.setCoNodHeaderCargo(localNodHeaderCargo);
			setEdgSpecificCargoToMap(edgLong, coNodEdgSpecificCargo);
		}
	}

	/**
	 * Registers one trace id under its program and edg in the program summary, on the AP side or
	 * the non-AP side chosen by cgStatusCd. Each side has an edg-to-trace-id-list map and an edg
	 * list. A trace id already listed for that edg returns without any change, so repeated rows
	 * add nothing.
	 */
	protected void organizeProgramEdgTraceId(String programCd, String cgStatusCd,
			Long traceIdLong, Long edgLong) {
		// cgStatusCd represents an individual grant's status. edgTraceId is the
		// key
		// here to the value stored against it in the array
		Map localProgramSummaryMap = getProgramSummaryMap();
		if (localProgramSummaryMap == null)
			localProgramSummaryMap = new HashMap();

		CoProgramSummaryCargo localProgramSummaryCargo = (CoProgramSummaryCargo) localProgramSummaryMap
				.get(programCd);
		if (localProgramSummaryCargo == null) {
			localProgramSummaryCargo = new CoProgramSummaryCargo();
			localProgramSummaryCargo.setProgramCd(programCd);
		}

		HashMap localEdgTraceIdListMap = null;

		// Any status other than AP goes to the Na map and list. cgStatusCd must not be null, since
		// equals is called on it.
		if (cgStatusCd.equals("AP")) {
			localEdgTraceIdListMap = localProgramSummaryCargo
					.getEdgTraceIdListMap();
		} else {
			localEdgTraceIdListMap = localProgramSummaryCargo
					.getNaEdgTraceIdListMap();
		}

		if (localEdgTraceIdListMap == null)
			localEdgTraceIdListMap = new HashMap();

		ArrayList localEdgTraceIdList = null;

		// check if map is populated for edgtraceId and if yes, if the list
		// already
		// contains the same edgTraceId
		localEdgTraceIdList = (ArrayList) localEdgTraceIdListMap.get(edgLong);
		if (localEdgTraceIdList == null)
			localEdgTraceIdList = new ArrayList();
		// Duplicate trace id for this edg: the method returns before storing anything. When the
		// list or maps were new, they are simply discarded.
		if (localEdgTraceIdList.contains(traceIdLong))
			return;
		localEdgTraceIdList.add(traceIdLong);

		// finally store list in the map and the cargo
		localEdgTraceIdListMap.put(edgLong, localEdgTraceIdList);

		if (cgStatusCd.equals("AP")) {
			localProgramSummaryCargo.setEdgTraceIdListMap(localEdgTraceIdListMap);
		} else {
			localProgramSummaryCargo.setNaEdgTraceIdListMap(localEdgTraceIdListMap);
		}

		ArrayList edgList = null;
		if (cgStatusCd.equals("AP")) {
			edgList = localProgramSummaryCargo.getEdgList();
		} else {
			edgList = localProgramSummaryCargo.getNaEdgList();
		}

		if (edgList == null)
			edgList = new ArrayList(); // I never need it to be null after this
		// point

		if (!edgList.contains(edgLong)) {
			edgList.add(edgLong);

			// Also, populate the edgOneTraceIdList in order to retrieve
			// information more easily
			ArrayList edgOneTraceIdList = localProgramSummaryCargo.getEdgOneTraceIdList();
			if (edgOneTraceIdList == null)
				edgOneTraceIdList = new ArrayList();
			if (!edgOneTraceIdList.contains(traceIdLong))
				edgOneTraceIdList.add(traceIdLong);
			localProgramSummaryCargo.setEdgOneTraceIdList(edgOneTraceIdList);
		}

		if (cgStatusCd.equals("AP")) {
			localProgramSummaryCargo.setEdgList(edgList);
		} else {
			localProgramSummaryCargo.setNaEdgList(edgList);
		}

		// The cargo and map are stored even when newly created, so later readers such as
		// getSection find the entry.
		localProgramSummaryMap.put(programCd, localProgramSummaryCargo);
		setProgramSummaryMap(localProgramSummaryMap);

		CoDebugger.debugInformation("organizeProgramEdgTraceId() done for "
				+ "programCd = " + programCd + " and edgtraceId = "
				+ traceIdLong.longValue() + " and edg = "
				+ edgLong.longValue());
	}

	public CoTextCargo[] getDynamicTextCargoArray() {
		return dynamicTextCargoArray;
	}

	/**
	 * Keeps a copy of the array made by FWUtils.arrayCopy, so later changes to the caller's array
	 * do not reach this object.
	 */
	public void setDynamicTextCargoArray(CoTextCargo[] dynamicTextCargoArray) {
		this.dynamicTextCargoArray = FWUtils
				.arrayCopy(dynamicTextCargoArray);
	}

	@Override
	public CoTextCargo[] getCoText(String docId, String langCd)
			throws CoException {
		CoTextCargo[] result = null;
		result = coDAOServices.getCoTextData(docId, langCd);

		return result; 
	}

	public Map getProgramSummaryMap() {
		return programSummaryMap;
	}

	public void setProgramSummaryMap(Map programSummaryMap) {
		this.programSummaryMap = programSummaryMap;
	}

	/**
	 * Merges this row's group reasons into the edg's list through getUniqueGroupReasons. It then
	 * keeps only the unsuppressed ones from getQualifiedGroupReasons and copies its SHOW_INCOME,
	 * SHOW_RESOURCES and SHOW_INDV_REASONS flags onto the edg cargo. The flags are recomputed on
	 * each call from the merged list. setIndvSpecifications reads the individual-reasons flag, so
	 * this must run for the edg before that call.
	 */
	protected void setGroupReasons(VRpEligDetailsCargo vRpEligDetailsCargo,
			CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong)
			throws CoException {
		List localGroupReasonsList = (ArrayList) coNodEdgSpecificCargo
				.getGroupReasonsList();
		if (localGroupReasonsList == null)
			localGroupReasonsList = new ArrayList();
		localGroupReasonsList = getUniqueGroupReasons(vRpEligDetailsCargo,
				localGroupReasonsList);

		HashMap qualifiedClassifiedMap = (HashMap) getQualifiedGroupReasons(localGroupReasonsList);
		// The stored list is replaced by the unsuppressed subset. Suppressed codes therefore do
		// not carry over to the next merge for this edg.
		localGroupReasonsList = (ArrayList) qualifiedClassifiedMap
				.get("NOT_SUPPRESSED_REASONS");
		// The Boolean casts need all three keys in the map; a missing key throws
		// NullPointerException on booleanValue.
		boolean showResources = ((Boolean) qualifiedClassifiedMap
				.get("SHOW_RESOURCES")).booleanValue();
		boolean showIncome = ((Boolean) qualifiedClassifiedMap
				.get("SHOW_INCOME")).booleanValue();
		boolean showIndvReasons = ((Boolean) qualifiedClassifiedMap
				.get("SHOW_INDV_REASONS")).booleanValue();

		coNodEdgSpecificCargo.setHasIncomeReason(showIncome);
		coNodEdgSpecificCargo.setHasResourceReason(showResources);
		coNodEdgSpecificCargo.setIsReferencesIndvReasons(showIndvReasons);

		// set the localGroupReasonsList still left back to the cargo and the
		// map
		coNodEdgSpecificCargo.setGroupReasonsList(localGroupReasonsList);
		setEdgSpecificCargoToMap(edgLong, coNodEdgSpecificCargo);
	}

	public Map getCoTextGroupReasonsMap() {
		return coTextGroupReasonsMap;
	}

	public void setCoTextGroupReasonsMap(Map coTextGroupReasonsMapVal) {
		coTextGroupReasonsMap = coTextGroupReasonsMapVal;
	}

	// ================================================
	// Appends the eligibility group number and head name for the
	// given edg of the given program. Returns formattedText
	// unchanged if the program has no ProgramSummaryCargo or the
	// edg is not found in it.
	// ================================================
	protected StringBuffer getProgramEdgSummaryText(StringBuffer formattedText, String programCd, Long edgLong,
			String cgStatusCd) {
		// getProgramSummaryMap() must not be null here; only the program entry itself may be
		// missing.
		CoProgramSummaryCargo localProgramSummaryCargo = (CoProgramSummaryCargo) getProgramSummaryMap().get(programCd);
		if (localProgramSummaryCargo == null) {
			return formattedText;
		}
		ArrayList localEdgOneTraceIdList = localProgramSummaryCargo.getEdgOneTraceIdList();
		ArrayList localEdgList = null;
		if (cgStatusCd.equals("AP")) {
			localEdgList = localProgramSummaryCargo.getEdgList();
		} else {
			localEdgList = localProgramSummaryCargo.getNaEdgList();
		}
		int size = localEdgList.size();
		Long localEdgLong = null;
		Long localTraceIdLong = null;
		CoNoDCargo localCoNoDCargo = null;

		for (int i = 0; i < size; i++) {
			localEdgLong = (Long) localEdgList.get(i);
			// The first trace id of this edg is read from the trace id list of the same status.
			// Only the first entry matching edgLong is written, because of the break below.
			if (!localEdgLong.equals(edgLong)) {
				continue;
			}
			localTraceIdLong = (Long) ((ArrayList) (cgStatusCd.equals("AP") ? localProgramSummaryCargo.getEdgTraceIdListMap()
					: localProgramSummaryCargo.getNaEdgTraceIdListMap()).get(edgLong)).get(0);
			// The CoNoDCargo of that first trace id supplies the edg head name, so it must be
			// present in coNoDCargoMap.
			localCoNoDCargo = (CoNoDCargo) getCoNoDCargoMap().get(localTraceIdLong);

			formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
			formattedText.append(getDynamicTextnormalLocal() + getEligbilityGroupNumberLabel() + localEdgLong.longValue()
					+ "\u00a4");
			formattedText.append(getDynamicTextnormalLocal() + getEligbilityGroupHeadNameLabel()
					+ localCoNoDCargo.getEdgName() + "\u00a4");
			break;
		}// for i<size;i++
		return formattedText;
	}// method

	public Map getCaseIndividualsMap() {
		return caseIndividualsMap;
	}

	public void setCaseIndividualsMap(Map caseIndividualsMap) {
		this.caseIndividualsMap = caseIndividualsMap;
	}

	/**
	 * Loads every individual of the case and builds display names keyed by Long id: first, middle
	 * and last names each followed by a space, then the NAMESUFFIX description of the suffix code.
	 * Null parts are left out together with their space, so a first and last name alone give
	 * "first last " with a trailing space. It must run before any builder that reads
	 * caseIndividualsMap.
	 */
	protected void setCaseIndividualsDetails() throws CoException {
		DcCaseIndividualCargo[] result = null;
		result = coDAOServices.getAllDcCaseIndividuals(getCaseNum());
		HashMap indvIdNameMap = null;
		StringBuffer temp = null;
		int size = result.length;
		indvIdNameMap = new HashMap(size);
		StringBuffer indvIdBuffer = new StringBuffer();
		DcIndvCargo indvIdCargo = null;
		for (int i = 0; i < size; i++) {
			// An id that appears twice in the DAO result is looked up and named only once.
			if (!indvIdNameMap.containsKey(new Long(result[i].getIndvId()))) {
				indvIdBuffer.append(result[i].getIndvId());
				if (i < (size - 1)) {
					indvIdBuffer.append(",");
				}
				// Takes the first DcIndvCargo returned for the id.
				indvIdCargo = coDAOServices.getDcIndividual(result[i].getIndvId())[0];
				temp = new StringBuffer();
				if (indvIdCargo.getFirstName() != null) {
					temp.append(indvIdCargo.getFirstName());
					temp.append(" ");
				}
				if (indvIdCargo.getMidName() != null) {
					temp.append(indvIdCargo.getMidName());
					temp.append(" ");
				}
				if (indvIdCargo.getLastName() != null) {
					temp.append(indvIdCargo.getLastName());
					temp.append(" ");
				}
				if (indvIdCargo.getSufxName() != null) {
					temp.append(ReferenceTableAccess.getRefDescription(indvIdCargo.getSufxName(), "NAMESUFFIX"));
				}
				indvIdNameMap.put(new Long(result[i].getIndvId()), temp.toString());
				temp = null;
			}
		}
		// The joined id string and the name map are stored only after the loop, so a failing
		// lookup leaves both fields unchanged.
		setAllIndvIdString(indvIdBuffer.toString());
		setCaseIndividualsMap(indvIdNameMap);
		CoDebugger.debugInformation("setCaseIndividualsDetails() sets --- " + "all individuals in the case = " + getCaseNum()
				+ " have been put in the method");
	}// method

	// /=====Releases the dynamic text cargo array===================/////
	protected void revokeMemory() {
		setDynamicTextCargoArray(null);
	}

	// =============Builds the income, resource or combined section for each
	// trace id of the given edg==========/
	protected StringBuffer getSection(StringBuffer formattedText, String program, String incomeOrResourceSection,
			Long edgLong, String cgStatusCd) {
		// === Initializing Variables
		CoProgramSummaryCargo localProgramSummaryCargo = null;
		// Requires the program entry and this edg's trace id list on the chosen status side to
		// exist; there are no null checks.
		localProgramSummaryCargo = (CoProgramSummaryCargo) getProgramSummaryMap().get(program);
		CoNoDCargo localCoNoDCargo = null;
		Long localTraceIdLong = null;
		String paymentBeginDate = null;
		String paymentEndDate = getOngoingLabel();
		HashMap localEdgTraceIdListMap = null;
		ArrayList localEdgTraceIdList = null;
		if (cgStatusCd.equals("AP")) {
			localEdgTraceIdListMap = localProgramSummaryCargo.getEdgTraceIdListMap();
		} else {
			localEdgTraceIdListMap = localProgramSummaryCargo.getNaEdgTraceIdListMap();
		}
		localEdgTraceIdList = (ArrayList) localEdgTraceIdListMap.get(edgLong);

		int noOfTraceIds = localEdgTraceIdList.size();
		// Walks trace ids from the last registered to the first, so the periods print in reverse
		// order of registration.
		for (int i = noOfTraceIds - 1; i >= 0; i--) {
			localTraceIdLong = (Long) localEdgTraceIdList.get(i);
			localCoNoDCargo = (CoNoDCargo) getCoNoDCargoMap().get(localTraceIdLong);
			// A missing begin date prints as a single blank, and a missing end date prints the
			// ongoing label.
			if (localCoNoDCargo.getPaymentBeginDate() != null) {
				paymentBeginDate = CorrespondenceServices.getDateToPrint(2, new PrintDate(localCoNoDCargo.getPaymentBeginDate()));
			} else {
				paymentBeginDate = " ";
			}

			if (localCoNoDCargo.getPaymentEndDate() != null) {
				paymentEndDate = CorrespondenceServices
						.getDateToPrint(2, new PrintDate(localCoNoDCargo.getPaymentEndDate()));
			} else {
				paymentEndDate = getOngoingLabel();
			}
			// INCOME and RESOURCE print per-individual tables only when some individual on that
			// trace id has income or resources. INCOME_AND_RESOURCE_SECTION prints group totals:
			// always for FS, MA and TF, and otherwise only the parts flagged present. Any other
			// section name prints nothing.
			if (incomeOrResourceSection.equals("INCOME")) {

				if (localCoNoDCargo.getIsAnyIndividualIncomePresent()) {
					formattedText.append(getDynamicTextBoldLocal() + paymentBeginDate + " " + "-" + " " + paymentEndDate
							+ "\u00a4");
					formattedText.append(getDynamicTextnormalLocal() + getNormalStraightLine() + "\u00a4");
					formattedText.append(getDynamicTabular33Text() + getIncomeStartLineText() + "\u00a4");
					formattedText.append(getDynamicTextnormalLocal() + getNormalStraightLine() + "\u00a4");
					// ===get individual's income
					formattedText.append(getAllIndvIncomeText(new StringBuffer(), localCoNoDCargo));
					formattedText.append(getDynamicTextnormalLocal() + getNormalStraightLine() + "\u00a4");
					formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");

				}

			} else if (incomeOrResourceSection.equals("RESOURCE")) {
				if (localCoNoDCargo.getIsAnyIndividualResourcePresent()) {
					formattedText.append(getDynamicTextBoldLocal() + paymentBeginDate + " " + "-" + " " + paymentEndDate
							+ "\u00a4");
					formattedText.append(getDynamicTextnormalLocal() + getNormalStraightLine() + "\u00a4");
					formattedText.append(getDynamicTabular36Text() + getIndividualResourceStartLine() + "\u00a4");
					formattedText.append(getDynamicTextnormalLocal() + getNormalStraightLine() + "\u00a4");
					formattedText.append(getAllIndvResourceText(new StringBuffer(), localCoNoDCargo));
					formattedText.append(getDynamicTextnormalLocal() + getNormalStraightLine() + "\u00a4");
					formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
				}// if
			} else if (incomeOrResourceSection.equals("INCOME_AND_RESOURCE_SECTION")) {
				if (program.equals("FS") || program.equals("MA") || program.equals("TF")) {
					formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
					formattedText.append(getDynamicTextBoldLocal() + paymentBeginDate + " " + "-" + " " + paymentEndDate
							+ "\u00a4");
					formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
					// Resources come before income in both branches. For CC and ME, income is
					// printed only when the income flag is set, because their income builders read
					// the budget without a null fallback.
					formattedText.append(getEdgResourceText(new StringBuffer(), localCoNoDCargo));
					formattedText.append(getEdgIncomeText(new StringBuffer(), localCoNoDCargo));
				} else {
					if ((localCoNoDCargo.getIsEdgIncomePresent()) || (localCoNoDCargo.getIsEdgResourcesPresent())) {
						formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
						formattedText.append(getDynamicTextBoldLocal() + paymentBeginDate + " " + "-" + " " + paymentEndDate
								+ "\u00a4");
						formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
						if (localCoNoDCargo.getIsEdgResourcesPresent()) {
							formattedText.append(getEdgResourceText(new StringBuffer(), localCoNoDCargo));
						}
						if (localCoNoDCargo.getIsEdgIncomePresent()) {
							formattedText.append(getEdgIncomeText(new StringBuffer(), localCoNoDCargo));
						}
					}
				}

			}// if INCOME_AND_RESOURCE_SECTION
		}// for i

		return formattedText;
	}// method

	// /==========================this method retrieves all individual
	// income from the CoNoDCargo=============////
	private StringBuffer getAllIndvIncomeText(StringBuffer formattedText, CoNoDCargo localCoNoDCargo) {
		// One row per individual in the CoNoDCargo's individual map, in HashMap order, named from
		// caseIndividualsMap (null when absent). getIndvIncome adds nothing for an individual
		// without an income budget. The individual map must exist; getCoNodIndividualCargo creates
		// it on first use.
		HashMap localNodIndividualCargoMap = localCoNoDCargo.getIndividualCargoMap();
		CoNodIndividualCargo localCoNodIndividualCargo = null;
		Object indvIncomeCargo = null;
		Long localIndvIdLong = null;
		String individualName = null;
		Iterator iterator = null;
		iterator = localNodIndividualCargoMap.keySet().iterator();
		Map individualsMap = getCaseIndividualsMap();

		while (iterator.hasNext()) {
			localIndvIdLong = (Long) iterator.next();
			individualName = (String) individualsMap.get(localIndvIdLong);
			localCoNodIndividualCargo = (CoNodIndividualCargo) localNodIndividualCargoMap.get(localIndvIdLong);
			indvIncomeCargo = localCoNodIndividualCargo.getIncomeBudgetCargo();
			formattedText.append(getIndvIncome(new StringBuffer(), indvIncomeCargo, localCoNoDCargo, individualName));
		}// while

		// /=====adding the TANF EXCLUSION TEXT HERE================
		if (localCoNoDCargo.getTanfIncomeExcludedIndvIdWithExclusionEndDateMap() != null) {
			String exclusionText = null;
			HashMap exclusionIndsWithEndDateMap = localCoNoDCargo.getTanfIncomeExcludedIndvIdWithExclusionEndDateMap();
			Iterator iterator1 = exclusionIndsWithEndDateMap.keySet().iterator();
			Long indvIdLong = null;
			String payMonthYear = localCoNoDCargo.getPayMonthDescription();
			String exclusionEndDate = null;
			while (iterator1.hasNext()) {
				indvIdLong = (Long) iterator1.next();
				individualName = (String) individualsMap.get(indvIdLong);
				exclusionEndDate = (String) exclusionIndsWithEndDateMap.get(indvIdLong);
				exclusionText = getTanfExclusionText();
				exclusionText = CorrespondenceServices.replace(exclusionText, "&&INDIVIDUAL", individualName);
				exclusionText = CorrespondenceServices.replace(exclusionText, "&&PAYMONTHYEAR", payMonthYear);
				exclusionText = CorrespondenceServices.replace(exclusionText, "&&EXCLUSION_END_DT", exclusionEndDate);
				formattedText.append(getDynamicTextnormalLocal() + exclusionText + "\u00a4");
			}
		}
		return formattedText;
	}// method getAllIndvIncomeText

	/**
	 * Same walk as getAllIndvIncomeText but over resource budgets. getIndvResource adds nothing
	 * for an individual without one, and no exclusion text follows.
	 */
	private StringBuffer getAllIndvResourceText(StringBuffer formattedText, CoNoDCargo localCoNoDCargo) {
		HashMap localNodIndividualCargoMap = localCoNoDCargo.getIndividualCargoMap();
		CoNodIndividualCargo localCoNodIndividualCargo = null;
		EdIndvRscBudgetCargo edIndvRscBudgetCargo = null;

		Long localIndvIdLong = null;
		String individualName = null;
		Iterator iterator = null;
		iterator = localNodIndividualCargoMap.keySet().iterator();
		Map individualsMap = getCaseIndividualsMap();

		while (iterator.hasNext()) {
			localIndvIdLong = (Long) iterator.next();
			individualName = (String) individualsMap.get(localIndvIdLong);
			localCoNodIndividualCargo = (CoNodIndividualCargo) localNodIndividualCargoMap.get(localIndvIdLong);
			edIndvRscBudgetCargo = localCoNodIndividualCargo.getResourceBudgetCargo();
			formattedText.append(getIndvResource(new StringBuffer(), edIndvRscBudgetCargo, individualName));
		}// while

		return formattedText;
	}// method getAllIndvResourceText

	/**
	 * Writes six FS rows, each a label and a value: countable gross income, gross limit, gross
	 * result, countable net income, net limit and net result, then a blank line. A null budget is
	 * replaced by an empty cargo, so amounts and results come from its defaults.
	 */
	private StringBuffer getEdgFsIncome(StringBuffer formattedText, EdEligFsBudgetCargo edEligFsBudgetCargo,
			CoNoDCargo localCoNoDCargo) {
		EdEligFsBudgetCargo localFsBudgetCargo = edEligFsBudgetCargo == null ? new EdEligFsBudgetCargo()
				: edEligFsBudgetCargo;// empty budget when none is given
		double cntblGrossIncomeAmount = localFsBudgetCargo.getCntblGrsIncAmt();
		double cntblNetIncomeAmount = localFsBudgetCargo.getNetIncAmt();
		double netIncomeLimitAmount = localFsBudgetCargo.getNetIncLimitAmt();
		double grossIncomeLimitAmount = localFsBudgetCargo.getGrsIncLimitAmt();
		String grossIncomeResult = localFsBudgetCargo.getGrsTestRsltCd();
		String netIncomeResult = localFsBudgetCargo.getNetTestRsltCd();
		String cntblGrossIncome = CoNoDUtilityAssembler.formatAmount(cntblGrossIncomeAmount).trim();
		String cntblNetIncome = CoNoDUtilityAssembler.formatAmount(cntblNetIncomeAmount).trim();
		String netIncomeLimit = CoNoDUtilityAssembler.formatAmount(netIncomeLimitAmount).trim();
		String grossIncomeLimit = CoNoDUtilityAssembler.formatAmount(grossIncomeLimitAmount).trim();

		// Result codes become descriptions: language-specific text when the notice language is not
		// EN, the base EDRESULT text otherwise. On a lookup miss the raw code is printed and the
		// miss is only logged.
		try {
			if (!getLanguageCd().equals("EN")) {
				grossIncomeResult = ReferenceTableAccess.getLangDescription(getLanguageCd(), grossIncomeResult, "EDRESULT");
			} else {
				grossIncomeResult = ReferenceTableAccess.getRefDescription(grossIncomeResult, "EDRESULT");
			}

		} catch (NoDataFoundException e) {
			CoDebugger.debugException("No Data found for grossIncomeResult = " + grossIncomeResult + " for traceId = "
					+ localCoNoDCargo.getEdgTraceId(), e);
		}
		try {
			if (!getLanguageCd().equals("EN")) {
				netIncomeResult = ReferenceTableAccess.getLangDescription(getLanguageCd(), netIncomeResult, "EDRESULT");
			} else {
				netIncomeResult = ReferenceTableAccess.getRefDescription(netIncomeResult, "EDRESULT");
			}

		} catch (NoDataFoundException e) {
			CoDebugger.debugException("No Data found for netIncomeResult = " + netIncomeResult + " for traceId = "
					+ localCoNoDCargo.getEdgTraceId(), e);
		}
		formattedText.append(getDynamicTabular2Text() + getTotalCountableGrossIncomeLabel() + "\u00a7"
				+ cntblGrossIncome + "\u00a4");
		formattedText.append(
				getDynamicTabular2Text() + getGrossIncomeLimitLabel() + "\u00a7" + grossIncomeLimit + "\u00a4");
		formattedText.append(
				getDynamicTabular22Text() + getGrossIncomeResultLabel() + "\u00a7" + grossIncomeResult + "\u00a4");
		formattedText.append(
				getDynamicTabular2Text() + getTotalCountableNetIncomeLabel() + "\u00a7" + cntblNetIncome + "\u00a4");
		formattedText.append(
				getDynamicTabular2Text() + getNetIncomeLimitLabel() + "\u00a7" + netIncomeLimit + "\u00a4");
		formattedText.append(
				getDynamicTabular22Text() + getNetIncomeResultLabel() + "\u00a7" + netIncomeResult + "\u00a4");
		formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
		return formattedText;
	}// method

	/**
	 * MA variant with only the net rows: countable net income, the FMA income limit and its
	 * result. A null budget is replaced by an empty cargo, as in the FS builder.
	 */
	private StringBuffer getEdgMaIncome(StringBuffer formattedText, EdEligFmaBudgetCargo edEligFmaBudgetCargo,
			CoNoDCargo localCoNoDCargo) {
		EdEligFmaBudgetCargo localFmaBudgetCargo = edEligFmaBudgetCargo == null ? new EdEligFmaBudgetCargo()
				: edEligFmaBudgetCargo;// empty budget when none is given

		double cntblNetIncomeAmount = localFmaBudgetCargo.getNetCntblIncAmt();
		double netIncomeLimitAmount = localFmaBudgetCargo.getFmaIncLimitAmt();
		String netIncomeResult = localFmaBudgetCargo.getFmaIncRsltCd();
		String cntblNetIncome = CoNoDUtilityAssembler.formatAmount(cntblNetIncomeAmount).trim();
		String netIncomeLimit = CoNoDUtilityAssembler.formatAmount(netIncomeLimitAmount).trim();

		try {
			if (!getLanguageCd().equals("EN")) {
				netIncomeResult = ReferenceTableAccess.getLangDescription(getLanguageCd(), netIncomeResult, "EDRESULT");
			} else {
				netIncomeResult = ReferenceTableAccess.getRefDescription(netIncomeResult, "EDRESULT");
			}

		} catch (NoDataFoundException e) {
			CoDebugger.debugException("No Data found for netIncomeResult = " + netIncomeResult + " for traceId = "
					+ localCoNoDCargo.getEdgTraceId(), e);
		}
		formattedText.append(
				getDynamicTabular2Text() + getTotalCountableNetIncomeLabel() + "\u00a7" + cntblNetIncome + "\u00a4");
		formattedText.append(
				getDynamicTabular2Text() + getNetIncomeLimitLabel() + "\u00a7" + netIncomeLimit + "\u00a4");
		formattedText.append(
				getDynamicTabular22Text() + getNetIncomeResultLabel() + "\u00a7" + netIncomeResult + "\u00a4");
		formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
		return formattedText;
	}// method

    
    
/**
 * getEdgOtgpTfIncome()
 *
 * @param StringBuffer formattedText
 * @param EdEligOtgpBudgetCargo edEligOtgpBudgetCargo
 * @param CoNoDCargo localCoNoDCargo
 * @return  StringBuffer
 */
private StringBuffer getEdgOtgpTfIncome(StringBuffer formattedText, EdEligOtgpBudgetCargo edEligOtgpBudgetCargo, CoNoDCargo localCoNoDCargo) {

    double cntblNetIncomeAmount = 0;
    double netIncomeLimitAmount = 0;
    String otgpResult = null;
    
    
    // With no budget the amounts stay 0 and the result is a single space, which is still passed to
    // the reference lookup.
    if (edEligOtgpBudgetCargo != null) {

        cntblNetIncomeAmount = edEligOtgpBudgetCargo.getCntblIncAmt();
        otgpResult = edEligOtgpBudgetCargo.getOtGpIncRsltCd();
        netIncomeLimitAmount = edEligOtgpBudgetCargo.getOtGpIncLimitAmt();
        
    } else {
        //We require atleast blank.
        otgpResult = " ";
    }
    String cntblNetIncome = formatAmount(cntblNetIncomeAmount).trim();
    String netIncomeLimit = formatAmount(netIncomeLimitAmount).trim();
    
    try {
        if (!this.getLanguageCd().equals("EN")) {
            otgpResult = ReferenceTableAccess.getLangDescription(this.getLanguageCd(), otgpResult, "EDRESULT");
        }else{
            otgpResult = ReferenceTableAccess.getRefDescription(otgpResult, "EDRESULT");
        }
        
    } catch (NoDataFoundException e) {
        CoDebugger.debugException(
                "No Data found for otgpResult = " + otgpResult + " for traceId = " + localCoNoDCargo.getEdgTraceId(), e);
    }
    // These rows use the FPIL income limit label and the OTGP result label instead of the net ones
    // used by the TANF builder.
    formattedText.append(getDynamicTabular2Text() + getTotalCountableNetIncomeLabel() + "§" + cntblNetIncome + "¤");
    formattedText.append(getDynamicTabular2Text() + getFpilIncomeLimitLabel() + "§" + netIncomeLimit + "¤");
    formattedText.append(getDynamicTabular22Text() + getOtgpResultLabel() + "§" + otgpResult + "¤");
    formattedText.append(getDynamicTextnormalLocal() + (getBlankLineText()) + "¤");
    
    return formattedText;
}

/**
 * getEdgTfIncome()
 *
 * @param StringBuffer formattedText
 * @param EdEligTanfBudgetCargo edEligTanfBudgetCargo
 * @param CoNoDCargo localCoNoDCargo
 * @return  StringBuffer
 */
private StringBuffer getEdgTfIncome(StringBuffer formattedText, EdEligTanfBudgetCargo edEligTanfBudgetCargo,
    CoNoDCargo localCoNoDCargo) {

    double cntblNetIncomeAmount = 0;
    double netIncomeLimitAmount = 0;
    String netIncomeResult = null;
    double unMetNeedsAmount = 0 ;
    if (edEligTanfBudgetCargo != null) {

        // Picks one of three tests: part B when its result is not NA, else part A when its result
        // is not NA, else the budgetary needs test. Parts A and B take their limit from the
        // recognizable needs standard, and the budgetary needs test from its own standard.
        // Example: part B NA and part A with another result use part A's countable income, result
        // and unmet need. Both part result codes must be non-null.
        if (edEligTanfBudgetCargo.getRecNeedsPrtbTestRsltCd().equals("NA")) {
            if (edEligTanfBudgetCargo.getRecNeedsPrtaTestRsltCd().equals("NA")) {
                cntblNetIncomeAmount = edEligTanfBudgetCargo.getBudNeedsCntblIncAmt();
                netIncomeResult = edEligTanfBudgetCargo.getBudNeedsTestRsltCd();
                unMetNeedsAmount = edEligTanfBudgetCargo.getBudNeedsUnmetNeedAmt();
                netIncomeLimitAmount = edEligTanfBudgetCargo.getBudNeedsStdAmt();
            } else {
                cntblNetIncomeAmount = edEligTanfBudgetCargo.getRecNeedsPrtaCntblIncAmt();
                netIncomeResult = edEligTanfBudgetCargo.getRecNeedsPrtaTestRsltCd();
                unMetNeedsAmount = edEligTanfBudgetCargo.getRecNeedsPrtaUnmetNeedAmt();
                netIncomeLimitAmount = edEligTanfBudgetCargo.getRecNeedsStdAmt();
            }
        } else {
            cntblNetIncomeAmount = edEligTanfBudgetCargo.getRecNeedsPrtbCntblIncAmt();
            netIncomeResult = edEligTanfBudgetCargo.getRecNeedsPrtbTestRsltCd();
            unMetNeedsAmount = edEligTanfBudgetCargo.getRecNeedsPrtbUnmetNeedAmt();
            netIncomeLimitAmount = edEligTanfBudgetCargo.getRecNeedsStdAmt();
        }
    } else {
        // With no budget, the amounts and unmet need stay 0 and the result is a single space.
        netIncomeResult = " ";
    }
    String cntblNetIncome = formatAmount(cntblNetIncomeAmount).trim();
    String netIncomeLimit = formatAmount(netIncomeLimitAmount).trim();
    String unMetNeed = formatAmount(unMetNeedsAmount).trim();
    try {
        if (!this.getLanguageCd().equals("EN")) {
            netIncomeResult = ReferenceTableAccess.getLangDescription(this.getLanguageCd(), netIncomeResult, "EDRESULT");
        }else{
        netIncomeResult = ReferenceTableAccess.getRefDescription(netIncomeResult, "EDRESULT");
        }
    } catch (NoDataFoundException e) {
        CoDebugger.debugException("No Data found for netIncomeResult = " + netIncomeResult + " for traceId = "
            + localCoNoDCargo.getEdgTraceId(), e);
    }
    formattedText.append(getDynamicTabular2Text() + getTotalCountableNetIncomeLabel() + "§" + cntblNetIncome + "¤");
    formattedText.append(getDynamicTabular2Text() + getNetIncomeLimitLabel() + "§" + netIncomeLimit + "¤");
    formattedText.append(getDynamicTabular22Text() + getRecognizableResultLabel() + "§" + netIncomeResult + "¤");
    // Skip the unmet need line in case of TP08
    if (!localCoNoDCargo.getToaCd().equals("TP08")) {
        formattedText.append(getDynamicTabular2Text() + getUnmetNeedLabel() + "§" + unMetNeed + "¤");
    }
    
    formattedText.append(getDynamicTextnormalLocal() + (getBlankLineText()) + "¤");
    
    return formattedText;
}

/**
 * getEdgResourceText()
 *
 * @param StringBuffer formattedText
 * @param CoNoDCargo localCoNoDCargo
 * @return  StringBuffer
 */
private StringBuffer getEdgResourceText(StringBuffer formattedText, CoNoDCargo localCoNoDCargo) {

    // Three rows: total countable resources, resource limit and the result description. Unlike the
    // income builders, no blank line follows. A null budget is replaced by an empty cargo.
    EdEligRscBudgetCargo edEligRscBudgetCargo = null;
    edEligRscBudgetCargo = localCoNoDCargo.getEdgResources();
    if(edEligRscBudgetCargo == null){
        edEligRscBudgetCargo = new EdEligRscBudgetCargo();         
    }
    
    double totalResourceAmount = edEligRscBudgetCargo.getTotalCntblRscAmt();
    String totalResource = formatAmount(totalResourceAmount).trim();
    formattedText.append(getDynamicTabular2Text() + getTotalCountableResourcesLabel() + "§" + totalResource + "¤");
    double resourceLimitAmount = edEligRscBudgetCargo.getRscLimitAmt();
    String resourcelimit = formatAmount(resourceLimitAmount).trim();
    String result = edEligRscBudgetCargo.getRscTestRsltCd();
    
    try {
        if (!this.getLanguageCd().equals("EN")) {
            result = ReferenceTableAccess.getLangDescription(this.getLanguageCd(), result, "EDRESULT");
        }else{
            result = ReferenceTableAccess.getRefDescription(result, "EDRESULT");
        }
    } catch (NoDataFoundException e) {
        CoDebugger.debugException(
                "The data found for edg result = " + result + " in " + " table for traceId = " + localCoNoDCargo.getEdgTraceId(),
                e);
    }
    formattedText.append(getDynamicTabular2Text() + getResourceLimitLabel() + "§" + resourcelimit + "¤");
    formattedText.append(getDynamicTabular22Text() + getResourceResultLabel() + "§" + result + "¤");
    
    return formattedText;
}

/**
 * getSummaryText()
 *
 * @param String programCd
 * @return  String
 */
protected String getSummaryText(String programCd) {

    
    // Heading is the program label (FS, MA and TF have their own; others go through
    // getProgramDescription), then one "- group number" row per edg, then a blank line. Only edgs
    // in the AP list are listed; the program entry and that list must exist.
    CoProgramSummaryCargo localProgramSummaryCargo = (CoProgramSummaryCargo)getProgramSummaryMap().get(programCd);          
    ArrayList localEdgList = localProgramSummaryCargo.getEdgList();
    int size = localEdgList.size();
    Long localEdgLong = null;
    StringBuffer summaryStringBuf = new StringBuffer();
    if (programCd.equals("FS")) {
        summaryStringBuf.append(getDynamicTextBoldLocal()).append(getFoodStampsLabel()).append("¤");
    } else if (programCd.equals("MA")) {
        summaryStringBuf.append(getDynamicTextBoldLocal()).append(getMedicalAssistanceLabel()).append("¤");
    } else if (programCd.equals("TF")) {
        summaryStringBuf.append(getDynamicTextBoldLocal()).append(getTanfLabel()).append("¤");
    } else {
        summaryStringBuf.append(getDynamicTextBoldLocal()).append(getProgramDescription(programCd)).append("¤");
    }

    for (int i = 0; i < size; i++) {
        localEdgLong = (Long)localEdgList.get(i);
        summaryStringBuf.append(getDynamicTextnormalLocal()).append("-").append(" ").append(getEligbilityGroupNumberLabel())
            .append(localEdgLong.longValue()).append("¤");
    }
    summaryStringBuf.append(getDynamicTextnormalLocal()).append(getBlankLineText()).append("¤");

    return summaryStringBuf.toString();
}

/**
 * getProgramDescription()
 *
 * @param String programCd
 * @return  String
 */
protected String getProgramDescription(String programCd){
        
    // CC and ME return fixed text. Other codes come from the PROGRAM reference table, and a miss
    // returns the code itself, so callers always get a non-null value for a non-null code.
    if (programCd.equals("FS")) {
        return getFoodStampsLabel();
    } else if (programCd.equals("MA")) {
        return getMedicalAssistanceLabel();
    } else if (programCd.equals("TF")) {
        return getTanfLabel();
    }else if(programCd.equals("CC")){
        return "Community Care";
    }else if(programCd.equals("ME")){
        return "Medicaid Eligibility";        
    }
    
    try{
        return ReferenceTableAccess.getRefDescription(programCd, "PROGRAM");
    }catch(NoDataFoundException e){
        
        CoDebugger.debugException("Program Description not found for programCd = " + programCd, e);
        return programCd;
    }
}

/**
 * getCoProgramDescriptionMap()
 *
 * @return  Map
 */
public static Map getCoProgramDescriptionMap() {
    return coProgramDescriptionMap;
}

/**
 * setCoProgramDescriptionMap()
 *
 * @param Map coProgramDescriptionMap
 */
public static void setCoProgramDescriptionMap(Map coProgramDescriptionMap) {
}

/**
 * setEdgBudjetaryInfo()
 *
 * @param VRpEligDetailsCargo vRpEligDetailsCargo
 * @param CoNoDCargo localCoNoDCargo
 * @param CoNodEdgSpecificCargo coNodEdgSpecificCargo
 * @param Long edgLong
 * @param boolean isTexasWorks
 * @return  void
 * @throws CoException
 */
protected void setEdgBudjetaryInfo(VRpEligDetailsCargo vRpEligDetailsCargo, CoNoDCargo localCoNoDCargo, CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong, boolean isTexasWorks)  throws CoException{
    // Resources first, then income. Both may turn on the same edg resource/income header flag, and
    // whichever finds data first sets it.
    associateEdgResources(localCoNoDCargo, coNodEdgSpecificCargo, edgLong, isTexasWorks);
    associateEdgIncome(vRpEligDetailsCargo, localCoNoDCargo, coNodEdgSpecificCargo, edgLong, isTexasWorks);
    
}

/**
 * setIndvBudjetaryInfo()
 *
 * @param VRpEligDetailsCargo vRpEligDetailsCargo
 * @param CoNoDCargo localCoNoDCargo
 * @param CoNodEdgSpecificCargo coNodEdgSpecificCargo
 * @param Long edgLong
 * @return  void
 * @throws CoException
 */
protected void setIndvBudjetaryInfo(VRpEligDetailsCargo vRpEligDetailsCargo, CoNoDCargo localCoNoDCargo,CoNodEdgSpecificCargo coNodEdgSpecificCargo,Long edgLong) throws CoException{
    
    // Resources first, then income, both for the individual of this row. Each saves the individual
    // cargo back into the CoNoDCargo.
    associateIndvResources(vRpEligDetailsCargo, localCoNoDCargo, coNodEdgSpecificCargo, edgLong);
    associateIndvIncome(vRpEligDetailsCargo, localCoNoDCargo, coNodEdgSpecificCargo, edgLong);
    
}

/**
 * associateEdgResources()
 *
 * @param CoNoDCargo localCoNoDCargo
 * @param CoNodEdgSpecificCargo coNodEdgSpecificCargo
 * @param Long edgLong
 * @param boolean isTexasWorks
 * @return  CoNoDCargo
 * @throws CoException
 */
private CoNoDCargo associateEdgResources(CoNoDCargo localCoNoDCargo, CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong, boolean isTexasWorks) throws CoException{
    
    // Stores the first resource budget row for the trace id on the CoNoDCargo whatever
    // isTexasWorks is. Only when isTexasWorks is false does it also mark edg resources present and
    // turn on the edg resource/income header. getSection's combined section prints resources for
    // FS, MA and TF anyway.
    EdEligRscBudgetCargo[] result = null;
    CoNodHeaderCargo localNodHeaderCargo = null;
    
    result = coDAOServices.getRSCBudgetDetails(this.getCaseNum(), localCoNoDCargo.getEdgTraceId());
    if(result != null && result.length != 0){
        localCoNoDCargo.setEdgResources(result[0]);
        if(!(isTexasWorks)){
            // Mark edg Resource Present = true;
            localCoNoDCargo.setIsEdgResourcesPresent(true);
            localNodHeaderCargo = coNodEdgSpecificCargo.getCoNodHeaderCargo();
            if (!localNodHeaderCargo.getIsEdgResourceIncomeHeaderRequired()) {
                localNodHeaderCargo.setIsEdgResourceIncomeHeaderRequired(true);
                coNodEdgSpecificCargo.setCoNodHeaderCargo(localNodHeaderCargo);
                setEdgSpecificCargoToMap(edgLong, coNodEdgSpecificCargo);
            }
        }
        CoDebugger.debugInformation("Edg Resource is present for traceId = " + localCoNoDCargo.getEdgTraceId());
    }
    
    
    return localCoNoDCargo;
}

/**
 * setAndGetIsEdgIncomePresent()
 *
 * @param Object[] result
 * @param CoNoDCargo localCoNoDCargo
 * @param CoNodEdgSpecificCargo coNodEdgSpecificCargo
 * @param Long edgLong
 * @param boolean isTexasWorks
 * @return  boolean
 * @throws CoException
 */
private boolean setAndGetIsEdgIncomePresent(Object[] result, CoNoDCargo localCoNoDCargo, CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong, boolean isTexasWorks) throws CoException{
    
    // Returns false at once when isTexasWorks is true. Otherwise a non-empty result marks edg
    // income present, turns on the shared header once and returns true. associateEdgIncome stores
    // result[0] only when this returns true, so for CC and ME a missing row leaves no budget.
    if(isTexasWorks){
        return false;
    }
    CoNodHeaderCargo localNodHeaderCargo = null;
    if(result != null && result.length != 0) {
        localCoNoDCargo.setIsEdgIncomePresent(true);
        
        localNodHeaderCargo = coNodEdgSpecificCargo.getCoNodHeaderCargo();
        if (!localNodHeaderCargo.getIsEdgResourceIncomeHeaderRequired()) {
            localNodHeaderCargo.setIsEdgResourceIncomeHeaderRequired(true);
            coNodEdgSpecificCargo.setCoNodHeaderCargo(localNodHeaderCargo);
            setEdgSpecificCargoToMap(edgLong, coNodEdgSpecificCargo);
        }
        CoDebugger.debugInformation("Edg Income is present for traceId = " + localCoNoDCargo.getEdgTraceId());
        
        return true;
    }
    return false;
}

/**
 * associateIndvResources()
 *
 * @param VRpEligDetailsCargo vRpEligDetailsCargo
 * @param CoNoDCargo localCoNoDCargo
 * @param CoNodEdgSpecificCargo coNodEdgSpecificCargo
 * @param Long edgLong
 * @return  CoNoDCargo
 * @throws CoException
 */
private CoNoDCargo associateIndvResources(VRpEligDetailsCargo vRpEligDetailsCargo, CoNoDCargo localCoNoDCargo,CoNodEdgSpecificCargo coNodEdgSpecificCargo,Long edgLong) throws CoException{
    
    // Stores the individual's resource budget only when its total countable amount is above zero.
    // The first such individual also marks the CoNoDCargo and the edg header. A zero-total row is
    // ignored. The individual cargo is saved back in every case, which puts a new cargo in the map
    // the first time an individual is seen.
    EdIndvRscBudgetCargo[] result = null; 
    result = coDAOServices.getEdIndvRscBudget(vRpEligDetailsCargo.getT1CaseNum(), vRpEligDetailsCargo.getT1EdgTraceId(), vRpEligDetailsCargo.getIndvId());
    
    
    CoNodIndividualCargo localNodIndividualCargo = null;
    
    CoNodHeaderCargo localNodHeaderCargo = null;
    
    localNodIndividualCargo = getCoNodIndividualCargo(localCoNoDCargo, vRpEligDetailsCargo.getIndvId());
    
    if(result != null && result.length != 0){
        // Mark individual resource present only when there is a countable amount
        if(result[0].getTotalCntblRscAmt() > 0){
            if(!localCoNoDCargo.getIsAnyIndividualResourcePresent()){
                localCoNoDCargo.setIsAnyIndividualResourcePresent(true);
                localNodHeaderCargo = coNodEdgSpecificCargo.getCoNodHeaderCargo();
                if(!localNodHeaderCargo.getIsIndividualResourceHeaderRequired()){
                    localNodHeaderCargo.setIsIndividualResourceHeaderRequired(true);
                    coNodEdgSpecificCargo.setCoNodHeaderCargo(localNodHeaderCargo);
                    setEdgSpecificCargoToMap(edgLong,coNodEdgSpecificCargo);
                }
                CoDebugger.debugInformation("Individual with Resource for traceId = " + localCoNoDCargo.getEdgTraceId());
            }
            localNodIndividualCargo.setResourceBudgetCargo(result[0]);
            localNodIndividualCargo.setIsResourcePresent(true);
        }
    }
    
    

    setCoNodIndividualCargo(localCoNoDCargo, localNodIndividualCargo, new Long(vRpEligDetailsCargo.getIndvId()));
    
    CoDebugger.debugInformation(
            "setIndividualResources() done for TraceId = " + vRpEligDetailsCargo.getT1EdgTraceId() + ", IndvId = "
                    + vRpEligDetailsCargo.getIndvId());
    return localCoNoDCargo;

}





/**
 * setCoNodIndividualCargo()
 *
 * @param CoNoDCargo localCoNoDCargo
 * @param CoNodIndividualCargo localNodIndividualCargo
 * @param Long localIndvIdLong
 * @return void
 */
protected void setCoNodIndividualCargo(CoNoDCargo localCoNoDCargo, CoNodIndividualCargo localNodIndividualCargo,
    Long localIndvIdLong) {

    // Puts the cargo under its Long id and stores the map back, creating it when needed.
    // getCoNodIndividualCargo returns new cargos without storing them, so each caller must end
    // with this call to keep its changes.
    HashMap localIndividualsCargoMap = localCoNoDCargo.getIndividualCargoMap();
    if (localIndividualsCargoMap == null) {
        localIndividualsCargoMap = new HashMap();
    }

    localIndividualsCargoMap.put(localIndvIdLong, localNodIndividualCargo);
    localCoNoDCargo.setIndividualCargoMap(localIndividualsCargoMap);

}

/**
 * getCoNodIndividualCargo()
 *
 * @param CoNoDCargo localCoNoDCargo
 * @param long indvId
 * @return  CoNodIndividualCargo
 */
protected CoNodIndividualCargo getCoNodIndividualCargo(CoNoDCargo localCoNoDCargo, long indvId) {

    // Creates and stores the individual map on the CoNoDCargo when missing. A new individual
    // cargo, however, is returned without being stored.
    HashMap localIndividualsCargoMap = localCoNoDCargo.getIndividualCargoMap();
    if (localIndividualsCargoMap == null) {
        localIndividualsCargoMap = new HashMap();
        localCoNoDCargo.setIndividualCargoMap(localIndividualsCargoMap);
    }

    CoNodIndividualCargo coNodIndividualCargo = null;
    coNodIndividualCargo = (CoNodIndividualCargo)localIndividualsCargoMap.get(new Long(indvId));

    if (coNodIndividualCargo == null) {
        coNodIndividualCargo = new CoNodIndividualCargo();
        coNodIndividualCargo.setIndvId(indvId);

    }
    return coNodIndividualCargo;
}

/**
 * setIndvPartStatus()
 *
 * @param VRpEligDetailsCargo vRpEligDetailsCargo
 * @param CoNoDCargo localCoNoDCargo
 * @return  void
 * @throws CoException
 */
protected void setIndvPartStatus(VRpEligDetailsCargo vRpEligDetailsCargo, CoNoDCargo localCoNoDCargo) throws CoException{
    // Copies the row's participation status onto the individual cargo and saves it back under the
    // individual's Long id.
    CoNodIndividualCargo localNodIndividualCargo = null;
    localNodIndividualCargo = getCoNodIndividualCargo(localCoNoDCargo, vRpEligDetailsCargo.getIndvId());
    localNodIndividualCargo.setPartStatusCd(vRpEligDetailsCargo.getPartStatusCd());
    setCoNodIndividualCargo(localCoNoDCargo, localNodIndividualCargo, new Long(vRpEligDetailsCargo.getIndvId()));
    
}

/**
 * getEdgIndvId()
 *
 * @param long caseNum
 * @param long edgNumber
 * @return  long
 * @throws CoException
 */
@Override
public long getEdgIndvId(long caseNum, long edgNumber) throws CoException{
    // Returns the first primary payee's individual id for the edg, or 0 when there is none.
    // setEdgSpecifications then falls back to the head of household. CoExceptions with any other
    // error code propagate.
    long indvId = 0;
    
    DcPrimaryPayeeCargo[] result = null;
    try{
        result = coDAOServices.getPrimaryPayeeIndvId(caseNum, edgNumber);
    }catch(CoException e){
        // No primary payee data found
        if(e.getErrorCode() == 16150){
            return 0;
        }
        throw e;
    }

    if(result != null && result.length != 0){
        indvId = result[0].getIndvId();
    }
    return indvId;
}

/**
 * getEdgName()
 *
 * @param long indvId
 * @return  String
 * @throws CoException
 */
@Override
public String getEdgName(long indvId) throws CoException{
    // Joins the first, middle and last names and the NAMESUFFIX description of the suffix with
    // single spaces. Unlike setCaseIndividualsDetails, the separating spaces are always added.
    String name = null;
    
    DcIndvCargo dcIndvObj = coDAOServices.getDcIndividual(indvId)[0];
    name = CorrespondenceServices.filterNull(dcIndvObj.getFirstName()) + " "
        + CorrespondenceServices.filterNull(dcIndvObj.getMidName()) + " "
        + CorrespondenceServices.filterNull(dcIndvObj.getLastName()) + " "
        + ReferenceTableAccess.getRefDescription(CorrespondenceServices.filterNull(dcIndvObj.getSufxName()), "NAMESUFFIX").trim();
    
    return name;
}

    private void setIndvReasonListForProgram(long indvId, List indvReasonsList, String programCd, Map programEdgIndvReasonsMap, Long edgLong) throws CoException {

        // Creates any missing level of the program → edg → individual map. The whole nested map is
        // written back at the end, so a null field is replaced by the new map.
        if ( programEdgIndvReasonsMap == null ) {
            programEdgIndvReasonsMap = new HashMap();
        }
        HashMap localEdgInvReasonsMap = (HashMap) programEdgIndvReasonsMap.get(programCd);
        if ( localEdgInvReasonsMap == null ) {
            localEdgInvReasonsMap = new HashMap();
        }
        HashMap localIndvReasonsMap = (HashMap) localEdgInvReasonsMap.get(edgLong);
        if ( localIndvReasonsMap == null ) {
            localIndvReasonsMap = new HashMap();
        }
        localIndvReasonsMap.put(new Long(indvId), indvReasonsList);
        localEdgInvReasonsMap.put(edgLong, localIndvReasonsMap);
        programEdgIndvReasonsMap.put(programCd, localEdgInvReasonsMap);

		setProgramEdgIndvReasonsMap(programEdgIndvReasonsMap);
    }

 
    protected void setCreditInformation() throws CoException {

        // Builds the credit info text: the comments line when comments are not empty, then the
        // credit agency block when the agency array has entries. getCreditAgencyCargoArray is used
        // without a null check, and setDataBrokerDetails sets it only when the DAO returns data.
        StringBuffer formattedText = new StringBuffer();

        if (getCaseSpecialistComments()!=null && getCaseSpecialistComments().length() > 0){
            formattedText.append(getDynamicTextnormalLocal());
            formattedText.append(getCommentsLabel());
            formattedText.append(getCaseSpecialistComments());
            formattedText.append("\u00a4");
        }

        int creditSize = getCreditAgencyCargoArray().length;

        if (creditSize > 0) {
            formattedText.append(getCreditAgencyText());
        }

        setCreditInfoText(formattedText.toString());
    }

    protected void setDataBrokerDetails(long caseNumber) throws CoException {

        // No data from the DAO is logged as a warning, and the agency array is left as it was.
        DcCreditAgencyInfoCargo[] result = null;

        try {
            result = coDAOServices.getDataBrokerID(caseNumber);
            setCreditAgencyCargoArray(result);
            CoDebugger.debugInformation("setCreditAgencyCargoArray() done");
        } catch (NoDataFoundException e) {
            CoDebugger.debugWarning("setDataBrokerDetails()-->: No Data Found for Credit Agency ");
        }
    }

    private StringBuffer getCreditAgencyText() throws CoException {

        // creditCode ends holding the trimmed code of the last array entry, or null when that
        // entry's code is null. Only a non-null code produces the block. Its name, address lines,
        // city, state, zip and phone all come from the CREDITAGENCYADDRESS reference table.
        String creditCode = null;
        StringBuffer formattedText = new StringBuffer();

        int creditSize = getCreditAgencyCargoArray().length;

        for (int r = 0; r < creditSize; r++) {
            creditCode  = (getCreditAgencyCargoArray())[r].getCreditAgencyCd() != null ? (getCreditAgencyCargoArray())[r].getCreditAgencyCd().trim() : null;
        }

        if (creditCode != null) {
	        formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");

	        String creditAgencyName = ReferenceTableAccess.getRefDescription(creditCode, "CREDITAGENCYADDRESS");
	        String addressLine1 = ReferenceTableAccess.getRefDescription(creditCode, "CREDITAGENCYADDRESS",
	                "ADDRESSLINE1");
	        String addressLine2 = ReferenceTableAccess.getRefDescription(creditCode, "CREDITAGENCYADDRESS",
	                "ADDRESSLINE2");
	        String city = ReferenceTableAccess.getRefDescription(creditCode, "CREDITAGENCYADDRESS", "CITY");
	        String state = ReferenceTableAccess.getRefDescription(creditCode, "CREDITAGENCYADDRESS", "STATE");
	        String zipcode = ReferenceTableAccess.getRefDescription(creditCode, "CREDITAGENCYADDRESS", "ZIPCODE");
	        String phone = ReferenceTableAccess.getRefDescription(creditCode, "CREDITAGENCYADDRESS", "PHONE");

	        formattedText.append(getDynamicTextnormalLocal() + getCreditLine1() + "\u00a4");
	        formattedText.append(getDynamicTextBoldLocal() + creditAgencyName + "\u00a4");
	        formattedText.append(getDynamicTextnormalLocal() + addressLine1 + "\u00a4");
	        formattedText.append(getDynamicTextnormalLocal() + addressLine2 + "\u00a4");
	        formattedText.append(getDynamicTextnormalLocal() + city + ", " + state + " " + zipcode + "\u00a4");
	        formattedText.append(getDynamicTextnormalLocal() + phone + "\u00a4");
	        formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
	        formattedText.append(getDynamicTextnormalLocal() + getCreditLine2() + "\u00a4");
	        formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
        }

    return formattedText;
    }

   
    protected String getLegalServiceAddressText() throws CoException {

        StringBuffer tempText = new StringBuffer();

        // Only add the legal office block when the address has lines
        String[] allLines = getLegalOfficeAddress().getAddressAllLines();
        if (allLines != null) {
            tempText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
            tempText.append(getDynamicTextnormalLocal() + getLegalOfficeLabel() + "\u00a4");
            tempText.append(getDynamicTextnormalLocal() + getLegalOfficeAddress().getAddressLine0() + "\u00a4");
            tempText.append(getDynamicTextnormalLocal() + getLegalOfficeAddress().getAddressLine1() + "\u00a4");
            tempText.append(getDynamicTextnormalLocal() + getLegalOfficeAddress().getAddressLine3() + "\u00a4");
            tempText.append(getDynamicTextnormalLocal() + getPhoneLabel() + getLegalOfficeAddress().getPhone() + "\u00a4");
        }

    return tempText.toString();
    }

    
    


    protected void setIndvCertificationInfo(VRpEligDetailsCargo vRpEligDetailsCargo,
                                                CoNoDCargo localCoNoDCargo) throws CoException {

        // Group indicator C adds the individual to the certified list and marks the individual
        // cargo certified. Any other indicator adds the id to the denied list. Neither list is
        // checked first, so an individual seen on two rows is listed twice.
        ArrayList list = null;
        Long localIndvIdLong = new Long(vRpEligDetailsCargo.getIndvId());

        CoNodIndividualCargo localNodIndividualCargo = null;
        localNodIndividualCargo = getCoNodIndividualCargo(localCoNoDCargo, vRpEligDetailsCargo.getIndvId());

        if (vRpEligDetailsCargo.getGroupInd() == 'C') {
            list = localCoNoDCargo.getCertifiedIndviduals();
            if (list == null) {
                list = new ArrayList();
            }
            list.add(localIndvIdLong);
            localCoNoDCargo.setCertifiedIndviduals(list);
            localNodIndividualCargo.setIsCertified(true);
        } else {
            list = localCoNoDCargo.getDeniedIndividuals();
            if (list == null) {
                list = new ArrayList();
            }
            list.add(localIndvIdLong);
            localCoNoDCargo.setDeniedIndividuals(list);
        }
        setCoNodIndividualCargo(localCoNoDCargo, localNodIndividualCargo, localIndvIdLong);
    }


    protected void setIndvEligibilityDatesInfo(VRpEligDetailsCargo vRpEligDetailsCargo,
                                                   CoNoDCargo localCoNoDCargo,
                                                   CoNodEdgSpecificCargo coNodEdgSpecificCargo,
                                                   Long edgLong) throws CoException {

        // Delegates to organizeIndvEligibilityDates with the row's T2 begin and end dates. The
        // individual cargo is saved back unchanged, which makes sure it exists in the CoNoDCargo's
        // map.
        Long localIndvIdLong = new Long(vRpEligDetailsCargo.getIndvId());
        CoNodIndividualCargo localNodIndividualCargo = null;
        localNodIndividualCargo = getCoNodIndividualCargo(localCoNoDCargo, vRpEligDetailsCargo.getIndvId());
        organizeIndvEligibilityDates(localCoNoDCargo, localIndvIdLong,
            vRpEligDetailsCargo.getT2EligibilityBegDt(), vRpEligDetailsCargo.getT2EligibilityEndDt(),
            coNodEdgSpecificCargo, edgLong);
        setCoNodIndividualCargo(localCoNoDCargo, localNodIndividualCargo, localIndvIdLong);
    }


    protected void setIndvTimeLimits(String programCd, String partStatusCd, long indvId, Map programSummaryMap) throws CoException {

        // Only TF individuals with participation status EA are added, once each, to the TF
        // summary's time-limit list. The TF entry must already be in programSummaryMap.
        if (!programCd.equals("TF")) {
            return ;
        }

        //set appropriate Time Limits infromation for given individual
        if (!(partStatusCd.equals("EA"))) {
            return;
        }

        CoProgramSummaryCargo localProgramSummaryCargo =  (CoProgramSummaryCargo) programSummaryMap.get("TF");
        ArrayList individualsList = localProgramSummaryCargo.getTimeLimitIndividualsList();
        Long localIndvIdLong = new Long(indvId);

        if (individualsList == null) {
            individualsList = new ArrayList();
        }
        if (individualsList.contains(localIndvIdLong) ) {
            return ;
        }
        individualsList.add(localIndvIdLong);
        localProgramSummaryCargo.setTimeLimitIndividualsList(individualsList);
        programSummaryMap.put(programCd, localProgramSummaryCargo);
        setProgramSummaryMap(programSummaryMap);
        CoDebugger.debugInformation("setIndvTimeLimits() done for indvId = " + indvId);
    }


        /*  get TF time Limits info for given Individual */
    protected StringBuffer getIndvTFTimeLimitsText(StringBuffer formattedText, Long indvIdLong)
                                                            throws CoException {
            // Reads the time-limit summary rows first, and the tier-level rows only when there are
            // none. With neither, it prints default lines of TS 0 of 36 and TF 0 of 60. Each tier
            // row prints a TS line with 0 months used and a tier-based maximum, plus a TF 0 of 60
            // line. Summary rows print their own type, months used and maximum, and a TS or TF
            // default is added only for a type never seen.
            Object[] result = null;
            boolean isDcCargo = false;
            boolean isAlCargo = false;

            long indvId = indvIdLong.longValue();
            //get the time limit information for the given individual
            result = coDAOServices.getIndividualTimeLimits(indvId);

            if(result.length > 0) {
                isAlCargo = true;
            } else {

                result = coDAOServices.getIndividualTimeLimitsFromDC(indvId);
                if (result.length > 0) {
                    isDcCargo = true;
                }
            }

            if (!isDcCargo && !isAlCargo) {
                String name = (String) getCaseIndividualsMap().get(indvIdLong);
                formattedText.append(getTimeLimitsText4Indv(new StringBuffer(), "TS", name, 0, 36));
                formattedText.append(getTimeLimitsText4Indv(new StringBuffer(), "TF", name, 0, 60));
                return formattedText;
            }

            int size = result.length;
            String typeCode = null;
            long maxMonths = 0;
            long totalMonths = 0;
            String name = (String) getCaseIndividualsMap().get(indvIdLong);

            boolean tsFound = false;
            boolean tfFound = false;
            int tanfTierLvl = 0;

            for ( int i=0; i<size; i++ ) {

                if (isDcCargo) { //getting info from DC
                    tanfTierLvl = new Long(((DcIndvTanfTierLevelCargo)result[i]).getTanfTierLevel()).intValue();
                    // Tier 5 gives 12 months, tier 6 gives 24, and tier 7 or any other level gives
                    // 36.
                    switch  (tanfTierLvl)  {

                        case 5:
                            maxMonths = 12;
                            break;
                        case 6:
                            maxMonths = 24;
                            break;
                        case 7:
                            maxMonths = 36;
                            break;
                        default:
                            maxMonths = 36;
                            break;
                    }

                    typeCode = "TS";
                    totalMonths = 0;
                    formattedText.append(getTimeLimitsText4Indv(new StringBuffer(), typeCode, name, totalMonths, maxMonths));
                    formattedText.append(getTimeLimitsText4Indv(new StringBuffer(), "TF", name, 0, 60));
                    tsFound=true;
                    tfFound=true;

                } else if ( isAlCargo ) { //getting info from AL

                    maxMonths = ((AlIndvTanfTlSummaryCargo)result[i]).getMaxAllowableMonths();
                    typeCode = ((AlIndvTanfTlSummaryCargo)result[i]).getTimeLimitTypeCd();

                    if ( typeCode.equals("TS") ) {
                        tsFound = true;
                    } else if ( typeCode.equals("TF")) {
                        tfFound = true;
                    }

                    totalMonths = ((AlIndvTanfTlSummaryCargo)result[i]).getTotalMonthsUsed();
                    formattedText.append(getTimeLimitsText4Indv(new StringBuffer(), typeCode, name, totalMonths, maxMonths));

                }

            }

            if ( !tsFound ) {
                formattedText.append(getTimeLimitsText4Indv(new StringBuffer(), "TS", name, 0, 36));
            }


            if ( !tfFound ) {
                formattedText.append(getTimeLimitsText4Indv(new StringBuffer(), "TF", name, 0, 60));
            }

            return formattedText;
        }

    protected StringBuffer getTimeLimitsText4Indv(StringBuffer formattedText, String typeCode,
                                                    String name, long totalMonths, long maxMonths) {

            // Fills the && markers of the TS or TF template in order with name, months used,
            // maximum and an empty string, one replace call per value, between two blank lines.
            // Example: a name, 3 used and 36 maximum fill a template's first three markers with
            // those values.
            formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
            //prepare Strings for this section
            String[] timeLimits = new String[4];

                timeLimits[0] = name;
                timeLimits[1] = String.valueOf(totalMonths);
                timeLimits[2] = String.valueOf (maxMonths);
                timeLimits[3] = "";

                String textDescription = null;
                if (typeCode.equals("TS")) {
                    textDescription = getTimeLimitLine3();
                } else if (typeCode.equals("TF")) {
                    textDescription = getTimeLimitLine4();
                }

            for (int p=0; p<timeLimits.length; p++){
                textDescription = CorrespondenceServices.replace(textDescription,"&&",timeLimits[p]);
            }
            formattedText.append(getDynamicTextnormalLocal() + textDescription + "\u00a4");
            formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");

            return formattedText;
        }


    protected void setIndvGrandParent(VRpEligDetailsCargo vRpEligDetailsCargo, CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong) throws CoException
    {
        // Only TP60 rows are handled. The individual's display name is added once to the edg's
        // grandparent list and the cargo is written back. The list holds names, so two individuals
        // with the same name appear once.
        if (!vRpEligDetailsCargo.getTypeOfAssistanceCd().equals("TP60")) {
            return;
        }

        List localGrandParentIndividualsList = null;
        Long localIndvIdLong = new Long(vRpEligDetailsCargo.getIndvId());
        String individualName = (String) getCaseIndividualsMap().get(localIndvIdLong);

        localGrandParentIndividualsList = coNodEdgSpecificCargo.getGrandParentIndividualsList(); //from类型TP60的edg
        if (localGrandParentIndividualsList == null) {
            localGrandParentIndividualsList = new ArrayList();
        }
        if (localGrandParentIndividualsList.contains(individualName)) { //舍弃重复item
            return;
        }

        localGrandParentIndividualsList.add(individualName); //add individual
        coNodEdgSpecificCargo.setGrandParentIndividualsList(localGrandParentIndividualsList);
        setEdgSpecificCargoToMap(edgLong, coNodEdgSpecificCargo);
        CoDebugger.debugInformation("setIndvGrandParent() done for " + vRpEligDetailsCargo.getT1EdgTraceId() + " and indvId = " + vRpEligDetailsCargo.getIndvId());
    }


    protected void setIndvAbawd(VRpEligDetailsCargo vRpEligDetailsCargo, CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong) throws CoException
    {
        //this functionality is for SNAP only
        if (!vRpEligDetailsCargo.getProgramCd().equals("FS")) {
            return;
        }

        if (vRpEligDetailsCargo.getT1AbawdSw() == 'Y' && vRpEligDetailsCargo.getAbawdMeetWrkReqSw() == 'Y') {

            List localAbawdIndividualsList = null;
            Long localIndvIdLong = new Long(vRpEligDetailsCargo.getIndvId());
            String individualName = (String) getCaseIndividualsMap().get(localIndvIdLong);

            localAbawdIndividualsList = coNodEdgSpecificCargo.getAbawdIndividualsList();
            if (localAbawdIndividualsList == null) {
                localAbawdIndividualsList = new ArrayList();
            }
            if (localAbawdIndividualsList.contains(individualName) ) {
                return ;
            }

            localAbawdIndividualsList.add(individualName); //add individual
            coNodEdgSpecificCargo.setAbawdIndividualsList(localAbawdIndividualsList);
            setEdgSpecificCargoToMap(edgLong, coNodEdgSpecificCargo);
            CoDebugger.debugInformation("setIndvAbawd() done for " + vRpEligDetailsCargo.getT1EdgTraceId() + " and indvId = " + vRpEligDetailsCargo.getIndvId());
        } //endif
    }


    private void organizeIndvEligibilityDates(CoNoDCargo localCoNoDCargo, Long indvIdLong, Timestamp eligibilityBegDt,
        Timestamp eligibilityEndDt, CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong) throws CoException
    {
        // Builds per individual, on the edg cargo, a map of eligibility begin date to end date.
        // For MA toas TP31 to TP36, or ME with the mid-month switch on, the intervals come from
        // the date-specific table. Otherwise one interval is taken from the row, with the
        // estimated end date used when the end is missing. An interval that begins after it ends
        // is dropped.
        Map localIndvEligibilityDatesMap = coNodEdgSpecificCargo.getIndvEligibilityDatesMap();
        if (localIndvEligibilityDatesMap == null) {
            localIndvEligibilityDatesMap = new HashMap();
        }

        // Null begin date: a certified individual of a spend-down CoNoDCargo is kept with a null
        // map value so it is still listed. Anyone else is skipped without touching the map.
        if (eligibilityBegDt == null) {
            /* Certified spend-down individuals are kept without dates; all others are skipped */
            StringBuffer debugStrBuf = new StringBuffer();
            ArrayList certList = localCoNoDCargo.getCertifiedIndviduals();
            if ( localCoNoDCargo.getIsSpendDownTP() && certList != null && certList.contains(indvIdLong) ) {
                debugStrBuf.append("EdIndvEligibility: EligibilityBegDt == null for EDG# = ").append(edgLong.toString()).append("/ IndvId = ").append(indvIdLong.toString());
                CoDebugger.debugWarning(debugStrBuf.toString());
                localIndvEligibilityDatesMap.put(indvIdLong, null);
                coNodEdgSpecificCargo.setIndvEligibilityDatesMap(localIndvEligibilityDatesMap);
                setEdgSpecificCargoToMap(edgLong, coNodEdgSpecificCargo);
                return ;
            } else {
            debugStrBuf.append("EdIndvEligibility: EligibilityBegDt == null, SKIPPING for EDG# = ").append(edgLong.toString()).append("/ IndvId = ").append(indvIdLong.toString());
            CoDebugger.debugWarning(debugStrBuf.toString());
            return;
            }
        }

        HashMap localEligibilityDatesMap = (HashMap) localIndvEligibilityDatesMap.get(indvIdLong);
        if (localEligibilityDatesMap == null) {
            localEligibilityDatesMap = new HashMap();
        }
        String typeOfAssistance = localCoNoDCargo.getToaCd();

        Timestamp localEligibilityBeginDt = null;
        Timestamp localEligibilityEndDt = null;

        // By operator precedence this reads (MA and toa TP31 to TP36) or (ME and mid-month
        // switch). The ME branch casts to CoTfCargo, which is the type createCoNoDCargoMap
        // creates.
        if (localCoNoDCargo.getProgramCd().equals("MA") && ( typeOfAssistance.equals("TP31") || typeOfAssistance.equals("TP32") || typeOfAssistance.equals("TP33") ||
                typeOfAssistance.equals("TP34") || typeOfAssistance.equals("TP35") || typeOfAssistance.equals("TP36")) ||
                localCoNoDCargo.getProgramCd().equals("ME") && ((CoTfCargo)localCoNoDCargo).getMidMonthSw()) {

            //get the date specific eligibility intervals
            EdIndvDateSpecificCargo[] dateSpecificCargoArray = coDAOServices.getDateSpecific(getCaseNum(), indvIdLong, localCoNoDCargo.getEdgTraceId());
            int length = 0;
            if (dateSpecificCargoArray != null && dateSpecificCargoArray.length > 0) {
                length = dateSpecificCargoArray.length;
            }

            for ( int i=0; i<length; i++ ) {
                //skip intervals whose begin date is after the end date
                localEligibilityBeginDt = dateSpecificCargoArray[i].getEligibilityBegDt();
                localEligibilityEndDt = dateSpecificCargoArray[i].getEligibilityEndDt();
                // An interval with a null begin or a null end is kept. Only a begin strictly after
                // the end is dropped, so equal dates stay.
                if (localEligibilityEndDt == null || localEligibilityBeginDt == null || !localEligibilityBeginDt.after(localEligibilityEndDt)) {
                    localEligibilityDatesMap.put(localEligibilityBeginDt, localEligibilityEndDt);
                }
            }
        } else {
            // If this begin date already maps to a non-null end date, the call stops and the first
            // end is kept.
            localEligibilityBeginDt  = (Timestamp) localEligibilityDatesMap.get(eligibilityBegDt);
            if (localEligibilityBeginDt != null) {
                return;
            }
            localEligibilityBeginDt = eligibilityBegDt;
            // A missing end uses the CoNoDCargo's estimated eligibility end date, which
            // setEdgSpecifications copies from the row.
            if (eligibilityEndDt == null) {
                localEligibilityEndDt = localCoNoDCargo.getEstimatedEligibilityEndDate();
            } else {
                localEligibilityEndDt = eligibilityEndDt;
            }

            if (localEligibilityEndDt != null && localEligibilityBeginDt != null && localEligibilityBeginDt.after(localEligibilityEndDt)) {
                return;
            }
            localEligibilityDatesMap.put(localEligibilityBeginDt, localEligibilityEndDt);
        }
        localIndvEligibilityDatesMap.put(indvIdLong, localEligibilityDatesMap);
        coNodEdgSpecificCargo.setIndvEligibilityDatesMap(localIndvEligibilityDatesMap); //indvIdLong -> {eligibilityBegDt -> eligibilityEndDt}
        setEdgSpecificCargoToMap(edgLong, coNodEdgSpecificCargo);
    }

	
	public String getHohName()
	{
		return hohName;
	}

	public void setHohName(String hohName)
	{
		this.hohName = hohName;
	}

	protected void setHeadOfHousehold(long caseNum) throws CoException
	{
		// Resolves the head-of-household name through getHOHInformation. It must run before
		// setEdgSpecifications needs it as an edg name fallback.
		this.setHohName(this.getHOHInformation(caseNum));
	}

	public Map getCoNodEdgSpecificCargoMap() 
	{
		return this.coNodEdgSpecificCargoMap;
	}

	
	public void setCoNodEdgSpecificCargoMap(Map coNodEdgSpecificCargoMap) 
	{
		this.coNodEdgSpecificCargoMap = coNodEdgSpecificCargoMap;
	}

	public Map getProgramEdgIndvReasonsMap() 
	{
		return programEdgIndvReasonsMap;
	}

	

	public void setProgramEdgIndvReasonsMap(Map programEdgIndvReasonsMap) 
	{
		this.programEdgIndvReasonsMap = programEdgIndvReasonsMap;
	}

	
	protected StringBuffer getAllIndvReasons(StringBuffer formattedText,String programCd, Long edgLong,String toaCd) throws CoException
	{
		// Returns the text unchanged when the program, edg or individual level is missing.
		// Otherwise it appends each individual's reason table in HashMap key order, with names
		// from caseIndividualsMap.
		if(getProgramEdgIndvReasonsMap() == null)
		{
			return formattedText;
		}
		HashMap edgIndvReasonsMap = (HashMap)getProgramEdgIndvReasonsMap().get(programCd);
		
		if(edgIndvReasonsMap == null)
		{
			return formattedText;
		}
		
		HashMap indvReasonsMap = (HashMap)edgIndvReasonsMap.get(edgLong);
		
		if(indvReasonsMap == null)
		{
			return formattedText;
		}
		try
		{
			ReferenceTableAccess.getRefDescription(programCd,"PROGRAM");
		}
		catch(NoDataFoundException e)
		{
			CoDebugger.debugWarning("PROGRAM description not found for the programCd = "+programCd);
		}
		ArrayList reasonsList = null;
		Long localIndvIdLong = null;
		String individualName = null;
		Iterator iterator = null;
		iterator = indvReasonsMap.keySet().iterator();
		while(iterator.hasNext())
		{
			localIndvIdLong = (Long)iterator.next();
			individualName = (String)getCaseIndividualsMap().get(localIndvIdLong);
			reasonsList = (ArrayList)indvReasonsMap.get(localIndvIdLong);
			formattedText.append(getIndvReasons(new StringBuffer(),reasonsList,localIndvIdLong.longValue(),individualName,programCd,toaCd,edgLong));	
		}
		return formattedText;
	}

	
	
	protected StringBuffer getIndvReasons(StringBuffer formattedText,List localReasonsList,long indvId,String individualName,String program,String toaCd,Long edgLong) throws CoException
	{
		// Builds the INDIVIDUAL-type rows through getReasonsText. No edg cargo is passed, so
		// group-only handling is skipped.
		formattedText.append(getReasonsText(new StringBuffer(),localReasonsList,"INDIVIDUAL",indvId,individualName,program,null,toaCd,edgLong));
		return formattedText;
	}

	
	protected boolean checkIndvReasons1029(boolean addIndvReasonsFor1029Text,List reasonsList)
	{
		// Accumulating check: once true it stays true, so callers can run it across several reason
		// lists. Long trace id entries in the list are skipped.
		if(addIndvReasonsFor1029Text)
		{
			return addIndvReasonsFor1029Text;
		}
		int reasonsSize = reasonsList.size();
		String reasonCd = null;
		Object obj = null;
		String[] indvReasonsFor1029 = {"EL1056", "EL1067", "EL1064"};
		for(int i=0;i<reasonsSize;i++)
		{
			obj = reasonsList.get(i);
			if(obj instanceof String)
			{
				reasonCd = (String)reasonsList.get(i);
				for(int rsn=0;rsn<indvReasonsFor1029.length;rsn++)
				{
					if(reasonCd.equals(indvReasonsFor1029[rsn]))
					{
						addIndvReasonsFor1029Text = true;
						break;
						
					}
				}
				
			}
		}
		return addIndvReasonsFor1029Text;
	}

	protected StringBuffer getGroupReasons(StringBuffer formattedText,Long edgLong,String programCd,String toaCd) throws CoException
	{
		// getEdgSpecificCargoFromMap creates the edg cargo if this edg was never specified. The
		// heading, column header and ruled lines frame the rows only when the edg has group
		// reasons.
		CoNodEdgSpecificCargo localCoNodEdgSpecificCargo = getEdgSpecificCargoFromMap(edgLong);
		List localGroupReasonsList = localCoNodEdgSpecificCargo.getGroupReasonsList();
		if (localGroupReasonsList != null && localGroupReasonsList.size() > 0)
		{
			formattedText.append(getDynamicTextnormalLocal()+getTakingActionBecauseText()+"¤");
			formattedText.append(getDynamicTabular291Text()+getGroupReasonStartLineText()+"¤");
			formattedText.append(getDynamicTextnormalLocal()+getNormalStraightLine()+"¤");
		}
		
		formattedText.append(getReasonsText(new StringBuffer(),localGroupReasonsList,"GROUP",0L,null,programCd,localCoNodEdgSpecificCargo,toaCd,edgLong));
		if (localGroupReasonsList != null && localGroupReasonsList.size() > 0)
		{
			formattedText.append(getDynamicTextnormalLocal()+getNormalStraightLine()+"¤");
		}
		return formattedText;
	}

	
	
	
	private StringBuffer getReasonsText(StringBuffer formattedText,List reasonsList,String type,long indvId,String individualName,String program,CoNodEdgSpecificCargo localCoNodEdgSpecificCargo,String toaCd,Long edgLong) throws CoException
	{
		int i = 0;
		int reasonsSize = reasonsList.size();
		String reasonCd = null;
		String reasonEDDescription = null;
		String coDescription = null;
		String reasonType = null;
		boolean economicallyDeprivedCountyEL5045 = false;
		boolean economicallyDeprivedCountyEL1067 = false;
		Object obj = null;
		Map coDescriptionHBSectionMap = null;
		List tempMasterGroupIndividualBothList = null;
		String policySection = null;
		char groupBothIndividualType = '\0';
		Long edgTraceIdLong = null;
		String individualNames = null;
		ArrayList indivReasonsList = null;
		String tempReason = null;
		String tempIndvName = null;
		Map programEdgIndvMap = null;
		HashMap edgIndvMap = null;
		HashMap individualReasonsMap = null;
		Long localIndvIdLong = null;
		Set set = null;
		Iterator iterator = null;
		int listSize = 0;
		String description = null;
		StringBuffer individualNamesBuf = null;
		String monthsList = null;
		for (i = 0; i < reasonsSize; i++) 
		{
			obj = reasonsList.get(i);
			if (obj instanceof String) 
			{
				reasonCd = (String)reasonsList.get(i);
				
				// These flags are set before the suppression check, so a suppressed EL5045 or
				// EL1067 still adds the closing county line.
				if((reasonCd.equals("EL5045")))
				{
					economicallyDeprivedCountyEL5045 = true;
				}
				else if(reasonCd.equals("EL1067"))
				{
					economicallyDeprivedCountyEL1067 = true;
				}

				if (isSuppressedReasonCd(reasonCd))
				{
					continue;
				}
				
				try
				{
					reasonType = IReasons.getReasonType(reasonCd);
					// a type 4 reason code is followed by its trace id in the list
					if (reasonType.equals("reasonType4"))
					{
						// The pre-increment consumes the Long so the loop does not visit it as a
						// code. edgTraceIdLong keeps that id for the following codes until another
						// type-4 code replaces it.
						edgTraceIdLong = (Long)reasonsList.get(++i);						
					}
					if(type.equals("GROUP"))
					{
						
						//Check the cached lists before looking up the level indicator in the reference table.
						tempMasterGroupIndividualBothList = getEdBothReasonCodesList();
						if (!tempMasterGroupIndividualBothList.contains(reasonCd))
						{
							tempMasterGroupIndividualBothList = getEdGroupReasonCodesList();
							if (!tempMasterGroupIndividualBothList.contains(reasonCd))
							{
								tempMasterGroupIndividualBothList = getEdIndividualReasonCodesList();
								if (!tempMasterGroupIndividualBothList.contains(reasonCd))
								{
									try
									{
											groupBothIndividualType = ReferenceTableAccess.getRefDescription(reasonCd,"EDREASONCD","LEVELINDICATOR").charAt(0);
											if (groupBothIndividualType == 'B')
											{
												tempMasterGroupIndividualBothList = getEdBothReasonCodesList();
												tempMasterGroupIndividualBothList.add(reasonCd);
												this.setEdBothReasonCodesList(tempMasterGroupIndividualBothList);
											} else if (groupBothIndividualType == 'G')
											{
												tempMasterGroupIndividualBothList = getEdGroupReasonCodesList();
												tempMasterGroupIndividualBothList.add(reasonCd);
												this.setEdGroupReasonCodesList(tempMasterGroupIndividualBothList);
											} else if (groupBothIndividualType == 'I')
											{
												tempMasterGroupIndividualBothList = getEdIndividualReasonCodesList();
												tempMasterGroupIndividualBothList.add(reasonCd);
												this.setEdIndividualReasonCodesList(tempMasterGroupIndividualBothList);
											}
									}
									catch (NoDataFoundException ndfe) 
									{
										CoDebugger.debugException("Cannot find the reason code type from RT --- EDREASCONCD ",ndfe);
									}
								}
								else
								{
									groupBothIndividualType = 'I';
								}
							}
							else
							{
								groupBothIndividualType = 'G';
							}
						}
						else
						{
							groupBothIndividualType = 'B';
						}		
						if (groupBothIndividualType == 'B' || groupBothIndividualType == 'I')
						{ 
							programEdgIndvMap = getProgramEdgIndvReasonsMap();
							// With no individual reasons at all, the whole method returns here, so
							// later codes and the county line are not written.
							if(programEdgIndvMap == null)
							{
								return formattedText;
							}
							edgIndvMap = (HashMap)programEdgIndvMap.get(program);
							individualReasonsMap = null;
							coDescriptionHBSectionMap = null;
							if(edgIndvMap != null)
							{
								individualReasonsMap = (HashMap)edgIndvMap.get(edgLong);
							}
							if(individualReasonsMap != null)
							{
								individualNames = null;
								set = individualReasonsMap.keySet();
							
								iterator = set.iterator();
						
								while(iterator.hasNext())
								{
									localIndvIdLong = (Long)iterator.next();
									indivReasonsList = (ArrayList)individualReasonsMap.get(localIndvIdLong);
									listSize = indivReasonsList.size();
									individualNamesBuf = new StringBuffer();
						
										// Joins with ", " the names of every individual whose list
										// holds this code, in HashMap order. Each list holds a
										// code once, so each individual is named once.
										for(int j=0;j<listSize;j++)	
										{
											tempReason = (indivReasonsList.get(j) instanceof String) ? (String)indivReasonsList.get(j) : null;	
											if(tempReason != null)
											{
												if(reasonCd.equals(tempReason))
												{
													tempIndvName = (String)this.getCaseIndividualsMap().get(localIndvIdLong);									
													if(individualNames != null)
													{
														individualNamesBuf.append(individualNames).append(", ").append(tempIndvName);
														individualNames = individualNamesBuf.toString();
													}
													else
													{
														individualNames = tempIndvName;
													}
												
												}
											}					
									
										}
										individualNamesBuf = null;
										}
								if(individualNames != null)
								{
									coDescriptionHBSectionMap = getCoGroupIndividualDescription(reasonType,reasonCd,getCoTextGroupReasonsMap(),0,individualNames,program,toaCd,caseNum,edgTraceIdLong);
								}
								else
								{
									// When no individual carries the code, the individual label
									// stands in for the names.
									coDescriptionHBSectionMap = getCoGroupIndividualDescription(reasonType,reasonCd,getCoTextGroupReasonsMap(),0,getIndividualLabel(),program,toaCd,caseNum,edgTraceIdLong);
								}
								}
							}
							else
							{
								coDescriptionHBSectionMap = getCoGroupIndividualDescription(reasonType,reasonCd,getCoTextGroupReasonsMap(),0,"Individual(s)",program,toaCd,caseNum,edgTraceIdLong);
								
							}
							if(coDescriptionHBSectionMap != null)
							{
								coDescription = (String)coDescriptionHBSectionMap.get("REASON_TEXT");
								// EL5003 and EL5005 fill &&MONTHS_LIST with the pay months of this
								// edg whose benefit status is IN or SU respectively. A missing
								// trace id list throws CoException 16402 from there.
								if((reasonCd.equals("EL5003") ||reasonCd.equals("EL5005")))
								{
									monthsList= this.getIncreasedSustainedDecreasedMonths(reasonCd,program,edgLong);
									coDescription = CorrespondenceServices.replace(coDescription,"&&MONTHS_LIST",monthsList); 
								}
								policySection  = (String)coDescriptionHBSectionMap.get("HANDBOOK_SECTION");
								if(policySection == null)
								{
									policySection = "";
								}
							}
							else
							{
								coDescription = null;
								policySection = null;
							}
							// A blank CO text falls back to the EDREASONCD description. A missing
							// description throws NoDataFoundException, which the catch below logs,
							// and the code is skipped.
							if (coDescription != null && coDescription.trim().length() > 0 )
							{
								description = coDescription;
								 		
							}
							else
							{
								reasonEDDescription =ReferenceTableAccess.getRefDescription(reasonCd,"EDREASONCD");
								description = reasonEDDescription;
							}
							formattedText.append(getDynamicTabular291Text()+description+"§"+policySection+"¤");
							formattedText.append(getDynamicTextnormalLocal()+getBlankLineText()+"¤");
							
						}
					else{
					// Individual rows have three cells: name, text and policy section. Text and
					// section are cleared after each row so the next code starts empty.
					coDescriptionHBSectionMap = getCoGroupIndividualDescription(reasonType,reasonCd,getCoTextGroupReasonsMap(),indvId,individualName,program,toaCd,caseNum,edgTraceIdLong);
					if(coDescriptionHBSectionMap != null)
					{
						coDescription = (String)coDescriptionHBSectionMap.get("REASON_TEXT");
						policySection = (String)coDescriptionHBSectionMap.get("HANDBOOK_SECTION");
					}
					else
						coDescription = null;
					if(coDescription == null || coDescription.trim().length() == 0)
					{
						coDescription = ReferenceTableAccess.getRefDescription(reasonCd,"EDREASONCD");
					}
					if(policySection == null)
					{
						policySection = "";
					}
					formattedText.append(getDynamicTabular319Text()+individualName+"§"+coDescription+"§"+policySection+"¤");
					formattedText.append(getDynamicTextnormalLocal()+getBlankLineText()+"¤");
					coDescription = null;
					policySection = null;
					}
				}
				catch(NoDataFoundException e)
				{
					// NoDataFoundException and most CoExceptions are only logged, so one bad code
					// does not stop the rest. Error 16402, which
					// getIncreasedSustainedDecreasedMonths throws, is rethrown and ends the whole
					// build.
					CoDebugger.debugWarning("No data found either in Co Group/Indv Reasons for the edbc reasonCd = "+reasonCd+" and exception = "+e.getLocalizedMessage());
				}
				catch(CoException e)
				{
					if(e.getErrorCode() == 16402)
					{
						throw e;
					}
					else
					{
						CoDebugger.debugWarning("No data found either in Co Group/Indv Reasons for the edbc reasonCd = "+reasonCd+" and exception = "+e.getLocalizedMessage());
					}
				}
					
			}
			
		}
		
		// EL1067 takes precedence when both are present. GROUP prints the line with
		// "Individual(s)", and INDIVIDUAL prints it in a name cell. EL5045 alone prints the
		// "Individual(s)" line followed by a blank line.
		if(economicallyDeprivedCountyEL5045 || economicallyDeprivedCountyEL1067)
		{
			String losingHardshipCountyStatus = getLosingHardshipCountyStatus();
			
			
			
			/* If Losing hardship Exceptional allotment issued */

			if(economicallyDeprivedCountyEL1067)
			{
				if(type.equals("GROUP"))
				{
					losingHardshipCountyStatus = CorrespondenceServices.replace(losingHardshipCountyStatus,"&&", "Individual(s)");
					formattedText.append(getDynamicTextnormalLocal() +losingHardshipCountyStatus + "¤");
				}
				else
				{
					losingHardshipCountyStatus = CorrespondenceServices.replace(losingHardshipCountyStatus,"&&", individualName);
					formattedText.append(getDynamicTabular25Text() + individualName + "§" + losingHardshipCountyStatus + "¤");
				}	
			}
			else
			{
			/* If Economically deprived country EL5045 */
				losingHardshipCountyStatus = CorrespondenceServices.replace(losingHardshipCountyStatus,"&&", "Individual(s)");
				formattedText.append(getDynamicTextnormalLocal()+ losingHardshipCountyStatus + "¤");
				formattedText.append(getDynamicTextnormalLocal()+ getBlankLineText() + "¤");
			}
		}
	    return formattedText;
	}

	
	public void setCoGroupReasons(String reasonCdList, String langCd) throws CoException
	{
		// Loads CO texts for the given reason codes and language and replaces
		// coTextGroupReasonsMap on each successful call. A DAO failure leaves the existing map.
		setCoTextGroupReasonsIfNotSet(reasonCdList, langCd);
	}

	
	/**
	 * setCoTextGroupReasonsIfNotSet method used to fetch the co text reasons from the DAO and set them,
	 * keyed by reason code and assistance type, into the assembler.
	 *  
	 * @param reasonCdList reason codes for which the co text is needed
	 * @param langCd Language code.
	 */
	private void setCoTextGroupReasonsIfNotSet(String reasonCdList, String langCd) throws CoException
	{
		CoReasonTextCargo[] result = null; 
		try 
		{
			result = coDAOServices.getCoTextReasonCodeList(reasonCdList,langCd);
		}
		catch (CoException e) 
		{
			// A DAO error returns quietly, keeping whatever map was set before, possibly null.
			return;
		}
		HashMap localCoTextGroupReasonMap = new HashMap();
		int coTextGroupReasonsLength = result.length;
		HashMap cargoMap = null;
		String reasonCd = null;
		String assistanceType = null;
		for(int i=0;i<coTextGroupReasonsLength;i++)
		{
			reasonCd = result[i].getReasonId();
			if(localCoTextGroupReasonMap.containsKey(reasonCd))
			{
				cargoMap = (HashMap)localCoTextGroupReasonMap.get(reasonCd);
			}
			else
			{
				cargoMap = new HashMap();
			}
			assistanceType = result[i].getAssistanceType();
			// A blank or null assistance type is stored under ALL. A later row with the same
			// reason and type replaces the earlier cargo.
			if(assistanceType == null || assistanceType.trim().equals(""))
			{
				assistanceType = "ALL";
			}
			cargoMap.put(assistanceType,result[i]);
			localCoTextGroupReasonMap.put(reasonCd,cargoMap);
		}
		setCoTextGroupReasonsMap(localCoTextGroupReasonMap);
		CoDebugger.debugInformation("setCoTextGroupReasonsIfNotSet(langCd) is executed only once for the jvm");
	}

	/**
	 * Collects reason codes, first from the individual reasons map and then from the group reasons
	 * of every AP and non-AP edg in the program summary, into one string of single-quoted codes
	 * separated by commas, such as 'EL1007','EL5045'. It returns "" when nothing is found. Long
	 * trace id entries after the first element are skipped.
	 */
	public String getReasonCodesForSQL(){
		StringBuffer reasonCodeString = null;
		Long edgLong = null;
		String programCd = null;
		int size = 0;
		Iterator iteratorProgramEdgIndvLevel=null;
		Map programEdgIndvMap = getProgramEdgIndvReasonsMap();
		HashMap edgIndvReasonsMap = null;
		Iterator iteratorEdgLevel = null;
		HashMap indvReasonsMap = null;
		ArrayList reasonsList = null;
		Iterator iterator = null;
		Long localIndvIdLong = null;
		if(programEdgIndvMap!=null){
			iteratorProgramEdgIndvLevel=programEdgIndvMap.keySet().iterator();
			for (; iteratorProgramEdgIndvLevel.hasNext();) {
				programCd = (String) iteratorProgramEdgIndvLevel.next();
				edgIndvReasonsMap = (HashMap)getProgramEdgIndvReasonsMap().get(programCd);
				if(edgIndvReasonsMap==null)continue;
				iteratorEdgLevel = null;
				iteratorEdgLevel=edgIndvReasonsMap.keySet().iterator();
				for(; iteratorEdgLevel.hasNext();){
					edgLong = (Long) iteratorEdgLevel.next();
					indvReasonsMap = (HashMap)edgIndvReasonsMap.get(edgLong);
					if(indvReasonsMap==null)continue;
					localIndvIdLong = null;
					iterator=indvReasonsMap.keySet().iterator();
					while (iterator.hasNext()) {
						localIndvIdLong = (Long) iterator.next();
						reasonsList = null;
						reasonsList = (ArrayList)indvReasonsMap.get(localIndvIdLong);
						size = reasonsList.size();
						if(size > 0){
							int j = 0;
							if(reasonCodeString==null){
								reasonCodeString = new StringBuffer();
								reasonCodeString.append("'"+reasonsList.get(0)+"'");
								j++;
							}
							if(size>j){
								Object obj = null;
								String rsnCd = null;
								for(int i=j;i<size;i++){
									obj = reasonsList.get(i);
									if(obj instanceof String){
										rsnCd = (String)reasonsList.get(i);
										if(reasonCodeString.toString().indexOf(rsnCd)<1){
											reasonCodeString.append(",'"+rsnCd+"'");
										}
									}
								}
							}//if(size>j)
						}//if(size > 0)
					}//while (iterator.hasNext()) 
				}//end of for edg level map
			}//end of for program,edg,indv level map
		}//if(programEdgIndvMap!=null)
		Map programEdgMap = getProgramSummaryMap();
		if(programEdgMap!=null){
			Iterator iteratorProgramEdgLevel=null;
			iteratorProgramEdgLevel=programEdgMap.keySet().iterator();
			CoProgramSummaryCargo localProgramSummaryCargo = null;
			ArrayList localEdgList=null;
			while(iteratorProgramEdgLevel.hasNext()){
				programCd = (String)iteratorProgramEdgLevel.next();
				localProgramSummaryCargo = (CoProgramSummaryCargo)getProgramSummaryMap().get(programCd);	
				if(localProgramSummaryCargo.getNaEdgList()!=null){
					localEdgList=localProgramSummaryCargo.getNaEdgList();
					int edgListSize=0;
					edgListSize = localEdgList.size();
					CoNodEdgSpecificCargo localCoNodEdgSpecificCargo=null;
					List localGroupReasonsList=null;
					for(int i=0;i<edgListSize;i++){
						edgLong=(Long)localEdgList.get(i);
						// getEdgSpecificCargoFromMap creates a cargo for an edg that was never
						// specified. Each listed edg therefore needs its group list set by
						// setGroupReasons before this runs, since size() is called on it.
						localCoNodEdgSpecificCargo = getEdgSpecificCargoFromMap(edgLong);
						localGroupReasonsList = localCoNodEdgSpecificCargo.getGroupReasonsList();
						size = localGroupReasonsList.size();
						if(size > 0){
							int j = 0;
							if(reasonCodeString==null){
								reasonCodeString = new StringBuffer();
								reasonCodeString.append("'"+localGroupReasonsList.get(0)+"'");
								j++;
							}
							if(size>j){
								Object obj = null;
								for(int k=j;k<size;k++){
									obj = localGroupReasonsList.get(k);
									if(obj instanceof String)
										if(reasonCodeString.toString().indexOf((String)localGroupReasonsList.get(k))<1)
											reasonCodeString.append(",'"+(String)localGroupReasonsList.get(k)+"'");
								}		
							}//if(size>j)
						}//if(size > 0)
					}//for(int i=0;i<edgListSize;i++)
				}//if(localProgramSummaryCargo.getNaEdgList()!=null)
				
				if(localProgramSummaryCargo.getEdgList()!=null){
					localEdgList=localProgramSummaryCargo.getEdgList();
					int edgListSize=localEdgList.size();
					for(int i=0;i<edgListSize;i++){
						edgLong=(Long)localEdgList.get(i);
						CoNodEdgSpecificCargo localCoNodEdgSpecificCargo = getEdgSpecificCargoFromMap(edgLong);
						List localGroupReasonsList = localCoNodEdgSpecificCargo.getGroupReasonsList();
						size = localGroupReasonsList.size();
						if(size > 0){
							int j = 0;
							if(reasonCodeString==null){
								reasonCodeString = new StringBuffer();
								reasonCodeString.append("'"+localGroupReasonsList.get(0)+"'");
								j++;
							}
							if(size>j){
								Object obj = null;
								for(int k=j;k<size;k++){
									obj = localGroupReasonsList.get(k);
									if(obj instanceof String)
										if(reasonCodeString.toString().indexOf((String)localGroupReasonsList.get(k))<1)
											reasonCodeString.append(",'"+(String)localGroupReasonsList.get(k)+"'");
								}		
							}//if(size>j)
						}//if(size > 0)
					}//for(int i=0;i<edgListSize;i++)
				}//if(localProgramSummaryCargo.getEdgList()!=null)
			}//end of while()
		}//if(programEdgMap!=null)

		if(reasonCodeString==null){
			return "";
		}
		return reasonCodeString.toString();
	}

	/**
	 * @return the dispositionMap
	 */
	public Map getDispositionMap(){
		return dispositionMap;
	}

	/**
	 * @param dispositionMap the dispositionMap to set
	 */
	public void setDispositionMap(Map dispositionMap){
		this.dispositionMap = dispositionMap;
	}

	/**
	 * This method creates CoNoDCargo map object with the data passed in COCorrespondence object
	 * @param co COCorrespondence object that has data related to disposition step
	 * @throws CoException 
	 */
	@Override
	public void createCoNoDCargoMap(COCorrespondence co) throws CoException {
		//Pipe separated entries, each holding edg, pay month, create seq and edg trace id separated by commas
		String reasonCdList = co.getReasonCdList();
		// The pipe branch needs a '|' after the first character of the trimmed list; otherwise the
		// request details are read from the DAO. Example: an entry "5, <pay month>, 2, 900" gives
		// a CoTfCargo with edg 5, that pay month and its description, create seq 2 and trace id
		// 900, stored under key 900.
		if(
		(   reasonCdList!=null
		 &&
		    reasonCdList
		   .trim()
		   .indexOf("|") >= 1)
		  ){
			StringTokenizer tokenPipe = new StringTokenizer(reasonCdList, "|");
			StringTokenizer tokenComma = null;
			String payPeriodDetails = null;
			// The map is replaced, not merged, on every call. Each entry is a CoTfCargo, which the
			// ME mid-month casts elsewhere rely on.
			coNoDCargoMap = new HashMap(tokenPipe.countTokens());
			String tempData = null;
			ArrayList edgTraceIdList = new ArrayList();
			ArrayList edgList = new ArrayList();
			ArrayList createSeqList = new ArrayList();
			ArrayList payList = new ArrayList();
			int elementId = 0;
			CoNoDCargo localCoNoDCargo=null;
			Long edgTraceIdLong = null;
			while (tokenPipe.hasMoreTokens()) {
				payPeriodDetails = tokenPipe.nextToken();
				localCoNoDCargo=new CoTfCargo();
				tokenComma = new StringTokenizer(payPeriodDetails, ",");
				elementId = 1;
				// Fields are taken by position 1 to 4 and trimmed. parseLong throws
				// NumberFormatException on a non-numeric edg, create seq or trace id.
				while (tokenComma.hasMoreTokens()) {
					tempData = tokenComma.nextToken();
					tempData = tempData.trim();
					if (elementId == 1) {
						localCoNoDCargo.setEdg(Long.parseLong(tempData));
						edgList.add(tempData);
					} else if (elementId == 2) {
						localCoNoDCargo.setPayMonth(tempData);
						localCoNoDCargo.setPayMonthDescription(getDescription(localCoNoDCargo.getPayMonth(),'P'));
						payList.add(tempData);
					} else if (elementId == 3) {
						localCoNoDCargo.setCreateSeq(Long.parseLong(tempData));
						createSeqList.add(tempData);
					} else if (elementId == 4) {
						edgTraceIdLong = new Long(tempData);
						localCoNoDCargo.setEdgTraceId(Long.parseLong(tempData));
						edgTraceIdList.add(tempData);
					}
					elementId++;
				}
				coNoDCargoMap.put(edgTraceIdLong,localCoNoDCargo);
			}
			// The four lists are parallel: index i of each describes the i-th pipe entry, in input
			// order.
			dispositionMap = new HashMap();
			dispositionMap.put("EDG_TRACE_ID",edgTraceIdList);
			dispositionMap.put("CREATE_SEQ",createSeqList);
			dispositionMap.put("EDG",edgList);
			dispositionMap.put("PAYMONTH",payList);
		}else{
			CoNodRequestDetailCargo[] coNodRequestDetailCargoArray = coDAOServices.getNodDetailByCaseNumDocIdReqSeq(co.getCaseAppNumber(), co.getDocId(), co.getCoReqSeq());
			// The lists here come from getMapOfRequestTrigger. EDG, EDG_TRACE_ID and PAYMONTH are
			// read by the same index and must have the same length, and no create seq is set on
			// these cargos.
			dispositionMap=CorrespondenceServices.getMapOfRequestTrigger(coNodRequestDetailCargoArray);
			int size = ((ArrayList)dispositionMap.get("EDG")).size();
			coNoDCargoMap = new HashMap(size);
			CoNoDCargo localCoNoDCargo=null;
			for(int i=0;i<size;i++){
				localCoNoDCargo=new CoTfCargo();
				localCoNoDCargo.setEdg(Long.parseLong((String)((ArrayList)dispositionMap.get("EDG")).get(i)));
				localCoNoDCargo.setEdgTraceId(Long.parseLong((String)((ArrayList)dispositionMap.get("EDG_TRACE_ID")).get(i)));
				localCoNoDCargo.setPayMonth((String)((ArrayList)dispositionMap.get("PAYMONTH")).get(i));
				localCoNoDCargo.setPayMonthDescription(getDescription(localCoNoDCargo.getPayMonth(),'P'));
				coNoDCargoMap.put(new Long(localCoNoDCargo.getEdgTraceId()),localCoNoDCargo);
			}
		}
	}

	public void setFont(){
		// Sets each table format from FormatDocument.getStaticTableString with the visually
		// impaired flag. It must run after setCaseSplAccomodationsForVisuallyImpaired for that
		// flag to apply. Tabular 4 comes from table 41, and tabular 29 and 291 both come from
		// table 29, the first with an extra true argument.
		setDynamicTabular24Text(FormatDocument.getStaticTableString(24,getIsVisuallyImpaired()));
		setDynamicTabular31Text(FormatDocument.getStaticTableString(31,getIsVisuallyImpaired()));
		setDynamicTabular33Text(FormatDocument.getStaticTableString(33,getIsVisuallyImpaired()));
		setDynamicTabular34Text(FormatDocument.getStaticTableString(34,getIsVisuallyImpaired()));
		setDynamicTabular35Text(FormatDocument.getStaticTableString(35,getIsVisuallyImpaired()));
		setDynamicTabular36Text(FormatDocument.getStaticTableString(36,getIsVisuallyImpaired()));
		setDynamicTabular37Text(FormatDocument.getStaticTableString(37,getIsVisuallyImpaired()));
		setDynamicTabular38Text(FormatDocument.getStaticTableString(38,getIsVisuallyImpaired()));

		setDynamicTabular2Text(FormatDocument.getStaticTableString(2,getIsVisuallyImpaired()));
		setDynamicTabular22Text(FormatDocument.getStaticTableString(22,getIsVisuallyImpaired()));
		setDynamicTabular56Text(FormatDocument.getStaticTableString(56,getIsVisuallyImpaired()));
		setDynamicTabular6Text(FormatDocument.getStaticTableString(6,getIsVisuallyImpaired()));
		setDynamicTabular61Text(FormatDocument.getStaticTableString(61,getIsVisuallyImpaired()));
		setDynamicTabular4Text(FormatDocument.getStaticTableString(41,getIsVisuallyImpaired()));
		setDynamicTabular40Text(FormatDocument.getStaticTableString(40,getIsVisuallyImpaired()));
		setDynamicTabular25Text(FormatDocument.getStaticTableString(25,getIsVisuallyImpaired()));
		setDynamicTabular46Text(FormatDocument.getStaticTableString(46,getIsVisuallyImpaired()));
		setDynamicTabular317Text(FormatDocument.getStaticTableString(317,getIsVisuallyImpaired()));
		setDynamicTabular29Text(FormatDocument.getStaticTableString(29,getIsVisuallyImpaired(),true));
		setDynamicTabular291Text(FormatDocument.getStaticTableString(29,getIsVisuallyImpaired()));
	
		setDynamicTabular319Text(FormatDocument.getStaticTableString(319,getIsVisuallyImpaired()));
		setDynamicTabular320Text(FormatDocument.getStaticTableString(320,getIsVisuallyImpaired()));
		setDynamicTabular321Text(FormatDocument.getStaticTableString(321,getIsVisuallyImpaired()));
	}

	/**
	 * This method sets the edg specifications of the given CoNoDCargo object
	 * @param vRpEligDetailsCargo vRpEligDetailsCargo object
	 * @param localCoNoDCargo CoNoDCargo object
	 * @throws CoException
	 */
	@Override
	public void setEdgSpecifications(VRpEligDetailsCargo vRpEligDetailsCargo,CoNoDCargo localCoNoDCargo)throws CoException{
		// Runs once per CoNoDCargo: the specsSet flag set at the end blocks later rows with the
		// same trace id.
		if(localCoNoDCargo.getSpecsSet())return;
		// associateEdgForCopay needs the CC or ME program entry already in programSummaryMap.
		associateEdgForCopay(vRpEligDetailsCargo.getEdgNum(),vRpEligDetailsCargo.getProgramCd(), vRpEligDetailsCargo.getTypeOfAssistanceCd());

		// Uses the primary payee's id and name when there is one, else hohIndvId and the
		// head-of-household name. Both must be set before this call.
		long edgIndvId = getEdgIndvId(getCaseNum(), localCoNoDCargo.getEdg());
		if(edgIndvId!=0){
			localCoNoDCargo.setEdgIndvId(edgIndvId);
			localCoNoDCargo.setEdgName(getEdgName(localCoNoDCargo.getEdgIndvId()));
		}else{//No edg individual Id, use HOH as edg name
			localCoNoDCargo.setEdgIndvId(hohIndvId);
			localCoNoDCargo.setEdgName(getHohName());
		}
		localCoNoDCargo.setProgramCd(vRpEligDetailsCargo.getProgramCd());	
		localCoNoDCargo.setToaCd(vRpEligDetailsCargo.getTypeOfAssistanceCd());
		localCoNoDCargo.setEdgResultCd(vRpEligDetailsCargo.getRscEligRsltCd());
		localCoNoDCargo.setEligibilityBeginDate(vRpEligDetailsCargo.getT1EligibilityBegDt());
		localCoNoDCargo.setEligibilityEndDate(vRpEligDetailsCargo.getT1EligibilityEndDt());
		localCoNoDCargo.setEstimatedEligibilityEndDate(vRpEligDetailsCargo.getEstimatedEligEndDt());
		localCoNoDCargo.setNetBenefitAmount(vRpEligDetailsCargo.getNetBenefitAmt());
		localCoNoDCargo.setGrossBenefitAmount(vRpEligDetailsCargo.getBenefitAmt());
		localCoNoDCargo.setPaymentBeginDate(vRpEligDetailsCargo.getPaymentBegDt());
		localCoNoDCargo.setPaymentEndDate(vRpEligDetailsCargo.getPaymentEndDt());
		localCoNoDCargo.setEdbcRunDate(vRpEligDetailsCargo.getEdbcRunDt());
		localCoNoDCargo.setBenefitStatus(vRpEligDetailsCargo.getBenefitStatus());
		boolean texasWorks = false;
		//If the program is MA/FS/TF, consider program as Texas Works
		String programCd = localCoNoDCargo.getProgramCd();
		if (programCd.equals("MA") || programCd.equals("FS") || programCd.equals("TF")){
			texasWorks = true;
			if(!getHasTexasWorksPrograms()) setHasTexasWorksPrograms (true);
		}else{
			texasWorks = false;
			if(!getHasLtcPrograms()) setHasLtcPrograms (true);
		}	
		setMidMonthSwitch(vRpEligDetailsCargo.getT1MidMonthSw(),vRpEligDetailsCargo.getProgramCd(), localCoNoDCargo);
		
		/**
		 *  Retrieve Primary Medical Coverage and record individuals receiving
		 *  Regular Medicaid for MA/ME programs.
		 */
		String primaryMedCoverage = vRpEligDetailsCargo.getPrimaryMedCoverageCd();
		if(primaryMedCoverage != null) {
			if(
					(programCd.equals("MA") || programCd.equals("ME")) &&
					(primaryMedCoverage.equals("R"))
			  ) {
				setReceivingRegularMedicaid(true);
				// The ids are kept as Strings, so the contains check compares the text form of the
				// id.
				Object indvObj = Long.toString(vRpEligDetailsCargo.getIndvId()); 

				List indvList = getRegularMedicaidIndvList();
				if(indvList == null) indvList = new ArrayList();

				if(!indvList.contains(indvObj)) {	
					indvList.add(Long.toString(vRpEligDetailsCargo.getIndvId()));
					setRegularMedicaidIndvList(indvList);
				}
			}//end of inner if
		}//end of outer if

		Long edgLong = new Long(vRpEligDetailsCargo.getEdgNum());
		CoNodEdgSpecificCargo localEdgSpecificCargo=null;
		localEdgSpecificCargo=getEdgSpecificCargoFromMap(edgLong);
		// Edg-level merges: the consolidated benefit code, the chip referral switch for MA only,
		// and the sticky spend-down flag.
		setEdgConsolidatedBenefit(localEdgSpecificCargo,vRpEligDetailsCargo.getBenefitStatus());
		if(localCoNoDCargo.getProgramCd().equals("MA")){
			setEdgChipReferralSwitch(localEdgSpecificCargo,vRpEligDetailsCargo.getT1ChipReferralSw());						
		}
		setIsSpendDownTP(localCoNoDCargo,localEdgSpecificCargo,vRpEligDetailsCargo.getTypeOfAssistanceCd());
		// The income-set flag is turned on before the budgets are read. getBudgetSummarySection
		// prints its lead-in line based on it, whether or not a budget was found.
		localEdgSpecificCargo.setIsEdgIncomeSet(true);
		setEdgBudjetaryInfo(vRpEligDetailsCargo,localCoNoDCargo,localEdgSpecificCargo,edgLong, texasWorks);
		CoDebugger.debugInformation("setEdgBudjetaryInfo() done for "+vRpEligDetailsCargo.getT1EdgTraceId());
		// Group reasons must be set before setIndvSpecifications, which reads the
		// individual-reasons flag they produce.
		setGroupReasons(vRpEligDetailsCargo,localEdgSpecificCargo,edgLong);
		CoDebugger.debugInformation("setGroupReasons() done for "+vRpEligDetailsCargo.getT1EdgTraceId());
		setToaInEdgSpecificCargo(localEdgSpecificCargo,edgLong,vRpEligDetailsCargo.getTypeOfAssistanceCd());

		CoDebugger.debugInformation("setEdgSpecifications() done for "+vRpEligDetailsCargo.getT1EdgTraceId());

		/*
		 *  For approved groups, set FS Category Eligibility and ongoing items.
		 */
		if(vRpEligDetailsCargo.getCgStatusCd().equals("AP")) {
			setEdgFsCatElig(localEdgSpecificCargo,edgLong,vRpEligDetailsCargo.getFsCatEligCd());
			setEdgOneTimeTanfPayments(localCoNoDCargo,localEdgSpecificCargo,edgLong);
			setEdgPriorMedicaidCd(vRpEligDetailsCargo.getPriorMedicalCd(),localEdgSpecificCargo,edgLong,vRpEligDetailsCargo.getProgramCd());
			setEdgSimplifiedReportingCd(vRpEligDetailsCargo.getSimplifiedReportingGrpCd(),localEdgSpecificCargo,edgLong);
			setEdgOngoingDetails(vRpEligDetailsCargo.getPaymentBegDt(),vRpEligDetailsCargo.getT1EdgTraceId(),localEdgSpecificCargo,edgLong);
		}//end of if

		// Runs for every status. Only TN rows change the effective date, but the action is
		// overwritten each time.
		setEffectiveDenialTerminationDateAndAction(vRpEligDetailsCargo,localEdgSpecificCargo, edgLong);

		localCoNoDCargo.setSpecsSet(true);
		CoDebugger.debugInformation("setSpecsSet() done for "+vRpEligDetailsCargo.getT1EdgTraceId());
		CoDebugger.debugInformation("CoNoticeOfDecisions.setEdgSpecifications() done for "+vRpEligDetailsCargo.getT1EdgTraceId());
	}//end of setEdgSpecifications

  /**
   * This method adds the edg passed as parameter to the copay edg list
   * of the program summary, when the toa is a copay toa.
   * Only applies to the CC and ME programs.
   *
   * @param long edg
   * @param String programCd
   * @param String toaCd
   */
  private void associateEdgForCopay(long edg, String programCd, String toaCd)
  {
    // The program summary entry must exist for CC and ME before a copay toa arrives; a missing
    // entry throws here.
    if( !( programCd.equals("CC") ||
           programCd.equals("ME") ) )
      return;

    CoProgramSummaryCargo localProgramSummaryCargo = null;
    ArrayList localCopayEdgList = null;
    Map localProgramSummaryMap = null;
    if( AValidationDocs.copayToas.contains(toaCd) )
    {
      localProgramSummaryMap = getProgramSummaryMap();
      localProgramSummaryCargo = (CoProgramSummaryCargo)localProgramSummaryMap.get(programCd);

      localCopayEdgList = localProgramSummaryCargo.getCopayEdgList();
      if( localCopayEdgList == null )
        localCopayEdgList = new ArrayList();

      // The list is not checked for the edg first. An edg with several copay trace ids is added
      // once per trace id, since setEdgSpecifications runs per trace id.
      localCopayEdgList.add( new Long( edg ) );

      localProgramSummaryCargo.setCopayEdgList( localCopayEdgList );
      localProgramSummaryMap.put( programCd, localProgramSummaryCargo );
      setProgramSummaryMap(localProgramSummaryMap);

      CoDebugger.debugInformation("associateEdgForCopay() done for Edg = " + edg);
    }

  }//End of method associateEdgForCopay

  /**
   * Do not change the parameter datatype of the method
   * Since the interface defines the method with the same parameter data type
   *
   */
  @Override
  public void setIndvSpecifications(
    VRpEligDetailsCargo vRpEligDetailsCargo,
    CoNoDCargo localCoNoDCargo)
    throws CoException
  {
    // Per-individual step for one row. Group C rows set the current-month flag, participation
    // status, certification, the Abawd and grandparent lists, TF time limits and TANF exclusion.
    // Every row then gets reasons when the edg expects them, budgets, eligibility dates, and
    // individual chip referral when the edg has it. It reads edg flags set by
    // setEdgSpecifications, so that call must come first for the edg.
    Long edgLong = new Long(
      vRpEligDetailsCargo.getEdgNum());

    CoNodEdgSpecificCargo localEdgSpecificCargo = null;
    localEdgSpecificCargo = getEdgSpecificCargoFromMap(edgLong);

    // Certification runs before the eligibility dates below, because organizeIndvEligibilityDates
    // checks the certified list for null begin dates.
    if ( vRpEligDetailsCargo.getGroupInd() ==
      'C' )
    {
      // Need to determine if it is in current month for certified individuals
      setIsCurrentMonth(
        vRpEligDetailsCargo.getEdbcRunDt(),
        localCoNoDCargo,
        new Long(vRpEligDetailsCargo.getIndvId()));

          CoDebugger.debugInformation("setIsCurrentMonth() done for "+ vRpEligDetailsCargo.getT1EdgTraceId()+" and indvId = " + vRpEligDetailsCargo.getIndvId());

      setIndvPartStatus(vRpEligDetailsCargo, localCoNoDCargo);
      CoDebugger.debugInformation("setIndvPartStatus() done for "+ vRpEligDetailsCargo.getT1EdgTraceId()+" and indvId = " + vRpEligDetailsCargo.getIndvId());
      setIndvCertificationInfo(vRpEligDetailsCargo, localCoNoDCargo);
      CoDebugger.debugInformation("setIndvCertificationInfo() done for " + vRpEligDetailsCargo.getT1EdgTraceId()+" and indvId = " + vRpEligDetailsCargo.getIndvId());

      setIndvAbawd(vRpEligDetailsCargo,localEdgSpecificCargo,edgLong);

      setIndvGrandParent(vRpEligDetailsCargo,localEdgSpecificCargo,edgLong);

      // The four-argument overload is used here, so only TF individuals with status EA are added.
      setIndvTimeLimits(
        vRpEligDetailsCargo.getProgramCd(),
        vRpEligDetailsCargo.getPartStatusCd(),
        vRpEligDetailsCargo.getIndvId(),
        getProgramSummaryMap() );

      setIndvTanfExclusionIncome(
        vRpEligDetailsCargo.getProgramCd(),
        vRpEligDetailsCargo.getIncExclTargetSw(),
        vRpEligDetailsCargo.getIndvId(),
        localCoNoDCargo);
    }

    // Get the reasons if it is expected
    if (localEdgSpecificCargo.getIsReferencesIndvReasons())
    {
      setIndvReasons(
        vRpEligDetailsCargo,
        localCoNoDCargo,
        localEdgSpecificCargo,
        edgLong);
    }

    setIndvBudjetaryInfo(
      vRpEligDetailsCargo,
      localCoNoDCargo,
      localEdgSpecificCargo,
      edgLong);
    CoDebugger.debugInformation("setIndvBudjetaryInfo() done for " + vRpEligDetailsCargo.getT1EdgTraceId()+" and indvId = " + vRpEligDetailsCargo.getIndvId());

    setIndvEligibilityDatesInfo(
      vRpEligDetailsCargo,
      localCoNoDCargo,
      localEdgSpecificCargo,
      edgLong);

    // Only edgs whose chip referral switch was Y on their first MA row collect individual
    // switches.
    if(localEdgSpecificCargo.getHasChipReferral())
    {
      setIndividualsChipReferralSwitch(
        vRpEligDetailsCargo,
        localCoNoDCargo,
        localEdgSpecificCargo,
        vRpEligDetailsCargo.getT2ChipReferralSw());
    }
      CoDebugger.debugInformation("setIndvReasons() done for " + vRpEligDetailsCargo.getT1EdgTraceId()+" and indvId = " + vRpEligDetailsCargo.getIndvId());

  }//End of method setIndvSpecifications

  /**
   * This method returns no toa summary text.
   *
   * @return String : always null
   * @exception CoException
   */
  public String getToaSummayText() throws CoException
  {
    return null;
  }//End of method getToaSummayText()

  /**
   * Adds the individual to the time limit individuals list of the TF
   * program summary, if not already present.
   *
   * @param String
   * @param long
   * @param Map
   */
  protected void setIndvTimeLimits(
    String programCd,
    long indvId,
    Map programSummaryMap)
    throws CoException
  {
    if( !programCd.equals("TF") )
      return;

    CoProgramSummaryCargo localProgramSummaryCargo = null;
    ArrayList individualsList = null;
    Long localIndvIdLong = null;

    // Unlike the four-argument overload, there is no participation status filter. The TF program
    // entry must exist.
    localProgramSummaryCargo = (CoProgramSummaryCargo)programSummaryMap.get( "TF" );
    individualsList = localProgramSummaryCargo.getTimeLimitIndividualsList();
    localIndvIdLong = new Long( indvId );

    if( individualsList == null )
      individualsList = new ArrayList();

    // Not adding the individual to the list, if individual is already included
    // in it.
    if( individualsList.contains( localIndvIdLong ) )
      return;

    individualsList.add(localIndvIdLong);
    localProgramSummaryCargo.setTimeLimitIndividualsList( individualsList );
    programSummaryMap.put( programCd, localProgramSummaryCargo );

    setProgramSummaryMap( programSummaryMap );

    CoDebugger.debugInformation("setIndvTimeLimits() done for indvId = "+ indvId);

  }//End of method setIndvTimeLimits


  /**
   * This method sets the cg status as the edg action. When the action is TN,
   * the effective date of denial/termination is set to the earliest
   * payment begin date seen for the edg.
   *
   * @param VRpEligDetailsCargo
   * @param CoNodEdgSpecificCargo
   * @param Long
   * @exception CoException
   */
  protected void setEffectiveDenialTerminationDateAndAction
        (VRpEligDetailsCargo vRpEligDetailsCargo,
        CoNodEdgSpecificCargo coNodEdgSpecificCargo,
        Long edgLong)
        throws CoException
  {
    // The action is overwritten by every row, so it ends as the last row's status for the edg.
    String edgAction = vRpEligDetailsCargo.getCgStatusCd();

    coNodEdgSpecificCargo.setApprovalDenialTerminationAction(edgAction);

    if ( edgAction.equals("TN") )
    {
      Timestamp effectiveDenialTerminationBeginDate =
        coNodEdgSpecificCargo.getEffectiveDateOfDenialTermination();

      Timestamp paymentBeginDate =
        vRpEligDetailsCargo.getPaymentBegDt();

      // Keeps the earliest payment begin date across TN rows: a row date earlier than the stored
      // one replaces it. The first TN row stores its date directly, even when it is null.
      if ( effectiveDenialTerminationBeginDate == null )
      {
        effectiveDenialTerminationBeginDate = paymentBeginDate;
      }
      else if(effectiveDenialTerminationBeginDate.after(paymentBeginDate))
      {
        effectiveDenialTerminationBeginDate = paymentBeginDate;
      }

      coNodEdgSpecificCargo.setEffectiveDateOfDenialTermination(effectiveDenialTerminationBeginDate);

    }//Action is Termination

    // Written back for every status, since the action changes on each call.
    setEdgSpecificCargoToMap(
      edgLong,
      coNodEdgSpecificCargo);

  }//End of method setEffectiveDenialTerminationDateAndAction

  /**
   * This method loads all reason texts for "ES" into the co text group reasons map
   */
  private void setCoTextGroupReasonsIfNotSet()
    throws CoException
  {
    CoReasonTextCargo[] result =
      coDAOServices.getCoTextAllReasons("ES");
    HashMap localCoTextGroupReasonMap = new HashMap();

    // Translating the array of cargo to a hashmap
    int coTextGroupReasonsLength = result.length;
    // Values here are plain text Strings, not the per-assistance-type maps the language-code
    // loader builds. Readers must therefore match the loader that filled the map.
    for ( int i = 0 ; i < coTextGroupReasonsLength ; i++ )
    {
      localCoTextGroupReasonMap.put(result[i].getReasonId(), result[i].getText());
    }

    setCoTextGroupReasonsMap(localCoTextGroupReasonMap);
    CoDebugger.debugInformation("setCoTextGroupReasonsIfNotSet() is executed only once for the jvm");
  }

  /**
   * This method loads the reason texts when they are not loaded yet.
   */
  public void setCoGroupReasons() throws
    CoException
  {
    // Loads only while the map is null or empty. A map already filled by the language-code loader
    // stops this loader from running.
    Map localCoTextGroupReasonsMap = getCoTextGroupReasonsMap();
    if (localCoTextGroupReasonsMap == null || localCoTextGroupReasonsMap.size() == 0 )
    {
      // Only loaded while the map is empty
      setCoTextGroupReasonsIfNotSet();
    }

  }// End of method setCoGroupReasons


  /**
   * Appends the income section for the program and toa of the cargo.
   *
   * @param StringBuffer
   * @param CoNoDCargo
   * @return StringBuffer
   */
  private StringBuffer getEdgIncomeText(
    StringBuffer formattedText,
    CoNoDCargo localCoNoDCargo)
  {
    String programCd = localCoNoDCargo.getProgramCd();
    String toaCd = null;

    // Dispatch: CC by toa (TP75, TP69, TP86, else CCAD), ME, FS, MA (TP08 uses the TANF budget)
    // and TF (TP60 uses the OTGP budget). The budget's runtime type must match the cast, which
    // associateEdgIncome arranges with the same toa rules. Any other program appends nothing.
    if( programCd.equals("CC") )
    {
      if( localCoNoDCargo.getToaCd().equals(
        "TP75") )
      {
        formattedText.append(
        getEdgCmpasIncome(
          new StringBuffer(),
          (EdEligCmpasBudgetCargo)localCoNoDCargo.getEdgIncomeBudget()));
      }
      else if( localCoNoDCargo.getToaCd().equals(
        "TP69") )
      {
        formattedText.append(
        getEdgTlcIncome(
          new StringBuffer(),
          (EdEligTlcBudgetCargo)localCoNoDCargo.getEdgIncomeBudget()));
      }
      else if( localCoNoDCargo.getToaCd().equals(
        "TP86") )
      {
        formattedText.append(
        getEdgIhfspIncome(
          new StringBuffer(),
          (EdEligIhfsBudgetCargo)localCoNoDCargo.getEdgIncomeBudget(),
          localCoNoDCargo));
      }
      else
      {
        formattedText.append(
          getEdgCcadIncome(
            new StringBuffer(),
            (EdEligCcadBudgetCargo)localCoNoDCargo.getEdgIncomeBudget(),
            localCoNoDCargo));
      }
    }
    else if( programCd.equals("ME") )
    {
      formattedText.append(
        getEdgMeMcIncome(
          new StringBuffer(),
          (EdEligMeBudgetCargo)localCoNoDCargo.getEdgIncomeBudget(),
          localCoNoDCargo));
    }
    else if( programCd.equals("FS") )
    {
      formattedText.append(
        getEdgFsIncome(
          new StringBuffer(),
          (EdEligFsBudgetCargo)localCoNoDCargo.getEdgIncomeBudget(),
          localCoNoDCargo));
    }
    else if( localCoNoDCargo.getProgramCd().equals(
      "MA") )
    {
      toaCd = localCoNoDCargo.getToaCd();
      if( !toaCd.equals("TP08") )
        formattedText.append(
        getEdgMaIncome(
          new StringBuffer(),
          (EdEligFmaBudgetCargo)localCoNoDCargo.getEdgIncomeBudget(),
          localCoNoDCargo));
      else
        formattedText.append(
        getEdgTfIncome(
          new StringBuffer(),
          (EdEligTanfBudgetCargo)localCoNoDCargo.getEdgIncomeBudget(),
          localCoNoDCargo));
    }
    else if( localCoNoDCargo.getProgramCd().equals(
      "TF") )
    {
      toaCd = localCoNoDCargo.getToaCd();
      if( toaCd.equals("TP60") )
        formattedText.append(
        getEdgOtgpTfIncome(
          new StringBuffer(),
          (EdEligOtgpBudgetCargo)localCoNoDCargo.getEdgIncomeBudget(),
          localCoNoDCargo));
      else
        formattedText.append(
        getEdgTfIncome(
          new StringBuffer(),
          (EdEligTanfBudgetCargo)localCoNoDCargo.getEdgIncomeBudget(),
          localCoNoDCargo));
    }
    return formattedText;
  }

  private StringBuffer getEdgCmpasIncome(
    StringBuffer formattedText,
    EdEligCmpasBudgetCargo edEligCmpasBudgetCargo)
  {
    // Three rows without a result row: total income shown as countable gross, net countable income
    // and the income limit. The budget must not be null.
    double cntblGrossIncomeAmount = edEligCmpasBudgetCargo.getTotIncAmt();
    double cntblNetIncomeAmount = edEligCmpasBudgetCargo.getNetCntblIncAmt();
    double netIncomeLimitAmount = edEligCmpasBudgetCargo.getIncLimitAmt();

    String cntblGrossIncome = FormatDocument.formatAmount(cntblGrossIncomeAmount).trim();
    String cntbleNetIncome = FormatDocument.formatAmount(cntblNetIncomeAmount).trim();
    String netIncomeLimit = FormatDocument.formatAmount(netIncomeLimitAmount).trim();

    formattedText.append(
      getDynamicTabular2Text() + getTotalCountableGrossIncomeLabel() +
      "\u00a7" + cntblGrossIncome + "\u00a4");
    formattedText.append(
      getDynamicTabular2Text() + getTotalCountableNetIncomeLabel() +
      "\u00a7" + cntbleNetIncome + "\u00a4");
    formattedText.append(
      getDynamicTabular2Text() + getNetIncomeLimitLabel() +
      "\u00a7" + netIncomeLimit + "\u00a4");

    formattedText.append(getDynamicTextnormalLocal() +  getBlankLineText() + "\u00a4");

    return formattedText;

  }//End of method getEdgCmpasIncome

  private StringBuffer getEdgTlcIncome(
    StringBuffer formattedText,
    EdEligTlcBudgetCargo edEligTlcBudgetCargo)
  {
    // Shows total countable expenses against the expense limit instead of income rows. The budget
    // must not be null.
    double totalExpenseAmount = edEligTlcBudgetCargo.getTotCntblExpAmt();
    double expenseLimitAmount = edEligTlcBudgetCargo.getExpLimitAmt();

    String totalExpense = FormatDocument.formatAmount(totalExpenseAmount).trim();
    String expenseLimit = FormatDocument.formatAmount(expenseLimitAmount).trim();

    formattedText.append(
      getDynamicTabular2Text() + getTotalExpenseLabel() +
      "\u00a7" + totalExpense + "\u00a4");

    formattedText.append(
      getDynamicTabular2Text() + getExpenseLimitLabel() +
      "\u00a7" + expenseLimit + "\u00a4");

    formattedText.append(getDynamicTextnormalLocal() +  getBlankLineText() + "\u00a4");

    return formattedText;

  }//End of method getEdgTlcIncome

  private StringBuffer getEdgIhfspIncome(
    StringBuffer formattedText,
    EdEligIhfsBudgetCargo edEligIhfsBudgetCargo,
    CoNoDCargo localCoNoDCargo)
  {
    // The net row prints the same formatted total as the gross row, and the limit is the SMI level
    // amount. The result always uses the base EDRESULT description, whatever the notice language.
    double cntblGrossIncomeAmount = edEligIhfsBudgetCargo.getTotIncAmt();
    double netIncomeLimitAmount = edEligIhfsBudgetCargo.getSmiLevelAmt();
    String incomeResult = edEligIhfsBudgetCargo.getIncTestRsltCd();

    String cntblGrossIncome = FormatDocument.formatAmount(cntblGrossIncomeAmount).trim();
    String cntbleNetIncome = cntblGrossIncome;
    String netIncomeLimit = FormatDocument.formatAmount(netIncomeLimitAmount).trim();

    try
    {
      incomeResult = ReferenceTableAccess.getRefDescription(
        incomeResult, "EDRESULT");
    }
    catch(NoDataFoundException e)
    {
      CoDebugger.debugException("No Data found for incomeResult = " + incomeResult + " for traceId = " + localCoNoDCargo.getEdgTraceId(),e);
    }

    formattedText.append(
      getDynamicTabular2Text() + getTotalCountableGrossIncomeLabel() +
      "\u00a7" + cntblGrossIncome + "\u00a4");

    formattedText.append(
      getDynamicTabular2Text() + getTotalCountableNetIncomeLabel() +
      "\u00a7" + cntbleNetIncome + "\u00a4");

    formattedText.append(
      getDynamicTabular2Text() + getNetIncomeLimitLabel() +
      "\u00a7" + netIncomeLimit + "\u00a4");

    formattedText.append(
      getDynamicTabular2Text() + getNetIncomeResultLabel() +
      "\u00a7" + incomeResult + "\u00a4");

    formattedText.append(getDynamicTextnormalLocal() +  getBlankLineText() + "\u00a4");

    return formattedText;

  }//End of method getEdgIhfspIncome

  private StringBuffer getEdgCcadIncome(
    StringBuffer formattedText,
    EdEligCcadBudgetCargo edEligCcadBudgetCargo,
    CoNoDCargo localCoNoDCargo)
  {
    // Gross is earned plus unearned: 1200.00 and 300.00 give 1500.00 before formatting. The result
    // uses the base EDRESULT description.
    double cntblGrossIncomeAmount = edEligCcadBudgetCargo.getGrsErnIncAmt() +
      edEligCcadBudgetCargo.getGrsUnIncAmt();
    double cntblNetIncomeAmount = edEligCcadBudgetCargo.getNetCntblIncAmt();
    double netIncomeLimitAmount = edEligCcadBudgetCargo.getIncLimitAmt();
    String incomeResult = edEligCcadBudgetCargo.getIncTestRsltCd();

    String cntblGrossIncome = FormatDocument.formatAmount(cntblGrossIncomeAmount).trim();
    String cntbleNetIncome = FormatDocument.formatAmount(cntblNetIncomeAmount).trim();
    String netIncomeLimit = FormatDocument.formatAmount(netIncomeLimitAmount).trim();
    try
    {
      incomeResult = ReferenceTableAccess.getRefDescription(
        incomeResult, "EDRESULT");
    }
    catch(NoDataFoundException e)
    {
      CoDebugger.debugException("No Data found for incomeResult = " + incomeResult + " for traceId = " + localCoNoDCargo.getEdgTraceId() ,e);
    }

    formattedText.append(
      getDynamicTabular2Text() + getTotalCountableGrossIncomeLabel() +
      "\u00a7" + cntblGrossIncome + "\u00a4");

    formattedText.append(
      getDynamicTabular2Text() + getTotalCountableNetIncomeLabel() +
      "\u00a7" + cntbleNetIncome + "\u00a4");

    formattedText.append(
      getDynamicTabular2Text() + getNetIncomeLimitLabel() +
      "\u00a7" + netIncomeLimit + "\u00a4");

    formattedText.append(
      getDynamicTabular2Text() + getNetIncomeResultLabel() +
      "\u00a7" + incomeResult + "\u00a4");

    formattedText.append(getDynamicTextnormalLocal() +  getBlankLineText() + "\u00a4");

    return formattedText;

  }//End of method getEdgCcadIncome

    private StringBuffer getIndvIncome(StringBuffer formattedText, Object indvIncomeCargo, CoNoDCargo localCoNoDCargo, String individualName) {
        // One row with three cells: name, gross earned and gross unearned. The cast follows the
        // same program and toa rules as associateIndvIncome, with MA TP08 and TF using the TANF
        // individual budget. Other programs print zero amounts, and a null cargo prints nothing.
        double grsUnEarnedIncomeAmount = 0.0;
        double grsEarnedIncomeAmount = 0.0;
        String grsUnEarnedIncome = null;
        String grsEarnedIncome = null;
        String programCd = localCoNoDCargo.getProgramCd();
        String toaCd = null;

        if (indvIncomeCargo == null) {
            return formattedText;
        }
        if (programCd.equals("CC")) {
            grsUnEarnedIncomeAmount = ((EdIndvCcadBudgetCargo) indvIncomeCargo).getGrsUnIncAmt();
            grsEarnedIncomeAmount = ((EdIndvCcadBudgetCargo) indvIncomeCargo).getGrsErnIncAmt();
        } else if (programCd.equals("ME")) {
            grsUnEarnedIncomeAmount = ((EdIndvMeBudgetCargo) indvIncomeCargo).getGrsUnIncAmt();
            grsEarnedIncomeAmount = ((EdIndvMeBudgetCargo) indvIncomeCargo).getGrsErnIncAmt();
        } else if (programCd.equals("FS")) {
            grsUnEarnedIncomeAmount = ((EdIndvFsBudgetCargo) indvIncomeCargo).getGrsUnIncAmt();
            grsEarnedIncomeAmount = ((EdIndvFsBudgetCargo) indvIncomeCargo).getGrsErnIncAmt();
        } else if (localCoNoDCargo.getProgramCd().equals("MA")) {
            toaCd = localCoNoDCargo.getToaCd();

            if (!toaCd.equals("TP08")) {
                grsUnEarnedIncomeAmount = ((EdIndvFmaBudgetCargo) indvIncomeCargo).getGrsUnIncAmt();
                grsEarnedIncomeAmount = ((EdIndvFmaBudgetCargo) indvIncomeCargo).getGrsErnIncAmt();
            } else {
                grsUnEarnedIncomeAmount = ((EdIndvTanfBudgetCargo) indvIncomeCargo).getGrsUnIncAmt();
                grsEarnedIncomeAmount = ((EdIndvTanfBudgetCargo) indvIncomeCargo).getGrsErnIncAmt();
            }
        } else if (localCoNoDCargo.getProgramCd().equals("TF")) {
            grsUnEarnedIncomeAmount = ((EdIndvTanfBudgetCargo) indvIncomeCargo).getGrsUnIncAmt();
            grsEarnedIncomeAmount = ((EdIndvTanfBudgetCargo) indvIncomeCargo).getGrsErnIncAmt();
        }
        grsUnEarnedIncome = FormatDocument.formatAmount(grsUnEarnedIncomeAmount).trim();
        grsEarnedIncome = FormatDocument.formatAmount(grsEarnedIncomeAmount).trim();
        formattedText.append(getDynamicTabular33Text() + individualName + "\u00a7" + grsEarnedIncome + "\u00a7" + grsUnEarnedIncome + "\u00a4");

        return formattedText;
    }

    private StringBuffer getIndvResource(StringBuffer formattedText, EdIndvRscBudgetCargo localEdIndvRscBudgetCargo, String individualName) {
        // One row per resource type with an amount above zero, in fixed order from burial to
        // other, each with the name, type label and amount. The total countable amount counts
        // toward printData but gets no row. When no amount is positive, a blank line and " None "
        // are printed.
        if (localEdIndvRscBudgetCargo == null) {
            return formattedText;
        }
        double amount = 0.0;
        int printData = 0;
        String tempAmount = null;

        amount = localEdIndvRscBudgetCargo.getBurialRscAmt();
        if (amount > 0.00) {
            printData = 1;
            tempAmount = FormatDocument.formatAmount(amount);
            formattedText.append(getDynamicTabular35Text() + individualName + "\u00a7" + getBurialLabel() + "\u00a7" + tempAmount + "\u00a4");
        }
        amount = localEdIndvRscBudgetCargo.getLiqRscAmt();
        if (amount > 0.00) {
            printData = 1;
            tempAmount = FormatDocument.formatAmount(amount);
            formattedText.append(getDynamicTabular35Text() + individualName + "\u00a7" + getLiquidLabel() + "\u00a7" + tempAmount + "\u00a4");
        }
        amount = localEdIndvRscBudgetCargo.getLumpSumRscAmt();
        if (amount > 0.00) {
            printData = 1;
            tempAmount = FormatDocument.formatAmount(amount);
            formattedText.append(getDynamicTabular35Text() + individualName + "\u00a7" + getLumpsumLabel() + "\u00a7" + tempAmount + "\u00a4");
        }
        amount = localEdIndvRscBudgetCargo.getPersPropRscAmt();
        if (amount > 0.00) {
            printData = 1;
            tempAmount = FormatDocument.formatAmount(amount);
            formattedText.append(getDynamicTabular35Text() + individualName + "\u00a7" + getPropertyLabel() + "\u00a7" + tempAmount + "\u00a4");
        }
        amount = localEdIndvRscBudgetCargo.getRealPropRscAmt();
        if (amount > 0.00) {
            printData = 1;
            tempAmount = FormatDocument.formatAmount(amount);
            formattedText.append(getDynamicTabular35Text() + individualName + "\u00a7" + getRealLabel() + "\u00a7" + tempAmount + "\u00a4");
        }
        amount = localEdIndvRscBudgetCargo.getTrustRscAmt();
        if (amount > 0.00) {
            printData = 1;
            tempAmount = FormatDocument.formatAmount(amount);
            formattedText.append(getDynamicTabular35Text() + individualName + "\u00a7" + getTrustLabel() + "\u00a7" + tempAmount + "\u00a4");
        }
        amount = localEdIndvRscBudgetCargo.getVehRscAmt();
        if (amount > 0.00) {
            printData = 1;
            tempAmount = FormatDocument.formatAmount(amount);
            formattedText.append(getDynamicTabular35Text() + individualName + "\u00a7" + getVehicleLabel() + "\u00a7" + tempAmount + "\u00a4");
        }
        amount = localEdIndvRscBudgetCargo.getLifeInsRscAmt();
        if (amount > 0.00) {
            printData = 1;
            tempAmount = FormatDocument.formatAmount(amount);
            formattedText.append(getDynamicTabular35Text() + individualName + "\u00a7" + getLifeInsuranceLabel() + "\u00a7" + tempAmount + "\u00a4");
        }
        amount = localEdIndvRscBudgetCargo.getLiveStockRscAmt();
        if (amount > 0.00) {
            printData = 1;
            tempAmount = FormatDocument.formatAmount(amount);
            formattedText.append(getDynamicTabular35Text() + individualName + "\u00a7" + getLivestockLabel() + "\u00a7" + tempAmount + "\u00a4");
        }
        amount = localEdIndvRscBudgetCargo.getMineralRightsRscAmt();
        if (amount > 0.00) {
            printData = 1;
            tempAmount = FormatDocument.formatAmount(amount);
            formattedText.append(getDynamicTabular35Text() + individualName + "\u00a7" + getMineralRightsLabel() + "\u00a7" + tempAmount + "\u00a4");
        }
        amount = localEdIndvRscBudgetCargo.getOtherRscAmt();
        if (amount > 0.00) {
            printData = 1;
            tempAmount = FormatDocument.formatAmount(amount);
            formattedText.append(getDynamicTabular35Text() + individualName + "\u00a7" + getOtherLabel() + "\u00a7" + tempAmount + "\u00a4");
        }
        amount = localEdIndvRscBudgetCargo.getTotalCntblRscAmt();
        if (amount > 0.00) {
            printData = 1;
            tempAmount = FormatDocument.formatAmount(amount);
        }

        if (printData == 0) {
            formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
            formattedText.append(getDynamicTextnormalLocal() + " None " + "\u00a4");
        }
        return formattedText;
    }

    private StringBuffer getEdgMeMcIncome(StringBuffer formattedText, EdEligMeBudgetCargo edEligMeBudgetCargo, CoNoDCargo localCoNoDCargo) {
        double cntblGrossIncomeAmount = 0.0;
        double cntblNetIncomeAmount = 0.0;
        double netIncomeLimitAmount = 0.0;
        String incomeResult = null;
        String cntblGrossIncome = null;
        String cntblNetIncome = null;
        String netIncomeLimit = null;

        // Gross is earned plus unearned, as in the CCAD builder. The budget must not be null, and
        // the result uses the base EDRESULT description.
        cntblGrossIncomeAmount = edEligMeBudgetCargo.getGrsErnIncAmt() + edEligMeBudgetCargo.getGrsUnIncAmt();
        cntblNetIncomeAmount = edEligMeBudgetCargo.getNetCntblIncAmt();
        netIncomeLimitAmount = edEligMeBudgetCargo.getIncLimitAmt();
        incomeResult = edEligMeBudgetCargo.getIncTestRsltCd();
        cntblGrossIncome = FormatDocument.formatAmount(cntblGrossIncomeAmount).trim();
        cntblNetIncome = FormatDocument.formatAmount(cntblNetIncomeAmount).trim();
        netIncomeLimit = FormatDocument.formatAmount(netIncomeLimitAmount).trim();
        try {
            incomeResult = ReferenceTableAccess.getRefDescription(incomeResult, "EDRESULT");
        } catch (NoDataFoundException e) {
            CoDebugger.debugException("No Data found for incomeResult = " + incomeResult + " for traceId = " + localCoNoDCargo.getEdgTraceId(), e);
        }
        formattedText.append(getDynamicTabular2Text() + getTotalCountableGrossIncomeLabel() + "\u00a7" + cntblGrossIncome + "\u00a4");
        formattedText.append(getDynamicTabular2Text() + getTotalCountableNetIncomeLabel() + "\u00a7" + cntblNetIncome + "\u00a4");
        formattedText.append(getDynamicTabular2Text() + getNetIncomeLimitLabel() + "\u00a7" + netIncomeLimit + "\u00a4");
        formattedText.append(getDynamicTabular2Text() + getNetIncomeResultLabel() + "\u00a7" + incomeResult + "\u00a4");
        formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
        return formattedText;
    }

    public static Map getCoProgramDescription() {
        return coProgramDescription;
    }

    public static void setCoProgramDescription(Map coProgramDescriptionMap) {
        // Static: the map is replaced for every instance at once.
        coProgramDescription = coProgramDescriptionMap;
    }

    private CoNoDCargo associateEdgIncome(VRpEligDetailsCargo vRpEligDetailsCargo, CoNoDCargo localCoNoDCargo,
                                          CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong, boolean isTexasWorks) throws CoException {

        // Reads the group income budget for the row's trace id and stores its first row on the
        // CoNoDCargo. CC budgets depend on toa (TP69, TP75, TP86, else CCAD) and, like ME, are
        // stored only when setAndGetIsEdgIncomePresent returns true. FS, MA and TF store the first
        // row or null without marking income present. getEdgIncomeText later reads the
        // CoNoDCargo's toa, which setEdgSpecifications copies from this same row.
        String programCd = vRpEligDetailsCargo.getProgramCd();
        String toaCd = vRpEligDetailsCargo.getTypeOfAssistanceCd();
        Object result = null;

        if (toaCd.equals("TP69") && programCd.equals("CC")) {
            result = coDAOServices.getEdgTlcBudget(vRpEligDetailsCargo.getT1CaseNum(), vRpEligDetailsCargo.getT1EdgTraceId());
            if (setAndGetIsEdgIncomePresent((EdEligTlcBudgetCargo[]) result, localCoNoDCargo, coNodEdgSpecificCargo, edgLong, isTexasWorks)) {
                localCoNoDCargo.setEdgIncomeBudget(((EdEligTlcBudgetCargo[]) result)[0]);
            }
        } else if (toaCd.equals("TP75") && programCd.equals("CC")) {
            result = coDAOServices.getEdgCmpasBudget(vRpEligDetailsCargo.getT1CaseNum(), vRpEligDetailsCargo.getT1EdgTraceId());
            if (setAndGetIsEdgIncomePresent((EdEligCmpasBudgetCargo[]) result, localCoNoDCargo, coNodEdgSpecificCargo, edgLong, isTexasWorks)) {
                localCoNoDCargo.setEdgIncomeBudget(((EdEligCmpasBudgetCargo[]) result)[0]);
            }
        } else if (toaCd.equals("TP86") && programCd.equals("CC")) {
            result = coDAOServices.getEdgIhfsBudget(vRpEligDetailsCargo.getT1CaseNum(), vRpEligDetailsCargo.getT1EdgTraceId());
            if (setAndGetIsEdgIncomePresent((EdEligIhfsBudgetCargo[]) result, localCoNoDCargo, coNodEdgSpecificCargo, edgLong, isTexasWorks)) {
                localCoNoDCargo.setEdgIncomeBudget(((EdEligIhfsBudgetCargo[]) result)[0]);
            }
        } else if (!toaCd.equals("TP69") && !toaCd.equals("TP75") && !toaCd.equals("TP86") && programCd.equals("CC")) {
            result = coDAOServices.getEdgCcadBudget(vRpEligDetailsCargo.getT1CaseNum(), vRpEligDetailsCargo.getT1EdgTraceId());
            if (setAndGetIsEdgIncomePresent((EdEligCcadBudgetCargo[]) result, localCoNoDCargo, coNodEdgSpecificCargo, edgLong, isTexasWorks)) {
                localCoNoDCargo.setEdgIncomeBudget(((EdEligCcadBudgetCargo[]) result)[0]);
            }
        } else if (programCd.equals("ME")) {
            result = coDAOServices.getEdgMEMCBudget(vRpEligDetailsCargo.getT1CaseNum(), vRpEligDetailsCargo.getT1EdgTraceId());
            if (setAndGetIsEdgIncomePresent((EdEligMeBudgetCargo[]) result, localCoNoDCargo, coNodEdgSpecificCargo, edgLong, isTexasWorks)) {
                localCoNoDCargo.setEdgIncomeBudget(((EdEligMeBudgetCargo[]) result)[0]);
            }
        } else if (programCd.equals("FS")) {
            result = coDAOServices.getEdgFSBudget(vRpEligDetailsCargo.getT1CaseNum(), vRpEligDetailsCargo.getT1EdgTraceId());
            localCoNoDCargo.setEdgIncomeBudget((result != null) && (((EdEligFsBudgetCargo[]) result).length != 0) ? ((EdEligFsBudgetCargo[]) result)[0] : null);
        } else if (programCd.equals("MA")) {
            if (!toaCd.equals("TP08")) {
                result = coDAOServices.getEdgMABudget(vRpEligDetailsCargo.getT1CaseNum(), vRpEligDetailsCargo.getT1EdgTraceId());
                localCoNoDCargo.setEdgIncomeBudget((result != null) && (((EdEligFmaBudgetCargo[]) result).length != 0) ? ((EdEligFmaBudgetCargo[]) result)[0] : null);
            } else {
                result = coDAOServices.getEdgTFBudget(vRpEligDetailsCargo.getT1CaseNum(), vRpEligDetailsCargo.getT1EdgTraceId());
                localCoNoDCargo.setEdgIncomeBudget((result != null) && (((EdEligTanfBudgetCargo[]) result).length != 0) ? ((EdEligTanfBudgetCargo[]) result)[0] : null);

            }
        }
        // TF is checked in a separate if. It cannot match the chain above, which covers only CC,
        // ME, FS and MA.
        if (programCd.equals("TF")) {
            if (toaCd.equals("TP60")) {
                result = coDAOServices.getEdgOTGPTFBudget(vRpEligDetailsCargo.getT1CaseNum(), vRpEligDetailsCargo.getT1EdgTraceId());
                localCoNoDCargo.setEdgIncomeBudget(result != null && (((EdEligOtgpBudgetCargo[]) result).length != 0) ? ((EdEligOtgpBudgetCargo[]) result)[0] : null);
            } else {
                result = coDAOServices.getEdgTFBudget(vRpEligDetailsCargo.getT1CaseNum(), vRpEligDetailsCargo.getT1EdgTraceId());
                localCoNoDCargo.setEdgIncomeBudget(result != null && (((EdEligTanfBudgetCargo[]) result).length != 0) ? ((EdEligTanfBudgetCargo[]) result)[0] : null);
            }
        }
        return localCoNoDCargo;
    }



    /**
     * @parm: vRpEligDetailsCargo - eligibility details of the individual (program, case, trace id)
     * @parm: localCoNoDCargo - NoD container of the group
     * @parm: coNodEdgSpecificCargo - group specific data, holds the list of individuals whose income is counted
     * @parm: edgLong - key of the group specific cargo
     * @desc: looks up the individual's income budget for the program and stores the first record
     * in the individual cargo. An individual already in the income counted list is skipped.
     */
    private CoNoDCargo associateIndvIncome(VRpEligDetailsCargo vRpEligDetailsCargo, CoNoDCargo localCoNoDCargo,
                                           CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong)
            throws CoException {


        Object result[] = null;
        String programCd = vRpEligDetailsCargo.getProgramCd();
        String toaCd = null;


        long indvId = vRpEligDetailsCargo.getIndvId();
        ArrayList incomeCountedIndividualsList =
                coNodEdgSpecificCargo.getIncomeCountedIndividualsList();

        if (incomeCountedIndividualsList == null) {
            incomeCountedIndividualsList = new ArrayList();
        }

        // An individual already counted for this edg returns here without a lookup. CoNoDCargos of
        // later trace ids on the same edg therefore get no income budget for that individual.
        if (incomeCountedIndividualsList.contains(new Long(indvId))) {
            return localCoNoDCargo;
        }

        //the budget query depends on the program
        if (programCd.equals("CC")) {
            result = coDAOServices.getEdIndvCcadBudget(vRpEligDetailsCargo.getT1CaseNum(),
                    vRpEligDetailsCargo.getT1EdgTraceId(),
                    indvId);
        } else if (programCd.equals("ME")) {
            result = coDAOServices.getIndvMeMcBudget(vRpEligDetailsCargo.getT1CaseNum(),
                    vRpEligDetailsCargo.getT1EdgTraceId(),
                    indvId);
        } else if (programCd.equals("FS")) {
            result = coDAOServices.getEdIndvFSBudget(vRpEligDetailsCargo.getT1CaseNum(),
                    vRpEligDetailsCargo.getT1EdgTraceId(),
                    indvId);
        } else if (programCd.equals("MA")) {
            //for MA the type of assistance decides the budget
            toaCd = localCoNoDCargo.getToaCd();
            if (!toaCd.equals("TP08")) {
                result = coDAOServices.getEdIndvMABudget(vRpEligDetailsCargo.getT1CaseNum(),
                        vRpEligDetailsCargo.getT1EdgTraceId(),
                        indvId);
            } else {
                result = coDAOServices.getEdIndvTFBudget(vRpEligDetailsCargo.getT1CaseNum(),
                        vRpEligDetailsCargo.getT1EdgTraceId(),
                        indvId);
            }

        } else if (programCd.equals("TF")) {
            result = coDAOServices.getEdIndvTFBudget(vRpEligDetailsCargo.getT1CaseNum(),
                    vRpEligDetailsCargo.getT1EdgTraceId(),
                    indvId);
        }

        CoNodIndividualCargo localNodIndividualCargo = null;
        CoNodHeaderCargo localNodHeaderCargo = null;


        //retrieve from local Map in CoNoDCargo
        localNodIndividualCargo = getCoNodIndividualCargo(localCoNoDCargo, indvId);
        if (result != null && result.length != 0) {

            //first income found in the group also switches on the individual income header
            if (!localCoNoDCargo.getIsAnyIndividualIncomePresent()) {
                localCoNoDCargo.setIsAnyIndividualIncomePresent(true);
                localNodHeaderCargo = coNodEdgSpecificCargo.getCoNodHeaderCargo();
                if (!localNodHeaderCargo.getIsIndividualIncomeHeaderRequired()) {
                    localNodHeaderCargo.setIsIndividualIncomeHeaderRequired(true);
                    coNodEdgSpecificCargo.setCoNodHeaderCargo(localNodHeaderCargo);
                    setEdgSpecificCargoToMap(edgLong, coNodEdgSpecificCargo);
                }

                CoDebugger.debugInformation(
                        "Individual with Income for traceId = " + localCoNoDCargo.getEdgTraceId());

            }

            //generic budget cargo, its type depends on the program
            localNodIndividualCargo.setIncomeBudgetCargo(result[0]);
            localNodIndividualCargo.setIsIncomePresent(true);


        }

        // The individual cargo is saved back in every case, so an individual without income still
        // appears in the CoNoDCargo's map.
        setCoNodIndividualCargo(localCoNoDCargo, localNodIndividualCargo, new Long(indvId));


        //TF individuals are counted even without a budget record
        if (programCd.equals("TF")) {
            if (!incomeCountedIndividualsList.contains(new Long(indvId))) {
                incomeCountedIndividualsList.add(new Long(indvId));
            }
        } else {

            if (result != null && result.length != 0 &&
                    !incomeCountedIndividualsList.contains(new Long(indvId))) {
                incomeCountedIndividualsList.add(new Long(indvId));
            }
        }
        // For programs other than TF, only individuals with an income row join the counted list.
        // getIncomeCountedIndividuals prints the names from this list.
        coNodEdgSpecificCargo.setIncomeCountedIndividualsList(incomeCountedIndividualsList);

        return localCoNoDCargo;
    }



    /**
     * @param vRpEligDetailsCargo - eligibility details of the individual
     * @param localCoNoDCargo     - NoD Container for each group
     * @throws CoException
     * @desc: associates tile, copay and, for CC, priority status details of group C individuals
     *        in the CC or ME program.
     */
    protected void setIndvLtcServiceCopayDtls(VRpEligDetailsCargo vRpEligDetailsCargo,
                                              CoTfCargo localCoNoDCargo)
            throws CoException {
        if (vRpEligDetailsCargo.getGroupInd() != 'C')
            return;

        String programCd = vRpEligDetailsCargo.getProgramCd();

        if (!programCd.equals("CC")
                && !programCd.equals("ME"))
            return;

        // Tile, then copay, then priority status for CC. Each step saves the individual cargo
        // itself.
        associateIndvTileDtls(vRpEligDetailsCargo, localCoNoDCargo);
        associateIndvCopay(vRpEligDetailsCargo, localCoNoDCargo);
        if (vRpEligDetailsCargo.getProgramCd().equals("CC"))
            associateIndvPriorityStatus(vRpEligDetailsCargo.getPriorityStatusSw(),
                    new Long(vRpEligDetailsCargo.getIndvId()), localCoNoDCargo);


    }

    /**
     * @param vRpEligDetailsCargo
     * @param localCoNoDCargo
     * @throws CoException
     * @desc: associates the tile service details of a CC or ME individual whose type of assistance
     *        is in the tile list. Nothing is set when no tile is found.
     */
    private void associateIndvTileDtls(VRpEligDetailsCargo vRpEligDetailsCargo,
                                       CoTfCargo localCoNoDCargo)
            throws CoException {
        if (!vRpEligDetailsCargo.getProgramCd().equals("CC") && !vRpEligDetailsCargo.getProgramCd().equals("ME"))
            return;

        if (!AValidationDocs.ispToas.contains(vRpEligDetailsCargo.getTypeOfAssistanceCd()))
            return;


        EdIndvServiceDtlsCargo result[] = null;
        // A DAO error counts as no tile: it is logged and nothing is set. A returned array is read
        // at index 0, so it must not be empty.
        try {
            result = coDAOServices.getEdIndvServices(vRpEligDetailsCargo, "TL", "AP");
        } catch (CoException ce) {
            CoDebugger.debugWarning("coDAOServices.getEdIndvServices() resulted in tile not found for TraceId = " +
                    vRpEligDetailsCargo.getT1EdgTraceId() +
                    ", IndvId = " + vRpEligDetailsCargo.getIndvId());
            return;
        }

        setTileDtlsForIndvId(result[0], localCoNoDCargo);
        CoDebugger.debugInformation("associateIndvTileDtls() done for TraceId = " +
                vRpEligDetailsCargo.getT1EdgTraceId() +
                ", IndvId = " + vRpEligDetailsCargo.getIndvId());


    }

    /**
     * @parm: edIndvServiceDtlsCargo service details of the individual, received
     * from server using DAO
     * @param localCoNoDCargo
     * @desc: sets tile amount, tile value and pay month in the individual cargo
     */

    private void setTileDtlsForIndvId(EdIndvServiceDtlsCargo edIndvServiceDtlsCargo,
                                      CoTfCargo localCoNoDCargo)
            throws CoException {
        CoNodIndividualCargo localNodIndividualCargo = null;
        // The individual is found by the service row's id. The pay month is copied from the
        // container, so tile details read as belonging to that pay month.
        localNodIndividualCargo = getCoNodIndividualCargo(localCoNoDCargo, edIndvServiceDtlsCargo.getIndvId());
        localNodIndividualCargo.setTileAmount(edIndvServiceDtlsCargo.getTileAmt());
        localNodIndividualCargo.setTileValue(edIndvServiceDtlsCargo.getTileValue());
        localNodIndividualCargo.setPayMonth(localCoNoDCargo.getPayMonth());

        setCoNodIndividualCargo(localCoNoDCargo, localNodIndividualCargo, new Long(edIndvServiceDtlsCargo.getIndvId()));

    }


    /**
     * @param vRpEligDetailsCargo - eligibility details of the individual
     * @param localCoNoDCargo     - NoD container of the group
     * @throws CoException
     * @desc: sets the copay details of a CC or ME individual whose type of assistance is in the copay list
     */

    private void associateIndvCopay(VRpEligDetailsCargo vRpEligDetailsCargo, CoTfCargo localCoNoDCargo)
            throws CoException {
        if (!vRpEligDetailsCargo.getProgramCd().equals("CC") && !vRpEligDetailsCargo.getProgramCd().equals("ME"))
            return;

        if (!AValidationDocs.copayToas.contains(vRpEligDetailsCargo.getTypeOfAssistanceCd()))
            return;


        setIndividualCopay(vRpEligDetailsCargo, localCoNoDCargo);
        CoDebugger.debugInformation("setIndividualCopay() done for TraceId = " +
                vRpEligDetailsCargo.getT1EdgTraceId() +
                ", IndvId = " + vRpEligDetailsCargo.getIndvId());
    }


    /**
     * @param vRpEligDetailsCargo
     * @throws CoException
     * @desc: sets room and board amount, copay amount, copay category and pay month
     * in the individual cargo inside the local NoD container
     */

    private void setIndividualCopay(VRpEligDetailsCargo vRpEligDetailsCargo, CoTfCargo localCoNoDCargo)
            throws CoException {
        CoNodIndividualCargo localNodIndividualCargo = null;
        localNodIndividualCargo = getCoNodIndividualCargo(localCoNoDCargo, vRpEligDetailsCargo.getIndvId());

        EdEligLtcCopayBudgetCargo result[] = null;

        //a missing copay budget is not an error, room and board then defaults to zero
        try {
            // Reads the copay budget by the T2 trace id, while most lookups here use T1. A
            // CoException is logged and the room and board amount falls back to 0.0.
            result = coDAOServices.getLtcCopayBudgetDetails(vRpEligDetailsCargo.getT1CaseNum(),
                    vRpEligDetailsCargo.getT2EdgTraceId());
        } catch (CoException ce) {
            CoDebugger.debugException("No data in ED_ELIG_COPAY_DETAILS --- Proceed", ce);
        }

        if (result != null && result.length > 0) {
            localNodIndividualCargo.setRoomBoardAmount(result[0].getClientRbAmt());
        } else
            localNodIndividualCargo.setRoomBoardAmount(0.0d);


        // The copay amount comes from the row and the category from getCopayCategory on the
        // container.
        localNodIndividualCargo.setCopayAmount(vRpEligDetailsCargo.getT1CopayAmt());
        localNodIndividualCargo.setCopayCategory(getCopayCategory(localCoNoDCargo));
        localNodIndividualCargo.setPayMonth(localCoNoDCargo.getPayMonth());

        setCoNodIndividualCargo(localCoNoDCargo, localNodIndividualCargo, new Long(vRpEligDetailsCargo.getIndvId()));
    }


    /**
     * @param priorityStatusSw
     * @param localIndvIDLong
     * @param localCoNoDCargo
     * @desc: 1 for Priority, 2 for Standard
     */
    private void associateIndvPriorityStatus(char priorityStatusSw, Long localIndvIDLong,
                                             CoTfCargo localCoNoDCargo) {
        // Only 'Y' or 'y' give "1"; any other switch, including a blank, gives "2".
        String coPriority = "2";
        if (priorityStatusSw == 'Y' ||
                priorityStatusSw == 'y')
            coPriority = "1";

        CoNodIndividualCargo localNodIndividualCargo = null;
        localNodIndividualCargo = getCoNodIndividualCargo(localCoNoDCargo, localIndvIDLong);
        localNodIndividualCargo.setPriorityStatusCd(coPriority);
        setCoNodIndividualCargo(localCoNoDCargo, localNodIndividualCargo, localIndvIDLong);
        CoDebugger.debugInformation("associateIndvPriorityStatus() done for TraceId = " +
                localCoNoDCargo.getEdgTraceId() + ", IndvId = " + localIndvIDLong.longValue());

    }


    /**
     * @param edbcRunDate - EDBC run date
     * @param localCoNoDCargo
     * @param indvIdLong
     * @throws CoException
     * @desc: marks the pay month of the individual as current when it matches the month and year of the run date
     */

    protected void setIsCurrentMonth(Timestamp edbcRunDate, CoNoDCargo localCoNoDCargo, Long indvIdLong)
            throws CoException {

        //pay month is formatted as yyyyMM
        String payMonth = localCoNoDCargo.getPayMonth();
        CoNodIndividualCargo localNodIndividualCargo = null;

        localNodIndividualCargo = getCoNodIndividualCargo(localCoNoDCargo, indvIdLong);


        // payMonth must hold at least six characters: the year is parsed from positions 0 to 3 and
        // the month from 4 to 5. The individual cargo is saved back whether or not the flag was
        // set.
        PrintDate printEdbcRunDate = new PrintDate(edbcRunDate);
        int month = printEdbcRunDate.get(Calendar.MONTH);
        int year = printEdbcRunDate.get(Calendar.YEAR);

        if (month == Integer.parseInt(payMonth.substring(4, 6)) &&
                (year == Integer.parseInt(payMonth.substring(0, 4)))
                ) {
            localNodIndividualCargo.setIsPayMonthCurrent(true);
        }

        setCoNodIndividualCargo(localCoNoDCargo, localNodIndividualCargo, indvIdLong);
    }

    protected void setTextVariables() throws CoException {
    }

    public Map getCoNoDCargoMap() {
        return coNoDCargoMap;
    }

    public void setCoNoDCargoMap(Map coNoDCargoMap) {
        this.coNoDCargoMap = coNoDCargoMap;
    }


    /**
     * @param addGroupReasonsFor1029Text
     * @param reasonsList
     * @return true if the flag is already set or the list holds one of the 1029 group reasons
     */

    protected boolean checkGroupReasons1029(boolean addGroupReasonsFor1029Text,
                                            List reasonsList) {

        // Same accumulating pattern as checkIndvReasons1029, over its own three group codes. Long
        // entries are skipped.
        if (addGroupReasonsFor1029Text)
            return addGroupReasonsFor1029Text;

        int reasonsSize = reasonsList.size();
        String reasonCd = null;

        String[] groupReasonsFor1029 = {"EL5038",
                "EL5045",
                "EL5044"
        };
        Object obj = null;

        for (int i = 0; i < reasonsSize; i++) {
            obj = reasonsList.get(i);
            if (obj instanceof String) {
                reasonCd = (String) reasonsList.get(i);

                for (int rsn = 0; rsn < groupReasonsFor1029.length; rsn++) {
                    if (reasonCd.equals(groupReasonsFor1029[rsn])) {
                        addGroupReasonsFor1029Text = true;
                        break;
                    }
                }
            }
        }

        return addGroupReasonsFor1029Text;
    }

    /**
     * @return true if the flag is already set or the reason is a TF forfeiture non-cooperation PRA reason
     */
    protected boolean isTFForfeitureNonCoopPRAreason(boolean reasonExists,
                                                     String reasonCd) {
        // setIndvReasons calls it with false, so the result is just whether the code is one of the
        // fourteen listed.
        if (reasonExists)
            return reasonExists;


        String[] nonCoopPRAreasonsTFForfeiture = {"EL1206",
                "EL1007",
                "EL1009",
                "EL1010",
                "EL1006",
                "EL1020",
                "EL1036",
                "EL1037",
                "EL1038",
                "EL1039",
                "EL1017",
                "EL1018",
                "EL1019",
                "EL1008"
        };

        int reasonsSize = nonCoopPRAreasonsTFForfeiture.length;
        for (int rsn = 0; rsn < reasonsSize; rsn++) {
            if (reasonCd.equals(nonCoopPRAreasonsTFForfeiture[rsn])) {
                reasonExists = true;
                break;
            }
        }

        return reasonExists;
    }

    protected boolean checkGroupReasonsPRA(boolean addGroupReasonsForPRAText,
                                           List reasonsList) {

        // Accumulating check for the single code EL1205; Long entries are skipped.
        if (addGroupReasonsForPRAText)
            return addGroupReasonsForPRAText;

        int reasonsSize = reasonsList.size();
        String reasonCd = null;

        String[] groupReasonsForPRA = {"EL1205"
        };
        Object obj = null;

        for (int i = 0; i < reasonsSize; i++) {
            obj = reasonsList.get(i);
            if (obj instanceof String) {
                reasonCd = (String) reasonsList.get(i);

                for (int rsn = 0; rsn < groupReasonsForPRA.length; rsn++) {
                    if (reasonCd.equals(groupReasonsForPRA[rsn])) {
                        addGroupReasonsForPRAText = true;
                        break;
                    }
                }
            }
        }

        return addGroupReasonsForPRAText;
    }

    /**
     * PRA forfeiture change
     *
     * @param addGroupReasonsForfeiturePRAText
     * @param reasonsList
     * @return true if the flag is already set or the list holds the PRA forfeiture reason
     */

    protected boolean checkForfeitureReasonsPRA(boolean addGroupReasonsForfeiturePRAText,
                                                List reasonsList) {

        // Accumulating check for the single code EL3036; once true, the list is not scanned.
        if (addGroupReasonsForfeiturePRAText)
            return addGroupReasonsForfeiturePRAText;

        int reasonsSize = reasonsList.size();
        String reasonCd = null;

        String[] groupReasonsForfeiturePRA = {"EL3036"
        };
        Object obj = null;

        for (int i = 0; i < reasonsSize; i++) {
            obj = reasonsList.get(i);
            if (obj instanceof String) {
                reasonCd = (String) reasonsList.get(i);

                for (int rsn = 0; rsn < groupReasonsForfeiturePRA.length; rsn++) {
                    if (reasonCd.equals(groupReasonsForfeiturePRA[rsn])) {
                        addGroupReasonsForfeiturePRAText = true;
                        break;
                    }
                }
            }
        }

        return addGroupReasonsForfeiturePRAText;
    }


    protected StringBuffer appendMADenialIndvReasonsPRA(StringBuffer
                                                                formattedText, List reasonsList, String indvName) {

        // One row per recognized code: EL1206 and each of EL1036 to EL1039 map to their own denial
        // template, with && replaced by the name. Other codes and Long entries print nothing.
        int reasonsSize = reasonsList.size();

        String reasonCd = null;
        String coDescription = null;
        Object obj = null;

        for (int i = 0; i < reasonsSize; i++) {
            obj = reasonsList.get(i);
            if (obj instanceof String) {
                reasonCd = (String) reasonsList.get(i);
                coDescription = null;


                if (reasonCd.equals("EL1206")) {
                    coDescription = CorrespondenceServices.replace(getPRAnonCoopMADenialChoicesWorks(),
                            "&&", indvName);
                } else if (reasonCd.equals("EL1036")) {
                    coDescription = CorrespondenceServices.replace(getPRAnonCoopMADenialSupRightsOAG(),
                            "&&", indvName);
                } else if (reasonCd.equals("EL1037")) {
                    coDescription = CorrespondenceServices.replace(getPRAnonCoopMADenialAbsntPrntOAG(),
                            "&&", indvName);
                } else if (reasonCd.equals("EL1038")) {
                    coDescription = CorrespondenceServices.replace(getPRAnonCoopMADenialChildSuppOAG(),
                            "&&", indvName);
                } else if (reasonCd.equals("EL1039")) {
                    coDescription = CorrespondenceServices.replace(getPRAnonCoopMADenialPaternityOAG(),
                            "&&", indvName);
                }

                if (coDescription != null && coDescription.length() > 0) {

                    formattedText.append(getDynamicTabular25Text()
                            + indvName + "\u00A7" +
                            coDescription + "\u00A4");
                }

            }
        }

        return formattedText;
    }


    /**
     * Appends the individual's PRA failure text of each reason in the list.
     */
    protected StringBuffer appendIndvReasonsPRA(StringBuffer formattedText,
                                                List reasonsList, String individualName) {

        int reasonsSize = reasonsList.size();

        String reasonCd = null;
        String coDescription = null;
        Object obj = null;

        for (int i = 0; i < reasonsSize; i++) {
            obj = reasonsList.get(i);
            if (obj instanceof String) {
                reasonCd = (String) reasonsList.get(i);
                coDescription = null;


                // EL1036 to EL1039 share the child support text, and EL1017 to EL1019 share the
                // choices text. Codes not listed, including EL1010 and EL1206, add no row.
                if (reasonCd.equals("EL1007")) {
                    coDescription = CorrespondenceServices.replace(getPRAImmunizationsFailureText(),
                            "&&", individualName);

                } else if (reasonCd.equals("EL1009")) {
                    coDescription = CorrespondenceServices.replace(getPRATexasHealthStepsFailureText(),
                            "&&", individualName);
                } else if (reasonCd.equals("EL1006")) {
                    coDescription = CorrespondenceServices.replace(getPRAParentingSkillsFailureText(),
                            "&&", individualName);
                } else if (reasonCd.equals("EL1020")) {
                    coDescription = CorrespondenceServices.replace(getPRAVoluntaryQuitFailureText(),
                            "&&", individualName);
                } else if (reasonCd.equals("EL1036") || reasonCd.equals("EL1037") || reasonCd.equals("EL1038") || reasonCd.equals("EL1039")) {
                    coDescription = CorrespondenceServices.replace(getPRAChildSupportFailureText(),
                            "&&", individualName);
                } else if (reasonCd.equals("EL1017") || reasonCd.equals("EL1018") || reasonCd.equals("EL1019")) {
                    coDescription = CorrespondenceServices.replace(getPRAChoicesFailureText(),
                            "&&", individualName);
                } else if (reasonCd.equals("EL1008")) {

                    coDescription = CorrespondenceServices.replace(getPRASchoolAttendanceFailureText(),
                            "&&", individualName);

                    coDescription = CorrespondenceServices.replace(coDescription,"&&", individualName);
                }

                if (coDescription != null && coDescription.length() > 0) {
                    formattedText.append(getDynamicTabular25Text()
                            + individualName + "\u00A7" +
                            coDescription + "\u00A4");
                }


            }
        }

        return formattedText;
    }

	 	/**
	 	  * This Appends individual's PRA Forfeitures 
	 	  * @param formattedText
	 	  * @param reasonsList
 	 	  * @param individualName
	 	  * @param edgLong
	 	  * @return  
	 	  */
	 	protected StringBuffer appendIndvForfeitureReasonsPRA(final StringBuffer formattedText ,final List reasonsList 
	 			, final String individualName , final Long edgLong){
	 		int reasonsSize = reasonsList.size();
	 		String reasonCd = null;
	 		String coDescription = null;
	 		
	 		// Dates come from edgIndvForfeitureMonthsMap, which setIndvReasons fills. With no map
	 		// or no entry for this edg, the text is returned unchanged.
	 		Map localEdgForfeitureMap  = getEdgIndvForfeitureMonthsMap();
	 		if (localEdgForfeitureMap  == null) {
	 			return formattedText;
	 		}

	 		HashMap  localReasonForfeitureMap  =  (HashMap) localEdgForfeitureMap .get(edgLong);

	 		if (localReasonForfeitureMap  == null) {
	 			return formattedText;
	 		}
	 		Object obj =  null;
	 		PrintDate nonCoopPRAdt = null;
	 		String endDate = null;

	 		for (int i=0;i<reasonsSize;i++) {

	 			obj = reasonsList.get(i);
	 			if (!(obj instanceof String)) {
	 				continue;
	 			}
	 			reasonCd = (String) reasonsList.get(i);

	 			nonCoopPRAdt  = (PrintDate)  localReasonForfeitureMap .get(reasonCd);

	 			// A code without a stored date returns at once, leaving the later codes of the
	 			// list unprinted.
	 			if (nonCoopPRAdt == null)
	 	 			return formattedText;

	 			// Each template takes the name at its first && and the date formatted by
	 			// getDateToPrint(5, ...) at the next. EL1020 takes only the date, and EL1008 fills
	 			// two name markers before the date.
	 			if (reasonCd.equals("EL1007")) {
	 				coDescription = CorrespondenceServices.replace (getPRAForfImmunizationsFailureText(), "&&",individualName );
	 				endDate = CorrespondenceServices.getDateToPrint(5, nonCoopPRAdt);
	 				coDescription = CorrespondenceServices.replace (coDescription, "&&", endDate );

	 			}
	 			else if (reasonCd.equals("EL1009")) {
	 				coDescription = CorrespondenceServices.replace (getPRAForfTexasHealthStepsFailureText(), "&&",individualName );
	 				endDate = CorrespondenceServices.getDateToPrint(5, nonCoopPRAdt);
	 				coDescription = CorrespondenceServices.replace (coDescription, "&&", endDate );

	 			}
	 			else if (reasonCd.equals("EL1010")) {
	 				coDescription = CorrespondenceServices.replace (getPRAForfDrugAlcoholMisdemeanorFailureText(), "&&",individualName );
	 				endDate = CorrespondenceServices.getDateToPrint(5, nonCoopPRAdt);
	 				coDescription = CorrespondenceServices.replace (coDescription, "&&", endDate );

	 			}
	 			else if (reasonCd.equals("EL1006")) {
	 				coDescription = CorrespondenceServices.replace (getPRAForfParentingSkillsFailureText(), "&&",individualName );
	 				endDate = CorrespondenceServices.getDateToPrint(5, nonCoopPRAdt);
	 				coDescription = CorrespondenceServices.replace (coDescription, "&&", endDate );

	 			}
	 			else if (reasonCd.equals("EL1020")) {
	 				endDate = CorrespondenceServices.getDateToPrint(5, nonCoopPRAdt);
	 				coDescription = CorrespondenceServices.replace (getPRAForfVoluntaryQuitFailureText(), "&&",endDate );

	 			}
	 			else if (reasonCd.equals("EL1036")
	 					|| reasonCd.equals("EL1037")
	 					|| reasonCd.equals("EL1038")
	 					|| reasonCd.equals("EL1039")) {
	 				coDescription = CorrespondenceServices.replace (getPRAForfChildSupportFailureText(), "&&",individualName );
	 				endDate = CorrespondenceServices.getDateToPrint(5, nonCoopPRAdt);
	 				coDescription = CorrespondenceServices.replace (coDescription, "&&", endDate );

	 			}
	 			else if (reasonCd.equals("EL1017")
	 					|| reasonCd.equals("EL1018")
	 					|| reasonCd.equals("EL1019")) {
	 				coDescription = CorrespondenceServices.replace (getPRAForfChoicesFailureText(), "&&",individualName );
	 				endDate = CorrespondenceServices.getDateToPrint(5, nonCoopPRAdt);
	 				coDescription = CorrespondenceServices.replace (coDescription, "&&", endDate );

	 			}
	 			else if (reasonCd.equals("EL1008")) {
	 				coDescription = CorrespondenceServices.replace (getPRAForfSchoolAttendanceFailureText(), "&&",individualName );
	 				coDescription = CorrespondenceServices.replace (coDescription, "&&",individualName );
	 				endDate = CorrespondenceServices.getDateToPrint(5, nonCoopPRAdt);
	 				coDescription = CorrespondenceServices.replace (coDescription, "&&", endDate );

	 			}

	 			if (coDescription  != null && coDescription.length() > 0) {
	 				formattedText.append(getDynamicTabular25Text() + individualName + "\u00a7" + coDescription + "\u00a4");
	 			}

	 		}

	 		return formattedText;
	 	}


	 	

	 	public List getApprovedEdgList() {
	 		return approvedEdgList;
	 	}

	 	public void setApprovedEdgList(List approvedEdgList) {
	 		this.approvedEdgList = approvedEdgList;
	 	}

	 	public List getNotApprovedEdgList() {
	 		return notApprovedEdgList;
	 	}

	 	public void setNotApprovedEdgList(List notApprovedEdgList) {
	 		this.notApprovedEdgList = notApprovedEdgList;
	 	}

	 	public String getAllIndvIdString() {
	 		return allIndvIdString;
	 	}

	 	public void setAllIndvIdString(String allIndvIdString) {
	 		this.allIndvIdString = allIndvIdString;
	 	}



	 	public PrintDate getLastPayMonth() {
	 		return lastPayMonth;
	 	}



	 	public void setLastPayMonth(PrintDate lastPayMonth) {
	 		this.lastPayMonth = lastPayMonth;
	 	}



	 	public Map getEdgIndvForfeitureMonthsMap() {
	 		return edgIndvForfeitureMonthsMap;
	 	}



	 	public void setEdgIndvForfeitureMonthsMap(Map edgIndvForfeitureMonthsMap) {
	 		this.edgIndvForfeitureMonthsMap = edgIndvForfeitureMonthsMap;
	 	}

	 	/**
	 	 * Sets the EDG's chip referral flag from the first switch seen;
	 	 * later calls leave it unchanged.
	 	 * @param coNodEdgSpecificCargo
	 	 * @param chipReferralSw
	 	 */
	 	protected void setEdgChipReferralSwitch(final CoNodEdgSpecificCargo coNodEdgSpecificCargo, final char chipReferralSw){

	 		if (!coNodEdgSpecificCargo.getIsChipReferralSet()) {
	 			if (chipReferralSw == 'Y'){
	 				coNodEdgSpecificCargo.setHasChipReferral(true);
	 			} else {
	 				coNodEdgSpecificCargo.setHasChipReferral(false);
	 			}
	 			coNodEdgSpecificCargo.setIsChipReferralSet(true);
	 		}
	 	}


	 	/**
	 	 * If the chipReferred is true for an individual, indvId will be added to a list, representing individuals with chipReferredSw = true;
	 	 * 
	 	 * @param localCoNoDCargo
	 	 * @param coNodEdgSpecificCargo
	 	 * @param vRpEligDetailsCargo
	 	 * @param individualChipReferralSw
 	 	 */
	 	protected void setIndividualsChipReferralSwitch( final VRpEligDetailsCargo vRpEligDetailsCargo,
	 			final CoNoDCargo localCoNoDCargo, final CoNodEdgSpecificCargo coNodEdgSpecificCargo, final char individualChipReferralSw) {


	 		// Only a 'Y' switch adds the id, as a String, once. The edg cargo passed in is the
	 		// object held in coNodEdgSpecificCargoMap, so the list change is seen there without a
	 		// map write.
	 		ArrayList individualsWithChipReferralList = null;
	 		String indvIdString = null;

	 		if (individualChipReferralSw == 'Y'){
	 			individualsWithChipReferralList = coNodEdgSpecificCargo.getChipReferredIndividualsList();

	 			if (individualsWithChipReferralList == null) {
	 				//If individuals with ChipReferral list is null, create a new list.
	 				individualsWithChipReferralList = new ArrayList();
	 			}

	 			indvIdString = String.valueOf(vRpEligDetailsCargo.getIndvId());

	 			if (!individualsWithChipReferralList.contains(indvIdString)) {
	 				individualsWithChipReferralList.add(indvIdString);
	 			}

	 			coNodEdgSpecificCargo.setChipReferredIndividualsList(individualsWithChipReferralList);
	 		}
	 	}


		
	 	/**
	 	 * This method return String containing IndividualName from the map - caseindividualsMap
		 * @param indvIdLong
	 	 * @return individual Name
	 	 */
	 	protected String getIndividualName(final Long indvIdLong) {

	 		// Never returns null. A missing map or id gives "", and otherwise the name is trimmed,
	 		// dropping the trailing space setCaseIndividualsDetails leaves.
	 		String individualName = null;

	 		if (getCaseIndividualsMap()  != null) {
	 			individualName = (String) getCaseIndividualsMap().get(indvIdLong);
	 			if (individualName != null ) {
	 				individualName = individualName.trim();
	 			} else
	 				individualName = "";
	 		} else {
	 			individualName = "";
	 		}
	 		return (individualName );
	 	}


	 	/**
	 	 * This method is an overload with indvId as a String.
		 * @param indvIdString
	 	 * @return individual Name
	 	 */
	 	protected String getIndividualName(final String indvIdString) {

	 		// new Long(String) throws NumberFormatException for an id that is not numeric.
	 		return this.getIndividualName(new Long(indvIdString));

	 	}


	 	protected void setIndvTanfExclusionIncome(final String programCd,
	 			final char individualTanfIncomeExcludeSw, final long indvId, final CoNoDCargo localCoNoDCargo) 
	 					throws CoException {

	 		// TF only. Switch 'Y' records the individual in the CoNoDCargo's exclusion map, so
	 		// getAllIndvIncomeText prints an exclusion line for that individual. Other switch
	 		// values change nothing.
	 		if	(programCd.equals("TF") && individualTanfIncomeExcludeSw != '0'){
	 			if (individualTanfIncomeExcludeSw == 'Y'){

	 				HashMap excludedIndividualListMap = localCoNoDCargo.getTanfIncomeExcludedIndvIdWithExclusionEndDateMap();
	 				if (excludedIndividualListMap == null) {
	 					excludedIndividualListMap = new HashMap();
	 				}

	 				Timestamp marriageDt = null;

	 				DcRelationshipsCargo[] dcRelationshipsCargoArray = coDAOServices.getDateOfMarriage(indvId);

	 				PrintDate exclusionEndDate = null;
	 				String exclusionEndDateMMDDYYY = null;

	 				if (marriageDt != null) {
	 					exclusionEndDate = (new PrintDate(marriageDt)).addMonths(6); //Exclusion period for TANF is 6 months

	 					exclusionEndDateMMDDYYY = CorrespondenceServices.getDateToPrint
	 							(2, exclusionEndDate);
	 				}
	 				excludedIndividualListMap.put(new Long(indvId), exclusionEndDateMMDDYYY);

	 				localCoNoDCargo.setTanfIncomeExcludedIndvIdWithExclusionEndDateMap(excludedIndividualListMap);
	 				CoDebugger.debugInformation("setIndvTanfExclusionIncome() done for  indvId = " + indvId);
	 			}

	 		}//TANF excluded income.

	 	}


	 	private String getIncreasedSustainedDecreasedMonths(final String reasonCd, final String program, final Long edgLong) 
	 			throws CoException {

	 		// Lists the pay month descriptions of the AP trace ids of this edg whose benefit
	 		// status is SU for EL5005 or IN for EL5003, newest trace id first. CoException 16402
	 		// is thrown when the AP map or the edg's list is missing, and getReasonsText rethrows
	 		// it. Example: matches A and B build "A, B, ", which is trimmed to "A, B," and then
	 		// cut to "A, B".
	 		CoProgramSummaryCargo localProgramSummaryCargo = (CoProgramSummaryCargo)programSummaryMap.get(program);
	 		HashMap localEdgTraceIdListMap = localProgramSummaryCargo.getEdgTraceIdListMap();
	 		ArrayList localEdgTraceIdList = null;

	 		if (localEdgTraceIdListMap == null)
	 			throw new CoException("Increased/Sustained EdReason for denied/terminated EDG - localEdgTraceIdListMap empty", 16402);

	 		localEdgTraceIdList = (ArrayList) localEdgTraceIdListMap.get(edgLong);

	 		if (localEdgTraceIdList == null) 
	 			throw new CoException("Increased/Sustained EdReason for denied/terminated EDG - localEdgTraceIdList empty - ",
	 					16402);

	 		int noOfTraceIds = localEdgTraceIdList.size();
	 		Long localTraceIdLong = null;
	 		CoNoDCargo localCoNoDCargo = null;
	 		StringBuffer monthsList = new StringBuffer();

	 		String benefitStatus = null;
	 		for (int i=noOfTraceIds-1;i>=0;i--) {
	 			localTraceIdLong = (Long) localEdgTraceIdList.get(i);
	 			localCoNoDCargo = (CoNoDCargo) getCoNoDCargoMap().get(localTraceIdLong);

	 			benefitStatus = localCoNoDCargo.getBenefitStatus();
	 			if (reasonCd.equals("EL5005")) {

	 				if (benefitStatus.equals("SU")) {
	 					monthsList.append(localCoNoDCargo.getPayMonthDescription());
	 					monthsList.append(", ");	
	 				}

	 			} else if (reasonCd.equals("EL5003")) {
	 				if (benefitStatus.equals("IN")) {
	 					monthsList.append(localCoNoDCargo.getPayMonthDescription());
	 					monthsList.append(", ");
	 				}

	 			} 
	 		}
	 		String temp = monthsList.toString().trim();
	 		if (temp.endsWith(",")) {
	 			temp = temp.substring(0,temp.length()-1);
	 		}

	 		return temp;

	 	}


	 	/**
	 	 *  Sets the mid-month switch on the cargo for program ME when the switch is Y.
	 	 * @param midMonthSw
	 	 * @param programCd
	 	 * @param localCoNoDCargo
	 	 */
	 	private void setMidMonthSwitch(final char midMonthSw, final String programCd, final CoNoDCargo localCoNoDCargo) {
	 		// The switch only turns on, never off. The cast needs the CoTfCargo that
	 		// createCoNoDCargoMap creates.
	 		if 	(midMonthSw != '\0' 
	 				&& midMonthSw == 'Y' 
	 				&& programCd.equals("ME")) {

	 			((CoTfCargo)localCoNoDCargo).setMidMonthSw(true);	
	 		}
	 	}


	 	protected StringBuffer getBudgetSummarySection(final StringBuffer formattedText, final String program, final Long edgLong,
	 			final String cgStatusCd, final CoNodEdgSpecificCargo localCoNodEdgSpecificCargo){

	 	
	 		// Formatted Text will be reused, so the code must RETURN it.
	 		
	 		CoProgramSummaryCargo localProgramSummaryCargo = null;
	 		// Prints the budget summary for one edg: the income-counted individuals block, the
	 		// income rows per trace id and, in case 3, the resource rows. Consolidated codes 5, 1
	 		// and 4 map to case 1, 3 to case 2 and 2 to case 3, and 0 stays 0. The program entry
	 		// and the edg's trace id list on the status side must exist.
	 		localProgramSummaryCargo = (CoProgramSummaryCargo)getProgramSummaryMap ().get(program);
	 		CoNoDCargo localCoNoDCargo = null;
	 		Long localTraceIdLong = null;
	 		String paymentBeginDate = null;
	 		String paymentEndDate = getOngoingLabel();
	 		HashMap localEdgTraceIdListMap = null;
	 		ArrayList localEdgTraceIdList = null;

	 		if (cgStatusCd.equals("AP")) {
	 			localEdgTraceIdListMap = localProgramSummaryCargo.getEdgTraceIdListMap();
	 		}
	 		else {
	 			localEdgTraceIdListMap = localProgramSummaryCargo.getNaEdgTraceIdListMap();
	 		} 

	 		localEdgTraceIdList = (ArrayList) localEdgTraceIdListMap.get(edgLong);

	 		int noOfTraceIds = localEdgTraceIdList.size();

	 		boolean incomeToPrint = false;
	 		boolean resourceToPrint = false;
	 		boolean fsTanfCoPayEdg = false;

	 		// FS, TF and copay edgs always enter the income part; other edgs enter only with an
	 		// income reason.
	 		if (program.equals("FS") || program.equals("TF") ||
	 				localCoNodEdgSpecificCargo.getIsCopayEdg()) {
	 			fsTanfCoPayEdg = true;	
	 		}

	 		if (localCoNodEdgSpecificCargo.getHasIncomeReason()) {
	 			incomeToPrint = true;
	 		}

	 		if (localCoNodEdgSpecificCargo.getHasResourceReason()) {
	 			resourceToPrint = true;
	 		}

	 		boolean toPrintBenefitBasedOn = false;

	 		int benefitStatusCase = 0;

	 		int consolidatedBenefitStatus = localCoNodEdgSpecificCargo.getConsolidatedBenefit();

	 		// Map the consolidated benefit status onto the case numbers used below.
	 		if (consolidatedBenefitStatus == 5 || consolidatedBenefitStatus == 1 ||
	 				consolidatedBenefitStatus == 4 ) {

	 			// Example: an edg whose rows were all DN has consolidated 2, so case 3 prints
	 			// income rows in denial form and, with a resource reason, resource rows.
	 			benefitStatusCase = 1;
	 		}

	 		else if (consolidatedBenefitStatus == 3) {
	 			benefitStatusCase = 2;
	 		}

	 		else if (consolidatedBenefitStatus == 2) {
	 			benefitStatusCase = 3;
	 		}

	 		if (incomeToPrint || fsTanfCoPayEdg ) {

	 			// The individuals block prints for FS, TF or copay edgs in case 1 (except
	 			// consolidated 4) and in case 2, and for income-reason edgs in case 3.
	 			if ( fsTanfCoPayEdg 
	 					&& ( (benefitStatusCase == 1 && consolidatedBenefitStatus != 4 )  
	 							|| (benefitStatusCase == 2 ))) {
	 			
	 				formattedText.append(getDynamicTextnormalLocal()+getBlankLineText() + "\u00a4");
	 				formattedText.append(getDynamicTextnormalLocal() + getIncomeCountedIndividualsText()+ "\u00a4");
	 				formattedText.append(this.getIncomeCountedIndividuals(new StringBuffer(), localCoNodEdgSpecificCargo));
	 				formattedText.append(getDynamicTextnormalLocal()+getBlankLineText() + "\u00a4");
	 			}
	 			
	 			if (incomeToPrint && benefitStatusCase == 3 ) {
	 				formattedText.append(getDynamicTextnormalLocal()+getBlankLineText() + "\u00a4");
	 				formattedText.append(getDynamicTextnormalLocal() + getIncomeCountedIndividualsText()+ "\u00a4");
	 				formattedText.append(this.getIncomeCountedIndividuals(new StringBuffer(), localCoNodEdgSpecificCargo));
	 				formattedText.append(getDynamicTextnormalLocal()+getBlankLineText() + "\u00a4");
	 			}

	 			StringBuffer text = new StringBuffer();
	 			boolean appendText = false;

	 			StringBuffer text1 = new StringBuffer();

	 			// The lead-in line is held in text and appended only together with the period
	 			// rows, when at least one non-blank row was produced.
	 			if (localCoNodEdgSpecificCargo.getIsEdgIncomeSet()) {
	 				text.append(getDynamicTextnormalLocal() + getBenefitBasedOnFollowingText() + "\u00a4");
	 				toPrintBenefitBasedOn = true;
	 			}

	 			int i;

	 			for ( i=noOfTraceIds-1;i>=0;i--) {
	 				localTraceIdLong = (Long) localEdgTraceIdList.get(i);
	 				localCoNoDCargo = (CoNoDCargo) getCoNoDCargoMap().get(localTraceIdLong);

	 				if (localCoNoDCargo.getPaymentBeginDate() != null) {
	 					paymentBeginDate = CorrespondenceServices.getDateToPrint(2,
	 							new PrintDate(localCoNoDCargo.getPaymentBeginDate()));
	 				}

	 				else{
	 					paymentBeginDate = " ";
	 				}

	 				if (localCoNoDCargo.getPaymentEndDate() != null) {
	 					paymentEndDate = CorrespondenceServices.getDateToPrint(2,
	 							new PrintDate(localCoNoDCargo.getPaymentEndDate()));
	 				}
	 				else {
	 					paymentEndDate = getOngoingLabel();
	 				}

	 				// Case 1 prints approval rows (action 1) and case 3 prints denial rows (action
	 				// 2). Case 2 adds no rows, so nothing from this loop is appended.
	 				switch (benefitStatusCase) {


	 				case 1 :
	 					text1.append( this.getBudgetaryIncomeText(new StringBuffer(), benefitStatusCase, paymentBeginDate, paymentEndDate, localCoNoDCargo) );
	 					
	 					if (text1.toString().trim().length() > 0) {
	 						appendText = true;
	 					}

	 					break;


	 				case 3 :
	 					text1.append( this.getBudgetaryIncomeText(new StringBuffer(), 2, paymentBeginDate, paymentEndDate, localCoNoDCargo) );
	 					
	 					if (text1.toString().trim().length() > 0) {
	 						appendText = true;
	 					}

	 					break;


	 				default: break;
	 				}

	 			}
	 			
	 			if (appendText) {
	 				formattedText.append(text.toString()).append(text1.toString());
	 			}
	 		
	 		}

	 
	 		
	 		// Resources print only in case 3. The lead-in is added when toPrintBenefitBasedOn is
	 		// still false, and each period row is preceded by a blank line.
	 		if ( resourceToPrint ) {
	 			if (benefitStatusCase == 3 ) {
	 				if (!toPrintBenefitBasedOn) {
	 					formattedText.append(getDynamicTextnormalLocal() + getBenefitBasedOnFollowingText() + "\u00a4");
	 					toPrintBenefitBasedOn=true;
	 				}
	 				int i;

	 				for ( i=noOfTraceIds-1;i>=0;i--) {
	 					localTraceIdLong = (Long) localEdgTraceIdList.get(i);
	 					localCoNoDCargo = (CoNoDCargo) getCoNoDCargoMap().get(localTraceIdLong);

	 					if (localCoNoDCargo.getPaymentBeginDate() != null) {
	 						paymentBeginDate = CorrespondenceServices.getDateToPrint(2,
	 								new PrintDate(localCoNoDCargo.getPaymentBeginDate()));
	 					}

	 					else{
	 						paymentBeginDate = " ";
	 					}
	
	
	 					if (localCoNoDCargo.getPaymentEndDate() != null) {
	 						paymentEndDate = CorrespondenceServices.getDateToPrint(2,
	 								new PrintDate(localCoNoDCargo.getPaymentEndDate()));
	 					}
	 					else {
	 						paymentEndDate = getOngoingLabel();
	 					}
	
	 					formattedText.append(getDynamicTextnormalLocal()+getBlankLineText() + "\u00a4");
	 					formattedText.append(this.getBudgetaryResourceText(new StringBuffer(), paymentBeginDate, paymentEndDate, localCoNoDCargo));
	
	 				}
	 			}	
	 		}	
	 		
	 		return formattedText;
	 	}

	 	private StringBuffer getBudgetaryIncomeText(final StringBuffer formattedText, 
	 			final int benefitAction, final String paymentBeginDate, 
	 			final String paymentEndDate, final CoNoDCargo localCoNoDCargo) {


	 		// Dispatches like getEdgIncomeText but only for FS, MA and TF; any other program adds
	 		// nothing.
	 		String programCd = localCoNoDCargo.getProgramCd();
	 		String toaCd = null;
	 		if (programCd.equals("FS")) {
	 			formattedText.append(getEdgFsIncome(new StringBuffer(),benefitAction,paymentBeginDate, paymentEndDate, 
	 					(EdEligFsBudgetCargo)localCoNoDCargo.getEdgIncomeBudget(), localCoNoDCargo));
	 		}
	 		else if (localCoNoDCargo.getProgramCd().equals("MA")) {
	 			toaCd = localCoNoDCargo.getToaCd();

	 			if (!toaCd.equals("TP08")) {
	 				formattedText.append(getEdgMaIncome(new StringBuffer(),
	 						benefitAction,paymentBeginDate, paymentEndDate,
	 						(EdEligFmaBudgetCargo)localCoNoDCargo.getEdgIncomeBudget(), localCoNoDCargo)); 	
	 			}
	 			else {
	 				formattedText.append(getEdgTfIncome
	 						(new StringBuffer(), benefitAction,paymentBeginDate, paymentEndDate,	(EdEligTanfBudgetCargo)localCoNoDCargo.getEdgIncomeBudget(),
	 								localCoNoDCargo));
	 			}
	 		}

	 		else if (localCoNoDCargo.getProgramCd().equals("TF")) {
	 			toaCd = localCoNoDCargo.getToaCd();
	 			if (toaCd.equals("TP60")) {
	 				formattedText.append(getEdgOtgpTfIncome(new StringBuffer(), 
	 						benefitAction,paymentBeginDate, paymentEndDate,	(EdEligOtgpBudgetCargo)localCoNoDCargo.getEdgIncomeBudget(), 
	 						localCoNoDCargo));
	 			}

	 			else {
	 				formattedText.append(getEdgTfIncome(new StringBuffer(), 
	 						benefitAction, paymentBeginDate, paymentEndDate, 
	 						(EdEligTanfBudgetCargo)localCoNoDCargo.getEdgIncomeBudget(), localCoNoDCargo));
	 			}

	 		}
	 		return formattedText;
	 	}

    private StringBuffer getEdgOtgpTfIncome(StringBuffer formattedText, int benefitAction,
            String paymentBeginDate, String paymentEndDate,
            EdEligOtgpBudgetCargo edEligOtgpBudgetCargo,
            CoNoDCargo localCoNoDCargo) {

        // Action 1 prints the period and net countable income. Action 2 prints the period row and
        // a limit row only when the result is neither NA nor " ". A null budget gives result " ",
        // so nothing prints on denial.
        double cntblNetIncomeAmount = 0.0;
        double netIncomeLimitAmount = 0.0;
        String otgpResult = null;

        if (edEligOtgpBudgetCargo != null) {
            cntblNetIncomeAmount = edEligOtgpBudgetCargo.getCntblIncAmt();
            otgpResult = edEligOtgpBudgetCargo.getOtGpIncRsltCd();
            netIncomeLimitAmount = edEligOtgpBudgetCargo.getOtGpIncLimitAmt();
        } else {
            otgpResult = " ";
        }

        String cntblNetIncome = CoNoDUtilityAssembler.formatAmount(cntblNetIncomeAmount)
                                                     .trim();
        String netIncomeLimit = CoNoDUtilityAssembler.formatAmount(netIncomeLimitAmount)
                                                     .trim();

        if (benefitAction == 1) { //Approval
            formattedText.append(getDynamicTabular320Text() + paymentBeginDate + " " +
                "-" + " " + paymentEndDate + "§" + getNetCountableIncomeText() +
                "§" + cntblNetIncome + "¤");
        } else if (benefitAction == 2) { //Denial
            if (!otgpResult.equals("NA") && !otgpResult.equals(" ")) {
                formattedText.append(getDynamicTabular320Text() + paymentBeginDate +
                    " " + "-" + " " + paymentEndDate + "§" +
                    getNetCountableIncomeText() + "§" + cntblNetIncome + "¤");

                formattedText.append(getDynamicTabular320Text() + "\u00a0" + "§" +
                    getNetCountableIncomeLimitText() + "§" + netIncomeLimit + "¤");
            }
        }

        return formattedText;
    }

    private StringBuffer getEdgTfIncome(StringBuffer formattedText,
        int benefitAction, String paymentBeginDate, String paymentEndDate,
        EdEligTanfBudgetCargo edEligTanfBudgetCargo,
        CoNoDCargo localCoNoDCargo) {
        // Same test choice as the section version, without the unmet need. Denial rows need a
        // result other than NA or " ", and a null budget gives " ".
        double cntblNetIncomeAmount = 0.0;
        double netIncomeLimitAmount = 0.0;

        //Use the part B result when present, else part A, else the budgetary needs test
        String netIncomeResult = null;

        if (edEligTanfBudgetCargo != null) {
            if (edEligTanfBudgetCargo.getRecNeedsPrtbTestRsltCd().equals("NA")) {
                if (edEligTanfBudgetCargo.getRecNeedsPrtaTestRsltCd().equals("NA")) {
                    cntblNetIncomeAmount = edEligTanfBudgetCargo.getBudNeedsCntblIncAmt();
                    netIncomeResult = edEligTanfBudgetCargo.getBudNeedsTestRsltCd();
                    netIncomeLimitAmount = edEligTanfBudgetCargo.getBudNeedsStdAmt();
                } else {
                    cntblNetIncomeAmount = edEligTanfBudgetCargo.getRecNeedsPrtaCntblIncAmt();
                    netIncomeResult = edEligTanfBudgetCargo.getRecNeedsPrtaTestRsltCd();
                    netIncomeLimitAmount = edEligTanfBudgetCargo.getRecNeedsStdAmt();
                }
            } else {
                cntblNetIncomeAmount = edEligTanfBudgetCargo.getRecNeedsPrtbCntblIncAmt();
                netIncomeResult = edEligTanfBudgetCargo.getRecNeedsPrtbTestRsltCd();
                netIncomeLimitAmount = edEligTanfBudgetCargo.getRecNeedsStdAmt();
            }
        } else {
            netIncomeResult = " ";
        }

        String cntblNetIncome = CoNoDUtilityAssembler.formatAmount(cntblNetIncomeAmount)
                                                     .trim();
        String netIncomeLimit = CoNoDUtilityAssembler.formatAmount(netIncomeLimitAmount)
                                                     .trim();

        if (benefitAction == 1) { //Approval
            formattedText.append(getDynamicTabular320Text() + paymentBeginDate + " " +
                "-" + " " + paymentEndDate + "§" + getNetCountableIncomeText() +
                "§" + cntblNetIncome + "¤");
        } else if (benefitAction == 2) { //Denial
            if (!netIncomeResult.equals("NA") && !netIncomeResult.equals(" ")) {
                formattedText.append(getDynamicTabular320Text() + paymentBeginDate +
                    " " + "-" + " " + paymentEndDate + "§" +
                    getNetCountableIncomeText() + "§" + cntblNetIncome + "¤");

                formattedText.append(getDynamicTabular320Text() + "\u00a0" + "§" +
                    getNetCountableIncomeLimitText() + "§" + netIncomeLimit + "¤");
            }
        }

        return formattedText;
    }

    private StringBuffer getEdgMaIncome(StringBuffer formattedText,
        int benefitAction, String paymentBeginDate, String paymentEndDate,
        EdEligFmaBudgetCargo edEligFmaBudgetCargo,
        CoNoDCargo localCoNoDCargo) {
        double cntblNetIncomeAmount;
        double netIncomeLimitAmount;

        // A null budget is replaced by an empty cargo. Its result code must still be non-null for
        // the denial check below.
        EdEligFmaBudgetCargo localFmaBudgetCargo = (edEligFmaBudgetCargo == null)
            ? new EdEligFmaBudgetCargo() : edEligFmaBudgetCargo;

        cntblNetIncomeAmount = localFmaBudgetCargo.getNetCntblIncAmt();
        netIncomeLimitAmount = localFmaBudgetCargo.getFmaIncLimitAmt();

        String netIncomeResult = localFmaBudgetCargo.getFmaIncRsltCd();
        String cntblNetIncome = CoNoDUtilityAssembler.formatAmount(cntblNetIncomeAmount)
                                                     .trim();
        String netIncomeLimit = CoNoDUtilityAssembler.formatAmount(netIncomeLimitAmount)
                                                     .trim();

        if (benefitAction == 1) { //Approval
            formattedText.append(getDynamicTabular320Text() + paymentBeginDate + " " +
                "-" + " " + paymentEndDate + "§" + getNetCountableIncomeText() +
                "§" + cntblNetIncome + "¤");
        } else if (benefitAction == 2) { //Denial
            if (!netIncomeResult.equals("NA") && !netIncomeResult.equals(" ")) {
                formattedText.append(getDynamicTabular320Text() + paymentBeginDate + " " +
                    "-" + " " + paymentEndDate + "§" + getNetCountableIncomeText() +
                    "§" + cntblNetIncome + "¤");

                formattedText.append(getDynamicTabular320Text() + "\u00a0" + "§" +
                    getNetCountableIncomeLimitText() + "§" + netIncomeLimit + "¤");
            }
        }

        return formattedText;
    }

    private StringBuffer getEdgFsIncome(StringBuffer formattedText,
        int benefitAction, String paymentBeginDate, String paymentEndDate,
        EdEligFsBudgetCargo edEligFsBudgetCargo, CoNoDCargo localCoNoDCargo) {
        double cntblGrossIncomeAmount;
        double cntblNetIncomeAmount;
        double netIncomeLimitAmount;
        double grossIncomeLimitAmount;

        // On denial the gross pair and the net pair print independently, each when its own result
        // is neither NA nor " ". Approval shows only the net row.
        EdEligFsBudgetCargo localFsBudgetCargo = (edEligFsBudgetCargo == null)
            ? new EdEligFsBudgetCargo() : edEligFsBudgetCargo;
        cntblGrossIncomeAmount = localFsBudgetCargo.getCntblGrsIncAmt();
        cntblNetIncomeAmount = localFsBudgetCargo.getNetIncAmt();
        netIncomeLimitAmount = localFsBudgetCargo.getNetIncLimitAmt();
        grossIncomeLimitAmount = localFsBudgetCargo.getGrsIncLimitAmt();

        String grossIncomeResult = localFsBudgetCargo.getGrsTestRsltCd();
        String netIncomeResult = localFsBudgetCargo.getNetTestRsltCd();
        String cntblGrossIncome = CoNoDUtilityAssembler.formatAmount(cntblGrossIncomeAmount)
                                                       .trim();
        String cntblNetIncome = CoNoDUtilityAssembler.formatAmount(cntblNetIncomeAmount)
                                                     .trim();
        String netIncomeLimit = CoNoDUtilityAssembler.formatAmount(netIncomeLimitAmount)
                                                     .trim();
        String grossIncomeLimit = CoNoDUtilityAssembler.formatAmount(grossIncomeLimitAmount)
                                                       .trim();

        if (benefitAction == 1) { //Approval
            formattedText.append(getDynamicTabular320Text() + paymentBeginDate + " " +
                "-" + " " + paymentEndDate + "§" + getNetCountableIncomeText() +
                "§" + cntblNetIncome + "¤");
        } else if (benefitAction == 2) { //Denial
            if (!grossIncomeResult.equals("NA") && !grossIncomeResult.equals(" ")) {
                formattedText.append(getDynamicTabular320Text() + paymentBeginDate + " " +
                    "-" + " " + paymentEndDate + "§" + getGrossCountableIncomeText() +
                    "§" + cntblGrossIncome + "¤");

                formattedText.append(getDynamicTabular320Text() + "\u00a0" + "§" +
                    getGrossCountableIncomeLimitText() + "§" + grossIncomeLimit + "¤");
            }

            if (!netIncomeResult.equals("NA") && !netIncomeResult.equals(" ")) {
                formattedText.append(getDynamicTabular320Text() + paymentBeginDate + " " +
                    "-" + " " + paymentEndDate + "§" + getNetCountableIncomeText() +
                    "§" + cntblNetIncome + "¤");

                formattedText.append(getDynamicTabular320Text() + "\u00a0" + "§" +
                    getNetCountableIncomeLimitText() + "§" + netIncomeLimit + "¤");
            }
        }

        return formattedText;
    }

    private StringBuffer getIncomeCountedIndividuals(
        StringBuffer formattedText,
        CoNodEdgSpecificCargo localCoNodEdgSpecificCargo) {
        // One row per counted individual in list order, with names trimmed by getIndividualName. A
        // null list prints nothing.
        ArrayList incomeCountedIndividualList = null;
        incomeCountedIndividualList = localCoNodEdgSpecificCargo.getIncomeCountedIndividualsList();

        String individualName = null;
        int size = 0;

        if (incomeCountedIndividualList != null) {
            size = incomeCountedIndividualList.size();
        }

        Long indvIdLong = null;

        for (int i = 0; i < size; i++) {
            indvIdLong = (Long) incomeCountedIndividualList.get(i);
            individualName = getIndividualName(indvIdLong);
            formattedText.append(getDynamicTextnormalLocal() + individualName +
                "¤");
        }

        return formattedText;
    }

    private StringBuffer getBudgetaryResourceText(
        StringBuffer formattedText, String paymentBeginDate,
        String paymentEndDate, CoNoDCargo localCoNoDCargo) {
        EdEligRscBudgetCargo edEligRscBudgetCargo = null;

        // Two rows: the period with total countable resources, then the resource limit under a
        // non-breaking space placeholder cell. A null budget prints the empty cargo's amounts.
        edEligRscBudgetCargo = localCoNoDCargo.getEdgResources();
        edEligRscBudgetCargo = (edEligRscBudgetCargo == null)
            ? new EdEligRscBudgetCargo() : edEligRscBudgetCargo;

        double totalResourceAmount = edEligRscBudgetCargo.getTotalCntblRscAmt();
        String totalResource = CoNoDUtilityAssembler.formatAmount(totalResourceAmount)
                                                    .trim();

        formattedText.append(getDynamicTabular320Text() + paymentBeginDate + " " +
            "-" + " " + paymentEndDate + "§" + getTotalCountableResourcesLabel() +
            "§" + totalResource + "¤");

        double resourceLimitAmount = edEligRscBudgetCargo.getRscLimitAmt();
        String resourcelimit = CoNoDUtilityAssembler.formatAmount(resourceLimitAmount)
                                                    .trim();
        formattedText.append(getDynamicTabular320Text() + "\u00a0" + "§" +
            getResourceLimitLabel() + "§" + resourcelimit + "¤");

        return formattedText;
    }

    // Merges the given benefit status into the consolidated benefit code kept on the cargo
    private void setEdgConsolidatedBenefit(
        CoNodEdgSpecificCargo localEdgSpecificCargo, String benefitStatus) {
        // First status: CE gives 5, DE 4, DN 2, IN 1 and SU 3, and an unknown status keeps 0.
        // After that, 1 is final. From 5, IN gives 1 and DE gives 4. From 3, IN gives 1, CE 5 and
        // DE 4. From 4, IN gives 1. A stored 2 never changes. Example: SU then CE then DE goes 3,
        // 5, 4.
        int consolidatedBenefit = localEdgSpecificCargo.getConsolidatedBenefit();

        if (consolidatedBenefit == 0) {
            if (benefitStatus.equals("CE")) {
                consolidatedBenefit = 5;
            } else if (benefitStatus.equals("DE")) {
                consolidatedBenefit = 4;
            } else if (benefitStatus.equals("DN")) {
                consolidatedBenefit = 2;
            } else if (benefitStatus.equals("IN")) {
                consolidatedBenefit = 1;
            } else if (benefitStatus.equals("SU")) {
                consolidatedBenefit = 3;
            }
        } else if (consolidatedBenefit == 1) {
            return;
        } else if (consolidatedBenefit == 5) {
            if (benefitStatus.equals("IN")) {
                consolidatedBenefit = 1;
            } else if (benefitStatus.equals("SU")) {
                return;
            } else if (benefitStatus.equals("DE")) {
                consolidatedBenefit = 4;
            }
        } else if (consolidatedBenefit == 3) {
            if (benefitStatus.equals("IN")) {
                consolidatedBenefit = 1;
            } else if (benefitStatus.equals("CE")) {
                consolidatedBenefit = 5;
            } else if (benefitStatus.equals("DE")) {
                consolidatedBenefit = 4;
            }
        } else if (consolidatedBenefit == 4) {
            if (benefitStatus.equals("SU")) {
                return;
            } else if (benefitStatus.equals("IN")) {
                consolidatedBenefit = 1;
            }
        }

        localEdgSpecificCargo.setConsolidatedBenefit(consolidatedBenefit);
    }
}
