package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcManagementCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>This class contains different hashmap objects which keeps the cargo objects based on the key value.
 */
public class EdDcUtil {
     
    /**
     * Every map starts as null. The getters below return these fields directly, so callers get
     * null until a map is assigned. Once one is, every caller shares the same mutable instance.
     * The maps are raw types, so each caller casts keys and values to the types it expects.
     */
    Map hmDcOtherInStateBenefits=null; 
    Map hmDcMinorParent=null; 
    Map hmDcPsf = null;
    Map hmDcMediCareClaim=null;
    Map hmDcDisableDetermination = null;
    Map hmDcEducation = null;
    /**
     * Kept apart from hmDcEducation, so the two are filled and read on their own. Code must not
     * assume they hold the same entries.
     */
    Map hmDcEducationMaxEDM = null;  
    Map hmDcEmployment = null;
    Map hmDcFacility = null;
    Map hmDcFunAssessment = null;
    Map hmDcHealthConcern = null;
    Map hmDcImmunizations = null;
    Map hmDcImmunizationsMaxEDM = null;
    Map hmDcIndividualAlien = null;
    Map hmDcIndvAbawd = null;
    Map hmDcIndvAlienSponsor = null;
    Map hmDcIndvEmpServExemption = null;
    Map hmDcIndvHhStatus = null;
    Map hmDcIndv = null;
    Map hmDcIndvIpvSanctions = null;
    Map hmDcIndvLivingArngmnts = null;
    Map hmDcIndvMisc = null;
    Map hmDcIndvNonCooperation = null;
    /**
     * The three variants below are separate maps from hmDcIndvNonCooperation, each with its own
     * getter. Writing to one does not change the others.
     */
    Map hmDcIndvNonCooperationETOAG = null;
    Map hmDcIndvNonCooperationADM = null;
    Map hmDcIndvNonCooperationMaxEDM = null;
    Map hmDcLevelOfCare = null;
    Map hmDcLtcNonCoop= null;
    Map hmDcMedicalDeductions = null;
    Map hmDcMedicalDiagnosisCode = null;
    Map hmDcNewBornInfoMonthly = null;
    Map hmDcOtherStateBenefits = null;
    Map hmDcPregnancies = null;
    Map hmPregFetuses = null;
    Map hmCoRequestHistory = null;
    Map hmDcWorcReferral = null;
    Map hmWcEmpPlanCargo = null;
    Map hmWcIcmInfoCargo = null;
    Map hmWcActivityAssignmentCargo = null;
    Map hmDcRelationships = null;
    Map hmDcRiskFactors = null;
    Map hmDcSelfEmpIncome = null;
    Map hmDcServicePlan = null;
    Map hmDcSignedDocument = null;
    Map hmDcSsi = null;
    Map hmDcMedicaidPremium = null;
    Map hmDcToaAfcDetails= null;
    Map hmDcToaCmpasDetails= null;
    Map hmDcToaDahsDetails= null;
    Map hmDcToaDeafblindDetails= null; 
    Map hmDcToaErsDetails= null;
    Map hmDcToaFamilyCareDetails= null;
    Map hmDcToaHcsDetails= null;
    Map hmDcToaIhfsDetails= null;
    Map hmDcToaMdcpDetails= null;
    Map hmDcToaPhcDetails= null;
    Map hmDcToaRehabilitation= null;
    Map hmDcToaResCareDetails= null;
    Map hmDcToaRespitecareDetails= null;
    Map hmDcToaSpecializedservices= null;
    Map hmDcToaTlcDetails= null;
    Map hmDcUnearnedIncome= null;
    Map hmDcWorkforceOrientation= null;
    Map hmDcFastFssp = null;
    Map hmDcHeadOfHousehold = null;
    Map hmDcIndvHhStatusAllCases = null;
    Map hmDcUnearnedIncomeEOM= null;
    Map hmDcSsiEOM = null;
    Map hmDcServicePlanDetailEOM =null;
    Map hmDcSelfEmpIncomeEOM = null;
    Map hmDcMedicalDedPaymentsHM = null;
    Map hmDcFacilityEOM = null;
    Map hmDcEmploymentEOM = null;
    /**
     * A separate map from hmDcEmploymentEOM, returned by its own getter.
     */
    Map vclhmDcEmploymentEOM = null;
    Map hmDcTrustEOM = null;  
    Map hmDcIndvAlienSponsorIdSpra = null; 
    Map hmDcIndividualAlienSpra = null; 
    Map hmDcIndvLivingArngmntsSpra = null; 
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
    /**
     * The arrays and the management cargo also start as null. Their getters return the same
     * references, not copies.
     */
    Dc3RdPrEligibleClientsCargo[] arrDc3RdPrEligibleClientsCargo = null;
    DcManagementCargo dcManagementCargo = null;
    DcIndvAlienSponsorCargo[] arrDcIndvAlienSponsorCargo = null;
    Map hmCvEdMciEdgIndvOtherCasesInfoMonthly=null;
    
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

} // end EdDcUtil class
