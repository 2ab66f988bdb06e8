/*
 * Builds the LIHEAP part of an eligibility notice for one case from that case's eligibility
 * records. getLiheapNotice first sorts the records into denied, closed, approved, changed and
 * no-issuance groups. It then loads case data into fields: billing number, budgets, vendor and
 * address, account number, closure programs and previous authorized records. Each group becomes
 * table rows whose codes key explanation texts in infoMap; getTextValue supplies the wording,
 * while liheapDeniedClosed, checkwithPreviousRecord, checkMerge and mergeDates extend an earlier
 * row's span when a row continues it. Approved, changed and denied rows for coverage groups LI and
 * RB go to share tables and the rest to plain tables, and no-issuance rows always go to plain
 * tables. The lists are then sorted by start date and numbered into "See point N below"
 * references; they, infoMap and the lazily loaded lookups are instance fields that are never
 * cleared, so a second call on one instance starts from the first call's rows.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ExplanationOfBenefits;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityEmeregencyLIHEAPTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityEmergencyLIHEAP;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityLIHEAP;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityLIHEAPShare;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityLIHEAPShareTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityLIHEAPTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLiheapBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmVendorCaseAssocCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class NOELIHEAP {
	/**
	 * One static DAO shared by every instance; each database lookup in the class goes through it,
	 * and lookup failures surface as CoException and are logged rather than rethrown.
	 */
	static CoDAOServices coDaoServices = new CoDAOServices();
	/**
	 * Set to true in getLiheapNotice when the first record's action date differs from its
	 * disposition begin date. While true, approved records with no other approval reason are
	 * routed to the changed list instead of the approved list.
	 */
	boolean authorizedBefore = false;
	/**
	 * Becomes true as soon as one record is routed to the changed list. It gates loading canceled
	 * records, their budgets and the previous authorized records, which only the changed section
	 * reads.
	 */
	boolean changeSection = false;
	/**
	 * The row being built. It is reassigned for almost every row, and getMonthsDiff reads its
	 * benefit span as the current span when mergeDates looks for a row to extend.
	 */
	NoticeOfEligibilityLIHEAPTable eligibilityLIHEAPTable = new NoticeOfEligibilityLIHEAPTable();
	NoticeOfEligibilityLIHEAPShareTable eligibilityLIHEAPShareTable = new NoticeOfEligibilityLIHEAPShareTable();
	NoticeOfEligibilityEmeregencyLIHEAPTable eligibilityEmeregencyLIHEAPTable = new NoticeOfEligibilityEmeregencyLIHEAPTable();
	/**
	 * Built on the first liheapDeniedClosed call from whichever reason map that call received,
	 * then reused by every later call even when a different map is passed.
	 */
	HashMap<String, RefTableData> noticeReasonCodeRefDataMap = null;
	ExplanationOfBenefits explanationText = new ExplanationOfBenefits();
	NOEUtility noeUtility = new NOEUtility();
	/**
	 * Recertification date; it serves as the end of a benefit span when a record has no payment
	 * end date.
	 */
	Timestamp rctDate = null;
	/**
	 * Case program rows used by setClosureDate to fill the closing date into closure texts.
	 */
	DcCaseProgramCargo[] closureCargos = null;
	/**
	 * Individual notice reason codes per edg trace id, built only when individual reason cargos
	 * were found; when null the denied and closed loops fall back to case-level codes only.
	 */
	HashMap<String, ArrayList<String>> edgTraceIdIndvNoticeReasonsMap = null;
	Map<String, ArrayList<EdIndvNoticeReasonsCargo>> edCodesIndvLiheapDenied = null;
	/**
	 * Accumulated plain, share and emergency rows. Merging removes the last element of these
	 * lists, so the order in which rows are added matters until the final sort.
	 */
	List<NoticeOfEligibilityLIHEAPTable> eligibilityLIHEAPTables = new ArrayList<NoticeOfEligibilityLIHEAPTable>();
	List<NoticeOfEligibilityLIHEAPShareTable> eligibilityLIHEAPShareTables = new ArrayList<NoticeOfEligibilityLIHEAPShareTable>();
	List<NoticeOfEligibilityEmeregencyLIHEAPTable> eligibilityEmeregencyLIHEAPTables = new ArrayList<NoticeOfEligibilityEmeregencyLIHEAPTable>();
	EdEligibilityCargo[] canceledCargos = null;
	/**
	 * Explanation per row code, shared by every row list. A repeated code keeps its first header
	 * but has its text overwritten by the latest add, and the sort methods read the final text
	 * from here.
	 */
	Map<String, ExplanationOfBenefits> infoMap = new HashMap<String, ExplanationOfBenefits>();
	/**
	 * Suffix counter for denial and closure codes in mergeDates; it is separate from the local
	 * codeCount that numbers approved and changed codes.
	 */
	int codecount = 0;
	/**
	 * LIHEAP source records; index 0 supplies the power switch, the heating season and the input
	 * to getFuel. Approved rows and liheapDeniedClosed read index 0 without a length check, so
	 * these rows need at least one source record.
	 */
	DcLiheapCargo[] dcLiheapCargos = null;
	/**
	 * Vendor association used for the payment type and the vendor id that drives the vendor name
	 * and address lookups.
	 */
	PmVendorCaseAssocCargo[] pmVendorCaseAssocCargos = null;
	/**
	 * Second vendor association list, read by case and vendor type; its first entry decides
	 * miscellaneousPay and locates the payment record that supplies the account number.
	 */
	PmVendorCaseAssocCargo[] pmVendorCaseAssocCargos1 = null;
	PmLiheapPaymentCargo[] pmLiheapPaymentCargo = null;
	PmLiheapVendorCargo[] vendorCargo = null;
	PmAddressCargo[] vendorAddress = null;
	String paymentTypeCd = null;
	/**
	 * Previous authorized record per edg trace id, filled only in the change section; changed
	 * records are compared against it for household size and budget changes.
	 */
	Map<String, EdEligibilityCargo> edgtraceIdsPreviousMap = null;
	EdEligLiheapBudgetCargo[] budgetCargo = null;
	/**
	 * Budgets of the canceled records, turned into prevBudgetMap for the changed-section
	 * comparisons.
	 */
	EdEligLiheapBudgetCargo[] ClosedBudgetCargo = null;
	/**
	 * Current and previous budgets keyed by edg trace id as a string; both must contain the
	 * relevant ids before the fuel, income and rent comparisons run.
	 */
	Map<String, EdEligLiheapBudgetCargo> budgetMap = null;
	Map<String, EdEligLiheapBudgetCargo> prevBudgetMap = null;
	/**
	 * Billing number of the head of household, left null when it is zero or cannot be found, and
	 * copied onto every row that has source records.
	 */
	String billingNum = null;
	/**
	 * Customer account number from the first payment record, copied onto rows only when it is
	 * non-empty.
	 */
	String accountNum = null;
	/**
	 * Verification checklist, loaded once by the first text that needs it; a failed load leaves it
	 * null so a later text tries again.
	 */
	EdVerificationChecklistCargo[] checkList = null;
	String noncoseqList = null;
	DcTransferedResourcesCargo[] transferedAssets = null;
	EdDcIndvDisqPenaltiesCargo[] penaltiyCargos = null;
	DcHeadOfHouseholdCargo[] headOfHeaded = null;
	/**
	 * True when the first case-vendor association has payment type MP. Then only the miscellaneous
	 * branch of the approved loop runs, because every other approved branch requires it to be
	 * false.
	 */
	boolean miscellaneousPay = false;
	EdEligibilityCargo[] liheapNoIssuanceCargos = null;
	/**
	 * No-issuance records keyed by payment begin date; a later record with the same begin date
	 * replaces the earlier one.
	 */
	HashMap<Timestamp, EdEligibilityCargo> liheapNoIssuanceMap = new HashMap<Timestamp, EdEligibilityCargo>();
	List<EdEligibilityCargo> noIssuanceLiheap = new ArrayList<EdEligibilityCargo>();
	/**
	 * True once at least one no-issuance record exists for the case; it is the first condition for
	 * routing a record to the no-issuance group.
	 */
	boolean isLiheapNoIssuance = false;
	/**
	 * True when any no-issuance record's action date differs from its disposition begin date; it
	 * can enable no-issuance routing even when authorizedBefore is false.
	 */
	boolean noSameDayCaseChange = false;

	/**
	 * Builds the three LIHEAP notice objects for one case. Records with a null status are ignored;
	 * the rest are classified, every group is turned into rows and explanations, and the row lists
	 * are sorted and numbered. edgTraceIdNoticeReasonCodeMap supplies the case-level reason codes
	 * for denied and closed records. Returns a map whose keys are eligibilityLIHEAP,
	 * eligibilityLIHEAPShare and eligibilityEmrgLIHEAP; each object is present even when it has no
	 * rows. The list must be non-empty, because its first record gives the case number.
	 */
	public Map getLiheapNotice(ArrayList<EdEligibilityCargo> edEligibilityCargos,
			HashMap<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap, String coAsOfDate) {
		int deniedCountLiheap = 0;
		int closedCountLiheap = 0;
		int approvedCountLiheap = 0;
		int changedCountLiheap = 0;
		int tempCountLiheap = 0;
		int codeCount = 0;
		int noIssuanceCountLiheap = 0;
		String previousCode = null;
		String prvBenefitAmt = null;
		String previousSpan = null;
		String previousClientShare = null;
		String previousHOHshare = null;
		long piIndvId = 0;
		List<EdEligibilityCargo> dCargosLIHEAP = new ArrayList<EdEligibilityCargo>();
		List<EdEligibilityCargo> clCargosLIHEAP = new ArrayList<EdEligibilityCargo>();
		List<EdEligibilityCargo> aCargosLIHEAP = new ArrayList<EdEligibilityCargo>();
		List<EdEligibilityCargo> chCargosLIHEAP = new ArrayList<EdEligibilityCargo>();
		List<EdEligibilityCargo> tCargosLIHEAP = new ArrayList<EdEligibilityCargo>();
		NoticeOfEligibilityLIHEAP eligibilityLIHEAP = new NoticeOfEligibilityLIHEAP();
		NoticeOfEligibilityLIHEAPShare eligibilityLIHEAPShare = new NoticeOfEligibilityLIHEAPShare();
		NoticeOfEligibilityEmergencyLIHEAP eligibilityEmrgLIHEAP = new NoticeOfEligibilityEmergencyLIHEAP();
		List<String> edgTraceIdList = new ArrayList<String>();
		StringBuilder edgTraceIds = new StringBuilder();
		List<NoticeOfEligibilityLIHEAPTable> finalSortedLiheapTables = new ArrayList<NoticeOfEligibilityLIHEAPTable>();
		List<NoticeOfEligibilityLIHEAPShareTable> finalSortedLiheapShareTables = new ArrayList<NoticeOfEligibilityLIHEAPShareTable>();
		List<NoticeOfEligibilityEmeregencyLIHEAPTable> finalSortedEmgLiheapTables = new ArrayList<NoticeOfEligibilityEmeregencyLIHEAPTable>();
		Map lihaepResult = new HashMap();
		StringBuilder previousEdgTraceIds = null;
		// Read outside every try block, so an empty list throws here before any lookup is made.
		long caseNumber = edEligibilityCargos.get(0).getCaseNum();
		DcIndvCargo[] dcindvCargos = null;
		Map<String, String> reviewMap = null;
		TreeSet<Timestamp> actionDates = new TreeSet<Timestamp>();
		Timestamp latestActionDate = null;
		EdEligLiheapBudgetCargo curBudget = null;
		EdEligLiheapBudgetCargo prvBudget = null;
		boolean noIssuance = false;
		try {
			EdEligibilityCargo cargo = edEligibilityCargos.get(0);
			// Only the first record decides authorizedBefore. Date.equals compares exact
			// milliseconds, so an action time even one millisecond after the disposition begin
			// counts as a different date and sets the flag.
			if(null != cargo.getDiActionDt() && null != cargo.getDispositionEligBegDt()) {
			Date actionDate = new Date(cargo.getDiActionDt().getTime());
			Date dispositionDate = new Date(cargo.getDispositionEligBegDt().getTime());
			if(!actionDate.equals(dispositionDate)) {
				this.authorizedBefore = true;
			}
			CoDebugger.debugInformation("Authorisation status ****** ---> "+this.authorizedBefore);
			}
		}catch (Exception e) {
			CoDebugger.debugInformation("Error while determining if caseNumebr ---> "+caseNumber+" was authorized ever before aside the current one");
			CoDebugger.debugException(e.getMessage(), e);
		}
		try {
			CoDebugger.debugInformation("Checking for liheapNoIssuance");
			// Program code LI limits the no-issuance lookup to this program. Each record found is
			// indexed by payment begin date for the classification loop below.
			liheapNoIssuanceCargos = coDaoServices.findNoIssuanceRecordsProgram(caseNumber,"LI");
			if (liheapNoIssuanceCargos != null && liheapNoIssuanceCargos.length > 0) {
				for (EdEligibilityCargo liheapNoIssuanceCargo : liheapNoIssuanceCargos) {
					liheapNoIssuanceMap.put(liheapNoIssuanceCargo.getPaymentBegDt(), liheapNoIssuanceCargo);
					Date actionDate = new Date(liheapNoIssuanceCargo.getDiActionDt().getTime());
					Date dispositionDate = new Date(liheapNoIssuanceCargo.getDispositionEligBegDt().getTime());
					// One record with differing dates is enough to set noSameDayCaseChange for the
					// whole case; the flag is never reset to false.
					if(!actionDate.equals(dispositionDate)) {
						this.noSameDayCaseChange = true;
					}
				}
				CoDebugger.debugInformation("liheapNoIssuanceCargo=true");
				CoDebugger.debugInformation("liheapNoIssuanceCargos size: " + liheapNoIssuanceCargos.length);
				isLiheapNoIssuance = true;
			}
		} catch (CoException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		}
		// Classification loop. Each record lands in at most one group because every matching
		// branch ends with continue or closes the else-if chain, and a record that matches no
		// branch is left out of the notice.
		for (EdEligibilityCargo edEligibilityCargo : edEligibilityCargos) {
			if (edEligibilityCargo != null && edEligibilityCargo.getCgStatusCd() != null) {
				actionDates.add(edEligibilityCargo.getDiActionDt());
				// Keeps each edg trace id once, in first-seen order. For example, ids 101, 205,
				// 101 give the list 101, 205, which is later joined into the budget and reason
				// queries.
				if (edgTraceIdList.isEmpty()) {
					CoDebugger.debugInformation(
							"EdgTraceId *************---> " + String.valueOf(edEligibilityCargo.getEdgTraceId()));
					edgTraceIdList.add(String.valueOf(edEligibilityCargo.getEdgTraceId()));
				} else if (!edgTraceIdList.contains(String.valueOf(edEligibilityCargo.getEdgTraceId()))) {
					edgTraceIdList.add(String.valueOf(edEligibilityCargo.getEdgTraceId()));
				}
				// A DN record counts as denied only when it has a prior medical code; without one
				// it falls through and can still match the no-issuance test below.
				if (edEligibilityCargo.getCgStatusCd().equalsIgnoreCase("DN")
						&& edEligibilityCargo.getPriorMedicalCd() != null) {
					deniedCountLiheap++;
					dCargosLIHEAP.add(edEligibilityCargo);
					continue;
				}
				// A TN record that never got an eligibility begin date is reported as denied,
				// while one with a begin date is reported as closed.
				if (edEligibilityCargo.getCgStatusCd().equalsIgnoreCase("TN")
						&& edEligibilityCargo.getPriorMedicalCd() != null
						&& edEligibilityCargo.getEligibilityBegDt() == null) {
					deniedCountLiheap++;
					dCargosLIHEAP.add(edEligibilityCargo);
					continue;
				} else if (edEligibilityCargo.getCgStatusCd().equalsIgnoreCase("TN")
						&& edEligibilityCargo.getPriorMedicalCd() != null) {
					closedCountLiheap++;
					clCargosLIHEAP.add(edEligibilityCargo);
					continue;
				}
				   else if (isLiheapNoIssuance && liheapNoIssuanceMap.containsKey(edEligibilityCargo.getPaymentBegDt()) &&
	                        (this.authorizedBefore || noSameDayCaseChange)) {
						// Reached only when a no-issuance record shares this record's payment
						// begin date and either flag shows an earlier authorization. The test does
						// not look at the status code, so an AP record can land here instead of in
						// the approved list.
						CoDebugger.debugInformation("Adding snapNoIssuance cargos");
	                    for (EdEligibilityCargo cargo : liheapNoIssuanceCargos) {
	                    	CoDebugger.debugInformation("edEligibilityCargo: " + edEligibilityCargo.getEdgTraceId() + " " + edEligibilityCargo.getPaymentBegDt() +
	                          		         		"cargo: " + cargo.getEdgTraceId() + " " + cargo.getPaymentBegDt() +
	                    	         				"edEligibilityCargo: " + edEligibilityCargo.getDiActionDt() + 
	                    	         				"cargo: " + cargo.getDiActionDt());
	                        // The record joins the no-issuance group only if its action date is
	                        // strictly earlier than that of a no-issuance record with the same
	                        // begin date. When no such record exists, the record ends up in no
	                        // group at all, because the AP branch below is an else-if.
	                        if (edEligibilityCargo.getPaymentBegDt().equals(cargo.getPaymentBegDt()) && 
	                        		edEligibilityCargo.getDiActionDt().before(cargo.getDiActionDt())) {
	                        	noIssuanceCountLiheap++;
	                            noIssuanceLiheap.add(edEligibilityCargo);
	                            noIssuance = true;
	                            break;
	                        } 
	                    }
	                } else if (edEligibilityCargo.getCgStatusCd().equalsIgnoreCase("AP")) {
					// A benefit status of CE always counts as approved, whether or not the case
					// was authorized before.
					if ("CE".equalsIgnoreCase(edEligibilityCargo.getBenefitStatus())) {
						approvedCountLiheap++;
						aCargosLIHEAP.add(edEligibilityCargo);
						continue;
					} else if (edEligibilityCargo.getActivityType().equalsIgnoreCase("RE")
							|| edEligibilityCargo.getActivityType().equalsIgnoreCase("PR")) {
						// Renewal-style activity types RE and PR are also treated as approvals;
						// getActivityType must not be null for records that reach this test.
						approvedCountLiheap++;
						aCargosLIHEAP.add(edEligibilityCargo);
					} else if (null != reviewMap && reviewMap.containsKey(String.valueOf(edEligibilityCargo.getEdgTraceId()))) {
							String reviewValue = reviewMap.get(String.valueOf(edEligibilityCargo.getEdgTraceId()));
							if ("Y".equalsIgnoreCase(reviewValue)) {
								approvedCountLiheap++;
								aCargosLIHEAP.add(edEligibilityCargo);
							}
							continue;
						} 
						else {
							// Any other AP record counts as approved on a first authorization and
							// as changed once the case was authorized before; the changed route
							// also sets changeSection.
							if(!this.authorizedBefore) {
								approvedCountLiheap++;
								aCargosLIHEAP.add(edEligibilityCargo);
								continue;}
							else {
								changedCountLiheap++;
								chCargosLIHEAP.add(edEligibilityCargo);
								this.changeSection = true;
								continue;
							}
	                     }
					}
			}

		}
		CoDebugger.debugInformation("Assembler processing Liheap  for case Approved Count: " + aCargosLIHEAP.size()
				+ " at: " + System.currentTimeMillis());
		CoDebugger.debugInformation("Assembler processing Liheap for case changed Count: " + chCargosLIHEAP.size()
				+ " at: " + System.currentTimeMillis());
		CoDebugger.debugInformation("Assembler processing Liheap for case Denied Count: " + dCargosLIHEAP.size()
				+ " at: " + System.currentTimeMillis());
		CoDebugger.debugInformation("Assembler processing Liheap for case closed count: " + clCargosLIHEAP.size()
				+ " at: " + System.currentTimeMillis());
		try {
			// If the head of household cannot be found, piIndvId stays 0 and the individual lookup
			// below is made with 0.
			piIndvId = coDaoServices.getDcHeadOfHousehold(edEligibilityCargos.get(0).getCaseNum());
		} catch (CoException e) {
			CoDebugger.debugException("NoDataFoundException for headofhousld", e);
		}
		try {
			// The first individual record supplies the billing number used on every row that has
			// source records.
			dcindvCargos = coDaoServices.getDcIndividualDetails(piIndvId);
		} catch (CoException e) {
			CoDebugger.debugException("NoDataFoundException for billing no", e);
		}
		if (null != dcindvCargos && dcindvCargos.length > 0) {
			// A billing number of 0 is treated as absent, which leaves billingNum null.
			if (0 != dcindvCargos[0].getBillingNumber()) {
				billingNum = String.valueOf(dcindvCargos[0].getBillingNumber());
			}
		}
		// Joins the trace ids with commas, for example 101 and 205 become "101,205", the form
		// expected by the budget and individual reason queries.
		for (String edgId : edgTraceIdList) {
			if (0 < edgTraceIds.length()) {
				edgTraceIds.append(",");
			}
			edgTraceIds.append(edgId);
		}
		try {
			// On failure budgetCargo keeps its previous value; if it is null, budgetMap stays null
			// and every budget comparison in the changed section is skipped.
			budgetCargo = coDaoServices.getLiheapBudgetDetails(caseNumber, edgTraceIds.toString());
		} catch (CoException e) {
			CoDebugger.debugException("NoDataFoundException for budget", e);
		}
		// When two budgets share an edg trace id, the later one in the result overwrites the
		// earlier one in the map.
		if (null != budgetCargo && budgetCargo.length > 0) {
		 budgetMap = new HashMap<String, EdEligLiheapBudgetCargo>();
			for (EdEligLiheapBudgetCargo cargo : budgetCargo) {
				budgetMap.put(String.valueOf(cargo.getEdgTraceId()), cargo);
			}
		}
		try {
			pmVendorCaseAssocCargos = coDaoServices.getPaymentTypeVendorDetails(caseNumber);
		} catch (CoException e) {
			CoDebugger.debugException("NoDataFoundException for vendorAssociation", e);
		}
		// The recertification date is read for the first record's edg number and closes spans that
		// have no payment end date.
		rctDate = noeUtility.getRecertDt(caseNumber, edEligibilityCargos.get(0).getEdgNum());
		edCodesIndvLiheapDenied = noeUtility.getIndvNoticeReasonCargos(String.valueOf(caseNumber),
				edgTraceIds.toString());
		try {
			// Source records for the case; fuel, heating season and the power switch all come from
			// index 0.
			dcLiheapCargos = coDaoServices.getLiheapSourceDetails(caseNumber);
		} catch (CoException e) {
			CoDebugger.debugException("NoDataFoundException for closure date", e);
		}
		// Individual reason codes are grouped per trace id only when some were found, so the
		// denied and closed loops can test for null.
		if (null != edCodesIndvLiheapDenied && edCodesIndvLiheapDenied.size() > 0) {
			edgTraceIdIndvNoticeReasonsMap = noeUtility.getEdgTraceIdIndvNoticeReasonCodeMap(edCodesIndvLiheapDenied);
		}
		try {
			// The nested try separates date parsing errors from the payment lookup from DAO
			// errors; both are only logged, leaving miscellaneousPay and accountNum at their
			// earlier values.
			pmVendorCaseAssocCargos1 = coDaoServices.findByCaseVendorType(caseNumber);
			try {
				if (null != pmVendorCaseAssocCargos1 && pmVendorCaseAssocCargos1.length > 0) {
					// Only the first association's payment type is checked, so MP on any later
					// association does not switch to miscellaneous pay.
					if ("MP".equalsIgnoreCase(pmVendorCaseAssocCargos1[0].getPaymentType())) {
						miscellaneousPay = true;
					}
					// Payment records for that first association; the customer account number is
					// taken from the first one when it is not null.
					pmLiheapPaymentCargo = coDaoServices.findByCaseNumAndVendorId(pmVendorCaseAssocCargos1[0]);
					if (null != pmLiheapPaymentCargo && (null != pmLiheapPaymentCargo[0].getCustomerAccNumber())) {
						accountNum = pmLiheapPaymentCargo[0].getCustomerAccNumber();
					}
				}
			} catch (ParseException e) {
				CoDebugger.debugException("NoDataFoundException for PmLiheapPayment", e);
			}
		} catch (CoException e) {
			CoDebugger.debugException("NoDataFoundException for vendorAssociation", e);
		}
		// The vendor id comes from the first association of the other vendor query; the address is
		// only looked up once a vendor record was found, so getVendorAddress can rely on it.
		if (null != pmVendorCaseAssocCargos && pmVendorCaseAssocCargos.length > 0) {
			paymentTypeCd = pmVendorCaseAssocCargos[0].getPaymentType();
			int vendorId = pmVendorCaseAssocCargos[0].getSpacesVendorId();
			try {
				vendorCargo = coDaoServices.getPmLiheapVendorInfo(vendorId);
			} catch (CoException e) {
				CoDebugger.debugException("NoDataFoundException for VendorId", e);
			}
			if (null != vendorCargo && vendorCargo.length > 0) {
				try {
					vendorAddress = coDaoServices.getProviderAddress(vendorId);
				} catch (CoException e) {
					CoDebugger.debugException("NoAddress FoundException for VendorId", e);
				}
			}
		}
		try {
			// Case programs used when closing dates are filled into closure texts.
			closureCargos = coDaoServices.getCasePrograms(caseNumber);
		} catch (CoException e1) {
			CoDebugger.debugException("NoDataFoundException for closure date", e1);
		}
		try {
			// Loads disqualification penalties into penaltiyCargos. A CoException from the lookup
			// reaches here and is only logged.
			getPenalityDetails(edEligibilityCargos);
		} catch (CoException e1) {
			CoDebugger.debugException("NoDataFoundException", e1);
		}
		// Previous-record data is loaded only when at least one record went to the changed list.
		if (changeSection) {
			try {
				canceledCargos = coDaoServices.getCanceledRecordsNCH001(caseNumber,"LI");
			} catch (CoException e) {
				CoDebugger.debugException("No data found for previous records", e);
			}
		previousEdgTraceIds = new StringBuilder();
		// Null canceled records are treated as none, and the ids of the ones found are joined with
		// commas in result order.
		for (EdEligibilityCargo cargo : null != canceledCargos ? canceledCargos : new EdEligibilityCargo[0]) {
			if(previousEdgTraceIds.length() >0) {
				previousEdgTraceIds.append(",");
			}
			previousEdgTraceIds.append(cargo.getEdgTraceId());
		}
		try {
			// Budgets of the canceled records become prevBudgetMap, keyed by their own edg trace
			// ids.
			ClosedBudgetCargo = coDaoServices.getLiheapBudgetDetails(caseNumber, previousEdgTraceIds.toString());
		} catch (CoException e) {
			CoDebugger.debugException("NoDataFoundException for budget", e);
		}
		if (null != ClosedBudgetCargo && ClosedBudgetCargo.length > 0) {
			prevBudgetMap = new HashMap<String, EdEligLiheapBudgetCargo>();
			for (EdEligLiheapBudgetCargo cargo : ClosedBudgetCargo) {
				prevBudgetMap.put(String.valueOf(cargo.getEdgTraceId()), cargo);
			}
		}
		if (null != actionDates && actionDates.size() > 0) {
			// TreeSet keeps timestamps in order, so last() is the most recent action date among
			// the classified records.
			latestActionDate = actionDates.last();
		}
			// Previous authorized records are matched with the canceled ones up to the latest
			// action date; the map stays null when none exist, which disables all changed-record
			// comparisons.
			List<EdEligibilityCargo> authLiheapRecords = noeUtility.getAuthorisedRecords(caseNumber, "LI");
			if (null != authLiheapRecords && authLiheapRecords.size() > 0) {
				edgtraceIdsPreviousMap = noeUtility.getLatestLiheapCargo(canceledCargos, authLiheapRecords, latestActionDate);
		  } 
		}
		try {
			// Denied rows. Individual reason codes are tried first, and case-level codes only when
			// no individual code produced text.
			for (EdEligibilityCargo dCargo : dCargosLIHEAP) {
				CoDebugger.debugInformation("NOE LIHEAP Denied list *******" + dCargo.getEdgTraceId());
				String edgTraceId = String.valueOf(dCargo.getEdgTraceId());
				List<String> noticeReasonCodesForEdgTraceId = edgTraceIdNoticeReasonCodeMap.get(edgTraceId);
				ArrayList<String> indvNoticeReasonCodesForEdgTraceId = null;
				if (null != edgTraceIdIndvNoticeReasonsMap && edgTraceIdIndvNoticeReasonsMap.size() > 0 &&
						edgTraceIdIndvNoticeReasonsMap.containsKey(edgTraceId)) {
					indvNoticeReasonCodesForEdgTraceId = edgTraceIdIndvNoticeReasonsMap.get(edgTraceId);
				}
				CoDebugger.debugInformation(
						"NOE TANF noticeReasonCodesForEdgTraceId list **" + noticeReasonCodesForEdgTraceId);
				boolean indvEdcode = false;
				// indvEdcode keeps only the result of the last code in the loop. With individual
				// codes A and B where only A yields text, it ends false and the case-level codes
				// are processed too.
				if (null != indvNoticeReasonCodesForEdgTraceId && indvNoticeReasonCodesForEdgTraceId.size() > 0) {
					for (String indvNoticeReasonCode : indvNoticeReasonCodesForEdgTraceId) {
						// "LIHEAPDN" selects the denial code among a reference entry's region
						// names, and "Denied" becomes the row status.
						indvEdcode = liheapDeniedClosed(edgTraceIdIndvNoticeReasonsMap, indvNoticeReasonCode, dCargo,
								"LIHEAPDN", "Denied");
					}
				}
				// The case-level map can lack this trace id; a null or empty list adds no row for
				// the record.
				if (!indvEdcode && noticeReasonCodesForEdgTraceId != null && !noticeReasonCodesForEdgTraceId.isEmpty()) {
					for (String noticeReasonCode : noticeReasonCodesForEdgTraceId) {
						indvEdcode = liheapDeniedClosed(edgTraceIdNoticeReasonCodeMap, noticeReasonCode, dCargo,
								"LIHEAPDN", "Denied");
					}
				}
			}
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		try {
			// Closed rows follow the same order as denied ones, with "LIHEAPTN" selecting closure
			// codes and "Closed" as the status. Any exception ends the remaining closed rows.
			for (EdEligibilityCargo dCargo : clCargosLIHEAP) {
				CoDebugger.debugInformation("NOE LIHEAP Denied list *******" + dCargo.getEdgTraceId());
				String edgTraceId = String.valueOf(dCargo.getEdgTraceId());
				List<String> noticeReasonCodesForEdgTraceId = edgTraceIdNoticeReasonCodeMap.get(edgTraceId);
				ArrayList<String> indvNoticeReasonCodesForEdgTraceId = null;
				if (null != edgTraceIdIndvNoticeReasonsMap && edgTraceIdIndvNoticeReasonsMap.size() > 0 &&
						edgTraceIdIndvNoticeReasonsMap.containsKey(edgTraceId)) {
					indvNoticeReasonCodesForEdgTraceId = edgTraceIdIndvNoticeReasonsMap.get(edgTraceId);
				}
				CoDebugger.debugInformation(
						"NOE TANF noticeReasonCodesForEdgTraceId list **" + noticeReasonCodesForEdgTraceId);
				boolean indvEdcode = false;
				if (null != indvNoticeReasonCodesForEdgTraceId && indvNoticeReasonCodesForEdgTraceId.size() > 0) {
					for (String indvNoticeReasonCode : indvNoticeReasonCodesForEdgTraceId) {
						indvEdcode = liheapDeniedClosed(edgTraceIdIndvNoticeReasonsMap, indvNoticeReasonCode, dCargo,
								"LIHEAPTN", "Closed");
					}
				}
				if (!indvEdcode && noticeReasonCodesForEdgTraceId != null && !noticeReasonCodesForEdgTraceId.isEmpty()) {
					for (String noticeReasonCode : noticeReasonCodesForEdgTraceId) {
						indvEdcode = liheapDeniedClosed(edgTraceIdNoticeReasonCodeMap, noticeReasonCode, dCargo,
								"LIHEAPTN", "Closed");
					}
				}
			}
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		try {
			// Approved rows. One record can pass several branches, for example coverage group LI
			// with switch N and activity type RB, and then yields one row per branch; only the
			// last branch's code is remembered for the next record.
			for (EdEligibilityCargo edEligibilityCargo : aCargosLIHEAP) {
				String moreInfoCode = null;
				String headerCode = null;
				String moreInfoValue = null;
				String headerValue = null;
				String benefitSpan = null;
				boolean mergeSw = false;
				// Spans are built as "start - end". Without an end date the recertification date
				// closes the span, and with neither benefitSpan stays null.
				String periodStartDate = noeUtility.getDateAsString(edEligibilityCargo.getPaymentBegDt());
				String periodEndDate = noeUtility.getDateAsString(edEligibilityCargo.getPaymentEndDt());
				// With a payment end date, the span is "start - end". Otherwise the
				// recertification date is appended in the same format as the start date.
				if (null != periodEndDate && periodEndDate.length() > 0) {
					benefitSpan = periodStartDate + " - " + periodEndDate;
				} else if (null != rctDate) {
					benefitSpan = periodStartDate + " - " + noeUtility.getDateAsString(rctDate);
				}
				// Percentage-share approval applies to coverage group LI when the first source
				// record's power switch is 'N' and the case is not on miscellaneous pay.
				if (null != edEligibilityCargo.getCoverageGroup()
						&& "LI".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup()) && 'N'==dcLiheapCargos[0].getSourceProvidePowerSw()
						&& !miscellaneousPay) {
					CoDebugger.debugInformation("NOE LIHEAP Approved***");
					headerCode = "R2LIHEAPAPPercentageShareHeader";
					moreInfoCode = "R2LIHEAPAPPercentageShareValue";
					moreInfoValue = getTextValue(moreInfoCode, edEligibilityCargo);
					headerValue = getTextValue(headerCode, edEligibilityCargo);
					eligibilityLIHEAPTable = new NoticeOfEligibilityLIHEAPTable();
					String bnfMerge = null;
					explanationText = new ExplanationOfBenefits();
					// Continuation checks start with the second approved record, because
					// prvBenefitAmt is only set at the end of each iteration.
					if (null != prvBenefitAmt && prvBenefitAmt.length() > 0) {
						Map<String, String> checkMap = checkwithPreviousRecord(codeCount, previousCode,
								prvBenefitAmt, previousSpan, previousClientShare, previousHOHshare, edEligibilityCargo,
								moreInfoCode, moreInfoValue, benefitSpan);
						bnfMerge = checkMap.get("mrg");
						if ("true".equalsIgnoreCase(bnfMerge)) {
							mergeSw = true;
						}
						moreInfoValue = checkMap.get("moreInfoValue");
						moreInfoCode = checkMap.get("moreInfoCode");
						String tempValue = checkMap.get("codeCount");
						benefitSpan = checkMap.get("benefitSpan");
						// checkwithPreviousRecord returns its counter as text, and the parsed
						// value carries the suffix numbering to the next branch and record.
						codeCount = Integer.valueOf(tempValue);
					}
					// A merged text already has its start and end filled from the merged span, so
					// only an unmerged text gets its own span filled in.
					if (!mergeSw) {
						moreInfoValue = setStartEndDates(moreInfoValue, benefitSpan);
					}
					// Coverage groups RB and LI go to the share table with whole-number shares;
					// any other group goes to the plain table with the formatted net amount. In
					// this branch the group is LI, so the share path is taken.
					if (!"RB".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup()) && !"LI".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
						eligibilityLIHEAPTable = geteligibilityLIHEAP(benefitSpan, "Approved",
								CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()), moreInfoCode,
								edEligibilityCargo.getPaymentBegDt());
						addLIHEAPEligibityCargo(eligibilityLIHEAPTable, infoMap, moreInfoCode, moreInfoValue,
								headerValue);
					} else {
						// The (int) casts drop fractions, so a payment amount of 75.9 shows as a
						// share of "75".
						String liheapShare = String.valueOf((int) edEligibilityCargo.getPaymentAmt());
						String hohShare = String.valueOf((int) edEligibilityCargo.getCopayAmt());
						eligibilityLIHEAPShareTable = geteligibilityLIHEAPShare(benefitSpan, "Approved", liheapShare,
								hohShare, moreInfoCode, edEligibilityCargo.getPaymentBegDt());
						addLIHEAPShareEligibityCargo(eligibilityLIHEAPShareTable, infoMap, moreInfoCode, moreInfoValue,
								headerValue);
					}
				}
				// Renter benefit approval applies to coverage group RB under the same switch and
				// miscellaneous-pay conditions as the percentage branch.
				if (null != edEligibilityCargo.getCoverageGroup()
						&& "RB".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup()) && 'N'==dcLiheapCargos[0].getSourceProvidePowerSw()
						&& !miscellaneousPay) {
					CoDebugger.debugInformation("NOE LIHEAP Reneter Benefit***");
					moreInfoCode = "R2LIHEAPApRenterBenefitValue";
					headerCode = "R2LIHEAPApRenterBenefitHeader";
					moreInfoValue = getTextValue(moreInfoCode, edEligibilityCargo);
					headerValue = getTextValue(headerCode, edEligibilityCargo);
					eligibilityLIHEAPTable = new NoticeOfEligibilityLIHEAPTable();
					explanationText = new ExplanationOfBenefits();
					String bnfMerge = null;
					if (null != prvBenefitAmt && prvBenefitAmt.length() > 0) {
						Map<String, String> checkMap = checkwithPreviousRecord(codeCount, previousCode,
								prvBenefitAmt, previousSpan, previousClientShare, previousHOHshare, edEligibilityCargo,
								moreInfoCode, moreInfoValue, benefitSpan);
						bnfMerge = checkMap.get("mrg");
						if ("true".equalsIgnoreCase(bnfMerge)) {
							mergeSw = true;
						}
						moreInfoValue = checkMap.get("moreInfoValue");
						moreInfoCode = checkMap.get("moreInfoCode");
						String tempValue = checkMap.get("codeCount");
						benefitSpan = checkMap.get("benefitSpan");
						codeCount = Integer.valueOf(tempValue);
					}
					if (!mergeSw) {
						moreInfoValue = setStartEndDates(moreInfoValue, benefitSpan);
					}
					if (!"RB".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup()) && !"LI".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
						eligibilityLIHEAPTable = geteligibilityLIHEAP(benefitSpan, "Approved",
								CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()), moreInfoCode,
								edEligibilityCargo.getPaymentBegDt());
						addLIHEAPEligibityCargo(eligibilityLIHEAPTable, infoMap, moreInfoCode, moreInfoValue,
								headerValue);
					} else {
						String liheapShare = String.valueOf((int) edEligibilityCargo.getPaymentAmt());
						String hohShare = String.valueOf((int) edEligibilityCargo.getCopayAmt());
						eligibilityLIHEAPShareTable = geteligibilityLIHEAPShare(benefitSpan, "Approved", liheapShare,
								hohShare, moreInfoCode, edEligibilityCargo.getPaymentBegDt());
						addLIHEAPShareEligibityCargo(eligibilityLIHEAPShareTable, infoMap, moreInfoCode, moreInfoValue,
								headerValue);
					}
				}
				// Non-resident use needs switch 'Y' and checks no coverage group, so it never
				// fires together with the percentage or renter branches, which need 'N'.
				if ('Y' == dcLiheapCargos[0].getSourceProvidePowerSw() && !miscellaneousPay) {
					CoDebugger.debugInformation("NOE LIHEAP Non resident ***");
					headerCode = "R2LIHEAPAPNonResidentUseHeader";
					moreInfoCode = "R2LIHEAPAPNonResidentUseValue";
					moreInfoValue = getTextValue(moreInfoCode, edEligibilityCargo);
					headerValue = getTextValue(headerCode, edEligibilityCargo);
					eligibilityLIHEAPTable = new NoticeOfEligibilityLIHEAPTable();
					explanationText = new ExplanationOfBenefits();
					String bnfMerge = null;
					if (null != prvBenefitAmt && prvBenefitAmt.length() > 0) {
						Map<String, String> checkMap = checkwithPreviousRecord(codeCount, previousCode,
								prvBenefitAmt, previousSpan, previousClientShare, previousHOHshare, edEligibilityCargo,
								moreInfoCode, moreInfoValue, benefitSpan);
						bnfMerge = checkMap.get("mrg");
						if ("true".equalsIgnoreCase(bnfMerge)) {
							mergeSw = true;
						}
						moreInfoValue = checkMap.get("moreInfoValue");
						moreInfoCode = checkMap.get("moreInfoCode");
						String tempValue = checkMap.get("codeCount");
						benefitSpan = checkMap.get("benefitSpan");
						codeCount = Integer.valueOf(tempValue);
					}
					if (!mergeSw) {
						moreInfoValue = setStartEndDates(moreInfoValue, benefitSpan);
					}
					if (!"RB".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup()) && !"LI".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
						eligibilityLIHEAPTable = geteligibilityLIHEAP(benefitSpan, "Approved",
								CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()), moreInfoCode,
								edEligibilityCargo.getPaymentBegDt());
						addLIHEAPEligibityCargo(eligibilityLIHEAPTable, infoMap, moreInfoCode, moreInfoValue,
								headerValue);
					} else {
						String liheapShare = String.valueOf((int) edEligibilityCargo.getPaymentAmt());
						String hohShare = String.valueOf((int) edEligibilityCargo.getCopayAmt());
						eligibilityLIHEAPShareTable = geteligibilityLIHEAPShare(benefitSpan, "Approved", liheapShare,
								hohShare, moreInfoCode, edEligibilityCargo.getPaymentBegDt());
						addLIHEAPShareEligibityCargo(eligibilityLIHEAPShareTable, infoMap, moreInfoCode, moreInfoValue,
								headerValue);
					}
				}
				// The reopen text contains no start or end placeholders, so no span is filled into
				// it after the continuation check.
				if (null != edEligibilityCargo.getActivityType()
						&& "RB".equalsIgnoreCase(edEligibilityCargo.getActivityType()) && !miscellaneousPay) {
					CoDebugger.debugInformation("NOE LIHEAP  reopened Approved***");
					headerCode = "R2LIHEAPAPCaseClosedErrorHeader";
					moreInfoCode = "R2LIHEAPAPCaseClosedErrorValue";
					moreInfoValue = getTextValue(moreInfoCode, edEligibilityCargo);
					headerValue = getTextValue(headerCode, edEligibilityCargo);
					eligibilityLIHEAPTable = new NoticeOfEligibilityLIHEAPTable();
					explanationText = new ExplanationOfBenefits();
					String bnfMerge = null;
					if (null != prvBenefitAmt && prvBenefitAmt.length() > 0) {
						Map<String, String> checkMap = checkwithPreviousRecord(codeCount, previousCode,
								prvBenefitAmt, previousSpan, previousClientShare, previousHOHshare, edEligibilityCargo,
								moreInfoCode, moreInfoValue, benefitSpan);
						bnfMerge = checkMap.get("mrg");
						if ("true".equalsIgnoreCase(bnfMerge)) {
							mergeSw = true;
						}
						moreInfoValue = checkMap.get("moreInfoValue");
						moreInfoCode = checkMap.get("moreInfoCode");
						String tempValue = checkMap.get("codeCount");
						benefitSpan = checkMap.get("benefitSpan");
						codeCount = Integer.valueOf(tempValue);
					}
					if (!"RB".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup()) && !"LI".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
						eligibilityLIHEAPTable = geteligibilityLIHEAP(benefitSpan, "Approved",
								CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()), moreInfoCode,
								edEligibilityCargo.getPaymentBegDt());
						addLIHEAPEligibityCargo(eligibilityLIHEAPTable, infoMap, moreInfoCode, moreInfoValue,
								headerValue);
					} else {
						String liheapShare = String.valueOf((int) edEligibilityCargo.getPaymentAmt());
						String hohShare = String.valueOf((int) edEligibilityCargo.getCopayAmt());
						eligibilityLIHEAPShareTable = geteligibilityLIHEAPShare(benefitSpan, "Approved", liheapShare,
								hohShare, moreInfoCode, edEligibilityCargo.getPaymentBegDt());
						addLIHEAPShareEligibityCargo(eligibilityLIHEAPShareTable, infoMap, moreInfoCode, moreInfoValue,
								headerValue);
					}
				}

				// Lump-sum approval applies to coverage group LP; its text uses $B for the amount,
				// which getTextValue has already replaced, so no span is filled in.
				if (null != edEligibilityCargo.getCoverageGroup()
						&& "LP".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup()) && !miscellaneousPay) {
					CoDebugger.debugInformation("NOE LIHEAP  lumsumpay Approved***");
					headerCode = "R2LIHEAPAPLumpSumHeader";
					moreInfoCode = "R2LIHEAPAPLumpSumValue";
					moreInfoValue = getTextValue(moreInfoCode, edEligibilityCargo);
					headerValue = getTextValue(headerCode, edEligibilityCargo);
					eligibilityLIHEAPTable = new NoticeOfEligibilityLIHEAPTable();
					explanationText = new ExplanationOfBenefits();
					String bnfMerge = null;
					if (null != prvBenefitAmt && prvBenefitAmt.length() > 0) {
						Map<String, String> checkMap = checkwithPreviousRecord(codeCount, previousCode,
								prvBenefitAmt, previousSpan, previousClientShare, previousHOHshare, edEligibilityCargo,
								moreInfoCode, moreInfoValue, benefitSpan);
						bnfMerge = checkMap.get("mrg");
						if ("true".equalsIgnoreCase(bnfMerge)) {
							mergeSw = true;
						}
						moreInfoValue = checkMap.get("moreInfoValue");
						moreInfoCode = checkMap.get("moreInfoCode");
						String tempValue = checkMap.get("codeCount");
						benefitSpan = checkMap.get("benefitSpan");
						codeCount = Integer.valueOf(tempValue);
					}
					if (!"RB".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup()) && !"LI".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
						eligibilityLIHEAPTable = geteligibilityLIHEAP(benefitSpan, "Approved",
								CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()), moreInfoCode,
								edEligibilityCargo.getPaymentBegDt());
						addLIHEAPEligibityCargo(eligibilityLIHEAPTable, infoMap, moreInfoCode, moreInfoValue,
								headerValue);
					} else {
						String liheapShare = String.valueOf((int) edEligibilityCargo.getPaymentAmt());
						String hohShare = String.valueOf((int) edEligibilityCargo.getCopayAmt());
						eligibilityLIHEAPShareTable = geteligibilityLIHEAPShare(benefitSpan, "Approved", liheapShare,
								hohShare, moreInfoCode, edEligibilityCargo.getPaymentBegDt());
						addLIHEAPShareEligibityCargo(eligibilityLIHEAPShareTable, infoMap, moreInfoCode, moreInfoValue,
								headerValue);
					}
					if (moreInfoValue.length() > 0 && !eligibilityLIHEAPTables.contains(eligibilityLIHEAPTable)) {
						addLIHEAPEligibityCargo(eligibilityLIHEAPTable, infoMap, moreInfoCode, moreInfoValue,
								headerValue);
					}
				}
				// With miscellaneous pay, any record with a coverage group gets this row and no
				// other approved branch runs.
				if (null != edEligibilityCargo.getCoverageGroup() && miscellaneousPay) {
					CoDebugger.debugInformation("NOE LIHEAP Mis pay Benefit***");
					moreInfoCode = "R2LIHEAPMiscellaneousValue";
					headerCode = "R2LIHEAPMiscellaneousHeader";
					moreInfoValue = getTextValue(moreInfoCode, edEligibilityCargo);
					headerValue = getTextValue(headerCode, edEligibilityCargo);
					eligibilityLIHEAPTable = new NoticeOfEligibilityLIHEAPTable();
					explanationText = new ExplanationOfBenefits();
					String bnfMerge = null;
					if (null != prvBenefitAmt && prvBenefitAmt.length() > 0) {
						Map<String, String> checkMap = checkwithPreviousRecord(codeCount, previousCode,
								prvBenefitAmt, previousSpan, previousClientShare, previousHOHshare, edEligibilityCargo,
								moreInfoCode, moreInfoValue, benefitSpan);
						bnfMerge = checkMap.get("mrg");
						if ("true".equalsIgnoreCase(bnfMerge)) {
							mergeSw = true;
						}
						moreInfoValue = checkMap.get("moreInfoValue");
						moreInfoCode = checkMap.get("moreInfoCode");
						String tempValue = checkMap.get("codeCount");
						benefitSpan = checkMap.get("benefitSpan");
						codeCount = Integer.valueOf(tempValue);
					}
					if (!mergeSw) {
						moreInfoValue = setStartEndDates(moreInfoValue, benefitSpan);
					}
					if (!"RB".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup()) && !"LI".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
						eligibilityLIHEAPTable = geteligibilityLIHEAP(benefitSpan, "Approved",
								CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()), moreInfoCode,
								edEligibilityCargo.getPaymentBegDt());
						addLIHEAPEligibityCargo(eligibilityLIHEAPTable, infoMap, moreInfoCode, moreInfoValue,
								headerValue);
					} else {
						String liheapShare = String.valueOf((int) edEligibilityCargo.getPaymentAmt());
						String hohShare = String.valueOf((int) edEligibilityCargo.getCopayAmt());
						eligibilityLIHEAPShareTable = geteligibilityLIHEAPShare(benefitSpan, "Approved", liheapShare,
								hohShare, moreInfoCode, edEligibilityCargo.getPaymentBegDt());
						addLIHEAPShareEligibityCargo(eligibilityLIHEAPShareTable, infoMap, moreInfoCode, moreInfoValue,
								headerValue);
					}
				}
				// These values feed the next record's continuation check. Previous code, span and
				// shares are compared with the next record's values before a new row is added.
				previousCode = moreInfoCode;
				// Amounts are compared as text from String.valueOf(double), so 150.0 becomes
				// "150.0" and matches only an identical amount.
				prvBenefitAmt = String.valueOf(edEligibilityCargo.getNetBenefitAmt());
				previousSpan = benefitSpan;
				previousClientShare = String.valueOf((int) edEligibilityCargo.getPaymentAmt());
				previousHOHshare = String.valueOf((int) edEligibilityCargo.getCopayAmt());

			}
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		try {
		// Changed rows. A record can produce a No Change row and then further rows for household
		// size, fuel, income and rent differences against its previous authorized record.
		for (EdEligibilityCargo edEligibilityCargo : chCargosLIHEAP) {
			String moreInfoCode = null;
			String headerCode = null;
			String moreInfoValue = null;
			String headerValue = null;
			String benefitSpan = null;
			EdEligibilityCargo prevCargo = null;
			String periodStartDate = noeUtility.getDateAsString(edEligibilityCargo.getPaymentBegDt());
			String periodEndDate = noeUtility.getDateAsString(edEligibilityCargo.getPaymentEndDt());
			if (null != periodEndDate && periodEndDate.length() > 0) {
				benefitSpan = periodStartDate + " - " + periodEndDate;
			} else if (null != rctDate) {
				benefitSpan = periodStartDate + " - " + noeUtility.getDateAsString(rctDate);
			}
			// Benefit status SU yields a No Change row, whether or not a previous record exists.
			if ("SU".equalsIgnoreCase(edEligibilityCargo.getBenefitStatus())) {
				headerCode = "R2LIHEAPNoChangedHeader";
				moreInfoCode = "R2LIHEAPNoChangeValue";
				moreInfoValue = getTextValue(moreInfoCode, edEligibilityCargo);
				headerValue = getTextValue(headerCode, edEligibilityCargo);
				// A different amount gives a new suffixed code: with codeCount 0 and amounts
				// "150.0" and "175.0", codeCount becomes 1 and the code R2LIHEAPNoChangeValue1. An
				// equal amount keeps the code unless infoMap already holds a different text for
				// it.
				if (null != prvBenefitAmt && prvBenefitAmt.length() > 0) {
					if (!prvBenefitAmt.equalsIgnoreCase(String.valueOf(edEligibilityCargo.getNetBenefitAmt()))) {
						codeCount = codeCount + 1;
						moreInfoCode = moreInfoCode + codeCount;
					} else {
						if (moreInfoValue.length() > 0) {
							if (infoMap.containsKey(moreInfoCode) && !infoMap.get(moreInfoCode).getExplanationValue().equalsIgnoreCase(moreInfoValue)) {
								codeCount = codeCount + 1;
								moreInfoCode = moreInfoCode + codeCount;
							}
						} else {
							// An empty text continues the previous row: its code is reused and its
							// span is extended, so spans "A - B" and "C - D" become "A - D".
							moreInfoCode = previousCode;
							String[] bnfDates = benefitSpan.split(" - ");
							String[] prvDates = previousSpan.split(" - ");
							benefitSpan = prvDates[0] + " - " + bnfDates[1];
							int size = eligibilityLIHEAPTables.size();
							// The last plain row is removed so that the row built next, carrying
							// the extended span, replaces it.
							eligibilityLIHEAPTables.remove(size - 1);
						}
					}

				}
				if (!"RB".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup()) && !"LI".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
					eligibilityLIHEAPTable = geteligibilityLIHEAP(benefitSpan, "No Change",
							CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()), moreInfoCode,
							edEligibilityCargo.getPaymentBegDt());
					addLIHEAPEligibityCargo(eligibilityLIHEAPTable, infoMap, moreInfoCode, moreInfoValue, headerValue);
				} else {
					String liheapShare = String.valueOf((int) edEligibilityCargo.getPaymentAmt());
					String hohShare = String.valueOf((int) edEligibilityCargo.getCopayAmt());
					eligibilityLIHEAPShareTable = geteligibilityLIHEAPShare(benefitSpan, "No Change", liheapShare,
							hohShare, moreInfoCode, edEligibilityCargo.getPaymentBegDt());
					addLIHEAPShareEligibityCargo(eligibilityLIHEAPShareTable, infoMap, moreInfoCode, moreInfoValue,
							headerValue);
				}
			}
			// Previous authorized record for the same edg trace id, if any.
			if (null != edgtraceIdsPreviousMap && edgtraceIdsPreviousMap.size() > 0 &&
					edgtraceIdsPreviousMap.containsKey(String.valueOf(edEligibilityCargo.getEdgTraceId()))) {
				prevCargo = edgtraceIdsPreviousMap.get(String.valueOf(edEligibilityCargo.getEdgTraceId()));				
			}
			// The comparisons need a previous authorized record for the same trace id. Status IN
			// uses the increase texts, and every other status, SU included, uses the decrease
			// texts.
			if ((null != prevCargo) ) {
				// Benefits increased: compare against the previous record
				if ("IN".equalsIgnoreCase(edEligibilityCargo.getBenefitStatus())) {
					// A larger coverage group size than the previous record gives the
					// household-size increase row.
					if (edEligibilityCargo.getCgSize()>prevCargo.getCgSize()) {
						headerCode = "R2LIHEAPINChangeHOHHeader";
						moreInfoCode = "R2LIHEAPINChangeHOHValue";
						moreInfoValue = getTextValue(moreInfoCode, edEligibilityCargo);
						headerValue = getTextValue(headerCode, edEligibilityCargo);
						// oldDates fills $S and $E from the previous record, and addDynamicData
						// then fills fuel, $B and $P from that same previous record, so this text
						// describes the previous authorization.
						moreInfoValue = oldDates(prevCargo, moreInfoValue);
						moreInfoValue = addDynamicData(prevCargo, moreInfoValue);
						if (null != prvBenefitAmt && prvBenefitAmt.length() > 0) {
							if (!prvBenefitAmt.equalsIgnoreCase(String.valueOf(edEligibilityCargo.getNetBenefitAmt()))) {
								codeCount = codeCount + 1;
								moreInfoCode = moreInfoCode + codeCount;
							} else {
								if (moreInfoValue.length() > 0) {
									if (!infoMap.get(moreInfoCode).getExplanationValue()
											.equalsIgnoreCase(moreInfoValue)) {
										codeCount = codeCount + 1;
										moreInfoCode = moreInfoCode + codeCount;
									}
								} else {
									moreInfoCode = previousCode;
									String[] bnfDates = benefitSpan.split(" - ");
									String[] prvDates = previousSpan.split(" - ");
									benefitSpan = prvDates[0] + " - " + bnfDates[1];
									int size = eligibilityLIHEAPTables.size();
									eligibilityLIHEAPTables.remove(size - 1);
								}
							}
	
						}
						if (!"RB".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup()) && !"LI".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
							eligibilityLIHEAPTable = geteligibilityLIHEAP(benefitSpan, "Changed",
									CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()), moreInfoCode,
									edEligibilityCargo.getPaymentBegDt());
							addLIHEAPEligibityCargo(eligibilityLIHEAPTable, infoMap, moreInfoCode, moreInfoValue,
									headerValue);
						} else {
							String liheapShare = String.valueOf((int) edEligibilityCargo.getPaymentAmt());
							String hohShare = String.valueOf((int) edEligibilityCargo.getCopayAmt());
							eligibilityLIHEAPShareTable = geteligibilityLIHEAPShare(benefitSpan, "Changed", liheapShare,
									hohShare, moreInfoCode, edEligibilityCargo.getPaymentBegDt());
							addLIHEAPShareEligibityCargo(eligibilityLIHEAPShareTable, infoMap, moreInfoCode,
									moreInfoValue, headerValue);
						}
					}
	
					// Budget rows need the current budget for this trace id and the previous
					// budget for the previous record's trace id. Fuel, income and rent are tested
					// independently, so up to three rows can come from one record.
					if (null != budgetMap && null != prevBudgetMap && budgetMap.containsKey(String.valueOf(edEligibilityCargo.getEdgTraceId())) &&
					        prevBudgetMap.containsKey(String.valueOf(prevCargo.getEdgTraceId()))){
					    curBudget = budgetMap.get(String.valueOf(
					        String.valueOf(edEligibilityCargo.getEdgTraceId())));
					    prvBudget = prevBudgetMap.get(String.valueOf(
					        String.valueOf(prevCargo.getEdgTraceId())));
						// Fuel types are compared without regard to case; any difference gives a
						// fuel-change row.
						if (!curBudget.getFuelType().equalsIgnoreCase(prvBudget.getFuelType())) {
							headerCode = "R2LiheapFuelHeader";
							moreInfoCode = "R2LiheapFuelValue";
							moreInfoValue = getTextValue(moreInfoCode, edEligibilityCargo);
							headerValue = getTextValue(headerCode, edEligibilityCargo);
	
							if (null != prvBenefitAmt && prvBenefitAmt.length() > 0) {
								if (!prvBenefitAmt.equalsIgnoreCase(String.valueOf(edEligibilityCargo.getNetBenefitAmt()))) {
									codeCount = codeCount + 1;
									moreInfoCode = moreInfoCode + codeCount;
								} else {
									if (moreInfoValue.length() > 0) {
										if (!infoMap.get(moreInfoCode).getExplanationValue()
												.equalsIgnoreCase(moreInfoValue)) {
											codeCount = codeCount + 1;
											moreInfoCode = moreInfoCode + codeCount;
										}
									} else {
										moreInfoCode = previousCode;
										String[] bnfDates = benefitSpan.split(" - ");
										String[] prvDates = previousSpan.split(" - ");
										benefitSpan = prvDates[0] + " - " + bnfDates[1];
										int size = eligibilityLIHEAPTables.size();
										eligibilityLIHEAPTables.remove(size - 1);
									}
								}
	
							}
							if (!"RB".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup()) && !"LI".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
								eligibilityLIHEAPTable = geteligibilityLIHEAP(benefitSpan, "Changed",
										CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()),
										moreInfoCode, edEligibilityCargo.getPaymentBegDt());
								addLIHEAPEligibityCargo(eligibilityLIHEAPTable, infoMap, moreInfoCode, moreInfoValue,
										headerValue);
							} else {
								String liheapShare = String.valueOf((int) edEligibilityCargo.getPaymentAmt());
								String hohShare = String.valueOf((int) edEligibilityCargo.getCopayAmt());
								eligibilityLIHEAPShareTable = geteligibilityLIHEAPShare(benefitSpan, "Changed", liheapShare,
										hohShare, moreInfoCode, edEligibilityCargo.getPaymentBegDt());
								addLIHEAPShareEligibityCargo(eligibilityLIHEAPShareTable, infoMap, moreInfoCode,
										moreInfoValue, headerValue);
							}
	
						}

						// A lower net countable income than in the previous budget selects the
						// income-increase text.
						if (curBudget.getNetCntblIncAmt() < prvBudget.getNetCntblIncAmt()) {
							// The trailing space in the header code is harmless, because
							// getTextValue strips non-alphanumeric characters before matching.
							headerCode = "R2LiheapInChangeinIncomeHeader ";
							moreInfoCode = "R2LiheapInChangeinIncomeValue";
							moreInfoValue = getTextValue(moreInfoCode, edEligibilityCargo);
							headerValue = getTextValue(headerCode, edEligibilityCargo); 
							if (null != prvBenefitAmt && prvBenefitAmt.length() > 0) {
								if (!prvBenefitAmt.equalsIgnoreCase(String.valueOf(edEligibilityCargo.getNetBenefitAmt()))) {
									codeCount = codeCount + 1;
									moreInfoCode = moreInfoCode + codeCount;
								} else {
									if (moreInfoValue.length() > 0) {
										if (!infoMap.get(moreInfoCode).getExplanationValue()
												.equalsIgnoreCase(moreInfoValue)) {
											codeCount = codeCount + 1;
											moreInfoCode = moreInfoCode + codeCount;
										}
									} else {
										moreInfoCode = previousCode;
										String[] bnfDates = benefitSpan.split(" - ");
										String[] prvDates = previousSpan.split(" - ");
										benefitSpan = prvDates[0] + " - " + bnfDates[1];
										int size = eligibilityLIHEAPTables.size();
										eligibilityLIHEAPTables.remove(size - 1);
									}
								}
	
							}

							if (!"RB".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup()) && !"LI".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
								eligibilityLIHEAPTable = geteligibilityLIHEAP(benefitSpan, "Changed",
										CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()),
										moreInfoCode, edEligibilityCargo.getPaymentBegDt());
								addLIHEAPEligibityCargo(eligibilityLIHEAPTable, infoMap, moreInfoCode, moreInfoValue,
										headerValue);
							} else {
								String liheapShare = String.valueOf((int) edEligibilityCargo.getPaymentAmt());
								String hohShare = String.valueOf((int) edEligibilityCargo.getCopayAmt());
								eligibilityLIHEAPShareTable = geteligibilityLIHEAPShare(benefitSpan, "Changed", liheapShare,
										hohShare, moreInfoCode, edEligibilityCargo.getPaymentBegDt());
								addLIHEAPShareEligibityCargo(eligibilityLIHEAPShareTable, infoMap, moreInfoCode,
										moreInfoValue, headerValue);
							}

						}
					    // A higher monthly rent than in the previous budget selects the
					    // rent-increase text, whose $A is filled with the formatted net amount.
					    if (curBudget.getMonthlyRentAmt() > prvBudget.getMonthlyRentAmt()) {
							headerCode = "R2LiheapInRBHeader ";
							moreInfoCode = "R2LiheapInRBValue";
							moreInfoValue = getTextValue(moreInfoCode, edEligibilityCargo);
							headerValue = getTextValue(headerCode, edEligibilityCargo); 
							if (null != prvBenefitAmt && prvBenefitAmt.length() > 0) {
								if (!prvBenefitAmt.equalsIgnoreCase(String.valueOf(edEligibilityCargo.getNetBenefitAmt()))) {
									codeCount = codeCount + 1;
									moreInfoCode = moreInfoCode + codeCount;
								} else {
									if (moreInfoValue.length() > 0) {
										if (!infoMap.get(moreInfoCode).getExplanationValue()
												.equalsIgnoreCase(moreInfoValue)) {
											codeCount = codeCount + 1;
											moreInfoCode = moreInfoCode + codeCount;
										}
									} else {
										moreInfoCode = previousCode;
										String[] bnfDates = benefitSpan.split(" - ");
										String[] prvDates = previousSpan.split(" - ");
										benefitSpan = prvDates[0] + " - " + bnfDates[1];
										int size = eligibilityLIHEAPTables.size();
										eligibilityLIHEAPTables.remove(size - 1);
									}
								}
	
							}

							if (!"RB".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup()) && !"LI".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
								eligibilityLIHEAPTable = geteligibilityLIHEAP(benefitSpan, "Changed",
										CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()),
										moreInfoCode, edEligibilityCargo.getPaymentBegDt());
								addLIHEAPEligibityCargo(eligibilityLIHEAPTable, infoMap, moreInfoCode, moreInfoValue,
										headerValue);
							} else {
								String liheapShare = String.valueOf((int) edEligibilityCargo.getPaymentAmt());
								String hohShare = String.valueOf((int) edEligibilityCargo.getCopayAmt());
								eligibilityLIHEAPShareTable = geteligibilityLIHEAPShare(benefitSpan, "Changed", liheapShare,
										hohShare, moreInfoCode, edEligibilityCargo.getPaymentBegDt());
								addLIHEAPShareEligibityCargo(eligibilityLIHEAPShareTable, infoMap, moreInfoCode,
										moreInfoValue, headerValue);
							}

						}
					}
				} else {

					// The decrease side mirrors the increase side with reversed tests: a smaller
					// group size, a higher countable income, or a lower rent.
					if (edEligibilityCargo.getCgSize()<prevCargo.getCgSize()) {
						headerCode = "R2LIHEAPDcChangeHOHHeader";
						moreInfoCode = "R2LIHEAPDcChangeHOHValue";
						moreInfoValue = getTextValue(moreInfoCode, edEligibilityCargo);
						headerValue = getTextValue(headerCode, edEligibilityCargo);
						// As in the increase branch, the household-size text is filled from the
						// previous record's dates and amounts.
						moreInfoValue = oldDates(prevCargo, moreInfoValue);
						moreInfoValue = addDynamicData(prevCargo, moreInfoValue);
						if (null != prvBenefitAmt && prvBenefitAmt.length() > 0) {
							if (!prvBenefitAmt.equalsIgnoreCase(String.valueOf(edEligibilityCargo.getNetBenefitAmt()))) {
								codeCount = codeCount + 1;
								moreInfoCode = moreInfoCode + codeCount;
							} else {
								if (moreInfoValue.length() > 0) {
									if (!infoMap.get(moreInfoCode).getExplanationValue()
											.equalsIgnoreCase(moreInfoValue)) {
										codeCount = codeCount + 1;
										moreInfoCode = moreInfoCode + codeCount;
									}
								} else {
									moreInfoCode = previousCode;
									String[] bnfDates = benefitSpan.split(" - ");
									String[] prvDates = previousSpan.split(" - ");
									benefitSpan = prvDates[0] + " - " + bnfDates[1];
									int size = eligibilityLIHEAPTables.size();
									eligibilityLIHEAPTables.remove(size - 1);
								}
							}
	
						}
	
						if (!"RB".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup()) && !"LI".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
							eligibilityLIHEAPTable = geteligibilityLIHEAP(benefitSpan, "Changed",
									CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()), moreInfoCode,
									edEligibilityCargo.getPaymentBegDt());
							addLIHEAPEligibityCargo(eligibilityLIHEAPTable, infoMap, moreInfoCode, moreInfoValue,
									headerValue);
						} else {
							String liheapShare = String.valueOf((int) edEligibilityCargo.getPaymentAmt());
							String hohShare = String.valueOf((int) edEligibilityCargo.getCopayAmt());
							eligibilityLIHEAPShareTable = geteligibilityLIHEAPShare(benefitSpan, "Changed", liheapShare,
									hohShare, moreInfoCode, edEligibilityCargo.getPaymentBegDt());
							addLIHEAPShareEligibityCargo(eligibilityLIHEAPShareTable, infoMap, moreInfoCode, moreInfoValue,
									headerValue);
						}
	
					}
	
					// Same preconditions on both budget maps as the increase branch; curBudget and
					// prvBudget keep their values from earlier records until reassigned here.
					if (null != budgetMap && null != prevBudgetMap && budgetMap.containsKey(String.valueOf(edEligibilityCargo.getEdgTraceId())) &&
					        prevBudgetMap.containsKey(String.valueOf(prevCargo.getEdgTraceId()))){
					    curBudget = budgetMap.get(String.valueOf(
					        String.valueOf(edEligibilityCargo.getEdgTraceId())));
					    prvBudget = prevBudgetMap.get(String.valueOf(
					        String.valueOf(prevCargo.getEdgTraceId())));
						if (!curBudget.getFuelType().equalsIgnoreCase(prvBudget.getFuelType())) {
							headerCode = "R2LiheapDcFuelHeader ";
							moreInfoCode = "R2LiheapDcFuelValue";
							moreInfoValue = getTextValue(moreInfoCode, edEligibilityCargo);
							headerValue = getTextValue(headerCode, edEligibilityCargo);
							if (null != prvBenefitAmt && prvBenefitAmt.length() > 0) {
								if (!prvBenefitAmt.equalsIgnoreCase(String.valueOf(edEligibilityCargo.getNetBenefitAmt()))) {
									codeCount = codeCount + 1;
									moreInfoCode = moreInfoCode + codeCount;
								} else {
									if (moreInfoValue.length() > 0) {
										if (!infoMap.get(moreInfoCode).getExplanationValue()
												.equalsIgnoreCase(moreInfoValue)) {
											codeCount = codeCount + 1;
											moreInfoCode = moreInfoCode + codeCount;
										}
									} else {
										moreInfoCode = previousCode;
										String[] bnfDates = benefitSpan.split(" - ");
										String[] prvDates = previousSpan.split(" - ");
										benefitSpan = prvDates[0] + " - " + bnfDates[1];
										int size = eligibilityLIHEAPTables.size();
										eligibilityLIHEAPTables.remove(size - 1);
									}
								}
	
							}

							if (!"RB".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup()) && !"LI".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
								eligibilityLIHEAPTable = geteligibilityLIHEAP(benefitSpan, "Changed",
										CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()),
										moreInfoCode, edEligibilityCargo.getPaymentBegDt());
								addLIHEAPEligibityCargo(eligibilityLIHEAPTable, infoMap, moreInfoCode, moreInfoValue,
										headerValue);
							} else {
								String liheapShare = String.valueOf((int) edEligibilityCargo.getPaymentAmt());
								String hohShare = String.valueOf((int) edEligibilityCargo.getCopayAmt());
								eligibilityLIHEAPShareTable = geteligibilityLIHEAPShare(benefitSpan, "Changed", liheapShare,
										hohShare, moreInfoCode, edEligibilityCargo.getPaymentBegDt());
								addLIHEAPShareEligibityCargo(eligibilityLIHEAPShareTable, infoMap, moreInfoCode,
										moreInfoValue, headerValue);
							}
	
						}
	
						// A higher net countable income than in the previous budget selects the
						// income-decrease text.
						if (curBudget.getNetCntblIncAmt() > prvBudget.getNetCntblIncAmt()) {
							headerCode = "R2LiheapDcChangeinIncomeHeader ";
							moreInfoCode = "R2LiheapDcChangeinIncomeValue";
							moreInfoValue = getTextValue(moreInfoCode, edEligibilityCargo);
							headerValue = getTextValue(headerCode, edEligibilityCargo);
							if (null != prvBenefitAmt && prvBenefitAmt.length() > 0) {
								if (!prvBenefitAmt.equalsIgnoreCase(String.valueOf(edEligibilityCargo.getNetBenefitAmt()))) {
									codeCount = codeCount + 1;
									moreInfoCode = moreInfoCode + codeCount;
								} else {
									if (moreInfoValue.length() > 0) {
										if (!infoMap.get(moreInfoCode).getExplanationValue()
												.equalsIgnoreCase(moreInfoValue)) {
											codeCount = codeCount + 1;
											moreInfoCode = moreInfoCode + codeCount;
										}
									} else {
										moreInfoCode = previousCode;
										String[] bnfDates = benefitSpan.split(" - ");
										String[] prvDates = previousSpan.split(" - ");
										benefitSpan = prvDates[0] + " - " + bnfDates[1];
										int size = eligibilityLIHEAPTables.size();
										eligibilityLIHEAPTables.remove(size - 1);
									}
								}
	
							}

							if (!"RB".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup()) && !"LI".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
								eligibilityLIHEAPTable = geteligibilityLIHEAP(benefitSpan, "Changed",
										CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()),
										moreInfoCode, edEligibilityCargo.getPaymentBegDt());
								addLIHEAPEligibityCargo(eligibilityLIHEAPTable, infoMap, moreInfoCode, moreInfoValue,
										headerValue);
							} else {
								String liheapShare = String.valueOf((int) edEligibilityCargo.getPaymentAmt());
								String hohShare = String.valueOf((int) edEligibilityCargo.getCopayAmt());
								eligibilityLIHEAPShareTable = geteligibilityLIHEAPShare(benefitSpan, "Changed", liheapShare,
										hohShare, moreInfoCode, edEligibilityCargo.getPaymentBegDt());
								addLIHEAPShareEligibityCargo(eligibilityLIHEAPShareTable, infoMap, moreInfoCode,
										moreInfoValue, headerValue);
							}

						}
					  // A lower monthly rent than in the previous budget selects the rent-decrease
					  // text.
					  if (curBudget.getMonthlyRentAmt() < prvBudget.getMonthlyRentAmt()) {
						headerCode = "R2LiheapDcRBHeader ";
						moreInfoCode = "R2LiheapDcRBValue";
						moreInfoValue = getTextValue(moreInfoCode, edEligibilityCargo);
						headerValue = getTextValue(headerCode, edEligibilityCargo);
							if (null != prvBenefitAmt && prvBenefitAmt.length() > 0) {
								if (!prvBenefitAmt.equalsIgnoreCase(String.valueOf(edEligibilityCargo.getNetBenefitAmt()))) {
									codeCount = codeCount + 1;
									moreInfoCode = moreInfoCode + codeCount;
								} else {
									if (moreInfoValue.length() > 0) {
										if (!infoMap.get(moreInfoCode).getExplanationValue()
												.equalsIgnoreCase(moreInfoValue)) {
											codeCount = codeCount + 1;
											moreInfoCode = moreInfoCode + codeCount;
										}
									} else {
										moreInfoCode = previousCode;
										String[] bnfDates = benefitSpan.split(" - ");
										String[] prvDates = previousSpan.split(" - ");
										benefitSpan = prvDates[0] + " - " + bnfDates[1];
										int size = eligibilityLIHEAPTables.size();
										eligibilityLIHEAPTables.remove(size - 1);
									}
								}
	
							}

							if (!"RB".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup()) && !"LI".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
								eligibilityLIHEAPTable = geteligibilityLIHEAP(benefitSpan, "Changed",
										CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()),
										moreInfoCode, edEligibilityCargo.getPaymentBegDt());
								addLIHEAPEligibityCargo(eligibilityLIHEAPTable, infoMap, moreInfoCode, moreInfoValue,
										headerValue);
							} else {
								String liheapShare = String.valueOf((int) edEligibilityCargo.getPaymentAmt());
								String hohShare = String.valueOf((int) edEligibilityCargo.getCopayAmt());
								eligibilityLIHEAPShareTable = geteligibilityLIHEAPShare(benefitSpan, "Changed", liheapShare,
										hohShare, moreInfoCode, edEligibilityCargo.getPaymentBegDt());
								addLIHEAPShareEligibityCargo(eligibilityLIHEAPShareTable, infoMap, moreInfoCode,
										moreInfoValue, headerValue);
							}

						}
					}
				}
			}

		}
		} catch (Exception e) {
			// One failing changed record stops all remaining changed records; rows added before
			// the failure stay in the lists.
			CoDebugger.debugException(e.getMessage(), e);
		}
		try {
		// No-issuance rows always go to the plain table with status No Change, whatever the
		// coverage group, and use this class's own date formatter.
		for (EdEligibilityCargo noIssuanceCargo : noIssuanceLiheap) {

	            String headerCode = "R2LIHEAPNoChangedHeader";
	            String moreInfoCode = "R2LIHEAPNoChangeValue";
	            String moreInfoValue = getTextValue(moreInfoCode, noIssuanceCargo);
	            String headerValue = getTextValue(headerCode, noIssuanceCargo); 
	            String benefitSpan = null;

	            String approvedCount = null;
	            // benefitSpan was just set to null, so the span is always rebuilt here.
	            if (benefitSpan == null) {
	                String periodStartDate = getDateAsString(noIssuanceCargo.getPaymentBegDt());
	                String periodEndDate = getDateAsString(noIssuanceCargo.getPaymentEndDt());
	                if (null != periodEndDate && periodEndDate.length() > 0) {
	                    benefitSpan = periodStartDate + " - " + periodEndDate;
	                } else {
	                    // Without an end date the recertification date closes the span; when it is
	                    // null the formatter returns an empty string, which leaves the span as
	                    // just the start date and the separator.
	                    benefitSpan = periodStartDate + " - " + getDateAsString(rctDate);
	                }
	            }

	            // Each no-issuance record adds its own row; no continuation check or span merge is
	            // done for this group.
	            eligibilityLIHEAPTable = geteligibilityLIHEAP(benefitSpan, "No Change", CONoticeUtility.getFormattedAmount(noIssuanceCargo.getNetBenefitAmt()),
	                    moreInfoCode, noIssuanceCargo.getPaymentBegDt());
	            addLIHEAPEligibityCargo(eligibilityLIHEAPTable, infoMap, moreInfoCode, moreInfoValue, headerValue);
	        
		}
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		// Sorting by start date happens before numbering, so explanation point numbers follow the
		// order of the benefit periods.
		if (eligibilityLIHEAPTables.size() > 0) {
			List<NoticeOfEligibilityLIHEAPTable> sortedLIHEAPTables = noeUtility
					.sortLIHEAPByBenefitStartDate(eligibilityLIHEAPTables);
			// Returns the same sorted list with explanations set, together with the numbered
			// explanation list built from infoMap.
			Map finalLIHEAPTables = sortLIHEAPEligibilty(sortedLIHEAPTables, infoMap);
			finalSortedLiheapTables = (ArrayList<NoticeOfEligibilityLIHEAPTable>) finalLIHEAPTables.get("eligibiltyLiheap");
			List<ExplanationOfBenefits> finalExplanationList = (ArrayList<ExplanationOfBenefits>) finalLIHEAPTables
					.get("explanationList");
			eligibilityLIHEAP.setNoticeOfEligibilityLIHEAPTable(finalSortedLiheapTables);
			eligibilityLIHEAP.setExplanationOfBenefits(finalExplanationList);
		}
		// Share rows are sorted and numbered separately, so their point numbers start again at 1.
		if (eligibilityLIHEAPShareTables.size() > 0) {
			List<NoticeOfEligibilityLIHEAPShareTable> sortedLIHEAPTables = noeUtility
					.sortLIHEAPShareByBenefitStartDate(eligibilityLIHEAPShareTables);
			Map finalLIHEAPTables = sortLIHEAPShareEligibilty(sortedLIHEAPTables, infoMap);
			finalSortedLiheapShareTables = (ArrayList<NoticeOfEligibilityLIHEAPShareTable>) finalLIHEAPTables
					.get("eligibiltyLiheap");
			List<ExplanationOfBenefits> finalExplanationList = (ArrayList<ExplanationOfBenefits>) finalLIHEAPTables
					.get("explanationList");
			eligibilityLIHEAPShare.setNoticeOfEligibilityLIHEAPShareTable(finalSortedLiheapShareTables);
			eligibilityLIHEAPShare.setExplanationOfBenefits(finalExplanationList);
		}
		// Emergency rows are numbered the same way, with their own count starting at 1.
		if (eligibilityEmeregencyLIHEAPTables.size() > 0) {
			List<NoticeOfEligibilityEmeregencyLIHEAPTable> sortedLIHEAPTables = noeUtility
					.sortEmergencyLIHEAPByBenefitStartDate(eligibilityEmeregencyLIHEAPTables);
			Map finalLIHEAPTables = sortLIHEAPEmergencyEligibilty(sortedLIHEAPTables, infoMap);
			finalSortedEmgLiheapTables = (ArrayList<NoticeOfEligibilityEmeregencyLIHEAPTable>) finalLIHEAPTables
					.get("eligibiltyLiheap");
			List<ExplanationOfBenefits> finalExplanationList = (ArrayList<ExplanationOfBenefits>) finalLIHEAPTables
					.get("explanationList");
			eligibilityEmrgLIHEAP.setNoticeOfEligibilityEmeregencyLIHEAPTable(finalSortedEmgLiheapTables);
			eligibilityEmrgLIHEAP.setExplanationOfBenefits(finalExplanationList);
		}
		// All three objects are always put into the result, even when no rows were added to them.
		lihaepResult.put("eligibilityLIHEAP", eligibilityLIHEAP);
		lihaepResult.put("eligibilityLIHEAPShare", eligibilityLIHEAPShare);
		lihaepResult.put("eligibilityEmrgLIHEAP", eligibilityEmrgLIHEAP);
		return lihaepResult;
	}

	/**
	 * Formats a timestamp as MM/dd/yyyy and returns an empty string for null or a failed format; a
	 * new formatter is built on each call.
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
	 * Decides whether an approved record continues the previous approved row. Java passes the
	 * counter and strings by value, so the updated code, text, span, counter and merge flag come
	 * back in the map under mrg, moreInfoValue, moreInfoCode, codeCount and benefitSpan.
	 */
	private Map<String, String> checkwithPreviousRecord(int codeCount, String previousCode, String prvBenefitAmt,
			String previousSpan, String previousClientShare, String previousHOHshare,
			EdEligibilityCargo edEligibilityCargo, String moreInfoCode, String moreInfoValue, String benefitSpan) {
		String mrg = "false";
		Map<String, String> checkMap = new HashMap<String, String>();
		// A different net amount always gives a new numbered code: with codeCount 2, a
		// percentage-share code becomes R2LIHEAPAPPercentageShareValue3.
		if (!prvBenefitAmt.equalsIgnoreCase(String.valueOf(edEligibilityCargo.getNetBenefitAmt()))) {
			codeCount = codeCount + 1;
			moreInfoCode = moreInfoCode + codeCount;
		} else {
			// contains rather than equals lets a suffixed previous code match:
			// R2LIHEAPAPPercentageShareValue1 contains R2LIHEAPAPPercentageShareValue. An empty
			// text, or a previous code of another kind, leaves the code unchanged.
			if (moreInfoValue.length() > 0 && previousCode.contains(moreInfoCode)) {
				// Shares are compared as whole numbers, so client shares of 60.4 and 60.9 both
				// read "60" and count as equal.
				if (previousClientShare.equals(String.valueOf((int) edEligibilityCargo.getPaymentAmt()))
						&& previousHOHshare.equalsIgnoreCase(String.valueOf((int) edEligibilityCargo.getCopayAmt()))) {
					Map<String, String> mergeMap = checkMerge(moreInfoValue, previousSpan, moreInfoCode, benefitSpan,
							edEligibilityCargo);
					mrg = mergeMap.get("mergeSw");
					if ("true".equalsIgnoreCase(mrg)) {
						moreInfoValue = mergeMap.get("moreInfoValue");
						benefitSpan = mergeMap.get("benefitSpan");
						moreInfoCode = previousCode;
					} else {
						codeCount = codeCount + 1;
						moreInfoCode = moreInfoCode + codeCount;
					}

				} else if (!infoMap.get(moreInfoCode).getExplanationValue().equalsIgnoreCase(moreInfoValue)) {
					// When the shares differ, a new suffix is added only if infoMap already holds
					// different text under this code; otherwise the row shares the code and its
					// explanation.
					codeCount = codeCount + 1;
					moreInfoCode = moreInfoCode + codeCount;
				}
			}
		}
		checkMap.put("mrg", mrg);
		checkMap.put("moreInfoValue", moreInfoValue);
		checkMap.put("moreInfoCode", moreInfoCode);
		// The counter is returned as text and parsed back by the caller.
		checkMap.put("codeCount", String.valueOf(codeCount));
		checkMap.put("benefitSpan", benefitSpan);
		return checkMap;
	}

	/**
	 * Fills $B and $E with the two halves of a "start - end" span. The span must be non-null and
	 * contain the separator with text on both sides, or the split yields too few parts.
	 */
	private String setStartEndDates(String moreInfoValue, String benefitSpan) {
		String[] bnfDates = benefitSpan.split(" - ");
		moreInfoValue = moreInfoValue.replace("$B", bnfDates[0]);
		moreInfoValue = moreInfoValue.replace("$E", bnfDates[1]);
		return moreInfoValue;
	}

	/**
	 * Builds a plain row. Fuel, heating season and billing number are only set when source records
	 * exist, and the account number only when it is non-empty.
	 */
	private NoticeOfEligibilityLIHEAPTable geteligibilityLIHEAP(String benefitSpan, String approvedStatus,
			String amount, String edcode, Timestamp benefitStartDt) {
		NoticeOfEligibilityLIHEAPTable liheapTable = new NoticeOfEligibilityLIHEAPTable();
		String fuel = null;
		liheapTable.setBenefitSpan(benefitSpan);
		liheapTable.setEdCode(edcode);
		liheapTable.setBenefitAmount(amount);
		liheapTable.setStatus(approvedStatus);
		liheapTable.setStartDate(benefitStartDt);
		// Fuel is only set when getFuel returns a value, while the heating season is copied as it
		// is.
		if (null != dcLiheapCargos && dcLiheapCargos.length > 0) {
			fuel = noeUtility.getFuel(dcLiheapCargos);
			String fiscalYear = dcLiheapCargos[0].getHeatingSeason();
			if (null != fuel) {
				liheapTable.setFuelType(fuel);
			}
			liheapTable.setFiscalYear(fiscalYear);
			liheapTable.setBillingNum(billingNum);
		}
		// An empty account number is left unset rather than written as empty text.
		if (null != accountNum && accountNum.length() > 0) {
			liheapTable.setAccNum(accountNum);
		}
		return liheapTable;
	}

	/**
	 * Builds an emergency row with span, code, amount, start date and fuel only; no status,
	 * billing number or account number is set.
	 */
	private NoticeOfEligibilityEmeregencyLIHEAPTable geteligibilityEmergencyLIHEAP(String benefitSpan,
			String approvedStatus, String amount, String edcode, Timestamp benefitStartDt) {
		NoticeOfEligibilityEmeregencyLIHEAPTable emeregencyLIHEAPTable = new NoticeOfEligibilityEmeregencyLIHEAPTable();
		String fuel = null;
		emeregencyLIHEAPTable.setBenefitSpan(benefitSpan);
		emeregencyLIHEAPTable.setEdCode(edcode);
		emeregencyLIHEAPTable.setBenefitAmount(amount);
		emeregencyLIHEAPTable.setStartDate(benefitStartDt);
		if (null != dcLiheapCargos && dcLiheapCargos.length > 0) {
			fuel = noeUtility.getFuel(dcLiheapCargos);
			if (null != fuel) {
				emeregencyLIHEAPTable.setFuelType(fuel);
			}
		}
		return emeregencyLIHEAPTable;
	}

	/**
	 * Builds a share row; a null or empty head-of-household share is left unset, while the LIHEAP
	 * share is always set.
	 */
	private NoticeOfEligibilityLIHEAPShareTable geteligibilityLIHEAPShare(String benefitSpan, String status,
			String liheapShare, String hohShare, String edcode, Timestamp benefitStartDt) {
		NoticeOfEligibilityLIHEAPShareTable eligibilityLIHEAPShareTable = new NoticeOfEligibilityLIHEAPShareTable();
		String fuel = null;
		eligibilityLIHEAPShareTable.setBenefitSpan(benefitSpan);
		eligibilityLIHEAPShareTable.setStatus(status);
		eligibilityLIHEAPShareTable.setStartDate(benefitStartDt);
		// Callers pass whole-number strings from the (int) casts, or "0.0" for denial and closure
		// rows.
		if (null != hohShare && hohShare.length() > 0) {
			eligibilityLIHEAPShareTable.setHohShare(hohShare);
		}
		eligibilityLIHEAPShareTable.setLiheapShare(liheapShare);
		eligibilityLIHEAPShareTable.setEdCode(edcode);
		if (null != dcLiheapCargos && dcLiheapCargos.length > 0) {
			fuel = noeUtility.getFuel(dcLiheapCargos);
			String fiscalYear = dcLiheapCargos[0].getHeatingSeason();
			if (null != fuel) {
				eligibilityLIHEAPShareTable.setFuelType(fuel);
			}
			eligibilityLIHEAPShareTable.setFiscalYear(fiscalYear);
			eligibilityLIHEAPShareTable.setBillingNum(billingNum);
		}
		if (null != accountNum && accountNum.length() > 0) {
			eligibilityLIHEAPShareTable.setAccNum(accountNum);
		}
		return eligibilityLIHEAPShareTable;
	}

	/**
	 * Returns the wording for a header or value code, with placeholders filled where this method
	 * can fill them; unknown, null or empty codes give an empty string. Placeholders that need the
	 * span ($B, $E) or data only the caller has are left for the caller to replace.
	 */
	private String getTextValue(String code, EdEligibilityCargo edEligibilityCargo) {
		String value = "";
		if (code == null || (code != null && code.length() == 0))
			return value;
		else {
			// Stripping non-alphanumeric characters lets codes with trailing spaces match; for
			// example "R2LiheapInRBHeader " becomes R2LiheapInRBHeader.
			code = code.replaceAll("[^a-zA-Z0-9]+", "");
			if (code.equalsIgnoreCase("R2LIHEAPDNExcessIncomeValue")) {
				value = "Your application for LIHEAP received on $X has been denied because your Income is over the program limit.";
				// setAppDate fills the application date placeholder from the record.
				value = noeUtility.setAppDate(value, edEligibilityCargo);
			} else if (code.equalsIgnoreCase("R2LIHEAPDNExcessIncomeHeader")) {
				value = "LIHEAP Denied: Income Over Limit";
			} else if (code.equalsIgnoreCase("R2LIHEAPTNExcessIncomeHeader")) {
				value = "LIHEAP Closing: Excess Income";
			} else if (code.equalsIgnoreCase("R2LIHEAPTNExcessIncomeValue")) {
				value = "Your LIHEAP case has been closed effective $X because your Income is over the program limit.";
				// The closing date here comes from the record's benefit end date in month form,
				// not from the case programs.
				value = value.replace("$X", noeUtility.getBeniftMonthDate(edEligibilityCargo.getBenefitEndDt()));
			}

			else if (code.equalsIgnoreCase("R2LIHEAPDNApplicationWithdrawnHeader")) {
				value = "LIHEAP Denied: Application Withdrawn";
			} else if (code.equalsIgnoreCase("R2LIHEAPDNApplicationWithdrawnValue")) {
				value = "Your application for LIHEAP received on $X has been withdrawn at your request.\nYou may reapply.";
				value = noeUtility.setAppDate(value, edEligibilityCargo);
			}

			else if (code.equalsIgnoreCase("R2LIHEAPTNClientRequestHeader")) {
				value = "LIHEAP Closing:Client Request";
			} else if (code.equalsIgnoreCase("R2LIHEAPTNClientRequestValue")) {
				value = "Your LIHEAP case will close on $X as you requested.";
				// The closing date comes from the case programs loaded earlier for program LI.
				value = noeUtility.setClosureDate("LI", closureCargos, value);
			}

			else if (code.equalsIgnoreCase("R2LIHEAPDNNativeAmericanhouseholdHeader")) {
				value = "LIHEAP Denied: Ineligible Household";
			} else if (code.equalsIgnoreCase("R2LIHEAPTNClientRequestHeader")) {
				value = "LIHEAP Closing:Client Request";
			} else if (code.equalsIgnoreCase("R2LIHEAPTNClientRequestValue")) {
				value = "Your LIHEAP case will close on $X as you requested.";
				value = noeUtility.setClosureDate("LI", closureCargos, value);
			}

			else if (code.equalsIgnoreCase("R2LIHEAPDNNativeAmericanhouseholdHeader")) {
				value = "LIHEAP Denied: Ineligible Household";
			} else if (code.equalsIgnoreCase("R2LIHEAPDNNativeAmericanhouseholdValue")) {
				value = "Your application for LIHEAP received on $X has been denied because the household is all Native American household residing within reservation boundaries. You must apply though Tribal LIHEAP program.";
				value = noeUtility.setAppDate(value, edEligibilityCargo);
			}

			else if (code.equalsIgnoreCase("R2LIHEAPDNPIDeceasedHeader")) {
				value = "LIHEAP Denied: Primary Applicant Deceased";
			} else if (code.equalsIgnoreCase("R2LIHEAPDNPIDeceasedValue")) {
				value = "Your application for LIHEAP received on $X has been denied because $P has passed away.";
				value = noeUtility.setAppDate(value, edEligibilityCargo);
				DcIndvCargo[] indvDetails = null;
				// The head of household is looked up once, on the first text that needs the
				// person's name, and kept for later texts.
				if (null == headOfHeaded) {
					try {
						headOfHeaded = coDaoServices.getHoh(edEligibilityCargo.getCaseNum());
					} catch (CoException e) {
						CoDebugger.debugException("Selected failed for dc_head_of_household", e);
					}
				}
				if (null != headOfHeaded && headOfHeaded.length > 0) {
					DcHeadOfHouseholdCargo headValues = headOfHeaded[0];
					// Getting PI information
					try {
						indvDetails = coDaoServices.findByIndvId(headValues.getIndvId());
					} catch (CoException e) {
						CoDebugger.debugException("Selected failed for DcIndv", e);
					}
					// $P becomes the first and last name of the first individual record found for
					// the head of household.
					value = value.replace("$P", indvDetails[0].getFirstName() + " " +indvDetails[0].getLastName());

				}
			}

			else if (code.equalsIgnoreCase("R2LIHEAPTNPIDeceasedHeader")) {
				value = "LIHEAP Closed: Primary Applicant Deceased";
			} else if (code.equalsIgnoreCase("R2LIHEAPTNPIDeceasedValue")) {
				value = "Your LIHEAP case has been closed effective $X because $P has passed away.";
				value = noeUtility.setClosureDate("LI", closureCargos, value);
				DcIndvCargo[] indvDetails = null;
				if (null == headOfHeaded) {
					try {
						headOfHeaded = coDaoServices.getHoh(edEligibilityCargo.getCaseNum());
					} catch (CoException e) {
						CoDebugger.debugException("Selected failed for dc_head_of_household", e);
					}
				}
				if (null != headOfHeaded && headOfHeaded.length > 0) {
					DcHeadOfHouseholdCargo headValues = headOfHeaded[0];
					// Getting PI information
					try {
						indvDetails = coDaoServices.findByIndvId(headValues.getIndvId());
					} catch (CoException e) {
						CoDebugger.debugException("Selected failed for DcIndv", e);
					}
					value = value.replace("$P", indvDetails[0].getFirstName() + " " +indvDetails[0].getLastName());

				}
			}

			else if (code.equalsIgnoreCase("R2LIHEAPDNStateResidencyHeader")) {
				value = "LIHEAP Denied: State Residency";
			} else if (code.equalsIgnoreCase("R2LIHEAPDNStateResidencyValue")) {
				value = "Your application for LIHEAP received on $X has been denied because you do not live in the state of North Dakota.\nYou may apply in the state you are living in.";
				value = noeUtility.setAppDate(value, edEligibilityCargo);
			}

			else if (code.equalsIgnoreCase("R2LIHEAPTNStateResidencyHeader")) {
				value = "LIHEAP Closing: State Residency";
			} else if (code.equalsIgnoreCase("R2LIHEAPTNStateResidencyValue")) {
				value = "Your LIHEAP case will be closed on $X because you no longer live in the state of North Dakota.";
				value = noeUtility.setClosureDate("LI", closureCargos, value);
			}

			else if (code.equalsIgnoreCase("R2LIHEAPDNResidingintheSubsidizedHousingHeader")) {
				value = "LIHEAP Denied: Residing in the Subsidized Housing";
			} else if (code.equalsIgnoreCase("R2LIHEAPDNResidingintheSubsidizedHousingValue")) {
				value = "Your application for the Low Income Home Energy Assistance Program (LIHEAP) received on $X has been denied because household lives in Subsidized Housing and the cost of heating is included in the rent you pay.";
				value = noeUtility.setAppDate(value, edEligibilityCargo);
			}

			else if (code.equalsIgnoreCase("R2LIHEAPDNResidingintheRentfreeHousingHeader")) {
				value = "LIHEAP Denied: Residing in Rent Free Housing";
			} else if (code.equalsIgnoreCase("R2LIHEAPDNResidingintheRentfreeHousingValue")) {
				value = "Your application for the Low Income Home Energy Assistance Program (LIHEAP) received on $X has been denied because household lives in Rent Free Housing.";
				value = noeUtility.setAppDate(value, edEligibilityCargo);
			}

			else if (code.equalsIgnoreCase("R2LIHEAPTNResidingintheRentfreeHousingHeader")) {
				value = "LIHEAP Closed Residing in Rent Free Housing";
			} else if (code.equalsIgnoreCase("R2LIHEAPTNResidingintheRentfreeHousingValue")) {
				value = "Your LIHEAP case has been closed effective $X because household lives in Rent Free Housing.";
				value = noeUtility.setClosureDate("LI", closureCargos, value);
			}

			else if (code.equalsIgnoreCase("R2LIHEAPDNLossofContactHeader")) {
				value = "LIHEAP Denied: Loss of Contact";
			} else if (code.equalsIgnoreCase("R2LIHEAPDNLossofContactValue")) {
				value = "Your application for LIHEAP received on $X has been denied because we cannot find or get in touch with you.";
				value = noeUtility.setAppDate(value, edEligibilityCargo);
			} else if (code.equalsIgnoreCase("R2LIHEAPTNLossofContactHeader")) {
				value = "LIHEAP Closing: Loss of Contact";
			} else if (code.equalsIgnoreCase("R2LIHEAPTNLossofContactValue")) {
				value = "Your LIHEAP case has been closed effective $X because we cannot find or get in touch with you.";
				// The closing date is the benefit end date formatted as a plain date.
				value = value.replace("$X", noeUtility.getDateAsString(edEligibilityCargo.getBenefitEndDt()));
			}

			else if (code.equalsIgnoreCase("R2LIHEAPDNHeatingSeasonEndedHeader")) {
				value = "LIHEAP Denied: Heating Season Ended";
			} else if (code.equalsIgnoreCase("R2LIHEAPDNHeatingSeasonEndedValue")) {
				value = "Your LIHEAP Application received on $X has been denied because the heating season has ended and the household is no longer eligible for the benefit.";
				value = noeUtility.setAppDate(value, edEligibilityCargo);
			}

			else if (code.equalsIgnoreCase("R2LIHEAPTNHeatingSeasonEndedHeader")) {
				value = "LIHEAP Closed: Heating Season Ended";
			} else if (code.equalsIgnoreCase("R2LIHEAPTNHeatingSeasonEndedValue")) {
				value = "Your LIHEAP case has been closed because the heating season has ended and the household is no longer eligible for the benefit.";
			}

			else if (code.equalsIgnoreCase("R2LIHEAPDNExcessAssetsHeader")) {
				value = "LIHEAP Denied: Excess Assets";
			} else if (code.equalsIgnoreCase("R2LIHEAPDNExcessAssetsValue")) {
				value = "Your application for LIHEAP received on $X has been denied because your total assets are over the eligibility limits for LIHEAP.";
				value = noeUtility.setAppDate(value, edEligibilityCargo);
			}

			else if (code.equalsIgnoreCase("R2LIHEAPTNExcessAssetsHeader")) {
				value = "LIHEAP Closing: Excess Assets";
			} else if (code.equalsIgnoreCase("R2LIHEAPTNExcessAssetsValue")) {
				value = "Your LIHEAP case has been closed effective $X because your total assets are over the eligibility limits for LIHEAP.";
				// The closing date is the month and year of the payment begin date.
				value = value.replace("$X", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
			}

			else if (code.equalsIgnoreCase("R2LIHEAPDNTransferofAssetsHeader")) {
				value = "LIHEAP Denied: Disqualifying Transfer Of Assets";
			} else if (code.equalsIgnoreCase("R2LIHEAPDNTransferofAssetsValue")) {
				value = "Your application for LIHEAP received on $X has been denied because of a disqualifying transfer of assets.Assets Transferred:\n$A";
				value = noeUtility.setAppDate(value, edEligibilityCargo);
				// Transferred assets are loaded once per instance; when none exist, the $A
				// placeholder stays in the text.
				transferedAsset(edEligibilityCargo);
				if (null != transferedAssets && transferedAssets.length > 0) {
					// Each transferred asset is listed on its own line by its reference
					// description.
					value = transferedAssetList(value);
				}
			}

			else if (code.equalsIgnoreCase("R2LIHEAPTNTransferofAssetsHeader")) {
				value = "LIHEAP Closing: Disqualifying Transfer Of Assets";
			} else if (code.equalsIgnoreCase("R2LIHEAPTNTransferofAssetsValue")) {
				value = "Your LIHEAP case will be closed on $X because of a disqualifying transfer of assets.\nAssets Transferred:\n$A";
				value = value.replace("$X", noeUtility.getDateAsString(edEligibilityCargo.getBenefitEndDt()));
				transferedAsset(edEligibilityCargo);
				if (null != transferedAssets && transferedAssets.length > 0) {
					value = transferedAssetList(value);
				}
			}

			else if (code.equalsIgnoreCase("R2LIHEAPDNFailuretoprovideMissingVerificationHeader")) {
				value = "LIHEAP Denied: Did Not Provide Information";
			} else if (code.equalsIgnoreCase("R2LIHEAPDNFailuretoprovideMissingVerificationValue")) {
				value = "Your Application for LIHEAP received on $X has been denied because you did not provide the information below.\n$LYou may reapply. ";
				value = noeUtility.setAppDate(value, edEligibilityCargo);
				String checkListDetails = null;
				value = noeUtility.setAppDate(value, edEligibilityCargo);
				// The checklist is loaded on first use; if none is found, $L stays in the text.
				if (null == checkList) {
					getCheckList(edEligibilityCargo);
				}
				if (null != checkList && checkList.length > 0) {
					checkListDetails = noeUtility.loadChecklist(checkList);
					// loadChecklist turns the checklist records into the text that replaces $L.
					value = value.replace("$L", checkListDetails);
				}
			}
			else if (code.equalsIgnoreCase("R2LIHEAPTNFailuretoprovideMissingVerificationHeader")) {
				value = "LIHEAP Closing: Did Not Provide Information";
			} else if (code.equalsIgnoreCase("R2LIHEAPTNFailuretoprovideMissingVerificationValue")) {
				value = "Your LIHEAP case will close on $X because you did not provide the information below.\n$L\nYou may reapply.";
				value = noeUtility.setClosureDate("LI", closureCargos, value);
				String checkListDetails = null;
				if (null == checkList) {
					getCheckList(edEligibilityCargo);
				}
				if (null != checkList && checkList.length > 0) {
					checkListDetails = noeUtility.loadChecklist(checkList);
					value = value.replace("$L", checkListDetails);
				}
			}

			else if (code.equalsIgnoreCase("R2LIHEAPDNAllHouseholdMembersIneligibleHeader")) {
				value = "LIHEAP Denied: No eligible members in the household";
			} else if (code.equalsIgnoreCase("R2LIHEAPDNAllHouseholdMembersIneligibleValue")) {
				value = "Your application for LIHEAP received on $X has been denied because all individuals are excluded, ineligible or disqualified for the program.";
				value = noeUtility.setAppDate(value, edEligibilityCargo);
			}

			else if (code.equalsIgnoreCase("R2LIHEAPTNAllHouseholdMembersIneligibleHeader")) {
				value = "LIHEAP Closing: No eligible members in the household";
			} else if (code.equalsIgnoreCase("R2LIHEAPTNAllHouseholdMembersIneligibleValue")) {
				value = "Your LIHEAP case will be closed on $X because all individuals are excluded, ineligible or disqualified for the program.";
				value = noeUtility.setClosureDate("LI", closureCargos, value);
			}

			else if (code.equalsIgnoreCase("R2LIHEAPDNFailedCitizenshipHeader")) {
				value = "LIHEAP Denied : Not a U.S. Citizen or Qualified Alien";
			} else if (code.equalsIgnoreCase("R2LIHEAPDNFailedCitizenshipValue")) {
				value = "Your application for LIHEAP received on $X has been denied because you are not a U.S. Citizen or Qualified Alien.\nIf your status changes, you may qualify for LIHEAP. You will need to reapply.";
				value = noeUtility.setAppDate(value, edEligibilityCargo);
			}

			else if (code.equalsIgnoreCase("R2LIHEAPAPPercentageShareHeader")) {
				value = "LIHEAP Approved: Application Approved-Percentage Share";
			} else if (code.equalsIgnoreCase("R2LIHEAPAPPercentageShareValue")) {
				// $B and $E are left for the caller's span. replace changes every occurrence, so a
				// payment amount of 60 reads "pay 60% of approved heating bills" and "Multiply
				// 100-60%".
				value = "Your LIHEAP Application has been approved for $F that your vendor is authorized to bill for between $B and $E.\nLIHEAP will pay $S% of approved heating bills for fuel delivered after $P.\nTo calculate the amount of the bill you must pay:\nMultiply 100-$S% times the amount of the heating bill.";
				String fuel = noeUtility.getFuel(dcLiheapCargos);
				value = value.replace("$F", fuel);
				// In this text $S is the whole-number payment percentage and $P the payment begin
				// date.
				value = value.replace("$S", String.valueOf((int) edEligibilityCargo.getPaymentAmt()));
				value = value.replace("$P", noeUtility.getDateAsString(edEligibilityCargo.getPaymentBegDt()));
			}

			else if (code.equalsIgnoreCase("R2LIHEAPApRenterBenefitHeader")) {
				value = "LIHEAP Approved: Application Approved- Renter Heat Paid";
			} else if (code.equalsIgnoreCase("R2LIHEAPApRenterBenefitValue")) {
				value = "Your LIHEAP Application has been approved.\n$M : This is the amount you will receive per month from $B and $E .";
				// $M is the formatted net amount per month; $B and $E are filled from the span by
				// the caller.
				value = value.replace("$M", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()));
			} else if (code.equalsIgnoreCase("R2LIHEAPAPNonResidentUseHeader")) {
				value = "LIHEAP Approved: Application Approved-Percentage Share- Non Resident Use";
			} else if (code.equalsIgnoreCase("R2LIHEAPAPNonResidentUseValue")) {
				// Same percentage and date filling as the percentage-share text, with vendor name
				// and address appended when they were found.
				value = "Your LIHEAP Application has been approved for $F that your vendor is authorized to bill for between $B and $E.\nLIHEAP will pay $S% of approved heating bills for fuel delivered after $P.\nTo calculate the amount of the bill you must pay:\nMultiply 100-$S% times the amount of the heating bill.\nYour fuel vendor has been asked to send a copy of your fuel bill directly to LIHEAP so we can pay our share. You and your fuel vendor must decide how you will pay your share.\n We can pay no more than $M% for this season because your bill includes usage for purposes besides heating your home. When we have paid that amount, your case will be closed.\nTo change fuel vendor, you must contact your county office.";
				value = value.replace("$S", String.valueOf((int) edEligibilityCargo.getPaymentAmt()));
				value = value.replace("$P", noeUtility.getDateAsString(edEligibilityCargo.getPaymentBegDt()));

				String fuel = noeUtility.getFuel(dcLiheapCargos);
				value = value.replace("$F", fuel);

				// The vendor name is appended as a placeholder and filled right away from the
				// first vendor record.
				if (null != vendorCargo && vendorCargo.length > 0) {
					value = value + "\nYour authorized fuel vendor is:\n$V";
					String name = vendorCargo[0].getFirstName() + " " + vendorCargo[0].getLastName();
					value = value.replace("$V", name);

				}
				if (null != vendorAddress && vendorAddress.length > 0) {
					value = value + "\n$D";
					String address = getVendorAddress();
					value = value.replace("$D", address);
				}

				// $M is filled last with the same whole-number payment percentage used for $S.
				value = value.replace("$M", String.valueOf((int) edEligibilityCargo.getPaymentAmt()));
			} else if (code.equalsIgnoreCase("R2LIHEAPMiscellaneousHeader")) {
				value = "LIHEAP Approved: Application Approved-Miscellaneous Pay";
			} else if (code.equalsIgnoreCase("R2LIHEAPMiscellaneousValue")) {
				// Here $P is the percentage, while $B is left for the span, so both "delivered
				// between" and "delivered after" use span dates.
				value = "Your LIHEAP Application has been approved for $F that is delivered between $B and $E.\nLIHEAP will pay $P% of approved heating bills for fuel delivered after $B.\nTo calculate the amount of the bill you must pay:\nMultiply 100-$P% times the amount of the heating bill.\nTo receive payment for your heating bills, send a copy of the bill and proof of payment to your fuel assistance worker.";
				String fuel = noeUtility.getFuel(dcLiheapCargos);
				value = value.replace("$F", fuel);
				value = value.replace("$P", String.valueOf((int) edEligibilityCargo.getPaymentAmt()));
			} else if (code.equalsIgnoreCase("R2LIHEAPAPCaseClosedErrorHeader")) {
				value = "LIHEAP Case Reopened-Closed in Error";
			} else if (code.equalsIgnoreCase("R2LIHEAPAPCaseClosedErrorValue")) {
				value = "We reopened your LIHEAP case, which was closed in error.";
			}
			else if (code.equalsIgnoreCase("R2LIHEAPAPLumpSumHeader")) {
				value = "LIHEAP Approved: Application Approved-LumpSum Pay";
			} else if (code.equalsIgnoreCase("R2LIHEAPAPLumpSumValue")) {
				value = "Your LIHEAP Application has been approved.\n$B - This is the total amount you will receive for this heating season, unless there is a change in your living situation. \nThis amount will be paid only once.";
				// $B is the formatted net amount here, not a date, which is why the lump-sum
				// branch never fills a span into this text.
				value = value.replace("$B", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()));
			}
			else if (code.equalsIgnoreCase("R2LIHEAPNoChangedHeader")) {
				value = "LIHEAP Approved: No Change in Benefits";
			} else if (code.equalsIgnoreCase("R2LIHEAPNoChangeValue")) {
				value = "Your LIHEAP Application is approved for $F that is delivered between $S and $E.\nLIHEAP will pay $P% of approved heating bills for fuel delivered after $B.\nTo calculate the amount of the bill you must pay:\nMultiply 100-$P% times the amount of the heating bill.\nTo receive payment for your heating bills, send a copy of the bill and proof of payment to your fuel assistance worker. ";

				String fuel = noeUtility.getFuel(dcLiheapCargos);

				// addDynamicData fills fuel, dates and percentages from the current record.
				value = addDynamicData(edEligibilityCargo, value);
			} else if (code.equalsIgnoreCase("R2LIHEAPINChangeHOHHeader")) {
				value = "LIHEAP Approved: Benefits increased - Change in Household size";
			} else if (code.equalsIgnoreCase("R2LIHEAPINChangeHOHValue")) {
				// Household-size texts are returned unfilled; the changed section fills them from
				// the previous record.
				value = "There is a change in your LIHEAP Case for $F that is delivered between $S and $E.\nLIHEAP will pay $P% of approved heating bills for fuel delivered after $B.\nTo calculate the amount of the bill you must pay:\nMultiply 100-$P% times the amount of the heating bill.\nTo receive payment for your heating bills, send a copy of the bill and proof of payment to your fuel assistance worker. ";
			} else if (code.equalsIgnoreCase("R2LIHEAPDcChangeHOHHeader")) {
				value = "HEAP Approved: Benefits decreased - Change in Household size";
			} else if (code.equalsIgnoreCase("R2LIHEAPDcChangeHOHValue")) {
				value = "There is a change in your LIHEAP Case for $F that is delivered between $S and $E.\nLIHEAP will pay $P% of approved heating bills for fuel delivered after $B.\nTo calculate the amount of the bill you must pay:\nMultiply 100-$P% times the amount of the heating bill.\nTo receive payment for your heating bills, send a copy of the bill and proof of payment to your fuel assistance worker. ";
			} else if (code.equalsIgnoreCase("R2LiheapFuelHeader")) {
				value = "LIHEAP Approved: Benefits increased - Change in Primary Fuel Source";
			} else if (code.equalsIgnoreCase("R2LiheapFuelValue")) {
				// $P and $C are the whole-number payment and copay amounts, filled with $F, $S and
				// $E by addDynamicData.
				value = "LIHEAP will increase its payment for fuel delivered after $S and will pay $P of approved heating bills.\nTo calculate the amount of the bill you must pay:\nMultiply $C times the amount of the fuel bill.\nLIHEAP can be used to pay for : $F.\nThe fuel must be delivered between $S and $E.\nSee additional notice for vendor details.";
				value = addDynamicData(edEligibilityCargo, value);
			} else if (code.equalsIgnoreCase("R2LiheapDcFuelHeader")) {
				value = "LIHEAP Approved: Benefits decreased - Change in Primary Fuel Source";
			} else if (code.equalsIgnoreCase("R2LiheapDcFuelValue")) {
				value = "LIHEAP will decrease its payment for fuel delivered after $S and will pay $P of approved heating bills.\nTo calculate the amount of the bill you must pay:\nMultiply $C times the amount of the fuel bill.\nLIHEAP can be used to pay for : $F.\nThe fuel must be delivered between $S and $E.\nSee additional notice for vendor details.";
				value = addDynamicData(edEligibilityCargo, value);
			} else if (code.equalsIgnoreCase("R2LiheapInChangeinIncomeHeader")) {
				value = "LIHEAP Approved: Benefits increased - Change in Income";
			} else if (code.equalsIgnoreCase("R2LiheapInChangeinIncomeValue")) {
				value = "LIHEAP will increase its payment for fuel delivered after $S and will pay $P of approved heating bills.\nTo calculate the amount of the bill you must pay:\nMultiply $C times the amount of the fuel bill.\nLIHEAP can be used to pay for : $F\nThe fuel must be delivered between $S and $E.\nSee additional notice for vendor details.";
				value = addDynamicData(edEligibilityCargo, value);
			} else if (code.equalsIgnoreCase("R2LiheapDcChangeinIncomeHeader")) {
				value = "LIHEAP Approved: Benefits decreased - Change in Income";
			} else if (code.equalsIgnoreCase("R2LiheapDcChangeinIncomeValue")) {
				value = "LIHEAP will decrease its payment for fuel delivered after $S and will pay $P of approved heating bills.\nTo calculate the amount of the bill you must pay:\nMultiply $C times the amount of the fuel bill.\nLIHEAP can be used to pay for : $F\nThe fuel must be delivered between $S and $E.\nSee additional notice for vendor details.";
				value = addDynamicData(edEligibilityCargo, value);
			} else if (code.equalsIgnoreCase("R2LiheapDcRBHeader")) {
				value = "LIHEAP Approved: Benefits decreased - Change in rent status (heat included in rent) or amount of rent you pay";
			} else if (code.equalsIgnoreCase("R2LiheapDcRBValue")) {
				// $A is the formatted net amount, and $S and $E come from the record's payment
				// dates.
				value = "The amount that you will receive from LIHEAP each month will decrease.\n$A This is the amount you will receive per month from $S to $E.";
				value = addDynamicData(edEligibilityCargo, value);
			}			else if (code.equalsIgnoreCase("R2LiheapInRBHeader")) {
				value = "LIHEAP Approved: Benefits increased - Change in rent status (heat included in rent) or amount of rent you pay";
			} else if (code.equalsIgnoreCase("R2LiheapInRBValue")) {
				value = "The amount that you will receive from LIHEAP each month will increase.\n$A This is the amount you will receive per month from $S to $E.";
				value = addDynamicData(edEligibilityCargo, value);
			} else if (code.equalsIgnoreCase("R2LIHEAPTNNativeAmericanhouseholdHeader")) {
				value = "LIHEAP Closing:  Ineligible Household";
			} else if (code.equalsIgnoreCase("R2LIHEAPTNNativeAmericanhouseholdValue")) {
				value = "Your LIHEAP case has been closed effective $X because the household is all Native American household residing within reservation boundaries. You must apply though Tribal LIHEAP program.";
				value = noeUtility.setClosureDate("LI", closureCargos, value);
			}
			else if (code.equalsIgnoreCase("R2LIHEAPTNResidingintheSubsidizedHousingHeader")) {
				value = "LIHEAP Closed: Residing in the Subsidized Housing";
			} else if (code.equalsIgnoreCase("R2LIHEAPTNResidingintheSubsidizedHousingValue")) {
				value = "Your LIHEAP case has been closed effective $X because household lives in Subsidized Housing and the cost of heating is included in the rent you pay.";
				value = noeUtility.setClosureDate("LI", closureCargos, value);
			}

			else if (code.equalsIgnoreCase("R2LIHEAPDNConsecutiveLumpSumDeterminationHeader")) {
				value = "LIHEAP Denied: Consecutive Lump Sum Determination";
			} else if (code.equalsIgnoreCase("R2LIHEAPDNConsecutiveLumpSumDeterminationValue")) {
				value = "Your application for LIHEAP received on $X has been denied.\nBased on your current income and living situation, you would only be entitled to the minimum benefit lump sum payment of $50. However, this is paid only once to a household in the current heating season. This amount has already been paid to you.";
				value = noeUtility.setAppDate(value, edEligibilityCargo);
			}

		}
		return value;
	}

	/**
	 * Fills every fuel, date, percentage, copay and amount placeholder from one record; $S and $B
	 * both take the payment begin date, and amounts are cut to whole numbers except $A.
	 */
	private String addDynamicData(EdEligibilityCargo edEligibilityCargo, String value) {
		String fuel = noeUtility.getFuel(dcLiheapCargos);
		value = value.replace("$F", fuel);
		value = value.replace("$S", noeUtility.getDateAsString(edEligibilityCargo.getPaymentBegDt()));
		value = value.replace("$E", noeUtility.getDateAsString(edEligibilityCargo.getPaymentEndDt()));
		value = value.replace("$B", noeUtility.getDateAsString(edEligibilityCargo.getPaymentBegDt()));
		value = value.replace("$P", String.valueOf((int) edEligibilityCargo.getPaymentAmt()));
		value = value.replace("$C", String.valueOf((int) edEligibilityCargo.getCopayAmt()));
		
		value = value.replace("$A", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()));
		return value;
	}
	/**
	 * Fills only $S and $E from the given record, so a later addDynamicData call on the same text
	 * can no longer change those dates.
	 */
	private String oldDates(EdEligibilityCargo edEligibilityCargo, String value) {
		value = value.replace("$S", noeUtility.getDateAsString(edEligibilityCargo.getPaymentBegDt()));
		value = value.replace("$E", noeUtility.getDateAsString(edEligibilityCargo.getPaymentEndDt()));
		return value;
	}
	private String getVendorAddress() {
		StringBuilder address = new StringBuilder();

		if (null != vendorAddress[0].getAddrLine1()) {

			address.append(vendorAddress[0].getAddrLine1());
			address.append("\n");
		}
		if (null != vendorAddress[0].getAddrLine2()) {
			address.append(vendorAddress[0].getAddrLine2());
			address.append("\n");
		}

		if (null != vendorAddress[0].getAddrLine3()) {
			address.append(vendorAddress[0].getAddrLine3());
			address.append("\n");
		}

		if (null != vendorAddress[0].getAddrCity()) {
			address.append(vendorAddress[0].getAddrCity());
			address.append("\n");
		}

		if (null != vendorAddress[0].getAddrStateCd()) {
			address.append(vendorAddress[0].getAddrStateCd());
			address.append("\n");
		}
		// The four-digit extension is written before the five-digit zip, each on its own line.
		if (null != vendorAddress[0].getAddrZip4()) {
			address.append(vendorAddress[0].getAddrZip4());
			address.append("\n");
		}

		if (null != vendorAddress[0].getAddrZip5()) {
			address.append(vendorAddress[0].getAddrZip5());
			address.append("\n");
		}

		return address.toString();
	}

	/**
	 * Builds a denied or closed row for one reason code. The code's reference data must have
	 * DISPLAYFILTER Y and a region name containing the split marker; the chosen name plus Header
	 * and Value gives the texts. Returns true only when the value text is non-empty, in which case
	 * mergeDates either extends an earlier row or adds this one.
	 */
	private boolean liheapDeniedClosed(HashMap<String, ArrayList<String>> noticeReasonCodeMap,
			String noticeReasonCode, EdEligibilityCargo cargo, String split, String status) {
		// The reference map is built once, from whichever reason map the first call receives.
		if (noticeReasonCodeRefDataMap == null) {
			noticeReasonCodeRefDataMap = noeUtility.getNoticeReasonCodeRefDataMap(noticeReasonCodeMap);
		}
		eligibilityLIHEAPTable = new NoticeOfEligibilityLIHEAPTable();
		explanationText = new ExplanationOfBenefits();
		String denialReasonText = " ";
		String moreInfoText = " ";
		String code = null;
		String benefitSpan = null;
		boolean indvEdcode = false;
		// benefitSpan is always null here, so the span is always built; without an end date the
		// start date closes it, giving "S - S".
		if (benefitSpan == null) {
			String periodStartDate = noeUtility.getDateAsString(cargo.getPaymentBegDt());
			String periodEndDate = noeUtility.getDateAsString(cargo.getPaymentEndDt());
			if (null != periodEndDate && periodEndDate.length() > 0) {
				benefitSpan = periodStartDate + " - " + periodEndDate;
			} else {
				benefitSpan = periodStartDate + " - " + periodStartDate;
			}
		}

		// Rows outside RB and LI go to the plain table with $0.00 as the amount; the share path
		// below uses "0.0" for both shares.
		if (!"RB".equalsIgnoreCase(cargo.getCoverageGroup()) && !"LI".equalsIgnoreCase(cargo.getCoverageGroup())) {
			eligibilityLIHEAPTable.setBenefitSpan(benefitSpan);
			eligibilityLIHEAPTable.setStatus(status);
			eligibilityLIHEAPTable.setBenefitAmount("$0.00");
			eligibilityLIHEAPTable.setStartDate(cargo.getPaymentBegDt());
			eligibilityLIHEAPTable.setBillingNum(billingNum);
			eligibilityLIHEAPTable.setAccNum(accountNum);
			String fiscalYear = dcLiheapCargos[0].getHeatingSeason();
			String fuel = noeUtility.getFuel(dcLiheapCargos);
			if (null != fuel) {
				eligibilityLIHEAPTable.setFuelType(fuel);
			}
			eligibilityLIHEAPTable.setFiscalYear(fiscalYear);
		} else {
			// A new share table is created for this row. The plain table field also gets the
			// span, because getMonthsDiff reads it when merging.
			eligibilityLIHEAPShareTable = new NoticeOfEligibilityLIHEAPShareTable();
			eligibilityLIHEAPTable.setBenefitSpan(benefitSpan);
			eligibilityLIHEAPShareTable.setBenefitSpan(benefitSpan);
			eligibilityLIHEAPShareTable.setStatus(status);
			String fuel = noeUtility.getFuel(dcLiheapCargos);
			String fiscalYear = dcLiheapCargos[0].getHeatingSeason();
			if (null != fuel) {
				eligibilityLIHEAPShareTable.setFuelType(fuel);
			}
			// Denial and closure share rows show zero for both shares.
			eligibilityLIHEAPShareTable.setHohShare("0.0");
			eligibilityLIHEAPShareTable.setLiheapShare("0.0");
			eligibilityLIHEAPShareTable.setFiscalYear(fiscalYear);
			eligibilityLIHEAPShareTable.setBillingNum(billingNum);
			eligibilityLIHEAPShareTable.setStartDate(cargo.getPaymentBegDt());
			eligibilityLIHEAPShareTable.setAccNum(accountNum);
		}

		RefTableData refData = null;
		refData = noticeReasonCodeRefDataMap.get(noticeReasonCode);
		String displayFilter = "";
		if (refData != null) {
			// A missing or non-Y display filter leaves the reason without a row, and the method
			// returns false.
			displayFilter = (String) refData.getRefrTableAddiData().get("DISPLAYFILTER");
			if (null != displayFilter && "Y".equalsIgnoreCase(displayFilter)) {
				String reasonCode = (String) refData.getRefrTableAddiData().get("REGIONNAME");
				if (null != reasonCode && reasonCode.length() > 0) {
					String[] codesList = reasonCode.split(",");
					if (codesList.length > 0) {
						for (String s : codesList) {
							// The first region name that contains the split marker is used. For
							// example, " R2LIHEAPDNExcessIncome " is stripped to
							// R2LIHEAPDNExcessIncome, matches LIHEAPDN and yields the codes
							// R2LIHEAPDNExcessIncomeHeader and R2LIHEAPDNExcessIncomeValue.
							String tanfClosed = s.replaceAll("[^a-zA-Z0-9]+", "");
							if (tanfClosed.contains(split)) {
								code = tanfClosed;
								break;
							}

						}
					}
				}

				// When no region name matched, code is null and the concatenation gives nullHeader
				// and nullValue, which match no text, so no row is added.
				String denialReasonCode = code + "Header";
				String moreInfoCode = code + "Value";
				denialReasonText = getTextValue(denialReasonCode, cargo);
				moreInfoText = getTextValue(moreInfoCode, cargo);
				// Only a non-empty value text leads to a row; an empty text returns false and lets
				// the caller try other codes.
				if (moreInfoText.length() > 0) {
					CoDebugger.debugInformation("NOE LIHEAP Denied/Closed***");
					indvEdcode = true;
					mergeDates(denialReasonText, moreInfoText, code, cargo);
				}
			}
		}
		return indvEdcode;
	}

	/**
	 * Tries to extend an existing row with the same code and text whose span ends one month before
	 * this row starts; when none is found, this row is added, with a numeric suffix if its code is
	 * already in infoMap.
	 */
	private void mergeDates(String denialReasonText, String moreInfoText, String code, EdEligibilityCargo cargo) {
		String bnfMerge = "false";
		StringBuilder denialCode = new StringBuilder();
		denialCode = denialCode.append(code);
		if (cargo.getCoverageGroup().equalsIgnoreCase("RB") || cargo.getCoverageGroup().equalsIgnoreCase("LI")) {
			if (null != eligibilityLIHEAPShareTables && !eligibilityLIHEAPShareTables.isEmpty()) {
				for (NoticeOfEligibilityLIHEAPShareTable liheapShareTable : eligibilityLIHEAPShareTables) {
					// Matching uses contains, so an existing row with code X matches a new code X,
					// but a suffixed row X1 does not.
					if (code.contains(liheapShareTable.getEdCode())) {
						if (null != infoMap && !infoMap.isEmpty()
								&& moreInfoText.equalsIgnoreCase(infoMap.get(liheapShareTable.getEdCode()).getExplanationValue())) {
							// The current span is taken from the eligibilityLIHEAPTable field,
							// which liheapDeniedClosed set for both plain and share rows.
							Map<String, String> mergeDetailsMap = getMonthsDiff(liheapShareTable.getBenefitSpan());
							if (null != mergeDetailsMap && mergeDetailsMap.size() > 0) {
								bnfMerge = mergeDetailsMap.get("bnfMerge");
								if ("true".equalsIgnoreCase(bnfMerge)) {
									String benefitSpan = mergeDetailsMap.get("benefitPeriod");
									liheapShareTable.setBenefitSpan(benefitSpan);
									break;
								}
							}
						}
					}

				}
			}

		} else {
			// Plain rows are searched in list order, and the first one that can be extended is
			// changed and ends the search.
			if (null != eligibilityLIHEAPTables && !eligibilityLIHEAPTables.isEmpty()) {
				for (NoticeOfEligibilityLIHEAPTable liheapTable : eligibilityLIHEAPTables) {
					if (code.contains(liheapTable.getEdCode())) {
						if (null != infoMap && !infoMap.isEmpty()
								&& moreInfoText.equalsIgnoreCase(infoMap.get(liheapTable.getEdCode()).getExplanationValue())) {
							Map<String, String> mergeDetailsMap = getMonthsDiff(liheapTable.getBenefitSpan());
							if (null != mergeDetailsMap && mergeDetailsMap.size() > 0) {
								bnfMerge = mergeDetailsMap.get("bnfMerge");
								if ("true".equalsIgnoreCase(bnfMerge)) {
									String benefitSpan = mergeDetailsMap.get("benefitPeriod");
									liheapTable.setBenefitSpan(benefitSpan);
									break;
								}
							}
						}
					}

				}
			}
		}
		// A new row is added only when no existing row was extended. The numeric suffix is
		// appended only when the code is already in infoMap.
		if ("false".equalsIgnoreCase(bnfMerge)) {
			if (null != infoMap) {
				if (infoMap.containsKey(code)) {
					codecount = codecount + 1;
					denialCode = denialCode.append(codecount);
				}
			}
			if (cargo.getCoverageGroup().equalsIgnoreCase("RB") || cargo.getCoverageGroup().equalsIgnoreCase("LI")) {
				eligibilityLIHEAPShareTable.setEdCode(denialCode.toString());
				addLIHEAPShareEligibityCargo(eligibilityLIHEAPShareTable, infoMap, denialCode.toString(), moreInfoText,
						denialReasonText);
			} else {
				eligibilityLIHEAPTable.setEdCode(denialCode.toString());
				addLIHEAPEligibityCargo(eligibilityLIHEAPTable, infoMap, denialCode.toString(), moreInfoText,
						denialReasonText);
			}
		}
	}

	/**
	 * Registers a row's explanation and appends the row. A new code stores the header and text; a
	 * repeated code only has its text overwritten, so the latest text is what the sort shows.
	 */
	private void addLIHEAPEligibityCargo(NoticeOfEligibilityLIHEAPTable eligibilityLIHEAPTable,
			Map<String, ExplanationOfBenefits> infoMap, String moreInfoCode, String moreInfoValue, String headerValue) {
		explanationText = new ExplanationOfBenefits();
		explanationText.setExplanationValue(moreInfoValue);
		if (headerValue.length() > 0) {
			explanationText.setExplanationHeader(headerValue);
		}
		// An empty header is not set on a new entry.
		if (!infoMap.containsKey(moreInfoCode)) {
			infoMap.put(moreInfoCode, explanationText);
		} else {
			infoMap.get(moreInfoCode).setExplanationValue(moreInfoValue);
		}
		eligibilityLIHEAPTables.add(eligibilityLIHEAPTable);

	}

	/**
	 * Same registration as for plain rows, appending to the share list instead.
	 */
	private void addLIHEAPShareEligibityCargo(NoticeOfEligibilityLIHEAPShareTable eligibilityLIHEAPShareTable,
			Map<String, ExplanationOfBenefits> infoMap, String moreInfoCode, String moreInfoValue, String headerValue) {
		explanationText = new ExplanationOfBenefits();
		explanationText.setExplanationValue(moreInfoValue);

		if (headerValue.length() > 0) {
			explanationText.setExplanationHeader(headerValue);
		}
		if (!infoMap.containsKey(moreInfoCode)) {
			infoMap.put(moreInfoCode, explanationText);
		} else {
			infoMap.get(moreInfoCode).setExplanationValue(moreInfoValue);
		}
		eligibilityLIHEAPShareTables.add(eligibilityLIHEAPShareTable);

	}


	/**
	 * Unlike the other add methods, this one does not overwrite the text of a code that is already
	 * present, and it appends to the plain-table list.
	 */
	private void addEmergencyLIHEAPEligibityCargo(NoticeOfEligibilityLIHEAPTable eligibilityLIHEAPTable,
			Map<String, ExplanationOfBenefits> infoMap, String moreInfoCode, String moreInfoValue, String headerValue) {

		explanationText = new ExplanationOfBenefits();
		explanationText.setExplanationValue(moreInfoValue);
		if (headerValue.length() > 0) {
			explanationText.setExplanationHeader(headerValue);
		}
		if (!infoMap.containsKey(moreInfoCode)) {
			infoMap.put(moreInfoCode, explanationText);
		}
		eligibilityLIHEAPTables.add(eligibilityLIHEAPTable);

	}

	/**
	 * Compares the end of the given earlier span with the start of the current row's span held in
	 * eligibilityLIHEAPTable. Exactly one month apart gives bnfMerge "true" and a joined
	 * benefitPeriod; otherwise "false" and a null period.
	 */
	private Map<String, String> getMonthsDiff(String prvSpan) {
		int months = 0;
		String bnfMerge = "false";
		String benefitPeriod = null;
		Map<String, String> resultMap = new HashMap<String, String>();
		// The current span must be set on the eligibilityLIHEAPTable field before this is called.
		String bfnSPan = eligibilityLIHEAPTable.getBenefitSpan();
		String[] bnfDates = bfnSPan.split(" - ");
		String[] prvDates = prvSpan.split(" - ");
		if (bnfDates.length > 1 && prvDates.length > 1) {
			Date d1 = noeUtility.parseStringDate(prvDates[1]);
			Date d2 = noeUtility.parseStringDate(bnfDates[0]);
			months = noeUtility.monthsBetween(d1, d2);
		}
		// Spans "A - B" and "C - D" with B and C one month apart give "A - D"; a gap of zero or
		// two months keeps them separate.
		if (months == 1) {
			benefitPeriod = prvDates[0] + " - " + bnfDates[1];
			bnfMerge = "true";
		}
		resultMap.put("bnfMerge", bnfMerge);
		resultMap.put("benefitPeriod", benefitPeriod);
		return resultMap;
	}

	/**
	 * Numbers explanations in list order. The first row with a code gets a new point such as "1.
	 * header"; a later row with that code reads "Same as above" when its text equals the most
	 * recently numbered text, and otherwise repeats the code's point. For codes X, X, Y, X this
	 * gives point 1, Same as above, point 2, See point 1 below.
	 */
	public Map sortLIHEAPEligibilty(List<NoticeOfEligibilityLIHEAPTable> eligibiltyLiheap,
			Map<String, ExplanationOfBenefits> infoMap) {
		int pointCount = 1;
		Map hashMap = new HashMap();
		List<ExplanationOfBenefits> explanationList = new ArrayList<ExplanationOfBenefits>();
		String previousString = " ";
		Map<String, String> pointsMap = new HashMap<String, String>();
		String previousCode = " ";
		String previousSpan = " ";
		for (NoticeOfEligibilityLIHEAPTable eligibilityLiheapTable : eligibiltyLiheap) {
			String edCode = eligibilityLiheapTable.getEdCode();
			if (infoMap.containsKey(edCode)) {

				// pointsMap holds the reference text per code, so repeated codes reuse their first
				// point number.
				if (!pointsMap.containsKey(edCode)) {
					ExplanationOfBenefits exOfBenefits = new ExplanationOfBenefits();
					exOfBenefits.setExplanationHeader(pointCount + ". " + infoMap.get(edCode).getExplanationHeader());
					exOfBenefits.setExplanationValue(infoMap.get(edCode).getExplanationValue());
					explanationList.add(exOfBenefits);
					pointsMap.put(edCode, "See point " + pointCount + " below");
					eligibilityLiheapTable.setExplanation("See point " + pointCount + " below");
					pointCount = pointCount + 1;
					previousString = infoMap.get(edCode).getExplanationValue();
				} else {
					// previousString is only updated when a new point is created, so "Same as
					// above" refers to the latest numbered explanation.
					if (infoMap.get(edCode).getExplanationValue().equalsIgnoreCase(previousString)) {
						eligibilityLiheapTable.setExplanation("Same as above");
					} else
						eligibilityLiheapTable.setExplanation(pointsMap.get(edCode));

				}
			}
			previousCode = edCode;
			previousSpan = eligibilityLiheapTable.getBenefitSpan();
		}
		// The list passed in is returned with its explanations set, not a copy.
		hashMap.put("eligibiltyLiheap", eligibiltyLiheap);
		hashMap.put("explanationList", explanationList);
		return hashMap;
	}

	/**
	 * Same numbering as sortLIHEAPEligibilty, applied to share rows with its own count starting at
	 * 1.
	 */
	public Map sortLIHEAPShareEligibilty(List<NoticeOfEligibilityLIHEAPShareTable> eligibiltyLiheap,
			Map<String, ExplanationOfBenefits> infoMap) {

		int pointCount = 1;
		Map hashMap = new HashMap();
		List<ExplanationOfBenefits> explanationList = new ArrayList<ExplanationOfBenefits>();
		String previousString = " ";
		Map<String, String> pointsMap = new HashMap<String, String>();
		String previousCode = " ";
		String previousSpan = " ";
		for (NoticeOfEligibilityLIHEAPShareTable eligibilityLiheapTable : eligibiltyLiheap) {
			String edCode = eligibilityLiheapTable.getEdCode();
			if (infoMap.containsKey(edCode)) {

				if (!pointsMap.containsKey(edCode)) {
					ExplanationOfBenefits exOfBenefits = new ExplanationOfBenefits();
					exOfBenefits.setExplanationHeader(pointCount + ". " + infoMap.get(edCode).getExplanationHeader());
					exOfBenefits.setExplanationValue(infoMap.get(edCode).getExplanationValue());
					explanationList.add(exOfBenefits);
					pointsMap.put(edCode, "See point " + pointCount + " below");
					eligibilityLiheapTable.setExplanation("See point " + pointCount + " below");
					pointCount = pointCount + 1;
					previousString = infoMap.get(edCode).getExplanationValue();
				} else {
					if (infoMap.get(edCode).getExplanationValue().equalsIgnoreCase(previousString)) {
						eligibilityLiheapTable.setExplanation("Same as above");
					} else
						eligibilityLiheapTable.setExplanation(pointsMap.get(edCode));

				}
			}
			previousCode = edCode;
			previousSpan = eligibilityLiheapTable.getBenefitSpan();
		}
		hashMap.put("eligibiltyLiheap", eligibiltyLiheap);
		hashMap.put("explanationList", explanationList);
		return hashMap;
	}

	/**
	 * Same numbering as sortLIHEAPEligibilty, applied to emergency rows with its own count
	 * starting at 1.
	 */
	public Map sortLIHEAPEmergencyEligibilty(List<NoticeOfEligibilityEmeregencyLIHEAPTable> eligibiltyLiheap,
			Map<String, ExplanationOfBenefits> infoMap) {

		int pointCount = 1;
		Map hashMap = new HashMap();
		List<ExplanationOfBenefits> explanationList = new ArrayList<ExplanationOfBenefits>();
		String previousString = " ";
		Map<String, String> pointsMap = new HashMap<String, String>();
		String previousCode = " ";
		String previousSpan = " ";
		for (NoticeOfEligibilityEmeregencyLIHEAPTable eligibilityLiheapTable : eligibiltyLiheap) {
			String edCode = eligibilityLiheapTable.getEdCode();
			if (infoMap.containsKey(edCode)) {

				if (!pointsMap.containsKey(edCode)) {
					ExplanationOfBenefits exOfBenefits = new ExplanationOfBenefits();
					exOfBenefits.setExplanationHeader(pointCount + ". " + infoMap.get(edCode).getExplanationHeader());
					exOfBenefits.setExplanationValue(infoMap.get(edCode).getExplanationValue());
					explanationList.add(exOfBenefits);
					pointsMap.put(edCode, "See point " + pointCount + " below");
					eligibilityLiheapTable.setExplanation("See point " + pointCount + " below");
					pointCount = pointCount + 1;
					previousString = infoMap.get(edCode).getExplanationValue();
				} else {
					if (infoMap.get(edCode).getExplanationValue().equalsIgnoreCase(previousString)) {
						eligibilityLiheapTable.setExplanation("Same as above");
					} else
						eligibilityLiheapTable.setExplanation(pointsMap.get(edCode));

				}
			}
			previousCode = edCode;
			previousSpan = eligibilityLiheapTable.getBenefitSpan();
		}
		hashMap.put("eligibiltyLiheap", eligibiltyLiheap);
		hashMap.put("explanationList", explanationList);
		return hashMap;
	}

	/**
	 * Merges an approved row into the previous one when the previous span ends one month before
	 * the new one starts. The previous row is removed from the list that matches the coverage
	 * group, the span is joined, and for the approval codes the text's $B and $E get the joined
	 * dates; mergeSw reports whether this happened.
	 */
	private Map<String, String> checkMerge(String moreInfoValue, String previousSpan, String moreInfoCode,
			String benefitSpan, EdEligibilityCargo edEligibilityCargo) {
		Map<String, String> mergeMap = new HashMap<String, String>();
		String mergeSw = "false";
		// contains also accepts suffixed codes such as R2LIHEAPApRenterBenefitValue2.
		if (moreInfoCode.contains("R2LIHEAPAPPercentageShareValue")
				|| moreInfoCode.contains("R2LIHEAPApRenterBenefitValue")
				|| moreInfoCode.contains("R2LIHEAPAPNonResidentUseValue")
				|| moreInfoCode.contains("R2LIHEAPAPLumpSumValue")
				|| moreInfoCode.contains("R2LIHEAPMiscellaneousValue")) {

			String[] bnfDates = benefitSpan.split(" - ");
			String[] prvDates = previousSpan.split(" - ");
			int months = 0;
			// If either span lacks the separator, months stays 0 and no merge happens.
			if (bnfDates.length > 1 && prvDates.length > 1) {
				Date d1 = noeUtility.parseStringDate(prvDates[1]);
				Date d2 = noeUtility.parseStringDate(bnfDates[0]);
				months = noeUtility.monthsBetween(d1, d2);
			}
			// Spans "A - B" and "C - D" one month apart become "A - D", and the row with "A - B"
			// is removed so the caller's new row replaces it.
			if (months == 1) {
				benefitSpan = prvDates[0] + " - " + bnfDates[1];
				// Drop the previous row; the merged span replaces it
				if (!"LI".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup()) && !"RB".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
					int size = eligibilityLIHEAPTables.size();
					eligibilityLIHEAPTables.remove(size - 1);
				} else {
					int size = eligibilityLIHEAPShareTables.size();
					eligibilityLIHEAPShareTables.remove(size - 1);
				}
				// The text gets the joined dates here, which is why callers skip setStartEndDates
				// after a merge.
				moreInfoValue = moreInfoValue.replace("$B", prvDates[0]);
				moreInfoValue = moreInfoValue.replace("$E", bnfDates[1]);
				mergeSw = "true";
			}
		} else if (moreInfoCode.contains("R2LIHEAPAPCaseClosedErrorValue")) {
			// merging for reopen episode
			String[] bnfDates = benefitSpan.split(" - ");
			// The reopen text has no date placeholders, so only the span and the removed row
			// change.
			String[] prvDates = previousSpan.split(" - ");
			int months = 0;
			if (bnfDates.length > 1 && prvDates.length > 1) {
				Date d1 = noeUtility.parseStringDate(prvDates[1]);
				Date d2 = noeUtility.parseStringDate(bnfDates[0]);
				months = noeUtility.monthsBetween(d1, d2);
				if (months == 1) {
					benefitSpan = prvDates[0] + " - " + bnfDates[1];
					if (!"LI".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup()) && !"RB".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
						int size = eligibilityLIHEAPTables.size();
						eligibilityLIHEAPTables.remove(size - 1);
					} else {
						int size = eligibilityLIHEAPShareTables.size();
						eligibilityLIHEAPShareTables.remove(size - 1);
					}
					mergeSw = "true";
				}
			}
		} else if (moreInfoCode.contains("R2LIHEAPMiscellaneousValue")) {
			String[] bnfDates = benefitSpan.split(" - ");
			String[] prvDates = previousSpan.split(" - ");
			int months = 0;
			if (bnfDates.length > 1 && prvDates.length > 1) {
				Date d1 = noeUtility.parseStringDate(prvDates[1]);
				Date d2 = noeUtility.parseStringDate(bnfDates[0]);
				months = noeUtility.monthsBetween(d1, d2);
				if (months == 1) {
					benefitSpan = prvDates[0] + " - " + bnfDates[1];
					if (!"LI".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup()) && !"RB".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
						int size = eligibilityLIHEAPTables.size();
						eligibilityLIHEAPTables.remove(size - 1);
					} else {
						int size = eligibilityLIHEAPShareTables.size();
						eligibilityLIHEAPShareTables.remove(size - 1);
					}
					mergeSw = "true";
				}
			}
		}
		mergeMap.put("moreInfoValue", moreInfoValue);
		mergeMap.put("benefitSpan", benefitSpan);
		mergeMap.put("mergeSw", mergeSw);
		return mergeMap;
	}

	/**
	 * Loads the verification checklist for program LI by case and edg number; a failure leaves
	 * checkList unchanged.
	 */
	private void getCheckList(EdEligibilityCargo edEligibilityCargo) {
		try {
			checkList = coDaoServices.getEdVerificationForSNAPNCH001(edEligibilityCargo.getCaseNum(),
					edEligibilityCargo.getEdgNum(), "LI");
		} catch (CoException e1) {
			CoDebugger.debugException("NoDataFoundException", e1);
		}
	}

	
	/**
	 * Loads transferred assets only while the field is null; a failed load leaves it null so the
	 * next text tries again.
	 */
	private void  transferedAsset(EdEligibilityCargo edEligibilityCargo) {
		if (null == transferedAssets) {
			try {
				transferedAssets = coDaoServices.getTransferedResourceDetailsbyCaseNum(edEligibilityCargo.getCaseNum());
			} catch (CoException e) {
				CoDebugger.debugException("NoDataFoundException in dc_transfered_rescources", e);
			}
		}
	}
	/**
	 * Replaces $A with one description per line, looked up in the ASSETTYPE reference table by
	 * resource type code.
	 */
	private String transferedAssetList(String value) {
		String asset = null;
		StringBuilder assetList = new StringBuilder();
		for (DcTransferedResourcesCargo assetCargo : transferedAssets) {
			try {
				// A failed lookup skips that asset and keeps the others.
				asset = FwReferenceTableManager.getValueByColumn(true, "ASSETTYPE",
						assetCargo.getResourceTypeCd(), "DESCRIPTION");
				assetList.append(asset);
				assetList.append("\n");
			} catch (Exception e) {
				CoDebugger.debugException("NoDataFoundException in ASSETTYPE codetable", e);
			}
		}
		// Every $A in the text gets the same joined list.
		value = value.replace("$A", assetList.toString());
		return value;
	}
	/**
	 * Loads disqualification penalties for the first record, logging application and framework
	 * errors; a CoException is passed to the caller.
	 */
	private void getPenalityDetails(List<EdEligibilityCargo> edEligibilityCargos) throws CoException  {
		
		try {
			penaltiyCargos = coDaoServices.findSANFDisqIndv(edEligibilityCargos.get(0));		
		} catch (ApplicationException e) {
			CoDebugger.debugException("NoDataFoundException for penaltiy", e);
		
		} catch (FrameworkException e) {
			CoDebugger.debugException("NoDataFoundException for penaltiy", e);
			
		}
	}
}
