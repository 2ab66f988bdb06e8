/*
 * Runs the Form 1095-B batch for one job id. main creates the driver, checks that a job id was
 * passed, sets up the controller and job parameters, and opens batch run control. It then calls
 * processCoBatchForm1095B, aborts on an exception or a nonzero result, closes run control and
 * exits the JVM with status 0.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.bo.CoBatch;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

/*
 *****************************************************************************
 * This class extends CoBatch and runs the Form 1095-B batch processing.
 *****************************************************************************
 */

//Batch driver class for program
public class CoNDMAELF23BatchDriver  extends CoBatch {
	/**
	 * Nothing in this class reads or changes these values.
	 */
	public String _parallelRunMINVAL = "0";  
	public String _parallelRunMAXVAL = "0";

	/**
	 * Holds the one driver main creates; being public and static, it can be reached without
	 * passing an instance.
	 */
	public static CoNDMAELF23BatchDriver coNDMAELF23BatchDriver = null;
	
	/**
	 * Entry point; runs the Form 1095-B batch processing for the given job.
	 * @param args
	 * @throws Exception
	 */
	public static void main( String args[] ) throws Exception
	{	
		coNDMAELF23BatchDriver = new CoNDMAELF23BatchDriver();
		
		// Only args[0], the job id, is read.
		if(args.length<1)
		{
			throw new CoException("Job-ID and Parallel Run Id should be passed as an argument. Cannot proceed.",1);
		}

		try
		{
			jobId = args[0];			
			coNDMAELF23BatchDriver.setProgramName();
			coNDMAELF23BatchDriver.tbc = coNDMAELF23BatchDriver.getBatchController();
		}
		catch(Exception e)
		{
			throw new CoException("Exception while initializing GenericBatchController " + e + " ... Cannot proceed for Job-ID --> " + jobId + ".",1);
		}
		
		int rtn=coNDMAELF23BatchDriver.getJobParameters();
		
		if(rtn < 0)
			throw new CoException("Parameters Not Specified..Cannot Proceed for Job-ID --> " + jobId,1);	
		
		coNDMAELF23BatchDriver.setInitialize();		
			
		//Begin Batch Run Control
		rtn = coNDMAELF23BatchDriver.batchRunControlBegin();
		
		if(rtn==-1)
		{
			throw new CoException("Start Batch Run Control: Insert Failure for Job-ID --> " + jobId,1);
		}
		
		int retValue = -1;
		try
		{				
			retValue = coNDMAELF23BatchDriver.processCoBatchForm1095B(jobId);
		}
		catch(Exception e)
		{
			coNDMAELF23BatchDriver.abort();
			throw new CoException("Exception while processing batch job for Job-ID --> " + jobId,1);				
		}	 	
		
		// A nonzero result aborts the run but still falls through to close run control.
		if(retValue != 0)
		{
			CoDebugger.logWithLevel("Error while processing BatchCoDriver for Job-ID --> " + jobId + ".",1);
			try
			{
				coNDMAELF23BatchDriver.abort();
			}
			catch(Exception e)
			{
				throw new CoException("Exception while aborting... " + e);	
			}
		}	
		//BatchRunControlEnd				
						
			rtn = coNDMAELF23BatchDriver.batchRunControlEnd();
			
			if(rtn==-1)
			{
				throw new CoException("End Batch Run Control: Update Failure for Job-ID --> " + jobId,1);
			}
						
			// Reached only after run control closes successfully; the exit ends the JVM even if
			// other threads are still running.
			System.exit(0);
	}
}
