package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.bo.CoBatch;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Date;

// Main Class for the Common Batch Drivers
public class CoNDHCGNN05BatchDriver extends CoBatch{

	// Parallel Run Parameters
	String minVal = "0";

	/**
	 * Both bounds start at "0" and this class only reads them. They are passed unchanged to the
	 * trigger query.
	 */
	String maxVal = "0";

	// Begins the Main Program
	public static void main( String[] args ) throws Exception{

		CoNDHCGNN05BatchDriver coNDHCGNN05Driver = null;

		try{
			coNDHCGNN05Driver = new CoNDHCGNN05BatchDriver();

		} catch ( Exception e1 ){
			// A constructor failure is rethrown without its original cause.
			throw new CoException( "Cannot create coNDHCGNN05Driver ",
					1 );

		}
		int rtn = 0;

		// Check to see if a parameter is passed or not
		if ( args.length < 1 ){
			// Only args[0], the job id, is read. Extra arguments are ignored.
			throw new CoException( "Job-ID and Parallel Run Id should be passed as an "
					+ "argument. Cannot proceed.", 1 );
		}

		try{
			// jobId is assigned from static main, so it is an inherited static field.
			jobId = args[ 0 ];

			// For ParallelRunner --> ProgramName should be set before every BatchDriver.java
			coNDHCGNN05Driver.setProgramName();

			// Get the Batch Controller object
			coNDHCGNN05Driver.tbc = coNDHCGNN05Driver.getBatchController();

		} catch ( Exception e ){

			throw new CoException( "Exception while initializing GenericBatchController " + e + " ... Cannot proceed for Job-ID --> "
					+ jobId + ".", 1 );
		}

		// Retrieves the record from BATCH_PARAMETER table for the execution of specific jobID process
		rtn = coNDHCGNN05Driver.getJobParameters();

		if ( rtn < 0 ){
			throw new CoException( "Parameters Not Specified..Cannot Proceed for Job-ID --> " + jobId,
					1 );
		}

		// Get the other initializing details
		try{
			coNDHCGNN05Driver.setInitialize();
		} catch ( Exception e1 ){
			throw new CoException( "Cannot initialise coCommonPDFBatchDriver ", 1 );
		}

		// Inserts the particular job into batch_run_control table
		try{
			rtn = coNDHCGNN05Driver.batchRunControlBegin();
		} catch ( Exception e1 ){

			throw new CoException( "Cannot Begin Batch Run ", 1 );
		}
		// Only -1 counts as an insert failure.
		if ( rtn == -1 ){
			throw new CoException( "Start Batch Run Control: Insert Failure for Job-ID" + " --> " + jobId,
					1 );
		}

		int retValue = -1;

		// Process the batch job
		try{
			retValue = coNDHCGNN05Driver.processCoBatch( jobId );
		} catch ( Exception e ){
			// If abort throws, that exception replaces the CoException below, and
			// batchRunControlEnd is skipped.
			coNDHCGNN05Driver.abort();
			throw new CoException( "Exception while processing batch job for " + "Job-ID " + "--> " + jobId,
					1 );
		}
		// A nonzero return is aborted but still continues to batchRunControlEnd.
		if ( retValue != 0 ){
			CoDebugger.logWithLevel( "Error while processing BatchCoDriver for Job-ID --> " + jobId + ".",
					1 );
			try{
				coNDHCGNN05Driver.abort();
			} catch ( Exception e ){
				throw new CoException( "Exception while aborting... " + e );
			}
		}

		// Updates the batch_run_control table with END_TIME and STATUS
		try{
			rtn = coNDHCGNN05Driver.batchRunControlEnd();
		} catch ( Exception e ){
			// The failure is logged and rtn is set to -1, so the check below stops the run.
			CoDebugger.logWithLevel( "Error while exiting BatchCoDriver for Job-ID --> " + jobId + ".",
					1 );
			rtn = -1;
		}
		if ( rtn == -1 ){
			throw new CoException( "End Batch Run Control: Update Failure for Job-ID" + " --> " + jobId,
					1 );
		}

		// Exit status 0 is reported even after a nonzero processCoBatch return whose abort
		// succeeded. Every thrown path above leaves main before this call, and exit also ends any
		// threads still running.
		System.exit( 0 );
	}// end main

	/**
	 * Gets the COTriggers
	 * 
	 * @throws Exception
	 * @return VCoRequestCargo[]
	 */
	@Override
	protected VCoRequestCargo[] getCOTriggers( Connection readConnection, String jobId ) throws Exception{
		// The jobId parameter shadows the inherited static jobId.
		VCoRequestCargo[] resultTriggers = null;

		// The connection is set before the query so it runs on the read connection.
		coDAOServices.setConnection( readConnection );

		// Use the jobId to retrieve the document Ids from the 'BATCH_CONFIGURATION' table
		String docIds = getDocIDsTobeProcessed( jobId );

		try{
			// Any failure from here through the query, including a bad asOfDate, is logged, stops
			// tbc and rethrows. Failures in getDocIDsTobeProcessed above skip the stop.
			Date parsedDate = getParsedAsOfDate( asOfDate );

			String strDt = getFormattedAsOfDate( parsedDate );
			resultTriggers =
					coDAOServices
							.getPendingTriggersForBatchRequest( docIds, minVal, maxVal, strDt );
		} catch ( Exception e ){
			CoDebugger.logWithLevel( "exception getting resultSet...." + e, 2 );
			tbc.stop( "AB" );
			throw new CoException( "Exception while stopping tbc... " + e );
		}

		if ( resultTriggers == null ){
			// The caller always receives an array, which is empty when the query returned null.
			resultTriggers = new VCoRequestCargo[ 0 ];
		}

		if ( resultTriggers != null ){
			CoDebugger.debugInformation( "Size of Triggers selected...  " + resultTriggers.length );
		}
		return resultTriggers;
	}// end getCOTriggers

	/*
	 * Gets the parsed Date from the String specified
	 */
	private Date getParsedAsOfDate( String asOfDate ) throws CoException{

		// A new formatter is built per call because SimpleDateFormat is not thread-safe. Parsing
		// is lenient, so out-of-range fields roll over.
		SimpleDateFormat sdfSource = new SimpleDateFormat( "MM/dd/yyyy" );

		Date parsedDate = null;

		try{
			parsedDate = sdfSource.parse( asOfDate );
		} catch ( Exception e ){
			throw new CoException( "Error populating as of Date sdfSource.parse" + e, 2 );
		}

		return parsedDate;
	}

	/*
	 * getFormattedAsOfDate()
	 * Convert the Date to the SimpleDateFormat and converts to string in the yyyy-MM-dd format
	 */
	private String getFormattedAsOfDate( Date parsedDate ) throws CoException{

		String strDt = null;
		try{
			// Month/day/year is rewritten as year-month-day, the form the trigger query receives.
			strDt = new SimpleDateFormat( "yyyy-MM-dd" ).format( parsedDate );
		} catch ( Exception e ){
			throw new CoException(
					"Error populating as of Date - new SimpleDateFormat....format(parsedDate)).toString()"
							+ e, 2 );
		}

		return strDt;
	}
}
