package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcManagementCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.util.Map;

/**
 *	Class Description - 	This class stores the hash maps of all the DC tables.
 */

public class EdDcUtil {

	
	/**
	 * Each map is null until the matching filter method assigns it, and null again after the init
	 * method that resets it. Readers must allow for null.
	 */
	Map  hmIndvIdDataRetrivalDt = null;
	Map  hmDcOtherInStateBenefits = null;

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
	Map  vclhmDcEmploymentEOM = null;
	Map  hmDcTrustEOM = null;


	Map hmDcIndvAlienSponsorIdSpra = null;

	// Resource-related tables ...
	Map hmDcIndividualAlienSpra = null;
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
	 */
	Dc3RdPrEligibleClientsCargo arrDc3RdPrEligibleClientsCargo[] = null;
	DcManagementCargo dcManagementCargo = null;
	DcIndvAlienSponsorCargo arrDcIndvAlienSponsorCargo[] = null;
	Map hmCvEdMciEdgIndividualInfoMonthly = null;
	Map hmCvEdMciEdgIndividualInfoYearlyMonthly = null;
	Map hmCvEdMciEdgIndvOtherCasesInfoMonthly = null;
	Map hmDcLocAuthorizations = null;

	Map hmDc3rdPartyEligClients = null;
	/**
	 * Never cleared in this class. After one complete filterDcInfoMonthly run, initResHashMaps
	 * leaves the Spra maps alone for the life of the object.
	 */
	boolean  bFilterDcInfoCalled = false;

	Map  hmDcDssParticipationMonthly = null;
	Map  hmDcServicesMaMonthly = null;
	Map  hmDcFacilityLOC = null;

	public boolean bNewCode = true;
	
		/**
		 *	Keeps a copy of the generated IndivNonFinInfo
		 */
	private IndivNonFinInfo indvNonFinInfo = null;

	static private char endOfMonth = 'e';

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
			throw new EDBCException(3,  "EdDcUtil", "filterDcInfoMonthly", e);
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
			throw new EDBCException(3,  "EdDcUtil", "filterNonDcInfoMonthly", e);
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
	
}
