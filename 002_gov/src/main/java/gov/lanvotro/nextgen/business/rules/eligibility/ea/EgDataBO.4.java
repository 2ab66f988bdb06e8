package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import java.util.HashMap;
import java.util.Map;

// Holds a set of map-valued fields for eligibility data, with plain getters and setters for each,
// plus a flag that records whether the filter step has run.
public class EgDataBO {

    /**
     * This is the only map field that starts as an empty HashMap rather than null. Callers can
     * read it or put entries into it without a null check, as long as no one has passed null to
     * its setter.
     */
    private Map hmDcSsi = new HashMap();

    /**
     * This field and every field below it start as null. Each getter returns null until its setter
     * has been called, so readers must check for null before using the map.
     */
    private Map hmDcRelationships = null;

    private Map hmDcRiskFactors = null;

    private Map hmDcSelfEmpIncome = null;

    private Map hmDcServicePlan = null;

    private Map hmDcSignedDocument = null;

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
     * All maps are declared as raw Map, so the compiler checks neither keys nor values. Readers
     * must cast what they take out, and a value of the wrong type only fails with a
     * ClassCastException at the point where it is read.
     */
    private Map hmAlIndvTanfTlDetails = null;

    private Map hmAlIndvEidTimeLimits = null;

    private Map hmDcIndvHhStatusAllCases = null;

    /**
     * This field and hmDcUnearnedIncome are independent fields. Setting either one leaves the
     * other unchanged.
     */
    private Map hmDcUnearnedIncomeEOM = null;

    /**
     * This field and hmDcSsi are independent fields. Unlike hmDcSsi, it starts as null, not as an
     * empty map.
     */
    private Map hmDcSsiEOM = null;

    private Map hmDcServicePlanDetailEOM = null;

    /**
     * This field and hmDcSelfEmpIncome are independent fields. Setting either one leaves the other
     * unchanged.
     */
    private Map hmDcSelfEmpIncomeEOM = null;

    private Map hmDcMedicalDedPaymentsHM = null;

    private Map hmDcFacilityEOM = null;

    private Map hmDcEmploymentEOM = null;
    
    /**
     * This field is separate from hmDcEmploymentEOM, even though the names are alike. Setting one
     * never fills or changes the other, so code that needs both must set both.
     */
    private Map vclhmDcEmploymentEOM = null;
    
    private Map hmDcTrustEOM = null;

    private Map hmDcIndvAlienSponsorIdSpra = null;

    private Map hmDcIndividualAlienSpra = null;

    private Map hmDcIndvLivingArngmntsSpra = null;

    private Map hmDcCaseIndividualSpra = null;

    private Map hmDcCaseProgramIndvSpra = null;

    /**
     * This field and hmDcRelationships are independent fields. A map set on one is not visible
     * through the other's getter.
     */
    private Map hmDcRelationshipsSpra = null;

    private Map hmDcEducationSpra = null;

    private Map hmDcIndvAlienSponsorSpra = null;

    private Map hmDcBurialResourcesEOMRES = null;

    private Map hmDcJointOwnershipEOMRES = null;

    private Map hmDcLifeInsuranceEOMRES = null;

    private Map hmDcLiquidResourcesEOMRES = null;

    private Map hmDcLivestockEOMRES = null;

    private Map hmDcLumpSumResourcesEOMRES = null;

    private Map hmDcMineralRightsEOMRES = null;

    private Map hmDcMiscPaymentsEOMRES = null;

    private Map hmDcRealPropertyEOMRES = null;

    private Map hmDcTransferedResourcesEOMRES = null;

    /**
     * This field and hmDcTrustEOM are independent fields. Assigning one leaves the other as it
     * was, including null.
     */
    private Map hmDcTrustEOMRES = null;

    private Map hmDcUnusualPropertyValueEOMRES = null;

    private Map hmDcVehiclesEOMRES = null;

    private Map hmDcBurialSpaceItemsEOMRES = null;

    /**
     * This field and hmDcFacilityEOM are independent fields. Assigning one leaves the other as it
     * was, including null.
     */
    private Map hmDcFacilityEOMRES = null;

    private Map hmCvEdMciEdgIndividualInfoMonthly = null;

    private Map hmCvEdMciEdgIndividualInfoYearlyMonthly = null;

    private Map hmCvEdMciEdgIndvOtherCasesInfoMonthly = null;

    private Map hmDcLocAuthorizations = null;

    private Map hmDc3rdPartyEligClients = null;

    /**
     * The flag has no access modifier, so any class in this package can read or write it directly,
     * bypassing the accessors below. It starts false and nothing in this class ever sets it back,
     * so once it is true it stays true until someone calls setbFilterDcInfoCalled(false). Reusing
     * one instance for a second run therefore needs an explicit reset, or the filter step will
     * look as if it has already run.
     */
    boolean bFilterDcInfoCalled = false;

    /**
     * Every getter in this class returns the stored reference itself. Changing the returned map
     * changes this object's data, and the reverse is also true.
     */
    public Map getHmDcRelationships() {
        return hmDcRelationships;
    }

    /**
     * Every setter in this class stores the caller's map by reference. Later changes the caller
     * makes to that map are visible through the getter, and passing null clears the field.
     */
    public void setHmDcRelationships(Map hmDcRelationships) {
        this.hmDcRelationships = hmDcRelationships;
    }

    public Map getHmDcRiskFactors() {
        return hmDcRiskFactors;
    }

    public void setHmDcRiskFactors(Map hmDcRiskFactors) {
        this.hmDcRiskFactors = hmDcRiskFactors;
    }

    public Map getHmDcSelfEmpIncome() {
        return hmDcSelfEmpIncome;
    }

    public void setHmDcSelfEmpIncome(Map hmDcSelfEmpIncome) {
        this.hmDcSelfEmpIncome = hmDcSelfEmpIncome;
    }

    public Map getHmDcServicePlan() {
        return hmDcServicePlan;
    }

    public void setHmDcServicePlan(Map hmDcServicePlan) {
        this.hmDcServicePlan = hmDcServicePlan;
    }

    public Map getHmDcSignedDocument() {
        return hmDcSignedDocument;
    }

    public void setHmDcSignedDocument(Map hmDcSignedDocument) {
        this.hmDcSignedDocument = hmDcSignedDocument;
    }

    /**
     * Returns the live map, not a copy. Entries a caller adds or removes show up for every other
     * holder of this object.
     */
    public Map getHmDcSsi() {
        return hmDcSsi;
    }

    /**
     * Accepts null. That replaces the empty default map, so after this call getHmDcSsi can return
     * null like the other getters.
     */
    public void setHmDcSsi(Map hmDcSsi) {
        this.hmDcSsi = hmDcSsi;
    }

    public Map getHmDcToaAfcDetails() {
        return hmDcToaAfcDetails;
    }

    public void setHmDcToaAfcDetails(Map hmDcToaAfcDetails) {
        this.hmDcToaAfcDetails = hmDcToaAfcDetails;
    }

    public Map getHmDcToaCmpasDetails() {
        return hmDcToaCmpasDetails;
    }

    public void setHmDcToaCmpasDetails(Map hmDcToaCmpasDetails) {
        this.hmDcToaCmpasDetails = hmDcToaCmpasDetails;
    }

    public Map getHmDcToaDahsDetails() {
        return hmDcToaDahsDetails;
    }

    public void setHmDcToaDahsDetails(Map hmDcToaDahsDetails) {
        this.hmDcToaDahsDetails = hmDcToaDahsDetails;
    }

    public Map getHmDcToaDeafblindDetails() {
        return hmDcToaDeafblindDetails;
    }

    public void setHmDcToaDeafblindDetails(Map hmDcToaDeafblindDetails) {
        this.hmDcToaDeafblindDetails = hmDcToaDeafblindDetails;
    }

    public Map getHmDcToaErsDetails() {
        return hmDcToaErsDetails;
    }

    public void setHmDcToaErsDetails(Map hmDcToaErsDetails) {
        this.hmDcToaErsDetails = hmDcToaErsDetails;
    }

    public Map getHmDcToaFamilyCareDetails() {
        return hmDcToaFamilyCareDetails;
    }

    public void setHmDcToaFamilyCareDetails(Map hmDcToaFamilyCareDetails) {
        this.hmDcToaFamilyCareDetails = hmDcToaFamilyCareDetails;
    }

    public Map getHmDcToaHcsDetails() {
        return hmDcToaHcsDetails;
    }

    public void setHmDcToaHcsDetails(Map hmDcToaHcsDetails) {
        this.hmDcToaHcsDetails = hmDcToaHcsDetails;
    }

    public Map getHmDcToaIhfsDetails() {
        return hmDcToaIhfsDetails;
    }

    public void setHmDcToaIhfsDetails(Map hmDcToaIhfsDetails) {
        this.hmDcToaIhfsDetails = hmDcToaIhfsDetails;
    }

    public Map getHmDcToaMdcpDetails() {
        return hmDcToaMdcpDetails;
    }

    public void setHmDcToaMdcpDetails(Map hmDcToaMdcpDetails) {
        this.hmDcToaMdcpDetails = hmDcToaMdcpDetails;
    }

    public Map getHmDcToaPhcDetails() {
        return hmDcToaPhcDetails;
    }

    public void setHmDcToaPhcDetails(Map hmDcToaPhcDetails) {
        this.hmDcToaPhcDetails = hmDcToaPhcDetails;
    }

    public Map getHmDcToaRehabilitation() {
        return hmDcToaRehabilitation;
    }

    public void setHmDcToaRehabilitation(Map hmDcToaRehabilitation) {
        this.hmDcToaRehabilitation = hmDcToaRehabilitation;
    }

    public Map getHmDcToaResCareDetails() {
        return hmDcToaResCareDetails;
    }

    public void setHmDcToaResCareDetails(Map hmDcToaResCareDetails) {
        this.hmDcToaResCareDetails = hmDcToaResCareDetails;
    }

    public Map getHmDcToaRespitecareDetails() {
        return hmDcToaRespitecareDetails;
    }

    public void setHmDcToaRespitecareDetails(Map hmDcToaRespitecareDetails) {
        this.hmDcToaRespitecareDetails = hmDcToaRespitecareDetails;
    }

    public Map getHmDcToaSpecializedservices() {
        return hmDcToaSpecializedservices;
    }

    public void setHmDcToaSpecializedservices(Map hmDcToaSpecializedservices) {
        this.hmDcToaSpecializedservices = hmDcToaSpecializedservices;
    }

    public Map getHmDcToaTlcDetails() {
        return hmDcToaTlcDetails;
    }

    public void setHmDcToaTlcDetails(Map hmDcToaTlcDetails) {
        this.hmDcToaTlcDetails = hmDcToaTlcDetails;
    }

    public Map getHmDcUnearnedIncome() {
        return hmDcUnearnedIncome;
    }

    public void setHmDcUnearnedIncome(Map hmDcUnearnedIncome) {
        this.hmDcUnearnedIncome = hmDcUnearnedIncome;
    }

    public Map getHmDcWorkforceOrientation() {
        return hmDcWorkforceOrientation;
    }

    public void setHmDcWorkforceOrientation(Map hmDcWorkforceOrientation) {
        this.hmDcWorkforceOrientation = hmDcWorkforceOrientation;
    }

    public Map getHmDcFastFssp() {
        return hmDcFastFssp;
    }

    public void setHmDcFastFssp(Map hmDcFastFssp) {
        this.hmDcFastFssp = hmDcFastFssp;
    }

    public Map getHmDcHeadOfHousehold() {
        return hmDcHeadOfHousehold;
    }

    public void setHmDcHeadOfHousehold(Map hmDcHeadOfHousehold) {
        this.hmDcHeadOfHousehold = hmDcHeadOfHousehold;
    }

    public Map getHmAlIndvTanfTlDetails() {
        return hmAlIndvTanfTlDetails;
    }

    public void setHmAlIndvTanfTlDetails(Map hmAlIndvTanfTlDetails) {
        this.hmAlIndvTanfTlDetails = hmAlIndvTanfTlDetails;
    }

    public Map getHmAlIndvEidTimeLimits() {
        return hmAlIndvEidTimeLimits;
    }

    public void setHmAlIndvEidTimeLimits(Map hmAlIndvEidTimeLimits) {
        this.hmAlIndvEidTimeLimits = hmAlIndvEidTimeLimits;
    }

    public Map getHmDcIndvHhStatusAllCases() {
        return hmDcIndvHhStatusAllCases;
    }

    public void setHmDcIndvHhStatusAllCases(Map hmDcIndvHhStatusAllCases) {
        this.hmDcIndvHhStatusAllCases = hmDcIndvHhStatusAllCases;
    }

    public Map getHmDcUnearnedIncomeEOM() {
        return hmDcUnearnedIncomeEOM;
    }

    public void setHmDcUnearnedIncomeEOM(Map hmDcUnearnedIncomeEOM) {
        this.hmDcUnearnedIncomeEOM = hmDcUnearnedIncomeEOM;
    }

    public Map getHmDcSsiEOM() {
        return hmDcSsiEOM;
    }

    public void setHmDcSsiEOM(Map hmDcSsiEOM) {
        this.hmDcSsiEOM = hmDcSsiEOM;
    }

    public Map getHmDcServicePlanDetailEOM() {
        return hmDcServicePlanDetailEOM;
    }

    public void setHmDcServicePlanDetailEOM(Map hmDcServicePlanDetailEOM) {
        this.hmDcServicePlanDetailEOM = hmDcServicePlanDetailEOM;
    }

    public Map getHmDcSelfEmpIncomeEOM() {
        return hmDcSelfEmpIncomeEOM;
    }

    public void setHmDcSelfEmpIncomeEOM(Map hmDcSelfEmpIncomeEOM) {
        this.hmDcSelfEmpIncomeEOM = hmDcSelfEmpIncomeEOM;
    }

    public Map getHmDcMedicalDedPaymentsHM() {
        return hmDcMedicalDedPaymentsHM;
    }

    public void setHmDcMedicalDedPaymentsHM(Map hmDcMedicalDedPaymentsHM) {
        this.hmDcMedicalDedPaymentsHM = hmDcMedicalDedPaymentsHM;
    }

    public Map getHmDcFacilityEOM() {
        return hmDcFacilityEOM;
    }

    public void setHmDcFacilityEOM(Map hmDcFacilityEOM) {
        this.hmDcFacilityEOM = hmDcFacilityEOM;
    }

    public Map getHmDcEmploymentEOM() {
        return hmDcEmploymentEOM;
    }

    public void setHmDcEmploymentEOM(Map hmDcEmploymentEOM) {
        this.hmDcEmploymentEOM = hmDcEmploymentEOM;
    }

    /**
     * Reads only the vclhmDcEmploymentEOM field. It does not fall back to hmDcEmploymentEOM when
     * that field is null.
     */
    public Map getVclhmDcEmploymentEOM() {
        return vclhmDcEmploymentEOM;
    }

    public void setVclhmDcEmploymentEOM(Map vclhmDcEmploymentEOM) {
        this.vclhmDcEmploymentEOM = vclhmDcEmploymentEOM;
    }
    
    public Map getHmDcTrustEOM() {
        return hmDcTrustEOM;
    }

    public void setHmDcTrustEOM(Map hmDcTrustEOM) {
        this.hmDcTrustEOM = hmDcTrustEOM;
    }

    public Map getHmDcIndvAlienSponsorIdSpra() {
        return hmDcIndvAlienSponsorIdSpra;
    }

    public void setHmDcIndvAlienSponsorIdSpra(Map hmDcIndvAlienSponsorIdSpra) {
        this.hmDcIndvAlienSponsorIdSpra = hmDcIndvAlienSponsorIdSpra;
    }

    public Map getHmDcIndividualAlienSpra() {
        return hmDcIndividualAlienSpra;
    }

    public void setHmDcIndividualAlienSpra(Map hmDcIndividualAlienSpra) {
        this.hmDcIndividualAlienSpra = hmDcIndividualAlienSpra;
    }

    public Map getHmDcIndvLivingArngmntsSpra() {
        return hmDcIndvLivingArngmntsSpra;
    }

    public void setHmDcIndvLivingArngmntsSpra(Map hmDcIndvLivingArngmntsSpra) {
        this.hmDcIndvLivingArngmntsSpra = hmDcIndvLivingArngmntsSpra;
    }

    public Map getHmDcCaseIndividualSpra() {
        return hmDcCaseIndividualSpra;
    }

    public void setHmDcCaseIndividualSpra(Map hmDcCaseIndividualSpra) {
        this.hmDcCaseIndividualSpra = hmDcCaseIndividualSpra;
    }

    public Map getHmDcCaseProgramIndvSpra() {
        return hmDcCaseProgramIndvSpra;
    }

    public void setHmDcCaseProgramIndvSpra(Map hmDcCaseProgramIndvSpra) {
        this.hmDcCaseProgramIndvSpra = hmDcCaseProgramIndvSpra;
    }

    public Map getHmDcRelationshipsSpra() {
        return hmDcRelationshipsSpra;
    }

    public void setHmDcRelationshipsSpra(Map hmDcRelationshipsSpra) {
        this.hmDcRelationshipsSpra = hmDcRelationshipsSpra;
    }

    public Map getHmDcEducationSpra() {
        return hmDcEducationSpra;
    }

    public void setHmDcEducationSpra(Map hmDcEducationSpra) {
        this.hmDcEducationSpra = hmDcEducationSpra;
    }

    public Map getHmDcIndvAlienSponsorSpra() {
        return hmDcIndvAlienSponsorSpra;
    }

    public void setHmDcIndvAlienSponsorSpra(Map hmDcIndvAlienSponsorSpra) {
        this.hmDcIndvAlienSponsorSpra = hmDcIndvAlienSponsorSpra;
    }

    public Map getHmDcBurialResourcesEOMRES() {
        return hmDcBurialResourcesEOMRES;
    }

    public void setHmDcBurialResourcesEOMRES(Map hmDcBurialResourcesEOMRES) {
        this.hmDcBurialResourcesEOMRES = hmDcBurialResourcesEOMRES;
    }

    public Map getHmDcJointOwnershipEOMRES() {
        return hmDcJointOwnershipEOMRES;
    }

    public void setHmDcJointOwnershipEOMRES(Map hmDcJointOwnershipEOMRES) {
        this.hmDcJointOwnershipEOMRES = hmDcJointOwnershipEOMRES;
    }

    public Map getHmDcLifeInsuranceEOMRES() {
        return hmDcLifeInsuranceEOMRES;
    }

    public void setHmDcLifeInsuranceEOMRES(Map hmDcLifeInsuranceEOMRES) {
        this.hmDcLifeInsuranceEOMRES = hmDcLifeInsuranceEOMRES;
    }

    public Map getHmDcLiquidResourcesEOMRES() {
        return hmDcLiquidResourcesEOMRES;
    }

    public void setHmDcLiquidResourcesEOMRES(Map hmDcLiquidResourcesEOMRES) {
        this.hmDcLiquidResourcesEOMRES = hmDcLiquidResourcesEOMRES;
    }

    public Map getHmDcLivestockEOMRES() {
        return hmDcLivestockEOMRES;
    }

    public void setHmDcLivestockEOMRES(Map hmDcLivestockEOMRES) {
        this.hmDcLivestockEOMRES = hmDcLivestockEOMRES;
    }

    public Map getHmDcLumpSumResourcesEOMRES() {
        return hmDcLumpSumResourcesEOMRES;
    }

    public void setHmDcLumpSumResourcesEOMRES(Map hmDcLumpSumResourcesEOMRES) {
        this.hmDcLumpSumResourcesEOMRES = hmDcLumpSumResourcesEOMRES;
    }

    public Map getHmDcMineralRightsEOMRES() {
        return hmDcMineralRightsEOMRES;
    }

    public void setHmDcMineralRightsEOMRES(Map hmDcMineralRightsEOMRES) {
        this.hmDcMineralRightsEOMRES = hmDcMineralRightsEOMRES;
    }

    public Map getHmDcMiscPaymentsEOMRES() {
        return hmDcMiscPaymentsEOMRES;
    }

    public void setHmDcMiscPaymentsEOMRES(Map hmDcMiscPaymentsEOMRES) {
        this.hmDcMiscPaymentsEOMRES = hmDcMiscPaymentsEOMRES;
    }

    public Map getHmDcRealPropertyEOMRES() {
        return hmDcRealPropertyEOMRES;
    }

    public void setHmDcRealPropertyEOMRES(Map hmDcRealPropertyEOMRES) {
        this.hmDcRealPropertyEOMRES = hmDcRealPropertyEOMRES;
    }

    public Map getHmDcTransferedResourcesEOMRES() {
        return hmDcTransferedResourcesEOMRES;
    }

    public void setHmDcTransferedResourcesEOMRES(Map hmDcTransferedResourcesEOMRES) {
        this.hmDcTransferedResourcesEOMRES = hmDcTransferedResourcesEOMRES;
    }

    public Map getHmDcTrustEOMRES() {
        return hmDcTrustEOMRES;
    }

    public void setHmDcTrustEOMRES(Map hmDcTrustEOMRES) {
        this.hmDcTrustEOMRES = hmDcTrustEOMRES;
    }

    public Map getHmDcUnusualPropertyValueEOMRES() {
        return hmDcUnusualPropertyValueEOMRES;
    }

    public void setHmDcUnusualPropertyValueEOMRES(Map hmDcUnusualPropertyValueEOMRES) {
        this.hmDcUnusualPropertyValueEOMRES = hmDcUnusualPropertyValueEOMRES;
    }

    public Map getHmDcVehiclesEOMRES() {
        return hmDcVehiclesEOMRES;
    }

    public void setHmDcVehiclesEOMRES(Map hmDcVehiclesEOMRES) {
        this.hmDcVehiclesEOMRES = hmDcVehiclesEOMRES;
    }

    public Map getHmDcBurialSpaceItemsEOMRES() {
        return hmDcBurialSpaceItemsEOMRES;
    }

    public void setHmDcBurialSpaceItemsEOMRES(Map hmDcBurialSpaceItemsEOMRES) {
        this.hmDcBurialSpaceItemsEOMRES = hmDcBurialSpaceItemsEOMRES;
    }

    public Map getHmDcFacilityEOMRES() {
        return hmDcFacilityEOMRES;
    }

    public void setHmDcFacilityEOMRES(Map hmDcFacilityEOMRES) {
        this.hmDcFacilityEOMRES = hmDcFacilityEOMRES;
    }

    public Map getHmCvEdMciEdgIndividualInfoMonthly() {
        return hmCvEdMciEdgIndividualInfoMonthly;
    }

    public void setHmCvEdMciEdgIndividualInfoMonthly(Map hmCvEdMciEdgIndividualInfoMonthly) {
        this.hmCvEdMciEdgIndividualInfoMonthly = hmCvEdMciEdgIndividualInfoMonthly;
    }

    public Map getHmCvEdMciEdgIndividualInfoYearlyMonthly() {
        return hmCvEdMciEdgIndividualInfoYearlyMonthly;
    }

    public void setHmCvEdMciEdgIndividualInfoYearlyMonthly(Map hmCvEdMciEdgIndividualInfoYearlyMonthly) {
        this.hmCvEdMciEdgIndividualInfoYearlyMonthly = hmCvEdMciEdgIndividualInfoYearlyMonthly;
    }

    public Map getHmCvEdMciEdgIndvOtherCasesInfoMonthly() {
        return hmCvEdMciEdgIndvOtherCasesInfoMonthly;
    }

    public void setHmCvEdMciEdgIndvOtherCasesInfoMonthly(Map hmCvEdMciEdgIndvOtherCasesInfoMonthly) {
        this.hmCvEdMciEdgIndvOtherCasesInfoMonthly = hmCvEdMciEdgIndvOtherCasesInfoMonthly;
    }

    public Map getHmDcLocAuthorizations() {
        return hmDcLocAuthorizations;
    }

    public void setHmDcLocAuthorizations(Map hmDcLocAuthorizations) {
        this.hmDcLocAuthorizations = hmDcLocAuthorizations;
    }

    public Map getHmDc3rdPartyEligClients() {
        return hmDc3rdPartyEligClients;
    }

    public void setHmDc3rdPartyEligClients(Map hmDc3rdPartyEligClients) {
        this.hmDc3rdPartyEligClients = hmDc3rdPartyEligClients;
    }

    /**
     * The name keeps the field's leading "b", so the accessor is isbFilterDcInfoCalled rather than
     * isFilterDcInfoCalled. Code or tools that look up the property by name have to use this exact
     * spelling.
     */
    public boolean isbFilterDcInfoCalled() {
        return bFilterDcInfoCalled;
    }

    /**
     * Stores the value exactly as given. Passing false makes the filter step look as if it has not
     * run, even if it already has.
     */
    public void setbFilterDcInfoCalled(boolean bFilterDcInfoCalled) {
        this.bFilterDcInfoCalled = bFilterDcInfoCalled;
    }
}
