package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.bo.CoBatch;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.batch.util.FwBatchFile;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Selects pending batch correspondence triggers in a case number range and creates envelopes for
 * them.
 */
public class CoEnvelopeBatchDriver extends CoBatch {
    private HashMap batchFileList = null;

    /**
     * These are bound to the two CASE_NUM placeholders. Both start as "0", so the range covers
     * only CASE_NUM 0 until they are assigned.
     */
    public String _parallelRunMINVAL = "0";

    public String _parallelRunMAXVAL = "0";

    protected CoEnvelopeBatchDriver() {
    }

    public static void main(String[] args) throws Exception {
        CoEnvelopeBatchDriver coEnvelopeDriver = null;
        try {
            coEnvelopeDriver = new CoEnvelopeBatchDriver();
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.CoException("GenericBatchController Exception::coEnvelopeDriver = new CoEnvelopeBatchDriver(); " + e
                    + " ... Cannot proceed.", 1);
        }

        // Set the job Id
        int rtn;
        try {
            // args is not length-checked. A missing job id throws ArrayIndexOutOfBoundsException,
            // which is rethrown as the CoException below.
            jobId = args[0];
            coEnvelopeDriver.setProgramName();
            coEnvelopeDriver.tbc = coEnvelopeDriver.getBatchController();
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.CoException("GenericBatchController Exception " + e + " ... Cannot proceed for Job-ID --> "
                    + "0033" + ".", 1);
        }

        // Get the parameters from GenericBatchController
        try {
            rtn = coEnvelopeDriver.getJobParameters();
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.CoException(
                    "GenericBatchController Exception::coEnvelopeDriver.getJobParameters();" + e + " ... Cannot proceed.", 1);
        }
        if (rtn < 0) {
            // The job parameters are not specified
            throw new gov.lanvotro.nextgen.common.exception.CoException("Parameters Not Specified..Cannot Proceed for Job-ID --> "
                    + "0033", 1);
        }

        // Initialize and start the batch run control
        try {
            coEnvelopeDriver.setInitialize();
            rtn = coEnvelopeDriver.batchRunControlBegin();
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.CoException(
                    "Exception::coEnvelopeDriver.setInitialize()++rtn = coEnvelopeDriver.batchRunControlBegin();" + e + " ... Cannot proceed.", 1);
        }
        if (rtn == -1) {
            throw new gov.lanvotro.nextgen.common.exception.CoException("Start Batch Run Control: Insert Failure for Job-ID --> "
                    + "0033", 1);
        }

        // Create the envelopes
        int retValue = -1;
        try {
            retValue = coEnvelopeDriver.createEnvelope();
        } catch (Exception e1) {
            CoDebugger.debugException("Error while processing BatchCoDriver for Job-ID --> " + jobId, e1);
            coEnvelopeDriver.abort();
            throw new gov.lanvotro.nextgen.common.exception.CoException("Exception while processing batch job for Job-ID --> " + jobId, 1);
        }
        // A nonzero result aborts but still falls through to batchRunControlEnd.
        if (retValue != 0) {
            CoDebugger.logWithLevel("Error while processing BatchCoDriver for Job-ID --> " + jobId, 1);
            try {
                coEnvelopeDriver.abort();
            } catch (Exception e) {
                throw new gov.lanvotro.nextgen.common.exception.CoException("Exception while aborting... " + e);
            }
        }

        // After processing completes, change the Run Control of the batch run
        try {
            rtn = coEnvelopeDriver.batchRunControlEnd();
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.CoException(
                    "GenericBatchController Exception::rtn = coEnvelopeDriver.batchRunControlEnd() " + e + " ... Cannot proceed.", 1);
        }
        if (rtn == -1) {
            throw new gov.lanvotro.nextgen.common.exception.CoException("End Batch Run Control: Update Failure for Job-ID --> "
                    + "0033", 1);
        }
    }

    /**
     * This method will initialize any base class variables which are used as part of the batch process, and the batch file list of this driver.
     */
    @Override
    protected void setInitialize() {
        super.setInitialize();
        // A new map is created on every initialize, so file entries never carry over between runs.
        batchFileList = new HashMap();
    }

    /**
     * Returns the correspondence object unchanged.
     *
     * @param coTrgrBean The Co Correspondence object reference
     * @param successCount The current success count
     * @return The Co Correspondence object reference
     */
    @Override
    protected COCorrespondence setAnyRequiredParameters(COCorrespondence coTrgrBean, long successCount) {
        return coTrgrBean;
    }

    /**
     * The summary report will be generated in this method.
     *
     * @param coReqSize The Trigger beans selected for processing
     * @param readCount The trigger beans processed
     * @param successCount The trigger beans successfully processed
     * @param failureCount The trigger beans failed to be processed
     */
    @Override
    protected void generateReport(long coReqSize, long readCount, long successCount, long failureCount) {
        // 'N' gives the regular report title. Any other value of massCoSw gives the mass
        // correspondence title.
        if (massCoSw == 'N') {
            generateReportNow(coReqSize, readCount, successCount, failureCount, "Process Pending Correspondence Requests - Summary Report");
        } else {
            generateReportNow(coReqSize, readCount, successCount, failureCount, "Process Pending MassCorrespondence Requests - Summary Report");
        }
    }

    /**
     * This method returns the physical names of the batch files in the batch file list.
     *
     * @return The Physical Names as a String[]
     */
    @Override
    protected String[] getPhysicalFileNames() {
        // Names come out in HashMap iteration order, not insertion order. An empty map yields an
        // empty array.
        Set keys = batchFileList.keySet();
        Iterator it = keys.iterator();
        int numberOfFiles = batchFileList.size();
        String[] fileNames = new String[numberOfFiles];
        int i = 0;
        String key = null;
        FwBatchFile outputBatFile = null;
        while (it.hasNext()) {
            key = (String) it.next();
            outputBatFile = (FwBatchFile) batchFileList.get(key);
            fileNames[i] = outputBatFile.getPhysicalFileName();
            i++;
        }
        return fileNames;
    }

    /**
     * This method gets the pending batch triggers for the case number range and as-of date. The result is an array of
     * correspondence request cargos
     *
     * @param readConnection connection object
     * @return The Pending Co Correspondence Triggers
     */
    @Override
    protected VCoRequestCargo[] getTriggers(Connection readConnection) throws Exception {
        VCoRequestCargo[] resultTriggers = null;
        StringBuffer sqlBuff = new StringBuffer("");
        coDAOServices.setConnection(readConnection);

        // This is a WHERE fragment passed to the DAO. Its three ? placeholders are bound in order:
        // min case, max case, then the as-of date. The document id list is inlined into the SQL
        // text.
        sqlBuff.append("  WHERE (CASE_NUM >= ? AND CASE_NUM <= ?  )");
        sqlBuff.append(" AND T2_DOC_ID IN (" + getDocIDsTobeProcessed("CO-P0033-MLY") + ")");
        // GENERATE_DT is truncated to the day, so triggers generated at any time on the as-of day
        // are included.
        sqlBuff.append(" AND trunc(GENERATE_DT) <= TO_DATE(?,'YYYY-MM-DD') ");
        sqlBuff.append(" AND PRINT_DT IS NULL ");
        sqlBuff.append(" AND PENDING_TRIG_SW ='B' ");
        sqlBuff.append(" AND DRAFT_SW = 'N' ");
        sqlBuff.append(" AND APP_NUM IS NULL ");
        sqlBuff.append(" AND EFF_END_DT IS NULL ");
        sqlBuff.append(" ORDER BY CASE_NUM ASC");
        String sqlString = sqlBuff.toString();
        try {
            // asOfDate must be MM/dd/yyyy. It is reformatted to yyyy-MM-dd to match the TO_DATE
            // mask above.
            SimpleDateFormat sdfSource = new SimpleDateFormat("MM/dd/yyyy");
            Date parsedDate = null;
            String strDt = null;
            try {
                parsedDate = sdfSource.parse(asOfDate);
            } catch (Exception e) {
                throw new CoException("Error populating as of Date sdfSource.parse" + e, 2);
            }
            try {
                strDt = new SimpleDateFormat("yyyy-MM-dd").format(parsedDate);
            } catch (Exception e) {
                throw new CoException("Error populating as of Date - new SimpleDateFormat....format(parsedDate)).toString()" + e, 2);
            }

            CoDebugger.debugInformation("minVal: " + _parallelRunMINVAL + ", maxVal: " + _parallelRunMAXVAL + "WhereClause: " + sqlString);

            resultTriggers = coDAOServices.getPendingTriggersByBatchRequestForCase(sqlString, _parallelRunMINVAL, _parallelRunMAXVAL, strDt);

        } catch (Exception e) {
            // Any failure in the lookup stops the controller with "AB" before the exception is
            // thrown.
            CoDebugger.logWithLevel("exception getting resultSet...." + e, 2);
            tbc.stop("AB");
            throw new CoException("Exception while stopping tbc... " + e);
        }
        // A null result becomes an empty array, so callers can always read length.
        if (resultTriggers == null) {
            resultTriggers = new VCoRequestCargo[0];
        }
        if (resultTriggers != null) {
            CoDebugger.debugInformation("Size of Triggers selected...  " + resultTriggers.length);
        }
        return resultTriggers;
    }
}
