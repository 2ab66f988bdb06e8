package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.CaseProgram;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.FilingUnitPerson;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.eg.EgDataReader;
import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.bo.WcDisenrollmentManager;
import gov.lanvotro.nextgen.common.bo.tanf.DCFamilyInvestAgreementBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class DIManager
{
	private EdEligibilityCargo[] authEDMCargo = null;
	private EdEligibilityCargo[] prevEDMCargo = null;
	private EdIndvEligibilityCargo[] authEdIndvCargo = null;
	private EdIndvEligibilityCargo[] prevEdIndvCargo = null;
	private AuthorizationCase aCase;
	private long caseNum = 0L;
        private String sUserId = null;
	private User userInfo = null;
	private boolean isCaseDenialReOpen = false;
	// Cache of query results, keyed by parameters, query name and cargo type.
	private static Map<String, Object> queryParamReultMap = new HashMap<>();

	private void triggerAlert(long alertID,long caseNum,java.sql.Timestamp alertDate, java.sql.Timestamp futureDate, String name, long managerId, long indvId) throws Exception
	{
		EDBCLogger.debug("Inside DIManager -- triggerAlert() --");
		EDBCLogger.debug("alertID --"+alertID);
		EDBCLogger.debug("caseNum ="+caseNum);
		EDBCLogger.debug("alertDate --"+alertDate);
		EDBCLogger.debug("futureDate --"+futureDate);
		EDBCLogger.debug("name --"+name);
		EDBCLogger.debug("managerId --"+managerId);
		EDBCLogger.debug("indvId --"+indvId);		
		// A zero manager id means no alert is generated and no exception is raised.
		if (managerId != 0) {
		    EDBCLogger.debug("managerId is not null");
			AlIAlerts alertObject = AlAlertManager.getInstance();
			HashMap hshParams = new HashMap();

			hshParams.put("CASE_NUM", caseNum);
			hshParams.put("ALERT_ID", alertID);
			
			// Online runs use the logged-in user. Without one, the case's batch employee is used,
			// and if none is found CREATE_USER is left out of the parameters.
			if (userInfo != null) {
			    EDBCLogger.debug("userInfo is not null");
                hshParams.put("CREATE_USER", userInfo.getUserId());
            } else {
                EDBCLogger.debug("userInfo is null");
                String userId="";
                MoEmployeesCargo moEmployeesCargo = getEmpIdForBatch(caseNum);
                if (moEmployeesCargo != null) {
                    EDBCLogger.debug("moEmployeesCargo is not null");
                    hshParams.put("CREATE_USER", moEmployeesCargo.getUserId());
                }
            }
			hshParams.put("EMP_ID", managerId);
			hshParams.put("CURRENT_DATE",alertDate);
			ArrayList list = new ArrayList();
			list.add(name);
			hshParams.put("ADDITIONAL_ALERT_PARA", list);
			
			// INDV_ID is sent only for a nonzero individual id. Zero means a case-level alert.
			if (indvId != 0)
				hshParams.put("INDV_ID", indvId);
			
			try
			{
			    EDBCLogger.debug("Alert API called");
				alertObject.generateAlert(hshParams);
			}
			catch (Exception e)
			{
			    EDBCLogger.debug("Exception --"+e.toString());
				EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
				Debug.println("Exception while generating Alert "+alertID);
				// Any alert failure is rethrown as an unchecked exception, which stops the calling
				// flow.
				throw new GenericRunTimeException("Exception while generating Alert"+e.getMessage(), e);
			}
	   }
	}

	/*
	 * This method sends the Snap details to the SanpEntitlement Referrals.
	 */

	private void sendSnapWorkDetails() throws GenericValidationException, Exception
	{
	    boolean isSnapProgram = false;

            //check the auth case for case program FS
            for (int i = 0; i < aCase.getCaseProgramList().size(); i++) {
	                CaseProgram caseProgram = (CaseProgram)aCase.getCaseProgramList().get(i);
                    if (caseProgram.getProgramCode() != null &&
                        caseProgram.getProgramCode().equals(EnumTypes.EnumProgramCode.FS)) {
	    	        //check for TOA TP09(SANP) and CGSTATUS is AP (APPROVED)
                        if (aCase.getAuthorizedEDMList() != null && aCase.getAuthorizedEDMList().size() > 0) {
                            for (int j = 0; j < aCase.getAuthorizedEDMList().size(); j++) {
                                if ((((FilingUnitMonth)aCase.getAuthorizedEDMList().get(j)).getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.TP09)) &&
                                    (((FilingUnitMonth)aCase.getAuthorizedEDMList().get(j)).getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP))) {
                                    isSnapProgram = true;
                                    break;
                                }
                            }
                        }
                    }
                }
	

            // The referral is sent at most once per call. Online uses the logged-in office. Batch
            // uses the employee's primary office and sends nothing when no employee is found.
            if (isSnapProgram) {
                //call to send details to common bo SANPEntReferral from authorization
                if (userInfo != null) {
                    new DCFamilyInvestAgreementBO().SANPEntReferralFromAuthorization(aCase.getCaseNum() , userInfo.getLoggedInOffice(), userInfo.getUserId());
                }else {
                    MoEmployeesCargo moEmployeesCargo = getEmpIdForBatch(caseNum);
                    if (moEmployeesCargo != null) {
                        new DCFamilyInvestAgreementBO().SANPEntReferralFromAuthorization(aCase.getCaseNum() , moEmployeesCargo.getPriOfficeNum(), moEmployeesCargo.getUserId());
                    }
                }
            }

    }

    private void triggerWcDisenrollment() throws GenericRunTimeException, GenericValidationException, EDBCException{
		Boolean flag= new Boolean(false);
        EgDataReader egDataReader = new EgDataReader();
        DcCaseProgramCargo[] dcCaseProgramCargo = null;
        boolean result = false;
        // Keys of the triggers already added, so that each one is added once.
        HashSet<String> queryParams = new HashSet<>();
		// Only TP01 months are considered. Each is paired with every authorized individual row.
		if(authEDMCargo!=null && authEDMCargo.length>0){
            for(int j=0; j<authEDMCargo.length; j++){
                if(authEDMCargo[j].getTypeOfAssistanceCd().equals("TP01") && authEdIndvCargo!=null && authEdIndvCargo.length>0){
                	for(int m=0; m<authEdIndvCargo.length; m++){
                        // Only a 'D' row on the same trace id as this TP01 month is checked
                        // against the previous eligibility.
                        if(authEdIndvCargo[m].getEtRegInd()=='D' && authEDMCargo[j].getEdgTraceId()==authEdIndvCargo[m].getEdgTraceId()){
                        	flag = Boolean.valueOf(checkEtRegInd(authEdIndvCargo[m].getIndvId(),
                                    authEDMCargo[j].getPaymentBegDt()));						
                        }
                        // A disenrollment trigger is also created when the TANF program is closed.
                    	String query = caseNum + "_" + "findByAllCaseRequests" + "_" + "DcCaseProgramCargo";
                    	if(!queryParamReultMap.containsKey(query)){
                    		dcCaseProgramCargo = egDataReader.getDcCaseProgramCargo(caseNum);
                    		queryParamReultMap.put(query, dcCaseProgramCargo);
                    	}else{
                    		dcCaseProgramCargo=(DcCaseProgramCargo[]) queryParamReultMap.get(query);
                    	}
                        result=isTANFProgramClosed(dcCaseProgramCargo);
                        
                        // When the TANF program is closed, this fires for every individual row
                        // paired with each TP01 month, whether or not the trace ids matched above.
                        if(flag.booleanValue()||result )
                        {
                        	
                            EDBCLogger.log("edbc", 7, "triggerWcDisenrollment: Creating Disenrollment Trigger: Case Number:"
                                    + caseNum
                                    + ", IndvId:"
                                    + authEdIndvCargo[m].getIndvId()
                                    + ", Payment Begin Date:"
                                    + authEDMCargo[j].getPaymentBegDt()
                                    .getTime()
                                    + ", Type of Assistance:"
                                    + authEDMCargo[j]
                                                       .getTypeOfAssistanceCd());
                         
                            WcDisenrollmentManager wcDisenrollmentManager= new WcDisenrollmentManager();
                            String referredToCd=WcDisenrollmentManager.getReferredToCd(authEDMCargo[j].getTypeOfAssistanceCd());
                            // Duplicate key is payment begin millis, individual id and referred-to
                            // code, e.g. "1700000000000_42_" plus the code. A second row for the
                            // same person, month and code adds no second trigger.
                            query = authEDMCargo[j].getPaymentBegDt()
                            .getTime() + "_" + authEdIndvCargo[m].getIndvId()+ "_" + referredToCd;
                            boolean added = queryParams.add(query);
                            if(added)	
                            	wcDisenrollmentManager.addTrigger(authEdIndvCargo[m].getIndvId(),new Timestamp(authEDMCargo[j].getPaymentBegDt().getTime()),
                                        referredToCd,sUserId,authEdIndvCargo[m].getCaseNum());
                        }
                        // Reset per individual, so a 'D' match for one person does not carry over
                        // to the next row.
                        flag = false;
                	}
                }
            }
        }
    }

	/**
	 * Returns true when a previous month covering paymentBegDt has a row for this individual on
	 * the same trace id with indicator 'M'. A month covers the date if it starts on it, or starts
	 * earlier and has no end date, or starts earlier and ends strictly after it. Returns false
	 * when there is no previous data.
	 */
	private boolean checkEtRegInd(long indvId, java.sql.Timestamp paymentBegDt) throws EDBCException{
		boolean bEtRegInd=false;
		if(prevEDMCargo!=null && prevEDMCargo.length > 0){
			for(int i  = 0 ; i < prevEDMCargo.length ;i++){
				if((DateComparisons.dateEqualsDateInTimestamp(paymentBegDt, prevEDMCargo[i].getPaymentBegDt()))
						|| (DateComparisons.dateGTDateInTimestamp(paymentBegDt,prevEDMCargo[i].getPaymentBegDt()) && prevEDMCargo[i].getPaymentEndDt() == null)
						|| (DateComparisons.dateGTDateInTimestamp(paymentBegDt, prevEDMCargo[i].getPaymentBegDt()) && DateComparisons.dateLTDateInTimestamp(paymentBegDt, prevEDMCargo[i].getPaymentEndDt()))){
					if(prevEdIndvCargo!=null && prevEdIndvCargo.length>0){
		            	for(int k=0; k<prevEdIndvCargo.length; k++){
		            		if(prevEDMCargo[i].getEdgTraceId()==prevEdIndvCargo[k].getEdgTraceId() && prevEdIndvCargo[k].getEtRegInd()=='M'
		            		 &&  prevEdIndvCargo[k].getIndvId() == indvId){
		            			bEtRegInd=true;
		            			return bEtRegInd;
		            		}
		            	}
					}
				}
			}
		}
		return bEtRegInd;
	}

	private void sendInterfaceTrigger(EdEligibilityCargo [] authEDM) throws FrameworkException, ApplicationException, Exception {
	    		/*
		 * Builds the interface triggers for each program of the case.
		 * At the end if the intriggerCollection has data in it they are inserted using
		 * intriggertable insert
		 */
		InTriggerTableCollection intriggerCollection  = new InTriggerTableCollection();
		DcChildrenLinkCollection dcChildrenLinkColl = new DcChildrenLinkCollection();
        Object[] methodArgs = new Object[1];
        methodArgs[0] = new Long(caseNum);
        // Children links are read once for the case, before the program loop. The same array also
        // drives the NCP-closed trigger below.
        DcChildrenLinkCargo[] dcChildrenLinkCargoArray = (DcChildrenLinkCargo[]) dcChildrenLinkColl.select("findByCaseNum", methodArgs);
		for(int i=0;i<aCase.getCaseProgramList().size();i++){
			boolean isTanfProgram =false;
			boolean isCaseReOpen=false;
			boolean isCaseClosedReOpen =false;
			CaseProgram caseProgram = new CaseProgram();
			caseProgram = (CaseProgram)aCase.getCaseProgramList().get(i);
			if (caseProgram.getProgramCode()!=null && caseProgram.getProgramCode().equals(EnumTypes.EnumProgramCode.TF)){
				ArrayList edmList = aCase.getAuthorizedEDMList();
				if (edmList != null && edmList.size() > 0) {
					for (int k = 0; k < edmList.size(); k++) {
						FilingUnitMonth fum = (FilingUnitMonth) edmList.get(k);
						if (fum.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.TP01)) {
							isTanfProgram = true;
						}
						if(fum.getActivityTypeCd()!= null && fum.getActivityTypeCd().equals(com.ixbevia.IE.codeValues.EnumTypes.EnumCaseMode.RE)){
							isCaseClosedReOpen = true;
						}
						
					}
				}
                // Either an RE activity on any authorized month or a reopened denial counts as a
                // reopen.
                if(isCaseClosedReOpen || isCaseDenialReOpen)
                	isCaseReOpen=true;
	            // NCP and NKID triggers need both linked children and at least one TP01 authorized
	            // month.
	            if(dcChildrenLinkCargoArray!=null && dcChildrenLinkCargoArray.length> 0 && isTanfProgram){
	        		EDBCLogger.debug("createTFGrantChangeNCPTrigger");
	        		createTFGrantChangeNCPTrigger(caseProgram, intriggerCollection, dcChildrenLinkCargoArray);
	
		        	EDBCLogger.debug("createNCPTanfReopened");
	                createNCPTanfReopened(caseNum, intriggerCollection, dcChildrenLinkCargoArray);
		
                    EDBCLogger.debug("createNKIDTrigger call!");
    				createNKIDTrigger(caseProgram, intriggerCollection, dcChildrenLinkCargoArray);				
				}

			} else if(caseProgram.getProgramCode()!=null && caseProgram.getProgramCode().equals(EnumTypes.EnumProgramCode.EA)){
				createEATrigger(intriggerCollection);
			} else if(caseProgram.getProgramCode()!=null && (caseProgram.getProgramCode().equals(EnumTypes.EnumProgramCode.TF) || caseProgram.getProgramCode().equals(EnumTypes.EnumProgramCode.FS))){
				/*
				 * Loops through the Filing Unit Person list of each FUM and, for members
				 * aged 36 to under 228 months, inserts OPI triggers into the Intrigger table.
				 */
				createOPIrigger(intriggerCollection);
				}
		}
		
		
		/* Adding the Prisoner Verification Triggers. */
		
		EDBCLogger.debug("The prisoner verification method is called -- ");
		// Takes no collection, so whatever it creates is not part of the single insert below.
		createPrisonerVerfTrigger();
		
		createTanfParticipationStatusTrigger(intriggerCollection);
		
		createTanfAdditionTrigger(intriggerCollection);

		createTanfRemovalTrigger(intriggerCollection);

        // Runs after all program and case-level triggers, and is the only step that receives the
        // authorized months passed in.
        if(dcChildrenLinkCargoArray!=null && dcChildrenLinkCargoArray.length> 0){
            createNCPTanfClosed(caseNum, intriggerCollection, dcChildrenLinkCargoArray, authEDM);
        }
        
		if(intriggerCollection != null && intriggerCollection.size() >0){
			try
			{
                // All queued triggers are inserted in one call. An exception is logged at level 4
                // and not rethrown, so the caller continues.
                intriggerCollection.insert();
			}
			catch(Exception e)
			{
				// Insert failures are only logged.
				EDBCLogger.log("edbc", 4, e.getMessage());
			}
		}
	}
	/*
	 * This method builds the OPI interface triggers (NELIG and UELIG).
	 */
	private void createOPIrigger(InTriggerTableCollection intriggerCollection){

		try
		{
		ArrayList newEligUnprocessedList = new ArrayList();
		ArrayList newEligProcessedList = new ArrayList ();
		ArrayList updateEligUnProcessedList = new ArrayList();
		
		InTriggerTableCargo cargo = new InTriggerTableCargo();
		cargo.setCaseNum(caseNum);
		cargo.setInterfaceNameCd("OPI");
		InTriggerTableCollection coll = new InTriggerTableCollection();
		coll.setCargo(cargo);
		InTriggerTableCargo[] cargoArray = (InTriggerTableCargo[])coll.select("findByCaseAndTriggerCd");
		// The lists are built from OPI triggers already stored for the case. Entries are added
		// below as triggers are queued, so a later month for the same person sees the earlier
		// decision.
		if(cargoArray!=null && cargoArray.length>0){
			for(int i = 0 ;i <cargoArray.length;i++){
				InTriggerTableCargo InCargo  = cargoArray[i];
				if(InCargo.getProcessFlag()=='N' && InCargo.getTriggerCd().equals("NELIG"))
						newEligUnprocessedList.add(new Long(InCargo.getIndvId()));
				if(InCargo.getProcessFlag()=='Y' && InCargo.getTriggerCd().equals("NELIG"))
						newEligProcessedList.add(new Long(InCargo.getIndvId()));
				if(InCargo.getProcessFlag()=='N' && InCargo.getTriggerCd().equals("UELIG"))
						updateEligUnProcessedList.add(new Long(InCargo.getIndvId()));
			}
		}
		
		DcIndvCargo[] dcIndvList = null;
		if(aCase.getAuthorizedEDMList()!=null && aCase.getAuthorizedEDMList().size()>0){
			for (int i = 0;i<aCase.getAuthorizedEDMList().size();i++){
				FilingUnitMonth fum = (FilingUnitMonth)aCase.getAuthorizedEDMList().get(i);
				ArrayList fupList = ((FilingUnitMonth)aCase.getAuthorizedEDMList().get(i)).getFillingUnitPersonList();
				if(fupList!= null && fupList.size()>0){
					for (int j=0;j<fupList.size();j++){
						FilingUnitPerson fup = (FilingUnitPerson)fupList.get(j);
						DcIndvCargo dcIndcargo = new DcIndvCargo();
						// Individual lookups are cached per individual id.
						String query = String.valueOf(fup.getIndvId()) + "_" + "findByIndvId" + "_" + "DcIndvCargo";
						if(!queryParamReultMap.containsKey(query)){
							dcIndcargo.setIndvId(fup.getIndvId());
							DcIndvCollection dcIndvColl = new DcIndvCollection();
							dcIndvColl.setCargo(dcIndcargo);
							dcIndvList = (DcIndvCargo[]) dcIndvColl.select("findByIndvId");
							queryParamReultMap.put(query, dcIndvList);
						}else{
							dcIndvList=(DcIndvCargo[]) queryParamReultMap.get(query);
						}
						// Age in months from date of birth to this month's payment begin. The
						// range 36 to 227 is 3 years up to, but not including, 19 years. This
						// needs at least one individual row. An exception here goes to the outer
						// catch and ends the loop for all remaining members, while triggers
						// already added stay in the collection.
						int ageInMonths = getMonthsBetween(dcIndvList[0].getDobDt(),new Timestamp(fum.getPaymentBeginDt().getTime()));
						if(ageInMonths>=36 && ageInMonths<228){
							// With no unprocessed NELIG and no processed NELIG, a NELIG is queued
							// only for part status EC or EA.
							if(!newEligUnprocessedList.contains(fup.getIndvId()) ){
								if(!newEligProcessedList.contains(fup.getIndvId()) ){
									// The trigger is generated only if the client part status code is EC or EA.
									if(fup.getPartStatusCode().equals(EnumTypes.EnumEDPartStatusCode.EC) || fup.getPartStatusCode().equals(EnumTypes.EnumEDPartStatusCode.EA)){
										InTriggerTableCargo incargo = new InTriggerTableCargo();
										incargo.setCaseNum(caseNum);
										incargo.setTriggerCd("NELIG");
										incargo.setInterfaceNameCd("OPI");
										incargo.setBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
										incargo.setIndvId(fup.getIndvId());
										incargo.setCreateUserId("DI");
										incargo.setProcessFlag('N');
										intriggerCollection.add(incargo);
										// Recording the id sends later months for this person to
										// the pending-NELIG branch.
										newEligUnprocessedList.add(new Long(fup.getIndvId()));
									}
								}else if(!updateEligUnProcessedList.contains(fup.getIndvId()) ||
										fup.getPartStatusCode().equals(EnumTypes.EnumEDPartStatusCode.XC) || fup.getPartStatusCode().equals(EnumTypes.EnumEDPartStatusCode.XA) ||
										fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.DN) || fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.TN)){
										InTriggerTableCargo incargo = new InTriggerTableCargo();
										incargo.setCaseNum(caseNum);
										incargo.setTriggerCd("UELIG");
										incargo.setInterfaceNameCd("OPI");
										// Terminated or denied individuals take the payment begin date as the effective date.
										if(fup.getPartStatusCode().equals(EnumTypes.EnumEDPartStatusCode.XC) || fup.getPartStatusCode().equals(EnumTypes.EnumEDPartStatusCode.XA) ||
												fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.DN) || fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.TN)){
											incargo.setBeginDt(new Timestamp(fum.getPaymentBeginDt().getTime()));
										}else{
											incargo.setBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
										}
										incargo.setIndvId(fup.getIndvId());
										incargo.setCreateUserId("DI");
										incargo.setProcessFlag('N');
										intriggerCollection.add(incargo);
										updateEligUnProcessedList.add(new Long(fup.getIndvId()));
								}
							}else{
								if(!updateEligUnProcessedList.contains(fup.getIndvId())){
									if(fup.getPartStatusCode().equals(EnumTypes.EnumEDPartStatusCode.XC) || fup.getPartStatusCode().equals(EnumTypes.EnumEDPartStatusCode.XA) ||
											fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.DN) || fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.TN)){
										InTriggerTableCargo incargo = new InTriggerTableCargo();
										incargo.setCaseNum(caseNum);
										incargo.setTriggerCd("UELIG");
										incargo.setInterfaceNameCd("OPI");
										incargo.setBeginDt(new Timestamp(fum.getPaymentBeginDt().getTime()));
										incargo.setIndvId(fup.getIndvId());
										incargo.setCreateUserId("DI");
										incargo.setProcessFlag('N');
										intriggerCollection.add(incargo);
										updateEligUnProcessedList.add(new Long (fup.getIndvId()));
									}
								}
							}
						}
					}
				}
			}
		}
		}
		catch(Exception e){
			EDBCLogger.log("edbc", 4, e.getMessage());
		}
	}

}
