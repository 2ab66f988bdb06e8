package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityRecertDatesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.util.HashMap;
import java.util.Map;

/**
 * Each evaluate method reads flags from the request map and returns a boolean for its rule. Most
 * follow one pattern: a "Y" answer in a question-exists map suppresses the rule, and otherwise the
 * named request variable decides.
 */
public class DcBusinessRulesBO extends AbstractBO implements IBusinessRulesBO{
	 private static final String SERVICE_SCHEDULE="serviceSchedule";
	 Map props =null;
	@Override
	public void setProperties(Map aProps) {
		this.props = aProps;
	}


	public boolean evaluateRemoveForReadOnly(Map request) throws Exception{
		boolean result = true;
		String caseMode =  (String)  request.get("CASE_MODE");
		
		// CASE_MODE must be present, because it is compared without a null check. The OG, SR, SA
		// and CR modes give false, and every other mode gives true.
		if (caseMode.equals("OG") || caseMode.equals("SR") ||
				caseMode.equals("SA") || caseMode.equals("CR")) {
		result = false;			
		}
		return result;
	}
	
	
	public boolean evaluateMedicaidResourceScreens(Map request)
			throws ApplicationException, FrameworkException {
		// This always returns false, whatever the request holds.
		boolean applicable = false;

		return applicable;
	}

		
	public boolean evaluateEDBCWrapup(Map request) throws Exception {
		boolean result = true;
		String caseMode =  (String)  request.get("CASE_MODE");
		// Only OG, SR and CR give false here. Unlike evaluateRemoveForReadOnly, SA is not
		// excluded, so an SA case returns true.
		if (caseMode.equals("OG") || caseMode.equals("SR")) {
		result = false;			
		}
		if (caseMode.equals("CR")) {
		result = false;			
		}
		return result;
		}
	
	public boolean evaluateFaciltyNonFinSw(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "facilityNonFinSw";
		HashMap sanction = null;
		// The value defaults to "N" so that a missing map, an empty map or a missing key all fall
		// through to the request-variable rule.
		String value = "N";
		if (request.get("INDV_QUES_EXISTS_MAP") != null) {
			// The entry must be a HashMap. Any other Map implementation stored under this key
			// fails the cast.
			sanction = (HashMap)(HashMap)request.get("INDV_QUES_EXISTS_MAP");
			if (sanction != null && sanction.size() > 0 ) {
                    if (sanction.get("DC_FACILITY") != null) {
			value = (String)sanction.get("DC_FACILITY");
                        }
			}
		
		}
		// A "Y" in any letter case means the question already exists, so the rule is false without
		// consulting facilityNonFinSw.
		if (value != null && value.equalsIgnoreCase("Y")) {  
			result = false;
		}else{
			result = evaluateRequestVariableValueRule(request, requestVariable, null);
		}
		return result;
	}

	
	public boolean evaluateMedicareNonFinSw(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "medicareNonFinSw";
		HashMap sanction = null;
		String value = "N";
		if (request.get("INDV_QUES_EXISTS_MAP") != null) {
			sanction = (HashMap)(HashMap)request.get("INDV_QUES_EXISTS_MAP");
			if (sanction != null && sanction.size() > 0 ) {
                    if (sanction.get("DC_MEDICARE_CLAIM") != null) {
							value = (String)sanction.get("DC_MEDICARE_CLAIM");
                        }
			}
		
		}
		if (value != null && value.equalsIgnoreCase("Y")) {  
			result = false;
		}else{
			result = evaluateRequestVariableValueRule(request, requestVariable, null);
		}
		return result;
	}
	public boolean evaluateSpecialMedicaid(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "specialMaApprovalSw";
		HashMap sanction = null;
		String value = "N";
		if (request.get("INDV_QUES_EXISTS_MAP") != null) {
			sanction = (HashMap)(HashMap)request.get("INDV_QUES_EXISTS_MAP");
			if (sanction != null && sanction.size() > 0 ) {
                    if (sanction.get("DC_SERVICES_MA") != null) {
							value = (String)sanction.get("DC_SERVICES_MA");
                        } 
			}
		
		}
		if (value != null && value.equalsIgnoreCase("Y")) {  
			result = false;
		}else{
			result = evaluateRequestVariableValueRule(request, requestVariable, null);
		}
		return result;
	}

    public boolean evaluateIndvQuestionsNewBorn(Map request) throws Exception {
        boolean result = false;
        String requestVariable = "newbornHousehold";
        HashMap sanction = null;
        String value = "N";
        if (request.get("INDV_QUES_EXISTS_MAP") != null) {
            sanction = (HashMap) (HashMap) request.get("INDV_QUES_EXISTS_MAP");
            if (sanction != null && sanction.size() > 0) {
                if (sanction.get("DC_NEW_BORN") != null) {
                    value = (String) sanction.get("DC_NEW_BORN");
                }
            }
        }
        if (value != null && value.equalsIgnoreCase("Y")) {
            result = false;
        } else {
            result = evaluateRequestVariableValueRule(request, requestVariable, null);
        }
        // This check runs last and overrides both branches above. SCHEDULE_NEWBORN = "Y" yields
        // true even when DC_NEW_BORN is "Y".
        if(request.get("SCHEDULE_NEWBORN") != null){
           value=(String)request.get("SCHEDULE_NEWBORN"); 
           if (value != null && value.equalsIgnoreCase("Y")) {
            result = true;  
           }
        }
        return result;
    }
    
	public boolean evaluateIndvQuestionsSsi(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "agedDisabilityBenefit";
		HashMap sanction = null;
		Map sspRmbQuestions =null;
		String value = "N";
		if (request.get("INDV_QUES_EXISTS_MAP") != null) {
			sanction = (HashMap)(HashMap)request.get("INDV_QUES_EXISTS_MAP");
			if (sanction != null && sanction.size() > 0 ) {
                    if (sanction.get("DC_SSI") != null) {
							value = (String)sanction.get("DC_SSI");
                        }
			}
		
		}
		
		
		// Any non-null irweChgInd returns true before DC_SSI is looked at. The value itself is
		// never examined, so "N" also counts.
		if(request.containsKey("SSP_RMB_QUESTION_MAP") 
                            && request.get("SSP_RMB_QUESTION_MAP") != null) {
				sspRmbQuestions=(HashMap)request.get("SSP_RMB_QUESTION_MAP");
               if(sspRmbQuestions.containsKey("irweChgInd") 
                      && sspRmbQuestions.get("irweChgInd") != null)  {
                   return true;
               }
            }
		
		if (value != null && value.equalsIgnoreCase("Y")) {  
			result = false;
		}else{
			result = evaluateRequestVariableValueRule(request, requestVariable, null);
		}
		return result;
	}
	
	public boolean evaluateIndvQuestionsCareTaker(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "careTaker";
		result = evaluateRequestVariableValueRule(request, requestVariable, null);
		return result;
	}
	
	public boolean evaluateMinorParent(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "minorParentSw";
		HashMap sanction = null;
		String value = "N";
		if (request.get("INDV_QUES_EXISTS_MAP") != null) {
			sanction = (HashMap)(HashMap)request.get("INDV_QUES_EXISTS_MAP");
			if (sanction != null && sanction.size() > 0 ) {
                    if (sanction.get("DC_MINOR_PARENT") != null) {
							value = (String)sanction.get("DC_MINOR_PARENT");
                        }
			}
		
		}
		if (value != null && value.equalsIgnoreCase("Y")) {  
			result = false;
		}else{
			result = evaluateRequestVariableValueRule(request, requestVariable, null);
		}
		return result;
	}
		
	public boolean evaluateMagiExpenses(Map request) throws Exception {
		 	String requestVariable = "hasMagiExpense";
	    	HashMap sanction = null;
	    	String value = "N";
	    	// This reads EXPENSE_QUES_EXISTS_MAP, not the individual question map used by the
	    	// methods above.
	    	if (request.get("EXPENSE_QUES_EXISTS_MAP") != null) {
	    		sanction = (HashMap)(HashMap)request.get("EXPENSE_QUES_EXISTS_MAP");
	    		if (sanction != null && sanction.size() > 0 ) {
                        if (sanction.get("DC_MAGI_EXPENSES") != null) {
			value = (String)sanction.get("DC_MAGI_EXPENSES");
                            }
				}
			
	    	}
	    	if (value != null && value.equalsIgnoreCase("Y")) {  
	    		return false;
	    	}else{
	    		return evaluateRequestVariableValueRule(request, requestVariable, null);
	    	}
	}
	public boolean evaluateSanctionsQuesTPR(Map request) {
		 	String requestVariable = "hasMedicalInsurance";
	    	HashMap sanction = null;
	    	String value = "N";
	    	// The non-financial rules below read NONFIN_QUES_EXISTS_MAP, each under its own key.
	    	if (request.get("NONFIN_QUES_EXISTS_MAP") != null) {
	    		sanction = (HashMap)(HashMap)request.get("NONFIN_QUES_EXISTS_MAP");
	    		if (sanction != null && sanction.size() > 0 ) {
                        if (sanction.get("DC_3RD_PARTY_RES") != null) {
			value = (String)sanction.get("DC_3RD_PARTY_RES");
                            }
				}
			
	    	}
	    	if (value != null && value.equalsIgnoreCase("Y")) {  
	    		return false;
	    	}else{
	    		return evaluateRequestVariableValueRule(request, requestVariable, null);
	    	}
	}
	
	public boolean evaluateNonFinQuesOtherProgram(Map request) {
		 	String requestVariable = "otherProgramQues";
	    	HashMap sanction = null;
	    	String value = "N";
	    	if (request.get("NONFIN_QUES_EXISTS_MAP") != null) {
	    		sanction = (HashMap)(HashMap)request.get("NONFIN_QUES_EXISTS_MAP");
	    		if (sanction != null && sanction.size() > 0 ) {
                        if (sanction.get("DC_OTHER_PROGRAMS") != null) {
			value = (String)sanction.get("DC_OTHER_PROGRAMS");
                            }
				}
			
	    	}
	    	if (value != null && value.equalsIgnoreCase("Y")) {  
	    		return false;
	    	}else{
	    		return evaluateRequestVariableValueRule(request, requestVariable, null);
	    	}
	}

	public boolean evaluateNonFinQuesEmergencyServ(Map request) {
		 	String requestVariable = "emergencyServiceReq";
	    	HashMap sanction = null;
	    	String value = "N";
	    	if (request.get("NONFIN_QUES_EXISTS_MAP") != null) {
	    		sanction = (HashMap)(HashMap)request.get("NONFIN_QUES_EXISTS_MAP");
	    		if (sanction != null && sanction.size() > 0 ) {
                    if (sanction.get("DC_EMERGENCY_SERVICES") != null) {
			value = (String)sanction.get("DC_EMERGENCY_SERVICES");
                            }
                    	}
		
            }
	    	if (value != null && value.equalsIgnoreCase("Y")) {  
	    		return false;
	    	}else{
	    		return evaluateRequestVariableValueRule(request, requestVariable, null);
	    	}
	}
	public boolean evaluateMotorCycleInjuryDCINI(Map request) {
		 	String requestVariable = "doesAnyoneHaveMotorCycleInjury";
	    	HashMap sanction = null;
	    	String value = "N";
	    	if (request.get("NONFIN_QUES_EXISTS_MAP") != null) {
	    		sanction = (HashMap)(HashMap)request.get("NONFIN_QUES_EXISTS_MAP");
	    		if (sanction != null && sanction.size() > 0 ) {
                        if (sanction.get("DC_CASUALTY_INFORMATION") != null) {
			value = (String)sanction.get("DC_CASUALTY_INFORMATION");
                            }
				}
			
	    	}
	    	if (value != null && value.equalsIgnoreCase("Y")) {  
	    		return false;
	    	}else{
	    		return evaluateRequestVariableValueRule(request, requestVariable, null);
	    	}
	}

	
	 public boolean evaluateCaseReview(Map request)throws Exception {
	    	boolean result = false;
			String caseAction = "";
	        // Without a caseAction the string stays empty, so the method returns false.
	        if(request.get("caseAction")!=null) {
	            caseAction=(String)request.get("caseAction");
	        }
	        int revLen = 0;
			// CASE_NUMBER is unboxed to a primitive long, so it must be present even when
			// caseAction is not "PR".
			long caseNumber = (Long)request.get("CASE_NUMBER");
	        if ("PR".equalsIgnoreCase(caseAction)) {
	    	        log(7,"Start DcBusinessRulesBO -> evaluateCaseReview");	    	        	    	        
	    	        VEdEligibilityRecertDatesCargo caseRecertCargo = new VEdEligibilityRecertDatesCargo();
	    	        VEdEligibilityRecertDatesCargo[] caseRecertCargosArr = null;
	    	        VEdEligibilityRecertDatesCargo[] caseRecertCargosTerm = null;
	    	        VEdEligibilityRecertDatesCollection initColl = new VEdEligibilityRecertDatesCollection();
	    	        VEdEligibilityRecertDatesCollection caseRecertColl = new VEdEligibilityRecertDatesCollection();
					caseRecertCargo.setT1CaseNum(caseNumber);
					caseRecertColl.setCargo(caseRecertCargo);
	    	        // This selects by the case number set on the search cargo.
	    	        caseRecertCargosArr = (VEdEligibilityRecertDatesCargo[]) caseRecertColl.select("findByEDGRedtRequired"); 
	    	        // The collection is emptied so it can be refilled with only the rows whose
	    	        // review pending code is not "RI".
	    	        caseRecertColl.clear();
	    	        if (caseRecertCargosArr != null){
	    	        	revLen = caseRecertCargosArr.length;
	    	        	for(int i=0; i<revLen; i++){
	    	        		// Every returned row must have a non-null review pending code, because
	    	        		// equals is called on it.
	    	        		if(caseRecertCargosArr[i].getReviewPendingCd().equals("RI"))	
	    	        		initColl.add(caseRecertCargosArr[i]);
	    	        	else
	    	        		caseRecertColl.add(caseRecertCargosArr[i]);
	    	        	}
	    	        	if ((caseRecertColl.size()>0) & (caseRecertColl.getCargo().getT1CaseNum() > 0)) 	
	    	        	{
	    	        		// The whole selected array is stored, including the "RI" rows, not
	    	        		// just the rows that were kept in the collection.
	    	        		request.put("ED_CASE_RECERT_CARGOS", caseRecertCargosArr);    
	    	        		result = true;	
	    	        	}
	    	        }
	    	        // This fallback runs when no non-"RI" row qualified, or when the select
	    	        // returned null. A non-empty result from the terminated-review lookup also
	    	        // gives true.
	    	        if (!result)
	    	        {
	    	        	DcInitiateInterviewBO bo = new DcInitiateInterviewBO();
	    	        	caseRecertCargosTerm = bo.getcaseReviewForTerminatedEdgs(caseNumber);
	    	        	if (caseRecertCargosTerm != null && caseRecertCargosTerm.length>0)
	    	        		result = true;
	    	        }
	    		}
	        return result;
	    }

	public boolean evaluateCaseAuthRep(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "representative";
		result = evaluateAuthRep(request,requestVariable);
		return result;
	}
	
	public boolean evaluateIndvSscn(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "hasSscnInformation";
		result = evaluateRequestVariableValueRule(request, requestVariable,null);
		return result;
	}

	public boolean evaluateAuthRep(Map request)
			throws Exception {
		String requestVariable = "authoriszedRepresentative";
		boolean result = false;
		boolean authRepExists = false;
		Long caseNum = (Long) request.get("CASE_NUMBER");
		DcIndvCargo dcIndvFromReq = (DcIndvCargo)request.get("dcIndvCargo");
		if(dcIndvFromReq != null){
			// Any one of the authorized representative, legal guardian or power of attorney
			// switches set to 'Y' is enough.
			if(dcIndvFromReq.getAuthRepSw()=='Y' || dcIndvFromReq.getLegalGuardianSw() =='Y' || dcIndvFromReq.getPowerOfAttSw()=='Y'){
				authRepExists = true;
			}
			// The case-wide individual list is checked only when dcIndvCargo is in the request.
			// Without that cargo, the outcome rests only on the request variable.
			boolean authRepPresent = getAuthRepInCase((VDcCaseIndvDetailsCollection)request.get("Individual_List"));
			if(authRepPresent){
				authRepExists = true;
			}
		}
		if(authRepExists)  {  
			result = true;
		}else{
			result = evaluateRequestVariableValueRule(request, requestVariable, null);
		}
		return result;
	}
	
	public boolean evaluateIndvOtherNames(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "hasOtherNames";
		result = evaluateRequestVariableValueRule(request, requestVariable,null);
		return result;
	}
	
	public boolean evaluateIndvSecondarySsn(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "hasSecondarySsnInformation";
		result = evaluateRequestVariableValueRule(request, requestVariable,null);
		return result;
	}
	
	public boolean evaluateInfoSupplier(Map request) throws Exception {
		String caseMode =  (String)  request.get("CASE_MODE");
		String caseAction = (String)request.get("caseAction");			
		boolean retValue = false;
		// caseAction is dereferenced only when no listed mode matched. It may therefore be null
		// for IN, PR, RE, MR or IR, but must be present otherwise.
		if (caseMode.equals("IN") || caseMode.equals("PR") ||caseMode.equals("RE") ||
				caseMode.equals("MR") || caseMode.equals("IR") ||caseAction.equals("PE")) {
		//Get Programs in Case and get case program details
			DcCaseProgramCollection dcCaseProgramCollection = new DcCaseProgramCollection();
			Long caseNum = (Long) request.get("CASE_NUMBER");
			Object[] param = new Object[1];
			param[0] = new Long(caseNum.longValue());
			DcCaseProgramCargo[] dcCasePgmCargo =(DcCaseProgramCargo[]) dcCaseProgramCollection.select("findByCaseNum", param);
			// The select result must be non-null. The first FS or TF program, in any letter case,
			// is enough to return true.
			for(int i=0;i<dcCasePgmCargo.length;i++){
				if((((dcCasePgmCargo[i]).getProgCd()).equalsIgnoreCase("FS")) || (((dcCasePgmCargo[i]).getProgCd()).equalsIgnoreCase("TF"))){
					retValue = true;
					break;
				}
			}
		}
		return retValue;
	}

   public boolean evaluateAddIndividual(Map request) throws Exception {
	   String indvSw = (String)request.get("ADD_INDIVIDUAL_SW");
	   // The match is exact and case-sensitive, unlike most other switches in this class. A
	   // lowercase "y" gives false.
	   if(indvSw!=null && indvSw.equals("Y")){
		  return true;
	   }
	   return false;
  }
	
	public boolean evaluateFileClearence(Map request) throws Exception {
		boolean result=false;
		DcIndvCargo[] cargoArr = null;
		DcIndvCollection coll = new DcIndvCollection();
		long[] indvId = null;
		String caseMode =  (String)  request.get("CASE_MODE");
		// SA is not excluded here, unlike in evaluateRemoveForReadOnly. SA cases still run the
		// file clearance lookup.
		if(caseMode.equals("OG") || caseMode.equals("CR") || caseMode.equals("SR")){
			result = false;
			return result;
		}
		try {
			Long caseNumber = (Long) request.get("CASE_NUMBER");
			VDcCaseIndvDetailsCollection individualList = DcCaseIndvBO.getIndvListForFC(caseNumber);
			int size = individualList.getResultsSize();
			// The array has one slot per listed individual. For example, three individuals produce
			// a long[3] passed as the single query parameter.
			indvId = new long[size];
			for (int i = 0; i < size; i++) {
				indvId[i] = ((VDcCaseIndvDetailsCargo)individualList.get(i)).getT1IndvId();
			}
			Object[] parms = new Object[1];
			parms[0] = indvId;
			cargoArr = (DcIndvCargo[]) coll.select("findByFileClearanceInCase",parms);
			if (cargoArr != null && cargoArr.length > 0) {
				result = true;
			}
		} catch (Exception e) {
			log(7,"Exception in DcDriverBusinessRulesBO -> evaluateFileClearence");
			throw e;
		}
		return result;
	}

	public boolean evaluateFileClearenceCases(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "viewAssociatedCases";
		String legacyIndividual = "";
		// This is true when viewAssociatedCases holds and legacyIndividual is absent or not "Y"
		// after trimming. For example, " y " counts as "Y" and gives false.
		if(evaluateRequestVariableValueRule(request, requestVariable,null)){		
			if(request.get("legacyIndividual")!=null){
				legacyIndividual = (String)request.get("legacyIndividual");
				if(legacyIndividual.trim().equalsIgnoreCase("Y")){
						result = false;	
					}else{
						result = true;
					}
			}else{
				result = true;
			}
	}
	return result;
}

public boolean evaluateLegacyIndvInquiry(Map request){
	boolean result = false;
	String requestVariable = "viewAssociatedCases";
	String legacyIndividual = "";
	String action = (String)request.get("ACTION");
	// A "Previous" action returns false before any other check.
	if(action!=null &&action.equalsIgnoreCase("Previous")){
		return result;	
	}
	// This mirrors evaluateFileClearenceCases: it is true only when legacyIndividual trims to "Y".
	// For the same request, the two methods never both return true.
	if(evaluateRequestVariableValueRule(request, requestVariable,null)){	
		if(request.get("legacyIndividual")!=null){
			legacyIndividual = (String)request.get("legacyIndividual");
			if(legacyIndividual.trim().equalsIgnoreCase("Y")){
				result = true;
			}
		}
	} 
	return result;
}

	public boolean evaluateInterimConvertIndv(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "interimConvertSw";
		result = evaluateRequestVariableValueRule(request, requestVariable,null);
		return result;
	}
	public boolean evaluateViewCasesTIERS(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "associateTiersCase";
		result = evaluateRequestVariableValueRule(request, requestVariable,null);
		return result;
	}
	public boolean evaluateViewCasesSAVERR(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "convertSaverrCase";
		result = evaluateRequestVariableValueRule(request, requestVariable,null);
		return result;
	}
	public boolean evaluateViewCasesIndv(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "convertSaverrIndv";
		result = evaluateRequestVariableValueRule(request, requestVariable,null);
		return result;
	}

	
	public boolean evaluateStopDriver(Map request) throws Exception {
		boolean result = false;
		String actionId = (String)request.get("ACTION");
		// ACTION must be present. Only an exact "Next" sets STOP_DC_DRIVER to "Y" in the request
		// as a side effect and returns true.
		if(actionId.equals("Next")){
			request.put("STOP_DC_DRIVER", "Y");
			return true;
		}
		return result;		
	}
    
    public boolean evaluateStreamlinedReporting(Map request) throws Exception{
       return getProgramsInCaseByCode(request, "FS");
       
    }    
}
