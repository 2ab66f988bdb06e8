package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAltIdentifierCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBendexRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SolqRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAltIdentifierCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiCollection;
import gov.lanvotro.nextgen.common.collection.custom.InBendexRequestCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSolqRequestCustomCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.exception.INTriggerException;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DcCaseIndvBO extends AppIndividualBO
{

      /**
     * @param indvId
     * @param changedSSCNMap
     * @throws Exception
     */
    public void updateIndividualOtherSSCNs(long indvId, Map changedSSCNMap)
        throws Exception {
        try {
            if (changedSSCNMap != null && changedSSCNMap.size() > 0) {
                ArrayList oldSSCNList = new ArrayList();
                Iterator it = changedSSCNMap.keySet().iterator();
                while (it.hasNext()) {
                    String oldSSCNValue = it.next().toString().trim();
                    oldSSCNList.add(oldSSCNValue);
                }
                if (oldSSCNList.size() > 0) {
                    int tempSize = oldSSCNList.size();
                    String[] indvOldSSCNList = new String[tempSize];
                    for (int i=0; i<tempSize; i++) {
                        indvOldSSCNList[i] = oldSSCNList.get(i).toString();
                    }
                    Object[] methodArgs = new Object[2];
                    methodArgs[0] = new Long(indvId);
                    methodArgs[1] = indvOldSSCNList;
                    //DC_SSI table update
                    DcSsiCollection dcSsiColl = new DcSsiCollection();
                    DcSsiCargo [] dcSsiCargoArray = null;
                    dcSsiCargoArray =  (DcSsiCargo []) dcSsiColl.select("findByIndvIdClaimNums", methodArgs);
                    if (dcSsiCargoArray != null && dcSsiCargoArray.length > 0) {
                        DcSsiCollection updateDcSsiColl = new DcSsiCollection();
                        for (int i=0; i<dcSsiCargoArray.length; i++) {
                            String oldSscn = dcSsiCargoArray[i].getClaimNum()+"";
                            if (changedSSCNMap.containsKey(oldSscn.trim())) {
                                DcSsiCargo modifiedSsiCargo = (DcSsiCargo) dcSsiCargoArray[i].clone();
                                modifiedSsiCargo.setClaimNum(changedSSCNMap.get(oldSscn.trim()).toString());
                                updateDcSsiColl.add(modifiedSsiCargo);
                            }
                        }
                        if (updateDcSsiColl.size() > 0) {
                            Debug.println("Before calling update on DC_SSI for the individual::"
                                + indvId+"::");
                            updateDcSsiColl.update(updateDcSsiColl);
                            Debug.println("After calling update on DC_SSI for the individual::"
                                + indvId+"::");
                        }
                    }
                    //DC_MEDICARE_CLAIM table update
                    DcMedicareClaimCollection dcMedicareClaimColl = new DcMedicareClaimCollection();
                    DcMedicareClaimCargo [] dcMedicareClaimCargoArray = null;
                    dcMedicareClaimCargoArray = (DcMedicareClaimCargo []) dcMedicareClaimColl.
                        select("findByIndvIdClaimNums", methodArgs);
                    if (dcMedicareClaimCargoArray != null && dcMedicareClaimCargoArray.length > 0) {
                        DcMedicareClaimCollection updateDcMedicareClaimColl =
                            new DcMedicareClaimCollection();
                        for (int i=0; i<dcMedicareClaimCargoArray.length; i++) {
                            String oldSscn = dcMedicareClaimCargoArray[i].getMedicareClaimNum()+"";
                            if (changedSSCNMap.containsKey(oldSscn.trim())) {
                                DcMedicareClaimCargo modifiedMedicareClaimCargo =
                                    (DcMedicareClaimCargo) dcMedicareClaimCargoArray[i].clone();
                                modifiedMedicareClaimCargo.setMedicareClaimNum(
                                    changedSSCNMap.get(oldSscn.trim()).toString());
                                updateDcMedicareClaimColl.add(modifiedMedicareClaimCargo);
                            }
                        }
                        if (updateDcMedicareClaimColl.size() > 0) {
                            Debug.println("Before calling update on DC_MEDICARE_CLAIM for the individual::"
                                + indvId+"::");
                            updateDcMedicareClaimColl.update(updateDcMedicareClaimColl);
                            Debug.println("After calling update on DC_MEDICARE_CLAIM for the individual::"
                                + indvId+"::");
                        }
                    }
                    //DC_MEDICAL_DEDUCTIONS table change
                    DcMedicalDeductionsCollection dcMedicalDeductionsColl =
                        new DcMedicalDeductionsCollection();
                    DcMedicalDeductionsCargo [] dcMedicalDeductionsCargoArray = null;
                    dcMedicalDeductionsCargoArray = (DcMedicalDeductionsCargo[]) dcMedicalDeductionsColl.
                    select("findByIndvIdClaimNums", methodArgs);
                    if (dcMedicalDeductionsCargoArray !=null &&
                        dcMedicalDeductionsCargoArray.length > 0) {
                        DcMedicalDeductionsCollection updateDcMedicalDeductionsColl =
                            new DcMedicalDeductionsCollection();
                        for (int i=0; i<dcMedicalDeductionsCargoArray.length; i++) {
                            // placeholder key: no claim number field is read from the deduction record
                            String oldSscn = "";
                            if (changedSSCNMap.containsKey(oldSscn.trim())) {
                                DcMedicalDeductionsCargo modifiedMedicalDeductionsCargo =
                                    (DcMedicalDeductionsCargo) dcMedicalDeductionsCargoArray[i].clone();
                                updateDcMedicalDeductionsColl.add(modifiedMedicalDeductionsCargo);
                            }
                        }
                        if (updateDcMedicalDeductionsColl.size() > 0) {
                            Debug.println("Before calling update on DC_MEDICAL_DEDUCTIONS for the individual::"
                                + indvId+"::");
                            updateDcMedicalDeductionsColl.update(updateDcMedicalDeductionsColl);
                            Debug.println("After calling update on DC_MEDICAL_DEDUCTIONS for the individual::"
                                + indvId+"::");
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            Debug.println("Exception in the method updateIndividualOtherSSCNs!!" + e.getMessage());
            throw e;
        }
    }

     public boolean validateHeadOfHouseHoldReturnDate(DcIndvHhStatusCargo cargo)
        throws Exception
    {
        boolean isValidReturnDate = true;
        try
        {
            Debug.println("Begin method validateHeadOfHouseHoldReturnDate -- DcCaseIndvBO!!");
            // the individual is out of the household and intends to return
            if (cargo.getInHouseholdSw() == 'N' && cargo.getIntendsToReturnSw() != '\u0000' &&
                cargo.getIntendsToReturnSw() == 'Y')
            {
                // retrieve the individuals estimated return date
                Timestamp indvsEstimatedReturnDate = cargo.getEstimatedAbsentReturnDt();
                if (indvsEstimatedReturnDate != null)
                {
                    // truncate the time part so that only the dates are compared
                    indvsEstimatedReturnDate.setHours(0);
                    indvsEstimatedReturnDate.setMinutes(0);
                    indvsEstimatedReturnDate.setSeconds(0);
                    indvsEstimatedReturnDate.setNanos(0);
                    // retrieve the individuals case submission date
                    Timestamp indvsCSCDDate = cargo.getEffBeginDt();
                    // allow 30 days from the case submission date
                    indvsCSCDDate = ALSOPUtil.addDays(indvsCSCDDate, 30);
                    // truncate the time part so that only the dates are compared
                    indvsCSCDDate.setHours(0);
                    indvsCSCDDate.setMinutes(0);
                    indvsCSCDDate.setSeconds(0);
                    indvsCSCDDate.setNanos(0);
                    if ((indvsEstimatedReturnDate.after(indvsCSCDDate)) && isIndvHOH(cargo))
                    {
                        Debug.println("method validateHeadOfHouseHoldReturnDate -- validation failed !!");
                        isValidReturnDate = false;
                    }
                }
           }
        }
        catch (Exception e)
        {
            Debug.println("Exception in the method validateHeadOfHouseHoldStatus--DcCaseIndvBO!!" + e.getMessage());
            throw e;
        }
        return isValidReturnDate;
    }


    public boolean isIndvHOH(DcIndvHhStatusCargo cargo)
    throws Exception
    {
        try
        {
            Debug.println("Begin method isIndvHOH -- before finding HOH --DcCaseIndvBO!!");
            // retrieve the HOH information from the head_of_household table
            DcHeadOfHouseholdCargo[] hohCargoResults = findHoH(cargo.getCaseNum());
            if (hohCargoResults != null)
            {
                int len = hohCargoResults.length;
                for(int i = 0; i < len; i = i + 1)
                {
                    // if the individual is the head of household for a particular case
                    if (cargo.getIndvId() == hohCargoResults[i].getIndvId())
                    {
                        Debug.println("method isIndvHOH -- after finding HOH !!");
                        return(true);
                    }
                }
                return false;
            }
            return false;
        } catch(Exception e)
        {
            Debug.println("Exception in the method isIndvHOH--DcCaseIndvBO!!"+e.getMessage());
            throw e;
        }
    }

    /**
* This method inserts a BNEW trigger in the IN_TRIGGERS_TABLE and a Bendex request
* for the individual if none exists yet
*/

    public void insertInTrigger(long caseNum,long indvId,String userId)throws
            GenericRunTimeException,Exception
    {
        String triggerCd = "BNEW";
        String interfaceNameCd = "BNDX";

        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp timeStamp = date.getTimestamp();

        try
        {
            INTriggerBO inTriggerBO = new INTriggerBO();
            InTriggerTableCargo inCargo = new InTriggerTableCargo();

            inCargo.setTriggerCd(triggerCd);
            inCargo.setProcessFlag('N');
            inCargo.setIndvId(indvId);
            inCargo.setInterfaceNameCd(interfaceNameCd);
            inCargo.setCreateUserId(userId);

            inTriggerBO.createTrigger(inCargo);

            DcCaseProgramIndvCargo caseProgCargo = new DcCaseProgramIndvCargo();
            DcCaseProgramIndvCollection caseProgcoll = new DcCaseProgramIndvCollection();
            DcCaseProgramIndvCargo[] caseProgCargoArr = null;

            caseProgCargo.setCaseNum(caseNum);
            caseProgCargo.setIndvId(indvId);

            caseProgcoll.clear();
            caseProgcoll.setCargo(caseProgCargo);
            caseProgCargoArr = (DcCaseProgramIndvCargo[]) caseProgcoll.select("findByCaseNumIndvId");

            if(caseProgCargoArr != null)
            {
                InBendexRequestCargo bendexCargo = new InBendexRequestCargo();
                InBendexRequestCollection bendexColl = new InBendexRequestCollection();
                InBendexRequestCargo[] bendexCargoArray = null;

                for(int j=0;j<caseProgCargoArr.length;j++)
                {
                    caseProgCargo = caseProgCargoArr[j];

                    if(caseProgCargo.getProgCd().equalsIgnoreCase("TF") && (caseProgCargo.getAidRequestSw()== 'Y'))
                    {
                        bendexCargo.setTanfSw('Y');
                    }
                    if(caseProgCargo.getProgCd().equalsIgnoreCase("FS") && (caseProgCargo.getAidRequestSw()== 'Y'))
                    {
                        bendexCargo.setFsSw('Y');
                    }
                    if(caseProgCargo.getProgCd().equalsIgnoreCase("MA") && (caseProgCargo.getAidRequestSw()== 'Y'))
                    {
                        bendexCargo.setMaSw('Y');
                    }
                }

                if(bendexCargo.getTanfSw()=='\u0000')
                {
                    bendexCargo.setTanfSw('N');
                }
                if(bendexCargo.getFsSw()=='\u0000')
                {
                    bendexCargo.setFsSw('N');
                }
                if(bendexCargo.getMaSw()=='\u0000')
                {
                    bendexCargo.setMaSw('N');
                }
                bendexCargo.setIndvId(indvId);
                bendexCargo.setCreateUserId(userId);
                bendexCargo.setCreateDt(timeStamp);

                bendexColl.clear();
                bendexColl.setCargo(bendexCargo);

                bendexCargoArray = (InBendexRequestCargo[])bendexColl.select("findByIndvIdOrderbyUpdDt");

                if(bendexCargoArray.length==0)
                {
                    bendexColl.insert();
                }
            }
        }
        catch(INTriggerException e)
        {
            throw new GenericRunTimeException(e);

        }
        catch(Exception e)
        {
            throw e;
        }
    }



public void insertTrigger(long caseNum,long indvId,String userId)throws
        GenericRunTimeException,Exception
{
    String triggerCd = "BDEL";
    String interfaceNameCd = "BNDX";

    FwCalendar calendar = FwCalendar.getInstance();


    try
    {
        INTriggerBO inTriggerBO = new INTriggerBO();
        InTriggerTableCargo inCargo = new InTriggerTableCargo();

        inCargo.setTriggerCd(triggerCd);
        inCargo.setProcessFlag('N');
        inCargo.setIndvId(indvId);
        inCargo.setInterfaceNameCd(interfaceNameCd);
        inCargo.setCreateUserId(userId);
        //Do not set the timestamp in the InTriggerTable cargo

        inTriggerBO.createTrigger(inCargo);

    }
    catch(INTriggerException e)
    {
        throw new GenericRunTimeException(e);

    }

    catch(Exception e)
    {
        throw e;
    }

}

    /**
    * Insert in the in_trigger table, the trigger SIAUP - CSE Alias Update
    */
    private void insertCSEDAliasTrigger(long caseNum, long indvId, String user,
                                        long seqNum)
    throws Exception
    {
        DcAltIdentifierCargo altIdCargo = new DcAltIdentifierCargo();
        DcAltIdentifierCollection altIdColl = new DcAltIdentifierCollection();
        DcAltIdentifierCargo[] altIdResults = null;

        altIdCargo.setIndvId(indvId);

        altIdColl.setCargo(altIdCargo);

        try
        {
            altIdResults = (DcAltIdentifierCargo[]) altIdColl.select("findByIndvIdWithSearchsId");
        }
        catch (Exception e)
        {
            throw new RecoveryException(
                "***** Exception occurred while retrieving DcAltIdentifier record *****" +
                e.getMessage());
        }

        // no trigger is inserted when no alternate identifier is found
        if ((altIdResults != null) && (altIdResults.length > 0))
        {
            try
            {
                INTriggerBO inTriggerBO = new INTriggerBO();
                InTriggerTableCargo inCargo = new InTriggerTableCargo();

                inCargo.setTriggerCd("SIAUP");
                inCargo.setCaseNum(caseNum);
                inCargo.setIndvId(indvId);
                inCargo.setRefIndvId(altIdResults[0].getSearchsId());
                inCargo.setProcessFlag('N');
                inCargo.setInterfaceNameCd("CSED");
                inCargo.setCreateUserId(user);

                inTriggerBO.createTrigger(inCargo);
            }
            catch (INTriggerException e)
            {
                throw new GenericRunTimeException(e);
            }
        }
    }

    private void triggerNewIndvAlert(long newCaseNum, long existCaseNum, long indvId, String name, gov.lanvotro.nextgen.framework.util.User userInfo) throws GenericRunTimeException {
    	Timestamp alertDate = new Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime());
    	long empId = 0;
    	try{
    		MoEmployeeCasesCargo moEmpCargo = new MoEmployeeCasesCargo();
    		MoEmployeeCasesCollection moEmpColl = new MoEmployeeCasesCollection();
    		MoEmployeeCasesCargo[] moEmpCargoArray = null;
    		moEmpCargo.setCaseNum(existCaseNum);
    		
			moEmpColl.clear();
	    	moEmpColl.setCargo(moEmpCargo);
	    	moEmpCargoArray = (MoEmployeeCasesCargo[])moEmpColl.select("findByCaseNumber");
	    	if (moEmpCargoArray != null && moEmpCargoArray.length > 0) {
	    		empId = moEmpCargoArray[0].getEmpId();
	    		
	    		AlIAlerts alertObject = AlAlertManager.getInstance();
	        	HashMap hshParams = new HashMap();
	        	hshParams.put("CASE_NUM", new Long(existCaseNum));
	        	hshParams.put("INDV_ID", new Long(indvId));
	        	hshParams.put("ALERT_ID", new Long(Long.parseLong("73")));
	        	hshParams.put("CREATE_USER", userInfo.getUserId());
	        	hshParams.put("EMP_ID", new Long(empId));
	        	hshParams.put("CURRENT_DATE", alertDate);
	        	ArrayList placeValue = new ArrayList();
	        	placeValue.add(new Long(indvId));
	        	placeValue.add(new Long(newCaseNum));
	        	hshParams.put("ADDITIONAL_ALERT_PARA", placeValue);
	        	alertObject.generateAlert(hshParams);
	    	}
    	}
    	catch (Exception e) {
        	Debug.println("Exception while generating Alert '73' in DcCaseIndvBO");
        	throw new GenericRunTimeException("Exception while generating Alert in DcAlienSponsorSessionEJBBean:" + e.getMessage(), e);
        }
    }

    /**
     * This method sends an asynchronous SOLQ request for each individual in the list
     * that has an SSN and a date of birth
     *
     * @param individualCargosList
     *  list of IndividualCargo objects
     * @param caseNum
     *  case number set on each request
     * @param userInfo
     *  the requesting user, may be null
     * @return map with the individuals requested ("SSNIndvs") and not requested ("noSSNIndvs")
     * @throws Exception
     */
    public Map<String, Set> insertSOLQRequest(List individualCargosList, String caseNum, User userInfo)
    throws Exception {
        Map<String, Set> indvsMap = new HashMap<String, Set>();
        Set<Long> requestedIndvs = new HashSet<Long>();
        Set<Long> nonRequestedIndvs = new HashSet<Long>();
        String userId = null;
        String userRoles = null;
        if (userInfo != null) {
            userId = userInfo.getUserId();
            List roleList = new UserBO().getAppRoles(userId, userInfo.getLoggedInOffice());
            if(roleList!=null) {
                userRoles = roleList.toString();
            }
        }
        SolqRequestCargo solqRequestCargo = null;
        for (int i = 0; i < individualCargosList.size(); i++) {
            IndividualCargo individualCargo = (IndividualCargo)individualCargosList.get(i);
            DcIndvCargo dcIndvCargo = individualCargo.getDcIndvCargo();
            if (dcIndvCargo.getSsn() > 0 && dcIndvCargo.getDobDt() != null) {
                solqRequestCargo = new SolqRequestCargo();
                solqRequestCargo.setCaseNumbers(caseNum);
                solqRequestCargo.setDob(FWUtils.formatStringToTimestamp(dcIndvCargo.getDob()));
                solqRequestCargo.setFirstName(dcIndvCargo.getFirstName()!=null ? dcIndvCargo.getFirstName() : "");
                solqRequestCargo.setLastName(dcIndvCargo.getLastName());
                solqRequestCargo.setMiddleName(dcIndvCargo.getMidName()!=null ? dcIndvCargo.getMidName() : "");
                solqRequestCargo.setIndvId(dcIndvCargo.getIndvId());
                solqRequestCargo.setIndvStatus(String.valueOf(dcIndvCargo.getInactiveInd()));
                solqRequestCargo.setUserId(userId);
                solqRequestCargo.setUserRoles(userRoles);
                solqRequestCargo.setSsn(String.valueOf(dcIndvCargo.getSsn()));
                InSolqRequestCustomCollection solqRequestCustomCollection = new InSolqRequestCustomCollection();
                solqRequestCustomCollection.add(solqRequestCargo);
                solqRequestCustomCollection.execute("WS", "callSOLQServiceAsync");
                requestedIndvs.add(dcIndvCargo.getIndvId());
            }
            else
                nonRequestedIndvs.add(dcIndvCargo.getIndvId());
        }
        indvsMap.put("SSNIndvs", requestedIndvs);
        indvsMap.put("noSSNIndvs", nonRequestedIndvs);
        return indvsMap;
    }
}
