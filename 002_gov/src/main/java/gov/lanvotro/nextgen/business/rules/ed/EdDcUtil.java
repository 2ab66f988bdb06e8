package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcManagementCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.util.Map;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaretakerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import java.util.List;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDomesticViolenceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcImmunizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcEmpPlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcIcmInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFastFsspCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAbawdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvEmpServExemptionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorkforceOrientationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisableDeterminationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthConcernCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLocAuthorizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthConcernDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLevelOfCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLtcNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanItemCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSignedDocumentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaAfcDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaDeafblindDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaRehabilitationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaSpecializedservicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaTlcDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRiskFactorsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaResCareDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDailyNeedsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssesmentServiceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentTaskCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaCmpasDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaDahsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaErsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaHcsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaMdcpDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaRespitecareDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChoicesGoodcauseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaFamilyCareDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaPhcDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMiscPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialSpaceItemsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvEidTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvPursuitBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicaidPremiumCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMinorParentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.business.rules.sv.DSSDataHandler;
import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

/**
 *	Class Description - 	This class stores the hash maps of all the DC tables.
 * Utilities to collect resource cargo records per individual.
 *
 * Holds per-individual DC lookup maps built by the filter methods below; each map stays null until
 * the method that fills it has run.
 *
 * Builds, per individual, the non-financial and income records for one run: a map from the
 * individual id as a Long to a typed cargo array. Each array keeps the input order, and an empty
 * or null source yields an empty map.
 *
 * Builds per-individual maps from the non-financial cargo held in indvNonFinInfo. Several methods
 * also refill member fields as a side effect, so the order of calls decides what those fields
 * hold.
 *
 * Builds per-individual maps of non-financial records for the month being determined. Keys are
 * Long individual ids unless noted, and each map keeps at most one record per key, chosen by array
 * order.
 *
 * Filters the DC cargo held in indvNonFinInfo by date checks against the EgDataHandler and
 * reshapes it. Most results are maps keyed by Long individual id.
 *
 * Groups the Dc cargo arrays read from indvNonFinInfo into maps keyed by individual id as a Long,
 * keeping only records whose dates pass the checks against the data handler. Each method reads its
 * input array from indvNonFinInfo.
 *
 * Builds per-individual maps for a monthly run from the cargo arrays in indvNonFinInfo. Each map
 * is keyed by a Long individual id, and each value is a typed cargo array in input order.
 *
 * Filters and groups DC TOA cargos by comparing their effective dates to the EgDataHandler's EDM
 * to be processed.
 *
 * Date-validity checks for eligibility records and helpers that group risk factor
 * and residential care cargo by individual.
 *
 * Builds per-individual views of DC records for the month being processed, and decides whether a
 * record's effective dates cover the reference date chosen for that month.
 *
 * Each method keeps one kind of detail cargo whose dates pass isValidRecordForOthers for the
 * handler. It collapses adjacent repeats of the same id within an individual and groups what is
 * left by individual id.
 *
 * Helper methods that filter date-bounded eligibility and demographic records
 * and group them by individual id.
 *
 * Builds maps from individual id, as a Long, to that individual's qualifying cargo for the month
 * given by the EgDataHandler.
 *
 * Builds maps from individual id (Long) to arrays of eligibility cargo. The monthly lookups read
 * the indvNonFinInfo field, which starts out null.
 *
 * Each method turns one resource type of the individual's cargo into a map from indv_id (as a
 * Long) to an array of that individual's qualifying records. It keeps only the latest version of
 * each key and, for a VCL change, only records reported on or after the authorization date. The
 * latest-version search compares each record only with the one kept just before it. Input must
 * therefore list all versions of a key next to each other, newest last.
 *
 * Builds per-individual maps of cargo records that pass the date and status filters for the month
 * being processed. Each map is keyed by the individual id as a Long, and each value is a typed
 * array of that individual's cargo records.
 *
 * <p>This class contains different hashmap objects which keeps the cargo objects based on the key value.
 *
 * Helper routines that check whether an eligibility record is valid for a given processing date
 * and that group individual records by individual id into maps.
 *
 * Builds monthly lookup maps of DC records, filters them by validity and effective dates, and
 * provides accessors for the resulting maps.
 */

public class EdDcUtil {

	
	/**
	 * Each map is null until the matching filter method assigns it, and null again after the init
	 * method that resets it. Readers must allow for null.
	 */
	Map  hmIndvIdDataRetrivalDt = null;
    /**
     * Every map starts as null. The getters below return these fields directly, so callers get
     * null until a map is assigned. Once one is, every caller shares the same mutable instance.
     * The maps are raw types, so each caller casts keys and values to the types it expects.
     */
	Map  hmDcOtherInStateBenefits = null;

  /**
   * These maps start as null and are read only through the getters at the end of the class, so
   * each getter returns null until its map is assigned.
   */
	Map hmDc3rdPartyRes = null;
	
	Map  hmDcCaseAddresses = null;
	Map  hmDcCaseIndividual = null;
	Map  hmDcCaseProgramIndv = null;
	Map  hmDcCases = null;
	Map  hmDcChoicesGoodcause = null;
	Map  hmDcDailyNeeds = null;
	Map  hmDcDemographics = null;
	Map  hmDcDomisticViolences = null;
	Map  hmDcIndvPursuitBenefits = null;
	Map  hmDcMinorParent = null;
	Map  hmDcPsf = null;
	Map hmDcMediCareClaim = null;
	Map  hmDcDisability = null;
	Map  hmDcSnapEtServices = null;
	Map  hmDcCaretaker = null;
	Map  hmDcDisableDetermination = null;
	Map  hmDcEducation = null;
    /**
     * Kept apart from hmDcEducation, so the two are filled and read on their own. Code must not
     * assume they hold the same entries.
     */
	Map  hmDcEducationMaxEDM = null;
	Map  hmDcEmployment = null;
	Map  hmDcFacility = null;
	Map  hmDcFunAssessment = null;
	Map  hmDcHealthConcern = null;
	Map  hmDcImmunizations = null;
	Map  hmDcImmunizationsMaxEDM = null;
	Map  hmDcIndividualAlien = null;
	Map  hmDcIndvAbawd = null;
	Map  hmDcIndvAlienSponsor = null;
	Map  hmDcIndvEmpServExemption = null;
	Map  hmDcIndvHhStatus = null;
	Map  hmDcIndv = null;
	Map  hmDcIndvIpvSanctions = null;
	Map  hmDcIndvLivingArngmnts = null;
	Map  hmDcIndvMisc = null;
	Map  hmDcIndvNonCooperation = null;
    /**
     * The three variants below are separate maps from hmDcIndvNonCooperation, each with its own
     * getter. Writing to one does not change the others.
     */
	Map  hmDcIndvNonCooperationETOAG = null;
	Map  hmDcIndvNonCooperationADM = null;
	Map  hmDcIndvNonCooperationMaxEDM = null;
	Map  hmDcLevelOfCare = null;
	Map  hmDcLtcNonCoop = null;
	Map  hmDcMedicalDeductions = null;
	Map  hmDcMedicalDiagnosisCode = null;
	Map  hmDcNewBornInfoMonthly = null;
	Map  hmDcOtherStateBenefits = null;
	Map  hmDcPregnancies = null;
	Map hmPregFetuses = null;
	Map hmCoRequestHistory = null;
	Map  hmDcWorcReferral = null;
	Map  hmWcEmpPlanCargo = null;
	Map  hmWcIcmInfoCargo = null;
	Map  hmWcActivityAssignmentCargo = null;
	Map  hmTcTransactions = null;	
	Map  hmTcClockDetails = null;
	Map  hmTcExtBenefitsDetails = null;
	
	Map  hmDcRelationships = null;
	Map  hmDcRiskFactors = null;
	Map  hmDcSelfEmpIncome = null;
	Map  hmDcServicePlan = null;
	Map  hmDcSignedDocument = null;
	Map  hmDcSsi = null;
	Map  hmDcMedicaidPremium = null;
	
	Map  hmDcToaAfcDetails = null;
	Map  hmDcToaCmpasDetails = null;
	Map  hmDcToaDahsDetails = null;
	Map  hmDcToaDeafblindDetails = null;
	Map  hmDcToaErsDetails = null;
	Map  hmDcToaFamilyCareDetails = null;
	Map  hmDcToaHcsDetails = null;
	Map  hmDcToaIhfsDetails = null;
	Map  hmDcToaMdcpDetails = null;
	Map  hmDcToaPhcDetails = null;
	Map  hmDcToaRehabilitation = null;
	Map  hmDcToaResCareDetails = null;
	Map  hmDcToaRespitecareDetails = null;
	Map  hmDcToaSpecializedservices = null;
	Map  hmDcToaTlcDetails = null;
	Map  hmDcUnearnedIncome = null;
	Map  hmDcWorkforceOrientation = null;
	Map  hmDcFastFssp = null;
	Map  hmDcHeadOfHousehold = null;
	Map  hmAlIndvTanfTlDetails = null;
	Map  hmAlIndvEidTimeLimits = null;
	Map	hmDcIndvHhStatusAllCases = null;
	// EOM Hash Maps
	
	Map hmDcUnearnedIncomeEOM = null;
	Map hmDcSsiEOM = null;
	Map hmDcServicePlanDetailEOM = null;
	Map hmDcSelfEmpIncomeEOM = null;
	Map hmDcMedicalDedPaymentsHM = null;
	Map hmDcFacilityEOM = null;
	Map  hmDcEmploymentEOM = null;
    /**
     * A separate map from hmDcEmploymentEOM, returned by its own getter.
     */
	Map  vclhmDcEmploymentEOM = null;
	Map  hmDcTrustEOM = null;


	Map hmDcIndvAlienSponsorIdSpra = null;

	// Resource-related tables ...
	Map hmDcIndividualAlienSpra = null;
    /**
     * Holds the first DcIndvLivingArngmntsCargo record per individual, also
     * collecting records outside the memory month when in SPRA mode.
     */
	Map hmDcIndvLivingArngmntsSpra = null;
	Map hmDcCaseIndividualSpra = null;
	Map hmDcCaseProgramIndvSpra = null;
	Map hmDcRelationshipsSpra = null;
	Map hmDcEducationSpra = null;
	Map hmDcIndvAlienSponsorSpra = null;

	Map hmDcBurialResourcesEOMRES = null;
	Map hmDcJointOwnershipEOMRES = null;
	Map hmDcLifeInsuranceEOMRES = null;
	Map hmDcLiquidResourcesEOMRES = null;
	Map hmDcLivestockEOMRES = null;
	Map hmDcLumpSumResourcesEOMRES = null;
	Map hmDcMineralRightsEOMRES = null;
	Map hmDcMiscPaymentsEOMRES = null;
	Map hmDcRealPropertyEOMRES = null;
	Map hmDcTransferedResourcesEOMRES = null;
	Map hmDcTrustEOMRES = null;
	Map hmDcUnusualPropertyValueEOMRES = null;
	Map hmDcVehiclesEOMRES = null;
	Map hmDcBurialSpaceItemsEOMRES = null;
	Map hmDcFacilityEOMRES = null;
	/**
	 * Reset by initHashMaps together with the maps and reloaded on each monthly filter.
	 *
     * The arrays and the management cargo also start as null. Their getters return the same
     * references, not copies.
	 */
	Dc3RdPrEligibleClientsCargo arrDc3RdPrEligibleClientsCargo[] = null;
	DcManagementCargo dcManagementCargo = null;
	DcIndvAlienSponsorCargo arrDcIndvAlienSponsorCargo[] = null;
	Map hmCvEdMciEdgIndividualInfoMonthly = null;
	Map hmCvEdMciEdgIndividualInfoYearlyMonthly = null;
	Map hmCvEdMciEdgIndvOtherCasesInfoMonthly = null;
    
    /**
     * Returns the Hashtable for DCOTherInStateBenefits
     * @return 
     */
    public Map getDcOtherInStateBenefitsInfoMonthlyHM() {
        // Returns the live map, or null if it was never set. The same holds for every map getter
        // in this class.
        return hmDcOtherInStateBenefits;
    }
  
    /**
     * Returns the Hashtable for dcDisableDetermination
     * @return 
     */
    public Map getDcDisableDeterminationInfoMonthlyHM() {
        return hmDcDisableDetermination;
    }

    /**
     * Returns the Hashtable for Education
     * @return 
     */
    public Map getDcEducationInfoMonthlyHM() {
        return hmDcEducation;
    }

    /**
     * Returns the Hashtable for Education
     * @return 
     */
    public Map getDcEducationInfoMonthlyHMMaxEDM() {
        return hmDcEducationMaxEDM;
    }
  
    /**
     * Returns the Hashtable for Education information
     * @return 
     */
    public Map getDcEducationSpraInfoMonthlyHM() {
        return hmDcEducationSpra;
    }
  
    /**
     * Returns the Hashtable for Employment
     * @return 
     */
    public Map getDcEmploymentInfoMonthlyHM() {
        return hmDcEmployment;
    }

    /**
     * Returns the Hashtable for Facility
     * @return 
     */
    public Map getDcFacilityInfoMonthlyHM() {
        return hmDcFacility;
    }

    /**
     * Returns the Hashtable for FunAssessment
     * @return 
     */
    public Map getDcFunAssessmentInfoMonthlyHM() {
        return hmDcFunAssessment;
    }

    /**
     * Returns the Hashtable for HealthConcern
     * @return 
     */
    public Map getDcHealthConcernInfoMonthlyHM() {
        return hmDcHealthConcern;
    }

    /**
     * Returns the Hashtable for Immunizations
     * @return 
     */
    public Map getDcImmunizationsInfoMonthlyHM() {
        return hmDcImmunizations;
    }

    /**
     * Returns the Hashtable for Immunizations
     * @return 
     */
    public Map getDcImmunizationsInfoMonthlyHMMaxEDM() {
        return hmDcImmunizationsMaxEDM;
    }
  
    /**
     * Returns the Hashtable for IndividualAlien
     * @return 
     */
    public Map getDcIndividualAlienInfoMonthlyHM() {
        return hmDcIndividualAlien;
    }
  
    /**
     * Returns the Hashtable for IndividualAlien Spra
     * @return 
     */
    public Map getDcIndividualAlienSpraInfoMonthlyHM() {
        return hmDcIndividualAlienSpra;
    }
    
    /**
     * Returns the Hashtable for IndvAbawd
     * @return 
     */
    public Map getDcIndvAbawdInfoMonthlyHM() {
        return hmDcIndvAbawd;
    }
  
    /**
     * Returns the Hashtable for IndvAlienSponsor
     * @return 
     */
    public Map getDcIndvAlienSponsorInfoMonthlyHM() {
        return hmDcIndvAlienSponsor;
    }
  
    /**
     * Returns the Hashtable for IndvAlienSponsor Spra
     * @return 
     */
    public Map getDcIndvAlienSponsorSpraInfoMonthlyHM() {
        return hmDcIndvAlienSponsorSpra;
    }
    /**
     * Returns the Hashtable for IndvAlienSponsor Id Spra
     * @return 
     */
    public Map getDcIndvAlienSponsorIdSpraInfoMonthlyHM() {
        return hmDcIndvAlienSponsorIdSpra;
    }

    /**
     * Returns the Hashtable for IndvEmpServExemption
     * @return 
     */
    public Map getDcIndvEmpServExemptionInfoMonthlyHM() {
        return hmDcIndvEmpServExemption;
    }

    /**
     * Returns the Hashtable for IndvHhStatus
     * @return 
     */
    public Map getDcIndvHhStatusInfoMonthlyHM() {
        return hmDcIndvHhStatus;
    }

    /**
     * Returns the Hashtable DcIndvHhStatus for all cases
     * @return 
     */
    public Map getDcIndvHhStatusAllCasesMonthlyHM() {
        // Kept apart from hmDcIndvHhStatus, so entries in one are not implied to be in the other.
        return hmDcIndvHhStatusAllCases;
    }

/**
     * Returns the Hashtable CV_ED_MCI_EDG_INDV Other than EDG cases person
     * @return 
     */
    public Map getCvEdMciEdgIndvOtherCasesIndv() {
        // Returns the map named for other cases' individuals, which may be null. The shown code
        // never fills it.
        return hmCvEdMciEdgIndvOtherCasesInfoMonthly;
    }
    /**
     * Returns the Hashtable for Individual
     * @return 
     */
    public Map getDcIndvInfoMonthlyHM() {
        return hmDcIndv;
    }

    /**
     * Returns the Hashtable for IndvIpvSanctions
     * @return 
     */
    public Map getDcIndvIpvSanctionsInfoMonthlyHM() {
        return hmDcIndvIpvSanctions;
    }

    /**
     * Returns the Hashtable for IndvLivingArngmnts
     * @return 
     */
    public Map getDcIndvLivingArngmntsInfoMonthlyHM() {
        return hmDcIndvLivingArngmnts;
    }

    /**
     * Returns the living-arrangements map kept for the Spra variant, separate from
     * hmDcIndvLivingArngmnts. It is null until assigned.
     */
    public Map getDcIndvLivingArngmntsSpraInfoMonthlyHM() {
        return hmDcIndvLivingArngmntsSpra;
    }
    
    /**
     * Returns the Hashtable for IndvMisc
     * @return 
     */
    public Map getDcIndvMiscInfoMonthlyHM() {
        return hmDcIndvMisc;
    }

    /**
     * Returns the Hashtable for IndvNonCooperation
     * @return 
     */
    public Map getDcIndvNonCooperationInfoMonthlyHM() {
        return hmDcIndvNonCooperation;
    }
  
    /**
     * Returns the Hashtable for IndvNonCooperation
     * @return 
     */
    public Map getETOAGDcIndvNonCooperationInfoMonthlyHM() {
        return hmDcIndvNonCooperationETOAG;
    }
    
    /**
     * Returns the Hashtable for IndvNonCooperation
     * @return 
     */
    public Map getDcIndvNonCooperationInfoMonthlyHMADM() {
        return hmDcIndvNonCooperationADM;
    }

    /**
     * Returns the Hashtable for IndvNonCooperation
     * @return 
     */
    public Map getDcIndvNonCooperationInfoMonthlyHMMaxEDM() {
        return hmDcIndvNonCooperationMaxEDM;
    }
    
    /**
     * Returns the level-of-care map, or null until it is assigned.
     */
    public Map getDcLevelOfCareInfoMonthlyHM() {
        return hmDcLevelOfCare;
    }

    /**
     * Returns the Hashtable for DcLtcNonCoop
     * @return 
     */
    public Map getDcLtcNonCoopInfoMonthlyHM() {
        return hmDcLtcNonCoop;
    }
  
    /**
     * Returns the Hashtable for MedicalDeductions
     * @return 
     */
    public Map getDcMedicalDeductionsInfoMonthlyHM() {
        return hmDcMedicalDeductions;
    }
  
    /**
     * Returns the Hashtable for MedicalDiagnosisCode
     * @return 
     */
    public Map getDcMedicalDiagnosisCodeInfoMonthlyHM() {
        return hmDcMedicalDiagnosisCode;
    }
  
    /**
     * Returns the Hashtable for NewBornInfoMonthly
     * @return 
     */
    public Map getDcNewBornInfoMonthlyHM() {
        return hmDcNewBornInfoMonthly;
    }
  
    /**
     * Returns the Hashtable for Pregnancies
     * @return 
     */
    public Map getDcPregnanciesInfoMonthlyHM() {
        return hmDcPregnancies;
    }
  
    /**
     * Returns the Hashtable for PregFetuses
     * @return 
     */
    public Map getDcPregFetusesInfoMonthlyHM() {
        return hmPregFetuses;
    }
    
    /**
     * Returns the Hashtable for CoRequestHistory
     * @return 
     */
    public Map getCoRequestHistoryHM() {
        return hmCoRequestHistory;
    }
    
    /**
     * Returns the Hashtable for WorcReferral
     * @return 
     */
    public Map getDcWorcReferralHM() {
        return hmDcWorcReferral;
    }
    
    /**
     * Returns the Hashtable for WcEmpPlanCargo
     * @return 
     */
    public Map getWcEmpPlanCargoHM() {
        return hmWcEmpPlanCargo;
    }
  
    /**
     * Returns the Hashtable for  WcIcmInfoCargo
     * @return 
     */
    public Map getWcIcmInfoCargoHM() {
        return hmWcIcmInfoCargo;
    }
    
    /**
     * Returns the Hashtable for  WcActivityAssignmentCargo
     * @return 
     */
    public Map getWcActivityAssignmentCargoHM() {
        return hmWcActivityAssignmentCargo;
    }

    /**
     * Returns the Hashtable for Relationships
     * @return 
     */
    public Map getDcRelationshipsInfoMonthlyHM() {
        return hmDcRelationships;
    }
  
    /**
     * Returns the Hashtable for Relationships Spra
     * @return 
     */
    public Map getDcRelationshipsSpraInfoMonthlyHM() {
        return hmDcRelationshipsSpra;
    }
  
    /**
     * Returns the Hashtable for RiskFactors
     * @return 
     */
    public Map getDcRiskFactorsInfoMonthlyHM() {
        return hmDcRiskFactors;
    }
  
    /**
     * Returns the Hashtable for SelfEmpIncome
     * @return 
     */
    public Map getDcSelfEmpIncomeInfoMonthlyHM() {
        return hmDcSelfEmpIncome;
    }
  
    /**
     * Returns the Hashtable for ServicePlan
     * @return 
     */
    public Map getDcServicePlanInfoMonthlyHM() {
        return hmDcServicePlan;
    }
  
    /**
     * Returns the Hashtable for SignedDocument
     * @return 
     */
    public Map getDcSignedDocumentInfoMonthlyHM() {
        return hmDcSignedDocument;
    }
  
    /**
     * Returns the Hashtable for DCSSI
     * @return 
     */
    public Map getDcSsiInfoMonthlyHM() {
        return hmDcSsi;
    }
  
    /**
    * Returns the Hashtable for DcMedicaidPremium
     * @return 
     */
    public Map getDcMedicaidPremiumMonthlyHM(){
        return hmDcMedicaidPremium;
    }
  
    /**
    * Returns the Hashtable for DC_PSF
     * @return 
     */
    public Map getDcPsfMonthlyHM(){
        return hmDcPsf;
    }
  
    /**
     * Returns the Hashtable for DcToaAfcDetails
     * @return 
     */
    public Map getDcToaAfcDetailsInfoMonthlyHM() {
        return hmDcToaAfcDetails;
    }
    
    /**
     * Returns the Hashtable for DcToaCmpasDetails
     * @return 
     */
    public Map getDcToaCmpasDetailsInfoMonthlyHM() {
        return hmDcToaCmpasDetails;
    }
    
    /**
     * Returns the Hashtable for DcToaDahsDetails
     * @return 
     */
    public Map getDcToaDahsDetailsInfoMonthlyHM() {
        return hmDcToaDahsDetails;
    }
    
    /**
     * Returns the Hashtable for DcToaDeafblindDetails
     * @return 
     */
    public Map getDcToaDeafblindDetailsInfoMonthlyHM() {
        return hmDcToaDeafblindDetails;
    }
    
    /**
     * Returns the Hashtable for DcToaErsDetails
     * @return 
     */
    public Map getDcToaErsDetailsInfoMonthlyHM() {
        return hmDcToaErsDetails;
    }
    
    /**
     * Returns the Hashtable for DcToaFamilyCareDetails
     * @return 
     */
    public Map getDcToaFamilyCareDetailsInfoMonthlyHM() {
        return hmDcToaFamilyCareDetails;
    }
 
    /**
     * Returns the Hashtable for DcToaHcsDetails
     * @return 
     */
    public Map getDcToaHcsDetailsInfoMonthlyHM() {
        return hmDcToaHcsDetails;
    }
    
    /**
     * Returns the Hashtable for DcToaIhfsDetails
     * @return 
     */
    public Map getDcToaIhfsDetailsInfoMonthlyHM() {
        return hmDcToaIhfsDetails;
    }
  
    /**
     * Returns the Hashtable for DcToaMdcpDetails
     * @return 
     */
    public Map getDcToaMdcpDetailsInfoMonthlyHM() {
        return hmDcToaMdcpDetails;
    }
  
    /**
     * Returns the Hashtable for DcToaPhcDetails
     * @return 
     */
    public Map getDcToaPhcDetailsInfoMonthlyHM() {
        return hmDcToaPhcDetails;
    }
  
    /**
     * Returns the Hashtable for DcToaRehabilitation
     * @return 
     */
    public Map getDcToaRehabilitationInfoMonthlyHM() {
        return hmDcToaRehabilitation;
    }
  
    /**
     * Returns the Hashtable for DcToaResCareDetails
     * @return 
     */
    public Map getDcToaResCareDetailsInfoMonthlyHM() { 
        return hmDcToaResCareDetails;
    }
  
    /**
     * Returns the Hashtable for DcToaRespitecareDetails
     * @return 
     */
    public Map getDcToaRespitecareDetailsInfoMonthlyHM() {
        return hmDcToaRespitecareDetails;
    }
  
    /**
     * Returns the Hashtable for DcToaSpecializedservices
     * @return 
     */
    public Map getDcToaSpecializedservicesInfoMonthlyHM() {
        return hmDcToaSpecializedservices;
    }
  
    /**
     * Returns the Hashtable for DcToaTlcDetails
     * @return 
     */
    public Map getDcToaTlcDetailsInfoMonthlyHM() {
        return hmDcToaTlcDetails;
    }
  
    /**
     * Returns the Hashtable for DcUnearnedIncome
     * @return 
     */
    public Map getDcUnearnedIncomeInfoMonthlyHM() {
        return hmDcUnearnedIncome;
    }
  
    /**
     * Returns the Hashtable for DcWorkforceOrientation
     * @return 
     */
    public Map getDcWorkforceOrientationInfoMonthlyHM() {
        return hmDcWorkforceOrientation;
    }
  
    /**
     * Returns the Hashtable for DcFastFssp
     * @return 
     */
    public Map getDcFastFsspInfoMonthlyHM() {
        return hmDcFastFssp;
    }
  
    /**
     * Returns the Array of objects for arrDc3RdPrEligibleClients
     * @return 
     */
    public Dc3RdPrEligibleClientsCargo[] getDc3RdPrEligibleClientsInfoMonthly() {
        // Returns the array itself, so changing an element changes what every caller sees. It is
        // null until assigned.
        return arrDc3RdPrEligibleClientsCargo;
    }
  
    /**
     * Returns the object for dcManagementCargo
     * @return 
     */
    public DcManagementCargo getDcManagementInfoMonthlyHM() {
        // The name ends in HM, but this returns a single cargo object, not a map. It may be null.
        return dcManagementCargo;
    }
  
    /**
     * Returns the Array of objects for arrDcIndvAlienSponsorCargo
     * @return 
     */
    public DcIndvAlienSponsorCargo[] getDcIndvAlienSponsorCargoInfoMonthly() {
        // Returns the shared array reference, which may be null. It is separate from the map
        // returned by getDcIndvAlienSponsorInfoMonthlyHM.
        return arrDcIndvAlienSponsorCargo;
    }

    /**
     * Returns the Hashtable for DCOtherStateBenefits
     * @return 
     */
    public Map getDcOtherStateBenefitsInfoMonthlyHM() {
        return hmDcOtherStateBenefits;
    }
  
    /**
     * Returns the Hashtable for UnearnedIncome for EOM PROC
     * @return 
     */
    public Map getDcUnearnedIncomeInfoMonthlyHMEOM(){
        return hmDcUnearnedIncomeEOM;
    }
  
    /**
     * Returns the Hashtable for SSI for EOM PROC
     * @return 
     */
    public Map getDcSsiInfoMonthlyHMEOM(){
        return hmDcSsiEOM;
    }
  
    /**
     * Returns the Hashtable for ServicePlanDetail for EOM PROC
     * @return 
     */
    public Map getDcServicePlanDetailInfoMonthlyHMEOM(){
        return hmDcServicePlanDetailEOM;
    }
    
    /**
     * Returns the Hashtable for SelfEmpIncome for EOM PROC
     * @return 
     */
    public Map getDcSelfEmpIncomeInfoMonthlyHMEOM(){
        return hmDcSelfEmpIncomeEOM;
    }
    
    /**
     * Returns the Hashtable for MedicalDedPayments
     * @return 
     */
    public Map getDcMedicalDedPaymentsInfoMonthlyHM(){
        // The field name already ends in HM. This getter has no EOM form, unlike its neighbours.
        return hmDcMedicalDedPaymentsHM;
    }
    
    /**
     * Returns the Hashtable for Facility for EOM PROC
     * @return 
     */
    public Map getDcFacilityInfoMonthlyHMEOM(){
        // Kept apart from hmDcFacility and from hmDcFacilityEOMRES. These are three separate maps.
        return hmDcFacilityEOM;
    }
    
    /**
     * Returns the Hashtable for Employment for EOM PROC
     * @return 
     */
    public Map getDcEmploymentInfoMonthlyHMEOM(){
        return hmDcEmploymentEOM;
    }
    
      /**
     * Returns the Hashtable for VCL Employment for EOM PROC
     * @return 
     */
    public Map getVCLDcEmploymentInfoMonthlyHMEOM(){
        return vclhmDcEmploymentEOM;
    }

    
    /**
     * Returns the Hashtable for Trust for EOM PROC
     * @return 
     */
    public Map getDcTrustInfoMonthlyHMEOM(){
        // Kept apart from hmDcTrustEOMRES, which getDcTrustInfoMonthlyHMRES returns.
        return hmDcTrustEOM;
    }

    /**
     * Returns the Hashtable for Headofhousehold  
     * @return 
     */
    public Map getDcHeadOfHouseholdInfoMonthlyHMEOM(){
        // Despite the EOM in its name, this returns hmDcHeadOfHousehold, the same field that has
        // no EOM-specific counterpart here.
        return hmDcHeadOfHousehold;
    }
    
    /**
     * Returns the Hashtable for MinorParental
     * @return 
     */
    public Map getDcminorParentalInfoMonthlyHMEOM(){
        // Returns hmDcMinorParent, even though the name has EOM at its end.
        return hmDcMinorParent;
    }

    /**
     * Returns the Medicare claim map, or null until it is assigned.
     */
    public Map getDcMedicareClaimMonthlyHM(){
        return hmDcMediCareClaim;
    }
    
    /**
     * Returns the Hashtable for BurialResources for EOM PROC
     * @return 
     */
    public Map getDcBurialResourcesInfoMonthlyHMRES(){
        return hmDcBurialResourcesEOMRES;
    }
    
    /**
     * Returns the Hashtable for JointOwnership for EOM PROC
     * @return 
     */
    public Map getDcJointOwnershipInfoMonthlyHMRES(){
        return hmDcJointOwnershipEOMRES;
    }
    
    /**
     * Returns the Hashtable for LifeInsurance for EOM PROC
     * @return 
     */
    public Map getDcLifeInsuranceInfoMonthlyHMRES(){
        return hmDcLifeInsuranceEOMRES;
    }
    
    /**
     * Returns the Hashtable for LiquidResources for EOM PROC
     * @return 
     */
    public Map getDcLiquidResourcesInfoMonthlyHMRES(){
        return hmDcLiquidResourcesEOMRES;
    }
    
    /**
     * Returns the Hashtable for Livestock for EOM PROC
     * @return 
     */
    public Map getDcLivestockInfoMonthlyHMRES(){
        return hmDcLivestockEOMRES;
    }
    
    /**
     * Returns the Hashtable for LumpSumResources for EOM PROC
     * @return 
     */
    public Map getDcLumpSumResourcesInfoMonthlyHMRES(){
        return hmDcLumpSumResourcesEOMRES;
    }
    
    /**
     * Returns the Hashtable for MineralRights for EOM PROC
     * @return 
     */
    public Map getDcMineralRightsInfoMonthlyHMRES(){
        return hmDcMineralRightsEOMRES;
    }
    
    /**
     * Returns the Hashtable for MiscPayments for EOM PROC
     * @return 
     */
    public Map getDcMiscPaymentsInfoMonthlyHMRES(){
        return hmDcMiscPaymentsEOMRES;
    }

    /**
     * Returns the Hashtable for RealProperty for EOM PROC
     * @return 
     */
    public Map getDcRealPropertyInfoMonthlyHMRES(){
        return hmDcRealPropertyEOMRES;
    }
    
    /**
     * Returns the Hashtable for TransferedResources for EOM PROC
     * @return 
     */
    public Map getDcTransferedResourcesInfoMonthlyHMRES(){
        return hmDcTransferedResourcesEOMRES;
    }
    
    /**
     * Returns the Hashtable for Trust for EOM PROC
     * @return 
     */
    public Map getDcTrustInfoMonthlyHMRES(){
        return hmDcTrustEOMRES;
    }
    
    /**
     * Returns the Hashtable for UnusualPropertyValue for EOM PROC
     * @return 
     */
    public Map getDcUnusualPropertyValueInfoMonthlyHMRES(){
        return hmDcUnusualPropertyValueEOMRES;
    }
    
    /**
     * Returns the Hashtable for Vehicles for EOM PROC
     * @return 
     */
    public Map getDcVehiclesInfoMonthlyHMRES(){
        return hmDcVehiclesEOMRES;
    }
    
    /**
     * Returns the Hashtable for 3rd party eligible clients
     * @return 
     */
    public Map getDc3rdPrEligClientsInfoMonthlyHM() {
        return hmDc3rdPartyEligClients;
    }
    
    /**
     * Returns the Hashtable for BurialSpaceItems for EOM PROC
     * @return 
     */
    public Map getDcBurialSpaceItemsInfoMonthlyHMRES(){
        return hmDcBurialSpaceItemsEOMRES;
    }
    
    /**
     * Returns the Hashtable for Facility for EOM PROC
     * @return 
     */
    public Map getDcFacilityInfoMonthlyHMRES(){
        // Kept apart from getDcFacilityInfoMonthlyHMEOM's map, despite the matching Javadoc text.
        return hmDcFacilityEOMRES;
    }

    /**
     * Builds a map from each case individual's id to the birth date of the individual record with
     * the same id, then hands it to the given handler. Both arrays come from indvNonFinInfo, so
     * they must be loaded before this runs. The handler always gets a new map, never one merged
     * with an earlier result.
     */
    private void mapIndvDOB(EgDataHandler edh) throws EDBCException { 
        //Get the cargo object for dcCaseIndividualCargo  
        DcCaseIndividualCargo[] arrDcCaseIndividual = indvNonFinInfo.getDcCaseIndividualCargo();
      
        //Get the cargo object for dcIndv
        DcIndvCargo[] arrDcIndv = indvNonFinInfo.getDcIndvCargo();
      
        //Initialize the length
        int iLengthCaseIndv = arrDcCaseIndividual.length;
        // Both arrays are dereferenced here, so a null array throws NullPointerException. An empty
        // array leaves the loops with nothing to do, and an empty map is still passed on. Every
        // case individual is compared with every individual, so the work grows as the product of
        // the two lengths: 50 case rows against 200 individual rows is 10,000 comparisons.
        int iLengthIndv = arrDcIndv.length;
      
        // Instantiate the Temporary map of type Hashmap
        Map hmTemp = new HashMap();

        // Map each case individual's id to the date of birth of the matching individual
        for(int i=0;i<iLengthCaseIndv;i++)
            for(int j=0;j<iLengthIndv;j++)
                if(arrDcCaseIndividual[i].getIndvId() == arrDcIndv[j].getIndvId())
                    hmTemp.put(new Long(arrDcCaseIndividual[i].getIndvId()), arrDcIndv[j].getDobDt());
    
        // Example: case individual ids [5, 7] and individual ids [7, 9] give {7 -> birth date of
        // individual 7}. Id 5 has no match, so it has no key at all rather than a null value. If
        // an id occurs more than once in either array, the last matching pair wins. Keys are Long,
        // so lookups must use Long, not Integer.
        edh.setHmIndvDOBMap(hmTemp);
     
    }

    /**
     * Maps each individual id to its data retrieval date for the individuals
     * of the given eligibility trace id
     */
    public void setIndvIdDataRetrivalDtHMap(EdEligibilityCargo aEdEligibilityCargo, EligDetail aEligDetail) {
        // Instantiate the map of data retrieval dates
        hmIndvIdDataRetrivalDt = new HashMap();

        //Initialize the local variable
        int iLength = 0;
	// Because this is a primitive long, the == test in the loop compares trace ids by value, not
	// by object identity. Rows from other trace ids are skipped.
	long lEdgTraceId = aEdEligibilityCargo.getEdgTraceId();
        // Only rows that have a retrieval date and the same trace id as the given eligibility
        // cargo are kept. Example: with trace id 3 and rows (indv 1, trace 3, date), (indv 2,
        // trace 4, date) and (indv 3, trace 3, no date), only indv 1 is stored. A repeated
        // individual id keeps the date from the last qualifying row.
        EdIndvEligibilityCargo[] arrEdIndvEligibilityCargo = aEligDetail.getEdIndvEligibilityCargo();
      
        // Initialize the Length of arrEdIndvEligibilityCargo
        iLength = arrEdIndvEligibilityCargo.length;

        // The map is replaced before this loop, so entries from an earlier call are discarded even
        // when this call adds none. A null eligibility array throws NullPointerException when its
        // length is read, after the old map is already gone.
        for(int i = 0; i < iLength; i++) {
    	     // Only individuals with a retrieval date and the same trace id are kept
    	    if(arrEdIndvEligibilityCargo[i].getIndvDataRetrievalDt() != null 
    	       && arrEdIndvEligibilityCargo[i].getEdgTraceId() == lEdgTraceId) {
    	       // Put element in the Map
    	       hmIndvIdDataRetrivalDt.put(new Long(arrEdIndvEligibilityCargo[i].getIndvId()) ,
                    arrEdIndvEligibilityCargo[i].getIndvDataRetrievalDt());
    	    }
        }
    }

    /**
     * This method returns the value of indvIdDatRetrivalDt
     */
    public Map getIndvIdDataRetrivalDtHMap() {
        // Returns null until setIndvIdDataRetrivalDtHMap has run. After that it returns the live
        // map, so changes by the caller are seen by later callers. Keys are Long individual ids.
        return hmIndvIdDataRetrivalDt;
    }
	Map hmDcLocAuthorizations = null;

	Map hmDc3rdPartyEligClients = null;
	/**
	 * Never cleared in this class. After one complete filterDcInfoMonthly run, initResHashMaps
	 * leaves the Spra maps alone for the life of the object.
	 *
	 * Only ever read in this class: while false, filterDcInfoForResMonthly rebuilds indvNonFinInfo
	 * from the resource data and recomputes the non-financial maps.
	 */
	boolean  bFilterDcInfoCalled = false;

	Map  hmDcDssParticipationMonthly = null;
	Map  hmDcServicesMaMonthly = null;
	Map  hmDcFacilityLOC = null;

	public boolean bNewCode = true;
	
		/**
		 *	Keeps a copy of the generated IndivNonFinInfo
		 *
	 * Source for the relationship, newborn and disability lookups below; it must be set before any
	 * of them runs, because they dereference it directly.
		 *
   * Every det method reads its cargo arrays through this field without a null check, so it must be
   * set before any of them is called or they throw NullPointerException.
		 *
     * Every det method except detDcIndvLivingArngmntsInfoMonthlyHMEOMLOC reads its arrays from
     * this object, so it must be set before they are called.
		 *
	 * Every method reads its cargo arrays from this field without a null check, so it has to be
	 * set before any method is called.
		 *
	 * Every det method reads from this field without a null check, so it must be set before they
	 * run.
		 *
	 * Supplies the cargo arrays read by the two grouping methods. Those methods throw
	 * NullPointerException while it is null.
		 *
	 * The map-building methods read their source arrays from this field, so it must be set before
	 * any of them runs.
		 *
	 * Every method reads its cargo array from this field, so it must be set before any method here
	 * Source of every record array read by the grouping methods; it must be set before any of them
	 * is called.
		 *
 * Every method that builds a map reads its source arrays from this field. It must be set before
 * any of them is called.
		 *
   * The facility method reads its array from this field inside its try block, so a null here
   * reaches the caller as an EDBCException.
		 *
	 * This must be set before any of the public map builders run, because each one reads it
	 * without a null check.
		 *
	 * Non-financial data collection records of the individuals being determined.
		 */
	private IndivNonFinInfo indvNonFinInfo = null;

	/*
	 * Loops through the ED master records of the individuals in other cases and keeps those that are valid for the
	 * others category and have an "EA" or "EC" status. Returns a map of individual id to the kept records.
	 */
	public Map detCvEdMciEdgIndvOtherCaseInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEligBegDt = null;
		Timestamp tsEligEndDt = null;
		CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual = indvNonFinInfo.getCvEdMciEdgIndvCargoOtherCaseIndv();
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
		iLength = arrCvEdMciEdgIndividual.length;
		for (int i = 0; i < iLength; i++) {
			tsEligBegDt = arrCvEdMciEdgIndividual[i].getEligEffBeginDt();
			tsEligEndDt = arrCvEdMciEdgIndividual[i].getEligEffEndDt();
			// A record is kept only if its eligibility range passes the others check and its part
			// status is exactly "EA" or "EC". The comparison is case-sensitive.
			if (isValidRecordForOthers(tsEligBegDt, tsEligEndDt, edh) && ((arrCvEdMciEdgIndividual[i].getPartStatusCd().equals("EA")) || (arrCvEdMciEdgIndividual[i].getPartStatusCd().equals("EC")))) {
				alTemp.add(arrCvEdMciEdgIndividual[i]);
			}
		}
		arrFromCargo = (CvEdMciEdgIndividualCargo[]) alTemp.toArray(new CvEdMciEdgIndividualCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			// The records are grouped by individual id in input order. For example, records for
			// ids 5, 7 and 5 give 5 -> [first, third] and 7 -> [second]. The Long key wraps the
			// id, so lookups match by value and not by object identity.
			if (!hmResult.containsKey(new Long((((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId())))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long((((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId())), arrayList);
			}

			else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long((((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId())));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long((((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId())), arrayList);
			}

		}

		// converting values of type ArrayList to CvEdMciEdgIndividualCargo[]
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;

		// Replacing the value of a key that is already in the map does not change the map's
		// structure, so the key-set iterator stays valid. Adding or removing a key inside this
		// loop would make the next call to next() throw ConcurrentModificationException. The same
		// holds for the matching loops in the other methods.
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			// Callers receive arrays, not lists. Each value becomes a CvEdMciEdgIndividualCargo[]
			// holding the same records in the same order.
			hmResult.put(lTempIndvId, (CvEdMciEdgIndividualCargo[]) arrayList.toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
		}

		return hmResult;

	}

	/*
	 * Returns the non-cooperation sequence numbers of the disqualification penalties for the current EDM program.
	 */
	private List getEdDcIndvDisqForEDM(char filterType, EgDataHandler edh) throws EDBCException {
		// The program code is taken from the first eligibility record of the current unauthorized
		// EDM. That array must have at least one element.
		String programCd = edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd();
		List edDcIndvDisqList = detAllEdDcIndvDisqPenaltiesForEDM(edh, programCd, filterType);
		ArrayList nonCoopSeqNumListEDM = new ArrayList();
		Iterator itr = null;
		// A null result from the lookup yields an empty list rather than null. Each sequence
		// number is stored as a Long.
		if (edDcIndvDisqList != null) {
			itr = edDcIndvDisqList.iterator();
			while (itr.hasNext()) {
				nonCoopSeqNumListEDM.add(new Long(((EdDcIndvDisqPenaltiesCargo) itr.next()).getNonCoopSeqNum()));

			}
		}

		return nonCoopSeqNumListEDM;

	}

	/**
	 * Every pursuit-benefits record is grouped by individual id with no date or VCL filtering.
	 * Each value is a DcIndvPursuitBenefitsCargo[]. A null source gives an empty map.
	 */
	public Map detDcIndvPursuitBenefitsInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		DcIndvPursuitBenefitsCargo[] arrDcIndvPursuitBenefits = indvNonFinInfo.getDcIndvPursuitBenefitsCargo();
		HashMap hmDcIndvPursuitBenefitsInfoMonthlyCargo = null;

		hmDcIndvPursuitBenefitsInfoMonthlyCargo = new HashMap();

		// A null source array is treated as empty.
		if (arrDcIndvPursuitBenefits != null) {
			iLength = arrDcIndvPursuitBenefits.length;
		} else {
			iLength = 0;
		}

		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {

			if (!hmDcIndvPursuitBenefitsInfoMonthlyCargo.containsKey(new Long(arrDcIndvPursuitBenefits[i].getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrDcIndvPursuitBenefits[i]);
				hmDcIndvPursuitBenefitsInfoMonthlyCargo.put(new Long(arrDcIndvPursuitBenefits[i].getIndvId()), arrayList);
			}

			else {
				arrayList = null;
				arrayList = (ArrayList) hmDcIndvPursuitBenefitsInfoMonthlyCargo.get(new Long(arrDcIndvPursuitBenefits[i].getIndvId()));
				arrayList.add(arrDcIndvPursuitBenefits[i]);
				hmDcIndvPursuitBenefitsInfoMonthlyCargo.put(new Long(arrDcIndvPursuitBenefits[i].getIndvId()), arrayList);
			}
		}

		// converting values of type ArrayList to DcIndvPursuitBenefitsCargo[]
		Set se = hmDcIndvPursuitBenefitsInfoMonthlyCargo.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;

		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmDcIndvPursuitBenefitsInfoMonthlyCargo.get(lTempIndvId);
			hmDcIndvPursuitBenefitsInfoMonthlyCargo.put(lTempIndvId, (DcIndvPursuitBenefitsCargo[]) arrayList.toArray(new DcIndvPursuitBenefitsCargo[arrayList.size()]));
		}

		return hmDcIndvPursuitBenefitsInfoMonthlyCargo;

	}

	/**
	 * This maps each individual id to a single DcMinorParentCargo, not an array. During VCL
	 * changes, a record reported before the auth date is skipped.
	 */
	public Map detDcMinorParentMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcMinorParentCargo[] arrDcMinorParent = indvNonFinInfo.getDcMinorParentCargo();
		HashMap hmDcMinorParentCargo = null;

		hmDcMinorParentCargo = new HashMap();

		if (arrDcMinorParent != null) {
			iLength = arrDcMinorParent.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcMinorParent[i].getEffBeginDt();
			tsEffEndDt = arrDcMinorParent[i].getEffEndDt();
			// Only the first record per individual that passes both the date check and the VCL
			// check is stored. A record rejected by the VCL check does not take the slot, so a
			// later record for the same individual can still be kept.
			if (isValidRecordForPregIndvDateBased(arrDcMinorParent[i].getIndvId(), tsEffBegDt, tsEffEndDt, edh) && !hmDcMinorParentCargo.containsKey(new Long(arrDcMinorParent[i].getIndvId()))) {
				/*
				 * During VCL changes, the record is treated valid only if its report date is >= auth date.
				 */
				if (edh.getVCLChangeRecord()) {
					// The report date is inclusive, so a record reported exactly at the auth date
					// is kept. Timestamp.equals also compares nanoseconds, so the two values must
					// match to the nanosecond to count as equal.
					if (arrDcMinorParent[i].getReportDt().after(edh.getAuthDt()) || arrDcMinorParent[i].getReportDt().equals(edh.getAuthDt())) {
						hmDcMinorParentCargo.put(new Long(arrDcMinorParent[i].getIndvId()), arrDcMinorParent[i]);
					}
				} else {
					hmDcMinorParentCargo.put(new Long(arrDcMinorParent[i].getIndvId()), arrDcMinorParent[i]);

				}
			}
		}

		return hmDcMinorParentCargo;
	}

	/**
	 * This returns at most one record per individual, checked with
	 * isValidRecordForPregIndvDateBased. detDcMedicareClaimMonthlyInfoHM reads the same source but
	 * keeps every record per individual, checked with isValidRecordForOthers.
	 */
	public Map detDcMedicareClaimMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcMedicareClaimCargo[] arrDcMedicareClaim = indvNonFinInfo.getDcMedicareClaimCargo();
		HashMap hmDcMedicareClaimCargo = null;

		hmDcMedicareClaimCargo = new HashMap();

		if (arrDcMedicareClaim != null) {
			iLength = arrDcMedicareClaim.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcMedicareClaim[i].getEffBeginDt();
			tsEffEndDt = arrDcMedicareClaim[i].getEffEndDt();
			// The first record per individual that passes both checks wins, just as in
			// detDcMinorParentMonthlyHM.
			if (isValidRecordForPregIndvDateBased(arrDcMedicareClaim[i].getIndvId(), tsEffBegDt, tsEffEndDt, edh) && !hmDcMedicareClaimCargo.containsKey(new Long(arrDcMedicareClaim[i].getIndvId()))) {
				/*
				 * During VCL changes, the record is treated valid only if its report date is >= auth date.
				 */

				if (edh.getVCLChangeRecord()) {
					if (arrDcMedicareClaim[i].getReportDt().after(edh.getAuthDt()) || arrDcMedicareClaim[i].getReportDt().equals(edh.getAuthDt())) {
						hmDcMedicareClaimCargo.put(new Long(arrDcMedicareClaim[i].getIndvId()), arrDcMedicareClaim[i]);
					}
				} else {
					hmDcMedicareClaimCargo.put(new Long(arrDcMedicareClaim[i].getIndvId()), arrDcMedicareClaim[i]);

				}

			}
		}

		return hmDcMedicareClaimCargo;
	}

	/**
	 * The records are filtered in two passes. First the effective range is checked for the others
	 * category, then records reported before the auth date are dropped during VCL changes. The
	 * survivors are grouped by individual id, and each value is a DcMedicareClaimCargo[]. A null
	 * source gives an empty map.
	 */
	public Map detDcMedicareClaimMonthlyInfoHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcMedicareClaimCargo[] arrDcMedicareClaimCargo = indvNonFinInfo.getDcMedicareClaimCargo();
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		if (arrDcMedicareClaimCargo != null) {
			iLength = arrDcMedicareClaimCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcMedicareClaimCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcMedicareClaimCargo[i].getEffEndDt();
			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {
				alTemp.add(arrDcMedicareClaimCargo[i]);
			}
		}

		for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext(); ) {
			/*
			 * During VCL changes, records reported before the auth date are dropped.
			 */
			if (edh.getVCLChangeRecord()) {
				// next() must be called exactly once per pass in both branches. It advances the
				// loop, and remove() may only follow a next(). Without the call in the else branch
				// the loop would never end.
				if (((DcMedicareClaimCargo) itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
					itAlTemp.remove();
				}
			} else {
				itAlTemp.next();

			}
		}

		arrFromCargo = (DcMedicareClaimCargo[]) alTemp.toArray(new DcMedicareClaimCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {

			if (!hmResult.containsKey(new Long((((DcMedicareClaimCargo) arrFromCargo[i]).getIndvId())))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long((((DcMedicareClaimCargo) arrFromCargo[i]).getIndvId())), arrayList);
			}

			else {

				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long((((DcMedicareClaimCargo) arrFromCargo[i]).getIndvId())));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long((((DcMedicareClaimCargo) arrFromCargo[i]).getIndvId())), arrayList);
			}

		}

		// converting values of type ArrayList to DcMedicareClaimCargo[]
		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;

		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, (DcMedicareClaimCargo[]) arrayList.toArray(new DcMedicareClaimCargo[arrayList.size()]));
		}

		return hmResult;
	}

	/*
	 * Loops through the previous EDM DcOtherStateBenefits records and keeps those whose benefit range is valid for
	 * the others category. Returns a map of individual id to the kept records.
	 */
	public Map detDcOtherStatesBenefitsPrevEDMMonthlyInfoHM(EgDataHandler edh, FinDataHandler finDataHandler) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		// This reads the previous EDM's records from the financial handler, not from
		// indvNonFinInfo. The range used is the benefit begin and end dates.
		DcOtherStateBenefitsCargo[] arrDcOtherStateBenefitsCargo = (finDataHandler.getIndivFinInfo()).getDcOtherStateBenefitsPrevEDMCargo();

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		if (arrDcOtherStateBenefitsCargo != null) {
			iLength = arrDcOtherStateBenefitsCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcOtherStateBenefitsCargo[i].getBenefitBeginDt();
			tsEffEndDt = arrDcOtherStateBenefitsCargo[i].getBenefitEndDt();
			// This uses the previous-EDM variant of the others check, and no VCL filter is applied
			// here.
			if (isValidRecordForOthersPrevEDM(tsEffBegDt, tsEffEndDt, edh)) {

				alTemp.add(arrDcOtherStateBenefitsCargo[i]);
			}

		}
		arrFromCargo = (DcOtherStateBenefitsCargo[]) alTemp.toArray(new DcOtherStateBenefitsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {

			if (!hmResult.containsKey(new Long((((DcOtherStateBenefitsCargo) arrFromCargo[i]).getIndvId())))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long((((DcOtherStateBenefitsCargo) arrFromCargo[i]).getIndvId())), arrayList);
			}

			else {

				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long((((DcOtherStateBenefitsCargo) arrFromCargo[i]).getIndvId())));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long((((DcOtherStateBenefitsCargo) arrFromCargo[i]).getIndvId())), arrayList);

			}

		}

		// converting values of type ArrayList to DcOtherStateBenefitsCargo[]
		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;

		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();

			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);

			hmResult.put(lTempIndvId, (DcOtherStateBenefitsCargo[]) arrayList.toArray(new DcOtherStateBenefitsCargo[arrayList.size()]));
		}

		return hmResult;
	}

	/*
	 * This method loops through all DcOtherInStateBenefits records. Description: Compare the ranges of the
	 * DC_OTHER_INSTATE_BENEFITS records with DC master and validate if the range is valid for others category. During
	 * VCL changes, records reported before the auth date are dropped.
	 */

	public Map detDcOtherInStateBenefitsInfoMonthlyHm(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		DcOtherInStateBenefitsCargo[] arrDcOtherInStateBenefitsCargo = indvNonFinInfo.getDcOtherInStateBenefitsCargo();

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		if (arrDcOtherInStateBenefitsCargo != null) {
			iLength = arrDcOtherInStateBenefitsCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcOtherInStateBenefitsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcOtherInStateBenefitsCargo[i].getEffEndDt();
			// The others check runs before the VCL filter, so the VCL filter only sees records
			// whose range already passed.
			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {

				alTemp.add(arrDcOtherInStateBenefitsCargo[i]);
			}

		}

		for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext(); ) {
			/*
			 * During VCL changes, records reported before the auth date are dropped.
			 */
			if (edh.getVCLChangeRecord()) {
				if (((DcOtherInStateBenefitsCargo) itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
					itAlTemp.remove();
				}
			} else {
				itAlTemp.next();
			}

		}

		arrFromCargo = (DcOtherInStateBenefitsCargo[]) alTemp.toArray(new DcOtherInStateBenefitsCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {

			if (!hmResult.containsKey(new Long((((DcOtherInStateBenefitsCargo) arrFromCargo[i]).getIndvId())))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long((((DcOtherInStateBenefitsCargo) arrFromCargo[i]).getIndvId())), arrayList);
			}

			else {

				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long((((DcOtherInStateBenefitsCargo) arrFromCargo[i]).getIndvId())));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long((((DcOtherInStateBenefitsCargo) arrFromCargo[i]).getIndvId())), arrayList);

			}

		}

		// converting values of type ArrayList to DcOtherInStateBenefitsCargo[]
		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;

		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();

			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);

			hmResult.put(lTempIndvId, (DcOtherInStateBenefitsCargo[]) arrayList.toArray(new DcOtherInStateBenefitsCargo[arrayList.size()]));
		}

		return hmResult;
	}

	/*
	 * This method loops through all DcMedicaidPremium records. Description: Compare the premium month ranges of the
	 * DcMedicaidPremium records with DC master and validate if the range is valid for others category.
	 */

	public Map detDcMedicaidPremiumInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		DcMedicaidPremiumCargo[] arrDcMedicaidPremiumCargo = indvNonFinInfo.getDcMedicaidPremiumCargo();

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		if (arrDcMedicaidPremiumCargo != null) {
			iLength = arrDcMedicaidPremiumCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			// The premium begin and end months serve as the range checked for the others category.
			// No VCL filter is applied here.
			tsEffBegDt = arrDcMedicaidPremiumCargo[i].getPremiumBeginMonth();
			tsEffEndDt = arrDcMedicaidPremiumCargo[i].getPremiumEndMonth();
			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {

				alTemp.add(arrDcMedicaidPremiumCargo[i]);
			}

		}
		arrFromCargo = (DcMedicaidPremiumCargo[]) alTemp.toArray(new DcMedicaidPremiumCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long((((DcMedicaidPremiumCargo) arrFromCargo[i]).getIndvId())))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long((((DcMedicaidPremiumCargo) arrFromCargo[i]).getIndvId())), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long((((DcMedicaidPremiumCargo) arrFromCargo[i]).getIndvId())));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long((((DcMedicaidPremiumCargo) arrFromCargo[i]).getIndvId())), arrayList);
			}
		}

		// converting values of type ArrayList to DcMedicaidPremiumCargo[]
		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;
		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, (DcMedicaidPremiumCargo[]) arrayList.toArray(new DcMedicaidPremiumCargo[arrayList.size()]));
		}

		return hmResult;

	}

	public Map detDcPsfInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();

		for (int i = 0; i < iLength; i++) {

		}
		iLength = arrFromCargo.length;
		for (int i = 0; i < iLength; i++) {

		}

		return hmResult;
	}

	public Map detDcCdcNeedsInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		iLength = arrFromCargo.length;
		for (int i = 0; i < iLength; i++) {

		}

		return hmResult;
	}

	/**
	 * Outside pre-strike mode, detSw picks how the processing date is turned into a test window:
	 * 'e' uses the whole month, 'a' the request or processing date, 'b' the processing date, 'o'
	 * the month's last day against the processing date. In pre-strike mode every case only asks
	 * whether the record covers the pre-strike date. A null end date means the record is
	 * open-ended.
	 */
	private boolean isValidRecordPreStrikeDtBased(char detSw, Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException {
		boolean bReturn = false;
		Timestamp tsToBeUsed = null;
		switch(detSw) {
			case 'e' : //End of month
							//For PreStrike
							if ( edh.getPreStrikeModeSw() ) {
								try {
									if ( DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, edh.getPreStrikeDt()) &&
											( tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, edh.getPreStrikeDt()) )
										) {
										bReturn = true;
									} else {
										bReturn = false;
									}
								} catch (Exception e) {
									// Any exception from the date comparisons is wrapped with code
									// 2. The label names the branch that failed.
									throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "isValidRecordPreStrikeDtBased", e);
								}
							} else {
								//An "SE" program without a group size is never valid
								if ( edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("SE") &&
										edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getCgSize() <= 0
									) {
									return bReturn;
								}
								//For the "SE" program the range runs from the payment begin date over 30 days
								Timestamp tsEDMToBeProcessedLastDay = null;
								if ( edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("SE") ) {
									// Adding 29 days gives an inclusive 30-day window. A payment
									// begin date of 10 March runs to 8 April: 22 days in March
									// plus 8 in April.
									tsEDMToBeProcessedLastDay = DateComparisons.addDays(edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPaymentBegDt(), 29);
								} else {
									tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
								}
								//Both End Date & Begin Date is Inclusive
								try {
									Timestamp tsEDMToBeProcessedFirstDay = DateComparisons.getFirstDayOfDate(edh.getEDMToBeProcessed());
									if ( edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("SE") ) {
										tsEDMToBeProcessedFirstDay = edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPaymentBegDt();
									}
									if ( DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay) &&
											( tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsEDMToBeProcessedFirstDay) )
										) {
										bReturn = true;
									} else {
										bReturn = false;
									}
								} catch ( Exception e ) {
									throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "isValidRecordPreStrikeDtBased - EOM", e);
								}
							}
							break;
			case 'a' : //As of request date
							//For PreStrike
							if ( edh.getPreStrikeModeSw() ) {
								try {
									if ( DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, edh.getPreStrikeDt()) &&
											( tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, edh.getPreStrikeDt()) )
										) {
										bReturn = true;
									} else {
										bReturn = false;
									}
								} catch (Exception e) {
									throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "validRecord", e);
								}
							} else {
								// If the request date falls in the month being processed, it is
								// the date tested. For a May run with a request date of 12 May,
								// the record must cover 12 May. Otherwise the processing date
								// itself is tested.
								if ( DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed()).equals(
										DateComparisons.getStringMMYYYY(edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt()) 
									)
									) {
									tsToBeUsed = edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt(); 
								} else {
									tsToBeUsed = edh.getEDMToBeProcessed();
								}
								try {
									if ( DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed) && 
											(tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))
										) {
										bReturn = true;
									} else {
										bReturn = false;
									}
								} catch (Exception e) {
									throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "validRecord - as of request date", e);
								}
							}
							break;
			case 'b' :	//As of the date to be processed
							//For PreStrike
							if ( edh.getPreStrikeModeSw() ) {
								try {
									if ( DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, edh.getPreStrikeDt()) &&
											( tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, edh.getPreStrikeDt()) )
										) {
										bReturn = true;
									} else {
										bReturn = false;
									}
								} catch (Exception e) {
									throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "validRecord", e);
								}
							} else {
								try {
									tsToBeUsed = edh.getEDMToBeProcessed();
									if ( DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed) && 
											(tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))
										) {
										bReturn = true;
									} else {
										bReturn = false;
									}
								} catch (Exception e) {
									throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "validRecord - End Of the Month", e);
								}
							}
							break;
			case 'o' :	//Others
							//for PreStrike
							if ( edh.getPreStrikeModeSw() ) {
								try {
									if ( DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, edh.getPreStrikeDt()) &&
											( tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, edh.getPreStrikeDt()) )
										) {
										bReturn = true;
									} else {
										bReturn = false;
									}
								} catch (Exception e) {
									throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "isValidRecordPreStrikeDtBased - PreStrike", e);
								}
							} else {
								Timestamp tsEDMToBeProcessedLastDay = null;
								tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
								try {
									// Unlike the monthly check, the end date is compared with the
									// processing date itself, not the first of its month. A record
									// ending earlier in that same month is rejected.
									if ( DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay) &&
											( tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, edh.getEDMToBeProcessed()) )
										) {
										bReturn = true;
									} else {
										bReturn = false;
									}
								} catch ( Exception e ) {
									throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "isValidRecordPreStrikeDtBased - EOM", e);
								}

							}
							break;
			// Any detSw value other than 'e', 'a', 'b' or 'o' is rejected instead of being treated
			// as valid or invalid.
			default : throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "validRecord", "Filter not implemented for this input");
		}
		return bReturn;
	}
	
	private boolean isValidRecordEOM(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException {
		boolean bReturn = false;
		Timestamp tsEDMToBeProcessedLastDay = null;
		try { 
			tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
			// A record is valid when it overlaps the month at all: it begins by the month's last
			// day and ends on or after its first day.
			if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay) && 
				(tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, DateComparisons.getFirstDayOfDate(edh.getEDMToBeProcessed()) ))
			) {
				bReturn = true;
			} else {
				bReturn = false;
			}
		} catch ( Exception e ) {
			throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "isValidRecordEOM", e);
		}
		return bReturn;
	}

	private boolean isValidRecordEOMHOH(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException {
		boolean bReturn = false;
		Timestamp tsEDMToBeProcessedLastDay = null;
		try { 
			tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
			// Both bounds use the month's last day, so the record must be in effect on that day. A
			// record ending mid-month is rejected.
			if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay) && 
				(tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsEDMToBeProcessedLastDay))
			) {
				bReturn = true;
			} else {
				bReturn = false;
			}
		} catch ( Exception e ) {
			throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "isValidRecordEOM", e);
		}
		return bReturn;
	}	

	private boolean isValidRecordSpraPreStrikeDtBased(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh, ResourceDataHandler rdh) throws EDBCException {
		Timestamp tsEDMToBeProcessedLastDay = null;
		Timestamp tsPaymentEndDt = null;
		
		if ( edh.getSpraMode() ) 
		{ //in SPRA mode the date based validation is skipped
			return true;
		}

		boolean bReturn = false;
		// The pre-strike switch and date come from the resource handler here, not from the
		// eligibility handler.
		if ( rdh.getPreStrikeModeSw() ) { // For Pre Strike
			try {
				if ( DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, rdh.getPreStrikeDt()) && 
						( tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, rdh.getPreStrikeDt()) ) ) {
					bReturn = true;
				} else {
					bReturn = false;
				}
			} catch ( Exception e ) {
				throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "isValidRecordSpraPreStrikeDtBased", e);
			}
		} else {
			tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
			/* if the unauth program is "SE" then the last day of the month of the unauth's payment end date
			 * is used instead of the last day of the month to be processed
			 */
			if ( edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPaymentEndDt() != null
					&& edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("SE") ) {
				tsPaymentEndDt = edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPaymentEndDt();
				tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(tsPaymentEndDt);
			}
			try { 
				if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay) && 
					( tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, edh.getEDMToBeProcessed()) )
				) {
					bReturn = true;
				} else {
					bReturn = false;
				}
			} catch ( Exception e ) {
				throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "isValidRecordSpraPreStrikeDtBased", e);
			}
		}
		return bReturn;
	}
	/**
	 * This method is used for Monthly Process.
	 * It takes the records of indvNonFinInfo that are valid for the month to be processed and
	 * whose participation status is 'EA' or 'EC', and groups them by individual id.
	 * @param edh the eligibility data handler
	 * @return Map of individual id to the array of its records
	 */
	public Map detCvEdMciEdgIndividualInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEligBegDt = null;
		Timestamp tsEligEndDt = null;
		CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual = indvNonFinInfo.getCvEdMciEdgIndividualCargo();
        
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;

		HashMap hmResult = null;
		
		// With no matching records the result is an empty map, never null.
		hmResult = new HashMap();
		alTemp = new ArrayList();
		//Step 1: Keep the records which are in the date range and have their status as 'EA' or 'EC'
		
		iLength = arrCvEdMciEdgIndividual.length;
		for ( int i = 0; i < iLength; i++ ) {
			tsEligBegDt = arrCvEdMciEdgIndividual[i].getEligEffBeginDt();
			tsEligEndDt = arrCvEdMciEdgIndividual[i].getEligEffEndDt();
			// Only 'EA' and 'EC' statuses are kept, matched case-sensitively. The status code must
			// not be null.
			if ( isValidRecordForOthers(tsEligBegDt, tsEligEndDt, edh) &&
					(arrCvEdMciEdgIndividual[i].getPartStatusCd().equals("EA") || arrCvEdMciEdgIndividual[i].getPartStatusCd().equals("EC"))
				) {
				alTemp.add(arrCvEdMciEdgIndividual[i]);
			}
		}
		
		//Step 2: Put the llIndvId as key and add all the indiviual records to ArrayList
		arrFromCargo = (CvEdMciEdgIndividualCargo[]) alTemp.toArray(new CvEdMciEdgIndividualCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		// Records keep their source order within each individual's list. The key is the individual
		// id boxed as a Long, so callers must look it up with a Long.
		for (int i = 0; i < iLength; i++) {
			//Check for the existence of the key
			if (!(hmResult.containsKey(new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId())))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId()), arrayList);
			} else { //if key is a duplicate
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId()));
				// Add the indiviual information to the array list.
				arrayList.add(arrFromCargo[i]);
				//Put back to HashMap for the given key.
				hmResult.put(new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}
		}
		
		//Step 3: Traverse through the HashMap and change all the ArrayList's into their corresponding Array
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			// lTempIndvId - contains llIndvId
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			//Now put this arrayList into its corresponding array type
			hmResult.put(lTempIndvId, (CvEdMciEdgIndividualCargo[]) arrayList.toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
		}
		
		return hmResult;
	}
	
	/**
	 * This method is used for Yearly Process.
	 * It takes the records of indvNonFinInfo that begin on or before the date to be processed and
	 * do not end before one year back from it, and groups them by individual id.
	 * @param edh the eligibility data handler
	 * @return Map of individual id to the array of its records
	 */
	public Map detCvEdMciEdgIndividualInfoYearlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEligBegDt = null;
		Timestamp tsEligEndDt = null;
		CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual = indvNonFinInfo.getCvEdMciEdgIndividualCargo();
        
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;

		HashMap hmResult = null;
		
		hmResult = new HashMap();
		alTemp = new ArrayList();
		//Step 1: Keep the records which are in the yearly date range
		
		iLength = arrCvEdMciEdgIndividual.length;
		boolean bReturn = false; 
		Timestamp tsEDMToBeProcessedLastDay = null; 
		Timestamp tsEDMToBeProcessedYearBack = null;
		for ( int i = 0; i < iLength; i++ ) {
			tsEligBegDt = arrCvEdMciEdgIndividual[i].getEligEffBeginDt();
			tsEligEndDt = arrCvEdMciEdgIndividual[i].getEligEffEndDt();
			tsEDMToBeProcessedLastDay = null;
			tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
			tsEDMToBeProcessedYearBack = null;
			// The window reaches back one year from the processing date. A record must not end
			// before that day and must not begin after the processing date.
			tsEDMToBeProcessedYearBack = DateComparisons.subYears(edh.getEDMToBeProcessed(), 1);
			
			bReturn = false;
			// Timestamp.before and equals compare the full value, so the time of day and
			// nanoseconds count. A begin date later on the same day as the processing date is
			// excluded.
			if ( (tsEligBegDt.before(edh.getEDMToBeProcessed())) || (tsEligBegDt.equals(edh.getEDMToBeProcessed())) ) {
				if (tsEligEndDt == null) {
					bReturn = true;
				} else {
					if ( (tsEligEndDt.after(tsEDMToBeProcessedYearBack)) || tsEligEndDt.equals(tsEDMToBeProcessedYearBack) ) {
						bReturn = true;
					} else {
						bReturn = false;
					}
				}
			} else {
				bReturn = false;
			}

			if (bReturn) {
				alTemp.add(arrCvEdMciEdgIndividual[i]);
			} 
		}
		
		//Step 2: Put the llIndvId as key and add all the indiviual records to ArrayList
		arrFromCargo = (CvEdMciEdgIndividualCargo[]) alTemp.toArray(new CvEdMciEdgIndividualCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			//Check for the existence of the key
			if (!(hmResult.containsKey(new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId())))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId()), arrayList);
			} else { //if key is a duplicate
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId()));
				// Add the indiviual information to the array list.
				arrayList.add(arrFromCargo[i]);
				//Put back to HashMap for the given key.
				hmResult.put(new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}
		}
		
		//Step 3: Traverse through the HashMap and change all the ArrayList's into their corresponding Array
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			// lTempIndvId - contains llIndvId
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			//Now put this arrayList into its corresponding array type
			hmResult.put(lTempIndvId, (CvEdMciEdgIndividualCargo[]) arrayList.toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
		}
		
		return hmResult;
	}

	
	/**
	 * Groups the TANF time limit detail records of indvNonFinInfo by individual id.
	 * @param edh the eligibility data handler
	 * @return Map of individual id to the array of its records, or null if there are no records
	 */
	public Map detAlIndvTanfTlDetailsInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		AlIndvTanfTlDetailsCargo[] arrAlIndvTanfTlDetails = indvNonFinInfo.getAlIndvTanfTlDetailsCargo();
        
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;

		HashMap hmResult = null;
		
		// A null source array gives a null map. An empty array gives an empty map.
		if (arrAlIndvTanfTlDetails != null) {
			hmResult = new HashMap();
			alTemp = new ArrayList();
			//Step 1: Take all the records
			
			iLength = arrAlIndvTanfTlDetails.length;
			for ( int i = 0; i < iLength; i++ ) {
				alTemp.add(arrAlIndvTanfTlDetails[i]);
			}
			
			//Step 2: Put the llIndvId as key and add all the indiviual records to ArrayList
			arrFromCargo = (AlIndvTanfTlDetailsCargo[]) alTemp.toArray(new AlIndvTanfTlDetailsCargo[alTemp.size()]);
			iLength = arrFromCargo.length;
			ArrayList arrayList = null;
			for (int i = 0; i < iLength; i++) {
				//Check for the existence of the key
				if (!(hmResult.containsKey(new Long(((AlIndvTanfTlDetailsCargo) arrFromCargo[i]).getIndvId())))) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((AlIndvTanfTlDetailsCargo) arrFromCargo[i]).getIndvId()), arrayList);
				} else { //if key is a duplicate
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(new Long(((AlIndvTanfTlDetailsCargo) arrFromCargo[i]).getIndvId()));
					// Add the indiviual information to the array list.
					arrayList.add(arrFromCargo[i]);
					//Put back to HashMap for the given key.
					hmResult.put(new Long(((AlIndvTanfTlDetailsCargo) arrFromCargo[i]).getIndvId()), arrayList);
				}
			}
			
			//Step 3: Traverse through the HashMap and change all the ArrayList's into their corresponding Array
			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			while (itr.hasNext()) {
				// lTempIndvId - contains llIndvId
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				//Now put this arrayList into its corresponding array type
				hmResult.put(lTempIndvId, (AlIndvTanfTlDetailsCargo[]) arrayList.toArray(new AlIndvTanfTlDetailsCargo[arrayList.size()]));
			}
		}
		return hmResult;
	}
	
	/**
	 * Groups the EID time limit records of indvNonFinInfo by individual id.
	 * @param edh the eligibility data handler
	 * @return Map of individual id to the array of its records, or null if there are no records
	 */
	public Map detAlIndvEidTimeLimitsHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		AlIndvEidTimeLimitsCargo[] alIndvEidTimeLimits = indvNonFinInfo.getAlIndvEidTimeLimitsCargo();
        
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;

		HashMap hmResult = null;
		
		// A null source array gives a null map. An empty array gives an empty map.
		if (alIndvEidTimeLimits != null) {
			hmResult = new HashMap();
			alTemp = new ArrayList();
			//Step 1: Take all the records
			
			iLength = alIndvEidTimeLimits.length;
			for ( int i = 0; i < iLength; i++ ) {
				alTemp.add(alIndvEidTimeLimits[i]);
			}
			
			//Step 2: Put the llIndvId as key and add all the indiviual records to ArrayList
			arrFromCargo = (AlIndvEidTimeLimitsCargo[]) alTemp.toArray(new AlIndvEidTimeLimitsCargo[alTemp.size()]);
			iLength = arrFromCargo.length;
			ArrayList arrayList = null;
			for (int i = 0; i < iLength; i++) {
				//Check for the existence of the key
				if (!(hmResult.containsKey(new Long(((AlIndvEidTimeLimitsCargo) arrFromCargo[i]).getIndvId())))) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((AlIndvEidTimeLimitsCargo) arrFromCargo[i]).getIndvId()), arrayList);
				} else { //if key is a duplicate
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(new Long(((AlIndvEidTimeLimitsCargo) arrFromCargo[i]).getIndvId()));
					// Add the indiviual information to the array list.
					arrayList.add(arrFromCargo[i]);
					//Put back to HashMap for the given key.
					hmResult.put(new Long(((AlIndvEidTimeLimitsCargo) arrFromCargo[i]).getIndvId()), arrayList);
				}
			}
			
			//Step 3: Traverse through the HashMap and change all the ArrayList's into their corresponding Array
			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			while (itr.hasNext()) {
				// lTempIndvId - contains llIndvId
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				//Now put this arrayList into its corresponding array type
				hmResult.put(lTempIndvId, (AlIndvEidTimeLimitsCargo[]) arrayList.toArray(new AlIndvEidTimeLimitsCargo[arrayList.size()]));
			}
		}
		return hmResult;
	}

  /**
   * This method builds the unusual property value cargo that meets the criteria to be considered for an application. 
   * Unusual Property Value records are valid if the record was effective during any part of the SPRA pre-strike period.
   * @param edh - the eligibility data handler
   * @param rdh - the resource data handler
   * @return Map of individual id to an array of cargo
   * @exception EDBCException thrown if an error occurs
   *
   */
  public Map detDcUnusualPropertyValueInfoMonthlyHMRES(EgDataHandler edh, ResourceDataHandler rdh) throws EDBCException 
    {

    ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;

    // This read is outside the try block, so a null handler or null array fails here directly
    // rather than as an EDBCException.
    DcUnusualPropertyValueCargo[] arrUnusualPropertyValue = rdh.getIndivResInfo().getDcUnusualPropertyValue();

    long lSeqNum = 0;
    long lIndvId = 0;

    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();
    ArrayList arrayList =  null;
    DcUnusualPropertyValueCargo[] arrTemp = null;
    int iLength =  arrUnusualPropertyValue.length;
    // ---------------------------------------------------------------------------------
    // Two basic steps in this method (1) build cargos that meet criteria (2) build hashmap.
    // ---------------------------------------------------------------------------------
    // ---------------------------------------------------------------------------------
    //                      Step 1: build cargos
    // ---------------------------------------------------------------------------------
    try 
    {
      // Records are expected grouped by individual. A run of adjacent valid records with the same
      // individual and sequence number collapses to its last record, so the input order decides
      // which record survives.
      for (int i = 0; i < iLength; i++) 
      {
        tsEffBegDt = arrUnusualPropertyValue[i].getEffBeginDt();
        tsEffEndDt = arrUnusualPropertyValue[i].getEffEndDt();

        if (isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, edh, rdh) ) 
        {
          // A new individual resets the sequence tracker, so sequence numbers are compared only
          // within one individual's run.
          if (arrUnusualPropertyValue[i].getIndvId() != lIndvId) 
          {
            lIndvId = arrUnusualPropertyValue[i].getIndvId();
            lSeqNum = 0;
          }
          // The record overwrites the entry added just before it. For example, valid records (indv
          // 5, seq 1), (5, 1), (5, 2) leave two entries: the second (5, 1) and then (5, 2).
          if (arrUnusualPropertyValue[i].getSequenceNum() == lSeqNum) 
          {
            alTemp.set(alTemp.size() - 1, arrUnusualPropertyValue[i]);
            lSeqNum = arrUnusualPropertyValue[i].getSequenceNum();
          } 
          else 
          {
            alTemp.add(arrUnusualPropertyValue[i]);
            lSeqNum = arrUnusualPropertyValue[i].getSequenceNum();
          }
        }
      }

      // -------------Drop records reported before the authorization date on a VCL change------------------
      Iterator itAlTemp = alTemp.iterator();
      // The VCL flag is read once per element. When it is false, every collected record is kept.
      while(itAlTemp.hasNext())
        {
            if(edh.getVCLChangeRecord())
            {
                DcUnusualPropertyValueCargo myCargo = (DcUnusualPropertyValueCargo) itAlTemp.next();
                // Only a report date strictly before the authorization date is dropped. A report
                // date equal to the authorization date is kept.
                if(myCargo.getReportDt().before(edh.getAuthDt()))
                {
                    itAlTemp.remove();
                }
            }
            else
            {
                // The iterator must still advance when nothing is removed, or hasNext() would stay
                // true and the loop would never end.
                itAlTemp.next();
            }
        }
        // -----end---------------------------------

        arrFromCargo = 
        (DcUnusualPropertyValueCargo[]) alTemp.toArray(new DcUnusualPropertyValueCargo[alTemp.size()]);
        // ---------------------------------------------------------------------------------
        //                         Step 2: build hashmap.
        // ---------------------------------------------------------------------------------
        for(int i = 0; i < arrFromCargo.length; i++)
        {
          // Records are grouped by individual in list order. For example, A (indv 5), B (indv 7),
          // C (indv 5) gives {5: [A, C], 7: [B]}.
          if(!(hmResult.containsKey(new Long(( (DcUnusualPropertyValueCargo) arrFromCargo[i]).getIndvId()) ))){
            arrayList = new ArrayList();
            arrayList.add(arrFromCargo[i]);
            hmResult.put(new Long(((DcUnusualPropertyValueCargo) arrFromCargo[i]).getIndvId()), 
            (DcUnusualPropertyValueCargo[]) arrayList.toArray(new DcUnusualPropertyValueCargo[arrayList.size()]));
          } 
        else 
        {
          arrayList = new ArrayList();

          // The stored array is copied and the new record appended, so each individual's array
          // keeps the order the records had in alTemp.
          arrTemp = 
          (DcUnusualPropertyValueCargo[])hmResult.get(new Long(( (DcUnusualPropertyValueCargo) arrFromCargo[i]).getIndvId()));
          
          for(int j = 0; j < arrTemp.length; j++ )
          {
            arrayList.add( arrTemp[j]);        
          }
          
          arrayList.add( arrFromCargo[i]);
          
          hmResult.remove(new Long((((DcUnusualPropertyValueCargo) arrFromCargo[i]).getIndvId())));
          
          hmResult.put( 
              new Long((((DcUnusualPropertyValueCargo) arrFromCargo[i]).getIndvId())),
            (DcUnusualPropertyValueCargo[]) arrayList.toArray(new DcUnusualPropertyValueCargo[arrayList.size()])
              );
        }
      }
      
      // ---------------------------------------------------------------------------------
      return hmResult;
    }
    catch (Exception e) 
    {
      // Any failure inside the try, including a null date or report date, is wrapped with code 2.
      throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "getUnusualPropertyValueCargoForAPeriod", e);
    }
  }



  /**
   * This method builds the vehicles cargo that meets the criteria to be considered for an application. 
   * Vehicle records are valid if the record was effective during any part of the SPRA pre-strike period.
   * @param edh - the eligibility data handler
   * @param rdh - the resource data handler
   * @return Map of individual id to an array of cargo
   * @exception EDBCException thrown if an error occurs
   *
   */
  public Map detDcVehiclesInfoMonthlyHMRES(EgDataHandler edh, ResourceDataHandler rdh) throws EDBCException 
    {

    ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;

    DcVehiclesCargo[] arrVehicles = rdh.getIndivResInfo().getDcVehicles();

    long lSeqNum = 0;
    long lIndvId = 0;

    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();
    int iLength = 0;
    iLength = arrVehicles.length;
    
    // ---------------------------------------------------------------------------------
    // Two basic steps in this method (1) build cargos that meet criteria (2) build hashmap.
    // ---------------------------------------------------------------------------------
    
    // ---------------------------------------------------------------------------------
    //                      Step 1: build cargos
    // ---------------------------------------------------------------------------------
    int i = 0;
    try 
    {
      // The same adjacency and sequence-number collapse as the unusual property loop applies here,
      // so input order decides which vehicle record survives.
      for ( i = 0; i < iLength; i++) 
      {
        tsEffBegDt = arrVehicles[i].getEffBeginDt();
        tsEffEndDt = arrVehicles[i].getEffEndDt();

        if (isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, edh, rdh) ) 
        {
          if (arrVehicles[i].getIndvId() != lIndvId) 
          {
            lIndvId = arrVehicles[i].getIndvId();
            lSeqNum = 0;
          }
          if (arrVehicles[i].getSequenceNum() == lSeqNum) 
          {
            alTemp.set(alTemp.size() - 1, arrVehicles[i]);
            lSeqNum = arrVehicles[i].getSequenceNum();
          } 
          else 
          {
            alTemp.add(arrVehicles[i]);
            lSeqNum = arrVehicles[i].getSequenceNum();
          }
        }
      }

      // -------------Drop records reported before the authorization date on a VCL change------------------
      Iterator itAlTemp = alTemp.iterator();
      // The VCL flag is read per element. Records are dropped only while the flag is true and the
      // report date is strictly before the authorization date.
      while(itAlTemp.hasNext())
        {
        
            if(edh.getVCLChangeRecord())
            {
             
                DcVehiclesCargo myCargo = (DcVehiclesCargo) itAlTemp.next();
             
               
                if(myCargo.getReportDt().before(edh.getAuthDt()))
                {
                    itAlTemp.remove();
                }
            }
            else
            {
                
                // Advancing here is what lets the loop end when the flag is off.
                itAlTemp.next();
            }
        }
        // -----end---------------------------------

        arrFromCargo = 
        (DcVehiclesCargo[]) alTemp.toArray(new DcVehiclesCargo[alTemp.size()]);
        // ---------------------------------------------------------------------------------
        //                         Step 2: build hashmap.
        // ---------------------------------------------------------------------------------
        int j = 0;
        ArrayList arrayList =  null;
        int arrTempLen =  0;
        int arrFromCargoLen = arrFromCargo.length;
        DcVehiclesCargo[] arrTemp = null;
        
        for(i = 0; i < arrFromCargoLen; i++)
        {
          // The result shape is the same as for unusual property values: one array per individual,
          // in list order.
          if(!(hmResult.containsKey(new Long( ((DcVehiclesCargo) arrFromCargo[i]).getIndvId()) ))){
            arrayList = new ArrayList();
            arrayList.add(arrFromCargo[i]);
            hmResult.put(new Long(((DcVehiclesCargo) arrFromCargo[i]).getIndvId()), (DcVehiclesCargo[]) arrayList.toArray(new DcVehiclesCargo[arrayList.size()]));
          } 
        else 
        {
          arrayList = new ArrayList();

          arrTemp = (DcVehiclesCargo[])hmResult.get(new Long(((DcVehiclesCargo) arrFromCargo[i]).getIndvId()));
          arrTempLen = arrTemp.length;
          
          for(j = 0; j < arrTempLen; j++ )
          {
            arrayList.add( arrTemp[j]);        
          }
          
          arrayList.add( arrFromCargo[i]);
          
          hmResult.remove(new Long((((DcVehiclesCargo) arrFromCargo[i]).getIndvId())));
          
          hmResult.put( 
              new Long((((DcVehiclesCargo) arrFromCargo[i]).getIndvId())),
            (DcVehiclesCargo[]) arrayList.toArray(new DcVehiclesCargo[arrayList.size()])
              );
        }
      }
      
      // ---------------------------------------------------------------------------------
      return hmResult;
    }
    catch (Exception e) 
    {
      // Any failure inside the try is wrapped with code 2.
      throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "getVehiclesCargoForAPeriod", e);
    }
  }



    /**
   * This method builds the burial space items cargo that meets the criteria to be considered for an application. 
   * An item is valid if it matches a valid burial resource by individual id and sequence number and the record
   * is effective during any part of the SPRA pre-strike period.
   * @param edh - the eligibility data handler
   * @param rdh - the resource data handler
   * @return Map of individual id to an array of cargo, or null if there are no burial space items
   * @exception EDBCException thrown if an error occurs
   *
   */
  public Map detDcBurialSpaceItemsInfoMonthlyHMRES(EgDataHandler edh, ResourceDataHandler rdh) throws EDBCException 
    {

    HashMap hmResult = null;
    Long tempIndvId = null;

    Object[] arrFromCargo = null;
    int iTemp = 0;
    int iChildLength = 0;
    ArrayList arrayList =  null;

    DcBurialResourcesCargo[] arrParent = null;
    DcBurialSpaceItemsCargo[] arrTemp = null;

    try 
    {
      // Step 0: get parent burial cargo
      Map mParent = null;

      // An already built burial resources map is reused. Otherwise the parent map is built here
      // from the same handlers.
      if(getDcBurialResourcesInfoMonthlyHMRES() != null)
      {
        mParent = getDcBurialResourcesInfoMonthlyHMRES();
      }
      else
      {
        mParent = detDcBurialResourcesInfoMonthlyHMRES(edh, rdh);
      }
      
      // Step 0: get child cargo.
      DcBurialSpaceItemsCargo[] arrChild = rdh.getIndivResInfo().getDcBurialSpaceItems();

      // Without child items the method returns null, not an empty map, so callers must check for
      // null.
      if(arrChild == null )
        {
        return null;
      }
      else
      {
        iChildLength = arrChild.length;
      }

      // Step 1: The parent cargo is held in a hashmap, so collect the matching
      // children of every parent entry into alTemp and build the child hashmap from it.
      
      Set se = mParent.keySet();        
      // Child records are collected in the key order of the parent map. For a HashMap that order
      // is unspecified, so the order within each result array can vary.
      Iterator it = se.iterator();
      ArrayList alTemp = new ArrayList();
      
      while( it.hasNext() )
      {
        arrParent = (DcBurialResourcesCargo[]) mParent.get(it.next());
        
        // A null parent entry counts as zero records, so that key contributes no children.
        if(arrParent != null)
        {
          iTemp = arrParent.length;
        }
        
        else
        {
          iTemp = 0 ;
        }     
        
        for(int i = 0; i < iTemp; i++)
        {
          
          for(int j = 0; j < iChildLength; j++)
          {
            // A child must match a parent record on both individual id and sequence number and
            // must also pass its own date check. A child that matches two parent records is added
            // twice.
            if(
                (arrChild[j].getIndvId() == arrParent[i].getIndvId()) &&
                (arrChild[j].getSequenceNum() ==  arrParent[i].getSequenceNum()) &&
                isValidRecordSpraPreStrikeDtBased(arrChild[j].getEffBeginDt(), arrChild[j].getEffEndDt(), edh, rdh) 
              )
              {
              alTemp.add(arrChild[j]);
            
            }
          }
        }
      }
      // Step 3: get array for the following hashmap.
      arrFromCargo = 
      (DcBurialSpaceItemsCargo[]) alTemp.toArray(new DcBurialSpaceItemsCargo[alTemp.size()]);
  
      // step 4: build hash map.
      tempIndvId = null; 
      hmResult = new HashMap();

      // Children are grouped by individual the same way as in the other builders, with one array
      // per individual.
      for(int k = 0; k < arrFromCargo.length; k++)
      {
        tempIndvId = new Long(((DcBurialSpaceItemsCargo) arrFromCargo[k]).getIndvId()); 

        if(!(hmResult.containsKey( tempIndvId) )){

          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[k]);
          hmResult.put( tempIndvId,
              (DcBurialSpaceItemsCargo[]) arrayList.toArray(
                  new DcBurialSpaceItemsCargo[arrayList.size()])
          );

        } 
        // in case there is more than 1 instance for each indv Id.
        else 
        {
          arrayList = new ArrayList();

          arrTemp = (DcBurialSpaceItemsCargo[])hmResult.get(tempIndvId);
          for(int j = 0; j < arrTemp.length; j++ )
          {
            arrayList.add( arrTemp[j]);        
          }

          arrayList.add( arrFromCargo[k]);
          hmResult.remove(tempIndvId);
          hmResult.put( 
              tempIndvId,
              (DcBurialSpaceItemsCargo[]) arrayList.toArray(
                  new DcBurialSpaceItemsCargo[arrayList.size()]));
        }
      }     

      // ---------------------------------------------------------------------------------
      return hmResult;
    }
    catch (Exception e) 
    {
          throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "detDcBurialSpaceItemsInfoMonthlyHM", e);
    }
  }

  /**
   * This method builds the facility cargo that meets the criteria to be considered for an application. 
   * Facility records are valid if the record was effective during any part of the SPRA pre-strike period.
   * @param edh - the eligibility data handler
   * @param rdh - the resource data handler
   * @return Map of individual id to an array of cargo
   * @exception EDBCException thrown if an error occurs
   *
   */
  public Map detDcFacilityInfoMonthlyHMRES(EgDataHandler edh, ResourceDataHandler rdh) throws EDBCException 
    {

    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    HashMap hmResult = null;

    try 
    {

      DcFacilityCargo[] arrDcFacilityCargo = indvNonFinInfo.getDcFacilityCargo();

      long lFacilityId = 0;
      long lIndvId = 0;
  
      ArrayList alTemp = null;

      Object[] arrFromCargo = null;
  
      hmResult = new HashMap();
      alTemp =  new ArrayList();
  
      // A null facility array is treated as empty, so the method returns an empty map.
      if(arrDcFacilityCargo != null )
      {
        iLength =  arrDcFacilityCargo.length;
      }
      else
      {
       iLength = 0;
      }
      
      for (int i = 0; i < iLength; i++) 
      {
        tsEffBegDt = arrDcFacilityCargo[i].getEffBeginDt();
        tsEffEndDt = arrDcFacilityCargo[i].getEffEndDt();

        if (isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, edh, rdh) ) 
        {
          
          if (arrDcFacilityCargo[i].getIndvId() != lIndvId) 
          {
            lIndvId = arrDcFacilityCargo[i].getIndvId();
            lFacilityId = 0;
          }
          
          // Adjacent valid records for the same individual collapse on facility id here, not on
          // sequence number. The last record of each run is kept.
          if (arrDcFacilityCargo[i].getFacilityId() == lFacilityId) 
          {
            alTemp.set(alTemp.size() - 1, arrDcFacilityCargo[i]);
            lFacilityId = arrDcFacilityCargo[i].getFacilityId();
          } 
          
          else 
          {
            alTemp.add(arrDcFacilityCargo[i]);
            lFacilityId = arrDcFacilityCargo[i].getFacilityId();
          }
        }
      }
      
      // Form array based on arraylist.
      arrFromCargo = (DcFacilityCargo[]) alTemp.toArray(new DcFacilityCargo[alTemp.size()]);
      iLength = arrFromCargo.length;

      
      ArrayList arrayList = null;

      // Build hashmap-version 1.
      for(int i = 0; i < iLength; i++)
      {
        // This first pass stores growable lists, so appending does not copy an array for every
        // record.
        if(!(hmResult.containsKey(new Long(((DcFacilityCargo) arrFromCargo[i]).getIndvId()) ))){
          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[i]);
          hmResult.put(new Long(((DcFacilityCargo) arrFromCargo[i]).getIndvId()), 
              arrayList);
        } 
        else 
        {
          arrayList = null;
          arrayList = (ArrayList)hmResult.get(new Long(((DcFacilityCargo) arrFromCargo[i]).getIndvId()));
          arrayList.add( arrFromCargo[i]);
          hmResult.put(new Long(((DcFacilityCargo) arrFromCargo[i]).getIndvId()), 
              arrayList);
        }
      }
      
      // Build hashmap version 2
      Set set = hmResult.keySet();
      Iterator itr = set.iterator();
      Long lTempIndvId = null;

      // Replacing the value of an existing key is not a structural change to the map, so the
      // key-set iterator stays valid while each list is swapped for a typed array.
      while( itr.hasNext() )
      {
        lTempIndvId = (Long) itr.next();
        arrayList = null;
        arrayList = (ArrayList)hmResult.get(lTempIndvId);
        hmResult.put(
            lTempIndvId,
            (DcFacilityCargo[]) arrayList.toArray(new DcFacilityCargo[arrayList.size()]));
      }
         
      return hmResult;
    }
    catch (Exception e) 
    {
      throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "detDcFacilityInfoMonthlyHMRES", e);
    }
  }



  /**   
   * This method generates a hash map of all the HOH cargo that are valid based on certain criterias.
   * Head of household is valid if it refers to an individual that is active in the case and the record
   * passes the end-of-month HOH date check.
   * Also this method checks that at least one valid HOH exists and that no individual has more than one.
   *
   * Hash Map Structure:
   * key: Individual ID
   * value: an array of HOH cargo that meet the filter
   *
   * @param edh - the eligibility data handler
   * @return Map
   * @exception EDBCException thrown if an error occurs
   * @exception GenericValidationException thrown if no valid HOH exists or an individual has more than one
   *
   */
  public Map detDcHeadOfHouseholdInfoMonthlyHMEOM(EgDataHandler edh) throws EDBCException, GenericValidationException 
    {

    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    ArrayList alTemp = null;
    Object[] arrFromCargo = null;
    
    // There is no try block in this method, so a null handler or null HOH array fails directly.
    // These failures do not come wrapped as EDBCException.
    DcHeadOfHouseholdCargo[] arrDcHeadOfHouseholdCargo = edh.getEdIndvInfo().getDcHeadOfHouseholdCargo();
    
    // The case individual map holds a single DcCaseIndividualCargo per individual id, not an
    // array.
    Map hmDcCaseIndividualCargo = detDcCaseIndividualInfoMonthlyHM(edh);
    
    HashMap hmResult = null; 

    alTemp =  new ArrayList();
    hmResult = new HashMap();

    iLength = arrDcHeadOfHouseholdCargo.length;
      
    // ---------------------------------------------------------------------------------
    //  loop it based on cargo
    // ---------------------------------------------------------------------------------
     for (int i = 0; i < iLength; i++) 
     {
        tsEffBegDt = arrDcHeadOfHouseholdCargo[i].getHohBeginDt();
        tsEffEndDt = arrDcHeadOfHouseholdCargo[i].getHohEndDt();

        // This method uses the head of household begin and end dates, not the general effective
        // dates.
        if (isValidRecordEOMHOH(tsEffBegDt, tsEffEndDt, edh) ) 
        {
          // An HOH record whose individual is missing from the case individual map is skipped.
          if(
            hmDcCaseIndividualCargo.get(
                new Long(arrDcHeadOfHouseholdCargo[i].getIndvId())
            ) != null
          )
          {
            // Only an individual flagged 'Y' as active in the case can be counted as head of
            // household.
            if(  
              ((DcCaseIndividualCargo) hmDcCaseIndividualCargo.
                get(new Long(arrDcHeadOfHouseholdCargo[i].getIndvId()))).
                  getActiveInCaseSw() == 'Y'
            )
            {
              alTemp.add(arrDcHeadOfHouseholdCargo[i]);
            }          
          }
        }
     }
     
     // Error 780 is raised when no HOH record passes the filters.
     if(  alTemp.size() < 1)
     {
       ArrayList alError = new ArrayList();
       ArrayList alPlaces = new ArrayList();
       alError.add("780");
       throw new GenericValidationException(alError, alPlaces);
     }

      
      
     arrFromCargo = 
      (DcHeadOfHouseholdCargo[]) alTemp.toArray(new DcHeadOfHouseholdCargo[alTemp.size()]);
      
      // ---------------------------------------------------------------------------------

      ArrayList arrayList = null;

      // Entries are grouped as lists first and turned into arrays in the loop below.
      for(int i = 0; i < arrFromCargo.length; i++)
      {
        if(!(hmResult.containsKey(new Long(((DcHeadOfHouseholdCargo) arrFromCargo[i]).getIndvId()) ))){
          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[i]);
          hmResult.put(new Long(((DcHeadOfHouseholdCargo) arrFromCargo[i]).getIndvId()), 
              arrayList);
        } 
        else 
        {
          arrayList = null;
          arrayList = (ArrayList)hmResult.get(new Long(((DcHeadOfHouseholdCargo) arrFromCargo[i]).getIndvId()));
          arrayList.add( arrFromCargo[i]);
          hmResult.put(new Long(((DcHeadOfHouseholdCargo) arrFromCargo[i]).getIndvId()), 
              arrayList);
        }
      }
      
      Set set = hmResult.keySet();
      Iterator itr = set.iterator();
      Long lTempIndvId = null;
      
      DcHeadOfHouseholdCargo[] aArrDcHeadOfHouseholdCargo = null;
      
      while( itr.hasNext() )
      {
        lTempIndvId = (Long) itr.next();
        
        arrayList = null;
        arrayList = (ArrayList)hmResult.get(lTempIndvId);
        hmResult.put(
          lTempIndvId,
          (DcHeadOfHouseholdCargo[]) arrayList.toArray(new DcHeadOfHouseholdCargo[arrayList.size()]));
        
        aArrDcHeadOfHouseholdCargo = (DcHeadOfHouseholdCargo[]) hmResult.get(lTempIndvId);
        
        // Error 781 is raised as soon as any one individual has more than one valid HOH record.
        // Several individuals that each have one valid record pass this check.
        if(
          (aArrDcHeadOfHouseholdCargo != null) &&
          ( aArrDcHeadOfHouseholdCargo.length > 1)
        )
        {
          ArrayList alError = new ArrayList();
          ArrayList alPlaces = new ArrayList();
          alError.add("781");
          throw new GenericValidationException(alError, alPlaces);
        }
      }     
      
      // On success, every value in the map is an array of exactly one record.
      return hmResult;
    }

  
  
  
  
  
    /**
     * For HH status, check if a cargo is effective on the last day of the month being processed.
     * This method checks:  begin date <= last day of month being processed <= end date (a null end date is open-ended)
     * @param tsEffBegDt begin date
     * @param tsEffEndDt end date
     * @param edh
     * @return boolean
     * @exception EDBCException - indicates an exceptionally bad condition
     */
    public boolean isValidForHhStatusRecord(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException
    {
        boolean bReturn=false;
        Timestamp tsToBeUsed=null;
        // The comparison point is the last day of the month being processed. For a June month,
        // that is June 30.
        tsToBeUsed=DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
        // With a June month, begin June 15 and a null end date gives true. Begin June 15 and end
        // June 29 gives false, and so does begin July 1.
        if(!DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed) || (tsEffEndDt!=null && (!DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed)))) bReturn=false;
        else bReturn=true;
        return bReturn;
    }

    /**
     * Linear search of the id list, returning true on the first equal id.
     */
    public boolean isRefIndvValid(long aRefIndvId, Long[] arrIndvIdList)
    {   
        // An empty list returns false. The list itself and every element it holds must be
        // non-null.
        for(int i = 0; i < arrIndvIdList.length; i++)
        {
            if(arrIndvIdList[i].longValue() == aRefIndvId)
            {
                return true;
            }
        }
        return false;
    }

  public Map getDc3rdPartyResInfoMonthlyHM()
  {
    return hmDc3rdPartyRes;
  }
  public Map getDcCaseAddressesInfoMonthlyHM()
  {
    return hmDcCaseAddresses;
  }
  public Map getDcCaseIndividualInfoMonthlyHM()
  {
    return hmDcCaseIndividual;
  }

  public Map getDcCaseIndividualSpraInfoMonthlyHM()
  {
    return hmDcCaseIndividualSpra;
  }

  public Map getDcCaseProgramIndvInfoMonthlyHM()
  {
    return hmDcCaseProgramIndv;
  }

  public Map getDcCaseProgramIndvSpraInfoMonthlyHM()
  {
    return hmDcCaseProgramIndvSpra;
  }

  public Map getDcCasesInfoMonthlyHM()
  {
    return hmDcCases;
  }
  public Map getDcChoicesGoodcauseInfoMonthlyHM()
  {
    return hmDcChoicesGoodcause;
  }
  public Map getDcDailyNeedsInfoMonthlyHM()
  {
    return hmDcDailyNeeds;
  }
  public Map getDcDemographicsInfoMonthlyHM()
  {
    return hmDcDemographics;
  }
  public Map getDcDomesticViolencesInfoMonthlyHM()
  {
    return hmDcDomisticViolences;
  }
  public Map getDcIndvPursuitBenefitsInfoMonthlyHM()
  {
    return hmDcIndvPursuitBenefits;
  }
  public Map getDcDisabilityInfoMonthlyHM()
  {
    return hmDcDisability;
  }
  public Map gethmDcSnapEtServicesHM()
  {
    return hmDcSnapEtServices;
  }
  public Map getDcCaretakerInfoMonthlyHM()
  {
    return hmDcCaretaker;
  }

  /********************************************************
       * Returns correct ( cardinality filtered ) DcToaPhcDetailsCargo info
       * for the month to be processed
   ********************************************************/
  
  public Map detDcToaPhcDetailsInfoMonthlyHM(EgDataHandler edh) throws EDBCException
  {
      int iLength = 0;
      Timestamp tsEffBegDt = null;
      Timestamp tsEffEndDt = null;
      DcToaPhcDetailsCargo[] arrDcToaPhcDetailsCargo = indvNonFinInfo.getDcToaPhcDetailsCargo();
      long lPhcId = 0;
      long lIndvId = 0;
      ArrayList alTemp = null;
      Object[] arrFromCargo = null;
      HashMap hmResult = null;

      hmResult = new HashMap();
      alTemp = new ArrayList();
      if(arrDcToaPhcDetailsCargo != null)
    	  iLength = arrDcToaPhcDetailsCargo.length;
      else
    	  iLength = 0;

      for(int i=0; i < iLength; i++)
      {
    	  tsEffBegDt = arrDcToaPhcDetailsCargo[i].getEffBeginDt();
          tsEffEndDt = arrDcToaPhcDetailsCargo[i].getEffEndDt();
          if( isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh) ) {
        	  // Resetting lPhcId when the individual changes stops a new individual's first record
        	  // from merging into the previous individual's last one.
        	  if(arrDcToaPhcDetailsCargo[i].getIndvId() != lIndvId)
              {
                  lIndvId = arrDcToaPhcDetailsCargo[i].getIndvId();
                  lPhcId = 0;
              }

              // Consecutive valid records with the same individual and PHC id collapse, and the
              // later one replaces the earlier in alTemp. This relies on the array being ordered
              // by individual, then PHC id. Example: (indv 5, phc 1), (5, 1), (5, 2), (6, 2)
              // leaves the second (5, 1), then (5, 2) and (6, 2).
              if( arrDcToaPhcDetailsCargo[i].getPhcId() == lPhcId )
              {
              
                  alTemp.set( (alTemp.size() - 1) , arrDcToaPhcDetailsCargo[i]);
                  lPhcId = arrDcToaPhcDetailsCargo[i].getPhcId();
              }
              else
              {
                  alTemp.add(arrDcToaPhcDetailsCargo[i]);
                  lPhcId = arrDcToaPhcDetailsCargo[i].getPhcId();
              }
          }
      }
           
      // Passing a typed array to toArray makes the result a real DcToaPhcDetailsCargo[], so the
      // cast succeeds. With no valid records, the loops do nothing and an empty map is returned.
      arrFromCargo = (DcToaPhcDetailsCargo[])alTemp.toArray(new DcToaPhcDetailsCargo[alTemp.size()]);
      iLength = arrFromCargo.length;
      ArrayList arrayList = null;
      for(int i=0;i<iLength;i++)
      {
            // Keys are fresh Long objects. HashMap matches them by value, so records for the same
            // individual land in one list.
            if( !hmResult.containsKey( (new Long(  ((DcToaPhcDetailsCargo)arrFromCargo[i]).getIndvId()))) )
            {
            	arrayList = new ArrayList();
            	arrayList.add(arrFromCargo[i]);
            
            	hmResult.put( new Long(((DcToaPhcDetailsCargo)arrFromCargo[i]).getIndvId()) , arrayList);
            }
            else
            {
                arrayList = null;
                arrayList = (ArrayList)hmResult.get((new Long(((DcToaPhcDetailsCargo)arrFromCargo[i]).getIndvId())));
                arrayList.add(arrFromCargo[i]);
                hmResult.put( new Long(((DcToaPhcDetailsCargo)arrFromCargo[i]).getIndvId()) , arrayList);
            }
            
      }
      
      Set set = hmResult.keySet();
      Iterator itr = set.iterator();
      Long lTempIndvId = null;
      while( itr.hasNext() )
      {
          // Putting a new value for an existing key does not change the HashMap's structure, so
          // iterating keySet while replacing values is allowed. Each ArrayList becomes a
          // DcToaPhcDetailsCargo[] here, which is the value type callers receive.
          lTempIndvId = (Long)itr.next();
          arrayList = null;
          arrayList = (ArrayList)hmResult.get(lTempIndvId);
          hmResult.put(lTempIndvId,(DcToaPhcDetailsCargo[])arrayList.toArray(new DcToaPhcDetailsCargo[arrayList.size()]));
      }

      return hmResult;
  }

  /**
   * Method will determine the DcToaIhfsDetails records with dates in range,
   * keeping the record with the latest begin date per individual
   */
  public Map detDcToaIhfsDetailsInfoMonthlyHM(EgDataHandler edh) throws EDBCException
  {
    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcToaIhfsDetailsCargo[] arrDcToaIhfsDetailsCargo = indvNonFinInfo.getDcToaIhfsDetailsCargo();
    long lIhfsId = 0;
    long lIndvId = 0;
    ArrayList alTemp = null;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;

    hmResult = new HashMap();
    alTemp = new ArrayList();
    if(arrDcToaIhfsDetailsCargo != null)
    {
      iLength = arrDcToaIhfsDetailsCargo.length;
    }
    else
    {
      iLength = 0;
    }
    DcToaIhfsDetailsCargo tempCargo = null;
    for(int i=0; i < iLength; i++)
    {
      tsEffBegDt = arrDcToaIhfsDetailsCargo[i].getEffBeginDt();
      tsEffEndDt = arrDcToaIhfsDetailsCargo[i].getEffEndDt();
      if( isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh) ) 
      {
        if(arrDcToaIhfsDetailsCargo[i].getIndvId() != lIndvId)
        {
          lIndvId = arrDcToaIhfsDetailsCargo[i].getIndvId();
          lIhfsId = 0;
        }

        if( arrDcToaIhfsDetailsCargo[i].getIhfsId() == lIhfsId )
        {
        
          alTemp.set( (alTemp.size() - 1) , arrDcToaIhfsDetailsCargo[i]);
          lIhfsId = arrDcToaIhfsDetailsCargo[i].getIhfsId();
        }
        else
        {
          alTemp.add(arrDcToaIhfsDetailsCargo[i]);
          lIhfsId = arrDcToaIhfsDetailsCargo[i].getIhfsId();
        }
      }
    }
         
    // With no valid records, the result is an empty map, not null.
    arrFromCargo = (DcToaIhfsDetailsCargo[])alTemp.toArray(new DcToaIhfsDetailsCargo[alTemp.size()]);
    iLength = arrFromCargo.length;
    for(int i=0;i<iLength;i++)
    {
      if( !hmResult.containsKey( (new Long(  ((DcToaIhfsDetailsCargo)arrFromCargo[i]).getIndvId()))) )
      {
        hmResult.put( new Long(((DcToaIhfsDetailsCargo)arrFromCargo[i]).getIndvId()) , arrFromCargo[i]);
      }
      else
      {
        tempCargo = (DcToaIhfsDetailsCargo)hmResult.get((new Long(((DcToaIhfsDetailsCargo)arrFromCargo[i]).getIndvId())));
        // Only a strictly later begin date replaces the stored record. On equal dates, the record
        // met first stays. Unlike the PHC and family care methods, each value is a single cargo,
        // not an array.
        if((((DcToaIhfsDetailsCargo)arrFromCargo[i])).getEffBeginDt().after(tempCargo.getEffBeginDt()))
        {
          hmResult.put( new Long(((DcToaIhfsDetailsCargo)arrFromCargo[i]).getIndvId()) , arrFromCargo[i]);
        }
      }
    }
    
    
    return hmResult;
  }

  /**
   * Method will determine the DcToaFamilyCareDetails records with dates in range
   */
public Map detDcToaFamilyCareDetailsInfoMonthlyHM(EgDataHandler edh) throws EDBCException
{
  int iLength = 0;
  Timestamp tsEffBegDt = null;
  Timestamp tsEffEndDt = null;
  DcToaFamilyCareDetailsCargo[] arrDcToaFamilyCareDetailsCargo = indvNonFinInfo.getDcToaFamilyCareDetailsCargo();
  long lFcId = 0;
  long lIndvId = 0;
  ArrayList alTemp = null;
  Object[] arrFromCargo = null;
  HashMap hmResult = null;

  hmResult = new HashMap();
  alTemp = new ArrayList();
  if(arrDcToaFamilyCareDetailsCargo != null)
	  iLength = arrDcToaFamilyCareDetailsCargo.length;
  else
	  iLength = 0;

  for(int i=0; i < iLength; i++)
  {
	  tsEffBegDt = arrDcToaFamilyCareDetailsCargo[i].getEffBeginDt();
      tsEffEndDt = arrDcToaFamilyCareDetailsCargo[i].getEffEndDt();
      if( isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh) ) {
    	  if(arrDcToaFamilyCareDetailsCargo[i].getIndvId() != lIndvId)
          {
              lIndvId = arrDcToaFamilyCareDetailsCargo[i].getIndvId();
              lFcId = 0;
          }

          // Same collapse rule as the PHC method, keyed by family care id. The later record of
          // each run replaces the earlier one.
          if( arrDcToaFamilyCareDetailsCargo[i].getFamilyCareId() == lFcId )
          {
          
              alTemp.set( (alTemp.size() - 1) , arrDcToaFamilyCareDetailsCargo[i]);
              lFcId = arrDcToaFamilyCareDetailsCargo[i].getFamilyCareId();
          }
          else
          {
              alTemp.add(arrDcToaFamilyCareDetailsCargo[i]);
              lFcId = arrDcToaFamilyCareDetailsCargo[i].getFamilyCareId();
          }
      }
  }
      
 
  arrFromCargo = (DcToaFamilyCareDetailsCargo[])alTemp.toArray(new DcToaFamilyCareDetailsCargo[alTemp.size()]);
  iLength = arrFromCargo.length;
  ArrayList arrayList = null;
  for(int i=0;i<iLength;i++)
  {
        if( !hmResult.containsKey( (new Long(  ((DcToaFamilyCareDetailsCargo)arrFromCargo[i]).getIndvId()))) )
        {
        	arrayList = new ArrayList();
        	arrayList.add(arrFromCargo[i]);
        
        	hmResult.put( new Long(((DcToaFamilyCareDetailsCargo)arrFromCargo[i]).getIndvId()) , arrayList);
        }
        else
        {
            arrayList = null;
            arrayList = (ArrayList)hmResult.get((new Long(((DcToaFamilyCareDetailsCargo)arrFromCargo[i]).getIndvId())));
            arrayList.add(arrFromCargo[i]);
            hmResult.put( new Long(((DcToaFamilyCareDetailsCargo)arrFromCargo[i]).getIndvId()) , arrayList);
        }
        
  }
  
  Set set = hmResult.keySet();
  Iterator itr = set.iterator();
  Long lTempIndvId = null;
  while( itr.hasNext() )
  {
      lTempIndvId = (Long)itr.next();
      arrayList = null;
      arrayList = (ArrayList)hmResult.get(lTempIndvId);
      // Each individual's list becomes a DcToaFamilyCareDetailsCargo[], so callers get arrays, not
      // lists.
      hmResult.put(lTempIndvId,(DcToaFamilyCareDetailsCargo[])arrayList.toArray(new DcToaFamilyCareDetailsCargo[arrayList.size()]));
  }

  return hmResult;
}

  
  /********************************************************
   * Checks whether a record's effective dates fall within
   * the month being processed. On the first EDM, a begin date
   * on or after the minimum eligible individual service date
   * also qualifies.
   ********************************************************/
  public boolean isValidRecordForNonISP(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException
  {
    boolean bReturn = false;
    Timestamp tsEDMToBeProcessedLastDay = null;
    
    if(edh.getFirstEDM())
    {
      tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
      //DateComparisons.dateGTEQDateInTimestamp to compare tsEffBegDt >= TsMinEligIndvServ
      //DateComparisons.dateLTEQDateInTimestamp to compare tsEffBegDt <= EDMToBeProcessedLastDay
      //DateComparisons.dateGTEQDateInTimestamp to compare tsEffEndDt >= EDMToBeProcessed
      try
      {
        // On the first EDM, the begin date passes if it is on or after the minimum eligible
        // individual service date, or on or before the last day of the processed month. A null end
        // date counts as open-ended and passes.
        if( (DateComparisons.dateGTEQDateInTimestamp(tsEffBegDt,edh.getTsMinEligIndvServ()) || 
           DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt,tsEDMToBeProcessedLastDay))
           &&
           (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt,edh.getEDMToBeProcessed())))
        {
          bReturn = true;
        }
        else
        {
          bReturn = false;
        }
      }
      catch(Exception e)
      {
        // Any failure in the date comparisons is rethrown as an EDBCException with code 2, so
        // callers see one exception type.
        throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "isValidRecordForNonISP", e);
      }
    }
    else
    {
      tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
      //DateComparisons.dateLTEQDateInTimestamp to compare tsEffBegDt <= EDMToBeProcessedLastDay
      //DateComparisons.dateGTEQDateInTimestamp to compare tsEffEndDt >= EDMToBeProcessed
      try
      {
        // Outside the first EDM, the record must begin by the last day of the processed month and
        // end on or after EDMToBeProcessed, or have no end date.
        if(DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt,tsEDMToBeProcessedLastDay) && 
           (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt,edh.getEDMToBeProcessed())))
        {
          bReturn = true;
        }
        else
        {
          bReturn = false;
        }
      }
      catch(Exception _e)
      {
        throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "isValidRecordForNonISP", _e);
      }
    }

    return bReturn;
  }


  public Map getDcSelfEmpIncomeBudgetInfoMonthlyHM(EgDataHandler edh) throws EDBCException
  {
    Map hmResult = null;
    int kLength = 0;
    Long tempIndvId = null;
    Object[] arrFromCargo = null;
    int iChildLength = 0;
    
    try
    { 
      // The values of mParent are cast to DcSelfEmpIncomeCargo[] below. A value of another type
      // raises ClassCastException, which is wrapped in the catch at the end.
      Map mParent = detDcSelfEmpIncomeInfoMonthlyHM(edh);
      DcSelfEmpIncomeBudgetCargo[] arrChild = indvNonFinInfo.getDcSelfEmpIncomeBudgetCargo();

      // When there is no budget cargo at all, this returns null rather than an empty map, so
      // callers must check for null.
      if(arrChild == null )
      {
        return null;
      }
      iChildLength = arrChild.length;
      Set se = mParent.keySet();
      Iterator it = se.iterator();
      ArrayList alTemp = new ArrayList();
      DcSelfEmpIncomeCargo[] arrParent = null;
      int iTemp = 0;
      while(it.hasNext())
      {
        // Iterate thru hashmap
        arrParent = (DcSelfEmpIncomeCargo[])mParent.get(it.next());
        iTemp = 0;

        if(arrParent != null )
        {
          iTemp = arrParent.length;
        }
        for(int i=0 ; i<iTemp ; i++)
        {
          for(int j=0 ; j<iChildLength ; j++)
          {
            // A budget record is kept only when it matches a parent record's individual and
            // sequence number and its budget dates are valid for the month.
            if(arrChild[j].getIndvId() == arrParent[i].getIndvId() && arrChild[j].getSelfEmpSeqNum() == arrParent[i].getSelfEmpSeqNum() && 
               isValidRecordForFin(arrChild[j].getBudgetBeginDt(),arrChild[j].getBudgetEndDt(),edh))
            {
              if(!edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("FS") && !edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("MA") &&
                 !edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("TF"))
              {
                alTemp.add(arrChild[j]);
              }
              else
              {
                  alTemp.add(arrChild[j]);
              }
            }
          }
        }
      }
      
      arrFromCargo = (DcSelfEmpIncomeBudgetCargo[])alTemp.toArray(new DcSelfEmpIncomeBudgetCargo[alTemp.size()]);
      tempIndvId = null;
      
      kLength = arrFromCargo.length;
      hmResult = new HashMap();
      ArrayList arrayList = null;
      // Groups the matched budget records by individual id, keeping the order in which they were
      // matched.
      for(int k=0;k<kLength;k++)
      {
        tempIndvId = new Long(((DcSelfEmpIncomeBudgetCargo)arrFromCargo[k]).getIndvId());

        if(!hmResult.containsKey(tempIndvId))
        {
        	arrayList = new ArrayList();
        	arrayList.add(arrFromCargo[k]);
            hmResult.put(tempIndvId,arrayList);
        }
        else
        {
        	arrayList = null;
            arrayList = (ArrayList)hmResult.get(tempIndvId);
            arrayList.add(arrFromCargo[k]);
            hmResult.put( tempIndvId , arrayList);
        }

      }
      
      Set set = hmResult.keySet();
      Iterator itr = set.iterator();
      Long lTempIndvId = null;
      // Lists are replaced by DcSelfEmpIncomeBudgetCargo[] values under the same keys.
      while( itr.hasNext() )
      {
          lTempIndvId = (Long)itr.next();
          arrayList = null;
          arrayList = (ArrayList)hmResult.get(lTempIndvId);
          hmResult.put(lTempIndvId,(DcSelfEmpIncomeBudgetCargo[])arrayList.toArray(new DcSelfEmpIncomeBudgetCargo[arrayList.size()]));
      }

      return hmResult;
    }
    catch(Exception e)
    {
      throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "detDcSelfEmpIncomeBudgetInfoMonthlyHM", e);
    }
  }
  public Map getDcSelfEmpIncomeBudgetNextMonthInfoHM(EgDataHandler edh) throws EDBCException
  {
    DcSelfEmpIncomeBudgetCargo[] arrCargo = indvNonFinInfo.getDcSelfEmpIncomeBudgetCargo();
    // As in the monthly method, a missing budget array returns null, not an empty map.
    if(arrCargo == null)
    {
      return null;
    }
    int iLength = 0;
    Timestamp tsBudgetBegDt = null;
    Timestamp tsBudgetEndDt = null;
    HashMap hmResult = null;
    ArrayList alTemp = null;
    Long indvId = null;
    Long tempIndvId = null;
    long  seqNum = 0;
    Object[] arrFromCargo = null;
    try
    {
      hmResult = new HashMap();
      alTemp = new ArrayList();
      
      iLength = arrCargo.length;

      DcSelfEmpIncomeBudgetCargo cargo = null;
      
      for(int i=0; i < iLength; i++)
      {
        cargo = arrCargo[i];
        tsBudgetBegDt = cargo.getBudgetBeginDt();
        tsBudgetEndDt = cargo.getBudgetEndDt();
        tempIndvId = new Long(cargo.getIndvId());
        // isValidApplicationMonthFS does not depend on the record. When it is false, no record
        // qualifies and an empty map is returned.
        if( isValidApplicationMonthFS(edh) &&
            isValidNextMonthRecordForFin(tsBudgetBegDt,tsBudgetEndDt,edh) 
          )
        {
          // indvId starts as null, so the first qualifying record always starts a new individual
          // with seqNum reset to 0.
          if(!tempIndvId.equals(indvId))
          {
            indvId = new Long(cargo.getIndvId());
            seqNum = 0;
          }
  
          // Same collapse rule as the PHC method, keyed by self-employment sequence number. The
          // last record of each run per individual is kept.
          if( cargo.getSelfEmpSeqNum() == seqNum )
          {
            alTemp.set( (alTemp.size() - 1) , arrCargo[i]);
            seqNum = cargo.getSelfEmpSeqNum();
          }
          else
          {
            alTemp.add(cargo);
            seqNum = cargo.getSelfEmpSeqNum();
          }
        } // end if
      } // end for    
      arrFromCargo = (DcSelfEmpIncomeBudgetCargo[])alTemp.toArray(new DcSelfEmpIncomeBudgetCargo[alTemp.size()]);
      int k=0;
      tempIndvId = null;
      ArrayList arrayList = null;
      
      for(k=0;k<arrFromCargo.length;k++)
      {
        tempIndvId = new Long(((DcSelfEmpIncomeBudgetCargo)arrFromCargo[k]).getIndvId());
  
        if(!hmResult.containsKey(tempIndvId))
        {
        	arrayList = new ArrayList();
        	arrayList.add(arrFromCargo[k]);
            hmResult.put(tempIndvId,arrayList);
        }
        else
        {
        	arrayList = null;
            arrayList = (ArrayList)hmResult.get(tempIndvId);
            arrayList.add(arrFromCargo[k]);
            hmResult.put( tempIndvId , arrayList);
        }
      }
      
      Set set = hmResult.keySet();
      Iterator itr = set.iterator();
      Long lTempIndvId = null;
      while( itr.hasNext() )
      {
          lTempIndvId = (Long)itr.next();
          arrayList = null;
          arrayList = (ArrayList)hmResult.get(lTempIndvId);
          hmResult.put(lTempIndvId,(DcSelfEmpIncomeBudgetCargo[])arrayList.toArray(new DcSelfEmpIncomeBudgetCargo[arrayList.size()]));
      }

      return hmResult;
    }
    catch(Exception e)
    {
      throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "getDcSelfEmpIncomeBudgetNextMonthInfoHM", e);
    }
  }

  /********************************************************
   * Returns correct ( cardinality filtered ) DcChoicesGoodcause info
   * for the month to be processed, keeping the first valid
   * record per individual
   ********************************************************/
  public Map detDcChoicesGoodcauseInfoMonthlyHM(EgDataHandler edh) throws EDBCException
  {
    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcChoicesGoodcauseCargo[] arrDcChoicesGoodcause = indvNonFinInfo.getDcChoicesGoodcauseCargo();
    // result
    HashMap hmDcChoicesGoodcauseCargo = null;

    hmDcChoicesGoodcauseCargo = new HashMap();
    if(arrDcChoicesGoodcause != null)
    	iLength = arrDcChoicesGoodcause.length;
    else
    	iLength = 0;
    for(int i=0; i < iLength; i++)
    {
        tsEffBegDt = arrDcChoicesGoodcause[i].getGoodcauseBeginDt();
        tsEffEndDt = arrDcChoicesGoodcause[i].getGoodcauseEndDt();
        // Only the first valid record per individual is kept, so array order decides which good
        // cause applies. Later valid records for the same individual are ignored.
        if( isValidRecordIndvDateBased(arrDcChoicesGoodcause[i].getIndvId(),tsEffBegDt,tsEffEndDt,edh) &&
           ! (hmDcChoicesGoodcauseCargo.containsKey(new Long(arrDcChoicesGoodcause[i].getIndvId()))) )
        {
          hmDcChoicesGoodcauseCargo.put( new Long(arrDcChoicesGoodcause[i].getIndvId()),arrDcChoicesGoodcause[i]);
        }
    }
    return hmDcChoicesGoodcauseCargo;
  }

	/** To return DcToaCmpasDetails information as a map keyed by individual id **/
	public Map detDcToaCmpasDetailsInfoMonthlyHM(
		EgDataHandler edh)
		throws EDBCException {

		int iLength = 0;

		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		DcToaCmpasDetailsCargo[] arrDcToaCmpasDetailsCargo =
			indvNonFinInfo.getDcToaCmpasDetailsCargo();

		long lConsumerMngedServId = 0;
		long lIndvId = 0;

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;

		Map hmResult = null;

		hmResult = new HashMap();

		// Create new Arraylist to collect records those are valid
		alTemp = new ArrayList();

		// A null cargo array is treated as empty, so the method returns an empty map instead of
		// failing.
		if (arrDcToaCmpasDetailsCargo != null) {
			iLength = arrDcToaCmpasDetailsCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcToaCmpasDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaCmpasDetailsCargo[i].getEffEndDt();

			// A record that fails the date check is dropped entirely and does not change the
			// tracked individual or id.
			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {

				// Resetting the tracked id when the individual changes stops a record of the next
				// individual from matching the previous individual's last id. Here 0 stands for no
				// previous id.
				if (arrDcToaCmpasDetailsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaCmpasDetailsCargo[i].getIndvId();
					lConsumerMngedServId = 0;
				}

				// Only adjacent valid records with the same id for the same individual collapse;
				// the later one overwrites the earlier in place. Example: individual 5 with ids 7,
				// 7, 9, 7 leaves the second 7, then 9, then the last 7. One entry per id therefore
				// needs input ordered by individual and id.
				if (arrDcToaCmpasDetailsCargo[i]
					.getConsumerMngedServId() == lConsumerMngedServId) {
					alTemp.set(
						alTemp.size() - 1,
						arrDcToaCmpasDetailsCargo[i]);
					lConsumerMngedServId =
						arrDcToaCmpasDetailsCargo[i].getConsumerMngedServId();
				} else {
					alTemp.add(arrDcToaCmpasDetailsCargo[i]);
					lConsumerMngedServId =
						arrDcToaCmpasDetailsCargo[i].getConsumerMngedServId();
				}
			}

		}

		// Records keep their input order here and within each individual's group below.
		arrFromCargo =
			(DcToaCmpasDetailsCargo[]) alTemp.toArray(
				new DcToaCmpasDetailsCargo[alTemp.size()]);

		// To Seperate individual records using indvId
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {

			// Keys are Long values compared by equals, so a new Long with the same id finds the
			// existing entry.
			if (!hmResult.containsKey(
				new Long(((DcToaCmpasDetailsCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(
						((DcToaCmpasDetailsCargo) arrFromCargo[i]).getIndvId()),
					arrayList);
			} else {
				arrayList = null;
				arrayList =
					(ArrayList) hmResult.get(
						new Long(
							((DcToaCmpasDetailsCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(
						((DcToaCmpasDetailsCargo) arrFromCargo[i]).getIndvId()),
					arrayList);
			}

		}

		// Iterate through HashMap and replace each ArrayList value
		// with an array of the same records
		Set set = hmResult.keySet();

		// Putting a new value for a key that already exists is not a structural change, so
		// iterating the key set at the same time does not throw ConcurrentModificationException.
		// After this loop every value is a typed cargo array, not an ArrayList.
		Iterator itr = set.iterator();

		Long lTempIndvId = null;

		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(
				lTempIndvId,
				(DcToaCmpasDetailsCargo[]) arrayList.toArray(
					new DcToaCmpasDetailsCargo[arrayList.size()]));
		}

		// Only individuals with at least one valid record appear as keys. Because this is a
		// HashMap, key order is unspecified.
		return hmResult;

	}

	/** To return DcToaRespitecareDetailsInfo Information as a map keyed by individual id **/
	public Map detDcToaRespitecareDetailsInfoMonthlyHM(
		EgDataHandler edh)
		throws EDBCException {

		int iLength = 0;

		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		// Same steps as the CMPAS method: filter by date, collapse repeats per individual, group
		// by individual id.
		DcToaRespitecareDetailsCargo[] arrDcToaRespitecareDetailsCargo =
			indvNonFinInfo.getDcToaRespitecareDetailsCargo();

		long lRespitecareId = 0;
		long lIndvId = 0;

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;

		HashMap hmResult = null;

		hmResult = new HashMap();

		// Create new Arraylist to collect records those are valid
		alTemp = new ArrayList();

		// A null array yields an empty map.
		if (arrDcToaRespitecareDetailsCargo != null) {
			iLength = arrDcToaRespitecareDetailsCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcToaRespitecareDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaRespitecareDetailsCargo[i].getEffEndDt();

			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {

				// The respite care id resets with each new individual, so ids do not carry across
				// individuals.
				if (arrDcToaRespitecareDetailsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaRespitecareDetailsCargo[i].getIndvId();
					lRespitecareId = 0;
				}

				// A repeat of the previous respite care id replaces the last kept record rather
				// than adding one.
				if (arrDcToaRespitecareDetailsCargo[i]
					.getRespitecareId() == lRespitecareId) {
					alTemp.set(
						alTemp.size() - 1,
						arrDcToaRespitecareDetailsCargo[i]);
					lRespitecareId =
						arrDcToaRespitecareDetailsCargo[i].getRespitecareId();
				} else {
					alTemp.add(arrDcToaRespitecareDetailsCargo[i]);
					lRespitecareId =
						arrDcToaRespitecareDetailsCargo[i].getRespitecareId();
				}
			}

		}

		arrFromCargo =
			(DcToaRespitecareDetailsCargo[]) alTemp.toArray(
				new DcToaRespitecareDetailsCargo[alTemp.size()]);

		// To Seperate individual records using indvId
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {

			if (!hmResult.containsKey(
				new Long(
					((DcToaRespitecareDetailsCargo) arrFromCargo[i])
						.getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(
						((DcToaRespitecareDetailsCargo) arrFromCargo[i])
							.getIndvId()),
					arrayList);
			} else {
				arrayList = null;
				arrayList =
					(ArrayList) hmResult.get(
						new Long(
							((DcToaRespitecareDetailsCargo) arrFromCargo[i])
								.getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(
						((DcToaRespitecareDetailsCargo) arrFromCargo[i])
							.getIndvId()),
					arrayList);
			}

		}

		// Iterate through HashMap and replace each ArrayList value
		// with an array of the same records
		Set set = hmResult.keySet();

		Iterator itr = set.iterator();

		Long lTempIndvId = null;

		// Values become DcToaRespitecareDetailsCargo arrays; callers must cast to that type.
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(
				lTempIndvId,
				(DcToaRespitecareDetailsCargo[]) arrayList.toArray(
					new DcToaRespitecareDetailsCargo[arrayList.size()]));
		}

		return hmResult;

	}

	/** To return DcToaDahsDetailsInfo Information as a map keyed by individual id **/
	public Map detDcToaDahsDetailsInfoMonthlyHM(
		EgDataHandler edh)
		throws EDBCException {

		int iLength = 0;

		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		// Same steps as the CMPAS method, applied to DAHS records.
		DcToaDahsDetailsCargo[] arrDcToaDahsDetailsCargo =
			indvNonFinInfo.getDcToaDahsDetailsCargo();

		long lDahsId = 0;
		long lIndvId = 0;

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;

		HashMap hmResult = null;

		hmResult = new HashMap();

		// Create new Arraylist to collect records those are valid
		alTemp = new ArrayList();

		if (arrDcToaDahsDetailsCargo != null) {
			iLength = arrDcToaDahsDetailsCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcToaDahsDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaDahsDetailsCargo[i].getEffEndDt();

			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {

				// The DAHS id resets with each new individual.
				if (arrDcToaDahsDetailsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaDahsDetailsCargo[i].getIndvId();
					lDahsId = 0;
				}

				// A repeat of the previous DAHS id overwrites the last kept record, so the later
				// record wins.
				if (arrDcToaDahsDetailsCargo[i].getDahsId() == lDahsId) {
					alTemp.set(alTemp.size() - 1, arrDcToaDahsDetailsCargo[i]);
					lDahsId = arrDcToaDahsDetailsCargo[i].getDahsId();
				} else {
					alTemp.add(arrDcToaDahsDetailsCargo[i]);
					lDahsId = arrDcToaDahsDetailsCargo[i].getDahsId();
				}
			}

		}

		arrFromCargo =
			(DcToaDahsDetailsCargo[]) alTemp.toArray(
				new DcToaDahsDetailsCargo[alTemp.size()]);

		// To Seperate individual records using indvId
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {

			if (!hmResult
				.containsKey(new Long(((DcToaDahsDetailsCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(((DcToaDahsDetailsCargo) arrFromCargo[i]).getIndvId()),
					arrayList);
			} else {
				arrayList = null;
				arrayList =
					(ArrayList) hmResult.get(
						new Long(((DcToaDahsDetailsCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(((DcToaDahsDetailsCargo) arrFromCargo[i]).getIndvId()),
					arrayList);
			}

		}

		// Iterate through HashMap and replace each ArrayList value
		// with an array of the same records
		Set set = hmResult.keySet();

		Iterator itr = set.iterator();

		Long lTempIndvId = null;

		// Values become DcToaDahsDetailsCargo arrays.
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(
				lTempIndvId,
				(DcToaDahsDetailsCargo[]) arrayList.toArray(
					new DcToaDahsDetailsCargo[arrayList.size()]));
		}

		return hmResult;

	}

	/** To return DcToaErsDetails Information as a map keyed by individual id **/
	public Map detDcToaErsDetailsInfoMonthlyHM(
		EgDataHandler edh)
		throws EDBCException {

		int iLength = 0;

		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		// Same steps as the CMPAS method, applied to ERS records.
		DcToaErsDetailsCargo[] arrDcToaErsDetailsCargo =
			indvNonFinInfo.getDcToaErsDetailsCargo();

		long lErsId = 0;
		long lIndvId = 0;

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;

		HashMap hmResult = null;

		hmResult = new HashMap();

		// Create new Arraylist to collect records those are valid
		alTemp = new ArrayList();

		if (arrDcToaErsDetailsCargo != null) {
			iLength = arrDcToaErsDetailsCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcToaErsDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaErsDetailsCargo[i].getEffEndDt();

			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {

				// The ERS id resets with each new individual.
				if (arrDcToaErsDetailsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaErsDetailsCargo[i].getIndvId();
					lErsId = 0;
				}

				// A repeat of the previous ERS id overwrites the last kept record.
				if (arrDcToaErsDetailsCargo[i].getErsId() == lErsId) {
					alTemp.set(alTemp.size() - 1, arrDcToaErsDetailsCargo[i]);
					lErsId = arrDcToaErsDetailsCargo[i].getErsId();
				} else {
					alTemp.add(arrDcToaErsDetailsCargo[i]);
					lErsId = arrDcToaErsDetailsCargo[i].getErsId();
				}
			}

		}

		arrFromCargo =
			(DcToaErsDetailsCargo[]) alTemp.toArray(
				new DcToaErsDetailsCargo[alTemp.size()]);

		// To Seperate individual records using indvId
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {

			if (!hmResult.containsKey(
				new Long(((DcToaErsDetailsCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(((DcToaErsDetailsCargo) arrFromCargo[i]).getIndvId()),
					arrayList);
			} else {
				arrayList = null;
				arrayList =
					(ArrayList) hmResult.get(
						new Long(
							((DcToaErsDetailsCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(((DcToaErsDetailsCargo) arrFromCargo[i]).getIndvId()),
					arrayList);
			}

		}

		// Iterate through HashMap and replace each ArrayList value
		// with an array of the same records
		Set set = hmResult.keySet();

		Iterator itr = set.iterator();

		Long lTempIndvId = null;

		// Values become DcToaErsDetailsCargo arrays.
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(
				lTempIndvId,
				(DcToaErsDetailsCargo[]) arrayList.toArray(
					new DcToaErsDetailsCargo[arrayList.size()]));
		}

		return hmResult;

	}

	/** To return DcToaHcsDetails Information as a map keyed by individual id **/
	public Map detDcToaHcsDetailsInfoMonthlyHM(
		EgDataHandler edh)
		throws EDBCException {

		int iLength = 0;

		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		// Same steps as the CMPAS method, applied to HCS records.
		DcToaHcsDetailsCargo[] arrDcToaHcsDetailsCargo =
			indvNonFinInfo.getDcToaHcsDetailsCargo();

		long lHcsId = 0;
		long lIndvId = 0;

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;

		HashMap hmResult = null;

		hmResult = new HashMap();

		// Create new Arraylist to collect records those are valid
		alTemp = new ArrayList();

		if (arrDcToaHcsDetailsCargo != null) {
			iLength = arrDcToaHcsDetailsCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcToaHcsDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaHcsDetailsCargo[i].getEffEndDt();

			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {

				// The HCS id resets with each new individual.
				if (arrDcToaHcsDetailsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaHcsDetailsCargo[i].getIndvId();
					lHcsId = 0;
				}

				// A repeat of the previous HCS id overwrites the last kept record.
				if (arrDcToaHcsDetailsCargo[i].getHcsId() == lHcsId) {
					alTemp.set(alTemp.size() - 1, arrDcToaHcsDetailsCargo[i]);
					lHcsId = arrDcToaHcsDetailsCargo[i].getHcsId();
				} else {
					alTemp.add(arrDcToaHcsDetailsCargo[i]);
					lHcsId = arrDcToaHcsDetailsCargo[i].getHcsId();
				}
			}

		}

		// Convert Arraylist to array

		arrFromCargo =
			(DcToaHcsDetailsCargo[]) alTemp.toArray(
				new DcToaHcsDetailsCargo[alTemp.size()]);

		// To Seperate individual records using indvId
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {

			if (!hmResult.containsKey(
				new Long(((DcToaHcsDetailsCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(((DcToaHcsDetailsCargo) arrFromCargo[i]).getIndvId()),
					arrayList);
			} else {
				arrayList = null;
				arrayList =
					(ArrayList) hmResult.get(
						new Long(
							((DcToaHcsDetailsCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(((DcToaHcsDetailsCargo) arrFromCargo[i]).getIndvId()),
					arrayList);
			}

		}

		// Iterate through HashMap and replace each ArrayList value
		// with an array of the same records
		Set set = hmResult.keySet();

		Iterator itr = set.iterator();

		Long lTempIndvId = null;

		// Values become DcToaHcsDetailsCargo arrays.
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(
				lTempIndvId,
				(DcToaHcsDetailsCargo[]) arrayList.toArray(
					new DcToaHcsDetailsCargo[arrayList.size()]));
		}

		return hmResult;

	}

	/** To return DcToaMdcpDetails Information as a map keyed by individual id **/
	public Map detDcToaMdcpDetailsInfoMonthlyHM(
		EgDataHandler edh)
		throws EDBCException {

		int iLength = 0;

		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		// Same steps as the CMPAS method, applied to MDCP records.
		DcToaMdcpDetailsCargo[] arrDcToaMdcpDetailsCargo =
			indvNonFinInfo.getDcToaMdcpDetailsCargo();

		long lMdcpId = 0;
		long lIndvId = 0;

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;

		HashMap hmResult = null;

		hmResult = new HashMap();

		// Create new Arraylist to collect records those are valid
		alTemp = new ArrayList();

		if (arrDcToaMdcpDetailsCargo != null) {
			iLength = arrDcToaMdcpDetailsCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcToaMdcpDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaMdcpDetailsCargo[i].getEffEndDt();

			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {

				// The MDCP id resets with each new individual.
				if (arrDcToaMdcpDetailsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaMdcpDetailsCargo[i].getIndvId();
					lMdcpId = 0;
				}

				// A repeat of the previous MDCP id overwrites the last kept record.
				if (arrDcToaMdcpDetailsCargo[i].getMdcpId() == lMdcpId) {
					alTemp.set(alTemp.size() - 1, arrDcToaMdcpDetailsCargo[i]);
					lMdcpId = arrDcToaMdcpDetailsCargo[i].getMdcpId();
				} else {
					alTemp.add(arrDcToaMdcpDetailsCargo[i]);
					lMdcpId = arrDcToaMdcpDetailsCargo[i].getMdcpId();
				}
			}

		}

		arrFromCargo =
			(DcToaMdcpDetailsCargo[]) alTemp.toArray(
				new DcToaMdcpDetailsCargo[alTemp.size()]);

		// To Seperate individual records using indvId
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {

			if (!hmResult.containsKey(
				new Long(((DcToaMdcpDetailsCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(((DcToaMdcpDetailsCargo) arrFromCargo[i]).getIndvId()),
					arrayList);
			} else {
				arrayList = null;
				arrayList =
					(ArrayList) hmResult.get(
						new Long(
							((DcToaMdcpDetailsCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(((DcToaMdcpDetailsCargo) arrFromCargo[i]).getIndvId()),
					arrayList);
			}

		}

		// Iterate through HashMap and replace each ArrayList value
		// with an array of the same records
		Set set = hmResult.keySet();

		Iterator itr = set.iterator();

		Long lTempIndvId = null;

		// Values become DcToaMdcpDetailsCargo arrays.
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(
				lTempIndvId,
				(DcToaMdcpDetailsCargo[]) arrayList.toArray(
					new DcToaMdcpDetailsCargo[arrayList.size()]));
		}

		return hmResult;

	}
	
	/**
	 * Picks one reference date for the individual and returns true when the record's effective
	 * range covers it. Both ends are inclusive, and a null end date means open-ended.
	 */
	public boolean isValidRecordForDemographics(Timestamp tsEffBegDt, Timestamp tsEffEndDt,long lIndvId,EgDataHandler edh) throws EDBCException
	{
		boolean bReturn=false;
		Timestamp tsToBeUsed=null;	
	    Timestamp dob= null;      
	    Timestamp retrievalDate= null;
		// The date of birth is kept only when it falls in the same month and year as the month
		// being processed. Only the retrieval-date branch below reads it, because every other
		// branch overwrites tsToBeUsed.
		if(DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed()).equals(DateComparisons.getStringMMYYYY((Timestamp)edh.getHmIndvDOBMap().get(new Long(lIndvId))))) {
			tsToBeUsed=(Timestamp)edh.getHmIndvDOBMap().get(new Long(lIndvId));
			dob=tsToBeUsed;
		}	
		Timestamp tsEDMToBeProcessedLastDay=null;
		// Programs other than FS, TF and MA use the SE or EA payment end date when one exists, and
		// otherwise the last day of the processed month.
		if (!edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("FS")&&!edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("TF")&&!edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("MA"))
		{
			if(edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("SE") && edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPaymentEndDt()!=null)
			{
				tsToBeUsed =edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPaymentEndDt();				
			}
			else if(edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("EA") && edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPaymentEndDt()!=null)
			{
				tsToBeUsed =edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPaymentEndDt();				
			}
			else
			{
				tsEDMToBeProcessedLastDay=DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
				tsToBeUsed = tsEDMToBeProcessedLastDay;
			}
		}
		else if(edh.getIndvIdDataRetrivalDtHMap()!=null && edh.getIndvIdDataRetrivalDtHMap().containsKey(new Long(lIndvId)))
		{
			// For FS, TF and MA the later of the processed month and the retrieval date is used.
			// For example, a month of 03/01 and a retrieval date of 03/10 give 03/10.
			retrievalDate =  (Timestamp)edh.getIndvIdDataRetrivalDtHMap().get(new Long(lIndvId));
			if(retrievalDate!=null)
			{
				if(DateComparisons.dateGTEQDateInTimestamp(edh.getEDMToBeProcessed(), retrievalDate))
					tsToBeUsed=edh.getEDMToBeProcessed();
				else
					tsToBeUsed=retrievalDate;
			}	
			else
				tsToBeUsed=edh.getEDMToBeProcessed();
			
			// a date of birth on or after the chosen date takes its place
			if(dob!=null && DateComparisons.dateGTEQDateInTimestamp(dob, tsToBeUsed))
				tsToBeUsed=dob;
		}
		else
			tsToBeUsed=edh.getEDMToBeProcessed();
	
		// Within the request month the reference date is never earlier than the request date. For
		// example, 03/01 with a request on 03/15 becomes 03/15.
		if(DateComparisons.getStringMMYYYY(tsToBeUsed).equals(DateComparisons.getStringMMYYYY(edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt())))
		{
			if((edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt()).after(tsToBeUsed))
			{
				tsToBeUsed=edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt();
			}
		}
		
		// A record beginning on the reference date or ending on it still counts as valid.
		if(DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed) && (tsEffEndDt==null||DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed)))
			bReturn=true;
		else
			bReturn=false;
		return bReturn;		
	}
	
	
	/**
	 * Works like isValidRecordForDemographics, except that a birth date in the processed month is
	 * used outright, before any program rule applies.
	 */
	public boolean isValidRecordForDomesticViolences(Timestamp tsEffBegDt, Timestamp tsEffEndDt,long lIndvId, EgDataHandler edh) throws EDBCException {
	 
		boolean bReturn=false;
		Timestamp tsToBeUsed=null;
		if(DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed()).equals(DateComparisons.getStringMMYYYY((Timestamp) edh.getHmIndvDOBMap().get(new Long(lIndvId)))))
			tsToBeUsed=(Timestamp)edh.getHmIndvDOBMap().get(new Long(lIndvId));
		else {
			Timestamp tsEDMToBeProcessedLastDay=null;
			if (edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("FS")||edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("TF")||edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("MA"))
			{
				if(getIndvIdDataRetrivalDtHMap()!=null && getIndvIdDataRetrivalDtHMap().containsKey(new Long(lIndvId)))
				{
					tsToBeUsed =  (Timestamp)getIndvIdDataRetrivalDtHMap().get(new Long(lIndvId));
					// Strictly later is enough here, because on a tie both dates are equal.
					if(DateComparisons.dateGTDateInTimestamp(edh.getEDMToBeProcessed(), tsToBeUsed))
						tsToBeUsed=edh.getEDMToBeProcessed();
				} 
				else
					tsToBeUsed=edh.getEDMToBeProcessed();
			 }
			else
			{
				tsEDMToBeProcessedLastDay=DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
				tsToBeUsed = tsEDMToBeProcessedLastDay;
			}
		}
        
		if(DateComparisons.getStringMMYYYY(tsToBeUsed).equals(DateComparisons.getStringMMYYYY(edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt())))
		{
			if((edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt()).after(tsToBeUsed))
			{
				tsToBeUsed=edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt();
			}
		}
        
		if(DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed) && (tsEffEndDt==null||DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed)))
            bReturn=true;
	    else
	        bReturn=false;
	
	return bReturn;		
		
	}
  	
	/**
	 * Returns individual id mapped to a DcFunAssessmentCargo array of the records valid this
	 * month. Empty or null input gives an empty map.
	 */
	public Map detDcFunAssessmentInfoMonthlyHM(EgDataHandler edh) throws EDBCException{
	    int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcFunAssessmentCargo[] arrDcFunAssessmentCargo = indvNonFinInfo.getDcFunAssessmentCargo();
		long lFasSeqNum = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
	    if(arrDcFunAssessmentCargo != null){
			iLength = arrDcFunAssessmentCargo.length;
	    }
	    else{
	    	iLength = 0;
	    }
		for(int i = 0; i < iLength; i++){
			tsEffBegDt = arrDcFunAssessmentCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcFunAssessmentCargo[i].getEffEndDt();
			if (isValidRecordForOthers(tsEffBegDt,tsEffEndDt,edh))
			{
				// The sequence number resets whenever the individual changes, so equal sequence
				// numbers are only matched within one individual.
				if(arrDcFunAssessmentCargo[i].getIndvId() != lIndvId)
				{
						lIndvId = arrDcFunAssessmentCargo[i].getIndvId();
						lFasSeqNum = 0;
				}
				// a record with the same sequence number replaces the previous one
				if(arrDcFunAssessmentCargo[i].getFasSeqNum() == lFasSeqNum )
				{
					// Only adjacent records are compared, so duplicates collapse only when the
					// input is ordered by individual and then by sequence number. The last one in
					// that order wins.
					alTemp.set(alTemp.size() - 1,arrDcFunAssessmentCargo[i]);
					lFasSeqNum = arrDcFunAssessmentCargo[i].getFasSeqNum();
				}
				else 
				{
					alTemp.add(arrDcFunAssessmentCargo[i]);
					lFasSeqNum = arrDcFunAssessmentCargo[i].getFasSeqNum();
				}
			}
		
	    }
		arrFromCargo = (DcFunAssessmentCargo[])alTemp.toArray(new DcFunAssessmentCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		
		// Groups the kept records by individual id and keeps their input order within each group.
		for(int i = 0; i < iLength; i++){
	  if(!hmResult.containsKey(new Long(((DcFunAssessmentCargo)arrFromCargo[i]).getIndvId())))
	   {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((DcFunAssessmentCargo)arrFromCargo[i]).getIndvId()),arrayList);	 
	   }
			else
			{
					arrayList = null;
					arrayList = (ArrayList)hmResult.get(new Long(((DcFunAssessmentCargo)arrFromCargo[i]).getIndvId()));
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((DcFunAssessmentCargo)arrFromCargo[i]).getIndvId()),arrayList);	
			}
		} 
	    // Replacing values of keys that already exist does not change the map's structure, so it
	    // is allowed while iterating keySet.
	    Set set = hmResult.keySet();
	    Iterator itr = set.iterator();
	    Long lTempIndvId = null;
	    while (itr.hasNext()) { 
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			
			hmResult.put(lTempIndvId,(DcFunAssessmentCargo[])arrayList.toArray(new DcFunAssessmentCargo[arrayList.size()]));
	    }

	    return hmResult;
	}
	/**
	 * Returns individual id mapped to the service records whose individual id and sequence number
	 * match a kept assessment. It returns null, rather than an empty map, when there are no
	 * service records at all.
	 */
	public Map getDcFunAssessmentServiceInfoMonthlyHM(EgDataHandler edh) throws EDBCException{
		Map hmResult = null;
		int kLength = 0;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;
		try {
		Map mParent = detDcFunAssessmentInfoMonthlyHM(edh);
		DcFunAssesmentServiceCargo[] arrChild = indvNonFinInfo.getDcFunAssessmentServiceCargo();
		if ( arrChild == null ){
			return null;
		}
		iChildLength = arrChild.length;
		Set se = mParent.keySet();
		Iterator it = se.iterator();
		ArrayList alTemp = new ArrayList();
		DcFunAssessmentCargo[] arrParent = null;
		int iTemp = 0;
		while(it.hasNext()){
		arrParent = (DcFunAssessmentCargo[])mParent.get(it.next());
		iTemp = 0;
		if ( arrParent != null ){
			iTemp = arrParent.length; 
		}
		for ( int i = 0; i < iTemp; i++){
		for( int j = 0; j < iChildLength; j++){
		// Every pair of assessment and service is compared, so the cost grows with the product of
		// the two counts.
		if(arrChild[j].getIndvId() == arrParent[i].getIndvId()){
			if ( arrChild[j].getFasSeqNum() == arrParent[i].getFasSeqNum()){
	alTemp.add(arrChild[j]);}
		}
			
		}
		}  
		}
		arrFromCargo = (DcFunAssesmentServiceCargo[])alTemp.toArray(new DcFunAssesmentServiceCargo[alTemp.size()]);
		tempIndvId = null;
		
		kLength = arrFromCargo.length;
		hmResult = new HashMap();
		
		ArrayList arrayList = null;
		for(int k = 0; k < kLength; k++){
			tempIndvId = new Long(((DcFunAssesmentServiceCargo)arrFromCargo[k]).getIndvId());
			if(!hmResult.containsKey(tempIndvId)){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[k]);
				hmResult.put(tempIndvId,arrayList);
			}
			else{
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(tempIndvId);
				arrayList.add(arrFromCargo[k]);
				hmResult.put(tempIndvId,arrayList);
			}
		} 
	    Set set = hmResult.keySet();
	    Iterator itr = set.iterator();
	    Long lTempIndvId = null;
	    while (itr.hasNext()) { 
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,(DcFunAssesmentServiceCargo[])arrayList.toArray(new DcFunAssesmentServiceCargo[arrayList.size()]));
	    }
	return hmResult;
		}
		catch (Exception e) {
		throw new EDBCException(EDBCException.MINOR, "EdDcUtil","detDcFunAssessmentServiceInfoMonthlyHM", e);
		}
	}
	/**
	 * Returns individual id mapped to the task records whose individual id and sequence number
	 * match a service record from getDcFunAssessmentServiceInfoMonthlyHM. It returns null when
	 * there are no task records.
	 */
	public Map getDcFunAssessmentTaskInfoMonthlyHM(EgDataHandler edh) throws EDBCException{
		Map hmResult = null;
		int kLength = 0;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;
		try {
		Map mParent = getDcFunAssessmentServiceInfoMonthlyHM(edh);
		DcFunAssessmentTaskCargo[] arrChild = indvNonFinInfo.getDcFunAssessmentTaskCargo();
		if ( arrChild == null ){
			return null;
		}
		iChildLength = arrChild.length;
		Set se = mParent.keySet();
		Iterator it = se.iterator();
		ArrayList alTemp = new ArrayList();
		DcFunAssesmentServiceCargo[] arrParent = null;
		int iTemp = 0;
		while(it.hasNext()){
		arrParent = (DcFunAssesmentServiceCargo[])mParent.get(it.next());
		iTemp = 0;
		if ( arrParent != null ){
			iTemp = arrParent.length; 
		}
		for ( int i = 0; i < iTemp; i++){
		for( int j = 0; j < iChildLength; j++){
		// A task is added once for every matching service record, so several services sharing a
		// sequence number add the same task several times.
		if(arrChild[j].getIndvId() == arrParent[i].getIndvId()){
			if ( arrChild[j].getFasSeqNum() == arrParent[i].getFasSeqNum()){
	alTemp.add(arrChild[j]);}
		}
			
		}
		}  
		}
		arrFromCargo = (DcFunAssessmentTaskCargo[])alTemp.toArray(new DcFunAssessmentTaskCargo[alTemp.size()]);
		tempIndvId = null;
		
		kLength = arrFromCargo.length;
		hmResult = new HashMap();
		
		ArrayList arrayList = null;
		for(int k = 0; k < kLength; k++){
			tempIndvId = new Long(((DcFunAssessmentTaskCargo)arrFromCargo[k]).getIndvId());
			if(!hmResult.containsKey(tempIndvId)){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[k]);
				hmResult.put(tempIndvId,arrayList);
			}
			else{
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(tempIndvId);
				arrayList.add(arrFromCargo[k]);
				hmResult.put(tempIndvId,arrayList);
			}
		} 
	    Set set = hmResult.keySet();
	    Iterator itr = set.iterator();
	    Long lTempIndvId = null;
	    while (itr.hasNext()) { 
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,(DcFunAssessmentTaskCargo[])arrayList.toArray(new DcFunAssessmentTaskCargo[arrayList.size()]));
	    }
	return hmResult;
		}
		catch (Exception e) {
		throw new EDBCException(EDBCException.MINOR, "EdDcUtil","detDcFunAssessmentTaskInfoMonthlyHM", e);
		}
	}
	/**
	 * Works like detDcFunAssessmentInfoMonthlyHM, but for daily-needs records keyed by
	 * DailyNeedSeqNum. Duplicates collapse only when they are adjacent in the input.
	 */
	public Map detDcDailyNeedsInfoMonthlyHM(EgDataHandler edh) throws EDBCException{
	    int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcDailyNeedsCargo[] arrDcDailyNeedsCargo = indvNonFinInfo.getDcDailyNeedsCargo();
		long lDailyNeedSeqNum = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
	    if(arrDcDailyNeedsCargo != null){
			iLength = arrDcDailyNeedsCargo.length;
	    }
	    else{
	    	iLength = 0;
	    }
		for(int i = 0; i < iLength; i++){
			tsEffBegDt = arrDcDailyNeedsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcDailyNeedsCargo[i].getEffEndDt();
			if (isValidRecordForOthers(tsEffBegDt,tsEffEndDt,edh))
			{
				if(arrDcDailyNeedsCargo[i].getIndvId() != lIndvId)
				{
						lIndvId = arrDcDailyNeedsCargo[i].getIndvId();
						lDailyNeedSeqNum = 0;
				}
				if(arrDcDailyNeedsCargo[i].getDailyNeedSeqNum() == lDailyNeedSeqNum )
				{
					// The same-sequence record replaces the last kept entry, which is the previous
					// record of this individual.
					alTemp.set(alTemp.size() - 1,arrDcDailyNeedsCargo[i]);
					lDailyNeedSeqNum = arrDcDailyNeedsCargo[i].getDailyNeedSeqNum();
				}
				else 
				{
					alTemp.add(arrDcDailyNeedsCargo[i]);
					lDailyNeedSeqNum = arrDcDailyNeedsCargo[i].getDailyNeedSeqNum();
				}
			}
		
	    }
		arrFromCargo = (DcDailyNeedsCargo[])alTemp.toArray(new DcDailyNeedsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		
		for(int i = 0; i < iLength; i++){
	  if(!hmResult.containsKey(new Long(((DcDailyNeedsCargo)arrFromCargo[i]).getIndvId())))
	   {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((DcDailyNeedsCargo)arrFromCargo[i]).getIndvId()),arrayList);	 
	   }
			else
			{
					arrayList = null;
					arrayList = (ArrayList)hmResult.get(new Long(((DcDailyNeedsCargo)arrFromCargo[i]).getIndvId()));
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((DcDailyNeedsCargo)arrFromCargo[i]).getIndvId()),arrayList);	
			}
		} 
	    Set set = hmResult.keySet();
	    Iterator itr = set.iterator();
	    Long lTempIndvId = null;
	    // Each grouped list is converted to a typed DcDailyNeedsCargo array under its existing
	    // key.
	    while (itr.hasNext()) { 
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			
			hmResult.put(lTempIndvId,(DcDailyNeedsCargo[])arrayList.toArray(new DcDailyNeedsCargo[arrayList.size()]));
	    }
	    return hmResult;
	}

	/**
	  * Checks whether the record is effective on or before the last day of the
	  * EDM to be processed (or the payment end date, if set) and does not end
	  * more than 5 years before the EDM to be processed.
	  */
	public boolean isValidRecordFor5Years(Timestamp tsEffBegDt,
			Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException {

		boolean bReturn = false;
		Timestamp tsEDMToBeProcessedLastDay = null;
		Timestamp tsPaymentEndDt = null;
		// These lookups sit before the try, so their exceptions reach the caller without being
		// wrapped in EDBCException. The eligibility cargo array must have at least one element.
		tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh
				.getEDMToBeProcessed());
		tsPaymentEndDt = edh.getEligDetailUnAuthCurrEDM()
				.getEdEligibilityCargo()[0].getPaymentEndDt();

		// A payment end date replaces the last day of the EDM as the upper bound for the begin
		// date. The 5-year lower bound for the end date is still counted back from the EDM itself.
		if (tsPaymentEndDt != null)
			tsEDMToBeProcessedLastDay = tsPaymentEndDt;
		try {
			if (DateComparisons
					.dateLTEQDateInTimestamp(tsEffBegDt,
							tsEDMToBeProcessedLastDay)) {
				if ((tsEffEndDt == null)
						|| (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt,
								DateComparisons.subYears(edh
										.getEDMToBeProcessed(), 5)))) {
					bReturn = true;
				} else {
					bReturn = false;
				}
			} else {
				bReturn = false;
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "EdDcUtil",
					"isValidRecordForOthers", e);
		}
		return bReturn;
	}

	public boolean isValidRecordForFin(Timestamp tsEffBegDt,  Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException  {
       
        boolean bReturn = false;
        Timestamp tsEDMToBeProcessedLastDay = null;
        tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
        try {
            if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay)) {
            	// The record must overlap the EDM month: begin on or before its last day and end
            	// on or after its first day. Example: with the EDM in March, a record from 20 Feb
            	// to 5 Mar passes, while one ending 28 Feb does not.
            	if ((tsEffEndDt == null) || (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, DateComparisons.getFirstDayOfDate(edh.getEDMToBeProcessed())))) {
            		bReturn = true;
            	}		
            	else {
            		bReturn = false;
            	}
            } else {
            	bReturn = false;
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "isValidRecordForOthers", e);
        }
        return bReturn;
	}

	public boolean isValidNextMonthRecordForFin(Timestamp tsEffBegDt,  Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException  {
	       
        boolean bReturn = false;
        Timestamp tsEDMToBeProcessedLastDay = null;
        // Same overlap test, moved one month ahead with addMonths(..., 1).
        tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(DateComparisons.addMonths(edh.getEDMToBeProcessed(),1));
        try {
            if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay)) {
            	if ((tsEffEndDt == null) || (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, DateComparisons.getFirstDayOfDate(DateComparisons.addMonths(edh.getEDMToBeProcessed(),1))))) {
            		bReturn = true;
            	}		
            	else {
            		bReturn = false;
            	}
            } else {
            	bReturn = false;
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "isValidNextMonthRecordForFin", e);
        }
        return bReturn;
	}
	       
	    public boolean isValidApplicationMonthFS(EgDataHandler edh) throws EDBCException {
		       
		        boolean bReturn = false;
		        int edmToBeProcessedMonth = 0;
		        int applicationMonthTANF = 0;
		        edmToBeProcessedMonth = DateComparisons.getMM(edh.getEDMToBeProcessed());
		        // Stays 0 when there is no FS application date. The month and the year of the two
		        // dates must both match.
		        if (edh.getApplicationDateFS() != null)
		        	applicationMonthTANF = DateComparisons.getMM(edh.getApplicationDateFS());
		        try {
		            if (edmToBeProcessedMonth == applicationMonthTANF &&
		                DateComparisons.getYYYY(edh.getEDMToBeProcessed()) == DateComparisons.getYYYY(edh.getApplicationDateFS())) {
		            	bReturn = true;
		            }		
		            	else {
		            		bReturn = false;
		            	}
		        } catch (Exception e) {
		            throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "isValidApplicationMonthTANF", e);
		        }
		        return bReturn;
			}
	
	public boolean isValidRecordForNewBorn(Timestamp tsEffBegDt, Timestamp tsEffEndDt, long lIndvId, EgDataHandler edh) throws EDBCException  {
        
        boolean bReturn = false;
        Timestamp tsToBeUsed = null;
        
        //if the current EDM Month is same as the Individual DOB Month, the 
        //SPR4 retrieval date need not be used.
         
	     if ((DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed())).equals(DateComparisons.getStringMMYYYY((Timestamp)edh.getHmIndvDOBMap().get(new Long(lIndvId))))) {
	     	tsToBeUsed = (Timestamp)edh.getHmIndvDOBMap().get(new Long(lIndvId));
	     }
	     else if ((getIndvIdDataRetrivalDtHMap() != null) && ((getIndvIdDataRetrivalDtHMap()).containsKey(new Long(lIndvId)))) {
	    	tsToBeUsed = (Timestamp)getIndvIdDataRetrivalDtHMap().get(new Long(lIndvId));
	    	if (DateComparisons.dateGTDateInTimestamp(edh.getEDMToBeProcessed(), tsToBeUsed)) {
	        	tsToBeUsed = edh.getEDMToBeProcessed(); 
	        } 	    
	     }
	     else {
	     	tsToBeUsed = edh.getEDMToBeProcessed();
	     }
         
        
        // The record must span the chosen date: begin on or before it and end on or after it, or
        // have no end date.
        if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)) {
        	if ((tsEffEndDt == null) || (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))) {
        		bReturn = true;
        	}		
        	else {
        		bReturn = false;
        	}
        } else {
        	bReturn = false;
        }
        return bReturn;
    }
	
	/*
	 * Checks a relationship record against a to-be-used date built from the EDM to be
	 * processed, the individual's DOB (when it falls in the EDM month) and the retrieval
	 * dates of both individuals. If that fails and the related individual is born in the
	 * EDM month, the related individual's DOB is checked instead.
	 */
	public boolean isValidRecordForRel(Timestamp tsEffBegDt, Timestamp tsEffEndDt, long lIndvId, long lRefIndvId, EgDataHandler edh) throws EDBCException {
        
        boolean bReturn = false;
        Timestamp tsToBeUsed = null;
        Timestamp dob = null;
        Timestamp retrievalDate = null;
        
       
	     if ((DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed())).equals(DateComparisons.getStringMMYYYY((Timestamp)edh.getHmIndvDOBMap().get(new Long(lIndvId))))) {
	     	tsToBeUsed = (Timestamp)edh.getHmIndvDOBMap().get(new Long(lIndvId));
	     	dob = tsToBeUsed;
	     	// In the birth month the later of DOB and EDM is used, then either individual's
	     	// retrieval date replaces it when not earlier. Example: DOB on the 10th, EDM on the
	     	// 1st, retrieval date on the 20th: the DOB is kept over the EDM, then the 20th is
	     	// used.
	     	if (DateComparisons.dateGTEQDateInTimestamp(edh.getEDMToBeProcessed(), dob)) {
	        	tsToBeUsed = edh.getEDMToBeProcessed(); 
	        }
	     	if ((edh.getIndvIdDataRetrivalDtHMap() != null) && ((edh.getIndvIdDataRetrivalDtHMap()).containsKey(new Long(lIndvId)))) {
		    	retrievalDate = (Timestamp)edh.getIndvIdDataRetrivalDtHMap().get(new Long(lIndvId));
		    	if (DateComparisons.dateGTEQDateInTimestamp(retrievalDate, tsToBeUsed)) {
		        	tsToBeUsed = retrievalDate; 
		        } 	    
	        }
	        if ((edh.getIndvIdDataRetrivalDtHMap() != null) && ((edh.getIndvIdDataRetrivalDtHMap()).containsKey(new Long(lRefIndvId)))) {
	        	retrievalDate = (Timestamp)edh.getIndvIdDataRetrivalDtHMap().get(new Long(lRefIndvId));
	        	if (DateComparisons.dateGTEQDateInTimestamp(retrievalDate, tsToBeUsed)) {
	        		tsToBeUsed = retrievalDate; 
	        	} 	    
	        }
	     }
	     else {
	     	// Outside the birth month the latest of the EDM and both retrieval dates is used.
	     	tsToBeUsed = edh.getEDMToBeProcessed();
	     	if ((edh.getIndvIdDataRetrivalDtHMap() != null) && ((edh.getIndvIdDataRetrivalDtHMap()).containsKey(new Long(lIndvId)))) {
		    	retrievalDate = (Timestamp)edh.getIndvIdDataRetrivalDtHMap().get(new Long(lIndvId));
		    	if (DateComparisons.dateGTDateInTimestamp(retrievalDate, tsToBeUsed)) {
		        	tsToBeUsed = retrievalDate; 
		        } 	    
	     	}
	        if ((edh.getIndvIdDataRetrivalDtHMap() != null) && ((edh.getIndvIdDataRetrivalDtHMap()).containsKey(new Long(lRefIndvId)))) {
	        	retrievalDate = (Timestamp)edh.getIndvIdDataRetrivalDtHMap().get(new Long(lRefIndvId));
	        	if (DateComparisons.dateGTDateInTimestamp(retrievalDate, tsToBeUsed)) {
	        		tsToBeUsed = retrievalDate; 
	        	} 	    
	        }
        }
        
        // The begin date is compared with getLastDayOfDate of the to-be-used date, so a record
        // starting after that date but not after that last day still qualifies. The end date must
        // still reach the to-be-used date itself.
        if (DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getLastDayOfDate(tsToBeUsed), tsEffBegDt)
        		&& ((tsEffEndDt == null) || (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed)))) {
        	bReturn = true;
        } else if ((DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed())).equals(DateComparisons.getStringMMYYYY((Timestamp)edh.getHmIndvDOBMap().get(new Long(lRefIndvId))))) {
        	tsToBeUsed = (Timestamp)edh.getHmIndvDOBMap().get(new Long(lRefIndvId)); 
        	if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)) {
	        	if ((tsEffEndDt == null) || (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))) {
	        		bReturn = true;
        		}		       	
			} else {
				bReturn = false;
			}
        } else {
			bReturn = false;
		}
        
        return bReturn;
    }
	
	/*	               
	 * Describing the method usage here. Here lindv contains the primary individual 
	 * IDs and lRefIndv contains the related individual ids. 
	 */
	public boolean isValidRecordForRelSpra(Timestamp tsEffBegDt, Timestamp tsEffEndDt, long lIndvId, long lRefIndvId, EgDataHandler edh) throws EDBCException {
        
        boolean bReturn = false;
        Timestamp tsToBeUsed = null;
       
        // In SPRA mode every relationship record is valid.
        if ((edh.getSpraMode())) {
        	return true;
        }
        
        //if the current EDM Month is same as the Individual DOB Month, the 
        // indvidual birthday is used as the to be considered date
	     if ((DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed())).equals(DateComparisons.getStringMMYYYY((Timestamp)edh.getHmIndvDOBMap().get(new Long(lIndvId))))) {
	     	tsToBeUsed = (Timestamp)edh.getHmIndvDOBMap().get(new Long(lIndvId));	    
	     }
	     // If not, and a retrieval date exists, the later of the retrieval date and the
	     // EDM to be processed is used.
	     else if ((getIndvIdDataRetrivalDtHMap() != null) && ((getIndvIdDataRetrivalDtHMap()).containsKey(new Long(lIndvId)))) {
	    	tsToBeUsed = (Timestamp)getIndvIdDataRetrivalDtHMap().get(new Long(lIndvId));
	    	if (DateComparisons.dateGTDateInTimestamp(edh.getEDMToBeProcessed(), tsToBeUsed)) {
	        	tsToBeUsed = edh.getEDMToBeProcessed(); 
	        } 	    
	     }
	     // Otherwise the EDM to be processed is used.
	     else {
	     	tsToBeUsed = edh.getEDMToBeProcessed();
	     }
        
       
        // Unlike isValidRecordForRel, the begin date is compared with the to-be-used date itself,
        // not with the last day from getLastDayOfDate.
        if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)
        		&& ((tsEffEndDt == null) || (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed)))) {
        	bReturn = true;
        } else if ((DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed())).equals(DateComparisons.getStringMMYYYY((Timestamp)edh.getHmIndvDOBMap().get(new Long(lRefIndvId))))) {
        	tsToBeUsed = (Timestamp)edh.getHmIndvDOBMap().get(new Long(lRefIndvId)); 
        	if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)) {
	        	if ((tsEffEndDt == null) || (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))) {
	        		bReturn = true;
        		}		       	
			} else {
				bReturn = false;
			}
        } else {
			bReturn = false;
		}
        
        return bReturn;
    }
	
	/**
	* Returns a HashMap with key as indvId and value as  DcRiskFactorsCargo[] 
	*/

	public Map detDcRiskFactorsInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcRiskFactorsCargo[] arrDcRiskFactorsCargo = indvNonFinInfo.getDcRiskFactorsCargo();
		long lRiskFactorSeq = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		Map hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
		// Consider only the currently valid entries in this loop.
		if (arrDcRiskFactorsCargo != null) {
			iLength = arrDcRiskFactorsCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			
			tsEffBegDt = arrDcRiskFactorsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcRiskFactorsCargo[i].getEffEndDt();
			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {
				
				if (arrDcRiskFactorsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcRiskFactorsCargo[i].getIndvId();
					lRiskFactorSeq = 0;
				}

				if (arrDcRiskFactorsCargo[i].getRiskFactorSeq() == lRiskFactorSeq) {
					// Consecutive valid rows with the same individual and sequence overwrite the
					// last kept entry, so only the final row of each run survives. Rows must
					// arrive ordered by individual and sequence; a repeat that is not adjacent is
					// kept twice. Example: valid rows (7,1), (7,1), (7,2), (9,1) leave three
					// entries, the second (7,1) row among them.
					alTemp.set(alTemp.size() - 1, arrDcRiskFactorsCargo[i]);
					lRiskFactorSeq = arrDcRiskFactorsCargo[i].getRiskFactorSeq();
				} else {
					alTemp.add(arrDcRiskFactorsCargo[i]);
					lRiskFactorSeq = arrDcRiskFactorsCargo[i].getRiskFactorSeq();
				}
			}
		}

		arrFromCargo = (DcRiskFactorsCargo[]) alTemp.toArray(new DcRiskFactorsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			// Second pass groups the kept rows by individual id, keeping list order within each
			// individual. No valid rows give an empty map.
			if(!hmResult.containsKey(new Long(((DcRiskFactorsCargo) arrFromCargo[i])
								.getIndvId()))) {
							arrayList = new ArrayList();
							arrayList.add(arrFromCargo[i]);
							hmResult.put(new Long(
									((DcRiskFactorsCargo) arrFromCargo[i])
											.getIndvId()), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(new Long(((DcRiskFactorsCargo)arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcRiskFactorsCargo) arrFromCargo[i])
								.getIndvId()), arrayList);
			}
		}
		Set set = hmResult.keySet();
		Iterator itr  = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			// Only existing keys are overwritten here, so the map is not structurally changed
			// while its key set is iterated. Afterwards each value is a DcRiskFactorsCargo[] in
			// input order, e.g. 7 maps to [(7,1), (7,2)] and 9 maps to [(9,1)].
			hmResult.put(lTempIndvId,(DcRiskFactorsCargo[]) arrayList.toArray(new DcRiskFactorsCargo[arrayList.size()]));
		}
		return hmResult;
	}

	/**
	 * Returns a HashMap with key as indvId and value as
	 * DcToaResCareDetailsCargo[]
	 */
	
	public Map detDcToaResCareDetailsInfoMonthlyHM(EgDataHandler edh) throws EDBCException {

		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaResCareDetailsCargo[] arrDcToaResCareDetailsCargo = indvNonFinInfo.getDcToaResCareDetailsCargo();
		long lResidentialId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		Map hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
		// Consider only the currently valid entries in this loop.
		if (arrDcToaResCareDetailsCargo != null) {
			iLength = arrDcToaResCareDetailsCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcToaResCareDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaResCareDetailsCargo[i].getEffEndDt();
			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {
				if (arrDcToaResCareDetailsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaResCareDetailsCargo[i].getIndvId();
					lResidentialId = 0L;
				}

				// Same collapsing as for risk factors, keyed by individual and residential id:
				// adjacent valid rows with equal ids keep only the last one.
				if (arrDcToaResCareDetailsCargo[i].getResidentialId() == lResidentialId) {
					alTemp.set(alTemp.size() - 1,
							arrDcToaResCareDetailsCargo[i]);
					lResidentialId = arrDcToaResCareDetailsCargo[i]
							.getResidentialId();
				} else {
					alTemp.add(arrDcToaResCareDetailsCargo[i]);
					lResidentialId = arrDcToaResCareDetailsCargo[i]
							.getResidentialId();
				}
			}
		}

		arrFromCargo = (DcToaResCareDetailsCargo[]) alTemp
				.toArray(new DcToaResCareDetailsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			// Groups the kept rows by individual id in list order, as for risk factors.
			if (!hmResult.containsKey(new Long(
					((DcToaResCareDetailsCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult
						.put(
								new Long(
										((DcToaResCareDetailsCargo) arrFromCargo[i])
												.getIndvId()), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcToaResCareDetailsCargo) arrFromCargo[i])
								.getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult
						.put(
								new Long(
										((DcToaResCareDetailsCargo) arrFromCargo[i])
												.getIndvId()), arrayList);
			}
		}
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			// Same replacement of list values by DcToaResCareDetailsCargo[] arrays; overwriting
			// existing keys does not structurally change the map during key set iteration.
			hmResult.put(lTempIndvId,
					(DcToaResCareDetailsCargo[]) arrayList
							.toArray(new DcToaResCareDetailsCargo[arrayList
									.size()]));
		}
		return hmResult;
	}

	private DcFacilityCargo getHighEffRec(DcFacilityCargo[] arrCargo) {
		DcFacilityCargo highEffRecCargo = arrCargo[0];
		int iLength = arrCargo.length;
		for (int i = 1; i < iLength; i++) {
			if ((arrCargo[i] != null)
					&& (arrCargo[i].getEffBeginDt()
							.after(highEffRecCargo.getEffBeginDt()))) {
				highEffRecCargo = arrCargo[i];
			}
		}
		return highEffRecCargo;
	}

	public boolean isValidTpCd(String sTpCode, String[] sValidTpCodes) {
		boolean bValidTp = false;
		int iTpCodeslength = sValidTpCodes.length;
		for (int j = 0; j < iTpCodeslength; j++) {
			// Matching ignores case. A null code throws NullPointerException, while null entries
			// in the list never match.
			if (sTpCode.equalsIgnoreCase(sValidTpCodes[j])) {
				bValidTp = true;
				break;
			}
		}
		return bValidTp;
	}

	/**
	 * Checks the record against the request date when it falls in the month of
	 * the EDM to be processed, otherwise against the EDM to be processed.
	 */
	public boolean isValidRecordForPreg(Timestamp tsEffBegDt,  Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException  {
        
        boolean bReturn = false;
        Timestamp tsToBeUsed = null;
         
	     // The request date comes from the first eligibility cargo, so that array must have an
	     // element. When the request date shares month and year with the EDM, the record must
	     // cover the request date.
	     if ((DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed())).equals(DateComparisons.getStringMMYYYY(edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt()))) {
	     	tsToBeUsed = edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt();
	     }
	     else {
	     	tsToBeUsed = edh.getEDMToBeProcessed();
	     }
         
        
        if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)) {
        	if ((tsEffEndDt == null) || (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))) {
        		bReturn = true;
        	}		
        	else {
        		bReturn = false;
        	}
        } else {
        	bReturn = false;
        }
        return bReturn;
    }	

	

	/**
	 * This method returns the cargos grouped by individual id in a hashmap
	 */
	public Map detDcToaAfcDetailsInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaAfcDetailsCargo[] arrDcToaAfcDetailsCargo = indvNonFinInfo.getDcToaAfcDetailsCargo();
		long lAdultFosterCareId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
		if (arrDcToaAfcDetailsCargo != null) {
			iLength = arrDcToaAfcDetailsCargo.length;
		} else {
			iLength = 0;
		}
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcToaAfcDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaAfcDetailsCargo[i].getEffEndDt();
			if (isValidRecordIndvDateBased(arrDcToaAfcDetailsCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt, edh)) {
				if (arrDcToaAfcDetailsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaAfcDetailsCargo[i].getIndvId();
					// Resetting to 0 on a change of individual makes the first valid record of
					// each individual an append, as long as its id is not 0.
					lAdultFosterCareId = 0;
				}
				// Only adjacent duplicates collapse: a record with the same AdultFosterCareId as
				// the one just kept replaces it, so the later record wins. The input must
				// therefore be ordered by individual and then by id. Example: for individual 5
				// with ids 10, 10, 11, the second 10 and the 11 are kept; with ids 10, 11, 10, all
				// three are kept.
				if (arrDcToaAfcDetailsCargo[i].getAdultFosterCareId() == lAdultFosterCareId) {
					alTemp.set(alTemp.size() - 1, arrDcToaAfcDetailsCargo[i]);
					lAdultFosterCareId = arrDcToaAfcDetailsCargo[i].getAdultFosterCareId();
				} else {
					alTemp.add(arrDcToaAfcDetailsCargo[i]);
					lAdultFosterCareId = arrDcToaAfcDetailsCargo[i].getAdultFosterCareId();
				}
			}
		}
		arrFromCargo = (DcToaAfcDetailsCargo[]) alTemp
				.toArray(new DcToaAfcDetailsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		// Records are bucketed by individual id in their kept order. A null or empty cargo array
		// yields an empty map.
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(
					((DcToaAfcDetailsCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcToaAfcDetailsCargo) arrFromCargo[i]).getIndvId()),
						arrayList);

			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcToaAfcDetailsCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);

				hmResult.put(new Long(
						((DcToaAfcDetailsCargo) arrFromCargo[i]).getIndvId()),
						arrayList);

			}
		}
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		// Each ArrayList value is swapped for a typed array, so callers receive
		// DcToaAfcDetailsCargo[] values. Replacing the value of an existing key does not change
		// the map's structure, so this does not break the key set iteration.
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, (DcToaAfcDetailsCargo[]) arrayList
					.toArray(new DcToaAfcDetailsCargo[arrayList.size()]));
		}

		return hmResult;
	}

	/**
	 * This method returns the first valid cargo for each individual id in a
	 * hashmap
	 */
	public Map detDcToaDeafblindDetailsInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaDeafblindDetailsCargo[] arrDcToaDeafblindDetailsCargo = indvNonFinInfo.getDcToaDeafblindDetailsCargo();
		Map hmDcToaDeafblindDetailsCargo = null;
		hmDcToaDeafblindDetailsCargo = new HashMap();
		if (arrDcToaDeafblindDetailsCargo != null) {
			iLength = arrDcToaDeafblindDetailsCargo.length;
		} else {
			iLength = 0;
		}
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcToaDeafblindDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaDeafblindDetailsCargo[i].getEffEndDt();
			if (isValidRecordForFin(tsEffBegDt, tsEffEndDt, edh)) {
				// The first valid record per individual wins and later ones are ignored. This is
				// the reverse of the grouped methods, where a later duplicate replaces an earlier
				// one. The map value is a single cargo, not an array.
				if (!hmDcToaDeafblindDetailsCargo
						.containsKey(new Long(arrDcToaDeafblindDetailsCargo[i]
								.getIndvId()))) {
					hmDcToaDeafblindDetailsCargo.put(
							new Long(arrDcToaDeafblindDetailsCargo[i]
									.getIndvId()),
							arrDcToaDeafblindDetailsCargo[i]);
				}
			}
		}
		return hmDcToaDeafblindDetailsCargo;
	}

	/**
	 * This method returns the cargos grouped by individual id in a hashmap
	 */
	public Map detDcToaRehabilitationInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaRehabilitationCargo[] arrDcToaRehabilitationCargo = indvNonFinInfo.getDcToaRehabilitationCargo();
		long lRehabilitationSeqNum = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		Map hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
		if (arrDcToaRehabilitationCargo != null) {
			iLength = arrDcToaRehabilitationCargo.length;
		} else {
			iLength = 0;
		}
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcToaRehabilitationCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaRehabilitationCargo[i].getEffEndDt();
			if (isValidRecordIndvDateBased(arrDcToaRehabilitationCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt, edh)) {
				if (arrDcToaRehabilitationCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaRehabilitationCargo[i].getIndvId();
					lRehabilitationSeqNum = 0;
				}
				// Same adjacent-replacement rule as the adult foster care method, keyed on
				// RehabilitationSeqNum; later records with the same sequence number replace
				// earlier ones.
				if (arrDcToaRehabilitationCargo[i].getRehabilitationSeqNum() == lRehabilitationSeqNum) {
					alTemp.set(alTemp.size() - 1,
							arrDcToaRehabilitationCargo[i]);
					lRehabilitationSeqNum = arrDcToaRehabilitationCargo[i]
							.getRehabilitationSeqNum();
				} else {
					alTemp.add(arrDcToaRehabilitationCargo[i]);
					lRehabilitationSeqNum = arrDcToaRehabilitationCargo[i]
							.getRehabilitationSeqNum();
				}
			}
		}
		arrFromCargo = (DcToaRehabilitationCargo[]) alTemp
				.toArray(new DcToaRehabilitationCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(
					((DcToaRehabilitationCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcToaRehabilitationCargo) arrFromCargo[i])
								.getIndvId()), arrayList);

			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcToaRehabilitationCargo) arrFromCargo[i])
								.getIndvId()));
				arrayList.add(arrFromCargo[i]);

				hmResult.put(new Long(
						((DcToaRehabilitationCargo) arrFromCargo[i])
								.getIndvId()), arrayList);

			}
		}
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		// Callers receive DcToaRehabilitationCargo[] values, not lists.
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,
					(DcToaRehabilitationCargo[]) arrayList
							.toArray(new DcToaRehabilitationCargo[arrayList
									.size()]));
		}

		return hmResult;
	}

	/**
	 * This method returns the cargos grouped by individual id in a hashmap
	 */
	public Map detDcToaSpecializedservicesInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaSpecializedservicesCargo[] arrDcToaSpecializedservicesCargo = indvNonFinInfo.getDcToaSpecializedservicesCargo();
		long lSpecializedserviceSeqNum = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
		if (arrDcToaSpecializedservicesCargo != null) {
			iLength = arrDcToaSpecializedservicesCargo.length;
		} else {
			iLength = 0;
		}
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcToaSpecializedservicesCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaSpecializedservicesCargo[i].getEffEndDt();
			if (isValidRecordIndvDateBased(arrDcToaSpecializedservicesCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt, edh)) {
				if (arrDcToaSpecializedservicesCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaSpecializedservicesCargo[i].getIndvId();
					lSpecializedserviceSeqNum = 0;
				}
				// Same adjacent-replacement rule, keyed on SpecializedserviceSeqNum.
				if (arrDcToaSpecializedservicesCargo[i]
						.getSpecializedserviceSeqNum() == lSpecializedserviceSeqNum) {
					alTemp.set(alTemp.size() - 1,
							arrDcToaSpecializedservicesCargo[i]);
					lSpecializedserviceSeqNum = arrDcToaSpecializedservicesCargo[i]
							.getSpecializedserviceSeqNum();
				} else {
					alTemp.add(arrDcToaSpecializedservicesCargo[i]);
					lSpecializedserviceSeqNum = arrDcToaSpecializedservicesCargo[i]
							.getSpecializedserviceSeqNum();
				}
			}
		}
		arrFromCargo = (DcToaSpecializedservicesCargo[]) alTemp
				.toArray(new DcToaSpecializedservicesCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult
					.containsKey(new Long(
							((DcToaSpecializedservicesCargo) arrFromCargo[i])
									.getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcToaSpecializedservicesCargo) arrFromCargo[i])
								.getIndvId()), arrayList);

			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcToaSpecializedservicesCargo) arrFromCargo[i])
								.getIndvId()));
				arrayList.add(arrFromCargo[i]);

				hmResult.put(new Long(
						((DcToaSpecializedservicesCargo) arrFromCargo[i])
								.getIndvId()), arrayList);

			}
		}
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		// Callers receive DcToaSpecializedservicesCargo[] values, not lists.
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,
					(DcToaSpecializedservicesCargo[]) arrayList
							.toArray(new DcToaSpecializedservicesCargo[arrayList
									.size()]));
		}

		return hmResult;
	}

	/**
	 * This method returns the cargos grouped by individual id in a hashmap
	 */
	public Map detDcToaTlcDetailsInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaTlcDetailsCargo[] arrDcToaTlcDetailsCargo = indvNonFinInfo.getDcToaTlcDetailsCargo();
		long lTlcSeqNum = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
		if (arrDcToaTlcDetailsCargo != null) {
			iLength = arrDcToaTlcDetailsCargo.length;
		} else {
			iLength = 0;
		}
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcToaTlcDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaTlcDetailsCargo[i].getEffEndDt();
			if (isValidRecordIndvDateBased(arrDcToaTlcDetailsCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt, edh)) {
				if (arrDcToaTlcDetailsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaTlcDetailsCargo[i].getIndvId();
					lTlcSeqNum = 0;
				}
				// Same adjacent-replacement rule, keyed on TlcSeqNum.
				if (arrDcToaTlcDetailsCargo[i].getTlcSeqNum() == lTlcSeqNum) {
					alTemp.set(alTemp.size() - 1, arrDcToaTlcDetailsCargo[i]);
					lTlcSeqNum = arrDcToaTlcDetailsCargo[i].getTlcSeqNum();
				} else {
					alTemp.add(arrDcToaTlcDetailsCargo[i]);
					lTlcSeqNum = arrDcToaTlcDetailsCargo[i].getTlcSeqNum();
				}
			}
		}
		arrFromCargo = (DcToaTlcDetailsCargo[]) alTemp
				.toArray(new DcToaTlcDetailsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(
					((DcToaTlcDetailsCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcToaTlcDetailsCargo) arrFromCargo[i]).getIndvId()),
						arrayList);

			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcToaTlcDetailsCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);

				hmResult.put(new Long(
						((DcToaTlcDetailsCargo) arrFromCargo[i]).getIndvId()),
						arrayList);

			}
		}
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		// Callers receive DcToaTlcDetailsCargo[] values, not lists.
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,
					(DcToaTlcDetailsCargo[]) arrayList
							.toArray(new DcToaTlcDetailsCargo[arrayList.size()]));
		}

		return hmResult;
	}

	/**
	 * This method determines whether the effBegDate and EffEndDate determine
	 * the actual benefit or not.
	 */
	public boolean isMaxBenMonthRecord(Timestamp tsEffBegDt,
			Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException {
		boolean bReturn = false;
		Timestamp tsToBeUsed = null;
		try {
			tsToBeUsed = edh.getEDMToBeProcessed();

			// check if tsEffBegDate is < =
			if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)
					&& (tsEffEndDt == null || DateComparisons
							.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))) {
				bReturn = true;
			} else {
				bReturn = false;
			}
			return bReturn;
		} catch (Exception ex) {
			throw new EDBCException(EDBCException.MINOR, "EdDcUtil",
					"isValidRecordBOM", ex);
		}
	}// end of isMaxBenMonthRecord

	/**
	 * This method determines whether the effBegDate and EffEndDate determine
	 * the actual benefit or not, i.e. whether the record spans the
	 * EDMToBeProcessed date.
	 */
	public boolean isValidRecordBOM(Timestamp tsEffBegDt, Timestamp tsEffEndDt,
			EgDataHandler edh) throws EDBCException {
		boolean bReturn = false;
		Timestamp tsToBeUsed = null;
		try {
			tsToBeUsed = edh.getEDMToBeProcessed();

			// check if tsEffBegDate is < =
			if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)
					&& (tsEffEndDt == null || DateComparisons
							.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))) {
				bReturn = true;
			} else {
				bReturn = false;
			}
			return bReturn;
		} catch (Exception ex) {
			throw new EDBCException(EDBCException.MINOR, "EdDcUtil",
					"isValidRecordBOM", ex);
		}
	}// end of isValidRecordBOM

	/**
	 * This method determines whether the effBegDate and EffEndDate determine
	 * the actual benefit or not. eg. if we get EMD as 04/15/2000 then any
	 * record which falls in any day between 04/15/2000 - 04/30/2000 is treated
	 * as valid.
	 * 
	 */
	public boolean isValidRecordForNonCoop(Timestamp tsEffBegDt,
			Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException {
		boolean bReturn = false;

		// check if tsEffBegDate is < =
		if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt,
				DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed()))
				&& (tsEffEndDt == null || DateComparisons
						.dateGTEQDateInTimestamp(tsEffEndDt,
								edh.getEDMToBeProcessed()))) {
			bReturn = true;
		} else {
			bReturn = false;
		}

		return bReturn;
	} // end of isValidRecordForNonCoop

	/**
	 * This method determines whether the effBegDate and EffEndDate determine
	 * the actual benefit for the individual based on his/her SPRA date or not.
	 * The later of the SPRA date and the EDMToBeProcessed is used.
	 */
	public boolean isValidRecordBOMSpra(long lIndvId, Timestamp tsEffBegDt,
			Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException {
		boolean bReturn = false;
		Timestamp tsToBeUsed = null;
		// In SPRA mode every record counts, and no dates are checked.
		if (edh.getSpraMode()) {
			return true;
		}
		try {
			// get the indvIdDatRetrivalMap and check if this individual's SPRA
			// Date is present in
			// the map, if so use it otherwise use edmTobeProc.
			if (getIndvIdDataRetrivalDtHMap() != null
					&& getIndvIdDataRetrivalDtHMap().containsKey(new Long(lIndvId))) {
				tsToBeUsed = (Timestamp) getIndvIdDataRetrivalDtHMap().get(new Long(lIndvId));
				/*
				 * check if tsToBeUsed is less than the edmtoBeProcessed, if so
				 * set tsToBeUsed with the edmToBeProcessed else keep the same.
				 */

				if (DateComparisons.dateGTDateInTimestamp(edh
						.getEDMToBeProcessed(), tsToBeUsed)) {
					tsToBeUsed = edh.getEDMToBeProcessed();
				}
			} else {
				tsToBeUsed = edh.getEDMToBeProcessed();
			}

			// check if tsEffBegDate is < =
			if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)
					&& (tsEffEndDt == null || DateComparisons
							.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))) {
				bReturn = true;
			} else {
				bReturn = false;
			}
			return bReturn;
		} catch (Exception ex) {
			throw new EDBCException(EDBCException.MINOR, "EdDcUtil",
					"isValidRecordBOMSpra", ex);
		}
	}// end of isValidRecordBOMSpra

	/**
	 * This method determines whether the record is valid for the fin indv
	 * payment history tables. The EffBegDate must be <= the last day of the
	 * EDMTobeProc month (or the payment end date, if set) and the EffEndDate
	 * >= EDMTobeProc or null.
	 */
	public boolean isValidRecordForOthers(Timestamp tsEffBegDt,
			Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException {
		boolean bReturn = false;
		Timestamp tsEDMToBeProcessedLastDay = null;
		Timestamp tsPaymentEndDt = null;
		tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh
				.getEDMToBeProcessed());
		// The payment end date comes from the first eligibility cargo, so at least one cargo must
		// exist. When it is set, it replaces the month-end cap whether it is earlier or later.
		// This lookup runs outside the try, so failures here are not wrapped in EDBCException.
		tsPaymentEndDt = (edh.getEligDetailUnAuthCurrEDM()
				.getEdEligibilityCargo())[0].getPaymentEndDt();
		if (tsPaymentEndDt != null) {
			tsEDMToBeProcessedLastDay = tsPaymentEndDt;
		}
		try {
			// check if tsEffBegDate is < =
			if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt,
					tsEDMToBeProcessedLastDay) && (tsEffEndDt == null || (DateComparisons
							.dateGTEQDateInTimestamp(tsEffEndDt, edh.getEDMToBeProcessed())))) {
				bReturn = true;
			} else {
				bReturn = false;
			}
			return bReturn;
		} catch (Exception ex) {
			throw new EDBCException(EDBCException.MINOR, "EdDcUtil",
					"isValidRecordForOthers", ex);
		}
	}// end of isValidRecordForOthers

	/**
	 * This method determines whether the effEndDate is null or >= the last day
	 * of the previous EDM month and the effBegDate <= that day
	 */
	public boolean isValidRecordForOthersPrevEDM(Timestamp tsEffBegDt,
			Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException {
		boolean bReturn = false;
		Timestamp tsEDMToBeProcessedPrevEDM = null;
		Timestamp tsLastDayofPrevProcessEdm = null;

		// Example: EDM 04/01/2000 gives 03/01/2000 and then 03/31/2000. The record is valid when
		// begin <= 03/31/2000 and end is null or >= 03/31/2000. Both dates are derived outside the
		// try.
		tsEDMToBeProcessedPrevEDM = DateComparisons.subMonths(edh
				.getEDMToBeProcessed(), 1);
		tsLastDayofPrevProcessEdm = DateComparisons
				.getLastDayOfDate(tsEDMToBeProcessedPrevEDM);
		try {
			// This is written as the negation of the validity test: it is false if the record
			// ended before that day or begins after it.
			if (((tsEffEndDt != null && !DateComparisons
					.dateGTEQDateInTimestamp(tsEffEndDt, tsLastDayofPrevProcessEdm))) || (!DateComparisons
								.dateLTEQDateInTimestamp(tsEffBegDt,
				tsLastDayofPrevProcessEdm))) {
				bReturn = false;
			} else {
				bReturn = true;
			}
			return bReturn;
		} catch (Exception ex) {
			throw new EDBCException(EDBCException.MINOR, "EdDcUtil",
					"isValidRecordForOthersPrevEDM", ex);
		}
	}// end of isValidRecordForOthersPrevEDM


	/**
	 * Returns the health concern detail records whose individual id and detail sequence match a
	 * health concern record that survived detDcHealthConcernInfoMonthlyHM. The detail records
	 * themselves get no date check here.
	 */
	public Map getDcHealthConcernDetailInfoMonthlyHM(EgDataHandler edh) throws EDBCException
	{
		Map hmResult = null;
		int kLength = 0;
		Long tempIndvId = null;
		Object arrFromCargo [] = null;
		int iChildLength=0;
		try {
			 //Gets the HealthConcernCargo map
			Map mParent = detDcHealthConcernInfoMonthlyHM(edh);
			// A null detail array returns null rather than an empty map. No matches returns an
			// empty map.
			DcHealthConcernDetailCargo[] arrChild = indvNonFinInfo.getDcHealthConcernDetailCargo();
			if(arrChild == null)
				return null;
			iChildLength = arrChild.length;
			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			DcHealthConcernCargo[] arrParent = null;
			int iTemp=0;
			while(it.hasNext())
			{
				// The value is cast to DcHealthConcernCargo[], so the parent map must hold typed
				// arrays, not lists.
				arrParent = (DcHealthConcernCargo[]) mParent.get(it.next());
				iTemp =0;
				if (arrParent!=null)
					iTemp =arrParent.length;
				for(int i=0;i<iTemp;i++)
					for(int j=0; j<iChildLength; j++)
					{
							// A detail record is added once for every parent it matches, so it can
							// appear more than once in the result.
							if(arrChild[j].getIndvId() == arrParent[i].getIndvId())
								if(arrChild[j].getHealthConcernDetailSeq() == arrParent[i].getHealthConcernId())
										//Add the arrChild Cargo object to the temp Array list 
										alTemp.add(arrChild[j]);
					}
			}
			
		    arrFromCargo = (DcHealthConcernDetailCargo[]) alTemp.toArray(new DcHealthConcernDetailCargo[alTemp.size()]);

		    tempIndvId = null;
			kLength = arrFromCargo.length;
		    hmResult = new HashMap();
		    
		    ArrayList arrayList=null;

		    // Group the matched detail records by individual id
		    for( int k=0 ;k < kLength; k++)
		    {
		    	// Appending keeps each individual's records in the order they were matched.
		    	tempIndvId = new Long( ( (DcHealthConcernDetailCargo) arrFromCargo[k] ).getIndvId() );
		    	if ( !hmResult.containsKey(tempIndvId))
		    	{
		    		arrayList = new ArrayList();
		    		arrayList.add(arrFromCargo[k]);
		    		hmResult.put(tempIndvId, arrayList);
		    	}
		    	else
		    	{
		    		arrayList = null;
		    		arrayList = (ArrayList) hmResult.get(tempIndvId);
		    		arrayList.add(arrFromCargo[k]);	    		
		    		hmResult.put(tempIndvId, arrayList);
		    	}
		    }


		    // Replace each list with a typed array
		    Set set = hmResult.keySet();
		    Iterator itr = set.iterator();
		    Long lTempIndvId = null;
		    while (itr.hasNext())
		    {
		    	lTempIndvId = (Long) itr.next();
		    	arrayList = null;
		    	arrayList = (ArrayList) hmResult.get(lTempIndvId);
		    	// Putting onto a key that is already in the HashMap is not a structural change, so
		    	// this key-set iterator stays valid while values are swapped.
		    	hmResult.put(lTempIndvId, arrayList.toArray(new DcHealthConcernDetailCargo[arrayList.size()]));
		    }
		      	
			return hmResult;
		}
		catch(Exception e)
		{
			// Any exception, including runtime ones, is rethrown as an EDBCException with code 2.
			throw new EDBCException(EDBCException.MINOR,"EdDcUtil","detDcHealthConcernDetailInfoMonthlyHM", e);
		}
	}
	
	
	/**
	 * Keeps level of care records that pass isValidRecordForNonISP and groups them by individual
	 * with no de-duplication. A null cargo array gives an empty map. Exceptions are not wrapped
	 * here.
	 */
	public Map detDcLevelOfCareInfoMonthlyHM(EgDataHandler edh) throws EDBCException
	{
		int iLength=0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;	
		DcLevelOfCareCargo[] arrDcLevelOfCareCargo = indvNonFinInfo.getDcLevelOfCareCargo();
		ArrayList alTemp=null;
		Object arrFromCargo [] = null;
		HashMap hmResult = null;	
		hmResult = new HashMap();
		alTemp=new ArrayList();
		if(arrDcLevelOfCareCargo !=null)
			iLength = arrDcLevelOfCareCargo.length;
		else
			iLength=0;
		for(int i=0; i<iLength; i++)
		{
			tsEffBegDt = arrDcLevelOfCareCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcLevelOfCareCargo[i].getEffEndDt();
			if(!isValidRecordForNonISP(tsEffBegDt, tsEffEndDt, edh))
				continue;
			
			alTemp.add(arrDcLevelOfCareCargo[i]);
			
		}
		
	    arrFromCargo = (DcLevelOfCareCargo[]) alTemp.toArray(new DcLevelOfCareCargo[alTemp.size()]);
	    iLength = arrFromCargo.length;
	    ArrayList arrayList=null;
	    for( int i=0 ;i < iLength; i++)
	    {
	    	// Long keys compare by value, so a fresh Long for the same id finds the existing
	    	// entry.
	    	if ( !hmResult.containsKey(new Long(((DcLevelOfCareCargo) arrFromCargo[i] ).getIndvId())))
	    	{
	    		arrayList = new ArrayList();
	    		arrayList.add(arrFromCargo[i]);
	    		hmResult.put(new Long(((DcLevelOfCareCargo) arrFromCargo[i] ).getIndvId()), arrayList);
	    	}
	    	else
	    	{
	    		arrayList = null;
	    		arrayList = (ArrayList) hmResult.get(new Long(((DcLevelOfCareCargo) arrFromCargo[i] ).getIndvId()));
	    		arrayList.add(arrFromCargo[i]);	    		
	    		hmResult.put(new Long(((DcLevelOfCareCargo) arrFromCargo[i] ).getIndvId()), arrayList);
	    	}
	    }

	    Set set = hmResult.keySet();
	    Iterator itr = set.iterator();
	    Long lTempIndvId = null;
	    while (itr.hasNext())
	    {
	    	lTempIndvId = (Long) itr.next();
	    	arrayList = null;
	    	arrayList = (ArrayList) hmResult.get(lTempIndvId);
	    	hmResult.put(lTempIndvId, arrayList.toArray(new DcLevelOfCareCargo[arrayList.size()]));
	    }
		return hmResult;
	}
	
	
	/**
	 * Keeps records that pass isValidRecordIndvDateBased, then collapses a run of kept records
	 * with the same individual and detail id into the last one of that run. Example: individual 5
	 * with detail ids 7, 7, 9 and individual 6 with 7 gives 5:7 (the second), 5:9 and 6:7. Only
	 * neighbouring records are compared, so the input order decides what counts as a duplicate.
	 */
	public Map detDcLtcNonCoopInfoMonthlyHM(EgDataHandler edh) throws EDBCException
	{
		int iLength=0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;	
		DcLtcNonCoopCargo[] arrDcLtcNonCoopCargo = indvNonFinInfo.getDcLtcNonCoopCargo();
		long lNonCorpDetailId = 0;
		long lIndvId=0;
		ArrayList alTemp=null;
		Object arrFromCargo [] = null;
		HashMap hmResult = null;	
		hmResult = new HashMap();
		alTemp=new ArrayList();
		if(arrDcLtcNonCoopCargo !=null)
			iLength = arrDcLtcNonCoopCargo.length;
		else
			iLength=0;
		for(int i=0; i<iLength; i++)
		{
			tsEffBegDt = arrDcLtcNonCoopCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcLtcNonCoopCargo[i].getEffEndDt();
			// Records skipped here do not update lIndvId or lNonCorpDetailId, so a run continues
			// across them. Kept records with ids 7, (skipped 8), 7 still collapse to one.
			if(!isValidRecordIndvDateBased((arrDcLtcNonCoopCargo[i].getIndvId()), tsEffBegDt, tsEffEndDt, edh))
				continue;
			// A new individual resets the tracked detail id, so a run never crosses from one
			// individual to the next.
			if(arrDcLtcNonCoopCargo[i].getIndvId() != lIndvId)
			{
				lIndvId = arrDcLtcNonCoopCargo[i].getIndvId();
				lNonCorpDetailId = 0;
			}
			// A consecutive record with the same detail id replaces the previous one
			if(arrDcLtcNonCoopCargo[i].getNonCorpDetailId() == lNonCorpDetailId)
			{
				// The later record takes the earlier one's place in the list, keeping its
				// position.
				alTemp.set(alTemp.size()-1, arrDcLtcNonCoopCargo[i]);
				lNonCorpDetailId = arrDcLtcNonCoopCargo[i].getNonCorpDetailId();
			}
			else
			{
				alTemp.add(arrDcLtcNonCoopCargo[i]);
				lNonCorpDetailId = arrDcLtcNonCoopCargo[i].getNonCorpDetailId();
			}
		}
		
	    arrFromCargo = (DcLtcNonCoopCargo[]) alTemp.toArray(new DcLtcNonCoopCargo[alTemp.size()]);
	    iLength = arrFromCargo.length;
	    ArrayList arrayList=null;
	    for( int i=0 ;i < iLength; i++)
	    {
	    	if ( !hmResult.containsKey(new Long(((DcLtcNonCoopCargo) arrFromCargo[i] ).getIndvId())))
	    	{
	    		arrayList = new ArrayList();
	    		arrayList.add(arrFromCargo[i]);
	    		hmResult.put(new Long(((DcLtcNonCoopCargo) arrFromCargo[i] ).getIndvId()), arrayList);
	    	}
	    	else
	    	{
	    		arrayList = null;
	    		arrayList = (ArrayList) hmResult.get(new Long(((DcLtcNonCoopCargo) arrFromCargo[i] ).getIndvId()));
	    		arrayList.add(arrFromCargo[i]);	    		
	    		hmResult.put(new Long(((DcLtcNonCoopCargo) arrFromCargo[i] ).getIndvId()), arrayList);
	    	}
	    }

	    Set set = hmResult.keySet();
	    Iterator itr = set.iterator();
	    Long lTempIndvId = null;
	    while (itr.hasNext())
	    {
	    	lTempIndvId = (Long) itr.next();
	    	arrayList = null;
	    	arrayList = (ArrayList) hmResult.get(lTempIndvId);
	    	hmResult.put(lTempIndvId, arrayList.toArray(new DcLtcNonCoopCargo[arrayList.size()]));
	    }
		return hmResult;
	}
	
	/**
	 * Keeps service plan records whose dates pass isValidRecordForOthers. It then collapses a run
	 * of kept records with the same individual and type of assistance code into the last one.
	 * Example: codes X, X, Y, X for one individual give the second X, Y and the last X. The last X
	 * is not merged because it doesn't follow another X.
	 */
	public Map detDcServicePlanInfoMonthlyHM(EgDataHandler edh) throws EDBCException
	{
		int iLength=0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;	
		DcServicePlanCargo[] arrDcServicePlanCargo = indvNonFinInfo.getDcServicePlanCargo();
		String sToA = null;
		long lIndvId=0;
		ArrayList alTemp=null;
		Object arrFromCargo [] = null;
		HashMap hmResult = null;	
		hmResult = new HashMap();
		alTemp=new ArrayList();
		if(arrDcServicePlanCargo !=null)
			iLength = arrDcServicePlanCargo.length;
		else
			iLength=0;
		for(int i=0; i<iLength; i++)
		{
		
		  tsEffBegDt = arrDcServicePlanCargo[i].getServicePlanBeginDt();
	      tsEffEndDt = arrDcServicePlanCargo[i].getServicePlanEndDt();

		  // Fall back to the effective dates when the service plan dates are missing
		  if (tsEffBegDt==null)
				 tsEffBegDt = arrDcServicePlanCargo[i].getEffBeginDt();
			// Each date falls back on its own. A plan with only an end date is checked from its
			// effective begin date to its plan end date.
			if (tsEffEndDt==null)
				 tsEffEndDt = arrDcServicePlanCargo[i].getEffEndDt();
		   
			if(!isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh))
				continue;
			// A new individual clears the tracked code, so a run never crosses from one individual
			// to the next.
			if(arrDcServicePlanCargo[i].getIndvId() != lIndvId)
			{
				lIndvId = arrDcServicePlanCargo[i].getIndvId();
				sToA = null;
			}
			// A consecutive record with the same type of assistance replaces the previous one
			if(arrDcServicePlanCargo[i].getTypeOfAssistanceCd().equals(sToA))
			{
				alTemp.set(alTemp.size()-1, arrDcServicePlanCargo[i]);
				sToA = arrDcServicePlanCargo[i].getTypeOfAssistanceCd();
			}
			else
			{
				alTemp.add(arrDcServicePlanCargo[i]);
				sToA = arrDcServicePlanCargo[i].getTypeOfAssistanceCd();
			}
		}
		
	    arrFromCargo = (DcServicePlanCargo[]) alTemp.toArray(new DcServicePlanCargo[alTemp.size()]);
	    iLength = arrFromCargo.length;
	    ArrayList arrayList=null;
	    for( int i=0 ;i < iLength; i++)
	    {
	    	if ( !hmResult.containsKey(new Long(((DcServicePlanCargo) arrFromCargo[i] ).getIndvId())))
	    	{
	    		arrayList = new ArrayList();
	    		arrayList.add(arrFromCargo[i]);
	    		hmResult.put(new Long(((DcServicePlanCargo) arrFromCargo[i] ).getIndvId()), arrayList);
	    	}
	    	else
	    	{
	    		arrayList = null;
	    		arrayList = (ArrayList) hmResult.get(new Long(((DcServicePlanCargo) arrFromCargo[i] ).getIndvId()));
	    		arrayList.add(arrFromCargo[i]);	    		
	    		hmResult.put(new Long(((DcServicePlanCargo) arrFromCargo[i] ).getIndvId()), arrayList);
	    	}
	    }

	    Set set = hmResult.keySet();
	    Iterator itr = set.iterator();
	    Long lTempIndvId = null;
	    while (itr.hasNext())
	    {
	    	lTempIndvId = (Long) itr.next();
	    	arrayList = null;
	    	arrayList = (ArrayList) hmResult.get(lTempIndvId);
	    	hmResult.put(lTempIndvId, arrayList.toArray(new DcServicePlanCargo[arrayList.size()]));
	    }
		return hmResult;
	}
	
	/**
	 * Returns the service plan detail records whose individual id and type of assistance code
	 * match a service plan kept by detDcServicePlanInfoMonthlyHM. Details of plans dropped by the
	 * date check or the collapse are matched only through a kept plan with the same code.
	 */
	public Map getDcServicePlanDetailInfoMonthlyHM(EgDataHandler edh) throws EDBCException
	{
		Map hmResult = null;
		int kLength = 0;
		Long tempIndvId = null;
		Object arrFromCargo [] = null;
		int iChildLength=0;
		try {
			 //Gets the ServicePlanCargo map
			Map mParent = detDcServicePlanInfoMonthlyHM(edh);
			DcServicePlanDetailCargo[] arrChild = indvNonFinInfo.getDcServicePlanDetailCargo();
			// A null detail array returns null rather than an empty map.
			if(arrChild == null)
				return null;	
			iChildLength = arrChild.length;
			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			DcServicePlanCargo[] arrParent = null;
			int iTemp=0;
			while(it.hasNext())
			{
				arrParent = (DcServicePlanCargo[]) mParent.get(it.next());
				iTemp =0;
				if (arrParent!=null)
					iTemp =arrParent.length;
				for(int i=0;i<iTemp;i++)
					for(int j=0; j<iChildLength; j++)
					{
							// If two kept plans for one individual share a code, each matching
							// detail record is added twice.
							if(arrChild[j].getIndvId() == arrParent[i].getIndvId())
								if(arrChild[j].getTypeOfAssistanceCd().equals(arrParent[i].getTypeOfAssistanceCd()))
										//Add the arrChild Cargo object to the temp Array list 
										alTemp.add(arrChild[j]);
					}
			}
			
		    arrFromCargo = (DcServicePlanDetailCargo[]) alTemp.toArray(new DcServicePlanDetailCargo[alTemp.size()]);

		    tempIndvId = null;
			kLength = arrFromCargo.length;
		    hmResult = new HashMap();
		    
		    ArrayList arrayList=null;

		    for( int k=0 ;k < kLength; k++)
		    {
		    	tempIndvId = new Long( ( (DcServicePlanDetailCargo) arrFromCargo[k] ).getIndvId() );
		    	if ( !hmResult.containsKey(tempIndvId))
		    	{
		    		arrayList = new ArrayList();
		    		arrayList.add(arrFromCargo[k]);
		    		hmResult.put(tempIndvId, arrayList);
		    	}
		    	else
		    	{
		    		arrayList = null;
		    		arrayList = (ArrayList) hmResult.get(tempIndvId);
		    		arrayList.add(arrFromCargo[k]);	    		
		    		hmResult.put(tempIndvId, arrayList);
		    	}
		    }


		    Set set = hmResult.keySet();
		    Iterator itr = set.iterator();
		    Long lTempIndvId = null;
		    while (itr.hasNext())
		    {
		    	lTempIndvId = (Long) itr.next();
		    	arrayList = null;
		    	arrayList = (ArrayList) hmResult.get(lTempIndvId);
		    	// The values must stay DcServicePlanDetailCargo[], because
		    	// getDcServicePlanItemInfoMonthlyHM casts them to that type.
		    	hmResult.put(lTempIndvId, (DcServicePlanDetailCargo[]) arrayList.toArray(new DcServicePlanDetailCargo[arrayList.size()]));
		    }
		      	
			return hmResult;
		}
		catch(Exception e)
		{
			// Any exception, including runtime ones, is rethrown as an EDBCException with code 2.
			throw new EDBCException(EDBCException.MINOR,"EdDcUtil","detDcServicePlanDetailInfoMonthlyHM", e);
		}
	}

	/**
	 * Returns the service plan item records whose individual id and service plan detail id match a
	 * record in the detail map. The result therefore depends on both the plan and the detail
	 * steps.
	 */
	public Map getDcServicePlanItemInfoMonthlyHM(EgDataHandler edh) throws EDBCException
	{
		Map hmResult = null;
		int kLength = 0;
		Long tempIndvId = null;
		Object arrFromCargo [] = null;
		int iChildLength=0;
		try {
			 //Gets the ServicePlanDetailCargo map
			Map mParent = getDcServicePlanDetailInfoMonthlyHM(edh);
			DcServicePlanItemCargo[] arrChild = indvNonFinInfo.getDcServicePlanItemCargo();
			// A null item array returns null rather than an empty map.
			if(arrChild == null)
				return null;
			iChildLength = arrChild.length;
			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			DcServicePlanDetailCargo[] arrParent = null;
			int iTemp=0;
			while(it.hasNext())
			{
				arrParent = (DcServicePlanDetailCargo[]) mParent.get(it.next());
				iTemp =0;
				if (arrParent!=null)
					iTemp =arrParent.length;
				for(int i=0;i<iTemp;i++)
					for(int j=0; j<iChildLength; j++)
					{
							// An item record is added once for every detail record it matches.
							if(arrChild[j].getIndvId() == arrParent[i].getIndvId())
								if(arrChild[j].getSrvPlanDetailId() == arrParent[i].getSrvPlanDetailId())
										//Add the arrChild Cargo object to the temp Array list 
										alTemp.add(arrChild[j]);
					}
			}
			
		    arrFromCargo = (DcServicePlanItemCargo[]) alTemp.toArray(new DcServicePlanItemCargo[alTemp.size()]);

		    tempIndvId = null;
			kLength = arrFromCargo.length;
		    hmResult = new HashMap();
		    
		    ArrayList arrayList=null;

		    for( int k=0 ;k < kLength; k++)
		    {
		    	tempIndvId = new Long( ( (DcServicePlanItemCargo) arrFromCargo[k] ).getIndvId() );
		    	if ( !hmResult.containsKey(tempIndvId))
		    	{
		    		arrayList = new ArrayList();
		    		arrayList.add(arrFromCargo[k]);
		    		hmResult.put(tempIndvId, arrayList);
		    	}
		    	else
		    	{
		    		arrayList = null;
		    		arrayList = (ArrayList) hmResult.get(tempIndvId);
		    		arrayList.add(arrFromCargo[k]);	    		
		    		hmResult.put(tempIndvId, arrayList);
		    	}
		    }


		    Set set = hmResult.keySet();
		    Iterator itr = set.iterator();
		    Long lTempIndvId = null;
		    while (itr.hasNext())
		    {
		    	lTempIndvId = (Long) itr.next();
		    	arrayList = null;
		    	arrayList = (ArrayList) hmResult.get(lTempIndvId);
		    	hmResult.put(lTempIndvId, (DcServicePlanItemCargo[]) arrayList.toArray(new DcServicePlanItemCargo[arrayList.size()]));
		    }
		      	
			return hmResult;
		}
		catch(Exception e)
		{
			// Any exception, including runtime ones, is rethrown as an EDBCException with code 2.
			throw new EDBCException(EDBCException.MINOR,"EdDcUtil","detDcServicePlanItemInfoMonthlyHM", e);
		}
	}
	
	
	/**
	 * Works like detDcLtcNonCoopInfoMonthlyHM, keyed on the document sequence. Records that pass
	 * isValidRecordIndvDateBased are kept, and a run with the same individual and document
	 * sequence collapses into its last record.
	 */
	public Map detDcSignedDocumentInfoMonthlyHM(EgDataHandler edh) throws EDBCException
	{
		int iLength=0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;	
		DcSignedDocumentCargo[] arrDcSignedDocumentCargo = indvNonFinInfo.getDcSignedDocumentCargo();
		long lDocumentSeq = 0;
		long lIndvId=0;
		ArrayList alTemp=null;
		Object arrFromCargo [] = null;
		HashMap hmResult = null;	
		hmResult = new HashMap();
		alTemp=new ArrayList();
		if(arrDcSignedDocumentCargo !=null)
			iLength = arrDcSignedDocumentCargo.length;
		else
			iLength=0;
		for(int i=0; i<iLength; i++)
		{
			tsEffBegDt = arrDcSignedDocumentCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcSignedDocumentCargo[i].getEffEndDt();
			// Skipped records do not update lIndvId or lDocumentSeq, so a run of equal sequences
			// continues across them.
			if(!isValidRecordIndvDateBased((arrDcSignedDocumentCargo[i].getIndvId()), tsEffBegDt, tsEffEndDt, edh))
				continue;
			// A new individual resets the tracked sequence, so a run never crosses from one
			// individual to the next.
			if(arrDcSignedDocumentCargo[i].getIndvId() != lIndvId)
			{
				lIndvId = arrDcSignedDocumentCargo[i].getIndvId();
				lDocumentSeq = 0;
			}
			// A consecutive record with the same document sequence replaces the previous one
			if(arrDcSignedDocumentCargo[i].getDocumentSeq() == lDocumentSeq)
			{
				alTemp.set(alTemp.size()-1, arrDcSignedDocumentCargo[i]);
				lDocumentSeq = arrDcSignedDocumentCargo[i].getDocumentSeq();
			}
			else
			{
				alTemp.add(arrDcSignedDocumentCargo[i]);
				lDocumentSeq = arrDcSignedDocumentCargo[i].getDocumentSeq();
			}
		}
		
	    arrFromCargo = (DcSignedDocumentCargo[]) alTemp.toArray(new DcSignedDocumentCargo[alTemp.size()]);
	    iLength = arrFromCargo.length;
	    ArrayList arrayList=null;
	    for( int i=0 ;i < iLength; i++)
	    {
	    	if ( !hmResult.containsKey(new Long(((DcSignedDocumentCargo) arrFromCargo[i] ).getIndvId())))
	    	{
	    		arrayList = new ArrayList();
	    		arrayList.add(arrFromCargo[i]);
	    		hmResult.put(new Long(((DcSignedDocumentCargo) arrFromCargo[i] ).getIndvId()), arrayList);
	    	}
	    	else
	    	{
	    		arrayList = null;
	    		arrayList = (ArrayList) hmResult.get(new Long(((DcSignedDocumentCargo) arrFromCargo[i] ).getIndvId()));
	    		arrayList.add(arrFromCargo[i]);	    		
	    		hmResult.put(new Long(((DcSignedDocumentCargo) arrFromCargo[i] ).getIndvId()), arrayList);
	    	}
	    }

	    Set set = hmResult.keySet();
	    Iterator itr = set.iterator();
	    Long lTempIndvId = null;
	    while (itr.hasNext())
	    {
	    	lTempIndvId = (Long) itr.next();
	    	arrayList = null;
	    	arrayList = (ArrayList) hmResult.get(lTempIndvId);
	    	hmResult.put(lTempIndvId, arrayList.toArray(new DcSignedDocumentCargo[arrayList.size()]));
	    }
		return hmResult;
	}

	/**
	 * Contains the Budget records for Employment that are valid for the next month,
	 * applicable for FS in the application month.
	 * For the same individual and employment seq number only the last budget record
	 * in the list is kept.
	 * 
	 * @param edh
	 * @return - Map of DcEmploymentBudgetCargo array for each member,
	 * 		or null when there are no budget records
	 */
	public Map getDcEmploymentBudgetNextMonthInfoHM(EgDataHandler edh)
		throws EDBCException {
		DcEmploymentBudgetCargo[] arrCargo =
			indvNonFinInfo.getDcEmploymentBudgetCargo();
		// A null array gives null, but when records exist and none pass the checks the result is
		// an empty map, so callers must handle both.
		if (arrCargo == null) {
			return null;
		}
		int iLength = 0;
		Timestamp tsBudgetBegDt = null;
		Timestamp tsBudgetEndDt = null;
		HashMap hmResult = null;
		ArrayList alTemp = null;
		Long indvId = null;
		Long tempIndvId = null;
		long seqNum = 0;
		Object[] arrFromCargo = null;
		try {
			hmResult = new HashMap();
			alTemp = new ArrayList();
			iLength = arrCargo.length;
			DcEmploymentBudgetCargo cargo = null;
			for (int i = 0; i < iLength; i++) {
				cargo = arrCargo[i];
				tsBudgetBegDt = cargo.getBudgetBeginDt();
				tsBudgetEndDt = cargo.getBudgetEndDt();
				tempIndvId = new Long(cargo.getIndvId());
				// The application-month check does not depend on the record, so when it fails no
				// record is kept and an empty map is returned.
				if (isValidApplicationMonthFS(edh)
					&& isValidNextMonthRecordForFin(tsBudgetBegDt, tsBudgetEndDt, edh)) {
					// Repeats are only found between neighbours, so the input must be ordered by
					// individual and then by seq num. A repeat separated by a different seq num is
					// kept as its own entry. indvId starts null, so the first passing record
					// always resets the tracking.
					if (!tempIndvId.equals(indvId)) {
						indvId = new Long(cargo.getIndvId());
						// 0 stands for no seq num seen yet for this individual. A first record
						// whose seq num is 0 is therefore taken as a repeat and overwrites the
						// last kept entry. On an empty list that overwrite throws, and the
						// exception is caught below.
						seqNum = 0;
					}
					// a later record with the same employment seq num replaces the previous one
					if (cargo.getEmpSeqNum() == seqNum) {
						alTemp.set(alTemp.size() - 1, arrCargo[i]);
						seqNum = cargo.getEmpSeqNum();
					}
					else {
						alTemp.add(cargo);
						seqNum = cargo.getEmpSeqNum();
					}
				}
			}
			// Passing a typed array of the exact size keeps the element type, so the cast to
			// DcEmploymentBudgetCargo[] holds.
			arrFromCargo =
				(DcEmploymentBudgetCargo[]) alTemp.toArray(
					new DcEmploymentBudgetCargo[alTemp.size()]);
			/*
			 * Create the hashmap
			 */
			tempIndvId = null;
			ArrayList arrayList = null;
			for (int k = 0; k < arrFromCargo.length; k++) {
				tempIndvId =
					new Long(((DcEmploymentBudgetCargo) arrFromCargo[k]).getIndvId());
				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				}
				else {
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(tempIndvId);
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				}
			}
			/*
			 * convert all the arraylists in the hashmap to arrays
			 */
			Set set = hmResult.keySet();
			// Putting new values under keys that already exist is not a structural change, so the
			// puts in this loop do not throw ConcurrentModificationException. After the loop every
			// value is a typed array rather than an ArrayList.
			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult.put(
					lTempIndvId,
					(DcEmploymentBudgetCargo[]) arrayList.toArray(
						new DcEmploymentBudgetCargo[arrayList.size()]));
			}
			return hmResult;
		}
		catch (Exception e) {
			// Any failure inside the try, including one from the date checks, is rethrown as
			// EDBCException with code 2 and this method's name.
			throw new EDBCException(
				EDBCException.MINOR,
				"EdDcUtil",
				"getDcEmploymentBudgetNextMonthInfoHM",
				e);
		}
	}

	/**
	 * Finds the Budget records that belong to the Employment records returned by
	 * detDcEmploymentInfoMonthlyHM, matched by individual and employment seq number.
	 * 
	 * @param edh
	 * @return - Map of DcEmploymentBudgetCargo array for each member,
	 * 		or null when there are no budget records
	 */
	public Map getDcTermEmploymentBudgetInfoMonthlyHM(EgDataHandler edh)
		throws EDBCException {
		HashMap hmResult = null;
		int kLength = 0;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;
		try {
			// This runs before the null check on budget records, so its failure surfaces as
			// EDBCException from here even when there are no budget records. A null map from it
			// fails at keySet and is wrapped the same way.
			Map mParent = detDcEmploymentInfoMonthlyHM(edh);
			DcEmploymentBudgetCargo[] arrChild =
				indvNonFinInfo.getDcEmploymentBudgetCargo();
			if (arrChild == null) {
				return null;
			}
			iChildLength = arrChild.length;
			Set se = mParent.keySet();
			Iterator it = se.iterator();

			ArrayList alTemp = new ArrayList();
			DcEmploymentCargo[] arrParent = null;
			int iTemp = 0;
			// Every employment record is compared with every budget record, so the cost is their
			// product. A budget record that matches two employment records is added twice.
			while (it.hasNext()) {
				arrParent = (DcEmploymentCargo[]) mParent.get(it.next());
				iTemp = 0;
				if (arrParent != null) {
					iTemp = arrParent.length;
				}

				for (int i = 0; i < iTemp; i++) {
					for (int j = 0; j < iChildLength; j++) {
						if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
							&& arrChild[j].getEmpSeqNum() == arrParent[i].getEmpSeqNum()) {
							alTemp.add(arrChild[j]);
						}
					}
				}
			}
			//alTemp contains the matching records
			arrFromCargo =
				(DcEmploymentBudgetCargo[]) alTemp.toArray(
					new DcEmploymentBudgetCargo[alTemp.size()]);
			/*
			 * Create the hashmap
			 */
			tempIndvId = null;
			kLength = arrFromCargo.length;
			hmResult = new HashMap();
			ArrayList arrayList = null;
			for (int k = 0; k < kLength; k++) {
				tempIndvId =
					new Long(((DcEmploymentBudgetCargo) arrFromCargo[k]).getIndvId());
				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				}
				else {
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(tempIndvId);
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				}
			}
			/*
			 * convert all the arraylists in the hashmap to arrays
			 */
			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult.put(
					lTempIndvId,
					(DcEmploymentBudgetCargo[]) arrayList.toArray(
						new DcEmploymentBudgetCargo[arrayList.size()]));
			}
		}
		catch (Exception e) {
			throw new EDBCException(
				EDBCException.MINOR,
				"EdDcUtil",
				"getDcTermEmploymentBudgetInfoMonthlyHM",
				e);
		}
		// An empty map means no employment record had a budget record with the same individual and
		// employment seq number.
		return hmResult;
	}
	/**
	 * Finds the valid Disable Determination records based on effective date and
	 * disability determination key for all the disabled members
	 * 
	 * @param edh
	 * @return - Map 
	 */
	public Map detDcDisableDeterminationInfoMonthlyHM(EgDataHandler edh)
		throws EDBCException {
		// Unlike the budget methods, a null array gives an empty map here, and nothing is wrapped
		// in EDBCException.
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcDisableDeterminationCargo[] arrDcDisableDeterminationCargo =
			indvNonFinInfo.getDcDisableDeterminationCargo();
		long lDisabilityDetSeq = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();
		if (arrDcDisableDeterminationCargo != null) {
			iLength = arrDcDisableDeterminationCargo.length;
		}
		else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt =
				arrDcDisableDeterminationCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcDisableDeterminationCargo[i].getEffEndDt();
			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {
				// The same neighbour rule as for employment budgets applies. Input must be ordered
				// by individual and then by determination seq, and a seq of 0 on an individual's
				// first record overwrites the previous kept entry.
				if (arrDcDisableDeterminationCargo[i].getIndvId()
					!= lIndvId) {
					lIndvId =
						arrDcDisableDeterminationCargo[i].getIndvId();
					lDisabilityDetSeq = 0;
				}
				if (arrDcDisableDeterminationCargo[i].getDisabilityDetSeq()
					== lDisabilityDetSeq) {
					alTemp.set(
						alTemp.size() - 1,
						arrDcDisableDeterminationCargo[i]);
					lDisabilityDetSeq =
						arrDcDisableDeterminationCargo[i].getDisabilityDetSeq();
				}
				else {
					alTemp.add(arrDcDisableDeterminationCargo[i]);
					lDisabilityDetSeq =
						arrDcDisableDeterminationCargo[i].getDisabilityDetSeq();
				}
			}
		}

		arrFromCargo =
			(DcDisableDeterminationCargo[]) alTemp.toArray(
				new DcDisableDeterminationCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(
				new Long(
					((DcDisableDeterminationCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(
						((DcDisableDeterminationCargo) arrFromCargo[i])
							.getIndvId()),
					arrayList);

			}
			else {
				arrayList = null;
				arrayList =
					(ArrayList) hmResult.get(
						new Long(
							((DcDisableDeterminationCargo) arrFromCargo[i])
								.getIndvId()));
				arrayList.add(arrFromCargo[i]);

				hmResult.put(
					new Long(
						((DcDisableDeterminationCargo) arrFromCargo[i])
							.getIndvId()),
					arrayList);

			}

		}

		/*
		 * convert all the arraylists in the hashmap to arrays
		 */
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(
				lTempIndvId,
				(DcDisableDeterminationCargo[]) arrayList.toArray(
					new DcDisableDeterminationCargo[arrayList.size()]));
		}
		return hmResult;
	}

	/**
	 * Finds the valid Facility records based on effective date and
	 * Facility key for all the members
	 * 
	 * @param edh
	 * @return - Map 
	 */
	public Map detDcFacilityInfoMonthlyHM(EgDataHandler edh)
		throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcFacilityCargo[] arrDcFacilityCargo =
			indvNonFinInfo.getDcFacilityCargo();
		long lFacilityId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();
		if (arrDcFacilityCargo != null) {
			iLength = arrDcFacilityCargo.length;
		}
		else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcFacilityCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcFacilityCargo[i].getEffEndDt();
			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {
				// Repeats of the same facility id are collapsed between neighbours only. 0 is the
				// reset value for each individual.
				if (arrDcFacilityCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcFacilityCargo[i].getIndvId();
					lFacilityId = 0;
				}
				if (arrDcFacilityCargo[i].getFacilityId() == lFacilityId) {
					alTemp.set(alTemp.size() - 1, arrDcFacilityCargo[i]);
					lFacilityId = arrDcFacilityCargo[i].getFacilityId();
				}
				else {
					alTemp.add(arrDcFacilityCargo[i]);
					lFacilityId = arrDcFacilityCargo[i].getFacilityId();
				}
			}
		}

		arrFromCargo =
			(DcFacilityCargo[]) alTemp.toArray(
				new DcFacilityCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(
				new Long(
					((DcFacilityCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(
						((DcFacilityCargo) arrFromCargo[i]).getIndvId()),
					arrayList);

			}
			else {
				arrayList = null;
				arrayList =
					(ArrayList) hmResult.get(
						new Long(
							((DcFacilityCargo) arrFromCargo[i])
								.getIndvId()));
				arrayList.add(arrFromCargo[i]);

				hmResult.put(
					new Long(
						((DcFacilityCargo) arrFromCargo[i]).getIndvId()),
					arrayList);

			}

		}
		/*
		 * replace each arraylist in the hashmap with the record chosen by getHighEffRec
		 */
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		DcFacilityCargo[] arrCargo = null;
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			arrCargo =
				(DcFacilityCargo[]) arrayList.toArray(
					new DcFacilityCargo[arrayList.size()]);
			// The values in this map are whatever getHighEffRec returns for the individual's
			// records, not the cargo arrays the other maps hold.
			hmResult.put(lTempIndvId, getHighEffRec(arrCargo));
		}
		return hmResult;
	}

	/**
	 * Finds the valid LOC records based on authorization dates
	 * for all the members
	 * 
	 * @param edh
	 * @return - Map 
	 */
	public Map detDcLocAuthorizationsInfoMonthlyHM(EgDataHandler edh)
		throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcLocAuthorizationsCargo[] arrDcLocAuthorizationsCargo =
			indvNonFinInfo.getDcLocAuthorizationsCargo();
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();
		if (arrDcLocAuthorizationsCargo != null) {
			iLength = arrDcLocAuthorizationsCargo.length;
		}
		else {
			iLength = 0;
		}

		// LOC records are not collapsed. Every record passing the date check is kept, in input
		// order.
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt =
				arrDcLocAuthorizationsCargo[i].getAuthBeginDt();
			tsEffEndDt = arrDcLocAuthorizationsCargo[i].getAuthEndDt();
			if (isValidLOCRecordBOM(tsEffBegDt, tsEffEndDt, edh)) {
				alTemp.add(arrDcLocAuthorizationsCargo[i]);
			}
		}
		arrFromCargo =
			(DcLocAuthorizationsCargo[]) alTemp.toArray(
				new DcLocAuthorizationsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(
				new Long(
					((DcLocAuthorizationsCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(
						((DcLocAuthorizationsCargo) arrFromCargo[i])
							.getIndvId()),
					arrayList);
			}
			else {
				arrayList = null;
				arrayList =
					(ArrayList) hmResult.get(
						new Long(
							((DcLocAuthorizationsCargo) arrFromCargo[i])
								.getIndvId()));
				arrayList.add(arrFromCargo[i]);

				hmResult.put(
					new Long(
						((DcLocAuthorizationsCargo) arrFromCargo[i])
							.getIndvId()),
					arrayList);
			}
		}
		/*
		 * convert all the arraylists in the hashmap to arrays
		 */
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(
				lTempIndvId,
				(DcLocAuthorizationsCargo[]) arrayList.toArray(
					new DcLocAuthorizationsCargo[arrayList.size()]));
		}
		return hmResult;
	}

	/**
	 * isValidLOCRecordBOM - LOC record is valid when it covers the EDM, or when it
	 * begins between the EDM and the last day of the Month of the EDM.
	 * 
	 * @param edh
	 * @param tsEffBegDt
	 * @param tsEffEndDt
	 * @return boolean
	 */
	public boolean isValidLOCRecordBOM(
		Timestamp tsEffBegDt,
		Timestamp tsEffEndDt,
		EgDataHandler edh)
		throws EDBCException {
		boolean bReturn = false;
		Timestamp tsToBeUsed = null;
		try {
			//	Effective Begin Date <= EDM(which is the start date)
			// AND
			//		( if End date exist  EDM(which is the start date) <= Effective End
			// Date)
			// OR
			//	EDM <= Effective Begin Date <= last day of the Month of EDM
			tsToBeUsed = edh.getEDMToBeProcessed();
			// Example with the EDM on day 10 of a 30-day month. Begin day 3 with end day 12 is
			// valid, and so is begin day 3 with no end. Begin day 25 is valid through the second
			// branch whatever its end. Begin day 3 with end day 8 is invalid, as is any begin in
			// the following month.
			if ((DateComparisons.dateLTEQDateInTimestamp(
				tsEffBegDt,
				tsToBeUsed)
				&& (tsEffEndDt == null
					|| DateComparisons.dateGTEQDateInTimestamp(
						tsEffEndDt,
						tsToBeUsed)))
				|| (DateComparisons.dateLTEQDateInTimestamp(
					tsEffBegDt,
					DateComparisons.getLastDayOfDate(tsToBeUsed))
					&& DateComparisons.dateGTEQDateInTimestamp(
						tsEffBegDt,
						tsToBeUsed))) {
				bReturn = true;
			}
			else {
				bReturn = false;
			}
		}
		catch (Exception e) {
			throw new EDBCException(
				EDBCException.MINOR,
				"EdDcUtil",
				"isValidLOCRecordBOM",
				e);
		}

		return bReturn;
	}

	/**
	 * Finds the valid HealthConcern records based on individual's effective date for all the Members
	 * @param edh
	 * @return - Map HealthConcern array for each member
	 * groups the health concern object if for a member if there are multiple health conditions
	  */
	public Map detDcHealthConcernInfoMonthlyHM(EgDataHandler edh)
		throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcHealthConcernCargo[] arrDcHealthConcernCargo =
			indvNonFinInfo.getDcHealthConcernCargo();
		long lHealthConcernId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();
		if (arrDcHealthConcernCargo != null) {
			iLength = arrDcHealthConcernCargo.length;
		}
		else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcHealthConcernCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcHealthConcernCargo[i].getEffEndDt();
			// check against the individual's effective dates

			if (isValidRecordIndvDateBased(
				arrDcHealthConcernCargo[i].getIndvId(),
				tsEffBegDt,
				tsEffEndDt,
				edh)) {
				if (arrDcHealthConcernCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcHealthConcernCargo[i].getIndvId();
					lHealthConcernId = 0;
				}
				// Repeats of the same health concern id are collapsed between neighbours only, and
				// the later record wins. Different concerns for one member each stay in that
				// member's array.
				if (arrDcHealthConcernCargo[i].getHealthConcernId()
					== lHealthConcernId) {
					alTemp.set(alTemp.size() - 1, arrDcHealthConcernCargo[i]);
					lHealthConcernId =
						arrDcHealthConcernCargo[i].getHealthConcernId();
				}
				else {
					alTemp.add(arrDcHealthConcernCargo[i]);
					lHealthConcernId =
						arrDcHealthConcernCargo[i].getHealthConcernId();
				}
			}
		}

		arrFromCargo =
			(DcHealthConcernCargo[]) alTemp.toArray(
				new DcHealthConcernCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(
				new Long(
					((DcHealthConcernCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(
						((DcHealthConcernCargo) arrFromCargo[i])
							.getIndvId()),
					arrayList);

			}
			else {
				arrayList = null;
				arrayList =
					(ArrayList) hmResult.get(
						new Long(
							((DcHealthConcernCargo) arrFromCargo[i])
								.getIndvId()));
				arrayList.add(arrFromCargo[i]);

				hmResult.put(
					new Long(
						((DcHealthConcernCargo) arrFromCargo[i])
							.getIndvId()),
					arrayList);

			}

		}
		/*
		 * convert all the arraylists in the hashmap to arrays
		 */
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(
				lTempIndvId,
				(DcHealthConcernCargo[]) arrayList.toArray(
					new DcHealthConcernCargo[arrayList.size()]));
		}

		return hmResult;
	}

    /**
     * Groups medical deductions that pass the financial validity check by individual, with
     * DcMedicalDeductionsCargo arrays as values. Returns an empty map when there is no cargo.
     */
    public Map detDcMedicalDeductionsInfoMonthlyHM(
        EgDataHandler edh
    ) throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcMedicalDeductionsCargo[] arrDcMedicalDeductionsCargo = indvNonFinInfo.getDcMedicalDeductionsCargo();
        long lSeqNum = 0;
        long lIndvId = 0;
        ArrayList alTemp = null;

        Object[] arrFromCargo = null;
        HashMap hmResult = null; 

        hmResult = new HashMap();
        alTemp = new ArrayList();

        if (arrDcMedicalDeductionsCargo != null) {
            iLength = arrDcMedicalDeductionsCargo.length;
        } else {
            iLength = 0;
        }
        for(int i = 0; i < iLength; i++)  {
            tsEffBegDt = arrDcMedicalDeductionsCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcMedicalDeductionsCargo[i].getEffEndDt();

            if (isValidRecordForFin(tsEffBegDt, tsEffEndDt, edh))  {
                if (arrDcMedicalDeductionsCargo[i].getIndvId() != lIndvId)  {
                    lIndvId = arrDcMedicalDeductionsCargo[i].getIndvId();
                    lSeqNum = 0;
                }
                // Consecutive valid rows with the same individual and sequence number collapse
                // into the last one, which replaces the previous list entry. Only adjacent
                // duplicates are merged, so this relies on the cargo arriving ordered by
                // individual and sequence.
                if(arrDcMedicalDeductionsCargo[i].getSequenceNum() == lSeqNum) {
                    alTemp.set(
                        alTemp.size()-1,
                        arrDcMedicalDeductionsCargo[i]
                    );
                    lSeqNum = arrDcMedicalDeductionsCargo[i].getSequenceNum();
                }else {
                    alTemp.add(arrDcMedicalDeductionsCargo[i]);
                    lSeqNum = arrDcMedicalDeductionsCargo[i].getSequenceNum();
                }
            }
        }

        arrFromCargo = (DcMedicalDeductionsCargo[]) 
            alTemp.toArray(new DcMedicalDeductionsCargo[alTemp.size()]);  
            iLength = arrFromCargo.length;  
 
        ArrayList arrayList = null;
        for (int i = 0; i < iLength; i++) {
            if(!hmResult.containsKey(new Long(((DcMedicalDeductionsCargo)arrFromCargo[i]).getIndvId()))) {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcMedicalDeductionsCargo)arrFromCargo[i]).getIndvId()), arrayList);
            } else {
                arrayList = null;
                arrayList = (ArrayList) hmResult.get(new Long(((DcMedicalDeductionsCargo)arrFromCargo[i]).getIndvId()));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcMedicalDeductionsCargo)arrFromCargo[i]).getIndvId()), arrayList);
            }
        }

        // Putting a new value under an existing key is not a structural change, so put() during
        // key iteration is allowed. Afterwards every value is a typed array, not an ArrayList.
        Set se = hmResult.keySet();
        Iterator it = se.iterator();
      
        Long lTempIndvId = null;
        while(it.hasNext()) {
            lTempIndvId = (Long) it.next();
            arrayList = null;
            arrayList = (ArrayList) hmResult.get(lTempIndvId);
            hmResult.put(lTempIndvId, (DcMedicalDeductionsCargo[]) arrayList.toArray(new DcMedicalDeductionsCargo[arrayList.size()]));
        }
        return hmResult;
    }

    public DcManagementCargo detDcManagementInfoMonthlyHM(
        EgDataHandler edh
    ) {
        int iLength = 0;
        DcManagementCargo[] arrDcManagementCargo = indvNonFinInfo.getDcManagementCargo();
        if (arrDcManagementCargo != null) {
            iLength = arrDcManagementCargo.length;
        } else {
            iLength = 0;
        }
        long lHisSeqNum = 0;
        DcManagementCargo dcManagementCargo = new DcManagementCargo();
        for(int i = 0; i < iLength; i++) {
            // Keeps the row with the highest history sequence, and ties keep the earlier row. With
            // no row above zero, a new empty DcManagementCargo is returned, never null.
            if (arrDcManagementCargo[i].getHistorySeq() > lHisSeqNum) {
                dcManagementCargo = arrDcManagementCargo[i];
                lHisSeqNum = arrDcManagementCargo[i].getHistorySeq();
            }
        }
        return dcManagementCargo;
    }

    public Dc3RdPrEligibleClientsCargo[] detDc3RdPrEligibleClientsInfoMonthlyHM(
        EgDataHandler edh
    ) throws EDBCException {
        int iLength = 0;
        Timestamp tsBegDt = null;
        Timestamp tsEndDt = null;
        Dc3RdPrEligibleClientsCargo[] arrDc3RdPrEligibleClientsCargo = indvNonFinInfo.getDc3RdPrEligibleClientsCargo();
        ArrayList alTemp = null;
        alTemp = new ArrayList();
        if (arrDc3RdPrEligibleClientsCargo != null) {
            iLength = arrDc3RdPrEligibleClientsCargo.length;
        } else {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++) {
            tsBegDt = arrDc3RdPrEligibleClientsCargo[i].getEffBeginDt();
            tsEndDt = arrDc3RdPrEligibleClientsCargo[i].getEffEndDt();

            // Only rows passing the BOM validity check are returned, in input order. The result is
            // an empty array, never null, when none qualify.
            if (isValidRecordBOM(tsBegDt, tsEndDt, edh)) {
                alTemp.add(arrDc3RdPrEligibleClientsCargo[i]);
            }
        }
        return (Dc3RdPrEligibleClientsCargo[]) alTemp.toArray(new Dc3RdPrEligibleClientsCargo[alTemp.size()]);
    }
      
    /**
     * Groups miscellaneous info rows that pass the individual date check by individual, with
     * DcIndvMiscInfoCargo arrays as values. Returns an empty map when there is no cargo.
     */
    public Map detDcIndvMiscInfoMonthlyHM(
        EgDataHandler edh
    ) throws EDBCException {

        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        DcIndvMiscInfoCargo[] arrDcIndvMiscInfoCargo = indvNonFinInfo.getDcIndvMiscInfoCargo();
        HashMap hmResult = null;

        Long indvId = null;
        Long tempIndvId = null;
        String sTempTypeCd = null;
        ArrayList alTemp = new ArrayList();

        Object[] arrFromCargo = null;

        hmResult = new HashMap();
        if (arrDcIndvMiscInfoCargo != null) {
            iLength = arrDcIndvMiscInfoCargo.length;
        }

        for (int i = 0; i < iLength; i++) {	

            tsEffBegDt = arrDcIndvMiscInfoCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcIndvMiscInfoCargo[i].getEffEndDt();
            tempIndvId = new Long(arrDcIndvMiscInfoCargo[i].getIndvId());

            if (isValidRecordIndvDateBased(
                    arrDcIndvMiscInfoCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt, edh)) {
                    if (!tempIndvId.equals(indvId)) {
                        indvId = new Long(arrDcIndvMiscInfoCargo[i].getIndvId());
                        sTempTypeCd = "";
                    }

                    // Consecutive valid rows for one individual with the same type code collapse
                    // into the later row. A null type code throws NullPointerException, and
                    // repeats of a type that are not adjacent are all kept.
                    if (arrDcIndvMiscInfoCargo[i].getTypeCd().equals(sTempTypeCd)) {
                        alTemp.set(alTemp.size() - 1, arrDcIndvMiscInfoCargo[i]);
                        sTempTypeCd = arrDcIndvMiscInfoCargo[i].getTypeCd();
                    } else {
                        alTemp.add(arrDcIndvMiscInfoCargo[i]);
                        sTempTypeCd = arrDcIndvMiscInfoCargo[i].getTypeCd();
                    }
                }
        }

        DcIndvMiscInfoCargo dcIndvMiscInfoCargo;

        for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext();) {
            // Without a VCL change record every row is kept. This branch must still call next(),
            // or hasNext() stays true and the loop never ends.
            if ( edh.getVCLChangeRecord() ) {
                dcIndvMiscInfoCargo = (DcIndvMiscInfoCargo) itAlTemp.next();
                if (dcIndvMiscInfoCargo.getReportDt().before(edh.getAuthDt()) ) {
                    // Removing through the iterator rather than the list avoids a
                    // ConcurrentModificationException. Rows reported before the authorization date
                    // drop out, and rows on or after it stay. A null report date throws here.
                    itAlTemp.remove();
                }
            } else {
                itAlTemp.next();
                 // no checks needed
            }
        }

        arrFromCargo = (DcIndvMiscInfoCargo[]) alTemp.toArray(new DcIndvMiscInfoCargo[alTemp.size()]);
        iLength = arrFromCargo.length;

        ArrayList arrayList = null;
        for (int i = 0; i < iLength; i++) {
            if(!hmResult.containsKey(new Long(((DcIndvMiscInfoCargo)arrFromCargo[i]).getIndvId()))) {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcIndvMiscInfoCargo)arrFromCargo[i]).getIndvId()), arrayList);
            } else {
                arrayList = null;
                arrayList = (ArrayList) hmResult.get(new Long(((DcIndvMiscInfoCargo)arrFromCargo[i]).getIndvId()));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcIndvMiscInfoCargo)arrFromCargo[i]).getIndvId()), arrayList);
            }
        }

        // Values are swapped from lists to typed arrays; replacing an existing key's value is
        // allowed during iteration.
        Set se = hmResult.keySet();
        Iterator it = se.iterator();
      
        Long lTempIndvId = null;
        while(it.hasNext()) {
            lTempIndvId = (Long) it.next();
            arrayList = null;
            arrayList = (ArrayList) hmResult.get(lTempIndvId);
            hmResult.put(lTempIndvId, (DcIndvMiscInfoCargo[]) arrayList.toArray(new DcIndvMiscInfoCargo[arrayList.size()]));
        }

        return hmResult;
    }
    
    /**
     * Maps each individual id to a single exemption row, the first valid one in array order.
     */
    public Map detDcIndvEmpServExemptionInfoMonthlyHM(
        EgDataHandler edh
    ) throws EDBCException {
        
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
       
        DcIndvEmpServExemptionCargo[] arrDcIndvEmpServExemptionCargo = 
            indvNonFinInfo.getDcIndvEmpServExemptionCargo();
       
        HashMap hmDcIndvEmpServExemptionCargo = null;
        
        hmDcIndvEmpServExemptionCargo = new HashMap();

        if (arrDcIndvEmpServExemptionCargo != null) {
            iLength = arrDcIndvEmpServExemptionCargo.length;
        } else {
            iLength = 0;
        }
        
        for(int i = 0; i < iLength; i++) {
            tsEffBegDt = arrDcIndvEmpServExemptionCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcIndvEmpServExemptionCargo[i].getEffEndDt();
            // The begin date goes through getFirstDayOfDate before the validity check. A null
            // begin date is passed on unchanged.
            if (tsEffBegDt != null)
            	tsEffBegDt = DateComparisons.getFirstDayOfDate(tsEffBegDt);
            if (isValidRecordIndvDateBased(
                    arrDcIndvEmpServExemptionCargo[i].getIndvId(),
                    tsEffBegDt,tsEffEndDt, edh)) {
                        // Only the first valid row per individual is stored. Under a VCL change
                        // record, a first row reported before the authorization date is skipped
                        // without claiming the key, so a later row for the same individual can
                        // still be stored. A null report date throws.
                        if (!hmDcIndvEmpServExemptionCargo.containsKey(new Long(
                                arrDcIndvEmpServExemptionCargo[i].getIndvId()))) {
                            if ( edh.getVCLChangeRecord() ) {
                                if ( arrDcIndvEmpServExemptionCargo[i].getReportDt().after(edh.getAuthDt() ) ||
                                     arrDcIndvEmpServExemptionCargo[i].getReportDt().equals(edh.getAuthDt() ) ) {
                                	hmDcIndvEmpServExemptionCargo.put(
                                        new Long(arrDcIndvEmpServExemptionCargo[i].getIndvId()),
                                        arrDcIndvEmpServExemptionCargo[i]);
                                }
                            } else {
                            	hmDcIndvEmpServExemptionCargo.put(
                                    new Long(arrDcIndvEmpServExemptionCargo[i].getIndvId()), 
                                    arrDcIndvEmpServExemptionCargo[i]);
                            }
                        }
                    }
        }
        return hmDcIndvEmpServExemptionCargo;
    }

    /**
     * Maps each individual id to a single workforce orientation row, tied to the TF program's
     * application date.
     */
    public Map detDcWorkforceOrientationInfoMonthlyHM(
        EgDataHandler edh
    ) throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        DcWorkforceOrientationCargo[] arrDcWorkforceOrientationCargo =
            indvNonFinInfo.getDcWorkforceOrientationCargo();
        HashMap hmDcWorkforceOrientationCargo = null;
        
         DcCaseProgramCargo[] arrDcCaseProgram = indvNonFinInfo.getDcCaseProgramCargo();

        hmDcWorkforceOrientationCargo = new HashMap();

        if (arrDcWorkforceOrientationCargo != null) {
            iLength = arrDcWorkforceOrientationCargo.length;
        } else {
            iLength = 0;
        }
        int iLengthPrg = 0;
        
        Timestamp fipAppDt = null;
        
        if (arrDcCaseProgram != null)
            iLengthPrg = arrDcCaseProgram.length;
        
        // The application date comes from the first TF program, matched case-insensitively, that
        // has one. With no such program fipAppDt stays null and no orientation row is stored.
        for (int i = 0; i < iLengthPrg; i++) {
            if (arrDcCaseProgram[i].getProgCd().equalsIgnoreCase("TF"))
                if (arrDcCaseProgram[i].getApplicationDt() != null ) {
                    fipAppDt = arrDcCaseProgram[i].getApplicationDt(); 
                    break;
                }        
        }
        for(int i = 0; i < iLength; i++) {
            tsEffBegDt = arrDcWorkforceOrientationCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcWorkforceOrientationCargo[i].getEffEndDt();
            if (isValidRecordMidEffectiveBeginDt(
                    arrDcWorkforceOrientationCargo[i].getIndvId(),tsEffBegDt,tsEffEndDt, edh)) {
                // A row is stored only if it is the first valid one for its individual, its
                // history navigation indicator is S or P, and its referral date is on or after the
                // TF application date.
                if (!hmDcWorkforceOrientationCargo.containsKey(new Long(
                        arrDcWorkforceOrientationCargo[i].getIndvId())))
                    if (arrDcWorkforceOrientationCargo[i].getHistNavInd() == 'S' || 
                        arrDcWorkforceOrientationCargo[i].getHistNavInd() == 'P' ) 
                        if (
                                 (arrDcWorkforceOrientationCargo[i].getReferralDt() != null) &&
                                 (fipAppDt != null ) && 
                                 (DateComparisons.dateGTEQDateInTimestamp(
                                		 arrDcWorkforceOrientationCargo[i].getReferralDt(),
                                		 fipAppDt) ))
                            if ( edh.getVCLChangeRecord() ) {                        
                                // Unlike the other VCL checks, a null report date here skips the
                                // row instead of throwing.
                                if ( 
                                    ( arrDcWorkforceOrientationCargo[i].getReportDt() != null ) &&
                                    ( arrDcWorkforceOrientationCargo[i].getReportDt().after(edh.getAuthDt())  
                                    || arrDcWorkforceOrientationCargo[i].getReportDt().equals(edh.getAuthDt()) )
                                )
                                	hmDcWorkforceOrientationCargo.put(
                                        new Long(arrDcWorkforceOrientationCargo[i].getIndvId()), 
                                        arrDcWorkforceOrientationCargo[i]);
                            }
                            else 
                            	hmDcWorkforceOrientationCargo.put(
                                    new Long(arrDcWorkforceOrientationCargo[i].getIndvId()),
                                    arrDcWorkforceOrientationCargo[i]);
            }
        }
        return hmDcWorkforceOrientationCargo;
    }


public Map detDcFastFsspInfoMonthlyHM(
        EgDataHandler edh
    ) throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        DcFastFsspCargo[] arrDcFastFsspCargo =
            indvNonFinInfo.getDcFastFsspCargo();
        
        HashMap hmDcFastFsspCargo = null;
        hmDcFastFsspCargo = new HashMap();

        if (arrDcFastFsspCargo != null) {
            iLength = arrDcFastFsspCargo.length;
        } else {
            iLength = 0;
        }

        for (int i = 0; i < iLength; i++) {
            // The referral date serves as the begin date and there is no end date, so only the
            // referral date decides validity.
            tsEffBegDt = arrDcFastFsspCargo[i].getReferralDt();
            tsEffEndDt = null;
            if (isValidRecordIndvDateBased(
                    arrDcFastFsspCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt,
                    edh)) {
                if (!hmDcFastFsspCargo.containsKey(new Long(
                        arrDcFastFsspCargo[i].getIndvId()))) {
                    // Both branches store the row, so the VCL change flag has no effect here; the
                    // first valid row per individual wins.
                    if (edh.getVCLChangeRecord()) {
                    	hmDcFastFsspCargo.put(
                                new Long(arrDcFastFsspCargo[i].getIndvId()),
                                arrDcFastFsspCargo[i]);
                    }
                    else 
                    	hmDcFastFsspCargo.put(
                            new Long(arrDcFastFsspCargo[i].getIndvId()),
                            arrDcFastFsspCargo[i]);               
                }
            }
        }
        return hmDcFastFsspCargo;
    }
    
  
public Map detDcIndvAbawdInfoMonthlyHM(EgDataHandler edh)
        throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        DcIndvAbawdCargo[] arrDcIndvAbawdCargo = indvNonFinInfo.
                getDcIndvAbawdCargo();
        HashMap hmDcIndvAbawdCargo = null;
        hmDcIndvAbawdCargo = new HashMap();

        if (arrDcIndvAbawdCargo != null) {
            iLength = arrDcIndvAbawdCargo.length;
        } else {
            iLength = 0;
        }

        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = arrDcIndvAbawdCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcIndvAbawdCargo[i].getEffEndDt();
            if (isValidRecordIndvDateBased(arrDcIndvAbawdCargo[i].getIndvId(),
                    tsEffBegDt, tsEffEndDt, edh)) {
                // Same rule as the exemption map: the first valid row per individual is kept.
                // Under a VCL change record, a row reported before the authorization date is
                // skipped without claiming the key.
                if (!hmDcIndvAbawdCargo.containsKey(new Long(
                        arrDcIndvAbawdCargo[i].getIndvId()))) {
                    if (edh.getVCLChangeRecord()) {
                        if (arrDcIndvAbawdCargo[i].getReportDt().after(edh.
                                getAuthDt()) ||
                            arrDcIndvAbawdCargo[i].getReportDt().equals(edh.
                                getAuthDt())) {
                        	hmDcIndvAbawdCargo.put(
                                new Long(arrDcIndvAbawdCargo[i].getIndvId()),
                                arrDcIndvAbawdCargo[i]);
                        }
                    } else {
                    	hmDcIndvAbawdCargo.put(
                            new Long(arrDcIndvAbawdCargo[i].getIndvId()),
                            arrDcIndvAbawdCargo[i]);
                    }
                }
            }
        }
        return hmDcIndvAbawdCargo;
    }

    /**
     * Collects the budget rows of the valid employment rows and groups them by individual, with
     * DcEmploymentBudgetCargo arrays as values.
     */
    public Map getDcEmploymentBudgetInfoMonthlyHM(
        EgDataHandler edh
    ) throws EDBCException {
        HashMap hmResult = null; 
        int kLength = 0;
        Long tempIndvId = null;
        Object[] arrFromCargo = null;
        int iChildLength = 0;
        try {

            // Get parent employment rows for valid records
            Map mParent = detDcEmploymentInfoMonthlyHM(edh);
            
            DcEmploymentBudgetCargo[] arrChild = indvNonFinInfo.getDcEmploymentBudgetCargo();
            
            // Returns null, not an empty map, when there is no budget cargo, so callers must check
            // for null.
            if (arrChild == null ) {
                return null;
            }
            iChildLength = arrChild.length;
            
            Set se = mParent.keySet();
            Iterator it = se.iterator();
            ArrayList alTemp = new ArrayList();
            DcEmploymentCargo[] arrParent = null;
            int iTemp = 0;
            
            while (it.hasNext()) {
                arrParent = (DcEmploymentCargo[]) mParent.get(it.next());
                iTemp = 0;
                if (arrParent != null)
                    iTemp = arrParent.length;
                for (int i = 0; i < iTemp; i++) {
                    // A budget row belongs to an employment row when both individual id and
                    // employment sequence number match. It is then kept only if its budget dates
                    // pass the financial validity check. A budget row matching several employment
                    // rows is added once per match.
                    for (int j = 0; j < iChildLength; j++) {
                        if ((arrChild[j].getIndvId() == arrParent[i].getIndvId())
                            && 
                            (arrChild[j].getEmpSeqNum() == arrParent[i].getEmpSeqNum())
                            ) {
                            if (isValidRecordForFin(arrChild[j].getBudgetBeginDt(),
                                    arrChild[j].getBudgetEndDt(), edh)   ) {
                                alTemp.add(arrChild[j]);
                            }
                        }
                    }
                }
            }
            arrFromCargo = (DcEmploymentBudgetCargo[]) alTemp.toArray(new DcEmploymentBudgetCargo[alTemp.size()]);
    
            tempIndvId = null;
        
            kLength =arrFromCargo.length;
            hmResult = new HashMap(); 
            
            ArrayList arrayList = null;
           for(int k = 0; k < kLength; k++) {
               tempIndvId = new Long(((DcEmploymentBudgetCargo)arrFromCargo[k]).getIndvId());
               if(!hmResult.containsKey(tempIndvId)) {
                   arrayList = new ArrayList();
                   arrayList.add(arrFromCargo[k]);
                   hmResult.put(tempIndvId, arrayList);
               }else {
                   arrayList = null;
                   arrayList = (ArrayList) hmResult.get(tempIndvId);
                   arrayList.add(arrFromCargo[k]);
                   hmResult.put(tempIndvId, arrayList);
               }
           
           }
           // Values are swapped from lists to typed arrays before returning; replacing an existing
           // key's value is allowed during iteration.
           Iterator itr = hmResult.keySet().iterator();
           Long lTempIndvId = null;
           while(itr.hasNext()) {
               lTempIndvId =  (Long) itr.next();
               arrayList = null;
               arrayList = (ArrayList) hmResult.get(lTempIndvId);
               hmResult.put(lTempIndvId, (DcEmploymentBudgetCargo[]) arrayList.toArray(new DcEmploymentBudgetCargo[arrayList.size()]));
           }
          
           return hmResult;   

        } catch (Exception e) {
            throw new EDBCException(
                EDBCException.MINOR,
                "EdDcUtil",
                "detDcEmploymentBudgetInfoMonthlyHM",
                e
            ); 
        }
    }

    /**
     * Keys each individual id found in the records to the cargo array returned by
     * getWcIcmInfoCargo(). A null or empty array gives an empty map.
     */
    public Map detWcIcmInfoCargoHM(EgDataHandler edh) throws EDBCException {
        int iLength = 0;
        WcIcmInfoCargo[] arrWcIcmInfoCargos = indvNonFinInfo.getWcIcmInfoCargo();
        // HashMap to store WcIcmInfoCargo arrays by individual id
        HashMap hmWcIcmInfoCargo = null;
        hmWcIcmInfoCargo = new HashMap();
        if (arrWcIcmInfoCargos != null) {
            iLength = arrWcIcmInfoCargos.length;
        } else {
            iLength = 0;
        }
        if (iLength > 0) {
            for (int i = 0; i < iLength; i++) {
                hmWcIcmInfoCargo.put(new Long(arrWcIcmInfoCargos[i].getIndvId()), arrWcIcmInfoCargos);
            }
        }
        return hmWcIcmInfoCargo;
    }

    /**
     * Keys each individual id found in the records to the cargo array returned by
     * getWcEmpPlanCargo(). A null or empty array gives an empty map.
     */
    public Map detWcEmpPlanCargo(EgDataHandler edh) throws EDBCException {
        int iLength = 0;
        WcEmpPlanCargo[] arrWcEmpPlanCargos = indvNonFinInfo.getWcEmpPlanCargo();
        // HashMap to store WcEmpPlanCargo arrays by individual id
        HashMap hmWcEmpPlanCargo = null;
        hmWcEmpPlanCargo = new HashMap();
        if (arrWcEmpPlanCargos != null) {
            iLength = arrWcEmpPlanCargos.length;
        } else {
            iLength = 0;
        }
        if (iLength > 0) {
            for (int i = 0; i < iLength; i++) {
                hmWcEmpPlanCargo.put(new Long(arrWcEmpPlanCargos[i].getIndvId()), arrWcEmpPlanCargos);
            }
        }
        return hmWcEmpPlanCargo;
    }

    // Immunizations Information
    public Map detDcImmunizationsInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcImmunizationsCargo[] arrDcImmunizations = indvNonFinInfo.getDcImmunizationsCargo();
        // HashMap to store DcImmunizations objects
        HashMap hmDcImmunizationsCargo = null;
        hmDcImmunizationsMaxEDM = new HashMap();
        hmDcImmunizationsCargo = new HashMap();
        if (arrDcImmunizations != null) {
            iLength = arrDcImmunizations.length;
        } else {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = arrDcImmunizations[i].getEffBeginDt();
            tsEffEndDt = arrDcImmunizations[i].getEffEndDt();
            if (isValidRecordIndvDateBased(arrDcImmunizations[i].getIndvId(), tsEffBegDt, tsEffEndDt, edh)) {
                // A null end date marks an open-ended record. Only those individuals get an entry
                // in hmDcImmunizationsMaxEDM.
                if (tsEffEndDt == null) {
                    hmDcImmunizationsMaxEDM.put(new Long(arrDcImmunizations[i].getIndvId()), arrDcImmunizations);
                }
                // The first qualifying record per individual wins, so input order decides which
                // record is kept.
                if (!hmDcImmunizationsCargo.containsKey(new Long(arrDcImmunizations[i].getIndvId()))) {
                    // In VCL change mode a record counts only if its report date is on or after
                    // the auth date. A record reported earlier does not claim the key, so a later,
                    // qualifying record for the same individual can still be stored.
                    if (edh.getVCLChangeRecord()) {
                        if (arrDcImmunizations[i].getReportDt().after(edh.getAuthDt())
                                || arrDcImmunizations[i].getReportDt().equals(edh.getAuthDt()))
                            hmDcImmunizationsCargo.put(new Long(arrDcImmunizations[i].getIndvId()), arrDcImmunizations[i]);
                    } else
                        hmDcImmunizationsCargo.put(new Long(arrDcImmunizations[i].getIndvId()), arrDcImmunizations[i]);
                }
            }
        }
        return hmDcImmunizationsCargo;
    }

    // Case Program Information
    public DcCaseProgramCargo[] getDcCaseProgramCargoForRules(EgDataHandler edh) throws EDBCException {
        ArrayList arrayList = new ArrayList();
        DcCaseProgramCargo[] arrDcCaseProgram = indvNonFinInfo.getDcCaseProgramCargo();
        int iLength = 0;
        iLength = arrDcCaseProgram.length;
        try {
            for (int i = 0; i < iLength; i++) {
                // Prior Medicaid codes P1, P2 and P3 also require the program status date to fall
                // in the same month and year as the EDM being processed, and the prior MA sequence
                // number must match.
                if (arrDcCaseProgram[i].getPriorMedicaidCd().equals("P1")
                        || arrDcCaseProgram[i].getPriorMedicaidCd().equals("P2")
                        || arrDcCaseProgram[i].getPriorMedicaidCd().equals("P3")) {
                    if (DateComparisons.getStringMMYYYY(arrDcCaseProgram[i].getProgStatusDt()).equals(
                            DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed()))
                            && (arrDcCaseProgram[i].getPriorMedicaidCd().equals(
                                    edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPriorMedicalCd()) && (arrDcCaseProgram[i].getPriorMaSeqNum() == edh
                                    .getEligDetailUnAuthCurrEDM()
                                    .getEdEligibilityCargo()[0].getPriorMaSeqNum()))) {
                        arrayList.add(arrDcCaseProgram[i]);
                    }
                } else if (arrDcCaseProgram[i].getPriorMedicaidCd().equals(
                        edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPriorMedicalCd())
                        && (arrDcCaseProgram[i].getProgCd().equals(
                                edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd()) || arrDcCaseProgram[i]
                                .getProgCd().equals("MA")
                                && (edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd()
                                        .equals("ME") || edh.getEligDetailUnAuthCurrEDM()
                                        .getEdEligibilityCargo()[0].getProgramCd().equals("MC")))) {
                    arrayList.add(arrDcCaseProgram[i]);
                }
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "getCaseProgramCargoForRules", e);
        }
        return ((DcCaseProgramCargo[]) arrayList.toArray(new DcCaseProgramCargo[arrayList.size()]));
    }

    // Case Individual Information
    public Map detDcCaseIndividualInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcCaseIndividualCargo[] arrDcCaseIndividualCargo = indvNonFinInfo.getDcCaseIndividualCargo();
        // HashMap to store DcCaseIndividualCargo objects
        HashMap hmDcCaseIndividualCargo = null;
        hmDcCaseIndividualSpra = new HashMap();
        hmDcCaseIndividualCargo = new HashMap();
        if (arrDcCaseIndividualCargo != null) {
            iLength = arrDcCaseIndividualCargo.length;
        } else {
            iLength = 0;
        }

        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = arrDcCaseIndividualCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcCaseIndividualCargo[i].getEffEndDt();
            if (isValidRecordMidEffectiveBeginDt(arrDcCaseIndividualCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt, edh)) {
                // An in-range record with ActiveInCaseSw 'N' drops that individual; the records
                // after it are still read.
                if (arrDcCaseIndividualCargo[i].getActiveInCaseSw() == 'N') {
                    hmDcCaseIndividualCargo.remove(new Long(arrDcCaseIndividualCargo[i].getIndvId()));
                    continue;
                }
                // A later in-range record for the same individual replaces the earlier one, so the
                // last one wins here.
                hmDcCaseIndividualCargo.put(new Long(arrDcCaseIndividualCargo[i].getIndvId()), arrDcCaseIndividualCargo[i]);
                hmDcCaseIndividualSpra.put(new Long(arrDcCaseIndividualCargo[i].getIndvId()), arrDcCaseIndividualCargo[i]);
            } else if (edh.getSpraMode()) {
                hmDcCaseIndividualSpra.put(new Long(arrDcCaseIndividualCargo[i].getIndvId()), arrDcCaseIndividualCargo[i]);
            }
        }
        return hmDcCaseIndividualCargo;
    }

    // Case Information
    public Map detDcCasesInfoMonthlyHM(EgDataHandler edh) {
        int iLength = 0;
        DcCasesCargo[] arrDcCasesCargo = indvNonFinInfo.getDcCasesCargo();
        // HashMap to store DcCasesCargo objects
        HashMap hmDcCasesCargo = null;
        hmDcCasesCargo = new HashMap();

        if (arrDcCasesCargo != null) {
            iLength = arrDcCasesCargo.length;
        } else {
            iLength = 0;
        }

        for (int i = 0; i < iLength; i++) {
            if (!hmDcCasesCargo.containsKey(new Long(arrDcCasesCargo[i].getCaseNum()))) {
                hmDcCasesCargo.put(new Long(arrDcCasesCargo[i].getCaseNum()), arrDcCasesCargo[i]);
            }
        }
        return hmDcCasesCargo;
    }

    // Case Addresses Information
    public Map detDcCaseAddressesInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        HashMap hmDcCaseAddressesCargo = null;
        DcCaseAddressesCargo[] arrDcCaseAddresses = indvNonFinInfo.getDcCaseAddressesCargo();
        hmDcCaseAddressesCargo = new HashMap();
        if (arrDcCaseAddresses != null) {
            iLength = arrDcCaseAddresses.length;
        } else {
            iLength = 0;
        }

        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = arrDcCaseAddresses[i].getEffBeginDt();
            tsEffEndDt = arrDcCaseAddresses[i].getEffEndDt();
            if (!hmDcCaseAddressesCargo.containsKey(new Long(arrDcCaseAddresses[i].getCaseNum()))) {
                if (edh.getVCLChangeRecord()) {
                    if ((arrDcCaseAddresses[i].getReportDt().after(edh.getAuthDt()) || arrDcCaseAddresses[i].getReportDt().equals(
                            edh.getAuthDt()))
                            && (arrDcCaseAddresses[i].getAddrTypeCd().equals("PA"))
                            && (isValidRecordBOM(tsEffBegDt, tsEffEndDt, edh)))
                        hmDcCaseAddressesCargo.put(new Long(arrDcCaseAddresses[i].getCaseNum()), arrDcCaseAddresses[i]);
                } else if ((arrDcCaseAddresses[i].getAddrTypeCd().equals("PA"))
                        && (isValidRecordBOM(tsEffBegDt, tsEffEndDt, edh)))
                    hmDcCaseAddressesCargo.put(new Long(arrDcCaseAddresses[i].getCaseNum()), arrDcCaseAddresses[i]);
            }
        }
        return hmDcCaseAddressesCargo;
    }

    // Case Program Individual Information
    public Map detDcCaseProgramIndvInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
        int iLength = 0;
        ArrayList alTemp = new ArrayList();
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcCaseProgramIndvCargo[] arrCaseProgramIndv = indvNonFinInfo.getDcCaseProgramIndvCargo();
        String sProgCd = null;
        long lIndvId = 0;
        Object[] arrFromCargo = null;
        HashMap hmResult = null;
        if (arrCaseProgramIndv != null) {
            iLength = arrCaseProgramIndv.length;
        } else {
            iLength = 0;
        }
        try {
            hmResult = new HashMap();
            for (int i = 0; i < iLength; i++) {
                tsEffBegDt = arrCaseProgramIndv[i].getEffBeginDt();
                tsEffEndDt = arrCaseProgramIndv[i].getEffEndDt();
                if (isValidRecordIndvDateBased(arrCaseProgramIndv[i].getIndvId(), tsEffBegDt, tsEffEndDt, edh)) {
                    // The program tracker is reset when the individual changes, so the same
                    // program code under a different individual is not treated as a duplicate.
                    if (arrCaseProgramIndv[i].getIndvId() != lIndvId) {
                        lIndvId = arrCaseProgramIndv[i].getIndvId();
                        sProgCd = null;
                    }
                    // Only back-to-back records with the same program for the same individual
                    // collapse, and the later one replaces the earlier one. This relies on the
                    // input being grouped by individual and then by program. For example, A, A, B
                    // keeps the second A and B, while A, B, A keeps all three.
                    if (arrCaseProgramIndv[i].getProgCd().equals(sProgCd)) {
                        //duplicate program
                        alTemp.set((alTemp.size() - 1), arrCaseProgramIndv[i]);
                        sProgCd = arrCaseProgramIndv[i].getProgCd();
                    } else {
                        alTemp.add(arrCaseProgramIndv[i]);
                        sProgCd = arrCaseProgramIndv[i].getProgCd();
                    }
                }
            }
            // convert Array List to Array
            arrFromCargo = (DcCaseProgramIndvCargo[]) alTemp.toArray(new DcCaseProgramIndvCargo[alTemp.size()]);
            iLength = arrFromCargo.length;

            ArrayList arrayList = null;
            for (int i = 0; i < iLength; i++) {
                if (!hmResult.containsKey(new Long(((DcCaseProgramIndvCargo) arrFromCargo[i]).getIndvId()))) {
                    arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[i]);
                    hmResult.put(new Long(((DcCaseProgramIndvCargo) arrFromCargo[i]).getIndvId()), arrayList);
                } else {
                    arrayList = null;
                    arrayList = (ArrayList) hmResult.get(new Long(((DcCaseProgramIndvCargo) arrFromCargo[i]).getIndvId()));
                    arrayList.add(arrFromCargo[i]);
                    hmResult.put(new Long(((DcCaseProgramIndvCargo) arrFromCargo[i]).getIndvId()), arrayList);
                }
            }

            // Each list is swapped for an array of the same key. Replacing a value for a key that
            // already exists is not a structural change, so iterating the key set at the same time
            // does not throw.
            Set se = hmResult.keySet();
            Iterator it = se.iterator();
            Long lTempIndvId = null;
            while (it.hasNext()) {
                lTempIndvId = (Long) it.next();
                arrayList = null;
                arrayList = (ArrayList) hmResult.get(lTempIndvId);
                hmResult.put(lTempIndvId, (DcCaseProgramIndvCargo[]) arrayList.toArray(new DcCaseProgramIndvCargo[arrayList.size()]));
            }
            return hmResult;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "detDcCaseProgramIndvInfoMonthlyHM", e);
        }
    }

    // Case Program Individual Information (SPRA)
    public Map detDcCaseProgramIndvSpraInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
        int iLength = 0;
        ArrayList alTemp = new ArrayList();
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcCaseProgramIndvCargo[] arrCaseProgramIndv = indvNonFinInfo.getDcCaseProgramIndvCargo();
        String sProgCd = null;
        long lIndvId = 0;
        Object[] arrFromCargo = null;
        HashMap hmResult = null;
        if (arrCaseProgramIndv != null) {
            iLength = arrCaseProgramIndv.length;
        } else {
            iLength = 0;
        }
        try {
            hmResult = new HashMap();
            for (int i = 0; i < iLength; i++) {
                tsEffBegDt = arrCaseProgramIndv[i].getEffBeginDt();
                tsEffEndDt = arrCaseProgramIndv[i].getEffEndDt();
                if (isValidRecordBOMSpra(arrCaseProgramIndv[i].getIndvId(), tsEffBegDt, tsEffEndDt, edh)) {
                    if (arrCaseProgramIndv[i].getIndvId() != lIndvId) {
                        lIndvId = arrCaseProgramIndv[i].getIndvId();
                        sProgCd = null;
                    }
                    if (arrCaseProgramIndv[i].getProgCd().equals(sProgCd)) {
                        //duplicate program
                        alTemp.set((alTemp.size() - 1), arrCaseProgramIndv[i]);
                        sProgCd = arrCaseProgramIndv[i].getProgCd();
                    } else {
                        alTemp.add(arrCaseProgramIndv[i]);
                        sProgCd = arrCaseProgramIndv[i].getProgCd();
                    }
                }
            }
            // convert Array List to Array
            arrFromCargo = (DcCaseProgramIndvCargo[]) alTemp.toArray(new DcCaseProgramIndvCargo[alTemp.size()]);
            iLength = arrFromCargo.length;

            ArrayList arrayList = null;
            for (int i = 0; i < iLength; i++) {
                if (!hmResult.containsKey(new Long(((DcCaseProgramIndvCargo) arrFromCargo[i]).getIndvId()))) {
                    arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[i]);
                    hmResult.put(new Long(((DcCaseProgramIndvCargo) arrFromCargo[i]).getIndvId()), arrayList);
                } else {
                    arrayList = null;
                    arrayList = (ArrayList) hmResult.get(new Long(((DcCaseProgramIndvCargo) arrFromCargo[i]).getIndvId()));
                    arrayList.add(arrFromCargo[i]);
                    hmResult.put(new Long(((DcCaseProgramIndvCargo) arrFromCargo[i]).getIndvId()), arrayList);
                }
            }

            // Replacing values for existing keys while iterating leaves the key set unchanged.
            Set se = hmResult.keySet();
            Iterator it = se.iterator();
            Long lTempIndvId = null;
            while (it.hasNext()) {
                lTempIndvId = (Long) it.next();
                arrayList = null;
                arrayList = (ArrayList) hmResult.get(lTempIndvId);
                hmResult.put(lTempIndvId, (DcCaseProgramIndvCargo[]) arrayList.toArray(new DcCaseProgramIndvCargo[arrayList.size()]));
            }
            return hmResult;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "detDcCaseProgramIndvSpraInfoMonthlyHM", e);
        }
    }

    // 3rd Party Resource Information
    public Map detDc3rdPartyResInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Dc3RdPartyResCargo[] arrDc3RdPartyResCargo = indvNonFinInfo.getDc3RdPartyResCargo();
        long lSeqNum = 0;
        long lIndvId = 0;
        ArrayList alTemp = null;
        Object[] arrFromCargo = null;
        HashMap hmResult = null;
        hmResult = new HashMap();
        alTemp = new ArrayList();
        if (arrDc3RdPartyResCargo != null) {
            iLength = arrDc3RdPartyResCargo.length;
        } else {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++) {

            tsEffBegDt = arrDc3RdPartyResCargo[i].getEffBeginDt();
            tsEffEndDt = arrDc3RdPartyResCargo[i].getEffEndDt();

            if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {
                // The sequence tracker is reset when the individual changes, so only consecutive
                // records of one individual are compared.
                if (arrDc3RdPartyResCargo[i].getIndvId().longValue() != lIndvId) {
                    lIndvId = arrDc3RdPartyResCargo[i].getIndvId().longValue();
                    lSeqNum = 0;
                }
                if (arrDc3RdPartyResCargo[i].getSequenceNum() == lSeqNum) {
                    alTemp.set((alTemp.size() - 1), arrDc3RdPartyResCargo[i]);
                    lSeqNum = arrDc3RdPartyResCargo[i].getSequenceNum();
                } else {
                    alTemp.add(arrDc3RdPartyResCargo[i]);
                    lSeqNum = arrDc3RdPartyResCargo[i].getSequenceNum();
                }
            }
        }
        // convert Array List to Array
        arrFromCargo = (Dc3RdPartyResCargo[]) alTemp.toArray(new Dc3RdPartyResCargo[alTemp.size()]);
        iLength = arrFromCargo.length;

        ArrayList arrayList = null;

        for (int i = 0; i < iLength; i++) {
            if (!hmResult.containsKey(new Long(((Dc3RdPartyResCargo) arrFromCargo[i]).getIndvId().longValue()))) {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((Dc3RdPartyResCargo) arrFromCargo[i]).getIndvId().longValue()), arrayList);
            } else {
                arrayList = null;
                arrayList = (ArrayList) hmResult.get(new Long(((Dc3RdPartyResCargo) arrFromCargo[i]).getIndvId().longValue()));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((Dc3RdPartyResCargo) arrFromCargo[i]).getIndvId().longValue()), arrayList);
            }
        }

        // Replacing values for existing keys while iterating leaves the key set unchanged.
        Set se = hmResult.keySet();
        Iterator it = se.iterator();
        Long lTempIndvId = null;
        while (it.hasNext()) {
            lTempIndvId = (Long) it.next();
            arrayList = null;
            arrayList = (ArrayList) hmResult.get(lTempIndvId);
            hmResult.put(lTempIndvId, (Dc3RdPartyResCargo[]) arrayList.toArray(new Dc3RdPartyResCargo[arrayList.size()]));
        }
        return hmResult;
    }
    
    /**
     * This method returns Dc Individual Living Arrangements as a Map. Only the
     * DcIndvLivingArngmnts that are valid in the memory month are returned.
     * 
     * @param edh
     *            EgDataHandler object
     * @return Map of DcIndvLivingArngmnts information .
     */
    public Map detDcIndvLivingArngmntsInfoMonthlyHM(EgDataHandler edh)
        throws EDBCException
    {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        DcIndvLivingArngmntsCargo[] arrDcIndvLivingArngmentsCargo = indvNonFinInfo.getDcIndvLivingArngmntsCargo();
        HashMap hmDcIndvLivingArngmntsCargo = null;
        hmDcIndvLivingArngmntsCargo = new HashMap();
        // Replaced on every call. This method and the EOM one share the field, so it holds the
        // result of whichever ran last.
        hmDcIndvLivingArngmntsSpra = new HashMap();

        if (arrDcIndvLivingArngmentsCargo != null)
        {
            iLength = arrDcIndvLivingArngmentsCargo.length;
        }
        else
        {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcIndvLivingArngmentsCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcIndvLivingArngmentsCargo[i].getEffEndDt();
            if (this.isValidRecordBOM(tsEffBegDt, tsEffEndDt, edh))
            {
                // The first valid record per individual wins, so array order decides which one is
                // returned. Long keys compare by value, so a new Long finds an existing entry.
                if (!hmDcIndvLivingArngmntsCargo
                    .containsKey(new Long(arrDcIndvLivingArngmentsCargo[i]
                        .getIndvId())))
                {
                    if (edh.getVCLChangeRecord())
                    {
                        // In VCL change mode a record counts only when it was reported on or after
                        // the authorization date. A rejected record leaves no key, so a later
                        // record of the same individual can still be taken.
                        if ( arrDcIndvLivingArngmentsCargo[i].getReportDt()
                            .after(edh.getAuthDt())
                            || arrDcIndvLivingArngmentsCargo[i].getReportDt()
                                .equals(edh.getAuthDt()))
                        {
                                hmDcIndvLivingArngmntsCargo.put(new Long(
                                arrDcIndvLivingArngmentsCargo[i].getIndvId()),
                                arrDcIndvLivingArngmentsCargo[i]);
                                
                                // The SPRA map keeps the first record per individual across both
                                // branches. An out-of-month record that appears earlier in the
                                // array therefore keeps the SPRA slot over a later record that is
                                // valid for the month.
                                if (!hmDcIndvLivingArngmntsSpra.containsKey(new Long(
                                arrDcIndvLivingArngmentsCargo[i].getIndvId())))
                                {
                                    hmDcIndvLivingArngmntsSpra.put(new Long(
                                    arrDcIndvLivingArngmentsCargo[i].getIndvId()),
                                    arrDcIndvLivingArngmentsCargo[i]);
                                }
                        }
                    }
                    else
                    {
                        hmDcIndvLivingArngmntsCargo.put(new Long(
                            arrDcIndvLivingArngmentsCargo[i].getIndvId()),
                            arrDcIndvLivingArngmentsCargo[i]);
                            
                            if (!hmDcIndvLivingArngmntsSpra.containsKey(new Long(
                            arrDcIndvLivingArngmentsCargo[i].getIndvId())))
                            {
                                hmDcIndvLivingArngmntsSpra.put(new Long(
                                arrDcIndvLivingArngmentsCargo[i].getIndvId()),
                                arrDcIndvLivingArngmentsCargo[i]);
                            }
                            
                    }
                }
            }
            else
            {
                // Records outside the month go only into the SPRA map, and only in SPRA mode. The
                // report date filter does not apply to them. A record valid for the month but
                // rejected by that filter enters neither map.
                if (edh.getSpraMode())
                {
                    if (!hmDcIndvLivingArngmntsSpra.containsKey(new Long(
                        arrDcIndvLivingArngmentsCargo[i].getIndvId())))
                    {
                        hmDcIndvLivingArngmntsSpra.put(new Long(
                            arrDcIndvLivingArngmentsCargo[i].getIndvId()),
                            arrDcIndvLivingArngmentsCargo[i]);
                    }
                }
            }
        }
        return hmDcIndvLivingArngmntsCargo;
    }

    /**
     * This method returns Dc Individual Living Arrangements for EOM as a Map.
     * Only the DcIndvLivingArngmnts that are valid for the end of the memory
     * month are returned.
     * 
     * @param edh
     *            EgDataHandler object
     * @return Map of DcIndvLivingArngmnts information .
     */
    public Map detDcIndvLivingArngmntsInfoMonthlyHMEOM(EgDataHandler edh)
        throws EDBCException
    {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        DcIndvLivingArngmntsCargo[] arrDcIndvLivingArngmentsCargo = indvNonFinInfo.getDcIndvLivingArngmntsCargo();
        HashMap hmDcIndvLivingArngmntsCargo = null;
        hmDcIndvLivingArngmntsCargo = new HashMap();
        // Resets the SPRA map shared with the BOM method; only the last call's records remain.
        hmDcIndvLivingArngmntsSpra = new HashMap();
        if (arrDcIndvLivingArngmentsCargo != null)
        {
            iLength = arrDcIndvLivingArngmentsCargo.length;
        }
        else
        {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcIndvLivingArngmentsCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcIndvLivingArngmentsCargo[i].getEffEndDt();
            // Same selection as the BOM method except for the end-of-month validity check; a
            // change to one usually belongs in both.
            if (this.isValidRecordEOM(tsEffBegDt, tsEffEndDt, edh))
            {
                if (!hmDcIndvLivingArngmntsCargo
                    .containsKey(new Long(arrDcIndvLivingArngmentsCargo[i]
                        .getIndvId())))
                {
                    if (edh.getVCLChangeRecord())
                    {
                        if ( arrDcIndvLivingArngmentsCargo[i].getReportDt()
                            .after(edh.getAuthDt())
                            || arrDcIndvLivingArngmentsCargo[i].getReportDt()
                                .equals(edh.getAuthDt()))
                        {
                                hmDcIndvLivingArngmntsCargo.put(new Long(
                                arrDcIndvLivingArngmentsCargo[i].getIndvId()),
                                arrDcIndvLivingArngmentsCargo[i]);
                                if (!hmDcIndvLivingArngmntsSpra.containsKey(new Long(
                                arrDcIndvLivingArngmentsCargo[i].getIndvId())))
                                {
                                    hmDcIndvLivingArngmntsSpra.put(new Long(
                                    arrDcIndvLivingArngmentsCargo[i].getIndvId()),
                                    arrDcIndvLivingArngmentsCargo[i]);
                                }
                        }
                    }
                    else
                    {
                        hmDcIndvLivingArngmntsCargo.put(new Long(
                            arrDcIndvLivingArngmentsCargo[i].getIndvId()),
                            arrDcIndvLivingArngmentsCargo[i]);
                            
                            if (!hmDcIndvLivingArngmntsSpra.containsKey(new Long(
                            arrDcIndvLivingArngmentsCargo[i].getIndvId())))
                            {
                                hmDcIndvLivingArngmntsSpra.put(new Long(
                                arrDcIndvLivingArngmentsCargo[i].getIndvId()),
                                arrDcIndvLivingArngmentsCargo[i]);
                            }
                            
                    }
                }
            }
            else
            {
                if (edh.getSpraMode())
                {
                    if (!hmDcIndvLivingArngmntsSpra.containsKey(new Long(
                        arrDcIndvLivingArngmentsCargo[i].getIndvId())))
                    {
                        hmDcIndvLivingArngmntsSpra.put(new Long(
                            arrDcIndvLivingArngmentsCargo[i].getIndvId()),
                            arrDcIndvLivingArngmentsCargo[i]);
                    }
                }
            }
        }
        return hmDcIndvLivingArngmntsCargo;
    }
    
    
    /**
     * This method returns the living arrangement limits of one individual for
     * EOM as a Map. The end date is taken from the first record valid for the
     * end of the memory month; later records of the same Living arrangement
     * type that end the day before the stored record begins become the stored
     * begin record, so the begin record spans the combined range.
     * 
     * @param edh
     *            EgDataHandler object
     * @return Map of combined DcIndvLivingArngmnts information .
     */
    public Map detDcIndvLivingArngmntsInfoMonthlyHMEOMLOC(EgDataHandler edh,DcIndvLivingArngmntsCargo[] arrDcIndvLivingArngmentsCargo,long indvId)
        throws EDBCException
    {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        // Empty when the array is null or no record of this individual is valid for the end of the
        // month; otherwise holds LA_EFF_END_DT and LA_EFF_BEGIN_DT.
        HashMap hmDcIndvLivingArngmntsCargo = new HashMap();
        
        if (arrDcIndvLivingArngmentsCargo != null)
        {
            iLength = arrDcIndvLivingArngmentsCargo.length;
        }
        else
        {
            iLength = 0;
        }
        String laTypeCd = null;
        boolean isEffEndDtSet =  false;

        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcIndvLivingArngmentsCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcIndvLivingArngmentsCargo[i].getEffEndDt();
            // Records of other individuals are skipped. The first matching record valid for the
            // end of the month, in array order, fixes both the end date and the type code used for
            // merging.
            if(arrDcIndvLivingArngmentsCargo[i].getIndvId()==indvId){
                if (this.isValidRecordEOM(tsEffBegDt, tsEffEndDt, edh))
                {
                    /**
                     * For the person pick the LA limits that are effective in the memory
                     * month and merge records of the same LAType cd
                     */
                    if(!isEffEndDtSet){
                        //pick the la_eff_end_dt from the first record
                        Timestamp laEffEndDt = getLaEffEndDt(arrDcIndvLivingArngmentsCargo[i],edh);
                        // May be null when the first record has no end date or does not overlap
                        // the processed month.
                        hmDcIndvLivingArngmntsCargo.put("LA_EFF_END_DT",laEffEndDt);
                        // This key holds the whole record, not a timestamp; the merge step reads
                        // its begin date.
                        hmDcIndvLivingArngmntsCargo.put("LA_EFF_BEGIN_DT",arrDcIndvLivingArngmentsCargo[i]);
                        // A null type code on the first record turns off merging for this
                        // individual.
                        laTypeCd = arrDcIndvLivingArngmentsCargo[i].getLaTypeCd();
                        isEffEndDtSet = true;
                        
                    }else if(laTypeCd != null &&laTypeCd.equalsIgnoreCase(arrDcIndvLivingArngmentsCargo[i].getLaTypeCd())) {
                        Timestamp laEffBeginDt = null;
                        if(hmDcIndvLivingArngmntsCargo.containsKey("LA_EFF_BEGIN_DT")){
                            laEffBeginDt = ((DcIndvLivingArngmntsCargo)hmDcIndvLivingArngmntsCargo.get("LA_EFF_BEGIN_DT")).getEffBeginDt();
                        }
                        // Merges backwards in time. A same-type record that ends the day before
                        // the stored begin record starts becomes the new begin record; for
                        // example, one ending on the 14th joins a stored record beginning on the
                        // 15th. Only one pass is made, so a chain forms only when the earlier
                        // pieces come later in the array.
                        if(arrDcIndvLivingArngmentsCargo[i].getEffEndDt()!=null&& DateComparisons.dateEqualsDateInTimestamp(DateComparisons.addDays(arrDcIndvLivingArngmentsCargo[i].getEffEndDt(),1), laEffBeginDt))
                            hmDcIndvLivingArngmntsCargo.put("LA_EFF_BEGIN_DT",arrDcIndvLivingArngmentsCargo[i]);
                    }
                   
                }
            }
            
        }
        return hmDcIndvLivingArngmntsCargo;
    }
    
    /**
     * Returns the record's end date only when the record overlaps the month being processed,
     * meaning it begins on or before that month's last day and ends on or after its first day.
     * Open-ended records, and records wholly before or after the month, give null.
     */
    private Timestamp getLaEffEndDt(DcIndvLivingArngmntsCargo dcIndvLivingArngmntsCargo,EgDataHandler edh)throws EDBCException
    {
        Timestamp tsEffEndDt = null;
        Timestamp tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
            //Use the end date only if this livarrg overlaps the memory month
            if(dcIndvLivingArngmntsCargo.getEffEndDt()!=null&&         
                DateComparisons.dateLTEQDateInTimestamp(dcIndvLivingArngmntsCargo.getEffBeginDt(),tsEDMToBeProcessedLastDay) && 
                DateComparisons.dateGTEQDateInTimestamp(dcIndvLivingArngmntsCargo.getEffEndDt(),DateComparisons.getFirstDayOfDate(edh.getEDMToBeProcessed()))){
                    tsEffEndDt = dcIndvLivingArngmntsCargo.getEffEndDt();
            }
        return tsEffEndDt;
    }

    /**
     * Retrieves Dc Other State Benefits from the individual non-financial info
     * 
     * @param edh
     *            EgDataHandler object
     * @param sProgCd
     *            Program Code
     * @return Map of DcOtherStateBenefit information .
     */
    public Map detDcOtherStateBenefitsInfoMonthlyHM(EgDataHandler edh, String sProgCd)
        throws EDBCException
    {
        int iLength = 0;

        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        DcOtherStateBenefitsCargo[] arrDcOtherStateBenefits = indvNonFinInfo.getDcOtherStateBenefitsCargo();
        HashMap hmDcOtherStateBenefitsCargo = null;
        hmDcOtherStateBenefitsCargo = new HashMap();
        if (arrDcOtherStateBenefits != null)
        {
            iLength = arrDcOtherStateBenefits.length;
        }
        else
        {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++)
        {
            // Program match, ignoring case: FS accepts TF, FS, RAPC and MO benefits; TF accepts TF
            // and RAPC; RSS accepts only RSS. Any other program code gives an empty map.
            if (((sProgCd.equalsIgnoreCase("FS")) && ((arrDcOtherStateBenefits[i]
                .getProgramCd().equalsIgnoreCase("TF"))
                || (arrDcOtherStateBenefits[i].getProgramCd().equalsIgnoreCase(
                    "FS")) || (arrDcOtherStateBenefits[i].getProgramCd()
                .equalsIgnoreCase("RAPC")) || (arrDcOtherStateBenefits[i]
                .getProgramCd().equalsIgnoreCase("MO"))))
                || ((sProgCd.equalsIgnoreCase("TF")) && ((arrDcOtherStateBenefits[i].getProgramCd()
                    .equalsIgnoreCase("TF")) || (arrDcOtherStateBenefits[i]
                    .getProgramCd().equalsIgnoreCase("RAPC"))))
                || ((sProgCd.equalsIgnoreCase("RSS")) && (arrDcOtherStateBenefits[i]
                    .getProgramCd().equalsIgnoreCase("RSS"))))
            {
                if (arrDcOtherStateBenefits[i].getBenefitBeginDt() != null)
                {
                    // Benefit dates are widened to whole months before the validity check. A
                    // benefit beginning on the 10th counts from the 1st, and one ending on the
                    // 10th counts to that month's last day.
                    tsEffBegDt = DateComparisons
                        .getFirstDayOfDate(arrDcOtherStateBenefits[i]
                            .getBenefitBeginDt());
                }

                tsEffEndDt = arrDcOtherStateBenefits[i].getBenefitEndDt();
                if (tsEffEndDt != null)
                {
                    tsEffEndDt = DateComparisons.getLastDayOfDate(tsEffEndDt);
                }
                // Validity here also depends on the individual id, not only on the dates. The
                // first record per individual that passes is kept.
                if (this.isValidRecordIndvDateBased(arrDcOtherStateBenefits[i].getIndvId(),tsEffBegDt, tsEffEndDt, edh))
                {
                    if (!hmDcOtherStateBenefitsCargo
                        .containsKey(new Long(arrDcOtherStateBenefits[i]
                            .getIndvId())))
                    {
                        if (edh.getVCLChangeRecord())
                        {
                            if ( arrDcOtherStateBenefits[i].getReportDt()
                                .after(edh.getAuthDt())
                                || arrDcOtherStateBenefits[i].getReportDt()
                                    .equals(edh.getAuthDt()))
                                    
                                    hmDcOtherStateBenefitsCargo.put(new Long(
                                    arrDcOtherStateBenefits[i].getIndvId()),
                                    arrDcOtherStateBenefits[i]);
                        }
                        else
                        {
                            hmDcOtherStateBenefitsCargo.put(new Long(
                                arrDcOtherStateBenefits[i].getIndvId()),
                                arrDcOtherStateBenefits[i]);
                        }
                    }
                }
            }
        }
        return hmDcOtherStateBenefitsCargo;
    }

    /**
     * Retrieves Dc Demographics from the individual non-financial info
     * 
     * @param edh
     *            EgDataHandler object
     * @return Map of DcDemographics information .
     */
    public Map detDcDemographicsInfoMonthlyHM(EgDataHandler edh)
        throws EDBCException
    {
        int iLength = 0;

        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        DcDemographicsCargo[] arrDcDemographics = indvNonFinInfo.getDcDemographicsCargo();
        HashMap hmDcDemographicsCargo = null;
        hmDcDemographicsCargo = new HashMap();

        if (arrDcDemographics != null)
        {
            iLength = arrDcDemographics.length;
        }
        else
        {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcDemographics[i].getEffBeginDt();
            tsEffEndDt = arrDcDemographics[i].getEffEndDt();
            // Keeps the first valid record per individual; in VCL change mode, only one reported
            // on or after the authorization date.
            if (this.isValidRecordForDemographics(tsEffBegDt, tsEffEndDt,arrDcDemographics[i].getIndvId(), edh))
            {
                if (!hmDcDemographicsCargo
                    .containsKey(new Long(arrDcDemographics[i].getIndvId())))
                {
                    if (edh.getVCLChangeRecord())
                    {
                        if ( arrDcDemographics[i].getReportDt()
                            .after(edh.getAuthDt())
                            || arrDcDemographics[i].getReportDt().equals(
                                edh.getAuthDt()))
                                hmDcDemographicsCargo.put(new Long(arrDcDemographics[i]
                                .getIndvId()), arrDcDemographics[i]);
                    }
                    else
                    {
                        hmDcDemographicsCargo.put(new Long(arrDcDemographics[i]
                            .getIndvId()), arrDcDemographics[i]);
                    }
                }
            }
        }
        return hmDcDemographicsCargo;
    }

    /**
     * Retrieves Dc Domestic violence from the individual non-financial info
     * 
     * @param edh
     *            EgDataHandler object
     * @return Map of DcDomestic violence .
     */
    public Map detDcDomesticViolenceInfoMonthlyHM(EgDataHandler edh)
        throws EDBCException
    {
        int iLength = 0;

        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        DcDomesticViolenceCargo[] arrDcDomesticViolences = indvNonFinInfo.getDcDomesticViolencesCargo();
        HashMap hmDcDomesticViolencesCargo = null;
        hmDcDomesticViolencesCargo = new HashMap();
        if (arrDcDomesticViolences != null)
        {
            iLength = arrDcDomesticViolences.length;
        }
        else
        {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcDomesticViolences[i].getEffBeginDt();
            tsEffEndDt = arrDcDomesticViolences[i].getEffEndDt();
            // Same first-per-individual rule and report date filter as demographics.
            if (this.isValidRecordForDomesticViolences(tsEffBegDt, tsEffEndDt,arrDcDomesticViolences[i].getIndvId(), edh))
            {
                if (!hmDcDomesticViolencesCargo
                    .containsKey(new Long(arrDcDomesticViolences[i].getIndvId())))
                {
                    if (edh.getVCLChangeRecord())
                    {
                        if ( arrDcDomesticViolences[i].getReportDt()
                            .after(edh.getAuthDt())
                            || arrDcDomesticViolences[i].getReportDt().equals(
                                edh.getAuthDt()))
                                hmDcDomesticViolencesCargo.put(new Long(arrDcDomesticViolences[i]
                                .getIndvId()), arrDcDomesticViolences[i]);
                    }
                    else
                    {
                        hmDcDomesticViolencesCargo.put(new Long(arrDcDomesticViolences[i]
                            .getIndvId()), arrDcDomesticViolences[i]);
                    }
                }
            }
        }
        return hmDcDomesticViolencesCargo;
    }

    /**
     * Retrieves Dc Pregnancies from the individual non-financial info
     * 
     * @param edh
     *            EgDataHandler object
     * @return Map of DcPregnancie information .
     */
    public Map detDcPregnanciesInfoMonthlyHM(EgDataHandler edh)
        throws EDBCException
    {
        int iLength = 0;

        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        boolean pReordExists = false;

        DcPregnanciesCargo[] arrDcPregnancies = indvNonFinInfo.getDcPregnanciesCargo();
        HashMap hmDcPregnanciesCargo = null;
        hmDcPregnanciesCargo = new HashMap();

        if (arrDcPregnancies != null)
        {
            iLength = arrDcPregnancies.length;
        }
        else
        {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcPregnancies[i].getEffBeginDt();
            tsEffEndDt = arrDcPregnancies[i].getEffEndDt();
            if (this.isValidRecordForPregIndvDateBased(arrDcPregnancies[i].getIndvId(),tsEffBegDt, tsEffEndDt, edh))
            {
                if (!hmDcPregnanciesCargo
                    .containsKey(new Long(arrDcPregnancies[i].getIndvId())))
                {

                    //Prefer records whose historical navigation indicator is 'S' or 'P'
                    if (arrDcPregnancies[i].getHistNavInd() != 0x0)
                    {
                        // First pass: the first valid record per individual whose navigation
                        // indicator is 'S' or 'P' is kept.
                        if (arrDcPregnancies[i].getHistNavInd() == 'S'
                            || arrDcPregnancies[i].getHistNavInd() == 'P')
                        {
                                // Set before the report date check, so a record that then fails
                                // that check still counts and suppresses the fallback pass below.
                                pReordExists = true;
                                if (edh.getVCLChangeRecord())
                                {
                                    if ( arrDcPregnancies[i].getReportDt()
                                        .after(edh.getAuthDt())
                                        || arrDcPregnancies[i].getReportDt().equals(
                                            edh.getAuthDt()))
                                            hmDcPregnanciesCargo
                                        .put(new Long(arrDcPregnancies[i]
                                        .getIndvId()), arrDcPregnancies[i]);
                                }
                                else
                                {
                                    hmDcPregnanciesCargo.put(new Long(
                                        arrDcPregnancies[i].getIndvId()), arrDcPregnancies[i]);
                                }
                        }
                    }
                }
            }
        }

        // Fall back to any valid record when none had such an indicator
        if (pReordExists == false)
        {
            for (int i = 0; i < iLength; i++)
            {
                tsEffBegDt = arrDcPregnancies[i].getEffBeginDt();
                tsEffEndDt = arrDcPregnancies[i].getEffEndDt();
                // Second pass: the first valid record per individual is taken whatever its
                // indicator, with the same report date filter.
                if (this.isValidRecordForPregIndvDateBased(arrDcPregnancies[i].getIndvId(),tsEffBegDt, tsEffEndDt, edh))
                {
                    if (!hmDcPregnanciesCargo
                        .containsKey(new Long(arrDcPregnancies[i].getIndvId())))
                    {
                        pReordExists = true;
                        if (edh.getVCLChangeRecord())
                        {
                            if ( arrDcPregnancies[i].getReportDt().after(
                                edh.getAuthDt())
                                || arrDcPregnancies[i].getReportDt().equals(
                                    edh.getAuthDt()))
                                    hmDcPregnanciesCargo.put(new Long(arrDcPregnancies[i]
                                    .getIndvId()), arrDcPregnancies[i]);
                        }
                        else
                        {
                            hmDcPregnanciesCargo.put(new Long(arrDcPregnancies[i]
                                .getIndvId()), arrDcPregnancies[i]);
                        }
                    }
                }
            }
        }

        return hmDcPregnanciesCargo;
    }

    /**
     * This method returns CoRequestHistoryCargos from the Indv Non Fin Info
     * object
     * 
     * @param edh
     *            EgDataHandler object
     * @return Map of CoRequestHistoryCargo information .
     */
    public Map detCoRequestHistory(EgDataHandler edh)
        throws EDBCException
    {
        int iLength = 0;
        CoRequestHistoryCargo[] arrCoRequestHistoryCargo = indvNonFinInfo.getCoRequestHistoryCargo();
        HashMap hmCoRequestHistoryCargo = null;
        hmCoRequestHistoryCargo = new HashMap();
        if (arrCoRequestHistoryCargo != null)
        {
            iLength = arrCoRequestHistoryCargo.length;
        }
        else
        {
            iLength = 0;
        }
        if (iLength > 0)
        {
            // The whole array is stored under the case number of its first element, so the map
            // holds at most one entry. An empty or null array gives an empty map.
            hmCoRequestHistoryCargo.put(new Long(arrCoRequestHistoryCargo[0]
                .getCaseNum().longValue()), arrCoRequestHistoryCargo);
        }
        return hmCoRequestHistoryCargo;
    }

    /**
     * Returns the DcWorcReferralCargo array keyed by each individual id.
     * 
     * @param edh
     *            EgDataHandler object
     * @return Map of DcWorcReferralCargo arrays.
     * @throws EDBCException
     */
    public Map detDcWorcReferral(EgDataHandler edh)
        throws EDBCException
    {
        int iLength = 0;
        DcWorcReferralCargo[] arrDcWorcReferralCargo = indvNonFinInfo.getDcWorcReferralCargo();
        HashMap hmDcWorcReferralCargo = null;
        hmDcWorcReferralCargo = new HashMap();

        if (arrDcWorcReferralCargo != null)
        {
            iLength = arrDcWorcReferralCargo.length;
        }
        else
        {
            iLength = 0;
        }
        if (iLength > 0)
        {
            for (int i = 0; i < iLength; i++)
            {
                // Every individual id maps to the same whole array, not just to that individual's
                // records; callers still need to pick out records by id. Repeated ids overwrite
                // with the same array.
                hmDcWorcReferralCargo.put(new Long(arrDcWorcReferralCargo[i]
                    .getIndvId()), arrDcWorcReferralCargo);
            }
        }
        return hmDcWorcReferralCargo;
    }

    /**
     * Returns the WcActivityAssignmentCargo array keyed by each individual id.
     * 
     * @param edh
     *            EgDataHandler object
     * @return Map of WcActivityAssignmentCargo arrays.
     * @throws EDBCException
     */
    public Map detWcActivityAssignmentCargo(EgDataHandler edh)
        throws EDBCException
    {
        int iLength = 0;
        WcActivityAssignmentCargo[] arrWcActivityAssignmentCargo = indvNonFinInfo.getWcActivityAssignmentCargo();
        HashMap hmWcActivityAssignmentCargo = null;
        hmWcActivityAssignmentCargo = new HashMap();

        if (arrWcActivityAssignmentCargo != null)
        {
            iLength = arrWcActivityAssignmentCargo.length;
        }
        else
        {
            iLength = 0;
        }
        if (iLength > 0)
        {
            for (int i = 0; i < iLength; i++)
            {
                // Every individual id maps to the same whole array, not to that individual's
                // assignments; callers still need to filter by id.
                hmWcActivityAssignmentCargo.put(new Long(arrWcActivityAssignmentCargo[i]
                    .getIndvId()), arrWcActivityAssignmentCargo);
            }
        }
        return hmWcActivityAssignmentCargo;
    }
  
  /**
   * Read active indv Disqualification Penalties records of the given program
   * and return them grouped by INDV ID.
   */ 
  public Map detEdDcIndvDisqPenaltiesInfoMonthlyHM(EgDataHandler edh, String sProgramCd) 
    throws EDBCException {

    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenalties = indvNonFinInfo.getEdDcIndvDisqPenaltiesCargo();
    ArrayList alTemp = null;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    ArrayList arrayList = null;
    Set se = null;
    Iterator it = null;
    Long lTempIndvId = null;

    hmResult = new HashMap();
    alTemp = new ArrayList();

    /**
     * iterate through the array of IndvDisqualificationPenalties Cargo
     * and collect the valid records of the program
     */
    if(arrEdDcIndvDisqPenalties != null) {      
      // A null array is treated as empty, giving an empty result rather than an exception.
      iLength = arrEdDcIndvDisqPenalties.length;
    }
    else{
      iLength = 0;
    }

    for (int i = 0; i < iLength; i++) {
      tsEffBegDt = arrEdDcIndvDisqPenalties[i].getEffBeginDt();
      tsEffEndDt = arrEdDcIndvDisqPenalties[i].getEffEndDt();
      // A record with a null program code throws NullPointerException here. A null sProgramCd
      // simply matches nothing.
      if((arrEdDcIndvDisqPenalties[i].getProgramCd().equals(sProgramCd))
          && isValidRecordADM(arrEdDcIndvDisqPenalties[i].getIndvId(), tsEffBegDt, tsEffEndDt, edh)) {

        alTemp.add(arrEdDcIndvDisqPenalties[i]);
      }
    }
    
    arrFromCargo = (EdDcIndvDisqPenaltiesCargo[]) alTemp.toArray(
                 new EdDcIndvDisqPenaltiesCargo[alTemp.size()]);

    /**
     * iterate through the array of individual type cargo and put the 
     * records for each id in seperate arraylists
     */
    iLength = arrFromCargo.length;
    arrayList = null;
    for(int i =0; i < iLength; i++){
      // Records are appended in input order, so each id's list keeps the order of the source
      // array.
      if(!hmResult.containsKey(new Long(
                                   ((EdDcIndvDisqPenaltiesCargo) arrFromCargo[i]).getIndvId()))) {

        arrayList = new ArrayList();
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((EdDcIndvDisqPenaltiesCargo) arrFromCargo[i]).getIndvId()), arrayList);
      }
      else {
        arrayList = null;
        arrayList = (ArrayList) hmResult.get(new Long(
                                                ((EdDcIndvDisqPenaltiesCargo) arrFromCargo[i]).getIndvId()));
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((EdDcIndvDisqPenaltiesCargo) arrFromCargo[i]).getIndvId()), arrayList);
      }
    }

    /**
     * get arraylist for each key (indvid) and put the arraylist into array and
     * put the resultant array with key(indvid) into the hashmap
     */
    se = hmResult.keySet();
    it = se.iterator();
    lTempIndvId = null;

    // Replacing the value of a key that is already present is not a structural change to a
    // HashMap, so this loop can put while iterating the key set without a
    // ConcurrentModificationException. Adding or removing keys here would break that.
    while (it.hasNext()) {
      lTempIndvId = (Long) it.next();
      arrayList = null;
      arrayList = (ArrayList) hmResult.get(lTempIndvId);
      // After this loop every value is a typed EdDcIndvDisqPenaltiesCargo array and never an
      // ArrayList, so callers can cast the values directly. For example, valid records for ids 5,
      // 7, 5 give {5=[r0, r2], 7=[r1]}.
      hmResult.put(lTempIndvId,
                   (EdDcIndvDisqPenaltiesCargo[]) arrayList.toArray(new EdDcIndvDisqPenaltiesCargo[arrayList.size()]));
    }
    return hmResult;
  }

   /**
   * Return the indv Disqualification Penalties records of the given program
   * whose penalty period passes the check chosen by filterType
   * ('a' for ADM, 'i' for individual date based).
   */ 
  public List detAllEdDcIndvDisqPenaltiesForEDM(EgDataHandler edh, String sProgramCd, char filterType) 
    throws EDBCException {

    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenalties = indvNonFinInfo.getEdDcIndvDisqPenaltiesCargo();
    ArrayList alTemp = null;
    
    alTemp = new ArrayList();

    if(arrEdDcIndvDisqPenalties != null) {      
      iLength = arrEdDcIndvDisqPenalties.length;
    }
    else{
      iLength = 0;
    }

    for (int i = 0; i < iLength; i++) {
      // The penalty and disqualification dates decide validity here, not the record's effective
      // dates used by the monthly method.
      tsEffBegDt = arrEdDcIndvDisqPenalties[i].getPenDisBeginDt();
      tsEffEndDt = arrEdDcIndvDisqPenalties[i].getPenDisEndDt();
      if((arrEdDcIndvDisqPenalties[i].getProgramCd().equals(sProgramCd))) {
        // A filterType other than 'a' or 'i' matches nothing and returns an empty list.
        if(filterType == 'a' && isValidRecordADM(arrEdDcIndvDisqPenalties[i].getIndvId(), 
            tsEffBegDt, tsEffEndDt, edh)) {
          alTemp.add(arrEdDcIndvDisqPenalties[i]);
        }
        else if(filterType == 'i' && isValidRecordIndvDateBased(arrEdDcIndvDisqPenalties[i].getIndvId(), 
            tsEffBegDt, tsEffEndDt, edh)) {
          alTemp.add(arrEdDcIndvDisqPenalties[i]);
        }
      }  
    }  
    return alTemp;
  }

   /**
   * Read active IndividualEducation records and cache them in member
   * fields keyed by INDV ID.
   */
  public Map detDcEducationInfoMonthlyHM(EgDataHandler edh) throws EDBCException {

    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcEducationCargo[] arrDcEducationCargo = indvNonFinInfo.getDcEducationCargo();
    HashMap hmDcEducationCargo = null;
    hmDcEducationCargo = new HashMap();
    // The SPRA and max EDM maps are member fields, so each call replaces them and results from an
    // earlier call are lost.
    hmDcEducationSpra = new HashMap();
    hmDcEducationMaxEDM = new HashMap();

    if (arrDcEducationCargo != null) {
      iLength = arrDcEducationCargo.length;
    }
    else {
      iLength = 0;
    }

    for (int i = 0; i < iLength; i++) {
      tsEffBegDt = arrDcEducationCargo[i].getEffBeginDt();
      tsEffEndDt = arrDcEducationCargo[i].getEffEndDt();
      if(isValidRecordIndvDateBased(arrDcEducationCargo[i].getIndvId(),
                            tsEffBegDt, tsEffEndDt, edh)) {
        //Updating hmDcEducationMaxEDM if the Education Cargo has a NULL Effective End Dt
        if(tsEffEndDt == null) {
          hmDcEducationMaxEDM.put(new Long(arrDcEducationCargo[i].getIndvId()), arrDcEducationCargo);
        }
        // Only the first record per INDV ID that passes the checks is kept, in array order. A
        // record skipped by the report date test does not claim the id, so a later record for the
        // same id can still be taken.
        if(!hmDcEducationCargo.containsKey(new Long(arrDcEducationCargo[i].getIndvId()))) {
          if(edh.getVCLChangeRecord()) {
            // On a VCL change record only records reported on or after the auth date are taken. A
            // null report date here throws NullPointerException.
            if(arrDcEducationCargo[i].getReportDt().after(edh.getAuthDt())
               || arrDcEducationCargo[i].getReportDt().equals(edh.getAuthDt())) {
              hmDcEducationCargo.put(new Long(arrDcEducationCargo[i].getIndvId()), arrDcEducationCargo[i]);
              if(!hmDcEducationSpra.containsKey(new Long(arrDcEducationCargo[i].getIndvId()))) {
                hmDcEducationSpra.put(new Long(arrDcEducationCargo[i].getIndvId()), arrDcEducationCargo[i]);
              }
            }
          }
          else {
            hmDcEducationCargo.put(new Long(arrDcEducationCargo[i].getIndvId()), arrDcEducationCargo[i]);
            if(!hmDcEducationSpra.containsKey(new Long(arrDcEducationCargo[i].getIndvId())))
              hmDcEducationSpra.put(new Long(arrDcEducationCargo[i].getIndvId()), arrDcEducationCargo[i]);
          }
        }
      }
      else if(edh.getSpraMode()){
        if(!hmDcEducationSpra.containsKey(new Long(arrDcEducationCargo[i].getIndvId())))
          hmDcEducationSpra.put(new Long(arrDcEducationCargo[i].getIndvId()), arrDcEducationCargo[i]);
      }
    }
    return hmDcEducationCargo;
  }

 /**
  * Read active individual alien records and cache them in member
  * fields keyed by INDV ID.
  */
  public Map detDcIndividualAlienInfoMonthlyHM(EgDataHandler edh)
    throws EDBCException {

    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcIndividualAlienCargo[] arrDcIndividualAlienCargo = indvNonFinInfo.getDcIndividualAlienCargo();
    HashMap hmDcIndividualAlienCargo = null;
    hmDcIndividualAlienCargo = new HashMap();
    hmDcIndividualAlienSpra = new HashMap();
    if (arrDcIndividualAlienCargo != null) {
      iLength = arrDcIndividualAlienCargo.length;
    }
    else {
      iLength = 0;
    }

    // Same rules as the education method: the first valid record per id wins, the report date is
    // checked against the auth date on a VCL change record, and SPRA mode also collects records
    // that fail the date check.
    for (int i = 0; i < iLength; i++) {
      tsEffBegDt = arrDcIndividualAlienCargo[i].getEffBeginDt();
      tsEffEndDt = arrDcIndividualAlienCargo[i].getEffEndDt();
      if(isValidRecordIndvDateBased(arrDcIndividualAlienCargo[i].getIndvId(),
                          tsEffBegDt, tsEffEndDt, edh)) {
        if(!hmDcIndividualAlienCargo.containsKey(new Long(arrDcIndividualAlienCargo[i].getIndvId()))) {
          if(edh.getVCLChangeRecord()) {
            if(arrDcIndividualAlienCargo[i].getReportDt().after(edh.getAuthDt())
               || arrDcIndividualAlienCargo[i].getReportDt().equals(edh.getAuthDt())) {
              hmDcIndividualAlienCargo.put(new Long(arrDcIndividualAlienCargo[i].getIndvId()), arrDcIndividualAlienCargo[i]);
              if(!hmDcIndividualAlienSpra.containsKey(new Long(arrDcIndividualAlienCargo[i].getIndvId()))) {
                hmDcIndividualAlienSpra.put(new Long(arrDcIndividualAlienCargo[i].getIndvId()),arrDcIndividualAlienCargo[i]);
              }
            }
          }
          else{
            hmDcIndividualAlienCargo.put(new Long(arrDcIndividualAlienCargo[i].getIndvId()), arrDcIndividualAlienCargo[i]);
            if(!hmDcIndividualAlienSpra.containsKey(new Long(arrDcIndividualAlienCargo[i].getIndvId()))) {
              hmDcIndividualAlienSpra.put(new Long(arrDcIndividualAlienCargo[i].getIndvId()),arrDcIndividualAlienCargo[i]);
            }
          }
        }
      }
      else if(edh.getSpraMode()) {
        if(!hmDcIndividualAlienSpra.containsKey(new Long(arrDcIndividualAlienCargo[i].getIndvId()))){
          hmDcIndividualAlienSpra.put(new Long(arrDcIndividualAlienCargo[i].getIndvId()),arrDcIndividualAlienCargo[i]);
        }
      }
    }
    return hmDcIndividualAlienCargo;
  }

 /**
  * Read active individual alien sponsor records, keep them in
  * arrDcIndvAlienSponsorCargo and return them grouped by INDV ID.
  */
  public Map detDcIndvAlienSponsorInfoMonthlyHM(EgDataHandler edh)
    throws EDBCException {

    int iLength = 0;

    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;

    DcIndvAlienSponsorCargo[] arrLocalDcIndvAlienSponsorCargo = indvNonFinInfo.getDcIndvAlienSponsorCargo();
    ArrayList alTemp = null;
    alTemp = new ArrayList();
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    ArrayList arrayList = null;
    Set se = null;
    Iterator it = null;
    Long lTempIndvId = null;

    hmResult = new HashMap();

    /**
     * iterate through the array of sponsor type cargo and
     * collect the valid records
     */

    if (arrLocalDcIndvAlienSponsorCargo != null) {
      iLength = arrLocalDcIndvAlienSponsorCargo.length;
    }
    else {
      iLength = 0;
    }

    // Only records valid for the individual's date range are grouped. The others are dropped from
    // both the result and arrDcIndvAlienSponsorCargo.
    for (int i = 0; i < iLength; i++) {
      tsEffBegDt = arrLocalDcIndvAlienSponsorCargo[i].getEffBeginDt();
      tsEffEndDt = arrLocalDcIndvAlienSponsorCargo[i].getEffEndDt();
      if(isValidRecordIndvDateBased(arrLocalDcIndvAlienSponsorCargo[i].getIndvId(),
                            tsEffBegDt, tsEffEndDt, edh)) {
        alTemp.add(arrLocalDcIndvAlienSponsorCargo[i]);
      }
    }

    // arrDcIndvAlienSponsorCargo is shared by all three sponsor methods, so it holds only the
    // filtered records of whichever sponsor method ran last.
    arrDcIndvAlienSponsorCargo = new DcIndvAlienSponsorCargo[alTemp.size()];
    arrDcIndvAlienSponsorCargo = (DcIndvAlienSponsorCargo[]) alTemp.toArray(
                                     new DcIndvAlienSponsorCargo[alTemp.size()]);

    arrFromCargo = (DcIndvAlienSponsorCargo[]) alTemp.toArray(
                       new DcIndvAlienSponsorCargo[alTemp.size()]);

    /**
     * iterate through the array of sponsor type cargo
     * and put the sponsors for each indv id in seperate arraylists
     */
    iLength = arrFromCargo.length;
    arrayList = null;
    for (int i = 0; i < iLength; i++) {
      if (!hmResult.containsKey(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getIndvId()))) {
        arrayList = new ArrayList();
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i])
                              .getIndvId()), arrayList);
      }
      else {
        arrayList = null;
        arrayList = (ArrayList) hmResult.get(new Long(((
            DcIndvAlienSponsorCargo) arrFromCargo[i]).getIndvId()));
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i])
                              .getIndvId()), arrayList);
      }
    }

    /**
     * get arraylist for each key (indvid) and put the arraylist into array and
     * put the resultant array with key(indvid) into the hashmap
     */
    se = hmResult.keySet();
    it = se.iterator();
    lTempIndvId = null;

    // As in the penalties method, only existing keys are replaced, so iterating the key set while
    // putting is allowed. Each value ends as a DcIndvAlienSponsorCargo array in input order.
    while (it.hasNext()) {
      lTempIndvId = (Long) it.next();
      arrayList = null;
      arrayList = (ArrayList) hmResult.get(lTempIndvId);
      hmResult.put(lTempIndvId,
                   (DcIndvAlienSponsorCargo[]) arrayList.toArray(
                       new DcIndvAlienSponsorCargo[arrayList.size()]));

    }
    return hmResult;
  }


 /**
  * Read individual alien sponsor records that pass the BOM SPRA check,
  * keep them in arrDcIndvAlienSponsorCargo and return them grouped by INDV ID.
  */
  public Map detDcIndvAlienSponsorSpraInfoMonthlyHM(EgDataHandler edh)
    throws EDBCException {

    int iLength = 0;

    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;

    DcIndvAlienSponsorCargo[] arrLocalDcIndvAlienSponsorCargo = indvNonFinInfo.getDcIndvAlienSponsorCargo();
    ArrayList alTemp = null;
    alTemp = new ArrayList();
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    ArrayList arrayList = null;
    Set se = null;
    Iterator it = null;
    Long lTempIndvId = null;

    hmResult = new HashMap();

    /**
     * iterate through the array of sponsor type cargo and
     * collect the valid records
     */

    if (arrLocalDcIndvAlienSponsorCargo != null) {
      iLength = arrLocalDcIndvAlienSponsorCargo.length;
    }
    else {
      iLength = 0;
    }

    for (int i = 0; i < iLength; i++) {
      tsEffBegDt = arrLocalDcIndvAlienSponsorCargo[i].getEffBeginDt();
      tsEffEndDt = arrLocalDcIndvAlienSponsorCargo[i].getEffEndDt();

      // Uses the BOM SPRA check in place of the date-based check, so records outside the current
      // period can be included.
      if(isValidRecordBOMSpra(arrLocalDcIndvAlienSponsorCargo[i].getIndvId(),
                            tsEffBegDt, tsEffEndDt, edh)) {
        alTemp.add(arrLocalDcIndvAlienSponsorCargo[i]);
      }
    }

    arrDcIndvAlienSponsorCargo = new DcIndvAlienSponsorCargo[alTemp.size()];

    arrDcIndvAlienSponsorCargo = (DcIndvAlienSponsorCargo[]) alTemp.
                                 toArray(new DcIndvAlienSponsorCargo[alTemp.
        size()]);

    arrFromCargo = (DcIndvAlienSponsorCargo[]) alTemp.toArray(
                       new DcIndvAlienSponsorCargo[alTemp.size()]);

    /**
     * iterate through the array of sponsor type cargo
     * and put the sponsors for each indv id in seperate arraylists
     */
    iLength = arrFromCargo.length;
    arrayList = null;
    for (int i = 0; i < iLength; i++) {
      if (!hmResult.containsKey(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getIndvId()))) {
        arrayList = new ArrayList();
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i])
                              .getIndvId()), arrayList);
      }
      else {
        arrayList = null;
        arrayList = (ArrayList) hmResult.get(new Long(((
            DcIndvAlienSponsorCargo) arrFromCargo[i]).getIndvId()));
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i])
                              .getIndvId()), arrayList);
      }
    }

    /**
     * get arraylist for each key (indvid) and put the arraylist into array and
     * put the resultant array with key(indvid) into the hashmap
     */

    se = hmResult.keySet();
    it = se.iterator();
    lTempIndvId = null;

    while (it.hasNext()) {

      lTempIndvId = (Long) it.next();
      arrayList = null;
      arrayList = (ArrayList) hmResult.get(lTempIndvId);

      hmResult.put(lTempIndvId,
                   (DcIndvAlienSponsorCargo[]) arrayList.toArray(new
          DcIndvAlienSponsorCargo[arrayList.size()]));

    }
    return hmResult;
  }

  /**
   * Read individual alien sponsor records whose sponsor passes the BOM SPRA
   * check, keep them in arrDcIndvAlienSponsorCargo and return them grouped
   * by sponsor INDV ID.
   */
  public Map detDcIndvAlienSponsorIdBasedSpraInfoMonthlyHM(EgDataHandler edh)
    throws EDBCException {
    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcIndvAlienSponsorCargo[] arrLocalDcIndvAlienSponsorCargo = indvNonFinInfo.getDcIndvAlienSponsorCargo();
    ArrayList alTemp = null;
    alTemp = new ArrayList();
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    ArrayList arrayList = null;

    hmResult = new HashMap();

    /**
     * iterate through the array of sponsor type cargo and
     * collect the records whose sponsor is valid
     */

    if (arrLocalDcIndvAlienSponsorCargo != null) {
      iLength = arrLocalDcIndvAlienSponsorCargo.length;
    } else {
      iLength = 0;
    }

    for (int i = 0; i < iLength; i++) {
      tsEffBegDt = arrLocalDcIndvAlienSponsorCargo[i].getEffBeginDt();
      tsEffEndDt = arrLocalDcIndvAlienSponsorCargo[i].getEffEndDt();
      // Validity is checked on the sponsor's id, not the alien's, and the result is grouped by
      // sponsor INDV ID. One sponsor with two aliens gives one key with two records.
      if (isValidRecordBOMSpra(arrLocalDcIndvAlienSponsorCargo[i].getSponsorIndvId(),
                                   tsEffBegDt, tsEffEndDt, edh)) {
        alTemp.add(arrLocalDcIndvAlienSponsorCargo[i]);
      }
    }

    arrDcIndvAlienSponsorCargo = new DcIndvAlienSponsorCargo[alTemp.size()];
    arrDcIndvAlienSponsorCargo = (DcIndvAlienSponsorCargo[]) alTemp.toArray(
        new DcIndvAlienSponsorCargo[alTemp.size()]);

    arrFromCargo = (DcIndvAlienSponsorCargo[]) alTemp.toArray(
        new DcIndvAlienSponsorCargo[alTemp.size()]);

    /**
     * iterate through the array of sponsor type cargo
     * and put the sponsors for each sponsor id in seperate arraylists
     */
    iLength = arrFromCargo.length;
    arrayList = null;
    for (int i = 0; i < iLength; i++) {
      if (!hmResult.containsKey(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getSponsorIndvId()))) {
        arrayList = new ArrayList();
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i])
            .getSponsorIndvId()), arrayList);
      } else {
        arrayList = null;
        arrayList = (ArrayList) hmResult.get(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getSponsorIndvId()));
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getSponsorIndvId()), arrayList);
      }
    }

    /**
     * get arraylist for each key (sponsorid) and put the arraylist into array and
     * put the resultant array with key(sponsorid) into the hashmap
     */

    Set se = hmResult.keySet();
    Iterator it = se.iterator();
    Long lTempIndvId = null;
    while (it.hasNext()) {
      lTempIndvId = (Long) it.next();
      arrayList = null;
      arrayList = (ArrayList) hmResult.get(lTempIndvId);
      hmResult.put(lTempIndvId, (DcIndvAlienSponsorCargo[]) arrayList.toArray(new DcIndvAlienSponsorCargo[arrayList.size()]));
    }
    return hmResult;
  } 


  /**
  * Return the first indv record for each INDV ID.
  */
  public Map detDcIndvInfoMonthlyHM(EgDataHandler edh)
    throws EDBCException {

    int iLength = 0;
    HashMap hmDcIndvCargo = null;

    DcIndvCargo[] arrDcIndvCargo = indvNonFinInfo.getDcIndvCargo();
    hmDcIndvCargo = new HashMap();
    if (arrDcIndvCargo != null) {
      iLength = arrDcIndvCargo.length;
    }
    else {
      iLength = 0;
    }

    // No date check is applied, and the first record per INDV ID in array order wins, so later
    // duplicates are ignored.
    for (int i = 0; i < iLength; i++) {
      if (!hmDcIndvCargo.containsKey(new Long(arrDcIndvCargo[i].getIndvId()))) {
        hmDcIndvCargo.put(new Long(arrDcIndvCargo[i].getIndvId()), arrDcIndvCargo[i]);
      }
    }
    return hmDcIndvCargo;
  }
	/**
	 * Keeps a non-cooperation record if it passes the date check or its sequence number is in the
	 * list from getEdDcIndvDisqForEDM. It then keeps one record per individual and type code, and
	 * only for the listed type codes.
	 */
	public Map detDcIndvNonCooperationInfoMonthlyHMADM (EgDataHandler edh) 
	throws EDBCException
	{
		int length = 0;
		Timestamp effBegDt = null;
		Timestamp effEndDt = null;
		DcIndvNonCooperationCargo cargoArr[] = indvNonFinInfo.getDcIndvNonCooperationCargo();
		ArrayList tempList = null;
		Object [] cargoArray = null;
		HashMap resultMap = null;
		resultMap = new HashMap();
		tempList = new ArrayList();
		if(cargoArr != null)
		 length = cargoArr.length;
		else
		 length = 0;
		HashMap indvTypeCdMap = new HashMap();
		String indvTypeCd = null;
		String typeCd = null;
		long lIndvId = 0;
		List nonCoopSeqNumListEDM = null;
		nonCoopSeqNumListEDM = getEdDcIndvDisqForEDM('a',edh);
		Long tmpNonCoopSeqNum = null;
		for(int i = 0; i < length; i++){
		  effBegDt = cargoArr[i].getNonCoopBeginDt();
		  effEndDt = cargoArr[i].getNonCoopEndDt();
		  tmpNonCoopSeqNum = new Long(cargoArr[i].getNonCoopSeqNum());
		  // Either test alone is enough, so a record outside the date window can still be kept
		  // through its sequence number.
		  if(isValidRecordADM(cargoArr[i].getIndvId(), effBegDt, effEndDt, edh) || nonCoopSeqNumListEDM.contains(tmpNonCoopSeqNum)){
			  lIndvId = cargoArr[i].getIndvId();
			  typeCd = cargoArr[i].getNonCoopTypeCd();
			  // The key joins the id and the code as text, so id 12 with "CP" gives "12CP".
			  indvTypeCd = lIndvId+typeCd;
			  // keep only the first record per individual and type code, for the listed type codes
			  if (!indvTypeCdMap.containsKey(indvTypeCd)){
				  // A code not in this list is never stored in the map, so every record with that
				  // code is dropped.
				  if(typeCd.equals("CHO") || typeCd.equals("OAG") || typeCd.equals("PRDA") || typeCd.equals("ET") || typeCd.equals("QCA") || typeCd.equals("CP") || typeCd.equals("AD") || typeCd.equals("IN") ){
					  tempList.add(cargoArr[i]);
					  indvTypeCdMap.put(indvTypeCd,new Long(cargoArr[i].getIndvId()));
				  }
			  }
		  }
			  
		}
		Iterator tempIterator = tempList.iterator();

		while ( tempIterator.hasNext() )
		{
			tempIterator.next();
		}
		
		cargoArray = tempList.toArray(new DcIndvNonCooperationCargo[tempList.size()]);
		length = cargoArray.length;
		ArrayList valueList = null;
		// Groups by individual id, so records for ids 5, 7, 5 give {5:[first, third], 7:[second]}.
		// The key order of the map is not defined.
		for (int i = 0;i < length ; i++)
		{
			if(!resultMap.containsKey(new Long(((DcIndvNonCooperationCargo)cargoArray[i]).getIndvId()))){
			valueList = new ArrayList();
			valueList.add(cargoArray[i]);
			resultMap.put(new Long(((DcIndvNonCooperationCargo)cargoArray[i]).getIndvId()),valueList);   
			} 
			else{
			valueList = (ArrayList)resultMap.get( new Long(((DcIndvNonCooperationCargo)cargoArray[i]).getIndvId()));
			valueList.add(cargoArray [i]);
			resultMap.put(new Long(((DcIndvNonCooperationCargo)cargoArray[i]).getIndvId()),valueList); 
		   }
	  }
		  Set keySet = resultMap.keySet();
		  Iterator keyIterator = keySet.iterator();
		  Long tempIndvId = null;
		  while (keyIterator.hasNext())
		  {
			 tempIndvId = (Long)keyIterator.next();  
			 valueList = null;
			 valueList = (ArrayList)resultMap.get(tempIndvId);
			 // Replacing the value of a key already in the map is not a structural change, so the
			 // key iterator stays valid.
			 resultMap.put(tempIndvId, valueList.toArray(new DcIndvNonCooperationCargo[valueList.size()]));
  	      }
	  
	  return resultMap;
	  }
		

	  
/**
 * Collects employment records up to the date being processed, keeps one entry per run of equal
 * employment sequence numbers, and groups the result by individual.
 */
public Map detDcEmploymentInfoMonthlyHM (EgDataHandler edh) 
throws EDBCException
{
	int length = 0;
	DcEmploymentCargo cargoArr[] = indvNonFinInfo.getDcEmploymentCargo();
	long lastEmpSeqNum = 0;
	long lIndvId = 0;
	ArrayList tempList = null;
	Object [] cargoArray = null;
	HashMap resultMap = null;
	resultMap = new HashMap();
	tempList = new ArrayList();
	if(cargoArr != null)
	 length = cargoArr.length;
	else
	 length = 0;
	 
	 for(int i = 0; i < length; i++){
		  // This is a break, not a skip, so every record after the first one with no begin date or
		  // a later begin date is ignored. The input is taken to be ordered by begin date.
		  if(cargoArr[i].getEffBeginDt() == null || DateComparisons.dateGTDateInTimestamp(cargoArr[i].getEffBeginDt(), edh.getEDMToBeProcessed()))
			  				break;
		  // The sequence tracker restarts with each new individual, so equal sequence numbers only
		  // merge inside one individual's adjacent records.
		  if(cargoArr[i].getIndvId() != lIndvId){
		   	  lIndvId = cargoArr[i].getIndvId();
		   	  lastEmpSeqNum = 0;
		  }
		 // a repeated employment sequence number replaces the previous entry
	   	 if(cargoArr[i].getEmpSeqNum() == lastEmpSeqNum)	{
	  	  	tempList.set(tempList.size()-1, cargoArr[i]);
	  	  	lastEmpSeqNum = cargoArr[i].getEmpSeqNum();
	  	 }
	  	 else{
	  	  	tempList.add(cargoArr[i]);
	  	  	lastEmpSeqNum = cargoArr[i].getEmpSeqNum();
	  	 }
	  	}
	 
	
	 Iterator tempIterator = tempList.iterator();

 	 // For a VCL change record, entries reported before the authorization date are removed.
 	 // Removal goes through the iterator so the list can shrink during the walk. With the flag off
 	 // the loop only advances.
 	 while ( tempIterator.hasNext() )
 	 {
			if (edh.getVCLChangeRecord()){
				if(((DcEmploymentCargo)tempIterator.next()).getReportDt().before(edh.getAuthDt()))
						tempIterator.remove();
				continue;
			}
			tempIterator.next(); 
 	}
	
	// The typed array argument makes toArray return DcEmploymentCargo[], which the grouping step
	// casts back per element.
	cargoArray = tempList.toArray(new DcEmploymentCargo[tempList.size()]);
	length = cargoArray.length;
	ArrayList valueList = null;
	for (int i = 0;i < length ; i++)
	{
		if(!resultMap.containsKey(new Long(((DcEmploymentCargo)cargoArray[i]).getIndvId()))){
     		valueList = new ArrayList();
	   		valueList.add(cargoArray[i]);
	   		resultMap.put(new Long(((DcEmploymentCargo)cargoArray[i]).getIndvId()),valueList);   
	   	} 
		else{
	  		valueList = null;
	  		valueList = (ArrayList)resultMap.get( new Long(((DcEmploymentCargo)cargoArray[i]).getIndvId()));
	  		valueList.add(cargoArray [i]);
	  		resultMap.put(new Long(((DcEmploymentCargo)cargoArray[i]).getIndvId()),valueList);
		 }
  	}
  		Set keySet = resultMap.keySet();
  		Iterator keyIterator = keySet.iterator();
  		Long tempIndvId = null;
  		while (keyIterator.hasNext())
  		{
  			tempIndvId = (Long)keyIterator.next();  
  			valueList = null;
  			valueList = (ArrayList)resultMap.get(tempIndvId);
  			resultMap.put(tempIndvId, valueList.toArray(new DcEmploymentCargo[valueList.size()]));
	 }
	
	
	return resultMap;
}

	
  
	
/**
 * Sanction records have no date window: all of them go through to the VCL filter and grouping.
 * This method declares no checked exception.
 */
public Map detDcIndvIpvSanctionsInfoMonthlyHM (EgDataHandler edh)
{	
	int length = 0;
	DcIndvIpvSanctionsCargo cargoArr[] = indvNonFinInfo.getDcIndvIpvSanctionsCargo();
	ArrayList tempList = null;
	Object [] cargoArray = null;
	HashMap resultMap = null;
	resultMap = new HashMap();
	tempList = new ArrayList();
	
	if(cargoArr != null)
		length = cargoArr.length;
		 else
		length = 0;
		for(int i = 0; i < length; i++){
			tempList.add(cargoArr[i]);
		}
		Iterator tempIterator = tempList.iterator();

		while ( tempIterator.hasNext() )
		{
			if (edh.getVCLChangeRecord()){
				if(((DcIndvIpvSanctionsCargo)tempIterator.next()).getReportDt().before(edh.getAuthDt()))
					tempIterator.remove();
				continue;
			}
			tempIterator.next();
		}
		
		cargoArray = tempList.toArray(new DcIndvIpvSanctionsCargo[tempList.size()]);
		length = cargoArray.length;
		ArrayList valueList = null;
		for (int i = 0;i < length ; i++)
		{
		   if(!resultMap.containsKey(new Long(((DcIndvIpvSanctionsCargo)cargoArray[i]).getIndvId()))){
			valueList = new ArrayList();
			valueList.add(cargoArray[i]);
			resultMap.put(new Long(((DcIndvIpvSanctionsCargo)cargoArray[i]).getIndvId()),valueList);   
		   	}
		   else{
			valueList = null;
			valueList = (ArrayList)resultMap.get( new Long(((DcIndvIpvSanctionsCargo)cargoArray[i]).getIndvId()));
			valueList.add(cargoArray [i]);
			resultMap.put(new Long(((DcIndvIpvSanctionsCargo)cargoArray[i]).getIndvId()),valueList); 
		   }
		}
		
		  Set keySet = resultMap.keySet();
		  Iterator keyIterator = keySet.iterator();
		  Long tempIndvId = null;
		  while (keyIterator.hasNext())
		  {
			 tempIndvId = (Long)keyIterator.next();  
			 valueList = null;
			 valueList = (ArrayList)resultMap.get(tempIndvId);
			 resultMap.put(tempIndvId, valueList.toArray(new DcIndvIpvSanctionsCargo[valueList.size()]));
  	      }
	return resultMap;
} 

/**
 * Unearned income is kept when it falls in the window from its begin date to its final pay date,
 * then passes the VCL filter and is grouped by individual.
 */
public Map detDcUnearnedIncomeInfoMonthlyHM (EgDataHandler edh)
throws EDBCException 
{	
	int length = 0;
	Timestamp effBegDt = null;
	Timestamp effEndDt = null;
	DcUnearnedIncomeCargo cargoArr[] = indvNonFinInfo.getDcUnearnedIncomeCargo();
	ArrayList tempList = null;
	Object [] cargoArray = null;
	HashMap resultMap = null;
	resultMap = new HashMap();
	tempList = new ArrayList();
	if(cargoArr != null)
		length = cargoArr.length;
		else
		length = 0;
		for(int i = 0; i < length; i++){
		  effBegDt = cargoArr[i].getEffBeginDt();
		  // The final pay date, not an end date, closes this record's window.
		  effEndDt = cargoArr[i].getFinalPayDt();
		  
		  if(isValidRecordForFin(effBegDt, effEndDt, edh)){
	 		  tempList.add(cargoArr[i]);
	 	 }
		}
		Iterator tempIterator = tempList.iterator();

		while ( tempIterator.hasNext() )
		{
			if (edh.getVCLChangeRecord()){
				if(((DcUnearnedIncomeCargo)tempIterator.next()).getReportDt().before(edh.getAuthDt()))
					tempIterator.remove();
				continue;
			}
			tempIterator.next();
		}
	cargoArray = tempList.toArray(new DcUnearnedIncomeCargo[tempList.size()]);
	length = cargoArray.length;
	ArrayList valueList = null;
	for (int i = 0;i < length ; i++)
	{
		   if(!resultMap.containsKey(new Long(((DcUnearnedIncomeCargo)cargoArray[i]).getIndvId()))){
		   	valueList = new ArrayList();
		   	valueList.add(cargoArray[i]);
		   	resultMap.put(new Long(((DcUnearnedIncomeCargo)cargoArray[i]).getIndvId()),valueList);   
		   } 
		   else{
		   	valueList = null;
		   	valueList = (ArrayList)resultMap.get( new Long(((DcUnearnedIncomeCargo)cargoArray[i]).getIndvId()));
		   	valueList.add(cargoArray [i]);
		   	resultMap.put(new Long(((DcUnearnedIncomeCargo)cargoArray[i]).getIndvId()),valueList); 
		   }
		}
		
		  Set keySet = resultMap.keySet();
		  Iterator keyIterator = keySet.iterator();
		  Long tempIndvId = null;
		  while (keyIterator.hasNext())
		  {
			 tempIndvId = (Long)keyIterator.next();  
			 valueList = null;
			 valueList = (ArrayList)resultMap.get(tempIndvId);
			 resultMap.put(tempIndvId, valueList.toArray(new DcUnearnedIncomeCargo[valueList.size()]));
		  }
	return resultMap; 
}

/**
 * Room and board income is kept when it falls in its begin-to-end window, then filtered for VCL
 * change records and grouped by individual.
 */
public Map detDcRoomBoardIncomeInfoMonthlyHM (EgDataHandler edh)
throws EDBCException 
{	
	int length = 0;
	Timestamp effBegDt = null;
	Timestamp effEndDt = null;
	DcRoomBoardIncomeCargo cargoArr[] = indvNonFinInfo.getDcRoomBoardIncomeCargo();
	ArrayList tempList = null;
	Object [] cargoArray = null;
	HashMap resultMap = null;
	resultMap = new HashMap();
	tempList = new ArrayList();
	
	
	if(cargoArr != null)
		length = cargoArr.length;
		else
		length = 0;
		for(int i = 0; i < length; i++){
			  effBegDt = cargoArr[i].getEffBeginDt();
			  effEndDt = cargoArr[i].getEffEndDt();
		  if(isValidRecordForFin(effBegDt, effEndDt, edh)){
			 tempList.add(cargoArr[i]);
		  }
		}
		Iterator tempIterator = tempList.iterator();

		while ( tempIterator.hasNext() )
		{
			if (edh.getVCLChangeRecord()){
				if(((DcRoomBoardIncomeCargo)tempIterator.next()).getReportDt().before(edh.getAuthDt()))
					tempIterator.remove();
				continue;
			}
			tempIterator.next();
		}
	
	cargoArray = tempList.toArray(new DcRoomBoardIncomeCargo[tempList.size()]);
	length = cargoArray.length;
	ArrayList valueList = null;
	
	for (int i = 0;i < length ; i++)
	{
		if(!resultMap.containsKey(new Long(((DcRoomBoardIncomeCargo)cargoArray[i]).getIndvId()))){
			valueList = new ArrayList();
			valueList.add(cargoArray[i]);
			resultMap.put(new Long(((DcRoomBoardIncomeCargo)cargoArray[i]).getIndvId()),valueList);   
			   } 
		else{
		    valueList = null;
		    valueList = (ArrayList)resultMap.get( new Long(((DcRoomBoardIncomeCargo)cargoArray[i]).getIndvId()));
		    valueList.add(cargoArray [i]);
		    resultMap.put(new Long(((DcRoomBoardIncomeCargo)cargoArray[i]).getIndvId()),valueList); 
		    }
		}
		
		  Set keySet = resultMap.keySet();
		  Iterator keyIterator = keySet.iterator();
		  Long tempIndvId = null;
		  while (keyIterator.hasNext())
		  {
			 tempIndvId = (Long)keyIterator.next();  
			 valueList = null;
			 valueList = (ArrayList)resultMap.get(tempIndvId);
			 resultMap.put(tempIndvId, valueList.toArray(new DcRoomBoardIncomeCargo[valueList.size()]));
	     }
	return resultMap; 
}

	
	/**
	 * Self-employment income is kept when it falls in its begin-to-end window, then filtered for
	 * VCL change records and grouped by individual.
	 */
	public Map detDcSelfEmpIncomeInfoMonthlyHM (EgDataHandler edh)
	throws EDBCException 
{	
	int length = 0;
	Timestamp effBegDt = null;
	Timestamp effEndDt = null;
	DcSelfEmpIncomeCargo cargoArr[] = indvNonFinInfo.getDcSelfEmpIncomeCargo();
	ArrayList tempList = null;
	Object [] cargoArray = null;
	HashMap resultMap = null;
	resultMap = new HashMap();
	tempList = new ArrayList();
	
	
	if(cargoArr != null)
		length = cargoArr.length;
		else
		length = 0;
		for(int i = 0; i < length; i++){
		  effBegDt = cargoArr[i].getEffBeginDt();
		  effEndDt = cargoArr[i].getEffEndDt();  

		  if(isValidRecordForFin(effBegDt, effEndDt, edh)){
 			tempList.add(cargoArr[i]);
 		  }
		}
		Iterator tempIterator = tempList.iterator();

		while ( tempIterator.hasNext() )
		{
			if (edh.getVCLChangeRecord()){
				if(((DcSelfEmpIncomeCargo)tempIterator.next()).getReportDt().before(edh.getAuthDt()))
					tempIterator.remove();
				continue;
			}
			tempIterator.next();
		}
		
		cargoArray = tempList.toArray(new DcSelfEmpIncomeCargo[tempList.size()]);
		length = cargoArray.length;
		ArrayList valueList = null;
		
		
		for (int i = 0;i < length ; i++)
		{
			   if(!resultMap.containsKey(new Long(((DcSelfEmpIncomeCargo)cargoArray[i]).getIndvId()))){
				valueList = new ArrayList();
				valueList.add(cargoArray[i]);
				resultMap.put(new Long(((DcSelfEmpIncomeCargo)cargoArray[i]).getIndvId()),valueList);   
			   } 
			   else{
			   valueList = null;
			   valueList = (ArrayList)resultMap.get( new Long(((DcSelfEmpIncomeCargo)cargoArray[i]).getIndvId()));
			   valueList.add(cargoArray [i]);
			   resultMap.put(new Long(((DcSelfEmpIncomeCargo)cargoArray[i]).getIndvId()),valueList); 
			   }
		    }
		  Set keySet = resultMap.keySet();
		  Iterator keyIterator = keySet.iterator();
		  Long tempIndvId = null;
		  while (keyIterator.hasNext())
		  {
			 tempIndvId = (Long)keyIterator.next();  
			 valueList = null;
			 valueList = (ArrayList)resultMap.get(tempIndvId);
			 resultMap.put(tempIndvId, valueList.toArray(new DcSelfEmpIncomeCargo[valueList.size()]));
  	      }

	return resultMap; 
}

	/**
	 * Returns individual id -> DcSnapEtServicesCargo[] for records valid for the period. A null
	 * source array gives an empty map. indvNonFinInfo must be set before any det method runs, or
	 * the call throws NullPointerException.
	 */
	public Map detDcSnapEtServicesHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcSnapEtServicesCargo[] arrDcSnapEtServices = indvNonFinInfo.getDcSnapEtServicesCargo();
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();

		if (arrDcSnapEtServices != null) {
			iLength = arrDcSnapEtServices.length;
		}
		else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcSnapEtServices[i].getEffBeginDt();
			tsEffEndDt = arrDcSnapEtServices[i].getEffEndDt();

			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {
				alTemp.add(arrDcSnapEtServices[i]);
			}
		}

		for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext();) {
			if (edh.getVCLChangeRecord()) {
				if (((DcSnapEtServicesCargo) itAlTemp.next()).getReportDt().before(
						edh.getAuthDt())) {
					itAlTemp.remove();
				}
			}
			else {
				itAlTemp.next();
			}
		}

		arrFromCargo = alTemp
				.toArray(new DcSnapEtServicesCargo[alTemp.size()]);
		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		// Groups records by individual id, in source order. For example, records for ids 5, 7, 5
		// give {5=[r1, r3], 7=[r2]}. Keys are Long, so a lookup only matches when it also uses a
		// Long of the same value.
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(
					((DcSnapEtServicesCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcSnapEtServicesCargo) arrFromCargo[i]).getIndvId()),
						arrayList);
			}
			else {
				arrayList = (ArrayList) hmResult
						.get(new Long(
								((DcSnapEtServicesCargo) arrFromCargo[i])
										.getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcSnapEtServicesCargo) arrFromCargo[i]).getIndvId()),
						arrayList);
			}
		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;

		// Replacing the value of an existing key adds and removes no keys, so this loop does not
		// throw ConcurrentModificationException. Afterwards every value is a typed array, not a
		// list, and callers must cast it that way.
		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, arrayList
					.toArray(new DcSnapEtServicesCargo[arrayList.size()]));
		}

		return hmResult;
	}

	/**
	 * Returns individual id -> a single DcCaretakerCargo rather than an array. Each individual
	 * appears at most once.
	 */
	public Map detDcCaretakerInfoMonthlyHM(EgDataHandler edh)
			throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcCaretakerCargo[] arrDcCaretakerMonthly = indvNonFinInfo
				.getDcCaretakerCargo();
		HashMap hmResult = null;

		hmResult = new HashMap();

		if (arrDcCaretakerMonthly != null) {
			iLength = arrDcCaretakerMonthly.length;
		}
		else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcCaretakerMonthly[i].getEffBeginDt();
			tsEffEndDt = arrDcCaretakerMonthly[i].getEffEndDt();

			// Only the first record per individual that passes the date check can claim the slot.
			// If that record is then dropped by the report-date test, a later record for the same
			// individual can still be stored.
			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)
					&& !hmResult.containsKey(new Long(
							arrDcCaretakerMonthly[i].getIndvId()))) {
				// On a VCL change, a report date equal to or after the authorization date is kept.
				// Records reported earlier are skipped.
				if (edh.getVCLChangeRecord()) {
					if ((arrDcCaretakerMonthly[i].getReportDt().after(
							edh.getAuthDt()))
							|| arrDcCaretakerMonthly[i].getReportDt().equals(
									edh.getAuthDt())) {
						hmResult.put(new Long(arrDcCaretakerMonthly[i]
								.getIndvId()), arrDcCaretakerMonthly[i]);
					}
				}
				else {
					hmResult.put(new Long(arrDcCaretakerMonthly[i].getIndvId()),
							arrDcCaretakerMonthly[i]);
				}
			}
		}

		return hmResult;
	}

	/**
	 * Returns individual id -> DcSsiCargo[] for records valid for the period, filtered by report
	 * date on a VCL change. A null source array gives an empty map.
	 */
	public Map detDcSsiInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcSsiCargo[] arrDcSsiCargo = indvNonFinInfo.getDcSsiCargo();
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();

		if (arrDcSsiCargo != null) {
			iLength = arrDcSsiCargo.length;
		}
		else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcSsiCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcSsiCargo[i].getEffEndDt();

			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {
				alTemp.add(arrDcSsiCargo[i]);
			}
		}

		// On a VCL change, records reported before the authorization date are removed through the
		// iterator. Removing them any other way during this loop would throw
		// ConcurrentModificationException. Without a VCL change every record is kept.
		for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext();) {
			if (edh.getVCLChangeRecord()) {
				if (((DcSsiCargo) itAlTemp.next()).getReportDt().before(
						edh.getAuthDt())) {
					itAlTemp.remove();
				}
			}
			else {
				itAlTemp.next();
			}
		}

		arrFromCargo = alTemp.toArray(new DcSsiCargo[alTemp.size()]);
		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(
					((DcSsiCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcSsiCargo) arrFromCargo[i])
						.getIndvId()), arrayList);
			}
			else {
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcSsiCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcSsiCargo) arrFromCargo[i])
						.getIndvId()), arrayList);
			}
		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;

		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, arrayList.toArray(new DcSsiCargo[arrayList
					.size()]));
		}

		return hmResult;
	}

	/**
	 * Returns individual id -> DcServicesMaCargo[]. Only the date check applies here; there is no
	 * report-date filter on a VCL change.
	 */
	public Map detDcServicesMaInfoMonthlyHM(EgDataHandler edh)
			throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcServicesMaCargo[] arrDcServicesMaCargo = indvNonFinInfo
				.getDcServicesMaCargo();
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();

		if (arrDcServicesMaCargo != null) {
			iLength = arrDcServicesMaCargo.length;
		}
		else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcServicesMaCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcServicesMaCargo[i].getEffEndDt();

			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {
				alTemp.add(arrDcServicesMaCargo[i]);
			}
		}

		arrFromCargo = alTemp.toArray(new DcServicesMaCargo[alTemp.size()]);
		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(
					((DcServicesMaCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcServicesMaCargo) arrFromCargo[i]).getIndvId()),
						arrayList);
			}
			else {
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcServicesMaCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcServicesMaCargo) arrFromCargo[i]).getIndvId()),
						arrayList);
			}
		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;

		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, arrayList
					.toArray(new DcServicesMaCargo[arrayList.size()]));
		}

		return hmResult;
	}

	/**
	 * Returns individual id -> DcIndvNonCooperationCargo[]. Records outside the noncooperation
	 * period are still kept if their sequence number is on the EDM list or their type is one of
	 * the listed codes.
	 */
	public Map detDcIndvNonCooperationInfoMonthlyHM(EgDataHandler edh)
			throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		EdIndvPenaltiesCargo[] edIndvPenaltiesCargo = null;

		if (edh.getEligDetailUnAuthCurrEDM() != null) {
			edIndvPenaltiesCargo = edh.getEligDetailUnAuthCurrEDM()
					.getEdIndvPenaltiesCargo();
		}

		DcIndvNonCooperationCargo[] arrDcIndvNonCooperationCargo = indvNonFinInfo
				.getDcIndvNonCooperationCargo();
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		// Every call resets this field to an empty map.
		hmDcIndvNonCooperationMaxEDM = new HashMap();
		alTemp = new ArrayList();
		ArrayList alTempMaxNoncoop = new ArrayList();

		if (arrDcIndvNonCooperationCargo != null) {
			iLength = arrDcIndvNonCooperationCargo.length;
		}
		else {
			iLength = 0;
		}

		// contains() compares by value, so a match needs the list to hold Long sequence numbers.
		List nonCoopSeqNumListEDM = getEdDcIndvDisqForEDM('i', edh);
		Long tmpNonCoopSeqNum = null;
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcIndvNonCooperationCargo[i].getNonCoopBeginDt();
			tsEffEndDt = arrDcIndvNonCooperationCargo[i].getNonCoopEndDt();
			tmpNonCoopSeqNum = new Long(arrDcIndvNonCooperationCargo[i]
					.getNonCoopSeqNum());

			// Collect the records whose noncooperation end date is null
			if (tsEffEndDt == null) {
				alTempMaxNoncoop.add(arrDcIndvNonCooperationCargo[i]);
			}

			/*
			 * Records that are valid for the noncooperation period or whose
			 * sequence number is already on the EDM are kept; the others only
			 * for the listed noncooperation types.
			 */
			if (isValidRecordForNonCoop(tsEffBegDt, tsEffEndDt, edh)
					|| nonCoopSeqNumListEDM.contains(tmpNonCoopSeqNum)) {
				alTemp.add(arrDcIndvNonCooperationCargo[i]);
			}
			else {
				// These type comparisons ignore case. They run only for records that fail both
				// earlier checks. A null type code on such a record throws NullPointerException.
				if (arrDcIndvNonCooperationCargo[i].getNonCoopTypeCd()
						.equalsIgnoreCase("OAG")) {
					alTemp.add(arrDcIndvNonCooperationCargo[i]);
				}
				else if (arrDcIndvNonCooperationCargo[i].getNonCoopTypeCd()
						.equalsIgnoreCase("ET")
						|| arrDcIndvNonCooperationCargo[i].getNonCoopTypeCd()
								.equalsIgnoreCase("FSSP")
						|| arrDcIndvNonCooperationCargo[i].getNonCoopTypeCd()
								.equalsIgnoreCase("FACO")
						|| arrDcIndvNonCooperationCargo[i].getNonCoopTypeCd()
								.equalsIgnoreCase("FSCO")) {
					alTemp.add(arrDcIndvNonCooperationCargo[i]);
				}
			}
		}

		for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext();) {
			itAlTemp.next();
		}

		arrFromCargo = alTemp
				.toArray(new DcIndvNonCooperationCargo[alTemp.size()]);
		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(((DcIndvNonCooperationCargo) arrFromCargo[i])
							.getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcIndvNonCooperationCargo) arrFromCargo[i])
								.getIndvId()), arrayList);
			}
			else {
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcIndvNonCooperationCargo) arrFromCargo[i])
								.getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcIndvNonCooperationCargo) arrFromCargo[i])
								.getIndvId()), arrayList);
			}
		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;

		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, arrayList
					.toArray(new DcIndvNonCooperationCargo[arrayList.size()]));
		}

		return hmResult;
	}

	/**
	 * Same grouping as the noncooperation method, but over the ET/OAG source array. Every record
	 * is kept regardless of its dates or the EDM list.
	 */
	public Map detETOAGDcIndvNonCooperationInfoMonthlyHM(EgDataHandler edh)
			throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		EdIndvPenaltiesCargo[] edIndvPenaltiesCargo = null;

		if (edh.getEligDetailUnAuthCurrEDM() != null) {
			edIndvPenaltiesCargo = edh.getEligDetailUnAuthCurrEDM()
					.getEdIndvPenaltiesCargo();
		}

		DcIndvNonCooperationCargo[] arrDcIndvNonCooperationCargo = indvNonFinInfo
				.getETOAGDcIndvNonCooperationCargo();

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		// Every call resets this field to an empty map.
		hmDcIndvNonCooperationMaxEDM = new HashMap();
		alTemp = new ArrayList();
		ArrayList alTempMaxNoncoop = new ArrayList();

		if (arrDcIndvNonCooperationCargo != null) {
			iLength = arrDcIndvNonCooperationCargo.length;
		}
		else {
			iLength = 0;
		}

		List nonCoopSeqNumListEDM = getEdDcIndvDisqForEDM('i', edh);
		Long tmpNonCoopSeqNum = null;
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcIndvNonCooperationCargo[i].getNonCoopBeginDt();
			tsEffEndDt = arrDcIndvNonCooperationCargo[i].getNonCoopEndDt();
			tmpNonCoopSeqNum = new Long(arrDcIndvNonCooperationCargo[i]
					.getNonCoopSeqNum());

			// Collect the records whose noncooperation end date is null
			if (tsEffEndDt == null) {
				alTempMaxNoncoop.add(arrDcIndvNonCooperationCargo[i]);
			}

			// Every record is kept, whichever way the check turns out
			if (isValidRecordForNonCoop(tsEffBegDt, tsEffEndDt, edh)
					|| nonCoopSeqNumListEDM.contains(tmpNonCoopSeqNum)) {
				alTemp.add(arrDcIndvNonCooperationCargo[i]);
			}
			else {
				alTemp.add(arrDcIndvNonCooperationCargo[i]);
			}
		}

		for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext();) {
			itAlTemp.next();
		}

		arrFromCargo = alTemp
				.toArray(new DcIndvNonCooperationCargo[alTemp.size()]);
		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(((DcIndvNonCooperationCargo) arrFromCargo[i])
							.getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcIndvNonCooperationCargo) arrFromCargo[i])
								.getIndvId()), arrayList);
			}
			else {
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcIndvNonCooperationCargo) arrFromCargo[i])
								.getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcIndvNonCooperationCargo) arrFromCargo[i])
								.getIndvId()), arrayList);
			}
		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;

		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, arrayList
					.toArray(new DcIndvNonCooperationCargo[arrayList.size()]));
		}

		return hmResult;
	}

	/**
	 * Groups only records with a null noncooperation end date, that is, open-ended records, by
	 * individual id. The result values are typed arrays.
	 */
	public Map detDcIndvNonCooperationInfoMonthlyHMMAxEDM(EgDataHandler edh)
			throws EDBCException {
		int iLength = 0;
		Timestamp tsEffEndDt = null;
		DcIndvNonCooperationCargo[] arrDcIndvNonCooperationCargo = indvNonFinInfo
				.getDcIndvNonCooperationCargo();
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		// This local map shadows the field, so the field keeps whatever the other methods last
		// assigned.
		HashMap hmDcIndvNonCooperationMaxEDM = new HashMap();
		alTemp = new ArrayList();

		if (arrDcIndvNonCooperationCargo != null) {
			iLength = arrDcIndvNonCooperationCargo.length;
		}
		else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffEndDt = arrDcIndvNonCooperationCargo[i].getNonCoopEndDt();
			if (tsEffEndDt == null) {
				alTemp.add(arrDcIndvNonCooperationCargo[i]);
			}
		}

		for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext();) {
			itAlTemp.next();
		}

		arrFromCargo = alTemp
				.toArray(new DcIndvNonCooperationCargo[alTemp.size()]);
		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {
			if (!hmDcIndvNonCooperationMaxEDM
					.containsKey(new Long(
							((DcIndvNonCooperationCargo) arrFromCargo[i])
									.getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmDcIndvNonCooperationMaxEDM.put(new Long(
						((DcIndvNonCooperationCargo) arrFromCargo[i])
								.getIndvId()), arrayList);
			}
			else {
				arrayList = (ArrayList) hmDcIndvNonCooperationMaxEDM
						.get(new Long(
								((DcIndvNonCooperationCargo) arrFromCargo[i])
										.getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmDcIndvNonCooperationMaxEDM.put(new Long(
						((DcIndvNonCooperationCargo) arrFromCargo[i])
								.getIndvId()), arrayList);
			}
		}

		Set se = hmDcIndvNonCooperationMaxEDM.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;

		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmDcIndvNonCooperationMaxEDM
					.get(lTempIndvId);
			hmDcIndvNonCooperationMaxEDM
					.put(lTempIndvId,
							arrayList
									.toArray(new DcIndvNonCooperationCargo[arrayList
											.size()]));
		}

		return hmDcIndvNonCooperationMaxEDM;
	}

	 /**
	  * Returns null until a filter method has filled this map.
	  */
	 Map getCvEdMciEdgIndividualInfoMonthlyHM() {
		return hmCvEdMciEdgIndividualInfoMonthly;
	}

	 Map getCvEdMciEdgIndividualInfoYearlyMonthlyHM() {
		return hmCvEdMciEdgIndividualInfoYearlyMonthly;
	}

	 Map getDcLocAuthorizationsInfoMonthlyHM() {
		return hmDcLocAuthorizations;
	}

	/**
	 * Filters both the DC and the non-DC info records.
	 * 
	 * @param edh Contains Case Authorization , Indv Auth and ED,MCI,CV,DC info related to eligibility
	 * @param sPgmCd Program Code
	 * @throws EDBCException
	 * @throws GenericValidationException
	 */
	public void filterEdDcInfoForNonFin(EgDataHandler edh,String sPgmCd) throws EDBCException,GenericValidationException {	
		filterDcInfoMonthly(edh,sPgmCd);
		filterNonDcInfoMonthly(edh);
	}
	
	/**
	 * This method initiates all the HashMaps pertaining to filtering data for Financial
	 * @param edh Contains Case Authorization , Indv Auth and ED,MCI,CV,DC info related to eligibility
	 * @param fdh Contains Income, Carryover etc. for Financial
	 * @param sPgmCd Program Code
	 * @throws EDBCException
	 */
	public void filterDcInfoForFinMonthly(EgDataHandler edh, FinDataHandler  fdh, String sPgmCd) throws EDBCException {
		
		initFinHashMaps();
		try
		{ 
			hmDcUnearnedIncomeEOM = detDcUnearnedIncomeInfoMonthlyHMEOM(edh,fdh);
			hmDcSsiEOM = detDcSsiInfoMonthlyHMEOM(edh,fdh);
			hmDcServicePlanDetailEOM = detDcServicePlanDetailInfoMonthlyHMEOM(edh,fdh);
			hmDcSelfEmpIncomeEOM = detDcSelfEmpIncomeInfoMonthlyHMEOM(edh,fdh);
			hmDcMedicalDedPaymentsHM = detDcMedicalDedPaymentsInfoMonthlyHM(edh,fdh);
			hmDcFacilityEOM = detDcFacilityInfoMonthlyHMEOM(edh,fdh);
			hmDcFacilityLOC = detDcFacilityInfoMonthlyHMLOC(edh,fdh);
			hmDcEmploymentEOM = detDcEmploymentInfoMonthlyHMEOM(edh,fdh);
			vclhmDcEmploymentEOM=detVCLDcEmploymentInfoMonthlyHMEOM(edh,fdh);
			
		}
		catch (EDBCException e)
		{
			// Rethrown as is so the original error code and context reach the caller unchanged.
			throw e;
		}
		catch (Exception e)
		{
			// Any other failure is logged and wrapped, so callers only ever see EDBCException from
			// this method.
			EDBCLogger.log("edbc", 7,e.getMessage());
			throw new EDBCException(EDBCException.MAJOR,"EdDcUtil","filterDcInfoForFinMonthly",e);
		}
	}
	
public void filterDcInfoForResMonthly(EgDataHandler edh,ResourceDataHandler rdh)throws EDBCException 
	{
		initResHashMaps();
		try
		{ 
			// Non-financial DC info is built from the resource data only when the DC filter has not run yet
			if(!bFilterDcInfoCalled)
			{
				indvNonFinInfo = new IndivNonFinInfo();
				indvNonFinInfo.setDcCaseIndividualCargo(rdh.getIndivResInfo().getDcCaseIndividualCargo());
				indvNonFinInfo.setDcCaseProgramCargo(rdh.getIndivResInfo().getDcCaseProgram());
				indvNonFinInfo.setDcEducationCargo(rdh.getIndivResInfo().getDcEducation());
				indvNonFinInfo.setDcIndividualAlienCargo(rdh.getIndivResInfo().getDcIndividualAlienCargo());
				indvNonFinInfo.setDcIndvAlienSponsorCargo(rdh.getIndivResInfo().getDcIndvAlienSponsor());
				indvNonFinInfo.setDcIndvLivingArngmntsCargo(rdh.getIndivResInfo().getDcIndvLivingArngmnts());
				
				indvNonFinInfo.setDcRelationshipsCargo(rdh.getIndivResInfo().getDcRelationships());
				
				
				indvNonFinInfo.setDcFacilityCargo(rdh.getIndivResInfo().getDcFacilityCargo());
				hmDcCaseIndividual = detDcCaseIndividualInfoMonthlyHM(edh);
				hmDcCaseProgramIndvSpra = detDcCaseProgramIndvSpraInfoMonthlyHM(edh);
				
				hmDcEducation = detDcEducationInfoMonthlyHM(edh);
				hmDcIndividualAlien = detDcIndividualAlienInfoMonthlyHM(edh);
				hmDcIndvAlienSponsorSpra = detDcIndvAlienSponsorSpraInfoMonthlyHM(edh);
				hmDcIndvLivingArngmnts = detDcIndvLivingArngmntsInfoMonthlyHM(edh);
					
			}
			// These two maps and all resource maps are rebuilt on every call, whether or not the
			// non-financial block above ran.
			hmDcIndvAlienSponsorIdSpra = detDcIndvAlienSponsorIdBasedSpraInfoMonthlyHM(edh);
			// Reads relationships from rdh itself, so it does not depend on indvNonFinInfo having
			// been set.
			hmDcRelationshipsSpra = detDcRelationshipsSpraInfoMonthlyHM(edh,rdh);
			
			hmDcBurialResourcesEOMRES = detDcBurialResourcesInfoMonthlyHMRES(edh,rdh);
			hmDcJointOwnershipEOMRES = detDcJointOwnershipInfoMonthlyHMRES(edh,rdh);
			hmDcLifeInsuranceEOMRES = detDcLifeInsuranceInfoMonthlyHMRES(edh,rdh);
			hmDcLiquidResourcesEOMRES = detDcLiquidResourcesInfoMonthlyHMRES(edh,rdh);
			hmDcLivestockEOMRES = detDcLivestockInfoMonthlyHMRES(edh,rdh);
			hmDcLumpSumResourcesEOMRES = detDcLumpSumResourcesInfoMonthlyHMRES(edh,rdh);
			hmDcMineralRightsEOMRES = detDcMineralRightsInfoMonthlyHMRES(edh,rdh);
			hmDcMiscPaymentsEOMRES = detDcMiscPaymentsInfoMonthlyHMRES(edh,rdh);
			hmDcRealPropertyEOMRES = detDcRealPropertyInfoMonthlyHMRES(edh,rdh);
			hmDcTransferedResourcesEOMRES = detDcTransferedResourcesInfoMonthlyHMRES(edh,rdh);
			hmDcTrustEOMRES = detDcTrustInfoMonthlyHMRES(edh,rdh);
			hmDcUnusualPropertyValueEOMRES = detDcUnusualPropertyValueInfoMonthlyHMRES(edh,rdh);
			hmDcVehiclesEOMRES = detDcVehiclesInfoMonthlyHMRES(edh,rdh);
			hmDcBurialSpaceItemsEOMRES = detDcBurialSpaceItemsInfoMonthlyHMRES(edh,rdh);
			hmDcFacilityEOMRES = detDcFacilityInfoMonthlyHMRES(edh,rdh);
			
		}
		catch (EDBCException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			EDBCLogger.log("edbc", 7,e.getMessage());
			throw new EDBCException(EDBCException.MAJOR,"EdDcUtil","filterDcInfoForResMonthly",e);
		}
	}


	
	/**
	 * This will filter the input records from DC and populate the Hashmap of DcRelationshipsCargo arrays
	 * 
	 * @param edh
	 * @throws EDBCException
	 */
	public Map detDcRelationshipsInfoMonthlyHM(EgDataHandler edh) throws EDBCException {		
		
		  int iLength = 0;
		  Timestamp tsEffBegDt = null;
		  Timestamp tsEffEndDt = null;		  
		  // Sourced from indvNonFinInfo; a null array is handled as no records and yields an empty
		  // map.
		  DcRelationshipsCargo[] arrDcRelationshipsCargo = indvNonFinInfo.getDcRelationshipsCargo();
		  long lRefIndvId =0;
		  long lIndvId =0;
		  ArrayList alTemp = null;
		  Object[] arrFromCargo = null;
		  Map hmResult=null;
		  hmResult = new HashMap ();
		  alTemp = new  ArrayList();
		  if(arrDcRelationshipsCargo != null)
		  	iLength = arrDcRelationshipsCargo.length;
		  else
			  iLength = 0;
		  
		  // The referenced individual must be one of the individuals on the current unauthorized
		  // eligibility detail.
		  int iIndvLength = edh.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo().length;
		  Long[] arrIndv = new Long[edh.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo().length];
		  for(int j=0; j<iIndvLength;j++)
		  	arrIndv[j] = new Long(edh.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[j].getIndvId());		
		  
		  for(int i=0;i<iLength;i++)
		  {
			  tsEffBegDt = arrDcRelationshipsCargo[i].getEffBeginDt();
			  tsEffEndDt  = arrDcRelationshipsCargo[i].getEffEndDt();
			  
			  if(isRefIndvValid(arrDcRelationshipsCargo[i].getRefIndvId(),arrIndv))
			  {
				if(isValidRecordForRel(tsEffBegDt,tsEffEndDt,arrDcRelationshipsCargo[i].getIndvId(),arrDcRelationshipsCargo[i].getRefIndvId(),edh))
				{
				  // Duplicate detection assumes records arrive sorted by individual and then by
				  // referenced individual; only adjacent duplicates are collapsed.
				  if(arrDcRelationshipsCargo[i].getIndvId() != lIndvId)
				  {
					  lIndvId = arrDcRelationshipsCargo[i].getIndvId();
					  lRefIndvId =0;
					  
				  }
				  // Same pair as the previous kept record: the later record replaces it, e.g.
				  // (A,B,r1),(A,B,r2),(A,C) keeps r2 and the A-C record.
				  if(arrDcRelationshipsCargo[i].getRefIndvId() == lRefIndvId)
				  {
					  alTemp.set(alTemp.size()-1,arrDcRelationshipsCargo[i]);
					  lRefIndvId = arrDcRelationshipsCargo[i].getRefIndvId();  
				  }
				  else
				  {
					  alTemp.add(arrDcRelationshipsCargo[i]);
					  lRefIndvId = arrDcRelationshipsCargo[i].getRefIndvId();
				  }
				}
			  }	  
		  }
		  // VCL change: drop records reported before the authorization date
		  for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext();) {
			// Records whose report date equals the authorization date are kept; only strictly
			// earlier ones are removed.
			if (edh.getVCLChangeRecord()) {
				if (((DcRelationshipsCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt()))
					itAlTemp.remove();
			} else
				itAlTemp.next();
		}
		 
		 arrFromCargo =  (DcRelationshipsCargo[])alTemp.toArray(new DcRelationshipsCargo[alTemp.size()]);
		 
		 iLength = arrFromCargo.length;
		 ArrayList arrayList = null;  
		 
		 // Groups the surviving records by individual id, preserving their input order within each
		 // group.
		 for(int i=0;i<iLength;i++ )
		 {
			 if(!hmResult.containsKey( new Long(((DcRelationshipsCargo)arrFromCargo[i]).getIndvId()) ) ) 
			 {
				 arrayList = new ArrayList ();
				 arrayList.add(arrFromCargo[i]);
				 hmResult.put(new Long(((DcRelationshipsCargo)arrFromCargo[i]).getIndvId()),arrayList);
       		 }
			 else 
			 {			 	
				 arrayList = null;				
				 arrayList = (ArrayList) hmResult.get(new Long(((DcRelationshipsCargo)arrFromCargo[i]).getIndvId()));
				 arrayList.add(arrFromCargo[i]);
				 hmResult.put(new Long(((DcRelationshipsCargo)arrFromCargo[i]).getIndvId()),arrayList);			
		     }			 
		 }

		 // Each list is swapped for a DcRelationshipsCargo array; replacing the value of an
		 // existing key is not a structural change, so iterating the key set stays valid.
		 Set se = hmResult.keySet();
		 Iterator it = se.iterator();
		 Long lTempIndvId = null;
		 while(it.hasNext())
		 {
			 lTempIndvId = (Long)it.next();
			 arrayList = null;
			 arrayList = (ArrayList) hmResult.get(lTempIndvId);
			 hmResult.put(lTempIndvId,(DcRelationshipsCargo[])arrayList.toArray(new DcRelationshipsCargo[arrayList.size()]));
		 }
		return hmResult;
	
        }	
	/**
	 * This will filter the input records from DC and populate the Hashmap of DcRelationshipsCargo arrays
	 * By using ResourceDataHandler rdh for Resource functionality
	 * @param edh
	 * @param rdh
	 * @throws EDBCException
	 */
	public Map detDcRelationshipsSpraInfoMonthlyHM(EgDataHandler edh, ResourceDataHandler rdh) throws EDBCException {		
	   
		  int iLength = 0;
		  Timestamp tsEffBegDt = null;
		  Timestamp tsEffEndDt = null;		  
		  // Unlike detDcRelationshipsInfoMonthlyHM, this reads the relationships from the resource
		  // data handler rather than indvNonFinInfo.
		  DcRelationshipsCargo[] arrDcRelationshipsCargo = rdh.getIndivResInfo().getDcRelationships();
		  long lRefIndvId =0;
		  long lIndvId =0;
		  ArrayList alTemp = null;
		  Object[] arrFromCargo = null;
		  Map hmResult=null;
		  hmResult = new HashMap ();
		  alTemp = new  ArrayList();
		  iLength = arrDcRelationshipsCargo.length;
		  Long[] arrIndv = null;
		  int iIndvLength = 0;
		  
		  // Valid referenced individuals come from the unauthorized eligibility detail when
		  // present, otherwise from the DC case individuals in the resource data.
		  if(edh.getEligDetailUnAuthCurrEDM() != null && edh.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo() != null)
			{
			  iIndvLength = edh.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo().length;
			  arrIndv = new Long[edh.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo().length];
			  for(int j=0; j<iIndvLength;j++)
			  	arrIndv[j] = new Long(edh.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[j].getIndvId());	
			}
		    else
		    {
		    	iIndvLength = rdh.getIndivResInfo().getDcCaseIndividualCargo().length;
				arrIndv = new Long[rdh.getIndivResInfo().getDcCaseIndividualCargo().length];
				for(int j=0; j<iIndvLength;j++)
				  	arrIndv[j] = new Long(rdh.getIndivResInfo().getDcCaseIndividualCargo()[j].getIndvId());		
		    }		
		  
		  for(int i=0;i<iLength;i++)
		  {
			  tsEffBegDt = arrDcRelationshipsCargo[i].getEffBeginDt();
			  tsEffEndDt  = arrDcRelationshipsCargo[i].getEffEndDt();
			  if(isRefIndvValid(arrDcRelationshipsCargo[i].getRefIndvId(),arrIndv))
			  {
				// Validity here is checked per individual against the dates, not per individual
				// pair as in the non-resource variant.
				if(isValidRecordBOMSpra(arrDcRelationshipsCargo[i].getIndvId(),tsEffBegDt,tsEffEndDt,edh))
				{
				  if(arrDcRelationshipsCargo[i].getIndvId() != lIndvId)
				  {
					  lIndvId = arrDcRelationshipsCargo[i].getIndvId();
					  lRefIndvId =0;
					  
				  }
				  if(arrDcRelationshipsCargo[i].getRefIndvId() == lRefIndvId)
				  {
					  alTemp.set(alTemp.size()-1,arrDcRelationshipsCargo[i]);
					  lRefIndvId = arrDcRelationshipsCargo[i].getRefIndvId();  
				  }
				  else
				  {
					  alTemp.add(arrDcRelationshipsCargo[i]);
					  lRefIndvId = arrDcRelationshipsCargo[i].getRefIndvId();
				  }
				}
			  }
		  }
		  // VCL change: drop records reported before the authorization date
		  for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext();) {
				if (edh.getVCLChangeRecord()) {
					if (((DcRelationshipsCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt()))
						itAlTemp.remove();
				} else
					itAlTemp.next();
			}
		  
		 arrFromCargo =  (DcRelationshipsCargo[])alTemp.toArray(new DcRelationshipsCargo[alTemp.size()]);
		 iLength = arrFromCargo.length;
		 ArrayList arrayList = null;  
		 
		 for(int i=0;i<iLength;i++ )
		 {
			 if(!hmResult.containsKey( new Long(((DcRelationshipsCargo)arrFromCargo[i]).getIndvId()) ) ) 
			 {
				 arrayList = new ArrayList ();
				 arrayList.add(arrFromCargo[i]);
				 hmResult.put(new Long(((DcRelationshipsCargo)arrFromCargo[i]).getIndvId()),arrayList);
       		 }
			 else 
			 {			 	
				 arrayList = null;				
				 arrayList = (ArrayList) hmResult.get(new Long(((DcRelationshipsCargo)arrFromCargo[i]).getIndvId()));
				 arrayList.add(arrFromCargo[i]);
				 hmResult.put(new Long(((DcRelationshipsCargo)arrFromCargo[i]).getIndvId()),arrayList);			
		     }			 
		 }

		 Set se = hmResult.keySet();
		 Iterator it = se.iterator();
		 Long lTempIndvId = null;
		 while(it.hasNext())
		 {
			 lTempIndvId = (Long)it.next();
			 arrayList = null;
			 arrayList = (ArrayList) hmResult.get(lTempIndvId);
			 hmResult.put(lTempIndvId,(DcRelationshipsCargo[])arrayList.toArray(new DcRelationshipsCargo[arrayList.size()]));
		 }
		return hmResult;	
        }		
	
	
	/**
	 * Maps each individual id to a single DcNewBornCargo; a null source array yields an empty map.
	 */
	public Map detDcNewBornInfoMonthlyHM(EgDataHandler edh) throws EDBCException {		
	  
		  int iLength = 0;
		  Timestamp tsEffBegDt = null;
		  Timestamp tsEffEndDt = null;		  
		  DcNewBornCargo[] arrDcNewBornCargo = indvNonFinInfo.getDcNewBornCargo();
		  HashMap hmDcNewBornCargo = null;
		  hmDcNewBornCargo = new HashMap ();
		  if(arrDcNewBornCargo != null)
		  	iLength = arrDcNewBornCargo.length;
		  else
			  iLength = 0;		  
		  
		
		  for(int i=0;i<iLength;i++)
		  {
			tsEffBegDt = arrDcNewBornCargo[i].getEffBeginDt();
			tsEffEndDt  = arrDcNewBornCargo[i].getEffEndDt();
			  
			if(isValidRecordForNewBorn(tsEffBegDt,tsEffEndDt,arrDcNewBornCargo[i].getIndvId(),edh))
			{
				// Only the first valid record per individual is kept; later valid records for the
				// same individual are ignored.
				if(!hmDcNewBornCargo.containsKey(new Long(arrDcNewBornCargo[i].getIndvId())))
				{
					hmDcNewBornCargo.put(new Long(arrDcNewBornCargo[i].getIndvId()),arrDcNewBornCargo[i]);
				}				
			}					
		  }	  		
		
		return hmDcNewBornCargo;
	
    	}
	
	
   /**
    * Maps each individual id to a single DcDisabilityCargo drawn from indvNonFinInfo; a null
    * source array yields an empty map.
    */
   public Map detDcDisabilityInfoMonthlyHM(EgDataHandler edh) throws EDBCException {		
	
		  int iLength = 0;
		  Timestamp tsEffBegDt = null;
		  Timestamp tsEffEndDt = null;		  
		  DcDisabilityCargo[] arrDcDisabilityMonthly = indvNonFinInfo.getDcDisabilityCargo();
		  	  
		  Map  hmResult = null;
		  hmResult = new HashMap ();
	  
		  if(arrDcDisabilityMonthly != null)
		  	iLength = arrDcDisabilityMonthly.length;
		  else
			  iLength = 0;		  
		
		  for(int i=0;i<iLength;i++)
		  {
			tsEffBegDt = arrDcDisabilityMonthly[i].getEffBeginDt();
			tsEffEndDt  = arrDcDisabilityMonthly[i].getEffEndDt();
			// The date check does not take the individual into account.
			if(isValidRecordForOthers(tsEffBegDt,tsEffEndDt,edh))
			{			
				// The first accepted record per individual wins.
				if(!hmResult.containsKey(new Long(arrDcDisabilityMonthly[i].getIndvId())))
				{
					// On a VCL change, a record reported before the authorization date is skipped
					// without claiming the slot, so a later record for that individual can still
					// be taken.
					if (edh.getVCLChangeRecord()) {	
						if (arrDcDisabilityMonthly[i].getReportDt().after(edh.getAuthDt()) || arrDcDisabilityMonthly[i].getReportDt().equals(edh.getAuthDt())){						
						hmResult.put(new Long(arrDcDisabilityMonthly[i].getIndvId()),arrDcDisabilityMonthly[i]);
						}
					}
					else{						
						hmResult.put(new Long(arrDcDisabilityMonthly[i].getIndvId()),arrDcDisabilityMonthly[i]);
					    }
				}
			}					
		  }		 
		return hmResult;
    }

	/**
	 * Passed as the first argument to isValidRecordPreStrikeDtBased by the trust and employment
	 * filters.
	 *
	 * Passed as the first argument to isValidRecordPreStrikeDtBased by every EOM method here.
	 *
   * Passed as the mode flag to isValidRecordPreStrikeDtBased in the end-of-month builders.
	 */
	static private char endOfMonth = 'e';

  /**
   * Cdc Needs Psp Details map, keyed by individual id.
   *
   * @param edh EgDataHandler
   * @return Map
   * @throws EDBCException Exception
   */
  public Map detDcCdcNeedsPspDetailsInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
    int iLength = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;

    hmResult = new HashMap();
    for (int i = 0; i < iLength; i++) {
    }
    iLength = arrFromCargo.length;
    for (int i = 0; i < iLength; i++) {
    }
    return hmResult;
  }

  /**
   * 1.Keep the records that are valid for the month. 2.For a VCL change record drop the records reported before the
   * authorization date. 3.Group the remaining records into arrays keyed by the eligible client individual id.
   *
   * @param edh EgDataHandler
   * @return Map
   * @throws EDBCException Exception
   */
  public Map detDc3RdPrEligibleClientsInfoMonthlyInfoHM(EgDataHandler edh) throws EDBCException {
    int iLength = 0;

    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;

    // This local hides the field of the same name; the field is not updated here.
    Dc3RdPrEligibleClientsCargo[] arrDc3RdPrEligibleClientsCargo = indvNonFinInfo.getDc3RdPrEligibleClientsCargo();
    ArrayList alTemp = null;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;

    hmResult = new HashMap();
    alTemp = new ArrayList();

    // A null array yields an empty map, not null.
    if (arrDc3RdPrEligibleClientsCargo != null) {
      iLength = arrDc3RdPrEligibleClientsCargo.length;
    } else {
      iLength = 0;
    }

    for (int i = 0; i < iLength; i++) {
      tsEffBegDt = arrDc3RdPrEligibleClientsCargo[i].getEffBeginDt();
      tsEffEndDt = arrDc3RdPrEligibleClientsCargo[i].getEffEndDt();
      if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {
        alTemp.add(arrDc3RdPrEligibleClientsCargo[i]);
      }
    }

    // Each pass must call next() exactly once in either branch, or the iterator never advances and
    // remove() has no current element. A record reported on the authorization date itself is kept,
    // because before() is strict.
    for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext(); ) {
      if (edh.getVCLChangeRecord()) {
        if (((DcOtherInStateBenefitsCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
          itAlTemp.remove();
        }
      } else {
        itAlTemp.next();
      }
    }

    arrFromCargo = (Dc3RdPrEligibleClientsCargo[])alTemp.toArray(new Dc3RdPrEligibleClientsCargo[alTemp.size()]);
    iLength = arrFromCargo.length;
    ArrayList arrayList = null;
    for (int j = 0; j < iLength; j++) {
      // Keys are boxed Long values, so lookups rely on Long.equals, not identity.
      if (!hmResult.containsKey((new Long(((Dc3RdPrEligibleClientsCargo)arrFromCargo[j]).getEligibleClientIndvId())))) {
        arrayList = new ArrayList();
        arrayList.add(arrFromCargo[j]);
        hmResult.put((new Long(((Dc3RdPrEligibleClientsCargo)arrFromCargo[j]).getEligibleClientIndvId())), arrayList);
      } else {
        arrayList = (ArrayList)hmResult.get(new Long(((Dc3RdPrEligibleClientsCargo)arrFromCargo[j]).getEligibleClientIndvId()));
        arrayList.add(arrFromCargo[j]);
        hmResult.put((new Long(((Dc3RdPrEligibleClientsCargo)arrFromCargo[j]).getEligibleClientIndvId())), arrayList);
      }
    }
    // Putting a new value for an existing key does not change the map's structure, so swapping
    // lists for typed arrays inside this keySet loop raises no ConcurrentModificationException.
    // Callers get Dc3RdPrEligibleClientsCargo[] values, never lists.
    Set se = hmResult.keySet();
    Iterator it = se.iterator();
    Long lTempIndvId = null;
    while (it.hasNext()) {
      lTempIndvId = (Long)it.next();
      arrayList = null;
      arrayList = (ArrayList)hmResult.get(lTempIndvId);
      hmResult.put(lTempIndvId,
                   (Dc3RdPrEligibleClientsCargo[])arrayList.toArray(new Dc3RdPrEligibleClientsCargo[arrayList.size()]));
    }
    return hmResult;
  }

  /**
   * Initialises the maps and fills the monthly DC maps used for DSS.
   *
   * @param edh EgDataHandler
   * @param dssdh DSSDataHandler
   * @throws EDBCException Exception
   */
  public void filterDcInfoForDSSMonthly(EgDataHandler edh, DSSDataHandler dssdh) throws EDBCException {
    // The maps are reset before rebuilding. The fields below are assigned one at a time, so if a
    // later builder throws, the fields set before it keep their new maps.
    initHashMaps();
    mapIndvDOB(edh);
    try {
      hmDcCaseAddresses = detDcCaseAddressesInfoMonthlyHM(edh);
      hmDcCaseIndividual = detDcCaseIndividualInfoMonthlyHM(edh);
      hmDcCaseProgramIndv = detDcCaseProgramIndvInfoMonthlyHM(edh);
      hmDcCaseProgramIndvSpra = detDcCaseProgramIndvSpraInfoMonthlyHM(edh);
      hmDcCases = detDcCasesInfoMonthlyHM(edh);
      hmDcIndividualAlien = detDcIndividualAlienInfoMonthlyHM(edh);
      hmDcDemographics = detDcDemographicsInfoMonthlyHM(edh);
      hmDcIndv = detDcIndvInfoMonthlyHM(edh);
    } catch (EDBCException exp) {
      // An EDBCException passes through unchanged so its code is not rewrapped. Any other
      // exception is logged and wrapped with code 3.
      throw exp;
    } catch (Exception exp) {
      EDBCLogger.log("edbc", 7, exp.getMessage());
      throw new EDBCException(EDBCException.MAJOR, "EdDcUtil", "filterDcInfoForDSSMonthly", exp);
    }
  }

  /**
   * Dc Dss Participation map, keyed by individual id.
   *
   * @param edh EgDataHandler
   * @param dssDataHandler DSSDataHandler
   * @return Map
   * @throws EDBCException Exception
   */
  public Map detDcDssParticipationInfoMonthlyHM(EgDataHandler edh, DSSDataHandler dssDataHandler) throws EDBCException {

    int iLength = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;

    hmResult = new HashMap();
    for (int j = 0; j < iLength; j++) {
    }
    iLength = arrFromCargo.length;
    return hmResult;
  }

  public Map getDcDssParticipationInfoMonthlyHM() {
    return hmDcDssParticipationMonthly;
  }

  public Map getDcServicesMaInfoMonthlyHM() {
    return hmDcServicesMaMonthly;
  }

  /**
   * 1.Keep the records that are valid at the beginning of the month. 2.Convert them to a hashmap with the Indvid as
   * the key, storing only the first valid record for each individual.
   *
   * @param edh EgDataHandler
   * @return Map
   * @throws EDBCException Exception
   */
  public Map detInServiceStatusMonthlyHM(EgDataHandler edh) throws EDBCException {
    int iLength = 0;

    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;

    InServicesStatusCargo[] arrInServicesStatusCargo = indvNonFinInfo.getInServicesStatusCargo();
    HashMap hmInServicesStatusCargo = null;

    hmInServicesStatusCargo = new HashMap();

    if (arrInServicesStatusCargo != null) {
      iLength = arrInServicesStatusCargo.length;
    } else {
      iLength = 0;
    }

    for (int i = 0; i < iLength; i++) {
      tsEffBegDt = arrInServicesStatusCargo[i].getEffBeginDt();
      tsEffEndDt = arrInServicesStatusCargo[i].getEffEndDt();

      if (isValidRecordBOM(tsEffBegDt, tsEffEndDt, edh)) {
        // Only the first valid record per individual is kept, so input order decides which record
        // wins and later valid ones are ignored.
        if (!hmInServicesStatusCargo.containsKey((new Long(arrInServicesStatusCargo[i].getIndvId())))) {
          hmInServicesStatusCargo.put((new Long(arrInServicesStatusCargo[i].getIndvId())), arrInServicesStatusCargo[i]);
        }
      }
    }

    return hmInServicesStatusCargo;
  }

  /**
   * 1.Uses the in-services status records including all CdcCPType.
   * 2.Keep the records that are valid at the end of the month. 3.Convert them to a hashmap with the Indvid as
   * the key, storing only the first valid record for each individual.
   *
   * @param edh EgDataHandler
   * @return Map
   * @throws EDBCException Exception
   */
  public Map detInServiceStatusCdcCpTypeMonthlyHM(EgDataHandler edh) throws EDBCException {
    int iLength = 0;

    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;

    InServicesStatusCargo[] arrInServicesStatusCargo = indvNonFinInfo.getInServicesStatusCargoCdcCpType();
    HashMap hmInServicesStatusCargo = null;

    hmInServicesStatusCargo = new HashMap();

    if (arrInServicesStatusCargo != null) {
      iLength = arrInServicesStatusCargo.length;
    } else {
      iLength = 0;
    }

    for (int i = 0; i < iLength; i++) {
      tsEffBegDt = arrInServicesStatusCargo[i].getEffBeginDt();
      tsEffEndDt = arrInServicesStatusCargo[i].getEffEndDt();

      // Same first-wins rule, but validity is tested against the end of the month instead of its
      // beginning.
      if (isValidRecordEOM(tsEffBegDt, tsEffEndDt, edh)) {
        if (!hmInServicesStatusCargo.containsKey((new Long(arrInServicesStatusCargo[i].getIndvId())))) {
          hmInServicesStatusCargo.put((new Long(arrInServicesStatusCargo[i].getIndvId())), arrInServicesStatusCargo[i]);
        }
      }
    }

    return hmInServicesStatusCargo;
  }

  /**
   * Logic  :
   * 1. Keep each record that is valid for the end of the month
   * 2. Drop each record whose effective begin date is missing or after the last day of the month being processed
   * 3. Of consecutive records of one individual with the same employment seq no, keep the last one
   * 4. For a VCL change record drop the records reported before the authorization date
   * 5. Convert the resulting records into a Map having key as the Individual Id.
   *
   * @param edh EgDataHandler
   * @param fdh FinDataHandler
   * @return Map
   * @throws EDBCException Exception
   */
  public Map detVCLDcEmploymentInfoMonthlyHMEOM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
    DcEmploymentCargo[] arrCargo = indvNonFinInfo.getDcEmploymentCargo();
    // A null cargo array returns null rather than an empty map, so callers must test for null.
    if(arrCargo==null)
    return null;
    int iLength = 0;
    int kLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;

    HashMap hmResult = null;
    ArrayList alTemp = null;
    Long indvId = null;
    Long tempIndvId = null;
    long seqNum = 0L;

    Object[] arrFromCargo = null;
    try {
      hmResult = new HashMap();
      alTemp = new ArrayList();

      iLength = arrCargo.length;
      Timestamp tsHighDt = null;
      Timestamp tsLowDt = null;
      Timestamp tsDtToBeUsed = null;
      Timestamp tsTerminationDt = null;
      Timestamp tsLastPaymentDt = null;
      DcEmploymentCargo cargo = null;

      for (int i = 0; i < iLength; i++) {
        cargo = arrCargo[i];
        tsEffBegDt = cargo.getEffBeginDt();
        tsEffEndDt = cargo.getEffEndDt();
        tempIndvId = new Long(cargo.getIndvId());
        if (isValidRecordPreStrikeDtBased(endOfMonth, tsEffBegDt, tsEffEndDt, edh)) {
          tsHighDt = DateComparisons.getDate("12/31/9999");
          tsLowDt = DateComparisons.getDate("01/01/1900");
          tsDtToBeUsed = null;
          tsTerminationDt = cargo.getEffEndDt();
          tsLastPaymentDt = tsLowDt;
          if (tsTerminationDt == null) {
            tsTerminationDt = tsHighDt;
          }
          if (DateComparisons.dateGTDateInTimestamp(tsLastPaymentDt, tsTerminationDt)) {
            tsDtToBeUsed = tsLastPaymentDt;
          } else {
            tsDtToBeUsed = tsTerminationDt;
          }
          // A record with no begin date, or one beginning after the last day of the processed
          // month, is dropped even though it passed the validity check.
          if (cargo.getEffBeginDt() == null ||
              DateComparisons.dateGTDateInTimestamp(cargo.getEffBeginDt(),
                                                    DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed())))
            continue;
          // Resetting seqNum to 0 on a new individual keeps the previous individual's seq no from
          // matching. Records skipped by the checks above leave indvId and seqNum unchanged.
          if (!tempIndvId.equals(indvId)) {
            indvId = new Long(cargo.getIndvId());
            seqNum = 0;

          }
          // Records must arrive grouped by individual and ordered by employment seq no. Only
          // adjacent records with the same seq no collapse, and the later one replaces the
          // earlier. Example: seq 1, 1, 2 for one individual leaves the second seq-1 record and
          // the seq-2 record.
          if (cargo.getEmpSeqNum() == seqNum) {
            alTemp.set(alTemp.size() - 1, arrCargo[i]);
            seqNum = cargo.getEmpSeqNum();
          } else {
            alTemp.add(cargo);
            seqNum = cargo.getEmpSeqNum();
          }
        }
      }
      // Same one-next()-per-pass rule as above. Records are dropped only for a VCL change record,
      // and only when reported strictly before the authorization date.
      for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext(); ) {
        if (edh.getVCLChangeRecord()) {
          if (((DcEmploymentCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
            itAlTemp.remove();
          }
        } else {
          itAlTemp.next();
        }
      }
      arrFromCargo = (DcEmploymentCargo[])alTemp.toArray(new DcEmploymentCargo[alTemp.size()]);
      tempIndvId = null;
      kLength = arrFromCargo.length;
      ArrayList arrayList = null;

      for (int k = 0; k < kLength; k++) {
        tempIndvId = new Long(((DcEmploymentCargo)arrFromCargo[k]).getIndvId());
        if (!hmResult.containsKey(tempIndvId)) {
          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[k]);
          hmResult.put(tempIndvId, arrayList);
        } else {
          arrayList = null;
          arrayList = (ArrayList)hmResult.get(tempIndvId);
          arrayList.add(arrFromCargo[k]);
          hmResult.put(tempIndvId, arrayList);
        }
      }
      // Same in-place swap: each value becomes a DcEmploymentCargo[] holding the individual's
      // records in their filtered order.
      Set set = hmResult.keySet();
      Iterator itr = set.iterator();
      Long lTempIndvId = null;
      while (itr.hasNext()) {
        lTempIndvId = (Long)itr.next();
        arrayList = null;
        arrayList = (ArrayList)hmResult.get(lTempIndvId);
        hmResult.put(lTempIndvId, (DcEmploymentCargo[])arrayList.toArray(new DcEmploymentCargo[arrayList.size()]));
      }
      return hmResult;
    } catch (Exception exp) {
      // Any failure in the filtering or grouping above is wrapped as an EDBCException with code 2.
      throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "detVCLDcEmploymentInfoMonthlyHMEOM", exp);
    }
  }

  /**
   * Logic  :
   * 1. Keep each record that is valid for the end of the month
   * 2. Keep each record whose effective dates overlap the month being processed
   * 3. Of consecutive records of one individual with the same room and board seq no, keep the last one
   * 4. For a VCL change record drop the records reported before the authorization date
   * 5. Convert the resulting records into a Map having key as the Individual Id.
   *
   * @param edh EgDataHandler
   * @param fdh FinDataHandler
   * @return Map
   * @throws EDBCException Exception
   */
  public Map detDcRoomBoardIncomeInfoMonthlyHMEOM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
    DcRoomBoardIncomeCargo[] arrCargo = indvNonFinInfo.getDcRoomBoardIncomeCargo();
    // A null cargo array returns null rather than an empty map.
    if(arrCargo==null)
    return null;
    int iLength = 0;
    int kLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;

    HashMap hmResult = null;
    ArrayList alTemp = null;
    Long indvId = null;
    Long tempIndvId = null;
    long seqNum = 0L;

    Object[] arrFromCargo = null;
    try {
      hmResult = new HashMap();
      alTemp = new ArrayList();

      iLength = arrCargo.length;
      DcRoomBoardIncomeCargo cargo = null;

      for (int i = 0; i < iLength; i++) {
        cargo = arrCargo[i];
        tsEffBegDt = cargo.getEffBeginDt();
        tsEffEndDt = cargo.getEffEndDt();
        tempIndvId = new Long(cargo.getIndvId());
        if (isValidRecordPreStrikeDtBased(endOfMonth, tsEffBegDt, tsEffEndDt, edh)) {
          // A null end date counts as open-ended and is kept. A record that ended before the first
          // day of the processed month is dropped, so with the begin check below only records
          // overlapping the month remain.
          if (cargo.getEffEndDt() != null &&
              DateComparisons.dateGTDateInTimestamp(DateComparisons.getFirstDayOfDate(edh.getEDMToBeProcessed()),
                                                    cargo.getEffEndDt()))
            continue;
          if (cargo.getEffBeginDt() == null ||
              DateComparisons.dateGTDateInTimestamp(cargo.getEffBeginDt(),
                                                    DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed())))
            continue;
          if (!tempIndvId.equals(indvId)) {
            indvId = new Long(cargo.getIndvId());
            seqNum = 0;

          }
          // Same collapse rule as for employment: adjacent records of one individual with an equal
          // room and board seq no keep only the later one.
          if (cargo.getRoomBoardSeqNum() == seqNum) {
            alTemp.set(alTemp.size() - 1, arrCargo[i]);
            seqNum = cargo.getRoomBoardSeqNum();
          } else {
            alTemp.add(cargo);
            seqNum = cargo.getRoomBoardSeqNum();
          }
        }
      }
      for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext(); ) {
        if (edh.getVCLChangeRecord()) {
          if (((DcRoomBoardIncomeCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
            itAlTemp.remove();
          }
        } else {
          itAlTemp.next();
        }
      }
      arrFromCargo = (DcRoomBoardIncomeCargo[])alTemp.toArray(new DcRoomBoardIncomeCargo[alTemp.size()]);
      tempIndvId = null;
      kLength = arrFromCargo.length;
      ArrayList arrayList = null;

      for (int k = 0; k < kLength; k++) {
        tempIndvId = new Long(((DcRoomBoardIncomeCargo)arrFromCargo[k]).getIndvId());
        if (!hmResult.containsKey(tempIndvId)) {
          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[k]);
          hmResult.put(tempIndvId, arrayList);
        } else {
          arrayList = null;
          arrayList = (ArrayList)hmResult.get(tempIndvId);
          arrayList.add(arrFromCargo[k]);
          hmResult.put(tempIndvId, arrayList);
        }
      }
      Set set = hmResult.keySet();
      Iterator itr = set.iterator();
      Long lTempIndvId = null;
      while (itr.hasNext()) {
        lTempIndvId = (Long)itr.next();
        arrayList = null;
        arrayList = (ArrayList)hmResult.get(lTempIndvId);
        hmResult.put(lTempIndvId,
                     (DcRoomBoardIncomeCargo[])arrayList.toArray(new DcRoomBoardIncomeCargo[arrayList.size()]));
      }
      return hmResult;
    } catch (Exception exp) {
      throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "detDcSelfEmpIncomeInfoMonthlyHM", exp);
    }
  }

  public Map getDcFacilityInfoMonthlyHMLOC() {
    return hmDcFacilityLOC;
  }

  /**
   * Stores the given map. The no-argument getDcFacilityInfoMonthlyHMLOC() returns it.
   */
  public void getDcFacilityInfoMonthlyHMLOC(Map hmDcFacilityLOC) {
    this.hmDcFacilityLOC = hmDcFacilityLOC;
  }
  /**
   * @return Returns the hmTcTransactions.
   */
  public Map getHmTcTransactions() {
    return hmTcTransactions;
  }

  /**
   * @return Returns the hmTcClockDetails.
   */
  public Map getHmTcClockDetails() {
    return hmTcClockDetails;
  }

  /**
   * @return Returns the hmTcExtBenefitsDetails.
   */

  public Map getHmTcExtBenefitsDetails() {
    return hmTcExtBenefitsDetails;
  }

  /**
   * Valid Records Mid effective BegDt validation
   *
   * @param lIndvId long
   * @param tsEffBegDt Timestamp
   * @param tsEffEndDt Timestamp
   * @param edh EgDataHandler
   * @throws EDBCException Exception
   * @return boolean
   */
  public boolean isValidRecordMidEffectiveBeginDt(long lIndvId, Timestamp tsEffBegDt, Timestamp tsEffEndDt,
                                                  EgDataHandler edh) throws EDBCException {
    boolean bReturn = false;
    Timestamp tsToBeUsed = null;

    if (edh.getIndvIdDataRetrivalDtHMap() != null &&
        edh.getIndvIdDataRetrivalDtHMap().containsKey(new Long(lIndvId))) {
      tsToBeUsed = (Timestamp)edh.getIndvIdDataRetrivalDtHMap().get(new Long(lIndvId));
      // The check date is the later of the individual's stored retrieval date and the month being
      // processed.
      if (DateComparisons.dateGTDateInTimestamp(edh.getEDMToBeProcessed(), tsToBeUsed)) {
        tsToBeUsed = edh.getEDMToBeProcessed();
      }
    } else {
      Timestamp tmpTsEffBegDt = null;
      // With no retrieval date for the individual, the check date is the last day of the record's
      // own begin month. The record then passes only if it is open-ended or runs to that day.
      // Example: a record beginning on the 10th and ending on the 20th of a 30-day month fails;
      // one ending on the 30th passes.
      tmpTsEffBegDt = DateComparisons.getLastDayOfDate(tsEffBegDt);
      tsToBeUsed = tmpTsEffBegDt;
    }


    // Both bounds are inclusive, and a null end date means the record has no end.
    if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)) {
      if (tsEffEndDt == null) {
        bReturn = true;
      } else if (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed)) {
        bReturn = true;
      } else {
        bReturn = false;
      }
    } else {
      bReturn = false;
    }

    return bReturn;
  }
/**
* <p> function to get description value for a given code </p>
* @param tableName
* @param code
* @return the description, or an empty string if none is found
*/
  public static String getValueForCode(String tableName, String code) {
    try {
      String value="";
      // An exception, a missing entry and a null description all yield an empty string, so a
      // caller cannot tell an unknown code from a failed lookup.
      RefTableData data=FwReferenceTableManager.getValuesForCode(true,tableName,code);
      if ( data==null)
        return value;

      value=data.getRefrTableDesc();
      if(value!=null)
        return value;
      else
        return "";
    } catch(Exception e){
      return "";
    }
  }


    public Map detDcUnearnedIncomeInfoMonthlyHMEOM(EgDataHandler edh,
            FinDataHandler fdh) throws EDBCException {

        DcUnearnedIncomeCargo[] arrCargo = fdh
                .getIndivFinInfo().getDcUnearnedIncomeCargo();

        // A missing cargo array gives null, while an array with no qualifying records gives an
        // empty map. Callers have to tell the two apart.
        if (arrCargo == null) {
            return null;
        }
        DcUnearnedIncomeCargo cargo = null;
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        HashMap hmResult = null;
        ArrayList alTemp = null;
        Long indvId = null;
        Long tempIndvId = null;
        long seqNum = 0;
        Object[] arrFromCargo = null;

        try {
            hmResult = new HashMap();
            alTemp = new ArrayList();
            iLength = arrCargo.length;
            for (int i = 0; i < iLength; i++) {
                cargo = arrCargo[i];

                tsEffBegDt = cargo.getEffBeginDt();
                tsEffEndDt = cargo.getEffEndDt();
                tempIndvId =new Long(cargo.getIndvId());
                // The endOfMonth flag is passed as the first argument of the pre-strike date
                // check. Records that fail the check are not considered for replacement at all.
                if (isValidRecordPreStrikeDtBased(endOfMonth, tsEffBegDt,
                        tsEffEndDt, edh)) {
                    // The running sequence number restarts at 0 whenever the individual changes,
                    // so equal sequence numbers of different individuals never replace each other.
                    if (tempIndvId.equals(indvId)) {

                    } else {
                        indvId =new Long(cargo.getIndvId());
                        seqNum = 0;
                    }

                    // Only records next to each other collapse. With sequence numbers 1, 1, 2 for
                    // one individual, the second 1 replaces the first, giving two records. With 1,
                    // 2, 1, all three are kept, so the input must already be ordered by individual
                    // and sequence number.
                    if (cargo.getUnearnedSeqNum() == seqNum) {
                        alTemp.set(alTemp.size() - 1, arrCargo[i]);
                        seqNum = cargo.getUnearnedSeqNum();

                    } else {
                        alTemp.add(cargo);
                        seqNum = cargo.getUnearnedSeqNum();

                    }
                }
            }

            Iterator itAlTemp = alTemp.iterator();
            while (itAlTemp.hasNext()) {
                // The flag is read again for every element, but next() runs in both branches, so
                // the loop always advances. When the flag is set, records reported before the
                // authorization date are dropped.
                if (edh.getVCLChangeRecord()) {

                    if (((DcUnearnedIncomeCargo) itAlTemp.next())
                            .getReportDt().before(edh.getAuthDt())) {
                        itAlTemp.remove();
                    }
                } else {
                    itAlTemp.next();
                }
            }

            arrFromCargo = alTemp.toArray(new DcUnearnedIncomeCargo[alTemp
                    .size()]);
            tempIndvId = null;

            ArrayList arrayList = null;

            for (int k = 0; k < arrFromCargo.length; k++) {
                tempIndvId = new Long(((DcUnearnedIncomeCargo) arrFromCargo[k])
                        .getIndvId());
                if (!hmResult.containsKey(tempIndvId)) {

                    arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, arrayList);
                } else {
                    arrayList = null;
                    arrayList = (ArrayList)hmResult.get(tempIndvId);
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, arrayList);

                }

            }

            Set set = hmResult.keySet();
            Iterator itr = set.iterator();
            Long lTempIndvId = null;
            while (itr.hasNext()) {
                lTempIndvId = (Long) itr.next();
                arrayList = null;
                arrayList = (ArrayList)hmResult.get(lTempIndvId);
                // Replacing the value of an existing key is not a structural change to the
                // HashMap, so the key-set iteration continues without a
                // ConcurrentModificationException. Each value ends up as a DcUnearnedIncomeCargo
                // array rather than the list.
                hmResult.put(lTempIndvId, (DcUnearnedIncomeCargo[]) arrayList.toArray(
                        new DcUnearnedIncomeCargo[arrayList.size()]));

            }

            return hmResult;

        } catch (Exception e) {
            // Any failure, including a null date or an index error in the replacement step, is
            // rethrown as EDBCException. The reported method name is the one shown, without the
            // EOM suffix.
            throw new EDBCException(EDBCException.MINOR,
                    "EdDcUtil", "detDcUnearnedIncomeInfoMonthlyHM", e);
        }
    }


    /**
     * Collects budget records whose individual and unearned sequence number match a record of the
     * monthly unearned income map. The budget dates must also pass the financial date check.
     */
    public Map getDcUnEarnedIncomeBudgetInfoMonthlyHM( EgDataHandler edh)throws EDBCException
    {
    		DcUnearnedIncomeBudgetCargo[] arrChild = null;


    		HashMap hmResult = null;
    		int kLength =0;
    		Long tempIndvId = null;
    		Object[] arrFromCargo = null;
    		int iChildLength = 0;

    		try {


    			// The key set of this map drives both the matching loop and the final conversion.
    			// If the map is null, the resulting exception is wrapped below.
    			Map mParent = detDcUnearnedIncomeInfoMonthlyHM(edh);


    			arrChild = indvNonFinInfo.getDcUnearnedIncomeBudgetCargo();



    			if (arrChild == null) {

    				return null;
    			}

    			iChildLength = arrChild.length;


    			Set se = mParent.keySet();


    			Iterator it = se.iterator();

    			ArrayList alTemp = new ArrayList();

    			DcUnearnedIncomeCargo[] arrParent = null;
    			int iTemp = 0;


    			while (it.hasNext()) {
    				arrParent = (DcUnearnedIncomeCargo[]) mParent.get(it.next());
    				iTemp = 0;

    				if (arrParent != null) {
    					iTemp = arrParent.length;
    				}
    				for (int i = 0; i < iTemp; i++) {


    					for (int j = 0; j < iChildLength; j++) {

    						// Every matching budget record is added once per matching parent. Two
    						// parent records with the same individual and sequence number
    						// therefore add it twice.
    						if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
    								&& arrChild[j].getUnearnedSeqNum() == arrParent[i]
    										.getUnearnedSeqNum()&&isValidRecordForFin(arrChild[j].getBudgetBeginDt(),
    		    		                 arrChild[j].getBudgetEndDt(), edh)) {

    							alTemp.add(arrChild[j]);
    						}
    					}
    				}
    			}



    			arrFromCargo = alTemp.toArray(new DcUnearnedIncomeBudgetCargo[alTemp.size()]);

    			tempIndvId = null;

    	    kLength = arrFromCargo.length;

    	    hmResult = new HashMap();

    	    ArrayList arrayList = null;


    	    for (int k = 0; k < kLength; k++) {

    	      tempIndvId = new Long (((DcUnearnedIncomeBudgetCargo) arrFromCargo[k]).getIndvId());

    	      if (!hmResult.containsKey(tempIndvId)) {


    	        arrayList = new ArrayList();
    	        arrayList.add(arrFromCargo[k]);
    	        hmResult.put(tempIndvId,arrayList);
    	      }
    	      else {
    	        arrayList = null;
    	        arrayList = (ArrayList)hmResult.get(tempIndvId);
    	        arrayList.add(arrFromCargo[k]);
    	        hmResult.put(tempIndvId,arrayList);
    	      }

    	    }

    	    // Every budget record kept here belongs to an individual among these keys, so
    	    // iterating them converts every collected list to an array.
    	    Iterator itr = se.iterator();
    	    Long lTempIndvId=null;
    	    while (itr.hasNext()) {

    	    	lTempIndvId = (Long)itr.next();
    	    	arrayList = null;
    	      arrayList = (ArrayList)hmResult.get(lTempIndvId);
    	      // individuals without a matching budget record have no list
    	      if (arrayList != null) {
    	        hmResult.put(lTempIndvId,
    	            (DcUnearnedIncomeBudgetCargo[]) arrayList.toArray(new DcUnearnedIncomeBudgetCargo[arrayList.
    	                                                              size()]));
    	      }
    	    }
    	    return hmResult;

    	  }
    	  catch (Exception e) {
    	    throw new EDBCException(EDBCException.MINOR, "EdDcUtil",
    	        "getDcUnEarnedIncomeBudgetInfoMonthlyHM", e);
    	  }
    	}

	/**
	 * Same matching as the unearned budget method, but keyed on the room and board sequence
	 * number.
	 */
	public Map getDcRoomBoardIncomeBudgetInfoMonthlyHM(EgDataHandler edh)throws EDBCException{
		Map hmResult = null;

		int kLength =0;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;


			try {


				// The key set of this map drives both the matching loop and the final conversion
				// to arrays.
				Map mParent = detDcRoomBoardIncomeInfoMonthlyHM(edh);
				DcRoomBoardIncBudgetCargo[] arrChild = indvNonFinInfo.
             getDcRoomBoardIncBudgetCargo();
				if (arrChild == null) {
					return null;
				}

				iChildLength = arrChild.length;


				Set se = mParent.keySet();


				Iterator it = se.iterator();

				ArrayList alTemp = new ArrayList();

				DcRoomBoardIncomeCargo[] arrParent = null;
				int iTemp = 0;


				while (it.hasNext()) {
					arrParent = (DcRoomBoardIncomeCargo[]) mParent.get(it.next());
					iTemp = 0;

					if (arrParent != null) {
						iTemp = arrParent.length;
					}

					for (int i = 0; i < iTemp; i++) {


						for (int j = 0; j < iChildLength; j++) {

							if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
									&& arrChild[j].getRoomBoardSeqNum() == arrParent[i]
											.getRoomBoardSeqNum() && isValidRecordForFin(
                                    arrChild[j].getBudgetBeginDt(), arrChild[j].getBudgetEndDt(),
                                    edh)) {

								alTemp.add(arrChild[j]);
							}
						}
					}
				}



				arrFromCargo = alTemp.toArray(new DcRoomBoardIncBudgetCargo[alTemp.size()]);

				tempIndvId = null;

		    kLength = arrFromCargo.length;

		    hmResult = new HashMap();

		    ArrayList arrayList = null;


		    for (int k = 0; k < kLength; k++) {

		      tempIndvId = new Long (((DcRoomBoardIncBudgetCargo) arrFromCargo[k]).getIndvId());

		      if (!hmResult.containsKey(tempIndvId)) {


		        arrayList = new ArrayList();
		        arrayList.add(arrFromCargo[k]);
		        hmResult.put(tempIndvId,arrayList);
		      }
		      else {
		        arrayList = null;
		        arrayList = (ArrayList)hmResult.get(tempIndvId);
		        arrayList.add(arrFromCargo[k]);
		        hmResult.put(tempIndvId,arrayList);
		      }

		    }

		    // Every budget record kept here belongs to an individual among these keys, so
		    // iterating them converts every collected list to an array.
		    Iterator itr = se.iterator();
		    Long lTempIndvId=null;
		    while (itr.hasNext()) {

		    	lTempIndvId = (Long)itr.next();
		    	arrayList = null;
		      arrayList = (ArrayList)hmResult.get(lTempIndvId);
		      // individuals without a matching budget record have no list
		      if (arrayList != null) {
		        hmResult.put(lTempIndvId,
		            (DcRoomBoardIncBudgetCargo[]) arrayList.toArray(new DcRoomBoardIncBudgetCargo[arrayList.
		                                                              size()]));
		      }
		    }
		    return hmResult;

		  }
		  catch (Exception e) {
		    throw new EDBCException(EDBCException.MINOR, "EdDcUtil",
		        "getDcRoomBoardIncomeBudgetInfoMonthlyHM", e);
		  }
		}


	    /**
	     * Keeps next-month unearned income budget records, collapsing adjacent repeats of a
	     * sequence number the same way as the monthly income method.
	     */
	    public Map getDcUnEarnedIncomeBudgetNextMonthInfoHM( EgDataHandler edh) throws EDBCException{

	      DcUnearnedIncomeBudgetCargo cargo = null;

	      DcUnearnedIncomeBudgetCargo[] arrCargo = indvNonFinInfo.
	          getDcUnearnedIncomeBudgetCargo();
	      if (arrCargo == null) {
	        return null;
	      }
	      int iLength = 0;
	      Timestamp tsBudgetBegDt = null;
	      Timestamp tsBudgetEndDt = null;
	      HashMap hmResult = null;
	      ArrayList alTemp = null;
	      Long indvId = null;
	      Long tempIndvId = null;
	      long seqNum = 0;
	      Object[] arrFromCargo = null;

	      try {
	        hmResult = new HashMap();
	        alTemp = new ArrayList();
	        iLength = arrCargo.length;
	        for (int i = 0; i < iLength; i++) {
	          cargo = arrCargo[i];

	          tsBudgetBegDt = cargo.getBudgetBeginDt();
	          tsBudgetEndDt = cargo.getBudgetEndDt();
	          tempIndvId = new Long(cargo.getIndvId());
	          // The application-month check does not depend on the record. When it fails, every
	          // record is skipped and an empty map is returned.
	          if ( isValidApplicationMonthFS(edh)&&
	        		  isValidNextMonthRecordForFin(tsBudgetBegDt, tsBudgetEndDt,edh)) {
	            if (tempIndvId.equals(indvId)) {

	            }
	            else {
	              indvId = new Long(cargo.getIndvId());
	              seqNum = 0;
	            }

	            // A repeated sequence number replaces the last kept record rather than adding a
	            // new one.
	            if (cargo.getUnearnedSeqNum() == seqNum) {
	              alTemp.set(alTemp.size() - 1, arrCargo[i]);
	              seqNum = cargo.getUnearnedSeqNum();

	            }
	            else {
	              alTemp.add(cargo);
	              seqNum = cargo.getUnearnedSeqNum();
	            }

	          }

	        }

	        
	        arrFromCargo = alTemp.toArray(new DcUnearnedIncomeBudgetCargo[alTemp.size()]);

	        tempIndvId = null;

	        ArrayList arrayList = null;

	        for (int k = 0; k < arrFromCargo.length; k++) {
	          tempIndvId = new Long( ( (DcUnearnedIncomeBudgetCargo) arrFromCargo[k]).getIndvId());

	          if (!hmResult.containsKey(tempIndvId)) {

	            arrayList = new ArrayList();
	            arrayList.add(arrFromCargo[k]);
	            hmResult.put(tempIndvId, arrayList);
	          }
	          else {
	            arrayList = null;
	            arrayList = (ArrayList) hmResult.get(tempIndvId);
	            arrayList.add(arrFromCargo[k]);
	            hmResult.put(tempIndvId, arrayList);

	          }

	        }

	        Set set = hmResult.keySet();
	        Iterator itr = set.iterator();
	        Long lTempIndvId = null;
	        while (itr.hasNext()) {
	          lTempIndvId = (Long) itr.next();
	          arrayList = null;
	          arrayList = (ArrayList) hmResult.get(lTempIndvId);
	          hmResult.put(lTempIndvId,
	                       (DcUnearnedIncomeBudgetCargo[]) arrayList.toArray(new DcUnearnedIncomeBudgetCargo[arrayList.
	              size()]));

	        }
	        return hmResult;

	      }
	      catch (Exception e) {
	        throw new EDBCException(EDBCException.MINOR,
	            "EdDcUtil", "getDcUnEarnedIncomeBudgetNextMonthInfoHM", e);
	      }
	    }


	    /**
	     * Keeps next-month room and board budget records with the same collapse rule, using the
	     * room and board sequence number.
	     */
	    public Map getDcRoomBoardIncomeBudgetNextMonthInfoHM( EgDataHandler edh) throws EDBCException{

	      DcRoomBoardIncBudgetCargo cargo = null;

	      DcRoomBoardIncBudgetCargo[] arrCargo = indvNonFinInfo.
	          getDcRoomBoardIncBudgetCargo();
	      if (arrCargo == null) {
	        return null;
	      }
	      int iLength = 0;
	      Timestamp tsBudgetBegDt = null;
	      Timestamp tsBudgetEndDt = null;
	      Map hmResult = null;
	      ArrayList alTemp = null;
	      Long indvId = null;
	      Long tempIndvId = null;
	      long seqNum = 0;
	      Object[] arrFromCargo = null;

	      try {
	        hmResult = new HashMap();
	        alTemp = new ArrayList();
	        iLength = arrCargo.length;
	        for (int i = 0; i < iLength; i++) {
	          cargo = arrCargo[i];

	          tsBudgetBegDt = cargo.getBudgetBeginDt();
	          tsBudgetEndDt = cargo.getBudgetEndDt();
	          tempIndvId = new Long(cargo.getIndvId());
	          // The application-month check does not depend on the record. When it fails, the
	          // result is an empty map, not null.
	          if ( isValidApplicationMonthFS(edh)&&
	        		  isValidNextMonthRecordForFin(tsBudgetBegDt, tsBudgetEndDt,edh)) {
	            if (!tempIndvId.equals(indvId)) {
	              indvId = new Long(cargo.getIndvId());
	              seqNum = 0;
	            }

	            // a repeated sequence number replaces the previous record
	            if (cargo.getRoomBoardSeqNum() == seqNum) {
	              alTemp.set(alTemp.size() - 1, arrCargo[i]);
	              seqNum = cargo.getRoomBoardSeqNum();
	            }
	            else {
	              alTemp.add(cargo);
	              seqNum = cargo.getRoomBoardSeqNum();
	            }

	          }

	        }

	        arrFromCargo = alTemp.toArray(new DcRoomBoardIncBudgetCargo[alTemp.size()]);

	        tempIndvId = null;

	        ArrayList arrayList = null;

	        for (int k = 0; k < arrFromCargo.length; k++) {
	          tempIndvId = new Long( ( (DcRoomBoardIncBudgetCargo) arrFromCargo[k]).getIndvId());

	          if (!hmResult.containsKey(tempIndvId)) {

	            arrayList = new ArrayList();
	            arrayList.add(arrFromCargo[k]);
	            hmResult.put(tempIndvId, arrayList);
	          }
	          else {
	            arrayList = null;
	            arrayList = (ArrayList) hmResult.get(tempIndvId);
	            arrayList.add(arrFromCargo[k]);
	            hmResult.put(tempIndvId, arrayList);

	          }

	        }

	        Set set = hmResult.keySet();
	        Iterator itr = set.iterator();
	        Long lTempIndvId = null;
	        while (itr.hasNext()) {
	          lTempIndvId = (Long) itr.next();
	          arrayList = null;
	          arrayList = (ArrayList) hmResult.get(lTempIndvId);
	          hmResult.put(lTempIndvId,
	                       (DcRoomBoardIncBudgetCargo[]) arrayList.toArray(new DcRoomBoardIncBudgetCargo[arrayList.
	              size()]));

	        }
	        return hmResult;

	      }
	      catch (Exception e) {
	        throw new EDBCException(EDBCException.MINOR,
	            "EdDcUtil", "getDcRoomBoardIncomeBudgetNextMonthInfoHM", e);
	      }
	    }


		
		/**
		 * This method returns the map that stores the array of Burial Resources
		 *
		 * @throws EDBCException
		 * @return Map
		 */

		public Map detDcBurialResourcesInfoMonthlyHMRES(	EgDataHandler edh,	ResourceDataHandler rdh) throws EDBCException {

			Timestamp tsEffBegDt = null;
			Timestamp tsEffEndDt = null;

			// There is no null check here. A missing burial array fails on its length inside the
			// try block and surfaces as EDBCException, not as a null result.
			DcBurialResourcesCargo[] arrDcBurialResourcesCargo = rdh.getIndivResInfo().getDcBurialResources();




			Object[] arrFromCargo = null;
			HashMap hmResult = null;
			ArrayList alTemp = null;
			long lIndvId = 0;
			long lSeqNum = 0;



			try {
				hmResult = new HashMap();
				alTemp = new ArrayList();
				int iLength = arrDcBurialResourcesCargo.length;
				for(int i =0;i<iLength;i++){
					tsEffBegDt = arrDcBurialResourcesCargo[i].getEffBeginDt();
					tsEffEndDt = arrDcBurialResourcesCargo[i].getEffEndDt();

					if(isValidRecordSpraPreStrikeDtBased(tsEffBegDt,tsEffEndDt,edh,rdh)){

						// The previous id starts at 0, so the first record resets the sequence
						// only when its individual id is not 0.
						if(arrDcBurialResourcesCargo[i].getIndvId()!= lIndvId){
							lIndvId = arrDcBurialResourcesCargo[i].getIndvId();
							lSeqNum = 0;
						}
						// Adjacent records with the same individual and sequence number collapse
						// to the last one, as in the unearned income method.
						if(arrDcBurialResourcesCargo[i].getSequenceNum()== lSeqNum){
							alTemp.set(alTemp.size()-1,(arrDcBurialResourcesCargo[i]));
							lSeqNum  = arrDcBurialResourcesCargo[i].getSequenceNum();
						}
						else{
							alTemp.add(arrDcBurialResourcesCargo[i]);
							lSeqNum  = arrDcBurialResourcesCargo[i].getSequenceNum();
						}
					}
				}

				// When the change-record flag is set, burial records reported before the
				// authorization date are removed.
				Iterator itAlTemp = alTemp.iterator();
				while (itAlTemp.hasNext()) {
					if (edh.getVCLChangeRecord()) {

						if (((DcBurialResourcesCargo) itAlTemp.next())
								.getReportDt().before(edh.getAuthDt())) {
							itAlTemp.remove();
						}
					} else {
						itAlTemp.next();
					}
				}

				arrFromCargo = alTemp.toArray(new DcBurialResourcesCargo[alTemp.size()]);


				int i = 0, j = 0;

				ArrayList arrayList=null;

				DcBurialResourcesCargo arrTemp[]=null;
				int arrTempLen=0;
				int arrFromCargoLen = arrFromCargo.length;
				for (i = 0; i < arrFromCargoLen; i++) {

					if (!hmResult.containsKey(new Long(
							((DcBurialResourcesCargo) arrFromCargo[i]).getIndvId())))
					{ //The map doesn't contain the individual key already
						arrayList = new ArrayList();
						arrayList.add(arrFromCargo[i]);
						hmResult.put(
								new Long(((DcBurialResourcesCargo) arrFromCargo[i]).
										getIndvId()),
								arrayList.toArray(new DcBurialResourcesCargo[arrayList.size()]));

					}
					else {
						// The stored value is an array, so adding one record copies the existing
						// array into a new list and stores a new array in its place. Insertion
						// order is kept.
						arrayList = new ArrayList();
						arrTemp = (DcBurialResourcesCargo[]) hmResult.get(
								new Long(((DcBurialResourcesCargo) arrFromCargo[i]).
										 getIndvId()));
						arrTempLen = arrTemp.length;
						for (j = 0; j < arrTempLen; j++) {
							arrayList.add(arrTemp[j]);
						}

						arrayList.add(arrFromCargo[i]);
						hmResult.remove(new Long(((DcBurialResourcesCargo) arrFromCargo[i]).
												 getIndvId()));
						hmResult.put(new Long(((DcBurialResourcesCargo) arrFromCargo[i]).
											  getIndvId()),
									 arrayList.toArray(new DcBurialResourcesCargo[arrayList.
										size()]));
					}

				}


			} catch (Exception e) {
				throw new EDBCException(EDBCException.MINOR, "EdDcUtil",
						"detDcBurialResourcesInfoMonthlyHM", e);
			}

			// The map holds DcBurialResourcesCargo arrays directly and is empty when no record
			// qualifies.
			return hmResult;
		}

	/**
	 * Returns null when there are no facility records. Otherwise it returns a map from individual
	 * id to getHighEffRec over that individual's qualifying records, or an empty map when none
	 * qualify.
	 */
	public Map detDcFacilityInfoMonthlyHMEOM(EgDataHandler edh,
			FinDataHandler fdh) throws EDBCException {

		int iLength = 0;
		Timestamp tsEffBegDt = null, tsEffEndDt = null;
		DcFacilityCargo[] arrDcFacilityCargo = indvNonFinInfo
				.getDcFacilityCargo();
		if (arrDcFacilityCargo == null) {
			return null;
		}

		long lFacilityId = 0, lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		Map hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();

		iLength = arrDcFacilityCargo.length;

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcFacilityCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcFacilityCargo[i].getEffEndDt();

			if (isValidRecordPreStrikeDtBased(endOfMonth, tsEffBegDt,
					tsEffEndDt, edh)) {

				// Collapsing relies on the array being ordered by individual and then facility.
				// Only adjacent records of one facility are merged, so facilities 5, 5, 7 keep two
				// records while 5, 7, 5 keep three.
				if (arrDcFacilityCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcFacilityCargo[i].getIndvId();
					// Resetting to 0 for each individual keeps the previous individual's last
					// facility from matching this individual's first record.
					lFacilityId = 0;
				}

				// a following record for the same facility replaces the previous one
				if (arrDcFacilityCargo[i].getFacilityId() == lFacilityId) {
					alTemp.set(alTemp.size() - 1, arrDcFacilityCargo[i]);
					lFacilityId = arrDcFacilityCargo[i].getFacilityId();
				}

				else {
					alTemp.add(arrDcFacilityCargo[i]);
					lFacilityId = arrDcFacilityCargo[i].getFacilityId();
				}
			}

		}

		// The typed array handed to toArray makes this cast hold.
		arrFromCargo = (DcFacilityCargo[]) alTemp
				.toArray(new DcFacilityCargo[alTemp.size()]);

		ArrayList arrayList = null;

		for (int i = 0; i < arrFromCargo.length; i++) {
			if (!hmResult.containsKey(new Long(
					((DcFacilityCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcFacilityCargo) arrFromCargo[i])
						.getIndvId()), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) (hmResult.get(new Long(
						((DcFacilityCargo) arrFromCargo[i]).getIndvId())));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcFacilityCargo) arrFromCargo[i])
						.getIndvId()), arrayList);
			}
		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long indvId = null;
		DcFacilityCargo[] arrCargo = null;
		while (it.hasNext()) {
			indvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) (hmResult.get(indvId));
			arrCargo = (DcFacilityCargo[]) arrayList
					.toArray(new DcFacilityCargo[arrayList.size()]);
			// Replacing the value of an existing key while walking keySet() is not a structural
			// change, so this loop does not throw ConcurrentModificationException. After it, each
			// value is whatever getHighEffRec returns instead of an ArrayList.
			hmResult.put(indvId, getHighEffRec(arrCargo));

		}

		return hmResult;
	}

	
	/**
	 * Every record passing isValidRecordEOM is kept, with no merging of repeated facilities. The
	 * map holds them as an array per individual.
	 */
	public Map detDcFacilityInfoMonthlyHMLOC(EgDataHandler edh,
			FinDataHandler fdh) throws EDBCException {

		int iLength = 0;
		Timestamp tsEffBegDt = null, tsEffEndDt = null;
		DcFacilityCargo[] arrDcFacilityCargo = indvNonFinInfo
				.getDcFacilityCargoLOC();
		if (arrDcFacilityCargo == null) {
			return null;
		}

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		Map hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();

		iLength = arrDcFacilityCargo.length;

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcFacilityCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcFacilityCargo[i].getEffEndDt();

			if (isValidRecordEOM(tsEffBegDt, tsEffEndDt, edh)) {
				alTemp.add(arrDcFacilityCargo[i]);

			}

		}

		arrFromCargo = (DcFacilityCargo[]) alTemp
				.toArray(new DcFacilityCargo[alTemp.size()]);

		ArrayList arrayList = null;

		for (int i = 0; i < arrFromCargo.length; i++) {
			if (!hmResult.containsKey(new Long(
					((DcFacilityCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcFacilityCargo) arrFromCargo[i])
						.getIndvId()), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) (hmResult.get(new Long(
						((DcFacilityCargo) arrFromCargo[i]).getIndvId())));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcFacilityCargo) arrFromCargo[i])
						.getIndvId()), arrayList);
			}
		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long indvId = null;
		DcFacilityCargo[] arrCargo = null;
		while (it.hasNext()) {
			indvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) (hmResult.get(indvId));
			arrCargo = (DcFacilityCargo[]) arrayList
					.toArray(new DcFacilityCargo[arrayList.size()]);
			hmResult.put(indvId, arrCargo);

		}

		return hmResult;
	}




	public Map detDcMedicalDedPaymentsInfoMonthlyHM(EgDataHandler edh,
			FinDataHandler fdh) throws EDBCException {

		Map hmResult = null;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;
		try {

			// Parents come from the monthly deductions map. Only payments matching one of its
			// records survive.
			Map mParent = FinUtil.getDcMedicalDeducitonsInfoMonthlyHM(edh, fdh);
			DcMedicalDedPaymentsCargo[] arrChild = fdh.getIndivFinInfo()
					.getDcMedicalDedPaymentsCargo();
			// Returns null when there are no payments at all, but an empty map when none match a
			// parent.
			if (arrChild == null) {
				return null;
			}
			iChildLength = arrChild.length;

			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			DcMedicalDeductionsCargo[] arrParent = null;

			int iTemp = 0;
			while (it.hasNext()) {
				arrParent = (DcMedicalDeductionsCargo[]) (mParent.get(it.next()));
				iTemp = 0;
				if (arrParent != null) {
					iTemp = arrParent.length;
				}
				for (int i = 0; i < iTemp; i++) {
					for (int j = 0; j < iChildLength; j++) {
						// A child payment is added once for every parent deduction matching both
						// individual and sequence number, so a repeated parent repeats the child.
						// The cost is parents times children.
						if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
								&& arrChild[j].getSequenceNum() == arrParent[i]
										.getSequenceNum()) {
							alTemp.add(arrChild[j]);

						}
					}
				}
			}

			arrFromCargo = (DcMedicalDedPaymentsCargo[]) alTemp
					.toArray(new DcMedicalDedPaymentsCargo[alTemp
							.size()]);

			tempIndvId = null;
			hmResult = new HashMap();

			ArrayList arrayList = null;
			for (int k = 0; k < arrFromCargo.length; k++) {
				tempIndvId = new Long(
						((DcMedicalDedPaymentsCargo) arrFromCargo[k])
								.getIndvId());
				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) (hmResult.get(tempIndvId));
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				}
			}

			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;

			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) (hmResult.get(lTempIndvId));
				hmResult
						.put(
								lTempIndvId,
								(DcMedicalDedPaymentsCargo[]) arrayList
										.toArray(new DcMedicalDedPaymentsCargo[arrayList
												.size()]));
			}
		} catch (Exception e) {
			// Any exception from the lookups or casts is rethrown wrapped, with this method's name
			// as context.
			throw new EDBCException(
					EDBCException.MINOR,
					"EdDcUtil",
					"detDcMedicalDedPaymentsInfoMonthlyHM",
					e);
		}

		return hmResult;
	}

	/**
	 * Returns null when there is no self-employment income. Otherwise it returns arrays of
	 * qualifying records per individual, and any failure inside is rethrown as EDBCException.
	 */
	public Map detDcSelfEmpIncomeInfoMonthlyHMEOM(EgDataHandler edh,
			FinDataHandler fdh) throws EDBCException {

		DcSelfEmpIncomeCargo[] arrCargo = fdh.getIndivFinInfo()
				.getDcSelfEmpIncomeCargo();

		if (arrCargo == null) {
			return null;
		}

		int iLength = 0, kLength = 0;
		Timestamp tsEffBegDt = null, tsEffEndDt = null;
		Map hmResult = null;
		ArrayList alTemp = null;
		Long indvId = null;
		Long tempIndvId = null;
		long seqNum = 0;
		Object[] arrFromCargo = null;

		try {

			hmResult = new HashMap();
			alTemp = new ArrayList();
			iLength = arrCargo.length;
			DcSelfEmpIncomeCargo cargo = null;

			for (int i = 0; i < iLength; i++) {

				cargo = arrCargo[i];
				tsEffBegDt = cargo.getEffBeginDt();
				tsEffEndDt = cargo.getEffEndDt();
				tempIndvId = new Long(cargo.getIndvId());

				// record must also overlap the month being processed
				if (isValidRecordPreStrikeDtBased(endOfMonth, tsEffBegDt,
						tsEffEndDt, edh)
						&& (cargo.getEffEndDt() == null || !DateComparisons
								.dateGTDateInTimestamp(DateComparisons
										.getFirstDayOfDate(edh
												.getEDMToBeProcessed()), cargo.getEffEndDt()))

						&& (cargo.getEffBeginDt() != null
								&& !DateComparisons.dateGTDateInTimestamp(cargo
										.getEffBeginDt(),
										DateComparisons
												.getLastDayOfDate(edh
														.getEDMToBeProcessed())))) {
					
					// Records reaching here overlap the processed month. A null end date counts as
					// open-ended, but a null begin date never qualifies. A record ending the day
					// before the month starts is skipped.
					if (!tempIndvId.equals(indvId)) {

						// indvId starts null and Long.equals(null) is false, so the first
						// qualifying record always starts a new individual.
						indvId = new Long(cargo.getIndvId());
						seqNum = 0;

					}

					// Same ordering rule as the facility collapse: an adjacent record with the
					// same sequence number overwrites the last kept entry instead of adding one.
					if (cargo.getSelfEmpSeqNum() == seqNum) {

						alTemp.set(alTemp.size() - 1, arrCargo[i]);
						seqNum = cargo.getSelfEmpSeqNum();

					} else {
						alTemp.add(cargo);
						seqNum = cargo.getSelfEmpSeqNum();

					}

				}

			}

			// for a VCL change, drop records reported before the authorization date
			for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext();) {

				// Each pass must call next() exactly once in either branch. remove() comes only
				// after next(), so dropping either call would skip a record or make remove() throw
				// IllegalStateException.
				if (edh.getVCLChangeRecord()) {
					if (((DcSelfEmpIncomeCargo) (itAlTemp.next()))
							.getReportDt().before(edh.getAuthDt())) {
						itAlTemp.remove();
					}

				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo = (DcSelfEmpIncomeCargo[]) alTemp
					.toArray(new DcSelfEmpIncomeCargo[alTemp.size()]);

			tempIndvId = null;

			kLength = arrFromCargo.length;
			ArrayList arrayList = null;
			for (int k = 0; k < kLength; k++) {
				tempIndvId = new Long(
						((DcSelfEmpIncomeCargo) arrFromCargo[k]).getIndvId());
				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) (hmResult.get(tempIndvId));
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				}
			}

			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;

			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) (hmResult.get(lTempIndvId));
				hmResult.put(lTempIndvId, (DcSelfEmpIncomeCargo[]) arrayList
						.toArray(new DcSelfEmpIncomeCargo[arrayList.size()]));
			}
		} catch (Exception e) {
			throw new EDBCException(
					EDBCException.MINOR,
					"EdDcUtil",
					"detDcSelfEmpIncomeInfoMonthlyHM",
					e);
		}

		return hmResult;
	}
	
	/**
	 * Same flow as the facility EOM method, keyed on service plan detail id. Values stay arrays
	 * rather than a single highest record.
	 */
	public Map detDcServicePlanDetailInfoMonthlyHMEOM(EgDataHandler edh,
			FinDataHandler fdh) throws EDBCException {

		DcServicePlanDetailCargo[] arrCargo = indvNonFinInfo
				.getDcServicePlanDetailCargo();

		if (arrCargo == null) {
			return null;
		}

		int iLength = 0, kLength = 0;
		Timestamp tsEffBegDt = null, tsEffEndDt = null;
		HashMap hmResult = null;
		ArrayList alTemp = null;
		Long indvId = null;
		Long tempIndvId = null;
		long lId = 0;
		Object[] arrFromCargo = null;

		try {

			hmResult = new HashMap();
			alTemp = new ArrayList();
			iLength = arrCargo.length;
			DcServicePlanDetailCargo cargo = null;

			for (int i = 0; i < iLength; i++) {

				cargo = arrCargo[i];
				tsEffBegDt = cargo.getEffBeginDt();
				tsEffEndDt = cargo.getEffEndDt();
				tempIndvId = new Long(cargo.getIndvId());

				if (isValidRecordPreStrikeDtBased(endOfMonth, tsEffBegDt,
						tsEffEndDt, edh)) {
					if (!tempIndvId.equals(indvId)) {

						indvId = new Long(cargo.getIndvId());
						lId = 0;

					}

					if (cargo.getSrvPlanDetailId() == lId) {

						alTemp.set(alTemp.size() - 1, arrCargo[i]);
						lId = cargo.getSrvPlanDetailId();

					} else {
						alTemp.add(cargo);
						lId = cargo.getSrvPlanDetailId();

					}

				}

			}

			arrFromCargo = (DcServicePlanDetailCargo[]) alTemp
					.toArray(new DcServicePlanDetailCargo[alTemp.size()]);

			tempIndvId = null;
			kLength = arrFromCargo.length;
			ArrayList arrayList = null;

			for (int k = 0; k < kLength; k++) {
				tempIndvId = new Long(
						((DcServicePlanDetailCargo) arrFromCargo[k])
								.getIndvId());
				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) (hmResult.get(tempIndvId));
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				}
			}

			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;

			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) (hmResult.get(lTempIndvId));
				hmResult
						.put(
								lTempIndvId,
								(DcServicePlanDetailCargo[]) arrayList
										.toArray(new DcServicePlanDetailCargo[arrayList
												.size()]));
			}
		} catch (Exception e) {
			throw new EDBCException(
					EDBCException.MINOR,
					"EdDcUtil",
					"detDcServicePlanDetailInfoMonthlyHM",
					e);
		}

		return hmResult;
	}

	/**
	 * Keeps every SSI record valid for the month. For a VCL change, records reported before the
	 * authorization date are dropped. Values are arrays per individual.
	 */
	public Map detDcSsiInfoMonthlyHMEOM(EgDataHandler edh,
			FinDataHandler fdh) throws EDBCException {
		
		int iLength = 0;
		Timestamp tsEffBegDt = null, tsEffEndDt = null;
		DcSsiCargo arrDcSsiCargo[] = indvNonFinInfo.getDcSsiCargo();
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();

		if (arrDcSsiCargo == null) {

			return null;
		}

		iLength = arrDcSsiCargo.length;
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcSsiCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcSsiCargo[i].getEffEndDt();
			if (isValidRecordPreStrikeDtBased(endOfMonth, tsEffBegDt,
					tsEffEndDt, edh)) {
				alTemp.add(arrDcSsiCargo[i]);
			}
		}

		for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext();) {

			// Same rule as the self-employment filter: next() runs once per pass in both branches,
			// so remove() always follows the element it drops.
			if (edh.getVCLChangeRecord()) {
				if (((DcSsiCargo) itAlTemp.next()).getReportDt().before(

				edh.getAuthDt())) {

					itAlTemp.remove();
				}

			} else {
				itAlTemp.next();

			}
		}

		arrFromCargo = alTemp.toArray(new DcSsiCargo[alTemp.size()]);

		ArrayList arrayList = null;

		for (int i = 0; i < arrFromCargo.length; i++) {
			if (!hmResult.containsKey(new Long(((DcSsiCargo) arrFromCargo[i])
					.getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcSsiCargo) arrFromCargo[i])
						.getIndvId()), arrayList);
			} else {

				arrayList = null;
				arrayList = (ArrayList) (hmResult.get(new Long(
						((DcSsiCargo) arrFromCargo[i]).getIndvId())));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcSsiCargo) arrFromCargo[i])
						.getIndvId()), arrayList);

			}

		}

		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) (hmResult.get(lTempIndvId));
			hmResult.put(lTempIndvId, arrayList
					.toArray(new DcSsiCargo[arrayList.size()]));
		}

		return hmResult;
	}
	
	/**
	 * Unlike the other methods, each map value is a single cargo rather than an array. It is the
	 * record with the latest effective begin date for that individual, after adjacent records of
	 * the same IHFS id are collapsed.
	 */
	public Map detDcToaIhfsDetailsInfoMonthlyHMEOM(EgDataHandler edh,
			FinDataHandler fdh) throws EDBCException {

		int iLength = 0;
		Timestamp tsEffBegDt = null, tsEffEndDt = null;
		DcToaIhfsDetailsCargo arrDcToaIhfsDetailsCargo[] = indvNonFinInfo.getDcToaIhfsDetailsCargo();
		DcToaIhfsDetailsCargo tempCargo = null;
		long lIhfsId = 0, lIndvId = 0;
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();

		iLength = arrDcToaIhfsDetailsCargo.length;
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcToaIhfsDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaIhfsDetailsCargo[i].getEffEndDt();
			if (isValidRecordPreStrikeDtBased(endOfMonth, tsEffBegDt,
					tsEffEndDt, edh)) {

				if (arrDcToaIhfsDetailsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaIhfsDetailsCargo[i].getIndvId();
					lIhfsId = 0;
				}

				if (arrDcToaIhfsDetailsCargo[i].getIhfsId() == lIhfsId) {
					alTemp.set(alTemp.size() - 1, arrDcToaIhfsDetailsCargo[i]);
					lIhfsId = arrDcToaIhfsDetailsCargo[i].getIhfsId();
				} else {
					alTemp.add(arrDcToaIhfsDetailsCargo[i]);
					lIhfsId = arrDcToaIhfsDetailsCargo[i].getIhfsId();
				}
			}
		}

		arrFromCargo = alTemp.toArray(new DcToaIhfsDetailsCargo[alTemp.size()]);

		// keep, per individual, the record with the latest effective begin date
		for (int i = 0; i < arrFromCargo.length; i++) {
			if (!hmResult.containsKey(new Long(
					((DcToaIhfsDetailsCargo) arrFromCargo[i]).getIndvId()))) {
				hmResult.put(new Long(((DcToaIhfsDetailsCargo) arrFromCargo[i])
						.getIndvId()), arrFromCargo[i]);
			} else {
				tempCargo = (DcToaIhfsDetailsCargo) hmResult.get(new Long(
						((DcToaIhfsDetailsCargo) arrFromCargo[i]).getIndvId()));
				// The comparison is strict, so on equal begin dates the record met first stays.
				if (((DcToaIhfsDetailsCargo) arrFromCargo[i]).getEffBeginDt()
						.after(tempCargo.getEffBeginDt())) {
					hmResult.put(new Long(
							((DcToaIhfsDetailsCargo) arrFromCargo[i])
									.getIndvId()), arrFromCargo[i]);
				}
			}
		}

		return hmResult;
	}

	/**
	 * This method groups the EdDcIndvCountersCargo[] records of the given program
	 * into a HM based on the indvId which is the key field in Hash
	 * 
	 * @param edh
	 * @param sProgramCd
	 * @return HashMap
	 */
	public Map detEdDcIndvCountersInfoMonthlyHM(EgDataHandler edh, String sProgramCd) 
	{
		int iLength = 0;
		EdDcIndvCountersCargo[] arrEdDcIndvCounters = indvNonFinInfo.getEdDcIndvCountersCargo();
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		// A null counters array is treated as empty and produces an empty map.
		if (arrEdDcIndvCounters != null) {
			iLength = arrEdDcIndvCounters.length;
		} else {
			iLength = 0;
		}
		for (int i = 0; i < iLength; i++) {
			// Program codes must match exactly, case included.
			if (arrEdDcIndvCounters[i].getProgramCd().equals(sProgramCd)){
			alTemp.add(arrEdDcIndvCounters[i]);
			}
			
		}

		// convert the filtered list to a cargo array
		arrFromCargo = (EdDcIndvCountersCargo[]) alTemp.toArray(new EdDcIndvCountersCargo[alTemp
		                                           															.size()]);

		iLength = arrFromCargo.length;

		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
		                                        // Long keys compare by value, so a fresh Long per
		                                        // lookup still finds the existing entry.
		                                        if (!hmResult.containsKey(new Long(((EdDcIndvCountersCargo) arrFromCargo[i]).getIndvId()))) {
		                                            arrayList = new ArrayList();
		                                            arrayList.add(arrFromCargo[i]);
		                                            hmResult.put(new Long(((EdDcIndvCountersCargo) arrFromCargo[i]).getIndvId()), arrayList);
		                                        } else {
		                                            arrayList = null;
		                                            arrayList = (ArrayList) hmResult.get(new Long(((EdDcIndvCountersCargo) arrFromCargo[i]).getIndvId()));
		                                            arrayList.add(arrFromCargo[i]);
		                                            hmResult.put(new Long(((EdDcIndvCountersCargo) arrFromCargo[i]).getIndvId()), arrayList);
		                                        }
		                                    }

		                                    // get the entire set of indvIds
		                                    Set set = hmResult.keySet();

		                                    Iterator itr = set.iterator();
		                                    Long lTempIndvId = null;
		                                    // convert arrayList back to cargo array of objects
		                                    while (itr.hasNext()) {
		                                        lTempIndvId = (Long) itr.next();

		                                        arrayList = null;
		                                        arrayList = (ArrayList) hmResult.get(lTempIndvId);
		                                        // Replacing the value of a key that already exists
		                                        // is not a structural change, so this put does not
		                                        // disturb the keySet iteration. Afterwards every
		                                        // value is a typed array holding that individual's
		                                        // records in input order.
		                                        hmResult.put(lTempIndvId, (EdDcIndvCountersCargo[]) arrayList
		                                                .toArray(new EdDcIndvCountersCargo[arrayList.size()]));
		                                    }
		return hmResult;
	}

	 /**
	  * Checks whether the two date ranges overlap; a null end date means the range is open-ended.
	  */
	 public boolean isOverLap(Timestamp baseEdgBeginDt, Timestamp baseEdgEndDt,
	         Timestamp OtherEdgBeginDt, Timestamp OtherEdgEndDt) throws EDBCException {

	     boolean bOverlap = false;
	     try {
	         // The two checks cover either range starting first. Boundaries are inclusive, so
	         // 01/01–01/10 and 01/10–01/20 overlap because they share a day.
	         if (DateComparisons.dateLTEQDateInTimestamp(baseEdgBeginDt, OtherEdgBeginDt)
	                 && (baseEdgEndDt == null || DateComparisons.dateGTEQDateInTimestamp(baseEdgEndDt, OtherEdgBeginDt)))
	             bOverlap = true;

	         if (DateComparisons.dateLTEQDateInTimestamp(OtherEdgBeginDt, baseEdgBeginDt)
	                 && (OtherEdgEndDt == null || DateComparisons.dateGTEQDateInTimestamp(OtherEdgEndDt, baseEdgBeginDt)))
	             bOverlap = true;

	         return bOverlap;
	     } catch (Exception e) {
	         // Any failure in the date comparisons surfaces as EDBCException code 3.
	         throw new EDBCException(EDBCException.MAJOR, "EdDcUtil", "isOverLap", e);
	     }         

	 }

	 /**
	  * The record is valid if it begins on or before the reference date and is open-ended or ends
	  * on or after it. The reference is the EDM, or the individual's retrieval date when that is
	  * later.
	  */
	 public boolean isValidRecordIndvDateBased(long lIndvId, Timestamp tsEffBegDt, Timestamp tsEffEndDt,
	         EgDataHandler edh) throws EDBCException {
	     boolean bReturn = false;
	     Timestamp tsToBeUsed = null;
	     if (edh.getIndvIdDataRetrivalDtHMap() != null
	             && edh.getIndvIdDataRetrivalDtHMap().containsKey(new Long(lIndvId))) {
	         tsToBeUsed = (Timestamp) edh.getIndvIdDataRetrivalDtHMap().get(new Long(lIndvId));
	         // The later of the two dates wins. Example: retrieval 03/10 and EDM 04/01 give 04/01,
	         // while retrieval 05/02 is kept as is.
	         if (DateComparisons.dateGTDateInTimestamp(edh.getEDMToBeProcessed(), tsToBeUsed))
	             tsToBeUsed = edh.getEDMToBeProcessed();
	     } else {
	         tsToBeUsed = edh.getEDMToBeProcessed();
	     }
	     if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)
	             && (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed)))
	         bReturn = true;
	     else
	         bReturn = false;
	     return bReturn;
	 }

	 /**
	  * The begin date is checked against the last day of the EDM's month and the end date against
	  * the EDM itself. Example: with EDM 04/15, an open record beginning 04/20 is valid, and one
	  * ending 04/10 is not.
	  */
	 public boolean isValidRecordADM(long lIndvId, Timestamp tsEffBegDt, Timestamp tsEffEndDt,
		         EgDataHandler edh) throws EDBCException {
		     boolean bReturn = false;
		     Timestamp tsToBeUsed = null;
		     tsToBeUsed = edh.getEDMToBeProcessed();
		    
		     if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, DateComparisons.getLastDayOfDate(tsToBeUsed))
		             && (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed)))
		         bReturn = true;
		     else
		         bReturn = false;
		     return bReturn;
		 }

	 /**
	  * Decides whether a record is in effect on a reference date picked in this order. First comes
	  * the eligibility request date when it falls in the same month and year as the EDM. Next is
	  * the later of the individual's retrieval date and the EDM. Last is the end of the record's
	  * own begin month.
	  */
	 public boolean isValidRecordForPregIndvDateBased(long lIndvId, Timestamp tsEffBegDt, Timestamp tsEffEndDt,
	         EgDataHandler edh) throws EDBCException {
	     boolean bReturn = false;
	     Timestamp tsToBeUsed = null;
	     
	     // Reads element 0 of the current eligibility cargo, so at least one eligibility record
	     // must exist.
	     if (  DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed()).equals(DateComparisons.getStringMMYYYY(edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt()))){
	      tsToBeUsed =   edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt();
	     // to be used should be elig request date if it is in same month as edm
	     }
	     else if (getIndvIdDataRetrivalDtHMap() != null
	             && getIndvIdDataRetrivalDtHMap().containsKey(new Long(lIndvId))) {
	         tsToBeUsed = (Timestamp) getIndvIdDataRetrivalDtHMap().get(new Long(lIndvId));
	         if (DateComparisons.dateGTDateInTimestamp(edh.getEDMToBeProcessed(), tsToBeUsed))
	             tsToBeUsed = edh.getEDMToBeProcessed();
	     } else{
	    	 Timestamp tmpTsEffBegDt = null;
	    	 // The begin check always passes here, so only the end date decides. Example: begin
	    	 // 03/15 gives reference 03/31, and the record is valid only if it is open-ended or
	    	 // ends on or after 03/31.
	    	 tmpTsEffBegDt = DateComparisons.getLastDayOfDate(tsEffBegDt);
	         tsToBeUsed = tmpTsEffBegDt;
	     }
	     if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)
	             && (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed)))
	         bReturn = true;
	     else
	         bReturn = false;
	     return bReturn;
	 }

	/**
	 * This method groups DcIndvHhStatusCargo[] into a HM based on the
	 * indvId which is the key field in Hash
	 * 
	 * @param edh
	 * @return HashMap
	 */
	public Map detDcIndvHhStatusInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcIndvHhStatusCargo[] arrDcIndvHhStatusCargo = indvNonFinInfo.getDcIndvHhStatusCargo();
		ArrayList alTemp = null;
		alTemp = new ArrayList();
		Object arrFromCargo[] = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		
		if (arrDcIndvHhStatusCargo != null)
			iLength = arrDcIndvHhStatusCargo.length;
		else
			iLength = 0;
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcIndvHhStatusCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcIndvHhStatusCargo[i].getEffEndDt();
			// keep only the household status records valid for the EDM to be processed
			if ((isValidForHhStatusRecord(tsEffBegDt, tsEffEndDt, edh))) {
					alTemp.add(arrDcIndvHhStatusCargo[i]);
			}
		}
		arrFromCargo = (DcIndvHhStatusCargo[]) alTemp.toArray(new DcIndvHhStatusCargo[alTemp.size()]);
		iLength = arrFromCargo.length;

		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(((DcIndvHhStatusCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcIndvHhStatusCargo) arrFromCargo[i]).getIndvId()), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(((DcIndvHhStatusCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcIndvHhStatusCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}
		}

		// get the entire set of indvIds
		Set set = hmResult.keySet();

		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		// convert arrayList back to cargo array of objects 
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();

			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			// Same in-place swap of list for array; no keys are added or removed while iterating.
			hmResult.put(lTempIndvId, (DcIndvHhStatusCargo[]) arrayList.toArray(new DcIndvHhStatusCargo[arrayList.size()]));
		}
		
		return hmResult;
	}

	/**
	 * This method groups DcIndvHhStatusCargo[] into a HM based on the
	 * indvId which is the key field in Hash
	 * 
	 * @param edh
	 * @return HashMap
	 */
	public Map detDcIndvHhStatusAllCasesMonthlyHM(EgDataHandler edh) throws EDBCException {		
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;		
		// Same filtering and grouping as detDcIndvHhStatusInfoMonthlyHM, but it reads the
		// all-cases household status array.
		DcIndvHhStatusCargo[] arrDcIndvHhStatusAllCasesCargo = indvNonFinInfo
				.getDcIndvAllHhStatusCargo();
		ArrayList alTemp = null;
		alTemp = new ArrayList();
		Object arrFromCargo[] = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		if (arrDcIndvHhStatusAllCasesCargo != null)
			iLength = arrDcIndvHhStatusAllCasesCargo.length;
		else
			iLength = 0;
		for (int i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcIndvHhStatusAllCasesCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcIndvHhStatusAllCasesCargo[i].getEffEndDt();
			// keep only the household status records valid for the EDM to be processed
			if ((isValidForHhStatusRecord(tsEffBegDt, tsEffEndDt, edh))) {
				alTemp.add(arrDcIndvHhStatusAllCasesCargo[i]);
			}
		}

		// convert the filtered list to a cargo array
		arrFromCargo = (DcIndvHhStatusCargo[]) alTemp.toArray(new DcIndvHhStatusCargo[alTemp.size()]);
		iLength = arrFromCargo.length;

		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(((DcIndvHhStatusCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcIndvHhStatusCargo) arrFromCargo[i]).getIndvId()), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(((DcIndvHhStatusCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcIndvHhStatusCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}
		}

		// get the entire set of indvIds
		Set set = hmResult.keySet();

		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		// convert arrayList back to cargo array of objects
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();

			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			// Same in-place swap of list for array while iterating the key set.
			hmResult.put(lTempIndvId, (DcIndvHhStatusCargo[]) arrayList.toArray(new DcIndvHhStatusCargo[arrayList.size()]));
		}
		
		return hmResult;
	}

	/**
	 * This method groups DcTrustCargo[] into a HM based on the
	 * indvId which is the key field in Hash
	 * 
	 * @param edh
	 * @return HashMap
	 */
	public Map detDcTrustInfoMonthlyHMEOM(EgDataHandler edh) throws EDBCException {
		
		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcTrustCargo[] arrTrust = indvNonFinInfo.getDcTrust();
		long lSeqNum = 0;
		long lIndvId = 0;
		Object arrFromCargo[] = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		int iLength = arrTrust.length;
		try {
			for (int i = 0; i < iLength; i++) {
				tsEffBegDt = arrTrust[i].getEffBeginDt();
				tsEffEndDt = arrTrust[i].getEffEndDt();
				if (isValidRecordPreStrikeDtBased(endOfMonth, tsEffBegDt, tsEffEndDt, edh)) {
					// Only consecutive records are compared. The sequence counter resets to 0
					// whenever the individual changes, so a repeated sequence number replaces the
					// last kept record only when the array is ordered by individual and then by
					// sequence number.
					if (arrTrust[i].getIndvId() != lIndvId) {
						lIndvId = arrTrust[i].getIndvId();
						lSeqNum = 0;
					}
					// a record with the same sequence number as the previous one replaces it
					if (arrTrust[i].getSequenceNum() == lSeqNum) {
						alTemp.set(alTemp.size() - 1, arrTrust[i]);
						lSeqNum = arrTrust[i].getSequenceNum();
					} else {
						alTemp.add(arrTrust[i]);
						lSeqNum = arrTrust[i].getSequenceNum();
					}
				}
			}

            // on a VCL change, drop the records reported before the authorization date
            Iterator itAlTemp = alTemp.iterator();
            while (itAlTemp.hasNext()) {
                if (edh.getVCLChangeRecord()) {
                    // next() is called in both branches so the loop always advances. Removal goes
                    // through the iterator, so the list can shrink during the walk without a
                    // ConcurrentModificationException.
                    if (((DcTrustCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt())) 
                        itAlTemp.remove();
                } else 
                    itAlTemp.next();
            }
			 
			// convert the filtered list to a cargo array
			arrFromCargo = (DcTrustCargo[]) alTemp.toArray(new DcTrustCargo[alTemp.size()]);

			ArrayList arrayList = null;
			for (int i = 0; i < arrFromCargo.length; i++) {
				if (!hmResult.containsKey(new Long(((DcTrustCargo) arrFromCargo[i]).getIndvId()))) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((DcTrustCargo) arrFromCargo[i]).getIndvId()), arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(new Long(((DcTrustCargo) arrFromCargo[i]).getIndvId()));
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((DcTrustCargo) arrFromCargo[i]).getIndvId()), arrayList);
				}
			}

			// get the entire set of indvIds
			Set set = hmResult.keySet();

			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			// convert arrayList back to cargo array of objects
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();

				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				// Same in-place swap of list for array while iterating the key set.
				hmResult.put(lTempIndvId, (DcTrustCargo[]) arrayList.toArray(new DcTrustCargo[arrayList.size()]));
			}
			return hmResult;
		} catch (Exception e) {
			// Any failure while filtering or grouping is rethrown as EDBCException code 2.
			throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "detDcTrustInfoMonthlyHMEOM", e);
		}
	}

	/**
	 * This method groups DcEmploymentCargo[] into a HM based on the
	 * indvId which is the key field in Hash
	 * 
	 * @param edh
	 * @return HashMap
	 */
	public Map detDcEmploymentInfoMonthlyHMEOM(EgDataHandler edh, FinDataHandler fdh)
			throws EDBCException
	{

		DcEmploymentCargo[] arrCargo = indvNonFinInfo.getDcEmploymentCargo();
		// Unlike the other grouping methods, a null employment array yields null rather than an
		// empty map, so callers must check for null.
		if(arrCargo == null)
			return null;
		
		int iLength = 0;
		int kLength = 0;
		DcEmploymentCargo cargo = null;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		Map hmResult = null;
		ArrayList alTemp = null;
		Long indvId = null;
		Long tempIndvId = null;
		long seqNum = 0;
		Object arrFromCargo[] = null;
try{
			hmResult = new HashMap();
			alTemp = new ArrayList();
			iLength = arrCargo.length;
			Timestamp tsHighDt = null;
			Timestamp tsLowDt = null;
			Timestamp tsDtToBeUsed = null;
			Timestamp tsTerminationDt = null;
			Timestamp tsLastPaymentDt = null;
			
			for (int i = 0; i < iLength; i++) {
				cargo = arrCargo[i];
				tsEffBegDt = cargo.getEffBeginDt();
				tsEffEndDt = cargo.getEffEndDt();
				tempIndvId = new Long(cargo.getIndvId());
				if (isValidRecordPreStrikeDtBased(endOfMonth, tsEffBegDt, tsEffEndDt, edh)) {
					
					tsHighDt = DateComparisons.getDate("12/31/9999");
					tsLowDt = DateComparisons.getDate("01/01/1900");
					tsDtToBeUsed = null;

				
					tsTerminationDt = cargo.getFinalPayDt();
					// The last payment date starts at the 01/01/1900 floor, so the later-of
					// comparison yields the final pay date or the 12/31/9999 ceiling.
					tsLastPaymentDt = tsLowDt;
					
					// A missing final pay date becomes 12/31/9999, so employment with no final pay
					// date always passes the termination checks below.
					if (tsTerminationDt == null)
							tsTerminationDt = tsHighDt;
					
					// use the later of the last payment date and the final pay date
					if (DateComparisons.dateGTDateInTimestamp(tsLastPaymentDt, tsTerminationDt))
						tsDtToBeUsed = tsLastPaymentDt  ;
					else 
						tsDtToBeUsed = tsTerminationDt;
					
					
					
					if (tsDtToBeUsed != null){
						// Program SE keeps employment ending on or after the EDM itself. Other
						// programs keep it if it ends on or after the first of the EDM's month.
						// Example: with EDM 04/15 and final pay 04/05, the record is dropped for
						// SE and kept otherwise.
						if (edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("SE")){
							// keep employment whose termination date is not before the EDM to be processed
							if (!DateComparisons.dateGTDateInTimestamp(edh.getEDMToBeProcessed(), tsDtToBeUsed)){
								if (tempIndvId.equals(indvId)== false) {
									indvId = new Long(cargo.getIndvId());
									seqNum = 0;
								}
								
								
								if (cargo.getEmpSeqNum() == seqNum) {
									alTemp.set(alTemp.size() - 1, arrCargo[i]);
									seqNum = cargo.getEmpSeqNum();
								} else {
									alTemp.add(cargo);
									seqNum = cargo.getEmpSeqNum();
								}
							}
						}
						else {
							// keep employment whose termination date is not before the first day
							// of the month of the EDM to be processed
							if (!DateComparisons.dateGTDateInTimestamp(DateComparisons.getFirstDayOfDate(edh.getEDMToBeProcessed()), tsDtToBeUsed)){
								if (tempIndvId.equals(indvId)== false) {
									indvId = new Long(cargo.getIndvId());
									seqNum = 0;
								}
								
								
								if (cargo.getEmpSeqNum() == seqNum) {
									alTemp.set(alTemp.size() - 1, arrCargo[i]);
									seqNum = cargo.getEmpSeqNum();
								} else {
									alTemp.add(cargo);
									seqNum = cargo.getEmpSeqNum();
								}
							}							
							
						}
					}
					else {
						// No termination date: keep the employment if it begins
						// no later than the end of the month of the EDM to be processed
						if(cargo.getEffBeginDt() != null)
						{

							if (!DateComparisons.dateGTDateInTimestamp(cargo.getEffBeginDt(),
									DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed()))) {
								
								if (tempIndvId.equals(indvId)== false) {
									indvId = new Long(cargo.getIndvId());
									seqNum = 0;
								}
								
								
								if (cargo.getEmpSeqNum() == seqNum) {
								alTemp.set(alTemp.size() - 1, arrCargo[i]);
								seqNum = cargo.getEmpSeqNum();
							} else {
								alTemp.add(cargo);
								seqNum = cargo.getEmpSeqNum();
							}
						}

						
						}
					}
				}	
			}

            // on a VCL change, drop the records reported before the authorization date
            Iterator itAlTemp = alTemp.iterator();
            while (itAlTemp.hasNext()) {
                if (edh.getVCLChangeRecord()) {
                    // As in the trust filter, next() runs in both branches and removal goes
                    // through the iterator.
                    if (((DcEmploymentCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt())) 
                        itAlTemp.remove();
                } else 
                    itAlTemp.next();
            }
			 

			// convert the filtered list to a cargo array
            arrFromCargo = (DcEmploymentCargo[]) alTemp.toArray(new DcEmploymentCargo[alTemp.size()]);
			tempIndvId = null;

			kLength = arrFromCargo.length;
			ArrayList arrayList = null;
			for (int k = 0; k < kLength; k++) {
				tempIndvId = new Long(((DcEmploymentCargo) arrFromCargo[k]).getIndvId());
				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(tempIndvId);
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				}
			}
			// get the entire set of indvIds
			Set set = hmResult.keySet();

			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			// convert arrayList back to cargo array of objects
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();

				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				// Same in-place swap of list for array while iterating the key set.
				hmResult.put(lTempIndvId, (DcEmploymentCargo[]) arrayList.toArray(new DcEmploymentCargo[arrayList.size()]));
			}			
			return hmResult;
}catch(Exception e){
	throw new EDBCException(EDBCException.MINOR,"EdDcUtil","detDcEmploymentInfoMonthlyHM",e);
}
	}

	public void setIndivNonFinInfo(IndivNonFinInfo indivNonFinInfo) {
		this.indvNonFinInfo = indivNonFinInfo;
	}

	/**
	 * method to init the hashmaps
	 */
	private void initHashMaps() { 
		hmDc3rdPartyRes = null;
		
		hmDcCaseAddresses = null;
		hmDcCaseIndividual = null;
		hmDcCaseProgramIndv = null;
		hmDcCases = null;
		hmDcChoicesGoodcause = null;
		hmDcDailyNeeds = null;
		hmDcDemographics = null;
		hmDcDomisticViolences = null;	
		
		hmDcDisability = null;
		hmDcSnapEtServices = null;
		hmDcCaretaker = null;
		hmDcDisableDetermination = null;
		hmDcEducation = null;
		hmDcEducationMaxEDM = null;
		hmDcEducationMaxEDM = null;
		hmDcEmployment = null;
		hmDcFacility = null;
		hmDcFunAssessment = null;
		hmDcHealthConcern = null;
		hmDcImmunizations = null;
		hmDcImmunizationsMaxEDM = null;
		hmDcIndividualAlien = null;
		hmDcIndvAbawd = null;
		hmDcIndvAlienSponsor = null;
		hmDcIndvEmpServExemption = null;		
		hmDcIndvHhStatus = null;
		hmDcIndv = null;
		hmDcIndvIpvSanctions = null;
		hmDcIndvLivingArngmnts = null;
		hmDcIndvMisc = null;		
		hmDcIndvNonCooperation = null;
		hmDcIndvNonCooperationETOAG = null;		
		hmDcIndvNonCooperationADM = null;
		hmDcIndvNonCooperationMaxEDM = null;
		hmDcLevelOfCare = null;
		hmDcLtcNonCoop = null;
		hmDcMedicalDeductions = null;
		hmDcMedicalDiagnosisCode = null;
		hmDcNewBornInfoMonthly = null;
		hmDcOtherStateBenefits = null;
		hmDcPregnancies = null;
		hmPregFetuses = null;		
		hmCoRequestHistory = null;
		hmDcWorcReferral = null;
		hmWcEmpPlanCargo = null;
		hmWcIcmInfoCargo = null;
		hmWcActivityAssignmentCargo = null;
		hmTcClockDetails = null;
		hmTcExtBenefitsDetails = null;
		hmTcTransactions = null;
		
		hmDcRelationships = null;
		hmDcRiskFactors = null;
		hmDcSelfEmpIncome = null;
		hmDcServicePlan = null;
		hmDcSignedDocument = null;
		hmDcSsi = null;
		
		hmDcToaAfcDetails = null;
		hmDcToaCmpasDetails = null;
		hmDcToaDahsDetails = null;
		hmDcToaDeafblindDetails = null;
		hmDcToaErsDetails = null;
		hmDcToaFamilyCareDetails = null;
		hmDcToaHcsDetails = null;
		hmDcToaIhfsDetails = null;
		hmDcToaMdcpDetails = null;
		hmDcToaPhcDetails = null;
		hmDcToaRehabilitation = null;
		hmDcToaResCareDetails = null;
		hmDcToaRespitecareDetails = null;
		hmDcToaSpecializedservices = null;
		hmDcToaTlcDetails = null;
		hmDcUnearnedIncome = null;
		hmDcWorkforceOrientation = null;
		hmDcFastFssp = null;
		hmDcHeadOfHousehold=null;
		
		arrDc3RdPrEligibleClientsCargo = null;
		dcManagementCargo = null;
		arrDcIndvAlienSponsorCargo = null;

		// Resource-related tables
		hmDcIndividualAlienSpra = null;
		hmDcIndvLivingArngmntsSpra = null;
		hmDcCaseIndividualSpra = null;
		hmDcCaseProgramIndvSpra = null;
		hmDcRelationshipsSpra = null;
		hmDcEducationSpra = null;
		hmDcIndvAlienSponsorSpra = null;

		hmDcTrustEOM =null;
		hmAlIndvTanfTlDetails = null;
		hmAlIndvEidTimeLimits = null;
		hmDcIndvHhStatusAllCases = null;
		hmDcPsf = null;
		hmDcFacilityLOC = null;
	}
	
	/**
	 * Clears only the individual-info maps. It leaves hmCvEdMciEdgIndvOtherCasesInfoMonthly alone,
	 * which filterDcInfoMonthly loads.
	 */
	void initNonDCHashMaps()
	{
		hmCvEdMciEdgIndividualInfoMonthly = null;
		hmCvEdMciEdgIndividualInfoYearlyMonthly = null;
	}
	/**
	 * hmDcTrustEOM is not cleared here. It is reset by initHashMaps and reloaded by
	 * filterDcInfoMonthly.
	 */
	private void initFinHashMaps()
	{
		hmDcUnearnedIncomeEOM = null;
		hmDcSsiEOM = null;
		hmDcServicePlanDetailEOM = null;
		hmDcSelfEmpIncomeEOM = null;
		hmDcMedicalDedPaymentsHM = null;
		hmDcFacilityEOM = null;
		hmDcEmploymentEOM = null;
		vclhmDcEmploymentEOM = null;
	}	
	/**
	 * Resets the resource maps before a resource load.
	 */
	private void initResHashMaps()
	{
		// the Spra maps are kept once filterDcInfoMonthly has loaded them
		if(!bFilterDcInfoCalled)
		{
			hmDcIndividualAlienSpra = null;
			hmDcIndvLivingArngmntsSpra= null;
			 hmDcCaseIndividualSpra= null;
			hmDcCaseProgramIndvSpra= null;
			 hmDcRelationshipsSpra= null;
			hmDcEducationSpra= null;
			hmDcIndvAlienSponsorSpra= null;
		}
		// Unlike the other Spra maps above, this one is cleared on every call, whether or not a
		// monthly load has completed.
		hmDcIndvAlienSponsorIdSpra = null;
		hmDcBurialResourcesEOMRES = null;
		hmDcJointOwnershipEOMRES = null;
		 hmDcLifeInsuranceEOMRES= null;
		hmDcLiquidResourcesEOMRES= null;
		hmDcLivestockEOMRES= null;
		hmDcLumpSumResourcesEOMRES= null;
		 hmDcMineralRightsEOMRES= null;
		hmDcMiscPaymentsEOMRES= null;
		hmDcRealPropertyEOMRES= null;
		hmDcTransferedResourcesEOMRES= null;
		hmDcTrustEOMRES= null;
		 hmDcUnusualPropertyValueEOMRES= null;
		hmDcVehiclesEOMRES= null;
		hmDcBurialSpaceItemsEOMRES= null;
		hmDcFacilityEOMRES= null;
		
	}
	/**
	 *	method to filter the DCINFO monthly
	 *	@param edh
	 *	@param sPgmCd
	 */
	public  void filterDcInfoMonthly( EgDataHandler edh, String sPgmCd )
		throws EDBCException, GenericValidationException
	{
		// initHashMaps runs before any loader, so a failed call never leaves the previous run's
		// data in the maps it resets. Some maps filled below are not reset there:
		// hmDc3rdPartyEligClients, hmDcIndvPursuitBenefits, hmDcMinorParent,
		// hmCvEdMciEdgIndvOtherCasesInfoMonthly, hmDcOtherInStateBenefits, hmDcMedicaidPremium,
		// hmDcLocAuthorizations, hmDcServicesMaMonthly and hmDcMediCareClaim. If a loader throws
		// before reaching one of these, that map keeps the previous run's value.
		initHashMaps();
		// This call is outside the try, so anything it throws reaches the caller without being
		// logged or wrapped in an EDBCException.
		mapIndvDOB(edh); 

		try {
			hmDc3rdPartyRes = detDc3rdPartyResInfoMonthlyHM( edh );	
			
			// The same eligible-clients data is loaded twice, once as a map and once as an array.
			// Both are refreshed together on a full run.
			hmDc3rdPartyEligClients  = detDc3RdPrEligibleClientsInfoMonthlyInfoHM( edh );			
			// Unlike hmDc3rdPartyEligClients on the line above, this array is reset by
			// initHashMaps.
			arrDc3RdPrEligibleClientsCargo  = detDc3RdPrEligibleClientsInfoMonthlyHM( edh );
			
			hmDcCaseAddresses = detDcCaseAddressesInfoMonthlyHM( edh );
			hmDcCaseIndividual = detDcCaseIndividualInfoMonthlyHM( edh );
			hmDcCaseProgramIndv = detDcCaseProgramIndvInfoMonthlyHM( edh );
			hmDcCaseProgramIndvSpra = detDcCaseProgramIndvSpraInfoMonthlyHM( edh );
			hmDcCases = detDcCasesInfoMonthlyHM( edh );
			hmDcChoicesGoodcause = detDcChoicesGoodcauseInfoMonthlyHM( edh );
			hmDcDailyNeeds = detDcDailyNeedsInfoMonthlyHM( edh );
			hmDcDemographics = detDcDemographicsInfoMonthlyHM( edh );
			hmDcDomisticViolences = detDcDomesticViolenceInfoMonthlyHM( edh );
			hmDcIndvPursuitBenefits = detDcIndvPursuitBenefitsInfoMonthlyHM( edh );
			hmDcMinorParent = detDcMinorParentMonthlyHM( edh);			
			hmDcDisability = detDcDisabilityInfoMonthlyHM( edh );			
			hmDcSnapEtServices = detDcSnapEtServicesHM( edh );			
			hmDcCaretaker = detDcCaretakerInfoMonthlyHM( edh );
			hmDcDisableDetermination = detDcDisableDeterminationInfoMonthlyHM( edh );
			hmDcEducation = detDcEducationInfoMonthlyHM( edh );
			hmDcEmployment = detDcEmploymentInfoMonthlyHM( edh );
			hmDcFacility = detDcFacilityInfoMonthlyHM( edh );
			hmDcFunAssessment = detDcFunAssessmentInfoMonthlyHM( edh );
			hmDcHealthConcern = detDcHealthConcernInfoMonthlyHM( edh );
			hmDcImmunizations = detDcImmunizationsInfoMonthlyHM( edh );
			hmDcIndividualAlien = detDcIndividualAlienInfoMonthlyHM( edh );
			hmDcIndvAbawd = detDcIndvAbawdInfoMonthlyHM( edh );
			hmDcIndvAlienSponsor = detDcIndvAlienSponsorInfoMonthlyHM( edh );
			hmDcIndvAlienSponsorSpra = detDcIndvAlienSponsorSpraInfoMonthlyHM( edh );
			hmDcIndvEmpServExemption = detDcIndvEmpServExemptionInfoMonthlyHM( edh );
			hmDcIndvHhStatus = detDcIndvHhStatusInfoMonthlyHM( edh );
			hmDcIndvHhStatusAllCases = detDcIndvHhStatusAllCasesMonthlyHM( edh );
			hmCvEdMciEdgIndvOtherCasesInfoMonthly = detCvEdMciEdgIndvOtherCaseInfoMonthlyHM(edh);
			hmDcOtherInStateBenefits = detDcOtherInStateBenefitsInfoMonthlyHm(edh);
			
			hmDcIndv = detDcIndvInfoMonthlyHM( edh );			
			hmDcIndvIpvSanctions = detDcIndvIpvSanctionsInfoMonthlyHM( edh );
			hmDcIndvLivingArngmnts = detDcIndvLivingArngmntsInfoMonthlyHM( edh );
			hmDcIndvMisc = detDcIndvMiscInfoMonthlyHM( edh );
			hmDcIndvNonCooperation = detDcIndvNonCooperationInfoMonthlyHM( edh );
			hmDcIndvNonCooperationETOAG = detETOAGDcIndvNonCooperationInfoMonthlyHM( edh );		
			hmDcIndvNonCooperationMaxEDM = detDcIndvNonCooperationInfoMonthlyHMMAxEDM( edh );
			hmDcIndvNonCooperationADM = detDcIndvNonCooperationInfoMonthlyHMADM( edh );
			hmDcLevelOfCare = detDcLevelOfCareInfoMonthlyHM( edh );
			hmDcLtcNonCoop = detDcLtcNonCoopInfoMonthlyHM( edh );
			dcManagementCargo = detDcManagementInfoMonthlyHM( edh );
			hmDcMedicalDeductions = detDcMedicalDeductionsInfoMonthlyHM( edh );
			hmDcNewBornInfoMonthly = detDcNewBornInfoMonthlyHM( edh );
			// The only loader that uses the program code. The other maps hold the same data
			// whichever program is passed.
			hmDcOtherStateBenefits= detDcOtherStateBenefitsInfoMonthlyHM( edh, sPgmCd );
			
			hmDcPregnancies = detDcPregnanciesInfoMonthlyHM( edh );
			hmCoRequestHistory = detCoRequestHistory(edh);
			hmDcWorcReferral = detDcWorcReferral(edh);
			hmWcEmpPlanCargo = detWcEmpPlanCargo(edh);
			hmWcIcmInfoCargo = detWcIcmInfoCargoHM(edh);
			hmWcActivityAssignmentCargo = detWcActivityAssignmentCargo(edh);

			hmDcRelationships = detDcRelationshipsInfoMonthlyHM( edh );
			hmDcRiskFactors = detDcRiskFactorsInfoMonthlyHM( edh );
			hmDcSelfEmpIncome = detDcSelfEmpIncomeInfoMonthlyHM( edh );
			hmDcServicePlan = detDcServicePlanInfoMonthlyHM( edh );
			hmDcSignedDocument = detDcSignedDocumentInfoMonthlyHM( edh );
			hmDcSsi = detDcSsiInfoMonthlyHM( edh );
			hmDcMedicaidPremium = detDcMedicaidPremiumInfoMonthlyHM( edh );
		hmDcToaAfcDetails = detDcToaAfcDetailsInfoMonthlyHM(edh);
		
		hmDcToaCmpasDetails = detDcToaCmpasDetailsInfoMonthlyHM(edh);
		hmDcToaDahsDetails = detDcToaDahsDetailsInfoMonthlyHM(edh);
		hmDcToaDeafblindDetails = detDcToaDeafblindDetailsInfoMonthlyHM(edh);
		hmDcToaErsDetails = detDcToaErsDetailsInfoMonthlyHM(edh);
		hmDcToaFamilyCareDetails = detDcToaFamilyCareDetailsInfoMonthlyHM(edh);
		hmDcToaHcsDetails = detDcToaHcsDetailsInfoMonthlyHM(edh);
		hmDcToaIhfsDetails = detDcToaIhfsDetailsInfoMonthlyHM(edh);
		hmDcToaMdcpDetails = detDcToaMdcpDetailsInfoMonthlyHM(edh);
		hmDcToaPhcDetails = detDcToaPhcDetailsInfoMonthlyHM(edh);
		hmDcToaRehabilitation = detDcToaRehabilitationInfoMonthlyHM(edh);
		hmDcToaResCareDetails = detDcToaResCareDetailsInfoMonthlyHM(edh);
		hmDcToaRespitecareDetails = detDcToaRespitecareDetailsInfoMonthlyHM(edh);
		hmDcToaSpecializedservices = detDcToaSpecializedservicesInfoMonthlyHM(edh);
		hmDcToaTlcDetails = detDcToaTlcDetailsInfoMonthlyHM(edh);
		hmDcUnearnedIncome = detDcUnearnedIncomeInfoMonthlyHM(edh);
		hmDcWorkforceOrientation = detDcWorkforceOrientationInfoMonthlyHM(edh);
		hmDcFastFssp = detDcFastFsspInfoMonthlyHM(edh);
		
		hmDcHeadOfHousehold = detDcHeadOfHouseholdInfoMonthlyHMEOM(edh);

		hmDcTrustEOM = detDcTrustInfoMonthlyHMEOM(edh);
		hmDcLocAuthorizations = detDcLocAuthorizationsInfoMonthlyHM(edh);
		hmDcServicesMaMonthly = detDcServicesMaInfoMonthlyHM(edh);
		hmDcMediCareClaim = detDcMedicareClaimMonthlyInfoHM(edh);
		
		// Set only after every loader has returned. If a load fails, the flag keeps its previous
		// value, and initResHashMaps still clears the Spra maps when no load has completed yet.
		bFilterDcInfoCalled = true;
		}
		catch(GenericValidationException tve)
		 {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, tve);
			throw tve;
		 }	
		catch(EDBCException e)
		{
			EDBCLogger.log("edbc", 7, e.getMessage());
			throw e;
		} 
		catch  (Exception e)
		{
			EDBCLogger.log("edbc", 7, e.getMessage());
			throw new EDBCException(EDBCException.MAJOR,  "EdDcUtil", "filterDcInfoMonthly", e);
		}
	}
	
		/**
	 *	method to filter the non-DC info monthly
	 *	@param edh
	 */
	public  void filterNonDcInfoMonthly( EgDataHandler edh  )
		throws EDBCException
	{
		// Only the two CvEdMci maps are cleared here. hmAlIndvTanfTlDetails and
		// hmAlIndvEidTimeLimits are cleared by initHashMaps instead. Calling filterDcInfoMonthly
		// after this method therefore nulls those two maps, and their getters return null until
		// this method runs again.
		initNonDCHashMaps();
		try
		{
			hmCvEdMciEdgIndividualInfoMonthly = detCvEdMciEdgIndividualInfoMonthlyHM( edh );
			hmCvEdMciEdgIndividualInfoYearlyMonthly = detCvEdMciEdgIndividualInfoYearlyHM( edh );
			hmAlIndvTanfTlDetails = detAlIndvTanfTlDetailsInfoMonthlyHM( edh );
			hmAlIndvEidTimeLimits = detAlIndvEidTimeLimitsHM( edh );
		}
		catch(EDBCException e)
		{
			throw e;
		} 
		catch  (Exception e)
		{
			EDBCLogger.log("edbc", 7, e.getMessage());
			throw new EDBCException(EDBCException.MAJOR,  "EdDcUtil", "filterNonDcInfoMonthly", e);
		}
	}

	
	/**
	 * Returns the field itself, which is null until filterNonDcInfoMonthly completes and again
	 * after any later filterDcInfoMonthly call.
	 */
	Map getAlIndvTanfTlDetailsInfoMonthlyHM()
	{
		return hmAlIndvTanfTlDetails;
		
	}
	
	/**
	 * Same null rule as getAlIndvTanfTlDetailsInfoMonthlyHM: set by filterNonDcInfoMonthly,
	 * cleared by initHashMaps.
	 */
	Map geAlIndvEidTimeLimitsHM()
	{ 
		return hmAlIndvEidTimeLimits;
	}



	//DC_JOINT_OWNERSHIP
	public Map detDcJointOwnershipInfoMonthlyHMRES(EgDataHandler edh,ResourceDataHandler rdh) throws EDBCException
	{
		// temporary list to contain the qualified cargos
		ArrayList alTemp = new ArrayList();

		// beginning date holder of a record from cargo
		Timestamp tsEffBegDt=null;
		// ending date holder of a record from cargo
		Timestamp tsEffEndDt=null;
		// the from-cargo
		DcJointOwnershipCargo [] arrJoint = rdh.getIndivResInfo().getDcJointOwnership();

		// seqnum holder for comparing
		long lSeqNum =0 ;
		// indv_id, resource type and joint owner seqnum holders for comparing
		long lIndvId = 0;
		String sResourceTypeCd = null;
		long lJointOwnerSeqNum = 0;

		// to-array
		Object[] arrFromCargo = null;
		// the result hashmap
		HashMap hmResult=null;

		// The array is read before the try block, so a null array escapes as a
		// NullPointerException instead of an EDBCException. An empty array yields an empty map.
		int iLength = arrJoint.length;
		int i = 0;
		try
		{
			hmResult = new HashMap();
			for (i=0;i<iLength;i++)
			{
				tsEffBegDt = arrJoint[i].getEffBeginDt();
				tsEffEndDt = arrJoint[i].getEffEndDt();

				// Records that fail the date check are skipped without touching the holders, so
				// they do not split two versions of the same key.
				if (isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, edh, rdh))
				{
					//find only the latest
					/**
					 *  find latest for each month: a record with the same
					 *  indv_id, resource type, sequence number and joint owner
					 *  sequence number as the previous one replaces it.
					 */
					if (arrJoint[i].getIndvId() == lIndvId) {
						// For a first record with indv_id 0 the stored type is still null, so
						// equals returns false and the record is appended. A null resource type on
						// a record throws here and is wrapped as an EDBCException.
						if (arrJoint[i].getResourceTypeCd().equals(sResourceTypeCd)) {
							if (arrJoint[i].getSequenceNum() == lSeqNum) {
								if (arrJoint[i].getJointOwnerSeqNum() == lJointOwnerSeqNum) {
									// Same indv_id, resource type, sequence number and joint owner
									// sequence number: the later record overwrites the last kept
									// one, so versions A then B leave only B.
									alTemp.set(alTemp.size()-1, arrJoint[i]);
									lSeqNum = arrJoint[i].getSequenceNum();
								} else {
									// Same sequence number but another joint owner gets its own
									// entry, e.g. owners 1 and 2 of sequence 5 give two entries.
									alTemp.add(arrJoint[i]);
									lJointOwnerSeqNum = arrJoint[i].getJointOwnerSeqNum();
								}
							} else {
								// A new sequence number starts a new entry and also resets the
								// owner holder, so owner numbers are compared only within one
								// sequence.
								alTemp.add(arrJoint[i]);
								lSeqNum = arrJoint[i].getSequenceNum();
								lJointOwnerSeqNum = arrJoint[i].getJointOwnerSeqNum();
							}
						} else {
							alTemp.add(arrJoint[i]);
							sResourceTypeCd = arrJoint[i].getResourceTypeCd();
							lSeqNum = arrJoint[i].getSequenceNum();
							lJointOwnerSeqNum = arrJoint[i].getJointOwnerSeqNum();
						}
					} else {
						// A new individual resets all four holders from this record.
						alTemp.add(arrJoint[i]);
						lIndvId = arrJoint[i].getIndvId();
						sResourceTypeCd = arrJoint[i].getResourceTypeCd();
						lSeqNum = arrJoint[i].getSequenceNum();
						lJointOwnerSeqNum = arrJoint[i].getJointOwnerSeqNum();
					}
				}
			}

			// for a VCL change, drop the records reported before the authorization date
			Iterator itAlTemp = alTemp.iterator();
			// The VCL flag is read on every pass. When it is false the loop only advances the
			// iterator, and every record is kept.
			while (itAlTemp.hasNext()) {
				if (edh.getVCLChangeRecord()) {
					// Only records reported strictly before the authorization date are removed;
					// one reported on that date stays. A null report date throws and is wrapped.
					if (((DcJointOwnershipCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			// The typed array lets the later casts to DcJointOwnershipCargo[] succeed.
			arrFromCargo = (DcJointOwnershipCargo[]) alTemp.toArray( new DcJointOwnershipCargo[alTemp.size()] );

			ArrayList arrayList = null;
			DcJointOwnershipCargo[] arrTemp   = null;
			int j = 0;
			int arrFromCargoLen = arrFromCargo.length;
			int arrTempLen = 0;
			// Grouping keeps the order of the filtered list, e.g. kept records a, b for id 7 and c
			// for id 9 give {7=[a,b], 9=[c]}.
			for (i=0;i<arrFromCargoLen;i++)
			{
				// if the key(indv_id) is not found.
				/**
				 * create a new entry in the hashmap with key=indv_id and value=array.
				 * populate the array with the cargo object
				 */

				if (!hmResult.containsKey(new Long(((DcJointOwnershipCargo)arrFromCargo[i]).getIndvId())))
				{
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((DcJointOwnershipCargo)arrFromCargo[i]).getIndvId()), ((DcJointOwnershipCargo[])arrayList.toArray(new DcJointOwnershipCargo[ arrayList.size()])));
				}
				else
				{
					// Each further record for an individual replaces the stored array with a new
					// one, one element longer.
					arrayList = new ArrayList();
					//for every match retrive the array in the hashmap
					arrTemp = ((DcJointOwnershipCargo[])hmResult.get(new Long(((DcJointOwnershipCargo)arrFromCargo[i]).getIndvId())));

					// initialize the arraylist with the previous entry(s).
					arrTempLen = arrTemp.length;
					for (j=0;j<arrTempLen;j++)
					{
						arrayList.add(arrTemp[j]);
					}

					// finally, add the current obj
					arrayList.add(arrFromCargo[i]);
					// remove the old entry from the hashmap
					hmResult.remove(new Long(((DcJointOwnershipCargo)arrFromCargo[i]).getIndvId()));

					// put the new entry into the hashmap
					hmResult.put(new Long(((DcJointOwnershipCargo)arrFromCargo[i]).getIndvId()), ((DcJointOwnershipCargo[])arrayList.toArray(new DcJointOwnershipCargo[ arrayList.size()])));
				}
			}
			return hmResult;
		} catch (Exception e) {
			// Any failure in the loops is rethrown as an EDBCException with code 2.
			throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "getJointCargoForAPeriod", e);
		}
	}

	/**
	 *
	 * determine the Life Insurance info that falls within current month
	 */
	//DC_LIFE_INSURANCE
	public Map detDcLifeInsuranceInfoMonthlyHMRES(EgDataHandler edh,ResourceDataHandler rdh) throws EDBCException
	{
		// temporary list to contain the qualified cargos
		ArrayList alTemp = new ArrayList();

		// beginning date holder of a record from cargo
		Timestamp tsEffBegDt=null;
		// ending date holder of a record from cargo
		Timestamp tsEffEndDt=null;
		// the from-cargo
		DcLifeInsuranceCargo [] arrLifeInsurance = rdh.getIndivResInfo().getDcLifeInsurance();

		// seqnum holder for comparing
		long lSeqNum =0 ;
		// indv_id holder for comparing
		long lIndvId = 0;

		// to-array
		Object[] arrFromCargo = null;
		// the result hashmap
		HashMap hmResult=null;

		hmResult = new HashMap();

		// declare the loop variable
		int i;
		// As in the other methods, a null array fails here outside the try block.
		int iLength = arrLifeInsurance.length;
		try
		{
			for (i=0;i<iLength;i++)
			{
				tsEffBegDt = arrLifeInsurance[i].getEffBeginDt();
				tsEffEndDt = arrLifeInsurance[i].getEffEndDt();

				if (isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, edh, rdh))
				{
					//find only the latest

					if (arrLifeInsurance[i].getIndvId() != lIndvId) {
						lIndvId = arrLifeInsurance[i].getIndvId();
						// This relies on sequence numbers other than 0. With the holder at 0, a
						// nonzero number always differs, so the first record of a new individual
						// is appended.
						lSeqNum = 0;
					}
					/**
					 *  find latest for each month: a record with the same
					 *  sequence number as the previous one replaces it.
					 */
					if (arrLifeInsurance[i].getSequenceNum() == lSeqNum) {
						// A repeat of the previous sequence number replaces the last kept entry,
						// e.g. sequence numbers 3, 3, 4 keep the second 3 and the 4.
						alTemp.set(alTemp.size()-1, arrLifeInsurance[i]);
						lSeqNum = arrLifeInsurance[i].getSequenceNum();
					} else {
						alTemp.add(arrLifeInsurance[i]);
						lSeqNum = arrLifeInsurance[i].getSequenceNum();
					}
				}
			}

			// for a VCL change, drop the records reported before the authorization date
			Iterator itAlTemp = alTemp.iterator();
			while (itAlTemp.hasNext()) {
				if (edh.getVCLChangeRecord()) {
					// Strictly earlier report dates are dropped; a null report date throws and is
					// wrapped.
					if (((DcLifeInsuranceCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}



			ArrayList arrayList = null;
			DcLifeInsuranceCargo[] arrTemp   = null;

			arrFromCargo = (DcLifeInsuranceCargo[]) alTemp.toArray( new DcLifeInsuranceCargo[alTemp.size()] );

			// One array per individual, in the order the records were kept.
			for (i=0;i<arrFromCargo.length;i++)
			{
				// if the key(indv_id) is not found.
				/**
				 * create a new entry in the hashmap with key=indv_id and value=array.
				 * populate the array with the cargo object
				 */

				if (!hmResult.containsKey(new Long(((DcLifeInsuranceCargo)arrFromCargo[i]).getIndvId())))
				{
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((DcLifeInsuranceCargo)arrFromCargo[i]).getIndvId()), ((DcLifeInsuranceCargo[])arrayList.toArray(new DcLifeInsuranceCargo[ arrayList.size()])));
				}
				else
				{
					arrayList = new ArrayList();
					//for every match retrive the array in the hashmap
					arrTemp = ((DcLifeInsuranceCargo[])hmResult.get(new Long(((DcLifeInsuranceCargo)arrFromCargo[i]).getIndvId())));

					// initialize the arraylist with the previous entry(s).
					for (int j=0;j<arrTemp.length;j++)
					{
						arrayList.add(arrTemp[j]) ;
					}

					// finally, add the current obj
					arrayList.add(arrFromCargo[i]);
					// remove the old entry from the hashmap
					hmResult.remove(new Long(((DcLifeInsuranceCargo)arrFromCargo[i]).getIndvId()));

					// put the new entry into the hashmap
					hmResult.put(new Long(((DcLifeInsuranceCargo)arrFromCargo[i]).getIndvId()), ((DcLifeInsuranceCargo[])arrayList.toArray(new DcLifeInsuranceCargo[ arrayList.size()])));
				}
			}
			return hmResult;
		} catch (Exception e) {
			// Failures are rethrown as an EDBCException with code 2.
			throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "getLifeInsuranceCargoForAPeriod", e);
		}
	}

	/**
	 *
	 * determine the liquid info that falls within current month
	 */
	//DC_LIQUID_RESOURCES
	public Map detDcLiquidResourcesInfoMonthlyHMRES(EgDataHandler edh,ResourceDataHandler rdh) throws EDBCException
	{
		// temporary list to contain the qualified cargos
		ArrayList alTemp = new ArrayList();

		// beginning date holder of a record from cargo
		Timestamp tsEffBegDt=null;
		// ending date holder of a record from cargo
		Timestamp tsEffEndDt=null;
		// the from-cargo
		DcLiquidResourcesCargo [] arrLiquid = rdh.getIndivResInfo().getDcLiquidResources();

		// seqnum holder for comparing
		long lSeqNum =0;
		// indv_id holder for comparing
		long lIndvId = 0;

		// to-array
		Object[] arrFromCargo = null;
		// the result hashmap
		HashMap hmResult=null;

		hmResult = new HashMap();

		// declare the loop variable
		int i;
		int iLength = arrLiquid.length;
		try
		{
			for (i=0;i<iLength;i++)
			{
				tsEffBegDt = arrLiquid[i].getEffBeginDt();
				tsEffEndDt = arrLiquid[i].getEffEndDt();

				// Only date-qualified records move the holders, so a skipped record does not split
				// two versions of one key.
				if (isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, edh, rdh))
				{
					//find only the latest

					if (arrLiquid[i].getIndvId() != lIndvId) {
						lIndvId = arrLiquid[i].getIndvId();
						// Relies on nonzero sequence numbers so the first record of a new
						// individual is appended rather than replacing the previous entry.
						lSeqNum = 0;
					}

					/**
					 *  find latest for each month: a record with the same
					 *  sequence number as the previous one replaces it.
					 */
					if (arrLiquid[i].getSequenceNum() == lSeqNum) {
						// Same individual and sequence number as the last kept record: this later
						// version takes its place.
						alTemp.set(alTemp.size()-1, arrLiquid[i]);
						lSeqNum = arrLiquid[i].getSequenceNum();
					} else {
						alTemp.add(arrLiquid[i]);
						lSeqNum = arrLiquid[i].getSequenceNum();
					}
				}
			}

			// for a VCL change, drop the records reported before the authorization date
			Iterator itAlTemp = alTemp.iterator();
			while (itAlTemp.hasNext()) {
				if (edh.getVCLChangeRecord()) {
					// Strictly earlier report dates are dropped when the VCL flag is set; equal
					// dates stay.
					if (((DcLiquidResourcesCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo = (DcLiquidResourcesCargo[]) alTemp.toArray( new DcLiquidResourcesCargo[alTemp.size()] );

			int j = 0;
			ArrayList arrayList = null;
			DcLiquidResourcesCargo[] arrTemp   = null;
			// Values are rebuilt as new arrays each time an individual gains a record.
			for (i=0;i<arrFromCargo.length;i++)
			{
				// if the key(indv_id) is not found.
				/**
				 * create a new entry in the hashmap with key=indv_id and value=array.
				 * populate the array with the cargo object
				 */

				if (!hmResult.containsKey(new Long(((DcLiquidResourcesCargo)arrFromCargo[i]).getIndvId())))
				{
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((DcLiquidResourcesCargo)arrFromCargo[i]).getIndvId()), ((DcLiquidResourcesCargo[])arrayList.toArray(new DcLiquidResourcesCargo[ arrayList.size()])));
				}
				else
				{
					arrayList = new ArrayList();
					//for every match retrive the array in the hashmap
					arrTemp = ((DcLiquidResourcesCargo[])hmResult.get(new Long(((DcLiquidResourcesCargo)arrFromCargo[i]).getIndvId())));

					// initialize the arraylist with the previous entry(s).
					for (j=0;j<arrTemp.length;j++)
					{
						arrayList.add(arrTemp[j]) ;
					}

					// finally, add the current obj
					arrayList.add(arrFromCargo[i]);
					// remove the old entry from the hashmap
					hmResult.remove(new Long(((DcLiquidResourcesCargo)arrFromCargo[i]).getIndvId()));

					// put the new entry into the hashmap
					hmResult.put(new Long(((DcLiquidResourcesCargo)arrFromCargo[i]).getIndvId()), ((DcLiquidResourcesCargo[])arrayList.toArray(new DcLiquidResourcesCargo[ arrayList.size()])));
				}
			}
			return hmResult;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "getLiquidCargoForAPeriod", e);
		}	}

	/**
	 *
	 * determine the livestock info that falls within current month
	 */
	//DC_LIVESTOCK
	public Map detDcLivestockInfoMonthlyHMRES(EgDataHandler edh,ResourceDataHandler rdh) throws EDBCException
	{

		ArrayList arrayList = null;
		DcLivestockCargo[] arrTemp   = null;

		// temporary list to contain the qualified cargos
		ArrayList alTemp = new ArrayList();

		// beginning date holder of a record from cargo
		Timestamp tsEffBegDt=null;
		// ending date holder of a record from cargo
		Timestamp tsEffEndDt=null;
		// the from-cargo
		DcLivestockCargo [] arrLivestock = rdh.getIndivResInfo().getDcLivestock();

		// seqnum holder for comparing
		long lSeqNum =0;
		// indv_id holder for comparing
		long lIndvId = 0;

		// to-array
		Object[] arrFromCargo = null;
		// the result hashmap
		HashMap hmResult=null;

		hmResult = new HashMap();

		// declare the loop variable
		int i;
		int iLength = arrLivestock.length;
		try
		{
			for (i=0;i<iLength;i++)
			{
				tsEffBegDt = arrLivestock[i].getEffBeginDt();
				tsEffEndDt = arrLivestock[i].getEffEndDt();

				// Only date-qualified records move the holders.
				if (isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, edh, rdh))
				{
					//find only the latest

					if (arrLivestock[i].getIndvId() != lIndvId) {
						lIndvId = arrLivestock[i].getIndvId();
						// Relies on nonzero sequence numbers so a new individual's first record is
						// appended.
						lSeqNum = 0;
					}
					/**
					 *  find latest for each month: a record with the same
					 *  sequence number as the previous one replaces it.
					 */
					if (arrLivestock[i].getSequenceNum() == lSeqNum) {
						// The later version of the same individual and sequence number replaces
						// the last kept one.
						alTemp.set(alTemp.size()-1, arrLivestock[i]);
						lSeqNum = arrLivestock[i].getSequenceNum();
					} else {
						alTemp.add(arrLivestock[i]);
						lSeqNum = arrLivestock[i].getSequenceNum();
					}
				}
			}

			// for a VCL change, drop the records reported before the authorization date
			Iterator itAlTemp = alTemp.iterator();
			while (itAlTemp.hasNext()) {
				if (edh.getVCLChangeRecord()) {
					// Strictly earlier report dates are dropped when the VCL flag is set.
					if (((DcLivestockCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo = (DcLivestockCargo[]) alTemp.toArray( new DcLivestockCargo[alTemp.size()] );

			// One array per individual, in kept order.
			for (i=0;i<arrFromCargo.length;i++)
			{
				// if the key(indv_id) is not found.
				/**
				 * create a new entry in the hashmap with key=indv_id and value=array.
				 * populate the array with the cargo object
				 */

				if (!hmResult.containsKey(new Long(((DcLivestockCargo)arrFromCargo[i]).getIndvId())))
				{
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((DcLivestockCargo)arrFromCargo[i]).getIndvId()), ((DcLivestockCargo[])arrayList.toArray(new DcLivestockCargo[ arrayList.size()])));
				}
				else
				{
					arrayList = new ArrayList();
					//for every match retrive the array in the hashmap
					arrTemp = ((DcLivestockCargo[])hmResult.get(new Long(((DcLivestockCargo)arrFromCargo[i]).getIndvId())));

					// initialize the arraylist with the previous entry(s).
					for (int j=0;j<arrTemp.length;j++)
					{
						arrayList.add(arrTemp[j]) ;
					}

					// finally, add the current obj
					arrayList.add(arrFromCargo[i]);
					// remove the old entry from the hashmap
					hmResult.remove(new Long(((DcLivestockCargo)arrFromCargo[i]).getIndvId()));

					// put the new entry into the hashmap
					hmResult.put(new Long(((DcLivestockCargo)arrFromCargo[i]).getIndvId()), ((DcLivestockCargo[])arrayList.toArray(new DcLivestockCargo[ arrayList.size()])));
				}
			}
			return hmResult;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "getLivestockCargoForAPeriod", e);
		}	}

	/**
	 *
	 * determine the lumpsum/other info that falls within current month
	 */
	//DC_LUMP_SUM_RESOURCES
	public Map detDcLumpSumResourcesInfoMonthlyHMRES(EgDataHandler edh,ResourceDataHandler rdh) throws EDBCException
	{
		// temporary list to contain the qualified cargos
		ArrayList alTemp = new ArrayList();

		// beginning date holder of a record from cargo
		Timestamp tsEffBegDt=null;
		// ending date holder of a record from cargo
		Timestamp tsEffEndDt=null;
		// the from-cargo
		DcLumpSumResourcesCargo [] arrLumpSum = rdh.getIndivResInfo().getDcLumpSumResources();

		// seqnum holder for comparing
		long lSeqNum =0;
		// indv_id holder for comparing
		long lIndvId = 0;

		// to-array
		Object[] arrFromCargo = null;
		// the result hashmap
		HashMap hmResult=null;

		hmResult = new HashMap();

		// declare the loop variable
		int i;
		int iLength = arrLumpSum.length;
		try
		{
			for (i=0;i<iLength;i++)
			{
				tsEffBegDt = arrLumpSum[i].getEffBeginDt();
				tsEffEndDt = arrLumpSum[i].getEffEndDt();

				// Only date-qualified records move the holders.
				if (isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, edh, rdh))
				{
					//find only the latest

					if (arrLumpSum[i].getIndvId() != lIndvId) {
						lIndvId = arrLumpSum[i].getIndvId();
						// Relies on nonzero sequence numbers so a new individual's first record is
						// appended.
						lSeqNum = 0;
					}

					/**
					 *  find latest for each month: a record with the same
					 *  sequence number as the previous one replaces it.
					 */
					if (arrLumpSum[i].getSequenceNum() == lSeqNum) {
						// The later version of the same individual and sequence number replaces
						// the last kept one.
						alTemp.set(alTemp.size()-1, arrLumpSum[i]);
						lSeqNum = arrLumpSum[i].getSequenceNum();
					} else {
						alTemp.add(arrLumpSum[i]);
						lSeqNum = arrLumpSum[i].getSequenceNum();
					}
				}
			}

			// for a VCL change, drop the records reported before the authorization date
			Iterator itAlTemp = alTemp.iterator();
			while (itAlTemp.hasNext()) {
				if (edh.getVCLChangeRecord()) {
					// Strictly earlier report dates are dropped when the VCL flag is set.
					if (((DcLumpSumResourcesCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo = (DcLumpSumResourcesCargo[]) alTemp.toArray( new DcLumpSumResourcesCargo[alTemp.size()] );

			int j = 0;
			DcLumpSumResourcesCargo[] arrTemp   = null;
			ArrayList arrayList = null;
			int arrFromCargoLen = arrFromCargo.length;
			int arrTempLen = 0;
			// One array per individual, in kept order.
			for (i=0;i<arrFromCargoLen;i++)
			{
				// if the key(indv_id) is not found.
				/**
				 * create a new entry in the hashmap with key=indv_id and value=array.
				 * populate the array with the cargo object
				 */

				if (!hmResult.containsKey(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId())))
				{
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId()), ((DcLumpSumResourcesCargo[])arrayList.toArray(new DcLumpSumResourcesCargo[ arrayList.size()])));
				}
				else
				{
					arrayList = new ArrayList();
					//for every match retrive the array in the hashmap
					arrTemp = ((DcLumpSumResourcesCargo[])hmResult.get(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId())));

					// initialize the arraylist with the previous entry(s).
					arrTempLen = arrTemp.length;
					for (j=0;j<arrTempLen;j++)
					{
						arrayList.add(arrTemp[j]) ;
					}

					// finally, add the current obj
					arrayList.add(arrFromCargo[i]);
					// remove the old entry from the hashmap
					hmResult.remove(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId()));

					// put the new entry into the hashmap
					hmResult.put(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId()), ((DcLumpSumResourcesCargo[])arrayList.toArray(new DcLumpSumResourcesCargo[ arrayList.size()])));
				}
			}
			return hmResult;
		} catch (Exception e) {
			// Only this method logs the message before wrapping it as an EDBCException with code
			// 2.
			EDBCLogger.log("edbc", 7, e.getMessage());
			throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "getLumpSumCargoForAPeriod", e);
		}
	}


	/**
	 * This function will filter out appropriate DcMineralRightsCargo
	 * objects from the ResourceDataHandler based on the date from the
	 * egdatahandler and returns the appropriate objects
	 * in the HashMap which is indexed by individual id.
	 * Each hashmap value holds a corresponding array of cargo records.
	 * It is assumed that these records are in increasing order
	 * - first by individual id and then by sequence number.
	 * @param EgDataHandler edh
	 * @param ResourceDataHandler rdh
	 * @return Map
	 * @throws EDBCException
	 */
	public Map detDcMineralRightsInfoMonthlyHMRES(
			EgDataHandler edh,
			ResourceDataHandler rdh)
			throws EDBCException {

		// All five methods in this class run the same three passes and differ only in the cargo
		// type, so a change to one pass belongs in all five.
		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		// This lookup and the length read below sit outside the try, so a null here surfaces as a
		// plain runtime exception and not as an EDBCException.
		DcMineralRightsCargo[] arrMineralRights =
			rdh
			.getIndivResInfo()
			.getDcMineralRights();
		long lSeqNum = 0;
		long lIndvId = 0;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();

		int iLength = arrMineralRights.length;
		int i = 0;

		// Any exception inside the try, including a failed cast or a null date, is rethrown as
		// EDBCException with code 2.
		try {
			for (i = 0; i < iLength; i++) {

				tsEffBegDt = arrMineralRights[i].getEffBeginDt();
				tsEffEndDt = arrMineralRights[i].getEffEndDt();

				// Records rejected here are dropped before de-duplication and never update lIndvId
				// or lSeqNum.
				if (this.isValidRecordSpraPreStrikeDtBased(
						tsEffBegDt,
						tsEffEndDt,
						edh,
						rdh)) {

					// A new individual restarts the sequence tracking, so equal sequence numbers
					// only collapse within one individual.
					if (arrMineralRights[i].getIndvId() != lIndvId) {
						lIndvId = arrMineralRights[i].getIndvId();
						lSeqNum = 0;
					}


					// Consecutive accepted records with the same individual and sequence number
					// collapse into the last one seen. Accepted records (5,1), (5,1), (5,2) leave
					// alTemp holding the second (5,1) and then (5,2). This relies on the input
					// being ordered by individual id and then sequence number; duplicates that are
					// not adjacent are all kept.
					if (arrMineralRights[i].getSequenceNum() == lSeqNum) {
						alTemp.set(
								alTemp.size() - 1,
								arrMineralRights[i]);
						lSeqNum = arrMineralRights[i].getSequenceNum();
					} else {
						alTemp.add(arrMineralRights[i]);
						lSeqNum = arrMineralRights[i].getSequenceNum();
					}
				}
			}

			/* if triggered from VCL remove those records
			 which are reported before the authdt */
			Iterator itAlTemp = alTemp.iterator();

			// The flag is read for every element; when it is false every record is kept and the
			// iterator only advances. Removal goes through the iterator so the list can shrink
			// during the walk.
			while (itAlTemp.hasNext()) {
				if (edh.getVCLChangeRecord()) {
					// Only report dates strictly before the auth date are removed; a report date
					// equal to it is kept. A null report date throws and ends up as EDBCException.
					if (((DcMineralRightsCargo) itAlTemp.next())
							.getReportDt()
							.before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo =
				(DcMineralRightsCargo[]) alTemp.toArray(
						(new DcMineralRightsCargo[alTemp.size()]));
			Long intIndId = null;
			int j = 0;
			int iTempLength = 0;
			ArrayList arrayList = null;
			DcMineralRightsCargo[] arrTemp = null;
			int iArrFromCargoLen = arrFromCargo.length;

			// Groups the survivors by individual id into arrays that keep alTemp order. Records
			// for ids 5, 5, 7 give {5: [first, second], 7: [third]}. Empty input gives an empty
			// map, never null.
			for (i = 0; i < iArrFromCargoLen; i++) {
				intIndId =
					new Long(
							((DcMineralRightsCargo) arrFromCargo[i])
							.getIndvId());
				if (!hmResult.containsKey(intIndId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					arrTemp =
						(DcMineralRightsCargo[]) arrayList.toArray(
								(new DcMineralRightsCargo[arrayList
								                          .size()]));

					hmResult.put(intIndId, arrTemp);
				} else {
					// Each repeat of an id copies the stored array plus the new record into a
					// fresh array, so an individual with n records causes n array builds.
					arrayList = new ArrayList();
					arrTemp = (DcMineralRightsCargo[]) hmResult.get(intIndId);
					iTempLength = arrTemp.length;
					for (j = 0; j < iTempLength; j++) {
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[i]);
					hmResult.remove(intIndId);
					hmResult.put(
							intIndId,
							(DcMineralRightsCargo[]) arrayList.toArray(
									(new DcMineralRightsCargo[arrayList
									                          .size()])));
				}

			}
		} catch (Exception e) {

			// The method name written into the exception is this string, not the Java method name.
			throw new EDBCException(
					EDBCException.MINOR,
					"EdDcUtil",
					"getMineralRightsCargoForAPeriod",
					e);
		}

		return hmResult;
	}


	/**
	 * This function will filter out appropriate DcMiscPaymentsCargo
	 * objects from the ResourceDataHandler based on the date from the
	 * egdatahandler and returns the appropriate objects
	 * in the HashMap which is indexed by individual id.
	 * Each hashmap value holds a corresponding array of cargo records.
	 * It is assumed that these records are in increasing order
	 * - first by individual id and then by sequence number.
	 * @param EgDataHandler edh
	 * @param ResourceDataHandler rdh
	 * @return Map
	 * @throws EDBCException
	 */
	public Map detDcMiscPaymentsInfoMonthlyHMRES(
			EgDataHandler edh,
			ResourceDataHandler rdh)
			throws EDBCException {

		// Same filter, de-duplication, VCL removal and grouping passes as
		// detDcMineralRightsInfoMonthlyHMRES, for misc payments.
		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcMiscPaymentsCargo[] arrMiscPayments =
			rdh
			.getIndivResInfo()
			.getDcMiscPayments();
		long lSeqNum = 0;
		long lIndvId = 0;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();

		int iLength = arrMiscPayments.length;
		int i = 0;

		try {
			for (i = 0; i < iLength; i++) {

				tsEffBegDt = arrMiscPayments[i].getEffBeginDt();
				tsEffEndDt = arrMiscPayments[i].getEffEndDt();

				if (this.isValidRecordSpraPreStrikeDtBased(
						tsEffBegDt,
						tsEffEndDt,
						edh,
						rdh)) {

					if (arrMiscPayments[i].getIndvId() != lIndvId) {
						lIndvId = arrMiscPayments[i].getIndvId();
						lSeqNum = 0;
					}


					// Collapses adjacent records with equal individual and sequence number into
					// the last one; relies on sorted input.
					if (arrMiscPayments[i].getSequenceNum() == lSeqNum) {
						alTemp.set(
								alTemp.size() - 1,
								arrMiscPayments[i]);
						lSeqNum = arrMiscPayments[i].getSequenceNum();
					} else {
						alTemp.add(arrMiscPayments[i]);
						lSeqNum = arrMiscPayments[i].getSequenceNum();
					}
				}
			}

			/* if triggered from VCL remove those records
			 which are reported before the authdt */
			Iterator itAlTemp = alTemp.iterator();

			while (itAlTemp.hasNext()) {
				// Under a VCL change record, drops records reported strictly before the auth date.
				if (edh.getVCLChangeRecord()) {
					if (((DcMiscPaymentsCargo) itAlTemp.next())
							.getReportDt()
							.before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo =
				(DcMiscPaymentsCargo[]) alTemp.toArray(
						(new DcMiscPaymentsCargo[alTemp.size()]));

			Long intIndId = null;
			int j = 0;
			int iTempLength = 0;
			ArrayList arrayList = null;
			DcMiscPaymentsCargo[] arrTemp = null;
			int iArrFromCargoLen = arrFromCargo.length;

			// Groups by individual id, keeping the order of the filtered list.
			for (i = 0; i < iArrFromCargoLen; i++) {
				intIndId =
					new Long(
							((DcMiscPaymentsCargo) arrFromCargo[i])
							.getIndvId());
				if (!hmResult.containsKey(intIndId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					arrTemp =
						(DcMiscPaymentsCargo[]) arrayList.toArray(
								(new DcMiscPaymentsCargo[arrayList
								                         .size()]));

					hmResult.put(intIndId, arrTemp);
				} else {
					arrayList = new ArrayList();
					arrTemp = (DcMiscPaymentsCargo[]) hmResult.get(intIndId);
					iTempLength = arrTemp.length;
					for (j = 0; j < iTempLength; j++) {
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[i]);
					hmResult.remove(intIndId);
					hmResult.put(
							intIndId,
							(DcMiscPaymentsCargo[]) arrayList.toArray(
									(new DcMiscPaymentsCargo[arrayList
									                         .size()])));
				}

			}
		} catch (Exception e) {

			// The logged method name is this string, not the Java method name.
			throw new EDBCException(
					EDBCException.MINOR,
					"EdDcUtil",
					"getMiscPaymentsCargoForAPeriod",
					e);
		}

		return hmResult;
	}


	/**
	 * This function will filter out appropriate DcRealPropertyCargo
	 * objects from the ResourceDataHandler based on the date from the
	 * egdatahandler and returns the appropriate objects
	 * in the HashMap which is indexed by individual id.
	 * Each hashmap value holds a corresponding array of cargo records.
	 * It is assumed that these records are in increasing order
	 * - first by individual id and then by sequence number.
	 * @param EgDataHandler edh
	 * @param ResourceDataHandler rdh
	 * @return Map
	 * @throws EDBCException
	 */
	public Map detDcRealPropertyInfoMonthlyHMRES(
			EgDataHandler edh,
			ResourceDataHandler rdh)
			throws EDBCException {

		// Same filter, de-duplication, VCL removal and grouping passes as
		// detDcMineralRightsInfoMonthlyHMRES, for real property.
		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcRealPropertyCargo[] arrRealProperty =
			rdh
			.getIndivResInfo()
			.getDcRealProperty();
		long lSeqNum = 0;
		long lIndvId = 0;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();

		int iLength = arrRealProperty.length;
		int i = 0;

		try {
			for (i = 0; i < iLength; i++) {

				tsEffBegDt = arrRealProperty[i].getEffBeginDt();
				tsEffEndDt = arrRealProperty[i].getEffEndDt();

				if (this.isValidRecordSpraPreStrikeDtBased(
						tsEffBegDt,
						tsEffEndDt,
						edh,
						rdh)) {

					if (arrRealProperty[i].getIndvId() != lIndvId) {
						lIndvId = arrRealProperty[i].getIndvId();
						lSeqNum = 0;
					}


					// Collapses adjacent records with equal individual and sequence number into
					// the last one; relies on sorted input.
					if (arrRealProperty[i].getSequenceNum() == lSeqNum) {
						alTemp.set(
								alTemp.size() - 1,
								arrRealProperty[i]);
						lSeqNum = arrRealProperty[i].getSequenceNum();
					} else {
						alTemp.add(arrRealProperty[i]);
						lSeqNum = arrRealProperty[i].getSequenceNum();
					}
				}
			}

			/* if triggered from VCL remove those records
			 which are reported before the authdt */
			Iterator itAlTemp = alTemp.iterator();

			while (itAlTemp.hasNext()) {
				// Under a VCL change record, drops records reported strictly before the auth date.
				if (edh.getVCLChangeRecord()) {
					if (((DcRealPropertyCargo) itAlTemp.next())
							.getReportDt()
							.before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo =
				(DcRealPropertyCargo[]) alTemp.toArray(
						(new DcRealPropertyCargo[alTemp.size()]));

			Long intIndId = null;
			int j = 0;
			int iTempLength = 0;
			ArrayList arrayList = null;
			DcRealPropertyCargo[] arrTemp = null;
			int iArrFromCargoLen = arrFromCargo.length;

			// Groups by individual id, keeping the order of the filtered list.
			for (i = 0; i < iArrFromCargoLen; i++) {
				intIndId =
					new Long(
							((DcRealPropertyCargo) arrFromCargo[i])
							.getIndvId());
				if (!hmResult.containsKey(intIndId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					arrTemp =
						(DcRealPropertyCargo[]) arrayList.toArray(
								(new DcRealPropertyCargo[arrayList
								                         .size()]));

					hmResult.put(intIndId, arrTemp);
				} else {
					arrayList = new ArrayList();
					arrTemp = (DcRealPropertyCargo[]) hmResult.get(intIndId);
					iTempLength = arrTemp.length;
					for (j = 0; j < iTempLength; j++) {
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[i]);
					hmResult.remove(intIndId);
					hmResult.put(
							intIndId,
							(DcRealPropertyCargo[]) arrayList.toArray(
									(new DcRealPropertyCargo[arrayList
									                         .size()])));
				}

			}
		} catch (Exception e) {

			// The logged method name is this string, not the Java method name.
			throw new EDBCException(
					EDBCException.MINOR,
					"EdDcUtil",
					"getRealPropertyCargoForAPeriod",
					e);
		}

		return hmResult;
	}

	/**
	 * This function will filter out appropriate DcTransferedResourcesCargo
	 * objects from the ResourceDataHandler based on the date from the
	 * egdatahandler and returns the appropriate objects
	 * in the HashMap which is indexed by individual id.
	 * Each hashmap value holds a corresponding array of cargo records.
	 * It is assumed that these records are in increasing order
	 * - first by individual id and then by sequence number.
	 * @param EgDataHandler edh
	 * @param ResourceDataHandler rdh
	 * @return Map
	 * @throws EDBCException
	 */
	public Map detDcTransferedResourcesInfoMonthlyHMRES(
			EgDataHandler edh,
			ResourceDataHandler rdh)
			throws EDBCException {

		// Same filter, de-duplication, VCL removal and grouping passes as
		// detDcMineralRightsInfoMonthlyHMRES, for transferred resources.
		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcTransferedResourcesCargo[] arrTransfered =
			rdh
			.getIndivResInfo()
			.getDcTransferedResources();
		long lSeqNum = 0;
		long lIndvId = 0;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();

		int iLength = arrTransfered.length;
		int i = 0;

		try {
			for (i = 0; i < iLength; i++) {

				tsEffBegDt = arrTransfered[i].getEffBeginDt();
				tsEffEndDt = arrTransfered[i].getEffEndDt();

				if (this.isValidRecordSpraPreStrikeDtBased(
						tsEffBegDt,
						tsEffEndDt,
						edh,
						rdh)) {

					if (arrTransfered[i].getIndvId() != lIndvId) {
						lIndvId = arrTransfered[i].getIndvId();
						lSeqNum = 0;
					}


					// Collapses adjacent records with equal individual and sequence number into
					// the last one; relies on sorted input.
					if (arrTransfered[i].getSequenceNum() == lSeqNum) {
						alTemp.set(
								alTemp.size() - 1,
								arrTransfered[i]);
						lSeqNum = arrTransfered[i].getSequenceNum();
					} else {
						alTemp.add(arrTransfered[i]);
						lSeqNum = arrTransfered[i].getSequenceNum();
					}
				}
			}

			/* if triggered from VCL remove those records
			 which are reported before the authdt */
			Iterator itAlTemp = alTemp.iterator();

			while (itAlTemp.hasNext()) {
				// Under a VCL change record, drops records reported strictly before the auth date.
				if (edh.getVCLChangeRecord()) {
					if (((DcTransferedResourcesCargo) itAlTemp.next())
							.getReportDt()
							.before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo =
				(DcTransferedResourcesCargo[]) alTemp.toArray(
						(new DcTransferedResourcesCargo[alTemp.size()]));
			Long intIndId = null;
			int j = 0;
			int iTempLength = 0;
			ArrayList arrayList = null;
			DcTransferedResourcesCargo[] arrTemp = null;
			int iArrFromCargoLen = arrFromCargo.length;

			// Groups by individual id, keeping the order of the filtered list.
			for (i = 0; i < iArrFromCargoLen; i++) {
				intIndId =
					new Long(
							((DcTransferedResourcesCargo) arrFromCargo[i])
							.getIndvId());
				if (!hmResult.containsKey(intIndId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					arrTemp =
						(DcTransferedResourcesCargo[]) arrayList.toArray(
								(new DcTransferedResourcesCargo[arrayList
								                                .size()]));

					hmResult.put(intIndId, arrTemp);
				} else {
					arrayList = new ArrayList();
					arrTemp = (DcTransferedResourcesCargo[]) hmResult
					.get(intIndId);
					iTempLength = arrTemp.length;
					for (j = 0; j < iTempLength; j++) {
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[i]);
					hmResult.remove(intIndId);
					hmResult.put(
							intIndId,
							(DcTransferedResourcesCargo[]) arrayList
							.toArray(
									(new DcTransferedResourcesCargo[arrayList
									                                .size()])));
				}

			}
		} catch (Exception e) {

			// The logged method name is this string, not the Java method name.
			throw new EDBCException(
					EDBCException.MINOR,
					"EdDcUtil",
					"getTransferedCargoForAPeriod",
					e);
		}

		return hmResult;
	}

	/**
	 * This function will filter out appropriate DcTrustCargo
	 * objects from the ResourceDataHandler based on the date from the
	 * egdatahandler and returns the appropriate objects
	 * in the HashMap which is indexed by individual id.
	 * Each hashmap value holds a corresponding array of cargo records.
	 * It is assumed that these records are in increasing order
	 * - first by individual id and then by sequence number.
	 * @param EgDataHandler edh
	 * @param ResourceDataHandler rdh
	 * @return Map
	 * @throws EDBCException
	 */
	public Map detDcTrustInfoMonthlyHMRES(
			EgDataHandler edh,
			ResourceDataHandler rdh)
			throws EDBCException {

		// Same filter, de-duplication, VCL removal and grouping passes as
		// detDcMineralRightsInfoMonthlyHMRES, for trusts.
		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcTrustCargo[] arrTrust =
			rdh.getIndivResInfo().getDcTrust();
		long lSeqNum = 0;
		long lIndvId = 0;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();

		int iLength = arrTrust.length;
		int i = 0;

		try {
			for (i = 0; i < iLength; i++) {

				tsEffBegDt = arrTrust[i].getEffBeginDt();
				tsEffEndDt = arrTrust[i].getEffEndDt();

				if (this.isValidRecordSpraPreStrikeDtBased(
						tsEffBegDt,
						tsEffEndDt,
						edh,
						rdh)) {

					if (arrTrust[i].getIndvId() != lIndvId) {
						lIndvId = arrTrust[i].getIndvId();
						lSeqNum = 0;
					}


					// Collapses adjacent records with equal individual and sequence number into
					// the last one; relies on sorted input.
					if (arrTrust[i].getSequenceNum() == lSeqNum) {
						alTemp.set(alTemp.size() - 1, arrTrust[i]);
						lSeqNum = arrTrust[i].getSequenceNum();
					} else {
						alTemp.add(arrTrust[i]);
						lSeqNum = arrTrust[i].getSequenceNum();
					}
				}
			}

			/* if triggered from VCL remove those records
			 which are reported before the authdt */
			Iterator itAlTemp = alTemp.iterator();

			while (itAlTemp.hasNext()) {
				// Under a VCL change record, drops records reported strictly before the auth date.
				if (edh.getVCLChangeRecord()) {
					if (((DcTrustCargo) itAlTemp.next())
							.getReportDt()
							.before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo =
				(DcTrustCargo[]) alTemp.toArray(
						(new DcTrustCargo[alTemp.size()]));

			DcTrustCargo[] arrTemp = null;
			int j = 0;
			ArrayList arrayList = null;
			int iArrTempLen = 0;
			int iArrFromCargoLen = arrFromCargo.length;
			Long intIndId;
			// Groups by individual id, keeping the order of the filtered list.
			for (i = 0; i < iArrFromCargoLen; i++) {
				intIndId =
					new Long(((DcTrustCargo) arrFromCargo[i]).getIndvId());
				if (!hmResult.containsKey(intIndId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					arrTemp =
						(DcTrustCargo[]) arrayList.toArray(
								(new DcTrustCargo[arrayList.size()]));

					hmResult.put(intIndId, arrTemp);
				} else {
					arrayList = new ArrayList();
					arrTemp = (DcTrustCargo[]) hmResult.get(intIndId);
					iArrTempLen = arrTemp.length;
					for (j = 0; j < iArrTempLen; j++) {
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[i]);
					hmResult.remove(intIndId);
					hmResult.put(
							intIndId,
							(DcTrustCargo[]) arrayList.toArray(
									(new DcTrustCargo[arrayList.size()])));
				}

			}
		} catch (Exception e) {

			// The logged method name is this string, not the Java method name.
			throw new EDBCException(
					EDBCException.MINOR,
					"EdDcUtil",
					"getTrustCargoForAPeriod",
					e);
		}

		return hmResult;
	}
	
}
