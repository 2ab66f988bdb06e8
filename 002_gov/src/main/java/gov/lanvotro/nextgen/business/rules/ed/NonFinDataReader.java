/*
 * Loads the non-financial eligibility data for one case into a new IndivNonFinInfo, one cargo
 * array per record type, by running named finder queries through per-table collection classes on a
 * connection the caller supplies. setNFDataReader must run first. It stores the case number, the
 * individual list, the connection and a date window, and fills the two shared parameter arrays
 * that most readers pass to select. readNFData then calls the readers in a fixed order, skipping
 * several groups unless a switch on the case profile is 'Y', and calls initialize on the result
 * last. Each reader picks its lower date bound from the stored dates, some moving it back by
 * months or a year, and two readers overwrite the shared case array while the run is in progress.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvAbawdTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvEidTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArPreScreenerDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaretakerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisableDeterminationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDomesticViolenceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcImmunizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAbawdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvEmpServExemptionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvPursuitBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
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
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialItemsNeedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaDeafblindDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorkforceOrientationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcExtendedBnftDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcEmpPlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcIcmInfoCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvAbawdTimeLimitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvEidTimeLimitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvTanfTlDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvTanfTlSummaryCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArPreScreenerDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.Dc3RdPartyResCollection;
import gov.lanvotro.nextgen.common.collection.custom.Dc3RdPrEligibleClientsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaretakerCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseMiscInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildSuppNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisableDeterminationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDomesticViolenceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEducationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcImmunizationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlienCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvAbawdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvAlienSponsorCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvEmpServExemptionCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIpvSanctionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvMiscInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvNonCooperationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvPursuitBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSscnCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicaidPremiumCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMinorParentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcNewBornCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherInStateBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherStateBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregFetusesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSnapEtServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSpecialItemsNeedCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcToaDeafblindDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTrustCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWorcReferralCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWorkforceOrientationCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvCountersCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.InServicesStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcClockDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcExtendedBnftDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcTransactionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcActivityAssignmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcEmpPlanCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcIcmInfoCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 * Query state is set by setNFDataReader and read by every reader method, so an instance is
 * prepared for one case at a time. It can be reused for another case by calling setNFDataReader
 * again, which replaces every stored value, including the contents of both shared parameter
 * arrays.
 */
public class NonFinDataReader {

    /**
     * Bounds of the date window given to setNFDataReader: this field is the lower bound and the
     * next is the upper bound. Readers that build three-slot arrays put the upper bound in slot 0
     * and some lower bound in slot 1; getDcIndvHhStatusCargo is the one exception to that order.
     */
    private Timestamp tsMinEDMDt          = null;
    private Timestamp tsMaxEDMDt          = null;
    /**
     * Lower bound for the readers that always use the prestrike date (misc info and trust).
     * setNFDataReader copies tsMinEDMDt into it when it is given null, so after setup it is null
     * only if tsMinEDMDt was null too.
     */
    private Timestamp tsPreStrikeMinEDM   = null;
    /**
     * Result of DateComparisons.getFirstDayOfDate on tsMinEDMDt, computed once in setNFDataReader.
     * Readers that branch on bStrikerFlg use it as the lower bound when the flag is false, and
     * getAllDcIndvHHStatusCargo uses it whatever the flag holds.
     */
    private Timestamp tsMinEDMUsedForFin  = null ;
    /**
     * Starts true and is cleared only when setNFDataReader receives a null prestrike date. Each
     * setNFDataReader call sets it back to true first, so a later call with a non-null date
     * restores it.
     */
    private boolean bStrikerFlg           = true;
    /**
     * Case number boxed as a Long so that it can go straight into the Object parameter arrays that
     * the collections' select methods take.
     */
    private Long lCaseNum                 = null;
    /**
     * Connection handed to every collection built here. No method of this class closes, commits or
     * replaces it outside setNFDataReader, so the caller keeps control of its lifetime and
     * transactions.
     */
    private Connection conn               = null;
    /**
     * Individual list kept as a single String and passed unchanged to the list-keyed finders,
     * either alone or as slot 2 of objTsmaxTsMinIndvlist; its format is whatever those finders
     * expect.
     */
    private String sIndvList              = null;
    /**
     * Shared parameters [upper date, lower date, case number] for the case-keyed finders.
     * getOtherStateBenefitsCargo and getIndvIpvSanctionsCargo overwrite slot 1 in place, so what a
     * later reader receives depends on which of the two has already run since setNFDataReader.
     */
    private Object[] objTsmaxTsMinCase    = new Object[3];
    /**
     * Shared parameters [upper date, lower date, individual list] for the list-keyed finders. Only
     * setNFDataReader writes to this array, so every reader that uses it gets the plain tsMinEDMDt
     * as its lower bound.
     */
    private Object[] objTsmaxTsMinIndvlist    = new Object[3];

    /**
     * Reads non-financial data
     * @param bFinanceSw
     * @param aEgDataHandler supplies the case profile that decides which data is read
     * @return the populated and initialized non-financial info
     */
    public IndivNonFinInfo readNFData(boolean bFinanceSw, EgDataHandler aEgDataHandler) throws DataException {

        // A new result object is made on each call, so two calls never share arrays between their
        // results, and groups skipped by a profile switch are simply left unset on this object.
        IndivNonFinInfo nonFinInfoObj = new IndivNonFinInfo();
        // Only the first case profile cargo decides which optional groups are read. If the handler
        // returns an empty array, this line throws ArrayIndexOutOfBoundsException before any query
        // runs.
        DcCaseProfileCargo dcCaseProfCargoObj = aEgDataHandler.getDcCaseProfileCargo()[0];

        //set fields that are always read
        nonFinInfoObj.setDcDemographicsCargo(getDemographicsCargo());
        // These unconditional reads come before either reader that rewrites objTsmaxTsMinCase slot
        // 1. The readers among them that take the shared case array (demographics, education,
        // sponsor, living arrangements, relationships, case individual, program individual,
        // disqualification penalties, eligible clients) therefore get the plain tsMinEDMDt as
        // their lower bound.
        nonFinInfoObj.setDcEducationCargo(getEducationCargo());
        nonFinInfoObj.setDcIndividualAlienCargo(getIndividualAlienCargo());
        nonFinInfoObj.setDcIndvAlienSponsorCargo(getIndvAlienSponsorCargo());
        // Individual, case and case program rows are read by case number alone, so the date window
        // does not narrow them; the individual alien reader on the line above widens its own lower
        // bound by six months instead.
        nonFinInfoObj.setDcIndvCargo(getIndvCargo());
        nonFinInfoObj.setDcIndvLivingArngmntsCargo(getIndvLivingArngmntsCargo());
        nonFinInfoObj.setDcRelationshipsCargo(getRelationshipsCargo());
        nonFinInfoObj.setDcCaseIndividualCargo(getCaseIndividualCargo());
        nonFinInfoObj.setDcCasesCargo(getCasesCargo());
        nonFinInfoObj.setDcCaseProgramCargo(getCaseProgramCargo());
        nonFinInfoObj.setDcCaseProgramIndvCargo(getCaseProgramIndvCargo());
        // Eligibility individual rows are read with the lower bound moved back one year and a
        // select size of 2000. The read of the same collection for other cases near the end of
        // this method uses the plain lower bound.
        nonFinInfoObj.setCvEdMciEdgIndividualCargo(getCvEdMciEdgIndividualCargo());
        nonFinInfoObj.setEdDcIndvDisqPenaltiesCargo(getEdDcIndvDisqPenaltiesCargo());
        nonFinInfoObj.setDc3RdPrEligibleClientsCargo(getDc3RdPrEligibleClientsCargo());
        // Misc info here and trust further down always take tsPreStrikeMinEDM as their lower
        // bound, ignoring bStrikerFlg. When no prestrike date was given, that value is tsMinEDMDt
        // itself and not its first-day form.
        nonFinInfoObj.setDcIndvMiscInfoCargo(getDcIndvMiscInfoCargo());
        // The ABAWD, EID and TANF time-limit summaries are keyed by case number only, so they
        // carry every stored period for the case, not just those inside the window.
        nonFinInfoObj.setAlIndvAbawdTimeLimitsCargo(getAlIndvAbawdTimeLimitsCargo());
        nonFinInfoObj.setAlIndvEidTimeLimitsCargo(getAlIndvEidTimeLimitsCargo());
        nonFinInfoObj.setAlIndvTanfTlSummaryCargo(getAlIndvTanfTlSummaryCargo());
        // Case misc info goes through getCargos, so an empty result reaches this setter as null
        // rather than as an empty array.
        nonFinInfoObj.setDcCaseMiscInfoCargo(getDcCaseMiscInfoCargo());
        // Household status here comes from findByCaseNum with the case number first.
        // getAllDcIndvHHStatusCargo, stored further down, reads the same collection with
        // findByCaseIndv and a first-day lower bound, so the two arrays can differ.
        nonFinInfoObj.setDcIndvHhStatusCargo(getDcIndvHhStatusCargo());
        nonFinInfoObj.setDcTrust(getDcTrustCargo());

        // TANF time-limit details are read by case number with a select size of 500.
        nonFinInfoObj.setAlIndvTanfTlDetailsCargo(getAlIndvTanfTlDetailsCargo());
        // The case's program rows are read again here with findByCaseNum, next to the
        // findByAllCaseRequests result stored by setDcCaseProgramCargo above; both are keyed by
        // case number alone.
        nonFinInfoObj.setArrAllDcCaseProgramCargo(getAllDcCaseProgramCargo());

        //read only if lifeinsurance sw == 'Y'
        if(dcCaseProfCargoObj.getLifeInsuranceSw() == 'Y') {
            // The two third-party resource reads always happen together. One is windowed by the
            // shared case array and the other uses the case number alone. With the switch not 'Y',
            // neither setter runs and both arrays stay unset.
            nonFinInfoObj.setDc3RdPartyResCargo(getDc3RdPartyResCargo());
            nonFinInfoObj.setDc3RdPartyResCargoByCaseNum(getDc3RdPartyResCargoByCaseNum());
        }
        // Both switches must be known, meaning not 'U', and at least one must be 'Y'. For example,
        // disabled 'Y' with incapacitated 'U' skips the read, while disabled 'Y' with
        // incapacitated 'N' reads it.
        if(dcCaseProfCargoObj.getDisabledSw() != 'U' && dcCaseProfCargoObj.getIncapacitatedSw() != 'U'
        		&& (dcCaseProfCargoObj.getDisabledSw() == 'Y' || dcCaseProfCargoObj.getIncapacitatedSw() == 'Y') ) {
            //read only if either disabled or incapacited sw is equal to 'Y'
            nonFinInfoObj.setDcDisabilityCargo(getDisabilityCargo());
        }

        //       Check for existence of dependentcare sw
        if (dcCaseProfCargoObj.getDependentCareSw()!='\0'){
        	// Taken together, the nested tests only let 'Y' through. The char default '\0' and 'U'
        	// are ruled out explicitly, and any other value such as 'N' falls through the
        	// innermost test without a read.
        	if (dcCaseProfCargoObj.getDependentCareSw()!='U')
        	{
		        if(dcCaseProfCargoObj.getDependentCareSw() == 'Y'){
		            //read only if dependent care sw = 'Y'
		            nonFinInfoObj.setDcCaretakerCargo(getDcCaretakerCargo());
		        }
	        }
        }

        // This runs only for 'Y'. getOtherStateBenefitsCargo rewrites slot 1 of objTsmaxTsMinCase
        // to the first-day form of tsMinEDMDt, so the immunization and newborn reads that follow
        // use that bound only when this branch ran.
        if(dcCaseProfCargoObj.getOutOfStateBenefitsSw() == 'Y') {
            //read only if out of benefits sw = 'Y'
            nonFinInfoObj.setDcOtherStateBenefitsCargo(getOtherStateBenefitsCargo());
        }
        // Immunizations and newborns use objTsmaxTsMinCase as it stands at this point: tsMinEDMDt
        // if the other-state branch was skipped, or its first-day form if that branch ran.
        nonFinInfoObj.setDcImmunizationsCargo(getImmunizationsCargo());
        nonFinInfoObj.setDcNewBornCargo(getNewBornCargo());
        // getIndvIpvSanctionsCargo always sets slot 1 of objTsmaxTsMinCase to the first-day form.
        // From here on, every reader keyed on the shared case array uses that bound, including
        // non-cooperation, pregnancies, exemptions, workforce orientation, ABAWD, TL penalties,
        // Medicare claims, minor parent, in-state benefits and domestic violence.
        nonFinInfoObj.setDcIndvIpvSanctionsCargo(getIndvIpvSanctionsCargo());

        // The outer test needs some switch to be known: NonCooperation and Twc both not 'U', or
        // any one of Qc, Oag, Choices and EmpAndTraining not 'U'. The inner test needs any of the
        // six to be 'Y'. With NonCooperation 'Y', Twc 'U' and the other four 'U', the outer test
        // fails and nothing is read. With Twc 'N' instead, the read happens.
        if((dcCaseProfCargoObj.getNonCooperationSw() != 'U' && dcCaseProfCargoObj.getTwcNonCoopSw() != 'U')
        || dcCaseProfCargoObj.getQcNonCoopSw() != 'U' || dcCaseProfCargoObj.getOagNonCoopSw() != 'U'
        || dcCaseProfCargoObj.getChoicesNonCoopSw() != 'U'
        || dcCaseProfCargoObj.getEmpAndTrainingNonCoopSw() != 'U' ) {
            if(dcCaseProfCargoObj.getNonCooperationSw() == 'Y' || dcCaseProfCargoObj.getTwcNonCoopSw() == 'Y' || dcCaseProfCargoObj.getQcNonCoopSw() == 'Y'
                || dcCaseProfCargoObj.getOagNonCoopSw() == 'Y' || dcCaseProfCargoObj.getChoicesNonCoopSw() == 'Y' || dcCaseProfCargoObj.getEmpAndTrainingNonCoopSw() == 'Y' ) {
                nonFinInfoObj.setDcIndvNonCooperationCargo(getIndvNonCooperationCargo());

            }
        }

        // The same two-level switch test as the block above gates a second read of the
        // non-cooperation collection through the finder findByCaseIndvETOAGNonCoop, stored under
        // its own setter.
        if((dcCaseProfCargoObj.getNonCooperationSw() != 'U' && dcCaseProfCargoObj.getTwcNonCoopSw() != 'U')
        || dcCaseProfCargoObj.getQcNonCoopSw() != 'U' || dcCaseProfCargoObj.getOagNonCoopSw() != 'U'
        || dcCaseProfCargoObj.getChoicesNonCoopSw() != 'U'
        || dcCaseProfCargoObj.getEmpAndTrainingNonCoopSw() != 'U' ) {
            if(dcCaseProfCargoObj.getNonCooperationSw() == 'Y' || dcCaseProfCargoObj.getTwcNonCoopSw() == 'Y' || dcCaseProfCargoObj.getQcNonCoopSw() == 'Y'
                || dcCaseProfCargoObj.getOagNonCoopSw() == 'Y' || dcCaseProfCargoObj.getChoicesNonCoopSw() == 'Y' || dcCaseProfCargoObj.getEmpAndTrainingNonCoopSw() == 'Y' ) {
                nonFinInfoObj.setETOAGDcIndvNonCooperationCargo(getETOAGIndvNonCooperationCargo());
            }
        }
//      Check for existence of pregnant sw
        if (dcCaseProfCargoObj.getPregnantSw()!='\0'){
        	// As with dependent care, only 'Y' gets past these tests. '\0' and 'U' are excluded
        	// explicitly, and any other value skips the pregnancy and fetus reads without comment.
        	if (dcCaseProfCargoObj.getPregnantSw()!='U'){
		        if(dcCaseProfCargoObj.getPregnantSw() == 'Y') {
		            boolean pregFlag = false;
		            //read fields only if pregnant sw = 'Y'
		            nonFinInfoObj.setDcPregnanciesCargo(getPregnanciesCargo());
		            // Fetuses are read only when the pregnancy array is non-empty and at least one
		            // row has a PregSeqNum above zero. The loop stops at the first such row, so
		            // for rows with sequence numbers 0 and 7 the flag becomes true at the second
		            // row and the loop ends there.
		            if (nonFinInfoObj.getDcPregnanciesCargo().length > 0){
		                for(int i=0; i<nonFinInfoObj.getDcPregnanciesCargo().length; i++) {
		                    if(nonFinInfoObj.getDcPregnanciesCargo()[i].getPregSeqNum() > 0){
		                        pregFlag = true;
		                        break;
		                    }
		                }
		                if(pregFlag) {
		                    // The whole pregnancy array is passed, so rows whose sequence number
		                    // is zero also send their numbers to findByPregSeqNum along with the
		                    // positive ones.
		                    nonFinInfoObj.setDcPregFetusesCargo(getPregFetusesCargo(nonFinInfoObj.getDcPregnanciesCargo())) ;
		                }
		            }
		        }
	        } 
        }
        // Case addresses are keyed by case number only and are read for every case, whatever the
        // profile switches hold.
        nonFinInfoObj.setDcCaseAddressesCargo(getCaseAddressesCargo());

        // Employment-service exemptions are gated by the EmpAndTraining non-cooperation switch
        // alone and are read only when it is 'Y'. They use the shared case array, which by now
        // holds the first-day lower bound.
        if(dcCaseProfCargoObj.getEmpAndTrainingNonCoopSw() == 'Y' ) {
            nonFinInfoObj.setDcIndvEmpServExemptionCargo(getDcIndvEmpServExemptionCargo());
        }

        // Workforce orientation is read for every case, using the shared case array as modified
        // above.
        nonFinInfoObj.setDcWorkforceOrientationCargo(getDcWorkforceOrientationCargo());

        // ABAWD detail rows depend on the profile's ABAWD switch. The ABAWD time-limit summary
        // read near the top of this method does not.
        if(dcCaseProfCargoObj.getAbawdSw() == 'Y') {
            nonFinInfoObj.setDcIndvAbawdCargo(getDcIndvAbawdCargo());
        }
        // Employment is read for every case through findAllByCaseIndv, keyed by case number alone,
        // so no date window limits it.
        nonFinInfoObj.setDcEmploymentCargo(getEmploymentCargo());

        // Employment budget rows reach back one year before the lower bound chosen by bStrikerFlg;
        // see getDcEmploymentBudgetCargo for the two cases.
        nonFinInfoObj.setDcEmploymentBudgetCargo(getDcEmploymentBudgetCargo());

        // SNAP E&T services use the lower bound chosen by bStrikerFlg in their own local array, so
        // the shared case array is not touched here.
        nonFinInfoObj.setDcSnapEtServicesCargo(getDcSnapEtServicesCargo());

        // Unearned income and its budget rows are read together under one switch, both with the
        // lower bound chosen by bStrikerFlg. The budget reader goes through getCargos, so an empty
        // result is stored as null rather than as an empty array.
        if(dcCaseProfCargoObj.getUnearnedIncSw() == 'Y') {
            nonFinInfoObj.setDcUnearnedIncomeCargo(getUnearnedIncomeCargo());
            nonFinInfoObj.setDcUnearnedIncomeBudgetCargo(getDcUnearnedIncomeBudgetCargo());
        }
        // Self-employment income and its budget follow the same pairing. The budget reader calls
        // select directly with a size of 500, so its result is passed on exactly as select returns
        // it.
        if(dcCaseProfCargoObj.getSelfEmployedSw() == 'Y') {
            nonFinInfoObj.setDcSelfEmpIncomeCargo(getSelfEmpIncomeCargo());
            nonFinInfoObj.setDcSelfEmpIncomeBudgetCargo(getDcSelfEmpIncomeBudgetCargo());
        }
        // Medical deductions are read only for 'Y' and use the lower bound chosen by bStrikerFlg.
        if (dcCaseProfCargoObj.getMedicalExpenseSw() == 'Y') {
            nonFinInfoObj.setDcMedicalDeductionsCargo(getDcMedicalDeductionsCargo());
        }

        // The remaining reads run for every case. The TL penalty read uses the shared case array,
        // which now holds the first-day bound, while the earlier penalty read used tsMinEDMDt.
        nonFinInfoObj.setEdDcIndvDisqPenaltiesCargoForTL(getEdDcIndvDisqPenaltiesCargoForTL());
        // Disability determination, both facility reads and counters use objTsmaxTsMinIndvlist, so
        // they are keyed by the individual list with the plain tsMinEDMDt as lower bound. The LOC
        // facility copy comes from findByCaseIndvOrderByEffBegDt.
        nonFinInfoObj.setDcDisableDeterminationCargo(getDcDisableDeterminationCargo());
        nonFinInfoObj.setDcFacilityCargo(getDcFacilityCargo());
        nonFinInfoObj.setDcFacilityCargoLOC(getDcFacilityCargoLOC());
        nonFinInfoObj.setEdDcIndvCountersCargo(getEdDcIndvCountersCargo());
        nonFinInfoObj.setDcIndvAllHhStatusCargo(getAllDcIndvHHStatusCargo());
        // Eligibility individual rows from other cases are read with select size 2000 and the
        // plain tsMinEDMDt lower bound.
        nonFinInfoObj.setCvEdMciEdgIndvCargoOtherCaseIndv(getCvEdMciEdgIndvOtherCases());
        nonFinInfoObj.setDcIndvPursuitBenefitsCargo(getDcIndvPursuitBenefitsCargo());
        // The Medicare claim reader uses findByCasePgmIndv with the shared case array, now holding
        // the first-day bound.
        nonFinInfoObj.setDcMedicareClaimCargo(getDcMedicareClaimCargo());
        nonFinInfoObj.setDcMinorParentCargo(getMinorParentCargo());
        nonFinInfoObj.setDcOtherInStateBenefitsCargo(getOtherInStateBenefitsCargo());
        nonFinInfoObj.setDcDomesticViolencesCargo(getDomesticViolenceCargo());
        nonFinInfoObj.setDcIndvSscnCargo(getDcIndvSscnCargo());
        // Child support non-cooperation uses a private reader and its absent-parent finder, keyed
        // by case number only.
        nonFinInfoObj.setDcChildSuppNonCoopCargo(getDcChildSuppNonCoopCargo());

        // Transactions are read with the list-keyed date array. Clock details, activity
        // assignments, employment plans and ICM info are read by the individual list alone, while
        // extended benefits, WORC referrals and request history are read by case number.
        nonFinInfoObj.setArrTcTransactionsCargo(this.getTcTransactionsCargo());
        nonFinInfoObj.setArrTcClockDetailsCargo(this.getTcClockDetailsCargo());
        nonFinInfoObj.setarrTcExtendedBnftDetails(this.getTcExtendedBnftDetails());
        nonFinInfoObj.setDcWorcReferralCargo(this.getDcWorcReferralCargo());
        nonFinInfoObj.setWcActivityAssignmentCargo(this.getWcActivityAssignmentCargo());
        nonFinInfoObj.setWcEmpPlanCargo(this.getWcEmpPlanCargo());
        nonFinInfoObj.setWcIcmInfoCargo(this.getWcIcmInfoCargo());
        nonFinInfoObj.setCoRequestHistoryCargo(this.getCoRequestHistoryCargo());

        // Special items need is read with only the individual list as its parameter; no dates or
        // case number are passed.
        nonFinInfoObj.setArrDcSpecialItemNeedCargo(getSpecialItemsNeedCargo());

        // initialize is called only after every setter in this method, so it works on the arrays
        // from this call. Groups whose switch was not 'Y' were never set on this new object.
        nonFinInfoObj.initialize();

        return nonFinInfoObj;
    }



    public void setNFDataReader(Timestamp tsMinEDMDt, Timestamp tsMaxEDMDt,
                                Timestamp tsPreStrikeMinEDM, long lCaseNum, Connection aConn, String aSIndvList)
    throws DataException{
        // This must run before readNFData or any reader, because every reader takes its parameters
        // and connection from the fields set here. Each call replaces all of them.
        this.tsMinEDMDt = tsMinEDMDt;
        this.tsMaxEDMDt = tsMaxEDMDt;
        this.tsPreStrikeMinEDM = tsPreStrikeMinEDM;
        // The flag is reset first so that, when this instance is reused for another case, a false
        // left by an earlier call without a prestrike date does not carry over.
        this.bStrikerFlg = true;

        // Without a prestrike date, the flag goes false and tsMinEDMDt is copied into
        // tsPreStrikeMinEDM. The misc info and trust readers, which always use tsPreStrikeMinEDM,
        // still get a lower bound, while the readers that branch on the flag switch to
        // tsMinEDMUsedForFin.
        if(this.tsPreStrikeMinEDM == null) {
            this.bStrikerFlg = false;
            this.tsPreStrikeMinEDM = this.tsMinEDMDt;
        }

        // This is computed from the parameter, which at this point holds the same value as
        // this.tsMinEDMDt. It is kept so those readers do not call DateComparisons again.
        this.tsMinEDMUsedForFin =
            DateComparisons.getFirstDayOfDate(tsMinEDMDt);
        // The primitive case number is boxed once here, and the same Long object is put into slot
        // 2 of objTsmaxTsMinCase and into every local parameter array built later.
        this.lCaseNum = new Long(lCaseNum);
        this.conn = aConn;
        this.sIndvList = aSIndvList;
        // The shared arrays are filled in the order the finders read them: upper date, lower date,
        // then case number or individual list. This also resets slot 1 of objTsmaxTsMinCase to
        // tsMinEDMDt after an earlier readNFData run overwrote it.
        this.objTsmaxTsMinCase[0] = this.tsMaxEDMDt;
        this.objTsmaxTsMinCase[1] = this.tsMinEDMDt;
        this.objTsmaxTsMinCase[2] = this.lCaseNum;
        this.objTsmaxTsMinIndvlist[0] = this.tsMaxEDMDt;
        this.objTsmaxTsMinIndvlist[1] = this.tsMinEDMDt;
        this.objTsmaxTsMinIndvlist[2] = sIndvList;
        this.objTsmaxTsMinCase[0] = this.tsMaxEDMDt ;
        this.objTsmaxTsMinCase[1] = this.tsMinEDMDt ;
        this.objTsmaxTsMinCase[2] = this.lCaseNum;
        this.objTsmaxTsMinIndvlist[0] = this.tsMaxEDMDt;
        this.objTsmaxTsMinIndvlist[1] = this.tsMinEDMDt;
        this.objTsmaxTsMinIndvlist[2] = sIndvList;
    }

    public DcDemographicsCargo[] getDemographicsCargo() throws DataException{
        DcDemographicsCollection coll = null;
        DcDemographicsCargo[]  cargos = null;
        try{
            // Each reader builds a new collection on the stored connection, calls select with a
            // finder name and a parameter array, and casts the Object result to its cargo array
            // type. The methods below follow that pattern and differ mainly in finder name and
            // parameters.
            coll = new DcDemographicsCollection(conn);
            // The shared case array is used as it stands, so the lower bound here depends on which
            // overwriting readers have run since setNFDataReader. Within readNFData, this read
            // comes before both of them.
            cargos =        (DcDemographicsCargo[]) coll.select("findByCaseIndv", objTsmaxTsMinCase);
        }catch(Exception e){
            // Any exception from the constructor, select or the cast is wrapped in a MAJOR
            // DataException that names this class and method. Callers therefore see one checked
            // type, with the original exception kept as its cause.
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDemographicsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcDisabilityCargo[] getDisabilityCargo() throws DataException{
        DcDisabilityCollection coll = null;
        DcDisabilityCargo[] cargos = null;
        try{
            coll = new DcDisabilityCollection(conn);
            // readNFData calls this only when neither the disabled nor the incapacitated switch is
            // 'U' and at least one of them is 'Y'. The bound in the shared case array is still
            // tsMinEDMDt at that point.
            cargos = (DcDisabilityCargo[]) coll.select("findByCaseIndv",objTsmaxTsMinCase);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDisabilityCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcSpecialItemsNeedCargo[] getSpecialItemsNeedCargo() throws DataException {
        DcSpecialItemsNeedCollection coll =null;
        DcSpecialItemsNeedCargo[] cargos = null;
        try {
            coll = new DcSpecialItemsNeedCollection(conn);
            // Unlike the other findByCaseIndv readers, its only parameter is the individual list,
            // so neither the case number nor the date window reaches this finder.
            Object[] params = { this.sIndvList };
            cargos = (DcSpecialItemsNeedCargo[]) coll.select("findByCaseIndv",
                params);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getSpecialItemsNeedCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcCaretakerCargo[] getDcCaretakerCargo() throws DataException{
        DcCaretakerCollection coll = null;
        DcCaretakerCargo[] cargos = null;
        try{
            coll = new DcCaretakerCollection(conn);
            // readNFData reaches this reader only when the dependent care switch is exactly 'Y'.
            // Within that method, it runs after both overwriting readers, so the shared array
            // holds the first-day bound.
            cargos = (DcCaretakerCargo[]) coll.select("findByCaseIndv",objTsmaxTsMinCase);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcCaretakerCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcEducationCargo[] getEducationCargo() throws DataException{
        DcEducationCollection coll = null;
        DcEducationCargo[] cargos = null;
        try{
            coll = new DcEducationCollection(conn);
            cargos = (DcEducationCargo[]) coll.select("findByCaseIndv", objTsmaxTsMinCase);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getEducationCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcEmploymentCargo[] getEmploymentCargo() throws DataException{
        // This builds a single-element array holding only the case number, so no date bound
        // applies to employment rows.
        Object [] objLst = new Object[1];
        objLst[0] = this.lCaseNum;
        DcEmploymentCollection coll = null;
        DcEmploymentCargo[] cargos = null;
        try{
            coll = new DcEmploymentCollection(conn);
            cargos = (DcEmploymentCargo[])coll.select("findAllByCaseIndv", objLst);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getEmploymentCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcSnapEtServicesCargo[] getDcSnapEtServicesCargo() throws DataException{
        // Lower bound choice: if a prestrike date was given, tsPreStrikeMinEDM is used; if not,
        // the first-day form of tsMinEDMDt. For example, with a minimum date in the middle of a
        // month and no prestrike date, the bound becomes the first-day form of that date.
        Object[ ] objLst = new Object[3];
        objLst[0] = this.tsMaxEDMDt;
        if(this.bStrikerFlg) {
            objLst[1] = this.tsPreStrikeMinEDM ;
        }
        else {

            objLst[1] =    tsMinEDMUsedForFin;
        }
        objLst[2] = this.lCaseNum;
        DcSnapEtServicesCollection coll = null;
        DcSnapEtServicesCargo[] cargos = null;
        try{
            coll = new DcSnapEtServicesCollection(conn);
            cargos = (DcSnapEtServicesCargo[]) coll.select("findByCaseIndv",objLst);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcSnapEtServicesCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcIndividualAlienCargo[] getIndividualAlienCargo() throws DataException{
        DcIndividualAlienCollection coll = null;
        DcIndividualAlienCargo[] cargos = null;
        Object[] objLst = new Object[3];
        objLst[0] = this.tsMaxEDMDt;
        // The lower bound is tsMinEDMDt moved back six months by DateComparisons.subMonths.
        // Because the array is local, this wider window does not affect any other reader.
        objLst[1] = DateComparisons.subMonths(this.tsMinEDMDt, 6);
        objLst[2] = this.lCaseNum;
        try{
            coll = new DcIndividualAlienCollection(conn);
            cargos = (DcIndividualAlienCargo[])coll.select("findByCaseIndv",objLst);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getIndividualAlienCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcIndvAlienSponsorCargo[] getIndvAlienSponsorCargo() throws DataException {
        DcIndvAlienSponsorCollection coll =null;
        DcIndvAlienSponsorCargo[] cargos = null;
        try {
            coll = new DcIndvAlienSponsorCollection(conn);
            // The sponsor rows use the shared case array; within readNFData this runs before
            // either overwriting reader, so the bound is tsMinEDMDt.
            cargos = (DcIndvAlienSponsorCargo[]) coll.select("findByCaseIndv",
                objTsmaxTsMinCase);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getIndvAlienSponsorCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcIndvCargo[] getIndvCargo() throws DataException{
        Object [] objLst = new Object[1];
        // Individual rows are keyed by case number alone, so every individual stored for the case
        // comes back whatever the date window is.
        objLst[0] = this.lCaseNum;
        DcIndvCollection coll = null;
        DcIndvCargo[] cargos = null;
        try{
            coll = new DcIndvCollection(conn);
            cargos = (DcIndvCargo[]) coll.select("findByCaseIndv", objLst);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getIndvCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;

    }

    public DcIndvLivingArngmntsCargo[] getIndvLivingArngmntsCargo() throws DataException {
        DcIndvLivingArngmntsCollection coll = null;
        DcIndvLivingArngmntsCargo[] cargos = null;
        try {
            coll = new DcIndvLivingArngmntsCollection(conn);
            // The living arrangements read uses the shared case array with the plain lower bound
            // when called from readNFData.
            cargos = (DcIndvLivingArngmntsCargo[]) coll.select(
                "findByCaseIndv",objTsmaxTsMinCase);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getIndvLivingArngmntsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public InServicesStatusCargo[] getInServicesStatusCargo() throws DataException {
        InServicesStatusCollection coll = null;
        InServicesStatusCargo[] cargos = null;
        try {
            coll = new InServicesStatusCollection(conn);
            // findByCdcType receives the shared case array as it stands at call time. After a
            // readNFData run, slot 1 holds the first-day bound until setNFDataReader is called
            // again.
            cargos = (InServicesStatusCargo[]) coll.select(
                "findByCdcType", objTsmaxTsMinCase);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getInServicesStatusCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public InServicesStatusCargo[] getInServicesStatusCdcCpTypeCargo() throws DataException {
        InServicesStatusCollection coll = null;
        InServicesStatusCargo[] cargos = null;
        try {
            coll = new InServicesStatusCollection(conn);
            // This is the same collection and parameters as getInServicesStatusCargo, but through
            // the finder findByCdcCPType.
            cargos = (InServicesStatusCargo[]) coll.select(
                "findByCdcCPType", objTsmaxTsMinCase);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getInServicesStatusCdcCpTypeCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcOtherStateBenefitsCargo[] getOtherStateBenefitsCargo() throws DataException{
        DcOtherStateBenefitsCollection coll = null;
        DcOtherStateBenefitsCargo[] cargos = null;
        try{
            // These lines write into the shared array in place rather than into a local copy. Slot
            // 1 keeps the first-day value after this returns, so every later reader using
            // objTsmaxTsMinCase sees it until setNFDataReader runs again. Slots 0 and 2 are
            // rewritten with the values they already hold.
            objTsmaxTsMinCase[0] = this.tsMaxEDMDt;
            objTsmaxTsMinCase[1] = DateComparisons.getFirstDayOfDate(tsMinEDMDt);
            objTsmaxTsMinCase[2] = this.lCaseNum;
            coll = new DcOtherStateBenefitsCollection(conn);
            cargos = (DcOtherStateBenefitsCargo[]) coll.select("findByCaseIndv", objTsmaxTsMinCase);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getOtherStateBenefitsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcImmunizationsCargo[] getImmunizationsCargo() throws DataException{
        DcImmunizationsCollection coll = null;
        DcImmunizationsCargo[] cargos  = null;
        try{
            coll = new DcImmunizationsCollection(conn);
            cargos = (DcImmunizationsCargo[]) coll.select("findByCaseIndv",objTsmaxTsMinCase);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getImmunizationsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcIndvIpvSanctionsCargo[] getIndvIpvSanctionsCargo() throws DataException{
        DcIndvIpvSanctionsCollection coll = null;
        DcIndvIpvSanctionsCargo[] cargos  = null;
        try{
            // Like getOtherStateBenefitsCargo, this overwrites slot 1 of the shared array in
            // place. readNFData calls it unconditionally, so for the rest of that run every
            // case-keyed reader uses the first-day bound.
            objTsmaxTsMinCase[0] = this.tsMaxEDMDt;
            objTsmaxTsMinCase[1] = DateComparisons.getFirstDayOfDate(tsMinEDMDt);
            objTsmaxTsMinCase[2] = this.lCaseNum;
            coll = new DcIndvIpvSanctionsCollection(conn);
            // The finder findByCaseIndvInclPriorRec is used here; the name is the only difference
            // from the plain case-individual finders, and its behaviour lives in the collection.
            cargos = (DcIndvIpvSanctionsCargo[]) coll.select("findByCaseIndvInclPriorRec",objTsmaxTsMinCase);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getIndvIpvSanctionsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcNewBornCargo[] getNewBornCargo() throws DataException{
        DcNewBornCollection coll = null;
        DcNewBornCargo[]   cargos = null;
        try{
            coll = new DcNewBornCollection(conn);
            // The newborn read uses the shared case array as it stands; within readNFData, slot 1
            // depends on whether the out-of-state branch ran just before.
            cargos = (DcNewBornCargo[]) coll.select("findByCaseIndv",objTsmaxTsMinCase);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getNewBornCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcUnearnedIncomeCargo[] getUnearnedIncomeCargo() throws DataException{
        // A local array with the lower bound chosen by bStrikerFlg, the same choice as
        // getDcSnapEtServicesCargo, so the shared case array is left untouched.
        Object[ ] objLst = new Object[3];
        objLst[0] = this.tsMaxEDMDt;
        if(this.bStrikerFlg) {
            objLst[1] = this.tsPreStrikeMinEDM ;
        }
        else {
            objLst[1] = this.tsMinEDMUsedForFin;
        }
        objLst[2] = this.lCaseNum;
        DcUnearnedIncomeCollection coll = null;
        DcUnearnedIncomeCargo[] cargos  = null;
        try{
            coll = new DcUnearnedIncomeCollection(conn);
            cargos = (DcUnearnedIncomeCargo[]) coll.select("findByCaseIndv",objLst);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getUnearnedIncomeCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcSelfEmpIncomeCargo[] getSelfEmpIncomeCargo() throws DataException{
        // Self-employment income uses the same bStrikerFlg choice of lower bound in a local array.
        Object[ ] objLst = new Object[3];
        objLst[0] = this.tsMaxEDMDt;
        if(this.bStrikerFlg) {
            objLst[1] = this.tsPreStrikeMinEDM;
        }
        else {
            objLst[1] = this.tsMinEDMUsedForFin;
        }
        objLst[2] = this.lCaseNum;
        DcSelfEmpIncomeCollection coll = null;
        DcSelfEmpIncomeCargo[] cargos  = null;
        try{
            coll = new DcSelfEmpIncomeCollection(conn);
            cargos = (DcSelfEmpIncomeCargo[]) coll.select("findByCaseIndv",objLst);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getSelfEmpIncomeCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcRelationshipsCargo[] getRelationshipsCargo() throws DataException{
        DcRelationshipsCollection coll = null;
        DcRelationshipsCargo[] cargos  = null;
        try{
            coll = new DcRelationshipsCollection(conn);
            // The relationships read uses the shared case array; within readNFData it runs early,
            // so it gets the plain tsMinEDMDt.
            cargos = (DcRelationshipsCargo[]) coll.select("findByCaseIndv",objTsmaxTsMinCase);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getRelationshipsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcSsiCargo[] getSsiCargo() throws DataException{
        DcSsiCollection coll = null;
        DcSsiCargo[] cargos  = null;
        try{
            coll = new DcSsiCollection(conn);
            // SSI rows are read with the shared case array as it stands at the time of the call.
            cargos = (DcSsiCargo[]) coll.select("findByCaseIndv",objTsmaxTsMinCase);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getSsiCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcIndvNonCooperationCargo[] getIndvNonCooperationCargo() throws DataException{
        DcIndvNonCooperationCollection coll = null;
        DcIndvNonCooperationCargo[] cargos  = null;
        try{
            coll = new DcIndvNonCooperationCollection(conn);
            // Within readNFData this runs after getIndvIpvSanctionsCargo, so the shared case array
            // passes the first-day lower bound.
            cargos = (DcIndvNonCooperationCargo[]) coll.select("findByCaseIndv",objTsmaxTsMinCase);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getIndvNonCooperationCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }
    public DcIndvNonCooperationCargo[] getETOAGIndvNonCooperationCargo() throws DataException{
        DcIndvNonCooperationCollection coll = null;
        DcIndvNonCooperationCargo[] cargos  = null;
                try{
                    coll = new DcIndvNonCooperationCollection(conn);
                    // The same non-cooperation collection and parameters as
                    // getIndvNonCooperationCargo, selected through findByCaseIndvETOAGNonCoop
                    // instead.
                    cargos = (DcIndvNonCooperationCargo[]) coll.select("findByCaseIndvETOAGNonCoop",objTsmaxTsMinCase);
                       }catch(Exception e){
                    throw new DataException(DataException.MAJOR, "NonFinDataReader", "getETOAGIndvNonCooperationCargo", "Some java.lang.Exception from coll.select(..)", e);
                }
                return cargos;
            }
            
    public DcPregnanciesCargo[] getPregnanciesCargo() throws DataException{
        DcPregnanciesCollection coll = null;
        DcPregnanciesCargo[]  cargos = null;
        try{
            coll = new DcPregnanciesCollection(conn);
            // Within readNFData this runs after the shared array was overwritten, so pregnancies
            // are matched against the first-day lower bound.
            cargos =       (DcPregnanciesCargo[]) coll.select("findByCaseIndv", objTsmaxTsMinCase);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getPregnanciesCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcPregFetusesCargo[] getPregFetusesCargo(DcPregnanciesCargo[] arrDcPregnanciesCargo) throws DataException{
        DcPregFetusesCollection coll = null;
        DcPregFetusesCargo[]  cargos = null;
        try{
            coll = new DcPregFetusesCollection(conn);
            // Every PregSeqNum is copied in array order, zeros included. A null argument would
            // throw NullPointerException inside the try and reach the caller as a DataException.
            long [] pregSeqNum = new long[arrDcPregnanciesCargo.length];
            for (int i = 0 ; i < arrDcPregnanciesCargo.length ; i++){
                pregSeqNum[i] = arrDcPregnanciesCargo[i].getPregSeqNum() ;
            }
            Object[] objLst = new Object[1];
            // The long[] goes in as the single parameter, so findByPregSeqNum receives all
            // sequence numbers in one select instead of one query per pregnancy.
            objLst[0] = pregSeqNum ;
            cargos = (DcPregFetusesCargo []) coll.select("findByPregSeqNum", objLst);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getPregFetusesCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcWorcReferralCargo[] getDcWorcReferralCargo() throws DataException{
        DcWorcReferralCollection coll = null;
        DcWorcReferralCargo[]  cargos = null;
        try{
            // The case number is passed inside a new cargo rather than on its own. Only CaseNum is
            // set on that cargo, and it is the single element of the parameter array.
            DcWorcReferralCargo    dcWorcReferralCargo  = new DcWorcReferralCargo();
            dcWorcReferralCargo.setCaseNum(this.lCaseNum);

            Object[] objLst = new Object[1];
            objLst[0] = dcWorcReferralCargo ;
            coll = new DcWorcReferralCollection(conn);
            cargos =       (DcWorcReferralCargo[]) coll.select("findByCaseNum", objLst);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcWorcReferralCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public WcEmpPlanCargo[] getWcEmpPlanCargo() throws DataException  {
        WcEmpPlanCollection coll = null;
        WcEmpPlanCargo[]   cargos = null;
        try  {
            Object[] objLst = new Object[1]  ;
            // Employment plans are keyed by the individual list alone; the finder name
            // findByIndvIdsOredrBy is used as spelled, since select matches it by name.
            objLst[0] = this.sIndvList;
            coll = new WcEmpPlanCollection(conn);
            cargos = (WcEmpPlanCargo[]) coll.select("findByIndvIdsOredrBy", objLst);
        }catch (Exception e)  {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getWcEmpPlanCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public WcIcmInfoCargo[] getWcIcmInfoCargo() throws DataException {
        WcIcmInfoCollection coll = null;
        WcIcmInfoCargo[] cargos = null;
        try {
            Object[] objLst = new Object[1] ;
            // ICM info is read by the individual list alone, with no dates or case number.
            objLst[0] = this.sIndvList  ;
            coll = new WcIcmInfoCollection(conn);
            cargos = (WcIcmInfoCargo[]) coll.select("findByIndvIds", objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getWcIcmInfoCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public WcActivityAssignmentCargo[] getWcActivityAssignmentCargo() throws DataException {
        WcActivityAssignmentCollection coll = null;
        WcActivityAssignmentCargo[] cargos = null ;
        try {
            Object[] objLst = new Object[1] ;
            // Activity assignments are read by the individual list alone, through the same finder
            // name as ICM info but on their own collection.
            objLst[0] = this.sIndvList;
            coll = new WcActivityAssignmentCollection(conn);
            cargos = (WcActivityAssignmentCargo[]) coll.select("findByIndvIds",
                objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getWcActivityAssignmentCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcCaseIndividualCargo[] getCaseIndividualCargo() throws DataException{
        DcCaseIndividualCollection coll = null;
        DcCaseIndividualCargo[] cargos  = null;
        try{
            coll = new DcCaseIndividualCollection(conn);
            // Case individual rows are read with the whole shared case array, even though the
            // finder is named findByCaseNum.
            cargos = (DcCaseIndividualCargo[]) coll.select("findByCaseNum",objTsmaxTsMinCase);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getCaseIndividualCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcCasesCargo[] getCasesCargo() throws DataException{
        Object [] objLst = new Object[1];
        // The case record is read by case number alone.
        objLst[0] = this.lCaseNum;
        DcCasesCollection coll = null;
        DcCasesCargo[]   cargos = null;
        try{
            coll = new DcCasesCollection(conn);
            cargos = (DcCasesCargo[]) coll.select("findByCaseNum",objLst);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getCasesCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcCaseAddressesCargo[] getCaseAddressesCargo() throws DataException{
        Object [] objLst = new Object[1];
        // Addresses are keyed by case number alone, so every stored address for the case is
        // returned.
        objLst[0] = this.lCaseNum;
        DcCaseAddressesCollection coll = null;
        DcCaseAddressesCargo[]   cargos = null;
        try{
            coll = new DcCaseAddressesCollection(conn);
            cargos = (DcCaseAddressesCargo[]) coll.select("findByCaseNum",objLst);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getCaseAddressesCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcCaseProgramCargo[] getCaseProgramCargo() throws DataException{
        Object [] objLst = new Object[1];
        // findByAllCaseRequests is called with the case number only; getAllDcCaseProgramCargo
        // reads the same collection through findByCaseNum with the same single parameter.
        objLst[0] = this.lCaseNum;
        DcCaseProgramCollection coll = null;
        DcCaseProgramCargo[]   cargos = null;
        try{
            coll = new DcCaseProgramCollection(conn);
            cargos = (DcCaseProgramCargo[]) coll.select("findByAllCaseRequests",objLst);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getCaseProgramCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcCaseProgramIndvCargo[] getCaseProgramIndvCargo() throws DataException{
        DcCaseProgramIndvCollection coll = null;
        DcCaseProgramIndvCargo[] cargos = null;
        try{
            coll = new DcCaseProgramIndvCollection(conn);
            // The program individual rows use the shared case array; within readNFData this runs
            // before any overwrite, so the bound is tsMinEDMDt.
            cargos =       (DcCaseProgramIndvCargo[]) coll.select("findByCaseNum",objTsmaxTsMinCase);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getCaseProgramIndvCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargo() throws DataException{
        Object[] objLst = new Object[3];
        objLst[0] = this.tsMaxEDMDt;
        // The lower bound is one year before tsMinEDMDt, via DateComparisons.subYears. The array
        // is local, so the shared one is not changed.
        objLst[1] = DateComparisons.subYears(this.tsMinEDMDt, 1);
        objLst[2] = this.lCaseNum;
        CvEdMciEdgIndividualCollection coll = null;
        CvEdMciEdgIndividualCargo[] cargos  = null;
        try{
            coll = new CvEdMciEdgIndividualCollection(conn);
            // The select size is set to 2000 for this query; getCvEdMciEdgIndvOtherCases sets the
            // same size on its own collection.
            coll.setSelectSize(2000);
            cargos = (CvEdMciEdgIndividualCargo[]) coll.select("findByCaseIndv",objLst);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getCvEdMciEdgIndividualCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public EdDcIndvDisqPenaltiesCargo[] getEdDcIndvDisqPenaltiesCargo() throws DataException{
        EdDcIndvDisqPenaltiesCollection coll = null;
        EdDcIndvDisqPenaltiesCargo[] cargos = null;
        try{
            coll = new EdDcIndvDisqPenaltiesCollection(conn);
            // Within readNFData this runs before the shared array is overwritten, so it gets
            // tsMinEDMDt. getEdDcIndvDisqPenaltiesCargoForTL reads the same collection later,
            // after the overwrite, with the first-day bound.
            cargos = (EdDcIndvDisqPenaltiesCargo[]) coll.select("findByCaseIndvInclPriorRec",objTsmaxTsMinCase);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getEdDcIndvDisqPenaltiesCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public Dc3RdPartyResCargo[] getDc3RdPartyResCargo() throws DataException{
        Dc3RdPartyResCollection coll = null;
        Dc3RdPartyResCargo[] cargos = null;
        try{
            coll = new Dc3RdPartyResCollection(conn);
            // Third-party resources are windowed by the shared case array;
            // getDc3RdPartyResCargoByCaseNum reads the same collection by case number alone.
            cargos = (Dc3RdPartyResCargo[]) coll.select("findByCaseIndv", objTsmaxTsMinCase);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDc3RdPartyResCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcMedicalDeductionsCargo[] getDcMedicalDeductionsCargo() throws DataException {
        // Medical deductions take the lower bound chosen by bStrikerFlg in a local array, like the
        // other income-related readers.
        Object[ ] objLst = new Object[3];
        objLst[0] = this.tsMaxEDMDt;
        if(this.bStrikerFlg) {
            objLst[1] = this.tsPreStrikeMinEDM;
        }
        else {
            objLst[1] = this.tsMinEDMUsedForFin;
        }
        objLst[2] = this.lCaseNum;
        DcMedicalDeductionsCollection coll = null;
        DcMedicalDeductionsCargo[] cargos  = null;
        try {
            coll = new DcMedicalDeductionsCollection(conn);
            cargos = (DcMedicalDeductionsCargo[]) coll.select(
                "findByCaseIndv", objLst);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcMedicalDeductionsCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
        }
        return cargos;
    }

    public Dc3RdPrEligibleClientsCargo[] getDc3RdPrEligibleClientsCargo() throws DataException  {
        Dc3RdPrEligibleClientsCollection coll = null;
        Dc3RdPrEligibleClientsCargo[] cargos = null;
        try {
            coll = new Dc3RdPrEligibleClientsCollection(conn);
            // Eligible clients are read with the whole shared case array through findByCaseNum,
            // and within readNFData they still get the plain lower bound.
            cargos = (Dc3RdPrEligibleClientsCargo[]) coll.select("findByCaseNum", objTsmaxTsMinCase);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDc3RdPrEligibleClientsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcIndvMiscInfoCargo[] getDcIndvMiscInfoCargo() throws DataException {
        Object[ ] objLst = new Object[3];

        objLst[0] = this.tsMaxEDMDt;
        // tsPreStrikeMinEDM is used whatever bStrikerFlg holds. Without a prestrike date that
        // value is tsMinEDMDt itself, not the first-day form that the flag-aware readers would
        // use.
        objLst[1] = this.tsPreStrikeMinEDM;
        objLst[2] = this.lCaseNum;
        DcIndvMiscInfoCollection coll = null;
        DcIndvMiscInfoCargo[] cargos   = null;
        try  {
            coll = new DcIndvMiscInfoCollection(conn);
            cargos = (DcIndvMiscInfoCargo[]) coll.select(
                "findByCaseIndv",objLst);
        }
        catch (Exception e)  {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcIndvMiscInfoCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
        }
        return cargos;
    }

    public AlIndvAbawdTimeLimitsCargo[] getAlIndvAbawdTimeLimitsCargo() throws DataException {
        // ABAWD time limits are read by case number alone, so no date window applies.
        Object[] objLst = new Object[1] ;
        objLst[0]= this.lCaseNum;
        AlIndvAbawdTimeLimitsCollection coll = null;
        AlIndvAbawdTimeLimitsCargo[] cargos = null;
        try {
            coll = new AlIndvAbawdTimeLimitsCollection(conn);
            cargos = (AlIndvAbawdTimeLimitsCargo[]) coll.select(
                "findByCaseIndv",objLst);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getAlIndvAbawdTimeLimitsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public AlIndvEidTimeLimitsCargo[] getAlIndvEidTimeLimitsCargo() throws  DataException {
        // EID time limits are read by case number alone.
        Object[] objLst = new Object[1] ;
        objLst[0]= this.lCaseNum;
        AlIndvEidTimeLimitsCollection coll = null;
        AlIndvEidTimeLimitsCargo[] cargos = null;
        try {
            coll = new AlIndvEidTimeLimitsCollection(conn);
            cargos = (AlIndvEidTimeLimitsCargo[]) coll.select(
                "findByCaseIndv",objLst);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getAlIndvEidTimeLimitsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public AlIndvTanfTlSummaryCargo[] getAlIndvTanfTlSummaryCargo() throws DataException  {
        // The TANF time-limit summary is read by case number alone; the matching details reader
        // additionally raises the select size to 500.
        Object[] objLst = new Object[1] ;
        objLst[0]= this.lCaseNum;
        AlIndvTanfTlSummaryCollection coll = null;
        AlIndvTanfTlSummaryCargo[] cargos = null;
        try {
            coll = new AlIndvTanfTlSummaryCollection(conn);
            cargos = (AlIndvTanfTlSummaryCargo[]) coll.select(
                "findByCaseIndv",objLst);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getAlIndvTanfTlSummaryCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcIndvEmpServExemptionCargo[] getDcIndvEmpServExemptionCargo() throws DataException  {
        DcIndvEmpServExemptionCollection coll = null;
        DcIndvEmpServExemptionCargo[] cargos = null;
        try {
            coll = new DcIndvEmpServExemptionCollection(conn);
            // Exemptions use the shared case array; readNFData calls this only when the
            // EmpAndTraining non-cooperation switch is 'Y', after the overwrite.
            cargos = (DcIndvEmpServExemptionCargo[]) coll.select(
                "findByCaseIndv",objTsmaxTsMinCase);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcIndvEmpServExemptionCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcWorkforceOrientationCargo[] getDcWorkforceOrientationCargo() throws DataException {
        DcWorkforceOrientationCollection coll = null;
        DcWorkforceOrientationCargo[] cargos = null;
        try {
            coll = new DcWorkforceOrientationCollection(conn);
            // Workforce orientation uses the shared case array and, from readNFData, gets the
            // first-day bound.
            cargos = (DcWorkforceOrientationCargo[]) coll.select(
                "findByCaseIndv",objTsmaxTsMinCase);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcWorkforceOrientationCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcIndvAbawdCargo[] getDcIndvAbawdCargo() throws DataException {
        DcIndvAbawdCollection coll = null;
        DcIndvAbawdCargo[] cargos  = null;
        try {
            coll = new DcIndvAbawdCollection(conn);
            // readNFData calls this only when the profile's ABAWD switch is 'Y', so the shared
            // array holds the first-day bound by then.
            cargos = (DcIndvAbawdCargo[]) coll.select(
                "findByCaseIndv",objTsmaxTsMinCase);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcIndvAbawdCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcEmploymentBudgetCargo[] getDcEmploymentBudgetCargo() throws DataException {
        // The lower bound is one year before whichever date bStrikerFlg selects. With a prestrike
        // date it is subYears of tsPreStrikeMinEDM; without one it is subYears of the first-day
        // form of tsMinEDMDt. So a minimum date in mid-month with no prestrike date becomes the
        // first-day form of that date, one year earlier.
        Object[ ] objLst = new Object[3];
        objLst[0] = this.tsMaxEDMDt;
        if(this.bStrikerFlg) {
            objLst[1] = DateComparisons.subYears(this.tsPreStrikeMinEDM, 1);
        }
        else {
            objLst[1] = DateComparisons.subYears(this.tsMinEDMUsedForFin, 1);
        }
        objLst[2] = this.lCaseNum;
        DcEmploymentBudgetCollection coll = null;
        DcEmploymentBudgetCargo[] cargos  = null;
        try {
            coll = new DcEmploymentBudgetCollection(conn);
            cargos = (DcEmploymentBudgetCargo[]) coll.select(
                "findByCaseIndv", objLst);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcEmploymentBudgetCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
        }
        return cargos;
    }

    public EdDcIndvDisqPenaltiesCargo[] getEdDcIndvDisqPenaltiesCargoForTL() throws DataException  {
        EdDcIndvDisqPenaltiesCollection coll = null;
        EdDcIndvDisqPenaltiesCargo[] cargos  = null;
        try  {
            coll = new EdDcIndvDisqPenaltiesCollection(conn);
            // This reads the same collection as getEdDcIndvDisqPenaltiesCargo through
            // findByCaseIndvForTL. Within readNFData it runs after the overwrite, so its lower
            // bound is the first-day form.
            cargos = (EdDcIndvDisqPenaltiesCargo[])coll.select(
                "findByCaseIndvForTL", objTsmaxTsMinCase);
        }catch (Exception e)  {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getEdDcIndvDisqPenaltiesCargoForTL", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcDisableDeterminationCargo[] getDcDisableDeterminationCargo() throws DataException  {
        DcDisableDeterminationCollection coll = null;
        DcDisableDeterminationCargo[] cargos  = null;
        try {
            coll = new DcDisableDeterminationCollection(conn);
            // Disability determinations are keyed by the individual list with the plain date
            // window from objTsmaxTsMinIndvlist, so they are unaffected by the case-array
            // overwrites.
            cargos = (DcDisableDeterminationCargo[]) coll.select(
                "findByCaseIndvList", objTsmaxTsMinIndvlist);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcDisableDeterminationCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcFacilityCargo[] getDcFacilityCargo() throws DataException  {
        DcFacilityCollection coll = null;
        DcFacilityCargo[] cargos = null;
        try {
            coll = new DcFacilityCollection(conn);
            // Facility rows are read by the individual list and plain date window;
            // getDcFacilityCargoLOC reads the same collection again, ordered through
            // findByCaseIndvOrderByEffBegDt.
            cargos = (DcFacilityCargo[]) coll.select("findByCaseIndvList",
                objTsmaxTsMinIndvlist);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcFacilityCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcFacilityCargo[] getDcFacilityCargoLOC() throws DataException  {
        DcFacilityCollection coll = null;
        DcFacilityCargo[] cargos = null;
        try {
            coll = new DcFacilityCollection(conn);
            cargos = (DcFacilityCargo[]) coll.select("findByCaseIndvOrderByEffBegDt",
                objTsmaxTsMinIndvlist);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcFacilityCargoLOC", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcToaDeafblindDetailsCargo[] getDcToaDeafblindDetailsCargo() throws DataException  {
        DcToaDeafblindDetailsCollection coll = null;
        DcToaDeafblindDetailsCargo[] cargos = null;
        try {
            coll = new DcToaDeafblindDetailsCollection(conn);
            // The deafblind details read uses the list-keyed date array, so its bounds are always
            // the ones set by setNFDataReader.
            cargos = (DcToaDeafblindDetailsCargo[]) coll.select("findByCaseIndvList",
                objTsmaxTsMinIndvlist);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcToaDeafblindDetailsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public ArPreScreenerDetailsCargo[] getArPreScreenerDetailsCargo() throws DataException  {
        ArPreScreenerDetailsCollection coll = null;
        ArPreScreenerDetailsCargo[] cargos = null;
        try {
            coll = new ArPreScreenerDetailsCollection(conn);
            // Pre-screener details are read by the individual list with the plain date window.
            cargos = (ArPreScreenerDetailsCargo[]) coll.select("findByCaseIndvList",
                objTsmaxTsMinIndvlist);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getArPreScreenerDetailsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public CvDcMciIndvCargo[] getCvDcMciIndvCargo() throws DataException  {
        Object[] objLst = new Object[1] ;
        // MCI individual rows are read by case number alone.
        objLst[0] = this.lCaseNum;
        CvDcMciIndvCollection coll = null;
        CvDcMciIndvCargo[] cargos   = null;
        try {
            coll = new CvDcMciIndvCollection(conn);
            cargos = (CvDcMciIndvCargo[]) coll.select(
                "findByCaseIndv",objLst);
        }catch (Exception e)  {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getCvDcMciIndvCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcSelfEmpIncomeBudgetCargo[] getDcSelfEmpIncomeBudgetCargo() throws DataException  {
        // Self-employment budget rows take the lower bound chosen by bStrikerFlg. The select size
        // is set to 500 directly, not through getCargos, so an empty result is not turned into
        // null.
        Object[ ] objLst = new Object[3];
        objLst[0] = this.tsMaxEDMDt;
        if(this.bStrikerFlg) {
            objLst[1] = this.tsPreStrikeMinEDM ;
        }
        else {

            objLst[1] = this.tsMinEDMUsedForFin ;
        }
        objLst[2] = this.lCaseNum;
        DcSelfEmpIncomeBudgetCollection coll = null;
        DcSelfEmpIncomeBudgetCargo[] cargos = null;
        try{
            coll = new DcSelfEmpIncomeBudgetCollection(conn);
            coll.setSelectSize(500);
            cargos = (DcSelfEmpIncomeBudgetCargo[]) coll.select("findByCaseIndv",objLst);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcSelfEmpIncomeBudgetCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
        }
        return cargos;
    }

    public EdDcIndvCountersCargo[] getEdDcIndvCountersCargo() throws DataException {
        EdDcIndvCountersCollection coll = null;
        EdDcIndvCountersCargo[] cargos  = null;

        try {
            coll = new EdDcIndvCountersCollection(conn);
            // Counters are read by the individual list with the plain date window from
            // objTsmaxTsMinIndvlist.
            cargos = (EdDcIndvCountersCargo[]) coll.select(
                "findByCaseIndvList",
                objTsmaxTsMinIndvlist);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getEdDcIndvCountersCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
        }
        return cargos;
    }

    public DcIndvHhStatusCargo[] getDcIndvHhStatusCargo() throws DataException {
        // The parameter order differs from the shared arrays: case number first, then the upper
        // and lower dates. Reusing objTsmaxTsMinCase here would pass them in the wrong slots.
        Object [] objLst = new Object[3];
        objLst[0] = this.lCaseNum;
        objLst[1] = this.tsMaxEDMDt;
        objLst[2] = this.tsMinEDMDt;
        DcIndvHhStatusCollection coll  = null;
        DcIndvHhStatusCargo[]    cargos = null;
        try {
            coll = new DcIndvHhStatusCollection(conn);
            cargos = (DcIndvHhStatusCargo[]) coll.select("findByCaseNum", objLst);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getIndvHhStatusCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcTrustCargo[] getDcTrustCargo() throws DataException {
        Object [] objLst = new Object[3];
        objLst[0] = this.tsMaxEDMDt;
        // tsPreStrikeMinEDM is used whatever bStrikerFlg holds, as in getDcIndvMiscInfoCargo, and
        // the select size is raised to 500.
        objLst[1] = this.tsPreStrikeMinEDM;
        objLst[2] = this.lCaseNum;
        DcTrustCollection coll = null;
        DcTrustCargo[] cargos = null;
        try {
            coll = new DcTrustCollection(conn);
            coll.setSelectSize(500);
            cargos = (DcTrustCargo[]) coll.select("findByCaseIndv", objLst);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcTrustCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public AlIndvTanfTlDetailsCargo[] getAlIndvTanfTlDetailsCargo() throws DataException {
        Object [] objLst = new Object[1];
        // TANF time-limit details are read by case number alone, with a select size of 500.
        objLst[0] = this.lCaseNum;
        AlIndvTanfTlDetailsCollection coll = null;
        AlIndvTanfTlDetailsCargo[] cargos  = null;
        try {
            coll = new AlIndvTanfTlDetailsCollection(conn);
            coll.setSelectSize(500);
            cargos = (AlIndvTanfTlDetailsCargo[]) coll.select("findByCaseIndv", objLst);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getAlIndvTanfTlDetailsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }


    public DcIndvHhStatusCargo[] getAllDcIndvHHStatusCargo() throws DataException {
        Object[] objList = new Object[3];
        objList[0] = tsMaxEDMDt;
        // The lower bound is tsMinEDMUsedForFin whether or not a prestrike date was given, unlike
        // the readers that branch on bStrikerFlg.
        objList[1] = tsMinEDMUsedForFin;
        objList[2] = lCaseNum;
        DcIndvHhStatusCargo[] cargos = null;
        DcIndvHhStatusCollection coll = null;
        try {
            coll = new DcIndvHhStatusCollection(conn);
            coll.setSelectSize(500);
            cargos = (DcIndvHhStatusCargo[]) coll.select("findByCaseIndv", objList);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcIndvHHStatusCargo", "Error in Data Retrieval...", e);
        }
        return cargos;
    }

    public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndvOtherCases() throws DataException {
        Object[] objLst = new Object[3];
        objLst[0] = this.tsMaxEDMDt ;
        // The plain tsMinEDMDt is the lower bound, unlike getCvEdMciEdgIndividualCargo, which
        // reaches back one year; the finder findByOtherCaseIndv uses the case number in slot 2.
        objLst[1] = this.tsMinEDMDt;
        objLst[2] = this.lCaseNum;
        CvEdMciEdgIndividualCollection coll = null;
        CvEdMciEdgIndividualCargo[] cargos   = null;
        try {
            coll = new CvEdMciEdgIndividualCollection(conn)  ;
            coll.setSelectSize(2000);
            cargos = (CvEdMciEdgIndividualCargo[]) coll.select(
                "findByOtherCaseIndv",
                objLst);
        } catch (Exception e) {
            throw new DataException(
                DataException.MAJOR,
                "NonFinDataReader",
                "getCvEdMciEdgIndvOtherCases",
                "Some java.lang.Exception from coll.select(..)",
                e);
        }
        return cargos;
    }

    public DcDomesticViolenceCargo[] getDomesticViolenceCargo() throws DataException  {
        DcDomesticViolenceCollection coll = null;
        DcDomesticViolenceCargo[] cargos = null;
        try {
            coll = new DcDomesticViolenceCollection(conn);
            // Domestic violence rows use the shared case array; within readNFData they get the
            // first-day bound.
            cargos = (DcDomesticViolenceCargo[]) coll.select(
                "findByCaseIndv", objTsmaxTsMinCase);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDomesticViolenceCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcOtherInStateBenefitsCargo[] getOtherInStateBenefitsCargo() throws DataException {
        DcOtherInStateBenefitsCollection coll = null;
        DcOtherInStateBenefitsCargo[] cargos = null;
        try {
            coll = new DcOtherInStateBenefitsCollection(conn);
            // In-state benefits use the shared case array as it stands at call time.
            cargos = (DcOtherInStateBenefitsCargo[]) coll.select(
                "findByCaseIndv", objTsmaxTsMinCase);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getOtherInStateBenefitsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcMinorParentCargo[] getMinorParentCargo() throws DataException {
        DcMinorParentCollection coll = null;
        DcMinorParentCargo[] cargos  = null;
        try {
            coll = new DcMinorParentCollection(conn);
            // The minor parent read uses the shared case array as it stands at call time.
            cargos = (DcMinorParentCargo[]) coll.select(
                "findByCaseIndv", objTsmaxTsMinCase);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getMinorParentCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcCaseMiscInfoCargo[] getDcCaseMiscInfoCargo() throws DataException {
        Object[ ] objLst = new Object[3];
        objLst[0] = this.tsMaxEDMDt;
        objLst[1] = this.tsMinEDMDt;
        objLst[2] = this.lCaseNum;

        DcCaseMiscInfoCollection coll = null;
        DcCaseMiscInfoCargo[] cargos  = null;
        try {
            coll = new DcCaseMiscInfoCollection(conn);
            // This goes through getCargos, so the select size is at least 500 and an empty result
            // comes back as null. The lower bound is the plain tsMinEDMDt from a local array.
            cargos = (DcCaseMiscInfoCargo[]) getCargos(coll,
                "findByCaseNumEffDates", objLst);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "Non-FinDataReader", "getDcCaseMiscInfoCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
        }
        return cargos;
    }

    public DcRoomBoardIncomeCargo[] getDcRoomBoardIncomeCargo() throws DataException {
        Object[ ] objLst = new Object[3];
        objLst[0] = this.tsMaxEDMDt;

        // The lower bound follows bStrikerFlg as in the income readers, and getCargos turns an
        // empty result into null.
        if(this.bStrikerFlg) {
            objLst[1] = this.tsPreStrikeMinEDM ;
        }
        else {
            objLst[1] = this.tsMinEDMUsedForFin ;
        }
        objLst[2] = this.lCaseNum;
        DcRoomBoardIncomeCollection coll = null;
        DcRoomBoardIncomeCargo[] cargos  = null;
        try  {
            coll = new DcRoomBoardIncomeCollection(conn);
            cargos =(DcRoomBoardIncomeCargo[]) getCargos(coll,"findByCaseIndv",objLst);
        }
        catch (Exception e)  {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcRoomBoardIncomeCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
        }
        return cargos;
    }

    public DcRoomBoardIncBudgetCargo[] getDcRoomBoardIncBudgetCargo() throws DataException {
        Object[ ] objLst = new Object[3];
        objLst[0] = this.tsMaxEDMDt;

        // The room and board budget uses the same bStrikerFlg choice and the same getCargos
        // null-on-empty rule as the income reader above.
        if(this.bStrikerFlg) {
            objLst[1] = this.tsPreStrikeMinEDM ;
        }
        else {
            objLst[1] = this.tsMinEDMUsedForFin ;
        }
        objLst[2] = this.lCaseNum;
        DcRoomBoardIncBudgetCollection coll = null;
        DcRoomBoardIncBudgetCargo[] cargos  = null;
        try  {
            coll = new DcRoomBoardIncBudgetCollection(conn);
            cargos =(DcRoomBoardIncBudgetCargo[]) getCargos(coll,"findByCaseIndv",objLst);
        }catch (Exception e)  {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcRoomBoardIncBudgetCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
        }
        return cargos;
    }

    public DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncomeBudgetCargo() throws DataException   {
        Object[ ] objLst = new Object[3];
        objLst[0] = this.tsMaxEDMDt;
        // The lower bound follows bStrikerFlg. Because the read goes through getCargos, readNFData
        // stores null for a case with no unearned budget rows.
        if(this.bStrikerFlg) {
            objLst[1] = this.tsPreStrikeMinEDM ;
        }
        else {

            objLst[1] = this.tsMinEDMUsedForFin;
        }
        objLst[2] = this.lCaseNum;
        DcUnearnedIncomeBudgetCollection coll= null;
        DcUnearnedIncomeBudgetCargo[] cargos = null;
        try {
            coll = new DcUnearnedIncomeBudgetCollection(conn);
            cargos =(DcUnearnedIncomeBudgetCargo[]) getCargos(coll,
                "findByCaseIndv",objLst);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "Non-FinDataReader", "getDcUnearnedIncomeBudgetCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
        }
        return cargos;
    }

    public DcIndvPursuitBenefitsCargo[] getDcIndvPursuitBenefitsCargo() throws DataException {
        Object[ ]  objLst = new Object[1] ;
        // Pursuit-of-benefits rows are read by case number alone.
        objLst[0] = this.lCaseNum;
        DcIndvPursuitBenefitsCollection coll = null;
        DcIndvPursuitBenefitsCargo[] cargos = null;
        try {
            coll = new DcIndvPursuitBenefitsCollection(conn);
            cargos = (DcIndvPursuitBenefitsCargo[]) coll.select(
                "findByCaseIndv", objLst);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcIndvPursuitBenefitsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcMedicareClaimCargo[] getDcMedicareClaimCargo() throws DataException {
        DcMedicareClaimCollection coll = null;
        DcMedicareClaimCargo[] cargos = null;

        try {
            coll = new DcMedicareClaimCollection(conn);
            // findByCasePgmIndv receives the shared case array, so its lower bound depends on
            // earlier overwrites.
            cargos = (DcMedicareClaimCargo[]) coll.select("findByCasePgmIndv", objTsmaxTsMinCase);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcMedicareClaimCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcMedicaidPremiumCargo[] getDcMedicaidPremiumCargo() throws DataException {
        DcMedicaidPremiumCollection coll = null;
        DcMedicaidPremiumCargo[] cargos = null;
        try {
            coll = new DcMedicaidPremiumCollection(conn);
            // The Medicaid premium read uses the shared case array as it stands at the time of the
            // call.
            cargos = (DcMedicaidPremiumCargo[]) coll.select("findByCaseIndv", objTsmaxTsMinCase);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcMedicaidPremiumCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    // Selects with a minimum select size of 500; an empty result becomes null
    private Object[] getCargos(AbstractCollection coll,String findby,Object[] objLst) throws Exception {
        // This only ever raises the size: a collection already set to 2000 keeps 2000, while one
        // at 100 is moved to 500.
        if (coll.getSelectSize() < 500) {
            coll.setSelectSize(500);
        }
        Object cargos = coll.select(findby, objLst);
        // The cast to AbstractCargo[] lets one helper check the length for any cargo type. Callers
        // cast the returned array back to their own cargo type, and any exception here passes
        // straight to the caller's catch.
        AbstractCargo[] acargos = (AbstractCargo[]) cargos;
        // Returning null for an empty result means getDcCaseMiscInfoCargo and the room, board and
        // unearned budget readers hand null, not an empty array, to their setters.
        if(acargos.length == 0){
            return null;
        }
        return acargos;
    }

    public Dc3RdPartyResCargo[] getDc3RdPartyResCargoByCaseNum() throws DataException{
        Dc3RdPartyResCollection 	coll   		= null;
        Dc3RdPartyResCargo[]         cargos 		= null;
        Object [] objLst = new Object[1];
        objLst[0]=this.lCaseNum;
        try{
            coll = new Dc3RdPartyResCollection(conn);
            // This is the case-number-only counterpart of getDc3RdPartyResCargo, using the finder
            // findByCaseNumber; readNFData calls both under the same life insurance switch.
            cargos =       (Dc3RdPartyResCargo[]) coll.select("findByCaseNumber",objLst);
        }catch(Exception e){
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDc3RdPartyResCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcIndvSscnCargo[] getDcIndvSscnCargo() throws DataException  {
        DcIndvSscnCollection coll = null;
        DcIndvSscnCargo[] cargos  = null;
        Object[] objLst = new Object[1] ;
        // SSCN rows are read by case number alone.
        objLst[0] = this.lCaseNum;
        try {
            coll = new DcIndvSscnCollection(conn);
            cargos = (DcIndvSscnCargo[]) coll.select(
                "findByCaseIndv", objLst);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcIndvSscnCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcCaseProgramCargo[] getAllDcCaseProgramCargo() throws DataException  {
        Object [] objLst = new Object[1];
        // Program rows for the case are read through findByCaseNum, a different finder on the same
        // collection than getCaseProgramCargo uses.
        objLst[0] = this.lCaseNum;
        DcCaseProgramCollection coll = null;
        DcCaseProgramCargo[] cargos  = null;
        try {
            coll = new DcCaseProgramCollection(conn);
            cargos = (DcCaseProgramCargo[]) coll.select(
                "findByCaseNum", objLst);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getAllDcCaseProgramCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;

    }

    private DcChildSuppNonCoopCargo[] getDcChildSuppNonCoopCargo() throws DataException{
        Object[] objLst = new Object[1] ;
        // Child support non-cooperation is read by case number alone through the absent-parent
        // finder.
        objLst[0] = this.lCaseNum;
        DcChildSuppNonCoopCollection coll = null;
        DcChildSuppNonCoopCargo[] cargos  = null;
        try {
            coll = new DcChildSuppNonCoopCollection(conn);
            cargos = (DcChildSuppNonCoopCargo[]) coll.select(
                "findByCaseIndvAbsentParent",objLst);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcChildSuppNonCoopCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    private TcTransactionsCargo[] getTcTransactionsCargo() throws DataException {
        Object[] objLst = new Object[1] ;
        objLst[0] = this.sIndvList;
        TcTransactionsCollection tcTransactionsCollection= null;
        TcTransactionsCargo[] tcTransactionsCargoArray  = null;
        try  {
            tcTransactionsCollection = new TcTransactionsCollection(conn);
            // The query is made with objTsmaxTsMinIndvlist, so the dates and the individual list
            // both reach findByPersonIdListAndBenefitMnth.
            tcTransactionsCargoArray = (TcTransactionsCargo[]) tcTransactionsCollection.select("findByPersonIdListAndBenefitMnth",
                this.objTsmaxTsMinIndvlist);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getTcTransactionsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return tcTransactionsCargoArray;
    }

    private TcExtendedBnftDetailsCargo[] getTcExtendedBnftDetails() throws DataException {
        Object[] objLst = new Object[1] ;
        objLst[0] = this.lCaseNum;
        TcExtendedBnftDetailsCollection tcTransactionsCollection= null;
        TcExtendedBnftDetailsCargo[] tcTransactionsCargoArray  = null;
        try  {
            tcTransactionsCollection = new TcExtendedBnftDetailsCollection(conn);
            // Extended benefit details are read by case number alone.
            tcTransactionsCargoArray = (TcExtendedBnftDetailsCargo[]) tcTransactionsCollection.select("findByCaseNum",objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getTcExtendedBnftDetails", "Some java.lang.Exception from coll.select(..)", e);
        }
        return tcTransactionsCargoArray;
    }

    private TcClockDetailsCargo[] getTcClockDetailsCargo() throws DataException {
        Object[] objLst = new Object[1] ;
        objLst[0] = this.sIndvList ;
        TcClockDetailsCollection tcClockDetailsCollection= null;
        TcClockDetailsCargo[] tcClockDetailsCargoArray = null;
        try  {
            tcClockDetailsCollection = new TcClockDetailsCollection(conn);
            // Clock details are read by the individual list alone, with no date bounds.
            tcClockDetailsCargoArray = (TcClockDetailsCargo[]) tcClockDetailsCollection.select("findByPersonIdList",objLst);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getTcClockDetailsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return tcClockDetailsCargoArray;
    }

    private CoRequestHistoryCargo[] getCoRequestHistoryCargo() throws DataException  {
        CoRequestHistoryCollection coRequestHistoryCollection = null;
        CoRequestHistoryCargo[] coRequestHistoryCargoArray  = null;
        try {
            coRequestHistoryCollection = new CoRequestHistoryCollection(conn);
            // The request history search uses a cargo built for the occasion, holding the case
            // number and DraftSw 'N', as the single parameter to findByCaseNumFormF033.
            CoRequestHistoryCargo coRequestHistoryCargo = new CoRequestHistoryCargo();
            coRequestHistoryCargo.setCaseNum(this.lCaseNum);
            coRequestHistoryCargo.setDraftSw('N') ;
            Object[] objLst = new Object[1] ;
            objLst[0]= coRequestHistoryCargo ;
            coRequestHistoryCargoArray = (CoRequestHistoryCargo[]) coRequestHistoryCollection.select("findByCaseNumFormF033", objLst);
        }catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getCoRequestHistoryCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return coRequestHistoryCargoArray;
    }
}
