/*
 * Gathers one case's data for eligibility rules from an EgDataReader into an EgDataEntity, and
 * works out a per-individual budgeting method from each person's history of receiving benefits.
 * readInitialCaseData must run first: readCaseDatafromDB reads the first case back from the
 * entity. readCaseDatafromDB then builds the individual data, then the non-financial group from
 * it, then the resource and financial groups from that. Case profile switches decide which
 * optional groups are fetched. For budgeting, populateBudgetingMap resets three month-keyed maps
 * and fills them from legacy and Spaces data. populateMapsWithCurrentRunData and
 * determineBudgetingMethodForCurrentEdm read those maps and the saved person list, so they must
 * follow it.
 */
package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DataException;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.ed.IndivFinInfo;
import gov.lanvotro.nextgen.business.rules.ed.IndivNonFinInfo;
import gov.lanvotro.nextgen.business.rules.ed.IndivResInfo;
import gov.lanvotro.nextgen.business.rules.eg.EgUtil;
import gov.lanvotro.nextgen.business.rules.eg.IndividualIdInfo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * One handler serves one case number, and its fields carry state from one call to the next, so the
 * read methods and the budgeting methods must be called on the same instance and in the order the
 * overview describes.
 */
public class EgDataHandler {

	/**
	 * Receiving benefits of the indvs for case.
	 * Key is EDM. Value maps indv ID to receiving benefits.
	 * 
	 */
	private Map<Timestamp, Map<Long, EnumTypes.EnumReceivingBenefits>> indvReceivingBenefitsMap;
	
	/**
	 * Determined budgeting methods for indvs for case.
	 * Key is EDM. Value maps indv ID to budgeting method.
	 * 
	 */
	private Map<Timestamp, Map<Long, EnumTypes.EnumBudgetingMethod>> edmIndvBudgetingMap;
	/**
	 * Gets all authorized budgeting methods for indvs for case.
	 * Key is EDM. Value maps indv ID to budgeting method.
	 * 
	 */
	private Map<Timestamp, Map<Long, EnumTypes.EnumBudgetingMethod>> authEdmIndvBudgetingMap;
	/**
	 * Gets all the persons/indv for case
	 */
	private List<Person> personList;
	/**
	 * Gets map of back data
	 */
	private Map<String, Map<String, Map<String, String>>> legacyMap;
	
	/**
	 * The first profile row from the reader; its switches ('Y', 'N', 'U' and so on) decide which
	 * optional cargos readNFData, readResData and readFinData fetch, so it must be loaded before
	 * any of them runs.
	 */
	private DcCaseProfileCargo dcCaseProfileCargo = null;
	
	/**
	 * Filled by readInitialCaseData with the reader's last authorized recertification rows for
	 * program code "FS"; stays null until then.
	 */
	EdCaseRecertDatesCargo [] lastAuthRecertData=null;

	public EdCaseRecertDatesCargo[] getLastAuthRecertData() {
		return lastAuthRecertData;
	}

	public void setLastAuthRecertData(EdCaseRecertDatesCargo[] lastAuthRecertData) {
		this.lastAuthRecertData = lastAuthRecertData;
	}
	private DcCasesCargo dcCasesCargo = null;
	private ShAppointmentsCargo[] shAppointmentsCargo = null;
	private EdVerificationChecklistCargo[] edVclCargos = null;
	private IndividualIdInfo indvInfo = null;
	private IndivNonFinInfo indivNonFinInfo = null;
	/**
	 * Created in the constructor so it is never null at first; readInitialCaseData stores the case
	 * program cargos on it.
	 */
	private EgUnloaderInfo unloaderArry = null;
	public EgUnloaderInfo getUnloaderArry() {
		return unloaderArry;
	}

	public void setUnloaderArry(EgUnloaderInfo unloaderArry) {
		this.unloaderArry = unloaderArry;
	}

	private EgDataReader dataReader = null;
	private EgDataEntity egDataEntity = null;

	/**
	 * Passed to the reader when SNAP ET dates are loaded in readCaseDatafromDB.
	 */
	long caseNum = 0;

	/**
	 * Starts with a fresh entity and unloader; every other cargo field stays null until the read
	 * methods fill it.
	 */
	public EgDataHandler(EgDataReader dataReader,long caseNum) {
		this.dataReader = dataReader;
		egDataEntity = new EgDataEntity();
		unloaderArry = new EgUnloaderInfo();
		this.caseNum = caseNum;
	}

	public EgDataReader getDataReader() {
		return dataReader;
	}

	public void setDataReader(EgDataReader dataReader) {
		this.dataReader = dataReader;
	}

	public EgDataEntity getEgDataEntity() {
		return egDataEntity;
	}

	public void setEgDataEntity(EgDataEntity egDataEntity) {
		this.egDataEntity = egDataEntity;
	}

	public long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	public DcCasesCargo getDcCasesCargo() {
		return dcCasesCargo;
	}

	public void setDcCasesCargo(DcCasesCargo dcCasesCargo) {
		this.dcCasesCargo = dcCasesCargo;
	}
	public ShAppointmentsCargo[] getShAppointmentsCargo() {
		return shAppointmentsCargo;
	}

	public void setShAppointmentsCargo(ShAppointmentsCargo[] shAppointmentsCargo) {
		this.shAppointmentsCargo = shAppointmentsCargo;
	}

	public EdVerificationChecklistCargo[] getEdVclCargos() {
		return edVclCargos;
	}

	public void setEdVclCargos(EdVerificationChecklistCargo[] edVclCargos) {
		this.edVclCargos = edVclCargos;
	}
	/**
	 * Raw map from an individual id to that individual's row map, keyed by each row's "IndvId"
	 * value; null until the setter is first called.
	 */
	private Map hmprevAlIndvAbawdTimeLimitsCargo = null;
	/**
	 * Returns null if no rows were ever set, and also when no row exists for this id. The lookup
	 * boxes the id as a Long, so a row matches only if its "IndvId" was stored as a Long; a Long
	 * never equals an Integer key.
	 */
	public Map getPrevAlIndvAbawdTimeLimitsCargo(long lIndvId){
		if(hmprevAlIndvAbawdTimeLimitsCargo == null){
			return null;
		}
		return (HashMap)hmprevAlIndvAbawdTimeLimitsCargo.get(new Long(lIndvId));
	}
	/**
	 * Creates the map on the first call even when the list is null or empty, so later calls add to
	 * the same map. Rows pile up across calls, and a later row with the same "IndvId" replaces the
	 * earlier one.
	 */
	public void setPrevAlIndvAbawdTimeLimitsCargo(List arrAlIndvAbawdTimeLimitsCargo) {
		if(hmprevAlIndvAbawdTimeLimitsCargo == null){
			hmprevAlIndvAbawdTimeLimitsCargo = new HashMap();
		}
		if(arrAlIndvAbawdTimeLimitsCargo == null || arrAlIndvAbawdTimeLimitsCargo.size() == 0){
			return;
		}
		Iterator itr = arrAlIndvAbawdTimeLimitsCargo.iterator();
		while(itr.hasNext()){
			// Each list element is cast to HashMap, so an element of any other Map class throws
			// ClassCastException here.
			Map arrAlIndvAbawdTimeLimitsMap = (HashMap)itr.next();
			hmprevAlIndvAbawdTimeLimitsCargo.put(arrAlIndvAbawdTimeLimitsMap.get("IndvId"),arrAlIndvAbawdTimeLimitsMap);
		}		
	}
	/**
	 * Raw map from an individual id to that individual's TANF time-clock row; the month-counter
	 * accessors below read and write this same map.
	 */
	private Map hmPrevTANFTimeClockLimitsCargo = null;
	
	/**
	 * Same lookup rule as the ABAWD getter: null when nothing was set or no row exists, and a
	 * match only for rows keyed by a Long "IndvId".
	 */
	public Map getPrevTANFTimeClockLimitsCargo(long lIndvId){
		if(hmPrevTANFTimeClockLimitsCargo == null){
			return null;
		}
		return (HashMap)hmPrevTANFTimeClockLimitsCargo.get(new Long(lIndvId));
	}
	
	/**
	 * Creates the shared map on first use, then indexes each row map by its "IndvId" value; a
	 * duplicate id keeps the last row.
	 */
	public void setPrevTANFTimeClockLimitsCargo(List arrTANFTimeClockLimitsCargo) {
		if(hmPrevTANFTimeClockLimitsCargo == null){
			hmPrevTANFTimeClockLimitsCargo = new HashMap();
		}
		if(arrTANFTimeClockLimitsCargo == null || arrTANFTimeClockLimitsCargo.size() == 0){
			return;
		}
		Iterator itr = arrTANFTimeClockLimitsCargo.iterator();
		while(itr.hasNext()){
			Map arrTANFTimeClockLimitsMap = (HashMap)itr.next();
			hmPrevTANFTimeClockLimitsCargo.put(arrTANFTimeClockLimitsMap.get("IndvId"),arrTANFTimeClockLimitsMap);
		}
	}
	
	private Map hmIndvTanfMonthCounterCargo = null;
	
	/**
	 * Hands back the whole shared TANF time-clock map rather than a single individual's row, or
	 * null before any setter touching that map has run.
	 */
	public Map getIndvTanfMonthCounterCargo(){
		if(hmPrevTANFTimeClockLimitsCargo == null){
			return null;
		}
		return  hmPrevTANFTimeClockLimitsCargo;
	}
	
	/**
	 * Merges the given entries into the shared TANF time-clock map, creating it first. Keys
	 * already present are replaced, and a null or empty argument only creates the map.
	 */
	public void setIndvTanfMonthCounterCargo(Map hmIndvTanfMonthCounterCargo) {
		if(hmPrevTANFTimeClockLimitsCargo == null){
			hmPrevTANFTimeClockLimitsCargo = new HashMap();
		}
		if(hmIndvTanfMonthCounterCargo == null || hmIndvTanfMonthCounterCargo.size() == 0){
			return;
		}
		hmPrevTANFTimeClockLimitsCargo.putAll(hmIndvTanfMonthCounterCargo);
	}
	
	
	/**
	 * Loads the case profile, the last authorized "FS" recertification rows, the cases and the
	 * case programs. Cases and programs go onto the entity, and programs also go onto the
	 * unloader. This must come before readCaseDatafromDB, which takes the first case from the
	 * entity.
	 */
	public EgDataEntity readInitialCaseData() throws DataException,
			EDBCException, GenericValidationException {
		// Assumes the reader returns at least one profile row; an empty array fails on index 0.
		dcCaseProfileCargo =  dataReader.getDcCaseProfileCargo()[0];
		DcCasesCargo[] dcCasesCargos = null;
		lastAuthRecertData=dataReader.getLastAuthEdCaseRecertData("FS");
		dcCasesCargos = dataReader.getDcCasesCargo();
		egDataEntity.setDcCasesCargo(dcCasesCargos);
		DcCaseProgramCargo[] dcCaseProgramCargos = dataReader.getDcCaseProgramCargo();
		egDataEntity.setDcCaseProgramCargo(dcCaseProgramCargos);
		unloaderArry.setDcProgramReq(dcCaseProgramCargos);

		return egDataEntity;		
	}
	
	/**
	 * The order of steps matters. Eligibility details are loaded first. readNFData copies from
	 * indvInfo, so readEdgInfoFromDB runs before it. mapIndvDOB, readResData and readFinData all
	 * read indivNonFinInfo, so they follow readNFData. The result is the same entity instance the
	 * handler holds.
	 */
	public EgDataEntity readCaseDatafromDB() throws DataException, EDBCException, ApplicationException, FrameworkException {

		readCaseEligibilityData();
		
		// The profile is read again here and, unlike in readInitialCaseData, stored on the entity;
		// the profile switches used by the read helpers below come from this field.
		dcCaseProfileCargo =   dataReader.getDcCaseProfileCargo()[0];
		egDataEntity.setDcCaseProfileCargo(dcCaseProfileCargo);

		// Takes the first case from the entity, so the entity must already hold at least one case
		// row from readInitialCaseData.
		setDcCasesCargo(egDataEntity.getDcCasesCargo()[0]);		
		setShAppointmentsCargo(dataReader.getShAppointmentsCargo());
		
		indvInfo = readEdgInfoFromDB();
		indivNonFinInfo = readNFData();
		// Must follow readNFData because it reads the case individual and individual arrays from
		// indivNonFinInfo.
		mapIndvDOB();

		IndivResInfo indivResInfo = readResData();
		IndivFinInfo indivFinInfo = readFinData(); 	

		egDataEntity.setIndvInfo(indvInfo);
		egDataEntity.setIndvNonFinInfo(indivNonFinInfo);
		egDataEntity.setIndvResInfo(indivResInfo);
		egDataEntity.setIndvFinInfo(indivFinInfo);
		// Loaded by case number rather than from the cargos gathered above.
		egDataEntity.setEdSnapWorkRegCargo(dataReader.populateSNAPETDates(caseNum));
		
		return egDataEntity;
	}
	
	/**
	 * For each case individual, looks through every individual row for the same id and records
	 * that row's date of birth under the id as a Long. A case individual with no matching row gets
	 * no entry, and if an id appears twice among the individual rows, the later row's date wins.
	 * For example, case individuals 101 and 102 with individual rows only for 101 give a one-entry
	 * map.
	 */
	private void mapIndvDOB() throws EDBCException {
		DcCaseIndividualCargo [] arrDcCaseIndividual = indivNonFinInfo.getDcCaseIndividualCargo();
		DcIndvCargo [] arrDcIndv = indivNonFinInfo.getDcIndvCargo();
		int iLengthCaseIndv = arrDcCaseIndividual.length;
		int iLengthIndv = arrDcIndv.length;
		HashMap hmTemp = new HashMap();
		for(int i=0; i<iLengthCaseIndv; i++){
			for(int j=0; j<iLengthIndv; j++){
				if(arrDcCaseIndividual[i].getIndvId() == arrDcIndv[j].getIndvId()){
					hmTemp.put(new Long(arrDcCaseIndividual[i].getIndvId()), arrDcIndv[j].getDobDt());		
				}
			}
		}
		egDataEntity.setHmIndvDOBMap(hmTemp);
	}

	/**
	 * Fills a new IndividualIdInfo with every individual-level cargo the reader offers. A few
	 * calls depend on earlier ones: the list is created after the individual and case-individual
	 * cargos are set, and fetuses are looked up from the pregnancies already stored.
	 */
	private IndividualIdInfo readEdgInfoFromDB() throws DataException, EDBCException {
		IndividualIdInfo indvIdInfo = new IndividualIdInfo();


		indvIdInfo.setIndvCargo(dataReader.getDcIndvCargo());
		indvIdInfo.setCaseIndvCargo(dataReader.getDcCaseIndividualCargo());
		
		// The reader receives the info object itself, so the individual and case-individual cargos
		// must already be set on it.
		dataReader.createIndvList(indvIdInfo);
		indvIdInfo.setDCHOHCargo(dataReader.getDcHeadOfHouseholdCargo());
		DcCaseIndividualCargo[] dcCaseIndvCargo = indvIdInfo.getCaseIndvCargo();
		indvIdInfo.setDcCaseProgramIndv(dataReader.getDcCaseProgramIndvCargo());
		// Uses the case individuals just stored to find program individuals who are not on the
		// case.
		indvIdInfo.setDcCasePgmIndvNotInCase(dataReader.getDcCasePgmIndvNotInCaseCargo(dcCaseIndvCargo));
		indvIdInfo.setRelationshipsCargo(dataReader.getDcRelationshipsCargo());
		indvIdInfo.setIndvLivingArngmntsCargo(dataReader
				.getDcIndvLivingArngmntsCargo());
		indvIdInfo.setEducationCargo(dataReader.getDcEducationCargo());
		indvIdInfo.setDemographicsCargo(dataReader.getDcDemographicsCargo());
		indvIdInfo.setIndvAlienCargo(dataReader.getDcIndividualAlienCargo());
		indvIdInfo.setIndvAlienSponsorCargo(dataReader
				.getDcIndvAlienSponsorCargo());
		indvIdInfo.setIndvIPVCargo(dataReader.getDcIndvIpvSanctionsCargo());
		indvIdInfo.setRoomBoardDeductionsCargo(dataReader.getDcRoomBoardDeductionsCargo());
		indvIdInfo.setRoomBoardPaidForCargo(dataReader.getDcRoomBoardPaidForCargo());
		indvIdInfo.setSsiCargo(dataReader.getDcSsiCargo());
		indvIdInfo.setDisabilityCargo(dataReader.getDcDisabilityCargo());
		indvIdInfo.setDcSpecialItemsNeedCargo(dataReader.getDcSpecialItemsNeedCargo());
		indvIdInfo.setDcCaretakerCargo(dataReader.getDcCaretaker());
		indvIdInfo.setMciCargo(dataReader.getEdMciCargo());
		indvIdInfo.setDcPregnanciesCargo(dataReader.getDcPregnanciesCargo());
		// Pregnancies must be set first because the fetus lookup is driven by them.
		indvIdInfo.setDcPregFetuses(dataReader.getPregFetusesCargo(indvIdInfo.getDcPregnanciesCargo()));
		indvIdInfo.setDcNewBornCargo(dataReader.getDcNewBornCargo());
		indvIdInfo.setDcMedicalDeductionsCargo(dataReader
				.getDcMedicalDeductionsCargo());
		indvIdInfo.setDcUnearnedIncomeCargo(dataReader
				.getDcUnearnedIncomeCargo());
		indvIdInfo.setDcEmploymentCargo(dataReader.getDcEmploymentCargo());
		indvIdInfo.setDcEmploymentBudgetCargo(dataReader.getDcEmploymentBudgetCargo());
		indvIdInfo.setDcSelfEmpIncomeCargo(dataReader.getDcSelfEmpIncomeCargo());
		indvIdInfo.setDcSelfEmpIncomeBudgetCargo(dataReader.getDcSelfEmpIncomeBudgetCargo());
		indvIdInfo.setDcOtherInStateBenefitsCargo(dataReader
				.getDcOtherInStateBenefitsCargo());
		indvIdInfo.setDcActivityScheduleCargo(dataReader.getDCActivityScheduleCargo());
		indvIdInfo.setDcActivityShiftScheduleCargo(dataReader.getDCActivityShiftScheduleCargo());
		indvIdInfo.setDcIndvHhStatusCargo(dataReader.getDcIndvHhStatusCargo());
		indvIdInfo.setDcServicesMaCargo(dataReader.getDcServicesMaCargo());
		indvIdInfo.setDcMedicaidPremiumCargo(dataReader.getDcMedicaidPremiumCargo());
		indvIdInfo.setDcIntervieweeCargos(dataReader.getDcIntervieweeCargo());
		indvIdInfo.setDcEmergencyAssistCargo(dataReader.getDcEmergencyAssistCargo());
		indvIdInfo.setDcFacilityCargo(dataReader.getDcFacilityCargo());
		indvIdInfo.setDcDisableDeterminationCargo(dataReader.getDcDisableDeterminationCargo());
		indvIdInfo.setDcMedicareClaimCargo(dataReader
				.getDcMedicareClaimCargo());
		indvIdInfo.setDcChildAbsntDetailsCargo(dataReader.getDcChildAbsntDetailsCargo());
		indvIdInfo.setDcCcNeedsScheduleCargo(dataReader.getDCCCNeedsScheduleCargo());
		
		return indvIdInfo;
	}

	/**
	 * Builds the non-financial group by copying cargos from indvInfo and fetching the rest from
	 * the reader. Several fetches depend on profile switches, so indvInfo and the profile must
	 * both be loaded before this runs. Cargos whose switch does not allow them are left unset.
	 */
	private IndivNonFinInfo readNFData() {
		
		IndivNonFinInfo indivNonFinInfo = new IndivNonFinInfo();

		indivNonFinInfo.setDcDemographicsCargo(indvInfo.getDemographicsCargo());
		indivNonFinInfo.setDcEducationCargo(indvInfo.getEducationCargo());
		indivNonFinInfo.setDcIndividualAlienCargo(indvInfo.getIndvAlienCargo());
		indivNonFinInfo.setDcIndvAlienSponsorCargo(indvInfo
				.getIndvAlienSponsorCargo());
		indivNonFinInfo.setDcIndvCargo(indvInfo.getIndvCargo());
		indivNonFinInfo.setDcIndvLivingArngmntsCargo(indvInfo
				.getIndvLivingArrCargo());
		indivNonFinInfo.setDcRelationshipsCargo(indvInfo
				.getRelationshipsCargo());
		indivNonFinInfo.setDcCaseIndividualCargo(indvInfo.getCaseIndvCargo());

		indivNonFinInfo.setDcCaseProgramIndvCargo(indvInfo
				.getDcCaseProgramIndv());
		indivNonFinInfo.setDcIndvHhStatusCargo(indvInfo
				.getDcIndvHhStatusCargo());
		indivNonFinInfo.setDcNewBornCargo(indvInfo.getDcNewBornCargo());
		indivNonFinInfo.setDcIndvIpvSanctionsCargo(indvInfo.getIndvIPVCargo());
		indivNonFinInfo.setDcEmploymentCargo(indvInfo.getDcEmploymentCargo());
		indivNonFinInfo.setDcEmploymentBudgetCargo(indvInfo.getDcEmploymentBudgetCargo());
		indivNonFinInfo.setDcCasesCargo(dataReader.getCasesCargo());
		indivNonFinInfo.setDcCaseProgramCargo(dataReader.getCaseProgramCargo());
		indivNonFinInfo.setCvEdMciEdgIndividualCargo(dataReader.getCvEdMciEdgIndividualCargo());		
		indivNonFinInfo
				.setEdDcIndvDisqPenaltiesCargo(dataReader.getEdDcIndvDisqPenaltiesCargo());
		indivNonFinInfo.setDcIndividualAlienCargoIm(dataReader.getDcIndividualAlienCargoIm());
		indivNonFinInfo.setDcCaseCrossroadsIndv(dataReader.getDcCaseCrossroadsCargo());
		indivNonFinInfo.setDcCaseAddressesCargo(dataReader.getCaseAddressesCargo());
		indivNonFinInfo.setDc3RdPrEligibleClientsCargo(dataReader
				.getDc3RdPrEligibleClientsCargo());
		indivNonFinInfo.setDcIndvMiscInfoCargo(dataReader.getDcIndvMiscInfoCargo());
		indivNonFinInfo.setAlIndvAbawdTimeLimitsCargo(dataReader
				.getAlIndvAbawdTimeLimitsCargo());
		indivNonFinInfo.setAlIndvEidTimeLimitsCargo(dataReader.getAlIndvEidTimeLimitsCargo());
		indivNonFinInfo.setAlIndvTanfTlSummaryCargo(dataReader
				.getAlIndvTanfTlSummaryCargo());
		indivNonFinInfo.setDcCaseMiscInfoCargo(dataReader.getDcCaseMiscInfoCargo());
		indivNonFinInfo.setDcTrust(dataReader.getDcTrustCargo());
		indivNonFinInfo.setAlIndvTanfTlDetailsCargo(dataReader.getAlIndvTanfTlDetailsCargo());
		indivNonFinInfo.setArrAllDcCaseProgramCargo(dataReader.getAllDcCaseProgramCargo());
		
		indivNonFinInfo.setDcImmunizationsCargo(dataReader.getImmunizationsCargo());
		indivNonFinInfo.setDcLiheapCargo(dataReader.getLiheapCargo());
		indivNonFinInfo.setDcEmergencyLiheapCargo(dataReader.getEmergencyLiheapCargo());
		indivNonFinInfo.setDcAuthRepCargo(dataReader.getDcAuthRepCargo());
		indivNonFinInfo.setDcAuthRepAssociationCargo(dataReader.getDcAuthRepAssociationCargo());
		// Fetched when the general and TWC switches are both known (not 'U'), or when any one of
		// the QC, OAG, Choices or employment-and-training switches is known. For example, general
		// 'N' and TWC 'U' with all others 'U' skips the fetch.
		if((dcCaseProfileCargo.getNonCooperationSw() != 'U' && dcCaseProfileCargo.getTwcNonCoopSw() != 'U') ||
				(dcCaseProfileCargo.getQcNonCoopSw() != 'U') ||
				(dcCaseProfileCargo.getOagNonCoopSw() != 'U') ||
				(dcCaseProfileCargo.getChoicesNonCoopSw() != 'U') ||
				(dcCaseProfileCargo.getEmpAndTrainingNonCoopSw() != 'U') ){
		indivNonFinInfo.setDcIndvNonCooperationCargo(dataReader.getIndvNonCooperationCargo());
		}
		// Same outer test as above, plus at least one switch must be 'Y'. For example, QC 'Y'
		// fetches the ET/OAG rows. General 'Y' with TWC 'U' and the rest 'U' fails the outer test,
		// so nothing is fetched.
		if((dcCaseProfileCargo.getNonCooperationSw() != 'U' && dcCaseProfileCargo.getTwcNonCoopSw() != 'U') ||
				(dcCaseProfileCargo.getQcNonCoopSw() != 'U') ||
				(dcCaseProfileCargo.getOagNonCoopSw() != 'U') ||
				(dcCaseProfileCargo.getChoicesNonCoopSw() != 'U') ||
				(dcCaseProfileCargo.getEmpAndTrainingNonCoopSw() != 'U') ){
			if(dcCaseProfileCargo.getNonCooperationSw() == 'Y' || dcCaseProfileCargo.getTwcNonCoopSw() == 'Y' ||
					dcCaseProfileCargo.getQcNonCoopSw() == 'Y' || dcCaseProfileCargo.getOagNonCoopSw() == 'Y' ||
					dcCaseProfileCargo.getChoicesNonCoopSw() == 'Y' || dcCaseProfileCargo.getEmpAndTrainingNonCoopSw() == 'Y' ){
				indivNonFinInfo.setETOAGDcIndvNonCooperationCargo(dataReader.getETOAGIndvNonCooperationCargo());			
			}
		}
		
		
		// Pregnancies are copied only when the profile says pregnant. Fetuses are copied only if
		// at least one pregnancy has a sequence number above zero; otherwise they stay unset.
		if(dcCaseProfileCargo.getPregnantSw()== 'Y')
		{
			boolean pregFlag=false;
			indivNonFinInfo.setDcPregnanciesCargo(indvInfo
					.getDcPregnanciesCargo());
						
			if(indivNonFinInfo.getDcPregnanciesCargo().length>0)
			{
				for(int i=0;i<indivNonFinInfo.getDcPregnanciesCargo().length;i++)
				{
					if(indivNonFinInfo.getDcPregnanciesCargo()[i].getPregSeqNum()>0)
					{
						pregFlag=true;
						break;
					}
				}
				if(pregFlag)
				indivNonFinInfo.setDcPregFetusesCargo(indvInfo
						.getDcPregFetuses());
			}
		}
		
		// Exemption rows depend only on the employment-and-training non-cooperation switch being
		// 'Y'.
		if(dcCaseProfileCargo.getEmpAndTrainingNonCoopSw() == 'Y')
		{
			indivNonFinInfo.setDcIndvEmpServExemptionCargo(dataReader
					.getDcIndvEmpServExemptionCargo());
		}
		
			// Workforce orientation, ABAWD and SNAP ET services rows are read for every case,
			// whatever the profile says.
			indivNonFinInfo.setDcWorkforceOrientationCargo(dataReader
					.getDcWorkforceOrientationCargo());
		
		
		indivNonFinInfo.setDcIndvAbawdCargo(dataReader.getDcIndvAbawdCargo());
		
		indivNonFinInfo.setDcSnapEtServicesCargo(dataReader.getDcSnapEtServicesCargo());
		
		
		
		
		// Income and its budget rows are copied only when the profile switch is 'Y'. readResData
		// and readFinData later take these from this object, so they stay unset there too when the
		// switch is not 'Y'.
		if(dcCaseProfileCargo.getUnearnedIncSw()== 'Y')
		{
			indivNonFinInfo.setDcUnearnedIncomeCargo(indvInfo
					.getDcUnearnedIncomeCargo());
			indivNonFinInfo
			.setDcUnearnedIncomeBudgetCargo(dataReader.getDcUnearnedIncomeBudgetCargo());
		}
		if(dcCaseProfileCargo.getSelfEmployedSw()== 'Y')
		{
			indivNonFinInfo
			.setDcSelfEmpIncomeCargo(indvInfo.getDcSelfEmpIncomeCargo());
			indivNonFinInfo.setDcSelfEmpIncomeBudgetCargo(indvInfo.getDcSelfEmpIncomeBudgetCargo());
		}
		if(dcCaseProfileCargo.getMedicalExpenseSw()== 'Y')
		{
			indivNonFinInfo.setDcMedicalDeductionsCargo(indvInfo
					.getDcMedicalDeductionsCargo());
						
		}
		indivNonFinInfo.setEdDcIndvDisqPenaltiesCargoForTL(dataReader.getEdDcIndvDisqPenaltiesCargoForTL());
		if(dcCaseProfileCargo.getLifeInsuranceSw()== 'Y')
		{
			indivNonFinInfo.setDc3RdPartyResCargo(dataReader.getDc3RdPartyResCargo());
			indivNonFinInfo.setDc3RdPartyResCargoByCaseNum(dataReader.getDc3RdPartyResCargoByCaseNum());
		}

		// Needs both the disabled and incapacitated switches known and at least one of them 'Y'.
		// For example, disabled 'Y' with incapacitated 'U' leaves the disability cargo unset.
		if(( dcCaseProfileCargo.getDisabledSw() != 'U' && dcCaseProfileCargo.getIncapacitatedSw() != 'U' ) &&
				( dcCaseProfileCargo.getDisabledSw() == 'Y' ||
				  dcCaseProfileCargo.getIncapacitatedSw() == 'Y' ) )
		        indivNonFinInfo.setDcDisabilityCargo(indvInfo.getDisabilityCargo());
		
		// Caretaker rows are copied only when the switch is exactly 'Y'; a blank ('\0') or 'U'
		// value is already excluded by that test.
		if(dcCaseProfileCargo.getDependentCareSw() != '\0' && dcCaseProfileCargo.getDependentCareSw() != 'U' &&
			 dcCaseProfileCargo.getDependentCareSw() == 'Y')
			indivNonFinInfo.setDcCaretakerCargo(indvInfo.getDcCaretakerCargo());
		
		// Out-of-state benefits come from the reader only for 'Y'; readFinData copies whatever
		// ends up here.
		if(dcCaseProfileCargo.getOutOfStateBenefitsSw() == 'Y' )
		{
			indivNonFinInfo.setDcOtherStateBenefitsCargo(dataReader.getOtherStateBenefitsCargo());
		}
		indivNonFinInfo.setEdDcIndvCountersCargo(dataReader.getEdDcIndvCountersCargo());
		indivNonFinInfo.setDcIndvAllHhStatusCargo(dataReader.getAllDcIndvHHStatusCargo());
		indivNonFinInfo.setCvEdMciEdgIndvCargoOtherCaseIndv(dataReader.getCvEdMciEdgIndvOtherCases());
		indivNonFinInfo.setDcIndvPursuitBenefitsCargo(dataReader.getDcIndvPursuitBenefitsCargo());
		indivNonFinInfo.setDcMedicareClaimCargo(dataReader.getDcMedicareClaimCargo());
		indivNonFinInfo.setDcMinorParentCargo(dataReader.getMinorParentCargo());
		indivNonFinInfo.setDcOtherInStateBenefitsCargo(dataReader.getOtherInStateBenefitsCargo());
		indivNonFinInfo.setDcDomesticViolencesCargo(dataReader.getDomesticViolenceCargo());
		indivNonFinInfo.setDcIndvSscnCargo(dataReader.getDcIndvSscnCargo());
		indivNonFinInfo.setDcChildSuppNonCoopCargo(dataReader.getDcChildSuppNonCoopCargo());
		indivNonFinInfo.setArrTcTransactionsCargo(dataReader.getTcTransactionsCargo());
		indivNonFinInfo.setArrTcClockDetailsCargo(dataReader.getTcClockDetailsCargo());
		indivNonFinInfo.setarrTcExtendedBnftDetails(dataReader.getTcExtendedBnftDetails());
		indivNonFinInfo.setDcWorcReferralCargo(dataReader.getDcWorcReferralCargo());
		indivNonFinInfo.setWcActivityAssignmentCargo(dataReader.getWcActivityAssignmentCargo());
		indivNonFinInfo.setWcEmpPlanCargo(dataReader.getWcEmpPlanCargo());
		indivNonFinInfo.setWcIcmInfoCargo(dataReader.getWcIcmInfoCargo());
		indivNonFinInfo.setCoRequestHistoryCargo(dataReader.getCoRequestHistoryCargo());
		
		// Called after every setter so that it works on the complete set of cargos.
		indivNonFinInfo.initialize();;
		return indivNonFinInfo;
	}
	
	/**
	 * Builds the resource group. Shared cargos are taken from indivNonFinInfo, so this must run
	 * after readNFData. Note the two kinds of gate: the mineral, life insurance, unusual property
	 * and livestock tests fetch unless a switch is 'N', so 'U' or blank still fetch, while the
	 * burial, liquid, real property and vehicle tests fetch only on 'Y'.
	 */
	private IndivResInfo readResData() throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
		
		IndivResInfo indivResInfo = new IndivResInfo();
		
		indivResInfo.setDcEducation(indivNonFinInfo.getDcEducationCargo());
		indivResInfo.setDcIndividualAlienCargo(indivNonFinInfo
				.getDcIndividualAlienCargo());
		indivResInfo.setDcIndvAlienSponsor(indivNonFinInfo
				.getDcIndvAlienSponsorCargo());
		indivResInfo.setCvEdMciEdgIndividual(indivNonFinInfo.getCvEdMciEdgIndividualCargo());
		indivResInfo
				.setEdDcIndvDisqPenaltiesCargo(indivNonFinInfo.getEdDcIndvDisqPenaltiesCargo());
		indivResInfo.setCaseProgramResources(indivNonFinInfo
				.getDcCaseProgramCargo());
		indivResInfo.setDcSelfEmpIncome(indivNonFinInfo
				.getDcSelfEmpIncomeCargo());
		indivResInfo.setCaseIndvProgramResources(indivNonFinInfo
				.getDcCaseProgramIndvCargo());
		indivResInfo.setDcIndvLivingArngmnts(indivNonFinInfo
				.getDcIndvLivingArngmntsCargo());
		indivResInfo.setDcRelationships(indivNonFinInfo
				.getDcRelationshipsCargo());
		indivResInfo.setDcUnearnedIncomeCargo(indivNonFinInfo
				.getDcUnearnedIncomeCargo());
		indivResInfo.setDcCaseIndividualCargo(indivNonFinInfo
				.getDcCaseIndividualCargo());
		indivResInfo.setDcFacilityCargo(indivNonFinInfo.getDcFacilityCargo());
		indivResInfo.setDcCasesCargo(indivNonFinInfo.getDcCasesCargo());
		indivResInfo.setDcIndvCargo(indivNonFinInfo.getDcIndvCargo());
		indivResInfo.setDcDomesticViolenceCargo(indivNonFinInfo.getDcDomesticViolencesCargo());
		indivResInfo.setDcDemographicsCargo(indivNonFinInfo.getDcDemographicsCargo());
		indivResInfo.setDcJointOwnershipResources(dataReader.getDcJointOwnershipCargo());
		indivResInfo.setDcRscCargo(dataReader.getDcResources());		
		//Load following resource cargos based on resource section flags from profile
		if(dcCaseProfileCargo.getHouseholdMineralSw() != 'N')
		{
			// Any value other than 'N', including 'U', loads mineral rights.
			indivResInfo.setDcMineralRights(dataReader.getDcMineralRightsCargo());
		}	
			// Skipped only when both the case and household life insurance switches are 'N'.
			if(dcCaseProfileCargo.getLifeInsuranceSw() != 'N' ||
						dcCaseProfileCargo.getHouseholdLifeInsuranceSw() != 'N' )
			{
			indivResInfo.setDcLifeInsurance(dataReader.getDcLifeInsuranceCargo());
			}
		
		// Skipped only when all three switches are 'N'. For example, 'N', 'N', 'U' still fetches
		// the unusual property values.
		if(!(dcCaseProfileCargo.getResourcePersonalPropSw() == 'N' &&
				dcCaseProfileCargo.getItemsOfExceptionalValSw() == 'N' &&
					dcCaseProfileCargo.getPropertyUnusalSw() == 'N') )
		{
		indivResInfo.setDcUnusualPropertyValue(dataReader.getDcUnusualPropertyValueCargo());
		}
		
		if(dcCaseProfileCargo.getHouseholdLivestockSw() != 'N' )
		{
			indivResInfo.setDcLivestock(dataReader.getDcLivestockCargo());
		}
		
		// Burial resources and burial space items are fetched together, only for 'Y'.
		if(dcCaseProfileCargo.getBurialResourceSw() == 'Y' )
		{
			indivResInfo.setDcBurialResources(dataReader.getDcBurialResourcesCargo());
			indivResInfo.setDcBurialSpaceItems(dataReader.getDcBurialSpaceItemsCargo());
		}
		if(dcCaseProfileCargo.getLiquidResourceSw() == 'Y' )
		{
			indivResInfo.setDcLiquidResources(dataReader.getDcLiquidResourcesCargo());
		}
		if(dcCaseProfileCargo.getRealPropertySw() == 'Y' )
		{
			indivResInfo.setDcRealProperty(dataReader.getDcRealPropertyCargo());
		}
		if(dcCaseProfileCargo.getVehicleSw() == 'Y' )
		{
			indivResInfo.setDcVehicles(dataReader.getDcVehiclesCargo());
		}
		
		// Transferred resources are read for every case before initialize runs.
		indivResInfo.setDcTransferedResources(dataReader.getDcTransferedResourcesCargo());
		indivResInfo.initialize();
		return indivResInfo;		
	}

	/**
	 * Builds the financial group from indivNonFinInfo and further reader calls, so it must follow
	 * readNFData. Cargos that readNFData left unset because of a profile switch (for example
	 * non-cooperation or other state benefits) stay unset here as well. Expense and payment groups
	 * are fetched only for their 'Y' switches.
	 */
	private IndivFinInfo readFinData() throws DataException, EDBCException {
		IndivFinInfo indivFinInfo = new IndivFinInfo();

		indivFinInfo.setDcCaseProgramIndvCargo(indivNonFinInfo.getDcCaseProgramIndvCargo());
		indivFinInfo.setDcCasesCargo(indivNonFinInfo.getDcCasesCargo());
		indivFinInfo.setDcEducationCargo(indivNonFinInfo.getDcEducationCargo());
		indivFinInfo.setDcIndividualAlienCargo(indivNonFinInfo
				.getDcIndividualAlienCargo());
		indivFinInfo.setDcIndvAlienSponsorCargo(indivNonFinInfo
				.getDcIndvAlienSponsorCargo());
		indivFinInfo.setCvEdMciEdgIndividualCargo(indivNonFinInfo.getCvEdMciEdgIndividualCargo());
		indivFinInfo.setDcCaseProgramCargo(indivNonFinInfo
				.getDcCaseProgramCargo());
		indivFinInfo.setDcIndvCargo(indivNonFinInfo.getDcIndvCargo());

		indivFinInfo.setDcRelationshipsCargo(indivNonFinInfo
				.getDcRelationshipsCargo());
		indivFinInfo.setDcPregnanciesCargo(indivNonFinInfo
				.getDcPregnanciesCargo());
		indivFinInfo.setDcMedicalDeductionsCargo(indivNonFinInfo
				.getDcMedicalDeductionsCargo());
		indivFinInfo.setDcIndvMiscInfoCargo(indivNonFinInfo.getDcIndvMiscInfoCargo());
		indivFinInfo.setDcCaseIndividualCargo(indivNonFinInfo.getDcCaseIndividualCargo());
		indivFinInfo.setDcCaseMiscInfoCargo(indivNonFinInfo.getDcCaseMiscInfoCargo());
		indivFinInfo.setDcDemographicsCargo(indivNonFinInfo.getDcDemographicsCargo());
		indivFinInfo.setDcIndvLivingArngmntsCargo(indivNonFinInfo.getDcIndvLivingArngmntsCargo());
		indivFinInfo.setDcFacilityCargo(indivNonFinInfo.getDcFacilityCargo());
		indivFinInfo.setDcToaTlcDetailsCargo(indivNonFinInfo.getDcToaTlcDetailsCargo());
		indivFinInfo.setDcServicePlanDetailCargo(indivNonFinInfo.getDcServicePlanDetailCargo());
		indivFinInfo.setDcSsiCargo(indivNonFinInfo.getDcSsiCargo());
		indivFinInfo.setDcOtherStateBenefitsCargo(indivNonFinInfo.getDcOtherStateBenefitsCargo());
		indivFinInfo.setDcOtherInStateBenefitsCargo(indivNonFinInfo.getDcOtherInStateBenefitsCargo());
		indivFinInfo.setDcStfsCargo(indivNonFinInfo.getDcStfsCargo());
		indivFinInfo.setDcIndvPursuitBenefitsCargo(indivNonFinInfo.getDcIndvPursuitBenefitsCargo());
		// Holds whatever readNFData fetched, which is nothing when the non-cooperation switches
		// did not allow the fetch.
		indivFinInfo.setDcIndvNonCoopCargos(indivNonFinInfo.getDcIndvNonCooperationCargo());
		indivFinInfo.setEdDcIndvDisqPenalites(indivNonFinInfo.getEdDcIndvDisqPenaltiesCargo());
		indivFinInfo.setDcCaseAddressesCargo(indivNonFinInfo.getDcCaseAddressesCargo());
		indivFinInfo.setDcDisabilityCargo(indivNonFinInfo.getDcDisabilityCargo());
		indivFinInfo.setArrDcSpecialItemsNeedCargo(indivNonFinInfo.getArrDcSpecialItemNeedCargo());
		indivFinInfo.setDcUnearnedIncomeCargo(indivNonFinInfo.getDcUnearnedIncomeCargo());
		indivFinInfo.setDcUnearnedIncomeBudgetCargo(indivNonFinInfo.getDcUnearnedIncomeBudgetCargo());
		indivFinInfo.setCvEdMciEdgIndividualCargoforSpenDown(dataReader.getCvEdMciEdgIndividualCargoforSpenDown());
		
		indivFinInfo.setDcCaseProgramWaitlistCargo(dataReader.getDcCaseProgramWaitlistCargo());
		
		indivFinInfo.setDcOtherStateBenefitsPrevEDMCargo(dataReader.getDcOtherStateBenefitsPrevEDMCargo());
		indivFinInfo.setCvEdMciEdgIndividualCargoLast12Months(dataReader.getCvEdMciEdgIndividualCargoLast12Months());
		
		
		indivFinInfo.setDcIndvIpvSanctionsLast5YearsCargo(dataReader.getDcIndvIpvSanctionsLast5YearsCargo());
		indivFinInfo.setDcExpScreenRespCargo(dataReader.getDcExpScreenRespCargo());
		indivFinInfo.setDcMiscExpenseCargo(dataReader.getDcMiscExpenseCargo());
		indivFinInfo.setDcStandardAllowanceCargo(dataReader.getDcStandardAllowanceCargo());
		indivFinInfo.setDcEducationExpenseCargo(dataReader.getDcEducationExpenseCargo());
		indivFinInfo.setDcEduExpBudgetCargo(dataReader.getDcEduExpBudgetCargo());
		indivFinInfo.setDcEdAssistanceIncomeCargo(dataReader.getDcEdAssistanceIncomeCargo());
		indivFinInfo.setDcEdAssistPayExpensesCargo(dataReader.getDcEdAssistPayExpensesCargo());
		indivFinInfo.setDcEdAssistIncBudgetCargo(dataReader.getDcEdAssistIncBudgetCargo());
		indivFinInfo.setDcUnearnedPayExpensesCargo(dataReader.getDcUnearnedPayExpensesCargo());
		indivFinInfo.setDcUnearnedGiftContrCargo(dataReader.getDcUnearnedIncGiftContrCargo());
		indivFinInfo.setDcUnearnedGiftContrBudgetCargo(dataReader.getDcUnearnedIncGiftContrBudgetCargo());
		// Self-employment income and its budget come from the copies made in readNFData; the
		// expense and joint ownership rows come from the reader.
		if(dcCaseProfileCargo.getSelfEmployedSw()== 'Y')
		{
			indivFinInfo.setDcSelfEmpIncomeCargo(indivNonFinInfo.getDcSelfEmpIncomeCargo());
			indivFinInfo.setDcSelfEmpPayExpensesCargo(dataReader.getDcSelfEmpPayExpensesCargo());
			indivFinInfo.setDcSelfEmpIncomeBudgetCargo(indivNonFinInfo.getDcSelfEmpIncomeBudgetCargo());
			indivFinInfo.setDcIncomeJointOwnershipCargo(dataReader
				.getDcIncomeJointOwnershipCargo());
		}
		
		// Employment rows come from the non-financial group and the payment expenses from the
		// reader, only when the case is marked employed.
		if(dcCaseProfileCargo.getEmployedSw()== 'Y')
		{
			indivFinInfo.setDcEmploymentCargo(indivNonFinInfo.getDcEmploymentCargo());
			indivFinInfo.setDcEmploymentBudgetCargo(indivNonFinInfo.getDcEmploymentBudgetCargo());
			indivFinInfo.setDcEmpPaymentExpensesCargo(dataReader.getDcEmpPaymentExpensesCargo());
		}
		
		if(dcCaseProfileCargo.getRoomBoardPaidSw()== 'Y')
		{
			// Room and board deductions are not copied into the non-financial group, so they are
			// taken straight from indvInfo.
			indivFinInfo.setDcRoomBoardDeductionsCargo(indvInfo.getDcRoomBoardDeductionsCargo());
		}
		
		if(dcCaseProfileCargo.getSupportPaymentSw()== 'Y')
		{
			indivFinInfo.setDcSupportDeductionsCargo(dataReader.getDcSupportDeductionsCargo());
			indivFinInfo.setDcSupportDedPaymentsCargo(dataReader.getDcSupportDedPaymentsCargo());
		}
		
		if(dcCaseProfileCargo.getUtilityExpenseSw()== 'Y')
		{
			indivFinInfo.setDcUtilityDeductionsCargo(dataReader.getDcUtilityDeductionsCargo());
			indivFinInfo.setDcUtilityDedPaymentsCargo(dataReader.getDcUtilityDedPaymentsCargo());
		}
		
		if(dcCaseProfileCargo.getShelterExpenseSw()== 'Y')
		{
			indivFinInfo.setDcShelterDeductionsCargo(dataReader.getDcShelterDeductionsCargo());
			indivFinInfo.setDcShelterDedPaymentsCargo(dataReader.getDcShelterDedPaymentsCargo());
		}
		
		if(dcCaseProfileCargo.getDependentCareSw()== 'Y')
		{
			indivFinInfo.setDcDependCareDeductionsCargo(dataReader.getDcDependCareDeductionsCargo());
			indivFinInfo.setDcDependCarePaymentsCargo(dataReader.getDcDependCarePaymentsCargo());
		}
		if(dcCaseProfileCargo.getMedicalExpenseSw()== 'Y')
		{
			// Sets the same medical deductions again, together with their payment rows, when the
			// medical expense switch is 'Y'.
			indivFinInfo.setDcMedicalDeductionsCargo(indivNonFinInfo
					.getDcMedicalDeductionsCargo());
			indivFinInfo.setDcMedicalDedPaymentsCargo(dataReader.getDcMedicalDedPaymentsCargo());
		}
		if(dcCaseProfileCargo.getAddExpSw()== 'Y')
		{
			indivFinInfo.setArrDcAdditionalExpenseCargo(
					dataReader.getDcAdditionalExpenseCargo());
		}
		// Called last so that it sees every cargo set above.
		indivFinInfo.initialize();
		return indivFinInfo;

	}

	/**
	 * Loads the authorized eligibility details and the details from six months before, and stores
	 * both on the entity. The ret* lookups and checkIfReviewStartedForAnyProgramInCase read them.
	 * readCaseDatafromDB calls this first.
	 */
	public void readCaseEligibilityData() throws EDBCException {
		EligDetail eligDetails = null;
		
		  DcCasesCargo[] caseCargos = egDataEntity.getDcCasesCargo();
		  String activityType=null;
		  if (null != caseCargos && caseCargos.length > 0) {
			  DcCasesCargo caseCargo = caseCargos[0];
			  activityType = caseCargo.getCaseStatusCd();
		  }
		  
		// The same local is reused for the second load; each result is stored on the entity before
		// the next read.
		eligDetails = dataReader.getAuthEligibilityDetails();
		egDataEntity.setAuthEligibilityDetails(eligDetails);

		eligDetails = dataReader.get6MthPriorDetails();
		egDataEntity.setPrevSixMonthEligDetails(eligDetails);
			
	}

	/**
	 * Gathers records for one program code, compared without regard to case, so "tf" matches "TF".
	 * Authorized records come first, then those from six months before. A record present in both
	 * sets is added twice. When nothing matches, the result is null rather than an empty array.
	 */
	public EdEligibilityCargo[] retEdEligRecords(String sPgmCd) {		
		ArrayList al = new ArrayList();
		EdEligibilityCargo[] edEligPgmCargo = null;
		EdEligibilityCargo[] edCargo = null;
		EligDetail egDetail = null;

		/*
		 * Load data related to authorized eligibility
		 */
		int iSize = 0;
		egDetail = egDataEntity.getAuthEligibilityDetails();
		if(null != egDetail){
			edCargo = egDetail.getEdEligibilityCargo();
		}
		if (edCargo != null) {
			iSize = edCargo.length;
		}
		for (int i = 0; i < iSize; i++) {
			if ( null != edCargo[i] && edCargo[i].getProgramCd().equalsIgnoreCase(sPgmCd)) {
				al.add(edCargo[i]);
			}
		}

		/*
		 * Load data related to prior six month eligibility
		 */
		iSize = 0;
		// The array is cleared so that a missing six-month detail cannot reuse the authorized
		// array from the first pass.
		edCargo = null;
		egDetail = egDataEntity.getPrevSixMonthEligDetails();
		if(null != egDetail){
			edCargo = egDetail.getEdEligibilityCargo();
		}
		if (edCargo != null) {
			iSize = edCargo.length;
		}
		for (int i = 0; i < iSize; i++) {
			if ( null != edCargo[i] && edCargo[i].getProgramCd().equalsIgnoreCase(sPgmCd))
				al.add(edCargo[i]);
		}

		// Null, not an empty array, is returned when no record matched, so callers must check for
		// null.
		if (al.size() > 0) {
			edEligPgmCargo = (EdEligibilityCargo[]) al
					.toArray(new EdEligibilityCargo[0]);
		}
		return edEligPgmCargo;
	}	
	
	/**
	 * Same program filter as retEdEligRecords, but it reads only the authorized recertification
	 * rows; the result is null when none match.
	 */
	public EdCaseRecertDatesCargo[] retEdRecertRecords(String sPgmCd) {		
		ArrayList al = new ArrayList();
		EdCaseRecertDatesCargo[] edRecertPgmCargo = null;
		EdCaseRecertDatesCargo[] edRecertCargo = null;
		EligDetail egDetail = null;

		/*
		 * Load data related to authorized eligibility
		 */
		int iSize = 0;
		egDetail = egDataEntity.getAuthEligibilityDetails();
		if(null != egDetail){
			edRecertCargo = egDetail.getEdCaseRecertDatesCargo();
		}
		if (edRecertCargo != null) {
			iSize = edRecertCargo.length;
		}
		for (int i = 0; i < iSize; i++) {
			if ( null != edRecertCargo[i] && edRecertCargo[i].getProgramCd().equalsIgnoreCase(sPgmCd)) {
				al.add(edRecertCargo[i]);
			}
		}

		if (al.size() > 0) {
			edRecertPgmCargo = (EdCaseRecertDatesCargo[]) al
					.toArray(new EdCaseRecertDatesCargo[0]);
		}
		return edRecertPgmCargo;
	}	
	
	/**
	 * True as soon as any authorized recertification row, for any program, has no end date and a
	 * review start date. False when there are no authorized details or no such row.
	 */
	public boolean checkIfReviewStartedForAnyProgramInCase() {		
		EdCaseRecertDatesCargo[] edRecertCargo = null;
		EligDetail egDetail = null;

		/*
		 * Load data related to authorized eligibility
		 */
		int iSize = 0;
		egDetail = egDataEntity.getAuthEligibilityDetails();
		if(null != egDetail){
			edRecertCargo = egDetail.getEdCaseRecertDatesCargo();
		}
		if (edRecertCargo != null) {
			iSize = edRecertCargo.length;
		}
		for (int i = 0; i < iSize; i++) {
			if ( null != edRecertCargo[i] && (edRecertCargo[i].getEffEndDt() == null &&
					edRecertCargo[i].getRecertReviewStartDt() != null)) {
				return true;
			}
		}

		return false;
	}	

	
	/**
	 * Same filter as retEdEligRecords, applied to the processed eligibility details on the entity;
	 * the result is null when that detail or any match is missing.
	 */
	public EdEligibilityCargo[] retEdEligProcRecords(String sPgmCd) {		
		ArrayList al = new ArrayList();
		EdEligibilityCargo[] edEligPgmCargo = null;
		EdEligibilityCargo[] edCargo = null;
		EligDetail egDetail = null;

		/*
		 * Load data related to processed eligibility
		 */
		int iSize = 0;
		egDetail = egDataEntity.getProcessedEligDetails();
		if(null != egDetail){
			edCargo = egDetail.getEdEligibilityCargo();
		}
		if (edCargo != null) {
			iSize = edCargo.length;
		}
		for (int i = 0; i < iSize; i++) {
			if ( null != edCargo[i] && edCargo[i].getProgramCd().equalsIgnoreCase(sPgmCd)) {
				al.add(edCargo[i]);
			}
		}


		if (al.size() > 0) {
			edEligPgmCargo = (EdEligibilityCargo[]) al
					.toArray(new EdEligibilityCargo[0]);
		}
		return edEligPgmCargo;
	}
	
	/**
	 * Keeps only records for the program whose current eligibility indicator is 'P'. For example,
	 * a matching record with indicator 'N' is left out.
	 */
	public EdEligibilityCargo[] retUnAuthorizedRecords(String sPgmCd) {		
		ArrayList al = new ArrayList();
		EdEligibilityCargo[] edEligPgmCargo = null;
		EdEligibilityCargo[] edCargo = null;
		EligDetail egDetail = null;

		/*
		 * Load data related to unauthorized eligibility
		 */
		int iSize = 0;
		egDetail = egDataEntity.getUnAuthorizedEligDetails();
		if(null != egDetail){
			edCargo = egDetail.getEdEligibilityCargo();
		}
		if (edCargo != null) {
			iSize = edCargo.length;
		}
		for (int i = 0; i < iSize; i++) {
			if ( null != edCargo[i] 
			     && edCargo[i].getProgramCd().equalsIgnoreCase(sPgmCd)
			     && edCargo[i].getCurrentEligInd() == 'P') {
				al.add(edCargo[i]);
			}
		}


		if (al.size() > 0) {
			edEligPgmCargo = (EdEligibilityCargo[]) al
					.toArray(new EdEligibilityCargo[0]);
		}
		return edEligPgmCargo;
	}
	
	
	/**
	 * Populates maps with legacy back data, auth eligibility and 
	 * other case data for budgeting method.
	 * 
	 * @param programCode
	 * @param answer
	 * @param personList
	 */
	public void populateBudgetingMap(String programCode, Map<String, Object> answer,
			List<Person> personList) {
		// Acts only for the TF program and a non-null answer map; otherwise the budgeting maps
		// stay as they were, which is null if this never ran.
		if (null != programCode && EnumTypes.EnumProgram.TF.toString().equals(programCode)) {
			if (null != answer) {
				Map<String, Map<String, Map<String, String>>> legacyMapFromAnswers = null;
				if (null != answer.get("PBM")) {
					legacyMapFromAnswers = (Map<String, Map<String, Map<String, String>>>) answer
							.get("PBM");
				}
					// Runs even when "PBM" is absent. Then the legacy map is null and only Spaces
					// data fills the maps.
					populateBudgetingMethodMaps(legacyMapFromAnswers, personList);
			}			
		}
	}
	
	/**
	 * Gets the stored budgeting method for this edm and this indv ID.
	 * 
	 * @param map
	 * @param edm
	 * @param indvId
	 * @return
	 */
	private EnumTypes.EnumBudgetingMethod getBudgetingMethodForEdmIndv(
			Map<Timestamp, Map<Long, EnumTypes.EnumBudgetingMethod>> map, Timestamp edm, Long indvId) {
		// Returns null when the EDM or the individual is absent. Keys are matched with Timestamp
		// equality, so the caller's EDM must be exactly the first-of-month timestamp used when
		// storing.
		EnumTypes.EnumBudgetingMethod budgetingMethod = null;
		
		if (map.containsKey(edm)) {
			Map<Long, EnumTypes.EnumBudgetingMethod> indvBudgetingMap = map.get(edm);
			if (null != indvBudgetingMap) {
				budgetingMethod = indvBudgetingMap.get(indvId);
			}
		}
		
		return budgetingMethod;
	}
	
	/**
	 * Puts budgeting method for this edm and for this indv ID.  
	 * 
	 * @param map
	 * @param edm
	 * @param indvId
	 * @param budgetingMethod
	 */
	private void putBudgetingMethodForEdmIndv(Map<Timestamp, Map<Long, EnumTypes.EnumBudgetingMethod>> map,
			Timestamp edm, Long indvId, EnumTypes.EnumBudgetingMethod budgetingMethod) {
		// A new individual first gets NA, and a value is stored only while the entry is still NA,
		// so the first non-NA value wins. For example, putting RETR and then PROS leaves RETR, and
		// NA followed by RETR gives RETR. Storing null over NA also fixes the entry, since null is
		// not NA.
		Map<Long, EnumTypes.EnumBudgetingMethod> indvBudgetingMap;
		if (!map.containsKey(edm)) {
			indvBudgetingMap = new HashMap<Long, EnumTypes.EnumBudgetingMethod>();
		} else {
			indvBudgetingMap = map.get(edm);
		}
		if (!indvBudgetingMap.containsKey(indvId)) {
			indvBudgetingMap.put(indvId, EnumTypes.EnumBudgetingMethod.NA);
		}
		if (EnumTypes.EnumBudgetingMethod.NA == indvBudgetingMap.get(indvId)) {
			indvBudgetingMap.put(indvId, budgetingMethod);
		}
		// Needed because a newly created inner map is not yet part of the outer map.
		map.put(edm, indvBudgetingMap);
	}		
	
	/**
	 * Gets stored receiving benefits for a member for an EDM
	 * 
	 * @param edm
	 * @param indvId
	 * @return
	 */
	private EnumTypes.EnumReceivingBenefits getReceivingBenefitsForEdmIndv(
			Timestamp edm, Long indvId) {
		// Returns null when no entry exists. The outer map must already have been created by
		// populateBudgetingMap.
		EnumTypes.EnumReceivingBenefits receivingBenefits = null;
		
		if (indvReceivingBenefitsMap.containsKey(edm)) {
			Map<Long, EnumTypes.EnumReceivingBenefits> indvBenefitsMap = indvReceivingBenefitsMap
					.get(edm);
			if (null != indvBenefitsMap) {
				receivingBenefits = indvBenefitsMap.get(indvId);
			}
		}
		
		return receivingBenefits;
	}
	
	/**
	 * Puts receiving benefits for an EDM for a member.
	 * 
	 * @param edm
	 * @param indvId
	 * @param receivingBenefits
	 * @param overwrite
	 */
	private void putReceivingBenefitsForEdmIndv(Timestamp edm, Long indvId,
			EnumTypes.EnumReceivingBenefits receivingBenefits, boolean overwrite) {
		// A new individual starts at NO. A value replaces the entry when the entry is NO or when
		// overwrite is set, so YES or SUSPEND holds against later non-overwriting puts. For
		// example, legacy YES for a month followed by Spaces NO keeps YES, while the current-run
		// overwrite replaces it.
		Map<Long, EnumTypes.EnumReceivingBenefits> indvBenefitsMap;
		if (!indvReceivingBenefitsMap.containsKey(edm)) {
			indvBenefitsMap = new HashMap<Long, EnumTypes.EnumReceivingBenefits>();
		} else {
			indvBenefitsMap = indvReceivingBenefitsMap.get(edm);
		}
		if (!indvBenefitsMap.containsKey(indvId)) {
			indvBenefitsMap.put(indvId, EnumTypes.EnumReceivingBenefits.NO);
		}
		if (EnumTypes.EnumReceivingBenefits.NO == indvBenefitsMap.get(indvId)
				|| overwrite) {
			indvBenefitsMap.put(indvId, receivingBenefits);
		}
		indvReceivingBenefitsMap.put(edm, indvBenefitsMap);
	}
		
	/**
	 * Populates receiving benefits map with legacy data			
	 */
	private void populateMapsWithLegacyData() {
		// Requires the person list saved by populateBudgetingMethodMaps; each person's legacy
		// months are merged without overwriting.
		for (Person person : personList) {			
			populateMapsWithLegacyDataForPerson(legacyMap, person);						
		}						
	}
	
	/**
	 * Populates receiving benefits and authorized budgeting method maps with
	 * non Alloy data i.e. spaces data			
	 */
	private void populateMapsWithSpacesData() {
		// Spaces rows fill the receiving-benefits map without overwrite, so legacy YES or SUSPEND
		// values survive. The authorized budgeting map is filled only here.
		VEdEligibilityIndvCargo[] vEligIndvCargoArr = dataReader.findByIndividualsPartStatusCd();
		for (VEdEligibilityIndvCargo vEligIndvCargo : vEligIndvCargoArr) {
			// The payment begin date is moved to the first day of its month so it lines up with
			// the legacy and lookup keys.
			Timestamp currEdm = new Timestamp(DateUtilities.getFirstDayOfMonth(new Date(vEligIndvCargo.getPaymentBegDt().getTime())).getTime());
			Long indvId = vEligIndvCargo.getIndvId();
			// The consider-income switch is turned into a string so determineReceivingBenefits can
			// compare it with "Y".
			EnumTypes.EnumReceivingBenefits enumReceivingBenefits = determineReceivingBenefits(vEligIndvCargo.getCgStatusCd(), String.valueOf(vEligIndvCargo.getConsiderIncomeSw()));
			putReceivingBenefitsForEdmIndv(currEdm, indvId, enumReceivingBenefits, false);
			String budgetingMethodStr = vEligIndvCargo.getSecondaryMedCoverageCd();
			// A blank code means NA. Any other code must be an exact enum constant name, or
			// Enum.valueOf throws IllegalArgumentException.
			EnumTypes.EnumBudgetingMethod enumBudgetingMethod = StringUtils.isBlank(budgetingMethodStr) ? EnumTypes.EnumBudgetingMethod.NA : 
				EnumTypes.EnumBudgetingMethod.valueOf(budgetingMethodStr);						
			boolean considerIncomeSw = EdConvertUtil.setCodeToBoolean(vEligIndvCargo.getConsiderIncomeSw());
			// When income is not considered, the method is forced to NA; since NA can still be
			// replaced later, another row for the same month may set it.
			enumBudgetingMethod = considerIncomeSw ? enumBudgetingMethod : EnumTypes.EnumBudgetingMethod.NA;			
			putBudgetingMethodForEdmIndv(authEdmIndvBudgetingMap, currEdm, indvId, enumBudgetingMethod);
			EDBCLogger.debug("CR:823-Spaces receiving benefits map: " + indvReceivingBenefitsMap);
		}			
	}

	/**
	 * Populates the receiving benefits map with the previous EDM of the current run.
	 * If previous run is still eligible data from legacy is collated.
	 * Overwrites previous run data that is already in the maps
	 * 
	 * @param caseObj
	 */
	public void populateMapsWithCurrentRunData(Case caseObj) {		
		// All four values come from the case's TP01 status under "PreviousEDMCurrentRun"; the
		// individual's consider-income switch is looked up later for each person.
		String cgStatusCd = caseObj.lookUpStatusByTOA(EnumTypes.EnumTypeOfAssistance.TP01, "PreviousEDMCurrentRun", "CG_STATUS_CD");
		String currentEligInd = caseObj.lookUpStatusByTOA(EnumTypes.EnumTypeOfAssistance.TP01, "PreviousEDMCurrentRun", "CURR_ELIG_IND");
		String paymentBeginDateStr = caseObj.lookUpStatusByTOA(EnumTypes.EnumTypeOfAssistance.TP01, "PreviousEDMCurrentRun", "PAY_BEG_DT");		
		String edbcActionCd = caseObj.lookUpStatusByTOA(EnumTypes.EnumTypeOfAssistance.TP01, "PreviousEDMCurrentRun", "EDBC_ACTION_CD");
		EDBCLogger.debug("CR:823-Before current run map: " + indvReceivingBenefitsMap);
		EDBCLogger.debug("CR:823-Current elig ind: " + currentEligInd + " cgStatusCd: " + cgStatusCd + " edbcActionCd: " + edbcActionCd + " paymentBegDt: " + paymentBeginDateStr);			
		// With no payment begin date nothing changes. Otherwise the date is parsed as MM/dd/yyyy
		// and moved to the first of its month, so a mid-month payment date keys the first day of
		// that month.
		if (StringUtils.isNotBlank(paymentBeginDateStr)) {
			Date paymentBeginDate = DateUtilities.getFirstDayOfMonth(EgUtil.stringToDate(paymentBeginDateStr, "MM/dd/yyyy"));
			Timestamp paymentBeginDateTs = new Timestamp(paymentBeginDate.getTime());
			if (null != personList) {
				for (Person person : personList) {
					populateMapsWithCurrentRunData(caseObj, cgStatusCd, currentEligInd,
							edbcActionCd, paymentBeginDateTs, person);
				}
			}			
		}
		EDBCLogger.debug("CR:823-EDM: " + caseObj.getEligibilityDeterminationMonth() + " Map with prev edm: " + indvReceivingBenefitsMap);
	}
	
	/**
	 * Populates receiving benefits maps with prior run data, overrides auth data with previous run
	 * and collates legacy data
	 * 
	 * @param caseObj
	 * @param cgStatusCd
	 * @param currentEligInd
	 * @param edbcActionCd
	 * @param paymentBeginDateTs
	 * @param person
	 */
	private void populateMapsWithCurrentRunData(Case caseObj, String cgStatusCd,
			String currentEligInd, String edbcActionCd,
			Timestamp paymentBeginDateTs, Person person) {
		// This run's previous EDM counts only when the indicator is 'P', the status is not PE and
		// the action is neither pending overpayment nor no issuance change. Then its result
		// overwrites the month, and legacy data is merged again. Otherwise NO is put without
		// overwrite, so an earlier YES or SUSPEND for that month stays.
		long indvId = person.getPersonID();
		if (StringUtils.equalsIgnoreCase(currentEligInd, "P") &&
				!StringUtils.equalsIgnoreCase(cgStatusCd, EnumTypes.EnumEligibilityStatus.PE.toString()) &&
				!StringUtils.equalsIgnoreCase(edbcActionCd, EnumTypes.EnumEDBCActionCode.PENDING_OVERPAYMENT.toString()) &&
				!StringUtils.equalsIgnoreCase(edbcActionCd, EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE.toString())) {
			String considerIncomeSw = caseObj.lookUpStatusByIndvId(indvId, "PreviousEDMCurrentRun", "CONSIDER_INCOME_SW");
			EnumTypes.EnumReceivingBenefits receivingBenefits = determineReceivingBenefits(cgStatusCd, considerIncomeSw);
			EDBCLogger.debug("CR:823-" + paymentBeginDateTs + " determine based on previous run eligibility.");
			putReceivingBenefitsForEdmIndv(paymentBeginDateTs, indvId, receivingBenefits, true);
			if (null != legacyMap) {
				EDBCLogger.debug("CR:823-" + paymentBeginDateTs + " Overwrite with eligible records from legacy.");
				// Merges every legacy month for the person, not only the payment month. Because
				// this merge does not overwrite, legacy YES can only replace a NO entry.
				populateMapsWithLegacyDataForPerson(legacyMap, person);
			}
		} else {
			EnumTypes.EnumReceivingBenefits receivingBenefits = EnumTypes.EnumReceivingBenefits.NO;
			EDBCLogger.debug("CR:823-" + paymentBeginDateTs + " discard previous run data.");
			putReceivingBenefitsForEdmIndv(paymentBeginDateTs, indvId, receivingBenefits, false);
		}
	}
	
	/**
	 * Resets and populates the maps with legacy and Spaces (pre-alloy) data
	 * 
	 * @param legacyMap
	 * @param personList
	 */
	private void populateBudgetingMethodMaps(
			Map<String, Map<String, Map<String, String>>> legacyMap,
			List<Person> personList) {
		// Fresh maps on every call, so data from an earlier run does not leak in. The
		// determined-method map is filled only later, by determineBudgetingMethodForCurrentEdm.
		indvReceivingBenefitsMap = new HashMap<Timestamp, Map<Long,EnumTypes.EnumReceivingBenefits>>();
		edmIndvBudgetingMap = new HashMap<Timestamp, Map<Long,EnumTypes.EnumBudgetingMethod>>();
		authEdmIndvBudgetingMap = new HashMap<Timestamp, Map<Long,EnumTypes.EnumBudgetingMethod>>();
		this.personList = personList;
		this.legacyMap = legacyMap;
		if (null != legacyMap) {
			// Legacy goes first so that the non-overwriting Spaces puts cannot replace legacy YES
			// or SUSPEND values.
			populateMapsWithLegacyData();			
		}
		EDBCLogger.debug("CR:823-Legacy benefits: " + indvReceivingBenefitsMap);
		populateMapsWithSpacesData();
		EDBCLogger.debug("CR:823-Other cases benfits: " + indvReceivingBenefitsMap);
	}

	/**
	 * Populates maps with legacy data for a single person/indv
	 * 
	 * @param legacyMap
	 * @param person
	 */
	private void populateMapsWithLegacyDataForPerson(
			Map<String, Map<String, Map<String, String>>> legacyMap,
			Person person) {
		// The legacy map is keyed by the individual id as a string, then by program code, then by
		// a MM/dd/yyyy month string whose value is an eligibility code; only TF entries are used.
		// Each month is stored without overwrite.
		Long indvId = person.getPersonID();
		String indvIdStr = String.valueOf(indvId);
		if (null != legacyMap.get(indvIdStr) && 
				null != legacyMap.get(indvIdStr).get(EnumTypes.EnumProgram.TF.toString())) {
			for (Map.Entry<String, String> edmEligibleEntry: legacyMap.get(indvIdStr).get(EnumTypes.EnumProgram.TF.toString()).entrySet()) {
				String legacyEdmStr = edmEligibleEntry.getKey();
				String legacyEligibleStr = edmEligibleEntry.getValue();
				Date legacyEdm = DateUtilities.getFirstDayOfMonth(EgUtil.stringToDate(legacyEdmStr, "MM/dd/yyyy"));
				Timestamp legacyEdmTs = new Timestamp(legacyEdm.getTime());
				boolean legacyEligible = EdConvertUtil.setCodeToBoolean(legacyEligibleStr);
				EnumTypes.EnumReceivingBenefits receivingBenefits = legacyEligible ? 
						EnumTypes.EnumReceivingBenefits.YES : EnumTypes.EnumReceivingBenefits.NO;				
				//For legacy do not overwrite already populated values.
				putReceivingBenefitsForEdmIndv(legacyEdmTs, indvId, receivingBenefits, false);
			}			
		}		
	}

	/**
	 * Determines receiving benefits from cgStatusCd and considerIncome flag
	 * 
	 * @param cgStatusCd
	 * @param considerIncomeSw
	 * @return
	 */
	private EnumTypes.EnumReceivingBenefits determineReceivingBenefits(
			String cgStatusCd, String considerIncomeSw) {
		// Income must be considered ("Y", any case); then AP gives YES, SP gives SUSPEND and any
		// other status gives NO. For example, ("SP", "y") gives SUSPEND and ("AP", "N") gives NO.
		// With "Y", a status that is not an enum constant name makes valueOf throw.
		EnumTypes.EnumReceivingBenefits receivingBenefits;
		if (StringUtils.equalsIgnoreCase(considerIncomeSw, EnumTypes.EnumYesNo.Y.toString())) {
			switch (EnumTypes.EnumEligibilityStatus.valueOf(cgStatusCd)) {
			case AP:
				receivingBenefits = EnumTypes.EnumReceivingBenefits.YES;
				break;
			case SP:
				receivingBenefits = EnumTypes.EnumReceivingBenefits.SUSPEND;
				break;
			default:
				receivingBenefits = EnumTypes.EnumReceivingBenefits.NO;
				break;
			}
		} else {
			receivingBenefits = EnumTypes.EnumReceivingBenefits.NO;
		}
		return receivingBenefits;
	}
	
	/**
	 * Gets the determined budgeting method for an individual for an EDM
	 * 
	 * @param edm
	 * @param indvId
	 */
	public EnumTypes.EnumBudgetingMethod getBudgetingMethodForIndv(Timestamp edm, Long indvId) {				
		// Returns what determineBudgetingMethodForCurrentEdm stored for this EDM, or null if it
		// has not run for the same timestamp.
		return getBudgetingMethodForEdmIndv(edmIndvBudgetingMap, edm, indvId);
	}
	
	/**
	 * Gets budgeting method from authorized data only
	 * 
	 * @param edm
	 * @param indvId
	 * @return
	 */
	public EnumTypes.EnumBudgetingMethod getAuthBudgetingMethodForIndv(Timestamp edm, Long indvId) {				
		// Reads only the Spaces-derived authorized map, which may hold NA for months where income
		// was not considered.
		return getBudgetingMethodForEdmIndv(authEdmIndvBudgetingMap, edm, indvId);
	}
	
	/**
	 * Determine budgeting method for indv for current EDM
	 * 
	 * @param currEdm
	 */
	public void determineBudgetingMethodForCurrentEdm(Timestamp currEdm) {
		// Results are stored under the given timestamp as passed, not under the first-of-month
		// value, so later lookups must use the same timestamp. Because of the put rule, a repeated
		// call for the same EDM keeps the first determined value.
		Date firstDayOfCurrEdm = DateUtilities.getFirstDayOfMonth(new Date(currEdm.getTime()));
		Date threeMonthsPriorEdm = DateUtilities.addMonthsToDate(firstDayOfCurrEdm, -3);
		Date firstDayOf3MonthsPriorEdm = DateUtilities.getFirstDayOfMonth(threeMonthsPriorEdm);
		for (Person person : personList) {
			EnumTypes.EnumBudgetingMethod budgetingMethod = determineBudgetingMethodForCurrentEdmForIndv(firstDayOfCurrEdm,
					firstDayOf3MonthsPriorEdm, person.getPersonID());			
			putBudgetingMethodForEdmIndv(edmIndvBudgetingMap, currEdm, person.getPersonID(), budgetingMethod);
		}
		EDBCLogger.debug("CR:823-Budgeting method for edm: " + currEdm + " is: " + edmIndvBudgetingMap);
	}

	/**
	 * Determine budgeting method for current indv based on previous 3 EDMs
	 * 
	 * @param firstDayOfCurrEdm
	 * @param firstDayOf3MonthsPriorEdm
	 * @param indvId
	 * @return
	 */
	private EnumTypes.EnumBudgetingMethod determineBudgetingMethodForCurrentEdmForIndv(
			Date firstDayOfCurrEdm, Date firstDayOf3MonthsPriorEdm, long indvId) {
		EnumTypes.EnumBudgetingMethod budgetingMethodForThisEdm = null;
		//Keys count down from 3 (EDM-3) to 0 (current EDM)
		Integer edmMapKey = Math.abs(-3);
		// Months from EDM-3 up to the current EDM are walked in order, with keys counting down, so
		// key 1 is the month before the current one. For example, a current month M fills key 3
		// with M-3 and key 0 with M.
		Map<Integer, EnumTypes.EnumReceivingBenefits> historicalEdmMap = new HashMap<Integer, EnumTypes.EnumReceivingBenefits>();
		for (Date edm = firstDayOf3MonthsPriorEdm; EdConvertUtil.setCodeToBoolean(DateUtilities.compareInMonthsGreaterThanEqualTo(
				firstDayOfCurrEdm, edm).toString()); edm = DateUtilities.addMonthsToDate(edm, 1)) {
			Timestamp edmTs = new Timestamp(edm.getTime());
			EnumTypes.EnumReceivingBenefits receivingBenefits = getReceivingBenefitsForEdmIndv(edmTs,
					indvId);
			// A month with no history counts as NO, so the decision tree never switches on null
			// for keys 1 to 3.
			if (null == receivingBenefits) {
				receivingBenefits = EnumTypes.EnumReceivingBenefits.NO;
			}
			historicalEdmMap.put(edmMapKey, receivingBenefits);
			edmMapKey--;
		}
		EDBCLogger.debug("CR:823-Historical EDM map from: " + firstDayOf3MonthsPriorEdm + 
				"\n to: " + firstDayOfCurrEdm + "\n for indv: " + indvId + "\n is: " + historicalEdmMap);		
		// Only keys 1, 2 and 3 affect the result; the current month under key 0 is recorded but
		// never read.
		budgetingMethodForThisEdm = dtBudgetingMethod(historicalEdmMap);		
		EDBCLogger.debug("CR:823-Indv " + indvId + " determined as: " + budgetingMethodForThisEdm);
		return budgetingMethodForThisEdm;
	}

	/**
	 * Entry to decision tree to determine budgeting method from EDM-1 NO, YES, SUSPEND
	 * 
	 * @param historicalEdmMap
	 * @return
	 */
	private EnumTypes.EnumBudgetingMethod dtBudgetingMethod(
			Map<Integer, EnumTypes.EnumReceivingBenefits> historicalEdmMap) {
		EnumTypes.EnumBudgetingMethod budgetinMethod = null;
		// Starts from the month before (key 1): NO there always gives PROS, while YES and SUSPEND
		// go on to look further back. A value outside NO, YES and SUSPEND gives null.
		switch (historicalEdmMap.get(1)) {
		case NO: budgetinMethod = EnumTypes.EnumBudgetingMethod.PROS;
			break;
		case YES: budgetinMethod = dtBudgetingMethodEdm1Yes(historicalEdmMap);
			break;
		case SUSPEND: budgetinMethod = dtBudgetingMethodEdm1Suspend(historicalEdmMap);
			break;
		default: budgetinMethod = null;
		}
		return budgetinMethod;
	}

	/**
	 * Budgeting method for Indv when receiving benefits for EDM-1 is SUSPEND
	 * 
	 * @param historicalEdmMap
	 * @return
	 */
	private EnumTypes.EnumBudgetingMethod dtBudgetingMethodEdm1Suspend(
			Map<Integer, EnumTypes.EnumReceivingBenefits> historicalEdmMap) {
		// After a suspended EDM-1, NO in EDM-2 gives PROS, and YES or SUSPEND defer to EDM-3. For
		// example, EDM-1 SUSPEND, EDM-2 YES and EDM-3 NO give PROS.
		EnumTypes.EnumBudgetingMethod budgetinMethod = null;
		switch (historicalEdmMap.get(2)) {
		case NO: budgetinMethod = EnumTypes.EnumBudgetingMethod.PROS;
			break;
		case YES: budgetinMethod = dtBudgetingMethodEdm3(historicalEdmMap.get(3));
			break;
		case SUSPEND: budgetinMethod = dtBudgetingMethodEdm3(historicalEdmMap.get(3));
			break;
		default: budgetinMethod = null;
		}
		return budgetinMethod;
	}

	/**
	 * Budgeting method for Indv when receiving benefits for EDM-1 is YES
	 * 
	 * @param historicalEdmMap
	 * @return
	 */
	private EnumTypes.EnumBudgetingMethod dtBudgetingMethodEdm1Yes(
			Map<Integer, EnumTypes.EnumReceivingBenefits> historicalEdmMap) {
		// After a receiving EDM-1, NO in EDM-2 gives PROS, YES gives RETR and SUSPEND defers to
		// EDM-3. For example, YES in EDM-1 and EDM-2 gives RETR whatever EDM-3 holds.
		EnumTypes.EnumBudgetingMethod budgetinMethod = null;
		switch (historicalEdmMap.get(2)) {
		case NO: budgetinMethod = EnumTypes.EnumBudgetingMethod.PROS;
			break;
		case YES: budgetinMethod = EnumTypes.EnumBudgetingMethod.RETR;
			break;
		case SUSPEND: budgetinMethod = dtBudgetingMethodEdm3(historicalEdmMap.get(3));
			break;
		default: budgetinMethod = null;
		}
		return budgetinMethod;
	}

	/**
	 * Budgeting method based on EDM-3 receiving benefits
	 * 
	 * @param edm3
	 * @return
	 */
	private EnumTypes.EnumBudgetingMethod dtBudgetingMethodEdm3(
			EnumTypes.EnumReceivingBenefits edm3) {
		// Last step of the tree: any benefit in EDM-3, received or suspended, gives RETR, and NO
		// gives PROS.
		EnumTypes.EnumBudgetingMethod budgetinMethod = null;
		switch (edm3) {
		case NO: budgetinMethod = EnumTypes.EnumBudgetingMethod.PROS;
			break;
		case YES:
		case SUSPEND: budgetinMethod = EnumTypes.EnumBudgetingMethod.RETR;
			break;
		default: budgetinMethod = null;
		}
		return budgetinMethod;
	}
	
}
