package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DaDcCaseReadingProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.T1005AppHshlRltCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DaDcCaseReadingProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlienCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.T1005AppHshlRltCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.util.StringUtils;
import gov.lanvotro.nextgen.framework.util.User;
import java.util.HashMap;
import java.util.Map;

/**
 * Boolean rule checks that each read their inputs from one request map. Required keys are unboxed
 * or cast directly, so a missing key throws NullPointerException and a value of the wrong type
 * throws ClassCastException.
 */
public class DcBusinessRulesBO extends AbstractBO implements IBusinessRulesBO {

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
                        	caseCargo = (DaDcCaseReadingProfileCargo) caseCargoArray[0];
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
}
