/*
 * Holds one set of per-individual record arrays for rules processing. Each array sits in its own
 * private field with a getter and a setter, and no logic links one field to another. Callers fill
 * the holder through the setters and later read the arrays back through the getters. Nothing here
 * requires those calls in any order, and any field that was never set reads as null. Most setters
 * pass the incoming array through FWUtils.arrayCopy and store what it returns. The getters hand
 * back the stored array reference itself. Several getter and setter pairs use different names for
 * the same field, so match them by the field they assign or return.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcActivityScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcActivityShiftScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaretakerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCcNeedsScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisableDeterminationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicaidPremiumCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPaidForCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialItemsNeedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import gov.lanvotro.nextgen.framework.util.FWUtils;

/**
 * Declares no constructor, so only the implicit no-argument one exists. A new instance starts with
 * every array field null until its setter runs.
 */
public class IndividualIdInfo {

  /**
   * Declared apart from the other fields, with its getter and setter directly below it.
   */
  private DcIntervieweeCargo[] dcIntervieweeCargos = null;

  /**
   * Returns null if setDcIntervieweeCargos has not been called, so callers need a null check
   * before reading elements.
   */
  public DcIntervieweeCargo[] getDcIntervieweeCargos() {
    return dcIntervieweeCargos;
  }

  /**
   * Stores the caller's array reference exactly as given, without FWUtils.arrayCopy, so later
   * writes the caller makes into that array are visible through getDcIntervieweeCargos.
   */
  public void setDcIntervieweeCargos(DcIntervieweeCargo[] dcIntervieweeCargos) {
    this.dcIntervieweeCargos = dcIntervieweeCargos;
  }

  /**
   * Each array below starts null and changes only through its own setter. The explicit null
   * initializers match Java's default for reference fields, so removing them would not change
   * behavior.
   */
  private DcIndvCargo[] dcIndvCargo = null;
  /**
   * Two fields share the type DcCaseProgramIndvCargo. setDcCaseProgramIndv fills this one,
   * setDcCasePgmIndvNotInCase fills the next, and nothing here merges or compares the two.
   */
  private DcCaseProgramIndvCargo[] dcCaseProgramIndv = null;
  private DcCaseProgramIndvCargo[] dcCasePgmIndvNotInCase = null;
  /**
   * Read by getCaseIndvCargo and written by setCaseIndvCargo, whose names do not match this
   * field's name.
   */
  private DcCaseIndividualCargo[] dcCaseIndividualCargo = null;
  private DcRelationshipsCargo[] dcRelationshipsCargo = null;
  /**
   * Read by getIndvLivingArrCargo and written by setIndvLivingArngmntsCargo, so the getter and
   * setter names differ.
   */
  private DcIndvLivingArngmntsCargo[] dcIndvLivArngmntsCargo = null;
  private DcEducationCargo[] dcEducationCargo = null;
  private DcDemographicsCargo[] dcDemographicsCargo = null;
  private DcRoomBoardDeductionsCargo[] dcRoomBoardDeductionsCargo = null;
  private DcRoomBoardPaidForCargo[] dcRoomBoardPaidForCargo = null;
  private DcSsiCargo[] dcSsiCargo = null;
  private DcDisabilityCargo[] dcDisabilityCargo = null;
  private DcSpecialItemsNeedCargo[] dcSpecialItemsNeedCargo = null;
  private DcCaretakerCargo[] dcCaretakerCargo = null;
  private DcMedicalDeductionsCargo[] dcMedicalDeductionsCargo = null;

  /**
   * Reached through getIndvAlienCargo and setIndvAlienCargo, not through accessors named after the
   * field.
   */
  private DcIndividualAlienCargo[] dcAlienCargo = null;
  private DcIndvAlienSponsorCargo[] dcIndvAlienSponsorCargo = null;
  /**
   * Reached through getIndvIPVCargo and setIndvIPVCargo.
   */
  private DcIndvIpvSanctionsCargo[] dcIndvIPVCargo = null;
  /**
   * One of four CvEdMciEdgIndividualCargo arrays, together with the TP70, OTGP and
   * mciFutureCertEnds fields. Each is filled only by its own setter, so an array passed to one
   * never shows up in another. This one is set by setMciCargo and read by getCvEdMciCargo.
   */
  private CvEdMciEdgIndividualCargo[] cvEdMciIndvCargo = null;
  private DcPregnanciesCargo[] dcPregnanciesCargo = null;
  private DcNewBornCargo[] dcNewBornCargo = null;
  private CvEdMciEdgIndividualCargo[] cvEdMciTP70Cargo = null;
  private CvEdMciEdgIndividualCargo[] cvEdMciOTGPCargo = null;
  private DcFacilityCargo[] dcFacilityCargo = null;
  /**
   * One of three InServicesStatusCargo arrays. The All field is set independently and is not built
   * here from the status and Other arrays, so keeping them consistent is up to the caller.
   */
  private InServicesStatusCargo[] inServicesStatusCargo = null;
  private InServicesStatusCargo[] inServicesStatusOtherCargo = null;
  private InServicesStatusCargo[] inServicesStatusAllCargo = null;
  private DcPrimaryPayeeCargo[] dcPrimaryPayeeCargo = null;
  private DcMedicareClaimCargo[] dcMedicareClaimCargo = null;
  /**
   * Reached through getDcDisableDeterminationCargo and setDcDisableDeterminationCargo.
   */
  private DcDisableDeterminationCargo[] dcDisableDetCargo = null;
  private DcUnearnedIncomeCargo[] dcUnearnedIncomeCargo = null;
  private DcEmploymentCargo[] dcEmploymentCargo = null;
  private DcSelfEmpIncomeCargo[] dcSelfEmpIncomeCargo = null;
  private DcSelfEmpIncomeBudgetCargo[] dcSelfEmpIncomeBudgetCargo = null;
  private DcOtherInStateBenefitsCargo[] dcOtherInStateBenefitsCargo = null;
  private DcEmploymentBudgetCargo[] dcEmploymentBudgetCargo = null;
  /**
   * Written by setDCHOHCargo, spelled with a capital C, and read by getDcHOHCargo.
   */
  private DcHeadOfHouseholdCargo[] dcHOHCargo = null;
  private DcSpousalDiversionCargo[] dcSpousalDiversionCargo = null;
  private DcIndvHhStatusCargo[] dcIndvHhStatusCargo = null;
  /**
   * Written by setMciFutureRecertCargos and read by getMciFutureRecertCargos, whose names differ
   * from this field's.
   */
  private CvEdMciEdgIndividualCargo[] mciFutureCertEnds = null;
  private DcServicesMaCargo[] dcServicesMaCargo = null;
  private DcMedicaidPremiumCargo[] dcMedicaidPremiumCargo = null;
  private DcPregFetusesCargo[] dcPregFetuses = null;

  private DcEmergencyAssistCargo[] dcEmergencyAssistCargo = null;
  private DcChildAbsntDetailsCargo[] dcChildAbsntDetailsCargo = null;
  private DcAbsentParentsCargo[] dcAbsentParentsCargo = null;

  /**
   * Like the rest, stays null until its setter runs, and the getter does not substitute an empty
   * array.
   */
  private DcChildrenLinkCargo[] dcChildrenLinkCargo = null;
  private DcCcNeedsScheduleCargo[] dcCcNeedsScheduleCargo = null;


  /**
   * Returns the stored reference itself. A caller that writes into the returned array's slots
   * changes what every later call here returns.
   */
  public DcCaseIndividualCargo[] getCaseIndvCargo() {
    return this.dcCaseIndividualCargo;
  }

  public DcCaseProgramIndvCargo[] getDcCaseProgramIndv() {
    return this.dcCaseProgramIndv;
  }

  /**
   * Returns only what setDcCasePgmIndvNotInCase stored and never looks at dcCaseProgramIndv.
   */
  public DcCaseProgramIndvCargo[] getDcCasePgmIndvNotInCase() {
    return this.dcCasePgmIndvNotInCase;
  }

  public DcRoomBoardDeductionsCargo[] getDcRoomBoardDeductionsCargo() {
    return this.dcRoomBoardDeductionsCargo;
  }

  public DcRoomBoardPaidForCargo[] getDcRoomBoardPaidForCargo() {
    return this.dcRoomBoardPaidForCargo;
  }

  public DcDemographicsCargo[] getDemographicsCargo() {
    return this.dcDemographicsCargo;
  }

  public DcDisabilityCargo[] getDisabilityCargo() {
    return this.dcDisabilityCargo;
  }

  public DcCaretakerCargo[] getDcCaretakerCargo() {
    return this.dcCaretakerCargo;
  }

  public DcEducationCargo[] getEducationCargo() {
    return this.dcEducationCargo;
  }

  public DcIndividualAlienCargo[] getIndvAlienCargo() {
    return this.dcAlienCargo;
  }

  public DcIndvAlienSponsorCargo[] getIndvAlienSponsorCargo() {
    return this.dcIndvAlienSponsorCargo;
  }

  public DcIndvCargo[] getIndvCargo() {
    return this.dcIndvCargo;
  }

  public DcIndvIpvSanctionsCargo[] getIndvIPVCargo() {
    return this.dcIndvIPVCargo;
  }

  public DcIndvLivingArngmntsCargo[] getIndvLivingArrCargo() {
    return this.dcIndvLivArngmntsCargo;
  }

  public CvEdMciEdgIndividualCargo[] getCvEdMciCargo() {
    return this.cvEdMciIndvCargo;
  }

  public CvEdMciEdgIndividualCargo[] getCvEdMciTP70Cargo() {
    return this.cvEdMciTP70Cargo;
  }

  public DcRelationshipsCargo[] getRelationshipsCargo() {
    return this.dcRelationshipsCargo;
  }

  public DcSsiCargo[] getSsiCargo() {
    return this.dcSsiCargo;
  }

  public DcPregnanciesCargo[] getDcPregnanciesCargo() {
    return this.dcPregnanciesCargo;
  }

  public DcNewBornCargo[] getDcNewBornCargo() {
    return this.dcNewBornCargo;
  }


  public CvEdMciEdgIndividualCargo[] getCvEdMciOTGPCargo() {
    return this.cvEdMciOTGPCargo;
  }

  public DcFacilityCargo[] getDcFacilityCargo() {
    return this.dcFacilityCargo;
  }

  public InServicesStatusCargo[] getInServicesStatusCargo() {
    return this.inServicesStatusCargo;
  }

  public InServicesStatusCargo[] getInServicesStatusOtherCargo() {
    return this.inServicesStatusOtherCargo;
  }

  public InServicesStatusCargo[] getInServicesStatusAllCargo() {
    return this.inServicesStatusAllCargo;
  }

  public DcPrimaryPayeeCargo[] getDcPrimaryPayeeCargo() {
    return this.dcPrimaryPayeeCargo;
  }

  public DcMedicareClaimCargo[] getDcMedicareClaimCargo() {
    return this.dcMedicareClaimCargo;
  }

  public DcDisableDeterminationCargo[] getDcDisableDeterminationCargo() {
    return this.dcDisableDetCargo;
  }

  /**
   * Stores whatever FWUtils.arrayCopy returns for the argument, not the argument itself, so the
   * stored array is whatever that utility produces. The remaining arrayCopy setters follow the
   * same pattern.
   */
  public void setCaseIndvCargo(DcCaseIndividualCargo[] arrCaseIndvCargo) {
    this.dcCaseIndividualCargo = FWUtils.
        arrayCopy(arrCaseIndvCargo);
  }

  /**
   * The parameter shadows the field, so the this qualifier is what makes the assignment reach the
   * field.
   */
  public void setDcCaseProgramIndv(DcCaseProgramIndvCargo[] dcCaseProgramIndv) {
    this.dcCaseProgramIndv = FWUtils.arrayCopy(
        dcCaseProgramIndv);
  }

  public void setDcCasePgmIndvNotInCase(DcCaseProgramIndvCargo[] dcCasePgmIndvNotInCase) {
    this.dcCasePgmIndvNotInCase = FWUtils.arrayCopy(dcCasePgmIndvNotInCase );
  }

  public void setDemographicsCargo(DcDemographicsCargo[] arrDemographicsCargo) {
    this.dcDemographicsCargo = FWUtils.arrayCopy(
        arrDemographicsCargo);
  }

  public void setDisabilityCargo(DcDisabilityCargo[] arrDisabilityCargo) {
    this.dcDisabilityCargo = FWUtils.arrayCopy(
        arrDisabilityCargo);
  }

  public void setDcCaretakerCargo(DcCaretakerCargo[] arrCaretakerCargo) {
    this.dcCaretakerCargo = FWUtils.arrayCopy(
        arrCaretakerCargo);
  }

  public void setEducationCargo(DcEducationCargo[] arrEducationCargo) {
    this.dcEducationCargo = FWUtils.arrayCopy(
        arrEducationCargo);
  }

  /**
   * Assigns dcAlienCargo, whose name differs from the setter's.
   */
  public void setIndvAlienCargo(DcIndividualAlienCargo[] arrIndvAlienCargo) {
    this.dcAlienCargo = FWUtils.arrayCopy(arrIndvAlienCargo);
  }

  public void setIndvAlienSponsorCargo(DcIndvAlienSponsorCargo[] arrAlienSponsorCargo) {
    this.dcIndvAlienSponsorCargo = FWUtils.arrayCopy(arrAlienSponsorCargo);
  }

  public void setIndvCargo(DcIndvCargo[] arrIndvCargo) {
    this.dcIndvCargo = FWUtils.arrayCopy(arrIndvCargo);
  }

  public void setIndvIPVCargo(DcIndvIpvSanctionsCargo[] dcIndvIPVCargo) {
    this.dcIndvIPVCargo = FWUtils.arrayCopy(
        dcIndvIPVCargo);
  }

  /**
   * Pairs with getIndvLivingArrCargo despite the different suffix.
   */
  public void setIndvLivingArngmntsCargo(DcIndvLivingArngmntsCargo[] arrLivingArrCargo) {
    this.dcIndvLivArngmntsCargo = FWUtils.arrayCopy(arrLivingArrCargo);
  }

  /**
   * Fills cvEdMciIndvCargo, which getCvEdMciCargo returns. The TP70 and OTGP arrays are left
   * unchanged.
   */
  public void setMciCargo(CvEdMciEdgIndividualCargo[] arrMciCargo) {
    this.cvEdMciIndvCargo = FWUtils.arrayCopy(arrMciCargo);
  }

  public void setRelationshipsCargo(DcRelationshipsCargo[] arrRelationshipsCargo) {
    this.dcRelationshipsCargo = FWUtils.arrayCopy(arrRelationshipsCargo);
  }

  /**
   * Has no Dc prefix, although its getter getDcRoomBoardDeductionsCargo does.
   */
  public void setRoomBoardDeductionsCargo(
      DcRoomBoardDeductionsCargo[] newDcRoomBoardDeductionsCargo) {
    this.dcRoomBoardDeductionsCargo = FWUtils.
        arrayCopy(newDcRoomBoardDeductionsCargo);
  }

  /**
   * Pairs with getDcRoomBoardPaidForCargo despite the missing Dc prefix.
   */
  public void setRoomBoardPaidForCargo(DcRoomBoardPaidForCargo[] newDcRoomBoardPaidForCargo) {
    this.dcRoomBoardPaidForCargo = FWUtils.arrayCopy(newDcRoomBoardPaidForCargo );
  }

  public void setSsiCargo(DcSsiCargo[] arrSsiCargo) {
    this.dcSsiCargo = FWUtils.arrayCopy(arrSsiCargo);
  }

  public void setDcPregnanciesCargo(DcPregnanciesCargo[] arrDcPregnanciesCargo) {
    this.dcPregnanciesCargo = FWUtils.arrayCopy(arrDcPregnanciesCargo);
  }

  public void setDcNewBornCargo(DcNewBornCargo[] arrDcNewBornCargo) {
    this.dcNewBornCargo = FWUtils.arrayCopy(arrDcNewBornCargo);
  }


  /**
   * Shares the parameter name arrMciCargo with setMciCargo and setCvEdMciOTGPCargo, but assigns
   * only cvEdMciTP70Cargo.
   */
  public void setCvEdMciTP70Cargo(CvEdMciEdgIndividualCargo[] arrMciCargo) {
    this.cvEdMciTP70Cargo = FWUtils.arrayCopy(
        arrMciCargo);
  }


  /**
   * Assigns only cvEdMciOTGPCargo, independent of the other CvEdMciEdgIndividualCargo arrays.
   */
  public void setCvEdMciOTGPCargo(CvEdMciEdgIndividualCargo[] arrMciCargo) {
    this.cvEdMciOTGPCargo = FWUtils.arrayCopy(arrMciCargo);
  }

  public void setDcUnearnedIncomeCargo(DcUnearnedIncomeCargo[] arrDcUnearnedCargo) {
    this.dcUnearnedIncomeCargo = FWUtils.arrayCopy(arrDcUnearnedCargo);
  }

  public DcUnearnedIncomeCargo[] getDcUnearnedIncomeCargo() {
    return this.dcUnearnedIncomeCargo;
  }

  public void setDcEmploymentCargo(DcEmploymentCargo[] arrDcEmploymentCargo) {
    this.dcEmploymentCargo = FWUtils.arrayCopy(arrDcEmploymentCargo);
  }

  public DcEmploymentCargo[] getDcEmploymentCargo() {
    return this.dcEmploymentCargo;
  }

  public void setDcSelfEmpIncomeCargo(DcSelfEmpIncomeCargo[] arrDcSelfEmpCargo) {
    this.dcSelfEmpIncomeCargo = FWUtils.arrayCopy(arrDcSelfEmpCargo);
  }

  public DcSelfEmpIncomeCargo[] getDcSelfEmpIncomeCargo() {
    return this.dcSelfEmpIncomeCargo;
  }

  public void setDcOtherInStateBenefitsCargo(DcOtherInStateBenefitsCargo[] arrDcOtherInStateBenefitsCargo) {
    this.dcOtherInStateBenefitsCargo = FWUtils.arrayCopy(arrDcOtherInStateBenefitsCargo);
  }

  public DcOtherInStateBenefitsCargo[] getDcOtherInStateBenefitsCargo() {
    return this.dcOtherInStateBenefitsCargo;
  }

  public void setDcFacilityCargo(DcFacilityCargo[] arrDcFacilityCargo) {
    this.dcFacilityCargo = FWUtils.arrayCopy(arrDcFacilityCargo);
  }

  /**
   * Replaces only the first InServicesStatusCargo array and leaves the Other and All arrays as
   * they were.
   */
  public void setInServicesStatusCargo(InServicesStatusCargo[] arrInServicesStatusCargo) {
    this.inServicesStatusCargo = FWUtils.arrayCopy(arrInServicesStatusCargo);
  }

  public void setInServicesStatusOtherCargo(InServicesStatusCargo[] arrInServicesStatusOtherCargo) {
    this.inServicesStatusOtherCargo = FWUtils.arrayCopy(arrInServicesStatusOtherCargo);
  }

  /**
   * Setting the All array does not touch inServicesStatusCargo or inServicesStatusOtherCargo.
   */
  public void setInServicesStatusAllCargo(InServicesStatusCargo[] arrInServicesStatusAllCargo) {
    this.inServicesStatusAllCargo = FWUtils.arrayCopy(arrInServicesStatusAllCargo);
  }

  public void setDcPrimaryPayeeCargo(DcPrimaryPayeeCargo[] arrDcPrimaryPayeeCargo) {
    this.dcPrimaryPayeeCargo = FWUtils.arrayCopy(arrDcPrimaryPayeeCargo);
  }

  public void setDcMedicareClaimCargo(DcMedicareClaimCargo[] arrDcMedicareClaimCargo) {
    this.dcMedicareClaimCargo = FWUtils.arrayCopy(arrDcMedicareClaimCargo);
  }

  public void setDcDisableDeterminationCargo(DcDisableDeterminationCargo[] arrDcDisableDetCargo) {
    this.dcDisableDetCargo = FWUtils.arrayCopy(arrDcDisableDetCargo);
  }
  public void setDcEmploymentBudgetCargo(DcEmploymentBudgetCargo[] arrDcEmploymentBudgetCargo) {
    this.dcEmploymentBudgetCargo = FWUtils.arrayCopy(arrDcEmploymentBudgetCargo);
  }

  public DcEmploymentBudgetCargo[] getDcEmploymentBudgetCargo() {
    return this.dcEmploymentBudgetCargo;
  }

  /**
   * The capitalized DCHOH in this name is the only way to set dcHOHCargo, so a search for
   * setDcHOHCargo finds nothing.
   */
  public void setDCHOHCargo(DcHeadOfHouseholdCargo[] arrDcHOHCargo) {
    this.dcHOHCargo = FWUtils.arrayCopy(arrDcHOHCargo);
  }

  public DcHeadOfHouseholdCargo[] getDcHOHCargo() {
    return this.dcHOHCargo;
  }
  public DcSpousalDiversionCargo[] getDcSpousalDiversionCargo() {
    return this.dcSpousalDiversionCargo;
  }

  public void setDcSpousalDiversionCargo(DcSpousalDiversionCargo[] arrDcSpousalDiverCargo) {
    this.dcSpousalDiversionCargo = FWUtils.arrayCopy(arrDcSpousalDiverCargo);
  }

  /**
   * The assignment needs no this qualifier because the parameter is named cargos and does not
   * shadow the field.
   */
  public void setDcIndvHhStatusCargo(DcIndvHhStatusCargo[] cargos) {
    dcIndvHhStatusCargo = FWUtils.arrayCopy(cargos);
  }

  public DcIndvHhStatusCargo[] getDcIndvHhStatusCargo() {
    return this.dcIndvHhStatusCargo;
  }

  /**
   * Stores into mciFutureCertEnds, which getMciFutureRecertCargos returns.
   */
  public void setMciFutureRecertCargos(CvEdMciEdgIndividualCargo[] mciCargos) {
    this.mciFutureCertEnds = FWUtils.arrayCopy(mciCargos);
  }

  public CvEdMciEdgIndividualCargo[] getMciFutureRecertCargos() {
    return this.mciFutureCertEnds;
  }

  public DcServicesMaCargo[] getDcServicesMaCargo() {
    return this.dcServicesMaCargo;
  }

  public void setDcServicesMaCargo(DcServicesMaCargo[] dcServicesMaCargo) {
    this.dcServicesMaCargo = FWUtils.arrayCopy(dcServicesMaCargo);
  }

  public DcMedicaidPremiumCargo[] getDcMedicaidPremiumCargo() {
    return this.dcMedicaidPremiumCargo;
  }

  public void setDcMedicaidPremiumCargo(DcMedicaidPremiumCargo[] dcMedicaidPremiumCargo) {
    this.dcMedicaidPremiumCargo = FWUtils.
        arrayCopy(dcMedicaidPremiumCargo);
  }

  public DcMedicalDeductionsCargo[] getDcMedicalDeductionsCargo() {
    return this.dcMedicalDeductionsCargo;
  }

  public void setDcMedicalDeductionsCargo(DcMedicalDeductionsCargo[] dcMedicalDeductionsCargo) {
    this.dcMedicalDeductionsCargo = FWUtils.
        arrayCopy(dcMedicalDeductionsCargo);
  }
  public DcSelfEmpIncomeBudgetCargo[] getDcSelfEmpIncomeBudgetCargo() {
    return this.dcSelfEmpIncomeBudgetCargo;
  }

  public void setDcSelfEmpIncomeBudgetCargo(DcSelfEmpIncomeBudgetCargo[] dcSelfEmpIncomeBudgetCargo) {
    this.dcSelfEmpIncomeBudgetCargo = FWUtils.
        arrayCopy(dcSelfEmpIncomeBudgetCargo);
  }

  /**
   * Reads dcPregFetuses, whose field and accessor names drop the Cargo suffix used elsewhere.
   */
  public DcPregFetusesCargo[] getDcPregFetuses() {
    return dcPregFetuses;
  }

  /**
   * The this qualifier is required because the parameter has the same name as the field.
   */
  public void setDcPregFetuses(DcPregFetusesCargo[] dcPregFetuses) {
    this.dcPregFetuses = FWUtils.arrayCopy(dcPregFetuses);
  }
  public DcEmergencyAssistCargo[] getDcEmergencyAssistCargo() {
    return dcEmergencyAssistCargo;
  }

  public void setDcEmergencyAssistCargo(DcEmergencyAssistCargo[] dcEmergencyAssistCargo) {
    this.dcEmergencyAssistCargo = FWUtils.arrayCopy(dcEmergencyAssistCargo);
  }

  public DcChildAbsntDetailsCargo[] getDcChildAbsntDetailsCargo() {
    return dcChildAbsntDetailsCargo;
  }

  public void setDcChildAbsntDetailsCargo(DcChildAbsntDetailsCargo[] dcChildAbsntDetailsCargo) {
    this.dcChildAbsntDetailsCargo = FWUtils.arrayCopy(dcChildAbsntDetailsCargo);
  }

  public DcAbsentParentsCargo[] getDcAbsentParentsCargo() {
    return dcAbsentParentsCargo;
  }

  public void setDcAbsentParentsCargo(DcAbsentParentsCargo[] dcAbsentParentsCargo) {
    this.dcAbsentParentsCargo = FWUtils.arrayCopy(dcAbsentParentsCargo);
  }

  public DcChildrenLinkCargo[] getDcChildrenLinkCargo() {
    return dcChildrenLinkCargo;
  }

  public void setDcChildrenLinkCargo(DcChildrenLinkCargo[] dcChildrenLinkCargo) {
    this.dcChildrenLinkCargo = FWUtils.arrayCopy(dcChildrenLinkCargo);
  }

  public DcCcNeedsScheduleCargo[] getDcCcNeedsScheduleCargo() {
    return dcCcNeedsScheduleCargo;
  }

  public void setDcCcNeedsScheduleCargo(DcCcNeedsScheduleCargo[] dcCcNeedsScheduleCargo) {
    this.dcCcNeedsScheduleCargo = FWUtils.arrayCopy(dcCcNeedsScheduleCargo);
  }
/**
 * Declared after most methods. Java field placement does not affect access or initialization order
 * here, since all field initializers run at construction before any method can be called.
 */
private DcActivityScheduleCargo[] dcActivityScheduleCargo = null;
private DcActivityShiftScheduleCargo[] dcActivityShiftScheduleCargo = null;

/**
 * Returns null until setDcActivityScheduleCargo is called.
 */
public DcActivityScheduleCargo[] getDcActivityScheduleCargo(){
  return this.dcActivityScheduleCargo;
}

/**
 * Stores what FWUtils.arrayCopy returns for the argument.
 */
public void setDcActivityScheduleCargo(DcActivityScheduleCargo[] dcActivityScheduleCargo){
  this.dcActivityScheduleCargo = FWUtils.arrayCopy(dcActivityScheduleCargo);
}

/**
 * Returns the exact array held in dcActivityShiftScheduleCargo.
 */
public DcActivityShiftScheduleCargo[] getDcActivityShiftScheduleCargo(){
  return this.dcActivityShiftScheduleCargo;
}

public void setDcActivityShiftScheduleCargo(DcActivityShiftScheduleCargo[] dcActivityShiftScheduleCargo){
  this.dcActivityShiftScheduleCargo = dcActivityShiftScheduleCargo;
}

  /**
   * Returns null until setDcSpecialItemsNeedCargo is called.
   */
  public DcSpecialItemsNeedCargo[] getDcSpecialItemsNeedCargo() {
    return dcSpecialItemsNeedCargo;
  }

  /**
   * Stores what FWUtils.arrayCopy returns, like the other arrayCopy setters.
   */
  public void setDcSpecialItemsNeedCargo(DcSpecialItemsNeedCargo[] dcSpecialItemsNeedCargo) {
    this.dcSpecialItemsNeedCargo = FWUtils.arrayCopy(dcSpecialItemsNeedCargo);
  }
}
