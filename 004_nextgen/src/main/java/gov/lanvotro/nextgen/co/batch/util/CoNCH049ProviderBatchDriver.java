package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.bo.CoBatch;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CoNCH049ProviderBatchDriver extends CoBatch{

	// Parallel Run Parameters
	public String _parallelRunMINVAL = "0";

	/**
	 * Both public bounds start at "0" and this class only reads them. They reach the trigger query
	 * unchanged.
	 */
	public String _parallelRunMAXVAL = "0";

	public static void main( String[] args ) throws Exception{
		CoNCH049ProviderBatchDriver coNCH049ProviderBatchDriver = null;
		try{
			coNCH049ProviderBatchDriver = new CoNCH049ProviderBatchDriver();

		} catch ( Exception e1 ){
			// Any constructor failure surfaces as this CoException, and the original exception is
			// not attached.
			throw new CoException( "Cannot create coCommonPDFBatchDriver ",
					1 );

		}
		int rtn = 0;

		// Check to see if a parameter is passed or not
		if ( args.length < 1 ){
			// Only args[0], the job id, is read. Extra arguments are ignored.
			throw new CoException( "Job-ID and Parallel Run Id should be passed "
					+ "as an argument. Cannot proceed.",
					1 );
		}

		// jobId is assigned from static main, so it is an inherited static field.
		try{

			// Get the job Id
			jobId = args[ 0 ];

			// For ParallelRunner --> ProgramName should be set before every
			// BatchDriver.java
			coNCH049ProviderBatchDriver.setProgramName();

			// Get the BatchController from the common class [CoBatch.java]
			coNCH049ProviderBatchDriver.tbc = coNCH049ProviderBatchDriver.getBatchController();

		} catch ( Exception e ){
			throw new CoException( "Exception while initializing GenericBatchController " + e
					+ " ... Cannot proceed for Job-ID --> " + jobId + ".",
					1 );
		}

		// Retrieves the records from BATCH_PARAMETER table for the execution of
		// specific jobID process
		rtn = coNCH049ProviderBatchDriver.getJobParameters();
		if ( rtn < 0 ){
			throw new CoException( "Parameters Not Specified..Cannot Proceed" + " for "
					+ "Job-ID --> " + jobId,
					1 );
		}

		// Get the other initializing details
		try{
			coNCH049ProviderBatchDriver.setInitialize();
		} catch ( Exception e1 ){
			throw new CoException( "Cannot initialise coNCH049ProviderBatchDriver ",
					1 );

		}

		// Inserts the particular job into batch_run_control table
		try{
			rtn = coNCH049ProviderBatchDriver.batchRunControlBegin();
		} catch ( Exception e1 ){
			throw new CoException( "Cannot Begin Batch Run ",
					1 );

		}
		// Only -1 is treated as a failed insert. Other values proceed.
		if ( rtn == -1 ){
			throw new CoException( "Start Batch Run Control: Insert Failure for Job-ID" + " --> " + jobId,
					1 );
		}

		int retValue = -1;

		// Process the batch job
		try{
			retValue = coNCH049ProviderBatchDriver.processCoBatch( jobId );

		} catch ( Exception e ){
			// If abort throws, that exception replaces the CoException below. batchRunControlEnd
			// is not reached on this path.
			coNCH049ProviderBatchDriver.abort();
			throw new CoException( "Exception while processing batch job for " + "Job-ID "
					+ "--> " + jobId, 1 );
		}

		// A nonzero return is aborted but still continues to batchRunControlEnd, unlike a thrown
		// exception.
		if ( retValue != 0 ){
			CoDebugger.logWithLevel( "Error while processing BatchCoDriver for Job-ID --> " + jobId + ".",
					1 );
			try{
				coNCH049ProviderBatchDriver.abort();
			} catch ( Exception e ){
				throw new CoException( "Exception while aborting... " + e );
			}
		}

		// Updates the batch_run_control table with END_TIME and STATUS
		try{
			rtn = coNCH049ProviderBatchDriver.batchRunControlEnd();
		} catch ( Exception e ){
			// A throw from batchRunControlEnd is logged and rtn is set to -1, so the check
			// below fails the job.
			CoDebugger.logWithLevel( "Error while exiting BatchCoDriver for Job-ID --> " + jobId + ".",
					1 );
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

		// Use the jobId to retrieve the document Ids from the
		// 'BATCH_CONFIGURATION' table
		String docIds = getDocIDsTobeProcessed( jobId );

		try{

			// A formatter is created per call since SimpleDateFormat is not thread-safe. It is
			// lenient by default, so out-of-range fields roll over.
			SimpleDateFormat sdfSource = new SimpleDateFormat( "MM/dd/yyyy" );

			Date parsedDate = null;

			String strDt = null;

			try{
				parsedDate = sdfSource.parse( asOfDate );
			} catch ( Exception e ){
				throw new CoException( "Error populating as of Date sdfSource.parse" + e, 2 );
			}

			try{
				// Month/day/year becomes year-month-day, the form passed to the query.
				strDt = new SimpleDateFormat( "yyyy-MM-dd" ).format( parsedDate );
			} catch ( Exception e ){
				throw new CoException( "Error populating as of Date - new SimpleDateFormat....format(parsedDate)).toString()" + e, 2 );
			}

			// This method retrieves the triggers and populates the
			// VCoRequestCargo[] object with specific request Ids
			// based upon the doc Ids
			resultTriggers =
				coDAOServices.getPendingTriggersForBatchRequestNCH049Providers( docIds, _parallelRunMINVAL,
						_parallelRunMAXVAL, strDt );
		} catch ( Exception e ){
			// Any failure in the try, date errors included, is logged, stops tbc and rethrows.
			// getDocIDsTobeProcessed sits outside the try, so its failures skip the stop.
			CoDebugger.logWithLevel( "exception getting resultSet...." + e, 2 );
			tbc.stop( "AB" );
			throw new CoException( "Exception while stopping tbc... " + e );
		}

		if ( resultTriggers == null ){
			// The caller always gets a non-null array, empty when nothing was returned.
			resultTriggers = new VCoRequestCargo[ 0 ];
		}

		if ( resultTriggers != null ){
			CoDebugger.debugInformation( "Size of Triggers selected...  " + resultTriggers.length );
		}

		return resultTriggers;
	}

}
