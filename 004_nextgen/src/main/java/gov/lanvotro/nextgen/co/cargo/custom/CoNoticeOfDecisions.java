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

/**
 * Builds notice-of-decision data for one case, keeping one CoNodEdgSpecificCargo per edg keyed by
 * its Long number; each setter below fills a value once and writes the cargo back to that map.
 */
public class CoNoticeOfDecisions extends CoNoDUtilityAssembler implements
		INoticeOfDecision, FormatPrintString {
	private String hohName = null;

	private long caseNum = 0;

	private Map coNoDCargoMap = null;

	private String caseSpecialistComments = null;

	private Map caseIndividualsMap = null;

	private boolean isVisuallyImpaired = false;
	
	private Map programEdgIndvReasonsMap = null; //on individual/program

	private Map programSummaryMap = null;

	private Map coTextGroupReasonsMap = null;

	private static Map coProgramDescriptionMap = null;

	private CoTextCargo[] dynamicTextCargoArray = null;
	
	private Map coNodEdgSpecificCargoMap = null;

	private List approvedEdgList = null;

	private List notApprovedEdgList = null;

	private String allIndvIdString = null;

	private Map dispositionMap = null;

	private boolean isFailureToCooperatePRA = false;

	private boolean isTFForfeiturePRA = false;
	
	private Map edgIndvForfeitureMonthsMap = null; //on individual/edg/program
	
	private PrintDate lastPayMonth = null;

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
		// Comments are trimmed; null is stored as null.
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

	protected void setEdgOngoingDetails(Timestamp paymentBegDt, long edgTraceId,
			CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong)
			throws CoException {
		// Keeps the latest payment begin date per edg; the same trace id, or a date that is equal
		// or earlier, leaves the cargo unchanged.
		if (coNodEdgSpecificCargo.getOngoingTraceId() == edgTraceId)
			return;

		// get the current payment month stored in the var
		Timestamp prevOngoing = coNodEdgSpecificCargo.getOngoingPayMonth();
		if (prevOngoing == null) {
			coNodEdgSpecificCargo.setOngoingPayMonth(paymentBegDt);
			coNodEdgSpecificCargo.setOngoingTraceId(edgTraceId);
		} else {
			if (prevOngoing.before(paymentBegDt)) {
				coNodEdgSpecificCargo.setOngoingPayMonth(paymentBegDt);
				coNodEdgSpecificCargo.setOngoingTraceId(edgTraceId);
			} else
				return;
		}

		// save the edg specific cargo again in the map
		setEdgSpecificCargoToMap(edgLong, coNodEdgSpecificCargo);
	}

	protected void setIsSpendDownTP(CoNoDCargo coNoDCargo,
			CoNodEdgSpecificCargo coNodEdgSpecificCargo, String toaCd) {
		// The spend-down flag is sticky: once true on the edg cargo it is not checked again, and
		// it is set on the case cargo at the same time.
		if (!coNodEdgSpecificCargo.getIsSpendDownTP()) {
			if (isSpendDownTP(toaCd)) {
				coNodEdgSpecificCargo.setIsSpendDownTP(true);
				coNoDCargo.setIsSpendDownTP(true);
			}
		}
	}

	protected void setEdgSimplifiedReportingCd(String simplifiedReportingGrpCd,
			CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong)
			throws CoException {
		if (simplifiedReportingGrpCd != null) {
			// Only the first non-null group code is kept for an edg.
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

	protected void setEdgPriorMedicaidCd(String priorMedicalCd,
			CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong,
			String programCd) throws CoException {
		if (programCd.equals("MA")) {
			// Codes shorter than two characters and "P0" never set the prior medical switch;
			// programCd must be non-null.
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

	private void setEdgFsCatElig(CoNodEdgSpecificCargo coNodEdgSpecificCargo,
			Long edgLong, String fsCatEligCd) {
		if ((fsCatEligCd != null) && (fsCatEligCd.length() > 0)) {
			// The code is trimmed before comparing, so " C" also counts as categorically eligible.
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

	private void setEdgOneTimeTanfPayments(CoNoDCargo localCoNoDCargo,
			CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong) {
		String toaCd = coNodEdgSpecificCargo.getToaCd();
		// The TOA code must already be set on the cargo, otherwise equals() fails on null.
		if (toaCd.equals("TP71") || toaCd.equals("TP72")) {
			if (!coNodEdgSpecificCargo.getOneTimeTanfPaymentSw()) {
				// The reapply date is the first of the month one year after the payment begin
				// date, e.g. 15 March of one year gives 1 March of the next.
				PrintDate reApplyDate = new PrintDate(localCoNoDCargo
						.getPaymentBeginDate());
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

	private void setToaInEdgSpecificCargo(
			CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong,
			String toaCd) {
		// The first TOA seen for an edg wins; later codes are ignored.
		if (coNodEdgSpecificCargo.getToaCd() == null) { // first occuring toa
			// populates this field.
			coNodEdgSpecificCargo.setToaCd(toaCd);
			setEdgSpecificCargoToMap(edgLong, coNodEdgSpecificCargo);
		} else
			return;
	}

	protected CoNodEdgSpecificCargo getEdgSpecificCargoFromMap(Long edgLong) {
		Map localEdgSpecificCargoMap = this.getCoNodEdgSpecificCargoMap();

		if (localEdgSpecificCargoMap == null)
			localEdgSpecificCargoMap = new HashMap();

		CoNodEdgSpecificCargo localCoNodEdgSpecificCargo = (CoNodEdgSpecificCargo) localEdgSpecificCargoMap
				.get(edgLong);
		// A new cargo gets an empty payment span and header, so callers such as setIndvReasons can
		// use getCoNodHeaderCargo() without a null check.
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

	protected void setEdgSpecificCargoToMap(Long edgLong,
			CoNodEdgSpecificCargo coNodEdgSpecificCargo) {
		Map localEdgSpecificCargoMap = this.getCoNodEdgSpecificCargoMap();
		// The map must already exist; getEdgSpecificCargoFromMap creates it, so it has to run
		// before this for a new instance.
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
	
	public void setCaseSplAccomodationsForVisuallyImpaired(long caseNumber)
			throws CoException {
		// sets the isVisuallyImpaired flag at the CASE level.

		//first reset the previous value of the isVisuallyImpaired field
		isVisuallyImpaired = false;
		
		// dispositionMap must hold an "EDG_TRACE_ID" list before this call; any "and" in the
		// joined string becomes a comma before the ids go to the query.
		ArrayList traceIdList = (ArrayList) dispositionMap.get("EDG_TRACE_ID");
		String traceIds = CorrespondenceServices
				.getConcatString(traceIdList);
		traceIds = CorrespondenceServices.replace(traceIds, "and", ",");
		
		Object[] dummyResult = null;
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

	public void setIndvReasons(VRpEligDetailsCargo vRpEligDetailsCargo,
			CoNoDCargo localCoNoDCargo,
			CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong)
			throws CoException {
		EdIndvNoticeReasonsCargo[] result = null;
		//fetch the individual's eligibility reasons for the given traceId
		result = (EdIndvNoticeReasonsCargo[]) coDAOServices
				.getEdIndvEligReasons(this.getCaseNum(), vRpEligDetailsCargo
						.getT1EdgTraceId(), vRpEligDetailsCargo.getIndvId());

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
		// Reasons already held for this individual and program are kept, so repeated calls add
		// only codes not yet listed.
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

		// Each pass takes one 6-character code; with 18 characters the codes sit at 0-6, 6-12 and
		// 12-18, and any trailing characters short of a full code (e.g. 2 of 20) are dropped by
		// the integer division.
		for (int r = 0; r < numberOfReason; r++) {
			indvReason = allIndvReason.substring(r * 6, r * 6 + 6);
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

					// EL1010 records the payment begin month itself; every other forfeiture reason
					// records the month after it, e.g. a 15 March payment start is stored one
					// month later.
					if (indvReason.equals("EL1010")) {
						if (vRpEligDetailsCargo.getPaymentBegDt() != null) {
							localReasonForfeitureMap.put(indvReason,
									new PrintDate (vRpEligDetailsCargo.getPaymentBegDt()));
							localEdgForfeitureMap.put(edgLong,
									localReasonForfeitureMap);
							setEdgIndvForfeitureMonthsMap(localEdgForfeitureMap);
										}
					} else {
						// When the payment begin date is null, a newly created reason map is never
						// put back, so nothing is recorded for this edg.
						if (vRpEligDetailsCargo.getPaymentBegDt() != null) {
							localReasonForfeitureMap.put(indvReason,
									new PrintDate (vRpEligDetailsCargo.getPaymentBegDt()).addMonths(1));
							localEdgForfeitureMap.put(edgLong,
									localReasonForfeitureMap);
							setEdgIndvForfeitureMonthsMap(localEdgForfeitureMap);
						}
					}
				}
				if (allSuppressedReasons) {
					if (!isSuppressedReasonCd(indvReason))
						allSuppressedReasons = false;
				}
				indvReasonsList.add(indvReason);
				reasonType = IReasons.getReasonType(indvReason);
				//add edgtraceId so as to easily determine which toa group
				//failure reason has to be applied to without looking inside 
				//the vi table
				if (reasonType.equals("reasonType4"))
					indvReasonsList.add(new Long(vRpEligDetailsCargo
							.getT1EdgTraceId()));
			}
		}

		setIndvReasonListForProgram(vRpEligDetailsCargo.getIndvId(),
				indvReasonsList, vRpEligDetailsCargo.getProgramCd(),
				getProgramEdgIndvReasonsMap(), new Long(vRpEligDetailsCargo
						.getEdgNum()));
		
		//make sure I am populating it in the map
		CoNodHeaderCargo localNodHeaderCargo = null;
		localNodHeaderCargo = coNodEdgSpecificCargo.getCoNodHeaderCargo();

		// The header flag only ever turns on here; if every new code is suppressed, or no new code
		// was found, it keeps whatever value it already had.
		if ((!localNodHeaderCargo.getIsIndividualReasonsHeaderRequired())
				&& (!allSuppressedReasons)) {
			localNodHeaderCargo.setIsIndividualReasonsHeaderRequired(true);
			coNodEdgSpecificCargo.setCoNodHeaderCargo(localNodHeaderCargo);
			setEdgSpecificCargoToMap(edgLong, coNodEdgSpecificCargo);
		}
	}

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

		// "AP" grants go to the approved lists; every other status goes to the not-approved (Na)
		// lists of the same program cargo.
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
		// A trace id already listed for this edg returns early, so nothing further is stored and
		// no debug line is written.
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

		// The program cargo is stored back under its program code, so a newly created cargo
		// becomes visible only here.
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

	public void setDynamicTextCargoArray(CoTextCargo[] dynamicTextCargoArray) {
		this.dynamicTextCargoArray = (CoTextCargo[]) FWUtils
				.arrayCopy(dynamicTextCargoArray);
	}

	@Override
	public CoTextCargo[] getCoText(String docId, String langCd)
			throws CoException {
		CoTextCargo[] result = null;
		result = (CoTextCargo[]) coDAOServices.getCoTextData(docId, langCd);

		return result; 
	}

	public Map getProgramSummaryMap() {
		return programSummaryMap;
	}

	public void setProgramSummaryMap(Map programSummaryMap) {
		this.programSummaryMap = programSummaryMap;
	}

	protected void setGroupReasons(VRpEligDetailsCargo vRpEligDetailsCargo,
			CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong)
			throws CoException {
		// The list is narrowed to unique reasons and then replaced by only the non-suppressed
		// ones.
		List localGroupReasonsList = (ArrayList) coNodEdgSpecificCargo
				.getGroupReasonsList();
		if (localGroupReasonsList == null)
			localGroupReasonsList = new ArrayList();
		localGroupReasonsList = getUniqueGroupReasons(vRpEligDetailsCargo,
				localGroupReasonsList);

		HashMap qualifiedClassifiedMap = (HashMap) getQualifiedGroupReasons(localGroupReasonsList);
		localGroupReasonsList = (ArrayList) qualifiedClassifiedMap
				.get("NOT_SUPPRESSED_REASONS");
		// The classified map must hold all three Boolean flags, otherwise unboxing fails.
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
}
