/*
 * Runs one batch job from the command line and supplies that job's pending triggers to the
 * inherited CoBatch flow. main takes the job id from the first argument. It then sets the program
 * name, gets the batch controller, loads the job parameters, initializes, records the run start,
 * calls processCoBatch and records the run end, throwing CoException when a step fails.
 * getCOTriggers overrides the CoBatch hook: it looks up the job's document ids, reformats the
 * as-of date and queries pending triggers between the two parallel-run bounds.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.bo.CoBatch;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CoNDCCAP65BatchDriver extends CoBatch {

    
    // Parallel Run Parameters
    public String _parallelRunMINVAL = "0";
    
    /**
     * Both bounds stay at "0" in this class and go unchanged to the trigger query as its min and
     * max values.
     */
    public String _parallelRunMAXVAL = "0";

    public static void main(String[] args) throws Exception {

        CoNDCCAP65BatchDriver coNDCCAP65BatchDriver = null;
        
        try{
            coNDCCAP65BatchDriver = new CoNDCCAP65BatchDriver();       
           
        }catch(Exception e){
            throw new CoException(
                    "Cannot create coNDCCAP65BatchDriver ",
                     1);
           
        }
        int rtn = 0;
        
        // Check to see if a parameter is passed or not
        if (args.length < 1) {
            // Only args[0], the job id, is read, so extra arguments are ignored; with no argument
            // the run stops before any controller or database work.
            throw new CoException(
                    "Job-ID and Parallel Run Id should be passed as an argument. Cannot proceed.",
                    1);
        }
        
        // jobId is the inherited static field, set first so every later error message can name the
        // job.
        try {
           
        	 //Get the job Id
            jobId = args[0];

            // For ParallelRunner --> ProgramName should be set before every BatchDriver.java 
            coNDCCAP65BatchDriver.setProgramName();

            //Get the BatchController from the common class [CoBatch.java]
            coNDCCAP65BatchDriver.tbc = coNDCCAP65BatchDriver.getBatchController();
            
        } catch (Exception e) {
            throw new CoException("Exception while initializing GenericBatchController "
                    + e + " ... Cannot proceed for Job-ID --> " + jobId + ".",
                    1);
        }

        //Retrieves the records from BATCH_PARAMETER table for the execution of specific jobID process 
        rtn = coNDCCAP65BatchDriver.getJobParameters();
        // A negative return stops the run before any batch_run_control row is inserted.
        if (rtn < 0) {
            throw new CoException("Parameters Not Specified..Cannot Proceed"
                    + " for Job-ID --> " + jobId,
                    1);
        }

        // Get the other initializing details
        try {
            coNDCCAP65BatchDriver.setInitialize();
        } catch (Exception e1) {
            throw new CoException(
                    "Cannot initialise coCommonPDFBatchDriver ",
                     1);                
        }
       //Inserts the particular job into batch_run_control table  
        try {
            rtn = coNDCCAP65BatchDriver.batchRunControlBegin();
        } catch (Exception e1) {
            throw new CoException(
                    "Cannot Begin Batch Run ",
                    1);
        } 
        // Only -1 counts as a failed insert; any other value lets processing go on.
        if (rtn == -1) {
            throw new CoException(
                    "Start Batch Run Control: Insert Failure for Job-ID"
                            + " --> " + jobId,
                    1);
        }
       
        int retValue = -1;
        
        // Process the batch job
        try {
        retValue = coNDCCAP65BatchDriver.processCoBatch(jobId);
        } catch(Exception e){
            // If abort itself throws, that exception propagates instead, and the cause from
            // processCoBatch is never put into the new message.
            coNDCCAP65BatchDriver.abort();
            throw new CoException(
                    "Exception while processing batch job for "
                            + "Job-ID " + "--> " + jobId,
                            1);
        }
        
        // A non-zero result aborts but does not end main, so batchRunControlEnd below is still
        // called after the abort.
        if (retValue != 0) {
            CoDebugger.logWithLevel("Error while processing BatchCoDriver for Job-ID --> "
                            + jobId + ".", 1);
            try {
                coNDCCAP65BatchDriver.abort();
            } catch (Exception e) {
                throw new CoException("Exception while aborting... " + e);
            }
        } 
        
        //Updates the batch_run_control table with END_TIME and STATUS 
        try {
            rtn = coNDCCAP65BatchDriver.batchRunControlEnd();
        } catch (Exception e) {
            // The failure is logged and rtn is set to -1, so the check below throws.
            CoDebugger.logWithLevel("Error while exiting BatchCoDriver for Job-ID --> "
                    + jobId + ".", 1);
            rtn = -1;
        }
        if (rtn == -1) {
            throw new CoException(
                    "End Batch Run Control: Update Failure for Job-ID"
                            + " --> " + jobId,
                    1);
        }
        
    }

   
    /**
     * Gets the COTriggers
     * 
     * @throws Exception
     * @return VCoRequestCargo[]
     */
    @Override
    protected VCoRequestCargo[] getCOTriggers(Connection readConnection, String jobId)
            throws Exception {
        VCoRequestCargo[] resultTriggers = null;
        
        // The DAO uses the caller's read connection for both lookups; the document id lookup sits
        // outside the try, so its failures skip tbc.stop.
        coDAOServices.setConnection(readConnection);
        
        // Use the jobId to retrieve the document Ids from the
        // 'BATCH_CONFIGURATION' table
        String docIds = getDocIDsTobeProcessed(jobId);
        
        try {

            // Pass the ASOFDATE

            SimpleDateFormat sdfSource = new SimpleDateFormat( "MM/dd/yyyy" );

            Date parsedDate = null;

            String strDt = null;

            try{
                // asOfDate is the inherited field, expected as MM/dd/yyyy; SimpleDateFormat is
                // lenient by default, so a month of 13 rolls into the next year instead of
                // failing.
                parsedDate = sdfSource.parse( asOfDate );
            }catch(Exception e){
                throw new CoException("Error populating as of Date sdfSource.parse" +  e,2);
            }

            try{
                // The same day is written as yyyy-MM-dd, with the year moved to the front, for the
                // query's date parameter.
                strDt = new SimpleDateFormat( "yyyy-MM-dd" ).format( parsedDate );
            }catch(Exception e){
                throw new CoException("Error populating as of Date - new SimpleDateFormat....format(parsedDate)).toString()" +  e,2);
            } 
                 
            resultTriggers = coDAOServices
                    .getPendingTriggersForBatchRequestNCH049Providers(docIds, _parallelRunMINVAL, _parallelRunMAXVAL, strDt);
            
        } catch (Exception e) {
            // Any failure here, including both date CoExceptions above, calls tbc.stop with "AB"
            // and is rethrown with only the original message text kept.
            CoDebugger.logWithLevel("exception getting resultSet...." + e,
                    2);
            tbc.stop("AB");
            
            throw new CoException("Exception while stopping tbc... " + e);
        }
     
        
        // A null query result becomes an empty array, so callers can read its length without a
        // null check.
        if (resultTriggers == null) {
            resultTriggers = new VCoRequestCargo[0];
        }

        if (resultTriggers != null) {
            CoDebugger.debugInformation("Size of Triggers selected...  "
                    + resultTriggers.length);
        }
      
        return resultTriggers;       
    } 
}
