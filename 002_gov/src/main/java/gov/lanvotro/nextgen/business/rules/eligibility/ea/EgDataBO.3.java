package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

// Holds the data maps and run timestamp, along with their getter and setter methods.
public class EgDataBO {
	
	/**
	 * The first fifteen maps, through hmDcAlienEmergencyMed, start out as empty HashMaps. Their
	 * getters therefore return a usable map on a new object, and callers can put entries into them
	 * without a null check. Calling a setter with null removes that guarantee for that field.
	 */
	private Map hmDcCaseIndividual = new HashMap();
	private Map hmDcDemographics = new HashMap();
	/**
	 * This map is created empty like its neighbours. Because the setter takes the reference as
	 * given, a caller that keeps its own map after setting it shares that map with this object.
	 */
	private Map hmResidentOfND = new HashMap();
	private Map hmDcDisability = new HashMap();
	private Map hmDcCaretaker = new HashMap();
	private Map hmDcEducation = new HashMap();
	private Map hmDcIndv = new HashMap();
	private Map hmDcIndvLivingArngmnts = new HashMap();
	private Map hmIndvName = new HashMap();
	private Map hmRoomBoardDed = new HashMap();
	private Map hmDcAlien = new HashMap();
	private Map hmDcIndvIPV = new HashMap();
	private Map hmDcPregnancies = new HashMap();
	private Map hmDcSpousalDiversion = new HashMap();
	private Map hmDcAlienEmergencyMed = new HashMap();
	/**
	 * tsRunDt and every map declared after it start as null, except hmIndvDOB and hmIndvDeathDt.
	 * Each stays null until its setter is called, so code that reads one must either check for
	 * null or run only after the setter has been called.
	 */
	private Timestamp tsRunDt = null;
	private Map hmEmergencyDates = null;
	private Map hmDcSerBurial = null;
	private Map hmDcCdcNeedsPspDetails = null;
	private Map hmDcCdcNeeds = null;
	private Map hmInServicesStatus = null;
	private Map hmDcPrimaryPayee = null;
	private Map hmDcFunAssessment = null;
	/**
	 * hmIndvHHStatusList and hmDcIndvHhStatus are independent fields with no link between them.
	 * Data placed in one is not visible through the other's getter.
	 */
	private Map hmIndvHHStatusList = null;
	/**
	 * hmIndvDOB and hmIndvDeathDt are the only eagerly created maps in this block. Like the first
	 * fifteen, they can be filled in place through their getters without calling a setter first.
	 */
	private Map hmIndvDOB=new HashMap();
	private Map hmIndvDeathDt=new HashMap();
	/**
	 * adjustedEDMMap begins null and is only ever assigned through setAdjustedEDMMap. Nothing in
	 * this class computes or adjusts it.
	 */
	private Map adjustedEDMMap = null;
	private Map hmDcPregFetuses = null;
	private Map hmIndvIdDataRetrivalDt = null;	
	/**
	 * hmDcOtherInStateBenefits and hmDcOtherStateBenefits are two unrelated fields. Each has its
	 * own getter and setter, and neither copies from or falls back to the other.
	 */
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
	/**
	 * hmDcIndividualAlien is a separate field from hmDcAlien, and hmDcAlien starts empty while
	 * this one starts null. Code that switches from one to the other must handle the null start.
	 */
	private Map hmDcIndividualAlien = null;
	private Map hmDcIndvAbawd = null;
	
	private Map hmDcIndvAlienSponsor = null;
	private Map hmDcIndvEmpServExemption = null;
	private Map hmDcIndvHhStatus = null;
	private Map hmDcIndvIpvSanctions = null;
	private Map hmDcIndvMisc = null;
	private Map hmDcIndvNonCooperation = null;
	/**
	 * hmDcIndvNonCooperation and its ETOAG, ADM and MaxEDM maps are four independent fields, all
	 * null at start. Setting one leaves the other three as they were.
	 */
	private Map hmDcIndvNonCooperationETOAG = null;
	private Map hmDcIndvNonCooperationADM = null;
	/**
	 * The MaxEDM maps are their own fields alongside hmDcIndvNonCooperation, hmDcEducation and
	 * hmDcImmunizations. Nothing in this class derives one from the other, so whoever fills the
	 * base map must fill the MaxEDM map separately if it is needed.
	 */
	private Map hmDcIndvNonCooperationMaxEDM = null;
	private Map hmDcLevelOfCare = null;
	private Map hmDcLiheap = null;
	private Map hmDcLtcNonCoop = null;
	private Map hmDcMedicalDeductions = null;
	private Map hmDcMedicalDiagnosisCode = null;
	private Map hmDcNewBornInfoMonthly = null;
	private Map hmDcOtherStateBenefits = null;
	
	
	/**
	 * hmPregFetuses and hmDcPregFetuses are separate fields with separate accessors. Setting or
	 * filling one never changes the other, so reader and writer must use the same pair.
	 */
	private Map hmPregFetuses = null;
	private Map hmCoRequestHistory = null;
	private Map hmDcWorcReferral = null;
	private Map hmWcEmpPlanCargo = null;
	private Map hmWcIcmInfoCargo = null;
	private Map hmWcActivityAssignmentCargo = null;
	private Map hmTcTransactions = null;
	private Map hmTcClockDetails = null;
	private Map hmTcExtBenefitsDetails = null;
	/**
	 * Every getter returns the stored map itself, not a copy. Entries a caller adds or removes
	 * through the returned map change what every other holder of this object sees.
	 */
	public Map getHmIndvName() {
		return hmIndvName;
	}
	/**
	 * Every setter keeps the caller's reference as given, with no copy and no null check. Later
	 * changes the caller makes to that map show up here, and passing null makes the matching
	 * getter return null.
	 */
	public void setHmIndvName(Map hmIndvName) {
		this.hmIndvName = hmIndvName;
	}
	public Map getHmRoomBoardDed() {
		return hmRoomBoardDed;
	}
	public void setHmRoomBoardDed(Map hmRoomBoardDed) {
		this.hmRoomBoardDed = hmRoomBoardDed;
	}
	public Map getHmDcAlien() {
		return hmDcAlien;
	}
	public void setHmDcAlien(Map hmDcAlien) {
		this.hmDcAlien = hmDcAlien;
	}
	public Map getHmDcIndvIPV() {
		return hmDcIndvIPV;
	}
	public void setHmDcIndvIPV(Map hmDcIndvIPV) {
		this.hmDcIndvIPV = hmDcIndvIPV;
	}
	public Map getHmDcSpousalDiversion() {
		return hmDcSpousalDiversion;
	}
	public void setHmDcSpousalDiversion(Map hmDcSpousalDiversion) {
		this.hmDcSpousalDiversion = hmDcSpousalDiversion;
	}
	public Map getHmDcAlienEmergencyMed() {
		return hmDcAlienEmergencyMed;
	}
	public void setHmDcAlienEmergencyMed(Map hmDcAlienEmergencyMed) {
		this.hmDcAlienEmergencyMed = hmDcAlienEmergencyMed;
	}
	/**
	 * Returns null until setTsRunDt has been called, because the field starts as null.
	 */
	public Timestamp getTsRunDt() {
		return tsRunDt;
	}
	/**
	 * Timestamp is mutable and the reference is stored directly. If the caller changes the same
	 * Timestamp afterwards, for example with setTime, the run date held here changes too.
	 */
	public void setTsRunDt(Timestamp tsRunDt) {
		this.tsRunDt = tsRunDt;
	}
	/**
	 * Unlike the first fifteen maps, this one starts null. A caller that wants to add entries must
	 * create a map and pass it to setHmEmergencyDates first.
	 */
	public Map getHmEmergencyDates() {
		return hmEmergencyDates;
	}
	public void setHmEmergencyDates(Map hmEmergencyDates) {
		this.hmEmergencyDates = hmEmergencyDates;
	}
	public Map getHmDcSerBurial() {
		return hmDcSerBurial;
	}
	public void setHmDcSerBurial(Map hmDcSerBurial) {
		this.hmDcSerBurial = hmDcSerBurial;
	}
	public Map getHmDcCdcNeedsPspDetails() {
		return hmDcCdcNeedsPspDetails;
	}
	public void setHmDcCdcNeedsPspDetails(Map hmDcCdcNeedsPspDetails) {
		this.hmDcCdcNeedsPspDetails = hmDcCdcNeedsPspDetails;
	}
	public Map getHmDcCdcNeeds() {
		return hmDcCdcNeeds;
	}
	public void setHmDcCdcNeeds(Map hmDcCdcNeeds) {
		this.hmDcCdcNeeds = hmDcCdcNeeds;
	}
	public Map getHmInServicesStatus() {
		return hmInServicesStatus;
	}
	public void setHmInServicesStatus(Map hmInServicesStatus) {
		this.hmInServicesStatus = hmInServicesStatus;
	}
	public Map getHmDcPrimaryPayee() {
		return hmDcPrimaryPayee;
	}
	public void setHmDcPrimaryPayee(Map hmDcPrimaryPayee) {
		this.hmDcPrimaryPayee = hmDcPrimaryPayee;
	}
	public Map getHmDcFunAssessment() {
		return hmDcFunAssessment;
	}
	public void setHmDcFunAssessment(Map hmDcFunAssessment) {
		this.hmDcFunAssessment = hmDcFunAssessment;
	}
	public Map getHmIndvHHStatusList() {
		return hmIndvHHStatusList;
	}
	public void setHmIndvHHStatusList(Map hmIndvHHStatusList) {
		this.hmIndvHHStatusList = hmIndvHHStatusList;
	}
	public Map getHmIndvDOB() {
		return hmIndvDOB;
	}
	public void setHmIndvDOB(Map hmIndvDOB) {
		this.hmIndvDOB = hmIndvDOB;
	}
	public Map getHmIndvDeathDt() {
		return hmIndvDeathDt;
	}
	public void setHmIndvDeathDt(Map hmIndvDeathDt) {
		this.hmIndvDeathDt = hmIndvDeathDt;
	}
	public Map getAdjustedEDMMap() {
		return adjustedEDMMap;
	}
	public void setAdjustedEDMMap(Map adjustedEDMMap) {
		this.adjustedEDMMap = adjustedEDMMap;
	}
	public Map getHmDcPregFetuses() {
		return hmDcPregFetuses;
	}
	public void setHmDcPregFetuses(Map hmDcPregFetuses) {
		this.hmDcPregFetuses = hmDcPregFetuses;
	}
	public Map getHmIndvIdDataRetrivalDt() {
		return hmIndvIdDataRetrivalDt;
	}
	public void setHmIndvIdDataRetrivalDt(Map hmIndvIdDataRetrivalDt) {
		this.hmIndvIdDataRetrivalDt = hmIndvIdDataRetrivalDt;
	}
	public Map getHmDcOtherInStateBenefits() {
		return hmDcOtherInStateBenefits;
	}
	public void setHmDcOtherInStateBenefits(Map hmDcOtherInStateBenefits) {
		this.hmDcOtherInStateBenefits = hmDcOtherInStateBenefits;
	}
	public Map getHmDc3rdPartyRes() {
		return hmDc3rdPartyRes;
	}
	public void setHmDc3rdPartyRes(Map hmDc3rdPartyRes) {
		this.hmDc3rdPartyRes = hmDc3rdPartyRes;
	}
	public Map getHmDcCaseAddresses() {
		return hmDcCaseAddresses;
	}
	public void setHmDcCaseAddresses(Map hmDcCaseAddresses) {
		this.hmDcCaseAddresses = hmDcCaseAddresses;
	}
	public Map getHmShAppointments() {
		return hmShAppointments;
	}
	public void setHmShAppointments(Map hmShAppointments) {
		this.hmShAppointments = hmShAppointments;
	}
	public Map getHmDcCaseIndividual() {
		return hmDcCaseIndividual;
	}
	public void setHmDcCaseIndividual(Map hmDcCaseIndividual) {
		this.hmDcCaseIndividual = hmDcCaseIndividual;
	}
	public Map getHmDcCaseProgramIndv() {
		return hmDcCaseProgramIndv;
	}
	public void setHmDcCaseProgramIndv(Map hmDcCaseProgramIndv) {
		this.hmDcCaseProgramIndv = hmDcCaseProgramIndv;
	}
	public Map getHmDcCases() {
		return hmDcCases;
	}
	public void setHmDcCases(Map hmDcCases) {
		this.hmDcCases = hmDcCases;
	}
	public Map getHmDcChoicesGoodcause() {
		return hmDcChoicesGoodcause;
	}
	public void setHmDcChoicesGoodcause(Map hmDcChoicesGoodcause) {
		this.hmDcChoicesGoodcause = hmDcChoicesGoodcause;
	}
	public Map getHmDcDailyNeeds() {
		return hmDcDailyNeeds;
	}
	public void setHmDcDailyNeeds(Map hmDcDailyNeeds) {
		this.hmDcDailyNeeds = hmDcDailyNeeds;
	}
	public Map getHmDcDemographics() {
		return hmDcDemographics;
	}
	public void setHmDcDemographics(Map hmDcDemographics) {
		this.hmDcDemographics = hmDcDemographics;
	}
	public Map getHmResidentOfND() {
		return hmResidentOfND;
	}
	public void setHmResidentOfND(Map hmResidentOfND) {
		this.hmResidentOfND = hmResidentOfND;
	}
	public Map getHmDcDomisticViolences() {
		return hmDcDomisticViolences;
	}
	public void setHmDcDomisticViolences(Map hmDcDomisticViolences) {
		this.hmDcDomisticViolences = hmDcDomisticViolences;
	}
	public Map getHmDcIndvPursuitBenefits() {
		return hmDcIndvPursuitBenefits;
	}
	public void setHmDcIndvPursuitBenefits(Map hmDcIndvPursuitBenefits) {
		this.hmDcIndvPursuitBenefits = hmDcIndvPursuitBenefits;
	}
	public Map getHmDcMinorParent() {
		return hmDcMinorParent;
	}
	public void setHmDcMinorParent(Map hmDcMinorParent) {
		this.hmDcMinorParent = hmDcMinorParent;
	}
	public Map getHmDcPsf() {
		return hmDcPsf;
	}
	public void setHmDcPsf(Map hmDcPsf) {
		this.hmDcPsf = hmDcPsf;
	}
	public Map getHmDcMediCareClaim() {
		return hmDcMediCareClaim;
	}
	public void setHmDcMediCareClaim(Map hmDcMediCareClaim) {
		this.hmDcMediCareClaim = hmDcMediCareClaim;
	}
	public Map getHmDcDisability() {
		return hmDcDisability;
	}
	public void setHmDcDisability(Map hmDcDisability) {
		this.hmDcDisability = hmDcDisability;
	}
	public Map getHmDcSnapEtServices() {
		return hmDcSnapEtServices;
	}
	public void setHmDcSnapEtServices(Map hmDcSnapEtServices) {
		this.hmDcSnapEtServices = hmDcSnapEtServices;
	}
	public Map getHmDcCaretaker() {
		return hmDcCaretaker;
	}
	public void setHmDcCaretaker(Map hmDcCaretaker) {
		this.hmDcCaretaker = hmDcCaretaker;
	}
	public Map getHmDcDisableDetermination() {
		return hmDcDisableDetermination;
	}
	public void setHmDcDisableDetermination(Map hmDcDisableDetermination) {
		this.hmDcDisableDetermination = hmDcDisableDetermination;
	}
	public Map getHmDcEducation() {
		return hmDcEducation;
	}
	public void setHmDcEducation(Map hmDcEducation) {
		this.hmDcEducation = hmDcEducation;
	}
	public Map getHmDcEducationMaxEDM() {
		return hmDcEducationMaxEDM;
	}
	public void setHmDcEducationMaxEDM(Map hmDcEducationMaxEDM) {
		this.hmDcEducationMaxEDM = hmDcEducationMaxEDM;
	}
	public Map getHmDcEmployment() {
		return hmDcEmployment;
	}
	public void setHmDcEmployment(Map hmDcEmployment) {
		this.hmDcEmployment = hmDcEmployment;
	}
	public Map getHmDcFacility() {
		return hmDcFacility;
	}
	public void setHmDcFacility(Map hmDcFacility) {
		this.hmDcFacility = hmDcFacility;
	}
	public Map getHmDcHealthConcern() {
		return hmDcHealthConcern;
	}
	public void setHmDcHealthConcern(Map hmDcHealthConcern) {
		this.hmDcHealthConcern = hmDcHealthConcern;
	}
	public Map getHmDcImmunizations() {
		return hmDcImmunizations;
	}
	public void setHmDcImmunizations(Map hmDcImmunizations) {
		this.hmDcImmunizations = hmDcImmunizations;
	}
	public Map getHmDcImmunizationsMaxEDM() {
		return hmDcImmunizationsMaxEDM;
	}
	public void setHmDcImmunizationsMaxEDM(Map hmDcImmunizationsMaxEDM) {
		this.hmDcImmunizationsMaxEDM = hmDcImmunizationsMaxEDM;
	}
	public Map getHmDcIndividualAlien() {
		return hmDcIndividualAlien;
	}
	public void setHmDcIndividualAlien(Map hmDcIndividualAlien) {
		this.hmDcIndividualAlien = hmDcIndividualAlien;
	}
	public Map getHmDcIndvAbawd() {
		return hmDcIndvAbawd;
	}
	public void setHmDcIndvAbawd(Map hmDcIndvAbawd) {
		this.hmDcIndvAbawd = hmDcIndvAbawd;
	}
	public Map getHmDcIndvAlienSponsor() {
		return hmDcIndvAlienSponsor;
	}
	public void setHmDcIndvAlienSponsor(Map hmDcIndvAlienSponsor) {
		this.hmDcIndvAlienSponsor = hmDcIndvAlienSponsor;
	}
	public Map getHmDcIndvEmpServExemption() {
		return hmDcIndvEmpServExemption;
	}
	public void setHmDcIndvEmpServExemption(Map hmDcIndvEmpServExemption) {
		this.hmDcIndvEmpServExemption = hmDcIndvEmpServExemption;
	}
	public Map getHmDcIndvHhStatus() {
		return hmDcIndvHhStatus;
	}
	public void setHmDcIndvHhStatus(Map hmDcIndvHhStatus) {
		this.hmDcIndvHhStatus = hmDcIndvHhStatus;
	}
	public Map getHmDcIndv() {
		return hmDcIndv;
	}
	public void setHmDcIndv(Map hmDcIndv) {
		this.hmDcIndv = hmDcIndv;
	}
	public Map getHmDcIndvIpvSanctions() {
		return hmDcIndvIpvSanctions;
	}
	public void setHmDcIndvIpvSanctions(Map hmDcIndvIpvSanctions) {
		this.hmDcIndvIpvSanctions = hmDcIndvIpvSanctions;
	}
	public Map getHmDcIndvLivingArngmnts() {
		return hmDcIndvLivingArngmnts;
	}
	public void setHmDcIndvLivingArngmnts(Map hmDcIndvLivingArngmnts) {
		this.hmDcIndvLivingArngmnts = hmDcIndvLivingArngmnts;
	}
	public Map getHmDcIndvMisc() {
		return hmDcIndvMisc;
	}
	public void setHmDcIndvMisc(Map hmDcIndvMisc) {
		this.hmDcIndvMisc = hmDcIndvMisc;
	}
	public Map getHmDcIndvNonCooperation() {
		return hmDcIndvNonCooperation;
	}
	public void setHmDcIndvNonCooperation(Map hmDcIndvNonCooperation) {
		this.hmDcIndvNonCooperation = hmDcIndvNonCooperation;
	}
	public Map getHmDcIndvNonCooperationETOAG() {
		return hmDcIndvNonCooperationETOAG;
	}
	public void setHmDcIndvNonCooperationETOAG(Map hmDcIndvNonCooperationETOAG) {
		this.hmDcIndvNonCooperationETOAG = hmDcIndvNonCooperationETOAG;
	}
	public Map getHmDcIndvNonCooperationADM() {
		return hmDcIndvNonCooperationADM;
	}
	public void setHmDcIndvNonCooperationADM(Map hmDcIndvNonCooperationADM) {
		this.hmDcIndvNonCooperationADM = hmDcIndvNonCooperationADM;
	}
	public Map getHmDcIndvNonCooperationMaxEDM() {
		return hmDcIndvNonCooperationMaxEDM;
	}
	public void setHmDcIndvNonCooperationMaxEDM(Map hmDcIndvNonCooperationMaxEDM) {
		this.hmDcIndvNonCooperationMaxEDM = hmDcIndvNonCooperationMaxEDM;
	}
	public Map getHmDcLevelOfCare() {
		return hmDcLevelOfCare;
	}
	public void setHmDcLevelOfCare(Map hmDcLevelOfCare) {
		this.hmDcLevelOfCare = hmDcLevelOfCare;
	}
	public Map getHmDcLiheap() {
		return hmDcLiheap;
	}
	public void setHmDcLiheap(Map hmDcLiheap) {
		this.hmDcLiheap = hmDcLiheap;
	}
	public Map getHmDcLtcNonCoop() {
		return hmDcLtcNonCoop;
	}
	public void setHmDcLtcNonCoop(Map hmDcLtcNonCoop) {
		this.hmDcLtcNonCoop = hmDcLtcNonCoop;
	}
	public Map getHmDcMedicalDeductions() {
		return hmDcMedicalDeductions;
	}
	public void setHmDcMedicalDeductions(Map hmDcMedicalDeductions) {
		this.hmDcMedicalDeductions = hmDcMedicalDeductions;
	}
	public Map getHmDcMedicalDiagnosisCode() {
		return hmDcMedicalDiagnosisCode;
	}
	public void setHmDcMedicalDiagnosisCode(Map hmDcMedicalDiagnosisCode) {
		this.hmDcMedicalDiagnosisCode = hmDcMedicalDiagnosisCode;
	}
	public Map getHmDcNewBornInfoMonthly() {
		return hmDcNewBornInfoMonthly;
	}
	public void setHmDcNewBornInfoMonthly(Map hmDcNewBornInfoMonthly) {
		this.hmDcNewBornInfoMonthly = hmDcNewBornInfoMonthly;
	}
	public Map getHmDcOtherStateBenefits() {
		return hmDcOtherStateBenefits;
	}
	public void setHmDcOtherStateBenefits(Map hmDcOtherStateBenefits) {
		this.hmDcOtherStateBenefits = hmDcOtherStateBenefits;
	}
	public Map getHmDcPregnancies() {
		return hmDcPregnancies;
	}
	public void setHmDcPregnancies(Map hmDcPregnancies) {
		this.hmDcPregnancies = hmDcPregnancies;
	}
	public Map getHmPregFetuses() {
		return hmPregFetuses;
	}
	public void setHmPregFetuses(Map hmPregFetuses) {
		this.hmPregFetuses = hmPregFetuses;
	}
	public Map getHmCoRequestHistory() {
		return hmCoRequestHistory;
	}
	public void setHmCoRequestHistory(Map hmCoRequestHistory) {
		this.hmCoRequestHistory = hmCoRequestHistory;
	}
	public Map getHmDcWorcReferral() {
		return hmDcWorcReferral;
	}
	public void setHmDcWorcReferral(Map hmDcWorcReferral) {
		this.hmDcWorcReferral = hmDcWorcReferral;
	}
	public Map getHmWcEmpPlanCargo() {
		return hmWcEmpPlanCargo;
	}
	public void setHmWcEmpPlanCargo(Map hmWcEmpPlanCargo) {
		this.hmWcEmpPlanCargo = hmWcEmpPlanCargo;
	}
	public Map getHmWcIcmInfoCargo() {
		return hmWcIcmInfoCargo;
	}
	public void setHmWcIcmInfoCargo(Map hmWcIcmInfoCargo) {
		this.hmWcIcmInfoCargo = hmWcIcmInfoCargo;
	}
	public Map getHmWcActivityAssignmentCargo() {
		return hmWcActivityAssignmentCargo;
	}
	public void setHmWcActivityAssignmentCargo(Map hmWcActivityAssignmentCargo) {
		this.hmWcActivityAssignmentCargo = hmWcActivityAssignmentCargo;
	}
	public Map getHmTcTransactions() {
		return hmTcTransactions;
	}
	public void setHmTcTransactions(Map hmTcTransactions) {
		this.hmTcTransactions = hmTcTransactions;
	}
	public Map getHmTcClockDetails() {
		return hmTcClockDetails;
	}
	public void setHmTcClockDetails(Map hmTcClockDetails) {
		this.hmTcClockDetails = hmTcClockDetails;
	}
	public Map getHmTcExtBenefitsDetails() {
		return hmTcExtBenefitsDetails;
	}
	public void setHmTcExtBenefitsDetails(Map hmTcExtBenefitsDetails) {
		this.hmTcExtBenefitsDetails = hmTcExtBenefitsDetails;
	}
	
}
