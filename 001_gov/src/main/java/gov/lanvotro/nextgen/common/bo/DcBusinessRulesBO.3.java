package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

// Rule methods that check income, resource, expense and shelter answers in a request map.
public class DcBusinessRulesBO extends AbstractBO implements IBusinessRulesBO {

    public boolean evaluateIncomeQuestionsEmployment(Map request){
        String requestVariable = "isCurrentlyEmployed";
        HashMap sanction = null;
        HashMap sspRmbQuestions=null;
        String value = "N";
        boolean showPanel=false;
        // value stays "N" when the map is missing or empty, or when it has no EMPLOYMENT entry.
        // That sends the decision to the request-variable rule.
        if(request.get("INCOME_QUES_EXISTS_MAP") != null){
            // The map must be a HashMap, or the cast throws ClassCastException, and its entries
            // must be Strings.
            sanction = (HashMap) (HashMap)request.get("INCOME_QUES_EXISTS_MAP");
        	if(sanction!=null&&sanction.size()>0)
            {
            	if(sanction.get("EMPLOYMENT")!=null)
            	{
            		value = (String)sanction.get("EMPLOYMENT") ;
            	}	
            }
            
        }
        
        // A non-null change indicator wins over everything below, including a stored "Y". This
        // check must stay ahead of the value test or the override is lost.
        if(request.containsKey("SSP_RMB_QUESTION_MAP")&&request.get("SSP_RMB_QUESTION_MAP")!=null)
        {
        	 sspRmbQuestions = (HashMap)request.get("SSP_RMB_QUESTION_MAP");
        	 if(sspRmbQuestions.containsKey("eiChgSw")&&sspRmbQuestions.get("eiChgSw")!=null)
	            {
        		 showPanel=true;
        		 return showPanel;
	            }
        }
        // A stored "Y" in any case hides the panel without consulting the request variable.
        if(value!=null&&value.equalsIgnoreCase("Y"))
        {
        	return false ;
        }
        else
        {
        	showPanel= evaluateRequestVariableValueRule(request, requestVariable , null);
        }
        
          return showPanel ;
    }

    /**
     * Same order as the employment check: the selfEmplChgInd override first, then a stored
     * SELF_EMPLOYMENT "Y", then the request variable.
     */
    public boolean evaluateIncomeQuestionsSelfEmployment(Map request){
        String requestVariable = "isSelfEmployed";
        HashMap sanction = null;
        HashMap sspRmbQuestions=null;
        String value = "N";
        boolean showPanel=false;
        if(request.get("INCOME_QUES_EXISTS_MAP") != null){
            sanction = (HashMap)(HashMap)request.get("INCOME_QUES_EXISTS_MAP");
        	if(sanction!=null&&sanction.size()>0)
            {
            	if(sanction.get("SELF_EMPLOYMENT")!=null)
            	{
            		value = (String)sanction.get("SELF_EMPLOYMENT") ;
            	}	
            }
            
        }
        
        if(request.containsKey("SSP_RMB_QUESTION_MAP")&&request.get("SSP_RMB_QUESTION_MAP")!=null)
        {
        	 sspRmbQuestions = (HashMap)request.get("SSP_RMB_QUESTION_MAP");
        	 if(sspRmbQuestions.containsKey("selfEmplChgInd")&&sspRmbQuestions.get("selfEmplChgInd")!=null)
	            {	
	            	  showPanel=true;
	            	  return showPanel;
	            }
        }
         if(value!=null&&value.equalsIgnoreCase("Y"))
        {
        	return false ;
        }	
         else
         {
        	 showPanel= evaluateRequestVariableValueRule(request, requestVariable , null);
         }
        
          return showPanel ;
    }

    /**
     * There is no change-indicator override here. Only a stored "Y" under MEDICAL_PAYMENTS
     * short-circuits to false.
     */
    public boolean evaluateIncomeQuestionsMedicalPayment(Map request){
        String requestVariable = "medicalPaymentSw";
        HashMap sanction = null;
        String value = "N";
        boolean showPanel=false;
        if(request.get("INCOME_QUES_EXISTS_MAP") != null){
            sanction = (HashMap)request.get("INCOME_QUES_EXISTS_MAP");
        	if(sanction!=null&&sanction.size()>0)
            {
            	if(sanction.get("MEDICAL_PAYMENTS")!=null)
            	{
            		value = (String)sanction.get("MEDICAL_PAYMENTS") ;
            	}	
            }
            
        }
        if(value!=null&&value.equalsIgnoreCase("Y"))
        {
        	return false ;
        }	
        else
        {
        	showPanel= evaluateRequestVariableValueRule(request, "medicalPaymentSw" , null);
        }
        
          return showPanel ;
        
    }

    /**
     * Same rule as the medical payment check, keyed on SPOUSAL_INCOME.
     */
    public boolean evaluateIncomeQuestionsSpouseIncomeLevel(Map request){
        String requestVariable = "spouseIncLevelSw";
        HashMap sanction = null;
        String value = "N";
        boolean showPanel=false;
        if(request.get("INCOME_QUES_EXISTS_MAP") != null){
            sanction = (HashMap)request.get("INCOME_QUES_EXISTS_MAP");
        	if(sanction!=null&&sanction.size()>0)
            {
            	if(sanction.get("SPOUSAL_INCOME")!=null)
            	{
            		value = (String)sanction.get("SPOUSAL_INCOME") ;
            	}	
            }
            
        }
        if(value!=null&&value.equalsIgnoreCase("Y"))
        {
        	return false ;
        }	
        else
        {
        	showPanel= evaluateRequestVariableValueRule(request, "spouseIncLevelSw" , null);
        }
        
          return showPanel ;
    }
    /**
     * Same rule as the medical payment check, keyed on INCOME_TRANSFER.
     */
    public boolean evaluateIncomeQuestionsIncomeTransfer(Map request){
        String requestVariable = "incomeTransferSw";
        HashMap sanction = null;
        String value = "N";
        boolean showPanel=false;
        if(request.get("INCOME_QUES_EXISTS_MAP") != null){
            sanction = (HashMap)request.get("INCOME_QUES_EXISTS_MAP");
        	if(sanction!=null&&sanction.size()>0)
            {
            	if(sanction.get("INCOME_TRANSFER")!=null)
            	{
            		value = (String)sanction.get("INCOME_TRANSFER") ;
            	}	
            }
            
        }
        
        if(value!=null&&value.equalsIgnoreCase("Y"))
        {
        	return false ;
        }	
        else
        {
        	showPanel= evaluateRequestVariableValueRule(request, "incomeTransferSw" , null);
        }
        
          return showPanel ;

    }

    /**
     * Same order as the employment check, using othrIncmChgInd and UNEARNED_INCOME.
     */
    public boolean evaluateIncomeQuestionsUnearnedIncome(Map request){
    	 String requestVariable = "moneyFromOtherSource";
         HashMap sanction = null;
         HashMap sspRmbQuestions=null;
         String value = "N";
         boolean showPanel=false;
         if(request.get("INCOME_QUES_EXISTS_MAP") != null){
             sanction = (HashMap)(HashMap)request.get("INCOME_QUES_EXISTS_MAP");
         	if(sanction!=null&&sanction.size()>0)
             {
             	if(sanction.get("UNEARNED_INCOME")!=null)
             	{
             		value = (String)sanction.get("UNEARNED_INCOME") ;
             	}	
             }
             
         }
         
         if(request.containsKey("SSP_RMB_QUESTION_MAP")&&request.get("SSP_RMB_QUESTION_MAP")!=null)
         {
         	 sspRmbQuestions = (HashMap)request.get("SSP_RMB_QUESTION_MAP");
         	 if(sspRmbQuestions.containsKey("othrIncmChgInd")&&sspRmbQuestions.get("othrIncmChgInd")!=null)
 	            {	
         		 		showPanel=true;
 	            	 	return showPanel;
 	            }
         }
         if(value!=null&&value.equalsIgnoreCase("Y"))
         {
         	return false ;
         }	
           else
          {
         	 showPanel= evaluateRequestVariableValueRule(request, requestVariable , null);
         }
         
           return showPanel ;
    }

    public boolean evaluateIncomeQuestionsEdAssistance(Map request){
        String requestVariable = "receiveMoneyForEducation";

        return evaluateRequestVariableValueRule(request, requestVariable , null);
    }


    public boolean evaluateEmploymentLoss(Map request){
        String requestVariable = null;
        String employmentCd = (String)request.get("lostEmployment");
        // The name is set only for "Y" in any case. For null, empty or any other answer, the rule
        // receives a null variable name.
        if(!"".equalsIgnoreCase(employmentCd) && "Y".equalsIgnoreCase(employmentCd)){
            requestVariable = "lostEmployment";
        }
        return evaluateRequestVariableValueRule(request, requestVariable, null);
    }

    /**
     * Only an exact, case-sensitive "Y" shows the earned payment panels. Null, "y" or any other
     * value skips them.
     */
    public boolean skipEarnedIncomePayments(Map request){
        String contractualIncomeSw = (String)request.get("contractualIncomeSw");
        if("Y".equals(contractualIncomeSw)){
            return false;
        }
        return true;
    }

    /**
     * Returns true to skip the unearned payment panels and false to show them.
     */
    public boolean skipUnearnedIncomePayments(Map request){
        String unearnedIncomeTp = (String)request.get("unearnedIncomeTp");
        String incomeFrequencyCd = (String)request.get("incomeFrequencyValue");
        String lumpSumpCd = (String)request.get("isLumpSum");
        // A missing frequency, or the literal text "null", falls back to the "incomeFrequency"
        // key, so either key may carry the frequency code.
        if(incomeFrequencyCd == null || incomeFrequencyCd.equals("null")){
            incomeFrequencyCd = (String)request.get("incomeFrequency");
        }
        // The checks run in order and the first match decides. "OT" keeps the payment panels
        // whatever the income type is.
        if("OT".equalsIgnoreCase(incomeFrequencyCd)){
            return false;
        }
        // A lump sum keeps the panels only when paired with "NR". The flag matches "Y" in any
        // case, and a missing flag counts as no lump sum.
        if(lumpSumpCd != null && "Y".equalsIgnoreCase(lumpSumpCd) && "NR".equalsIgnoreCase(incomeFrequencyCd)){
            return false;
        }
        // With "IR", only these three types keep the panels here. Other types fall through to the
        // list below.
        if("IR".equalsIgnoreCase(incomeFrequencyCd)&&
                ("LS".equalsIgnoreCase(unearnedIncomeTp) || "NAPC".equalsIgnoreCase(unearnedIncomeTp) || "NA".equalsIgnoreCase(unearnedIncomeTp))){
            return false;
        }
        // Any type outside this list is skipped, including a null type, since every comparison
        // then fails. Codes match in any case. Adding a code here makes that type show its
        // payments.
        if(!"AS".equalsIgnoreCase(unearnedIncomeTp)
                && !"CSIMA".equalsIgnoreCase(unearnedIncomeTp)
                && !"DIV".equalsIgnoreCase(unearnedIncomeTp)
                && !"FIMA".equalsIgnoreCase(unearnedIncomeTp)
                && !"FOI".equalsIgnoreCase(unearnedIncomeTp)
                && !"IIET".equalsIgnoreCase(unearnedIncomeTp)
                && !"JDP".equalsIgnoreCase(unearnedIncomeTp)
                && !"OGF".equalsIgnoreCase(unearnedIncomeTp)
                && !"RR".equalsIgnoreCase(unearnedIncomeTp)
                && !"REI".equalsIgnoreCase(unearnedIncomeTp)
                && !"SS".equalsIgnoreCase(unearnedIncomeTp)
                && !"SI".equalsIgnoreCase(unearnedIncomeTp)
                && !"SITR".equalsIgnoreCase(unearnedIncomeTp)
                && !"ST".equalsIgnoreCase(unearnedIncomeTp)
                && !"TA".equalsIgnoreCase(unearnedIncomeTp)
                && !"TACHS".equalsIgnoreCase(unearnedIncomeTp)
                && !"TI".equalsIgnoreCase(unearnedIncomeTp)
                && !"TEI".equalsIgnoreCase(unearnedIncomeTp)
                && !"VAA".equalsIgnoreCase(unearnedIncomeTp)
                && !"VAC".equalsIgnoreCase(unearnedIncomeTp)
                && !"VADB".equalsIgnoreCase(unearnedIncomeTp)
                && !"VAD".equalsIgnoreCase(unearnedIncomeTp)
                && !"VAP".equalsIgnoreCase(unearnedIncomeTp)
                && !"VFS".equalsIgnoreCase(unearnedIncomeTp)
                && !"VF".equalsIgnoreCase(unearnedIncomeTp)
                && !"VNFS".equalsIgnoreCase(unearnedIncomeTp)
                && !"VS".equalsIgnoreCase(unearnedIncomeTp)
                && !"WPA".equalsIgnoreCase(unearnedIncomeTp)
                && !"TRUC".equalsIgnoreCase(unearnedIncomeTp)
                ){
            return true;
        }
        return false;
    }

    /**
     * "TF" is checked first and "MA" only when it fails, so a TF match never evaluates MA.
     * Exceptions from either check propagate to the caller.
     */
    public boolean evaluate90PercentEID(Map request) throws Exception{
        boolean result = false;
        result =checkPgFor90EID(request,"TF");
        if(!result){
            result = checkPgFor90EID(request,"MA");
        }
        return result;
    }


    public boolean evaluateResourceQuestionsEDBC(Map request){
        String requestVariable = "resourcesEDTestSw";
        String caseMode = (String)request.get("CASE_MODE");
        // CASE_MODE must be present, or this line throws NullPointerException. Modes compare
        // case-sensitively, and these three always return false.
        if(caseMode.equals("OG") || caseMode.equals("SR") || caseMode.equals("CR")){
            return  false;
        }
        return evaluateRequestVariableValueRule(request, requestVariable, null);
    }

    /**
     * Same order as the employment check, using ASSETS_QUES_EXISTS_MAP and its VEHICLE entry.
     */
    public boolean evaluateResourceQuestionsVehicle(Map request){
        String requestVariable = "ownsVehicle";
        Map sanction = null;
        Map sspRmbQuestions=null;
        String value = "N";
        boolean showPanel=false;
        if(request.get("ASSETS_QUES_EXISTS_MAP") != null){
            sanction = (HashMap)(HashMap)request.get("ASSETS_QUES_EXISTS_MAP");
        	if(sanction!=null&&sanction.size()>0)
            {
            	if(sanction.get("VEHICLE")!=null)
            	{
            		value = (String)sanction.get("VEHICLE") ;
            	}	
            }
            
        }
        
        if(request.containsKey("SSP_RMB_QUESTION_MAP")&&request.get("SSP_RMB_QUESTION_MAP")!=null)
        {
        	 sspRmbQuestions = (HashMap)request.get("SSP_RMB_QUESTION_MAP");
        	 // Either the add or the change indicator alone forces the panel on.
        	 if((sspRmbQuestions.containsKey("vehAsetAddInd")&&sspRmbQuestions.get("vehAsetAddInd")!=null)
        	                 ||(sspRmbQuestions.containsKey("vehAsetChgInd")&&sspRmbQuestions.get("vehAsetChgInd")!=null))
	           {	
        		 	showPanel=true;
        		 	return showPanel;
	           }
        }
        if(value!=null&&value.equalsIgnoreCase("Y"))
        {
        	return false ;
        }	
        else
        {
        	showPanel= evaluateRequestVariableValueRule(request, requestVariable , null);
        }
        
          return showPanel ;
        
    }

    /**
     * There is no change-indicator override here. A stored "Y" under REAL_PROPERTY returns false,
     * and anything else defers to ownsRealProperty.
     */
    public boolean evaluateResourceQuestionsRealProperty(Map request){


        String requestVariable = "ownsRealProperty";
        HashMap sanction = null;
        String value = "N";
        if(request.get("ASSETS_QUES_EXISTS_MAP") != null){
            sanction = (HashMap)(HashMap)request.get("ASSETS_QUES_EXISTS_MAP");
        	if(sanction!=null&&sanction.size()>0)
            {
            	if(sanction.get("REAL_PROPERTY")!=null)
            	{
            		value = (String)sanction.get("REAL_PROPERTY") ;
            	}	
            }
            
        }
        if(value!=null&&value.equalsIgnoreCase("Y"))
        {
        	return false ;
        }	
        else
        {
        	return evaluateRequestVariableValueRule(request, requestVariable , null);
        }
        
    }


    public boolean evaluateResourceQuestionsLiquid(Map request){
        String requestVariable = "ownsLiquidResource";
        Map sanction = null;
        Map sspRmbQuestions=null;
        String value = "N";
        boolean showPanel=false;
        if(request.get("ASSETS_QUES_EXISTS_MAP") != null){
            sanction = (HashMap)(HashMap)request.get("ASSETS_QUES_EXISTS_MAP");
        	if(sanction!=null&&sanction.size()>0)
            {   if(sanction.get("LIQUID_ASSET")!=null)
            	{
            		value = (String)sanction.get("LIQUID_ASSET") ;
            	}	
            }
            
        }
        
        if(request.containsKey("SSP_RMB_QUESTION_MAP")&&request.get("SSP_RMB_QUESTION_MAP")!=null)
        {
        	sspRmbQuestions = (HashMap)request.get("SSP_RMB_QUESTION_MAP");
        	// Any one of these five liquid-asset indicators forces the panel on.
        	if((sspRmbQuestions.containsKey("liquidAssetAddInd")&&sspRmbQuestions.get("liquidAssetAddInd")!=null)
        	||(sspRmbQuestions.containsKey("liquidAssetChgInd")&&sspRmbQuestions.get("liquidAssetChgInd")!=null)
        	||(sspRmbQuestions.containsKey("liquidAssetBankAccChgInd")&&sspRmbQuestions.get("liquidAssetBankAccChgInd")!=null)
        	||(sspRmbQuestions.containsKey("liquidAssetCashChgInd")&&sspRmbQuestions.get("liquidAssetCashChgInd")!=null)
		    ||(sspRmbQuestions.containsKey("liquidAssetOtherChgInd")&&sspRmbQuestions.get("liquidAssetOtherChgInd")!=null))					
	            {	
        				showPanel=true;
        				return showPanel;
	            }
        }
        if(value!=null&&value.equalsIgnoreCase("Y"))
        {
        	return false ;
        }	
        else
        {
        	showPanel= evaluateRequestVariableValueRule(request, requestVariable , null);
        }
        
          return showPanel ;
        
    }

    public boolean evaluateResourceQuestionsLumpSum(Map request){
        String requestVariable = "receiveLumpsumPayment";

        return evaluateRequestVariableValueRule(request, requestVariable , null);
    }

    /**
     * Same rule as real property, keyed on TRUST_ASSET.
     */
    public boolean evaluateResourceQuestionsTrust(Map request){
    	 String requestVariable = "ownsTrust";
         HashMap sanction = null;
         String value = "N";
         if(request.get("ASSETS_QUES_EXISTS_MAP") != null){
             sanction = (HashMap)(HashMap)request.get("ASSETS_QUES_EXISTS_MAP");
         	if(sanction!=null&&sanction.size()>0)
             {
             	if(sanction.get("TRUST_ASSET")!=null)
             	{
             		value = (String)sanction.get("TRUST_ASSET") ;
             	}	
             }
             
         }
         if(value!=null&&value.equalsIgnoreCase("Y"))
         {
         	return false ;
         }	
         else
         {
         	return evaluateRequestVariableValueRule(request, requestVariable , null);
         }

    }

    /**
     * Same rule as real property, keyed on BURIAL_ASSET.
     */
    public boolean evaluateResourceQuestionsBurial(Map request){
        String requestVariable = "ownsBurialResource";
        HashMap sanction = null;
        String value = "N";
        if(request.get("ASSETS_QUES_EXISTS_MAP") != null){
            sanction = (HashMap)(HashMap)request.get("ASSETS_QUES_EXISTS_MAP");
        	if(sanction!=null&&sanction.size()>0)
            {
            	if(sanction.get("BURIAL_ASSET")!=null)
            	{
            		value = (String)sanction.get("BURIAL_ASSET") ;
            	}	
            }
            
        }
        if(value!=null&&value.equalsIgnoreCase("Y"))
        {
        	return false ;
        }	
        else
        {
        	return evaluateRequestVariableValueRule(request, requestVariable , null);
        }
        

    }

    public boolean evaluateResourceQuestionsTransferred(Map request){

        String requestVariable = "transferredProperty";

        return evaluateRequestVariableValueRule(request, requestVariable , null);
    }

    public boolean evaluateResourceQuestionsMiscellaneous(Map request){

        String requestVariable = "miscellaneousPayment";

        return evaluateRequestVariableValueRule(request, requestVariable , null);
    }

    public boolean evaluateLumpSumAddlInfo(Map request)
    {
        String requestVariable = "lumpSumType";   //'CS','NL','HS','LO','MW','PN','NP','RI'
        Set hSet = new HashSet();
        hSet.add("CS");
        hSet.add("NL");
        hSet.add("HS");
        hSet.add("LO");
        hSet.add("MW");
        hSet.add("PN");
        hSet.add("NP");
        hSet.add("RI");

        // A missing lumpSumType returns false.
        Object obj = request.get(requestVariable);
        if(obj != null)
        { 
       
          String value = (String)obj;
                // Matching is exact and case-sensitive, so "cs" is rejected. A non-String value
                // throws ClassCastException at the cast above.
                if(hSet.contains(value)){
                                return true;
                }
         }
         return false;
    }

    //typeCd  = 'ANN' , 'PN' 
    public boolean evaluateLiquidResSavings(Map request)
    {
        String requestVariable = "typeCd";   
        Set hSet = new HashSet();
        hSet.add("ANN");
        hSet.add("PN");

        Object obj = request.get(requestVariable);
        if(obj != null)
        { 
       
          String value = (String)obj;
                // Exact, case-sensitive match: only "ANN" or "PN" return true. A missing typeCd
                // returns false.
                if(hSet.contains(value)){
                                return true;
                }
         }
         return false;
    }



    public boolean evaluateJOVehicles(Map request){
        String requestVariable = "vehicleJointlyOwned";

        return evaluateRequestVariableValueRule(request, requestVariable , null);
    }

    public boolean evaluateJORealProperty(Map request){
        String requestVariable = "realPropJointlyOwnedSw";

        return evaluateRequestVariableValueRule(request, requestVariable , null);
    }

    public boolean evaluateJOLiquid(Map request){
        String requestVariable = "jointlyOwnedSw";

        return evaluateRequestVariableValueRule(request, requestVariable , null);
    }

    public boolean evaluateJOLumpSum(Map request){
        String requestVariable = "lumpSumJointlyOwned";

        return evaluateRequestVariableValueRule(request, requestVariable , null);
    }

    public boolean evaluateJOTrust(Map request){
        String requestVariable = "trustJointlyOwned";

        return evaluateRequestVariableValueRule(request, requestVariable , null);
    }

    public boolean evaluateJOBurial(Map request){
        String requestVariable = "burResJointlyOwnedS";

        return evaluateRequestVariableValueRule(request, requestVariable , null);
    }

    /**
     * Expense questions use EXPENSE_QUES_EXISTS_MAP with the same rule. A stored "Y" under
     * DEPENDENT_CARE returns false.
     */
    public boolean evaluateDedQuesDependentCare(Map request){
        String requestVariable = "requireDependentCare";
        HashMap sanction = null;
        String value = "N";
        if(request.get("EXPENSE_QUES_EXISTS_MAP") != null){
            sanction = (HashMap)(HashMap)request.get("EXPENSE_QUES_EXISTS_MAP");
        	if(sanction!=null&&sanction.size()>0)
            {
            	if(sanction.get("DEPENDENT_CARE")!=null)
            	{
            		value = (String)sanction.get("DEPENDENT_CARE") ;
            	}	
            }
            
        }
        if(value!=null&&value.equalsIgnoreCase("Y"))
        {
        	return false ;
        }	
        else
        {
        	return evaluateRequestVariableValueRule(request, requestVariable , null);
        }
        

    }

    /**
     * Same expense rule, keyed on BLIND_DISABLE.
     */
    public boolean evaluateBlindDisbaleWrkDed(Map request){
        String requestVariable = "doesMedicaidBlindDisabledWork";
        HashMap sanction = null;
        String value = "N";
        if(request.get("EXPENSE_QUES_EXISTS_MAP") != null){
            sanction = (HashMap)(HashMap)request.get("EXPENSE_QUES_EXISTS_MAP");
        	if(sanction!=null&&sanction.size()>0)
            {
            	if(sanction.get("BLIND_DISABLE")!=null)
            	{
            		value = (String)sanction.get("BLIND_DISABLE") ;
            	}	
            }
            
        }
        if(value!=null&&value.equalsIgnoreCase("Y"))
        {
        	return false ;
        }	
        else
        {
        	return evaluateRequestVariableValueRule(request, requestVariable , null);
        }

    }

    /**
     * Same expense rule, keyed on MEDICAL_EXPENSES.
     */
    public boolean evaluateDedQuesMedicalDed(Map request){
        String requestVariable = "hasMedicalDeductions";
        HashMap sanction = null;
        String value = "N";
        if(request.get("EXPENSE_QUES_EXISTS_MAP") != null){
            sanction = (HashMap)(HashMap)request.get("EXPENSE_QUES_EXISTS_MAP");
        	if(sanction!=null&&sanction.size()>0)
            {
            	if(sanction.get("MEDICAL_EXPENSES")!=null)
            	{
            		value = (String)sanction.get("MEDICAL_EXPENSES") ;
            	}	
            }
            
        }
        if(value!=null&&value.equalsIgnoreCase("Y"))
        {
        	return false ;
        }	
        else
        {
        	return evaluateRequestVariableValueRule(request, requestVariable , null);
        }


    }

    /**
     * Same expense rule, keyed on SUPPORT_EXPENSES.
     */
    public boolean evaluateDedQuesSupportDed(Map request){
        String requestVariable = "hasSupportDeductions";
        HashMap sanction = null;
        String value = "N";
        if(request.get("EXPENSE_QUES_EXISTS_MAP") != null){
            sanction = (HashMap)(HashMap)request.get("EXPENSE_QUES_EXISTS_MAP");
        	if(sanction!=null&&sanction.size()>0)
            {
            	if(sanction.get("SUPPORT_EXPENSES")!=null)
            	{
            		value = (String)sanction.get("SUPPORT_EXPENSES") ;
            	}	
            }
            
        }
        if(value!=null&&value.equalsIgnoreCase("Y"))
        {
        	return false ;
        }	
        else
        {
        	return evaluateRequestVariableValueRule(request, requestVariable , null);
        }

    }

    public boolean evaluateShelterQuesStandardAllowance(Map request)throws Exception{
        String requestVariable = "heatUtility";
        return evaluateRequestVariableValueRule(request, requestVariable , null);
    }

}
