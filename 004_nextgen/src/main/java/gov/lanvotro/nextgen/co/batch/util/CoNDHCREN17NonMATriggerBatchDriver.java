/*
 * Runs the NDHCREN17 first-day-of-month trigger-creation job as a standalone program. It reads the
 * job id from args[0], sets the program name and batch controller, and loads parameters.
 * Initialization and batchRunControlBegin each sit in their own try, so each failure gets its own
 * message. createCorrespondenceTriggers is then called with "NDHCREN17_FirstDayOfMnth", followed
 * by batchRunControlEnd.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.bo.CoBatch;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

public class CoNDHCREN17NonMATriggerBatchDriver extends CoBatch {

	public static void main(String[] args) throws Exception{
		int retValue = -1;
		int rtn = -1;
		CoNDHCREN17NonMATriggerBatchDriver coNDHCREN17NonMATriggerBatchDriver;

		try {
			// Wrapped so that a constructor failure becomes a level-1 CoException naming this
			// driver.
			coNDHCREN17NonMATriggerBatchDriver = new CoNDHCREN17NonMATriggerBatchDriver();
		} catch (Exception e1) {
			throw new CoException(
					"Cannot create coNDHCREN17NonMATriggerBatchDriver ",
					1);
		}

		// Only args[0] is used; with no arguments the run stops before any controller work.
		if (args.length < 1) {
			throw new CoException(
					"Job-ID and Parallel Run Id should be passed as an argument. Cannot proceed.",
					1);
		}
		
		try {
			// jobId is a static field inherited from CoBatch and is set first so the later error
			// messages can include it.
			jobId = args[0];
			coNDHCREN17NonMATriggerBatchDriver.setProgramName();
			coNDHCREN17NonMATriggerBatchDriver.tbc = coNDHCREN17NonMATriggerBatchDriver.getBatchController();
			
		} catch (Exception e) {
			throw new CoException("Exception while initializing GenericBatchController " + e +
					" ... Cannot proceed for Job-ID --> " + jobId + ".", 1);
		}

		rtn = coNDHCREN17NonMATriggerBatchDriver.getJobParameters();
		
		if (rtn < 0) {
			throw new CoException(
					"Parameters Not Specified..Cannot Proceed for Job-ID --> " + jobId,
					1);
		}

		try {
			// Failure here is reported separately from a begin failure, so the message shows which
			// of the two steps broke.
			coNDHCREN17NonMATriggerBatchDriver.setInitialize();
		} catch (Exception e1) {
			throw new CoException(
					"Cannot initialise coCommonPDFBatchDriver ",
					1);
		}

		try {
			// An exception from begin and a -1 return are reported with different messages.
			rtn = coNDHCREN17NonMATriggerBatchDriver.batchRunControlBegin();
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
			retValue = coNDHCREN17NonMATriggerBatchDriver.createCorrespondenceTriggers("NDHCREN17_FirstDayOfMnth");
		} catch (Exception e) {
			// The run is aborted and then rethrown, which leaves main before batchRunControlEnd.
			coNDHCREN17NonMATriggerBatchDriver.abort();
			throw new CoException("Exception while processing batch job for Job-ID --> " + jobId,
					1);
		}
		if(retValue!=0){
			// A nonzero result is logged and aborted, yet control continues to batchRunControlEnd
			// below.
			CoDebugger.logWithLevel("Error while processing BatchCoDriver for Job-ID --> " + jobId + ".", 1);
			try{
				coNDHCREN17NonMATriggerBatchDriver.abort();
			}catch(Exception e){
				throw new  CoException("Exception while aborting... " + e);
			}
		}

		// If this throws, rtn is set to -1 so main raises an End failure.
		try {
			rtn = coNDHCREN17NonMATriggerBatchDriver.batchRunControlEnd();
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
