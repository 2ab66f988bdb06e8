package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.bo.CoBatch;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

public class CoUpdateChimesDBBatchDriver extends CoBatch {


	  public String _parallelRunMINVAL = "0";
	  public String _parallelRunMAXVAL = "0";

		/**
		 * Protected, yet main in this class can still call it.
		 */
		protected CoUpdateChimesDBBatchDriver() {
	}

	public static void main(String[] args) throws Exception {
		int rtn;
		/*
		 * Instantiate the CoBatch class. This will be a "one-timer" that need
		 * only be done here (we should never be called again within this run
		 * unit).
		 */
		CoUpdateChimesDBBatchDriver coUpdCHDBBatch = null;
		try {
			coUpdCHDBBatch = new CoUpdateChimesDBBatchDriver();
		} catch (Exception e) {
			CoDebugger.debugException("Job-ID should be passed as an argument. Cannot proceed. ", e);
		}
		// At least the job id is required; any further arguments are ignored.
		if (args.length < 1) {
			throw new CoException("Job-ID should be passed as an argument. Cannot proceed.", 1);
		}

		try {
			/*
			 * Initialize the jobID stored in the CoBatch Class. To do this, we
			 * use the first element of the args array, which holds the job id.
			 */
			jobId = args[0];

			/*
			 * Set design class for error handling purpose.
			 */
			coUpdCHDBBatch.setProgramName();

			/*
			 * Instantiate the GenericJobController. This will set up database
			 * connectivity and APIs.
			 */
			coUpdCHDBBatch.tbc = coUpdCHDBBatch.getBatchController();
		} catch (Exception e) {
			CoDebugger.debugException("GenericBatchController Exception... Cannot proceed for Job-ID --> "
					+ jobId, e);
			throw new CoException(
					"GenericBatchController Exception "
				 			+ e
							+ " ... Cannot proceed for Job-ID --> " 
							+ jobId, 1);
		}

		// A negative result stops the run before setInitialize and batchRunControlBegin, so no
		// start record is written.
		rtn = coUpdCHDBBatch.getJobParameters();
		if (rtn < 0) {
			CoDebugger.debugMessage("Parameters Not Specified..Cannot Proceed for Job-ID --> "
						+ jobId + jobId);
			throw new CoException("Parameters Not Specified..Cannot Proceed for Job-ID --> "
							+ jobId, 1);
		}
		/*
		 * Initialize Batch and insert the start record into
		 * Batch_Run_Control.
		 */
		try {
			coUpdCHDBBatch.setInitialize();
			rtn = coUpdCHDBBatch.batchRunControlBegin();
		} catch (Exception e) {
			CoDebugger.debugMessage("Start Batch Run Control: Insert Failure for Job-ID --> "
					+ jobId + jobId);
			throw new CoException("Start Batch Run Control: Insert Failure for Job-ID --> "
					+ jobId, 1);
		}
		if (rtn == -1) {
			CoDebugger.debugMessage("Start Batch Run Control: Insert Failure for Job-ID --> "
					+ jobId + jobId);
			throw new CoException("Start Batch Run Control: Insert Failure for Job-ID --> "
					+ jobId, 1);
		}
		/*
		 * Process the Batch: update the database with the PDF locations.
		 */
		int retValue = -1;
		try {
			retValue = coUpdCHDBBatch.updateChimesDbWithPdfLocation();
		} catch (Exception e1) {
			CoDebugger.debugException("Error while processing BatchCoDriver for Job-ID --> "
					+ jobId, e1);
			// Abort runs before the throw, so in-process updates are rolled back before the run
			// exits.
			coUpdCHDBBatch.abort();
			throw new CoException("Exception while processing batch job for Job-ID --> "
					+ jobId, 1);
		}
		// A non-zero result is not thrown. After abort, batchRunControlEnd still runs and closes
		// the start record.
		if (retValue != 0) {
			/*
			 * The update failed; abort to roll back any in-process updates.
			 */
			CoDebugger.logWithLevel("Error while processing BatchCoDriver for Job-ID --> "
					+ jobId, 1);
			try {
				coUpdCHDBBatch.abort();
			} catch (Exception e) {
				throw new CoException("Exception while aborting... " + e);
			}
		}
		/*
		 * Call batchRunControlEnd to perform the closing update to
		 * Batch_Run_Control.
		 */
		try {
			// This is the last step. A failure here surfaces as CoException; otherwise main
			// returns normally.
			rtn = coUpdCHDBBatch.batchRunControlEnd();
		} catch (Exception e) {
			CoDebugger.debugMessage("End Batch Run Control: Update Failure for Job-ID --> "
					+ jobId + jobId);
			throw new CoException("End Batch Run Control: Update Failure for Job-ID --> "
					+ jobId, 1);
		}
		if (rtn == -1) {
			CoDebugger.debugMessage("End Batch Run Control: Update Failure for Job-ID --> "
					+ jobId + jobId);
			throw new CoException("End Batch Run Control: Update Failure for Job-ID --> "
					+ jobId, 1);
		}
	}
}
