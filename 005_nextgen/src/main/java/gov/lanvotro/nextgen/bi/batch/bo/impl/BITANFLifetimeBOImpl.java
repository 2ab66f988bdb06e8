package gov.lanvotro.nextgen.bi.batch.bo.impl;

import gov.lanvotro.nextgen.bi.batch.businessobject.BITANFLifetimeBO;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFLifetimeDailyInput;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFLifetimeDailyOutput;
import gov.lanvotro.nextgen.common.bo.BiDBAccessBO;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.tanf.TanfTimeClockBO;
import gov.lanvotro.nextgen.common.cargo.custom.AlTimeLimitTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcExtendedBnftDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlTimeLimitTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcClockDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcExtendedBnftDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcTransactionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VRpEligDetailsCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * This is the implementation of BO interface for the TANF lifetime limit batch
 */
@Named
public class BITANFLifetimeBOImpl implements BITANFLifetimeBO {
    /**
     * Class-level SLF4J logger for debug and info tracing; errors are logged through the framework
     * logger below instead.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(BITANFLifetimeBOImpl.class);

    /**
     * Single data-access helper used by writeRecord for every insert and for the trigger update;
     * it is created with the object rather than injected.
     */
    private BiDBAccessBO biDBAccessBO = new BiDBAccessBO();

    /**
     * Participation status codes that allow a month to be ticked: processRecord requires the
     * individual's status to be in this list, and isSanctionedOrDisqualifiedIndv reports true only
     * for these statuses. Arrays.asList returns a fixed-size list, so entries cannot be added at
     * run time.
     */
    private List<String> partStatusCd = Arrays.asList("EC", "ET", "DT", "DC");

    /**
     * Framework logger used in every catch block at level 4, together with the caught exception.
     */
    private ILog logger = FwLogger4J.getInstance();

    /**
     * The method reads the AL_TIME_LIMIT_TRIGGER for unprocessed records and
     * creates the data holder for further reading in the processor.
     *
     * @param pageSize The number of records to read
     * @param startAfterValue The key after which reading starts
     * @param fromValue The from value for reading the first record
     * @param toValue The toValue till where the record needs to be read
     * @param asOfDt The trigger date for which the record need to be limited
     * @param jobID The jobId for the current run
     * @param nGBatchJobSummaryVo The VO holding the job run summary information
     * @return List of BITANFLifetimeDailyInput (The data holder for further
     * processing), or null if nothing was found
     */
    @Override
    public List<BITANFLifetimeDailyInput> createTANFLifetimeDlyInput(int pageSize, String startAfterValue, String fromValue, String toValue, Timestamp asOfDt, String jobID,
            NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException {
        // The guard ensures the concatenated message is built only when debug logging is on.
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Fetch unprocessed records for TANF Lifetime Limit reader" + " for fromValue:" + fromValue + " toValue:" + toValue + " startAfterValue:" + startAfterValue);
        }
        AlTimeLimitTriggerCollection alTimeLimitColl = new AlTimeLimitTriggerCollection();
        AlTimeLimitTriggerCargo[] alTimeLimitTrigRslts = null;

        // Filter cargo with trigger status 'T', the run's trigger date and program "TF";
        // getUnProcessedAlTimelimitRecords uses the same three values without paging.
        AlTimeLimitTriggerCargo alTimeLimitTrigCargo = new AlTimeLimitTriggerCargo();

        alTimeLimitTrigCargo.setTriggerStatusInd('T');
        alTimeLimitTrigCargo.setTriggerDt(asOfDt);
        alTimeLimitTrigCargo.setProgramCd("TF");

        String methodName = "findUniqueByTrigStatIndTrigDtProgCdInRange";
        // The finder receives its arguments by position, so the order page size, start-after key,
        // range start, range end, filter cargo must be kept.
        Object[] params = new Object[5];
        params[0] = pageSize;
        params[1] = startAfterValue;
        params[2] = fromValue;
        params[3] = toValue;
        params[4] = alTimeLimitTrigCargo;

        try {

            alTimeLimitTrigRslts = (AlTimeLimitTriggerCargo[]) alTimeLimitColl.select(methodName, params);

            // When the finder yields null the method returns null rather than an empty list, so
            // the caller must treat null as no records.
            if (alTimeLimitTrigRslts == null) {
                return null;
            }

            List<BITANFLifetimeDailyInput> biLifetimeInputList = new ArrayList<BITANFLifetimeDailyInput>();

            // One input holder per trigger row, carrying the case number, EDG number and the
            // trigger cargo itself; eligibility rows and the ticked, update and extended sets are
            // not filled here, although processRecord reads them.
            for (AlTimeLimitTriggerCargo alCargo : alTimeLimitTrigRslts) {
                BITANFLifetimeDailyInput biLifetimeInput = new BITANFLifetimeDailyInput();

                biLifetimeInput.setCaseNum(alCargo.getCaseNum());
                biLifetimeInput.setEdgNum(alCargo.getEdgNum());
                biLifetimeInput.setAlTimeLimitTrigger(alCargo);

                biLifetimeInputList.add(biLifetimeInput);
            }

            return biLifetimeInputList;
        }
        catch (Exception e) {
            // The original exception is logged here because only its message text is carried into
            // the IssuanceException.
            logger.log(this, 4, "Error in createTANFLifetimeDlyInput() : ", e);
            Debug.println("Error Reading AL_TIME_LIMIT_TRIGGER. Message: " + e.getMessage());
            // Exception while fetching the data from AL_TIME_LIMIT_TRIGGER
            throw new IssuanceException("Error Reading AL_TIME_LIMIT_TRIGGER. Message: " + e.getMessage());
        }
    }

    /**
     * This method creates the output object from the biLifetimeDlyInput
     * object for the input record
     *
     * @param biLifetimeDlyInput The input record on which the processing will
     * take place
     * @param userID The user id for the current run
     * @param jobID The jobId for the current run
     * @param asOfDate The asOfDate for the current run
     * @param timestampNow The current timestamp
     * @param nGBatchJobSummaryVo The VO holding the job run summary information
     * @return BITANFLifetimeDailyOutput The output object for this input record
     * items
     * @throws Exception
     */
    @Override
    public BITANFLifetimeDailyOutput processRecord(BITANFLifetimeDailyInput biLifetimeDlyInput, String userID, String jobID, Timestamp asOfDate, Timestamp timestampNow,
            NGBatchJobSummaryVo nGBatchJobSummaryVo) throws Exception {
        // Assigned only for individuals whose month is counted and whose clock stays at or below
        // 60.
        boolean isEligIndvforNotice;

        // Variable declaration
        BITANFLifetimeDailyOutput biLifetimeOutput = new BITANFLifetimeDailyOutput();
        // Collects individuals not ticked in this run: those already ticked without an update
        // request, those with the wrong relationship, those with a status outside partStatusCd,
        // and those failing the minor check. The list is returned through setIndvList.
        List<Long> errorIndvId = new ArrayList<>();

        // Without an input or a trigger the method returns an empty output with no case number,
        // and no trigger is marked as processed.
        if (biLifetimeDlyInput != null && biLifetimeDlyInput.getAlTimeLimitTrigger() != null) {

            biLifetimeOutput.setCaseNum(biLifetimeDlyInput.getCaseNum());
            biLifetimeOutput.setAsOfDate(asOfDate);
            biLifetimeOutput.setJobID(jobID);

            List<VRpEligDetailsCargo> eligIndvDetails = biLifetimeDlyInput.getEligIndvDetails();
            Set<Long> indvsAlreadyTicked = biLifetimeDlyInput.getIndvsAlreadyTicked();
            Set<Long> isRequiredUpdate = biLifetimeDlyInput.getIsUpdateRequired();

            // A null eligibility list means no individual is examined, but the trigger below is
            // still marked 'P'.
            if (eligIndvDetails != null) {
                for (VRpEligDetailsCargo eligIndvDetail : eligIndvDetails) {

                    boolean flagPI = false;
                    String noncountReason = null;
                    // An individual is processed when not yet ticked for the month, or when ticked
                    // but also listed for update; a null ticked set sends every individual to the
                    // error list. isRequiredUpdate is read without a null check for every
                    // individual that passes this test, so it must then be non-null. Example:
                    // ticked {5} and update {} send 5 to the error list and process 7.
                    if (indvsAlreadyTicked != null
                            && (!indvsAlreadyTicked.contains(eligIndvDetail.getIndvId()) || indvsAlreadyTicked.contains(eligIndvDetail.getIndvId()) && isRequiredUpdate.contains(eligIndvDetail.getIndvId()))) {

                        boolean minorParent = false;
                        boolean minorPregnant;
                        boolean isMinorParent;

                        // A new time-clock helper for each individual supplies the minor checks,
                        // the notice eligibility check and the 60-month alert.
                        TanfTimeClockBO timeclockBo = new TanfTimeClockBO();

                        // Non-count reason precedence, where the first match wins: coverage group
                        // "DV", then the trigger's own non-empty reason code, then potential
                        // grantee 'Y' as "PAP", then the sanctioned-or-disqualified lookup, which
                        // is queried only when the earlier checks fail. The reason only affects
                        // new rows built by createTcTransactionsData; the update path does not use
                        // it.
                        if ("DV".equalsIgnoreCase(eligIndvDetail.getCoverageGroup())) {
                            noncountReason = "Diversion";
                        }
                        else if (null != biLifetimeDlyInput.getAlTimeLimitTrigger().getNonCountReasonCd() && !"".equals(biLifetimeDlyInput.getAlTimeLimitTrigger().getNonCountReasonCd())) {
                            noncountReason = biLifetimeDlyInput.getAlTimeLimitTrigger().getNonCountReasonCd();
                        }
                        else if (eligIndvDetail.getPotentialGranteeSw() == 'Y') {
                            noncountReason = "PAP";
                        }
                        else if (isSanctionedOrDisqualifiedIndv(eligIndvDetail.getT1CaseNum(), eligIndvDetail.getIndvId(), eligIndvDetail.getT1EdgTraceId(), eligIndvDetail.getPartStatusCd())) {
                            noncountReason = "SanctionedOrDisqualifiled";
                        }

                        // check individual is PI or Primary applicant.
                        DcCaseIndividualCargo caseIndvCargo = new DcCaseIndividualCargo();
                        DcCaseIndividualCollection caseIndvColl = new DcCaseIndividualCollection();
                        DcCaseIndividualCargo[] dcCaseIndvCargo = null;

                        caseIndvCargo.setCaseNum(eligIndvDetail.getT1CaseNum());
                        caseIndvCargo.setIndvId(eligIndvDetail.getIndvId());
                        caseIndvColl.clear();
                        caseIndvColl.setCargo(caseIndvCargo);

                        dcCaseIndvCargo = (DcCaseIndividualCargo[]) caseIndvColl.select("findByHeadOfHouseForCase");

                        if (dcCaseIndvCargo != null && dcCaseIndvCargo.length > 0) {
                            flagPI = true;
                        }

                        // Any status other than "EC" or "DC" passes the minor check outright; for
                        // those two codes, the individual passes only if isMinorPregnant or
                        // isMinorParent holds as of the payment begin date. A null status also
                        // passes here but then fails the partStatusCd test below.
                        if (!"EC".equalsIgnoreCase(eligIndvDetail.getPartStatusCd()) && !"DC".equalsIgnoreCase(eligIndvDetail.getPartStatusCd())) {
                            minorParent = true;
                        }
                        else {
                            minorPregnant = timeclockBo.isMinorPregnant(eligIndvDetail.getIndvId(), eligIndvDetail.getPaymentBegDt());
                            isMinorParent = timeclockBo.isMinorParent(eligIndvDetail.getIndvId(), eligIndvDetail.getPaymentBegDt());
                            if (isMinorParent || minorPregnant) {
                                minorParent = true;
                            }
                        }
                        // Ticking requires relationship code "SPS" or head of household, a status
                        // in partStatusCd, and the minor check; each failed test adds the
                        // individual to errorIndvId instead. The relationship code must be
                        // non-null, since equals is called on it.
                        if (eligIndvDetail.getIndvRelToApplicantCd().equals("SPS") || flagPI) {
                            if (partStatusCd.contains(eligIndvDetail.getPartStatusCd())) {
                                if (minorParent) {
                                    long totalNewCount = 0L;

                                    // setting the transaction cargo for Tc
                                    // transaction
                                    TcTransactionsCargo tcTransactionsCargo = new TcTransactionsCargo();
                                    // An already-ticked individual listed for update reuses the
                                    // stored TC_TRANSACTIONS row; createUpdatedTcTransactionCargo
                                    // throws an unchecked exception if that row is missing, which
                                    // ends processing of the whole record.
                                    if (isRequiredUpdate.contains(eligIndvDetail.getIndvId())) {
                                        tcTransactionsCargo = createUpdatedTcTransactionCargo(eligIndvDetail.getIndvId(), eligIndvDetail.getPartStatusCd(),
                                                eligIndvDetail.getPaymentBegDt(), 'Y', userID, eligIndvDetail.getTlExtendHardshipRsnCd(), biLifetimeDlyInput.getIndvsWithExtendedBenefits(),
                                                eligIndvDetail.getT1CaseNum());
                                        tcTransactionsCargo.setUpdateRequired(true);
                                    }
                                    else {
                                        // Builds a new row for an individual not yet ticked; the
                                        // passed 'Y' becomes the count switches only when there is
                                        // neither an exemption reason nor a non-count reason.
                                        tcTransactionsCargo = createTcTransactionsData(eligIndvDetail.getIndvId(), eligIndvDetail.getPartStatusCd(), eligIndvDetail.getPaymentBegDt(), 'Y',
                                                userID, eligIndvDetail.getTlExtendHardshipRsnCd(), biLifetimeDlyInput.getIndvsWithExtendedBenefits(), eligIndvDetail.getT1CaseNum(), noncountReason);
                                    }
                                    // The transaction is added to the output in every ticking
                                    // case, whether or not the month ends up counting.
                                    biLifetimeOutput.addTcTransactions(tcTransactionsCargo);

                                    // Check if count is greater than Sixty
                                    // months
                                    TcClockDetailsCargo tcClockDetailsCargo = new TcClockDetailsCargo();
                                    boolean count_Y_N = false;
                                    // Only a countable month increments the clock. totalNewCount
                                    // is in-state plus out-state after the increment; for example,
                                    // stored in-state 58 and out-state 1 give 59 + 1 = 60. A
                                    // non-countable month leaves it at 0.
                                    if (tcTransactionsCargo.getCountableMnthSw() == 'Y') {
                                        count_Y_N = true;
                                        tcClockDetailsCargo = createTcClockDetailsData(eligIndvDetail.getIndvId(), userID, count_Y_N);
                                        totalNewCount = tcClockDetailsCargo.getInStateCount() + tcClockDetailsCargo.getOutStateCount();
                                    }

                                    // A total over 60 without an extension aborts the whole
                                    // record: the exception leaves processRecord, so nothing built
                                    // for earlier individuals in this loop is returned. An
                                    // individual with extended switch 'Y' does not reach this
                                    // throw, whatever the count.
                                    if (totalNewCount > 60 && tcTransactionsCargo.getExtendedSw() != 'Y') {
                                        // Add individual to error
                                        // collection.
                                        errorIndvId.add(eligIndvDetail.getIndvId());
                                        throw new IssuanceException("Total count for individual:" + eligIndvDetail.getIndvId() + " is greater than 60:" + totalNewCount);
                                    }
                                    else {
                                        // For a counted, non-extended month at or below 60, the
                                        // incremented clock row is written. The output's benefit
                                        // month comes from this individual, so when several
                                        // individuals are ticked the last one sets it.
                                        if ((tcTransactionsCargo.getExtendedSw() != 'Y' && totalNewCount <= 60) && count_Y_N) {
                                            // addTcTRansactionValues to the
                                            // output.
                                            // CreateTcClockDetail Record
                                            biLifetimeOutput.addTcClockDetails(tcClockDetailsCargo);
                                            biLifetimeOutput.setBenefitMonth(tcTransactionsCargo.getBenefitMnth());

                                            // check if individual is
                                            // eligible for notice.
                                            isEligIndvforNotice = true;
                                            // Individuals the helper reports as eligible go into
                                            // the output's notice set, which writeRecord turns
                                            // into notice triggers and alerts.
                                            isEligIndvforNotice = timeclockBo.checkIfEligibileIndvForNotice(tcTransactionsCargo.getCaseNum(), eligIndvDetail.getIndvId());

                                            if (isEligIndvforNotice) {
                                                biLifetimeOutput.addIndvAt58thMth(eligIndvDetail.getIndvId());
                                            }
                                            // A total of exactly 60 raises the 60-month alert; it
                                            // is generated here during processing, before
                                            // writeRecord's own transaction begins. Example: 59 +
                                            // 1 = 60 raises it, while 58 + 1 = 59 does not.
                                            if (totalNewCount == 60) {

                                                timeclockBo.generate60MonthAlert(tcTransactionsCargo.getCaseNum(), eligIndvDetail.getIndvId(), asOfDate,
                                                        tcTransactionsCargo.getBenefitMnth(), 0, userID);
                                            }
                                        }
                                        else {
                                            // createTcClockDetailRecord
                                            count_Y_N = false;
                                            // This branch is reached for non-countable months and
                                            // for extended individuals. The clock is re-read
                                            // without incrementing, so the stored row as read, or
                                            // a new zero-count row, is written instead of any
                                            // cargo incremented above.
                                            tcClockDetailsCargo = createTcClockDetailsData(eligIndvDetail.getIndvId(), userID, count_Y_N);
                                            if (tcClockDetailsCargo != null) {
                                                biLifetimeOutput.addTcClockDetails(tcClockDetailsCargo);
                                            }
                                        }

                                    }
                                }
                                else {
                                    errorIndvId.add(eligIndvDetail.getIndvId());
                                }
                            }
                            else {
                                errorIndvId.add(eligIndvDetail.getIndvId());
                            }
                        }
                        else {
                            errorIndvId.add(eligIndvDetail.getIndvId());
                        }
                    }
                    else {
                        errorIndvId.add(eligIndvDetail.getIndvId());
                    }

                }
            }

            // The list of untouched individuals is attached even when it is empty.
            biLifetimeOutput.setIndvList(errorIndvId);

            // get AlTimeLimitTrigger table
            AlTimeLimitTriggerCargo alTimeLimitCargo = biLifetimeDlyInput.getAlTimeLimitTrigger();
            biLifetimeOutput.setAlTimeLimitTrigger(alTimeLimitCargo);
            alTimeLimitCargo.setUpdateDt(BiUtils.getSystemDateTime());
            alTimeLimitCargo.setUpdateUserId(userID);
            alTimeLimitCargo.setTriggerStatusInd('P');
        }
        return biLifetimeOutput;
    }

    /**
     * This method writes the output object created into the database . It
     * writes the records into TC_TRANSACTIONS and TC_CLOCK_DETAILS, inserts
     * the notice triggers and alerts and updates the AL_TIME_LIMIT_TRIGGER table
     *
     * @param mthlyOutput the object to be written to the database
     * @param nGBatchJobSummaryVo The VO holding the job run summary information
     * @throws IssuanceException In case of any errors encountered while
     * persisting the transactions
     *
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = {
            IssuanceException.class,
            NGBatchSkipRecordException.class,
            NGBatchException.class,
            GenericBatchException.class })

    public void writeRecord(BITANFLifetimeDailyOutput mthlyOutput, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException {
        // REQUIRES_NEW gives each record its own transaction, which commits or rolls back apart
        // from the caller's, and the listed exception types also trigger rollback. A null output
        // writes nothing.
        if (mthlyOutput != null) {

            // Insert to TC_TRANSACTION TABLE
            if (mthlyOutput.getTcTransactions() != null) {
                // Writes run in a fixed order: transactions, clock details, notices, then the
                // trigger update. An exception from either insert leaves the method before the
                // trigger update runs.
                biDBAccessBO.insertIntoTcTransactionsTable(mthlyOutput.getTcTransactions(), new TcTransactionsCollection());
            }
            // Insert to TC_CLOCK_DETAILS
            if (mthlyOutput.getTcClockDetails() != null) {
                biDBAccessBO.insertIntoTcClockDetailsTable(mthlyOutput.getTcClockDetails(), new TcClockDetailsCollection());
            }

            TanfTimeClockBO timeClockBo = new TanfTimeClockBO();
            Timestamp ongoingMonth = null;
            try {
                // The notice month is the payment begin date of the first ongoing eligibility row
                // for the case, or null when there is none.
                EdEligibilityCargo[] ongoingMonthCargo = timeClockBo.getOngoingEligibleMonth(mthlyOutput.getCaseNum());
                if (ongoingMonthCargo != null && ongoingMonthCargo.length > 0) {
                    ongoingMonth = ongoingMonthCargo[0].getPaymentBegDt();
                }

                // Notices go only to individuals collected as eligible in processRecord; the user
                // id passed is the one processRecord stamped on the trigger.
                if (mthlyOutput.getIndvsAt58thMth() != null && mthlyOutput.getIndvsAt58thMth().size() > 0) {
                    timeClockBo.insertTimeClockNoticeTriggersAndAlerts(mthlyOutput.getIndvsAt58thMth(), mthlyOutput.getCaseNum(), ongoingMonth, mthlyOutput.getAsOfDate(),
                            mthlyOutput.getAlTimeLimitTrigger().getUpdateUserId());
                }
            }
            catch (Exception e1) {
                // Notice failures are logged and swallowed, so the transaction rows, clock rows
                // and trigger update still go through.
                logger.log(this, 4, "Error in createTANFLifetimeDlyInput() : ", e1);
                Debug.println("Exception while inserting notice");

            }
            // Persists the 'P' status set in processRecord, so the 'T' filter used by the readers
            // no longer matches this trigger.
            biDBAccessBO.updateAlTimeLimitTriggerTable(mthlyOutput.getAlTimeLimitTrigger(), new AlTimeLimitTriggerCollection());

            if (mthlyOutput.getTcTransactions() != null) {
                // The summary counter grows by the number of transaction rows in the output, which
                // is one per ticked individual.
                nGBatchJobSummaryVo.updateCountMap("Total number of individual records updated", mthlyOutput.getTcTransactions().size());
            }

        }
    }

    /**
     * Given an as-of-date, this method will return a list of the keys to
     * unprocessed TANF AL_TIME_LIMIT_TRIGGER records for that date.
     *
     * @param asOfDt - the date to use to as a parameter for a query on
     * AL_TIME_LIMIT_TRIGGER
     * @return a list of AL_TIME_LIMIT_TRIGGER keys
     *
     * @throws IssuanceException - an issue occurred while executing the query
     */
    @Override
    public List<String> getUnProcessedAlTimelimitRecords(Timestamp asOfDt) throws IssuanceException {
        LOGGER.debug("~~~~~~~~BITANFLifetimeBOImpl:getUnProcessedAlTimelimitRecords: " + "Create the query to get Trigger data from AL_TIME_LIMIT_TRIGGER table~~~~~~~");
        // Uses the same 'T', trigger date and "TF" filter as the paged reader, but fetches the
        // whole date's set in one query.
        AlTimeLimitTriggerCargo alTimeLimitTrigCargo = new AlTimeLimitTriggerCargo();
        AlTimeLimitTriggerCollection alTimeLimitTrigColl = new AlTimeLimitTriggerCollection();
        AlTimeLimitTriggerCargo[] alTimeLimitTrigRslts = null;

        alTimeLimitTrigCargo.setTriggerStatusInd('T');
        alTimeLimitTrigCargo.setTriggerDt(asOfDt);
        alTimeLimitTrigCargo.setProgramCd("TF");

        // Get all of the AL_TIME_LIMIT_TRIGGER records that we need to process
        try {

            AlTimeLimitTriggerCargo[] params = {alTimeLimitTrigCargo };

            alTimeLimitTrigRslts = (AlTimeLimitTriggerCargo[]) alTimeLimitTrigColl.select("findUniqueByTrigStatIndTrigDtProgCd", params);

        }

        catch (Exception e) {
            logger.log(this, 4, "Error in getUnProcessedAlTimelimitRecords() : ", e);
            Debug.println("Error Reading AL_TIME_LIMIT_TRIGGER. Message: " + e.getMessage());
            // Exception while fetching the data from AL_TIME_LIMIT_TRIGGER
            throw new IssuanceException("Error Reading AL_TIME_LIMIT_TRIGGER. Message: " + e.getMessage());
        }

        // The logged count is 0 when the query yields null.
        LOGGER.info("~~~~~~~~BITANFLifetimeBOImpl:getUnProcessedAlTimelimitRecords: "
                + "Trigger data from AL_TIME_LIMIT_TRIGGER table fetched successfully." + (alTimeLimitTrigRslts != null ? alTimeLimitTrigRslts.length : 0) + "Records fetched");

        // Unlike createTANFLifetimeDlyInput, this method returns an empty list rather than null
        // when nothing matches; each entry is the cargo's key string.
        List<String> itemsList = new ArrayList<String>();

        if (alTimeLimitTrigRslts != null) {
            for (AlTimeLimitTriggerCargo cargoObj : alTimeLimitTrigRslts) {
                itemsList.add(cargoObj.getKeyString());
            }
        }

        return itemsList;
    }

    /**
     * Given a case number, an EdgNum and a begin date, this method will return
     * a list of the VRpEligDetails records that match the passed-in parameters.
     *
     * @param caseNum - the case number
     * @param edgNum - the EDG number
     * @param benefitDt - the payment begin date
     * @return a list of VRpEligDetails records
     *
     * @throws IssuanceException - an issue occurred while executing the query
     */
    @Override
    public VRpEligDetailsCargo[] getEligDetails(long caseNum, long edgNum, Timestamp benefitDt) throws IssuanceException {
        LOGGER.info("~~~~~~~~BITANFLifetimeBOImpl:getEligDetails called: Create the query" + " for fetching the eligibilty records ~~~~~~~");
        VRpEligDetailsCargo eligDetailsCargo = new VRpEligDetailsCargo();
        VRpEligDetailsCargo[] eligDetailsCargoArray = null;
        VRpEligDetailsCollection eligDetailsCollection = new VRpEligDetailsCollection();

        // Both payment begin and payment end are set to the last day of the benefit month, so any
        // date within a month selects the same rows as that month's last day.
        Timestamp lastDayOfMonth = BiUtils.getLastDayOfMonth(benefitDt);
        eligDetailsCargo.setT1CaseNum(caseNum);
        eligDetailsCargo.setEdgNum(edgNum);
        eligDetailsCargo.setPaymentBegDt(lastDayOfMonth);
        eligDetailsCargo.setPaymentEndDt(lastDayOfMonth);

        Object[] eligDetails = new Object[1];

        eligDetails[0] = (Object) eligDetailsCargo;

        try {
            eligDetailsCargoArray = (VRpEligDetailsCargo[]) eligDetailsCollection.select("findEligibleByCaseNumEdgNumBeginDt", eligDetails);
        }
        catch (Exception e) {
            logger.log(this, 4, "Error in getEligDetails() : ", e);
            Debug.println("Error Reading V_RP_ELIG_DETAILS. Message: " + e.getMessage());
            throw new IssuanceException("Error Reading V_RP_ELIG_DETAILS. Message: " + e.getMessage());
        }

        LOGGER.info("~~~~~~~~BITANFLifetimeBOImpl:getEligDetails called: Data fetched from " + "V_RP_ELIG_DETAILS. " + (eligDetailsCargoArray != null ? eligDetailsCargoArray.length : 0)
                + "records fetched");

        // The result may be null when the finder yields nothing, so callers must check for it.
        return eligDetailsCargoArray;
    }

    /**
     * Given an individual ID and a benefit date, this method will return a
     * boolean that indicates whether one or more rows in TC_EXTENDED_BNFT_DTLS
     * exist for the given individual ID and months matching the passed-in
     * parameters.
     *
     * @param indvId - the individual ID
     * @param benefitDt - the date to match
     * @return true if one or rows in TC_EXTENDED_BNFT_DTLS exist.
     *
     * @throws IssuanceException - an issue occurred while executing the query
     */
    @Override
    public boolean isBenftsExtended(long indvId, Timestamp benefitDt) throws IssuanceException {
        LOGGER.info("~~~~~~~~BITANFLifetimeBOImpl:getExtensionSwitch method called. Creating the " + "query to fetch record from TC_EXTENDED_BENEFITS based on INDV_ID = " + indvId
                + " and " + "benefit date = " + benefitDt);
        TcExtendedBnftDetailsCollection tcExtendedColl = new TcExtendedBnftDetailsCollection();
        Object[] methodArgs = new Object[2];
        methodArgs[0] = indvId;
        methodArgs[1] = benefitDt;
        TcExtendedBnftDetailsCargo[] extendedCargoArr = null;

        try {
            // The finder receives the individual ID and the date by position; any number of
            // matching rows, one or more, means the benefits are extended.
            extendedCargoArr = (TcExtendedBnftDetailsCargo[]) tcExtendedColl.select("findByIndvIdAndExtnDates", methodArgs);
            if (extendedCargoArr != null && extendedCargoArr.length > 0) {
                LOGGER.info("~~~~~~~~BITANFLifetimeBOImpl:getExtensionSwitch completed. " + "extensionSwitch for indv_ID = " + indvId + " has been set to Y");
                return true;
            }
        }
        catch (Exception e) {
            logger.log(this, 4, "Error in isBenftsExtended() : ", e);
            Debug.println("Error Reading TC_EXTENDED_BNFT_DETAILS. Message: " + e.getMessage());
            throw new IssuanceException("Error Reading TC_EXTENDED_BNFT_DETAILS. Message: " + e.getMessage());
        }

        LOGGER.info("~~~~~~~~BITANFLifetimeBOImpl:getExtensionSwitch completed. " + "extensionSwitch for indv_ID = " + indvId + " has been set to N");

        // Reached only when the query succeeds and returns no rows.
        return false;
    }

    /**
     * Given an individual ID and a benefit month, this method looks up the
     * TC_TRANSACTIONS record for that month and reports whether the counter
     * was already ticked, whether it needs to be updated and whether the
     * month was overridden.
     *
     * @param indvId - the individual ID
     * @param benefitMnth - the benefit month to check
     * @param nonCountReasonCd - the non-count reason code
     * @param potentialGranteeSw - the potential grantee switch
     * @param edgtrace - the EDG trace id
     * @return map with the keys counterTicked, isupdated and isOverridenMonth
     *
     * @throws IssuanceException - an issue occurred while executing the query
     */

    @Override
    public Map<String, Boolean> isIndvCounterTicked(long indvId, Timestamp benefitMnth, String nonCountReasonCd, char potentialGranteeSw, long edgtrace) throws IssuanceException {

        // All three flags stay false when no TC_TRANSACTIONS row exists for the individual and
        // month.
        boolean counterTicked = false;
        boolean isupdated = false;
        boolean isOverridenMonth = false;
        Map<String, Boolean> returnMap = new HashMap<>();
        try {

            TcTransactionsCargo parameterCargo = new TcTransactionsCargo();
            TcTransactionsCollection tcTranColl = new TcTransactionsCollection();
            parameterCargo.setIndvId(indvId);
            parameterCargo.setBenefitMnth(benefitMnth);
            tcTranColl.setCargo(parameterCargo);

            TcTransactionsCargo transArr[] = (TcTransactionsCargo[]) tcTranColl.select("findByPersonIdAndBenefitMnth");
            if (transArr != null && transArr.length > 0) {
                // The sanction check uses the stored row's case number and eligibility status, not
                // values supplied by the caller.
                boolean isDisqualifiedOrSanctioned = isSanctionedOrDisqualifiedIndv(transArr[0].getCaseNum(), indvId, edgtrace, transArr[0].getEligibilityStsCd());

                // isupdated is true only for a stored month that did not count (countMnthSw 'N')
                // but would count now: the individual is not sanctioned, the non-count reason is
                // null or blank, and the potential grantee switch is unset ('\0') or 'N'. The two
                // branches differ only in null versus blank reason. Example: stored 'N', reason
                // null and switch 'N' give true, true; stored 'Y' gives true, false.
                if (!isDisqualifiedOrSanctioned && (nonCountReasonCd == null) && (potentialGranteeSw == '\0' || (potentialGranteeSw != '\0' && potentialGranteeSw == 'N'))
                        && transArr[0].getCountMnthSw() == 'N') {
                    counterTicked = true;
                    isupdated = true;
                }
                else if (!isDisqualifiedOrSanctioned && (nonCountReasonCd != null && "".equalsIgnoreCase(nonCountReasonCd.trim()))
                        && (potentialGranteeSw == '\0' || (potentialGranteeSw != '\0' && potentialGranteeSw == 'N')) && transArr[0].getCountMnthSw() == 'N') {
                    counterTicked = true;
                    isupdated = true;
                }
                else {
                    // Any other existing row counts as already ticked, with no update needed.
                    counterTicked = true;
                    isupdated = false;
                }

                // The override flag comes from the stored row's override switch, independent of
                // the branches above.
                if (transArr[0].getOverrideSw() == 'Y') {
                    isOverridenMonth = true;
                }

            }
            returnMap.put("counterTicked", counterTicked);
            returnMap.put("isupdated", isupdated);
            returnMap.put("isOverridenMonth", isOverridenMonth);
            return returnMap;
        }
        catch (Exception e) {
            logger.log(this, 4, "Error in isIndvCounterTicked() : ", e);
            throw new IssuanceException("BITANFLifetimeBOImpl :: isIndvCounterTicked()" + " :: findByPersonIdAndBenefitMnth failed" + e.getMessage());
        }

    }

    /**
     * @param indvId
     * @param eligStatus
     * @param benefitMnth
     * @param countInStateSw
     * @param jobUserId
     * @param exemptionRsn
     * @param indvsWithExtendedBnft
     * @param caseNum
     * @param noncountReason
     * @return TcTransactionsCargo
     */
    private TcTransactionsCargo createTcTransactionsData(long indvId, String eligStatus, Timestamp benefitMnth, char countInStateSw, String jobUserId, String exemptionRsn,
            Set<Long> indvsWithExtendedBnft, long caseNum, String noncountReason) {
        // Builds a new, unsaved TC_TRANSACTIONS cargo with sequence 0, state code "ND",
        // verification 'Y' and both override switches 'N', stamped with the job user and the
        // system time.
        LOGGER.info("~~~~~~~~BITANFLifetimeBOImpl:ceateTcTransactionsData method called. INDV_ID = " + indvId);
        TcTransactionsCargo tcTransactionsCargo = new TcTransactionsCargo();

        tcTransactionsCargo.setIndvId(indvId);
        tcTransactionsCargo.setUserId(jobUserId);
        tcTransactionsCargo.setTcTransSeqNum(0);

        tcTransactionsCargo.setBenefitMnth(benefitMnth);
        tcTransactionsCargo.setEligibilityStsCd(eligStatus);
        tcTransactionsCargo.setStateCd("ND");
        tcTransactionsCargo.setVrfSw('Y');
        tcTransactionsCargo.setStateOverrideSw('N');
        tcTransactionsCargo.setFederalOverrideSw('N');
        tcTransactionsCargo.setCreateUserId(jobUserId);
        tcTransactionsCargo.setCreateDt(BiUtils.getSystemDateTime());

        tcTransactionsCargo.setCaseNum(caseNum);

        // Count switch rules: a non-blank exemption reason sets the exemption flag and all three
        // count switches to 'N'; otherwise a non-empty non-count reason sets the counts to 'N'
        // without flagging exemption; otherwise all three take countInStateSw. Example: an
        // exemption reason of " " is blank after trim, so with a null non-count reason the counts
        // become the 'Y' passed by processRecord.
        if (exemptionRsn != null && !"".equals(exemptionRsn.trim())) {
            tcTransactionsCargo.setExemptionSw('Y');
            tcTransactionsCargo.setExemptionRsnCd(exemptionRsn);
            tcTransactionsCargo.setCountMnthInStateSw('N');
            tcTransactionsCargo.setCountableMnthSw('N');
            tcTransactionsCargo.setCountMnthSw('N');
        }
        else if (null != noncountReason && !"".equals(noncountReason)) {
            tcTransactionsCargo.setCountMnthInStateSw('N');
            tcTransactionsCargo.setCountableMnthSw('N');
            tcTransactionsCargo.setCountMnthSw('N');
        }
        else {
            tcTransactionsCargo.setCountMnthInStateSw(countInStateSw);
            tcTransactionsCargo.setCountableMnthSw(countInStateSw);
            tcTransactionsCargo.setCountMnthSw(countInStateSw);
        }

        // Exclusion and federal count switches are 'N' on every new row.
        tcTransactionsCargo.setExclusionSw('N');
        tcTransactionsCargo.setCountMnthInFederralSw('N');

        // The extended switch is 'Y' only for individuals in the input's extended-benefit set;
        // processRecord uses it to bypass the 60-month limit.
        if (indvsWithExtendedBnft != null && indvsWithExtendedBnft.contains(indvId)) {
            tcTransactionsCargo.setExtendedSw('Y');
        }
        else {
            tcTransactionsCargo.setExtendedSw('N');
        }
        LOGGER.info("~~~~~~~~BITANFLifetimeBOImpl:createTcTransactionsData method " + "completed for INDV_ID = " + indvId);
        return tcTransactionsCargo;
    }

    /**
     * This method creates the TcClockDetailsCargo for the output
     *
     * @param indvId
     * @param jobUserId
     * @param countableMnth
     * @return TcClockDetailsCargo
     */
    private TcClockDetailsCargo createTcClockDetailsData(long indvId, String jobUserId, boolean countableMnth) throws IssuanceException {
        LOGGER.info("~~~~~~~~BITANFLifetimeBOImpl:createTcClockDetailsData method" + " called. INDV_ID = " + indvId);
        // When the individual has no clock record, this lookup cargo also becomes the new row.
        TcClockDetailsCargo tcClockCargo = new TcClockDetailsCargo();
        TcClockDetailsCollection tcClockColl = new TcClockDetailsCollection();
        long stateCounter;
        long spacesMthCounter;
        long federralClockCounter;

        tcClockCargo.setIndvId(indvId);
        tcClockColl.setCargo(tcClockCargo);
        try {
            // Only the first row returned by findByPersonId is used.
            TcClockDetailsCargo[] tcClockArray = (TcClockDetailsCargo[]) tcClockColl.select("findByPersonId");
            if (tcClockArray != null && tcClockArray.length > 0) {
                // A countable month adds one to the state clock counter, the in-state count, the
                // spaces month and the federal clock counter, and stamps the update. outStateCount
                // is read by processRecord but not changed here. Example: an in-state count of 58
                // becomes 59.
                if (countableMnth) {
                    TcClockDetailsCargo updateCargo = tcClockArray[0];
                    stateCounter = updateCargo.getStateClockCntr();
                    updateCargo.setStateClockCntr(++stateCounter);
                    stateCounter = updateCargo.getInStateCount();
                    updateCargo.setInStateCount(++stateCounter);
                    spacesMthCounter = updateCargo.getSpacesMnth();
                    updateCargo.setSpacesMnth(++spacesMthCounter);
                    federralClockCounter = updateCargo.getFederralClockCntr();
                    updateCargo.setFederralClockCntr(++federralClockCounter);
                    updateCargo.setUpdateDt(BiUtils.getSystemDateTime());
                    updateCargo.setUpdateUserId(jobUserId);
                    return updateCargo;
                }
                else {
                    // A non-countable month returns the stored row without changes.
                    return tcClockArray[0];
                }
            }
            else {
                tcClockCargo.setIndvId(indvId);
                tcClockCargo.setTcClockSeqNum(0);

                tcClockCargo.setCreateUserId(jobUserId);
                tcClockCargo.setCreateDt(BiUtils.getSystemDateTime());
                // A new row starts its four counters at 1 for a countable month and at 0
                // otherwise, with sequence 0.
                if (countableMnth) {
                    tcClockCargo.setStateClockCntr(1);
                    tcClockCargo.setInStateCount(1);
                    tcClockCargo.setSpacesMnth(1);
                    tcClockCargo.setFederralClockCntr(1);
                }
                else {
                    tcClockCargo.setStateClockCntr(0);
                    tcClockCargo.setInStateCount(0);
                    tcClockCargo.setSpacesMnth(0);
                    tcClockCargo.setFederralClockCntr(0);
                }
                return tcClockCargo;
            }
        }
        catch (Exception e) {
            logger.log(this, 4, "Error in createTcClockDetailsData() : ", e);
            throw new IssuanceException("BITANFLifetimeBOImpl :: createTcClockDetailsData()" + " :: findByPersonId failed" + e.getMessage());
        }
    }

    /**
     * Creates one notice trigger per individual under batch id "BITLTCKDLY"; the misc parameter is
     * the month count followed by "thMonth", so 58 gives "58thMonth". A null set creates nothing.
     */
    private void generateNotice(long caseNum, Set<Long> indvIds, String programCd, long mthCount, Timestamp asofDate) {
        if (indvIds != null) {
            CoDAOServices coDaoServices = new CoDAOServices();
            String miscParms = String.valueOf(mthCount) + "thMonth";
            for (Long indvId : indvIds) {
                coDaoServices.generateNDTFMNN76Trigger(caseNum, indvId, miscParms, programCd, "BITLTCKDLY", asofDate);
            }
        }
    }

    /**
     * Variant whose misc parameter joins the count text and the benefit month's Timestamp string
     * with "||"; the per-individual loop is otherwise the same.
     */
    private void generateNotice(long caseNum, Set<Long> indvIds, String programCd, String mthCount, Timestamp benefitMonth, Timestamp asofDate) {
        if (indvIds != null) {
            CoDAOServices coDaoServices = new CoDAOServices();
            String miscParms = mthCount + "||" + benefitMonth;
            for (Long indvId : indvIds) {
                coDaoServices.generateNDTFMNN76Trigger(caseNum, indvId, miscParms, programCd, "BITLTCKDLY", asofDate);
            }
        }
    }

    /**
     * Loads the stored TC_TRANSACTIONS row for the individual and month and rewrites its extended,
     * exemption and count switches in place, using the same exemption and extension rules as
     * createTcTransactionsData but with no non-count reason branch.
     */
    private TcTransactionsCargo createUpdatedTcTransactionCargo(long indvId, String eligStatus, Timestamp benefitMnth, char countInStateSw, String jobUserId, String exemptionRsn,
            Set<Long> indvsWithExtendedBnft, long caseNum) {
        TcTransactionsCargo parameterCargo = new TcTransactionsCargo();
        TcTransactionsCollection tcTranColl = new TcTransactionsCollection();
        parameterCargo.setIndvId(indvId);
        parameterCargo.setBenefitMnth(benefitMnth);
        tcTranColl.setCargo(parameterCargo);

        TcTransactionsCargo tcTransactionCargo = new TcTransactionsCargo();

        try {
            TcTransactionsCargo tcTransactionsCargo[] = (TcTransactionsCargo[]) tcTranColl.select("findByPersonIdAndBenefitMnth");
            // When no row exists for the month, or the query fails, an unchecked exception is
            // thrown so the record is not processed.
            if (tcTransactionsCargo != null && tcTransactionsCargo.length > 0) {
                // Only the first stored row is modified and returned.
                if (indvsWithExtendedBnft != null && indvsWithExtendedBnft.contains(indvId)) {
                    tcTransactionsCargo[0].setExtendedSw('Y');
                }
                else {
                    tcTransactionsCargo[0].setExtendedSw('N');
                }

                if (exemptionRsn != null && !"".equals(exemptionRsn.trim())) {
                    tcTransactionsCargo[0].setExemptionSw('Y');
                    tcTransactionsCargo[0].setExemptionRsnCd(exemptionRsn);
                    tcTransactionsCargo[0].setCountMnthInStateSw('N');
                    tcTransactionsCargo[0].setCountableMnthSw('N');
                    tcTransactionsCargo[0].setCountMnthSw('N');
                }
                else {
                    tcTransactionsCargo[0].setCountMnthInStateSw(countInStateSw);
                    tcTransactionsCargo[0].setCountableMnthSw(countInStateSw);
                    tcTransactionsCargo[0].setCountMnthSw(countInStateSw);
                }
                tcTransactionCargo = tcTransactionsCargo[0];
            }
            else {
                throw new IllegalStateException("No TC_TRANSACTIONS row found for individual " + indvId);
            }
        }
        catch (Exception e) {
            logger.log(this, 4, "Error in createUpdatedTcTransactionCargo() : ", e);
            Debug.println("Exception in createUpdatedTcTransactionCargo of BITANFLifetimeBOImpl");
            throw new IllegalStateException("createUpdatedTcTransactionCargo failed for individual " + indvId, e);
        }

        return tcTransactionCargo;
    }

    /**
     * Looks up notice reasons by case, EDG trace id and individual. processRecord calls it to pick
     * a non-count reason, and isIndvCounterTicked calls it to decide whether a month may be
     * updated.
     */
    private boolean isSanctionedOrDisqualifiedIndv(long case_num, long indv_id, long edge_trace, String part_status_cd) {
        boolean isDisqualifiedSanctionedIndv = false;

        EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargo = null;
        EdIndvNoticeReasonsCollection edIndvNoticeReasonsCollection = new EdIndvNoticeReasonsCollection();
        String methodName = "findByIndvId";
        EdIndvNoticeReasonsCargo paramCargo = new EdIndvNoticeReasonsCargo();
        paramCargo.setCaseNum(case_num);
        paramCargo.setEdgTraceId(edge_trace);
        paramCargo.setIndvId(indv_id);
        edIndvNoticeReasonsCollection.add(paramCargo);
        try {
            edIndvNoticeReasonsCargo = (EdIndvNoticeReasonsCargo[]) edIndvNoticeReasonsCollection.select(methodName);

            // True only when a notice reason row exists and the participation status is in
            // partStatusCd. A query failure is logged and rethrown as an unchecked exception.
            if (edIndvNoticeReasonsCargo != null && edIndvNoticeReasonsCargo.length > 0 && partStatusCd.contains(part_status_cd)) {
                isDisqualifiedSanctionedIndv = true;
            }
        }
        catch (Exception e) {
            logger.log(this, 4, "Error in isSanctionedOrDisqualifiedIndv() : ", e);
            Debug.println("Exceptio thrown in isSanctionedIndv method of BITANFLifetimeBOImpl");
            throw new IllegalStateException("isSanctionedOrDisqualifiedIndv failed for individual " + indv_id, e);
        }

        return isDisqualifiedSanctionedIndv;
    }

    /**
     * Returns one of three values: null when either date is null, true when the first date is on
     * or after the second, and false otherwise. Callers that unbox the result must handle null.
     */
    private Boolean compareDatesGreaterThanEqualTo(Date inDate1, Date inDate2) {
        if (inDate1 != null && inDate2 != null) {
            if (inDate1.compareTo(inDate2) >= 0) {
                return (true);
            }
            else {
                return (false);
            }
        }
        return null;
    }

    /**
     * Counts calendar months between the two timestamps, ignoring the day of month and using the
     * default time zone. Calendar.MONTH is zero-based, so a November benefit month and a February
     * as-of date in the following year give 1 * 12 + 1 - 10 = 3. An as-of date earlier than the
     * benefit month gives a negative result.
     */
    private int getMonthDiffernce(Timestamp benifitMonth, Timestamp asOfDate) {
        Calendar startCalendar = new GregorianCalendar();
        startCalendar.setTime(benifitMonth);
        Calendar endCalendar = new GregorianCalendar();
        endCalendar.setTime(asOfDate);

        int diffYear = endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR);
        int diffMonth = diffYear * 12 + endCalendar.get(Calendar.MONTH) - startCalendar.get(Calendar.MONTH);
        return diffMonth;
    }

}
