package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmergencyAssistCollection;
import gov.lanvotro.nextgen.common.util.DcDriverConstants;
import gov.lanvotro.nextgen.common.util.RMCRequestBroker;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rule evaluators that read values from a request map and decide a yes/no result.
 */
public class DcBusinessRulesBO extends AbstractBO implements IBusinessRulesBO {
    public boolean evaluateAliasForSSI(Map request)throws Exception{
		boolean result = false;
		try
		{
            String driverMode = (String)request.get("CASE_MODE");
		
            // A missing CASE_MODE throws here. The exception is logged and rethrown by the catch
            // below.
            if ( !driverMode.equals( "MC" ) )
            {
                return result;
            }
			String requestVariable = "hasOtherNames";
			String requestVariableValue = null;
			// The alias question is asked only in MC mode. Every other mode returns false.
			return evaluateRequestVariableValueRule(request, requestVariable, requestVariableValue);
			
		}catch(Exception e){
			log(7, "Excepiton in evaluateAliasForSSI of DcBusinessrulesBO"+e);
			throw e;
		}
	}
    
               public boolean evaluateNonSsiOtherMa(Map request) throws Exception {
		INSsiManualCreateBO inSsiManualCreateBO = new INSsiManualCreateBO();
		log(7, "Entering in DcBusinessRulesBO -> evaluateNonSsiOtherMa");
		try {
			String driverMode = (String)request.get("CASE_MODE");
			log(7, "Entering in evaluateNonSsiOtherMa -> DriverMode::"+driverMode);
			// Outside MC mode the case is never queried. In MC mode CASE_NUMBER is passed on even
			// when it is null.
			if (!driverMode.equals("MC")) {
				return false;
			}
			Long caseNumber = (Long)request.get("CASE_NUMBER");
			log(7, "Entering in evaluateNonSsiOtherMa -> caseNumber::"+caseNumber);			
			boolean result = inSsiManualCreateBO.nonSSIOtherMA(caseNumber);
			log(7, "Entering in evaluateNonSsiOtherMa -> result::"+result);
			return result;
		} catch (Exception e) {
			log(7, "Exception in DcBusinessRulesBO -> evaluateNonSsiOtherMa");
			throw e;
		}
		
	}
    
    /**
     * Shares the self-service end-of-LUW test with evaluateLivingArgmntForSS and
     * evaluateEducationForSS.
     */
    public boolean evaluateIndvDemographicsForSS(Map request) throws Exception {
		return isEndLUWForSS(request);
	}
    
    public boolean evaluateLivingArgmntForSS(Map request) throws Exception {
		return isEndLUWForSS(request);
	}
    
    public boolean evaluateEducationForSS(Map request) throws Exception {
		return isEndLUWForSS(request);
	}
    
    private boolean isEndLUWForSS(Map request) {
		boolean retVal = false;
		boolean isSSCase = false;
	    String endLuw = "N";
	    if (request.get("IS_SELF_SERVICE_APP") != null) {
	   	  isSSCase = (Boolean)request.get("IS_SELF_SERVICE_APP");
	    }  
	    // Both conditions are needed: the app must be flagged self-service, and END_LUW_SW must be
	    // exactly "Y", case-sensitive. A missing key on either side gives false.
	    if (isSSCase) {
            if (request.get(DcDriverConstants.END_LUW_SW) != null) {
                 endLuw = (String) request.get(DcDriverConstants.END_LUW_SW);
                 if ("Y".equals(endLuw)){
                     retVal = true;
                 }
            }
	      }
	      return retVal;
	}
	public boolean evaluateReportMyChangeDCHPA(Map request) throws Exception {
		boolean result = false;
		try {

			String driverMode = (String) request.get("CASE_MODE");

			// This is the complement of evaluateReportMyChangeDCIND: true in every mode except MC.
			// A missing CASE_MODE throws.
			if (!driverMode.equals("MC")) {
				result = true;
			}
			return result;

		} catch (Exception e) {
			log(7, "Excepiton in evaluateReportMyChangeDCHPA of DcBusinessrulesBO"
					+ e);
			throw e;
		}
	}

	public boolean evaluateReportMyChangeDCIND(Map request) throws Exception {
		boolean result = false;
		try {

			String driverMode = (String) request.get("CASE_MODE");

			// True only in MC mode, so exactly one of DCHPA and DCIND holds for any non-null mode.
			if (driverMode.equals("MC")) {
				result = true;
			}
			return result;

		} catch (Exception e) {
			log(7, "Excepiton in evaluateReportMyChangeDCIND of DcBusinessrulesBO"
					+ e);
			throw e;
		}
	}
	
	public boolean evaluateReportMyChangeDCWES(Map request)	throws Exception {
		boolean result = false;
		String rmCaseNum=null;
		try {
			rmCaseNum  =(String)request.get("caseOrApplicationNumber");
			
			if (rmCaseNum==null) {
				// caseOrApplicationNumber wins over CASE_NUMBER; the Long case number is only read
				// when the string key is absent.
				Long tempCaseNum=(Long)request.get("CASE_NUMBER");
				if (tempCaseNum!=null) {
					rmCaseNum=String.valueOf(tempCaseNum);	
				}
			}
			
			log(7,"Case Number :: rmCaseNum :: "+rmCaseNum);
			// Blank values and values containing 'T' are never looked up and give false. Any other
			// non-numeric text makes parseLong throw, which is logged and rethrown.
			if (rmCaseNum != null && !"".equals(rmCaseNum.trim()) && rmCaseNum.indexOf('T') == -1){
				long caseNumber = Long.parseLong(rmCaseNum);
				if (RMCRequestBroker.isOpenChangeReportExists(caseNumber)) {
					result = true;
				}
			}
			
			
		} catch (Exception e) {
			log(7, "Excepiton in evaluateReportMyChangeDCWES of DcBusinessrulesBO"
					+ e);
			throw e;
		}
		log(7,"Case Number :: rmCaseNum :: "+rmCaseNum +":: result " +result);
		return result;
	}
	
	public boolean evaluateRmcAddMemberLoop(Map request) throws Exception {
		boolean result = false;
		try{
			// The flag is read only when ACTION is "Next", ignoring case. Every other action
			// returns false.
			if (request.containsKey("ACTION") && String.valueOf(request.get("ACTION")).equalsIgnoreCase("Next") && request.get("RMC_ADD_SUMMARY_PAGE_DCHHS_F") != null){
				// Converting through String.valueOf accepts the flag whether it is stored as a
				// Boolean or as text. Any text other than "true", ignoring case, gives false.
				result = Boolean.valueOf(String.valueOf(request.get("RMC_ADD_SUMMARY_PAGE_DCHHS_F"))).booleanValue();}
		}catch(Exception e){
			log(7,"Excepiton in evaluateRmcAddMemberLoop of DcBusinessrulesBO::"+e.getMessage());
			throw e;
		}
		return result;
	}
	
	// In intake mode, true when the case has eligible children for absent parents
	public boolean evaluateAbsentParentNonFin(Map request)throws Exception{
		boolean result = false;
		try	{
			DcCommonBO dcCommonBO = null;
			String caseMode = (String)request.get("CASE_MODE");
			Long caseNumber = (Long)request.get("CASE_NUMBER");
			
			// Only intake mode looks up children. A missing case number gives false, but a missing
			// CASE_MODE throws.
			if(caseMode.equals("IN") && (caseNumber != null)){
				log(7,"CaseMode is Intake for CaseNumber::"+caseNumber);
				dcCommonBO = new DcCommonBO();
				List eligIndvs = dcCommonBO.getEligibleChildIndvsForAbsentParents(caseNumber);
				
				// Both a null list and an empty list mean there are no eligible children.
				if(eligIndvs != null && eligIndvs.size() > 0){
					result = true;
				}
			}
		}catch(Exception e){
			log(7,"Excepiton in evaluateAbsentParentNonFin of DcBusinessrulesBO::"+e.getMessage());
			throw e;
		}
		log(7,"result for evaluateAbsentParentNonFin::"+result);
		return result;
	}
	
    public boolean evaluateEDBCFromSTFS(Map request) throws Exception{
        boolean retValue = false;
        if(request.get("fromSTFSScreen") != null){
            String fromSTFSScreen  = (String)request.get("fromSTFSScreen");
            // Surrounding spaces and letter case are ignored, so " y " counts as yes.
            if(fromSTFSScreen.trim().equalsIgnoreCase("Y")){
                retValue = true;
            }
        }
       return retValue;
    }
    
    
    public boolean evaluateEDBCFromSER(Map request) throws Exception{
        boolean retValue = false;
        if(request.get("dataModified") != null){
            String dataModified  = (String)request.get("dataModified");
            // Surrounding spaces and letter case are ignored, so " y " counts as yes.
            if(dataModified.trim().equalsIgnoreCase("Y")){
                retValue = true;
            }
        }
        
        return retValue;

    }
    
    public boolean evaluateEA(Map request) throws Exception 
	{
    	boolean result = false;
	    Long caseNum    =(Long)request.get("CASE_NUMBER");
	    String caseAction = (String)request.get("caseAction");    
	    DcCaseProgramCargo cargo = new DcCaseProgramCargo();
        DcCaseProgramCollection collection = new DcCaseProgramCollection();
 	    cargo.setCaseNum(caseNum);
 	    collection.setCargo(cargo);
 	    DcCaseProgramCargo cargos[] = (DcCaseProgramCargo[])collection.select("findByCaseNumber");
 	   
 	    if(cargos.length > 0) {
 	        int s =cargos.length;
 	        // Only EA programs in PE or AP status set the result. What they set depends only on
 	        // case-level data, so several matching programs all give the same value. A case with
 	        // no such program stays false.
 	        for(int i =0; i<s;i++){
	        	if(cargos[i].getProgCd().trim().equalsIgnoreCase("EA") && (cargos[i].getProgStatusCd().equalsIgnoreCase("PE") ||
	            cargos[i].getProgStatusCd().equalsIgnoreCase("AP") )){
	        	    // The case record is read again for each matching EA program.
	        	    if(isInDcCasesForIntake(request)){
	        	    	// The result is false only when the case is in an intake user action,
	        	    	// caseAction is not "PE", and emergency assist rows already exist for the
	        	    	// case.
	        	    	if(!"PE".equals(caseAction) ){
	        	    		DcEmergencyAssistCollection emAssistColl = new DcEmergencyAssistCollection();
	        	    		DcEmergencyAssistCargo emergencyAssistCargo = new DcEmergencyAssistCargo();
	        	    	    emergencyAssistCargo.setCaseNum(caseNum);
	        	    	    emAssistColl.setCargo(emergencyAssistCargo);
	        	    	    DcEmergencyAssistCargo[] emAssistCargoArray = (DcEmergencyAssistCargo[]) emAssistColl.select("findByCaseNumber");
	        	    	    
	        	    	    if(emAssistCargoArray != null && emAssistCargoArray.length>0){
	        	    	      result=false;
	        	    	    } else{
	        	    	       result = true;
	        	    	      }
	        	    	
	        	    	    } else{
	        	    	        result = true;
	        	    	      }
	        	    	 } else {
	        	    	            result = true;
	        	    	   }
	            
	            
	            }
	         }
	    }
		return result;
	}
    
    public boolean isInDcCasesForIntake(Map request)throws Exception{
        
        boolean result = false ;
        Long caseNum = (Long)request.get("CASE_NUMBER");
        DcCasesBO caseBo = new DcCasesBO();
        DcCasesCargo dccase = caseBo.getDcCasesCargo(caseNum);
        // The user action code must be PI, MA or AP, ignoring case. A missing case record gives a
        // null cargo and dereferencing it throws.
        if("PI".equalsIgnoreCase(dccase.getUserActionCd()) ||
                "MA".equalsIgnoreCase(dccase.getUserActionCd()) ||
                "AP".equalsIgnoreCase(dccase.getUserActionCd())){
                result = true;
            }
        return result;
    }
    
    public boolean evaluateHardServices(Map request) throws Exception 
	{
    	boolean result = false;
    	String serviceType = (String)request.get("serviceType");
    	if("HS".equals(serviceType)){
    		result = true;
    	}    	
		return result;
	}
    
    public boolean evaluateElgQuestions(Map request) throws Exception 
	{
    	boolean result = false;
    	String emergencySituationExist = (String)request.get("emergencySituationExist");
    	String childUnderAge = (String)request.get("childUnderAge");
    	String individualInThirdTrimester = (String)request.get("individualInThirdTrimester");
    	String unforseenEventAffectChild = (String)request.get("unforseenEventAffectChild");
    	String otherReasonForEmerRise = (String)request.get("otherReasonForEmerRise");
    	String allOtherEmerMeansExhausted = (String)request.get("allOtherEmerMeansExhausted");
    	String householdOtherExpenditure = (String)request.get("householdOtherExpenditure");
    	String allExpendituresBasicNeeds = (String)request.get("allExpendituresBasicNeeds");
    	String emerAsstResolve = (String)request.get("emerAsstResolve");
    	// The seven answers must each be exactly "Y", and so must at least one of childUnderAge or
    	// individualInThirdTrimester. For example, six "Y" answers and emerAsstResolve "N" give
    	// false.
    	if("Y".equals(emergencySituationExist) && "Y".equals(unforseenEventAffectChild)
		&& "Y".equals(otherReasonForEmerRise) && "Y".equals(allOtherEmerMeansExhausted)
    			&& "Y".equals(householdOtherExpenditure) && "Y".equals(allExpendituresBasicNeeds)
    			&& "Y".equals(emerAsstResolve) && ("Y".equals(childUnderAge) || "Y".equals(individualInThirdTrimester)) ){
    		result = true;
    	}    	
		return result;
	}
    
    public boolean evaluateEAIncRes(Map request) throws Exception 
	{
    	boolean retValue = false ;
        char val='Y';
        Long caseNum    =(Long)request.get("CASE_NUMBER");
        DcEmergencyAssistCargo cargo = new DcEmergencyAssistCargo();
        DcEmergencyAssistCollection collection = new DcEmergencyAssistCollection();
        cargo.setCaseNum(caseNum);
        collection.setCargo(cargo);
        DcEmergencyAssistCargo cargos[] = (DcEmergencyAssistCargo[])collection.select("findByCaseNumber");
        if(cargos.length > 0) {
          int s =cargos.length;
          for(int i =0; i<s;i++){
            // A single stored row with every switch 'Y' is enough. The child caretaker or CFSD
            // switch plays the same either/or role as in evaluateElgQuestions.
            if(cargos[i].getEmerUnforeseenEvtSw() == val && cargos[i].getEmerDestituteSw() == val &&
               cargos[i].getEmerOtherspendSw() == val && cargos[i].getEmerOthrReasonSw() == val &&
               cargos[i].getEmerBasicNeedsExpSw() == val && cargos[i].getEmerResourcesSw() == val &&
               cargos[i].getEmerResoveSw() == val && (cargos[i].getEmerChildCaretakerSw() == val  || cargos[i].getEmerCfsdSw() ==val)){
                retValue = true;
            }
          }
        }
		return retValue;
	}
    
    /**
     * Decides whether the Authorized Rep screen should be visited,
     * based on the case program codes of the case.
     * @param request Map of request variables
     * @return true when the case has an MA or FS program and the type is not LG
     */
    public boolean evaluatePgmCodeAuthRep(Map request)throws Exception {
    	boolean retValue = false ;
    	
    	DcCaseProgramCollection dcCaseProgramCollection = new DcCaseProgramCollection();
    	Long caseNum = (Long)request.get("CASE_NUMBER");
    	String type = (String)request.get("type");
		Object[] param = new Object[1];
		// A missing CASE_NUMBER throws here before any query runs.
		param [0] = new Long(caseNum.longValue());
		log(7,"caseNum  "+caseNum);
        log(7,"authRepParam "+param.toString());
		DcCaseProgramCargo[] dcCasePgmCargo =(DcCaseProgramCargo[])dcCaseProgramCollection.select("findByCaseNum",param);
		
		for(int i=0; i<dcCasePgmCargo.length; i++)
		{
			// Unlike evaluateEA, the program code is compared without trimming.
			if(dcCasePgmCargo[i].getProgCd().equalsIgnoreCase("MA") || 
					dcCasePgmCargo[i].getProgCd().equalsIgnoreCase("FS")){
				retValue = true;
				break;
			}
		}
		// A type of LG forces false even when an MA or FS program was found.
		if  (type!=null && ("LG".equalsIgnoreCase(type))){
			retValue = false;
		}
		return retValue;
	}
    public boolean evaluateAbsentParentSpecialCircumstances(Map request) {
        // Returns true when specialCircumstances is missing, empty or only whitespace, and false
        // when it holds any text.
        if (request.get("specialCircumstances")!= null && !((String)request.get("specialCircumstances")).trim().equals("")){
            return false;
        }
        
        return true;
    }

	// Penalty Period pages are displayed only when nonCoOpType holds one of the listed codes
	public boolean evaluatePenaltyPeriod(Map request)throws Exception{
		boolean result = false;
		String nonCoopTypeCd = (String)request.get("nonCoOpType");
		if(nonCoopTypeCd != null){
			// The code match ignores case, and a missing code gives false.
			if("ET".equalsIgnoreCase(nonCoopTypeCd) ||
					"PERM".equalsIgnoreCase(nonCoopTypeCd) ||
					"RE".equalsIgnoreCase(nonCoopTypeCd) ||
					"QCA".equalsIgnoreCase(nonCoopTypeCd))
					{
						result = true;
					}
		}
		return result;
	}
    
    public boolean evaluateDCSQD(Map request)
    throws ApplicationException, FrameworkException
	{
    	boolean tabEvalFlag = false;
    	String nonCoopTypeCd = (String)request.get("nonCoOpType");
    	String goodCauseStatus = (String)request.get("goodCauseStatusReason");
    	
    	if(nonCoopTypeCd != null){
    		if("JTNEW".equalsIgnoreCase(nonCoopTypeCd) || "BC".equalsIgnoreCase(nonCoopTypeCd) ||
        			"SWR".equalsIgnoreCase(nonCoopTypeCd) || "VJQT".equalsIgnoreCase(nonCoopTypeCd) ||
        			"VJQS".equalsIgnoreCase(nonCoopTypeCd) || "TPL".equalsIgnoreCase(nonCoopTypeCd) ||
        			"FFVP".equalsIgnoreCase(nonCoopTypeCd) || "VP".equalsIgnoreCase(nonCoopTypeCd) || "FDC".equalsIgnoreCase(nonCoopTypeCd)){
    			
    			// Any listed code returns true unless the good cause status is AP. Codes that are
    			// not listed, or a missing code, give false.
    			if(null != goodCauseStatus && "AP".equalsIgnoreCase(goodCauseStatus)){
    				return false;
    			}
    			return true;
    		}
    	}
		return tabEvalFlag;
	}
    
	public boolean evaluateAssetTransferSw(final Map request) throws Exception {
		String value = "N";
		HashMap sanction=null;
		if(request.get("ASSETS_QUES_EXISTS_MAP")!=null){
			sanction = (HashMap)(HashMap)(request.get("ASSETS_QUES_EXISTS_MAP"));					
	
			if(sanction!=null && sanction.size()>0 && sanction.get("ASSET_TRANSFER")!=null){
				value = (String)sanction.get("ASSET_TRANSFER");
			}
		}		
		// An ASSET_TRANSFER answer of "Y" returns false without consulting the request rule. A
		// missing or empty map counts as "N".
		if (value!=null && value.equalsIgnoreCase("Y"))
			return false;
		return evaluateRequestVariableValueRule(request, "assetTransferSw", null);
	}
    public boolean evaluateCommunityAllowanceSw(final Map request) throws Exception {
        String value = "N";
        HashMap sanction=null;
        if(request.get("ASSETS_QUES_EXISTS_MAP")!=null){
            sanction = (HashMap)(HashMap)(request.get("ASSETS_QUES_EXISTS_MAP"));                   
    
            if(sanction!=null && sanction.size()>0 && sanction.get("CSRMA_SW")!=null){
                value = (String)sanction.get("CSRMA_SW");
            }
        }       
        // A CSRMA_SW answer of "Y" returns false without consulting the request rule. A missing or
        // empty map counts as "N".
        if (value!=null && value.equalsIgnoreCase("Y"))
            return false;
        return evaluateRequestVariableValueRule(request, "communitySpouseAssetLimit", null);
    }
    
    public boolean evaluateExpeditedScreening(Map request) throws ApplicationException, FrameworkException {
		String requestVariable = null;
		boolean scheduleExpeditedScreen = false;
		requestVariable = (String) request.get("progCd1");
		// Only progCd1 is checked, ignoring case. Other program keys are never consulted.
		if (null != requestVariable && requestVariable.equalsIgnoreCase("FS")) {
			scheduleExpeditedScreen = true;
		}
		return scheduleExpeditedScreen;
	}
    
    public boolean evaluateWaitlistScreening(Map request) throws ApplicationException, FrameworkException {
		String requestVariable = null;
		String waitListSwitch = null;
		boolean scheduleWaitlistScreen = false;
		if ((null != request.get("progCd1") && null != request.get("wliSwitch"))
		|| null != request.get("programs")) {
			// progCd1 is used only when wliSwitch is present too. Otherwise the programs value is
			// tested against "CD".
			if (null != request.get("progCd1") && null != request.get("wliSwitch")) {
				requestVariable = (String) request.get("progCd1");
			} else {
				requestVariable = (String) request.get("programs");
			}
			// String.valueOf turns a missing wliSwitch into the text "null", which never equals
			// "Y". For example, programs="CD" with no wliSwitch gives false.
			waitListSwitch = String.valueOf(request.get("wliSwitch"));
			        
			if (null != requestVariable && requestVariable.equalsIgnoreCase("CD")
			        && waitListSwitch.equalsIgnoreCase("Y")) {
				scheduleWaitlistScreen = true;
			}
		}
		return scheduleWaitlistScreen;
	}
    
    public boolean evaluateResourceExpensesForDetails(Map request)  throws ApplicationException, FrameworkException {
		String requestVariable = null;
		
		Map storedObject = (HashMap)request.get("STORED_OBJECT");
		// This placeholder is replaced by the stored cargo before it is read.
		DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
		
		requestVariable = (String)request.get("earnsInterestDividends");
		// Requires an "N" interest/dividend answer together with a stored income cargo whose
		// resource income switch is 'Y'. Every other combination gives false.
		if (null != requestVariable && requestVariable.equalsIgnoreCase("N")) {
			if(null != storedObject && storedObject.containsKey("INCOME_CARGO")){
				dcUnearnedIncomeCargo = (DcUnearnedIncomeCargo) storedObject.get("INCOME_CARGO");
				if(null != dcUnearnedIncomeCargo && dcUnearnedIncomeCargo.getResourceIncomeSw() == 'Y') {
					return true;
				}else{
					return false;
				}
			} else {
				return false;
			}
		}
		return false;
	}
    
	public boolean evaluateResourceExpenses(Map request)  throws ApplicationException, FrameworkException {
		String requestVariable = null;
		boolean scheduleExpensesScreen = false;
		requestVariable = (String) request.get("resourceExpense");
		if (null != requestVariable && requestVariable.equalsIgnoreCase("Y")) {
			scheduleExpensesScreen = true;
		}
		return scheduleExpensesScreen;
	}
	
	public boolean evaluateLifeInsuranceExpensesForDetails(Map request)  throws ApplicationException, FrameworkException {
		// No request answer is checked here; only the stored income cargo's resource income switch
		// decides.
		Map storedObject = (HashMap)request.get("STORED_OBJECT");
		DcUnearnedIncomeCargo dcUnearnedIncomeCargo = null;
		if(null != storedObject && storedObject.containsKey("INCOME_CARGO")){
			dcUnearnedIncomeCargo = (DcUnearnedIncomeCargo) storedObject.get("INCOME_CARGO");
			if(null != dcUnearnedIncomeCargo && dcUnearnedIncomeCargo.getResourceIncomeSw() == 'Y') {
				return true;
			}else{
				return false;
			}
		} else {
			return false;
		}
	}
	
	public boolean evaluateMineralRightsExpensesForDetails(Map request)  throws ApplicationException, FrameworkException {
		String requestVariable = null;
		Map storedObject = (HashMap)request.get("STORED_OBJECT");
		DcUnearnedIncomeCargo dcUnearnedIncomeCargo = null;
		
		requestVariable = (String) request.get("resCharacteristic");
		// Only the IP characteristic can reach the stored income cargo check.
		if (null != requestVariable && requestVariable.equalsIgnoreCase("IP")) {
			if(null != storedObject && storedObject.containsKey("INCOME_CARGO")){
				dcUnearnedIncomeCargo = (DcUnearnedIncomeCargo) storedObject.get("INCOME_CARGO");
				if(null != dcUnearnedIncomeCargo && dcUnearnedIncomeCargo.getResourceIncomeSw() == 'Y') {
					return true;
				}else{
					return false;
				}
			} else {
				return false;
			}
		}
		return false;
	}
	
}
