package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Each evaluate method takes the shared request map and returns a boolean. Some read only the map,
 * some query collections, and a few return a fixed value whatever the map holds.
 */
public class DcBusinessRulesBO extends AbstractBO implements IBusinessRulesBO {
  
  // TOA = Type of Assistance
  public boolean evaluateToaAlzheimer(Map request) {
    String requestVariable = "TP04";
    String requestVariableTwo = "TA14";
    
    // Both codes are always looked up. The result is true if either TP04 or TA14 is in the
    // shortlist.
    boolean flag1 = evaluateShortListByTpCodes(request,requestVariable,null);
    boolean flag2 = evaluateShortListByTpCodes(request,requestVariableTwo,null);
    
    if ((!flag1) && (!flag2))
      return false;
    else
      return true;
    
  }
  
  /**
   * Returns true at the first shortlist entry whose TOA code equals requestVariable. It gives
   * false when the ShortListTOAFromEDBC key is absent or the array is empty.
   */
  private boolean evaluateShortListByTpCodes(Map request, String requestVariable, String trueValue)
  {
    if (trueValue == null)
      trueValue = "Y";
    if (request.get("ShortListTOAFromEDBC")!=null)
    {
      EdIndvToaShortlistCargo edIndvToaShortlistCargo[] = (EdIndvToaShortlistCargo[])(request.get("ShortListTOAFromEDBC"));
      for (int i = 0; i< edIndvToaShortlistCargo.length ; i++)
      {
        if (edIndvToaShortlistCargo[i].getTypeOfAssistanceCd().equals(requestVariable))
          return true;
      }
    }  
    return false;
  }
  
  // Asset & Liabilities details
  public boolean evaluateQuestionLivestockRes(Map request) {
    String requestVariable = "livestockResSw";
    HashMap assetsMap = null;
    String value = "N";
    if(request.get("ASSETS_QUES_EXISTS_MAP") != null)
    {
      assetsMap = (HashMap)request.get("ASSETS_QUES_EXISTS_MAP");
      if(assetsMap != null && assetsMap.size() > 0 
          && assetsMap.get("LIVESTOCK") != null)
          {
           value = (String)assetsMap.get("LIVESTOCK"); 
          }
      
    }
    // An existing "Y" answer for this asset type (any case) suppresses the question. Otherwise the
    // outcome rests on the request variable rule for livestockResSw.
    if(value != null && value.equalsIgnoreCase("Y"))
      return false;
    return evaluateRequestVariableValueRule(request, requestVariable, null);
  }

  public boolean evaluateQuestionMineralRightsRes(Map request) {
    String requestVariable = "mineralRightsResSw";
    HashMap assetsMap = null;
    String value = "N";
    if(request.get("ASSETS_QUES_EXISTS_MAP") != null)
    {
      assetsMap = (HashMap)request.get("ASSETS_QUES_EXISTS_MAP");
      if(assetsMap != null && assetsMap.size() > 0 
          && assetsMap.get("MINERAL_RIGHTS") != null)
          {
           value = (String)assetsMap.get("MINERAL_RIGHTS"); 
          }
      
    }
    // An existing "Y" answer for mineral rights suppresses the question. Otherwise the request
    // variable rule for mineralRightsResSw decides.
    if(value != null && value.equalsIgnoreCase("Y"))
      return false;
    return evaluateRequestVariableValueRule(request, requestVariable, null);
  }

  public boolean evaluateQuestionUnusualValRes(Map request) {
    String requestVariable = "unusualValResSw";
    String value = "N";
    HashMap assetsMap = null;
    if(request.get("ASSETS_QUES_EXISTS_MAP") != null)
    {
      assetsMap = (HashMap)request.get("ASSETS_QUES_EXISTS_MAP");
      if(assetsMap != null && assetsMap.size() > 0 
          && assetsMap.get("OTHER_PERSONAL_PROPERTY") != null)
          {
           value = (String)assetsMap.get("OTHER_PERSONAL_PROPERTY"); 
          }
      
    }
    // An existing "Y" answer for other personal property suppresses the question. Otherwise
    // unusualValResSw decides.
    if(value != null && value.equalsIgnoreCase("Y"))
      return false;
    return evaluateRequestVariableValueRule(request, requestVariable, null);
  }

  public boolean evaluateQuestionLifeInsRes(Map request) {
    String requestVariable = "lifeInsuranceResSw";
    HashMap assetsMap = null;
    String value = "N";
    if(request.get("ASSETS_QUES_EXISTS_MAP") != null)
    {
      assetsMap = (HashMap)request.get("ASSETS_QUES_EXISTS_MAP");
      if(assetsMap != null && assetsMap.size() > 0 
          && assetsMap.get("LIFE_INSURANCE") != null)
          {
           value = (String)assetsMap.get("LIFE_INSURANCE"); 
          }
      
    }
    // An existing "Y" answer for life insurance suppresses the question. Otherwise
    // lifeInsuranceResSw decides.
    if(value != null && value.equalsIgnoreCase("Y"))
      return false;
    return evaluateRequestVariableValueRule(request, requestVariable, null);
  }

  public boolean evaluateMiscExpenses(Map request) {
    String requestVariable = "miscExpSw";
    return evaluateRequestVariableValueRule(request, requestVariable, null);
  }

  public boolean evaluateEducationExpenses(Map request) {
    String requestVariable = "educationalExpensesSw";
    return evaluateRequestVariableValueRule(request, requestVariable, null);
  }

  public boolean evaluateServiceProviderSanction(Map request) {
    String requestVariable = "serviceProviderSanctionSw";
    return evaluateRequestVariableValueRule(request, requestVariable, null);
  }

  public boolean evaluateEDBCMeSummary(Map request) {
  	boolean result = false;
  	// The page id must equal DIMLS exactly; comparison is case-sensitive.
  	if(request.get("REQUESTED_PAGE_ID")!=null &&
  	        ((String)request.get("REQUESTED_PAGE_ID")).equals("DIMLS"))
  	    result = true;
    return result;
  }

  public boolean evaluateEDBCMcSummary(Map request) {
  	boolean result = false;
  	// True only when the requested page id is exactly DISLS.
  	if(request.get("REQUESTED_PAGE_ID")!=null &&
  	        ((String)request.get("REQUESTED_PAGE_ID")).equals("DISLS"))
  	    result = true;
    return result;
  }

  public boolean evaluateEDBCCcSummary(Map request) {
  	boolean result = false;
  	// True only when the requested page id is exactly DICLS.
  	if(request.get("REQUESTED_PAGE_ID")!=null &&
  	        ((String)request.get("REQUESTED_PAGE_ID")).equals("DICLS"))
  	    result = true;
    return result;
  }



  public boolean evaluateEDBCShortlist(Map request)  throws Exception
  {
    
    boolean result = false;
    // The outcome rests entirely on whether getProgramsInCaseByCode finds program CC for the case.
    result = getProgramsInCaseByCode(request, "CC");
    return result;
  }

  public boolean evaluateSerivcePlanTpCodes(Map request) throws Exception{
    DcServicePlanBO dcServicePlanBo = new DcServicePlanBO();
    request.put("driverschedule","scheduleserviceplan");
    // The request map is changed: driverschedule stays set after return. The outcome is read from
    // the map the call returns, not the one passed in.
    request = dcServicePlanBo.filterIndvAndGetToasForAllIndv(request);
    if(request.get("serviceSchedule") != null && request.get("serviceSchedule").equals("Y")) {
      return true;
    }
    return false;    
  }

  public boolean evaluateSerivcePlanApproval(Map request) throws Exception {
    DcServicePlanBO dcServicePlanBo = new DcServicePlanBO();
    request.put("driverschedule","scheduleserviceapproval");
    // Same flow as the service plan check, but driverschedule is set to the approval schedule
    // before the call.
    request = dcServicePlanBo.filterIndvAndGetToasForAllIndv(request);
    if(request.get("serviceSchedule") != null && request.get("serviceSchedule").equals("Y")) {
      return true;
    }
    return false;    
  }

 public boolean evaluateFunctionalAsst(Map request) throws Exception
 {
    DcFunAssessmentBO dcFunctionalAssessmentBO = new DcFunAssessmentBO();
    // fasSchedule is read from the map returned by getFilteredIndvList, not from the map passed
    // in.
    request = dcFunctionalAssessmentBO.getFilteredIndvList(request);
    if(request.get("fasSchedule") != null && request.get("fasSchedule").equals("Y")) {
       return true;
    }
    return false;  
 }
 public boolean evaluateFuncAsstOngoing(Map request) throws Exception {
    String driverMode = (String) request.get("CASE_MODE");
    boolean result = false;
    // CASE_MODE must be present. Only OG mode runs the assessment filter; every other mode gives
    // false without touching the map.
    if(driverMode.equalsIgnoreCase("OG")) {
	      DcFunAssessmentBO dcFunctionalAssessmentBO = new DcFunAssessmentBO();
	      request = dcFunctionalAssessmentBO.getFilteredIndvList(request);
	      if(request.get("fasSchedule") != null && request.get("fasSchedule").equals("Y")) {
	         result = true;
	      }
    }
    return result;
 }  

  public boolean evaluateServiceRequest (Map request) throws Exception {
    boolean result = false;
    Long caseNumber = (Long) request.get("CASE_NUMBER");
    VEdEligibilityIndvCollection vEdIndvColl = new VEdEligibilityIndvCollection();
    ArrayList indvList = new ArrayList();
    // The case number goes in as the only element of a list, and that list fills the single query
    // argument.
    indvList.add(caseNumber);
    Object[] methodArgs =  new Object[1];
    methodArgs[0] = indvList;
    VEdEligibilityIndvCargo[] toaArray = (VEdEligibilityIndvCargo[])vEdIndvColl.select("findByForServiceRequestCC",methodArgs);
    if(toaArray!=null && toaArray.length > 0){
      result = true;
    }
    return result;
  }

  public boolean evaluateAuthorizeAgent(Map request) throws Exception {
    VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
    // Individual_List must be present in the map. The id array has one slot per individual.
    int size = caseIndvCollection.size();
    Long[] caseIndvArray = new Long[size];
    int j = 0;
    for(int i = 0; i<size;i++ ) {
      caseIndvArray[j++] = new Long(caseIndvCollection.getResults(i).getT1IndvId());
    }
    VEdEligibilityIndvCollection cvEdColl = new VEdEligibilityIndvCollection();
    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    Timestamp currDate = date.getTimestamp();
    Object[] methodArgs =  new Object[2];
    methodArgs[0] = caseIndvArray;
    methodArgs[1] = currDate;
    // The current timestamp is the second query argument, so the rows returned can change with the
    // day the rule runs.
    VEdEligibilityIndvCargo[] cvColl = (VEdEligibilityIndvCargo[])cvEdColl.select("findByIndvIdForAuthorizingAgent",methodArgs);
    if(cvColl!=null && cvColl.length > 0) {
      for(int i = 0; i < cvColl.length; i++ ) {
        String typeOfAsst = cvColl[i].getTypeOfAssistanceCd();
          // Any single row matching program CC, or TOA TP15 or TA12, is enough.
          if (cvColl[i].getProgramCd().equals("CC") || typeOfAsst.equals("TP15") || typeOfAsst.equals("TA12")) {
            return true;
          }
      }
    }
    return false;
 }

  public boolean evaluateManagement(Map request)throws Exception{
    boolean result = false;
    result = getProgramsInCaseByCode(request,"FS");
    if(result){
      return result;
    }
    result = getProgramsInCaseByCode(request,"TF");
    if(result){
      return result;
    }
    // Reached only when neither FS nor TF is among the case programs. The eligibility rows for the
    // case are then checked, and there MA also qualifies. With no match, result is still false
    // here.
    long caseNumber = ((Long)request.get("CASE_NUMBER")).longValue();
    EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
    EdEligibilityCargo edCargo[] = null;
    EdEligibilityCollection edCol = new EdEligibilityCollection();         
    edEligibilityCargo.setCaseNum(caseNumber);
    edCol.setCargo(edEligibilityCargo);
    edCargo = (EdEligibilityCargo[])edCol.select("findByCase");
    log(7, "After calling EdEligibilityCargo");
    if(edCargo !=null && edCargo.length > 0) {
      log(7, "length of cargo" + edCargo.length);
      for(int i=0;i<edCargo.length;i++) {
        if (edCargo[i].getProgramCd().equals("FS") || edCargo[i].getProgramCd().equals("TF") || edCargo[i].getProgramCd().equals("MA"))
        {
          log(7, "program code found");
          return true;
        }
      }
    }
    return result;
  }

  public boolean evaluateEligMESummary(Map request) throws Exception {
  	return	getProgramsInEDBCByCode(request,"ME");
  }

  public boolean evaluateEligMCSummary(Map request) throws Exception {
    return	getProgramsInEDBCByCode(request,"MC");
  }

  public boolean evaluateEligCCSummary(Map request) throws Exception {
  	return	getProgramsInEDBCByCode(request,"CC");
  }
  
  public boolean evaluateResourceSPRA(Map request) throws Exception {
    	String caseMode = (String)request.get("CASE_MODE");
    	EdEligibilityCargo eligCargo = new EdEligibilityCargo();
    	EdEligibilityCollection edColl = new EdEligibilityCollection();
    	Long caseNumber = (Long)request.get("CASE_NUMBER");
    	eligCargo.setCaseNum(caseNumber.longValue());
    	edColl.setCargo(eligCargo);
    	EdEligibilityCargo eligCargos[] = (EdEligibilityCargo[])edColl.select("findByProResSwForPRA");
    	// When the query finds rows, CASE_MODE is never read. Otherwise CASE_MODE must be present,
    	// and SA yields true even with no rows. The query always runs first, whatever the mode.
    	if((eligCargos!=null && eligCargos.length>0) || caseMode.equals("SA")) {
      		return true;    	
        }
    	return false;
    }
    
    public boolean evaluateExpandedSPRA(Map request) throws Exception {
    	boolean result = false;
    	String caseMode = (String)request.get("CASE_MODE");
    	
    	EdEligibilityCargo edEligibilityCargoArray[] = null;
    	EdEligibilityCollection edEligibilityColl = null;
    	EdEligibilityCargo edEligibilityCargo = null;

    	try{
      		// Only RE mode queries. Any other mode gives false.
      		if(caseMode.equals("RE")){
        		edEligibilityColl = new EdEligibilityCollection();
        		edEligibilityCargo = new EdEligibilityCargo();
        		edEligibilityCargo.setCaseNum(((Long)request.get("CASE_NUMBER")).longValue());
        		edEligibilityColl.setCargo(edEligibilityCargo);
        		edEligibilityCargoArray = (EdEligibilityCargo[])edEligibilityColl.select("findByExpProResSwForPRA");
        		log(7,"In Expanded SPRA -> "+ edEligibilityCargoArray.length);
        		if (edEligibilityCargoArray.length > 0) {
          			log(7,"Inside if statement of SPRA");
          			result = true;
        		}
      		}
      		return result;
    	}catch(Exception e) {
      		log(7,"Exception in DcDriverBusinessRulesBO -> evaluateExpandedSPRA");
      		throw e;
    	}
    }

    //Specific business rules for PASARR
    public boolean evaluatePasarrMI(Map request)
    {
        String clientTypeCodeA = "01";
        String clientTypeCodeB = "04";
        String clientTypeCodeC = "05";
        
        String visitTypecd;
        String clientTypecd;
    
        clientTypecd = ( String )request.get( "clientTypeCd" );
        visitTypecd =  ( String )request.get( "visitTypeCd");
    
        // Both codes are trimmed before comparing, and a missing one gives false. Example: client
        // " 04" with visit "1" gives true; client "04" with visit "3" gives false.
        if (( clientTypecd != null ) && ( visitTypecd != null ))
        {
           
           // Client Type should be 01, 04 or 05, Visit Type should not be 3 - new stay MI
           if ((( clientTypecd.trim().equals( clientTypeCodeA ))||( clientTypecd.trim().equals( clientTypeCodeB ))||( clientTypecd.trim().equals( clientTypeCodeC )))  &&
               (! visitTypecd.trim().equals( "3" )))
               {
                  return true;
               }
        }
        return false;
    }  // end of method evaluatePasarrMI

    public boolean evaluatePasarrForASMode(Map request)
    {
        return true;
    }  // end of method evaluatePasarrForASMode

    //Specific business rules for PASARR
    public boolean evaluatePasarrFacilityPsychological(Map request)
    {
        String clientTypeCodeA = "02";
        String clientTypeCodeB = "03";
        String clientTypeCodeC = "04";
        String clientTypeCodeD = "05";
        
        String visitTypecd;
        String clientTypecd;
    
        clientTypecd = ( String )request.get( "clientTypeCd" );
        visitTypecd =  ( String )request.get( "visitTypeCd");
    
        // Same shape as the MI rule, but with client types 02 through 05. Client 01 never
        // qualifies here.
        if (( clientTypecd != null ) && ( visitTypecd != null ))
        {
           
           // Client Type should be 02, 03, 04, 05, Visit Type should not be 3 - new stay fac psych
           if ((( clientTypecd.trim().equals( clientTypeCodeA ))||( clientTypecd.trim().equals( clientTypeCodeB )) ||
               ( clientTypecd.trim().equals( clientTypeCodeC ))||( clientTypecd.trim().equals( clientTypeCodeD)))&&
               (! visitTypecd.trim().equals( "3" )))
               {
                  return true;
               }
        }
        return false;
    }  // end of method evaluatePasarrFacilityPsychological

    public boolean evaluateAppSummary(Map request)
    {
       return true;
    }

    public boolean evaluatePasarrPartial(Map request) {
       String requestVariable = "3";
       String visitTypecd;
       visitTypecd =  ( String )request.get( "visitTypeCd");
       if ((visitTypecd != null ) &&
         (visitTypecd.trim().equals(requestVariable)) )
         {
            return true;
         }
       return false;
    }
    
    public boolean evaluatePasarrNF(Map request) {
       String requestVariable = "3";
       String visitTypecd;
       visitTypecd =  ( String )request.get( "visitTypeCd");
       // This is the inverse of evaluatePasarrPartial, except that a missing visit type gives true
       // here and false there.
       if ((visitTypecd != null ) &&
         (visitTypecd.trim().equals(requestVariable)) )
         {
            return false;
         }
       return true;
    }
    
    public boolean evaluateLivingArgType(Map request) throws Exception{
      DcIndvLivingArngmntsCargo cargoArr[] = null;
      DcIndvLivingArngmntsCollection coll = new DcIndvLivingArngmntsCollection();
      long indvId[] = null;
      boolean nfSw = false;
      try{
        Long caseNumber = (Long)request.get("CASE_NUMBER");
        VDcCaseIndvDetailsCollection individualList = DcCaseIndvBO.getIndvList(caseNumber.longValue());
        int size = individualList.getResultsSize();
        indvId = new long[size];
        for(int i = 0; i < size; i++) {
          indvId[i] = ((VDcCaseIndvDetailsCargo)individualList.get(i)).getT1IndvId();
        }
        Object parms[] = new Object[1];
        parms[0] = indvId;
        cargoArr = (DcIndvLivingArngmntsCargo[])coll.select("findIndividualsInCase",parms);
        if(cargoArr != null && cargoArr.length > 0) {
          // The loop does not stop at the first match; any NF living arrangement among the case's
          // individuals gives true.
          for(int j = 0; j < cargoArr.length; j++) {
            if (cargoArr[j].getLaTypeCd().equals("NF")) {
              nfSw = true;
            }
          }
        }
        return nfSw;
      }catch(Exception e) {
        log(7,"Exception in DcDriverBusinessRulesBO -> evaluateLivingArgType");
        throw e;
      }
    }
  
    public boolean evaluateFacilityType(Map request) throws Exception{
      DcFacilityCargo cargoArr[] = null;
      DcFacilityCollection coll = new DcFacilityCollection();
      long indvId[] = null;
      boolean nfSw = false;
      try{
        Long caseNumber = (Long)request.get("CASE_NUMBER");
        VDcCaseIndvDetailsCollection individualList = DcCaseIndvBO.getIndvList(caseNumber.longValue());
        int size = individualList.getResultsSize();
        indvId = new long[size];
        for(int i = 0; i < size; i++) {
          indvId[i] = ((VDcCaseIndvDetailsCargo)individualList.get(i)).getT1IndvId();
        }
        Object parms[] = new Object[1];
        parms[0] = indvId;
        cargoArr = (DcFacilityCargo[])coll.select("findByIndividualsInCase",parms);
        if(cargoArr != null && cargoArr.length > 0) {
          // Any facility of type NF among the case's individuals gives true; all rows are scanned.
          for(int j = 0; j < cargoArr.length; j++) {
            if (cargoArr[j].getFacilityTypeCd().equals("NF")) {
            	nfSw = true;
            }
          }
        }
        return nfSw;
      }catch(Exception e) {
        log(7,"Exception in DcDriverBusinessRulesBO -> evaluateFacilityType");
        throw e;
      }
    }
    
  public boolean evaluatePotentialNotification(Map request) throws Exception {
    
    // Only the exact string "Y" schedules the notification; a missing value gives false.
    if(request.get("SchedulePotentialNotification") != null && ((String)request.get("SchedulePotentialNotification")).equals("Y")) {
	    return true;
    }
    return false;
  
  }
  
  public boolean evaluateReconciliation (Map request) throws Exception {

    String caseMode = (String) request.get("CASE_MODE");
    // CASE_MODE must be present. Every mode except IN gives true.
    if(!caseMode.equals("IN")) {
      return true;
    }
    return false;
  }

  public boolean evaluateLTCDisposition(Map request) throws Exception
  {
    return true;
  }
  
  public boolean evaluateEDBCSummary (Map request) throws Exception
  {
    return true;
  }
  
  public boolean evaluateFacility(Map request) throws Exception {
    	String arrangementType = (String)request.get("livArrangType");
    	VDcCaseIndvDetailsCollection caseIndvCollection = null;
	    if(request.get("Individual_List") != null) {  
	    	caseIndvCollection = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
    	}
    	DcFacilityBO dcFacilityBO = new DcFacilityBO();
    	DcFacilityCargo[] dcFacilityCargo = null;
    	if(caseIndvCollection!=null) {
	    	dcFacilityCargo = dcFacilityBO.getSummaryData(caseIndvCollection);
    	}
    	// Only a non-NF arrangement with no facility rows gives false. A null livArrangType counts
    	// as non-NF. An NF arrangement gives true even when Individual_List is absent.
    	if( (!"NF".equals(arrangementType)) && (dcFacilityCargo==null || dcFacilityCargo.length<=0) ) {
	    	return false;
    	} else {
	    	return true;
    	}
    }
    
    public boolean evaluateCombinedSPRA(Map request) throws Exception {
    	return false;
    }
    
    public boolean evaluatePasarrPsychological(Map request)
    {
        String clientTypeCodeA = "02";
        String clientTypeCodeB = "03";
        String clientTypeCodeC = "04";
        String clientTypeCodeD = "05";

        String visitTypecd;
        String clientTypecd;
        String psychologicalSwitch;

        clientTypecd = ( String )request.get( "clientTypeCd" );
        visitTypecd =  ( String )request.get( "visitTypeCd");
        psychologicalSwitch = ( String )request.get( "partialPsychologicalSw");

        if (( clientTypecd != null ) && ( visitTypecd != null ))
        {
           // Client Type should be 02, 03, 04, 05, Visit Type should not be 3 - new stay fac psych
           if ((( clientTypecd.trim().equals( clientTypeCodeA ))||( clientTypecd.trim().equals( clientTypeCodeB )) ||
               ( clientTypecd.trim().equals( clientTypeCodeC ))||( clientTypecd.trim().equals( clientTypeCodeD)))&&
               (! visitTypecd.trim().equals( "3" )))
               {
                  return true;
               }
        }

        // Condition for PASARR Partial when the visit type is 3
        if (( visitTypecd != null ) && ( visitTypecd.trim().equals( "3" )))
        {
           if (( psychologicalSwitch != null ) && (psychologicalSwitch.equals("Y")))
           {
               return true;
           }
        }
        return false;
    }  // end of method evaluatePasarrPsychological
    
    public boolean evaluateTransferVehicles(Map request) {
       String requestVariable = "vehicleTransferred";
       return evaluateRequestVariableValueRule(request, requestVariable, null);
    }
    
    public boolean evaluateTransferLiquid(Map request) {
       String requestVariable = "transferredSw";
       return evaluateRequestVariableValueRule(request, requestVariable, null);
    }  
}
