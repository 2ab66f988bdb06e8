package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.bo.CoBatch;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Batch entry point that processes pending correspondence triggers for the job's doc IDs and as-of
 * date. args[0] is the job ID.
 */
public class CoCommonPDFBatchDriver extends CoBatch 
{

	/**
	 * These bounds go to the pending-trigger query as its parallel run range. Both default to "0".
	 */
	public String parallelRunMINVAL = "0";
	public String parallelRunMAXVAL = "0";



	public static void main(String[] args) throws Exception 
	{
		CoCommonPDFBatchDriver coCommonPDFBatchDriver = null;
        try 
        {
        	coCommonPDFBatchDriver = new CoCommonPDFBatchDriver();
        }
        catch (Exception e1) 
        {
            throw new CoException("Cannot create coCommonPDFBatchDriver ", 1);
        }

        // Read parameters passed from command line.
        if (args.length < 1) 
        {
            throw new CoException("Job-ID and Parallel Run Id should be passed as an argument. Cannot proceed.",1);
        }

        try 
        {
            jobId = args[0];

            coCommonPDFBatchDriver.setProgramName();
            coCommonPDFBatchDriver.tbc = coCommonPDFBatchDriver.getBatchController();
        } 
        catch (Exception e) 
        {
            throw new CoException( "Exception while initializing GenericBatchController " + e + " ... Cannot proceed for Job-ID --> " + jobId + ".",1);
        }

        //Get the Job parameters
        int rtn = coCommonPDFBatchDriver.getJobParameters();

        if (rtn < 0) 
        {
            throw new CoException("Parameters Not Specified..Cannot Proceed for Job-ID --> " + jobId, 1);
        }

        //Initialize the batch
        try
        {
        	coCommonPDFBatchDriver.setInitialize();
        }
        catch (Exception e1) 
        {
            throw new CoException("Cannot initialise coCommonPDFBatchDriver ", 1);
        }


        //Insert a record into BATCH_RUN_CONTROL
        try 
        {
            rtn = coCommonPDFBatchDriver.batchRunControlBegin();
        } 
        catch (Exception e1) 
        {
            throw new CoException("Cannot Begin Batch Run ", 1);
        }
        if (rtn == -1) 
        {
            throw new CoException("Start Batch Run Control: Insert Failure for Job-ID --> " + jobId, 1);
        }

        int retValue = -1;

        try 
        {
            // A nonzero result aborts the run, but batchRunControlEnd still runs afterwards.
            retValue = coCommonPDFBatchDriver.processCoBatch(jobId);

        } 
        catch (Exception e) 
        {
            //Abort the run and fail the job.
            coCommonPDFBatchDriver.abort();
            throw new CoException("Exception while processing batch job for Job-ID --> " + jobId, 1);
        }
        if (retValue != 0) 
        {
            //log the error and abort
            CoDebugger.logWithLevel("Error while processing BatchCoDriver for Job-ID --> " + jobId + ".",
                    1);
            try {
            	coCommonPDFBatchDriver.abort();
            } catch (Exception e) {
                throw new CoException("Exception while aborting... " + e);
            }
        } 

        //Update Batch Run Control and Exit
        try {
            rtn = coCommonPDFBatchDriver.batchRunControlEnd();
        } catch (Exception e) {
            CoDebugger.logWithLevel("Error while exiting BatchCoDriver for Job-ID --> " + jobId + ".",
                    1);
            rtn = -1;
        }

        if (rtn == -1) {
            throw new CoException("End Batch Run Control: Update Failure for Job-ID --> " + jobId, 1);
        }
	}

	/* 
	 * @see gov.lanvotro.nextgen.co.batch.bo.CoBatch#getCOTriggers(java.sql.Connection, java.lang.String)
	 */
	@Override
	protected VCoRequestCargo[] getCOTriggers(Connection readConnection, String jobId) throws Exception 
	{
	    VCoRequestCargo[] resultTriggers = null;
	    // The shared DAO must use the read connection before the query below.
	    coDAOServices.setConnection(readConnection);

		String docIds = getDocIDsTobeProcessed(jobId);

	    //Get all Pending records for the selected docID list
	    try
	    {
	    	Date parsedDate =  getParsedAsOfDate(asOfDate);
	    	String strDt = getFormattedAsOfDate(parsedDate);
	    	resultTriggers = coDAOServices.getPendingTriggersForBatchRequest(docIds, parallelRunMINVAL, parallelRunMAXVAL,strDt);
	    }
	    catch(Exception e)
	    {
	    	CoDebugger.logWithLevel("Exception getting resultSet...." + e, 2);
	        // The controller is stopped with "AB" before throwing, so the run is marked aborted
	        // even if the caller's catch does not handle it.
	        tbc.stop("AB");
	        throw new CoException("Exception while stopping tbc... " + e);
	    } 
	    
	    //Return a non null empty array if pending triggers are not found.
	    if(resultTriggers == null)
	        resultTriggers = new VCoRequestCargo[0];

	    if(resultTriggers != null)
	        CoDebugger.debugInformation("Size of Triggers selected...  "+resultTriggers.length);
	    return resultTriggers;
	}
	
	/**
	 * Convert the as of Date passed as string to a Date
	 * @param asOfDate date in "MM/dd/yyyy" format
	 * @return the parsed date
	 * @throws CoException if the date cannot be parsed
	 */
	private Date getParsedAsOfDate(String asOfDate) throws  CoException
	{
        // Parsing is lenient by default, so an out-of-range month or day rolls over instead of
        // failing. Text after the date is ignored. A null input is wrapped in CoException.
        SimpleDateFormat sdfSource = new SimpleDateFormat("MM/dd/yyyy");
        //parse the string into Date object

        Date parsedDate = null;
        try {
                parsedDate = sdfSource.parse(asOfDate);
        } catch (Exception e) {
        	throw new CoException("Error populating as of Date sdfSource.parse" + e,2);
        }
        return parsedDate;
	}
	
	/**
	 * Get the asOfDate and returns asOfDate in "yyyy-MM-dd" format as string
	 * @param parsedDate
	 * @throws CoException if the date cannot be formatted
	 */
	private String getFormattedAsOfDate(Date parsedDate) throws CoException
	{
        String strDt = null;
        try {
                // A new formatter is created per call because SimpleDateFormat is not thread-safe.
                // A null date is wrapped in CoException.
                strDt = new SimpleDateFormat("yyyy-MM-dd").format(parsedDate);
        } catch (Exception e) {
        	throw new CoException("Error populating as of Date - new SimpleDateFormat....format(parsedDate)).toString()" + e,2);
        }
        return strDt;
	}
}
