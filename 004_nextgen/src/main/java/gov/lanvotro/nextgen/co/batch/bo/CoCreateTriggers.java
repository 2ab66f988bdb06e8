package gov.lanvotro.nextgen.co.batch.bo;

import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.batch.cargo.custom.FwBatchParameter;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.batch.util.FwAbstractBatch;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Connection;
import java.util.StringTokenizer;

/**
 * 
 * <b>CoCreateTriggers</b> is the batch job that triggers correspondence for a
 * passed document id.
 */

public class CoCreateTriggers extends FwAbstractBatch {

    /**
     * Savepoint name used by process when it rolls back.
     */
    protected static final String SAVEPOINT_STR = "CO_TRIG_POINT";
    protected Connection connection = null;
    protected GenericBatchController batchController = null;
    private String programName = null;
    private String createUserId = null;
    private String asOfDate = null;
    /**
     * docID and the inherited jobId are static, because main assigns them before any instance
     * method runs.
     */
    private static String docID = null;
    protected static String docID_FXX360 = "FXX360";
    protected static String docID_FXX048 = "FXX048";
    protected static String docID_FXX049 = "FXX049";
    private static final char CASE_APP_FLAG_P = 'P';

    /**
     * <b>main</b> ...
     * 
     * @param args
     *            args[0] is the job id.
     *            args[1] has information about the Passed Document id.
     */
    public static void main(String[] args) throws Exception {
        int retStatus = 0;

        CoCreateTriggers coCreateTriggers = null;

        // At least two arguments are required. The later null check catches null entries.
        if (args == null || args.length < 2) {
            throw new CoException("Job ID and Doc ID should be passed as arguments... Job Cannot proceed...", 1);
        }
        try {
            coCreateTriggers = new CoCreateTriggers();
            jobId = args[0];
            docID = args[1];
        } catch (Exception e) {
            CoDebugger.debugException(e.getMessage(), e);
        }
        if (jobId == null || docID == null) {
            throw new CoException("Job ID and Doc ID should be passed as arguments... Job Cannot proceed...", 1);
        }

        try {
            // If the constructor failed, the null instance fails here and is rethrown as a
            // CoException.
            String progName = coCreateTriggers.getClass().getName();
            coCreateTriggers.programName = progName.substring(progName.lastIndexOf(".") + 1, progName.length());
            retStatus = coCreateTriggers.triggerCorrespondence();
            return;
        } catch (Exception ex) {
            throw new CoException("Exception occurred during process method..." + ex.getMessage(), 1);
        }
    }

    /**
     * @see gov.lanvotro.nextgen.framework.batch.util.FwAbstractBatch#preProcess()
     */
    protected void preProcess() throws ApplicationException {
        // Order matters: the ids go to the framework before getBatchController, and
        // getJobParameters needs batchController.
        try {
            // Set the job id and program name
            setJobId(jobId);
            setProgramName(programName);

            // Get the batch controller
            batchController = getBatchController();

            // Retrieve the job parameters
            getJobParameters();

            // refuse to run again unless this is the first job for the date
            if (!batchController.isFirstJob()) {

                throw new ApplicationException("This program has already run successfuly for this date : " + asOfDate);

            }

            try {
                // Retrieve a database connection
                connection = getConnection();

                // Disable auto-commit
                connection.setAutoCommit(false);
            } catch (Exception e) {
                // A connection failure aborts the job. The CoException thrown here is wrapped
                // again as an ApplicationException by the outer catch.
                abort();
                throw new CoException("Exception occurred during processing the job", 1);
            }
        } catch (Exception e) {
            CoDebugger.logWithLevel("Error while processing BatchCoDriver for Job-ID --> 1605.", 1);
            throw new ApplicationException(e.getMessage(), e);
        }

    }

    /**
     * @see gov.lanvotro.nextgen.framework.batch.util.FwAbstractBatch#process()
     */
    protected void process() throws ApplicationException {

        try {
            // This only fails when docID is null. The work is rolled back to SAVEPOINT_STR and the
            // job is aborted.
            docID = docID.toUpperCase();
        } catch (Exception ex) {

            batchController.rollback(connection, SAVEPOINT_STR);

            abort();

            throw new ApplicationException(ex.getMessage());
        }

        try {

            // Commits only when preProcess obtained a connection.
            if (connection != null) {

                connection.commit();
            }
        } catch (Exception ex) {
            throw new ApplicationException(ex.getMessage());
        }

    }

    /**
     * @see gov.lanvotro.nextgen.framework.batch.util.FwAbstractBatch#postProcess()
     */
    protected void postProcess() throws ApplicationException {
        try {
            // stop the job with the "EN" status
            batchController.stop("EN");

        } catch (Exception ex) {
            abort();
            throw new ApplicationException(ex.getMessage());
        }

    }

    protected void stop() throws GenericBatchException {
        batchController.stop("EN");
    }

    /**
     * <b>triggerCorrespondence</b> starts the batch run.
     * 
     * @return <b>0</b> on success
     */
    private int triggerCorrespondence() throws Exception {

        try {
            super.start();

        } catch (Exception ae) {

            // if it is not the first job then it would be a restart.
            if (!batchController.isFirstJob()) {
                // For a job that has run before, the failure is rethrown without abort.
                throw new CoException("Exception occurred during processing the job" + ae.getMessage());

            }

            // otherwise it is a hard fail
            abort();
            throw new CoException("Exception occurred during processing the job", 1);

        }
        return 0;
    }

    /**
     * <b>getJobParameters</b> reads the as-of date from the framework.
     * 
     * @throws CoException
     *             if the parameters cannot be retrieved.
     */
    private void getJobParameters() throws Exception {

        FwBatchParameter params = null;
        try {

            params = batchController.getParameters();
            CoDateFactory.setBatchDate(params.getAsOfDate());
            // The batch date receives the as-of date with its slashes. The field keeps a dashed
            // copy: "MM/DD/YYYY" becomes "MM-DD-YYYY".
            asOfDate = params.getAsOfDate().replace('/', '-');
        } catch (Exception e) {
            throw new CoException("Error while retreiving parameters from framework : " + e.getMessage());
        }
    }

    /* Removes every delimiter character from the source string. */
    public static String getRequestedUserId(String src, String delimiter) {
        // Each character of delimiter separates tokens on its own: ("a-b_c", "-_") gives "abc". A
        // null src throws.
        StringTokenizer stk = new StringTokenizer(src, delimiter);
        StringBuffer sbf = new StringBuffer();
        while (stk.hasMoreTokens()) {
            sbf.append(stk.nextToken());
        }
        return sbf.toString();
    }

}
