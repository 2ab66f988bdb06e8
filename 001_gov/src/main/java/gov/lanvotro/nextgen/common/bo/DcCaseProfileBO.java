package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcNewBornCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import gov.lanvotro.nextgen.common.cargo.custom.DcCancerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCobraCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDacPickleInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHifaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcInstitutionStaysCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPreAdmScreeningsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcQualifyingWrkActCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRefugeeMedicalInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiSpansCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcStandardAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWaiversCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCancerCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCobraCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDacPickleInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDependCareDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHifaCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcInstitutionStaysCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPreAdmScreeningsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcQualifyingWrkActCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRefugeeMedicalInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcShelterDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSpousalDiversionCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiSpansCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcStandardAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUtilityDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWaiversCollection;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCsimAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependentRltnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDomesticViolenceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcImmunizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvEmpServExemptionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMagiExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorkforceOrientationCargo;
import gov.lanvotro.nextgen.common.collection.custom.Dc3RdPartyResCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCsimAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDependentRltnCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDomesticViolenceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmergencyServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcImmunizationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvEmpServExemptionCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIpvSanctionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvNonCooperationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMagiExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSupportDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcVehiclesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWorkforceOrientationCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaretakerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvPursuitBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMiscPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcBurialResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaretakerCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvPursuitBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLifeInsuranceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLivestockCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLumpSumResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMineralRightsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMiscPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRealPropertyCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTrustCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnusualPropertyValueCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMinorParentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResMaintAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMinorParentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherInStateBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResMaintAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicesMaCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

/**
 * Business object for the sanction switches on a case profile; request must be set before
 * processDCSAQ runs, because that method uses it straight away.
 *
 * Applies a case profile's asset switches through the request map. It reads STORED_OBJECT,
 * Individual_List and CASE_NUMBER, and writes ASSETS_QUES_EXISTS_MAP and LUW_DATA_CHANGED_SW.
 *
 * Business object that merges a submitted case profile into the copy stored in the request, then
 * writes it. A switch going from 'Y' or 'U' to 'N' is refused while the question screen still has
 * entries for it.
 *
 * Preprocessing steps for a case profile: loading profile and program data,
 * deciding flags for the request and session, and checking disability and
 * program eligibility.
 *
 * Each public method asks one collection for the rows of its "findForYesHistoricalRecs" query and
 * reports whether any came back. A null result and an empty array both give false, and one row is
 * enough for true. Any failure is logged at level 7 and rethrown unchanged. The log text names
 * CaseProfileBO rather than DcCaseProfileBO, so that is the string a log search must use.
 *
 * Business object that answers, for each case-profile topic, whether historical "yes" records
 * exist. Each check runs one named select on the matching collection and reduces the result to a
 * boolean.
 *
 * Business object for the case profile: checks whether various case items have historical "yes" records,
 * sets resource flags, builds lists of individuals in a case, and validates other fields for case programs.
 */
public class DcCaseProfileBO extends AbstractBO {


	private Map request = null;
    private Map session = null;
    private Map context = null;


    /**
     * Read only by newbornSwIsHistorical, which needs it to hold the case's individuals with
     * T1IndvId and dob.
     */
    private VDcCaseIndvDetailsCollection caseIndvCollection;

    private long caseNumber = 0;

    /**
 	 * Variable to hold individual profile cargo array
 	 */
 	private DcCaseProfileCargo cargoArray[] = new DcCaseProfileCargo[1];


 	/**
 	 * Used only by getOagStatus. It is cleared there and never set back to true.
 	 */
 	boolean fma = true;

 	FwCalendar calendar = FwCalendar.getInstance();
 	FwDate date = calendar.getDate();

 /**
  * The timestamp is fixed when the object is built. Every update made through this instance
  * carries that same time.
  */
 	/**
 	 * Set once, when the object is built, so every update made through this instance carries that
 	 * same time rather than the time of the call.
 	 */
 	/**
 	 * This is read once when the instance is built, so every update made through this instance
 	 * carries that time, not the time of the call.
 	 */
 	/**
 	 * Taken once when the object is built, so every update made through this instance carries the
 	 * same timestamp.
 	 */
 	Timestamp timeStamp = date.getTimestamp();

    public DcCaseProfileBO() {
		super();
	}

	/**
     * Creates an instance of the DcCaseProfileBO class.
     *
     * @param request      a Map representing the current request object
     * @param session      a Map representing the current session object
     * @param aContext     a Map representing the current context object
     * @param errors       errors map
     */
    public DcCaseProfileBO(Map request,
                      Map session,
                      Map aContext, Map errors) {
        super();
        this.request = request;
        this.session = session;
        this.context = aContext;

        caseIndvCollection = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
        caseNumber = (Long) request.get("CASE_NUMBER");

	}


 	/**
 	 * Validates the profile question switches against existing sub-level data and
 	 * updates the stored case profile when its data changed.
 	 * @param processCargo DcCaseProfileCargo with the submitted switches
 	 * @param user id of the updating user
 	 * @throws Exception
 	 */
 	public void processDCINQ(DcCaseProfileCargo processCargo, String user) throws Exception {

 		StringBuffer exceptionStringBuffer = new StringBuffer();
 		boolean changedSw = false;
 		 
 		HashMap INDV_QUES_EXISTS_MAP = new HashMap();
 		request.put("INDV_QUES_EXISTS_MAP", INDV_QUES_EXISTS_MAP);
 		
 		try {
 			
 			DcCaseProfileCargo preProcessCargo = (DcCaseProfileCargo)request.get("STORED_OBJECT");
 			
 			// Stored Household Indicator
 			DcCaseProfileCargo HistProcessCargo = getCaseProfileColl();
 			
 			DcCaseProfileCollection collection = new DcCaseProfileCollection();
 			
 		 		int caseCount=1;
 		 		  		
 		 		// DISABILITY
 		 		if(processCargo.getDisabledSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"DisabledSw");
 		 			if(caseCount > 0 && preProcessCargo.getDisabledSw() == 'Y' && HistProcessCargo.getDisabledSw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("DISABILITY",  "Y");
 		 		}
 		 		preProcessCargo.setIsDcinqVisitedSw(processCargo.getIsDcinqVisitedSw());
	
 		 		if('N' != processCargo.getDisabledSw()
 		 				&& !((preProcessCargo.getDisabledSw() == 'Y' && processCargo.getDisabledSw() == 'N') || 
 		 				 (preProcessCargo.getDisabledSw() == 'U' && processCargo.getDisabledSw() == 'N'))) {
 		 				
 		 				if(preProcessCargo.getDisabledSw() != processCargo.getDisabledSw())
 		 					changedSw = true;
 		 				preProcessCargo.setDisabledSw(processCargo.getDisabledSw());
 		 	    	}
 		 			else {
 		 				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"DisabledSw");
 		 				if(caseCount == 0 ) {
 		 					if(preProcessCargo.getDisabledSw() != processCargo.getDisabledSw())
 		 					 changedSw = true;
 		 					  preProcessCargo.setDisabledSw( processCargo.getDisabledSw() );
 		 				}
 		 				else {
 		 					if(!exceptionStringBuffer.toString().equals(""))
 				 	    		exceptionStringBuffer.append(",");
 				 	    	exceptionStringBuffer.append(" DISABILITY");
 		 			    }
 		 			}


 		 		// ROOM AND BOARD
 		 		if(processCargo.getRoomBoardPaidSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"RoomBoardPaidSw");
 		 			if(caseCount > 0 && preProcessCargo.getRoomBoardPaidSw() == 'Y' && HistProcessCargo.getRoomBoardPaidSw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("ROOMBOARD",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getRoomBoardPaidSw() == 'Y' && processCargo.getRoomBoardPaidSw() == 'N' )
 		 				 || (preProcessCargo.getRoomBoardPaidSw() == 'U' && processCargo.getRoomBoardPaidSw() == 'N')
 		 		 ) {
 		 					
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"RoomBoardPaidSw");
 		 			if(caseCount == 0) {
 		 				
 		 			    if(preProcessCargo.getRoomBoardPaidSw() != processCargo.getRoomBoardPaidSw())
 		 			    	changedSw = true;
 		 			    preProcessCargo.setRoomBoardPaidSw(processCargo.getRoomBoardPaidSw());
 		 			}
 		 			else {
 		 				  request.put("DCINQ_ROOMBOARD_MODE",  "Y");
 		 				  newBornPreprocess();
							        pregnancyFiltering();
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append(" ROOM BOARD");
 		 	    	 }
 		 	    	
 		 		}
 		 		 else {
 		 						
 		 				  if(preProcessCargo.getRoomBoardPaidSw() != processCargo.getRoomBoardPaidSw() )
 		 		   	       changedSw = true;
 		 		   	  preProcessCargo.setRoomBoardPaidSw( processCargo.getRoomBoardPaidSw() );
 		 		 }
 					
 		 		// PregnantSw
 		 		if(processCargo.getPregnantSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"PregnantSw");
 		 			if(caseCount > 0 && preProcessCargo.getPregnantSw() == 'Y' && HistProcessCargo.getPregnantSw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("PREGNANCY",  "Y");
 		 		}
 		 		
				 if( ( preProcessCargo.getPregnantSw() == 'Y' && processCargo.getPregnantSw() == 'N' )
 		 				 || (preProcessCargo.getPregnantSw() == 'U' && processCargo.getPregnantSw() == 'N')
 		 		 						) {
 		 					
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"PregnantSw");
 		 			if(caseCount == 0) {
 		 				
 		 				  if(preProcessCargo.getPregnantSw() != processCargo.getPregnantSw())
 		  	      	         changedSw = true;
 			   	              preProcessCargo.setPregnantSw( processCargo.getPregnantSw() );
 		 			}
 		 			else {
 		 				  request.put("DCINQ_PREGNANCY_MODE",  "Y");
 		 				  newBornPreprocess();
                roomBoardPreprocess();
 		 			    if(!exceptionStringBuffer.toString().equals(""))
 		 	    		exceptionStringBuffer.append(",");
 		 	    		exceptionStringBuffer.append(" PREGNANCY");
            }
 		 		}
 		 		else {
 			 						
 			 		    if(preProcessCargo.getPregnantSw() != processCargo.getPregnantSw())
 			  	      	   changedSw = true;
 				   	      preProcessCargo.setPregnantSw( processCargo.getPregnantSw() );
 			 		}
 		 		
 		 		
 		 		// Out of State Benefits
 		 		
 		 		if(processCargo.getOutOfStateBenefitsSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"OutOfStateBenefitsSw");
 		 			if(caseCount > 0 && preProcessCargo.getOutOfStateBenefitsSw() == 'Y' && HistProcessCargo.getOutOfStateBenefitsSw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("OUT_OF_STATE_BENEFITS",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getOutOfStateBenefitsSw() == 'Y' && processCargo.getOutOfStateBenefitsSw() == 'N' )
 		 				 || (preProcessCargo.getOutOfStateBenefitsSw() == 'U' && processCargo.getOutOfStateBenefitsSw() == 'N')
 		 		 				) {
 		 					
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"OutOfStateBenefitsSw");
 		 			if(caseCount == 0) {
 		 				
 		 			    if(preProcessCargo.getOutOfStateBenefitsSw() != processCargo.getOutOfStateBenefitsSw())
 		 			    	changedSw = true;
 				   	       preProcessCargo.setOutOfStateBenefitsSw(processCargo.getOutOfStateBenefitsSw());
 		 			}
 		 			else {
 		 				if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append(" OTHER_IN_STATE_BENEFITS");
 		 			}
 		 		}
 		 		else {
 							
 		              if(preProcessCargo.getOutOfStateBenefitsSw() != processCargo.getOutOfStateBenefitsSw())
 		            	  changedSw = true;
 			   	          preProcessCargo.setOutOfStateBenefitsSw( processCargo.getOutOfStateBenefitsSw() );
 		     	}
 		 		
 						
 		 		// SpecialMaApproval
 		 		if(processCargo.getSpecialMaApprovalSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"SpecialMaApprovalSw");
 		 			if(caseCount > 0 && preProcessCargo.getSpecialMaApprovalSw() == 'Y' && HistProcessCargo.getSpecialMaApprovalSw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("DC_SERVICES_MA",  "Y");
 		 		}
				
 		 	if( ( preProcessCargo.getSpecialMaApprovalSw() == 'Y' && processCargo.getSpecialMaApprovalSw() == 'N' )
 		 				 || (preProcessCargo.getSpecialMaApprovalSw() == 'U' && processCargo.getSpecialMaApprovalSw() == 'N')
 		 		 				) {
 		 					
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"SpecialMaApprovalSw");
 		 			if(caseCount == 0) {
 		 				
 		 		    	 if(preProcessCargo.getSpecialMaApprovalSw() != processCargo.getSpecialMaApprovalSw())
 		 		        	 changedSw = true;
 			   	             preProcessCargo.setSpecialMaApprovalSw( processCargo.getSpecialMaApprovalSw() );

 		 			}
 		 			else {
 		 			     if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append(" Women\u0092s way approval");
 		 			}
 		 		}
 		 		else {
 							
 	              if(preProcessCargo.getSpecialMaApprovalSw() != processCargo.getSpecialMaApprovalSw())
 	            	changedSw = true;
 		   	        	preProcessCargo.setSpecialMaApprovalSw( processCargo.getSpecialMaApprovalSw() );
 		 		}
 		 		
 		 		
 		 		// MinorParentSw
 		 		if(processCargo.getMinorParentSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"MinorParentSw");
 		 			if(caseCount > 0 && preProcessCargo.getMinorParentSw() == 'Y' && HistProcessCargo.getMinorParentSw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("DC_MINOR_PARENT",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getMinorParentSw() == 'Y' && processCargo.getMinorParentSw() == 'N' )
 		 				 || (preProcessCargo.getMinorParentSw() == 'U' && processCargo.getMinorParentSw() == 'N')
 		 		 				) {
 		 					
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"MinorParentSw");
 		 			if(caseCount == 0) {
 		 				
 		 			   if(preProcessCargo.getMinorParentSw() != processCargo.getMinorParentSw())
 		 				 changedSw = true;
 		 			     preProcessCargo.setMinorParentSw(processCargo.getMinorParentSw());
 		 			}
 		 			else {
 		 				if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append(" MINOR_PARENT");
 		 			}
 		 		}
 		 		else {
 							
 				       if(preProcessCargo.getMinorParentSw() != processCargo.getMinorParentSw())
 			        	   changedSw = true;
 		          preProcessCargo.setMinorParentSw( processCargo.getMinorParentSw() );
 		     	}
 						

 		 		
  		 		 // Newborn
 		 		if(processCargo.getNewbornSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"NewbornSw");
 		 			if(caseCount > 0 && preProcessCargo.getNewbornSw() == 'Y' && HistProcessCargo.getNewbornSw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("DC_NEW_BORN",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getNewbornSw() == 'Y' && processCargo.getNewbornSw() == 'N' )
 		 				 || (preProcessCargo.getNewbornSw() == 'U' && processCargo.getNewbornSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"NewbornSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getNewbornSw() != processCargo.getNewbornSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setNewbornSw(processCargo.getNewbornSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append(" NEW_BORN");
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getNewbornSw() != processCargo.getNewbornSw())
 			        	changedSw = true;
 			        preProcessCargo.setNewbornSw( processCargo.getNewbornSw() );
 			     }
 		 		
  		 		 // Household facility
 		 		if(processCargo.getHouseholdFacilitySw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"HouseholdFacilitySw");
 		 			if(caseCount > 0 && preProcessCargo.getHouseholdFacilitySw() == 'Y' && HistProcessCargo.getHouseholdFacilitySw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("DC_FACILITY",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getHouseholdFacilitySw() == 'Y' && processCargo.getHouseholdFacilitySw() == 'N' )
 		 				 || (preProcessCargo.getHouseholdFacilitySw() == 'U' && processCargo.getHouseholdFacilitySw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"HouseholdFacilitySw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getHouseholdFacilitySw() != processCargo.getHouseholdFacilitySw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setHouseholdFacilitySw(processCargo.getHouseholdFacilitySw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append(" HOUSEHOLD_FACILITY");
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getHouseholdFacilitySw() != processCargo.getHouseholdFacilitySw())
 			        	changedSw = true;
 			        preProcessCargo.setHouseholdFacilitySw( processCargo.getHouseholdFacilitySw() );
 			     }
 		 		  	
  		 		 // SSI / RSDI
 		 		if(processCargo.getReceivesSsiRsdiSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"ReceivesSsiRsdiSw");
 		 			if(caseCount > 0 && preProcessCargo.getReceivesSsiRsdiSw() == 'Y' && HistProcessCargo.getReceivesSsiRsdiSw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("DC_SSI",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getReceivesSsiRsdiSw() == 'Y' && processCargo.getReceivesSsiRsdiSw() == 'N' )
 		 				 || (preProcessCargo.getReceivesSsiRsdiSw() == 'U' && processCargo.getReceivesSsiRsdiSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"ReceivesSsiRsdiSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getReceivesSsiRsdiSw() != processCargo.getReceivesSsiRsdiSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setReceivesSsiRsdiSw(processCargo.getReceivesSsiRsdiSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append(" AGED_DISABILITY");
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getReceivesSsiRsdiSw() != processCargo.getReceivesSsiRsdiSw())
 			        	changedSw = true;
 			        preProcessCargo.setReceivesSsiRsdiSw( processCargo.getReceivesSsiRsdiSw() );
 			     }
 		 		  
  		 		 // Medicare claim
 		 		if(processCargo.getHouseholdPartaBSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"HouseholdPartaBSw");
 		 			if(caseCount > 0 && preProcessCargo.getHouseholdPartaBSw() == 'Y' && HistProcessCargo.getHouseholdPartaBSw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("DC_MEDICARE_CLAIM",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getHouseholdPartaBSw() == 'Y' && processCargo.getHouseholdPartaBSw() == 'N' )
 		 				 || (preProcessCargo.getHouseholdPartaBSw() == 'U' && processCargo.getHouseholdPartaBSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"HouseholdPartaBSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getHouseholdPartaBSw() != processCargo.getHouseholdPartaBSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setHouseholdPartaBSw(processCargo.getHouseholdPartaBSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append(" MEDICARE_CLAIM");
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getHouseholdPartaBSw() != processCargo.getHouseholdPartaBSw())
 			        	changedSw = true;
 			        preProcessCargo.setHouseholdPartaBSw( processCargo.getHouseholdPartaBSw() );
 			     }
 		 		 
 		 		// Pre-admission screening
 		 		if(processCargo.getPreadmissionSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"PreadmissionSw");
 		 			if(caseCount > 0 && preProcessCargo.getPreadmissionSw() == 'Y' && HistProcessCargo.getPreadmissionSw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("PREADMISSION",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getPreadmissionSw() == 'Y' && processCargo.getPreadmissionSw() == 'N' )
 		 				 || (preProcessCargo.getPreadmissionSw() == 'U' && processCargo.getPreadmissionSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"PreadmissionSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getPreadmissionSw() != processCargo.getPreadmissionSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setPreadmissionSw(processCargo.getPreadmissionSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append("Pre-Admission Screening");
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getPreadmissionSw() != processCargo.getPreadmissionSw())
 			        	changedSw = true;
 			        preProcessCargo.setPreadmissionSw( processCargo.getPreadmissionSw() );
 			     }
 		 		  
  		 		
 		 		  // Nursing home
 		 		if(processCargo.getNursingHomeSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"NursingHomeSw");
 		 			if(caseCount > 0 && preProcessCargo.getNursingHomeSw() == 'Y' && HistProcessCargo.getNursingHomeSw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("NURSING HOME",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getNursingHomeSw() == 'Y' && processCargo.getNursingHomeSw() == 'N' )
 		 				 || (preProcessCargo.getNursingHomeSw() == 'U' && processCargo.getNursingHomeSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"NursingHomeSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getNursingHomeSw() != processCargo.getNursingHomeSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setNursingHomeSw(processCargo.getNursingHomeSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append("Nursing Home Institution");

 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getNursingHomeSw() != processCargo.getNursingHomeSw())
 			        	changedSw = true;
 			        preProcessCargo.setNursingHomeSw( processCargo.getNursingHomeSw() );
 			     }
 		 		  
 		 		 // Medicaid breast and cervical
 		 		if(processCargo.getMbcctpSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"MbcctpSw");
 		 			if(caseCount > 0 && preProcessCargo.getMbcctpSw() == 'Y' && HistProcessCargo.getMbcctpSw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("MBCC",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getMbcctpSw() == 'Y' && processCargo.getMbcctpSw() == 'N' )
 		 				 || (preProcessCargo.getMbcctpSw() == 'U' && processCargo.getMbcctpSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"MbcctpSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getMbcctpSw() != processCargo.getMbcctpSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setMbcctpSw(processCargo.getMbcctpSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append("Medicaid Breast and Cervical");
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getMbcctpSw() != processCargo.getMbcctpSw())
 			        	changedSw = true;
 			        preProcessCargo.setMbcctpSw( processCargo.getMbcctpSw() );
 			     }
 		 		  
  		 		
 		 		
 		 		 // Waiver
 		 		if(processCargo.getWaiverSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"WaiverSw");
 		 			if(caseCount > 0 && preProcessCargo.getWaiverSw() == 'Y' && HistProcessCargo.getWaiverSw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("WAIVER",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getWaiverSw() == 'Y' && processCargo.getWaiverSw() == 'N' )
 		 				 || (preProcessCargo.getWaiverSw() == 'U' && processCargo.getWaiverSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"WaiverSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getWaiverSw() != processCargo.getWaiverSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setWaiverSw(processCargo.getWaiverSw());
 		 				
 		 			  }
 		 			  else {
 		 				  request.put("DCINQ_WAIVER_MODE",  "Y");
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append("Waiver");
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getWaiverSw() != processCargo.getWaiverSw())
 			        	changedSw = true;
 			        preProcessCargo.setWaiverSw( processCargo.getWaiverSw() );
 			     }
 		 		
 		 		 // SSI
 		 		if(processCargo.getSsiSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"SsiSw");
 		 			if(caseCount > 0 && preProcessCargo.getSsiSw() == 'Y' && HistProcessCargo.getSsiSw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("SSI",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getSsiSw() == 'Y' && processCargo.getSsiSw() == 'N' )
 		 				 || (preProcessCargo.getSsiSw() == 'U' && processCargo.getSsiSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"SsiSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getSsiSw() != processCargo.getSsiSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setSsiSw(processCargo.getSsiSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append("Ssi");
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getSsiSw() != processCargo.getSsiSw())
 			        	changedSw = true;
 			        preProcessCargo.setSsiSw( processCargo.getSsiSw() );
 			     }
 		 		  	
 		 		 // Health coverage
 		 		if(processCargo.getHcovSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"HcovSw");
 		 			if(caseCount > 0 && preProcessCargo.getHcovSw() == 'Y')
 		 				INDV_QUES_EXISTS_MAP.put("HEALTHCOV",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getHcovSw() == 'Y' && processCargo.getHcovSw() == 'N' )
 		 				 || (preProcessCargo.getHcovSw() == 'U' && processCargo.getHcovSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"HcovSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getHcovSw() != processCargo.getHcovSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setHcovSw(processCargo.getHcovSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append("Health Coverage" );
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getHcovSw() != processCargo.getHcovSw())
 			        	changedSw = true;
 			        preProcessCargo.setHcovSw( processCargo.getHcovSw() );
 			     }
 		 		  
  		 		
 		 		 // DAC/Pickle
 		 		if(processCargo.getDacPickleSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"DacPickleSw");
 		 			if(caseCount > 0 && preProcessCargo.getDacPickleSw() == 'Y')
 		 				INDV_QUES_EXISTS_MAP.put("DACPICKLE",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getDacPickleSw() == 'Y' && processCargo.getDacPickleSw() == 'N' )
 		 				 || (preProcessCargo.getDacPickleSw() == 'U' && processCargo.getDacPickleSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"DacPickleSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getDacPickleSw() != processCargo.getDacPickleSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setDacPickleSw(processCargo.getDacPickleSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append("Medicaid DAC/Pickle" );
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getDacPickleSw() != processCargo.getDacPickleSw())
 			        	changedSw = true;
 			        preProcessCargo.setDacPickleSw( processCargo.getDacPickleSw() );
 			     }
 		 		 
  		 		
 		 		 // QWA
 		 		if(processCargo.getQwaSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"QwaSw");
 		 			if(caseCount > 0 && preProcessCargo.getQwaSw() == 'Y')
 		 				INDV_QUES_EXISTS_MAP.put("QWA",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getQwaSw() == 'Y' && processCargo.getQwaSw() == 'N' )
 		 				 || (preProcessCargo.getQwaSw() == 'U' && processCargo.getQwaSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"QwaSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getQwaSw() != processCargo.getQwaSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setQwaSw(processCargo.getQwaSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append("Qualifying Work Activity" );
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getQwaSw() != processCargo.getQwaSw())
 			        	changedSw = true;
 			        preProcessCargo.setQwaSw( processCargo.getQwaSw() );
 			     }
 		 		 
  		 		
 		 		 // HIFA
 		 		if(processCargo.getHifaSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"HifaSw");
 		 			if(caseCount > 0 && preProcessCargo.getHifaSw() == 'Y')
 		 				INDV_QUES_EXISTS_MAP.put("HIFA",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getHifaSw() == 'Y' && processCargo.getHifaSw() == 'N' )
 		 				 || (preProcessCargo.getHifaSw() == 'U' && processCargo.getHifaSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"HifaSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getHifaSw() != processCargo.getHifaSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setHifaSw(processCargo.getHifaSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!"".equals(exceptionStringBuffer.toString()))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append("HIFA" );
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getHifaSw() != processCargo.getHifaSw())
 			        	changedSw = true;
 			        preProcessCargo.setHifaSw( processCargo.getHifaSw() );
 			     }
 		 		
  		 		
 		 		 // Foster care
 		 		if(processCargo.getFosterCareSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"FosterCareSw");
 		 			if(caseCount > 0 && preProcessCargo.getFosterCareSw() == 'Y')
 		 				INDV_QUES_EXISTS_MAP.put("FOSTER_CARE",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getFosterCareSw() == 'Y' && processCargo.getFosterCareSw() == 'N' )
 		 				 || (preProcessCargo.getFosterCareSw() == 'U' && processCargo.getFosterCareSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"FosterCareSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getFosterCareSw() != processCargo.getFosterCareSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setFosterCareSw(processCargo.getFosterCareSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!"".equals(exceptionStringBuffer.toString()))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append("FosterCare" );
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getFosterCareSw() != processCargo.getFosterCareSw())
 			        	changedSw = true;
 			        preProcessCargo.setFosterCareSw( processCargo.getFosterCareSw() );
 			     }
 		 		 
  		 		// COBRA 75
 		 		
 		 		if(processCargo.getCobraSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"CobraSw");
 		 			if(caseCount > 0 && preProcessCargo.getCobraSw() == 'Y')
 		 				INDV_QUES_EXISTS_MAP.put("COBRA75",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getCobraSw() == 'Y' && processCargo.getCobraSw() == 'N' )
 		 				 || (preProcessCargo.getCobraSw() == 'U' && processCargo.getCobraSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"CobraSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getCobraSw() != processCargo.getCobraSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setCobraSw(processCargo.getCobraSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append("COBRA 75" );
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getCobraSw() != processCargo.getCobraSw())
 			        	changedSw = true;
 			        preProcessCargo.setCobraSw( processCargo.getCobraSw() );
 			     }
 		 		   
  		 		
 		 		  // Refugee medical
 		 		if(processCargo.getRefugeeMedicalSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"RefugeeMedicalSw");
 		 			if(caseCount > 0 && preProcessCargo.getRefugeeMedicalSw() == 'Y')
 		 				INDV_QUES_EXISTS_MAP.put("REFUGEEMEDICAL",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getRefugeeMedicalSw() == 'Y' && processCargo.getRefugeeMedicalSw() == 'N' )
 		 				 || (preProcessCargo.getRefugeeMedicalSw() == 'U' && processCargo.getRefugeeMedicalSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"RefugeeMedicalSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getRefugeeMedicalSw() != processCargo.getRefugeeMedicalSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setRefugeeMedicalSw(processCargo.getRefugeeMedicalSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append("Refugee Medical" );
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getRefugeeMedicalSw() != processCargo.getRefugeeMedicalSw())
 			        	changedSw = true;
 			        preProcessCargo.setRefugeeMedicalSw( processCargo.getRefugeeMedicalSw() );
 			     }
 		 		 
  		 		
 		 		 // Medicare part A/B
 		 		if(processCargo.getMedicareSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen((VDcCaseIndvDetailsCollection) request.get("Individual_List"),(Long) request.get("CASE_NUMBER"), "MedicareSw");
 		 			if(caseCount > 0)
 		 				INDV_QUES_EXISTS_MAP.put("MEDICARE",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getMedicareSw() == 'Y' && processCargo.getMedicareSw() == 'N' )
 		 				 || (preProcessCargo.getMedicareSw() == 'U' && processCargo.getMedicareSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen((VDcCaseIndvDetailsCollection) request.get("Individual_List"),(Long) request.get("CASE_NUMBER"), "MedicareSw");
 		 			  if(caseCount == 0) {
 		 				
 		 				 preProcessCargo.setMedicareSw(processCargo.getMedicareSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append(" MEDICARE" );
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 			        preProcessCargo.setMedicareSw( processCargo.getMedicareSw() );
 			     }

 		 		
 		 		if(processCargo.getAdoptionSubsidySw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"AdoptionSubsidySw");
 		 			if(caseCount > 0 && preProcessCargo.getAdoptionSubsidySw() == 'Y' && HistProcessCargo.getAdoptionSubsidySw() != 'H')
     		 			INDV_QUES_EXISTS_MAP.put("ADOPTION_SUBSIDY_SW",  "Y");
 		 		}
				
 		 		if(( preProcessCargo.getAdoptionSubsidySw() == 'Y' && processCargo.getAdoptionSubsidySw() == 'N' )
 		 				 || (preProcessCargo.getAdoptionSubsidySw() == 'U' && processCargo.getAdoptionSubsidySw() == 'N')
 		 		 						) {
 		 					
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"AdoptionSubsidySw");
 		 			if(caseCount == 0) {
 		 			    if(preProcessCargo.getAdoptionSubsidySw() != processCargo.getAdoptionSubsidySw())
     		 			    	changedSw = true;
     		 			preProcessCargo.setAdoptionSubsidySw(processCargo.getAdoptionSubsidySw());
 		 			}
 		 			else {
  	  		            if(!exceptionStringBuffer.toString().equals(""))
 		 	    		exceptionStringBuffer.append(",");
 		 	    		exceptionStringBuffer.append(" ADOPTION_SUBSIDY");
 		 	    	    }
 		 	    	
 		 		}
 		 		else {
 							
 				     if(preProcessCargo.getAdoptionSubsidySw() != processCargo.getAdoptionSubsidySw())
 			   	      changedSw = true;
 			   	  preProcessCargo.setAdoptionSubsidySw( processCargo.getAdoptionSubsidySw() );
 				}
 					
 		 		if(processCargo.getBurialProvisionSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"BurialProvisionSw");
 		 			if(caseCount > 0 && preProcessCargo.getBurialProvisionSw() == 'Y' && HistProcessCargo.getBurialProvisionSw() != 'H')
     		 			INDV_QUES_EXISTS_MAP.put("BURIAL_PROVISION_SW",  "Y");
 		 		}
 					
 		 		if((preProcessCargo.getBurialProvisionSw() == 'Y' && processCargo.getBurialProvisionSw() =='N')
 		 				 || (preProcessCargo.getBurialProvisionSw() == 'U' && processCargo.getBurialProvisionSw() =='N')
 		 				) {
 		 					
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"BurialProvisionSw");
 		 			if(caseCount == 0) {
 		 			    if(preProcessCargo.getBurialProvisionSw() != processCargo.getBurialProvisionSw())
     		 			    	changedSw = true;
     		 			preProcessCargo.setBurialProvisionSw(processCargo.getBurialProvisionSw());
 		 			}
 		 			else {
  	  		            if(!exceptionStringBuffer.toString().equals(""))
 		 	    		exceptionStringBuffer.append(",");
 		 	    		exceptionStringBuffer.append(" BURIAL_PROVISION");
 		 	    	    }
 		 	    	
 		 		}
 		 		else {
 							
 				     if(preProcessCargo.getBurialProvisionSw() != processCargo.getBurialProvisionSw())
 			   	      changedSw = true;
 			   	 preProcessCargo.setBurialProvisionSw( processCargo.getBurialProvisionSw() );
 				}

 				if(processCargo.getChildWorkerDisSw() == 'Y')
 		 		
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"ChildWorkerDisSw");
 		 			if(caseCount > 0 && preProcessCargo.getChildWorkerDisSw() == 'Y' && HistProcessCargo.getChildWorkerDisSw() != 'H')
     		 			INDV_QUES_EXISTS_MAP.put("CHILD_WORKER_DIS_SW",  "Y");
 		 		}
 		 		
 		 		if((preProcessCargo.getChildWorkerDisSw() == 'Y' && processCargo.getChildWorkerDisSw() =='N')
 		 				 || (preProcessCargo.getChildWorkerDisSw() == 'U' && processCargo.getChildWorkerDisSw() =='N')
 		 				) {
 		 					
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"ChildWorkerDisSw");
 		 			if(caseCount == 0) {
 		 			    if(preProcessCargo.getChildWorkerDisSw() != processCargo.getChildWorkerDisSw())
     		 			    	changedSw = true;
     		 			preProcessCargo.setChildWorkerDisSw(processCargo.getChildWorkerDisSw());
 		 			}
 		 			else {
  	  		            if(!exceptionStringBuffer.toString().equals(""))
 		 	    		exceptionStringBuffer.append(",");
 		 	    		exceptionStringBuffer.append(" CHILD_WORKER_DIS");
 		 	    	    }
 		 	    	
 		 		}
 		 		else {
 							
 				     if(preProcessCargo.getChildWorkerDisSw() != processCargo.getChildWorkerDisSw())
 			   	      changedSw = true;
 			   	 preProcessCargo.setChildWorkerDisSw( processCargo.getChildWorkerDisSw() );
 				}
 					

 					if(processCargo.getLtcPolicySw() == 'Y')
 	 		 		
 	 		 		{
 	 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"LtcPolicySw");
 	 		 			if(caseCount > 0 && preProcessCargo.getLtcPolicySw() == 'Y' && HistProcessCargo.getLtcPolicySw() != 'H')
 	     		 			INDV_QUES_EXISTS_MAP.put("LTC_POLICY_SW",  "Y");
 	 		 		}
 	 				
 	 		 		if((preProcessCargo.getLtcPolicySw() == 'Y' && processCargo.getLtcPolicySw() =='N')
 	 		 				 || (preProcessCargo.getLtcPolicySw() == 'U' && processCargo.getLtcPolicySw() =='N')
 	 		 				) {
 	 		 					
 	 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"LtcPolicySw");
 	 		 			if(caseCount == 0) {
 	 		 			    if(preProcessCargo.getLtcPolicySw() != processCargo.getLtcPolicySw())
 	     		 			    	changedSw = true;
 	     		 			preProcessCargo.setLtcPolicySw(processCargo.getLtcPolicySw());
 	 		 			}
 	 		 			else {
 	  	  		            if(!exceptionStringBuffer.toString().equals(""))
 	 		 	    		exceptionStringBuffer.append(",");
 	 		 	    		exceptionStringBuffer.append(" LTC_POLICY");
 	 		 	    	    }
 	 		 	    	
 	 		 		}
 	 		 		else {
 	 							
 	 				     if(preProcessCargo.getLtcPolicySw() != processCargo.getLtcPolicySw())
 	 			   	      changedSw = true;
 	 			   	 preProcessCargo.setLtcPolicySw( processCargo.getLtcPolicySw() );
 	 				}
 	 					
 	 					if(processCargo.getMedicaidBillsSw() == 'Y')
 	 	 		 		
 	 	 		 		{
 	 	 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"MedicalBillsSw");
 	 	 		 			if(caseCount > 0 && preProcessCargo.getMedicaidBillsSw() == 'Y' && HistProcessCargo.getMedicaidBillsSw() != 'H')
 	 	     		 			INDV_QUES_EXISTS_MAP.put("MEDICAL_BILLS_SW",  "Y");
 	 	 		 		}
 	 	 				
 	 	 		 		if((preProcessCargo.getMedicaidBillsSw() == 'Y' && processCargo.getMedicaidBillsSw() =='N')
 	 	 		 				 || (preProcessCargo.getMedicaidBillsSw() == 'U' && processCargo.getMedicaidBillsSw() =='N')
 	 	 		 				) {
 	 	 		 					
 	 	 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"MedicalBillsSw");
 	 	 		 			if(caseCount == 0) {
 	 	 		 			    if(preProcessCargo.getMedicaidBillsSw() != processCargo.getMedicaidBillsSw())
 	 	     		 			    	changedSw = true;
 	 	     		 			preProcessCargo.setMedicaidBillsSw(processCargo.getMedicaidBillsSw());
 	 	 		 			}
 	 	 		 			else {
 	 	  	  		            if(!exceptionStringBuffer.toString().equals(""))
 	 	 		 	    		exceptionStringBuffer.append(",");
 	 	 		 	    		exceptionStringBuffer.append(" MEDICAL_BILLS");
 	 	 		 	    	    }
 	 	 		 	    	
 	 	 		 		}
 	 	 		 		else {
 	 	 							
 	 	 				     if(preProcessCargo.getMedicaidBillsSw() != processCargo.getMedicaidBillsSw())
 	 	 			   	      changedSw = true;
 	 	 			   	 preProcessCargo.setMedicaidBillsSw( processCargo.getMedicaidBillsSw() );
 	 	 				}
 	 	 					
 	 	 					if(processCargo.getMedicareSavingsSw() == 'Y')
 	 	 	 		 		
 	 	 	 		 		{
 	 	 	 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"MedicareSavingsSw");
 	 	 	 		 			if(caseCount > 0 && preProcessCargo.getMedicareSavingsSw() == 'Y' && HistProcessCargo.getMedicareSavingsSw() != 'H')
 	 	 	     		 			INDV_QUES_EXISTS_MAP.put("MEDICARE_SAVINGS_SW",  "Y");
 	 	 	 		 		}
 	 	 	 				
 	 	 	 		 		if((preProcessCargo.getMedicareSavingsSw() == 'Y' && processCargo.getMedicareSavingsSw() =='N')
 	 	 	 		 				 || (preProcessCargo.getMedicareSavingsSw() == 'U' && processCargo.getMedicareSavingsSw() =='N')
 	 	 	 		 				) {
 	 	 	 		 					
 	 	 	 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"MedicareSavingsSw");
 	 	 	 		 			if(caseCount == 0) {
 	 	 	 		 			    if(preProcessCargo.getMedicareSavingsSw() != processCargo.getMedicareSavingsSw())
 	 	 	     		 			    	changedSw = true;
 	 	 	     		 			preProcessCargo.setMedicareSavingsSw(processCargo.getMedicareSavingsSw());
 	 	 	 		 			}
 	 	 	 		 			else {
 	 	 	  	  		            if(!exceptionStringBuffer.toString().equals(""))
 	 	 	 		 	    		exceptionStringBuffer.append(",");
 	 	 	 		 	    		exceptionStringBuffer.append(" MEDICARE_SAVINGS");
 	 	 	 		 	    	    }
 	 	 	 		 	    	
 	 	 	 		 		}
 	 	 	 		 		else {
 	 	 	 							
 	 	 	 				     if(preProcessCargo.getMedicareSavingsSw() != processCargo.getMedicareSavingsSw())
 	 	 	 			   	      changedSw = true;
 	 	 	 			   	 preProcessCargo.setMedicareSavingsSw( processCargo.getMedicareSavingsSw() );
 	 	 	 				}
 	 	 	 					
 	 	 	 					if(processCargo.getParoleCaseSw() == 'Y')
 	 	 	 	 		 		
 	 	 	 	 		 		{
 	 	 	 	 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"ParoleCaseSw");
 	 	 	 	 		 			if(caseCount > 0 && preProcessCargo.getParoleCaseSw() == 'Y'&& HistProcessCargo.getParoleCaseSw() != 'H')
 	 	 	 	     		 			INDV_QUES_EXISTS_MAP.put("PAROLE_CASE_SW",  "Y");
 	 	 	 	 		 		}
 	 	 	 	 				
 	 	 	 	 		 		if((preProcessCargo.getParoleCaseSw() == 'Y' && processCargo.getParoleCaseSw() =='N')
 	 	 	 	 		 				 || (preProcessCargo.getParoleCaseSw() == 'U' && processCargo.getParoleCaseSw() =='N')
 	 	 	 	 		 				) {
 	 	 	 	 		 					
 	 	 	 	 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"ParoleCaseSw");
 	 	 	 	 		 			if(caseCount == 0) {
 	 	 	 	 		 			    if(preProcessCargo.getParoleCaseSw() != processCargo.getParoleCaseSw())
 	 	 	 	     		 			    	changedSw = true;
 	 	 	 	     		 			preProcessCargo.setParoleCaseSw(processCargo.getParoleCaseSw());
 	 	 	 	 		 			}
 	 	 	 	 		 			else {
 	 	 	 	  	  		            if(!exceptionStringBuffer.toString().equals(""))
 	 	 	 	 		 	    		exceptionStringBuffer.append(",");
 	 	 	 	 		 	    		exceptionStringBuffer.append(" PAROLE_CASE");
 	 	 	 	 		 	    	    }
 	 	 	 	 		 	    	
 	 	 	 	 		 		}
 	 	 	 	 		 		else {
 	 	 	 	 							
 	 	 	 	 				     if(preProcessCargo.getParoleCaseSw() != processCargo.getParoleCaseSw())
 	 	 	 	 			   	      changedSw = true;
 	 	 	 	 			   	 preProcessCargo.setParoleCaseSw( processCargo.getParoleCaseSw() );
 	 	 	 	 				}
 		 		
 		 		if(exceptionStringBuffer.length() > 0){
 		 			ArrayList errorList      = new ArrayList();
 		 			ArrayList placeHolders      = new ArrayList();
 		 			exceptionStringBuffer.append("|");
 		 			exceptionStringBuffer.append(exceptionStringBuffer.toString());
               	    placeHolders.add(exceptionStringBuffer.toString());
 		         	errorList.add("21692");
 		         	throw new GenericValidationException(errorList,placeHolders);
 		 		}
 		 		
 		 		preProcessCargo.setUpdateUserId(user);
 				preProcessCargo.setUpdateDt(timeStamp);
 				
 				 
 				   if(changedSw)
 				   {
 					   request.put("LUW_DATA_CHANGED_SW", "Y");
 					   log(7, "Sw set to Y");
 				   }
 				
 				preProcessCargo.setUpdateUserId(user);
 				boolean dataChangeFlag = dataUpdated(preProcessCargo);
 				 
 				if(dataChangeFlag){
 					
 					if( preProcessCargo.getReceivesSsiRsdiSw() != '\u0000') {
 						if( preProcessCargo.getReceivesSsiRsdiSw() == 'H') {
 							preProcessCargo.setReceivesSsiRsdiSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getDisabledSw() !='\u0000') {
 						if( preProcessCargo.getDisabledSw() == 'H') {
 							preProcessCargo.setDisabledSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getPregnantSw() !='\u0000') {
 						if( preProcessCargo.getPregnantSw() == 'H') {
 							preProcessCargo.setPregnantSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getNewbornSw() !='\u0000') {
 						if( preProcessCargo.getNewbornSw() == 'H') {
 							preProcessCargo.setNewbornSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getHouseholdPartaBSw() !='\u0000') {
 						if( preProcessCargo.getHouseholdPartaBSw() == 'H') {
 							preProcessCargo.setHouseholdPartaBSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getMinorParentSw() !='\u0000') {
 						if( preProcessCargo.getMinorParentSw() == 'H') {
 							preProcessCargo.setMinorParentSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getSpecialMaApprovalSw() !='\u0000') {
 						if( preProcessCargo.getSpecialMaApprovalSw() == 'H') {
 							preProcessCargo.setSpecialMaApprovalSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getOutOfStateBenefitsSw() !='\u0000') {
 						if( preProcessCargo.getOutOfStateBenefitsSw() == 'H') {
 							preProcessCargo.setOutOfStateBenefitsSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getRoomBoardPaidSw() !='\u0000') {
 						if( preProcessCargo.getRoomBoardPaidSw() == 'H') {
 							preProcessCargo.setRoomBoardPaidSw('Y');
 						}
 					}

 					if( preProcessCargo.getHouseholdFacilitySw() !='\u0000') {
 						if( preProcessCargo.getHouseholdFacilitySw() == 'H') {
 							preProcessCargo.setHouseholdFacilitySw('Y');
 						}
 					}

 					
 					if( preProcessCargo.getMedicareSw() !='\u0000') {
 						if( preProcessCargo.getMedicareSw() == 'H') {
 							preProcessCargo.setMedicareSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getWaiverSw() !='\u0000') {
 						if( preProcessCargo.getWaiverSw() == 'H') {
 							preProcessCargo.setWaiverSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getSsiSw() !='\u0000') {
 						if( preProcessCargo.getSsiSw() == 'H') {
 							preProcessCargo.setSsiSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getCobraSw() !='\u0000') {
 						if( preProcessCargo.getCobraSw() == 'H') {
 							preProcessCargo.setCobraSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getHifaSw() !='\u0000') {
 						if( preProcessCargo.getHifaSw() == 'H') {
 							preProcessCargo.setHifaSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getFosterCareSw() !='\u0000') {
 						if( preProcessCargo.getFosterCareSw() == 'H') {
 							preProcessCargo.setFosterCareSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getRefugeeMedicalSw() !='\u0000') {
 						if( preProcessCargo.getRefugeeMedicalSw() == 'H') {
 							preProcessCargo.setRefugeeMedicalSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getDacPickleSw() !='\u0000') {
 						if( preProcessCargo.getDacPickleSw() == 'H') {
 							preProcessCargo.setDacPickleSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getQwaSw() !='\u0000') {
 						if( preProcessCargo.getQwaSw() == 'H') {
 							preProcessCargo.setQwaSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getNursingHomeSw() !='\u0000') {
 						if( preProcessCargo.getNursingHomeSw() == 'H') {
 							preProcessCargo.setNursingHomeSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getMbcctpSw() !='\u0000') {
 						if( preProcessCargo.getMbcctpSw() == 'H') {
 							preProcessCargo.setMbcctpSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getPreadmissionSw() !='\u0000') {
 						if( preProcessCargo.getPreadmissionSw() == 'H') {
 							preProcessCargo.setPreadmissionSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getFamIncomeMaintAllowSw() !='\u0000') {
 						if( preProcessCargo.getFamIncomeMaintAllowSw() == 'H') {
 							preProcessCargo.setFamIncomeMaintAllowSw('Y');
 						}
 					}

 					if( preProcessCargo.getAdoptionSubsidySw() !='\u0000') {
 						if( preProcessCargo.getAdoptionSubsidySw() == 'H') {
 							preProcessCargo.setAdoptionSubsidySw('Y');
 						}
 					}

 					if( preProcessCargo.getBurialProvisionSw() !='\u0000') {
 						if( preProcessCargo.getBurialProvisionSw() == 'H') {
 							preProcessCargo.setBurialProvisionSw('Y');
 						}
 					}

 					if( preProcessCargo.getChildWorkerDisSw() !='\u0000') {
 						if( preProcessCargo.getChildWorkerDisSw() == 'H') {
 							preProcessCargo.setChildWorkerDisSw('Y');
 						}
 					}
 					

 					if( preProcessCargo.getLtcPolicySw() !='\u0000') {
 						if( preProcessCargo.getLtcPolicySw() == 'H') {
 							preProcessCargo.setLtcPolicySw('Y');
 						}
 					}
 					if( preProcessCargo.getMedicaidBillsSw() !='\u0000') {
 						if( preProcessCargo.getMedicaidBillsSw() == 'H') {
 							preProcessCargo.setMedicaidBillsSw('Y');
 						}
 					}
 					if( preProcessCargo.getMedicareSavingsSw() !='\u0000') {
 						if( preProcessCargo.getMedicareSavingsSw() == 'H') {
 							preProcessCargo.setMedicareSavingsSw('Y');
 						}
 					}
 					if( preProcessCargo.getParoleCaseSw() !='\u0000') {
 						if( preProcessCargo.getParoleCaseSw() == 'H') {
 							preProcessCargo.setParoleCaseSw('Y');
 						}
 					}
 					collection.setCargo(preProcessCargo);
 					
 					collection.update();
 				}
 				
 				request.remove("STORED_OBJECT");
 		} catch (GenericValidationException se){
 			log(7, "Exception processDCINQ method");
 			throw se;
 		} catch (Exception e){
 			log(7, "Exception processDCINQ method");
 			throw e;
 		} 		

 	}

    public void processDCIQA(DcCaseProfileCargo processCargo, String user) throws Exception {
        HashMap INCOME_QUES_EXISTS_MAP = new HashMap();
        request.put("INCOME_QUES_EXISTS_MAP", INCOME_QUES_EXISTS_MAP);
        try {
            StringBuffer places = new StringBuffer();
            DcCaseProfileCargo preProcessCargo = (DcCaseProfileCargo) request.get("STORED_OBJECT");
            DcCaseProfileCargo HistProcessCargo = getCaseProfileColl();
            DcCaseProfileCollection collection = new DcCaseProfileCollection();

            int caseCount = 1;

            boolean changedSw = false;
            if(processCargo.getEmployedSw() == 'Y'){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "EmployedSw");
                if (caseCount > 0 && preProcessCargo.getEmployedSw() == 'Y' && HistProcessCargo.getEmployedSw() != 'H') {
                    INCOME_QUES_EXISTS_MAP.put("EMPLOYMENT", "Y");

                }
            }
            if ((preProcessCargo.getEmployedSw() == 'Y' && processCargo.getEmployedSw() == 'N')||
                    (preProcessCargo.getEmployedSw() == 'U' && processCargo.getEmployedSw() == 'N')){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "EmployedSw");
                if (caseCount == 0){
                    if (preProcessCargo.getEmployedSw() != processCargo.getEmployedSw()) {
                        changedSw = true;
                    }
                    preProcessCargo.setEmployedSw(processCargo.getEmployedSw());
                }else{
                    if (!places.toString().equals("")) {
                        places.append(",");
                    }
                    places.append(" EMPLOYMENT");
                }
            }else {
                if (preProcessCargo.getEmployedSw() != processCargo.getEmployedSw()) {
                    changedSw = true;
                }

                preProcessCargo.setEmployedSw(processCargo.getEmployedSw());
            }

            if(processCargo.getSelfEmployedSw() == 'Y'){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "SelfEmployedSw");
                if (caseCount > 0 && preProcessCargo.getSelfEmployedSw() == 'Y' && HistProcessCargo.getSelfEmployedSw() != 'H') {
                    INCOME_QUES_EXISTS_MAP.put("SELF_EMPLOYMENT", "Y");

                }
            }
            if ((preProcessCargo.getSelfEmployedSw() == 'Y' && processCargo.getSelfEmployedSw() == 'N')||
                    (preProcessCargo.getSelfEmployedSw() == 'U' && processCargo.getSelfEmployedSw() == 'N')){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "SelfEmployedSw");
                if (caseCount == 0){
                    if (preProcessCargo.getSelfEmployedSw() != processCargo.getSelfEmployedSw()) {
                        changedSw = true;
                    }
                    preProcessCargo.setSelfEmployedSw(processCargo.getSelfEmployedSw());
                }else{
                    if (!places.toString().equals("")) {
                        places.append(",");
                    }
                    places.append(" SELF EMPLOYMENT");
                }
            }else {
                if (preProcessCargo.getSelfEmployedSw() != processCargo.getSelfEmployedSw()) {
                    changedSw = true;
                }

                preProcessCargo.setSelfEmployedSw(processCargo.getSelfEmployedSw());
            }

            if(processCargo.getUnearnedIncSw() == 'Y'){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "UnearnedIncSw");
                if (caseCount > 0 && preProcessCargo.getUnearnedIncSw() == 'Y' && HistProcessCargo.getUnearnedIncSw() != 'H') {
                    INCOME_QUES_EXISTS_MAP.put("UNEARNED_INCOME", "Y");

                }
            }
            if ((preProcessCargo.getUnearnedIncSw() == 'Y' && processCargo.getUnearnedIncSw() == 'N')||
                    (preProcessCargo.getUnearnedIncSw() == 'U' && processCargo.getUnearnedIncSw() == 'N')){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "UnearnedIncSw");
                if (caseCount == 0){
                    if (preProcessCargo.getUnearnedIncSw() != processCargo.getUnearnedIncSw()) {
                        changedSw = true;
                    }
                    preProcessCargo.setUnearnedIncSw(processCargo.getUnearnedIncSw());
                }else{
                    if (!places.toString().equals("")) {
                        places.append(",");
                    }
                    places.append(" UNEARNED INCOME");
                }
            }else {
                if (preProcessCargo.getUnearnedIncSw() != processCargo.getUnearnedIncSw()) {
                    changedSw = true;
                }

                preProcessCargo.setUnearnedIncSw(processCargo.getUnearnedIncSw());
            }

            if(processCargo.getMagiIncomeSw() == 'Y'){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "MagiIncomeSw");
                if (caseCount > 0 && preProcessCargo.getMagiIncomeSw() == 'Y' && HistProcessCargo.getMagiIncomeSw() != 'H') {
                    INCOME_QUES_EXISTS_MAP.put("MAGIINCOME", "Y");

                }
            }
            if ((preProcessCargo.getMagiIncomeSw() == 'Y' && processCargo.getMagiIncomeSw() == 'N')||
                    (preProcessCargo.getMagiIncomeSw() == 'U' && processCargo.getMagiIncomeSw() == 'N')){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "MagiIncomeSw");
                if (caseCount == 0){
                    if (preProcessCargo.getMagiIncomeSw() != processCargo.getMagiIncomeSw()) {
                        changedSw = true;
                    }
                    preProcessCargo.setMagiIncomeSw(processCargo.getMagiIncomeSw());
                }else{
                    if (!places.toString().equals("")) {
                        places.append(",");
                    }
                    places.append("MAGIINCOME");
                }
            }else {
                if (preProcessCargo.getMagiIncomeSw() != processCargo.getMagiIncomeSw()) {
                    changedSw = true;
                }

                preProcessCargo.setMagiIncomeSw(processCargo.getMagiIncomeSw());
            }

            if(processCargo.getFamIncomeMaintAllowSw() == 'Y'){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "FamIncomeMaintAllowSw");
                if (caseCount > 0 && preProcessCargo.getFamIncomeMaintAllowSw() == 'Y' && HistProcessCargo.getFamIncomeMaintAllowSw() != 'H') {
                    INCOME_QUES_EXISTS_MAP.put("FAMINCOMEMAINT", "Y");

                }
            }
            if ((preProcessCargo.getFamIncomeMaintAllowSw() == 'Y' && processCargo.getFamIncomeMaintAllowSw() == 'N')||
                    (preProcessCargo.getFamIncomeMaintAllowSw() == 'U' && processCargo.getFamIncomeMaintAllowSw() == 'N')){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "FamIncomeMaintAllowSw");
                if (caseCount == 0){
                    if (preProcessCargo.getFamIncomeMaintAllowSw() != processCargo.getFamIncomeMaintAllowSw()) {
                        changedSw = true;
                    }
                    preProcessCargo.setFamIncomeMaintAllowSw(processCargo.getFamIncomeMaintAllowSw());
                }else{
                    if (!places.toString().equals("")) {
                        places.append(",");
                    }
                    places.append("FAMINCOMEMAINT");
                }
            }else {
                if (preProcessCargo.getFamIncomeMaintAllowSw() != processCargo.getFamIncomeMaintAllowSw()) {
                    changedSw = true;
                }

                preProcessCargo.setFamIncomeMaintAllowSw(processCargo.getFamIncomeMaintAllowSw());
            }
            if(processCargo.getTaxFilerOrDependentSw() == 'Y'){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "TaxFilerOrDependentSw");
                if (caseCount > 0 && preProcessCargo.getTaxFilerOrDependentSw() == 'Y' && HistProcessCargo.getTaxFilerOrDependentSw() != 'H') {
                    INCOME_QUES_EXISTS_MAP.put("DC_TaxInformation", "Y");

                }
            }
            if ((preProcessCargo.getTaxFilerOrDependentSw() == 'Y' && processCargo.getTaxFilerOrDependentSw() == 'N')||
                    (preProcessCargo.getTaxFilerOrDependentSw() == 'U' && processCargo.getTaxFilerOrDependentSw() == 'N')){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "TaxFilerOrDependentSw");
                if (caseCount == 0){
                    if (preProcessCargo.getTaxFilerOrDependentSw() != processCargo.getTaxFilerOrDependentSw()) {
                        changedSw = true;
                    }
                    preProcessCargo.setTaxFilerOrDependentSw(processCargo.getTaxFilerOrDependentSw());
                }else{
                    if (!places.toString().equals("")) {
                        places.append(",");
                    }
                    places.append(" Tax Information");
                }
            }else {
                if (preProcessCargo.getTaxFilerOrDependentSw() != processCargo.getTaxFilerOrDependentSw()) {
                    changedSw = true;
                }

                preProcessCargo.setTaxFilerOrDependentSw(processCargo.getTaxFilerOrDependentSw());
            }

            if(processCargo.getMedicalPaymentSw() == 'Y'){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "MedicalPaymentSw");
                if (caseCount > 0 && preProcessCargo.getMedicalPaymentSw() == 'Y' && HistProcessCargo.getMedicalPaymentSw() != 'H') {
                    INCOME_QUES_EXISTS_MAP.put("MEDICAL_PAYMENTS", "Y");

                }
            }
            if ((preProcessCargo.getMedicalPaymentSw() == 'Y' && processCargo.getMedicalPaymentSw() == 'N')||
                    (preProcessCargo.getMedicalPaymentSw() == 'U' && processCargo.getMedicalPaymentSw() == 'N')){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "MedicalPaymentSw");
                if (caseCount == 0){
                    if (preProcessCargo.getMedicalPaymentSw() != processCargo.getMedicalPaymentSw()) {
                        changedSw = true;
                    }
                    preProcessCargo.setMedicalPaymentSw(processCargo.getMedicalPaymentSw());
                }else{
                    if (!places.toString().equals("")) {
                        places.append(",");
                    }
                    places.append(" Medical Payment");
                }
            }else {
                if (preProcessCargo.getMedicalPaymentSw() != processCargo.getMedicalPaymentSw()) {
                    changedSw = true;
                }

                preProcessCargo.setMedicalPaymentSw(processCargo.getMedicalPaymentSw());
            }

            if(processCargo.getSpouseIncLevelSw() == 'Y'){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "SpouseIncLevelSw");
                if (caseCount > 0 && preProcessCargo.getSpouseIncLevelSw() == 'Y' && HistProcessCargo.getSpouseIncLevelSw() != 'H') {
                    INCOME_QUES_EXISTS_MAP.put("SPOUSAL_INCOME", "Y");

                }
            }
            if ((preProcessCargo.getSpouseIncLevelSw() == 'Y' && processCargo.getSpouseIncLevelSw() == 'N')||
                    (preProcessCargo.getSpouseIncLevelSw() == 'U' && processCargo.getSpouseIncLevelSw() == 'N')){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "SpouseIncLevelSw");
                if (caseCount == 0){
                    if (preProcessCargo.getSpouseIncLevelSw() != processCargo.getSpouseIncLevelSw()) {
                        changedSw = true;
                    }

                    preProcessCargo.setSpouseIncLevelSw(processCargo.getSpouseIncLevelSw());
                }else{
                    if (!places.toString().equals("")) {
                        places.append(",");
                    }
                    places.append(" Spousal Income");
                }
            }else {
                if (preProcessCargo.getSpouseIncLevelSw() != processCargo.getSpouseIncLevelSw()) {
                    changedSw = true;
                }

                preProcessCargo.setSpouseIncLevelSw(processCargo.getSpouseIncLevelSw());
            }

            if(processCargo.getIncomeTransferSw() == 'Y'){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "IncomeTransferSw");
                if (caseCount > 0 && preProcessCargo.getIncomeTransferSw() == 'Y' && HistProcessCargo.getIncomeTransferSw() != 'H') {
                    INCOME_QUES_EXISTS_MAP.put("INCOME_TRANSFER", "Y");

                }
            }
            if ((preProcessCargo.getIncomeTransferSw() == 'Y' && processCargo.getIncomeTransferSw() == 'N')||
                    (preProcessCargo.getIncomeTransferSw() == 'U' && processCargo.getIncomeTransferSw() == 'N')){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "IncomeTransferSw");
                if (caseCount == 0){
                    if (preProcessCargo.getIncomeTransferSw() != processCargo.getIncomeTransferSw()) {
                        changedSw = true;
                    }
                    preProcessCargo.setIncomeTransferSw(processCargo.getIncomeTransferSw());
                }else{
                    if (!places.toString().equals("")) {
                        places.append(",");
                    }
                    places.append("Income Transfer");
                }
            }else {
                if (preProcessCargo.getIncomeTransferSw() != processCargo.getIncomeTransferSw()) {
                    changedSw = true;
                }

                preProcessCargo.setIncomeTransferSw(processCargo.getIncomeTransferSw());
            }

            if(processCargo.getIncomeMaintenanceSw() == 'Y'){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "IncomeMaintenanceSw");
                if (caseCount > 0 && preProcessCargo.getIncomeMaintenanceSw() == 'Y' && HistProcessCargo.getIncomeMaintenanceSw() != 'H') {
                    INCOME_QUES_EXISTS_MAP.put("INCOMEMAINT", "Y");

                }
            }
            if ((preProcessCargo.getIncomeMaintenanceSw() == 'Y' && processCargo.getIncomeMaintenanceSw() == 'N')||
                    (preProcessCargo.getIncomeMaintenanceSw() == 'U' && processCargo.getIncomeMaintenanceSw() == 'N')){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "IncomeMaintenanceSw");
                if (caseCount == 0){
                    if (preProcessCargo.getIncomeMaintenanceSw() != processCargo.getIncomeMaintenanceSw()) {
                        changedSw = true;
                    }
                    preProcessCargo.setIncomeMaintenanceSw(processCargo.getIncomeMaintenanceSw());
                }else{
                    if (!places.toString().equals("")) {
                        places.append(",");
                    }
                    places.append("INCOMEMAINT");
                }
            }else {
                if (preProcessCargo.getIncomeMaintenanceSw() != processCargo.getIncomeMaintenanceSw()) {
                    changedSw = true;
                }
                preProcessCargo.setIncomeMaintenanceSw(processCargo.getIncomeMaintenanceSw());
            }


            //Put place holders on error list and throw exception
            if (places.length() > 0) {
                ArrayList errorList = new ArrayList();
                ArrayList placeHolders = new ArrayList();
                places.append("|");
                places.append(places.toString());
                placeHolders.add(places.toString());
                errorList.add("21692");
                throw new GenericValidationException(errorList, placeHolders);
            }

            if (changedSw) {
                request.put("LUW_DATA_CHANGED_SW", "Y");
                log(7, "Sw set to Y");
            }
            preProcessCargo.setUpdateUserId(user);
            preProcessCargo.setUpdateDt(timeStamp);
            if(preProcessCargo.getIncExpTestedSw() != processCargo.getIncExpTestedSw()) {
                request.put("LUW_DATA_CHANGED_SW", "Y");
                log(7, "sw set to Y");
            }
            preProcessCargo.setIncExpTestedSw(processCargo.getIncExpTestedSw());

                boolean dataChangeFlag = dataUpdated(preProcessCargo);

                if(dataChangeFlag) {


                    if (preProcessCargo.getEmployedSw() != '\u0000' && preProcessCargo.getEmployedSw() == 'H') {
                        preProcessCargo.setEmployedSw('Y');
                    }
                    if (preProcessCargo.getSelfEmployedSw() != '\u0000' && preProcessCargo.getSelfEmployedSw() == 'H') {
                        preProcessCargo.setSelfEmployedSw('Y');
                    }
                    if (preProcessCargo.getUnearnedIncSw() != '\u0000' && preProcessCargo.getUnearnedIncSw() == 'H') {
                        preProcessCargo.setUnearnedIncSw('Y');
                    }
                    if (preProcessCargo.getMagiIncomeSw() != '\u0000' && preProcessCargo.getMagiIncomeSw() == 'H') {
                        preProcessCargo.setMagiIncomeSw('Y');
                    }
                    if (preProcessCargo.getFamIncomeMaintAllowSw() != '\u0000' && preProcessCargo.getFamIncomeMaintAllowSw() == 'H') {
                        preProcessCargo.setFamIncomeMaintAllowSw('Y');
                    }
                    if (preProcessCargo.getDependentCareSw() != '\u0000' && preProcessCargo.getDependentCareSw() == 'H') {
                        preProcessCargo.setDependentCareSw('Y');
                    }


                    collection.setCargo(preProcessCargo);

                    collection.update();
                }

            request.remove("STORED_OBJECT");
        } catch (GenericValidationException se) {
            log(7, "Exception processDCIQA method");
            throw se;
        } catch (Exception e) {
            log(7, "Exception processDCIQA method");
            throw e;

        }
    }
	
	/**
	 * Reconciles the submitted sanction switches in processCargo with the stored copy under
	 * STORED_OBJECT. The stored copy is first reset from the non-cooperation records. It then
	 * flags each sanction that still has records. It rejects any Y or U to N change that open
	 * records still back, and otherwise saves the merged cargo.
	 */
	public void processDCSAQ(DcCaseProfileCargo processCargo, String user)
	throws Exception {
		HashMap SANC_QUES_EXISTS_MAP = new HashMap();
		// Put into the request before any work, so callers see it even when the validation
		// exception below is thrown; keys only ever hold "Y", and a missing key means no.
		request.put("SANC_QUES_EXISTS_MAP",SANC_QUES_EXISTS_MAP);
		try{
			StringBuffer places = new StringBuffer();
			boolean resultSw = false;
			boolean resultSw1 = false;
			boolean resultSw2 = false;
			boolean resultSw3 = false;
			boolean resultSw4 = false;
			boolean resultSw5 = false;
			boolean changedSw = false;
			boolean flag =false;
			int caseCount=1;
			DcIndvNonCooperationCargo[] cargoArray;
			log(7, "*******************BEGIN PROCESS******************");
			DcCaseProfileCargo preProcessCargo = (DcCaseProfileCargo) request.get("STORED_OBJECT");
			DcCaseProfileCollection collection = new DcCaseProfileCollection();
			DcCaseProfileCargo HistProcessCargo = getCaseProfileColl();
			// This local shadows the cargoArray field; every getNonCoopRecForType call below reads
			// the records returned here.
			cargoArray = DcProfileUpdateBO.checkForDcCompQuestionScreen(caseIndvCollection,caseNumber);
			boolean getNonCoopRecForTypeQC = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "QC");
			boolean getNonCoopRecForTypePERM = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "PERM");
			boolean getNonCoopRecForTypeRE = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "RE");
			boolean getNonCoopRecForTypeET = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "ET");
			boolean getNonCoopRecForTypeTPL= DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "TPL");
			// Health coverage counts as active when any one of these seven record types exists.
			boolean getNonCoopRecForTypeHccCheck = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "QCE") ||
												DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "QCR") ||
												DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "HC") ||
												DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "HRFS") ||
												DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "HR")||
												DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "TQS")||
												DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "IQS");
			// The stored switches are overwritten from the records before any comparison, so from
			// here on "pre" means what the records say, not what was last saved.
			if(getNonCoopRecForTypeQC){
				preProcessCargo.setQcNonCoopSw('Y');
			}else{
				preProcessCargo.setQcNonCoopSw('N');
			}
			if(getNonCoopRecForTypePERM){
				preProcessCargo.setOagNonCoopSw('Y');
			}else{
				preProcessCargo.setOagNonCoopSw('N');
			}
			if(getNonCoopRecForTypeRE){
				preProcessCargo.setChoicesNonCoopSw('Y');
			}else{
				preProcessCargo.setChoicesNonCoopSw('N');
			}
			if(getNonCoopRecForTypeET){
				preProcessCargo.setEmpAndTrainingNonCoopSw('Y');
			}else{
				preProcessCargo.setEmpAndTrainingNonCoopSw('N');
			}
			if(getNonCoopRecForTypeHccCheck){
				preProcessCargo.setHccSw('Y');
			}else{
				preProcessCargo.setHccSw('N');
			}
			if(getNonCoopRecForTypeTPL){
				preProcessCargo.setTplReqSw('Y');
			}else{
				preProcessCargo.setTplReqSw('N');
			}
			// A switch agrees when records exist and history is not 'H', or when the record-based
			// value equals the submitted one; an 'H' in history blocks only the first path.
			if (preProcessCargo.getQcNonCoopSw() == 'Y' && HistProcessCargo.getQcNonCoopSw() != 'H') {
				resultSw = true;
			} else if (preProcessCargo.getQcNonCoopSw() == processCargo.getQcNonCoopSw()) {
				resultSw = true;
			}
			if (preProcessCargo.getEmpAndTrainingNonCoopSw() == 'Y' && HistProcessCargo.getEmpAndTrainingNonCoopSw() != 'H') {
				resultSw1 = true;
			} else if (preProcessCargo.getEmpAndTrainingNonCoopSw() == processCargo
					.getEmpAndTrainingNonCoopSw()) {
				resultSw1 = true;
			}
			if (preProcessCargo.getOagNonCoopSw() == 'Y' && HistProcessCargo.getOagNonCoopSw() != 'H') {
				resultSw2 = true;
			} else if (preProcessCargo.getOagNonCoopSw() == processCargo.getOagNonCoopSw()) {
				resultSw2 = true;
			}
			if (preProcessCargo.getChoicesNonCoopSw() == 'Y' && HistProcessCargo.getChoicesNonCoopSw() != 'H') {
				resultSw3 = true;
			} else if (preProcessCargo.getChoicesNonCoopSw() == processCargo
					.getChoicesNonCoopSw()) {
				resultSw3 = true;
			}
			if (preProcessCargo.getHccSw() == 'Y' && HistProcessCargo.getHccSw() != 'H') {
				resultSw4 = true;
			} else if (preProcessCargo.getHccSw() == processCargo.getHccSw()) {
				resultSw4 = true;
			}
			if (preProcessCargo.getTplReqSw() == 'Y' && HistProcessCargo.getTplReqSw() != 'H') {
				resultSw5 = true;
			} else if (preProcessCargo.getTplReqSw() == processCargo.getTplReqSw()) {
				resultSw5 = true;
			}
			// RESULT_SW is set only when all six record-backed switches agree.
			if (resultSw && resultSw1 && resultSw2 && resultSw3 && resultSw4 && resultSw5) {
				SANC_QUES_EXISTS_MAP.put("RESULT_SW","Y");
			}
				if (processCargo.getHccSw() == 'Y') {
					flag = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "QCE") ||
						DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "QCR") ||
						DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "HC") ||
						DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "HRFS") ||
						DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "HR")||
						DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "TQS")||
						DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "IQS");
						if(flag && preProcessCargo.getHccSw() == 'Y'){
							SANC_QUES_EXISTS_MAP.put("HEALTH_COV","Y");
						}
				}
			
			/*****Health Care Sanction*****/
			if ((preProcessCargo.getHccSw() == 'Y' && processCargo
					.getHccSw() == 'N')
					|| (preProcessCargo.getHccSw() == 'U' && processCargo
							.getHccSw() == 'N')) {

				flag = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "QCE") ||
					DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "QCR") ||
					DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "HC") ||
					DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "HRFS") ||
					DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "HR")||
					DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "TQS")||
					DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "IQS");
				
				// Clearing is allowed only with no matching records; otherwise the stored value is
				// kept and the label is queued for the error message.
				if (flag == false) {
					if (preProcessCargo.getHccSw() != processCargo.getHccSw()) {
						changedSw = true;
					}
					preProcessCargo.setHccSw(processCargo.getHccSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" Health Coverage Compliance");
				}
			} else {
				if (preProcessCargo.getHccSw() != processCargo.getHccSw()) {
					changedSw = true;
				}
				preProcessCargo.setHccSw(processCargo.getHccSw());
			}

			/*****QC NON-COOPERATION SANCTION*****/
			if (processCargo.getQcNonCoopSw() == 'Y') {
				flag = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "QCA");
				if(flag && preProcessCargo.getQcNonCoopSw() == 'Y'){
					SANC_QUES_EXISTS_MAP.put("QC_NON_COOPERATION","Y");
				}
			}

			// Only a move from Y or U to N is checked against the records; every other submitted
			// value is copied as is.
			if ((preProcessCargo.getQcNonCoopSw() == 'Y' && processCargo
					.getQcNonCoopSw() == 'N')
					|| (preProcessCargo.getQcNonCoopSw() == 'U' && processCargo
							.getQcNonCoopSw() == 'N')) {

				flag = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "QCA");

				if (flag == false) {
					if (preProcessCargo.getQcNonCoopSw() != processCargo
							.getQcNonCoopSw()) {
						changedSw = true;
					}
					preProcessCargo.setQcNonCoopSw(processCargo.getQcNonCoopSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" NON-COOPERATION");
				}
			} else {
				if (preProcessCargo.getQcNonCoopSw() != processCargo
						.getQcNonCoopSw()) {
					changedSw = true;
				}
				preProcessCargo.setQcNonCoopSw(processCargo.getQcNonCoopSw());
			}

			/*****OAG SANCTION*****/
			if (processCargo.getOagNonCoopSw() == 'Y') {
				flag = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "PERM");
				if(flag && preProcessCargo.getOagNonCoopSw() == 'Y'){
					SANC_QUES_EXISTS_MAP.put("OAG_NON_COOPERATION","Y");
				}
			}

			if ((preProcessCargo.getOagNonCoopSw() == 'Y' && processCargo
					.getOagNonCoopSw() == 'N')
					|| (preProcessCargo.getOagNonCoopSw() == 'U' && processCargo
							.getOagNonCoopSw() == 'N')) {

				flag = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "PERM");
				if (flag == false) {
					if (preProcessCargo.getOagNonCoopSw() != processCargo
							.getOagNonCoopSw()) {
						changedSw = true;
					}
					preProcessCargo.setOagNonCoopSw(processCargo.getOagNonCoopSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" PERM Compliance");
				}
			} else {
				if (preProcessCargo.getOagNonCoopSw() != processCargo
						.getOagNonCoopSw()) {
					changedSw = true;
				}
				preProcessCargo.setOagNonCoopSw(processCargo.getOagNonCoopSw());
			}
			
			/*****IPV Sanction*****/
			if (processCargo.getIpvSanctionSw() == 'Y') {
				// Individual switches are counted on the question screen instead of through the
				// non-cooperation records.
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber,
						"IpvSanctionSw");
				
				if(caseCount > 0 && preProcessCargo.getIpvSanctionSw() == 'Y' && HistProcessCargo.getIpvSanctionSw() != 'H'){
					SANC_QUES_EXISTS_MAP.put("IPV_SANCTIONS","Y");
				} 
			}

			if ((preProcessCargo.getIpvSanctionSw() == 'Y' && processCargo
					.getIpvSanctionSw() == 'N')
					|| (preProcessCargo.getIpvSanctionSw() == 'U' && processCargo
							.getIpvSanctionSw() == 'N')) {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber,
						"IpvSanctionSw");
				
				if (caseCount == 0) {
					if (preProcessCargo.getIpvSanctionSw() != processCargo
							.getIpvSanctionSw()) {
						changedSw = true;
					}
					preProcessCargo.setIpvSanctionSw(processCargo.getIpvSanctionSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" IPV SANCTIONS");
				}
			} else {
				if (preProcessCargo.getIpvSanctionSw() != processCargo
						.getIpvSanctionSw()) {
					changedSw = true;
				}
				preProcessCargo.setIpvSanctionSw(processCargo.getIpvSanctionSw());
			}
			
			/*****CHOICES SANCTION*****/
			if (processCargo.getChoicesNonCoopSw() == 'Y') {
				flag = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "RE");
				if(flag && preProcessCargo.getChoicesNonCoopSw() == 'Y'){
					SANC_QUES_EXISTS_MAP.put("CHOICES_NON_COOPERATION","Y");
				}
			}

			if ((preProcessCargo.getChoicesNonCoopSw() == 'Y' && processCargo
					.getChoicesNonCoopSw() == 'N')
					|| (preProcessCargo.getChoicesNonCoopSw() == 'U' && processCargo
							.getChoicesNonCoopSw() == 'N')) {
				flag = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "RE");
				if (flag == false) {
					if (preProcessCargo.getChoicesNonCoopSw() != processCargo
							.getChoicesNonCoopSw()) {
						changedSw = true;
					}
					preProcessCargo.setChoicesNonCoopSw(processCargo
							.getChoicesNonCoopSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" non-cooperation");
				}
			} else {
				if (preProcessCargo.getChoicesNonCoopSw() != processCargo
						.getChoicesNonCoopSw()) {
					changedSw = true;
				}
				preProcessCargo.setChoicesNonCoopSw(processCargo
						.getChoicesNonCoopSw());
			}

			/*****EMPLOYEE AND TRAINING  SANCTION*****/
			if (processCargo.getEmpAndTrainingNonCoopSw() == 'Y') {
				flag = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "ET");
				if(flag && preProcessCargo.getEmpAndTrainingNonCoopSw() == 'Y'){
					SANC_QUES_EXISTS_MAP.put("EMP_NON_COOPERATION","Y");
				}
			}

			if ((preProcessCargo.getEmpAndTrainingNonCoopSw() == 'Y' && processCargo
					.getEmpAndTrainingNonCoopSw() == 'N')
					|| (preProcessCargo.getEmpAndTrainingNonCoopSw() == 'U' && processCargo
							.getEmpAndTrainingNonCoopSw() == 'N')) {
				flag = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "ET");
				if (flag == false) {
					if (preProcessCargo.getEmpAndTrainingNonCoopSw() != processCargo
							.getEmpAndTrainingNonCoopSw()) {
						changedSw = true;
					}
					preProcessCargo.setEmpAndTrainingNonCoopSw(processCargo
							.getEmpAndTrainingNonCoopSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" NON-COOPERATION");
				}
			} else {
				if (preProcessCargo.getEmpAndTrainingNonCoopSw() != processCargo
						.getEmpAndTrainingNonCoopSw()) {
					changedSw = true;
				}
				preProcessCargo.setEmpAndTrainingNonCoopSw(processCargo
						.getEmpAndTrainingNonCoopSw());
			}
			
			/*****LTC Non cooperation with service provider*******/
			if(processCargo.getLtcNoncooperationSw() == 'Y' ){
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "LtcNoncooperationSw");
				
				if(caseCount > 0 && preProcessCargo.getLtcNoncooperationSw() == 'Y'){
					SANC_QUES_EXISTS_MAP.put("Non_Cooperation_Service_Provider","Y");
				}
			}
			
				if ((preProcessCargo.getLtcNoncooperationSw() == 'Y' && processCargo
					 .getLtcNoncooperationSw() == 'N')
					 ||(preProcessCargo.getLtcNoncooperationSw() == 'U' && processCargo
					 .getLtcNoncooperationSw() == 'N')){
				 
				  // Unlike the other checks, this one reads the individual list and case number
				  // from the request rather than from the fields. Changes to this switch never set
				  // changedSw.
				  caseCount = DcProfileUpdateBO.checkForQuestionScreen((VDcCaseIndvDetailsCollection) request.get("Individual_List"),
							(Long) request.get("CASE_NUMBER"), "LtcNoncooperationSw");
				  if (caseCount == 0) {
					 
					  preProcessCargo.setLtcNoncooperationSw(processCargo
							   .getLtcNoncooperationSw());
					  
				   } else {
					  
					   if (!places.toString().equals("")) 
					   {
						   places.append(",");
					   }
					   places.append(" Non-Cooperation with Service Provider");  
				   }
				 
				  
				 } else {

					 
					  preProcessCargo.setLtcNoncooperationSw(processCargo
					      .getLtcNoncooperationSw());
					 
					 
					}
			
			/*****DRUG ALCOHOL NON-COOPERATION SANCTION*****/
			if (processCargo.getDrugAlNonCoopSw() == 'Y') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber,
						"NonCooperationSw");
				if(caseCount > 0 && preProcessCargo.getDrugAlNonCoopSw() == 'Y'){
					SANC_QUES_EXISTS_MAP.put("DRUG_NON_COOPERATION","Y");
				}
			}

			// Only a Y to N move is checked here; U to N is copied without a record check.
			if (preProcessCargo.getDrugAlNonCoopSw() == 'Y'
					&& processCargo.getDrugAlNonCoopSw() == 'N') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber,
						"NonCooperationSw");
				if (caseCount == 0) {
					if (preProcessCargo.getDrugAlNonCoopSw() != processCargo
							.getDrugAlNonCoopSw()) {
						changedSw = true;
					}
					preProcessCargo.setDrugAlNonCoopSw(processCargo
							.getDrugAlNonCoopSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" NON-COOPERATION");
				}
			} else {
				if (preProcessCargo.getDrugAlNonCoopSw() != processCargo
						.getDrugAlNonCoopSw()) {
					changedSw = true;
				}
				preProcessCargo.setDrugAlNonCoopSw(processCargo.getDrugAlNonCoopSw());
			}

			/*****TPL_REQ_SW SANCTION*****/
			if (processCargo.getTplReqSw() == 'Y') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber,
						"TplReqSw");
				
				if (caseCount > 0 && preProcessCargo.getTplReqSw() == 'Y' && HistProcessCargo.getTplReqSw() != 'H') {
					SANC_QUES_EXISTS_MAP.put("TPL_REQ_SW","Y");
				}
			}

			if ((preProcessCargo.getTplReqSw() == 'Y' && processCargo
					.getTplReqSw() == 'N')
					|| (preProcessCargo.getTplReqSw() == 'U' && processCargo
							.getTplReqSw() == 'N')) {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber,
						"TplReqSw");
				if (caseCount == 0) {
					if (preProcessCargo.getTplReqSw() != processCargo
							.getTplReqSw()) {
						changedSw = true;
					}
					preProcessCargo.setTplReqSw(processCargo.getTplReqSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" TPL_REQ");
				}
			} else {
				if (preProcessCargo.getTplReqSw() != processCargo.getTplReqSw()) {
					changedSw = true;
				}
				preProcessCargo.setTplReqSw(processCargo.getTplReqSw());
			}
			
			// Any blocked clear stops the save, and nothing below this block runs.
			if (places.length() > 0) {
				ArrayList errorList = new ArrayList();
				ArrayList placeHolders = new ArrayList();
				// The label list is doubled around a bar to fill the placeholder, e.g. " IPV
				// SANCTIONS" becomes " IPV SANCTIONS| IPV SANCTIONS", and ", " labels keep their
				// commas on both sides.
				places.append("|");
				places.append(places.toString());
				placeHolders.add(places.toString());
								
				/* Put the case's program codes into the request */
				
				try 
				{
					// Stays 0 when the request has no CASE_NUMBER, and the lookup then runs for
					// case 0.
					long caseNum = 0;
				if (request.get("CASE_NUMBER") != null)
				{
					caseNum = (Long) request.get("CASE_NUMBER");
				}

				// The program codes are put into the request for the screen shown with the error.
				DcCaseProgramBO caseProgramBO1 = new DcCaseProgramBO();
				DcCaseProgramCollection casePrgColl = caseProgramBO1
						.getSummaryData(caseNum);
				int size;
				java.util.ArrayList progList = new java.util.ArrayList();
				if (casePrgColl != null) {
					size = casePrgColl.size();
					for (int z = 0; z < size; z++) {
						log(7, "DcCaseProfileSessionEJBBean.processDCSAQ() " + casePrgColl.getResults(z).getProgCd());
						progList.add(casePrgColl.getResults(z).getProgCd());
					}
				}
				
				request.put("ProgramList", progList);
				log(7, "End of method preprocessDCAPA ---- Absent Parent details");
				}
				catch (Exception e) {
					// A failed program lookup is only logged, so the validation exception below is
					// still thrown.
					log(7, "Exception occured in processDCSAQ " + e.getMessage());
					log(7, "StackTrace = " + e);
				}
				
				errorList.add("21692");
				throw new GenericValidationException(errorList, placeHolders);
					
			}// End of if (places.length() > 0) exception
			preProcessCargo.setUpdateUserId(user);
			preProcessCargo.setUpdateDt(timeStamp);
			// The cargo is written only when dataUpdated reports a change; the switches checked
			// below are otherwise left as they are.
			boolean dataChangeFlag=dataUpdated(preProcessCargo);
		if(dataChangeFlag){
			// Any 'H' still present is stored as 'Y'. TplReqSw, DrugAlNonCoopSw and
			// LtcNoncooperationSw are never remapped.
			if(preProcessCargo.getChoicesNonCoopSw()!='\0' && preProcessCargo.getChoicesNonCoopSw()=='H')
			{
				preProcessCargo.setChoicesNonCoopSw('Y');
			}
			if(preProcessCargo.getEmpAndTrainingNonCoopSw()!='\0' && preProcessCargo.getEmpAndTrainingNonCoopSw()=='H')
			{
				preProcessCargo.setEmpAndTrainingNonCoopSw('Y');
			}
			if(preProcessCargo.getQcNonCoopSw()!='\0' && preProcessCargo.getQcNonCoopSw()=='H')
			{
				preProcessCargo.setQcNonCoopSw('Y');
			}
			if(preProcessCargo.getOagNonCoopSw()!='\0' && preProcessCargo.getOagNonCoopSw()=='H')
			{
				preProcessCargo.setOagNonCoopSw('Y');
			}
			if(preProcessCargo.getIpvSanctionSw()!='\0' && preProcessCargo.getIpvSanctionSw()=='H')
			{
				preProcessCargo.setIpvSanctionSw('Y');
			}
			if(preProcessCargo.getHccSw()!='\0' && preProcessCargo.getHccSw()=='H')
			{
				preProcessCargo.setHccSw('Y');
			}
				collection.setCargo(preProcessCargo);
				collection.update();
		}
			
			// Removed only on success; when validation fails the stored object stays in the
			// request.
			request.remove("STORED_OBJECT");
			
			if (changedSw) {
				// Set only when a switch actually changed value.
				request.put("LUW_DATA_CHANGED_SW", "Y");
				log(7,"Sw set to Y");
			}
			 preProcessCargo.setUpdateUserId(user);
			 preProcessCargo.setUpdateDt(timeStamp);
			 log(7,"*******************END PROCESS******************");
			 return;
			 
		}catch (GenericValidationException se) {
			log(7, "Exception processDCSAQ method");
			throw se;
		}catch (Exception e) {
			log(7, "Exception processDCSAQ method");
			throw e;

		}
		
	}// End of processDCSAQ method
	
	/**
	 * This method takes the asset switches of the case profile, validates them against the stored
	 * profile and the question screens, and updates the stored profile through the collection.
	 * @param processCargo DcCaseProfileCargo
	 * @param user String
	 * @throws Exception
	 */
	public void processDCRQU(DcCaseProfileCargo processCargo, String user) throws Exception {
		// The map goes into the request before the try, so the caller finds it even when the
		// validation error is thrown. Later entries reach the caller because it is the same map
		// object.
		HashMap ASSETS_QUES_EXISTS_MAP = new HashMap();
		request.put("ASSETS_QUES_EXISTS_MAP", ASSETS_QUES_EXISTS_MAP);

		try {

			StringBuffer places = new StringBuffer();
			// This is the profile as last stored, and it is edited in place. The cast fails if
			// another type sits under this key.
			DcCaseProfileCargo preProcessCargo = (DcCaseProfileCargo) request.get("STORED_OBJECT");
			DcCaseProfileCollection collection = new DcCaseProfileCollection();
			// Read only to test for 'H' in the checks that fill ASSETS_QUES_EXISTS_MAP.
			DcCaseProfileCargo HistProcessCargo = getCaseProfileColl();
			int caseCount = 1;
			boolean changedSw = false;
			if (processCargo.getVehicleSw() == 'Y') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "VehicleSw");
				// The key is set only when the new and stored values are both 'Y', a question
				// screen exists, and the history value is not 'H'. A blocked 'N' does not reach
				// this branch.
				if (caseCount > 0 && preProcessCargo.getVehicleSw() == 'Y' && HistProcessCargo.getVehicleSw() != 'H') {
					ASSETS_QUES_EXISTS_MAP.put("VEHICLE", "Y");
				}
			}
			// A move to 'N' from 'Y' or 'U' is allowed only when checkForQuestionScreen returns 0.
			// Otherwise the stored value is kept and the label is collected for the error. Every
			// other change, including to 'Y' or 'U', is copied without a check.
			if ((preProcessCargo.getVehicleSw() == 'Y' && processCargo.getVehicleSw() == 'N') || (preProcessCargo.getVehicleSw() == 'U' && processCargo.getVehicleSw() == 'N'))
			{
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "VehicleSw");
				if (caseCount == 0) {
					if (preProcessCargo.getVehicleSw() != processCargo.getVehicleSw()) {
						changedSw = true;
					}
					preProcessCargo.setVehicleSw(processCargo.getVehicleSw());
				} else {
					// A comma is added only before the second and later labels, so the list never
					// starts with one.
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" VEHICLE");
				}

			}
			else {
				if (preProcessCargo.getVehicleSw() != processCargo.getVehicleSw()) {
					changedSw = true;
				}
				preProcessCargo.setVehicleSw(processCargo.getVehicleSw());
			}

			if (processCargo.getTrustSw() == 'Y') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "TrustSw");
				if (caseCount > 0 && preProcessCargo.getTrustSw() == 'Y' && HistProcessCargo.getTrustSw() != 'H') {
					ASSETS_QUES_EXISTS_MAP.put("TRUST_ASSET", "Y");
				}
			}
			if ((preProcessCargo.getTrustSw() == 'Y' && processCargo.getTrustSw() == 'N')|| (preProcessCargo.getTrustSw() == 'U' && processCargo.getTrustSw() == 'N')) {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "TrustSw");
				if (caseCount == 0) {
					if (preProcessCargo.getTrustSw() != processCargo.getTrustSw()) {
						changedSw = true;
					}
					preProcessCargo.setTrustSw(processCargo.getTrustSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" TRUST ASSET");
				}

			}
			else{
				if (preProcessCargo.getTrustSw() != processCargo.getTrustSw()) {
					changedSw = true;
				}
				preProcessCargo.setTrustSw(processCargo.getTrustSw());
			}

			if (processCargo.getRealPropertySw() == 'Y') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "RealPropertySw");
				if (caseCount > 0 && preProcessCargo.getRealPropertySw() == 'Y' && HistProcessCargo.getRealPropertySw() != 'H') {
					ASSETS_QUES_EXISTS_MAP.put("REAL_PROPERTY", "Y");
				}
			}
			if ((preProcessCargo.getRealPropertySw() == 'Y' && processCargo.getRealPropertySw() == 'N')|| (preProcessCargo.getRealPropertySw() == 'U' && processCargo.getRealPropertySw() == 'N'))
			{
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "RealPropertySw");
				if (caseCount == 0) {
					if (preProcessCargo.getRealPropertySw() != processCargo.getRealPropertySw()) {
						changedSw = true;
					} 
					preProcessCargo.setRealPropertySw(processCargo.getRealPropertySw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" REAL PROPERTY");
				}
			}
			else {
				if (preProcessCargo.getRealPropertySw() != processCargo.getRealPropertySw()) {
					changedSw = true;
				}
				preProcessCargo.setRealPropertySw(processCargo.getRealPropertySw());
			}

			if (processCargo.getBurialResourceSw() == 'Y') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "BurialResourceSw");
				if (caseCount > 0 && preProcessCargo.getBurialResourceSw() == 'Y' && HistProcessCargo.getBurialResourceSw() != 'H') {
					ASSETS_QUES_EXISTS_MAP.put("BURIAL_ASSET", "Y");
				}
			}
			if ((preProcessCargo.getBurialResourceSw() == 'Y' && processCargo.getBurialResourceSw() == 'N')|| (preProcessCargo.getBurialResourceSw() == 'U' && processCargo.getBurialResourceSw() == 'N'))
			{
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "BurialResourceSw");
				if (caseCount == 0) {
					if (preProcessCargo.getBurialResourceSw() != processCargo.getBurialResourceSw()) {
						changedSw = true;
					}
					preProcessCargo.setBurialResourceSw(processCargo.getBurialResourceSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" BURIAL ASSET");
				}

			}
			else{
				if (preProcessCargo.getBurialResourceSw() != processCargo.getBurialResourceSw()) {
					changedSw = true;
				}
				preProcessCargo.setBurialResourceSw(processCargo.getBurialResourceSw());
			}

			if (processCargo.getLiquidResourceSw() == 'Y') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "LiquidResourceSw");
				if (caseCount > 0 && preProcessCargo.getLiquidResourceSw() == 'Y' && HistProcessCargo.getLiquidResourceSw() != 'H') {
					ASSETS_QUES_EXISTS_MAP.put("LIQUID_ASSET", "Y");
				}
			}
			if ((preProcessCargo.getLiquidResourceSw() == 'Y' && processCargo.getLiquidResourceSw() == 'N')|| (preProcessCargo.getLiquidResourceSw() == 'U' && processCargo.getLiquidResourceSw() == 'N'))
			{
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "LiquidResourceSw");
				if (caseCount == 0) {
					if (preProcessCargo.getLiquidResourceSw() != processCargo.getLiquidResourceSw()) {
						changedSw = true;
					}
					preProcessCargo.setLiquidResourceSw(processCargo.getLiquidResourceSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" LIQUID ASSETS");
				}

			}
			else {
				if (preProcessCargo.getLiquidResourceSw() != processCargo.getLiquidResourceSw()) {
					changedSw = true;
				}
				preProcessCargo.setLiquidResourceSw(processCargo.getLiquidResourceSw());
			}

			if (processCargo.getHouseholdLivestockSw() == 'Y') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "HouseholdLivestockSw");
				if (caseCount > 0 && preProcessCargo.getHouseholdLivestockSw() == 'Y' && HistProcessCargo.getHouseholdLivestockSw() != 'H') {  
					ASSETS_QUES_EXISTS_MAP.put("LIVESTOCK", "Y"); 
				}
			}

			if ((preProcessCargo.getHouseholdLivestockSw() == 'Y' && processCargo.getHouseholdLivestockSw() == 'N') || (preProcessCargo.getHouseholdLivestockSw() == 'U' && processCargo.getHouseholdLivestockSw() == 'N')) {
				// The list and case number come from the request here. CASE_NUMBER must hold a
				// Long or the cast throws.
				caseCount = DcProfileUpdateBO.checkForQuestionScreen((VDcCaseIndvDetailsCollection) request.get("Individual_List"), 
						(Long)request.get("CASE_NUMBER"), "HouseholdLivestockSw");
				if (caseCount == 0) {
					if (preProcessCargo.getHouseholdLivestockSw() != processCargo.getHouseholdLivestockSw()) {
						changedSw = true;
					}
					preProcessCargo.setHouseholdLivestockSw(processCargo.getHouseholdLivestockSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" LIVESTOCK");
				}
			} else {
				if (preProcessCargo.getHouseholdLivestockSw() != processCargo.getHouseholdLivestockSw()) {
					changedSw = true;
				}
				preProcessCargo.setHouseholdLivestockSw(processCargo.getHouseholdLivestockSw());
			}

			if (processCargo.getHouseholdMineralSw() == 'Y') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "HouseholdMineralSw");
				if (caseCount > 0 && preProcessCargo.getHouseholdMineralSw() == 'Y' && HistProcessCargo.getHouseholdMineralSw() != 'H') {  
					ASSETS_QUES_EXISTS_MAP.put("MINERAL_RIGHTS", "Y"); 
				}
			}

			if ((preProcessCargo.getHouseholdMineralSw() == 'Y' && processCargo.getHouseholdMineralSw() == 'N')||(preProcessCargo.getHouseholdMineralSw() == 'U' && processCargo.getHouseholdMineralSw() == 'N')) {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen((VDcCaseIndvDetailsCollection) request.get("Individual_List"), 
						(Long)request.get("CASE_NUMBER"), "HouseholdMineralSw");
				if (caseCount == 0) {
					if (preProcessCargo.getHouseholdMineralSw() != processCargo.getHouseholdMineralSw()) {
						changedSw = true;
					}
					preProcessCargo.setHouseholdMineralSw(processCargo.getHouseholdMineralSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" MINERAL RIGHTS");
				}
			} else {
				if (preProcessCargo.getHouseholdMineralSw() != processCargo.getHouseholdMineralSw()) {
					changedSw = true;
				}
				preProcessCargo.setHouseholdMineralSw(processCargo.getHouseholdMineralSw());
			}

			if (processCargo.getPropertyUnusalSw() == 'Y') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "PropertyUnusalSw");  
				if (caseCount > 0 && preProcessCargo.getPropertyUnusalSw() == 'Y' && HistProcessCargo.getPropertyUnusalSw() != 'H') {  
					ASSETS_QUES_EXISTS_MAP.put("OTHER_PERSONAL_PROPERTY", "Y"); 
				}
			}

			if (preProcessCargo.getPropertyUnusalSw() == 'Y' && processCargo.getPropertyUnusalSw() == 'N') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen((VDcCaseIndvDetailsCollection) request.get("Individual_List"), 
						(Long)request.get("CASE_NUMBER"), "PropertyUnusalSw");
				if (caseCount == 0) {
					if (preProcessCargo.getPropertyUnusalSw() != processCargo.getPropertyUnusalSw()) {
						changedSw = true;
					}
					preProcessCargo.setPropertyUnusalSw(processCargo.getPropertyUnusalSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" OTHER ASSET");
				}
			} else {
				if (preProcessCargo.getPropertyUnusalSw() != processCargo.getPropertyUnusalSw()) {
					changedSw = true;
				}
				preProcessCargo.setPropertyUnusalSw(processCargo.getPropertyUnusalSw());
			}

			if (processCargo.getHouseholdLifeInsuranceSw() == 'Y') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "HouseholdLifeInsuranceSw");  
				if (caseCount > 0 && preProcessCargo.getHouseholdLifeInsuranceSw() == 'Y' && HistProcessCargo.getHouseholdLifeInsuranceSw() != 'H') {  
					ASSETS_QUES_EXISTS_MAP.put("LIFE_INSURANCE", "Y"); 
				}
			}

			if ((preProcessCargo.getHouseholdLifeInsuranceSw() == 'Y' && processCargo.getHouseholdLifeInsuranceSw() == 'N')|| (preProcessCargo.getHouseholdLifeInsuranceSw() == 'U' && processCargo.getHouseholdLifeInsuranceSw() == 'N')) {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen((VDcCaseIndvDetailsCollection)request.get("Individual_List"), 
						(Long)request.get("CASE_NUMBER"), "HouseholdLifeInsuranceSw");
				if (caseCount == 0) {
					if (preProcessCargo.getHouseholdLifeInsuranceSw() != processCargo.getHouseholdLifeInsuranceSw()) {
						changedSw = true;
					}
					preProcessCargo.setHouseholdLifeInsuranceSw(processCargo.getHouseholdLifeInsuranceSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" LIFE INSURANCE");
				}
			} else {
				if (preProcessCargo.getHouseholdLifeInsuranceSw() != processCargo.getHouseholdLifeInsuranceSw()) {
					changedSw = true;
				}
				preProcessCargo.setHouseholdLifeInsuranceSw(processCargo.getHouseholdLifeInsuranceSw());
			}

			if (processCargo.getAssetTransferSw() == 'Y') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "AssetTransferSw");  
				if (caseCount > 0 && preProcessCargo.getAssetTransferSw() == 'Y' && HistProcessCargo.getAssetTransferSw() != 'H') {
					ASSETS_QUES_EXISTS_MAP.put("ASSET_TRANSFER", "Y"); 
				}
			}

			if ((preProcessCargo.getAssetTransferSw() == 'Y' && processCargo.getAssetTransferSw() == 'N')|| (preProcessCargo.getAssetTransferSw() == 'U' && processCargo.getAssetTransferSw() == 'N')) {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen((VDcCaseIndvDetailsCollection) request.get("Individual_List"), 
						(Long)request.get("CASE_NUMBER"), "AssetTransferSw");
				if (caseCount == 0) {
					if (preProcessCargo.getAssetTransferSw() != processCargo.getAssetTransferSw()) {
						changedSw = true;
					}
					preProcessCargo.setAssetTransferSw(processCargo.getAssetTransferSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" ASSET TRANSFER");
				}
			} else {
				if (preProcessCargo.getAssetTransferSw() != processCargo.getAssetTransferSw()) {
					changedSw = true;
				}
				preProcessCargo.setAssetTransferSw(processCargo.getAssetTransferSw());
			}

			if (processCargo.getCsrmaSw() == 'Y') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "CsrmaSw");  
				if (caseCount > 0 && preProcessCargo.getCsrmaSw() == 'Y'  && HistProcessCargo.getCsrmaSw() != 'H') {
					ASSETS_QUES_EXISTS_MAP.put("CSRMA_SW", "Y");
				}
			}

			if ((preProcessCargo.getCsrmaSw() == 'Y'  && processCargo.getCsrmaSw() == 'N')|| (preProcessCargo.getCsrmaSw() == 'U'  && processCargo.getCsrmaSw() == 'N')) {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen((VDcCaseIndvDetailsCollection) request.get("Individual_List"), 
						(Long) request.get("CASE_NUMBER"), "CsrmaSw");
				if (caseCount == 0) {
					if (preProcessCargo.getCsrmaSw() != processCargo.getCsrmaSw()) {
						changedSw = true;
					}
					preProcessCargo.setCsrmaSw(processCargo.getCsrmaSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" COMMUNITY SPOUSE");
				}
			} else {
				if (preProcessCargo.getCsrmaSw() != processCargo.getCsrmaSw()) {
					changedSw = true;
				}
				preProcessCargo.setCsrmaSw(processCargo.getCsrmaSw());
			}

			// if there has been a validation error for any of the above switches, we
			// now throw the GenericValidationException that displays the message.
			if (places.length() > 0) {
				ArrayList errorList = new ArrayList();
				ArrayList placeHolders = new ArrayList();
				// Each blocked label was appended with a leading space and joined by commas, and
				// the whole list is then written twice with '|' after each copy. For example, "
				// VEHICLE, TRUST ASSET" becomes " VEHICLE, TRUST ASSET| VEHICLE, TRUST ASSET|".
				// That single string is the only placeholder.
				places.append("|");
				places.append(places.toString());
				placeHolders.add(places.toString());
				errorList.add("21692");

				// The throw comes before any write, so none of the switches is saved, not even the
				// ones accepted above. The stored cargo in the request still holds those accepted
				// values in memory.
				throw new GenericValidationException(errorList, placeHolders);
			}

			// Raised only after validation passes, so a rejected request never sets
			// LUW_DATA_CHANGED_SW through changedSw.
			if (changedSw) {
				request.put("LUW_DATA_CHANGED_SW", "Y");
				log(7, "sw set to Y");
			}

			// The user and date are set on every pass that gets this far, before dataUpdated is
			// asked.
			preProcessCargo.setUpdateUserId(user);
			preProcessCargo.setUpdateDt(timeStamp);

			//Updating ownsResourceSw & ccapAssetLimit

			if (preProcessCargo.getOwnsResourceSw() != processCargo.getOwnsResourceSw()) {
				request.put("LUW_DATA_CHANGED_SW", "Y");
				log(7, "sw set to Y");
			}
			preProcessCargo.setOwnsResourceSw(processCargo.getOwnsResourceSw());
			preProcessCargo.setCcapAssetLimit(processCargo.getCcapAssetLimit());

			// only Update the data If Any Of the Switches Change
			boolean dataChangeFlag = dataUpdated(preProcessCargo);
			if (dataChangeFlag) {
				// changing any H to Y

				if (preProcessCargo.getVehicleSw() != 0) {
					// 'H' is turned into 'Y' only here: after dataUpdated has seen the values and
					// just before the write. None of the eleven asset switches is written as 'H'
					// by this method.
					if (preProcessCargo.getVehicleSw() == 'H') {
						preProcessCargo.setVehicleSw('Y');
					}
				}
				if (preProcessCargo.getLiquidResourceSw() != 0) {
					if (preProcessCargo.getLiquidResourceSw() == 'H') {
						preProcessCargo.setLiquidResourceSw('Y');
					}
				}
				if (preProcessCargo.getRealPropertySw() != 0) {
					if (preProcessCargo.getRealPropertySw() == 'H') {
						preProcessCargo.setRealPropertySw('Y');
					}
				}
				if (preProcessCargo.getTrustSw() != 0) {
					if (preProcessCargo.getTrustSw() == 'H') {
						preProcessCargo.setTrustSw('Y');
					}
				}
				if (preProcessCargo.getBurialResourceSw() != 0) {
					if (preProcessCargo.getBurialResourceSw() == 'H') {
						preProcessCargo.setBurialResourceSw('Y');
					}
				}
				if (preProcessCargo.getHouseholdLivestockSw() != 0) {
					if (preProcessCargo.getHouseholdLivestockSw() == 'H') {
						preProcessCargo.setHouseholdLivestockSw('Y');
					}
				}
				if (preProcessCargo.getPropertyUnusalSw() != 0) {
					if (preProcessCargo.getPropertyUnusalSw() == 'H') {
						preProcessCargo.setPropertyUnusalSw('Y');
					}
				}
				if (preProcessCargo.getHouseholdLifeInsuranceSw() != 0) {
					if (preProcessCargo.getHouseholdLifeInsuranceSw() == 'H') {
						preProcessCargo.setHouseholdLifeInsuranceSw('Y');
					}
				}
				if (preProcessCargo.getHouseholdMineralSw() != 0) {
					if (preProcessCargo.getHouseholdMineralSw() == 'H') {
						preProcessCargo.setHouseholdMineralSw('Y');
					}
				}
				if (preProcessCargo.getAssetTransferSw() != 0) {
					if (preProcessCargo.getAssetTransferSw() == 'H') {
						preProcessCargo.setAssetTransferSw('Y');
					}
				}
				if (preProcessCargo.getCsrmaSw() != 0) {
					if (preProcessCargo.getCsrmaSw() == 'H') {
						preProcessCargo.setCsrmaSw('Y');
					}
				}
				// The profile is written only in this branch, with the converted switches.
				collection.setCargo(preProcessCargo);
				collection.update();

			}

			// remove STORED_OBJECT from the request map
			request.remove("STORED_OBJECT");

		}
		catch (GenericValidationException se) {
			// The exception is logged and rethrown unchanged so the caller can show the message.
			// STORED_OBJECT is left in the request on this path.
			log(7, "Exception processDCRQU method");
			throw se;

		} catch (Exception e) {
			log(7, "Exception processDCRQU method");
			throw e;
		}

	}


    /**
     * Copies each expense switch from proCargo onto the stored cargo. Any refused switches are
     * reported together in one GenericValidationException, and nothing is written in that case.
     * The request must hold a DcCaseProfileCargo under STORED_OBJECT, or the first getter below
     * fails with a NullPointerException.
     */
    public void processDCDAQ(DcCaseProfileCargo proCargo, String user) throws Exception {

        // expenses whose questions already exist on the QUES screen
        HashMap EXPENSE_QUES_EXISTS_MAP = new HashMap();
        // Put into the request before anything is checked, so entries added later are visible
        // through it, and it stays in the request even when this method throws.
        request.put("EXPENSE_QUES_EXISTS_MAP", EXPENSE_QUES_EXISTS_MAP);

        try {

            int caseCount = 1;

            boolean changedSw = false;
            StringBuffer places = new StringBuffer();

            // This is the same object the request holds, so every setter below changes the
            // request's copy too, including on paths that later throw.
            DcCaseProfileCargo preProcessCargo = (DcCaseProfileCargo) request.get("STORED_OBJECT");

            // Read only for its 'H' values, which keep an expense out of EXPENSE_QUES_EXISTS_MAP.
            DcCaseProfileCargo HistProcessCargo = getCaseProfileColl();

            DcCaseProfileCollection collection = new DcCaseProfileCollection();

            // Check only for the history,if the child value is not null and case is not history.
            if (proCargo.getDependentCareSw() == 'Y') {
                // A switch is marked as having questions only when the new and stored values are
                // both 'Y', the count is positive and the history value is not 'H'.
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "DependentCareSw");
                if (caseCount > 0 && preProcessCargo.getDependentCareSw() == 'Y'
                        && HistProcessCargo.getDependentCareSw() != 'H') {
                    // if question exist in the QUES screen DEPENDENT_CARE to be set
                    EXPENSE_QUES_EXISTS_MAP.put("DEPENDENT_CARE", "Y");
                }
            }
            // Only a change from 'Y' or 'U' to 'N' is checked against the question screen. Every
            // other transition, including to or from 'H', falls to the else branch and is copied
            // without a check.
            if (preProcessCargo.getDependentCareSw() == 'Y' && proCargo.getDependentCareSw() == 'N'
                    || preProcessCargo.getDependentCareSw() == 'U' && proCargo.getDependentCareSw() == 'N') {

                //Special call to the method to check the Question screen

                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "DependentCareSw");

                // A refused switch keeps its stored value, and its label is added to places
                // instead.
                if (caseCount == 0) // caseCount = 0 then No Human Service Case Individual Details entity reference are found.  Allow user to make the update
                {

                    if (preProcessCargo.getDependentCareSw() != proCargo.getDependentCareSw()) {
                        changedSw = true;
                    }
                    preProcessCargo.setDependentCareSw(proCargo.getDependentCareSw());
                } else {

                    // Each label starts with a space, so two refusals read " DEPENDENT CARE,
                    // MEDICAL EXPENSES".
                    if (!places.toString().equals("")) {
                        places.append(",");
                    }

                    places.append(" DEPENDENT CARE");

                }
            } else {

                // changedSw becomes true only when the value really differs. Copying an equal
                // value leaves it unchanged.
                if (preProcessCargo.getDependentCareSw() != proCargo.getDependentCareSw()) {
                    changedSw = true;

                }

                preProcessCargo.setDependentCareSw(proCargo.getDependentCareSw());

            }

            // Check only for the history if the child value is not null and case is not history.
            if (proCargo.getAddExpSw() == 'Y') {
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "AddExpSw");
                if (caseCount > 0 && preProcessCargo.getAddExpSw() == 'Y'
                        && HistProcessCargo.getAddExpSw() != 'H') {
                    // if question exist in the QUES screen ADDITIONAL_EXPENSE to be set
                    EXPENSE_QUES_EXISTS_MAP.put("ADDITIONAL_EXPENSE", "Y");
                }
            }

            if (preProcessCargo.getAddExpSw() == 'Y' && proCargo.getAddExpSw() == 'N'
                    || preProcessCargo.getAddExpSw() == 'U' && proCargo.getAddExpSw() == 'N') {

                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "AddExpSw");

                if (caseCount == 0) {
                    if (preProcessCargo.getAddExpSw() != proCargo.getAddExpSw()) {
                        changedSw = true;
                    }

                    preProcessCargo.setAddExpSw(proCargo.getAddExpSw());


                } else {

                    if (!places.toString().equals("")) {
                        places.append(",");
                    }

                    places.append(" ADDITIONAL EXPENSE");
                }

            } else {

                if (preProcessCargo.getAddExpSw() != proCargo.getAddExpSw()) {
                    changedSw = true;
                }

                preProcessCargo.setAddExpSw(proCargo.getAddExpSw());

            }

            // Check only for the history if the child value is not null and case is not history.
            if (proCargo.getMedicalExpenseSw() == 'Y') {
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "MedicalExpenseSw");
                if (caseCount > 0 && preProcessCargo.getMedicalExpenseSw() == 'Y'
                        && HistProcessCargo.getMedicalExpenseSw() != 'H') {
                    // if question exist in the QUES screen MEDICAL_EXPENSES to be set
                    EXPENSE_QUES_EXISTS_MAP.put("MEDICAL_EXPENSES", "Y");
                }
            }

            if (preProcessCargo.getMedicalExpenseSw() == 'Y' && proCargo.getMedicalExpenseSw() == 'N'
                    || preProcessCargo.getMedicalExpenseSw() == 'U' && proCargo.getMedicalExpenseSw() == 'N') {

                //Special call to the method to check the Question screen

                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "MedicalExpenseSw");

                if (caseCount == 0) // caseCount = 0 then No Human Service Case Individual Details entity reference are found.  Allow user to make the update
                {

                    if (preProcessCargo.getMedicalExpenseSw() != proCargo.getMedicalExpenseSw()) {
                        changedSw = true;
                    }

                    preProcessCargo.setMedicalExpenseSw(proCargo.getMedicalExpenseSw());
                } else {

                    if (!places.toString().equals("")) {
                        places.append(",");
                    }

                    places.append(" MEDICAL EXPENSES");

                }
            } else {

                if (preProcessCargo.getMedicalExpenseSw() != proCargo.getMedicalExpenseSw()) {
                    changedSw = true;

                }

                preProcessCargo.setMedicalExpenseSw(proCargo.getMedicalExpenseSw());

            }

            // Check only for the history if the child value is not null and case is not history.
            if (proCargo.getMagiExpenseSw() == 'Y') {
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "MagiExpenseSw");
                if (caseCount > 0 && preProcessCargo.getMagiExpenseSw() == 'Y'
                        && HistProcessCargo.getMagiExpenseSw() != 'H') {
                    // if question exist in the QUES screen DC_MAGI_EXPENSES to be set
                    EXPENSE_QUES_EXISTS_MAP.put("DC_MAGI_EXPENSES", "Y");
                }
            }

            if (preProcessCargo.getMagiExpenseSw() == 'Y' && proCargo.getMagiExpenseSw() == 'N'
                    || preProcessCargo.getMagiExpenseSw() == 'U' && proCargo.getMagiExpenseSw() == 'N') {

                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "MagiExpenseSw");

                if (caseCount == 0) {
                    if (preProcessCargo.getMagiExpenseSw() != proCargo.getMagiExpenseSw()) {
                        changedSw = true;
                    }

                    preProcessCargo.setMagiExpenseSw(proCargo.getMagiExpenseSw());

                } else {

                    if (!places.toString().equals("")) {
                        places.append(",");
                    }

                    places.append(" MAGI EXPENSES");

                }

            } else {

                if (preProcessCargo.getMagiExpenseSw() != proCargo.getMagiExpenseSw()) {
                    changedSw = true;
                }

                preProcessCargo.setMagiExpenseSw(proCargo.getMagiExpenseSw());

            }

            // Check only for the history if the child value is not null and case is not history.
            if (proCargo.getSupportPaymentSw() == 'Y') {

                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "SupportPaymentSw");

                if (caseCount > 0 && preProcessCargo.getSupportPaymentSw() == 'Y'
                        && HistProcessCargo.getSupportPaymentSw() != 'H') {
                    // if question exist in the QUES screen SUPPORT_EXPENSES to be set
                    EXPENSE_QUES_EXISTS_MAP.put("SUPPORT_EXPENSES", "Y");
                }
            }

            if (preProcessCargo.getSupportPaymentSw() == 'Y' && proCargo.getSupportPaymentSw() == 'N'
                    || preProcessCargo.getSupportPaymentSw() == 'U' && proCargo.getSupportPaymentSw() == 'N') {

                //Special call to the method to check the Question screen

                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "SupportPaymentSw");

                if (caseCount == 0) // caseCount = 0 then No Human Service Case Individual Details entity reference are found.  Allow user to make the update
                {

                    if (preProcessCargo.getSupportPaymentSw() != proCargo.getSupportPaymentSw()) {
                        changedSw = true;
                    }

                    preProcessCargo.setSupportPaymentSw(proCargo.getSupportPaymentSw());
                } else {

                    if (!places.toString().equals("")) {
                        places.append(",");
                    }

                    places.append(" SUPPORT EXPENSES");

                }
            } else {

                if (preProcessCargo.getSupportPaymentSw() != proCargo.getSupportPaymentSw()) {
                    changedSw = true;
                }

                preProcessCargo.setSupportPaymentSw(proCargo.getSupportPaymentSw());

            }

            // Check only for the history if the child value is not null and case is not history.
            if (proCargo.getShelterExpenseSw() == 'Y') {
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "ShelterExpenseSw");
                if (caseCount > 0 && preProcessCargo.getShelterExpenseSw() == 'Y'
                        && HistProcessCargo.getShelterExpenseSw() != 'H') {
                    // if question exist in the QUES screen SHELTER_EXPENSES to be set
                    EXPENSE_QUES_EXISTS_MAP.put("SHELTER_EXPENSES", "Y");

                }

            }

            if (preProcessCargo.getShelterExpenseSw() == 'Y' && proCargo.getShelterExpenseSw() == 'N'
                    || preProcessCargo.getShelterExpenseSw() == 'U' && proCargo.getShelterExpenseSw() == 'N') {

                //Special call to the method to check the Question screen

                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "ShelterExpenseSw");

                if (caseCount == 0) // caseCount = 0 then No Human Service Case Individual Details entity reference are found.  Allow user to make the update
                {

                    if (preProcessCargo.getShelterExpenseSw() != proCargo.getShelterExpenseSw()) {
                        changedSw = true;
                    }

                    preProcessCargo.setShelterExpenseSw(proCargo.getShelterExpenseSw());
                } else {

                    if (!places.toString().equals("")) {
                        places.append(",");
                    }

                    places.append(" SHELTER EXPENSES");

                }
            } else {

                if (preProcessCargo.getShelterExpenseSw() != proCargo.getShelterExpenseSw()) {
                    changedSw = true;
                }

                preProcessCargo.setShelterExpenseSw(proCargo.getShelterExpenseSw());

            }

            // Check only for the history if the child value is not null and case is not history.
            if (proCargo.getUtilityExpenseSw() == 'Y') {

                // utility expense is checked by case number
                caseCount = DcProfileUpdateBO.checkForQuestionScreenByCaseNumber(caseIndvCollection, caseNumber, "UtilityExpenseSw");

                // Utility expenses are counted with the case-number check, both here and in the
                // refusal test below.
                if (caseCount > 0 && preProcessCargo.getUtilityExpenseSw() == 'Y'
                        && HistProcessCargo.getUtilityExpenseSw() != 'H') {
                    // if question exist in the QUES screen UTILITY_EXPENSES to be set
                    EXPENSE_QUES_EXISTS_MAP.put("UTILITY_EXPENSES", "Y");
                }
            }

            if (preProcessCargo.getUtilityExpenseSw() == 'Y' && proCargo.getUtilityExpenseSw() == 'N'
                    || preProcessCargo.getUtilityExpenseSw() == 'U' && proCargo.getUtilityExpenseSw() == 'N') {

                //Special call to the method to check the Question screen

                caseCount = DcProfileUpdateBO.checkForQuestionScreenByCaseNumber(caseIndvCollection, caseNumber, "UtilityExpenseSw");

                if (caseCount == 0) // caseCount = 0 then No Human Service Case Individual Details entity reference are found.  Allow user to make the update
                {

                    if (preProcessCargo.getUtilityExpenseSw() != proCargo.getUtilityExpenseSw()) {
                        changedSw = true;
                    }

                    preProcessCargo.setUtilityExpenseSw(proCargo.getUtilityExpenseSw());
                } else {

                    if (!places.toString().equals("")) {
                        places.append(",");
                    }

                    places.append(" UTILITY EXPENSES");

                }
            } else {

                if (preProcessCargo.getUtilityExpenseSw() != proCargo.getUtilityExpenseSw()) {
                    changedSw = true;
                }

                preProcessCargo.setUtilityExpenseSw(proCargo.getUtilityExpenseSw());

            }

            // Check only for the history if the child value is not null and case is not history.
            if (proCargo.getBdExpenseSw() == 'Y') {
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "BdExpenseSw");
                if (caseCount > 0 && preProcessCargo.getBdExpenseSw() == 'Y'
                        && HistProcessCargo.getBdExpenseSw() != 'H') {
                    // if question exist in the QUES screen BDEXPENSE to be set
                    EXPENSE_QUES_EXISTS_MAP.put("BDEXPENSE", "Y");
                }
            }

            if (preProcessCargo.getBdExpenseSw() == 'Y' && proCargo.getBdExpenseSw() == 'N'
                    || preProcessCargo.getBdExpenseSw() == 'U' && proCargo.getBdExpenseSw() == 'N') {

                //Special call to the method to check the Question screen

                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "BdExpenseSw");

                if (caseCount == 0) // caseCount = 0 then No Human Service Case Individual Details entity reference are found.  Allow user to make the update
                {

                    if (preProcessCargo.getBdExpenseSw() != proCargo.getBdExpenseSw()) {
                        changedSw = true;
                    }

                    preProcessCargo.setBdExpenseSw(proCargo.getBdExpenseSw());
                } else {

                    if (!places.toString().equals("")) {
                        places.append(",");
                    }

                    places.append(" MEDICAID BLIND/DISABLED WORK EXPENSES");

                }
            } else {

                if (preProcessCargo.getBdExpenseSw() != proCargo.getBdExpenseSw()) {
                    changedSw = true;
                }

                preProcessCargo.setBdExpenseSw(proCargo.getBdExpenseSw());

            }

            // Any refused switch stops the whole save. The other switches have already been copied
            // onto the stored cargo, but none of them is written.
            if (places.length() > 0) {

                ArrayList errorList = new ArrayList();

                ArrayList placeHolders = new ArrayList();

                places.append("|");

                // This appends the string to itself, so the list appears twice. For example, "
                // SHELTER EXPENSES" becomes " SHELTER EXPENSES| SHELTER EXPENSES|".
                places.append(places.toString());

                placeHolders.add(places.toString());

                errorList.add("21692");

                // Thrown before LUW_DATA_CHANGED_SW is set and before STORED_OBJECT is removed, so
                // the request keeps the partly merged cargo.
                throw new GenericValidationException(errorList, placeHolders);
            }

            // changedSw only sets the request flag. Whether anything is written is decided
            // separately by dataUpdated below.
            if (changedSw) {

                request.put("LUW_DATA_CHANGED_SW", "Y");

                log(7, "sw set to Y");

            }

            // User and date are set before dataUpdated runs, so they are part of what it inspects.
            preProcessCargo.setUpdateUserId(user);

            preProcessCargo.setUpdateDt(timeStamp);

            boolean dataChangeFlag = dataUpdated(preProcessCargo);

            if (dataChangeFlag) {

                // The 'H' to 'Y' rewrites run after dataUpdated has answered, so they can never
                // cause a write by themselves. They apply only when a write happens, and only to
                // the five switches listed here.
                if (preProcessCargo.getDependentCareSw() != 0
                        && preProcessCargo.getDependentCareSw() == 'H') {

                    preProcessCargo.setDependentCareSw('Y');

                }

                if (preProcessCargo.getMedicalExpenseSw() != 0
                        && preProcessCargo.getMedicalExpenseSw() == 'H') {

                    preProcessCargo.setMedicalExpenseSw('Y');

                }

                if (preProcessCargo.getSupportPaymentSw() != 0
                        && preProcessCargo.getSupportPaymentSw() == 'H') {

                    preProcessCargo.setSupportPaymentSw('Y');

                }

                if (preProcessCargo.getShelterExpenseSw() != 0
                        && preProcessCargo.getShelterExpenseSw() == 'H') {

                    preProcessCargo.setShelterExpenseSw('Y');

                }

                if (preProcessCargo.getUtilityExpenseSw() != 0
                        && preProcessCargo.getUtilityExpenseSw() == 'H') {

                    preProcessCargo.setUtilityExpenseSw('Y');

                }

                // The update uses a fresh collection holding the merged stored cargo, not
                // proCargo.
                collection.setCargo(preProcessCargo);

                collection.update();

            }

            //this object is stored.  Just want to get this removed
            request.remove("STORED_OBJECT");

        } catch (GenericValidationException se) {

            // Both handlers log and rethrow the same exception. In either case STORED_OBJECT is
            // left in the request.
            log(7, "Exception processDCDAQ method");

            throw se;

        } catch (Exception e) {

            log(7, "Exception processDCDAQ method");

            throw e;

        }

    }


    /**
     * Same merge as processDCDAQ, restricted to the shelter and utility switches. Results go into
     * SHELTER_QUES_EXISTS_MAP. Each refusal also calls shelUtilPreprocess. The request must hold
     * STORED_OBJECT.
     */
    public void processDCSUQ(DcCaseProfileCargo proCargo, String user) throws Exception {

        // expenses whose questions already exist on the QUES screen
        HashMap SHELTER_QUES_EXISTS_MAP = new HashMap();
        request.put("SHELTER_QUES_EXISTS_MAP", SHELTER_QUES_EXISTS_MAP);

        try {

            int caseCount = 1;

            boolean changedSw = false;

            StringBuffer places = new StringBuffer();

            DcCaseProfileCargo preProcessCargo = (DcCaseProfileCargo) request.get("STORED_OBJECT");

            // Its return value is not kept, so no history ('H') check applies in this method.
            getCaseProfileColl();

            DcCaseProfileCollection collection = new DcCaseProfileCollection();

            // Check only for the history if the child value is not null and case is not history.
            if (proCargo.getShelterExpenseSw() == 'Y') {
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "ShelterExpenseSw");
                // Unlike processDCDAQ, a positive count alone marks shelter here, whatever the
                // stored value is.
                if (caseCount > 0) {
                    // if question exist in the QUES screen SHELTER_EXPENSES to be set
                    SHELTER_QUES_EXISTS_MAP.put("SHELTER_EXPENSES", "Y");
                }
            }

            if (preProcessCargo.getShelterExpenseSw() == 'Y' && proCargo.getShelterExpenseSw() == 'N'
                    || preProcessCargo.getShelterExpenseSw() == 'U' && proCargo.getShelterExpenseSw() == 'N') {

                //Special call to the method to check the Question screen

                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "ShelterExpenseSw");

                if (caseCount == 0) // caseCount = 0 then No Human Service Case Individual Details entity reference are found.  Allow user to make the update
                {

                    if (preProcessCargo.getShelterExpenseSw() != proCargo.getShelterExpenseSw()) {
                        changedSw = true;
                    }

                    preProcessCargo.setShelterExpenseSw(proCargo.getShelterExpenseSw());
                } else {

                    // Runs before the validation exception is thrown, once for each refused
                    // switch, so up to twice per call.
                    shelUtilPreprocess();

                    if (!places.toString().equals("")) {
                        places.append(",");
                    }

                    places.append(" SHELTER EXPENSES");

                }
            } else {

                if (preProcessCargo.getShelterExpenseSw() != proCargo.getShelterExpenseSw()) {
                    changedSw = true;
                }

                preProcessCargo.setShelterExpenseSw(proCargo.getShelterExpenseSw());

            }

            // Utility is not entered in SHELTER_QUES_EXISTS_MAP. Its refusal test uses
            // checkForQuestionScreen, not the case-number variant used in processDCDAQ.
            if (preProcessCargo.getUtilityExpenseSw() == 'Y' && proCargo.getUtilityExpenseSw() == 'N'
                    || preProcessCargo.getUtilityExpenseSw() == 'U' && proCargo.getUtilityExpenseSw() == 'N') {

                //Special call to the method to check the Question screen

                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "UtilityExpenseSw");

                if (caseCount == 0) // caseCount = 0 then No Human Service Case Individual Details entity reference are found.  Allow user to make the update
                {

                    if (preProcessCargo.getUtilityExpenseSw() != proCargo.getUtilityExpenseSw()) {
                        changedSw = true;
                    }

                    preProcessCargo.setUtilityExpenseSw(proCargo.getUtilityExpenseSw());
                } else {

                    shelUtilPreprocess();

                    if (!places.toString().equals("")) {
                        places.append(",");
                    }

                    places.append(" UTILITY EXPENSES");

                }
            } else {

                if (preProcessCargo.getUtilityExpenseSw() != proCargo.getUtilityExpenseSw()) {
                    changedSw = true;
                }

                preProcessCargo.setUtilityExpenseSw(proCargo.getUtilityExpenseSw());

            }

            if (places.length() > 0) {

                ArrayList errorList = new ArrayList();

                ArrayList placeHolders = new ArrayList();

                // Builds the same doubled placeholder as processDCDAQ. For example, " SHELTER
                // EXPENSES, UTILITY EXPENSES" becomes " SHELTER EXPENSES, UTILITY EXPENSES|
                // SHELTER EXPENSES, UTILITY EXPENSES|".
                places.append("|");

                places.append(places.toString());

                placeHolders.add(places.toString());

                errorList.add("21692");

                // No LUW flag is set and nothing is written. The stored cargo may already hold the
                // shelter value copied above.
                throw new GenericValidationException(errorList, placeHolders);
            }

            if (changedSw) {

                request.put("LUW_DATA_CHANGED_SW", "Y");

                log(7, "sw set to Y");

            }

            preProcessCargo.setUpdateUserId(user);

            preProcessCargo.setUpdateDt(timeStamp);

            boolean dataChangeFlag = dataUpdated(preProcessCargo);

            if (dataChangeFlag) {

                // Runs after dataUpdated, so turning 'H' into 'Y' never triggers a write by
                // itself.
                if (preProcessCargo.getShelterExpenseSw() != 0
                        && preProcessCargo.getShelterExpenseSw() == 'H') {

                    preProcessCargo.setShelterExpenseSw('Y');

                }

                if (preProcessCargo.getUtilityExpenseSw() != 0
                        && preProcessCargo.getUtilityExpenseSw() == 'H') {

                    preProcessCargo.setUtilityExpenseSw('Y');

                }

                collection.setCargo(preProcessCargo);

                collection.update();

            }

            //this object is stored.  Just want to get this removed
            request.remove("STORED_OBJECT");

        } catch (GenericValidationException se) {

            log(7, "Exception processDCSUQ method");

            throw se;

        } catch (Exception e) {

            log(7, "Exception processDCSUQ method");

            throw e;

        }


    }
    public void processDCNFQ(DcCaseProfileCargo processCargo,String user) throws Exception
    {
    	HashMap NONFIN_QUES_EXISTS_MAP = new HashMap();
    	request.put("NONFIN_QUES_EXISTS_MAP",NONFIN_QUES_EXISTS_MAP);
		try
		{
		StringBuffer places = new StringBuffer();
		boolean changedSw = false;
		DcCaseProfileCargo preProcessCargo = (DcCaseProfileCargo) request.get("STORED_OBJECT");
		DcCaseProfileCargo HistProcessCargo = getCaseProfileColl();
		DcCaseProfileCollection collection = new DcCaseProfileCollection();
		int caseCount = 1;
		caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"EtExeptionSw");
		if ((processCargo.getEtExeptionSw() == 'Y') && (caseCount>0) && (preProcessCargo.getEtExeptionSw() == 'Y'  ) && (HistProcessCargo.getEtExeptionSw() !='H')  )			
			NONFIN_QUES_EXISTS_MAP.put("EMPLOYMENT_SERVICES","Y");
			preProcessCargo.setIsDcnfqVisitedSw(processCargo.getIsDcnfqVisitedSw());
			if((preProcessCargo.getEtExeptionSw() == 'Y' && processCargo.getEtExeptionSw() == 'N' ) || (preProcessCargo.getEtExeptionSw() == 'U' && processCargo.getEtExeptionSw() == 'N'))
			{
				if(caseCount==0)
				 {			
				  if(preProcessCargo.getEtExeptionSw() !=processCargo.getEtExeptionSw()){changedSw = true;}
				  preProcessCargo.setEtExeptionSw(processCargo.getEtExeptionSw());
				 }
				 else
				 {
					if (!places.toString().equals("")) { places.append(","); }
					places.append(" EMPLOYMENT SERVICES");
					}	
				}
				else
				{
					if(preProcessCargo.getEtExeptionSw()!=processCargo.getEtExeptionSw()){changedSw = true;}
					preProcessCargo.setEtExeptionSw(processCargo.getEtExeptionSw());
				}
		caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"MedicalInsuranceSw");
		if ((processCargo.getMedicalInsuranceSw() == 'Y') && (caseCount>0) && (preProcessCargo.getMedicalInsuranceSw() == 'Y') &&(HistProcessCargo.getMedicalInsuranceSw() !='H'))			
			NONFIN_QUES_EXISTS_MAP.put("DC_3RD_PARTY_RES","Y");
			if((preProcessCargo.getMedicalInsuranceSw()=='Y' && processCargo.getMedicalInsuranceSw() =='N') ||  ( preProcessCargo.getMedicalInsuranceSw()=='U'&& processCargo.getMedicalInsuranceSw() =='N'))
			{
				if(caseCount==0)
				{
					if(preProcessCargo.getMedicalInsuranceSw() != processCargo.getMedicalInsuranceSw()){changedSw = true;}
					preProcessCargo.setMedicalInsuranceSw(processCargo.getMedicalInsuranceSw());
				} 
				else
				{
					if (!places.toString().equals("")) { places.append(","); }
					places.append(" INSURANCE");
					}
			}
			else
			{
				if(preProcessCargo.getMedicalInsuranceSw()!=processCargo.getMedicalInsuranceSw()){changedSw = true;}
				preProcessCargo.setMedicalInsuranceSw(processCargo.getMedicalInsuranceSw());
			}
		caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"CasualtySw");
		if ((processCargo.getCasualtySw() == 'Y') && (caseCount>0) && (preProcessCargo.getCasualtySw() == 'Y') && (HistProcessCargo.getCasualtySw() !='H'))
			NONFIN_QUES_EXISTS_MAP.put("DC_CASUALTY_INFORMATION","Y");
			if((preProcessCargo.getCasualtySw()=='Y' && processCargo.getCasualtySw()=='N') || ( preProcessCargo.getCasualtySw()=='U'&&processCargo.getCasualtySw()=='N'))
			{
				if(caseCount==0)
				 {
				  if(preProcessCargo.getCasualtySw() != processCargo.getCasualtySw()){changedSw = true;}
				  preProcessCargo.setCasualtySw(processCargo.getCasualtySw());
				 }
				 else
				 {
					if (!places.toString().equals("")) { places.append(","); }
					places.append(" CASUALTY");
					}
			 }
			 else
			 {
				if(preProcessCargo.getCasualtySw()!=processCargo.getCasualtySw()){changedSw = true;}
				preProcessCargo.setCasualtySw(processCargo.getCasualtySw());
			 }
		caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"OtherProgramSw");
		if ((processCargo.getOtherProgramSw() == 'Y') && (caseCount>0) && (preProcessCargo.getOtherProgramSw() == 'Y') && ( HistProcessCargo.getOtherProgramSw() != 'H'))		
			NONFIN_QUES_EXISTS_MAP.put("DC_OTHER_PROGRAMS","Y");
		if((preProcessCargo.getOtherProgramSw()=='Y' && processCargo.getOtherProgramSw()=='N') || ( preProcessCargo.getOtherProgramSw()=='U'&&processCargo.getOtherProgramSw()=='N'))
		{
			if(caseCount==0)
			{	
			 if(preProcessCargo.getOtherProgramSw()!= processCargo.getOtherProgramSw()){changedSw = true;}
			 preProcessCargo.setOtherProgramSw(processCargo.getOtherProgramSw());
			}
			else
			{
			  if (!places.toString().equals("")) { places.append(","); }
			  places.append("Possible Earned Rights Benefits");
			  }
			}
			else
			{
			  if(preProcessCargo.getOtherProgramSw()!=processCargo.getOtherProgramSw()){changedSw = true;}
			  preProcessCargo.setOtherProgramSw(processCargo.getOtherProgramSw());
			 }
		caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"EmergencyServSw");
		if ((processCargo.getEmergencyServSw() == 'Y') && (caseCount>0) && (preProcessCargo.getEmergencyServSw() == 'Y') && (HistProcessCargo.getEmergencyServSw() !='H'))			
			NONFIN_QUES_EXISTS_MAP.put("DC_EMERGENCY_SERVICES","Y");
			if((preProcessCargo.getEmergencyServSw()=='Y' && processCargo.getEmergencyServSw()=='N') || (preProcessCargo.getEmergencyServSw()=='U'&& processCargo.getEmergencyServSw()=='N') )			
			{
				if(caseCount==0)
				{
				 if(preProcessCargo.getEmergencyServSw()!=	processCargo.getEmergencyServSw()){changedSw = true;}
				 preProcessCargo.setEmergencyServSw(processCargo.getEmergencyServSw());
				}
				else
				{
				 if (!places.toString().equals(""))
				  { places.append(","); }
				  places.append("Emergency Service");
				 }
			}
			else
			{
			 if(preProcessCargo.getEmergencyServSw()!=processCargo.getEmergencyServSw()){changedSw = true;}
			 preProcessCargo.setEmergencyServSw(processCargo.getEmergencyServSw());
			}
		caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"CrossroadsSw");
		if ((processCargo.getCrossroadsSw() == 'Y') && (caseCount>0) && (preProcessCargo.getCrossroadsSw() == 'Y') && (HistProcessCargo.getCrossroadsSw() !='H'))
			NONFIN_QUES_EXISTS_MAP.put("DC_CROSSROADS","Y"); 	
			if((preProcessCargo.getCrossroadsSw()=='Y' && processCargo.getCrossroadsSw()=='N') || (preProcessCargo.getCrossroadsSw()=='U' && processCargo.getCrossroadsSw()=='N'))
			{
				if(caseCount==0)
				{
				 if(preProcessCargo.getCrossroadsSw()!= processCargo.getCrossroadsSw()){changedSw = true;}
				  preProcessCargo.setCrossroadsSw(processCargo.getCrossroadsSw());
				}
			 else
			 {
			  if (!places.toString().equals(""))
			   { places.append(","); }
			   places.append("Crossroads");
			  }
			}
			else
			{
			  if(preProcessCargo.getCrossroadsSw()!=processCargo.getCrossroadsSw()){changedSw = true;}
			  preProcessCargo.setCrossroadsSw(processCargo.getCrossroadsSw());
			}			
		caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"SplItemsNeedsSw");
		if ((processCargo.getSplItemsNeedsSw() == 'Y') && (caseCount>0) && (preProcessCargo.getSplItemsNeedsSw() == 'Y') && (HistProcessCargo.getSplItemsNeedsSw() !='H'))			
			NONFIN_QUES_EXISTS_MAP.put("DC_SPECIAL_ITEMS_NEED","Y");
			if((preProcessCargo.getSplItemsNeedsSw()=='Y' && processCargo.getSplItemsNeedsSw()=='N') || ( preProcessCargo.getSplItemsNeedsSw()=='U' && processCargo.getSplItemsNeedsSw()=='N'))			
				{
					if(caseCount==0)
					 {
					  if(preProcessCargo.getSplItemsNeedsSw() !=processCargo.getSplItemsNeedsSw()){changedSw = true;}
					  preProcessCargo.setSplItemsNeedsSw(processCargo.getSplItemsNeedsSw());
					 }
					else
					 {
					  if (!places.toString().equals(""))
					   { places.append(","); }
					   places.append("Special Items Needs");
					  }
					}
			else
			{
				if(preProcessCargo.getSplItemsNeedsSw()!=processCargo.getSplItemsNeedsSw()){changedSw = true;}
				preProcessCargo.setSplItemsNeedsSw(processCargo.getSplItemsNeedsSw());
			}		
		caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"AbawdSw");
		if ((processCargo.getAbawdSw() == 'Y') && (caseCount>0) && (preProcessCargo.getAbawdSw() == 'Y') && (HistProcessCargo.getAbawdSw() !='H'))			
			NONFIN_QUES_EXISTS_MAP.put("TIME_LIMITED_FAP","Y");
			if((preProcessCargo.getAbawdSw()=='Y' && processCargo.getAbawdSw()=='N') || (preProcessCargo.getAbawdSw()=='U' && processCargo.getAbawdSw()=='N') )			
				{
				if(caseCount == 0)
				{
				  if(preProcessCargo.getAbawdSw() !=processCargo.getAbawdSw()){changedSw = true;}
				  preProcessCargo.setAbawdSw(processCargo.getAbawdSw());
				 }
				 else
				 {
				  if (!places.toString().equals(""))
				   { places.append(","); }
				   places.append(" ABAWD");
				  }
				}
				else
				{
					if(preProcessCargo.getAbawdSw() != processCargo.getAbawdSw()){changedSw = true;}
					preProcessCargo.setAbawdSw(processCargo.getAbawdSw());
				}				
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"ImmunizationSw");
				if ((processCargo.getImmunizationSw() == 'Y') && (caseCount>0) && (preProcessCargo.getImmunizationSw() == 'Y') && (HistProcessCargo.getImmunizationSw() !='H'))			
					NONFIN_QUES_EXISTS_MAP.put("DC_IMMUNIZATIONS","Y");
				if ((preProcessCargo.getImmunizationSw()=='Y' && processCargo.getImmunizationSw()=='N' ) || (preProcessCargo.getImmunizationSw()=='U' && processCargo.getImmunizationSw()=='N'))
				{
                     if (caseCount == 0) 
					 			{
					 				if(preProcessCargo.getImmunizationSw()!=processCargo.getImmunizationSw()){changedSw = true;}
				                    preProcessCargo.setImmunizationSw(processCargo.getImmunizationSw());
				                    } 
				 					else 
				                	{
				                  		if (!places.toString().equals("")) 
										{ places.append(","); }
				                  		places.append(" Immunization");
				                	}
                } 
				    else 
				{
						if(preProcessCargo.getImmunizationSw() != processCargo.getImmunizationSw()){changedSw = true;}
				      preProcessCargo.setImmunizationSw(processCargo.getImmunizationSw());
				}
				    	if (preProcessCargo.getImmunizationSw() == '\u0000')
				{
					preProcessCargo.setImmunizationSw('N');
				}	
			/* End of Non Financial Questionnaire fields*/					
		if (places.length() > 0) 
		{
		  ArrayList errorList = new ArrayList();
		  ArrayList placeHolders = new ArrayList();
		  places.append("|");
		  places.append(places.toString());
		  placeHolders.add(places.toString());
		  errorList.add("21692");
		  throw new GenericValidationException(errorList,placeHolders);
		}
		if (changedSw) 
		{
		  request.put("LUW_DATA_CHANGED_SW", "Y");
		  log(7, "sw set to Y");
		}			
		preProcessCargo.setUpdateUserId(user);
        preProcessCargo.setUpdateDt(timeStamp);
        preProcessCargo.setNonFinTestedSw('Y');
        log(7, "preprocessCargo = " + preProcessCargo);
        boolean dataChangeFlag  = dataUpdated(preProcessCargo);
        if (dataChangeFlag)
        {
        	if ((preProcessCargo.getMedicalInsuranceSw() != '\0') && (preProcessCargo.getMedicalInsuranceSw() == 'H'))
        	preProcessCargo.setMedicalInsuranceSw('Y');
        	if ((preProcessCargo.getEtExeptionSw() != '\0') && (preProcessCargo.getEtExeptionSw() == 'H'))
        	preProcessCargo.setEtExeptionSw('Y');
        	if ((preProcessCargo.getAbawdSw() != '\0') && (preProcessCargo.getAbawdSw() == 'H'))
        	preProcessCargo.setAbawdSw('Y');
        	if ((preProcessCargo.getCasualtySw() != '\0') && (preProcessCargo.getCasualtySw() == 'H'))
        	preProcessCargo.setCasualtySw('Y'); 
        	if ((preProcessCargo.getEmergencyServSw() != '\0') && (preProcessCargo.getEmergencyServSw() == 'H'))
        	preProcessCargo.setEmergencyServSw('Y');
        	if ((preProcessCargo.getOtherProgramSw() != '\0') && (preProcessCargo.getOtherProgramSw() == 'H'))
        	preProcessCargo.setOtherProgramSw('Y');
        	if ((preProcessCargo.getCrossroadsSw() != '\0') && (preProcessCargo.getCrossroadsSw() == 'H'))
        	preProcessCargo.setCrossroadsSw('Y');
        	if ((preProcessCargo.getSplItemsNeedsSw() != '\0') && (preProcessCargo.getSplItemsNeedsSw() == 'H'))
        	preProcessCargo.setSplItemsNeedsSw('Y');
        	if ((preProcessCargo.getImmunizationSw() != '\0') && (preProcessCargo.getImmunizationSw() == 'H'))
        	preProcessCargo.setImmunizationSw('Y');
        	
        collection.setCargo(preProcessCargo);
        collection.update();
        }
		request.remove("STORED_OBJECT");
		}
		catch (GenericValidationException se) 
		{
	      log(7, "Exception processDCNFQ method");
	      throw se;
	    } 
		catch (Exception e) 
		{
	      log(7, "Exception processDCNFQ method");
	      throw e;
	    }
    }
	
	
  
   
	/**
	 * Loads the case profile for caseNumber and corrects its summary switches. It publishes the
	 * profile and history items to the request. It needs request and caseIndvCollection set
	 * beforehand, and it needs the profile finder to return at least one row.
	 */
	public void preProcess() throws Exception {
		try {
			DcCaseProfileCargo cargo = new DcCaseProfileCargo();
			DcCaseProfileCargo cargoEmpty = new DcCaseProfileCargo();
			DcCaseProfileCollection collection = new DcCaseProfileCollection();
			DcCaseProfileCollection histColl = new DcCaseProfileCollection();

			DcCaseProfileCargo histYesCargo = new DcCaseProfileCargo();
			DcCaseProfileCargo histPendCargo = new DcCaseProfileCargo();
			cargo.setCaseNum(this.caseNumber);
			collection.setCargo(cargo);

			cargoArray = (DcCaseProfileCargo[]) collection
					.select("findByCoCaseNumber");

			// The income-tested switch is forced to 'N' only when every income question is 'N'. It
			// is written back only when it actually changes.
			if ('N' == cargoArray[0].getUnearnedIncSw() && 'N' == cargoArray[0].getEmployedSw() && 'N' == cargoArray[0].getSelfEmployedSw() && 'N' == cargoArray[0].getMedicalPaymentSw() &&
					'N' == cargoArray[0].getTaxFilerOrDependentSw() && 'N' == cargoArray[0].getSpouseIncLevelSw() && 'N' == cargoArray[0].getIncomeTransferSw() && 'N' != cargoArray[0].getIncExpTestedSw()) {
				
				cargoArray[0].setIncExpTestedSw('N');
				
				DcCaseProfileCollection collectionUpdate = new DcCaseProfileCollection();
				collectionUpdate.add(cargoArray[0]);
				collectionUpdate.update();
			}
			
			// The same rule applies to the owns-resource switch when every resource question is
			// 'N'.
			if ('N' == cargoArray[0].getLiquidResourceSw() && 'N' == cargoArray[0].getPropertyUnusalSw() && 'N' == cargoArray[0].getVehicleSw() && 'N' == cargoArray[0].getAssetTransferSw() && 'N' == cargoArray[0].getCsrmaSw() && 'N' != cargoArray[0].getOwnsResourceSw()) {
				
				cargoArray[0].setOwnsResourceSw('N');
				
				DcCaseProfileCollection collectionUpdate = new DcCaseProfileCollection();
				collectionUpdate.add(cargoArray[0]);
				collectionUpdate.update();
			}
			
			
			// This is set after the updates, so the stored results carry the corrected switches.
			collection.setResults(cargoArray);
			
			String newBornSw = (String) request.get("DCINQ_NEWBORN_MODE");
			// This only ever sets the newborn switch to 'Y'. It never clears it.
			if (newBornSw != null && newBornSw.equals("Y")) 			
			{	
				cargoArray[0].setNewbornSw('Y');
			}

			String pageId = "";
			if (request.get("PAGE_ID") != null) {
				pageId = (String) request.get("PAGE_ID");
			}
			long[] indvId = null;
			// The history finder receives the ids of every individual in the case, in collection
			// order.
			int size = caseIndvCollection.size();
			indvId = new long[size];
			for (int i = 0; i < size; i++) {
				indvId[i] = ((gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo) caseIndvCollection
						.get(i)).getT1IndvId();
			}
			Object[] parms = new Object[1];
			parms[0] = indvId;
			
			histColl = allQuestionsYesHistory(pageId, parms,cargoArray);
			
			// A non-empty history result is read at positions 0 and 1, so it must hold both.
			if (histColl.getResultsSize() > 0) {
				histYesCargo = histColl.getResults(0);
				histPendCargo = histColl.getResults(1);
			}
			
			VDcCaseIndvDetailsCargo tempCargo = new VDcCaseIndvDetailsCargo();
			int j = caseIndvCollection.size();
			VDcCaseIndvDetailsCollection minorCollection = new VDcCaseIndvDetailsCollection();
			for (int i = 0; i < j; i++) {
				tempCargo = caseIndvCollection
						.getResults(i);
				// A blank or missing age is skipped. A non-numeric age throws
				// NumberFormatException.
				if (tempCargo.getAge() != null && !tempCargo.getAge().isEmpty() && (Integer.parseInt(tempCargo.getAge().trim())) < 18) {
					minorCollection.add(tempCargo);
				}
			}
			if (minorCollection != null && minorCollection.size() > 0) {
				long[] minorsInCase = new long[minorCollection.size()];
				for (int s= 0;s<minorCollection.size();s++) {
					minorsInCase[s] = minorCollection.getResults(s).getT1IndvId();
				}
				Object[] methodArgs = new Object[1];
				methodArgs[0] = minorsInCase;
				DcRelationshipsCargo[] relationArray = null;
				DcRelationshipsCollection relationCollection = new DcRelationshipsCollection();
				relationArray = (DcRelationshipsCargo[]) relationCollection
						.select("findByIndvIdList", methodArgs);
				if (relationArray != null && relationArray.length > 0) {
					for (int i = 0; i < relationArray.length; i++) {

					}
				}
			}
			
			
			
			log(7, "Begin set of Real Property Sw depending on Ser request in DcCaseProgramBO() >>>>");
			boolean homeOwnSerReqExists = false;
			log(7,"Check of Real Property Sw depending on Ser request >>>Home OwnerShip Ser Req Exists >>>>"+homeOwnSerReqExists);
			
			log(7, "End of check of Real Property Sw depending on Ser request in DcCaseProgramBO()");
						
			// The downstream page reads its data from these request keys.
			request.put("STORED_OBJECT", cargoArray[0]);

			request.put("Results_coll", collection);
			request.put("Results_item", cargoEmpty);			
			request.put("Results_histItem", histYesCargo);
			request.put("Results_histPendItem", histPendCargo);
			

		}

		catch (Exception e) {			
			log(7, "Exception preProcess method" );
						throw e;
		}

	}

	/**
	 * Returns the program finder result unchanged. Any exception is logged and rethrown.
	 */
	public DcCaseProgramCargo[] getProgramsList() throws Exception {
		DcCaseProgramCargo cargo = new DcCaseProgramCargo();
		DcCaseProgramCargo[] cargoArrayTemp = null;
		DcCaseProgramCollection collection = new DcCaseProgramCollection();
		try {
			cargo.setCaseNum(caseNumber);
			collection.setCargo(cargo);
			cargoArrayTemp = (DcCaseProgramCargo[]) collection
					.select("findByCaseNumberForRules");
			if (cargoArrayTemp != null && cargoArrayTemp.length > 0) {
				log(7, "Print the length of DcCaseProgramCargo [] ----------> " + cargoArrayTemp.length);
			}
		} catch (Exception e) {
			log(7, "Exception getProgramsList method" );
						throw e;
		}
		return cargoArrayTemp;
	}

	
	
	
	
	/**
	 * Loads the profile and the program list, and puts the medical-diagnosis, converted-case and
	 * employment-services flags into the request. The same preconditions as in preProcess apply.
	 */
	public void preprocessNonFin() throws Exception {
		DcCaseProfileCargo profileCargo = new DcCaseProfileCargo();
		DcCaseProfileCargo cargoEmpty = new DcCaseProfileCargo();
		DcCaseProfileCollection profileCollection = new DcCaseProfileCollection();
		VDcCaseIndvDetailsCargo[] caseIndvDetailsCargoArragy = null;

		try {
			log(7, "casenumber::" + caseNumber);
			String caseModeCd = (String) request.get("CASE_MODE");
			log(7, "case mode::" + caseModeCd);
			DcCaseProgramCargo[] cargoArrayTemp = this.getProgramsList();
			profileCargo.setCaseNum(caseNumber);
			profileCollection.setCargo(profileCargo);

			cargoArray = (DcCaseProfileCargo[]) profileCollection
					.select("findByPrimaryKey");
			Timestamp fromDate = null;
			Timestamp toDate = null;
			Boolean voidSw = null;
			new DCTaxinformationBO();
			VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection) request
					.get("Individual_List");
			fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
			toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
			voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
			if (fromDate != null || toDate != null
					|| (voidSw != null && voidSw == true)) {
				fromDate = null;
				toDate = null;
				voidSw = null;
			}
			
			// As in preProcess, a blank or missing age is skipped. The loops only log.
			if(cargoArray[0].getNonFinTestedSw() != 'Y') {
					log(7, "Print the Statement Inside IF Condition--------->"+cargoArray[0].getNonFinTestedSw());
				caseIndvDetailsCargoArragy = this.caseIndvCollection.getResults();
					
					  for(int i=0;i<caseIndvDetailsCargoArragy.length;i++) { 
						  if(caseIndvDetailsCargoArragy[i].getAge() != null && !caseIndvDetailsCargoArragy[i].getAge().trim().isEmpty() && Integer.parseInt(caseIndvDetailsCargoArragy[i].getAge().trim())<19) { 
							  log(7,"------------child flag is set to true---------------"); 
							  break;
						  } 
					  }
					  
					  for(int i=0;i <caseIndvDetailsCargoArragy.length;i++) {
						  if(caseIndvDetailsCargoArragy[i].getAge() != null && !caseIndvDetailsCargoArragy[i].getAge().trim().isEmpty() && Integer.parseInt(caseIndvDetailsCargoArragy[i].getAge().trim()) > 18) {
							  log(7,"------------adult flag is set to true---------------");
							  break;
						  } 
					  }
					  
					  for(int i=0;i <caseIndvDetailsCargoArragy.length;i++) {
						  if(caseIndvDetailsCargoArragy[i].getAge() != null && !caseIndvDetailsCargoArragy[i].getAge().trim().isEmpty() && Integer.parseInt(caseIndvDetailsCargoArragy[i].getAge().trim()) < 18) {
						  log(7,"------------adult flag is set to true---------------");
						  break;
					  } }
			}
			
			preProcessAbsentParents(caseNumber, caseIndvCollection,
					cargoArrayTemp);

			boolean isMedicalDiagnosisMode = false;
			boolean isConvertedCase = false;

			// Each flag is put into the request at most once, and the scan stops as soon as both
			// are found.
			for (int i = 0; i < cargoArrayTemp.length; i++) {
				if (cargoArrayTemp[i].getProgCd().equals("CC")
						&& !isMedicalDiagnosisMode) {
					isMedicalDiagnosisMode = true;

					request.put("MedicalDiagnosisMode", "Y");
					log(7,"------MidicalDiagnosis-----The program code is CC---------------");
				}
				if (cargoArrayTemp[i].getCvModeSw() == 'Y'
						&& !isConvertedCase) {
					isConvertedCase = true;
					request.put("isConvertedCase", "Y");
				}
				if (isMedicalDiagnosisMode && isConvertedCase)
					break;
			}

			// After this step AbawdSw is always 'Y', 'U' or 'N'.
			if (cargoArray[0].getAbawdSw() != 'Y'
					&& cargoArray[0].getAbawdSw() != 'U') {
				cargoArray[0].setAbawdSw('N');
			}

			DcCaseProfileCollection histColl = new DcCaseProfileCollection();

			DcCaseProfileCargo histYesCargo = new DcCaseProfileCargo();
			DcCaseProfileCargo histPendCargo = new DcCaseProfileCargo();
			String pageId = "";
			if (request.get("PAGE_ID") != null) {
				pageId = (String) request.get("PAGE_ID");
			}
			long[] indvId = null;
			int size = caseIndvCollection.size();
			indvId = new long[size];
			for (int i = 0; i < size; i++) {
				indvId[i] = ((gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo) caseIndvCollection
						.get(i)).getT1IndvId();
			}
			Object[] parms = new Object[1];
			parms[0] = indvId;
			
			histColl = allQuestionsYesHistory(pageId, parms,cargoArray);

			if (histColl.getResultsSize() > 0) {
				histYesCargo = histColl
						.getResults(0);
				histPendCargo = histColl
						.getResults(1);
			}

			log(7, "preprocessNonFin Before calling finder method findByOTTANF");
			DcCaseProgramCargo dcCaseProgCargo = new DcCaseProgramCargo();
			DcCaseProgramCollection dcCaseProgColl = new DcCaseProgramCollection();
			dcCaseProgCargo.setCaseNum(caseNumber);
			log(7, "preprocessNonFin Before calling finder method findByOTTANF CaseNum####"+caseNumber);
			dcCaseProgColl.setCargo(dcCaseProgCargo);
			DcCaseProgramCargo[] dcCaseProgResult = (DcCaseProgramCargo[]) dcCaseProgColl
					.select("findByOTTANF");
			int dcCaseResultSize = dcCaseProgResult.length;

			log(7, "preprocessNonFin After calling finder method dcCaseProgResult length "+dcCaseResultSize);

			boolean cashFlag = true;
			if (dcCaseProgResult != null && dcCaseResultSize > 0) {
				for (int i = 0; i < dcCaseResultSize; i++) {

					// Any program with withdraw switch 'Y' turns cashFlag off, and then the
					// disability and Fip/Rap checks are skipped.
					if (dcCaseProgResult[i].getWithdrawSw() != 0
							&& dcCaseProgResult[i].getWithdrawSw() == 'Y') {
						//setting cash widthdraw flag to false
						cashFlag = false;
						
						log(7, " findByOTTANF After calling finder method If the Given case has Cash withdrawnSw Is Y  ");
						
					}

				}
			}
			if (cashFlag) {
				// This local hides the field of the same name. Both checks below look at the
				// request's Individual_List, not at caseIndvCollection.
				VDcCaseIndvDetailsCollection caseIndvCollection=(VDcCaseIndvDetailsCollection)request.get("Individual_List");
				boolean dis=disabilityGreater90Days(caseIndvCollection);
				boolean ed=programInFipRap(caseIndvCollection);
				// both checks must hold to enable the employment services question
				if(dis == true && ed == true)
				{	
					// The key is set only when both finders return at least one row.
					request.put("disableEmpServicesQ", "Y");
				}
				}
        	
			profileCollection.setResults(cargoArray);
			request.put("STORED_OBJECT", cargoArray[0]);

			request.put("Results_coll", profileCollection);
			request.put("Results_item", cargoEmpty);
			request.put("Results_item1", cargoArray[0]);
			request.put("Results_histItem", histYesCargo);
			request.put("Results_histPendItem", histPendCargo);
			log(7, "==================end of nonfin preprocess method in the DcCaseProfileBO ================");
			return;
		} catch (Exception e) {
			log(7, "Exception preprocessNonFin method"  );
			throw e;
		}

	}
	/**
	 * Returns true if the disability finder returns any record for the
	 * individuals of the given collection.
	 */
	
	private boolean disabilityGreater90Days(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
	{
		try{
			
			DcDisabilityCollection dcDisabilityColl=new DcDisabilityCollection();
			Object[] methodArgs = new Object[1];			
			methodArgs[0] =(DcProfileUpdateBO.getIndividualsList(caseIndvCollection));
			DcDisabilityCargo[] disCargo =(DcDisabilityCargo[]) dcDisabilityColl.select("findByDisabilityBeginEndDt",methodArgs);
			// An empty finder result means false.
			int disCount=disCargo.length;
			if(disCount>0)
				return true;
			else
				return false;
		}catch (Exception e) {			
			log(7, "Exception disabilityGreater90Days method" );
						throw e;
		}
	}
	/**
	 * Returns true if any individual of the given collection has a program in Fip/Rap.
	 */
	
	private boolean programInFipRap(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
	{
		try{
			
			VEdEligibilityIndvCollection edCollection=new VEdEligibilityIndvCollection();
			Object[] methodArgs = new Object[1];			
			methodArgs[0] =(DcProfileUpdateBO.getIndividualsList(caseIndvCollection));
			VEdEligibilityIndvCargo[] edCargo =(VEdEligibilityIndvCargo[]) edCollection.select("findByIndvIdListForFipRap",methodArgs);
			// An empty finder result means false.
			int edCount=edCargo.length;
			if(edCount>0)
				return true;
			else
				return false;
		}catch (Exception e) {			
			log(7, "Exception programInFipRap method"  );
						throw e;
		}
	}
	/**
	 * fma is an instance field that starts true and is never set back. Once any call sees an "MA"
	 * program, later calls on this object return false. The scan also stops at the first MA, so a
	 * TF after it is not counted. Example: [TF] gives true, while [TF, MA] and [MA, TF] both give
	 * false.
	 */
	public boolean getOagStatus(DcCaseProgramCargo[] cargoArrayTemp)
			throws Exception {
		try {
			boolean tanf = false;
			boolean oagStatus = false;

			for (int i = 0; i < cargoArrayTemp.length; i++) {
				if (cargoArrayTemp[i].getProgCd().equals("TF"))
					tanf = true;
				else if (cargoArrayTemp[i].getProgCd().equals("MA")) {
					fma = false;
					break;
				}
			}
			if (tanf && fma)
				oagStatus = true;
			return oagStatus;
		} catch (Exception e) {
			log(7, "Exception getOagStatus method"  );
						throw e;
		}
	}

	public void preprocessParentingSkills(DcCaseProgramCargo[] cargoArrayTemp,
			DcCaseProfileCargo[] cargoArray) throws Exception {
		try {
			// The mode defaults to "N". Outside case modes OG, SR, CR and IN, any TF program
			// switches it to "Y".
			request.put("DCNFQ_PARENTING_MODE", "N");
			String sCaseMode = request.get("CASE_MODE") != null ? (String) request.get("CASE_MODE") : "";
			if (!(sCaseMode.equals("OG") || sCaseMode.equals("SR")
					|| sCaseMode.equals("CR") || (sCaseMode.equals("IN")))) {
				// Every TF program sets "Y", so one is enough.
				for (int i = 0; i < cargoArrayTemp.length; i++) {
					if (cargoArrayTemp[i].getProgCd().equals("TF"))
						request.put("DCNFQ_PARENTING_MODE", "Y");
				}
			}
		} catch (Exception e) {
			log(7, "Exception preprocessParentingSkills method"  );
			throw e;
		}
	}

	/**
	 * This method to fill the Shelter/Utility Q&A Model Preprocessor
	 * 
	 * @throws Exception
	 */
	public void shelUtilPreprocess() throws Exception {
		try {

			DcCaseProgramCargo[] cargoArrayTemp = getProgramsList();

			// The defaults are written first, so the keys are present even when no program
			// matches.
			request.put("DCSUQ_SHEL_MODE", "N");
			request.put("FAPCase", "N");
			if (cargoArrayTemp != null) {
				int cargoArrayTempLength = cargoArrayTemp.length;
				for (int i = 0; i < cargoArrayTempLength; i++) {
					log(7, "========program with Shelter_Util==========" + cargoArrayTemp[i].getProgCd());
					if (cargoArrayTemp[i].getProgCd().equals("TF"))
						request.put("DCSUQ_SHEL_MODE", "Y");
					// A food program counts as a FAP case when its status is AP or PE, or when it
					// is TN and has a rescind date.
					if ("FS".equals(cargoArrayTemp[i].getProgCd())
							&& ("AP".equals(cargoArrayTemp[i].getProgStatusCd())
									|| "PE".equals(cargoArrayTemp[i]
											.getProgStatusCd()) || (("TN"
									.equals(cargoArrayTemp[i]
											.getProgStatusCd())) && cargoArrayTemp[i]
									.getProgRescindDt() != null))) {
						request.put("FAPCase", "Y");
					}
				}
			}
		} catch (Exception e) {
			log(7, "Exception shelUtilPreprocess method"  );
						throw e;
		}
	}

	/**
	 * This runs only when the case has MA. SCHEDULE_NEWBORN goes into the session, not the
	 * request. The loop stops at the first individual that getIsIndvNewBorn accepts.
	 */
	public void newBornPreprocess() throws Exception {
		try {
			boolean is13Mths = false;
			String appDate = String.valueOf((Timestamp) request.get("CASE_RECEIVED_DATE"));
			int j = 0;
			DcCasesBO bo = new DcCasesBO();
			boolean isMaInCase = bo.isNonBlankMaCase(caseNumber);
			if (isMaInCase) {
				DcNewBornBO newBornBo = new DcNewBornBO();
				j = caseIndvCollection.size();
				boolean isNewBornWithoutRecord = isNewBornWithoutRecord(caseIndvCollection);
				if (isNewBornWithoutRecord)
					session.put("SCHEDULE_NEWBORN", "Y");

				for (int i = 0; i < j; i++) {
					is13Mths = newBornBo
							.getIsIndvNewBorn(caseIndvCollection
									.getResults(i));
					if (is13Mths) {
						request.put("DCINQ_NEWBORN_MODE", "Y");
						break;
					}
				}
			}
		} catch (Exception e) {
			log(7, "Exception newBornPreProcess method"  );
						throw e;
		}
	}
	
	
	public void minorParentPreprocess() throws Exception {
		try {
			String dobIndividual = "";
			int appMM = 0;
			int appDD = 0;
			int appYY = 0;
			int dobYY = 0;
			int dobMM = 0;
			int dobDD = 0;
			boolean is18Yrs = false;
			// The cast makes this String.valueOf(Object), which gives Timestamp's "yyyy-mm-dd
			// hh:mm:ss" text, so year, month and day are read at fixed offsets. A missing date
			// turns into "null", and the month substring then throws.
			String appDate = String.valueOf((Timestamp) request.get("CASE_RECEIVED_DATE"));
			appMM = Integer.parseInt(appDate.substring(5, 7));

			appDD = Integer.parseInt(appDate.substring(8, 10));

			appYY = Integer.parseInt(appDate.substring(0, 4));

			int j = 0;
			DcNewBornBO newBornBo = new DcNewBornBO();
			j = caseIndvCollection.size();
			for (int i = 0; i < j; i++) {
				dobIndividual = (caseIndvCollection
						.getResults(i)).getDob();
				// The date of birth is read by position, with month at 0-2, day at 3-5 and year at
				// 6-10. Any separator characters are ignored, but a shorter string throws.
				dobMM = Integer.parseInt(dobIndividual.substring(0, 2));

				dobDD = Integer.parseInt(dobIndividual.substring(3, 5));

				dobYY = Integer.parseInt(dobIndividual.substring(6, 10));
				long d1 = newBornBo.getDiffDays(dobDD, dobMM, dobYY);
				long d2 = newBornBo.getDiffDays(appDD, appMM, appYY);

				// Both divisions run in long arithmetic before the result is widened to double, so
				// the value is already whole and Math.round changes nothing. Months count as 30
				// days and years as 360. Example: 6839 days gives 227, then 18, so the person is
				// kept; 6840 days gives 228, then 19, so the person is skipped.
				double actualnoOfYearsFromAppDate = ((d2 - d1)/30)/12;

				long roundedNoOfYears = Math.round(actualnoOfYearsFromAppDate);
				// A negative difference, where the date of birth falls after the received date,
				// also counts as 18 or less.
				if (roundedNoOfYears > 18) {
					is18Yrs = false; // age is more than 18, we need to skip it.
				} else {
					is18Yrs = true; // age is 18 or less
				}

				if (is18Yrs) {
					// The first individual counted as 18 or less sets the mode and ends the scan.
					request.put("DCINQ_MINORPARENT_MODE", "Y");
					break;
				}
			}

		} catch (Exception e) {
			log(7, "Exception newBornPreProcess method"  );
						throw e;
		}
	}	

  /**
   * Sets the pregnancy mode in the request when the case has a female individual.
   */
  public void pregnancyFiltering() throws Exception {
    ArrayList cargoArrayList = null;
    VDcCaseIndvDetailsCargo[] caseIndvCargos = null;
    try {
      log(7, "****** Begin Process of pregnancyFiltering() from DcCaseProfileBO ******");
      int size = 0;
      int j = 0;
      cargoArrayList = new ArrayList();

      // This method and roomBoardPreprocess need caseIndvCollection and request to be set first.
      // Both fields start as null.
      int j1 = this.caseIndvCollection.size();

      for (int i = 0; i < j1; i++) {
        if (this.caseIndvCollection.getResults(i).getGenderCd() == 'F') {
          // Only female individuals are gathered. Males never influence the pregnancy mode.
          cargoArrayList.add(j++, this.caseIndvCollection.getResults(i));
        }
      }

      size = cargoArrayList.size();
      caseIndvCargos = new VDcCaseIndvDetailsCargo[size];

      for (int i = 0; i < size; i++) {
        caseIndvCargos[i] = (VDcCaseIndvDetailsCargo) cargoArrayList.get(i);
        if (caseIndvCargos[i].getGenderCd() == 'F') {
          log(7, "Cargo Array from pregnancyFiltering()= " + caseIndvCargos[i]);
          // The mode is set once, when at least one female is present. Otherwise the request key
          // is left untouched.
          request.put("DCINQ_PREGNANCY_MODE", "Y");
          break;
        }
      }
      log(7, "****** End Process of pregnancyFiltering() from DcCaseProfileBO ******");
    } catch (Exception e) {
      log(7,
          "***** Exception occurred in pregnancyFiltering() from DcCaseProfileBO *****"
              + e.getMessage());
      throw e;
    }
  }

  public void roomBoardPreprocess() throws Exception {
    try {
      // Room and board mode is set only when the case has two or more individuals.
      if (this.caseIndvCollection.size() > 1) {
        request.put("DCINQ_ROOMBOARD_MODE", "Y");
      }

    } catch (Exception e) {
      log(7, "Exception roomBoardPreprocess method");
      throw e;
    }
  }

  public void updateForInitiateInterview(long caseNum,
      VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
    try {
      log(7, "Update for inititate Interview -Beginning of the method");
      DcCaseProfileCargo cargo = new DcCaseProfileCargo();
      DcCaseProfileCollection collection = new DcCaseProfileCollection();
      DcIndvProfileCollection indvCollection = new DcIndvProfileCollection();
      int size = caseIndvCollection.size();
      // Returning here, before any select, means an empty case causes neither a read nor an
      // update.
      if (size == 0) {
        return;
      }
      long individualsInCase[] = new long[size];
      StringBuffer methodGetName = null;
      StringBuffer methodSetName = null;
      StringBuffer methodTempGetName = null;
      Character chr = new Character('Y');
      Class[] strParameter = new Class[1];
      strParameter[0] = Character.TYPE;
      Object[] obj = new Object[1];
      obj[0] = chr;
      Character colSw = new Character('N');

      cargo.setCaseNum(caseNum);
      collection.setCargo(cargo);
      log(7,
          "==========================before calling the DC_CASE_PROFILE DAO finder method");
      // The result replaces the cargoArray field, which the reflection loop below then updates in
      // place.
      cargoArray = (DcCaseProfileCargo[]) collection.select("findByCaseNumber");
      // read the profile columns from the reference table
      Map hshValuesFromProfileRt = this.getMethodNameFromRt();
      String[] profileColumn = (String[]) hshValuesFromProfileRt.get("profileColumn");

      log(7,
          "==========================after calling the DC_CASE_PROFILE DAO finder method");

      // fill the array with the individual ids of the case
      for (int j = 0; j < size; j++) {
        individualsInCase[j] = caseIndvCollection.getResults(j).getT1IndvId();
      }

      log(7,
          "==========================before calling the DC_INDV_PROFILE DAO finder method");
      Object[] methodArgs = new Object[1];
      methodArgs[0] = individualsInCase;
      DcIndvProfileCargo[] indvProfileArray = (DcIndvProfileCargo[]) indvCollection.select(
          "findIndividualsInCase", methodArgs);

      // These names must match the cargo classes. The profile column codes must match their getter
      // and setter names after "get" or "set".
      Class caseCargo = Class.forName("gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo");
      Class indvCargo = Class.forName("gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo");

      int indvProfileArrayLength = indvProfileArray.length;
      int profileColumnLength = 0;

      Method method = null;
      DcCaseProfileCargo tempCargo = null;

      for (int j = 0; j < indvProfileArrayLength; j++) {
        log(7, "###################Indv Profile is " + indvProfileArray[j]);
        profileColumnLength = profileColumn.length;
        for (int i = 0; i < profileColumnLength; i++) {
          methodGetName = new StringBuffer();
          methodSetName = new StringBuffer();
          methodTempGetName = new StringBuffer();
          methodGetName.append("get");
          log(7, "###################Profile Column " + profileColumn[i]);
          log(7, "from updatecaseprofile:profilecoulm" + profileColumn[i].trim());
          methodGetName.append(profileColumn[i].trim());
          // The reference code is trimmed before use, so padded codes still resolve to a method
          // name.
          method = indvCargo.getMethod(methodGetName.toString(), null);
          // colSw is the value in the individual profile cargo
          colSw = (Character) method.invoke(indvProfileArray[j], null);
          log(7, "results = " + colSw);

          // read the same switch from the case profile cargo
          methodTempGetName.append("get");
          methodTempGetName.append(profileColumn[i].trim());
          method = caseCargo.getMethod(methodTempGetName.toString(), null);


          // If no case profile row was found, the switch is read from a new empty cargo and no
          // setter is invoked.
          tempCargo = new DcCaseProfileCargo();
          if (cargoArray != null && cargoArray.length > 0) {
            tempCargo = cargoArray[0];
          }
          Character tempSw = (Character) method.invoke(tempCargo, null);

          Character tempChr = new Character('U');
          // A case switch of 'U' is never overwritten. Otherwise it is only ever set to 'Y', and
          // only when this individual's switch is 'Y'. Nothing here clears a switch back to 'N'.
          if (!tempSw.equals(tempChr)) {
            if (!colSw.equals(chr)) {
              ;
            } else if (profileColumn[i].trim().indexOf("MedicalInsuranceSw") == -1) {
              methodSetName.append("set");
              log(7, "profilecoulm" + profileColumn[i].trim());
              methodSetName.append(profileColumn[i].trim());
              // strParameter holds the primitive char type, so the setter must take char. The
              // boxed 'Y' in obj is unboxed when the method is invoked.
              method = caseCargo.getMethod(methodSetName.toString(), strParameter);
              if (cargoArray != null && cargoArray.length > 0) {
                method.invoke(cargoArray[0], obj);
              }
            } else if (profileColumn[i].trim().indexOf("MedicalInsuranceSw") != -1) {
              log(7, " There is a Medical Insurance Sw in Indiv Profile :: DcCaseProfileBO");
            }
          }
        }
      }

      // update the case profile only when its data changed
      boolean dataChangedFalg = false;
      // The row is written only when dataUpdated finds a difference from the stored row. Unchanged
      // profiles cause no update.
      if (cargoArray != null && cargoArray.length > 0) {
        dataChangedFalg = this.dataUpdated(cargoArray[0]);
        if (dataChangedFalg) {
          collection.setCargo(cargoArray[0]);
          log(7, "Before DC case Profile update");
          collection.update();
          log(7, "After DC case Profile update");
        }
      }

    } catch (Exception e) {
      log(7, "Exception processDCDAQ method");
      throw e;
    }
  }



  public boolean dataUpdated(DcCaseProfileCargo newCargo) throws Exception {

    final String METHOD_NAME = "dataUpdated()";
    DcCaseProfileCollection newCollection = new DcCaseProfileCollection();
    DcCaseProfileCargo oldCargo = null; // backup
    DcCaseProfileCargo[] oldCargoArray = null; // Actual values
    boolean parentFlag = false;
    boolean endDtFlag = false;

    try {
      log(7, "***** Begin process of " + METHOD_NAME + " from DcCaseProfileBO *****");
      // The clone is taken before select, which reuses newCargo as its search criteria. This keeps
      // the caller's edited values to compare against the stored row.
      oldCargo = (DcCaseProfileCargo) newCargo.clone();
      newCollection.setCargo(newCargo);
      oldCargoArray = (DcCaseProfileCargo[]) newCollection.select("findByCaseNumber");
      log(7, "***** End process of " + METHOD_NAME + " from DcCaseProfileBO *****");
      // If no stored row matches the case number, this returns false and the caller skips the
      // update.
      if (oldCargoArray != null && oldCargoArray.length > 0) {
        parentFlag = oldCargo.dataChanged(oldCargoArray[0]);
      }
      log(7, "Print the Effective End Date Data Change Flag @@@@@@@@@@@@" + endDtFlag);
      return parentFlag;
    } catch (Exception te) {
      log(7, "***** Exception occurred in " + METHOD_NAME + " from DcCaseProfileBO *****");
      throw te;
    }

  }

  public void processDCSDQ(DcCaseProfileCargo processCargo, String user) throws Exception {
    try {

      // The cargo written here is the one stored in the request under STORED_OBJECT, not
      // processCargo.
      DcCaseProfileCargo preProcessCargo = (DcCaseProfileCargo) request.get("STORED_OBJECT");
      DcCaseProfileCollection collection = new DcCaseProfileCollection();
      preProcessCargo.setUpdateUserId(user);
      preProcessCargo.setUpdateDt(this.timeStamp);
      collection.setCargo(preProcessCargo);
      collection.update();
      // The key is removed only after a successful update. If update throws, the object stays in
      // the request.
      request.remove("STORED_OBJECT");

    } catch (GenericValidationException se) {
      log(7, "Exception processDCSDQ method");
      throw se;
    } catch (Exception e) {
      log(7, "Exception processDCSDQ method");
      throw e;
    }
  }

  public static Map getMethodNameFromRt() throws Exception {
    int i = 0;
    String[] profileColumn = null;
    String[] tableName = null;
    HashMap hshValuesFromProfileRt = new HashMap();
    try {
      Map hshRefData = FwReferenceTableManager.getReferenceTableRow(true, "DCPROFILE");
      // The blank key is removed before the map is sized, so neither array gets a slot for it.
      hshRefData.remove(" ");//make sure that the refr code isn't blank

      Iterator keys = hshRefData.keySet().iterator();
      int size = hshRefData.size();

      profileColumn = new String[size];
      tableName = new String[size];
      String name = null;
      RefTableData rtd = new RefTableData();
      while (keys.hasNext()) {

        name = (String) keys.next();
        rtd = (RefTableData) hshRefData.get(name);

        // profileColumn[i] and tableName[i] come from the same reference row. Both arrays follow
        // the map's iteration order.
        profileColumn[i] = rtd.getRefrTableCode();
        tableName[i] = rtd.getRefrTableDesc();
        i++;
      }
      hshValuesFromProfileRt.put("profileColumn", profileColumn);
      hshValuesFromProfileRt.put("tableName", tableName);
      // profileColumn -> representes the refrtable code and table name represents the table name

      return hshValuesFromProfileRt;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
  *
  * Checks whether the case is an FS case in which every individual is aged 18 to 49,
  * nobody is pregnant or disabled, and all individuals are in the household.
  *
  * [ABAWD logic]
  *
  * @param request Map which holds the case number.
  * @return boolean result
  * @throws Exception
  */
  public boolean evaluateNonFinQuesABAWD(Map request) throws Exception {

    boolean result = false;
    boolean isFAPCase = false;

    result = getProgramsInCaseByCode(request, "FS");
    isFAPCase = result;//checks the program type

    if (isFAPCase) {
      log(7, "evaluateNonFinQuesABAWD: FS found");
      // CASE_NUMBER must be stored as a Long, or this cast throws ClassCastException.
      Long caseNumber = (Long) request.get("CASE_NUMBER");

      DcCaseIndvBO bo = new DcCaseIndvBO();
      VDcCaseIndvDetailsCollection individualList = bo.getNewIndvList(caseNumber);

      int size = individualList.getResultsSize();
      //check that every individual is at least 18 and under 50
      String ageS = null;
      long ageL = 0;
      boolean isIndvMinorOr50 = false;
      for (int i = 0; i < size; i++) {
        ageS = ((VDcCaseIndvDetailsCargo) individualList.get(i)).getAge();

        log(7,
            "((VDcCaseIndvDetailsCargo) individualList.get(i)) >> "
                + (VDcCaseIndvDetailsCargo) individualList.get(i));
        log(7, "ageS >> " + ageS);
        // A null or empty age keeps the previous individual's ageL. For the first individual that
        // value is 0, which fails the age test. For example, ages "25", "", "30" treat the blank
        // as 25.
        if (ageS != null && !"".equals(ageS)) {
          ageL = Long.parseLong(ageS);
        }

        // Ages 18 through 49 pass. A single individual outside that range ends the loop and makes
        // the result false.
        if (ageL < 18 || ageL >= 50) {
          isIndvMinorOr50 = true;
          log(7, "evaluateNonFinQuesABAWD: Individuals not found");
          break;
        }
      }
      log(7, "evaluateNonFinQuesABAWD: All Individuals above 18 found");
      boolean isPregnantWoman = false;
      boolean isDisabled = false;
      boolean areIndvsInHH = false;
      // Each later lookup runs only if the earlier check passed. A flag that is skipped keeps its
      // default, and the final expression still gives false.
      if (!isIndvMinorOr50) {
        isPregnantWoman = isPregnantWomanInCase(individualList);//from the pregnancies table

        if (!isPregnantWoman) {
          isDisabled = isDisabledPersonInCase(individualList);//from the disability table

          if (!isDisabled) {
            areIndvsInHH = areIndividualsInHousehold(individualList);
          }

        }

      }
      result = (isFAPCase) && !(isIndvMinorOr50) && !(isPregnantWoman) && !(isDisabled)
          && areIndvsInHH;

      return result;
    } else {
      log(7, "evaluateNonFinQuesABAWD: FS not found");
    }
    return result;
  }

  private boolean getProgramsInCaseByCode(Map request, String progCode) throws Exception {

    boolean result = false;
    try {
      DcCaseProgramCargo[] programs = null;

      programs = getProgramsInCase((Long) request.get("CASE_NUMBER"));

      int length = programs.length;
      for (int i = 0; i < length; i++) {

        // The first program whose code matches ends the search.
        if (programs[i].getProgCd().equals(progCode)) {
          result = true;
          break;
        }

      }
    } catch (Exception e) {
      log(7, "Exception in DcDriverBusinessRulesBO -> getProgramsInCaseByCode");
      throw e;
    }
    return result;
  }

  private DcCaseProgramCargo[] getProgramsInCase(Long caseNumber) throws Exception {

    try {
      DcCaseProgramCargo[] programs = null;
      DcCaseProgramCargo cargo = new DcCaseProgramCargo();
      DcCaseProgramCollection coll = new DcCaseProgramCollection();
      cargo.setCaseNum(caseNumber);
      coll.setCargo(cargo);
      programs = (DcCaseProgramCargo[]) coll.select("findByCaseNumberForRules");
      return programs;
    } catch (Exception e) {
      log(7, "Exception in DcDriverBusinessRulesBO -> getProgramsInCase");
      throw e;
    }

  }

  private boolean isPregnantWomanInCase(VDcCaseIndvDetailsCollection individualList)
      throws Exception {

    DcPregnanciesCollection pregnanciesColl = new DcPregnanciesCollection();
    long individualsInCase[] = new long[individualList.size()];
    int s = individualList.size();
    boolean isPregentIndvFound = false;

    for (int i = 0; i < s; i++) {
      individualsInCase[i] = individualList.getResults(i).getT1IndvId();
    }

    Object[] methodArgs = new Object[1];
    methodArgs[0] = individualsInCase;
    DcPregnanciesCargo[] cargos = (DcPregnanciesCargo[]) pregnanciesColl.select(
        "findByIndividualsInCase", methodArgs);

    if (cargos != null && cargos.length > 0) {
      log(7, "Pregnant Individual found: " + cargos.length);

      int sone = individualList.size();

      for (int i = 0; i < sone; i++) {
        long individualone = individualList.getResults(i).getT1IndvId();
        // The break only leaves the inner loop, but once the flag is true it stays true.
        for (int j = 0; j < cargos.length; j++) {
          long cargoone = cargos[j].getIndvId();
          if (cargoone == individualone) {
            isPregentIndvFound = true;
            break;
          }
        }

      }
    }

    return isPregentIndvFound;

  }


  private boolean isDisabledPersonInCase(VDcCaseIndvDetailsCollection individualList)
      throws Exception {

    DcDisabilityCollection disabilityColl = new DcDisabilityCollection();
    long individualsInCase[] = new long[individualList.size()];
    int s = individualList.size();
    boolean isDisabledIndvFound = false;

    for (int i = 0; i < s; i++) {
      individualsInCase[i] = individualList.getResults(i).getT1IndvId();
    }

    Object[] methodArgs = new Object[1];
    methodArgs[0] = individualsInCase;
    DcDisabilityCargo[] cargos = (DcDisabilityCargo[]) disabilityColl.select(
        "findIndividualsInCase", methodArgs);

    if (cargos != null && cargos.length > 0) {
      log(7, "Disable Individual found: " + cargos.length);
      int stwo = individualList.size();
      for (int i = 0; i < stwo; i++) {
        long individualone = individualList.getResults(i).getT1IndvId();
        // The break only leaves the inner loop, but once the flag is true it stays true.
        for (int j = 0; j < cargos.length; j++) {
          long cargoone = cargos[j].getIndvId();
          if (cargoone == individualone) {
            isDisabledIndvFound = true;
            break;
          }
        }

      }
    }

    return isDisabledIndvFound;

  }


  private boolean areIndividualsInHousehold(VDcCaseIndvDetailsCollection individualList)
      throws Exception {

    DcIndvHhStatusCollection householdColl = new DcIndvHhStatusCollection();
    long individualsInCase[] = new long[individualList.size()];
    int s = individualList.size();
    // The household lookup uses the caseNumber field, not the request's CASE_NUMBER. The field
    // starts at 0.
    Long caseOne = new Long(this.caseNumber);

    for (int i = 0; i < s; i++) {
      individualsInCase[i] = individualList.getResults(i).getT1IndvId();
    }

    Object[] methodArgs = new Object[2];
    methodArgs[0] = individualsInCase;
    methodArgs[1] = caseOne;
    DcIndvHhStatusCargo[] cargos = (DcIndvHhStatusCargo[]) householdColl.select(
        "findByIndvCaseNumHouseholdSw", methodArgs);

    if (cargos != null && cargos.length > 0) {
      log(7, "Individuals found: " + cargos.length);

      // The result is true only if the row count equals the individual count. For example, 3
      // individuals and 3 rows gives true. Missing rows or extra rows give false.
      if (cargos.length == individualList.size()) {

        return true;
      }
      return false;
    }
    return false;

  }

  private boolean isNewBornWithoutRecord(VDcCaseIndvDetailsCollection individualList)
      throws Exception {

    List individualsInCase = new ArrayList();
    int s = individualList.size();
    DcNewBornBO newBornBo = new DcNewBornBO();
    DcNewBornCollection newBornColl = new DcNewBornCollection();

    boolean is13Mths = false;
    int k = 0;
    boolean result = false;

    try {
      for (int i = 0; i < s; i++) {

        VDcCaseIndvDetailsCargo tempCargo = individualList.getResults(i);

        // Only individuals that getIsIndvNewBorn accepts are looked up in the newborn table.
        is13Mths = newBornBo.getIsIndvNewBorn(tempCargo);
        if (is13Mths) {
          if (tempCargo != null) {
            individualsInCase.add(k, Long.valueOf(tempCargo.getT1IndvId()));
          }
          k++;
        }
      }

      Object[] methodArgs = new Object[1];
      if (individualsInCase != null && !individualsInCase.isEmpty()) {
        long indvsInCase[] = new long[individualsInCase.size()];
        for (int i = 0; i < individualsInCase.size(); i++) {
          indvsInCase[i] = Long.parseLong(String.valueOf(individualsInCase.get(i)));
        }

        methodArgs[0] = indvsInCase;

        DcNewBornCargo[] newBornCargoArr = (DcNewBornCargo[]) newBornColl.select(
            "findByIndividualsInCase", methodArgs);
        int newbornInDB = 0;

        if (newBornCargoArr != null && newBornCargoArr.length > 0) {
          for (int j = 0; j < newBornCargoArr.length; j++) {
            if (newBornCargoArr[j] != null) {
              newbornInDB++;
            }
          }

        }
        // The result is true when fewer non-null rows come back than there are newborns. For
        // example, 2 newborns with 1 row gives true. A null result array leaves it false.
        if (newBornCargoArr != null && newbornInDB < individualsInCase.size()) {
          result = true;
        }
      }
    } catch (Exception e) {
      // Any exception is logged and not rethrown, so the method then returns false.
      log(7, "Exception in isNewBornWithoutRecord: DcCaseProfileBO " + e.getMessage(), e);
    }
    return result;
  }

  private void preProcessAbsentParents(long caseNumber, VDcCaseIndvDetailsCollection indvList,
      DcCaseProgramCargo[] programs) throws Exception
  {
    try {
      DcCommonBO dcCommonBO = new DcCommonBO();
      new DcAbsentParentBO();
      DcCaseIndvBO caseIndvBo = new DcCaseIndvBO();

      VDcCaseIndvDetailsCargo vdcCargo = new VDcCaseIndvDetailsCargo();
      vdcCargo.setCaseNum(caseNumber);

      // The individual list is reloaded from the caseNumber argument before it is passed to
      // getAllIndvs.
      VDcCaseIndvDetailsCollection individualList = caseIndvBo.getIndvListForRequest(vdcCargo);

      dcCommonBO.getAllIndvs(individualList);


      return;
    } catch (Exception e) {
      log(7, "Exception in CaseProfileBO -> preProcessAbsentParents");
      throw e;
    }

  }

    /**
     * Sets the income/expense tested switch to 'Y' on the case profile found for caseNumber. A
     * case with no profile row is left unchanged and no error is raised. When the lookup returns
     * several rows, only the first is changed.
     */
    public void updateCaseProfileForSSIMedicaidOnInitiateInterview(long caseNumber) throws Exception {
        try {
            log(7, "Begining of the method updateCaseProfileForSSIMedicaidOnInitiateInterview");

            // This cargo carries only the case number and serves as the lookup key for
            // findByCaseNumber.
            DcCaseProfileCargo cargo = new DcCaseProfileCargo();
            DcCaseProfileCollection collection = new DcCaseProfileCollection();

            cargo.setCaseNum(caseNumber);
            collection.setCargo(cargo);

            // The result replaces the field. After this line the field holds the rows just
            // selected, or null when select returns null.
            cargoArray = (DcCaseProfileCargo[])collection.select("findByCaseNumber");

            // select may return null or an empty array. In either case no update is issued and the
            // method returns normally.
            if(cargoArray != null && cargoArray.length > 0) {
                log(7, "In updateCaseProfileForSSIMedicaidOnInitiateInterview cargoArray"+cargoArray[0].toString());
                cargoArray[0].setIncExpTestedSw('Y');
                // The collection is pointed at the selected row before update. The stored record
                // is then written from that row, now carrying 'Y', not from the lookup cargo that
                // holds only the case number.
                collection.setCargo(cargoArray[0]);
                log(7, "Before DC case Profile update in updateCaseProfileForSSIMedicaidOnInitiateInterview");
                collection.update();
                log(7, "After DC case Profile update in updateCaseProfileForSSIMedicaidOnInitiateInterview");
            }
        } catch (Exception e) {
            // Exceptions are logged and rethrown unchanged, so the caller still sees the original
            // exception type and stack trace.
            log(7, "Exception in CaseProfileBO -> updateCaseProfileForSSIMedicaidOnInitiateInterview");
            throw e;
        }
    }
    /*
     * For the questions of the given page, marks each switch as 'H' when its data is historical:
     * answered switches ('Y') on the first cargo, pending switches ('U') on the second.
     */
    public DcCaseProfileCollection allQuestionsYesHistory(String pageId,Object[] parms,DcCaseProfileCargo[] cargoArray)throws Exception{
        // Only the first element of cargoArray is read, and only when pageId is one of the five
        // page ids below. For those pages the caller must pass a non-null array with at least one
        // element. This parameter hides the field of the same name, so the row loaded by
        // updateCaseProfileForSSIMedicaidOnInitiateInterview is not used here.
        try{
            DcCaseProfileCargo dcCaseProcargo = new DcCaseProfileCargo();
            DcCaseProfileCargo dcCaseProPendcargo = new DcCaseProfileCargo();
            DcCaseProfileCollection dcCaseProColl = new DcCaseProfileCollection();

            // Comparing from the literal keeps a null pageId from throwing. A null or unrecognised
            // page falls through every branch, cargoArray is never read, and two freshly
            // constructed cargos are returned.
            if("DCIQA".equals(pageId)){
                // Each pair of branches calls its history check at most once. A 'Y' switch calls
                // it in the first test. A 'U' switch skips it there by short-circuit and calls it
                // in the else-if. Any other value never calls it. A 'Y' switch whose check returns
                // false is left unmarked on both cargos and does not reach the pending branch.
                if(cargoArray[0].getEmployedSw()=='Y'&&incomeIsYesHistorical(parms))
                {
                    dcCaseProcargo.setEmployedSw('H');
                }
                else if(cargoArray[0].getEmployedSw()=='U'&&incomeIsYesHistorical(parms))
                {
                    dcCaseProPendcargo.setEmployedSw('H');
                }
                if(cargoArray[0].getSelfEmployedSw()=='Y'&&incomeSelfEmpIsHistorical(parms))
                {
                    dcCaseProcargo.setSelfEmployedSw('H');
                }
                else if(cargoArray[0].getSelfEmployedSw()=='U'&&incomeSelfEmpIsHistorical(parms))
                {
                    dcCaseProPendcargo.setSelfEmployedSw('H');
                }
                if(cargoArray[0].getUnearnedIncSw()=='Y'&&incomeUnearnedIsHistorical(parms))
                {
                    dcCaseProcargo.setUnearnedIncSw('H');
                }
                else if(cargoArray[0].getUnearnedIncSw()=='U'&&incomeUnearnedIsHistorical(parms))
                {
                    dcCaseProPendcargo.setUnearnedIncSw('H');
                }
                if(cargoArray[0].getMagiIncomeSw()=='Y'&&magiExpenseSwIsHistorical(parms))
                {
                    dcCaseProcargo.setMagiIncomeSw('H');
                }
                else if(cargoArray[0].getMagiIncomeSw()=='U'&&magiExpenseSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setMagiIncomeSw('H');
                }
                if(cargoArray[0].getFamIncomeMaintAllowSw()=='Y'&&famIncomeMaintAllowIsHistorical(parms))
                {
                    dcCaseProcargo.setFamIncomeMaintAllowSw('H');
                }
                else if(cargoArray[0].getFamIncomeMaintAllowSw()=='U'&&famIncomeMaintAllowIsHistorical(parms))
                {
                    dcCaseProPendcargo.setFamIncomeMaintAllowSw('H');
                }
                if(cargoArray[0].getIncomeMaintenanceSw()=='Y'&&incomeMaintenanceIsHistorical(parms))
                {
                    dcCaseProcargo.setIncomeMaintenanceSw('H');
                }
                else if(cargoArray[0].getIncomeMaintenanceSw()=='U'&&incomeMaintenanceIsHistorical(parms))
                {
                    dcCaseProPendcargo.setIncomeMaintenanceSw('H');
                }
            }else if("DCRQU".equals(pageId)){
                // On the resources page, eight switches follow the answered/pending split. Asset
                // transfer and community spouse do not.
                if(cargoArray[0].getVehicleSw()=='Y'&&vehicleSwIsHistorical(parms))
                {
                    dcCaseProcargo.setVehicleSw('H');
                }
                else if(cargoArray[0].getVehicleSw()=='U'&&vehicleSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setVehicleSw('H');
                }
                if(cargoArray[0].getLiquidResourceSw()=='Y'&&liquidResourceSwIsHistorical(parms))
                {
                    dcCaseProcargo.setLiquidResourceSw('H');
                }
                else if(cargoArray[0].getLiquidResourceSw()=='U'&&liquidResourceSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setLiquidResourceSw('H');
                }
                if(cargoArray[0].getRealPropertySw()=='Y'&&realPropertySwIsHistorical(parms))
                {
                    dcCaseProcargo.setRealPropertySw('H');
                }
                else if(cargoArray[0].getRealPropertySw()=='U'&&realPropertySwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setRealPropertySw('H');
                }
                if(cargoArray[0].getTrustSw()=='Y'&&trustSwHistorical(parms))
                {
                    dcCaseProcargo.setTrustSw('H');
                }
                else if(cargoArray[0].getTrustSw()=='U'&&trustSwHistorical(parms))
                {
                    dcCaseProPendcargo.setTrustSw('H');
                }
                if(cargoArray[0].getBurialResourceSw()=='Y'&&burialResourceSwHistorical(parms))
                {
                    dcCaseProcargo.setBurialResourceSw('H');
                }
                else if(cargoArray[0].getBurialResourceSw()=='U'&&burialResourceSwHistorical(parms))
                {
                    dcCaseProPendcargo.setBurialResourceSw('H');
                }
                if(cargoArray[0].getHouseholdLivestockSw()=='Y'&&householdLivestockSwHistorical(parms))
                {
                    dcCaseProcargo.setHouseholdLivestockSw('H');
                }
                else if(cargoArray[0].getHouseholdLivestockSw()=='U'&&householdLivestockSwHistorical(parms))
                {
                    dcCaseProPendcargo.setHouseholdLivestockSw('H');
                }

                if(cargoArray[0].getPropertyUnusalSw()=='Y'&&propertyUnusalSwHistorical(parms))
                {
                    dcCaseProcargo.setPropertyUnusalSw('H');
                }
                else if(cargoArray[0].getPropertyUnusalSw()=='U'&&propertyUnusalSwHistorical(parms))
                {
                    dcCaseProPendcargo.setPropertyUnusalSw('H');
                }
                if(cargoArray[0].getHouseholdLifeInsuranceSw()=='Y'&&householdLifeInsuranceSwHistorical(parms))
                {
                    dcCaseProcargo.setHouseholdLifeInsuranceSw('H');
                }
                else if(cargoArray[0].getHouseholdLifeInsuranceSw()=='U'&&householdLifeInsuranceSwHistorical(parms))
                {
                    dcCaseProPendcargo.setHouseholdLifeInsuranceSw('H');
                }
                if(cargoArray[0].getHouseholdMineralSw()=='Y'&&householdMineralSwHistorical(parms))
                {
                    dcCaseProcargo.setHouseholdMineralSw('H');
                }
                else if(cargoArray[0].getHouseholdMineralSw()=='U'&&householdMineralSwHistorical(parms))
                {
                    dcCaseProPendcargo.setHouseholdMineralSw('H');
                }
                // Here both 'Y' and 'U' mark the answered cargo, so the pending cargo never
                // carries this switch. The community spouse switch below follows the same rule.
                if((cargoArray[0].getAssetTransferSw()=='Y' || cargoArray[0].getAssetTransferSw()=='U')&&checkAssetTransferHistorical(parms))
                {
                    dcCaseProcargo.setAssetTransferSw('H');
                }

                if((cargoArray[0].getCsrmaSw()=='Y' || cargoArray[0].getCsrmaSw()=='U')&&checkCommunitySpouseHistorical(parms))
                {
                    dcCaseProcargo.setCsrmaSw('H');
                }


            }else if("DCDAQ".equals(pageId)){

                if(cargoArray[0].getDependentCareSw()=='Y'&&dependentCareIsHistorical(parms))
                {
                    dcCaseProcargo.setDependentCareSw('H');
                }
                else if(cargoArray[0].getDependentCareSw()=='U'&&dependentCareIsHistorical(parms))
                {
                    dcCaseProPendcargo.setDependentCareSw('H');
                }
                if(cargoArray[0].getMedicalExpenseSw()=='Y'&&medicalExpIsHistorical(parms))
                {
                    dcCaseProcargo.setMedicalExpenseSw('H');
                }
                else if(cargoArray[0].getMedicalExpenseSw()=='U'&&medicalExpIsHistorical(parms))
                {
                    dcCaseProPendcargo.setMedicalExpenseSw('H');
                }
                if(cargoArray[0].getSupportPaymentSw()=='Y'&&supportPayIsHistorical(parms))
                {
                    dcCaseProcargo.setSupportPaymentSw('H');
                }
                else if(cargoArray[0].getSupportPaymentSw()=='U'&&supportPayIsHistorical(parms))
                {
                    dcCaseProPendcargo.setSupportPaymentSw('H');
                }
                if(cargoArray[0].getMagiExpenseSw()=='Y'&&magiExpenseSwIsHistorical(parms))
                {
                    dcCaseProcargo.setMagiExpenseSw('H');
                }
                else if(cargoArray[0].getMagiExpenseSw()=='U'&&magiExpenseSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setMagiExpenseSw('H');
                }
                if(cargoArray[0].getShelterExpenseSw()=='Y'&&expenseIsHistorical(parms))
                {
                    dcCaseProcargo.setShelterExpenseSw('H');
                }
                else if(cargoArray[0].getShelterExpenseSw()=='U'&&expenseIsHistorical(parms))
                {
                    dcCaseProPendcargo.setShelterExpenseSw('H');
                }
                // Only this check also takes the case number, which is read from the same first
                // element of cargoArray.
                if(cargoArray[0].getUtilityExpenseSw()=='Y'&&utilityDeductionsIsHistorical(parms,cargoArray[0].getCaseNum()))
                {
                    dcCaseProcargo.setUtilityExpenseSw('H');
                }
                else if(cargoArray[0].getUtilityExpenseSw()=='U'&&utilityDeductionsIsHistorical(parms,cargoArray[0].getCaseNum()))
                {
                    dcCaseProPendcargo.setUtilityExpenseSw('H');
                }


            }else if("DCNFQ".equals(pageId)){

                // Each switch on this page has its own history check and follows the
                // answered/pending split.
                if(cargoArray[0].getMedicalInsuranceSw()=='Y'&&medicalInsuranceSwIsHistorical(parms))
                {
                    dcCaseProcargo.setMedicalInsuranceSw('H');
                }
                else if(cargoArray[0].getMedicalInsuranceSw()=='U'&&medicalInsuranceSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setMedicalInsuranceSw('H');
                }
                if(cargoArray[0].getOtherProgramSw()=='Y'&&OtherProgramSwIsHistorical(parms))
                {
                    dcCaseProcargo.setOtherProgramSw('H');
                }
                else if(cargoArray[0].getOtherProgramSw()=='U'&&OtherProgramSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setOtherProgramSw('H');
                }
                if(cargoArray[0].getEmergencyServSw()=='Y'&&EmergencyServSwIsHistorical(parms))
                {
                    dcCaseProcargo.setEmergencyServSw('H');
                }
                else if(cargoArray[0].getEmergencyServSw()=='U'&&EmergencyServSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setEmergencyServSw('H');
                }
                if(cargoArray[0].getImmunizationSw()=='Y'&&ImmunizationSwIsHistorical(parms))
                {
                    dcCaseProcargo.setImmunizationSw('H');
                }
                else if(cargoArray[0].getImmunizationSw()=='U'&&ImmunizationSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setImmunizationSw('H');
                }
                if(cargoArray[0].getEtExeptionSw()=='Y'&&empServicesExemptionSwIsHistorical(parms))
                {
                    dcCaseProcargo.setEtExeptionSw('H');
                }
                else if(cargoArray[0].getEtExeptionSw()=='U'&&empServicesExemptionSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setEtExeptionSw('H');
                }
            }else if("DCINQ".equals(pageId)){
                if(cargoArray[0].getReceivesSsiRsdiSw()=='Y'&&receivesSsiRsdiSwIsHistorical(parms))
                {
                    dcCaseProcargo.setReceivesSsiRsdiSw('H');
                }
                else if(cargoArray[0].getReceivesSsiRsdiSw()=='U'&&receivesSsiRsdiSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setReceivesSsiRsdiSw('H');
                }
                if(cargoArray[0].getDisabledSw()=='Y'&&disabledSwIsHistorical(parms))
                {
                    dcCaseProcargo.setDisabledSw('H');
                }
                else if(cargoArray[0].getDisabledSw()=='U'&&disabledSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setDisabledSw('H');
                }
                if(cargoArray[0].getPregnantSw()=='Y'&&pregnantSwIsHistorical(parms))
                {
                    dcCaseProcargo.setPregnantSw('H');
                }
                else if(cargoArray[0].getPregnantSw()=='U'&&pregnantSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setPregnantSw('H');
                }
                if(cargoArray[0].getNewbornSw()=='Y'&&newbornSwIsHistorical(parms))
                {
                    dcCaseProcargo.setNewbornSw('H');
                }
                else if(cargoArray[0].getNewbornSw()=='U'&&newbornSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setNewbornSw('H');
                }

                if(cargoArray[0].getHouseholdFacilitySw()=='Y' && householdFacilitySwIsHistorical(parms))
                {
                    dcCaseProcargo.setHouseholdFacilitySw('H');
                }

                if(cargoArray[0].getHouseholdPartaBSw()=='Y'&&householdPartaBSwIsHistorical(parms))
                {
                    dcCaseProcargo.setHouseholdPartaBSw('H');
                }
                else if(cargoArray[0].getHouseholdPartaBSw()=='U'&&householdPartaBSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setHouseholdPartaBSw('H');
                }
                // From here through the QWA switch, a pending 'U' also marks the answered cargo
                // rather than the pending one.
                if((cargoArray[0].getPreadmissionSw()=='Y'|| cargoArray[0].getPreadmissionSw()=='U')&&preAdmissionSwIsHistorical(parms))
                {
                    dcCaseProcargo.setPreadmissionSw('H');
                }

                if((cargoArray[0].getNursingHomeSw()=='Y'|| cargoArray[0].getNursingHomeSw()=='U')&&nursngHomSwIsHistorical(parms))
                {
                    dcCaseProcargo.setNursingHomeSw('H');
                }

                if((cargoArray[0].getMbcctpSw()=='Y'|| cargoArray[0].getMbcctpSw()=='U')&&mbccSwIsHistorical(parms))
                {
                    dcCaseProcargo.setMbcctpSw('H');
                }

                if((cargoArray[0].getWaiverSw()=='Y'|| cargoArray[0].getWaiverSw()=='U')&&waiverSwIsHistorical(parms))
                {
                    dcCaseProcargo.setWaiverSw('H');
                }

                if((cargoArray[0].getSsiSw()=='Y'|| cargoArray[0].getSsiSw()=='U')&&ssiSwIsHistorical(parms))
                {
                    dcCaseProcargo.setSsiSw('H');
                }

                if((cargoArray[0].getHifaSw()=='Y'|| cargoArray[0].getHifaSw()=='U')&&hifaSwIsHistorical(parms))
                {
                    dcCaseProcargo.setHifaSw('H');
                }

                if((cargoArray[0].getFosterCareSw()=='Y'|| cargoArray[0].getFosterCareSw()=='U')&&fosterSwIsHistorical(parms))
                {
                    dcCaseProcargo.setFosterCareSw('H');
                }


                if((cargoArray[0].getCobraSw()=='Y'|| cargoArray[0].getCobraSw()=='U')&&cobraSwIsHistorical(parms))
                {
                    dcCaseProcargo.setCobraSw('H');
                }


                if((cargoArray[0].getRefugeeMedicalSw()=='Y'|| cargoArray[0].getRefugeeMedicalSw()=='U')&&refugeeSwIsHistorical(parms))
                {
                    dcCaseProcargo.setRefugeeMedicalSw('H');
                }


                if((cargoArray[0].getDacPickleSw()=='Y'|| cargoArray[0].getDacPickleSw()=='U')&&dacSwIsHistorical(parms))
                {
                    dcCaseProcargo.setDacPickleSw('H');
                }


                if((cargoArray[0].getQwaSw()=='Y'|| cargoArray[0].getQwaSw()=='U')&&qwaSwIsHistorical(parms))
                {
                    dcCaseProcargo.setQwaSw('H');
                }

                // Minor parent and special approval go back to the split: 'Y' marks the answered
                // cargo and 'U' marks the pending one.
                if(cargoArray[0].getMinorParentSw()=='Y'&&minorParentSwIsHistorical(parms))
                {
                    dcCaseProcargo.setMinorParentSw('H');
                }
                else if(cargoArray[0].getMinorParentSw()=='U'&&minorParentSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setMinorParentSw('H');
                }
                if(cargoArray[0].getSpecialMaApprovalSw()=='Y'&&specialMaApprovalIsHistorical(parms))
                {
                    dcCaseProcargo.setSpecialMaApprovalSw('H');
                }
                else if(cargoArray[0].getSpecialMaApprovalSw()=='U'&&specialMaApprovalIsHistorical(parms))
                {
                    dcCaseProPendcargo.setSpecialMaApprovalSw('H');
                }


            }else if("DCSAQ".equals(pageId)){
                // Each non-cooperation switch is tied to its own check: FSSP, employment and
                // training, quality control, child support, IPV and health coverage. Each follows
                // the answered/pending split.
                if(cargoArray[0].getChoicesNonCoopSw()=='Y'&&nonCoopIsHistoricalForFSSP(parms))
                {
                    dcCaseProcargo.setChoicesNonCoopSw('H');
                }
                else if(cargoArray[0].getChoicesNonCoopSw()=='U'&&nonCoopIsHistoricalForFSSP(parms))
                {
                    dcCaseProPendcargo.setChoicesNonCoopSw('H');
                }
                if(cargoArray[0].getEmpAndTrainingNonCoopSw()=='Y'&&nonCoopIsHistoricalForEmpTraining(parms))
                {
                    dcCaseProcargo.setEmpAndTrainingNonCoopSw('H');
                }
                else if(cargoArray[0].getEmpAndTrainingNonCoopSw()=='U'&&nonCoopIsHistoricalForEmpTraining(parms))
                {
                    dcCaseProPendcargo.setEmpAndTrainingNonCoopSw('H');
                }
                if(cargoArray[0].getQcNonCoopSw()=='Y'&&nonCoopIsHistoricalForQualityControl(parms))
                {
                    dcCaseProcargo.setQcNonCoopSw('H');
                }
                else if(cargoArray[0].getQcNonCoopSw()=='U'&&nonCoopIsHistoricalForQualityControl(parms))
                {
                    dcCaseProPendcargo.setQcNonCoopSw('H');
                }
                if(cargoArray[0].getOagNonCoopSw()=='Y'&&nonCoopIsHistoricalForChildSup(parms))
                {
                    dcCaseProcargo.setOagNonCoopSw('H');
                }
                else if(cargoArray[0].getOagNonCoopSw()=='U'&&nonCoopIsHistoricalForChildSup(parms))
                {
                    dcCaseProPendcargo.setOagNonCoopSw('H');
                }
                if(cargoArray[0].getIpvSanctionSw()=='Y'&&nonCoopIsHistoricalForIPV(parms))
                {
                    dcCaseProcargo.setIpvSanctionSw('H');
                }
                else if(cargoArray[0].getIpvSanctionSw()=='U'&&nonCoopIsHistoricalForIPV(parms))
                {
                    dcCaseProPendcargo.setIpvSanctionSw('H');
                }
                if(cargoArray[0].getHccSw()=='Y'&&nonCoopIsHistoricalHealthCov(parms))
                {
                    dcCaseProcargo.setHccSw('H');
                }
                else if(cargoArray[0].getHccSw()=='U'&&nonCoopIsHistoricalHealthCov(parms))
                {
                    dcCaseProPendcargo.setHccSw('H');
                }
            }
            // Order matters: the answered cargo is always at index 0 and the pending cargo at
            // index 1. Both are added even when no switch was marked, so the returned collection
            // always holds exactly two cargos.
            dcCaseProColl.add(dcCaseProcargo);
            dcCaseProColl.add(dcCaseProPendcargo);

            return dcCaseProColl;
        }catch(Exception e) {
            // Logged and rethrown unchanged, as in the update method.
            log(7, "Exception in DcDriverBusinessRulesBO -> allQuestionsYesHistory");
            throw e;
        }

    }

    /**
     * Check if the historical Pre-Admission Screening Information data is available
     */
    public boolean preAdmissionSwIsHistorical(Object[] parms) throws Exception {
        // The switch starts false and becomes true only when a row is found. No third value means
        // the check could not be made; that case surfaces as a thrown exception instead.
        boolean preAdmisnSw = false;

        // The try covers creating the collection as well as running the query, so a failure in
        // either step takes the same log-and-rethrow path.
        try {
            log(7, "Begining of the method preAdmissionSwIsHistorical");

            DcPreAdmScreeningsCollection dcPreAdmisnColl = new DcPreAdmScreeningsCollection();
            // parms is handed to the query as given. This class checks neither its length nor its
            // contents.
            DcPreAdmScreeningsCargo[] cargoArray =
                    (DcPreAdmScreeningsCargo[]) dcPreAdmisnColl.select("findForYesHistoricalRecs", parms);

            // Starting at 0 lets a null result fall through to false without a separate branch.
            // Comparing the length with 0 means the number of rows beyond the first has no effect
            // on the answer.
            int cargoLen = 0;
            if (cargoArray != null) {
                cargoLen = cargoArray.length;
            }

            if (cargoLen > 0) {
                preAdmisnSw = true;
            }

            return preAdmisnSw;
        }

        catch (Exception e) {
            log(7, "Exception in CaseProfileBO -> preAdmissionSwIsHistorical");
            // Rethrowing the same instance keeps its type and stack trace for the caller. No value
            // is returned on this path, so a caller never mistakes a failed query for "no
            // history".
            throw e;
        }
    }

    /**
     * Check if the historical Qualifying Work Activity Information data is available
     */
    public boolean qwaSwIsHistorical(Object[] parms) throws Exception {
        boolean qwaSw = false;

            try {
                log(7, "Begining of the method qwaSwIsHistorical");
                DcQualifyingWrkActCollection dcQualifyingWrkActColl = new DcQualifyingWrkActCollection();
                DcQualifyingWrkActCargo[] cargoArrayQualifyingWork =
                        (DcQualifyingWrkActCargo[]) dcQualifyingWrkActColl.select("findForYesHistoricalRecs", parms);

                int cargoLen = 0;
                if (cargoArrayQualifyingWork != null) {
                    cargoLen = cargoArrayQualifyingWork.length;
                }

                if (cargoLen > 0) {
                    qwaSw = true;
                }

                return qwaSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> qwaSwIsHistorical");
                throw e;
            }
    }

    /**
     * Check if the historical DAC/PICKLE Information data is available
     */
    public boolean dacSwIsHistorical(Object[] parms) throws Exception {
        boolean dacSw = false;

            try {
                log(7, "Begining of the method dacSwIsHistorical");
                DcDacPickleInfoCollection dcDacPickleInfoColl = new DcDacPickleInfoCollection();
                DcDacPickleInfoCargo[] cargoArray =
                        (DcDacPickleInfoCargo[]) dcDacPickleInfoColl.select("findForYesHistoricalRecs", parms);

                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    dacSw = true;
                }

                return dacSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> dacSwIsHistorical");
                throw e;
            }
    }

    /**
     * Check if the historical Refugee Medical Information data is available
     */
    public boolean refugeeSwIsHistorical(Object[] parms) throws Exception {
        boolean refugeeSw = false;

            try {
                log(7, "Begining of the method refugeeSwIsHistorical");
                DcRefugeeMedicalInfoCollection dcRefugeeMedicalInfoColl = new DcRefugeeMedicalInfoCollection();
                DcRefugeeMedicalInfoCargo[] cargoArray =
                        (DcRefugeeMedicalInfoCargo[]) dcRefugeeMedicalInfoColl.select("findForYesHistoricalRecs", parms);

                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    refugeeSw = true;
                }

                return refugeeSw;
            }
            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> refugeeSwIsHistorical");
                throw e;
            }


    }

    /**
     * Check if the historical Hifa Information data is available
     */
    public boolean hifaSwIsHistorical(Object[] parms) throws Exception {
        boolean hifaSw = false;

            try {
                log(7, "Begining of the method hifaSwIsHistorical");
                DcHifaCollection dcHifaColl = new DcHifaCollection();
                // If select returns an array whose runtime type is not DcHifaCargo[], this cast
                // throws ClassCastException. The catch below handles it like any query error.
                DcHifaCargo[] cargoArray = (DcHifaCargo[]) dcHifaColl.select("findForYesHistoricalRecs", parms);

                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    hifaSw = true;
                }

                return hifaSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> hifaSwIsHistorical");
                throw e;
            }

    }

    /**
     * Foster check; queries the historical Hifa Information data
     */
    public boolean fosterSwIsHistorical(Object[] parms) throws Exception {
        boolean hifaSw = false;

            try {
                // This method runs the same query on the same Hifa collection as
                // hifaSwIsHistorical, so for the same parms the two always return the same answer.
                // Its log lines carry the hifaSwIsHistorical name, so entries from the two methods
                // read alike.
                log(7, "Begining of the method hifaSwIsHistorical");
                DcHifaCollection dcHifaColl = new DcHifaCollection();
                DcHifaCargo[] cargoArray = (DcHifaCargo[]) dcHifaColl.select("findForYesHistoricalRecs", parms);

                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    hifaSw = true;
                }

                return hifaSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> hifaSwIsHistorical");
                throw e;
            }
    }

    /**
     * Check if the historical Cobra Information data is available
     */
    public boolean cobraSwIsHistorical(Object[] parms) throws Exception {
        boolean cobraSw = false;

            try {
                log(7, "Begining of the method cobraSwIsHistorical");
                DcCobraCollection dcCobraColl = new DcCobraCollection();
                // As in the other methods, the cast assumes the collection returns a
                // DcCobraCargo[] or null. A null result passes the cast and is handled by the
                // length check.
                DcCobraCargo[] cargoArray = (DcCobraCargo[]) dcCobraColl.select("findForYesHistoricalRecs", parms);

                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    cobraSw = true;
                }

                return cobraSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> cobraSwIsHistorical");
                throw e;
            }

    }

    /**
     * Check if the historical Institution Stays Information data is available
     */
    public boolean nursngHomSwIsHistorical(Object[] parms) throws Exception {
        boolean nursngHmSw = false;

            try {
                log(7, "Begining of the method nursngHomSwIsHistorical");
                DcInstitutionStaysCollection dcInsStaysColl = new DcInstitutionStaysCollection();
                DcInstitutionStaysCargo[] cargoArray =
                        (DcInstitutionStaysCargo[]) dcInsStaysColl.select("findForYesHistoricalRecs", parms);

                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    nursngHmSw = true;
                }

                return nursngHmSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> nursngHomSwIsHistorical");
                throw e;
            }
    }

    /**
     * Check if the historical Cancer Information data is available
     */
    public boolean mbccSwIsHistorical(Object[] parms) throws Exception {
        boolean mbccSw = false;

            try {
                log(7, "Begining of the method mbccSwIsHistorical");
                DcCancerCollection dcCancerColl = new DcCancerCollection();
                DcCancerCargo[] cargoArray = (DcCancerCargo[]) dcCancerColl.select("findForYesHistoricalRecs", parms);

                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    mbccSw = true;
                }

                return mbccSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> mbccSwIsHistorical");
                throw e;
            }

    }


    /**
     * Check if the historical Waiver Information data is available
     */
    public boolean waiverSwIsHistorical(Object[] parms) throws Exception {
        boolean waiverSw = false;

            try {
                log(7, "Begining of the method waiverSwIsHistorical");

                DcWaiversCollection dcWaiverColl = new DcWaiversCollection();
                DcWaiversCargo[] cargoArray = (DcWaiversCargo[]) dcWaiverColl.select("findForYesHistoricalRecs", parms);

                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    waiverSw = true;
                }

                return waiverSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> waiverSwIsHistorical");
                throw e;
            }


    }

    /**
     * Check if the historical SSI Information data is available
     */
    public boolean ssiSwIsHistorical(Object[] parms) throws Exception {
        boolean ssiSw = false;

            try {
                log(7, "Begining of the method ssiSwIsHistorical");

                DcSsiSpansCollection dcSsiSpansColl = new DcSsiSpansCollection();
                DcSsiSpansCargo[] cargoArray = (DcSsiSpansCargo[]) dcSsiSpansColl.select("findForYesHistoricalRecs", parms);

                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    ssiSw = true;
                }
                return ssiSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> ssiSwIsHistorical");
                throw e;
            }
    }


    /**
     * Check if the historical Employment Information data is available
     */
    public boolean incomeIsYesHistorical(Object[] parms) throws Exception {
        boolean empQuestionHistSw = false;

            try {
                log(7, "Begining of the method incomeIsYesHistorical");

                DcEmploymentCollection dcEmpColl = new DcEmploymentCollection();
                // Employment rows answer this income question. The other income methods below each
                // check their own collection, so a true here says nothing about self-employment,
                // room and board, unearned or spousal data.
                DcEmploymentCargo[] cargoArray = (DcEmploymentCargo[]) dcEmpColl.select("findForYesHistoricalRecs", parms);

                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    empQuestionHistSw = true;
                }
                return empQuestionHistSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> incomeIsYesHistorical");
                throw e;
            }
    }


    /**
     * Check if the historical Self Employment Income data is available
     */
    public boolean incomeSelfEmpIsHistorical(Object[] parms) throws Exception {
        boolean empSelfQuestionHistSw = false;

            try {
                log(7, "Begining of the method incomeSelfEmpIsHistorical");

                DcSelfEmpIncomeCollection dcEmpSelfColl = new DcSelfEmpIncomeCollection();
                DcSelfEmpIncomeCargo[] cargoArray =
                        (DcSelfEmpIncomeCargo[]) dcEmpSelfColl.select("findForYesHistoricalRecs", parms);

                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    empSelfQuestionHistSw = true;
                }
                return empSelfQuestionHistSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> incomeSelfEmpIsHistorical");
                throw e;
            }
    }


    /**
     * Check if the historical RoomBoard Information data is available
     */
    public boolean incomeRoomBoardIsHistorical(Object[] parms) throws Exception {
        boolean empRoomBoardQuestionHistSw = false;

            try {
                log(7, "Begining of the method incomeRoomBoardIsHistorical");

                DcRoomBoardIncomeCollection dcEmpRoomBoardColl = new DcRoomBoardIncomeCollection();
                DcRoomBoardIncomeCargo[] cargoArray =
                        (DcRoomBoardIncomeCargo[]) dcEmpRoomBoardColl.select("findForYesHistoricalRecs", parms);
                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    empRoomBoardQuestionHistSw = true;
                }
                return empRoomBoardQuestionHistSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> incomeRoomBoardIsHistorical");
                throw e;
            }
    }


    /**
     * Check if the historical Unearned Income data is available
     */
    public boolean incomeUnearnedIsHistorical(Object[] parms) throws Exception {
        boolean empUnearnedQuestionHistSw = false;

            try {
                log(7, "Begining of the method incomeUnearnedIsHistorical");
                DcUnearnedIncomeCollection dcEmpUnearnedColl = new DcUnearnedIncomeCollection();
                DcUnearnedIncomeCargo[] cargoArray =
                        (DcUnearnedIncomeCargo[]) dcEmpUnearnedColl.select("findForYesHistoricalRecs", parms);

                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    empUnearnedQuestionHistSw = true;
                }
                return empUnearnedQuestionHistSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> incomeUnearnedIsHistorical");
                throw e;
            }

    }

    /**
     * Check if the historical Spousal Diversion data is available
     */
    public boolean incomeSpousalIsHistorical(Object[] parms) throws Exception {
        boolean spousalQuestionHistSw = false;

            try {
                log(7, "Begining of the method incomeSpousalIsHistorical");
                DcSpousalDiversionCollection dcSpousalColl = new DcSpousalDiversionCollection();
                DcSpousalDiversionCargo[] cargoArray =
                        (DcSpousalDiversionCargo[]) dcSpousalColl.select("findForYesHistoricalRecs", parms);
                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    spousalQuestionHistSw = true;
                }

                return spousalQuestionHistSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> incomeSpousalIsHistorical");
                throw e;
            }

    }

    /**
     * Check if the historical Shelter Information data is available
     */
    public boolean expenseIsHistorical(Object[] parms) throws Exception {
        boolean sheleterExpHistSw = false;

            try {
                log(7, "Begining of the method expenseIsHistorical");
                DcShelterDeductionsCollection dcShelterColl = new DcShelterDeductionsCollection();
                // Only shelter deductions are checked here. Utility, standard allowance and
                // dependent care data each have their own method and query.
                DcShelterDeductionsCargo[] cargoArray =
                        (DcShelterDeductionsCargo[]) dcShelterColl.select("findForYesHistoricalRecs", parms);

                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    sheleterExpHistSw = true;
                }

                return sheleterExpHistSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> expenseIsHistorical");
                throw e;
            }
    }

    /**
     * Check if the historical Utility Deductions data is available for the given case number
     */
    public boolean utilityDeductionsIsHistorical(Object[] parms, long caseNum) throws Exception {
            boolean utilityExpHistSw = false;

            try {
                log(7, "Begining of the method utilityDeductionsIsHistorical");
                // This local array is built fresh on each call, so a caller's parms array is never
                // changed by this method.
                Object[] methodArgs = new Object[1];
                // The query receives only caseNum, boxed to a Long. Whatever the caller puts in
                // parms does not reach it. For example, caseNum 1234 gives methodArgs {Long 1234}.
                methodArgs[0] = caseNum;
                DcUtilityDeductionsCollection dcUtitlityColl = new DcUtilityDeductionsCollection();
                // The variable is named for utilities and holds the utility deductions collection.
                // The same name is reused for a different collection in
                // dcStandAllowanceIsHistorical.
                DcUtilityDeductionsCargo[] cargoArray =
                        (DcUtilityDeductionsCargo[]) dcUtitlityColl.select("findForYesHistoricalRecs", methodArgs);
                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    utilityExpHistSw = true;
                }

                return utilityExpHistSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> utilityDeductionsIsHistorical");
                throw e;
            }
    }

    /**
     * Check if the historical Standard allowance data is available for the case
     * of the first cargo in the given array
     */
    public boolean dcStandAllowanceIsHistorical(DcCaseProfileCargo[] dcCaseProfCargoArray) throws Exception {
            boolean dcStandAllowanceHistSw = false;

            try {
                log(7, "Begining of the method dcStandAllowanceIsHistorical");
                // The case number reaches the query in this cargo, not in a parameter array. This
                // method takes no parms and passes none to select.
                DcStandardAllowanceCargo dcStandAllowCargo = new DcStandardAllowanceCargo();
                // Only element 0 is read, and later elements are ignored. A null array, an empty
                // array or a null first element throws here before any query runs. The catch below
                // logs and rethrows that exception like a query failure.
                dcStandAllowCargo.setCaseNum(dcCaseProfCargoArray[0].getCaseNum());

                // This variable holds the standard allowance collection despite its name. It is
                // local, so it does not share state with utilityDeductionsIsHistorical.
                DcStandardAllowanceCollection dcUtitlityColl = new DcStandardAllowanceCollection();
                dcUtitlityColl.setCargo(dcStandAllowCargo);
                // Unlike the other methods, select gets no argument array here, so the case number
                // is supplied only through the cargo set above.
                DcStandardAllowanceCargo[] cargoArray =
                        (DcStandardAllowanceCargo[]) dcUtitlityColl.select("findForYesHistoricalRecs");

                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    dcStandAllowanceHistSw = true;
                }

                return dcStandAllowanceHistSw;
            }

            catch (Exception e) {
                // This catch also receives the exceptions thrown when reading element 0 of the
                // argument, not only the ones from the query.
                log(7, "Exception in CaseProfileBO -> dcStandAllowanceIsHistorical");
                throw e;
            }
    }

    /**
     * Check if the historical Dependent Care data is available
     */
    public boolean dependentCareIsHistorical(Object[] parms) throws Exception {
            boolean dependentCareHistSw = false;

            try {
                log(7, "Begining of the method dependentCareIsHistorical");

                DcDependCareDeductionsCollection dcDependColl = new DcDependCareDeductionsCollection();
                DcDependCareDeductionsCargo[] cargoArray =
                        (DcDependCareDeductionsCargo[]) dcDependColl.select("findForYesHistoricalRecs", parms);
                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    dependentCareHistSw = true;
                }

                return dependentCareHistSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> dependentCareIsHistorical");
                throw e;
            }
    }

    // Each *IsHistorical check reports whether at least one matching historical record exists.
    public boolean medicalExpIsHistorical(Object [] parms)throws Exception {
        boolean medicalExpHistSw=false;
        try{
            log(7, "Begining of the method medicalExpIsHistorical" );
            DcMedicalDeductionsCollection dcDeductColl = new DcMedicalDeductionsCollection();
           // The query name and parms go to the collection unchanged, so the named query decides
           // what parms must hold and in what order. A result of another array type fails the cast
           // with ClassCastException, which is logged and rethrown below.
           DcMedicalDeductionsCargo [] cargoArray=(DcMedicalDeductionsCargo[])dcDeductColl.select("findForYesHistoricalRecs",parms);  
           int cargoLen=0;  
            // A null result counts the same as an empty array, so both give false.
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            // One matching record is enough for true. The records themselves are not returned or
            // kept.
            if(cargoLen > 0)
                medicalExpHistSw = true;
        } catch(Exception e) {
                 // Failures are logged at level 7 and rethrown unchanged, so a caller never
                 // receives false for a query that failed.
                 log(7, "Exception in CaseProfileBO -> medicalExpIsHistorical");
                 throw e;
        }
        return medicalExpHistSw;
    }

    public boolean supportPayIsHistorical(Object [] parms)throws Exception {
        boolean supportDedHistSw=false;
        try{
            log(7, "Begining of the method supportPayIsHistorical" );
            DcSupportDeductionsCollection dcsupportColl = new DcSupportDeductionsCollection();
           DcSupportDeductionsCargo [] cargoArray=(DcSupportDeductionsCargo[]) dcsupportColl.select("findForYesHistoricalRecs",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                supportDedHistSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> supportPayIsHistorical");
                 throw e;
        }
        return supportDedHistSw;
    }
    /**
     * The four non-cooperation checks share one collection and differ only in the query name,
     * which picks the records that are counted. Passing the same parms to each runs four separate
     * selects.
     */
    public boolean nonCoopIsHistoricalForFSSP(Object [] parms)throws Exception {
        boolean supportDedFsspHistSw=false;
        try{
            log(7, "Begining of the method nonCoopIsHistorical" );
            DcIndvNonCooperationCollection dcIndvNonCoopColl = new DcIndvNonCooperationCollection();
           DcIndvNonCooperationCargo [] cargoArray=(DcIndvNonCooperationCargo[]) dcIndvNonCoopColl.select("findYesHistoricalRecsForFSSP",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                supportDedFsspHistSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> nonCoopIsHistorical");
                 throw e;
        }
        return supportDedFsspHistSw;
    }
    public boolean nonCoopIsHistoricalForEmpTraining(Object [] parms)throws Exception {
        boolean supportDedEmpHistSw=false;
        try{
            log(7, "Begining of the method nonCoopIsHistorical" );
            DcIndvNonCooperationCollection dcIndvNonCoopColl = new DcIndvNonCooperationCollection();
           DcIndvNonCooperationCargo [] cargoArray=(DcIndvNonCooperationCargo[]) dcIndvNonCoopColl.select("findYesHistoricalRecsForEmp",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                supportDedEmpHistSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> nonCoopIsHistorical");
                 throw e;
        }
        return supportDedEmpHistSw;
    }
    public boolean nonCoopIsHistoricalForQualityControl(Object [] parms)throws Exception {
        boolean supportDedQcHistSw=false;
        try{
            log(7, "Begining of the method nonCoopIsHistorical" );
            DcIndvNonCooperationCollection dcIndvNonCoopColl = new DcIndvNonCooperationCollection();
           DcIndvNonCooperationCargo [] cargoArray=(DcIndvNonCooperationCargo[]) dcIndvNonCoopColl.select("findYesHistoricalRecsForQualityCon",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                supportDedQcHistSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> nonCoopIsHistorical");
                 throw e;
        }
        return supportDedQcHistSw;
    }
    public boolean nonCoopIsHistoricalForChildSup(Object [] parms)throws Exception {
        boolean supportDedChildHistSw=false;
        try{
            log(7, "Begining of the method nonCoopIsHistorical" );
            DcIndvNonCooperationCollection dcIndvNonCoopColl = new DcIndvNonCooperationCollection();
           DcIndvNonCooperationCargo [] cargoArray=(DcIndvNonCooperationCargo[]) dcIndvNonCoopColl.select("findYesHistoricalRecsForChildSup",parms);    
           int cargoLen=0;
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                supportDedChildHistSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> nonCoopIsHistorical");
                 throw e;
        }
        return supportDedChildHistSw;
    }
    /**
     * This check reads the IPV sanctions collection, not the non-cooperation one, through the
     * findYesHistoricalRecsForCashFap query.
     */
    public boolean nonCoopIsHistoricalForIPV(Object [] parms)throws Exception {
        boolean nonCoopIPVHistSw=false;
        try{
            log(7, "Begining of the method nonCoopIsHistorical" );
            DcIndvIpvSanctionsCollection DcIndvIpvColl = new DcIndvIpvSanctionsCollection();
           DcIndvIpvSanctionsCargo [] cargoArray=(DcIndvIpvSanctionsCargo[]) DcIndvIpvColl.select("findYesHistoricalRecsForCashFap",parms);                                                                
           
           int cargoLen=0;
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                nonCoopIPVHistSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> nonCoopIsHistorical");
                 throw e;
        }
        return nonCoopIPVHistSw;
    }
    public boolean medicalInsuranceSwIsHistorical(Object [] parms)throws Exception {
        boolean dc3rdPartyHistSw=false;
        try{
            log(7, "Begining of the method medicalInsuranceSwIsHistorical" );
            Dc3RdPartyResCollection dc3rdPartyColl = new Dc3RdPartyResCollection();
           Dc3RdPartyResCargo [] cargoArray=(Dc3RdPartyResCargo[])dc3rdPartyColl.select("findForYesHistoricalRecs",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                dc3rdPartyHistSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> medicalInsuranceSwIsHistorical");
                 throw e;
        }
        return dc3rdPartyHistSw;
    }
    public boolean EmergencyServSwIsHistorical(Object [] parms)throws Exception {
        boolean emergencySw=false;
        try{
            log(7, "Begining of the method EmergencyServSwIsHistorical" );
            DcEmergencyServicesCollection DcEmergencyServiceColl = new DcEmergencyServicesCollection();
           DcEmergencyServicesCargo [] cargoArray=(DcEmergencyServicesCargo[]) DcEmergencyServiceColl.select("findForYesHistoricalRecs",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                emergencySw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> EmergencyServSwIsHistorical");
                 throw e;
        }
        return emergencySw;
    }
    public boolean ImmunizationSwIsHistorical(Object [] parms)throws Exception {
        boolean immunizationSw=false;
        try{
            log(7, "Begining of the method ImmunizationSwIsHistorical" );
            DcImmunizationsCollection DcImmunizationsColl = new DcImmunizationsCollection();
           DcImmunizationsCargo [] cargoArray=(DcImmunizationsCargo[]) DcImmunizationsColl.select("findForYesHistoricalRecs",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                immunizationSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> EmergencyServSwIsHistorical");
                 throw e;
        }
        return immunizationSw;
    }
    public boolean OtherProgramSwIsHistorical(Object [] parms)throws Exception {
        boolean otherProgSw=false;
        try{
            log(7, "Begining of the method OtherProgramSwIsHistorical" );
            DcOtherProgramsCollection DcOtherProgramColl = new DcOtherProgramsCollection();
           DcOtherProgramsCargo [] cargoArray=(DcOtherProgramsCargo[]) DcOtherProgramColl.select("findForYesHistoricalRecs",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                otherProgSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> OtherProgramSwIsHistorical");
                 throw e;
        }
        return otherProgSw;
    }
    public boolean magiExpenseSwIsHistorical(Object [] parms)throws Exception {
        boolean dcMagiExpenseSw=false;
        try{
            log(7, "Begining of the method magiExpenseSwIsHistorical" );
            DcMagiExpensesCollection dcMagiExpColl = new DcMagiExpensesCollection();
           DcMagiExpensesCargo [] cargoArray=(DcMagiExpensesCargo[]) dcMagiExpColl.select("findForYesHistoricalRecs",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                dcMagiExpenseSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> magiExpenseSwIsHistorical");
                 throw e;
        }
        return dcMagiExpenseSw;
    }
    /**
     * This check reads DcDependentRltnCollection, while incomeMaintenanceIsHistorical reads
     * DcCsimAllowanceCollection. The two checks query different collections, so one cannot stand
     * in for the other.
     */
    public boolean famIncomeMaintAllowIsHistorical(Object [] parms)throws Exception {
        boolean dcMagiExpenseSw=false;
        try{
            log(7, "Begining of the method famIncomeMaintAllowIsHistorical" );
            DcDependentRltnCollection dcFamIncColl = new DcDependentRltnCollection();
           DcDependentRltnCargo [] cargoArray=(DcDependentRltnCargo[]) dcFamIncColl.select("findForYesHistoricalRecs",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                dcMagiExpenseSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> famIncomeMaintAllowIsHistorical");
                 throw e;
        }
        return dcMagiExpenseSw;
    }
    public boolean incomeMaintenanceIsHistorical(Object [] parms)throws Exception {
        boolean dcMagiExpenseSw=false;
        try{
            log(7, "Begining of the method incomeMaintenanceIsHistorical" );
            DcCsimAllowanceCollection dcFamIncColl = new DcCsimAllowanceCollection();
           DcCsimAllowanceCargo [] cargoArray=(DcCsimAllowanceCargo[]) dcFamIncColl.select("findForYesHistoricalRecs",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                dcMagiExpenseSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> incomeMaintenanceIsHistorical");
                 throw e;
        }
        return dcMagiExpenseSw;
    }
    public boolean workforceOrientationSwIsHistorical(Object [] parms)throws Exception {
        boolean dcWorkforceOrientationSw=false;
        try{
            log(7, "Begining of the method workforceOrientationSwIsHistorical" );
            DcWorkforceOrientationCollection dcWorkForceColl = new DcWorkforceOrientationCollection();
           DcWorkforceOrientationCargo [] cargoArray=(DcWorkforceOrientationCargo[]) dcWorkForceColl.select("findForYesHistoricalRecs",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                dcWorkforceOrientationSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> workforceOrientationSwIsHistorical");
                 throw e;
        }
        return dcWorkforceOrientationSw;
    }
    public boolean empServicesExemptionSwIsHistorical(Object [] parms)throws Exception {
        boolean dcEmpServicesExSw=false;
        try{
            log(7, "Begining of the method empServicesExemptionSwIsHistorical" );
            DcIndvEmpServExemptionCollection dcEmpServicesEx = new DcIndvEmpServExemptionCollection();
           DcIndvEmpServExemptionCargo [] cargoArray=(DcIndvEmpServExemptionCargo[]) dcEmpServicesEx.select("findForYesHistoricalRecs",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                dcEmpServicesExSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> empServicesExemptionSwIsHistorical");
                 throw e;
        }
        return dcEmpServicesExSw;
    }
    public boolean domesticViolenceVictimSwIsHistorical(Object [] parms)throws Exception {
        boolean dcDomesticViolenceSw=false;
        try{
            log(7, "Begining of the method domesticViolenceVictimSwIsHistorical" );
            DcDomesticViolenceCollection dcDomesticViolColl = new DcDomesticViolenceCollection();
           DcDomesticViolenceCargo [] cargoArray=(DcDomesticViolenceCargo[]) dcDomesticViolColl.select("findForYesHistoricalRecs",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                dcDomesticViolenceSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> domesticViolenceVictimSwIsHistorical");
                 throw e;
        }
        return dcDomesticViolenceSw;
    }
    /**
     * Unlike the other checks, this one takes case-profile cargo instead of query parms. Only the
     * first element is read, so a null or empty array throws inside the try and is logged and
     * rethrown.
     */
    public boolean referToOagSwIsHistorical(DcCaseProfileCargo [] dcCaseProfCargoArray)throws Exception {
        boolean dcAbsentParentSw=false;
        try{
            log(7, "Begining of the method referToOagSwIsHistorical" );
            DcAbsentParentsCargo dcAbsentCargo = new DcAbsentParentsCargo();
            // The search cargo carries only the case number. Any other field of the input cargo
            // has no effect on the result.
            dcAbsentCargo.setCaseNum(dcCaseProfCargoArray[0].getCaseNum());
            DcAbsentParentsCollection dcDomesticViolColl = new DcAbsentParentsCollection();
            // select is called here without parms, so the case number reaches the query only
            // through the cargo set on the collection. setCargo has to come before select.
            dcDomesticViolColl.setCargo(dcAbsentCargo);
           DcAbsentParentsCargo [] cargoArray=(DcAbsentParentsCargo[]) dcDomesticViolColl.select("findForYesHistoricalRecs");  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                dcAbsentParentSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> referToOagSwIsHistorical");
                 throw e;
        }
        return dcAbsentParentSw;
    }
    public boolean vehicleSwIsHistorical(Object [] parms)throws Exception {
        boolean dcVehicleSw=false;
        try{
            log(7, "Begining of the method vehicleSwIsHistorical" );
            DcVehiclesCollection dcVehicleColl = new DcVehiclesCollection();
           DcVehiclesCargo [] cargoArray=(DcVehiclesCargo[]) dcVehicleColl.select("findForYesHistoricalRecs",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                dcVehicleSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> vehicleSwIsHistorical");
                 throw e;
        }
        return dcVehicleSw;
    }
	
	/**
	 * Returns true when findForYesHistoricalRecs returns at least one liquid resource row for
	 * parms, and false for a null or empty result. The other *Historical methods below follow this
	 * same pattern with their own collection, except pregnancy and newborn.
	 */
	public boolean liquidResourceSwIsHistorical(Object[] parms) throws Exception {
		
		boolean dcLiquidResSw = false;
		try {
			
			log(7, "Begining of the method liquidResourceSwIsHistorical");
			
			DcLiquidResourcesCollection dcLiquidResColl = new DcLiquidResourcesCollection();
			DcLiquidResourcesCargo[] cargoArray = (DcLiquidResourcesCargo[])dcLiquidResColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcLiquidResSw = true;
			
			 return dcLiquidResSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> liquidResourceSwIsHistorical");
			throw e;
		}		
	}
	
	/**
	 * Same historical check as above, run against DcRealPropertyCollection.
	 */
	public boolean realPropertySwIsHistorical(Object[] parms) throws Exception {
		
		boolean dcRealPropSw = false;
		try {
			
			log(7, "Begining of the method realPropertySwIsHistorical");
			
			DcRealPropertyCollection dcRealPropColl = new DcRealPropertyCollection();
			DcRealPropertyCargo[] cargoArray = (DcRealPropertyCargo[])dcRealPropColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcRealPropSw = true;
			
			 return dcRealPropSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> realPropertySwIsHistorical");
			throw e;
		}		
	}
	
	/**
	 * Same historical check, run against DcLumpSumResourcesCollection.
	 */
	public boolean lumpSumSwIsHistorical(Object[] parms) throws Exception {
		
		boolean dcLumpSumSw = false;
		try {
			
			log(7, "Begining of the method lumpSumSwIsHistorical");
			
			DcLumpSumResourcesCollection dcLumpSumColl = new DcLumpSumResourcesCollection();
			DcLumpSumResourcesCargo[] cargoArray = (DcLumpSumResourcesCargo[])dcLumpSumColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcLumpSumSw = true;
			
			 return dcLumpSumSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> lumpSumSwIsHistorical");
			throw e;
		}		
	}
	
	/**
	 * Same historical check, run against DcTrustCollection.
	 */
	public boolean trustSwHistorical(Object[] parms) throws Exception {
		
		boolean dcTrsutSw = false;
		try {
			
			log(7, "Begining of the method trustSwHistorical");
			
			DcTrustCollection dcTrsutColl = new DcTrustCollection();
			DcTrustCargo[] cargoArray = (DcTrustCargo[])dcTrsutColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcTrsutSw = true;
			
			 return dcTrsutSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> trustSwHistorical");
			throw e;
		}		
	}
	
	/**
	 * Same historical check, run against DcBurialResourcesCollection.
	 */
	public boolean burialResourceSwHistorical(Object[] parms) throws Exception {
		
		boolean dcBurialResSw = false;
		try {
			
			log(7, "Begining of the method burialResourceSwHistorical");
			
			DcBurialResourcesCollection dcBurialResColl = new DcBurialResourcesCollection();
			DcBurialResourcesCargo[] cargoArray = (DcBurialResourcesCargo[])dcBurialResColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcBurialResSw = true;
			
			 return dcBurialResSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> burialResourceSwHistorical");
			throw e;
		}		
	}
	
	/**
	 * Same historical check, run against DcMiscPaymentsCollection.
	 */
	public boolean miscPaymentSwHistorical(Object[] parms) throws Exception {
		
		boolean dcMiscPaymentSw = false;
		try {
			
			log(7, "Begining of the method miscPaymentSwHistorical");
			
			DcMiscPaymentsCollection dcMiscPaymentColl = new DcMiscPaymentsCollection();
			DcMiscPaymentsCargo[] cargoArray = (DcMiscPaymentsCargo[])dcMiscPaymentColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcMiscPaymentSw = true;
			
			 return dcMiscPaymentSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> miscPaymentSwHistorical");
			throw e;
		}		
	}
	
	/**
	 * Same historical check, run against DcLivestockCollection.
	 */
	public boolean householdLivestockSwHistorical(Object[] parms) throws Exception {
		
		boolean dcLiceStockSw = false;
		try {
			
			log(7, "Begining of the method householdLivestockSwHistorical");
			
			DcLivestockCollection dcLiceStocktColl = new DcLivestockCollection();
			DcLivestockCargo[] cargoArray = (DcLivestockCargo[])dcLiceStocktColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcLiceStockSw = true;
			
			 return dcLiceStockSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> householdLivestockSwHistorical");
			throw e;
		}		
	}
	
    /**
     * Same historical check, run against DcUnusualPropertyValueCollection.
     */
    public boolean propertyUnusalSwHistorical(Object[] parms) throws Exception {
		
		boolean dcPropUnUsalSw = false;
		try {
			
			log(7, "Begining of the method propertyUnusalSwHistorical");
			
			DcUnusualPropertyValueCollection dcLiceStocktColl = new DcUnusualPropertyValueCollection();
			DcUnusualPropertyValueCargo[] cargoArray = (DcUnusualPropertyValueCargo[])dcLiceStocktColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcPropUnUsalSw = true;
			
			 return dcPropUnUsalSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> propertyUnusalSwHistorical");
			throw e;
		}		
	}
    
    /**
     * Same historical check, run against DcLifeInsuranceCollection.
     */
    public boolean householdLifeInsuranceSwHistorical(Object[] parms) throws Exception {
		
		boolean dcLifeInslSw = false;
		try {
			
			log(7, "Begining of the method householdLifeInsuranceSwHistorical");
			
			DcLifeInsuranceCollection dcLifeInsColl = new DcLifeInsuranceCollection();
			DcLifeInsuranceCargo[] cargoArray = (DcLifeInsuranceCargo[])dcLifeInsColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcLifeInslSw = true;
			
			 return dcLifeInslSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> householdLifeInsuranceSwHistorical");
			throw e;
		}		
	}
	/**
	 * Same historical check, run against DcMineralRightsCollection.
	 */
	public boolean householdMineralSwHistorical(Object[] parms) throws Exception {
		
		boolean dcMineralSw = false;
		try {
			
			log(7, "Begining of the method householdMineralSwHistorical");
			
			DcMineralRightsCollection dcMineralColl = new DcMineralRightsCollection();
			DcMineralRightsCargo[] cargoArray = (DcMineralRightsCargo[])dcMineralColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcMineralSw = true;
			
			 return dcMineralSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> householdMineralSwHistorical");
			throw e;
		}		
	}
	
	/**
	 * Same historical check, run against DcSsiCollection.
	 */
	public boolean receivesSsiRsdiSwIsHistorical(Object[] parms) throws Exception {
	
		boolean dcSsiSw  = false;
		try {
			
			log(7, "Begining of the method receivesSsiRsdiSwIsHistorical");
			
			DcSsiCollection dcSsiColl = new DcSsiCollection();
			DcSsiCargo[] cargoArray = (DcSsiCargo[])dcSsiColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcSsiSw = true;
			
			 return dcSsiSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> receivesSsiRsdiSwIsHistorical");
			throw e;
		}		
	}
	
	/**
	 * Same historical check, run against DcCaretakerCollection.
	 */
	public boolean caretakerSwIsHistorical(Object[] parms) throws Exception {
		
		boolean dcCareTakerSw = false;
		try {
			
			log(7, "Begining of the method caretakerSwIsHistorical");
			
			DcCaretakerCollection dcCareTakerColl = new DcCaretakerCollection();
			DcCaretakerCargo[] cargoArray = (DcCaretakerCargo[])dcCareTakerColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcCareTakerSw = true;
			
			 return dcCareTakerSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> caretakerSwIsHistorical");
			throw e;
		}		
	}
	
	/**
	 * Same historical check, run against DcDisabilityCollection.
	 */
	public boolean disabledSwIsHistorical(Object[] parms) throws Exception {
		
		boolean dcDisabledSw = false;
		try {
			
			log(7, "Begining of the method disabledSwIsHistorical");
			
			DcDisabilityCollection dcDisabledColl = new DcDisabilityCollection();
			DcDisabilityCargo[] cargoArray = (DcDisabilityCargo[])dcDisabledColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcDisabledSw = true;
			
			 return dcDisabledSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> disabledSwIsHistorical");
			throw e;
		}		
	}
	
	/**
	 * This switch works the other way from the others. It returns true when no active pregnancy
	 * record is found, a null result included, and false when any is found.
	 */
	public boolean pregnantSwIsHistorical(Object[] parms) throws Exception {
		
		boolean dcPregnantSw = false;
		try {
		
			log(7, "Begining of the method pregnantSwIsHistorical");
			
			DcPregnanciesCollection dcPregnantColl = new DcPregnanciesCollection();
			// This uses findAllPregRecOnCaseActive, not findForYesHistoricalRecs, so parms must
			// fit that query.
			DcPregnanciesCargo[] pregCargoArr = (DcPregnanciesCargo[])dcPregnantColl.select("findAllPregRecOnCaseActive", parms);
			
			// Check local array to handle if select returns null
			int pregCargoLen = 0;
			if(pregCargoArr != null)
				pregCargoLen =  pregCargoArr.length;
			
			if(pregCargoLen!=0)
				dcPregnantSw = false;
			else if(pregCargoLen==0)
				dcPregnantSw = true;
			
			 return dcPregnantSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> pregnantSwIsHistorical");
			throw e;
		}		
	}
	
	/**
	 * True only when newborn records exist and the check below finds them all past the end of the
	 * month of the first birthday. caseIndvCollection must be loaded before this call, since its
	 * size is read without a null check.
	 */
	public boolean newbornSwIsHistorical(Object[] parms) throws Exception {
		
		boolean dcNewBornSw   = false;
		boolean dcNewBornHist = false;
		
		try {
			
			log(7, "Begining of the method newbornSwIsHistorical");
			
			DcNewBornCollection dcPregnantColl = new DcNewBornCollection();
			// This uses findByIndividualsInCase, so parms must fit that query.
			DcNewBornCargo[] cargoArray = (DcNewBornCargo[])dcPregnantColl.select("findByIndividualsInCase", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			int indvCount = 0;
			if(cargoArray != null && cargoArray.length > 0 && cargoArray[0]!=null)
				cargoLen =  cargoArray.length;
			
			// Shortens cargoLen to the first null element, so records after a null gap are never
			// checked. A null at index 0 is already kept at 0 by the check above.
			for(int i = 0;cargoLen>i;i++){
				if(cargoArray[i] == null){
					cargoLen = i;
					break;
				}
			}
			
			if(cargoLen != 0){
				for(int i=0;cargoLen>i;i++){	
					String indvIdStr = String.valueOf(cargoArray[i].getIndvId());
					int size = caseIndvCollection.size();
					for(int j=0;size>j;j++){
						// The ids are compared as strings, so their numeric types need not match.
						// An individual with no matching entry, or with a null dob, adds to
						// neither flag.
						if(indvIdStr.equals(((VDcCaseIndvDetailsCargo)caseIndvCollection.get(j)).getT1IndvId() + "")){
							String dob = ((VDcCaseIndvDetailsCargo)caseIndvCollection.get(j)).getDob();
							Timestamp tempDt = cargoArray[i].getEffBeginDt();
							if(dob != null){
								// Date of birth (MM/dd/yyyy) moved to the last day of the month of the first birthday
								tempDt.setYear(Integer.valueOf(dob.substring(6, 10)).intValue()-1900);
								// Timestamp months are zero-based, so "03" becomes 2.
								tempDt.setMonth(Integer.valueOf(dob.substring(0,2)).intValue()-1);
								tempDt.setDate(Integer.valueOf(dob.substring(3,5)));	
								// The year is moved only after day and month are set from dob, so
								// the cutoff is the first birthday.
								tempDt.setYear(tempDt.getYear()+1);
								Timestamp lastDayOfMonth = null;
								lastDayOfMonth = ALSOPUtil.getLastDayOfMonth(tempDt);
								// Only the day changes here; year and month stay those of the
								// first birthday.
								tempDt.setDate(lastDayOfMonth.getDate());
								Timestamp currDate = ALSOPUtil.getSystemDateTime();
								// A cutoff before the current system time marks this newborn as
								// past the window. A cutoff still ahead is counted in indvCount.
								if(tempDt.before(currDate)){
									dcNewBornHist = true;
								}else{
									indvCount++;
								}
							}
						}
					}
					// Both flags build up over all newborns and are never reset. The result is
					// recomputed after each newborn, so it ends true only when some newborn has
					// passed its cutoff and none is still within it.
					dcNewBornSw = dcNewBornHist && indvCount == 0;
				}
			}
		 
			 return dcNewBornSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> newbornSwIsHistorical");
			throw e;
		}		
	}
	
	
	/**
	 * Same historical check, run against DcMedicareClaimCollection.
	 */
	public boolean householdPartaBSwIsHistorical(Object[] parms) throws Exception {
		
		boolean dcMedcareClaimSw = false;
		try {
			
			log(7, "Begining of the method householdPartaBSwIsHistorical");
			
			DcMedicareClaimCollection dcMedcareClaimColl = new DcMedicareClaimCollection();
			DcMedicareClaimCargo[] cargoArray = (DcMedicareClaimCargo[])dcMedcareClaimColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcMedcareClaimSw = true;
			
			 return dcMedcareClaimSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> householdPartaBSwIsHistorical");
			throw e;
		}		
	}
	
	/**
	 * Same historical check, run against DcFacilityCollection.
	 */
	public boolean householdFacilitySwIsHistorical(Object[] parms) throws Exception {
		
		boolean dcFacilitySw = false;
		try {
			
			log(7, "Begining of the method householdFacilitySwIsHistorical");
			
			DcFacilityCollection facilityCollection = new DcFacilityCollection();
			DcFacilityCargo[] cargoArray = (DcFacilityCargo[])facilityCollection.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcFacilitySw = true;
			
			 return dcFacilitySw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> householdFacilitySwIsHistorical");
			throw e;
		}		
	}
	/**
	 * Same historical check, run against DcIndvPursuitBenefitsCollection.
	 */
	public boolean pursuitBenefitsSwIsHistorical(Object[] parms) throws Exception {
		
		boolean dcPursuitBenefitSw = false;
		try {
			
			log(7, "Begining of the method pursuitBenefitsSwIsHistorical");
			
			DcIndvPursuitBenefitsCollection dcPursuitBenefitColl = new DcIndvPursuitBenefitsCollection();
			DcIndvPursuitBenefitsCargo[] cargoArray = (DcIndvPursuitBenefitsCargo[])dcPursuitBenefitColl.select("findForYesHistoricalRecs", parms);
			
			// Check local array to handle if select returns null
			int cargoLen = 0;
			if(cargoArray != null)
				cargoLen =  cargoArray.length;
			
			if(cargoLen>0)
				dcPursuitBenefitSw = true;
			
			 return dcPursuitBenefitSw;
		}
		catch (Exception e) {
			log(7, "Exception in CaseProfileBO -> pursuitBenefitsSwIsHistorical");
			throw e;
		}		
	}
    /**
     * Returns true when the named query finds at least one row for parms. A null result counts as
     * no rows. The local cargoArray shadows the field of the same name. Exceptions are logged and
     * rethrown unchanged.
     */
    public boolean otherInStateBenefitsSwIsHistorical(Object[] parms) throws Exception {
        boolean dcOtherInStateSw = false;

        try {
            log(7, "Begining of the method otherInStateBenefitsSwIsHistorical");
            DcOtherInStateBenefitsCollection dcOtherInStateColl = new DcOtherInStateBenefitsCollection();
            DcOtherInStateBenefitsCargo[] cargoArray = (DcOtherInStateBenefitsCargo[]) dcOtherInStateColl.select(
                    "findForYesHistoricalRecs", parms);

            int cargoLen = 0;
            if (cargoArray != null) {
                cargoLen = cargoArray.length;
            }
            if (cargoLen > 0) {
                dcOtherInStateSw = true;
            }

            return dcOtherInStateSw;
        } catch (Exception e) {
            log(7, "Exception in CaseProfileBO -> otherInStateBenefitsSwIsHistorical");
            throw e;
        }
    }

    /**
     * Same pattern as otherInStateBenefitsSwIsHistorical, for minor-parent records.
     */
    public boolean minorParentSwIsHistorical(Object[] parms) throws Exception {
        boolean dcMinnorParentSw = false;

        try {
            log(7, "Begining of the method minorParentSwIsHistorical");
            DcMinorParentCollection dcMinnorParentColl = new DcMinorParentCollection();
            DcMinorParentCargo[] cargoArray = (DcMinorParentCargo[]) dcMinnorParentColl.select(
                    "findForYesHistoricalRecs", parms);

            int cargoLen = 0;
            if (cargoArray != null) {
                cargoLen = cargoArray.length;
            }
            if (cargoLen > 0) {
                dcMinnorParentSw = true;
            }

            return dcMinnorParentSw;
        } catch (Exception e) {
            log(7, "Exception in CaseProfileBO -> minorParentSwIsHistorical");
            throw e;
        }
    }

    /**
     * Same pattern, for DcServicesMa records.
     */
    public boolean specialMaApprovalIsHistorical(Object[] parms) throws Exception {
        boolean dcSpecialMaSw = false;

        try {
            log(7, "Begining of the method specialMaApprovalIsHistorical");
            DcServicesMaCollection dcSpecialMaColl = new DcServicesMaCollection();
            DcServicesMaCargo[] cargoArray = (DcServicesMaCargo[]) dcSpecialMaColl.select("findForYesHistoricalRecs",
                    parms);

            int cargoLen = 0;
            if (cargoArray != null) {
                cargoLen = cargoArray.length;
            }
            if (cargoLen > 0) {
                dcSpecialMaSw = true;
            }

            return dcSpecialMaSw;
        } catch (Exception e) {
            log(7, "Exception in CaseProfileBO -> specialMaApprovalIsHistorical");
            throw e;
        }
    }

    /**
     * Same pattern, for transferred-resource records.
     */
    public boolean checkAssetTransferHistorical(Object[] parms) throws Exception {
        boolean dcMineralSw = false;

        try {
            log(7, "Begining of the method checkAssetTransferHistorical");
            DcTransferedResourcesCollection transferColl = new DcTransferedResourcesCollection();
            DcTransferedResourcesCargo[] cargoArray = (DcTransferedResourcesCargo[]) transferColl.select(
                    "findForYesHistoricalRecs", parms);

            int cargoLen = 0;
            if (cargoArray != null) {
                cargoLen = cargoArray.length;
            }
            if (cargoLen > 0) {
                dcMineralSw = true;
            }

            return dcMineralSw;
        } catch (Exception e) {
            log(7, "Exception in CaseProfileBO -> checkAssetTransferHistorical");
            throw e;
        }
    }

    /**
     * Same pattern, for resource maintenance allowance records.
     */
    public boolean checkCommunitySpouseHistorical(Object[] parms) throws Exception {
        boolean dcCSASw = false;

        try {
            log(7, "Begining of the method checkCommunitySpouseHistorical");
            DcResMaintAllowanceCollection transferColl = new DcResMaintAllowanceCollection();
            DcResMaintAllowanceCargo[] cargoArray = (DcResMaintAllowanceCargo[]) transferColl.select(
                    "findForYesHistoricalRecs", parms);

            int cargoLen = 0;
            if (cargoArray != null) {
                cargoLen = cargoArray.length;
            }
            if (cargoLen > 0) {
                dcCSASw = true;
            }

            return dcCSASw;
        } catch (Exception e) {
            log(7, "Exception in CaseProfileBO -> checkAssetTransferHistorical");
            throw e;
        }
    }

    /**
     * Only ever sets the flag to 'Y'. If none of the ten switches is 'Y', the existing
     * ownsResourceSw value is left as it was. This list matches the one in getDcRescCaseProfile,
     * so keep the two in step.
     */
    private void setOwnsResourceSwitch(DcCaseProfileCargo processCargo) {
        // If any of the resource switches is Y,
        // set ownsResourceSw to 'Y'
        if ((processCargo.getLiquidResourceSw() == 'Y') || (processCargo.getTrustSw() == 'Y') ||
                (processCargo.getRealPropertySw() == 'Y') || (processCargo.getLifeInsuranceSw() == 'Y') ||
                (processCargo.getBurialResourceSw() == 'Y') || (processCargo.getPropertyUnusalSw() == 'Y') ||
                (processCargo.getHouseholdLivestockSw() == 'Y') || (processCargo.getHouseholdMineralSw() == 'Y') ||
                (processCargo.getVehicleSw() == 'Y') || (processCargo.getAssetTransferSw() == 'Y')) {
            processCargo.setOwnsResourceSw('Y');
        }
    }

    /**
     * Returns 1 when the first profile row has the self-employed, employed or unearned-income
     * switch set to 'Y', else 0. A null or empty result gives 0, and only index 0 is inspected.
     */
    public int getDcIncCaseProfile(long longCaseNumber) throws Exception {
        DcCaseProfileCargo cargo = new DcCaseProfileCargo();
        DcCaseProfileCargo[] cargoArrayTemp = null;
        DcCaseProfileCollection collection = new DcCaseProfileCollection();
        int flag = 0;

        try {
            cargo.setCaseNum(longCaseNumber);
            collection.setCargo(cargo);
            cargoArrayTemp = (DcCaseProfileCargo[]) collection.select("findByCaseNumber");

            if ((cargoArrayTemp != null) && (cargoArrayTemp.length > 0)) {
                log(7, (("Print the length of DcCaseProfileCargo [] ----------> getDcIncCaseProfile : " + cargoArrayTemp.length)));
            }

            if ((cargoArrayTemp != null) && (cargoArrayTemp.length > 0) && (cargoArrayTemp[0] != null) &&
                    ((cargoArrayTemp[0].getSelfEmployedSw() == 'Y') ||
                            (cargoArrayTemp[0].getEmployedSw() == 'Y') ||
                    (cargoArrayTemp[0].getUnearnedIncSw() == 'Y'))) {
                flag = 1;
            }
        } catch (Exception e) {
            log(7, "Exception getDcIncCaseProfile method");
            throw e;
        }

        return flag;
    }

    /**
     * Returns 1 when the first profile row has any of the same ten resource switches set to 'Y'
     * that setOwnsResourceSwitch checks. Returns 0 when none is set or no row exists. Rows after
     * index 0 are ignored.
     */
    public int getDcRescCaseProfile(long longCaseNumber) throws Exception {
        DcCaseProfileCargo cargo = new DcCaseProfileCargo();
        DcCaseProfileCargo[] cargoArrayTemp = null;
        DcCaseProfileCollection collection = new DcCaseProfileCollection();
        int flag = 0;

        try {
            cargo.setCaseNum(longCaseNumber);
            collection.setCargo(cargo);
            cargoArrayTemp = (DcCaseProfileCargo[]) collection.select("findByCaseNumber");

            if ((cargoArrayTemp != null) && (cargoArrayTemp.length > 0)) {
                log(7, (("Print the length of DcCaseProfileCargo [] ----------> getDcRescCaseProfile : " + cargoArrayTemp.length)));
            }

            if ((cargoArrayTemp != null) && (cargoArrayTemp.length > 0) && (cargoArrayTemp[0] != null) &&
                    ((cargoArrayTemp[0].getLiquidResourceSw() == 'Y') ||
                            (cargoArrayTemp[0].getBurialResourceSw() == 'Y') ||
                            (cargoArrayTemp[0].getRealPropertySw() == 'Y') ||
                            (cargoArrayTemp[0].getLifeInsuranceSw() == 'Y') ||
                            (cargoArrayTemp[0].getTrustSw() == 'Y') ||
                            (cargoArrayTemp[0].getVehicleSw() == 'Y') ||
                            (cargoArrayTemp[0].getAssetTransferSw() == 'Y') ||
                            (cargoArrayTemp[0].getHouseholdMineralSw() == 'Y') ||
                            (cargoArrayTemp[0].getHouseholdLivestockSw() == 'Y') ||
                    (cargoArrayTemp[0].getPropertyUnusalSw() == 'Y'))) {
                flag = 1;
            }
        } catch (Exception e) {
            log(7, "Exception getDcRescCaseProfile method");
            throw e;
        }

        return flag;
    }

    // Loads the case profile for the current case and returns the "yes" history cargo
    // for the individuals in the case.
    public DcCaseProfileCargo getCaseProfileColl() throws Exception {
        DcCaseProfileCargo cargo = new DcCaseProfileCargo();
        new DcCaseProfileCargo();
        DcCaseProfileCollection collection = new DcCaseProfileCollection();
        DcCaseProfileCollection histColl = new DcCaseProfileCollection();
        DcCaseProfileCargo histYesCargo = new DcCaseProfileCargo();
        DcCaseProfileCargo histPendCargo = new DcCaseProfileCargo();

        cargo.setCaseNum(caseNumber);
        collection.setCargo(cargo);
        // Overwrites the cargoArray field, so later reads of the field see this case's profile
        // rows.
        cargoArray = (DcCaseProfileCargo[]) collection.select("findByCoCaseNumber");
        collection.setResults(cargoArray);

        String pageId = "";
        // A missing PAGE_ID is passed on as an empty id rather than null.
        if (request.get("PAGE_ID") != null) {
            pageId = (String) request.get("PAGE_ID");
        }

        long[] indvId = null;
        int size = caseIndvCollection.size();
        indvId = new long[size];
        // Every element must be a VDcCaseIndvDetailsCargo or the cast fails. The id order follows
        // the collection order.
        for (int i = 0; i < size; i++) {
            indvId[i] = ((VDcCaseIndvDetailsCargo) caseIndvCollection.get(i)).getT1IndvId();
        }

        // The whole id array goes in as one argument, so the query gets all individuals at once.
        Object[] parms = new Object[1];
        parms[0] = indvId;
        histColl = allQuestionsYesHistory(pageId, parms, cargoArray);
        // Results are read by position, and index 0 is the one returned. With no history rows, the
        // blank cargo created above is returned instead of null.
        if (histColl.getResultsSize() > 0) {
            histYesCargo = histColl.getResults(0);
            histPendCargo = histColl.getResults(1);
        }

        return histYesCargo;
    }

    /**
     * Same pattern, but it uses the health-coverage query of the non-cooperation collection.
     */
    public boolean nonCoopIsHistoricalHealthCov(Object[] parms) throws Exception {
        boolean healthCovHistSw = false;

        try {
            log(7, "Begining of the method nonCoopIsHistorical");
            DcIndvNonCooperationCollection dcIndvNonCoopColl = new DcIndvNonCooperationCollection();
            DcIndvNonCooperationCargo[] cargoArray = (DcIndvNonCooperationCargo[]) dcIndvNonCoopColl.select(
                    "findYesHistoricalRecsForHealthCov", parms);

            int cargoLen = 0;
            if (cargoArray != null) {
                cargoLen = cargoArray.length;
            }
            if (cargoLen > 0) {
                healthCovHistSw = true;
            }

            return healthCovHistSw;
        } catch (Exception e) {
            log(7, "Exception in CaseProfileBO -> nonCoopIsHistorical");
            throw e;
        }
    }

    /**
     * Keeps only the rows of dcCaseIndvColl whose T1 individual id matches an id returned by
     * findByUsCitizensInCase. An empty input collection yields an empty result.
     */
    public VDcCaseIndvDetailsCollection getIndvListOfAlienInCase(VDcCaseIndvDetailsCollection dcCaseIndvColl)
                                                          throws GenericRunTimeException {
        // This local collection shadows the field of the same name, so the field is left
        // unchanged.
        VDcCaseIndvDetailsCollection caseIndvCollection = new VDcCaseIndvDetailsCollection();
        DcDemographicsCollection dcDemoColl;

        VDcCaseIndvDetailsCargo[] caseIndvArray;
        DcDemographicsCargo[] demographicCargoArray;

        try {
            Debug.println("Entering CLASS=>> DcCaseProfileBO, Method =>>getIndvListOfAlienInCase()");
            int size = dcCaseIndvColl.size();
            long[] individualsInCase = new long[size];

            for (int i = 0; i < size; i++) {
                individualsInCase[i] = (dcCaseIndvColl.getResults(i)).getT1IndvId();
            }

            Object[] methodArgs = new Object[1];
            methodArgs[0] = individualsInCase;

            dcDemoColl = new DcDemographicsCollection();
            demographicCargoArray = (DcDemographicsCargo[]) dcDemoColl.select("findByUsCitizensInCase", methodArgs);
            caseIndvArray = dcCaseIndvColl.getResults();

            // Output order follows the demographic rows, not the input. The break adds only the
            // first case row per demographic row, so a repeated id in the demographic result adds
            // the same case row twice.
            ArrayList v = new ArrayList();

            for (int i = 0; i < demographicCargoArray.length; i++) {
                for (int j = 0; j < caseIndvArray.length; j++) {
                    if (demographicCargoArray[i].getIndvId() == caseIndvArray[j].getT1IndvId()) {
                        v.add(caseIndvArray[j]);

                        break;
                    }
                }
            }

            VDcCaseIndvDetailsCargo[] colrows = new VDcCaseIndvDetailsCargo[v.size()];
            v.toArray(colrows);
            caseIndvCollection.setResults(colrows);

            return caseIndvCollection;
        } catch (Exception e) {
            Debug.println("##### Excepition in Class =>>DcCaseProfileBO.java, Method =>> getIndvListOfAlienInCase()",
                          e);
            // rethrow the exception
            throw new GenericRunTimeException(e.getMessage(), e);
        } finally {
            // Runs on both normal return and exception, so every entry log has a matching leave
            // log.
            Debug.println("Leaving CLASS=>> DcCaseProfileBO, Method =>>getIndvListOfAlienInCase()");
        }
    }

    /**
     * Puts "ALIEN-MEDICAID" mapped to true only when an individual on an MA program row has a
     * demographics row with citizenship code "AL". Otherwise the key is absent and never mapped to
     * false, so callers must treat a missing key as false.
     */
    public Map<String, Boolean> validateOtherFields(long caseNum) throws Exception {
        try {

            Map<String, Boolean> checkFields = new HashMap<String, Boolean>();
            boolean HCC = false;

            DcCaseProgramIndvCargo caseProgramIndv = new DcCaseProgramIndvCargo();
            DcCaseProgramIndvCollection caseProgramIndvCollection = new DcCaseProgramIndvCollection();
            caseProgramIndv.setCaseNum(caseNum);
            Object[] parms = new Object[1];
            // The case number is boxed to a Long as the single query argument.
            parms[0] = (Object)caseNum;
            DcCaseProgramIndvCargo[] caseIndvArr = (DcCaseProgramIndvCargo[]) caseProgramIndvCollection.select("findByCaseNumber", parms);
            for( int i = 0; i < caseIndvArr.length; i++ ) {
                if("MA".equals(caseIndvArr[i].getProgCd())) {
                    long indv = caseIndvArr[i].getIndvId();
                    DcDemographicsCargo demoCargo = new DcDemographicsCargo();
                    DcDemographicsCollection demoCollection = new DcDemographicsCollection();
                    demoCargo.setIndvId(indv);
                    Object[] params1 = new Object[1];
                    params1[0] = (Object)indv;
                    DcDemographicsCargo[] demoArr = (DcDemographicsCargo[]) demoCollection.select("findByIndvId",params1);
                    // One demographics query runs per MA row. An individual listed on several MA
                    // rows is queried again, and each match rewrites the same key.
                    for( int j = 0; j < demoArr.length; j++) {
                        if("AL".equals(demoArr[j].getCitizenshipCd())) {
                            HCC = true;
                            checkFields.put("ALIEN-MEDICAID",HCC);
                        }
                    }
                }
            }
            		return checkFields;
        } catch (Exception e) {
            Debug.println("***** Exception occurred in preProcess() from Business Object*****", e);
            // rethrow the exception
            throw e;
        }
    }

}
