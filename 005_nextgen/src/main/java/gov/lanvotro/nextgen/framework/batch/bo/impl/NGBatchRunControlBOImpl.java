/*
 * Keeps one row per batch run in the run control table, keyed by job, as-of date and, for parallel
 * jobs, a parallel run id. insertRunControlRecord refuses to start when a started row already
 * exists, runs the lockParallelJob query, takes the highest existing run number, and inserts a row
 * one higher with status "ST". updateRunControlRecord later finds the run's row and stamps its end
 * time and final status, and getCurrentRunNum reads the run number back. Every database step uses
 * a new FwBatchRunControlCollection with EJB support off, and named queries that take a cargo
 * carrying the search values. Parallel or not is decided by whether a parallel run id is present.
 */
package gov.lanvotro.nextgen.framework.batch.bo.impl;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchRunControlBO;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.batch.util.FwDataFormatter;
import gov.lanvotro.nextgen.framework.batch.util.SystemOperator;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchRunControlCargo;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchRunControlCollection;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.RecordNotExistsException;
import gov.lanvotro.nextgen.framework.exception.RunningProcessException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.IContext;
import gov.lanvotro.nextgen.framework.util.IContexts;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.inject.Named;

/**
 * Maintains the run control records of batch jobs in FW_BATCH_RUN_CONTROL.
 */
@Named
public class NGBatchRunControlBOImpl implements NGBatchRunControlBO {
    /**
     * Pattern passed to FwDataFormatter for as-of dates without a dash in the third-to-last
     * position.
     */
    private static final String strLiteralDtFormatmdy = "mm/dd/yyyy";
    private static final String strLiteralErr = "Error while getting Maximum RunNum from FW_BATCH_RUN_CONTROL";
    /**
     * Name of the collection query used by getMaximumRunNo.
     */
    private static final String strLiteralfindByMaxRun = "findByMaxRunNum";

    /**
     * Compared with GenericBatchController's operating system value to decide whether a node id is
     * read.
     */
    private static final String UNIX = "UNIX";

    /*
     * (non-Javadoc)
     * 
     * @see gov.lanvotro.nextgen.framework.batch.bo.NGBatchRunControlBO#insertRunControlRecord(java.lang .String,
     * java.lang.String, java.lang.String, boolean, boolean)
     */
    @Override
    public boolean insertRunControlRecord(String asOfDate, String jobId, String parallelRunId,
            boolean overWriteFlag, boolean isRestart) throws RunningProcessException,
            GenericBatchException {

        // The private overload only returns true or throws, so a normal return here is always
        // true.
        boolean insertSuccessful = false;
        try {
            // insert a record in FW_BATCH_RUN_CONTROL with status ST
            insertSuccessful = insertRunControlRecord(jobId, parallelRunId, asOfDate, "ST",
                    overWriteFlag, isRestart, getUserId());
            return insertSuccessful;
        } catch (RunningProcessException rpex) {
            // A run already in progress is reported as a GenericBatchException whose message
            // starts "Process already running", so callers see one exception type.
            throw new GenericBatchException("Process already running " + rpex.getMessage());
        } catch (Exception ex) {
            throw new GenericBatchException("Error in inserting RunControl " + ex.getMessage());
        }
    }

    /**
     * insertBatchRunControl - This method inserts a record into FW_BATCH_RUN_CONTROL Table when a batch job starts.
     * 
     * @param aJobId
     *            String - Uniquely identifies the job.
     * @param aAsOfDate
     *            String - The cut off date
     * @param aStatus
     *            String - The status of the job.
     * @param aCreateUpdateUserId
     *            String - the user starting the job.
     * @param aParallelRunId
     *            String - If a parallel program, then the id.
     * @return boolean true, if the record is inserted successfully.
     * @throws GenericBatchException
     * @throws RunningProcessException
     */
    private boolean insertRunControlRecord(String aJobId, String aParallelRunId, String aAsOfDate,
            String aStatus, boolean aOverWriteFlag, boolean aRestartFlag,
            String aCreateUpdateUserId) throws GenericBatchException, RunningProcessException {
        // Private worker for the public insert; it checks for a started run, picks the next run
        // number and inserts the new row.
        FwBatchRunControlCargo[] retCargos = null;
        FwBatchRunControlCargo params[] = new FwBatchRunControlCargo[1];
        params[0] = new FwBatchRunControlCargo();

        Timestamp tAsofDate = null;
        // The format is chosen by one character. In a ten-character "yyyy-mm-dd" value, index 7 is
        // '-', so that pattern is used; otherwise "mm/dd/yyyy" is used. Null or strings shorter
        // than three characters throw before any query.
        if (aAsOfDate.charAt(aAsOfDate.length() - 3) == '-') {
            tAsofDate = FwDataFormatter
                    .strDateToTimestamp(aAsOfDate, "yyyy-mm-dd");
        } else {
            tAsofDate = FwDataFormatter.strDateToTimestamp(aAsOfDate, strLiteralDtFormatmdy);
        }

        String methodName = null;
        FwBatchRunControlCollection fwbrunCollection = null;
        try {
            // fwbrunCollection is always null here, so the collection is always created.
            if (fwbrunCollection == null) {
                fwbrunCollection = new FwBatchRunControlCollection();
                fwbrunCollection.setEJBSupported(false);
            }
            params[0].setJobId(aJobId);
            // Look for a started run in FW_BATCH_RUN_CONTROL
            if (isParallelRunProgram(aParallelRunId)) {
                params[0].setParallelRunId(aParallelRunId);
                methodName = "findByStartStatusforParallelRun";
            } else {
                methodName = "findByStartStatus";
            }
            params[0].setAsOfDt(tAsofDate);
            // The parallel query also matches on parallel run id; the other matches only job and
            // as-of date.
            retCargos = (FwBatchRunControlCargo[]) fwbrunCollection.select(methodName, params);
        } catch (Exception e) {
            throw new RecordNotExistsException(
                    "Error while getting record from FW_BATCH_RUN_CONTROL to see whether the same process is running"
                            + e.getMessage());
        }

        // check if there is already a record for input jobId and asOfDate which
        // has a status code 'ST'.
        if ((retCargos != null) && (retCargos.length != 0)) {
            // Any started row for the same key blocks a second start, whatever the overwrite or
            // restart flags are.
            throw new RunningProcessException(
                    "There is a process already running with the values suppplied. ");
        }
        // The query result is discarded; the call must come before the run number lookup below.
        // Its failure surfaces as RecordNotExistsException.
        lockParallelJob(aJobId, tAsofDate);
        long aRunNo = 0;
        if (isParallelRunProgram(aParallelRunId)) {
            aRunNo = getMaximumRunNoParallelJob(aJobId, tAsofDate);
        } else {
            aRunNo = getMaximumRunNo(aJobId, tAsofDate);
        }
        try {

            // -1 means no row exists yet, so the first run is 0; otherwise a stored maximum of 2
            // gives run 3.
            if (aRunNo == -1) {
                // if there is no record with the input details, then add a
                // record with runNum 0
                aRunNo = 0;
            } else {
                aRunNo = aRunNo + 1;
            }

            params[0].setJobId(aJobId);
            params[0].setStatusCd(aStatus);
            params[0].setRunNum(aRunNo);
            params[0].setCreateDt(FwDataFormatter.now());
            params[0].setCreateUserId(aCreateUpdateUserId);
            params[0].setAsOfDt(tAsofDate);
            params[0].setStartTimeDt(FwDataFormatter.now());
            // The parallel run number is set to the same value as the run number.
            params[0].setParallelRunNum(aRunNo);

            // Set the parallelRunId if present. Else, use the jobId
            if (isParallelRunProgram(aParallelRunId)) {
                params[0].setParallelRunId(aParallelRunId);
            } else {
                // Non-parallel runs store the job id as their parallel run id, so the column is
                // filled in both cases.
                params[0].setParallelRunId(aJobId);
            }

            String nodeId = "";
            // Only on UNIX is the node id read, from the first output line of "uname -n"; on other
            // systems it is left unset.
            if (GenericBatchController.getInstance().operatingSystem.equals(UNIX)) {// node id
                                                                                   // is only
                                                                                   // read on
                                                                                   // UNIX
                nodeId = SystemOperator.getInstance().execute("uname -n").get(0);
                params[0].setNodeId(nodeId);
            }

            if (aOverWriteFlag) {
                params[0].setOverWriteFlag('Y');
            } else {
                params[0].setOverWriteFlag('N');
            }
            if (aRestartFlag) {
                params[0].setRestartFlag('Y');
            } else {
                params[0].setRestartFlag('N');
            }

            // insert the record in FW_BATCH_RUN_CONTROL using setResults
            fwbrunCollection.clear();
            // The collection is cleared and loaded with just this one cargo, so insert writes a
            // single row.
            fwbrunCollection.setResults(params);
            fwbrunCollection.insert();
        } catch (Exception e) {
            throw new GenericBatchException("Error while inserting run Controller. "
                    + e.getMessage());
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gov.lanvotro.nextgen.framework.batch.bo.NGBatchRunControlBO#updateRunControlRecord(java.lang.String,
     * java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public boolean updateRunControlRecord(final String aJobId, final String aAsOfDate,
            final String aStatus, final String aParallelRunId) throws GenericBatchException {
        FwBatchRunControlCargo[] retCargos = null;
        FwBatchRunControlCollection fwbrunCollection = null;

        Timestamp tAsofDate = null;
        if (aAsOfDate.charAt(aAsOfDate.length() - 3) == '-') {
            tAsofDate = FwDataFormatter
                    .strDateToTimestamp(aAsOfDate, "yyyy-mm-dd");
        } else {
            tAsofDate = FwDataFormatter.strDateToTimestamp(aAsOfDate, strLiteralDtFormatmdy);
        }
        // The lookup throws GenericBatchException on a query error; an empty result falls through
        // and the method still returns true without updating anything.
        retCargos = getCurrentRunCtrlCargo(aJobId, tAsofDate, aParallelRunId);
        try {
            // get the corresponding record from FW_BATCH_RUN_CONTROL based on
            // jobId and asOfDate and update using setResults
            if ((retCargos) != null && (retCargos.length > 0)) {
                // Only the first matching row is updated. The end time and the given status mark
                // the run finished, while create user, create date, archive date and run number
                // are assigned their current values back.
                retCargos[0].setUpdateDt(FwDataFormatter.now());
                retCargos[0].setUpdateUserId(getUserId());
                retCargos[0].setCreateUserId(retCargos[0].getCreateUserId());
                retCargos[0].setCreateDt(retCargos[0].getCreateDt());
                retCargos[0].setArchiveDt(retCargos[0].getArchiveDt());
                retCargos[0].setEndTimeDt(FwDataFormatter.now());
                retCargos[0].setStatusCd(aStatus);
                retCargos[0].setRunNum(retCargos[0].getRunNum());
                // Without a parallel run id the stored parallel run id is kept as it is.
                if (isParallelRunProgram(aParallelRunId)) {
                    retCargos[0].setParallelRunId(aParallelRunId);
                }

                if (fwbrunCollection == null) {
                    fwbrunCollection = new FwBatchRunControlCollection();
                    fwbrunCollection.setEJBSupported(false);
                }
                fwbrunCollection.clear();
                fwbrunCollection.setResults(retCargos);
                fwbrunCollection.update();
            }
        } catch (Exception e) {
            throw new GenericBatchException("Error while updating run Controller. "
                    + e.getMessage());
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gov.lanvotro.nextgen.framework.batch.bo.NGBatchRunControlBO#getCurrentRunNum(java.lang.String ,
     * java.sql.Timestamp, java.lang.String)
     */
    @Override
    public int getCurrentRunNum(final String aJobId, final Timestamp aAsOfDate,
            final String aParallelRunId) throws GenericBatchException {
        int runNum = 0;
        FwBatchRunControlCargo[] retCargos = null;
        retCargos = getCurrentRunCtrlCargo(aJobId, aAsOfDate, aParallelRunId);
        // With no row, or a null first element, the result stays 0, the same as a real run 0.
        if ((retCargos != null) && (retCargos.length != 0) && (null != retCargos[0])) {
            // The stored long is narrowed with intValue, so values outside int range wrap.
            runNum = (Long.valueOf(retCargos[0].getRunNum())).intValue();
        }
        return runNum;
    } // of getCurrentRunNum method

    /**
     * Shared lookup for update and getCurrentRunNum. It picks a query by whether a parallel run id
     * is given and returns the raw array, which may be null or empty.
     */
    private FwBatchRunControlCargo[] getCurrentRunCtrlCargo(String aJobId, Timestamp aAsOfDate,
            String aParallelRunId) throws GenericBatchException {
        FwBatchRunControlCargo[] retCargos = null;
        FwBatchRunControlCargo params[] = new FwBatchRunControlCargo[1];
        params[0] = new FwBatchRunControlCargo();
        FwBatchRunControlCollection fwbrunCollection = null;
        String methodName = null;
        try {
            params[0].setJobId(aJobId);
            // Get the runNum using FW_BATCH_RUN_CONTROL
            params[0].setAsOfDt(aAsOfDate);
            if (fwbrunCollection == null) {
                fwbrunCollection = new FwBatchRunControlCollection();
                fwbrunCollection.setEJBSupported(false);
            }
            if (isParallelRunProgram(aParallelRunId)) {
                params[0].setParallelRunId(aParallelRunId);
                methodName = "findByJobParallelRunIdAsOfDate";
            } else {
                methodName = "findByJobAsOfDate";
            }
            retCargos = (FwBatchRunControlCargo[]) fwbrunCollection.select(methodName, params);
        } catch (Exception e) {
            throw new GenericBatchException(
                    "Error while getting run Controller record to update. " + e.getMessage());
        }
        return (retCargos);
    }

    /*
     * (non-Javadoc)
     * 
     * @see gov.lanvotro.nextgen.framework.batch.bo.NGBatchRunControlBO#getMaximumRunNo(java.lang.String,
     * java.sql.Timestamp)
     */
    @Override
    public long getMaximumRunNo(final String aJobId, final Timestamp aAsOfDate)
            throws GenericBatchException, RecordNotExistsException {
        // Returns the run number of the first row from the findByMaxRunNum query, or -1 when it
        // returns no rows; insertRunControlRecord depends on that -1.
        long gMaxRunNum = 0;
        FwBatchRunControlCargo[] retCargos = null;
        FwBatchRunControlCargo params[] = new FwBatchRunControlCargo[1];
        params[0] = new FwBatchRunControlCargo();

        long bdRunNo = -1;
        FwBatchRunControlCollection fwbrunCollection = null;
        try {
            if (fwbrunCollection == null) {
                fwbrunCollection = new FwBatchRunControlCollection();
                fwbrunCollection.setEJBSupported(false);
            }
            params[0].setJobId(aJobId);
            params[0].setAsOfDt(aAsOfDate);
            retCargos = (FwBatchRunControlCargo[]) fwbrunCollection.select(strLiteralfindByMaxRun, params);

            if ((retCargos != null) && (retCargos.length != 0)) {
                bdRunNo = retCargos[0].getRunNum();
            }
        } catch (Exception e) {
            // Query failures become RecordNotExistsException, even though the method also declares
            // GenericBatchException.
            throw new RecordNotExistsException(strLiteralErr + e.getMessage());
        }

        if (bdRunNo == -1) {
            gMaxRunNum = -1;
        } else {
            gMaxRunNum = bdRunNo;
        }
        return gMaxRunNum;
    }// of getMaximumRunNo method

    /*
     * (non-Javadoc)
     * 
     * @see gov.lanvotro.nextgen.framework.batch.bo.NGBatchRunControlBO#getMaximumRunNoParallelJob(java.lang
     * .String, java.sql.Timestamp)
     */
    @Override
    public long getMaximumRunNoParallelJob(final String aJobId, final Timestamp aAsOfDate)
            throws GenericBatchException, RecordNotExistsException {
        // For parallel jobs the run number comes from the first row of findByJobAsOfDate instead
        // of findByMaxRunNum, with -1 when there are no rows.
        FwBatchRunControlCargo[] retCargos = null;
        FwBatchRunControlCargo params[] = new FwBatchRunControlCargo[1];
        params[0] = new FwBatchRunControlCargo();

        long bdRunNo = -1;
        FwBatchRunControlCollection fwbrunCollection = null;
        try {
            if (fwbrunCollection == null) {
                fwbrunCollection = new FwBatchRunControlCollection();
                fwbrunCollection.setEJBSupported(false);
            }
            params[0].setJobId(aJobId);
            params[0].setAsOfDt(aAsOfDate);

            retCargos = (FwBatchRunControlCargo[]) fwbrunCollection.select("findByJobAsOfDate", params);

            if ((retCargos != null) && (retCargos.length != 0)) {
                bdRunNo = retCargos[0].getRunNum();
            }
        } catch (Exception e) {
            throw new RecordNotExistsException(strLiteralErr + e.getMessage());
        }

        return bdRunNo;
    }// of getMaximumRunNoParallelJob method

    /**
     * Runs the named query lockParallelJob for the job and as-of date and returns its rows; the
     * only caller here ignores them.
     */
    private FwBatchRunControlCargo[] lockParallelJob(final String aJobId, final Timestamp tAsofDate)
            throws GenericBatchException, RecordNotExistsException {
        FwBatchRunControlCargo[] retCargos = null;
        FwBatchRunControlCargo params[] = new FwBatchRunControlCargo[1];
        params[0] = new FwBatchRunControlCargo();

        FwBatchRunControlCollection fwbrunCollection = null;
        try {
            if (fwbrunCollection == null) {
                fwbrunCollection = new FwBatchRunControlCollection();
                fwbrunCollection.setEJBSupported(false);
            }
            params[0].setJobId(aJobId);
            params[0].setAsOfDt(tAsofDate);
            retCargos = (FwBatchRunControlCargo[]) fwbrunCollection.select("lockParallelJob", params);

        } catch (Exception e) {
            throw new RecordNotExistsException(strLiteralErr + e.getMessage());
        }
        return retCargos;
    }

    /**
     * True for any non-null, non-empty id, including one made only of spaces.
     */
    private boolean isParallelRunProgram(String aParallelRunId) {
        boolean parallelRun = false;
        if ((null != aParallelRunId) && (!aParallelRunId.isEmpty())) {
            parallelRun = true;
        }
        return parallelRun;
    }

    /**
     * Calendar.MONTH counts from 0, hence month + 1. Fields are not zero-padded, so January, hour
     * 9, minute 7, second 3 give "1-…" and "9:7:3".
     */
    public static String getTimeStamp() throws GenericBatchException {
        String ts = null;
        try {
            GregorianCalendar gc = new GregorianCalendar();
            int month = gc.get(Calendar.MONTH);
            String year = "" + gc.get(Calendar.YEAR);
            int day = gc.get(Calendar.DAY_OF_MONTH);
            int hour = gc.get(Calendar.HOUR_OF_DAY);
            int minute = gc.get(Calendar.MINUTE);
            int second = gc.get(Calendar.SECOND);
            ts = (month + 1) + "-" + day + "-" + year + " " + hour + ":" + minute + ":" + second;
            return ts;
        } catch (Exception ex) {
            throw new GenericBatchException("Error in formatting the TimeStamp");
        }
    }

    /**
     * The user id comes from the context of the current session, as resolved by FwServiceFactory;
     * it is recorded as create user on insert and update user on update.
     */
    private String getUserId() {
        IContexts contexts = FwServiceFactory.getInstance().create(IContexts.class);
        IContext context = contexts.getContext(contexts.getSession());
        return context.getUserId();
    }
}
