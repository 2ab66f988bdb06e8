/*
 * Holds one individual's eligibility data as separate typed arrays of cargo records: resources,
 * income, budgets, case and program rows, alien and sponsor details, and more. Callers fill it
 * through setters, then read the same arrays back through getters. initialize replaces only some
 * still-null arrays with zero-length ones. Setters other than setDcRscCargo store what
 * FWUtils.arrayCopy returns for their argument. All getters return the stored field itself, so any
 * caller holding an array shares its elements with this object.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialSpaceItemsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDomesticViolenceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMiscPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.framework.util.FWUtils;

public class IndivResInfo {
	
	/**
	 * Leaves every array field null. Call initialize afterwards if the resource and income arrays
	 * must be non-null before all setters have run.
	 */
	public IndivResInfo() {
	
	}
	/**
	 * initialize does not touch this field, so it stays null until setDcRscCargo stores an array.
	 */
	private DcResourcesCargo[] dcRscCargo  = null;
	
	public DcResourcesCargo[] getDcRscCargo() {
		return dcRscCargo;
	}
	
	/**
	 * Unlike the other setters, this keeps the caller's own array reference rather than a
	 * FWUtils.arrayCopy result, so later writes to its elements by the caller are seen by
	 * getDcRscCargo.
	 */
	public void setDcRscCargo(DcResourcesCargo[] dcRscCargo) {
		this.dcRscCargo = dcRscCargo;
	}
	
	
	/**
	 * Each field below holds the records of one category, starts null and has one getter and one
	 * setter. The accessor names do not always match the field: arrCaseProgram is set by
	 * setCaseProgramResources and read by getDcCaseProgram, and arrJointOwnership is set by
	 * setDcJointOwnershipResources.
	 */
	private DcEducationCargo[] arrEducation = null;
	private DcBurialResourcesCargo[] arrBurial = null;
	private DcLiquidResourcesCargo[] arrLiquid = null;
	private DcLumpSumResourcesCargo[] arrLumpSum = null;
	/**
	 * Has the same element type as arrLumpSum but is a separate field with its own accessors, so
	 * storing into one leaves the other as it was.
	 */
	private DcLumpSumResourcesCargo[] arrMakeAWishAnnual = null;
	private DcMiscPaymentsCargo[] arrMiscPayment = null;
	private DcRealPropertyCargo[] arrRealProperty = null;
	private DcTrustCargo[] arrTrust = null;
	private DcVehiclesCargo[] arrVehicles = null;
	private DcJointOwnershipCargo[] arrJointOwnership = null;
	private DcTransferedResourcesCargo[] arrTransfered = null;
	private DcCaseProgramCargo[] arrCaseProgram = null;
	private DcCaseProgramIndvCargo[] arrCaseProgramIndvCargo = null;
	private DcSelfEmpIncomeCargo[] arrSelfEmpIncome = null;
	private CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual = null;
	private DcIndvAlienSponsorCargo[] arrIndvAlienSponsor = null;
	private DcIndividualAlienCargo[] arrDcIndividualAlienCargo = null;
	private EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenaltiesCargo = null;
	private DcLifeInsuranceCargo[] arrDcLifeInsuranceCargo = null;
	private DcIndvLivingArngmntsCargo[] arrDcIndvLivingArngmntsCargo = null;
	private DcRelationshipsCargo[] arrDcRelationshipsCargo = null;
	private EdIndvPraDtlsCargo[] arrEdIndvPraDtlsCargo = null;
	private DcUnusualPropertyValueCargo[] arrDcUnusualPropertyValueCargo = null;
	private DcBurialSpaceItemsCargo[] arrDcBurialSpaceItemsCargo = null;
	private DcLivestockCargo[] arrDcLivestockCargo = null;
	private DcMineralRightsCargo[] arrDcMineralRightsCargo = null;
	private DcUnearnedIncomeCargo[] arrDcUnearnedIncomeCargo = null;

	/**
	 * The eight fields from here on were added as a group, but only this first one,
	 * arrDcCaseIndividualCargo, is left out of initialize and stays null until its setter runs.
	 */
	private DcCaseIndividualCargo[] arrDcCaseIndividualCargo = null;
	private DcFacilityCargo[] arrDcFacilityCargo = null;
	private DcUnearnedIncomeBudgetCargo[] arrDcUnearnedIncomeBudgetCargo = null;
	private DcSelfEmpIncomeBudgetCargo[] arrDcSelfEmpIncomeBudgetCargo = null;
	private DcCasesCargo[] arrDcCasesCargo = null;
	private DcIndvCargo[] arrDcIndvCargo = null;
	private DcDomesticViolenceCargo[] arrDcDomesticViolenceCargo = null;
	private DcDemographicsCargo[] arrDcDemographicsCargo = null;
	
	/** Replaces unset resource and income arrays with empty ones. */
	public void initialize(){
		// Each check fills a field only while it is still null, so arrays already stored by
		// setters are kept, and a second call changes nothing. Fields not handled here stay null
		// until set: dcRscCargo, arrEducation, arrCaseProgram, arrCaseProgramIndvCargo,
		// arrCvEdMciEdgIndividual, arrIndvAlienSponsor, arrDcIndividualAlienCargo,
		// arrEdDcIndvDisqPenaltiesCargo, arrDcIndvLivingArngmntsCargo, arrDcRelationshipsCargo,
		// arrEdIndvPraDtlsCargo and arrDcCaseIndividualCargo.
		if(arrBurial == null)
			arrBurial = new DcBurialResourcesCargo[0];

		if(arrDcBurialSpaceItemsCargo == null)
			arrDcBurialSpaceItemsCargo = new DcBurialSpaceItemsCargo[0];
			
		if(arrLiquid == null)
			arrLiquid = new DcLiquidResourcesCargo[0];

		if(arrLumpSum == null)
			arrLumpSum = new DcLumpSumResourcesCargo[0];

		// Receives its own zero-length lump-sum array, separate from the one given to arrLumpSum
		// just above.
		if(arrMakeAWishAnnual == null)
			arrMakeAWishAnnual = new DcLumpSumResourcesCargo[0];

		if(arrMiscPayment == null)
			arrMiscPayment = new DcMiscPaymentsCargo[0];

		if(arrRealProperty == null)
			arrRealProperty = new DcRealPropertyCargo[0];

		if(arrTrust == null)
			arrTrust = new DcTrustCargo[0];

		if(arrVehicles == null)
			arrVehicles = new DcVehiclesCargo[0];

		if(arrJointOwnership == null)
			arrJointOwnership = new DcJointOwnershipCargo[0];


		if(arrTransfered == null)
			arrTransfered = new DcTransferedResourcesCargo[0];

		if(arrSelfEmpIncome == null)
			arrSelfEmpIncome = new DcSelfEmpIncomeCargo[0];

		 if(arrDcUnearnedIncomeCargo == null)
		 	arrDcUnearnedIncomeCargo = new DcUnearnedIncomeCargo[0];

		 if(arrDcMineralRightsCargo == null)
		 	arrDcMineralRightsCargo = new DcMineralRightsCargo[0];

		 if(arrDcLifeInsuranceCargo == null)
		 	arrDcLifeInsuranceCargo = new DcLifeInsuranceCargo[0];

		 if(arrDcUnusualPropertyValueCargo == null)
		 	arrDcUnusualPropertyValueCargo = new DcUnusualPropertyValueCargo[0];

		 if(arrDcLivestockCargo == null)
		 	arrDcLivestockCargo = new DcLivestockCargo[0];

		// The budget, case, individual, domestic violence and demographics arrays below are filled
		// the same way. arrDcCaseIndividualCargo, declared with them, is not.
		if(arrDcFacilityCargo == null)
			arrDcFacilityCargo = new DcFacilityCargo[0];

		if(arrDcUnearnedIncomeBudgetCargo == null)
			arrDcUnearnedIncomeBudgetCargo = new DcUnearnedIncomeBudgetCargo[0];
			
		if(arrDcSelfEmpIncomeBudgetCargo == null)
			arrDcSelfEmpIncomeBudgetCargo = new DcSelfEmpIncomeBudgetCargo[0];	
			
		if(arrDcCasesCargo == null)
			arrDcCasesCargo = new DcCasesCargo[0];
			
		if(arrDcIndvCargo == null)
			arrDcIndvCargo = new DcIndvCargo[0];
			
		if(arrDcDomesticViolenceCargo == null)
			arrDcDomesticViolenceCargo = new DcDomesticViolenceCargo[0];		
		
		if(arrDcDemographicsCargo == null)
			arrDcDemographicsCargo = new DcDemographicsCargo[0];

	}
	
	/**
	 * Each getter returns the stored field, not a copy, so writing into the returned array's
	 * elements changes what later reads see. This field is outside initialize, so the result can
	 * be null.
	 */
	public EdDcIndvDisqPenaltiesCargo[] getEdDcIndvDisqPenaltiesCargo() {
		return arrEdDcIndvDisqPenaltiesCargo;
	}
	
	public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividual() {
		return arrCvEdMciEdgIndividual;
	}
	
	public DcIndividualAlienCargo[] getDcIndividualAlienCargo() {
	return arrDcIndividualAlienCargo;
	}
	
	public DcIndvAlienSponsorCargo[] getDcIndvAlienSponsor() {
	return arrIndvAlienSponsor;
	}
	
	/**
	 * Once initialize has run, this is non-null, possibly empty, until setDcBurialResources stores
	 * something else.
	 */
	public DcBurialResourcesCargo[] getDcBurialResources() {
		return arrBurial;
	}
	
	/**
	 * Paired with setCaseProgramResources. Not covered by initialize, so callers must expect null
	 * until that setter runs.
	 */
	public DcCaseProgramCargo[] getDcCaseProgram() {
		return arrCaseProgram;
	}
	
	
	/**
	 * Paired with setCaseIndvProgramResources. Like getDcCaseProgram, it can return null because
	 * initialize skips this field.
	 */
	public DcCaseProgramIndvCargo[] getDcCaseProgramIndv(){
		return arrCaseProgramIndvCargo;		
		}
		

	
	/**
	 * arrEducation is outside initialize, so this returns null until setDcEducation runs.
	 */
	public DcEducationCargo[] getDcEducation() {
		return arrEducation;
	}
	
	/**
	 * Reads what setDcJointOwnershipResources stored, or the empty array from initialize if that
	 * setter has not run.
	 */
	public DcJointOwnershipCargo[] getDcJointOwnership() {
		return arrJointOwnership;
	}
	
	public DcTransferedResourcesCargo[] getDcTransferedResources() {
		return arrTransfered;
	}
	
	public DcLiquidResourcesCargo[] getDcLiquidResources() {
		return arrLiquid;
	}
	
	public DcLumpSumResourcesCargo[] getDcLumpSumResources() {
		return arrLumpSum;
	}
	
	/**
	 * Reads arrMakeAWishAnnual, not arrLumpSum, even though both hold lump-sum records.
	 */
	public DcLumpSumResourcesCargo[] getMakeAWishAnnual() {
		return arrMakeAWishAnnual;
	}
	
	public DcMiscPaymentsCargo[] getDcMiscPayments() {
		return arrMiscPayment;
	}
	
	public DcRealPropertyCargo[] getDcRealProperty() {
		return arrRealProperty;
	}
	
	public DcSelfEmpIncomeCargo[] getDcSelfEmpIncome() {
		return arrSelfEmpIncome;
	}
	
	public DcTrustCargo[] getDcTrust() {
		return arrTrust;
	}
	
	public DcVehiclesCargo[] getDcVehicles() {
		return arrVehicles;
	}
	
	
	public DcLifeInsuranceCargo[] getDcLifeInsurance() {
		return arrDcLifeInsuranceCargo;
	}
	
	/**
	 * Living arrangements, relationships and the PRA details read below are not filled by
	 * initialize, so each of these three getters can return null.
	 */
	public DcIndvLivingArngmntsCargo[] getDcIndvLivingArngmnts() {
		return arrDcIndvLivingArngmntsCargo;
	}
	
	public DcRelationshipsCargo[] getDcRelationships() {
		return arrDcRelationshipsCargo;
	}
	
	public EdIndvPraDtlsCargo[] getEdIndvPraDtls() {
		return arrEdIndvPraDtlsCargo;
	}
	
	public DcUnusualPropertyValueCargo[] getDcUnusualPropertyValue() {
		return arrDcUnusualPropertyValueCargo;
	}
	
	public DcBurialSpaceItemsCargo[] getDcBurialSpaceItems() {
		return arrDcBurialSpaceItemsCargo;
	}
	
	public DcLivestockCargo[] getDcLivestock() {
		return arrDcLivestockCargo;
	}
	
	public DcMineralRightsCargo[] getDcMineralRights() {
		return arrDcMineralRightsCargo;
	}
	
	public DcUnearnedIncomeCargo[] getDcUnearnedIncomeCargo() {
		return arrDcUnearnedIncomeCargo;
	}
	
	/**
	 * Can return null: initialize skips this field, unlike the facility and budget arrays read
	 * next.
	 */
	public DcCaseIndividualCargo[] getDcCaseIndividualCargo() {
		return arrDcCaseIndividualCargo;
	}
	
	public DcFacilityCargo[] getDcFacilityCargo() {
		return arrDcFacilityCargo;
	}
	
	public DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncomeBudgetCargo() {
		return arrDcUnearnedIncomeBudgetCargo;
	}
	public DcSelfEmpIncomeBudgetCargo[] getDcSelfEmpIncomeBudgetCargo() {
		return arrDcSelfEmpIncomeBudgetCargo;
	}
	public DcCasesCargo[] getDcCasesCargo() {
		return arrDcCasesCargo;
	}
	public DcIndvCargo[] getDcIndvCargo() {
		return arrDcIndvCargo;
	}
	public DcDomesticViolenceCargo[] getDcDomesticViolenceCargo() {
		return arrDcDomesticViolenceCargo;
	}
	public DcDemographicsCargo[] getDcDemographicsCargo() {
		return arrDcDemographicsCargo;
	}
	
	
	
	/**
	 * Stores the FWUtils.arrayCopy result for the argument in arrCaseProgramIndvCargo, which
	 * getDcCaseProgramIndv reads back.
	 */
	public void setCaseIndvProgramResources(DcCaseProgramIndvCargo[] arrCaseProgramIndvCargo) {
		
		this.arrCaseProgramIndvCargo = FWUtils.arrayCopy(arrCaseProgramIndvCargo);
		
		}
	
	/**
	 * Stores into arrCaseProgram, the field read by getDcCaseProgram.
	 */
	public void setCaseProgramResources(DcCaseProgramCargo[] arrCaseProgram) {
		this.arrCaseProgram = FWUtils.arrayCopy(arrCaseProgram);
	}
	
	public void setCvEdMciEdgIndividual(CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual) {
		this.arrCvEdMciEdgIndividual = FWUtils.arrayCopy(arrCvEdMciEdgIndividual);
	}
	
	public void setDcIndividualAlienCargo(DcIndividualAlienCargo[] arrDcIndividualAlienCargo) {
	this.arrDcIndividualAlienCargo = FWUtils.arrayCopy(arrDcIndividualAlienCargo);
	}
	
	public void setDcIndvAlienSponsor(DcIndvAlienSponsorCargo[] arrIndvAlienSponsor) {
	this.arrIndvAlienSponsor = FWUtils.arrayCopy(arrIndvAlienSponsor);
	}
	
	/**
	 * Whatever FWUtils.arrayCopy returns replaces the field, even after initialize. The empty
	 * array from initialize is therefore only a default for callers that never call this setter.
	 */
	public void setDcBurialResources(DcBurialResourcesCargo[] arrBurial) {
		this.arrBurial = FWUtils.arrayCopy(arrBurial);
	}
	
	public void setDcEducation(DcEducationCargo[] arrEducation) {
		this.arrEducation = FWUtils.arrayCopy(arrEducation);
	}
	
	/**
	 * Fills arrJointOwnership, which getDcJointOwnership reads.
	 */
	public void setDcJointOwnershipResources(DcJointOwnershipCargo[] arrJointOwnership) {
		this.arrJointOwnership = FWUtils.arrayCopy(arrJointOwnership);
	}
	
	public void setDcTransferedResources(DcTransferedResourcesCargo[] arrTransfered) {
		this.arrTransfered = FWUtils.arrayCopy(arrTransfered);
	}
	
	public void setDcLiquidResources(DcLiquidResourcesCargo[] arrLiquid) {
		this.arrLiquid = FWUtils.arrayCopy(arrLiquid);
	}
	
	public void setDcLumpSumResources(DcLumpSumResourcesCargo[] arrLumpSum) {
		this.arrLumpSum = FWUtils.arrayCopy(arrLumpSum);
	}
	
	/**
	 * Writes only arrMakeAWishAnnual; setDcLumpSumResources must be called separately to fill
	 * arrLumpSum.
	 */
	public void setMakeAWishAnnual(DcLumpSumResourcesCargo[] arrMakeAWishAnnual) {
		this.arrMakeAWishAnnual = FWUtils.arrayCopy(arrMakeAWishAnnual);
	}
	
	/**
	 * The plural parameter is stored in the singular field arrMiscPayment, which getDcMiscPayments
	 * reads.
	 */
	public void setDcMiscPayments(DcMiscPaymentsCargo[] arrMiscPayments) {
		this.arrMiscPayment = FWUtils.arrayCopy(arrMiscPayments);
	}
	
	public void setDcRealProperty(DcRealPropertyCargo[] arrRealProperty) {
		this.arrRealProperty = FWUtils.arrayCopy(arrRealProperty);
	}
	
	public void setDcSelfEmpIncome(DcSelfEmpIncomeCargo[] arrSelfEmpIncome) {
		this.arrSelfEmpIncome = FWUtils.arrayCopy(arrSelfEmpIncome);
	}
	
	/**
	 * The parameter arrDcTrust is stored in arrTrust, the field getDcTrust returns.
	 */
	public void setDcTrust(DcTrustCargo[] arrDcTrust) {
		this.arrTrust = FWUtils.arrayCopy(arrDcTrust);
	}
	
	public void setDcVehicles(DcVehiclesCargo[] arrDcVehicles) {
		this.arrVehicles = FWUtils.arrayCopy(arrDcVehicles);
	}
	
	public void setEdDcIndvDisqPenaltiesCargo(EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenaltiesCargo) {
		this.arrEdDcIndvDisqPenaltiesCargo = FWUtils.arrayCopy(arrEdDcIndvDisqPenaltiesCargo);
	}
	
	/**
	 * From here on parameters carry an "a" or "new" prefix. Each value is still passed through
	 * FWUtils.arrayCopy before it is stored.
	 */
	public void setDcLifeInsurance(DcLifeInsuranceCargo[] aArrDcLifeInsuranceCargo) {
		this.arrDcLifeInsuranceCargo = FWUtils.arrayCopy(aArrDcLifeInsuranceCargo);
	}
	
	public void setDcIndvLivingArngmnts(DcIndvLivingArngmntsCargo[] aArrDcIndvLivingArngmntsCargo) {
		this.arrDcIndvLivingArngmntsCargo = FWUtils.arrayCopy(aArrDcIndvLivingArngmntsCargo);	
	}
	
	public void setDcRelationships(DcRelationshipsCargo[] aArrDcRelationshipsCargo) {
		this.arrDcRelationshipsCargo = FWUtils.arrayCopy(aArrDcRelationshipsCargo);	
	}
	
	public void setEdIndvPraDtls(EdIndvPraDtlsCargo[] aArrEdIndvPraDtlsCargo) {
		this.arrEdIndvPraDtlsCargo = FWUtils.arrayCopy(aArrEdIndvPraDtlsCargo);	
	}
	
	public void setDcUnusualPropertyValue(DcUnusualPropertyValueCargo[] aArrDcUnusualPropertyValueCargo) {
		this.arrDcUnusualPropertyValueCargo = FWUtils.arrayCopy(aArrDcUnusualPropertyValueCargo);	
	}
	
	public void setDcBurialSpaceItems(DcBurialSpaceItemsCargo[] aArrDcBurialSpaceItemsCargo) {
		this.arrDcBurialSpaceItemsCargo = FWUtils.arrayCopy(aArrDcBurialSpaceItemsCargo);	
	}
	
	
	public void setDcLivestock(DcLivestockCargo[] aArrDcLivestockCargo) {
		this.arrDcLivestockCargo = FWUtils.arrayCopy(aArrDcLivestockCargo);	
	}
	
	public void setDcMineralRights(DcMineralRightsCargo[] aArrDcMineralRightsCargo) {
		this.arrDcMineralRightsCargo = FWUtils.arrayCopy(aArrDcMineralRightsCargo);	
	}
	
	public void setDcUnearnedIncomeCargo(DcUnearnedIncomeCargo[] newDcUnearnedIncomeCargo) {
		this.arrDcUnearnedIncomeCargo = FWUtils.arrayCopy(newDcUnearnedIncomeCargo);	
	}
	
	/**
	 * If this runs before initialize, the result stays as given. If it never runs, the field
	 * remains null, since initialize does not cover it.
	 */
	public void setDcCaseIndividualCargo(DcCaseIndividualCargo[] aArrDcCaseIndividualCargo) {
		this.arrDcCaseIndividualCargo = FWUtils.arrayCopy(aArrDcCaseIndividualCargo);
	}
	
	public void setDcFacilityCargo(DcFacilityCargo[] aArrDcFacilityCargo) {
		this.arrDcFacilityCargo = FWUtils.arrayCopy(aArrDcFacilityCargo);
	}
	public void setDcUnearnedIncomeBudgetCargo(DcUnearnedIncomeBudgetCargo[] newDcUnearnedIncomeBudgetCargo) {
		this.arrDcUnearnedIncomeBudgetCargo = FWUtils.arrayCopy(newDcUnearnedIncomeBudgetCargo);
	}
	public void setDcSelfEmpIncomeBudgetCargo(DcSelfEmpIncomeBudgetCargo[] newDcSelfEmpIncomeBudgetCargo) {
		this.arrDcSelfEmpIncomeBudgetCargo = FWUtils.arrayCopy(newDcSelfEmpIncomeBudgetCargo);
	}
	public void setDcCasesCargo(DcCasesCargo[] newDcCasesCargo) {
		this.arrDcCasesCargo = FWUtils.arrayCopy(newDcCasesCargo);
	}
	public void setDcIndvCargo(DcIndvCargo[] newDcIndvCargo) {
		this.arrDcIndvCargo = FWUtils.arrayCopy(newDcIndvCargo);
	}
	public void setDcDomesticViolenceCargo(DcDomesticViolenceCargo[] newDcDomesticViolenceCargo) {
		this.arrDcDomesticViolenceCargo = FWUtils.arrayCopy(newDcDomesticViolenceCargo);
	}
	/**
	 * The last setter. Like every setter except setDcRscCargo, it replaces the field with
	 * FWUtils.arrayCopy's result. A null result would only become an empty array again if
	 * initialize were called after it.
	 */
	public void setDcDemographicsCargo(DcDemographicsCargo[] newDcDemographicsCargo) {
		this.arrDcDemographicsCargo = FWUtils.arrayCopy(newDcDemographicsCargo);
	}
}
