/*
 * Runs a batch job whose ID comes from the first command-line argument, and whose work is the
 * inherited updateDbWithPdfLocation call. main moves a CoBatch instance through a fixed order:
 * program name and batch controller, job parameters, initialization, run-control begin, the
 * update, then run-control end. Each setup or run-control failure is logged through CoDebugger and
 * raised as a CoException, which stops the job before any later step.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.bo.CoBatch;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

public class CoUpdateNDDBBatchDriver extends CoBatch{
	public String _parallelRunMINVAL = "0";
	public String _parallelRunMAXVAL = "0";

	/** constructor
	 *
	 */
	protected CoUpdateNDDBBatchDriver() {


	}


	public static void main(String[] args) throws Exception {

		/**
		 * JobID is to be passed in main(args[0])
		 */
		CoUpdateNDDBBatchDriver coUpdNDDBBatch = new CoUpdateNDDBBatchDriver();
		int rtn = -1;
		int retValue = -1;

		// The job ID is required before any other step, so an empty argument array fails here.
		if (args.length < 1){
			throw new CoException("Job-ID should be passed as an argument. Cannot proceed.", 1);
		}

		try{
			// jobId is an inherited static field, set first because setProgramName and every
			// message below quote it.
			jobId = args[0];
			coUpdNDDBBatch.setProgramName();
			coUpdNDDBBatch.tbc = coUpdNDDBBatch.getBatchController();
		}
		catch(Exception e)
		{
			CoDebugger.debugException("GenericBatchController Exception... Cannot proceed for Job-ID --> " + jobId, e);
			throw new CoException("GenericBatchController Exception " + e+" ... Cannot proceed for Job-ID --> " + jobId, 1);
		}

		/**
		 * Initialize the Common Variables
		 Should return a non-negative value for successful initialization.
		 **/
		rtn = coUpdNDDBBatch.getJobParameters();
		// Only a negative result stops the job; zero or any positive value counts as success.
		if (rtn < 0) {
			CoDebugger.debugMessage("Parameters Not Specified..Cannot Proceed for Job-ID --> " + jobId + jobId);
			throw new CoException("Parameters Not Specified..Cannot Proceed for Job-ID --> " + jobId, 1);
		}

		coUpdNDDBBatch.setInitialize();


		rtn = coUpdNDDBBatch.batchRunControlBegin();
		// Only exactly -1 counts as a begin failure.
		if (rtn == -1) {
			CoDebugger.debugMessage("Start Batch Run Control: Insert Failure for Job-ID --> " + jobId + jobId);
			throw new CoException("Start Batch Run Control: Insert Failure for Job-ID --> " + jobId, 1);
		}


		try {
			retValue = coUpdNDDBBatch.updateDbWithPdfLocation();
		} catch (Exception e) {
			CoDebugger.debugException("Error while processing BatchCoDriver for Job-ID --> " + jobId, e);
			coUpdNDDBBatch.abort();
			throw new CoException("Exception while processing batch job for Job-ID --> " + jobId, 1);
		}
		// A non-zero result logs and aborts but does not throw, so control still reaches
		// batchRunControlEnd and, if that succeeds, exits with status 0.
		if (retValue != 0) {
			CoDebugger.logWithLevel("Error while processing BatchCoDriver for Job-ID --> " + jobId,
					1);

			try {
				coUpdNDDBBatch.abort();
			} catch (Exception e) {
				throw new CoException("Exception while aborting... " + e);
			}
		}

		rtn = coUpdNDDBBatch.batchRunControlEnd();
		if (rtn == -1) {
			CoDebugger.debugMessage("End Batch Run Control: Update Failure for Job-ID --> " + jobId + jobId);
			throw new CoException("End Batch Run Control: Update Failure for Job-ID --> " + jobId, 1);
		}

		System.exit(0);


	}



}
