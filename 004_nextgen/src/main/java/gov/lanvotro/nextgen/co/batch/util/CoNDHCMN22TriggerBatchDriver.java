/*
 * Runs the NDHCMNN22 trigger-creation job as a standalone program. It reads the job id from the
 * first argument, sets the program name and batch controller, loads job parameters, initializes,
 * and calls batchRunControlBegin. It then calls createCorrespondenceTriggers with "NDHCMNN22" and
 * finishes with batchRunControlEnd. Every setup failure is raised as a level-1 CoException before
 * any later step runs.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.bo.CoBatch;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

public class CoNDHCMN22TriggerBatchDriver extends CoBatch {

	public static void main(String[] args) throws Exception{
		int retValue = -1;
		int rtn = -1;
		CoNDHCMN22TriggerBatchDriver coNDHCMN22TriggerBatchDriver;

		try {
			// Construction is wrapped so that a constructor failure surfaces as a level-1
			// CoException naming this driver rather than as the raw exception.
			coNDHCMN22TriggerBatchDriver = new CoNDHCMN22TriggerBatchDriver();
		} catch (Exception e1) {
			throw new CoException(
					"Cannot create coNDHCMN22TriggerBatchDriver ",
					1);
		}

		// Only args[0] is read: an empty array stops the run before any controller work, and extra
		// arguments are ignored.
		if (args.length < 1) {
			throw new CoException(
					"Job-ID and Parallel Run Id should be passed as an argument. Cannot proceed.",
					1);
		}
		
		try {
			// jobId is a static field inherited from CoBatch; it is set before the controller is
			// fetched so that every error message below can include it.
			jobId = args[0];
			coNDHCMN22TriggerBatchDriver.setProgramName();
			coNDHCMN22TriggerBatchDriver.tbc = coNDHCMN22TriggerBatchDriver.getBatchController();
			
		} catch (Exception e) {
			throw new CoException("Exception while initializing GenericBatchController " + e +
					" ... Cannot proceed for Job-ID --> " + jobId + ".", 1);
		}

		rtn = coNDHCMN22TriggerBatchDriver.getJobParameters();
		
		if (rtn < 0) {
			throw new CoException(
					"Parameters Not Specified..Cannot Proceed for Job-ID --> " + jobId,
					1);
		}

		try {
			coNDHCMN22TriggerBatchDriver.setInitialize();
			// Begin runs only after setInitialize succeeds. An exception from either call becomes
			// the same generic begin failure, while a -1 return is checked separately below.
			rtn = coNDHCMN22TriggerBatchDriver.batchRunControlBegin();
		} catch (Exception e1) {
			throw new CoException(
					"Cannot Begin Batch Run ",
					1);
		}

		if (rtn == -1) {
			throw new CoException(
					"Start Batch Run Control: Insert Failure for Job-ID --> " + jobId,
					1);
		}

		try {
			retValue = coNDHCMN22TriggerBatchDriver.createCorrespondenceTriggers("NDHCMNN22");
		} catch (Exception e) {
			// The run is aborted before the rethrow, and because the rethrow leaves main,
			// batchRunControlEnd is never reached on this path.
			coNDHCMN22TriggerBatchDriver.abort();
			throw new CoException("Exception while processing batch job for Job-ID --> " + jobId,
					1);
		}
		if(retValue!=0){
			CoDebugger.logWithLevel("Error while processing BatchCoDriver for Job-ID --> " + jobId + ".", 1);
			try{
				// A nonzero result is logged and the run aborted, but main still falls through to
				// batchRunControlEnd afterwards.
				coNDHCMN22TriggerBatchDriver.abort();
			}catch(Exception e){
				throw new  CoException("Exception while aborting... " + e);
			}
		}

		// If this call throws, rtn is set to -1 so that the End failure below is raised.
		try {
			rtn = coNDHCMN22TriggerBatchDriver.batchRunControlEnd();
		} catch (Exception e) {
			CoDebugger.logWithLevel("Error while exiting BatchCoDriver for Job-ID --> " + jobId + ".", 1);
			rtn = -1;
		}

		if (rtn == -1) {
			throw new CoException(
					"End Batch Run Control: Update Failure for Job-ID --> " + jobId,
					1);
		}

	}


}
