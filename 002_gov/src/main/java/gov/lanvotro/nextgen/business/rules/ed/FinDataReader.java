/*
 * Reads case and individual eligibility data through collection finders and assembles it into an
 * IndivFinInfo for one case. A caller first runs setFinDataReader, which stores the case number,
 * connection, date window, strike flag and individual list in instance fields. Most getters then
 * build a collection on that connection, fill an Object[] of finder arguments from those fields,
 * and cast the select result to their cargo array. readFinData is the main entry: it copies rows
 * already held by the non-financial and resource handlers when those are given, reads the rest
 * itself, and lets case profile switches decide which income and deduction groups are read.
 * Exceptions inside each finder call are rethrown as a major DataException naming the method.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvEidTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiArtsRecoupmentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiArtsRecoupmentFlagCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramWaitlistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCarePaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistanceIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEduExpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationExpenseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcExpScreenRespCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAddnlDetlCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAnnuitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicaidPremiumCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMiscExpenseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResrcCharacteristicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPaidForCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcStandardAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsExpDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaTlcDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaSpendDownBillsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdTmaDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvEidTimeLimitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiArtsRecoupmentDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiArtsRecoupmentFlagCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.Dc3RdPartyResCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseMiscInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramWaitlistCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDependCareDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDependCarePaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEdAssistIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEdAssistPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEdAssistanceIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEduExpBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEducationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEducationExpenseCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmpPaymentExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcExpScreenRespCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlienCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvAlienSponsorCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIpvSanctionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvMiscInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLifeInsuranceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResAddnlDetlCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResAnnuitiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLivestockCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLumpSumResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicaidPremiumCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDedPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMineralRightsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMiscExpenseCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherInStateBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherStateBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRealPropertyCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResrcCharacteristicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardPaidForCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicePlanDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcShelterDedPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcShelterDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSpousalDiversionCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcStandardAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSupportDedPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSupportDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcToaIhfsDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcToaIhfsExpDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcToaTlcDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTrustCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnusualPropertyValueCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUtilityDedPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUtilityDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcVehiclesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaSpendDownBillsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdTmaDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.InServicesStatusCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Instances carry state between calls: the setters overwrite the window and keys, and two getters
 * also keep their last result in fields. A reader reused for another case must therefore be set up
 * again before any getter runs.
 */
public class FinDataReader {

	/**
	 * Lower bound of the eligibility window stored by setFinDataReader. Windowed finders receive
	 * it second, after tsMaxEDMDt. Several getters pass a bound derived from it through
	 * DateComparisons instead: one year back, one month back or five years back.
	 */
	Timestamp tsMinEDMDt = null;
	/**
	 * Upper bound of the window. Each windowed getter puts it in objLst[0], then the lower bound,
	 * then the case number or individual list. The finder reads the arguments by position, so
	 * swapping the order changes what it receives.
	 */
	Timestamp tsMaxEDMDt = null;
	/**
	 * Earlier lower bound. The income, deduction and payment getters use it when bStrikerFlg is
	 * true. The lump sum, misc info, real property and trust getters use it every time.
	 * setFinDataReader replaces a null value with tsMinEDMDt, so those four getters then read the
	 * plain window.
	 */
	Timestamp tsPreStrikeMinEDM = null;
	/**
	 * Value of DateComparisons.getFirstDayOfDate for tsMinEDMDt, computed only in the six-argument
	 * setFinDataReader. The income and deduction getters use it as their lower bound when
	 * bStrikerFlg is false, and the gift contribution getters derive a start of year from it. The
	 * two-argument setter leaves it as it was.
	 */
	Timestamp tsMinEDMUsedForFin = null;
	/**
	 * Starts true and is set false only when setFinDataReader receives no pre-strike date. Nothing
	 * here sets it back to true, so on a reused instance a later call that passes a pre-strike
	 * date still leaves it false.
	 */
	boolean bStrikerFlg = true;
	/**
	 * Case key boxed as Long so it can go straight into the Object[] finder arguments. It stays
	 * null until one of the setFinDataReader overloads runs.
	 */
	Long lCaseNum = null;
	/**
	 * Connection handed to each collection the getters build, except in the getters that take
	 * their own connection parameter and use that instead.
	 */
	Connection conn = null;
	/**
	 * Individual list string that the findByCaseIndvList getters, and the medicare claim getter,
	 * pass as the third finder argument in place of the case number. Only the six-argument
	 * setFinDataReader sets it.
	 */
	String sIndvList = null;
    /**
     * Holds the last result of getDcMedicalDeductionsCargoSpendDown, which both stores and returns
     * it. It is null when that finder matched no rows, because the result comes through getCargos.
     */
    private DcMedicalDeductionsCargo[] dcMedicalDeductionsCargo = null;
	 /**
	  * Rows from the last getCvEdMciEdgIndividualCargoforSpenDown call, null when that call
	  * found no rows.
	  */
	 protected CvEdMciEdgIndividualCargo[] myCvEdMciEdgIndividualCargo = null;
	
	
	/*
	 * Builds the financial data of the case. Data already read by the given
	 * handlers is reused; everything else is read here.
	 */
	public IndivFinInfo readFinData(NFDataHandler aNfDataHandler,ResourceDataHandler aResourceDataHandler,boolean bFinanceSw,EgDataHandler aEgDataHandler) throws DataException,EDBCException {
	  // A fresh IndivFinInfo is built on each call. The only state that outlives the call is the
	  // pair of spend-down fields that some getters below overwrite as a side effect.
	  IndivFinInfo  indivFinInfo = new IndivFinInfo();
	 

	    // aEgDataHandler must be non-null and its profile array non-empty, or this access throws
	    // before anything is read. Element 0 supplies the 'Y' switches that gate the optional
	    // reads below. Any other switch value skips that setter rather than storing an empty
	    // result.
	    DcCaseProfileCargo dcCaseProfileCargo = aEgDataHandler.getDcCaseProfileCargo()[0];
	    
		    // With a non-financial handler, the case and individual rows it already holds are
		    // copied in. Only data it does not carry is read here: addresses, spend-down MCI rows,
		    // waitlist, prior-month other state benefits, MCI rows of the last twelve months,
		    // five-year IPV sanctions, expense screen responses and disability.
		    if(aNfDataHandler != null) {
			    indivFinInfo.setDcCaseProgramIndvCargo(aNfDataHandler.getIndivNonFinInfo().getDcCaseProgramIndvCargo());
			    indivFinInfo.setDcCasesCargo(aNfDataHandler.getIndivNonFinInfo().getDcCasesCargo());
			    indivFinInfo.setDcEducationCargo(aNfDataHandler.getIndivNonFinInfo().getDcEducationCargo());
			    indivFinInfo.setDcIndividualAlienCargo(aNfDataHandler.getIndivNonFinInfo().getDcIndividualAlienCargo());
			    indivFinInfo.setDcIndvAlienSponsorCargo(aNfDataHandler.getIndivNonFinInfo().getDcIndvAlienSponsorCargo());
			    indivFinInfo.setCvEdMciEdgIndividualCargo(aNfDataHandler.getIndivNonFinInfo().getCvEdMciEdgIndividualCargo());
			    indivFinInfo.setDcCaseProgramCargo(aNfDataHandler.getIndivNonFinInfo().getDcCaseProgramCargo());
			    indivFinInfo.setDcIndvCargo(aNfDataHandler.getIndivNonFinInfo().getDcIndvCargo());
			    indivFinInfo.setDcRelationshipsCargo(aNfDataHandler.getIndivNonFinInfo().getDcRelationshipsCargo());
			    indivFinInfo.setDcPregnanciesCargo(aNfDataHandler.getIndivNonFinInfo().getDcPregnanciesCargo());
			    // Copied from the handler here, but the medical expense block near the end
			    // replaces it with a fresh read when the profile's medical expense switch is 'Y'.
			    indivFinInfo.setDcMedicalDeductionsCargo(aNfDataHandler.getIndivNonFinInfo().getDcMedicalDeductionsCargo());
			    indivFinInfo.setDcIndvMiscInfoCargo(aNfDataHandler.getIndivNonFinInfo().getDcIndvMiscInfoCargo());
			    indivFinInfo.setDcCaseIndividualCargo(aNfDataHandler.getIndivNonFinInfo().getDcCaseIndividualCargo());
			    indivFinInfo.setDcCaseMiscInfoCargo(aNfDataHandler.getIndivNonFinInfo().getDcCaseMiscInfoCargo());
			    indivFinInfo.setDcDemographicsCargo(aNfDataHandler.getIndivNonFinInfo().getDcDemographicsCargo());
			    indivFinInfo.setDcIndvLivingArngmntsCargo(aNfDataHandler.getIndivNonFinInfo().getDcIndvLivingArngmntsCargo());
			    indivFinInfo.setDcFacilityCargo(aNfDataHandler.getIndivNonFinInfo().getDcFacilityCargo());
			    indivFinInfo.setDcToaTlcDetailsCargo(aNfDataHandler.getIndivNonFinInfo().getDcToaTlcDetailsCargo());
			    indivFinInfo.setDcServicePlanDetailCargo(aNfDataHandler.getIndivNonFinInfo().getDcServicePlanDetailCargo());
			    indivFinInfo.setDcSsiCargo(aNfDataHandler.getIndivNonFinInfo().getDcSsiCargo());
			    indivFinInfo.setDcOtherStateBenefitsCargo(aNfDataHandler.getIndivNonFinInfo().getDcOtherStateBenefitsCargo());
			    indivFinInfo.setDcOtherInStateBenefitsCargo(aNfDataHandler.getIndivNonFinInfo().getDcOtherInStateBenefitsCargo());
			    indivFinInfo.setDcCaseAddressesCargo(getCaseAddressesCargo());
			    // Besides returning the spend-down MCI rows, this call refreshes
			    // myCvEdMciEdgIndividualCargo on the reader, and it does so on both paths.
			    indivFinInfo.setCvEdMciEdgIndividualCargoforSpenDown(getCvEdMciEdgIndividualCargoforSpenDown());
			    indivFinInfo.setDcCaseProgramWaitlistCargo(getDcCaseProgramWaitlistCargo());
			    indivFinInfo.setDcOtherStateBenefitsPrevEDMCargo(getDcOtherStateBenefitsPrevEDMCargo());
			    indivFinInfo.setDcStfsCargo(aNfDataHandler.getIndivNonFinInfo().getDcStfsCargo());
			    indivFinInfo.setCvEdMciEdgIndividualCargoLast12Months(getCvEdMciEdgIndividualCargoLast12Months());
			    indivFinInfo.setDcIndvIpvSanctionsLast5YearsCargo(getDcIndvIpvSanctionsLast5YearsCargo());
			    indivFinInfo.setDcIndvPursuitBenefitsCargo(aNfDataHandler.getIndivNonFinInfo().getDcIndvPursuitBenefitsCargo());
			    indivFinInfo.setDcExpScreenRespCargo(getDcExpScreenRespCargo());
			    indivFinInfo.setDcIndvNonCoopCargos(aNfDataHandler.getIndivNonFinInfo().getDcIndvNonCooperationCargo());
			    indivFinInfo.setEdDcIndvDisqPenalites(aNfDataHandler.getIndivNonFinInfo().getEdDcIndvDisqPenaltiesCargo());
                indivFinInfo.setDcDisabilityCargo(getDisabilityCargo());
			 }		    
		    else {
			    // Without that handler, every field is read from the database using the window
			    // from setFinDataReader. This path also reads medicare claims and the spend-down
			    // medical deductions, payments and bills. It does not set the handler-only fields:
			    // stfs, pursuit benefits, non-cooperation, disqualification penalties, in-state
			    // benefits, prior-month benefits, last-twelve-month MCI rows and IPV sanctions.
			    indivFinInfo.setDcCaseProgramIndvCargo(getDcCaseProgramIndvCargo());
			    indivFinInfo.setDcCasesCargo(getCasesCargo());	
			    indivFinInfo.setDcEducationCargo(getDcEducationCargo());
			    indivFinInfo.setDcIndividualAlienCargo(getDcIndividualAlienCargo());
			    indivFinInfo.setDcIndvAlienSponsorCargo(getDcIndvAlienSponsorCargo());
			    indivFinInfo.setCvEdMciEdgIndividualCargo(getCvEdMciEdgIndividualCargo());
			    indivFinInfo.setDcCaseProgramCargo(getDcCaseProgramCargo());
			    indivFinInfo.setDcIndvCargo(getDcIndvCargo());
			    indivFinInfo.setDcRelationshipsCargo(getDcRelationshipsCargo());
			    indivFinInfo.setDcIndvMiscInfoCargo(getDcIndvMiscInfoCargo());
			    indivFinInfo.setDcCaseMiscInfoCargo(getDcCaseMiscInfoCargo());
			    indivFinInfo.setDcDemographicsCargo(getDemographicsCargo());	
			    indivFinInfo.setDcIndvLivingArngmntsCargo(getIndvLivingArngmntsCargo());
			    indivFinInfo.setDcFacilityCargo(getDcFacilityCargo());
			    indivFinInfo.setDcToaTlcDetailsCargo(getDcToaTlcDetailsCargo());
			    indivFinInfo.setDcServicePlanDetailCargo(getDcServicePlanDetailCargo());
			    indivFinInfo.setDcMedicareClaimCargo(getDcMedicareClaimCargo());
			    indivFinInfo.setDcMiscExpenseCargo(getDcMiscExpenseCargo());
			    indivFinInfo.setDcSsiCargo(getSsiCargo());
			    indivFinInfo.setDcCaseIndividualCargo(getCaseIndividualCargo());
			    indivFinInfo.setDcCaseProgramWaitlistCargo(getDcCaseProgramWaitlistCargo());
			    // Assigns dcMedicalDeductionsCargo as a side effect. The spend-down finder gets
			    // only the case number and tsMinEDMDt, not the upper bound.
			    indivFinInfo.setDcMedicalDeductionsCargoforSpenDown(getDcMedicalDeductionsCargoSpendDown());
			    indivFinInfo.setCvEdMciEdgIndividualCargoforSpenDown(getCvEdMciEdgIndividualCargoforSpenDown());
			    indivFinInfo.setDcMedicalDedPayementsCargoforSpenDown(getDcMedicalDedPaymentsforSpenDown());
			    indivFinInfo.setEdMaSpendDownBillsCargoforSpenDown(getEdMaSpendDownBillsCargoforSpenDown());
			    // Pregnancy rows are read only when the profile's pregnant switch is 'Y'. On the
			    // handler path they are copied whatever the switch says.
			    if (dcCaseProfileCargo.getPregnantSw() == 'Y')
				    indivFinInfo.setDcPregnanciesCargo(getPregnanciesCargo());
			    // Out-of-state benefits follow the same rule: they are read here only for a 'Y'
			    // switch, but copied unconditionally when a non-financial handler is given.
			    if (dcCaseProfileCargo.getOutOfStateBenefitsSw() == 'Y')
				    indivFinInfo.setDcOtherStateBenefitsCargo(getDcOtherStateBenefitsCargo());	
			    indivFinInfo.setDcDisabilityCargo(getDisabilityCargo());
			    indivFinInfo.setDcCaseAddressesCargo(getCaseAddressesCargo());
				indivFinInfo.setDcExpScreenRespCargo(getDcExpScreenRespCargo());
	        }
	        
		   // A resource handler whose getIndivResInfo() returns null leaves real property and
		   // trust unset. The own-read fallback runs only when the handler itself is null, not
		   // when its info is missing.
		   if (aResourceDataHandler != null ){
	             if(aResourceDataHandler.getIndivResInfo() !=null)
	             {
	                 indivFinInfo.setDcRealPropertyCargo(aResourceDataHandler.getIndivResInfo().getDcRealProperty());
                 // On this path trust rows are copied even when the profile's trust switch is not
                 // 'Y'. The own-read path checks that switch.
                 indivFinInfo.setDcTrust(aResourceDataHandler.getIndivResInfo().getDcTrust());
                }
	        }
            else { // call own reader and fetch
                // Real property is read in the pre-strike window every time. Trust is read in that
                // window only when the profile's trust switch is 'Y'.
                indivFinInfo.setDcRealPropertyCargo(getDcRealPropertyCargo());
                if (dcCaseProfileCargo.getTrustSw() == 'Y')
                    indivFinInfo.setDcTrust(getDcTrustCargo());
            }
		    
		   // Runs on both paths. On the path without a non-financial handler it repeats the misc
		   // expense read done earlier, and this second result replaces the first.
		   indivFinInfo.setDcMiscExpenseCargo(getDcMiscExpenseCargo());
           // These allowance, education and unearned income groups are read on every call,
           // whatever the profile switches say. The income and pay-expense getters use the
           // strike-dependent lower bound. The two education expense getters use tsMinEDMDt and
           // the individual list instead.
           indivFinInfo.setDcStandardAllowanceCargo(getDcStandardAllowanceCargo());
	       indivFinInfo.setDcEducationExpenseCargo(getDcEducationExpenseCargo());
	       indivFinInfo.setDcEduExpBudgetCargo(getDcEduExpBudgetCargo());
	       indivFinInfo.setDcEdAssistanceIncomeCargo(getDcEdAssistanceIncomeCargo());
	       indivFinInfo.setDcEdAssistPayExpensesCargo(getDcEdAssistPayExpensesCargo());
	       indivFinInfo.setDcEdAssistIncBudgetCargo(getDcEdAssistIncBudgetCargo());
	       indivFinInfo.setDcUnearnedIncomeCargo(getDcUnearnedIncomeCargo());		   
	       indivFinInfo.setDcUnearnedPayExpensesCargo(getDcUnearnedPayExpensesCargo());
	       indivFinInfo.setDcUnearnedIncomeBudgetCargo(getDcUnearnedIncomeBudgetCargo());
		   // Gift contribution income and budget rows use a lower bound at the start of the year
		   // of tsMinEDMUsedForFin, so they can reach earlier than the other unearned income rows
		   // set just above.
		   indivFinInfo.setDcUnearnedGiftContrCargo(getDcUnearnedIncGiftContrCargo());
		   indivFinInfo.setDcUnearnedGiftContrBudgetCargo(getDcUnearnedIncGiftContrBudgetCargo());

	       // Each switch-gated block reads all of its related getters together. With the switch
	       // other than 'Y', none of them are set, and the comparison is on a single char.
	       if (dcCaseProfileCargo.getSelfEmployedSw() == 'Y'){
	    	   indivFinInfo.setDcSelfEmpIncomeCargo(getDcSelfEmpIncomeCargo());
	    	   indivFinInfo.setDcSelfEmpPayExpensesCargo(getDcSelfEmpPayExpensesCargo());
	    	   indivFinInfo.setDcSelfEmpIncomeBudgetCargo(getDcSelfEmpIncomeBudgetCargo());
	       }

		   if (dcCaseProfileCargo.getEmployedSw() == 'Y'){
	    	   indivFinInfo.setDcEmploymentCargo(getDcEmploymentCargo());
	    	   indivFinInfo.setDcEmploymentBudgetCargo(getDcEmploymentBudgetCargo());
               indivFinInfo.setDcEmpPaymentExpensesCargo(getDcEmpPaymentExpensesCargo());
		   }

	       // Only the room and board deductions are read for this switch. readFinData never calls
	       // the room and board income, pay expense, paid-for or income budget getters.
	       if (dcCaseProfileCargo.getRoomBoardPaidSw() == 'Y'){
               indivFinInfo.setDcRoomBoardDeductionsCargo(getDcRoomBoardDeductionsCargo());		   
    	   }
		   
           if (dcCaseProfileCargo.getSupportPaymentSw() == 'Y'){
			   indivFinInfo.setDcSupportDeductionsCargo(getDcSupportDeductionsCargo());	   
        	   indivFinInfo.setDcSupportDedPaymentsCargo(getDcSupportDedPaymentsCargo());		   
    	   }
		   
           if (dcCaseProfileCargo.getUtilityExpenseSw() == 'Y'){
        	   indivFinInfo.setDcUtilityDeductionsCargo(getDcUtilityDeductionsCargo());		   
        	   indivFinInfo.setDcUtilityDedPaymentsCargo(getDcUtilityDedPaymentsCargo());		   
    	   }
		   
           if (dcCaseProfileCargo.getShelterExpenseSw() == 'Y'){
        	   indivFinInfo.setDcShelterDeductionsCargo(getDcShelterDeductionsCargo());		   
        	   indivFinInfo.setDcShelterDedPaymentsCargo(getDcShelterDedPaymentsCargo());		   
    	   }
		
           if (dcCaseProfileCargo.getDependentCareSw() == 'Y'){
        	   indivFinInfo.setDcDependCareDeductionsCargo(getDcDependCareDeductionsCargo());		   
        	   indivFinInfo.setDcDependCarePaymentsCargo(getDcDependCarePaymentsCargo());		   
    	   }
		   
		   // For a 'Y' switch this overwrites the medical deductions copied from the non-financial
		   // handler at the start. Otherwise the copied rows, or nothing on the own-read path,
		   // stay in place.
		   if(dcCaseProfileCargo.getMedicalExpenseSw() == 'Y'){
			   indivFinInfo.setDcMedicalDeductionsCargo(getDcMedicalDeductionsCargo());	   
			   indivFinInfo.setDcMedicalDedPaymentsCargo(getDcMedicalDedPaymentsCargo());	   
		   }
		    
		    // initialize() runs only after every setter, so it sees the final contents, including
		    // the replacements made by the switch-gated reads.
		    indivFinInfo.initialize();
	return indivFinInfo;
	}

	/**
	 * Must run before readFinData or any windowed getter. Example: with tsPreStrikeMinEDM null,
	 * bStrikerFlg becomes false and the pre-strike bound becomes tsMinEDMDt. Income getters then
	 * use tsMinEDMUsedForFin, and the lump sum, misc info, real property and trust getters use
	 * tsMinEDMDt. With a non-null value, both groups use that earlier date.
	 */
	public void setFinDataReader(Timestamp tsMinEDMDt,Timestamp tsMaxEDMDt,Timestamp tsPreStrikeMinEDM,long lCaseNum,Connection aConn,String aSIndvList) throws DataException {
		this.tsMinEDMDt = tsMinEDMDt;
		this.tsMaxEDMDt = tsMaxEDMDt;
		this.tsPreStrikeMinEDM = tsPreStrikeMinEDM;
		if(this.tsPreStrikeMinEDM == null){
			bStrikerFlg = false;
			this.tsPreStrikeMinEDM = this.tsMinEDMDt;
		}
		// Computed from this.tsMinEDMDt, after the substitution above, so it always follows the
		// plain lower bound and never the pre-strike one.
		tsMinEDMUsedForFin = DateComparisons.getFirstDayOfDate(this.tsMinEDMDt);
		this.lCaseNum = new Long(lCaseNum);
		conn = aConn;
		sIndvList = aSIndvList;
	}
	
	/**
	 * Lighter setup for the getters that need only the case number. It leaves the window, strike
	 * flag, individual list and tsMinEDMUsedForFin untouched, so on a fresh instance any windowed
	 * getter would pass null bounds to its finder.
	 */
	public void setFinDataReader(long lCaseNum,Connection aConn) throws DataException {
		this.lCaseNum = new Long(lCaseNum);
		conn = aConn;
	}

	/**
	 * Reads all case program requests by case number alone, ignoring the window. Like every getter
	 * routed through getCargos, it returns null rather than an empty array when nothing matches.
	 */
	public DcCaseProgramCargo[] getDcCaseProgramCargo() throws DataException {
		Object[] objLst = new Object[1];
		objLst[0] = lCaseNum;
		DcCaseProgramCollection coll = null;
		DcCaseProgramCargo[] cargos = null;
		try {
			coll = new DcCaseProgramCollection(conn);
			cargos = (DcCaseProgramCargo[])getCargos(coll, "findByAllCaseRequests",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcCaseProgramCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	/**
	 * Pattern shared by most windowed getters: objLst holds upper bound, lower bound and case
	 * number in that order, and the finder name picks the query. The catch turns any failure,
	 * including a ClassCastException from the array cast, into a major DataException.
	 */
	public DcEducationCargo[] getDcEducationCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsMinEDMDt;
		objLst[2] = lCaseNum;
		DcEducationCollection coll = null;
		DcEducationCargo[] cargos = null;
		try {
			coll = new DcEducationCollection(conn);
			cargos = (DcEducationCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcEducationCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	
	public DcIndividualAlienCargo[] getDcIndividualAlienCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsMinEDMDt;
		objLst[2] = lCaseNum;
		DcIndividualAlienCollection coll = null;
		DcIndividualAlienCargo[] cargos = null;
		try {
			coll = new DcIndividualAlienCollection(conn);
			cargos = (DcIndividualAlienCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcIndividualAlienCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	public DcIndvAlienSponsorCargo[] getDcIndvAlienSponsorCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsMinEDMDt;
		objLst[2] = lCaseNum;
		DcIndvAlienSponsorCollection coll = null;
		DcIndvAlienSponsorCargo[] cargos = null;
		try {
			coll = new DcIndvAlienSponsorCollection(conn);
			cargos = (DcIndvAlienSponsorCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcIndvAlienSponsorCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	/**
	 * Unlike the other findByCaseIndv calls, this one passes only the case number, so the
	 * individual rows are not limited by the window.
	 */
	public DcIndvCargo[] getDcIndvCargo() throws DataException {
		Object[] objLst = new Object[1];
		objLst[0] = lCaseNum;
		DcIndvCollection coll = null;
		DcIndvCargo[] cargos = null;
		try {
			coll = new DcIndvCollection(conn);
			cargos = (DcIndvCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcIndvCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	public DcRelationshipsCargo[] getDcRelationshipsCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsMinEDMDt;
		objLst[2] = lCaseNum;
		DcRelationshipsCollection coll = null;
		DcRelationshipsCargo[] cargos = null;
		try {
			coll = new DcRelationshipsCollection(conn);
			cargos = (DcRelationshipsCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcRelationshipsCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	/**
	 * Lump sums use tsPreStrikeMinEDM regardless of bStrikerFlg. They cover the pre-strike period
	 * whenever one was given, and the plain window otherwise.
	 */
	public DcLumpSumResourcesCargo[] getDcLumpSumResourcesCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsPreStrikeMinEDM;
		objLst[2] = lCaseNum;
		DcLumpSumResourcesCollection coll = null;
		DcLumpSumResourcesCargo[] cargos = null;
		try {
			coll = new DcLumpSumResourcesCollection(conn);
			cargos = (DcLumpSumResourcesCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcLumpSumResourcesCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	/**
	 * Income lower bound: tsPreStrikeMinEDM in a strike case, otherwise tsMinEDMUsedForFin. The
	 * same choice is repeated in each income, deduction, payment and budget getter that follows,
	 * so changing the rule means changing every copy.
	 */
	public DcEdAssistanceIncomeCargo[] getDcEdAssistanceIncomeCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM;
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum;
		DcEdAssistanceIncomeCollection coll = null;
		DcEdAssistanceIncomeCargo[] cargos = null;
		try {
			coll = new DcEdAssistanceIncomeCollection(conn);
			cargos = (DcEdAssistanceIncomeCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcEdAssistanceIncomeCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	/**
	 * Uses the strike-dependent window like the other income getters. readFinData does not call
	 * it.
	 */
	public DcRoomBoardIncomeCargo[] getDcRoomBoardIncomeCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM;
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum;
		DcRoomBoardIncomeCollection coll = null;
		DcRoomBoardIncomeCargo[] cargos = null;
		try {
			coll = new DcRoomBoardIncomeCollection(conn);
			cargos = (DcRoomBoardIncomeCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcRoomBoardIncomeCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	public DcEmploymentCargo[] getDcEmploymentCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM;
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum;
		DcEmploymentCollection coll = null;
		DcEmploymentCargo[] cargos = null;
		try {
			coll = new DcEmploymentCollection(conn);
			cargos = (DcEmploymentCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcEmploymentCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	public DcSelfEmpIncomeCargo[] getDcSelfEmpIncomeCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM;
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum;
		DcSelfEmpIncomeCollection coll = null;
		DcSelfEmpIncomeCargo[] cargos = null;
		try {
			coll = new DcSelfEmpIncomeCollection(conn);
			cargos = (DcSelfEmpIncomeCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcSelfEmpIncomeCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	public DcUnearnedIncomeCargo[] getDcUnearnedIncomeCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM;
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum;
		DcUnearnedIncomeCollection coll = null;
		DcUnearnedIncomeCargo[] cargos = null;
		try {
			coll = new DcUnearnedIncomeCollection(conn);
			cargos = (DcUnearnedIncomeCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcUnearnedIncomeCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
			
	public DcSupportDeductionsCargo[] getDcSupportDeductionsCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM;
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum;
		DcSupportDeductionsCollection coll = null;
		DcSupportDeductionsCargo[] cargos = null;
		try {
			coll = new DcSupportDeductionsCollection(conn);
			cargos = (DcSupportDeductionsCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcSupportDeductionsCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	public DcUtilityDeductionsCargo[] getDcUtilityDeductionsCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM;
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum;
		DcUtilityDeductionsCollection coll = null;
		DcUtilityDeductionsCargo[] cargos = null;
		try {
			coll = new DcUtilityDeductionsCollection(conn);
			cargos = (DcUtilityDeductionsCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcUtilityDeductionsCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	public DcMedicalDeductionsCargo[] getDcMedicalDeductionsCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM;
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum;
		DcMedicalDeductionsCollection coll = null;
		DcMedicalDeductionsCargo[] cargos = null;
		try {
			coll = new DcMedicalDeductionsCollection(conn);
			cargos = (DcMedicalDeductionsCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcMedicalDeductionsCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	public DcShelterDeductionsCargo[] getDcShelterDeductionsCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM;
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum;
		DcShelterDeductionsCollection coll = null;
		DcShelterDeductionsCargo[] cargos = null;
		try {
			coll = new DcShelterDeductionsCollection(conn);
			cargos = (DcShelterDeductionsCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcShelterDeductionsCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	/**
	 * Passes the same three window arguments as the findByCaseIndv getters, but under the finder
	 * name findByCaseNum.
	 */
	public DcStandardAllowanceCargo[] getDcStandardAllowanceCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)		
			objLst[1] = tsPreStrikeMinEDM;
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum;
		DcStandardAllowanceCollection coll = null;
		DcStandardAllowanceCargo[] cargos = null;
		try {
			coll = new DcStandardAllowanceCollection(conn);
			cargos = (DcStandardAllowanceCargo[])getCargos(coll, "findByCaseNum",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcStandardAllowanceCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	public DcDependCareDeductionsCargo[] getDcDependCareDeductionsCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM;
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum;
		DcDependCareDeductionsCollection coll = null;
		DcDependCareDeductionsCargo[] cargos = null;
		try {
			coll = new DcDependCareDeductionsCollection(conn);
			cargos = (DcDependCareDeductionsCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcDependCareDeductionsCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	/**
	 * The lower bound is DateComparisons.subYears(tsMinEDMDt, 1) rather than tsMinEDMDt. This
	 * finder therefore gets a window that starts a year before the one the other individual
	 * getters use.
	 */
	public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = DateComparisons.subYears(tsMinEDMDt,1);
		objLst[2] = lCaseNum;
		CvEdMciEdgIndividualCollection coll = null;
		CvEdMciEdgIndividualCargo[] cargos = null;
		try {
			coll = new CvEdMciEdgIndividualCollection(conn);
			cargos = (CvEdMciEdgIndividualCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getCvEdMciEdgIndividualCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	/**
	 * Window plus case number under findByCaseNum. readFinData calls it only when no non-financial
	 * handler is given.
	 */
	public DcCaseProgramIndvCargo[] getDcCaseProgramIndvCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsMinEDMDt;
		objLst[2] = lCaseNum;
		DcCaseProgramIndvCollection coll = null;
		DcCaseProgramIndvCargo[] cargos = null;
		try {
			coll = new DcCaseProgramIndvCollection(conn);
			cargos = (DcCaseProgramIndvCargo[])getCargos(coll, "findByCaseNum",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcCaseProgramIndvCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	/**
	 * Calls coll.select directly after fixing the select size at 500. An empty result therefore
	 * comes back as select produced it, not turned into null as getCargos would do; callers must
	 * handle both shapes across getters.
	 */
	public DcCaseIndividualCargo[] getCaseIndividualCargo() throws DataException {
		Object[] objLst = new Object[3];
		
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsMinEDMDt;
		objLst[2] = lCaseNum;
		DcCaseIndividualCollection coll = null;
		DcCaseIndividualCargo[] cargos = null;
		try {
			coll = new DcCaseIndividualCollection(conn);
			coll.setSelectSize(500);
			cargos = (DcCaseIndividualCargo[])coll.select("findByCaseNum",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getCaseIndividualCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}
	
	/**
	 * Case number only, through getCargos, so a case with no row yields null.
	 */
	public DcCasesCargo[] getCasesCargo() throws DataException {
		Object[] objLst = new Object[1];
		objLst[0] = lCaseNum;

		DcCasesCollection coll = null;
		DcCasesCargo[] cargos = null;
		try {
			coll = new DcCasesCollection(conn);
			cargos = (DcCasesCargo[])getCargos(coll, "findByCaseNum",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getCasesCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	/**
	 * The conn parameter shadows the field, so this query runs on the caller's connection. The
	 * case number still comes from setFinDataReader.
	 */
	public BiArtsRecoupmentDetailCargo[] getBiArtsRecoupmentDetailCargo(Connection conn) throws DataException {
		Object[] objLst = new Object[1];
		objLst[0] = lCaseNum;
		
		BiArtsRecoupmentDetailCollection coll = null;
		BiArtsRecoupmentDetailCargo[] cargos = null;
		try {
			coll = new BiArtsRecoupmentDetailCollection(conn);
			cargos = (BiArtsRecoupmentDetailCargo[])getCargos(coll, "findByCaseNum",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getBiArtsRecoupmentDetailCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	/**
	 * Runs on the given connection and uses no instance state.
	 */
	public BiArtsRecoupmentFlagCargo[] getBiArtsRecoupmentFlagCargo(Connection conn,Long[] aArrEdgNums) throws DataException {
		BiArtsRecoupmentFlagCollection coll = null;
		BiArtsRecoupmentFlagCargo[] cargos = null;
		// comma separated list of the EDG numbers
		StringBuffer sb = new StringBuffer();
		// Joins the EDG numbers into one comma-separated string, passed as the single finder
		// argument. Example: [101, 102, 103] gives iLength 2; the loop appends "101," and "102,",
		// then the last element makes "101,102,103". A one-element array skips the loop. An empty
		// array makes iLength -1, and a null element throws NullPointerException; both happen
		// outside the try, so neither is wrapped.
		int iLength = (aArrEdgNums.length)-1;
		for(int i = 0; i < iLength; i++){
			sb.append(aArrEdgNums[i].toString());
			sb.append(",");
		}
		sb.append(aArrEdgNums[iLength].toString());
		
		Object[] objLst = new Object[1];
		objLst[0] = sb.toString();
		try {
			coll = new BiArtsRecoupmentFlagCollection(conn);
			cargos = (BiArtsRecoupmentFlagCargo[])getCargos(coll, "findByEdgNum",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getBiArtsRecoupmentFlagCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}

	/**
	 * Direct select with a 500 row size and the plain window. readFinData calls it only for a 'Y'
	 * pregnant switch on the own-read path.
	 */
	public DcPregnanciesCargo[] getPregnanciesCargo() throws DataException{
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsMinEDMDt;
		objLst[2] = lCaseNum;
		DcPregnanciesCollection coll = null;
		DcPregnanciesCargo[] cargos = null;
		try{
			coll = new DcPregnanciesCollection(conn);
			coll.setSelectSize(500);
			cargos = (DcPregnanciesCargo[])coll.select("findByCaseIndv",objLst);
		} catch(Exception e){
			throw new DataException(DataException.MAJOR,"FinDataReader","getPregnanciesCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}
	
	/**
	 * Runs on the given connection and passes only the case number under findByCaseIndv.
	 */
	public AlIndvEidTimeLimitsCargo[] getAlIndvEidTimeLimitsCargo(Connection conn) throws DataException {
		Object[] objLst = new Object[1];
		objLst[0] = lCaseNum;
		
		AlIndvEidTimeLimitsCollection coll = null;
		AlIndvEidTimeLimitsCargo[] cargos = null;
		try {
			coll = new AlIndvEidTimeLimitsCollection(conn);
			cargos = (AlIndvEidTimeLimitsCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getAlIndvEidTimeLimitsCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	/**
	 * Sets the select size to 500 before getCargos, which would raise it anyway. The lower bound
	 * is tsPreStrikeMinEDM whatever bStrikerFlg says.
	 */
	public DcIndvMiscInfoCargo[] getDcIndvMiscInfoCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsPreStrikeMinEDM;
		objLst[2] = lCaseNum;
		DcIndvMiscInfoCollection coll = null;
		DcIndvMiscInfoCargo[] cargos = null;
		try {
			coll = new DcIndvMiscInfoCollection(conn);
			coll.setSelectSize(500);
			cargos = (DcIndvMiscInfoCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcIndvMiscInfoCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	public DcDependCarePaymentsCargo[] getDcDependCarePaymentsCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM;
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum;
		DcDependCarePaymentsCollection coll = null;
		DcDependCarePaymentsCargo[] cargos = null;
		try {
			coll = new DcDependCarePaymentsCollection(conn);
			coll.setSelectSize(500);
			cargos = (DcDependCarePaymentsCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcDependCarePaymentsCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	public DcEdAssistPayExpensesCargo[] getDcEdAssistPayExpensesCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM;
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum;
		DcEdAssistPayExpensesCollection coll = null;
		DcEdAssistPayExpensesCargo[] cargos = null;
		try {
			coll = new DcEdAssistPayExpensesCollection(conn);
			cargos = (DcEdAssistPayExpensesCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcEdAssistPayExpensesCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	public DcEmpPaymentExpensesCargo[] getDcEmpPaymentExpensesCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM;
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum;
		DcEmpPaymentExpensesCollection coll = null;
		DcEmpPaymentExpensesCargo[] cargos = null;
		try {
			coll = new DcEmpPaymentExpensesCollection(conn);
			cargos = (DcEmpPaymentExpensesCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcEmpPaymentExpensesCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	public DcMedicalDedPaymentsCargo[] getDcMedicalDedPaymentsCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM;
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum;
		DcMedicalDedPaymentsCollection coll = null;
		DcMedicalDedPaymentsCargo[] cargos = null;
		try {
			coll = new DcMedicalDedPaymentsCollection(conn);
			cargos = (DcMedicalDedPaymentsCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcMedicalDedPaymentsCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	public DcRoomBoardPayExpensesCargo[] getDcRoomBoardPayExpensesCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM;
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum;
		DcRoomBoardPayExpensesCollection coll = null;
		DcRoomBoardPayExpensesCargo[] cargos = null;
		try {
			coll = new DcRoomBoardPayExpensesCollection(conn);
			cargos = (DcRoomBoardPayExpensesCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcRoomBoardPayExpensesCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	public DcSelfEmpPayExpensesCargo[] getDcSelfEmpPayExpensesCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM;
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum;
		DcSelfEmpPayExpensesCollection coll = null;
		DcSelfEmpPayExpensesCargo[] cargos = null;
		try {
			coll = new DcSelfEmpPayExpensesCollection(conn);
			cargos = (DcSelfEmpPayExpensesCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcSelfEmpPayExpensesCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	public DcShelterDedPaymentsCargo[] getDcShelterDedPaymentsCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM;
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum;
		DcShelterDedPaymentsCollection coll = null;
		DcShelterDedPaymentsCargo[] cargos = null;
		try {
			coll = new DcShelterDedPaymentsCollection(conn);
			cargos = (DcShelterDedPaymentsCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcShelterDedPaymentsCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}

	public DcSupportDedPaymentsCargo[] getDcSupportDedPaymentsCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM;
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum;
		DcSupportDedPaymentsCollection coll = null;
		DcSupportDedPaymentsCargo[] cargos = null;
		try {
			coll = new DcSupportDedPaymentsCollection(conn);
			cargos = (DcSupportDedPaymentsCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcSupportDedPaymentsCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	public DcUnearnedPayExpensesCargo[] getDcUnearnedPayExpensesCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM;
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum;
		DcUnearnedPayExpensesCollection coll = null;
		DcUnearnedPayExpensesCargo[] cargos = null;
		try {
			coll = new DcUnearnedPayExpensesCollection(conn);
			cargos = (DcUnearnedPayExpensesCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcUnearnedPayExpensesCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	public DcUtilityDedPaymentsCargo[] getDcUtilityDedPaymentsCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM;
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum;
		DcUtilityDedPaymentsCollection coll = null;
		DcUtilityDedPaymentsCargo[] cargos = null;
		try {
			coll = new DcUtilityDedPaymentsCollection(conn);
			cargos = (DcUtilityDedPaymentsCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcUtilityDedPaymentsCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	public DcRoomBoardPaidForCargo[] getDcRoomBoardPaidForCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM;
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum;
		DcRoomBoardPaidForCollection coll = null;
		DcRoomBoardPaidForCargo[] cargos = null;
		try {
			coll = new DcRoomBoardPaidForCollection(conn);
			cargos = (DcRoomBoardPaidForCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcRoomBoardPaidForCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}

	public DcRoomBoardDeductionsCargo[] getDcRoomBoardDeductionsCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM;
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum;
		DcRoomBoardDeductionsCollection coll = null;
		DcRoomBoardDeductionsCargo[] cargos = null;
		try {
			coll = new DcRoomBoardDeductionsCollection(conn);
			cargos = (DcRoomBoardDeductionsCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcRoomBoardDeductionsCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	public DcEmploymentBudgetCargo[] getDcEmploymentBudgetCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM;
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum;
		DcEmploymentBudgetCollection coll = null;
		DcEmploymentBudgetCargo[] cargos = null;
		try {
			coll = new DcEmploymentBudgetCollection(conn);
			cargos = (DcEmploymentBudgetCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcEmploymentBudgetCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	public DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncomeBudgetCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM;
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum;
		DcUnearnedIncomeBudgetCollection coll = null;
		DcUnearnedIncomeBudgetCargo[] cargos = null;
		try {
			coll = new DcUnearnedIncomeBudgetCollection(conn);
			cargos = (DcUnearnedIncomeBudgetCargo[])getCargos(coll, "findByCaseIndv",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcUnearnedIncomeBudgetCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}
		return cargos;
	}
	
	/**
	 * Builds its window from the first case program row in indivFinInfo rather than from the
	 * window fields: the application date moved back 11 months, passed through
	 * DateComparisons.getFirstDayOfDate. indivFinInfo must already hold a non-empty case program
	 * array, or the [0] access throws before the try. Arguments go case number first, start date
	 * second.
	 */
	public DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncomeBudgetLast12MonthsCargoIA(IndivFinInfo indivFinInfo) throws DataException {
		Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		DcCaseProgramCargo dcCaseProgramCargo = indivFinInfo.getDcCaseProgramCargo()[0];
		Timestamp applicationDt = dcCaseProgramCargo.getApplicationDt();
		Timestamp tsBegDt = DateComparisons.getFirstDayOfDate(DateComparisons.subMonths(applicationDt,11));
		objLst[1] = tsBegDt;
        DcUnearnedIncomeBudgetCollection coll = null;
        DcUnearnedIncomeBudgetCargo[] cargos = null;
        try {
            coll = new DcUnearnedIncomeBudgetCollection(conn);
            cargos = (DcUnearnedIncomeBudgetCargo[])getCargos(coll, "findByIndianPaymentsForLast12MonthsIA",objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR,"FinDataReader","getDcUnearnedIncomeBudgetLast12MonthsCargo","Some java.lang.Exception from getCargos(coll,..)",e);
        }
        return cargos;
    }

	/**
	 * Same window and argument order as the IA variant. Only the finder name
	 * findByIndianPaymentsForLast12MonthsID differs.
	 */
	public DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncomeBudgetLast12MonthsCargoID(IndivFinInfo indivFinInfo) throws DataException {
	      Object[] objLst = new Object[2];
	      objLst[0] = lCaseNum;
	      DcCaseProgramCargo dcCaseProgramCargo = indivFinInfo.getDcCaseProgramCargo()[0];
	      Timestamp applicationDt = dcCaseProgramCargo.getApplicationDt();
	      Timestamp tsBegDt = DateComparisons.getFirstDayOfDate(DateComparisons.subMonths(applicationDt,11));
	      objLst[1] = tsBegDt;
	       DcUnearnedIncomeBudgetCollection coll = null;
	        DcUnearnedIncomeBudgetCargo[] cargos = null;
	        try {
	            coll = new DcUnearnedIncomeBudgetCollection(conn);
	            cargos = (DcUnearnedIncomeBudgetCargo[])getCargos(coll, "findByIndianPaymentsForLast12MonthsID",objLst);
	        } catch (Exception e) {
	            throw new DataException(DataException.MAJOR,"FinDataReader","getDcUnearnedIncomeBudgetLast12MonthsCargo","Some java.lang.Exception from getCargos(coll,..)",e);
	        }
	        return cargos;
	    }
	/**
	 * Third copy of the same window. Only findByIndianPaymentsForLast12MonthsIF differs.
	 */
	public DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncomeBudgetLast12MonthsCargoIF(IndivFinInfo indivFinInfo) throws DataException {
	      Object[] objLst = new Object[2];
	      objLst[0] = lCaseNum;
	      DcCaseProgramCargo dcCaseProgramCargo = indivFinInfo.getDcCaseProgramCargo()[0];
	      Timestamp applicationDt = dcCaseProgramCargo.getApplicationDt();
	      Timestamp tsBegDt = DateComparisons.getFirstDayOfDate(DateComparisons.subMonths(applicationDt,11));
	      objLst[1] = tsBegDt;
	       DcUnearnedIncomeBudgetCollection coll = null;
	        DcUnearnedIncomeBudgetCargo[] cargos = null;
	        try {
	            coll = new DcUnearnedIncomeBudgetCollection(conn);
	            cargos = (DcUnearnedIncomeBudgetCargo[])getCargos(coll, "findByIndianPaymentsForLast12MonthsIF",objLst);
	        } catch (Exception e) {
	            throw new DataException(DataException.MAJOR,"FinDataReader","getDcUnearnedIncomeBudgetLast12MonthsCargo","Some java.lang.Exception from getCargos(coll,..)",e);
	        }
	        return cargos;
	    }
	
	
		/**
		 * Keyed by individual rather than case. It moves back 12 months, not 11, from the
		 * application date it is given. It passes the start date first and indvId second, the
		 * reverse of the key-then-date order of the three variants above. indvId autoboxes to
		 * Long.
		 */
		public DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncomeBudgetLast12Months(Timestamp applicationDt, long indvId) throws DataException {
			Object[] objLst = new Object[2];
			Timestamp tsBegDt = DateComparisons.getFirstDayOfDate(DateComparisons.subMonths(applicationDt,12));
			objLst[0] = tsBegDt;
			objLst[1] = indvId;
	        DcUnearnedIncomeBudgetCollection coll = null;
	        DcUnearnedIncomeBudgetCargo[] cargos = null;
	        try {
	            coll = new DcUnearnedIncomeBudgetCollection(conn);
	            cargos = (DcUnearnedIncomeBudgetCargo[])getCargos(coll, "findByIndvIdSeqNumForLast12Months",objLst);
	        } catch (Exception e) {
	            throw new DataException(DataException.MAJOR,"FinDataReader","getDcUnearnedIncomeBudgetLast12Months","Some java.lang.Exception from getCargos(coll,..)",e);
	        }
	        return cargos;
	    }
		
		/**
		 * Strike-dependent window through getCargos, so no rows gives null. readFinData stores the
		 * result as the education assistance income budget.
		 */
		public DcEdAssistIncBudgetCargo[] getDcEdAssistIncBudgetCargo() throws DataException {
			Object[] objLst = new Object[3];
			objLst[0] = tsMaxEDMDt;
			if(bStrikerFlg)
				objLst[1] = tsPreStrikeMinEDM;
			else
				objLst[1] = tsMinEDMUsedForFin;
			objLst[2] = lCaseNum;
			DcEdAssistIncBudgetCollection coll = null;
			DcEdAssistIncBudgetCargo[] cargos = null;
			try {
				coll = new DcEdAssistIncBudgetCollection(conn);
				cargos = (DcEdAssistIncBudgetCargo[])getCargos(coll, "findByCaseIndv",objLst);
			} catch (Exception e) {
				throw new DataException(DataException.MAJOR,"FinDataReader","getDcEdAssistIncBudgetCargo","Some java.lang.Exception from getCargos(coll,..)",e);
			}
			return cargos;
		}
		
		public DcRoomBoardIncBudgetCargo[] getDcRoomBoardIncBudgetCargo() throws DataException {
			Object[] objLst = new Object[3];
			objLst[0] = tsMaxEDMDt;
			if(bStrikerFlg)
				objLst[1] = tsPreStrikeMinEDM;
			else
				objLst[1] = tsMinEDMUsedForFin;
			objLst[2] = lCaseNum;
			DcRoomBoardIncBudgetCollection coll = null;
			DcRoomBoardIncBudgetCargo[] cargos = null;
			try {
				coll = new DcRoomBoardIncBudgetCollection(conn);
				cargos = (DcRoomBoardIncBudgetCargo[])getCargos(coll, "findByCaseIndv",objLst);
			} catch (Exception e) {
				throw new DataException(DataException.MAJOR,"FinDataReader","getDcRoomBoardIncBudgetCargo","Some java.lang.Exception from getCargos(coll,..)",e);
			}
			return cargos;
		}

		/**
		 * Sets select size 500 explicitly, which getCargos would enforce in any case, then reads
		 * self-employment budgets in the strike-dependent window.
		 */
		public DcSelfEmpIncomeBudgetCargo[] getDcSelfEmpIncomeBudgetCargo() throws DataException {
			Object[] objLst = new Object[3];
			objLst[0] = tsMaxEDMDt;
			if(bStrikerFlg)
				objLst[1] = tsPreStrikeMinEDM;
			else
				objLst[1] = tsMinEDMUsedForFin;
			objLst[2] = lCaseNum;
			DcSelfEmpIncomeBudgetCollection coll = null;
			DcSelfEmpIncomeBudgetCargo[] cargos = null;
			try {
				coll = new DcSelfEmpIncomeBudgetCollection(conn);
				coll.setSelectSize(500);
				cargos = (DcSelfEmpIncomeBudgetCargo[])getCargos(coll, "findByCaseIndv",objLst);
			} catch (Exception e) {
				throw new DataException(DataException.MAJOR,"FinDataReader","getDcSelfEmpIncomeBudgetCargo","Some java.lang.Exception from getCargos(coll,..)",e);
			}
			return cargos;
		}

		/**
		 * Direct select over the plain window. readFinData calls it only on the own-read path and
		 * only for a 'Y' out-of-state switch.
		 */
		public DcOtherStateBenefitsCargo[] getDcOtherStateBenefitsCargo() throws DataException{
			Object[] objLst = new Object[3];
			objLst[0] = tsMaxEDMDt;
			objLst[1] = tsMinEDMDt;
			objLst[2] = lCaseNum;
			DcOtherStateBenefitsCollection coll = null;
			DcOtherStateBenefitsCargo[] cargos = null;
			try{
				coll = new DcOtherStateBenefitsCollection(conn);
				coll.setSelectSize(500);
				cargos = (DcOtherStateBenefitsCargo[])coll.select("findByCaseIndv",objLst);
			} catch(Exception e){
				throw new DataException(DataException.MAJOR,"FinDataReader","getDcOtherStateBenefitsCargo","Some java.lang.Exception from coll.select(..)",e);
			}
			return cargos;
		}

		/**
		 * The third argument is sIndvList, not the case number, under findByCaseIndvList. After
		 * the two-argument setFinDataReader it is null.
		 */
		public DcFacilityCargo[] getDcFacilityCargo() throws DataException{
			Object[] objLst = new Object[3];
			objLst[0] = tsMaxEDMDt;
			objLst[1] = tsMinEDMDt;
			objLst[2] = sIndvList;
			DcFacilityCollection coll = null;
			DcFacilityCargo[] cargos = null;
			try{
				coll = new DcFacilityCollection(conn);
				coll.setSelectSize(500);
				cargos = (DcFacilityCargo[])coll.select("findByCaseIndvList",objLst);
			} catch(Exception e){
				throw new DataException(DataException.MAJOR,"FinDataReader","getDcFacilityCargo","Some java.lang.Exception from coll.select(..)",e);
			}
			return cargos;
		}	

		public DcDemographicsCargo[] getDemographicsCargo() throws DataException{
			Object[] objLst = new Object[3];

			objLst[0] = tsMaxEDMDt;
			objLst[1] = tsMinEDMDt;
			objLst[2] = lCaseNum;
			DcDemographicsCollection coll = null;
			DcDemographicsCargo[] cargos = null;
			try{
				coll = new DcDemographicsCollection(conn);
				coll.setSelectSize(500);
				cargos = (DcDemographicsCargo[])coll.select("findByCaseIndv",objLst);
			} catch(Exception e){
				throw new DataException(DataException.MAJOR,"FinDataReader","getDemographicsCargo","Some java.lang.Exception from coll.select(..)",e);
			}
			return cargos;

		}
		public DcIndvLivingArngmntsCargo[] getIndvLivingArngmntsCargo() throws DataException{
			Object[] objLst = new Object[3];
			objLst[0] = tsMaxEDMDt;
			objLst[1] = tsMinEDMDt;
			objLst[2] = lCaseNum;
			DcIndvLivingArngmntsCollection coll = null;
			DcIndvLivingArngmntsCargo[] cargos = null;
			try{
				coll = new DcIndvLivingArngmntsCollection(conn);
				coll.setSelectSize(500);
				cargos = (DcIndvLivingArngmntsCargo[])coll.select("findByCaseIndv",objLst);

			} catch(Exception e){
				throw new DataException(DataException.MAJOR,"FinDataReader","getIndvLivingArngmntsCargo","Some java.lang.Exception from coll.select(..)",e);
			}
			return cargos;
		}

		public DcToaTlcDetailsCargo[] getDcToaTlcDetailsCargo() throws DataException{
			Object[] objLst = new Object[3];
			objLst[0] = tsMaxEDMDt;
			objLst[1] = tsMinEDMDt;
			objLst[2] = sIndvList;

			DcToaTlcDetailsCollection coll = null;
			DcToaTlcDetailsCargo[] cargos = null;
			try{
				coll = new DcToaTlcDetailsCollection(conn);
				coll.setSelectSize(500);
				cargos = (DcToaTlcDetailsCargo[])coll.select("findByCaseIndvList",objLst);
			} catch(Exception e){
				throw new DataException(DataException.MAJOR,"FinDataReader","getDcToaTlcDetailsCargo","Some java.lang.Exception from coll.select(..)",e);
			}
			return cargos;
		}
		public DcToaIhfsDetailsCargo[] getDcToaIhfsDetailsCargo() throws DataException{
			Object[] objLst = new Object[3];
			objLst[0] = tsMaxEDMDt;
			objLst[1] = tsMinEDMDt;
			objLst[2] = sIndvList;
			DcToaIhfsDetailsCollection coll = null;
			DcToaIhfsDetailsCargo[] cargos = null;
			try{
				coll = new DcToaIhfsDetailsCollection(conn);
				coll.setSelectSize(500);
				cargos = (DcToaIhfsDetailsCargo[])coll.select("findByCaseIndvList",objLst);
			} catch(Exception e){
				throw new DataException(DataException.MAJOR,"FinDataReader","getDcToaIhfsDetailsCargo","Some java.lang.Exception from coll.select(..)",e);
			}
			return cargos;
		}

		/**
		 * Passes sIndvList as the third argument under the name findByCaseIndv. The other
		 * findByCaseIndv getters pass lCaseNum there, so this finder has to take the list string
		 * in that position.
		 */
		public DcMedicareClaimCargo[] getDcMedicareClaimCargo() throws DataException{
			Object[] objLst = new Object[3];
			objLst[0] = tsMaxEDMDt;
			objLst[1] = tsMinEDMDt;
			objLst[2] = sIndvList;
			DcMedicareClaimCollection coll = null;
			DcMedicareClaimCargo[] cargos = null;
			try{
				coll = new DcMedicareClaimCollection(conn);
				coll.setSelectSize(500);
				cargos = (DcMedicareClaimCargo[])coll.select("findByCaseIndv",objLst);
			} catch(Exception e){
				throw new DataException(DataException.MAJOR,"FinDataReader","getDcMedicareClaimCargo","Some java.lang.Exception from coll.select(..)",e);
			}
			return cargos;
		}
		
		/**
		 * Individual-list getter over the plain window, with a direct select, so an empty result
		 * is returned as select produced it.
		 */
		public DcMiscExpenseCargo[] getDcMiscExpenseCargo() throws DataException {
			Object[] objLst = new Object[3];
			objLst[0] = tsMaxEDMDt;
			objLst[1] = tsMinEDMDt;
			objLst[2] = sIndvList;
			DcMiscExpenseCollection coll = null;
			DcMiscExpenseCargo[] cargos = null;
			try{
				coll = new DcMiscExpenseCollection(conn);
				coll.setSelectSize(500);
				cargos = (DcMiscExpenseCargo[])coll.select("findByCaseIndvList",objLst);
			} catch(Exception e){
				throw new DataException(DataException.MAJOR,"FinDataReader","getDcMiscExpenseCargo","Some java.lang.Exception from coll.select(..)",e);
			}
			return cargos;
		}

		/**
		 * Real property uses tsPreStrikeMinEDM whatever bStrikerFlg says, so it reaches back to
		 * the pre-strike date whenever one was set.
		 */
		public DcRealPropertyCargo[] getDcRealPropertyCargo() throws DataException{
			Object[] objLst = new Object[3];
			objLst[0] = tsMaxEDMDt;
			objLst[1] = tsPreStrikeMinEDM;
			objLst[2] = lCaseNum;
			DcRealPropertyCollection coll = null;
			DcRealPropertyCargo[] cargos = null;
			try{
				coll = new DcRealPropertyCollection(conn);
				coll.setSelectSize(500);
				cargos = (DcRealPropertyCargo[])coll.select("findByCaseIndv",objLst);
			} catch(Exception e){
				throw new DataException(DataException.MAJOR,"FinDataReader","getDcRealPropertyCargo","Some java.lang.Exception from coll.select(..)",e);
			}
			return cargos;
		}
		public DcServicePlanDetailCargo[] getDcServicePlanDetailCargo() throws DataException{
			Object[] objLst = new Object[3];
			objLst[0] = tsMaxEDMDt;
			objLst[1] = tsMinEDMDt;
			objLst[2] = sIndvList;
			DcServicePlanDetailCollection coll = null;
			DcServicePlanDetailCargo[] cargos = null;
			try{
				coll = new DcServicePlanDetailCollection(conn);
				coll.setSelectSize(500);
				cargos = (DcServicePlanDetailCargo[])coll.select("findByCaseIndvList",objLst);
			} catch(Exception e){
				throw new DataException(DataException.MAJOR,"FinDataReader","getDcServicePlanDetailCargo","Some java.lang.Exception from coll.select(..)",e);
			}
			return cargos;
		}
		
		// Selects with a select size of at least 500; an empty result is returned as null.
		private Object[] getCargos(AbstractCollection coll, String findby, Object[] objLst) throws Exception{
			// The threshold only raises a lower size; a collection already set higher keeps its
			// own value.
			if(coll.getSelectSize() < 500){
				coll.setSelectSize(500);
			}
			// The same array object that select returned is passed back, so the caller's cast to
			// its concrete cargo array type sees exactly what select produced.
			Object cargos = coll.select(findby, objLst);
			AbstractCargo[] acargos = (AbstractCargo[])cargos;
			// A zero-length result becomes null, so callers of this helper must null-check rather
			// than test length. The getters that call select directly do not get this mapping.
			if(acargos.length == 0)
				return null;
			else
				return acargos;
		}
		

		public DcSsiCargo[] getSsiCargo() throws DataException{
			Object[] objLst = new Object[3];

			objLst[0] = tsMaxEDMDt;
			objLst[1] = tsMinEDMDt;
			objLst[2] = lCaseNum;
			DcSsiCollection coll = null;
			DcSsiCargo[] cargos = null;
			try{
				coll = new DcSsiCollection(conn);
				coll.setSelectSize(500);
				cargos = (DcSsiCargo[])coll.select("findByCaseIndv",objLst);
			} catch(Exception e){
				throw new DataException(DataException.MAJOR,"FinDataReader","getSsiCargo","Some java.lang.Exception from coll.select(..)",e);
			}
			return cargos;

		}
		
		/**
		 * Individual list and plain window through getCargos, so a case with no budget rows yields
		 * null.
		 */
		public DcEduExpBudgetCargo[] getDcEduExpBudgetCargo() throws DataException {
			Object[] objLst = new Object[3];
			objLst[0] = tsMaxEDMDt;
			objLst[1] = tsMinEDMDt;
			objLst[2] = sIndvList;
			DcEduExpBudgetCollection coll = null;
			DcEduExpBudgetCargo[] cargos = null;
			try {
				coll = new DcEduExpBudgetCollection(conn);
				cargos = (DcEduExpBudgetCargo[])getCargos(coll, "findByCaseIndvList",objLst);
			} catch (Exception e) {
				throw new DataException(DataException.MAJOR,"FinDataReader","getDcEduExpBudgetCargo","Some java.lang.Exception from getCargos(coll,..)",e);
			}
			return cargos;
		}
		
		public DcEducationExpenseCargo[] getDcEducationExpenseCargo() throws DataException {
			Object[] objLst = new Object[3];
			objLst[0] = tsMaxEDMDt;
			objLst[1] = tsMinEDMDt;
			objLst[2] = sIndvList;
			DcEducationExpenseCollection coll = null;
			DcEducationExpenseCargo[] cargos = null;
			try {
				coll = new DcEducationExpenseCollection(conn);
				cargos = (DcEducationExpenseCargo[])getCargos(coll, "findByCaseIndvList",objLst);
			} catch (Exception e) {
				throw new DataException(DataException.MAJOR,"FinDataReader","getDcEducationExpenseCargo","Some java.lang.Exception from getCargos(coll,..)",e);
			}
			return cargos;
		}
				
		/**
		 * Trust rows use tsPreStrikeMinEDM whatever bStrikerFlg says. readFinData calls this only
		 * for a 'Y' trust switch when no resource handler is given.
		 */
		public DcTrustCargo[] getDcTrustCargo() throws DataException{
			Object[] objLst = new Object[3];

			objLst[0] = tsMaxEDMDt;
			objLst[1] = tsPreStrikeMinEDM;

			objLst[2] = lCaseNum;
			DcTrustCollection coll = null;
			DcTrustCargo[] cargos = null;
			try{
				coll = new DcTrustCollection(conn);
				coll.setSelectSize(500);
				cargos = (DcTrustCargo[])coll.select("findByCaseIndv",objLst);
			} catch(Exception e){
				throw new DataException(DataException.MAJOR,"FinDataReader","getDcTrustCargo","Some java.lang.Exception from coll.select(..)",e);
			}
			return cargos;

		}
		
		/**
		 * Same shape as getBiArtsRecoupmentDetailCargo but with findByCaseNumForOverrides. It runs
		 * on the given connection and takes the case number from the field.
		 */
		public BiArtsRecoupmentDetailCargo[] getBiArtsRecoupmentDetailCargoForOverrides(Connection conn) throws DataException {
			Object[] objLst = new Object[1];
			objLst[0] = lCaseNum;
			
			BiArtsRecoupmentDetailCollection coll = null;
			BiArtsRecoupmentDetailCargo[] cargos = null;
			try {
				coll = new BiArtsRecoupmentDetailCollection(conn);
				cargos = (BiArtsRecoupmentDetailCargo[])getCargos(coll, "findByCaseNumForOverrides",objLst);
			} catch (Exception e) {
				throw new DataException(DataException.MAJOR,"FinDataReader","getBiArtsRecoupmentDetailCargo","Some java.lang.Exception from getCargos(coll,..)",e);
			}
			return cargos;
		}
		
		/**
		 * Plain window and case number under findByCaseNumEffDates, through getCargos, so no rows
		 * gives null.
		 */
		public DcCaseMiscInfoCargo[] getDcCaseMiscInfoCargo() throws DataException {
			Object[] objLst = new Object[3];
			objLst[0] = tsMaxEDMDt;
			objLst[1] = tsMinEDMDt;
			objLst[2] = lCaseNum;
			DcCaseMiscInfoCollection coll = null;
			DcCaseMiscInfoCargo[] cargos = null;
			try {
				coll = new DcCaseMiscInfoCollection(conn);
				cargos = (DcCaseMiscInfoCargo[])getCargos(coll, "findByCaseNumEffDates",objLst);
			} catch (Exception e) {
				throw new DataException(DataException.MAJOR,"FinDataReader","getDcCaseMiscInfoCargo","Some java.lang.Exception from getCargos(coll,..)",e);
			}
			return cargos;
		}
		
		public DcToaIhfsExpDetailsCargo[] getDcToaIhfsExpDetailsCargo() throws DataException{
			Object[] objLst = new Object[3];
			objLst[0] = tsMaxEDMDt;
			objLst[1] = tsMinEDMDt;
			objLst[2] = sIndvList;
			
			
			DcToaIhfsExpDetailsCollection coll = null;
			DcToaIhfsExpDetailsCargo[] cargos = null;
			try{
				coll = new DcToaIhfsExpDetailsCollection(conn);
				coll.setSelectSize(500);
				cargos = (DcToaIhfsExpDetailsCargo[])coll.select("findByCaseIndvList",objLst);
			} catch(Exception e){
				throw new DataException(DataException.MAJOR,"FinDataReader","getDcToaIhfsExpDetailsCargo","Some java.lang.Exception from coll.select(..)",e);
			}
			return cargos;
		}
		
		/**
		 * Individual list and plain window through getCargos. readFinData does not call it.
		 */
		public DcSpousalDiversionCargo[] getDcSpousalDiversionCargo() throws DataException {
			Object[] objLst = new Object[3];
			objLst[0] = tsMaxEDMDt;
			objLst[1] = tsMinEDMDt;
			objLst[2] = sIndvList;
			DcSpousalDiversionCollection coll = null;
			DcSpousalDiversionCargo[] cargos = null;
			try {
				coll = new DcSpousalDiversionCollection(conn);
				cargos = (DcSpousalDiversionCargo[])getCargos(coll, "findByCaseIndvList",objLst);
			} catch (Exception e) {
				throw new DataException(DataException.MAJOR,"FinDataReader","getDcSpousalDiversionCargo","Some java.lang.Exception from getCargos(coll,..)",e);
			}
			return cargos;
		}

		/**
		 * Case number only, finder findByOngoingTMA, with a direct select and no window.
		 */
		public EdTmaDatesCargo[] getEdTmaDatesCargo() throws DataException {
			Object[] objLst = new Object[1];
			objLst[0] = lCaseNum;
			EdTmaDatesCollection coll = null;
			EdTmaDatesCargo[] cargos = null;
			try {
				coll = new EdTmaDatesCollection(conn);
				coll.setSelectSize(500);
				cargos = (EdTmaDatesCargo[])coll.select("findByOngoingTMA",objLst);
			} catch (Exception e) {
				throw new DataException(DataException.MAJOR,"FinDataReader","getEdTmaDatesCargo","Some java.lang.Exception from coll.select(..)",e);
			}
			return cargos;
		}	
		
		public DcUnearnedIncomeCargo[] getDcUnearnedIncGiftContrCargo() throws DataException {
			Object[] objLst = new Object[3];
			objLst[0] = tsMaxEDMDt;
			// The lower bound is DateComparisons.getFirstDayOfYear(tsMinEDMUsedForFin),
			// independent of bStrikerFlg. It reads the same collection type as
			// getDcUnearnedIncomeCargo but through findByGiftContributions, so the two results may
			// overlap.
			objLst[1] = DateComparisons.getFirstDayOfYear(tsMinEDMUsedForFin);			
			objLst[2] = lCaseNum;
			DcUnearnedIncomeCollection coll = null;
			DcUnearnedIncomeCargo[] cargos = null;
			try {
				coll = new DcUnearnedIncomeCollection(conn);
				cargos = (DcUnearnedIncomeCargo[])getCargos(coll, "findByGiftContributions",objLst);
			} catch (Exception e) {
				throw new DataException(DataException.MAJOR,"FinDataReader","getDcUnearnedIncGiftContrCargo","Some java.lang.Exception from getCargos(coll,..)",e);
			}
			return cargos;
		}
		
		/**
		 * Budget counterpart of the gift contribution read, with the same start-of-year lower
		 * bound and the same finder name on the budget collection.
		 */
		public DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncGiftContrBudgetCargo() throws DataException {
			Object[] objLst = new Object[3];
			objLst[0] = tsMaxEDMDt;
			objLst[1] = DateComparisons.getFirstDayOfYear(tsMinEDMUsedForFin);			
			objLst[2] = lCaseNum;
			DcUnearnedIncomeBudgetCollection coll = null;
			DcUnearnedIncomeBudgetCargo[] cargos = null;
			try {
				coll = new DcUnearnedIncomeBudgetCollection(conn);
				cargos = (DcUnearnedIncomeBudgetCargo[])getCargos(coll, "findByGiftContributions",objLst);
			} catch (Exception e) {
				throw new DataException(DataException.MAJOR,"FinDataReader","getDcUnearnedIncGiftContrBudgetCargo","Some java.lang.Exception from getCargos(coll,..)",e);
			}
			return cargos;		
		}

		public DcMedicaidPremiumCargo[] 	getMedicaidPremiumCargo() throws DataException {
			DcMedicaidPremiumCollection coll = null;
			DcMedicaidPremiumCargo[] cargos = null;
			// The array initializer fills upper bound, lower bound and case number in the usual
			// order. No select size is set before select, so the collection's own default applies.
			Object[] objLst = {tsMaxEDMDt,tsMinEDMDt,lCaseNum};
			try{
				coll = new DcMedicaidPremiumCollection(conn);
				cargos = (DcMedicaidPremiumCargo[])coll.select("findByCaseIndv",objLst);
			} catch(Exception e){
				throw new DataException(DataException.MAJOR,"FinDataReader",
						"getMedicaidPremiumCargo","Some java.lang.Exception from coll.select(..)",e);
			}
			return cargos;        
		}
		/**
		 * readFinData never calls this; it copies in-state benefits from the non-financial handler
		 * instead.
		 */
		public DcOtherInStateBenefitsCargo[] getDcOtherInStateBenefitsCargo() throws DataException {
			Object[] objLst = new Object[3];
			objLst[0] = tsMaxEDMDt;
			objLst[1] = tsMinEDMDt;
			objLst[2] = lCaseNum;
			DcOtherInStateBenefitsCollection coll = null;
			DcOtherInStateBenefitsCargo[] cargos = null;
			try {
				coll = new DcOtherInStateBenefitsCollection(conn);
				coll.setSelectSize(500);
				cargos = (DcOtherInStateBenefitsCargo[])coll.select("findByCaseIndv" ,objLst);
			} catch (Exception e) {
				throw new DataException(DataException.MAJOR,"FinDataReader","getDcOtherInStateBenefitsCargo","Some java.lang.Exception from coll.select(..)",e);
			}
			return cargos;
		}
		
		/**
		 * Plain window, direct select and no explicit select size. readFinData calls it on both
		 * paths.
		 */
		public DcDisabilityCargo[] getDisabilityCargo() throws DataException{
			DcDisabilityCollection coll = null;
			DcDisabilityCargo[] cargos = null;
			Object[] objLst = new Object[3];
	        objLst[0] = tsMaxEDMDt;
		    objLst[1] = tsMinEDMDt;
		    objLst[2] = lCaseNum;
			try{
				coll = new DcDisabilityCollection(conn);
				cargos = (DcDisabilityCargo[])coll.select("findByCaseIndv", objLst);
			} catch(Exception e){
				throw new DataException(DataException.MAJOR,"FinDataReader",
						"getDisabilityCargo","Some java.lang.Exception from coll.select(..)",e);
			}
			return cargos;
		}
		
		/**
		 * Same plain-window direct select with the collection's default select size. readFinData
		 * does not call it.
		 */
		public Dc3RdPartyResCargo[] getDc3RdPartyResCargo() throws DataException{
			Dc3RdPartyResCollection coll = null;
			Dc3RdPartyResCargo[] cargos = null;
			Object[] objLst = new Object[3];
	        objLst[0] = tsMaxEDMDt;
		    objLst[1] = tsMinEDMDt;
		    objLst[2] = lCaseNum;
			try{
				coll = new Dc3RdPartyResCollection(conn);
				cargos = (Dc3RdPartyResCargo[])coll.select("findByCaseIndv", objLst);
			} catch(Exception e){
				throw new DataException(DataException.MAJOR,"FinDataReader",
						"getDc3RdPartyResCargo","Some java.lang.Exception from coll.select(..)",e);
			}
			return cargos;
		}
			
		/**
		 * Case number only and no window, so all address rows of the case come back, with the
		 * collection's default select size.
		 */
		public DcCaseAddressesCargo[] getCaseAddressesCargo() throws DataException{
			Object[] objLst = { lCaseNum };
			DcCaseAddressesCollection coll = null;
			DcCaseAddressesCargo[] cargos = null;
			try{
				coll = new DcCaseAddressesCollection(conn);
				cargos = (DcCaseAddressesCargo[])coll.select("findByCaseNum",objLst);
			} catch(Exception e){
				throw new DataException(DataException.MAJOR,"FinDataReader","getCaseAddressesCargo","Some java.lang.Exception from coll.select(..)",e);
			}
			return cargos;
		}
		
		public DcCaseProgramWaitlistCargo[] getDcCaseProgramWaitlistCargo() throws  DataException{
			Object[] objLst = new Object[1];
			DcCaseProgramWaitlistCargo dcCaseProgramWaitlistCargo = new DcCaseProgramWaitlistCargo();
			// The finder argument is a cargo carrying only the case number, not the bare number.
			// Through getCargos, no rows gives null.
			dcCaseProgramWaitlistCargo.setCaseNum(lCaseNum);
			objLst[0] = dcCaseProgramWaitlistCargo;
			DcCaseProgramWaitlistCollection coll = null;
			DcCaseProgramWaitlistCargo[] cargos = null;
			try{
				coll = new DcCaseProgramWaitlistCollection(conn);
				cargos = (DcCaseProgramWaitlistCargo[]) getCargos(coll, "findByCaseNum",objLst);
			} catch(Exception e){
				throw new DataException(DataException.MAJOR,"FinDataReader",
						"getDcCaseProgramWaitlistCargo","Some java.lang.Exception from getCargos(coll,..)",e);
			}
			return cargos;
		}
		/**
		 * Passes the case number then tsMinEDMDt, with no upper bound. The result is stored in
		 * dcMedicalDeductionsCargo before it is returned, so each call replaces the field, with
		 * null when nothing matched.
		 */
		public DcMedicalDeductionsCargo[] getDcMedicalDeductionsCargoSpendDown() throws DataException {
			Object[] objLst = new Object[2];
			objLst[0] = lCaseNum;
			objLst[1] = tsMinEDMDt;
			DcMedicalDeductionsCollection coll = null;
			try {
			coll = new DcMedicalDeductionsCollection(conn);
			dcMedicalDeductionsCargo = (DcMedicalDeductionsCargo[])getCargos(coll, "findByCaseIndvforSpenDown",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcMedicalDeductionsCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}	
			return dcMedicalDeductionsCargo;
		}
		/**
		 * Case number only, no window. getCargos maps no rows to null.
		 */
		public DcMedicalDedPaymentsCargo[] getDcMedicalDedPaymentsforSpenDown() throws DataException {
			 DcMedicalDedPaymentsCargo[] cargos = null;
				Object[] objLst = new Object[1];
				objLst[0] = lCaseNum;
				DcMedicalDedPaymentsCollection coll = null;
				try {
				coll = new DcMedicalDedPaymentsCollection(conn);
				cargos = (DcMedicalDedPaymentsCargo[]) getCargos(coll, "findByCaseIndvforSpendDown",objLst);
			} catch (Exception e) {
				throw new DataException(DataException.MAJOR,"FinDataReader","getDcMedicalDedPaymentsforSpenDown","Some java.lang.Exception from getCargos(coll,..)",e);
			}	
				return cargos;
		}
		
		/**
		 * Case number only on the spend-down bills collection, through getCargos, so no rows gives
		 * null.
		 */
		public EdMaSpendDownBillsCargo[] getEdMaSpendDownBillsCargoforSpenDown() throws DataException {
			Object[] objLst = new Object[1];
			objLst[0] = lCaseNum;
			EdMaSpendDownBillsCargo[] cargos = null;
		
			EdMaSpendDownBillsCollection coll = null;
			try {
				coll = new EdMaSpendDownBillsCollection(conn);
				cargos = (EdMaSpendDownBillsCargo[]) getCargos(coll, "findByCaseIndvforSpendDown",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcMedicalDeductionsCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}	

			return cargos;
		}
		
		/**
		 * Stores the rows in myCvEdMciEdgIndividualCargo, or null when none came back, and
		 * returns that field.
		 */
		public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargoforSpenDown() throws DataException {
			
			// The rows from getCvEdMciEdgIndividualCargoforSpenDown1 are copied one by one into a
			// list and back into a new array, so the field never holds the array that method
			// returned. A null from it, which getCargos gives for no rows, leaves the list empty.
			// A DataException from it is caught here and wrapped in a second one.
			try {
					CvEdMciEdgIndividualCargo[] everyRecordCargo = null;
					ArrayList cdCargoList = new ArrayList();

					everyRecordCargo = getCvEdMciEdgIndividualCargoforSpenDown1();

					if (everyRecordCargo != null) {
						for (int j = 0; j < everyRecordCargo.length; j++) {
							cdCargoList.add(everyRecordCargo[j]);
					}
				}

				// an empty result clears the previously read records
				if (!cdCargoList.isEmpty())
					myCvEdMciEdgIndividualCargo = (CvEdMciEdgIndividualCargo[]) cdCargoList.toArray(new CvEdMciEdgIndividualCargo[cdCargoList.size()]);
				else
					myCvEdMciEdgIndividualCargo = null;
			} catch (Exception e) {
				throw new DataException(DataException.MAJOR, "FinDataReader", "getCvEdMciEdgIndividualCargoforSpenDown", "Some java.lang.Exception from getCargos(coll,..)", e);
			}
	      
			return myCvEdMciEdgIndividualCargo;
			
		}
		/**
		 * Case number only, finder findByCaseProgram, no window. The getter above is the one
		 * readFinData uses.
		 */
		public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargoforSpenDown1() throws DataException {
			Object[] objLst = new Object[1];
			objLst[0] = lCaseNum;
			CvEdMciEdgIndividualCollection coll = null;
			CvEdMciEdgIndividualCargo[] cargos = null;
			try {
				coll = new CvEdMciEdgIndividualCollection(conn);
				cargos =(CvEdMciEdgIndividualCargo[]) getCargos(coll, "findByCaseProgram", objLst);
			}catch (Exception e) {
				throw new DataException(DataException.MAJOR, "FinDataReader", "getCvEdMciEdgIndividualCargoforSpenDown1", "Some java.lang.Exception from getCargos(coll,..)", e);
			}
			
			return cargos;
			
		}
	
		public DcOtherStateBenefitsCargo[] getDcOtherStateBenefitsPrevEDMCargo() throws DataException{
			Object[] objLst = new Object[3];
			objLst[0] = tsMaxEDMDt;
			// The lower bound is DateComparisons.subMonths(tsMinEDMDt, 1), one month before the
			// window. readFinData uses this only on the handler path.
			objLst[1] = DateComparisons.subMonths(tsMinEDMDt,1);
			objLst[2] = lCaseNum;
			DcOtherStateBenefitsCollection coll = null;
			DcOtherStateBenefitsCargo[] cargos = null;
			try{
				coll = new DcOtherStateBenefitsCollection(conn);
				coll.setSelectSize(500);
				cargos = (DcOtherStateBenefitsCargo[])coll.select("findByCaseIndv",objLst);
			} catch(Exception e){
				throw new DataException(DataException.MAJOR,"FinDataReader","getDcOtherStateBenefitsPrevEDMCargo","Some java.lang.Exception from coll.select(..)",e);
			}
			return cargos;
		}

	public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargoLast12Months() throws DataException, EDBCException  {                
	    // The window comes from DateComparisons.getRunDate() minus 12 months, not from the window
	    // fields, and is passed before the case number. The array is built before the try, so an
	    // exception from these date calls propagates as is instead of as DataException.
	    Object[] objLst ={DateComparisons.subMonths(DateComparisons.getRunDate(),12),lCaseNum};                
	    CvEdMciEdgIndividualCollection coll = null;                 
	    CvEdMciEdgIndividualCargo[] cargos = null;                 
	    try{                 
	        coll = new CvEdMciEdgIndividualCollection(conn);                 
	        cargos = (CvEdMciEdgIndividualCargo[])coll.select("findCvEdMciLast12Months", objLst);                 
	        return cargos;                 
	    } catch(Exception e){                 
	        throw new DataException(DataException.MAJOR,"FinDataReader","getCvEdMciEdgIndividualCargoLast12Months","Some java.lang.Exception from coll.select(..)",e);                 
	    }             
	}

	        public DcIndvIpvSanctionsCargo[] getDcIndvIpvSanctionsLast5YearsCargo() throws DataException,EDBCException {                 
	            // The lower bound is five years before tsMinEDMDt via subYears. As in the
	            // twelve-month MCI getter, the arguments are built before the try, so date
	            // failures are not wrapped.
	            Object[] objLst = {tsMaxEDMDt, DateComparisons.subYears(tsMinEDMDt, 5), lCaseNum};                 
	            DcIndvIpvSanctionsCollection coll = null;                 
	            DcIndvIpvSanctionsCargo[] cargos = null;    
	            try{                 
	                coll = new DcIndvIpvSanctionsCollection(conn);        
	                 cargos = (DcIndvIpvSanctionsCargo[])coll.select("findByCaseIndv", objLst);    
	                return cargos;             
	              } catch(Exception e){                 
	                    throw new DataException(DataException.MAJOR,"NonFinDataReader","getDcIndvIpvSanctionsLast5YearsCargo","Some java.lang.Exception from coll.select(..)",e);        
	                      }         }
	
	public DcExpScreenRespCargo[] getDcExpScreenRespCargo() throws DataException{
		// The finder argument is a DcExpScreenRespCargo holding only the case number. The result
		// is a direct select, so an empty result is not turned into null.
		DcExpScreenRespCargo cargo = new DcExpScreenRespCargo();
		cargo.setCaseNum(lCaseNum);
		Object[] objLst = {cargo};
		DcExpScreenRespCollection coll = null;
		DcExpScreenRespCargo[] cargos = null;
		try{
			coll = new DcExpScreenRespCollection(conn);
			cargos = (DcExpScreenRespCargo[])coll.select("findByCaseNum", objLst);
		} catch(Exception e){
			throw new DataException(DataException.MAJOR,"FinDataReader",
					"getDcExpScreenRespCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}

	public EdMaSpendDownBillsCargo[] getEdMaSpendDownBillsCargoBySeqNum(long aCaseNum, long SeqNumber,Connection Conn) throws DataException {
		// Uses only its parameters. The case number and medical bill sequence number go into a map
		// under the keys caseNum and medicalBillSeqNum, the map is the single finder argument, and
		// the query runs on Conn, not on the field.
		Map spendDown = new HashMap();
		Long caseNum = new Long(aCaseNum);
		Long seqNum = new Long(SeqNumber);
		spendDown.put("caseNum", caseNum);
		spendDown.put("medicalBillSeqNum", seqNum);
		Object[] objLst = {spendDown};
		EdMaSpendDownBillsCollection coll = null;
		EdMaSpendDownBillsCargo[] cargos = null;

			try {
			  coll = new EdMaSpendDownBillsCollection(Conn);
			 cargos = (EdMaSpendDownBillsCargo[]) coll.select("findByMedBillSeqNum", objLst);		 
		} catch (Exception e) 
		{
			throw new DataException(DataException.MAJOR,"FinDataReader","getEdMaSpendDownBill","Some java.lang.Exception from getCargos(coll,..)",e);
		} 
		return cargos;	
      }
	/**
	 * Returns the in-service status records of the individual by personal care begin date.
	 * @param aIndvId individual id
	 * @param Conn connection to use
	 * @param tsEDM date passed to the finder
	 * @return InServicesStatusCargo[] cargos
	 * @throws EDBCException 
	 */
	public InServicesStatusCargo[] getInserviceStatusCargo(Long aIndvId,Connection Conn, Timestamp tsEDM) throws DataException, EDBCException {
		// Date first, individual id second, on the caller's connection. No case number or window
		// field is used.
		Object[] objLst = new Object[2];		
		objLst[0] = tsEDM;
		objLst[1] = aIndvId;
		InServicesStatusCollection coll = null;
		InServicesStatusCargo[] cargos = null;
		try {
			coll = new InServicesStatusCollection(Conn);
			coll.setSelectSize(500);
			cargos = (InServicesStatusCargo[]) coll.select("findByPersonalCareBegDt", objLst);
		} catch (Exception e) {
				throw new DataException(DataException.MAJOR,"FinDataReader","getInServiceStatusCargo","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}
	
	/**
	 * Keyed by individual id and resource sequence number only, with no window. It uses the
	 * instance connection, so setFinDataReader must have set conn. Both longs autobox to Long.
	 */
	public DcResourcesCargo[] getDcResources(long aIndvId,long rscSeqNum) throws DataException, EDBCException {

		Object[] objLst = new Object[2];
		objLst[0] = aIndvId;
		objLst[1] = rscSeqNum;

		DcResourcesCollection coll = null;
		DcResourcesCargo[] cargos = null;
		try {
			coll = new DcResourcesCollection(conn);
			coll.setSelectSize(500);
			cargos = (DcResourcesCargo[])coll.select("findByIndvIdRscSeqNum", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"FinDataReader","getDcResources","Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}
	
/**
 * Same individual-and-sequence lookup. This collection's finder is findByIndvIdSeqNum.
 */
public DcVehiclesCargo[] getDcVehicleResources(long aIndvId,long seqNum) throws DataException, EDBCException {

	Object[] objLst = new Object[2];
	objLst[0] = aIndvId;
	objLst[1] = seqNum;

	DcVehiclesCollection coll = null;
	DcVehiclesCargo[] cargos = null;
	try {
		coll = new DcVehiclesCollection(conn);
		coll.setSelectSize(500);
		cargos = (DcVehiclesCargo[]) coll.select("findByIndvIdSeqNum", objLst);
	} catch (Exception e) {
		throw new DataException(DataException.MAJOR,"FinDataReader","getDcVehicleResources","Some java.lang.Exception from coll.select(..)",e);
	}
	return cargos;
}
/**
 * Same lookup shape, but the finder name ends in SeqNumber rather than SeqNum.
 */
public DcLivestockCargo[] getDcLivestockResources(long aIndvId,long seqNum) throws DataException, EDBCException {

	Object[] objLst = new Object[2];
	objLst[0] = aIndvId;
	objLst[1] = seqNum;

	DcLivestockCollection coll = null;
	DcLivestockCargo[] cargos = null;
	try {
		coll = new DcLivestockCollection(conn);
		coll.setSelectSize(500);
		cargos = (DcLivestockCargo[])coll.select("findByIndvIdSeqNumber", objLst);
	} catch (Exception e) {
		throw new DataException(DataException.MAJOR,"FinDataReader","getDcLivestockResources","Some java.lang.Exception from coll.select(..)",e);
	}
	return cargos;
}
/**
 * Same lookup shape with the findByIndvIdSeqNumber finder.
 */
public DcUnusualPropertyValueCargo[] getDcUnusualPropertyValueResources(long aIndvId,long seqNum) throws DataException, EDBCException {

	Object[] objLst = new Object[2];
	objLst[0] = aIndvId;
	objLst[1] = seqNum;

	DcUnusualPropertyValueCollection coll = null;
	DcUnusualPropertyValueCargo[] cargos = null;
	try {
		coll = new DcUnusualPropertyValueCollection(conn);
		coll.setSelectSize(500);
		cargos = (DcUnusualPropertyValueCargo[])coll.select("findByIndvIdSeqNumber", objLst);
	} catch (Exception e) {
		throw new DataException(DataException.MAJOR,"FinDataReader","getDcUnusualPropertyValueResources","Some java.lang.Exception from coll.select(..)",e);
	}
	return cargos;
}
/**
 * Same lookup shape. The finder name here is findByIndvIdBySeqNum, a third spelling among these
 * lookups.
 */
public DcLifeInsuranceCargo[] getDcLifeInsuranceResources(long aIndvId,long seqNum) throws DataException, EDBCException {

	Object[] objLst = new Object[2];
	objLst[0] = aIndvId;
	objLst[1] = seqNum;

	DcLifeInsuranceCollection coll = null;
	DcLifeInsuranceCargo[] cargos = null;
	try {
		coll = new DcLifeInsuranceCollection(conn);
		coll.setSelectSize(500);
		cargos = (DcLifeInsuranceCargo[])coll.select("findByIndvIdBySeqNum", objLst);
	} catch (Exception e) {
		throw new DataException(DataException.MAJOR,"FinDataReader","getDcLifeInsuranceResources","Some java.lang.Exception from coll.select(..)",e);
	}
	return cargos;
} 
/**
 * Unlike getDcRealPropertyCargo, which reads the whole case over the pre-strike window, this
 * fetches the rows for one individual and sequence number.
 */
public DcRealPropertyCargo[] getDcRealPropertyResources(long aIndvId,long seqNum) throws DataException, EDBCException {

	Object[] objLst = new Object[2];
	objLst[0] = aIndvId;
	objLst[1] = seqNum;

	DcRealPropertyCollection coll = null;
	DcRealPropertyCargo[] cargos = null;
	try {
		coll = new DcRealPropertyCollection(conn);
		coll.setSelectSize(500);
		cargos = (DcRealPropertyCargo[])coll.select("findByIndvIdSeqNum", objLst);
	} catch (Exception e) {
		throw new DataException(DataException.MAJOR,"FinDataReader","getDcRealPropertyResources","Some java.lang.Exception from coll.select(..)",e);
	}
	return cargos;
}
/**
 * Individual-and-sequence lookup of liquid resources under findByIndvIdSeqNum, with a direct
 * select.
 */
public DcLiquidResourcesCargo[] getDcLiquidResources(long aIndvId,long seqNum) throws DataException, EDBCException {

	Object[] objLst = new Object[2];
	objLst[0] = aIndvId;
	objLst[1] = seqNum;

	DcLiquidResourcesCollection coll = null;
	DcLiquidResourcesCargo[] cargos = null;
	try {
		coll = new DcLiquidResourcesCollection(conn);
		coll.setSelectSize(500);
		cargos = (DcLiquidResourcesCargo[])coll.select("findByIndvIdSeqNum", objLst);
	} catch (Exception e) {
		throw new DataException(DataException.MAJOR,"FinDataReader","getDcLiquidResources","Some java.lang.Exception from coll.select(..)",e);
	}
	return cargos;
}
/**
 * Additional liquid resource detail for one individual and sequence number, under
 * findByIndvIdSeqNumber.
 */
public DcLiquidResAddnlDetlCargo[] getDcLiquidResAddnlDetl(long aIndvId,long seqNum) throws DataException, EDBCException {

	Object[] objLst = new Object[2];
	objLst[0] = aIndvId;
	objLst[1] = seqNum;

	DcLiquidResAddnlDetlCollection coll = null;
	DcLiquidResAddnlDetlCargo[] cargos = null;
	try {
		coll = new DcLiquidResAddnlDetlCollection(conn);
		coll.setSelectSize(500);
		cargos = (DcLiquidResAddnlDetlCargo[])coll.select("findByIndvIdSeqNumber", objLst);
	} catch (Exception e) {
		throw new DataException(DataException.MAJOR,"FinDataReader","getDcLiquidResAddnlDetl","Some java.lang.Exception from coll.select(..)",e);
	}
	return cargos;
}
/**
 * Resource characteristics for one individual and sequence number, under findByIndvIdSeqNumber.
 */
public DcResrcCharacteristicsCargo[] getDcResrcCharacteristics(long aIndvId,long seqNum) throws DataException, EDBCException {

	Object[] objLst = new Object[2];
	objLst[0] = aIndvId;
	objLst[1] = seqNum;

	DcResrcCharacteristicsCollection coll = null;
	DcResrcCharacteristicsCargo[] cargos = null;
	try {
		coll = new DcResrcCharacteristicsCollection(conn);
		coll.setSelectSize(500);
		cargos = (DcResrcCharacteristicsCargo[])coll.select("findByIndvIdSeqNumber", objLst);
	} catch (Exception e) {
		throw new DataException(DataException.MAJOR,"FinDataReader","getDcResrcCharacteristics","Some java.lang.Exception from coll.select(..)",e);
	}
	return cargos;
}
/**
 * Annuity rows for one individual and sequence number, under findByIndvIdSeqNumber.
 */
public DcLiquidResAnnuitiesCargo[] getDcLiquidResAnnuities(long aIndvId,long seqNum) throws DataException, EDBCException {

	Object[] objLst = new Object[2];
	objLst[0] = aIndvId;
	objLst[1] = seqNum;

	DcLiquidResAnnuitiesCollection coll = null;
	DcLiquidResAnnuitiesCargo[] cargos = null;
	try {
		coll = new DcLiquidResAnnuitiesCollection(conn);
		coll.setSelectSize(500);
		cargos = (DcLiquidResAnnuitiesCargo[])coll.select("findByIndvIdSeqNumber", objLst);
	} catch (Exception e) {
		throw new DataException(DataException.MAJOR,"FinDataReader","getDcLiquidResAnnuities","Some java.lang.Exception from coll.select(..)",e);
	}
	return cargos;
}
/**
 * Mineral rights for one individual and sequence number. This finder uses the findByIndvIdBySeqNum
 * spelling, like the life insurance lookup.
 */
public DcMineralRightsCargo[] getDcMineralRightsResources(long aIndvId,long seqNum) throws DataException, EDBCException {

	Object[] objLst = new Object[2];
	objLst[0] = aIndvId;
	objLst[1] = seqNum;

	DcMineralRightsCollection coll = null;
	DcMineralRightsCargo[] cargos = null;
	try {
		coll = new DcMineralRightsCollection(conn);
		coll.setSelectSize(500);
		cargos = (DcMineralRightsCargo[])coll.select("findByIndvIdBySeqNum", objLst);
	} catch (Exception e) {
		throw new DataException(DataException.MAJOR,"FinDataReader","getDcMineralRightsResources","Some java.lang.Exception from coll.select(..)",e);
	}
	return cargos;
}

}
