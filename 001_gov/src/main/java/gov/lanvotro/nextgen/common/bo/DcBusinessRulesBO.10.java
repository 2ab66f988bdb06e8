package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Business rule checks that each read the request map and answer true or false. Some of them also
 * write result keys back into the request.
 */
public class DcBusinessRulesBO extends AbstractBO implements IBusinessRulesBO {

	/*
	 * This method determines if Expedited Screening has to be scheduled.
	 * 
	 * True - the case is not a MiCAP case and the programs applied for are FS
	 * False - otherwise
	 */

	public boolean evaluateDcExpeditedScreening(Map request)throws RecoveryException{		
		
		/* Request key holding the programs applied for.
		 * FS - Indicates Food Stamps Expedited Screening has to be 
		 * invoked */
		String requestVariable = "programs";

		// MiCAP is checked first and only when the key is present. Only an exact, case-sensitive
		// "Y" ends the check early.
		if(request.get("isMicapCase") != null){
			String isMicapCase = (String)request.get("isMicapCase");
			log(7, "Check if this is a MiCAP case");
			if(isMicapCase.equals("Y")){
				log(7,"MiCAP case. returning false ........ ");
				return false;
			}
		}

		/*Fetch the caseNumber from request map*/
		long caseNumber = ((Long)request.get("CASE_NUMBER")).longValue();
		String withdrawPrgSw = (String)request.get("withdrawCloseSw");
		boolean scheduleExpeditedScreen = false;
		
		/*Fetch the list of programs applied for from the Request Map*/
		requestVariable = (String)request.get("programs");

		/*Return true if the list of programs value matches FS. This indicate
		 * that the case has applied for food stamps and hence  
		 * expedited screening has to be scheduled for the Food Stamps */
		if(requestVariable != null && !requestVariable.equals("")){
			// The whole value must be FS, in any letter case. A list such as "FS,MA" does not
			// match.
			if (requestVariable.equalsIgnoreCase("FS")){ 
				scheduleExpeditedScreen = true;
			}
		}
		return scheduleExpeditedScreen;
	}

	/**
	 * This method determines if employment expenses are required, based on the
	 * 'indvExpensesRequiredSw' request variable.
	 * @param request
	 * @return true or false
	 */
	public boolean evaluateEmploymentExpenses(Map request){
		String requestVariable = "indvExpensesRequiredSw";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}

	/**
	 * This method determines if education has to be handled for the program request.
	 * Returns true when the school enrollment change question is answered, or when
	 * the education loop count is greater than zero.
	 * @param request
	 * @return true or false
	 * @exception Exception
	 */
	public boolean evaluateEducationFromProgramRequest(Map request) throws Exception {
		log(7, "In DcDriverBusinessRulesBO -> evaluateEducationFromProgramRequest");
		Map sspRmbQuestions = null;
		try {
			// A key that is present but mapped to null is handled as absent.
			if (request.containsKey("SSP_RMB_QUESTION_MAP") && request.get("SSP_RMB_QUESTION_MAP") != null) {
				sspRmbQuestions = (HashMap) request.get("SSP_RMB_QUESTION_MAP");
				// Any non-null value for this question counts as answered, whatever the answer,
				// and the education loop count is then not consulted.
				if (sspRmbQuestions.containsKey("schlEnrlChgInd") && sspRmbQuestions.get("schlEnrlChgInd") != null) {
					return true;
				}
			}
			DcCommonBO bo = new DcCommonBO();
			int loopFlag = 0;
			loopFlag = bo.evaluateEducationLoop(request);
			// A count of zero or less means no education pages.
			if (loopFlag <= 0) {
				return false;
			}
			return true;
		} catch (Exception e) {
			log(7, "Exception in DcDriverBusinessRulesBO -> evaluateEducation");
			throw e;
		}
	}

	/**
	 * This method returns true when the requested service type is '1'.
	 * @param request
	 * @return true or false
	 */
	public boolean evaluateSerHousingAffordability(Map request){
		boolean result = false;
		String serviceTypeCd = "";
		if (request.get("serviceType") != null) {
			serviceTypeCd = (String) request.get("serviceType");
			// Only the exact string "1" matches. A missing serviceType gives false.
			if (serviceTypeCd.equals("1")) {
				result = true;
			}
		}
		return result;
	}

	public boolean evaluateAssetsFromNFQ(Map request){
		return true;
	}

	public boolean evaluateSerProvider(Map request) throws Exception {
		return false;
	}

	/**
	 * This method returns true when the case has at least one approved SDA record.
	 * @param request
	 * @return true or false
	 * @exception Exception
	 */
	public boolean evaluateSDA(Map request) throws Exception {
		boolean result = false;
		Long caseNum = (Long) request.get("CASE_NUMBER");
		DcSdaProviderBO bo = new DcSdaProviderBO();
		VEdEligibilityIndvCollection eColl = bo.getApprovedSdaForCase(caseNum);
		int length = eColl.size();
		// One approved SDA record is enough.
		if (length > 0) {
			result = true;
		}
		return result;
	}

	public boolean evaluateCdcProvider(Map request) throws Exception {
		return false;
	}

	/**
	 * This method determines if demographics has to be displayed in edit mode.
	 * The 'caseAction' value can be either 'AP' or 'NA' 
	 * signifying Add Program action, or no Add Program action.
	 * @param request
	 * @return true if caseAction is 'AP', false otherwise
	 * @exception Exception
	 */

	public boolean evaluateDemographicsForAddProg(Map request)  throws Exception
	{
		boolean result = false;
		if (request.get("EDIT_FLAG") != null) {
		Long caseNum = (Long) request.get("CASE_NUMBER");
			/*Create an instance of DcCaseIndividualCargo class and assign caseNumber to the instance */
			DcCaseIndividualCargo caseIndvCargo = new DcCaseIndividualCargo();
			caseIndvCargo.setCaseNum(caseNum);
			/*Create an instance of DcCaseIndividualCollection class and assign caseIndvCargo to the instance */
			DcCaseIndividualCollection caseIndvColl = new DcCaseIndividualCollection();
			caseIndvColl.setCargo(caseIndvCargo);
			/*Call the findByCaseNumber in DcCaseIndividualCollection class with the caseIndvColl as
			 * parameter */
			
			DcCaseIndividualCargo[] cargoArray = ( DcCaseIndividualCargo[] ) caseIndvColl.select("findByCaseNumber" );
			/*If cargoArray is not empty, for each of the IndvId
			 * in the list, look up the DcDemographicsCargo objects with that IndvId */
			int length = 0;
			if (cargoArray != null) {
			 length = cargoArray.length;
			// With EDIT_FLAG set and no individuals on the case, this returns false before
			// caseAction is read, so an AP request still gets false here.
			if (length == 0) {
				return result;
			  }
			for (int i = 0; i < length; i++) {
	                  long indvId = ( (DcCaseIndividualCargo) cargoArray[i]).getIndvId();
	                    /*Create an instance of DcDemographicsCargo class and assign indvId to the instance */
	                    DcDemographicsCargo demoCargo = new DcDemographicsCargo();
	                    demoCargo.setIndvId(indvId);
	                    /*Create an instance of DcDemographicsCollection class and assign demoCargo to the instance */
						DcDemographicsCollection demoColl = new  DcDemographicsCollection();
	                    demoColl.setCargo(demoCargo);
	                    /*Call the findByIndivId in  DcDemographicsCollection class with the demoColl as
	                     * parameter */
						DcDemographicsCargo[]  demoCargoArr = (DcDemographicsCargo[]) demoColl.select("findByIndivId");
				}
			}
		}
	
		/*Return true if 'caseAction' is "AP:Add Program" and false otherwise */
		if (null != request.get("caseAction") && ((String)request.get("caseAction")).equals("AP")) {
		result = true;
		}
		return result;
	}
	
	
	/**This method returns false when the case is in ongoing (OG) mode 
	 * and true otherwise
	 * @param request
	 * @return true or false
	 * @exception Exception
	 */
	public boolean evaluateRemoveForOngoing(Map request)throws Exception {
		
	boolean result = true;
	String caseMode = (String)request.get("CASE_MODE");
	
	// A missing CASE_MODE does not match OG, so removal stays allowed.
	if("OG".equals(caseMode))
	{
		return false;
	}
	return result;
	}

	/*
	 * Checks the minors of the case for their relationships and the living
	 * arrangements of the related individuals.
	 */
	public boolean evaluateNonFinQuesAbsentParent(Map request) throws Exception {
		boolean flag=true;
		VDcCaseIndvDetailsCollection caseIndvCollection  = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
		DcRelationshipsCargo relArr[] = null;
		DcRelationshipsCollection relColl = null;
		DcIndvLivingArngmntsCollection livArrColl = null;
		DcIndvLivingArngmntsCargo laResultsp[] = null;

		Object relParms[] = new Object[1];
		long[] parentsParam = null;
		Object livArrParams[] = new Object[1];

		 int len = caseIndvCollection.size();		 
		 try {
			 for(int j=0;j<len;j++) {
				 VDcCaseIndvDetailsCargo indvCargo = (VDcCaseIndvDetailsCargo) caseIndvCollection.get(j);
				 relColl = new DcRelationshipsCollection();
					long age = 0l;
					String ageS = indvCargo.getAge();
					// A missing or empty age counts as 0, so that individual is handled as a
					// minor.
					if(ageS != null && !"".equals(ageS) )
							age = Long.parseLong(indvCargo.getAge());
				    // Only individuals under 18 have their relationships looked up. Adults are
				    // passed over.
				    if(age < 18) {
				    	// Find the relationships of the minors in the case
				    	relArr = (DcRelationshipsCargo[])(DcRelationshipsCargo[])relColl.select("findByMinorsInCase", relParms);
				    	// fewer than two relationships found
				    	if(relArr != null && relArr.length < 2){
				    		log(7,"Individuals found "+relArr.length);
				    		log(7,"Individuals "+relArr);
				    		return flag;
				    	}else if(relArr != null && relArr.length > 0){
				    		
				    		parentsParam = new long[relArr.length];
					    	for(int k=0;k<relArr.length;k++){
					    		parentsParam[k] = relArr[k].getIndvId();
					    		log(7,"parentsParam "+parentsParam[k]);
					    	}				    		
				    		// The whole id array goes in as the single query parameter, so one
				    		// select covers all the related individuals.
				    		livArrParams[0] = parentsParam;
							livArrColl = new DcIndvLivingArngmntsCollection();
					    	laResultsp = (DcIndvLivingArngmntsCargo[])(DcIndvLivingArngmntsCargo[])livArrColl.select("findIndvInCaseLAHome", livArrParams);
					    	log(7,"Living Arrrangement for Individuals Size "+laResultsp.length);
					    	log(7,"Living Arrrangement for Individuals "+laResultsp);
					    	// Fewer than two of the related individuals found in the home returns
					    	// at once. Later individuals in the list are not checked.
					    	if(laResultsp != null && laResultsp.length < 2){
					    		// fewer than two of them share the home living arrangement
					    		flag=true;
					    		return flag;
					    	}
				    	}
				    } 
			   }
			}catch(Exception e) {
				log(7, "Exception in DcDriverBusinessRulesBO -> evaluateFileClearence");
				throw e;
			}
		return flag;
	}
	

	/**This method determines if the 'Address' link should be displayed 
	 * @param request
	 * @return true or false
	 */
	public boolean evaluateNonFinQuesAbsentParentAddress(Map request){


		/*Request key holding the absent parent answer*/
		String requestVariable = "resourceQuestionSeven";

		// Address, CourtOrder and Marriage all read resourceQuestionSeven, so these three links
		// always show or hide together.
		boolean displayAddress = evaluateRequestVariableValueRule(request, requestVariable, null);
		
		return displayAddress;

	}

	/**This method determines if the 'CourtOrder' link should be displayed 
	 * @param request
	 * @return true or false
	 */
	public boolean evaluateNonFinQuesAbsentParentCourtOrder(Map request){


		/*Request key holding the absent parent answer*/
		String requestVariable = "resourceQuestionSeven";

		boolean displayCourtOrder = evaluateRequestVariableValueRule(request, requestVariable, null);
		
		return displayCourtOrder;

	}
	
	/**This method determines if the 'Marriage' link should be displayed 
	 * @param request
	 * @return true or false
	 */
	public boolean evaluateNonFinQuesAbsentParentMarriage(Map request){


		/*Request key holding the absent parent answer*/
		String requestVariable = "resourceQuestionSeven";

		boolean displayCourtOrder = evaluateRequestVariableValueRule(request, requestVariable, null);
		
		return displayCourtOrder;

	}

	/**
	 * Returns true when the redetermination map for employment is not empty
	 * @param request
	 * @return true or false
	 * @exception Exception
	 */
	public boolean evaluateReScheduleEmployment(Map request)throws Exception {
		HashMap redetMap=(HashMap)request.get("RedetMap");
		// Both a missing map and an empty map mean nothing to reschedule.
		if(redetMap==null || redetMap.size()==0)

			return false;
		else
			return true;

	}

	/**
	 * Returns true when the redetermination map for self employment income is not empty
	 * @param request
	 * @return true or false
	 * @exception Exception
	 */
	public boolean evaluateReScheduleEmploymentSelfEmp(Map request)throws Exception {
		
		HashMap redetMap=(HashMap)request.get("RedetMapSelfEmpIcome");
		if(redetMap==null || redetMap.size()==0)

			return false;
		else
			return true;

	}
	
    /**
     * Returns true when the action is Next and no element is being edited.
     * @param request
     * @return true or false
     * @exception Exception
     */
    public boolean evaluateAuthStdSchedule(Map request) throws Exception { 
        String editElem="";
      
      
        if(request.get("editElem") != null) {
            editElem = (String)request.get("editElem");
        }  
            // A missing editElem counts as empty. ACTION must be exactly "Next", and a missing
            // ACTION gives false.
            if("Next".equals((String)request.get("ACTION")) && ("".equals(editElem)))
            {                  
                return true;
            }           
        return false;
      
      
    }


    /**
     * Always returns true.
     * @param request
     * @return true
     * @exception Exception
     */
    public boolean evaluateAuthNonStdSchedule(Map request) throws Exception { 
        
        if("Previous".equals((String)request.get("ACTION")))
        {                  
            return true;
        }           
        return true;
      
    }
    /**
     * Returns true when the edited element is the case copay group and
     * stores the matching result key in the request.
     * @param request
     * @return true or false
     * @exception Exception
     */
    public boolean evaluateENCCD(Map request) throws Exception { 
        boolean result = false;
        String editElem = "";
        if(request.get("editElem") != null) {
            editElem = (String)request.get("editElem");
        } 
        // All three ENC methods write the same ENCCSresult key, each with its own value. On no
        // match the key is left as it was.
        if(editElem.equals("caseCopay")) {
            request.put("ENCCSresult","ENCCDresult");
            return true;
          
        }                  
        return result;
      
    }   

    public boolean evaluateENCOD(Map request) throws Exception { 
        boolean result = false;
        String editElem = "";
        if(request.get("editElem") != null) {
            editElem = (String)request.get("editElem");
        } 
        if(editElem.equals("copayAssessment")) {
            request.put("ENCCSresult","ENCODresult");
            return true;
          
        }                  
        return result;
    }

    public boolean evaluateENCPD(Map request) throws Exception { 
        boolean result = false;
        String editElem = "";
        if(request.get("editElem") != null) {
            editElem = (String)request.get("editElem");
        } 
        if(editElem.equals("copayDelinqc")) {
            request.put("ENCCSresult","ENCPDresult");
            return true;
          
        }                  
        return result;
      
    }
    
	/**
	 * Returns true when the redetermination map for unearned income is not empty
	 * @param request
	 * @return true or false
	 * @exception Exception
	 */
	public boolean evaluateReScheduleEmploymentUnEarnedIncome(Map request)throws Exception {
		HashMap redetMap=(HashMap)request.get("RedetMapUnearnedIncome");
		if(redetMap==null || redetMap.size()==0)
			
			return false;
		else
			return true;
		
	}
    /**This method determines if the buttons 
     * should be displayed on DCIS Summary page based on certifications.
     * @param request
     * @return true or false
     * @exception Exception
     */
    public boolean evaluateDCISSFromSerFinal(Map request) throws Exception {

        boolean retValue = false;
        long caseNumber = ( (Long) request.get("CASE_NUMBER")).longValue();
        Object list[] = {
                        new Long(caseNumber)};

        EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
        EdEligibilityCargo[] results =  (EdEligibilityCargo[])edEligibilityCollection.select("findByCaseNumToScheduleCertification", list);
        // Any certification row to schedule for the case shows the buttons.
        if (results != null && results.length > 0) {
            retValue = true;
        } else {
            retValue = false;
        }
        return retValue;
        
    }    


	/**
	 * verifies the properties file for switch driver 
	 * @param request
	 * @return switchDriver yes or no
	 */
	private boolean isSwitchDriver(Map request){
		boolean IS_SWITCH_DRIVER = false;
		try{
			String switchDriver= FwPropertyLoader.getPropertyOf("Application", "SWITCH_DRIVER");
			String caseMode = (String)request.get("CASE_MODE");
			String caseAction = (String)request.get("caseAction");

			boolean isCaseClosed = false;
			long caseNumber = ((Long) request.get("CASE_NUMBER")).longValue();
			// The closed-case lookup runs before the other conditions and needs CASE_NUMBER in the
			// request.
			isCaseClosed = isCaseClosed(caseNumber);
			// Both branches need SWITCH_DRIVER to be exactly "Y", mode IN or PR, and an open case.
			// For caseAction CO the stored user action code decides, compared ignoring case.
			// Otherwise caseAction itself must be PI, MA or AP, compared with case.
			if("Y".equals(switchDriver) && ("IN".equals(caseMode)||"PR".equals(caseMode)) && caseAction.equals("CO") && !isCaseClosed)
			{
				DcCasesBO caseBo = new DcCasesBO();
				
				DcCasesCargo dccase = caseBo.getDcCasesCargo(caseNumber);
				if("PI".equalsIgnoreCase(dccase.getUserActionCd()) ||
						"MA".equalsIgnoreCase(dccase.getUserActionCd())||
								"AP".equalsIgnoreCase(dccase.getUserActionCd()))
					IS_SWITCH_DRIVER = true;

			}
			else if("Y".equals(switchDriver) && ("IN".equals(caseMode)||"PR".equals(caseMode)) && 
					("PI".equals(caseAction) || "MA".equals(caseAction)|| 
							"AP".equals(caseAction)) && !isCaseClosed)
				IS_SWITCH_DRIVER = true;
			else
				IS_SWITCH_DRIVER = false;
		}catch(Exception ex){
			Debug.println(" Exception in gettting Tiersproperties from the properties file for switchDriver"+ "in DCDRIVERBO.java" + ex);
		}
		return IS_SWITCH_DRIVER;
	}
	
    /**
     * This method determines if demographics has to be displayed 
     * for Voter Registration.
     * Returns true when the action is not Previous and the voter registration
     * summary validation fails.
     * 
     * @param request
     * @return true or false
     * @exception Exception
     */
    public boolean evaluateDemographicsForVoterRegistration(Map request)  throws Exception
    {
		DcDemographicsBO demographicsBo = new DcDemographicsBO();

    	// A missing ACTION is handled as Next, so validation runs.
    	String action = "Next";
    	if(request.get("ACTION") != null){
    		action = (String)request.get("ACTION");
    	}
    	if(!"Previous".equals(action)){
        	
        	// The page is shown again only when the voter registration summary fails validation.
        	if(!demographicsBo.demographicsVrValidateSumm(request)){
        		return true;
        	}
        }
        return false;
    } 
    /**This method determines if there is a Request For SER Program
     * @param Long caseNumber
     * @return true or false
     * @exception Exception
     */

    public boolean hasAtleastOneSERPrgRequested(Long caseNumber) throws Exception {
        boolean result=false;
        
        DcCaseProgramCollection coll = new DcCaseProgramCollection();

        Object[] param = new Object[1];
        param[0] = caseNumber;
        DcCaseProgramCargo programCargoArray[] = 
        (DcCaseProgramCargo[]) coll.select("findByCaseNum", param);
        if(programCargoArray != null)
        {
	        int length = programCargoArray.length;
	        for(int i=0; i<length;i++){
	        	// withdrawSw is a char. Any value other than 'Y', including an unset one, counts
	        	// as still requested. The scan stops at the first such SE row.
	        	if("SE".equals(programCargoArray[i].getProgCd()) && programCargoArray[i].getWithdrawSw()!='Y'){
	            	Debug.println("There is atleast one hasAtleastOneSERPrgRequested for caseNumber::"+ caseNumber);
	            	result = true;
	        		break;
	            	
	        	}
	        }
        }
        
        return result;
    }

    public boolean isUnmentNeedSerService(String serviceCode) {
    	boolean result = false;
    	// serviceCode must be non-null. Matching is exact, so "10" and "10A" are separate codes.
    	if (serviceCode.equals("10") ||
    			serviceCode.equals("10A") ||
    			serviceCode.equals("11") ||  
    			serviceCode.equals("13") ||  
    			serviceCode.equals("40") ||  
    			serviceCode.equals("42") ||
    			serviceCode.equals("43") ||
    			serviceCode.equals("60") ||
    			serviceCode.equals("61") ||
    			serviceCode.equals("12") ||
    			serviceCode.equals("26") ||
    			serviceCode.equals("27") ||
    			serviceCode.equals("63") || 
    			serviceCode.equals("63A") || 
    			serviceCode.equals("64") || 
    			serviceCode.equals("65")){
    		
    		Debug.print("isUnmetnNeedSerService Exists for service code" + serviceCode);
    		result = true;
    	}
    	return result;

    }
    
    public boolean isRequiredPaymentService(String serviceCode) 
    throws Exception {
       
        String returnValue = FwReferenceTableManager.getValueByColumn(
                true, "EDSERSRVCODE", serviceCode, "REQUIREDPAYSW");
    
        // The REQUIREDPAYSW column is compared ignoring case. A null or any value other than Y
        // means no payment is required.
        if("Y".equalsIgnoreCase(returnValue)){
        	return true;
        }

    return false;
    }

    public boolean isCaseClosed(long caseNumber){
    	
    	boolean result=false;
    	DcCasesCargo casesCargo = new DcCasesCargo();
    	DcCasesCollection casesColl = new DcCasesCollection();
    	
    	try{
    		casesCargo.setCaseNum(caseNumber);
    		casesColl.setCargo(casesCargo);
    		// Any row from the denied query marks the case as closed.
    		DcCasesCargo[] casesCargoArray = (DcCasesCargo[]) casesColl.select("findByCaseNumForDenied");
    		  if(casesCargoArray != null && casesCargoArray.length > 0){
    		    	   result = true; //case is closed
    		    	   log(7, "The result from is caseClosed of DcBusiessrulesBO is "+ result);
    		       } 
    	}catch(Exception e){
    		// A failed lookup is logged and reported as an open case, so callers cannot tell an
    		// error from an open case.
    		log(7, "Excepiton in isCaseClosed of DcBusinessrulesBO", e);
    		
    	}
    	
    	return result;
    }
    public boolean evaluatePendingCorrespondence(Map request)throws Exception {
		return true;
	}   
    
	public boolean evaluateEligibleRecsForAbsentParent(Map request) throws Exception {
		 boolean result = false;
		 try{
		Long caseNumber = (Long)request.get("CASE_NUMBER");
		//check for is there any Atleast one Eligible Record
		DcCommonBO dcCommonBO = new DcCommonBO();
		List indvNames = dcCommonBO.getEligibleChildIndvsForAbsentParents(caseNumber);
		//if those records exist, keep their names in the request for the summary page
		if(indvNames != null && indvNames.size() > 0){
			// The names are stored as the list's toString form, so every name goes in one string.
			request.put("eligibleRecsNotEntered", indvNames.toString());
			request.put("fromChildLinkDetails", "true");
			result = true;
		}
        //If there are no any Eligible points in Absent Parent, then only check for viewAllRecord.
		else{
			
		        DcChildLinkBO clBo = new DcChildLinkBO();
				// A null or false switch shows only the current children. Only TRUE switches to
				// the history data.
				Boolean voidSw=(Boolean)request.get("VIEW_ALL_RECORDS_SW");
				DcChildrenLinkCollection childCollection;
				// booleanValue() is read only after the null test, so a missing switch does not
				// throw.
				if(voidSw != null && voidSw.booleanValue() == true){
					childCollection = clBo.getHistoryData(voidSw, caseNumber);
				}else{
				     childCollection = clBo.getChildren(caseNumber);
				}
				
				if(childCollection != null && childCollection.size() > 0){
					result = true;
				}
		}
	    return result;
		 }
		 catch(Exception ex){
			 log(7, "Excepiton in evaluateEligibleRecsForAbsentParent of DcBusinessrulesBO" +ex.toString());
			 throw ex;
		 }
	}	
	
public boolean evaluateAbsentParentOtherLuwsOnDetails(Map request) throws Exception {

		 boolean result = false;
		 try{
			 result = evaluateAbsentParentOtherLuws(request);
			 return result;
		 }
		 catch(Exception ex){
			 log(7, "Excepiton in evaluateEligibleRecsForAbsentParent of DcBusinessrulesBO" +ex.toString());
			 throw ex;
		 }
	}
public boolean evaluateAbsentParentOtherLuws(Map request ) throws Exception {

	 boolean result = false;
	 try{
		 
		 Long caseNumber = (Long)request.get("CASE_NUMBER");
		 //check for is there any absent parent with a known-parent switch other than Y

		DcChildLinkBO dcChildLinkBO = new DcChildLinkBO(); 
		 DcAbsentParentsCollection collection = dcChildLinkBO.getAbsentParents(caseNumber);
		 if(collection!=null && collection.size() > 0){
			 int collLen =  collection.size();
		     for(int i=0;i<collLen;i++){
		    	 // The unset char '\0' is skipped along with 'Y'. Any other stored value counts as
		    	 // a known parent and ends the scan with true.
		    	 if(collection.getResults(i).getAbsentParentUnkownSw() != '\0' && collection.getResults(i).getAbsentParentUnkownSw() !=  'Y'){
		    		 result = true;
		    		 break;
		    	 }
		     }
		 }
	 }
	 catch(Exception ex){
		 log(7, "Excepiton in evaluateEligibleRecsForAbsentParent of DcBusinessrulesBO" +ex.toString());
		 throw ex;
	 }
return result;
}
public boolean evaluateCdcProviderPayments(Map request ) throws Exception {
	return false;
}
public boolean evaluateSEREligibility(Map request ) throws Exception {
	boolean retValue = false;
	long caseNumber = ( (Long) request.get("CASE_NUMBER")).longValue();
	Object list[] = {
					new Long(caseNumber)};
	EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
	edEligibilityCargo.setCaseNum(caseNumber);
	EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
	edEligibilityCollection.setCargo(edEligibilityCargo);
	EdEligibilityCargo[] results =  (EdEligibilityCargo[])edEligibilityCollection.select("findByCaseNumToScheduleRunEligibility", list);
	// The test is inverted. Any run-eligibility row for the case gives false, and only a case with
	// none gives true.
	if (results != null && results.length > 0) {
		retValue = false;
	} else {
		retValue = true;
	}
	return retValue;
}

public boolean evaluateSSCNForSSI(Map request) throws Exception {
	boolean result = false;
	try{
			String driverMode = (String)request.get("CASE_MODE");
			// Only the MC mode consults hasSSCNInfo. Every other mode returns false, and a missing
			// CASE_MODE throws and is rethrown.
			if(!driverMode.equals("MC")){
				return result;
			}
			
			String requestVariable = "hasSSCNInfo";

			return evaluateRequestVariableValueRule(request, requestVariable, null);

		}catch(Exception e){
			log(7, "Excepiton in evaluateSSCNForSSI of DcBusinessrulesBO" +e);
			throw e;
		}
		
	}
}
