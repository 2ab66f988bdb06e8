package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepAssociationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaretakerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDailyNeedsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicaidPremiumCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialItemsNeedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds eligibility data maps keyed by individual id.
 */
public class EgDataBO
{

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
	
	private Map hmDcSpousalDiversion = new HashMap();
	private Map  hmDcAlienEmergencyMed=new HashMap();
	private Map  hmDcAuthRep=new HashMap();
	private Map  hmDcAuthRepAssociation=new HashMap();
	
	 /**
	  * Unlike the maps above, these start null and must be assigned before any getter or clear
	  * uses them.
	  */
	 private Map hmDcSupportDedPaymentInfoMonthly = null;
     private Map hmDcSupportDeductionsInfoMonthly = null;
     
    
 	   private Map medicalExpCalcMap=null;
 	  private Map shelterExpCalcMap=null;
 	  private Map supportExpCalcMap=null;
 	  private Map supportExpCalcMapRetro=null;
 	  private Map dependentExpCalcMap=null;
 	  private Map dependentExpCalcMapRetro=null;
 	  private Map additionalExpCalcMap=null;
 	  private Map additionalExpCalcMapRetro=null;
 	  private Map unEarnedJointIncome=null;

 	  private Map hmDcNeedsSchedule=null;
 		
 	  
 	  
 	  private Map dcActivSchedule=null;
 	  private Map dcActivScheduleComplete=null;
 	  private Map hmEmergencyDates=null;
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
      private Map hmDc3rdPartyRes = null;
      private Map hmDcCaseAddresses = null;
      private Map hmShAppointments = null;
      private Map hmDcCaseProgramIndv = null;
      private Map hmDcCases = null;
      private Map hmDcChoicesGoodcause = null;
      private Map hmDcDailyNeeds = null;
      private Map hmDcDomisticViolences = null;
      private Map hmDcPsf = null;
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

	 
	
     /* Resets the monthly data maps and values */
	public void clearMonthlyInfo()
	{
		
		hmDcMedicaidPremium.clear();
		hmIndvAge.clear();
		hmIndvName.clear();
		hmRoomBoardDed.clear();
		hmDcAlien.clear();
		hmDcIndvIPV.clear();
		hmDcAlienEmergencyMed.clear();
		hmDcSpousalDiversion.clear();
		hmEmergencyDates.clear();
		hmDcSerBurial.clear();
		hmDcCdcNeedsPspDetails.clear();
		hmDcCdcNeeds.clear();
		hmInServicesStatus.clear();
		hmDcPrimaryPayee.clear();
		hmDcFunAssessment.clear();
		hmIndvHHStatusList.clear();
		hmIndvDeathDt.clear();
		hmIndvDOB.clear();
		adjustedEDMMap.clear();
		hmDc3rdPartyRes.clear();
		hmDcCaseAddresses.clear();
		hmShAppointments.clear();
		hmDcCaseIndividual.clear();
		hmDcCaseProgramIndv.clear();
		hmDcCases.clear();
		hmDcChoicesGoodcause.clear();
		hmDcDailyNeeds.clear();
		hmResidentOfND.clear();
		hmDcDemographics.clear();
		hmDcDomisticViolences.clear();
		hmDcDisability.clear();
		hmDcSpecialItemOfNeed.clear();
		// This map is dropped rather than cleared, so callers see null, not an empty map, until it
		// is assigned again.
		hmDcSnapEtServices = null;
		hmDcCaretaker.clear();
		hmDcDisableDetermination.clear();
		hmDcEducation.clear();
		hmDcEducationMaxEDM.clear();
		hmDcEducationMaxEDM.clear();
		hmDcEmployment.clear();
		hmDcFacility.clear();
		hmDcFunAssessment.clear();
		hmDcHealthConcern.clear();
		hmDcImmunizations.clear();
		hmDcImmunizationsMaxEDM.clear();
		hmDcIndividualAlien.clear();
		hmDcIndvAbawd.clear();
		hmDcIndvAlienSponsor.clear();
		hmDcIndvEmpServExemption.clear();
		hmDcIndvHhStatus.clear();
		hmDcIndv.clear();
		hmDcIndvIpvSanctions.clear();
		hmDcIndvLivingArngmnts.clear();
		hmDcIndvMisc.clear();
		hmDcIndvNonCooperation.clear();
        hmDcChildSuppNonCoop.clear();
		hmDcIndvNonCooperationETOAG.clear();
		hmDcIndvNonCooperationADM.clear();
		hmDcIndvNonCooperationMaxEDM.clear();
		hmDcLevelOfCare.clear();
		hmDcLiheap.clear();
		hmDcEmergencyLiheap.clear();
		hmDcLtcNonCoop.clear();
		hmDcMedicalDeductions.clear();
		hmDcMedicalDiagnosisCode.clear();
		hmDcNewBornInfoMonthly.clear();
		hmDcOtherStateBenefits.clear();
		hmDcPregnancies.clear();
		hmPregFetuses.clear();
		hmCoRequestHistory.clear();
		hmDcWorcReferral.clear();
		hmWcEmpPlanCargo.clear();
		hmWcIcmInfoCargo.clear();
		hmWcActivityAssignmentCargo.clear();
		hmTcClockDetails.clear();
		hmTcExtBenefitsDetails.clear();
		hmTcTransactions.clear();
		hmDcRelationships.clear();
		hmDcRiskFactors.clear();
		hmDcSelfEmpIncome.clear();
		hmDcServicePlan.clear();
		hmDcSignedDocument.clear();
		hmDcSsi.clear();
		hmDcToaAfcDetails.clear();
		hmDcToaCmpasDetails.clear();
		hmDcToaDahsDetails.clear();
		hmDcToaDeafblindDetails.clear();
		hmDcToaErsDetails.clear();
		hmDcToaFamilyCareDetails.clear();
		hmDcToaHcsDetails.clear();
		hmDcToaIhfsDetails.clear();
		hmDcToaMdcpDetails.clear();
		hmDcToaPhcDetails.clear();
		hmDcToaRehabilitation.clear();
		hmDcToaResCareDetails.clear();
		hmDcToaRespitecareDetails.clear();
		hmDcToaSpecializedservices.clear();
		hmDcToaTlcDetails.clear();
		hmDcUnearnedIncome.clear();
		hmDcWorkforceOrientation.clear();
		hmDcFastFssp.clear();
		hmDcHeadOfHousehold.clear();
		hmDcIndividualAlienSpra.clear();
		hmDcIndvLivingArngmntsSpra.clear();
		hmDcCaseIndividualSpra.clear();
		hmDcCaseProgramIndvSpra.clear();
		hmDcRelationshipsSpra.clear();
		hmDcEducationSpra.clear();
		hmDcIndvAlienSponsorSpra.clear();
		hmDcTrustEOM.clear();
		hmAlIndvTanfTlDetails.clear();
		hmAlIndvEidTimeLimits.clear();
		hmDcIndvHhStatusAllCases.clear();
		hmDcPsf.clear();
		hmDcFacilityLOC.clear();
		
		dcActivSchedule.clear();
		dcActivScheduleComplete.clear();
		
		hmCvEdMciEdgIndividualInfoMonthly.clear();
		hmCvEdMciEdgIndividualInfoYearlyMonthly.clear();
		
		hmDcUnearnedIncomeEOM.clear();
		hmDcSsiEOM.clear();
		hmDcServicePlanDetailEOM.clear();
		hmDcSelfEmpIncomeEOM.clear();
		hmDcMedicalDedPaymentsHM.clear();
		hmDcFacilityEOM.clear();
		hmDcEmploymentEOM.clear();
		hmEdVerifCheckListMap.clear();
		// After this call the checklist maps are null, so they must be given new maps before
		// clearMonthlyInfo runs again.
		hmEdVerifCheckListMap=null;
		hmEdVerifCheckListMapForOUR.clear();
		hmEdVerifCheckListMapForOUR=null;
		
		// This flag decides whether these Spra maps are cleared in this block.
		if(!bFilterDcInfoCalled)
		{
			hmDcIndividualAlienSpra.clear();
			hmDcIndvLivingArngmntsSpra.clear();
			hmDcCaseIndividualSpra.clear();
			hmDcCaseProgramIndvSpra.clear();
			hmDcRelationshipsSpra.clear();
			hmDcEducationSpra.clear();
			hmDcIndvAlienSponsorSpra.clear();
		}
		
		
		hmDcIndvAlienSponsorIdSpra.clear();
		hmDcBurialResourcesEOMRES.clear();
		hmDcJointOwnershipEOMRES.clear();
		hmDcLifeInsuranceEOMRES.clear();
		hmDcLiquidResourcesEOMRES.clear();
		hmDcLivestockEOMRES.clear();
		hmDcLumpSumResourcesEOMRES.clear();
		hmDcMineralRightsEOMRES.clear();
		hmDcMiscPaymentsEOMRES.clear();
		hmDcRealPropertyEOMRES.clear();
		hmDcTransferedResourcesEOMRES.clear();
		hmDcTrustEOMRES.clear();
		hmDcUnusualPropertyValueEOMRES.clear();
		hmDcVehiclesEOMRES.clear();
		hmDcBurialSpaceItemsEOMRES.clear();
		hmDcFacilityEOMRES.clear();
		hmDcUnearnedPayExp.clear();
		hmVclDcEmpPaymentExpensesInfoMonthly.clear();
		hmVclTerminatedDcEmploymentBudgetInfoMonthly.clear();
		hmVclTerminatedDcEmpPaymentExpensesInfoMonthly.clear();
		hmDcSelfEmpIncomeBudgetInfoMonthly.clear();
		hmDcSelfEmpPayExpensesInfoMonthly.clear();
		
		// Reset so a value set for one month is not read in the next.
		bottomOfMcTP = null;
		bottomOfCashTP = null;
	
		hmDcPregFetuses.clear();
        hmDcSupportDedPaymentInfoMonthly.clear();
        hmDcSupportDeductionsInfoMonthly.clear();
		
		 medicalExpCalcMap.clear();
		 shelterExpCalcMap.clear();
		 supportExpCalcMap.clear();
		 supportExpCalcMapRetro.clear();
		 dependentExpCalcMap.clear();
		 dependentExpCalcMapRetro.clear();
		 additionalExpCalcMap.clear();
		 additionalExpCalcMapRetro.clear();
		 unEarnedJointIncome.clear();
		 hmDcNeedsSchedule.clear();
		 
		
		
		  hmShelterDeduction.clear();
		  hmAdditionalDeduction.clear();
		  hmAdditionalDeductionRetro.clear();
		  hmSupportDeduction.clear();
		  hmSupportDeductionRetro.clear();
		  hmDependetCareDeduction.clear();
		  hmDependetCareDeductionRetro.clear();
		  
		  hmDcAuthRep.clear();
		  hmDcAuthRepAssociation.clear();
	}

	public String getBottomOfMcTP()
	{
		return bottomOfMcTP;
	}

	public String getBottomOfCashTP()
	{
		return bottomOfCashTP;
	}

    /**
	 * 
	 * Get DcIndividualAlienCargo
	 */
	public Object getDcAlien(long aIndvId)
	{
		// Keys are Long objects, which compare by value, so a freshly boxed id finds the entry
		// stored under an equal id.
		return hmDcAlien.get(new Long(aIndvId));
	}
	/**
	 * 
	 * Get DcMedicaidPremium Cargo
	 */
	public Object getDcMedicaidPremium(long aIndvId)
	{
		return hmDcMedicaidPremium.get(new Long(aIndvId));
	}
	/**
	 * 
	 * Get DcIndvIPV Cargo
	 */
	public Object getDcIndvIPV(long aIndvId)
	{
		return hmDcIndvIPV.get(new Long(aIndvId));
	}
	/**
	 * 
	 * Get DcRoomBoardDeductions Cargo
	 */
	public Object getDcRoomBoardDeduction(long aIndvId)
	{
		return hmRoomBoardDed.get(new Long(aIndvId));
	}
	/**
	 * 
	 * Get IndvAge 
	 */
	public Object getIndvAge(long aIndvId)
	{
		return hmIndvAge.get(new Long(aIndvId));
	}
	/**
	 * 
	 * Get IndvName 
	 */
	public Object getIndvName(long aIndvId)
	{
		return hmIndvName.get(new Long(aIndvId));
	}
	/**
	 * 
	 * Get DcPregFetuses
	 */
	public Object getDcPregFetuses(long aIndvId)
	{
		return hmDcPregFetuses.get(new Long(aIndvId));
		
	}
	/**
	 * 
	 * Get DcFunAssessment
	 */
	public Object getDcFunAssessment(long aIndvId)
	{
		return hmDcFunAssessment.get(new Long(aIndvId));
		
	}
	/**
	 * 
	 * Get DcSerBurial
	 */
	public Object getDcSerBurial(long aIndvId)
	{
		return hmDcSerBurial.get(new Long(aIndvId));
		
	}	
	public Object getDcCdcNeedsPspDetails(long aIndvId)
	{
		return hmDcCdcNeedsPspDetails.get(new Long(aIndvId));
				
	}	
	public Object getInServiceStatus(long aIndvId)
	{
		return hmInServicesStatus.get(new Long(aIndvId));
				
	}

	public Object getDcPrimaryPayee(long aIndvId)
	{
		return hmDcPrimaryPayee.get(new Long(aIndvId));
		
	}
	/**
	 * 
	 * Get RunDate
	 */
	public Timestamp getRunDate()
	{
		return tsRunDt;
	}
	
	/**
	 * 
	 * Set RunDate
	 */
	public void setRunDate(Timestamp aRunDate)
	{
		this.tsRunDt = aRunDate;
	}
	


	

	public void setBottomOfMcTP(String aBottomOfMC)
	{
		bottomOfMcTP = aBottomOfMC;
	}
	

	public void setBottomOfCashTP(String aBottomOfCash)
	{
		bottomOfCashTP = aBottomOfCash;
	}
	
	/**
	 * 
	 * Set Individual Cargo
	 */
	public boolean setIndvCargo(long aIndvId, Object aCargo)
	{
		Map tmpMap = null;
		Long tmpIndvId = new Long(aIndvId);
		// The first matching instanceof picks the map, so the order of these branches decides
		// where a cargo lands if one cargo class extends another.
		if (aCargo instanceof DcIndividualAlienCargo)
		{
			tmpMap = hmDcAlien;
		}
		else if (aCargo instanceof DcCaseIndividualCargo)
		{
		    tmpMap = hmDcCaseIndividual;
		}
		else if (aCargo instanceof DcDemographicsCargo)
		{
		    tmpMap = hmDcDemographics;
		}
		else if (aCargo instanceof DcMedicaidPremiumCargo)
		{
		    tmpMap = hmDcMedicaidPremium;
		}
		else if (aCargo instanceof DcDisabilityCargo)
		{
		    tmpMap = hmDcDisability;
		}
		else if (aCargo instanceof DcSpecialItemsNeedCargo)
        {
            tmpMap = hmDcSpecialItemOfNeed;
        }
		else if (aCargo instanceof DcCaretakerCargo)
        {
            tmpMap = hmDcCaretaker;
        }
		else if (aCargo instanceof DcEducationCargo)
        {
            tmpMap = hmDcEducation;
        }
		else if (aCargo instanceof DcIndvCargo)
        {
            tmpMap = hmDcIndv;
        }
		else if (aCargo instanceof DcIndvIpvSanctionsCargo)
		{
			tmpMap = hmDcIndvIPV;
		}
		else if (aCargo instanceof DcIndvLivingArngmntsCargo)
		{
			tmpMap = hmDcIndvLivingArngmnts;
		}
		else if (aCargo instanceof DcSsiCargo)
		{
			tmpMap = hmDcSsi;
		}
		else if (aCargo instanceof DcRoomBoardDeductionsCargo)
		{
			tmpMap = hmRoomBoardDed;			
		}
		else if (aCargo instanceof Long)
		{
			tmpMap = hmIndvAge;
		}
		else if (aCargo instanceof String)
		{
			tmpMap = hmIndvName;
		}
		else if (aCargo instanceof DcPregnanciesCargo)
		{
			tmpMap = hmDcPregnancies;
		}
		else if (aCargo instanceof DcNewBornCargo)
		{
			tmpMap = hmDcNewBorn;
		}
		else if (aCargo instanceof DcFunAssessmentCargo)
		{
			tmpMap = hmDcFunAssessment;
		}else if (aCargo instanceof DcDailyNeedsCargo)
        {
            tmpMap = hmDcDailyNeeds;
        }
		else if (aCargo instanceof InServicesStatusCargo)
		{
			tmpMap = hmInServicesStatus;
		}
		else if (aCargo instanceof DcPrimaryPayeeCargo)
		{
			tmpMap = hmDcPrimaryPayee;
		}
		else if (aCargo instanceof DcSpousalDiversionCargo)
		{
			tmpMap = hmDcSpousalDiversion;
		}
		else if (aCargo instanceof DcAuthRepCargo)
        {
            tmpMap = hmDcAuthRep;
        }
		else if (aCargo instanceof DcAuthRepAssociationCargo)
        {
            tmpMap = hmDcAuthRepAssociation;
        }
		else if (aCargo instanceof Object[])
		{
			if(((Object[])aCargo).length > 0)
			{
				if(((Object[])aCargo)[0] instanceof DcPregFetusesCargo)
				{
					tmpMap = hmDcPregFetuses;
				}			
			}
		}
		
		// First write wins: a second cargo of the same kind for the same individual is not stored
		// and the call returns false. False also comes back for a null cargo, an unmatched type,
		// an empty or non-fetus array, or when the chosen map is still null.
		if ( tmpMap != null && !tmpMap.containsKey(tmpIndvId))
		{
			tmpMap.put(tmpIndvId, aCargo);
			return true;
		}

		return false;
	}
	
	/**
	 * Add Individual Cargo
	 * 
	 * @param aIndvId
	 * @param aCargo
	 */
	public void addIndvCargo(long aIndvId, Object aCargo)
	{
        // Only DcIndvHhStatusCargo is collected. Any other cargo is ignored without an error, and
        // nothing is stored while hmIndvHHStatusList is null.
        Map tmpMap = null;
		Long tmpIndvId = new Long(aIndvId);
        List tmpArray = null;

		if (aCargo instanceof DcIndvHhStatusCargo)
        {
            tmpMap = hmIndvHHStatusList;
        }
		
        if ( tmpMap != null )
        {
        	// The first cargo for an individual creates the list. Later ones are appended in call
        	// order, and duplicates are kept.
        	if ( !tmpMap.containsKey(tmpIndvId))
    		{
    			tmpArray = new ArrayList();
                tmpMap.put(tmpIndvId, tmpArray);
    		}
        	else
        	{
        		tmpArray = (List) tmpMap.get(tmpIndvId);
        	}
        }

        if ( tmpArray != null )
        {
        	tmpArray.add(aCargo);
        }
	}
	
	/**
	 * get DcIndvHhStatus Cargo
	 */
	public List getDcIndvHhStatusCargo(long aIndvId)
	{
		Long tmpIndvId = new Long(aIndvId);
		return (List)hmIndvHHStatusList.get(tmpIndvId);
	}

	/**
	 * setBirthAndDeathDt
	 * 
	 * @param aIndvId
	 * @param aBirthDt
	 * @param aDeathDt
	 */
	public void setBirthAndDeathDt(long aIndvId, Timestamp aBirthDt, Timestamp aDeathDt)
	{
		hmIndvDOB.put( new Long(aIndvId), aBirthDt );
		hmIndvDeathDt.put( new Long(aIndvId), aDeathDt );
	}
	
	/**
	 * getBirthDt
	 * 
	 * @param aIndvId
	 */
	public Timestamp getBirthDt(long aIndvId)
	{
		Long tmpId = new Long(aIndvId);
		return (Timestamp) hmIndvDOB.get( tmpId );
	}

	/**
	 * getDeathDt
	 * 
	 * @param aIndvId
	 */
	 
	public Timestamp getDeathDt(long aIndvId)
	{
		Long tmpId = new Long(aIndvId);
		return (Timestamp) hmIndvDeathDt.get( tmpId );
	}

	/**
	 * @param aIndvId
	 * @param aUpdatedEDM
	 */
	public void setAdjustedEDM(long aIndvId, Timestamp aUpdatedEDM)
	{
		adjustedEDMMap.put( new Long(aIndvId), aUpdatedEDM );
	}

	/**
	 * Returns null both when no date was set and when null was stored for the individual.
	 */
	public Timestamp getAdjustedEDM(long aIndvId)
	{
		if ( adjustedEDMMap.containsKey( new Long(aIndvId) ) )
		{
			return (Timestamp) adjustedEDMMap.get( new Long(aIndvId) );
		}
		else
			return null;
	}

	/**
	 * @return the hmDcMedicaidPremium
	 */
	public Map getHmDcMedicaidPremium()
	{
		return hmDcMedicaidPremium;
	}

	/**
	 * @param hmDcMedicaidPremium the hmDcMedicaidPremium to set
	 */
	public void setHmDcMedicaidPremium(Map hmDcMedicaidPremium)
	{
		this.hmDcMedicaidPremium = hmDcMedicaidPremium;
	}

	/**
	 * @return the hmIndvAge
	 */
	public Map getHmIndvAge()
	{
		return hmIndvAge;
	}

	/**
	 * @param hmIndvAge the hmIndvAge to set
	 */
	public void setHmIndvAge(Map hmIndvAge)
	{
		this.hmIndvAge = hmIndvAge;
	}

	
	
	
}
