/*
 * Runs a CoBatch job through processCoBatch and overrides getCOTriggers, which fetches pending
 * triggers from the DAO for the job's document ids, the minVal/maxVal range and asOfDate. main
 * reads the job id from args[0], sets the program name and controller, and loads parameters. It
 * then brackets processing between batchRunControlBegin and batchRunControlEnd, turning each
 * failed step into a level-1 CoException. getCOTriggers converts asOfDate from MM/dd/yyyy to
 * yyyy-MM-dd text before the query and never returns null.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.bo.CoBatch;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CoNDHCMNN22BatchDriver extends CoBatch{

	/**
	 * Passed unchanged as the lower and upper range bounds to getPendingTriggersForBatchRequest;
	 * both start as the string "0".
	 */
	public String minVal = "0";
	public String maxVal = "0";
	
	
	public static void main(String[] args) throws Exception{
		int retValue = -1;
		int rtn = -1;
		CoNDHCMNN22BatchDriver coNDHCMNN22BatchDriver = new CoNDHCMNN22BatchDriver();

		if (args.length < 1) {
			throw new CoException(
					"Job-ID and Parallel Run Id should be passed as an argument. Cannot proceed.",
					1);
		}
		
		try {
			jobId = args[0];
			coNDHCMNN22BatchDriver.setProgramName();
			coNDHCMNN22BatchDriver.tbc = coNDHCMNN22BatchDriver.getBatchController();
			
		} catch (Exception e) {
			throw new CoException("Exception while initializing GenericBatchController " + e +
					" ... Cannot proceed for Job-ID --> " + jobId + ".", 1);
		}

		rtn = coNDHCMNN22BatchDriver.getJobParameters();
		
		if (rtn < 0) {
			throw new CoException(
					"Parameters Not Specified..Cannot Proceed for Job-ID --> " + jobId,
					1);
		}

		// setInitialize and batchRunControlBegin are not wrapped, so their exceptions leave main
		// unchanged; only a -1 return from begin is turned into a CoException.
		coNDHCMNN22BatchDriver.setInitialize();

		rtn = coNDHCMNN22BatchDriver.batchRunControlBegin();
		if (rtn == -1) {
			throw new CoException(
					"Start Batch Run Control: Insert Failure for Job-ID --> " + jobId,
					1);
		}

		try {
			retValue = coNDHCMNN22BatchDriver.processCoBatch(jobId);
		} catch (Exception e) {
			// The run is aborted before the rethrow, so batchRunControlEnd is skipped when
			// processing throws.
			coNDHCMNN22BatchDriver.abort();
			throw new CoException("Exception while processing batch job for Job-ID --> " + jobId,
					1);
		}
		// A nonzero result aborts the run but does not stop main, which still calls
		// batchRunControlEnd below.
		if(retValue!=0){
			CoDebugger.logWithLevel("Error while processing BatchCoDriver for Job-ID --> " + jobId + ".", 1);
			try{
				coNDHCMNN22BatchDriver.abort();
			}catch(Exception e){
				throw new  CoException("Exception while aborting... " + e);
			}
		}

		rtn = coNDHCMNN22BatchDriver.batchRunControlEnd();
		
		if (rtn == -1) {
			throw new CoException(
					"End Batch Run Control: Update Failure for Job-ID --> " + jobId,
					1);
		}

		// Reached only after the end call succeeds; the JVM is ended explicitly with status 0.
		System.exit(0);
	}
	
	@Override
	protected VCoRequestCargo[] getCOTriggers(Connection readConnection, String jobId) throws Exception{
		VCoRequestCargo[] resultTriggers = null;
		// The DAO services object is bound to the caller's read connection before the trigger
		// query runs on it.
		coDAOServices.setConnection(readConnection);
		// Called outside the try below, so a failure here propagates without stopping tbc.
		String docIds = getDocIDsTobeProcessed(jobId);
		try {

			SimpleDateFormat sdfSource = new SimpleDateFormat("MM/dd/yyyy");
			Date parsedDate = null;
			String strDt = null;
			try {
				// Default SimpleDateFormat parsing is lenient, so out-of-range fields roll over
				// instead of failing. A null or unparseable asOfDate lands in the catch.
				parsedDate = sdfSource.parse(asOfDate);
			} catch (Exception e) {
				// This CoException is caught by the outer catch, which logs it and replaces it
				// with the stop-tbc exception.
				throw new CoException("Error populating as of Date sdfSource.parse" + e,2);
			}
			try {
				strDt = new SimpleDateFormat("yyyy-MM-dd").format(parsedDate);
			} catch (Exception e) {
				throw new CoException(
						"Error populating as of Date - new SimpleDateFormat....format(parsedDate)).toString()" + e ,2);
			}

			//call the appropriate method in the DAO class
			resultTriggers = coDAOServices.getPendingTriggersForBatchRequest(docIds, minVal, maxVal, strDt);
			

		} catch (Exception e) {
			CoDebugger.logWithLevel("exception getting resultSet...." + e, 2);
			// Stops the controller with "AB" before rethrowing, so any failure in date conversion
			// or the DAO query ends the controller run.
			tbc.stop("AB");
			throw new CoException("Exception while stopping tbc... " + e);
		}
		// Callers get an empty array rather than null when the DAO returns nothing.
		if(resultTriggers == null) resultTriggers = new VCoRequestCargo[0];

		if(resultTriggers != null){
			CoDebugger.debugInformation("Size of Triggers selected...  " + resultTriggers.length);
		}
		return resultTriggers;
	}

	

}
