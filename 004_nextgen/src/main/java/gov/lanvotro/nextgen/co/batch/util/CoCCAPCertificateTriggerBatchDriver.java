/*
 * Command-line entry point for one CCAP certificate trigger run. It takes args[0] as the job id,
 * then calls inherited CoBatch steps in a fixed order: program name and batch controller, job
 * parameters, initialization, begin batch run control, trigger creation, and end batch run
 * control. Any setup failure is rethrown as a CoException and stops the run before later steps
 * run.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.bo.CoBatch;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

public class CoCCAPCertificateTriggerBatchDriver extends CoBatch {
	 public static void main(String args[]) throws Exception {
		 CoCCAPCertificateTriggerBatchDriver coCCAPCertificateTriggerBatchDriver = null;
         try {
        	 coCCAPCertificateTriggerBatchDriver = new CoCCAPCertificateTriggerBatchDriver();
         } catch (Exception e1) {
             throw new CoException("Cannot create coCCAPCertificateTriggerBatchDriver ", 1);
         }

         // Read parameters passed from command line.
         if (args.length < 1) 
         {
             throw new CoException("Job-ID and Parallel Run Id should be passed as an argument. Cannot proceed.",1);
         }

         try {
             // Only args[0] is read. jobId is a static field assigned before the program name and
             // controller are set up.
             jobId = args[0];
             coCCAPCertificateTriggerBatchDriver.setProgramName();
             coCCAPCertificateTriggerBatchDriver.tbc = coCCAPCertificateTriggerBatchDriver.getBatchController();
         } catch (Exception e) {
             throw new CoException( "Exception while initializing GenericBatchController " + e + " ... Cannot proceed for Job-ID --> " + jobId + ".",1);
         }

         //Get the Job parameters
         int rtn = coCCAPCertificateTriggerBatchDriver.getJobParameters();

         // Any negative value fails here, while the begin and end run-control checks treat exactly
         // -1 as failure.
         if (rtn < 0) {
             throw new CoException("Parameters Not Specified..Cannot Proceed for Job-ID --> " + jobId, 1);
         }

         //Initialize the batch
         try
         {
        	 coCCAPCertificateTriggerBatchDriver.setInitialize();
         }
         catch (Exception e1) {
             throw new CoException("Cannot initialise coCommonPDFBatchDriver ", 1);
         }


         //Insert a record into BATCH_RUN_CONTROL
         try {
             rtn = coCCAPCertificateTriggerBatchDriver.batchRunControlBegin();
         } catch (Exception e1) {
             throw new CoException("Cannot Begin Batch Run ", 1);
         }
         if (rtn == -1) {
             throw new CoException("Start Batch Run Control: Insert Failure for Job-ID --> " + jobId, 1);
         }

         int retValue = -1;

         try {
             // A fixed label "CCAPCertificates" is passed in place of a DOC ID list.
             retValue = coCCAPCertificateTriggerBatchDriver.createCorrespondenceTriggers("CCAPCertificates");

         } catch (Exception e) {
             //Abort the run and fail the job.
             coCCAPCertificateTriggerBatchDriver.abort();
             throw new CoException("Exception while processing batch job for Job-ID --> " + jobId, 1);
         }
         // A non-zero result is logged and the run aborted, but main does not throw here. It still
         // ends batch run control and returns normally if that succeeds.
         if (retValue != 0) 
         {
             //log the error and abort
             CoDebugger.logWithLevel("Error while processing BatchCoDriver for Job-ID --> " + jobId + ".",
                     1);
             try {
            	 coCCAPCertificateTriggerBatchDriver.abort();
             } catch (Exception e) {
                 throw new CoException("Exception while aborting... " + e);
             }
         } 

         //Update Batch Run Control and Exit
         try 
         {
             // If this throws, rtn is set to -1, so the -1 check below fires.
             rtn = coCCAPCertificateTriggerBatchDriver.batchRunControlEnd();
         } catch (Exception e) {
             CoDebugger.logWithLevel("Error while exiting BatchCoDriver for Job-ID --> " + jobId + ".",
                     1);
             rtn = -1;
         }

         if (rtn == -1) {
             throw new CoException("End Batch Run Control: Update Failure for Job-ID --> " + jobId, 1);
         }
	 }
}
