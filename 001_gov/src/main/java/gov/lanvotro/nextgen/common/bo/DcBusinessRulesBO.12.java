package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.bo.tanf.DCFamilyInvestAgreementBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WoRCReferralCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcBusinessRulesBO extends AbstractBO
                               implements IBusinessRulesBO
{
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

    }
