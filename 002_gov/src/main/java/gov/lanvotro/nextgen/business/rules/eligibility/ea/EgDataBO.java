package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.vos.Case;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Mutable holder for eligibility data loaded for one case, program and EDM. Getters return the
 * stored references and setters keep the caller's reference, so changes to a returned map or array
 * show up in this object. Most maps are raw types, so key and value types are not checked when
 * compiling.
 */
public class EgDataBO {

    private Timestamp edm;
    private EgValidator validator;
    private Case caseObj;
    private EgDataFilter dataFilter;
    private Timestamp    semiAnnualDate;
    
     public Timestamp getSemiAnnualDate() {
      	 return semiAnnualDate;
      }
    
      /**
       * Keeps the caller's Timestamp reference; Timestamp is mutable, so later changes by the
       * caller also change this value.
       */
      public void setSemiAnnualDate(Timestamp semiAnnualDate) {
      	 this.semiAnnualDate = semiAnnualDate;
      }
    
    private DcCaseProgramCargo[] dcProgramReq = null;
    /**
     * These maps start as empty HashMaps, so they are never null after construction unless
     * replaced. Most maps declared further down start as null instead, and callers must null-check
     * those.
     */
    private Map hmDcCaseIndividual = new HashMap();
    private Map hmDcDemographics = new HashMap();
    private Map hmResidentOfND = new HashMap();
    private Map hmDcMedicaidPremium = new HashMap();
    private Map hmDcDisability = new HashMap();
    private Map hmDcCaretaker = new HashMap();
    private Map hmDcEducation = new HashMap();
    private Map hmDcIndv = new HashMap();
    private Map hmDcIndvLivingArngmnts = new HashMap();
    private Map hmDcSsi = new HashMap();
    private Map hmIndvAge = new HashMap();
    private Map hmIndvName = new HashMap();
    private Map hmRoomBoardDed = new HashMap();
    private Map hmDcAlien = new HashMap();
    private Map hmDcIndvIPV = new HashMap();
    private Map hmDcPregnancies = new HashMap();
    private Map hmDcNewBorn = new HashMap();
    private Map hmDcSpousalDiversion = new HashMap();
    private Map hmDcAlienEmergencyMed = new HashMap();
    private Map hmDcAuthRep = new HashMap();
    private Map hmDcAuthRepAssociation = new HashMap();
    /**
     * Null until setIndvIdList is called; the getter can return null.
     */
    private Long[] arrIndvIdList = null;
    /**
     * Stays 0 until setApplicantIndvId is called, and the getter returns that 0 as-is.
     */
    private long applicantIndvId = 0;
    /**
     * Null until the setter is called; the getter does not create an empty map on demand.
     */
    private Map hmDcSupportDedPaymentInfoMonthly = null;
    private Map hmDcSupportDeductionsInfoMonthly = null;
    private DcSsiCargo[] dcSsiCargos = null;
    private DcUnearnedIncomeCargo[] dcUnearnedIncomeCargo = null;
    private DcUnearnedIncomeCargo[] retroDcUnearnedIncomeCargo = null;

     /**
      * Returns the stored array itself, not a copy; may be null if never set.
      */
     public DcUnearnedIncomeCargo[] getRetroDcUnearnedIncomeCargo()
    {
        return retroDcUnearnedIncomeCargo;
    }

    public void setRetroDcUnearnedIncomeCargo(
            DcUnearnedIncomeCargo[] retroDcUnearnedIncomeCargo)
    {
        this.retroDcUnearnedIncomeCargo = retroDcUnearnedIncomeCargo;
    }

    private CvEdMciEdgIndividualCargo[] cvEdMciEdgIndv = null;
    private Map medicalExpCalcMap = null;
    private Map shelterExpCalcMap = null;
    private Map supportExpCalcMap = null;
    private Map supportExpCalcMapRetro = null;
    private Map dependentExpCalcMap = null;
    private Map dependentExpCalcMapRetro = null;
    private Map additionalExpCalcMap = null;
     private Map additionalExpCalcMapRetro = null;
    private Map unEarnedJointIncome=null;
    private Map retroUnearnedJointIncome=null;

     public Map getRetroUnearnedJointIncome()
    {
        return retroUnearnedJointIncome;
    }

    public void setRetroUnearnedJointIncome(Map retroUnearnedJointIncome)
    {
        this.retroUnearnedJointIncome = retroUnearnedJointIncome;
    }

    private Map hmDcNeedsSchedule=null;
    private Map dcActivSchedule=null;
    private Map dcActivityShiftSchedule = null;

    private Map dcActivScheduleComplete=null;

    /**
     * Returns the array that was set, or null; element changes made by a caller are seen by every
     * later reader.
     */
    public DcCaseProgramCargo[] getDcProgramReq() {
		return dcProgramReq;
	}

	public void setDcProgramReq(DcCaseProgramCargo[] dcProgramReq) {
		this.dcProgramReq = dcProgramReq;
	}

	public long getApplicantIndvId() {
        return applicantIndvId;
    }

    public void setApplicantIndvId(long applicantIndvId) {
        this.applicantIndvId = applicantIndvId;
    }

    /**
     * Returns the array as set, or null before setIndvIdList has been called.
     */
    public Long[] getIndvIdList() {
        return arrIndvIdList;
    }

    public void setIndvIdList(Long[] arrIndvIdList) {
        this.arrIndvIdList = arrIndvIdList;
    }

    public DcSsiCargo[] getDcSsiCargos() {
        return dcSsiCargos;
    }

    public void setDcSsiCargos(DcSsiCargo[] dcSsiCargos) {
        this.dcSsiCargos = dcSsiCargos;
    }

    public DcUnearnedIncomeCargo[] getDcUnearnedIncomeCargo() {
        return dcUnearnedIncomeCargo;
    }

    public void setDcUnearnedIncomeCargo(DcUnearnedIncomeCargo[] dcUnearnedIncomeCargo) {
        this.dcUnearnedIncomeCargo = dcUnearnedIncomeCargo;
    }

    public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndv() {
        return cvEdMciEdgIndv;
    }

    public void setCvEdMciEdgIndv(CvEdMciEdgIndividualCargo[] cvEdMciEdgIndv) {
        this.cvEdMciEdgIndv = cvEdMciEdgIndv;
    }

    private String programCode = null;
    private Timestamp tsRunDt = null;
    private Map hmEmergencyDates = null;
    private Map hmDcSerBurial = null;
    private Map hmDcCdcNeedsPspDetails = null;
    private Map hmDcCdcNeeds = null;
    private Map hmInServicesStatus = null;
    private Map hmDcPrimaryPayee = null;
    private Map hmDcFunAssessment = null;
    private String bottomOfMcTP = null;
    private String bottomOfCashTP = null;
    private Map hmIndvHHStatusList = null;
    private Map hmIndvDOB = new HashMap();
    private Map hmIndvDeathDt = new HashMap();
    private Map adjustedEDMMap = null;
    private Map hmDcPregFetuses = null;
    private Map hmIndvIdDataRetrivalDt = null;
    private Map hmDcOtherInStateBenefits = null;
    private Map hmDc3rdPartyRes = null;
    private Map hmDcCaseAddresses = null;
    private Map hmShAppointments = null;
    private Map hmDcCaseProgramIndv = null;
    private Map hmDcCases = null;
    private Map hmDcChoicesGoodcause = null;
    private Map hmDcDailyNeeds = null;
    private Map hmDcDomisticViolences = null;
    private Map hmDcIndvPursuitBenefits = null;
    private Map hmDcMinorParent = null;
    private Map hmDcPsf = null;
    private Map hmDcMediCareClaim = null;
    private Map hmDcSnapEtServices = null;
    private Map hmDcDisableDetermination = null;
    private Map hmDcEducationMaxEDM = null;
    private Map hmDcEmployment = null;
    private Map hmDcFacility = null;
    private Map hmDcHealthConcern = null;
    private Map hmDcImmunizations = null;
    private Map hmDcImmunizationsMaxEDM = null;
    private Map hmDcIndividualAlien = null;
    private Map hmDcIndvAbawd = null;
    private Map hmprevAlIndvAbawdTimeLimitsCargo=null;
    
     public Map getHmprevAlIndvAbawdTimeLimitsCargo() {
		return hmprevAlIndvAbawdTimeLimitsCargo;
	}

	public void setHmprevAlIndvAbawdTimeLimitsCargo(
			Map hmprevAlIndvAbawdTimeLimitsCargo) {
		this.hmprevAlIndvAbawdTimeLimitsCargo = hmprevAlIndvAbawdTimeLimitsCargo;
	}

	private Map hmDcIndvAlienSponsor = null;
    private Map hmDcIndvEmpServExemption = null;
    private Map hmDcIndvHhStatus = null;
    private Map hmDcIndvIpvSanctions = null;
    private Map hmDcIndvMisc = null;
    private Map hmDcIndvNonCooperation = null;
    private Map hmDcIndvNonCooperationETOAG = null;
    private Map hmDcIndvNonCooperationADM = null;
    private Map hmDcIndvNonCooperationMaxEDM = null;
    private Map hmDcLevelOfCare = null;
    private Map hmDcLiheap = null;
    private Map hmDcLtcNonCoop = null;
    private Map hmDcMedicalDeductions = null;
    private Map hmDcMedicalDiagnosisCode = null;
    private Map hmDcNewBornInfoMonthly = null;
    private Map hmDcOtherStateBenefits = null;
    private Map hmPregFetuses = null;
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
    private Map hmAlIndvTanfTlDetails = null;
    private Map hmAlIndvEidTimeLimits= null;
    private Map hmDcIndvHhStatusAllCases = null;
    private Map hmDcUnearnedIncomeEOM = null;
    private Map hmDcSsiEOM = null;
    private Map hmDcServicePlanDetailEOM = null;
    private Map hmDcSelfEmpIncomeEOM = null;
    private Map hmDcMedicalDedPaymentsHM=null;
    private Map hmDcFacilityEOM = null;
    private Map hmDcEmploymentEOM = null;
    private Map vclhmDcEmploymentEOM = null;
    private Map hmDcUnearnedIncmBudget = null;
    private Map hmDcSEIncmBudget = null;
    private Map hmDcUnearnedPayExp = null;
    
    private Map hmVclDcEmpPaymentExpensesInfoMonthly = null;
    private Map hmVclTerminatedDcEmpPaymentExpensesInfoMonthly = null;
    private Map hmVclTerminatedDcEmploymentBudgetInfoMonthly = null;
    private Map hmDcSelfEmpPayExpensesInfoMonthly = null;
    private Map hmDcSelfEmpIncomeBudgetInfoMonthly = null;
    /**
     * Package-private, so same-package code can replace this map without the setter. Unlike the
     * raw maps here, it is typed as individual id to checklist list.
     */
    Map<Long,List<EdVerificationChecklistCargo>> hmEdVerifCheckListMap=null;
    Map<Long,List<EdVerificationChecklistCargo>> hmEdVerifCheckListMapForOUR=null;
    private Map hmEdIndvPenalties=null;
    
    
    private Map hmDependetCareDeduction=null;
    private Map hmDependetCareDeductionRetro=null;
    private Map hmSupportDeduction=null;
	private Map hmSupportDeductionRetro=null;
    private Map hmShelterDeduction=null;
    private Map hmUtilityDeduction=null;
    private Map hmAdditionalDeduction=null;
    private Map hmAdditionalDeductionRetro=null;

    private Map hmDcChildAbsntDetailsInfoMonthly=null;


    public Map getHmDcSelfEmpIncomeBudgetInfoMonthly()
    {
        return hmDcSelfEmpIncomeBudgetInfoMonthly;
    }

    public void setHmDcSelfEmpIncomeBudgetInfoMonthly(
            Map hmDcSelfEmpIncomeBudgetInfoMonthly)
    {
        this.hmDcSelfEmpIncomeBudgetInfoMonthly = hmDcSelfEmpIncomeBudgetInfoMonthly;
    }

    public Map getHmDcSelfEmpPayExpensesInfoMonthly()
    {
        return hmDcSelfEmpPayExpensesInfoMonthly;
    }

    public void setHmDcSelfEmpPayExpensesInfoMonthly(
            Map hmDcSelfEmpPayExpensesInfoMonthly)
    {
        this.hmDcSelfEmpPayExpensesInfoMonthly = hmDcSelfEmpPayExpensesInfoMonthly;
    }

    public Map getHmVclDcEmpPaymentExpensesInfoMonthly()
    {
        return hmVclDcEmpPaymentExpensesInfoMonthly;
    }

     public Map getHmDcUnearnedPayExp()
    {
        return hmDcUnearnedPayExp;
    }

    public void setHmDcUnearnedPayExp(Map hmDcUnearnedPayExp)
    {
        this.hmDcUnearnedPayExp = hmDcUnearnedPayExp;
    }

    /**
     * Takes a HashMap although the field and its getter are typed Map, so callers holding only a
     * Map reference must cast or copy before calling. The same applies to the two
     * terminated-employment setters below.
     */
    public void setHmVclDcEmpPaymentExpensesInfoMonthly(HashMap hmVclDcEmpPaymentExpensesInfoMonthly)
    {
        this.hmVclDcEmpPaymentExpensesInfoMonthly = hmVclDcEmpPaymentExpensesInfoMonthly;
    }

    public Map getHmVclTerminatedDcEmpPaymentExpensesInfoMonthly()
    {
        return hmVclTerminatedDcEmpPaymentExpensesInfoMonthly;
    }

    public void setHmVclTerminatedDcEmpPaymentExpensesInfoMonthly(HashMap hmVclTerminatedDcEmpPaymentExpensesInfoMonthly)
    {
        this.hmVclTerminatedDcEmpPaymentExpensesInfoMonthly = hmVclTerminatedDcEmpPaymentExpensesInfoMonthly;
    }

    public Map getHmVclTerminatedDcEmploymentBudgetInfoMonthly()
    {
        return hmVclTerminatedDcEmploymentBudgetInfoMonthly;
    }

    public void setHmVclTerminatedDcEmploymentBudgetInfoMonthly(HashMap hmVclTerminatedDcEmploymentBudgetInfoMonthly)
    {
        this.hmVclTerminatedDcEmploymentBudgetInfoMonthly = hmVclTerminatedDcEmploymentBudgetInfoMonthly;
    }

    
    /**
     * Returns the stored map or null; lists inside it are shared with the caller.
     */
    public Map<Long, List<EdVerificationChecklistCargo>> getHmEdVerifCheckListMap()
    {
        return hmEdVerifCheckListMap;
    }

    public void setHmEdVerifCheckListMap(
            Map<Long, List<EdVerificationChecklistCargo>> hmEdVerifCheckListMap)
    {
        this.hmEdVerifCheckListMap = hmEdVerifCheckListMap;
    }

    public Map<Long, List<EdVerificationChecklistCargo>> getHmEdVerifCheckListMapForOUR()
    {
        return hmEdVerifCheckListMapForOUR;
    }

    public void setHmEdVerifCheckListMapForOUR(
            Map<Long, List<EdVerificationChecklistCargo>> hmEdVerifCheckListMapForOUR)
    {
        this.hmEdVerifCheckListMapForOUR = hmEdVerifCheckListMapForOUR;
    }

    public Map getHmDcSEIncmBudget()
    {
        return hmDcSEIncmBudget;
    }

    public void setHmDcSEIncmBudget(Map hmDcSEIncmBudget)
    {
        this.hmDcSEIncmBudget = hmDcSEIncmBudget;
    }

    public Map getHmDcUnearnedIncmBudget()
    {
        return hmDcUnearnedIncmBudget;
    }

    public void setHmDcUnearnedIncmBudget(Map hmDcUnearnedIncmBudget)
    {
        this.hmDcUnearnedIncmBudget = hmDcUnearnedIncmBudget;
    }

    private Map hmDcEmpIncmBudget = null;

    public Map getHmDcEmpIncmBudget()
    {
        return hmDcEmpIncmBudget;
    }

    public void setHmDcEmpIncmBudget(Map hmDcEmpIncmBudget)
    {
        this.hmDcEmpIncmBudget = hmDcEmpIncmBudget;
    }

    public Map getHmEdIndvPenalties()
    {
        return hmEdIndvPenalties;
    }

    public void setHmEdIndvPenalties(Map hmEdIndvPenalties)
    {
        this.hmEdIndvPenalties = hmEdIndvPenalties;
    }

    private Map hmDcTrustEOM = null;
    private Map hmDcIndvAlienSponsorIdSpra = null;
    private Map hmDcIndividualAlienSpra = null;
    private Map hmDcIndvLivingArngmntsSpra = null;
    private Map hmDcCaseIndividualSpra = null;
    private Map hmDcCaseProgramIndvSpra = null;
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
    private Map hmDcTrustEOMRES = null;
    private Map hmDcUnusualPropertyValueEOMRES = null;
    private Map hmDcVehiclesEOMRES = null;
    private Map hmDcBurialSpaceItemsEOMRES = null;
    private Map hmDcFacilityEOMRES = null;
    private Map hmCvEdMciEdgIndividualInfoMonthly = null;
    private Map hmCvEdMciEdgIndividualInfoYearlyMonthly = null;
    private Map hmCvEdMciEdgIndvOtherCasesInfoMonthly = null;
    private Map hmDcLocAuthorizations = null;
    private Map hmDc3rdPartyEligClients = null;
    /**
     * Package-private and false by default; classes in the same package can read or flip it
     * directly without any accessor.
     */
    boolean bFilterDcInfoCalled = false;
    private Map hmDcDssParticipationMonthly = null;
    private Map hmDcServicesMaMonthly = null;
    private Map hmDcFacilityLOC = null;

    /**
     * Runs clearMonthlyInfo before the instance is used. The four-argument constructor does not
     * call it, so the two constructors can leave an instance in different starting states.
     */
    public EgDataBO() {
        clearMonthlyInfo();
	}

	/**
	 * Stores the program code, EDM timestamp, case and validator exactly as passed, with no null
	 * checks. Every map declared as null stays null until its setter is called.
	 */
	public EgDataBO(String programCd, Timestamp edm, Case caseObj, EgValidator validator) {
        this.edm = edm;
        this.programCode = programCd;
        this.validator = validator;
        this.caseObj = caseObj;
    }

    public Timestamp getEdm() {
        return edm;
    }

    /**
     * Replaces the reference given to the constructor; a null here is stored as-is.
     */
    public void setEdm(Timestamp edm) {
        this.edm = edm;
    }

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }


    /**
     * Null unless setHmDcSupportDeductionsInfoMonthly has been called; no default map is created.
     */
    public Map getHmDcSupportDeductionsInfoMonthly()
    {
        return hmDcSupportDeductionsInfoMonthly;
    }

    public void setHmDcSupportDeductionsInfoMonthly(
            Map hmDcSupportDeductionsInfoMonthly)
    {
        this.hmDcSupportDeductionsInfoMonthly = hmDcSupportDeductionsInfoMonthly;
    }

    public Map getHmDcSupportDedPaymentInfoMonthly()
    {
        return hmDcSupportDedPaymentInfoMonthly;
    }

    public void setHmDcSupportDedPaymentInfoMonthly(
            Map hmDcSupportDedPaymentInfoMonthly)
    {
        this.hmDcSupportDedPaymentInfoMonthly = hmDcSupportDedPaymentInfoMonthly;
    }

}
