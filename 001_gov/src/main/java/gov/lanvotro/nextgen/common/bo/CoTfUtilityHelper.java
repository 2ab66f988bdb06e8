package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CoNodRequestDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfDeniedTraceIdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfFontCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfPaymonthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTraceIdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcAsgnmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDeductionsCollection;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CoTfPrintWriter;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.FormatDocument;
import gov.lanvotro.nextgen.common.util.IReasons;
import gov.lanvotro.nextgen.common.util.PrintDate;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.TreeSet;

public class CoTfUtilityHelper {

	/**
	 * Record terminator appended after nearly every line of output: a field bar followed by CRLF.
	 */
	private String DELIMIT_MAIN_PIPE = "|\r\n";
	/**
	 * Field separator inside a single table row, as in period|label|amount.
	 */
	private String SECTION_SIGN_PIPE = "|";
	/**
	 * Heading line placed above reason lists for denied programs, benefit decreases and the EL5203
	 * and EL1431 messages.
	 */
	private static final String DENIAL_HEADING = "The reason(s) for this action is :";
	/**
	 * Benefit summary rows filled by getTableDataForProg. getTextForDeniedProgram resets it at the
	 * start of each call and appends it after the BENEFITSUMMARYSTARTS marker, so it holds only
	 * the rows of the current program.
	 */
	private StringBuilder genericDenialBenefitSummary = new StringBuilder();
	/**
	 * Suppression rule table and its rows; the collection, row array, length and per-row map are
	 * only read while the static block runs.
	 */
	static ReferenceTableCollection rtCoRsnCdsSuppressionColl = null;
	static RefTableData[] refDataCoRsn = null;
	static int refDataLength = 0;
	static Map rtCoRsnTableData = null;
	/**
	 * Maps an exact comma-joined combination of reason codes to the single code to print for that
	 * combination.
	 */
	static Map reasonCodeKeyValue = new HashMap();

	String reasonCodeToPrint = "";
	String supressRsnCdCombination = "";
	String printRsnCdCombination = "";
	/**
	 * Print codes whose rule has SUPPRESSRSNCD of ALL; the first of them found among a
	 * combination's tokens is printed.
	 */
	static List specificReasonCodes = new ArrayList();

	/**
	 * Scratch state of getCoReasonCodeToPrint, overwritten on each call.
	 */
	List reasonCodes = new ArrayList();
	int reasonCodesLength = 0;

	static {
		// A failed load is only logged. The rule tables then stay empty, and
		// getCoReasonCodeToPrint returns an empty string for every input.
		try {
			rtCoRsnCdsSuppressionColl = FwReferenceTableManager.getReferenceTableData(false, "CORSNCDSUPPRESSION");
		} catch (Exception e) {
			CoDebugger.debugException("Error getting RT_CORSNCDSUPPRESSION Reference table data. Message:",
					e);
		}
		if (rtCoRsnCdsSuppressionColl != null) {
			refDataCoRsn = rtCoRsnCdsSuppressionColl.getRefTableData();
			if (refDataCoRsn != null) {
				refDataLength = refDataCoRsn.length;
			} else {
				CoDebugger.debugInformation("No data found for " + "RT_CORSNCDSUPPRESSION"
						+ " Reference table");
			}
		}

		// Only rows with RSNCDACTIVESW of Y take effect. A row whose SUPPRESSRSNCD is ALL adds its
		// PRINTRSNCD to specificReasonCodes. Any other row maps its SUPPRESSRSNCD combination to
		// PRINTRSNCD, and a later row with the same combination replaces an earlier one.
		for (int i = 0; i < refDataLength; i++) {
			rtCoRsnTableData = refDataCoRsn[i].getRefrTableAddiData();

			if ("Y".equals(rtCoRsnTableData.get("RSNCDACTIVESW"))) {
				if (("ALL".equals(rtCoRsnTableData.get("SUPPRESSRSNCD").toString()))) {
					specificReasonCodes.add(rtCoRsnTableData.get("PRINTRSNCD"));
				} else {
					reasonCodeKeyValue.put(rtCoRsnTableData.get("SUPPRESSRSNCD"),
							rtCoRsnTableData.get("PRINTRSNCD"));
				}
			}
		}
	}

	/**
	 * Returns the code to print for a comma-separated combination, or an empty string when no rule
	 * applies. An exact key in reasonCodeKeyValue wins. Otherwise the combination is split on
	 * commas and the first token, in the combination's own order, that is in specificReasonCodes
	 * is returned. For example, "EL1001,EL2001" with no exact rule and EL2001 in the ALL list
	 * gives "EL2001". The exact lookup matches the whole string, so order and spacing of the codes
	 * must agree with the stored key.
	 */
	public String getCoReasonCodeToPrint(String reasonCodeCombination) {

		this.supressRsnCdCombination = reasonCodeKeyValue.get(reasonCodeCombination) != null ? reasonCodeKeyValue
				.get(reasonCodeCombination).toString() : "";

		if (("".equals(supressRsnCdCombination))) {
			reasonCodes = CorrespondenceServices.getCorrespondenceTokens(reasonCodeCombination, ",");
			reasonCodesLength = reasonCodes.size();

			for (int i = 0; i < reasonCodesLength; i++) {
				if (specificReasonCodes.contains(reasonCodes.get(i))) {
					supressRsnCdCombination = reasonCodes.get(i).toString();
					break;
				}
			}
		}
		return supressRsnCdCombination;
	}

	/**
	 * Picks the medical coverage detail records from actionType, activityType and toaCode. A DN
	 * action on an IN activity is tested first and applies to every toaCode. Otherwise TP24, TP23,
	 * and TP26 or TP27 each choose a text for approval on an IN activity, for approval with
	 * benefit status CE whose eligibility and payment begin dates are equal, for any other
	 * approval, and for TN. Each chosen text record is followed by a blank record. Any other
	 * combination yields an empty string. toaCode must be non-null once the first test fails.
	 */
	public String getMCDetailText(String actionType, String activityType, String toaCode,
			CoTfFontCargo coTfFontCargo, CoTfTextCargo coTfTextCargo, CoTfTraceIdCargo coTfTraceIdCargo) {

		StringBuilder mcDetailBuffer = new StringBuilder("");
		if ("DN".equals(actionType) && "IN".equals(activityType)) {
			mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text()
					+ coTfTextCargo.getNewMeAMonthProjectedIncomeCopayText() + DELIMIT_MAIN_PIPE);
		} else if (toaCode.equals("TP24")) {
			if ("AP".equals(actionType) && "IN".equals(activityType)) {
				mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text()
						+ coTfTextCargo.getOldServiceFromText() + DELIMIT_MAIN_PIPE);
				mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text() + DELIMIT_MAIN_PIPE);
				mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text()
						+ coTfTextCargo.getOldServiceFromToText() + DELIMIT_MAIN_PIPE);
				mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text() + DELIMIT_MAIN_PIPE);
			} else if ("AP".equals(actionType) && "CE".equals(coTfTraceIdCargo.getBenefitStatus())
					&& coTfTraceIdCargo.getEligibilityBeginDt().equals(coTfTraceIdCargo.getPaymentBeginDt())) {
				mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text()
						+ coTfTextCargo.getOldServiceFromText() + DELIMIT_MAIN_PIPE);
				mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text() + DELIMIT_MAIN_PIPE);
				mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text()
						+ coTfTextCargo.getOldServiceFromToText() + DELIMIT_MAIN_PIPE);
				mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text() + DELIMIT_MAIN_PIPE);
			} else if ("AP".equals(actionType)) {
				mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text()
						+ coTfTextCargo.getNewCcAMonthCopayText() + DELIMIT_MAIN_PIPE);
				mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text() + DELIMIT_MAIN_PIPE);
			} else if ("TN".equals(actionType)) {
				mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text()
						+ coTfTextCargo.getNewCcBeginingCopayText() + DELIMIT_MAIN_PIPE);
				mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text() + DELIMIT_MAIN_PIPE);
			}
		} else if (toaCode.equals("TP23")) {
			if ("AP".equals(actionType) && "IN".equals(activityType)) {
				mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text()
						+ coTfTextCargo.getSlmbApprovalText() + DELIMIT_MAIN_PIPE);
				mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text() + DELIMIT_MAIN_PIPE);
			} else if ("AP".equals(actionType) && "CE".equals(coTfTraceIdCargo.getBenefitStatus())
					&& coTfTraceIdCargo.getEligibilityBeginDt().equals(coTfTraceIdCargo.getPaymentBeginDt())) {
				mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text()
						+ coTfTextCargo.getSlmbApprovalText() + DELIMIT_MAIN_PIPE);
				mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text() + DELIMIT_MAIN_PIPE);
			} else if ("AP".equals(actionType)) {
				mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text()
						+ coTfTextCargo.getSlmbContinuationText() + DELIMIT_MAIN_PIPE);
				mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text() + DELIMIT_MAIN_PIPE);
			} else if ("TN".equals(actionType)) {
				mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text()
						+ coTfTextCargo.getNewMeAMonthCurrentIncomeCopayText() + DELIMIT_MAIN_PIPE);
				mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text() + DELIMIT_MAIN_PIPE);
			}
		} else if (toaCode.equals("TP26") || toaCode.equals("TP27")) {
			if ("AP".equals(actionType) && "IN".equals(activityType)) {
				mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text()
						+ coTfTextCargo.getNewMeBeginningCurrentIncomeCopayText() + DELIMIT_MAIN_PIPE);
				mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text() + DELIMIT_MAIN_PIPE);
			} else if ("AP".equals(actionType) && "CE".equals(coTfTraceIdCargo.getBenefitStatus())
					&& coTfTraceIdCargo.getEligibilityBeginDt().equals(coTfTraceIdCargo.getPaymentBeginDt())) {
				mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text()
						+ coTfTextCargo.getNewMeBeginningCurrentIncomeCopayText() + DELIMIT_MAIN_PIPE);
				mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text() + DELIMIT_MAIN_PIPE);
			} else if ("AP".equals(actionType)) {
				mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text()
						+ coTfTextCargo.getAlmbContinuation() + DELIMIT_MAIN_PIPE);
				mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text() + DELIMIT_MAIN_PIPE);
			} else if ("TN".equals(actionType)) {
				mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text()
						+ coTfTextCargo.getAlmbClosed() + DELIMIT_MAIN_PIPE);
				mcDetailBuffer.append(coTfFontCargo.getDynamicTabular19Text() + DELIMIT_MAIN_PIPE);
			}
		}
		return mcDetailBuffer.toString();
	}

	/**
	 * Emits eight records, four texts each followed by a blank record, when hasEL2001ReasonCode
	 * finds EL2001 in reasonMap; otherwise returns an empty string. The flag is only passed on to
	 * hasEL2001ReasonCode.
	 */
	public String getEL2001ReasonMessageForMC(Map reasonMap, CoTfFontCargo coTfFontCargo,
			CoTfTextCargo coTfTextCargo, Boolean el2001CodeFlag) {

		StringBuilder el2001Text = new StringBuilder("");
		if (hasEL2001ReasonCode(reasonMap, el2001CodeFlag)) {
			el2001Text.append(coTfFontCargo.getDynamicTabular19Text()
					+ coTfTextCargo.getNewMeBeginningProjectedIncomeCopayText() + DELIMIT_MAIN_PIPE);
			el2001Text.append(coTfFontCargo.getDynamicTabular19Text() + DELIMIT_MAIN_PIPE);
			el2001Text.append(coTfFontCargo.getDynamicTabular19Text()
					+ coTfTextCargo.getCountableAssets() + DELIMIT_MAIN_PIPE);
			el2001Text.append(coTfFontCargo.getDynamicTabular19Text() + DELIMIT_MAIN_PIPE);
			el2001Text.append(coTfFontCargo.getDynamicTabular19Text()
					+ coTfTextCargo.getCountableAssetLimit() + DELIMIT_MAIN_PIPE);
			el2001Text.append(coTfFontCargo.getDynamicTabular19Text() + DELIMIT_MAIN_PIPE);
			el2001Text.append(coTfFontCargo.getDynamicTabular19Text()
					+ coTfTextCargo.getOldMeAMonthCurrentIncomeCopayText() + DELIMIT_MAIN_PIPE);
			el2001Text.append(coTfFontCargo.getDynamicTabular19Text() + DELIMIT_MAIN_PIPE);
		}
		return el2001Text.toString();
	}

	/**
	 * Looks for EL2001 in a period-keyed reason map whose arrays hold the group reason list at
	 * index 0 and the individual reason map at index 1. Periods are read in key order. For each
	 * period, the individual codes are added as strings, without duplicates, to one list shared by
	 * all periods, then the period's group list and that shared list are searched. Returns true at
	 * the first hit, and false for a null map or when no period holds the code.
	 */
	public boolean hasEL2001ReasonCode(Map reasonMap, Boolean el2001CodeFlag) {

		if (reasonMap == null)
			return false;

		String reasonPeriodHeading = "";
		Object[] reasonObj = new Object[3];
		List groupReasonList = null;
		List indvReasonList = new ArrayList();
		Map localIndvMap = null;
		Iterator reasons = reasonMap.keySet().iterator();

		while (reasons.hasNext()) {
			reasonPeriodHeading = (String) reasons.next();
			reasonObj = (Object[]) reasonMap.get(reasonPeriodHeading);
			// Periods whose value is null are skipped.
			if (reasonObj == null)
				continue;

			// A slot holding the wrong type raises ClassCastException. It is only logged, and the
			// search continues with whatever the lists held before the failure.
			try {
				groupReasonList = (List) reasonObj[0];
				localIndvMap = (Map) reasonObj[1];
				if (localIndvMap != null) {
					Iterator inner = localIndvMap.keySet().iterator();
					String indvId = "";
					List tempList = null;
					while (inner.hasNext()) {
						tempList = null;
						indvId = (String) inner.next();
						tempList = (List) localIndvMap.get(indvId);
						if (tempList != null && tempList.size() > 0) {

							for (int i = 0; i < tempList.size(); i++) {
								if (!indvReasonList.contains(String.valueOf(tempList.get(i)))) {
									indvReasonList.add(String.valueOf(tempList.get(i)));
								}
							}
						}
					}
				}
			} catch (Exception ex) {
				CoDebugger.debugException("Exception occurred for fetching array index..", ex);
			}

			int grpsize = 0;
			int indvSize = 0;
			if (indvReasonList != null)
				indvSize = indvReasonList.size();
			if (groupReasonList != null)
				grpsize = groupReasonList.size();

			// Group codes are compared with equals on the raw element, so the group list must hold
			// Strings to match. Individual codes were already converted to strings above.
			for (int i = 0; i < grpsize; i++) {
				if ("EL2001".equals(groupReasonList.get(i))) {
					el2001CodeFlag = false;
					return true;
				}
			}

			for (int j = 0; j < indvSize; j++) {
				if ("EL2001".equals(indvReasonList.get(j))) {
					el2001CodeFlag = false;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Appends one record for each id in indvIdListLocal that is not yet in indvIdListUnique, using
	 * the name caseIndvMap holds under the id's string form. indvIdListUnique accumulates across
	 * calls, so an id is written at most once over every call that shares it. An id with no name
	 * is still marked as seen. Nothing happens when caseIndvMap or indvIdListLocal is null, while
	 * indvIdListUnique must not be null.
	 */
	public void adjustESOMembers(CoTfFontCargo coTfFontCargo, StringBuilder esoMembers,
			Map caseIndvMap, List indvIdListLocal, List indvIdListUnique) {
		String esoCoverageMember = "";
		if (caseIndvMap != null && indvIdListLocal != null) {
			for (int i = 0; i < indvIdListLocal.size(); i++) {
				if (!indvIdListUnique.contains(indvIdListLocal.get(i))) {
					indvIdListUnique.add(indvIdListLocal.get(i));
					esoCoverageMember = (String) caseIndvMap.get(String.valueOf(indvIdListLocal.get(i)));
					if (esoCoverageMember != null) {
						esoMembers.append(coTfFontCargo.getDynamicTabular19Text() + esoCoverageMember
								+ DELIMIT_MAIN_PIPE);
					}
				}
			}
		}
	}

	/**
	 * For each individual key of indvCargoMap that is in excludedIndvsList, stores that
	 * individual's reason list in caseIndvReasonsMap. Any codes already stored for the same id are
	 * first merged into that list. The cargo's own list is extended in place, and
	 * caseIndvReasonsMap is both changed and returned. Individuals with no cargo or no reason list
	 * are skipped. excludedIndvsList must be non-null whenever indvCargoMap is.
	 */
	public Map createExcludedIndividualsReasonList(Map indvCargoMap, Map caseIndvReasonsMap,
			List excludedIndvsList) {

		List indvReasonCodes = new ArrayList();
		if (indvCargoMap != null) {
			Iterator indvIterator = null;
			String indvIdString = "";
			indvIterator = indvCargoMap.keySet().iterator();
			CoTfIndividualCargo coTfIndividualCargo = null;
			while (indvIterator.hasNext()) {
				indvIdString = (String) indvIterator.next();
				if (excludedIndvsList.contains((indvIdString))) {
					coTfIndividualCargo = (CoTfIndividualCargo) indvCargoMap.get(indvIdString);
					if (coTfIndividualCargo == null) {
						continue;
					}
					indvReasonCodes = coTfIndividualCargo.getIndividualReasonsList();

					if (indvReasonCodes == null) {
						continue;
					}
					// The merge must come before the put, because the put replaces the stored list
					// that holds the codes to carry over.
					checkForDuplicatedExcludedReasons(indvIdString, indvReasonCodes, caseIndvReasonsMap);
					caseIndvReasonsMap.put(indvIdString, indvReasonCodes);
				}
			}
		}
		return caseIndvReasonsMap;
	}

	/**
	 * Appends to reasonCodes, as strings, every code in the list stored for indvString that
	 * reasonCodes lacks, keeping the existing codes first. For example, new [EL1001] and stored
	 * [EL2001, EL1001] give [EL1001, EL2001]. Only the entry whose key equals indvString is read.
	 */
	private void checkForDuplicatedExcludedReasons(String indvString, List reasonCodes, Map indvReasonPeriods) {

		Iterator indvReasonListIterator = indvReasonPeriods.keySet().iterator();
		List localList = null;
		String localIndvString = null;
		while (indvReasonListIterator.hasNext()) {
			localIndvString = (String) indvReasonListIterator.next();

			if (!localIndvString.equals(indvString))
				continue;

			localList = (List) indvReasonPeriods.get(localIndvString);
			if (localList != null && localList.size() > 0) {
				for (int i = 0; i < localList.size(); i++) {
					if (!reasonCodes.contains(String.valueOf(localList.get(i)))) {
						reasonCodes.add(String.valueOf(String.valueOf(localList.get(i))));
					}
				}
			}
		}
	}

	/**
	 * Renders the excluded-individual reason section for every period in reasonCdMap. For each
	 * period it applies the suppression rule and drops repeated "code|detail" entries. It then
	 * writes the group message under the names of the excluded individuals, and writes each
	 * remaining individual reason once, under the names of every individual who shares it.
	 * Messages are grouped by name string in a TreeMap and formatted under the period heading. The
	 * lists and maps inside reasonCdMap are changed in place.
	 */
	public String getExcludedIndvsNamesWithReasonText(CoTfPrintWriter coTfPrintWriter,
			Map reasonCdMap, CoTfTraceIdCargo coTfTraceIdCargo, String toaCode, String languageCode,
			Map caseIndividualMap, long caseNum, String programCode, String commonHeadingText,
			CoTfFontCargo coTfFontCargo, CoDAOServices coDAOServices) {

		StringBuilder reasonBuffer = new StringBuilder("");
		List groupReasonList = new ArrayList();
		List groupExcludedIndvList = null;
		Object[] reasonObj = new Object[3];
		String reasonPeriodHeading = "";

		String indvReasonDescriptionText = "";
		List indvReasonList = null;
		Iterator localIndvsIterator = null;
		Iterator reasons = reasonCdMap.keySet().iterator();
		Map localIndvMap = null;
		String localIndvString = "";
		String commonHeading = "";
		String commaSeparatedIndvNames = "";
		String reasonCode = "";
		String groupReasonMessage = null;
		List processedReasonList = new ArrayList();
		List processedIndvsList = new ArrayList();
		List tempList = null;
		List tempListRCd = new ArrayList();
		Map localPerPeriodMapReasonMessage = new TreeMap();
		String manualDenialReasonText = "";
		boolean manualDenialReasonPresent = false;
		List processedGrpReasonList = null;
		List indvRepeatedReasonList = null;
		int groupReasonListSize = 0;
		int indvReasonListSize = 0;
		String reasonCodeToRemove = "";
		boolean foundIndvEL1091 = true;
		
		// Codes in the ended list are kept out of the suppression combination and the individual
		// messages, and the list is also passed to the print writer for group text.
		List endedReasonList = CorrespondenceServices.getEndedReasonList(languageCode, coDAOServices);
		// Declared outside the period loop, so each period's combination also contains the codes
		// gathered for earlier periods.
		SortedSet reasonSet = new TreeSet();
		String printReasonCode = "";
		List removeIndvStringList = new ArrayList();
		
		// A manual denial text, when present, goes to the group text and is attached once to the
		// first EL6101 individual message. If reading it fails, the text stays empty and no manual
		// text is attached.
		try {
			manualDenialReasonText = getManualDenialReason(programCode, caseNum, coDAOServices,
					coTfFontCargo);
			if (manualDenialReasonText != null && manualDenialReasonText.length() > 0) {
				manualDenialReasonPresent = true;
			}
		} catch (Exception ex) {
			CoDebugger.debugException("Exception getting manual denial reason...", ex);
		}

		while (reasons.hasNext()) {
			reasonPeriodHeading = (String) reasons.next();
			reasonObj = (Object[]) reasonCdMap.get(reasonPeriodHeading);
			if (reasonObj == null)
				continue;

			// The heading is built for every period, but getFormattedResonMessage only writes it
			// when the period produces at least one message.
			commonHeading = getHeadingText(coTfFontCargo, reasonPeriodHeading, commonHeadingText,
					programCode);
			
			try {
				groupReasonList = (List) reasonObj[0];
				localIndvMap = (Map) reasonObj[1];
				groupExcludedIndvList = (List) reasonObj[2];
				if (groupReasonList != null)
					groupReasonListSize = groupReasonList.size();
				
				// Collect all group and individual reason codes that are not ended
				if (groupReasonList == null)
					groupReasonListSize = 0;
				for (int i = 0; i < groupReasonListSize; i++) {
					reasonCodeToRemove = String.valueOf(groupReasonList.get(i));
					if(!endedReasonList.contains(reasonCodeToRemove)){
						reasonSet.add(reasonCodeToRemove);
					}
				}
				
				// The non-ended codes of every individual in the period are added to the
				// combination as well.
				if(localIndvMap != null){
					localIndvsIterator = localIndvMap.keySet().iterator();
					
					while(foundIndvEL1091 && localIndvsIterator.hasNext()){
						localIndvString = (String) localIndvsIterator.next();
						indvReasonList = (List) localIndvMap.get(localIndvString);
					
						if (indvReasonList != null)
							indvReasonListSize = indvReasonList.size();
						for (int i = 0; i < indvReasonListSize; i++) {
							reasonCodeToRemove = String.valueOf(indvReasonList.get(i));
							if(!endedReasonList.contains(reasonCodeToRemove)){
								reasonSet.add(reasonCodeToRemove);
							}
						}
					}
				}

				// TreeSet iteration follows natural order, so the combination is always
				// comma-joined in sorted order. For {EL2001, EL1001} it is "EL1001,EL2001", and
				// the exact lookup in getCoReasonCodeToPrint compares against that form.
				Iterator it=reasonSet.iterator();
				String reasonCodeCombination = "";
				
				while(it.hasNext()){
					Object element = it.next();
					if("".equals(reasonCodeCombination)){
						reasonCodeCombination = element.toString();
					}else{
						reasonCodeCombination = reasonCodeCombination +","+element;
					}
				}
				// Apply the suppression rule: keep only the reason code that must be printed
				printReasonCode = getCoReasonCodeToPrint(reasonCodeCombination);
				// When a code must be printed and the group list holds it, the group list shrinks
				// to that code alone and every individual reason is dropped. Otherwise,
				// individuals whose lists hold the code keep only that code and the group list is
				// emptied, while individuals without it are removed from the map. If no individual
				// holds it either, every individual is removed and the group list is kept.
				if(!"".equals(printReasonCode)){
					if(groupReasonList != null && groupReasonList.contains(printReasonCode)){
						groupReasonList.removeAll(groupReasonList);
						groupReasonList.add(printReasonCode);
						if(localIndvMap != null){
							localIndvMap.clear();
						}
					}
					if(localIndvMap != null){
						localIndvsIterator = localIndvMap.keySet().iterator();
						
						while(localIndvsIterator.hasNext()){
							localIndvString = (String) localIndvsIterator.next();
							indvReasonList = (List) localIndvMap.get(localIndvString);
						
							if (indvReasonList != null)
								indvReasonListSize = indvReasonList.size();
							
							for (int i = 0; i < indvReasonListSize; i++) {
								if(indvReasonList.contains(printReasonCode)){
									indvReasonList.removeAll(indvReasonList);
									indvReasonList.add(printReasonCode);
									localIndvMap.put(localIndvString, indvReasonList);
									indvReasonListSize = 0;
									if(groupReasonList!=null){
										groupReasonList.removeAll(groupReasonList);
									}
								}else{
									removeIndvStringList.add(localIndvString);
								}
							}
							
						}
					}
					// Keys are removed only after the iteration, because removing from the map
					// while its key iterator is active would break that iterator.
					for( int i = 0; i<removeIndvStringList.size(); i++){
						localIndvMap.remove(removeIndvStringList.get(i));
					}
					removeIndvStringList.clear();
				}
				
				// Fresh for each period: code prefixes already used by the group, and prefixes
				// already used by an individual.
				processedGrpReasonList = new ArrayList();
				indvRepeatedReasonList = new ArrayList();

			} catch (Exception ex) {
				CoDebugger.debugException("Exception occurred for fetching array index..", ex);
			}
			// The group message is produced only when the period lists excluded individuals. It is
			// keyed by their joined names, so an empty name string drops it.
			if (groupExcludedIndvList != null) {
				commaSeparatedIndvNames = getIndvNames(caseIndividualMap, groupExcludedIndvList);

				if (groupReasonList != null && groupReasonList.size() > 0) {

					// Drop group reasons whose code before "|" was already seen
					String repeatedReason = "";
					// For entries of the form "code|detail", only the first entry with a given
					// code survives, so [EL1001|a, EL1001|b] becomes [EL1001|a]. The index steps
					// back after a removal so the element that shifts into place is not skipped.
					// Entries without a bar are kept as they are.
					for (int i = 0; i < groupReasonList.size(); i++) {
						repeatedReason = String.valueOf(groupReasonList.get(i));
						if (repeatedReason != null && repeatedReason.contains("|")) {

							String tempReasonCd = getReasonCode(repeatedReason, "|");
							if (!processedGrpReasonList.contains(tempReasonCd)) {
								processedGrpReasonList.add(tempReasonCd);
							} else {
								groupReasonList.remove(repeatedReason);
								i--;
							}
						}
					}

					groupReasonMessage = coTfPrintWriter.getGroupReasonsTextPerPeriod(coTfTraceIdCargo,
							programCode, toaCode, languageCode, caseNum, caseIndividualMap,
							groupReasonList, manualDenialReasonPresent, manualDenialReasonText, endedReasonList);
				}
				if (groupReasonMessage != null && groupReasonMessage.trim().length() > 0) {
					if (commaSeparatedIndvNames != null && commaSeparatedIndvNames.trim().length() > 0) {
						localPerPeriodMapReasonMessage.put(commaSeparatedIndvNames, groupReasonMessage);
					}
				}
				groupReasonMessage = null;
			}

			// Without an individual map, the period ends with only its group message.
			if (localIndvMap == null) {
				reasonBuffer.append(getFormattedResonMessage(coTfFontCargo, commonHeading,
						localPerPeriodMapReasonMessage, programCode));
				localPerPeriodMapReasonMessage.clear();
				continue;
			}
			localIndvsIterator = localIndvMap.keySet().iterator();
			while (localIndvsIterator.hasNext()) {
				localIndvString = (String) localIndvsIterator.next();
				indvReasonList = (List) localIndvMap.get(localIndvString);

				if (indvReasonList != null && indvReasonList.size() > 0) {

					String repeatedReason = "";
					// Individual entries follow the same bar-prefix rule, but a prefix already
					// used by the group is also dropped. The prefix set is shared by all
					// individuals of the period, so a repeated code stays with the first
					// individual only.
					for (int i = 0; i < indvReasonList.size(); i++) {
						repeatedReason = String.valueOf(indvReasonList.get(i));
						if (repeatedReason != null && repeatedReason.contains("|")) {

							String tempReasonCd = getReasonCode(repeatedReason, "|");
							if (processedGrpReasonList.contains(tempReasonCd)) {
								indvReasonList.remove(repeatedReason);
								i--;
							} else {

								if (indvRepeatedReasonList.contains(tempReasonCd)) {
									indvReasonList.remove(repeatedReason);
									i--;
								} else {
									indvRepeatedReasonList.add(tempReasonCd);

								}
							}
						}

					}

				}

				// Marking the individual as processed before looking for partners keeps it out of
				// getCommonIndvList's search; that method adds the current individual itself.
				processedIndvsList.add(localIndvString);
				if (indvReasonList != null && indvReasonList.size() > 0) {
					for (int j = 0; j < indvReasonList.size(); j++) {
						tempList = null;
						reasonCode = String.valueOf(indvReasonList.get(j));
						// Each code is written once per period: the first individual who carries
						// it collects every later individual who also has it. For example, if 101
						// has [A, B] and 102 has [A], A is written under both names, B under 101's
						// name, and 102 adds nothing. Codes that are also in the group list, or
						// are ended, are skipped. When the group list is null, no individual code
						// is written.
						if (!processedReasonList.contains(reasonCode)) {
							if (groupReasonList != null && !groupReasonList.contains(reasonCode)) {
								if(!endedReasonList.contains(reasonCode)) {
									processedReasonList.add(reasonCode);
									tempList = getCommonIndvList(localIndvMap, processedIndvsList, reasonCode,
											localIndvString);
									if(tempList != null && tempList.size() > 0){
										
										tempListRCd.add(reasonCode);
										indvReasonDescriptionText = coTfPrintWriter.getIndvReasonsTextPerPeriod(
												coTfTraceIdCargo, programCode, toaCode, languageCode, caseNum,
												caseIndividualMap, tempListRCd, endedReasonList);
										// The manual denial text is added to the first EL6101
										// message only, and the flag is cleared so later messages
										// stay plain. The CD program uses a different record
										// prefix.
										if (manualDenialReasonPresent && "EL6101".equals(reasonCode)) {
	
											String reasonCodeRecordID = coTfFontCargo.getDynamicTabular23Text();
											if ("CD".equals(programCode)) {
												reasonCodeRecordID = coTfFontCargo.getDynamicTabular291Text();
											}
											indvReasonDescriptionText = "\r\n"
													+ indvReasonDescriptionText
													+ reasonCodeRecordID
													+ manualDenialReasonText + "\r\n";
	
											manualDenialReasonPresent = false;
										}
										tempListRCd.clear();
									}
									if (tempList != null
											&& indvReasonDescriptionText != null
											&& indvReasonDescriptionText.trim().length() > 0) {
										// Messages for the same set of names are combined by
										// updateListIfCommonReasonMessage.
										commaSeparatedIndvNames = getIndvNames(caseIndividualMap, tempList);
	
										updateListIfCommonReasonMessage(localPerPeriodMapReasonMessage,
												commaSeparatedIndvNames, indvReasonDescriptionText);
									}
								}
							}
						}
					}
				}
			}

			// The per-period collections are cleared so the next period starts empty, while
			// reasonBuffer keeps the text of all periods in map order.
			reasonBuffer.append(getFormattedResonMessage(coTfFontCargo, commonHeading,
					localPerPeriodMapReasonMessage, programCode));

			localPerPeriodMapReasonMessage.clear();
			processedReasonList.clear();
			processedIndvsList.clear();
		}
		return reasonBuffer.toString();
	}

	/**
	 * Returns currentIndv first, then, in map order, every other individual not in
	 * processedIndvList whose reason list contains reasonCode. The result always has at least one
	 * element.
	 */
	public List getCommonIndvList(Map localIndvMap, List processedIndvList, String reasonCode,
			String currentIndv) {

		Iterator localIndvsIterator = localIndvMap.keySet().iterator();
		String localIndvString = "";
		List indvList = new ArrayList();
		List localIndvReasonList = new ArrayList();
		indvList.add(currentIndv);

		while (localIndvsIterator.hasNext()) {
			localIndvString = (String) localIndvsIterator.next();
			if (!processedIndvList.contains(localIndvString)) {
				localIndvReasonList = (List) localIndvMap.get(localIndvString);
				if (localIndvReasonList != null && (localIndvReasonList.contains(reasonCode))) {
					indvList.add(localIndvString);

				}
			}
		}
		return indvList;
	}

	/**
	 * Adds the trace cargo's group reason codes, as strings and without duplicates, to
	 * grpReasonCodesPerEdg. That list is created when null, so callers must use the returned list.
	 * Excluded individual ids are added to maExludedIndvs in the same way, and maExludedIndvs must
	 * be non-null whenever the cargo lists excluded individuals.
	 */
	public List getGrpReasonCodesForPrograms(CoTfTraceIdCargo coTfTraceIdCargo,
			List grpReasonCodesPerEdg, List maExludedIndvs) {
		List grpReasonCodes = null;
		List localIndvs = null;
		grpReasonCodes = coTfTraceIdCargo.getGroupReasonsList();
		if (grpReasonCodes != null) {
			int size = grpReasonCodes.size();
			int k = 0;
			if (grpReasonCodesPerEdg == null) {
				grpReasonCodesPerEdg = new ArrayList();
			}
			for (k = 0; k < size; k++) {
				if (!grpReasonCodesPerEdg.contains(String.valueOf(grpReasonCodes.get(k)))) {
					grpReasonCodesPerEdg.add(String.valueOf(grpReasonCodes.get(k)));
				}
			}
		}
		localIndvs = coTfTraceIdCargo.getExcludedIndividualsList();
		if (localIndvs != null) {
			for (int i = 0; i < localIndvs.size(); i++) {
				if (!maExludedIndvs.contains(String.valueOf(localIndvs.get(i)))) {
					maExludedIndvs.add(String.valueOf(localIndvs.get(i)));
				}
			}
		}
		return grpReasonCodesPerEdg;
	}

	/**
	 * Sorts groupExcludedIndvList in place, which changes the caller's list; string ids sort as
	 * text, so "10" comes before "9". It then joins the trimmed names found in caseIndividualMap
	 * with ", ". Ids without a name are left out, and no names gives an empty string.
	 */
	private String getIndvNames(Map caseIndividualMap, List groupExcludedIndvList) {
		StringBuilder names = new StringBuilder("");
		String name = "";
		Collections.sort(groupExcludedIndvList);

		for (int j = 0; j < groupExcludedIndvList.size(); j++) {

			name = (String) caseIndividualMap.get(String.valueOf(groupExcludedIndvList.get(j)));
			if (name != null) {
				if (names.length() > 0) {
					names.append("," + " ");
				}
				names.append(name.trim());
			}
		}
		return names.toString();
	}

	/**
	 * Builds the three heading records of a period: the period text, the action heading and a
	 * blank record. All use the getDynamicTabular23Text prefix, or getDynamicTabular291Text for
	 * program CD.
	 */
	private String getHeadingText(CoTfFontCargo coTfFontCargo, String period, String actionHeading,
			String programCode) {
		String headingRecordId = coTfFontCargo.getDynamicTabular23Text();
		if ("CD".equals(programCode)) {
			headingRecordId = coTfFontCargo.getDynamicTabular291Text();
		}
		return headingRecordId + period + DELIMIT_MAIN_PIPE + headingRecordId + actionHeading
				+ DELIMIT_MAIN_PIPE + headingRecordId + DELIMIT_MAIN_PIPE;
	}

	/**
	 * Writes nothing for an empty map. Otherwise it writes the period heading once, then, for each
	 * name key in map order, a "names -- Not Eligible" record, that key's message and a blank
	 * record.
	 */
	private String getFormattedResonMessage(CoTfFontCargo coTfFontCargo, String commonHeading,
			Map localPerPeriodMapReasonMessage, String programCode) {
		StringBuilder buf = new StringBuilder("");
		Iterator iterator = localPerPeriodMapReasonMessage.keySet().iterator();
		String names = "";
		String message = "";
		boolean heading = true;
		String reasonMessageRecordId = coTfFontCargo.getDynamicTabular23Text();
		if ("CD".equals(programCode)) {
			reasonMessageRecordId = coTfFontCargo.getDynamicTabular291Text();
		}
		while (iterator.hasNext()) {

			if (heading) {
				buf.append(commonHeading);
				heading = false;
			}
			names = (String) iterator.next();
			buf.append(reasonMessageRecordId + names + " -- Not Eligible" + DELIMIT_MAIN_PIPE);
			message = (String) localPerPeriodMapReasonMessage.get(names);
			buf.append(message);
			buf.append(reasonMessageRecordId + DELIMIT_MAIN_PIPE);
		}
		return buf.toString();
	}

	/**
	 * Stores reasonMessage under indvNames. If a key equal to it ignoring case already exists, the
	 * message goes under that key instead, placed before the stored message. For example, storing
	 * "M2" for "Ann" when "ann" holds "M1" leaves "ann" mapped to "M2M1". A blank name string with
	 * no match is dropped.
	 */
	private void updateListIfCommonReasonMessage(Map localPerPeriodMapReasonMessage,
			String indvNames, String reasonMessage) {
		Iterator iterator = localPerPeriodMapReasonMessage.keySet().iterator();
		String localnames = "";
		String localMessage = "";
		boolean sameMessageFound = false;
		while (iterator.hasNext()) {
			localnames = (String) iterator.next();
			localMessage = (String) localPerPeriodMapReasonMessage.get(localnames);
			if (localnames.equalsIgnoreCase(indvNames)) {
				reasonMessage = reasonMessage + localMessage;
				sameMessageFound = true;
				break;
			}
		}
		if (sameMessageFound) {
			localPerPeriodMapReasonMessage.put(localnames, reasonMessage);
		} else {
			if (indvNames != null && indvNames.trim().length() > 0) {
				localPerPeriodMapReasonMessage.put(indvNames, reasonMessage);
			}
		}
	}

	/**
	 * Builds the period-keyed reason map for CDC from the consolidated service authorization
	 * records. For each record, the heading comes from its pay period dates, and group reasons
	 * come from the notice reasons with the record's trace id. Individual reasons are gathered for
	 * the child ids in childIndvIdList. The denied individuals are the record's child when there
	 * are group reasons, and otherwise every individual with reasons. Records with the same
	 * heading are merged into one array, dropping duplicates; an individual already present keeps
	 * its first reason list.
	 */
	public Map getAllReasonMapForCDC(EdEligibilityCargo[] edEligCargoList,
			EdIndvEligibilityCargo[] edIndvEligCargoList,
			List edIndvCdcConsolidatedCargoList, List edIndvCdcCargoList, List edgTraceIdCompareList,
			String edgTraceIdsStringForCDC, CoDAOServices coDaoServices,
			long caseNum) {
		/*
		 * Builds, per period heading, an array of: [0] group reason list,
		 * [1] individual reason map (indvId -> reasons), [2] denied individuals.
		 */

		Object[] resultArr = new Object[3];
		String periodHeading = "";
		Map cdcReasonMapLocalAll = new TreeMap();
		List deniedIndvForEdgTraceID = new ArrayList();
		EdIndvCdcServiceAuthCargo edIndvCdcConsolidatehCargo = null;
		EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoResult = null;
		EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargoResult = null;
		List childIndvIdList = new ArrayList();
		List grpReasonListPerPeriod = new ArrayList();
		Map indvReasonMapPerPeriod = new TreeMap();
		long currentTraceId = 0l;
		int consolidatedSize = 0;
		// All notice reasons for the trace ids are loaded once; either array is null if its query
		// failed.
		Object[] reasonsObjArr = loadGroupAndIndvReasonsArry(caseNum, edgTraceIdsStringForCDC,
				coDaoServices);
		edEligNoticeReasonsCargoResult = (EdEligNoticeReasonsCargo[]) reasonsObjArr[0];
		edIndvNoticeReasonsCargoResult = (EdIndvNoticeReasonsCargo[]) reasonsObjArr[1];
		if(edIndvCdcConsolidatedCargoList != null){
			consolidatedSize = edIndvCdcConsolidatedCargoList.size();
		}

		for (int i = 0; i < consolidatedSize; i++) {
			edIndvCdcConsolidatehCargo = (EdIndvCdcServiceAuthCargo) edIndvCdcConsolidatedCargoList.get(i);
			periodHeading = getPeriodHeading(edIndvCdcConsolidatehCargo);
			currentTraceId = edIndvCdcConsolidatehCargo.getEdgTraceId();
			// The per-period list and map are set to null at the end of each pass, so fresh ones
			// are created here for every record.
			if (grpReasonListPerPeriod == null)
				grpReasonListPerPeriod = new ArrayList();

			getGroupReasonForCurrentTraceId(grpReasonListPerPeriod,
					edEligNoticeReasonsCargoResult, currentTraceId);

			if (indvReasonMapPerPeriod == null) {
				indvReasonMapPerPeriod = new TreeMap();

			}
			// The child list is reset only for records whose service result is FL. A record with
			// any other result reuses the child of the last FL record, and before any FL record
			// the list is empty.
			if ("FL".equals(edIndvCdcConsolidatehCargo.getServiceRsltCd())) {
				childIndvIdList.clear();
				if (!childIndvIdList.contains(String.valueOf(edIndvCdcConsolidatehCargo
						.getChildIndvId()))) {
					childIndvIdList.add(String.valueOf(edIndvCdcConsolidatehCargo.getChildIndvId()));
				}
			}
			getIndvReasonMapforCurrentTraceId(indvReasonMapPerPeriod, currentTraceId,
					edIndvNoticeReasonsCargoResult, edIndvEligCargoList, edIndvCdcConsolidatedCargoList,
					childIndvIdList);
			
			if(grpReasonListPerPeriod != null && grpReasonListPerPeriod.size() > 0){
				deniedIndvForEdgTraceID = new ArrayList();
				deniedIndvForEdgTraceID.add(String.valueOf(edIndvCdcConsolidatehCargo.getChildIndvId()));
			}else{
				deniedIndvForEdgTraceID = getDeniedIndvListListForEdgTraceId(indvReasonMapPerPeriod);
			}

			if (resultArr == null)
				resultArr = new Object[3];

			// When the heading already exists, the stored array is reused. This record's group
			// codes, denied ids and new individual keys are merged into its collections, and an
			// individual already present keeps its stored list.
			if (cdcReasonMapLocalAll.get(periodHeading) != null) {
				resultArr = (Object[]) cdcReasonMapLocalAll.get(periodHeading);

				if (resultArr != null && resultArr.length == 3) {
					List tempGrpReasonList = (List) resultArr[0];
					if (tempGrpReasonList == null)
						tempGrpReasonList = grpReasonListPerPeriod;
					Map tempIndvMap = (Map) resultArr[1];
					if (tempIndvMap == null)
						tempIndvMap = indvReasonMapPerPeriod;
					List tempIndvIdList = (List) resultArr[2];
					if (tempIndvIdList == null)
						tempIndvIdList = deniedIndvForEdgTraceID;

					if (tempGrpReasonList != null && grpReasonListPerPeriod != null
							&& grpReasonListPerPeriod.size() > 0) {

						for (int m = 0; m < grpReasonListPerPeriod.size(); m++) {
							if (!tempGrpReasonList.contains(grpReasonListPerPeriod.get(m))) {
								tempGrpReasonList.add(grpReasonListPerPeriod.get(m));
							}
						}
					}
					if (tempIndvIdList != null && deniedIndvForEdgTraceID != null
							&& deniedIndvForEdgTraceID.size() > 0) {
						for (int m = 0; m < deniedIndvForEdgTraceID.size(); m++) {
							if (!tempIndvIdList.contains(deniedIndvForEdgTraceID.get(m))) {
								tempIndvIdList.add(deniedIndvForEdgTraceID.get(m));
							}
						}
					}
					if (tempIndvMap != null && indvReasonMapPerPeriod != null) {
						Iterator iterator = indvReasonMapPerPeriod.keySet().iterator();
						String indvIdString = "";
						while (iterator.hasNext()) {
							indvIdString = (String) iterator.next();
							if (!tempIndvMap.containsKey(indvIdString)) {
								tempIndvMap.put(indvIdString, indvReasonMapPerPeriod.get(indvIdString));
							}

						}
					}

					grpReasonListPerPeriod = tempGrpReasonList;
					indvReasonMapPerPeriod = tempIndvMap;
					deniedIndvForEdgTraceID = tempIndvIdList;

				}
			}
			resultArr[0] = grpReasonListPerPeriod;
			resultArr[1] = indvReasonMapPerPeriod;
			resultArr[2] = deniedIndvForEdgTraceID;

			cdcReasonMapLocalAll.put(periodHeading, resultArr);

			// The references must be dropped here. The array and collections just stored belong to
			// the map entry, and reusing them would let the next record write into this period's
			// entry.
			resultArr = null;
			grpReasonListPerPeriod = null;
			indvReasonMapPerPeriod = null;

		}

		return cdcReasonMapLocalAll;
	}

	/**
	 * Fills indvReasonMapPerPeriod in place and returns null. First, for each individual notice
	 * reason with the current trace id whose individual is in childIndvIdList, the codes from
	 * getIndvReasonForCurrentIndvID are merged into that individual's list. Then, for each CDC
	 * record with the same trace id and a listed child, an FL result adds its service failure
	 * reason to the child's list if it is missing.
	 */
	private Map getIndvReasonMapforCurrentTraceId(Map indvReasonMapPerPeriod,
			long currentTraceId, EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargoResult,
			EdIndvEligibilityCargo[] edIndvEligCargoList, List edIndvCdcCargoList,
			List childIndvIdList) {
		List indvReasonList = null;
		List indvReasonListTemp = null;
		EdIndvNoticeReasonsCargo indvNoticeReasonCargo = null;
		EdIndvCdcServiceAuthCargo edIndvCdcCargo = null;
		long localIndvId = 0l;
		long localTraceId = 0;
		int indvReasonSize = 0;
		int edIndvCDCSize = 0;

		if (edIndvNoticeReasonsCargoResult != null)
			indvReasonSize = edIndvNoticeReasonsCargoResult.length;
		
		if(edIndvCdcCargoList != null){
			edIndvCDCSize = edIndvCdcCargoList.size();
		}
		for (int k = 0; k < indvReasonSize; k++) {
			indvNoticeReasonCargo = edIndvNoticeReasonsCargoResult[k];
			localIndvId = indvNoticeReasonCargo.getIndvId();
			localTraceId = indvNoticeReasonCargo.getEdgTraceId();
			if (localTraceId == currentTraceId) {

				if (childIndvIdList.contains(String.valueOf(localIndvId))) {
					indvReasonList = getIndvReasonForCurrentIndvID(edIndvNoticeReasonsCargoResult,
							localIndvId, localTraceId);
					
					if (indvReasonMapPerPeriod.get(String.valueOf(localIndvId)) != null){
						indvReasonListTemp = (List) indvReasonMapPerPeriod
								.get(String.valueOf(localIndvId));	
						// An existing list is extended with the decoded codes it lacks, compared
						// as strings.
						if(indvReasonListTemp != null){
							if(indvReasonList != null){
								for(int m=0;m<indvReasonList.size();m++){
									
									if(!indvReasonListTemp.contains(String.valueOf(indvReasonList.get(m)))){
										indvReasonListTemp.add(String.valueOf(indvReasonList.get(m)));
										
									}
								}
								indvReasonMapPerPeriod.put(String.valueOf(localIndvId), indvReasonListTemp);	
							}
						}else{
							indvReasonMapPerPeriod.put(String.valueOf(localIndvId), indvReasonList);
						}
					}else {
						indvReasonMapPerPeriod.put(String.valueOf(localIndvId), indvReasonList);
					}
					
					indvReasonList = null;
				}
			}
		}
		
		String indvIdString = "";
		List tempList = null;
		// Service failure reasons are added only for FL records with a non-null reason; a child
		// with no list yet gets a new one.
		for(int j=0;j<edIndvCDCSize;j++){
			edIndvCdcCargo =  (EdIndvCdcServiceAuthCargo)edIndvCdcCargoList.get(j);	
			indvIdString = String.valueOf(edIndvCdcCargo.getChildIndvId());
			if(currentTraceId == edIndvCdcCargo.getEdgTraceId()){
				if(childIndvIdList != null && childIndvIdList.contains(indvIdString)){
					
					if(edIndvCdcCargo.getServiceFailureRsn() != null && "FL".equals(edIndvCdcCargo.getServiceRsltCd())){
						
						if(indvReasonMapPerPeriod.get(indvIdString) != null){
							tempList = (List)indvReasonMapPerPeriod.get(indvIdString);
							if(!tempList.contains(edIndvCdcCargo.getServiceFailureRsn())){
								tempList.add(edIndvCdcCargo.getServiceFailureRsn());
								indvReasonMapPerPeriod.put(indvIdString, tempList);
							}
						}else{
							tempList = new ArrayList();
							tempList.add(edIndvCdcCargo.getServiceFailureRsn());
							indvReasonMapPerPeriod.put(indvIdString, tempList);
						}
					}
				}
			}
		}
	
		return null;
	}

	/**
	 * Returns the keys of indvReasonMapLocal in map order, or null when the map is null or empty.
	 */
	public List getDeniedIndvListListForEdgTraceId(
			Map indvReasonMapLocal) {

		List deniedIndvList = null;
		if (indvReasonMapLocal != null) {
			Iterator iterator = indvReasonMapLocal.keySet().iterator();
			while (iterator.hasNext()) {

				if (deniedIndvList == null) {
					deniedIndvList = new ArrayList();
					deniedIndvList.add(iterator.next());
				} else {
					deniedIndvList.add(iterator.next());
				}
			}
			
		}
		return deniedIndvList;
	}

	/**
	 * Formats "begin - end" from the record's pay period dates, using "Ongoing" when the end is
	 * missing. A missing begin leaves only the end part, for example just "Ongoing".
	 */
	public String getPeriodHeading(EdIndvCdcServiceAuthCargo edIndvCdcCargo1) {

		StringBuilder periodBuf = new StringBuilder("");
		if (edIndvCdcCargo1.getPayPeriodBegDt() != null) {
			periodBuf.append(getDateFormatted(edIndvCdcCargo1.getPayPeriodBegDt()));
			periodBuf.append(" - ");
		}

		if (edIndvCdcCargo1.getPayPeriodEndDt() != null) {
			periodBuf.append(getDateFormatted(edIndvCdcCargo1.getPayPeriodEndDt()));
		} else {
			periodBuf.append("Ongoing");
		}

		return periodBuf.toString();
	}

	/**
	 * Formats the timestamp with print format 2 of CorrespondenceServices.getDateToPrint; a null
	 * timestamp gives an empty string.
	 */
	public String getDateFormatted(Timestamp objectTimestamp) {
		String result = "";
		PrintDate coPrintDate = null;
		if (objectTimestamp != null) {
			coPrintDate = new PrintDate(objectTimestamp);
			result = CorrespondenceServices.getDateToPrint(2, coPrintDate);
		}
		return result;
	}

	/**
	 * Loads group and individual notice reasons for the case and the trace id string and returns
	 * them as elements 0 and 1 of a two-element array. The two queries fail independently: each
	 * exception is logged and its element stays null.
	 */
	public Object[] loadGroupAndIndvReasonsArry(long caseNum, String traceIDs,
			CoDAOServices coDaoServices) {
		EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoResult = null;
		EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargoResult = null;
		try {
			// grp reasons
			edEligNoticeReasonsCargoResult = coDaoServices
					.getGroupReasons(caseNum, traceIDs);
		} catch (Exception ex) {
			CoDebugger.debugException("Exception for Group reasons...", ex);
		}

		try {
			// indv reasons
			edIndvNoticeReasonsCargoResult = coDaoServices
					.getIndividualReasons(caseNum, traceIDs);

		} catch (Exception ex) {
			CoDebugger.debugException("Exception for Indv reasons...", ex);
		}
		return new Object[] { edEligNoticeReasonsCargoResult, edIndvNoticeReasonsCargoResult };
	}

	/**
	 * Decodes the failure reason string of each group notice reason with the given trace id into
	 * six-character codes and appends the new ones, as strings, to grpReasonListPerPeriod. The
	 * string is cut into consecutive six-character slices and any shorter tail is ignored, so a
	 * 14-character string gives two codes. Duplicates are dropped. The list is rebuilt for each
	 * matching row, so the returned list and the appended codes come from the last matching row
	 * only. Returns null when no row matches.
	 */
	public List getGroupReasonForCurrentTraceId(List grpReasonListPerPeriod,
			EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoResult,
			long currentTraceId) {

		List reasonList = null;

		int reasonSize = 0;
		int allReasonsLength = 0;
		int numberOfReasons = 0;
		if (edEligNoticeReasonsCargoResult != null)
			reasonSize = edEligNoticeReasonsCargoResult.length;

		for (int i = 0; i < reasonSize; i++) {
			if (currentTraceId == edEligNoticeReasonsCargoResult[i].getEdgTraceId()) {
				// Failure reason codes are stored as consecutive 6-character codes
				String reasonCodes = edEligNoticeReasonsCargoResult[i].getFailureReasonCode();

				// A matching row must have a non-null failure reason string.
				allReasonsLength = reasonCodes.length();
				numberOfReasons = allReasonsLength / 6;

				String reasonCode = null;

				reasonList = new ArrayList();
				for (int r = 0; r < numberOfReasons; r++) {

					reasonCode = reasonCodes.substring(r * 6, (r * 6) + 6);
					if (!reasonList.contains(reasonCode)) {
						reasonList.add(reasonCode);
					}
				}
			}
		}

		if (reasonList != null) {

			for (int j = 0; j < reasonList.size(); j++) {
				if (!grpReasonListPerPeriod.contains(String.valueOf(reasonList.get(j)))) {
					grpReasonListPerPeriod.add(String.valueOf(reasonList.get(j)));
				}
			}
		}
		return reasonList;
	}

	/**
	 * Decodes the six-character codes of the individual notice reason row that matches both the
	 * trace id and the individual id, slicing the same way as getGroupReasonForCurrentTraceId.
	 * With several matching rows the last one wins, and null means no row matched.
	 */
	public List getIndvReasonForCurrentIndvID(
			EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargoResult, long curIndvID,
			long currentTraceId) {
		List reasonList = null;
		int reasonSize = 0;
		int allReasonsLength = 0;
		int numberOfReasons = 0;
		if (edIndvNoticeReasonsCargoResult != null)
			reasonSize = edIndvNoticeReasonsCargoResult.length;
		for (int i = 0; i < reasonSize; i++) {
			if (currentTraceId == edIndvNoticeReasonsCargoResult[i].getEdgTraceId()) {
				if (curIndvID == edIndvNoticeReasonsCargoResult[i].getIndvId()) {
					String reasonCodes = edIndvNoticeReasonsCargoResult[i].getFailureReasonCode();

					allReasonsLength = reasonCodes.length();
					numberOfReasons = allReasonsLength / 6;

					String reasonCode = null;
					reasonList = new ArrayList();
					for (int r = 0; r < numberOfReasons; r++) {

						reasonCode = reasonCodes.substring(r * 6, (r * 6) + 6);
						if (!reasonList.contains(reasonCode)) {
							reasonList.add(reasonCode);
						}
					}
				}
			}
		}
		return reasonList;
	}

	public String getManualDenialReason(String programCode, long caseNum,
			CoDAOServices coDaoServices, CoTfFontCargo coTfFontCargo) {
		DcCaseProgramCargo[] dcCaseProgramCargos = null;
		String manualDenialMessage = "";

		try {
			dcCaseProgramCargos = coDaoServices.getAppDateByCaseNumProgCD(
					caseNum, programCode);

		} catch (Exception ex) {
			CoDebugger.debugException("Exception for Manual denial reason found in DC_CASE_PROGRAM...",
					ex);
		}
		if (dcCaseProgramCargos != null && dcCaseProgramCargos.length > 0) {
			return manualDenialMessage;
		}
		return manualDenialMessage;

	}

	/**
	 * Builds the MA/ME summary table header record for the language. EN and AR use the
	 * getSummaryHeaderForCcMeMa text, with "Deductible Amount" replaced by "Patient Pay Amount"
	 * when patientPayFlag is set. SP uses getSummaryHeaderForIsps, and any other language gives an
	 * empty string.
	 */
	public String getMaMeTableHeader(String languageCd, boolean patientPayFlag,
			CoTfTextCargo coTfTextCargo, CoTfFontCargo coTfFontCargo) {
		StringBuilder maMeTableHeaderBuf = new StringBuilder("");
		String maTableHeader = "";
		if ("EN".equals(languageCd) || "AR".equals(languageCd)) {
			if (patientPayFlag) {
				maTableHeader = CorrespondenceServices.replace(
						coTfTextCargo.getSummaryHeaderForCcMeMa(), "Deductible Amount",
						"Patient Pay Amount");
			} else {
				maTableHeader = coTfTextCargo.getSummaryHeaderForCcMeMa();
			}
			maMeTableHeaderBuf.append(coTfFontCargo.getDynamicTabular38Text()).append(maTableHeader)
					.append(DELIMIT_MAIN_PIPE);
		} else if ("SP".equals(languageCd)) {
			maMeTableHeaderBuf.append(coTfFontCargo.getDynamicTabular38Text())
					.append(coTfTextCargo.getSummaryHeaderForIsps()).append(DELIMIT_MAIN_PIPE);
		}
		return maMeTableHeaderBuf.toString();
	}

	/**
	 * Wraps the prepared coverage member records between a heading record and a client service
	 * heading, each followed by a blank record.
	 */
	public String getFormattedESOText(String esoCoveragesDetails, CoTfTextCargo coTfTextCargo,
			CoTfFontCargo coTfFontCargo) {
		StringBuilder esoCoveragesMembers = new StringBuilder("");
		esoCoveragesMembers.append(coTfFontCargo.getDynamicTabular19Text()
				+ coTfTextCargo.getOldMeAMonthProjectedIncomeRandRText() + DELIMIT_MAIN_PIPE);
		esoCoveragesMembers.append(esoCoveragesDetails);
		esoCoveragesMembers.append(coTfFontCargo.getDynamicTabular19Text() + DELIMIT_MAIN_PIPE);
		esoCoveragesMembers.append(coTfFontCargo.getDynamicTabular19Text()
				+ coTfTextCargo.getClientServiceHeader() + DELIMIT_MAIN_PIPE);
		esoCoveragesMembers.append(coTfFontCargo.getDynamicTabular19Text() + DELIMIT_MAIN_PIPE);

		return esoCoveragesMembers.toString();
	}

	/**
	 * Writes one record per individual in indvBaselineDtMap, in map order: the name from
	 * caseIndividualMap, two spaces, the baseline heading text, two spaces and the stored date
	 * string.
	 */
	public String getIndvNamesForBaseLineDt(Map indvBaselineDtMap, CoTfTextCargo coTfTextCargo,
			CoTfFontCargo coTfFontCargo, Map caseIndividualMap) {
		StringBuilder detailBuf = new StringBuilder("");
		String baseLineHeadingText = coTfTextCargo.getAssetTranfBaseLineDateText();
		Iterator iterator = indvBaselineDtMap.keySet().iterator();
		String indvIdString = "";
		String indvName = "";
		String baseLineDt = "";
		while (iterator.hasNext()) {
			indvIdString = (String) iterator.next();
			indvName = (String) caseIndividualMap.get(indvIdString);
			baseLineDt = (String) indvBaselineDtMap.get(indvIdString);
			detailBuf.append(coTfFontCargo.getDynamicTabular23Text() + indvName + " " + " "
					+ baseLineHeadingText + " " + " " + baseLineDt + DELIMIT_MAIN_PIPE);
		}
		return detailBuf.toString();
	}

	/**
	 * Builds an individual's SSP block: a row of four payment dates and a payment sentence with
	 * the amount and living arrangement filled in. The reference code is the last character of
	 * indvIdString followed by the current four-digit year, so an id ending in 7 gives 7 plus the
	 * year. The four TENTATIVEWARRANTDT columns of BISSPDATES under that code supply the dates.
	 * indvIdString must be non-empty and numeric, because its last character is read and it is
	 * parsed as a long.
	 */
	public String getSspAccessibilityDates(String indvIdString, CoTfFontCargo coTfFontCargo,
			CoTfTextCargo coTfTextCargo, CoDAOServices coDaoServices,
			CoTfTraceIdCargo coTfTraceIdCargo) {
		StringBuilder sspRepeatBuffer = new StringBuilder("");
		DcIndvLivingArngmntsCargo[] dcIndvLivingArngmntsCargos = null;
		DcSsiCargo[] dcSsiCargos = null;
		DcSsiCargo dcSsiCargo = new DcSsiCargo();
		String replacedAmountLivingArrangement = "";
		// Timestamp.toString starts with the four-digit year.
		String yearPortion = CoDateFactory.getTimestamp().toString().substring(0, 4);
		String rtCode = indvIdString.charAt(indvIdString.length() - 1) + yearPortion;
		String rtTableName = "BISSPDATES";
		String marchRtColumnName = "TENTATIVEWARRANTDT1";
		String juneRtColumnName = "TENTATIVEWARRANTDT2";
		String septRtColumnName = "TENTATIVEWARRANTDT3";
		String decRtColumnName = "TENTATIVEWARRANTDT4";
		String marchSSPDate = "";
		String juneSSPDate = "";
		String septSSPDate = "";
		String decSSPDate = "";
		String livingArrangementType = "";
		try {
			marchSSPDate = ReferenceTableAccess.getRefDescription(rtCode, rtTableName,
					marchRtColumnName);
			juneSSPDate = ReferenceTableAccess.getRefDescription(rtCode, rtTableName, juneRtColumnName);
			septSSPDate = ReferenceTableAccess.getRefDescription(rtCode, rtTableName, septRtColumnName);
			decSSPDate = ReferenceTableAccess
					.getRefDescription(rtCode, rtTableName, decRtColumnName);
		} catch (Exception ex) {
			CoDebugger.debugException("Exception getting SSP Access Dates...", ex);
		}
		sspRepeatBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
		sspRepeatBuffer.append(coTfFontCargo.getDynamicTabular40Text()
				+ coTfTextCargo.getSsiPaymentMonthLabel() + DELIMIT_MAIN_PIPE);

		try {
			// Only the characters at indices 8 and 9 of each date are printed. If any date is
			// shorter, or a failed lookup left it empty or null, the whole date row is skipped and
			// only the exception is logged.
			sspRepeatBuffer.append(coTfFontCargo.getDynamicTabular41Text()
					+ marchSSPDate.substring(8, 10) + "|" + juneSSPDate.substring(8, 10) + "|"
					+ septSSPDate.substring(8, 10) + "|" + decSSPDate.substring(8, 10)
					+ DELIMIT_MAIN_PIPE);
		} catch (Exception ex) {
			CoDebugger.debugException("Exception getting SSP Access Dates", ex);
		}

		// The SSI record is looked up by individual and benefit type SSI. The first record's
		// federal living arrangement code is turned into its description, and the description
		// stays empty when nothing is found.
		dcSsiCargo.setIndvId(Long.parseLong(indvIdString));
		dcSsiCargo.setBenefitTypeCd("SSI");
		try {
			dcSsiCargos = coDaoServices.getDcSsiDetails(dcSsiCargo);
			if (dcSsiCargos != null && dcSsiCargos.length > 0) {
				livingArrangementType = ReferenceTableAccess.getRefDescription(
						dcSsiCargos[0].getFedLivingArngmntCd(), "INSSILIVINGARRANGEMENT",
						"DESCRIPTION");
			}

		} catch (Exception ex) {
			CoDebugger.debugException("Exception getting Living Arrangement...", ex);
		}

		// The AMOUNT and LIVINGARRANGEMENT placeholders in the payment text are replaced by the
		// formatted benefit amount and the description.
		replacedAmountLivingArrangement = coTfTextCargo.getSsiPaymentMonthText();
		replacedAmountLivingArrangement = CorrespondenceServices.replace(
				replacedAmountLivingArrangement, "AMOUNT",
				FormatDocument.formatAmount(coTfTraceIdCargo.getBenefitAmount()));
		replacedAmountLivingArrangement = CorrespondenceServices.replace(
				replacedAmountLivingArrangement, "LIVINGARRANGEMENT", livingArrangementType);

		sspRepeatBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
		sspRepeatBuffer.append(coTfFontCargo.getDynamicTabular16Text()
				+ replacedAmountLivingArrangement + DELIMIT_MAIN_PIPE);

		return sspRepeatBuffer.toString();
	}

	/**
	 * Builds the reason lines for a benefit decrease through CoBudgetCompareBO, comparing the
	 * current trace with the trace id of the first record getLastEDBCEdRecord returns. Nothing is
	 * produced without a connection or without a comparison map. A non-empty map gets the denial
	 * heading and a blank line, then its messages; every map, even an empty one, ends with a
	 * closing blank line.
	 */
	public String getBenefitDecreaseReasonMessages(String reasonMessageRecordId,
			CoDAOServices coDAOServices, String programCode, long caseNum, long edgNum,
			long currentEdgTraceId, Timestamp paymentBegDt, Timestamp edbcRunDt) {
		Map benefitDecreaseReasonMap = null;
		CoNodRequestDetailCargo[] coNodCargos = null;
		StringBuilder reasonMessageBuffer = new StringBuilder("");

		if (coDAOServices.getConnection() != null) {

			CoDebugger.debugInformation("Calling CoBudgetCompareBO for reason message...");
			try {
				CoBudgetCompareBO coBudgetCompareBO = new CoBudgetCompareBO(coDAOServices.getConnection());
				EdEligibilityCargo[] edEligCargos = coDAOServices.getLastEDBCEdRecord(caseNum,
						edgNum, paymentBegDt, edbcRunDt);
				if (edEligCargos != null && edEligCargos.length > 0) {
					long cancelledEdgTraceId = edEligCargos[0].getEdgTraceId();
					benefitDecreaseReasonMap = coBudgetCompareBO.getBenefitDecreaseReasons(programCode,
							caseNum, edgNum, currentEdgTraceId, cancelledEdgTraceId);
				}
				if (benefitDecreaseReasonMap != null) {
					Iterator iterator = benefitDecreaseReasonMap.keySet().iterator();
					int size = benefitDecreaseReasonMap.keySet().size();
					CoDebugger.debugInformation("Size of Rason Map: " + size);
					if (size > 0) {
						reasonMessageBuffer.append(reasonMessageRecordId + DENIAL_HEADING
								+ DELIMIT_MAIN_PIPE);
						reasonMessageBuffer.append(reasonMessageRecordId + "\r\n");
					}
					String reasonCode = null;
					String reasonMessage = null;
					String reasonCodeCombination = "";
					String printReasonCode = "";
					String code = "";
					int firstPipeIndex = 0;
					// Each message's code is the five characters right after "code: ", and the
					// codes are joined with commas in map key order to form the suppression
					// combination. If a message lacks the marker, indexOf gives -1 and the
					// characters at indices 5 to 9 are taken instead. A message too short for the
					// slice throws; the exception is logged and the text built so far is returned.
					while (iterator.hasNext()) {
						Object element = iterator.next();
						if ("".equals(code)) {
							reasonCodeCombination = (String) benefitDecreaseReasonMap.get(element);
							firstPipeIndex = reasonCodeCombination.indexOf("code: ");
							code = reasonCodeCombination.substring(firstPipeIndex+6,firstPipeIndex+11);
						} else {
							reasonCodeCombination = (String) benefitDecreaseReasonMap.get(element);
							firstPipeIndex = reasonCodeCombination.indexOf("code: ");
							code = code + "," + reasonCodeCombination.substring(firstPipeIndex+6,firstPipeIndex+11);
						}
					}

					printReasonCode = getCoReasonCodeToPrint(code);
					// With a code to print, only messages that contain that code as a substring
					// are written. Otherwise every message is written, in key order.
					if (!("".equals(printReasonCode))) {
						iterator = benefitDecreaseReasonMap.keySet().iterator();
						while (iterator.hasNext()) {
							reasonCode = (String) iterator.next();
							reasonMessage = (String) benefitDecreaseReasonMap.get(reasonCode);
							if (reasonMessage.indexOf(printReasonCode) != -1) {
								reasonMessageBuffer.append(reasonMessageRecordId + reasonMessage
										+ DELIMIT_MAIN_PIPE);
							}
						}
					} else {
						iterator = benefitDecreaseReasonMap.keySet().iterator();
						while (iterator.hasNext()) {
							reasonCode = (String) iterator.next();
							reasonMessage = (String) benefitDecreaseReasonMap.get(reasonCode);
							reasonMessageBuffer.append(reasonMessageRecordId + reasonMessage
									+ DELIMIT_MAIN_PIPE);
						}
					}
					reasonMessageBuffer.append(reasonMessageRecordId + "\r\n");
				}
			} catch (Exception ex) {
				CoDebugger.debugException("Exception getting reason message for benefit decrease...",
						ex);
			}
		}
		return reasonMessageBuffer.toString();
	}

	/**
	 * Collects the TF and MA/ME programs denied at application time. A program
	 * with no approved month is removed from the given program map.
	 * 
	 * @param coTfProgramCargoMap
	 * @param coDAOServices
	 * @param caseNum
	 * @return map of program code to denied trace id cargo, or null
	 */
	public Map getEligibilityDeniedAtProgAppTimeMap(Map coTfProgramCargoMap,
			CoDAOServices coDAOServices, long caseNum) {
		String programCd = null;
		Iterator iterator = null;
		CoTfProgramCargo coTfProgramCargoMedicaid = null;
		Map edgPaymonthMap = null;
		String edgNumString = null;
		Map edgMap = null;
		List list = null;
		int length = 0;
		CoTfTraceIdCargo coTraceIdCargo = null;
		boolean tfProgramRemoveFlag = false;
		boolean maMeProgramRemoveFlag = false;
		Map deniedProgramCargoMap = null;
		boolean tfApprovedMonthFlag = false;
		boolean maMeApprovedMonthFlag = false;

		// Only the keys ME, MA and TF are examined. ME is treated as MA, so the two share one
		// approved flag, one remove flag and the MA entry of the denied map. Within each EDG, pay
		// months are read in map order through their latest trace cargo. The first approval seen
		// for a program sets its approved flag and stops the scan of that EDG's remaining months.
		if (coTfProgramCargoMap != null) {
			iterator = coTfProgramCargoMap.keySet().iterator();
			while (iterator.hasNext()) {
				programCd = (String) iterator.next();

				if (!"ME".equals(programCd) && !"MA".equals(programCd) && !"TF".equals(programCd)) {
					continue;
				}
				coTfProgramCargoMedicaid = (CoTfProgramCargo) coTfProgramCargoMap.get(programCd);
				if ("ME".equals(programCd))
					programCd = "MA";
				if (coTfProgramCargoMedicaid != null) {

					list = coTfProgramCargoMedicaid.getEdgList();
					if (list != null) {
						length = list.size();
						for (int i = 0; i < length; i++) {
							edgNumString = (String) list.get(i);

							edgMap = coTfProgramCargoMedicaid.getEdgPaymonthMap();
							edgPaymonthMap = (Map) edgMap.get(edgNumString);
							if (edgPaymonthMap != null) {
								Iterator iterator1 = edgPaymonthMap.keySet().iterator();
								String paymonth = null;
								String latestTraceIdString = null;
								CoTfPaymonthCargo coPaymonthCargo = null;
								Map coTraceIdCargoMap = null;
								while (iterator1.hasNext()) {
									paymonth = (String) iterator1.next();
									coPaymonthCargo = (CoTfPaymonthCargo) edgPaymonthMap.get(paymonth);
									latestTraceIdString = coPaymonthCargo.getLatestTraceIdString();
									coTraceIdCargoMap = coPaymonthCargo.getTraceIdCargoMap();
									coTraceIdCargo = (CoTfTraceIdCargo) coTraceIdCargoMap
											.get(latestTraceIdString);
									if (coTraceIdCargo == null)
										continue;

									if ("AP".equals(coTraceIdCargo.getActionType())) {
										if (("TF".equals(programCd)) && !tfApprovedMonthFlag) {
											tfApprovedMonthFlag = true;
											break;
										} else if (("MA".equals(programCd)) && !maMeApprovedMonthFlag) {
											maMeApprovedMonthFlag = true;
											break;
										}
									}

									// A denied month counts only when the case program status is
									// also DN; that lookup runs once for each denied month.
									if ("DN".equals(coTraceIdCargo.getActionType())
											&& checkForAppDenial(programCd, coDAOServices, caseNum)) {
										if (deniedProgramCargoMap == null)
											deniedProgramCargoMap = new TreeMap();
										updatedDeniedProgramCargoMap(deniedProgramCargoMap, programCd,
												coTraceIdCargo);

										if ("TF".equals(programCd)) {
											tfProgramRemoveFlag = true;
										} else if ("MA".equals(programCd)) {
											maMeProgramRemoveFlag = true;
										}

									}

								}

							}
						}
					}

				}
			}
			// A program is removed from the input map only when it had a counted denial and no
			// approved month; for MA, both the MA and ME keys are removed. Programs with an
			// approved month are dropped from the denied map, so the result lists only programs
			// denied with no approval, or is null when there are none.
			if (tfProgramRemoveFlag && !tfApprovedMonthFlag) {
				coTfProgramCargoMap.remove("TF");
				tfProgramRemoveFlag = false;
			}
			if (maMeProgramRemoveFlag && !maMeApprovedMonthFlag) {
				coTfProgramCargoMap.remove("MA");
				coTfProgramCargoMap.remove("ME");
				maMeProgramRemoveFlag = false;
			}
			if (deniedProgramCargoMap != null) {
				if (tfApprovedMonthFlag) {
					deniedProgramCargoMap.remove("TF");
				}
				if (maMeApprovedMonthFlag) {
					deniedProgramCargoMap.remove("MA");
				}
			}

		}

		return deniedProgramCargoMap;
	}

	/**
	 * True when the first case program row for the program has status DN. No rows, or a failed
	 * lookup, give false.
	 */
	private boolean checkForAppDenial(String programCode, CoDAOServices coDAOServices, long caseNum) {
		DcCaseProgramCargo[] dcCaseProgramCargos = null;

		try {
			dcCaseProgramCargos = coDAOServices.getAppDateByCaseNumProgCD(
					caseNum, programCode);
			if (dcCaseProgramCargos != null && dcCaseProgramCargos.length > 0) {
				String appDenialCode = "DN";
				String progEnrollStatus = dcCaseProgramCargos[0].getProgStatusCd();
				return (appDenialCode.equals(progEnrollStatus));
			}
		} catch (Exception ex) {
			CoDebugger.debugException("Exception getting data from dc_case_program...", ex);
		}
		return false;
	}

	/**
	 * Merges a denied trace cargo into the program's entry of deniedProgramCargoMap. The first
	 * cargo for a program creates the entry from its reason lists, dates, action, status, type
	 * code, and whether its group reasons contain EL2001. Those lists are stored by reference, so
	 * later merges extend them. Each later cargo widens the period, adds its group reasons, denied
	 * individuals and individual reasons, and replaces the type code; it can set the asset flag
	 * but never clear it.
	 */
	private void updatedDeniedProgramCargoMap(Map deniedProgramCargoMap, String programCode,
			CoTfTraceIdCargo coTfTraceIdCargo) {

		List oldGrpReason = null;
		List oldDeniedIndvList = null;
		Map oldIndvReasonMap = null;

		List currentGrpReason = coTfTraceIdCargo.getGroupReasonsList();
		List currentDeniedIndvList = coTfTraceIdCargo.getExcludedIndividualsList();
		Map currentIndvReasonMap = getIndividualReasons(coTfTraceIdCargo);
		CoTfDeniedTraceIdCargo coTfDenedTraceIdCargoOld = (CoTfDeniedTraceIdCargo) deniedProgramCargoMap
				.get(programCode);
		if (coTfDenedTraceIdCargoOld == null) {
			coTfDenedTraceIdCargoOld = new CoTfDeniedTraceIdCargo();
			coTfDenedTraceIdCargoOld.setGroupReasonsList(currentGrpReason);
			coTfDenedTraceIdCargoOld.setDeniedIndividualsList(currentDeniedIndvList);
			coTfDenedTraceIdCargoOld.setIndividualReasonMap(currentIndvReasonMap);
			coTfDenedTraceIdCargoOld.setPaymentBeginDt(coTfTraceIdCargo.getPaymentBeginDt());
			coTfDenedTraceIdCargoOld.setPaymentEndDt(coTfTraceIdCargo.getPaymentEndDt());
			coTfDenedTraceIdCargoOld.setActionType(coTfTraceIdCargo.getActionType());
			coTfDenedTraceIdCargoOld.setBenefitStatus(coTfTraceIdCargo.getBenefitStatus());
			coTfDenedTraceIdCargoOld.setToaCd(coTfTraceIdCargo.getToaCd());
			coTfDenedTraceIdCargoOld.setAssetDenialFlag(isAssetDenial(currentGrpReason,
					"EL2001"));
			deniedProgramCargoMap.put(programCode, coTfDenedTraceIdCargoOld);
		} else {
			oldGrpReason = coTfDenedTraceIdCargoOld.getGroupReasonsList();
			oldDeniedIndvList = coTfDenedTraceIdCargoOld.getDeniedIndividualsList();
			oldIndvReasonMap = coTfDenedTraceIdCargoOld.getIndividualReasonMap();

			// Keeps the earliest begin date; both begin dates must be non-null.
			if (coTfTraceIdCargo.getPaymentBeginDt().compareTo(
					coTfDenedTraceIdCargoOld.getPaymentBeginDt()) < 0) {
				coTfDenedTraceIdCargoOld.setPaymentBeginDt(coTfTraceIdCargo.getPaymentBeginDt());
			}
			// A null current end makes the period ongoing. Otherwise the later end wins, but a
			// stored end that is already null stays null, because the comparison needs both dates.
			if (coTfTraceIdCargo.getPaymentEndDt() == null
					|| (coTfTraceIdCargo.getPaymentEndDt() != null
							&& coTfDenedTraceIdCargoOld.getPaymentEndDt() != null && coTfTraceIdCargo
							.getPaymentEndDt().compareTo(coTfDenedTraceIdCargoOld.getPaymentEndDt()) > 0)) {
				coTfDenedTraceIdCargoOld.setPaymentEndDt(coTfTraceIdCargo.getPaymentEndDt());
			}
			if (oldGrpReason == null) {
				oldGrpReason = new ArrayList();
			}
			if (oldDeniedIndvList == null) {
				oldDeniedIndvList = new ArrayList();
			}
			if (currentGrpReason != null && currentGrpReason.size() > 0) {
				for (int i = 0; i < currentGrpReason.size(); i++) {
					if (!oldGrpReason.contains(currentGrpReason.get(i))) {
						oldGrpReason.add(currentGrpReason.get(i));
					}
				}
			}
			Map filteredIndvReasonMap = checkDuplicateIndvReasons(oldIndvReasonMap,
					currentIndvReasonMap);
			if (currentDeniedIndvList != null && currentDeniedIndvList.size() > 0) {
				for (int i = 0; i < currentDeniedIndvList.size(); i++) {
					if (!oldDeniedIndvList.contains(currentDeniedIndvList.get(i))) {
						oldDeniedIndvList.add(currentDeniedIndvList.get(i));
					}
				}
			}
			coTfDenedTraceIdCargoOld.setGroupReasonsList(oldGrpReason);
			coTfDenedTraceIdCargoOld.setDeniedIndividualsList(oldDeniedIndvList);
			coTfDenedTraceIdCargoOld.setIndividualReasonMap(filteredIndvReasonMap);
			coTfDenedTraceIdCargoOld.setToaCd(coTfTraceIdCargo.getToaCd());
			
			if(!coTfDenedTraceIdCargoOld.isAssetDenialFlag()){
				coTfDenedTraceIdCargoOld.setAssetDenialFlag(isAssetDenial(currentGrpReason,
						"EL2001"));
			}
		}

	}

	/**
	 * Maps each excluded individual id that has a cargo and a reason list to that list. Returns
	 * null when there is none, including when the excluded list is null.
	 */
	private Map getIndividualReasons(CoTfTraceIdCargo coTfTraceIdCargo) {
		List deniedIndvList = coTfTraceIdCargo.getExcludedIndividualsList();
		Map deniedIndvCargoMap = coTfTraceIdCargo.getCoTfIndividualCargoMap();
		Map indvReasonMap = null;

		if (deniedIndvCargoMap != null) {
			String indvIdString = "";
			Iterator indvIterator = deniedIndvCargoMap.keySet().iterator();
			CoTfIndividualCargo coTfIndividualCargo = null;
			List indvReasonCodes = null;
			while (indvIterator.hasNext()) {
				indvIdString = (String) indvIterator.next();
				if (deniedIndvList != null && deniedIndvList.contains((indvIdString))) {
					coTfIndividualCargo = (CoTfIndividualCargo) deniedIndvCargoMap.get(indvIdString);
					if (coTfIndividualCargo == null) {
						continue;
					}

					indvReasonCodes = coTfIndividualCargo.getIndividualReasonsList();

					if (indvReasonCodes == null) {
						continue;
					}
					if (indvReasonMap == null) {
						indvReasonMap = new HashMap();
					}
					indvReasonMap.put(indvIdString, indvReasonCodes);
				}

			}
		}

		return indvReasonMap;
	}

	/**
	 * Merges currentIndvReasonMap into oldIndvReasonMap and returns the old map, creating it when
	 * it is null and there is something to merge. A new individual takes the current list as it
	 * is; an existing individual gets the missing codes appended. For example, old {1: [A]} and
	 * current {1: [A, B], 2: [C]} give {1: [A, B], 2: [C]}. A null current map returns the old map
	 * unchanged, possibly null.
	 */
	public Map checkDuplicateIndvReasons(Map oldIndvReasonMap, Map currentIndvReasonMap) {
		if (currentIndvReasonMap != null) {
			if (oldIndvReasonMap == null) {
				oldIndvReasonMap = new HashMap();
			}
			Iterator iterator = currentIndvReasonMap.keySet().iterator();
			String indvIdStr = "";
			List tempIndvReasonList = null;
			List oldIndvReasonList = null;
			while (iterator.hasNext()) {
				indvIdStr = (String) iterator.next();
				tempIndvReasonList = (List) currentIndvReasonMap.get(indvIdStr);
				if (oldIndvReasonMap.get(indvIdStr) == null) {
					oldIndvReasonMap.put(indvIdStr, tempIndvReasonList);
				} else {
					oldIndvReasonList = (List) oldIndvReasonMap.get(indvIdStr);
					if (tempIndvReasonList != null && tempIndvReasonList.size() > 0) {
						if (oldIndvReasonList == null) {
							oldIndvReasonList = new ArrayList();
						}
						for (int i = 0; i < tempIndvReasonList.size(); i++) {
							if (!oldIndvReasonList.contains(tempIndvReasonList.get(i))) {
								oldIndvReasonList.add(tempIndvReasonList.get(i));
							}
						}
					}
					oldIndvReasonMap.put(indvIdStr, oldIndvReasonList);
				}
			}
		}
		return oldIndvReasonMap;
	}

	/**
	 * Builds the full text for a program denied at application, in this order: a denial line for
	 * TF or MA, the table header, the table row, the reason section from a one-period reason map,
	 * and the asset denial block for non-TF programs flagged with EL2001. The benefit summary
	 * comes last, after the BENEFITSUMMARYSTARTS marker. getTableDataForProg fills
	 * genericDenialBenefitSummary, so it must run after the reset below. The reason section
	 * receives a blank trace cargo and an empty type code.
	 */
	public String getTextForDeniedProgram(CoTfPrintWriter coTfPrintWriter, String programCode,
			String languageCode, Map caseIndividualMap,
			CoTfDeniedTraceIdCargo coTfDeniedTraceIdCargo, CoTfTextCargo coTfTextCargo,
			CoTfFontCargo coTfFontCargo, long caseNum, CoDAOServices coDAOServices) {

		StringBuilder progTextBuffer = new StringBuilder("");
		genericDenialBenefitSummary = new StringBuilder();
		Map reasonMap = getReasonMapForDeniedProg(coTfDeniedTraceIdCargo, coTfTextCargo);
		String toaCd = coTfDeniedTraceIdCargo.getToaCd();

		if ("TF".equals(programCode)) {
			progTextBuffer.append(coTfFontCargo.getDynamicTabular29Text()
					+ "TANF Assistance is denied." + "\r\n");
		} else if ("MA".equals(programCode)) {
			progTextBuffer.append(coTfFontCargo.getDynamicTabular29Text()
					+ "Medical Assistance is denied." + "\r\n");
		}
		progTextBuffer.append(getTableHeader(programCode, languageCode, coTfTextCargo, coTfFontCargo));
		progTextBuffer.append(getTableDataForProg(programCode, coTfTextCargo, coTfFontCargo,
				coTfDeniedTraceIdCargo));

		progTextBuffer
				.append(getExcludedIndvsNamesWithReasonText(coTfPrintWriter, reasonMap,
						new CoTfTraceIdCargo(), "", languageCode, caseIndividualMap, caseNum,
						programCode, DENIAL_HEADING, coTfFontCargo, coDAOServices));

		if (coTfDeniedTraceIdCargo.isAssetDenialFlag() && !"TF".equals(programCode))
			progTextBuffer.append(getAssetDenialBlock(programCode, toaCd, coTfTextCargo, coTfFontCargo));

		
		if (genericDenialBenefitSummary.length() > 0) {
			progTextBuffer.append("BENEFITSUMMARYSTARTS" + genericDenialBenefitSummary.toString());
		}
		

		return progTextBuffer.toString();
	}

	/**
	 * Wraps the denied cargo in the period-keyed shape that getExcludedIndvsNamesWithReasonText
	 * reads. There is one entry, keyed "begin - end", or "begin - Ongoing" when the end is null,
	 * holding the group reasons, the individual reason map and the denied individuals. A null
	 * begin date leaves the heading starting with " - ".
	 */
	private Map getReasonMapForDeniedProg(CoTfDeniedTraceIdCargo coTfDeniedTraceIdCargo,
			CoTfTextCargo coTfTextCargo) {

		StringBuilder periodHeading = new StringBuilder("");
		Map reasonMap = new HashMap();
		Object[] reasonObj = new Object[3];

		String paymonthBeginDt = getDateFormatted(coTfDeniedTraceIdCargo.getPaymentBeginDt());
		String paymonthEndDt = "";
		if (coTfDeniedTraceIdCargo.getPaymentEndDt() != null) {
			paymonthEndDt = getDateFormatted(coTfDeniedTraceIdCargo.getPaymentEndDt());
		} else {
			paymonthEndDt = "Ongoing";
		}
		periodHeading.append(paymonthBeginDt);
		periodHeading.append(" - ");
		periodHeading.append(paymonthEndDt);
		reasonObj[0] = coTfDeniedTraceIdCargo.getGroupReasonsList();
		reasonObj[1] = coTfDeniedTraceIdCargo.getIndividualReasonMap();
		reasonObj[2] = coTfDeniedTraceIdCargo.getDeniedIndividualsList();
		reasonMap.put(periodHeading.toString(), reasonObj);

		return reasonMap;
	}

	/**
	 * Builds the one-row summary table for TF or MA, and also adds the matching benefit summary
	 * rows to genericDenialBenefitSummary; other programs add to neither. TF rows carry the denied
	 * label and the formatted benefit amount, and the summary row's last field is 0. MA rows show
	 * the denied label and "All Persons in the group", with the summary amount formatted from
	 * 0.00.
	 */
	private String getTableDataForProg(String programCode, CoTfTextCargo coTfTextCargo,
			CoTfFontCargo coTfFontCargo, CoTfDeniedTraceIdCargo coTfDeniedTraceIdCargo) {
		StringBuilder dataBuf = new StringBuilder("");
		String paymonthBeginDt = getDateFormatted(coTfDeniedTraceIdCargo.getPaymentBeginDt());
		String paymonthEndDt = "";

		String whosIncluded = "";
		whosIncluded = "All Persons in the group";
		if (coTfDeniedTraceIdCargo.getPaymentEndDt() != null) {
			paymonthEndDt = getDateFormatted(coTfDeniedTraceIdCargo.getPaymentEndDt());
		} else {
			paymonthEndDt = "Ongoing";
		}

		if ("TF".equals(programCode)) {
			String amountStr = FormatDocument.formatAmount(coTfDeniedTraceIdCargo.getBenefitAmount());
			dataBuf.append(coTfFontCargo.getDynamicTabular71Text()
					+ paymonthBeginDt
					+ ((paymonthEndDt != null) ? " - " + paymonthEndDt : " - Ongoing")
					+ SECTION_SIGN_PIPE + coTfTextCargo.getDeniedLabel() + SECTION_SIGN_PIPE
					+ amountStr + SECTION_SIGN_PIPE + whosIncluded + DELIMIT_MAIN_PIPE);

			genericDenialBenefitSummary.append(coTfFontCargo.getDynamicTabular72Text()
					+ coTfTextCargo.getCashFapBenefitHearRecText() + DELIMIT_MAIN_PIPE);
			genericDenialBenefitSummary.append(coTfFontCargo.getDynamicTabular73Text()
					+ paymonthBeginDt);
			genericDenialBenefitSummary.append(" - ");
			genericDenialBenefitSummary.append(paymonthEndDt);
			genericDenialBenefitSummary.append(SECTION_SIGN_PIPE+coTfTextCargo.getDeniedLabel() + SECTION_SIGN_PIPE);
			genericDenialBenefitSummary.append(amountStr);
			genericDenialBenefitSummary.append(SECTION_SIGN_PIPE+"0" + DELIMIT_MAIN_PIPE);

		} else if ("MA".equals(programCode)) {
			dataBuf.append(coTfFontCargo.getDynamicTabular411Text()
					+ paymonthBeginDt
					+ ((paymonthEndDt != null) ? " - " + paymonthEndDt : " - Ongoing")
					+ SECTION_SIGN_PIPE + coTfTextCargo.getDeniedLabel() + SECTION_SIGN_PIPE
					+ whosIncluded + SECTION_SIGN_PIPE + " " + SECTION_SIGN_PIPE + " "
					+ DELIMIT_MAIN_PIPE);

			genericDenialBenefitSummary.append(coTfFontCargo.getDynamicTabular54Text()
					+ coTfTextCargo.getMaBenefitSummaryTableHeader() + DELIMIT_MAIN_PIPE);
			genericDenialBenefitSummary.append(coTfFontCargo.getDynamicTabular55Text()
					+ paymonthBeginDt + " ");
			genericDenialBenefitSummary.append("- ");
			genericDenialBenefitSummary.append(paymonthEndDt);
			genericDenialBenefitSummary.append(SECTION_SIGN_PIPE + coTfTextCargo.getDeniedLabel());
			genericDenialBenefitSummary.append(SECTION_SIGN_PIPE
					+ FormatDocument.formatAmount(0.00));
			genericDenialBenefitSummary.append(SECTION_SIGN_PIPE + whosIncluded + DELIMIT_MAIN_PIPE);

		}

		return dataBuf.toString();
	}

	/**
	 * Header record by program and language. TF uses the tabular 70 prefix and MA the tabular 38
	 * prefix; EN and AR share one text, SP has its own, and any other program or language gives an
	 * empty string.
	 */
	private String getTableHeader(String programCode, String languageCode,
			CoTfTextCargo coTfTextCargo, CoTfFontCargo coTfFontCargo) {

		StringBuilder tableHeaderBuf = new StringBuilder("");
		if ("TF".equals(programCode)) {
			if ("EN".equals(languageCode) || "AR".equals(languageCode)) {
				tableHeaderBuf.append(coTfFontCargo.getDynamicTabular70Text())
						.append(coTfTextCargo.getSummaryHeaderForFsTf()).append(DELIMIT_MAIN_PIPE);
			} else if ("SP".equals(languageCode)) {
				tableHeaderBuf.append(coTfFontCargo.getDynamicTabular70Text())
						.append(coTfTextCargo.getServicePlanSummaryForProvider())
						.append(DELIMIT_MAIN_PIPE);
			}
		} else if ("MA".equals(programCode)) {
			if ("EN".equals(languageCode) || "AR".equals(languageCode)) {
				String maTableHeader = coTfTextCargo.getSummaryHeaderForCcMeMa();
				tableHeaderBuf.append(coTfFontCargo.getDynamicTabular38Text()).append(maTableHeader)
						.append(DELIMIT_MAIN_PIPE);
			} else if ("SP".equals(languageCode)) {
				tableHeaderBuf.append(coTfFontCargo.getDynamicTabular38Text())
						.append(coTfTextCargo.getSummaryHeaderForIsps()).append(DELIMIT_MAIN_PIPE);
			}
		}

		return tableHeaderBuf.toString();
	}
	
	// Returns the first token of reasonStr split on wildCard
	public String getReasonCode(String reasonStr,String wildCard){
		// StringTokenizer treats each character of wildCard as a delimiter and skips leading
		// delimiters, so "|EL2001|x" gives "EL2001". An empty string, or one made only of
		// delimiters, gives an empty string.
		StringTokenizer st= new StringTokenizer(reasonStr,wildCard);
		String tempReasonCd="";
		int count=0;
		while(st.hasMoreTokens()&&count==0){
			tempReasonCd=st.nextToken();
			count++;
		}	
		return tempReasonCd;
	}

	public boolean isAssetDnRsnCdFound(List groupReasonCodeList, String assetDnReasonCd) {
		
		if(groupReasonCodeList != null && groupReasonCodeList.size() > 0){
			if(groupReasonCodeList.contains(assetDnReasonCd)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Combines the authorized hours (capped at 90) of two need blocks of the same
	 * child that share the same providers and department pay percentage.
	 * @param providerAssignRecords
	 * @param edIndvCdcCargoList
	 * @return updateCdcCargoList
	 */
	public List getNeedBlocksAddedCDCRecords(PmProviderCdcAsgnmntsCargo[] providerAssignRecords, List edIndvCdcCargoList) throws Exception{
		
		// Walks the records in order, keeping in childIndvMap the records already accepted for
		// each child id. A record for a new child is accepted. A record for a known child is
		// compared with that child's accepted records, and the search stops at the first one with
		// the same providers, pay percentage and pay period end. If their need blocks differ, the
		// hours are summed and capped at 90, so 60 plus 50 gives 90, and the new record is not
		// added. Otherwise it is accepted as well.
		List passCdcCargoList = new ArrayList();
		int cdcPassLength = edIndvCdcCargoList.size();
		EdIndvCdcServiceAuthCargo outerCargo = null;
		EdIndvCdcServiceAuthCargo innerCargo = null;
		Map childIndvMap = new TreeMap();
		List tempCargoList = null;
		// childIndvMap: child indv id -> records already collected for that child
		for(int outer = 0; outer < cdcPassLength; outer++){
			
			outerCargo = (EdIndvCdcServiceAuthCargo)edIndvCdcCargoList.get(outer);
			if(null != childIndvMap.get(String.valueOf(outerCargo.getChildIndvId()))){
				
				tempCargoList = (List)childIndvMap.get(String.valueOf(outerCargo.getChildIndvId()));
				boolean hasTwoNeedBlock = false;

				for(int j = 0, tempCargoListSize = tempCargoList.size(); j < tempCargoListSize; j++){
					
					innerCargo = (EdIndvCdcServiceAuthCargo)tempCargoList.get(j);					
					if(sameProviderForPrd(outerCargo,innerCargo,providerAssignRecords) && checkChildIndvDPPCombination(outerCargo, innerCargo)){
						if(outerCargo.getNeedBlock() != innerCargo.getNeedBlock()){
							
							long authHours1 = outerCargo.getAuthHours();
							long authHours2 = innerCargo.getAuthHours();
							long totalAuthHours = authHours1+authHours2;
							if(totalAuthHours > 90){
								totalAuthHours = 90;
							}
							int passCdcListSize = passCdcCargoList.size();
							// The capped total goes onto the first accepted record that matches
							// the earlier record, changing that object in place. If none matches,
							// the new record is still accepted.
							for(int k = 0; k < passCdcListSize; k++){
								
								EdIndvCdcServiceAuthCargo innerCargo1 = (EdIndvCdcServiceAuthCargo)passCdcCargoList.get(k);
								if(sameProviderForPrd(innerCargo,innerCargo1,providerAssignRecords) && checkChildIndvDPPCombination(innerCargo, innerCargo1)){
									innerCargo1.setAuthHours(totalAuthHours);
									passCdcCargoList.set(k, innerCargo1);
									hasTwoNeedBlock = true;
									break;
								}
							}
						}
						break;
					}
				}
				
				if(!hasTwoNeedBlock){
					
					tempCargoList.add(outerCargo);
					passCdcCargoList.add(outerCargo);
					childIndvMap.put(String.valueOf(outerCargo.getChildIndvId()), tempCargoList);
				}
			}else{
				
				tempCargoList = new ArrayList();
				tempCargoList.add(outerCargo);
				passCdcCargoList.add(outerCargo);
				childIndvMap.put(String.valueOf(outerCargo.getChildIndvId()), tempCargoList);
			}
		}
		return passCdcCargoList;
	}
	
	/**
	 * Check Child Individual's Department Pay Percentage combination
	 * @param outerCargo
	 * @param innerCargo
	 * @return
	 */
	protected boolean checkChildIndvDPPCombination(EdIndvCdcServiceAuthCargo outerCargo,
			EdIndvCdcServiceAuthCargo innerCargo) {
		
		// Records match when their child ids and pay percentages are equal by == and their pay
		// period ends are either both null or print the same.
		return (outerCargo.getChildIndvId() == innerCargo.getChildIndvId()) && 
				(outerCargo.getDeptPayPercentage() == innerCargo.getDeptPayPercentage()) &&
				((outerCargo.getPayPeriodEndDt() != null && innerCargo.getPayPeriodEndDt() != null &&
				String.valueOf(outerCargo.getPayPeriodEndDt()).equals(String.valueOf(innerCargo.getPayPeriodEndDt()))) ||
				(outerCargo.getPayPeriodEndDt() == null && innerCargo.getPayPeriodEndDt() == null));
	}

	/**
	 * @param coTfTraceIdCargo
	 * @return true if EFIP switch is Y and Disposotion Code is AP
	 */
	public boolean checkEfipSw(CoTfTraceIdCargo coTfTraceIdCargo) {

		if(coTfTraceIdCargo != null && 'Y' == coTfTraceIdCargo.getEfipSw() && "AP".equals(coTfTraceIdCargo.getActionType())){
			return true;
		}
		return false;
	}

	/**
	 * Lists medical bills as rows of provider name, liable amount field, individual name and id,
	 * under a deductible heading and followed by a provider notice. Bills of aged individuals are
	 * skipped. When the trace has an approved list, only bills of its members are kept. Because
	 * the heading and footer are built first, the method returns an empty string when no row
	 * qualifies, including when the bill query fails.
	 */
	public String getProviderInfoForAllBills(CoTfFontCargo coTfFontCargo, CoTfTextCargo coTfTextCargo,
			CoTfTraceIdCargo coTfTraceIdCargo, CoDAOServices coDAOServices,
			Map caseIndividualMap) {
		StringBuilder detailBuffer = new StringBuilder();
		boolean recordAdded = false;
		List approvedIndvList = null;
		try {
			DcMedicalDeductionsCargo[] retMedDedCargos = getDcMedicalDeductionRecords(coTfTraceIdCargo, coDAOServices);
			if (retMedDedCargos != null) {
				
				int recordLen = retMedDedCargos.length;
				if (recordLen > 0) {
					
					detailBuffer.append(coTfFontCargo.getDynamicTabular52Text()
							+ coTfTextCargo.getDeductibleHeadingLable()
							+ DELIMIT_MAIN_PIPE);
					StringBuilder recordBuf = new StringBuilder();
					DcMedicalDeductionsCargo dcMedDedCargo = null;
					String bodyRecordId = coTfFontCargo.getDynamicTabular53Text();
					String indvName = null;
					String indvIdString = null;
					String liableAmount = null;
					String providerName = null;
					CoHelper coHelper = new CoHelper();
					for (int i = 0; i < recordLen; i++) {
						dcMedDedCargo = retMedDedCargos[i];
						boolean isAged = coHelper.isIndvAged(dcMedDedCargo.getIndvId(), coDAOServices);
						// Bills of aged individuals are not listed
						if(!isAged){
							approvedIndvList = coTfTraceIdCargo.getApprovedIndividualsList();
							if(approvedIndvList == null || approvedIndvList.contains(String.valueOf(dcMedDedCargo.getIndvId()))){
								
								providerName = getMedicalProviderName(dcMedDedCargo, i);
								indvIdString = String.valueOf(dcMedDedCargo.getIndvId());
								indvName = (String) caseIndividualMap.get(indvIdString);
								recordBuf.append(bodyRecordId);
								recordBuf.append(providerName);
								recordBuf.append(SECTION_SIGN_PIPE);
								recordBuf.append(liableAmount);
								recordBuf.append(SECTION_SIGN_PIPE);
								recordBuf.append(CorrespondenceServices.filterNull(indvName));
								recordBuf.append(SECTION_SIGN_PIPE);
								recordBuf.append(CorrespondenceServices.filterNull(indvIdString));
								recordBuf.append(DELIMIT_MAIN_PIPE);
								recordAdded = true;
							}
						}
					}

					detailBuffer.append(recordBuf.toString());
					detailBuffer.append(coTfFontCargo.getDynamicTabular16Text()
							+ DELIMIT_MAIN_PIPE);
					detailBuffer.append(coTfFontCargo.getDynamicTabular16Text()
							+ coTfTextCargo.getProviderNotifyText()
							+ DELIMIT_MAIN_PIPE);
					detailBuffer.append(coTfFontCargo.getDynamicTabular16Text()
							+ DELIMIT_MAIN_PIPE);

				}
			}

		} catch (Exception ex) {
			CoDebugger.debugException(
					"Exception while getting Grid Info for DHS-1605..", ex);
		}
		
		if(!recordAdded){
			return "";
		}

		return detailBuffer.toString();
	}

	/**
	 * This method will return medical provider name. Overwrite this for state specific implementation.
	 * @param dcMedDedCargo
	 * @param index
	 * @return
	 */
	protected String getMedicalProviderName(DcMedicalDeductionsCargo dcMedDedCargo, int index) {
		
		StringBuilder providerName = new StringBuilder();
		return providerName.toString();
	}
	
	/**
	 * Selects the medical deduction records for the trace's EDG number, trace id and EDBC run date
	 * with the findByEdgEdgTraceDispositionDt query, using the DAO connection when there is one. A
	 * failure is logged and gives null.
	 */
	public DcMedicalDeductionsCargo[] getDcMedicalDeductionRecords(
			CoTfTraceIdCargo coTfTraceIdCargo, CoDAOServices coDAOServices) {
		DcMedicalDeductionsCargo[] retMedDedCargos = null;
		DcMedicalDeductionsCollection dcMedicalDeductionsCollection = null;
		if (coDAOServices.getConnection() != null) {
			dcMedicalDeductionsCollection = new DcMedicalDeductionsCollection(coDAOServices.getConnection());
		} else {
			dcMedicalDeductionsCollection = new DcMedicalDeductionsCollection();
		}
		try {
			List paramList = new ArrayList();
			paramList.add(coTfTraceIdCargo.getEdgNumString());
			paramList.add(String.valueOf(coTfTraceIdCargo.getTraceId()));
			paramList.add(coTfTraceIdCargo.getEdbcRunDate());
			List[] params= { paramList };
			retMedDedCargos = (DcMedicalDeductionsCargo[]) dcMedicalDeductionsCollection.select("findByEdgEdgTraceDispositionDt",
							params);
		} catch (Exception ex) {
			CoDebugger.debugException(
					"Exception while getting Bills for DHS-1605..", ex);
		}
		return retMedDedCargos;
	}
	
	/**
	 * Same test as checkForAppDenial: true when the first case program row has status DN, false
	 * when there is no row or the lookup fails.
	 */
	public boolean checkForGroupDenial(String programCode, CoDAOServices coDAOServices, long caseNum) {
		DcCaseProgramCargo[] dcCaseProgramCargos = null;
		boolean groupLevelDenial = false;
		try {
			dcCaseProgramCargos = coDAOServices.getAppDateByCaseNumProgCD(caseNum, programCode);
			if (dcCaseProgramCargos != null && dcCaseProgramCargos.length > 0) {
				String appDenialCode = "DN";
				String progEnrollStatus = dcCaseProgramCargos[0].getProgStatusCd();
				if ((appDenialCode.equals(progEnrollStatus))) { //group level denial
					groupLevelDenial = true;
				}
			}
		} catch (Exception ex) {
			CoDebugger.debugException("Exception getting data from dc_case_program...", ex);
		}
		return groupLevelDenial;
	}

	/**
	 * Collects group reasons for a CDC group denial into a one-period map. Each record's trace id
	 * contributes its decoded codes, deduplicated in first-seen order, and the heading for all of
	 * them comes from the first record. The individual reason map is null and the denied list is
	 * empty. An empty input list yields one entry under an empty heading with an empty reason
	 * list.
	 */
	public Map getAllReasonMapForCDCGroupDenial(List edEligibilityCargoForCDCList,
			EdIndvEligibilityCargo[] edIndvEligCargoList, List edgTraceIdCompareList,
			String edgTraceIdsStringForCDC, CoDAOServices coDaoServices,
			long caseNum) {
		
		Object[] resultArr = new Object[3];
		String periodHeading = "";
		List grpReasonList = null;
		List grpReasonsList = new ArrayList();
		List uniqueGrpReasonsList = new ArrayList();
		Map cdcReasonMapLocalAll = new TreeMap();
		List deniedIndvForEdgTraceID = new ArrayList();
		EdEligibilityCargo edEligibilityCargo = null;
		EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoResult = null;
		List grpReasonListPerPeriod = new ArrayList();
		Map indvReasonMapPerPeriod = null;
		int edEligibilityCargoForCDCListSize = edEligibilityCargoForCDCList.size();
		Object[] reasonsObjArr = loadGroupAndIndvReasonsArry(caseNum, edgTraceIdsStringForCDC,
				coDaoServices);
		edEligNoticeReasonsCargoResult = (EdEligNoticeReasonsCargo[]) reasonsObjArr[0];
		for (int i = 0; i < edEligibilityCargoForCDCListSize; i++) {
			edEligibilityCargo = (EdEligibilityCargo) edEligibilityCargoForCDCList.get(i);
			// Always reads element 0, so every record falls under the same period.
			periodHeading = getPeriodForCDCGroupLevelDenial(
					(EdEligibilityCargo) edEligibilityCargoForCDCList.get(0), coDaoServices);
			if (grpReasonListPerPeriod == null)
				grpReasonListPerPeriod = new ArrayList();
			if (resultArr == null)
				resultArr = new Object[3];
			grpReasonList = getGroupReasonForCurrentTraceId(grpReasonListPerPeriod,
					edEligNoticeReasonsCargoResult, edEligibilityCargo.getEdgTraceId());
			if (grpReasonList != null) {
				grpReasonsList.addAll(grpReasonList);
			}
		}

		int grpReasonsListSize = grpReasonsList.size();
		for (int i = 0; i < grpReasonsListSize; i++) {
			if (!uniqueGrpReasonsList.contains(grpReasonsList.get(i))) {
				uniqueGrpReasonsList.add(grpReasonsList.get(i));
			}
		}
		resultArr[0] = uniqueGrpReasonsList;
		resultArr[1] = indvReasonMapPerPeriod;
		resultArr[2] = deniedIndvForEdgTraceID;
		cdcReasonMapLocalAll.put(periodHeading, resultArr);
		return cdcReasonMapLocalAll;
	}

	/**
	 * Renders the group denial reasons of each period in reasonCdMap. The period heading is always
	 * written, followed by the group message when one was produced. If a group code is in
	 * IReasons.reasonCodeRemoveList, the group list is cut down in place to that code alone and
	 * the scan stops. A group message is built only when the period has an excluded individual
	 * list and a non-empty group list.
	 */
	public String getReasonTextForCDCGroupDenial(CoTfPrintWriter coTfPrintWriter,
			Map reasonCdMap, CoTfTraceIdCargo coTfTraceIdCargo, String toaCode,
			String languageCode, Map caseIndividualMap, long caseNum, String programCode,
			String commonHeadingText, CoTfFontCargo coTfFontCargo, CoDAOServices coDAOServices) {

		StringBuilder reasonBuffer = new StringBuilder("");
		List groupReasonList = new ArrayList();
		List groupExcludedIndvList = null;
		Object[] reasonObj = new Object[3];
		String reasonPeriodHeading = "";

		Iterator reasons = reasonCdMap.keySet().iterator();
		Map localIndvMap = null;
		String commonHeading = "";
		String commaSeparatedIndvNames = "";
		String groupReasonMessage = null;
		String manualDenialReasonText = "";
		boolean manualDenialReasonPresent = false;
		int groupReasonListSize = 0;
		String reasonCodeToRemove = "";
		List endedReasonList = CorrespondenceServices.getEndedReasonList(languageCode, coDAOServices);

		try {
			manualDenialReasonText = getManualDenialReason(programCode, caseNum, coDAOServices,
					coTfFontCargo);
			if (manualDenialReasonText != null && manualDenialReasonText.length() > 0) {
				manualDenialReasonPresent = true;
			}
		} catch (Exception ex) {
			CoDebugger.debugException("Exception getting manual denial reason...", ex);
		}

		while (reasons.hasNext()) {
			reasonPeriodHeading = (String) reasons.next();
			reasonObj = (Object[]) reasonCdMap.get(reasonPeriodHeading);
			if (reasonObj == null)
				continue;

			commonHeading = getHeadingText(coTfFontCargo, reasonPeriodHeading, commonHeadingText,
					programCode);

			try {

				groupReasonList = (List) reasonObj[0];
				localIndvMap = (Map) reasonObj[1];
				groupExcludedIndvList = (List) reasonObj[2];
				if (groupReasonList != null)
					groupReasonListSize = groupReasonList.size();
				// Setting the size to zero ends the loop, since the list now holds one element and
				// the index has already passed it.
				for (int i = 0; i < groupReasonListSize; i++) {
					reasonCodeToRemove = String.valueOf(groupReasonList.get(i));
					if (IReasons.reasonCodeRemoveList.contains(reasonCodeToRemove)) {
						groupReasonList.removeAll(groupReasonList);
						groupReasonList.add(reasonCodeToRemove);
						groupReasonListSize = 0;
					}
				}
			} catch (Exception ex) {
				CoDebugger.debugException("Exception occurred for fetching array index..", ex);
			}
			if (groupExcludedIndvList != null) {
				commaSeparatedIndvNames = getIndvNames(caseIndividualMap, groupExcludedIndvList);
				if (groupReasonList != null && groupReasonList.size() > 0) {
					groupReasonMessage = coTfPrintWriter.getGroupReasonsTextPerPeriod(
							coTfTraceIdCargo, programCode, toaCode, languageCode, caseNum,
							caseIndividualMap, groupReasonList, manualDenialReasonPresent,
							manualDenialReasonText, endedReasonList);
				}
			}
			reasonBuffer.append(commonHeading);
			if (groupReasonMessage != null) {
				reasonBuffer.append(groupReasonMessage);
			}

		}

		return reasonBuffer.toString();

	}

	/**
	 * Builds the heading for a CDC group denial. For activity PR it writes every non-null review
	 * packet received date of the case's review records, one after another with no separator. For
	 * IN it writes the request date, and for any other activity nothing. " - Ongoing" is always
	 * appended, so with no date the heading is just " - Ongoing".
	 */
	public String getPeriodForCDCGroupLevelDenial(EdEligibilityCargo edEligibilityCargo,
			CoDAOServices coDAOServices) {

		StringBuilder periodBuffer = new StringBuilder();

		if ("PR".equals(edEligibilityCargo.getActivityType())) {
			EdCaseRecertDatesCargo[] result = null;
			EdCaseRecertDatesCargo edCaseRecertDatesCargo = null;
			try {
				result = coDAOServices.getReviewDate(
						edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgNum());
				if (result != null && result.length > 0) {
					int resultLength = result.length;

					for (int i = 0; i < resultLength; i++) {
						edCaseRecertDatesCargo = result[i];
						if (edCaseRecertDatesCargo.getReviewPacketReceivedDt() != null) {
							periodBuffer
									.append(getDateFormatted(edCaseRecertDatesCargo
											.getReviewPacketReceivedDt()));
						}

					}

				}
			} catch (Exception e) {
				CoDebugger.debugException("ed_case_recert_dates - REVIEW_PACKET_RECEIVED_DT", e);
			}
		} else if ("IN".equals(edEligibilityCargo.getActivityType())) {
			periodBuffer.append(getDateFormatted(edEligibilityCargo.getRequestDt()));
		}
		periodBuffer.append(" - ");
		periodBuffer.append("Ongoing");
		return periodBuffer.toString();
	}
	
	protected boolean isAssetDenial(List grpReasonCdList, String code){
		
		return (grpReasonCdList != null && grpReasonCdList.contains(code));
	}

	/**
	 * Builds the asset denial explanation. For MA with type code AMPM, G2CM, G2UM or TP08, the
	 * opening text has PROGRAM replaced by AMP for AMPM or by Medicaid otherwise; any other MA
	 * code uses a different opening. The AMP or Medicaid asset denial text follows, chosen by
	 * whether the code is AMPM, then the asset selling text. Any other program gets four fixed
	 * texts, each followed by a blank record. Every record uses the tabular 16 prefix.
	 */
	protected String getAssetDenialBlock(String programCode, String toaCd, CoTfTextCargo coTfTextCargo,
			CoTfFontCargo coTfFontCargo) {
		
		StringBuilder assetDenialText = new StringBuilder();
		
		if ("MA".equals(programCode)) {
			if("AMPM".equals(toaCd) || "G2CM".equals(toaCd) || "G2UM".equals(toaCd) || "TP08".equals(toaCd)){
				String toaText = "Medicaid";
				if("AMPM".equals(toaCd)){
					toaText = "AMP";
				}
				assetDenialText.append(coTfFontCargo.getDynamicTabular16Text()
						+ CorrespondenceServices.replace(coTfTextCargo.getNewCcBeginingRandRText(), 
								"PROGRAM",toaText)
						+ DELIMIT_MAIN_PIPE);
				assetDenialText.append(coTfFontCargo.getDynamicTabular16Text()
						+ DELIMIT_MAIN_PIPE);
				assetDenialText.append(coTfFontCargo.getDynamicTabular16Text()
						+ coTfTextCargo.getOldMeBeginningProjectedIncomeCopayText()
						+ DELIMIT_MAIN_PIPE);
			}else{
				assetDenialText.append(coTfFontCargo.getDynamicTabular16Text()
						+ coTfTextCargo.getOldMeAMonthProjectedIncomeCopayText()
						+ DELIMIT_MAIN_PIPE);
				assetDenialText.append(coTfFontCargo.getDynamicTabular16Text()
						+ DELIMIT_MAIN_PIPE);
				assetDenialText.append(coTfFontCargo.getDynamicTabular16Text()
						+ coTfTextCargo.getCountableAssets()
						+ DELIMIT_MAIN_PIPE);
			}
			assetDenialText.append(coTfFontCargo.getDynamicTabular16Text()
					+ DELIMIT_MAIN_PIPE);
			if("AMPM".equals(toaCd)){
				assetDenialText.append(coTfFontCargo.getDynamicTabular16Text()
						+ coTfTextCargo.getAmpAssetDenialText()
						+ DELIMIT_MAIN_PIPE);
			}else{
				assetDenialText.append(coTfFontCargo.getDynamicTabular16Text()
						+ coTfTextCargo.getMedicaidAssetDenialText()
						+ DELIMIT_MAIN_PIPE);
			}
			assetDenialText.append(coTfFontCargo.getDynamicTabular16Text()
					+ DELIMIT_MAIN_PIPE);
			assetDenialText.append(coTfFontCargo.getDynamicTabular16Text()
					+ coTfTextCargo.getMedicaidAssetSellingText()
					+ DELIMIT_MAIN_PIPE);
		}else{
			assetDenialText.append(coTfFontCargo.getDynamicTabular16Text()
					+ coTfTextCargo.getNewMeBeginningProjectedIncomeCopayText()
					+ DELIMIT_MAIN_PIPE);
			assetDenialText.append(coTfFontCargo.getDynamicTabular16Text()
					+ DELIMIT_MAIN_PIPE);
			assetDenialText.append(coTfFontCargo.getDynamicTabular16Text()
					+ coTfTextCargo.getCountableAssets()
					+ DELIMIT_MAIN_PIPE);
			assetDenialText.append(coTfFontCargo.getDynamicTabular16Text()
					+ DELIMIT_MAIN_PIPE);
			assetDenialText.append(coTfFontCargo.getDynamicTabular16Text()
					+ coTfTextCargo.getCountableAssetLimit()
					+ DELIMIT_MAIN_PIPE);
			assetDenialText.append(coTfFontCargo.getDynamicTabular16Text()
					+ DELIMIT_MAIN_PIPE);
			assetDenialText.append(coTfFontCargo.getDynamicTabular16Text()
					+ coTfTextCargo.getOldMeAMonthCurrentIncomeCopayText()
					+ DELIMIT_MAIN_PIPE);
			assetDenialText.append(coTfFontCargo.getDynamicTabular16Text()
					+ DELIMIT_MAIN_PIPE);
		}
			
		return assetDenialText.toString();
	}

	/**
	 * Splits each open-ended CDC record at the end of its provider assignments,
	 * creating one cloned record per provider, and appends the clones to the list.
	 * @param cdcPassList
	 * @param providerAssignRecords
	 * @return
	 */
	public List getChildAuthAsgnList(List cdcPassList, PmProviderCdcAsgnmntsCargo[] providerAssignRecords){
		// Only records with no pay period end are split. For such a record, the providers from
		// getCdcAsgnCargoMap are taken in ascending order of their id strings. Each provider's
		// assignment end gives a cut date D from getPayPrdBegOrEndDt with 'E'; the record or the
		// previous clone ends at D, and a clone starting the day after D carries on. With two
		// providers ending at D1 and D2, the original runs to D1, one clone runs from D1 plus one
		// day to D2, and a second clone starts after D2 and stays open. Clones are added to
		// cdcPassList after the loop, which changes the caller's list.
		if(cdcPassList != null && providerAssignRecords != null ){
			int cdcPassListSize = cdcPassList.size();
			EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo = null;
			EdIndvCdcServiceAuthCargo clonnedCdcAsgnCargo = null;
			Map providerAsgnMap = null;
			String providerIdStr = null;
			PmProviderCdcAsgnmntsCargo pmProviderCdcAsgnmntsCargo = null;
			Timestamp payPeriodEndDt = null;
			List clonnedEdIndvCdcCargoList = null;
			for(int i=0; i < cdcPassListSize; i++){
				
				edIndvCdcServiceAuthCargo = (EdIndvCdcServiceAuthCargo)cdcPassList.get(i);
				if(edIndvCdcServiceAuthCargo.getPayPeriodEndDt() == null){
					providerAsgnMap = getCdcAsgnCargoMap(edIndvCdcServiceAuthCargo, providerAssignRecords);
					if(providerAsgnMap != null){
						Iterator iterator = providerAsgnMap.keySet().iterator();
						int cloneCount = 0;
						EdIndvCdcServiceAuthCargo prevClonnedCdcCargo = null;
						while(iterator.hasNext()){
							cloneCount++;
							providerIdStr = (String)iterator.next();
							pmProviderCdcAsgnmntsCargo = (PmProviderCdcAsgnmntsCargo) providerAsgnMap.get(providerIdStr);
							
							try {
								if(cloneCount > 1){
									
									// Later clones copy the previous clone, so they inherit its
									// open end before that clone is closed below.
									prevClonnedCdcCargo = (EdIndvCdcServiceAuthCargo)clonnedEdIndvCdcCargoList.get(clonnedEdIndvCdcCargoList.size()-1);
									clonnedCdcAsgnCargo = (EdIndvCdcServiceAuthCargo)prevClonnedCdcCargo.clone();
								}else{
									clonnedCdcAsgnCargo = (EdIndvCdcServiceAuthCargo)edIndvCdcServiceAuthCargo.clone();
								}
							} catch (Exception ex) {
								CoDebugger.debugException("Exception while clonning Object...", ex);
							}
							
							if(clonnedCdcAsgnCargo != null){
								
								payPeriodEndDt = CorrespondenceServices.getPayPrdBegOrEndDt(pmProviderCdcAsgnmntsCargo.getAssignEndDt(), 'E');
								clonnedCdcAsgnCargo.setPayPeriodBegDt(CorrespondenceServices.addDays(payPeriodEndDt, 1));
								if(cloneCount > 1){
									prevClonnedCdcCargo.setPayPeriodEndDt(payPeriodEndDt);
								}else{
									edIndvCdcServiceAuthCargo.setPayPeriodEndDt(payPeriodEndDt);
								}
								
								if(clonnedEdIndvCdcCargoList == null){
									clonnedEdIndvCdcCargoList = new ArrayList();
								}
								clonnedEdIndvCdcCargoList.add(clonnedCdcAsgnCargo);
								
							}
						}
					}
				}
			}
			if(clonnedEdIndvCdcCargoList != null){
				
				int clonnedSize = clonnedEdIndvCdcCargoList.size();
				for(int i = 0; i < clonnedSize; i++){
					
					cdcPassList.add(clonnedEdIndvCdcCargoList.get(i));
				}
			}
		}
		return cdcPassList;
	}
	
	/**
	 * Maps provider id string to assignment, for assignments of the same child and service whose
	 * end date is set and not before the record's pay period begin. A later assignment for the
	 * same provider replaces an earlier one. TreeMap keeps the ids in string order. Returns null
	 * when no assignment qualifies.
	 */
	public Map getCdcAsgnCargoMap(EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo, PmProviderCdcAsgnmntsCargo[] providerAssignRecords){
		
		Map providerAsgnMap = null;
		if(providerAssignRecords != null){
			
			Timestamp authBegDt = edIndvCdcServiceAuthCargo.getPayPeriodBegDt();
			int assignLength = providerAssignRecords.length;
			PmProviderCdcAsgnmntsCargo pmProviderCdcAsgnmntsCargo = null;
			String providerIdStr = null;
			for(int i=0; i < assignLength; i++){
				
				pmProviderCdcAsgnmntsCargo = providerAssignRecords[i];
				providerIdStr = String.valueOf(pmProviderCdcAsgnmntsCargo.getProviderId());
				if(edIndvCdcServiceAuthCargo.getChildIndvId() == pmProviderCdcAsgnmntsCargo.getChildIndvId() &&
				edIndvCdcServiceAuthCargo.getServiceId() == pmProviderCdcAsgnmntsCargo.getServiceId() &&
				pmProviderCdcAsgnmntsCargo.getAssignEndDt() != null && 
				pmProviderCdcAsgnmntsCargo.getAssignEndDt().compareTo(authBegDt) >= 0){
					
					if(providerAsgnMap == null){
						
						providerAsgnMap = new TreeMap();
					}
					
					providerAsgnMap.put(providerIdStr, pmProviderCdcAsgnmntsCargo);
				}
			}
		}
		return providerAsgnMap;
	}
	
	/**
	 * Lists, in first-seen order without duplicates, the providers whose assignments for the
	 * record's child and service overlap its pay period. An assignment qualifies when it begins on
	 * or before the period end, or either of those dates is missing. It must also either end on or
	 * after the period end, end inside the period, have no end, or end on or after the begin of an
	 * open period. For example, a period of 1 to 31 January and an assignment ending 15 January
	 * qualify through the inside case.
	 */
	public List getPrdProviderList(EdIndvCdcServiceAuthCargo cdcAuthCargo,
			PmProviderCdcAsgnmntsCargo[] pmProviderCdcAsgnmntsCargoArr) {
		long authChildId = cdcAuthCargo.getChildIndvId();
		long authServiceId = cdcAuthCargo.getServiceId();
		Timestamp authBegDt = cdcAuthCargo.getPayPeriodBegDt();
		Timestamp authEndDt = cdcAuthCargo.getPayPeriodEndDt();

		long assignmentChildId = 0L;
		long assignmentServiceId = 0L;
		String providerIdStr = null;
		Timestamp assignmentBegDt = null;
		Timestamp assignmentEndDt = null;
		List prdProviderList = new ArrayList();
		PmProviderCdcAsgnmntsCargo pmProviderCdcAsgnmntsCargo = null;
		int providerArrLength = 0;
		if (pmProviderCdcAsgnmntsCargoArr != null) {
			providerArrLength = pmProviderCdcAsgnmntsCargoArr.length;
		}

		for (int i = 0; i < providerArrLength; i++) {

			pmProviderCdcAsgnmntsCargo = pmProviderCdcAsgnmntsCargoArr[i];
			assignmentChildId = pmProviderCdcAsgnmntsCargo.getChildIndvId();
			assignmentServiceId = pmProviderCdcAsgnmntsCargo.getServiceId();
			assignmentBegDt = pmProviderCdcAsgnmntsCargo.getAssignBegDt();
			assignmentEndDt = pmProviderCdcAsgnmntsCargo.getAssignEndDt();
			providerIdStr = String.valueOf(pmProviderCdcAsgnmntsCargo.getProviderId());
			if (authChildId == assignmentChildId
					&& authServiceId == assignmentServiceId
					&& (assignmentBegDt == null || authEndDt == null || authEndDt
							.compareTo(assignmentBegDt) >= 0)) {
				
				// The record's begin date must be non-null wherever it is compared.
				if (assignmentEndDt != null && authEndDt != null) {

					if (authEndDt.compareTo(assignmentEndDt) <= 0) {

						if (!prdProviderList.contains(providerIdStr)) {
							prdProviderList.add(providerIdStr);
						}
					} else if (authBegDt.compareTo(assignmentEndDt) <= 0
							&& authEndDt.compareTo(assignmentEndDt) >= 0) {

						if (!prdProviderList.contains(providerIdStr)) {
							prdProviderList.add(providerIdStr);
						}
					}
				}
				if (assignmentEndDt == null) {

					if (!prdProviderList.contains(providerIdStr)) {
						prdProviderList.add(providerIdStr);
					}
				} else if (authEndDt == null && assignmentEndDt != null
						&& authBegDt.compareTo(assignmentEndDt) <= 0) {

					if (!prdProviderList.contains(providerIdStr)) {
						prdProviderList.add(providerIdStr);
					}
				}
			}
		}
		return prdProviderList;
	}

	/**
	 * True when getPrdProviderList gives both records the same providers in the same order; two
	 * empty lists also match. The order follows the assignment array, so the same providers found
	 * in a different order do not match.
	 */
	public boolean sameProviderForPrd(EdIndvCdcServiceAuthCargo cargoOuter,
			EdIndvCdcServiceAuthCargo cargoInner, PmProviderCdcAsgnmntsCargo[] pmProviderCdcAsgnmntsCargoArr) {

		int currentProviderListSize = 0;
		int nextProviderListSize = 0;
		List curretPrdProviderList = getPrdProviderList(cargoOuter, pmProviderCdcAsgnmntsCargoArr);
		List nextPrdProviderList = getPrdProviderList(cargoInner, pmProviderCdcAsgnmntsCargoArr);
		if (curretPrdProviderList != null) {

			currentProviderListSize = curretPrdProviderList.size();
		}
		if (nextPrdProviderList != null) {

			nextProviderListSize = nextPrdProviderList.size();
		}
		if (currentProviderListSize != nextProviderListSize) {
			return false;
		}
		for (int i = 0; i < currentProviderListSize; i++) {
			if (!String.valueOf(curretPrdProviderList.get(i)).equals(String.valueOf(nextPrdProviderList.get(i)))) {
				return false;
			}
		}

		return true;
	}

	
	/**
	 * True when the group reasons contain EL5203; a null list gives false.
	 */
	public boolean checkColaDecreaseReason(CoTfTraceIdCargo coTfTraceIdCargo){
		
		List gprReasonList = coTfTraceIdCargo.getGroupReasonsList();
		if (gprReasonList != null) {
			
			return gprReasonList.contains("EL5203");
		}
		return false;
	}
	
	/**
	 * Adds the EL5203 reason text, fetched for code list 'EL5203' with argument ES, to the given
	 * reason section. If the section is empty, the text follows the denial heading and a blank
	 * line; otherwise it follows the existing text. When the lookup finds nothing or fails, the
	 * result is an empty string even if the section had text.
	 */
	public String appendColaEL5203Rsn(String excludedMembersWithReasonText,
			CoTfFontCargo coTfFontCargo, CoDAOServices coDAOServices) {

		StringBuilder tempReasonBuf = new StringBuilder();
		try {
			
			String reasonMessageRecordId = coTfFontCargo.getDynamicTabular23Text();
			CoReasonTextCargo reasonResults[] = coDAOServices.getCoTextReasonCodeList("'EL5203'", "ES");
			if (reasonResults != null && reasonResults.length > 0) {
				
				String el5203RsnMessage = getFormattedRsnText(reasonMessageRecordId, reasonResults[0].getText(), reasonResults[0].getHandbookSection());
				
				if(excludedMembersWithReasonText == null || excludedMembersWithReasonText.trim().length() == 0){
					
					tempReasonBuf.append(reasonMessageRecordId + DENIAL_HEADING + DELIMIT_MAIN_PIPE);
					tempReasonBuf.append(reasonMessageRecordId + "\r\n");
					tempReasonBuf.append(el5203RsnMessage);
				}else{
					
					tempReasonBuf.append(excludedMembersWithReasonText);
					tempReasonBuf.append(el5203RsnMessage);
				}
			}
		} catch (Exception ex) {
			CoDebugger.debugException("Exception while getting EL5203 Reason Message...", ex);
		}
		return tempReasonBuf.toString();
	}

	/**
	 * Formats the reason as its text, a Manual Item(s) line with the handbook section, a blank
	 * record, an internal code line for EL5203 and a closing blank record.
	 */
	protected String getFormattedRsnText(String reasonMessageRecordId, String el5203RsnMessage, String el5203BemBam) {
		
		StringBuilder tempReasonBuf = new StringBuilder();
		
		tempReasonBuf.append(reasonMessageRecordId + el5203RsnMessage + "\r\n");
		tempReasonBuf.append(reasonMessageRecordId + "Manual Item(s): " + el5203BemBam 
				+ "\r\n");
		tempReasonBuf.append(reasonMessageRecordId + "\r\n" + reasonMessageRecordId);
		tempReasonBuf.append("Internal use only code: EL5203"+ "\r\n" + reasonMessageRecordId + "\r\n"); 
		
		return tempReasonBuf.toString();
	}
	
	/**
	 * True only when the case has a head of household, that individual's first demographics record
	 * has conviction switch Y, and the case has no provider EDG assignments. Any failure gives
	 * false.
	 */
	public boolean isFIPVendoringNotStarted(long caseNum, CoDAOServices coDAOServices){
		
		boolean fipVendNotStartedFlag = false;
		try {
			
			DcHeadOfHouseholdCargo[] dcHohResults = coDAOServices.getHoHIndividual(caseNum);
			if(dcHohResults != null && dcHohResults.length > 0){
				
				DcDemographicsCargo[] dcDemographics = coDAOServices.getDcDemographics(dcHohResults[0].getIndvId());
				
				if(dcDemographics != null && dcDemographics.length > 0
						&& 'Y' == dcDemographics[0].getConvictionSw()){
					
					PmProviderEdgAsgnmntsCargo[] vendoringResults = coDAOServices.getPmProviderEdgeAssignmentsResults(caseNum);
					if(vendoringResults == null || vendoringResults.length == 0){
						fipVendNotStartedFlag = true;
					}
				}
				
			}
		} catch (Exception ex) {
			CoDebugger.debugException("Exception while getting FIP Vendoring Reason Message...", ex);
		}
		return fipVendNotStartedFlag;
	}
	
	
	/**
	 * Looks up the EDTOA description, falling back to the code itself when no row exists, then
	 * drops the first five characters. A 12-character description keeps its last 7, one of exactly
	 * 5 becomes empty, and shorter strings are returned whole.
	 */
	public String getToaTypeDescription(String toaCd){
		
		String description = null;
		if( description == null ){
			try {
				description = ReferenceTableAccess.getRefDescription(toaCd, "EDTOA", "DESCRIPTION");
			} catch (NoDataFoundException nfe) {
				description = toaCd;
			}
		}
		if( description != null && description.length() >= 5 ){
			description = description.substring(5);
		}
		return description;

	}
	
	/**
	 * True when the group reasons contain EL1431; a null list gives false.
	 */
	public boolean checkSDADecreaseReason(CoTfTraceIdCargo coTfTraceIdCargo){
		
		List gprReasonList = coTfTraceIdCargo.getGroupReasonsList();
		if (gprReasonList != null) {
			
			return gprReasonList.contains("EL1431");
		}
		return false;
	}

	/**
	 * Works like appendColaEL5203Rsn for code EL1431, including the empty result when the lookup
	 * finds nothing or fails.
	 */
	public String appendSDAEL1431Rsn(String excludedMembersWithReasonText,
			CoTfFontCargo coTfFontCargo, CoDAOServices coDAOServices) {

		StringBuilder tempReasonBuf = new StringBuilder();
		try {
			
			String reasonMessageRecordId = coTfFontCargo.getDynamicTabular23Text();
			CoReasonTextCargo reasonResults[] = coDAOServices.getCoTextReasonCodeList("'EL1431'", "ES");
			if (reasonResults != null && reasonResults.length > 0) {
				
				String el1431RsnMessage = getFormattedRsnTextForEL1431(reasonMessageRecordId, reasonResults[0].getText(), reasonResults[0].getHandbookSection());
				
				if(excludedMembersWithReasonText == null || excludedMembersWithReasonText.trim().length() == 0){
					
					tempReasonBuf.append(reasonMessageRecordId + DENIAL_HEADING + DELIMIT_MAIN_PIPE);
					tempReasonBuf.append(reasonMessageRecordId + "\r\n");
					tempReasonBuf.append(el1431RsnMessage);
				}else{
					
					tempReasonBuf.append(excludedMembersWithReasonText);
					tempReasonBuf.append(el1431RsnMessage);
				}
			}
		} catch (Exception ex) {
			CoDebugger.debugException("Exception while getting EL1431 Reason Message...", ex);
		}
		return tempReasonBuf.toString();
	}

	/**
	 * Same layout as getFormattedRsnText, with EL1431 in the internal code line.
	 */
	protected String getFormattedRsnTextForEL1431(String reasonMessageRecordId, String el1431RsnMessage, String el1431BemBam) {
		
		StringBuilder tempReasonBuf = new StringBuilder();
		
		tempReasonBuf.append(reasonMessageRecordId + el1431RsnMessage + "\r\n");
		tempReasonBuf.append(reasonMessageRecordId + "Manual Item(s): " + el1431BemBam 
				+ "\r\n");
		tempReasonBuf.append(reasonMessageRecordId + "\r\n" + reasonMessageRecordId);
		tempReasonBuf.append("Internal use only code: EL1431"+ "\r\n" + reasonMessageRecordId + "\r\n"); 
		
		return tempReasonBuf.toString();
	}

	/**
	 * Returns the in-household switch of the first record the query finds for the given
	 * parameters. It defaults to Y when the query fails, returns null or returns no record.
	 */
	public  char getHHStatus(Object[] params){
			
		DcIndvHhStatusCollection hhStatusCollection = new DcIndvHhStatusCollection();
		
		DcIndvHhStatusCargo hhStatusCargo = new DcIndvHhStatusCargo();
		DcIndvHhStatusCargo[] hhStatusCargoArray= null;		
		
		char inHouseholdSw = 'Y';
		try {
			hhStatusCargoArray = (DcIndvHhStatusCargo [])hhStatusCollection.select(
					"findByCaseNumIndvIdOpenRecordEffectiveEndDate",params);		
			hhStatusCargo = hhStatusCargoArray[0];
			inHouseholdSw = hhStatusCargo.getInHouseholdSw();
			
		} catch (Exception ex) {
			CoDebugger.debugException("Exception while getting household status", ex);
						
		}	
		return inHouseholdSw;
	}
	
}
