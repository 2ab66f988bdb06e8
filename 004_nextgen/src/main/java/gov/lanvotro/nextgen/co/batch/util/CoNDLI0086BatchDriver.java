/*
 * Runs a CoBatch job through processCoBatch and overrides getCOTriggers to fetch pending triggers
 * with getPendingTriggersForBatchRequestLIProviders. That call receives the job's document ids,
 * the _parallelRunMINVAL/_parallelRunMAXVAL range and asOfDate. main reads the job id from
 * args[0], sets the program name and controller, loads parameters, and initializes. It then
 * brackets processing between batchRunControlBegin and batchRunControlEnd, raising a level-1
 * CoException at each failed step. getCOTriggers reformats asOfDate from MM/dd/yyyy to yyyy-MM-dd
 * and never returns null.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.bo.CoBatch;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CoNDLI0086BatchDriver extends CoBatch{

	/**
	 * Passed unchanged as the range bounds to the DAO query in getCOTriggers; both start as the
	 * string "0".
	 */
	public String _parallelRunMINVAL = "0";
	public String _parallelRunMAXVAL = "0";
	
	public static void main(String[] args) throws Exception{
		int retValue = -1;
		int rtn = -1;
		CoNDLI0086BatchDriver coNDLI0086BatchDriver = new CoNDLI0086BatchDriver();

		// Only args[0] is read; with no arguments the run stops before any controller work.
		if (args.length < 1) {
			throw new CoException(
					"Job-ID and Parallel Run Id should be passed as an argument. Cannot proceed.",
					1);
		}
		
		try {
			// jobId is an inherited static field, set first so the later error messages can
			// include it.
			jobId = args[0];
			coNDLI0086BatchDriver.setProgramName();
			coNDLI0086BatchDriver.tbc = coNDLI0086BatchDriver.getBatchController();
			
		} catch (Exception e) {
			throw new CoException("Exception while initializing GenericBatchController " + e +
					" ... Cannot proceed for Job-ID --> " + jobId + ".", 1);
		}

		rtn = coNDLI0086BatchDriver.getJobParameters();
		
		if (rtn < 0) {
			throw new CoException(
					"Parameters Not Specified..Cannot Proceed for Job-ID --> " + jobId,
					1);
		}

		// setInitialize and begin are unwrapped, so their exceptions propagate as thrown; only a
		// -1 return from begin becomes a CoException.
		coNDLI0086BatchDriver.setInitialize();

		rtn = coNDLI0086BatchDriver.batchRunControlBegin();
		if (rtn == -1) {
			throw new CoException(
					"Start Batch Run Control: Insert Failure for Job-ID --> " + jobId,
					1);
		}

		try {
			retValue = coNDLI0086BatchDriver.processCoBatch(jobId);
		} catch (Exception e) {
			// Aborting before the rethrow means batchRunControlEnd is skipped when processing
			// throws.
			coNDLI0086BatchDriver.abort();
			throw new CoException("Exception while processing batch job for Job-ID --> " + jobId,
					1);
		}
		// A nonzero result aborts the run, but main still reaches batchRunControlEnd below.
		if(retValue!=0){
			CoDebugger.logWithLevel("Error while processing BatchCoDriver for Job-ID --> " + jobId + ".", 1);
			try{
				coNDLI0086BatchDriver.abort();
			}catch(Exception e){
				throw new  CoException("Exception while aborting... " + e);
			}
		}

		rtn = coNDLI0086BatchDriver.batchRunControlEnd();
		
		if (rtn == -1) {
			throw new CoException(
					"End Batch Run Control: Update Failure for Job-ID --> " + jobId,
					1);
		}

		

	
		
	}
	
	@Override
	protected VCoRequestCargo[] getCOTriggers(Connection readConnection, String jobId) throws Exception{
		VCoRequestCargo[] resultTriggers = null;
		// Binds the DAO services object to the caller's read connection before the query runs on
		// it.
		coDAOServices.setConnection(readConnection);
		// Called outside the try, so a failure here propagates without stopping tbc.
		String docIds = getDocIDsTobeProcessed(jobId);
		try {

			SimpleDateFormat sdfSource = new SimpleDateFormat("MM/dd/yyyy");
			Date parsedDate = null;
			String strDt = null;
			try {
				// Lenient default parsing rolls out-of-range fields over instead of failing. A
				// null or unparseable asOfDate is caught below.
				parsedDate = sdfSource.parse(asOfDate);
			} catch (Exception ex) {
				// Caught by the outer catch, which logs it and replaces it with the stop-tbc
				// exception.
				throw new CoException("Error populating as of Date sdfSource.parse" + ex,2);
			
			}
			try {
				strDt = new SimpleDateFormat("yyyy-MM-dd").format(parsedDate);
			} catch (Exception ex) {
				throw new CoException(
						"Error populating as of Date - new SimpleDateFormat....format(parsedDate)).toString()" + ex ,2);
			
			}

			//call the appropriate method in the DAO class
			resultTriggers = coDAOServices.getPendingTriggersForBatchRequestLIProviders(docIds, _parallelRunMINVAL, _parallelRunMAXVAL, strDt);
			
			
		} catch (Exception ex) {
			CoDebugger.logWithLevel("exception getting resultSet...." + ex, 2);
			// Stops the controller with "AB" before rethrowing, so any date or query failure ends
			// the controller run.
			tbc.stop("AB");
			throw new CoException("Exception while stopping tbc... " + ex);
		
		}
		
		// Turns a null DAO result into an empty array so callers never receive null.
		if(resultTriggers == null) resultTriggers = new VCoRequestCargo[0];

		if(resultTriggers != null){
			CoDebugger.debugInformation("Size of Triggers selected...  " + resultTriggers.length);
		}
		return resultTriggers;
	}
	

}
