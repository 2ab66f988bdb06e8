package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisableDeterminationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcManagementCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicaidPremiumCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPaidForCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcStandardAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds one individual's eligibility data for one month, after EgDataFilter has filtered it into
 * the fields below. Every array and map field starts null and stays null until a filter or a
 * setter fills it, so readers must check for null. Getters return the held arrays and maps
 * themselves, so a caller's change to one is seen by every later reader of this object.
 */
public class EgDataBO {

	/**
	 * Passed as it stands into each EgDataFilter that populateFUMap creates.
	 */
	private EgValidator validator;

	/*These maps are given back to the unloader for the EB context*/
	private Map hmDcIndv= new HashMap();

	/**
	 * Handed to the unloader only after filterIndvAge has run, and only when the handler has
	 * individual cargo.
	 */
	private Map hmIndvAge= new HashMap();

	/**
	 * Starts null and is passed unchanged to each EgDataFilter that populateFUMap creates.
	 */
	private String programCode=null;

	/**
	 * Null until a caller sets it, so the getter can return null. The same holds for the services
	 * and facility maps below.
	 */
	private Map hmDcDssParticipationMonthly=null;

	public Map getHmDcDssParticipationMonthly() {
		return hmDcDssParticipationMonthly;
	}

	public void setHmDcDssParticipationMonthly(Map hmDcDssParticipationMonthly) {
		this.hmDcDssParticipationMonthly = hmDcDssParticipationMonthly;
	}

	private Map hmDcServicesMaMonthly=null;
	public Map getHmDcServicesMaMonthly() {
		return hmDcServicesMaMonthly;
	}

	public void setHmDcServicesMaMonthly(Map hmDcServicesMaMonthly) {
		this.hmDcServicesMaMonthly = hmDcServicesMaMonthly;
	}

	private Map hmDcFacilityLOC=null;

	public Map getHmDcFacilityLOC() {
		return hmDcFacilityLOC;
	}

	public void setHmDcFacilityLOC(Map hmDcFacilityLOC) {
		this.hmDcFacilityLOC = hmDcFacilityLOC;
	}

	/*** To hold the DC_CASE_PROGRAM_INDV array * */
	private DcCaseProgramIndvCargo[] dcCaseProgIndvCargos=null;

	/*** To hold the DC_CASE_PROGRAM_INDV Required Programs array * */
	private DcCaseProgramIndvCargo[] dcIndvProgramReq=null;

	/*** To hold the DC_SERVICES_MA array * */
	private DcServicesMaCargo [] dcServicesMaCargos=null;


	/*** To hold the DC_MEDICAID_PREMIUM array * */
	private DcMedicaidPremiumCargo[] dcMedicaidPremiumCargos=null;

	/*** To hold the RELATIONSHIPS_MATRIX array * */
	private DcRelationshipsCargo[] dcRelationshipMatrix=null;

	/*** To hold the DC_HEAD_OF_HOUSEHOLD record * */
	private DcHeadOfHouseholdCargo dcHOHCargo=null;

	/*** To hold the DC_SPOUSAL_DIVERSION array * */
	private DcSpousalDiversionCargo[] dcSpousalDiversionCargo=null;

	/*** To hold the INDV_LIVING_ARNGMNTS array * */
	private DcIndvLivingArngmntsCargo[] dcIndvLACargos=null;

	/*** To hold the DC_MEDICAL_DEDUCTIONS array * */
	private DcMedicalDeductionsCargo[] dcMedicalDeductionsCargo=null;

	/*** To hold the DC_INDIVIDUAL_ALIEN array * */
	private DcIndividualAlienCargo[] dcIndvAlien=null;

	/*** To hold the DC_INDV_ALIEN_SPONSOR array * */
	private DcIndvAlienSponsorCargo[] dcIndvAlienSponsor=null;

	/*** To hold the DC_EMPLOYMENT array * */
	private DcEmploymentCargo[] dcEmploymentCargo=null;

	/*** To hold the DC_SELF_EMP_INCOME array * */
	private DcSelfEmpIncomeCargo[] dcSelfEmpIncomeCargo=null;

	/*** To hold the DC_SELF_EMP_INCOME_BUDGET array * */
	private DcSelfEmpIncomeBudgetCargo[] dcSelfEmpIncomeBudgetCargo=null;

	/*** To hold the DC_OTHER_IN_STATE_BENEFITS array * */
	private DcOtherInStateBenefitsCargo[] dcOtherInStateBenefitsCargo=null;

	/*** To hold the DC_EMPLOYMENT_BUDGET array * */
	private DcEmploymentBudgetCargo[] dcEmploymentBudgetCargo=null;

	/*** To hold the DC_FACILITY array * */
	private DcFacilityCargo[] dcFacility=null;

	/*** To hold the DC_DISABLE_DETERMINATION array * */
	private DcDisableDeterminationCargo[] dcDisableDetermination = null;

	/*** To hold the DC_MEDICARE_CLAIM array * */
	private DcMedicareClaimCargo[] dcMedicareClaimCargo = null;

	/*** To hold the In Services Status Other array * */
	private InServicesStatusCargo[] inServicesStatusOther = null;

	/*** To hold the In Services Status All array * */
	private InServicesStatusCargo[] inServicesStatusAll = null;

	/*** To hold the DC_CASE_PROGRAM_INDV programs not in case array * */
	private DcCaseProgramIndvCargo[] dcIndvPgmNotInCase=null;

	/*** To hold the DC_STANDARD_ALLOWANCE record * */
    DcStandardAllowanceCargo dcStdAllowance;

	/**
	 * Returns the held array itself, not a copy, and it may be null. The same holds for every
	 * array getter in this class.
	 */
	public DcCaseProgramIndvCargo[] getDcIndvPgmNotInCase() {
		return dcIndvPgmNotInCase;
	}

	/**
	 * Stores the caller's array by reference, so later changes the caller makes to it show here.
	 * The same holds for every array setter in this class.
	 */
	public void setDcIndvPgmNotInCase(DcCaseProgramIndvCargo[] dcIndvPgmNotInCase) {
		this.dcIndvPgmNotInCase = dcIndvPgmNotInCase;
	}

	public InServicesStatusCargo[] getInServicesStatusOther() {
		return inServicesStatusOther;
	}

	public void setInServicesStatusOther(InServicesStatusCargo[] inServicesStatusOther) {
		this.inServicesStatusOther = inServicesStatusOther;
	}

	public InServicesStatusCargo[] getInServicesStatusAll() {
		return inServicesStatusAll;
	}

	public void setInServicesStatusAll(InServicesStatusCargo[] inServicesStatusAll) {
		this.inServicesStatusAll = inServicesStatusAll;
	}

	public DcCaseProgramIndvCargo[] getDcCaseProgIndvCargos() {
		return dcCaseProgIndvCargos;
	}

	public void setDcCaseProgIndvCargos(DcCaseProgramIndvCargo[] dcCaseProgIndvCargos) {
		this.dcCaseProgIndvCargos = dcCaseProgIndvCargos;
	}

	public DcCaseProgramIndvCargo[] getDcIndvProgramReq() {
		return dcIndvProgramReq;
	}

	public void setDcIndvProgramReq(DcCaseProgramIndvCargo[] dcIndvProgramReq) {
		this.dcIndvProgramReq = dcIndvProgramReq;
	}

	public DcServicesMaCargo[] getDcServicesMaCargos() {
		return dcServicesMaCargos;
	}

	public void setDcServicesMaCargos(DcServicesMaCargo[] dcServicesMaCargos) {
		this.dcServicesMaCargos = dcServicesMaCargos;
	}

	public DcMedicaidPremiumCargo[] getDcMedicaidPremiumCargos() {
		return dcMedicaidPremiumCargos;
	}

	public void setDcMedicaidPremiumCargos(DcMedicaidPremiumCargo[] dcMedicaidPremiumCargos) {
		this.dcMedicaidPremiumCargos = dcMedicaidPremiumCargos;
	}

	public DcRelationshipsCargo[] getDcRelationshipMatrix() {
		return dcRelationshipMatrix;
	}

	public void setDcRelationshipMatrix(DcRelationshipsCargo[] dcRelationshipMatrix) {
		this.dcRelationshipMatrix = dcRelationshipMatrix;
	}

	public DcHeadOfHouseholdCargo getDcHOHCargo() {
		return dcHOHCargo;
	}

	public void setDcHOHCargo(DcHeadOfHouseholdCargo dcHOHCargo) {
		this.dcHOHCargo = dcHOHCargo;
	}

	public DcSpousalDiversionCargo[] getDcSpousalDiversionCargo() {
		return dcSpousalDiversionCargo;
	}

	public void setDcSpousalDiversionCargo(
			DcSpousalDiversionCargo[] dcSpousalDiversionCargo) {
		this.dcSpousalDiversionCargo = dcSpousalDiversionCargo;
	}

	public DcIndvLivingArngmntsCargo[] getDcIndvLACargos() {
		return dcIndvLACargos;
	}

	public void setDcIndvLACargos(DcIndvLivingArngmntsCargo[] dcIndvLACargos) {
		this.dcIndvLACargos = dcIndvLACargos;
	}

	public DcMedicalDeductionsCargo[] getDcMedicalDeductionsCargo() {
		return dcMedicalDeductionsCargo;
	}

	public void setDcMedicalDeductionsCargo(
			DcMedicalDeductionsCargo[] dcMedicalDeductionsCargo) {
		this.dcMedicalDeductionsCargo = dcMedicalDeductionsCargo;
	}

	public DcIndividualAlienCargo[] getDcIndvAlien() {
		return dcIndvAlien;
	}

	public void setDcIndvAlien(DcIndividualAlienCargo[] dcIndvAlien) {
		this.dcIndvAlien = dcIndvAlien;
	}

	public DcIndvAlienSponsorCargo[] getDcIndvAlienSponsor() {
		return dcIndvAlienSponsor;
	}

	public void setDcIndvAlienSponsor(DcIndvAlienSponsorCargo[] dcIndvAlienSponsor) {
		this.dcIndvAlienSponsor = dcIndvAlienSponsor;
	}

	public DcEmploymentCargo[] getDcEmploymentCargo() {
		return dcEmploymentCargo;
	}

	public void setDcEmploymentCargo(DcEmploymentCargo[] dcEmploymentCargo) {
		this.dcEmploymentCargo = dcEmploymentCargo;
	}

	public DcSelfEmpIncomeCargo[] getDcSelfEmpIncomeCargo() {
		return dcSelfEmpIncomeCargo;
	}

	public void setDcSelfEmpIncomeCargo(DcSelfEmpIncomeCargo[] dcSelfEmpIncomeCargo) {
		this.dcSelfEmpIncomeCargo = dcSelfEmpIncomeCargo;
	}

	public DcSelfEmpIncomeBudgetCargo[] getDcSelfEmpIncomeBudgetCargo() {
		return dcSelfEmpIncomeBudgetCargo;
	}

	public void setDcSelfEmpIncomeBudgetCargo(
			DcSelfEmpIncomeBudgetCargo[] dcSelfEmpIncomeBudgetCargo) {
		this.dcSelfEmpIncomeBudgetCargo = dcSelfEmpIncomeBudgetCargo;
	}


	public DcOtherInStateBenefitsCargo[] getDcOtherInStateBenefitsCargo() {
		return dcOtherInStateBenefitsCargo;
	}

	public void setDcOtherInStateBenefitsCargo(
			DcOtherInStateBenefitsCargo[] dcOtherInStateBenefitsCargo) {
		this.dcOtherInStateBenefitsCargo = dcOtherInStateBenefitsCargo;
	}

	public DcEmploymentBudgetCargo[] getDcEmploymentBudgetCargo() {
		return dcEmploymentBudgetCargo;
	}

	public void setDcEmploymentBudgetCargo(
			DcEmploymentBudgetCargo[] dcEmploymentBudgetCargo) {
		this.dcEmploymentBudgetCargo = dcEmploymentBudgetCargo;
	}

	public DcFacilityCargo[] getDcFacility() {
		return dcFacility;
	}

	public void setDcFacility(DcFacilityCargo[] dcFacility) {
		this.dcFacility = dcFacility;
	}

	public DcDisableDeterminationCargo[] getDcDisableDetermination() {
		return dcDisableDetermination;
	}

	public void setDcDisableDetermination(
			DcDisableDeterminationCargo[] dcDisableDetermination) {
		this.dcDisableDetermination = dcDisableDetermination;
	}

	public DcMedicareClaimCargo[] getDcMedicareClaimCargo() {
		return dcMedicareClaimCargo;
	}

	public void setDcMedicareClaimCargo(
			DcMedicareClaimCargo[] dcMedicareClaimCargo) {
		this.dcMedicareClaimCargo = dcMedicareClaimCargo;
	}
	public DcStandardAllowanceCargo getDcStdAllowance() {
		return dcStdAllowance;
	}

	public void setDcStdAllowance(DcStandardAllowanceCargo dcStdAllowance) {
		this.dcStdAllowance = dcStdAllowance;
	}

	/*** To hold the DC_ROOM_BOARD_PAID_FOR array * */
	private DcRoomBoardPaidForCargo[] dcRoomBoardPaidFor=null;

	public DcRoomBoardPaidForCargo[] getDcRoomBoardPaidFor() {
		return dcRoomBoardPaidFor;
	}

	public void setDcRoomBoardPaidFor(DcRoomBoardPaidForCargo[] dcRoomBoardPaidFor) {
		this.dcRoomBoardPaidFor = dcRoomBoardPaidFor;
	}

	/*** To hold the MCI TP70 individuals array * */
	private CvEdMciEdgIndividualCargo[] cvEdMciTP70Indv=null;

	public CvEdMciEdgIndividualCargo[] getCvEdMciTP70Indv() {
		return cvEdMciTP70Indv;
	}

	public void setCvEdMciTP70Indv(CvEdMciEdgIndividualCargo[] cvEdMciTP70Indv) {
		this.cvEdMciTP70Indv = cvEdMciTP70Indv;
	}

	/*** To hold the MCI OTGP individuals array * */
	private CvEdMciEdgIndividualCargo[] cvEdMciOTGPIndv=null;

	public CvEdMciEdgIndividualCargo[] getCvEdMciOTGPIndv() {
		return cvEdMciOTGPIndv;
	}

	public void setCvEdMciOTGPIndv(CvEdMciEdgIndividualCargo[] cvEdMciOTGPIndv) {
		this.cvEdMciOTGPIndv = cvEdMciOTGPIndv;
	}

	/*** To hold the MCI Certification Ends array * */
	private CvEdMciEdgIndividualCargo[] mciFutureCertEnds=null;

	public CvEdMciEdgIndividualCargo[] getMciFutureCertEnds() {
		return mciFutureCertEnds;
	}

	public void setMciFutureCertEnds(CvEdMciEdgIndividualCargo[] mciFutureCertEnds) {
		this.mciFutureCertEnds = mciFutureCertEnds;
	}

    /**
     * Package-private, so classes in this package can read or replace it without the accessors.
     */
    DcManagementCargo dcManagementCargo =null;

	public DcManagementCargo getDcManagementCargo() {
		return dcManagementCargo;
	}

	public void setDcManagementCargo(DcManagementCargo dcManagementCargo) {
		this.dcManagementCargo = dcManagementCargo;
	}

	 /**
	  * Package-private, with no accessor in this class.
	  */
	 Dc3RdPrEligibleClientsCargo[] arrDc3RdPrEligibleClientsCargo =null;

	 private HashMap hmDcEmergencyLiheap;
	 private HashMap hmDcChildSuppNonCoop;

	/**
	 * Filters the individual data of the handler's entity into this object for the given month.
	 *
	 * @param dataHandler
	 * @param edm
	 */
	public void populateFUMap(EgDataHandler dataHandler,Timestamp edm)throws GenericValidationException{

		// A new filter is built on each call, bound to the given month's edm, so nothing filtered
		// for an earlier month carries over through the filter.
		EgDataFilter dataFilter = new EgDataFilter(dataHandler,edm,programCode,validator);

		// Each filter runs only when its source cargo in the handler's individual info is
		// non-null. When a filter is skipped, its fields here keep their earlier value, which is
		// null on a new object. The household status filter is the only one called with no null
		// check.
		try {
			//Individual program filter
			if(dataHandler.getEgDataEntity().getIndvInfo().getIndvCargo()!=null){
				// This runs first, so the DC_INDV map is in place before any later filter reads
				// this object.
				dataFilter.filterIndividualInfo(this,dataHandler);
				// The map is handed to the unloader right after the filter that fills this object
				// from the individual cargo. Without individual cargo, the unloader gets no
				// DC_INDV map from this call.
				dataHandler.getUnloaderArry().setHmDcIndv(hmDcIndv);//This used by EB context to get DC_INDV data
			}
			//INDIVIDUAL_HH_STATUS Entity filter
			dataFilter.filterIndvHhStatusCargos(this,dataHandler);
			//CASE_INDV Entity filter
			if(dataHandler.getEgDataEntity().getIndvInfo().getCaseIndvCargo()!=null){
				dataFilter.filterCaseIndvInfo(this);
			}
			//DEMOGRAPHICS Entity filter
			if(dataHandler.getEgDataEntity().getIndvInfo().getDemographicsCargo()!=null){
				dataFilter.filterDemographicsInfoForIndv(this);
			}

	        //DcServicesMaProgram Entity filter
			if(dataHandler.getEgDataEntity().getIndvInfo().getDcServicesMaCargo()!=null){
				dataFilter.filterDcServicesMaInfoForIndv(this);
			}

			//DcMedicaidPremiumProgram Entity filter
			if(dataHandler.getEgDataEntity().getIndvInfo().getDcMedicaidPremiumCargo()!=null){
				dataFilter.filterDcMedicaidPremiumInfoForIndv(this);
			}
			//DC_CASE_PROGRAM_INDV Entity filter
			if(dataHandler.getEgDataEntity().getIndvInfo().getDcCaseProgramIndv()!=null){
				dataFilter.filterCaseProgramIndvReq(this);
			}

			//DC_CASE_PROGRAM_INDV not in case Entity filter
			if(dataHandler.getEgDataEntity().getIndvInfo().getDcCasePgmIndvNotInCase()!=null){
				dataFilter.filterCasePgmIndvReqNotInCase(this);
			}

			//Relationship Matrix filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getRelationshipsCargo() != null)
				dataFilter.filterRelationshipMatrix(this);


			//DC_HEAD_OF_HOUSEHOLD Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcHOHCargo() != null)
				dataFilter.filterDcHOHInfo(this);

	        //DC_SPOUSAL_DIVERSION Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcSpousalDiversionCargo() != null)
				dataFilter.filterDcSpousalDiversionInfo(this);

	        //INDV_LIVING_ARRANGMENT Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getIndvLivingArrCargo() != null)
				dataFilter.filterIndvLivingArngmntInfo(this);

	        //EDUCATION Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getEducationCargo() != null)
				dataFilter.filterEducationInfo(this);

	      //DC_Individual Age filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getIndvCargo() != null){
				// Runs under the same individual cargo check as filterIndividualInfo, but well
				// after it, so the age filter sees the data that filter already placed here.
				dataFilter.filterIndvAge(this);
				// The age map is handed over only after filterIndvAge, so the unloader never gets
				// it before this filter runs.
				dataHandler.getUnloaderArry().setHmIndvAge(hmIndvAge);
	        }

	        //DC_ROOM_BOARD_PAID_FOR Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcRoomBoardPaidForCargo() != null)
				dataFilter.filterRoomBoardPaidForInfo(this);

		   //DC_ROOM_BOARD_DEDUCTIONS Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcRoomBoardDeductionsCargo() != null)
				dataFilter.filterRoomBoardDeductionsForInfo(this);

	     // SSI Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getSsiCargo() != null)
				dataFilter.filterSsiInfo(this);
	     // DISABILITY Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDisabilityCargo() != null)
				dataFilter.filterDisabilityInfo(this);
	     //DC_SPECIAL_ITEMS_NEED Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcSpecialItemsNeedCargo() != null)
				dataFilter.filterSpecialItemsNeedInfo(this);

	     // DC_CARETAKER Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcCaretakerCargo() != null)
				dataFilter.filterCaretakerInfo(this);

	     // DC_MEDICAL_DEDUCTIONS Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcMedicalDeductionsCargo() != null)
				dataFilter.filterMedicalDeductionsInfo(this);


	        //INDV_ALIEN Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getIndvAlienCargo() != null){
	        	// Both alien filters run under the same alien cargo check, in this order. Each of
	        	// them must therefore cope with the same input, including empty cargo.
	        	dataFilter.filterIndvAlienInfo(this);
	        	dataFilter.filterDcIndvAlien(this);

	        }

	      //INDV_ALIEN_SPONSORS Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getIndvAlienSponsorCargo() != null)
				dataFilter.filterIndvAlienSponsor(this);



	        //IPV SANCTIONS filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getIndvIPVCargo() != null)
				dataFilter.filterIndvIPVSanctionsInfo(this);



	      //MCI EDG individual filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getCvEdMciCargo() != null)
				dataFilter.filterMciEdgIndvInfo(this);


	      //DC_PREGNANCIES Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcPregnanciesCargo() != null)
				dataFilter.filterDcPregnanciesInfo(this);

	      //DC_PREGNANCIES Fetuses Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcPregFetuses() != null)
				dataFilter.filterDcPregFetusesInfo(this);

	          //DC_New Born Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcNewBornCargo() != null)
				dataFilter.filterDcNewBornInfo(this);

	      //DC_UnearnedIncome Entity filter, for the month and for the retro month
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcUnearnedIncomeCargo() != null)
	        {
				// Unearned income is filtered twice, using the months from getEdm and
				// getRetroMonthEdm rather than the edm parameter. The false flag marks this as the
				// current month's pass.
				dataFilter.filterUnearnedIncomeInfo(this,getEdm(),false);
				// The true flag marks the retro month's pass. Swapping the flags or dropping this
				// call changes which month's income the rules see.
				dataFilter.filterUnearnedIncomeInfo(this,getRetroMonthEdm(),true);
	        }
	         // DcSelfEmpIncomeCargo Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcSelfEmpIncomeCargo() != null)
				dataFilter.filterSelfEmpIncomeInfo(this);

	        //DcSelfEmpIncomeBudgetCargo Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcSelfEmpIncomeBudgetCargo() != null)
				dataFilter.filterSelfEmpIncomeBudgetInfo(this);

	        //DcEmploymentCargo Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcEmploymentCargo() != null)
	        	dataFilter.filterEmploymentInfo(this);

	        //DC_Other_In_State_Benefits Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcOtherInStateBenefitsCargo() != null)
				dataFilter.filterOtherInStateBenefitsInfo(this);

	        //DcEmploymentBudgetCargo Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcEmploymentBudgetCargo() != null)
				dataFilter.filterEmploymentBudgetInfo(this);

	     // Dc Facility  Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcFacilityCargo() != null)
	        dataFilter.filterFacilityInfo(this);

	     //Dc Disable Determination Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcDisableDeterminationCargo() != null)
	        	dataFilter.filterDisableDeterminationInfo(this);

	     // Dc Medicare Claim   Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcMedicareClaimCargo() != null)
	        	dataFilter.filterMedicareClaimInfo(this);

	     // Dc InServices Status Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getInServicesStatusCargo() != null)
	        	dataFilter.filterInServicesStatusInfo(this);

	     // Dc InServices Status Other Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getInServicesStatusOtherCargo() != null)
	        	dataFilter.filterInServicesStatusOtherInfo(this);

	     // Dc InServices Status All Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getInServicesStatusAllCargo() != null)
	        	dataFilter.filterInServicesStatusAllInfo(this);

	     //DC_CC_NEEDS_SCHEDULE Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcCcNeedsScheduleCargo() != null)
				dataFilter.filterDcNeedsScheduleInfo(this);

	     // DC_ACTIVITY_SHIFT_SCHEDULE Entity filter
	        if(dataHandler.getEgDataEntity().getIndvInfo().getDcActivityShiftScheduleCargo() != null)
				dataFilter.filterDcActivitiesShiftScheduleInfo(this);

	        //MCI future recertification cargos
	        setMciFutureCertEnds(dataHandler.getEgDataEntity().getIndvInfo().getMciFutureRecertCargos());
		} catch (EDBCException e) {
			// An EDBCException from any filter is logged at level 7 and not rethrown. Every filter
			// after the failing one is skipped, including the MCI future recertification
			// assignment, and the caller gets a normal return. Fields filled before the failure
			// keep their values, so this object can hold a partial month. Any exception other than
			// EDBCException is not caught here and reaches the caller.
			EDBCLogger.log("edbc", 7, e.getMessage());
		}

	}
}
