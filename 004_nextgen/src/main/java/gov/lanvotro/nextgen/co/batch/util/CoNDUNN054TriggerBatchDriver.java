/*
 * Creates NDUNN054 correspondence triggers for one job id. main checks that a job id was passed,
 * sets up the controller and job parameters, and opens batch run control. It then calls the
 * inherited createCorrespondenceTriggers with doc id "NDUNN054", aborts on an exception or a
 * nonzero result, and closes run control.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.bo.CoBatch;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

/*
 *****************************************************************************
 * This class extends CoBatch and creates the NDUNN054 correspondence
 * triggers.
 *****************************************************************************
 */

public class CoNDUNN054TriggerBatchDriver extends CoBatch
{
			public static void main( String args[] ) throws Exception
			{		
				CoNDUNN054TriggerBatchDriver  coNDUNN054TriggerBatchDriver = new CoNDUNN054TriggerBatchDriver();		
				// Only args[0], the job id, is read.
				if(args.length<1)
				{
					throw new CoException("Job-ID should be passed as an argument. Cannot proceed.",1);
				}
				try
				{
					// jobId is a static field set before controller setup, since every later error
					// message reads it.
					jobId = args[0];
					coNDUNN054TriggerBatchDriver.setProgramName();
					coNDUNN054TriggerBatchDriver.tbc = coNDUNN054TriggerBatchDriver.getBatchController();
				}
				catch(Exception e)
				{
					throw new CoException("Exception while initializing GenericBatchController " + e + " ... Cannot proceed for Job-ID --> " + jobId + ".",1);
				}
				
				int rtn=coNDUNN054TriggerBatchDriver.getJobParameters();
				if(rtn < 0)
					throw new CoException("Parameters Not Specified..Cannot Proceed for Job-ID --> " + jobId,1);	
				
				coNDUNN054TriggerBatchDriver.setInitialize();
				
				rtn = coNDUNN054TriggerBatchDriver.batchRunControlBegin();
				
				if(rtn==-1)
				{
					throw new CoException("Start Batch Run Control: Insert Failure for Job-ID --> " + jobId,1);
				}
				
				int retValue = -1;
				try
				{
					retValue = coNDUNN054TriggerBatchDriver.createCorrespondenceTriggers("NDUNN054");
				}
				catch(Exception e)
				{
					// Any exception aborts the run and is rethrown, so batchRunControlEnd is not
					// reached on this path.
					coNDUNN054TriggerBatchDriver.abort();
					throw new CoException("Exception while processing batch job for Job-ID --> " + jobId,1);				
				}	 	
				// A nonzero result aborts the run but still falls through to close run control.
				if(retValue != 0)
				{
					CoDebugger.logWithLevel("Error while processing BatchCoDriver for Job-ID --> " + jobId + ".",1);
					try
					{
						coNDUNN054TriggerBatchDriver.abort();
					}
					catch(Exception e)
					{
						throw new CoException("Exception while aborting... " + e);	
					}
				}		
				
				rtn = coNDUNN054TriggerBatchDriver.batchRunControlEnd();
				
				if(rtn==-1)
				{
					throw new CoException("End Batch Run Control: Update Failure for Job-ID --> " + jobId,1);
				}
			}	
				
	}
