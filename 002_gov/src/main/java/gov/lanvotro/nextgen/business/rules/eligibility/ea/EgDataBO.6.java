package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the case data for one eligibility run as maps, each filtered to the month passed as edm.
 * Every populate or filter call builds a new EgDataFilter and replaces the maps it sets, so the
 * maps reflect the most recent call for each group.
 */
public class EgDataBO {

  
  // Validator handed to every data filter
  private EgValidator validator;
 
  // Filter that builds the monthly maps below
  private EgDataFilter dataFilter;

  
  /**
   * Set from the entity's case program cargo in filterDcInfoMonthly. It stays null until that
   * runs.
   */
  private DcCaseProgramCargo[] dcProgramReq = null;

  /** Map to hold Individual'details */
  private Map hmDcCaseIndividual = new HashMap();
  /**
   * These maps start empty, so a read before filterDcInfoMonthly sees no entries rather than null.
   * The filter then replaces each instance with the one it returns.
   */
  private Map hmDcDemographics = new HashMap();
  private Map hmResidentOfND = new HashMap();
  private Map hmDcMedicaidPremium = new HashMap();
  private Map hmDcDisability = new HashMap();
  private Map hmDcCaretaker = new HashMap();
  private Map hmDcEducation = new HashMap();
  private Map hmDcIndv = new HashMap();
  private Map hmDcIndvLivingArngmnts = new HashMap();
  private Map hmDcSsi = new HashMap();
  private Map hmDcAuthRep = new HashMap();
  //dc_auth_rep_association
  private Map hmDcAuthRepAssociation = new HashMap();

  /**
   * Passed to every EgDataFilter. It also selects the verification checklist rows.
   */
  private String programCode = null;

  /** Map to hold functional assessment details */
  private Map hmDcFunAssessment = null;
  
  /** Map to hold individual dates of birth */
  private Map hmIndvDOB = new HashMap();
  
  /**
   * Stays null until filterDcInfoMonthly runs. The same holds for every map below that is declared
   * null, so a read before the first filter call gets null, not an empty map.
   */
  private Map hmDcPregFetuses = null;


  private Map hmDcOtherInStateBenefits = null;
  
  /** Map to hold third party resource details */
  private Map hmDc3rdPartyRes = null;

  /** Map to hold Case Address details */
  private Map hmDcCaseAddresses = null;
  
  private Map hmShAppointments = null;

  /** Map to hold Case Program Indv details */
  private Map hmDcCaseProgramIndv = null;

  /** Map to hold Cases details */
  private Map hmDcCases = null;

  /** Map to hold Choices Goodcause details */
  private Map hmDcChoicesGoodcause = null;

  /** Map to hold Daily Needs details */
  private Map hmDcDailyNeeds = null;
  
  /** Map to hold domestic violence details */
  private Map hmDcDomisticViolences = null;
  
  private Map hmDcIndvPursuitBenefits = null;
  
  /** Map to hold Minor Parent details */
  private Map hmDcMinorParent = null;
  
  private Map hmDcMediCareClaim = null;


  private Map hmDcSnapEtServices = null;
  
  private Map hmDcDisableDetermination = null;
  
  /** Map to hold DcEmployment Details */
  private Map hmDcEmployment = null;

  /** Map to hold DcFacility Details */
  private Map hmDcFacility = null;

  /** Map to hold DcHealthConcern Details */
  private Map hmDcHealthConcern = null;

  /** Map to hold DcImmunizations Details */
  private Map hmDcImmunizations = null;

  /** Map to hold DcIndividualAlien Details */
  private Map hmDcIndividualAlien = null;
  
  private Map hmDcIndvAbawd = null;

  /**
   * Filled from filterAlIndvAbawdTimeLimitsInfoMonthlyHM in filterDcInfoMonthly.
   */
  private Map hmprevAlIndvAbawdTimeLimitsCargo = null;

  
  /** Map to hold DcIndvAlienSponsor Details */
  private Map hmDcIndvAlienSponsor = null;
  
  private Map hmDcIndvEmpServExemption = null;
  
  private Map hmDcIndvHhStatus = null;
  
  private Map hmDcIndvIpvSanctions = null;
  
  private Map hmDcIndvMisc = null;
  
  private Map hmDcIndvNonCooperation = null;
  /**
   * The noncooperation data is kept in four maps, each from its own filter method: the plain one,
   * ETOAG, ADM and MaxEDM.
   */
  private Map hmDcIndvNonCooperationETOAG = null;
  private Map hmDcIndvNonCooperationADM = null;
  private Map hmDcIndvNonCooperationMaxEDM = null;
  private Map hmDcLevelOfCare = null;
  private Map hmDcLiheap = null;
  private Map hmDcLtcNonCoop = null;  
  private Map hmDcMedicalDeductions = null;

  private Map hmDcNewBornInfoMonthly = null;

  private Map hmDcOtherStateBenefits = null;

  private Map hmCoRequestHistory = null;
  private Map hmDcWorcReferral = null;
  private Map hmWcEmpPlanCargo = null;
  private Map hmWcIcmInfoCargo = null;
  private Map hmWcActivityAssignmentCargo = null;
  private Map hmTcTransactions = null;
  private Map hmTcClockDetails = null;
  private Map hmTcExtBenefitsDetails = null;
  
  private Map hmDcRelationships = null;
  
  private Map hmDcRiskFactors = null;
  
  private Map hmDcSelfEmpIncome = null;
  private Map hmDcServicePlan = null;

  private Map hmDcSignedDocument = null;

  
  /** Map to hold Special Item Of Need details*/
  private Map hmDcSpecialItemOfNeed = null;
  
  private Map hmDcToaAfcDetails = null;
  private Map hmDcToaCmpasDetails = null;
  private Map hmDcToaDahsDetails = null;
  private Map hmDcToaDeafblindDetails = null;
  private Map hmDcToaErsDetails = null;
  private Map hmDcToaFamilyCareDetails = null;
  private Map hmDcToaHcsDetails = null;
  private Map hmDcToaIhfsDetails = null;
  private Map hmDcToaMdcpDetails = null;
  private Map hmDcToaPhcDetails = null;
  private Map hmDcToaRehabilitation = null;
  private Map hmDcToaResCareDetails = null;
  private Map hmDcToaRespitecareDetails = null;
  private Map hmDcToaSpecializedservices = null;
  private Map hmDcToaTlcDetails = null;
  
  private Map hmDcUnearnedIncome = null;
  
  private Map hmDcWorkforceOrientation = null;
  private Map hmDcFastFssp = null;
  private Map hmDcHeadOfHousehold = null;
  
  
  /**
   * Set only in filterNonDcInfoMonthly.
   */
  private Map hmAlIndvTanfTlDetails = null;
  private Map hmAlIndvEidTimeLimits = null;
  
  /** Map to hold Verification CheckList details**/
  Map<Long, List<EdVerificationChecklistCargo>> hmEdVerifCheckListMap = null;
  /** Map to hold Verification CheckList details for OUR customization */
  Map<Long, List<EdVerificationChecklistCargo>> hmEdVerifCheckListMapForOUR = null;
  
  /**
   * Set only in filterNonDcInfoMonthly, not in filterDcInfoMonthly.
   */
  private Map hmCvEdMciEdgIndividualInfoMonthly = null;
  
  /**
   * Set only in filterNonDcInfoMonthly, from the yearly filter.
   */
  private Map hmCvEdMciEdgIndividualInfoYearlyMonthly = null;
  
  
  /**
   * Builds the non-financial maps for one month. filterDcInfoMonthly runs first, then
   * filterNonDcInfoMonthly, then loadPrevPenalties, and the activity schedule step runs last. Each
   * step builds its own filter from the same arguments.
   */
  public void populateNonFinMap(EgDataHandler dataHandler,Timestamp edm) throws GenericValidationException, EDBCException {
    // This local filter hides the field of the same name. Only this instance is used for the
    // activity schedule step below. The field is replaced inside filterDcInfoMonthly.
    EgDataFilter dataFilter = new EgDataFilter(dataHandler, edm,programCode,validator);    
    filterDcInfoMonthly(dataHandler,edm);
    filterNonDcInfoMonthly(dataHandler,edm);
    loadPrevPenalties(dataHandler);
	// The activity schedule filter is skipped when there is no schedule cargo. getEgDataEntity()
	// and getIndvInfo() must not return null here, or this line throws NullPointerException.
	if (dataHandler.getEgDataEntity().getIndvInfo().getDcActivityScheduleCargo()!=null){
		// Receives this object, so it can see every map set by the calls above.
		dataFilter.filterDcActivitiesScheduleInfo(this);
	}
	  
    }
  
  
  /**
   * Reads two verification checklist arrays for programCode. The second is the "ForOUR" set. Each
   * array becomes a map keyed by Long, and both fields are replaced on every call.
   */
  public void populateVerificationMap(EgDataHandler dataHandler, Timestamp edm) throws GenericValidationException, EDBCException {
	    EgDataFilter dataFilter = new EgDataFilter(dataHandler, edm, programCode,validator);    
	    EdVerificationChecklistCargo[] edVerificationCheckList = dataHandler.getDataReader().getVCLCargo(programCode);
	    EdVerificationChecklistCargo[] edVerificationCheckListExistingDRecords = dataHandler.getDataReader().getVCLCargoForOUR(programCode);
	    // Both maps come from the same conversion, so they share the same key and list layout.
	    hmEdVerifCheckListMap = dataFilter.processEdVerifCheckCargoToMap(edVerificationCheckList);	    
	    hmEdVerifCheckListMapForOUR = dataFilter.processEdVerifCheckCargoToMap(edVerificationCheckListExistingDRecords);	    
	  }
  
  

  // excluding RES related info. res related filter are called in EgDataBo.populateResMap();
  public void filterNonDcInfoMonthly(EgDataHandler edh,Timestamp edm)
                throws EDBCException {
                      try
                      {
                              // Built inside the try, so a failure while constructing it is also
                              // logged and wrapped.
                              EgDataFilter dataFilter = new EgDataFilter(edh,edm,programCode,validator); 
                              // Fills the monthly and yearly maps for the same individual info
                              // from the same filter.
                              hmCvEdMciEdgIndividualInfoMonthly = dataFilter.filterCvEdMciEdgIndividualInfoMonthlyHM();
                              hmCvEdMciEdgIndividualInfoYearlyMonthly =  dataFilter.filterCvEdMciEdgIndividualInfoYearlyHM();
                              hmAlIndvTanfTlDetails = dataFilter.filterAlIndvTanfTlDetailsInfoMonthlyHM();
                              hmAlIndvEidTimeLimits = dataFilter.filterAlIndvEidTimeLimitsHM();
                              
                              
                      }catch (EDBCException e) {
                              // Logged, then rethrown as-is, so callers keep the original error
                              // code.
                              EDBCLogger.log("edbc",7,e.getMessage());
                              throw e; 
                      } catch (Exception e) {
                              // Any other exception is logged and wrapped, so callers only ever
                              // receive EDBCException from this method.
                              EDBCLogger.log("edbc",7,e.getMessage());
                              throw new EDBCException(3, "EdDcUtil", "filterNonDcInfoMonthly", e);
                      }        
              
            }

 

  /**
   * Filters the em information based on the edm
   * @param edh
   * @param edm
   * @throws EDBCException
   */
  public void filterDcInfoMonthly(EgDataHandler edh,Timestamp edm)
          throws EDBCException, GenericValidationException {

      // Replaces the field, so later use of dataFilter works against this edm.
      dataFilter = new EgDataFilter(edh,edm, programCode,validator);
      
      // This is the entity's array exactly as it stands. Unlike the maps, it is not passed through
      // the filter for edm.
      dcProgramReq = edh.getEgDataEntity().getDcCaseProgramCargo();
      
      hmIndvDOB = dataFilter.filterDOBInfoForIndv();
      
      hmDc3rdPartyRes = dataFilter.filterDc3rdPartyResInfoMonthlyHM();
      
      hmDc3rdPartyEligClients  = dataFilter.filter3RdPrEligibleClientsInfoMonthlyInfoHM();
      
      hmDcCaseAddresses = dataFilter.filterCaseAddressesInfoMonthlyHM();
      
      hmShAppointments = dataFilter.filterShAppointmentsInfoMonthlyHM();
      
      hmDcCaseIndividual = dataFilter.filterCaseIndividualInfoMonthlyHM();

      hmDcCaseProgramIndv = dataFilter.filterCaseProgramIndvInfoMonthlyHM();
      
      // SPRA
      hmDcCaseProgramIndvSpra = dataFilter.filterCaseProgramIndvSpraInfoMonthlyHM();
      
      hmDcCases = dataFilter.filterCasesInfoMonthlyHM();
            
      hmDcChoicesGoodcause = dataFilter.filterChoicesGoodcauseInfoMonthlyHM();
      
      hmDcDailyNeeds = dataFilter.filterDailyNeedsInfoMonthlyHM();
      
      hmResidentOfND = dataFilter.filterResidentOfNDInfoMonthlyHM();
      
      // Receives this object, so it sees only the maps assigned above this line. Moving this call
      // earlier changes what it can read. The same applies to the other calls below that pass
      // this.
      hmDcDemographics = dataFilter.filterDemographicsInfoMonthlyHM(this);
     
      hmDcAuthRep = dataFilter.filterDcAuthRepInfoMonthlyByCaseNumHM();
      
      hmDcAuthRepAssociation = dataFilter.filterDcAuthRepAssociationInfoMonthlyHM();
      
      hmDcDomisticViolences = dataFilter.filterDomesticViolenceInfoMonthlyHM();
      
      hmDcIndvPursuitBenefits = dataFilter.filterIndvPursuitBenefitsInfoMonthlyHM();
      
      hmDcMinorParent = dataFilter.filterMinorParentMonthlyHM();
      
      hmDcDisability = dataFilter.filterDisabilityInfoMonthlyHM();
            
      hmDcSpecialItemOfNeed = dataFilter.filterSpecialItemOfNeedMonthlyHM();
      
      hmDcSnapEtServices=dataFilter.filterSnapEtServicesHM();
      
	  hmDcCaretaker = dataFilter.filterCaretakerInfoMonthlyHM();
      
      hmDcDisableDetermination = dataFilter.filterDisableDeterminationInfoMonthlyHM();
      
      hmDcEducation = dataFilter.filterEducationInfoMonthlyHM();
      
      hmDcEmployment = dataFilter.filterEmploymentInfoMonthlyHM();
      
      hmDcFacility = dataFilter.filterFacilityInfoMonthlyHM();
      
      hmDcFunAssessment = dataFilter.filterFunAssessmentInfoMonthlyHM();
      
      hmDcHealthConcern = dataFilter.filterHealthConcernInfoMonthlyHM();
      
      hmDcImmunizations = dataFilter.filterImmunizationsInfoMonthlyHM();
      
      hmDcIndividualAlien = dataFilter.filterIndividualAlienInfoMonthlyHM();
      
      hmDcIndvAbawd = dataFilter.filterIndvAbawdInfoMonthlyHM();
      hmprevAlIndvAbawdTimeLimitsCargo = dataFilter.filterAlIndvAbawdTimeLimitsInfoMonthlyHM();
      
      hmDcIndvAlienSponsor = dataFilter.filterIndvAlienSponsorInfoMonthlyHM();
      
      //SPRA
      hmDcIndvAlienSponsorSpra = dataFilter.filterIndvAlienSponsorSpraInfoMonthlyHM();
      
      hmDcIndvEmpServExemption = dataFilter.filterIndvEmpServExemptionInfoMonthlyHM();
      
      hmDcIndvHhStatus = dataFilter.filterIndvHhStatusInfoMonthlyHM();
      hmDcIndvHhStatusAllCases = dataFilter.filterIndvHhStatusAllCasesMonthlyHM();
      
      hmCvEdMciEdgIndvOtherCasesInfoMonthly = dataFilter.filterCvEdMciEdgIndvOtherCaseInfoMonthlyHM();
      
      hmDcOtherInStateBenefits = dataFilter.filterOtherInStateBenefitsInfoMonthlyHm();
      
      hmDcIndv = dataFilter.filterIndvInfoMonthlyHM();
      
      hmDcIndvIpvSanctions = dataFilter.filterIndvIpvSanctionsInfoMonthlyHM();
      
      hmDcIndvLivingArngmnts = dataFilter.filterIndvLivingArngmntsInfoMonthlyHM();
      
      hmDcIndvMisc = dataFilter.filterIndvMiscInfoMonthlyHM();
      
      hmDcIndvNonCooperation = dataFilter.filterIndvNonCooperationInfoMonthlyHM();
      
      hmDcChildSuppNonCoop = dataFilter.filterChildSuppNonCoopInfoMonthlyHM();
      
      hmDcIndvNonCooperationETOAG = dataFilter.filterETOAGDcIndvNonCooperationInfoMonthlyHM();
      
      hmDcIndvNonCooperationMaxEDM = dataFilter.filterIndvNonCooperationInfoMonthlyHMMAxEDM();
      
      hmDcIndvNonCooperationADM = dataFilter.filterIndvNonCooperationInfoMonthlyHMADM();
      
      hmDcLevelOfCare = dataFilter.filterLevelOfCareInfoMonthlyHM();
      
      hmDcLiheap = dataFilter.filterDcLiheapInfoMonthlyHM();
      
    	//This is to identify emergency assistance information.
      hmDcEmergencyLiheap = dataFilter.filterDcEmergencyLiheapInfoMonthlyHM();
      
      hmDcLtcNonCoop = dataFilter.filterLtcNonCoopInfoMonthlyHM();
      
      // Receives this object after every map above has been assigned.
      hmDcMedicalDeductions = dataFilter.filterMedicalDeductionsInfoMonthlyHM(this);
      
      hmDcNewBornInfoMonthly = dataFilter.filterNewBornInfoMonthlyHM();
      
      hmDcOtherStateBenefits = dataFilter.filterOtherStateBenefitsInfoMonthlyHM();
      
      // Receives this object after every map above has been assigned.
      hmDcPregFetuses = dataFilter.filterDcPregFetuses(this);

      
      hmCoRequestHistory = dataFilter.filterCoRequestHistory();
      hmDcWorcReferral = dataFilter.filterWorcReferral();
      hmWcEmpPlanCargo = dataFilter.filterWcEmpPlanCargo();
      hmWcIcmInfoCargo = dataFilter.filterWcIcmInfoCargoHM();
      hmWcActivityAssignmentCargo = dataFilter.filterWcActivityAssignmentCargo();
      hmDcRelationships = dataFilter.filterRelationshipsInfoMonthlyHM();
      
      hmDcRiskFactors = dataFilter.filterRiskFactorsInfoMonthlyHM();
      
      hmDcSelfEmpIncome = dataFilter.filterSelfEmpIncomeInfoMonthlyHM();
      
      hmDcServicePlan = dataFilter.filterServicePlanInfoMonthlyHM(); 
      
      hmDcSignedDocument = dataFilter.filterSignedDocumentInfoMonthlyHM();
      
      hmDcSsi = dataFilter.filterSsiInfoMonthlyHM();
      
      hmDcMedicaidPremium = dataFilter.filterMedicaidPremiumInfoMonthlyHM();
      
      hmDcToaAfcDetails = dataFilter.filterToaAfcDetailsInfoMonthlyHM();
      hmDcToaCmpasDetails = dataFilter.filterToaCmpasDetailsInfoMonthlyHM();
      hmDcToaDahsDetails = dataFilter.filterToaDahsDetailsInfoMonthlyHM();
      hmDcToaDeafblindDetails = dataFilter.filterToaDeafblindDetailsInfoMonthlyHM();
      hmDcToaErsDetails = dataFilter.filterToaErsDetailsInfoMonthlyHM();
      hmDcToaFamilyCareDetails = dataFilter.filterToaFamilyCareDetailsInfoMonthlyHM();
      hmDcToaHcsDetails = dataFilter.filterToaHcsDetailsInfoMonthlyHM();
      hmDcToaIhfsDetails = dataFilter.filterToaIhfsDetailsInfoMonthlyHM();
      hmDcToaMdcpDetails = dataFilter.filterToaMdcpDetailsInfoMonthlyHM();
      hmDcToaPhcDetails = dataFilter.filterToaPhcDetailsInfoMonthlyHM();
      hmDcToaRehabilitation = dataFilter.filterToaRehabilitationInfoMonthlyHM();
      hmDcToaResCareDetails = dataFilter.filterToaResCareDetailsInfoMonthlyHM();
      hmDcToaRespitecareDetails = dataFilter.filterToaRespitecareDetailsInfoMonthlyHM();
      hmDcToaSpecializedservices = dataFilter.filterToaSpecializedservicesInfoMonthlyHM();
      hmDcToaTlcDetails = dataFilter.filterToaTlcDetailsInfoMonthlyHM();
      
      hmDcUnearnedIncome = dataFilter.filterUnearnedIncomeInfoMonthlyHM();
      hmDcWorkforceOrientation = dataFilter.filterWorkforceOrientationInfoMonthlyHM();
      
      hmDcFastFssp = dataFilter.filterFastFsspInfoMonthlyHM();
      hmDcHeadOfHousehold = dataFilter.filterHeadOfHouseholdInfoMonthlyHMEOM();
        
      hmDcTrustEOM = dataFilter.filterTrustInfoMonthlyHMEOM();
      
      hmDcLocAuthorizations = dataFilter.filterLocAuthorizationsInfoMonthlyHM();
      
      hmDcServicesMaMonthly = dataFilter.filterServicesMaInfoMonthlyHM();
      
      hmDcMediCareClaim = dataFilter.filterMedicareClaimMonthlyInfoHM();
      
      dcManagementCargo = dataFilter.filterManagementInfoMonthlyHM();
      
      arrDc3RdPrEligibleClientsCargo = dataFilter.filter3RdPrEligibleClientsInfoMonthlyHM();
      
      // deductions for the current month and retro
      hmDependetCareDeduction = dataFilter.filterDependentCareDeductionsInfoMonthlyHM(this, false);
      hmDependetCareDeductionRetro = dataFilter.filterDependentCareDeductionsInfoMonthlyHM(this,true);
      	  
      hmSupportDeduction = dataFilter.filterSupportDeductionsInfoMonthlyHM(this,false);
      hmSupportDeductionRetro = dataFilter.filterSupportDeductionsInfoMonthlyHM(this,true);
      
      // Shelter and utility deductions are filtered once, with no retro variant.
      hmShelterDeduction = dataFilter.filterShelterDeductionsInfoMonthlyHM(this);
      hmUtilityDeduction = dataFilter.filterUtilityDeductionsInfoMonthlyHM(this);
      
      hmAdditionalDeduction = dataFilter.filterAdditionalDeductionsInfoMonthlyHM(this,false);
      hmAdditionalDeductionRetro = dataFilter.filterAdditionalDeductionsInfoMonthlyHM(this,true);
      
      hmDcChildAbsntDetailsInfoMonthly = dataFilter.filterDcChildAbsentDetailsMonthlyHM();
      
      hmTcExtBenefitsDetails = dataFilter.filterTanfExtendedBenefitsDetailsInfoMonthlyHM();
      hmTcClockDetails = dataFilter.filterTcClockDetailsInfoMonthlyHM();
      hmTcTransactions = dataFilter.filterTcTransactionsDetailsInfoMonthlyHM();
      hmEDDcIndvDisqPenalties = dataFilter.filterEdDcIndvDisqPenaltiesInfoMonthlyHM();
      
      // Set only after every filter above has returned. An exception from any of them leaves the
      // flag unchanged.
      bFilterDcInfoCalled = true;
      
  }

  /**
   * * This finds out the valid resources which populates into RESOURCE PREPARATION
   * @param edh reference to EgDataHandler
   * @throws EDBCException
   */
  public void populateResMap(EgDataHandler edh,Timestamp edm) throws EDBCException {
          // Built before the try, so a failure here is neither logged nor wrapped by the handlers
          // below.
          EgDataFilter dataFilter = new EgDataFilter(edh,edm,programCode,validator);
          // Fills the resource maps for edm. These maps are set only here, not by
          // filterDcInfoMonthly.
          try
          {
                                              
                  //SPRA
                  hmDcIndvAlienSponsorIdSpra = dataFilter.filterDcIndvAlienSponsorIdBasedSpraInfoMonthlyHM();
                  
                  //SPRA
                  hmDcRelationshipsSpra = dataFilter.filterDcRelationshipsSpraInfoMonthlyHM();
                  
                  hmDcBurialResourcesEOMRES = dataFilter.filterDcBurialResourcesInfoMonthlyHMRES();
                  hmDcJointOwnershipEOMRES = dataFilter.filterJointOwnershipInfoMonthlyHMRES();
                  hmDcLifeInsuranceEOMRES = dataFilter.filterLifeInsuranceInfoMonthlyHMRES();
                  hmDcLiquidResourcesEOMRES = dataFilter.filterLiquidResourcesInfoMonthlyHMRES();
                  hmDcLivestockEOMRES = dataFilter.filterLivestockInfoMonthlyHMRES();
                  hmDcLumpSumResourcesEOMRES = dataFilter.filterLumpSumResourcesInfoMonthlyHMRES();
                  hmDcMineralRightsEOMRES=dataFilter.filterMineralRightsInfoMonthlyHMRES();
                  hmDcMiscPaymentsEOMRES = dataFilter.filterMiscPaymentsInfoMonthlyHMRES();
                  hmDcRealPropertyEOMRES = dataFilter.filterRealPropertyInfoMonthlyHMRES();
                  hmDcTransferedResourcesEOMRES = dataFilter.filterTransferedResourcesInfoMonthlyHMRES();
                  hmDcTrustEOMRES = dataFilter.filterTrustInfoMonthlyHMRES();
                  hmDcUnusualPropertyValueEOMRES = dataFilter.filterUnusualPropertyValueInfoMonthlyHMRES();
                  hmDcVehiclesEOMRES = dataFilter.filterVehiclesInfoMonthlyHMRES();
                  hmDcBurialSpaceItemsEOMRES = dataFilter.filterBurialSpaceItemsInfoMonthlyHMRES();
                  hmDcFacilityEOMRES = dataFilter.filterFacilityInfoMonthlyHMRES();

          }catch (EDBCException e) {
                  // Logged, then rethrown unchanged.
                  EDBCLogger.log("edbc",7,e.getMessage());
                  throw e; 
          } catch (Exception e) {
                  // Wrapped so this method only throws EDBCException, with the cause kept.
                  EDBCLogger.log("edbc",7,e.getMessage());
                  throw new EDBCException(3, "EdDcUtil", "filterDcInfoForResMonthly", e);
          }        

  }

  
}
