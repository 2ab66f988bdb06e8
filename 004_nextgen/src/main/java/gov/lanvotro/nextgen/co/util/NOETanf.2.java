package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ExplanationOfBenefits;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityTANF;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityTANFTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodRequestDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Builds the TANF section of the Notice of Eligibility.
 */
public class NOETanf {

	/**
	 * Per-call state lives in instance fields, and the shown code never resets them. budgetMap,
	 * the trace ID builders, allEdgTraceIds, infoMap and the table list keep growing across calls.
	 * authorizedBefore is only ever set to true. Use a fresh instance for each notice.
	 */
	EdIndvEligibilityCargo[] edIndvEligibilityCargos = null;
	Map<String, RefTableData> noticeReasonCodeRefDataMap =null;
	Map<String, EdEligTanfBudgetCargo> budgetMap = new HashMap<String, EdEligTanfBudgetCargo>();
	
	Map<String, ArrayList<EdIndvNoticeReasonsCargo>> edCodesTANFDenied = null;

	/**
	 * Static, so one DAO service object is shared by every instance of this class.
	 */
	static CoDAOServices coDaoServices = new CoDAOServices();
	NOEUtility noeUtility = new NOEUtility();
	Map<String, String> indvIdNameMap = null;
	DcCaseProgramCargo[] closureCargos = null;
	DcTransferedResourcesCargo[] dcTransferedResourcesCargos = null;
	EdDcIndvDisqPenaltiesCargo[] penaltiyCargos = null;
	EdEligRscBudgetCargo[] budgetCargo = null;
	EdEdgOverrideCargo [] edEdgOverrideCargos= null; 
	Timestamp rctDate = null;
	java.sql.Timestamp semiAnnualReviewDate = null;
	List <NoticeOfEligibilityTANFTable> eligibilityTANFTables = new ArrayList<NoticeOfEligibilityTANFTable>();
	ExplanationOfBenefits explanationText = new ExplanationOfBenefits();

	NoticeOfEligibilityTANFTable eligibilityTANFTable = new NoticeOfEligibilityTANFTable();

	Map<String,ExplanationOfBenefits> infoMap = new HashMap<String,ExplanationOfBenefits>();

	EdIndvRscDtlsCargo[] indvRscDetails = null;
	boolean authorizedBefore = false;
	Map<String,ArrayList<EdIndvRscDtlsCargo>> indvRscDetailsMap = new HashMap<String,ArrayList<EdIndvRscDtlsCargo>>();
	Map<String,EdEligibilityCargo> edgtraceIdsPreviousMap = null;
	EdEligibilityCargo []canceledCargos =null;
	EdIndvEligibilityCargo[] previousIndvCargos =null;
	EdEligibilityCargo[] previousEligibilityCargos = null;
	boolean changeSection = false;
	EdEligTanfBudgetCargo[] prevTanfBudgetCargos = null;
	Map<String, EdEligTanfBudgetCargo> prevBudgetMap = new HashMap<String, EdEligTanfBudgetCargo>();
	Map<String, EdEligibilityCargo> prevEligibilityMap = new HashMap<String, EdEligibilityCargo>();
	HashMap<String, ArrayList<String>> edgTraceIdIndvNoticeReasonsMap =  null;
	String noncoseqList = null;
	StringBuilder edgTraceIds = new StringBuilder();
	StringBuilder edgTraceIdsCommaSeperated = new StringBuilder();
	StringBuilder edgNums = new StringBuilder();
	StringBuilder edgNumsCommaSeperated = new StringBuilder();
	HashMap<String,ArrayList<String>> edgTraceIdOverrideReasonCodeMap =null;
	TreeSet<Timestamp> actionDates = new TreeSet<Timestamp>();
	EdEligibilityCargo[] tanfNoIssuanceCargos = null;
	List<EdEligibilityCargo> noIssuanceTANF = new ArrayList<EdEligibilityCargo>();
	boolean isTanfNoIssuance = false;
	int otherReasonCounter =0;
	String previousMoreInfoText =null;
	EdEligibilityCargo [] allTANFRecords = null;
	HashMap<String,ArrayList<EdEligibilityCargo>> allTANFRecordsMap = null;
	Map<String,ArrayList<String>> edgTraceIdFailureReasonsMap = new HashMap<String,ArrayList<String>>();
	Map<String, ArrayList<BiSupportiveServicesCargo>> emergencyNeedMap = new HashMap<String, ArrayList<BiSupportiveServicesCargo>>();
	
	Map<String, ArrayList<String>> globalEdgTraceIdNoticeReasonCodeMap = new HashMap<String, ArrayList<String>>();
	List <Long> noChangeEdgTraceIds = new ArrayList<Long>();
	StringBuilder allEdgTraceIds = new StringBuilder();
	
	HashMap<java.sql.Timestamp,Double> emergencyHouseHoldNeedForMonth = new HashMap<java.sql.Timestamp, Double>();
	HashMap<java.sql.Timestamp,Double> jobRetentionAmtForMonth = new HashMap<java.sql.Timestamp, Double>();
	HashMap<java.sql.Timestamp,Double> transportationNeedForMonth = new HashMap<java.sql.Timestamp, Double>();
	
	BiSupportiveServicesCargo[] biSupportSrvcs = null;
	
	/**
	 * Builds the TANF notice from the case's eligibility records. Each record is sorted into
	 * denied, closed, no-issuance, approved or changed, then turned into table rows and
	 * explanation fragments. The list must not be empty, because the case number comes from its
	 * first element. In manual mode the caller's list is changed in place.
	 */
	public NoticeOfEligibilityTANF getTanfNotice(List<EdEligibilityCargo> edEligibilityCargos, Map<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap,
			boolean manuallyGeneratedSw) {
		int deniedCountTANF = 0;
		int closedCountTANF = 0;
		int approvedCountTANF = 0;
		int changedCountTANF = 0;
		int tempCountTANF = 0;
		int noIssuanceCountTANF = 0;
		CoDebugger.debugInformation("NOE TANF***");
		// Copies the caller's reason-code entries into the failure map. The global map set below
		// is the caller's map itself, so it is not a copy.
		edgTraceIdFailureReasonsMap.putAll(edgTraceIdNoticeReasonCodeMap);
		List<EdEligibilityCargo> dCargosTANF = new ArrayList<EdEligibilityCargo>();
		List<EdEligibilityCargo> clCargosTANF = new ArrayList<EdEligibilityCargo>();
		List<EdEligibilityCargo> aCargosTANF = new ArrayList<EdEligibilityCargo>();
		List<EdEligibilityCargo> chCargosTANF = new ArrayList<EdEligibilityCargo>();
		List<EdEligibilityCargo> noCargosTANF = new ArrayList<EdEligibilityCargo>();
		ArrayList<NoticeOfEligibilityTANFTable> sortedTanfTables = new ArrayList<NoticeOfEligibilityTANFTable>();
		EdEligTanfBudgetCargo[] budgetCargos = null;
		List<String> edgTraceIdList = new ArrayList<String>();
		List<String> edgNumList = new ArrayList<String>();
		NoticeOfEligibilityTANF eligibilityTANF = new NoticeOfEligibilityTANF();
		List<EdEligibilityCargo> suCargosTANF = new ArrayList<EdEligibilityCargo>();

		ArrayList<Long> indvIds = new ArrayList<Long>();

		StringBuilder previousEdgTraceIds = null;

		Map<String, String> penaltyMap = null;
		DcCaseIndividualCargo[] dcCaseIndividualCargo = null;
		long caseNumber = edEligibilityCargos.get(0).getCaseNum();
		boolean revertToOpen = false;
		boolean noIssuance = false;
		
		java.sql.Timestamp latestActionDate = null;
		globalEdgTraceIdNoticeReasonCodeMap = edgTraceIdNoticeReasonCodeMap;

		CoDebugger.debugInformation("NOETanf for case: " + caseNumber);

		try {
			// Marks the case as authorized before when any record has an action date different
			// from its disposition eligibility begin date. Dates are compared to the millisecond.
			// The loop stops at the first mismatch, and records with either date null are skipped.
			for (EdEligibilityCargo cargo : edEligibilityCargos) {
				if (cargo.getDiActionDt() != null && cargo.getDispositionEligBegDt() != null) {
					Date actionDate = new Date(cargo.getDiActionDt().getTime());
					Date dispositionDate = new Date(cargo.getDispositionEligBegDt().getTime());
					if (!(actionDate.equals(dispositionDate))) {
						authorizedBefore = true;
						break;
					}
				}
				CoDebugger.debugInformation("Authorisation status ****** ---> " + authorizedBefore);
			}
		} catch (Exception e) {
			CoDebugger.debugInformation("Error while determining if caseNumebr ---> " + caseNumber + " was authorized ever before aside the current one");
			CoDebugger.debugException(e.getMessage(), e);
		}
		
		// Database failures here and below are logged and swallowed. The target array stays null,
		// and later null checks skip that data instead of ending the notice.
		try{
			DcCaseProgramCargo[] dcCaseProgramCargos =null;
			dcCaseProgramCargos = (DcCaseProgramCargo[]) coDaoServices.getLatestCaseNumProgramStatus(caseNumber, "TF");
			// Needs at least two status rows. revertToOpen is set only when the first row is TF
			// with status AP and the second is TF with status TN.
			if(dcCaseProgramCargos != null && dcCaseProgramCargos.length >1){
					if(dcCaseProgramCargos[0] != null && dcCaseProgramCargos[0].getProgCd().equalsIgnoreCase("TF") && dcCaseProgramCargos[0].getProgStatusCd().equalsIgnoreCase("AP")){
						if(dcCaseProgramCargos[1] != null && dcCaseProgramCargos[1].getProgCd().equalsIgnoreCase("TF") && dcCaseProgramCargos[1].getProgStatusCd().equalsIgnoreCase("TN")){
							revertToOpen = true;
						}
					}
			}
		} catch (Exception e3) {
			CoDebugger.debugInformation("Exception: Notice of Eligibility Determination  -->  CaseNumber: " + caseNumber + " --> while fetching from DC_CASE_PROGRAM table");
			CoDebugger.debugException(e3.getMessage(), e3);
		} 
		try{
			biSupportSrvcs = coDaoServices.findSupportiveServicesByCaseNumber(caseNumber);
			if(biSupportSrvcs != null && biSupportSrvcs.length >0){
				CoDebugger.debugInformation("Supportive Services Size for Case: " + caseNumber +" : " + biSupportSrvcs.length);
				setSupportiveServices(biSupportSrvcs);
				CoDebugger.debugInformation("NoeTanf - Case Number: " + caseNumber + " emergencyHouseHoldNeedForMonth: " + emergencyHouseHoldNeedForMonth);
				CoDebugger.debugInformation("NoeTanf - Case Number: " + caseNumber + " transportationNeedForMonth: " + transportationNeedForMonth);
				CoDebugger.debugInformation("NoeTanf - Case Number: " + caseNumber + " jobRetentionAmtForMonth: " + jobRetentionAmtForMonth);
			}
		}catch(CoException e){
			CoDebugger.debugException("Exception while building supportive services cargos for case: " + caseNumber, e);
		}
		/*
		 * Get all TANF records for a case
		 */
		try {
			allTANFRecords = coDaoServices.findAllRecordsForProgram(caseNumber, "TF");
		} catch (CoException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		}
		/*
		 * Classify all TANF records into a map
		 */
		allTANFRecordsMap = noeUtility.classifyEDRecords(allTANFRecords);
		
		try{
			CoDebugger.debugInformation("Checking for tanfNoIssuance for case: " + caseNumber);
			for(EdEligibilityCargo edEligibilityCargo : edEligibilityCargos){
				// Joins every input trace ID into one comma list, with no quotes, for example
				// "101,102". This runs before manual-mode filtering, so the no-issuance check sees
				// all records.
				if (allEdgTraceIds.length() > 0) {
					allEdgTraceIds.append(",");
				}
				allEdgTraceIds.append(edEligibilityCargo.getEdgTraceId());
			}
			
			tanfNoIssuanceCargos = noeUtility.getNoIssuanceAndOverPaymentCargos(caseNumber,allTANFRecordsMap,"TF");
			CoNodRequestDetailCargo[] coNodRqstEdgTraceIds = coDaoServices.getNodDetailByEdgTraceIds("NCH001", allEdgTraceIds.toString());
			// A record counts as no-issuance only when an NCH001 request canceled one of the
			// no-issuance or overpayment records. The request's own trace ID is the one kept, not
			// the canceled one. Both lookups must return rows.
			if(coNodRqstEdgTraceIds !=null && coNodRqstEdgTraceIds.length >0 && tanfNoIssuanceCargos!= null && tanfNoIssuanceCargos.length >0){
				for(EdEligibilityCargo noChangeCargos: tanfNoIssuanceCargos){
					for(CoNodRequestDetailCargo coNodRqstDtlCargo: coNodRqstEdgTraceIds){
						if(noChangeCargos.getEdgTraceId() == coNodRqstDtlCargo.getCanceledEdgTraceId()){
							noChangeEdgTraceIds.add(coNodRqstDtlCargo.getEdgTraceId());
							isTanfNoIssuance = true;
						}
					}
				}
				if(isTanfNoIssuance){
					CoDebugger.debugInformation("isTanfNoIssuance=true for case: "+caseNumber);
					CoDebugger.debugInformation("NoIssuance/Overpayment EdgTraces for TANF: "+noChangeEdgTraceIds);
				}
			}
		}catch (Exception e) {
			CoDebugger.debugException("Exception while finding NoIssuance records for TANF Case: "+caseNumber,e);
		}
		boolean isOngoingDenied = false;
		EdEligibilityCargo ongoingMonthCargo = null;
		boolean ongoingMonthAvailable = false;

		/*
		 * For a manually generated notice, only the ongoing month record (no payment end date) is processed.
		 */
		if(manuallyGeneratedSw){
			// If several records have no payment end date, the last one wins. Action code 11 is
			// retitled SU. That keeps it out of the approved branch below, so it is reported in
			// the change section as "No Change".
			for(EdEligibilityCargo edEligibilityCargo: edEligibilityCargos){
				if(edEligibilityCargo.getPaymentEndDt() == null){
					if ("11".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
						edEligibilityCargo.setTitleCode("SU");
					}
					ongoingMonthCargo = edEligibilityCargo;
					ongoingMonthAvailable = true;
				}
			}
		}
		// Replaces the caller's list with the single ongoing record. When no ongoing record
		// exists, all records are processed.
		if (ongoingMonthAvailable) {
			edEligibilityCargos.clear();
			edEligibilityCargos.add(ongoingMonthCargo);
		}
		
		for (EdEligibilityCargo edEligibilityCargo : edEligibilityCargos) {
			if (edEligibilityCargo != null) {
				// Get all distinct Dates 
				actionDates.add(edEligibilityCargo.getDiActionDt());
				// Create a list of all the eligibility records by edgTraceIds
				if(edgTraceIdList.isEmpty()){
					CoDebugger.debugInformation("EdgTraceId *************---> " + edEligibilityCargo.getEdgTraceId());
					edgTraceIdList.add(String.valueOf(edEligibilityCargo.getEdgTraceId()));
				}else{
					if(!edgTraceIdList.contains(String.valueOf(edEligibilityCargo.getEdgTraceId()))){
						edgTraceIdList.add(String.valueOf(edEligibilityCargo.getEdgTraceId()));
					}
				}
				if(edgNumList.isEmpty()){
					CoDebugger.debugInformation("EdgTraceId *************---> " + edEligibilityCargo.getEdgNum());
					edgNumList.add(String.valueOf(edEligibilityCargo.getEdgNum()));
				}else{
					if(!edgNumList.contains(String.valueOf(edEligibilityCargo.getEdgNum()))){
						edgNumList.add(String.valueOf(edEligibilityCargo.getEdgNum()));
					}
				}
				// Separate denials, closures, no issuance, approvals and changes
				if ("13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {

					deniedCountTANF++;
					dCargosTANF.add(edEligibilityCargo);

				} else if ("12".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {

					closedCountTANF++;
					clCargosTANF.add(edEligibilityCargo);

				}  else if(isTanfNoIssuance && noChangeEdgTraceIds.contains(edEligibilityCargo.getEdgTraceId())){
					/*
					 * No issuance records are marked with title code SU.
					 */
					edEligibilityCargo.setTitleCode("SU");
					noIssuanceCountTANF++;
					noIssuanceTANF.add(edEligibilityCargo);
					noIssuance =true;
				}else if(("11".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())||  
						"61".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) && 
						edEligibilityCargo.getTitleCode() !=null && "AP".equalsIgnoreCase(edEligibilityCargo.getTitleCode())) {
					approvedCountTANF++;
					aCargosTANF.add(edEligibilityCargo);
				} else if (!"AP".equalsIgnoreCase(edEligibilityCargo.getTitleCode())){
					changedCountTANF++;
					chCargosTANF.add(edEligibilityCargo);
					changeSection =true;
				}
			}
		} // end of for loop
		CoDebugger.debugInformation("Assembler processing TANF  for case Approved Count: " + aCargosTANF.size() + " for case: " + caseNumber + " at: " + System.currentTimeMillis());
		CoDebugger.debugInformation("Assembler processing TANF for case changed Count: " + chCargosTANF.size() + " for case: " + caseNumber + " at: " + System.currentTimeMillis());
		CoDebugger.debugInformation("Assembler processing TANF for case Denied Count: " + dCargosTANF.size() + " for case: " + caseNumber + " at: " + System.currentTimeMillis());
		CoDebugger.debugInformation("Assembler processing TANF for case closed count: " + clCargosTANF.size() + " for case: " + caseNumber + " at: " + System.currentTimeMillis());
		CoDebugger.debugInformation("Assembler processing TANF for no issuance count: " + noIssuanceTANF.size() + " for case: " + caseNumber + " at: " + System.currentTimeMillis());
		// Generate a comma separated list of edgtraceids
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
		// Generate a comma separated list of edgnums
		for (String edgNm : edgNumList) {
			if (edgNums.length() > 0) {
				edgNums.append(",");
				edgNumsCommaSeperated.append("'");
				edgNumsCommaSeperated.append(",");
				edgNumsCommaSeperated.append("'");
			}
			edgNums.append(edgNm);
			edgNumsCommaSeperated.append(edgNm);
		}

		try {
			dcCaseIndividualCargo = (DcCaseIndividualCargo[]) coDaoServices.getDcCaseIndividual(caseNumber);
		} catch (CoException e) {
			CoDebugger.debugException("NoDataFoundException for DC_CASE_INDIVIDUAL ", e);
		}
		if (dcCaseIndividualCargo != null && dcCaseIndividualCargo.length > 0) {
			for (DcCaseIndividualCargo dcCargo : dcCaseIndividualCargo) {
				indvIds.add(dcCargo.getIndvId());
			}
		}

		// The name map is only built when case individuals were found. Otherwise indvIdNameMap
		// stays null.
		if (!indvIds.isEmpty()) {
			indvIdNameMap = noeUtility.getIndvIdNameMap(indvIds);
		}
		try {
			edIndvEligibilityCargos = (EdIndvEligibilityCargo[]) coDaoServices.getEdIndvEligibilityByEdgNumCaseNum(caseNumber, edgTraceIds.toString());
		} catch (CoException e1) {
			CoDebugger.debugException("NoDataFoundException for edIndvEligibility ", e1);
		}

		edCodesTANFDenied = noeUtility.getIndvNoticeReasonCargos(String.valueOf(caseNumber), edgTraceIds.toString());
		
		try {
			budgetCargos = (EdEligTanfBudgetCargo[]) coDaoServices.getEdgTANFFBudgetDetails(caseNumber,edgTraceIds.toString());
		} catch (CoException e1) {
			CoDebugger.debugException("NoDataFoundException for edEligTanfBudget", e1);
		}

		try {
			indvRscDetails = coDaoServices.getExcessAssetsByEdgTrace(caseNumber,edgTraceIds.toString());
		} catch (CoException e2) {
			CoDebugger.debugException("NoDataFoundException for edindvrscdtls", e2);
		}

		// Groups asset detail rows by trace ID, and one trace ID can hold several rows.
		if (indvRscDetails != null && indvRscDetails.length > 0) {
			for (EdIndvRscDtlsCargo cargo : indvRscDetails) {
				String edgTraceId = String.valueOf(cargo.getEdgTraceId());
				if (indvRscDetailsMap.get(edgTraceId) == null) {
					indvRscDetailsMap.put(edgTraceId, new ArrayList<EdIndvRscDtlsCargo>());
				}
				indvRscDetailsMap.get(edgTraceId).add(cargo);
			}
		}
		// One budget per trace ID. A later row with the same trace ID overwrites the earlier one.
		if (budgetCargos != null && budgetCargos.length > 0) {
			for (EdEligTanfBudgetCargo cargo : budgetCargos) {
				budgetMap.put(String.valueOf(cargo.getEdgTraceId()), cargo);
			}
		}

		try {
			closureCargos = (DcCaseProgramCargo[]) coDaoServices.getCasePrograms(caseNumber);
		} catch (CoException e1) {
			CoDebugger.debugException("NoDataFoundException for closure date", e1);
		}

		try {
			dcTransferedResourcesCargos = (DcTransferedResourcesCargo[]) coDaoServices.getIndvFailedResource(indvIds);
		} catch (CoException e1) {
			CoDebugger.debugException("NoDataFoundException for closure date", e1);
		}
		
		try {
			getPenalityDetails(edEligibilityCargos);
			if (penaltiyCargos != null && penaltiyCargos.length > 0) {
				noncoseqList = noeUtility.getNonCoSequenceList(penaltiyCargos);
			}
		} catch (CoException e1) {
			CoDebugger.debugException("NoDataFoundException - getPenatyDetails ", e1);
		}
		// Both dates come from the first record's edg number. The semi-annual review date is only
		// looked up when a recert date exists. Otherwise it stays null and feeds the open-ended
		// benefit spans below.
		rctDate = noeUtility.getRecertDt(caseNumber, edEligibilityCargos.get(0).getEdgNum());
		if (rctDate != null) {
			semiAnnualReviewDate = noeUtility.getSemiAnnualReviewDt(caseNumber, edEligibilityCargos.get(0).getEdgNum());
		}

		try {
			budgetCargo = (EdEligRscBudgetCargo[]) coDaoServices.getEdEligRscBudget(caseNumber,edgTraceIdsCommaSeperated.toString());
		} catch (CoException e1) {
			CoDebugger.debugException("NoDataFoundException for EdEligRscBudget ", e1);
		}
		
		// The per-trace-ID individual reason map is only built when individual reasons exist.
		// Otherwise it stays null and the denied and closed loops skip it.
		if (edCodesTANFDenied != null && edCodesTANFDenied.size() > 0) {
			edgTraceIdIndvNoticeReasonsMap = noeUtility.getEdgTraceIdIndvNoticeReasonCodeMap(edCodesTANFDenied);
		}
		
		try{
			CoDebugger.debugMessage("NOETANF-->getTanfNotice-->getOverrideReasons");
			edEdgOverrideCargos=(EdEdgOverrideCargo[])coDaoServices.getOverrideReasonsForSnapTanf(caseNumber,edgNumsCommaSeperated.toString());	
		}catch (CoException e1) {
			CoDebugger.debugException("NoDataFoundException for EdEdgOverride ", e1);
		}
		
		// Override reason codes are keyed by trace ID, using the override rows together with the
		// input records.
		if (edEdgOverrideCargos != null && edEdgOverrideCargos.length > 0 ) {
			edgTraceIdOverrideReasonCodeMap = noeUtility.getEdgTraceIdOverrideReasonCodeMap(edEdgOverrideCargos,edEligibilityCargos);
		}
		
		/*Emergency Household Need Start*/
		
		if(aCargosTANF.size()>0 || chCargosTANF.size()>0){
			BiSupportiveServicesCargo[] biSupportiveServicesCargosForEmergencyNeeds = null;
			try{
				biSupportiveServicesCargosForEmergencyNeeds = coDaoServices.findEmergencyNeedsforEdgTraceId(caseNumber, edgTraceIdsCommaSeperated.toString());
			}catch(CoException e){
				CoDebugger.debugException("Select failed for BI_SUPPORTIVE_SERVICES for EMERGENCY HOUSEHOLD NEED", e);
			}
			if(biSupportiveServicesCargosForEmergencyNeeds !=null && biSupportiveServicesCargosForEmergencyNeeds.length >0){
				for (BiSupportiveServicesCargo cargo : biSupportiveServicesCargosForEmergencyNeeds) {
					String edgTraceId = String.valueOf(cargo.getEdgTraceId());
					if (emergencyNeedMap.get(edgTraceId) == null) {
						emergencyNeedMap.put(edgTraceId, new ArrayList<BiSupportiveServicesCargo>());
					}
					emergencyNeedMap.get(edgTraceId).add(cargo);
				}
			}
		}
		/*Emergency Household Need End*/		
		
		if (changeSection) {
			try {
				canceledCargos = coDaoServices.getCanceledRecordsNCH001(caseNumber,"TF");
			} catch (CoException e) {
				CoDebugger.debugException("NoDataFoundException for Ed_Eligibility ", e);
			}

			previousEdgTraceIds = new StringBuilder();

			// Only records with a positive ispId give a previous trace ID. When none do, the
			// previous-record and previous-budget lookups are skipped and their maps stay empty.
			for (EdEligibilityCargo cargo : chCargosTANF) {
				if (cargo.getIspId() > 0) {
					if (previousEdgTraceIds.length() > 0) {
						previousEdgTraceIds.append(",");
					}
					previousEdgTraceIds.append(cargo.getIspId());
				}
			}
			try {
				if (previousEdgTraceIds.length() > 0) {
					previousIndvCargos = (EdIndvEligibilityCargo[]) coDaoServices.getEdIndvEligibilityByEdgNumCaseNum(caseNumber, previousEdgTraceIds.toString());
					previousEligibilityCargos = coDaoServices.findByCaseNumEdgTraceIdList(caseNumber, 
									previousEdgTraceIds.toString());
				}
			} catch (CoException e) {
				CoDebugger.debugException("NoDataFoundException while building previousEligibilityCargos ", e);
			}
			if (previousEligibilityCargos != null && previousEligibilityCargos.length > 0) {
				for (EdEligibilityCargo cargo : previousEligibilityCargos) {
					prevEligibilityMap.put(String.valueOf(cargo.getEdgTraceId()), cargo);
				}
			}
			try {
				if (previousEdgTraceIds.length() > 0) {
					prevTanfBudgetCargos = (EdEligTanfBudgetCargo[]) coDaoServices.getEdgTANFFBudgetDetails(caseNumber, previousEdgTraceIds.toString());
				}
			} catch (CoException e1) {
				CoDebugger.debugException("NoDataFoundException for previous edEligTanfBudget ", e1);
			}
			if (prevTanfBudgetCargos != null && prevTanfBudgetCargos.length > 0) {
				for (EdEligTanfBudgetCargo cargo : prevTanfBudgetCargos) {
					prevBudgetMap.put(String.valueOf(cargo.getEdgTraceId()), cargo);
				}
			}
			// actionDates is sorted, so last() is the most recent action date.
			if(actionDates != null && actionDates.size()> 0){
				latestActionDate = actionDates.last();
			}
			List<EdEligibilityCargo> authTFRecords = getAuthorisedTanfRecords(caseNumber);
			
			// The previous-record map is only filled when authorised TF records exist. Otherwise
			// it stays null.
			if(authTFRecords != null && authTFRecords.size() >0){
				edgtraceIdsPreviousMap = noeUtility.getLatestCargo(canceledCargos, authTFRecords,latestActionDate);
			}
		}

		/*
		 * Formulate NoticeOfEligibilityTANFTable object - Denied section
		 */
		try {
			for (EdEligibilityCargo dCargo : dCargosTANF) {
				
				CoDebugger.debugInformation("NOE TANF Denied list ------------>"+dCargo.getEdgTraceId());
				List<String> prevEdCode = null;
				String noticeHeader = "";
				StringBuilder fragmentText = new StringBuilder();
				String tempReason = "";
				String noticeIdentifier = "";
				String noticeReasonCode ="";
				boolean identifierFound = false;
				
				String edgTraceId = String.valueOf(dCargo.getEdgTraceId());
				// Without an override, a denied record must have an entry in the reason-code map.
				// A missing entry makes the reason loop throw. The catch sits outside the loop, so
				// the rest of the denied records are then skipped.
				List<String> noticeReasonCodesForEdgTraceId = edgTraceIdNoticeReasonCodeMap.get(edgTraceId);
				ArrayList<String> indvNoticeReasonCodesForEdgTraceId = null;
				noticeHeader = getTANFFragmentHeader("R2TANFDENIALHEADER", dCargo, null);
				fragmentText.append(getTextValue("R2TANFGFDENIALSTARTINGFRAGMENT",dCargo));
				fragmentText.append("\n\t\n");
				/*
				 * Get all notice reason codes based upon edgTraceIds
				 */
				if(edgTraceIdIndvNoticeReasonsMap !=null && edgTraceIdIndvNoticeReasonsMap.size() >0 && edgTraceIdIndvNoticeReasonsMap.containsKey(edgTraceId)){
					indvNoticeReasonCodesForEdgTraceId = edgTraceIdIndvNoticeReasonsMap.get(edgTraceId);
				}
				/* Check if the Notice is to deny and override		*/
				if('Y' == dCargo.getEdgOverrideSw()) {
					CoDebugger.debugMessage("NOETANF-->getTanfNotice-->EdgOverrideSw='Y'");
					eligibilityTANFTable = new NoticeOfEligibilityTANFTable();
					explanationText = new ExplanationOfBenefits();
					String denialReasonText = " ";
					String moreInfoText = " ";
					String code = "R2TANFTNOTHERREASONS";
					String benefitSpan = null;
					if (benefitSpan == null) {
						String periodStartDate = noeUtility.getDateAsString(dCargo.getPaymentBegDt());
						String periodEndDate = noeUtility.getDateAsString(dCargo.getPaymentEndDt());
						if (periodEndDate != null && periodEndDate.length() > 0) {
							benefitSpan = periodStartDate + " - " + periodEndDate;
						} else {
							benefitSpan = periodStartDate + " - " + " ";
						}
					}
					eligibilityTANFTable.setBenefitSpan(benefitSpan);
					eligibilityTANFTable.setStatus("Denied");
					eligibilityTANFTable.setBenefitAmount("$0.00");
					eligibilityTANFTable.setStartDate(dCargo.getPaymentBegDt());
					
					CoDebugger.debugInformation("NOE TANF denied override***" + code);
					String moreInfoCode = code+"Value";
					moreInfoText = getTextValue(moreInfoCode ,dCargo);
					if (moreInfoText != null && moreInfoText.length() > 0 && (!fragmentText.toString().contains(moreInfoText))) {
						fragmentText.append(moreInfoText);
						fragmentText.append("\n\t\n");
					}
					fragmentText.append(getTextValue("R2TANFGFDENIALENDINGFRAGMENT", dCargo));
					// previousMoreInfoText and otherReasonCounter are instance fields. They are
					// shared by the denied and closed sections and carry across records.
					if (previousMoreInfoText !=null && !previousMoreInfoText.equalsIgnoreCase(moreInfoText)) {
						code = moreInfoCode + otherReasonCounter;
						otherReasonCounter++;
					}
					code="Denied";
					if(moreInfoText.length() > 0){
						CoDebugger.debugInformation("NOE TANF Denied/Closed fragment present***");
						mergeDatesForDenialClosure(noticeHeader, fragmentText.toString(), code);
						previousMoreInfoText = moreInfoText;
					}
				}else{
					
					/*
					 * Assemble denial reason codes into the fragmentText StringBuilderObject in case of an non override scenario
					 */
					for (String reasonCode : noticeReasonCodesForEdgTraceId) {
						CoDebugger.debugInformation("Fragment Formation: "+reasonCode);
						// Built lazily once from the whole reason-code map, then reused for later
						// denied records and for the closed section.
						if(noticeReasonCodeRefDataMap == null ){
							noticeReasonCodeRefDataMap =  noeUtility.getNoticeReasonCodeRefDataMap(edgTraceIdNoticeReasonCodeMap); 
						}
						noticeIdentifier = noeUtility.fetchNoticeIdentifierFromCodeTable(reasonCode,
								noticeReasonCodeRefDataMap,
								"TANFTN");
						if(noticeIdentifier !=null && noticeIdentifier.length()>0){
							CoDebugger.debugInformation("Identifier: "+noticeIdentifier);
							identifierFound =true;
						}
						if(noticeIdentifier!=null && noticeIdentifier.length()>0){
							tempReason = getTextValue(noticeIdentifier+"Value" ,dCargo);
							// Texts are de-duplicated by substring, so two codes that map to the
							// same text print it once.
							if(!fragmentText.toString().contains(tempReason)){
								fragmentText.append(tempReason);
								fragmentText.append("\n\t\n");
							}
						}
					}
				
					// Individual-level denial reasons are appended after the case-level ones and
					// before the ending fragment.
					fragmentText = setIndvDenialReasonsTANF(edCodesTANFDenied, dCargo, fragmentText,edgTraceIdNoticeReasonCodeMap);
					fragmentText.append(getTextValue("R2TANFGFDENIALENDINGFRAGMENT", dCargo));
					// The reason code stays empty unless at least one code mapped to a TANFTN
					// identifier.
					if(identifierFound){
						noticeReasonCode = "Denied";
					}
					tanfDeniedClosed( noticeReasonCode, dCargo, noticeHeader,fragmentText.toString(),isOngoingDenied);
				}//end of override else block
			}// end of for loop
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}

		/*
		 * Formulate NoticeOfEligibilityTANFTable object - Closed section
		 */

		try {
			for (EdEligibilityCargo clCargo : clCargosTANF) {
				List<String> prevEdCode = null;
				String noticeHeader = "";
				StringBuilder fragmentText = new StringBuilder();
				String tempReason = "";
				String noticeIdentifier = "";
				String noticeReasonCode ="";
				boolean identifierFound = false;
				CoDebugger.debugInformation("NOE TANF Closed list *****"+clCargo.getEdgTraceId());

				String edgTraceId = String.valueOf(clCargo.getEdgTraceId());
				List<String> noticeReasonCodesForEdgTraceId = edgTraceIdNoticeReasonCodeMap.get(edgTraceId);
				ArrayList<String> indvNoticeReasonCodesForEdgTraceId = null;
				if(edgTraceIdIndvNoticeReasonsMap !=null && edgTraceIdIndvNoticeReasonsMap.size() >0 && edgTraceIdIndvNoticeReasonsMap.containsKey(edgTraceId)){
					indvNoticeReasonCodesForEdgTraceId = edgTraceIdIndvNoticeReasonsMap.get(edgTraceId);
				}
				// The closed section mirrors the denied section, with closure header and fragments
				// and status "Closed". It passes false for the ongoing flag.
				noticeHeader = getTANFFragmentHeader("R2TANFCLOSUREHEADER", clCargo, null);
				fragmentText.append(getTextValue("R2TANFGFCLOSURESTARTINGFRAGMENT", clCargo));
				fragmentText.append("\n\t\n");
				/*
				 * Check if the Notice is to close and override
				 */
				if ('Y' == clCargo.getEdgOverrideSw()) {
					CoDebugger.debugMessage("NOETANF-->getTanfNotice-->EdgOverrideSw='Y'");
					eligibilityTANFTable = new NoticeOfEligibilityTANFTable();
					explanationText = new ExplanationOfBenefits();
					String denialReasonText = " ";
					String moreInfoText = " ";
					String code = "R2TANFTNOTHERREASONS";
					String benefitSpan = null;
					if (benefitSpan == null) {
						String periodStartDate = noeUtility.getDateAsString(clCargo.getPaymentBegDt());
						String periodEndDate = noeUtility.getDateAsString(clCargo.getPaymentEndDt());
						if (periodEndDate != null && periodEndDate.length() > 0) {
							benefitSpan = periodStartDate + " - " + periodEndDate;
						} else {
							benefitSpan = periodStartDate + " - " + " ";
						}
					}
					eligibilityTANFTable.setBenefitSpan(benefitSpan);
					eligibilityTANFTable.setStatus("Closed");
					eligibilityTANFTable.setBenefitAmount("$0.00");
					eligibilityTANFTable.setStartDate(clCargo.getPaymentBegDt());
					
					CoDebugger.debugInformation("NOE TANF denied override***" + code);
					String moreInfoCode = code+"Value";
					moreInfoText = getTextValue(moreInfoCode ,clCargo);
					if (moreInfoText != null && moreInfoText.length() > 0 && (!fragmentText.toString().contains(moreInfoText))) {
						fragmentText.append(moreInfoText);
						fragmentText.append("\n\t\n");
					}
					fragmentText.append(getTextValue("R2TANFGFCLOSUREENDINGFRAGMENT", clCargo));
					if (previousMoreInfoText !=null && !previousMoreInfoText.equalsIgnoreCase(moreInfoText)) {
						code = moreInfoCode + otherReasonCounter;
						otherReasonCounter++;
					}
					code="Closed";
					if(moreInfoText.length() > 0){
						CoDebugger.debugInformation("NOE TANF Denied/Closed fragment present***");
						mergeDatesForDenialClosure(noticeHeader, fragmentText.toString(), code);
						previousMoreInfoText = moreInfoText;
					}
				}else{
				/*
				 * Assemble closure reason codes into the fragmentText StringBuilderObject
				 */
				for (String reasonCode : noticeReasonCodesForEdgTraceId) {
					CoDebugger.debugInformation("Fragment Formation: "+reasonCode);
					if(noticeReasonCodeRefDataMap == null ){
						noticeReasonCodeRefDataMap =  noeUtility.getNoticeReasonCodeRefDataMap(edgTraceIdNoticeReasonCodeMap); 
					}
					noticeIdentifier = noeUtility.fetchNoticeIdentifierFromCodeTable(reasonCode,
							noticeReasonCodeRefDataMap,
							"TANFTN");
					if(noticeIdentifier !=null && noticeIdentifier.length()>0){
						CoDebugger.debugInformation("Identifier: "+noticeIdentifier);
						identifierFound =true;
					}
					if(noticeIdentifier!=null && noticeIdentifier.length()>0){
						tempReason = getTextValue(noticeIdentifier+"Value" ,clCargo);
						if (!fragmentText.toString().contains(tempReason)) {
							fragmentText.append(tempReason);
							fragmentText.append("\n\t\n");
						}
					}
				}
				fragmentText = setIndvDenialReasonsTANF(edCodesTANFDenied, clCargo, fragmentText,edgTraceIdNoticeReasonCodeMap);
				fragmentText.append(getTextValue("R2TANFGFCLOSUREENDINGFRAGMENT", clCargo));
				if(identifierFound){
					noticeReasonCode = "Closed";
				}
				tanfDeniedClosed( noticeReasonCode, clCargo, noticeHeader,fragmentText.toString(),false);
				}
			}
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		/*
		 * Formulate NoticeOfEligibilityTANFTable object - Approved section
		 */
		try {
			for (EdEligibilityCargo edEligibilityCargo : aCargosTANF) {
				String headerCode =null;
				String moreInfoValue = null;
				String headerValue = null;
				String benefitSpan =null;
				String fragmentIdentifier= null;
				String benefitAmt = null;
				String edmStatus = null;
				// An open-ended approval span ends at the semi-annual review date. If that date
				// was never loaded, it ends with whatever text the date formatter gives for null.
				if (benefitSpan == null) {
					String periodStartDate = noeUtility.getDateAsString(edEligibilityCargo.getPaymentBegDt());
					String periodEndDate = noeUtility.getDateAsString(edEligibilityCargo.getPaymentEndDt());
					if (periodEndDate != null && periodEndDate.length() > 0) {
						benefitSpan = periodStartDate + " - " + periodEndDate;
					} else {
						benefitSpan = periodStartDate + " - " + noeUtility.getDateAsString(semiAnnualReviewDate);
					}
				}
				// Action 61 sits in the approved list but is shown with status Suspend.
				if("61".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())){
					edmStatus = "Suspend";
				}else{
					edmStatus = "Approved";
				}
				// For coverage group DV, the amount shown is the emergency household need, not the
				// net benefit.
				if (edEligibilityCargo.getCoverageGroup() != null && "DV".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())){
					benefitAmt = CONoticeUtility.getFormattedAmount(getEmergencyHouseholdNeeds(edEligibilityCargo));
				}else{
					benefitAmt = CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt());
				}
				fragmentIdentifier = "R2TANFAPApplicationApproved";
				headerValue = getTANFFragmentHeader(fragmentIdentifier, edEligibilityCargo, edgTraceIdNoticeReasonCodeMap);
				moreInfoValue = getTextValue(fragmentIdentifier, edEligibilityCargo);
				
				eligibilityTANFTable = new NoticeOfEligibilityTANFTable();
				
				eligibilityTANFTable = geteligibilityTANF(
													benefitSpan,
													edmStatus,
													benefitAmt, 
													fragmentIdentifier,
													edEligibilityCargo.getPaymentBegDt());
				// Only rows with non-empty more-info text are added to the explanation map.
				if(moreInfoValue.length() >0){
					addEligibityCargo(eligibilityTANFTable,infoMap, fragmentIdentifier, moreInfoValue,headerValue);
				}
			}
			// end of for loop
			
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		/*
		 * Formulate NoticeOfEligibilityTANFTable object - Change section
		 */
		try {
			for (EdEligibilityCargo chCargo : chCargosTANF) {
				CoDebugger.debugInformation("NOE TANF CHANGE****EDG_TRACE_ID****"+chCargo.getEdgTraceId());
				String.valueOf(chCargo.getEdgTraceId());
				String benefitSpan =null;
				String fragmentIdentifier= null;
				String moreInfoValue = null;
				String headerValue = null;
				String status = null;
				String benefitAmt = null;
				if (benefitSpan == null) {
					String periodStartDate = noeUtility.getDateAsString(chCargo.getPaymentBegDt());
					String periodEndDate = noeUtility.getDateAsString(chCargo.getPaymentEndDt());
					if (periodEndDate != null && periodEndDate.length() > 0) {
						benefitSpan = periodStartDate + " - " + periodEndDate;
					} else {
						benefitSpan = periodStartDate + " - " + noeUtility.getDateAsString(semiAnnualReviewDate);
					}
				}
				/* Check if the Notice is an override		*/
				if('Y' == chCargo.getEdgOverrideSw()) {
				fragmentIdentifier = "R2TANFCHOtherReason";
				headerValue = getTANFFragmentHeader(fragmentIdentifier, chCargo, edgTraceIdNoticeReasonCodeMap);
				moreInfoValue = getChangeOverrideFragment(chCargo);
				if ("SP".equalsIgnoreCase(chCargo.getTitleCode())) {
					status = "Suspend";
				} else if ("SU".equalsIgnoreCase(chCargo.getTitleCode())) {
					status = "No Change";
				} else {
					status = "Change";
				}
				eligibilityTANFTable = new NoticeOfEligibilityTANFTable();
				eligibilityTANFTable = geteligibilityTANF(
													benefitSpan,	
													status,
													CONoticeUtility.getFormattedAmount(chCargo.getNetBenefitAmt()), 
													fragmentIdentifier,
													chCargo.getPaymentBegDt());
				
					if(moreInfoValue.length() >0){
						mergeDatesForChangeFragments(headerValue, moreInfoValue, fragmentIdentifier);
					}
				}else if ("32".equalsIgnoreCase(chCargo.getEdbcActionCd())) {
					fragmentIdentifier = "R2TANFCHExtraBenefits";
					headerValue = getTANFFragmentHeader(fragmentIdentifier, chCargo, edgTraceIdNoticeReasonCodeMap);
					moreInfoValue = "You will receive $B in extra $P benefits.\nThe following is a summary:\nTotal Amount of Extra Benefits: $S";
					double supplementAmt = chCargo.getSupplementAmt();
					double recoupmentAmt = chCargo.getRecoupmentAmt();
					double offsetAmt = chCargo.getSupplementOffsetAmt();
					double deductions = recoupmentAmt + offsetAmt;
					double benefitAmount = supplementAmt - deductions;
					if (deductions > 0) {
						// replace swaps every occurrence, so both $B placeholders in the longer
						// text get the net amount.
						moreInfoValue = moreInfoValue + "\nDeduction for Overpayment: $R\nExtra Benefits you will receive:$B";
						moreInfoValue = moreInfoValue.replace("$B", CONoticeUtility.getFormattedAmount(benefitAmount));
						moreInfoValue = moreInfoValue.replace("$P", determineCoverageGroupForTANFFragments(chCargo));
						moreInfoValue = moreInfoValue.replace("$S", CONoticeUtility.getFormattedAmount(supplementAmt));
						moreInfoValue = moreInfoValue.replace("$R", CONoticeUtility.getFormattedAmount(deductions));
					} else {
						moreInfoValue = moreInfoValue.replace("$B", CONoticeUtility.getFormattedAmount(supplementAmt));
						moreInfoValue = moreInfoValue.replace("$P", determineCoverageGroupForTANFFragments(chCargo));
						moreInfoValue = moreInfoValue.replace("$S", CONoticeUtility.getFormattedAmount(supplementAmt));
					}
					// The household type code is placed into the text as the raw code.
					if(chCargo.getHouseholdTypeCd()!=null){
						moreInfoValue = moreInfoValue + "\nThe reason you are getting extra benefits is : $WC";
						moreInfoValue = moreInfoValue.replace("$WC", chCargo.getHouseholdTypeCd());
					}
					status = "Change";
					eligibilityTANFTable = new NoticeOfEligibilityTANFTable();
					// The table amount is always supplement minus deductions. With zero deductions
					// it equals the supplement shown in the text.
					eligibilityTANFTable = geteligibilityTANF(
														benefitSpan, 
														status,
														CONoticeUtility.getFormattedAmount(benefitAmount), 
														fragmentIdentifier,
														chCargo.getPaymentBegDt());
					if (moreInfoValue.length() > 0) {
						mergeDatesForChangeFragments(headerValue, moreInfoValue, fragmentIdentifier);
					}
				} else {
					fragmentIdentifier = "R2TANFCHChangeInBenefits";
					headerValue = getTANFFragmentHeader(fragmentIdentifier, chCargo, edgTraceIdNoticeReasonCodeMap);
					moreInfoValue = getTANFChangeFragment(fragmentIdentifier, chCargo, edgTraceIdNoticeReasonCodeMap);
					if ("SP".equalsIgnoreCase(chCargo.getTitleCode())) {
						status = "Suspend";
					} else if ("SU".equalsIgnoreCase(chCargo.getTitleCode())) {
						status = "No Change";
					} else {
						status = "Change";
					}
					// As in the approved section, coverage group DV shows the emergency household
					// need.
					if (chCargo.getCoverageGroup() != null && "DV".equalsIgnoreCase(chCargo.getCoverageGroup())){
						benefitAmt = CONoticeUtility.getFormattedAmount(getEmergencyHouseholdNeeds(chCargo));
					}else{
						benefitAmt = CONoticeUtility.getFormattedAmount(chCargo.getNetBenefitAmt());
					}
					
					eligibilityTANFTable = new NoticeOfEligibilityTANFTable();
					eligibilityTANFTable = geteligibilityTANF(
														benefitSpan, 
														status,
														benefitAmt,
														fragmentIdentifier,
														chCargo.getPaymentBegDt());
					
					if (moreInfoValue.length() > 0){
						mergeDatesForChangeFragments(headerValue, moreInfoValue , fragmentIdentifier);
					}
				}
			}
			
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		
		/*
		 * Formulate NoticeOfEligibilityTANFTable object for no Issuance.
		 */
		try{
			// No-issuance records reuse the change-in-benefits fragment with a fixed "No Change"
			// status. An open-ended span ends at the semi-annual review date.
			for(EdEligibilityCargo noIssuanceCargo: noIssuanceTANF){
				String fragmentIdentifier = "R2TANFCHChangeInBenefits";
				String moreInfoValue = getTANFChangeFragment(fragmentIdentifier, noIssuanceCargo, edgTraceIdNoticeReasonCodeMap);
				String headerValue = getTANFFragmentHeader(fragmentIdentifier, noIssuanceCargo, edgTraceIdNoticeReasonCodeMap);
				String benefitSpan = null;
				if (benefitSpan == null) {
					String periodStartDate = getDateAsString(noIssuanceCargo.getPaymentBegDt());
					String periodEndDate = getDateAsString(noIssuanceCargo.getPaymentEndDt());
					if (periodEndDate != null && periodEndDate.length() > 0) {
						benefitSpan = periodStartDate + " - " + periodEndDate;
					} else {
						benefitSpan = periodStartDate + " - " + getDateAsString(semiAnnualReviewDate);
					}
				}
				eligibilityTANFTable = geteligibilityTANF
													(benefitSpan, 
													"No Change", 
													CONoticeUtility.getFormattedAmount(noIssuanceCargo.getNetBenefitAmt()), 
													fragmentIdentifier,
													noIssuanceCargo.getPaymentBegDt());
				if (moreInfoValue.length() > 0) {
					mergeDatesForChangeFragments(headerValue, moreInfoValue, fragmentIdentifier);
				}
			}
		}catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		
		// Set sorted table and explanationOfBenefits collections into the eligibilityTANF object
		if (eligibilityTANFTables != null && eligibilityTANFTables.size() > 0) {
			java.util.List<NoticeOfEligibilityTANFTable> sortedTANFTables = noeUtility.sortByBenefitStartDate(eligibilityTANFTables);
			Map sortedTANFTable = sortTANFEligibilty(sortedTANFTables,infoMap);
			sortedTanfTables = mergeExplanation(sortedTANFTable);
			// The sorted map must hold the explanation list under the key "explanationList". A
			// missing key leaves the explanation list null.
			List<ExplanationOfBenefits> finalExplanationList = (ArrayList)sortedTANFTable.get("explanationList");
			eligibilityTANF.setNoticeOfEligibilityTANFTable(sortedTanfTables);
			eligibilityTANF.setExplanationOfBenefits(finalExplanationList);
		}
		CoDebugger.debugInformation("NOETanf processed for case: " + caseNumber);
		return eligibilityTANF;
	}// end of method

}
