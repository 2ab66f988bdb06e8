/*
 * Runs the NDHCREN17 trigger-creation job as a standalone program. It reads the job id from
 * args[0], sets the program name and controller, and loads parameters. It then initializes, calls
 * batchRunControlBegin, runs createCorrespondenceTriggers with "NDHCREN17", and calls
 * batchRunControlEnd. Setup failures become level-1 CoExceptions, and on success the JVM exits
 * with status 0.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.bo.CoBatch;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

public class CoNDHCREN17TriggerBatchDriver extends CoBatch {

	public static void main(String[] args) throws Exception{
		int retValue = -1;
		int rtn = -1;
		CoNDHCREN17TriggerBatchDriver coNDHCREN17TriggerBatchDriver = new CoNDHCREN17TriggerBatchDriver();

		// Only args[0] is read, so an empty array stops the run before the controller is fetched.
		if (args.length < 1) {
			throw new CoException(
					"Job-ID and Parallel Run Id should be passed as an argument. Cannot proceed.",
					1);
		}
		
		try {
			// jobId is an inherited static field, set first so every later error message can
			// include it.
			jobId = args[0];
			coNDHCREN17TriggerBatchDriver.setProgramName();
			coNDHCREN17TriggerBatchDriver.tbc = coNDHCREN17TriggerBatchDriver.getBatchController();
			
		} catch (Exception e) {
			throw new CoException("Exception while initializing GenericBatchController " + e +
					" ... Cannot proceed for Job-ID --> " + jobId + ".", 1);
		}

		rtn = coNDHCREN17TriggerBatchDriver.getJobParameters();
		
		if (rtn < 0) {
			throw new CoException(
					"Parameters Not Specified..Cannot Proceed for Job-ID --> " + jobId,
					1);
		}

		// Neither setInitialize nor begin is wrapped, so their exceptions leave main unchanged;
		// only -1 from begin becomes a CoException.
		coNDHCREN17TriggerBatchDriver.setInitialize();

		rtn = coNDHCREN17TriggerBatchDriver.batchRunControlBegin();
		if (rtn == -1) {
			throw new CoException(
					"Start Batch Run Control: Insert Failure for Job-ID --> " + jobId,
					1);
		}

		try {
			retValue = coNDHCREN17TriggerBatchDriver.createCorrespondenceTriggers("NDHCREN17");
		} catch (Exception e) {
			// The run is aborted before the rethrow, so batchRunControlEnd is skipped on this
			// path.
			coNDHCREN17TriggerBatchDriver.abort();
			throw new CoException("Exception while processing batch job for Job-ID --> " + jobId,
					1);
		}
		if(retValue!=0){
			CoDebugger.logWithLevel("Error while processing BatchCoDriver for Job-ID --> " + jobId + ".", 1);
			try{
				// A nonzero result aborts the run, but main still calls batchRunControlEnd
				// afterwards.
				coNDHCREN17TriggerBatchDriver.abort();
			}catch(Exception e){
				throw new  CoException("Exception while aborting... " + e);
			}
		}

		// Unwrapped, so an exception here leaves main without the End failure message; only a -1
		// return produces that message.
		rtn = coNDHCREN17TriggerBatchDriver.batchRunControlEnd();
		
		if (rtn == -1) {
			throw new CoException(
					"End Batch Run Control: Update Failure for Job-ID --> " + jobId,
					1);
		}

		System.exit(0);
	}


}
