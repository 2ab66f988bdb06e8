/*
 * Holds more than a hundred arrays of cargo records in one object, each behind a getter and a
 * setter, for rules code to read together. Every field starts null. Most setters store whatever
 * FWUtils.arrayCopy returns for their argument, while setDcToaIhfsDetailsCargo and the two
 * auth-rep setters store the caller's reference directly. Every getter returns the stored array
 * reference itself. initialize() replaces null with a zero-length array for a fixed subset of
 * fields only, so it matters only after the setters have run, and getters for the other fields can
 * still return null. No method derives one field from another, so each field changes only through
 * its own setter.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvAbawdTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvEidTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArPreScreenerDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepAssociationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaretakerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppGoodCauseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChoicesGoodcauseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCrossroadsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDailyNeedsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisableDeterminationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDomesticViolenceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFastFsspCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssesmentServiceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentTaskCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthConcernCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthConcernDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcImmunizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAbawdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvEmpServExemptionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMbsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvPursuitBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLevelOfCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLocAuthorizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLtcNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcManagementCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicaidPremiumCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMinorParentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRiskFactorsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanItemCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSignedDocumentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialItemsNeedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcStfsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaAfcDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaCmpasDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaDahsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaDeafblindDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaErsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaFamilyCareDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaHcsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaMdcpDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaPhcDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaRehabilitationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaResCareDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaRespitecareDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaSpecializedservicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaTlcDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorkforceOrientationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcAsgnmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcExtendedBnftDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcEmpPlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcIcmInfoCargo;
import gov.lanvotro.nextgen.framework.util.FWUtils;

/**
 * Declares no constructor, so the implicit no-argument constructor leaves every array field at its
 * null initializer. Nothing here synchronizes access, so one instance used from several threads
 * relies on the callers for ordering between setters and getters.
 */
public class IndivNonFinInfo {
     /**
      * Null until its setter runs. initialize does not fill this field, nor most fields down to
      * arrDcIndvLivingArngmntsCargo. The exceptions are arrDcCaseAddressesCargo,
      * arrDcDomesticViolencesCargo, arrDcDisabilityCargo, arrDcSpecialItemNeedCargo and
      * arrDcCaretakerCargo, so the getters for the rest can return null.
      */
     private DcIndvSscnCargo[] arrDcIndvSscnCargo = null;
    private DcIndvMbsCargo[] arrDcIndvMbsCargo = null;
    private DcCasesCargo[] arrDcCasesCargo = null;
    private DcCaseIndividualCargo[] arrDcCaseIndividualCargo = null;
    private DcCaseAddressesCargo[] arrDcCaseAddressesCargo = null;
    private DcCaseProgramCargo[] arrDcCaseProgramCargo = null;
    /**
     * The field name has no Dc prefix, but its accessors are getDcCaseProgramIndvCargo and
     * setDcCaseProgramIndvCargo, so search by accessor name when tracing its use.
     */
    private DcCaseProgramIndvCargo[] arrCaseProgramIndvCargo = null;
    /**
     * A separate array from arrCvEdMCIEdgIndvOtherCases, which holds the same element type.
     * Setting one leaves the other unchanged, and initialize fills neither.
     */
    private CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividualCargo = null;
    private DcDemographicsCargo[] arrDcDemographicsCargo = null;
    private DcIndvPursuitBenefitsCargo[] arrDcIndvPursuitBenefitsCargo = null;
    private DcMedicareClaimCargo[] arrDcMedicareClaimCargo = null;
    /**
     * The plural field name matches its accessors getDcDomesticViolencesCargo and
     * setDcDomesticViolencesCargo. The element type is singular DcDomesticViolenceCargo, and
     * initialize fills this field.
     */
    private DcDomesticViolenceCargo[] arrDcDomesticViolencesCargo = null;
    private DcDisabilityCargo[] arrDcDisabilityCargo = null;
    /**
     * Reached through getArrDcSpecialItemNeedCargo and setArrDcSpecialItemNeedCargo, whose names
     * keep the Arr prefix, unlike most accessors here. The element type is
     * DcSpecialItemsNeedCargo, with the plural Items.
     */
    private DcSpecialItemsNeedCargo[] arrDcSpecialItemNeedCargo = null;
    private DcCaretakerCargo[] arrDcCaretakerCargo = null;
    private DcEducationCargo[] arrDcEducationCargo = null;
    private DcIndividualAlienCargo[] arrDcIndividualAlienCargo = null;
    private DcIndvAlienSponsorCargo[] arrDcIndvAlienSponsorCargo = null;
    private DcIndvCargo[] arrDcIndvCargo = null;
    private DcIndvLivingArngmntsCargo[] arrDcIndvLivingArngmntsCargo = null;
    private InServicesStatusCargo[] arrInServicesStatusCargo = null;
    private DcNewBornCargo[] arrDcNewBornCargo = null;
    private DcOtherStateBenefitsCargo[] arrDcOtherStateBenefitsCargo = null;
    private DcRelationshipsCargo[] arrDcRelationshipsCargo = null;
    private DcSsiCargo[] arrDcSsiCargo = null;
    private DcIndvNonCooperationCargo[] arrDcIndvNonCooperationCargo = null;
	/**
	 * Same element type as arrDcIndvNonCooperationCargo but a distinct array with its own accessor
	 * pair. Setting one never changes the other, and initialize fills each separately.
	 */
	private DcIndvNonCooperationCargo[] arrETOAGDcIndvNonCooperationCargo = null;
    private DcImmunizationsCargo[] arrDcImmunizationsCargo = null;
    private DcIndvIpvSanctionsCargo[] arrDcIndvIpvSanctionsCargo = null;
    private DcPregnanciesCargo[] arrDcPregnanciesCargo = null;
    private DcPregFetusesCargo[] arrDcPregFetusesCargo = null;
    private DcWorcReferralCargo[] arrDcWorcReferralCargo = null;
    private WcActivityAssignmentCargo[] arrWcActivityAssignmentCargo = null;
    private WcEmpPlanCargo[] arrWcEmpPlanCargo = null;
    private WcIcmInfoCargo[] arrWcIcmInfoCargo = null;
    private CoRequestHistoryCargo[] arrCoRequestHistoryCargo = null;
    /**
     * The lower-case m in the field name differs from its accessors getDcMinorParentCargo and
     * setDcMinorParentCargo. initialize does not fill it, so it is null until set.
     */
    private DcMinorParentCargo[] arrDcminorParentCargo = null;
    private DcSelfEmpIncomeCargo[] arrDcSelfEmpIncomeCargo = null;
    private DcEmploymentCargo[] arrDcEmploymentCargo = null;
    private DcSnapEtServicesCargo[] arrDcSnapEtServicesCargo = null;
    private DcUnearnedIncomeCargo[] arrDcUnearnedIncomeCargo = null;
    /**
     * Separate from arrEdDcIndvDisqPenaltiesCargoForTL, which holds the same element type. Neither
     * is filled by initialize.
     */
    private EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenaltiesCargo = null;
    /**
     * Holds DcIndividualAlienCargo like arrDcIndividualAlienCargo, but it is a distinct field, set
     * only through setDcIndividualAlienCargoIm. initialize fills neither, so both can be null.
     */
    private DcIndividualAlienCargo[] arrDcIndividualAlienCargoIm = null;
    private Dc3RdPartyResCargo[] arrDc3RdPartyResCargo = null;
    private DcMedicalDeductionsCargo[] arrDcMedicalDeductionsCargo = null;
    private DcManagementCargo[] arrDcManagementCargo = null;
    private Dc3RdPrEligibleClientsCargo[] arrDc3RdPrEligibleClientsCargo = null;
    private DcIndvMiscInfoCargo[] arrDcIndvMiscInfoCargo = null;
    private AlIndvAbawdTimeLimitsCargo[] arrAlIndvAbawdTimeLimitsCargo = null;
    private AlIndvEidTimeLimitsCargo[] arrAlIndvEidTimeLimitsCargo = null;
    private AlIndvTanfTlSummaryCargo[] arrAlIndvTanfTlSummaryCargo = null;
    private DcIndvEmpServExemptionCargo[] arrDcIndvEmpServExemptionCargo = null;
    private DcWorkforceOrientationCargo[] arrDcWorkforceOrientationCargo = null;
    private DcFastFsspCargo[] arrDcFastFsspCargo = null;
    private DcIndvAbawdCargo[] arrDcIndvAbawdCargo = null;
    /**
     * The one field in this block without the arr prefix. Its accessors are
     * getDcCaseCrossroadsIndv and setDcCaseCrossroadsIndv, and it stays null until set because
     * initialize skips it.
     */
    private DcCrossroadsCargo[] dcCaseCrossroadsIndv = null;
    private DcEmploymentBudgetCargo[] arrDcEmploymentBudgetCargo=null;
    private VShAppointmentProgramsCargo[] arrVShAppointmentProgramsCargo = null;
    private EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenaltiesCargoForTL = null;
    private ArPreScreenerDetailsCargo[] arrArPreScreenerDetailsCargo = null;
	private DcDisableDeterminationCargo[] arrDcDisableDeterminationCargo = null;
	private DcFacilityCargo[] arrDcFacilityCargo = null;
	private DcHealthConcernCargo[] arrDcHealthConcernCargo = null;
	private DcHealthConcernDetailCargo[] arrDcHealthConcernDetailCargo = null;
	/**
	 * Sits among health and facility arrays that initialize fills, but this one is not in
	 * initialize's list and stays null until setDcLevelOfCareCargo runs.
	 */
	private DcLevelOfCareCargo[] arrDcLevelOfCareCargo = null;
	private DcLtcNonCoopCargo[] arrDcLtcNonCoopCargo = null;
	private DcServicePlanCargo[] arrDcServicePlanCargo = null;
	private DcServicePlanDetailCargo[] arrDcServicePlanDetailCargo = null;
	private DcServicePlanItemCargo[] arrDcServicePlanItemCargo = null;
	private DcSignedDocumentCargo[] arrDcSignedDocumentCargo = null;
	/**
	 * Of the fifteen DcToa arrays declared from here to arrDcToaIhfsDetailsCargo, initialize fills
	 * nine. Deafblind, Rehabilitation, Specializedservices, Tlc, ResCare and Ihfs are left null
	 * until set.
	 */
	private DcToaAfcDetailsCargo[] arrDcToaAfcDetailsCargo = null;
	private DcToaDeafblindDetailsCargo[] arrDcToaDeafblindDetailsCargo = null;
	private DcToaRehabilitationCargo[] arrDcToaRehabilitationCargo = null;
	private DcToaSpecializedservicesCargo[] arrDcToaSpecializedservicesCargo = null;
	private DcToaTlcDetailsCargo[] arrDcToaTlcDetailsCargo = null;
	private DcRiskFactorsCargo[] arrDcRiskFactorsCargo = null;
	private DcToaResCareDetailsCargo[] arrDcToaResCareDetailsCargo = null;
	private DcSelfEmpIncomeBudgetCargo[] arrDcSelfEmpIncomeBudgetCargo = null;
	private DcToaCmpasDetailsCargo[] arrDcToaCmpasDetailsCargo = null; 
	private DcToaDahsDetailsCargo[] arrDcToaDahsDetailsCargo = null;
	private DcToaErsDetailsCargo[] arrDcToaErsDetailsCargo = null;
	private DcToaHcsDetailsCargo[] arrDcToaHcsDetailsCargo = null; 
	private DcToaMdcpDetailsCargo[] arrDcToaMdcpDetailsCargo = null;
	private DcToaPhcDetailsCargo[] arrDcToaPhcDetailsCargo = null;
	private DcToaRespitecareDetailsCargo[] arrDcToaRespitecareDetailsCargo = null;
	private DcToaFamilyCareDetailsCargo[] arrDcToaFamilyCareDetailsCargo = null;
	private DcToaIhfsDetailsCargo[] arrDcToaIhfsDetailsCargo = null; 
	private DcDailyNeedsCargo[] arrDcDailyNeedsCargo = null;
	private DcFunAssessmentCargo[] arrDcFunAssessmentCargo = null;
	/**
	 * The element type DcFunAssesmentServiceCargo is spelled with a single s in Assesment, while
	 * the field and its accessors use Assessment. Search for both spellings.
	 */
	private DcFunAssesmentServiceCargo[] arrDcFunAssessmentServiceCargo = null;
	private DcFunAssessmentTaskCargo[] arrDcFunAssessmentTaskCargo = null;
	private DcChoicesGoodcauseCargo[] arrDcChoicesGoodcauseCargo = null;
	private EdDcIndvCountersCargo[] arrEdDcIndvCountersCargo = null;
	private DcIndvHhStatusCargo[] arrDcIndvHhStatusCargo = null;
	 /**
	  * Reached through getDcTrust and setDcTrust, not through names ending in Cargo. initialize
	  * fills it.
	  */
	 private DcTrustCargo[]    arrDcTrustCargo = null;     
	 private AlIndvTanfTlDetailsCargo[] arrAlIndvTanfTlDetailsCargo = null;
	 /**
	  * Declared without private, so any class in this package can read or replace it directly,
	  * without going through getDcIndvAllHhStatusCargo. It is a different array from
	  * arrDcIndvHhStatusCargo, and initialize fills neither.
	  */
	 DcIndvHhStatusCargo[] arrDcIndvAllHhStatusCargo = null;
	 /**
	  * Also package-visible, since it has no private modifier. Its accessors are
	  * getCvEdMciEdgIndvCargoOtherCaseIndv and setCvEdMciEdgIndvCargoOtherCaseIndv, and it stays
	  * null until set.
	  */
	 CvEdMciEdgIndividualCargo[] arrCvEdMCIEdgIndvOtherCases = null;
	 private DcCaseMiscInfoCargo[] arrDcCaseMiscInfoCargo = null;
	 private DcUnearnedIncomeBudgetCargo[] arrDcUnearnedIncomeBudgetCargo = null;
	 private DcRoomBoardIncomeCargo[] arrDcRoomBoardIncomeCargo = null;
	 private DcRoomBoardIncBudgetCargo[] arrDcRoomBoardIncBudgetCargo = null;
	 private DcMedicaidPremiumCargo[] arrDcMedicaidPremiumCargo = null;
	 private DcLocAuthorizationsCargo[] arrDcLocAuthorizationsCargo = null;
	 private DcStfsCargo[] arrDcStfsCargo = null;
     /**
      * A separate array from arrDcFacilityCargo, which holds the same type. initialize fills
      * arrDcFacilityCargo but not this one, so getDcFacilityCargoLOC can return null.
      */
     private DcFacilityCargo[] arrDcFacilityCargoLOC = null;
     private TcTransactionsCargo[] arrTcTransactionsCargo = null;
     /**
      * The field name has no Cargo suffix, and its accessors use a lower-case arr:
      * getarrTcExtendedBnftDetails and setarrTcExtendedBnftDetails. initialize fills it.
      */
     private TcExtendedBnftDetailsCargo[] arrTcExtendedBnftDetails = null;
	private TcClockDetailsCargo[] arrTcClockDetailsCargo = null;
	private DcOtherInStateBenefitsCargo[] arrDcOtherInStateBenefitsCargo = null;
	/**
	 * Distinct from arrDc3RdPartyResCargo. Only the latter is filled by initialize, and the getter
	 * for this one is spelled getDc3RdPartyResCargoByCaseNUm.
	 */
	private Dc3RdPartyResCargo[] arrDc3RdPartyResCargoByCaseNum = null;
	private DcServicesMaCargo[] arrDcServicesMaCargo = null;
	/**
	 * A separate InServicesStatusCargo array from arrInServicesStatusCargo. Its accessors spell
	 * the suffix CdcCpType, while this field spells it CdcCPType.
	 */
	private InServicesStatusCargo[] arrInServicesStatusCargoCdcCPType = null;
	private EdIndvCdcServiceAuthCargo[] arrEdIndvCdcSerAuthCargo = null;
	private PmProviderCdcAsgnmntsCargo[] arrPmProviderCdcAsgnmntsCargo = null;
	/**
	 * Holds the same type as arrDcCaseProgramCargo in a separate field, reached through
	 * getArrAllDcCaseProgramCargo and setArrAllDcCaseProgramCargo. initialize fills neither.
	 */
	private DcCaseProgramCargo[] arrAllDcCaseProgramCargo = null;
	private DcChildSuppNonCoopCargo[] arrDcChildSuppNonCoopCargo = null;
	/**
	 * Its setter is spelled setDcChildSuppGoodCasueCargo, while the getter is
	 * getDcChildSuppGoodCauseCargo. Neither this field nor arrDcChildSuppNonCoopCargo is filled by
	 * initialize.
	 */
	private DcChildSuppGoodCauseCargo[] arrDcChildSuppGoodCauseCargo = null;
	/**
	 * The two LIHEAP arrays are declared last among these fields, are not in initialize's list,
	 * and stay null until their setters run.
	 */
	private DcLiheapCargo[] arrDcLiheapCargo = null;
	private DcEmergencyLiheapCargo[] arrDcEmergencyLiheapCargo = null;
	 /**
     * initializes the unset cargos with empty arrays
     */
    public void initialize() {
        // Each check replaces only a null field. A field that already holds an array, empty or
        // not, keeps it, so a second call changes nothing. A zero-length array lets a for-each
        // loop run zero times and length read 0, where a null field would throw
        // NullPointerException. Fields missing from this list, such as arrDcIndvCargo,
        // arrDcCasesCargo, arrDcCaseProgramCargo, dcAuthRepCargo and dcAuthRepAssociationCargo,
        // keep whatever they held, null if never set.
        if (arrDcCaseAddressesCargo == null) {
            arrDcCaseAddressesCargo = new DcCaseAddressesCargo[0];
        }
        if (arrDcDisabilityCargo == null) {
            arrDcDisabilityCargo = new DcDisabilityCargo[0];
        }
        // The field is named arrDcSpecialItemNeedCargo, while the element type is
        // DcSpecialItemsNeedCargo, so the array is created with the type's spelling.
        if (arrDcSpecialItemNeedCargo == null) {
            arrDcSpecialItemNeedCargo = new DcSpecialItemsNeedCargo[0];
        }
        if (arrDcCaretakerCargo == null) {
            arrDcCaretakerCargo = new DcCaretakerCargo[0];
        }
        if (arrDcNewBornCargo == null) {
            arrDcNewBornCargo = new DcNewBornCargo[0];
        }
        if (arrDcOtherStateBenefitsCargo == null) {
            arrDcOtherStateBenefitsCargo = new DcOtherStateBenefitsCargo[0];
        }
        if (arrDcSsiCargo == null) {
            arrDcSsiCargo = new DcSsiCargo[0];
        }
        // Fills the general non-cooperation array. The next check fills
        // arrETOAGDcIndvNonCooperationCargo with its own empty array, so the two fields never
        // share an instance.
        if (arrDcIndvNonCooperationCargo == null) {
            arrDcIndvNonCooperationCargo = new DcIndvNonCooperationCargo[0];
        }
        if (arrETOAGDcIndvNonCooperationCargo == null) {
            arrETOAGDcIndvNonCooperationCargo = new DcIndvNonCooperationCargo[0];
        }
        if (arrDcImmunizationsCargo == null) {
            arrDcImmunizationsCargo = new DcImmunizationsCargo[0];
        }
        if (arrDcIndvIpvSanctionsCargo == null) {
            arrDcIndvIpvSanctionsCargo = new DcIndvIpvSanctionsCargo[0];
        }
        if (arrDcPregnanciesCargo == null) {
            arrDcPregnanciesCargo = new DcPregnanciesCargo[0];
        }
        if (arrDcPregFetusesCargo == null) {
            arrDcPregFetusesCargo = new DcPregFetusesCargo[0];
        }
        if (arrDcWorcReferralCargo == null) {
            arrDcWorcReferralCargo = new DcWorcReferralCargo[0];
        }
        if (arrWcActivityAssignmentCargo == null) {
            arrWcActivityAssignmentCargo = new WcActivityAssignmentCargo[0];
        }
        if (arrWcEmpPlanCargo == null) {
            arrWcEmpPlanCargo = new WcEmpPlanCargo[0];
        }
        if (arrWcIcmInfoCargo == null) {
            arrWcIcmInfoCargo = new WcIcmInfoCargo[0];
        }
        // Of the request-history and employment-plan arrays before this point, all four Wc and Co
        // fields are filled. arrDcminorParentCargo and arrDcRelationshipsCargo, declared nearby,
        // are not.
        if (arrCoRequestHistoryCargo == null) {
            arrCoRequestHistoryCargo = new CoRequestHistoryCargo[0];
        }
        
        // Income group. arrDcSelfEmpIncomeCargo and arrDcUnearnedIncomeCargo are filled here, and
        // their budget arrays are filled further down at arrDcSelfEmpIncomeBudgetCargo and
        // arrDcUnearnedIncomeBudgetCargo.
        if (arrDcSelfEmpIncomeCargo == null) {
            arrDcSelfEmpIncomeCargo = new DcSelfEmpIncomeCargo[0];
        }
        if (arrDcUnearnedIncomeCargo == null) {
            arrDcUnearnedIncomeCargo = new DcUnearnedIncomeCargo[0];
        }
        // Fills arrDc3RdPartyResCargo only. arrDc3RdPartyResCargoByCaseNum is a separate field and
        // keeps its current value, null if never set.
        if (arrDc3RdPartyResCargo == null) {
            arrDc3RdPartyResCargo = new Dc3RdPartyResCargo[0];
        }
        if (arrDcMedicalDeductionsCargo == null) {
            arrDcMedicalDeductionsCargo = new DcMedicalDeductionsCargo[0];
        }
       // Employment-services exemption, workforce orientation, FastFssp and Abawd arrays are
       // filled. The Abawd and Eid time-limit arrays and the Tanf summary and details arrays are
       // not.
       if (arrDcIndvEmpServExemptionCargo == null) {
            arrDcIndvEmpServExemptionCargo = new DcIndvEmpServExemptionCargo[0];
        }
        if (arrDcWorkforceOrientationCargo == null) {
            arrDcWorkforceOrientationCargo = new DcWorkforceOrientationCargo[0];
        }
        if (arrDcFastFsspCargo == null) {
            arrDcFastFsspCargo = new DcFastFsspCargo[0];
        }
        if (arrDcIndvAbawdCargo == null) {
            arrDcIndvAbawdCargo = new DcIndvAbawdCargo[0];
        }
        
		// Employment, SNAP E&T services and employment budget arrays are filled as a group, so
		// budget code reading them after initialize sees length 0 rather than null when nothing
		// was set.
		if (arrDcEmploymentCargo==null) {
			arrDcEmploymentCargo=new DcEmploymentCargo[0];
		}
		if (arrDcSnapEtServicesCargo==null) {
			arrDcSnapEtServicesCargo=new DcSnapEtServicesCargo[0];
		}
		if (arrDcEmploymentBudgetCargo==null) {
			arrDcEmploymentBudgetCargo=new DcEmploymentBudgetCargo[0];
		}
		
		 // Fills arrDcFacilityCargo only. arrDcFacilityCargoLOC is a different field and is not
		 // touched here.
		 if (arrDcFacilityCargo == null) {
			 arrDcFacilityCargo = new DcFacilityCargo[0];
		 }
		if (arrDcHealthConcernCargo == null) {
			arrDcHealthConcernCargo = new DcHealthConcernCargo[0];
		}
		if (arrDcHealthConcernDetailCargo == null) {
			arrDcHealthConcernDetailCargo = new DcHealthConcernDetailCargo[0];
		}
		// arrDcLevelOfCareCargo, declared between the health-concern and non-cooperation fields,
		// is not checked here and stays null if never set.
		if (arrDcLtcNonCoopCargo == null) {
			arrDcLtcNonCoopCargo = new DcLtcNonCoopCargo[0];
		}
		if (arrDcRiskFactorsCargo == null) {
			arrDcRiskFactorsCargo = new DcRiskFactorsCargo[0];
		}
		// Daily-needs and the three functional-assessment arrays are filled. The element type for
		// the service array is DcFunAssesmentServiceCargo, spelled with one s.
		if (arrDcDailyNeedsCargo == null) {
			arrDcDailyNeedsCargo = new DcDailyNeedsCargo[0];
		}
		if (arrDcFunAssessmentCargo == null) {
			arrDcFunAssessmentCargo = new DcFunAssessmentCargo[0];
		}
		if (arrDcFunAssessmentServiceCargo == null) {
			 arrDcFunAssessmentServiceCargo = new DcFunAssesmentServiceCargo[0];
		 }
		if (arrDcFunAssessmentTaskCargo == null) {
			 arrDcFunAssessmentTaskCargo = new DcFunAssessmentTaskCargo[0];
		 }
		// The nine DcToa arrays from here through arrDcToaFamilyCareDetailsCargo are filled.
		// arrDcToaIhfsDetailsCargo and five other DcToa arrays are not in this list.
		if (arrDcToaCmpasDetailsCargo == null) {
			 arrDcToaCmpasDetailsCargo = new DcToaCmpasDetailsCargo[0];
		 }
		if (arrDcToaDahsDetailsCargo == null) {
			 arrDcToaDahsDetailsCargo = new DcToaDahsDetailsCargo[0];
		 }
		if (arrDcToaErsDetailsCargo == null) {
			 arrDcToaErsDetailsCargo = new DcToaErsDetailsCargo[0];
		 }
		if (arrDcToaHcsDetailsCargo == null) {
			 arrDcToaHcsDetailsCargo = new DcToaHcsDetailsCargo[0];
		 }
		if (arrDcToaMdcpDetailsCargo == null) {
			 arrDcToaMdcpDetailsCargo = new DcToaMdcpDetailsCargo[0];
		 }
		if (arrDcToaPhcDetailsCargo == null) {
			 arrDcToaPhcDetailsCargo = new DcToaPhcDetailsCargo[0];
		 }
		if (arrDcToaRespitecareDetailsCargo == null) {
			 arrDcToaRespitecareDetailsCargo = new DcToaRespitecareDetailsCargo[0];
		 }
		if (arrDcToaAfcDetailsCargo == null) {
			 arrDcToaAfcDetailsCargo = new DcToaAfcDetailsCargo[0];
		 }
		if (arrDcToaFamilyCareDetailsCargo == null) {
			 arrDcToaFamilyCareDetailsCargo = new DcToaFamilyCareDetailsCargo[0];
		 }
		if (arrDcSelfEmpIncomeBudgetCargo==null) {
			arrDcSelfEmpIncomeBudgetCargo=new DcSelfEmpIncomeBudgetCargo[0];
		}
		// Fills the array read by getDcTrust.
		if (arrDcTrustCargo == null) {
			arrDcTrustCargo = new DcTrustCargo[0];
		}
		// Fills the array read by getDcDomesticViolencesCargo. The element type is
		// DcDomesticViolenceCargo.
		if(arrDcDomesticViolencesCargo==null){
			arrDcDomesticViolencesCargo = new DcDomesticViolenceCargo[0];
        }
		if (arrDcCaseMiscInfoCargo==null) {
			arrDcCaseMiscInfoCargo = new DcCaseMiscInfoCargo[0];
		}
		if (arrDcUnearnedIncomeBudgetCargo==null) {
			arrDcUnearnedIncomeBudgetCargo = new DcUnearnedIncomeBudgetCargo[0];
		}
		// Room-and-board income and its budget array are both filled, so code reading income and
		// budget rows together after initialize sees matching zero-length arrays when neither was
		// set.
		if (arrDcRoomBoardIncomeCargo == null) {
        	arrDcRoomBoardIncomeCargo = new DcRoomBoardIncomeCargo[0];
        }
		if (arrDcRoomBoardIncBudgetCargo == null) {
        	arrDcRoomBoardIncBudgetCargo = new DcRoomBoardIncBudgetCargo[0];
        }
		if (arrDcOtherInStateBenefitsCargo == null) {
        	arrDcOtherInStateBenefitsCargo = new DcOtherInStateBenefitsCargo[0];
        }
		if (arrDcMedicaidPremiumCargo == null) {
        	arrDcMedicaidPremiumCargo = new DcMedicaidPremiumCargo[0];
        }
		// arrDcLocAuthorizationsCargo is filled, but arrDcLevelOfCareCargo and
		// arrDcFacilityCargoLOC are not.
		if (arrDcLocAuthorizationsCargo == null) {
        	arrDcLocAuthorizationsCargo = new DcLocAuthorizationsCargo[0];
        }
		if (arrDcStfsCargo == null) {
            arrDcStfsCargo = new DcStfsCargo[0];
        }
		 if (arrDcServicesMaCargo == null) {
         	arrDcServicesMaCargo = new DcServicesMaCargo[0];
         }
		 // All three Tc arrays are filled: clock details, transactions and extended benefit
		 // details. They are reached through getArrTcClockDetailsCargo, getArrTcTransactionsCargo
		 // and getarrTcExtendedBnftDetails.
		 if (arrTcClockDetailsCargo == null) {
         	arrTcClockDetailsCargo = new TcClockDetailsCargo[0];
         }
		 if(arrTcTransactionsCargo == null){
	        	arrTcTransactionsCargo = new TcTransactionsCargo[0];
	        }
		 if (arrTcExtendedBnftDetails == null) {
	        	arrTcExtendedBnftDetails = new TcExtendedBnftDetailsCargo[0];
	        }
	    }
    /**
     * @return the cvEdMciEdgIndividualCargo
     */
    public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargo() {
        // Returns the stored array itself, so writing into its slots changes what every later
        // caller sees. It is null until setCvEdMciEdgIndividualCargo runs, because initialize
        // skips this field.
        return arrCvEdMciEdgIndividualCargo;
    }

    /**
     * @return the dcCaseIndividualCargo
     */
    public DcCaseIndividualCargo[] getDcCaseIndividualCargo() {
        // Can be null. initialize does not cover arrDcCaseIndividualCargo, so callers that loop
        // over the result need their own null check.
        return arrDcCaseIndividualCargo;
    }

    /**
     * @return the dcCasesCargo
     */
    public DcCasesCargo[] getDcCasesCargo() {
        // Can be null for the same reason, since arrDcCasesCargo is not in initialize's list.
        return arrDcCasesCargo;
    }

    /**
     * @return the dcCaseAddressesCargo
     */
    public DcCaseAddressesCargo[] getDcCaseAddressesCargo() {
        // Non-null once initialize has run, as long as no setter has replaced the field since
        // then.
        return arrDcCaseAddressesCargo;
    }

    /**
     * @return the arrDcCaseProgramCargo
     */
    public DcCaseProgramCargo[] getDcCaseProgramCargo() {
        // Reads arrDcCaseProgramCargo only. getArrAllDcCaseProgramCargo reads a different field of
        // the same type, and neither is filled by initialize.
        return arrDcCaseProgramCargo;
    }

    /**
     * @return the arrCaseProgramIndvCargo
     */
    public DcCaseProgramIndvCargo[] getDcCaseProgramIndvCargo() {
        return arrCaseProgramIndvCargo;
    }

    /**
     * @return the arrDc3RdPartyResCargoByCaseNum
     */
    public Dc3RdPartyResCargo[] getDc3RdPartyResCargoByCaseNUm() {
        // Spelled with a capital U in CaseNUm, while its setter is setDc3RdPartyResCargoByCaseNum.
        // It reads a different field from getDc3RdPartyResCargo and is not filled by initialize.
        return arrDc3RdPartyResCargoByCaseNum;
    }
    
    /**
     * @return the arrDcDemographicsCargo
     */
    public DcDemographicsCargo[] getDcDemographicsCargo() {
        return arrDcDemographicsCargo;
    }

    /**
     * @return the arrDcIndvPursuitBenefitsCargo
     */
    public DcIndvPursuitBenefitsCargo[] getDcIndvPursuitBenefitsCargo() {
        return arrDcIndvPursuitBenefitsCargo;
    }

    /**
     * @return the arrDcDomesticViolencesCargo
     */
    public DcDomesticViolenceCargo[] getDcDomesticViolencesCargo() {
        return arrDcDomesticViolencesCargo;
    }

    /**
     * @return the arrDcDisabilityCargo
     */
    public DcDisabilityCargo[] getDcDisabilityCargo() {
        return arrDcDisabilityCargo;
    }

    /**
     * @return the arrDcCaretakerCargo
     */
    public DcCaretakerCargo[] getDcCaretakerCargo() {
        return arrDcCaretakerCargo;
    }

    /**
     * @return the arrDcEducationCargo
     */
    public DcEducationCargo[] getDcEducationCargo() {
        return arrDcEducationCargo;
    }

    /**
     * @return the arrDcEmploymentCargo
     */
    public DcEmploymentCargo[] getDcEmploymentCargo() {
        return arrDcEmploymentCargo;
    }

    /**
     * @return the arrDcSnapEtServicesCargo
     */
    public DcSnapEtServicesCargo[] getDcSnapEtServicesCargo() {
        return arrDcSnapEtServicesCargo;
    }

    /**
     * @return the arrDcIndividualAlienCargo
     */
    public DcIndividualAlienCargo[] getDcIndividualAlienCargo() {
        // Reads arrDcIndividualAlienCargo, not arrDcIndividualAlienCargoIm, which has its own
        // getter below. Both can be null.
        return arrDcIndividualAlienCargo;
    }

    /**
     * @return the arrDcIndvCargo
     */
    public DcIndvCargo[] getDcIndvCargo() {
        // Can be null, because arrDcIndvCargo is not in initialize's list.
        return arrDcIndvCargo;
    }

    /**
     * @return the arrDcIndvLivingArngmntsCargo
     */
    public DcIndvLivingArngmntsCargo[] getDcIndvLivingArngmntsCargo() {
        return arrDcIndvLivingArngmntsCargo;
    }

    /**
     * @return the arrInServicesStatusCargo
     */
    public InServicesStatusCargo[] getInServicesStatusCargo() {
        // Reads arrInServicesStatusCargo. getInServicesStatusCargoCdcCpType reads a separate array
        // of the same type, and neither is filled by initialize.
        return arrInServicesStatusCargo;
    }            
    /**
     * @return the arrDcIndvNonCooperationCargo
     */
    public DcIndvNonCooperationCargo[] getDcIndvNonCooperationCargo() {
        return arrDcIndvNonCooperationCargo;
    }
        
	/**
	 * Returns arrETOAGDcIndvNonCooperationCargo, not the array behind
	 * getDcIndvNonCooperationCargo. After initialize both are non-null but distinct.
	 */
	public DcIndvNonCooperationCargo[] getETOAGDcIndvNonCooperationCargo() {
        return arrETOAGDcIndvNonCooperationCargo;
    }

    /**
     * @return the arrDcOtherStateBenefitsCargo
     */
    public DcOtherStateBenefitsCargo[] getDcOtherStateBenefitsCargo() {
        return arrDcOtherStateBenefitsCargo;
    }

    /**
     * @return the arrDcPregnanciesCargo
     */
    public DcPregnanciesCargo[] getDcPregnanciesCargo() {
        return arrDcPregnanciesCargo;
    }

    /**
     * @return the arrDcPregFetusesCargo
     */
    public DcPregFetusesCargo[] getDcPregFetusesCargo() {
        return arrDcPregFetusesCargo;
    }

    /**
     * @return the arrDcWorcReferralCargo
     */
    public DcWorcReferralCargo[] getDcWorcReferralCargo() {
        return arrDcWorcReferralCargo;
    }

    /**
     * @return the arrWcEmpPlanCargo
     */
    public WcEmpPlanCargo[] getWcEmpPlanCargo() {
        return arrWcEmpPlanCargo;
    }

    /**
     * @return the wcIcmInfoCargo
     */
    public WcIcmInfoCargo[] getWcIcmInfoCargo() {
        return arrWcIcmInfoCargo;
    }

    /**
     * @return the wcActivityAssignmentCargo
     */
    public WcActivityAssignmentCargo[] getWcActivityAssignmentCargo() {
        return arrWcActivityAssignmentCargo;
    }
    
    /**
     * @return the coRequestHistoryCargo
     */
    public CoRequestHistoryCargo[] getCoRequestHistoryCargo() {
        return arrCoRequestHistoryCargo;
    }
    
    /**
     * @return the arrDcminorParentCargo
     */
    public DcMinorParentCargo[] getDcMinorParentCargo() {
        // The field it returns is spelled arrDcminorParentCargo, with a lower-case m, and is not
        // filled by initialize.
        return arrDcminorParentCargo;
    }

    /**
     * @return the arrDcRelationshipsCargo
     */
    public DcRelationshipsCargo[] getDcRelationshipsCargo() {
        return arrDcRelationshipsCargo;
    }

    /**
     * @return the arrDcSsiCargo
     */
    public DcSsiCargo[] getDcSsiCargo() {
        return arrDcSsiCargo;
    }

    /**
     * @return the arrDcImmunizationsCargo
     */
    public DcImmunizationsCargo[] getDcImmunizationsCargo() {
        return arrDcImmunizationsCargo;
    }

    /**
     * @return the arrDcIndvAlienSponsorCargo
     */
    public DcIndvAlienSponsorCargo[] getDcIndvAlienSponsorCargo() {
        return arrDcIndvAlienSponsorCargo;
    }

    /**
     * @return the arrDcIndvIpvSanctionsCargo
     */
    public DcIndvIpvSanctionsCargo[] getDcIndvIpvSanctionsCargo() {
        return arrDcIndvIpvSanctionsCargo;
    }

    /**
     * @return the arrDcNewBornCargo
     */
    public DcNewBornCargo[] getDcNewBornCargo() {
        return arrDcNewBornCargo;
    }
     /**
     * @return the arrDcUnearnedIncomeCargo
     */
    public DcUnearnedIncomeCargo[] getDcUnearnedIncomeCargo() {
        return arrDcUnearnedIncomeCargo;
    }
    
    /**
     * @return the arrDcSelfEmpIncomeCargo
     */
    public DcSelfEmpIncomeCargo[] getDcSelfEmpIncomeCargo() {
        return arrDcSelfEmpIncomeCargo;
    }

    /**
     * @return the arrEdDcIndvDisqPenaltiesCargo
     */
    public EdDcIndvDisqPenaltiesCargo[] getEdDcIndvDisqPenaltiesCargo() {
        // Returns arrEdDcIndvDisqPenaltiesCargo. getEdDcIndvDisqPenaltiesCargoForTL reads a
        // separate array of the same type.
        return arrEdDcIndvDisqPenaltiesCargo;
    }
    
    /**
     * @return the arrDc3RdPartyResCargo
     */
    public Dc3RdPartyResCargo[] getDc3RdPartyResCargo() {
    	return arrDc3RdPartyResCargo;
    }

    /**
     * @return the arrDcMedicalDeductionsCargo
     */
    public DcMedicalDeductionsCargo[] getDcMedicalDeductionsCargo() {
    	return arrDcMedicalDeductionsCargo;
    }

    /**
     * @return the arrDcManagementCargo
     */
    public DcManagementCargo[] getDcManagementCargo() {
        return arrDcManagementCargo;
    }

    /**
     * @return the arrDc3RdPrEligibleClientsCargo
     */
    public Dc3RdPrEligibleClientsCargo[] getDc3RdPrEligibleClientsCargo() {
    	return arrDc3RdPrEligibleClientsCargo;
    }

    /**
     * @return the arrDcIndvMiscInfoCargo
     */
    public DcIndvMiscInfoCargo[] getDcIndvMiscInfoCargo() {
    	return arrDcIndvMiscInfoCargo;
    }

    /**
     * @return the arrAlIndvAbawdTimeLimitsCargo
     */
    public AlIndvAbawdTimeLimitsCargo[] getAlIndvAbawdTimeLimitsCargo() {
    	// The three time-limit getters here (Abawd, Eid and Tanf summary) can return null, since
    	// initialize fills none of them.
    	return arrAlIndvAbawdTimeLimitsCargo;
    }

    /**
     * @return the arrAlIndvEidTimeLimitsCargo
     */
    public AlIndvEidTimeLimitsCargo[] getAlIndvEidTimeLimitsCargo() {
        return arrAlIndvEidTimeLimitsCargo;
    }

    /**
     * @return the arrAlIndvTanfTlSummaryCargo
     */
    public AlIndvTanfTlSummaryCargo[] getAlIndvTanfTlSummaryCargo() {
        return arrAlIndvTanfTlSummaryCargo;
    }
    
    /**
     * @return the arrDcIndvEmpServExemptionCargo
     */
    public DcIndvEmpServExemptionCargo[] getDcIndvEmpServExemptionCargo() {
    	return arrDcIndvEmpServExemptionCargo;
    }
    
    /**
     * @return the arrDcWorkforceOrientationCargo
     */
    public DcWorkforceOrientationCargo[] getDcWorkforceOrientationCargo() {
    	return arrDcWorkforceOrientationCargo;
    }
    
    /**
     * @return the arrDcFastFsspCargo
     */
    public DcFastFsspCargo[] getDcFastFsspCargo() {
    	return arrDcFastFsspCargo;
    }
    
    /**
     * @return the arrDcIndvAbawdCargo
     */
    public DcIndvAbawdCargo[] getDcIndvAbawdCargo() {
    	return arrDcIndvAbawdCargo;
    }

    /**
     * @return the arrDcEmploymentBudgetCargo
     */
    public DcEmploymentBudgetCargo[] getDcEmploymentBudgetCargo() {
        return arrDcEmploymentBudgetCargo;
    }
    
    /**
     * @return the arrVShAppointmentProgramsCargo
     */
    public VShAppointmentProgramsCargo[] getVShAppointmentProgramsCargo() {
        return arrVShAppointmentProgramsCargo;
    }
    /**
     * @return the arrEdDcIndvDisqPenaltiesCargoForTL
     */
    public EdDcIndvDisqPenaltiesCargo[] getEdDcIndvDisqPenaltiesCargoForTL() {
        // Separate from getEdDcIndvDisqPenaltiesCargo. Setting either penalty array leaves the
        // other unchanged.
        return arrEdDcIndvDisqPenaltiesCargoForTL;
    }
    /**
     * @return the arrDcIndividualAlienCargoIm
     */
    public DcIndividualAlienCargo[] getDcIndividualAlienCargoIm() {
        // Reads arrDcIndividualAlienCargoIm, which only setDcIndividualAlienCargoIm writes, and
        // which stays null until that setter runs.
        return arrDcIndividualAlienCargoIm;
    }
    /**
     * @return the arrArPreScreenerDetailsCargo
     */
    public ArPreScreenerDetailsCargo[] getArPreScreenerDetailsCargo() {
    	return arrArPreScreenerDetailsCargo;
    }
    
    /**
     * @return the arrDcDisableDeterminationCargo
     */
    public DcDisableDeterminationCargo[] getDcDisableDeterminationCargo() {
    	return arrDcDisableDeterminationCargo;
    }
    
    /**
     * @return the arrDcFacilityCargo
     */
    public DcFacilityCargo[] getDcFacilityCargo() {
    	return arrDcFacilityCargo;
    }
    
    /**
     * @return the arrDcHealthConcernCargo
     */
    public DcHealthConcernCargo[] getDcHealthConcernCargo() {
    	return arrDcHealthConcernCargo;
    }
    
    /**
     * @return the arrDcHealthConcernDetailCargo
     */
    public DcHealthConcernDetailCargo[] getDcHealthConcernDetailCargo() {
    	return arrDcHealthConcernDetailCargo;
    }
    
    /**
     * @return the arrDcLevelOfCareCargo
     */
    public DcLevelOfCareCargo[] getDcLevelOfCareCargo() {
    	// Can be null even after initialize, unlike the neighbouring facility and health-concern
    	// getters.
    	return arrDcLevelOfCareCargo;
    }
    
    /**
     * @return the arrDcLtcNonCoopCargo
     */
    public DcLtcNonCoopCargo[] getDcLtcNonCoopCargo() {
    	return arrDcLtcNonCoopCargo;
    }
    
    /**
     * @return the arrDcServicePlanCargo
     */
    public DcServicePlanCargo[] getDcServicePlanCargo() {
    	return arrDcServicePlanCargo;
    }
    
    /**
     * @return the arrDcServicePlanDetailCargo
     */
    public DcServicePlanDetailCargo[] getDcServicePlanDetailCargo() {
    	return arrDcServicePlanDetailCargo;
    }
    
    /**
     * @return the arrDcServicePlanItemCargo
     */
    public DcServicePlanItemCargo[] getDcServicePlanItemCargo() {
    	return arrDcServicePlanItemCargo;
    }
    
    /**
     * @return the arrDcSignedDocumentCargo
     */
    public DcSignedDocumentCargo[] getDcSignedDocumentCargo() {
    	return arrDcSignedDocumentCargo;
    }
    
    /**
     * @return the arrDcToaAfcDetailsCargo
     */
    public DcToaAfcDetailsCargo[] getDcToaAfcDetailsCargo() {
    	return arrDcToaAfcDetailsCargo;
    }
    
    /**
     * @return the arrDcToaDeafblindDetailsCargo
     */
    public DcToaDeafblindDetailsCargo[] getDcToaDeafblindDetailsCargo() {
    	return arrDcToaDeafblindDetailsCargo;
    }
    
    /**
     * @return the arrDcToaRehabilitationCargo
     */
    public DcToaRehabilitationCargo[] getDcToaRehabilitationCargo() {
    	return arrDcToaRehabilitationCargo;
    }
    
    /**
     * @return the arrDcToaSpecializedservicesCargo
     */
    public DcToaSpecializedservicesCargo[] getDcToaSpecializedservicesCargo() {
    	return arrDcToaSpecializedservicesCargo;
    }
    
    /**
     * @return the arrDcToaTlcDetailsCargo
     */
    public DcToaTlcDetailsCargo[] getDcToaTlcDetailsCargo() {
    	return arrDcToaTlcDetailsCargo;
    }
    
    /**
     * @return the arrDcRiskFactorsCargo
     */
    public DcRiskFactorsCargo[] getDcRiskFactorsCargo() {
    	return arrDcRiskFactorsCargo;
    }
    
    /**
     * @return the arrDcToaResCareDetailsCargo
     */
    public DcToaResCareDetailsCargo[] getDcToaResCareDetailsCargo() {
    	return arrDcToaResCareDetailsCargo; 
    }
    
    /**
     * @return the arrDcDailyNeedsCargo
     */
    public DcDailyNeedsCargo[] getDcDailyNeedsCargo() {
    	return arrDcDailyNeedsCargo; 
    }
    
    /**
     * @return the arrDcFunAssessmentCargo
     */
    public DcFunAssessmentCargo[] getDcFunAssessmentCargo() {
    	return arrDcFunAssessmentCargo; 
    }
    
    /**
     * @return the arrDcFunAssessmentServiceCargo
     */
    public DcFunAssesmentServiceCargo[] getDcFunAssessmentServiceCargo() {
    	return arrDcFunAssessmentServiceCargo; 
    }
    
    /**
     * @return the arrDcFunAssessmentTaskCargo
     */
    public DcFunAssessmentTaskCargo[] getDcFunAssessmentTaskCargo() {
    	return arrDcFunAssessmentTaskCargo; 
    }
    
    /**
     * @return the arrDcToaCmpasDetailsCargo
     */
    public DcToaCmpasDetailsCargo[] getDcToaCmpasDetailsCargo() {
    	return arrDcToaCmpasDetailsCargo; 
    }
    
    /**
     * @return the arrDcToaDahsDetailsCargo
     */
    public DcToaDahsDetailsCargo[] getDcToaDahsDetailsCargo() {
    	return arrDcToaDahsDetailsCargo; 
    }
    
    /**
     * @return the arrDcToaErsDetailsCargo
     */
    public DcToaErsDetailsCargo[] getDcToaErsDetailsCargo() {
    	return arrDcToaErsDetailsCargo; 
    }
    
    /**
     * @return the arrDcToaHcsDetailsCargo
     */
    public DcToaHcsDetailsCargo[] getDcToaHcsDetailsCargo() {
    	return arrDcToaHcsDetailsCargo; 
    }
    
    /**
     * @return the arrDcToaMdcpDetailsCargo
     */
    public DcToaMdcpDetailsCargo[] getDcToaMdcpDetailsCargo() {
    	return arrDcToaMdcpDetailsCargo; 
    }
    
    /**
     * @return the arrDcToaPhcDetailsCargo
     */
    public DcToaPhcDetailsCargo[] getDcToaPhcDetailsCargo() {
    	return arrDcToaPhcDetailsCargo; 
    }
    
    /**
     * @return the arrDcToaRespitecareDetailsCargo
     */
    public DcToaRespitecareDetailsCargo[] getDcToaRespitecareDetailsCargo() {
    	return arrDcToaRespitecareDetailsCargo; 
    }
    
    /**
     * @return the arrDcToaFamilyCareDetailsCargo
     */
    public DcToaFamilyCareDetailsCargo[] getDcToaFamilyCareDetailsCargo() {
    	return arrDcToaFamilyCareDetailsCargo; 
    }
    
    /**
     * @return the arrDcToaIhfsDetailsCargo
     */
    public DcToaIhfsDetailsCargo[] getDcToaIhfsDetailsCargo() {
    	// Can be null after initialize, since arrDcToaIhfsDetailsCargo is not in its list. It
    	// returns whatever reference setDcToaIhfsDetailsCargo last stored.
    	return arrDcToaIhfsDetailsCargo; 
    }
    
    /**
     * @return the arrDcSelfEmpIncomeBudgetCargo
     */
    public DcSelfEmpIncomeBudgetCargo[] getDcSelfEmpIncomeBudgetCargo() {
    	return arrDcSelfEmpIncomeBudgetCargo; 
    }
    
    /**
     * @return the arrDcChoicesGoodcauseCargo
     */
    public DcChoicesGoodcauseCargo[] getDcChoicesGoodcauseCargo() {
    	return arrDcChoicesGoodcauseCargo; 
    }
    
    /**
     * @return the arrEdDcIndvCountersCargo
     */
    public EdDcIndvCountersCargo[] getEdDcIndvCountersCargo() {
    	return arrEdDcIndvCountersCargo; 
    }
    /**
     * @return the arrDcCaseMiscInfoCargo
     */
    public DcCaseMiscInfoCargo[] getDcCaseMiscInfoCargo() {
    	return arrDcCaseMiscInfoCargo; 
    }
    /**
     * @return the arrDcRoomBoardIncomeCargo
     */
    public DcRoomBoardIncomeCargo[] getDcRoomBoardIncomeCargo() {
    	return arrDcRoomBoardIncomeCargo; 
    }
    /**
     * @return the arrDcRoomBoardIncBudgetCargo
     */
    public DcRoomBoardIncBudgetCargo[] getDcRoomBoardIncBudgetCargo() {
    	return arrDcRoomBoardIncBudgetCargo; 
    }
    /**
     * @return the arrDcUnearnedIncomeBudgetCargo
     */
    public DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncomeBudgetCargo() {
    	return arrDcUnearnedIncomeBudgetCargo; 
    }
    /**
     * @return the arrDcMedicaidPremiumCargo
     */
    public DcMedicaidPremiumCargo[] getDcMedicaidPremiumCargo() {
    	return arrDcMedicaidPremiumCargo; 
    }
    /**
     * @return the arrDcMedicareClaimCargo
     */
    public DcMedicareClaimCargo[] getDcMedicareClaimCargo() {
    	return arrDcMedicareClaimCargo; 
    }
    
    /**
     * Non-null after initialize unless a later setter has replaced the array.
     */
    public DcOtherInStateBenefitsCargo[] getDcOtherInStateBenefitsCargo() {
    	return arrDcOtherInStateBenefitsCargo;
    }
    
    /**
     * Non-null after initialize unless a later setter has replaced the array.
     */
    public DcLocAuthorizationsCargo[] getDcLocAuthorizationsCargo() {
    	return arrDcLocAuthorizationsCargo;
    }
    
    /**
     * @param arrCvEdMciEdgIndividualCargo the cvEdMciEdgIndividualCargo to set
     */
    public void setCvEdMciEdgIndividualCargo(CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividualCargo) {
        // Stores the result of FWUtils.arrayCopy for the argument, replacing any earlier array.
        // initialize does not cover this field, so if this setter never runs the getter returns
        // null.
        this.arrCvEdMciEdgIndividualCargo = FWUtils.arrayCopy(arrCvEdMciEdgIndividualCargo);
    }

    /**
     * @param arrDcCaseIndividualCargo the dcCaseIndividualCargo to set
     */
    public void setDcCaseIndividualCargo(DcCaseIndividualCargo[] arrDcCaseIndividualCargo) {
        this.arrDcCaseIndividualCargo = FWUtils.arrayCopy(arrDcCaseIndividualCargo);
    }

    /**
     * @param arrDcCasesCargo the dcCasesCargo to set
     */
    public void setDcCasesCargo(DcCasesCargo[] arrDcCasesCargo) {
        this.arrDcCasesCargo = FWUtils.arrayCopy(arrDcCasesCargo);
    }

    /**
     * @param arrDcCaseAddressesCargo the dcCaseAddressesCargo to set
     */
    public void setDcCaseAddressesCargo(DcCaseAddressesCargo[] arrDcCaseAddressesCargo) {
        // Running this after initialize replaces the empty array initialize placed with
        // arrayCopy's result. initialize's non-null guarantee describes the state at the time it
        // ran, so call it after the setters when callers depend on non-null arrays.
        this.arrDcCaseAddressesCargo = FWUtils.arrayCopy(arrDcCaseAddressesCargo);
    }

    /**
     * @param arrDcCaseProgramCargo the arrDcCaseProgramCargo to set
     */
    public void setDcCaseProgramCargo(DcCaseProgramCargo[] arrDcCaseProgramCargo) {
        // Writes arrDcCaseProgramCargo only. setArrAllDcCaseProgramCargo writes a different field,
        // so setting one leaves the other unchanged.
        this.arrDcCaseProgramCargo = FWUtils.arrayCopy(arrDcCaseProgramCargo);
    }

    /**
     * @param arrCaseProgramIndvCargo the arrCaseProgramIndvCargo to set
     */
    public void setDcCaseProgramIndvCargo(DcCaseProgramIndvCargo[] arrCaseProgramIndvCargo) {
        this.arrCaseProgramIndvCargo = FWUtils.arrayCopy(arrCaseProgramIndvCargo);
    }

    /**
     * @param arrDcDemographicsCargo the arrDcDemographicsCargo to set
     */
    public void setDcDemographicsCargo(DcDemographicsCargo[] arrDcDemographicsCargo) {
        this.arrDcDemographicsCargo = FWUtils.arrayCopy(arrDcDemographicsCargo);
    }

    /**
     * @param arrDcIndvPursuitBenefitsCargo the arrDcIndvPursuitBenefitsCargo to set
     */
    public void setDcIndvPursuitBenefitsCargo(DcIndvPursuitBenefitsCargo[] arrDcIndvPursuitBenefitsCargo) {
        this.arrDcIndvPursuitBenefitsCargo = 
                    FWUtils.arrayCopy(arrDcIndvPursuitBenefitsCargo);
    }

    /**
     * @param arrDcminorParentCargo the arrDcminorParentCargo to set
     */
    public void setDcMinorParentCargo(DcMinorParentCargo[] arrDcminorParentCargo) {
        // The field written is arrDcminorParentCargo, with a lower-case m, while this setter and
        // its getter use DcMinorParent.
        this.arrDcminorParentCargo = FWUtils.arrayCopy(arrDcminorParentCargo);
    }

    /**
     * @param arrDcDomesViolencesCargo the arrDcDomesticViolencesCargo to set
     */
    public void setDcDomesticViolencesCargo(DcDomesticViolenceCargo[] arrDcDomesViolencesCargo) {
        // The parameter is named arrDcDomesViolencesCargo, but the field written is
        // arrDcDomesticViolencesCargo, the one initialize fills and getDcDomesticViolencesCargo
        // returns.
        this.arrDcDomesticViolencesCargo = FWUtils.arrayCopy(arrDcDomesViolencesCargo);
    }

    /**
     * @param arrDcDisabilityCargo the arrDcDisabilityCargo to set
     */
    public void setDcDisabilityCargo(DcDisabilityCargo[] arrDcDisabilityCargo) {
        this.arrDcDisabilityCargo = FWUtils.arrayCopy(arrDcDisabilityCargo);
    }

    /**
     * @param arrDcCaretakerCargo the arrDcCaretakerCargo to set
     */
    public void setDcCaretakerCargo(DcCaretakerCargo[] arrDcCaretakerCargo) {
        this.arrDcCaretakerCargo = FWUtils.arrayCopy(arrDcCaretakerCargo);
    }

    /**
     * @param arrDcEducationCargo the arrDcEducationCargo to set
     */
    public void setDcEducationCargo(DcEducationCargo[] arrDcEducationCargo) {
        this.arrDcEducationCargo = FWUtils.arrayCopy(arrDcEducationCargo);
    }

    /**
     * @param arrDcEmploymentCargo the arrDcEmploymentCargo to set
     */
    public void setDcEmploymentCargo(DcEmploymentCargo[] arrDcEmploymentCargo) {
        this.arrDcEmploymentCargo = FWUtils.arrayCopy(arrDcEmploymentCargo);
    }

    /**
     * @param arrDcSnapEtServicesCargo the arrDcSnapEtServicesCargo to set
     */
    public void setDcSnapEtServicesCargo(DcSnapEtServicesCargo[] arrDcSnapEtServicesCargo) {
        this.arrDcSnapEtServicesCargo = FWUtils.arrayCopy(arrDcSnapEtServicesCargo);
    }

    /**
     * @param arrDcImmunizationsCargo the arrDcImmunizationsCargo to set
     */
    public void setDcImmunizationsCargo(DcImmunizationsCargo[] arrDcImmunizationsCargo) {
        this.arrDcImmunizationsCargo = FWUtils.arrayCopy(arrDcImmunizationsCargo);
    }

    /**
     * @param arrDcIndividualAlienCargo the arrDcIndividualAlienCargo to set
     */
    public void setDcIndividualAlienCargo(DcIndividualAlienCargo[] arrDcIndividualAlienCargo) {
        // Writes arrDcIndividualAlienCargo only. setDcIndividualAlienCargoIm below writes the
        // other alien array.
        this.arrDcIndividualAlienCargo = FWUtils.arrayCopy(arrDcIndividualAlienCargo);
    }

    /**
     * @param arrDcIndvAlienSponsorCargo the arrDcIndvAlienSponsorCargo to set
     */
    public void setDcIndvAlienSponsorCargo(DcIndvAlienSponsorCargo[] arrDcIndvAlienSponsorCargo) {
        this.arrDcIndvAlienSponsorCargo = FWUtils.arrayCopy(arrDcIndvAlienSponsorCargo);
    }

    /**
     * @param arrDcIndvCargo the arrDcIndvCargo to set
     */
    public void setDcIndvCargo(DcIndvCargo[] arrDcIndvCargo) {
        this.arrDcIndvCargo = FWUtils.arrayCopy(arrDcIndvCargo);
    }

    /**
     * @param arrDcIndvIpvSanctionsCargo the arrDcIndvIpvSanctionsCargo to set
     */
    public void setDcIndvIpvSanctionsCargo(DcIndvIpvSanctionsCargo[] arrDcIndvIpvSanctionsCargo) {
        this.arrDcIndvIpvSanctionsCargo = FWUtils.arrayCopy(arrDcIndvIpvSanctionsCargo);
    }

    /**
     * @param arrDcIndvLivingArngmntsCargo the arrDcIndvLivingArngmntsCargo to set
     */
    public void setDcIndvLivingArngmntsCargo(DcIndvLivingArngmntsCargo[] arrDcIndvLivingArngmntsCargo) {
        this.arrDcIndvLivingArngmntsCargo = FWUtils.arrayCopy(arrDcIndvLivingArngmntsCargo);
    }

    /**
     * @param arrInServicesStatusCargo the arrInServicesStatusCargo to set
     */
    public void setInServicesStatusCargo(InServicesStatusCargo[] arrInServicesStatusCargo) {
        // Writes arrInServicesStatusCargo. The CdcCpType setter further down writes a different
        // field of the same type.
        this.arrInServicesStatusCargo = FWUtils.arrayCopy(arrInServicesStatusCargo);
    }
    /**
     * @param arrDcIndvNonCooperationCargo the arrDcIndvNonCooperationCargo to set
     */
    public void setDcIndvNonCooperationCargo(DcIndvNonCooperationCargo[] arrDcIndvNonCooperationCargo) {
        this.arrDcIndvNonCooperationCargo = FWUtils.arrayCopy(arrDcIndvNonCooperationCargo);
    }
    public void setETOAGDcIndvNonCooperationCargo(DcIndvNonCooperationCargo[] arrETOAGDcIndvNonCooperationCargo) {
        // Writes only the ETOAG non-cooperation array. The general one set by
        // setDcIndvNonCooperationCargo is left unchanged.
        this.arrETOAGDcIndvNonCooperationCargo = FWUtils.arrayCopy(arrETOAGDcIndvNonCooperationCargo);
    }
    /**
     * @param arrDcNewBornCargo the arrDcNewBornCargo to set
     */
    public void setDcNewBornCargo(DcNewBornCargo[] arrDcNewBornCargo) {
        this.arrDcNewBornCargo = FWUtils.arrayCopy(arrDcNewBornCargo);
    }

    /**
     * @param arrDcOtherStateBenefitsCargo the arrDcOtherStateBenefitsCargo to set
     */
    public void setDcOtherStateBenefitsCargo(DcOtherStateBenefitsCargo[] arrDcOtherStateBenefitsCargo) {
        this.arrDcOtherStateBenefitsCargo = FWUtils.arrayCopy(arrDcOtherStateBenefitsCargo);
    }
    
    /**
     * @param arrDcMedicareClaimCargo the arrDcMedicareClaimCargo to set
     */
    public void setDcMedicareClaimCargo(DcMedicareClaimCargo[] arrDcMedicareClaimCargo) {
        this.arrDcMedicareClaimCargo = FWUtils.arrayCopy(arrDcMedicareClaimCargo);
    }

    /**
     * @param arrDcPregnanciesCargo the arrDcPregnanciesCargo to set
     */
    public void setDcPregnanciesCargo(DcPregnanciesCargo[] arrDcPregnanciesCargo) {
        this.arrDcPregnanciesCargo = FWUtils.arrayCopy(arrDcPregnanciesCargo);
    }

    /**
     * @param arrDcPregFetusesCargo the arrDcPregFetusesCargo to set
     */
    public void setDcPregFetusesCargo(DcPregFetusesCargo[] arrDcPregFetusesCargo) {
        this.arrDcPregFetusesCargo = FWUtils.arrayCopy(arrDcPregFetusesCargo);
    }

    /**
     * @param arrDcWorcReferralCargo the arrDcWorcReferralCargo to set
     */
    public void setDcWorcReferralCargo(DcWorcReferralCargo[] arrDcWorcReferralCargo) {
        this.arrDcWorcReferralCargo = FWUtils.arrayCopy(arrDcWorcReferralCargo);
    }

    /**
     * @param arrWcActivityAssignmentCargo the arrWcActivityAssignmentCargo to set
     */
    public void setWcActivityAssignmentCargo(WcActivityAssignmentCargo[] arrWcActivityAssignmentCargo) {
        this.arrWcActivityAssignmentCargo = FWUtils.arrayCopy(arrWcActivityAssignmentCargo);
    }

    /**
     * @param arrWcEmpPlanCargo the arrWcEmpPlanCargo to set
     */
    public void setWcEmpPlanCargo(WcEmpPlanCargo[] arrWcEmpPlanCargo) {
        this.arrWcEmpPlanCargo = FWUtils.arrayCopy(arrWcEmpPlanCargo);
    }

    /**
     * @param arrWcIcmInfoCargo the wcIcmInfoCargo to set
     */
    public void setWcIcmInfoCargo(WcIcmInfoCargo[] arrWcIcmInfoCargo) {
        this.arrWcIcmInfoCargo = FWUtils.arrayCopy(arrWcIcmInfoCargo);
    }
    
    /**
     * @param arrCoRequestHistoryCargo the coRequestHistoryCargo to set
     */
    public void setCoRequestHistoryCargo(CoRequestHistoryCargo[] arrCoRequestHistoryCargo) {
        this.arrCoRequestHistoryCargo = FWUtils.arrayCopy(arrCoRequestHistoryCargo);
    }

    /**
     * @param arrDcRelationshipsCargo the arrDcRelationshipsCargo to set
     */
    public void setDcRelationshipsCargo(DcRelationshipsCargo[] arrDcRelationshipsCargo) {
        this.arrDcRelationshipsCargo = FWUtils.arrayCopy(arrDcRelationshipsCargo);
    }

    /**
     * @param arrDcSsiCargo the arrDcSsiCargo to set
     */
    public void setDcSsiCargo(DcSsiCargo[] arrDcSsiCargo) {
        this.arrDcSsiCargo = FWUtils.arrayCopy(arrDcSsiCargo);
    }
 
    /**
     * @param arrDcUnearnedIncomeCargo the arrDcUnearnedIncomeCargo to set
     */
    public void setDcUnearnedIncomeCargo(DcUnearnedIncomeCargo[] arrDcUnearnedIncomeCargo) {
        this.arrDcUnearnedIncomeCargo = FWUtils.arrayCopy(arrDcUnearnedIncomeCargo);
    }

    /**
     * @param arrDcSelfEmpIncomeCargo the arrDcSelfEmpIncomeCargo to set
     */
    public void setDcSelfEmpIncomeCargo(DcSelfEmpIncomeCargo[] arrDcSelfEmpIncomeCargo) {
        this.arrDcSelfEmpIncomeCargo = FWUtils.arrayCopy(arrDcSelfEmpIncomeCargo);
    }  

    /**
     * @param arrEdDcIndvDisqPenaltiesCargo the arrEdDcIndvDisqPenaltiesCargo to set
     */
    public void setEdDcIndvDisqPenaltiesCargo(EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenaltiesCargo) {
        // Writes the general disqualification-penalties array. setEdDcIndvDisqPenaltiesCargoForTL
        // writes the other one.
        this.arrEdDcIndvDisqPenaltiesCargo = FWUtils.arrayCopy(arrEdDcIndvDisqPenaltiesCargo);
    }
    
    /**
     * @param arrDc3RdPartyResCargo the arrDc3RdPartyResCargo to set
     */
    public void setDc3RdPartyResCargo(Dc3RdPartyResCargo[] arrDc3RdPartyResCargo) {
    	// Writes arrDc3RdPartyResCargo. setDc3RdPartyResCargoByCaseNum writes a separate field.
    	this.arrDc3RdPartyResCargo = FWUtils.arrayCopy(arrDc3RdPartyResCargo);
    }

    /**
     * @param arrDcMedicalDeductionsCargo the arrDcMedicalDeductionsCargo to set
     */
    public void setDcMedicalDeductionsCargo(DcMedicalDeductionsCargo[] arrDcMedicalDeductionsCargo) {
    	this.arrDcMedicalDeductionsCargo = FWUtils.arrayCopy(arrDcMedicalDeductionsCargo);
    }
    
    /**
     * @param arrDcManagementCargo the arrDcManagementCargo to set
     */
    public void setDcManagementCargo(DcManagementCargo[] arrDcManagementCargo) {
        this.arrDcManagementCargo = FWUtils.arrayCopy(arrDcManagementCargo);
    }

    /**
     * @param arrDc3RdPrEligibleClientsCargo the arrDc3RdPrEligibleClientsCargo to set
     */
    public void setDc3RdPrEligibleClientsCargo(Dc3RdPrEligibleClientsCargo[] arrDc3RdPrEligibleClientsCargo) {
    	this.arrDc3RdPrEligibleClientsCargo = FWUtils.arrayCopy(arrDc3RdPrEligibleClientsCargo);
    }

    /**
     * @param arrDcIndvMiscInfoCargo the arrDcIndvMiscInfoCargo to set
     */
    public void setDcIndvMiscInfoCargo(DcIndvMiscInfoCargo[] arrDcIndvMiscInfoCargo) {
    	this.arrDcIndvMiscInfoCargo = FWUtils.arrayCopy(arrDcIndvMiscInfoCargo);
    }

    /**
     * @param arrAlIndvAbawdTimeLimitsCargo the arrAlIndvAbawdTimeLimitsCargo to set
     */
    public void setAlIndvAbawdTimeLimitsCargo(AlIndvAbawdTimeLimitsCargo[] arrAlIndvAbawdTimeLimitsCargo) {
    	this.arrAlIndvAbawdTimeLimitsCargo = FWUtils.arrayCopy(arrAlIndvAbawdTimeLimitsCargo);
    }

    /**
     * @param arrAlIndvEidTimeLimitsCargo the arrAlIndvEidTimeLimitsCargo to set
     */
    public void setAlIndvEidTimeLimitsCargo(AlIndvEidTimeLimitsCargo[] arrAlIndvEidTimeLimitsCargo) {
        this.arrAlIndvEidTimeLimitsCargo = FWUtils.arrayCopy(arrAlIndvEidTimeLimitsCargo);
    }

    /**
     * @param arrAlIndvTanfTlSummaryCargo the arrAlIndvTanfTlSummaryCargo to set
     */
    public void setAlIndvTanfTlSummaryCargo(AlIndvTanfTlSummaryCargo[] arrAlIndvTanfTlSummaryCargo) {
        this.arrAlIndvTanfTlSummaryCargo = FWUtils.arrayCopy(arrAlIndvTanfTlSummaryCargo);
    }
    
    /**
     * @param arrDcIndvEmpServExemptionCargo the arrDcIndvEmpServExemptionCargo to set
     */
    public void setDcIndvEmpServExemptionCargo(DcIndvEmpServExemptionCargo[] arrDcIndvEmpServExemptionCargo) {
    	this.arrDcIndvEmpServExemptionCargo = FWUtils.arrayCopy(arrDcIndvEmpServExemptionCargo);
    }
    
    /**
     * @param arrDcWorkforceOrientationCargo the arrDcWorkforceOrientationCargo to set
     */
    public void setDcWorkforceOrientationCargo(DcWorkforceOrientationCargo[] arrDcWorkforceOrientationCargo) {
    	this.arrDcWorkforceOrientationCargo = FWUtils.arrayCopy(arrDcWorkforceOrientationCargo);
    }

    /**
     * @param arrDcFastFsspCargo the arrDcFastFsspCargo to set
     */
    public void setDcFastFsspCargo(DcFastFsspCargo[] arrDcFastFsspCargo) {
    	this.arrDcFastFsspCargo = FWUtils.arrayCopy(arrDcFastFsspCargo);
    }
    
    /**
     * @param arrDcIndvAbawdCargo the arrDcIndvAbawdCargo to set
     */
    public void setDcIndvAbawdCargo(DcIndvAbawdCargo[] arrDcIndvAbawdCargo) {
    	this.arrDcIndvAbawdCargo = FWUtils.arrayCopy(arrDcIndvAbawdCargo);
    }

    /**
     * @param arrDcEmploymentBudgetCargo the arrDcEmploymentBudgetCargo to set
     */
    public void setDcEmploymentBudgetCargo(DcEmploymentBudgetCargo[] arrDcEmploymentBudgetCargo) {
        this.arrDcEmploymentBudgetCargo = FWUtils.arrayCopy(arrDcEmploymentBudgetCargo);
    }
    
    /**
     * @param arrVShAppointmentProgramsCargo the arrVShAppointmentProgramsCargo to set
     */
    public void setVShAppointmentProgramsCargo(VShAppointmentProgramsCargo[] arrVShAppointmentProgramsCargo) {
        this.arrVShAppointmentProgramsCargo = FWUtils.arrayCopy(arrVShAppointmentProgramsCargo);
    }
    /**
     * @param arrEdDcIndvDisqPenaltiesCargoForTL the arrEdDcIndvDisqPenaltiesCargoForTL to set
     */    
    public void setEdDcIndvDisqPenaltiesCargoForTL(EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenaltiesCargoForTL) {
        // Writes arrEdDcIndvDisqPenaltiesCargoForTL only. It does not affect what
        // getEdDcIndvDisqPenaltiesCargo returns.
        this.arrEdDcIndvDisqPenaltiesCargoForTL = FWUtils.arrayCopy(arrEdDcIndvDisqPenaltiesCargoForTL);
    }
    
    /**
     * @param arrDcIndividualAlienCargoIm the arrDcIndividualAlienCargoIm to set
     */ 
    public void setDcIndividualAlienCargoIm(DcIndividualAlienCargo[] arrDcIndividualAlienCargoIm) {
        // Writes the Im alien array, which stays null until this runs because initialize skips it.
        this.arrDcIndividualAlienCargoIm = FWUtils.arrayCopy(arrDcIndividualAlienCargoIm);
    }    
    
    /**
     * @param arrArPreScreenerDetailsCargo the arrArPreScreenerDetailsCargo to set
     */ 
    public void setArPreScreenerDetailsCargo(ArPreScreenerDetailsCargo[] arrArPreScreenerDetailsCargo) {
        this.arrArPreScreenerDetailsCargo = FWUtils.arrayCopy(arrArPreScreenerDetailsCargo);
    }     
    
    public void setDcDisableDeterminationCargo(DcDisableDeterminationCargo[] arrDcDisableDeterminationCargo) {
		this.arrDcDisableDeterminationCargo = FWUtils.arrayCopy(arrDcDisableDeterminationCargo);
	}
    
    public void setDcFacilityCargo(DcFacilityCargo[] arrDcFacilityCargo) {
		 // Writes arrDcFacilityCargo. setDcFacilityCargoLOC writes a separate field of the same
		 // type.
		 this.arrDcFacilityCargo = FWUtils.arrayCopy(arrDcFacilityCargo);
	 }
	
	public void setDcHealthConcernCargo(DcHealthConcernCargo[] arrDcHealthConcernCargo) {
		this.arrDcHealthConcernCargo = FWUtils.arrayCopy(arrDcHealthConcernCargo);
	 }
	
	public void setDcHealthConcernDetailCargo(DcHealthConcernDetailCargo[] arrDcHealthConcernDetailCargo) {
		this.arrDcHealthConcernDetailCargo = FWUtils.arrayCopy(arrDcHealthConcernDetailCargo);
	 }
	
	public void setDcLevelOfCareCargo(DcLevelOfCareCargo[] arrDcLevelOfCareCargo) {
		// Writes a field initialize never fills, so this setter is the only way it becomes
		// non-null.
		this.arrDcLevelOfCareCargo = FWUtils.arrayCopy(arrDcLevelOfCareCargo);
	 }
	
	public void setDcLtcNonCoopCargo(DcLtcNonCoopCargo[] arrDcLtcNonCoopCargo) {
		this.arrDcLtcNonCoopCargo = FWUtils.arrayCopy(arrDcLtcNonCoopCargo);
	 }
	
	public void setDcServicePlanCargo(DcServicePlanCargo[] arrDcServicePlanCargo) {
		this.arrDcServicePlanCargo = FWUtils.arrayCopy(arrDcServicePlanCargo);
	 }
	
	public void setDcServicePlanDetailCargo(DcServicePlanDetailCargo[] arrDcServicePlanDetailCargo) {
		this.arrDcServicePlanDetailCargo = FWUtils.arrayCopy(arrDcServicePlanDetailCargo);
	 }
	
	public void setDcServicePlanItemCargo(DcServicePlanItemCargo[] arrDcServicePlanItemCargo) {
		this.arrDcServicePlanItemCargo = FWUtils.arrayCopy(arrDcServicePlanItemCargo);
	 }
	
	public void setDcSignedDocumentCargo(DcSignedDocumentCargo[] arrDcSignedDocumentCargo) {
		this.arrDcSignedDocumentCargo = FWUtils.arrayCopy(arrDcSignedDocumentCargo);
	 }
	
	public void setDcToaAfcDetailsCargo(DcToaAfcDetailsCargo[] arrDcToaAfcDetailsCargo) {
		this.arrDcToaAfcDetailsCargo = FWUtils.arrayCopy(arrDcToaAfcDetailsCargo);
	 }
	
	public void setDcToaDeafblindDetailsCargo(DcToaDeafblindDetailsCargo[] arrDcToaDeafblindDetailsCargo) {
		this.arrDcToaDeafblindDetailsCargo = FWUtils.arrayCopy(arrDcToaDeafblindDetailsCargo);
	 }
	
	public void setDcToaRehabilitationCargo(DcToaRehabilitationCargo[] arrDcToaRehabilitationCargo) {
		this.arrDcToaRehabilitationCargo = FWUtils.arrayCopy(arrDcToaRehabilitationCargo);
	 }
	
	public void setDcToaSpecializedservicesCargo(DcToaSpecializedservicesCargo[] arrDcToaSpecializedservicesCargo) {
		this.arrDcToaSpecializedservicesCargo = FWUtils.arrayCopy(arrDcToaSpecializedservicesCargo);
	 }
	
	public void setDcToaTlcDetailsCargo(DcToaTlcDetailsCargo[] arrDcToaTlcDetailsCargo) {
		this.arrDcToaTlcDetailsCargo = FWUtils.arrayCopy(arrDcToaTlcDetailsCargo);
	 }
	
	public void setDcRiskFactorsCargo(DcRiskFactorsCargo[] arrDcRiskFactorsCargo) {
		this.arrDcRiskFactorsCargo = FWUtils.arrayCopy(arrDcRiskFactorsCargo);
	}
	
	public void setDcToaResCareDetailsCargo(DcToaResCareDetailsCargo[] newDcToaResCareDetailsCargo) {
		// From here on, several setters name their parameter with a new prefix. The field written
		// is still the matching arr field, through FWUtils.arrayCopy.
		this.arrDcToaResCareDetailsCargo = FWUtils.arrayCopy(newDcToaResCareDetailsCargo);
	}
	
	public void setDcDailyNeedsCargo(DcDailyNeedsCargo[] newDcDailyNeedsCargo) {
		this.arrDcDailyNeedsCargo = FWUtils.arrayCopy(newDcDailyNeedsCargo);
	}
	
	public void setDcFunAssessmentCargo(DcFunAssessmentCargo[] newDcFunAssessmentCargo) {
		this.arrDcFunAssessmentCargo = FWUtils.arrayCopy(newDcFunAssessmentCargo);
	}
	
	public void setDcFunAssessmentServiceCargo(DcFunAssesmentServiceCargo[] newDcFunAssessmentServiceCargo) {
		this.arrDcFunAssessmentServiceCargo = FWUtils.arrayCopy(newDcFunAssessmentServiceCargo);
	}
	
	public void setDcFunAssessmentTaskCargo(DcFunAssessmentTaskCargo[] newDcFunAssessmentTaskCargo) {
		this.arrDcFunAssessmentTaskCargo = FWUtils.arrayCopy(newDcFunAssessmentTaskCargo);
	}
	
	public void setDcToaCmpasDetailsCargo(DcToaCmpasDetailsCargo[] newDcToaCmpasDetailsCargo) {
		this.arrDcToaCmpasDetailsCargo = FWUtils.arrayCopy(newDcToaCmpasDetailsCargo);
	}
	
	public void setDcToaDahsDetailsCargo(DcToaDahsDetailsCargo[] newDcToaDahsDetailsCargo) {
		this.arrDcToaDahsDetailsCargo = FWUtils.arrayCopy(newDcToaDahsDetailsCargo);
	}
	
	public void setDcToaErsDetailsCargo(DcToaErsDetailsCargo[] newDcToaErsDetailsCargo) {
		this.arrDcToaErsDetailsCargo = FWUtils.arrayCopy(newDcToaErsDetailsCargo);
	}
	
	public void setDcToaHcsDetailsCargo(DcToaHcsDetailsCargo[] newDcToaHcsDetailsCargo) {
		this.arrDcToaHcsDetailsCargo = FWUtils.arrayCopy(newDcToaHcsDetailsCargo);
	}
	
	public void setDcToaMdcpDetailsCargo(DcToaMdcpDetailsCargo[] newDcToaMdcpDetailsCargo) {
		this.arrDcToaMdcpDetailsCargo = FWUtils.arrayCopy(newDcToaMdcpDetailsCargo);
	}
	
	public void setDcToaPhcDetailsCargo(DcToaPhcDetailsCargo[] newDcToaPhcDetailsCargo) {
		this.arrDcToaPhcDetailsCargo = FWUtils.arrayCopy(newDcToaPhcDetailsCargo);
	}
	
	public void setDcToaRespitecareDetailsCargo(DcToaRespitecareDetailsCargo[] newDcToaRespitecareDetailsCargo) {
		this.arrDcToaRespitecareDetailsCargo = FWUtils.arrayCopy(newDcToaRespitecareDetailsCargo);
	}
	
	public void setDcToaFamilyCareDetailsCargo(DcToaFamilyCareDetailsCargo[] newDcToaFamilyCareDetailsCargo) {
		this.arrDcToaFamilyCareDetailsCargo = FWUtils.arrayCopy(newDcToaFamilyCareDetailsCargo);
	}
	
	// stores the given array itself, without copying, and returns it
	public DcToaIhfsDetailsCargo[] setDcToaIhfsDetailsCargo(DcToaIhfsDetailsCargo[] newDcToaIhfsDetailsCargo) {
		this.arrDcToaIhfsDetailsCargo=newDcToaIhfsDetailsCargo;
		// Returns the same reference now held in arrDcToaIhfsDetailsCargo, not the value it
		// replaced. Any later writes the caller makes into that array's slots are visible through
		// getDcToaIhfsDetailsCargo.
		return newDcToaIhfsDetailsCargo;
	}
	
	/**
     * @param arrDcSelfEmpIncomeBudgetCargo the arrDcSelfEmpIncomeBudgetCargo to set
     */  
    public void setDcSelfEmpIncomeBudgetCargo(DcSelfEmpIncomeBudgetCargo[] arrDcSelfEmpIncomeBudgetCargo) {
        // Writes the self-employment budget array. The self-employment income array has its own
        // setter, setDcSelfEmpIncomeCargo.
        this.arrDcSelfEmpIncomeBudgetCargo = FWUtils.arrayCopy(arrDcSelfEmpIncomeBudgetCargo);
    }
    
	/**
     * @param arrDcChoicesGoodcauseCargo the arrDcChoicesGoodcauseCargo to set
     */  
    public void setDcChoicesGoodcauseCargo(DcChoicesGoodcauseCargo[] arrDcChoicesGoodcauseCargo) {
        // arrDcChoicesGoodcauseCargo is not filled by initialize, so this setter is its only
        // source of a non-null value.
        this.arrDcChoicesGoodcauseCargo = FWUtils.arrayCopy(arrDcChoicesGoodcauseCargo);
    }
    
    /**
     * @param arrEdDcIndvCountersCargo the arrEdDcIndvCountersCargo to set
     */
    public void setEdDcIndvCountersCargo(EdDcIndvCountersCargo[] arrEdDcIndvCountersCargo) {
    	// Writes the counters array, which initialize does not fill.
    	this.arrEdDcIndvCountersCargo = FWUtils.arrayCopy(arrEdDcIndvCountersCargo);
    }
    
	public DcIndvHhStatusCargo[] getDcIndvHhStatusCargo() {
    	// Returns arrDcIndvHhStatusCargo, not the package-visible arrDcIndvAllHhStatusCargo read
    	// by getDcIndvAllHhStatusCargo.
    	return arrDcIndvHhStatusCargo;
	}
	public void setDcIndvHhStatusCargo(DcIndvHhStatusCargo[] cargos) {
		// Writes arrDcIndvHhStatusCargo. The similarly named setDcIndvAllHhStatusCargo writes a
		// different field.
		arrDcIndvHhStatusCargo = FWUtils.arrayCopy(cargos);
	}
	
	public DcTrustCargo[] getDcTrust(){
		// Returns arrDcTrustCargo. The method names drop Cargo, but this is the field initialize
		// fills with an empty DcTrustCargo array.
		return arrDcTrustCargo;
	}

	public void setDcTrust(DcTrustCargo[] arrDcTrust){
		// Writes arrDcTrustCargo through FWUtils.arrayCopy. The parameter name arrDcTrust has no
		// Cargo suffix.
		this.arrDcTrustCargo = FWUtils.arrayCopy(arrDcTrust);
	}
	
	public AlIndvTanfTlDetailsCargo[] getAlIndvTanfTlDetailsCargo(){
		return arrAlIndvTanfTlDetailsCargo;
	}

	public void setAlIndvTanfTlDetailsCargo(AlIndvTanfTlDetailsCargo[] arrAlIndvTanfTlDetailsCargo){
		// Writes the Tanf time-limit details array, which is separate from
		// arrAlIndvTanfTlSummaryCargo and not filled by initialize.
		this.arrAlIndvTanfTlDetailsCargo = FWUtils.arrayCopy(arrAlIndvTanfTlDetailsCargo);

	}
	
		public DcIndvHhStatusCargo[] getDcIndvAllHhStatusCargo() {
	    	// Because this field is package-visible, code in this package can also change it
	    	// without going through this method or its setter.
	    	return arrDcIndvAllHhStatusCargo;
		}
		public void setDcIndvAllHhStatusCargo(DcIndvHhStatusCargo[] cargos) {
			// Writes arrDcIndvAllHhStatusCargo only. arrDcIndvHhStatusCargo keeps its value.
			arrDcIndvAllHhStatusCargo = FWUtils.arrayCopy(cargos);
		}
		
	public void setCvEdMciEdgIndvCargoOtherCaseIndv(
			CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargo) {
		// Writes arrCvEdMCIEdgIndvOtherCases. setCvEdMciEdgIndividualCargo writes a different
		// field of the same element type.
		arrCvEdMCIEdgIndvOtherCases = FWUtils.arrayCopy(cvEdMciEdgIndividualCargo);
	}

	public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndvCargoOtherCaseIndv() {
		return arrCvEdMCIEdgIndvOtherCases;
	}
	
	public void setDcCaseMiscInfoCargo(DcCaseMiscInfoCargo[] newDcCaseMiscInfoCargo) {
		// The case misc-info array is filled by initialize, so after initialize this setter
		// replaces an empty array rather than null.
		this.arrDcCaseMiscInfoCargo = FWUtils.arrayCopy(newDcCaseMiscInfoCargo);
	}

	public void setDcRoomBoardIncomeCargo(DcRoomBoardIncomeCargo[] newDcRoomBoardIncomeCargo) {
		this.arrDcRoomBoardIncomeCargo = FWUtils.arrayCopy(newDcRoomBoardIncomeCargo);
	}

	public void setDcRoomBoardIncBudgetCargo(DcRoomBoardIncBudgetCargo[] newDcRoomBoardIncBudgetCargo) {
		this.arrDcRoomBoardIncBudgetCargo = FWUtils.arrayCopy(newDcRoomBoardIncBudgetCargo);
	}

	public void setDcUnearnedIncomeBudgetCargo(DcUnearnedIncomeBudgetCargo[] newDcUnearnedIncomeBudgetCargo) {
		this.arrDcUnearnedIncomeBudgetCargo = FWUtils.arrayCopy(newDcUnearnedIncomeBudgetCargo);
	}

	public void setDcMedicaidPremiumCargo(DcMedicaidPremiumCargo[] newDcMedicaidPremiumCargo) {
		this.arrDcMedicaidPremiumCargo = FWUtils.arrayCopy(newDcMedicaidPremiumCargo);
	}

	public void setDcLocAuthorizationsCargo(DcLocAuthorizationsCargo[] newDcLocAuthorizationsCargo) {
		this.arrDcLocAuthorizationsCargo = FWUtils.arrayCopy(newDcLocAuthorizationsCargo);
	}
	
	public void setDcOtherInStateBenefitsCargo(DcOtherInStateBenefitsCargo[] newDcOtherInStateBenefitsCargo) {
		// Writes the in-state benefits array. The other-state benefits array,
		// arrDcOtherStateBenefitsCargo, has its own setter.
		this.arrDcOtherInStateBenefitsCargo = FWUtils.arrayCopy(newDcOtherInStateBenefitsCargo);
	}
    public void setDc3RdPartyResCargoByCaseNum(Dc3RdPartyResCargo[] arrDc3RdPartyResCargoByCaseNum) {
    	// Its getter is spelled getDc3RdPartyResCargoByCaseNUm. This field is not filled by
    	// initialize.
    	this.arrDc3RdPartyResCargoByCaseNum = FWUtils.arrayCopy(arrDc3RdPartyResCargoByCaseNum);
    }
    
    public DcStfsCargo[] getDcStfsCargo() {
        // Non-null after initialize, since arrDcStfsCargo is in its list.
        return arrDcStfsCargo;
    }

    public void setDcStfsCargo(DcStfsCargo[] arrDcStfsCargo) {
        // A later call replaces the empty array initialize may have placed in this field.
        this.arrDcStfsCargo = FWUtils.arrayCopy(arrDcStfsCargo);
    }

    public DcServicesMaCargo[] getDcServicesMaCargo() {
    	// Non-null after initialize, since arrDcServicesMaCargo is in its list.
    	return arrDcServicesMaCargo;
    }

    public void setDcServicesMaCargo(DcServicesMaCargo[] arrDcServicesMaCargo) {
    	this.arrDcServicesMaCargo = FWUtils.arrayCopy(arrDcServicesMaCargo);
    }
	

    /**
     * @return the arrDcIndvSscnCargo
     */
    public DcIndvSscnCargo[] getDcIndvSscnCargo() {
        // Can be null, because arrDcIndvSscnCargo is not in initialize's list.
        return arrDcIndvSscnCargo;
    }
    /*
     * @set the arrDcIndvSscnCargo
     */
    public void setDcIndvSscnCargo( DcIndvSscnCargo[] arrDcIndvSscnCargo) {
        this.arrDcIndvSscnCargo = FWUtils.arrayCopy(arrDcIndvSscnCargo);
    }

    /**
     * @return the arrDcIndvMbsCargo
     */
    public DcIndvMbsCargo[] getDcIndvMbsCargo() {
        // Can be null, because arrDcIndvMbsCargo is not in initialize's list.
        return arrDcIndvMbsCargo;
    }
    /**
     * @set the arrDcIndvMbsCargo
     */
    public void setDcIndvMbsCargo( DcIndvMbsCargo[] arrDcIndvMbsCargo) {
        this.arrDcIndvMbsCargo = FWUtils.arrayCopy(arrDcIndvMbsCargo);
    }
    public InServicesStatusCargo[] getInServicesStatusCargoCdcCpType() {
        // Reads arrInServicesStatusCargoCdcCPType, spelled CP in the field but Cp in these
        // accessors. It is separate from getInServicesStatusCargo's array.
        return arrInServicesStatusCargoCdcCPType;
    }

    public void setInServicesStatusCargoCdcCpType(
                    InServicesStatusCargo[] inServicesStatusCargos) {
        // Writes only the CdcCPType array. getInServicesStatusCargo keeps returning its own field.
        this.arrInServicesStatusCargoCdcCPType = FWUtils.arrayCopy(inServicesStatusCargos);
    }
	
    public DcFacilityCargo[] getDcFacilityCargoLOC() {
		 // Can be null even after initialize, unlike getDcFacilityCargo.
		 return arrDcFacilityCargoLOC;
	 }
	
	public void setDcFacilityCargoLOC(DcFacilityCargo[] arrDcFacilityCargoLOC) {
		 // Writes arrDcFacilityCargoLOC only. arrDcFacilityCargo is unchanged.
		 this.arrDcFacilityCargoLOC = FWUtils.arrayCopy(arrDcFacilityCargoLOC);
	 }
	public EdIndvCdcServiceAuthCargo[] getEdIndvCdcSerAuthCargo() {
		return arrEdIndvCdcSerAuthCargo;
	}

	public void setEdIndvCdcSerAuthCargo(EdIndvCdcServiceAuthCargo[] arEdIndvCdcSerAuthCargo) {
		// The parameter is named arEdIndvCdcSerAuthCargo, with a single r. The field written is
		// arrEdIndvCdcSerAuthCargo, which initialize does not fill.
		this.arrEdIndvCdcSerAuthCargo = FWUtils.arrayCopy(arEdIndvCdcSerAuthCargo);
	}

	public PmProviderCdcAsgnmntsCargo[] getPmProviderCdcAsgnmntsCargo() {
		return arrPmProviderCdcAsgnmntsCargo;
	}

	public void setPmProviderCdcAsgnmntsCargo(PmProviderCdcAsgnmntsCargo[] arPmProviderCdcAsgnmntsCargo) {
		// Writes the provider assignment array. Like the service-authorization array above, it is
		// null until set.
		this.arrPmProviderCdcAsgnmntsCargo = FWUtils.arrayCopy(arPmProviderCdcAsgnmntsCargo);
	}
	
	public DcCaseProgramCargo[] getArrAllDcCaseProgramCargo() {
		// Returns arrAllDcCaseProgramCargo, not the array behind getDcCaseProgramCargo.
		return arrAllDcCaseProgramCargo;
	}
	
	public void setArrAllDcCaseProgramCargo(DcCaseProgramCargo[] arrAllDcCaseProgramCargo) {
	       // Writes arrAllDcCaseProgramCargo only. setDcCaseProgramCargo writes the other
	       // case-program field.
	       this.arrAllDcCaseProgramCargo = FWUtils.arrayCopy(arrAllDcCaseProgramCargo);
	}
	
	public void setDcChildSuppNonCoopCargo(DcChildSuppNonCoopCargo[] arrDcChildSuppNonCoopCargo) {
	       // Writes the child-support non-cooperation array, which initialize does not fill.
	       this.arrDcChildSuppNonCoopCargo = FWUtils.arrayCopy(arrDcChildSuppNonCoopCargo);
	}
		
	/**
	 * @return the arrDcChildSuppNonCoopCargo
	*/
	public DcChildSuppNonCoopCargo[] getDcChildSuppNonCoopCargo() {
	     return arrDcChildSuppNonCoopCargo;
	}
	
	public void setDcChildSuppGoodCasueCargo(DcChildSuppGoodCauseCargo[] arrDcChildSuppGoodCauseCargo) {
	       // The method name is spelled Casue, but it writes arrDcChildSuppGoodCauseCargo, the
	       // field read by getDcChildSuppGoodCauseCargo.
	       this.arrDcChildSuppGoodCauseCargo = FWUtils.arrayCopy(arrDcChildSuppGoodCauseCargo);
	}
		
	/**
	 * @return the arrDcChildSuppGoodCauseCargo
	*/
	public DcChildSuppGoodCauseCargo[] getDcChildSuppGoodCauseCargo() {
	     return arrDcChildSuppGoodCauseCargo;
	}
	
	/**
     * @return the arrTcTransactionsCargo
     */
    public TcTransactionsCargo[] getArrTcTransactionsCargo() {
        // Non-null after initialize, since arrTcTransactionsCargo is in its list.
        return arrTcTransactionsCargo;
    }
    
    public TcExtendedBnftDetailsCargo[] getarrTcExtendedBnftDetails(){
    	// Starts with a lower-case arr after get, unlike getArrTcTransactionsCargo. It returns
    	// arrTcExtendedBnftDetails, which initialize fills.
    	return arrTcExtendedBnftDetails;
    }

    /**
     * @set the arrTcTransactionsCargo
     */
    public void setArrTcTransactionsCargo(TcTransactionsCargo[] arrTcTransactionsCargo) {
        // Writes the transactions array, replacing the empty array initialize may have put there.
        this.arrTcTransactionsCargo = FWUtils.arrayCopy(arrTcTransactionsCargo);
    }
    
    public void setarrTcExtendedBnftDetails(TcExtendedBnftDetailsCargo[] arrTcExtendedBnftDetails){
    	// The lower-case arr naming continues here. It writes arrTcExtendedBnftDetails through
    	// FWUtils.arrayCopy.
    	this.arrTcExtendedBnftDetails = FWUtils.arrayCopy(arrTcExtendedBnftDetails);
    }
    	
    	public TcClockDetailsCargo[] getArrTcClockDetailsCargo() {
            // Non-null after initialize, since arrTcClockDetailsCargo is in its list.
            return arrTcClockDetailsCargo;
        }

        /**
         * @set the arrTcClockDetailsCargo
         */
        public void setArrTcClockDetailsCargo(TcClockDetailsCargo[] arrTcClockDetailsCargo) {
            this.arrTcClockDetailsCargo = FWUtils.arrayCopy(arrTcClockDetailsCargo);
        }
        
        public DcSpecialItemsNeedCargo[] getArrDcSpecialItemNeedCargo() {
            // Returns the field named in the singular, ItemNeed. The element type is
            // DcSpecialItemsNeedCargo, and initialize fills it.
            return arrDcSpecialItemNeedCargo;
        }

        /**
         * @set the arrDcSpecialItemNeedCargo
         */
        public void setArrDcSpecialItemNeedCargo(DcSpecialItemsNeedCargo[] arrDcSpecialItemNeedCargo) {
            // Writes arrDcSpecialItemNeedCargo. After initialize this replaces the empty array
            // placed there.
            this.arrDcSpecialItemNeedCargo = FWUtils.arrayCopy(arrDcSpecialItemNeedCargo);
        }
        
        public DcCrossroadsCargo[] getDcCaseCrossroadsIndv() {
            // Can be null, since dcCaseCrossroadsIndv is not in initialize's list.
            return dcCaseCrossroadsIndv;
        }
        
        public DcLiheapCargo[] getDcLiheapCargo() {
        	// Both LIHEAP getters can return null, because initialize fills neither array.
        	return arrDcLiheapCargo;
        }
        
        public DcEmergencyLiheapCargo[] getDcEmergencyLiheapCargo() {
        	return arrDcEmergencyLiheapCargo;
        }
        
        public void setDcLiheapCargo(DcLiheapCargo[] arrDcLiheapCargo) {
        	// Writes the regular LIHEAP array. The emergency array has its own setter just below.
        	this.arrDcLiheapCargo=FWUtils.arrayCopy(arrDcLiheapCargo);
        }
        
        public void setDcEmergencyLiheapCargo(DcEmergencyLiheapCargo[] arrDcEmergencyLiheapCargo) {
        	this.arrDcEmergencyLiheapCargo=FWUtils.arrayCopy(arrDcEmergencyLiheapCargo);
        }
        public void setDcCaseCrossroadsIndv(DcCrossroadsCargo[] dcCaseCrossroadsIndv) {
            // Stores FWUtils.arrayCopy's result in dcCaseCrossroadsIndv, the only array field in
            // the main block without the arr prefix.
            this.dcCaseCrossroadsIndv = FWUtils.arrayCopy(dcCaseCrossroadsIndv);
        }
	/**
	 * Declared after the methods rather than with the other fields. Both auth-rep arrays start
	 * null, and initialize does not fill them.
	 */
	private DcAuthRepCargo[] dcAuthRepCargo=null;
	private DcAuthRepAssociationCargo[] dcAuthRepAssociationCargo=null;
	public DcAuthRepCargo[] getDcAuthRepCargo() {
		return dcAuthRepCargo;
	}
	public void setDcAuthRepCargo(DcAuthRepCargo[] dcAuthRepCargo) {
		// Assigns the caller's array reference directly, without FWUtils.arrayCopy. The caller and
		// this object then share one array, and writes by either side show through
		// getDcAuthRepCargo.
		this.dcAuthRepCargo = dcAuthRepCargo;
	}
	public DcAuthRepAssociationCargo[] getDcAuthRepAssociationCargo() {
		// Returns the shared reference that setDcAuthRepAssociationCargo stored, which is null if
		// that setter never ran.
		return dcAuthRepAssociationCargo;
	}
	public void setDcAuthRepAssociationCargo(
			DcAuthRepAssociationCargo[] dcAuthRepAssociationCargo) {
		// Also assigns the argument directly, without FWUtils.arrayCopy, so this field holds the
		// caller's own array instance.
		this.dcAuthRepAssociationCargo = dcAuthRepAssociationCargo;
	}
}
