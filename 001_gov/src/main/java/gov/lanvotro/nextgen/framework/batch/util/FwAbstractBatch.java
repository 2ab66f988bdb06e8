package gov.lanvotro.nextgen.framework.batch.util;

import gov.lanvotro.nextgen.framework.batch.cargo.custom.FwBatchParameter;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Base of the batch programs started by main() (one per JVM, so the job id is static, as the
 * programs' main methods set it): a program sets its job id, then start() opens
 * the run with the batch controller and runs preProcess(), process() and postProcess(); complete()
 * ends the run, abort() ends it as failed, stop() is the program's own clean-up. logicalCommit commits the work done so far.
 */
public abstract class FwAbstractBatch {

    protected static String jobId;

    private GenericBatchController batchController;

    protected abstract void preProcess() throws Exception;

    protected abstract void process() throws Exception;

    protected abstract void postProcess() throws Exception;

    protected abstract void stop() throws Exception;

    /**
     * The controller of this program's run, created on first use for its job id.
     */
    protected GenericBatchController getBatchController() throws GenericBatchException {
        if (batchController == null) {
            batchController = new GenericBatchController();
            batchController.setJobId(jobId);
            batchController.setCallerRef(this);
            batchController.setCallerThread(Thread.currentThread());
        }
        return batchController;
    }

    protected void setJobId(String aJobId) throws GenericBatchException {
        jobId = aJobId;
        getBatchController().setJobId(aJobId);
    }

    protected void setProgramName(String aProgramName) throws GenericBatchException {
        getBatchController().setProgramName(aProgramName);
    }

    protected void setOverWriteFlag(boolean aOverWriteFlag) throws GenericBatchException {
        getBatchController().setOverWriteFlag(aOverWriteFlag);
    }

    protected void setParallelRunId(String aParallelRunId) throws GenericBatchException {
        getBatchController().setParallelRunId(aParallelRunId);
    }

    protected FwBatchParameter getParameters() throws GenericBatchException {
        return getBatchController().getParameters();
    }

    protected String getAsOfDate() throws GenericBatchException {
        return getBatchController().getAsOfDate();
    }

    protected Connection getConnection() throws GenericBatchException {
        return getBatchController().getConnection();
    }

    /**
     * Opens the run (FW_BATCH_RUN_CONTROL) and runs the program's steps.
     */
    protected void start() throws GenericBatchException {
        getBatchController().start();
        try {
            preProcess();
            process();
            postProcess();
        } catch (GenericBatchException e) {
            throw e;
        } catch (Exception e) {
            throw new GenericBatchException(e.getMessage(), e);
        }
    }

    /**
     * Ends the run as done.
     */
    protected void complete() throws GenericBatchException {
        getBatchController().stop("EN");
    }

    /**
     * Ends the run as aborted: the batch transaction is rolled back and the run recorded as "AB".
     */
    protected void abort() throws GenericBatchException {
        getBatchController().stop("AB");
    }

    /**
     * Writes an exception record of this run (see GenericBatchController.writeExceptionRecord).
     */
    protected int writeExceptionRecord(String aExceptionCode, String aSummary, String aDetail, String aColumnType,
            boolean aBusinessException) throws GenericBatchException {
        return getBatchController().writeExceptionRecord(aExceptionCode, aSummary, aDetail, aColumnType,
                aBusinessException);
    }

    /**
     * Commits the work of the batch transaction so far.
     */
    public void logicalCommit() throws GenericBatchException {
        getBatchController().commitTransaction();
    }

    /**
     * Commits the work done on the connection so far.
     */
    public void logicalCommit(Connection aConnection) throws GenericBatchException {
        try {
            aConnection.commit();
        } catch (SQLException e) {
            throw new GenericBatchException("Commit failed: " + e.getMessage(), e);
        }
    }
}
