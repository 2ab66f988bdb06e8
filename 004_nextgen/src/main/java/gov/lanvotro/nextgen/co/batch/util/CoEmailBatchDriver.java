/*
 * Command-line driver that runs one email PDF move job inside a batch run control window. main
 * sets the static job id and controller, loads job parameters, initializes and begins run control,
 * calls moveEmailPdfFiles, then ends run control and exits with status 0. Setup failures throw
 * CoException. An exception from the move step aborts and throws, while a nonzero result aborts
 * but still ends run control.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.bo.CoBatch;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

public class CoEmailBatchDriver extends CoBatch {

	public static void main(String[] args) throws Exception {
		CoEmailBatchDriver coEmailBatchDriver = new CoEmailBatchDriver();

		// Only the job id is required; a second argument is optional.
		if (args.length < 1) {
			throw new gov.lanvotro.nextgen.common.exception.CoException("Job-ID and Parallel Run Id should be passed as an argument. Cannot proceed.",
					1);
		}

		// Set the job Id
		int rtn = 0;
		try {
			jobId = args[0];
			coEmailBatchDriver.setProgramName();
			coEmailBatchDriver.tbc = coEmailBatchDriver.getBatchController();
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.CoException("Exception while initializing GenericBatchController " + e
					+ " ... Cannot proceed for Job-ID --> " + jobId + ".", 1);
		}

		// Get the parameters from GenericBatchController
		try {
			// An exception here is logged and turned into -1, so it follows the same path as a
			// negative return.
			rtn = coEmailBatchDriver.getJobParameters();
		} catch (Exception e) {
			rtn = -1;
			CoDebugger.debugException(e.getMessage(), e);
		}
		if (rtn < 0) {
			// The job parameters are not specified
			throw new gov.lanvotro.nextgen.common.exception.CoException("Parameters Not Specified..Cannot Proceed for Job-ID --> " + jobId, 1);
		}

		// Initialize and start the batch run control
		try {
			coEmailBatchDriver.setInitialize();
			// Only exactly -1 counts as a begin failure; other negative values let the run
			// continue.
			rtn = coEmailBatchDriver.batchRunControlBegin();
		} catch (Exception e) {
			rtn = -1;
			CoDebugger.debugException(e.getMessage(), e);
		}
		if (rtn == -1) {
			throw new gov.lanvotro.nextgen.common.exception.CoException("Start Batch Run Control: Insert Failure for Job-ID --> " + jobId, 1);
		}

		// Move the email PDF files
		int retValue = -1;
		try {
			String groupBy = null;
			if (args.length == 2) {
				groupBy = args[1];
			}
			retValue = coEmailBatchDriver.moveEmailPdfFiles(jobId);
		} catch (Exception e) {
			// abort runs before the throw, so batchRunControlEnd is never reached on this path.
			coEmailBatchDriver.abort();
			throw new gov.lanvotro.nextgen.common.exception.CoException("Exception while processing batch job for Job-ID --> " + jobId, 1);
		}
		// A nonzero result aborts but does not throw, so the run still falls through to
		// batchRunControlEnd.
		if (retValue != 0) {
			CoDebugger.logWithLevel("Error while processing BatchCoDriver for Job-ID --> " + jobId + ".", 1);
			try {
				coEmailBatchDriver.abort();
			} catch (Exception e) {
				throw new gov.lanvotro.nextgen.common.exception.CoException("Exception while aborting... " + e);
			}
		}

		// After processing completes, change the Run Control of the batch run
		try {
			rtn = coEmailBatchDriver.batchRunControlEnd();
		} catch (Exception e) {
			rtn = -1;
			CoDebugger.debugException(e.getMessage(), e);
		}
		if (rtn == -1) {
			throw new gov.lanvotro.nextgen.common.exception.CoException("End Batch Run Control: Update Failure for Job-ID --> " + jobId, 1);
		}

		// Exits with 0 whenever the end update succeeds, even after the move step reported a
		// nonzero result.
		System.exit(0);
	}

}
