package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.bo.CoBatch;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CoNCH049VendorBatchDriver extends CoBatch{

	// Parallel Run Parameters
	public String _parallelRunMINVAL = "0";
	
	/**
	 * Both public bounds start at "0" and are only read in this class. They go unchanged into the
	 * vendor trigger query.
	 */
	public String _parallelRunMAXVAL = "0";

	public static void main( String[] args ) throws Exception{
		
		CoNCH049VendorBatchDriver coNCH049VendorBatchDriver = null;

		try{
			coNCH049VendorBatchDriver = new CoNCH049VendorBatchDriver();
			
		} catch ( Exception e1 ){
			// A constructor failure is rethrown without its cause attached.
			throw new CoException( "Cannot create coNCH049VendorBatchDriver ",
					1 );

		}
		int rtn = 0;

		// Check to see if a parameter is passed or not
		if ( args.length < 1 ){
			// Only args[0] is read as the job id. Extra arguments are ignored.
			throw new CoException( "Job-ID and Parallel Run Id should be passed " + "as an argument. Cannot proceed.",
					1 );
		}

		// jobId is assigned from static main, so it is an inherited static field.
		try{

			// Get the job Id
			jobId = args[ 0 ];

			// For ParallelRunner --> ProgramName should be set before every
			// BatchDriver.java
			coNCH049VendorBatchDriver.setProgramName();

			// Get the BatchController from the common class [CoBatch.java]
			coNCH049VendorBatchDriver.tbc = coNCH049VendorBatchDriver.getBatchController();

		} catch ( Exception e ){
			throw new CoException( "Exception while initializing GenericBatchController " + e + " ... Cannot proceed for Job-ID --> "
					+ jobId + ".", 1 );
		}

		// Retrieves the records from BATCH_PARAMETER table for the execution of
		// specific jobID process
		rtn = coNCH049VendorBatchDriver.getJobParameters();
		
		if ( rtn < 0 ){
			throw new CoException( "Parameters Not Specified..Cannot Proceed" + " for " + "Job-ID --> " + jobId,
					1 );
		}

		// Get the other initializing details
		try{
			coNCH049VendorBatchDriver.setInitialize();
		} catch ( Exception e1 ){
			throw new CoException( "Cannot initialise coCommonPDFBatchDriver ", 1 );
		}
		// Inserts the particular job into batch_run_control table
		try{
			rtn = coNCH049VendorBatchDriver.batchRunControlBegin();
		} catch ( Exception e1 ){
			throw new CoException( "Cannot Begin Batch Run ", 1 );
		}

		// Only -1 is a failed insert. Any other value lets the job run.
		if ( rtn == -1 ){
			throw new CoException( "Start Batch Run Control: Insert Failure for Job-ID" + " --> " + jobId,
					1 );
		}

		int retValue = -1;

		// Process the batch job
		try{
			retValue = coNCH049VendorBatchDriver.processCoBatch( jobId );
			
		} catch ( Exception e ){
			// If abort throws, that exception propagates instead of the CoException below.
			// batchRunControlEnd is skipped on this path.
			coNCH049VendorBatchDriver.abort();
			throw new CoException( "Exception while processing batch job for " + "Job-ID " + "--> " + jobId,
					1 );
		}

		// A nonzero return is aborted but still reaches batchRunControlEnd.
		if ( retValue != 0 ){
			CoDebugger.logWithLevel( "Error while processing BatchCoDriver for Job-ID --> " + jobId + ".", 1 );
			try{
				coNCH049VendorBatchDriver.abort();
			} catch ( Exception e ){
				throw new CoException( "Exception while aborting... " + e );
			}
		}

		// Updates the batch_run_control table with END_TIME and STATUS
		try{
			rtn = coNCH049VendorBatchDriver.batchRunControlEnd();
		} catch ( Exception e ){
			// The failure is logged and rtn is set to -1 so the check below reports it.
			CoDebugger.logWithLevel( "Error while exiting BatchCoDriver for Job-ID --> " + jobId + ".", 1 );
			rtn = -1;
		}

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
	protected VCoRequestCargo[] getCOTriggers( Connection readConnection, String jobId ) throws Exception{
		// The jobId parameter shadows the inherited static jobId.
		VCoRequestCargo[] resultTriggers = null;

		// The connection is set before the query so it runs on the read connection.
		coDAOServices.setConnection( readConnection );

		// Use the jobId to retrieve the document Ids from the 'BATCH_CONFIGURATION' table
		String docIds = getDocIDsTobeProcessed( jobId );
		
		
		// Any failure inside this try, including a bad asOfDate, logs, calls tbc.stop and
		// rethrows. Failures in getDocIDsTobeProcessed above do not trigger the stop.
		try{
			
			// A new formatter is made per call because SimpleDateFormat is not thread-safe.
			// Lenient parsing rolls over out-of-range fields.
			SimpleDateFormat sdfSource = new SimpleDateFormat( "MM/dd/yyyy" );

			Date parsedDate = null;

			String strDt = null;

			try{
				parsedDate = sdfSource.parse( asOfDate );
			} catch ( Exception e ){
				throw new CoException( "Error populating as of Date sdfSource.parse" + e, 2 );
			}

			try{
				// Month/day/year is rewritten as year-month-day for the query.
				strDt = new SimpleDateFormat( "yyyy-MM-dd" ).format( parsedDate );
			} catch ( Exception e ){
				throw new CoException( "Error populating as of Date - new SimpleDateFormat....format(parsedDate)).toString()" + e, 2 );
			}

			// This method retrieves the triggers and populates the VCoRequestCargo[] object
			// with specific request Ids based upon the doc Ids
			resultTriggers = coDAOServices
					.getPendingTriggersForBatchRequestNCH049Vendors( docIds, _parallelRunMINVAL, _parallelRunMAXVAL, strDt );
			
		} catch ( Exception e ){
			CoDebugger.logWithLevel( "exception getting resultSet...." + e, 2 );
			tbc.stop( "AB" );

			throw new CoException( "Exception while stopping tbc... " + e );
		}

		if ( resultTriggers == null ){
			// The caller always receives an array, empty if the query returned null.
			resultTriggers = new VCoRequestCargo[ 0 ];
		}

		if ( resultTriggers != null ){
			CoDebugger.debugInformation( "Size of Triggers selected...  " + resultTriggers.length );
		}
		
		return resultTriggers;
	}

}
