package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ExplanationOfBenefits;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityCCAP;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityCCAPTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodRequestDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class NOECcap {

	/**
	 * One DAO service instance is shared by every NOECcap instance.
	 */
	static CoDAOServices coDaoServices = new CoDAOServices();
	String rctDate = null;
	HashMap<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap = null;
	HashMap<String, String> indvIdNameMap = null;
	EdIndvEligibilityCargo[] edIndvEligibilityCargos = null;
	NoticeOfEligibilityCCAPTable eligibilityCCAPTable = new NoticeOfEligibilityCCAPTable();
	DcCaseProgramCargo[] closureCargos = null;
	ArrayList<NoticeOfEligibilityCCAPTable> eligibilityCCAPTablesList = new ArrayList<NoticeOfEligibilityCCAPTable>();
	ArrayList<NoticeOfEligibilityCCAPTable> sortedCCAPTables = new ArrayList<NoticeOfEligibilityCCAPTable>();
	NOEUtility noeUtility = new NOEUtility();
	HashMap<String, ExplanationOfBenefits> infoMap = new HashMap<String, ExplanationOfBenefits>();
	Map<String, EdEligibilityCargo> edgtraceIdsPreviousMap = new HashMap<String, EdEligibilityCargo>();
	Map<String, EdEligCdcBudgetCargo> prevBudgetMap = new HashMap<String, EdEligCdcBudgetCargo>();
	int codeCount = 0;
	EdEligibilityCargo[] canceledCargos = null;
	EdEligCdcBudgetCargo[] prevBudgetCargos = null;
	Map<String, ArrayList<EdIndvEligibilityCargo>> eligibleChildren = null;
	ArrayList<Long> indvIds = new ArrayList<Long>();
	Map<String, EdEligCdcBudgetCargo> budgetCCapMap = new HashMap<String, EdEligCdcBudgetCargo>();
	HashMap<String, ArrayList<String>> edgTraceIdIndvNoticeReasonsMap = null;
	Map<String, ArrayList<EdIndvNoticeReasonsCargo>> edCodesCcapIndv = null;
	ArrayList<Long> incChildrenLoc = new ArrayList<Long>();
	ArrayList<Long> decChildrenLoc = new ArrayList<Long>();
	EdEligibilityCargo[] ccapNoIssuanceCargos = null;
	List<EdEligibilityCargo> noIssuanceCCAP = new ArrayList<EdEligibilityCargo>();
	boolean isCcapNoIssuance = false;
	Map<Long, StringBuffer> EdVerfIndvMap = new HashMap<Long, StringBuffer>();
	EdCaseRecertDatesCargo[] edCaseRecertDatesCargo = null;
	List<String> edgNumList = new ArrayList<String>();
	StringBuilder edgNums = new StringBuilder();
	StringBuilder edgNumsCommaSeperated = new StringBuilder();
	HashMap<String, ArrayList<String>> edgTraceIdOverrideReasonCodeMap = null;
	EdEdgOverrideCargo[] edEdgOverrideCargos = null;
	Timestamp appRecDateForApprvdCargo = null;
	Timestamp reviewRecDateForApprvdCargo = null;
	EdEligibilityCargo[] previousEligibilityCargos = null;

	/**
	 * Builds the CCAP notice for one case from its eligibility rows. The list must hold at least
	 * one row, because the case number, application date and edg number are all read from the
	 * first row. The caller's list can be changed here: when manuallyGeneratedSw finds an ongoing
	 * row, the list is cleared and refilled, and some rows get their title code set to "SU". Most
	 * lookup failures are logged and swallowed, so the notice is built from whatever data did
	 * load. indvIds, budgetCCapMap, prevBudgetMap and the other collecting fields are never reset,
	 * so a reused instance carries entries over from earlier calls.
	 */
	public NoticeOfEligibilityCCAP getCcapNotice(ArrayList<EdEligibilityCargo> edEligibilityCargos,
			HashMap<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap, boolean manuallyGeneratedSw) {

		int deniedCountCCAP = 0;
		int terminatedCCAP = 0;
		int approvedCCAP = 0;
		int tempCCAP = 0;
		int changedCCAP = 0;
		int tempCountCCAP = 0;
		int noIssuanceCountCCAP = 0;
		boolean authorizedBefore = false;

		NoticeOfEligibilityCCAP eligibilityCCAP = new NoticeOfEligibilityCCAP();
		Map<String, ArrayList<String>> choicesCCAPMap = new HashMap<String, ArrayList<String>>();
		List<EdEligibilityCargo> deniedCargosCCAP = new ArrayList<EdEligibilityCargo>();
		List<EdEligibilityCargo> terminatedCargosCCAP = new ArrayList<EdEligibilityCargo>();
		List<EdEligibilityCargo> approvedCargosCCAP = new ArrayList<EdEligibilityCargo>();
		List<EdEligibilityCargo> approvedCargosCCAPTemp = new ArrayList<EdEligibilityCargo>();
		List<EdEligibilityCargo> changedCargosCCAP = new ArrayList<EdEligibilityCargo>();
		Map<String, String> penaltyMap = null;
		StringBuilder previousEdgTraceIds = null;
		StringBuilder edgTraceIds = new StringBuilder();
		NoticeOfEligibilityCCAPTable eligibiltyCcap = new NoticeOfEligibilityCCAPTable();
		ArrayList<String> edgTraceIdList = new ArrayList<String>();
		TreeSet<Timestamp> actionDates = new TreeSet<Timestamp>();
		Timestamp latestActionDate = null;
		StringBuilder edgTraceIdsCommaSeperated = new StringBuilder();
		EdEligCdcBudgetCargo[] budgetCcapragos = null;
		Map<Long, ArrayList<EdIndvEligibilityCargo>> indvEdgTraceMapLOC = new HashMap<Long, ArrayList<EdIndvEligibilityCargo>>();
		ArrayList<EdIndvEligibilityCargo> edIndvCargosLOC = null;
		boolean locChangedPartStatusFlag = false;
		CoDebugger.debugInformation("Assembler CCAP in NOECCAP");
		boolean noIssuance = false;
		StringBuilder allEdgTraceIds = new StringBuilder();
		List<Long> noChangeEdgTraceIds = new ArrayList<Long>();
		// Throws on an empty list. Every row is assumed to belong to the case of the first row.
		long caseNumber = edEligibilityCargos.get(0).getCaseNum();
		CoDebugger.debugInformation("NOECcap for case: " + caseNumber);

		// authorizedBefore is set when any "CD" eligibility row comes back for this case and
		// application date. If the lookup fails, the flag stays false and the level-of-care
		// comparison further down is skipped.
		try {
			EdEligibilityCargo cargo = new EdEligibilityCargo();
			cargo.setCaseNum(caseNumber);
			cargo.setApplicationDt(edEligibilityCargos.get(0).getApplicationDt());
			cargo.setProgramCd("CD");
			EdEligibilityCargo[] cargos = (EdEligibilityCargo[])(EdEligibilityCargo[])coDaoServices.findEdEligibilityForNCH001(cargo);
			if (cargos != null && cargos.length > 0) {
				authorizedBefore = true;
			}
			CoDebugger.debugInformation("NOECcap: caseNumber: " + caseNumber + " authorizedBefore: " + authorizedBefore);
		} catch (Exception e) {
			CoDebugger.debugInformation("Error while determining if caseNumber ---> " + caseNumber
					+ " was authorized ever before aside the current one");
			CoDebugger.debugException(e.getMessage(), e);
		}
		// Joins every trace id into one string for the NOD lookup, e.g. rows 101 and 102 give
		// "101,102".
		try {
			for (EdEligibilityCargo edEligibilityCargo : edEligibilityCargos) {
				if (allEdgTraceIds.length() > 0)
					allEdgTraceIds.append(",");
				allEdgTraceIds.append(edEligibilityCargo.getEdgTraceId());
			}

			CoDebugger.debugInformation("Checking for ccapNoIssuance");
			ccapNoIssuanceCargos = (EdEligibilityCargo[])coDaoServices.findNoIssuanceRecordsProgram(caseNumber,"CD");
			CoNodRequestDetailCargo[] coNodRqstEdgTraceIds = coDaoServices.getNodDetailByEdgTraceIds("NCH001", allEdgTraceIds.toString());
			// Both lookups must return rows. A NOD detail whose canceled trace id matches a
			// no-issuance record marks the NOD's own trace id as "no change". Otherwise
			// isCcapNoIssuance stays false and no row is routed to the no-issuance list.
			if(ccapNoIssuanceCargos != null && ccapNoIssuanceCargos.length > 0)
				if(coNodRqstEdgTraceIds != null && coNodRqstEdgTraceIds.length > 0) {
					for(EdEligibilityCargo ccapNoIssuanceCargo : ccapNoIssuanceCargos) {
						for(CoNodRequestDetailCargo coNodRqstDtlCargo : coNodRqstEdgTraceIds) {
							if(ccapNoIssuanceCargo.getEdgTraceId() == coNodRqstDtlCargo.getCanceledEdgTraceId()) {
								noChangeEdgTraceIds.add(Long.valueOf(coNodRqstDtlCargo.getEdgTraceId()));
								isCcapNoIssuance=true;
							}
						}
					}
					if(isCcapNoIssuance) {
						CoDebugger.debugInformation("ccapNoIssuanceCargo=true for case: " + caseNumber);
						CoDebugger.debugInformation("NoIssuance EdgTraces for Ccap: " + noChangeEdgTraceIds);
					}
				}
		} catch (CoException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		}

		boolean isOngoingDenied = false;
		EdEligibilityCargo ongoingMonthCargo = null;
		boolean ongoingMonthAvailable = false;
		// For manual generation, the loop overwrites ongoingMonthCargo, so the last row with no
		// payment end date becomes the ongoing month. Any such row with action code "11" is
		// retitled "SU" even when it is not the last one.
		if (manuallyGeneratedSw) {
			for (EdEligibilityCargo edEligibilityCargo : edEligibilityCargos) {
				if (null == edEligibilityCargo.getPaymentEndDt()) {
					if ("11".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
						edEligibilityCargo.setTitleCode("SU");
					}
					ongoingMonthCargo = edEligibilityCargo;
					ongoingMonthAvailable = true;
				}
			}
		}

		// The caller's list is reduced to the single ongoing row, so everything below, including
		// the get(0) reads, sees only that row.
		if (ongoingMonthAvailable) {
			edEligibilityCargos.clear();
			edEligibilityCargos.add(ongoingMonthCargo);
		}

		// The order of checks decides the list. "13" goes to denied and "12" goes to closed before
		// the no-issuance test, so a denied or closed row stays there even if its trace id is in
		// noChangeEdgTraceIds. The no-issuance test runs before the approval test, so such a row
		// is never counted as approved. A row titled "AP" with any action code other than "11"
		// goes into no list at all.
		for (EdEligibilityCargo edEligibilityCargo : edEligibilityCargos) {
			if (null != edEligibilityCargo) {
				actionDates.add(edEligibilityCargo.getDiActionDt());
				// Trace ids and edg numbers are kept unique and in first-seen order.
				if (edgTraceIdList.isEmpty()) {
					CoDebugger.debugInformation("EdgTraceId *************---> " + edEligibilityCargo.getEdgTraceId());
					edgTraceIdList.add(String.valueOf(edEligibilityCargo.getEdgTraceId()));
				} else {
					if (!edgTraceIdList.contains(String.valueOf(edEligibilityCargo.getEdgTraceId()))) {
						edgTraceIdList.add(String.valueOf(edEligibilityCargo.getEdgTraceId()));
					}
				}
				if (!edgNumList.contains(String.valueOf(edEligibilityCargo.getEdgNum()))) {
					edgNumList.add(String.valueOf(edEligibilityCargo.getEdgNum()));
				}
				if ("13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					deniedCountCCAP++;
					deniedCargosCCAP.add(edEligibilityCargo);

				} else if ("12".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					terminatedCCAP++;
					terminatedCargosCCAP.add(edEligibilityCargo);

				} else if (isCcapNoIssuance && noChangeEdgTraceIds.contains(edEligibilityCargo.getEdgTraceId())) {
					CoDebugger.debugInformation("Adding Ccap NoIssuance cargos");
					noIssuanceCountCCAP++;
					edEligibilityCargo.setTitleCode("SU");
					noIssuanceCCAP.add(edEligibilityCargo);
					noIssuance = true;
				} else if("11".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd()) && "AP".equalsIgnoreCase(edEligibilityCargo.getTitleCode())) {
					approvedCCAP++;
					approvedCargosCCAP.add(edEligibilityCargo);
					CoDebugger.debugInformation("Assembler CCAP in NOECCAP approved");
				} else if(!"AP".equalsIgnoreCase(edEligibilityCargo.getTitleCode())){
					changedCCAP++;
					changedCargosCCAP.add(edEligibilityCargo);
				}
			}
		}
		CoDebugger.debugInformation("Assembler processing CCAP for case Approved Count: "
				+ approvedCargosCCAP.size() + " for case: " + caseNumber + " at: " + System.currentTimeMillis());
		CoDebugger.debugInformation("Assembler processing CCAP for case changed Count: " + changedCargosCCAP.size()
				+ " for case: " + caseNumber + " at: " + System.currentTimeMillis());
		CoDebugger.debugInformation("Assembler processing CCAP for case Denied Count: "
				+ deniedCargosCCAP.size() + " for case: " + caseNumber + " at: " + System.currentTimeMillis());
		CoDebugger.debugInformation("Assembler processing CCAP for case closed count: " + terminatedCargosCCAP.size()
				+ " for case: " + caseNumber + " at: " + System.currentTimeMillis());
		CoDebugger.debugInformation("Assembler processing CCAP for case No issuance count: " + noIssuanceCCAP.size()
				+ " for case: " + caseNumber + " at: " + System.currentTimeMillis());
		getCommaSeperatedValue(edgTraceIds, edgTraceIdList, edgTraceIdsCommaSeperated);

		CoDebugger.debugInformation(
				"NOECcap - case: " + caseNumber + " | Ccap EdgTraceIds to be processed " + edgTraceIds.toString());
		buildCommaSeperatedEdgNums(edgNums, edgNumList, edgNumsCommaSeperated);
		try {
			CoDebugger.debugMessage("NOETANF-->getTanfNotice-->getOverrideReasons");
			edEdgOverrideCargos = (EdEdgOverrideCargo[])(EdEdgOverrideCargo[])coDaoServices
					.getOverrideReasonsForSnapTanf(caseNumber, edgNumsCommaSeperated.toString());

		}
		catch (CoException e1) {
			CoDebugger.debugException("NoDataFoundException for EdEdgOverride ", e1);
		}
		// The override reason map is built only when overrides are found. Otherwise it stays null.
		if (null != edEdgOverrideCargos && edEdgOverrideCargos.length > 0) {
			edgTraceIdOverrideReasonCodeMap = noeUtility.getEdgTraceIdOverrideReasonCodeMap(edEdgOverrideCargos, edEligibilityCargos);
		}

		if (null != edgTraceIds.toString() && edgTraceIds.toString().length() > 0) {
			try {
				CoDebugger.debugInformation("Fetching eligible child details------");
				edIndvEligibilityCargos = (EdIndvEligibilityCargo[]) coDaoServices.getCCAPChild(edgTraceIds.toString(), caseNumber);
			} catch (CoException e) {
				CoDebugger.debugException("NoDataFoundException", e);
			}
			try {
				budgetCcapragos = coDaoServices.getCCAPBudgetDetails(edgTraceIds.toString(), caseNumber);
			} catch (CoException e) {
				CoDebugger.debugException("NoDataFoundException CCAPBudget", e);
			}
		}

		// Children are grouped under their trace id as a String key. indvIds gets one entry per
		// child row, so the same person can appear more than once.
		if (null != edIndvEligibilityCargos && edIndvEligibilityCargos.length > 0) {
			eligibleChildren = new HashMap<String, ArrayList<EdIndvEligibilityCargo>>();
			for (EdIndvEligibilityCargo cargo : edIndvEligibilityCargos) {
				indvIds.add(Long.valueOf(cargo.getIndvId()));
				if (eligibleChildren.containsKey(String.valueOf(cargo.getEdgTraceId()))) {
					eligibleChildren.get(String.valueOf(cargo.getEdgTraceId())).add(cargo);
				} else {
					ArrayList<EdIndvEligibilityCargo> childrenCargo = new ArrayList<EdIndvEligibilityCargo>();
					eligibleChildren.put(String.valueOf(cargo.getEdgTraceId()), childrenCargo);
					eligibleChildren.get(String.valueOf(cargo.getEdgTraceId())).add(cargo);
				}
			}
		}

		// Only the first budget row per trace id is kept. Later rows for the same trace id are
		// ignored.
		if (null != budgetCcapragos && budgetCcapragos.length > 0) {
			for (EdEligCdcBudgetCargo cargo : budgetCcapragos) {
				if (!budgetCCapMap.containsKey(String.valueOf(cargo.getEdgTraceId()))) {
					budgetCCapMap.put(String.valueOf(cargo.getEdgTraceId()), cargo);
				}
			}
		}
		if (indvIds.size() > 0) {
			indvIdNameMap = getIndvIdNameMap(coDaoServices, indvIds);
		}
		// rctDate is used as the end of a benefit span when a row has no payment end date.
		rctDate = noeUtility.getReCertificationDt(caseNumber, edEligibilityCargos.get(0).getEdgNum());

		try {
			edCaseRecertDatesCargo = coDaoServices.getRecertDate(caseNumber, edEligibilityCargos.get(0).getEdgNum());

		} catch (CoException e) {
			CoDebugger.debugException(e.getMessage(), e);

		}
		EdVerfIndvMap = noeUtility.getEdVerfChecklist(caseNumber, edEligibilityCargos.get(0).getEdgNum(), "CD");
		// Each id from edgTraceIdList is appended to edgTraceIds, comma-separated. The resulting
		// string drives the individual notice reason lookup below.
		for (String edgId : edgTraceIdList) {
			if (edgTraceIds.length() > 0) {
				edgTraceIds.append(",");
			}
			edgTraceIds.append(edgId);
		}
		CoDebugger.debugInformation("*** edg_traceId------" + edgTraceIds.toString());

		try {
			CoDebugger.debugInformation("NOE CCAP closure list ------------>");
			closureCargos = (DcCaseProgramCargo[]) coDaoServices.getCasePrograms(caseNumber);
		} catch (CoException e2) {
			CoDebugger.debugException("NoDataFoundException", e2);
		}

		edCodesCcapIndv = noeUtility.getIndvNoticeReasonCargos(String.valueOf(caseNumber), edgTraceIds.toString());
		// Previous-authorization data is loaded only when some row landed in the changed list.
		// Without one, edgtraceIdsPreviousMap stays empty and edgTraceIdIndvNoticeReasonsMap stays
		// null, so approvals are never reported as "Change".
		if (changedCCAP > 0) {

			try {
				canceledCargos = coDaoServices.getCanceledRecordsNCH001(caseNumber, "CD");

			} catch (CoException e) {
				CoDebugger.debugException("No data found for Canceled  records", e);
			}
			previousEdgTraceIds = new StringBuilder();
			// Previous trace ids come from each changed row's ispId. An ispId of zero or less
			// means there is no previous trace id, so ispIds 0, 55 and 77 give "55,77".
			for (EdEligibilityCargo cargo : changedCargosCCAP) {
				if (cargo.getIspId() > 0) {
					if (previousEdgTraceIds.length() > 0) {
						previousEdgTraceIds.append(",");
					}
					previousEdgTraceIds.append(cargo.getIspId());
				}
			}
			if (previousEdgTraceIds.length() > 0) {
				// Both lookups share one try block. If the budget lookup throws,
				// previousEligibilityCargos is not loaded.
				try {
					prevBudgetCargos = (EdEligCdcBudgetCargo[]) coDaoServices
							.getCCAPBudgetDetails(previousEdgTraceIds.toString(), caseNumber);
					previousEligibilityCargos = coDaoServices.findByCaseNumEdgTraceIdList(caseNumber,previousEdgTraceIds.toString());
				} catch (CoException e2) {
					CoDebugger.debugException("NoDataFoundException for previous edEligTanfBudget", e2);
				}
			}

			if (null != prevBudgetCargos && prevBudgetCargos.length > 0) {
				// Unlike budgetCCapMap, put overwrites here, so the last budget row per previous
				// trace id wins.
				for (EdEligCdcBudgetCargo cargo : prevBudgetCargos) {
					prevBudgetMap.put(String.valueOf(cargo.getEdgTraceId()), cargo);
				}
			}
			if (null != actionDates && actionDates.size() > 0) {
				latestActionDate = actionDates.last();
			}
			// Pairs each authorized record with the previous eligibility row whose trace id equals
			// the authorized record's ispId. The pair is keyed by the authorized record's trace
			// id, so authorized 101 with ispId 55 maps "101" to row 55.
			List<EdEligibilityCargo> authCcapRecords = noeUtility.getAuthorisedRecords(caseNumber, "CD");
			if (null != authCcapRecords && authCcapRecords.size() > 0) {
				if (null != previousEligibilityCargos && previousEligibilityCargos.length > 0) {
					for (EdEligibilityCargo authorizedCargo : authCcapRecords) {
						for (EdEligibilityCargo cargo : previousEligibilityCargos) {
							if (cargo.getEdgTraceId() == authorizedCargo.getIspId()
									&& !edgtraceIdsPreviousMap.containsKey(cargo.getEdgTraceId())) {
								edgtraceIdsPreviousMap.put(String.valueOf(authorizedCargo.getEdgTraceId()), cargo);
							}
						}
					}
				}
			}

			if (null != edCodesCcapIndv && edCodesCcapIndv.size() > 0) {
				edgTraceIdIndvNoticeReasonsMap = noeUtility.getEdgTraceIdIndvNoticeReasonCodeMap(edCodesCcapIndv);
			}
		}
		// Level-of-care data is loaded only for cases authorized before. Each pair adds both its
		// current and its previous trace id, e.g. 101 and 55.
		if (authorizedBefore) {	
			ArrayList<String> edgTraceIdListForLOC = new ArrayList<String>();
			EdIndvEligibilityCargo[] edIndvEligibilityCargosLOC = null;
	
			//get previous EdgtraceIds List for LOC
			if (null != edgtraceIdsPreviousMap) {
				for (String currEdgTraceId : edgtraceIdsPreviousMap.keySet()) {
					edgTraceIdListForLOC.add(currEdgTraceId);
					edgTraceIdListForLOC.add(String.valueOf(edgtraceIdsPreviousMap.get(currEdgTraceId).getEdgTraceId()));
				}
			}
			StringBuilder commaSeparatedListforLOC = new StringBuilder();
			StringBuilder edgTraceIdsforLOC = new StringBuilder();
	
			//build comma separated edgTraceIdList 
			getCommaSeperatedValue(edgTraceIdsforLOC, edgTraceIdListForLOC, commaSeparatedListforLOC);
			try {
				CoDebugger.debugInformation("NOECcap: edgTraceIdsforLOC:  " + edgTraceIdsforLOC.toString());
				if (edgTraceIdsforLOC.length() > 0) {
					edIndvEligibilityCargosLOC = (EdIndvEligibilityCargo[])(EdIndvEligibilityCargo[])coDaoServices
							.getEdIndvEligibilityByCaseNumEdgTraceId(caseNumber, edgTraceIdsforLOC.toString());
				}
			} catch (CoException e) {
				CoDebugger.debugException(e.getMessage(), e);

			}
	
			// indvEdgTraceMapLOC is keyed by the boxed long trace id, not a String like the other
			// maps. Lookups into it must pass a long.
			if (null != edIndvEligibilityCargosLOC) {
				for (EdIndvEligibilityCargo edIndvEligibilityCargoLOC : edIndvEligibilityCargosLOC) {
					edIndvCargosLOC = new ArrayList<EdIndvEligibilityCargo>();
					if (indvEdgTraceMapLOC.containsKey(edIndvEligibilityCargoLOC.getEdgTraceId())) {
						edIndvCargosLOC = indvEdgTraceMapLOC.get(edIndvEligibilityCargoLOC.getEdgTraceId());
					}
					edIndvCargosLOC.add(edIndvEligibilityCargoLOC);
					indvEdgTraceMapLOC.put(edIndvEligibilityCargoLOC.getEdgTraceId(), edIndvCargosLOC);
				}
			}
		}
		// Each denied row goes through ccapDeniedClosed, and eligibilityCCAPTable keeps only the
		// last result. An exception stops the remaining denied rows but not the closed, approved
		// or changed ones. isOngoingDenied is always false at this point.
		try {
			for (EdEligibilityCargo dCargo : deniedCargosCCAP) {
				CoDebugger.debugInformation("NOE CCAP Denied list ------------>" + dCargo.getEdgTraceId());
				String edgTraceId = String.valueOf(dCargo.getEdgTraceId());
				eligibilityCCAPTable = ccapDeniedClosed(edgTraceId, edgTraceIdNoticeReasonCodeMap, dCargo, "CCAPTN",
						"Denied", isOngoingDenied);
			}
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
			
		}

		// Closed rows are handled exactly like denied rows, with the status text "Closed" and
		// their own try block.
		try {
			for (EdEligibilityCargo clCargo : terminatedCargosCCAP) {
				String edgTraceId = String.valueOf(clCargo.getEdgTraceId());
				CoDebugger.debugInformation("NOE CCAP Closed list ------------>" + clCargo.getEdgTraceId());
				eligibilityCCAPTable = ccapDeniedClosed(edgTraceId, edgTraceIdNoticeReasonCodeMap, clCargo, "CCAPTN",
						"Closed", isOngoingDenied);
			}
		}
		catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}

		try {

			// The application date comes from the approved rows only, while the review date is
			// taken from every row.
			appRecDateForApprvdCargo = getAppRecDate(approvedCargosCCAP);
			reviewRecDateForApprvdCargo = getReviewRecDate(edEligibilityCargos);

			Map<String, ArrayList<String>> choicesCCAPDetailsMap = new HashMap<String, ArrayList<String>>();
			for (EdEligibilityCargo edEligibilityCargo : approvedCargosCCAP) {
				int day = 0;
				String moreInfoCode = null;
				String headerCode = null;
				String benefitSpan = null;
				String benefitStatus = "Approved";

				// latestActionDate is the latest DiActionDt over all rows, because a TreeSet keeps
				// them in ascending order.
				if (null != actionDates && actionDates.size() > 0) {
					latestActionDate = actionDates.last();
				}
				// an approval with a previous authorized record is reported as a change
				if (!latestActionDate.equals(edEligibilityCargo.getDispositionEligBegDt())
						&& null != edgtraceIdsPreviousMap
						&& edgtraceIdsPreviousMap.containsKey(Long.toString(edEligibilityCargo.getEdgTraceId()))
						&& null != edgtraceIdsPreviousMap.get(Long.toString(edEligibilityCargo.getEdgTraceId()))) {
					benefitStatus = "Change";
				} else {
					benefitStatus = "Approved";
				}
				String edgTraceId = String.valueOf(edEligibilityCargo.getEdgTraceId());
				String periodStartDate = getDateAsString(edEligibilityCargo.getPaymentBegDt());
				String periodEndDate = getDateAsString(edEligibilityCargo.getPaymentEndDt());

                // The span ends at the payment end date, or at rctDate when that is missing. If
                // both are missing the span stays null. A start S and end E give "S - E".
                if (null != periodEndDate && periodEndDate.length() > 0) {
                    benefitSpan = periodStartDate + " - " + periodEndDate;
                } else if (null != rctDate && rctDate.length()>0) {
                    benefitSpan = periodStartDate + " - " + rctDate;
                }

				// getActivityType must not be null here. "PR" selects the review texts, and every
				// other value selects the application texts.
				if (edEligibilityCargo.getActivityType().equalsIgnoreCase("PR")) {

					CoDebugger.debugInformation("Assembler CCAP in PR");
					moreInfoCode = "R2CCAPAPReviewApprovedValue";
					headerCode = "R2CCAPAPReviewApprovedHeader";
					addCCAPApprovedCargos(edEligibilityCargo, moreInfoCode, headerCode, benefitSpan, edgTraceId,
							benefitStatus);

				} else {
					moreInfoCode = "R2CCAPAPApplicationApprovedValue";
					headerCode = "R2CCAPAPApplicationApprovedHeader";
					CoDebugger.debugInformation("Assembler CCAP in ccap approved");
					addCCAPApprovedCargos(edEligibilityCargo, moreInfoCode, headerCode, benefitSpan, edgTraceId,
							benefitStatus);
				}
			}
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}

		try {

            // Participation change is checked only when changed rows exist and the case was
            // authorized before. Its result is only logged.
            if (changedCargosCCAP.size() > 0 && authorizedBefore) {
                locChangedPartStatusFlag = checkForParticipationChange(edgtraceIdsPreviousMap, indvEdgTraceMapLOC);
                CoDebugger.debugInformation("value of locChangedPartStatusFlag:" + locChangedPartStatusFlag);
            }
            for (EdEligibilityCargo chCargo : changedCargosCCAP) {
                String edgTraceId = String.valueOf(chCargo.getEdgTraceId());
				
                String benefitSpan = null;

                if (null == benefitSpan) {
                    String periodStartDate = noeUtility.getDateAsString(chCargo.getPaymentBegDt());
                    String periodEndDate = noeUtility.getDateAsString(chCargo.getPaymentEndDt());
                    if (null != periodEndDate && periodEndDate.length() > 0) {
                        benefitSpan = periodStartDate + " - " + periodEndDate;
                    } else if(null != rctDate && rctDate.length() > 0){
                        benefitSpan = periodStartDate + " - " + rctDate;
                    }
                }
                EdEligibilityCargo prevCargo = null;
                String moreInfoCode = null;
                String headerCode = null;
                String moreInfoValue = null;
                String headerValue = null;
                String previousCode = null;
                String prvBenefitAmt = null;
                String previousSpan = null;
                String approvedCount = null;
                EdEligCdcBudgetCargo prevBudgetCargo = null;
                EdEligCdcBudgetCargo currBudgetCargo = null;
                // edgTraceIdNoticeReasonCodeMap must be non-null whenever there are changed rows.
                // A null map throws here, and the catch below then skips every remaining changed
                // row.
                List<String> noticeReasonCodesForEdgTraceId = edgTraceIdNoticeReasonCodeMap.get(edgTraceId);
                ArrayList<String> indvNoticeReasonCodesForEdgTraceId = null;
                if (null != edgTraceIdIndvNoticeReasonsMap && edgTraceIdIndvNoticeReasonsMap.size() > 0
                        && edgTraceIdIndvNoticeReasonsMap.containsKey(edgTraceId)) {
                    indvNoticeReasonCodesForEdgTraceId = edgTraceIdIndvNoticeReasonsMap.get(edgTraceId);
                }
                // incChildrenLoc is reset only for rows that have a previous pair. For any other
                // row it keeps the children from the last row that did.
                if (edgtraceIdsPreviousMap != null && edgtraceIdsPreviousMap.containsKey(
                        String.valueOf(chCargo.getEdgTraceId()))) {
                    long prevEdgTraceId = edgtraceIdsPreviousMap.get(String.valueOf(chCargo.getEdgTraceId()))
                            .getEdgTraceId();
                    incChildrenLoc = new ArrayList<Long>();
                    CoDebugger.debugInformation("NOECcap: Current EdgTraceId: " + chCargo.getEdgTraceId() + " Previous EdgTraceId:" + prevEdgTraceId);
                    // children whose level of care differs from the previous authorization
                    if (indvEdgTraceMapLOC.containsKey(chCargo.getEdgTraceId())) {
                        for (EdIndvEligibilityCargo edIndvCargo : indvEdgTraceMapLOC.get(chCargo.getEdgTraceId())) {
                            for (EdIndvEligibilityCargo edIndvCargoPrev : indvEdgTraceMapLOC.get(prevEdgTraceId)) {
                                if (edIndvCargoPrev.getIndvId() == edIndvCargo.getIndvId()
                                        && "EC".equalsIgnoreCase(edIndvCargo.getPartStatusCd())
                                        && null != edIndvCargoPrev.getLevelOfCareCd()
                                        && !edIndvCargoPrev.getLevelOfCareCd().equalsIgnoreCase(edIndvCargo.getLevelOfCareCd())) {
                                    if (!incChildrenLoc.contains(edIndvCargo.getIndvId())) {
                                        incChildrenLoc.add(Long.valueOf(edIndvCargo.getIndvId()));
                                    }
                                }
                            }
                        }
                    }
                    CoDebugger.debugInformation("NOECcap: incChildrenLoc List is: " + incChildrenLoc + " for case: " + caseNumber);
                }

                // Branch order decides the text. The override switch comes first, then "ED0820" in
                // either the case or the individual reasons, then "SU", then "IN", then "DE" with
                // action "60". A row matching none of these adds no table.
                if ('Y' == chCargo.getEdgOverrideSw()) {
                    headerCode = "R2CCAPCHOTHERREASONSHEADER";
                    moreInfoCode = "R2CCAPCHOTHERREASONSVALUE";
                    moreInfoValue = getTextValue(moreInfoCode, chCargo);
                    headerValue = getTextValue(headerCode, chCargo);
                    String benefitStatus = null;
                    // An override on an "SU" row is still reported as "No Change".
                    if ("SU".equalsIgnoreCase(chCargo.getTitleCode())) {
                        benefitStatus = "No Change";
                    } else {
                        benefitStatus = "Change";
                    }

					eligibilityCCAPTable = geteligibilityCCAP(benefitSpan, benefitStatus,
							CONoticeUtility.getFormattedAmount(chCargo.getCopayAmt()), moreInfoCode,
							approvedCount, chCargo.getPaymentBegDt());
					ccapEligibilityCheck(prvBenefitAmt, previousSpan, previousCode, benefitSpan, codeCount, chCargo,
							moreInfoValue, headerValue, moreInfoCode);

                } else if ((null != noticeReasonCodesForEdgTraceId && noticeReasonCodesForEdgTraceId.contains("ED0820"))
                        || (null != indvNoticeReasonCodesForEdgTraceId && indvNoticeReasonCodesForEdgTraceId.contains("ED0820"))) {
                    headerCode = "R2CCAPRestoredPendingHearingDecisionHeader";
                    moreInfoCode = "R2CCAPRestoredPendingHearingDecisionValue";
                    moreInfoValue = getTextValue(moreInfoCode, chCargo);
                    headerValue = getTextValue(headerCode, chCargo);
					eligibilityCCAPTable = geteligibilityCCAP(benefitSpan, "Change",
							CONoticeUtility.getFormattedAmount(chCargo.getCopayAmt()), moreInfoCode, approvedCount,
							chCargo.getPaymentBegDt());
					ccapEligibilityCheck(prvBenefitAmt, previousSpan, previousCode, benefitSpan, codeCount, chCargo,
							moreInfoValue, headerValue, moreInfoCode);

                } else if ("SU".equalsIgnoreCase(chCargo.getTitleCode())) {
                    headerCode = "R2CCAPApprovedNochangeHeader";
                    moreInfoCode = "R2CCAPApprovedNochangeValue";
                    moreInfoValue = getTextValue(moreInfoCode, chCargo);
                    headerValue = getTextValue(headerCode, chCargo);
					eligibilityCCAPTable = geteligibilityCCAP(benefitSpan, "No Change",
							CONoticeUtility.getFormattedAmount(chCargo.getCopayAmt()), moreInfoCode,
							approvedCount, chCargo.getPaymentBegDt());

					ccapEligibilityCheck(prvBenefitAmt, previousSpan, previousCode, benefitSpan, codeCount, chCargo,
							moreInfoValue, headerValue, moreInfoCode);

				}
				else if ("IN".equalsIgnoreCase(chCargo.getTitleCode())) {
                    currBudgetCargo = budgetCCapMap.get(String.valueOf(chCargo.getEdgTraceId()));
                    // An ispId of 0 means there is no previous trace id, so no previous cargo or
                    // budget is looked up.
                    long prevEdgTraceId = chCargo.getIspId();
                    if (prevEdgTraceId != 0L) {
                        prevCargo = edgtraceIdsPreviousMap.get(String.valueOf(chCargo.getEdgTraceId()));
                        // for getting budget details
                        prevBudgetCargo = prevBudgetMap.get(String.valueOf(prevEdgTraceId));
                    }

                    // "RE" activity takes precedence over the next-month switch.
                    if ("RE".equalsIgnoreCase(chCargo.getActivityType())) {
                        CoDebugger.debugInformation("Assembler CCAP in Re");
                        moreInfoCode = "R2CCAPAPCaseClosedinErrorValue";
                        headerCode = "R2CCAPCHANGEREASONHEADER";
                        moreInfoValue = getTextValue(moreInfoCode, chCargo);
                        headerValue = getTextValue(headerCode, chCargo);
						eligibilityCCAPTable = geteligibilityCCAP(benefitSpan, "Change",
								CONoticeUtility.getFormattedAmount(chCargo.getCopayAmt()), moreInfoCode,
								approvedCount, chCargo.getPaymentBegDt());
						ccapEligibilityCheck(prvBenefitAmt, previousSpan, previousCode, benefitSpan, codeCount, chCargo,
								moreInfoValue, headerValue, moreInfoCode);

				}
                    else if ('Y' != chCargo.getBuildNextMonthSw()) {
				
                        headerCode = "R2CCAPCHANGEREASONHEADER";
                        moreInfoCode = "R2CCAPCHANGEREASONVALUE";
                        moreInfoValue = getTextValue(moreInfoCode, chCargo);
                        headerValue = getTextValue(headerCode, chCargo);
						eligibilityCCAPTable = geteligibilityCCAP(benefitSpan, "Change",
								CONoticeUtility.getFormattedAmount(chCargo.getCopayAmt()), moreInfoCode,
								approvedCount, chCargo.getPaymentBegDt());
						ccapEligibilityCheck(prvBenefitAmt, previousSpan, previousCode, benefitSpan, codeCount, chCargo,
								moreInfoValue, headerValue, moreInfoCode);

				}
                    else if ('Y' == chCargo.getBuildNextMonthSw()) {

                        headerCode = "R2CCAPCONVERSIONCHANGEHEADER";
                        moreInfoCode = "R2CCAPCONVERSIONCHANGEVALUE";
                        moreInfoValue = getTextValue(moreInfoCode, chCargo);
                        headerValue = getTextValue(headerCode, chCargo);
						eligibilityCCAPTable = geteligibilityCCAP(benefitSpan, "Change",
								CONoticeUtility.getFormattedAmount(chCargo.getCopayAmt()), moreInfoCode,
								approvedCount, chCargo.getPaymentBegDt());
						ccapEligibilityCheck(prvBenefitAmt, previousSpan, previousCode, benefitSpan, codeCount, chCargo,
								moreInfoValue, headerValue, moreInfoCode);

				}
                    else if (incChildrenLoc.size() > 0 || decChildrenLoc.size() > 0) {
                        headerCode = "R2CCAPCHANGEDLEVELOFCAREHEADER";
                        moreInfoCode = "R2CCAPCHANGEDLEVELOFCAREVALUE";
                        moreInfoValue = getTextValue(moreInfoCode, chCargo);
                        headerValue = getTextValue(headerCode, chCargo);
						eligibilityCCAPTable = geteligibilityCCAP(benefitSpan, "Change",
								CONoticeUtility.getFormattedAmount(chCargo.getCopayAmt()), moreInfoCode,
								approvedCount, chCargo.getPaymentBegDt());
						ccapEligibilityCheck(prvBenefitAmt, previousSpan, previousCode, benefitSpan, codeCount, chCargo,
								moreInfoValue, headerValue, moreInfoCode);

                    }
                } else if ("DE".equalsIgnoreCase(chCargo.getTitleCode())
                        && "60".equalsIgnoreCase(chCargo.getEdbcActionCd())) {
                    // This branch builds its header through getChangeHeader rather than from a
                    // header text code.
                    moreInfoCode = "R2CCAPCHPICChangeValue";
                    headerValue = getChangeHeader(chCargo, "CCAP $BS");
                    moreInfoValue = getTextValue(moreInfoCode, chCargo);
					eligibilityCCAPTable = geteligibilityCCAP(benefitSpan, "Change",
							CONoticeUtility.getFormattedAmount(chCargo.getCopayAmt()), moreInfoCode,
							approvedCount, chCargo.getPaymentBegDt());
					ccapEligibilityCheck(prvBenefitAmt, previousSpan, previousCode, benefitSpan, codeCount, chCargo,
							moreInfoValue, headerValue, moreInfoCode);

                }
            }
        } catch (Exception e) {
            CoDebugger.debugException(e.getMessage(), e);

        }
        
        try {
            // Cleared so that no children from the last changed row remain in the field while
            // no-issuance rows are processed.
            if(incChildrenLoc != null && incChildrenLoc.size() > 0)
            	incChildrenLoc = new ArrayList<Long>();
            // no-issuance months are reported as "No Change"
            for(EdEligibilityCargo noIssuanceCargo : noIssuanceCCAP) {
            	String headerCode = "R2CCAPApprovedNochangeHeader";
				String moreInfoCode = "R2CCAPApprovedNochangeValue";
				String moreInfoValue = getTextValue(moreInfoCode, noIssuanceCargo);
				String headerValue = getTextValue(headerCode, noIssuanceCargo);
				String benefitSpan=null;
				String prvBenefitAmt=null;
				String previousSpan=null;
				String approvedCount=null;
				String previousCode=null;
				if (null == benefitSpan) {
					String periodStartDate = getDateAsString(noIssuanceCargo.getPaymentBegDt());
					String periodEndDate = getDateAsString(noIssuanceCargo.getPaymentEndDt());
					if (null != periodEndDate && periodEndDate.length() > 0) {
						benefitSpan = periodStartDate + " - " + periodEndDate;
					}else {
						benefitSpan = periodStartDate + " - " + rctDate;
					}
				}
				eligibilityCCAPTable = geteligibilityCCAP(benefitSpan, "No Change", CONoticeUtility.getFormattedAmount(noIssuanceCargo.getCopayAmt()), moreInfoCode,
						approvedCount, noIssuanceCargo.getPaymentBegDt());
				ccapEligibilityCheck(prvBenefitAmt, previousSpan, previousCode, benefitSpan, codeCount, noIssuanceCargo,
						moreInfoValue, headerValue, moreInfoCode);
            }
        }
        catch (Exception e) {
            CoDebugger.debugException(e.getMessage(), e);
        }

        // Tables are first ordered by benefit start date, then regrouped with their explanations,
        // then equal tables are merged. If no table was collected, the notice is returned with
        // both its tables and its explanations unset.
        if (null != eligibilityCCAPTablesList && eligibilityCCAPTablesList.size() > 0) {
            ArrayList<NoticeOfEligibilityCCAPTable> sortedTables = sortByBenefitStartDate(eligibilityCCAPTablesList);
            Map finalCCAP = sortCCAPEligibilty(sortedTables, infoMap);
            sortedCCAPTables = (ArrayList<NoticeOfEligibilityCCAPTable>) finalCCAP.get("eligibiltyCCAP");
            ArrayList<ExplanationOfBenefits> explanationList = (ArrayList<ExplanationOfBenefits>)finalCCAP.get("explanationList");
            sortedCCAPTables = mergeExplanationForEqualCCAPTable(sortedCCAPTables);
            CoDebugger.debugMessage("ND-92719 size of sortedCCAPTables after" + sortedCCAPTables.size());
            eligibilityCCAP.setExplanationOfBenefits(explanationList);
            eligibilityCCAP.setNoticeOfEligibilityCCAPTable(sortedCCAPTables);

        }

        CoDebugger.debugInformation("NOECcap processed for case: " + caseNumber);
		
        return eligibilityCCAP;
    }

}
