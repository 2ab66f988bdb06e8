/*
 * Builds the child care assistance (CCAP, program code "CD") part of an eligibility notice for one
 * case. getCcapNotice sorts the case's eligibility records into denied, closed, no-issuance,
 * approved and changed groups by action and title codes. It then loads children, budgets, names,
 * recert dates and earlier authorizations through the shared DAO into instance fields, and turns
 * each record into one table row. Row explanations come from getTextValue, which maps a notice
 * identifier to template text and fills its $-tokens from the record and from those fields, so the
 * fields must be loaded before any text is built. Each row passes through mergeDates, which widens
 * an earlier row for the following month or appends the row with its explanation in infoMap. At
 * the end the rows are ordered by start date, numbered as "See point N below" and folded together
 * where span, amount, status and limit match.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ExplanationOfBenefits;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityCCAPTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityCCAP;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodRequestDetailCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import java.util.TreeSet;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import java.util.LinkedHashMap;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import java.util.Collections;
import java.util.Iterator;

/**
 * State for one notice. Collections are created per instance, so a new NOECcap starts empty, while
 * fields set to null stay null until assigned and must be set before they are read.
 *
 * Builds CCAP notice text, one fragment per notice identifier. "Header" identifiers yield a title
 * and "Value" identifiers yield a body. Bodies use tokens such as $A, $X, $Y, $U, $S and $W, which
 * are filled from the eligibility cargo and from the instance fields below.
 *
 * Builds the CCAP eligibility rows and numbered explanations for a notice. The private text
 * helpers read per-instance state (rctDate, indvIdNameMap, eligibleChildren, incChildrenLoc,
 * decChildrenLoc), so that state must be set before they run.
 *
 * Builds CCAP notice rows. The current row, the row list, infoMap and codecount persist across
 * calls on one instance.
 */
public class NOECcap {

	/**
	 * Static, so one CoDAOServices is created at class initialization and shared by every NOECcap
	 * instance.
	 *
	 * One DAO service instance is shared by every NOECcap instance.
	 *
	 * One DAO instance is shared by every NOECcap object.
	 *
     * Shared by all instances.
	 */
	static CoDAOServices coDaoServices = new CoDAOServices();

	/**
	 * Recertification due date as text, loaded by getCcapNotice from the first record's edg
	 * number. It fills $U through setRecertDueDate and ends a benefit span when a record has no
	 * payment end date; while it is null or empty, $U stays in the text.
	 */
	String rctDate = null;
	/**
	 * Read only by the missing-verification denial text, which replaces $Y with it when it holds
	 * text; while it is empty, $Y stays in that text.
	 */
	StringBuffer checkListDetails = new StringBuffer();

	HashMap<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap =null;
	String rctDateN = null;
	String rctPktDate = null;

	/**
	 * Left null, unlike VrfCodeRefDataMap below, which starts as an empty map.
	 */
	// Map for holding reference table data for notice reason text codes and description
	HashMap<String,RefTableData> noticeReasonCodeRefDataMap = null;
	HashMap<String,RefTableData> VrfCodeRefDataMap = new HashMap<String, RefTableData>();

	HashMap<Long,ArrayList<Long>> approvedHOH = new HashMap<Long, ArrayList<Long>>();
	HashMap<Long,ArrayList<Long>> deniedHOH = new HashMap<Long, ArrayList<Long>>();

	/**
	 * Individual id (as a string) to display name, built by getIndvIdNameMap. It is set only when
	 * child eligibility rows were found, which is also the only case in which eligibleChildren
	 * gets entries, so the level-of-care helpers reach it only after it is set.
	 */
	HashMap<String,String> indvIdNameMap = null;

	HashMap<String,HashMap<String,ArrayList<String>>> indvReasonMap = null;

	HashMap<String, ArrayList<EdIndvNoticeReasonsCargo>> edCodesCCAPDenied = null;

	/**
	 * Child eligibility rows for every current trace id of the case, loaded once by getCcapNotice
	 * and grouped into eligibleChildren.
	 */
	EdIndvEligibilityCargo[] edIndvEligibilityCargos = null;

	/**
	 * The row being built. geteligibilityCCAP or ccapDeniedClosed replaces it before each
	 * mergeDates call, and mergeDates and addEligibityCargo read this field rather than a
	 * parameter, so it must hold the new row when they run.
	 */
	NoticeOfEligibilityCCAPTable eligibilityCCAPTable = new NoticeOfEligibilityCCAPTable();

	DcIntervieweeCargo[] dcIntervieweeCargos = null;

	/**
	 * Program rows of the case, used by the closure texts to fill in the closing date.
	 */
	DcCaseProgramCargo [] closureCargos = null;

	ArrayList<EdEligibilityCargo> edEligibilityCCAPCargos = new ArrayList<EdEligibilityCargo>();

	/**
	 * Rows accepted so far. addEligibityCargo appends to it, mergeDates scans it to widen an
	 * earlier row, and getCcapNotice sorts and numbers it at the end.
	 */
	ArrayList<NoticeOfEligibilityCCAPTable> eligibilityCCAPTablesList = new ArrayList<NoticeOfEligibilityCCAPTable>();

	/**
	 * Final rows after sorting, numbering and folding, handed to the notice.
	 */
	ArrayList<NoticeOfEligibilityCCAPTable> sortedCCAPTables = new ArrayList<NoticeOfEligibilityCCAPTable>();


	HashMap<String,ArrayList<CvEdMciEdgIndividualCargo>>closuremap = new HashMap<String,ArrayList<CvEdMciEdgIndividualCargo>>();

	NOEUtility noeUtility= new NOEUtility() ;

	/**
	 * Explanation header and text keyed by a row's ed code. The first text stored under a key is
	 * kept; a different text for the same base code gets a numbered key in mergeDates.
	 */
	HashMap<String, ExplanationOfBenefits> infoMap = new HashMap<String, ExplanationOfBenefits>();

	/**
	 * codecount and codeCount are different fields, since Java names are case-sensitive; updating
	 * one leaves the other unchanged.
	 *
	 * Suffix counter for distinct explanation codes. Nothing shown resets it.
	 */
	int codecount = 0;
	ExplanationOfBenefits explanationText = new ExplanationOfBenefits();

	/**
	 * Current trace id (as a string) to the earlier authorized record it replaced, found through
	 * the ispId link. It drives the "Change" status of approvals, the level-of-care comparison and
	 * the copay reasons.
	 */
	Map<String,EdEligibilityCargo> edgtraceIdsPreviousMap = new HashMap<String,EdEligibilityCargo>();
	Map<String,String> hohmap = null;
	Map<String,EdEligCdcBudgetCargo> budgetMap = new HashMap<String,EdEligCdcBudgetCargo>();
	/**
	 * Budget of a previous record keyed by that previous trace id; filled only when changed
	 * records exist.
	 */
	Map<String,EdEligCdcBudgetCargo> prevBudgetMap = new HashMap<String,EdEligCdcBudgetCargo>();
	Map<String,ArrayList<Long>> previousDeniedHOH = new HashMap<String,ArrayList<Long>>();
	/**
	 * Passed by value to ccapEligibilityCheck, so increments made there stay local to that call.
	 */
	int codeCount = 0 ;
	EdEligibilityCargo [] canceledCargos = null;
	/**
	 * Budgets of the records named by the ispId of changed records.
	 */
	EdEligCdcBudgetCargo[] prevBudgetCargos = null;
	/**
	 * Current trace id (string) to its eligible child rows in fetch order; null when no child rows
	 * were found.
	 */
	Map<String,ArrayList<EdIndvEligibilityCargo>> eligibleChildren = null;
	DcIndvCargo[] dcIndvCargos = null;
	/**
	 * Individual ids from every child row, in fetch order. An id repeats when a child appears
	 * under several trace ids. Used to fetch names.
	 */
	ArrayList<Long> indvIds= new ArrayList<Long>();
	/**
	 * First budget row per current trace id; later rows for the same id are ignored.
	 */
	Map<String,EdEligCdcBudgetCargo> budgetCCapMap = new HashMap<String,EdEligCdcBudgetCargo>();
	HashMap<String, ArrayList<String>> edgTraceIdIndvNoticeReasonsMap =null;
	Map<String, ArrayList<EdIndvNoticeReasonsCargo>> edCodesCcapIndv = null;
	/**
	 * Review packet dates, fetched at most once per instance by getReviewRecDate or
	 * setAppReviewInfo, whichever runs first, and then reused.
	 */
	EdCaseRecertDatesCargo[] rvPktRcvDatesCargo = null;
	/**
	 * Ids of children whose level of care differs from the paired previous authorization.
	 * getCcapNotice rebuilds it for each changed row, and the level-of-care texts read it.
	 */
	ArrayList<Long> incChildrenLoc = new ArrayList<Long>();
	ArrayList<Long> decChildrenLoc = new ArrayList<Long>();

	EdEligibilityCargo[] ccapNoIssuanceCargos = null;
	HashMap<Timestamp,EdEligibilityCargo> ccapNoIssuanceMap = new HashMap<Timestamp,EdEligibilityCargo>();
	/**
	 * Records matched as no-issuance months; each one is given title SU and gets a "No Change"
	 * row.
	 */
	List<EdEligibilityCargo> noIssuanceCCAP = new ArrayList<EdEligibilityCargo>();
	/**
	 * Set true once any no-issuance record matches a request detail, and it stays true for the
	 * rest of the instance.
	 */
	boolean isCcapNoIssuance = false;
	boolean noSameDayCaseChange = false;
	/**
	 * Latest CCAP program status, read again each time the application-approved text is built.
	 */
	String caseStatus = null;

	NOEUtility noUtil= new NOEUtility();
	/**
	 * Verification checklist per individual, used to list the missing information in the closing
	 * text.
	 */
	Map<Long,StringBuffer> EdVerfIndvMap = new HashMap<Long, StringBuffer>();
	/**
	 * Recert rows for the first record's edg number. The graduated-phase-out denial text reads
	 * their first entry.
	 */
	EdCaseRecertDatesCargo[] edCaseRecertDatesCargo = null;
	/**
	 * Distinct edg numbers in first-seen order.
	 */
	List<String> edgNumList = new ArrayList<String>();
	StringBuilder edgNums = new StringBuilder();
	/**
	 * The edg numbers joined with "','" and no outer quotes, for the override-reason query.
	 */
	StringBuilder edgNumsCommaSeperated = new StringBuilder();

	/**
	 * Trace id to override reason codes. It is built only when override rows were found and is
	 * used to fill $WC.
	 */
	HashMap<String, ArrayList<String>> edgTraceIdOverrideReasonCodeMap =null;
	EdEdgOverrideCargo[] edEdgOverrideCargos = null;

	/**
	 * Application received date chosen by getAppRecDate for approved records; it fills $X in the
	 * application-approved text.
	 */
	Timestamp appRecDateForApprvdCargo = null;
	/**
	 * Review received date chosen by getReviewRecDate; it fills $Y in the review-approved text.
	 */
	Timestamp reviewRecDateForApprvdCargo = null;
	/**
	 * Previous records named by the ispId of changed records, paired with authorized records in
	 * edgtraceIdsPreviousMap.
	 */
	EdEligibilityCargo[] previousEligibilityCargos  = null;






	/**
	 * Builds the CCAP notice for one case. The list must hold at least one record: case number,
	 * application date, edg number and recert date all come from its first entry. The reason map
	 * supplies notice reason codes per trace id. When manuallyGeneratedSw is set and an open-ended
	 * record exists, the caller's list is cleared and left holding only that record. Failed
	 * lookups are logged and skipped, so missing data yields fewer or plainer rows. Rows are built
	 * in the order denied, closed, approved, changed, no-issuance, and are then sorted by start
	 * date.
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
		// get(0) throws on an empty list, so callers must pass at least one record.
		long caseNumber = edEligibilityCargos.get(0).getCaseNum();
		CoDebugger.debugInformation("NOECcap for case: " + caseNumber);

		try {
			// Searches for CCAP records with the same case and application date. Any match means
			// CCAP was authorized before, which enables the level-of-care comparison below. A
			// failed query leaves authorizedBefore false.
			EdEligibilityCargo cargo = new EdEligibilityCargo();
			cargo.setCaseNum(caseNumber);
			cargo.setApplicationDt(edEligibilityCargos.get(0).getApplicationDt());
			cargo.setProgramCd("CD");
			EdEligibilityCargo[] cargos = coDaoServices.findEdEligibilityForNCH001(cargo);
			if (cargos != null && cargos.length > 0) {
				authorizedBefore = true;
			}
			CoDebugger.debugInformation("NOECcap: caseNumber: " + caseNumber + " authorizedBefore: " + authorizedBefore);
		} catch (Exception e) {
			CoDebugger.debugInformation("Error while determining if caseNumber ---> " + caseNumber
					+ " was authorized ever before aside the current one");
			CoDebugger.debugException(e.getMessage(), e);
		}
		try {
			// Joins every trace id with commas, repeats included, for the request-detail lookup.
			for (EdEligibilityCargo edEligibilityCargo : edEligibilityCargos) {
				if (allEdgTraceIds.length() > 0)
					allEdgTraceIds.append(",");
				allEdgTraceIds.append(edEligibilityCargo.getEdgTraceId());
			}

			CoDebugger.debugInformation("Checking for ccapNoIssuance");
			ccapNoIssuanceCargos = coDaoServices.findNoIssuanceRecordsProgram(caseNumber,"CD");
			CoNodRequestDetailCargo[] coNodRqstEdgTraceIds = coDaoServices.getNodDetailByEdgTraceIds("NCH001", allEdgTraceIds.toString());
			// A trace id counts as a no-issuance month when a request detail canceled one of the
			// case's no-issuance records, that is, the detail's canceled trace id equals the
			// record's trace id. The detail's own trace id is kept. Example: no-issuance record
			// 500 and a detail with trace id 610 that canceled 500 add 610 to noChangeEdgTraceIds.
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
			// Only CoException is caught here, so a runtime failure in this block leaves the
			// method.
			CoDebugger.debugException("NoDataFoundException", e);
		}

		boolean isOngoingDenied = false;
		EdEligibilityCargo ongoingMonthCargo = null;
		boolean ongoingMonthAvailable = false;
		// For a manual notice, the open-ended record (no payment end date) is the ongoing month.
		// If several qualify, the last one wins. An approval action "11" is relabeled SU, which
		// getChangeHeader later renders as "No Change:".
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

		// Replaces the contents of the caller's list with the single ongoing record, so everything
		// below, and the caller, sees only that record.
		if (ongoingMonthAvailable) {
			edEligibilityCargos.clear();
			edEligibilityCargos.add(ongoingMonthCargo);
		}

		// Puts each record into one group. The tests run in order, so a "13" or "12" action wins
		// over a no-issuance match, and only action "11" with title AP counts as approved. A
		// record titled AP with any other action joins no group and gets no row. Trace ids and edg
		// numbers are collected without repeats in first-seen order, and null entries are skipped.
		for (EdEligibilityCargo edEligibilityCargo : edEligibilityCargos) {
			if (null != edEligibilityCargo) {
				actionDates.add(edEligibilityCargo.getDiActionDt());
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
		// Fills edgTraceIds with a plain comma list such as "101,102" and
		// edgTraceIdsCommaSeperated with "101','102".
		getCommaSeperatedValue(edgTraceIds, edgTraceIdList, edgTraceIdsCommaSeperated);

		CoDebugger.debugInformation(
				"NOECcap - case: " + caseNumber + " | Ccap EdgTraceIds to be processed " + edgTraceIds.toString());
		// Same joining for edg numbers; the quoted form feeds the override-reason query.
		buildCommaSeperatedEdgNums(edgNums, edgNumList, edgNumsCommaSeperated);
		try {
			CoDebugger.debugMessage("NOETANF-->getTanfNotice-->getOverrideReasons");
			edEdgOverrideCargos = coDaoServices
					.getOverrideReasonsForSnapTanf(caseNumber, edgNumsCommaSeperated.toString());

		}
		catch (CoException e1) {
			CoDebugger.debugException("NoDataFoundException for EdEdgOverride ", e1);
		}
		// The override map is built only when override rows exist; otherwise the field stays null.
		if (null != edEdgOverrideCargos && edEdgOverrideCargos.length > 0) {
			edgTraceIdOverrideReasonCodeMap = noeUtility.getEdgTraceIdOverrideReasonCodeMap(edEdgOverrideCargos, edEligibilityCargos);
		}

		// Children and budgets are fetched only when at least one trace id was collected. Each
		// fetch can fail without affecting the other.
		if (null != edgTraceIds.toString() && edgTraceIds.toString().length() > 0) {
			try {
				CoDebugger.debugInformation("Fetching eligible child details------");
				edIndvEligibilityCargos = coDaoServices.getCCAPChild(edgTraceIds.toString(), caseNumber);
			} catch (CoException e) {
				CoDebugger.debugException("NoDataFoundException", e);
			}
			try {
				budgetCcapragos = coDaoServices.getCCAPBudgetDetails(edgTraceIds.toString(), caseNumber);
			} catch (CoException e) {
				CoDebugger.debugException("NoDataFoundException CCAPBudget", e);
			}
		}

		// Groups child rows by trace id string. Example: rows (101, child 7), (101, child 8) and
		// (102, child 7) give 101→[7, 8], 102→[7] and indvIds [7, 8, 7].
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

		// Keeps the first budget row per trace id.
		if (null != budgetCcapragos && budgetCcapragos.length > 0) {
			for (EdEligCdcBudgetCargo cargo : budgetCcapragos) {
				if (!budgetCCapMap.containsKey(String.valueOf(cargo.getEdgTraceId()))) {
					budgetCCapMap.put(String.valueOf(cargo.getEdgTraceId()), cargo);
				}
			}
		}
		// Names are fetched only when children were found; otherwise indvIdNameMap stays null.
		if (indvIds.size() > 0) {
			indvIdNameMap = getIndvIdNameMap(coDaoServices, indvIds);
		}
		// The recert date, recert rows and verification checklist are all keyed by the first
		// record's edg number.
		rctDate = noeUtility.getReCertificationDt(caseNumber, edEligibilityCargos.get(0).getEdgNum());

		try {
			edCaseRecertDatesCargo = coDaoServices.getRecertDate(caseNumber, edEligibilityCargos.get(0).getEdgNum());

		} catch (CoException e) {
			CoDebugger.debugException(e.getMessage(), e);

		}
		// Checklist per individual for program "CD", used by the missing-information closing text.
		EdVerfIndvMap = noeUtility.getEdVerfChecklist(caseNumber, edEligibilityCargos.get(0).getEdgNum(), "CD");
		for (String edgId : edgTraceIdList) {
			if (edgTraceIds.length() > 0) {
				edgTraceIds.append(",");
			}
			edgTraceIds.append(edgId);
		}
		CoDebugger.debugInformation("*** edg_traceId------" + edgTraceIds.toString());

		try {
			CoDebugger.debugInformation("NOE CCAP closure list ------------>");
			// Program rows of the case, later used for closure dates.
			closureCargos = coDaoServices.getCasePrograms(caseNumber);
		} catch (CoException e2) {
			CoDebugger.debugException("NoDataFoundException", e2);
		}

		// Individual-level notice reasons for the collected trace ids. They are turned into a
		// per-trace-id map only inside the changed-records branch.
		edCodesCcapIndv = noeUtility.getIndvNoticeReasonCargos(String.valueOf(caseNumber), edgTraceIds.toString());
		// Data about previous records is needed only when some record fell into the changed group.
		if (changedCCAP > 0) {

			try {
				canceledCargos = coDaoServices.getCanceledRecordsNCH001(caseNumber, "CD");

			} catch (CoException e) {
				CoDebugger.debugException("No data found for Canceled  records", e);
			}
			previousEdgTraceIds = new StringBuilder();
			// ispId links a changed record to the record it replaced, and only positive ids are
			// collected. Example: changed records with ispId 90 and 0 give "90".
			for (EdEligibilityCargo cargo : changedCargosCCAP) {
				if (cargo.getIspId() > 0) {
					if (previousEdgTraceIds.length() > 0) {
						previousEdgTraceIds.append(",");
					}
					previousEdgTraceIds.append(cargo.getIspId());
				}
			}
			// Budgets and records of those previous ids. If the budget query fails, the record
			// query in the same try is skipped as well.
			if (previousEdgTraceIds.length() > 0) {
				try {
					prevBudgetCargos = coDaoServices
							.getCCAPBudgetDetails(previousEdgTraceIds.toString(), caseNumber);
					previousEligibilityCargos = coDaoServices.findByCaseNumEdgTraceIdList(caseNumber,previousEdgTraceIds.toString());
				} catch (CoException e2) {
					CoDebugger.debugException("NoDataFoundException for previous edEligTanfBudget", e2);
				}
			}

			if (null != prevBudgetCargos && prevBudgetCargos.length > 0) {
				for (EdEligCdcBudgetCargo cargo : prevBudgetCargos) {
					prevBudgetMap.put(String.valueOf(cargo.getEdgTraceId()), cargo);
				}
			}
			if (null != actionDates && actionDates.size() > 0) {
				latestActionDate = actionDates.last();
			}
			// For each authorized CCAP record, the previous record whose trace id equals its ispId
			// is stored under the authorized record's trace id. Example: authorized record 120
			// with ispId 90 and previous record 90 give "120"→record 90.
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
		// Level-of-care data is loaded only when the case was authorized before. Both ids of every
		// current/previous pair are fetched in one query and grouped by trace id, so the changed
		// loop can compare a child's rows across a pair.
		if (authorizedBefore) {	
			ArrayList<String> edgTraceIdListForLOC = new ArrayList<String>();
			EdIndvEligibilityCargo[] edIndvEligibilityCargosLOC = null;
	
			//get previous EdgtraceIds List for LOC
			if (null != edgtraceIdsPreviousMap) {
				// Example: pair "120"→90 adds "120" and "90".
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
					edIndvEligibilityCargosLOC = coDaoServices
							.getEdIndvEligibilityByCaseNumEdgTraceId(caseNumber, edgTraceIdsforLOC.toString());
				}
			} catch (CoException e) {
				CoDebugger.debugException(e.getMessage(), e);

			}
	
			if (null != edIndvEligibilityCargosLOC) {
				for (EdIndvEligibilityCargo edIndvEligibilityCargoLOC : edIndvEligibilityCargosLOC) {
					// Each row starts a new list unless its trace id already has one, so rows
					// accumulate per trace id.
					edIndvCargosLOC = new ArrayList<EdIndvEligibilityCargo>();
					if (indvEdgTraceMapLOC.containsKey(edIndvEligibilityCargoLOC.getEdgTraceId())) {
						edIndvCargosLOC = indvEdgTraceMapLOC.get(edIndvEligibilityCargoLOC.getEdgTraceId());
					}
					edIndvCargosLOC.add(edIndvEligibilityCargoLOC);
					indvEdgTraceMapLOC.put(edIndvEligibilityCargoLOC.getEdgTraceId(), edIndvCargosLOC);
				}
			}
		}
		// Each denied record builds its row through ccapDeniedClosed, which appends the row or
		// widens an earlier one. The try surrounds the whole loop, so an exception on one record
		// skips the rest of this group.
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

		try {
			// Same as for denials, with status "Closed"; an exception again skips the remaining
			// closures.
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

			// Computed before the loop because the approved and review texts read these fields
			// inside getTextValue.
			appRecDateForApprvdCargo = getAppRecDate(approvedCargosCCAP);
			reviewRecDateForApprvdCargo = getReviewRecDate(edEligibilityCargos);

			Map<String, ArrayList<String>> choicesCCAPDetailsMap = new HashMap<String, ArrayList<String>>();
			for (EdEligibilityCargo edEligibilityCargo : approvedCargosCCAP) {
				int day = 0;
				String moreInfoCode = null;
				String headerCode = null;
				String benefitSpan = null;
				String benefitStatus = "Approved";

				// latestActionDate is the greatest action date among the kept records.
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
				// The span runs from payment begin to payment end, or to the recert date for an
				// open-ended record; with neither it stays null.
				String edgTraceId = String.valueOf(edEligibilityCargo.getEdgTraceId());
				String periodStartDate = getDateAsString(edEligibilityCargo.getPaymentBegDt());
				String periodEndDate = getDateAsString(edEligibilityCargo.getPaymentEndDt());

                if (null != periodEndDate && periodEndDate.length() > 0) {
                    benefitSpan = periodStartDate + " - " + periodEndDate;
                } else if (null != rctDate && rctDate.length()>0) {
                    benefitSpan = periodStartDate + " - " + rctDate;
                }

				// Activity PR uses the review texts and any other activity uses the application
				// texts; the activity type must not be null here.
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

            // The participation comparison needs the pairs and the level-of-care map, and both are
            // filled only when the case was authorized before.
            if (changedCargosCCAP.size() > 0 && authorizedBefore) {
                locChangedPartStatusFlag = checkForParticipationChange(edgtraceIdsPreviousMap, indvEdgTraceMapLOC);
                CoDebugger.debugInformation("value of locChangedPartStatusFlag:" + locChangedPartStatusFlag);
            }
            // Each changed record takes the first matching branch: override switch 'Y'; reason
            // ED0820 at record or individual level; title SU; title IN, split by activity RE and
            // the next-month switch; title DE with action "60". A record matching none of them
            // produces no row. Every branch builds its row with geteligibilityCCAP and hands it to
            // ccapEligibilityCheck.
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
                // Null when the reason map has no entry for this trace id; the ED0820 test checks
                // for that.
                List<String> noticeReasonCodesForEdgTraceId = edgTraceIdNoticeReasonCodeMap.get(edgTraceId);
                ArrayList<String> indvNoticeReasonCodesForEdgTraceId = null;
                if (null != edgTraceIdIndvNoticeReasonsMap && edgTraceIdIndvNoticeReasonsMap.size() > 0
                        && edgTraceIdIndvNoticeReasonsMap.containsKey(edgTraceId)) {
                    indvNoticeReasonCodesForEdgTraceId = edgTraceIdIndvNoticeReasonsMap.get(edgTraceId);
                }
                // incChildrenLoc is reset for every row, so it only holds children from this
                // row's own previous pair.
                incChildrenLoc = new ArrayList<Long>();
                if (edgtraceIdsPreviousMap != null && edgtraceIdsPreviousMap.containsKey(
                        String.valueOf(chCargo.getEdgTraceId()))) {
                    long prevEdgTraceId = edgtraceIdsPreviousMap.get(String.valueOf(chCargo.getEdgTraceId()))
                            .getEdgTraceId();
                    incChildrenLoc = new ArrayList<Long>();
                    CoDebugger.debugInformation("NOECcap: Current EdgTraceId: " + chCargo.getEdgTraceId() + " Previous EdgTraceId:" + prevEdgTraceId);
                    // children whose level of care differs from the previous authorization
                    if (indvEdgTraceMapLOC.containsKey(chCargo.getEdgTraceId())
                            && indvEdgTraceMapLOC.containsKey(prevEdgTraceId)) {
                        for (EdIndvEligibilityCargo edIndvCargo : indvEdgTraceMapLOC.get(chCargo.getEdgTraceId())) {
                            for (EdIndvEligibilityCargo edIndvCargoPrev : indvEdgTraceMapLOC.get(prevEdgTraceId)) {
                                // A child is added when it has the same individual id in both rows
                                // of the pair, participation "EC" now, and a previous
                                // level-of-care code that is set and differs from the current one.
                                // Each child is added once.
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

                // The override switch takes precedence over every reason and title test. Title SU
                // reads as "No Change" and any other title as "Change".
                if ('Y' == chCargo.getEdgOverrideSw()) {
                    headerCode = "R2CCAPCHOTHERREASONSHEADER";
                    moreInfoCode = "R2CCAPCHOTHERREASONSVALUE";
                    moreInfoValue = getTextValue(moreInfoCode, chCargo);
                    headerValue = getTextValue(headerCode, chCargo);
                    String benefitStatus = null;
                    if ("SU".equalsIgnoreCase(chCargo.getTitleCode())) {
                        benefitStatus = "No Change";
                    } else {
                        benefitStatus = "Change";
                    }

					eligibilityCCAPTable = geteligibilityCCAP(benefitSpan, benefitStatus,
							CONoticeUtility.getFormattedAmount(chCargo.getCopayAmt()), approvedCount,
							moreInfoCode, chCargo.getPaymentBegDt());
					ccapEligibilityCheck(prvBenefitAmt, previousSpan, previousCode, benefitSpan, codeCount, chCargo,
							moreInfoValue, headerValue, moreInfoCode);

                } else if ((null != noticeReasonCodesForEdgTraceId && noticeReasonCodesForEdgTraceId.contains("ED0820"))
                        || (null != indvNoticeReasonCodesForEdgTraceId && indvNoticeReasonCodesForEdgTraceId.contains("ED0820"))) {
                    headerCode = "R2CCAPRestoredPendingHearingDecisionHeader";
                    moreInfoCode = "R2CCAPRestoredPendingHearingDecisionValue";
                    moreInfoValue = getTextValue(moreInfoCode, chCargo);
                    headerValue = getTextValue(headerCode, chCargo);
					eligibilityCCAPTable = geteligibilityCCAP(benefitSpan, "Change",
							CONoticeUtility.getFormattedAmount(chCargo.getCopayAmt()), approvedCount, moreInfoCode,
							chCargo.getPaymentBegDt());
					ccapEligibilityCheck(prvBenefitAmt, previousSpan, previousCode, benefitSpan, codeCount, chCargo,
							moreInfoValue, headerValue, moreInfoCode);

                } else if ("SU".equalsIgnoreCase(chCargo.getTitleCode())) {
                    headerCode = "R2CCAPApprovedNochangeHeader";
                    moreInfoCode = "R2CCAPApprovedNochangeValue";
                    moreInfoValue = getTextValue(moreInfoCode, chCargo);
                    headerValue = getTextValue(headerCode, chCargo);
					eligibilityCCAPTable = geteligibilityCCAP(benefitSpan, "No Change",
							CONoticeUtility.getFormattedAmount(chCargo.getCopayAmt()), approvedCount,
							moreInfoCode, chCargo.getPaymentBegDt());

					ccapEligibilityCheck(prvBenefitAmt, previousSpan, previousCode, benefitSpan, codeCount, chCargo,
							moreInfoValue, headerValue, moreInfoCode);

				}
				else if ("IN".equalsIgnoreCase(chCargo.getTitleCode())) {
                    currBudgetCargo = budgetCCapMap.get(String.valueOf(chCargo.getEdgTraceId()));
                    long prevEdgTraceId = chCargo.getIspId();
                    if (prevEdgTraceId != 0L) {
                        prevCargo = edgtraceIdsPreviousMap.get(String.valueOf(chCargo.getEdgTraceId()));
                        // for getting budget details
                        prevBudgetCargo = prevBudgetMap.get(String.valueOf(prevEdgTraceId));
                    }

                    // Reopened records (activity RE) get the closed-in-error text under the change
                    // header.
                    if ("RE".equalsIgnoreCase(chCargo.getActivityType())) {
                        CoDebugger.debugInformation("Assembler CCAP in Re");
                        moreInfoCode = "R2CCAPAPCaseClosedinErrorValue";
                        headerCode = "R2CCAPCHANGEREASONHEADER";
                        moreInfoValue = getTextValue(moreInfoCode, chCargo);
                        headerValue = getTextValue(headerCode, chCargo);
						eligibilityCCAPTable = geteligibilityCCAP(benefitSpan, "Change",
								CONoticeUtility.getFormattedAmount(chCargo.getCopayAmt()), approvedCount,
								moreInfoCode, chCargo.getPaymentBegDt());
						ccapEligibilityCheck(prvBenefitAmt, previousSpan, previousCode, benefitSpan, codeCount, chCargo,
								moreInfoValue, headerValue, moreInfoCode);

				}
                    else if ('Y' != chCargo.getBuildNextMonthSw()) {
				
                        // Records not built for the next month get the change-reason text, which
                        // lists why the copay decreased.
                        headerCode = "R2CCAPCHANGEREASONHEADER";
                        moreInfoCode = "R2CCAPCHANGEREASONVALUE";
                        moreInfoValue = getTextValue(moreInfoCode, chCargo);
                        headerValue = getTextValue(headerCode, chCargo);
						eligibilityCCAPTable = geteligibilityCCAP(benefitSpan, "Change",
								CONoticeUtility.getFormattedAmount(chCargo.getCopayAmt()), approvedCount,
								moreInfoCode, chCargo.getPaymentBegDt());
						ccapEligibilityCheck(prvBenefitAmt, previousSpan, previousCode, benefitSpan, codeCount, chCargo,
								moreInfoValue, headerValue, moreInfoCode);

				}
                    else if ('Y' == chCargo.getBuildNextMonthSw()) {

                        // Records flagged to build the next month get the conversion text.
                        headerCode = "R2CCAPCONVERSIONCHANGEHEADER";
                        moreInfoCode = "R2CCAPCONVERSIONCHANGEVALUE";
                        moreInfoValue = getTextValue(moreInfoCode, chCargo);
                        headerValue = getTextValue(headerCode, chCargo);
						eligibilityCCAPTable = geteligibilityCCAP(benefitSpan, "Change",
								CONoticeUtility.getFormattedAmount(chCargo.getCopayAmt()), approvedCount,
								moreInfoCode, chCargo.getPaymentBegDt());
						ccapEligibilityCheck(prvBenefitAmt, previousSpan, previousCode, benefitSpan, codeCount, chCargo,
								moreInfoValue, headerValue, moreInfoCode);

				}
                    else if (incChildrenLoc.size() > 0 || decChildrenLoc.size() > 0) {
                        headerCode = "R2CCAPCHANGEDLEVELOFCAREHEADER";
                        moreInfoCode = "R2CCAPCHANGEDLEVELOFCAREVALUE";
                        moreInfoValue = getTextValue(moreInfoCode, chCargo);
                        headerValue = getTextValue(headerCode, chCargo);
						eligibilityCCAPTable = geteligibilityCCAP(benefitSpan, "Change",
								CONoticeUtility.getFormattedAmount(chCargo.getCopayAmt()), approvedCount,
								moreInfoCode, chCargo.getPaymentBegDt());
						ccapEligibilityCheck(prvBenefitAmt, previousSpan, previousCode, benefitSpan, codeCount, chCargo,
								moreInfoValue, headerValue, moreInfoCode);

                    }
                } else if ("DE".equalsIgnoreCase(chCargo.getTitleCode())
                        && "60".equalsIgnoreCase(chCargo.getEdbcActionCd())) {
                    // Action "60" on title DE uses a fixed potential-claim text, and its header
                    // comes straight from getChangeHeader.
                    moreInfoCode = "R2CCAPCHPICChangeValue";
                    headerValue = getChangeHeader(chCargo, "CCAP $BS");
                    moreInfoValue = getTextValue(moreInfoCode, chCargo);
					eligibilityCCAPTable = geteligibilityCCAP(benefitSpan, "Change",
							CONoticeUtility.getFormattedAmount(chCargo.getCopayAmt()), approvedCount,
							moreInfoCode, chCargo.getPaymentBegDt());
					ccapEligibilityCheck(prvBenefitAmt, previousSpan, previousCode, benefitSpan, codeCount, chCargo,
							moreInfoValue, headerValue, moreInfoCode);

                }
            }
        } catch (Exception e) {
            CoDebugger.debugException(e.getMessage(), e);

        }
        
        try {
            // Clears the last changed row's level-of-care children so the no-issuance texts list
            // every child with its current level.
            if(incChildrenLoc != null && incChildrenLoc.size() > 0)
            	incChildrenLoc = new ArrayList<Long>();
            // no-issuance months are reported as "No Change"
            for(EdEligibilityCargo noIssuanceCargo : noIssuanceCCAP) {
            	// Each no-issuance record uses the no-change texts. Its span ends at the recert
            	// date when the record has no payment end date.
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
				eligibilityCCAPTable = geteligibilityCCAP(benefitSpan, "No Change", CONoticeUtility.getFormattedAmount(noIssuanceCargo.getCopayAmt()), approvedCount,
						moreInfoCode, noIssuanceCargo.getPaymentBegDt());
				ccapEligibilityCheck(prvBenefitAmt, previousSpan, previousCode, benefitSpan, codeCount, noIssuanceCargo,
						moreInfoValue, headerValue, moreInfoCode);
            }
        }
        catch (Exception e) {
            CoDebugger.debugException(e.getMessage(), e);
        }

        // sortByBenefitStartDate orders the rows, sortCCAPEligibilty numbers the explanations, and
        // mergeExplanationForEqualCCAPTable folds rows with equal span, amount, status and limit.
        // With no rows, the notice is returned without tables or explanations.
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

	/**
	 * Fills $S with the income reporting sentence. The CCAPSMILIMITS row is looked up by edg size
	 * as a string (size 3 gives key "3"), and its FPL85UL column is formatted as the amount.
	 * Without a row, $S is removed. A lookup or number-parse failure is logged and leaves $S in
	 * the text.
	 */
	private String setCCAPFPLLimit(EdEligibilityCargo edCargo, String value) {
		String ccap85SMI = "";
		HashMap<String, RefTableData> ccapSMILimitsMap = new HashMap<String, RefTableData>();
		try {
			// Load CCAP SMI limit table
			ccapSMILimitsMap = getCCAPLimitsCodeRefDataMap();

			RefTableData refData = ccapSMILimitsMap.get(String.valueOf(edCargo
					.getEdgSize()));
			if (null != refData) {
				ccap85SMI = (String) refData.getRefrTableAddiData().get(
						"FPL85UL");
				// Two steps: $S becomes a sentence holding $%Z, then $%Z becomes the formatted
				// amount followed by a period.
				value = value.replace(
						"$S",
						"\nYou must report if your monthly income exceeds $%Z ");
				value = value.replace("$%Z", CONoticeUtility
						.getFormattedAmount(Double.parseDouble(ccap85SMI))
						+ ".");
			} else
				value = value.replace("$S", "");
		} catch (Exception exception) {
			CoDebugger
					.debugInformation("Exception: Notice of Eligibility Determination --> NOECcap -->  CaseNumber: "
							+ edCargo.getCaseNum()
							+ " --> while fetching CCAP SMI Limits");
			CoDebugger.debugException(exception.getMessage(), exception);
		}
		return value;
	}

	/**
	 * Appends the ids to both builders: a plain comma list, and a list joined by "','" without
	 * outer quotes. The separator test reads edgTraceIds, so a builder that already holds text
	 * gets a separator before the first new id. Example: ["10","20"] on empty builders give
	 * "10,20" and "10','20"; the quoted form is returned.
	 */
	private String getCommaSeperatedValue(StringBuilder edgTraceIds,
			ArrayList<String> edgTraceIdList,
			StringBuilder edgTraceIdsCommaSeperated) {

		for (String edgId : edgTraceIdList) {
			if (edgTraceIds.length() > 0) {
				edgTraceIds.append(",");
				edgTraceIdsCommaSeperated.append("'");
				edgTraceIdsCommaSeperated.append(",");
				edgTraceIdsCommaSeperated.append("'");
			}
			edgTraceIds.append(edgId);
			edgTraceIdsCommaSeperated.append(edgId);
		}
		return edgTraceIdsCommaSeperated.toString();
	}

	/**
	 * Builds an approved row with the copay as amount and the record's cg size as household size,
	 * then lets mergeDates widen an earlier row or append this one with its explanation. The row
	 * goes into eligibilityCCAPTable because mergeDates reads it from there.
	 */
	private void addCCAPApprovedCargos(EdEligibilityCargo edEligibilityCargo,
			String moreInfoCode, String headerCode, String benefitSpan,
			String edgTraceId, String benefitStatus) {
		explanationText = new ExplanationOfBenefits();
		String moreInfoValue = getTextValue(moreInfoCode, edEligibilityCargo);
		String approvedCount = String.valueOf(edEligibilityCargo.getCgSize());
		String headerValue = getTextValue(headerCode, edEligibilityCargo);

		eligibilityCCAPTable = geteligibilityCCAP(benefitSpan, benefitStatus,
				CONoticeUtility.getFormattedAmount(edEligibilityCargo
						.getCopayAmt()), approvedCount, moreInfoCode,
				edEligibilityCargo.getPaymentBegDt());

		mergeDates(headerValue, moreInfoValue, moreInfoCode, edEligibilityCargo);
	}

	/**
	 * Reports whether any individual's edg participation status differs between a current record
	 * and its paired previous record. Pair keys are trace id strings, parsed to long to match the
	 * Long keys of the level-of-care map, and pairs missing from that map are skipped. Example:
	 * child 7 with one status under 120 and another under 90 returns true. The loops stop at the
	 * first difference.
	 */
	public boolean checkForParticipationChange(
			Map<String, EdEligibilityCargo> edgtraceIdsPreviousMap,
			Map<Long, ArrayList<EdIndvEligibilityCargo>> indvEdgTraceMapLOC) {
		boolean locTraceFlag = false;
		for (String currEdgTraceId : edgtraceIdsPreviousMap.keySet()) {
			if (indvEdgTraceMapLOC.containsKey(Long.parseLong(currEdgTraceId))&& indvEdgTraceMapLOC.containsKey(edgtraceIdsPreviousMap.get(
							currEdgTraceId).getEdgTraceId())) {
				for (EdIndvEligibilityCargo edIndvCargo : indvEdgTraceMapLOC.get(Long.parseLong(currEdgTraceId))) {
					for (EdIndvEligibilityCargo edIndvCargoPrev : indvEdgTraceMapLOC.get(edgtraceIdsPreviousMap.get(currEdgTraceId).getEdgTraceId())) {
						if ((edIndvCargoPrev.getIndvId() == edIndvCargo.getIndvId())
								&& !(edIndvCargoPrev.getEdgPartStatusCd().equalsIgnoreCase(edIndvCargo.getEdgPartStatusCd()))) {
							locTraceFlag = true;
							break;
						}
					}
					if (locTraceFlag) {
						break;
					}
				}
			}
			if (locTraceFlag) {
				break;
			}

		}
		return locTraceFlag;
	}

	
	
	/**
	 * Reads the first recert row for the case and edg number. "rctDate" gets the review due date
	 * as MM/dd/yyyy, or "" when that date is null. "rctPktDate" gets the review packet received
	 * date plus 60 calendar days, and only when that date is set. A failed query returns an empty
	 * map.
	 */
	public HashMap<String, String> getRecertDtList(long caseNum,long edgNum){
		String recDate=null;
		String rctpctDate=null;
		String finalDate=null;
		HashMap<String, String> rctReviewDates=new HashMap<>();
		CoDebugger.debugInformation("NOE CCAP getRecertDt------------>");
		 try {
			 EdCaseRecertDatesCargo[] recvCargo=coDaoServices.getRecertDate(caseNum, edgNum);
			if(null != recvCargo && recvCargo.length>0){
				Timestamp rcDt=recvCargo[0].getRecertReviewDueDt();
				 Timestamp rctPctdt=recvCargo[0].getReviewPacketReceivedDt();
					recDate=getStringDate(rcDt);
					rctReviewDates.put("rctDate", recDate);
					if(null!=rctPctdt){
						rctpctDate=getStringDate(rctPctdt);
						// Formats and re-parses the packet date, which drops the time of day
						// before the days are added.
						Date date = parseStringDate(rctpctDate);
						Calendar calendar = getCalendar(date);
						// Adding 60 days to calendar
						calendar.add(Calendar.DATE, 60);
						// Getting Date with added date
						Date rctNextDate = calendar.getTime();
						// Converting Date to String
						SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
						finalDate = sdf.format(rctNextDate);
						rctReviewDates.put("rctPktDate", finalDate);
					}
				 
				
			}
		} catch (CoException e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		 return rctReviewDates;
	}

	
	/**
	 * Formats as MM/dd/yyyy; a null date gives an empty string.
	 */
	public String getStringDate(Timestamp date) {

		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		String stringDate = "";
		if (date != null) {
			try {
				stringDate = dateFormat.format(date);
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
			}
		}
		return stringDate;
	}

	
	/**
	 * Parses MM/dd/yyyy. On a parse error it returns the current date and time instead of failing.
	 */
	public Date parseStringDate(String rctDate){
		
		
		CoDebugger.debugInformation("CCAP parse date next instance------");
		SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
		Date date=new Date();
		try {
			date = formatter.parse(rctDate);
		} catch (ParseException e) {

			CoDebugger.debugException("Not able to parse date",e);
		}
		return date;
	}

	
	/**
	 * Calendar in the default time zone and locale, set to the given date.
	 */
	public Calendar getCalendar(Date date){
		
		
		CoDebugger.debugInformation("CCAP calender instance------");
		 	    Calendar cal = Calendar.getInstance();
		        cal.setTime(date);
		
		return cal;		
	}

	/**
	 * Loads every EDREASONCD row keyed by its code, but only when the reason map has entries;
	 * otherwise, or on failure, the map is empty. ccapDeniedClosed stores the result once, so even
	 * an empty map is kept for the rest of the instance.
	 */
	private HashMap<String, RefTableData> getNoticeReasonCodeRefDataMap(
			HashMap<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap) {
		RefTableData[] refTable = new RefTableData[5];
		RefTableData refData = new RefTableData();
		HashMap<String, RefTableData> noticeReasonCodeRefDataMap = new HashMap<String, RefTableData>();
		if (edgTraceIdNoticeReasonCodeMap != null
				&& edgTraceIdNoticeReasonCodeMap.size() > 0) {
			try {
				refTable = ReferenceTableAccess
						.getRefTableData("EDREASONCD");
				if (refTable != null && refTable.length > 0) {
					for (int index = 0; index < refTable.length; index++) {
						refData = refTable[index];
						String code = refData.getRefrTableCode();
						noticeReasonCodeRefDataMap.put(code, refData);
					}
				}
			} catch (Exception exception) {
				CoDebugger.debugException(exception.getMessage(), exception);
			}
		}
		return noticeReasonCodeRefDataMap;
	}

	/**
	 * Formats as MM/dd/yyyy; a null date gives an empty string.
	 */
	private String getDateAsString(Timestamp date) {

		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		String stringDate = "";
		if (date != null) {
			try {
				stringDate = dateFormat.format(date);
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
			}
		}
		return stringDate;
	}

	/**
	 * Returns the template text for a notice identifier with its tokens filled from the record and
	 * the instance fields; unknown, null or empty identifiers give "". Every non-alphanumeric
	 * character is stripped before the case-insensitive comparison, so "R2CCAP_TN Excess
	 * IncomeValue" matches the same entry as "R2CCAPTNExcessIncomeValue". Header entries return
	 * fixed titles. Value entries may query the DAO or noeUtility and read fields loaded by
	 * getCcapNotice.
	 */
	private String getTextValue(String code, EdEligibilityCargo edEligibilityCargo) {
		String value = "";

		CoDebugger.debugInformation("Notice Identifier :" + code);
		// The test reduces to: code is not null and not empty.
		if (null != code && (null == code || code.length() != 0)) {
			code = code.replaceAll("[^a-zA-Z0-9]+", "");
			
			if ("R2CCAPDNLossofContactValue".equalsIgnoreCase(code)) {
				value = "Your $A for the Child Care Assistance Program (CCAP) received on $X has been denied because we cannot find or get in touch with you.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				// Passes the template, with its $A and $X tokens, to noeUtility.setReviewOrAppInfo
				// together with the recert rows.
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPDNLossofContactHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied:Loss of Contact";
			} else if ("R2CCAPTNLossofContactHeader".equalsIgnoreCase(code)) {
				value = "CCAP Closing:Loss of Contact";
			} else if ("R2CCAPTNLossofContactValue".equalsIgnoreCase(code)) {
				value = "We cannot find or get in touch with you.";
				// The legal citation follows the action code: "13" gets one section, "12" another,
				// and any other code gets none.
				if ("13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-02.";
				} else if ("12".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-03.";
				}
			} else if ("R2CCAPDNExcessIncomeHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied:Income Over Limit";
			} else if ("R2CCAPDNExcessIncomeValue".equalsIgnoreCase(code)) {
				value = "Your $A for CCAP received on $X has been denied because your Income is over the program limit.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPTNExcessIncomeHeader".equalsIgnoreCase(code)) {
				value = "CCAP  Closing:Excess Income";
			} else if ("R2CCAPTNExcessIncomeValue".equalsIgnoreCase(code)) {
				value = "Your Income is over the program limit.";
				if ("13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-02.";
				} else if ("12".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-03.";
				}
			} else if ("R2CCAPDNFailuretoprovideMissingVerificationHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied:Did Not Provide Information";
			} else if ("R2CCAPDNFailuretoprovideMissingVerificationValue".equalsIgnoreCase(code)) {
				value = "Your $A for CCAP received on $X has been denied because you did not provide the information below.\n"
						+ "$Y\n" + "You may reapply. \n" + "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
				// $Y is replaced only when the checklist holds text; otherwise the token stays.
				if (null != checkListDetails && checkListDetails.length() > 0) {
					value = value.replace("$Y", checkListDetails.toString());
				}
			} else if (code.equalsIgnoreCase("R2CCAPTNFailuretoprovideMissingVerificationHeader")) {
				value = "CCAP  Closing:Did Not Provide Information";
			} else if (code.equalsIgnoreCase("R2CCAPTNFailuretoprovideMissingVerificationValue")) {
				value = "You did not provide the information below.\n" + "$Y";
				// noeUtility lists the missing items per individual using the checklist map and
				// the name map.
				value = noeUtility.getNameRequiredInfo(EdVerfIndvMap, indvIdNameMap, value);
			} else if ("R2CCAPDNDoesnotmeetChildCareApplicantRequirementsHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied: Applicant Not in Household";
			} else if ("R2CCAPDNDoesnotmeetChildCareApplicantRequirementsValue".equalsIgnoreCase(code)) {
				value = "Your $A for CCAP received on $X has been denied because the applicant is not in the household.\n"
						+ "You may reapply if your circumstances change.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPTNDoesnotmeetChildCareApplicantRequirementsHeader".equalsIgnoreCase(code)) {
				value = "CCAP Closed: Applicant Not in Household";
			} else if ("R2CCAPTNDoesnotmeetChildCareApplicantRequirementsValue".equalsIgnoreCase(code)) {
				value = "The applicant is not in the household.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
			} else if ("R2CCAPDNStateResidencyHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied: State Residency";
			} else if ("R2CCAPDNStateResidencyValue".equalsIgnoreCase(code)) {
				value = "Your $A for CCAP received on $X has been denied because you do not live in North Dakota. \n"
						+ "You may apply in the state you are living in.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPDNStateResidencyHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied: State Residency";
			} else if ("R2CCAPDNNoEligibleChildrenHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied: No Eligible Children";
			} else if ("R2CCAPDNNoEligibleChildrenValue".equalsIgnoreCase(code)) {
				value = "Your $A for the Child Care Assistance Program (CCAP) received on $X has been denied because there are no eligible children in the household.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPTNNoEligibleChildrenHeader".equalsIgnoreCase(code)) {
				value = "CCAP Closed: No Eligible Children";
			} else if ("R2CCAPTNNoEligibleChildrenValue".equalsIgnoreCase(code)) {
				value = "There are no eligible child(ren) in the household.";
				if ("13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-02.";
				} else if ("12".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-03.";
				}
			} else if ("R2CCAPDNExcessAssetsHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied: Excess Assets";
			} else if ("R2CCAPDNExcessAssetsValue".equalsIgnoreCase(code)) {
				value = "Your CCAP $A received on $X has been denied  because your total assets are over the eligibility limits for CCAP.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPTNExcessAssetsHeader".equalsIgnoreCase(code)) {
				value = "CCAP Closing: Excess Assets";
			} else if ("R2CCAPTNExcessAssetsValue".equalsIgnoreCase(code)) {
				value = "Your total assets are over the eligibility limits.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				Timestamp date = edEligibilityCargo.getPaymentBegDt();
				String dt = getDateAsString(date);
				value = value.replace("$X", dt);
			} else if ("R2CCAPDNNovalidCaretakerHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied: No Eligible Caretaker";
			} else if ("R2CCAPDNNovalidCaretakerValue".equalsIgnoreCase(code)) {
				value = "Your $A for CCAP received on $X has been denied because there is no eligible caretaker in the household.\n"
						+ "You may reapply if your circumstances change.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPTNNovalidCaretakerHeader".equalsIgnoreCase(code)) {
				value = "CCAP Closed: No Eligible Caretaker";
			} else if ("R2CCAPTNNovalidCaretakerValue".equalsIgnoreCase(code)) {
				value = "There is no eligible caretaker or a valid caretaker relationship in the household.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
			} else if ("R2CCAPDNAnotherCaseHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied - Receiving benefits in another case";
			} else if ("R2CCAPDNAnotherCaseValue".equalsIgnoreCase(code)) {
				value = "Your $A for the Child Care Assistance Program (CCAP) received on $X has been denied because you received CCAP benefits in another case.\n"
						+ "You may reapply if your circumstances change.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPDNIPVHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied:Intentional Program Violation";
			} else if ("R2CCAPDNIPVValue".equalsIgnoreCase(code)) {
				value = "Your $A  for CCAP received on $X has been denied because you or someone else in your household has an active IPV.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02. and N.D.A.C. 75-02-01.3-12.";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPTNIPVHeader".equalsIgnoreCase(code)) {
				value = "CCAP Closing:Intention Program Violation";
			} else if ("R2CCAPTNIPVValue".equalsIgnoreCase(code)) {
				value = "You or someone else in your household has an active Intentional Program Violation (IPV).";
				if ("13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-02. and N.D.A.C. 75-02-01.3-12.";
				} else if ("12".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-12. ";
				}
			} else if ("R2CCAPDNFailedCitizenshipHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied : Not a U.S. Citizen or Qualified Alien";
			} else if ("R2CCAPDNFailedCitizenshipValue".equalsIgnoreCase(code)) {
				value = "Your $A for the Child Care Assistance Program (CCAP) received on $X has been denied because the children for whom assistance was requested are not US Citizens or Qualified Aliens.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02. \n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02. ";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPDNApplicationWithdrawnHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied: Application Withdrawn";
			} else if ("R2CCAPDNApplicationWithdrawnValue".equalsIgnoreCase(code)) {
				value = "Your $A for CCAP received on $X has been withdrawn at your request.\n"
						+ "You may reapply.\n" + "This action is based on N.D.A.C. 75-02-01.3-02. ";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPTNClientRequestHeader".equalsIgnoreCase(code)) {
				value = "CCAP Closing:Client Request";
			} else if ("R2CCAPTNClientRequestValue".equalsIgnoreCase(code)) {
				value = "You have requested your CCAP to be closed.";
				if ("13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-02.";
				} else if ("12".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-03.";
				}
			} else if ("R2CCAPDNNoChildCareNeedHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied: No Child Care Need";
			} else if ("R2CCAPDNNoChildCareNeedValue".equalsIgnoreCase(code)) {
				value = "Your $A for the Child Care Assistance Program (CCAP) received on $X has been denied because there is no child care need.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPTNNoChildCareNeedHeader".equalsIgnoreCase(code)) {
				value = "CCAP Closed: No Child Care Need";
			} else if ("R2CCAPTNNoChildCareNeedValue".equalsIgnoreCase(code)) {
				value = "Your CCAP case has been closed because there is no child care need.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-03.";
				// The closing date comes from the case's program rows for "CD".
				value = noeUtility.setClosureDate("CD", closureCargos, value);
			} else if ("R2CCAPDNNoAllowableActivityHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied: No Allowable Activity";
			} else if ("R2CCAPDNNoAllowableActivityValue".equalsIgnoreCase(code)) {
				value = "Your $A for the Child Care Assistance Program (CCAP) received on $X has been denied because there are no Allowable Activities.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPTNNoAllowableActivityHeader".equalsIgnoreCase(code)) {
				value = "CCAP Closed: No Allowable Activity";
			} else if ("R2CCAPTNPrimaryIndividualDiedHeader".equalsIgnoreCase(code)) {
				value = "CCAP Closed: ";
			} else if ("R2CCAPTNPrimaryIndividualDiedValue".equalsIgnoreCase(code)) {
				value = "Your CCAP case has been closed on $X because all household members are deceased.";
				value = noeUtility.setClosureDate("CD", closureCargos, value);
			} else if ("R2CCAPAPApplicationApprovedHeader".equalsIgnoreCase(code)) {
				value = "CCAP Application Approved:";
			} else if ("R2CCAPAPApplicationApprovedValue".equalsIgnoreCase(code)) {
				// Tokens: $X received date, $W children and levels of care, $S income limit, $Q
				// review sentence, and $U (added inside $Q) the review date.
				value = "Your application for CCAP received on $X has been approved.\n" + "$W\n" + "\t\n" + "$S\n"
						+ "\t\n" + "Your eligibility may change if your household's situation changes." + "$Q\n" + "\t\n"
						+ "Payments will only be issued after a provider has been selected." + "\n\t\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				StringBuilder childList = new StringBuilder();
				boolean retroMonth = false;
				// Prior medical code P1 marks a retroactive month. The record's own data fills $X
				// through noeUtility.setAppDate, and the review sentence is dropped. Otherwise $X
				// is the received date chosen by getAppRecDate, and $Q becomes the review sentence
				// that carries $U.
				if ("P1".equalsIgnoreCase(edEligibilityCargo.getPriorMedicalCd())) {
					value = noeUtility.setAppDate(value, edEligibilityCargo);
					value = value.replace("$Q", "");
					retroMonth = true;
				} else {
					value = setAppReceivedDate(value, appRecDateForApprvdCargo);
					value = value.replace("$Q", "\nYou must submit a review form to remain eligible after $U.");
				}
				// A "TN" program status or a missing recert date takes $U from the benefit end
				// date of the first record returned by findCCAPApprovedForAP. An empty result
				// throws, which is logged and leaves $U. Otherwise $U comes from rctDate.
				// Retroactive months skip $U on both paths.
				caseStatus = findCaseStatus(edEligibilityCargo.getCaseNum());
				if ((null != caseStatus && caseStatus.equalsIgnoreCase("TN")) || null == rctDate
						|| rctDate.equalsIgnoreCase("")) {
					try {
						value = value.replace("$Y", new SimpleDateFormat("MM/dd/yyyy")
								.format(edEligibilityCargo.getPaymentBegDt()));
						EdEligibilityCollection edColl = new EdEligibilityCollection();
						EdEligibilityCargo[] edCargos = null;
						Object objList[] = new Object[1];
						objList[0] = edEligibilityCargo.getCaseNum();
						edCargos = (EdEligibilityCargo[]) edColl.select("findCCAPApprovedForAP",
								objList);
						if (!retroMonth) {
							value = value.replace("$U", new SimpleDateFormat("MM/dd/yyyy")
									.format(edCargos[0].getBenefitEndDt()));
						}
					} catch (Exception e) {
						CoDebugger.debugInformation(
								"Exception: Notice of Eligibility Determination --> NOECcap -->  CaseNumber: "
										+ edEligibilityCargo.getCaseNum() + " --> while populating Benefit End Date");
						CoDebugger.debugException(e.getMessage(), e);
					}
				} else if (null != rctDate && rctDate.length() > 0) {
					value = value.replace("$Y", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
					if (!retroMonth) {
						value = setRecertDueDate(value);
					}
				}
				// $R takes the recert date when one is set. Otherwise it takes the benefit end
				// date, when one is set, formatted as MM/dd/yyyy.
				if (null != rctDate && rctDate.length() > 0) {
					value = value.replace("$R", rctDate);
				} else if (null != edEligibilityCargo.getBenefitEndDt()) {
					value = value.replace("$R",
							new SimpleDateFormat("MM/dd/yyyy").format(edEligibilityCargo.getBenefitEndDt()));
				}
				String ccap85SMI = "";
				HashMap<String, RefTableData> ccapSMILimitsMap = new HashMap<String, RefTableData>();
				// Replaces $W with one line per eligible child and level of care.
				value = getLevelOfCareForChildren(edEligibilityCargo, value, childList);

				// Same lookup as setCCAPFPLLimit, written inline: household size selects the limit
				// row, and $S is removed when there is none.
				try {
					ccapSMILimitsMap = getCCAPLimitsCodeRefDataMap();
					RefTableData refData = ccapSMILimitsMap
							.get(String.valueOf(edEligibilityCargo.getEdgSize()));
					if (null != refData) {
						ccap85SMI = (String) refData.getRefrTableAddiData().get("FPL85UL");
						value = value.replace("$S", "\nYou must report if your monthly income exceeds $%Z ");
						value = value.replace("$%Z",
								CONoticeUtility.getFormattedAmount(Double.parseDouble(ccap85SMI)) + ".");
					} else {
						value = value.replace("$S", "");
					}
				} catch (Exception e) {
					CoDebugger.debugInformation(
							"Exception: Notice of Eligibility Determination --> NOECcap -->  CaseNumber: "
									+ edEligibilityCargo.getCaseNum() + " --> while fetching CCAP SMI Limits");
					CoDebugger.debugException(e.getMessage(), e);
				}

			} else if ("R2CCAPAPCaseClosedinErrorHeader".equalsIgnoreCase(code)) {
				value = "CCAP Reopened - Closed in Error";
			} else if ("R2CCAPAPCaseClosedinErrorValue".equalsIgnoreCase(code)) {
				// Same tail as the application text: children, income limit, and the review
				// sentence unless the record is P1.
				value = "We reopened your CCAP which was closed in error.\n" + "$W\n" + "\t\n" + "$S\n" + "\t\n"
						+ "Your eligibility may change if your household's situation changes." + "$Q\n"
						+ "\t\n"
						+ "Payments will only be issued after a provider has been selected.\n\t\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.\n";

				StringBuilder childList = new StringBuilder();
				value = getLevelOfCareForChildren(edEligibilityCargo, value, childList);
				value = setCCAPFPLLimit(edEligibilityCargo, value);

				if ("P1".equalsIgnoreCase(edEligibilityCargo.getPriorMedicalCd())) {
					value = value.replace("$Q", "");
				} else {
					value = value.replace("$Q", "\nYou must submit a review form to remain eligible after $U.");
					value = setRecertDueDate(value);
				}

			} else if ("R2CCAPAPReviewApprovedHeader".equalsIgnoreCase(code)) {
				value = "CCAP Review Approved:";
			} else if ("R2CCAPAPReviewApprovedValue".equalsIgnoreCase(code)) {
				// $Y is filled from the review received date chosen earlier, and is empty when
				// there is none.
				value = "Your review for CCAP received on $Y has been approved.\n" + "$W\n" + "\t\n" + "$S\n" + "\t\n"
						+ "Your eligibility may change if your household's situation changes." + "\n\t\n"
						+ "You must submit a review form to continue to receive benefits after $U." + "\n\t\n"
						+ "Payments will only be issued after a provider has been selected.\n\t\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				CoDebugger.debugInformation("Review Received Date: " + reviewRecDateForApprvdCargo);
				value = value.replace("$Y", getDateAsString(reviewRecDateForApprvdCargo));
				StringBuilder childList = new StringBuilder();

				// Fills any remaining $X and $Y through setAppReviewInfo, then $Z with the benefit
				// month and year.
				value = setAppReviewInfo(value, edEligibilityCargo);
				value = value.replace("$Z", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
				value = getLevelOfCareForChildren(edEligibilityCargo, value, childList);
				value = setCCAPFPLLimit(edEligibilityCargo, value);
				value = setRecertDueDate(value);
			} else if ("R2CCAPAPReviewApprovalafterReviewExpiredHeader".equalsIgnoreCase(code)) {
				value = "CCAP Review Approved:";
			} else if ("R2CCAPAPReviewApprovalafterReviewExpiredValue".equalsIgnoreCase(code)) {
				value = "Your review for CCAP received on $X has been approved for $Y.\n" + "$W" + "$S\n"
						+ "Your benefit may change if your household's situation changes.\n"
						+ "You must submit a review form to continue to receive benefits after $U.\n"
						+ "Payments will only be issued after a provider has been selected.";
				StringBuilder childList = new StringBuilder();
				Timestamp date = edEligibilityCargo.getApplicationDt();
				String dt = getDateAsString(date);
				value = value.replace("$X", dt);
				value = value.replace("$Y", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
				value = getLevelOfCareForChildren(edEligibilityCargo, value, childList);
				EdEligCdcBudgetCargo budgetCcapCargo = null;
				value = setCCAPFPLLimit(edEligibilityCargo, value);
				value = setRecertDueDate(value);
			} else if ("R2CCAPRestoredPendingHearingDecisionHeader".equalsIgnoreCase(code)) {
				value = "CCAP Restored:";
			} else if ("R2CCAPRestoredPendingHearingDecisionValue".equalsIgnoreCase(code)) {
				// Reopened records (RE) start with the closed-in-error sentence and a blank line
				// before the restoration text.
				if ("RE".equalsIgnoreCase(edEligibilityCargo.getActivityType())) {
					value = "We reopened your CCAP which was closed in error.";
					value = value + "\n\t\n";
				}
				value = value
						+ "Your CCAP eligibility, which was reduced or ended, will be restored because you asked for a fair hearing within the time allowed. You will need to repay this money if the fair hearing officer does not decide in your favor.";
				value = value.replace("$X",
						noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
				// buildCommonTextForAllFragments adds the children, income-limit, review and
				// provider lines.
				value = buildCommonTextForAllFragments(edEligibilityCargo, value);

			} else if ("R2CCAPApprovedNochangeHeader".equalsIgnoreCase(code)) {
				value = "CCAP No Change:";
			} else if ("R2CCAPApprovedNochangeValue".equalsIgnoreCase(code)) {
				// Fixed sentence; the common tail from buildCommonTextForAllFragments supplies the
				// rest.
				value = "Your CCAP eligibility is not changing.";

				if (null != edEligibilityCargo.getPaymentEndDt()) {
					value = value.replace("$X",
							noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentEndDt()));
				} else {
					value = value.replace("$X",
							noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
				}
				value = buildCommonTextForAllFragments(edEligibilityCargo, value);

			} else if ("R2CCAPApprovedCopaydecreasedIncomedecreasedHeader".equalsIgnoreCase(code)) {
				value = "CCAP Approved: Copay decreased -  Income decreased";
			} else if ("R2CCAPApprovedCopaydecreasedIncomedecreasedValue".equalsIgnoreCase(code)) {
				// $A is the formatted copay, $Y the month and year of payment begin, and $U the
				// recert date.
				value = " Your CCAP Copay will decrease to $A beginning $Y because your income decreased.\n"
						+ "$W" + "$S\n" + "Your benefit may change if your household's situation changes.\n"
						+ "You must submit a review form to continue to receive benefits after $U.\n"
						+ "Payments will only be issued after a provider has been selected.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02";
				StringBuilder childList = new StringBuilder();
				value = noeUtility.setAppDate(value, edEligibilityCargo);
				value = value.replace("$Y", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
				value = setRecertDueDate(value);
				value = value.replace("$A", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getCopayAmt()));
				String ccap85SMI = "";
				HashMap<String, RefTableData> ccapSMILimitsMap = new HashMap<String, RefTableData>();
				value = getLevelOfCareForChildren(edEligibilityCargo, value, childList);

				try {
					ccapSMILimitsMap = getCCAPLimitsCodeRefDataMap();
					RefTableData refData = ccapSMILimitsMap
							.get(String.valueOf(edEligibilityCargo.getEdgSize()));
					if (null != refData) {
						ccap85SMI = (String) refData.getRefrTableAddiData().get("FPL85UL");
						value = value.replace("$S", "\nYou must report if your monthly income exceeds $%Z ");
						value = value.replace("$%Z",
								CONoticeUtility.getFormattedAmount(Double.parseDouble(ccap85SMI)) + ".");
					} else {
						value = value.replace("$S", "");
					}
				} catch (Exception e) {
					CoDebugger.debugInformation(
							"Exception: Notice of Eligibility Determination --> NOECcap -->  CaseNumber: "
									+ edEligibilityCargo.getCaseNum() + " --> while fetching CCAP SMI Limits");
					CoDebugger.debugException(e.getMessage(), e);
				}

			} else if (code.equalsIgnoreCase("R2CCAPApprovedCopayIncreasedIncomeIncreasedHeader")) {
				value = "CCAP Approved: Copay Increased -  Income Increased";
			} else if (code.equalsIgnoreCase("R2CCAPApprovedCopayIncreasedIncomeIncreasedValue")) {
				value = "Your CCAP Copay will increase to $A beginning $Y because your income increased.\n" + "$W"
						+ "$S\n" + "Your benefit may change if your household's situation changes.\n"
						+ "You must submit a review form to continue to receive benefits after $U.\n"
						+ "Payments will only be issued after a provider has been selected.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02";
				StringBuilder childList = new StringBuilder();
				value = noeUtility.setAppDate(value, edEligibilityCargo);
				value = value.replace("$Y", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
				value = setRecertDueDate(value);
				value = value.replace("$A", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getCopayAmt()));
				value = getLevelOfCareForChildren(edEligibilityCargo, value, childList);
				value = setCCAPFPLLimit(edEligibilityCargo, value);
			} else if ("R2CCAPDNNotVolunteeringforJOBSHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied: Caretaker is not volunteering for JOBS";
			} else if ("R2CCAPDNNotVolunteeringforJOBSValue".equalsIgnoreCase(code)) {
				value = "Your $A for the Child Care Assistance Program (CCAP) received on $X has been denied because you are not volunteering for JOBS program.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPTNNotVolunteeringforJOBSHeader".equalsIgnoreCase(code)) {
				value = "CCAP Closed: Caretaker is not volunteering for JOBS";
			} else if ("R2CCAPTNNotVolunteeringforJOBSValue".equalsIgnoreCase(code)) {
				value = "You are not volunteering for JOBS program.";
				if ("13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-02.";
				} else if ("12".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-03.";
				}
			} else if ("R2CCAPDNReceivingTANFKinshipBenefitHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied: Caretaker Receiving TANF Kinship Benefit";
			} else if ("R2CCAPDNReceivingTANFKinshipBenefitValue".equalsIgnoreCase(code)) {
				value = "Your $A for the Child Care Assistance Program (CCAP) received on $X has been denied because you are receiving child care assistance through TANF Kinship Care."
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPTNReceivingTANFKinshipBenefitHeader".equalsIgnoreCase(code)) {
				value = "CCAP Closed: Caretaker Receiving TANF Kinship Benefit";
			} else if ("R2CCAPTNReceivingTANFKinshipBenefitValue".equalsIgnoreCase(code)) {
				value = "Your CCAP case has been closed because you are receiving child care assistance through TANF Kinship Care.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-03.";
			} else if ("R2CCAPDNPIDeceasedHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied: Primary Applicant Deceased";
			} else if ("R2CCAPDNPIDeceasedValue".equalsIgnoreCase(code)) {
				value = "Your $A for CCAP received on $X has been denied because $P has passed away.";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
				value = getPiName(edEligibilityCargo, value);
			} else if ("R2CCAPTNPIDeceasedHeader".equalsIgnoreCase(code)) {
				value = "CCAP Closed: Primary Applicant Deceased";
			} else if ("R2CCAPTNPIDeceasedValue".equalsIgnoreCase(code)) {
				value = "$P has passed away.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = getPiName(edEligibilityCargo, value);

			} else if ("R2CCAPTNStateResidencyHeader".equalsIgnoreCase(code)) {
				value = "CCAP Closing: State Residency";
			} else if ("R2CCAPTNStateResidencyValue".equalsIgnoreCase(code)) {
				value = "You do not live in North Dakota.\n" + "You may apply in the state you are living in.";
				if ("13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-02.";
				} else if ("12".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-03.";
				}
			} else if ("R2CCAPTNReviewnotCompletedHeader".equalsIgnoreCase(code)) {
				value = "CCAP closing: Review not Completed";
			} else if ("R2CCAPTNReviewnotCompletedValue".equalsIgnoreCase(code)) {
				value = "You did not complete the review.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-03.";
			} else if ("R2COPAYDECEXPINCHEADER".equalsIgnoreCase(code)) {
				value = "CCAP Approved: Copay Decreased - Expenses Increased";
			} else if ("R2COPAYDECEXPINCVALUE".equalsIgnoreCase(code)) {
				value = "Your CCAP Copay will decrease to $A  beginning $X because your expenses increased.\n" + "$W"
						+ "$S\n" + "Your benefit may change if your household's situation changes.\n"
						+ "You must submit a review form to continue to receive benefits after $U.\n"
						+ "Payments will only be issued after a provider has been selected.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02";
				StringBuilder childList = new StringBuilder();
				value = value.replace("$X",
						noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
				value = setRecertDueDate(value);
				value = value.replace("$A", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getCopayAmt()));
				value = getLevelOfCareForChildren(edEligibilityCargo, value, childList);
				value = setCCAPFPLLimit(edEligibilityCargo, value);
			} else if ("R2COPAYINCEXPDECHEADER".equalsIgnoreCase(code)) {
				value = "CCAP Approved: Copay Increased - Expenses Decreased";
			} else if ("R2COPAYINCEXPDECVALUE".equalsIgnoreCase(code)) {
				value = "Your CCAP Copay will increase to $A beginning $X because your expenses decreased.\n" + "$W"
						+ "$S\n" + "Your benefit may change if your household's situation changes.\n"
						+ "You must submit a review form to continue to receive benefits after $U.\n"
						+ "Payments will only be issued after a provider has been selected.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02";
				StringBuilder childList = new StringBuilder();
				value = value.replace("$X",
						noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
				value = setRecertDueDate(value);
				value = value.replace("$A", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getCopayAmt()));
				value = getLevelOfCareForChildren(edEligibilityCargo, value, childList);
				value = setCCAPFPLLimit(edEligibilityCargo, value);
			}

			else if ("R2LOCINCREASEDCHANGEINALLOWABLEACTIVITYHEADER".equalsIgnoreCase(code)) {
				value = "CCAP Approved: Level of Care Increased - Change in Allowable Activity";
			} else if ("R2LOCINCREASEDCHANGEINALLOWABLEACTIVITYVALUE".equalsIgnoreCase(code)) {
				// The "LOC>" marker makes getLevelOfCareForChildren list children whose level rose
				// before the rest; the marker is removed afterwards.
				value = "$W" + "$S\n" + "Your benefit may change if your household situation changes.\n"
						+ "You must submit a review form to continue to receive benefits after $U.\n"
						+ "Payments will only be issued after a provider has been selected.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = setCCAPFPLLimit(edEligibilityCargo, value);
				value = setRecertDueDate(value);
				StringBuilder childList = new StringBuilder();
				childList.append("LOC>");
				value = getLevelOfCareForChildren(edEligibilityCargo, value, childList);
				value = value.replace("LOC>", "");
			} else if ("R2LOCDECREASEDCHANGEINALLOWABLEACTIVITYHEADER".equalsIgnoreCase(code)) {
				value = "CCAP Approved: Level of Care Decreased - Change in Allowable Activity";
			} else if ("R2LOCDECREASEDCHANGEINALLOWABLEACTIVITYVALUE".equalsIgnoreCase(code)) {
				// The "LOC<" marker does the same for children in decChildrenLoc.
				value = "$W" + "$S\n" + "Your benefit may change if your household situation changes.\n"
						+ "You must submit a review form to continue to receive benefits after $U.\n"
						+ "Payments will only be issued after a provider has been selected.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = setCCAPFPLLimit(edEligibilityCargo, value);
				value = setRecertDueDate(value);
				StringBuilder childList = new StringBuilder();
				childList.append("LOC<");
				value = getLevelOfCareForChildren(edEligibilityCargo, value, childList);
				value = value.replace("LOC<", "");
			} else if ("R2COPAYDECREASECHANGEINHHSIZEHEADER".equalsIgnoreCase(code)) {
				value = "CCAP Approved: Copay Decreased -  Change in Household Size ";
			} else if ("R2COPAYDECREASECHANGEINHHSIZEVALUE".equalsIgnoreCase(code)) {
				value = "Your CCAP Copay will decrease to $A beginning $Y because your household size changed.\n"
						+ "$W" + "$S\n" + "Your benefit may change if your household's situation changes.\n"
						+ "You must submit a review form to continue to receive benefits after $U.\n"
						+ "Payments will only be issued after a provider has been selected.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = value.replace("$Y",
						noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
				value = value.replace("$A", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getCopayAmt()));
				value = setCCAPFPLLimit(edEligibilityCargo, value);
				value = setRecertDueDate(value);
				StringBuilder childList = new StringBuilder();
				value = getLevelOfCareForChildren(edEligibilityCargo, value, childList);
			} else if ("R2COPAYINCREASECHANGEINHHSIZEHEADER".equalsIgnoreCase(code)) {
				value = "CCAP Approved: Copay Increased -  Change in Household Size ";
			} else if ("R2COPAYINCREASECHANGEINHHSIZEVALUE".equalsIgnoreCase(code)) {
				value = "Your CCAP Copay will increase to $A beginning $Y because your household size changed.\n"
						+ "$W" + "$S\n" + "Your benefit may change if your household's situation changes.\n"
						+ "You must submit a review form to continue to receive benefits after $U.\n"
						+ "Payments will only be issued after a provider has been selected.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = value.replace("$Y",
						noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
				value = value.replace("$A", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getCopayAmt()));
				value = setCCAPFPLLimit(edEligibilityCargo, value);
				value = setRecertDueDate(value);
				StringBuilder childList = new StringBuilder();
				value = getLevelOfCareForChildren(edEligibilityCargo, value, childList);
			} else if ("R2CCAPDNINELIGIBLEDUETOGRADUATEDPHASEOUTHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied: Previously received one year of continued assistance";
			} else if ("R2CCAPDNINELIGIBLEDUETOGRADUATEDPHASEOUTValue".equalsIgnoreCase(code)) {
				value = "Your review for CCAP received on $Y has been denied because you have already received one year of continued assistance with an income above the State's income limit.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-03.";
				// Reads the first recert row directly, so a null or empty recert array throws
				// here.
				value = value.replace("$Y", noeUtility
						.getDateAsString(edCaseRecertDatesCargo[0].getReviewPacketReceivedDt()));
			} else if ("R2CCAPTNIneligibleduetograduatedphaseoutValue".equalsIgnoreCase(code)) {
				value = "You have already received one year of continued assistance with an income above the State's income limit.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-03.";
			} else if ("R2CCAPTNCaretakerreceivingKinshipValue".equalsIgnoreCase(code)) {
				value = "You are receiving child care assistance through TANF Kinship Care.";
				if ("13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-02.";
				} else if ("12".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-03.";
				}
			} else if ("R2CCAPGFDenialStartingFragmentValue".equalsIgnoreCase(code)) {
				value = "\nYour $A for CCAP received on $X has been denied because:";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPGFClosureStartingFragmentValue".equalsIgnoreCase(code)) {
				value = "\nYour CCAP will close on $X because:";
				// The closure date is filled by noeUtility from the record.
				value = noeUtility.setClosureDate(edEligibilityCargo, value);
			} else if ("R2CCAPTNCaretakerNotEnrolledinHighSchoolValue".equalsIgnoreCase(code)) {
				value = "You are not enrolled in an educational activity.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
			} else if ("R2CCAPTNNoAllowableActivityValue".equalsIgnoreCase(code)) {
				value = "There are no Allowable Activities.";
				if ("13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-02.";
				} else if ("12".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-03.";
				}
			} else if ("R2CCAPTNOtherreasonsValue".equalsIgnoreCase(code)) {
				// "$WC" is replaced with the record's override reasons taken from
				// edgTraceIdOverrideReasonCodeMap.
				value = "$WC";
				value = noeUtility.getOtherReasons(edEligibilityCargo, edgTraceIdOverrideReasonCodeMap,
						value);
			} else if ("R2CCAPCHOTHERREASONSHEADER".equalsIgnoreCase(code)) {
				value = getChangeHeader(edEligibilityCargo, "CCAP $BS");
			} else if ("R2CCAPCHOTHERREASONSVALUE".equalsIgnoreCase(code)) {
				value = getChangeOverrideFragment(edEligibilityCargo,
						"Your CCAP eligibility is $BS because of the reason: $WC");
			} else if ("R2CCAPCHANGEREASONHEADER".equalsIgnoreCase(code)) {
				value = getChangeHeader(edEligibilityCargo, "CCAP $BS");
			} else if ("R2CCAPCHANGEREASONVALUE".equalsIgnoreCase(code)) {
				// Change-reason text first, then "LOC>" makes getChangedLevelOfCare append the
				// level-increase section, then the common tail is added.
				value = changeReasonInfoText(edEligibilityCargo);
				StringBuilder childList = new StringBuilder();
				childList.append("LOC>");
				value = getChangedLevelOfCare(edEligibilityCargo, value, childList);
				value = value.replace("LOC>", "");
				value = buildCommonTextForAllFragments(edEligibilityCargo, value);
			} else if ("R2CCAPCONVERSIONCHANGEHEADER".equalsIgnoreCase(code)) {
				value = getChangeHeader(edEligibilityCargo, "CCAP $BS");
			} else if ("R2CCAPCONVERSIONCHANGEVALUE".equalsIgnoreCase(code)) {
				value = conversionChangeText(edEligibilityCargo);
				StringBuilder childList = new StringBuilder();
				childList.append("LOC>");
				value = getChangedLevelOfCare(edEligibilityCargo, value, childList);
				value = value.replace("LOC>", "");
				value = buildCommonTextForAllFragments(edEligibilityCargo, value);
			} else if ("R2CCAPCHANGEDLEVELOFCAREHEADER".equalsIgnoreCase(code)) {
				value = getChangeHeader(edEligibilityCargo, "CCAP $BS");
			} else if ("R2CCAPCHANGEDLEVELOFCAREVALUE".equalsIgnoreCase(code)) {
				// With no marker, getChangedLevelOfCare appends a line for each child whose level
				// rose or fell.
				StringBuilder childList = new StringBuilder();
				value = getChangedLevelOfCare(edEligibilityCargo, value, childList);
				value = buildCommonTextForAllFragments(edEligibilityCargo, value);

			} else if ("R2CCAPCHPICChangeValue".equalsIgnoreCase(code)) {
				value = "There has been a change in your CCAP eligibility. Based on your actual circumstance and reporting requirements, there may be a potential claim. Any unprocessed payment will not be approved for this service month.";
			}

		}

		return value;
	}

	
	/**
	 * Replaces $P with the formatted name of the first head-of-household individual of the case.
	 * If that lookup fails, id stays 0 and is still passed to findByIndvId. When no individual row
	 * comes back, $P stays in the text; a name-formatting failure replaces it with "".
	 */
	private String getPiName(EdEligibilityCargo  edEligibilityCargo, String value) {
		
		DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargos = null;
		DcIndvCargo[] indvCargo = null ;  		
		long id = 0; 
		try {
			
			dcHeadOfHouseholdCargos = coDaoServices.getHohByCaseNum(String.valueOf(edEligibilityCargo.getCaseNum()));
		} catch (CoException e) {
		    CoDebugger.debugException("Selected failed for dcHeadOfHousehold", e);
		}
		if (null != dcHeadOfHouseholdCargos) {
			id = dcHeadOfHouseholdCargos[0].getIndvId();
		}
		try {
			indvCargo = coDaoServices.findByIndvId(id); 
		} catch (CoException e) {
		    CoDebugger.debugException("Selected failed for Dc_INdv", e);
		}
		
		if (null!= indvCargo){
			String name="";
			try {
				name = CONoticeUtility.getFormattedName(indvCargo[0].getFirstName(), indvCargo[0].getMidName(),indvCargo[0].getLastName()).toString();
					
				} catch (CoException e) {
					CoDebugger.debugException(" Exception in CONoticeUtility.getFormattedName", e);
				 }
		value = value.replace("$P", name);
		}
		
		return value;
	}

	/**
	 * Replaces $U with rctDate only when it holds text; otherwise $U stays.
	 */
	private String setRecertDueDate(String value ) {
	
		if(null!= rctDate && rctDate.length()>0) {
			value = value.replace("$U", rctDate);
		
		}
		
		return value ;
	}	

	/**
	 * Replaces $W with a blank line and one line per eligible child of the record, naming the
	 * child and the CCLEVELOFCARE description. A "LOC>" or "LOC<" already in childList selects a
	 * mode: children in incChildrenLoc (or decChildrenLoc) get a "has increased/decreased to" line
	 * listed first, the rest follow with their current level, and the marker stays in the output
	 * for the caller to remove. With no marker the lines are appended to childList itself. A
	 * record without children leaves only the blank line and any marker.
	 */
	private String getLevelOfCareForChildren(EdEligibilityCargo  edEligibilityCargo, String value, StringBuilder childList) {
		
		StringBuilder childListForLOCChange = new StringBuilder();
		StringBuilder childListForLOCSame = new StringBuilder();
		childListForLOCChange.append(childList.toString());
		
		String childValue = "";
		
		if(null!= eligibleChildren && eligibleChildren.size()>0  && eligibleChildren.containsKey(String.valueOf(edEligibilityCargo.getEdgTraceId()))){
			ArrayList<EdIndvEligibilityCargo> childrenIds = eligibleChildren.get(String.valueOf(edEligibilityCargo.getEdgTraceId()));
			// isEmpty needs indvIdNameMap to be set, which holds whenever eligibleChildren has
			// entries.
			if( !indvIdNameMap.isEmpty() && !childrenIds.isEmpty()){
			for ( EdIndvEligibilityCargo elgCargo : childrenIds) {
			String name = indvIdNameMap.get( String.valueOf( elgCargo.getIndvId()));
			String levelOfCare="";
			try {
				// A failed description lookup leaves the level text empty.
				levelOfCare = ReferenceTableAccess.getRefDescription(elgCargo.getLevelOfCareCd(), "CCLEVELOFCARE", "DESCRIPTION");
			} catch (NoDataFoundException e) {
				
				CoDebugger.debugException(e.getMessage(), e);
			}
			if(childListForLOCChange.indexOf("LOC>") != -1){
				if(null!= incChildrenLoc && incChildrenLoc.contains(elgCargo.getIndvId())){
					childListForLOCChange.append("Your Level of Care for "+ name + " has increased to "+ levelOfCare + ".\n");
					}
				else{
					childListForLOCSame.append("For "+ name + ", the Level of Care is " + levelOfCare +".\n");
					}
				}
			else if(childListForLOCChange.indexOf("LOC<") != -1){
				if(null!= decChildrenLoc && decChildrenLoc.contains(elgCargo.getIndvId())){
					childListForLOCChange.append("Your Level of Care for "+ name + " has decreased to "+ levelOfCare + ".\n");
					}
				else{
					childListForLOCSame.append("For "+ name + ", the Level of Care is " + levelOfCare +".\n");
					}
				}
			else{
			 	childList.append("For "+ name + ", the Level of Care is " + levelOfCare +".");
			 	childList.append("\n");
					}
			}
		 }
		}

			// Example: with "LOC>", child 7 increased and child 8 unchanged, $W becomes the
			// marker, 7's increase line, then 8's current-level line.
			if(childListForLOCChange.indexOf("LOC>") == -1 && childListForLOCChange.indexOf("LOC<") == -1){
				childValue = value.replace("$W", "\n\t\n"+ childList.toString() );	
				}
			else{
				childValue = value.replace("$W", "\n\t\n"+ childListForLOCChange.toString()+ childListForLOCSame.toString() );	
				}
		return childValue;
		
	}

	/**
	 * Returns the full month name of the given date, or an empty string.
	 */
	public String getBeniftMonthDate(Timestamp date){
		// Five M letters give the full month name in the default locale.
		SimpleDateFormat dateFormat = new SimpleDateFormat("MMMMM");
		String stringDate="";
		if(date!=null){
		 try{
			 stringDate  = dateFormat.format(date);	
		 }catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);	
		 }
		}
	  return stringDate;	
	}

	
	/**
	 * Returns the full month name of the given date, or an empty string.
	 */
	public String getBeniftMonthFromDate(Date date){
		SimpleDateFormat dateFormat = new SimpleDateFormat("MMMMM");
		String stringDate="";
		if(date!=null){
		 try{
			 stringDate  = dateFormat.format(date);	
		 }catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		 }
		}
	  return stringDate;	
	}

	/**
	 * Returns the date one month later as MM/dd/yyyy. Calendar clamps the day, so the 31st moves
	 * to the last day of a shorter next month.
	 */
	public String getRctNextMonth(Date rctDate){								   		
		
			Calendar calendar = getCalendar(rctDate);

			/* Move the calendar to the next month. */
			calendar.add(Calendar.MONTH, 1);

			/* Grab the new date */
			Date rctNextDate = calendar.getTime();
			
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
			String finalDate = sdf.format(rctNextDate);

			CoDebugger.debugInformation("CCAP recrt date next instance------" + finalDate);

			return finalDate;
	}

	
	/**
	 * Adds an approved CCAP row with its children and explanation text,
	 * depending on the activity type of the eligibility.
	 */
	private ArrayList<NoticeOfEligibilityCCAPTable>  ccapApproved(ArrayList<NoticeOfEligibilityCCAPTable> eligibilityCCAPTablesList,HashMap<String,ExplanationOfBenefits> infoMap,EdEligibilityCargo edEligibilityCargo,String benefitSpan,Long edgTraceId){
		int day=0;
		String approvedCount  = null;
		
		Date d = edEligibilityCargo.getApplicationDt();
		day = d.getDate();
		String periodStartDate =  getDateAsString(edEligibilityCargo.getPaymentBegDt());
		String periodEndDate =  getDateAsString(edEligibilityCargo.getBenefitEndDt());
		
	    // The span ends at the benefit end date, or reads "As of" plus the start date when there
	    // is none.
	    if(null!=periodEndDate && periodEndDate.length()>0) {
	    	benefitSpan = periodStartDate+" - "+periodEndDate;
	    }else {
	    	benefitSpan = "As of " +periodStartDate;
	    }
		
			// Activity RE gives a closed-in-error row with its income limit, IN an application
			// row, and IR or PR a review row; any other activity adds nothing. The RE branch keys
			// infoMap by the header text, the others by the value code.
			if(edEligibilityCargo.getActivityType().equalsIgnoreCase("RE")){
				CoDebugger.debugInformation("Assembler CCAP in Re");
				CoDebugger.debugInformation("Approved count CCAP in Re months Details-------"+approvedCount);
				String moreInfoCode = "R2CCAPAPCaseClosedinErrorValue";
				String headerCode = "R2CCAPAPCaseClosedinErrorHeader";
				NoticeOfEligibilityCCAPTable  eligibilityCCAPTable   = new NoticeOfEligibilityCCAPTable();
				ExplanationOfBenefits  explanationText  = new ExplanationOfBenefits();
				DcIndvCargo[] dcIndvCargo=null;
				List<HashMap<String,String>> childMap = new ArrayList<HashMap<String,String>>();

				String moreInfoValue = getTextValue(moreInfoCode, edEligibilityCargo);
				String headerValue = getTextValue(headerCode, edEligibilityCargo);
				eligibilityCCAPTable = geteligibilityCCAP(benefitSpan,"Approved",CONoticeUtility.getFormattedAmount(edEligibilityCargo.getCopayAmt()),approvedCount,moreInfoCode,edEligibilityCargo.getPaymentBegDt());	
				HashMap<String, RefTableData> ccapSMILimitsMap = new HashMap<String, RefTableData>();
				try{
				ccapSMILimitsMap = getCCAPLimitsCodeRefDataMap();
				RefTableData refData = ccapSMILimitsMap.get(String.valueOf(edEligibilityCargo.getEdgSize()));
				if(null != refData){
					eligibilityCCAPTable.setFPLAmount(Double.parseDouble((String) refData.getRefrTableAddiData().get("FPL85UL")));
				}
				}catch (Exception e1) {
					CoDebugger.debugException(e1.getMessage(),e1);
				}
				try{
					// Each child of the trace id becomes a one-entry map from formatted name to
					// level-of-care code, with one name query per child. If getChilName throws,
					// the remaining children are skipped and the row gets no child list.
					EdIndvEligibilityCargo[] cargo = coDaoServices.getchildIdNOE(edgTraceId,edEligibilityCargo.getCaseNum());
					
					if(null!=cargo){
						for(int i=0;i<cargo.length;i++){
						HashMap<String,String> hashChildMap = new HashMap<String,String>();
						long  childId = cargo[i].getIndvId();
						String  levelofCare = cargo[i].getLevelOfCareCd();
					    dcIndvCargo = coDaoServices.getChilName(childId);
						String childName = "";
						try {
							childName = CONoticeUtility.getFormattedName(dcIndvCargo[0].getFirstName(), dcIndvCargo[0].getMidName(),dcIndvCargo[0].getLastName()).toString();
						} catch (CoException e) {
							CoDebugger.debugException(" Exception in CONoticeUtility.getFormattedName", e);
						 }
						hashChildMap.put(childName, levelofCare);
						childMap.add(hashChildMap);
						}
						eligibilityCCAPTable.setChild(childMap);
						}
				}catch (CoException e) {
					CoDebugger.debugException(e.getMessage(), e);
				}
				eligibilityCCAPTable.setEdCode(headerValue);
				eligibilityCCAPTablesList.add(eligibilityCCAPTable);
				if(moreInfoValue.length()>0){
					
					explanationText.setExplanationValue(moreInfoValue);
				}
				if(headerValue.length() > 0){
					explanationText.setExplanationHeader(headerValue);
				}
				// The first explanation stored under a key is kept.
				if(!infoMap.containsKey(headerValue)){
					infoMap.put(headerValue,explanationText);
				}
				
			}else if(!edEligibilityCargo.getActivityType().equalsIgnoreCase("IR") && !edEligibilityCargo.getActivityType().equalsIgnoreCase("PR")){
				
				 if(edEligibilityCargo.getActivityType().equalsIgnoreCase("IN")){
					DcIndvCargo[] dcIndvCargo=null;
					List<HashMap<String,String>> childMap = new ArrayList<HashMap<String,String>>();
						String moreInfoCode = "R2CCAPAPApplicationApprovedValue";
						String headerCode = "R2CCAPAPApplicationApprovedHeader";
						CoDebugger.debugInformation("Assembler CCAP in IN");
						NoticeOfEligibilityCCAPTable  eligibilityCCAPTable   = new NoticeOfEligibilityCCAPTable();
						ExplanationOfBenefits  explanationText  = new ExplanationOfBenefits();
						String moreInfoValue = getTextValue(moreInfoCode, edEligibilityCargo);
						String headerValue = getTextValue(headerCode, edEligibilityCargo);
						eligibilityCCAPTable = geteligibilityCCAP(benefitSpan,"Approved",CONoticeUtility.getFormattedAmount(edEligibilityCargo.getCopayAmt()),approvedCount,moreInfoCode,edEligibilityCargo.getPaymentBegDt());	
						try{
							EdIndvEligibilityCargo[] cargo = coDaoServices.getchildIdNOE(edgTraceId,edEligibilityCargo.getCaseNum());
							
							if(null!=cargo){
								for(int i=0;i<cargo.length;i++){
								HashMap<String,String> hashChildMap = new HashMap<String,String>();
								long  childId = cargo[i].getIndvId();
								String  levelofCare = cargo[i].getLevelOfCareCd();
							    dcIndvCargo = coDaoServices.getChilName(childId);
								String childName = "";
								try {
									childName = CONoticeUtility.getFormattedName(dcIndvCargo[0].getFirstName(), dcIndvCargo[0].getMidName(),dcIndvCargo[0].getLastName()).toString();
								} catch (CoException e) {
									CoDebugger.debugException(" Exception in CONoticeUtility.getFormattedName", e);
								 }
								hashChildMap.put(childName, levelofCare);
								childMap.add(hashChildMap);
								}
								eligibilityCCAPTable.setChild(childMap);
								}
						}catch (CoException e) {
							CoDebugger.debugException(e.getMessage(), e);
						}
				        eligibilityCCAPTablesList.add(eligibilityCCAPTable);
						if(moreInfoValue.length()>0){
							
							explanationText.setExplanationValue(moreInfoValue);
						}
						if(headerValue.length() > 0){
							explanationText.setExplanationHeader(headerValue);
						}
						if(!infoMap.containsKey(moreInfoCode)){
							infoMap.put(moreInfoCode,explanationText);
						}
					 eligibilityCCAPTable = new NoticeOfEligibilityCCAPTable();
				}
			}else {
				DcIndvCargo[] dcIndvCargo=null;
				List<HashMap<String,String>> childMap = new ArrayList<HashMap<String,String>>();
				String moreInfoCode = "R2CCAPAPReviewApprovedValue";
				String headerCode = "R2CCAPAPReviewApprovedHeader";
				CoDebugger.debugInformation("Assembler CCAP in IR");
				NoticeOfEligibilityCCAPTable  eligibilityCCAPTable   = new NoticeOfEligibilityCCAPTable();
				ExplanationOfBenefits  explanationText  = new ExplanationOfBenefits();
				String moreInfoValue = getTextValue(moreInfoCode, edEligibilityCargo);
				String headerValue = getTextValue(headerCode, edEligibilityCargo);
				eligibilityCCAPTable = geteligibilityCCAP(benefitSpan,"Approved",CONoticeUtility.getFormattedAmount(edEligibilityCargo.getCopayAmt()),approvedCount,moreInfoCode,edEligibilityCargo.getPaymentBegDt());	
				try{
					EdIndvEligibilityCargo[] cargo = coDaoServices.getchildIdNOE(edgTraceId,edEligibilityCargo.getCaseNum());
					
					if(null!=cargo){
						for(int i=0;i<cargo.length;i++){
						HashMap<String,String> hashChildMap = new HashMap<String,String>();
						long  childId = cargo[i].getIndvId();
						String  levelofCare = cargo[i].getLevelOfCareCd();
					    dcIndvCargo = coDaoServices.getChilName(childId);
						String childName = "";
						try {
							childName = CONoticeUtility.getFormattedName(dcIndvCargo[0].getFirstName(), dcIndvCargo[0].getMidName(),dcIndvCargo[0].getLastName()).toString();
						} catch (CoException e) {
							CoDebugger.debugException(" Exception in CONoticeUtility.getFormattedName", e);
						 }
						hashChildMap.put(childName, levelofCare);
						childMap.add(hashChildMap);
						}
						eligibilityCCAPTable.setChild(childMap);
						}
				}catch (CoException e) {
					CoDebugger.debugException(e.getMessage(), e);
				}
			    eligibilityCCAPTablesList.add(eligibilityCCAPTable);
				if(moreInfoValue.length()>0){
					
					explanationText.setExplanationValue(moreInfoValue);
				}
				if(headerValue.length() > 0){
					explanationText.setExplanationHeader(headerValue);
				}
				if(!infoMap.containsKey(moreInfoCode)){
					infoMap.put(moreInfoCode,explanationText);
				}
				eligibilityCCAPTable = new NoticeOfEligibilityCCAPTable();
			 }
		return eligibilityCCAPTablesList;
		} 

	/**
	 * Builds one CCAP eligibility row from the given values.
	 */
	public NoticeOfEligibilityCCAPTable  geteligibilityCCAP(String benefitSpan,String Status,String BenefitAmt,String approvedCount,String code,Timestamp benefitStDt){
    	
    	// The code is stored as the row's ed code, which later keys infoMap; the explanation is
    	// left for sortCCAPEligibilty to set.
    	NoticeOfEligibilityCCAPTable eligibilitySCCAPTable   = new NoticeOfEligibilityCCAPTable();
    	eligibilitySCCAPTable.setBenefitAmount(BenefitAmt);
		eligibilitySCCAPTable.setBenefitSpan(benefitSpan);
    	eligibilitySCCAPTable.setEdCode(code);
    	eligibilitySCCAPTable.setStatus(Status);
    	eligibilitySCCAPTable.setHouseHoldSize(approvedCount);
    	eligibilitySCCAPTable.setStartDate(benefitStDt);
    	return eligibilitySCCAPTable;
    }

	/**
	 * Numbers the explanations of the eligibility rows and links each row to its point.
	 * @return map holding the eligibility rows and the numbered explanation list.
	 */
	public Map sortCCAPEligibilty(ArrayList<NoticeOfEligibilityCCAPTable>eligibilityCCAPTablesList,HashMap<String,ExplanationOfBenefits> infoMap){
		
		// Example: rows with codes A, B, A whose codes are in infoMap produce explanations "1. "
		// plus A's header and "2. " plus B's header, and the third row reads "See point 1 below".
		// Rows whose code has no infoMap entry get no explanation, empty codes are skipped, and a
		// null code throws. The same list object is returned under "eligibiltyCCAP".
		int pointCount = 1;
		Map hashMap = new HashMap();
		ArrayList<ExplanationOfBenefits> explanationList = new ArrayList<ExplanationOfBenefits>(); 
		String previousString = " ";
		HashMap<String,String> pointsMap = new HashMap<String,String>();
		String previousCode = " ";
		String previousSpan = " ";
		CoDebugger.debugMessage("ND-91505");
		for(NoticeOfEligibilityCCAPTable eligibilityCCAPTable : eligibilityCCAPTablesList) {
			CoDebugger.debugMessage("ND-91505 getExplanation"+eligibilityCCAPTable.getExplanation()+" getStartDate "+ eligibilityCCAPTable.getStartDate() + " getEdCode " + eligibilityCCAPTable.getEdCode());
			String edCode = eligibilityCCAPTable.getEdCode();
			
			if(!edCode.isEmpty()){
			if(infoMap.containsKey(edCode)){
				if(!pointsMap.containsKey(edCode)){
					CoDebugger.debugMessage("ND-91505 pointCount infoMap.get(edCode).getExplanationHeader() " + pointCount+". "+infoMap.get(edCode).getExplanationHeader());
					ExplanationOfBenefits exOfBenefits = new ExplanationOfBenefits();
					exOfBenefits.setExplanationHeader(pointCount+". "+infoMap.get(edCode).getExplanationHeader());
					exOfBenefits.setExplanationValue(infoMap.get(edCode).getExplanationValue());
					explanationList.add(exOfBenefits);
					pointsMap.put(edCode,"See point "+pointCount+ " below");
					eligibilityCCAPTable.setExplanation("See point "+pointCount+ " below");
					pointCount++;
					previousString = infoMap.get(edCode).getExplanationValue();
				}else{
					
					eligibilityCCAPTable.setExplanation(pointsMap.get(edCode));
				    previousString = infoMap.get(edCode).getExplanationValue();
				}
				
			}
				previousCode = edCode;
				previousSpan = eligibilityCCAPTable.getBenefitSpan();
			}
		}
		hashMap.put("eligibiltyCCAP", eligibilityCCAPTablesList);
		hashMap.put("explanationList", explanationList);
		return hashMap;
	}

    /**
     * Decides whether the current row (eligibilityCCAPTable) widens an earlier row or is appended
     * under some code. A candidate matches when its code contains the given code, its amount
     * equals the current amount, and its stored text equals mockupVerbiage. If the current
     * two-part span starts one month after the candidate's end (per noeUtility.monthsBetween), the
     * candidate is widened to run from its own start to the current end, and no row is added.
     * Otherwise addEligibityCargo appends the row under the last matched code or, when the code
     * already holds a different text, under the code with codecount appended.
     */
    private void mergeDates(String denialReasonText,
			String mockupVerbiage, String code,
			EdEligibilityCargo edEligibilityCargo) {
		boolean bnfMerge=false;
		boolean sameFragmentVerbiage = false;
		StringBuilder denialCode = new StringBuilder();
		String holdEdCode = "";
		denialCode = denialCode.append(code);
		
					if(null != eligibilityCCAPTablesList && !eligibilityCCAPTablesList.isEmpty())
					 {
			for(NoticeOfEligibilityCCAPTable ccapTable : eligibilityCCAPTablesList)
			{
			CoDebugger.debugMessage("ND-91505 ccapTable getBenefitAmount "+ ccapTable.getBenefitAmount()+" getExplanation "+ccapTable.getExplanation()+ "  getEdCode"+ccapTable.getEdCode()+"infomap value-->"+infoMap.get(ccapTable.getEdCode()).getExplanationValue()+"-->moreInfoText-->"+mockupVerbiage);
			CoDebugger.debugInformation("eligibilityCCAPTable.getBenefitAmount() is   "+eligibilityCCAPTable.getBenefitAmount()+"-->and eligibilityCCAPTable.getBenefitSpan() is-->"+eligibilityCCAPTable.getBenefitSpan());
			// contains, not equals, so a numbered key such as "Denied0" still matches the base
			// code "Denied".
			if(ccapTable.getEdCode().contains(code) && null != infoMap && !infoMap.isEmpty()
					&& eligibilityCCAPTable.getBenefitAmount().equalsIgnoreCase(ccapTable.getBenefitAmount())
						&& mockupVerbiage.equalsIgnoreCase(infoMap.get(ccapTable.getEdCode()).getExplanationValue()))
			{
				sameFragmentVerbiage = true;
				CoDebugger.debugInformation("Inside for loop in merge dates");
				holdEdCode = ccapTable.getEdCode();
				String bfnSPan = eligibilityCCAPTable.getBenefitSpan();
				String prvSpan = ccapTable.getBenefitSpan();
				CoDebugger.debugMessage("ND-91505 bfnSPan"+bfnSPan);
				CoDebugger.debugMessage("ND-91505 prvSpan"+prvSpan);
				if((null != bfnSPan) && null != prvSpan)
				{
					String[] bnfDates = bfnSPan.split(" - ");
					String[] prvDates = prvSpan.split(" - ");
					// An open-ended current span has no end part. Its start is taken from the
					// payment begin date, and a one-month gap makes the row take over that
					// candidate's code and text instead of widening it.
					if(bnfDates.length <=1 && prvDates.length>1) {
						String date = getDateAsString(edEligibilityCargo.getPaymentBegDt());
						bnfDates[0] = date;
						Date d1 = noeUtility.parseStringDate(prvDates[1]);
						Date d2 = noeUtility.parseStringDate(bnfDates[0]);
						CoDebugger.debugMessage("ND-91505 d1 "+d1+" d2 "+d2);
						int months = noeUtility.monthsBetween(d1, d2);
						CoDebugger.debugMessage("ND-91505 months"+months);
					 if(months == 1)
					{
						code = ccapTable.getEdCode();
						denialCode = denialCode.delete(0, denialCode.length());
						denialCode = denialCode.append(code);
						 mockupVerbiage=infoMap.get(code).getExplanationValue();
						break;
					} 
					CoDebugger.debugMessage("ND-91505 moreInfoText"+mockupVerbiage);
					}
					
						if(bnfDates.length>1 && prvDates.length>1)
						{
						Date d1 = noeUtility.parseStringDate(prvDates[1]);
						Date d2 = noeUtility.parseStringDate(bnfDates[0]);
						int months = noeUtility.monthsBetween(d1, d2);
						if(months == 1)
						{
							CoDebugger.debugMessage("ND-91505 line 1753");
				            CoDebugger.debugInformation("Same indv with same edcode Merging dates****" + code);
							ccapTable.setBenefitSpan(prvDates[0]+" - "+bnfDates[1]);
							bnfMerge = true;
							break;
						}
						}
					
					}
				}
			 
			}
		}
		CoDebugger.debugMessage("ND-91505 bnfMerge "+bnfMerge);
		// Example: code "Denied" already in infoMap with a different text and codecount 0 gives
		// "Denied0" and codecount 1, and the next distinct denial text gets "Denied1". codecount
		// is only ever incremented, so numbering continues across calls on one instance.
		if(!bnfMerge) {
			if (sameFragmentVerbiage) {
				denialCode = denialCode.delete(0, denialCode.length());
				denialCode = denialCode.append(holdEdCode);
			} else if ((null != infoMap) && infoMap.containsKey(code) && !mockupVerbiage.equalsIgnoreCase(infoMap.get(code).getExplanationValue())) {
				CoDebugger.debugMessage("ND-91505 denialCode "+denialCode);
				denialCode = denialCode.append(codecount);
				codecount++;
				
			}

			eligibilityCCAPTable.setEdCode(denialCode.toString());
			addEligibityCargo(eligibilityCCAPTable, infoMap, denialCode.toString(), mockupVerbiage, denialReasonText);
		}
	}

	
	/**
	 * Stores a fresh explanation under moreInfoCode only if the key is new, so the first text for
	 * a key wins, and always appends the row to the instance list. An empty header leaves the
	 * explanation header unset.
	 */
	private void addEligibityCargo(
			NoticeOfEligibilityCCAPTable eligibilityCCAPTable,
			Map<String, ExplanationOfBenefits> infoMap, String moreInfoCode,
			String moreInfoValue, String headerValue) {
		explanationText = new ExplanationOfBenefits();
		explanationText.setExplanationValue(moreInfoValue);
		CoDebugger.debugMessage("ND-91505 moreInfoValue "+moreInfoValue);
		if(headerValue.length()>0){
			CoDebugger.debugMessage("ND-91505 headerValue "+headerValue);
			explanationText.setExplanationHeader(headerValue);

		}
		if(!infoMap.containsKey(moreInfoCode))
					{
						CoDebugger.debugMessage("ND-91505 line1790");
			infoMap.put(moreInfoCode,explanationText);
		}
		this.eligibilityCCAPTablesList.add(eligibilityCCAPTable);
		
	}

	

	/**
	 * Every call in getCcapNotice passes null for prvBenefitAmt, so only the last step runs there:
	 * a row with non-empty text goes through mergeDates, and a row with empty text is not added at
	 * all. With a previous amount set, a differing copay or a differing stored text appends a
	 * counter to the code, and empty text reuses previousCode and removes the last row.
	 */
	private void ccapEligibilityCheck(
			String prvBenefitAmt, String previousSpan, String previousCode,
            String benefitSpan, int codeCount, EdEligibilityCargo edEligibilityCargo,
            String moreInfoValue, String headerValue, String moreInfoCode) {
		if(null != prvBenefitAmt && prvBenefitAmt.length()>0 )
		{
			if(!prvBenefitAmt.equalsIgnoreCase(String.valueOf(edEligibilityCargo.getCopayAmt())))
			{
				codeCount++;
				moreInfoCode = moreInfoCode + codeCount;
			}
			else if(moreInfoValue.length()>0)
			{
				// infoMap must already hold moreInfoCode when this branch runs.
				if(!(infoMap.get(moreInfoCode).getExplanationValue()
						.equalsIgnoreCase(moreInfoValue)))
				{
					codeCount++;
					moreInfoCode = moreInfoCode + codeCount;
				}
			}else {
			
				moreInfoCode = previousCode;
				String[] bnfDates = benefitSpan.split(" - ");
				String[] prvDates = previousSpan.split(" - ");
				benefitSpan = prvDates[0]+" - "+bnfDates[1];
				int size = this.eligibilityCCAPTablesList.size();
				this.eligibilityCCAPTablesList.remove(size-1);
			}
		}
		if(moreInfoValue.length()>0){
		mergeDates(headerValue, moreInfoValue, moreInfoCode, edEligibilityCargo);
		}
		
	}

	/**
	 * Builds the row for a denied or closed record: amount $0.00, the given status, and cg size as
	 * household size. The explanation opens with the denial or closure fragment, adds one fragment
	 * per notice reason code (or the override reasons when the switch is 'Y'), and ends with the
	 * reapply sentence. The status is passed to mergeDates as the code, so denials share key
	 * "Denied" and closures "Closed", with numbered keys for differing texts. getCcapNotice always
	 * passes false for isOngoingDenied.
	 */
	private NoticeOfEligibilityCCAPTable ccapDeniedClosed(String edgTraceId, HashMap<String, ArrayList<String>> noticeReasonCodeMap,
            EdEligibilityCargo dCargo, String split, String status, boolean isOngoingDenied) {

		ArrayList<String> noticeReasonCodesForEdgTraceId = noticeReasonCodeMap.get(edgTraceId);
		// The reason reference map is loaded on first use and kept for the instance.
		if(noticeReasonCodeRefDataMap == null) {
			noticeReasonCodeRefDataMap = getNoticeReasonCodeRefDataMap(noticeReasonCodeMap);
		}

		this.eligibilityCCAPTable = new NoticeOfEligibilityCCAPTable();

		explanationText = new ExplanationOfBenefits();
		String denialReasonText = " ";
		String moreInfoText = " ";
		String headerValue = " ";
		String deniedCount = null;
		String code = null;
		String benefitSpan = null;
		String noticeHeader = "";
		StringBuilder fragmentText = new StringBuilder();
		
		if(null != status && status.length()>0 && status.equalsIgnoreCase("Denied"))
		{
			noticeHeader = "CCAP Denied:";
			fragmentText.append(getTextValue("R2CCAPGFDenialStartingFragmentValue", dCargo));
		}
		else if(null != status && status.length()>0 && status.equalsIgnoreCase("Closed"))
		{
			noticeHeader = "CCAP Closing:";
			fragmentText.append(getTextValue("R2CCAPGFClosureStartingFragmentValue", dCargo));	
		}
		fragmentText.append("\n\t\n");
		// benefitSpan is always null here. An open-ended record gets its start date followed by "
		// -  ".
		if (benefitSpan == null) {
			String periodStartDate = getDateAsString(dCargo.getPaymentBegDt());
			String periodEndDate = getDateAsString(dCargo.getPaymentEndDt());

			if (null != periodEndDate && periodEndDate.length() > 0) {
				benefitSpan = periodStartDate + " - " + periodEndDate;
			} else {
				benefitSpan = periodStartDate+" - "+" ";
			}
		}
		if(isOngoingDenied)
		{
			benefitSpan = getDateAsString(dCargo.getPaymentBegDt())+" - ";
		}
		this.eligibilityCCAPTable.setBenefitSpan(benefitSpan);
		this.eligibilityCCAPTable.setStatus(status);
		this.eligibilityCCAPTable.setBenefitAmount("$0.00");
		this.eligibilityCCAPTable.setStartDate(dCargo.getPaymentBegDt());
		this.eligibilityCCAPTable.setHouseHoldSize(dCargo.getCgSize()+"");
		
		if('Y' == dCargo.getEdgOverrideSw())
		{
		CoDebugger.debugMessage("NOECCAP-->getCCAPNotice-->EdgOverrideSw='Y'");
		code = "R2CCAPTNOtherreasons";
		CoDebugger.debugInformation("NOE CCAP denied/closed override***"+code);
	    String moreInfoCode = code+"Value";
		moreInfoText = getTextValue(moreInfoCode, dCargo);
		CoDebugger.debugInformation("NOE CCAP--->getCCAPNotice--->moreinforvalue for R2CCAPTNOtherreasons"+moreInfoText);
		CoDebugger.debugInformation("NOE CCAP--->getCCAPNotice--->fragmentText before R2CCAPTNOtherreasons"+fragmentText);
		if (null != moreInfoText && moreInfoText.length() > 0) {
			fragmentText.append(moreInfoText);
			fragmentText.append("\n\t\n");
		}
		CoDebugger.debugInformation("NOE CCAP--->getCCAPNotice--->fragmentText after R2CCAPTNOtherreasons"+fragmentText);
	    
		}
		else {
		if(noticeReasonCodesForEdgTraceId != null && noticeReasonCodesForEdgTraceId.size()>0)
		{
				for (String noticeReasonCode : noticeReasonCodesForEdgTraceId) {
					moreInfoText = getFragmentText(dCargo, split, code, noticeReasonCode);
					// A fragment already in the text is not added again, and an empty fragment
					// always counts as present, so reason codes without displayable text add
					// nothing.
					if(!fragmentText.toString().contains(moreInfoText))
					{
						fragmentText.append(moreInfoText);
						fragmentText.append("\n\t\n");
						}
				}
		}
		}
		if(status.equalsIgnoreCase("Denied")){
			fragmentText.append("You may reapply if your circumstances change.");
		}
		else if(status.equalsIgnoreCase("Closed")){
			fragmentText.append("You may reapply if your circumstances change.");
		}
		// fragmentText always holds at least the blank-line separator, so mergeDates always runs.
		if(fragmentText.length()>0){
			 mergeDates(noticeHeader, fragmentText.toString(), status, dCargo);
		
		}
		return this.eligibilityCCAPTable;
	}

	/**
	 * Looks up the reference row for the reason code; only rows whose DISPLAYFILTER is "Y" yield
	 * text. Their REGIONNAME column holds comma-separated identifiers, and the first whose
	 * alphanumeric form contains split (e.g. "CCAPTN") becomes the code; its Value text is
	 * returned and its code set on the row. With no match, code keeps the caller's value, null
	 * from ccapDeniedClosed, so the identifier becomes "nullValue" and the text is empty. Unknown
	 * reason codes give "".
	 */
	private String getFragmentText(EdEligibilityCargo dCargo, String split, String code,
	               String noticeReasonCode) {
				String moreInfoText = "";
				CoDebugger.debugInformation("NOE CCAP inside getFragmentText ------------>");
				explanationText = new ExplanationOfBenefits();
				RefTableData refData = noticeReasonCodeRefDataMap.get(noticeReasonCode);
				CoDebugger.debugInformation("NOE CCAP indv refData ***"+refData);
				String displayFilter = "";
				if (refData!=null) {
				CoDebugger.debugInformation(" indv refData is not null ****"+refData);
				List<String> ccapClosedAddress = new ArrayList<String>();
				displayFilter = (String) refData.getRefrTableAddiData().get("DISPLAYFILTER");
				CoDebugger.debugInformation("NOE DISPLAYFILTER ****"+displayFilter);
				if(displayFilter != null && displayFilter.equalsIgnoreCase("Y")){
				String reasonCode = (String) refData.getRefrTableAddiData().get("REGIONNAME");
	            if(null != reasonCode && reasonCode.length()>0)
	            {
	            	String[] codesList = reasonCode.split(",");
	            	if(codesList.length>0)
	            	{
	            		for(String s : codesList)
		            	{
	            		String ccapClosed = s.replaceAll("[^a-zA-Z0-9]+","");
	            			if(ccapClosed.contains(split))
	            			{
	            				code = ccapClosed;
	            				break;
	            			}
		            	}
	            	}
	            }
				String moreInfoCode = code+"Value";
				CoDebugger.debugInformation("NOE CCAPP moreInfoCode ***"+moreInfoCode);
				moreInfoText = getTextValue(moreInfoCode, dCargo);
				this.eligibilityCCAPTable.setEdCode(code);
			   }
			}
				return moreInfoText;
				
	}

	
	/**
	 * Retrieve the Name corresponding to the provided list of IndvIds.
	 */
	private HashMap<String, String> getIndvIdNameMap(CoDAOServices coDaoServices,
            ArrayList<Long> indvIds) {
        HashMap<String, String> indvIdNameMap = new HashMap<>();
        long[] indvIdArray = null;

        // Fetched rows are kept in the dcIndvCargos field. If the fetch throws, rows from an
        // earlier call on this instance, if any, are used instead.
        if(indvIds!=null && indvIds.size()>0){
            indvIdArray = new long[indvIds.size()];
            for(int i = 0; i<indvIds.size(); i++){
                indvIdArray[i] = indvIds.get(i);
            }
            try{
                dcIndvCargos = coDaoServices.getIndividualDetails(indvIdArray);
            }catch(Exception ex){
                CoDebugger.debugException("Error in fetching data from DC_INDV table for findByIndvIds method. indvId List = "+indvIds +"  " +","+ ex.getMessage(), ex);
            }
        }
        /*
        *   For each Individual, create a map of IndvId to IndvName.
        *   Append the First Name, Mid Name, Last Name and suffix of the Individual.
        *   If any of the First or Mid or Last Name is null, show it as blank.
        *   If all First, Mid and Last Names are null, then put it as "Unknown"
        */
        if (dcIndvCargos != null) {
            for (DcIndvCargo dcIndvCargo : dcIndvCargos) {
                String name;
                String indvId = String.valueOf(dcIndvCargo.getIndvId());
                String firstName = dcIndvCargo.getFirstName();
                String middleName = dcIndvCargo.getMidName();
                String lastName = dcIndvCargo.getLastName();
                String suffix = dcIndvCargo.getSufxName();
                String suffixDesc = "";
                name = "";
                if (firstName != null && firstName.length() > 0) {
                    name = name + firstName;
                }
                if (middleName != null && middleName.length() > 0) {
                    name = name + " " + middleName;
                }
                if (lastName != null && lastName.length() > 0) {
                    name = name + " " + lastName;
                }
                // Parts are joined with single spaces and empty parts skipped, so first and last
                // name alone give "First Last". A failed suffix lookup leaves suffixDesc as "",
                // which still adds a trailing space.
                if (suffix != null && suffix.length() > 0) {
                    try {
                        suffixDesc = ReferenceTableAccess.getRefDescription(suffix,
                            "NAMESUFFIX");
                    } catch (Exception e) {
                        CoDebugger.debugException(e.getMessage(), e);
                    }

                    if (suffixDesc != null) {
                        name = name + " " + suffixDesc;
                    }
                }
                if (name.length() == 0) {
                    name = "Unknown";
                }
                indvIdNameMap.put(indvId, name);
            }
        }
        return indvIdNameMap;
    }

	
	/**
	 * For a PR record, $X becomes "Review" and $Y the first review packet date recorded for the
	 * record's edg number; $Y is left in place when none is found. Packet dates are fetched once
	 * and cached in rvPktRcvDatesCargo. Any other activity gets "Application" and the application
	 * date, or "" when that date is null.
	 */
	private String setAppReviewInfo(String value, EdEligibilityCargo edEligibilityCargo)
	{
		Timestamp date = null;
		String value1 = value;
		if("PR".equalsIgnoreCase(edEligibilityCargo.getActivityType()))
		{
			value1 = value1.replace("$X", "Review");
			if(null == rvPktRcvDatesCargo)
			{
				try {
					rvPktRcvDatesCargo = coDaoServices.getReviewPktRcvDt(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgNum());
				} catch (CoException e) {
					CoDebugger.debugException(e.getMessage(), e);
				}
			}
			if(null != rvPktRcvDatesCargo)
			{
				for(EdCaseRecertDatesCargo cargo : rvPktRcvDatesCargo)
				{
					if((edEligibilityCargo.getEdgNum() == cargo.getEdgNum()) && (null != cargo.getReviewPacketReceivedDt()))
					{
						date = cargo.getReviewPacketReceivedDt();
						break;
					}
				}
			}
		
			 if(null != date)
	          {
				 String dt = getDateAsString(date); 
				 value1 = value1.replace("$Y", dt);
	          }
			return value1;
		}
		value1 = value1.replace("$X", "Application");
		date = edEligibilityCargo.getApplicationDt();
		String dt = getDateAsString(date);
		 value1 = value1.replace("$Y", dt);
		return value1;
		
	}

	private ArrayList<NoticeOfEligibilityCCAPTable> mergeExplanationForEqualCCAPTable(ArrayList<NoticeOfEligibilityCCAPTable> unMergedCCAPRows) {

		// Folds rows that differ only in ed code. Each row is keyed by ed code plus span, and rows
		// sharing a key collapse to the last such row at the first one's position. For each key,
		// every other row with equal span, amount, status and FPL amount, and whose key has not
		// merged rows itself, is marked as a duplicate and its explanation joined in; marked rows
		// are dropped. Example: K1 "See point 1 below" and K2 "See point 2 below" with equal
		// values leave K1 reading "See point 1,2 below". With no duplicates, or after an
		// exception, the input list or its copy is returned.
		ArrayList<NoticeOfEligibilityCCAPTable> response = (ArrayList<NoticeOfEligibilityCCAPTable>) unMergedCCAPRows.clone();
		try {
			LinkedHashMap<String,NoticeOfEligibilityCCAPTable> edCodeCCAPRowMap = new LinkedHashMap<String,NoticeOfEligibilityCCAPTable>();
			Map<String,List<String>> duplicateMergableEdcodes = new HashMap<String,List<String>>();
			for(NoticeOfEligibilityCCAPTable eachCCAPRow : unMergedCCAPRows) {
					edCodeCCAPRowMap.put(getEdCodeSpanMergedKey(eachCCAPRow),eachCCAPRow);
			}
			for(String edCodeSpan : edCodeCCAPRowMap.keySet()) {
				NoticeOfEligibilityCCAPTable currentRow = edCodeCCAPRowMap.get(edCodeSpan);
				for(NoticeOfEligibilityCCAPTable iteraingRow : unMergedCCAPRows) {
					if(!edCodeSpan.equalsIgnoreCase(getEdCodeSpanMergedKey(iteraingRow)) 
						&& !(duplicateMergableEdcodes.containsKey(getEdCodeSpanMergedKey(iteraingRow)))
						&& (currentRow.getBenefitSpan().equalsIgnoreCase(iteraingRow.getBenefitSpan())
						&&
						currentRow.getBenefitAmount().equalsIgnoreCase(iteraingRow.getBenefitAmount())
						&&
						currentRow.getStatus().equalsIgnoreCase(iteraingRow.getStatus())
						&&
						currentRow.getFPLAmount() == (iteraingRow.getFPLAmount())
					)
					)
					{
						if(!duplicateMergableEdcodes.containsKey(getEdCodeSpanMergedKey(currentRow))) {
							List<String> duplicateRowList = new ArrayList<String>();
							duplicateRowList.add(getEdCodeSpanMergedKey(iteraingRow));
							duplicateMergableEdcodes.put(getEdCodeSpanMergedKey(currentRow), duplicateRowList);
						} else {
							List<String> duplicateRowList = duplicateMergableEdcodes.get(getEdCodeSpanMergedKey(currentRow));
							duplicateRowList.add(getEdCodeSpanMergedKey(iteraingRow));
							duplicateMergableEdcodes.put(getEdCodeSpanMergedKey(currentRow),duplicateRowList);

						}
						String mergedExplanation = mergeExplanationTexts(edCodeCCAPRowMap.get(edCodeSpan).getExplanation(),iteraingRow.getExplanation());
						edCodeCCAPRowMap.get(edCodeSpan).setExplanation(mergedExplanation);
					}
				}
				
			}
			List<String> duplicaterows = new ArrayList<String>();
			for(String key : duplicateMergableEdcodes.keySet()) {
				CoDebugger.debugMessage("ND-91505 duplicate mapping :"+ duplicateMergableEdcodes.get(key));
				duplicaterows.addAll(duplicateMergableEdcodes.get(key));
				
			}
			for(String keyToDelete : duplicaterows) {
				CoDebugger.debugMessage("ND-91505 edcode removed :"+ keyToDelete );
				edCodeCCAPRowMap.remove(keyToDelete);
			}
			response = new ArrayList<NoticeOfEligibilityCCAPTable>();
			for(String keyFinal : edCodeCCAPRowMap.keySet()) {
				response.add(edCodeCCAPRowMap.get(keyFinal));
			}
			CoDebugger.debugMessage("ND-92719 size of duplicaterows" +duplicaterows);
            if (duplicaterows == null || duplicaterows.size() == 0) {
				response = unMergedCCAPRows;
            }
			CoDebugger.debugMessage("ND-92719 size of response" +response);
		} catch (Exception e) {
			CoDebugger.debugException("ND-91505 Exception in mergeExplanationForEqualCCAPTable:", e);
		}
		return response;
	}

	
	/**
	 * When both texts read "See point N below", the numbers are joined with a comma: "See point 1
	 * below" and "See point 3 below" give "See point 1,3 below", and a further "See point 4 below"
	 * gives "See point 1,3,4 below". "Same as above" on either side gives "Same as Above";
	 * anything else gives an empty string.
	 */
	private String mergeExplanationTexts(String explanation1, String explanation2){
		StringBuilder mergedExplanation = new StringBuilder();
		StringBuilder pointNumber = new StringBuilder();
		if(explanation1.contains("See point ") && explanation2.contains("See point ")){
			pointNumber.append(explanation1.substring("See point ".length(), explanation1.indexOf(" below")));
			pointNumber.append(",");
			pointNumber.append(explanation2.substring("See point ".length(), explanation2.indexOf(" below")));
			mergedExplanation.append("See point ").append(pointNumber.toString()).append(" below");
		}else if(explanation1.contains("Same as above") || explanation2.contains("Same as above")){
			mergedExplanation = new StringBuilder("Same as Above");
		}
		CoDebugger.debugMessage("ND-91505 mergedExplanation" + mergedExplanation);
		return mergedExplanation.toString();
	}

	private String getEdCodeSpanMergedKey(NoticeOfEligibilityCCAPTable eachCCAPRow) {
		// Code and span are concatenated with no separator.
		return eachCCAPRow.getEdCode() + eachCCAPRow.getBenefitSpan();
	}

	/**
	 * Get the refTableData for the CCAP limit codes, keyed by code
	 * 
	 * @return Map
	 */
	private HashMap<String, RefTableData> getCCAPLimitsCodeRefDataMap() {

		RefTableData[] refTable = new RefTableData[20];
		RefTableData refData = new RefTableData();

		HashMap<String, RefTableData> noticeReasonCodeRefDataMap = new HashMap<String, RefTableData>();
		// Read again on every call. A failure gives an empty map, which the callers treat as no
		// limit row.
		try {
			refTable = ReferenceTableAccess.getRefTableData("CCAPSMILIMITS");
			if (refTable != null && refTable.length > 0) {
				for (int index = 0; index < refTable.length; index++) {
					refData = refTable[index];
					String code = refData.getRefrTableCode();
					noticeReasonCodeRefDataMap.put(code, refData);
				}
			}

		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}

		return noticeReasonCodeRefDataMap;

	}

	/**
	 * Sort the notice explanation table notices based on 'benefit start date'
	 *
	 * @param objArr
	 * @return ArrayList
	 *
	 */
	protected ArrayList<NoticeOfEligibilityCCAPTable> sortByBenefitStartDate(List<NoticeOfEligibilityCCAPTable> objArr) {
		if (objArr == null || objArr.size() <= 0) {
			return null;
		} else {
			LinkedHashMap<NoticeOfEligibilityCCAPTable, Timestamp> passedMap = new LinkedHashMap<NoticeOfEligibilityCCAPTable, Timestamp>();
			ArrayList<NoticeOfEligibilityCCAPTable> sortedEdEligibilityCargos = new ArrayList<NoticeOfEligibilityCCAPTable>();

			for (NoticeOfEligibilityCCAPTable eligibilityCargo : objArr) {
				passedMap.put(eligibilityCargo, eligibilityCargo.getStartDate());
			}

			List<NoticeOfEligibilityCCAPTable> mapKeys = new ArrayList<NoticeOfEligibilityCCAPTable>(
					passedMap.keySet());
			List<Timestamp> mapValues = new ArrayList<Timestamp>(passedMap.values());

			// For each start date in ascending order, the first remaining row with that date in
			// input order is taken, so rows with equal dates keep their order. Example: starts B,
			// A, B give A, then the first B row, then the second. A null start date makes the sort
			// throw.
			Collections.sort(mapValues);

			Iterator<Timestamp> valueIt = mapValues.iterator();
			while (valueIt.hasNext()) {
				Object val = valueIt.next();
				Iterator<NoticeOfEligibilityCCAPTable> keyIt = mapKeys.iterator();

				while (keyIt.hasNext()) {
					Object key = keyIt.next();
					Timestamp comp1 = passedMap.get(key);
					Timestamp comp2 = (Timestamp) val;

					if (comp1.equals(comp2)) {
						passedMap.remove(key);
						mapKeys.remove(key);
						sortedEdEligibilityCargos.add((NoticeOfEligibilityCCAPTable) key);
						break;
					}
				}
			}
			passedMap = null;
			return sortedEdEligibilityCargos;
		}
	}

	/**
	 * Finds the status of the case based on audit history
	 * 
	 * @param caseNumber
	 * @return String
	 * 
	 */
	private String findCaseStatus(long caseNumber) {

		DcCaseProgramCargo[] dcCaseProgramCargos = null;

		try {

			// Status of the first row from the latest-status query for "CD"; null when there are
			// no rows or the query fails.
			dcCaseProgramCargos = coDaoServices
					.getLatestCaseNumProgramStatus(caseNumber, "CD");
			if (null != dcCaseProgramCargos && dcCaseProgramCargos.length > 0) {
				return dcCaseProgramCargos[0].getProgStatusCd();

			}

		} catch (Exception e) {

			CoDebugger.debugInformation("Exception: Notice of Eligibility Determination  -->  CaseNumber: " + caseNumber
					+ " --> while fetching from audit");
			CoDebugger.debugException(e.getMessage(), e);

		}
		return null;
	}

	/**
	 * Builds comma seperated string of edgNumbers for case where there are more than 1
	 * eligibility record
	 * 
	 * @param edgNums,edgNumList,edgNumsCommaSeperated
	 *            
	 * @return edgnums as comma seperated
	 */
	private String buildCommaSeperatedEdgNums(StringBuilder edgNums, List<String> edgNumList,
			StringBuilder edgNumsCommaSeperated) {

		// Same joining as getCommaSeperatedValue: a plain comma list and a "','"-joined list
		// without outer quotes, where the separator test reads edgNums.
		for (String edgNum : edgNumList) {
			if (edgNums.length() > 0) {
				edgNums.append(",");
				edgNumsCommaSeperated.append("'");
				edgNumsCommaSeperated.append(",");
				edgNumsCommaSeperated.append("'");
			}
			edgNums.append(edgNum);
			edgNumsCommaSeperated.append(edgNum);
		}
		return edgNumsCommaSeperated.toString();
	}

	/**
	 * "CCAP $BS" becomes "CCAP No Change:" for title SU and "CCAP Changed:" for any other title.
	 */
	private String getChangeHeader(EdEligibilityCargo edEligibilityCargo, String header) {

		if ("SU".equalsIgnoreCase(edEligibilityCargo.getTitleCode())) {
			header = header.replace("$BS", "No Change:");
		} else {
			header = header.replace("$BS", "Changed:");
		}
		return header;
	}

	/**
	 * $BS is filled only for action "11"; other action codes leave $BS in the text.
	 * noeUtility.getOtherReasons then fills the override reasons from the override map.
	 */
	private String getChangeOverrideFragment(EdEligibilityCargo edEligibilityCargo, String fragment) {

		if ("11".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {

			if ("SU".equalsIgnoreCase(edEligibilityCargo.getTitleCode())) {
				fragment = fragment.replace("$BS", "not changing");
			} else {
				fragment = fragment.replace("$BS", "changing");
			}
		}

		fragment = noeUtility.getOtherReasons(edEligibilityCargo, edgTraceIdOverrideReasonCodeMap, fragment);
		return fragment;
	}

	/**
	 * If there is no retroactive months this method will return application receive date.
	 * Else it returns the earliest payment begin date
	 *
	 * @param approvedCargosCCAP
	 * @return
	 *
	 */
	private java.sql.Timestamp getAppRecDate(List<EdEligibilityCargo> approvedCargosCCAP) {
		TreeSet<java.sql.Timestamp> edEligibilityCargosSet = new TreeSet<java.sql.Timestamp>();
		java.sql.Timestamp appDate = null;
		java.sql.Timestamp minPaymentBeginDate = null;

		// The application date comes from the first approved record.
		if (approvedCargosCCAP.size() > 0) {
			appDate = approvedCargosCCAP.get(0).getApplicationDt();
		}

		for (EdEligibilityCargo cargo : approvedCargosCCAP) {

			// Avoid adding payment begin Date when cargo has Prior medical as P1
			if (("P1").equalsIgnoreCase(cargo.getPriorMedicalCd())) {
				continue;
			}
			if (null != cargo.getPaymentBegDt()) {
				edEligibilityCargosSet.add(cargo.getPaymentBegDt());
			}
		}
		// When the earliest non-P1 payment begin date falls in the application month
		// (monthsBetween gives 0), the application date is returned; otherwise the earliest begin
		// date is. With only P1 records, no begin dates, or an empty list, the result is null.
		if (edEligibilityCargosSet.size() > 0) {
			minPaymentBeginDate = edEligibilityCargosSet.first();
			int monthsBtwAppDateAndEDM = noeUtility.monthsBetween(new Date(minPaymentBeginDate.getTime()),
					new Date(appDate.getTime()));
			if (monthsBtwAppDateAndEDM == 0) {
				return appDate;
			}
		}
		return minPaymentBeginDate;
	}

	
	/**
	 * Replaces $X with the date as MM/dd/yyyy, or with "" when the date is null.
	 */
	private String setAppReceivedDate(String value,  Timestamp date) {
		String stringDate = getDateAsString(date);
		value = value.replace("$X", stringDate);
		return value;
	}

	/**
	 * Reasons are listed only when the copay fell below the paired previous record's copay and
	 * both budgets exist. Higher total deductions give "increase in expense", a different edg size
	 * "change in household size", and a lower income standard-need amount "decrease in income",
	 * joined by commas. Example: deductions up and income down give "- Copay is decreasing due to
	 * increase in expense,decrease in income." When no reason applies, the generic decrease line
	 * is added; an equal or higher copay leaves only the opening line.
	 */
	private String changeReasonInfoText(EdEligibilityCargo chCargo) {

		StringBuilder value = new StringBuilder();
		value.append("Your CCAP eligibility is changing because:\n");

		EdEligCdcBudgetCargo currBudgetCargo = budgetCCapMap.get(String.valueOf(chCargo.getEdgTraceId()));
		EdEligibilityCargo prevCargo = null;
		EdEligCdcBudgetCargo prevBudgetCargo = null;

		long pevEdgTraceId = chCargo.getIspId();
		if (pevEdgTraceId != 0L) {
			prevCargo = edgtraceIdsPreviousMap.get(String.valueOf(chCargo.getEdgTraceId()));
			prevBudgetCargo = prevBudgetMap.get(String.valueOf(pevEdgTraceId));
		}

		boolean isExpenseIncreased = false;
		boolean isHHSizeChanged = false;
		boolean isIncomeDecreased = false;

		if (prevCargo != null && chCargo.getCopayAmt() < prevCargo.getCopayAmt()) {

			if (null != prevBudgetCargo && null != currBudgetCargo) {
				value.append("\n\t\n- Copay is decreasing due to ");
				if (currBudgetCargo.getTotDeductionAmt() > prevBudgetCargo.getTotDeductionAmt()) {
					value.append("increase in expense");
					isExpenseIncreased = true;
				}
				if (edgtraceIdsPreviousMap.containsKey(String.valueOf(chCargo.getEdgTraceId()))
						&& chCargo.getEdgSize() != (edgtraceIdsPreviousMap.get(String.valueOf(chCargo.getEdgTraceId()))
								.getEdgSize())) {
					if (isExpenseIncreased) {
						value.append(",");
					}
					value.append("change in household size");
					isHHSizeChanged = true;
				}
				if (currBudgetCargo.getIncStandardNeedAmt() < prevBudgetCargo.getIncStandardNeedAmt()) {
					if (isExpenseIncreased || isHHSizeChanged) {
						value.append(",");
					}
					value.append("decrease in income");
					isIncomeDecreased = true;
				}
				value.append(".");
			}
			if ((isExpenseIncreased || isHHSizeChanged || isIncomeDecreased)) {
				return value.toString();
			}
			value.append("\n\t\n- Copay is decreasing.");
		}

		return value.toString();
	}

	/**
	 * Opening line, plus the decrease line when the copay is below that of the paired previous
	 * record.
	 */
	private String conversionChangeText(EdEligibilityCargo chCargo) {

		StringBuilder value = new StringBuilder();
		value.append("Your CCAP eligibility is changing because:\n");

		EdEligibilityCargo prevCargo = edgtraceIdsPreviousMap.get(String.valueOf(chCargo.getEdgTraceId()));

		if (prevCargo != null && chCargo.getCopayAmt() < prevCargo.getCopayAmt()) {

			value.append("\n\t\n- Copay is decreasing.");
		}

		return value.toString();
	}

	/**
	 * Three modes, chosen by the marker in childList. "LOC>": value plus, once, a heading for
	 * increased levels and a line per increased child. "LOCFOREACHCHILD": $W becomes one line per
	 * child whose level neither rose nor fell, preceded by a blank line only if some line was
	 * added. No marker: value plus a blank line and a line per child whose level rose or fell. The
	 * marker stays in the text for the caller to strip.
	 */
	private String getChangedLevelOfCare(EdEligibilityCargo edEligibilityCargo, String value, StringBuilder childList) {

		StringBuilder childListForLOCChange = new StringBuilder();
		childListForLOCChange.append(childList.toString());
		StringBuilder childListForLOCIncrease = new StringBuilder();
		String childValue = "";

		if (null != eligibleChildren
				&& eligibleChildren.size() > 0
				&& eligibleChildren.containsKey(String
						.valueOf(edEligibilityCargo.getEdgTraceId()))) {
			ArrayList<EdIndvEligibilityCargo> childrenIds = eligibleChildren.get(String
					.valueOf(edEligibilityCargo.getEdgTraceId()));
			if (!indvIdNameMap.isEmpty() && !childrenIds.isEmpty()) {
				Iterator<EdIndvEligibilityCargo> edgIdCargoIt = childrenIds.iterator();
				EdIndvEligibilityCargo elgCargo = null;
				String name = null;
				String levelOfCare = "";

				boolean locIncrTextAppended = false;
				while (edgIdCargoIt.hasNext()) {
					elgCargo = edgIdCargoIt.next();
					boolean isLocIncreased = null != incChildrenLoc
							&& incChildrenLoc.contains(elgCargo.getIndvId());
					// The heading is appended once, before the first child whose level increased.
					if (childList.indexOf("LOC>") != -1 && isLocIncreased && locIncrTextAppended == false) {
						childListForLOCIncrease.append("\n");
						childListForLOCIncrease
								.append("\n\t\n- Level of Care Is increasing due to change in allowable activity or child care needs.\n");
						locIncrTextAppended = true;
					}
					name = indvIdNameMap.get(String.valueOf(elgCargo.getIndvId()));
					levelOfCare = "";
					try {
						levelOfCare = ReferenceTableAccess.getRefDescription(elgCargo.getLevelOfCareCd(),
								"CCLEVELOFCARE", "DESCRIPTION");
					} catch (NoDataFoundException e) {
						CoDebugger.debugException(e.getMessage(), e);
					}

					if (isLocIncreased) {

						if (locIncrTextAppended) {
							childListForLOCIncrease.append("\n\t\nLevel of Care for " + name + " is increasing to "
									+ levelOfCare + ".\n");
							CoDebugger.debugInformation("NOECcap: LOC increase for Case: "
									+ elgCargo.getCaseNum() + "|INDV_ID: "
									+ elgCargo.getIndvId() + " |" + name + " | EdgTraceId: " + elgCargo.getEdgTraceId());
						}
						childListForLOCChange.append("Level of Care for " + name + " is increasing to " + levelOfCare
								+ ".\n");
					}
					if (null != decChildrenLoc && decChildrenLoc.contains(elgCargo.getIndvId())) {

						childListForLOCChange.append("Level of Care for " + name + " is descreasing to " + levelOfCare
								+ ".\n");
					}
					// to handle for every child check
					if (childList.indexOf("LOCFOREACHCHILD") != -1 && !incChildrenLoc.contains(elgCargo.getIndvId())
							&& !decChildrenLoc.contains(elgCargo.getIndvId())) {
						childList.append("For " + name + ", the Level of Care is " + levelOfCare + ".\n");
					}
				}

			}
		}
		// In "LOC>" mode $W is not replaced here, so the caller's text keeps $W for a later step.
		if (childList.indexOf("LOC>") != -1) {
			childValue = value + childListForLOCIncrease.toString();
		} else if (childList.indexOf("LOCFOREACHCHILD") != -1) {
			childValue = value.replace("$W",
					(!childList.toString().equalsIgnoreCase("LOCFOREACHCHILD") ? "\n\t\n" : "")
							+ childList.toString());
		} else {
			childValue = value + "\n\t\n" + childListForLOCChange.toString();

		}
		return childValue;
	}

	
	/**
	 * Appends the common tail with $W, $S and $U. It then fills $W with each child whose level did
	 * not change, using getChangedLevelOfCare in LOCFOREACHCHILD mode, removes the marker, and
	 * fills the income limit and the recert date.
	 */
	private String buildCommonTextForAllFragments (EdEligibilityCargo edEligibilityCargo, String value) {
		
		value = value
				+ "\n$W"
				+ "\n\t\n$S"
				+ "\n\t\n"
				+ "Your eligibility may change if your household's situation changes.\nYou must submit a review form to remain eligible after $U.\n\t\nPayments will only be issued after a provider has been selected.\n\t\nThis action is based on N.D.A.C. 75-02-01.3-02.";

		StringBuilder childList = new StringBuilder();
		childList.append("LOCFOREACHCHILD");
		value = getChangedLevelOfCare(edEligibilityCargo, value, childList);
		value = value.replace("LOCFOREACHCHILD", "");

		value = setCCAPFPLLimit(edEligibilityCargo, value);
		
		value = setRecertDueDate(value);
		
		return value;
	}

	/**
	 * Returns the record whose payment-begin month equals its application month (the last such
	 * record when several match) when any open-ended record has status "DN", or status "TN" with
	 * disposition begin date equal to its action date. Otherwise it returns null, including when
	 * no record falls in the application month. Only the ALSOPUtil.getMM values are compared.
	 */
	public EdEligibilityCargo isCaseOngoingDenied(List<EdEligibilityCargo> edCargos) {

		EdEligibilityCargo appMonthCargo = null;
		boolean caseOngoingDenied = false;

		for (EdEligibilityCargo edEligibilityCargo : edCargos) {

			if (ALSOPUtil.getMM(edEligibilityCargo.getPaymentBegDt()) == ALSOPUtil
					.getMM(edEligibilityCargo.getApplicationDt())) {

				appMonthCargo = edEligibilityCargo;
			}

			if (null == edEligibilityCargo.getPaymentEndDt()) {

				if ("DN".equalsIgnoreCase(edEligibilityCargo.getCgStatusCd())) {
					caseOngoingDenied = true;
				}
				if ("TN".equalsIgnoreCase(edEligibilityCargo.getCgStatusCd())
						&& edEligibilityCargo.getDispositionEligBegDt().equals(edEligibilityCargo.getDiActionDt())) {
					caseOngoingDenied = true;
				}
			}

		}
		if (caseOngoingDenied) {
			return appMonthCargo;
		}
		return null;
	}

	/**
	 * Finds the first review packet date recorded for the first record's edg number, fetching
	 * packet rows once per instance. When the loop below reaches no PR approval, that packet date,
	 * or null, is returned.
	 */
	private java.sql.Timestamp getReviewRecDate(List<EdEligibilityCargo> edCargos) {

		boolean firstMonthDenied = false;
		java.sql.Timestamp reviewReceivedDate = null;

		if (null == rvPktRcvDatesCargo && edCargos.size() > 0) {
			try {
				rvPktRcvDatesCargo = coDaoServices.getReviewPktRcvDt(edCargos.get(0).getCaseNum(),
						edCargos.get(0).getEdgNum());
			} catch (CoException e) {
				CoDebugger.debugException(e.getMessage(), e);

			}

		}
		if (null != rvPktRcvDatesCargo) {
			for (EdCaseRecertDatesCargo cargo : rvPktRcvDatesCargo) {
				if (edCargos.get(0).getEdgNum() == cargo.getEdgNum() && null != cargo.getReviewPacketReceivedDt()) {
					reviewReceivedDate = cargo.getReviewPacketReceivedDt();
					break;
				}
			}
		}
		for (EdEligibilityCargo edCargo : edCargos)

		{
			// Only PR activities count: the first "11" before any denial ("13") returns the review
			// date, and an "11" after a denial returns that cargo's payment begin date.
			if (null != reviewReceivedDate && "PR".equalsIgnoreCase(edCargo
					.getActivityType())) {
				if ("11".equalsIgnoreCase(edCargo.getEdbcActionCd()) && !firstMonthDenied) {

					return reviewReceivedDate;
				} else if ("11".equalsIgnoreCase(edCargo.getEdbcActionCd())
						&& firstMonthDenied) {
					return edCargo.getPaymentBegDt();
				}
				if ("13".equalsIgnoreCase(edCargo.getEdbcActionCd())) {
					firstMonthDenied = true;
				}

			}
		}
		return reviewReceivedDate;
	}
}
