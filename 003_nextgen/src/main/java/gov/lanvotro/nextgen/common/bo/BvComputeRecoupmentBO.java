/*
 * Computes benefit recoupments against claims that carry outstanding balances and posts them.
 * Thresholds come from the BVTHRESHOLD reference table, keyed by a program code followed by the
 * claim's error type; they are a percentage, a minimum recoupment, a minimum net benefit and a
 * dollar switch. Each entry point gets claims in hierarchy order through DetermineClaimHierarchy
 * and derives an amount from a grant or benefit amount. That amount is capped by the net-benefit
 * floor and by the claims' outstanding balances, then either posted through PostRecoveryClaim or
 * written as recovery rows through insertRecovery. The set...Variables methods must run before the
 * hierarchy lookups, because they fill the instance fields those steps read: case, type of
 * assistance, filtered individual list and maximum claim creation date. When a write brings an FS
 * claim's balance to exactly zero, the claim is closed and the ABAWD time-limit rows and month
 * counters for its period are reverted.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvAbawdTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimAgreementCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoupmentReturnVO;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoupmentVO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAbawdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvAbawdTimeLimitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimAgreementCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimRecoveryCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvDiscrepancyCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvAbawdCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.util.MUFactory;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCurrencyHelper;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Most working values are instance fields that each entry point overwrites, so a result can depend
 * on earlier calls made on the same instance.
 */
public class BvComputeRecoupmentBO
{
    /**
     * Built lazily by whichever method first needs a claim hierarchy, then reused for the life of
     * this instance; adjustCcapClientRecoupment builds it with the no-argument constructor when it
     * is still null.
     */
    private DetermineClaimHierarchy cliamHierarchy = null;

    /**
     * Shared by insertIntoRecovery, updateOldRecoveryAsInactive and updateDeleteSwForOldRecovery;
     * each clears it and sets a new cargo, so a select must finish before the next write through
     * it.
     */
    private BvClaimRecoveryCollection recoveryColl = null;

    // Reference table holding the recoupment thresholds
    private static final String TABLENAME = "BVTHRESHOLD";

    /**
     * Raw individual ids copied from the request by setRecoupmentVariables or
     * setCcapClientRecoupmentVariables; those methods use only its length, to size listofIndv.
     */
    private long[] indvList;

    /**
     * Individual ids kept by the part-status or program filter and passed to the claim hierarchy
     * lookups; it is sized to the whole request, so slots the filter does not fill stay 0.
     */
    private long listofIndv[];

    /**
     * Filled from the request by the set...Variables methods and written on every row
     * insertRecovery builds; for repayment categories insertRecovery replaces it with the claim's
     * case number, and that value remains for later calls.
     */
    private long casenum;

    /**
     * Filled from the request like casenum; insertRecovery replaces it with the claim's edg number
     * for repayment categories.
     */
    private long edgNum;

    private long edgtraceid;

    private String toa;

    /**
     * Result of the EDBC and CCAP amount methods; a branch that does not assign it leaves the
     * value from an earlier call on this instance in place.
     */
    private double recoupmentAmt = 0.00;

    /**
     * Net benefit of the current request; computeBIRecoupment and computeCdcRecoupment work with
     * locals of the same name instead.
     */
    private double benefitAmount = 0.00;

    private BvClaimRecoveryCargo insertRecovery = null;

    /**
     * Minimum net benefit from BVTHRESHOLD; recoupments are cut so that benefitAmount minus the
     * recoupment does not fall below it.
     */
    private double minBenefitAmount = 0.00;

    /**
     * Created on first use and then reused, so every later call on this instance returns the same
     * object with its values overwritten.
     */
    private BvRecoupmentReturnVO returnToEdbc = null;

    /**
     * Error type of the first claim considered, or two spaces when the hierarchy returned no
     * claim; it is copied onto the returned VO.
     */
    private String errorCode = null;

    private String benefitNumber = null;

    /**
     * Whole-dollar switch: computeBIRecoupment reads it from BVTHRESHOLD, while the other amount
     * methods set it to 'Y' and then floor the amount.
     */
    private char dollarSw;

    private String activityType = null;

    /**
     * Every collection and helper built with a connection receives this one; computeBIRecoupment
     * uses the no-connection EdIndvPenaltiesCollection constructor when it is null.
     */
    private Connection conn = null;

    ILog logger = null;

    private Timestamp applicationDt;

    private Timestamp edbcRunDt;

    private Timestamp eligibilityBegDt;

    /**
     * Copied from the request by setRecoupmentVariables; computeGrantAmount uses it as the TF
     * grant when it exceeds the benefit.
     */
    private double maxGrantAmt;

    private long IPVSize;

    private double maxCgIPVAllotAmt;

    /**
     * Base for percentage recoupments, set by computeGrantAmount or inside computeBIRecoupment;
     * cases those do not cover leave it at the value from an earlier call, or 0.0 on a fresh
     * instance.
     */
    private double grantAmt = 0.0;

    private double mthlyFSNet30PctIncome;

    /**
     * Passed to BvUtils.getAccountingCodes and stored as the funding source on every row
     * insertRecovery writes.
     */
    private static final char FUNDINGSOURCE = 'F';

    /**
     * Column names read from BVTHRESHOLD through BvUtils.getValueForDescription for a key made of
     * program code plus error type.
     */
    private static final String DOLLARSW = "DOLLARSW";

    private static final String RECOUPMENTPERCENT = "RECOUPMENTPERCENT";

    private static final String MINIMUMRECOUPMENTAMT = "MINIMUMRECOUPMENTAMT";

    private static final String MINIMUMNETBENEFITAMT = "MINIMUMNETBENEFITAMT";

    /**
     * EDNEGACTIONDATE is a reference table and NEGACTIONDATE its column; looked up with the year
     * followed by the month of the pay begin date, it gives the latest claim creation date used
     * for recoupment.
     */
    private static final String EDNEGACTIONDATE = "EDNEGACTIONDATE";

    private static final String NEGACTIONDATE = "NEGACTIONDATE";

    /**
     * Names of collection queries passed to select.
     */
    private static final String FINDBYCASEFORBIRECOUPMENT = "findByCaseForBIRecoupment";

    private static final String FINDBYREQUESTEDEDGTRACEID = "findByRequestedEdgTraceId";

    private static final String FINDBYEDGTRACEID = "findByEdgTraceId";

    private static final String FINDBYCASEEDGTRACEID = "findByCaseEdgTraceId";

    private static final String FINDBYBEFORESPENDDOWNMETDT = "findByBeforeSpendDownMetDt";

    private static final String FINDBYPROVIDERID = "findByProviderId";

    /**
     * Every assignment in this class sets 'N', so adjustRecoupment and adjustRecoupmentCcapClient
     * work on the single claim at the index they are given.
     */
    private char recoupAllClaimSw = 'N';

    private Timestamp paymentStartdate;

    /**
     * When true, adjustRecoupment and adjustRecoupmentCcapClient write recovery rows; when false
     * they only compute the amount. adjustRecoupmentCcapClient forces it to true.
     */
    private boolean isBatchProcess;

    /**
     * Parsed from EDNEGACTIONDATE by the set...Variables methods; computeBIRecoupment parses its
     * own local copy instead of using this field.
     */
    private Timestamp maxClaimCreationDt;

    private Timestamp asOfDt;

    /**
     * Stored as the create user of rows written by insertRecovery; adjustRecoupmentCcapClient
     * replaces it with a fixed id that stays for later calls.
     */
    private String userId;

    /**
     * These four flags hold the values of the last AlIndvAbawdTimeLimits row examined by
     * deleteAlIndvAbawdTimeLimitsRecords; abawdClaims resets them to false before each deletion
     * and reads them afterwards to decide whether counters are decremented.
     */
    private Boolean conversionSw;

    private Boolean outOfStateMonthSw;

    private Boolean manuallyAddedMonthSw;

    private Boolean overriddenMonthSw;

    /**
     * Stores the connection shared by the collections this instance builds; the logger is created
     * here and again by each set...Variables method.
     */
    public BvComputeRecoupmentBO(Connection conn)
    {
        this.conn = conn;
        this.logger = FwServiceFactory.getInstance().create(ILog.class);
    }

    /**
     * Posts pending offset rows when their total matches the requested offset exactly in cents.
     * Rows whose total differs are left untouched and 0.00 is returned. Each matching row is
     * posted through PostRecoveryClaim and then re-saved with its delete switch set to 'Y'.
     */
    public BvRecoupmentReturnVO computeDIOffset(BvRecoupmentVO claimVo) throws GenericValidationException,
            ApplicationException
    {
        logger.log("recovery", 7, "Values passed to computeDIOffset method of - BVComputeRecoupmentBO : ");

        BvRecoupmentReturnVO ret = new BvRecoupmentReturnVO();

        long caseNum = claimVo.getCaseNum();
        String typeOfAssitance = claimVo.getTypeOfAssistance();
        double offsetAmount = claimVo.getOffSetAmount();

        logger.log("recovery", 7, "caseNum: " + caseNum + "TOA: " + typeOfAssitance + "offset Amt: "
                + offsetAmount);
        BvClaimRecoveryCargo recCargos[] = null;
        BvClaimRecoveryCollection recCollection = null;
        BvClaimRecoveryCargo params = new BvClaimRecoveryCargo();

        // Only active ('A') pending ('PE') rows with transaction code "OFF" for this case, type of
        // assistance and pay begin date take part in the offset.
        params.setCaseNum(caseNum);
        params.setTypeOfAssistanceCd(typeOfAssitance);
        params.setCurrentInd('A');
        params.setStatusCd("PE");
        params.setTransactionCd("OFF");
        params.setBeginDt(claimVo.getPayBeginDate());

        try
        {
            if (recCollection == null)
                recCollection = new BvClaimRecoveryCollection(conn);

            recCollection.setCargo(params);
            recCargos = (BvClaimRecoveryCargo[]) recCollection.select(FINDBYCASEFORBIRECOUPMENT);

        }
        catch (Exception e)
        {
            // A failing select is reported as message ER057 with the cause text as its only
            // placeholder.
            logger.log("recovery", 7, "Error in BvComputeRecoupmentBO while computeDIOffset. ");
            ArrayList messageCode = new ArrayList();
            messageCode.add("ER057");
            ArrayList placeValues = new ArrayList();
            placeValues.add(e.getMessage());

            throw new GenericValidationException(messageCode, placeValues);
        }
        double verifyAmount = 0.00;
        double offsetAmt = 0.00;
        PostRecoveryClaim postRecovery = new PostRecoveryClaim(conn);
        if (recCargos != null && recCargos.length > 0)
        {
            // The benefit number is stamped on each row in memory before the total is checked;
            // rows are saved with it only if they are posted below.
            for (int i = 0; i < recCargos.length; i++)
            {
                recCargos[i].setBenefitNum(claimVo.getBenefitNumber());
                verifyAmount += recCargos[i].getTransactionAmt();
            }

            // Both amounts are compared in whole cents, with no one-cent tolerance, unlike
            // computeBIRecoupment.
            if (Math.round(verifyAmount * 100) == Math.round(offsetAmount * 100))
            {
                for (int i = 0; i < recCargos.length; i++)
                {

                    if (postRecovery == null)
                        postRecovery = new PostRecoveryClaim(conn);
                    try
                    {
                        // using the process post recovery claim in this BO
                        postRecovery.processPostRecoveryClaim(recCargos[i]);
                        offsetAmt += recCargos[i].getTransactionAmt();
                    }
                    catch (Exception e)
                    {
                        logger.log("recovery", 7, "Error in BvComputeRecoupmentBO while computeDIOffset. ");
                        ArrayList messageCode = new ArrayList();
                        messageCode.add("ER057");
                        ArrayList placeValues = new ArrayList();
                        placeValues.add(e.getMessage());

                        throw new GenericValidationException(messageCode, placeValues);
                    }
                    try
                    {
                        // The row is flagged deleted only after it posts; if posting throws, this
                        // row and later rows stay pending, while rows posted earlier in the loop
                        // are not undone by this method.
                        recCargos[i].setDeleteSw('Y');
                        recCollection.clear();
                        recCollection.setCargo(recCargos[i]);
                        // The flagged row is written back through the same collection that ran the
                        // select, after clearing it so only this cargo is updated.
                        recCollection.update(recCollection);
                    }
                    catch (Exception e)
                    {
                        logger.log("recovery", 7,
                                "Error in BvComputeRecoupmentBO while updating BvClaimRecovery. ");
                        ArrayList messageCode = new ArrayList();
                        messageCode.add("ER057");
                        ArrayList placeValues = new ArrayList();
                        placeValues.add(e.getMessage());

                        throw new GenericValidationException(messageCode, placeValues);
                    }

                }
            }

        }
        try
        {
            // The posted total goes through FwCurrencyHelper.sum with zero before it is returned.
            // Example: rows of 10.00 and 15.50 with an offset of 25.50 post both and return 25.50;
            // an offset of 25.49 posts nothing and returns 0.00.
            offsetAmt = FwCurrencyHelper.sum(offsetAmt, 0);
        }
        catch (Exception e)
        {
            throw new ApplicationException("Error occured in computing sum");
        }

        ret.setRecoupmentAmount(offsetAmt);
        logger.log("recovery", 7, "Offset Amount returned to DI : " + offsetAmt);
        return ret;
    }

    /**
     * Either replays pending "RC" rows already prepared for this pay month, or works out and posts
     * a new recoupment. The replay runs when the pending rows behind an active switch record add
     * up, within one cent, to the requested amount. Otherwise the amount comes from the first
     * claim in the hierarchy for the eligible individuals and is spread over claims created on or
     * before the negative action date. A fresh VO with no amount set is returned when neither path
     * applies.
     */
    public BvRecoupmentReturnVO computeBIRecoupment(BvRecoupmentVO claimVo) throws GenericRunTimeException,
            GenericValidationException, RecoveryException, ApplicationException
    {
        BvRecoupmentReturnVO returnBI = null;
        long caseNum = claimVo.getCaseNum();
        long edgNum = claimVo.getEdgNum();
        String typeOfAssitance = claimVo.getTypeOfAssistance();
        Timestamp payBeginDate = claimVo.getPayBeginDate();
        String TOA[] = new String[1];
        double recoupmentAmount = claimVo.getRecoupmentAmount();
        double benefitAmount = claimVo.getBenefitAmount();
        long edgTraceId = claimVo.getEdgTraceId();

        double transactionAmount = 0.00;
        double amount = 0.00;
        int amt = 0;
        double transactionAmt = 0.00;
        Timestamp maxBeginDate = null;
        // Get Maximum Reference date from RT

        String month = BvUtils.getMonth(payBeginDate);
        String year = BvUtils.getYear(payBeginDate);
        // The key is the year followed by the month, as BvUtils returns them; a failed lookup ends
        // the call with ER058 before any recovery row is read.
        String code = year + month;
        String EDBCRefDate = "";
        try
        {
            EDBCRefDate = FwReferenceTableManager.getValueByColumn(true, EDNEGACTIONDATE, code, NEGACTIONDATE);
        }
        catch (Exception e)
        {
            logger.log("recovery", 7, "Error while gettting date from EDNEGACTIONDATE. ");
            ArrayList messageCode = new ArrayList();
            messageCode.add("ER058");
            ArrayList placeValues = new ArrayList();
            placeValues.add(e.getMessage());

            throw new GenericValidationException(messageCode, placeValues);
        }

        // This local shadows the field of the same name, so the field is not changed by this
        // method.
        Timestamp maxClaimCreationDt = BvUtils.strDateToTimestamp(EDBCRefDate, "YYYY-MM-DD");
        logger.log("recovery", 7, "MaxClaimCreationDt from RT: " + maxClaimCreationDt);

        EdEligFsBudgetCargo[] fsCargos = null;
        EdEligTanfBudgetCargo[] tanfCargos = null;

        BvClaimRecoveryCargo recCargos[] = null;
        BvClaimRecoveryCollection recCollection = null;
        BvClaimRecoveryCargo params = new BvClaimRecoveryCargo();

        params.setCaseNum(caseNum);
        params.setTypeOfAssistanceCd(typeOfAssitance);
        params.setCurrentInd('A');
        params.setStatusCd("PE");
        // Only active, pending rows with transaction code "RC" for this case, type of assistance
        // and pay begin date are candidates for the replay path.
        params.setTransactionCd("RC");
        params.setBeginDt(payBeginDate);

        try
        {
            if (recCollection == null)
                recCollection = new BvClaimRecoveryCollection(conn);

            recCollection.setCargo(params);
            recCargos = (BvClaimRecoveryCargo[]) recCollection.select(FINDBYCASEFORBIRECOUPMENT);
        }
        catch (Exception e)
        {
            logger.log("recovery", 7, "Error in BvComputeRecoupmentBO in computeBIRecoupment. ");
            ArrayList messageCode = new ArrayList();
            messageCode.add("ER057");
            ArrayList placeValues = new ArrayList();
            placeValues.add(e.getMessage());

            throw new GenericValidationException(messageCode, placeValues);
        }

        double verifyAmount = 0.00;
        double diffAmount = 0.00;
        PostRecoveryClaim postRecovery = new PostRecoveryClaim(conn);

        BvClaimRecoveryCargo recoveryCargo = null;
        String claimId = null;

        if (recCargos != null && recCargos.length > 0)
        {

            // The first row's begin date and claim id drive the check; rows with any other begin
            // date are left out of the total and out of the replay.
            maxBeginDate = recCargos[0].getBeginDt();
            // take the claim of the first pending recovery record
            claimId = recCargos[0].getClaimId();
            // now check if this claim_id is posted by a new payment
            recoveryCargo = postRecovery.getActiveSwitchRecord(claimId);

            // When the claim has no active switch record, verifyAmount stays 0.00 and the
            // comparison below is made against that.
            if (recoveryCargo != null)
            {
                for (int i = 0; i < recCargos.length; i++)
                {
                    // if the active switch is ON and if the outstanding amount
                    // is not less than the transaction amount, add it to total
                    // recoupment.
                    if ("Y".equalsIgnoreCase(recoveryCargo.getActiveSw() + "")
                            && recoveryCargo.getOutstandingBalanceAmt() >= recCargos[i].getTransactionAmt())
                    {
                        // only records of the same begin date are counted
                        if ((maxBeginDate.equals(recCargos[i].getBeginDt())))
                        {
                            verifyAmount += recCargos[i].getTransactionAmt();
                        }
                    }

                }
            }
        }
        // For types of assistance other than TP09 that carry a benefit number, the pending total
        // is halved before the comparison, matching the halving of each row when it is posted.
        if (!typeOfAssitance.equalsIgnoreCase("TP09") && claimVo.getBenefitNumber() != null
                && !"".equalsIgnoreCase(claimVo.getBenefitNumber()))
            verifyAmount = verifyAmount / 2;
        diffAmount = verifyAmount - recoupmentAmount;

        // Differences of up to one cent either way count as a match: verifyAmount is snapped to
        // the request so the exact equality test below succeeds. Example: rows totalling 50.00
        // halve to 25.00; a request of 25.01 gives -0.01 and takes the replay path, while 25.02
        // does not.
        if (diffAmount <= 0.01 && diffAmount >= -0.01)
            verifyAmount = recoupmentAmount;

        if (verifyAmount == recoupmentAmount && recCargos != null && recCargos.length > 0)
        {
            // Every row with the first begin date is posted here; the active-switch and balance
            // test used to build the total is not repeated.
            for (int i = 0; i < recCargos.length; i++)
            {

                // Recoupment from BI will hold only one begin date at any given time
                if (maxBeginDate != null && (maxBeginDate.equals(recCargos[i].getBeginDt())))
                {

                    if (postRecovery == null)
                        postRecovery = new PostRecoveryClaim(conn);

                    // divide the amount by 2 for CASH and EBT recoupment
                    if (!typeOfAssitance.equalsIgnoreCase("TP09") && claimVo.getBenefitNumber() != null
                            && !"".equalsIgnoreCase(claimVo.getBenefitNumber()))
                    {
                        // The halved amount is truncated to cents, and the result replaces the
                        // row's amount before posting: 25.25 halves to 12.625, becomes 1262.5, is
                        // cut to 1262 and gives 12.62.
                        amount = (recCargos[i].getTransactionAmt() / 2) * 100;
                        amt = (int) amount;
                        transactionAmt = amt / 100.00;
                        recCargos[i].setTransactionAmt(transactionAmt);
                    }
                    else
                    {
                        transactionAmt = recCargos[i].getTransactionAmt();
                    }

                    recCargos[i].setBenefitNum(claimVo.getBenefitNumber());
                    // The as-of date from the request is used as the transaction date when
                    // present, otherwise the current system date.
                    if (claimVo.getAsOfDt() != null)

                        recCargos[i].setTransactionDt(claimVo.getAsOfDt());
                    else
                        recCargos[i].setTransactionDt(BvUtils.getSystemDate());

                    recCargos[i].setBeginDt(claimVo.getPayBeginDate());

                    // using the process post recovery claim in this BO
                    postRecovery.processPostRecoveryClaim(recCargos[i]);
                    transactionAmount += transactionAmt;

                    logger.log("recovery", 7, "Transaction Amount in BvComputeRecoupmentBO "
                            + transactionAmount);
                    if (returnBI == null)
                    {
                        returnBI = new BvRecoupmentReturnVO();
                    }
                    try
                    {
                        // The running total is normalised and written to the VO after every row,
                        // so the VO ends up holding the sum of all rows posted.
                        transactionAmount = FwCurrencyHelper.sum(transactionAmount, 0);
                    }
                    catch (Exception e)
                    {
                        throw new ApplicationException("Error occured in computing sum");
                    }
                    returnBI.setRecoupmentAmount(transactionAmount);
                    logger.log("recovery", 7, "Recoupment Amount returned  to BI: " + transactionAmount);
                }
            }
        }
        else
        {
            // this block will initially recoup the claims for the requested
            // edgTraceId

            VEdEligibilityIndvCargo[] eligCargos = null;
            VEdEligibilityIndvCollection eligCollection = null;
            VEdEligibilityIndvCargo edParams = new VEdEligibilityIndvCargo();
            // The hierarchy lookup takes an array of types of assistance; this path always passes
            // a single entry.
            TOA[0] = typeOfAssitance;

            try
            {
                if (eligCollection == null)
                    eligCollection = new VEdEligibilityIndvCollection(conn);

                // Eligibility rows for the requested edg number and trace id provide the
                // individuals and their part statuses.
                edParams.setEdgNum(edgNum);
                edParams.setT1EdgTraceId(edgTraceId);
                eligCollection.clear();
                eligCollection.setCargo(edParams);
                eligCargos = (VEdEligibilityIndvCargo[]) eligCollection.select(FINDBYREQUESTEDEDGTRACEID);
            }
            catch (Exception e)
            {
                logger.log("recovery", 7, "Error in BvComputeRecoupmentBO in computeBIRecoupment. ");
                ArrayList messageCode = new ArrayList();
                messageCode.add("ER057");
                ArrayList placeValues = new ArrayList();
                placeValues.add(e.getMessage());

                throw new GenericValidationException(messageCode, placeValues);
            }
            long temp = 0;
            int j = 0;
            int cargoLength = 0;
            if (eligCargos != null)
            {
                cargoLength = eligCargos.length;
            }

            // List of individuals for whom the recoupment has to be
            // computed(based on part_status_cd
            long[] indvList = new long[cargoLength];

            // Get the individual penalties for the edg trace id.
            EdIndvPenaltiesCargo[] indvPenalitiesCargos = null;
            EdIndvPenaltiesCollection indvPenalitiesColl = null;
            EdIndvPenaltiesCargo indvPenalitiesCargoParams = new EdIndvPenaltiesCargo();

            if (conn != null)
            {
                indvPenalitiesColl = new EdIndvPenaltiesCollection(conn);
            }
            else
            {
                indvPenalitiesColl = new EdIndvPenaltiesCollection();
            }
            indvPenalitiesCargoParams.setEdgTraceId(edgTraceId);
            indvPenalitiesCargoParams.setCaseNum(caseNum);
            indvPenalitiesColl.setCargo(indvPenalitiesCargoParams);

            try
            {
                indvPenalitiesCargos = (EdIndvPenaltiesCargo[]) indvPenalitiesColl.select(FINDBYEDGTRACEID);

            }
            catch (Exception e)
            {
                logger.log("recovery", 7, "Error in BvComputeRecoupmentBO in computeBIRecoupment. ");
                ArrayList messageCode = new ArrayList();
                messageCode.add("ER059");
                ArrayList placeValues = new ArrayList();
                placeValues.add(e.getMessage());

                throw new GenericValidationException(messageCode, placeValues);
            }
            if (indvPenalitiesCargos != null && indvPenalitiesCargos.length > 0)
            {
                // Penalty rows are attached to the request only when some were found; this method
                // does not read them again.
                claimVo.setEdIndvPenalitiesCargos(indvPenalitiesCargos);
            }
            if (cargoLength > 0)
            {
                for (int i = 0; i < cargoLength; i++)
                {
                    // Add individuals with part status EA, DA or DP, or OA with
                    // the consider income or resource switch on.
                    if (((eligCargos != null && (eligCargos[i].getPartStatusCd().equalsIgnoreCase("EA"))
                            || eligCargos[i].getPartStatusCd().equalsIgnoreCase("DA")) || eligCargos[i]
                            .getPartStatusCd()
                            .equalsIgnoreCase("DP"))
                            || (eligCargos[i].getPartStatusCd().equalsIgnoreCase("OA") && ((eligCargos[i]
                                    .getConsiderIncomeSw() + "").equalsIgnoreCase("Y") || (eligCargos[i]
                                    .getConsiderResourceSw() + "").equalsIgnoreCase("Y"))))
                    {
                        temp = eligCargos[i].getIndvId();
                        indvList[j++] = temp;
                    }
                }

                if (cliamHierarchy == null)
                {
                    cliamHierarchy = new DetermineClaimHierarchy(conn);
                }

                VBvClaimCargo[] claimsInOrder = {new VBvClaimCargo()};
                // Only claims in statuses CO, CR and OP are returned; the statuses are passed as
                // one quoted, comma-separated string.
                claimsInOrder = cliamHierarchy.getClaimHierarcyWithTOAStatusCd(indvList, TOA, "'CO', 'CR', 'OP'");
                recoupmentAmount = claimVo.getRecoupmentAmount();
                benefitAmount = claimVo.getBenefitAmount();
                benefitNumber = claimVo.getBenefitNumber();

                double tempRecoupmentAmount = 0.00;
                long recoupmentPercentage;
                double minRecoupmentAmount;
                String claimError;

                if (claimsInOrder != null && claimsInOrder.length > 0)
                {
                    logger.log("recovery", 7, " computeBIRecoupment-- No Of claims : "
                            + claimsInOrder.length);
                    // Everything below depends on the first claim: its error type, appended to the
                    // request's program code, picks the BVTHRESHOLD row; program "FS" with error
                    // type "IP" gives the key "FSIP".
                    claimError = claimsInOrder[0].getErrorTypeCd();
                    String pgCode = claimVo.getProgramCd();
                    String programError = pgCode.concat(claimError);

                    // The percentage and amounts are parsed from the table text; a value that is
                    // not a number throws out of this method before anything is posted.
                    recoupmentPercentage = Long.parseLong(BvUtils.getValueForDescription(TABLENAME, programError,
                            RECOUPMENTPERCENT));
                    minRecoupmentAmount = Double.parseDouble(BvUtils.getValueForDescription(TABLENAME, programError,
                            MINIMUMRECOUPMENTAMT));
                    // This assignment writes the instance field, so later calls on this instance
                    // see the value read here until it is read again.
                    minBenefitAmount = Double.parseDouble(BvUtils.getValueForDescription(TABLENAME, programError,
                            MINIMUMNETBENEFITAMT));
                    logger.log("recovery", 7, "Values from RT - RECOUPMENTPERCENT :" + recoupmentPercentage
                            + "MINIMUMRECOUPMENTAMT :" + minRecoupmentAmount + "MINIMUMNETBENEFITAMT :"
                            + minBenefitAmount);

                    // if the Net Benefit Amt < minimum Net benefit, then
                    // do not recoup
                    if (benefitAmount < minBenefitAmount)
                    {
                        if (returnBI == null)
                        {
                            returnBI = new BvRecoupmentReturnVO();
                        }
                        returnBI.setRecoupmentAmount(0.00);
                        logger.log("recovery", 7, "Recoupment Amount returned  to BI: 0");
                    }
                    else
                    {
                        // get the dollar switch configured in RT
                        dollarSw = BvUtils.getValueForDescription(TABLENAME, programError, DOLLARSW).charAt(0);
                        double tranasactionAmt = 0.00;
                        double recoupmentPosted = 0.00;
                        if ("TP09".equalsIgnoreCase(typeOfAssitance))
                        {
                            // whole dollar outstanding balance for TP09
                            claimsInOrder[0] = getWholeDollarAmount(claimsInOrder[0]);

                            // When no FS budget row is found, grantAmt is not assigned and keeps
                            // its previous value.
                            fsCargos = getEligFSRecords(caseNum, edgTraceId);
                            if (fsCargos != null && fsCargos.length > 0)
                            {
                                if (fsCargos[0].getIpvSize() > 0 && "IP".equalsIgnoreCase(claimError))
                                {
                                    // With an IPV size above zero and error type "IP", the grant
                                    // is the maximum IPV allotment minus 30 percent of net income:
                                    // 200.00 minus 45.00 gives 155.00.
                                    grantAmt = fsCargos[0].getMaxCgipvAllotAmt() - fsCargos[0].getNetInc30PctAmt();
                                    logger.log("recovery", 7,
                                            "grantAmt in BvComputeRecoupmentBO for TP09 when ipvSize > 0" + grantAmt);

                                }
                                else
                                    grantAmt = benefitAmount;
                                logger.log("recovery", 7, "grantAmt in BvComputeRecoupmentBO for TP09"
                                        + grantAmt);
                            }

                        }
                        else if ("TF".equalsIgnoreCase(claimVo.getProgramCd()))
                        {
                            tanfCargos = getEligTANFRecords(caseNum, edgTraceId);
                            if (tanfCargos != null && tanfCargos.length > 0)
                            {
                                // The TF grant is the larger of the net benefit and the maximum
                                // grant: a benefit of 300.00 with a maximum of 350.00 gives
                                // 350.00.
                                if (benefitAmount > tanfCargos[0].getMaxGrantAmt())
                                    grantAmt = benefitAmount;
                                else
                                    grantAmt = tanfCargos[0].getMaxGrantAmt();
                                logger.log("recovery", 7, "grantAmt in BvComputeRecoupmentBO for TP01"
                                        + grantAmt);
                            }

                        }

                        // Checks if Recoupment amount is populated and claim
                        // status of claim is CO, recoup only that amount from
                        // claim
                        // if recoupment % is populated and claim status of
                        // claim is CR, then only use the claim' recoup % to
                        // calculate
                        // recoupment amount

                        if (claimsInOrder[0].getRecoupmentAmt() > 0
                                && "CO".equalsIgnoreCase(claimsInOrder[0].getT1StatusCd()))
                        {
                            logger.log("recovery", 7, "Recoupment Amount > 0 and claim Status is 'CO'");
                            // A CO claim with its own recoupment amount uses that amount, halved
                            // for program TF: 80.00 becomes 40.00.
                            tempRecoupmentAmount = claimsInOrder[0].getRecoupmentAmt();
                            if ("TF".equalsIgnoreCase(claimVo.getProgramCd()))
                                tempRecoupmentAmount = tempRecoupmentAmount / 2;
                        }
                        else
                        {

                            if (claimsInOrder[0].getRecoupmentPercent() > 0
                                    && "CR".equalsIgnoreCase(claimsInOrder[0].getT1StatusCd()))
                            {
                                logger.log("recovery", 7,
                                        "Recoupment Percentage > 0 and claim Status is 'CR'");
                                recoupmentPercentage = claimsInOrder[0].getRecoupmentPercent();
                            }
                            // Percentage path: a grant of 155.00 at 20 percent gives 31.00; a CR
                            // claim with its own percentage replaces the table percentage.
                            tempRecoupmentAmount = (grantAmt * recoupmentPercentage) / 100.00;
                        }

                        if (dollarSw == 'Y')
                        {
                            // With the dollar switch on, 31.75 becomes 31.00.
                            tempRecoupmentAmount = Math.floor(tempRecoupmentAmount);

                        }
                        // The table minimum raises the amount only when neither claim override
                        // applied: 6.50 is raised to a minimum of 10.00, while a CO fixed amount
                        // of 6.50 stays 6.50.
                        if (!(claimsInOrder[0].getRecoupmentAmt() > 0 && "CO".equalsIgnoreCase(claimsInOrder[0]
                                .getT1StatusCd()))
                                && !(claimsInOrder[0].getRecoupmentPercent() > 0 && "CR"
                                        .equalsIgnoreCase(claimsInOrder[0].getT1StatusCd()))
                                && tempRecoupmentAmount < minRecoupmentAmount)
                        {
                            tempRecoupmentAmount = minRecoupmentAmount;
                        }

                        // The amount never exceeds what the request asked to recoup.
                        if (tempRecoupmentAmount > recoupmentAmount)
                        {
                            tempRecoupmentAmount = recoupmentAmount;
                        }
                        // Checks if the calculated recoupment amount > Net
                        // benefit amount, then recoupment amount = Net benefit
                        // amount - minimum net benefit amount
                        if (tempRecoupmentAmount > benefitAmount - minBenefitAmount)
                        {
                            // Example: a benefit of 120.00, a minimum net of 10.00 and a computed
                            // 115.00 give 110.00.
                            tempRecoupmentAmount = (benefitAmount - minBenefitAmount);
                        }
                        // Truncate to whole cents.
                        tempRecoupmentAmount = BigDecimal.valueOf(tempRecoupmentAmount).setScale(2, BigDecimal.ROUND_FLOOR).doubleValue();

                        // if the net amount is 1, 3 or 5, reduce the
                        // recoupment amount by 1
                        if ("TP09".equalsIgnoreCase(typeOfAssitance))
                        {
                            double netAmt = benefitAmount - tempRecoupmentAmount;
                            // Exact comparisons, so only whole-number net amounts match: a benefit
                            // of 100.00 with 97.00 recouped leaves 3, so 96.00 is recouped instead
                            // and 4 remains.
                            if (netAmt == 1 || netAmt == 3 || netAmt == 5)
                                tempRecoupmentAmount = tempRecoupmentAmount - 1;
                        }
                        recoupmentPosted = 0;

                        int i = 0;
                        // The amount is spread down the hierarchy. With 50.00 to recoup and
                        // balances of 30.00 and 40.00, the first claim gets 30.00 and the second
                        // 20.00, for 50.00 in total. A claim created after the reference date is
                        // logged and skipped. The loop stops when nothing remains or the claims
                        // run out, so the posted total can fall short of the target.
                        while (tempRecoupmentAmount > 0 && (i < claimsInOrder.length))
                        {
                            // only claims created on or before the negative
                            // reference date are recouped.
                            if (claimsInOrder[i].getCreationDt().equals(maxClaimCreationDt)
                                    || claimsInOrder[i].getCreationDt().before(maxClaimCreationDt))
                            {
                                tranasactionAmt = claimsInOrder[i].getOutstandingBalanceAmt();
                                // A balance equal to the remaining amount takes this branch, posts
                                // the whole balance and leaves 0 remaining.
                                if (tranasactionAmt <= tempRecoupmentAmount)
                                {
                                    // This condition checks if the outstanding
                                    // amount is < recoupment amount,then
                                    // outstanding
                                    // Amount is posted to recoupment posted.
                                    // This value is accumlated until the
                                    // recoupment amount is achieved.
                                    setRecovery(claimVo, claimsInOrder[i], tranasactionAmt);

                                    recoupmentPosted += tranasactionAmt;
                                    tempRecoupmentAmount = tempRecoupmentAmount - tranasactionAmt;
                                    i++;
                                }
                                else
                                {
                                    // This condition adds transaction amount to
                                    // recoupment posted remaining transaction
                                    // amount is set to 0.
                                    setRecovery(claimVo, claimsInOrder[i], tempRecoupmentAmount);
                                    recoupmentPosted += tempRecoupmentAmount;
                                    tempRecoupmentAmount = 0;
                                    i++;
                                }
                            }
                            else
                            {
                                logger.log("recovery", 7, "Claim Creation Date is :"
                                        + claimsInOrder[i].getCreationDt() + "Maximum Creation Date from RT is :"
                                        + maxClaimCreationDt + "for Claim Id :" + claimsInOrder[i].getT1ClaimId());
                                i++;
                            }
                        }

                        if (returnBI == null)
                        {
                            returnBI = new BvRecoupmentReturnVO();
                        }

                        try
                        {
                            recoupmentPosted = FwCurrencyHelper.sum(recoupmentPosted, 0);
                        }
                        catch (Exception e)
                        {
                            throw new ApplicationException("Error occured in computing sum");
                        }

                        // Only amounts actually posted are returned, which can be less than the
                        // computed recoupment when balances run out.
                        returnBI.setRecoupmentAmount(recoupmentPosted);

                        logger.log("recovery", 7, "Recoupment Amount returned  to BI: " + recoupmentPosted);
                    }
                }
            }
        }
        // if no records found, the recoupment amount is 0.00
        if (returnBI == null)
            returnBI = new BvRecoupmentReturnVO();
        return returnBI;
    }

    /**
     * Saves one recovery cargo through the shared collection. It serves both new rows from
     * insertRecovery and existing rows whose active or delete switch was changed; any failure
     * becomes ER057 with the cause text.
     */
    public void insertIntoRecovery(BvClaimRecoveryCargo insert) throws GenericValidationException
    {
        if (recoveryColl == null)
            recoveryColl = new BvClaimRecoveryCollection(conn);

        try
        {
            recoveryColl.clear();
            recoveryColl.setCargo(insert);
            recoveryColl.update(recoveryColl);
        }
        catch (Exception e)
        {
            logger.log("recovery", 7,
                    "Error in BvComputeRecoupmentBO while inserting data into BvClaimRecovery. ");
            ArrayList messageCode = new ArrayList();
            messageCode.add("ER057");
            ArrayList placeValues = new ArrayList();
            placeValues.add(e.getMessage());

            throw new GenericValidationException(messageCode, placeValues);
        }
    }

    /**
     * Queues trigger BV001 for the case through the mass-update service, with the current system
     * date as the run date and BvUtils.trimValue("jobId", "-") as the requesting user. A failure
     * is logged and rethrown as GenericRunTimeException without its cause.
     */
    public void createEDBCTrigger(long casenum) throws GenericRunTimeException
    {
        Map aMap = new HashMap();
        IMassUpdate massUpdate = MUFactory.getinstance();
        String updateUser = BvUtils.trimValue("jobId", "-");

        Timestamp scheduleDate = BvUtils.getSystemDate();

        aMap.put("SCHD_RUN_DT", scheduleDate);
        aMap.put("REQUEST_USER_ID", updateUser);
        aMap.put("CASE_NUM", new Long(casenum));
        aMap.put("TRIGGER_CD", "BV001");

        try
        {
            massUpdate.addTrigger(aMap);
        }

        catch (Exception e)
        {
            logger.log("recovery", 7, "Error in BvComputeRecoupmentBO in createEDBCTrigger. ");
            throw new GenericRunTimeException("Error occured in the process ");
        }

    }

    /**
     * Spreads a client recoupment over the individuals' claims, and then a provider recoupment
     * over the provider's claims. The provider amount is worked on the benefit left after the
     * client postings. Both totals are returned on one VO, and every posting goes through
     * setRecovery.
     */
    public BvRecoupmentReturnVO computeCdcRecoupment(BvRecoupmentVO cdcRecoupmentVo) throws NumberFormatException,
            RecoveryException, ApplicationException
    {

        BvRecoupmentReturnVO resultVo = new BvRecoupmentReturnVO();
        long indvList[] = cdcRecoupmentVo.getIndvIds();
        double benefitAmount = cdcRecoupmentVo.getBenefitAmount();
        long providerId = cdcRecoupmentVo.getProviderId();
        VBvClaimCargo claimsInOrder[] = {new VBvClaimCargo()};
        VBvClaimCargo providerClaimsInOrder[] = {new VBvClaimCargo()};
        String[] toa = new String[1];
        toa[0] = cdcRecoupmentVo.getTypeOfAssistance();
        String claimError = null;
        String code = null;
        long bvRecoupmentPercentage = 0;
        double providerTranasactionAmt = 0.00;
        double providerRecoupmentPosted = 0.00;
        providerRecoupmentPosted = 0.00;

        double tranasactionAmt = 0.00;
        double clientRecoupmentPosted = 0.00;
        clientRecoupmentPosted = 0.00;

        int i = 0;
        int j = 0;

        if (cliamHierarchy == null)
        {
            cliamHierarchy = new DetermineClaimHierarchy(conn);
        }

        // get the Claim hierachy records for the indv and type of assistance
        try
        {
            // The CDC path does not filter claims by creation date; any failure of the lookup
            // becomes an ApplicationException without its cause.
            claimsInOrder = cliamHierarchy.getClaimHierarcyWithTOA(indvList, toa);
        }
        catch (Exception e)
        {
            throw new ApplicationException("Error getting claim Hierarchy records for the Indv and Type Of Assistance ");
        }

        if (claimsInOrder != null && claimsInOrder.length > 0)
        {
            logger.log("recovery", 7, " computeCdcRecoupment-- No Of claims : " + claimsInOrder.length);
            // Get the recoupment percentage from BI; it caps the BV
            // recoupment percentage.
            long biRecoupmentPercentage = cdcRecoupmentVo.getRecoupmentPercentage();

            claimError = claimsInOrder[0].getErrorTypeCd();
            code = claimsInOrder[0].getT1ProgramCd() + claimError;

            // A CR claim's own non-zero percentage comes first; the table percentage is used only
            // when that leaves 0.
            if (claimsInOrder[0].getRecoupmentPercent() != 0
                    && "CR".equalsIgnoreCase(claimsInOrder[0].getT1StatusCd()))
            {
                bvRecoupmentPercentage = claimsInOrder[0].getRecoupmentPercent();
            }

            if (bvRecoupmentPercentage == 0)
            {
                bvRecoupmentPercentage = Long.parseLong(BvUtils.getValueForDescription(TABLENAME, code,
                        RECOUPMENTPERCENT));
            }
            // The request's percentage caps the result: a table value of 20 with a request
            // percentage of 15 gives 15.
            if (bvRecoupmentPercentage > biRecoupmentPercentage)
            {
                bvRecoupmentPercentage = biRecoupmentPercentage;
            }

            // calculate Client Recoupment amount
            double clientRecoupmentAmount = (benefitAmount * bvRecoupmentPercentage) / 100.00;

            // loop through the recoupment records and insert into recovery

            logger.log("recovery", 7, "  Client Recoupment Percentage is: " + bvRecoupmentPercentage
                    + "  Client Recoupment Amount  is: " + clientRecoupmentAmount);

            // No whole-dollar flooring here. A benefit of 300.00 at 10 percent gives 30.00;
            // balances of 12.50 and 40.00 receive 12.50 and 17.50.
            while (clientRecoupmentAmount > 0 && (i < claimsInOrder.length))
            {

                tranasactionAmt = claimsInOrder[i].getOutstandingBalanceAmt();
                if (tranasactionAmt <= clientRecoupmentAmount)
                {
                    setRecovery(cdcRecoupmentVo, claimsInOrder[i], tranasactionAmt);

                    clientRecoupmentPosted += tranasactionAmt;
                    clientRecoupmentAmount = clientRecoupmentAmount - tranasactionAmt;
                    i++;
                }
                else
                {
                    setRecovery(cdcRecoupmentVo, claimsInOrder[i], clientRecoupmentAmount);

                    clientRecoupmentPosted += clientRecoupmentAmount;
                    clientRecoupmentAmount = 0;
                    i++;

                }
            }

        }

        try
        {
            clientRecoupmentPosted = FwCurrencyHelper.sum(clientRecoupmentPosted, 0);
        }
        catch (Exception e)
        {
            throw new ApplicationException("Error occured in computing sum");
        }

        // return the client recoupment amount
        resultVo.setRecoupmentAmount(clientRecoupmentPosted);

        logger.log("recovery", 7, " Recoupment Amount returned is: " + clientRecoupmentPosted);

        // Now get the claims which are connected to the provider and calculate
        // the provider recoupment amount
        providerClaimsInOrder = cliamHierarchy.determineHierarchyByProviderId(providerId, "'CO', 'CR', 'OP'");
        if (providerClaimsInOrder != null && providerClaimsInOrder.length > 0)
        {
            logger.log("recovery", 7, " computeCdcRecoupment-- No Of Provider claims : "
                    + providerClaimsInOrder.length);

            claimError = providerClaimsInOrder[0].getErrorTypeCd();
            code = providerClaimsInOrder[0].getT1ProgramCd() + claimError;

            // check for records in provider
            BvClaimAgreementCargo[] claimAgreementCargos = null;
            BvClaimAgreementCollection claimAgreementCollection = new BvClaimAgreementCollection(conn);
            BvClaimAgreementCargo agreementParams = new BvClaimAgreementCargo();

            agreementParams.setProviderId(providerId);

            claimAgreementCollection.setCargo(agreementParams);
            try
            {
                claimAgreementCargos = (BvClaimAgreementCargo[]) claimAgreementCollection
                        .select(FINDBYPROVIDERID);
            }
            catch (Exception e)
            {
                throw new ApplicationException("Error while getting records from BvClaimAgreement ");

            }

            if (claimAgreementCargos != null && claimAgreementCargos.length > 0)

            {
                long agreementPercentage = claimAgreementCargos[0].getRepayPercent();
                // The first agreement row's repay percentage replaces the client percentage for
                // the provider part.
                bvRecoupmentPercentage = agreementPercentage;
            }

            // Without an agreement row the client percentage carries over; the table is read only
            // when that is still 0, which is also the case when no client claim was found.
            if (bvRecoupmentPercentage == 0)
            {
                bvRecoupmentPercentage = Long.parseLong(BvUtils.getValueForDescription(TABLENAME, code,
                        RECOUPMENTPERCENT));
            }

            // calculate provider recoupment amount
            double providerRecoupmentAmount = ((benefitAmount - clientRecoupmentPosted) * bvRecoupmentPercentage) / 100.0;

            logger.log("recovery", 7, " Provider Recoupment Percentage is: " + bvRecoupmentPercentage
                    + " Provider RecoupmentAmount  is: " + providerRecoupmentAmount);
            // loop through the provider claim records
            while (providerRecoupmentAmount > 0 && (j < providerClaimsInOrder.length))
            {

                providerTranasactionAmt = providerClaimsInOrder[j].getOutstandingBalanceAmt();
                logger.log("recovery", 7, " Provider transaction Amount is: " + providerTranasactionAmt);
                if (providerTranasactionAmt <= providerRecoupmentAmount)
                {
                    setRecovery(cdcRecoupmentVo, providerClaimsInOrder[j], providerTranasactionAmt);

                    providerRecoupmentPosted += providerTranasactionAmt;
                    providerRecoupmentAmount = providerRecoupmentAmount - providerTranasactionAmt;
                    j++;
                }
                else
                {
                    setRecovery(cdcRecoupmentVo, providerClaimsInOrder[j], providerRecoupmentAmount);

                    providerRecoupmentPosted += providerRecoupmentAmount;
                    providerRecoupmentAmount = 0;
                    j++;

                }
            }
        }
        // return the Provider Recoupment Amount recouped.
        try
        {
            providerRecoupmentPosted = FwCurrencyHelper.sum(providerRecoupmentPosted, 0);
        }
        catch (Exception e)
        {
            throw new ApplicationException("Error occured in computing sum");
        }

        resultVo.setProviderRecoupmentAmt(providerRecoupmentPosted);

        logger.log("recovery", 7, " Provider Recoupment Amount returned is: " + providerRecoupmentPosted);
        return resultVo;
    }

    /**
     * Builds a posted ("PO") "RC" row from the request and the claim and posts it through
     * PostRecoveryClaim. It does not use insertIntoRecovery or any instance field, and any posting
     * failure becomes a RecoveryException without its cause.
     */
    public void setRecovery(BvRecoupmentVO recoupmentVo, VBvClaimCargo claimsInOrder, double transactionAmount)
            throws NumberFormatException, RecoveryException, ApplicationException
    {
        BvClaimRecoveryCargo recoveryRecord = new BvClaimRecoveryCargo();
        PostRecoveryClaim postRecovery = new PostRecoveryClaim(conn);

        recoveryRecord.setBeginDt(recoupmentVo.getPayBeginDate());
        recoveryRecord.setBenefitNum(recoupmentVo.getBenefitNumber());
        recoveryRecord.setCaseNum(recoupmentVo.getCaseNum());
        recoveryRecord.setClaimErrorTypeCd(claimsInOrder.getClaimErrorTypeCd());
        recoveryRecord.setClaimId(claimsInOrder.getT1ClaimId());
        recoveryRecord.setCountyCd(recoupmentVo.getCountycd());
        recoveryRecord.setCurrentInd('A');

        recoveryRecord.setEdgNum(recoupmentVo.getEdgNum());
        recoveryRecord.setFundingSourceCd(recoupmentVo.getFundingSourceCd());

        recoveryRecord.setIndexCd(recoupmentVo.getIndexCd());
        recoveryRecord.setObjectCd(recoupmentVo.getObjectCd());
        recoveryRecord.setPcaCd(recoupmentVo.getPcdCd());
        recoveryRecord.setProgramCd(recoupmentVo.getProgramCd());
        recoveryRecord.setTransactionAmt(transactionAmount);
        recoveryRecord.setTransactionCd("RC");
        if (recoupmentVo.getAsOfDt() != null)
        {
            recoveryRecord.setTransactionDt(recoupmentVo.getAsOfDt());
        }
        else
        {
            recoveryRecord.setTransactionDt(BvUtils.getSystemDate());
        }

        recoveryRecord.setTypeOfAssistanceCd(recoupmentVo.getTypeOfAssistance());
        recoveryRecord.setStatusCd("PO");

        if (postRecovery == null)
            postRecovery = new PostRecoveryClaim(conn);
        try
        {

            postRecovery.processPostRecoveryClaim(recoveryRecord);
        }
        catch (Exception e)
        {
            throw new RecoveryException("Error from Post Recovery Claims ");
        }
    }

    /**
     * @param caseNum
     * @param edgTraceId Description: gets the all ed_elig_tanf_budget records
     *            for the given case and edgTraceId
     */
    public EdEligTanfBudgetCargo[] getEligTANFRecords(long caseNum, long edgTraceId) throws RecoveryException
    {
        EdEligTanfBudgetCargo params = new EdEligTanfBudgetCargo();
        EdEligTanfBudgetCollection tanfCollection = null;
        EdEligTanfBudgetCargo[] tanfCargos = null;

        if (tanfCollection == null)
            tanfCollection = new EdEligTanfBudgetCollection(conn);

        params.setCaseNum(caseNum);
        params.setEdgTraceId(edgTraceId);
        tanfCollection.setCargo(params);

        try
        {
            tanfCargos = (EdEligTanfBudgetCargo[]) tanfCollection
                    .select(FINDBYCASEEDGTRACEID);
            return tanfCargos;
        }
        catch (ApplicationException e)
        {

            logger.log("recovery", 7,
                    "Error while getting records from Ed_Elig_Tanf_Budget table for the caseNum:" + caseNum
                            + "& the edgTraceId:" + edgTraceId + "");
            throw new RecoveryException(
                    "Error while getting records from Ed_Elig_Tanf_Budget table for the caseNum:" + caseNum
                            + "& the edgTraceId:" + edgTraceId + "");

        }
        catch (FrameworkException e)
        {
            logger.log("recovery", 7,
                    "Error while getting records from Ed_Elig_Tanf_Budget table for the caseNum:" + caseNum
                            + "& the edgTraceId:" + edgTraceId + "");
            throw new RecoveryException(
                    "Error while getting records from Ed_Elig_Tanf_Budget table for the caseNum:" + caseNum
                            + "& the edgTraceId:" + edgTraceId + "");

        }

    }

    /**
     * @param caseNum
     * @param edgTraceId Description: gets the all ed_elig_fs_budget records for
     *            the given case and edgTraceId
     */
    public EdEligFsBudgetCargo[] getEligFSRecords(long caseNum, long edgTraceId) throws RecoveryException
    {
        EdEligFsBudgetCollection fsCollection = null;
        EdEligFsBudgetCargo[] fsCargos = null;

        if (fsCollection == null)
            fsCollection = new EdEligFsBudgetCollection(conn);

        // The arguments are positional, so their order, case number then trace id, must match the
        // named query.
        Object[] objParams = {new Long(caseNum), new Long(edgTraceId)};

        try
        {
            fsCargos = (EdEligFsBudgetCargo[]) fsCollection
                    .select(FINDBYBEFORESPENDDOWNMETDT, objParams);

            return fsCargos;
        }
        catch (ApplicationException e)
        {
            logger.log("recovery", 7,
                    "Error while getting records from Ed_Elig_FS_Budget table for the caseNum:" + caseNum
                            + "& the edgTraceId:" + edgTraceId + "");

            throw new RecoveryException("Error while getting records from Ed_Elig_FS_Budget table for the caseNum:"
                    + caseNum + "& the edgTraceId:" + edgTraceId + "");

        }
        catch (FrameworkException e)
        {
            logger.log("recovery", 7,
                    "Error while getting records from Ed_Elig_FS_Budget table for the caseNum:" + caseNum
                            + "& the edgTraceId:" + edgTraceId + "");
            throw new RecoveryException("Error while getting records from Ed_Elig_FS_Budget table for the caseNum:"
                    + caseNum + "& the edgTraceId:" + edgTraceId + "");

        }

    }

    /**
     * Drops the cents from the claim's outstanding balance, changing the given cargo and returning
     * it: 12.75 becomes 1275 % 100 = 75, 0.75 is subtracted, and 12.00 is left.
     */
    public VBvClaimCargo getWholeDollarAmount(VBvClaimCargo viewCargo)
    {
        double balanceAmt = 0.0;

        balanceAmt = viewCargo.getOutstandingBalanceAmt();
        balanceAmt = balanceAmt - ((balanceAmt * 100) % 100) / 100;
        viewCargo.setOutstandingBalanceAmt(balanceAmt);
        return viewCargo;
    }

    /**
     * setRecoupmentVariables must run first because it fills listofIndv, toa and
     * maxClaimCreationDt for the hierarchy lookup; the percentage it returns is always 0.00.
     */
    public BvRecoupmentReturnVO computeRecoupment(BvRecoupmentVO claimVo) throws RecoveryException,
            ApplicationException
    {

        double recoupmentPercentage = setRecoupmentVariables(claimVo);
        if (cliamHierarchy == null)
            cliamHierarchy = new DetermineClaimHierarchy(conn);

        VBvClaimCargo[] claimsInOrder = {new VBvClaimCargo()};
        VBvClaimCargo[] tempViewCargo = {new VBvClaimCargo()};

        String[] tempStringArray = new String[1];

        tempStringArray[0] = toa;

        // Get Claims in the required order
        claimsInOrder = cliamHierarchy.getClaimHierarcyWithTOACreationDt(listofIndv, toa, maxClaimCreationDt);

        return setRecoupmentAmountValue(claimVo, recoupmentPercentage, claimsInOrder);

    }

    /**
     * Works out the recoupment for the first claim of the hierarchy and reports the total
     * outstanding of all claims alongside it. With no claims, only the error code is set to two
     * spaces and the other values come from the instance's current state. REP and TPP claims get
     * 0.00; otherwise a percentage of the grant is taken, or a fixed RCA amount, then capped by
     * the net-benefit floor and the first claim's balance.
     */
    private BvRecoupmentReturnVO setRecoupmentAmountValue(BvRecoupmentVO claimVo, double recoupmentPercentage,
            VBvClaimCargo[] claimsInOrder) throws GenericRunTimeException, GenericValidationException,
            ApplicationException
    {

        double outStandingBalance = 0.00;

        if (claimsInOrder == null || claimsInOrder.length == 0)
        {
            errorCode = "  ";
        }
        else
        {
            // Only the first claim in the hierarchy is recouped.
            logger.log("recovery", 7, "No of claim Records: " + claimsInOrder.length);

            VBvClaimCargo[] tempViewCargo = claimsInOrder;
            int viewI = 0;

            for (VBvClaimCargo claimCargo : tempViewCargo)
            {
                // The total covers every claim returned, even though only the first one is
                // recouped: balances of 30.00 and 45.00 report 75.00.
                outStandingBalance = claimCargo.getOutstandingBalanceAmt() + outStandingBalance;
            }

            // viewI is 0 and the array is not empty here, so this block runs exactly once, for the
            // first claim.
            if (viewI < tempViewCargo.length)
            {
                int current = viewI;
                recoupmentPercentage = 0.00;
                double minRecouAmount = 0.00;
                errorCode = tempViewCargo[current].getErrorTypeCd();
                userId = claimVo.getUserId();
                // if the recovery methodCd is REP or TPP then dont recoup any
                // amount
                String recoveryMethodCd = tempViewCargo[current].getRecoveryMethod();
                if ((recoveryMethodCd != null)
                        && (recoveryMethodCd.equalsIgnoreCase("REP") || recoveryMethodCd.equalsIgnoreCase("TPP")))
                {
                    recoupmentAmt = 0.00;
                }
                else
                {
                    // Compute grant amount based on type of assistance
                    computeGrantAmount(tempViewCargo, current);

                    String code = tempViewCargo[current].getT1ProgramCd() + tempViewCargo[current].getErrorTypeCd();
                    // The switch is forced to 'Y', so the amount is floored to whole dollars
                    // further down.
                    dollarSw = 'Y';
                    minBenefitAmount = Double.parseDouble(BvUtils.getValueForDescription(TABLENAME, code,
                            MINIMUMNETBENEFITAMT));
                    recoupmentPercentage = Double.parseDouble(BvUtils.getValueForDescription(TABLENAME, code,
                            RECOUPMENTPERCENT));

                    minRecouAmount = Double.parseDouble(BvUtils.getValueForDescription(TABLENAME, code,
                            MINIMUMRECOUPMENTAMT));

                    logger.log("recovery", 7, "Recoupment Percentage in BvComputeRecoupmentBO "
                            + recoupmentPercentage);
                    logger.log("recovery", 7, "Minimum recoument amount in BvComputeRecoupmentBO "
                            + minRecouAmount);
                    logger.log("recovery", 7, "Minimum benefit amount in BvComputeRecoupmentBO "
                            + minBenefitAmount);

                    // When the benefit does not exceed the minimum, recoupmentAmt is not assigned
                    // in this block and keeps its previous value going into the adjustment.
                    if (benefitAmount > minBenefitAmount)
                    {
                        // Calculate the recoupment amount
                        try
                        {
                            if (null != recoveryMethodCd && !"".equals(recoveryMethodCd))
                            {
                                if (recoveryMethodCd.equalsIgnoreCase("RCP"))
                                {
                                    recoupmentPercentage = tempViewCargo[current].getRecoupmentPercent();

                                    // RCP uses the claim's own percentage: a grant of 400.00 at 12
                                    // percent gives 48.00, and an amount below the table minimum
                                    // is raised to it.
                                    recoupmentAmt = grantAmt * recoupmentPercentage;

                                    // convert the percentage product to an amount
                                    recoupmentAmt = FwCurrencyHelper.divide(recoupmentAmt, 100);
                                    if (recoupmentAmt < minRecouAmount)
                                    {
                                        recoupmentAmt = minRecouAmount;
                                    }
                                }
                                if (recoveryMethodCd.equalsIgnoreCase("RCA"))
                                {
                                    // RCA starts from the claim's fixed amount and subtracts what
                                    // was already recovered for this claim in the pay month.
                                    // Example: 50.00 with 20.00 already recovered leaves 30.00,
                                    // which a balance of 25.00 cuts to 25.00; a result below zero
                                    // becomes 0.00.
                                    recoupmentAmt = tempViewCargo[current].getRecoupmentAmt();
                                    String claimId = tempViewCargo[current].getT1ClaimId();
                                    // This collection is built without the instance connection.
                                    BvClaimRecoveryCollection recoveryCollection = new BvClaimRecoveryCollection();
                                    Object[] objParams = {claimId, claimVo.getPayBeginDate()};

                                    BvClaimRecoveryCargo[] issuanceCargos = (BvClaimRecoveryCargo[]) recoveryCollection
                                            .select("findByClaimIdForMonth", objParams);
                                    double sumOfClaim = 0;
                                    if (issuanceCargos != null && issuanceCargos.length > 0)
                                    {
                                        for (BvClaimRecoveryCargo issuanceCargo : issuanceCargos)
                                        {
                                            sumOfClaim += issuanceCargo.getTransactionAmt();
                                        }
                                    }

                                    recoupmentAmt = recoupmentAmt - sumOfClaim;
                                    if (recoupmentAmt <= 0.00)
                                    {
                                        recoupmentAmt = 0.00;
                                    }
                                    if (recoupmentAmt > tempViewCargo[current].getOutstandingBalanceAmt())
                                    {
                                        recoupmentAmt = tempViewCargo[current].getOutstandingBalanceAmt();
                                    }
                                }
                            }
                            else
                            {
                                // A null or empty recovery method uses the table percentage; other
                                // method codes assign nothing here and leave recoupmentAmt
                                // unchanged.
                                recoupmentAmt = grantAmt * recoupmentPercentage;

                                // convert the percentage product to an amount
                                recoupmentAmt = FwCurrencyHelper.divide(recoupmentAmt, 100);
                                if (recoupmentAmt < minRecouAmount)
                                {
                                    recoupmentAmt = minRecouAmount;
                                }
                            }

                        }
                        catch (Exception e)
                        {
                            throw new ApplicationException("Error occured from FwCurrencyHelper");
                        }

                        if ((benefitAmount - recoupmentAmt) < minBenefitAmount)
                        {
                            // Example: a benefit of 300.00, a minimum of 10.00 and a computed
                            // 295.00 give 290.00.
                            recoupmentAmt = (benefitAmount - minBenefitAmount);
                        }
                    } // end of if (benefitAmount > minBenefitAmount)

                    double recoupmentAmtTmp = recoupmentAmt;

                    recoupAllClaimSw = 'N';
                    if (!claimVo.isAdjustRecoupment())
                    {
                        // Unless the request is an adjustment, the amount is floored, capped by
                        // the first claim's balance, and written as a recovery row when running in
                        // batch.
                        recoupmentAmt = adjustRecoupment(tempViewCargo, recoupmentAmtTmp, current);
                    }

                    // Make sure recoupment amount is a whole number
                    if (dollarSw == 'Y')
                    {
                        recoupmentAmt = Math.floor(recoupmentAmt);
                    }
                    else
                    {
                        if (((recoupmentAmt * 100) % 2) != 0)
                        {
                            BigDecimal bd = BigDecimal.valueOf(recoupmentAmt);
                            bd = bd.setScale(2,BigDecimal.ROUND_DOWN);
                            recoupmentAmt = bd.doubleValue();
                        }
                    }

                    logger.log("recovery", 7, "Recoupment Amount in BvComputeRecoupmentBO " + recoupmentAmt);

                }
            }
        }
        // Returned values are set on the shared VO, so an earlier caller holding it sees them
        // change.
        if (returnToEdbc == null)
            returnToEdbc = new BvRecoupmentReturnVO();

        returnToEdbc.setClaimErrorType(errorCode);
        try
        {
            recoupmentAmt = FwCurrencyHelper.sum(recoupmentAmt, 0);
        }
        catch (Exception e)
        {
            throw new ApplicationException("Error occured in computing sum");
        }

        returnToEdbc.setRecoupmentAmount(recoupmentAmt);
        returnToEdbc.setRecoupmentPercentage(recoupmentPercentage);

        // setting total outstanding amount
        returnToEdbc.setTotalOutstandingAmount(outStandingBalance);

        logger.log("recovery", 7, "Recoupment Amount:" + recoupmentAmt + " ," + "Error Type : " + errorCode
                + " " + "," + "Recoupment Percentage : " + recoupmentPercentage + "  returned to EDBC");

        return returnToEdbc;
    }

    /**
     * Copies the request into instance fields and reads the maximum claim creation date for the
     * pay month. It builds listofIndv from the individuals whose part status fits the program. It
     * returns 0.00 in every case. The request's part-status and switch arrays are indexed
     * alongside getIndvIds, so they must be at least as long.
     */
    private double setRecoupmentVariables(BvRecoupmentVO claimVo) throws GenericValidationException
    {
        this.logger = FwServiceFactory.getInstance().create(ILog.class);

        benefitAmount = claimVo.getBenefitAmount();
        benefitNumber = claimVo.getBenefitNumber();
        indvList = claimVo.getIndvIds();
        casenum = claimVo.getCaseNum();
        toa = claimVo.getTypeOfAssistance();
        edgNum = claimVo.getEdgNum();
        edgtraceid = claimVo.getEdgTraceId();
        activityType = claimVo.getActivityType();
        paymentStartdate = claimVo.getPayBeginDate();
        isBatchProcess = claimVo.isBatchProcess();
        asOfDt = claimVo.getAsOfDt();

        int size = indvList.length;
        double recoupmentPercentage = 0.00;

        logger.log("recovery", 7, "BATCH PROCESS SWITCH in BvComputeRecoupmentBO is " + isBatchProcess);
        logger.log("recovery", 7, "Case Number in BvComputeRecoupmentBO " + casenum);
        logger.log("recovery", 7, "benefitAmount in BvComputeRecoupmentBO " + benefitAmount);
        logger.log("recovery", 7, "benefitNumber in BvComputeRecoupmentBO " + benefitNumber);
        logger.log("recovery", 7, "toa in BvComputeRecoupmentBO " + toa);

        logger.log("recovery", 7, "edgNum in BvComputeRecoupmentBO " + edgNum);
        logger.log("recovery", 7, "activityType in BvComputeRecoupmentBO " + activityType);

        // Optional dates are copied only when present, so a null in the request leaves the value
        // from an earlier call in place.
        if (claimVo.getApplicationDt() != null)
        {
            applicationDt = claimVo.getApplicationDt();
            logger.log("recovery", 7, "Application Date in BvComputeRecoupmentBO " + applicationDt);
        }

        if (claimVo.getEdbcRunDt() != null)
        {
            edbcRunDt = claimVo.getEdbcRunDt();
            logger.log("recovery", 7, "EDBC Run Date in BvComputeRecoupmentBO " + edbcRunDt);
        }

        if (claimVo.getEligibilityBegDt() != null)
        {
            eligibilityBegDt = claimVo.getEligibilityBegDt();
            logger.log("recovery", 7, "eligibility Beg Date in BvComputeRecoupmentBO " + eligibilityBegDt);
        }

        if (claimVo.getPayBeginDate() != null)
        {
            logger.log("recovery", 7, "Payment Beg Date in BvComputeRecoupmentBO " + claimVo.getPayBeginDate());
        }

        maxGrantAmt = claimVo.getMaxGrantAmt();
        logger.log("recovery", 7, "maxGrantAmt in BvComputeRecoupmentBO " + maxGrantAmt);

        IPVSize = claimVo.getIpvSize();
        logger.log("recovery", 7, "IPVSize in BvComputeRecoupmentBO " + IPVSize);
        maxCgIPVAllotAmt = claimVo.getMaxCgipvAllotAmt();
        logger.log("recovery", 7, "maxCgIPVAllotAmt in BvComputeRecoupmentBO " + maxCgIPVAllotAmt);

        mthlyFSNet30PctIncome = claimVo.getMthlyFSNetInc30PctAmt();
        logger.log("recovery", 7, "mthlyFSNet30PctIncome in BvComputeRecoupmentBO " + mthlyFSNet30PctIncome);

        logger.log("recovery", 7, "Size of Individual List Passed " + size);

        // Get Maximum Reference date from RT
        String EDBCRefDate = "";
        String month = BvUtils.getMonth(claimVo.getPayBeginDate());
        String year = BvUtils.getYear(claimVo.getPayBeginDate());
        String code = year + month;
        try
        {
            // The same EDNEGACTIONDATE lookup as in computeBIRecoupment; a failure becomes ER058.
            EDBCRefDate = FwReferenceTableManager.getValueByColumn(true, EDNEGACTIONDATE, code, NEGACTIONDATE);
        }
        catch (Exception e)
        {
            logger.log("recovery", 7, "Error while gettting date from EDNEGACTIONDATE. ");
            ArrayList messageCode = new ArrayList();
            messageCode.add("ER058");
            ArrayList placeValues = new ArrayList();
            placeValues.add(e.getMessage());

            throw new GenericValidationException(messageCode, placeValues);
        }
        // Max Claim Creation Date
        maxClaimCreationDt = BvUtils.strDateToTimestamp(EDBCRefDate, "YYYY-MM-DD");

        int j = 0;
        listofIndv = new long[size]; // Array of Individual IDs
        long temp = 0;
        for (int i = 0; i < size; i++)
        {
            logger.log("recovery", 7, "Individual ID in BvComputeRecoupmentBO "
                    + claimVo.getIndvIds()[i]);
            logger.log("recovery", 7, "Part Code in BvComputeRecoupmentBO " + claimVo.getPartStatusCd()[i]);
            // TF keeps the listed part statuses, FS keeps EA, EC and ET, and other program codes
            // keep nobody. Example: TF with statuses EA, OA and DC gives the first and third ids
            // followed by 0. A null program code writes 0 in order for every individual.
            if (claimVo.getProgramCd() != null)
            {
                if (claimVo.getProgramCd().equalsIgnoreCase("TF")
                        && ((claimVo.getPartStatusCd()[i].equalsIgnoreCase("EA")) || (claimVo
                                .getPartStatusCd()[i].equalsIgnoreCase("EC"))
                                || (claimVo.getPartStatusCd()[i].equalsIgnoreCase("ET"))
                                || (claimVo.getPartStatusCd()[i].equalsIgnoreCase("DA"))
                                || (claimVo.getPartStatusCd()[i].equalsIgnoreCase("DC"))
                                || (claimVo.getPartStatusCd()[i].equalsIgnoreCase("IT"))
                                || (claimVo.getPartStatusCd()[i].equalsIgnoreCase("CI"))
                                || (claimVo.getPartStatusCd()[i].equalsIgnoreCase("IS"))
                                || (claimVo.getPartStatusCd()[i].equalsIgnoreCase("OI"))
                                || (claimVo.getPartStatusCd()[i].equalsIgnoreCase("DA") && (claimVo
                                        .getConsiderIncomeSw()[i] == 'Y' || claimVo
                                        .getConsiderResourceSw()[i] == 'Y'))))
                {
                    temp = claimVo.getIndvIds()[i];

                    listofIndv[j++] = temp;
                }
                if (claimVo.getProgramCd().equalsIgnoreCase("FS")
                        && ((claimVo.getPartStatusCd()[i].equalsIgnoreCase("EA"))
                                || (claimVo.getPartStatusCd()[i].equalsIgnoreCase("EC")) || (claimVo
                                .getPartStatusCd()[i].equalsIgnoreCase("ET"))))
                {
                    temp = claimVo.getIndvIds()[i];

                    listofIndv[j++] = temp;
                }
            }
            else
            {
                temp = claimVo.getIndvIds()[i];

                listofIndv[j++] = 0;
            }

        }

        return recoupmentPercentage;
    }

    /**
     * @param tempViewCargo
     * @param current Description: for type of assistance TP09 the grant amount
     *            is the net benefit amount. For program TF the grant amount is
     *            the greater of the net benefit amount and the max grant
     *            amount.
     */
    private void computeGrantAmount(VBvClaimCargo[] tempViewCargo, int current)
    {

        if ("TP09".equalsIgnoreCase(tempViewCargo[current].getT1TypeOfAssistanceCd()))
        {
            grantAmt = benefitAmount;
            logger.log("recovery", 7, "grantAmt in BvComputeRecoupmentBO for the TP09" + grantAmt);
        }
        else if ("TF".equalsIgnoreCase(tempViewCargo[current].getT1ProgramCd()))
        {

            if (benefitAmount > maxGrantAmt)
                grantAmt = benefitAmount;
            else
                grantAmt = maxGrantAmt;
            logger.log("recovery", 7, "grantAmt in BvComputeRecoupmentBO for the TP01" + grantAmt);
        }

    }

    /**
     * Floors the amount and spreads it over claims from currentI onward, writing a recovery row
     * per claim when running in batch, and returns the total placed. With recoupAllClaimSw at 'N'
     * only the claim at currentI is used. Example: 45.80 floors to 45; a balance of 30.00 takes
     * 30.00 and the loop ends with 30.00 returned. A balance of 60.00 would instead take all
     * 45.00.
     */
    private double adjustRecoupment(VBvClaimCargo[] tempViewCargo, double recoupAmt, int currentI)
            throws GenericRunTimeException, GenericValidationException
    {

        double finalRecoupAmt = 0.0;
        double outBalAmt = 0.0;
        // Get the size of the claims object array.
        int size = 0;
        if (this.recoupAllClaimSw == 'Y')
        {
            size = tempViewCargo.length;
        }
        else
        {

            // Limiting size to currentI + 1 makes the loop stop after the current claim.
            size = currentI + 1;
        }
        recoupAmt = Math.floor(recoupAmt);
        while (recoupAmt > 0 && currentI < size)
        {

            outBalAmt = tempViewCargo[currentI].getOutstandingBalanceAmt();
            // The strict comparison sends a balance equal to the amount to the other branch, where
            // it is taken in full and the claim can reach a zero balance.
            if (outBalAmt > recoupAmt)
            {

                if (isBatchProcess)
                {
                    insertRecovery(tempViewCargo, recoupAmt, currentI, "", "");
                }

                finalRecoupAmt = recoupAmt;
                recoupAmt = 0;
                break;
            }
            else
            {

                if (isBatchProcess)
                {
                    insertRecovery(tempViewCargo, outBalAmt, currentI, "", "");
                }

                finalRecoupAmt += outBalAmt;
                recoupAmt -= outBalAmt;
                currentI++;
            }
        }

        return finalRecoupAmt;

    }

    /**
     * Writes one recovery row for the claim at index i and updates the claim's state first. The
     * claim's previous active row is switched off, and the previous row is also flagged deleted
     * when a remittance type is given. The new balance is worked out for the transaction category,
     * and the claim is closed when it reaches exactly zero. The new row then goes through
     * insertIntoRecovery.
     */
    private void insertRecovery(VBvClaimCargo[] tempViewCargo, double transactionAmt, int i, String transactionCategory,
            String remittanceType) throws GenericRunTimeException, GenericValidationException
    {

        String codes[] = new String[3];
        // The accounting codes come back as three values used below as the PCA, object and index
        // codes.
        codes = BvUtils.getAccountingCodes(toa, FUNDINGSOURCE);

        BvCreateSystemClaim createClaimBo = new BvCreateSystemClaim(conn);

        String claimId = tempViewCargo[i].getT1ClaimId();
        logger.log("recovery", 7, "Write into Recovery Table with Transaction Amout to Post : "
                + transactionAmt);
        // The previous active row is switched off before the new row is written, so the new row
        // becomes the claim's active one.
        updateOldRecoveryAsInactive(claimId);

        if (!"".equalsIgnoreCase(remittanceType))
        {
            updateDeleteSwForOldRecovery(claimId);
        }

        double outBalAmt = 0.00;
        double overCollectionAmt = 0.00;
        boolean repaymentOverCollection = false;
        String paymentMethodForRepayment = "";

        if (null != transactionCategory
                && ("RA".equalsIgnoreCase(transactionCategory) || "LA"
                        .equalsIgnoreCase(transactionCategory)))
        {
            // For RA and LA the amount is added to the balance, and the case and edg numbers
            // written come from the claim, replacing the instance fields.
            outBalAmt = tempViewCargo[i].getOutstandingBalanceAmt() + transactionAmt;
            paymentMethodForRepayment = remittanceType;
            casenum = tempViewCargo[i].getT2CaseNum();
            edgNum = tempViewCargo[i].getT2EdgNum();
        }
        else if (null != remittanceType
                && ("RP".equalsIgnoreCase(transactionCategory) || "LR"
                        .equalsIgnoreCase(transactionCategory))
                && !"".equalsIgnoreCase(remittanceType))
        {
            // For RP and LR with a remittance type the amount reduces the balance; any excess is
            // recorded as an over-collection and the balance stops at 0. Example: a balance of
            // 40.00 and a payment of 50.00 give 10.00 over-collected and a balance of 0.00.
            outBalAmt = tempViewCargo[i].getOutstandingBalanceAmt() - transactionAmt;
            if (tempViewCargo[i].getOutstandingBalanceAmt() < transactionAmt)
            {
                repaymentOverCollection = true;
                overCollectionAmt = transactionAmt - tempViewCargo[i].getOutstandingBalanceAmt();
                outBalAmt = 0.00;
            }
            casenum = tempViewCargo[i].getT2CaseNum();
            paymentMethodForRepayment = remittanceType;
            edgNum = tempViewCargo[i].getT2EdgNum();
        }
        else
        {

            outBalAmt = tempViewCargo[i].getOutstandingBalanceAmt() - transactionAmt;
        }

        // close the claim if the transaction amount made the balance amount
        // = 0
        if (outBalAmt == 0)
        {
            try
            {
                logger.log("recovery", 7, "~~~~~~~~~~~~~~CLOSING THE CLAIM ID: " + claimId
                        + "~~~~~~~~~~~~~~");
                createClaimBo.closeClaim(claimId);
            }
            catch (Exception e)
            {
                logger.log("recovery", 7, "Error while closing the claim ID: " + claimId);
                throw new GenericRunTimeException();
            }
            // remove the ABAWD time for a closed FS claim
            if ("FS".equals(tempViewCargo[i].getT1ProgramCd()))
            {
                try
                {
                    logger.log("recovery", 7, "~~~~~~~~~~~~~~CLAIM ID: " + claimId + "~~~~~~~~~~~~~~");
                    abawdClaims(claimId);
                }
                catch (Exception e)
                {
                    logger.log("recovery", 7,
                            "Error while deleting ABWAD counters for claim_id: " + claimId);
                    throw new GenericRunTimeException("Error while deleting ABWAD counters. CLAIM_ID: " + claimId
                            + ".Message" + e.getMessage());
                }

            }
        }

        // A new cargo is created for every row this instance writes. The over-collection amount
        // and the comments are set only under conditions, and otherwise stay unset.
        insertRecovery = new BvClaimRecoveryCargo();
        // The over-collection amount is set only when the repayment exceeded the balance.
        if (repaymentOverCollection)
        {
            insertRecovery.setOverCollectionAmt(overCollectionAmt);
        }
        if (!"".equalsIgnoreCase(paymentMethodForRepayment) && paymentMethodForRepayment != null)
        {
            // Insert payment method CD for repayment
            insertRecovery.setPaymentMethodCd(paymentMethodForRepayment);
        }
        // With a remittance type, the transaction category becomes the recovery method and
        // transaction code, and the claim's own transaction date and comment text are copied.
        if (!"".equalsIgnoreCase(remittanceType) && remittanceType != null)
        {
            // update records in bv_claim_recovery due to repayment
            if (!"".equalsIgnoreCase(transactionCategory) && transactionCategory != null)
            {
                insertRecovery.setRecoveryMethod(transactionCategory);
                insertRecovery.setTransactionCd(transactionCategory);
            }
            insertRecovery.setTransactionDt(tempViewCargo[i].getTransactionDt());
            insertRecovery.setPaymentMethodCd(remittanceType);
            insertRecovery.setComments(tempViewCargo[i].getCommentText());
        }
        insertRecovery.setClaimId(claimId);

        insertRecovery.setCaseNum(casenum);

        insertRecovery.setPcaCd(codes[0]);
        insertRecovery.setObjectCd(codes[1]);
        insertRecovery.setIndexCd(codes[2]);
        insertRecovery.setTransactionAmt(transactionAmt);
        insertRecovery.setCountyCd(tempViewCargo[i].getT1CountyCd());
        insertRecovery.setFundingSourceCd(FUNDINGSOURCE);
        insertRecovery.setProgramCd(tempViewCargo[i].getT1ProgramCd());
        insertRecovery.setTypeOfAssistanceCd(toa);
        insertRecovery.setErrorReasonCd(tempViewCargo[i].getErrorReasonCd());
        // Without a remittance type, the claim's recovery method becomes the transaction code
        // unless the claim's program is CD or the method is empty, in which case "RCP" is used;
        // the date is now and the payment method is "RC".
        if ("".equalsIgnoreCase(remittanceType) || remittanceType == null)
        {
            if (null != tempViewCargo[i].getRecoveryMethod() && !"".equals(tempViewCargo[i].getRecoveryMethod())
                    && !tempViewCargo[i].getT1ProgramCd().equalsIgnoreCase("CD"))
            {
                insertRecovery.setTransactionCd(tempViewCargo[i].getRecoveryMethod());
                insertRecovery.setRecoveryMethod(tempViewCargo[i].getRecoveryMethod());
            }
            else
            {
                insertRecovery.setTransactionCd("RCP");
                insertRecovery.setRecoveryMethod("RCP");
            }
            insertRecovery.setTransactionDt(BvUtils.getSystemDate());
            insertRecovery.setPaymentMethodCd("RC");
        }

        insertRecovery.setClaimErrorTypeCd(tempViewCargo[i].getErrorTypeCd());
        // The edg number and begin date come from instance fields, so a set...Variables method
        // must have filled them earlier.
        insertRecovery.setEdgNum(edgNum);
        insertRecovery.setDeleteSw('N');
        insertRecovery.setBeginDt(paymentStartdate);
        insertRecovery.setEdgTraceId(edgtraceid);
        insertRecovery.setStatusCd("PO");
        insertRecovery.setCurrentInd('A');
        insertRecovery.setActiveSw('Y');

        // Outstanding balance after this transaction
        insertRecovery.setOutstandingBalanceAmt(outBalAmt);

        insertRecovery.setCreateDt(BvUtils.getSystemDate());
        insertRecovery.setCreateUserId(userId);

        // write the recovery record
        insertIntoRecovery(insertRecovery);

    }

    /**
     * @param claimId
     * @throws GenericRunTimeException
     * @throws GenericValidationException This method will update the active
     *             switch on the latest older record of the claim id with 'N'
     *             before any new records are inserted.
     */
    public void updateOldRecoveryAsInactive(String claimId) throws GenericRunTimeException,
            GenericValidationException
    {
        BvClaimRecoveryCargo param = new BvClaimRecoveryCargo();
        BvClaimRecoveryCargo oldRecovery = new BvClaimRecoveryCargo();
        BvClaimRecoveryCargo[] claimRecCargoArray = null;
        if (recoveryColl == null)
            recoveryColl = new BvClaimRecoveryCollection(conn);

        param.setClaimId(claimId);
        recoveryColl.clear();
        recoveryColl.setCargo(param);

        try
        {
            claimRecCargoArray = (BvClaimRecoveryCargo[]) recoveryColl.select("findActiveSwitchSequence");

        }
        catch (Exception e)
        {
            logger.log("recovery", 7,
                    "Error in BvComputeRecoupmentBO while reading from BvClaimRecovery. ");
            throw new GenericRunTimeException(e);
        }

        // The first row returned by findActiveSwitchSequence is taken as the latest and re-saved
        // with active switch 'N'; with no rows nothing changes.
        if (claimRecCargoArray != null && claimRecCargoArray.length > 0)
        {
            oldRecovery = claimRecCargoArray[0];
            oldRecovery.setActiveSw('N');
            insertIntoRecovery(oldRecovery);
        }
    }

    /**
     * Same flow as the single-argument computeRecoupment, with asOfDate passed on to the hierarchy
     * lookup.
     */
    public BvRecoupmentReturnVO computeRecoupment(BvRecoupmentVO claimVo, Timestamp asOfDate) throws RecoveryException,
            ApplicationException
    {
        double recoupmentPercentage = setRecoupmentVariables(claimVo);
        if (cliamHierarchy == null)
            cliamHierarchy = new DetermineClaimHierarchy(conn);
        VBvClaimCargo[] claimsInOrder = {new VBvClaimCargo()};
        VBvClaimCargo[] tempViewCargo = {new VBvClaimCargo()};
        String[] tempStringArray = new String[1];

        tempStringArray[0] = toa;
        claimsInOrder = cliamHierarchy.getClaimHierarcyWithTOACreationDt(listofIndv, toa, maxClaimCreationDt, asOfDate);
        return setRecoupmentAmountValue(claimVo, recoupmentPercentage, claimsInOrder);
    }

    /**
     * Writes a repayment row for the first claim, using that claim's type of assistance as toa;
     * the toa field keeps this value afterwards. Nothing is written when the array is null or
     * empty or the first claim has no type of assistance. Any failure becomes message 1400 with no
     * placeholders.
     */
    public void insertRecoveryForRepayment(VBvClaimCargo[] tempViewCargo, double transactionAmt, int i,
            String transactionCategory, String remittanceType) throws GenericRunTimeException,
            GenericValidationException, RecoveryException
    {
        try
        {
            if (tempViewCargo != null && tempViewCargo.length > 0 && tempViewCargo[0] != null
                    && tempViewCargo[0].getT1TypeOfAssistanceCd() != null)
            {
                BvComputeRecoupmentBO.this.toa = tempViewCargo[0].getT1TypeOfAssistanceCd();

                insertRecovery(tempViewCargo, transactionAmt, 0, transactionCategory, remittanceType);
            }
        }
        catch (Exception e)
        {
            ArrayList errorList = new ArrayList();
            ArrayList places = new ArrayList();
            errorList.add("1400");
            throw new GenericValidationException(errorList, places);
        }
    }

    /**
     * Same flow as computeRecoupment with an as-of date, but the amount comes from
     * setTANFRecoupmentAmountValue.
     */
    public BvRecoupmentReturnVO computeTANFRecoupment(BvRecoupmentVO claimVo, Timestamp asOfDate)
            throws RecoveryException, ApplicationException
    {
        double recoupmentPercentage = setRecoupmentVariables(claimVo);
        if (cliamHierarchy == null)
            cliamHierarchy = new DetermineClaimHierarchy(conn);
        VBvClaimCargo[] claimsInOrder = {new VBvClaimCargo()};
        VBvClaimCargo[] tempViewCargo = {new VBvClaimCargo()};
        String[] tempStringArray = new String[1];

        tempStringArray[0] = toa;
        claimsInOrder = cliamHierarchy.getClaimHierarcyWithTOACreationDt(listofIndv, toa, maxClaimCreationDt, asOfDate);

        return setTANFRecoupmentAmountValue(claimVo, recoupmentPercentage, claimsInOrder);

    }

    /**
     * Follows setRecoupmentAmountValue with three differences. It does not report a total
     * outstanding. An empty recovery method is treated like any other non-null code and assigns no
     * amount. The adjustment against the first claim runs whether or not the request is an
     * adjustment.
     */
    private BvRecoupmentReturnVO setTANFRecoupmentAmountValue(BvRecoupmentVO claimVo, double recoupmentPercentage,
            VBvClaimCargo[] claimsInOrder) throws GenericRunTimeException, GenericValidationException,
            ApplicationException
    {
        if (claimsInOrder == null || claimsInOrder.length == 0)
        {
            errorCode = "  ";
        }
        else
        {
            logger.log("recovery", 7, "No of claim Records: " + claimsInOrder.length);

            VBvClaimCargo[] tempViewCargo = claimsInOrder;
            int viewI = 0;

            if (viewI < tempViewCargo.length)
            {
                int current = viewI;
                recoupmentPercentage = 0.00;
                double minRecouAmount = 0.00;
                errorCode = tempViewCargo[current].getErrorTypeCd();
                userId = claimVo.getUserId();
                // if the recovery methodCd is REP or TPP then dont recoup any
                // amount
                String recoveryMethodCd = tempViewCargo[current].getRecoveryMethod();
                if ((recoveryMethodCd != null)
                        && (recoveryMethodCd.equalsIgnoreCase("REP") || recoveryMethodCd.equalsIgnoreCase("TPP")))
                {
                    recoupmentAmt = 0.00;
                }
                else
                {
                    // Compute grant amount based on type of assistance
                    computeGrantAmount(tempViewCargo, current);

                    String code = tempViewCargo[current].getT1ProgramCd() + tempViewCargo[current].getErrorTypeCd();
                    dollarSw = 'Y';
                    minBenefitAmount = Double.parseDouble(BvUtils.getValueForDescription(TABLENAME, code,
                            MINIMUMNETBENEFITAMT));
                    recoupmentPercentage = Double.parseDouble(BvUtils.getValueForDescription(TABLENAME, code,
                            RECOUPMENTPERCENT));
                    minRecouAmount = Double.parseDouble(BvUtils.getValueForDescription(TABLENAME, code,
                            MINIMUMRECOUPMENTAMT));

                    logger.log("recovery", 7, "Recoupment Percentage in BvComputeRecoupmentBO "
                            + recoupmentPercentage);
                    logger.log("recovery", 7, "Minimum recoument amount in BvComputeRecoupmentBO "
                            + minRecouAmount);
                    logger.log("recovery", 7, "Minimum benefit amount in BvComputeRecoupmentBO "
                            + minBenefitAmount);

                    if (benefitAmount > minBenefitAmount)
                    {

                        // Calculate the recoupment amount
                        try
                        {
                            // Only a null method code falls to the table percentage here; an empty
                            // string matches neither RCP nor RCA and leaves recoupmentAmt
                            // unchanged.
                            if (recoveryMethodCd != null)
                            {
                                if (recoveryMethodCd.equalsIgnoreCase("RCP"))
                                {
                                    recoupmentPercentage = tempViewCargo[current].getRecoupmentPercent();

                                    recoupmentAmt = grantAmt * recoupmentPercentage;
                                    // convert the percentage product to an
                                    // amount
                                    recoupmentAmt = FwCurrencyHelper.divide(recoupmentAmt, 100);
                                    if (recoupmentAmt < minRecouAmount)
                                    {
                                        recoupmentAmt = minRecouAmount;
                                    }

                                }
                                if (recoveryMethodCd.equalsIgnoreCase("RCA"))
                                {
                                    recoupmentAmt = tempViewCargo[current].getRecoupmentAmt();
                                    String claimId = tempViewCargo[current].getT1ClaimId();
                                    BvClaimRecoveryCollection recoveryCollection = new BvClaimRecoveryCollection();
                                    Object[] objParams = {claimId, claimVo.getPayBeginDate()};

                                    BvClaimRecoveryCargo[] issuanceCargos = (BvClaimRecoveryCargo[]) recoveryCollection
                                            .select("findByClaimIdForMonth", objParams);
                                    double sumOfClaim = 0;
                                    if (issuanceCargos != null && issuanceCargos.length > 0)
                                    {
                                        for (BvClaimRecoveryCargo issuanceCargo : issuanceCargos)
                                        {
                                            sumOfClaim += issuanceCargo.getTransactionAmt();
                                        }
                                    }

                                    recoupmentAmt = recoupmentAmt - sumOfClaim;
                                    if (recoupmentAmt <= 0.00)
                                    {
                                        recoupmentAmt = 0.00;
                                    }
                                    if (recoupmentAmt > tempViewCargo[current].getOutstandingBalanceAmt())
                                    {
                                        recoupmentAmt = tempViewCargo[current].getOutstandingBalanceAmt();
                                    }
                                }

                            }
                            else
                            {
                                recoupmentAmt = grantAmt * recoupmentPercentage;
                                // convert the percentage product to an amount
                                recoupmentAmt = FwCurrencyHelper.divide(recoupmentAmt, 100);
                                if (recoupmentAmt < minRecouAmount)
                                {
                                    recoupmentAmt = minRecouAmount;
                                }
                            }

                        }
                        catch (Exception e)
                        {
                            throw new ApplicationException("Error occured from FwCurrencyHelper");
                        }

                        if ((benefitAmount - recoupmentAmt) < minBenefitAmount)
                        {
                            recoupmentAmt = (benefitAmount - minBenefitAmount);
                        }
                    } // end of if (benefitAmount > minBenefitAmount)

                    double recoupmentAmtTmp = recoupmentAmt;
                    recoupAllClaimSw = 'N';

                    // Always adjusted: the amount is floored, capped by the first claim's balance,
                    // and written as a row when running in batch.
                    recoupmentAmt = adjustRecoupment(tempViewCargo, recoupmentAmtTmp, current);
                    if (dollarSw == 'Y')
                    {
                        recoupmentAmt = Math.floor(recoupmentAmt);
                    }
                    else
                    {
                        if (((recoupmentAmt * 100) % 2) != 0)
                        {
                            BigDecimal bd = BigDecimal.valueOf(recoupmentAmt);
                            bd = bd.setScale(2,BigDecimal.ROUND_DOWN);
                            recoupmentAmt = bd.doubleValue();
                        }
                    }
                    logger.log("recovery", 7, "Recoupment Amount in BvComputeRecoupmentBO " + recoupmentAmt);

                }
            }
        }
        if (returnToEdbc == null)
            returnToEdbc = new BvRecoupmentReturnVO();

        returnToEdbc.setClaimErrorType(errorCode);
        try
        {
            recoupmentAmt = FwCurrencyHelper.sum(recoupmentAmt, 0);
        }
        catch (Exception e)
        {
            throw new ApplicationException("Error occured in computing sum");
        }
        returnToEdbc.setRecoupmentAmount(recoupmentAmt);
        returnToEdbc.setRecoupmentPercentage(recoupmentPercentage);
        logger.log("recovery", 7, "Recoupment Amount:" + recoupmentAmt + " ," + "Error Type : " + errorCode
                + " " + "," + "Recoupment Percentage : " + recoupmentPercentage + "  returned to EDBC");

        return returnToEdbc;
    }

    /**
     * Returns null when the provider has no claims for the as-of date; otherwise the first claim
     * is recouped as a percentage of the benefit.
     */
    public BvRecoupmentReturnVO computeCCAPProviderRecoupment(BvRecoupmentVO claimVo, Timestamp asOfDate)
            throws RecoveryException, ApplicationException, IssuanceException
    {

        setCCAPRecoupmentVariables(claimVo);

        BvRecoupmentReturnVO bvRecoupVo = null;
        if (cliamHierarchy == null)
            cliamHierarchy = new DetermineClaimHierarchy(conn);
        String[] tempStringArray = new String[1];

        tempStringArray[0] = toa;
        VBvClaimCargo claimsInOrder[] = checkClaimForCcapProvider(claimVo.getProviderId(), asOfDate);
        if (null != claimsInOrder && claimsInOrder.length > 0)
        {
            bvRecoupVo = setCCAPProviderRecoupmentAmountValue(claimVo, claimsInOrder);
        }

        return bvRecoupVo;
    }

    /**
     * Copies only the fields the provider path needs; listofIndv and maxClaimCreationDt are not
     * refreshed here.
     */
    private void setCCAPRecoupmentVariables(BvRecoupmentVO claimVo) throws GenericValidationException
    {
        this.logger = FwServiceFactory.getInstance().create(ILog.class);

        benefitAmount = claimVo.getBenefitAmount();
        toa = claimVo.getTypeOfAssistance();
        edgNum = claimVo.getEdgNum();
        edgtraceid = claimVo.getEdgTraceId();
        activityType = claimVo.getActivityType();
        paymentStartdate = claimVo.getPayBeginDate();
        isBatchProcess = claimVo.isBatchProcess();
        asOfDt = claimVo.getAsOfDt();
        eligibilityBegDt = claimVo.getEligibilityBegDt();
        casenum = claimVo.getCaseNum();

        logger.log("recovery", 7, "BATCH PROCESS SWITCH in BvComputeRecoupmentBO is " + isBatchProcess);
        logger.log("recovery", 7, "benefitAmount in BvComputeRecoupmentBO " + benefitAmount);
        logger.log("recovery", 7, "toa in BvComputeRecoupmentBO " + toa);

        logger.log("recovery", 7, "edgNum in BvComputeRecoupmentBO " + edgNum);
        logger.log("recovery", 7, "activityType in BvComputeRecoupmentBO " + activityType);
        logger.log("recovery", 7, "eligibility Beg Date in BvComputeRecoupmentBO " + eligibilityBegDt);
    }

    /**
     * Reads claims for the provider and as-of date through a collection built without the instance
     * connection; both failure types become a RecoveryException.
     */
    private VBvClaimCargo[] checkClaimForCcapProvider(long providerId, Timestamp asOfDate) throws IssuanceException,
            GenericBatchException, RecoveryException
    {
        VBvClaimCargo[] resultSet = null;
        VBvClaimCollection claimCollection = new VBvClaimCollection();

        Object[] obj = {new Long(providerId), asOfDate};

        try
        {
            resultSet = (VBvClaimCargo[]) claimCollection.select("findClaimByProviderIDForCCAP", obj);
            return resultSet;

        }
        catch (ApplicationException e)
        {
            throw new RecoveryException("Error While reading from view ");
        }
        catch (FrameworkException e)
        {
            throw new RecoveryException("Error While reading from view ");
        }
    }

    /**
     * Only TPP stops the recoupment on this path, where setRecoupmentAmountValue also stops on
     * REP. The returned percentage is the claim's own for RCP and 0.00 otherwise.
     */
    private BvRecoupmentReturnVO setCCAPProviderRecoupmentAmountValue(BvRecoupmentVO claimVo,
            VBvClaimCargo[] claimsInOrder) throws GenericRunTimeException, GenericValidationException,
            ApplicationException
    {
        // Only the first provider claim is recouped.
        logger.log("recovery", 7, "No of claim Records: " + claimsInOrder.length);

        VBvClaimCargo claimToBeRecoupedCargo = claimsInOrder[0];
        double recoupmentPercentage = 0.00;
        double minRecoupmentPercentage = 0.00;
        double recoupAmount = 0.00;
        errorCode = claimToBeRecoupedCargo.getErrorTypeCd();
        userId = claimVo.getUserId();
        // if the recovery methodCd is TPP then dont recoup any amount
        String recoveryMethodCd = claimToBeRecoupedCargo.getRecoveryMethod();
        if ((recoveryMethodCd != null)
                && (recoveryMethodCd.equalsIgnoreCase("TPP")))
        {
            recoupmentAmt = 0.00;
        }
        else
        {
            String code = claimToBeRecoupedCargo.getT1ProgramCd() + claimToBeRecoupedCargo.getErrorTypeCd();
            dollarSw = 'Y';

            // Get the minimum recoupment percentage

            minRecoupmentPercentage = Double.parseDouble(BvUtils.getValueForDescription(TABLENAME,
                    code,
                    RECOUPMENTPERCENT));
            logger.log("recovery", 7, "Minimum Recoupment Percentage in BvComputeRecoupmentBO "
                    + minRecoupmentPercentage);

            // Calculate the recoupment amount
            try
            {
                if (null != recoveryMethodCd && recoveryMethodCd.equalsIgnoreCase("RCP"))
                {
                    recoupmentPercentage = claimToBeRecoupedCargo.getRecoupmentPercent();
                    // The table percentage acts as a floor: with a benefit of 500.00 and a table
                    // value of 10, a claim at 15 percent gives 75.00 and a claim at 5 percent
                    // gives 50.00.
                    if (recoupmentPercentage > minRecoupmentPercentage)
                    {
                        recoupmentAmt = benefitAmount * recoupmentPercentage;

                        // convert the percentage product to an amount
                        recoupmentAmt = FwCurrencyHelper.divide(recoupmentAmt, 100);

                    }
                    else
                    {
                        recoupmentAmt = benefitAmount * minRecoupmentPercentage;

                        // convert the percentage product to an amount
                        recoupmentAmt = FwCurrencyHelper.divide(recoupmentAmt, 100);
                    }

                }
                else
                {
                    recoupmentAmt = benefitAmount * minRecoupmentPercentage;

                    // convert the percentage product to an amount
                    recoupmentAmt = FwCurrencyHelper.divide(recoupmentAmt, 100);
                }

                // An amount above the benefit is cut back to the benefit itself, passed through
                // FwCurrencyHelper.divide after scaling by 100.
                if (recoupmentAmt > benefitAmount)
                {
                    recoupmentAmt = benefitAmount * 100;
                    recoupmentAmt = FwCurrencyHelper.divide(recoupmentAmt, 100);
                }

            }
            catch (Exception e)
            {
                throw new ApplicationException("Error occured from FwCurrencyHelper");
            }

            double recoupmentAmtTmp = recoupmentAmt;

            recoupAllClaimSw = 'N';

            // The adjustment always targets index 0, the first provider claim, and caps the amount
            // by its balance.
            recoupmentAmt = adjustRecoupment(claimsInOrder, recoupmentAmtTmp, 0);

            // Make sure recoupment amount is a whole number
            if (dollarSw == 'Y')
            {
                recoupmentAmt = Math.floor(recoupmentAmt);
            }
            else
            {
                if (((recoupmentAmt * 100) % 2) != 0)
                {
                    BigDecimal bd = BigDecimal.valueOf(recoupmentAmt);
                    bd = bd.setScale(2,BigDecimal.ROUND_DOWN);
                    recoupmentAmt = bd.doubleValue();
                }
            }

            logger.log("recovery", 7, "Recoupment Amount in BvComputeRecoupmentBO " + recoupmentAmt);
        }
        if (returnToEdbc == null)
            returnToEdbc = new BvRecoupmentReturnVO();

        returnToEdbc.setClaimErrorType(errorCode);
        try
        {
            recoupmentAmt = FwCurrencyHelper.sum(recoupmentAmt, 0);
        }
        catch (Exception e)
        {
            throw new ApplicationException("Error occured in computing sum");
        }

        returnToEdbc.setRecoupmentAmount(recoupmentAmt);
        returnToEdbc.setRecoupmentPercentage(recoupmentPercentage);

        // Log the information.
        logger.log("recovery", 7, "Recoupment Amount:" + recoupmentAmt + " ," + "Error Type : " + errorCode
                + " " + "," + "Recoupment Percentage : " + recoupmentPercentage + "  returned to EDBC");

        return returnToEdbc;
    }

    /**
     * Sets the delete switch to 'Y' on the latest older recovery record of the
     * claim id.
     *
     * @param claimId
     * @throws GenericRunTimeException
     * @throws GenericValidationException
     */
    public void updateDeleteSwForOldRecovery(String claimId) throws GenericRunTimeException,
            GenericValidationException
    {
        BvClaimRecoveryCargo param = new BvClaimRecoveryCargo();
        BvClaimRecoveryCargo oldRecovery = new BvClaimRecoveryCargo();
        BvClaimRecoveryCargo[] claimRecCargoArray = null;
        if (recoveryColl == null)
            recoveryColl = new BvClaimRecoveryCollection(conn);

        param.setClaimId(claimId);
        recoveryColl.clear();
        recoveryColl.setCargo(param);

        try
        {
            claimRecCargoArray = (BvClaimRecoveryCargo[]) recoveryColl.select("findDeleteSwitchSequence");

        }
        catch (Exception e)
        {
            logger.log("recovery", 7,
                    "Error in BvComputeRecoupmentBO while reading from BvClaimRecovery. ");
            throw new GenericRunTimeException(e);
        }

        // The first row returned by findDeleteSwitchSequence is re-saved with delete switch 'Y';
        // with no rows nothing changes.
        if (claimRecCargoArray != null && claimRecCargoArray.length > 0)
        {

            oldRecovery = claimRecCargoArray[0];
            oldRecovery.setDeleteSw('Y');
            insertIntoRecovery(oldRecovery);
        }
    }

    /**
     * Looks up the case's head-of-household individuals and builds a CD request for them, with
     * type of assistance "CDCS", batch mode on and the first day of the service month as every
     * date. It returns the claims with their percentages set and posts nothing. It returns null
     * when the case has no head-of-household row.
     */
    public VBvClaimCargo[] calculateCcapClientRecoupment(long caseNum, long edgNum, long edgTraceId,
            Timestamp serviceMonth) throws ApplicationException, RecoveryException, Exception
    {
        logger.log("recovery", 7, "Inside CCAP Client Recoupment API" );
        logger.log("recovery", 7, "Inside BvComputeRecoupmentBO --> calculateCcapClientRecoupment");
        logger.log("recovery", 7, "Inside BvComputeRecoupmentBO --> calculateCcapClientRecoupment --> caseNum = " + caseNum);
        logger.log("recovery", 7, "Inside BvComputeRecoupmentBO --> calculateCcapClientRecoupment --> edgNum = " + edgNum);
        logger.log("recovery", 7, "Inside BvComputeRecoupmentBO --> calculateCcapClientRecoupment --> edgTraceId = " + edgTraceId);
        logger.log("recovery", 7, "Inside BvComputeRecoupmentBO --> calculateCcapClientRecoupment --> serviceMonth = " + serviceMonth);
        
        double recoupAmt = 0.00;
        BvRecoupmentVO recoupVo = new BvRecoupmentVO();
        BvRecoupmentReturnVO bvRecoupVo = new BvRecoupmentReturnVO();

        DcHeadOfHouseholdCargo hohCargo[] = getHohIndvRecords(caseNum);

        logger.log("recovery", 7, "Inside BvComputeRecoupmentBO --> calculateCcapClientRecoupment --> hohCargo.length = " + (hohCargo != null ? hohCargo.length : 0));
        
        if (hohCargo != null && hohCargo.length > 0)
        {
            // initializing the individual list
            long indvIds[] = new long[hohCargo.length];

            // processing the retrieved hoh records
            for (int i = 0; i < hohCargo.length; i++)
            {
                logger.log("recovery", 7, "Inside BvComputeRecoupmentBO --> calculateCcapClientRecoupment --> hohCargo[i].getIndvId() = " + hohCargo[i].getIndvId());
                indvIds[i] = hohCargo[i].getIndvId();
            }

            // filling the recoupment vo to be passed to
            // computeCcapClientRecoupment
            recoupVo.setIndvIds(indvIds);
            // The first day of the service month serves as the pay begin, application, run and
            // eligibility date alike.
            Timestamp payBeginDate = BiUtils.getFirstDayOfMonth(serviceMonth);

            logger.log("recovery", 7, "Inside BvComputeRecoupmentBO --> calculateCcapClientRecoupment --> payBeginDate = " + payBeginDate);
            
            recoupVo.setCaseNum(caseNum);
            recoupVo.setTypeOfAssistance("CDCS");
            recoupVo.setEdgNum(edgNum);
            recoupVo.setEdgTraceId(edgTraceId);
            recoupVo.setActivityType("");
            recoupVo.setPayBeginDate(payBeginDate);
            recoupVo.setApplicationDt(payBeginDate);
            recoupVo.setEdbcRunDt(payBeginDate);
            recoupVo.setEligibilityBegDt(payBeginDate);
            recoupVo.setProgramCd("CD");
            recoupVo.setBenefitNumber("");
            recoupVo.setBatchProcess(true);
            recoupVo.setUserId("");

            // compute the CCAP client recoupment
            VBvClaimCargo claims[] = computeCcapClientRecoupment(recoupVo, serviceMonth);
            
            logger.log("recovery", 7, "Inside BvComputeRecoupmentBO --> calculateCcapClientRecoupment --> claims.length = " + claims.length);
            logger.log("recovery", 7, "BvComputeRecoupmentBO --> calculateCcapClientRecoupment --> EXIT --> ");
            
            return claims;
        }

        return null;
    }

    /**
     * Returns the head-of-household rows for the case, or null when there are none; select
     * failures become an ApplicationException carrying the cause text.
     */
    private DcHeadOfHouseholdCargo[] getHohIndvRecords(long caseNum) throws ApplicationException
    {
        logger.log("recovery", 7, "Inside BvComputeRecoupmentBO --> getHohIndvRecords");
        logger.log("recovery", 7, "Inside BvComputeRecoupmentBO --> getHohIndvRecords --> caseNum = " + caseNum);
        
        DcHeadOfHouseholdCargo[] results = null;
        DcHeadOfHouseholdCargo param = new DcHeadOfHouseholdCargo();
        DcHeadOfHouseholdCollection coll = new DcHeadOfHouseholdCollection();

        param.setCaseNum(caseNum);
        coll.setCargo(param);
        try
        {
            results = (DcHeadOfHouseholdCargo[]) coll.select("findByHoH");
            
            logger.log("recovery", 7, "Inside BvComputeRecoupmentBO --> getHohIndvRecords --> results.length = " + results.length);
        }
        catch (Exception e)
        {
            logger.log("recovery", 7, "Inside BvComputeRecoupmentBO --> getHohIndvRecords --> Exception = " + e.getMessage());
            
            throw new ApplicationException(" Error while fetching from DC_HEAD_OF_HOUSEHOLD " + e.getMessage());
        }

        if (results != null && results.length > 0)
        {
            logger.log("recovery", 7, "Inside BvComputeRecoupmentBO --> getHohIndvRecords --> results.length = " + results.length);
            return results;
        }

        return null;
    }

   /**
    * setCcapClientRecoupmentVariables must run first to fill listofIndv, toa and
    * maxClaimCreationDt; the claims returned carry the recoupment percentage that applies to each.
    */
   public VBvClaimCargo[] computeCcapClientRecoupment(BvRecoupmentVO claimVo, Timestamp serviceMonth) throws Exception, ApplicationException
   {
       logger.log("recovery", 7, "Inside BvComputeRecoupmentBO --> computeCcapClientRecoupment ");
       
       setCcapClientRecoupmentVariables(claimVo);
       
       if (cliamHierarchy == null)
           cliamHierarchy = new DetermineClaimHierarchy(conn);

       VBvClaimCargo[] claimsInOrder = {new VBvClaimCargo()};

       String[] tempStringArray = new String[1];

       tempStringArray[0] = toa;

       logger.log("recovery", 7, "Inside BvComputeRecoupmentBO --> computeCcapClientRecoupment --> listofIndv.length = " + listofIndv.length);
       logger.log("recovery", 7, "Inside BvComputeRecoupmentBO --> computeCcapClientRecoupment --> toa = " + toa);
       logger.log("recovery", 7, "Inside BvComputeRecoupmentBO --> computeCcapClientRecoupment --> maxClaimCreationDt = " + maxClaimCreationDt);
       logger.log("recovery", 7, "Inside BvComputeRecoupmentBO --> computeCcapClientRecoupment --> serviceMonth = " + serviceMonth);
       logger.log("recovery", 7, "Inside BvComputeRecoupmentBO --> computeCcapClientRecoupment --> claimVo.getCaseNum() = " + claimVo.getCaseNum());
       
       // Get Claims in the required order
       claimsInOrder = cliamHierarchy.getCcapClientClaimHierarcy(listofIndv, toa, maxClaimCreationDt, serviceMonth, claimVo.getCaseNum());

       logger.log("recovery", 7, "Inside BvComputeRecoupmentBO --> computeCcapClientRecoupment --> claimsInOrder.length = " + claimsInOrder.length);
       
       claimsInOrder = setCcapClientRecoupmentAmountValue(claimsInOrder);

       logger.log("recovery", 7, "BvComputeRecoupmentBO --> computeCcapClientRecoupment --> EXIT");
       
       return claimsInOrder;   

   }
   
   /**
    * Like setRecoupmentVariables, but the individual filter depends only on the program code; the
    * returned percentage is always 0.00.
    */
   private double setCcapClientRecoupmentVariables(BvRecoupmentVO claimVo) throws GenericValidationException
   {
       this.logger = FwServiceFactory.getInstance().create(ILog.class);

       logger.log("recovery", 7, "Inside BvComputeRecoupmentBO --> setCcapClientRecoupmentVariables ");
       
       benefitAmount = claimVo.getBenefitAmount();
       benefitNumber = claimVo.getBenefitNumber();
       indvList = claimVo.getIndvIds();
       casenum = claimVo.getCaseNum();
       toa = claimVo.getTypeOfAssistance();
       edgNum = claimVo.getEdgNum();
       edgtraceid = claimVo.getEdgTraceId();
       activityType = claimVo.getActivityType();
       paymentStartdate = claimVo.getPayBeginDate();
       isBatchProcess = claimVo.isBatchProcess();
       asOfDt = claimVo.getAsOfDt();

       logger.log("recovery", 7, "Inside BvComputeRecoupmentBO --> setCcapClientRecoupmentVariables --> casenum = " + casenum);
       logger.log("recovery", 7, "Inside BvComputeRecoupmentBO --> setCcapClientRecoupmentVariables --> edgNum " + edgNum);
       logger.log("recovery", 7, "Inside BvComputeRecoupmentBO --> setCcapClientRecoupmentVariables --> indvList.length " + indvList.length);
       logger.log("recovery", 7, "Inside BvComputeRecoupmentBO --> setCcapClientRecoupmentVariables --> paymentStartdate " + paymentStartdate);
       
       int size = indvList.length;
       double recoupmentPercentage = 0.00;

       logger.log("recovery", 7, "BATCH PROCESS SWITCH in BvComputeRecoupmentBO is " + isBatchProcess);
       logger.log("recovery", 7, "Case Number in BvComputeRecoupmentBO " + casenum);
       logger.log("recovery", 7, "benefitAmount in BvComputeRecoupmentBO " + benefitAmount);
       logger.log("recovery", 7, "benefitNumber in BvComputeRecoupmentBO " + benefitNumber);
       logger.log("recovery", 7, "toa in BvComputeRecoupmentBO " + toa);

       logger.log("recovery", 7, "edgNum in BvComputeRecoupmentBO " + edgNum);
       logger.log("recovery", 7, "activityType in BvComputeRecoupmentBO " + activityType);

       if (claimVo.getApplicationDt() != null)
       {
           applicationDt = claimVo.getApplicationDt();
           logger.log("recovery", 7, "Application Date in BvComputeRecoupmentBO " + applicationDt);
       }

       if (claimVo.getEdbcRunDt() != null)
       {
           edbcRunDt = claimVo.getEdbcRunDt();
           logger.log("recovery", 7, "EDBC Run Date in BvComputeRecoupmentBO " + edbcRunDt);
       }

       if (claimVo.getEligibilityBegDt() != null)
       {
           eligibilityBegDt = claimVo.getEligibilityBegDt();
           logger.log("recovery", 7, "eligibility Beg Date in BvComputeRecoupmentBO " + eligibilityBegDt);
       }

       if (claimVo.getPayBeginDate() != null)
       {
           logger.log("recovery", 7, "Payment Beg Date in BvComputeRecoupmentBO " + claimVo.getPayBeginDate());
       }

       logger.log("recovery", 7, "Size of Individual List Passed " + size);

       // Get Maximum Reference date from RT
       String EDBCRefDate = "";
       String month = BvUtils.getMonth(claimVo.getPayBeginDate());
       String year = BvUtils.getYear(claimVo.getPayBeginDate());
       String code = year + month;
       try
       {
           EDBCRefDate = FwReferenceTableManager.getValueByColumn(true, EDNEGACTIONDATE, code, NEGACTIONDATE);
       }
       catch (Exception e)
       {
           logger.log("recovery", 7, "Error while gettting date from EDNEGACTIONDATE. ");
           ArrayList messageCode = new ArrayList();
           messageCode.add("ER058");
           ArrayList placeValues = new ArrayList();
           placeValues.add(e.getMessage());

           throw new GenericValidationException(messageCode, placeValues);
       }
       
       // Max Claim Creation Date
       maxClaimCreationDt = BvUtils.strDateToTimestamp(EDBCRefDate, "YYYY-MM-DD");

       int j = 0;
       listofIndv = new long[size]; // Array of Individual IDs
       long temp = 0;
       for (int i = 0; i < size; i++)
       {
           logger.log("recovery", 7, "Individual ID in BvComputeRecoupmentBO " + claimVo.getIndvIds()[i]);

           if (claimVo.getProgramCd() != null)
           {
               // For program CD every id is kept; any other non-null program writes 0 for each
               // individual, and a null program code leaves every slot at its default 0.
               if (claimVo.getProgramCd().equalsIgnoreCase("CD"))
               {
                   temp = claimVo.getIndvIds()[i];
                   listofIndv[j++] = temp;
               }
               else
               {
                   temp = claimVo.getIndvIds()[i];
                   listofIndv[j++] = 0;
               }                    
           }           
       }
       
       logger.log("recovery", 7, "BvComputeRecoupmentBO --> setCcapClientRecoupmentVariables --> EXIT ");
       
       return recoupmentPercentage;
   }

   
   /**
    * Sets the recoupment percentage on each CCAP client claim.
    *
    * @param claimsInOrder
    * @return the same claims with the recoupment percentage set
    * @throws GenericValidationException
    * @throws GenericRunTimeException
    * @throws ApplicationException
    */
   private VBvClaimCargo[] setCcapClientRecoupmentAmountValue(VBvClaimCargo[] claimsInOrder) throws GenericRunTimeException, GenericValidationException, ApplicationException
   {
       logger.log("recovery", 7, "Inside BvComputeRecoupmentBO --> setCcapClientRecoupmentAmountValue ");
       logger.log("recovery", 7, "BvComputeRecoupmentBO --> setCcapClientRecoupmentAmountValue --> claimsInOrder.length = " + claimsInOrder.length);

       if (claimsInOrder != null && claimsInOrder.length != 0)
       {
           logger.log("recovery", 7, "BvComputeRecoupmentBO --> setCcapClientRecoupmentAmountValue --> No of claim Records: " + claimsInOrder.length);

           VBvClaimCargo[] tempViewCargo = claimsInOrder;
           int viewI = 0;

           for (int ix = 0; ix < claimsInOrder.length; ix++)
           {
               int current = ix;
               long recoupmentPercentage = 0;
               double minRecouAmount = 0.00;
               errorCode = tempViewCargo[current].getErrorTypeCd();

               String recoveryMethodCd = tempViewCargo[current].getRecoveryMethod();
               
               logger.log("recovery", 7, "BvComputeRecoupmentBO --> setCcapClientRecoupmentAmountValue --> recoveryMethodCd = " + recoveryMethodCd);
               logger.log("recovery", 7, "BvComputeRecoupmentBO --> setCcapClientRecoupmentAmountValue --> errorCode = " + errorCode);

               String code = tempViewCargo[current].getT1ProgramCd() + tempViewCargo[current].getErrorTypeCd();
               
               logger.log("recovery", 7, "BvComputeRecoupmentBO --> setCcapClientRecoupmentAmountValue --> code = " + code);
               
               // The switch is set here but nothing in this method reads it.
               dollarSw = 'Y';
               
               logger.log("recovery", 7, "BvComputeRecoupmentBO --> setCcapClientRecoupmentAmountValue --> dollarSw = " + dollarSw);
               
               // These table values are parsed outside the try below, so a value that is not a
               // number throws before the percentage is chosen; the minimum amounts are only
               // logged.
               minBenefitAmount = Double.parseDouble(BvUtils.getValueForDescription(TABLENAME, code, MINIMUMNETBENEFITAMT));
               
               logger.log("recovery", 7, "BvComputeRecoupmentBO --> setCcapClientRecoupmentAmountValue --> minBenefitAmount = " + minBenefitAmount);
               
               recoupmentPercentage = Long.parseLong(BvUtils.getValueForDescription(TABLENAME, code, RECOUPMENTPERCENT));
               minRecouAmount = Double.parseDouble(BvUtils.getValueForDescription(TABLENAME, code, MINIMUMRECOUPMENTAMT));

               logger.log("recovery", 7, "BvComputeRecoupmentBO --> setCcapClientRecoupmentAmountValue --> recoupmentPercentage " + recoupmentPercentage);
               logger.log("recovery", 7, "BvComputeRecoupmentBO --> setCcapClientRecoupmentAmountValue --> minRecouAmount " + minRecouAmount);

               // Determine the recoupment percentage
               try
               {
                   // Percentage choice per claim: RCP takes the claim's own percentage, any other
                   // non-empty method gives 0, and a null or empty method keeps the table
                   // percentage.
                   if (null != recoveryMethodCd && !"".equals(recoveryMethodCd))
                   {
                       logger.log("recovery", 7, "BvComputeRecoupmentBO --> setCcapClientRecoupmentAmountValue --> recoveryMethodCd = " + recoveryMethodCd);
                       
                       if (recoveryMethodCd.equalsIgnoreCase("RCP"))
                       {
                           recoupmentPercentage = tempViewCargo[current].getRecoupmentPercent();

                       }
                       else
                       {
                           logger.log("recovery", 7, "BvComputeRecoupmentBO --> setCcapClientRecoupmentAmountValue --> recoveryMethodCd is Invalid ");
                           
                           recoupmentPercentage = 0;
                       }
                   }
                   else
                   {
                       logger.log("recovery", 7, "BvComputeRecoupmentBO --> setCcapClientRecoupmentAmountValue --> recoveryMethodCd is Empty ");                       
                   }
               }
               catch (Exception e)
               {
                   logger.log("recovery", 7, "BvComputeRecoupmentBO --> setCcapClientRecoupmentAmountValue --> Exception = " + e.getMessage());
                   
                   throw new ApplicationException("Error occured from FwCurrencyHelper");
               }
               
               logger.log("recovery", 7, "BvComputeRecoupmentBO --> setCcapClientRecoupmentAmountValue --> recoupmentPercentage = " + recoupmentPercentage);
               
               tempViewCargo[current].setRecoupmentPercent(recoupmentPercentage);
           }
       }
       
       logger.log("recovery", 7, "BvComputeRecoupmentBO --> setCcapClientRecoupmentAmountValue --> EXIT");
       
       return claimsInOrder;
   }
   
   /**
    * Recoups the issuance amount from the first claim found for the trigger's case and claim
    * number, and returns what was posted; the result is also left in recoupmentAmt. With no claim
    * it returns 0.00.
    */
   public double adjustCcapClientRecoupment(BiIssuanceTriggerCargo biIssuanceTriggerCargo) throws RecoveryException, ApplicationException
   {
       if (cliamHierarchy == null)
           cliamHierarchy = new DetermineClaimHierarchy();

       VBvClaimCargo[] claimsInOrder = null;
       
       double recoupmentAmtIss = biIssuanceTriggerCargo.getRecoupmentAmt();

       claimsInOrder = cliamHierarchy.getCcapClientClaimHierarcy(biIssuanceTriggerCargo.getCaseNum(), biIssuanceTriggerCargo.getClaimNum());

       if (null != claimsInOrder && claimsInOrder.length > 0)
       {
           recoupmentAmt = adjustRecoupmentCcapClient(claimsInOrder, recoupmentAmtIss, 0);
       }
       else
       {
           recoupmentAmt = 0.00;
       }

       return recoupmentAmt;
   }
   
   /**
    * Posts the CCAP client recoupment against the claim at currentI, capped at
    * its outstanding balance.
    *
    * @param tempViewCargo
    * @param recoupAmt
    * @param currentI
    * @return the amount posted
    * @throws GenericRunTimeException
    * @throws GenericValidationException
    */
   private double adjustRecoupmentCcapClient(VBvClaimCargo[] tempViewCargo, double recoupAmt, int currentI) throws GenericRunTimeException, GenericValidationException
   {

       double finalRecoupAmt = 0.0;
       double outBalAmt = 0.0;

       int size = 0;
       if (this.recoupAllClaimSw == 'Y')
       {
           size = tempViewCargo.length;
       }
       else
       {
           size = currentI + 1;
       }

       // These values stay on the instance after the call: batch mode on, toa "CCAP" and a fixed
       // user id for the rows written.
       this.isBatchProcess = true;
       this.toa = "CCAP";
       userId = "BIICCAPDLY";
       recoupAmt = Math.floor(recoupAmt);
       
       if (recoupAmt > 0 && currentI < size)
       {
           outBalAmt = tempViewCargo[currentI].getOutstandingBalanceAmt();
           // The floored amount is posted when the balance covers it, otherwise the whole balance
           // is posted unfloored. Example: 37.60 against a balance of 50.00 posts 37.00; against
           // 20.45 it posts 20.45 and can close the claim.
           if (outBalAmt >= recoupAmt)
           {
               if (isBatchProcess)
               {
                   insertRecovery(tempViewCargo, recoupAmt, currentI, "", "");
               }
               finalRecoupAmt = recoupAmt;
               recoupAmt = 0;
           }
           else
           {

               recoupAmt = outBalAmt;

               if (isBatchProcess)
               {                    
                   insertRecovery(tempViewCargo, recoupAmt, currentI, "", "");
               }

               finalRecoupAmt = recoupAmt;
               recoupAmt = 0;
           }
       }

       return finalRecoupAmt;

   }

   /**
    * Method that gets a list of claims open in all recipients based on abawd
    * period
    * 
    * @param claimId
    * @throws GenericValidationException
    */
   public void abawdClaims(String claimId) throws GenericValidationException
   {
       BvDiscrepancyCollection discrepancyColl = new BvDiscrepancyCollection();
       BvDiscrepancyCargo[] discrepancyCargos = null;
       BvDiscrepancyCargo[] discrepancyParms = new BvDiscrepancyCargo[] {new BvDiscrepancyCargo()};

       // Get AbwadPeriodBeginDt AbwadPeriodEndDt for which the claim were
       // created
       discrepancyParms[0].setClaimId(claimId);
       try
       {
           discrepancyCargos = (BvDiscrepancyCargo[]) discrepancyColl.select("findByAbawdClaimNumber",
                   discrepancyParms);
       }
       catch (FrameworkException e)
       {
           throw new GenericValidationException(
                   "findByAbawdClaimNumber: Error in getting data from BvDiscrepancy:" + e.getMessage());
       }
       catch (ApplicationException e)
       {
           throw new GenericValidationException(
                   "findByAbawdClaimNumber: Error in getting data from BvDiscrepancy:" + e.getMessage());
       }
       Timestamp periodBeginDt = null;
       long caseNum = 0;
       String currentClaimId = claimId;
       if (null != discrepancyCargos)
       {
           for (BvDiscrepancyCargo each : discrepancyCargos)
           {
               caseNum = each.getCaseNum();
               periodBeginDt = each.getPeriodBeginDt();

               // Get other open Claims during this period.
               new BvDiscrepancyCollection();
               BvDiscrepancyCargo[] discCargos = null;
               BvDiscrepancyCargo[] discParms = new BvDiscrepancyCargo[] {new BvDiscrepancyCargo()};
               discParms[0].setCaseNum(caseNum);
               discParms[0].setCurrentInd('A');
               discParms[0].setPeriodBeginDt(periodBeginDt);
               discParms[0].setPeriodEndDt(each.getPeriodEndDt());
               discParms[0].setClaimId(currentClaimId);
               // The referral comments field carries the period month as "YYYY-MM", built by
               // customDateFormat, as a query parameter.
               discParms[0].setReferralCommentsTxt(customDateFormat(periodBeginDt));
               try
               {
                   discCargos = (BvDiscrepancyCargo[]) discrepancyColl.select("findByAbawdOpenClaims",
                           discParms);
               }
               catch (FrameworkException e)
               {
                   throw new GenericValidationException(
                           "findByAbawdOpenClaims: Error in getting data from BvDiscrepancy:" + e.getMessage());
               }
               catch (ApplicationException e)
               {
                   throw new GenericValidationException(
                           "findByAbawdOpenClaims: Error in getting data from BvDiscrepancy:" + e.getMessage());
               }

               StringBuffer claimIds = new StringBuffer();
               boolean anotherClaimExists = false;
               if (null != discCargos)
               {
                   for (BvDiscrepancyCargo eachRow : discCargos)
                   {
                       claimIds.append(eachRow.getClaimId()).append(",");
                       anotherClaimExists = true;
                   }
               }
               // The ids are joined with a trailing "0" so the list never ends in a comma: rows
               // for claims 101 and 102 give "101,102,0".
               claimIds.append("0");

               // get the status of the other open claims
               VBvClaimCollection claimColl = new VBvClaimCollection();
               VBvClaimCargo[] claimCargos = null;
               VBvClaimCargo[] claimParms = new VBvClaimCargo[] {new VBvClaimCargo()};

               if (anotherClaimExists)
               {
                   claimParms[0].setT1ClaimId(claimIds.toString());
                   try
                   {
                       claimCargos = (VBvClaimCargo[]) claimColl.select("findByAbawdClaimStatus",
                               claimParms);
                   }
                   catch (FrameworkException e)
                   {
                       throw new GenericValidationException(
                               "findByAbawdClaimStatus: Error in getting data from VBvClaim:" + e.getMessage());
                   }
                   catch (ApplicationException e)
                   {
                       throw new GenericValidationException(
                               "findByAbawdClaimStatus: Error in getting data from VBvClaim:" + e.getMessage());
                   }
               }
               // Reached when no other open claim exists, or when the status query returns nothing
               // for the ones found.
               if (null == claimCargos || claimCargos.length == 0)
               {
                   // get Individuals having same case number ie., Recipients
                   DcCaseIndividualCollection dcIndvColl = new DcCaseIndividualCollection();
                   DcCaseIndividualCargo[] dcIndvCargos = null;
                   DcCaseIndividualCargo[] dcIndvParms = new DcCaseIndividualCargo[] {new DcCaseIndividualCargo()};
                   dcIndvParms[0].setCaseNum(caseNum);

                   try
                   {
                       dcIndvCargos = (DcCaseIndividualCargo[]) dcIndvColl.select("findByCaseNumberCurrRow",
                               dcIndvParms);
                   }
                   catch (FrameworkException e)
                   {
                       throw new GenericValidationException(
                               "findByCaseNumberCurrRow: Error in getting data from DcCaseIndividual:"
                                       + e.getMessage());
                   }
                   catch (ApplicationException e)
                   {
                       throw new GenericValidationException(
                               "findByAbwadOpenClaims: Error in getting data from DcCaseIndividual:"
                                       + e.getMessage());
                   }

                   Long[] indvIds = new Long[dcIndvCargos.length];
                   boolean indvListExists = false;
                   int index = 0;

                   if (null != dcIndvCargos && dcIndvCargos.length > 0)
                   {
                       for (DcCaseIndividualCargo eachIndv : dcIndvCargos)
                       {
                           indvIds[index] = eachIndv.getIndvId();
                           indvListExists = true;
                           index++;
                       }
                   }
                   if (indvListExists)
                   {
                       // Flags are cleared so that, when no time-limit row is found, they stay
                       // false; decrementDcIndvAbawdCounter then receives null and does nothing.
                       this.conversionSw = false;
                       this.outOfStateMonthSw = false;
                       this.manuallyAddedMonthSw = false;
                       this.overriddenMonthSw = false;
                       Long[] abawdIndvIds = null;
                       // A failure in either step is passed to the caller.
                       try {
                           abawdIndvIds = deleteAlIndvAbawdTimeLimitsRecords(indvIds, periodBeginDt);
                       } catch (ApplicationException e1) {
                           throw new GenericValidationException(
                                   "deleteAlIndvAbawdTimeLimitsRecords: " + e1.getMessage());
                       }
                       try {
                           // The flags reflect the last row deleteAlIndvAbawdTimeLimitsRecords
                           // examined, so that row alone decides whether the counters are
                           // decremented for every individual.
                           if (!this.conversionSw && !this.outOfStateMonthSw  && !this.manuallyAddedMonthSw && !this.overriddenMonthSw) {
                               decrementDcIndvAbawdCounter(abawdIndvIds, periodBeginDt);
                           }
                       } catch (ApplicationException e) {
                           throw new GenericValidationException(
                                   "decrementDcIndvAbawdCounter: " + e.getMessage());
                       }
                   }
               }
           }
       }
   }

   /**
    * Decrements the ABAWD months used of the given individuals.
    *
    * @param indvs
    * @param periodBeginDt
    * @throws ApplicationException
    */
   private void decrementDcIndvAbawdCounter(Long[] indvs, Timestamp periodBeginDt) throws ApplicationException
   {
       // Takes one month off the total used for each individual's current ABAWD span. It also
       // resets the span dates from the individual's override month when one exists, or clears
       // them otherwise. Each row is saved on its own, and the first failure stops the rest.
       Object[] methodArgs = null;
       DcIndvAbawdCargo[] cargoArr = null;
       DcIndvAbawdCollection coll = null;
       long[] indvIds = new long[null != indvs ? indvs.length : 0];
       if (null != indvs && indvs.length > 0)
       {
           methodArgs = new Object[2];
           int size = 0;
           for (Long l : indvs)
           {
               // Each Long is unboxed into the long array the named query expects.
               indvIds[size] = l;
               size++;
           }

           methodArgs[0] = indvIds;
           methodArgs[1] = periodBeginDt;
           coll = new DcIndvAbawdCollection();
           try
           {
               cargoArr = (DcIndvAbawdCargo[]) coll.select(
                       "findByIndividualsForCurrentSpan", methodArgs);
           }
           catch (FrameworkException e)
           {
               throw new ApplicationException(
                       "Error in getting data from DcIndvAbawdCargo:" + e.getMessage());
           }
           catch (ApplicationException e)
           {
               throw new ApplicationException(
                       "Error in getting data from DcIndvAbawdCargo:" + e.getMessage());
           }
           coll.clear();
           if (null != cargoArr && cargoArr.length > 0)
           {
               for (DcIndvAbawdCargo each : cargoArr)
               {
                   // The count never goes below zero: 3 becomes 2, 1 becomes 0 and 0 stays 0.
                   long currentTotalMonthsUsed = each.getTotalMonthsUsed() - 1 <= 0 ? 0 :
                       each.getTotalMonthsUsed() - 1;
                   each.setTotalMonthsUsed(currentTotalMonthsUsed);

                   Long[] abawdIndvId = new Long[1];
                   abawdIndvId[0] = each.getIndvId();
                   AlIndvAbawdTimeLimitsCargo[] alIndvAbawdTimeLimitsCargo = searchAlIndvAbawdTimeLimitsRecords(
                           abawdIndvId, periodBeginDt);
                   // Only the first time-limit row found for the individual is checked for an
                   // override month.
                   if (alIndvAbawdTimeLimitsCargo != null
                           && alIndvAbawdTimeLimitsCargo.length > 0
                           && alIndvAbawdTimeLimitsCargo[0].getAbawdOverrideMonthDt() != null)
                   {
                       Timestamp indvAbawdStartDt = alIndvAbawdTimeLimitsCargo[0]
                               .getAbawdOverrideMonthDt();
                       each.setIndvAbawdStartDt(indvAbawdStartDt);

                       Calendar cal = Calendar.getInstance();
                       cal.setTime(indvAbawdStartDt);

                       // The end date is three years after the override month, then passed to
                       // BiUtils.getLastDayOfPreviousMonth before it is stored.
                       cal.set(cal.get(Calendar.YEAR) + 3, cal.get(Calendar.MONTH), cal
                               .get(Calendar.DATE));
                       Timestamp indvAbawdEndDt = new Timestamp(
                               cal.getTimeInMillis());

                       if (indvAbawdEndDt != null)
                       {
                           indvAbawdEndDt = BiUtils.getLastDayOfPreviousMonth(indvAbawdEndDt);
                           each.setIndvAbawdEndDt(indvAbawdEndDt);
                       }
                   }
                   else
                   {
                       each.setIndvAbawdStartDt(null);
                       each.setIndvAbawdEndDt(null);
                   }
                   try
                   {
                       updateDcIndvAbawdCounter(each);
                   }
                   catch (ApplicationException e)
                   {
                       throw new ApplicationException(
                               "Error while updating records into  DcIndvAbawdCargo table for indv_id : "
                                       + each.getIndvId() + e.getMessage());
                   }
               }
           }
       }
   }

   /**
    * Saves one counter row through a new collection without the instance connection; a framework
    * failure becomes an ApplicationException naming the individual.
    */
   private void updateDcIndvAbawdCounter(DcIndvAbawdCargo dcIndvAbawdCargo)
           throws ApplicationException
   {
       try
       {
           DcIndvAbawdCollection dcIndvAbawdCollection = new DcIndvAbawdCollection();
           dcIndvAbawdCollection.add(dcIndvAbawdCargo);
           dcIndvAbawdCollection.update();
       }
       catch (FrameworkException e)
       {
           throw new ApplicationException(
                   "Error while updating records into  DcIndvAbawdCargo table for indv_id : "
                           + dcIndvAbawdCargo.getIndvId() + e.getMessage());
       }

   }

   /**
    * This Method will mark the AlIndvAbawdTimeLimits records of the
    * individuals for the period as deleted
    * 
    * @param indvs
    * @param periodBeginDt
    * @return the individual ids whose records were deleted
    * @throws ApplicationException
    */
   private Long[] deleteAlIndvAbawdTimeLimitsRecords(Long[] indvs, Timestamp periodBeginDt)
           throws ApplicationException
   {
       Object[] methodArgs = null;
       Long[] indvIdsInABAWD = null;
       AlIndvAbawdTimeLimitsCargo[] cargoArr = null;
       AlIndvAbawdTimeLimitsCollection coll = null;
       if (null != indvs && indvs.length > 0)
       {
           methodArgs = new Object[2];
           methodArgs[0] = indvs;
           // The period is passed as a "YYYY-MM" string, not as the timestamp.
           methodArgs[1] = customDateFormat(periodBeginDt);
           coll = new AlIndvAbawdTimeLimitsCollection();
           try
           {
               cargoArr = (AlIndvAbawdTimeLimitsCargo[]) coll.select(
                       "findByIndvIdListPeriod", methodArgs);
           }
           catch (FrameworkException e)
           {
               throw new ApplicationException(
                       "Error in getting data from AlIndvAbawdTimeLimits:" + e.getMessage());
           }
           catch (ApplicationException e)
           {
               throw new ApplicationException(
                       "Error in getting data from AlIndvAbawdTimeLimits:" + e.getMessage());
           }
           coll.clear();
           if (null != cargoArr && cargoArr.length > 0)
           {
               // Sized to all rows read, then cut down to the rows deleted.
               indvIdsInABAWD = new Long[cargoArr.length];
               int counter = 0;

               for (AlIndvAbawdTimeLimitsCargo each : cargoArr)
               {
                   // Each row overwrites the four flags, so after the loop they describe the last
                   // row read.
                   this.conversionSw = each.getConversionSw() == 'Y' ? true : false;
                   this.outOfStateMonthSw = "Y".equals(each.getAbawdOtherStateCd()) ? true : false;
                   this.manuallyAddedMonthSw = each.getManualAddedSw() == 'Y' ? true : false;
                   this.overriddenMonthSw = "Y".equals(each.getAbawdManualOverrideCd()) ? true : false;
                  
                   // Rows flagged as converted, out of state, manually added or overridden are
                   // kept; only the others are marked deleted.
                   if (!this.conversionSw && !this.outOfStateMonthSw  && !this.manuallyAddedMonthSw && !this.overriddenMonthSw) {
                       try
                       {
                           deleteAbawdTimeLimitsRecord(each);
                           indvIdsInABAWD[counter] = each.getIndvId();
                           counter++;
                       }
                       catch (ApplicationException e)
                       {
                           throw new ApplicationException(
                                   "Error while updating records into AlIndvAbawdTimeLimits table for indv_id : "
                                           + each.getIndvId() + e.getMessage());
                       }
                   }
               }
               // The array is cut to the number of rows deleted: three rows with the middle one
               // converted give an array of two ids. When nothing was read, null is returned.
               indvIdsInABAWD = Arrays.copyOf(indvIdsInABAWD, counter);
           }
       }
       return indvIdsInABAWD;
   }

   /**
    * Description This method will return the period in format 'YYYY-MM'
    * 
    * @param periodBeginDt
    * @return String
    */
   private String customDateFormat(Timestamp periodBeginDt)
   {
       StringBuffer overrideMonthStr = new StringBuffer("");
       if (null != periodBeginDt)
       {
           String[] ddmmyyyyArr = periodBeginDt.toString().split(" ");
           if (null != ddmmyyyyArr[0] && !"".equals(ddmmyyyyArr[0]))
           {
               String[] mmyyyyArr = periodBeginDt.toString().split("-");
               overrideMonthStr.append(mmyyyyArr[0]).append("-").append(mmyyyyArr[1]);
           }
       }
       return overrideMonthStr.toString();
   }

   /**
    * This method sets the delete switch to 'Y' and updates the record.
    * 
    * @param each
    * @throws ApplicationException
    */
   private void deleteAbawdTimeLimitsRecord(AlIndvAbawdTimeLimitsCargo each)
           throws ApplicationException
   {
       AlIndvAbawdTimeLimitsCollection alColl;
       try
       {
           alColl = new AlIndvAbawdTimeLimitsCollection();
           each.setDeleteSw('Y');
           alColl.add(each);
           alColl.update();
       }
       catch (FrameworkException e)
       {
           throw new ApplicationException(
                   "Error while deleting records into AlIndvAbawdTimeLimits table for indv_id : "
                           + each.getIndvId() + e.getMessage());
       }
   }

   /**
    * Search AlIndvAbawdTimeLimitsCargo
    * 
    * @param indvs
    * @param periodBeginDt
    * @return
    * @throws ApplicationException
    */
   private AlIndvAbawdTimeLimitsCargo[] searchAlIndvAbawdTimeLimitsRecords(Long[] indvs, Timestamp periodBeginDt)
           throws ApplicationException
   {
       Object[] methodArgs = null;
       @SuppressWarnings("unused")
       Long[] indvIdsInABAWD = null;
       AlIndvAbawdTimeLimitsCargo[] cargoArr = null;
       AlIndvAbawdTimeLimitsCollection coll = null;
       if (null != indvs && indvs.length > 0)
       {
           methodArgs = new Object[1];
           methodArgs[0] = indvs;
           coll = new AlIndvAbawdTimeLimitsCollection();
           try
           {
               cargoArr = (AlIndvAbawdTimeLimitsCargo[]) coll.select("findByIndvId", methodArgs);
           }
           catch (FrameworkException e)
           {
               throw new ApplicationException("Error in getting data from AlIndvAbawdTimeLimits:" + e.getMessage());
           }
           catch (ApplicationException e)
           {
               throw new ApplicationException("Error in getting data from AlIndvAbawdTimeLimits:" + e.getMessage());
           }
       }
       return cargoArr;
   }

}
