/*
 * Command-line driver that creates mass mailing correspondence triggers for one job inside a batch
 * run control window. main sets the static job id and controller, loads parameters, initializes
 * and begins run control, calls createCorrespondenceTriggers with a fixed code, then ends run
 * control. Parameter and run control calls are not wrapped in try blocks, so their exceptions
 * leave main as thrown.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.bo.CoBatch;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

public class CoMassMailingBatchDriver extends CoBatch {
	public static void main(String[] args) throws Exception {
		CoMassMailingBatchDriver coMassMailingDrvClass = new CoMassMailingBatchDriver();

		// Only the job id is required; a second argument is optional.
		if (args.length < 1) {
			throw new gov.lanvotro.nextgen.common.exception.CoException("Job-ID and Parallel Run Id should be passed as an argument. Cannot proceed.",
					1);
		}

		// Set the job Id
		int rtn = 0;
		try {
			jobId = args[0];
			coMassMailingDrvClass.setProgramName();
			coMassMailingDrvClass.tbc = coMassMailingDrvClass.getBatchController();
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.CoException("Exception while initializing GenericBatchController " + e
					+ " ... Cannot proceed for Job-ID --> " + jobId + ".", 1);
		}

		// Get the parameters from GenericBatchController
		rtn = coMassMailingDrvClass.getJobParameters();
		// A negative return stops the run here, and an exception from getJobParameters propagates
		// unwrapped.
		if (rtn < 0) {
			// The job parameters are not specified
			throw new gov.lanvotro.nextgen.common.exception.CoException("Parameters Not Specified..Cannot Proceed for Job-ID --> " + jobId, 1);
		}

		// Initialize and start the batch run control
		coMassMailingDrvClass.setInitialize();
		rtn = coMassMailingDrvClass.batchRunControlBegin();
		// Only exactly -1 is treated as a begin failure.
		if (rtn == -1) {
			throw new gov.lanvotro.nextgen.common.exception.CoException("Start Batch Run Control: Insert Failure for Job-ID --> " + jobId, 1);
		}

		// Create the mass mailing correspondence triggers
		int retValue = -1;
		try {
			// The trigger code is fixed in this call, so every run passes the same value.
			retValue = coMassMailingDrvClass.createCorrespondenceTriggers("NCH049");
		} catch (Exception e) {
			// abort comes before the throw, so run control end is skipped when trigger creation
			// throws.
			coMassMailingDrvClass.abort();
			throw new gov.lanvotro.nextgen.common.exception.CoException("Exception while processing batch job for Job-ID --> " + jobId, 1);
		}
		// A nonzero result aborts without throwing, then still falls through to end run control.
		if (retValue != 0) {
			CoDebugger.logWithLevel("Error while processing BatchCoDriver for Job-ID --> " + jobId + ".", 1);
			try {
				coMassMailingDrvClass.abort();
			} catch (Exception e) {
				throw new gov.lanvotro.nextgen.common.exception.CoException("Exception while aborting... " + e);
			}
		}

		// After processing completes, change the Run Control of the batch run
		rtn = coMassMailingDrvClass.batchRunControlEnd();
		// After a successful end update, main simply returns with no System.exit call.
		if (rtn == -1) {
			throw new gov.lanvotro.nextgen.common.exception.CoException("End Batch Run Control: Update Failure for Job-ID --> " + jobId, 1);
		}

	}

}
