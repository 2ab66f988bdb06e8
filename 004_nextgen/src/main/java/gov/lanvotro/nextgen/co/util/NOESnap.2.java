package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ExplanationOfBenefits;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilitySNAP;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilitySNAPTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodRequestDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

// Assembles the SNAP section of a notice of eligibility: sorts the case's eligibility cargos into denied,
// closed, approved, changed and no-issuance groups and builds the notice text for each group.
// Members used here but declared in other parts of the class:
//   private void addApprovedChangedCargos(EdEligibilityCargo edEligibilityCargo, String moreInfoCode, String benefitSpan, String edgTraceId, String benefitStatus)
//   private String getDateAsString(Timestamp date)
//   private String getTextValue(String code, EdEligibilityCargo edEligibilityCargo)
//   public void setFsbudget()
//   public void setPrevFsbudget()
//   protected ArrayList<NoticeOfEligibilitySNAPTable> sortByBenefitStartDate(List<NoticeOfEligibilitySNAPTable> eligibilitySnapTables)
// Also used, by name only: getSNAPFragmentHeader, mergeDates, setIndvDenialReasonsSNAP,
// snapDeniedClosed, getAuthorisedSnapRecords, getEdEligNoticeReasonCargos, getIndvIdNameMap,
// getNewEdEligNoticeReasonCargos, getRecertDtList, ifSnapExpedited, mergeExplanation, sortSNAPEligibilty
public class NOESnap {

	/**
	 * The field is static, so one DAO instance is shared by every NOESnap.
	 */
	static CoDAOServices coDaoServices = new CoDAOServices();

	String rctDate = null;
	StringBuffer checkListDetails = new StringBuffer();

	/**
	 * This field is not assigned in getSnapNotice, because the method's parameter of the same name
	 * hides it there.
	 */
	HashMap<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap = null;
	
	String rctDateN = null;
	String rctPktDate = null;	
	String formRecvdDt = null;

	HashMap<String, RefTableData> noticeReasonCodeRefDataMap = null;
	HashMap<String, RefTableData> VrfCodeRefDataMap = new HashMap<String, RefTableData>();
	
	Map<String, ArrayList<Long>> approvedHOH = new HashMap<String, ArrayList<Long>>();
	Map<String, ArrayList<Long>> deniedHOH = new HashMap<String, ArrayList<Long>>();
	HashMap<String, String> indvIdNameMap = null;
	
	HashMap<String, HashMap<String, ArrayList<String>>> indvReasonMap = null;
	
	HashMap<String, ArrayList<EdIndvNoticeReasonsCargo>> edCodesSNAPDenied = null;
	EdEligFsBudgetCargo edEligFsBudgetCargos[] = null;
	
	Map<String, ArrayList<Long>> previousApprovedHOH = new HashMap<String, ArrayList<Long>>();
	Map<String, ArrayList<Long>> previousDeniedHOH = new HashMap<String, ArrayList<Long>>();
	DcIntervieweeCargo[] dcIntervieweeCargos = null;
	DcCaseProgramCargo[] closureCargos = null;
	EdDcIndvDisqPenaltiesCargo[] penaltiyCargos = null;
	EdDcIndvDisqPenaltiesCargo[] penaltyCargosForBestNonComp = null;
	NOEUtility noeUtility = new NOEUtility();
	String asOfDate = null;
	ArrayList<NoticeOfEligibilitySNAPTable> eligibilitySNAPTables = new ArrayList<NoticeOfEligibilitySNAPTable>();
	NoticeOfEligibilitySNAPTable eligibilitySNAPTable = new NoticeOfEligibilitySNAPTable();
	HashMap<String, ExplanationOfBenefits> infoMap = new HashMap<String, ExplanationOfBenefits>();
	ExplanationOfBenefits explanationText = new ExplanationOfBenefits();
	EdEligibilityCargo[] canceledCargos = null;
	ArrayList<EdEligibilityCargo> canceledCargosForAllowableExp = new ArrayList<EdEligibilityCargo>();
	EdIndvEligibilityCargo[] previousIndvCargos = null;
	Map<String, EdEligibilityCargo> edgtraceIdsPreviousMap =   null;
	Map<String, EdEligibilityCargo> edgtraceIdsCncldPreviousMap =   null;
	// Set when any action date differs from its disposition begin date.
	boolean authorizedBefore = false;
	EdIndvIncDtlsCargo canceledIncCargos[] = null;
	EdIndvIncDtlsCargo currIncCargos[] = null;
	EdEligFsBudgetCargo prevEligFsBudgetCargos[] = null;
	Map<String, EdEligFsBudgetCargo> prevfsBudgetMap =   null;
	HashMap<String, ArrayList<String>> edgTraceIdIndvNoticeReasonsMap = null;
	EdEligRscBudgetCargo rscBudgetCargo [] = null;
	String noncoseqList = null;
	HashMap<String, ArrayList<String>> edgTraceIdOverrideReasonCodeMap = null;
	EdEdgOverrideCargo edEdgOverrideCargos [] = null; 
	EdEligibilityCargo[] snapNoIssuanceCargos = null;
	DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargos = null;
	boolean isSnapNoIssuance = false;
	// All arwc records keyed by EDBC run date, latest first.
	TreeMap<Timestamp, ArrayList<EdEligibilityCargo>> arwcDatesCargosMap = new TreeMap<Timestamp, ArrayList<EdEligibilityCargo>>(Collections.reverseOrder());
	
	HashMap<Long, EdEligNoticeReasonsCargo> allReasonsMap = new HashMap<Long, EdEligNoticeReasonsCargo>();
	String helplineNumber = "";
	String sspLink = null;
	Map<String,ArrayList<String>> globaledgTraceIdNoticeReasonCodeMap = new HashMap<String,ArrayList<String>>();
	EdEligibilityCargo[] arwcCargos  = null;
	List<Long>   noChangeEdgTraceIds = new ArrayList<Long>();	

	/**
	 * Builds the SNAP part of the notice for one case from its eligibility cargos. The list must
	 * hold at least one cargo, because the case number, the edg number and several lookups come
	 * from its first element. When manuallyGeneratedSw is true and a cargo with no payment end
	 * date exists, the caller's list is emptied and refilled with that one cargo. Each processing
	 * group below runs in its own try block, so an exception ends only the rest of that group.
	 * When no row is produced, the notice is returned without a table or explanations.
	 */
	public NoticeOfEligibilitySNAP getSnapNotice(ArrayList<EdEligibilityCargo> edEligibilityCargos,
			HashMap<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap, String coAsOfDate, String displaySnap, boolean manuallyGeneratedSw) {
		int deniedCountSNAP = 0;
		int closedCountSNAP = 0;
		int approvedCountSNAP = 0;
		int changedCountSNAP = 0;
		int tempCountSNAP = 0;
		int noIssuanceCountSNAP = 0;
		
		asOfDate = coAsOfDate;
		// The parameter map must be non-null, because putAll throws outside any catch. The global
		// map is not cleared here, so codes from earlier calls on the same instance stay in it.
		globaledgTraceIdNoticeReasonCodeMap.putAll(edgTraceIdNoticeReasonCodeMap);
		
		boolean changeSection = false;
		boolean noIssuance = false;
		
		HashMap<String, String> rctDatesList = new HashMap<String, String>();
		
		StringBuilder previousEdgTraceIds = null;
		StringBuilder previousCncldEdgTraceIds = null;
		CoDebugger.debugInformation("Assembler SNAP in NOESNAP");

		CoDebugger.debugInformation("SNAP ** SIZE" + edEligibilityCargos.size());


		List<EdEligibilityCargo> dCargosSNAP = new ArrayList<EdEligibilityCargo>();
		List<EdEligibilityCargo> clCargosSNAP = new ArrayList<EdEligibilityCargo>();
		List<EdEligibilityCargo> aCargosSNAP = new ArrayList<EdEligibilityCargo>();
		List<EdEligibilityCargo> chCargosSNAP = new ArrayList<EdEligibilityCargo>();
		List<EdEligibilityCargo> noIssuanceSNAP = new ArrayList<EdEligibilityCargo>();
		ArrayList<NoticeOfEligibilitySNAPTable> sortedSNAPTables = new ArrayList<NoticeOfEligibilitySNAPTable>();
		ArrayList<String> edgTraceIdList = new ArrayList<String>();
		ArrayList<String> edgNumList = new ArrayList<String>();
		StringBuilder edgNums = new StringBuilder();
		StringBuilder edgNumsCommaSeperated = new StringBuilder();
		NoticeOfEligibilitySNAP eligibilitySNAP = new NoticeOfEligibilitySNAP();
		StringBuilder edgTraceIds = new StringBuilder();
		EdIndvEligibilityCargo edIndvEligibilityCargos[] = null;
		EdVerificationChecklistCargo[] checkList = null;
		ArrayList<Long> indvIds = new ArrayList<Long>();
		StringBuilder idString = new StringBuilder();
		StringBuilder edgTraceIdsCommaSeperated = new StringBuilder();
		StringBuilder allEdgTraceIds = new StringBuilder();
		// All cargos are taken to belong to this case; only the first one's case number is read.
		long caseNumber = edEligibilityCargos.get(0).getCaseNum();
		EdEligibilityCargo[] previousReviewCargos = null;
		HashMap<String,ArrayList<EdEligibilityCargo>> classifiedRecords = new HashMap<String,ArrayList<EdEligibilityCargo>>();		
		Map<String, String> reviewMap = null;	
		TreeSet< Timestamp> actionDates = new TreeSet< Timestamp>();
		Timestamp latestActionDate = null;
		int otherReasonCounter = 0;
		String previousMoreInfoText = null;
		CoDebugger.debugInformation("NOESnap for case: " + caseNumber);
		// Determining whether it is operating on the SSP site.
		try
		{
			// sspLink stays null when the reference entry is missing; the lookup failure is only
			// logged.
			sspLink = ReferenceTableAccess.getRefDescription("SSPSITE", "NOTICEFIELDS");
		}
		catch(NoDataFoundException noDataFoundException)
		{
			CoDebugger.debugInformation("Error while determining if SSP SITE");
			CoDebugger.debugException(noDataFoundException.getMessage(), noDataFoundException);
		}
		
		/*
		 * Determining if a case was receiving benefits or not.
		 */
		try
		{
			EdEligibilityCargo cargo = edEligibilityCargos.get(0);
			// Only the first cargo's dates are checked for null. The loop reads every cargo's
			// dates, so a null in a later cargo throws into the catch below, and authorizedBefore
			// keeps whatever value it had reached.
			if(null != cargo.getDiActionDt() && null !=   cargo.getDispositionEligBegDt())
			{
				for(EdEligibilityCargo edCargo : edEligibilityCargos){
					Date actionDate = new Date(edCargo.getDiActionDt().getTime());
					Date dispositionDate = new Date(edCargo.getDispositionEligBegDt().getTime());
					// Both sides are copied into java.util.Date from getTime(), so the comparison
					// is to the millisecond and sub-millisecond nanoseconds are ignored. One
					// mismatch anywhere in the list sets the flag, and nothing here resets it to
					// false.
					if(!actionDate.equals(dispositionDate)){
					authorizedBefore = true;
					}
				}
			CoDebugger.debugInformation("Authorization status ****** ---> " + authorizedBefore);
			}
		}
		catch (Exception e) {
			CoDebugger.debugInformation("Error while determining if caseNumebr ---> " + caseNumber + " was authorized ever before aside the current one");
			CoDebugger.debugException(e.getMessage(), e);
		}
		for(EdEligibilityCargo edEligibilityCargo : edEligibilityCargos){
			if(allEdgTraceIds.length()>0)
			{
				allEdgTraceIds.append(",");
			}
			allEdgTraceIds.append(edEligibilityCargo.getEdgTraceId());
		}
		if(allEdgTraceIds.length()>0)
		{
			try {
				previousReviewCargos = coDaoServices.getPreviousReviewRecords(edEligibilityCargos.get(0),allEdgTraceIds.toString());
			} catch (CoException e) {
				CoDebugger.debugException(e.getMessage(), e);
			}
		}
		if(null != previousReviewCargos && previousReviewCargos.length > 0){
			reviewMap = noeUtility.getPreviousReviewMap(previousReviewCargos, edEligibilityCargos);
		} 
		
		try {
			Object[] objList = {caseNumber, "FS"};
			EdEligibilityCollection edEligColl = new EdEligibilityCollection();
			CoDebugger.debugInformation("Getting Approved and Cancelled Cargos for Different Edbc dates------------>");
			// arwcCargos is a field loaded only while null, so the second lookup below and later
			// calls on the same instance reuse these records.
			if(null == arwcCargos){
				arwcCargos = (EdEligibilityCargo[])edEligColl.select("allAWRCCargos", objList);
			}
			if(null != arwcCargos && arwcCargos.length > 0){
				// Classifying ED records based on EDBC run date.
				classifiedRecords = noeUtility.classifyEDRecords(arwcCargos);
			}
			// This runs even when no arwc records were found; classifiedRecords is then the empty
			// map created above.
			snapNoIssuanceCargos = noeUtility.getNoIssuanceAndOverPaymentCargos(caseNumber,classifiedRecords,"FS");
		}
		catch (Exception e) {
			CoDebugger.debugInformation("select overpayment/No Issuance records failed"+ e.getMessage());
		}

		try {
			CoDebugger.debugInformation("Checking for snapNoIssuance: ");
			CoNodRequestDetailCargo [] coNodRqstEdgTraceIds = coDaoServices.getNodDetailByEdgTraceIds("NCH001", allEdgTraceIds.toString());
			// Both NCH001 request details and no-issuance cargos are needed; if either is missing,
			// no cargo is treated as no issuance.
			if(coNodRqstEdgTraceIds != null && coNodRqstEdgTraceIds.length > 0 && null != snapNoIssuanceCargos && snapNoIssuanceCargos.length >0) {
				for(EdEligibilityCargo noChangeCargos : snapNoIssuanceCargos ) {
					for(CoNodRequestDetailCargo coNodRqstDtlCargo: coNodRqstEdgTraceIds ){
						// A no-issuance cargo is matched through a request's canceled edg trace
						// id, and the request's own edg trace id is what gets recorded, so the
						// grouping loop matches against the current records.
						if(noChangeCargos.getEdgTraceId()== coNodRqstDtlCargo.getCanceledEdgTraceId()) {
							noChangeEdgTraceIds.add(Long.valueOf(coNodRqstDtlCargo.getEdgTraceId()));
							isSnapNoIssuance = true;
						}
					}
				}
				if(isSnapNoIssuance) {
					CoDebugger.debugInformation("isSnapNoIssuance=true for case: "+ caseNumber);
					CoDebugger.debugInformation("NoIssuance/Overpayment EdgTraces for SNAP: "+ noChangeEdgTraceIds);
				}
			}
		} catch (Exception e) {
			CoDebugger.debugException("Exception while finding NoIssuance records for SNAP: ", e);
		}
		EdEligibilityCargo ongoingMonthCargo = null;
		boolean ongoingMonthAvailable = false;
		// The loop does not stop at the first match: when several cargos have no payment end date,
		// the last one becomes the ongoing month cargo. Only such a cargo with action code 11 gets
		// the NCH title code.
		if(manuallyGeneratedSw) {
			for (EdEligibilityCargo edEligibilityCargo : edEligibilityCargos) {
				if(null == edEligibilityCargo.getPaymentEndDt()){
					if("11".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())){
						edEligibilityCargo.setTitleCode("NCH");
					}
					ongoingMonthCargo = edEligibilityCargo;
					ongoingMonthAvailable = true;
				}
			}
		}
		/*
		 * If an ongoing month cargo exists, only that cargo is processed; with action code 11
		 * its title code was set to "NCH" above so it goes to the change list.
		 */
		if(ongoingMonthAvailable){
			// This clears the caller's own list, so after the call the caller sees only the
			// ongoing month cargo. Everything below, including the get(0) lookups, then works on
			// this single cargo.
			edEligibilityCargos.clear();
			edEligibilityCargos.add(ongoingMonthCargo);
		}


		// Sorting the cargos into denied, closed, no issuance, approved and changed lists.
		for (EdEligibilityCargo edEligibilityCargo : edEligibilityCargos) {
			CoDebugger.debugInformation("displaySnap: " + displaySnap + " edg_trace_id: " + edEligibilityCargo.getEdgTraceId() + " benefitStatus: " + edEligibilityCargo.getBenefitStatus());
			// A cargo with a null cg status code goes into no group and adds no action date, edg
			// trace id or edg number.
			if (null != edEligibilityCargo && null != edEligibilityCargo.getCgStatusCd()) {

				// TreeSet uses natural ordering, so a null action date makes add throw
				// NullPointerException, and no catch in this method covers this loop.
				actionDates.add(edEligibilityCargo.getDiActionDt());
				
				// The isEmpty branch only adds a debug line. Both branches keep first-seen order
				// without duplicates, and the comma lists below follow that order.
				if(edgTraceIdList.isEmpty()) {
					CoDebugger.debugInformation("EdgTraceId *************---> " + String.valueOf(edEligibilityCargo.getEdgTraceId()));
					edgTraceIdList.add(String.valueOf(edEligibilityCargo.getEdgTraceId()));
				}
				else if(!edgTraceIdList.contains(String.valueOf(edEligibilityCargo.getEdgTraceId()))){
					edgTraceIdList.add(String.valueOf(edEligibilityCargo.getEdgTraceId()));
				}
				
				if(edgNumList.isEmpty()) {
					CoDebugger.debugInformation("EdgTraceId *************---> " + edEligibilityCargo.getEdgNum());
					edgNumList.add(String.valueOf(edEligibilityCargo.getEdgNum()));
				}
				else if(!edgNumList.contains(String.valueOf(edEligibilityCargo.getEdgNum()))){
					edgNumList.add(String.valueOf(edEligibilityCargo.getEdgNum()));
				}
				
				
				// The order of the branches decides the group. Action code 13 means denied and 12
				// means closed before anything else is checked. Next come no-issuance matches,
				// then 11 with no title code as approved, and any remaining cargo with a title
				// code as changed. A cargo with no title code and any other action code lands in
				// no group.
				if ("13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					deniedCountSNAP++;
					dCargosSNAP.add(edEligibilityCargo);
				} else if ("12".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					closedCountSNAP++;
					clCargosSNAP.add(edEligibilityCargo);
				}
				else if(isSnapNoIssuance && noChangeEdgTraceIds.contains(edEligibilityCargo.getEdgTraceId())){
					CoDebugger.debugInformation("Adding snapNoIssuance cargos for EDGTRACE: "+ edEligibilityCargo.getEdgTraceId());
					noIssuanceCountSNAP++;
			
					edEligibilityCargo.setTitleCode("NCH");
					chCargosSNAP.add(edEligibilityCargo);
					noIssuance = true;
				}else if ("11".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())  && null == edEligibilityCargo.getTitleCode()) {
					approvedCountSNAP++;
					aCargosSNAP.add(edEligibilityCargo);
					CoDebugger.debugInformation("Assembler CCAP in NOECCAP approved");
				} else if (null != edEligibilityCargo.getTitleCode()) {
					changedCountSNAP++;
					chCargosSNAP.add(edEligibilityCargo);
					changeSection = true;

				}
			}
		}

		CoDebugger.debugInformation("Assembler processing SNAP  for case Approved Count: " + aCargosSNAP.size() + " for case: "+ caseNumber +" at: " + System.currentTimeMillis());
		CoDebugger.debugInformation("Assembler processing SNAP for case changed Count: " + chCargosSNAP.size() + " for case: "+ caseNumber + " at: " + System.currentTimeMillis());
		CoDebugger.debugInformation("Assembler processing SNAP for case Denied Count: " + dCargosSNAP.size() + "  for case: "+ caseNumber + " at: " + System.currentTimeMillis());
		CoDebugger.debugInformation("Assembler processing SNAP for case closed count: " + clCargosSNAP.size() + " for case: "+ caseNumber +" at: " + System.currentTimeMillis());
		CoDebugger.debugInformation("Assembler processing SNAP for No issuance count: " + noIssuanceSNAP.size() + " for case: "+ caseNumber +" at: " + System.currentTimeMillis());

		

		String[] programCds = new String[3];

		programCds[0] = "FS";
		
		eligibilitySNAPTable = new NoticeOfEligibilitySNAPTable();
		// This uses the first cargo's edg number; in the manual case that is the ongoing month
		// cargo.
		rctDate = noeUtility.getReCertificationDt(caseNumber, edEligibilityCargos.get(0).getEdgNum());
		
		// Recertification, recertification packet and form received dates.
		rctDatesList = getRecertDtList(caseNumber,edEligibilityCargos.get(0).getEdgNum());
		// The map is read by the keys rctDate, rctPktDate and formRecvdDt, and a missing key sets
		// that field to null.
		if(null != rctDatesList && rctDatesList.size()>0){
			rctDateN = rctDatesList.get("rctDate");
			rctPktDate = rctDatesList.get("rctPktDate");
			formRecvdDt = rctDatesList.get("formRecvdDt");
		}

		try {
			dcHeadOfHouseholdCargos = coDaoServices.getHoh(caseNumber);
		} catch (Exception e2) {
			CoDebugger.debugException("Exception while fetching data", e2);
		}

		try {
			checkList = coDaoServices.getEdVerificationForSNAPNCH001(
					caseNumber, edEligibilityCargos.get(0).getEdgNum(),
					programCds[0]);
		} catch (CoException e1) {
			CoDebugger.debugException("NoDataFoundException", e1);
		}
		if (null != checkList && checkList.length > 0) {
			CoDebugger.debugInformation("Assembler SNAP inChecklIst present");
			RefTableData[] refTable = new RefTableData[5];
			RefTableData refData = new RefTableData();
			RefTableData refDataCk = new RefTableData();
			try {
				// Bulk getting Ref Data.
				refTable = ReferenceTableAccess.getRefTableData("EDVCL");
				CoDebugger.debugInformation("Assembler SNAP inChecklIst refTable");
				if(refTable != null && refTable.length > 0)
				{
					for (int i = 0; i < refTable.length; i++) {
						refData = refTable[i];
						String code = refData.getRefrTableCode();
						// Entries are keyed by reference table code, so a checklist entry whose
						// type code has no entry adds nothing.
						VrfCodeRefDataMap.put(code,refData);
					}
				}
			} catch (Exception e1) {
				CoDebugger.debugException(e1.getMessage(), e1);
			}
			String display = null;
			for (EdVerificationChecklistCargo cargo : checkList) {
				CoDebugger.debugInformation("Assembler SNAP inChecklIst in another loop ");
				refDataCk = VrfCodeRefDataMap.get(cargo.getVclTypeCd());
				display = null;
				if(refDataCk != null)
				{
					display = refDataCk.getRefrTableDesc();
					CoDebugger.debugInformation("Assembler SNAP inChecklIst loop********" + display);
					if (null != display && display.length() > 0) {
						// checkListDetails is a field, so descriptions from earlier calls on the
						// same instance stay. A description already contained anywhere in the
						// buffer is skipped, so each one appears once, one per line.
						if (!checkListDetails.toString().contains(display)) {
							checkListDetails.append(display);
							checkListDetails.append("\n");
						}
					}
				}
			}
		}

		// Builds two forms: edgTraceIds as 101,102 and edgTraceIdsCommaSeperated as 101','102,
		// which has quotes only between items, not around the ends.
		for(String edgId : edgTraceIdList){
			if(edgTraceIds.length() > 0){
				edgTraceIds.append(",");
				edgTraceIdsCommaSeperated.append("'");
				edgTraceIdsCommaSeperated.append(",");
				edgTraceIdsCommaSeperated.append("'");
			}
			edgTraceIds.append(edgId);
			edgTraceIdsCommaSeperated.append(edgId);
		}
		// Builds the same two forms for edg numbers; the quoted form feeds the override-reason
		// lookup below.
		for (String edgNm : edgNumList) {
			if(edgNums.length() > 0){
				edgNums.append(",");
				edgNumsCommaSeperated.append("'");
				edgNumsCommaSeperated.append(",");
				edgNumsCommaSeperated.append("'");
			}
			edgNums.append(edgNm);
			edgNumsCommaSeperated.append(edgNm);
		}
		CoDebugger.debugInformation("*** edg_traceId------" + edgTraceIds.toString());
		if(null != edgTraceIds.toString() && edgTraceIds.toString().length() > 0){
			try {
				CoDebugger.debugInformation("Getting edIndv details------");
				edIndvEligibilityCargos = (EdIndvEligibilityCargo[]) coDaoServices.getEdIndvEligibilityByEdgNumCaseNum(caseNumber, edgTraceIds.toString());
				edEligFsBudgetCargos = (EdEligFsBudgetCargo[]) coDaoServices.getEdgFSBudgetGRNT(caseNumber, edgTraceIds.toString());
			} catch (CoException e1) {
				CoDebugger.debugException("NoDataFoundException", e1);
			}
		}
		// This runs after the FS budget cargos are loaded above; if that lookup threw,
		// edEligFsBudgetCargos keeps whatever value it had.
		setFsbudget();

		try {
			CoDebugger.debugInformation("NOE SNAP dcInterview------------>");
			dcIntervieweeCargos = (DcIntervieweeCargo[]) coDaoServices.getDcInterviewee(edEligibilityCargos.get(0).getCaseNum());
		} catch (CoException e1) {
			CoDebugger.debugException("NoDataFoundException", e1);
		}
		
		if (null != edIndvEligibilityCargos && edIndvEligibilityCargos.length > 0) {
			CoDebugger.debugInformation("NOE SNAP Approved list ------------>");
			for (EdIndvEligibilityCargo cargo : edIndvEligibilityCargos) {
				// indvIds is a plain list, so a person who appears under several edg trace ids is
				// listed more than once.
				indvIds.add(Long.valueOf(cargo.getIndvId()));
				// Participation status EA or EC puts the person in approvedHOH under the cargo's
				// edg trace id; every other status, including null, goes to deniedHOH. These maps
				// are fields and are not cleared here, so ids from earlier calls on the same
				// instance remain.
				if(!"EA".equalsIgnoreCase(cargo.getPartStatusCd()) && !"EC".equalsIgnoreCase(cargo.getPartStatusCd())){
					if(!deniedHOH.isEmpty() && deniedHOH.containsKey(String.valueOf(cargo.getEdgTraceId()))) {
						deniedHOH.get(String.valueOf(cargo.getEdgTraceId())).add(Long.valueOf(cargo.getIndvId()));
						
						
					} else
					{
						deniedHOH.put(String.valueOf(cargo.getEdgTraceId()), new ArrayList<Long>());
						deniedHOH.get(String.valueOf(cargo.getEdgTraceId())).add(Long.valueOf(cargo.getIndvId()));
					}
				}
				else{
					CoDebugger.debugInformation("Approved List Details-------");
					if(!approvedHOH.isEmpty() && approvedHOH.containsKey(String.valueOf(cargo.getEdgTraceId()))) 
					{
						approvedHOH.get(String.valueOf(cargo.getEdgTraceId())).add(Long.valueOf(cargo.getIndvId()));
					} else
					{
						approvedHOH.put(String.valueOf(cargo.getEdgTraceId()), new ArrayList<Long>());
						approvedHOH.get(String.valueOf(cargo.getEdgTraceId())).add(Long.valueOf(cargo.getIndvId()));
					}
				}
			}
		}
		
		indvReasonMap = getEdEligNoticeReasonCargos(String.valueOf(caseNumber), edgTraceIds.toString());
		edCodesSNAPDenied = getNewEdEligNoticeReasonCargos(String.valueOf(caseNumber), edgTraceIds.toString());
		if(null != edCodesSNAPDenied && edCodesSNAPDenied.size()>0){
			edgTraceIdIndvNoticeReasonsMap = noeUtility.getEdgTraceIdIndvNoticeReasonCodeMap(edCodesSNAPDenied);
		}
		
		for (Long boxedIndvId : indvIds) {
			long id = boxedIndvId;
			if (idString.length() > 0) {
				idString.append(",");
			}
			idString.append(String.valueOf(id));
		}
		try {
			StringBuilder edgTraceIdStringBuild = new StringBuilder();
			Object[] objList = {caseNumber, "FS"};
			EdEligibilityCollection edEligColl = new EdEligibilityCollection();
			CoDebugger.debugInformation("Getting Approved and Cancelled Cargos for Different Edbc dates------------>");
			// The earlier block normally loads these records already; this select runs only if
			// that block left the field null.
			if(null == arwcCargos){
				arwcCargos = (EdEligibilityCargo[])edEligColl.select("allAWRCCargos", objList);
			}
			if(null != arwcCargos && arwcCargos.length > 0){
				for(EdEligibilityCargo arwcCargo : arwcCargos){
					edgTraceIdStringBuild.append(arwcCargo.getEdgTraceId());
					edgTraceIdStringBuild.append(",");
					// Grouping the arwc records by run date.
					ArrayList<EdEligibilityCargo> addCargos = new ArrayList<EdEligibilityCargo>();
					// The map keeps one list per EDBC run date, and cargos that share a run date
					// are appended to the same list. Because the map is a field, later calls on
					// the same instance add to the lists built earlier.
					if(arwcDatesCargosMap.containsKey(arwcCargo.getEdbcRunDt())){
						addCargos = arwcDatesCargosMap.get(arwcCargo.getEdbcRunDt());
					}
					addCargos.add(arwcCargo);
					arwcDatesCargosMap.put(arwcCargo.getEdbcRunDt(), addCargos);
				}
			} 
			String edgTraceIdString = edgTraceIdStringBuild.toString();
			// Drops the trailing comma, e.g. "101,102," becomes "101,102". With no arwc records
			// the string is empty, substring(0, -1) throws StringIndexOutOfBoundsException, and
			// the catch below leaves allReasonsMap empty.
			edgTraceIdString = edgTraceIdString.substring(0,edgTraceIdString.length()-1);
			EdEligNoticeReasonsCollection edEligNrColl = new EdEligNoticeReasonsCollection();
			Object[] objList2 = {caseNumber, edgTraceIdString};
			// Bulk fetching the notice reasons.
			EdEligNoticeReasonsCargo[] allReasons = (EdEligNoticeReasonsCargo[])edEligNrColl.select("findByCaseEdgTraceIdString", objList2);
			if(null != allReasons && allReasons.length >0)
			{
				for(EdEligNoticeReasonsCargo reasonsCargo : allReasons){
					// The map is keyed by edg trace id, so when several reason cargos share one,
					// only the last one returned is kept.
					allReasonsMap.put(reasonsCargo.getEdgTraceId(),reasonsCargo);
				}
			}
		}catch (Exception e) {
				CoDebugger.debugException("Getting Approved and Cancelled Cargos for Different Edbc dates failed", e);
		}
		
		try {
			CoDebugger.debugInformation("NOE SNAP closure list ------------>");
			closureCargos = (DcCaseProgramCargo[]) coDaoServices.getCasePrograms(caseNumber);
		} catch (CoException e1) {
			CoDebugger.debugException("NoDataFoundException", e1);
		}
		
		try {
			CoDebugger.debugInformation("NOE SNAP penaltiyCargos list ------------>");
			penaltiyCargos = coDaoServices.findSANFDisqIndv(edEligibilityCargos.get(0));
			penaltyCargosForBestNonComp = coDaoServices.getPenaltyByCaseAndProgram(edEligibilityCargos.get(0).getCaseNum(), "FS");
			if(penaltiyCargos != null && penaltiyCargos.length > 0){
				noncoseqList = noeUtility.getNonCoSequenceList(penaltiyCargos);
				
			}
		} catch (CoException e1) {
			CoDebugger.debugException("NoDataFoundException", e1);
		} catch (ApplicationException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		} catch (FrameworkException e) {
			CoDebugger.debugException("FrameworkException", e);
		}
		try {
			rscBudgetCargo = (EdEligRscBudgetCargo[]) coDaoServices.getEdEligRscBudget(caseNumber,edgTraceIdsCommaSeperated.toString());
		} catch (CoException e1) {
				CoDebugger.debugException("NoDataFoundException for EdEligRscBudget ", e1);
			
		}
		
		try {
			CoDebugger.debugMessage("NOESNAP-->getSNAPNotice-->getOverrideReasons");
			edEdgOverrideCargos = (EdEdgOverrideCargo[]) coDaoServices.getOverrideReasonsForSnapTanf(caseNumber, edgNumsCommaSeperated.toString());
			
		} 
		catch (CoException e1) {
				CoDebugger.debugException("NoDataFoundException for EdEdgOverride ", e1);
		}

		if(null != edEdgOverrideCargos && edEdgOverrideCargos.length >0){
			edgTraceIdOverrideReasonCodeMap = noeUtility.getEdgTraceIdOverrideReasonCodeMap(edEdgOverrideCargos,edEligibilityCargos);
		}		
		if (changeSection) {
			try {
				// Fetch previous canceled records.
				canceledCargos = coDaoServices.getCanceledRecordsNCH001(caseNumber,"FS");
			} catch (CoException e) {
				CoDebugger.debugException("Exception while finding canceledCargos ", e);
			}
		    previousEdgTraceIds = new StringBuilder();
			previousCncldEdgTraceIds = new StringBuilder();
			// This loop needs canceledCargos to be non-null. If the lookup above threw on the
			// first call on this instance, the field is still null and the loop throws
			// NullPointerException, which no catch in this method covers.
			for (EdEligibilityCargo cargo : canceledCargos){
				if (previousEdgTraceIds.length() > 0) {
					previousEdgTraceIds.append(",");
				}
				previousEdgTraceIds.append(cargo.getEdgTraceId());
				// Only canceled records with current elig ind C feed the allowable-expense map and
				// the canceled income lookup. All canceled records feed the previous individual
				// lookup.
				if (cargo.getCurrentEligInd() == 'C'){
					canceledCargosForAllowableExp.add(cargo);
					if (previousCncldEdgTraceIds.length() > 0) {
						previousCncldEdgTraceIds.append(",");
					}
					previousCncldEdgTraceIds.append(cargo.getEdgTraceId());
				}
			}
			try {
				if (previousEdgTraceIds.length() > 0) {
					// Passing comma separated edgTraceIds.
					previousIndvCargos = (EdIndvEligibilityCargo[]) coDaoServices.getEdIndvEligibilityByEdgNumCaseNum(caseNumber, previousEdgTraceIds.toString());
				}
				prevEligFsBudgetCargos = (EdEligFsBudgetCargo[]) coDaoServices.getEdgFSBudgetGRNT(caseNumber, edgTraceIds.toString());
			} catch (CoException e) {
				CoDebugger.debugException("NoDataFoundException", e);
			}
			if (null != prevfsBudgetMap && prevfsBudgetMap.size()>0) {
				setPrevFsbudget();
			}
			try {
				if (previousCncldEdgTraceIds.length() > 0) {
					canceledIncCargos = coDaoServices.getIncomeDetailsNCH001(caseNumber, previousCncldEdgTraceIds.toString());
				}
				currIncCargos = coDaoServices.getIncomeDetailsNCH001(caseNumber, edgTraceIds.toString());
			} catch (CoException e) {
				CoDebugger.debugException("Exception while finding canceledIncCargos and currIncCargos ", e);
			}
			if (null != previousIndvCargos && previousIndvCargos.length > 0) {
				for (EdIndvEligibilityCargo cargo : previousIndvCargos) {
					if(!indvIds.contains(cargo.getIndvId())){
						indvIds.add(Long.valueOf(cargo.getIndvId()));
					}
					if("EA".equalsIgnoreCase(cargo.getPartStatusCd()) || "EC".equalsIgnoreCase(cargo.getPartStatusCd())){
						if(!previousApprovedHOH.isEmpty() && previousApprovedHOH.containsKey(String.valueOf(cargo.getEdgTraceId()))) 
						{
							previousApprovedHOH.get(String.valueOf(cargo.getEdgTraceId())).add(Long.valueOf(cargo.getIndvId()));
						} else
						{
							previousApprovedHOH.put(String.valueOf(cargo.getEdgTraceId()), new ArrayList<Long>());
							previousApprovedHOH.get(String.valueOf(cargo.getEdgTraceId())).add(Long.valueOf(cargo.getIndvId()));
						}
					}
					else
					{
						if(!previousDeniedHOH.isEmpty() && previousDeniedHOH.containsKey(String.valueOf(cargo.getEdgTraceId()))) 
						{
							previousDeniedHOH.get(String.valueOf(cargo.getEdgTraceId())).add(Long.valueOf(cargo.getIndvId()));
						} else
						{
							previousDeniedHOH.put(String.valueOf(cargo.getEdgTraceId()), new ArrayList<Long>());
							previousDeniedHOH.get(String.valueOf(cargo.getEdgTraceId())).add(Long.valueOf(cargo.getIndvId()));
						}
					}
				}	
			}
			
			if(null != actionDates && actionDates.size()>0){
				// The TreeSet keeps ascending order, so last() is the latest action date among the
				// grouped cargos.
				latestActionDate = actionDates.last();
			}
			/*
			 * Obtaining the latest authorized cargo when there is no change.
			 */ 
			List<EdEligibilityCargo> authFSRecords = getAuthorisedSnapRecords(caseNumber);
			if(null != authFSRecords && authFSRecords.size() > 0){
				edgtraceIdsPreviousMap = noeUtility.getLatestCargo(canceledCargos, authFSRecords, latestActionDate);
				EdEligibilityCargo[] canceledCargosForAllowableExpArr = canceledCargosForAllowableExp.toArray(new EdEligibilityCargo[canceledCargosForAllowableExp.size()]);
				edgtraceIdsCncldPreviousMap = noeUtility.getLatestCargo(canceledCargosForAllowableExpArr, authFSRecords, latestActionDate);
			}
		}
		
		// When changeSection was set, this includes people from the previous records added above,
		// so names resolve for both current and earlier individuals.
		if(indvIds.size() > 0){
			CoDebugger.debugInformation("NOE SNAP indv list ------------>");
			indvIdNameMap = getIndvIdNameMap(coDaoServices,indvIds);
		}

		// One try wraps the whole denied loop, so an exception for one cargo skips every denied
		// cargo after it. Closures and the later groups still run.
		try {

			// loop through the eligibility list for denied benefit status
			for (EdEligibilityCargo dCargo : dCargosSNAP) {
				CoDebugger.debugInformation("NOE SNAP Denied list ------------>" + dCargo.getEdgTraceId());
				List<String> prevEdCode = null;
				
				String noticeHeader = "";
				StringBuilder fragmentText = new StringBuilder();
				String tempReason = "";
				String noticeIdentifier = "";
				String noticeReasonCode =  "";
				boolean identifierFound = false;
				String edgTraceId = String.valueOf(dCargo.getEdgTraceId());
				
				ArrayList<String> noticeReasonCodesForEdgTraceId = edgTraceIdNoticeReasonCodeMap.get(edgTraceId);
				ArrayList<String> indvNoticeReasonCodesForEdgTraceId = null;
				ArrayList<String> indvNoticeReasonCodesForEdgTraceIdForHOH = null;
				if(null != edgTraceIdIndvNoticeReasonsMap && edgTraceIdIndvNoticeReasonsMap.size() > 0 && edgTraceIdIndvNoticeReasonsMap.containsKey(edgTraceId)){
					indvNoticeReasonCodesForEdgTraceId = edgTraceIdIndvNoticeReasonsMap.get(edgTraceId);
				}
				if(null != dcHeadOfHouseholdCargos && dcHeadOfHouseholdCargos.length > 0 && null != indvReasonMap && null != indvReasonMap.get(edgTraceId)){
					indvNoticeReasonCodesForEdgTraceIdForHOH = indvReasonMap.get(edgTraceId).get(Long.toString(dcHeadOfHouseholdCargos[0].getIndvId()));
				}
				boolean checkIndvTable = true;
				boolean indvEdcode = false;
				noticeHeader = getSNAPFragmentHeader("R2FSDENIALHEADER",dCargo,null);
				//Setting Main Text.
				fragmentText.append(getTextValue("R2SNAPGFDENIALSTARTINGFRAGMENT",dCargo));
				fragmentText.append("\n");
				// Override reasons.
				if('Y' == dCargo.getEdgOverrideSw()){
					CoDebugger.debugMessage("NOETANF-->getTanfNotice-->EdgOverrideSw='Y'");
					eligibilitySNAPTable = new NoticeOfEligibilitySNAPTable();
					explanationText = new ExplanationOfBenefits();
					String moreInfoText = " ";
					String code = "R2SNAPTNOtherReason";
					String benefitSpan = null;
					if (benefitSpan == null) {
						// This uses noeUtility's date formatter, unlike the approved and changed
						// loops, which call this class's getDateAsString. With no end date the
						// span is the start date followed by " - " and a blank.
						String periodStartDate = noeUtility.getDateAsString(dCargo.getPaymentBegDt());
						String periodEndDate = noeUtility.getDateAsString(dCargo.getPaymentEndDt());
						if(null != periodEndDate && periodEndDate.length()>0) {
							benefitSpan = periodStartDate + " - " + periodEndDate;
							}
						else {
							benefitSpan = periodStartDate + " - " + " ";
							}
						}
					eligibilitySNAPTable.setBenefitSpan(benefitSpan);
					eligibilitySNAPTable.setStatus("Denied");
					eligibilitySNAPTable.setBenefitAmount("$0.00");
					eligibilitySNAPTable.setStartDate(dCargo.getPaymentBegDt());
					eligibilitySNAPTable.setHouseHoldSize(String.valueOf(dCargo.getCgSize()));
					CoDebugger.debugInformation("NOE TANF denied override***"+code);
					
					String moreInfoCode = code + "Value";
					
					moreInfoText = getTextValue(moreInfoCode, dCargo);
					
					if(null != moreInfoText && moreInfoText.length()>0 && !fragmentText.toString().contains(moreInfoText)){
					fragmentText.append(moreInfoText);
					fragmentText.append("\n");
					}
					
					code = "Denied";				
					if(moreInfoText.length()>0){
						CoDebugger.debugInformation("NOE SNAP Denied/Closed fragment present***");
						indvEdcode = true;
						mergeDates(noticeHeader, fragmentText.toString(),code,dCargo);
						previousMoreInfoText = moreInfoText;
					}			
				}
				else
				if(noticeReasonCodesForEdgTraceId != null && noticeReasonCodesForEdgTraceId.size()>0){
				for(String groupReasonCode : noticeReasonCodesForEdgTraceId){
				if("ED0985".equalsIgnoreCase(groupReasonCode)) {
					fragmentText = setIndvDenialReasonsSNAP(edCodesSNAPDenied, dCargo, fragmentText, edgTraceIdNoticeReasonCodeMap);
				}
				CoDebugger.debugInformation("Fragment Formation: " + groupReasonCode);
				// The map is loaded once and reused for all later cargos and later calls on this
				// instance, so it reflects the reason-code map passed when it was first built.
				if(noticeReasonCodeRefDataMap == null){
					noticeReasonCodeRefDataMap = noeUtility.getNoticeReasonCodeRefDataMap(edgTraceIdNoticeReasonCodeMap);
				}
								
				noticeIdentifier = noeUtility.fetchNoticeIdentifierFromCodeTable(groupReasonCode,noticeReasonCodeRefDataMap,"SNAPTN");	
				if (null != noticeIdentifier && noticeIdentifier.length() > 0) {
					CoDebugger.debugInformation("Identifier: " + noticeIdentifier);
					identifierFound = true;
				}
				if (null != noticeIdentifier && noticeIdentifier.length() > 0) {
					tempReason = getTextValue(noticeIdentifier+"Value",dCargo);

					// Text already present anywhere in the fragment, even as part of a longer
					// text, is not appended again, so codes that share an identifier print once.
					if (!fragmentText.toString().contains(tempReason)){
						fragmentText.append(tempReason);
						fragmentText.append("\n");					}					
				}
				}
				if(identifierFound){
				noticeReasonCode = "Denied";
				}
					// This is called only when the cargo has at least one group reason code, so a
					// denied cargo with no override and no reason codes adds nothing to the
					// notice. When none of the codes maps to a notice identifier, the reason code
					// passed is the empty string.
					snapDeniedClosed(noticeReasonCode, dCargo,noticeHeader, fragmentText.toString());
			}
			}
		}
		catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		
		// Processing Closures.
			
		   
		try {
			for (EdEligibilityCargo clCargo : clCargosSNAP) {
				List<String> prevEdCode = null;
				
				String noticeHeader = "";				
				StringBuilder fragmentText = new StringBuilder();
				String tempReason = "";
				String noticeIdentifier = "";
				String noticeReasonCode =  "";
				boolean identifierFound = false;
				CoDebugger.debugInformation("NOE SNAP Denied list ------------>" + clCargo.getEdgTraceId());
				String edgTraceId = String.valueOf(clCargo.getEdgTraceId());
				boolean indvEdcode = false;
				ArrayList<String> noticeReasonCodesForEdgTraceId = edgTraceIdNoticeReasonCodeMap.get(edgTraceId);
				ArrayList<String> indvNoticeReasonCodesForEdgTraceId = null;
				ArrayList<String> indvNoticeReasonCodesForEdgTraceIdForHoH = null;
				if(null != edgTraceIdIndvNoticeReasonsMap && edgTraceIdIndvNoticeReasonsMap.size() > 0 && edgTraceIdIndvNoticeReasonsMap.containsKey(edgTraceId)){
					indvNoticeReasonCodesForEdgTraceId = edgTraceIdIndvNoticeReasonsMap.get(edgTraceId);
				}
				if(null != dcHeadOfHouseholdCargos && dcHeadOfHouseholdCargos.length > 0 && null != indvReasonMap && null != indvReasonMap.get(edgTraceId)){
					indvNoticeReasonCodesForEdgTraceIdForHoH = indvReasonMap.get(edgTraceId).get(Long.toString(dcHeadOfHouseholdCargos[0].getIndvId()));
				}
				CoDebugger.debugInformation("NOE SNAP denied edgeTraceId ****" + edgTraceId);
				boolean checkIndvTable = true;
					noticeHeader = getSNAPFragmentHeader("R2FSCLOSUREHEADER",clCargo,null);
					//Setting Main Text.
					fragmentText.append(getTextValue("R2SNAPGFCLOSURESTARTINGFRAGMENT",clCargo));
					fragmentText.append("\n");
					// Override reasons.
					if('Y' == clCargo.getEdgOverrideSw()){
						CoDebugger.debugMessage("NOETANF-->getTanfNotice-->EdgOverrideSw='Y'");
						eligibilitySNAPTable = new NoticeOfEligibilitySNAPTable();
						explanationText = new ExplanationOfBenefits();
						String moreInfoText = " ";
						String code = "R2SNAPTNOtherReason";
						String benefitSpan = null;
						if (benefitSpan == null) {
							String periodStartDate = noeUtility.getDateAsString(clCargo.getPaymentBegDt());
							String periodEndDate = noeUtility.getDateAsString(clCargo.getPaymentEndDt());
							if(null != periodEndDate && periodEndDate.length()>0) {
								benefitSpan = periodStartDate + " - " + periodEndDate;
								}
							else {
								benefitSpan = periodStartDate + " - " + " ";
								}
							}
						eligibilitySNAPTable.setBenefitSpan(benefitSpan);
						eligibilitySNAPTable.setStatus("Closed");
						eligibilitySNAPTable.setBenefitAmount("$0.00");
						eligibilitySNAPTable.setStartDate(clCargo.getPaymentBegDt());
						eligibilitySNAPTable.setHouseHoldSize(String.valueOf(clCargo.getCgSize()));
						
						String moreInfoCode = code + "Value";
						
						moreInfoText = getTextValue(moreInfoCode, clCargo);
						if(null != moreInfoText && moreInfoText.length()>0 && !fragmentText.toString().contains(moreInfoText)){
						fragmentText.append(moreInfoText);
						fragmentText.append("\n");
						}
							
							code = "Closed";				
						
						if(moreInfoText.length()>0){
							CoDebugger.debugInformation("NOE SNAP Denied/Closed fragment present***");
							indvEdcode = true;
							mergeDates(noticeHeader, fragmentText.toString(),code,clCargo);
							previousMoreInfoText = moreInfoText;
						}			
						}
					else
					{
					// The number is fetched at most once per instance. If the lookup fails or
					// returns empty, it is tried again for the next closed cargo.
					if(null == helplineNumber || "".equalsIgnoreCase(helplineNumber))
					{
					try {
						helplineNumber = FwReferenceTableManager.getValueByColumn(true,  "NOTICEFIELDS", "EBTCARDNUMBER","Description");
					} catch (Exception e) {
						CoDebugger.debugException(e.getMessage(), e);
					}
					}
					if(noticeReasonCodesForEdgTraceId != null && noticeReasonCodesForEdgTraceId.size()>0){
					for(String groupReasonCode : noticeReasonCodesForEdgTraceId){
					if("ED0985".equalsIgnoreCase(groupReasonCode)) {
					fragmentText = setIndvDenialReasonsSNAP(edCodesSNAPDenied, clCargo, fragmentText, edgTraceIdNoticeReasonCodeMap);
					}
					CoDebugger.debugInformation("Fragment Formation: " + groupReasonCode);
					if(noticeReasonCodeRefDataMap == null){
						noticeReasonCodeRefDataMap = noeUtility.getNoticeReasonCodeRefDataMap(edgTraceIdNoticeReasonCodeMap);
					}
									
					noticeIdentifier = noeUtility.fetchNoticeIdentifierFromCodeTable(groupReasonCode,noticeReasonCodeRefDataMap,"SNAPTN");	
					if (null != noticeIdentifier && noticeIdentifier.length() > 0) {
						CoDebugger.debugInformation("Identifier: " + noticeIdentifier);
						identifierFound = true;
					}
					if (null != noticeIdentifier && noticeIdentifier.length() > 0) {
						tempReason = getTextValue(noticeIdentifier+"Value",clCargo);
						if (!fragmentText.toString().contains(tempReason)){
							fragmentText.append(tempReason);
							fragmentText.append("\n");			}					
						}
					}
					if(identifierFound){
					noticeReasonCode = "Closed";
					}
						// As for denials, this runs only when reason codes exist for the cargo,
						// and the reason code stays empty when no code maps to an identifier.
						snapDeniedClosed(noticeReasonCode, clCargo,noticeHeader, fragmentText.toString());
					}
				}
			}
		}
		catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		
		// Processing approvals.
		try {
			new HashMap<>();
			for (EdEligibilityCargo edEligibilityCargo : aCargosSNAP) {
				int day = 0;
				String moreInfoCode = null;
				String headerCode = null;
				String benefitSpan = null;
				String benefitStatus = "Approved";
				String edgTraceId = String.valueOf(edEligibilityCargo.getEdgTraceId());
				String periodStartDate = getDateAsString(edEligibilityCargo.getPaymentBegDt());
				String periodEndDate = getDateAsString(edEligibilityCargo.getPaymentEndDt());
				// With no end date the span ends at the recertification date. With neither date,
				// benefitSpan stays null when it is passed on.
				if(null != periodEndDate && periodEndDate.length()>0) {
					benefitSpan = periodStartDate + " - " + periodEndDate;
				}
				else if(null != rctDate && rctDate.length()>0) {
					benefitSpan = periodStartDate + " - " + rctDate;
				}
				// The expedited switch alone is not enough; ifSnapExpedited must also report
				// isExpedited as Y. A confirmed expedited cargo whose expeditedMonth is neither 1
				// nor 2 adds no row.
				if(' ' != edEligibilityCargo.getFsExpeditedSw() && edEligibilityCargo.getFsExpeditedSw() == 'Y'){
					HashMap<String, String> snapExpeditedResultMap = ifSnapExpedited(edEligibilityCargo, coDaoServices);
					if("Y".equalsIgnoreCase(snapExpeditedResultMap.get("isExpedited"))){
						if("1".equalsIgnoreCase(snapExpeditedResultMap.get("expeditedMonth"))){
							moreInfoCode = "SNAPApproved1MonthValue";
							addApprovedChangedCargos(edEligibilityCargo, moreInfoCode, benefitSpan, edgTraceId,
									benefitStatus);
						}
						else if("2".equalsIgnoreCase(snapExpeditedResultMap.get("expeditedMonth"))){
							moreInfoCode = "SNAPApproved2MonthValue";
							addApprovedChangedCargos(edEligibilityCargo, moreInfoCode, benefitSpan, edgTraceId,
									benefitStatus);
						}
					}
					else {
						CoDebugger.debugInformation("Assembler SNAP in AP");
						moreInfoCode = "SNAPApprovedValue";
						CoDebugger.debugInformation("Assembler SNAP in snap approved");
						addApprovedChangedCargos(edEligibilityCargo, moreInfoCode, benefitSpan, edgTraceId, benefitStatus);
					}
				}
				else if("PR".equalsIgnoreCase(edEligibilityCargo.getActivityType())){
					CoDebugger.debugInformation("Assembler SNAP in PR");
					moreInfoCode = "SNAPReviewApprovedValue";
					addApprovedChangedCargos(edEligibilityCargo, moreInfoCode, benefitSpan, edgTraceId, benefitStatus);
				}
				else {
					CoDebugger.debugInformation("Assembler SNAP in AP");
					moreInfoCode = "SNAPApprovedValue";
					CoDebugger.debugInformation("Assembler SNAP in snap approved");
					addApprovedChangedCargos(edEligibilityCargo, moreInfoCode, benefitSpan, edgTraceId, benefitStatus);
				}
			}
		}
		catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		
		//Changes for CHANGE flow.
		
		
		try {			
			new HashMap<>();
			for (EdEligibilityCargo chCargo : chCargosSNAP) {
				String moreInfoCode = null;
				CoDebugger.debugInformation("chCargo paymentDt: " + chCargo.getPaymentBegDt() + "chCargo edgTraceId: " + chCargo.getEdgTraceId()+ " TITLE_CODE:" + (chCargo.getTitleCode() == null ? "":chCargo.getTitleCode()));
				String headerCode = null;	
				
				String benefitSatus = "Change";
				String benefitSpan = null;
				boolean increaseStatus = false;
				boolean decreaseStatus = false;
				String edgTraceId = String.valueOf(chCargo.getEdgTraceId());

				if (benefitSpan == null) {
					String periodStartDate = getDateAsString(chCargo.getPaymentBegDt());
					String periodEndDate = getDateAsString(chCargo.getPaymentEndDt());
					if(null != periodEndDate && periodEndDate.length()>0) {
						benefitSpan = periodStartDate + " - " + periodEndDate;
						}
					else {
						// With no payment end date the span ends at rctDate, and string
						// concatenation turns a null rctDate into the text null.
						benefitSpan = periodStartDate + " - " + rctDate;
						}
					}
				CoDebugger.debugInformation("Assembler snap Changed******");
				EdEligibilityCargo prevCargo = null;
				if(null != edgtraceIdsCncldPreviousMap && edgtraceIdsCncldPreviousMap.size() > 0 && edgtraceIdsCncldPreviousMap.containsKey(String.valueOf(chCargo.getEdgTraceId()))){
					prevCargo = edgtraceIdsCncldPreviousMap.get(String.valueOf(chCargo.getEdgTraceId()));
				}
				
				
				if(null != chCargo.getTitleCode() && "ANC".equalsIgnoreCase(chCargo.getTitleCode())){
					moreInfoCode = "R2SNAPBenefitsDecreasedABAWDSValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
							benefitSatus);
					decreaseStatus = true;
				}
				else if(null != chCargo.getTitleCode() && "DAE".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPAllowableDCHeader";
					
					moreInfoCode = "R2SNAPAllowableExpenseDEValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
					decreaseStatus = true;
				}
				else if(null != chCargo.getTitleCode() && "DCHS".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPChangeDecHouseholdHeader";
					moreInfoCode = "R2SNAPChangeInHHDecreaseHouseholdValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
					decreaseStatus = true;
				}
				else if(null != chCargo.getTitleCode() && "WR".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPWorkRequirementsHeader";
			
					moreInfoCode = "R2SNAPWorkRequirementsValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
					decreaseStatus = true;
				}
				else if(null != chCargo.getTitleCode() && "II".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPDECINCHeader";
					moreInfoCode = "R2SNAPChangeIncomeIncValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
					decreaseStatus = true;
				}
				else if(null != chCargo.getTitleCode() && "DDI".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPIPVHeader";
					moreInfoCode = "R2SNAPIPVValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
					decreaseStatus = true;
				}
				else if(null != chCargo.getTitleCode() && "NCB".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPBESTNonComplianceHeader";
					moreInfoCode = "R2SNAPBESTNonComplianceValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
					decreaseStatus = true;
				}
				else if(null != chCargo.getTitleCode() && "TNC".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPTANFNonComplianceHeader";
					moreInfoCode = "R2SNAPTANFNonComplianceValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
					decreaseStatus = true;
				}
				else if(null != chCargo.getTitleCode() && "PHD".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPRestoredHeader";
					moreInfoCode = "R2SNAPRestoredValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
				}
				else if(null != chCargo.getTitleCode() && "GIL".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPGILHeader";
					moreInfoCode = "R2SNAPGILValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
				}
				else if(null != chCargo.getTitleCode() && "DOR".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPBenefitsDcHeader";
					moreInfoCode = "R2SNAPBenefitsDEOtherReasonValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
				}
				// This chain opens a new if, separate from the decrease chain above, so every
				// title code is also tested against the codes below. A title code found in neither
				// chain adds no row for the cargo.
				if(null != chCargo.getTitleCode() && "IAE".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPAllowableINHeader";
					moreInfoCode = "R2SNAPAllowableExpenseINValue";
					
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
					increaseStatus = true;
				}
				else if(null != chCargo.getTitleCode() && "IDA".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPBenefitsIncreasedHeader";
					moreInfoCode = "R2SNAPBenefitsINAgeDisabilityValue";
					
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
					increaseStatus = true;
				}
				else if(null != chCargo.getTitleCode() && "CHS".equalsIgnoreCase(chCargo.getTitleCode()))
				{
					CoDebugger.debugInformation("Assembler snap CHS******");
					headerCode = "R2SNAPChangeIncHouseholdHeader";
					moreInfoCode = "R2SNAPChangeIncreaseHouseholdValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
					 
					increaseStatus = true;
				}
				else if(null != chCargo.getTitleCode() && "DI".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPInIncreasedHeader";
					moreInfoCode = "R2SNAPIncomeDecreasedValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
					decreaseStatus = true;
					
				}
				else if(null != chCargo.getTitleCode() && "IDOR".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPBenefitsINHeader";
					moreInfoCode = "R2SNAPBenefitsINOtherReasonsValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
					decreaseStatus = true;
				}
				else if(null != chCargo.getTitleCode() && "GIL".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPGILHeader";
					moreInfoCode = "R2SNAPGILValue";
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
				}
				else if(null != chCargo.getTitleCode() && "EB".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPExtraBenefitsHeader";
					moreInfoCode = "R2SNAPExtraBenefitsValue";
					
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
					decreaseStatus = true;
				}
				else if(null != chCargo.getTitleCode() && "NCH".equalsIgnoreCase(chCargo.getTitleCode())){
					headerCode = "R2SNAPNoChangeHeader";
					moreInfoCode = "R2SNAPNoChangeValue";
					 // No-change cargos, including those forced to NCH above, use the status No
					 // Change rather than Change.
					 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId, "No Change");
				}
				else if(null != chCargo.getTitleCode() && "NLD".equalsIgnoreCase(chCargo.getTitleCode())){
					moreInfoCode = "R2SNAPNoDisabilityValue";					
									 addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
												benefitSatus);
				}
				else if(null != chCargo.getTitleCode() && "DOPR".equalsIgnoreCase(chCargo.getTitleCode())){
					moreInfoCode = "R2SNAPOverpaymentValue";
					  addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
				}
				else if(null != chCargo.getTitleCode() && "WE".equalsIgnoreCase(chCargo.getTitleCode())){
					moreInfoCode = "R2SNAPWorkerErrorValue";
					  addApprovedChangedCargos(chCargo, moreInfoCode, benefitSpan, edgTraceId,
								benefitSatus);
				}
			}
		}
		catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		
		// Processing no issuance records.
		try {
			// Rows here get the same header, text and No Change status as NCH cargos in the change
			// loop.
			for (EdEligibilityCargo noIssuanceCargo : noIssuanceSNAP) {
				String headerCode = "R2SNAPNoChangeHeader";
				String moreInfoCode = "R2SNAPNoChangeValue";
				String edgTraceId = String.valueOf(noIssuanceCargo.getEdgTraceId());
				String benefitSpan = null;
				if (benefitSpan == null) {
					String periodStartDate = getDateAsString(noIssuanceCargo.getPaymentBegDt());
					String periodEndDate = getDateAsString(noIssuanceCargo.getPaymentEndDt());
					if(null != periodEndDate && periodEndDate.length()>0) {
						benefitSpan = periodStartDate + " - " + periodEndDate;
						}
					else {
						benefitSpan = periodStartDate + " - " + rctDate;
						}
					}
				addApprovedChangedCargos(noIssuanceCargo, moreInfoCode, benefitSpan, edgTraceId, "No Change");
			}
		}
		catch (Exception e) {
			CoDebugger.debugException("Exception", e);
		}
		
		// eligibilitySNAPTables and infoMap are fields this method does not clear, so rows from an
		// earlier call on the same instance are included.
		if(null != eligibilitySNAPTables && eligibilitySNAPTables.size() > 0) {
			
			for(ExplanationOfBenefits explBen : infoMap.values()) {
				// Removing the pipe delimiter from the explanation text.
				explBen.setExplanationValue(explBen.getExplanationValue().replace("|", ""));
			}
			
			// The order matters: rows are sorted by benefit start date first, then
			// sortSNAPEligibilty groups them with their explanations, and mergeExplanation works
			// on that grouped result.
			ArrayList<NoticeOfEligibilitySNAPTable> sortByBenefitStartDate = sortByBenefitStartDate(eligibilitySNAPTables);
			Map finalSNAP = sortSNAPEligibilty(sortByBenefitStartDate, infoMap);
			sortedSNAPTables = mergeExplanation(finalSNAP);
			// The explanation list is read from the map returned by sortSNAPEligibilty under the
			// key explanationList.
			ArrayList<ExplanationOfBenefits> explanationList = (ArrayList<ExplanationOfBenefits>) finalSNAP.get("explanationList"); 
			eligibilitySNAP.setNoticeOfEligibilitySNAPTable(sortedSNAPTables);
	    	eligibilitySNAP.setExplanationOfBenefits(explanationList);
		}

		CoDebugger.debugInformation("NOESnap processed for case: " + caseNumber);
	    return eligibilitySNAP;
		
		
	}	
	
}
