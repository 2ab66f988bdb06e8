/*
 * Runs the correspondence batch for pending triggers of one job's document ids as of the batch
 * date. main goes through controller setup, job parameters, batch run control begin,
 * processCoBatch and run control end, aborting on an exception or a nonzero result. The overridden
 * getCOTriggers binds the read connection to the DAO, gets the job's document ids, converts the
 * inherited asOfDate from MM/dd/yyyy to yyyy-MM-dd with two helpers, and queries pending triggers.
 * Any failure during the query stops the controller with "AB" and throws.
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
 * This method is used to query for the pending triggers of the docIDs
 * to be processed as of the batch date.
 *****************************************************************************
 */

public class CoNDUNN054BatchDriver extends CoBatch{
	
	/**
	 * Passed unchanged as the min and max arguments of the pending-trigger query; nothing in this
	 * class changes them from "0".
	 */
	String minVal ="0";
	String maxVal ="0";
	
	public static void main( String args[] ) throws Exception
	{		
		CoNDUNN054BatchDriver  coNDUNN054BatchDriver = new CoNDUNN054BatchDriver();		
		
		if(args.length<1)
		{
			throw new CoException("Job-ID should be passed as an argument. Cannot proceed.",1);
		}
		try
		{
			jobId = args[0];
			coNDUNN054BatchDriver.setProgramName();
			coNDUNN054BatchDriver.tbc = coNDUNN054BatchDriver.getBatchController();
		}
		catch(Exception e)
		{
			throw new CoException("Exception while initializing GenericBatchController " + e + " ... Cannot proceed for Job-ID --> " + jobId + ".",1);
		}
		
		int rtn=coNDUNN054BatchDriver.getJobParameters();
		if(rtn < 0)
			throw new CoException("Parameters Not Specified..Cannot Proceed for Job-ID --> " + jobId,1);	
		
		coNDUNN054BatchDriver.setInitialize();
		
		rtn = coNDUNN054BatchDriver.batchRunControlBegin();
		
		if(rtn==-1)
		{
			throw new CoException("Start Batch Run Control: Insert Failure for Job-ID --> " + jobId,1);
		}
		
		int retValue = -1;
		try
		{
			retValue = coNDUNN054BatchDriver.processCoBatch(jobId);
		}
		catch(Exception e)
		{
			// The cause is logged here because the CoException thrown below does not carry it.
			CoDebugger.debugException("Exception reason: ",e);
			coNDUNN054BatchDriver.abort();
			throw new CoException("Exception while processing batch job for Job-ID --> " + jobId,1);				
		}	 	
		// A nonzero result aborts the run but still falls through to close run control.
		if(retValue != 0)
		{
			CoDebugger.logWithLevel("Error while processing BatchCoDriver for Job-ID --> " + jobId + ".",1);
			try
			{
				coNDUNN054BatchDriver.abort();
			}
			catch(Exception e)
			{
				throw new CoException("Exception while aborting... " + e);	
			}
		}		
		
		rtn = coNDUNN054BatchDriver.batchRunControlEnd();
		
		if(rtn==-1)
		{
			throw new CoException("End Batch Run Control: Update Failure for Job-ID --> " + jobId,1);
		}
	}
	
	
	@Override
	protected VCoRequestCargo[] getCOTriggers(Connection readConnection, String jobId) throws Exception		
	{
		VCoRequestCargo[] resultTriggers = null;

		// The DAO must use the read connection passed in before the document ids are looked up.
		coDAOServices.setConnection(readConnection);
		String docIds = getDocIDsTobeProcessed(jobId);		
		
			try {
				Date parsedDate = getParsedAsOfDate(asOfDate); 
				CoDebugger.debugInformation("As of date for the batch Job-ID --> " + jobId + " is "+asOfDate);
				
				String strDt = getFormattedAsOfDate(parsedDate);
				
				// A parse or format CoException from the helpers lands in the catch below and
				// stops the controller like a query failure.
				resultTriggers = coDAOServices.getPendingTriggersForBatchRequest(docIds, minVal, maxVal, strDt);

			} catch (Exception e) {
				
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

	/**
	 * Expects MM/dd/yyyy text; SimpleDateFormat is lenient by default, so out-of-range fields roll
	 * over instead of failing, and any parse exception becomes a level-2 CoException.
	 */
	private Date getParsedAsOfDate(String asOfDate) throws CoException {
		SimpleDateFormat sdfSource = new SimpleDateFormat("MM/dd/yyyy");
		Date parsedDate = null;
		try 
		{
			parsedDate = sdfSource.parse(asOfDate);
		} 
		catch (Exception e) 
		{
			throw new CoException("Error populating as of Date sdfSource.parse" + e, 2);
		}
		return parsedDate;
	}
	
	/**
	 * Renders the date as yyyy-MM-dd for the query; any formatting exception becomes a level-2
	 * CoException.
	 */
	private String getFormattedAsOfDate(Date parsedDate) throws CoException {
		String strDt=null;
		try 
		{
			strDt = (new SimpleDateFormat("yyyy-MM-dd")).format(parsedDate);
		} 
		catch (Exception e) 
		{
			throw new CoException("Error populating as of Date - new SimpleDateFormat....format(parsedDate)).toString()" + e, 2);
		}
		return strDt;
	}
	
}
