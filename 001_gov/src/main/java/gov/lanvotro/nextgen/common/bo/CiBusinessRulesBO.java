/*
 * Decides, for each step of the CI screen flow, whether a page should be shown or an action taken,
 * by returning a boolean from the request map passed in. Most rules use one of three private
 * helpers. evaluateRequestVariableValueRule checks a "Y" switch. evalRequestMaintainMode looks for
 * a two-letter code in actionPerform. getSupportCalculationCargo reads a flag from the guideline
 * cargo stored under OBJECT_TO_STORE. A few rules query income, expense, employment, intake or
 * case data through other BOs and collections, and evaluateMethodMemberClearanceCheck writes a
 * value back into the request map.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppSupportCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiMemberWagesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CsCaseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.GlSupportCalculationCargo;
import gov.lanvotro.nextgen.common.collection.custom.CiAppSupportCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiIndvEmpCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiMemberExpenseCollection;
import gov.lanvotro.nextgen.common.collection.custom.CsCaseCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.GlMemberNetIncomeCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.HashMap;
import java.util.Map;

/**
 * <P>Business Rules for the CI Application.</P>
 */
public class CiBusinessRulesBO extends AbstractBO implements IBusinessRulesBO {

  private static final String SERVICE_SCHEDULE = "serviceSchedule";
  /**
   * Holds the map given to setProperties; the rules below take their input from the request map
   * passed to each call instead.
   */
  Map props = null;

  public CiBusinessRulesBO() {
  }

  /**
   * This method compares the "actionPerform" value(s) of the request with requestVariable,
   * if they are same, returns true.
   */
  private boolean evalRequestMaintainMode(final Map request, final String requestVariable) {
    Object tmpObject = null;
    // actionPerform may hold a single String or an array of Strings, and both shapes are handled
    // below; a missing key returns false.
    tmpObject = request.get("actionPerform");
    if (tmpObject != null) {
      if (tmpObject instanceof String) {
        String tmpString = (String)tmpObject;
        // The comparison ignores case, so "mi" matches "MI".
        if (tmpString.equalsIgnoreCase(requestVariable))
          return true;
      }
      else {
        // Any value that is not a String is cast to String[]; an empty array falls through to
        // false. Example: {"CN","MI"} checked for "MI" matches on the second element and returns
        // true.
        final String[] tmpObj = (String[])tmpObject;
        for(int i=0;tmpObj!=null && i<tmpObj.length;i++) {
          if (tmpObj[i].equalsIgnoreCase(requestVariable))
             return (true);
        }
      }
    }
    return false;
  }

  /*
  * Returns true when the request variable equals trueValue ("Y" when trueValue is null).
  */
  private boolean evaluateRequestVariableValueRule(final Map request,
                                                  final String requestVariable,
                                                  String trueValue) {
    // A null trueValue defaults to "Y", and every caller in this class passes null, so all of them
    // test for "Y".
    if (trueValue == null) {
      log(7, "true value is null");
      trueValue = "Y";
    }
    // A missing key returns false without logging.
    Object obj = request.get(requestVariable);
    if (obj != null) {
      log(7, "The LUW_DATA_CHANGED_SW from evaluateRequestVariableValueRule is::" + obj.toString());
      // The stored value must be a String; it is trimmed but compared case-sensitively, so " Y "
      // gives true and "y" gives false.
      if (((String)obj).trim().equals(trueValue))
        return (true);
    }

    return (false);
  }

  @Override
  public void setProperties(Map aProps) {
    props = aProps;
  }

   /**
   * The Business rule to determine the next screen in the member additional information flow
   * @return boolean.
   */
  public boolean evaluateNextPageMemberAdditionalInfo(Map request) throws ApplicationException,
      FrameworkException {
      // Only an ACTION of Previous, in any case, stops the flow; a missing ACTION or any other
      // value returns true. String.valueOf turns a null value into "null", which does not match.
      if(request.containsKey("ACTION") && (String.valueOf(request.get("ACTION"))).equalsIgnoreCase("Previous")){
        return false;
      }
      return true;
  }

  /**
   * Returns true when the ACTION is Next.
   * @return boolean.
   */
  public boolean addContactSummary(Map request) throws ApplicationException, FrameworkException {

      // This is the opposite default of the rule above: true only when ACTION is Next, ignoring
      // case, and false when ACTION is missing.
      if(request.containsKey("ACTION") && (String.valueOf(request.get("ACTION"))).equalsIgnoreCase("Next")){
        return true;
      }
      return false;
  }

  /**
   * The Business rule to determine the presence of employment screens for the given member
   * @return boolean.
   */
  public boolean evaluateQuestionsEmployment(Map request) throws Exception
  {
      // Each evaluateQuestions rule reads one "Y" switch through evaluateRequestVariableValueRule;
      // only the key differs from rule to rule.
      String requestVariable = "caseEmployed";
      return (evaluateRequestVariableValueRule(request, requestVariable, null));

  }

  /**
   *  The Business rule to determine the presence of income screens for the given member
   * @return boolean.
   */
  public boolean evaluateQuestionsIncome(Map request) throws Exception
  {
      String requestVariable = "caseIncome";
      return (evaluateRequestVariableValueRule(request, requestVariable, null));

  }

  /**
   * The Business rule to determine the presence of financial assets screens for the given member
   * @return boolean.
   */
  public boolean evaluateQuestionsFinancialAssets(Map request) throws Exception
  {
      String requestVariable = "caseFinancialAssets";
      return (evaluateRequestVariableValueRule(request, requestVariable, null));

  }

  /**
   * The Business rule to determine the presence of real estate screens for the given member
   * @return boolean.
   */
  public boolean evaluateQuestionsRealEstateAssets(Map request) throws Exception
  {
      String requestVariable = "caseRealEstateAssets";
      return (evaluateRequestVariableValueRule(request, requestVariable, null));


  }

  /**
   * The Business rule to determine the presence of vehicle assets screens for the given member
   * @return boolean.
   */
  public boolean evaluateQuestionsVehicleAssets(Map request) throws Exception
  {
      String requestVariable = "caseVehicleAssets";
      return (evaluateRequestVariableValueRule(request, requestVariable, null));

  }

  /**
   * The Business rule to determine the presence of insurance screens for the given member
   * @return boolean.
   */
  public boolean evaluateQuestionsInsurance(Map request) throws Exception
  {
      String requestVariable = "caseInsurance";
      return (evaluateRequestVariableValueRule(request, requestVariable, null));

  }

  /**
   * The Business rule to determine the presence of incarcerection screens for the given member
   * @return boolean.
   */
  public boolean evaluateQuestionsIncarceration(Map request) throws Exception
  {
      String requestVariable = "caseIncarcerated";
      return (evaluateRequestVariableValueRule(request, requestVariable, null));

  }

   /**
   * The Business rule to determine the presence of member expanse details for the given member
   * @return boolean.
   */
  public boolean evaluateQuestionsMemberExpense(Map request) throws Exception
  {
      // The expense rules from here on use member-level keys, but the check is the same trimmed,
      // case-sensitive match against "Y".
      String requestVariable = "memberExpense";
      return (evaluateRequestVariableValueRule(request, requestVariable, null));

  }


  /**
   * The Business rule to determine the presence of insurance medical details
   * @return boolean.
   */
  public boolean evaluateQuestionsMedicalExpense(Map request) throws Exception
  {
      String requestVariable = "memberMedicalExpense";
      return (evaluateRequestVariableValueRule(request, requestVariable, null));

  }


  /**
   *
   * The Business rule to determine the presence of FinancialNeeds
   * @return boolean.
   */
  public boolean evaluateQuestionsFinancialNeeds(Map request) throws Exception
  {
      String requestVariable = "memberAdditionalFinancialNeeds";
      return (evaluateRequestVariableValueRule(request, requestVariable, null));

  }


  /**
   * The Business rule to determine the presence of member childssbenefits
   * @return boolean.
   */
  public boolean evaluateQuestionsChildssBenefits(Map request) throws Exception
  {
      String requestVariable = "memberChildSSBenefits";
      return (evaluateRequestVariableValueRule(request, requestVariable, null));

  }


  /**
   *
   * The Business rule to determine the presence of member ChildCareExpense
   * @return boolean.
   */
  public boolean evaluateQuestionsChildCareExpense(Map request) throws Exception
  {
      String requestVariable = "memberChildCareExpense";
      return (evaluateRequestVariableValueRule(request, requestVariable, null));

  }

	  /**
   *
   * The Business rule to determine the presence of member MortgageExpense
   * @return boolean.
   */
  public boolean evaluateQuestionsMortgageExpense(Map request) throws Exception
  {
      String requestVariable = "memberMortgageExpense";
      return (evaluateRequestVariableValueRule(request, requestVariable, null));

  }


  /**
     * This method returns if the income or expense exists by intakeid or memberid or Casenumber
     * @param request
     * @return
     * @throws Exception
     */
    public boolean evaluateIncomeExpenseSummary(Map request) throws Exception
    {
        // Reports income or expense data when any of three amounts is non-zero or the member has
        // at least one wage row.
        CiIntakeIncomeBO ciIncomeBO = new CiIntakeIncomeBO();
        CiMemberExpenseBO ciExpenseBO = new CiMemberExpenseBO();
        CiIntakeEmploymentBO ciEmpBO = new CiIntakeEmploymentBO();

        DcUnearnedIncomeCollection resultCollMaintain = new DcUnearnedIncomeCollection();
        CiMemberExpenseCollection resultCollExpense = new CiMemberExpenseCollection();
        CiIndvEmpCollection resultCollEmp = new CiIndvEmpCollection();
        new CiMemberWagesCargo();

        long intake = 0;
        long member = 0;
        String caseno = "";
        double income = 0.0;
        double expense = 0.0;
        double empIncome = 0.0;
        double wageIncome = 0.0;
        double flag = 0;

        try{
            // The keys are checked in the order intakeId, caseNo, memberID. When both intakeId and
            // caseNo are set, the case-number results replace the intake results. An empty string
            // and null both count as absent, and a non-empty intakeId must be a Long.
            if(!"".equals(request.get("intakeId")) && request.get("intakeId") != null)
            {
                intake = ((Long)request.get("intakeId")).longValue();
                resultCollMaintain = ciIncomeBO.getRecentIncomeDetails(intake);
                resultCollExpense = ciExpenseBO.getRecentExpenseDetails(intake);
                resultCollEmp = ciEmpBO.getRecentEmploymentDetails(intake);
            }

            if(!"".equals(request.get("caseNo")) && request.get("caseNo") != null)
            {
                caseno = (String)request.get("caseNo");
                resultCollMaintain = ciIncomeBO.getRecentAssetDetailsByCaseNum(caseno);
                resultCollExpense = ciExpenseBO.getRecentAssetDetailsByCaseNum(caseno);
                resultCollEmp = ciEmpBO.getRecentEmploymentDetailsByCaseNum(caseno);
            }

	   if(!"".equals(request.get("memberID")) && request.get("memberID") != null)
           {
                // memberID only sets flag: 1 when at least one wage row exists for the member,
                // otherwise 0. memberID must be a Long.
                member  = ((Long)request.get("memberID")).longValue();

                CiMemberWagesCargo[] resultCargoWage = ciEmpBO.getMemberWageDetailsByMemId(member);

                if(resultCargoWage.length > 0){
                       flag = 1;
                }else{
                  flag = 0;
                }
           }

            // One cargo is read from each collection, giving the unearned amount, the expense
            // amount and the net wage amount.
            income = resultCollMaintain.getCargo().getUnearnedAmt();
            expense = resultCollExpense.getCargo().getExpenseAmt();
            empIncome = resultCollEmp.getCargo().getNetWageAmt();


            // Because && binds tighter than ||, this is true when any amount differs from zero or
            // flag is 1. Example: income 0, expense 0 and empIncome 250.0 gives true; all three
            // zero with no wage rows gives false.
            if(income !=0  && income != 0 || expense != 0 && expense !=0 || empIncome != 0 &&
			empIncome != 0 || flag == 1 )
                return true;
            else
                return false;
        }catch(Exception e)
        {
            // The message is logged and the same exception is rethrown, so the caller still sees
            // the failure.
            Debug.println("Exception in evaluateIncomeExpenseSummary()" + e.getMessage());
            throw e ;
        }
    }

  /**
   * This method compares the "actionPerform" value(s) of the request with the maintain mode,
   * if they are same, returns true.
   */
  public boolean evaluateMaintainMemberInfo(Map request)  throws Exception
  {
    // Each maintain rule is true when actionPerform contains its own two-letter code, ignoring
    // case; here the code is MI.
    return (evalRequestMaintainMode(request, "MI"));
  }

  public boolean evaluateMaintainContactInfo(Map request)  throws Exception
  {
    return (evalRequestMaintainMode(request,"CN"));
  }

  public boolean evaluateEmploymentInfo(Map request)  throws Exception
  {
    return (evalRequestMaintainMode(request,"EM"));
  }

  public boolean evaluateMaintainIncomeInfo(Map request)  throws Exception
  {
    return (evalRequestMaintainMode(request,"IN"));
  }
  public boolean evaluateMaintainFinancialAssets(Map request)  throws Exception
  {
    return (evalRequestMaintainMode(request,"FI"));
  }
  public boolean evaluateMaintainRealEstateInfo(Map request)  throws Exception
  {
    return (evalRequestMaintainMode(request,"RE"));
  }
  public boolean evaluateMaintainVehicleAssets(Map request)  throws Exception
  {
    return (evalRequestMaintainMode(request, "VE"));
  }
  public boolean evaluateMaintainInsuranceInfo(Map request)  throws Exception
  {
    return (evalRequestMaintainMode(request,"IS"));
  }
  public boolean evaluateMaintainIncarceratedInfo(Map request)  throws Exception
  {
    return (evalRequestMaintainMode(request, "II"));
  }



 /**
  * Returns true when the member type is "I" and the ACTION is not Previous.
  */
  public boolean evaluateMethodAgencyCheckDemographics(Map request) throws ApplicationException,
      FrameworkException {

    String requestVariable = null;
    // memberType must be a String when present, because of the cast.
    requestVariable = (String)request.get("memberType");
    // The Previous check runs first, so an ACTION of Previous returns false even when the member
    // type is I.
    if(request.containsKey("ACTION") && (String.valueOf(request.get("ACTION"))).equalsIgnoreCase("Previous")){
        return false;
    }
    // The member type is matched ignoring case; null or any other type gives false.
    if(requestVariable != null && requestVariable.equalsIgnoreCase("I")){
        return true;
    }
    return false;
  }



  /**
  * Returns false on Edit when the file clearance switch is already "Y"; otherwise on Edit resets it to "N".
  */
  public boolean evaluateMethodMemberClearanceCheck(Map request) throws ApplicationException,
      FrameworkException {

    String requestVariable = null;
    // A missing switch becomes an empty string, which never equals "Y".
    requestVariable = String.valueOf((request.get("fileClearanceSwitch") == null? new String(""):request.get("fileClearanceSwitch")));
    // Only an Edit action can return false. If the switch is already "Y", the page is skipped.
    // Otherwise the switch is set to "N" in the request map, which the caller sees after the call,
    // and true is returned. Any other action returns true and leaves the map unchanged.
    if(request.containsKey("ACTION") && (String.valueOf(request.get("ACTION"))).equalsIgnoreCase("Edit")){
    	if("Y".equals(requestVariable)){
    		return false;
    	}else{
    		request.put("fileClearanceSwitch" , "N");
    	    return true;
    	}
    }
	return true;
  }


   public boolean queuePagesForGuideline(Map request) throws ApplicationException,FrameworkException {
    // True whenever a stored object is present, whatever its contents.
    if(request.get("OBJECT_TO_STORE")!= null){
      return true;
    }
    return false;
  }

  /**
   * Precondition: OBJECT_TO_STORE is present and is a HashMap, and every caller checks it for null
   * first. When the map has no glSupportCalculation entry, a new cargo is returned, so the flag
   * tests below run against that new cargo instead of failing.
   */
  private GlSupportCalculationCargo getSupportCalculationCargo(Map request){
      HashMap storedObject = new HashMap();
      GlSupportCalculationCargo cargo = new GlSupportCalculationCargo();
      storedObject = (HashMap)request.get("OBJECT_TO_STORE");
      if(storedObject.get("glSupportCalculation") != null){
        cargo = (GlSupportCalculationCargo)storedObject.get("glSupportCalculation");
      }
      return cargo;
  }


    public boolean evaluateAdditionalFamilyNeedsForGuidelines(Map request) throws ApplicationException,FrameworkException {
          GlSupportCalculationCargo cargo ;
          if(request.get("OBJECT_TO_STORE")!= null){
            cargo = getSupportCalculationCargo(request);
		// Each guideline rule reads one flag of the stored calculation cargo; here the
		// additional-family flag must be 'Y'.
		if(cargo.getAdditionalFam() == 'Y'){
                return true;
            }
          }
          return false;
   }

    public boolean evaluateChildBenefitsForGuidelines(Map request) throws ApplicationException,FrameworkException {
          GlSupportCalculationCargo cargo ;
          if(request.get("OBJECT_TO_STORE")!= null){
            cargo = getSupportCalculationCargo(request);
            if(cargo.getSsBenefits() == 'Y'){
                return true;
            }
          }
          return false;
   }

	 public boolean evaluateChildCareForGuidelines(Map request) throws ApplicationException,FrameworkException {
          GlSupportCalculationCargo cargo ;
          if(request.get("OBJECT_TO_STORE")!= null){
            cargo = getSupportCalculationCargo(request);
		if(cargo.getChildCare() == 'Y'){
                return true;
            }
          }
          return false;
   }

   public boolean evaluateSplitCustodyForGuidelines(Map request) throws ApplicationException,FrameworkException {
          GlSupportCalculationCargo cargo ;
          if(request.get("OBJECT_TO_STORE")!= null){
            cargo = getSupportCalculationCargo(request);
            // Only custody type 'S' returns true here.
            if(cargo.getCustType() == 'S'){
                return true;
            }
          }
          return false;
  }

  public boolean evaluateHealthInsuranceForGuidelines(Map request) throws ApplicationException,FrameworkException {
          GlSupportCalculationCargo cargo ;
          if(request.get("OBJECT_TO_STORE")!= null){
            cargo = getSupportCalculationCargo(request);
            if(cargo.getInsurancePremium() == 'Y'){
                return true;
            }
          }
          return false;
  }

    public boolean evaluateMedicalExpenseForGuidelines(Map request) throws ApplicationException,FrameworkException {
          GlSupportCalculationCargo cargo ;
          if(request.get("OBJECT_TO_STORE")!= null){
            cargo = getSupportCalculationCargo(request);
            if(cargo.getMedical() == 'Y'){
                return true;
            }
          }
          return false;
   }

    public boolean evaluateSpousalSupportForGuidelines(Map request) throws ApplicationException,FrameworkException {
          GlSupportCalculationCargo cargo ;
          if(request.get("OBJECT_TO_STORE")!= null){
            cargo = getSupportCalculationCargo(request);
            // A support type of 'S' or 'B' returns true; any other value returns false.
            if(cargo.getSupportType() == 'S' || cargo.getSupportType() == 'B'){
                return true;
            }
          }
          return false;
   }

   public boolean evaluateFinancialNeedsForGuidelines(Map request) throws ApplicationException,FrameworkException {
          GlSupportCalculationCargo cargo ;
          if(request.get("OBJECT_TO_STORE")!= null){
            cargo = getSupportCalculationCargo(request);
            if(cargo.getAdditionalNeed() == 'Y'){
                return true;
            }
          }
          return false;
   }

    public boolean evaluateSharedCustodyForGuidelines(Map request) throws ApplicationException,FrameworkException {
          GlSupportCalculationCargo cargo ;
          if(request.get("OBJECT_TO_STORE")!= null){
            cargo = getSupportCalculationCargo(request);
            if(cargo.getSharedTime() == 'Y'){
                return true;
            }
          }
          return false;
   }

     public boolean evaluateMemberNetIcomeForGuidelines(Map request) throws ApplicationException,FrameworkException {
          if(request.get("OBJECT_TO_STORE")!= null){
            HashMap storedObject = new HashMap();
              GlMemberNetIncomeCollection cargo = new GlMemberNetIncomeCollection();
              storedObject = (HashMap)request.get("OBJECT_TO_STORE");
              // Only the presence of a glMemberIncome entry matters; its value is not inspected.
              if(storedObject.get("glMemberIncome") != null){
                return true;
              }
          }
          return false;
   }


    public boolean evaluateRelationshipDetail(Map request) throws ApplicationException, FrameworkException
    {
        String pageId =null;
        String intakeId = null;
        // This new cargo is used only for the CIICD lookup; on other pages it is replaced by the
        // cargo already in the request.
        CiAppSupportCargo appSupportCargo = new CiAppSupportCargo();
        CiAppSupportCollection appSupportCollection = new CiAppSupportCollection();
        if(request.get("PAGE_ID") != null)
            pageId = (String)request.get("PAGE_ID");
        // On page CIICD the category is read from the database by intake id. On any other page, or
        // when PAGE_ID is missing, it comes from the ciAppSupportCargo object in the request.
        if(null != pageId && pageId.equals("CIICD")){
        	if(request.get("IntakeId") != null){
        		// IntakeId must be a String of decimal digits here, since Long.valueOf throws
        		// NumberFormatException otherwise.
        		intakeId = (String)request.get("IntakeId");
        		appSupportCargo.setIntakeId(Long.valueOf(intakeId));
        		appSupportCollection.add(appSupportCargo);
        		// The collection holds the query input: a cargo with only the intake id set is
        		// added, then findByIntakeId is run. Only the first returned row is checked, and
        		// category 'A' returns false.
        		CiAppSupportCargo appSupportCargos[] = (CiAppSupportCargo[]) appSupportCollection.select("findByIntakeId");
        		if(appSupportCargos != null && appSupportCargos.length > 0 && appSupportCargos[0].getAppCatgryCd() == 'A'){
        			return false;
        		}
        	}
        }
        else{
	        if(request.get("ciAppSupportCargo") != null){
	    		appSupportCargo = (CiAppSupportCargo)request.get("ciAppSupportCargo");
	    		if(appSupportCargo.getAppCatgryCd() == 'A'){
	    			return false;
	    		}
	    	}
        }
        // Reached when no data is found or the category is anything other than 'A', so the default
        // result is true.
        return true;
    }

    public boolean evaluateRelationshipDetailCase(Map request) throws ApplicationException, FrameworkException
    {
        String caseNum =null;
        CsCaseCargo caseCargo = new CsCaseCargo();
        CsCaseCollection caseCollection = new CsCaseCollection();
        // Follows the same pattern as evaluateRelationshipDetail, keyed on case number through
        // findByCaseNum; a missing case number returns true without a query.
        if(request.get("CS_CASE_NUMBER") != null){
        	caseNum = (String)request.get("CS_CASE_NUMBER");
        	caseCargo.setCaseNum(caseNum);
        	caseCollection.add(caseCargo);
    		CsCaseCargo caseCargos[] = (CsCaseCargo[]) caseCollection.select("findByCaseNum");
    		if(caseCargos != null && caseCargos.length > 0 && caseCargos[0].getAppCatgryCd()== 'A'){
    			return false;
    		}
        }
        return true;
    }

}
