/*
 * Command-line driver that uploads PDF files for one job inside a batch run control window. main
 * sets the static job id and controller, loads parameters, initializes and begins run control,
 * calls the upload method, then ends run control and exits with status 0. Only the controller
 * setup and the upload are wrapped in try blocks, so the other steps can throw their own
 * exceptions straight out of main.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.bo.CoBatch;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

public class CoFileNetBatchDriver extends CoBatch {

    public static void main(String[] args) throws Exception {
        CoFileNetBatchDriver coFileNetDrvClass = new CoFileNetBatchDriver();

        // Only the job id is required; a second argument is optional.
        if (args.length < 1) {
            throw new gov.lanvotro.nextgen.common.exception.CoException("Job-ID and Parallel Run Id should be passed as an argument. Cannot proceed.", 1);
        }

        // Set the job Id
        int rtn = 0;
        try {
            jobId = args[0];
            coFileNetDrvClass.setProgramName();
            coFileNetDrvClass.tbc = coFileNetDrvClass.getBatchController();
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.CoException("Exception while initializing GenericBatchController " + e + " ... Cannot proceed for Job-ID --> "
                    + jobId + ".", 1);
        }

        // Get the parameters from GenericBatchController
        rtn = coFileNetDrvClass.getJobParameters();
        // getJobParameters is not wrapped in try, so an exception from it leaves main directly;
        // only a negative return produces the message below.
        if (rtn < 0) {
            // The job parameters are not specified
            throw new gov.lanvotro.nextgen.common.exception.CoException("Parameters Not Specified..Cannot Proceed for Job-ID --> " + jobId, 1);
        }

        // Initialize and start the batch run control
        coFileNetDrvClass.setInitialize();
        // Begin run control is called without a try block, so its exceptions propagate unwrapped.
        rtn = coFileNetDrvClass.batchRunControlBegin();
        // Only exactly -1 is treated as a begin failure.
        if (rtn == -1) {
            throw new gov.lanvotro.nextgen.common.exception.CoException("Start Batch Run Control: Insert Failure for Job-ID --> " + jobId, 1);
        }

        // Upload the PDF files to FileNet
        int retValue = -1;
        try {
            retValue = coFileNetDrvClass.uploadPdfFilesToFileNet(jobId);
        } catch (Exception e) {
            // abort comes before the throw, so run control end is skipped when the upload throws.
            coFileNetDrvClass.abort();
            throw new gov.lanvotro.nextgen.common.exception.CoException("Exception while processing batch job for Job-ID --> " + jobId, 1);
        }
        // A nonzero return aborts without throwing, and run control is still ended afterwards.
        if (retValue != 0) {
            CoDebugger.logWithLevel("Error while processing BatchCoDriver for Job-ID --> " + jobId + ".", 1);
            try {
                coFileNetDrvClass.abort();
            } catch (Exception e) {
                throw new gov.lanvotro.nextgen.common.exception.CoException("Exception while aborting... " + e);
            }
        }

        // After processing completes, change the Run Control of the batch run
        rtn = coFileNetDrvClass.batchRunControlEnd();
        if (rtn == -1) {
            throw new gov.lanvotro.nextgen.common.exception.CoException("End Batch Run Control: Update Failure for Job-ID --> " + jobId, 1);
        }

        // Exits with 0 whenever the end update succeeds, including after a nonzero upload result.
        System.exit(0);
    }
}
