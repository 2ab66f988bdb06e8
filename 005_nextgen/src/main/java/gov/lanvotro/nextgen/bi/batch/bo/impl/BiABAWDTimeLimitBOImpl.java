/*
 * Counts ABAWD time-limit months for individuals named in pending food-stamp time-limit trigger
 * rows. getItems or createInputObj reads the pending triggers for the as-of date. processRecord
 * then loads each case's eligibility rows for the benefit month, checks every individual against
 * work registration, age, pregnancy, child-in-unit and work-activity criteria, counts a month
 * through updateAbawdInfo, and marks the trigger processed through writeRecord. When a counted
 * individual reaches 3 months, or 6 with regained eligibility, one mass-update trigger is raised
 * for the case. The as-of date and the run numbers are static and shared by all instances, and
 * currentDate is set by getItems, so setDetails and getItems should run before records are
 * processed. Failures are written as batch exception rows keyed by job id and code, and many are
 * rethrown as IssuanceException, which processRecord's transaction is set to roll back on.
 */
package gov.lanvotro.nextgen.bi.batch.bo.impl;

import gov.lanvotro.nextgen.bi.batch.businessobject.BICommonBO;
import gov.lanvotro.nextgen.bi.batch.businessobject.BiABAWDTimeLimitBO;
import gov.lanvotro.nextgen.bi.batch.vo.BiABAWDTimeLimitInput;
import gov.lanvotro.nextgen.bi.batch.vo.BiABAWDTimeLimitOutput;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.bo.DcProfileUpdateBO;
import gov.lanvotro.nextgen.common.bo.IMassUpdate;
import gov.lanvotro.nextgen.common.cargo.custom.AlTimeLimitTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAbawdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlTimeLimitTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvAbawdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.common.util.DIConstants;
import gov.lanvotro.nextgen.common.util.MUFactory;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Named
public class BiABAWDTimeLimitBOImpl implements BiABAWDTimeLimitBO {

    /**
     * SLF4J logger used beside the framework ILog; the error paths usually write to both.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(BiABAWDTimeLimitBOImpl.class);

    /**
     * Participation status codes accepted by getIndivAgeStatus; any other code fails the age
     * criterion whatever the age.
     */
    private final String ELIG_ADULT = "EA";
    private final String ELIG_CHILD = "EC";
    /**
     * Status a trigger row must carry to be selected by getItems and createInputObj; processRecord
     * replaces it with the processed status before writing the row back.
     */
    private final char TRIGGER_STATUS_IND_PENDING = 'T';
    /**
     * Program code used both to filter trigger rows and as the program list handed to the
     * mass-update trigger.
     */
    private final String PROGRAM_CD_FOOD_STAMP = "FS";
    /**
     * Static as-of date set by getItems; getTriggerArray and every exception row read it, while
     * createInputObj does not set it.
     */
    private static Timestamp asOfDate;
    /**
     * Prefix for exception codes looked up in the BATCHEXCEPTIONS table, user id for mass updates,
     * and, with hyphens removed, the job column of exception rows.
     */
    private static String jobId = "BI-FSCLK-DLY";
    private final char TRIGGER_STATUS_IND_PROCESSED = 'P';
    /**
     * Static run identifiers filled by setDetails; until it runs they are 0 in every exception
     * row.
     */
    private static long runNum;
    private static long parallelRunNum;

    //As of dt needs to be initialized. Before processing records as of dt will be set in "currentDate" .
    private java.sql.Timestamp currentDate = null;

    /**
     * Framework logger; every call here passes level 4 together with a method label and the
     * exception.
     */
    private ILog logger = FwLogger4J.getInstance();
    private final Connection conn = null;

    /**
     * Shared helper used for the span lookup in processTimeClock, the time-limit insert and the
     * counter update; other methods build their own BICommonBO instead.
     */
    private final BICommonBO biCommonBO = new BICommonBO(null);

    /**
     * Returns null when either date is missing, otherwise whether the first date is on or after
     * the second by Date.compareTo.
     */
    private Boolean compareDatesGreaterThanEqualTo(Date inDate1, Date inDate2) {
        if (null == inDate1 || null == inDate2) {
            return null;
        } else if (inDate1.compareTo(inDate2) >= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds one input per pending food-stamp trigger dated asOfDt from a page picked by the named
     * range query, passing pageSize, startAfterValue and the from/to bounds through unchanged.
     * Each input keeps the trigger cargo itself, so processRecord can mark and update the same
     * row. Any failure is logged, counted as a technical exception and recorded under the BI000
     * code, and the method then returns whatever list it had built.
     */
    @Override
    public List<BiABAWDTimeLimitInput> createInputObj(int pageSize, String startAfterValue, String fromValue, String toValue, Timestamp asOfDt, String jobID, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException {

        AlTimeLimitTriggerCollection alTimeLimitColl = new AlTimeLimitTriggerCollection();
        List<BiABAWDTimeLimitInput> inputList = new ArrayList<BiABAWDTimeLimitInput>();

        AlTimeLimitTriggerCargo[] alTimeLimitTrigRslts = null;

        AlTimeLimitTriggerCargo alTimeLimitTrigCargo = new AlTimeLimitTriggerCargo();
        // The cargo acts as the where-clause: status, trigger date and program code select the
        // rows; unlike getTriggerArray, no benefit month is set.
        alTimeLimitTrigCargo.setTriggerStatusInd(TRIGGER_STATUS_IND_PENDING);
        alTimeLimitTrigCargo.setTriggerDt(asOfDt);
        alTimeLimitTrigCargo.setProgramCd(PROGRAM_CD_FOOD_STAMP);

        // The params order pairs with the query name: page size, the key to start after, the range
        // bounds and the where-clause cargo.
        String methodName = "findUniqueByTrigStatIndTrigDtProgCdInRange";
        Object[] params = {pageSize, startAfterValue, fromValue, toValue, alTimeLimitTrigCargo};
        try {

            alTimeLimitTrigRslts = (AlTimeLimitTriggerCargo[])
                    alTimeLimitColl.select(methodName, params);
            // A null or empty result leaves the list empty without touching the summary counts.
            if (alTimeLimitTrigRslts != null && alTimeLimitTrigRslts.length > 0) {

                for (AlTimeLimitTriggerCargo alCargo : alTimeLimitTrigRslts) {
                    BiABAWDTimeLimitInput inputObj = new BiABAWDTimeLimitInput();
                    inputObj.setCaseNum(alCargo.getCaseNum());
                    inputObj.setEdgNum(alCargo.getEdgNum());
                    inputObj.setBenefitMth(alCargo.getBenefitMonth());
                    inputObj.setAlTimeLimitTrigger(alCargo);
                    inputList.add(inputObj);
                }
                nGBatchJobSummaryVo.getCountDetailMap();
            }
        } catch (Exception e) {
            // The exception row uses the static as-of date from getItems, not asOfDt, so it
            // carries null if getItems never ran in this JVM.
            logger.log(this, 4, "Error in createInputObj() : ", e);
            nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
            try {
                NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, runNum,
                        parallelRunNum,
                        (this.getClass().getSimpleName()),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BI000", "BATCHEXCEPTIONCD"),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BI000", "EXCEPTIONDESC") + " in createInputObj()",
                        "Error in createInputObj()- " + e.getMessage(),
                        jobId.replace("-", ""),
                        "Body: ", 0, false);
            } catch (GenericBatchException e1) {
                // A failure while writing the exception row is only logged; the original error is
                // not rethrown from this method.
                logger.log(this, 4, "Error in createInputObj() : ", e);
                LOGGER.warn("BiABAWDTimeLimitBOImpl - NGExceptionHandler() error", e1);

            } catch (Exception e2) {
                logger.log(this, 4, "Error in createInputObj() : ", e);
                LOGGER.error("Error while inserting exception " + e2.getMessage());
            }
        }

        // An empty list is returned both when no triggers match and when the select failed before
        // any input was added.
        return inputList;
    }

    /**
     * Returns the difference between the two dates in calendar months.
     */
    public long getAgeInMonths(Date date, Date dob) {
        // Only the year and month fields count and the day of month is ignored, so the 31st of one
        // month to the 1st of the next gives 1. Example: a date in March against one in November
        // of the year before gives 1*12 + 2 - 10 = 4; the zero-based month numbers cancel out. The
        // result is negative when dob is the later date.
        Calendar today = Calendar.getInstance();
        Calendar birthDate = Calendar.getInstance();

        today.setTime(date);
        birthDate.setTime(dob);

        int age = (today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)) * 12
                + today.get(Calendar.MONTH) - birthDate.get(Calendar.MONTH);

        return age;
    }

    /**
     * Loads the eligibility view rows for one case and EDG number in the benefit month. The cargo
     * gets the month's last day as payment begin date and its first day as payment end date, and
     * these are the bounds the named query receives. On a select failure the BI017 exception is
     * recorded with the case number and null is returned, which processRecord handles the same as
     * no rows.
     */
    private VEdEligibilityIndvCargo[] getEligDetails(long caseNum, long edgNum, Timestamp benefitDt) {
        VEdEligibilityIndvCargo vEligibilityIndvCargo = new VEdEligibilityIndvCargo();
        VEdEligibilityIndvCollection vEligibilityIndvCollection = new VEdEligibilityIndvCollection();
        VEdEligibilityIndvCargo[] vEligibilityIndvCargos = null;

        Timestamp firstDayOfMonth = BiUtils.getFirstDayOfMonth(benefitDt);
        Timestamp lastDayOfMonth = BiUtils.getLastDayOfMonth(benefitDt);

        vEligibilityIndvCargo.setT1CaseNum(caseNum);
        vEligibilityIndvCargo.setEdgNum(edgNum);
        vEligibilityIndvCargo.setPaymentBegDt(lastDayOfMonth);
        vEligibilityIndvCargo.setPaymentEndDt(firstDayOfMonth);

        vEligibilityIndvCollection.setCargo(vEligibilityIndvCargo);

        try {
            // Only the two listed exception types are caught and recorded here; other exceptions
            // propagate to processRecord.
            vEligibilityIndvCargos = (VEdEligibilityIndvCargo[]) vEligibilityIndvCollection.select("findByCaseNumEdgNumBeginDtforABAWD");
        } catch (ApplicationException | FrameworkException e) {
            try {
                NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, runNum,
                        parallelRunNum,
                        (this.getClass().getSimpleName()),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BI017", "BATCHEXCEPTIONCD"),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BI017", "EXCEPTIONDESC") + " : " + caseNum,
                        "Error in getEligDetails for CaseNum:" + caseNum + ":" + e,
                        jobId.replace("-", ""),
                        "Body: ", 0, false);
            } catch (GenericBatchException e1) {
                logger.log(this, 4, "Error in getEligDetails() : ", e1);
                LOGGER.warn("BiABAWDTimeLimitBOImpl - NGExceptionHandler() error", e1);

            } catch (Exception e2) {
                logger.log(this, 4, "Error in getEligDetails() : ", e2);
                LOGGER.error("Error while inserting exception " + e2.getMessage());
            }
        }

        return vEligibilityIndvCargos;
    }

    /**
     * Both the participation status and the age in months at paymentBeginDt must pass. 599 months
     * is 49 years and 11 months, so with calendar-month counting an individual passes up to the
     * month before the 50th birthday month and fails from that month on. partStatusCd must not be
     * null, since equals is called on it.
     */
    private boolean getIndivAgeStatus(String partStatusCd, Timestamp paymentBeginDt, long indvId) throws GenericBatchException {

        boolean indvStatus = false;
        long age = this.getIndvAge(indvId, paymentBeginDt);
        // Eligible adult or child whose age is between 216 and 599 months
        if ((partStatusCd.equals(ELIG_ADULT) || partStatusCd.equals(ELIG_CHILD)) && age >= DIConstants.AGE_18_YRS && age <= 599L) {
            indvStatus = true;
        }
        return indvStatus;
    }

    /**
     * Uses the same calendar-month difference as getAgeInMonths, with the birth date read by
     * getIndvDob. When no birth date is found that method returns null and Calendar.setTime throws
     * a NullPointerException, which processTimeClock's catch turns into an IssuanceException.
     */
    private long getIndvAge(long indvId, Timestamp paymentBeginDt) throws GenericBatchException {

        Timestamp dobDt = getIndvDob(indvId);

        Calendar today = Calendar.getInstance();
        Calendar birthDate = Calendar.getInstance();

        today.setTime(paymentBeginDt);
        birthDate.setTime(dobDt);

        long age = (today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)) * 12
                + today.get(Calendar.MONTH) - birthDate.get(Calendar.MONTH);

        return age;
    }

    /**
     * Returns the birth date from the first row found for the individual, or null when there is no
     * row or the select fails; failures are recorded under BI000 and not rethrown, so callers see
     * only the null.
     */
    private Timestamp getIndvDob(long indvId) throws GenericBatchException {
        DcIndvCargo indv = new DcIndvCargo();
        DcIndvCollection indvColl = new DcIndvCollection();
        DcIndvCargo[] indvArray = null;

        Timestamp dobDt = null;

        indv.setIndvId(indvId);
        indvColl.setCargo(indv);

        try {
            indvArray = (DcIndvCargo[]) indvColl.select("findByIndividualId");
            if (indvArray != null && indvArray.length > 0) {
                dobDt = indvArray[0].getDobDt();

            }
        } catch (Exception e) {
            try {
                NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, runNum,
                        parallelRunNum,
                        (this.getClass().getSimpleName()),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BI000", "BATCHEXCEPTIONCD"),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BI000", "EXCEPTIONDESC") + " in getIndvDob() for Indv " + indvId,
                        "Error in getIndvDob() for Indv - " + indvId + e.getMessage(),
                        jobId.replace("-", ""),
                        "Body: ", 0, false);
            } catch (GenericBatchException e1) {
                logger.log(this, 4, "Error in getIndvDob() : ", e1);
                LOGGER.warn("BiABAWDTimeLimitBOImpl - NGExceptionHandler() error", e1);
            } catch (Exception e2) {
                logger.log(this, 4, "Error in getIndvDob() : ", e2);
                LOGGER.error("Error while inserting exception " + e2.getMessage());
            }
        }

        return dobDt;
    }

    /**
     * Stores the as-of date in the static field first, because getTriggerArray reads it for both
     * the trigger date and the benefit month. Each pending trigger contributes its key string; a
     * select failure is recorded under BI000 and an empty list is returned.
     */
    @Override
    public List<String> getItems(Timestamp asOfDate) {

        BiABAWDTimeLimitBOImpl.asOfDate = asOfDate;

        List<String> itemsList = new ArrayList<String>();
        try {
            AlTimeLimitTriggerCargo[] cargoArr = getTriggerArray();

            // currentDate is set only after the select returns, so a failed select leaves it
            // unchanged. The span lookups in preProcessClockCounters and processTimeClock receive
            // it, so processRecord relies on this instance having run getItems first.
            currentDate = asOfDate;

            if (cargoArr != null) {
                for (AlTimeLimitTriggerCargo cargoObj : cargoArr) {
                    itemsList.add(cargoObj.getKeyString());
                }
            }
        } catch (ApplicationException e) {
            try {
                NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, runNum,
                        parallelRunNum,
                        (this.getClass().getSimpleName()),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BI000", "BATCHEXCEPTIONCD"),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BI000", "EXCEPTIONDESC") + "in getItems()",
                        "Error in getItems()- " + e,
                        jobId.replace("-", ""),
                        "Body: ", 0, false);
            } catch (GenericBatchException e1) {
                logger.log(this, 4, "Error in getItems() : ", e1);
                LOGGER.warn("BiABAWDTimeLimitBOImpl - NGExceptionHandler() error", e1);

            } catch (Exception e2) {
                logger.log(this, 4, "Error in getItems() : ", e2);
                LOGGER.error("Error while inserting exception " + e2.getMessage());
            }
        } catch (FrameworkException e) {
            try {
                NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, runNum,
                        parallelRunNum, (this.getClass().getSimpleName()),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BI000", "BATCHEXCEPTIONCD"),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BI000", "EXCEPTIONDESC") + " in getItems()",
                        "Error in getItems()- " + e,
                        jobId.replace("-", ""),
                        "Body: ", 0, false);
            } catch (GenericBatchException e1) {
                logger.log(this, 4, "Error in getItems() : ", e1);
                LOGGER.warn("BiABAWDTimeLimitBOImpl - NGExceptionHandler() error", e1);

            } catch (Exception e2) {
                logger.log(this, 4, "Error in getItems() : ", e2);
                LOGGER.error("Error while inserting exception " + e2.getMessage());
            }
        }

        return itemsList;
    }

    /**
     * Selects pending food-stamp triggers dated on the static as-of date whose benefit month
     * equals what BiUtils.getFirstDayOfNextMonth derives from that date. If getItems has not set
     * the static field yet, both date fields of the where-clause are null.
     */
    private AlTimeLimitTriggerCargo[] getTriggerArray() throws ApplicationException, FrameworkException {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Fetch unprocessed records for SNAP ABAWD");
        }
        AlTimeLimitTriggerCargo alTimeLimitTrigCargo = new AlTimeLimitTriggerCargo();
        AlTimeLimitTriggerCollection alTimeLimitTrigColl = new AlTimeLimitTriggerCollection();
        AlTimeLimitTriggerCargo[] alTimeLimitTrigRslts = null;
        alTimeLimitTrigCargo.setTriggerStatusInd(TRIGGER_STATUS_IND_PENDING);
        alTimeLimitTrigCargo.setTriggerDt(asOfDate);
        alTimeLimitTrigCargo.setProgramCd(PROGRAM_CD_FOOD_STAMP);
        alTimeLimitTrigCargo.setBenefitMonth(BiUtils.getFirstDayOfNextMonth(asOfDate));

        alTimeLimitTrigColl.setCargo(alTimeLimitTrigCargo);

        alTimeLimitTrigRslts = (AlTimeLimitTriggerCargo[]) alTimeLimitTrigColl.select("findUniqueByTrigStatIndTrigDtProgCd");

        return alTimeLimitTrigRslts;
    }

    /**
     * Counts as pregnant only when the due date falls on or after edm and at least one birth is
     * expected; a null due date returns false. Example: a due date equal to the benefit month
     * value with 1 expected birth gives true, and the same date with 0 births gives false.
     */
    public boolean isPregnant(Date edm, Date expectedDeliveryDate, long noOfFetuses) {

        if (null != expectedDeliveryDate) {
            if (compareDatesGreaterThanEqualTo(expectedDeliveryDate, edm)) {
                if (noOfFetuses > 0) {
                    return true;
                }
                return false;
            }

        }
        return false;
    }

    /**
     * Raises one mass-update trigger with code SP020 for the case when muTriggerInd is set,
     * scheduled for the benefit month itself and requested under the job id. Any failure,
     * including the RuntimeException triggerEDBC throws after recording its own exception row, is
     * recorded here under BI000 as well and rethrown as an IssuanceException, which
     * processRecord's transaction rolls back on.
     */
    private void postProcessClockCounters(VEdEligibilityIndvCargo vEdEligibilityIndvCargo, boolean muTriggerInd, NGBatchJobSummaryVo nGBatchJobSummaryVo, Timestamp benMonth) throws IssuanceException {
        // Trigger MU Process if necessary.
        if (muTriggerInd) {
            Timestamp scheduleDate = benMonth;
            try {
                triggerEDBC(vEdEligibilityIndvCargo.getT1CaseNum(), "SP020", conn,
                        jobId, scheduleDate);
            } catch (Exception e) {
                logger.log(this, 4, "Error in getItems() : ", e);
                try {
                    NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, runNum,
                            parallelRunNum,
                            (this.getClass().getSimpleName()),
                            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BI000", "BATCHEXCEPTIONCD"),
                            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BI000", "EXCEPTIONDESC") + " in postProcessClockCounters() for caseNum " + vEdEligibilityIndvCargo.getT1CaseNum(),
                            "Error in postProcessClockCounters() for caseNum- " + vEdEligibilityIndvCargo.getT1CaseNum() + e,
                            jobId.replace("-", ""),
                            "Body: ", 0, false);
                } catch (GenericBatchException e1) {
                    logger.log(this, 4, "Error in getItems() : ", e1);
                    LOGGER.warn("BiABAWDTimeLimitBOImpl - NGExceptionHandler() error", e1);

                } catch (Exception e2) {
                    logger.log(this, 4, "Error in getItems() : ", e2);
                    LOGGER.error("Error while inserting exception " + e2.getMessage());
                }
                throw new IssuanceException(e.getMessage());
            }
        }
    }

    //-----------------------------------------------------
    // Preprocessing for the clock counters
    //------------------------------------------------------
    private char preProcessClockCounters(VEdEligibilityIndvCargo eligCargo, Timestamp benMonth, NGBatchJobSummaryVo summaryVo) throws IssuanceException {
        // Returns 'Y' when the individual's current span has either regained switch set to 'Y',
        // 'N' when a span exists without one, and the zero char when no span is found, which later
        // tests treat like 'N' because they only compare against 'Y'. Any failure is wrapped in an
        // IssuanceException without an exception row.
        char regainSwitch = 0;
        try {
            long indvId = eligCargo.getIndvId();
            BICommonBO biCommonBO = new BICommonBO(null);
            // The span is looked up for benMonth together with the currentDate that getItems
            // stored.
            DcIndvAbawdCargo dcIndvAbawdCargo = biCommonBO.getIndvAbawdDataForCurrentSpan(indvId, benMonth, currentDate);
            if (dcIndvAbawdCargo != null) {
                if ((' ' != dcIndvAbawdCargo.getRegainedWorkEligSw()) && (dcIndvAbawdCargo.getRegainedWorkEligSw() == 'Y')
                        || ((' ' != dcIndvAbawdCargo.getRegainedEligSw()) && (dcIndvAbawdCargo.getRegainedEligSw() == 'Y'))) {
                    regainSwitch = 'Y';
                } else {
                    regainSwitch = 'N';
                }
            }

        } catch (Exception e) {
            throw new IssuanceException(e.getMessage());
        }

        return regainSwitch;
    }

    /**
     * Each record runs in its own new transaction that rolls back on IssuanceException or either
     * batch exception type. The trigger's case and EDG number select the eligibility rows; with
     * none, a BUS001 business exception is recorded and null is returned without touching the
     * trigger, which therefore stays pending.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = {
            IssuanceException.class,
            NGBatchSkipRecordException.class,
            NGBatchException.class})
    public BiABAWDTimeLimitOutput processRecord(BiABAWDTimeLimitInput biInput, String userID, String jobID,
            Timestamp asOfDate, Timestamp timestampNow, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException {
        //Initialize output object.
        BiABAWDTimeLimitOutput outputObj = new BiABAWDTimeLimitOutput();
        // Set by any individual in the case and never reset, so one qualifying individual is
        // enough for the single mass-update trigger raised after the last row.
        boolean muTriggerInd = false;
        VEdEligibilityIndvCargo[] eligCargoArr = getEligDetails(biInput.getCaseNum(), biInput.getEdgNum(), biInput.getBenefitMth());

        // A null first element is handled like an empty result.
        if ((eligCargoArr == null) || (eligCargoArr.length <= 0) || (eligCargoArr[0] == null)) {
            nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
            try {
                NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, runNum,
                        parallelRunNum,
                        (this.getClass().getSimpleName()),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BUS001", "BATCHEXCEPTIONCD"),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BUS001", "EXCEPTIONDESC"),
                        "Eligibility details missing for case - " + biInput.getCaseNum(),
                        jobId.replaceAll("-", ""), "BODY", 0, true);
                // The unprocessed count rises only when the exception row was written without
                // error.
                nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
            } catch (GenericBatchException e) {
                logger.log(this, 4, "Error in processRecord() : ", e);
                LOGGER.warn("BiABAWDTimeLimitBOImpl - NGExceptionHandler() error", e);

            } catch (Exception e2) {
                logger.log(this, 4, "Error in processRecord() : ", e2);
                LOGGER.error("Error while inserting exception " + e2.getMessage());
            }
            return null;
        } else {
            for (int i = 0; i < eligCargoArr.length; i++) {
                // The regain switch is read before processTimeClock so that updateAbawdInfo can
                // decide whether a month past the third may still be counted.
                char regainSw = preProcessClockCounters(eligCargoArr[i], biInput.getBenefitMth(), nGBatchJobSummaryVo);
                outputObj = processTimeClock(eligCargoArr[i], biInput.getAlTimeLimitTrigger(), regainSw, biInput.getBenefitMth(), nGBatchJobSummaryVo);
                // The count tested is the one after this record's increment, or the stored count
                // when no month was added. Example: stored 2, regainSw 'N', month added gives 3
                // and sets the flag; stored 5 with regainSw 'Y' and a month added gives 6 and sets
                // it. Ineligible individuals never set it.
                if (null != outputObj && !outputObj.isInEligibleIndv()
                        && (((outputObj.getTotalMonthsUsed() == 3L) && (regainSw != 'Y'))
                        || ((outputObj.getTotalMonthsUsed() == 6L) && (regainSw == 'Y')))) {
                    muTriggerInd = true;
                }
                // postProcessClockCounters runs once, with the last eligibility row, after every
                // individual has been evaluated, and uses that row's case number.
                if (i == (eligCargoArr.length - 1)) {
                    postProcessClockCounters(eligCargoArr[i], muTriggerInd, nGBatchJobSummaryVo, biInput.getBenefitMth());
                }
            }
            // The trigger is marked processed and stamped only after all individuals succeeded,
            // since any IssuanceException above leaves the method before this point. The returned
            // output holds the last individual's results together with the trigger.
            biInput.getAlTimeLimitTrigger().setTriggerStatusInd(TRIGGER_STATUS_IND_PROCESSED);
            biInput.getAlTimeLimitTrigger().setUpdateDt(FwCalendar.getInstance().getDate().getTimestamp());
            outputObj.setAlTimeLimitTrigger(biInput.getAlTimeLimitTrigger());
            writeRecord(outputObj);
            nGBatchJobSummaryVo.updateCountMap("Total number of records updated");
            return outputObj;
        }

    }

    /**
     * Evaluates one individual and collects each failed or disqualifying criterion in
     * exceptionMsg. Only when work registration is mandatory, status and age pass, there is no
     * pregnancy, no C or E member below the age bound and none of the three work switches is 'Y'
     * does updateAbawdInfo count a month; otherwise a BUS002 business exception lists the failed
     * criteria and the output is flagged ineligible. Any failure, including an IssuanceException
     * from updateAbawdInfo, is recorded under BI000 and rethrown as an IssuanceException.
     */
    private BiABAWDTimeLimitOutput processTimeClock(VEdEligibilityIndvCargo vEdEligibilityIndvCargo,
            AlTimeLimitTriggerCargo triggerCargo, char regainSw, Timestamp benefitMth, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException {
        boolean workRegMandatory = false;
        boolean eligIndvWrtAge = false;
        boolean isPregnant = false;
        boolean childInFilingUnit = false;
        boolean under18NotRecSnapPresent = false;
        boolean notPhysicallyMentallyUnfitForWork = true;
        boolean notParticipatingInActivities20HrsWeek = true;
        boolean notCombinedmonthlyHrsAveragedPerWeek = true;
        boolean notWorking20Hrs = true;
        boolean inEligibleIndv = false;
        String exceptionMsg = "";
        try {

            // The current span record feeds the three work switches and the stored month count;
            // null means no span, which leaves those three criteria passing and lets
            // updateAbawdInfo create one.
            DcIndvAbawdCargo dcIndvAbawdCargo = this.biCommonBO.getIndvAbawdDataForCurrentSpan(vEdEligibilityIndvCargo.getIndvId(), benefitMth, currentDate);
            char eTRegInd = vEdEligibilityIndvCargo.getEtRegInd();
            // Only the code 'M' makes work registration mandatory; any other value fails this
            // criterion.
            if ('M' == eTRegInd) {
                workRegMandatory = true;
            } else {
                exceptionMsg = exceptionMsg + "workRegMandatory : false";

            }
            String partStatusCd = vEdEligibilityIndvCargo.getPartStatusCd();
            // Age is measured at the trigger's benefit month, not at the eligibility row's payment
            // begin date.
            eligIndvWrtAge = getIndivAgeStatus(partStatusCd, triggerCargo.getBenefitMonth(), vEdEligibilityIndvCargo.getIndvId());
            if (!eligIndvWrtAge) {
                exceptionMsg = exceptionMsg + " eligIndvWrtAge : false";

            }

            DcPregnanciesCargo dcPregnanciesCargo = null;
            // Only the first pregnancy row returned for the individual is considered.
            dcPregnanciesCargo = readDcPregnancies(vEdEligibilityIndvCargo.getIndvId());

            if ((null != dcPregnanciesCargo) && (dcPregnanciesCargo.getDueDt() != null)) {
                // The due date becomes a plain Date so it is compared with the benefit month by
                // millisecond value.
                Date expectedDeliveryDate = new Date(dcPregnanciesCargo.getDueDt().getTime());
                isPregnant = isPregnant(triggerCargo.getBenefitMonth(), expectedDeliveryDate, dcPregnanciesCargo.getNbrOfBirthsExpected());

            }
            if (isPregnant) {
                exceptionMsg = exceptionMsg + " isPregnant : true";
            }

            BICommonBO biCommonBO = new BICommonBO(null);
            // Filing-unit members come from the case and the trigger's EDG trace id, not from the
            // eligibility rows processRecord loaded.
            EdIndvEligibilityCargo[] edIndvEligibilityCargos = biCommonBO.getEdIndvEligRecords(vEdEligibilityIndvCargo.getT1CaseNum(), triggerCargo.getEdgTraceId());
            if (null != edIndvEligibilityCargos) {
                for (EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvEligibilityCargos) {
                    if ((' ' != edIndvEligibilityCargo.getGroupInd())) {
                        if (('C' == edIndvEligibilityCargo.getGroupInd()) || ('E' == edIndvEligibilityCargo.getGroupInd())) {
                            long age = getIndvAge(edIndvEligibilityCargo.getIndvId(), triggerCargo.getBenefitMonth());
                            // The bound is exclusive, so a member of exactly 216 months counts as
                            // an adult here. Every returned member with group C or E is checked,
                            // including the evaluated individual if present.
                            if (age < DIConstants.AGE_18_YRS) {
                                childInFilingUnit = true;
                                break;
                            }
                        }
                    }

                }

            }
            if (childInFilingUnit) {
                exceptionMsg = exceptionMsg + " childInFilingUnit : true";
            }
            if (edIndvEligibilityCargos != null) {
                for (EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvEligibilityCargos) {
                    DcIndvAbawdCargo dcIndvAbawdCargo1 = new DcIndvAbawdCargo();
                    dcIndvAbawdCargo1 = biCommonBO.getIndvAbawdData(edIndvEligibilityCargo.getIndvId());

                }
            }

            // Each work switch counts as set only when it equals 'Y'; a blank or any other value
            // keeps the criterion passing.
            if ((null != dcIndvAbawdCargo) && (' ' != dcIndvAbawdCargo.getIndvParticipatingSw()) && (dcIndvAbawdCargo.getIndvParticipatingSw() == 'Y')) {
                notParticipatingInActivities20HrsWeek = false;
                exceptionMsg = exceptionMsg + " notParticipatingInActivities20HrsWeek : false";

            }

            if ((null != dcIndvAbawdCargo) && (' ' != dcIndvAbawdCargo.getIndvCombinedWorkSw()) && (dcIndvAbawdCargo.getIndvCombinedWorkSw() == 'Y')) {
                notCombinedmonthlyHrsAveragedPerWeek = false;
                exceptionMsg = exceptionMsg + " notCombinedmonthlyHrsAveragedPerWeek : false";

            }
            if ((null != dcIndvAbawdCargo) && (' ' != dcIndvAbawdCargo.getIndvWorkSw()) && (dcIndvAbawdCargo.getIndvWorkSw() == 'Y')) {
                notWorking20Hrs = false;
                exceptionMsg = exceptionMsg + " notWorking20hrs : false";

            }
            BiABAWDTimeLimitOutput outputObj = new BiABAWDTimeLimitOutput();
            // The stored count is copied now so that an ineligible individual still reports it;
            // updateAbawdInfo overwrites it when a month is added.
            if (null != dcIndvAbawdCargo) {
                outputObj.setTotalMonthsUsed(dcIndvAbawdCargo.getTotalMonthsUsed());
            }
            if (workRegMandatory && eligIndvWrtAge && !isPregnant && !childInFilingUnit && notParticipatingInActivities20HrsWeek
                    && notCombinedmonthlyHrsAveragedPerWeek && notWorking20Hrs) {
                inEligibleIndv = false; // Required evaluations for ABAWD time limit evaluation was passed.
                // The eligibility row is attached before the update, and updateAbawdInfo returns
                // this same output object.
                outputObj.setvEdEligibilityIndvCargo(vEdEligibilityIndvCargo);
                outputObj = updateAbawdInfo(vEdEligibilityIndvCargo, dcIndvAbawdCargo, regainSw, benefitMth, outputObj, nGBatchJobSummaryVo);
            } else {
                inEligibleIndv = true;
                nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
                // This business exception is not rethrown; the output goes back flagged ineligible
                // so processRecord leaves it out of the mass-update test. If writing the row
                // fails, the outer catch turns that into an IssuanceException.
                NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, runNum,
                        parallelRunNum,
                        (this.getClass().getSimpleName()),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BUS002", "BATCHEXCEPTIONCD"),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BUS002", "EXCEPTIONDESC"),
                        "Individual " + vEdEligibilityIndvCargo.getIndvId() + " not satisfying criteria :" + exceptionMsg,
                        jobId.replace("-", ""),
                        "Body: ", 0, false);

            }

            outputObj.setInEligibleIndv(inEligibleIndv);
            return outputObj;
        } catch (Exception e) {
            try {
                NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, runNum,
                        parallelRunNum,
                        (this.getClass().getSimpleName()),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BI000", "BATCHEXCEPTIONCD"),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BI000", "EXCEPTIONDESC") + " : " + vEdEligibilityIndvCargo.getIndvId(),
                        "Error in processTimeClock() for Individual - " + vEdEligibilityIndvCargo.getIndvId() + e,
                        jobId.replace("-", ""),
                        "Body: ", 0, false);
            } catch (GenericBatchException e1) {
                logger.log(this, 4, "Error in processTimeClock() : ", e1);
                LOGGER.warn("BiABAWDTimeLimitBOImpl - NGExceptionHandler() error", e1);

            } catch (Exception e2) {
                logger.log(this, 4, "Error in processTimeClock() : ", e2);
                LOGGER.error("Error while inserting exception " + e2.getMessage());
            }
            throw new IssuanceException(e.getMessage());
        }
    }

    /**
     * Read and create an DcPregnanciesCargo object corresponding to the pregnancy details for the given
     * individual.
     */
    public DcPregnanciesCargo readDcPregnancies(long aIndvId) throws FrameworkException, ApplicationException {
        // Returns the first row the named query yields for the individual, or null when there are
        // none; select failures propagate to the caller, here processTimeClock's catch.
        DcPregnanciesCargo whereClause = new DcPregnanciesCargo();
        DcPregnanciesCollection pregCol = new DcPregnanciesCollection(null);

        whereClause.setIndvId(aIndvId);

        pregCol.setCargo(whereClause);
        DcPregnanciesCargo[] result = (DcPregnanciesCargo[]) pregCol.select("findByPregnantIndvId");
        if ((result == null) || (result.length == 0)) {
            return null;
        }

        return result[0];
    }

    /**
     * Inserts one time-limit row for the individual and sequence number, dated to the first day of
     * the benefit month, with the 'N' or 'R' flag from updateAbawdInfo and the static as-of date
     * for both date arguments. The boolean is what insertAlIndvAbawdTimeLimits reports, and false
     * leads to the BUS003-2 exception in updateAbawdInfo. A failure is recorded under BI000 and
     * rethrown as IssuanceException.
     */
    private boolean saveAlIndvAbawdTimeLimitsData(long indvId, long abawdSeqNum, char regainSw, Timestamp benefitDt, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws Exception {
        boolean flag = false;
        try {
            Timestamp firstDayOfMonth = BiUtils.getFirstDayOfMonth(benefitDt);
            flag = biCommonBO.insertAlIndvAbawdTimeLimits(indvId, abawdSeqNum, firstDayOfMonth, regainSw, BiUtils.trimValue(jobId, "-"), asOfDate, asOfDate);
        } catch (Exception e) {
            flag = false;
            try {
                NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, runNum,
                        parallelRunNum, (this.getClass().getSimpleName()),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BI000", "BATCHEXCEPTIONCD"),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BI000", "EXCEPTIONDESC") + "in saveAlIndvAbawdTimeLimitsData() for Individual " + indvId,
                        "Error in saveAlIndvAbawdTimeLimitsData() for Individual - " + indvId + e,
                        jobId.replace("-", ""),
                        "Body: ", 0, false);
            } catch (GenericBatchException e1) {
                logger.log(this, 4, "Error in saveAlIndvAbawdTimeLimitsData() : ", e1);
                LOGGER.warn("BiABAWDTimeLimitBOImpl - NGExceptionHandler() error", e1);

            }

            throw new IssuanceException(e.getMessage());
        }
        return flag;
    }

    /**
     * Adds a mass update trigger for the given case.
     */
    public void triggerEDBC(long caseNum, String TriggerCd, Connection connection, String userId, Timestamp scheduleDate) throws GenericRunTimeException {

        // Schedule date, requesting user, case number, connection, trigger code and the food-stamp
        // program code go into the map under fixed keys, and the map is handed to addTrigger once.
        IMassUpdate massUpdate = MUFactory.getinstance();
        Map aMap = new HashMap();

        massUpdate = MUFactory.getinstance();
        aMap.put("SCHD_RUN_DT", scheduleDate);
        aMap.put("REQUEST_USER_ID", userId);
        aMap.put("CASE_NUM", new Long(caseNum));
        aMap.put("CONNECTION", connection);
        aMap.put("TRIGGER_CD", TriggerCd);
        aMap.put("PRG_TYPE_LIST", PROGRAM_CD_FOOD_STAMP);

        try {
            // A failing addTrigger is recorded as an exception row and then rethrown to the
            // caller.
            massUpdate.addTrigger(aMap);
        } catch (Exception e) {
            try {
                NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, runNum,
                        parallelRunNum,
                        (this.getClass().getSimpleName()),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BI000", "BATCHEXCEPTIONCD"),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BI000", "EXCEPTIONDESC") + " : " + caseNum,
                        "Error in triggerEDBC() for caseNum - " + caseNum + e,
                        jobId.replace("-", ""),
                        "Body: ", 0, false);
            } catch (GenericBatchException e1) {
                logger.log(this, 4, "Error in triggerEDBC() : ", e1);
                LOGGER.warn("BiABAWDTimeLimitBOImpl - NGExceptionHandler() error", e1);

            } catch (Exception e2) {
                logger.log(this, 4, "Error in triggerEDBC() : ", e2);
                LOGGER.error("Error while inserting exception " + e2.getMessage());
            }
            // Wrapping in an unchecked RuntimeException lets the failure leave past the
            // GenericRunTimeException clause; postProcessClockCounters catches it as Exception.
            throw new RuntimeException(e);

        }
    }

    /**
     * Counts one month for an individual who passed every criterion, creating the span record
     * first when none exists. A new record is inserted with the switches 'N', timely 'Y',
     * verification code HC and zero months, then a DCABX profile add is issued; a failure of
     * either step is recorded under BI000 and rethrown. Example: stored 2 saves a row flagged 'N'
     * and gives 3; stored 4 with regain 'Y' saves a row flagged 'R' and gives 5; stored 3 without
     * regain, or 6 with it, gives BUS003-1 and no change.
     */
    private BiABAWDTimeLimitOutput updateAbawdInfo(VEdEligibilityIndvCargo vEdEligibilityIndvCargo, DcIndvAbawdCargo dcIndvAbawdCargo, char regainSw, Timestamp benefitMth, BiABAWDTimeLimitOutput outputObj, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException {
        long abawdSeqNum = 0;
        char flag = 'N';
        if (dcIndvAbawdCargo == null) {
            // Create a new abawd info record
            dcIndvAbawdCargo = new DcIndvAbawdCargo();
            // The effective begin date is copied even when the payment begin date is null; the
            // start and end dates are set only when it is present.
            dcIndvAbawdCargo.setEffBeginDt(vEdEligibilityIndvCargo.getPaymentBegDt());
            dcIndvAbawdCargo.setIndvId(vEdEligibilityIndvCargo.getIndvId());
            dcIndvAbawdCargo.setIndvParticipatingSw('N');
            dcIndvAbawdCargo.setIndvCombinedWorkSw('N');
            dcIndvAbawdCargo.setTimelySw('Y');
            dcIndvAbawdCargo.setRegainedEligSw('N');
            dcIndvAbawdCargo.setRegainedWorkEligSw('N');
            dcIndvAbawdCargo.setMeetWrkReqVrfCd("HC");
            dcIndvAbawdCargo.setTotalMonthsUsed(0);
            dcIndvAbawdCargo.setCreateUserId(BiUtils.trimValue(jobId, "-"));

            if (vEdEligibilityIndvCargo.getPaymentBegDt() != null) {
                dcIndvAbawdCargo.setIndvAbawdStartDt(vEdEligibilityIndvCargo.getPaymentBegDt());

                // The end date moves the payment begin date three years ahead on the same month
                // and day before BiUtils.getLastDayOfPreviousMonth adjusts it. Calendar is
                // lenient, so a begin date of February 29 lands on March 1 three years later.
                Calendar cal = Calendar.getInstance();
                cal.setTime(vEdEligibilityIndvCargo.getPaymentBegDt());
                cal.set(cal.get(Calendar.YEAR) + 3,
                        cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH));
                Timestamp indvAbawdEndDt = new Timestamp(cal.getTimeInMillis());
                if (indvAbawdEndDt != null) {

                    indvAbawdEndDt = BiUtils.getLastDayOfPreviousMonth(indvAbawdEndDt);
                }

                dcIndvAbawdCargo.setIndvAbawdEndDt(indvAbawdEndDt);
            }
            DcIndvAbawdCollection indvAbawdCollection = new DcIndvAbawdCollection();
            indvAbawdCollection.add(dcIndvAbawdCargo);

            try {
                // Only the two listed exception types are caught and recorded here; anything else
                // leaves the method unrecorded.
                indvAbawdCollection.insert(indvAbawdCollection);
            } catch (GenericRunTimeException | GenericValidationException e) {
                try {
                    NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, runNum,
                            parallelRunNum,
                            (this.getClass().getSimpleName()),
                            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BI000", "BATCHEXCEPTIONCD"),
                            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BI000", "EXCEPTIONDESC") + " in updateAbawdInfo() for IndvId " + vEdEligibilityIndvCargo.getIndvId(),
                            "Error in updateAbawdInfo() for IndvId- " + vEdEligibilityIndvCargo.getIndvId() + e.getMessage(),
                            jobId.replace("-", ""),
                            "Body: ", 0, false);
                } catch (GenericBatchException e1) {
                    logger.log(this, 4, "Error in updateAbawdInfo() : ", e1);
                    LOGGER.warn("BiABAWDTimeLimitBOImpl - NGExceptionHandler() error", e1);

                } catch (Exception e2) {
                    logger.log(this, 4, "Error in updateAbawdInfo() : ", e2);
                    LOGGER.error("Error while inserting exception " + e2.getMessage());
                }
                throw new IssuanceException(e.getMessage());
            }
            //call profile master update.
            try {
                // The profile add runs only for a span record created in this call.
                DcProfileUpdateBO.updateProfileForAdd(vEdEligibilityIndvCargo.getIndvId(), vEdEligibilityIndvCargo.getT1CaseNum(), "DCABX");

            } catch (Exception e) {

                try {
                    NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, runNum,
                            parallelRunNum,
                            (this.getClass().getSimpleName()),
                            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BI000", "BATCHEXCEPTIONCD"),
                            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BI000", "EXCEPTIONDESC") + " in updateAbawdInfo() for IndvId " + vEdEligibilityIndvCargo.getIndvId(),
                            "Error in updateAbawdInfo() for IndvId- " + vEdEligibilityIndvCargo.getIndvId() + e.getMessage(),
                            jobId.replace("-", ""),
                            "Body: ", 0, false);
                } catch (GenericBatchException e1) {
                    logger.log(this, 4, "Error in updateAbawdInfo() : ", e1);
                    LOGGER.warn("BiABAWDTimeLimitBOImpl - NGExceptionHandler() error", e1);

                } catch (Exception e2) {
                    logger.log(this, 4, "Error in updateAbawdInfo() : ", e2);
                    LOGGER.error("Error while inserting exception " + e2.getMessage());
                }
                throw new IssuanceException(e.getMessage());

            }
            //end profile master update
        }
        // At 3 or more months used, only 3 to 5 months with regained eligibility may still be counted.
        abawdSeqNum = dcIndvAbawdCargo.getAbawdSeqNum();
        // The flag stays 'N' below 3 months; from 3 on it becomes 'R' when the individual regained
        // eligibility, and it is stored with the saved row.
        if (dcIndvAbawdCargo.getTotalMonthsUsed() >= 3L) {
            flag = (regainSw == 'Y') ? 'R' : 'N';
        }
        // The month is refused when the stored count is at least 3 and either reaches 6 or lacks
        // the 'R' flag; a stored count below 3 always goes to the save branch.
        if (((dcIndvAbawdCargo.getTotalMonthsUsed() >= 3L))
                && ((dcIndvAbawdCargo.getTotalMonthsUsed() < 3L) || (dcIndvAbawdCargo.getTotalMonthsUsed() >= 6L)
                || (flag != 'R'))) {

            // A refused month is counted as a business exception but not rethrown, so the trigger
            // is still marked processed and the output keeps the stored count.
            nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
            try {
                NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, runNum,
                        parallelRunNum,
                        (this.getClass().getSimpleName()),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BUS003-1", "BATCHEXCEPTIONCD"),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BUS003-1", "EXCEPTIONDESC") + " : " + dcIndvAbawdCargo.getIndvId(),
                        "dcIndvAbawdCargo.getTotalMonthsUsed() < 3"
                        + " \t|| dcIndvAbawdCargo.getTotalMonthsUsed() >= 3"
                        + " \t&& dcIndvAbawdCargo.getTotalMonthsUsed() < 6"
                        + " && flag == R"
                        + "  for Indv Id " + dcIndvAbawdCargo.getIndvId(),
                        jobId.replace("-", ""),
                        "Body: ", 0, false);
            } catch (GenericBatchException e1) {
                logger.log(this, 4, "Error in updateAbawdInfo() : ", e1);
                LOGGER.warn("BiABAWDTimeLimitBOImpl - NGExceptionHandler() error", e1);

            } catch (Exception e2) {
                logger.log(this, 4, "Error in updateAbawdInfo() : ", e2);
                LOGGER.error("Error while inserting exception " + e2.getMessage());
            }
        } else {
            //Add a row to AL_INDV_ABAWD_TIME_LIMITS table.
            boolean isAlIndvAbawdUpdated = false;
            try {
                // The flag passed here is the 'N' or 'R' value worked out above, not the raw
                // regain switch.
                isAlIndvAbawdUpdated = saveAlIndvAbawdTimeLimitsData(dcIndvAbawdCargo.getIndvId(), abawdSeqNum, flag, benefitMth, nGBatchJobSummaryVo);
            } catch (Exception e) {
                try {
                    NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, runNum,
                            parallelRunNum,
                            (this.getClass().getSimpleName()),
                            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BI000", "BATCHEXCEPTIONCD"),
                            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BI000", "EXCEPTIONDESC") + " in updateAbawdInfo() for IndvId " + vEdEligibilityIndvCargo.getIndvId(),
                            "Error in updateAbawdInfo() for IndvId- " + vEdEligibilityIndvCargo.getIndvId() + e.getMessage(),
                            jobId.replace("-", ""),
                            "Body: ", 0, false);
                } catch (GenericBatchException e1) {
                    logger.log(this, 4, "Error in updateAbawdInfo() : ", e1);
                    LOGGER.warn("BiABAWDTimeLimitBOImpl - NGExceptionHandler() error", e1);

                } catch (Exception e2) {
                    logger.log(this, 4, "Error in updateAbawdInfo() : ", e2);
                    LOGGER.error("Error while inserting exception " + e2.getMessage());
                }
                throw new IssuanceException(e.getMessage());
            }
            if (isAlIndvAbawdUpdated) {
                // The count rises only after the row insert reported success, and the output
                // carries the new value for processRecord's threshold test.
                dcIndvAbawdCargo.setTotalMonthsUsed(dcIndvAbawdCargo.getTotalMonthsUsed() + 1);
                outputObj.setTotalMonthsUsed(dcIndvAbawdCargo.getTotalMonthsUsed());

                //when totalMonthsUsed = 1, set the start date to the payment begin date and the end date to the
                //last day of the month before payment begin date + 3 years
                if ((dcIndvAbawdCargo.getTotalMonthsUsed() == 1) && (vEdEligibilityIndvCargo.getPaymentBegDt() != null)) {
                    // For a record created in this same call the count goes from 0 to 1 here, so
                    // its start and end dates are computed a second time with the same result.
                    dcIndvAbawdCargo.setIndvAbawdStartDt(vEdEligibilityIndvCargo.getPaymentBegDt());
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(vEdEligibilityIndvCargo.getPaymentBegDt());
                    cal.set(cal.get(Calendar.YEAR) + 3,
                            cal.get(Calendar.MONTH),
                            cal.get(Calendar.DAY_OF_MONTH));
                    Timestamp indvAbawdEndDt = new Timestamp(cal.getTimeInMillis());
                    if (indvAbawdEndDt != null) {

                        indvAbawdEndDt = BiUtils.getLastDayOfPreviousMonth(indvAbawdEndDt);
                    }

                    dcIndvAbawdCargo.setIndvAbawdEndDt(indvAbawdEndDt);
                }

                //Update the clock counter.
                try {
                    // The raised count and any new dates are written through the shared
                    // BICommonBO; only ApplicationException is caught, recorded and rethrown here.
                    biCommonBO.updateDcIndvAbawdCounter(dcIndvAbawdCargo);
                } catch (ApplicationException e) {
                    try {
                        NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, runNum,
                                parallelRunNum,
                                (this.getClass().getSimpleName()),
                                FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BI000", "BATCHEXCEPTIONCD"),
                                FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BI000", "EXCEPTIONDESC") + " in updateAbawdInfo() for IndvId " + vEdEligibilityIndvCargo.getIndvId(),
                                "Error in updateAbawdInfo() for IndvId- " + vEdEligibilityIndvCargo.getIndvId() + e.getMessage(),
                                jobId.replace("-", ""),
                                "Body: ", 0, false);
                    } catch (GenericBatchException e1) {
                        logger.log(this, 4, "Error in updateAbawdInfo() : ", e1);
                        LOGGER.warn("BiABAWDTimeLimitBOImpl - NGExceptionHandler() error", e1);

                    } catch (Exception e2) {
                        logger.log(this, 4, "Error in updateAbawdInfo() : ", e2);
                        LOGGER.error("Error while inserting exception " + e2.getMessage());
                    }
                    throw new IssuanceException(e.getMessage());
                }
            } else {
                //Record a business exception when the time limit row was not saved.
                nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
                try {
                    NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, runNum,
                            parallelRunNum,
                            (this.getClass().getSimpleName()),
                            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BUS003-2", "BATCHEXCEPTIONCD"),
                            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BUS003-2", "EXCEPTIONDESC") + ": " + dcIndvAbawdCargo.getIndvId(),
                            " isAlIndvAbawdUpdated flag returned false for indv-" + dcIndvAbawdCargo.getIndvId(),
                            jobId.replace("-", ""),
                            "Body: ", 0, false);
                } catch (GenericBatchException e1) {
                    logger.log(this, 4, "Error in updateAbawdInfo() : ", e1);
                    LOGGER.warn("BiABAWDTimeLimitBOImpl - NGExceptionHandler() error", e1);

                } catch (Exception e2) {
                    logger.log(this, 4, "Error in updateAbawdInfo() : ", e2);
                    LOGGER.error("Error while inserting exception " + e2.getMessage());
                }
            }
        }
        return outputObj;
    }

    // update the AlTimeLimitTrigger Status into DB.
    @Override
    public void writeRecord(BiABAWDTimeLimitOutput output) throws IssuanceException {
        // Updates the trigger row carried by the output, which processRecord has already marked
        // processed with a fresh update date; a null output or trigger does nothing. Each failure
        // path of the update ends in an IssuanceException, whether or not the exception row could
        // be written, so processRecord's transaction rolls back on it.
        if ((null != output) && (null != output.getAlTimeLimitTrigger())) {
            AlTimeLimitTriggerCargo cargo = output.getAlTimeLimitTrigger();
            AlTimeLimitTriggerCollection coll = new AlTimeLimitTriggerCollection();
            coll.add(cargo);

            try {
                coll.update();
            } catch (Exception e) {
                try {
                    NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, runNum,
                            parallelRunNum,
                            (this.getClass().getSimpleName()),
                            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BI000", "BATCHEXCEPTIONCD"),
                            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", jobId + "-BI000", "EXCEPTIONDESC") + " in writeRecord() for caseNum" + output.getEdIndvEligibilityCargo().getCaseNum(),
                            "Error in writeRecord() for caseNum - " + output.getEdIndvEligibilityCargo().getCaseNum() + e,
                            jobId.replace("-", ""),
                            "Body: ", 0, false);
                    throw new IssuanceException(e.getMessage());
                } catch (GenericBatchException e1) {
                    logger.log(this, 4, "Error in writeRecord() : ", e1);
                    LOGGER.warn("BiABAWDTimeLimitBOImpl - NGExceptionHandler() error", e1);
                    throw new IssuanceException(e.getMessage());

                } catch (Exception e2) {
                    logger.log(this, 4, "Error in writeRecord() : ", e2);
                    LOGGER.error("Error while inserting exception " + e2.getMessage());
                    throw new IssuanceException(e.getMessage());
                }

            }
        }

    }

    @Override
    public void setDetails(long executionId, long stepExecutionId) {
        // The job and step execution ids become the run and parallel run numbers written with
        // every exception row from this class.
        runNum = executionId;
        parallelRunNum = stepExecutionId;
    }

}
