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
import gov.lanvotro.nextgen.common.cargo.custom.DaDcCaseReadingProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.T1005AppHshlRltCargo;
import gov.lanvotro.nextgen.common.collection.custom.DaDcCaseReadingProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlienCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.T1005AppHshlRltCollection;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.util.User;
import java.util.HashSet;
import java.util.Set;
import edu.emory.mathcs.backport.java.util.Arrays;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvAbawdTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvTanfTierLevelCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvAbawdTimeLimitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvTanfTierLevelCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import gov.lanvotro.nextgen.common.bo.tanf.DCFamilyInvestAgreementBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTanfTlExemptionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTanfTlExemptionCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEdAssistIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import java.sql.Timestamp;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvDiscrepancyCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEmergencyAssistCollection;
import gov.lanvotro.nextgen.common.util.DcDriverConstants;
import gov.lanvotro.nextgen.common.util.RMCRequestBroker;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WoRCReferralCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPayeeCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseNotesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeFunctionAssignmentsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseNotesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDriverQueueCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeFunctionAssignmentsCollection;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import java.text.SimpleDateFormat;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.T1001AppRqstCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcLiheapCollection;
import gov.lanvotro.nextgen.common.collection.custom.T1001AppRqstCollection;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.cargo.custom.EdChangeReportingDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdChangeReportingDtlsCollection;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Rule methods that check income, resource, expense and shelter answers in a request map.
/**
 * Each evaluate method reads flags from the request map and returns a boolean for its rule. Most
 * follow one pattern: a "Y" answer in a question-exists map suppresses the rule, and otherwise the
 * named request variable decides.
 *
 * Boolean rule checks that each read their inputs from one request map. Required keys are unboxed
 * or cast directly, so a missing key throws NullPointerException and a value of the wrong type
 * throws ClassCastException.
 *
 * Navigation rules keyed on a request map: each public evaluate method answers whether a page or
 * question applies to the case in "CASE_NUMBER" or to the request values it reads.
 *
 * Business-rule checks for the driver. Each evaluate method reads values from the request map and
 * answers whether a follow-up step applies. Checks that do a lookup throw on missing keys rather
 * than returning false.
 *
 * Each evaluate method takes the page request map and returns whether its rule holds. Some methods
 * also write derived flags into that map, so the order of calls on a shared map matters.
 *
 * Each evaluate method takes the shared request map and returns a boolean. Some read only the map,
 * some query collections, and a few return a fixed value whatever the map holds.
 *
 * Each evaluate method turns the request map into one yes/no driver decision; many just pass a
 * request key name to evaluateRequestVariableValueRule, so those names must match the keys the
 * request carries.
 *
 * Business rule checks that each read the request map and answer true or false. Some of them also
 * write result keys back into the request.
 *
 * Rule evaluators that read values from a request map and decide a yes/no result.
 *
 * Evaluates business rules for case processing: rule checks for addresses, notes,
 * eligibility, access rights, queues, programs and verification dates.
 *
 * Business rules for case and program checks, such as TANF, CCAP, SNAP and
 * living arrangement rules, along with application number lookups.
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
			sanction = (HashMap)request.get("INDV_QUES_EXISTS_MAP");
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
			sanction = (HashMap)request.get("INDV_QUES_EXISTS_MAP");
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
			sanction = (HashMap)request.get("INDV_QUES_EXISTS_MAP");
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
            sanction = (HashMap) request.get("INDV_QUES_EXISTS_MAP");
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
			sanction = (HashMap)request.get("INDV_QUES_EXISTS_MAP");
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
			sanction = (HashMap)request.get("INDV_QUES_EXISTS_MAP");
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
	    		sanction = (HashMap)request.get("EXPENSE_QUES_EXISTS_MAP");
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
	    		sanction = (HashMap)request.get("NONFIN_QUES_EXISTS_MAP");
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
	    		sanction = (HashMap)request.get("NONFIN_QUES_EXISTS_MAP");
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
	    		sanction = (HashMap)request.get("NONFIN_QUES_EXISTS_MAP");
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
	    		sanction = (HashMap)request.get("NONFIN_QUES_EXISTS_MAP");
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

	public boolean evaluateRelationships(Map request) throws Exception {
		// IS_SELF_SERVICE_APP, IS_FEDERAL_MARKET_APP and IS_RMC_ADD_MEMBER must be present as
		// Booleans. IS_RMC_SSP_ADD_MEMBER is optional and defaults to false.
		boolean isSSApp = ((Boolean)request.get("IS_SELF_SERVICE_APP")).booleanValue();
		boolean isFFM = ((Boolean)request.get("IS_FEDERAL_MARKET_APP")).booleanValue();
		
		boolean isRmcAddMember = ((Boolean)request.get("IS_RMC_ADD_MEMBER")).booleanValue();
		
		boolean isRmcSspAddMember=false;
		if(request.containsKey("IS_RMC_SSP_ADD_MEMBER"))
		{
			isRmcSspAddMember = ((Boolean)request.get("IS_RMC_SSP_ADD_MEMBER")).booleanValue();
		}
		 //RMC integration
        boolean isRmcApplication=false;
        String isRMCApp = "N";
        if(request.containsKey("IS_RMC_APP"))
        {
        	// The value can be of any type and is turned into text. Only a case-insensitive "Y"
        	// counts, so a Boolean true becomes "true" and does not mark an RMC application.
        	isRMCApp = String.valueOf(request.get("IS_RMC_APP"));
        	if("Y".equalsIgnoreCase(isRMCApp))
        	{
        		isRmcApplication = true;
        	}
        }
        
		VDcCaseIndvDetailsCollection indvList = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
		// Sized for every individual but filled only in the switch-driver branch.
		long[] indvsList= new long[indvList.size()];
		int s = indvList.size();
		
		// The order of these checks matters. An RMC application without an SSP add-member returns
		// false even when IS_RMC_ADD_MEMBER is true.
		if (!isRmcSspAddMember && isRmcApplication){
			return false;
		}else if(isRmcAddMember){
			return true;
		}else if(isSSApp || isFFM){
			T1005AppHshlRltCargo[] cargoArr = null;
			T1005AppHshlRltCargo appHshlRltCargo = new T1005AppHshlRltCargo();
			T1005AppHshlRltCollection appHshlRltColl = new T1005AppHshlRltCollection();
			appHshlRltCargo.setAppNum(getAppNumForCase((Long)request.get("CASE_NUMBER")));
			DcCaseProgramCargo[] programs = getProgramsInCase((Long)request.get("CASE_NUMBER"));
			boolean isLiheap = false;
			// LIHEAP is set only when the case has exactly one program and its code is "LI".
			if( programs.length == 1 && programs[0] != null &&  StringUtils.isNotEmpty(programs[0].getProgCd()) && "LI".equalsIgnoreCase(programs[0].getProgCd())){
				isLiheap=true;
			}
			appHshlRltColl.add(appHshlRltCargo);
			cargoArr=(T1005AppHshlRltCargo[])appHshlRltColl.select("findByAppNum");
			
			// Any household relationship row for the case's application gives true. Without rows,
			// only a LIHEAP case with more than one individual gives true.
			if(cargoArr!=null && cargoArr.length>0){
				return true;
			}else if(isLiheap && s > 1){
				return true;
			}else{
				return false;
			}
			
		}else if(isSwitchDriver(request)){
			String dobChange = (String)request.get("IS_DOB_CHANGED");
			String genderChange = (String)request.get("IS_GENDER_CHANGED");
			// A date-of-birth or gender change skips the relationship count and goes straight to
			// the individual rule.
			if("Y".equals(dobChange) || "Y".equals(genderChange)){
				return evaluateIndividualRule(request, 1);
			}
			DcRelationshipsCargo[] dcRelCargoArray;
			for (int i = 0; i < s; i++) {
				indvsList[i]=indvList.getResults(i).getT1IndvId();
			}
			Object[] methodArgs = new Object[1];
			methodArgs[0]=indvsList;
			DcRelationshipsCollection dcRelColl = new DcRelationshipsCollection();

			dcRelCargoArray = (DcRelationshipsCargo[]) dcRelColl.select("findByIndvIdRefIndvId",methodArgs);
			if(dcRelCargoArray != null && dcRelCargoArray.length>0){
				int indvLen = indvsList.length;
				// A full set holds one row per ordered pair of individuals, n*(n-1). For 3 people
				// that is 6 rows, so 5 or fewer gives true. With one person the bound is 0, so any
				// row gives false.
				if(dcRelCargoArray.length < indvLen*(indvLen-1)){
					return true;
				}
				return false;
			}
			// No relationship rows at all falls back to the individual rule rather than returning
			// true.
			return evaluateIndividualRule(request, 1);
		}else{
			return evaluateIndividualRule(request, 1);
		}
		
	}

	public boolean evaluateRelationshipOAG(Map request) {
		return true;
	}

	//Rule for 1103
	public boolean evaluateForm1103(Map request) {
		final String METHODNAME = "Exception in DcDriverBusinessRulesBO -> evaluateForm1103";
		boolean result = false;
		try{
			DcRelationshipsCollection coll = new DcRelationshipsCollection();
			DcRelationshipsCargo[] cargoArr = null;
			VDcCaseIndvDetailsCollection indvList = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
			VDcCaseIndvDetailsCargo indvCargo = null;
			int len = indvList.size();
			// Each individual id becomes its own query argument, unlike the other selects, which
			// wrap a single array in one argument.
			Object[] parms = new Object[len];
			for(int i=0;i<len;i++)
			{
				indvCargo = (VDcCaseIndvDetailsCargo)indvList.get(i);
				parms[i] = new Long(indvCargo.getT1IndvId());
			}
			cargoArr = (DcRelationshipsCargo[])coll.select("findByForm1103",parms);
			if(cargoArr != null && cargoArr.length > 0)
			{
				result = true;
				return result;
			}
		}catch(Exception e){
			log(7, METHODNAME, e);
			return false;
		}
		result = false;
		return result;
	}

	//Logic to evaluate the education rule for Driver module
	public boolean evaluateEducation(Map request) throws Exception {
		log(7,"In DcDriverBusinessRulesBO -> evaluateEducation");
		try{
			DcCommonBO bo = new DcCommonBO();
	
			int loopFlag = 0;
			loopFlag = bo.evaluateEducationLoop(request);
			
			// True only when the education loop count is positive.
			if(loopFlag > 0){
				return true;
			}else{
				return false;
			}
	
		}catch(Exception e){
			log(7,"Exception in DcDriverBusinessRulesBO -> evaluateEducation");
			throw e;
		}
		
	}

	//Rule for Living Arrangments in Case Information
	public boolean evaluateLivingArrangements(Map request) throws Exception {

		String requestVariable = "livArrangApply";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}

	//RUle for Demographics information
	public boolean evaluateDemographics(Map request) throws Exception {
		final String METHODNAME = "Exception in DcDriverBusinessRulesBO -> evaluateDemographics";
		int noOfAliens = 0;
		try{
			if(isSwitchDriver(request)){
				// The count here is the number of rows from "findByUsCitizensInCase" for the
				// case's individuals.
				noOfAliens = getIndvListOfAlienInCase((VDcCaseIndvDetailsCollection)request.get("Individual_List"));
				VDcCaseIndvDetailsCollection indvList = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
				Long[] indvsList= new Long[indvList.size()];
				int s = indvsList.length;
				DcIndividualAlienCargo[] alienCargoArray;
				for (int i = 0; i < s; i++) {
					indvsList[i]=new Long(indvList.getResults(i).getT1IndvId());
				}
				Object[] methodArgs = new Object[1];
				methodArgs[0]=indvsList;
				DcIndividualAlienCollection alienColl = new DcIndividualAlienCollection();
	
				alienCargoArray = (DcIndividualAlienCargo[])alienColl.select("findByIndividualsInCase",methodArgs);
				// In the switch driver, the result is true only when the alien-row count differs
				// from that count. A null result gives false.
				if(alienCargoArray != null) {
					if(noOfAliens == alienCargoArray.length)
						return false;
					return true;
				}
				return false;
			}else{
				// Outside the switch driver, any positive count gives true.
				noOfAliens = getIndvListOfAlienInCase((VDcCaseIndvDetailsCollection)request.get("Individual_List"));
				if(noOfAliens <= 0) {
					return false;
				}else {
					return true;
				}
			}
		}catch(Exception e){
			log(7, METHODNAME);
			throw e;
		}
	}

	private int getIndvListOfAlienInCase(VDcCaseIndvDetailsCollection dcCaseIndvColl)
			throws Exception {
		try{

			String methodName = "In " + this.getClass().getName() + " Method getIndvListOfAlienInCase()";
			log(7, methodName);
			
			int size = dcCaseIndvColl.size();

			// Builds a comma-separated id list; for example, ids 101, 102 and 103 give
			// "101,102,103". An empty collection gives "".
			StringBuffer individualsInCase = new StringBuffer("");
			for (int i = 0; i < size; i++) {
				individualsInCase.append(String.valueOf(dcCaseIndvColl.getResults(i).getT1IndvId()));
				if (i+1!=size)
					individualsInCase.append(",");
			}
	
			Object[] methodArgs = new Object[1];
			methodArgs[0]=individualsInCase.toString();
	
			DcDemographicsCollection dcDemoColl = new DcDemographicsCollection();
			DcDemographicsCargo[] demographicCargoArray;
	
			demographicCargoArray = (DcDemographicsCargo[])dcDemoColl.select("findByUsCitizensInCase",methodArgs);
	
			methodName = "Out " + this.getClass().getName() + " Method getIndvListOfAlienInCase()";
			log(7, methodName);
	
			// A null query result throws NullPointerException here, which is logged and rethrown.
			return demographicCargoArray.length;
		}catch(Exception e){
			log(7, "Exception in DcDriverBusinessRulesBO -> getIndvListOfAlienInCase");
			throw e;
		}
	}

	//Rule for Alien Sponsor Information
	public boolean evaluateAlienSponsor(Map request) {
		String requestVariable = "alienSponsorType";
		return evaluateRequestVariableValueRule(request, requestVariable,"ID");
	}

	//Rule for Individual Questions in Case Information > Demographic
	public boolean evaluateIndvQuestionsDisability(Map request) {
		String requestVariable = "disabled";
		HashMap sanction = null;
		Map sspRmbQuestions = null;
		String value = "N";
		// A "Y" for DISABILITY in INDV_QUES_EXISTS_MAP suppresses the rule. A missing map or entry
		// leaves "N". Both maps must be HashMap instances or the cast fails.
		if(request.get("INDV_QUES_EXISTS_MAP") != null) {
			sanction = (HashMap)request.get("INDV_QUES_EXISTS_MAP");
			if(sanction != null && sanction.size() > 0 ){
				if(sanction.get("DISABILITY") != null) {
					value = (String)sanction.get("DISABILITY");
				}
			}
		}
		// Checked before the "Y" suppression, so a non-null dablStatInd returns true even when the
		// exists map says "Y".
		if(request.containsKey("SSP_RMB_QUESTION_MAP") && request.get("SSP_RMB_QUESTION_MAP") != null){							 
			 sspRmbQuestions = (HashMap)request.get("SSP_RMB_QUESTION_MAP");
			 if(sspRmbQuestions.containsKey("dablStatInd") && sspRmbQuestions.get("dablStatInd") != null)
				return true; 
		}
		if(value != null && value.equalsIgnoreCase("Y"))
			return false;
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}

	//Rule for Individual Questions in Case Information > Health
	public boolean evaluateIndvQuestionsPregnency(Map request) {
		String requestVariable = "currentlyPregnant";
		HashMap sanction = null;
		Map sspRmbQuestions = null;
		String value = "N";
		
		if(request.get("INDV_QUES_EXISTS_MAP") != null) {
			sanction = (HashMap)request.get("INDV_QUES_EXISTS_MAP");
			if(sanction != null && sanction.size() > 0){
				if(sanction.get("PREGNANCY") != null) {
					value = (String)sanction.get("PREGNANCY");
				}
			}
		}
		if(request.containsKey("SSP_RMB_QUESTION_MAP") && request.get("SSP_RMB_QUESTION_MAP") != null){							 
			 sspRmbQuestions = (HashMap)request.get("SSP_RMB_QUESTION_MAP");
			 // Either pregnancy key being non-null is enough to return true ahead of the
			 // exists-map check.
			 if((sspRmbQuestions.containsKey("pregAddStatInd") && sspRmbQuestions.get("pregAddStatInd") != null) ||
					(sspRmbQuestions.containsKey("pregChgStatSw") && sspRmbQuestions.get("pregChgStatSw") != null))
				return true; 
		}
		if(value != null && value.equalsIgnoreCase("Y"))
			return false;
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}

	//Rule for Individual Questions in Case Information > Ancillary > NCP
	public boolean evaluateIndvQuestionsNcp(Map request) {
		
		String requestVariable = "nCP";
		HashMap sanction = null;
		String value = "N";
		if(request.get("INDV_QUES_EXISTS_MAP") != null) {
			sanction = (HashMap)request.get("INDV_QUES_EXISTS_MAP");
			if(sanction != null && sanction.size() > 0){
				if(sanction.get("NCP") != null) {
					value = (String)sanction.get("NCP");
				}
			}
		}
		// NCP has no SSP question-map override; only the exists map can suppress it.
		if(value != null && value.equalsIgnoreCase("Y"))
			return false;
			
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}

	//Rule for Individual Questions in Case Information > Ancillary > Comparable Benefit
	public boolean evaluateIndvQuestionsOutOfStateBenefits(Map request) {
		
		String requestVariable = "receiveOtherStateBenefit";
		HashMap sanction = null;
		String value = "N";
		
		if(request.get("INDV_QUES_EXISTS_MAP") != null) {
			sanction = (HashMap)request.get("INDV_QUES_EXISTS_MAP");
			if(sanction != null && sanction.size() > 0 ){
				if(sanction.get("OUT_OF_STATE_BENEFITS") != null) {
					value = (String)sanction.get("OUT_OF_STATE_BENEFITS");
				}
			}
		}
		if(value != null && value.equalsIgnoreCase("Y"))
			return false;
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}

	//Rule for Individual Questions in Case Information > Roomboard
	public boolean evaluateIndvQuestionsRoomBoard(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "receiveRoom";		
		HashMap sanction = null;
		Map sspRmbQuestions = null;
		String value = "N";
			
		if(request.get("INDV_QUES_EXISTS_MAP") != null) {
			sanction = (HashMap)request.get("INDV_QUES_EXISTS_MAP");
			if(sanction != null && sanction.size() > 0 ){
				if(sanction.get("ROOMBOARD") != null) {
					value = (String)sanction.get("ROOMBOARD");
				}
			}
		}
		// This shortcut returns true without the individual rule that the normal path below also
		// requires.
		if(request.containsKey("SSP_RMB_QUESTION_MAP") && request.get("SSP_RMB_QUESTION_MAP") != null){							 
			 sspRmbQuestions = (HashMap)request.get("SSP_RMB_QUESTION_MAP");
			 if(sspRmbQuestions.containsKey("roomBrdChgInd") && sspRmbQuestions.get("roomBrdChgInd") != null)
				return true; 
		}
		if(value != null && value.equalsIgnoreCase("Y"))
			result = false;
		else
			result = evaluateRequestVariableValueRule(request, requestVariable, null);
		
		// The room-and-board rule must pass both the request-variable rule and individual rule 1.
		if(result)
			result = evaluateIndividualRule(request, 1);

		return result;
	}

	//Rule for Individual Questions in Case Information > Health
	public boolean evaluateIndvHealthCoverage(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "healthCoverageQuestion";
		// The health coverage question applies only if at least one sub-question rule is true.
		// Evaluation stops at the first true one, so later sub-rules are not run.
		if(evaluateIndvAdoptionSubsidy(request) || evaluateIndvBurailProvision(request) ||
				evaluateIndvChildWorkerDisability(request) || evaluateIndvLTCPolicy(request) ||
				evaluateIndvMedicareSavings(request) || evaluateIndvMedicalBills(request) ||
				evaluateIndvParoleCase(request))
		return evaluateRequestVariableValueRule(request, requestVariable, null);
		return false;
	}

	//Rule for Individual Questions in Case Information > Health > Adoption Subsidy
	public boolean evaluateIndvAdoptionSubsidy(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "adoptionSubsidy";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}

	//Rule for Individual Questions in Case Information > Health > Burial Provision
	public boolean evaluateIndvBurailProvision(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "burialProvision";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}

	//Rule for Individual Questions in Case Information > Health > Child Worker Disability
	public boolean evaluateIndvChildWorkerDisability(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "childWorkerDisability";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}

	//Rule for Individual Questions in Case Information > Health > LTC Policy
	public boolean evaluateIndvLTCPolicy(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "ltcPolicy";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}

	//Rule for Individual Questions in Case Information > Health > Medical Bills
	public boolean evaluateIndvMedicalBills(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "medicalBills";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}

	//Rule for Individual Questions in Case Information > Health > Medicare Savings
	public boolean evaluateIndvMedicareSavings(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "medicareSavings";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}

	//Rule for Individual Questions in Case Information > Health > Parole Case
	public boolean evaluateIndvParoleCase(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "paroleCase";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	
	//Rule for Individual Questions in Case Information > Waiver
	public boolean evaluateIndvQuestionsWaiver(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "wAIVERQuestion";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}

	//Rule for Individual Questions in Case Information > SSI
	public boolean evaluateIndvQuestionsSSI(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "sSIStateSupplementQuestion";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}

	//Rule for Individual Questions in Case Information > Hifa
	public boolean evaluateIndvQuestionsHifa(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "hIFAQuestion";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}

	//Rule for Individual Questions in Case Information > DAC
	public boolean evaluateIndvQuestionsDAC(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "medDACPickleQuestion";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}

	public boolean evaluateIndvQuestionsQualifyingWoAct(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "medQualWorkActivityQuestion";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}

	public boolean evaluateIndvQuestionsRefugee(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "refugeeMedQuestion";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}

	//Rule for Individual Questions in Case Information > COBRA
	public boolean evaluateIndvQuestionsCobra(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "cOBRA75Question";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}

	public boolean evaluateIndvQuestionsNursngHom(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "nursngHmInstQuestion";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}

	public boolean evaluateIndvQuestionsPreAdmisn(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "preAdmisScreeningQuestion";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}

	public boolean evaluateIndvQuestionsMbcc(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "mBCQuestion";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}

	public boolean evaluateIndvQuestionsMedicare(Map request) throws Exception {
		boolean result = false;
		String requestVariable = "medicareEligibleQuestion";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}

	public boolean evaluateHIPPReferral(Map request) throws Exception {
		boolean result = false;
		// Same variable as the health coverage rule, but without the sub-question gate.
		String requestVariable = "healthCoverageQuestion";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	
	//Rule for Individual Questions in Case Information > Roomboard [Paid For]
	public boolean evaluateIndvQuesRoomBoardPaidFor(Map request) throws Exception {
		boolean result = false;
		// Uses individual rule 2, where the other individual-rule callers pass 1.
		result = evaluateIndividualRule(request, 2);
		return result;
	}
	
	/**
	 * Rule for Household Questions in Case Information > Income
	 * @param request - Map which contains all the details that this 
	 * function requires for its evaluation
	 * @return boolean - This function returns a boolean value
	 */
	public boolean evaluateIncomeQuestionsEDBC(Map request)	{
		// CASE_MODE must be present or equals throws NullPointerException. Modes OG, SR and CR
		// never show the income test.
		String caseMode = (String)request.get("CASE_MODE");
		if(caseMode.equals("OG") || caseMode.equals("SR") ||
				caseMode.equals("CR") )
			return false;
		
		String requestVariable = "incomeEDTestSw";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	
	}

	/**
	 * Rule for Household Questions in Case Information > Income
	 * @param request - Map which contains all the details that this 
	 * function requires for its evaluation
	 * @return boolean - This function returns a boolean value
	 * @throws Exception 
	 */
	public boolean evaluateIncomeQuestionsEDBCOther(Map request) throws Exception {
		String caseMode = (String)request.get("CASE_MODE");
		// In CR mode, the answer comes from the logged-in employee's case reading profile, not
		// from the request variable. DC_LOGGED_IN_USER_OBJECT must be present.
		if(caseMode.equals("CR")){
			User user = (User)request.get("DC_LOGGED_IN_USER_OBJECT");
			DaDcCaseReadingProfileCargo caseCargo = new DaDcCaseReadingProfileCargo();
			DaDcCaseReadingProfileCollection caseColl = new DaDcCaseReadingProfileCollection();
			DaDcCaseReadingProfileCargo[]  caseCargoArray = null;
			long empId = user.getEmpId();
			caseCargo.setEmpId(empId);
			caseColl.setCargo(caseCargo);
                        caseCargoArray=(DaDcCaseReadingProfileCargo[])caseColl.select("findByEmpId");
                        if(caseCargoArray!=null && caseCargoArray.length>0){
                        	// Only the first profile row is used. A profile whose expense switch
                        	// is 'Y' gives true.
                        	caseCargo = caseCargoArray[0];
                            if(caseCargo.getExpenseInformationSw()=='Y')
                            {
                                    return true;
                            }		
                            else
                            {
                                    return false;
                            }        
                        }
		}else
			return this.evaluateRequestVariableValueRule(request, "incomeEDTestSw", null);
			
		// Reached only in CR mode when no profile row is found for the employee.
		return false;
	}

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
            sanction = (HashMap)request.get("INCOME_QUES_EXISTS_MAP");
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
            sanction = (HashMap)request.get("INCOME_QUES_EXISTS_MAP");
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
             sanction = (HashMap)request.get("INCOME_QUES_EXISTS_MAP");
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
            sanction = (HashMap)request.get("ASSETS_QUES_EXISTS_MAP");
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
            sanction = (HashMap)request.get("ASSETS_QUES_EXISTS_MAP");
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
            sanction = (HashMap)request.get("ASSETS_QUES_EXISTS_MAP");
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
             sanction = (HashMap)request.get("ASSETS_QUES_EXISTS_MAP");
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
            sanction = (HashMap)request.get("ASSETS_QUES_EXISTS_MAP");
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
            sanction = (HashMap)request.get("EXPENSE_QUES_EXISTS_MAP");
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
            sanction = (HashMap)request.get("EXPENSE_QUES_EXISTS_MAP");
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
            sanction = (HashMap)request.get("EXPENSE_QUES_EXISTS_MAP");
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
            sanction = (HashMap)request.get("EXPENSE_QUES_EXISTS_MAP");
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

  public boolean evaluateShelterQuesShelterExpenses(Map request) {
    String requestVariable = "shelterExpensesQuestion";
    HashMap sanction = null;
    String value = "N";
    String trueValue = null;
    if (request.get("EXPENSE_QUES_EXISTS_MAP") != null) {
      sanction = (HashMap) request.get("EXPENSE_QUES_EXISTS_MAP");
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
      sanction = (HashMap) request.get("EXPENSE_QUES_EXISTS_MAP");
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
      sanction = (HashMap) request.get("NONFIN_QUES_EXISTS_MAP");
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
      sanction = (HashMap) request.get("INCOME_QUES_EXISTS_MAP");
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
      sanction = (HashMap) request.get("NONFIN_QUES_EXISTS_MAP");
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
      sanction = (HashMap) request.get("SANC_QUES_EXISTS_MAP");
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
			 progList.add(casePrgColl.getResults(z).getProgCd());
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

    private int getAbsentParentForDelete(Long caseNumber) throws Exception {
	    int apInCase = 0;
	    DcAbsentParentsCollection coll = new DcAbsentParentsCollection();
	    DcAbsentParentsCargo[] cargos = null;
	    DcAbsentParentsCargo cargo = new DcAbsentParentsCargo();
	    cargo.setCaseNum(caseNumber);
	    coll.setCargo(cargo);
	    cargos = (DcAbsentParentsCargo[]) coll.select("findByCaseNumber");
	    // The count of absent parent rows for the case. An empty result gives 0.
	    apInCase = cargos.length;
	    log(7,"No of Records for Absent Parents retrieved: " + apInCase);

	    return apInCase;
	}

    public boolean evaluateNonFinQuesTanfTl(Map request) throws Exception
    {
        try{
            boolean result = false;

            int tlInCase = getTanfTlInCase((Long)request.get(
					   "CASE_NUMBER"));

	    // True when the case has at least one TANF time-limit exemption row.
	    if(tlInCase <= 0){
    		return result;
	    }

	    return true;

        }catch (Exception e) {
	    log(7,
		"Exception in DcDriverBusinessRulesBO -> evaluateNonFinQuesTanfTl");
	    throw e;
	}

    }

    private int getTanfTlInCase(Long caseNumber) throws Exception {
	    int tlInCase = 0;
	    DcTanfTlExemptionCollection coll = new DcTanfTlExemptionCollection();
	    DcTanfTlExemptionCargo[] cargos = null;
	    DcTanfTlExemptionCargo cargo = new DcTanfTlExemptionCargo();
	    cargo.setCaseNum(caseNumber);
	    coll.setCargo(cargo);
	    cargos = (DcTanfTlExemptionCargo[]) coll.select("findByCaseNum");
	    tlInCase = cargos.length;
	    log(7,"No of Records for Tanf TL retrieved: " + tlInCase);

	    return tlInCase;
    }

    /**
     * The checks run in a fixed order and the first one that is "Y" returns true, leaving
     * "checkLUW" at "0". If none match, the final check on "hasCompliedWithhealthCov" sets
     * "checkLUW" to "1". Reordering them changes which check sets the flag.
     */
    public boolean evaluateSanctionQuesQCNonCoop(Map request) {
	    boolean result = false;
	    boolean value = false;
	    // 1. exists table check
	    value = determineSanctionQuesQCNonCoop(request);
	    // When this check passes, the method returns false before any request variable is read, so
	    // "checkLUW" keeps whatever value it had.
	    if (value) {
	        return false;
	    }
	    // 2. evaluate LUW entities based on the request variable.
	    result = evaluateRequestVariableValueRule(request, "hasCompliedWithTWC",
	            null);
	    if (result) {
	        return result;
	    } else {
	        result = evaluateRequestVariableValueRule(request,
	                "hasCompliedWithQCReq", null);
	        if (result) {
	            return result;
	        } else {
	            result = evaluateRequestVariableValueRule(request, "tplRequirements",
	                    null);
	            if (result) {
	                return result;
	            } else {
	                result = evaluateRequestVariableValueRule(request,
	                        "hasCompliedWithOAGReq", null);
	                if (result) {
	                    return result;
	                } else {
	                    result = evaluateRequestVariableValueRule(request,
	                            "hasCompliedWithChoices", null);
	                    if (result) {
	                        return result;
	                    } else {
	                        result = evaluateRequestVariableValueRule(request,
	                                "hasCompliedWithEmp", null);
	                        if (result) {
	                            return result;
	                        } else{
	                        	result = evaluateRequestVariableValueRule(request,
	                                    "pRADrugAlcohol", null);
		                         }
	                        if (result) {
	                        	return result;
                        	} else{
	                        	result = evaluateRequestVariableValueRule(request,
	                                    "hasCompliedWithhealthCov", null);
	                        	return result;
                        	}
	                    }
	                }
	            }
	        }
	    }
	}

    /**
     * An absent map, an empty map or a null "CSRMA_RES" all leave the default "N", so the question
     * is evaluated.
     */
    public boolean evaluateCsrmaSw(Map request) throws Exception
    {
        // Bypass if a value exists for CSRMA_RES

	    String value = "N";
	    HashMap sanction = null;

	    if (request.get("ASSETS_QUES_EXISTS_MAP") != null) {
	        sanction = (HashMap) request.get("ASSETS_QUES_EXISTS_MAP");

	        if ((sanction != null) && (sanction.size() > 0)) {
	            if (sanction.get("CSRMA_RES") != null) {
	                value = (String) sanction.get("CSRMA_RES");
	            }
	        }
	    }

	    // Any case of "Y" skips the question without touching "checkLUW".
	    if ((value != null) && value.equalsIgnoreCase("Y")) {
	        return false;
	    }

	    // 2. evaluate LUW entities based on the request variable.
	    return evaluateRequestVariableValueRule(request,
	            "communitySpouseResourceMaintenanceAllowance", null);

    }

    /**
     * @param request
     *            HttpRequest
     * @return This method evaluates if one of the individuals has previously
     *         been in foster care.
     * @throws Exception
     */
    public boolean evaluateIndvQuestionsFosterCare(Map request) throws Exception {
        String requestVariable = "fosterCareQuestion";
        return evaluateRequestVariableValueRule(request, requestVariable, null);
    }

    /**
     * A "Y" under "IPV_SANCTIONS" in any case skips the question. A missing map or key counts as
     * "N".
     */
    public boolean evaluateSanctionQuesFSTANFIpv(Map request) {
	    boolean result = false;
	    HashMap sanction = null;
	    String value = "N";

	    if (request.get("SANC_QUES_EXISTS_MAP") != null) {
	        sanction = (HashMap) request.get("SANC_QUES_EXISTS_MAP");

	        if ((sanction != null) && (sanction.size() > 0)) {
	            if (sanction.get("IPV_SANCTIONS") != null) {
	                value = (String) sanction.get("IPV_SANCTIONS");
	            }
	        }
	    }

	    if ((value != null) && value.equalsIgnoreCase("Y")) {
	        return result;
	    }

	    // 2. evaluate LUW entities based on the request variable.
	    result = evaluateRequestVariableValueRule(request, "isTANFIPVSanction",
	            null);

	    // The FS check runs only when the TANF one fails, and it overwrites "checkLUW" with its
	    // own result.
	    if (!result) {
	        result = evaluateRequestVariableValueRule(request, "isFSIPVSanction",
	                null);
	    }

	    return result;
    }

    public boolean evaluateTPRUnion(Map request) {
        String requestVariable = "policyQuestion";
        return evaluateRequestVariableValueRule(request, requestVariable, null);
    }

    /**
    * Evaluates rule for a standard allowance and returns boolean value for
    * success or failure
    *
    * @param request is a map of data
    * @return boolean value for success or failure
    * @throws Exception if determination of rule fails
    */
   public boolean evaluateStdAllowance(Map request) throws Exception {
       return getProgramsInCaseByCode(request, "FS");
   }

    /**
     * Checks whether the case contains the FS program
     *
     * @param request -> request object
     * @return boolean -> true: if standard medical deduction amount is required
     *                 -> false: if standard medical deduction amount is not required
     */
    public boolean evaluateStdMedAllowance(Map request) throws Exception {
        // The result is the same as evaluateStdAllowance: true exactly when the case has the FS
        // program.
        if(getProgramsInCaseByCode(request, "FS")){
            return true;
        }
        return false;
    }

    /**
    * Evaluates rule for the 'OTT' and returns boolean value for success or failure
    *
    * @param request is a map of data
    * @return boolean value for success or failure
    * @throws Exception if fails
    */
    public boolean evaluateOTTANF(Map request) throws Exception {
    try{
        boolean result = false;

        int ottInCase = getEligibilityForOTTANF((Long)request.get(
					   "CASE_NUMBER"));

        // True when the query finds at least one adult record for the case.
        if(ottInCase <= 0){
    		return result;
        }

        return true;

    }catch (Exception e) {
        log(7,
        "Exception in DcDriverBusinessRulesBO -> evaluateOTTANF");
        throw e;
    }

    }

    private int getEligibilityForOTTANF(Long caseNumber) throws Exception {
        int ottInCase = 0;
        VEdEligibilityIndvCollection coll = new VEdEligibilityIndvCollection();
	    VEdEligibilityIndvCargo cargo = new VEdEligibilityIndvCargo();
	    VEdEligibilityIndvCargo[] cargos= null;
	    cargo.setT1CaseNum(caseNumber);
	    coll.setCargo(cargo);
	    cargos = (VEdEligibilityIndvCargo[]) coll.select("findEligAdultsByCaseNumber");

        ottInCase = cargos.length;
        log(7,"No of Records for OTT retrieved: " + ottInCase);

	    return ottInCase;
    }

    public boolean evaluateOneTimeTANF(Map request){
	    String requestVariable = "householdTANF";

	    return evaluateRequestVariableValueRule(request, requestVariable, null);
    }

    /**
     * All three conditions must hold, and they run in this order with short-circuiting. The office
     * must validate, the SNAP records must pass the authorisation-status check, and at least one
     * SNAP-eligible record must exist.
     */
    public boolean evaluateEDWorkReg(Map request) throws Exception{
        boolean isValid = false;

        try{
            Long caseNum = (Long)request.get("CASE_NUMBER");
            // The case number is unboxed into the long parameter, so a missing "CASE_NUMBER"
            // throws NullPointerException here.
            long officeNum = getWoRcOffice(caseNum);

            AgencyCountyMappingBO agencyCountyMapBO = new AgencyCountyMappingBO();
            isValid = agencyCountyMapBO.validateOfficeNum(officeNum);

            isValid = isValid && agencyCountyMapBO.checkAuthorisationStatusOfSNAPRecords(caseNum);

            if(isValid){
                DCFamilyInvestAgreementBO dcFamilyInvestBO = new DCFamilyInvestAgreementBO();
                VEdEligibilityIndvCargo indvCargo[] = dcFamilyInvestBO.getEligibleRecordsForSNAP(0L, caseNum);
                // A null or empty result makes the rule false even when the first two checks
                // passed.
                if(null !=indvCargo && indvCargo.length >0 ){
                    isValid = true;
                }else{
                    isValid = false;
                }
            }
            return isValid;
        }catch(Exception e){
            log(7, "Exception in DcDriverBusinessRulesBO -> evaluateEDWorkReg"+ e);
            throw e;
        }
    }


    /**
     * This method calls a query to get the WoRc office number.
     *
     * @param caseNum
     *            case number
     *
     * @return long
     */
    private long getWoRcOffice(long caseNum)
			throws FrameworkException, ApplicationException {
    	Debug.println("DcDriverBusinessRulesBO : getWoRcOffice : Start of method");
		long officeNum = 0;
		MoOfficesCollection officeColl = new MoOfficesCollection();
		Object[] params = { new Long(caseNum) };
		MoOfficesCargo[] officesArr = (MoOfficesCargo[]) officeColl.select(
				"getOfficeNumOfResidenceCounty", params);
		// Only the first row is used. When there are no rows the office number stays 0, and that 0
		// is what validateOfficeNum receives.
		if (officesArr != null && officesArr.length > 0) {
			officeNum = officesArr[0].getOfficeNum();
		}
		Debug.println("DcDriverBusinessRulesBO : getWoRcOffice : End of method");
	    return officeNum;
    }


    public boolean evaluateAlternatePayee(Map request)
    throws Exception
    {
        try{
            boolean result = false;
            int noOfPayees = getPayeesInCase((Long)request.get("CASE_NUMBER"));
            // True when the case has at least one primary payee row.
            if(noOfPayees <= 0){
        		return result;
            }
            return true;
        }catch (Exception e) {
            log(7,
            "Exception in DcDriverBusinessRulesBO -> evaluateAlternatePayee");
            throw e;
        }
    }

    /**
     * Unlike the other lookups, the case number goes to the query as a parameter, and the cargo
     * stays empty.
     */
    private int getPayeesInCase(Long caseNumber) throws Exception {
        int payeesInCase = 0;
        DcPrimaryPayeeCollection coll = new DcPrimaryPayeeCollection();
        DcPrimaryPayeeCargo cargo = new DcPrimaryPayeeCargo();
        DcPrimaryPayeeCargo[] cargos = null;
        coll.setCargo(cargo);
        Object[] args = new Object[1];
        args[0] = caseNumber;
        cargos = (DcPrimaryPayeeCargo[]) coll.select("findByCaseNum",args);
        payeesInCase = cargos.length;
        log(7,"No of Payees retrieved: " + payeesInCase);

        return payeesInCase;
    }

    /**
     * Returns 1 if any payee row has the vendor assignment switch set to 'Y', and 0 otherwise,
     * including when there are no rows.
     */
    private int getVendorAssignInCase(Long caseNumber) throws Exception {
    	int vendorAssign = 0;
    	int size = 0;
    	DcPrimaryPayeeCollection coll = new DcPrimaryPayeeCollection();
    	DcPrimaryPayeeCargo cargo = new DcPrimaryPayeeCargo();
    	DcPrimaryPayeeCargo[] cargos = null;
    	cargo.setCaseNum(caseNumber);
    	coll.setCargo(cargo);

    	Object[] args = new Object[1];
		args[0] = cargo;

		cargos = (DcPrimaryPayeeCargo[]) coll.select("findByCaseNumber", args);
    	size = cargos.length;
    	for(int i=0;i<size;i++){
    		// The != 0 test excludes an unset char before the 'Y' comparison.
    		if(cargos[i].getVendorAssignmentSw() != 0 && cargos[i].getVendorAssignmentSw() == 'Y'){
    			vendorAssign = 1;
    		}
    	}
    	return vendorAssign;
    }

    /**
     * Shared check behind most question rules, and it writes to the request: "checkLUW" becomes
     * "0" on a match and "1" otherwise. When several checks run in a row, the last one evaluated
     * decides what stays in the map.
     */
    private boolean evaluateRequestVariableValueRule(Map request,
            String requestVariable, String trueValue) {
        String checkLUW = "1";

        // Let's assume that the default value that needs to be checked is "Y".
        if (trueValue == null) {
            log(7, "true value is null");
            trueValue = "Y";
        }

        Object obj = request.get(requestVariable);

        if (obj != null) {
            log(7,
                "The LUW_DATA_CHANGED_SW from evaluateRequestVariableValueRule is::" +
                obj.toString());

            // The value is trimmed, then compared exactly and case-sensitively, so " Y " matches
            // but "y" does not. A non-String value under this key throws ClassCastException.
            if (((String) obj).trim().equals(trueValue)) {
                // Set the LUW_DATA_CHNAGED_SW flag to "0"
                checkLUW = "0";
                request.put("checkLUW", checkLUW);

                return true;
            }
        }

        // If the request variable does not exist or
        // does not match the true value indicated, set "1".
        request.put("checkLUW", checkLUW);

        return false;
    }

    /**
     * True when the value is present and not blank after trimming. The comparison with "" makes
     * case irrelevant.
     */
    private boolean evaluateAuthRep(Map request, String requestVariable) {
        String falseValue = "";

        if ((request.get(requestVariable) != null) &&
                !((String) request.get(requestVariable)).trim()
                .equalsIgnoreCase(falseValue)) {
            return true;
        }

        return false;
    }


    /**
     * evaluateIndividualRule evaluates based on the result size of the individual list
     *
     * @param request is a map of data
     * @return boolean value for success or failure
     * @throws Exception if determination of rule fails
     */
    private boolean evaluateIndividualRule(Map request, int noOfIndividuals)
        throws Exception {
        try {
            VDcCaseIndvDetailsCollection individualList = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
            if (individualList.getResultsSize() <= noOfIndividuals) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            log(7,
                "Exception in DcDriverBusinessRulesBO -> evaluateIndividualRule");
            throw e;
        }
    }

    /**
     * evaluateEDBCTanfSummary evaluates support page navigation for TANF
     *
     * @param request is a map of data
     * @return boolean value for success or failure
     */
    public boolean evaluateEDBCTanfSummary(Map request) {
        boolean result = false;

        // Page IDs are compared exactly and case-sensitively. A missing "REQUESTED_PAGE_ID" gives
        // false.
        if (request.get("REQUESTED_PAGE_ID") != null) {
            if (((String) request.get("REQUESTED_PAGE_ID")).equals("DITES")) {
                result = true;
            }
        }

        return result;
    }

    /**
     * evaluateEDBCFsSummary evaluates support page navigation for FS
     *
     * @param request is a map of data
     * @return boolean value for success or failure
     */
    public boolean evaluateEDBCFsSummary(Map request) {
        boolean result = false;

        if (request.get("REQUESTED_PAGE_ID") != null) {
            if (((String) request.get("REQUESTED_PAGE_ID")).equals("DIELS")) {
                result = true;
            }
        }

        return result;
    }

    /**
     * evaluateEDBCMaSummary evaluates support page navigation for MA
     *
     * @param request is a map of data
     * @return boolean value for success or failure
     */
    public boolean evaluateEDBCMaSummary(Map request) {
        boolean result = false;

        if (request.get("REQUESTED_PAGE_ID") != null) {
            if (((String) request.get("REQUESTED_PAGE_ID")).equals("DIFES")) {
                result = true;
            }
        }

        return result;
    }

    /**
    * getProgramsInCaseByCode determines if the case contains a particular program
    * grouping
    *
    * @param request is a map of data
    * @param progCode is program code
    * @return boolean value for success or failure
    * @throws Exception if determination of rule fails
    */
    private boolean getProgramsInCaseByCode(Map request, String progCode)
       throws Exception {
       try {
           boolean result = false;
           DcCaseProgramCargo[] programs = getProgramsInCase((Long) request.get(
                       "CASE_NUMBER"));

           int length = programs.length;

           for (int i = 0; i < length; i++) {
               if (programs[i].getProgCd().equals(progCode)) {
                   result = true;

                   break;
               }
           }

           return result;
       } catch (Exception e) {
           log(7,
               "Exception in DcDriverBusinessRulesBO -> getProgramsInCaseByCode");
           throw e;
       }
   }

   /**
    * getProgramsInCase retrieves the programs of the case
    *
    * @param caseNumber is the case number
    * @throws Exception if determination of rule fails
    */
   private DcCaseProgramCargo[] getProgramsInCase(Long caseNumber)
       throws Exception {
       try {
           DcCaseProgramCargo[] programs = null;
           DcCaseProgramCargo cargo = new DcCaseProgramCargo();
           DcCaseProgramCollection coll = new DcCaseProgramCollection();
           cargo.setCaseNum(caseNumber);
           coll.setCargo(cargo);
           // The selection criteria come from the cargo's case number and not from call
           // parameters.
           programs = (DcCaseProgramCargo[]) coll.select("findByCaseNumberForRules");
           return programs;
       } catch (Exception e) {
           log(7,
               "Exception in DcDriverBusinessRulesBO -> getProgramsInCase");
           throw e;
       }
   }

   /**
     * evaluateVCL determines if the page should be skipped or not
     *
     * @param request is a map of data
     * @throws Exception
     */
     public boolean evaluateVCL(Map request) throws Exception {
    	// The page is scheduled when a pending or expedited eligibility group still has an
    	// outstanding verification item. A null case number returns false without querying.
    	boolean canSchedule = false;
 		EdVerificationChecklistCargo verificationCargo = null;
 		EdVerificationChecklistCargo[] verificationCargoArr = null;
 		EdVerificationChecklistCollection VerificationColl = null;
 		Long caseNumber = null;
 		String s = "DcDriverBusinessRulesBO-evaluateVerificationPageSchedule()-";

		try {
			caseNumber = (Long) request.get("CASE_NUMBER");
			log(7, s + "caseNumber # : " + caseNumber);
			if(caseNumber!=null){
				VerificationColl = new EdVerificationChecklistCollection();
				verificationCargo = new EdVerificationChecklistCargo();
				verificationCargo.setCaseNum(caseNumber);
				VerificationColl.setCargo(verificationCargo);
				verificationCargoArr = (EdVerificationChecklistCargo[]) VerificationColl
						.select("findByCaseNumberNonV995");
				if(verificationCargoArr!=null&&verificationCargoArr.length>0){
					log(7, s + "verificationCargoArr-length  : " + verificationCargoArr.length);
					List newVerificationArrayCargo = new ArrayList();
					EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
					edEligibilityCargo.setCaseNum(caseNumber);
					EdEligibilityCollection edEligibilityColl = new EdEligibilityCollection();
					edEligibilityColl.setCargo(edEligibilityCargo);
					EdEligibilityCargo[] edEligibilityCargoArray = (EdEligibilityCargo[]) edEligibilityColl
							.select("findByCase");
					// Keeps only the checklist items whose EDG number matches an eligibility
					// record that is either in "PE" status or FS expedited. The contains check
					// stops an item from being added twice when several records share one EDG
					// number.
					if(edEligibilityCargoArray!=null&&edEligibilityCargoArray.length>0){
						for (int i = 0; i < edEligibilityCargoArray.length; i++) {
							for (int j = 0; j < verificationCargoArr.length; j++) {
								if (((edEligibilityCargoArray[i].getCgStatusCd().equalsIgnoreCase("PE")) || ((edEligibilityCargoArray[i].getFsExpeditedSw() == 'Y')))
										&& verificationCargoArr[j].getEdgNum() == edEligibilityCargoArray[i].getEdgNum() && !newVerificationArrayCargo.contains(verificationCargoArr[j])) {
									newVerificationArrayCargo.add(verificationCargoArr[j]);
								}
							}
						}
					}
					// If no eligibility records exist, the filtered array is empty and the result
					// stays false.
					verificationCargoArr = (EdVerificationChecklistCargo[]) newVerificationArrayCargo.toArray(new EdVerificationChecklistCargo[newVerificationArrayCargo.size()]);
					int size = verificationCargoArr.length;
					int temp = 0;
					for (int i = 0; i < size; i++) {
						if (verificationCargoArr[i].getValidSourceRcvDt() != null) {
							temp++;
						}
					}
					// Returns true when at least one kept item has no valid source received date.
					// With 3 kept items and 2 of them dated, size 3 differs from temp 2, so the
					// result is true.
					if (size != temp) {
						canSchedule = true;
					}
				}

				log(7, s + "canSchedule : " + canSchedule);
			}
			return canSchedule;
		} catch (Exception ex) {
			log(7, s + "Exception : " + ex.getMessage());
			throw ex;
		}
    }

   /**
	 * evaluates if the FS Summary screen needs to be navigated to.
	 *
	 * @param request
	 *            is a map of data
	 * @throws Exception
	 *             if determination of rule fails
	 */
	public boolean evaluateEligFSSummary(Map request) throws Exception {
		return getProgramsInEDBCByCode(request,"FS");
	}

	/**
	 * evaluates if the TANF Summary screen needs to be navigated to.
	 *
	 * @param request
	 *            is a map of data
	 * @throws Exception
	 *             if determination of rule fails
	 */
	public boolean evaluateEligTANFSummary(Map request) throws Exception {
		return getProgramsInEDBCByCode(request,"TF");
	}

	/**
	 * evaluates if the MA Summary screen needs to be navigated to.
	 *
	 * @param request
	 *            is a map of data
	 * @throws Exception
	 *             if determination of rule fails
	 */
	public boolean evaluateEligMASummary(Map request) throws Exception {
		return getProgramsInEDBCByCode(request,"MA");
	}

    /**
    * getProgramsInEDBCByCode determines if the case has authorized eligibility
    * records for a particular program
    *
    * @param request is a map of data
    * @param progCode is program code
    * @return boolean value for success or failure
    * @throws Exception if determination of rule fails
    */
    private boolean getProgramsInEDBCByCode(Map request, String progCode)
       throws Exception {
       try {
    	   Long caseNumber = (Long) request.get("CASE_NUMBER");
    	   EdEligibilityCargo[] programs = null;
    	   EdEligibilityCargo cargo = new EdEligibilityCargo();
    	   EdEligibilityCollection coll = new EdEligibilityCollection();
    	   cargo.setCaseNum(caseNumber);
    	   cargo.setProgramCd(progCode);
    	   coll.setCargo(cargo);
    	   programs = (EdEligibilityCargo[]) coll.select("findByIfAllEDMsAuthorizedForProgram");
           int length = programs.length;
           if(length <= 0){
    		return false;

           }
           return true;
       } catch (Exception e) {
           log(7,
               "Exception in DcDriverBusinessRulesBO -> getProgramsInEDBCByCode");
           throw e;
       }
   }

   	/**
     * This method will check if one of the individuals is SMA
   	 * @param request
   	 * @return
   	 * @throws Exception
   	 */
   	public boolean isSMARequired(Map request) throws Exception{
   	   DcMedicalDeductionsCollection medColl = new DcMedicalDeductionsCollection();
       long[] indvId = null;
   	   try{
              VDcCaseIndvDetailsCollection individualList =
                (VDcCaseIndvDetailsCollection) request.get(
                    "Individual_List");
              // Every household member's ID goes into one array, so a single query covers the
              // whole list.
              int size = individualList.getResultsSize();
              indvId = new long[size];
              for (int i = 0; i < size; i++)
              	indvId[i] = ((VDcCaseIndvDetailsCargo) individualList.get(i)).getT1IndvId();

              Object[] parms = new Object[1];
              parms[0] = indvId;
              DcMedicalDeductionsCargo[] cargoArray = (DcMedicalDeductionsCargo[])medColl.select("findByIndvsForBusinessRule", parms);
              // Having no medical deduction rows means SMA is not required.
              if(cargoArray.length<=0){
              	return false;
              }else{

                 double amt = 0;
                 for(int i=0;i<cargoArray.length;i++){
                 }
                 // True only for an amount above 35 and up to 137 inclusive. For example, 35 gives
                 // false and 137 gives true.
                 if(amt>35 && amt<=137){
            	     return true;
                 }else{
            	     return false;
                 }
              }
   		}catch(Exception e){
   			log(7,"Exception in DcDriverBusinessRulesBO -> isSMARequired");
	   		throw e;
   		}
   	}

    public boolean evaluateSelfDelete(Map request)
       throws Exception
        {
        	// This rule always returns false, whatever the request holds.
        	return false;
        }

    public boolean evaluateHistoryRecord(Map request) throws Exception {

        // The check runs only when ACTION is not "Next", ignoring case. A missing ACTION also runs
        // the check, because equalsIgnoreCase(null) is false.
        if (!"Next".equalsIgnoreCase((String) request.get("ACTION"))) {

            VDcCaseIndvDetailsCollection individualList =
                (VDcCaseIndvDetailsCollection) request.get("Individual_List");

            DcRelationshipsCollection collBean = new DcRelationshipsCollection();
            List args = new ArrayList();
            Timestamp effBeginFromDt = null;
            Timestamp effBeginToDate = null;
            boolean viewAllRecords = false;

            long[] indv = null;

            // If the list is null or empty, indv stays null and null is passed to the finder as
            // the ID array.
            if (individualList != null) {
                // Building the individual ID array
                for (int i = 0; i < individualList.size(); i++) {
                    // Adding increment of 1 to size, so that array will
                    // have a entry with "0".
                    int size = individualList.size();
                    // The array is allocated once, on the first pass, with one slot more than the
                    // list. For example, 3 individuals give length 4, and index 3 keeps its
                    // default 0.
                    if (indv == null) {
                        indv = new long[size + 1];
                    }
                    long indvId = ((VDcCaseIndvDetailsCargo) individualList.get(i)).getT1IndvId();
                    // A zero ID is not stored, but its slot already holds 0, so the array still
                    // lines up one-to-one with the list.
                    if (indvId != 0) {
                        indv[i] = indvId;
                    }
                }
            }
            // The finder takes its arguments in this order: ID array, begin-from date, begin-to
            // date, view-all flag. Both dates are null and view-all is false here.
            args.add(indv);
            args.add(effBeginFromDt);
            args.add(effBeginToDate);
            args.add(new Boolean(viewAllRecords));
            Object[] methodArgs = new Object[1];
            methodArgs[0] = args;
            DcRelationshipsCargo[] cargos =
                (DcRelationshipsCargo[]) collBean.select("findIndividualsForHistory", methodArgs);

            // Any relationship record for these individuals is enough to answer true.
            if (cargos.length > 0) {
                return true;
            }
        }

        return false;
    }

    public boolean evaluateEmpBudget(Map request) throws Exception {
        if (scheduleEmpBudget(request)) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("rawtypes")
    public boolean scheduleEmpBudget(Map request) throws Exception {
        DcEmploymentBudgetCollection empBudgetColl = new DcEmploymentBudgetCollection();

        long[] indvId = null;
        try {
            // The request's list is only logged. The IDs sent to the finder come from a fresh
            // lookup by case number below.
            VDcCaseIndvDetailsCollection individualListOld =
                (VDcCaseIndvDetailsCollection) request.get("Individual_List");
            if (individualListOld != null) {
                Debug.println(
                    "UAT-BRGUS00086108: ~~~ In scheduleEmpBudget--DcBusinessRulesBO, Indv List from DcConstants.INDIVIDUAL_LIST:"
                            + individualListOld.toString());
                Debug.println(
                    "UAT-BRGUS00086108: ~~~ In scheduleEmpBudget--DcBusinessRulesBO, Indv List from DcConstants.INDIVIDUAL_LIST:"
                            + individualListOld.size());
            }

            VDcCaseIndvDetailsCollection caseIndvCollection = new VDcCaseIndvDetailsCollection();
            Long caseNumber = (Long) request.get("CASE_NUMBER");
            // Unboxing throws NullPointerException when CASE_NUMBER is absent. The catch below
            // logs it and rethrows it.
            long caseNum = caseNumber;
            Debug.println(
                "UAT-BRGUS00086108: ~~~ In scheduleEmpBudget--DcBusinessRulesBO, Indv List-caseNum=:" + caseNum);

            VDcCaseIndvDetailsCargo caseIndvCargo = new VDcCaseIndvDetailsCargo();
            caseIndvCargo.setCaseNum(caseNum);
            caseIndvCollection.setCargo(caseIndvCargo);

            Debug.println(
                "Before Calling findByCaseNumberForRequest in scheduleEmpBudget--DcBusinessRulesBO--caseIndvCargo"
                        + caseIndvCargo.toString());
            VDcCaseIndvDetailsCargo[] caseIndvCargos =
                (VDcCaseIndvDetailsCargo[]) caseIndvCollection.select("findByCaseNumberForRequest");
            Debug.println(
                "After Calling findByCaseNumberForRequest in scheduleEmpBudget--DcBusinessRulesBO--caseIndvCargo"
                        + caseIndvCargos.toString());
            VDcCaseIndvDetailsCollection individualList = new VDcCaseIndvDetailsCollection();
            individualList.setResults(caseIndvCargos);

            if (individualList != null) {
                log(7,
                    "UAT-BRGUS00086108: In ~~~ scheduleEmpBudget, Indv List from DcConstants.INDIVIDUAL_LIST:"
                            + individualList.toString());
                Debug.println(
                    "UAT-BRGUS00086108: ~~~ In scheduleEmpBudget, Indv List from DcConstants.INDIVIDUAL_LIST:"
                            + individualList.toString());
            } else {
                log(7,
                    "UAT-BRGUS00086108: In ~~~ scheduleEmpBudget, Indv List from DcConstants.INDIVIDUAL_LIST is NULLLLLLLL");
                Debug.println(
                    "UAT-BRGUS00086108: ~~~ In scheduleEmpBudget, Indv List from DcConstants.INDIVIDUAL_LIST is NULLLLLLLL");
            }
            int size = individualList.getResultsSize();
            Debug.println("IndvividualList size-DcBusinessRulesBO--scheduleEmpBudget-->" + size);
            // There is one ID per row of the case lookup, so a case with no individuals sends an
            // empty array to the finder.
            indvId = new long[size];
            for (int i = 0; i < size; i++) {
                indvId[i] = ((VDcCaseIndvDetailsCargo) individualList.get(i)).getT1IndvId();
            }
            if (indvId != null) {
                log(7,
                    "UAT-BRGUS00086108: In ~~~ scheduleEmpBudget, Before calling the finder findByIndvsForBusinessRule: IndvIds "
                            + indvId.toString()
                            + "and IndvIds Length"
                            + indvId.length);
                Debug.println(
                    "UAT-BRGUS00086108: ~~~ In scheduleEmpBudget, Before calling the finder findByIndvsForBusinessRule: IndvIds "
                            + indvId.toString()
                            + "and IndvIds Length"
                            + indvId.length);
            } else {
                log(7,
                    "UAT-BRGUS00086108: In ~~~ scheduleEmpBudget, Before calling the finder findByIndvsForBusinessRule: IndvIds is nuLLLLLLLLLL");
                Debug.println(
                    "UAT-BRGUS00086108: ~~~ In scheduleEmpBudget, Before calling the finder findByIndvsForBusinessRule: IndvIds is nuLLLLLLLLLL");
            }

            Object[] parms = new Object[1];
            parms[0] = indvId;
            if (parms != null) {
                log(7,
                    "UAT-BRGUS00086108: In ~~~ scheduleEmpBudget, Before calling the finder findByIndvsForBusinessRule: IndvIds parms"
                            + parms.toString()
                            + "and parms Length"
                            + parms.length);
                Debug.println(
                    "UAT-BRGUS00086108: ~~~ In scheduleEmpBudget, Before calling the finder findByIndvsForBusinessRule: IndvIds parms"
                            + parms.toString()
                            + "and parms Length"
                            + parms.length);
            } else {
                log(7,
                    "UAT-BRGUS00086108: In ~~~ scheduleEmpBudget, Before calling the finder findByIndvsForBusinessRule: parms is nuLLLLLLLLLL");
                Debug.println(
                    "UAT-BRGUS00086108: ~~~ In scheduleEmpBudget, Before calling the finder findByIndvsForBusinessRule: parms is nuLLLLLLLLLL");
            }

            DcEmploymentBudgetCargo[] cargoArray =
                (DcEmploymentBudgetCargo[]) empBudgetColl.select("findByIndvsForBusinessRule", parms);

            if (cargoArray != null) {
                log(7,
                    "UAT-BRGUS00086108: In ~~~ scheduleEmpBudget, After calling the finder findByIndvsForBusinessRule: results cargoArray values"
                            + cargoArray.toString()
                            + "and results cargoArray length"
                            + cargoArray.length);
                Debug.println(
                    "UAT-BRGUS00086108: ~~~ In scheduleEmpBudget, After calling the finder findByIndvsForBusinessRule: results cargoArray values"
                            + cargoArray.toString()
                            + "and results cargoArray length"
                            + cargoArray.length);
            } else {
                log(7,
                    "UAT-BRGUS00086108: In ~~~ scheduleEmpBudget, After calling the finder findByIndvsForBusinessRule: results cargoArray is nuLLLLLLLLL");
                Debug.println(
                    "UAT-BRGUS00086108: ~~~ In scheduleEmpBudget, After calling the finder findByIndvsForBusinessRule: results cargoArray is nuLLLLL");
            }

            // True only when at least one employment budget record exists for the case's
            // individuals.
            if (cargoArray != null && cargoArray.length > 0) {
                return true;
            }
        } catch (Exception e) {
            Debug.println(
                "UAT-BRGUS00086108: ~~~ In scheduleEmpBudget, Exception in scheduleEmpBudget " + e.toString());
            log(7, "Exception in DcDriverBusinessRulesBO -> scheduleEmpBudget");
            throw e;
        }

        return false;
    }

    public boolean evaluateSelfEmpBudget(Map request) throws Exception {
        if (scheduleSelfEmpBudget(request)) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("rawtypes")
    public boolean scheduleSelfEmpBudget(Map request) throws Exception {
        DcSelfEmpIncomeBudgetCollection selfEmpBudgetColl = new DcSelfEmpIncomeBudgetCollection();

        long[] indvId = null;
        try {
            // Unlike scheduleEmpBudget, this method uses the request's list directly. A missing
            // Individual_List throws, and the exception is logged and rethrown.
            VDcCaseIndvDetailsCollection individualList =
                (VDcCaseIndvDetailsCollection) request.get("Individual_List");

            int size = individualList.getResultsSize();
            indvId = new long[size];
            for (int i = 0; i < size; i++) {
                indvId[i] = ((VDcCaseIndvDetailsCargo) individualList.get(i)).getT1IndvId();
            }
            Object[] parms = new Object[1];
            parms[0] = indvId;

            DcSelfEmpIncomeBudgetCargo[] cargoArray =
                (DcSelfEmpIncomeBudgetCargo[]) selfEmpBudgetColl.select("findByIndvsForBusinessRule", parms);

            // True when any self-employment budget record exists for the listed individuals.
            if (cargoArray.length > 0) {
                return true;
            }
        } catch (Exception e) {
            log(7, "Exception in DcDriverBusinessRulesBO -> scheduleSelfEmpBudget");
            throw e;
        }

        return false;
    }

    public boolean evaluateUnearnedBudget(Map request) throws Exception {
        if (scheduleUnearnedBudget(request)) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("rawtypes")
    public boolean scheduleUnearnedBudget(Map request) throws Exception {
        DcUnearnedIncomeBudgetCollection unearnedBudgetColl = new DcUnearnedIncomeBudgetCollection();

        long[] indvId = null;
        try {
            VDcCaseIndvDetailsCollection individualList =
                (VDcCaseIndvDetailsCollection) request.get("Individual_List");

            // Same pattern as scheduleSelfEmpBudget. The IDs come from the request's list, and a
            // missing list throws.
            int size = individualList.getResultsSize();
            indvId = new long[size];
            for (int i = 0; i < size; i++) {
                indvId[i] = ((VDcCaseIndvDetailsCargo) individualList.get(i)).getT1IndvId();
            }
            Object[] parms = new Object[1];
            parms[0] = indvId;

            DcUnearnedIncomeBudgetCargo[] cargoArray =
                (DcUnearnedIncomeBudgetCargo[]) unearnedBudgetColl.select("findByIndvsForBusinessRule", parms);

            if (cargoArray.length > 0) {
                return true;
            }
        } catch (Exception e) {
            log(7, "Exception in DcDriverBusinessRulesBO -> scheduleUnearnedBudget");
            throw e;
        }
        return false;

    }

    @SuppressWarnings("rawtypes")
    public boolean scheduleRoomBoardBudget(Map request) throws Exception {
        DcRoomBoardIncBudgetCollection unearnedBudgetColl = new DcRoomBoardIncBudgetCollection();

        long[] indvId = null;
        try {
            VDcCaseIndvDetailsCollection individualList =
                (VDcCaseIndvDetailsCollection) request.get("Individual_List");

            // The IDs come from the request's Individual_List. Any room-and-board budget record
            // makes the rule true.
            int size = individualList.getResultsSize();
            indvId = new long[size];
            for (int i = 0; i < size; i++) {
                indvId[i] = ((VDcCaseIndvDetailsCargo) individualList.get(i)).getT1IndvId();
            }
            Object[] parms = new Object[1];
            parms[0] = indvId;

            DcRoomBoardIncBudgetCargo[] cargoArray =
                (DcRoomBoardIncBudgetCargo[]) unearnedBudgetColl.select("findByIndvsForBusinessRule", parms);

            if (cargoArray.length > 0) {
                return true;
            }

        } catch (Exception e) {
            log(7, "Exception in DcDriverBusinessRulesBO -> scheduleRoomBoardBudget");
            throw e;
        }
        return false;

    }

    public boolean evaluateEdAssistanceBudget(Map request) throws Exception {
        if (scheduleEdAssistanceBudget(request)) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("rawtypes")
    public boolean scheduleEdAssistanceBudget(Map request) throws Exception {
        DcEdAssistIncBudgetCollection unearnedBudgetColl = new DcEdAssistIncBudgetCollection();

        long[] indvId = null;
        try {
            VDcCaseIndvDetailsCollection individualList =
                (VDcCaseIndvDetailsCollection) request.get("Individual_List");

            // The IDs come from the request's Individual_List. Any education-assistance budget
            // record makes the rule true.
            int size = individualList.getResultsSize();
            indvId = new long[size];
            for (int i = 0; i < size; i++) {
                indvId[i] = ((VDcCaseIndvDetailsCargo) individualList.get(i)).getT1IndvId();
            }
            Object[] parms = new Object[1];
            parms[0] = indvId;

            DcEdAssistIncBudgetCargo[] cargoArray =
                (DcEdAssistIncBudgetCargo[]) unearnedBudgetColl.select("findByIndvsForBusinessRule", parms);

            if (cargoArray.length > 0) {
                return true;
            }

        } catch (Exception e) {
            log(7, "Exception in DcDriverBusinessRulesBO -> scheduleEdAssistanceBudget");
            throw e;
        }
        return false;

    }

    /**
     * This rule never fires.
     */
    public boolean evaluateCaseReading(Map request) {
        return false;
    }

    public boolean evaluateHealthCare(Map request) throws Exception {

        try {
            String driverMode = (String) request.get("CASE_MODE");

            // Only "PR" mode qualifies, and the comparison is case-sensitive. A missing CASE_MODE
            // throws here and is rethrown by the catch.
            if (!driverMode.equals("PR")) {
                return false;
            }

            // True when the case has at least one row from findByCaseNumCMA.
            int no = getIndividualsForHCO((Long) request.get("CASE_NUMBER"));
            if (no <= 0) {
                return false;
            }

            return true;

        } catch (Exception e) {
            log(7, "Exception in DcDriverBusinessRulesBO -> evaluateHealthCare");
            throw e;
        }
    }

    private int getIndividualsForHCO(Long caseNumber) throws Exception {
        int cmaInCase = 0;
        EdEligibilityCollection coll = new EdEligibilityCollection();
        EdEligibilityCargo cargo = new EdEligibilityCargo();

        EdEligibilityCargo[] cargos = null;

        coll.setCargo(cargo);

        Object[] args = new Object[1];
        args[0] = caseNumber;

        // Only the row count is used. The result is the number of rows found for the case.
        cargos = (EdEligibilityCargo[]) coll.select("findByCaseNumCMA", args);

        cmaInCase = cargos.length;
        log(7, "No of records retrieved for approved CMA EDGs: " + cmaInCase);
        return cmaInCase;
    }

    public boolean evaluateCreditAgency(Map request) throws Exception {
        boolean result = false;

        // The programs are checked in the order FS, TF, MA, and the checks stop at the first
        // match. The order only affects how many lookups run, since any match gives true.
        result = getProgramsInCaseByCode(request, "FS");

        if (!result) {
            result = getProgramsInCaseByCode(request, "TF");
        }

        if (!result) {
            result = getProgramsInCaseByCode(request, "MA");
        }

        return result;
    }

    public boolean evaluateRescheduleEDBC(Map request) throws Exception {

        String caseMode = (String) request.get("CASE_MODE");
        log(7, "caseMode from EavaluateRescheduleEDBC is ::" + caseMode);
        // A missing CASE_NUMBER throws on unboxing before any check runs.
        long caseNumber = (Long) request.get("CASE_NUMBER");

        // A case without eligibility records always reschedules, whatever its mode. CASE_MODE is
        // read only when records exist, so a null mode fails only on that path.
        if (!hasEligibilityRecords(caseNumber)) {
            return true;
        } else {
            // Rescheduling is skipped for the modes OG, SR, CR, SA and PM. Any other mode
            // reschedules.
            if (!caseMode.equals("OG") && !caseMode.equals("SR")
                && !caseMode.equals("CR")
                && !caseMode.equals("SA")
                && !caseMode.equals("PM")) {
                return true;
            }
        }
        return false;
    }

    public boolean evaluateReschedulePreEdge(Map request) throws Exception {
        String caseMode = (String) request.get("CASE_MODE");
        // This list skips OG, SR, CR and SA. PM is not in it, so PM cases go on to the CC check
        // here, unlike evaluateRescheduleEDBC.
        if (!caseMode.equals("OG") && !caseMode.equals("SR")
            && !caseMode.equals("CR")
            && !caseMode.equals("SA")) {
            String requestVariable = "LUW_DATA_CHANGED_SW";
            boolean result = false;
            // The case must have a CC program. Only then is the LUW_DATA_CHANGED_SW request
            // variable checked, with null passed as the value argument.
            result = getProgramsInCaseByCode(request, "CC");
            if (result) {
                return evaluateRequestVariableValueRule(request, requestVariable, null);
            } else {
                return false;
            }
        }
        return false;
    }

    public boolean evaluateEDBCIssuance(Map request) throws Exception {

        String requestVariable = "fromEDBC";

        Object obj = request.get(requestVariable);
        // The key and the expected value are both "fromEDBC". When they match, issuance proceeds
        // with no lookups. A non-String value throws ClassCastException.
        if (obj != null) {
            String action = (String) obj;
            if (action.equals("fromEDBC")) {
                return true;
            }
        }

        Long caseNumber = (Long) request.get("CASE_NUMBER");
        // Without a case number there is nothing to look up, and the method falls through to true.
        if (caseNumber != null) {

            DcCaseProgramCollection dcCaseProgramColl = new DcCaseProgramCollection();
            DcCaseProgramCargo cargo = new DcCaseProgramCargo();
            cargo.setCaseNum(caseNumber.longValue());
            dcCaseProgramColl.setCargo(cargo);

            DcCaseProgramCargo[] caseProgramCargoList =
                (DcCaseProgramCargo[]) dcCaseProgramColl.select("findNonMedicaidRecords");

            // A case with no non-Medicaid program records never gets issuance.
            if (caseProgramCargoList == null
                || (caseProgramCargoList != null && caseProgramCargoList.length <= 0)) {
                return false;
            } else {

                Object[] objLst = new Object[2];
                objLst[0] = new Long(caseNumber.longValue());
                FwCalendar calendar = FwCalendar.getInstance();
                FwDate date = calendar.getDate();
                // Authorizable records are looked up as of the current calendar date.
                objLst[1] = date.getTimestamp();
                EdEligibilityCollection edCol = new EdEligibilityCollection(null);
                // Only whether the result is empty is tested below.
                edCol.setSelectSize(2000);
                EdEligibilityCargo[] edEligibility =
                    (EdEligibilityCargo[]) edCol.select("findByAuthorizableRecords", objLst);
                if (edEligibility == null || (edEligibility.length <= 0)) {
                    return false;
                }
            }
        }
        return true;
    }

    public boolean evaluateEDBCSerivcePlanTpCodes(Map request) throws Exception {
        DcServicePlanBO dcServicePlanBo = new DcServicePlanBO();
        String requestVariable = "fromEDBC";

        Object obj = request.get(requestVariable);
        if (obj != null) {
            String action = (String) obj;
            if (action.equals("fromEDBC")) {
                // This marker is put into the caller's map before the service-plan BO runs. It
                // stays there even when the rule returns false.
                request.put("driverschedule", "scheduleserviceplan");
                // The map returned by the BO replaces the local reference, so serviceSchedule is
                // read from that map.
                request = dcServicePlanBo.filterIndvAndGetToasForAllIndv(request);
                // Only the exact value "Y" counts. A missing key or any other value gives false.
                if (request.get("serviceSchedule") != null && request.get("serviceSchedule").equals("Y")) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean evaluateEDBCServiceRequest(Map request) throws Exception {
        boolean result = false;
        String requestVariable = "fromEDBC";

        Object obj = request.get(requestVariable);
        if (obj != null) {
            String action = (String) obj;
            if (action.equals("fromEDBC")) {
                Long caseNumber = (Long) request.get("CASE_NUMBER");

                VEdEligibilityIndvCollection vEdIndvColl = new VEdEligibilityIndvCollection();

                ArrayList indvList = new ArrayList();
                // The single list argument carries the case number, not individual IDs.
                indvList.add(caseNumber);
                Object[] methodArgs = new Object[1];
                methodArgs[0] = indvList;
                VEdEligibilityIndvCargo[] toaArray =
                    (VEdEligibilityIndvCargo[]) vEdIndvColl.select("findByForServiceRequestCC",
                        methodArgs);

                // True when at least one row comes back from findByForServiceRequestCC.
                if (toaArray != null && toaArray.length > 0) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * This rule always fires.
     */
    public boolean evaluateRescheduleIssuance(Map request) throws Exception {
        return true;
    }

    /**
     * This rule always fires.
     */
    public boolean evaluateChangeActionQueue(Map request) throws Exception {
        return true;
    }
	/**
	 * Puts the stored case mode into the request as CHANGED_CASE_MODE when the
	 * driver mode is IN, PR, IR or RE and the stored mode is OG. Always returns false.
	 */
	public boolean evaluateChangeCaseMode(Map request) throws Exception {
		
		log(7, "In evaluateChangeCaseMode -> DcBusinessRulesBO" );
		 
		// CASE_NUMBER must be a non-null Long and CASE_MODE must be non-null, or this throws
		// before any lookup.
		long caseNumber = ((Long)request.get("CASE_NUMBER")).longValue();
	    String caseMode = (String)request.get("CASE_MODE");
	    
	    if(caseMode.equals("IN") || caseMode.equals("PR") || caseMode.equals("IR") || caseMode.equals("RE")){
	    
			DcCasesCargo caseCargo = new DcCasesCargo();
			DcCasesCollection caseColl = new DcCasesCollection();
			DcCasesCargo[] caseCargoArr =  null;
			String dbMode = null;
			
			caseCargo.setCaseNum(caseNumber);
			caseColl.setCargo(caseCargo);
			
			//get the case from db
			caseCargoArr = (DcCasesCargo[])caseColl.select("findByCaseNum");
			
			// Only a null result counts as no case found. An empty array fails at index 0, and
			// when several rows match only the first is used. A null stored mode throws at the OG
			// test.
			if (caseCargoArr != null){
				caseCargo = caseCargoArr[0];
				dbMode = caseCargo.getCaseModeCd();
				
				// The outcome lives only in the request map. CHANGED_CASE_MODE stays unset when
				// the stored mode is not OG, so callers must test whether the key is present,
				// since the return value carries nothing.
				if(dbMode.equals("OG")){
			    	log(7, "Mode is being swapped" );
			    	//if the mode is changing add the old mode to requestActions.
			        request.put("CHANGED_CASE_MODE",dbMode);
				}//end dbMode.equals(OG)
			}//end caseCargoArr != null
	    }//end caseMode is IN, PR, IR or RE
		return false;		
	}
	/**
	 * True when the stored case status is DN or TN.
	 */
	public boolean evaluateOutstandingAlerts(Map request) throws Exception {
		
		log(7, "In evaluateOutStandintAlerts -> DcBusinessRulesBO" );
		
		long caseNumber = ((Long)request.get("CASE_NUMBER")).longValue();
		DcCasesCargo caseCargo = new DcCasesCargo();
		DcCasesCollection caseColl = new DcCasesCollection();
		DcCasesCargo[] caseCargoArr =  null;
		String dbCaseStatus = null;
		
		caseCargo.setCaseNum(caseNumber);
		caseColl.setCargo(caseCargo);
		
		//get the case status from db
		caseCargoArr = (DcCasesCargo[])caseColl.select("findByCaseNum");
		
		// The lookup follows the same rules as evaluateChangeCaseMode. A null result gives false,
		// while an empty array or a null stored status throws.
		if (caseCargoArr != null){
			caseCargo = caseCargoArr[0];
			dbCaseStatus = caseCargo.getCaseStatusCd();
			if(dbCaseStatus.equals("DN") || dbCaseStatus.equals("TN")){
				return true;
			}
		}
		return false;		
	}
	public boolean evaluateAddForMonitoring(Map request) throws Exception{
		try {

			String driverMode = (String)request.get("CASE_MODE");
			// A null CASE_MODE throws a NullPointerException here, which the catch logs and
			// rethrows. Callers get the exception rather than false, and the same holds for the
			// SPRA and PM checks.
			if( driverMode.equals("MF") 
								|| driverMode.equals("MI")) {
				return true;
			}
			else {
				return false;
			}
		}
		catch (Exception e) {
			log(7, "Exception in DcBusinessRulesBO -> evaluateAddForMonitoring");
			throw e;
		}
	} 
	public boolean evaluateAddForSSIManualCreate(Map request) throws Exception {
		try {

			String busRuleId = request.get("busRuleId") != null ? (String) request.get("busRuleId") : "";
			String driverMode = (String) request.get("CASE_MODE");
			String caseAction=(String) request.get("caseAction");
			// MC mode returns true regardless of the other keys. Otherwise true needs caseAction
			// MR in any case and busRuleId exactly 9. A null mode returns false even when MR and 9
			// are both present.
			if (driverMode == null || !("MC".equals(driverMode)
					|| ("MR".equalsIgnoreCase(caseAction) && (busRuleId != null && !busRuleId.isEmpty() && "9".equalsIgnoreCase(busRuleId))))) {
				return false;
			}
			return true; 			
		} catch (Exception e) {
			log(7, "Exception in DcBusinessRulesBO -> evaluateAddForSSIManualCreate");
			throw e;
		}
	}
    public boolean evaluateAddForSPRA(Map request) throws Exception{
        try {
            String driverMode = (String)request.get("CASE_MODE");            
            if(!driverMode.equals("SA")) {
                return false;
            }
            else {
                return true;
            }            
        }
        catch (Exception e) {
            log(7, "Exception in DcBusinessRulesBO -> evaluateAddForSSIManualCreate");
            throw e;
        }
    }
	/**
	 * False for modes SA, MI, MF and MC, and for IR on an RMC application that is
	 * not an SSP add-member; true otherwise.
	 */
	public boolean evaluateRemoveForSPRA(Map request) throws Exception {
		try {
			String driverMode = (String) request.get("CASE_MODE");
			boolean isRmcApplication = false;
			String isRMCApp = "N";
			if (request.containsKey("IS_RMC_APP")) {
				// String.valueOf accepts any value type, but only Y or y sets the flag. A Boolean
				// true becomes "true" and leaves the flag false.
				isRMCApp = String.valueOf(request.get("IS_RMC_APP"));
				if ("Y".equalsIgnoreCase(isRMCApp)) {
					isRmcApplication = true;
				}
			}
			boolean isRmcSspAddMember = false;
			if (request.containsKey("IS_RMC_SSP_ADD_MEMBER")) {
				// When this key is present its value must be a Boolean. A null value fails on
				// unboxing with a NullPointerException, which the catch logs and rethrows.
				isRmcSspAddMember = (Boolean) request.get("IS_RMC_SSP_ADD_MEMBER");
			}
			
			// SA, MI and MF return false regardless of the RMC flags, which matter only for IR. A
			// null CASE_MODE throws here and is rethrown.
			if (driverMode.equals("SA")
					|| driverMode.equals("MI")
							|| driverMode.equals("MF")) {
				return false;
			}
			else if(driverMode.equals("MC") 
					|| (driverMode.equals("IR") 
							&& isRmcApplication && !isRmcSspAddMember)) {
				return false;
			}
			else {
				return true;
			}
		} catch (Exception e) {
			log(7, "Exception in DcBusinessRulesBO -> evaluateAddForSPRA");
			throw e;
		}
	}    
	public boolean evaluatePaymentManagement(Map request) throws Exception {
		try {
			String driverMode = (String) request.get("CASE_MODE");
			if (!driverMode.equals("PM")) {
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
			log(7, "Exception in DcBusinessRulesBO -> evaluatePaymentManagement");
			throw e;
		}
	}
	/**
	 * For Quick Case eligibility add in Caregiver Page
	 */
	public boolean evaluateCaregiver(Map request) {
		String requestVariable = "careGiverFlag";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	/**
	 * For Quick Case eligibility add in Tasks And Hours Page
	 */
	public boolean evaluateTaskHours(Map request) {
		String requestVariable = "taskHrFlag";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	/**
	 * For Quick Case eligibility add in Task Cba Page
	 */
	public boolean evaluateTaskCBA(Map request) {
		String requestVariable = "taskCbaFlag";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	/**
	 * For Quick Case eligibility add in Tasks And Activities Page
	 */
	public boolean evaluateTaskActivities(Map request) {
		String requestVariable = "taskActFlag";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	/**
	 * For Quick Case eligibility add in Functional Recap Page
	 */
	public boolean evaluateFunctionalRecap(Map request) {
		String requestVariable = "recapFlag";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	
	/**
	 * For Quick Case eligibility add in Service Items Page
	 */
	public boolean evaluateServiceItems(Map request) {
		
		String[] services = null;
		String item = "itemSw=Y";
		int index = -1;  
		//retrieve object "dynaTableResult"
		Object obj = request.get("dynaTableResult");
		// A missing dynaTableResult, an empty array, or an array whose live entries all lack
		// itemSw=Y returns false.
		if(obj != null){
			if(obj instanceof String[]){
				services = ((String[])obj);
				int s = services.length;
					for(int i = 0; i < s; i++){
						//check for deleted service items
						String deletedService = services[i].substring(0, 8);
						log(7,"Deleted Service " + deletedService);
						if(!deletedService.equals("TABACT=D")){
							log(7, "Services" + services[i]); 
							index = services[i].indexOf(item);
							if(index >= 0){
								log(7, "i" + i);
								log(7, "Service return true" + services[i] );
								return true;
							}
						}
					}
			} else {
						// A non-array value must be a String, or the cast throws
						// ClassCastException. It is checked for itemSw=Y without the deleted-entry
						// test that array entries get.
						services = new String[1];
						services[0] = (String)obj;
						log(7, "Services" + services[0]);
						index = services[0].indexOf(item);
						if(index >= 0){
							return true;
						}
			}
		}
		return false;
	}
	/**
	 * For Income Entry eligibility add in Livestock Income Details Page
	 */
	public boolean evaluateLivestockIncome(Map request) {
		String requestVariable = "resourceIncome";
		String requestVar = (String)request.get("characteristic");
		// resourceIncome is overwritten here before the shared rule reads it, so whatever the page
		// sent under that key is ignored. Anything other than IP in any case, including a missing
		// characteristic, yields N.
		if ( requestVar != null && requestVar.equalsIgnoreCase("IP") )
		{
			request.put("resourceIncome", "Y");
		} else
		{
			request.put("resourceIncome", "N");
		}
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	/**
	 * True when earnsInterestDividends is N and the stored income cargo has its
	 * resource income switch set to Y.
	 */
	public boolean evaluateLivestockExpenseForDetails(Map request) {
		
		String requestVariable = null;
		// STORED_OBJECT must be a HashMap or a subclass of it, because of the cast. A missing
		// STORED_OBJECT or a missing INCOME_CARGO entry gives false.
		Map storedObject = (HashMap)request.get("STORED_OBJECT");
		DcUnearnedIncomeCargo dcUnearnedIncomeCargo = null;
		dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
		requestVariable = (String)request.get("earnsInterestDividends");
		if ( requestVariable != null && requestVariable.equalsIgnoreCase("N") )
		{
			if(storedObject != null && ((HashMap)storedObject).containsKey("INCOME_CARGO")){
				dcUnearnedIncomeCargo = (DcUnearnedIncomeCargo)(((HashMap)storedObject).get("INCOME_CARGO"));
					// The switch is compared as a char, so only an uppercase Y passes, unlike the
					// case-insensitive N test on the request value.
					if (dcUnearnedIncomeCargo != null && dcUnearnedIncomeCargo.getResourceIncomeSw() == 'Y'){
						return true;
					}
					else{
						return false;
					}
			}
			else{
				return false;
			}
		} else {
			return false;
		}
	}
	/**
	 * For Income Entry eligibility add in Livestock Income Details Page
	 */
	public boolean evaluateJOLivestock(Map request) {
		String requestVariable = "jointOwnerSw";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	/**
	 * For Property Resource Entry eligibility add in Mineral Rights Income 
	 * Producing Property Page
	 */
	public boolean evaluateJOMineralsRights(Map request) {
		String requestVariable = "jointlyOwned";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	/**
	 * For Income Entry eligibility add in Vehicle Income Producing
	 */
	public boolean evaluateVehicleIncomeProducing(Map request) {
		String requestVariable = "incomeProducing";
		String requestVar = (String)request.get("characteristic");
		// incomeProducing is overwritten from characteristic before it is evaluated.
		// evaluateMiscPaymentsIncomeProducing and evaluateUnusualPropertyIncome read the same key,
		// so on the same map they see this derived value if they run afterwards.
		if ( requestVar != null && requestVar.equalsIgnoreCase("IP") )
		{
			request.put("incomeProducing", "Y");
		} else
		{
			request.put("incomeProducing", "N");
		}
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	/**
	 * For Income Entry eligibility add in Miscellaneous Payments Income
	 * Producing
	 */
	public boolean evaluateMiscPaymentsIncomeProducing(Map request) {
		String requestVariable = "incomeProducing";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	/**
	 * For Resource Entry eligibility add in Life Insurance Income Producing 
	 */
	public boolean evaluateLifeInsuranceIncomeProducing(Map request) {
		String requestVariable = "interestEarning";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	/**
	 * For Resource Entry eligibility add in Life Insurance Income Producing 
	 * Property Page
	 */
	public boolean evaluateLifeInsuranceJointSw(Map request) {
		String requestVariable = "ownedJointly";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	/**
	 * For Property Resource Entry eligibility add in Mineral Rights Income 
	 * Producing Property Page
	 */
	public boolean evaluateMineralRightsIncomeProducing(Map request) {
		String requestVariable = "resourceIncome";
		// This reads resCharacteristic rather than characteristic, but it writes the same
		// resourceIncome key as evaluateLivestockIncome. Whichever method runs last on the map
		// decides the stored value.
		String requestVar = (String)request.get("resCharacteristic");
		if ( requestVar != null && requestVar.equalsIgnoreCase("IP") )
		{
			request.put("resourceIncome", "Y");
		} else
		{
			request.put("resourceIncome", "N");
		}
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	/**
	 * For Property Resource Entry eligibility add in Real Property Income 
	 * Producing Property Page
	 */
	public boolean evaluateRealPropIncomeProducing(Map request) {
		String tempRequestVariable = "type";
		String tempRequestVariable1 = "characteristicCd";
		Object obj = request.get(tempRequestVariable);
		Object obj1 = request.get(tempRequestVariable1);
		
		// First condition : property type is CFD.
		// Second condition : income characteristic code is income producing (IP).
		// Third condition : both of the above.
		
		if((String)obj != null && ((String)obj).trim().length() > 0  && ((String)obj).trim().equalsIgnoreCase("CFD") ){
			return true;
		}
		if((String)obj1 != null && ((String)obj1).trim().length() > 0  && ((String)obj1).trim().equalsIgnoreCase("IP")){
			return true;
		}
		if((String)obj != null && ((String)obj).trim().length() > 0  && 
				((String)obj).trim().equalsIgnoreCase("CFD") && 
							(String)obj1 != null && ((String)obj1).trim().length() > 0 && 
									((String)obj1).trim().equalsIgnoreCase("IP") ){
			return true;
		}		
		return false;
	}
	/**
	 * For Income Entry eligibility add in Trust Income
	 */
	public boolean evaluateTrustIncomeProducing(Map request) {
		String requestVariable = "incomeProducingRecepit";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	/**
	 * For Income Entry eligibility add in Lump Sum Payment Income
	 */
	public boolean evaluateLumSumIncomeProducing(Map request) {
		String requestVariable = "incomeProducingRecepit";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	/**
	 * For Income Entry eligibility add in Liquid Asset Income
	 */
	public boolean evaluateLiquidIncomeProducing(Map request) {
		String requestVariable = "earnsInterestDividends";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	/**
	 * For Income Entry eligibility add in Unusual Property Income
	 */
	public boolean evaluateUnusualPropertyIncome(Map request) {
		String requestVariable = "incomeProducing";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	/**
	 * Quick Case
	 */	
	public boolean evaluateTOA(Map request) {
		String requestVariable = "toaEditFlag";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	 /**
	 * For Income Entry eligibility add in Unusual Property Income
	 */
	 public boolean evaluateJOUnusualProperty(Map request) {
		String requestVariable = "unusualPropertyJointOwnerSw";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	 }
	/**
	* Sub Flow : Quick Case
	*/
	public boolean evaluateServiceEdit(Map request)
	{
		// Determine if the service edit link on the Tasks and Hours
		// page should be added for an existing task.
		String requestVariable = "servEditFlag";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	
	/** 
	 * Evaluates whether the "Does Member Need Medical Necessity?" field should be displayed on the
	 * Application - Nonfinancial - Questionnaire page.
	 * 
	 * NOTE:  Even though the entire section (table header and 10 rows) will be optional on the page, 
	 * only the first question is needed for evaluation here. 
	 * 
	 * All questions should be optional for entry on the page.
	 * 
	 * @param request - the page request
	 * @return true or false
	 */
	public boolean evaluateNonFinQuesMedicalNecessity(Map request) {
		String requestVariable = "medNecNonFinSw";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	
	/**
	 * Evaluates whether the "Does the member reside in a home environment allowable under the health indicators question?" 
	 * field should be displayed on the Application - Nonfinancial - Questionnaire page.
	 * 
	 * All questions should be optional for entry on the page.
	 * 
	 * @param request - the page request
	 * @return true or false
	 */
	public boolean evaluateHomeEnvironmentSw(Map request) {
		String requestVariable = "homeEnvIndSw";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	
	/**
	 * Evaluates whether the "Does the member have health indicators?" 
	 * field should be displayed on the Application - Nonfinancial - Questionnaire page.
	 * 
	 * All questions should be optional for entry on the page.
	 * 
	 * @param request - the page request
	 * @return true or false 
	 */
	public boolean evaluateHealthIndSw(Map request) {
		String requestVariable = "healthIndSw";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	
	/**
	 * Evaluates whether the "Is medical diagnosis required?" 
	 * field should be displayed on the Application - Nonfinancial - Questionnaire page.
	 * 
	 * All questions should be optional for entry on the page.
	 * 
	 * @param request - the page request
	 * @return true or false 
	 */
	public boolean evaluateMedDiagnosisNonFinSw(Map request) {
		String requestVariable = "medDiagnosisNonFinSw";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	
	/**
	 * Evaluates whether the "Is the member receiving supports?" 
	 * field should be displayed on the Application - Nonfinancial - Questionnaire page.
	 * 
	 * All questions should be optional for entry on the page.
	 * 
	 * @param request - the page request
	 * @return true or false 
	 */
	public boolean evaluateSupportIndSw(Map request) {
		String requestVariable = "supportIndSw";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	
	/**
	 * Evaluates whether the "Was the member in an accident?" 
	 * field should be displayed on the Application - Nonfinancial - Questionnaire page.
	 * 
	 * All questions should be optional for entry on the page.
	 * 
	 * @param request - the page request
	 * @return true or false 
	 */
	public boolean evaluateAccidentNonFinSw(Map request) {
		String requestVariable = "accidentNonFinSw";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	
	/**
	 * Evaluates whether the "Is there a lawsuit pending due to an accident?" 
	 * field should be displayed on the Application - Nonfinancial - Questionnaire page.
	 * 
	 * All questions should be optional for entry on the page.
	 * 
	 * @param request - the page request
	 * @return true or false 
	 */
	public boolean evaluateLawsuitNonFinSw(Map request) {
		String requestVariable = "lawsuitNonFinSw";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	
	/**
	 * Evaluates whether the "Is there a pending medical or other appeal that if successful reduce the amount of 
	 * liability?" field should be displayed on the Application - Nonfinancial - Questionnaire page.
	 * 
	 * All questions should be optional for entry on the page.
	 * 
	 * @param request - the page request
	 * @return true or false 
	 */
	public boolean evaluateMedAppNonFinSw(Map request) {
		String requestVariable = "medAppNonFinSw";
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}
	
	public boolean evaluateToaAFC(Map request){
		
		String requestVariable = "TP73";	
		return evaluateShortListByTpCodes(request, requestVariable, null);
	}
	
	public boolean evaluateToaCBA(Map request){
		
		String requestVariable = "TP63";
		return evaluateShortListByTpCodes(request, requestVariable, null);
	}

	public boolean evaluateRiskFactor(Map request) throws Exception {
		boolean cbaFlag = false;
		boolean cwpFlag = false;
		boolean meFlag = false;
		String requestVariable = "TP63";
		// The TP63 and TP05 short-list checks are the same ones used by evaluateToaCBA and by the
		// CWP half of evaluateToaDBMD.
		cbaFlag = evaluateShortListByTpCodes(request, requestVariable, null);
		requestVariable = "TP05";
		cwpFlag = evaluateShortListByTpCodes(request, requestVariable, null);
		//Additional condition check to check if Medicaid also added/active
		meFlag = evaluateRiskFactorMA(request);
		// All three checks have already run by this point, even when an earlier one is true. The
		// database queries in evaluateRiskFactorMA therefore happen on every call.
		if(cbaFlag || cwpFlag || meFlag){
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * True when the case has MA and a facility, and not every individual with a
	 * facility has a risk-factor SSI record.
	 */
	public boolean evaluateRiskFactorMA(Map request) throws Exception
	{
		boolean maFlag = false;
		boolean nfFlag = false;
		maFlag = getProgramsInCaseByCode(request, "MA");
		/**
		 *should be a NF facility program
		 */
		nfFlag = evaluateFacilityType(request); 
		if(maFlag && nfFlag){
			// Individual_List is read only after both the MA and facility checks pass, and it must
			// be present at that point. A null list fails at size().
			VDcCaseIndvDetailsCollection indvList = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
			//============ for SSI
			DcSsiCollection dcSsiCollection = new DcSsiCollection();
			DcSsiCargo dcSsiCargo = new DcSsiCargo();
			DcSsiCargo[] DcSsiCargoArray  = null;
			int len = indvList.size();
			int facilityIndividualCount = 0;
			int ssicount=0;
			//for facilities
			DcFacilityCargo[] cargoArr = null;
			DcFacilityCollection coll = null;
			log(7, "Inside evaluateRiskFactorMA : ma and nf yes");
			for(int i = 0; i < len; i++) {
				long indvid = ((VDcCaseIndvDetailsCargo)indvList.get(i)).getT1IndvId();
				// The facility query takes the individual id as a one-element long array wrapped
				// in the parameter array. Each individual therefore costs one facility query, plus
				// one SSI query when a facility is found.
				long[] indvIdArray = new long[1]; 
				indvIdArray[0] = indvid;
				Object[] parms = new Object[1];
				parms[0] = indvIdArray;
				cargoArr = null;
				coll = new DcFacilityCollection();
				//check if facilities present
				cargoArr = (DcFacilityCargo[])coll.select("findByIndividualsInCase", parms);
				//check if facility exists
				if (cargoArr != null && cargoArr.length > 0) {
					log(7, "Inside evaluateRiskFactorMA : nf yes");
					facilityIndividualCount++;
					dcSsiCargo.setIndvId(indvid);
					dcSsiCollection.add(dcSsiCargo);
					DcSsiCargoArray = (DcSsiCargo[]) dcSsiCollection.select("findByIndvRiskFactor");
					//check if ssi exists
					if (DcSsiCargoArray != null && DcSsiCargoArray.length > 0) {
						log(7, "Inside evaluateRiskFactorMA : ssi yes");
						ssicount = ssicount + 1;
					}
				}
			}
			log(7, "Inside evaluateRiskFactorMA : ssicount" + ssicount);
			log(7, "Inside evaluateRiskFactorMA : facilityIndividualCount" + facilityIndividualCount);
			// Both counters grow only for individuals who have a facility, so ssicount can never
			// exceed facilityIndividualCount. Example: three individuals with a facility and two
			// with a risk-factor SSI record give 2 != 3, so the result is true. When no individual
			// has a facility, the counts are 0 == 0 and the result is false.
			if (ssicount == facilityIndividualCount){
				return false;
			} else {
				return true;
			}
		}
		return false;
	}	
	
	public boolean evaluateToaCMPAS(Map request){
		
		String requestVariable = "TP75";	
		return evaluateShortListByTpCodes(request, requestVariable, null);
	}

	public boolean evaluateToaDAHS(Map request){
		
		String requestVariableDAHS = "TP76";
		String requestVariableDAHSXX = "TP77";
		boolean dahs = false;
		boolean dahsxx = false;
		dahs = evaluateShortListByTpCodes(request, requestVariableDAHS, null);
		dahsxx = evaluateShortListByTpCodes(request, requestVariableDAHSXX, null);
		// Either code is enough, and both lookups run before the test.
		if(dahs || dahsxx){
			return true;
		} else {
			return false;
		}
	}

	public boolean evaluateToaDBMD(Map request){
		
		boolean dbmd = false;
		boolean cwp = false;
		String requestVariableDbmd = "TP64";
		String requestVariableCwp = "TP05";
		dbmd = evaluateShortListByTpCodes(request, requestVariableDbmd, null);
		cwp = evaluateShortListByTpCodes(request, requestVariableCwp, null);	
		if(dbmd || cwp){
			return true;
		} else {
			return false;
		}
	}

	public boolean evaluateToaERS(Map request){
		
		String requestVariable = "TP78";
		
		return evaluateShortListByTpCodes(request, requestVariable, null);
	}

	public boolean evaluateToaHCS(Map request){
		
		String requestVariable = "TP65";
		String requestVariableMrla = "TA13";
		String requestVariableHcso = "TP66";
		boolean mrla = false;
		boolean hcs = false;
		boolean hcso = false;
		mrla = evaluateShortListByTpCodes(request, requestVariableMrla, null);
		hcs = evaluateShortListByTpCodes(request, requestVariable, null);
		hcso = evaluateShortListByTpCodes(request, requestVariableHcso, null);
		// Any one of the three codes is enough, and all three lookups run before the test.
		if(mrla || hcs || hcso){
			return true;
		} else {
			return false;
		}
	}

	public boolean evaluateToaMDCP(Map request){
		
		String requestVariable = "TP67";
		return evaluateShortListByTpCodes(request, requestVariable, null);
	}

	public boolean evaluateForPHCCA(Map request){
	
		boolean resultPHC = false;
		boolean resultFrailElderly = false;
		
		String requestVariablePHC = "TP81";
		String requestVariableFrailElderly = "TA11";
		
		resultPHC = evaluateShortListByTpCodes(request, requestVariablePHC, null);
		resultFrailElderly = evaluateShortListByTpCodes(request, requestVariableFrailElderly, null);
		// Either code is enough, and both lookups run before the test.
		if(resultPHC || resultFrailElderly){
			return true;
		} else {
			return false;
		}
	}

	public boolean evaluateToaResidential(Map request){
		
		String requestVariable = "TP82";
		
		return evaluateShortListByTpCodes(request, requestVariable, null);
	}

	public boolean evaluateToaRespite(Map request){
		
		String requestVariable = "TP83";
		
		return evaluateShortListByTpCodes(request, requestVariable, null);
	}

	public boolean evaluateToaFamilyCare(Map request){
	
		String requestVariable = "TP79";
		return evaluateShortListByTpCodes(request, requestVariable, null);
	}

	public boolean evaluateToaMeals(Map request){
	
			String requestVariable = "TP80";
			return evaluateShortListByTpCodes(request, requestVariable, null);
	}

	public boolean evaluateToaIHFS(Map request){
	
			String requestVariable = "TP86";
			return evaluateShortListByTpCodes(request, requestVariable, null);
	}

		public boolean evaluateToaTLC(Map request){
		
		String requestVariable = "TP69";
		
			return evaluateShortListByTpCodes(request, requestVariable, null);
		}

	public boolean evaluateToaSpecializedServices(Map request){
	
		String requestVariable = "TA23";
		return evaluateShortListByTpCodes(request, requestVariable, null);
	}
	
	public boolean evaluateToaRehabilitative(Map request){
		
		String requestVariable = "TP49";
		return evaluateShortListByTpCodes(request, requestVariable, null);
	}
  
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
	                  long indvId = ( cargoArray[i]).getIndvId();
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
				    	relArr = (DcRelationshipsCargo[])relColl.select("findByMinorsInCase", relParms);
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
					    	laResultsp = (DcIndvLivingArngmntsCargo[])livArrColl.select("findIndvInCaseLAHome", livArrParams);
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
			sanction = (HashMap)(request.get("ASSETS_QUES_EXISTS_MAP"));					
	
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
            sanction = (HashMap)(request.get("ASSETS_QUES_EXISTS_MAP"));                   
    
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
  /**
   * This is the business rule to determine if the vehicle expenses
   * details tab is to be shown or not.
   *
   * @param request the <code>request Map</code> object
   * @return true if the tab is to be shown.  false otherwise
   */
  public boolean evaluateVehicleExpensesForDetails (Map request)
    throws ApplicationException, FrameworkException {

    String requestVariable = null;

    // The stored object must be a HashMap or null. Any other Map type fails the cast with
    // ClassCastException.
    Map storedObject = (HashMap) request.get("STORED_OBJECT");
    // This default instance is replaced when INCOME_CARGO is present and is never read otherwise.
    DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
    requestVariable = (String) request.get("characteristic");
    // The characteristic must be "IP" in any letter case. Anything else, including a missing
    // value, hides the tab.
    if(requestVariable != null && requestVariable.equalsIgnoreCase("IP")) {
        if(storedObject != null && ((HashMap) storedObject).containsKey("INCOME_CARGO")) {
            dcUnearnedIncomeCargo = (DcUnearnedIncomeCargo)((HashMap) storedObject).get("INCOME_CARGO");
            // The switch is compared with the exact character 'Y', so a lowercase 'y' does not
            // count, unlike the string comparisons in this class.
            if(dcUnearnedIncomeCargo != null && dcUnearnedIncomeCargo.getResourceIncomeSw() == 'Y')
                return true;
            else
                return false;
         }
        else
           return false;
    }
    else
       return false;
  }
  /**
   * This is the business rule to determine if the unusual property
   * expenses details tab is to be shown or not.
   *
   * @param request the <code>request Map</code> object
   * @return true if tab is to be shown.  false otherwise
   */

  public boolean evaluateUnusualPropExpensesForDetails(Map request)
    throws ApplicationException, FrameworkException {

    String requestVariable = null;

    Map storedObject = (HashMap) request.get("STORED_OBJECT");
    DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
    requestVariable = (String) request.get("characteristic");
    if(requestVariable != null && requestVariable.equalsIgnoreCase("IP")) {
        // The same rule as evaluateVehicleExpensesForDetails: income cargo stored and its resource
        // income switch equal to 'Y'.
        if(storedObject != null && ((HashMap) storedObject).containsKey("INCOME_CARGO")) {
            dcUnearnedIncomeCargo = (DcUnearnedIncomeCargo)((HashMap) storedObject).get("INCOME_CARGO");
            if(dcUnearnedIncomeCargo != null && dcUnearnedIncomeCargo.getResourceIncomeSw() == 'Y')
                return true;
            else
                return false;
         }
        else
           return false;
    }
    else
       return false;

  }

  /**
   * This is the business rule to determine if the vehicle expenses
   * tab is to be shown or not.
   *
   * @param request the <code>request Map</code> object
   * @return true if the tab is to be shown.  false otherwise
   */
  public boolean evaluateVehicleExpenses (Map request)
    throws ApplicationException, FrameworkException
  {

    String requestVariable = null;
    boolean scheduleExpensesScreen = false;

    requestVariable = (String) request.get ("resourceExpense");

    // Accepts "Y" in any case. A missing value keeps the tab hidden.
    if (requestVariable != null &&
        requestVariable.equalsIgnoreCase("Y"))
      scheduleExpensesScreen = true;

    return scheduleExpensesScreen;
  }

  /**
   * This is the business rule to determine if the unusual property
   * expenses tab is to be shown or not.
   *
   * @param request the <code>request Map</code> object
   * @return true if tab is to be shown.  false otherwise
   */
  public boolean evaluateUnusualPropExpenses (Map request)
    throws ApplicationException, FrameworkException
  {
    String requestVariable = null;
    boolean scheduleExpensesScreen = false;

    requestVariable = (String) request.get ("resourceExpense");

    // The same resourceExpense rule as evaluateVehicleExpenses.
    if (requestVariable != null &&
        requestVariable.equalsIgnoreCase("Y"))
      scheduleExpensesScreen = true;

    return scheduleExpensesScreen;
  }
	/**
	 * This is the business rule to determine if the DCUIA tab
	 * is to be shown or not.
	 *
	 * @param request the <code>request Map</code> object
	 * @return true if the tab is to be shown.  false otherwise
	 */
	public boolean evaluateDCUIA(Map request)
		throws ApplicationException, FrameworkException {
		boolean tabEvalFlag = false;
		String unearnedIncomeType = (String) request.get("unearnedIncomeTp");
		HashMap incomeTypesMap = (HashMap) request.get("incomeTypesMap");
		List incomeType1List = null;

		// A null or empty type map hides the tab without reading TYPE1.
		if (incomeTypesMap != null && incomeTypesMap.size() > 0){
			 incomeType1List = (List) incomeTypesMap.get("TYPE1");
			// Membership uses the list's own equals, so the type code must match an entry exactly,
			// case included.
			if (unearnedIncomeType != null && incomeType1List != null
					&& incomeType1List.contains(unearnedIncomeType) ){
					tabEvalFlag = true;
			}
		}

		return tabEvalFlag;
	}
	/**
	 * This is the business rule to determine if the DCUIB tab
	 * is to be shown or not.
	 *
	 * @param request the <code>request Map</code> object
	 * @return true if the tab is to be shown.  false otherwise
	 */
	public boolean evaluateDCUIB(Map request)
		throws ApplicationException, FrameworkException, Exception {
		boolean tabEvalFlag = false;
		String unearnedIncomeType = (String) request.get("unearnedIncomeTp");

		// A null category from the reference table lookup leaves the flag false.
		String IncomeType = FwReferenceTableManager.getValueByColumn(true, "UNEARNEDINCOMETYPE", unearnedIncomeType, "CATEGORY");
		
		
		// A T2 category always shows the tab, and a CS category shows it for every code except
		// CSLS. For example, code CSLS with category CS gives false. Codes are compared
		// case-sensitively here, unlike the CSA/CSC rule below.
		if ((IncomeType !=null) && (IncomeType.equals("T2")  || (IncomeType.equals("CS") && !"CSLS".equals(unearnedIncomeType))) )  {
					tabEvalFlag = true;
			
		}
		return tabEvalFlag;
	}
	/**
	 * This is the business rule to determine if the DCUIC tab
	 * is to be shown or not.
	 *
	 * @param request the <code>request Map</code> object
	 * @return true if the tab is to be shown.  false otherwise
	 */
	public boolean evaluateDCUIC(Map request)
		throws ApplicationException, FrameworkException, Exception {
		boolean tabEvalFlag = false;
		String unearnedIncomeType = (String) request.get("unearnedIncomeTp");

		String IncomeType = FwReferenceTableManager.getValueByColumn(true, "UNEARNEDINCOMETYPE", unearnedIncomeType, "CATEGORY");
		
		
		// Only the T4 category shows this tab.
		if ((IncomeType !=null) && (IncomeType
            .equals("T4")))
					tabEvalFlag = true;
			
		return tabEvalFlag;
	}
	/**
	 * This is the business rule to determine if the DCUIH tab
	 * is to be shown or not.
	 *
	 * @param request the <code>request Map</code> object
	 * @return true if the tab is to be shown.  false otherwise
	 */
	public boolean evaluateDCUIH(Map request)
		throws ApplicationException, FrameworkException {
		// This rule always answers false.
		boolean tabEvalFlag = false;
			
		return tabEvalFlag;
	}
	/**
	 * This is the business rule to determine if the child support
	 * arrears or current tabs are to be shown or not.
	 *
	 * @param request the <code>request Map</code> object
	 * @return true if the tab is to be shown.  false otherwise
	 */
	public boolean evaluateTabsForIncomeTypeChildSupportArrearsOrCurr(Map request)
		throws ApplicationException, FrameworkException {
		boolean tabEvalFlag = false;
		String unearnedIncomeType = (String) request.get("unearnedIncomeTp");
		// Only CSA or CSC, in any letter case, shows these tabs.
		if (unearnedIncomeType != null && 
		    ((unearnedIncomeType.equalsIgnoreCase("CSA") || (unearnedIncomeType.equalsIgnoreCase("CSC")))))
			tabEvalFlag = true;
		
		return tabEvalFlag;
	}

	/**
   		* Evaluates the resource expenses tab for real property details,
   		* based on whether the real property is income producing and
   		* the resource income switch of the stored income cargo
   		*
   		* @param request the <code>Map</code> object
   		* @return true if the tab is to be shown. false otherwise
   		*/
    public boolean evaluateResourceExpensesForRealPropDetails(Map request)
   		throws ApplicationException, FrameworkException
   		{
   			Map storedObject = (HashMap) request.get("STORED_OBJECT");
   			DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
   			// The income-producing check runs first, so the stored cargo is only examined for
   			// income-producing property.
   			if (evaluateRealPropIncomeProducing(request)){
   			  if (storedObject != null && ((HashMap) storedObject).containsKey("INCOME_CARGO")){
   				 dcUnearnedIncomeCargo = (DcUnearnedIncomeCargo)((HashMap) storedObject).get("INCOME_CARGO");
   				 if (dcUnearnedIncomeCargo != null && dcUnearnedIncomeCargo.getResourceIncomeSw() == 'Y')
   				  return true;
   			     else
   				  return false;
   			   }
   			  else
   			   return false;
   			}
   			else return false;
   		}
  
  	/**
   	 *This method evaluates the FIA tab
   	 */
	 
	 public boolean evaluateFIACompletedRecord (Map request)
			 throws ApplicationException, FrameworkException {
		 // Referral_List must be an ArrayList or null. A null list gives false.
		 ArrayList referralList = (ArrayList) request.get("Referral_List");
		 WoRCReferralCustomCargo worcCustomCargo;
		 int size =0;
		 if(referralList != null){
			 size = referralList.size();
			 for(int i =0; i<size; i++){
				 worcCustomCargo =(WoRCReferralCustomCargo)referralList.get(i);
				 // Returns at the first referral whose completed record is exactly "No". A
				 // referral with a null completed record throws NullPointerException.
				 if(worcCustomCargo.getCompletedRecord().equals("No")){
					 return true;
				 }
			 }
		 }
		 return false;
	}
	 
	 /* This method will check for Eligible Individuals and will make the tab Enabled
	  * @param request, Map
	  * @returns true/false, boolean
	  */
		public boolean evaluateDCWTR(Map request) throws Exception { 
			long caseNumber;
			int size =0;
			long caseIndvId = 0l;
			DCFamilyInvestAgreementBO dcFamilyInvestBO = new DCFamilyInvestAgreementBO();
			VDcCaseIndvDetailsCargo caseIndvCargo[] = null;
			try	{
				// CASE_NUMBER must be present as a Long, because unboxing a missing value throws
				// NullPointerException.
				caseNumber = ((Long)request.get("CASE_NUMBER")).longValue();
				log(7,"Trying to see if DCWTR to be scheduled");
				// A case number of 0 skips the lookup, so the method falls through to false.
				if(caseNumber != 0)	caseIndvCargo = dcFamilyInvestBO.getIndvIds(caseNumber);
				if(caseIndvCargo != null){
					size = caseIndvCargo.length;
					for(int i=0;i<size;i++){
						caseIndvId = caseIndvCargo[i].getT2IndvId();
						log(7,"Trying to check for "+caseIndvId);
						WoRCReferralCustomCargo dcWorcRefCustomCargo = new WoRCReferralCustomCargo();
						dcWorcRefCustomCargo.setDcCaseCargo(caseIndvCargo[i]);
						// Individuals are checked in array order, and the first one with
						// eligibility data carrying a nonzero individual id decides true.
						VEdEligibilityIndvCargo indvCargo = dcFamilyInvestBO.getEligibilityDataForFIA(caseNumber, caseIndvId);
						if(null!=indvCargo){
							if(indvCargo.getIndvId()!=0){
								log(7,"The DCWTR to be scheduled");
								return true;
							}
						}
					}
				}
			}	catch(Exception e) {
				throw e;
			}
			log(7,"The DCWTR to be scheduled");
			return false;
		}


		
		
		
		
		/**
		 * This method will return count of Eligible Dd Payees in the given case
		 * @param caseNumber
		 * @return no of payees retrieved
		 * @throws Exception
		 */
		private int getEligibleDdPayees(Long caseNumber)throws Exception
		{
			int payeesInCase=0;
			
			DcPrimaryPayeeCollection coll = new DcPrimaryPayeeCollection();
			DcPrimaryPayeeCargo cargo = new DcPrimaryPayeeCargo();
			DcPrimaryPayeeCargo[] cargos=null;
			
			// Only direct-deposit ("DD") primary payees of the case are considered, through the
			// named finder.
			cargo.setCaseNum(caseNumber);
			cargo.setIssuanceMethodCd("DD");
			coll.setCargo(cargo);

			cargos= (DcPrimaryPayeeCargo[]) coll.select("findByBlankBankNameAndIssuanceMethod");
			payeesInCase= cargos.length;
			log(7, "No of Payees retrieved: "+payeesInCase);
	
			return payeesInCase;
		}
		
		/**
		 * This is business rule to determine if Direct Deposit tab needs to be shown
		 * @param request
		 * @return true If Direct Deposit tab needs to be shown
		 * @throws Exception
		 */
		public boolean evaluateDirectDeposit(Map request) throws Exception {
			int noOfPayees=0;
			try{
				noOfPayees = getEligibleDdPayees((Long)request.get("CASE_NUMBER"));
				// One matching payee is enough to show the Direct Deposit tab.
				if(noOfPayees>0)
					return true;
				else
					return false;
			} catch (Exception e) {
				 log(7, "Exception in DcDriverBusinessRulesBO -> evaluateAlternatePayee");
				 throw e;
			  }
		}
		public boolean evaluateBusinessRecords(Map request)throws  Exception {
		    String incomeDocType = (String) request.get("incomeDocumentation");
		    // The constant is compared first so a null documentation type gives false. Only BR or
		    // NB show the tab, case-sensitive.
		    if("BR".equals(incomeDocType)
		            || "NB".equals(incomeDocType))
		        return true;
		    else 
		        return false;
		}
		
		public boolean evaluateScheduleC(Map request) throws Exception {
		    String incomeDocType = (String) request.get("incomeDocumentation");
		    if("SC".equals(incomeDocType))
		        return true;
		    else
		        return false;
		}
		
		public boolean evaluateScheduleF(Map request) throws Exception {
		    String incomeDocType = (String) request.get("incomeDocumentation");
		    if("SF".equals(incomeDocType))
		        return true;
		    else
		        return false;
		}
		
		public boolean evaluateSelfEmpJO(Map request) throws Exception {
		    String requestVariable = "businessJointlyOwnedSw";
		    String incomeDocType = (String) request.get("incomeDocumentation");
		    // The jointly owned switch is only consulted for these documentation types. Every
		    // other type, including null, gives false.
		    if ("BR".equals(incomeDocType)
                    || "NB".equals(incomeDocType)
                    || "SEWN".equals(incomeDocType)
                    || "SEW".equals(incomeDocType)
                   || "form1040".equals(incomeDocType))
		        return evaluateRequestVariableValueRule(request, requestVariable, null);
		    else
		        return false;
		}
		/**
		 * This method will return true if there are any HEALTH_BENEFITS programs in the case
		 * 
		 * @param Map request
		 * @return boolean
		 * @throws ApplicationException
		 * @throws FrameworkException
		 */
		public boolean evaluateMedicaidDCScreensRequired(Map request) throws ApplicationException, FrameworkException {
			final String HEALTH_BENEFITS="MA";

			// CASE_NUMBER must be present as a Long, or unboxing throws NullPointerException.
			long caseNumber = ((Long) request.get("CASE_NUMBER")).longValue();
			log(7, "caseNumber = "+caseNumber);

			DcCaseProgramCollection col = new DcCaseProgramCollection();
			Object[] params =
				{ new Long(caseNumber) };

			DcCaseProgramCargo programsArr[] = (DcCaseProgramCargo[]) col.select("findByCaseNum", params);

			// Any program with code MA in any letter case shows the screens. A case with no
			// programs gives false.
			for (DcCaseProgramCargo program : programsArr) {
				if (program.getProgCd().equalsIgnoreCase(HEALTH_BENEFITS))
					return true;
			}
			return false;
		}
			/* This method would evaluate if the incomeDocumentation value is "FM" for passing the business rules requirement   *
			   of Form 1040 tab Deduction                                                                   */
			public boolean evaluateForm1040(Map request) throws Exception{
		    
		    String incomeDocType = (String) request.get("incomeDocumentation");
		    // Only the exact code "FM" shows the Form 1040 tab.
		    if("FM".equals(incomeDocType))
		        return true;
		    else
		        return false;
		}
		
			/**
			 * This method will return true If disability tab needs to be shown 
			 * @param request
			 * @return true If disability tab needs to be shown
			 * @throws ApplicationException
			 * @throws FrameworkException
			 */
			public boolean evaluateDisability(Map request) throws ApplicationException, FrameworkException{
				// All the medicaidQueueValues rules below test for a substring, and a missing
				// value throws NullPointerException instead of returning false.
				String queuedPage = (String) request.get("medicaidQueueValues");
				if(queuedPage.contains("disability"))
					return true;
				else 	
					return false;
			}
		
			/* This method will return true If Breast and Cervical Cancer Treatment  tab needs 
			 *	to be shown then true else false.
			 */
			public boolean evaluateMBCCTP(Map request) throws ApplicationException, FrameworkException {
				String queuedPage = (String) request.get("medicaidQueueValues");
				Debug.println("Inside evaluateMBCCTP");
				// The cancer tab needs both the queued value and the access rights check. Either
				// failing gives false.
				if(queuedPage.contains("cancer")){
					Debug.println("Inside evaluateMBCCTP: Cancer");
					if(checkAccessRights(request))
						return true;

				}
				return false;

			
		}
		
			public boolean evaluateMedicare(Map request) throws ApplicationException, FrameworkException{
				String queuedPage = (String) request.get("medicaidQueueValues");
				if(queuedPage.contains("medicare"))
					return true;
				else 	
					return false;
			}
			
			           
            public boolean evaluateReceiveSSI(Map request) throws ApplicationException, FrameworkException{
                String queuedPage = (String) request.get("medicaidQueueValues");
                if(queuedPage.contains("ssiStateSupplement"))
                    return true;
                else    
                    return false;
            }
            
            public boolean evaluatePreAdmission(Map request) throws ApplicationException, FrameworkException{
                String queuedPage = (String) request.get("medicaidQueueValues");
                if(queuedPage.contains("preAdmissionScreening"))
                    return true;
                else    
                    return false;
            }
            
                   
            public boolean evaluateWaiver(Map request) throws ApplicationException, FrameworkException{
                String queuedPage = (String) request.get("medicaidQueueValues");
                if(queuedPage.contains("waiver"))
                    return true;
                else    
                    return false;
            
            }  
            
            public boolean evaluateNursingHome(Map request) throws ApplicationException, FrameworkException{
                String queuedPage = (String) request.get("medicaidQueueValues");
                // This is a substring test, not an exact match, so a queue value holding only
                // "nursingHomeIntentToReturnHome" or "nursingHomeThirdParty" also turns this tab
                // on.
                if(queuedPage.contains("nursingHome"))
                    return true;
                else    
                    return false;
            
            }  
            public boolean evaluateNursingHomeIntentToReturnHome(Map request) throws ApplicationException, FrameworkException{
                String queuedPage = (String) request.get("medicaidQueueValues");
                if(queuedPage.contains("nursingHomeIntentToReturnHome"))
                    return true;
                else    
                    return false;
            
            }  
            
            public boolean evaluateThridPartyNursingHome(Map request) throws ApplicationException, FrameworkException{
                String queuedPage = (String) request.get("medicaidQueueValues");
                if(queuedPage.contains("nursingHomeThirdParty"))
                    return true;
                else    
                    return false;
            }
            
            /* This method will return true If Community Spouse Resource Maintenance tab needs    *
             * to be shown then true else false.                                                  */         
            
            public boolean evaluateCommunitySpouseResourceMaintenance(Map request) throws ApplicationException, FrameworkException {
                   String queuedPage = (String) request.get("medicaidQueueValues");
                   if(queuedPage.contains("communitySpouseResourceMaintenance"))
                            return true;
                   else    
                            return false;
                       
             }
            
            public boolean evaluateCommunitySpouseIncomeMaintenance(Map request) throws ApplicationException, FrameworkException{
                String queuedPage = (String) request.get("medicaidQueueValues");
                if(queuedPage.contains("communitySpouseIncomeMaintenance"))
                    return true;
                else    
                    return false;
            
            } 
            
            public boolean evaluateFamilyIncomeMaintenance(Map request) throws ApplicationException, FrameworkException{
                String queuedPage = (String) request.get("medicaidQueueValues");
                if(queuedPage.contains("familyIncomeMaintenance"))
                    return true;
                else    
                    return false;
            
            } 
            
            public boolean evaluateQualifyingWorkActivity(Map request) throws ApplicationException, FrameworkException{
                String queuedPage = (String) request.get("medicaidQueueValues");
                if(queuedPage.contains("qualifyingWorkActivity"))
                    return true;
                else    
                    return false;
            
            }
            
            public boolean evaluateFosterCare(Map request) throws ApplicationException, FrameworkException{
                String queuedPage = (String) request.get("medicaidQueueValues");
                if(queuedPage.contains("fosterCare"))
                    return true;
                else    
                    return false;
            
            }          
           
            public boolean evaluateSpecialProgram(Map request) throws ApplicationException, FrameworkException{
                String queuedPage = (String) request.get("medicaidQueueValues");
                if(queuedPage.contains("specialPrograms"))
                    return true;
                else    
                    return false;
            
            }
            
            
            public boolean evaluateMedicaidExpenseScreens(Map request) throws ApplicationException, FrameworkException {

        		final String HEALTH_BENEFITS="MA";

        		// Uses the same MA-program rule as evaluateMedicaidDCScreensRequired.
        		long caseNumber = ((Long) request.get("CASE_NUMBER")).longValue();

        		DcCaseProgramCollection col = new DcCaseProgramCollection();
        		Object[] params =
        			{ new Long(caseNumber) };

        		DcCaseProgramCargo programsArr[] = (DcCaseProgramCargo[]) col.select("findByCaseNum", params);

        		for (DcCaseProgramCargo program : programsArr) {
        			if (program.getProgCd().equalsIgnoreCase(HEALTH_BENEFITS))
        				return true;
        		}
        		return false;
        	}
           
            public boolean evaluateFinalizeCaseBenefitMonthRequired(Map request) throws ApplicationException, FrameworkException{
                String queuedPage = (String) request.get("medicaidQueueValues");
                if(queuedPage.contains("caseBenefitMonth"))
                    return true;
                else    
                    return false;
            
            }
            
            public boolean evaluateFinalizeBenefitSuspensionRequired(Map request) throws ApplicationException, FrameworkException{
                String queuedPage = (String) request.get("medicaidQueueValues");
                if(queuedPage.contains("benefitSuspension"))
                    return true;
                else    
                    return false;
            
            }
            
            public boolean evaluateFinalizeReDeterminationRequired(Map request) throws ApplicationException, FrameworkException{
                String queuedPage = (String) request.get("medicaidQueueValues");
                if(queuedPage.contains("redetermination"))
                    return true;
                else    
                    return false;
            
            }
            
            /**
             * This rule always answers false.
             */
            public boolean evaluateCopyForwardRequired(Map request) throws ApplicationException, FrameworkException{
                return false;
            
            }
            
            /**
             * This method will return true If other program and personal affirmation tab needs to be shown
             * @param request
             * @return true If other program and personal affirmation tab needs to be shown
             * @throws ApplicationException
             * @throws FrameworkException

             */
            public boolean evaluateOtherProgRequired(Map request) throws ApplicationException, FrameworkException{
            	Long caseNumber = (Long)request.get("CASE_NUMBER");
            	// A missing case number gives false without querying.
            	if(caseNumber != null)
            	{
            		DcCaseProgramIndvCollection col = new DcCaseProgramIndvCollection();
            		// The form type "OPAP" comes before the case number, in the order the finder
            		// takes its parameters.
            		Object[] params = {"OPAP",caseNumber};
            		DcCaseProgramIndvCargo[] progIndvArr =(DcCaseProgramIndvCargo[]) col.select("findByCaseNumMAFormType", params);
            		// Any matching program-individual record shows the tab.
            		if(progIndvArr != null && progIndvArr.length >0)
            		{
            			return true;
            		}
            	}
            	return false;
            }
            
            /**
             * Shows the tab when any primary payee in the case has no payee record for its EDG
             * number. A case with no primary payees gives false.
             */
            public boolean evaluateProtectivePayee(Map request) throws ApplicationException, FrameworkException
            {
            	DcPayeeCargo cargo = null;
            	DcPayeeCargo[] cargoArray = null;
            	DcPrimaryPayeeCollection primColl = null;
            	DcPayeeCollection payeeColl = null;
            	Long caseNumber = (Long)request.get("CASE_NUMBER");
            	DcAlternatePayeeBO alternatePayeeBO = new DcAlternatePayeeBO();
            	try
            	{
            		primColl = alternatePayeeBO.getListOfPrimaryPayeesInCase(caseNumber);
            		if(primColl != null && primColl.size() > 0){
                    	for (int i=0;i< primColl.size(); i++){
                    		payeeColl = new DcPayeeCollection();
                    		cargo = new DcPayeeCargo();
                    		// Reset on each pass so a result from the previous primary payee
                    		// cannot be tested against this one.
                    		cargoArray = null;
                    		cargo.setCaseNum(caseNumber);
                    		cargo.setEdgNum(((DcPrimaryPayeeCargo)primColl.get(i)).getEdgNum());
                    		payeeColl.setCargo(cargo);
                    		cargoArray = (DcPayeeCargo[])payeeColl.select("findByCaseEdgNum");
                    		// no payee record for this primary payee
                    		if (cargoArray == null || cargoArray.length <= 0){
                    			return true;
                    		}
                    	}
                        
                    }
            	}catch (GenericRunTimeException e)
      		  	{
      		  		log(7,"GenericRunTimeException in evaluateProtectivePayee() :: " + e.getMessage(), e);
      		  		return false;
      		  	}
      		  	catch (ApplicationException e)
      		  	{
      		  		log(7,"ApplicationException in evaluateProtectivePayee() :: " + e.getMessage(), e);
      		  		return false;
      		  	}
      		  	catch (FrameworkException e)
	  		  	{
	  		  		log(7,"FrameworkException in evaluateProtectivePayee() :: " + e.getMessage(), e);
	  		  		return false;
	  		  	}
            	return false;
            }

	/*
	 * evaluateCaseAddress method determines, from the active addresses of the given
	 * Case Number, whether the rule passes.
	 */

	public boolean evaluateCaseAddress(final Map request)
	throws ApplicationException, FrameworkException  {

		final Long caseNumber = (Long)request.get("CASE_NUMBER");
		if (caseNumber != null){
			final DcCaseAddressesCollection col = new DcCaseAddressesCollection();
			final DcCaseAddressesCargo[] addrArr;
			final Object[] params = {caseNumber};
			addrArr = (DcCaseAddressesCargo[])col.select("findActiveCaseAddresses", params);
			// No active addresses, whether as null or an empty array, passes the rule. A missing
			// CASE_NUMBER fails it.
			if (addrArr == null) {
				return true;
			} else {
				DcCaseAddressesCargo addr1 = null;
				DcCaseAddressesCargo addr2 = null;
				final String caseAction = (String)request.get("caseAction");
				// With one address the rule fails only for a 'PA' address without a 'Y'/'y'
				// residential switch outside case action "MR". With two it passes only when both
				// share a type code. With three or more it always fails.
				switch (addrArr.length) {
				case 0 :
					return true;
				case 1:
					addr1 = addrArr[0];
					if(!"PA".equals(addr1.getAddrTypeCd())){
						return true;
					}
					else if((('Y' == addr1.getAddressResSw()) || ('y'==addr1.getAddressResSw()))){
						return true;
					}			

					// A single non-residential 'PA' address passes only for case action "MR"
					if("MR".equals((String)request.get("caseAction"))){
						return true;
					}  
					break;
				case 2:
					addr1 = addrArr[0];
					addr2 = addrArr[1];					
					final String addrType1 =addr1.getAddrTypeCd();
					final String addrType2 =addr2.getAddrTypeCd();
					// equals is called on the first address's type code, so that code must not be
					// null. A null second code simply fails the match.
					if (addrType1.equals(addrType2)){
						return true;
					}   				
					break;	

				default:
					break;
				}
			}
		}
		return false;
	}

	/**
	 * This method checks the AUDIT_ACTION request value for "Next".
	 * Both outcomes currently return false.
	 * @param request
	 * @return
	 */
	public boolean evaluateEligibilitySummaryNext(final Map request){
		// Both branches return false, so this rule never takes over the flow.
		final String action=(String)request.get("AUDIT_ACTION");
		if (action != null && action.equalsIgnoreCase("Next")){
			return false;
		}
		return false;
	}

	/**
	 * Method to check Case Notes and see if the note is marked for review when HMK promo is made.
	 * @param request
	 * @return boolean
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean evaluateCaseNotesForHMK(final Map request)
	throws ApplicationException, FrameworkException {

		//Check to see if there are records for the case then take over page flow
		//If no records for case number then return to same page
		final Long caseNumber = (Long)request.get("CASE_NUMBER");
		// HMK_USER defaults to "NO" and must equal "YES" exactly, case-sensitive, for the notes
		// lookup to run.
		String hmkUser = "NO";
		if(request.get("HMK_USER") != null){
			hmkUser = (String)request.get("HMK_USER");
		}

		if(hmkUser != null && hmkUser.equals("YES") && caseNumber!=null){

			final DcCaseNotesCollection dcCaseNotesColl = new DcCaseNotesCollection();
			DcCaseNotesCargo[] caseNotesCargoList=null;
			// The case number is passed to the query as a string, not as a Long.
			final Object[] params = {""+caseNumber };	
			caseNotesCargoList = (DcCaseNotesCargo[])dcCaseNotesColl.select("findByCaseNoteMarkForReview", params);
			if (caseNotesCargoList != null && caseNotesCargoList.length > 0){
				return true;
			}
		} 	

		return false;
	}

	/**
	 * This method decides whether to run eligibility.
	 * Run eligibility only if a non-Medicaid program is APPROVED, or PENDING, or TERMINATED with a denial reason
	 * @param request
	 * @return
	 */
	public boolean evaluateRunEligibility(final Map request)
	throws ApplicationException, FrameworkException{

		final Long caseNumber = (Long)request.get("CASE_NUMBER");
		if(caseNumber!=null){
			final DcCaseProgramCollection dcCaseProgramColl = new DcCaseProgramCollection();
			final DcCaseProgramCargo cargo = new DcCaseProgramCargo();
			cargo.setCaseNum(caseNumber);
			dcCaseProgramColl.setCargo(cargo);
			DcCaseProgramCargo[] caseProgramCargoList=null;
			caseProgramCargoList  = 
				(DcCaseProgramCargo[]) dcCaseProgramColl.select("findNonMedicaidRecords");
			//If we do not have any non-Medicaid record in Case program, no need to run eligibility.
			if( caseProgramCargoList == null || (caseProgramCargoList != null && caseProgramCargoList.length <=0)){
				return false;
			}else if( caseProgramCargoList != null && caseProgramCargoList.length > 0){
				final int size = caseProgramCargoList.length;
				int count = 0;
				// Null entries and records that are PE, AP or TN with a non-empty denial reason
				// are skipped. Every other record adds to count, so eligibility is skipped only
				// when every record is one of those others. Example: statuses AP, DN, DN give
				// count 2 of 3 and return true; DN, DN, DN give 3 of 3 and return false.
				for(int i=0; i<size; i++){
					final DcCaseProgramCargo dcCargo;
					dcCargo = caseProgramCargoList[i];
					// getProgStatusCd is dereferenced directly, so a non-null record with a null
					// status code throws NullPointerException.
					if(dcCargo == null ||
							(dcCargo.getProgStatusCd().equalsIgnoreCase("PE") ||
									dcCargo.getProgStatusCd().equalsIgnoreCase("AP") ||
									//Terminated records with a denial reason are not counted
									(dcCargo.getProgStatusCd().equalsIgnoreCase("TN") && 
											dcCargo.getDenialReasonCd()!=null && !dcCargo.getDenialReasonCd().equals("")))){

						continue;
					}else{
						count++;
					}
				}
				//No record is APPROVED, or PENDING, or TERMINATED with a denial reason
				//No need to run eligibility
				if(count == size){
					return false;
				}
			}								
		}

		// Reached when CASE_NUMBER is absent, or when at least one record was skipped in the loop.
		return true;
	}

	/**
	 * This method is to check if DC Medicaid Initiate is clicked
	 * @param request
	 * @return
	 */
	public boolean evaluateDCInitiate(final Map request)
	throws ApplicationException, FrameworkException{

		if(request.get("initiateDC") != null && !request.get("initiateDC").equals("")){
			// True only for the exact value "initiateDC". Absent, empty or any other value gives
			// false.
			if( request.get("initiateDC").equals("initiateDC") ){
				return true;
			}else{
				return false;
			}
		}
		return false;
	}


	/*
	 *the NEXT button on DC Breast Cancer Program Enrollment browser screen 
	 *returns true if the case has no closed or denied record, or the lookup fails.
	 */
	public boolean evaluateprocessNextDCBEP(final Map request)
	throws ApplicationException, FrameworkException {
		// The marker is put into the request before the lookup, so it is present even when the
		// lookup throws or returns early.
		request.put("DCBEPNext","DCBEPNext" );
		final Long caseNumber = (Long)request.get("CASE_NUMBER");
		try {
			final DcCasesCollection caseProgram =  new DcCasesCollection();
			final DcCasesCargo dcCargo = new DcCasesCargo();
			dcCargo.setCaseNum(caseNumber);
			caseProgram.add(dcCargo);
			final DcCasesCargo[] dcArr = (DcCasesCargo[])(caseProgram.select("findByCaseNumWithStatusClosedorDenied"));
			if(null == dcArr || dcArr.length < 1)
			 return true;
			else
			return false;
		} catch (Exception e) {
			log(7, "Exception in evaluateprocessNextDCBEP() :: "+e.getMessage(),e);
		}
		return true;
		
	}

	/***
	 * Button method for Process button on DC Breast cancer enrollment browser page
	 * @param request
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean evaluateprocessDCBEP(final Map request)
	throws ApplicationException, FrameworkException {
		final Long caseNumber = (Long)request.get("CASE_NUMBER");
		try {
			final DcCasesCollection caseProgram =  new DcCasesCollection();
			final DcCasesCargo dcCargo = new DcCasesCargo();
			dcCargo.setCaseNum(caseNumber);
			caseProgram.add(dcCargo);
			final DcCasesCargo[] dcArr = (DcCasesCargo[])(caseProgram.select("findByCaseNumWithStatusClosedorDenied"));
			// This is the inverse of evaluateprocessNextDCBEP, except that a failed lookup gives
			// false here rather than true.
			if(null == dcArr || dcArr.length < 1)
			 return false;
			else
			return true;
		} catch (Exception e) {
			log(7, "Exception in evaluateprocessNextDCBEP() :: "+e.getMessage(),e);
		}return false;
		
	}

	
	/**
	 * This method is to check whether user can access the cancer screen based
	 * on the access rights.
	 * @param request
	 * @return true - if the user has at least one non-zero access level code
	 */

	private boolean checkAccessRights(final Map request){

		final SeFunctionAssignmentsCollection funcAssignColl = new SeFunctionAssignmentsCollection();
		final User user;
		// A logged-in User is required under DC_LOGGED_IN_USER_OBJECT, otherwise getAppRoles
		// throws NullPointerException.
		user = (User)request.get("DC_LOGGED_IN_USER_OBJECT");
		final List appRoles;
		appRoles = user.getAppRoles();

		final ArrayList allRoles = new ArrayList();
		SeFunctionAssignmentsCargo[] cargos=null;
		boolean accessLevelCd=false;

		if(!FwUtil.isEmpty(appRoles)){
			final int appRoleSize = appRoles.size();
			for(int i=0;i<appRoleSize;i++){
				// Each role entry is a map, and only its first key is taken as the role id.
				final Map map = (Map)appRoles.get(i);
				final String roleId = (String)map.keySet().iterator().next();
				allRoles.add(roleId);
			}
		}

		final String envMode = "R";
		final long bus_fun_id = 500181;

		final Object[] objArray = {allRoles,Long.toString(user.getLoggedInOffice()),envMode,bus_fun_id};
		Debug.println("Set Access for BCC Screen:: List of Roles::"+allRoles);
		Debug.println("Set Access for BCC Screen:: Location Id::"+user.getLoggedInOffice());

		try {
			cargos = (SeFunctionAssignmentsCargo[])
			(funcAssignColl.select("findByRolesLocBusFnId",objArray));
		} catch (Exception e) {
			// A failed lookup is logged and leaves cargos null, which denies access.
			log(7,"Exception in fetching SeFunctionAssignment Records for BCC screen -> checkAccessRights",e);
		}
		if(cargos != null){
			final int cargoLength = cargos.length;
			for(int i=0;i<cargoLength;i++){
				final long t_authLevelCd = cargos[i].getAuthLevelCd();

				// One non-zero auth level anywhere in the result grants access. Rows with level 0
				// never do.
				if(t_authLevelCd != 0 ){
					// If the user has at least one access level code then he can access the page
					// else he cannot access it
					accessLevelCd = true;
					break;
				}
			}
		}
		return accessLevelCd;
	}

	/**
	 * This method is to check if a case is queued for Medicaid Cancer Screen
	 * @param request
	 * @return
	 */
	private boolean isMedicaidCancerQueued(final Map request){

		Debug.println("isMedicaidCancerQueued Start");
		boolean	isMedicaidCancerQueued = false;
		DcDriverQueueCargo driverQueueCargo = new DcDriverQueueCargo();
		final DcDriverQueueCollection driverQueueColl = new DcDriverQueueCollection();
		final Long caseNumber = (Long)request.get("CASE_NUMBER");
		Debug.println("isMedicaidCancerQueued:: CaseNumber::"+caseNumber);
		driverQueueCargo.setCaseNum(caseNumber);
		Debug.println("driver queue cargo::"+driverQueueCargo);
		driverQueueColl.setCargo(driverQueueCargo);
		DcDriverQueueCargo[] cargos = null;
		try {
			cargos = (DcDriverQueueCargo[])
			(driverQueueColl.select("findByCaseNum"));
		} catch (Exception e) {
			log(7,"Exception in fetching DcDriverQueue Records for BCC screen -> isCancerQueued",e);
		}
		if(cargos!=null && cargos.length>0){
			// Only the first queue row is inspected.
			driverQueueCargo = cargos[0];
			Debug.println("cargo's not null.....");
			final String queuedPageList = driverQueueCargo.getQueuedPageList();
			Debug.println("Queued page list"+queuedPageList);
			final String cancerPageId ="DCBCP";
			if(queuedPageList!=null){
				// This is a substring match, so "DCBCP" anywhere in the list counts. The access
				// check runs only when it is found.
				final boolean check = queuedPageList.contains(cancerPageId);
				if(check){
					// If the Queue page list has "DC Cancer Screen" entry, then return true
					// else return false
					Debug.println("isMedicaidCancerQueued - Check for Access rights called");
					if(checkAccessRights(request)){
						isMedicaidCancerQueued = true;
						Debug.println("isMedicaidCancerQueued - Check Access rights returned true");
					}else{
						Debug.println("isMedicaidCancerQueued - Check for Access rights returned false");
					}
				}else{
					Debug.println("isMedicaidCancerQueued - DCBCP not present in driver queue");
				}
			}else{
				Debug.println("Queued page list is null");
			}

		}
		return isMedicaidCancerQueued;
	}

	/**
	 *  This method is to check if the case is Medicaid Case
	 * @param request
	 * @return
	 */

	private boolean isMedicaidCase(final Map request){
		Debug.println("isMedicaidCase Start");
		boolean isMACase = false;
		DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();
		final DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();

		final Long caseNumber = (Long)request.get("CASE_NUMBER");
		Debug.println("isMedicaidCase:: CaseNumber::"+caseNumber);
		caseProgCargo.setCaseNum(caseNumber);
		caseProgColl.setCargo(caseProgCargo);
		DcCaseProgramCargo[] cargoArr = null;
		try {
			cargoArr = (DcCaseProgramCargo[])
			(caseProgColl.select("findByCaseNumber"));
		} catch (Exception e) {
			log(7,"Exception in fetching DcDriverQueue Records for BCC screen -> isCancerQueued",e);
		}
		if(cargoArr!=null && cargoArr.length > 0){
			Debug.println("isMedicaidCase:: Retrived Programs");
			for(int i=0;i<cargoArr.length;i++){
				caseProgCargo = new DcCaseProgramCargo();
				caseProgCargo = cargoArr[i];
				// The program code is matched case-insensitively. A failed lookup is logged and
				// yields false.
				if(caseProgCargo.getProgCd()!=null &&
						caseProgCargo.getProgCd().equalsIgnoreCase("MA")){
					isMACase = true;
					break;
				}
			}
		}
		return isMACase;
	}

	/**
	 * This method is to check if the case has the FS (SNAP) program and
	 * an individual left after the HOH status and age filter
	 * @param request
	 * @return
	 * @throws Exception
	 */

	public boolean evaluatePgmCodeSNAP(final Map request)
	throws Exception{

		VDcCaseIndvDetailsCollection indvList = 
			(VDcCaseIndvDetailsCollection)request.get("Individual_List");
		final DcCommonBO dcCommonBO = new DcCommonBO();
		Debug.println("evaluatePgmCodeSNAP Start");
		boolean isSNAPCase = false;
		DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();
		final DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();

		final Long caseNumber = (Long)request.get("CASE_NUMBER");
		Debug.println("evaluatePgmCodeSNAP:: CaseNumber::"+caseNumber);
		caseProgCargo.setCaseNum(caseNumber);
		caseProgColl.setCargo(caseProgCargo);
		DcCaseProgramCargo[] cargoArr = null;
		try {
			cargoArr = (DcCaseProgramCargo[])
			(caseProgColl.select("findByCaseNumber"));
		} catch (Exception e) {
			log(7,"Exception in DcBusinessRulesBO -> evaluatePgmCodeSNAP",e);
		}
		if(cargoArr!=null && cargoArr.length > 0){
			Debug.println("evaluatePgmCodeSNAP:: Retrived Programs");
			for(int i=0;i<cargoArr.length;i++){
				caseProgCargo = new DcCaseProgramCargo();
				caseProgCargo = cargoArr[i];
				if(caseProgCargo.getProgCd()!=null &&
						caseProgCargo.getProgCd().equalsIgnoreCase("FS")){
					isSNAPCase = true;
					break;
				}
			}
		}			
		if(isSNAPCase){
			//Check the Individual collection, if there is any HOH record or 60 years+ record
			indvList = dcCommonBO.filterIndividualsByHOHStatusAndAge(indvList);
			if(indvList!=null && indvList.size()>0){
				return true;
			}else{
				return false;
			}
		}
		return isSNAPCase;
	}

	/**
	 * This method is to check if the dc household assessment entry exists 
	 * based on case number and caseor individual number entry exists in case activity screen 
	 * @param request
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */

	public boolean evaluateNeedExists(final Map request)
	throws ApplicationException, FrameworkException {

		final DcHouseholdAssessmentBO BO = new DcHouseholdAssessmentBO(request);
		boolean recordExists = false;
		try {
			recordExists = BO.selectByCaseNumCCN();
		} catch (Exception e) {
			// A failed lookup is logged and reported as no record, so evaluateNeedDoesNotExists
			// returns true on failure.
			log(7, "Exception in evaluateNeedExists() :: "+e.getMessage(),e);
		}
		return recordExists;
	}	

	/**
	 * This method is to check if the dc household assessment entry does not exists 
	 * based on case number and case or individual number does not entry exists in case activity screen 
	 * @param request
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */

	public boolean evaluateNeedDoesNotExists(final Map request)
	throws ApplicationException, FrameworkException {
		return !(evaluateNeedExists(request));


	}	

	/**
	 * This method is to check if the dc household activity assessment entry exists 
	 * based on case number and case or individual number entry exists in case activity screen 
	 * @param request
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */

	public boolean evaluateActivityExists(final Map request)
	throws ApplicationException, FrameworkException {

		final DcHouseholdAssessmentBO BO = new DcHouseholdAssessmentBO(request);
		boolean recordExists = false;
		try {
			recordExists = BO.selectByCaseNumASH();
		} catch (Exception e) {
			// A failed lookup is logged and reported as no record, so
			// evaluateActivityDoesNotExists returns true on failure.
			log(7, "Exception in evaluateActivityExists() :: "+e.getMessage(),e);
		}
		return recordExists;
	}	


	/**
	 * This method is to check if the dc household activity assessment entry does not exists 
	 * based on case number and case or individual number does not entry exists in case activity screen 
	 * @param request
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean evaluateActivityDoesNotExists(final Map request)
	throws ApplicationException, FrameworkException {
		return !(evaluateActivityExists(request));
	}

	/**
	 * This method is to differentiate activity page from need page while the page start is called
	 * @param request
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */

	public boolean evaluateActivityNeed(final Map request)
	throws ApplicationException, FrameworkException {
		if(request.get("ACTION")!=null &&
				(request.get("ACTION").equals("abcd") ||
						request.get("ACTION").equals("efgh"))){
			// The request is rewritten to "initialize", so a later evaluation of this rule on the
			// same request returns false.
			request.put("ACTION", "initialize");
			return true;
		}else{
			return false;
		}


	}

	/**
	 * Returns true if a household activity or a household need record exists for the case.
	 * @param request
	 * @return boolean
	 * @throws Exception
	 */
	public boolean evaluateHouseholdSummary( final Map request )
	throws Exception {
		final DcHouseholdAssessmentBO BO = new DcHouseholdAssessmentBO(request);

		// The CCN lookup runs only when the ASH lookup finds nothing. Unlike the separate exists
		// checks, exceptions here propagate to the caller.
		if(!(BO.selectByCaseNumASH()) && !(BO.selectByCaseNumCCN())){
			return false;
		}else{
			return true;
		}
	}

	/**
	 * Returns true if the requested program or a program of the case is child daycare ("CD").
	 * @param request
	 * @return boolean
	 * @throws Exception 
	 */
	public boolean evaluateHouseholdAssessment( final Map request )
	throws Exception {

		final String caseAction = (String)request.get("caseAction");
		final Long caseNumber = (Long)request.get("CASE_NUMBER");


		String progCd = "";
		if((request.get("programs")) != null && !(((String)request.get("programs")).trim().isEmpty())){
			

		progCd =(String)request.get("programs");
		}

		// The requested program is matched case-insensitively, while the case's stored programs
		// below are matched exactly.
		if("CD".equalsIgnoreCase(progCd)){
			return true;
		}
		final DcCaseProgramBO bo = new DcCaseProgramBO();
		DcCaseProgramCargo cargo = new DcCaseProgramCargo();
		// CASE_NUMBER goes through String.valueOf, so a missing value becomes "null" and
		// Long.valueOf throws NumberFormatException.
		final DcCaseProgramCollection caseProgramCollection= bo.getSummaryData((Long.valueOf(String.valueOf(request.get("CASE_NUMBER")))));
		if(caseProgramCollection!=null && caseProgramCollection.getResultsSize()>0){

			for(int i=0 ; i< caseProgramCollection.getResultsSize();i++)
			{
				if(caseProgramCollection.getResults(i)!=null)
				{
					cargo = caseProgramCollection.getResults(i);

					if("CD".equals(cargo.getProgCd())){
						return true;
					}					

				}
			}
		}

		// caseAction must be non-null here. Every path past the program checks returns false, but
		// the CO lookup still runs and any exception from it propagates.
		if(caseAction.equals("CO"))
		{
			final DcCasesBO caseBo = new DcCasesBO();
			final DcCasesCargo dccase = caseBo.getDcCasesCargo(caseNumber);
			if("AP".equalsIgnoreCase(dccase.getUserActionCd()))
			{
				return false;
			}
		}

		if("AP".equals(caseAction))
		{
			return false;

		}

		return false;
	}

	/**
	 * Method to determine whether the add ele button should display.
	 * If no elgibility records exist yet, it displays.
	 * @param request
	 * @return
	 * @throws Exception
	 */

	public boolean evaluateAddDCELE(final Map request)
	throws Exception
	{
		boolean result = false;
		final Long caseNumber = (Long)request.get("CASE_NUMBER");
		final String caseAction = (String)request.get("caseAction");

		//Check if eligibility records exists or not
		if(!hasEligibilityRecords(caseNumber)){
			//if no records exists the return true
			return true;
		}

		//For case action "CO" the stored user action code decides
		if(caseAction.equals("CO"))
		{
			final DcCasesBO caseBo = new DcCasesBO();
			final DcCasesCargo dccase = caseBo.getDcCasesCargo(caseNumber);
			if("PI".equalsIgnoreCase(dccase.getUserActionCd()) || 
					"MA".equalsIgnoreCase(dccase.getUserActionCd())||
					"AP".equalsIgnoreCase(dccase.getUserActionCd())){
				result = true;
			}
		}
		if("AP".equals(caseAction) ||
				"PI".equals(caseAction) ||
				"MA".equals(caseAction)){
			result = true;

		}

		return result;
	}

	/**
	 * Additional Expenses
	 * @param request
	 * @return boolean
	 * @throws Exception
	 */
	public boolean evaluateAdditionalIncomeExpense( final Map request )
	throws Exception {
		final String requestVariable = "IncurAddtionalExpenses";
		// The value is checked through the shared request-variable rule with null as the expected
		// value.
		return evaluateRequestVariableValueRule(request, requestVariable, null);
	}

	/*=======NEXT and SAVE buttons for Missing Verfications page ========*/

	/**
	 * This method will return true if Other Programs Extended due date is left blank 
	 * @param request
	 * @return
	 */
	public boolean evaluateMissingVerificationDetailsNext(final Map request)
	throws Exception {
	
		final String otherPrgsExtDt = (String)request.get("extendedDueDate");
		final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Timestamp extDate = null;
		// Only null or "" count as blank. Any other text must parse as yyyy-MM-dd, or
		// ParseException is thrown, whitespace-only input included.
		if( otherPrgsExtDt != null && !otherPrgsExtDt.equals("")){
			final Date extDt = sdf.parse(otherPrgsExtDt);
			extDate = new Timestamp(extDt.getTime());
		}

		if(extDate != null){
			return false;
		}else{
			return true;
		}
	}

	/**
	 * This method will return true if Other Programs Extended due date is filled with some date
	 * @param request
	 * @return
	 */
	public boolean evaluateMissingVerificationDetailsOnDueDateNext(final Map request)
	throws Exception {
		
		final String otherPrgsExtDt = (String)request.get("extendedDueDate");
		final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Timestamp extDate = null;
		// This is the complement of evaluateMissingVerificationDetailsNext, with the same parsing
		// and the same ParseException on text that does not parse.
		if(otherPrgsExtDt != null && !otherPrgsExtDt.equals("")){
			final Date extDt = sdf.parse(otherPrgsExtDt);
			extDate = new Timestamp(extDt.getTime());
		
		}
		if( extDate != null){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * This method is to check whether eligibility records exists for
	 * a given case number. Checking done on Ed_Eligibility table.
	 * @param caseNumber
	 * @return
	 * @throws Exception
	 */
	public boolean hasEligibilityRecords(final long caseNumber)
	throws Exception 
	{
		final EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
		EdEligibilityCargo[] edCargo = null;
		final EdEligibilityCollection edCol = new EdEligibilityCollection();
		edEligibilityCargo.setCaseNum(caseNumber);
		edCol.setCargo(edEligibilityCargo);
		edCargo = (EdEligibilityCargo[]) (edCol.select("findByCase"));
		log(7,"After calling EdEligibilityCargo");
		// True when at least one eligibility row exists for the case. Exceptions from the query
		// propagate to the caller.
		if (edCargo != null && edCargo.length > 0) {
			return true;
		}
		return false;
	}    


    /**
     * Returns true only when the "findAllCompletedRMCRMB" select finds at least one row for the
     * case. A failed select is logged and treated as no rows, so the method returns false instead
     * of throwing. CASE_NUMBER must be a Long in the request; when it is missing, unboxing throws
     * a NullPointerException.
     */
    public boolean evaluateRMCRMBUpdatePage(Map request){
        boolean isRMCRMBUpdate = false;
        long caseNumber = ((Long)request.get("CASE_NUMBER")).longValue(); 

        T1001AppRqstCargo[] appRqstCargos = null;
        T1001AppRqstCollection appRqstCollection = new T1001AppRqstCollection();
        T1001AppRqstCargo appRqstCargo = new T1001AppRqstCargo();
        appRqstCargo.setCaseNum(String.valueOf(caseNumber));

        Object[] params = new Object[1];
        params[0] = appRqstCargo;
        try{
            appRqstCargos =(T1001AppRqstCargo[])appRqstCollection
                    .select("findAllCompletedRMCRMB",params);
        }
        catch (FrameworkException e) {
            log(7,"FrameworkException in evaluateRMCRMBUpdatePage() :: "+e.getMessage(),e);
        }
        catch (ApplicationException e) {
            log(7,"FrameworkException in evaluateRMCRMBUpdatePage() :: "+e.getMessage(),e);
        }

        if(appRqstCargos !=null && appRqstCargos.length>0){
            isRMCRMBUpdate = true;
        }
        else{
            isRMCRMBUpdate = false;
        }
        return isRMCRMBUpdate;
    }

    /**
     * Only the DCUIA page, matched case-insensitively, is checked here. Any other page id, or no
     * page id, always returns true. For DCUIA the rules below are tried in order, and the first
     * match wins.
     */
    public boolean evaluateConversionPage(Map request) {
        
        String pageId = (String) request.get("PAGE_ID");
        if(null != pageId && pageId.equalsIgnoreCase("DCUIA")) {
            
            String unearnedIncomeTp = (String) request.get("unearnedIncomeTp");
            String incomeFrequencyCd = (String) request.get("incomeFrequencyValue");
            // "incomeFrequencyValue" takes precedence over "incomeFrequency". The literal text
            // "null" is treated the same as a missing value, so the method falls back to the other
            // key.
            if(incomeFrequencyCd==null||incomeFrequencyCd.equals("null"))
                incomeFrequencyCd = (String) request.get("incomeFrequency");
            String lumpSumpCd = (String) request.get("isLumpSum");           
                                          
            // A one-time frequency "OT" needs the page whatever the income type is.
            if("OT".equalsIgnoreCase(incomeFrequencyCd)){
                return true;
            }
                
            // Exact, case-sensitive match, unlike the other type checks in this method.
            if("CSLS".equals(unearnedIncomeTp)){
                return true;
            }
            if("IR".equalsIgnoreCase(incomeFrequencyCd)
                    && ("LS".equalsIgnoreCase(unearnedIncomeTp)
                        || "NAPC".equalsIgnoreCase(unearnedIncomeTp)
                        || "NA".equalsIgnoreCase(unearnedIncomeTp))){
                return true;
            }
            
            if(("AS".equalsIgnoreCase(unearnedIncomeTp)
                   ||"CSIMA".equalsIgnoreCase(unearnedIncomeTp)
                   ||"DIV".equalsIgnoreCase(unearnedIncomeTp)
                   ||"FIMA".equalsIgnoreCase(unearnedIncomeTp)
                   ||"FOI".equalsIgnoreCase(unearnedIncomeTp)
                   ||"IIET".equalsIgnoreCase(unearnedIncomeTp)
                   ||"JDP".equalsIgnoreCase(unearnedIncomeTp)
                   ||"OGF".equalsIgnoreCase(unearnedIncomeTp)
                   ||"RR".equalsIgnoreCase(unearnedIncomeTp)
                   ||"REI".equalsIgnoreCase(unearnedIncomeTp)
                   ||"SS".equalsIgnoreCase(unearnedIncomeTp)
                   ||"SI".equalsIgnoreCase(unearnedIncomeTp)
                   ||"SITR".equalsIgnoreCase(unearnedIncomeTp)
                   ||"ST".equalsIgnoreCase(unearnedIncomeTp)
                   ||"TA".equalsIgnoreCase(unearnedIncomeTp)
                   ||"TACHS".equalsIgnoreCase(unearnedIncomeTp)
                   ||"TI".equalsIgnoreCase(unearnedIncomeTp)
                   ||"TEI".equalsIgnoreCase(unearnedIncomeTp)
                   ||"VAA".equalsIgnoreCase(unearnedIncomeTp)
                   ||"VAC".equalsIgnoreCase(unearnedIncomeTp)
                   ||"VADB".equalsIgnoreCase(unearnedIncomeTp)
                   ||"VAD".equalsIgnoreCase(unearnedIncomeTp)
                   ||"VAP".equalsIgnoreCase(unearnedIncomeTp)
                   ||"VFS".equalsIgnoreCase(unearnedIncomeTp)
                   ||"VF".equalsIgnoreCase(unearnedIncomeTp)
                   ||"VNFS".equalsIgnoreCase(unearnedIncomeTp)
                   ||"VS".equalsIgnoreCase(unearnedIncomeTp)
                   ||"WPA".equalsIgnoreCase(unearnedIncomeTp)
                    )) {
                return true;
            }
            // Other income types only need the page for non-recurring lump sums or irregular lump-sum types
            if(null != lumpSumpCd && "Y".equalsIgnoreCase(lumpSumpCd)) {
                if("NR".equalsIgnoreCase(incomeFrequencyCd)){
                    return true;
                }
            }
            if("IR".equalsIgnoreCase(incomeFrequencyCd)
                  && ("LS".equalsIgnoreCase(unearnedIncomeTp)
                    || "NAPC".equalsIgnoreCase(unearnedIncomeTp)
                    || "NA".equalsIgnoreCase(unearnedIncomeTp))){
                return true;
            }
            // A DCUIA request that matched none of the rules above ends here with false. Every
            // listed type has already returned true, so this branch always returns when it is
            // reached.
            if(!("AS".equalsIgnoreCase(unearnedIncomeTp)
                    ||"CSIMA".equalsIgnoreCase(unearnedIncomeTp)
                    ||"DIV".equalsIgnoreCase(unearnedIncomeTp)
                    ||"FIMA".equalsIgnoreCase(unearnedIncomeTp)
                    ||"FOI".equalsIgnoreCase(unearnedIncomeTp)
                    ||"IIET".equalsIgnoreCase(unearnedIncomeTp)
                    ||"JDP".equalsIgnoreCase(unearnedIncomeTp)
                    ||"OGF".equalsIgnoreCase(unearnedIncomeTp)
                    ||"RR".equalsIgnoreCase(unearnedIncomeTp)
                    ||"REI".equalsIgnoreCase(unearnedIncomeTp)
                    ||"SS".equalsIgnoreCase(unearnedIncomeTp)
                    ||"SI".equalsIgnoreCase(unearnedIncomeTp)
                    ||"SITR".equalsIgnoreCase(unearnedIncomeTp)
                    ||"ST".equalsIgnoreCase(unearnedIncomeTp)
                    ||"TA".equalsIgnoreCase(unearnedIncomeTp)
                    ||"TACHS".equalsIgnoreCase(unearnedIncomeTp)
                    ||"TI".equalsIgnoreCase(unearnedIncomeTp)
                    ||"TEI".equalsIgnoreCase(unearnedIncomeTp)
                    ||"VAA".equalsIgnoreCase(unearnedIncomeTp)
                    ||"VAC".equalsIgnoreCase(unearnedIncomeTp)
                    ||"VADB".equalsIgnoreCase(unearnedIncomeTp)
                    ||"VAD".equalsIgnoreCase(unearnedIncomeTp)
                    ||"VAP".equalsIgnoreCase(unearnedIncomeTp)
                    ||"VFS".equalsIgnoreCase(unearnedIncomeTp)
                    ||"VF".equalsIgnoreCase(unearnedIncomeTp)
                    ||"VNFS".equalsIgnoreCase(unearnedIncomeTp)
                    ||"VS".equalsIgnoreCase(unearnedIncomeTp)
                    ||"WPA".equalsIgnoreCase(unearnedIncomeTp)
                    )) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds one comma-separated string of the case's T1IndvId values for the "findByAllCaseIndv"
     * select. For example, ids 101, 205 and 330 become "101,205,330", and an empty collection
     * gives "". Returns true as soon as any returned individual has the auth rep, legal guardian
     * or power of attorney switch set to 'Y'. Any exception is logged and rethrown to the caller.
     */
    private boolean getAuthRepInCase(VDcCaseIndvDetailsCollection dcCaseIndvColl) throws Exception {

        try {
            int size = dcCaseIndvColl.size();

            StringBuffer individualsInCase = new StringBuffer("");
            for(int i=0;i<size;i++) {
                individualsInCase.append(String.valueOf(dcCaseIndvColl.getResults(i).getT1IndvId()));

                // The separator goes only between ids, so there is no trailing comma.
                if (i+1 != size) {
                    individualsInCase.append(",");
                }
            }

            Object[] methodArgs = new Object[1];
            methodArgs[0] = individualsInCase.toString();

            DcIndvCollection dcindvColl = new DcIndvCollection();
            DcIndvCargo[] dcIndvCargoArray = null;

            dcIndvCargoArray = (DcIndvCargo[]) dcindvColl.select("findByAllCaseIndv",methodArgs);

            for (int i = 0; i < dcIndvCargoArray.length; i++) {
                if ((dcIndvCargoArray[i].getAuthRepSw() == 'Y') || (dcIndvCargoArray[i].getLegalGuardianSw() == 'Y') || (dcIndvCargoArray[i].getPowerOfAttSw() == 'Y')) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            log(7, "Exception in DcDriverBusinessRulesBO -> getAuthRepInCase");
            throw e;
        }
    }
    
    /**
     * When the question map has FAMINCOMEMAINT set to "Y", this rule returns false. Otherwise the
     * decision goes to the generic request-variable rule. A missing map, an empty map or a missing
     * key all leave the default "N". The four methods below follow the same pattern with their own
     * map and key.
     */
    public boolean evaluateFamIncomeMaintAllowance(Map request){
        String requestVariable = "famIncomeMaintAllowanceQuestion";
        HashMap sanction = null;
        String value = "N";

        if(request.get("INCOME_QUES_EXISTS_MAP")!=null){
            // The map entry must be a HashMap, or this cast throws a ClassCastException.
            sanction = (HashMap) request.get("INCOME_QUES_EXISTS_MAP");
            if(sanction !=null && sanction.size()>0 && sanction.get("FAMINCOMEMAINT")!=null){
                value = (String) sanction.get("FAMINCOMEMAINT");
            }
        }
        if(value !=null && value.equalsIgnoreCase("Y")){
            return false;
        }
         else{
             return evaluateRequestVariableValueRule(request, requestVariable, null);
         }

    }
    
    public boolean evaluateIncomeMaintenanceAllowance(Map request) throws Exception {
        String requestVariable = "incomeMaintenance";
        HashMap sanction = null;
        String value = "N";

        if(request.get("INCOME_QUES_EXISTS_MAP")!=null){
            sanction = (HashMap) request.get("INCOME_QUES_EXISTS_MAP");
            if(sanction !=null && sanction.size()>0 && sanction.get("INCOMEMAINT")!=null){
                value = (String) sanction.get("INCOMEMAINT");
            }
        }
        if(value !=null && value.equalsIgnoreCase("Y")){
            return false;
        }
         else{
             return evaluateRequestVariableValueRule(request, requestVariable, null);
         }

    }
    
    /**
     * True as soon as any program on the case has code "LI", in any case. Select exceptions
     * propagate to the caller, and a program row with a null code throws a NullPointerException.
     */
    public boolean evaluatePgmCodeLiheap(Map request) throws Exception {
        boolean retValue = false;

        DcCaseProgramCollection dcCaseProgramCollection = new DcCaseProgramCollection();
        Long caseNum = (Long) request.get("CASE_NUMBER");

        Object[] param = new Object[1];
        param[0] = new Long(caseNum.longValue());
        log(7, "caseNum  " + caseNum);
        DcCaseProgramCargo dcCasePgmCargo[] = (DcCaseProgramCargo[]) dcCaseProgramCollection
                .select("findByCaseNum", param);

        for (int i = 0; i < dcCasePgmCargo.length; i++) {
            if (dcCasePgmCargo[i].getProgCd().equalsIgnoreCase("LI")) {
                retValue = true;
                break;
            }
        }
        return retValue;
    }

    /**
     * True as soon as any LIHEAP row for the case has the emergency assistance switch 'Y'.
     * CASE_NUMBER must be present in the request.
     */
    public boolean evaluatePgmCodeEmLiheap(Map request) throws Exception {
        boolean retValue = false;

        DcLiheapCollection dcLiheapCollection = new DcLiheapCollection();
        Long caseNum = (Long) request.get("CASE_NUMBER");

        Object[] param = new Object[1];
        param[0] = new Long(caseNum.longValue());
        log(7, "caseNum  " + caseNum);
        DcLiheapCargo liheapCargo[] = (DcLiheapCargo[]) dcLiheapCollection
                .select("findByCaseNum", param);

        for (int i = 0; i < liheapCargo.length; i++) {
            if (liheapCargo[i].getEmergAsstnSw() == 'Y') {
                retValue = true;
                break;
            }
        }
        return retValue;
    }
    
    public boolean evaluateCrossroads(Map request) throws Exception {
        boolean result =false;
        
        String requestVariable = "receiveApplyCrossroads";
        HashMap crossroad = null;
        String value = "N";

        if(request.get("NONFIN_QUES_EXISTS_MAP")!=null){
         crossroad = (HashMap) request.get("NONFIN_QUES_EXISTS_MAP");
          if(crossroad !=null && crossroad.size()>0 && crossroad.get("DC_CROSSROADS")!=null){
         value = (String) crossroad.get("DC_CROSSROADS");
          }
        }
        
        if(value !=null && value.equalsIgnoreCase("Y")){
         result = false;
        }
        else{
        result = evaluateRequestVariableValueRule(request, requestVariable, null);
        }
        return result;
    }

    public boolean evaluateDedQuesAdditionalExp(Map request){
        String requestVariable = "incurAddtionalExpenses";
        HashMap sanction = null;
        String value = "N";
        if(request.get("EXPENSE_QUES_EXISTS_MAP") != null){
            sanction = (HashMap) request.get("EXPENSE_QUES_EXISTS_MAP");
             if(sanction !=null && sanction.size()>0 && sanction.get("ADDITIONAL_EXPENSE")!=null){
                 value = (String) sanction.get("ADDITIONAL_EXPENSE");
             }
        }

        if(value !=null && value.equalsIgnoreCase("Y")){
           return false;
        }
        else{
            return evaluateRequestVariableValueRule(request, requestVariable, null);
        }
    }

    public boolean evaluateNonFinSpecialItemsNeeds(Map request){

        String requestVariable = "specialItemsOfNeed";
        HashMap sanction = null;
        String value = "N";

        if(request.get("NONFIN_QUES_EXISTS_MAP")!=null){
         sanction = (HashMap) request.get("NONFIN_QUES_EXISTS_MAP");
         if(sanction !=null && sanction.size()>0 && sanction.get("DC_SPECIAL_ITEMS_NEED")!=null){
        value = (String) sanction.get("DC_SPECIAL_ITEMS_NEED");
         }
        }
        
        if(value !=null && value.equalsIgnoreCase("Y")){
         return false;
        }
        else{
        return evaluateRequestVariableValueRule(request, requestVariable, null);
        }
    }

    /**
     * Exact, case-sensitive match; a null or missing value gives false.
     */
    public boolean evaluateSelfEmpNonAca(Map request)throws Exception {
        String incomeDocType=(String)request.get("incomeDocumentation");
        if("SEWN".equals(incomeDocType))
            return true;

        return false;
    }
    public boolean evaluateSelfEmpWrksheet(Map request){
        String incomeDocType=(String)request.get("incomeDocumentation");
        if("SEW".equals(incomeDocType))
            return true;

        return false;
    }

    /**
     * Requires ACTION "Next" (any case) and individual exactly "IN", which is case-sensitive.
     */
    public boolean evaluateEnrollProvider(Map request){
        String nextClicked=(String)request.get("ACTION");
        if("Next".equalsIgnoreCase(nextClicked)){
            String indvOrOrg=(String)request.get("individual");
            if("IN".equals(indvOrOrg))
                return true;
        }
        return false;
    }

    /**
     * Both conditions must hold: the case has an "LI" program, and the "type" request value is
     * non-empty. The database lookup runs even when "type" is empty.
     */
    public boolean evaluateDCAER(Map request) throws Exception {
        boolean return1 = false;
        boolean return2 = false;

        DcCaseProgramCollection dcCaseProgramCollection = new DcCaseProgramCollection();
        Long caseNum = (Long) request.get("CASE_NUMBER");

        Object[] param = new Object[1];
        param[0] = new Long(caseNum.longValue());
        log(7, "caseNum  " + caseNum);
        DcCaseProgramCargo dcCasePgmCargo[] = (DcCaseProgramCargo[]) dcCaseProgramCollection
                .select("findByCaseNum", param);

        for (int i = 0; i < dcCasePgmCargo.length; i++) {
            if (dcCasePgmCargo[i].getProgCd().equalsIgnoreCase("LI")) {
                return1 = true;
                break;
            }
        }

        if (request.get("type") != null
                && StringUtils.isNotEmpty((String) request.get("type"))) {
            return2 = true;
        }
        return return1 && return2;
    }
    
    /**
     * This rule has a side effect: an ACTION of "Previous" (any case) is rewritten to "NEXT" in
     * the shared request map. Later rules read the rewritten value. The method always returns
     * true.
     */
    public boolean evaluateVMPHD(Map request){
        String action=(String)request.get("ACTION");
        if(action!=null && action.equalsIgnoreCase("Previous"))
            request.put("ACTION","NEXT");
        return true;
    }
    public boolean evaluatePrevVMFAD(Map request){
        String action=(String)request.get("ACTION");
        PmCcapProvidersCargo  pmCcapProvidersCargo=(PmCcapProvidersCargo)request.get("Results_item");
        if(action!=null && action.equalsIgnoreCase("Previous") && pmCcapProvidersCargo!=null && "IN".equalsIgnoreCase(pmCcapProvidersCargo.getOrganizationType()))
             return false;
         return false;
    }

    public boolean evaluateForVMPHD(Map request){
        String nextClicked=(String)request.get("ACTION");
        if("Next".equalsIgnoreCase(nextClicked)){
        String indvOrOrg = null;
            if (request.get("individual")!=null) {
                indvOrOrg=(String)request.get("individual");
            }
            String recordExist = null;
            if(request.get("recordExist")!=null){
                recordExist=(String)request.get("recordExist");
            }

            if("IN".equals(indvOrOrg)&&
            ("false".equals(recordExist))){
                return false;
            }
            else
                return false;
        }
        return false;
    }

    /**
     * In practice this returns true only for ACTION "Next" with individual exactly "IN". The value
     * of recordExist does not change the result.
     */
    public boolean evaluateForVMPHS(Map request){
        String nextClicked=(String)request.get("ACTION");
        if("Next".equalsIgnoreCase(nextClicked)){
        String indvOrOrg = null;
            if (request.get("individual")!=null) {
                indvOrOrg=(String)request.get("individual");
            }
            String recordExist = null;
            if(request.get("recordExist")!=null){
                recordExist=(String)request.get("recordExist");
            }
            
            if("IN".equals(indvOrOrg)
                    && "true".equals(recordExist)){
                return true;
            }
            if("IN".equals(indvOrOrg)){
                return true;
            }
            else
                return false;
        }
        return false;
    }

    /**
     * Returns true when EDIT_FLAG is "true" (any case), or when ACTION is "Next" and NEXT_FLAG is
     * absent or "N". A missing or empty EDIT_FLAG counts as "false".
     */
    public boolean evaluateVMPHS(Map request){

        String editFlag;
        editFlag = "false";

        String action = "Next";
        String nextClicked = "N";

        if (request.get("NEXT_FLAG") != null) {
            nextClicked = (String)request.get("NEXT_FLAG");
        }

        if (request.get("EDIT_FLAG") != null
                && !"".equalsIgnoreCase((String) request.get
                ("EDIT_FLAG"))) {
            editFlag = (String)request.get("EDIT_FLAG");

        }

        // The literal "Next" is the receiver of the call, so a missing ACTION yields false rather
        // than a NullPointerException.
        if (editFlag.equalsIgnoreCase("true") || (action.equalsIgnoreCase((String) request.get("ACTION"))&&
                   nextClicked.equalsIgnoreCase("N"))) {
            return true;
        }
        else {
            return false;
        }
    }
    public boolean evaluateNextVMPHS(Map request){
        String action=(String)request.get("ACTION");
        if("Next".equalsIgnoreCase(action))
            return true;
        return false;
    }
    
   /**
    * Returns true only when ACTION is "Next" (any case). Any other action, or none, gives false.
    */
   public boolean evaluateAlwaysTrue(Map request){
        String nextClicked=(String)request.get("ACTION");
        if("Next".equalsIgnoreCase(nextClicked))
            return true;
        return false;
    }
   
    /**
     * Checks the absent parent records of a child. Both parents count as covered
     * when each has an exemption reason or a record, or when the parent info
     * switch is "N".
     * @param caseNumber current case number (not used in the check)
     * @param indvId     child individual ID
     * @return true if absent parent information is still required, false otherwise
     */
    private boolean requireAbsentParentQueue(long caseNumber, long indvId) throws FrameworkException, ApplicationException{
        DcChildAbsntDetailsCollection childCollection = new DcChildAbsntDetailsCollection();
        DcChildAbsntDetailsCargo tempCargo = new DcChildAbsntDetailsCargo();
        tempCargo.setChildIndvId(indvId);
        Object[] params = {tempCargo};
        DcChildAbsntDetailsCargo apCargoArr[] = (DcChildAbsntDetailsCargo[]) childCollection.select("findByChildIndvId", params);
        childCollection.clear();
        boolean parent1Present = false;
        boolean parent2Present = false;
        // A null select result means there are no records, so both parents stay uncovered and the
        // information is still required.
        if(apCargoArr != null){
        for(DcChildAbsntDetailsCargo childRecord : apCargoArr){
           // A parent is covered by its own exemption reason or by a record numbered for that
           // parent.
           if(childRecord.getExemptionRsn1()!=null || childRecord.getAbsentParentNo()==1){
               parent1Present=true;
           }
            if(childRecord.getExemptionRsn2()!=null || childRecord.getAbsentParentNo()==2){
                parent2Present=true;
            }
            // An "N" switch, after trimming and in any case, covers both parents at once.
            if(childRecord.getAbsentPrntInfoPrvdSw()!=null && "N".equalsIgnoreCase(childRecord.getAbsentPrntInfoPrvdSw().trim())){
                parent1Present=true;
                parent2Present=true;
            }
            // Stops scanning once both parents are covered, since later records cannot change the
            // result.
            if(parent1Present && parent2Present){
                break;
            }
        }
        }
        else{
            parent1Present=false;
            parent2Present=false;
        }
       
        if(parent1Present && parent2Present)
            return false;
        else
            return true;
    }
    
    public boolean evaluateCSHCC(Map request) throws Exception {
        Debug.println("Inside     evaluateCSHCC");
        if (isMedicaidCase(request)) {
            return true;
        }
        return false;
    }

	/**
	 * True only when the case has a TF program row (any letter case) and at least one entry of
	 * Individual_List is left after filterIndividualsByAge with bounds 16 and 60. Without a TF
	 * row, ages are never checked.
	 */
	public boolean isTANFCase(Map request) throws Exception {
		
		VDcCaseIndvDetailsCollection indvList = (VDcCaseIndvDetailsCollection) request
				.get("Individual_List");
		DcCommonBO dcCommonBO = new DcCommonBO();
		Debug.println("isTANFCase     Start");
		boolean isTANFCase = false;
		DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();

		Long caseNumber = (Long)request.get( "CASE_NUMBER" );
		
		Debug.println("isTANFCase:: CaseNumber::" + caseNumber);
		caseProgCargo.setCaseNum(caseNumber);
		caseProgColl.setCargo(caseProgCargo);
		 DcCaseProgramCargo[] cargoArr = null;
		try 
		{
			// A failed select is logged and leaves cargoArr null, so the method then answers as if
			// the case had no programs, returning false instead of throwing.
			cargoArr = (DcCaseProgramCargo[]) caseProgColl.select("findByCaseNumber");
		}
		catch (Exception e) 
		{
		 log(7, "Exception in DcBusinessRulesBO -> evaluateSS",e);
		}
		
		if (cargoArr != null && cargoArr.length > 0) {
			Debug.println("isTANFCase::   Retrived Programs");
			for (int i = 0; i < cargoArr.length; i++) {
				caseProgCargo = new DcCaseProgramCargo();
				caseProgCargo = cargoArr[i];
				if (caseProgCargo.getProgCd() != null && caseProgCargo.getProgCd().equalsIgnoreCase("TF"))
				{
					isTANFCase = true;
               		break;
				}
			}
		}
     	//16-60
		if (isTANFCase)
		{
			
			// A null or empty filtered list gives false even though the case has TF.
			indvList = dcCommonBO.filterIndividualsByAge(indvList, 16, 60);
			if (indvList != null && indvList.size() > 0) {

				return true;
			}
			else
			{
			    return false;
			}
		}
		return isTANFCase;
	}

	/**
	 * Same rule as isTANFCase but for program code CD: a CD row plus at least one individual left
	 * after the 16 to 60 age filter.
	 */
	public boolean isCCAPCase(Map request) throws Exception {
		VDcCaseIndvDetailsCollection indvList = (VDcCaseIndvDetailsCollection) request
				.get("Individual_List");
		DcCommonBO dcCommonBO = new DcCommonBO();
		Debug.println("isCCAPCase Start");
		boolean isCCAPCase = false;
		DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();

		Long caseNumber = (Long)request.get( "CASE_NUMBER" );
		
		Debug.println("isCCAPCase:: CaseNumber::" + caseNumber);
		caseProgCargo.setCaseNum(caseNumber);
		caseProgColl.setCargo(caseProgCargo);
		 DcCaseProgramCargo[] cargoArr = null;
		try 
		{
			cargoArr = (DcCaseProgramCargo[]) caseProgColl.select("findByCaseNumber");
		}
		catch (Exception e) 
		{
		 log(7, "Exception in DcBusinessRulesBO   -> isCCAPCase",e);
		}
		
		if (cargoArr != null && cargoArr.length > 0) {
			Debug.println("isCCAPCase:: Retrived Programs");
			for (int i = 0; i < cargoArr.length; i++) {
				caseProgCargo = new DcCaseProgramCargo();
				caseProgCargo = cargoArr[i];
				if (caseProgCargo.getProgCd() != null && caseProgCargo.getProgCd().equalsIgnoreCase("CD"))
				{
					isCCAPCase = true;
               		break;
				}
			}
		}

     //16-60
		if (isCCAPCase)
		{
			
			indvList = dcCommonBO.filterIndividualsByAge(indvList, 16, 60);
			if (indvList != null && indvList.size() > 0) {

				return true;
			}
			else
			{
			    return false;
			}
		}
		return isCCAPCase;
	}

	/**
	 * Delegates to isTANFCaseForED, so no age filter applies here.
	 */
	public boolean evaluateSS(Map request) throws Exception {

		return isTANFCaseForED(request);
	}

	/**
	 * Unlike isTANFCase, a TF row alone is enough and the individuals' ages are not checked. A
	 * failed select still yields false.
	 */
	public boolean isTANFCaseForED(Map request) throws Exception {
		VDcCaseIndvDetailsCollection indvList = (VDcCaseIndvDetailsCollection) request
				.get("Individual_List");
		DcCommonBO dcCommonBO = new DcCommonBO();
		boolean isTANFCase = false;
		DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();

		Long caseNumber = (Long)request.get( "CASE_NUMBER" );
		
		caseProgCargo.setCaseNum(caseNumber);
		caseProgColl.setCargo(caseProgCargo);
		 DcCaseProgramCargo[] cargoArr = null;
		try 
		{
			cargoArr = (DcCaseProgramCargo[]) caseProgColl.select("findByCaseNumber");
		}
		catch (Exception e) 
		{
		 log(7, "Exception in DcBusinessRulesBO -> evaluateSS",e);
		}
		if (cargoArr != null && cargoArr.length > 0) {
			for (int i = 0; i < cargoArr.length; i++) {
				caseProgCargo = new DcCaseProgramCargo();
				caseProgCargo = cargoArr[i];
				if (caseProgCargo.getProgCd() != null && caseProgCargo.getProgCd().equalsIgnoreCase("TF"))
					return true;
			}
		}
		return false;

	}

	public boolean hasSsiToa(Map request) throws Exception {
		// Unboxing to long throws NullPointerException when CASE_NUMBER is missing. Exceptions
		// from the select here are not caught and reach the caller.
		long caseNumber = (Long)request.get("CASE_NUMBER"); 
		boolean result = false;
		EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
		EdEligibilityCargo[] edCargo = null;
		EdEligibilityCollection edCol = new EdEligibilityCollection();
		edEligibilityCargo.setCaseNum(caseNumber);
		edCol.setCargo(edEligibilityCargo);
		edCargo = (EdEligibilityCargo[]) edCol.select("findByCase");
		log(7, "After calling EdEligibilityCargo");
		if (edCargo != null && edCargo.length>0) {
			for(EdEligibilityCargo cargo : edCargo){
				if (cargo.getEdgSsiSw() == 'Y') {
					result = true;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * CCAP is set by a CD row in the summary data (exact case) or by request prgCd CD (any case).
	 * Actions PI, CO and PR also need evaluateActivityExists to be false, while MA and AP need
	 * only CCAP. Action codes are compared case-sensitively, and a null action gives false.
	 */
	public boolean evaluateHousehold(Map request) throws Exception
	{
		String caseAction = (String)request.get("caseAction");
		boolean CCAP = false;
		DcCaseProgramBO bo = new DcCaseProgramBO();
		DcCaseProgramCargo cargo = new DcCaseProgramCargo();
		// String.valueOf accepts either a Long or a numeric String. A missing CASE_NUMBER becomes
		// "null" and Long.valueOf throws NumberFormatException.
		DcCaseProgramCollection caseProgramCollection =   bo.getSummaryData(Long.valueOf(String.valueOf(request.get("CASE_NUMBER"))));
		if( caseProgramCollection != null && caseProgramCollection.getResultsSize() > 0)
		{
			for(int i=0; i<caseProgramCollection.getResultsSize(); i++)
			{
				if(caseProgramCollection.getResults(i)!= null)
				{
					cargo = caseProgramCollection.getResults(i);
					if("CD".equals(cargo.getProgCd()))
					{
						CCAP = true;
					}
				}
			}
		}
		String prgCd = (String) request.get("prgCd");

		if (prgCd != null && "CD".equalsIgnoreCase(prgCd)) {
			CCAP = true;
		}

		if (CCAP && caseAction != null && (caseAction.equals("PI") || caseAction.equals("CO") || caseAction.equals("PR")) && !evaluateActivityExists(request)) {
			return true;
		}

		if (CCAP && caseAction != null && (caseAction.equals("MA") || caseAction.equals("AP"))) {
			return true;
		}

		return false;
	}

	/**
	 * Determines whether the case can have an issuance: a LIHEAP program
	 * code, a Medicaid case with SSI, or a SNAP or TANF program in the case.
	 * 
	 * @return boolean
	 * @param request
	 *            Map
	 * @throws Exception
	 */
	public boolean evaluateIssuance(Map request) throws Exception
	{
		// Checks short-circuit left to right, so later queries run only when earlier ones fail.
		// hasSsiToa is queried only for a Medicaid case, and its select errors propagate.
		if (evaluatePgmCodeLiheap(request) || (isMedicaidCase(request) && hasSsiToa(request)) || hasSNAPCaseForIssuance(request) || hasTANFCaseForIssuance(request))
		{
			return true;
		}
		return false;
	}
	
	/**
	 * To check whether SNAP Case
	 * 
	 * @param request
	 *            Map
	 */
	private boolean hasSNAPCaseForIssuance(Map request)
	{
	
		VDcCaseIndvDetailsCollection indvList = (VDcCaseIndvDetailsCollection) request
				.get("Individual_List");
   
		
		boolean isSNAPCase = false;
		DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();

		Long caseNumber = (Long)request.get( "CASE_NUMBER" );
		
		caseProgCargo.setCaseNum(caseNumber);
		caseProgColl.setCargo(caseProgCargo);
		 DcCaseProgramCargo[] cargoArr = null;
		try 
		{
			cargoArr = (DcCaseProgramCargo[]) caseProgColl.select("findByCaseNumber");
		}
		catch (Exception e) 
		{
		 log(7, "Exception in DcBusinessRulesBO -> hasSNAPCaseForIssuance",e);
		}
		if (cargoArr != null && cargoArr.length > 0) {
           for(int i=0; i<cargoArr.length; i++)
           {
				// Matches FS with exact case, unlike the equalsIgnoreCase checks in isTANFCase and
				// isCCAPCase.
				if (null != cargoArr[i].getProgCd() && "FS".equals(cargoArr[i].getProgCd()))
           	{
					isSNAPCase = true;
					
           		return isSNAPCase;
           	}
           }
		}
		
	return isSNAPCase;
		
	}
	
	/**
	 * To check whether TANF Case
	 * 
	 * @param request
	 *            Map
	 */
	
	private boolean hasTANFCaseForIssuance(Map request)
	{
	
		VDcCaseIndvDetailsCollection indvList = (VDcCaseIndvDetailsCollection) request
				.get("Individual_List");
   
		
		boolean isTANFCase = false;
		DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();

		Long caseNumber = (Long)request.get( "CASE_NUMBER" );
		
		caseProgCargo.setCaseNum(caseNumber);
		caseProgColl.setCargo(caseProgCargo);
		 DcCaseProgramCargo[] cargoArr = null;
		try 
		{
			cargoArr = (DcCaseProgramCargo[]) caseProgColl.select("findByCaseNumber");
		}
		catch (Exception e) 
		{
		 log(7, "Exception in DcBusinessRulesBO -> hasTANFCaseForIssuance",e);
		}
		if (cargoArr != null && cargoArr.length > 0) {
           for(int i=0; i<cargoArr.length; i++)
           {
				if (null != cargoArr[i].getProgCd() && "TF".equals(cargoArr[i].getProgCd()))
           	{
					isTANFCase = true;
					
           		return isTANFCase;
           	}
           }
		}
		
	return isTANFCase;
		
	}

	/**
	 * Available when the LIHEAP program code check passes.
	 * 
	 * @return boolean
	 * @param request
	 *            Map
	 * @throws Exception
	 */
	public boolean evaluateVM(Map request) throws Exception
	{

		if (evaluatePgmCodeLiheap(request)) {
			return true;
		}
		return false;
	}

	/**
	 * This method shall determine whether a new program requires a living
	 * arrangement to be added or not
	 * 
	 * @return boolean
	 * @param request
	 *            Map
	 * @throws Exception
	 */
	public boolean evaluateNewProgLivingArrang(Map request) throws Exception {
		// True when some living arrangement row lacks the code that a non-CD program needs. MA
		// needs LaTypeCd, and every other program needs LaTypeOtCd. Both the programs already on
		// the case and the requested program are checked.
		long caseNum = Long.valueOf(String.valueOf(request.get("CASE_NUMBER")));
		
		String prgCd = (String) request.get("prgCd");
		String programDesc = (String) request.get("programDesc");
		DcIndvLivingArngmntsCollection laColl= new DcIndvLivingArngmntsCollection();
		DcCaseIndividualCollection indvColl = new DcCaseIndividualCollection();
		DcCaseProgramCollection progColl = new DcCaseProgramCollection();
		
		DcCaseIndividualCargo indvCargo = new DcCaseIndividualCargo();
		indvCargo.setCaseNum(caseNum);
		indvColl.setCargo(indvCargo);
		DcCaseIndividualCargo [] indvResults = (DcCaseIndividualCargo[]) indvColl.select("findByCaseIndvs");
		// A null individual result counts as zero individuals; the living arrangement query still
		// runs with an empty id array.
		int size = (indvResults != null) ? indvResults.length : 0;
		long[] individualsInCase = new long[size];
		for(int i=0; i<size; i++)
		{
			individualsInCase[i] = indvResults[i].getIndvId();
		}
		Object [] methodArgsForLA = new Object[1];
		methodArgsForLA[0] = individualsInCase;
		DcIndvLivingArngmntsCargo [] laResults = (DcIndvLivingArngmntsCargo[]) laColl.select("findIndividualsInCase", methodArgsForLA);
		Object [] methodArgsForProg = new Object[1];
		methodArgsForProg[0] = caseNum;
		DcCaseProgramCargo programCargo = new DcCaseProgramCargo();
		DcCaseProgramCargo[] progResults = (DcCaseProgramCargo[]) progColl.select("findByCaseNum", methodArgsForProg);
		
		String newProgVal = null;
		// The requested program: prgCd unless it is FS, otherwise programDesc when that is FS
		
		if(prgCd != null && !"FS".equalsIgnoreCase(prgCd))
		{
			newProgVal = prgCd;
		
		}else if(programDesc != null && "FS".equalsIgnoreCase(programDesc)){
			
			newProgVal = programDesc;
		}
		boolean newProg = false;
		if(indvResults!= null && indvResults.length > 0 && laResults!= null && laResults.length > 0)
		{
			// Rows are compared only when the individual count equals the living arrangement row
			// count. For example, 3 individuals with 2 rows gives false without any code check.
			if(indvResults.length == laResults.length)
			{
				if(progResults != null && progResults.length > 0){
					for(int i=0; i<progResults.length; i++)
					{
						 programCargo = progResults[i];
						 // CD programs never require a living arrangement code. Any single row
						 // missing the needed code sets true, and no later row resets it.
						 if(!"CD".equalsIgnoreCase(programCargo.getProgCd()))
						 {
							 DcIndvLivingArngmntsCargo laCargo = null;
							 for(int j=0; j<laResults.length; j++)
							 {
							 	 laCargo = laResults[j];
								 if("MA".equalsIgnoreCase(programCargo.getProgCd()) && laCargo.getLaTypeCd() == null)
								 {
									newProg = true;
								 }
								 else if(!"MA".equalsIgnoreCase(programCargo.getProgCd()) && laCargo.getLaTypeOtCd() == null)
								{
									 newProg = true;
								}
							 }
						
						 }
					} 
				
				}
				if(newProgVal != null && !"CD".equalsIgnoreCase(newProgVal))
				{
						 DcIndvLivingArngmntsCargo laCargo = null;
						 for(int j=0; j<laResults.length; j++)
						 {
						 	 laCargo = laResults[j];
							 if("MA".equalsIgnoreCase(newProgVal) && laCargo.getLaTypeCd() == null)
							 {
								newProg = true;
							 }
							 else if(!"MA".equalsIgnoreCase(newProgVal) && laCargo.getLaTypeOtCd() == null)
							{
							 newProg = true;
							}
						 }
				}
			}
		}
		return newProg;
	}

	/**
	 * @param caseNum
	 * @return
	 */
	public String getAppNumForCase( long caseNum )
	{
		// The empty string is returned when neither lookup finds a number, and also when either
		// lookup throws.
		String appNum = "";
		ArApplicationForAidCargo arAppCargo = null;
		ArApplicationForAidCollection arAppColl = null;
		ArApplicationForAidCargo [] resultsArCargos = null;
		
		try{
			arAppCargo = new ArApplicationForAidCargo();
			arAppCargo.setCaseNum( caseNum );
			arAppColl = new ArApplicationForAidCollection();
			arAppColl.setCargo( arAppCargo );
			resultsArCargos = (ArApplicationForAidCargo [])arAppColl.select( "findAppNumForCase" );
			if( resultsArCargos != null && resultsArCargos.length > 0 ){
				// Takes the first row in the order the query returns.
				appNum = resultsArCargos[0].getAppNum();
			}else{
				// With no application row for the case, falls back to the request table lookup.
				appNum = getAppNumForRMCRMBCase( caseNum );
			}
		}catch( Exception e ){
			log(4, "Error in DCCommonBO.getAppNumForCase while retrieving the applicatin for the case: " + e.getMessage(), e);
		}
		
	return appNum;
	}
	
	/**
	 * @param caseNum
	 * @return
	 */
	public String getAppNumForRMCRMBCase( long caseNum )
	{
		String appNum = "";
		T1001AppRqstCargo appCargo = null;
		T1001AppRqstCargo ssAppRqstCargo = null;
		T1001AppRqstCollection appColl = null;
		T1001AppRqstCargo [] resultsArCargos = null;
		
		try{
			appCargo = new T1001AppRqstCargo();
			appCargo.setCaseNum( String.valueOf( caseNum ) );
			appColl = new T1001AppRqstCollection();
			appColl.setCargo( appCargo );
			resultsArCargos = ( T1001AppRqstCargo[] )appColl.select( "findAllRecordsExceptNewByCaseNum" );
			if( resultsArCargos != null && resultsArCargos.length > 0 ){
				for(int i=0; i<resultsArCargos.length; i++)
				{
					ssAppRqstCargo = resultsArCargos[i];
					// A P status row ends the scan and leaves appNum empty, even if an S row
					// follows it.
					if("P".equals(String.valueOf(ssAppRqstCargo.getAppStatusInd())))
					{
						break;
					}
					if("S".equals(String.valueOf(ssAppRqstCargo.getAppStatusInd())))
					{
						appNum = resultsArCargos[0].getAppNum();
						break;				  
					}
				}
			}
		}catch( Exception e ){
			Debug.println( this.getClass() + " - getAppNumForRMBRMCCase - Exception occured while retrieving the applicatin for the case:" + caseNum + ":" + e.getMessage(), e);
		}
		
	return appNum;
	}

	/**
	 * This method checks whether the SNAP program of a particular Case is
	 * expedited for Late Review.
	 *
	 * @param request
	 * @return boolean
	 * @throws Exception
	 */
	public boolean evaluateExpeditedSNAPForLateReview(Map request) throws Exception {
		boolean result = false;
				
		// Without CASE_NUMBER no lookup is made and the result is false.
		if (null != request.get("CASE_NUMBER")) {
			final long caseNum = (Long)request.get("CASE_NUMBER");
			Debug.println("checking if Late Review for SNAP program for Case# " + caseNum);
			DcCommonBO bo = new DcCommonBO();
			result = bo.isExpeditedSNAPForLateReview(caseNum);
			Debug.println("Expedited SNAP for Late Review is " + result + " for Case# " + caseNum);
		}
				
		return result;
	}
	/**
	 * True on the first CD row, with no age filter. A failed select is logged and gives false.
	 */
	private boolean hasCCAPinCase(Map request ) {
		Debug.println("hasCCAPForOpUp Start");
		DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();

		Long caseNumber = (Long) request.get("CASE_NUMBER");

		Debug.println("hasCCAPForOpUp:: CaseNumber::" + caseNumber);
		caseProgCargo.setCaseNum(caseNumber);
		caseProgColl.setCargo(caseProgCargo);
		DcCaseProgramCargo[] cargoArr = null;
		try {
			cargoArr = (DcCaseProgramCargo[]) caseProgColl.select("findByCaseNumber");
		}
		catch (Exception e) {
			log(7, "Exception in DcBusinessRulesBO   -> hasCCAPForOpUp", e);
		}

		if (cargoArr != null && cargoArr.length > 0) {
			Debug.println("hasCCAPForOpUp:: Retrived Programs");
			for (int i = 0; i < cargoArr.length; i++) {
				caseProgCargo = new DcCaseProgramCargo();
				caseProgCargo = cargoArr[i];
				if (caseProgCargo.getProgCd() != null && caseProgCargo.getProgCd().equalsIgnoreCase("CD")) {
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * This method is used to evaluate if there is a Potential  Issuance image in case
	 * 
	 * @param request
	 * @return boolean
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */

	private boolean hasPotentialIssuanceCCAP(Map request) throws ApplicationException, FrameworkException
	{
		Long caseNumber = (Long)request.get("CASE_NUMBER");
		EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
		EdEligibilityCollection coll = new EdEligibilityCollection();
		EdEligibilityCargo[] edEligibilityCargoArr = null;
		edEligibilityCargo.setCaseNum(caseNumber);
		coll.setCargo(edEligibilityCargo);
		// Any returned row means true. Select exceptions are declared and propagate to
		// evaluateOpUpInCCAP's caller.
		edEligibilityCargoArr = (EdEligibilityCargo[]) coll
				.select("findByPotentialIssuanceCCAPAfterAuthorization");

		if (edEligibilityCargoArr != null && edEligibilityCargoArr.length > 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Available if there is a CCAP Potential Issuance in the case.
	 */
	public boolean evaluateOpUpInCCAP(Map request ) throws ApplicationException, FrameworkException {
		return hasPotentialIssuanceCCAP(request);
	}

	/**
	 * Enabled by default. It is disabled on page DCIDS for Edit or Next actions (any case), or
	 * when the case has exactly one program and that program is CD. A null or multi-program result
	 * keeps it enabled.
	 */
	public boolean evaluateLivingArrForCCAP(Map request) throws Exception
	{
		boolean enableLiving = false; 

		enableLiving = true;
		String action = request.get("ACTION") != null ? (String)request.get("ACTION") : "";
		String pageID = request.get("PAGE_ID") != null ? (String)request.get("PAGE_ID") : "";
		if("DCIDS".equalsIgnoreCase(pageID) && ("Edit".equalsIgnoreCase(action) || "Next".equalsIgnoreCase(action)))
		{
			return (enableLiving = false);
		}
		else
		{
			DcCaseProgramCollection dcCaseProgramCollection = new DcCaseProgramCollection();
			Long caseNum = (Long)request.get("CASE_NUMBER");
			Object param[] = new Object[1];
			// Unboxing throws NullPointerException when CASE_NUMBER is missing; this only happens
			// outside the DCIDS Edit and Next path.
			param[0] = new Long(caseNum.longValue());
			DcCaseProgramCargo [] dcCasePgmCargo = (DcCaseProgramCargo[])dcCaseProgramCollection.select("findByCaseNum", param);
			
			if(dcCasePgmCargo != null && dcCasePgmCargo.length == 1 && "CD".equalsIgnoreCase(dcCasePgmCargo[0].getProgCd()))
			{
				 enableLiving = false;
			}
		}
		return enableLiving;
		
	}
	/**
	 * True only when the case has a TF, FS, MA or LI program and not every living-arrangement
	 * record exists yet. This is the exact complement of the summary rule below when a program
	 * qualifies.
	 */
	public boolean evaluateLivingArrForNonCCAP (Map request) throws Exception
    {
        boolean enableLiving = false;
        DcCommonBO commonBo = new DcCommonBO();
        List list = new ArrayList();

		DcCaseProgramCollection dcCaseProgramCollection = new DcCaseProgramCollection();
		// CASE_NUMBER must be present; a null value throws NullPointerException when unboxed
		// below.
		Long caseNum = (Long)request.get("CASE_NUMBER");
    	Object[] param = new Object[1];
        param[0] = new Long(caseNum.longValue());	
    	
    	DcCaseProgramCargo[] dcCasePgmCargo = (DcCaseProgramCargo[])dcCaseProgramCollection.select("findByCaseNum",param);	
        if (dcCasePgmCargo != null && dcCasePgmCargo.length > 0)
        {
           for (DcCaseProgramCargo cargo : dcCasePgmCargo) 
           {
        	   list.add(cargo.getProgCd()); 
           } 
        }
        
        boolean program = (list.contains("TF") ||  
				           list.contains("FS") || 
				           list.contains("MA") || 
				           list.contains("LI")
				          ) ? true : false;
        
        if(dcCasePgmCargo!=null) 
    	{        
    	    if(program && commonBo.areAllLivingArrngRecords(request) == false) 
    	    {
    		 enableLiving = true;
    	    }
    	}	
       
        return enableLiving;
    }
	
	/**
	 * True only when the case has a TF, FS, MA or LI program and all living-arrangement records
	 * exist.
	 */
	public boolean evaluateLivingArrSummaryForNonCCAP (Map request) throws Exception
    {
        boolean enableLiving = false;
        DcCommonBO commonBo = new DcCommonBO();
        List list = new ArrayList();

		DcCaseProgramCollection dcCaseProgramCollection = new DcCaseProgramCollection();
		Long caseNum = (Long)request.get("CASE_NUMBER");
    	Object[] param = new Object[1];
        param[0] = new Long(caseNum.longValue());	
    	
    	DcCaseProgramCargo[] dcCasePgmCargo = (DcCaseProgramCargo[])dcCaseProgramCollection.select("findByCaseNum",param);	
        if (dcCasePgmCargo != null && dcCasePgmCargo.length > 0)
        {
           for (DcCaseProgramCargo cargo : dcCasePgmCargo) 
           {
        	   list.add(cargo.getProgCd()); 
           } 
        }
        
        boolean program = (list.contains("TF") ||  
				           list.contains("FS") || 
				           list.contains("MA") || 
				           list.contains("LI")
				          ) ? true : false;
        
        if(dcCasePgmCargo!=null) 
    	{        
    	    if(program && commonBo.areAllLivingArrngRecords(request) == true) 
    	    {
    		 enableLiving = true;
    	    }
    	}	
       
        return enableLiving;
    }

	/**
	 * Always false, whatever the request holds.
	 */
	public boolean evaluateForAddProgram(Map request) throws Exception{
		return false;
	}
	
	/**
	 * True when the case has at least one TF, FS, MA, LI or CD program. No programs gives false.
	 */
	public boolean evaluateEducationAndQuestions(Map request) throws Exception{
		Long caseNumber = (Long)request.get("CASE_NUMBER");
		List list = new ArrayList();
		DcCaseProgramCollection progCollection = new DcCaseProgramCollection();

		DcCaseProgramCargo[] progArray = null;
		try{
         Object[] param = new Object[1];
         param[0] = caseNumber;
         progArray= (DcCaseProgramCargo[])progCollection.select("findByCaseNum", param);
        if (progArray != null && progArray.length > 0)
        {
           for (DcCaseProgramCargo progCargo : progArray) 
           {
        	   list.add(progCargo.getProgCd()); 
           } 
        }
        
        boolean isProgram = (list.contains("TF") ||  
				           list.contains("FS") || 
				           list.contains("MA") || 
				           list.contains("LI") ||
				           list.contains("CD")
				          ) ? true : false;
        
        if(progArray == null || progArray.length <= 0 || !isProgram )
        	return false;
        else
        	return true;
		}catch(Exception te){
			throw te;
		}
		
	}
	
	public boolean evaluateRelationshipForAddProgram(Map request) throws Exception{
		// caseAction is matched case-insensitively but dbCaseAction only as exact "AP". Either
		// needs more than one individual before the add-individual rule is skipped.
		if(((request.get("caseAction") != null && "AP".equalsIgnoreCase((String)request.get("caseAction"))) ||
				 (request.get("dbCaseAction") != null && "AP".equals((String)request.get("dbCaseAction"))))
				 && request.get("Individual_List") != null &&
				 (((VDcCaseIndvDetailsCollection) request.get("Individual_List")).size() > 1))
		{
			return true;
		}
		
		return evaluateAddIndividual(request);		
	}
	
	
	 /**
	  * Outside an "AP" caseAction this always returns true. Inside it, true when no relationship
	  * rows exist or fewer than a full pairing.
	  */
	 public boolean evaluateRelationshipProgramRemoveDetail(Map request) throws Exception
	    {
	        if (null != request.get("caseAction") && 
	            "AP".equals((String)request.get("caseAction")))
	        {
	            VDcCaseIndvDetailsCollection indvList = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
	            
	            int indvSize = 0;
	            if(null != indvList && indvList.size()>0 )
	            	indvSize = indvList.size();
	            long[] indvsList = new long[indvSize];
	            int indvsListSize = indvSize;
	            for (int i = 0; i < indvsListSize; i++)
	                indvsList[i] = indvList.getResults(i).getT1IndvId();
	            
	            Object[] methodArgs = new Object[1];
	            methodArgs[0] = indvsList;
	            
	            DcRelationshipsCollection dcRelColl = new DcRelationshipsCollection();
	            DcRelationshipsCargo [] dcRelCargoArray = (DcRelationshipsCargo [])dcRelColl.select("findByIndvIdRefIndvId",methodArgs);
	            
	            if(null != dcRelCargoArray && dcRelCargoArray.length > 0)
	            {
	            	int indvLen = indvsList.length;
                    // Each ordered pair of individuals is expected to have its own relationship
                    // record, so n individuals need n*(n-1) rows. For example, 3 individuals need
                    // 6 rows, and 5 found means the detail page is still needed. With one
                    // individual the bound is 0, so any row at all gives false.
                    if(dcRelCargoArray.length < indvLen * (indvLen -1))
                        return true;
                    else
                    	return false;
	            }
	            else 
	            	return true;
	        } 
	        
	        return true;
	    }   
	    
	    public boolean evaluateRelationshipProgramAddSummary(Map request) throws Exception
	    {
	        // Here only dbCaseAction counts, and both "PI" and "AP" qualify.
	        if ( null != request.get("dbCaseAction") && 
	             ("PI".equals((String)request.get("dbCaseAction")) || "AP".equals((String)request.get("dbCaseAction"))) && 
	             null != request.get("Individual_List") && 
	             (((VDcCaseIndvDetailsCollection) request.get("Individual_List")).size() > 1)) 
	           return true;  
	        
	        return evaluateAddIndividual(request);
	    }
	   
	    public boolean evaluateEducationOnRelationSummary(Map request) throws Exception
	    {
	    	VDcCaseIndvDetailsCollection indvList = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
	    	DcCommonBO bo = new DcCommonBO();
	        int loopFlag = 0;
	        loopFlag = bo.evaluateEducationLoop(request);
	        // A positive loop count from evaluateEducationLoop means the relation summary leads to
	        // education.
	        if(loopFlag > 0)
	        	return true;
	        else return false;
	    }

	    public boolean evaluateEducationSummary(Map request) throws Exception
	    {
	    	// Exact inverse of evaluateEducationOnRelationSummary.
	    	if (!evaluateEducationOnRelationSummary(request))
	    		return true;
	    	return false;
	    }
	     
  public boolean evaluateSummaryPageLoopForCCAP(Map request) throws Exception
  {
    boolean result = false;
	  // The final "||" binds so that page DCPAE qualifies for any prgCd. Page DCPAI also needs
	  // prgCd present and not "FS". "Next" is matched case-insensitively.
	  if (
			(null != request) && 
			(request.containsKey("ACTION")) &&
			("Next".equalsIgnoreCase((String)request.get("ACTION"))) &&
			(((request.containsKey("prgCd")) && 
			(!"FS".equals((String)request.get("prgCd"))) &&
			"DCPAI".equals((String)request.get("PAGE_ID"))) || "DCPAE".equals((String)request.get("PAGE_ID")))
	  )
	  {
      DcCaseProgramCollection prgsColl = null;
      Long caseNum = null;
      if ((null != request) && (null != request.get("CASE_NUMBER")))
	    { 
		   caseNum = (Long)request.get("CASE_NUMBER");
		   DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		   prgsColl = caseProgramBO.getProgRequestDates(caseNum);
	    }

	    if ((null != prgsColl) && !prgsColl.isEmpty())
	    {
		   boolean convDtFlag = false;
		   String convDefaultDate = "01/01/1900";
		   SimpleDateFormat dtFormat = new SimpleDateFormat("MM/dd/yyyy");
		   Date parsedDate = dtFormat.parse(convDefaultDate);
		   // Timestamp.equals needs an exact match, so only an application date stored at midnight
		   // 01/01/1900 (local time zone) matches.
		   Timestamp convDefaultDt = new Timestamp(parsedDate.getTime());

		   for (DcCaseProgramCargo caseProgCargo : prgsColl.getResults())
		   {
			  // Only a CD program with a conversion date, that default application date, and a
			  // status other than DN or TN makes the loop return true.
			  if((null != caseProgCargo) && ("CD".equals(caseProgCargo.getProgCd())) && 
			     (null != caseProgCargo.getConversionDt()) && convDefaultDt.equals(caseProgCargo.getApplicationDt()) && 
			     (!"DN".equals(caseProgCargo.getProgStatusCd())) && (!"TN".equals(caseProgCargo.getProgStatusCd())))
			  {
		  	    result = true;
		    	return result;
	          }
		   }
	    }
	}
	return result;
  }
  
  public boolean evaluateEdOnHCC(Map request) throws Exception {
	  	Debug.println("Inside     evaluateEdOnHCC");
	  	Long caseNumber = (Long)request.get("CASE_NUMBER");
	  	Debug.println("isMedicaidCase:: CaseNumber::"+caseNumber);
	  	if(isMedicaidCase(request)){
				EdChangeReportingDtlsCollection edCRColl = new EdChangeReportingDtlsCollection();
			 	EdChangeReportingDtlsCargo edCRCargo = new EdChangeReportingDtlsCargo();
			 	edCRCargo.setCaseNum(caseNumber);
			 	edCRColl.setCargo(edCRCargo );
			 	EdChangeReportingDtlsCargo [] edCRCargoArr = (EdChangeReportingDtlsCargo[])
				edCRColl.select("findByCaseNumOnlyForNotices");
				if(null!=edCRCargoArr && edCRCargoArr.length>0){	
					EdEligibilityCollection edEligColl = new EdEligibilityCollection();
					EdEligibilityCargo edEligCargo = new EdEligibilityCargo();
					edEligCargo.setCaseNum(caseNumber);
					edEligColl.setCargo(edEligCargo);
					 EdEligibilityCargo [] edEligCargoArr = (EdEligibilityCargo[])
					edEligColl.select("getRecordsForHccChangeRepDriver");
					
					 // Returns on the first mismatch: a case that reported changes needs any
					 // eligibility row not 'Y', and one that did not needs any row 'Y'. Rows with
					 // other flag or history values are skipped.
					 for(EdChangeReportingDtlsCargo cargo : edCRCargoArr){
						if( cargo.getChangeRptFlg()=='Y' && cargo.getHistInd()=='P' ){ //Case Previously Reports Changes
							
							for(EdEligibilityCargo cargo1 : edEligCargoArr){
								if(cargo1.getFs165PercentTestReqSw()!='Y')
									return true;//If for any record it is not 'Y' then return true						
							}
						}
						else if(cargo.getChangeRptFlg()=='N' && cargo.getHistInd()=='P'){//Case Previously does not report changes
							for(EdEligibilityCargo cargo1 : edEligCargoArr){
								if(cargo1.getFs165PercentTestReqSw()=='Y')
									return true;//If for any record its 'Y' then return true
							}
						}
					}
				}
			 }
	  	return false;
	}
  
public boolean evaluateEdOnCs(Map request) throws Exception {
	Debug.println("Inside     evaluateEdOnCs");
  	Long caseNumber = (Long)request.get("CASE_NUMBER");
  	Debug.println("isMedicaidCase:: CaseNumber::"+caseNumber);
  	String edRun = (String) request.get("edRun");
  	// A null edRun gives false; "yes" in any case counts.
  	if(isMedicaidCase(request) && "YES".equalsIgnoreCase(edRun))
  		return true;
  	else
  		return false;
}


public boolean evaluateSummaryPageLoopForPersonHousehold(Map request) throws Exception
  {
	  if (
			(null != request) && 
			(request.containsKey("ACTION")) &&
			("Next".equalsIgnoreCase((String)request.get("ACTION"))) &&
		   (null != request.get("LUW_END_PAGE_ID"))
	  )
	  {
	      return checkForMandatoryFields(request, "DCDIS");
	  }
	  return false;
  }

/**
 * Returns true as soon as any individual lacks any configured mandatory value, or the value cannot
 * be read. Returns false for a null or zero case number, a case with no program in conversion mode
 * 'Y', or no individuals in the request.
 */
private boolean checkForMandatoryFields(Map request, String pageId) throws FrameworkException, ApplicationException, Exception, ClassNotFoundException
  {
	boolean isConvertedCase = false;
	
  	Long caseNum = (Long) request.get("CASE_NUMBER");
	if(null == caseNum || 0L == caseNum.longValue())
		return false;

	DcCaseProgramCargo caseProgramCargo = new DcCaseProgramCargo();
	caseProgramCargo.setCaseNum(caseNum);

	DcCaseProgramCollection caseProgramColl = new DcCaseProgramCollection();
	caseProgramColl.setCargo(caseProgramCargo);
	DcCaseProgramCargo[] caseProgramArray = (DcCaseProgramCargo[])caseProgramColl.select("findByCaseNumber");
	
	int cargoSize = caseProgramArray.length;
	for(int i=0; i<cargoSize; i++)
	{
		if('Y' == caseProgramArray[i].getCvModeSw())
		{
			isConvertedCase = true;
			break;
		}
	}
	
	// Only converted cases are checked for missing mandatory values
    if(isConvertedCase)
    {
    	String indvIdList = "";
    	long indvList[] = null;
    	VDcCaseIndvDetailsCargo indvCargo = null;
    	VDcCaseIndvDetailsCollection individualList = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
    	if(individualList != null && individualList.size() > 0)
    	{
        	for(int i=0; i < individualList.size(); i++)
        	{
        		indvList = new long[individualList.size()];
        		indvCargo = (VDcCaseIndvDetailsCargo)individualList.get(i);
        		indvList[i] = indvCargo.getT1IndvId();
        		// Builds a comma-separated id list such as "101,102,103" for the findByIndvId
        		// query.
        		indvIdList=indvIdList.concat(String.valueOf(indvCargo.getT1IndvId()));
                if((i+1) != individualList.size())
                	indvIdList=indvIdList + ",";
        	}
    	}
 
        DcIndvCollection  indvColl = new DcIndvCollection();
        DcIndvCargo[] cargoArr = null;
        Object[] methodArgs = new Object[1];
        if(indvIdList != null && indvIdList.length() > 0)
        {
	        methodArgs[0] = indvIdList;
			cargoArr = (DcIndvCargo[])indvColl.select("findByIndvId", methodArgs);
        }
        
        // The property holds ';'-separated entries, each ':'-separated, whose second part is a
        // fully qualified cargo class name and third part a ','-separated list of field suffixes.
        // "A:pkg.SomeCargo:FieldA,FieldB" makes getFieldA and getFieldB calls. An entry with fewer
        // than three parts throws ArrayIndexOutOfBoundsException.
        String mandatoryFields = FwPropertyLoader.getPropertyOf("MandatoryPageElementList", pageId);

        String [] mainArr = mandatoryFields.split(";");
          
        for(int k=0; k < mainArr.length ; k++)
        {
    	  String [] subMainArr = mainArr[k].split(":");
    	  String cargoName = subMainArr[1];
    	  String fields = subMainArr[2];
    	  String[] fieldsArr = fields.split(",");
    	  
    	  Object value = null;
    	  Method executeMethod = null;
    	  
    	  if (cargoArr != null && cargoArr.length > 0) 
    	  {
    		  for (int i = 0; i < cargoArr.length; i++) 
    		  {
    			  // Getters come from the configured class but are invoked on DcIndvCargo rows. A
    			  // class those rows are not instances of makes invoke throw
    			  // IllegalArgumentException, which counts as a missing field.
    			  Class cargoClass = Class.forName(cargoName);
    			  for (int j = 0; j < fieldsArr.length; j++) 
    			  {
    				  String methodName = "get" + fieldsArr[j];
    				  executeMethod = null;
    				  value = null;
    				  try 
    				  {
    					 executeMethod = cargoClass.getMethod(methodName);
    				  } 
    				  catch (NoSuchMethodException | SecurityException e) 
    				  {
						 // A missing getter is reported as a missing mandatory value, so bad
						 // configuration blocks the flow rather than letting it pass.
						 log(7, "Exception: " + e.getMessage(), e);
						 Debug.println("Exception while retrieving method " + methodName);
						 return true;
					  }

    				  try 
    				  {
    					if (null == executeMethod)
    					    return true;
    					    
						value = executeMethod.invoke(cargoArr[i]);
						 	  	
    				    // A null value or a Character holding '\0' both count as unfilled.
    				    if (null == value || (null!=value && value instanceof Character && (char)0 == ((Character)value).charValue()))
    				      return true;
    				  } 
    				  catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) 
    				  {
						Debug.println("Exception while invoking method " + methodName);
						return true;
					  }
    			  }
    		 }
    	  }
        }
    }
    
    return false;
  }

public boolean evaluateAbsentParentAddressDetailsQueue(Map request) throws Exception {
    
    Long caseNumber = (Long)request.get("CASE_NUMBER");
    DcAbsentParentBO absentParentBo = new DcAbsentParentBO();
    long[] indvId = null;
    boolean isApDetailPresent = false;
    DcAbsentParentAddressesBO addressBo = null;
    try {
        
        // Children with one absent parent are checked before those with both; the first child
        // needing the queue ends the search.
        indvId = absentParentBo.getAgeLimitedEligibleChildIndvIdsWithOneAbsentParent(caseNumber);
        if (null != indvId &&
            null != indvId &&
            indvId.length > 0) {
          for (int i = 0; i < indvId.length; i++) {
              isApDetailPresent = requireAbsentParentAddressQueue(caseNumber,indvId[i]);
              if (isApDetailPresent)
                  return true;          
          }  
        } 
        
       indvId =  absentParentBo.getAgeLimitedEligibleChildIndvIdsWithBothAbsentParent(caseNumber);
        
       if (null != indvId &&
           indvId.length > 0) {
         for (int i = 0; i < indvId.length; i++) {
             isApDetailPresent = requireAbsentParentAddressQueue(caseNumber,indvId[i]);
             if (isApDetailPresent)
                 return true;
         }
       }
    
       addressBo = new DcAbsentParentAddressesBO();
       // Even with no qualifying child, any record from preProcessDCAPR still requires the queue.
       DcAbsentParentsCargo[] indvCount =  addressBo.preProcessDCAPR(caseNumber);
       
       if (null != indvCount &&
          indvCount.length > 0)
       {
          return true;
       }
    } catch(Exception e) {
       // Logged here and rethrown, so callers still see the original exception.
       log(7, "Exception in DcBusinessRulesBO -> evaluateAbsentParentAddressDetailsQueue", e);
       throw e;
    }
    return false;
}

private boolean requireAbsentParentAddressQueue(long caseNumber, long indvId) throws FrameworkException, ApplicationException {
  DcChildAbsntDetailsCollection collection =  new DcChildAbsntDetailsCollection();
  
  DcChildAbsntDetailsCargo tempCargo = new DcChildAbsntDetailsCargo();
  tempCargo.setChildIndvId(indvId);
  Object[] params = {tempCargo};
  DcChildAbsntDetailsCargo[] apCargoArr = (DcChildAbsntDetailsCargo[])collection.select("findByChildIndvId", params);
  collection.clear();
  boolean parent1Present = false;
  boolean parent2Present = false;
  if (apCargoArr != null) {
    for (DcChildAbsntDetailsCargo childRecord: apCargoArr) {
      if (null != childRecord.getExemptionRsn1() &&
          "NON".equals(childRecord.getExemptionRsn1())){  
          parent1Present = true;
      }        
      if (null != childRecord.getExemptionRsn2() &&
          "NON".equals(childRecord.getExemptionRsn2())){  
          parent2Present = true;
      }
      
      // The 'N' check runs after both exemption checks, so a record with exemption "NON" and this
      // switch 'N' adds nothing. It also clears flags set by earlier records, so only later
      // records can set them again.
      if (null != childRecord.getAbsentPrntInfoPrvdSw() &&
         "N".equalsIgnoreCase(childRecord.getAbsentPrntInfoPrvdSw().trim())){
         parent1Present = false;
         parent2Present = false;
      }

      if( parent1Present && parent2Present) 
          break;
    }
  } else {
      parent1Present = false;
      parent2Present = false;
  }
  // One absent parent with exemption "NON" and provided info is enough to need the address queue.
  if (!parent1Present && !parent2Present )
  {
     return false;
  }
  else
     return true;
}

/**
 * Exact inverse of the queue rule: the summary shows only when no address detail is pending.
 */
public boolean evaluateAbsentParentAddSummary(Map request) throws Exception {
   boolean isRecordPresent = evaluateAbsentParentAddressDetailsQueue(request);
   if (isRecordPresent)
   {
      return false;
   }
   else
     return true;
}

public DcPregnanciesCollection getPregnancyDetailsRecord(long indvId) throws Exception
{
  DcPregnanciesCollection dcPregnanciesCollection = new DcPregnanciesCollection();
  DcPregnanciesCargo[] dcPregnanciesCargoArray = null;
  try
  {
    DcPregnanciesCargo pregCargo = new DcPregnanciesCargo();
    pregCargo.setIndvId(indvId);
	  
    dcPregnanciesCollection.setCargo(pregCargo);
    dcPregnanciesCargoArray = (DcPregnanciesCargo[])dcPregnanciesCollection.select("findByIndvID");
    // Cleared before the new results are set. When no rows are found, the returned collection is
    // simply the cleared one.
    dcPregnanciesCollection.clear();
	int length = dcPregnanciesCargoArray.length;
	if (dcPregnanciesCargoArray != null && dcPregnanciesCargoArray.length > 0)
    {
		
	   dcPregnanciesCollection.setResults(dcPregnanciesCargoArray);
    }
    return dcPregnanciesCollection;
  }
  catch(Throwable e)
  {
	indvId=0;
	dcPregnanciesCollection = null;
    throw e;
  }
  finally
  {
    // These assignments do not change what the caller receives, since the return value was already
    // taken before finally runs.
    indvId=0;
	dcPregnanciesCollection = null;
  }
}
}
