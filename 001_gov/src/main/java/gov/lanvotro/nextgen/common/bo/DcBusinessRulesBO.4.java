package gov.lanvotro.nextgen.common.bo;

import edu.emory.mathcs.backport.java.util.Arrays;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvAbawdTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvTanfTierLevelCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvAbawdTimeLimitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvTanfTierLevelCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcBusinessRulesBO extends AbstractBO implements IBusinessRulesBO {

  public boolean evaluateShelterQuesShelterExpenses(Map request) {
    String requestVariable = "shelterExpensesQuestion";
    HashMap sanction = null;
    String value = "N";
    String trueValue = null;
    if (request.get("EXPENSE_QUES_EXISTS_MAP") != null) {
      sanction = (HashMap) (HashMap) request.get("EXPENSE_QUES_EXISTS_MAP");
      if (sanction != null && sanction.size() > 0) {
        if (sanction.get("SHELTER_EXPENSES") != null) {
          value = (String) sanction.get("SHELTER_EXPENSES");
        }
      }
    }
    // "Y" (any case) means the expense question already exists, so the rule is false without
    // consulting the request variable. A missing map or key defaults to "N".
    if (value != null && value.equalsIgnoreCase("Y")) {
      return false;
    } 
    return evaluateRequestVariableValueRule(request, requestVariable,
                                            trueValue);
  }

  public boolean evaluateShelterQuesUtilityExpenses(Map request) {
    String requestVariable = "utilityExpensesQuestion";
    HashMap sanction = null;
    String value = "N";
    String trueValue = null;
    if (request.get("EXPENSE_QUES_EXISTS_MAP") != null) {
      sanction = (HashMap) (HashMap) request.get("EXPENSE_QUES_EXISTS_MAP");
      if (sanction != null && sanction.size() > 0) {
        if (sanction.get("UTILITY_EXPENSES") != null) {
          value = (String) sanction.get("UTILITY_EXPENSES");
        }
      }
    }
    // As with shelter expenses: an existing utility question suppresses the rule.
    if (value != null && value.equalsIgnoreCase("Y")) {
      return false;
    } 
    return evaluateRequestVariableValueRule(request, requestVariable,
                                            trueValue);
  }
  
  public boolean evaluateNonFinQuesParentingSkills(Map request) {
    String requestVariable = "resourceQuestionOne";
     return evaluateRequestVariableValueRule(request, requestVariable,
                                            null);
  }
  
  public boolean evaluateNonFinQuesFingerImages(Map request) {
    String requestVariable = "resourceQuestionTwo";
     return evaluateRequestVariableValueRule(request, requestVariable,
                                            null);
  }
  
  public boolean evaluateNonFinQuesImmunization(Map request) throws Exception {
    String requestVariable = "childImmuRecExs";
    HashMap sanction = null;
    String value = "N";
    String trueValue = null;
    if (request.get("NONFIN_QUES_EXISTS_MAP") != null) {
      sanction = (HashMap) (HashMap) request.get("NONFIN_QUES_EXISTS_MAP");
      if (sanction != null && sanction.size() > 0) {
        if (sanction.get("DC_IMMUNIZATIONS") != null) {
          value = (String) sanction.get("DC_IMMUNIZATIONS");
        }
      }
    }
    // An existing immunization question suppresses the rule. Otherwise the request variable
    // decides.
    if (value != null && value.equalsIgnoreCase("Y")) {
      return false;
    } 
    return evaluateRequestVariableValueRule(request, requestVariable,
                                            trueValue);
  }
  
  public boolean evaluateNonFinQuesTaxInformation(Map request) throws Exception {
    String requestVariable = "taxFilerOrTaxDependent";
    HashMap sanction = null;
    Map sspRmbQuestions = null;
    String value = "N";
    String trueValue = null;
    if (request.get("INCOME_QUES_EXISTS_MAP") != null) {
      sanction = (HashMap) (HashMap) request.get("INCOME_QUES_EXISTS_MAP");
      if (sanction != null && sanction.size() > 0) {
        if (sanction.get("DC_TaxInformation") != null) {
          value = (String) sanction.get("DC_TaxInformation");
        }
      }
    }
    // This check runs before the DC_TaxInformation test, so a non-null taxInfoSw returns true even
    // when that question already exists as "Y".
    if(request.containsKey("SSP_RMB_QUESTION_MAP")) {
      if(request.get("SSP_RMB_QUESTION_MAP") != null) {
        sspRmbQuestions = (HashMap) request.get("SSP_RMB_QUESTION_MAP");
        if(sspRmbQuestions.containsKey("taxInfoSw")) {
          if(sspRmbQuestions.get("taxInfoSw") != null) {
            return true;
          }
        }
      }
    }
    
    if (value != null && value.equalsIgnoreCase("Y")) {
      return false;
    } 
    return evaluateRequestVariableValueRule(request, requestVariable,
                                            trueValue);
  }
  
  public boolean evaluateNonFinQuesHealthSteps(Map request) {
    String requestVariable = "resourceQuestionFour";
     return evaluateRequestVariableValueRule(request, requestVariable,
                                            null);
  }
  
  public boolean evaluateNonFinQuesPRA(Map request) {
    String requestVariable = "resourceQuestionFive";
     return evaluateRequestVariableValueRule(request, requestVariable,
                                            null);
  }
  
  public boolean evaluateNonFinQuesWorkRequirement(Map request) {
    String requestVariable = "resourceQuestionSix";
     return evaluateRequestVariableValueRule(request, requestVariable,
                                            null);
  }
  
  public boolean evaluateNonFinQuesEmpServicesExemption(Map request) {
    String requestVariable = "isCaseENTExemp";
    HashMap sanction = null;
    String value = "N";
    String trueValue = null;
    if (request.get("NONFIN_QUES_EXISTS_MAP") != null) {
      sanction = (HashMap) (HashMap) request.get("NONFIN_QUES_EXISTS_MAP");
      if (sanction != null && sanction.size() > 0) {
        if (sanction.get("EMPLOYMENT_SERVICES") != null) {
          value = (String) sanction.get("EMPLOYMENT_SERVICES");
        }
      }
    }
    // An existing employment-services question suppresses the rule.
    if (value != null && value.equalsIgnoreCase("Y")) {
      return false;
    } 
    return evaluateRequestVariableValueRule(request, requestVariable,
                                            trueValue);
  }
  
  public boolean evaluateSTLServicesExemption(Map request) {
    String requestVariable = "hardshipExemption";
     return evaluateRequestVariableValueRule(request, requestVariable,
                                            null);
  }
  
  public boolean evaluateNonFinQuesABAWD(Map request) throws Exception {
    DcCommonBO dcCommonBo = new DcCommonBO();
    Long caseNum = (Long) request.get("CASE_NUMBER");
    VDcCaseIndvDetailsCollection indvList = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
    // Both lists start from the same request entry; each is narrowed by its own age filter.
    VDcCaseIndvDetailsCollection childrenList = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
    boolean result = false;
    boolean childLessThan16Flag = false;
    if(evaluatePgmCodeSNAP(request)) { // evaluatePgmCodeSNAP Begins
    	indvList = dcCommonBo.filterIndividualsByAge(indvList, 18, 50);

		childrenList = dcCommonBo.filterIndividualsByAge(childrenList,0, 16);

		if(childrenList == null || childrenList.isEmpty()) {

		 } else {
			 childLessThan16Flag = true;
		 }

		   if (indvList != null && indvList.size() > 0) {
	        DcSnapEtServicesCargo[] cargoArray = dcCommonBo.getSnapETIndividuals(indvList);
	        // The length check requires every 18–50 individual to have a SNAP ET record. Any
	        // individual aged 0–16 on the case keeps the result false, because the flag is tested
	        // on every element.
	        if (cargoArray != null && cargoArray.length > 0 && indvList.size() == cargoArray.length) {
	            for (int i = 0; i < cargoArray.length; i++) {
	            	if (cargoArray[i] != null && cargoArray[i].getExemptionRsnCd() == null && !childLessThan16Flag) {
	            		result = true;
	            		break;
	            	}
	            }
			   }
	} // Individual List Check Ends
    }// evaluatePgmCodeSNAP Ends
    return result;
  }
  
  public boolean determineSanctionQuesQCNonCoop(Map request) {
    String value = "N";
    HashMap sanction = null;
    if (request.get("SANC_QUES_EXISTS_MAP") != null) {
      sanction = (HashMap) (HashMap) request.get("SANC_QUES_EXISTS_MAP");
      if (sanction != null && sanction.size() > 0) {
        if (sanction.get("RESULT_SW") != null) {
          value = (String) sanction.get("RESULT_SW");
        }
      }
    }
    // True only when RESULT_SW is "Y", ignoring case. A missing map, missing key or null value
    // stays "N" and gives false.
    if (value != null && value.equalsIgnoreCase("Y")) {
        return true;
    }
	return false;
  }
  
  public boolean evaluateABAWDClock(Map request) throws Exception {
	  try { 
	   int abawdInCase = getAbawdClockFromAlerts((String)request.get("cin"));
	   // Any AL_INDV_ABAWD_TIME_LIMITS row for the individual counts as a running clock.
	   if(abawdInCase <= 0 ){
		 return false;
  }
		   return  true;
	   } catch ( Exception e ) {
		log(7,"Exception in DcDriverBusinessRulesBO -> evaluateABAWDClock");
		throw e;
	   }
  }
  
  private int getAbawdClockFromAlerts(String cin) throws Exception {
	   int abawdInCase = 0;
	   AlIndvAbawdTimeLimitsCollection coll = new AlIndvAbawdTimeLimitsCollection();
	   AlIndvAbawdTimeLimitsCargo[] cargos = null;
	   AlIndvAbawdTimeLimitsCargo cargo = new AlIndvAbawdTimeLimitsCargo();
	    
	   // new Long(String) throws NumberFormatException for a null or non-numeric cin. The
	   // exception is logged by the caller and rethrown.
	   cargo.setIndvId(new Long (cin));
	   coll.setCargo(cargo);
	   cargos =(AlIndvAbawdTimeLimitsCargo[])coll.select("findBySelectedIndividual");
	   abawdInCase = cargos.length;
	   log(7, "No of Records for Abawd retrieved: " + abawdInCase);
	   return abawdInCase;	
	 } 
   public boolean evaluateNonFinQuesTANFTimeLimit(Map request) throws Exception {
	  try { 
	   // Case-level eligibility rows are checked first; individual tier-level rows are queried
	   // only when there are none.
	   int tfInCase = getTANFTierLevel((Long)request.get("CASE_NUMBER"));
	   if(tfInCase>0){
			   return true;
	   }
	   // Otherwise look up the tier level records of the case's individuals
	   tfInCase = getDcTANFTierLevel((VDcCaseIndvDetailsCollection)request.get("Individual_List"));
	   if(tfInCase<=0){
			 return false;
	   }
	   return  true;
	   } catch ( Exception e ) {
		   log(7,"Exception in DcDriverBusinessRulesBO -> evaluateNonFinQuesTANFTimeLimit");
		   throw e;
	   }
   }
   private int getTANFTierLevel(Long caseNumber) throws Exception{
  	  int tfInCase = 0;
  	  VEdEligibilityIndvCollection coll = new VEdEligibilityIndvCollection();
  	  VEdEligibilityIndvCargo[] cargos = null;
  	  VEdEligibilityIndvCargo cargo = new VEdEligibilityIndvCargo();
  	  cargo.setT2CaseNum(caseNumber);
  	  coll.setCargo(cargo);
  	  cargos =(VEdEligibilityIndvCargo[])coll.select("findByCaseNumberForEligible");
  	  tfInCase = cargos.length;
  	  log(7, "No of Records for TANF tier Level retrieved: " + tfInCase);
  	  return tfInCase;	
   }
   
  private int getDcTANFTierLevel(VDcCaseIndvDetailsCollection caseIndvCollection)  throws Exception{
  	 int size =0;
  	 Long[] caseIndvArray = null;
  	 Object[] methodArgs = null;
  	 int tfInCase = 0;
  	 DcIndvTanfTierLevelCollection coll = new DcIndvTanfTierLevelCollection();
  	 DcIndvTanfTierLevelCargo[] cargos = null;
  	 size = caseIndvCollection.size();
  	 // One ID per individual in list order. The lookup receives the whole array as a single
  	 // argument, and an empty list gives an empty array.
  	 caseIndvArray = new Long[size];
  	 for(int i=0; i< size; i++){
  		caseIndvArray[i] = new Long((caseIndvCollection.getResults(i)).getT1IndvId()); 
  	 }
  	 methodArgs = new Object[1];
  	 methodArgs[0] = caseIndvArray;
  	 cargos =(DcIndvTanfTierLevelCargo[])coll.select("findByIndividualsInCase",methodArgs);
  	 tfInCase = cargos.length;
  	 log(7, "No of Records for TANF tier Level retrieved: " + tfInCase);
  	 return tfInCase;	
  }
	 
  public boolean evaluateNonFinQuesPWE(Map request) throws Exception {
    String requestVariable = "primaryWageEarnerSw";
    return evaluateRequestVariableValueRule(request, requestVariable,
                                            null);
  }
  
  public boolean evaluateAbsentParentDelete(Map request) throws Exception {
      
      try { 
       int apInCase = getAbsentParentForDelete((Long)request.get("CASE_NUMBER"));
       if(apInCase <= 0 ){
      return false;
          }
           return  true;
       } catch ( Exception e ) {
      log(7,"Exception in DcDriverBusinessRulesBO -> evaluateAbsentParentDelete");
      throw e;
       }
  } 
  
  public boolean evaluateReScheduleAbsentParent(Map request) throws Exception
  {
      String[] caseactions = {"PC","AP","PE","PR","MR"};
      List actionList = Arrays.asList(caseactions);
      String caseAction = (String)request.get("caseAction");
      
      Long caseNumber = (Long)request.get("CASE_NUMBER");
      DcChildAbsntDetailsCollection childCollection = new DcChildAbsntDetailsCollection();
      boolean progFound = false;
      boolean minorParentTF = true;
      
      try
      {
          DcCaseProgramCollection progCollection = new DcCaseProgramCollection();
          Object[] param = new Object[1];
          param[0] = caseNumber;
          DcCaseProgramCargo[] programs = (DcCaseProgramCargo[])progCollection.select("findByCaseNum",param);
          
          int length = programs.length;
          for(int i=0; i<length; i++)
          {
              if(programs[i].getProgCd().equals("TF") || programs[i].getProgCd().equals("MA"))
              {
                  progFound = true;
                  break;
              }
          }
          
          // Only TF or MA cases can need an absent-parent queue. Any other mix of programs stops
          // here.
          if (! progFound) return false; // Program is not TF or MA
          
          DcAbsentParentBO absentParentBo = new DcAbsentParentBO();
          /* Case 4: Pregnant Minor Parent and AP Queue. */
        VDcCaseIndvDetailsCollection individualList = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
        
        // Runs before all the queue cases; a false here ends the rule with no queue.
        minorParentTF = validateMinorParentTanf(individualList);
        if(!minorParentTF) {
       	 return false;
        }
          
          
          if( individualList!= null && individualList.size()==1){
         	 String age= (((VDcCaseIndvDetailsCargo) individualList.get(0)).getAge());
         	 // The age limit is 18, or 19 if any program on the case is TF. For example, age "18"
         	 // on a TF case passes, since 18 < 19.
         	 int ageLimit=18;
			 for(int i=0; i<length; i++)
				{
				if ("TF".equals(programs[i].getProgCd()))
				{
					ageLimit=19;
				}
				}
			  if (age!=null &&
					  !age.isEmpty() && Integer.parseInt(age)<ageLimit) { 
	 
                  // A true result ends the rule with true; a false result falls through to the
                  // per-child checks.
                  boolean apDetailNotPresent = requireAbsentParentQueue(caseNumber.longValue(),((VDcCaseIndvDetailsCargo) individualList.get(0)).getT1IndvId());
         	  if(apDetailNotPresent) { 
         	  return true; 
         	  }
      	  
          }
			  }
          /* Case 1: Queue Creation/Update for Each Absent Parent and Child Combination.*/ 
          long[] indvId = absentParentBo.getAgeLimitedEligibleChildIndvIdsWithOneAbsentParent(caseNumber);
          if(indvId != null){
          for(int i=0; i < indvId.length; i++)
          {
              DcChildAbsntDetailsCargo tempCargo = new DcChildAbsntDetailsCargo();
              tempCargo.setChildIndvId(indvId[i]);
              Object[] params = {tempCargo};
              DcChildAbsntDetailsCargo[] apCargoArr = (DcChildAbsntDetailsCargo[]) childCollection.select("findByChildIndvId", params);
              // Clears the shared collection before the next child's lookup, since the same
              // instance is reused below for pending cooperation.
              childCollection.clear();
              // Returns true on the first child with no absence records, or with records while
              // caseAction is one of PC, AP, PE, PR or MR. Children with records and any other
              // action are skipped. A null caseAction is never in the list.
              if(apCargoArr != null && apCargoArr.length > 0 && actionList.contains(caseAction))
              {
                 return true;
              }
              else if(apCargoArr == null || apCargoArr.length == 0){
                  return true;
              }
          }
          }//End of Case 1
          /* Case 3: Queue Creation for Absent Parent Pairs. */
          indvId = absentParentBo.getAgeLimitedEligibleChildIndvIdsWithBothAbsentParent(caseNumber);
          if(indvId != null && indvId.length > 0)
          {
              for(int i=0; i<indvId.length; i++)
              {
                 boolean apDetailNotPresent = requireAbsentParentQueue(caseNumber.longValue(),indvId[i]);
              // Same rule as Case 1: a missing detail, or a present detail with a listed case
              // action, triggers the queue.
              if (apDetailNotPresent==false && actionList.contains(caseAction) ){
              	return true;
              }
              else if(apDetailNotPresent){
              	return true;
              }
              }
          }//End of Case 3
          
          
          DcAbsentParentAddressesBO addressBo = new DcAbsentParentAddressesBO();
          // Must run before the flag test below, which reads state this call sets.
          addressBo.preProcessDCAPR(caseNumber);
          if(addressBo.isAbsentParentAvailable==true)
          {
              return true;
          }
          else
          {
              //Look for pending CC records and if found create an Queue
              Object[] params = {caseNumber};
              // Last fallback: pending child-cooperation records alone are enough to queue.
              DcChildAbsntDetailsCargo[] apCargoArr = (DcChildAbsntDetailsCargo[]) childCollection.select("findPendingChildCooperation", params);
              if(apCargoArr != null && apCargoArr.length > 0){
             	 return true;
              }
              else{
          return false;
              }
          }
          
          }
      catch(Exception e)
      {
          log(7, "Exception in DcDriverBusinessRulesBO -> evaluateReScheduleAbsentParent");
          throw e;
      }
  }

  public  boolean validateMinorParentTanf (VDcCaseIndvDetailsCollection caseIndvDetailsCollection) throws Exception {
	 VDcCaseIndvDetailsCollection caseIndvDetailsCollectionTemp = new VDcCaseIndvDetailsCollection();
	 Date thirdTrimesterDt = null;
	 Date dueDate = new Date();
	 DcIndvCollection dcIndvColl = new DcIndvCollection();
	 DcIndvCargo[] dcIndvArr = null;
	 // Reads the case number from the first individual, so the collection must hold at least one
	 // entry.
	 VDcCaseIndvDetailsCargo vdcIndvDt = (VDcCaseIndvDetailsCargo)caseIndvDetailsCollection.get(0);
	 
	 DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
	 DcCaseProgramCollection casePrgColl = caseProgramBO.getSummaryData(vdcIndvDt.getCaseNum());
	 ArrayList<String> progList  = new ArrayList<String>();
	 if(null != casePrgColl){
		 for(int z=0; z<casePrgColl.size(); z++) {
			 progList.add(((DcCaseProgramCargo)casePrgColl.getResults(z)).getProgCd());
		 }
	 }
	 // MA on the case, or more than one individual, passes at once without the pregnancy check. A
	 // TF-only or program-less single-person case falls through.
	 if((null != progList) && (progList.contains("MA")) || (null != caseIndvDetailsCollection && caseIndvDetailsCollection.size()>1)){
		 return true;
	 } else {
			FwDate fwd = FwCalendar.getInstance().getDate();
			if(progList.contains("TF")){		
				  for( VDcCaseIndvDetailsCargo vdcIndvDetails : caseIndvDetailsCollection.getResults()){					
					 // Only the first TF individual aged 19 or under who also has a DC_INDV record
					 // decides the outcome. True only if she is female and today is on or after
					 // her due date minus 90 days; a male or non-pregnant individual gives false.
					 // A non-numeric age throws NumberFormatException.
					 if(vdcIndvDetails.getAge()!=null && Integer.parseInt(vdcIndvDetails.getAge())<=19) {
						 DcIndvCargo tempDcIndv	= new DcIndvCargo();
						 tempDcIndv.setIndvId(vdcIndvDetails.getT1IndvId());
						 Object[] params = {tempDcIndv};
						 dcIndvArr = (DcIndvCargo[]) dcIndvColl.select("findByIndividualId", params);
						 if(dcIndvArr != null && dcIndvArr.length > 0){	
							 if(vdcIndvDetails.getGenderCd() =='F') {
								 DcPregnanciesCollection dcPregnanciesCollection = getPregnancyDetailsRecord(vdcIndvDetails.getT1IndvId());
								 for(DcPregnanciesCargo dcPregnanciesCargoTemp: dcPregnanciesCollection.getResults()){
									 // 7776000000 ms is 90 days (90 × 86,400,000 ms), so this is
									 // the due date minus 90 days. When there are several
									 // pregnancy records, the last one in the loop sets the date.
									 thirdTrimesterDt = new Date( dcPregnanciesCargoTemp.getDueDt().getTime() - 7776000000L);/*Subtracting 90 days from due_dt*/	
								 }
							 }else {
									 thirdTrimesterDt = null;
							 }
							 if(thirdTrimesterDt !=null && fwd.getTimeInMillis()>= thirdTrimesterDt.getTime()) {
								 return true;
							 } else {
								 return false;
							 }	
					     } 
					 }
				 } 
			} 
			
		 // Also reached when no individual matched, so the rule defaults to true.
		 return true;
	 }
  }
  
  public boolean evaluateIncomeResources(Map request) throws Exception {
      Long caseNumber = (Long)request.get("CASE_NUMBER");
      DcCaseProgramCollection progCollection = new DcCaseProgramCollection();
      DcCaseProgramCargo parmCargo = new DcCaseProgramCargo();
      DcCaseProgramCargo[] progArray = null;
      
      try{
            parmCargo.setCaseNum(caseNumber);
            progCollection.setCargo(parmCargo);
            progArray = (DcCaseProgramCargo[])progCollection.select("findNonEARSSRecords");
            
            // True when the case has at least one program row returned by findNonEARSSRecords.
            if(progArray == null || progArray.length <= 0) return false;
            
            return true;
      }catch(Exception te)
      {
        log(7, "***** Exception occurred in fetchAbsentParentCargoByPrimaryKey() from DcAbsentParentBO *****");
        throw te;
      }
  }
  
  public boolean evaluateAbsentParentNonCoop(Map request) throws Exception  {
	    try { 
	    	String actionTaken = null;
	    	if (request.containsKey("ACTION")) {
	    		actionTaken = (String) request.get("ACTION");
	    	}
	       // True unless ACTION is "Previous", ignoring case. A missing or null ACTION gives true.
	       return actionTaken == null || !actionTaken.equalsIgnoreCase("Previous");
	   } catch ( Exception e ) {
		log(7,"Exception in DcDriverBusinessRulesBO -> evaluateAbsentParentNonCoop ");
		throw e;
	   }
  }
  
  public boolean evaluateAbsentParentGoodCause(Map request) throws Exception  {
	    // Always true; the request is not read.
	    return true;
  }
  
  
}
