package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 * 
 * Responsible for determining and updating recertification dates by calling on
 * services in the ED
 * 
 * 
 */
public class RecertDates
{
    /**
     * These flags start false and are only ever raised by the check methods. bRecertCompleted is
     * never cleared, so an instance serves one pass over one EDM.
     */
    private boolean bRecertCompleted = false;
    private boolean bRecertRequired = false;
    private boolean bEdgInReviewMode = false;

    private DcCaseProgramCargo dcCasePgm = null;
    private EdEligibilityCargo authEDM = null;

    private EdCaseRecertDatesCargo recertDates = null;
    private EdCaseRecertDatesCollection recertDateCol = null;

    /**
     * This stays null when the case-program constructor is used. insertNewRecert writes it as the
     * review app file date, and edgNotInReviewMode compares against it.
     */
    private Timestamp requestDt = null;
    private Timestamp recertDate = null;

    private String userId = null;
    private java.sql.Connection conn = null;

    /**
     * RecertDates - Constructor
     * 
     * @param authEDM
     *            EdEligibilityCargo
     * @param dcCasePgm
     *            DcCaseProgramCargo
     */
    public RecertDates(EdEligibilityCargo authEDM, DcCaseProgramCargo dcCasePgm, String userId, java.sql.Connection conn)
    {
        this.authEDM = authEDM;
        this.dcCasePgm = dcCasePgm;
        this.userId = userId;
        this.conn = conn;

        // All writes go through this collection. readRecertDates builds its own collection for
        // reads.
        recertDateCol = new EdCaseRecertDatesCollection(conn);
    }

    /**
     * RecertDates - Constructor
     * 
     * @param authEDM
     *            EdEligibilityCargo
     * @param aRequestDt
     *            Timestamp
     */
    public RecertDates(EdEligibilityCargo authEDM, Timestamp aRequestDt, String userId, java.sql.Connection conn)
    {
        this.authEDM = authEDM;
        this.requestDt = aRequestDt;
        this.userId = userId;
        this.conn = conn;

        recertDateCol = new EdCaseRecertDatesCollection(conn);
    }

    /**
     * RecertDates - sets recertDate
     * 
     * @param date
     *            Timestamp
     */
    public void setRecertDate(Timestamp date)
    {
        this.recertDate = date;
    }

    /**
     * getRecertDate - returns recertDate
     * 
     * @return Timestamp
     */
    public Timestamp getRecertDate()
    {
        return this.recertDate;
    }

    /**
     * doRecertProcess - determines the recert date without saving it
     * 
     * @throws EDBCException
     */
    public void doRecertProcess() throws EDBCException, Exception
    {
        Timestamp displayRecertDate = null;

        // Call Method to read recert
        readRecertDates();

        // Call Method to Check if recert is required
        checkRecertRequired();

        // Determine the new recert date as required
        if (bRecertRequired)
        {
            displayRecertDate = determineNewRecertDate();
            setRecertDate(displayRecertDate);
        }
    }

    /**
     * doRecertProcess - creates or updates the recert records
     * 
     * @throws EDBCException
     */
    public void doRecertProcess(Timestamp recertDate) throws EDBCException
    {
        // if medical emergency case then no need to create a recert
        if (DIHelper.isMedEmergencyTpCode(authEDM.getTypeOfAssistanceCd()))
        {
            // Both early exits run before any read, so no recert record is touched for these EDGs.
            return;
        }
        // The prior medical code must be non-null, since isPriorMedicalCode calls equalsIgnoreCase
        // on it.
        if (isPriorMedicalCode(authEDM.getPriorMedicalCd()))
        {
            return;
        }

        // Call Method to read recert
        readRecertDates();

        // Update Review due date with estEligEnd date even if
        // authorization has been completed.
        // If this is intake or periodic review then the review due date
        // is not updated here when the estimated eligibility end date changes.
        if (!isAcivityTypeIntakeOrPeriodicReview(authEDM.getActivityType()) && authEDM.getPaymentEndDt() == null && isEdmApproved()
                && recertDates != null && authEDM.getEstimatedEligEndDt() != null && recertDates.getRecertReviewDueDt() != null
                && !DateComparisons.dateEqualsDateInTimestamp(authEDM.getEstimatedEligEndDt(), recertDates.getRecertReviewDueDt()))
        {

            // This update takes precedence. Returning here means no completion and no new record
            // happen in the same call. It is reached even for the TP codes that
            // checkRecertRequired skips.
            updateReviewDueDtWithEstEligEndDt();
            return;
        }

        // Call Method to Check if recert is required
        checkRecertRequired();

        // Create or Update the recert dates as required
        if (bRecertCompleted)
        {
            // update exisitng recert record to completed
            updatedRecertCompleted();
        }

        // Completion and insert can both happen in one call. insertNewRecert re-reads the record,
        // so it sees the completed state written just above.
        if (bRecertRequired)
        {
            insertNewRecert(recertDate);
        }
    }

    /**
     * Update the review due date and process because of change in EstEligEndDt
     * 
     */
    private void updateReviewDueDtWithEstEligEndDt() throws EDBCException
    {
        recertDates.setRecertReviewDueDt(authEDM.getEstimatedEligEndDt());
        recertDates.setUpdateUserId(getUserId());
        // The effective begin date is the run date here, while updatedRecertCompleted uses the
        // current timestamp.
        recertDates.setEffBeginDt(authEDM.getEdbcRunDt());

        // IF this EDG is PR type for CMA Tptype then need to re-set
        // the re-cert fields
        if (authEDM.getActivityType().equals("PR") && DIHelper.isCMATpCode(authEDM.getTypeOfAssistanceCd()))
        {
            // Restarting a CMA periodic review takes a fresh review sequence number and clears the
            // start, complete and print dates so the review is open again.
            recertDates.setRecertReviewSeqNum(DIHelper.getReviewCreateSequence(getConnection()));
            recertDates.setRecertReviewStartDt(null);
            recertDates.setRecertReviewCompDt(null);
            recertDates.setForm1830PrintDt(null);
            recertDates.setAppointmentSchedSw('N');
            recertDates.setRecertReviewAppFileDt(authEDM.getRequestDt());
        }

        // Set reviewPendingCd flag based on (recert due date VS (2 month after
        // edbcRunDt))
        // If (recert due date <= (2 month after edbcRunDt)) then
        // reviewPendingCd = RR (Recert Required)
        // else (recert due date > (2 month after edbcRunDt)) then
        // reviewPendingCd = RC
        if (DateComparisons.dateLTEQDateInTimestamp(
                DateComparisons.getFirstDayOfDate(recertDates.getRecertReviewDueDt()),
                DateComparisons.getFirstDayOfDate(DateComparisons.addMonths(authEDM.getEdbcRunDt(), 2))))
        {
            // Both sides are cut to the first of the month, so only months count. For a run in
            // month M, a due date in M+2 or earlier gives RR, and M+3 or later gives RC.
            recertDates.setReviewPendingCd("RR");
        }
        else
        {
            recertDates.setReviewPendingCd("RC");
        }

        // The collection is passed to its own update after the cargo is set on it.
        recertDateCol.setCargo(recertDates);
        try
        {
            recertDateCol.update(recertDateCol);
        }
        catch (Exception ex)
        {
            Debug.println("ex in updateReviewDueDtWithEstEligEndDt() " + ex.getMessage());
            throw new EDBCException(EDBCException.MAJOR, "RecertDates", "updateReviewDueDtWithEstEligEndDt", ex);
        }
    }

    /**
     * Checks pre-requisites and determines if a new recert is needed
     * 
     * @throws EDBCException
     */
    public void checkRecertRequired() throws EDBCException
    {
        // The assistance code must be non-null. For these codes every flag stays false, so nothing
        // is completed or inserted.
        if (authEDM.getTypeOfAssistanceCd().equals("TP60") || authEDM.getTypeOfAssistanceCd().equals("TP71")
                || authEDM.getTypeOfAssistanceCd().equals("TP72") || authEDM.getTypeOfAssistanceCd().equals("TP56")
                || authEDM.getTypeOfAssistanceCd().equals("TP42"))
        {
            // no need to create review seq for these TP codes
            return;
        }

        // if no recert date exists
        if (recertDates == null)
        {
            // only set recertRequired
            if (isEdmApproved())
            {
                // Only an approved EDG gets a first record. Review mode is cleared so the review
                // period uses the shorter values, 11 or 5 months.
                bRecertRequired = true;
            }
            else
            {
                bRecertRequired = false;
            }

            // set bEdgInReviewMode false
            bEdgInReviewMode = false;
        }
        else
        // if the activity type is Intake and this is the first EDG for the case
        // (i.e., year month for pay effective dt and elig effective dt is the same)
        if (authEDM.getActivityType().equals("IN") && isEdmApproved())
        {
            // Both dates are reduced to year and month. Equal months mark the first EDG of the
            // case. This branch rewrites the existing record and leaves bRecertRequired false, so
            // no new record is inserted.
            String payBegDtYYYYMM = DateComparisons.getStringYYYYMM(authEDM.getPaymentBegDt(), true);
            String eligBegDtYYYYMM = DateComparisons.getStringYYYYMM(authEDM.getEligibilityBegDt(), true);
            if (payBegDtYYYYMM.equals(eligBegDtYYYYMM))
            {
                if (authEDM.getEdgOverrideSw() != 'Y')
                {
                    // just update the the expiring recert date record for the "open" recert
                    updatedRecertToCreateNewCertPeriod();
                }
            }
        }
        else
        // if in PR mode
        if (recertDates.getRecertReviewStartDt() != null && authEDM.getActivityType().equals("PR")
                && recertDates.getReviewPendingCd().equals("RI"))
        {
            // set bEdgInReviewMode true
            bEdgInReviewMode = true;
            // check cg.pymtBegDt against edbcRunDt and rd.reviewDueDt
            edgInReviewMode();
        }
        else
        // if the review has been completed
        if (recertDates.getRecertReviewCompDt() != null && isEdmApproved())
        {
            // check recert required
            if (authEDM.getEstimatedEligEndDt() != null)
            {
                // If the estimated end matches the stored due date, the existing record already
                // covers it and no new one is needed.
                if (!DateComparisons.dateEqualsDateInTimestamp(authEDM.getEstimatedEligEndDt(), recertDates.getRecertReviewDueDt()))
                {
                    bRecertRequired = true;
                }
            }
            else
            {
                // Without an estimated end, the new date is computed from the review period.
                bRecertRequired = true;
            }
        }
        else
        if (recertDates.getRecertReviewStartDt() == null)
        {

            // prevent CMA type EDG from wiping out the recert due date
            // when estEligEndDt is added/changed

            if (authEDM.getActivityType().equals("PR") && isEdmApproved()
                    && DIHelper.isCMATpCode(authEDM.getTypeOfAssistanceCd()) && authEDM.getEstimatedEligEndDt() != null
                    && !DateComparisons.dateEqualsDateInTimestamp(authEDM.getEstimatedEligEndDt(), recertDates.getRecertReviewDueDt()))
            {
                // This return skips edgNotInReviewMode, so neither flag is raised for this EDG.
                updateReviewDueDtWithEstEligEndDt();
                return;
            }
            // Not in review mode, so the computed period is 11 (TANF) or 5 (FMA) rather than 12 or
            // 6.
            bEdgInReviewMode = false;
            edgNotInReviewMode();

        }
    }

    /**
     * Determine if EDG is in a Review Mode, and if the Review Mode has been
     * satisfied
     * 
     * @throws EDBCException
     */
    public void edgInReviewMode() throws EDBCException
    {
        // The review counts as satisfied once payment begins after the run date or after the
        // review due date.
        if (DateComparisons.dateGTDateInTimestamp(authEDM.getPaymentBegDt(), authEDM.getEdbcRunDt())
                || DateComparisons.dateGTDateInTimestamp(authEDM.getPaymentBegDt(), recertDates.getRecertReviewDueDt()))
        {
            // if approved and no review completed date - set completed flag
            if (isEdmApproved())
            {
                if (recertDates != null && recertDates.getRecertReviewCompDt() == null)
                {
                    bRecertCompleted = true;
                }

                // check if recert is required
                if (authEDM.getEstimatedEligEndDt() != null)
                {
                    // A null stored due date leaves bRecertRequired false here.
                    if (recertDates.getRecertReviewDueDt() != null && !DateComparisons.dateEqualsDateInTimestamp(
                            authEDM.getEstimatedEligEndDt(), recertDates.getRecertReviewDueDt()))
                    {
                        // if estEligEndDt = recertDueDate of recert then
                        // there is no need to create a new recert
                        bRecertRequired = true;
                    }
                }
                else
                {
                    bRecertRequired = true;
                }
            }
            else
            {
                // A non-approved EDG still closes the open review but never asks for a new one.
                bRecertCompleted = true;
            }
        }
    }

    /**
     * Determine if EDG is not in a Review Mode, and if this EDG requires a
     * Review Mode
     * 
     * @throws EDBCException
     */
    public void edgNotInReviewMode() throws EDBCException
    {

        // When the due date is already before the request date, only an approved EDG whose payment
        // starts after the run date needs a new recert.
        if (DateComparisons.dateLTDateInTimestamp(recertDates.getRecertReviewDueDt(), requestDt))
        {
            // if the rd.reviewDueDt is LT requestDt
            if (DateComparisons.dateGTDateInTimestamp(authEDM.getPaymentBegDt(), authEDM.getEdbcRunDt()) && isEdmApproved())
            {
                bRecertRequired = true;
            }
        }
        else
        // if the activity type is intake and review app file date is not
        // requestDt
        if (authEDM.getActivityType().equals("IN") && isEdmApproved()
                && !DateComparisons.dateEqualsDateInTimestamp(recertDates.getRecertReviewAppFileDt(), requestDt))
        {
            // An approved intake filed on a date other than the recorded app file date starts a
            // new recert.
            bRecertRequired = true;
        }

    }

    /**
     * Reads the database and sets a cargo
     * 
     * @throws EDBCException
     */
    public void readRecertDates() throws EDBCException
    {
        // The lookup is by case number and EDG number. When no row is found, recertDates and
        // recertDate keep whatever they held before.
        EdCaseRecertDatesCollection recertsCol = new EdCaseRecertDatesCollection(getConnection());
        long caseNum = authEDM.getCaseNum();
        long edgNum = authEDM.getEdgNum();
        EdCaseRecertDatesCargo[] arrRecertDates = null;

        Object[] list1 =
                { new Long(caseNum), new Long(edgNum) };
        try
        {
            arrRecertDates = (EdCaseRecertDatesCargo[]) recertsCol.select("findByEdgNum", list1);

            if (arrRecertDates == null || arrRecertDates.length == 0)
            {
                // No need to throw error
                return;
            }
            else
            {
                // Only the first row returned is used.
                recertDates = arrRecertDates[0];
                if (recertDates.getRecertReviewDueDt() != null)
                {
                    setRecertDate(recertDates.getRecertReviewDueDt());
                }

            }

        }
        catch (Exception e1)
        {
            Debug.println("Exc in readRecertDates" + e1.getMessage());
            throw new EDBCException(EDBCException.MAJOR, "RecertDates", "readRecertDates", e1);
        }

    }

    /**
     * Creates a new Recertification record
     * 
     * @param recertDate
     *            Timestamp
     * @throws EDBCException
     */
    public void insertNewRecert(Timestamp recertDate) throws EDBCException
    {
        try
        {
            // Re-reading here decides between the two paths below: with an existing record, its
            // transaction id and history indicator are carried over; without one, the create user
            // is set.
            readRecertDates();

            EdCaseRecertDatesCargo newRecertCargo = new EdCaseRecertDatesCargo();
            newRecertCargo.setCaseNum(authEDM.getCaseNum());
            newRecertCargo.setEdgNum(authEDM.getEdgNum());
            newRecertCargo.setProgramCd(authEDM.getProgramCd());
            if (recertDate != null)
            {
                newRecertCargo.setRecertReviewDueDt(recertDate);
            }
            else
            {
                // A null argument falls back to the same rule doRecertProcess() uses to display
                // the date.
                newRecertCargo.setRecertReviewDueDt(determineNewRecertDate());
            }
            newRecertCargo.setRecertReviewAppFileDt(requestDt);
            // Every new record gets its own review sequence number.
            newRecertCargo.setRecertReviewSeqNum(DIHelper.getReviewCreateSequence(getConnection()));

            // Set reviewPendingCd flag based on (recert due date VS (2 month after edbcRunDt))
            // If (recert due date <= (2 month after edbcRunDt)) then
            //      reviewPendingCd = RR (Recert Required)
            // else (recert due date > (2 month after edbcRunDt)) then 
            //      reviewPendingCd = RC

            if (DateComparisons.dateLTEQDateInTimestamp(
                    DateComparisons.getFirstDayOfDate(newRecertCargo.getRecertReviewDueDt()),
                    DateComparisons.getFirstDayOfDate(DateComparisons.addMonths(authEDM.getEdbcRunDt(), 2))))
            {
                // Same month-level rule as updateReviewDueDtWithEstEligEndDt. For a run in month
                // M, a due date in M+2 or earlier gives RR.
                newRecertCargo.setReviewPendingCd("RR");
            }
            else
            {
                newRecertCargo.setReviewPendingCd("RC");
            }

            newRecertCargo.setAppointmentSchedSw('N');
            recertDateCol.setCargo(newRecertCargo);
            if (recertDates != null)
            {
                newRecertCargo.setUniqueTransId(recertDates.getUniqueTransId());
                newRecertCargo.setHistNavInd(recertDates.getHistNavInd());
                newRecertCargo.setUpdateUserId(getUserId());
                // A replacing record begins one day after the run date, while a first record
                // begins on the run date itself.
                newRecertCargo.setEffBeginDt(DateComparisons.addDays(authEDM.getEdbcRunDt(), 1));
                // For update, no need to set the create user id
            }
            else
            {
                newRecertCargo.setEffBeginDt(authEDM.getEdbcRunDt());
                newRecertCargo.setCreateUserId(getUserId());
            }
            recertDateCol.update(recertDateCol);

        }
        catch (Exception e)
        {
            throw new EDBCException(EDBCException.MAJOR, "RecertDates", "insertNewRecert", e);
        }

    }

    /**
     * Determines the new recert date
     * 
     * @return Timestamp
     * @throws EDBCException
     */
    public Timestamp determineNewRecertDate() throws EDBCException, Exception
    {

        Timestamp newRecertDate = null;
        // Order matters. Medical emergency and prior medical EDGs just take the eligibility end
        // date, an estimated end date comes next, and only otherwise is a date computed.
        if (DIHelper.isMedEmergencyTpCode(authEDM.getTypeOfAssistanceCd()) || isPriorMedicalCode(authEDM.getPriorMedicalCd()))
        {
            // Let us not create the periodic review for this type of EDG
            newRecertDate = authEDM.getEligibilityEndDt();
        }
        else if (authEDM.getEstimatedEligEndDt() != null)
        {
            newRecertDate = authEDM.getEstimatedEligEndDt();
        }
        else
        {
            newRecertDate = computeNewRecertDate();
        }

        return newRecertDate;
    }

    /**
     * Computes the new recert date based on review period and program
     * 
     * @return Timestamp
     * @throws EDBCException
     */
    public Timestamp computeNewRecertDate() throws EDBCException, Exception
    {
        int iReviewPeriod = 0;
        Timestamp tsReviewStartMonth = null;
        Timestamp newRecertDate = null;

        // Read the Individual Eligibility records for the EDM
        EdIndvEligibilityCargo[] edIndvElig = readEdIndvElig();

        // review period is counted from the edbcRunDt
        tsReviewStartMonth = authEDM.getEdbcRunDt();

        // set the review period
        if (authEDM.getProgramCd().equalsIgnoreCase("TF"))
        {
            iReviewPeriod = getTanfReviewPeriod(edIndvElig);
        }
        // This is not an else, so a program matches at most one branch. Programs other than TF and
        // MA, and MA codes outside the FMA list, keep a period of 0.
        if (authEDM.getProgramCd().equalsIgnoreCase("MA"))
        {
            if (authEDM.getTypeOfAssistanceCd().equals("TP08"))
            {
                iReviewPeriod = getTanfReviewPeriod(edIndvElig);
            }
            else
            {
                iReviewPeriod = getFmaReviewPeriod();
            }
        }

        // Determine the review start date

        // add the appropriate number of months to get the
        // review start month
        newRecertDate = DateComparisons.addMonths(tsReviewStartMonth, iReviewPeriod);

        // Worked example for TANF with a run in month M: the new date falls in M+11, or in M+12 in
        // review mode. It falls back to two months after the run date only when the sum lands
        // before the run date.
        if (newRecertDate != null)
        {
            // if the edbcRunDt is after the newRecertDate
            if (DateComparisons.dateGTDateInTimestamp(authEDM.getEdbcRunDt(), newRecertDate))
            {
                // recert date is set to 2 month after edbcRunDt
                newRecertDate = DateComparisons.addMonths(authEDM.getEdbcRunDt(), 2);
            }
        }
        return newRecertDate;
    }

    /**
     * Calculate and return Review period for FMA Programs
     * 
     * @return int
     */
    private int getFmaReviewPeriod()
    {
        // Only the five listed codes get 6 months in review mode, or 5 otherwise. Any other code
        // returns 0.
        int iReviewPeriod = 0;

        // only these TP codes get a review period
        if (authEDM.getTypeOfAssistanceCd().equals("TP43") || authEDM.getTypeOfAssistanceCd().equals("TP48")
                || authEDM.getTypeOfAssistanceCd().equals("TP44") || authEDM.getTypeOfAssistanceCd().equals("TP55")
                || authEDM.getTypeOfAssistanceCd().equals("TP47"))
        {
            if (bEdgInReviewMode)
            {
                // New Review period is 6 months
                iReviewPeriod = 6;
            }
            else
            {
                // New Review period is 5 months
                iReviewPeriod = 5;
            }
        }

        return iReviewPeriod;
    }

    /**
     * Calculate the review period for TANF program type
     * 
     * @return int
     */
    public int getTanfReviewPeriod(EdIndvEligibilityCargo[] edIndvElig)
    {
        // The array must be non-null. A single qualifying individual shortens the period to 6 or
        // 5, and since every match sets the same value, stopping at the first loses nothing.
        int iReviewPeriod = 0;
        if (bEdgInReviewMode)
        {
            // New Review period is 12 months
            iReviewPeriod = 12;
        }
        else
        {
            // New Review period is 11 months
            iReviewPeriod = 11;
        }
        // Look through individuals for RQP/OCT/MPA inclusion reason codes
        for (int i = 0; i < edIndvElig.length; i++)
        {
            if ((edIndvElig[i].getInclusionRsnCd() != null)
                    && ((edIndvElig[i].getInclusionRsnCd().equalsIgnoreCase("RQP") && (edIndvElig[i].getGroupInd() == 'E' || edIndvElig[i]
                            .getGroupInd() == 'C'))
                            || (edIndvElig[i].getInclusionRsnCd().equalsIgnoreCase("OCT") && edIndvElig[i].getGroupInd() == 'C') || (edIndvElig[i]
                            .getInclusionRsnCd().equalsIgnoreCase("MPA") && edIndvElig[i].getGroupInd() == 'C')))
            {
                if (bEdgInReviewMode)
                    iReviewPeriod = 6;
                else
                    iReviewPeriod = 5;

                // Break out of the for loop on the first match since this
                // will be the lowest review period for EDG
                break;
            }
        }
        return iReviewPeriod;
    }

    /**
     * Return the Individual Eligibility result set for the EDM
     * 
     * @return EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] readEdIndvElig() throws Exception
    {

        EligibilityResults eligResult = new EligibilityResults();
        // The result is iterated by getTanfReviewPeriod, which needs it non-null for TF and TP08.
        EdIndvEligibilityCargo[] edIndvElig = eligResult.getEdEligIndvCargo(this.authEDM);

        return edIndvElig;
    }

    /**
     * Update Recert Dates to completed
     * 
     * @throws EDBCException
     */
    public void updatedRecertCompleted() throws EDBCException
    {
        try
        {
            if (recertDates == null)
            {
                // With no record there is nothing to close.
                return;
            }
            else
            {
                // if bRecertCompleted then set to EDBC_RUN_DT
                if (bRecertCompleted)
                {
                    // The completion date is only stamped when the completed flag is set, but the
                    // pending code becomes RC either way.
                    recertDates.setRecertReviewCompDt(authEDM.getEdbcRunDt());
                }

                // Set reviewPendingCd flag to RC (Recert Completed) since new recert will be
                // created:
                recertDates.setReviewPendingCd("RC");
                recertDates.setUpdateUserId(getUserId());
                recertDates.setEffBeginDt(DateComparisons.getLocalesTimestamp());
                recertDateCol.setCargo(recertDates);
                recertDateCol.update(recertDateCol);
            }
        }
        catch (Exception ex)
        {
            Debug.println("ex in Update Recert Dates() " + ex.getMessage());
            throw new EDBCException(EDBCException.MAJOR, "RecertDates", "updatedRecertCompleted", ex);
        }
    }

    /**
     * isEdmApproved of the EDM
     * 
     * @return boolean
     */
    public boolean isEdmApproved()
    {
        // The status code must be non-null. Only the exact value AP counts as approved.
        return authEDM.getCgStatusCd().equals("AP");
    }

    /**
     * Returns the recert cargo
     * 
     * @return EdCaseRecertDatesCargo
     */
    public EdCaseRecertDatesCargo getRecertCargo()
    {
        return recertDates;
    }

    /**
     * Gets the userId attribute of the RecertDates object
     * 
     * @return The UserId value
     */
    private String getUserId()
    {
        return this.userId;
    }

    /**
     * Gets the connection attribute of the RecertDates object
     * 
     * @return The Connection value
     */
    private java.sql.Connection getConnection()
    {
        return this.conn;
    }

    /**
     * Check for the prior medical code
     * 
     * @param priorMedCd
     * @return true if the code is P1, P2 or P3
     */
    private boolean isPriorMedicalCode(String priorMedCd)
    {
        // The match ignores case. A null code is not allowed.
        if (priorMedCd.equalsIgnoreCase("P1") || priorMedCd.equalsIgnoreCase("P2") || priorMedCd.equalsIgnoreCase("P3"))
        {
            return true;
        }
        return false;
    }

    /**
     * Update Recert with New Eligibility End Dt Scenario: One month EDG has been
     * approved (no pending EDG) though the recert record still exists. In this
     * scenario we need to update the existing recert due date to new eligibility
     * end date. In addition, we still need to keep the resert review record open
     * so we will reset the review start date, review completed date, form 1830
     * print date
     * 
     * @throws EDBCException
     */
    public void updatedRecertToCreateNewCertPeriod() throws EDBCException
    {
        try
        {
            // Called from checkRecertRequired before review mode is set, so on a fresh instance
            // any computed date uses the 11- or 5-month period.
            recertDates.setRecertReviewDueDt(determineNewRecertDate());
            recertDates.setUpdateUserId(getUserId());
            recertDates.setEffBeginDt(authEDM.getEdbcRunDt());
            recertDateCol.setCargo(recertDates);

            // Set reviewPendingCd flag based on (recert due date VS (2 month after edbcRunDt))
            // If (recert due date <= (2 month after edbcRunDt)) then
            //      reviewPendingCd = RR (Recert Required)
            // else (recert due date > (2 month after edbcRunDt)) then
            //      reviewPendingCd = RC

            recertDates.setUpdateDt(DateComparisons.getLocalesTimestamp());

            if (DateComparisons.dateLTEQDateInTimestamp(
                    DateComparisons.getFirstDayOfDate(recertDates.getRecertReviewDueDt()),
                    DateComparisons.getFirstDayOfDate(DateComparisons.addMonths(authEDM.getEdbcRunDt(), 2))))
            {
                recertDates.setReviewPendingCd("RR");
            }
            else
            {
                recertDates.setReviewPendingCd("RC");
            }

            // set the review start date, review complete date and form 1830 print date to null

            recertDates.setRecertReviewStartDt(null);
            recertDates.setRecertReviewCompDt(null);
            recertDates.setForm1830PrintDt(null);
            recertDates.setAppointmentSchedSw('N');
            // The app file date comes from the EDM's request date, not from the requestDt given to
            // the constructor.
            recertDates.setRecertReviewAppFileDt(authEDM.getRequestDt());

            recertDateCol.update(recertDateCol);
        }
        catch (Exception ex)
        {
            Debug.println("ex in updatedRecertWithEffEndDate " + ex.getMessage());
            throw new EDBCException(EDBCException.MAJOR, "RecertDates", "updatedRecertToCreateNewCertPeriod", ex);
        }
    }

    private boolean isAcivityTypeIntakeOrPeriodicReview(String activityType)
    {
        boolean result = false;
        // Null or empty gives false. The match is case-sensitive.
        if (activityType != null && activityType.length() != 0 && (activityType.equals("IN") || activityType.equals("PR")))
        {
            result = true;
        }
        return result;
    }
}
