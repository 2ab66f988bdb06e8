package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAltIdentifierCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InRcvCapsEmergencyRefCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitsOfficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAltIdentifierCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmergencyAssistCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.InRcvCapsEmergencyRefCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndividualsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoUnitsOfficesCollection;
import gov.lanvotro.nextgen.common.exception.INTriggerException;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBException;

public class DcCommonBO extends AbstractBO {
    /**
     * Returns "Y" when the user's employee id is a supervisor of some unit and the office lookup
     * is non-empty, otherwise "N". Any failure is logged and rethrown.
     */
    public String isSupervisor(User usrInfo) throws EJBException, Exception, FrameworkException {
        User userInfo = usrInfo;
        String isSuperVisor = "";
        VMoUnitsOfficesCargo[] moUnitsOfficesCargos = null;
        VMoUnitsOfficesCargo[] moUnitsOfficesCargosSup = null;

        try {
            VMoUnitsOfficesCargo unitsOfficesCargo = new VMoUnitsOfficesCargo();
            VMoUnitsOfficesCollection unitsOfficesCollection = new VMoUnitsOfficesCollection();
            unitsOfficesCargo.setOfficeNum(userInfo.getLoggedInOffice());
            unitsOfficesCollection.setCargo(unitsOfficesCargo);

            moUnitsOfficesCargos = (VMoUnitsOfficesCargo[]) unitsOfficesCollection.select("findByOfficeNum");

            // The supervisor lookup runs only when the logged-in office has at least one unit row.
            // Otherwise moUnitsOfficesCargosSup stays null and the result is "N".
            if (moUnitsOfficesCargos.length > 0) {
                VMoUnitsOfficesCargo unitsOfficesCargoSup = new VMoUnitsOfficesCargo();
                VMoUnitsOfficesCollection unitsOfficesCollectionSup = new VMoUnitsOfficesCollection();
                unitsOfficesCargoSup.setSupEmpId(userInfo.getEmpId());

                unitsOfficesCollectionSup.setCargo(unitsOfficesCargoSup);

                moUnitsOfficesCargosSup = (VMoUnitsOfficesCargo[]) unitsOfficesCollectionSup.select(
                        "findBySupEmpId");
            }

            if ((moUnitsOfficesCargosSup != null) && (moUnitsOfficesCargosSup.length > 0)) {
                isSuperVisor = "Y";
            } else {
                isSuperVisor = "N";
            }
        } catch (Exception e) {
            Debug.println(" Exception in DcCommonBO :: isSupervisor  " + e);
            throw e;
        }

        return isSuperVisor;
    }

    //--------------------------------------------------------------------------------
    //build an alert for a recoupment specialist for any changes to the Resource, Income,
    //Expense or Case Savers.
    //--------------------------------------------------------------------------------
    public void sendIndvResIncExpDataChangeAlert(VDcCaseIndividualsCargo[] indvCargoArray,
            long loggedInEmpId, String userId, String pageId, long indvId, long alertID,
            List additionalParam) throws Exception
    {
        long[] caseNumbersArray; // array of caseNumbers for the individuals to be saved.
        long caseNumber = 0;
        long caseWorker = 0;
        List paramList = new ArrayList();
        String indvName = null;

        try {
            caseNumbersArray = null;

            if (indvCargoArray != null) {
                int length = indvCargoArray.length;

                //create and fill caseNumbersArray with caseNumbers of the individuals to be saved.
                caseNumbersArray = new long[length];

                // A null element leaves 0 in its slot of caseNumbersArray. indvName and caseNumber
                // end up holding the values of the last non-null individual.
                for (int i = 0; i < length; i++) {
                    if (indvCargoArray[i] != null) {
                        caseNumbersArray[i] = indvCargoArray[i].getT1CaseNum();
                        indvName = indvCargoArray[i].getFirstName() + " " +
                            indvCargoArray[i].getLastName();
                        caseNumber = indvCargoArray[i].getT1CaseNum();
                    }
                }
            }

            //if caseNumbersArray contains casenumbers to be saved, send an alert
            if ((caseNumbersArray != null) && (caseNumbersArray.length > 0)) {
                MoEmployeeCasesCollection empColl = new MoEmployeeCasesCollection();

                //retrieve the case number and employee id associated with the individuals
                //being saved.
                MoEmployeeCasesCargo[] empCaseCargoArray = (MoEmployeeCasesCargo[]) empColl.select(
                        "findByCaseNumbers", new Object[] { caseNumbersArray });
                int caseArrayLength = empCaseCargoArray.length;

                // A caller-supplied list replaces the default name and case pair. The same list
                // object goes to every alert generated below.
                if (additionalParam == null) {
                    //Insert indvName and caseNumber in the AdditionalParam list.
                    paramList.add(indvName);
                    paramList.add(new Long(caseNumber));
                } else {
                    paramList = additionalParam;
                }

                // caseNumber is reassigned from each search row, so after the first pass the
                // default parameter list no longer matches it.
                for (int i = 0; i < caseArrayLength; i++) {
                    //retrieve the case number and case worker id from the search results.
                    caseNumber = empCaseCargoArray[i].getCaseNum();
                    caseWorker = empCaseCargoArray[i].getEmpId();

                    //call method to trigger the alert.
                    generateAlert(caseWorker, 0L, alertID, caseNumber, userId,
                        pageId, paramList);
                } //end for
            } //end if

            /*------------------------------------------------------------------
               if available, send an alert to the recoupment specialist associated
               with the case number of the individuals being saved.
             ------------------------------------------------------------------*/
        } catch (Exception e) {
            Debug.print(
                "Exception in sendIndvResIncExpDataChangeAlert(caseNumber) from DCCOmmonBo");
            throw e;
        }
    } //end sendIndvResIncExpDataChangeAlert

    //--------------------------------------------------------------------------------
    //call the method to retrieve the case details for the individual
    //--------------------------------------------------------------------------------
    public static VDcCaseIndividualsCargo[] getCaseDetailsForIndividual(long indvId, long caseNumber)
        throws Exception {
        //method execution starts here
        gov.lanvotro.nextgen.framework.util.Debug.println("In DcCommonBO :: getCaseDetailsForIndividual");
        // Both the individual id and the case number are set on the search cargo, and the named
        // query decides how they combine.
        VDcCaseIndividualsCargo indvCaseCargo = new VDcCaseIndividualsCargo();
        VDcCaseIndividualsCollection indvCaseColl = new VDcCaseIndividualsCollection();
        indvCaseCargo.setT2IndvId(indvId);
        indvCaseCargo.setT1CaseNum(caseNumber);
        // The collection is cleared before its search cargo is set.
        indvCaseColl.clear();
        indvCaseColl.setCargo(indvCaseCargo);

        VDcCaseIndividualsCargo[] results;

        try {
            results = (VDcCaseIndividualsCargo[]) indvCaseColl.select(
                    "findByIndvIdAndOrCaseNum");
        } catch (Exception e) {
            gov.lanvotro.nextgen.framework.util.Debug.println(
                " Exception in DcCommonBO :: getCaseDetailsForIndividual :: findAllActiveCasesForIndv " +
                e);
            throw e;
        }

        gov.lanvotro.nextgen.framework.util.Debug.println(
            "Exit DcCommonBO :: getCaseDetailsForIndividual :: VDcCaseIndividualsCargo");

        return results;
    } //end getCaseDetailsForIndividual

    //--------------------------------------------------------------------------------
    //call the method to generate the alert to the recoupment specialist
    //--------------------------------------------------------------------------------
    private void generateAlert(long caseWorker, long loggedInEmpId, Long alertId, long caseNumber,
        String userId, String pageId, List additionalParam) throws Exception
    {
        //variable declaration starts here
        HashMap hshParams; //HashMap of parameters
        AlIAlerts alertObject; //interface object required for generating the alert
        boolean alertExists = false;

        //variable declaration ends here

        //method execution starts here
        try {
            //if the logged in user and the recoupment specialist are not the same,
            //proceed with alert generation
            if (caseWorker != loggedInEmpId) {
                //search for an outstanding alert of the same kind for this case and worker
                AlEmployeeAlertCollection alertColl = new AlEmployeeAlertCollection();
                // An alert is created only when no outstanding alert exists for this case, worker
                // and alert id. This keeps repeated saves from stacking duplicates.
                String[] params = new String[3];
                params[0] = String.valueOf(caseNumber);
                params[1] = String.valueOf(caseWorker);
                params[2] = String.valueOf(alertId);

                AlEmployeeAlertCargo[] empAlertCargo = (AlEmployeeAlertCargo[]) alertColl.select(
                        "findByOutstandingAlertsForRecoupmentSpecialist", new Object[] { params });

                if ((empAlertCargo != null) && (empAlertCargo.length > 0)) {
                    alertExists = true;
                }

                if (!alertExists) {
                    //create an object of HashMap, which would be used to pass in
                    //parameters required for the alert.
                    hshParams = new HashMap();

                    //create an object of the interface for generating the alert
                    alertObject = AlAlertManager.getInstance();

                    //store the required parameters in the hash map
                    hshParams.put("CASE_NUM", new Long(caseNumber));
                    hshParams.put("APP_NUM", "");
                    hshParams.put("EMP_ID", new Long(caseWorker));
                    hshParams.put("ALERT_ID", alertId);
                    hshParams.put("CALLING_PG_ID", pageId);
                    hshParams.put("CREATE_USER", userId);
                    hshParams.put("CREATE_DT", getCurrentDate());
                    hshParams.put("ADDITIONAL_ALERT_PARA", additionalParam);

                    //call the method to generate the alert.
                    try {
                        alertObject.generateAlert(hshParams);
                    } catch (Exception e) {
                        throw e;
                    }
                }
            }
        } catch (Exception e) {
            Debug.println("Exception in triggerAlert of DcCommonBO.java");
            throw e;
        }
    } /* end generateAlert */
    
    /**
     * Returns true when at least one emergency referral row carries this global CAPS id. Query
     * failures surface as RecoveryException with the cause message appended.
     */
    public boolean isValidEmId(long emId) throws RecoveryException
    {

        InRcvCapsEmergencyRefCargo paramCargo =
            new InRcvCapsEmergencyRefCargo();
        InRcvCapsEmergencyRefCollection coll =
            new InRcvCapsEmergencyRefCollection();
        InRcvCapsEmergencyRefCargo[] resultCargos = null;
        paramCargo.setTicapGlobCapsId(emId);

        coll.setCargo(paramCargo);
        try
        {
            resultCargos = (InRcvCapsEmergencyRefCargo[]) coll
                    .select("findByTiCapGlobCapsId");
        } catch (Exception re)
        {
            throw new RecoveryException(
                    "Error while getting InRcvCapsEmergencyRef records"
                            + re.getMessage());
        }
        if (resultCargos.length > 0)
            return true;
        else
            return false;
    }
  
    public boolean isSpclCircumExists(long childIndvId, long caseNum)
	throws RecoveryException
	 {
		 boolean retFlag = false;
	
		 DcAbsentParentsCargo paramCargo = new DcAbsentParentsCargo();
		 DcAbsentParentsCollection coll = new DcAbsentParentsCollection();
		 DcAbsentParentsCargo[] resultCargos = null;
		 paramCargo.setCaseNum(caseNum);
		 // The child's id is set as the absent-parent individual id for this query.
		 paramCargo.setAbsentParentIndvId(childIndvId);
		 coll.setCargo(paramCargo);
		 try
		 {
			 resultCargos = (DcAbsentParentsCargo[]) coll
					 .select("findStatusCdByChildAndCaseNum");
		 } catch (Exception e)
		 {
			 throw new RecoveryException(
					 "***** Exception occurred while retrieving DcAbsentParents record *****"
							 + e.getMessage());
		 }

		 if(resultCargos!=null && resultCargos.length>0)
		 {
			 for(int i=0;i<resultCargos.length;i++)
				 {
					 // The first record with a non-null, non-empty status code decides the result.
					 // A whitespace-only code still counts as present.
					 if
					 (resultCargos[i].getStatusCd()!= null && !"".equalsIgnoreCase(resultCargos[i].getStatusCd()))
						{
						 retFlag = true;
						 return   retFlag;
						}
				 }
		 }

		 return retFlag;
	 }
    
    public DcEmergencyAssistCargo[] getRecordsForEaCapsTrigger(long caseNumber, String[] serviceStatusCd, String[] serviceReqSeqNum)
    	throws RecoveryException
		{
	    	DcEmergencyAssistCargo[] eaResults = null;

	    	DcEmergencyAssistCargo eaCargo = new DcEmergencyAssistCargo();
	    	DcEmergencyAssistCollection eaColl = new DcEmergencyAssistCollection();
	    	String serviceStatusString = "";
	    	String serviceReqSeqNumString = "";
	    	Timestamp	reqDate = null;	    	
	    	// Joins the status codes with commas, for example {"A","B","C"} becomes "A,B,C". The
	    	// array must not be null, and an empty array leaves the string empty.
	    	for(int i =0; i<serviceStatusCd.length; i++)
	  		{
		  		if(i == 0)
		  			serviceStatusString = serviceStatusCd[i];
		  		else
		  			serviceStatusString = serviceStatusString + "," + serviceStatusCd[i];
		  	}  	
	    	if(serviceReqSeqNum != null)
		  		{
		  		for(int i =0; i<serviceReqSeqNum.length; i++)
			  		{
				  		if(i == 0)
				  			serviceReqSeqNumString = serviceReqSeqNum[i];
				  		else
				  			serviceReqSeqNumString =  serviceReqSeqNumString + "," + serviceReqSeqNum[i];
				  	}
		  		}
	    	
	    	/** Get Request Date from DcCaseProgram- AP record*/
	    	DcCaseProgramCargo cpCargo = new DcCaseProgramCargo();
	    	DcCaseProgramCollection cpColl = new DcCaseProgramCollection();
	    	DcCaseProgramCargo[] cpResults = null;
	    	cpCargo.setCaseNum(caseNumber);
	    	cpCargo.setProgCd("EA");
	    	cpCargo.setProgStatusCd("AP");
	    	cpCargo.setVoidSw('N');
	    	cpColl.setCargo(cpCargo);
	    	try
			{
	    		cpResults =  (DcCaseProgramCargo[]) cpColl.select("findByCaseProgramCd");
			}catch(Exception e)
			{
				throw new RecoveryException("***** Exception occurred while retrieving DcCaseProgram record *****"+e.getMessage());
			}
	    	// Only the first EA row with status AP and void switch 'N' supplies the request date.
	    	// With no such row reqDate stays null, and the emergency assistance query still runs
	    	// with it.
	    	if(cpResults != null && cpResults.length > 0)
	    	{
	    		reqDate = cpResults[0].getApplicationDt();
	    	}
	    	/** Call the Query Based on the Service status and the Request Date */
	  	 if(serviceReqSeqNum == null)
	  	 { 
	    	eaCargo.setCaseNum(caseNumber);
	    		eaCargo.setReqDate(reqDate);
	    	eaCargo.setServiceTypeCd("SS");
	    	eaCargo.setServiceStatusCd(serviceStatusString);
	    	eaColl.setCargo(eaCargo);
	    	
	    	try
			{
	    		eaResults =  (DcEmergencyAssistCargo[]) eaColl.select("findByCaseNumAndServiceStatus");
			}catch(Exception e)
			{
				throw new RecoveryException("***** Exception occurred while retrieving DcEmergencyAssist record *****"+e.getMessage());
			}
	  	 } 
	  	 else
	  		 {
	  		 eaCargo.setCaseNum(caseNumber);
	  		 eaCargo.setReqDate(reqDate);
			 eaCargo.setServiceTypeCd("SS");
			 eaCargo.setServiceStatusCd(serviceStatusString);			 
			 // The sequence numbers travel to the query in the SsDisplayMessage field as one
			 // comma-joined string. This is the only difference from the query in the other
			 // branch.
			 eaCargo.setSsDisplayMessage(serviceReqSeqNumString);
			 eaColl.setCargo(eaCargo);
			
			 	try
				{
			 		eaResults =  (DcEmergencyAssistCargo[]) eaColl.select("findByCaseNumServiceStatusAndSeqNum");
				}catch(Exception e)
				{
					throw new RecoveryException("***** Exception occurred while retrieving DcEmergencyAssist record *****"+e.getMessage());
				}
	  		 }
	  	
    	return eaResults;
    	
    }
	
    public long  getEdgNumber(long caseNumber , String progCd)
    	throws RecoveryException
    	{
    
    	EdEligibilityCargo edCargo = new EdEligibilityCargo();
    	EdEligibilityCollection edColl = new EdEligibilityCollection();
    	EdEligibilityCargo[] edResults = null;
    	edCargo.setCaseNum(caseNumber);
    	edCargo.setProgramCd(progCd);
    	edColl.setCargo(edCargo);
    	
    	try
		{
    		edResults =  (EdEligibilityCargo[]) edColl.select("findByCaseNumforEaCapsTrigger");
		}catch(Exception e)
		{
			throw new RecoveryException("***** Exception occurred while retrieving EdEligibility record *****"+e.getMessage());
		}
    	
    	// Only the first eligibility row is used. 0 is returned when there is none.
    	if(edResults != null && edResults.length > 0)
    		return edResults[0].getEdgNum();
    	
    	return 0;
    }
    
    public void insertCapsTrigger(String userId, String interfaceCd, long caseNumber, long edgOrSeqNumber, long indvId, long capsReferralId)
    	throws GenericRunTimeException
    {
    	try
    	{
    		INTriggerBO inTriggerBO = new INTriggerBO();
    		InTriggerTableCargo inCargo = new InTriggerTableCargo();
    		inCargo.setTriggerCd(interfaceCd);
    		inCargo.setInterfaceNameCd("CAPS");
    		inCargo.setCaseNum(caseNumber);
    		// For EAAL and EAIND the edgOrSeqNumber argument is stored as the referral individual
    		// id; for every other trigger code it is stored as the EDG number. The match ignores
    		// case, and a null interfaceCd throws NullPointerException here.
    		if(interfaceCd.equalsIgnoreCase("EAAL") || interfaceCd.equalsIgnoreCase("EAIND"))
    			inCargo.setRefIndvId(edgOrSeqNumber);
    		else
    			inCargo.setEdgNum(edgOrSeqNumber);
    		inCargo.setIndvId(indvId);
    		inCargo.setKeySeqNum(capsReferralId);
    		inCargo.setProcessFlag('N');
    		inCargo.setCreateUserId(userId);
    		inTriggerBO.createTrigger(inCargo);
    	}catch(INTriggerException e){
    		// The checked trigger exception is wrapped in the unchecked GenericRunTimeException,
    		// so callers need not declare it.
    		throw new GenericRunTimeException(e);
    	}
    }
    
    public void insertSDESTrigger(String userId, long caseNumber, long indvId, DcIndvIpvSanctionsCargo dcIndvIpvSanctionsCargo)
    	throws GenericRunTimeException
    {
    	try
    	{
    		INTriggerBO inTriggerBO = new INTriggerBO();
    		InTriggerTableCargo cargo = new InTriggerTableCargo();
    		cargo.setTriggerCd("DRSKY");
    		cargo.setCaseNum(caseNumber);
    		cargo.setIndvId(indvId);
    		// Only FS and TF set a program switch. Any other program code leaves both switches
    		// unset, and a null cargo throws NullPointerException.
    		if("FS".equals(dcIndvIpvSanctionsCargo.getProgramCd()))
    			cargo.setProgFsSw('Y');
    		if("TF".equals(dcIndvIpvSanctionsCargo.getProgramCd()))
    			cargo.setProgTfSw('Y');
    		cargo.setProcessFlag('N');
    		cargo.setInterfaceNameCd("SVES");
    		// The begin date is the current framework calendar time, not a date from the sanction
    		// record.
    		cargo.setBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
    		inTriggerBO.createTrigger(cargo);
    	}catch(INTriggerException e){
    		throw new GenericRunTimeException(e);
    	}
    }
    
    public boolean isCaseKnownToSearchs(long caseNumber) throws RecoveryException
    {
    	DcAbsentParentsCargo paramCargo = new DcAbsentParentsCargo();
   	 	DcAbsentParentsCollection coll = new DcAbsentParentsCollection();
   	 	DcAbsentParentsCargo[] results = null;
   	 	paramCargo.setCaseNum(caseNumber);
   	 	coll.setCargo(paramCargo);
   	 	try
		{
   	 		results =  (DcAbsentParentsCargo[]) coll.select("findByCaseNumSearchsId");
		}catch(Exception e)
		{
			throw new RecoveryException("***** Exception occurred while retrieving EdEligibility record *****"+e.getMessage());
		}
   	 	// Any absent-parent row returned by this query for the case counts as known.
   	 	if(results != null && results.length > 0)
   	 		return true;
    	 return false;
    }

    /**
     * Queues an unprocessed SCRTO trigger for the CSED interface on the given case.
     */
    public void triggerCSEDRevertToOpenTrigger(long caseNumber, String user) throws Exception
	{
		try {
			INTriggerBO inTriggerBO = new INTriggerBO();
			InTriggerTableCargo inCargo = new InTriggerTableCargo();
			inCargo.setTriggerCd("SCRTO");
			inCargo.setCaseNum(caseNumber);
			inCargo.setProcessFlag('N');
			inCargo.setInterfaceNameCd("CSED");
			inCargo.setCreateUserId(user);
			inTriggerBO.createTrigger(inCargo);
		} catch(INTriggerException inte){
			throw new GenericRunTimeException(inte);
		}
	}
    
    /**
     * Stores the CAPS id of an eligible emergency referral for the individual
     * in DcAltIdentifier, updating an existing record or creating a new one.
	 * @throws Exception
     */
    public void insertAltIndentifier(long indvId, String user) throws Exception
    {
    	DcIndvCargo indvParam = new DcIndvCargo();
		DcIndvCollection indvColl = new DcIndvCollection();
		DcIndvCargo[] indvResults = null;
		InRcvCapsEmergencyRefCargo inParam = new InRcvCapsEmergencyRefCargo();
		InRcvCapsEmergencyRefCollection inColl = new InRcvCapsEmergencyRefCollection();
		InRcvCapsEmergencyRefCargo[] inResults = null;
		indvParam.setIndvId(indvId);
		indvColl.setCargo(indvParam);
		try
		{
			indvResults = (DcIndvCargo[]) indvColl.select("findByIndividualId");
		}catch(Exception e)
		{
			throw new RecoveryException("***** Exception occurred while retrieving DcIndv record *****"+e.getMessage());
		}
		// When the individual is not found, inResults stays null and nothing is written.
		if(indvResults != null && indvResults.length > 0)
		{
			// The referral is matched on last name, SSN and birth date taken from the first
			// individual row only.
			inParam.setTc200LstNm(indvResults[0].getLastName());
			inParam.setTc200Ssn(indvResults[0].getSsn());
			inParam.setTc200BrthDt(indvResults[0].getDobDt());
			
			inColl.setCargo(inParam);
			try
			{
				inResults = (InRcvCapsEmergencyRefCargo[]) inColl
						.select("findForElgibleAltIndv");
			} catch (Exception e)
			{
				throw new RecoveryException(
						"***** Exception occurred while retrieving InRcvCapsEmergencyRef record *****"
								+ e.getMessage());
			}
		}
		if(inResults != null && inResults.length > 0)
		{
			DcAltIdentifierCargo altCargo = new DcAltIdentifierCargo();
			DcAltIdentifierCollection altColl = new DcAltIdentifierCollection();
			/** Check if the DcAltIdentifier Already contains corresponding record, if yes, then update the record*/
			DcAltIdentifierCargo paramCargo = new DcAltIdentifierCargo();
			DcAltIdentifierCollection coll = new DcAltIdentifierCollection();
			DcAltIdentifierCargo[] results = null;
			paramCargo.setIndvId(indvId);
			coll.setCargo(paramCargo);
			// This select is not wrapped, so its exception reaches the caller unchanged rather
			// than as a RecoveryException.
			results =  (DcAltIdentifierCargo[]) coll.select("findByIndvId");
				
			// An existing alternate identifier keeps its create user and date and has only its
			// CAPS id replaced. A new row takes the CAPS id of the first eligible referral.
			if(results != null && results.length > 0)
			{
				results[0].setCapsId(inResults[0].getTicapCapsId());								
				altColl.setCargo(results[0]);
			}else{
				altCargo.setIndvId(indvId);				
				altCargo.setCapsId(inResults[0].getTicapCapsId());	
				altCargo.setCreateUserId(user);
				altCargo.setCreateDt(getCurrentDate());
				altColl.setCargo(altCargo);
			}
			try
			{
				// The same update call persists both the modified existing row and the new row.
				altColl.update(altColl);
			}catch(Exception e)
			{
				throw e;
			}
		}   	
    }
   
} // End of class
