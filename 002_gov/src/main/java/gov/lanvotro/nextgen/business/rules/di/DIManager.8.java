package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.CaseProgram;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.ixbevia.IE.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcAltIdentifierCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdColaChangesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAltIdentifierCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Holds the state for one case run. getHashMapKeyValues fills it from the data map, and the other
 * methods read it from these fields instead of taking parameters.
 */
public class DIManager {
	private EdEligibilityCargo[] authEDMCargo = null;
	private EdEligibilityCargo[] prevEDMCargo = null;
	private Connection conn = null;
	private AuthorizationCase aCase;
	
	private long caseNum = 0;
	private Long lCaseNum = null;
	
	private Timestamp runDate = null;
	private String sRunMode = null;
	private String isSp014Run = null;
	private String caseRunMode = null;
	private String sUserId = null;
	private String diAction = null;
	private String pageId = null;
	private String batchId = null; 
	private String trggerCds = null;

	private User userInfo = null;
	
	
	private HashMap dispReason=null;
		
	private EdColaChangesCargo[] edColaChangesCargo = null;
	private EdColaChangesCargo[] updateEdColaChangesCargo = null;

	boolean certEndDateChangedByUser = false;
	
	private EdEligibilityCargo[] sysEstEligEndDateEdCargo = null;
	private EdEligibilityCargo[] certEndDateModifiedEdEligCargos = null;
	private Boolean caseModeStatus=null;
	private String UPDATE_CASE_MODE="updateCaseMode";
	private ArrayList convNotBuildArrayList = null;
	private ArrayList overNotBuildArrayList = null;
	private boolean ogEdgNotBuild = false;
	private String workerNoAction = null;

	/**
	 * Adds an STFGR trigger for each custodial parent when the net benefit amount of an
	 * approved TF filing unit month differs from the previous one.
	 */
	private void createTFGrantChangeNCPTrigger(CaseProgram caseProgram, InTriggerTableCollection intriggerCollection, 
			DcChildrenLinkCargo[] dcChildrenLinkCargoArray) throws Exception{
		
		boolean ncpRecordExists = false;
		boolean benefitAmtChange = false;
		long custodialParentIndvId = 0;
		long absentParentSeqNum = 0;
		long searchsId = 0;
		Date priorDate = null;
		String refTableValue = null;
		Timestamp tsFirstDay = null;
		ArrayList<EdEligibilityCargo> cargoArrayList = new ArrayList<EdEligibilityCargo>();
		int arrCounter = 0;
		
		if(dcChildrenLinkCargoArray!=null){// anything to process for NCP
			int len = dcChildrenLinkCargoArray.length;
			if(len > 0){
				for(int k=0;k<len;k++){
					DcChildrenLinkCargo dcCargo = dcChildrenLinkCargoArray[k];
					// Only the custodial parent id of the previous processed entry is compared.
					// Adjacent links for the same parent are handled once, a parent that comes
					// back later in the array is handled again, and ids of zero or less are
					// skipped.
					if(dcCargo.getCustodialParentIndvId() > 0 && custodialParentIndvId != dcCargo.getCustodialParentIndvId()){ 
						//get the reference id from links for the ncp id 
						
						custodialParentIndvId = dcCargo.getCustodialParentIndvId();
						absentParentSeqNum = dcCargo.getAbsentParentSeqNum();
						
						// This flag is set before any trigger test runs, so the ncpRecordExists
						// test in each condition below always passes here.
						ncpRecordExists = true;
						
						DcAltIdentifierCargo dcAltIdentifierCargo = new DcAltIdentifierCargo();
						dcAltIdentifierCargo.setIndvId(custodialParentIndvId);
						DcAltIdentifierCollection dcAltColl = new DcAltIdentifierCollection();
						dcAltColl.setCargo(dcAltIdentifierCargo);
						DcAltIdentifierCargo dcAltIdentifierList[] = (DcAltIdentifierCargo[])dcAltColl.select("findByIndvIdWithSearchsId");
						
						// When no alternate identifier row is found, searchsId keeps its value
						// from the previous parent, or 0 for the first one.
						if(dcAltIdentifierList!=null && dcAltIdentifierList.length>0){
							searchsId = dcAltIdentifierList[0].getSearchsId();
						}
							
							DIPopulateEDM diPopulateEDM=new DIPopulateEDM();
							EdEligibilityCargo equivalentPrevEDMCargo=null;
							if(aCase.getAuthorizedEDMList()!= null && aCase.getAuthorizedEDMList().size() > 0){
								
								for(int i=0; i < aCase.getAuthorizedEDMList().size();i++){
									FilingUnitMonth fum=(FilingUnitMonth) aCase.getAuthorizedEDMList().get(i);
									// authEDMCargo is indexed by the same i as the authorized EDM
									// list, so both must be in the same order and authEDMCargo
									// must be at least as long as the list.
									if (this.authEDMCargo != null && authEDMCargo.length > 0){
										// The first authorized month is compared with its
										// equivalent previous record. If there is none, it is
										// compared with the last TF record in prevEDMCargo.
										if(i==0 && fum.getProgramCode().equals(EnumTypes.EnumProgramCode.TF))
										{
											equivalentPrevEDMCargo=diPopulateEDM.getEquivalentPrevEDMCargo(authEDMCargo[i].getEdgNum(), authEDMCargo[i].getPaymentBegDt(), prevEDMCargo);
											if (equivalentPrevEDMCargo != null){
											if(equivalentPrevEDMCargo.getNetBenefitAmt()!=authEDMCargo[i].getNetBenefitAmt() 
											   && fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)&& ncpRecordExists 
											   && authEDMCargo[i].getProgramCd().equals("TF")){
												//if payment begin date is 1st of month, the begin date is the first working day after the prior month's cutoff date
												InTriggerTableCollection incoll=new InTriggerTableCollection();
												InTriggerTableCargo incargo=new InTriggerTableCargo();
												incargo.setCaseNum(caseNum);
												incargo.setTriggerCd("STFGR");
												incargo.setInterfaceNameCd("CSED");
												EDBCLogger.debug("Payment begin date = "+fum.getPaymentBeginDt());
												Timestamp tsPaymentBegDt=new Timestamp(fum.getPaymentBeginDt().getTime());
												tsFirstDay=new Timestamp(DateUtilities.getFirstDayOfMonth(fum.getPaymentBeginDt()).getTime());
												// A payment that begins on the 1st gets a begin date
												// of the first working day after the prior month's
												// BICUTOFFDATE. For example, if the cutoff day is
												// the 24th and the 25th and 26th are non-working
												// days, the begin date is the 27th. The benefit
												// month stays the payment begin date.
												if(DateComparisons.dateEqualsDateInTimestamp(tsPaymentBegDt,tsFirstDay)){
													priorDate = DateUtilities.addMonthsToDate(fum.getPaymentBeginDt(), -1);
													// The reference key is the prior month as YYYYMM, so
													// a payment beginning in March looks up the February
													// row.
													String codeValue = DateComparisons.getStringYYYYMM(new Timestamp(priorDate.getTime()));
													refTableValue = ReferenceTableManager.getValueByColumn(true,"BICUTOFFDATE",codeValue,"Description");
													Timestamp beginDate= new Timestamp(DateUtilities.addDaysToDate(DateComparisons.getTimestamp(refTableValue),1).getTime());
													while(DateComparisons.isNonWorkingDay(beginDate)){
														beginDate = DateComparisons.addDays(beginDate, 1);
													}
													incargo.setBeginDt(beginDate);
													incargo.setBenefitMonth(new Timestamp(fum.getPaymentBeginDt().getTime()));
												}
												else{
													incargo.setBeginDt(tsPaymentBegDt);
													incargo.setBenefitMonth(tsPaymentBegDt);
												}
												EDBCLogger.debug("Payment begin date = ");
												EDBCLogger.debug("Benefit Month ="+ incargo.getBenefitMonth());
												incargo.setIndvId(custodialParentIndvId);
												incargo.setKeySeqNum(absentParentSeqNum);
												incargo.setRefIndvId(searchsId);
												incargo.setProcessFlag('N');
												
												intriggerCollection.add(incargo);
											}
										}else if (prevEDMCargo != null && prevEDMCargo.length > 0 ){
											// compare against the last previous TF record
											for (int w=0 ; w < prevEDMCargo.length; w++){
												if(prevEDMCargo[w].getProgramCd().equalsIgnoreCase("TF")){
													cargoArrayList.add(prevEDMCargo[w]);
												}
											}
											if (cargoArrayList != null &&  cargoArrayList.size() > 0){
											if(cargoArrayList.get(cargoArrayList.size()-1).getNetBenefitAmt()!=authEDMCargo[i].getNetBenefitAmt() 
											   && fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)&& ncpRecordExists 
											   && authEDMCargo[i].getProgramCd().equals("TF")){
												//if payment begin date is 1st of month, the begin date is the first working day after the prior month's cutoff date
												InTriggerTableCollection incoll=new InTriggerTableCollection();
												InTriggerTableCargo incargo=new InTriggerTableCargo();
												incargo.setCaseNum(caseNum);
												incargo.setTriggerCd("STFGR");
												incargo.setInterfaceNameCd("CSED");
												EDBCLogger.debug("Payment begin date = "+fum.getPaymentBeginDt());
												Timestamp tsPaymentBegDt=new Timestamp(fum.getPaymentBeginDt().getTime());
												tsFirstDay=new Timestamp(DateUtilities.getFirstDayOfMonth(fum.getPaymentBeginDt()).getTime());
												if(DateComparisons.dateEqualsDateInTimestamp(tsPaymentBegDt,tsFirstDay)){
													priorDate = DateUtilities.addMonthsToDate(fum.getPaymentBeginDt(), -1);
													String codeValue = DateComparisons.getStringYYYYMM(new Timestamp(priorDate.getTime()));
													refTableValue = ReferenceTableManager.getValueByColumn(true,"BICUTOFFDATE",codeValue,"Description");
													Timestamp beginDate= new Timestamp(DateUtilities.addDaysToDate(DateComparisons.getTimestamp(refTableValue),1).getTime());
													while(DateComparisons.isNonWorkingDay(beginDate)){
														beginDate = DateComparisons.addDays(beginDate, 1);
													}
													incargo.setBeginDt(beginDate);
													incargo.setBenefitMonth(new Timestamp(fum.getPaymentBeginDt().getTime()));
												}
												else{
													incargo.setBeginDt(tsPaymentBegDt);
													incargo.setBenefitMonth(tsPaymentBegDt);
												}
												EDBCLogger.debug("Benefit Month ="+ incargo.getBenefitMonth());
												incargo.setIndvId(custodialParentIndvId);
												incargo.setKeySeqNum(absentParentSeqNum);
												incargo.setRefIndvId(searchsId);
												incargo.setProcessFlag('N');
												
												intriggerCollection.add(incargo);
												}
											}
										}	
									}
										else if (i !=0 && fum.getProgramCode().equals(EnumTypes.EnumProgramCode.TF)){
												equivalentPrevEDMCargo =diPopulateEDM.getEquivalentPrevEDMCargo(authEDMCargo[i].getEdgNum(), authEDMCargo[i].getPaymentBegDt(), prevEDMCargo);
												if(equivalentPrevEDMCargo!=null){
													if(equivalentPrevEDMCargo.getNetBenefitAmt()!=authEDMCargo[i].getNetBenefitAmt() && 
													authEDMCargo[i].getNetBenefitAmt()!=authEDMCargo[i-1].getNetBenefitAmt() && 
													fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)&& ncpRecordExists && 
													authEDMCargo[i].getProgramCd().equals("TF")){
														//if payment begin date is 1st of month, the begin date is the first working day after the prior month's cutoff date
	
														InTriggerTableCollection incoll=new InTriggerTableCollection();
														InTriggerTableCargo incargo=new InTriggerTableCargo();
														incargo.setCaseNum(caseNum);
														incargo.setTriggerCd("STFGR");
														incargo.setInterfaceNameCd("CSED");
														EDBCLogger.debug("Payment begin date = "+fum.getPaymentBeginDt());
														Timestamp tsPaymentBegDt=new Timestamp(fum.getPaymentBeginDt().getTime());
														tsFirstDay=new Timestamp(DateUtilities.getFirstDayOfMonth(fum.getPaymentBeginDt()).getTime());
														if(DateComparisons.dateEqualsDateInTimestamp(tsPaymentBegDt,tsFirstDay)){
															priorDate = DateUtilities.addMonthsToDate(fum.getPaymentBeginDt(), -1);
															String codeValue = DateComparisons.getStringYYYYMM(new Timestamp(priorDate.getTime()));
															refTableValue = ReferenceTableManager.getValueByColumn(true,"BICUTOFFDATE",codeValue,"Description");
															Timestamp beginDate= new Timestamp(DateUtilities.addDaysToDate(DateComparisons.getTimestamp(refTableValue),1).getTime());
															while(DateComparisons.isNonWorkingDay(beginDate)){
																beginDate = DateComparisons.addDays(beginDate, 1);
															}
															incargo.setBeginDt(beginDate);
															incargo.setBenefitMonth(new Timestamp(fum.getPaymentBeginDt().getTime()));
														}
														else{
															incargo.setBeginDt(tsPaymentBegDt);
															incargo.setBenefitMonth(tsPaymentBegDt);
														}
														EDBCLogger.debug("Benefit Month ="+ incargo.getBenefitMonth());
														incargo.setIndvId(custodialParentIndvId);
														incargo.setKeySeqNum(absentParentSeqNum);
														incargo.setRefIndvId(searchsId);
														incargo.setProcessFlag('N');
													
														intriggerCollection.add(incargo);
													}
												}
												else if(authEDMCargo[i].getNetBenefitAmt()!=authEDMCargo[i-1].getNetBenefitAmt() && 
													fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)&& ncpRecordExists && 
													authEDMCargo[i].getProgramCd().equals("TF") &&
													authEDMCargo[i-1].getProgramCd().equals("TF")){
													//if payment begin date is 1st of month, the begin date is the first working day after the prior month's cutoff date
													InTriggerTableCollection incoll=new InTriggerTableCollection();
													InTriggerTableCargo incargo=new InTriggerTableCargo();
													incargo.setCaseNum(caseNum);
													incargo.setTriggerCd("STFGR");
													incargo.setInterfaceNameCd("CSED");
													EDBCLogger.debug("Payment begin date = "+fum.getPaymentBeginDt());
													Timestamp tsPaymentBegDt=new Timestamp(fum.getPaymentBeginDt().getTime());
													tsFirstDay=new Timestamp(DateUtilities.getFirstDayOfMonth(fum.getPaymentBeginDt()).getTime());
													if(DateComparisons.dateEqualsDateInTimestamp(tsPaymentBegDt,tsFirstDay)){
														priorDate = DateUtilities.addMonthsToDate(fum.getPaymentBeginDt(), -1);
														String codeValue = DateComparisons.getStringYYYYMM(new Timestamp(priorDate.getTime()));
														refTableValue = ReferenceTableManager.getValueByColumn(true,"BICUTOFFDATE",codeValue,"Description");
														Timestamp beginDate= new Timestamp(DateUtilities.addDaysToDate(DateComparisons.getTimestamp(refTableValue),1).getTime());
														while(DateComparisons.isNonWorkingDay(beginDate)){
															beginDate = DateComparisons.addDays(beginDate, 1);
														}
														incargo.setBeginDt(beginDate);
														incargo.setBenefitMonth(new Timestamp(fum.getPaymentBeginDt().getTime()));
													}
													else{
														incargo.setBeginDt(tsPaymentBegDt);
														incargo.setBenefitMonth(tsPaymentBegDt);
													}
												
													EDBCLogger.debug("Benefit Month ="+ incargo.getBenefitMonth());
													incargo.setIndvId(custodialParentIndvId);
													incargo.setKeySeqNum(absentParentSeqNum);
													incargo.setRefIndvId(searchsId);
													incargo.setProcessFlag('N');
													
													intriggerCollection.add(incargo);
												}
											}
										}
									}
								}
							}
					}
				}
			}
		}

	private void createTriggerCargo(InTriggerTableCollection intriggerCollection){
	
		
	}

	/**
	 * Marks each COLA change that has an authorized record with the same EDG number in the same
	 * month and year, and keeps the marked ones for update. Both edColaChangesCargo and authEDM
	 * must be non-null.
	 */
	private void setColaNoticeTriggered(EdEligibilityCargo[] authEDM)throws EDBCException{
		//set the boolean on the edColaChanges cargo that has a corresponding authorisation in ED
		int colaLen   = edColaChangesCargo.length;
		int authEDMlen = authEDM.length;
		ArrayList al = new ArrayList();
		String sMMYYColaMonth = null;
		String sMMYYPaymentBegDt = null;
		
		for (int i=0;i<colaLen;i++){
			// make a string of using the format MMYYYY from the ColaMonth
			
			sMMYYColaMonth 		= DateComparisons.getStringMMYYYY(edColaChangesCargo[i].getColaMonth());
			
			for (int j = 0;j < authEDMlen;j++){
				
				// make a string of using the format MMYYYY from the authEDM
				sMMYYPaymentBegDt = DateComparisons.getStringMMYYYY(authEDM[j].getPaymentBegDt());
			  
			  // if the edg numbers match and colaMonth is the same month as the paymentBegdate then set triggered to Y
			  	if(edColaChangesCargo[i].getEdgNum() == authEDM[j].getEdgNum() && sMMYYColaMonth.equals(sMMYYPaymentBegDt)){
			  		edColaChangesCargo[i].setDiNoticeTriggeredSw('Y');
			  		edColaChangesCargo[i].setEdgTraceId(authEDM[j].getEdgTraceId());
			  		al.add(edColaChangesCargo[i]);
			  		// Only the first matching authorized record sets the trace id, so each COLA
			  		// change is added to the list at most once.
			  		break;
			  	}
			}
		}
		// keep the triggered cargos for update
		
		int alSize = al.size();
		// When nothing matched, updateEdColaChangesCargo keeps its earlier value, which is null
		// unless an earlier call set it.
		if(alSize > 0){
			updateEdColaChangesCargo = new  EdColaChangesCargo[alSize];
			al.toArray(updateEdColaChangesCargo);
		}
    }

	/**
	 * Copies the run inputs from the data map into fields. CASENUM and RUN_TYPE must be present: a
	 * missing CASENUM fails when it is unboxed, and a missing RUN_TYPE fails at the ONLINE check.
	 */
	private void getHashMapKeyValues(HashMap hDataHashMap) {
		sRunMode = (String) hDataHashMap.get("RUN_TYPE");
		// Batch runs always use this fixed user id, and any USER_ID in the map is ignored.
		if (sRunMode!=null && sRunMode.equalsIgnoreCase("BATCH")){
			sUserId = "MUBEDBCDLY";	
		}else{
			sUserId = (String) hDataHashMap.get("USER_ID");
		}

		isSp014Run = (String) hDataHashMap.get("isSp014Run");
		lCaseNum = (Long) hDataHashMap.get("CASENUM");
		caseNum = lCaseNum.longValue();
		conn = (Connection) hDataHashMap.get("CONNECTION");
		runDate = (Timestamp) hDataHashMap.get("RUNDATE");
		diAction = (String) hDataHashMap.get("DIACTION");
		dispReason = (HashMap) hDataHashMap.get("dispositonReasonsHashMapForUpdate");

		// User info, page id and workerNoAction are read only for online runs. Case mode, the
		// not-built lists and trigger codes are read only for other runs.
		if (sRunMode.equalsIgnoreCase("ONLINE")) {
			userInfo = (User) hDataHashMap.get("USERINFO");
			dispReason= (HashMap) hDataHashMap.get("dispositonReasonsHashMapForUpdate");
			pageId = (String) hDataHashMap.get("PAGE_ID");
			if (hDataHashMap.containsKey("workerNoAction")){
				workerNoAction = (String) hDataHashMap.get("workerNoAction");
			}
		}

		if (!sRunMode.equalsIgnoreCase("ONLINE"))
			if (hDataHashMap.containsKey(UPDATE_CASE_MODE))
				caseModeStatus= (Boolean) hDataHashMap.get(UPDATE_CASE_MODE);

		Object temp1 = null;
		if (hDataHashMap.containsKey("certEndDateModifiedCargos"))
			temp1 = hDataHashMap.get("certEndDateModifiedCargos");

		if (temp1 != null)
			certEndDateModifiedEdEligCargos = (EdEligibilityCargo[]) temp1;

		Object temp2 = null;
		if (hDataHashMap.containsKey("edEligCargoOrgAuthorizable"))
			temp2 = hDataHashMap.get("edEligCargoOrgAuthorizable");

		if (temp2 != null)
			sysEstEligEndDateEdCargo = (EdEligibilityCargo[]) temp2;
		
		// The flag is only ever set to true here and never reset, so it stays true for later calls
		// on the same instance.
		if(certEndDateModifiedEdEligCargos!=null && certEndDateModifiedEdEligCargos.length!=0)
			certEndDateChangedByUser = true;
		
		if (hDataHashMap.containsKey("CASE_RUN_MODE"))
			caseRunMode = (String) hDataHashMap.get("CASE_RUN_MODE");
		if (!sRunMode.equalsIgnoreCase("ONLINE")){
			if (hDataHashMap.containsKey("EDG_PGMS_NOT_BUILT_OVERN"))
				overNotBuildArrayList = (ArrayList) hDataHashMap.get("EDG_PGMS_NOT_BUILT_OVERN");
			if (hDataHashMap.containsKey("EDG_PGMS_NOT_BUILT_CONV"))
				convNotBuildArrayList = (ArrayList) hDataHashMap.get("EDG_PGMS_NOT_BUILT_CONV");
			
			// ogEdgNotBuild becomes true if either not-built list has entries.
			if (overNotBuildArrayList != null && overNotBuildArrayList.size() > 0)
				ogEdgNotBuild = true;
			if (convNotBuildArrayList != null && convNotBuildArrayList.size() > 0)
				ogEdgNotBuild = true;
			
			// The batch id is read only when TRIGGER_CODES is present. Without TRIGGER_CODES,
			// batchId stays unset even if BATCH is in the map.
			if (hDataHashMap.containsKey("TRIGGER_CODES")){
				if (hDataHashMap.containsKey("BATCH"))
					batchId = (String) hDataHashMap.get("BATCH");
				trggerCds = (String) hDataHashMap.get("TRIGGER_CODES");
			}
				
		}
		
	}

}
