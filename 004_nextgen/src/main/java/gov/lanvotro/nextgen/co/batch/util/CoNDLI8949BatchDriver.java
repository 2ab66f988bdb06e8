/*
 * Runs the correspondence batch for pending LI provider triggers for one job id. main goes through
 * controller setup, job parameters, batch run control begin, processCoBatch and run control end,
 * aborting on an exception or a nonzero result. The overridden getCOTriggers binds the read
 * connection to the DAO, gets the document ids for the job, converts the inherited asOfDate from
 * MM/dd/yyyy to yyyy-MM-dd, and queries pending LI provider triggers with the two parallel-run
 * values.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.bo.CoBatch;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Date;

/*
 *****************************************************************************
 * This class extends CoBatch and overrides the getCOTriggers method.
 * This method is used to query for the pending LI provider triggers
 * of the docIDs to be processed.
 *****************************************************************************
 */

public class CoNDLI8949BatchDriver extends CoBatch{
	/**
	 * Passed unchanged as the min and max arguments of the trigger query; nothing in this class
	 * changes them from "0".
	 */
	public String _parallelRunMINVAL = "0";  
	public String _parallelRunMAXVAL = "0";
		
public static void main( String args[] ) throws Exception
	{		
		CoNDLI8949BatchDriver coNDLI8949BatchDriver;
		
		try{
					coNDLI8949BatchDriver = new CoNDLI8949BatchDriver();
				}
				catch(Exception e)
				{
					throw new CoException("Cannot Initialize CoNDLI8949BatchDriver.",1);
				}
				
				// Only args[0], the job id, is read.
				if(args.length<1)
				{
					throw new CoException("Job-ID and Parallel Run Id should be passed as an argument. Cannot proceed.",1);
				}
		
				try
				{
					jobId = args[0];			
					coNDLI8949BatchDriver.setProgramName();
					coNDLI8949BatchDriver.tbc = coNDLI8949BatchDriver.getBatchController();
				}
				catch(Exception e)
				{
					throw new CoException("Exception while initializing GenericBatchController " + e + " ... Cannot proceed for Job-ID --> " + jobId + ".",1);
				}
				
				int rtn=coNDLI8949BatchDriver.getJobParameters();
				if(rtn < 0)
					throw new CoException("Parameters Not Specified..Cannot Proceed for Job-ID --> " + jobId,1);	
				
				// Unlike the other steps, an exception from setInitialize or batchRunControlBegin
				// is caught and reported as a run control insert failure.
				try{
					//Begin Batch Run Control
					coNDLI8949BatchDriver.setInitialize();
					rtn = coNDLI8949BatchDriver.batchRunControlBegin();
				}
				catch(Exception e)
				{
					throw new CoException("Start Batch Run Control: Insert Failure for Job-ID --> " + jobId,1);
				}
				
				if(rtn==-1)
				{
					throw new CoException("Start Batch Run Control: Insert Failure for Job-ID --> " + jobId,1);
				}
				
				int retValue = -1;
				try
				{				
					// A thrown exception aborts and rethrows; a nonzero return aborts below and
					// still goes on to close run control.
					retValue = coNDLI8949BatchDriver.processCoBatch(jobId);
				}
				catch(Exception e)
				{
					coNDLI8949BatchDriver.abort();
					throw new CoException("Exception while processing batch job for Job-ID --> " + jobId,1);				
				}	 	
				if(retValue != 0)
				{
					CoDebugger.logWithLevel("Error while processing BatchCoDriver for Job-ID --> " + jobId + ".",1);
					try
					{
						coNDLI8949BatchDriver.abort();
					}
					catch(Exception e)
					{
						throw new CoException("Exception while aborting... " + e);	
					}
				}
				
				//BatchRunControlEnd				
				try{
						rtn = coNDLI8949BatchDriver.batchRunControlEnd();
					}
					catch(Exception e)
					{
						// If closing run control throws, the run ends with a CoException and no
						// further return code check.
						rtn = -1;
						throw new CoException("End Batch Run Control: Update Failure for Job-ID --> " + jobId,1);
					}
					
					if(rtn==-1)
					{
						throw new CoException("End Batch Run Control: Update Failure for Job-ID --> " + jobId,1);
					}
			}

@Override
protected VCoRequestCargo[] getCOTriggers(Connection readConnection, String jobId) throws Exception		
	{
		VCoRequestCargo[] resultTriggers = null;
		
		//set providedConnection in coDAOServices before using it
		coDAOServices.setConnection(readConnection);
		String docIds = getDocIDsTobeProcessed(jobId);		
		
			try 
			{				
				// SimpleDateFormat is lenient by default, so out-of-range fields such as month 13
				// roll over instead of failing to parse.
				SimpleDateFormat sdfSource = new SimpleDateFormat("MM/dd/yyyy");
				
				Date parsedDate = null;
				String strDt = null;
				try 
				{
					// asOfDate is an inherited field that must be MM/dd/yyyy text; a parse failure
					// becomes a level-2 CoException, which the outer catch turns into a stop.
					parsedDate = sdfSource.parse(asOfDate);
				} 
				catch (Exception e) 
				{
					throw new CoException("Error populating as of Date sdfSource.parse" + e, 2);
				}
				try 
				{
					strDt = (new SimpleDateFormat("yyyy-MM-dd")).format(parsedDate);
				} 
				catch (Exception e) 
				{
					throw new CoException("Error populating as of Date - new SimpleDateFormat....format(parsedDate)).toString()" + e, 2);
				}
				// The DAO receives the comma of document ids, the parallel-run values and the date
				// in yyyy-MM-dd form.
				resultTriggers= coDAOServices.getPendingTriggersForBatchRequestLIProviders(docIds, _parallelRunMINVAL, _parallelRunMAXVAL, strDt);
			} 
			catch (Exception e) 
			{						
				// Any failure here, including the date CoExceptions above, stops the controller
				// with "AB" before throwing a new CoException.
				CoDebugger.logWithLevel("exception getting resultSet...." + e, 2);
				tbc.stop("AB");
				throw new CoException("Exception while stopping tbc... " + e);						
			}
		
		// A null result becomes an empty array, so the caller always gets a non-null array.
		if(resultTriggers==null)
		{
			resultTriggers=new VCoRequestCargo[0];
		}
		if(resultTriggers!=null)
		CoDebugger.debugInformation("Size of Triggers selected...  "+resultTriggers.length);
		return resultTriggers;		
}

}
