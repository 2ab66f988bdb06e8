package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvDiscrepancyCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.Map;

/**
 * Each evaluate method turns the request map into one yes/no driver decision; many just pass a
 * request key name to evaluateRequestVariableValueRule, so those names must match the keys the
 * request carries.
 */
public class DcBusinessRulesBO extends AbstractBO implements IBusinessRulesBO {

	public boolean evaluateTransferLumpsum(Map request)
	{
		String requestVariable = "lumpSumTransferred";
		return evaluateRequestVariableValueRule(request,requestVariable,null);
		
	}

	
	
	public boolean evaluateTransferBurial(Map request)
	{
		String requestVariable = "burialTransferredSw";
		return evaluateRequestVariableValueRule(request,requestVariable,null);
		
	}
		
	
	public boolean evaluateTransferLifeinsurance(Map request)
	{
		String requestVariable = "lifeinsuranceTransferredSw";
		return evaluateRequestVariableValueRule(request,requestVariable,null);
		
	}
	
	
	public boolean evaluateTransferLivestock(Map request)
	{
		String requestVariable = "livestockTransferredSw";
		return evaluateRequestVariableValueRule(request,requestVariable,null);
		
	}	

	
	public boolean evaluateTransferMinerlrights(Map request)
	{
		String requestVariable = "mineralrightsTransferredSw";
		return evaluateRequestVariableValueRule(request,requestVariable,null);
		
	}

	
	public boolean evaluateTransferUnusalproperty(Map request)
	{
		String requestVariable = "unusualpropertyTransferredSw";
		return evaluateRequestVariableValueRule(request,requestVariable,null);
		
	}

	
	public boolean evaluateTransferTrust(Map request)
	{
		String requestVariable = "trustTransferredSw";
		return evaluateRequestVariableValueRule(request,requestVariable,null);
		
	}

	
	public boolean evaluateTransferRealproperty(Map request)
	{
		String requestVariable = "realPropTransferredSw";
		return evaluateRequestVariableValueRule(request,requestVariable,null);
		
	}

	
	public boolean evaluateHeadOfHousehold(Map request) throws Exception
	{ 
	 boolean isRmcSspAddMember = false;
	 //checking for RMC/SSP case
     if(request.containsKey("IS_RMC_SSP_ADD_MEMBER")){
    	 // The value must be a Boolean, or the cast throws ClassCastException; an absent key
    	 // leaves the flag false.
    	 isRmcSspAddMember = ((Boolean)request.get("IS_RMC_SSP_ADD_MEMBER")).booleanValue();
     }
     //checking for RMC application
     boolean isRmcApplication = false;
     String isRMCApp = "N";
     if(request.containsKey("IS_RMC_APP")){
    	 // String.valueOf accepts a Boolean or a String, and "Y" matches in any case.
    	 isRMCApp = String.valueOf(request.get("IS_RMC_APP"));
    	 if("Y".equalsIgnoreCase(isRMCApp))
    	     isRmcApplication = true;
     }
     // An RMC application returns false unless it is an RMC/SSP add-member flow; every other case
     // is decided by the switch-driver check.
     if(!isRmcSspAddMember && isRmcApplication){
      return false;	 
     }else{

		if(!isSwitchDriver(request))//For non switch driver
		{
			return true;
		}
		else
		{
			return false;
		}
     }
	}

	
	public boolean evaluateEDBCServices(Map request)
	{
		return true;
	}

	
	public boolean evaluatePrescreenerForASMode(Map request)
	{
		return true;
	}

	
	public boolean evaluateRescheduleMGMT(Map request) throws Exception
	{
		String requestVariable ="LUW_DATA_CHANGED_SW";
	return evaluateRequestVariableValueRule(request,requestVariable,null);
		
	}
	
    public boolean evaluateMdcpForToa(Map request) throws Exception
    {
	try
	{
		String flag = (String)request.get("mdcpFlag");
		log(7,"@@@ VAlue of flag:::::"+flag);
		// A missing "mdcpFlag" throws NullPointerException, which is logged and rethrown; only an
		// exact, case-sensitive "Y" gives true.
		if(!flag.equals("Y"))
		{
			return false;
		}
		else
		{
			return true;
		}
	}
	catch (Exception e)
	{

		log(7, "Exception in DCBusinessRulesBO -> evaluateMdcpForToa");
		throw e;
	}
  }
 
  public boolean evaluateDeniedEdg(Map request) throws Exception
  {
  	boolean result = true;

		try {
			Long caseNumber = (Long) request.get("CASE_NUMBER");
			DcCaseProgramCargo[] programs = null;
			DcCaseProgramCargo cargo = new DcCaseProgramCargo();
			DcCaseProgramCollection coll = new DcCaseProgramCollection();
			cargo.setCaseNum(caseNumber);
			coll.setCargo(cargo);
			programs = (DcCaseProgramCargo[]) coll.select("findByCaseNumberForRSS");
			// Denied eligibility is looked up only when the case has programs for this finder.
			if (programs != null && programs.length > 0) {
				EdEligibilityCargo[] edEligibilityCargoArray = null;
				EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
				EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
				edEligibilityCargo.setCaseNum(caseNumber);
				edEligibilityCollection.setCargo(edEligibilityCargo);
				edEligibilityCargoArray = (EdEligibilityCargo[]) edEligibilityCollection.select("findByEdgDenied");
				if (edEligibilityCargoArray != null
						&& edEligibilityCargoArray.length > 0) {
					result = true;
				} else {
					result = false;
				}
			} else {
				result = false;
			}
		} catch (Exception e) {

			log(7, "Exception in DcDriverBusinessRulesBO -> evaluateDeniedEdg");
			throw e;
		}

		result = evaluateIssuance(request);
		return result;
	}


  public boolean evaluateEDBCForDeniedEdg(Map request) throws Exception
  {

	String requestVariable = "fromEDBC";
	boolean result = false;
	Object obj = request.get(requestVariable);
	if(null!=obj)
	{

		String action = (String) obj;



		// Any other value, or no value, leaves the result false without touching the database.
		if (action.equals("fromEDBC"))
		{
			result=  evaluateDeniedEdg(request);
		}
	}
		return result;

	}

  public boolean evaluateSpendDown(Map request) throws Exception {

		boolean result = false;

		try {
			EdEligibilityCollection edEligibilityColl = new EdEligibilityCollection();
			EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
			edEligibilityCargo.setCaseNum((Long) request.get("CASE_NUMBER"));
			edEligibilityColl.setCargo(edEligibilityCargo);
			EdEligibilityCargo[] edEligibilityCargoArray = (EdEligibilityCargo[]) edEligibilityColl.select("findByScheduleSpendDown");
			log(7, "In evaluateSpendDown  -> " + edEligibilityCargoArray.length);
			// The array length is read directly, so a null result would throw here and be rethrown
			// after logging.
			if (edEligibilityCargoArray.length > 0) {
				log(7, "Inside if statement of evaluateSpendDown");
				result = true;
			}
			return result;

		} catch (Exception e) {

			log(7, "Exception in DcDriverBusinessRulesBO -> evaluateSpendDown");
			throw e;
		}
  }

  public boolean evaluateDependentHouseHold(Map request) 
	
	{

		String requestVariable = "expenseApplicableToHHSw";
		return evaluateRequestVariableValueRule(request,requestVariable,null);
	}	
 
  public boolean evaluateUeIncomeHouseHold(Map request) 
	{
		String requestVariable = "incomeApplicableToHHSw";
		return evaluateRequestVariableValueRule(request,
        requestVariable, null);
	}
  
  public boolean evaluateSpendDownForEDBC(Map request) throws Exception
  {
	  
	  boolean result = false;
	  String requestVariable = "fromEDBC";
		Object obj = request.get(requestVariable);
	if(null!=obj)
		{

			String action = (String) obj;



			// The query runs only when "fromEDBC" holds that same literal; a non-String value
			// fails the cast with ClassCastException.
			if (action.equals("fromEDBC"))
			{
				try {
					EdEligibilityCollection edEligibilityColl = new EdEligibilityCollection();
					EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
					edEligibilityCargo.setCaseNum((Long) request.get("CASE_NUMBER"));
					edEligibilityColl.setCargo(edEligibilityCargo);
					EdEligibilityCargo[] edEligibilityCargoArray = (EdEligibilityCargo[]) edEligibilityColl.select("findByScheduleSpendDown");
					log(7, "In evaluateSpendDown  -> " + edEligibilityCargoArray.length);
					if (edEligibilityCargoArray.length > 0) {
						log(7, "Inside if statement of evaluateSpendDown");
						result = true;
					}

				} catch (Exception e) {

					log(7, "Exception in DcDriverBusinessRulesBO -> evaluateSpendDown");
					throw e;
				}

			}

		}
		return result;
	    	  
	  }

  public boolean evaluateLateDetermination(Map request) throws Exception
  {
		boolean result = false;
		// Unboxing to a primitive long throws NullPointerException when CASE_NUMBER is absent, and
		// this happens before the try, so it is not logged.
		long caseNumber = (Long) request.get("CASE_NUMBER");

		try{
			DcCaseProgramCargo dcCargo = new DcCaseProgramCargo();
			DcCaseProgramCollection dcColl = new DcCaseProgramCollection();
			DcCaseProgramCargo[] dcCargoArr = null;
			dcCargo.setCaseNum(caseNumber);
			dcColl.setCargo(dcCargo);

			dcCargoArr = (DcCaseProgramCargo[]) dcColl.select("findByFSForLateDetermination");

			if(dcCargoArr!=null && dcCargoArr.length >0){
				dcCargo = dcCargoArr[0];
				EdEligibilityCollection edEligibilityColl = new EdEligibilityCollection();
				EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
				edEligibilityCargo.setCaseNum(caseNumber);
				edEligibilityColl.setCargo(edEligibilityCargo);

				EdEligibilityCargo[] edEligibilityCargoArray = (EdEligibilityCargo[]) edEligibilityColl.select("findByLateDetermination");
				if (edEligibilityCargoArray != null && edEligibilityCargoArray.length > 0) {
					log(7, "In evaluateLateDetermination -> " + edEligibilityCargoArray.length);
					log(7, "Inside if statement of evaluateLateDetermination");
					edEligibilityCargo = edEligibilityCargoArray[0];
					// Only the first row of each lookup is compared; the result is true only when
					// the EDBC run date is strictly after the request date, so equal dates give
					// false.
					if(edEligibilityCargo.getEdbcRunDt().compareTo(dcCargo.getRequestDt()) > 0)
						result = true;
				}
			}

			return result;

		} catch (Exception e) {
			log(7, "Exception in DcDriverBusinessRulesBO -> evaluateSpendDown");
			throw e;
		}

	}
//If a relationship is missing in the case the driver would be true other wise false; false means user can go to errors instead of rescheduling the relationships
public boolean evaluateRescheduleRelationship(Map request) throws Exception
{

	boolean result = false;
    VDcCaseIndvDetailsCollection caseIndvListForRel = (VDcCaseIndvDetailsCollection) request.get("Individual_List");

	try
    {
		DcRelationshipsCollection collBean = new DcRelationshipsCollection();
		// A missing "Individual_List" entry throws NullPointerException here, which is logged and
		// rethrown below.
		int size = caseIndvListForRel.size();

		// With zero or one individual no pair exists, so the query is skipped and the result stays
		// false.
		if(size >1)
		{
			log(7,"Tring to find if any relationships are missing");
			// Ids are taken in list order and passed as one long[] argument to the finder.
			long[] individualsInCase = new long[size];

			for(int i=0;i<size;i++)
			{
				individualsInCase[i] = caseIndvListForRel.getResults(i).getT1IndvId();
			}

			Object[] methodArgs = new Object[1];
			methodArgs[0] = individualsInCase;
			DcRelationshipsCargo[] cargos =
			(DcRelationshipsCargo[]) collBean.select("findIndividualsInCase", methodArgs);

		// One relationship row is expected for each ordered pair of individuals, so 3 people need
		// 3 * 2 = 6 rows; any other count or a null result means a relationship is missing.
		if (cargos == null || cargos.length != size * (size -1))
		{
				result = true;
		}
		}
	      return result;

    }
    catch(Exception e)
    {
      log(7, "Exception in DcDriverBusinessRulesBO -> evaluateRescheduleRelationship");
      throw e;
    }
  }

  public boolean evaluateHealthCareOrientation(Map request) 
	{
		String requestVariable = "hcOrientationNonFinSw";
		return evaluateRequestVariableValueRule(request,requestVariable,null);
	}
  
  public boolean evaluateInitiateReviewFlow(Map request) throws Exception
  {
    return true;
  }

  private boolean checkPgFor90EID(Map request, String progCode)
      throws Exception
  {
    try {
      Long caseNumber = (Long) request.get("CASE_NUMBER");
      EdEligibilityCargo[] programs = null;
      EdEligibilityCargo cargo = new EdEligibilityCargo();
      EdEligibilityCollection coll = new EdEligibilityCollection();
      cargo.setCaseNum(caseNumber);
      cargo.setProgramCd(progCode);
      coll.setCargo(cargo);

      programs = (EdEligibilityCargo[]) coll.select("findByForEarnedIncome");
      int length = programs.length;

      if (length > 0) {
        // The code tested is the progCode argument set on the query cargo, not a value read from
        // the results.
        if (cargo.getProgramCd().equals("TF")) {
          // For TF any matching row is enough; for MA a row must carry assistance type TP08; any
          // other program gives false.
          return true;
        }
        else if (cargo.getProgramCd().equals("MA")) {
          for (int i = 0; i < length; i++) {
            if (programs[i].getTypeOfAssistanceCd().equals("TP08")) {
              return true;
            }
          }

          return false;
        }
      }

      return false;
    }
    catch (Exception e) {
      log(7, "Exception in DcDriverBusinessRulesBO -> checkPgFor90EID");
      throw e;
    }

  }

  public boolean evaluateScheduleAppointment(Map request)
  {
    //Switch cases do not schedule an appointment
    if (!isSwitchDriver(request)) {
      return true;
    }
    else {
      return false;
    }
  }
  
  public boolean evaluateDispositionForDn(Map request)
  {
  	return false;
  }
  public boolean evaluateVendorAssignment(Map request) throws Exception
  {
    boolean result = false;
    try {
      Long caseNumber = (Long) request.get("CASE_NUMBER");
      int noOfVendor = getVendorAssignInCase(caseNumber);

      // Exactly one vendor gives true; zero or several give false.
      if (noOfVendor == 1) {
        result = true;
      }

      return result;
    }
    catch (Exception ex) {
      log(7,
          "Exception in evaluateVendorAssignment in the Business Rules BO");
      log(7, ex.getMessage());
      throw ex;
    }
  }
 public boolean evaluateAddressChange(Map request)
  {
     String caseMode = (String) request.get("CASE_MODE");
     // On-going mode returns false before the address type is looked at.
     if ("OG".equalsIgnoreCase(caseMode)) {
       return false;
     }
	//only the primary address type leads to the change address flow
	 String requestVariable = (String) request.get("addressType");
	 if(requestVariable != null && !requestVariable.equals("") ) {
		 // The "PA" match ignores case; any other non-empty type gives false.
		 if(requestVariable.equalsIgnoreCase("PA"))
			 return true;
		 else
			return false;
	 }
	else
		return evaluateRequestVariableValueRule(request,requestVariable,null);
  }
   
  public boolean evaluateRemoveDCHAC(Map request)
  {
  	return false;
  }
  
   public boolean evaluateViewAssociatedCases(Map request)
  {
	 String requestVariable = "viewAssociatedCases";
	 return evaluateRequestVariableValueRule(request,requestVariable,null);
  }

  public boolean evaluateCdc(Map request) throws Exception
  {
	  Debug
		.println("Inside EvaluateCdc");
		  // All three checks must pass, and access rights are consulted only after both case
		  // checks succeed.
		  if(isMedicaidCase(request))
		  {
			  if(isMedicaidCancerQueued(request))
			  {
				  boolean hasAces = checkAccessRights(request);
			      if (hasAces) {
				    return true;	
			      }
			      else {
				      return false;
			      }
				  
			  }
			  else
			  {
			    return false;
			  }
		  }
		  else
			{
		  return false;
		  }
  }

  public boolean evaluateSer(Map request) throws Exception
  {
	 boolean result = false;
	 Long caseNum = (Long)request.get("CASE_NUMBER");
	 DcCaseProgramCargo cargo = new DcCaseProgramCargo();
	 DcCaseProgramCollection collection = new DcCaseProgramCollection();
	 cargo.setCaseNum(caseNum);
	 collection.setCargo(cargo);
	 // The result array is used without a null check, so the finder must return an empty array
	 // when nothing matches.
	 DcCaseProgramCargo[] cargos = (DcCaseProgramCargo[])collection.select("findByCaseNumber");

     if(cargos.length > 0)
     {
		 int s = cargos.length;

		 for(int i=0; i<s; i++)
		 {
		 	// The program code is trimmed before comparison, and any single pending or approved SE
		 	// row that is not withdrawn makes the result true.
		 	if(cargos[i].getProgCd().trim().equalsIgnoreCase("SE"))
		 	{
		 		if((cargos[i].getProgStatusCd().equalsIgnoreCase("PE") || cargos[i].getProgStatusCd().equalsIgnoreCase("AP") ))
		 		{
					if(cargos[i].getWithdrawSw() != 'Y')
					result = true;
		 		}
		 	}
		 }
		}
	 return result;
  } 

  public boolean evaluatePsf(Map request) throws Exception{
		  return false;
  }
  
  public boolean evaluateSERRequest(Map request) throws Exception {
	  
    log(7, "==========================In evaluateSERRequest() driver rule ");
	  	String requestVariable = "SERRequestSW";	 
	  	if(evaluateRequestVariableValueRule(request,requestVariable,null)){
		    log(7, "==========================before evaluateSERBudgeting() from  ED ");
	  		
	  	    log(7, "==========================entering  evaluateSERBudgeting() of  EDBC ");

	        log(7, "==========================after evaluateSERBudgeting() from  ED ");
	  		return true;
	  	}
	  		
	  	// The result is true whether or not the SER request switch is set.
	  	return true;
  }
  
  public boolean evaluateSerUnmetNeeds(Map request) throws Exception {
	  return false;  
			
  }
 
  public boolean evaluateRescheduleDCSUS(Map request) {
	  boolean summary=true;
	  return summary;
			  
  }

  public boolean evaluateSerBurial(Map request) 
	{
		return false;
	 }

  public boolean evaluateSerHomeRepairs(Map request) 
	{
		boolean result = false;
		String serviceTypeCd = "";
		if (request.get("serviceType") != null) {
		  serviceTypeCd = (String)request.get("serviceType");
		  // Only service types "2", "3" and "8" give true; an absent type gives false.
		  if (serviceTypeCd.equals("2") || serviceTypeCd.equals("3") || serviceTypeCd.equals("8")){
			result = true;
		  }
		}
		return result;
	}  

  public boolean evaluateDCSerHeatElectricity(Map request) 
	{
		boolean result = false;
		String serviceTypeCd = "";
		if (request.get("serviceType") != null) {
			serviceTypeCd = (String)request.get("serviceType");
		  // Only service types "4" and "9" give true; an absent type gives false.
		  if (serviceTypeCd.equals("4") || serviceTypeCd.equals("9")){
			result = true;
		  }
		}
		return result;
	}  
    
	public boolean evaluateBVDiscrepancyDetails(Map request) throws Exception
	{
	  // CASE_NUMBER must be present; unboxing a missing value throws NullPointerException outside
	  // the try.
	  long caseNumber=((Long)request.get("CASE_NUMBER")).longValue();
	  boolean result = false;
	  
	  BvDiscrepancyCargo bvDiscrCargo = new BvDiscrepancyCargo();
	  bvDiscrCargo.setCaseNum(caseNumber);
	  
	  BvDiscrepancyCollection bvDiscrColl = new BvDiscrepancyCollection();
	  bvDiscrColl.setCargo(bvDiscrCargo);
	  
	  try { 
		BvDiscrepancyCargo[] resultCargos = (BvDiscrepancyCargo[]) bvDiscrColl.select("findByEDBCCaseNumforDriver");
		if ((resultCargos!=null) && (resultCargos.length>0)) 
        {
        	result = true;
        }
	    return result;
	  } catch(Exception e) {
	    log(7, "Exception in evaluateBVDiscrepancyDetails in the Business Rules BO"); 
	    log(7, e.getMessage());
	    throw e;
	  }
	}

	public boolean evaluateDss(Map request) throws Exception
	{
	  boolean result = false;
		return result;
	}

   public boolean evaluateSTFS(Map request) throws Exception 
   {
   	   boolean retValue=true;
   	   
   	  // The case qualifies when at least one TF program row is found for it.
   	  long caseNumber = ((Long)request.get("CASE_NUMBER")).longValue();
  	  DcCaseProgramCargo caseProg=new DcCaseProgramCargo();
  	  caseProg.setCaseNum(caseNumber);
  	  caseProg.setProgCd("TF");
  	  DcCaseProgramCollection coll=new DcCaseProgramCollection();
  	  coll.setCargo(caseProg);
  	  DcCaseProgramCargo[] results=(DcCaseProgramCargo[])coll.select("findByCaseProgram");
  	  if(results !=null && results.length>0)		  
   		   retValue=true;  
	   	  
	  else{
		  retValue=false;  
	   	 }
	return retValue;
   } 
    

   public boolean evaluateSTFSScore(Map request) throws Exception
   { 
   	   
	   boolean retValue=false;
	   String requestVariable="familyEarnedLess";
	   // This is the exact inverse of evaluateSTFSEligSummary on the same key, so the two routes
	   // always split; change both together.
	   retValue= !evaluateRequestVariableValueRule(request,requestVariable,null);
	   return retValue;
   }
    
   public boolean evaluateSTFSEligSummary(Map request) throws Exception
   { 
   	   
	   boolean retValue=false;
	   String requestVariable="familyEarnedLess";
	   retValue= evaluateRequestVariableValueRule(request,requestVariable,null);
	   return retValue;
   }
   
   public boolean evaluateSTFSEligSummaryFromScore(Map request) throws Exception
   { 
   	   
	   boolean iseligibleSTFS=false;
	   boolean isInterestedInSTFS=false;
	   boolean isDHS1078=false;
	   
	   // totalScore arrives as a String; "5" qualifies and "6" does not, and a non-numeric value
	   // throws NumberFormatException.
	   if(request.get("totalScore")!=null && Long.parseLong((String)request.get("totalScore"))<6)
		   iseligibleSTFS=true;
	   
	   if(request.get("interestedInSTFS")!=null && !((String)request.get("interestedInSTFS")).equals("")){
		   String requestVariable="interestedInSTFS";
		   // Interest counts when the rule on "interestedInSTFS" evaluates false, and it is
		   // checked only for a non-empty value.
		   isInterestedInSTFS= !(evaluateRequestVariableValueRule(request,requestVariable,null));
	   }
	   
	   // Any one of the three form fields being non-empty is enough.
	   if((request.get("clientPrefersSTFS")!=null && !((String)request.get("clientPrefersSTFS")).equals("")) || 
			(request.get("clientSignedSTFS")!=null && !((String)request.get("clientSignedSTFS")).equals(""))||
			(request.get("approvedSTFS")!=null && !((String)request.get("approvedSTFS")).equals("")))
		   isDHS1078 = true;
	   
	   // Any single condition is enough to show the eligibility summary.
	   if(iseligibleSTFS || isInterestedInSTFS || isDHS1078)
		   return true;
	   else return false;
   }
   
   public boolean evaluateSerCopay(Map request) throws Exception
   {
   	return false;
   }  
 
  public boolean evaluateAddForCaseRead(Map request) 
	{
		boolean result = false;
		String caseMode =  (String)request.get("CASE_MODE");
		// A missing CASE_MODE throws NullPointerException; only "CR" in any case gives true.
		if (caseMode.equalsIgnoreCase("CR")) {
			result = true;
		}
		return result;
	}
     
	  public boolean evaluateSERFinalPayment(Map request) throws Exception{
		  return false;
	 }

}
