package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.bo.CoBatch;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Date;

// Main Class for the Common Batch Drivers
public class CoNCH001BatchDriver extends CoBatch{
	
	// Parallel Run Parameters
	String parallelRunMINVAL = "0";
	/**
	 * Both bounds start at "0" and this class only reads them. They are passed unchanged to the
	 * trigger query as the parallel run range.
	 */
	String parallelRunMAXVAL = "0";
	
	
	// Begins the Main Program
	public static void main( String[] args ) throws Exception{

		// Create an instance of the CoNCH001BatchDriver
		CoNCH001BatchDriver coNCH001Driver = new CoNCH001BatchDriver();

		// Check to see if a parameter is passed or not
		if ( args.length < 1 ){
			// Only args[0], the job id, is read. Any further arguments are ignored here.
			throw new CoException( "Job-ID and Parallel Run Id should be passed as an "
					+ "argument. Cannot proceed.", 1 );
		}
		
		int rtn = 0;

		try{
			// jobId is assigned from static main, so it is an inherited static field and not per
			// instance.
			jobId = args[ 0 ];
			
			// For ParallelRunner --> ProgramName should be set before every BatchDriver.java
			// parses the args[]
			coNCH001Driver.setProgramName();
			
			// Get the Batch Controller object
			coNCH001Driver.tbc = coNCH001Driver.getBatchController();
			
		} catch ( Exception e ){
			throw new CoException( "Exception while initializing GenericBatchController " + e
					+ " ... Cannot proceed for Job-ID --> " + jobId + ".",
					1 );
		}

		
		// Retrieves the records from BATCH_PARAMETER table for the execution of
		// specific jobID process
		rtn = coNCH001Driver.getJobParameters();
		if ( rtn < 0 ){
			// This is thrown before batchRunControlBegin is called, so a parameter failure stops
			// the job ahead of the run control insert.
			throw new CoException( "Parameters Not Specified..Cannot Proceed" + " for "
					+ "Job-ID --> " + jobId,
					1 );
		}

		// Get the other initializing details
		coNCH001Driver.setInitialize();

		// Inserts the particular job into batch_run_control table
		rtn = coNCH001Driver.batchRunControlBegin();
		// Only -1 counts as a failure. Any other value lets the job go on.
		if ( rtn == -1 ){
			throw new CoException( "Start Batch Run Control: Insert Failure for Job-ID" + " --> " + jobId,
					1 );
		}

		int retValue = -1;

		// Process the batch job
		try{
			retValue = coNCH001Driver.processCoBatch( jobId );
		} catch ( Exception e ){
			// If abort throws, that exception propagates in place of the CoException below. Either
			// way batchRunControlEnd is never reached on this path.
			coNCH001Driver.abort();
			throw new CoException( "Exception while processing batch job for " + "Job-ID "
					+ "--> " + jobId, 1 );
		}

		// A nonzero return is aborted but, unlike a thrown exception, still falls through to
		// batchRunControlEnd.
		if ( retValue != 0 ){
			CoDebugger.logWithLevel( "Error while processing BatchCoDriver for Job-ID --> " + jobId + ".",
					1 );
			try{
				coNCH001Driver.abort();
			} catch ( Exception e ){
				throw new CoException( "Exception while aborting... " + e );
			}
		}

		// Updates the batch_run_control table with END_TIME and STATUS
		rtn = coNCH001Driver.batchRunControlEnd();
		if ( rtn == -1 ){
			throw new CoException( "End Batch Run Control: Update Failure for Job-ID" + " --> " + jobId,
					1 );
		}
	}


	
	/**
	 * Gets the COTriggers
	 * 
	 * @throws Exception
	 * @return VCoRequestCargo[]
	 */
	@Override
	protected VCoRequestCargo[] getCOTriggers(Connection readConnection, String jobId ) throws Exception{
		// The jobId parameter shadows the inherited static jobId, and the lookup below uses the
		// parameter.
		VCoRequestCargo[] resultTriggers = null;

		// The connection is set first so the trigger query runs on the read connection.
		coDAOServices.setConnection( readConnection );
		
		// Use the jobId to retrieve the document Ids from the 'BATCH_CONFIGURATION' table
		String docIds = getDocIDsTobeProcessed( jobId );

		try{
			
			// Any failure from here through the query, including a bad asOfDate, is logged, calls
			// tbc.stop and is rethrown. A failure in getDocIDsTobeProcessed above skips the stop.
			Date parsedDate = getParsedAsOfDate( asOfDate );
			
			String strDt =  getFormattedAsOfDate( parsedDate );
			
			resultTriggers = 
				coDAOServices.getPendingTriggersForBatchRequest(
					docIds, parallelRunMINVAL, parallelRunMAXVAL, strDt );
		} catch ( Exception e ){
			CoDebugger.logWithLevel( "exception getting resultSet...." + e, 2 );
			tbc.stop( "AB" );
			throw new CoException( "Exception while stopping tbc... " + e );
		}

		if ( resultTriggers == null ){
			// Callers always receive an array, which is empty when the query returns null.
			resultTriggers = new VCoRequestCargo[ 0 ];
		}

		if ( resultTriggers != null ){
			CoDebugger.debugInformation( "Size of Triggers selected...  " + resultTriggers.length );
		}
		
		return resultTriggers;
	}
	
	/*
	 * Gets the parsed Date from the String specified
	 */
	private Date getParsedAsOfDate(String asOfDate) throws CoException{
		
		// A new formatter is built per call because SimpleDateFormat instances are not
		// thread-safe. Parsing is lenient by default, so out-of-range month or day values roll
		// over instead of failing.
		SimpleDateFormat sdfSource = new SimpleDateFormat("MM/dd/yyyy"); 
		
		Date parsedDate = null;
		
		try{
			parsedDate = sdfSource.parse(asOfDate);
		} catch(Exception e){
			throw new CoException( "Error populating as of Date sdfSource.parse" + e, 2 );
		}
		
		return parsedDate;
	}
	
	/*
	 * getFormattedAsOfDate()
	 * Convert the Date to the SimpleDateFormat and converts to string in the yyyy-MM-dd format
	 */
	private String getFormattedAsOfDate(Date parsedDate) throws CoException{
		
		String strDt = null;
		
		try{
			// Month/day/year is rewritten as year-month-day with a two-digit month and day, the
			// form the trigger query receives.
			strDt = 
				new SimpleDateFormat("yyyy-MM-dd")
					.format( parsedDate );
		} catch(Exception e){
			throw new CoException(
				"Error populating as of Date - new SimpleDateFormat....format(parsedDate)).toString()" + e, 2 );
		}
		
		return strDt;
	}
	
}
