package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import java.util.HashMap;
import java.util.Map;

/**
 * Each evaluate method takes the page request map and returns whether its rule holds. Some methods
 * also write derived flags into that map, so the order of calls on a shared map matters.
 */
public class DcBusinessRulesBO extends AbstractBO implements IBusinessRulesBO {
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
	
}
