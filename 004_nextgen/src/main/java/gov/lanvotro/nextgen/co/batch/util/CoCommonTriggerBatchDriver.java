/*
 * Command-line entry point for a generic correspondence trigger run. It reads args[0] as the job
 * id and sets up the batch controller, job parameters and initialization. It opens batch run
 * control, then fetches the job's DOC ID list and creates correspondence triggers from it. It
 * closes batch run control last. Any setup failure throws a CoException before later steps run, so
 * triggers are created only after run control has begun.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.bo.CoBatch;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

public class CoCommonTriggerBatchDriver extends CoBatch 
{

	

	public static void main(String[] args) throws Exception 
	{
		CoCommonTriggerBatchDriver coCommonTriggerBatchDriver = null;
        try 
        {
        	coCommonTriggerBatchDriver = new CoCommonTriggerBatchDriver();
        }
        catch (Exception e1) 
        {
            throw new CoException("Cannot create coCommonPDFBatchDriver ", 1);
        }

        // Read parameters passed from command line.
        if (args.length < 1) 
        {
            throw new CoException("Job-ID and Parallel Run Id should be passed as an argument. Cannot proceed.",1);
        }

        try 
        {
            // Only args[0] is read; jobId is static, so the DOC ID lookup below uses the same
            // value.
            jobId = args[0];
            coCommonTriggerBatchDriver.setProgramName();
            coCommonTriggerBatchDriver.tbc = coCommonTriggerBatchDriver.getBatchController();
        } 
        catch (Exception e) 
        {
            throw new CoException( "Exception while initializing GenericBatchController " + e + " ... Cannot proceed for Job-ID --> " + jobId + ".",1);
        }

        //Get the Job parameters
        int rtn = coCommonTriggerBatchDriver.getJobParameters();

        // A negative return stops the job before initialization or any run-control record.
        if (rtn < 0) 
        {
            throw new CoException("Parameters Not Specified..Cannot Proceed for Job-ID --> " + jobId, 1);
        }

        //Initialize the batch
        try
        {
        	coCommonTriggerBatchDriver.setInitialize();
        }
        catch (Exception e1) 
        {
            throw new CoException("Cannot initialise coCommonPDFBatchDriver ", 1);
        }


        //Insert a record into BATCH_RUN_CONTROL
        try 
        {
            rtn = coCommonTriggerBatchDriver.batchRunControlBegin();
        } 
        catch (Exception e1) 
        {
            throw new CoException("Cannot Begin Batch Run ", 1);
        }
        if (rtn == -1) 
        {
            throw new CoException("Start Batch Run Control: Insert Failure for Job-ID --> " + jobId, 1);
        }

        int retValue = -1;

        try 
        {
            // The DOC ID list comes from the same job id, and it is fetched inside the try. A
            // lookup exception therefore aborts the run just like a trigger-creation failure.
            String docIds = coCommonTriggerBatchDriver.getDocIDsTobeProcessed(jobId);
            retValue = coCommonTriggerBatchDriver.createCorrespondenceTriggers(docIds);

        } 
        catch (Exception e) 
        {
            //Abort the run and fail the job.
            coCommonTriggerBatchDriver.abort();
            throw new CoException("Exception while processing batch job for Job-ID --> " + jobId, 1);
        }
        // A non-zero result is logged and aborted, but main keeps going to end batch run control.
        // It exits without an exception if that succeeds.
        if (retValue != 0) 
        {
            //log the error and abort
            CoDebugger.logWithLevel("Error while processing BatchCoDriver for Job-ID --> " + jobId + ".",
                    1);
            try {
            	coCommonTriggerBatchDriver.abort();
            } catch (Exception e) {
                throw new CoException("Exception while aborting... " + e);
            }
        } 

        //Update Batch Run Control and Exit
        try {
            // If this throws, rtn is set to -1 so the check below fails the job.
            rtn = coCommonTriggerBatchDriver.batchRunControlEnd();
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
