package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.bo.CoBatch;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

/**
 * Each run needs a job id as the first argument; an optional second argument selects how PDF files
 * are grouped for the merge.
 */
public class CoPDFMergerBatchDriver extends CoBatch {

  public static void main(String[] args) throws Exception {
	int rtn;
    CoPDFMergerBatchDriver coPDFMergerBatchDriver = null;

    /*
     * Instantiate the CoBatch class. This will be a "one-timer" that need only
     * be done here (we should never be called again within this run unit).
     */
    try {
      coPDFMergerBatchDriver = new CoPDFMergerBatchDriver();
    } catch (Exception e) {
      throw new CoException("Job-ID and Parallel Run Id should be passed as an argument. Cannot proceed.", 1);
    }
    // The job id check runs only after construction succeeds. A second argument is optional, so
    // one argument is enough to continue.
    if (args.length < 1) {
      throw new CoException("Job-ID and Parallel Run Id should be passed as an argument. Cannot proceed.", 1);
    }

    try {
      /*
       * Initialize the jobID stored in the CoBatch Class. To do this, we use
       * the first element of the args array, which holds the job id. The
       * optional second element is the group-by value.
       */
      jobId = args[0];

      /*
       * Set design class for error handling purpose.
       */
      coPDFMergerBatchDriver.setProgramName();

      /*
       * Instantiate the GenericJobController. This will set up database
       * connectivity and APIs.
       */
      coPDFMergerBatchDriver.tbc = coPDFMergerBatchDriver.getBatchController();
    } catch (Exception e) {
      throw new CoException("Exception while initializing GenericBatchController " + e + " ... Cannot proceed for Job-ID --> "
           	+ jobId + ".", 1);
    }
    
   // A negative result stops the run before setInitialize and batchRunControlBegin, so no start
   // record is written for a run without parameters.
   rtn = coPDFMergerBatchDriver.getJobParameters();

    if (rtn < 0) {
      throw new CoException("Parameters Not Specified..Cannot Proceed for Job-ID --> "
           	+ jobId, 1);
    }

    
    /*
     * Initialize Batch and insert the start record into
     * Batch_Run_Control.
     */
    try {

      coPDFMergerBatchDriver.setInitialize();
      rtn = coPDFMergerBatchDriver.batchRunControlBegin();

    } catch (Exception e) {
      rtn = -1;
      throw new CoException("Start Batch Run Control: Insert Failure for Job-ID --> " + jobId, 1);
    }

    if (rtn == -1) {
      throw new CoException("Start Batch Run Control: Insert Failure for Job-ID --> " + jobId, 1);
    }

    /*
     * Process the Batch: merge the PDF files, optionally grouped by the
     * second argument.
     */
    int retValue = -1;
    try {
    	String groupBy = null;
    	// Only exactly two arguments supply a group-by value; with three or more, groupBy stays
    	// null.
    	if (args.length  == 2 ) {
    		groupBy = args[1]; 
    	}
    	retValue = coPDFMergerBatchDriver.mergePdfFiles(jobId,groupBy);
        
    } catch (Exception e) {
      coPDFMergerBatchDriver.abort();
      throw new CoException("Exception while processing batch job for Job-ID --> " + jobId, 1);
    }

    // A non-zero merge result is not thrown. After abort, the run still reaches
    // batchRunControlEnd, so the start record is closed either way.
    if (retValue != 0) {
      /*
       * The merge failed; abort to roll back any in-process updates.
       */
      CoDebugger.logWithLevel("Error while processing BatchCoDriver for Job-ID --> " + jobId + ".", 1);
      try {
        coPDFMergerBatchDriver.abort();
      } catch (Exception e) {
        throw new CoException("Exception while aborting... " + e);
      }
    }

    
    /*
     * Call batchRunControlEnd to perform the closing update to
     * Batch_Run_Control.
     */
    try {
      rtn = coPDFMergerBatchDriver.batchRunControlEnd();
    } catch (Exception e) {
      rtn = -1;
      throw new CoException("End Batch Run Control: Update Failure for Job-ID --> "  + jobId, 1);
    }

    if (rtn == -1) {
      throw new CoException("End Batch Run Control: Update Failure for Job-ID --> "  + jobId, 1);
    }

    // Reached only after the closing update succeeded; every failure above leaves by exception
    // rather than exit code zero.
    System.exit(0);
  } // end of main


}
