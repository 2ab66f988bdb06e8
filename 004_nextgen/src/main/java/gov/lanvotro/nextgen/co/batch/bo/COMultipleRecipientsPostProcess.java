/*
 * Runs a batch job that re-addresses already generated notices to a further recipient and writes
 * them to a print feed file. For each pending request selected with the job's reference-table
 * document IDs, it reads the stored print string of the request's existing recipient, swaps its
 * address block for an authorized representative, alternate payee or head of household, records
 * the new recipient and its print string, and commits before appending the notice to the file.
 * preProcess must run first: it opens the connection with auto-commit off, loads the job
 * parameters and opens the output file, which process and postProcess then share through instance
 * fields. For job CO-A1605-DLY a second pass builds notices for pending SER burial auth rep
 * triggers with DocumentBuilder and updates request history. Both passes share one banner, one
 * trailer and the counters that postProcess prints in its summary report.
 */
package gov.lanvotro.nextgen.co.batch.bo;

import gov.lanvotro.nextgen.co.util.COPrintPreviewHelper;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestRecipientsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAuthRepCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCoRequestCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoConstants;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.DocumentBuilder;
import gov.lanvotro.nextgen.common.util.PrintAddress;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.batch.cargo.custom.FwBatchParameter;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.batch.util.FwAbstractBatch;
import gov.lanvotro.nextgen.framework.batch.util.FwBatchFile;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.io.BufferedWriter;
import java.sql.Connection;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Driven by the framework's start(), which calls the overridden preProcess, process, postProcess
 * and stop; every step here works on the connection, controller and file handle that preProcess
 * stores in fields.
 */
public class COMultipleRecipientsPostProcess extends FwAbstractBatch {
	
	/**
	 * One savepoint name is reused for every request; it is set again before each request's
	 * writes, and each rollback names it to undo that request's inserts and updates.
	 */
	protected static final String SAVE_POINT = "REP_SAVE";
	/**
	 * Set in preProcess from the job ID and stamped on every inserted recipient row and updated
	 * history row.
	 */
	private String createUserId=null;
	// Database user connection
	private Connection connection=null;
	// batch controller
	private GenericBatchController batchController=null;
	// system date
	private String asOfDate=null;
	/**
	 * As-of date exactly as the framework returns it, used only for the output file record count;
	 * asOfDate is the same value with '/' turned into '-' for file names and banners.
	 */
	private String fileControlAsOfDate=null;
	//program name
	private String programName=null;
	//global counts
	
	private int    totalProcessedReqCount;
	/**
	 * Sum of all rows fetched by the main pass over every page, whether or not a notice was
	 * written for them.
	 */
	private int    readCount;
	
	/**
	 * Rows fetched by the SER pass; the next counter counts only those committed and written to
	 * the file.
	 */
	private int    serPendTrigCount;
	private int    serPendTrigProcessedCount;
	
	//stores report parameters
	private String summaryHeading="BATCH PROCESS SUMMARY";
	/**
	 * Labels for the summary report; generateReportNow pads each to 50 characters and appends its
	 * counter.
	 */
	private String totalProcessedReqCountStr="Total Processed Requests:  ";
	private String serPendTrigCountStr="Total Pending SER Burial Auth Rep Requests:  ";
	private String serPendTrigProcessedCountStr="Total SER Burial Auth Rep processed Requests:  ";
	
	/**
	 * Logical name of the output file, built by getLogicalFileName and used to look up the file
	 * and to report its record count.
	 */
	private String logicalFileName=null;
	/**
	 * Writer for the print feed file, opened in initializeBatchProgParameters and closed at the
	 * end of the main pass.
	 */
	private BufferedWriter coFileHandler=null;
	
	/**
	 * Kept as a field because next() pages through the result of the select made on this same
	 * instance; replacing it between pages would lose the position.
	 */
	private VCoRequestCollection vCoRequestCollection=null;
	/**
	 * A separate collection for the SER pass, so its paging does not disturb the main pass's
	 * cursor.
	 */
	private VCoRequestCollection vCoRequestCollectionSER=null;
	/**
	 * Finder for the main pass; generateSecondCopyCorresponndence replaces it for jobs
	 * CO-M1605-DLY and CO-PHIAA-DLY before the first select, and the same name must be passed to
	 * next() for later pages.
	 */
	private String V_CO_REQUEST_FINDBY="findByPendTrigHistSwPrintDt";
	private String V_CO_REQUEST_DC_CASE_ADDR_FINDBY="findByPendTrigDcCaseAddrJoin";
	private String V_CO_REQUEST_NOD_FINDBY="findByPendTrigNodReqDetJoin";
	private String V_CO_REQUEST_FINDBY_SER="findByPendTrigForSERAuthRep";
	
	
	//Finder
	private static final String  CO_REQUEST_RECIPIENTS_FINDBY ="findByReadFromBlob";
	/**
	 * Returns all recipients of a request; only the first row is used, as the recipient whose
	 * print string is copied.
	 */
	private static final String  CO_REQ_REC_RPT_FINDBY ="findByAllRecipients";
	/**
	 * Looks up a recipient by request sequence and recipient type; updateRecipientBlob uses it to
	 * find the row it has just inserted.
	 */
	private static final String  CO_REQ_REC_RPT_TYPE_FINDBY ="findByRecipientTypePrintSW";
	private static final String  DC_PAYEE_FINDBY ="findByCaseNum";
	private static final String  DC_CASE_ADDRESSES_FINDBY_ADDR_TYPE_CD ="findByCaseNumberAddressTypeTempDate";
	private static final String  DC_AUTH_REP_FINDBY ="findByOpenCaseNum";
	private static final String  DC_HOH_FINDBY ="findByHoH";
	/**
	 * The individual's ID is the only key set on the parameter cargo passed to this finder.
	 */
	private static final String  DC_INDV_FINDBY ="findByIndividualIDandDate";

    /**
     * Prefix of the logical file name, so "XYZ" from the reference table becomes "1_XYZDat".
     */
    private String instanceNum="1";	
	
    /**
     * Last path segment of the "env" property; the value "PRD" changes the billing code, and it is
     * printed in banner and trailer records.
     */
    private String currentEnv=null;
    /**
     * Physical file path, read back at the end of the main pass to count the records written.
     */
    private String absoluteFileName;

	public COMultipleRecipientsPostProcess() {
		super();
	}

	/**
	 * Entry point: takes the job ID as the first argument, names the program after the simple
	 * class name and starts the framework run; any failure is rethrown as a CoException with the
	 * cause's message only.
	 */
	public static void main(String[] args)throws Exception{
		COMultipleRecipientsPostProcess coMultipleRptsPostProcess=null;
		if(args==null || args.length==0)
			throw new CoException("Job ID  should be passed as arguments... Job Cannot proceed...",1); 
		else{
		    coMultipleRptsPostProcess=new COMultipleRecipientsPostProcess();
		    // jobId is static, which is why it can be assigned here before any instance method
		    // reads it.
		    jobId=args[0];
		    
		    if(jobId==null)
			    throw new CoException("Job ID and Doc ID should be passed as arguments... Job Cannot proceed...",1); 
		    String progName=coMultipleRptsPostProcess.getClass().getName();
		    // Keeps only the text after the last dot, so the fully qualified class name becomes
		    // "COMultipleRecipientsPostProcess".
		    coMultipleRptsPostProcess.programName=progName.substring(progName.lastIndexOf(".")+1,progName.length());
		    
		    try{
			    coMultipleRptsPostProcess.processCorrespondence();
		    }catch(Exception ex){
		        throw new CoException("Exception occurred during process method..."+ex.getMessage(),1); 
		    }	   
		}	  
	}

	/**
	 * Wraps the framework run so a failure carries the job ID in its message.
	 */
	protected void processCorrespondence()throws Exception{
		try{
			super.start(); // This will call process methods from framework...
		}catch(Exception ae){
			throw new CoException("Error while running the job: "+jobId+"  : "+ae.getMessage(), 1);
		} 
	}


	protected void generateSecondCopyCorresponndence()throws CoException{

		// Main pass: selects pending requests in pages and, for each one, copies the first
		// recipient's notice to the next recipient; each request is committed on its own, so one
		// failure does not undo the others.
		int fetchedRecordsLength=0;

		VCoRequestCargo[]  vCoRequestCargos=null;
		VCoRequestCargo vCoRequestCargo=null;
		CoRequestRecipientsCargo coRequestRecipientsCargo=null;
		long coReqSeq=0;
		long coRptSeq=0;
		String hohPrintString=null;
		String nextCopyPrintString=null;
		
		String caseAppNum=null;

		boolean bannerPageAppended=false;
		boolean serPendTrigProcessed=false;
		
		try{
			
			// The finder must be switched before getVCoRequestRecords runs, since the same name is
			// used later for next(); other jobs keep the default finder.
			if("CO-M1605-DLY".equals(jobId))
				V_CO_REQUEST_FINDBY=V_CO_REQUEST_NOD_FINDBY;
			else if("CO-PHIAA-DLY".equals(jobId))
				V_CO_REQUEST_FINDBY=V_CO_REQUEST_DC_CASE_ADDR_FINDBY;
			    
			vCoRequestCargos=getVCoRequestRecords();
		}catch(Exception ex){
		    throw new CoException("Exception while fetching fist set of records..."+ex.getMessage(),1);
		}

		if(vCoRequestCargos!=null)
			fetchedRecordsLength=vCoRequestCargos.length;

		// Each iteration handles one page; the loop ends when next() returns null or an empty
		// array.
		while(fetchedRecordsLength>0){

			readCount+=fetchedRecordsLength;

			for(int i=0;i<fetchedRecordsLength;i++){
				vCoRequestCargo=vCoRequestCargos[i];

				coReqSeq=vCoRequestCargo.getT2CoReqSeq();
				
				// Without an existing recipient row there is no print string to copy, so the
				// request is skipped and nothing is written.
				coRequestRecipientsCargo=getCoRptSeq(coReqSeq);

				try{
					// A failed savepoint is only logged, and the request is still processed.
					batchController.savepoint(connection,SAVE_POINT);
				}catch(Exception ex){
					CoDebugger.debugException("Exception while setting save point...", ex);
				}

				if(coRequestRecipientsCargo!=null){
					coRptSeq=coRequestRecipientsCargo.getCoRptSeq();

					hohPrintString=getPrintStringForRequest(coReqSeq,coRptSeq);

					// A missing or blank stored print string leaves the request untouched.
					if(hohPrintString!=null && hohPrintString.trim().length()>0){
						
						// Non-null only when the new recipient row was inserted and its print
						// string stored, so both database writes are pending here.
						nextCopyPrintString=getNextCopyPrintString(vCoRequestCargo,hohPrintString,coRequestRecipientsCargo);
						
						if(nextCopyPrintString!=null){
                            
							try{
								// The notice is written to the file only after its database
								// changes commit; on a commit failure the savepoint is rolled back
								// and the request is skipped, and if that rollback also fails the
								// whole job stops.
								logicalCommit(connection); 
							}catch(Exception e){
							    CoDebugger.debugException("Exceptin while commit...", e);
					            try{
					                batchController.rollback(connection,SAVE_POINT);
					                continue;
					            }catch(Exception ex){
						            throw new CoException("rollback() failed for the Job_ID..."+jobId);				
		            	        }
							}
							
							// Counts only committed requests, not every fetched row.
							totalProcessedReqCount++;
							//Append Banner page
							if(bannerPageAppended==false){
								// The banner goes in once, just before the first notice; the flag
								// is also handed to the SER pass so it writes no second banner.
								writeDataIntoFeedFile(getBannerTrailerDetails("700006","998"));
								bannerPageAppended=true;
							}

							// Each notice record ends with a line of "***" as the separator.
							writeDataIntoFeedFile(nextCopyPrintString+"\r\n"+"***"+"\r\n");
						}else{
							try{
								// The request produced no notice (no address, no recipient type,
								// or a failed insert or update), so any partial writes are undone.
								batchController.rollback(connection,SAVE_POINT);
							}catch(Exception ex){
								CoDebugger.debugException("Exception while rollback...", ex);
							}
						}
					}
				}
			}

			try{
				// Fetches the next page with the same finder name as the first select; unlike the
				// SER pass, a failure here stops the job.
				vCoRequestCargos=(VCoRequestCargo[])vCoRequestCollection.next(V_CO_REQUEST_FINDBY);
			}catch(Exception ex){
			    throw new CoException("Exception while fetching next set of records..."+ex.getMessage(),1);
			}

			if(vCoRequestCargos!=null){
				fetchedRecordsLength=vCoRequestCargos.length;
			}else{
				fetchedRecordsLength=0;
			}
		}
		
		//Process the SER Pending Trigger 
		if("CO-A1605-DLY".equals(jobId))
			serPendTrigProcessed=getSERPendingBurialAuthRepData(bannerPageAppended);
		
		//Append Trailer page
		if(bannerPageAppended||serPendTrigProcessed)
			writeDataIntoFeedFile(getBannerTrailerDetails("700007","999"));
		// The record count is reported only when the OS name is not "Windows XP"; a
		// GenericBatchException here is only logged.
		try {
			//Logging statistics
			if(!"Windows XP".equalsIgnoreCase(System.getProperty("os.name"))){
				// Counts the records in the physical file after the last write, including banner
				// and trailer.
				long recordCount= batchController.getFileRecordCount(absoluteFileName);
				batchController.setOutputFileRecordCount(logicalFileName, fileControlAsOfDate,recordCount,1);
			}
		} catch (GenericBatchException e) {
			
			CoDebugger.debugException("Exception------" + e.getMessage(), e);
		}
        // Closing here means nothing can be written to the feed file after the main pass, so both
        // the SER pass and the trailer must come first.
        if(coFileHandler!=null){
        	try{
	            coFileHandler.close();
        	}catch(Exception ex){
        		CoDebugger.debugException("Exception while closing file handler...", ex);
        	}
		}
	}

	/**
	 * Builds the quoted list of document IDs that the finder uses as its reason code list; for
	 * "AB1, CD2" it returns "'AB1','CD2'", for "AB1" it returns "'AB1'", and it returns "" on a
	 * failed lookup.
	 */
	public String getDocIDsTobeProcessed(){

		StringBuffer docIdsBuffer=new StringBuffer("");
		String docs="";

		try{
			docs=ReferenceTableAccess.getRefDescription(jobId,"COCPCBATCHDETAILS","DOCIDS");
			// A lookup that yields the job ID itself is treated as having no document IDs, and an
			// empty string is returned.
			if(docs!=null && !docs.trim().equalsIgnoreCase(jobId)){
			   // Splitting happens only when a comma appears after the first character; a string
			   // that starts with a comma is quoted whole.
			   if(docs.indexOf(",")>=1){
				   int docIdLength=0;
				   String[] arrDocs=docs.split("\\,");
				   if(arrDocs!=null)
				     docIdLength=arrDocs.length;
                   for(int i=0;i<docIdLength;i++){
                	   if(i==docIdLength-1)
                	     docIdsBuffer.append("'"+arrDocs[i].trim()+"'");
                	   else
                		 docIdsBuffer.append("'"+arrDocs[i].trim()+"',");  
                   }
			   }else
				docIdsBuffer.append("'"+docs.trim()+"'");
			}
		}catch(Exception ex){
			// A failure is only logged, so the finder receives an empty list.
			CoDebugger.debugInformation("Failed to get list of doc ids to be processed");
		}

		return docIdsBuffer.toString();
	}

	/**
	 * Fetch the data from VCoRequest View
	 * @return
	 * @throws Exception
	 */
	private VCoRequestCargo[] getVCoRequestRecords()throws Exception{
		// Runs the first select of the main pass; later pages come from vCoRequestCollection.next
		// in the caller.
		VCoRequestCargo[]  retCargos=null;

		// Created once and reused, so repeated calls keep the same collection the caller pages
		// through.
		if(vCoRequestCollection==null){
			vCoRequestCollection=new VCoRequestCollection(connection);
		}
		vCoRequestCollection.setEJBSupported(false);
		VCoRequestCargo paramCargo=new VCoRequestCargo();

		try {
			// Passes the current CoDateFactory timestamp as the print date and the quoted document
			// IDs as the reason code list.
			paramCargo.setPrintDt(CoDateFactory.getTimestamp());
			paramCargo.setReasonCdList(getDocIDsTobeProcessed());
			VCoRequestCargo[] params={paramCargo};	
			retCargos=(VCoRequestCargo[]) vCoRequestCollection.select(V_CO_REQUEST_FINDBY,params);
		} catch (Exception ex) { 
			CoDebugger.debugException("Exception while getting records from V_Co_Request..", ex);
			throw new CoException("Exception occurred during fetching data from VCoRequest View...",1); 
		}
		return retCargos;
	}
	
	/**
	 * Must finish before process: it sets the fields that every later step reads, and any failure
	 * is logged with the job ID and rethrown as ApplicationException.
	 */
	@Override
	protected void preProcess() throws ApplicationException {


		try {

			// The requesting user ID is taken from the job ID, split on "-", and used as the
			// create and update user.
			createUserId= CorrespondenceServices.getRequestedUserId(jobId,"-");
			setJobId(jobId);
			setProgramName(programName);
			batchController = getBatchController();
			// Needs batchController from the line above; it also sets the CoDateFactory batch date
			// that the finders and timestamps use from then on.
			getJobParameters();
			
			try {
				//get connection object from the framework.
				connection=batchController.getConnection();
				// With auto-commit off, nothing is saved until logicalCommit or the final commit,
				// which makes the per-request savepoints and rollbacks possible.
				if(connection==null)
					throw new CoException("Connection Object is Null, Cannot proceed",1);
				// keep the connection in auto commit mode as false
				connection.setAutoCommit(false);


			} catch (Exception e) {
				throw new CoException("Exception occurred during processing the job",1);
			}

			// currentEnv must be set before the output file is named, because the billing code in
			// the name depends on it.
			currentEnv=getEnvironment();
			initializeBatchProgParameters();

		} catch (Exception e) {
			CoDebugger.logWithLevel("Error while Pre-processing for Job-ID --> "+jobId,1);
			throw new ApplicationException(e.getMessage(),e);
		}
	}

	/**
	 * Runs the whole correspondence pass and then commits what is still pending; on failure it
	 * calls abort and rethrows.
	 */
	@Override
	protected void process() throws ApplicationException {
		try{
			generateSecondCopyCorresponndence();
		}catch(Exception ex){
			abort();
		    throw new ApplicationException(ex.getMessage());
		}
		
		try {
			if (connection != null) {
		        // Persists any work left in the open transaction, such as history rows marked 'E'
		        // by the SER pass.
		        connection.commit();
				}

		} catch (Exception ex) {
			 throw new ApplicationException(ex.getMessage());
		}

	}

	/**
	 * Writes the summary report and stops the job with status "EN"; on failure it calls abort.
	 */
	@Override
	protected void postProcess() throws ApplicationException {
		try{
			generateReportNow();
			batchController.stop("EN");
		}catch(Exception ex){
			abort();
			throw new ApplicationException(ex.getMessage());
		}

	}
	

	/**
	 * Stops the job with status "AB"; if that fails it calls abort and rethrows.
	 */
	@Override
	protected void stop() throws GenericBatchException {
		
		try{
			batchController.stop("AB");
		}catch(Exception ex){
			abort();
			throw new GenericBatchException(ex.getMessage());
		}

	}
	
	
	/**
	 * Reads the as-of date once and stores it three ways: as the CoDateFactory batch date, as-is
	 * for file control, and with dashes for file names.
	 */
	private void  getJobParameters()throws Exception{
		FwBatchParameter params=null;
		try {
			//retreive batch parameters from the framework 
			params =batchController.getParameters();
            //Setting the Co Date Factory
			CoDateFactory.setBatchDate(params.getAsOfDate());
            //File control date
			fileControlAsOfDate=params.getAsOfDate();
            //As of date
			asOfDate=params.getAsOfDate().replace('/', '-');

		} catch (Exception e) {
			throw new CoException("Error while retreiving parameters from framework : "+e.getMessage());
		}

	}
	
	/**
	 * Prints the summary heading and four counters; a failure stops the job with status "AB"
	 * before rethrowing.
	 */
	protected void generateReportNow()throws Exception{
		try{
			
			String [] reportLines={batchController.formatString(summaryHeading,summaryHeading.length()),
					
					batchController.formatString("Number of Records selected from table - ",50)+String.valueOf(readCount),
					
					batchController.formatString(totalProcessedReqCountStr,50)+String.valueOf(totalProcessedReqCount),
				    batchController.formatString(serPendTrigCountStr,50)+String.valueOf(serPendTrigCount),
				    batchController.formatString(serPendTrigProcessedCountStr,50)+String.valueOf(serPendTrigProcessedCount)};
			
			// One column type per report line, in the same order: the heading is the title and the
			// four counters are body lines.
			String [] columnTypes={batchController.formatString("TITLE",20),
					batchController.formatString("BODY",20),
					batchController.formatString("BODY",20),
					batchController.formatString("BODY",20),
					batchController.formatString("BODY",20)};
			
			batchController.generateReport(reportLines,columnTypes);
		}catch(Exception ex){
			//stop forcefully the job 
		    batchController.stop("AB");
		    
		    throw new CoException("Job Id: "+jobId+", Exception occured....................."+ex);
		}
        
		
	}
	
	
	/**
	 * Opens the output file: its logical name comes from the reference table, its target name is
	 * built from priority, billing code, folder, job ID, date and run number, and the writer and
	 * physical path are kept for later writes and the record count.
	 */
	private void initializeBatchProgParameters()throws ApplicationException {
		String destinationFileName="";		
		logicalFileName=getLogicalFileName();
		String billingCode=getBillingCode(jobId);
		String folderName=getFolderName(jobId);
		String cpcPriortyCd=getPriorityCode(jobId);
		try {
			destinationFileName=getDestinationFileName(cpcPriortyCd,billingCode,logicalFileName,folderName);
			FwBatchFile coNewFile=batchController.getOutputFileName(logicalFileName);
			coNewFile.setTargetFileName(destinationFileName);

            // The cast assumes the framework's stream for this file is a BufferedWriter.
            coFileHandler=(BufferedWriter) coNewFile.getBufferedStream();
            absoluteFileName= coNewFile.getPhysicalFileName();
        
        
        } catch (GenericBatchException ex)
        {
            throw new ApplicationException(ex.getMessage());
        }
    }
	
	/**
	 * Returns the billing code from the reference table, or " " when the lookup yields the job ID
	 * itself; when the environment is "PRD" every 'T' becomes 'P', so "AT1" becomes "AP1".
	 */
	private String getBillingCode(String jobID) 
    {
       String         billingCode=" ";
		
		try
		{
			billingCode=ReferenceTableAccess.getRefDescription(jobID,"COCPCBATCHDETAILS","COBILLINGCODE");
			if(billingCode!=null && billingCode.equalsIgnoreCase(jobID))
				billingCode=" ";
			
			if("PRD".equals(currentEnv))
				billingCode= billingCode.replace('T','P');
		}
		catch(Exception ex)
		{
			CoDebugger.debugInformation("Error Occurred getting billing code.......");
		}
       return billingCode;
    }
	
	/**
	 * Returns the trimmed priority code from the reference table; it falls back to "20" when the
	 * lookup fails or yields the job ID itself.
	 */
	private String getPriorityCode(String jobID) 
    {
       String         priorityCode="20";
		
		try
		{
			priorityCode=ReferenceTableAccess.getRefDescription(jobID,"COCPCBATCHDETAILS","COPRIORITY");
			if(priorityCode!=null && priorityCode.equalsIgnoreCase(jobID))
				priorityCode="20";
		}
		catch(Exception ex)
		{
			CoDebugger.debugException("Error Occurred getting billing code...", ex);
			priorityCode="20";
		}
       return priorityCode.trim();
    }
	
	/**
	 * Returns the trimmed folder name, or null when the lookup fails.
	 */
	private String getFolderName(String jobID) 
    {
       String folderName=null;
		
		try
		{
			folderName=ReferenceTableAccess.getRefDescription(jobID,"COCPCBATCHDETAILS","FOLDERNAME");
		}
		catch(Exception ex)
		{
			CoDebugger.debugInformation("Error getting the folder name .......");
		}
		if(folderName!=null)
			folderName=folderName.trim();
    
       return folderName;
    }
	

	/**
	 * Builds the target name as "\folder\priority_billing_job.logical-date.run.flt", for example
	 * "\F\20_B_J.1_XDat-" + date + ".1.flt"; it returns "" if the logical name is null or the run
	 * number cannot be read.
	 */
	private String getDestinationFileName(String cpcPriortyCd,String billingCode,String logicalFileNameInner,String folderName)
	{
		String destinationFileName="";
		try 
		{
			if(logicalFileNameInner!=null)
			{
				destinationFileName=	"\\"+folderName+"\\"+  
					                                   cpcPriortyCd+"_"+
					                                   billingCode+"_"+
					                                   jobId+"."+
						                               logicalFileNameInner+"-"+
							                           asOfDate.replace('/','-')+"."+
							                           batchController.getParallelRunNum()+
							                           ".flt";
			} 
		} catch (Exception ex) 
		{
			CoDebugger.debugInformation("Error Occurred getting run number.....");
			
			
		}
		return destinationFileName;
	}
	
	
	/**
	 * Prefixes the reference-table value with instanceNum and appends "Dat"; a failed lookup
	 * leaves "".
	 */
	private String getLogicalFileName()
	{
		String logicalFile="";
		try
		{
			logicalFile=	ReferenceTableAccess.getRefDescription(jobId,"COCPCBATCHDETAILS","LOGICALFILENAME");
			logicalFile=instanceNum+"_"+logicalFile+"Dat";
		}
		catch(Exception ex)
		{
			CoDebugger.debugException( "Error occurred getting logical file name ",ex);
		}
		return logicalFile;
	}

	/**
	 * Reads one recipient's stored print string; setting the activate field makes the finder read
	 * the print string blob, and null is returned when nothing is found or the select fails.
	 */
	private String getPrintStringForRequest(long coReqSeq,long coRptSeq){
		CoRequestRecipientsCollection coRequestRecipientsCollection=new  CoRequestRecipientsCollection(connection);
		coRequestRecipientsCollection.setEJBSupported(false);
		CoRequestRecipientsCargo [] result=null;
		CoRequestRecipientsCargo coRequestRecipientsCargo=new  CoRequestRecipientsCargo();
		coRequestRecipientsCargo.setCoReqSeq(coReqSeq);
		coRequestRecipientsCargo.setCoRptSeq(coRptSeq);
		//Setting the activate field for the Print_String_Blob reading
		coRequestRecipientsCargo.setActivate("GETPRINTSTRING");
		Object [] obj={coRequestRecipientsCargo};

		try{
			result=(  CoRequestRecipientsCargo[])coRequestRecipientsCollection.select( CO_REQUEST_RECIPIENTS_FINDBY,obj);
		}catch(Exception ex){
			CoDebugger.debugException("Exception while getting printString...", ex);
		}

		if(result!=null && result.length>0){
			return result[0].getRptPrintString();
		}else
			return null;
	}

	/**
	 * Returns the first recipient row of the request, which supplies both the report sequence and
	 * the recipient data; null on no rows or a failed select.
	 */
	protected CoRequestRecipientsCargo getCoRptSeq(long coReqSeq){

		CoRequestRecipientsCollection coRequestRecipientsCollection=new  CoRequestRecipientsCollection(connection);
		coRequestRecipientsCollection.setEJBSupported(false);
		CoRequestRecipientsCargo [] result=null;
		CoRequestRecipientsCargo coRequestRecipientsCargo=new  CoRequestRecipientsCargo();
		coRequestRecipientsCargo.setCoReqSeq(coReqSeq);

		Object [] obj={coRequestRecipientsCargo};

		try{
			result=(  CoRequestRecipientsCargo[])coRequestRecipientsCollection.select( CO_REQ_REC_RPT_FINDBY,obj);
		}catch(Exception ex){
			CoDebugger.debugException("Exception while getting Co_Rpt_Seq...", ex);
		}

		if(result!=null && result.length>0){
			return result[0];
		}else
			return null;
	}

	protected String getNextCopyPrintString(VCoRequestCargo vCoRequestCargo,String hohPrintString,CoRequestRecipientsCargo coRequestRecipientsCargo){

		// Builds the notice for the next recipient and records it; it returns null whenever no
		// recipient type, no address, or a failed insert or update stops it, which the caller
		// treats as a reason to roll back.
		String nextCopyNoticeString=null;
		String nextRecipientsAddress=null;
		String recipientData=null;
		String attachedDocs=null;
		
		String recipientType=getRecipientType();//CP or AR
		StringBuffer recipientDataBuf=new StringBuffer();

		String docId=vCoRequestCargo.getT2DocId();
		long caseNum=vCoRequestCargo.getCaseNum();
		long coReqSeq=vCoRequestCargo.getT2CoReqSeq();
		
		
		if(recipientType==null)
			return null;

		// Decision table: CP jobs always use the case address with the head of household's name;
		// AR jobs use it only for document TF0002, with the auth rep's name; every other AR
		// document uses the alternate payee address.
		if(!"TF0002".equals(docId) && !"CP".equals(recipientType)){
			//To get the Next recipient Address
			nextRecipientsAddress=getMedicaidNextRecipientAddress(caseNum,docId);
		}else{
			nextRecipientsAddress=getNextRecipientAddress(caseNum,recipientType);
		}

		// Without an address there is nothing to substitute, so no recipient is created.
		if(nextRecipientsAddress==null || nextRecipientsAddress.trim().length()==0)
			return nextCopyNoticeString;

		// Replaces the address block in the existing notice; the barcode is added only after both
		// database writes succeed.
		nextCopyNoticeString=getNextCopyNoticeString(hohPrintString,nextRecipientsAddress);

		//Recipient details
		StringTokenizer stk = new StringTokenizer(nextRecipientsAddress, "|");
		// Takes the second "|" field of the formatted address, which getFormattedAddress fills
		// with the addressee name; StringTokenizer skips empty fields, so a blank name yields the
		// next non-empty field.
		int tokenCount=1;

		while(stk.hasMoreTokens()){
			if(tokenCount==2){
				recipientData=stk.nextToken();
				break;
			}
			stk.nextToken();
			tokenCount++;
		}

		// Attached documents are carried over from the third field of the existing recipient's
		// data.
		attachedDocs=getAttachedDocs(coRequestRecipientsCargo);
		
		recipientDataBuf.append(caseNum);
		recipientDataBuf.append("|");
		recipientDataBuf.append(recipientData);
		
		if(attachedDocs!=null){
			recipientDataBuf.append("|");
			recipientDataBuf.append(attachedDocs);
		}
		
		// Short-circuit order matters: the print string is stored only if the insert succeeded,
		// and updateRecipientBlob finds the row by the same request sequence and type.
		if(createRecipient(coReqSeq,recipientType,recipientDataBuf.toString())&& 
				updateRecipientBlob(coReqSeq,recipientType,nextCopyNoticeString))
		   return	getBarCodeAddedDataString(String.valueOf(caseNum),docId,nextCopyNoticeString);
		else
			return null;

	}
	
	/**
	 * Maps the job ID to the recipient type: five jobs give "AR" and two give "CP"; any other job
	 * returns null, so no notices are produced.
	 */
	protected String getRecipientType(){
		if("CO-A1605-DLY".equals(jobId)||"CO-A1010-MLY".equals(jobId)||"CO-A2063-MLY".equals(jobId) ||
				"CO-AMIAA-DLY".equals(jobId) || "CO-A3503-DLY".equals(jobId) ){
			return "AR";
		}else if("CO-M1605-DLY".equals(jobId)||"CO-PHIAA-DLY".equals(jobId)){
			return "CP";
		}
		
		return null;
	}

	/**
	 * Returns the third "|" field of the recipient data, or null when there are fewer than three
	 * fields; empty fields are skipped by StringTokenizer.
	 */
	protected String getAttachedDocs(CoRequestRecipientsCargo coRequestRecipientsCargo){

		String attachedDocs=null;
		int tokenSize=1;
		StringTokenizer stk=new StringTokenizer(coRequestRecipientsCargo.getRecipientData(),"|");
		while(stk.hasMoreTokens()){
			if(tokenSize==3){
				attachedDocs=stk.nextToken();
				break;
			}
			stk.nextToken();
			tokenSize++;
		}
		return attachedDocs;
	}
	
	/**
	 * Prefixes each record with CR LF and flushes after every write; write failures are only
	 * logged, and nothing is written when the file was not opened.
	 */
	protected void writeDataIntoFeedFile(String printString){
		byte [] byteString=null;
		printString="\r\n"+printString;

		// The round trip through bytes uses the platform default charset in both directions.
		byteString= printString.getBytes();
		try{

			if(coFileHandler!=null){
				coFileHandler.write(new String(byteString));
				coFileHandler.flush();
			}

		}catch(Exception e){
			CoDebugger.debugException("Exception writing Data into Physical File...", e);
		}
	}
	
	/**
	 * Builds a banner or trailer record: record set, job ID, design ID, as-of date, environment,
	 * file name and priority joined by "|", then a "***" separator line.
	 */
	protected String  getBannerTrailerDetails(String recordSet,String designID){

		String billingCode=getBillingCode(jobId);
		String priorityCd=getPriorityCode(jobId);
		// Uses the three-argument name, which has no folder prefix, unlike the name given to the
		// output file.
		String physicalFilename=getDestinationFileName(priorityCd,billingCode,logicalFileName);

		StringBuffer stringBuffer=new StringBuffer();

		stringBuffer.append("\r\n"+recordSet);
		stringBuffer.append("|"+jobId);
		stringBuffer.append("|"+designID);
		stringBuffer.append("|"+asOfDate);
		stringBuffer.append("|"+currentEnv);
		stringBuffer.append("|"+physicalFilename);
		stringBuffer.append("|"+priorityCd);

		stringBuffer.append("\r\n***"+"\r\n");

		return stringBuffer.toString();
	}
	
	/**
	 * Same pattern as the four-argument version but without the folder prefix; "" on a null
	 * logical name or a failed run-number lookup.
	 */
	protected String getDestinationFileName(String cpcPriortyCd, String  billingCode, String  logicalFileNameInner)
	{
		String destinationFileName="";
		
		try 
		{
			if(logicalFileNameInner!=null)
			{
				destinationFileName=	cpcPriortyCd+"_"+
					                                   billingCode+"_"+
					                                   jobId+"."+
						                               logicalFileNameInner+"-"+
							                           asOfDate.replace('/','-')+"."+
							                           batchController.getParallelRunNum()+
							                           ".flt";
			} 
		} catch (Exception ex) 
		{
			CoDebugger.debugInformation("Error Occurred getting run number.....");
		}
		return destinationFileName;
	}
	
	/**
	 * Returns the last segment of the "env" property split on the OS path separator, so "a/b/PRD"
	 * gives "PRD"; on failure it logs and returns whatever was read so far.
	 */
	protected String getEnvironment(){
		String UnixOS="/"; // Unix OS Value
		String WindowsOS="\\"; // Windows OS Value
		String OSDeliminator=""; // OS Delimintor
		String environment="";

		try {

			environment=this.batchController.getProperties().getProperty("env");

			// The separator is chosen from the controller's operating system value: "\" for
			// Windows, "/" otherwise.
			if(GenericBatchController.operatingSystem.equalsIgnoreCase("Windows")){
				OSDeliminator=WindowsOS;
			} else 
				OSDeliminator= UnixOS;
			StringTokenizer st = new StringTokenizer(environment,OSDeliminator);

			while (st.hasMoreElements()) {
				environment=st.nextToken();
			}		

		} catch (Exception ex) {
			CoDebugger.debugException("Exception getting environment", ex);
		}

		CoDebugger.debugInformation("Environment is: "+environment);
		return environment;
	}

	/**
	 * Looks up the case's alternate payees and returns the formatted address of the last one whose
	 * payee type has ALLMA set to "Y"; it returns null when the select fails or no payee
	 * qualifies.
	 */
	protected String getMedicaidNextRecipientAddress(long caseNum, String docId) {


		String authRepAddress=null;
		String payeeTypeCd=null;
		String allMASw=null;
		int dcPayeeLength=0;


		DcPayeeCargo[] dcPayeeCargos=null;
		DcPayeeCargo dcPayeeCargo=null;

		DcPayeeCollection dcPayeeCollection=new DcPayeeCollection(connection);
		dcPayeeCollection.setEJBSupported(false);

		DcPayeeCargo dcPayeeCargoParam=new DcPayeeCargo();
		dcPayeeCargoParam.setCaseNum(caseNum);

		DcPayeeCargo [] params={dcPayeeCargoParam};
		try{
			dcPayeeCargos=(DcPayeeCargo[])dcPayeeCollection.select(DC_PAYEE_FINDBY,params);
		}catch(Exception ex){
			CoDebugger.debugException("Exception while getting Auth Rep Address...", ex);
			return null;
		}

		if(dcPayeeCargos!=null)
			dcPayeeLength=dcPayeeCargos.length;

		// Every qualifying payee overwrites the previous address, so the last one in the finder's
		// order wins.
		for(int i=0;i<dcPayeeLength;i++){
			dcPayeeCargo = dcPayeeCargos[i];
			payeeTypeCd=dcPayeeCargo.getPayeeTypeCd();
			//Now get ALLMA from ReferenceTable
			try{
				// A failed reference lookup is logged and leaves allMASw holding its earlier
				// value.
				allMASw=ReferenceTableAccess.getRefDescription(payeeTypeCd,"ALTERNATEPAYEETYPE","ALLMA");
			}catch(Exception e){
				CoDebugger.debugException("No ALLMA found in ALTERNATEPAYEETYPE for "+payeeTypeCd+" ", e);
			}
			//If ALLMA == Y 

			if("Y".equals(allMASw)){
				authRepAddress=getPayeeAddress(dcPayeeCargo,docId);
			}

		}//End of for loop


		return authRepAddress;
	}
	
	
	/**
	 * Finds the case address for the next recipient and formats it with the matching name; it
	 * returns null if there is no address or name, or if any lookup fails.
	 */
	protected String getNextRecipientAddress(long caseNum,String recipientType){

		String authRepAddress=null;

		PrintAddress printAdP=null;
		String authRepName=null;

		DcCaseAddressesCargo[] addrResults=null;

		DcCaseAddressesCargo addrParamCargo=new DcCaseAddressesCargo();
		DcCaseAddressesCollection dcCaseAddressesCollection=new DcCaseAddressesCollection(connection);
		dcCaseAddressesCollection.setEJBSupported(false);

		addrParamCargo.setCaseNum(caseNum);
		// "PA" is used for CP recipients and "AA" for everything else.
		if("CP".equals(recipientType)){
			addrParamCargo.setAddrTypeCd("PA");
		}else{
			addrParamCargo.setAddrTypeCd("AA");
		}
		// Both effective dates are set to the current timestamp.
		addrParamCargo.setEffBeginDt(CoDateFactory.getTimestamp());
		addrParamCargo.setEffEndDt(CoDateFactory.getTimestamp());

		DcCaseAddressesCargo [] params={addrParamCargo};

		try{

			addrResults=(DcCaseAddressesCargo [])dcCaseAddressesCollection.select(DC_CASE_ADDRESSES_FINDBY_ADDR_TYPE_CD,params);

			// Name lookups throw CoException on a database error; the catch below turns that into
			// a null address.
			if("CP".equals(recipientType))
				authRepName=getHohName(caseNum);
			else
				authRepName=getSERAuthRepName(caseNum);

			// Both an address row and a name are required; only the first address row is used.
			if(addrResults!=null && authRepName!=null && addrResults.length>0){

				printAdP=CorrespondenceServices.extractAddress(addrResults[0]);
				return getFormattedAddress(printAdP,"700002",authRepName);
			}

		}catch(Exception ex){
			CoDebugger.debugException("Exception while getting SER Auth Rep Address", ex);
		}
		return authRepAddress;
	}
	
	/**
	 * Returns the first open auth rep's organisation name, or first and last name joined by a
	 * space; null when there is none, and CoException when the select fails.
	 */
	protected String getSERAuthRepName(long caseNum) throws CoException{

		DcAuthRepCargo dcAuthRepCargo=new DcAuthRepCargo();
		DcAuthRepCargo[] dcAuthRepResults=null;
		String authRepName=null;
		DcAuthRepCollection dcAuthRepCollection=new DcAuthRepCollection(connection);
		dcAuthRepCollection.setEJBSupported(false);
		dcAuthRepCargo.setCaseNum(caseNum);
		DcAuthRepCargo [] params={dcAuthRepCargo};
		try{
			dcAuthRepResults=(DcAuthRepCargo[])dcAuthRepCollection.select(DC_AUTH_REP_FINDBY,params);
		}catch(Exception ex){
			throw new CoException("SER Auth Rep not found...");
		}
		// The organisation's name, else first and last name, of the case's first current auth rep
		if(dcAuthRepResults!=null && dcAuthRepResults.length>0){
			dcAuthRepCargo=dcAuthRepResults[0];
			authRepName=dcAuthRepCargo.getAuthrepOrgName()!=null?dcAuthRepCargo.getAuthrepOrgName():
				dcAuthRepCargo.getAuthrepFirstName()+" "+dcAuthRepCargo.getAuthrepLastName();
		}
		return authRepName;
	}
	
	/**
	 * Finds the case's head of household, then that individual's name parts, and joins them with
	 * CorrespondenceServices.getName; null when either lookup finds nothing, and CoException on
	 * any failure.
	 */
	protected String getHohName(long caseNum)throws CoException{

		String hohName=null;

		DcHeadOfHouseholdCargo[] dcHohResults=null;
		DcHeadOfHouseholdCargo dcHohCargo=new DcHeadOfHouseholdCargo();
		DcHeadOfHouseholdCollection dcHeadOfHouseholdCollection=new DcHeadOfHouseholdCollection(connection);

		dcHeadOfHouseholdCollection.setEJBSupported(false);

		dcHohCargo.setCaseNum(caseNum);
		DcHeadOfHouseholdCargo [] dcHohParams={dcHohCargo};

		try{
			dcHohResults=(DcHeadOfHouseholdCargo[])dcHeadOfHouseholdCollection.select(DC_HOH_FINDBY,dcHohParams);
			if(dcHohResults!=null && dcHohResults.length>0){

				DcIndvCargo[] dcIndvResults=null;
				DcIndvCollection dcIndvCollection=new DcIndvCollection(connection);
				DcIndvCargo dcIndvCargo=new DcIndvCargo();
				// Only the first head-of-household row is used.
				dcIndvCargo.setIndvId(dcHohResults[0].getIndvId());
				
				dcIndvCollection.setEJBSupported(false);
				DcIndvCargo [] dcIndvParams={dcIndvCargo};

				dcIndvResults=(DcIndvCargo[])dcIndvCollection.select(DC_INDV_FINDBY,dcIndvParams);
				if(dcIndvResults!=null && dcIndvResults.length>0){
					dcIndvCargo=dcIndvResults[0];
					hohName=CorrespondenceServices.getName(dcIndvCargo.getFirstName(),
							dcIndvCargo.getMidName(),dcIndvCargo.getLastName(),dcIndvCargo.getSufxName());
				}

			}
		}catch(Exception ex){
			throw new CoException("Hoh Name not found ...");
		}

		return hohName;
	}
	
	/**
	 * Formats the payee's address with the payee's name under header "700002"; any failure is
	 * logged and returns null.
	 */
	protected String getPayeeAddress(DcPayeeCargo dcPayeeCargo,String docId){

		String payeeName=null;
		PrintAddress printAddress=null;

		try{
			String name=CorrespondenceServices.getName(dcPayeeCargo.getFirstName(),dcPayeeCargo.getMidName(),
					dcPayeeCargo.getLastName(),dcPayeeCargo.getSufxName());
			// payeeName starts as null, so this branch always assigns it from the same four name
			// fields as name.
			if(payeeName==null ||payeeName.trim().equalsIgnoreCase("") ){
				payeeName=CorrespondenceServices.getName(dcPayeeCargo.getFirstName(),dcPayeeCargo.getMidName(),
						dcPayeeCargo.getLastName(),dcPayeeCargo.getSufxName());
			}

			printAddress=CorrespondenceServices.extractAddress(dcPayeeCargo);
			
			// For document FXX300, an empty first address line is filled with name only when name
			// and payeeName differ ignoring case.
			if("FXX300".equals(docId)&&!(name.equalsIgnoreCase(payeeName))&&
					(printAddress.getAddressLine0()==null || printAddress.getAddressLine0().trim().equals(""))){
				printAddress.setAddressLine0(name);
				
			}
			return getFormattedAddress(printAddress,"700002",payeeName);

		}catch(Exception ex){
			CoDebugger.debugException("Exception while getting Payee Address...", ex);
			return null;
		}
	}
	
	/**
	 * Joins header, addressee and address lines with "|", dropping line index 1 and keeping empty
	 * lines as empty fields; header "700002", name "A B" and lines L0, L1, L2 give "700002|A
	 * B|L0|L2". On an exception it returns what was built so far.
	 */
	public String getFormattedAddress(PrintAddress primaryadd,String headerNum, String addrresseeName) {

		StringBuffer finalFormattedAdd = new StringBuffer();
			
		try {
			finalFormattedAdd.append(headerNum);
			finalFormattedAdd.append(addrresseeName!=null?"|"+addrresseeName:"|");

			String[] eachAddLine = primaryadd.getAddressAllLinesNoPhoneNoZip4();

			for (int i =0;i < eachAddLine.length;i++) {

				// Index 1 of the address lines is always left out.
				if(i!=1){
					String addressline=eachAddLine[i];
					finalFormattedAdd.append(addressline!=null && addressline.length()!=0?"|"+addressline:"|");
				}
			}
		}catch (Exception e) {
			CoDebugger.debugException("Exception while formatting address",e);
		}
		return finalFormattedAdd.toString();
	}

	/**
	 * Puts the new address, upper-cased and ended with CR LF, into the notice in place of the
	 * block between the "700002|" and "700003|" markers.
	 */
	protected String getNextCopyNoticeString(String hohPrintString, String  nextRecipientsAddress){
		String startReplaceStr="700002|";
		String  endReplaceStr="700003|";
		//Append CR/LF Character for Print string file
		nextRecipientsAddress=nextRecipientsAddress+"\r\n";
		hohPrintString=CorrespondenceServices.getSecondAddrseeAddrAddedData(hohPrintString,startReplaceStr,endReplaceStr,
				nextRecipientsAddress.toUpperCase());

		return hohPrintString;
	}

	
	/**
	 * Builds three 2-of-5 barcode strings for the case and document: a start record with "0", a
	 * record with "0" and a record with "1", and places them into the notice.
	 */
	protected String getBarCodeAddedDataString(String caseAppNum,String docId,String dataFile) {

		String start2o5String=CorrespondenceServices.get2o5BarCodeString(caseAppNum,docId,CoConstants.BARCODE_CODE_START_RECORD_ID,"0");
		String dynamic2o5String= CorrespondenceServices.get2o5BarCodeString(caseAppNum,docId,CoConstants.BARCODE_CODE_RECORD_ID,"0");  
		String endS2o5tring=CorrespondenceServices.get2o5BarCodeString(caseAppNum,docId,CoConstants.BARCODE_CODE_RECORD_ID,"1");  

		return CorrespondenceServices.getReplacedStringWithBarCode(true,dataFile,start2o5String,dynamic2o5String,endS2o5tring);

	}
	
	/**
	 * Inserts a recipient row with print switch 'N'; it returns false instead of throwing when the
	 * insert fails.
	 */
	protected boolean createRecipient(long coReqSeq,String recipientType,String recipientData){
		CoRequestRecipientsCollection recipientsCollection=new CoRequestRecipientsCollection(connection);
		CoRequestRecipientsCargo coRequestRecipientsCargo=new CoRequestRecipientsCargo();
		coRequestRecipientsCargo.setCoReqSeq(coReqSeq);
		coRequestRecipientsCargo.setRecipientType(recipientType);
		coRequestRecipientsCargo.setPrintSw('N');
		coRequestRecipientsCargo.setCreateDt(CoDateFactory.getSystemTimestamp());
		coRequestRecipientsCargo.setCreateUserId(createUserId);
		coRequestRecipientsCargo.setRecipientData(recipientData);

		recipientsCollection.add( coRequestRecipientsCargo );

		try{
			recipientsCollection.insert();
			return true;
		}catch(Exception ex){
			CoDebugger.debugException("Exception while inserting PrintStringBlob...", ex);
			return false;
		}
	}
	
	/**
	 * Finds the recipient row just inserted, marks it printed ('Y') with print type 'B', and
	 * stores the notice as its print string; false when the row is missing or the update fails.
	 */
	protected boolean updateRecipientBlob(long coReqSeq,String recipientType,String printStringBlob){
		CoRequestRecipientsCollection recipientsCollection=new CoRequestRecipientsCollection(connection);

		CoRequestRecipientsCargo coRequestRecipientsCargo=this.getRecipientCargo(coReqSeq,recipientType);

		if(coRequestRecipientsCargo==null)
			return false;

		coRequestRecipientsCargo.setPrintSw('Y');
		coRequestRecipientsCargo.setPrintType('B');
		coRequestRecipientsCargo.setUpdateDt(CoDateFactory.getSystemTimestamp());
		//Setting the Print_string_blob
		coRequestRecipientsCargo.setRptPrintString(printStringBlob);
		//Setting the activate column value for Write_Into_Print_String_Blob
		coRequestRecipientsCargo.setActivate("UpdateRequestRecipient");

		recipientsCollection.add( coRequestRecipientsCargo );

		try{
			recipientsCollection.update();
			return true;
		}catch(Exception ex){
			CoDebugger.debugException("Exception while updating PrintStringBlob...", ex);
			return false;
		}
	}
	
	/**
	 * Returns the first recipient row for this request and type, or null when none is found or the
	 * select fails.
	 */
	private CoRequestRecipientsCargo getRecipientCargo(long coReqSeq,String recipientType){
		CoRequestRecipientsCollection coRequestRecipientsCollection=new  CoRequestRecipientsCollection(connection);
		coRequestRecipientsCollection.setEJBSupported(false);
		CoRequestRecipientsCargo [] result=null;
		CoRequestRecipientsCargo coRequestRecipientsCargo=new  CoRequestRecipientsCargo();
		coRequestRecipientsCargo.setCoReqSeq(coReqSeq);
		coRequestRecipientsCargo.setRecipientType(recipientType);

		Object [] obj={coRequestRecipientsCargo};

		try{
			result=(  CoRequestRecipientsCargo[])coRequestRecipientsCollection.select( CO_REQ_REC_RPT_TYPE_FINDBY,obj);
		}catch(Exception ex){
			CoDebugger.debugException("Exception while getting Co_Rpt_Seq...", ex);
		}

		if(result!=null && result.length>0){
			return result[0];
		}else
			return null;
	}
	//SER Pending Burial Auth Rep processing
	protected boolean getSERPendingBurialAuthRepData(boolean bannerPageAppended){

		// SER pass: builds each pending TF0002 notice with DocumentBuilder, updates its history,
		// records the auth rep recipient and writes the notice; it returns true once any record
		// succeeds, and the caller writes the trailer when it does.
		int fetchedRecordsLength=0;

		VCoRequestCargo[]  vCoRequestCargos=null;
		VCoRequestCargo vCoRequestCargo=null;
		CoRequestRecipientsCargo coRequestRecipientsCargo=null;
		DocumentBuilder documentBuilder=null;
		// One COCorrespondence is reused for every record and refilled from each view row by
		// mapCargoToCo.
		COCorrespondence coRequest=new COCorrespondence();
		
		long coReqSeq=0;
		long caseNum=0;
		String caseAppNum=null;
		List printStringList=null;
		String serPendPrintString=null;
		
		String docId=null;
		String recipientType=null;
		
		CoDAOServices coDAOServices=new CoDAOServices();
		
		boolean trigExceptionFlag=false;
		boolean successFalg=false;
		
		boolean pendSERTrigFound=false;

		try{
			// The DAO services share this job's connection, so their writes belong to the same
			// transaction and savepoints.
			coDAOServices.setConnection(connection);
			coDAOServices.setIsOnline(false);
			vCoRequestCargos=getPendSERVCoRequestRecords();
			// Only job CO-A1605-DLY calls this pass, so the type here is "AR".
			recipientType=getRecipientType();
		}catch(Exception ex){
            CoDebugger.debugException("Exception while getting first fetch records...", ex);
            return false;
		}

		if(vCoRequestCargos!=null)
			fetchedRecordsLength=vCoRequestCargos.length;
		
		while(fetchedRecordsLength>0){
			  
			serPendTrigCount+=fetchedRecordsLength;
			
			for(int i=0;i<fetchedRecordsLength;i++){
				vCoRequestCargo=vCoRequestCargos[i];
				
				coReqSeq=vCoRequestCargo.getT2CoReqSeq();
				caseNum=vCoRequestCargo.getCaseNum();
				
				docId=vCoRequestCargo.getT2DocId();
				//Copy into CoRequestCargo
				COPrintPreviewHelper.mapCargoToCo(vCoRequestCargo,coRequest );
				// Print mode, run mode and job ID are set again on every record after the mapping,
				// marking the request as a batch run of CO-A1605-DLY.
				coRequest.setPrintMode('B');
				coRequest.setRunMode("B");
                
                coRequest.setCoBatchJobId("CO-A1605-DLY");
                
				//initialise the trigExceptionFlag to false
				trigExceptionFlag=false;
				successFalg=false;
				
				try{
					// Unlike the main pass, a record whose savepoint fails is skipped.
					batchController.savepoint(connection,SAVE_POINT);
				}catch(Exception ex){
					CoDebugger.debugException("Exception while setting save point...", ex);
					continue;
				}
				        
				try{
					//Call document builder.											
					documentBuilder=new DocumentBuilder(coDAOServices);
					serPendPrintString=null;
					// Only the first generated print string is used; an empty list or a null first
					// entry skips the record before any history update.
					printStringList=documentBuilder.buildDocument(coRequest);				
					if(printStringList!=null && printStringList.size()>0){
						serPendPrintString=(String)printStringList.get(0);
						if(serPendPrintString==null)
							continue;
					}else
						continue;
				}catch(Exception ex){
					CoDebugger.debugException("Exception while generating data String...", ex);
					// A build failure is recorded as an exception record, and processing continues
					// so that the history row can be marked 'E'.
					trigExceptionFlag=true;
					//Call Business Specific Exception Handler
					handleBusinessException(coRequest,ex);
				}
				
				//Update CoRequestHistory with Execption Flag
				//Update CoRequestHistoryDetail Entity
				try{
					// Runs for both outcomes; with the exception flag set, only the 'E' marking is
					// made and nothing is committed or rolled back here, so that change stays in
					// the open transaction for a later commit such as the one in process.
					updateCoRequestHistory(coRequest,trigExceptionFlag,coDAOServices);
					if(!trigExceptionFlag){						
						//Update CoRequestHistoryDetail Entity
						updateHistoryDetail(coRequest);
						// A CoException from the auth rep lookup lands in the catch below and
						// rolls back the history updates.
						String authRepName=getSERAuthRepName(caseNum);
						StringBuffer authRepRecipientData=new StringBuffer();
						authRepRecipientData.append(caseNum);
						authRepRecipientData.append("|");
						authRepRecipientData.append( authRepName);
						if(coRequest.getAttachedDocs()!=null){
							authRepRecipientData.append("|");
							authRepRecipientData.append(coRequest.getAttachedDocs());
						}
						
						// Recipient data is "caseNum|name" plus "|attached docs" when present,
						// matching the layout built in the main pass.
						if(createRecipient(coReqSeq,recipientType,authRepRecipientData.toString())&&
						   updateRecipientBlob(coReqSeq,recipientType,serPendPrintString) )
						{
							successFalg=true;
							pendSERTrigFound=true;
						}	
					}												
				}catch(Exception e){
					CoDebugger.debugException("Exception while updating requests", e);
					//Rollback
					try{
					   // Any failure in the history or recipient updates undoes this record's
					   // changes back to the savepoint.
					   batchController.rollback(connection,SAVE_POINT);
					}catch(Exception ex){
						CoDebugger.debugException("Exception while rollback...", ex);
					}
				}
				
				if(successFalg){
					//commit if success
					try{
						// The notice is written only after a successful commit; if the commit
						// fails, the record is rolled back and skipped.
						logicalCommit(connection); 
					}catch(Exception e){						
					    CoDebugger.debugException("Exceptin while commit...", e);
			            try{
			            	batchController.rollback(connection,SAVE_POINT);
			                continue;
			            }catch(Exception ex){
				            CoDebugger.debugException("Exception while setting save point...", ex);
				            continue;
        	            }
					}
					// Counts committed SER records for the summary report.
					serPendTrigProcessedCount++;
					//Append Banner page
					if(bannerPageAppended==false){
					    // The flag is local to this method, so a banner is written here only when
					    // the main pass wrote none.
					    writeDataIntoFeedFile(getBannerTrailerDetails("700006","998"));
					    bannerPageAppended=true;
					}
					// The barcode is added here, at write time, and the stored print string keeps
					// none.
					writeDataIntoFeedFile(getBarCodeAddedDataString(String.valueOf(caseNum),docId,serPendPrintString)+"\r\n"+"***"+"\r\n");
				}else if(!trigExceptionFlag){
					CoDebugger.debugInformation("Trigger Success flag is false.. rollbacking...");
					//Rollback
					try{
						   // Reached when no exception was raised but the recipient insert or
						   // update returned false.
						   batchController.rollback(connection,SAVE_POINT);
						}catch(Exception ex){
							CoDebugger.debugException("Exception while rollback...", ex);
						}
				}								
			}
			try{
				// A paging failure here is only logged and ends the pass, unlike the main pass,
				// which stops the job.
				vCoRequestCargos=(VCoRequestCargo[])vCoRequestCollectionSER.next(V_CO_REQUEST_FINDBY_SER);
			}catch(Exception ex){
				CoDebugger.debugException("Exception while getting next fetch records...", ex);
				vCoRequestCargos=null;
				fetchedRecordsLength=0;
			}

			if(vCoRequestCargos!=null){
				fetchedRecordsLength=vCoRequestCargos.length;
			}else{
				fetchedRecordsLength=0;
			}
		}		
		return pendSERTrigFound;
	}
	
	/**
	 * Gets the data from V_CoRequest view for SER Pending Burial Auth Rep Trigger
	 * @return Records
	 * @throws Exception
	 */
	protected VCoRequestCargo[] getPendSERVCoRequestRecords()throws Exception{
		// Selects the first page of pending TF0002 requests with the current timestamp as the
		// generate date; later pages come from next() on the same collection.
		VCoRequestCargo[]  retCargos=null;

		// Created once and kept, so the caller's next() call pages through this select.
		if(vCoRequestCollectionSER==null){
			vCoRequestCollectionSER=new VCoRequestCollection(connection);
		}
		vCoRequestCollectionSER.setEJBSupported(false);
		VCoRequestCargo paramCargo=new VCoRequestCargo();

		try {
			paramCargo.setGenerateDt(CoDateFactory.getTimestamp());
			paramCargo.setT2DocId("TF0002");
			VCoRequestCargo[] params={paramCargo};	
			retCargos=(VCoRequestCargo[]) vCoRequestCollectionSER.select(V_CO_REQUEST_FINDBY_SER,params);
		} catch (Exception ex) { 
			CoDebugger.debugException("Exception while getting records from V_Co_Request..", ex);
			throw new CoException("Exception occurred during fetching data from VCoRequest View...",1); 
		}
		return retCargos;
	}
	
	/**
	 * write business exception info into exception reports 
	 * @param coRequest
	 * @param ex
	 */
	protected void handleBusinessException(COCorrespondence coRequest,Throwable ex){

		// Writes a warning exception record that names the request sequence, case app number and
		// detail sequence, followed by the exception and its message.
		StringBuffer exceptionRecordSummary=new StringBuffer();
		StringBuffer exceptionRecordBuf=new StringBuffer();

		exceptionRecordSummary.append("CoReqSeq:"+coRequest.getCoReqSeq()+" :case app num : "+coRequest.getCaseAppNumber()+ ": co dt Seq :"+coRequest.getCoDetSeq());
		exceptionRecordBuf.append("Unexpected Exception ..").append(ex).append(" ").append(ex.getMessage());

		// Passes null for the exception, so writeException takes the branch that neither logs the
		// exception nor appends it again.
		writeException(exceptionRecordSummary.toString(),exceptionRecordBuf.toString(),null);
	}

	/**
	 * Write the Business Exception Records
	 * @param exceptionSummary
	 * @param exceptionDetail
	 * @param ex
	 *
	 */
	protected void writeException(String exceptionSummary,String exceptionDetail,Exception ex){
		// Writes a "Warn" exception record only when both texts are non-null; with an exception
		// given, it is also logged and appended to the detail, and any write failure is only
		// logged.
		try{
			if(exceptionSummary!=null && exceptionDetail!=null ){

				if(ex!=null){
					CoDebugger.debugException(exceptionDetail,ex);
					batchController.writeExceptionRecord("Warn","Exception in :"+exceptionSummary,exceptionDetail+ex+" :"+ex.getMessage(),"BODY",false);
				}else{
					batchController.writeExceptionRecord("Warn","Exception in :"+exceptionSummary,exceptionDetail,"BODY",false);
				}

			}
		}catch(Exception exception){
			CoDebugger.debugException("Exception while writing business exception...", exception);
		}
	}
	
	/**
	 * Updates the first request history row: 'E' on a build failure, or 'N' with history set, an
	 * original print date and mass-generated 'P' on success; any failure is rethrown as a plain
	 * Exception, and the original cause is only logged.
	 */
	protected void updateCoRequestHistory(COCorrespondence coRequest,boolean trigExceptionFlag,CoDAOServices coDAOServices) throws Exception{
		
		CoRequestHistoryCollection coRequestHistoryCollection=new CoRequestHistoryCollection(connection);
		
		CoRequestHistoryCargo[] coRequestHistoryCargos=null;
		
		try{
		
		   // No history row for the request is treated as a failure, so the caller rolls back.
		   coRequestHistoryCargos = coDAOServices.getCaseAppNumber(coRequest);
		    
		   if(coRequestHistoryCargos == null || coRequestHistoryCargos.length <= 0){			
			throw new Exception("Exception while updating CO_Request_History");
		   }
		   		   
		   // On failure the mass-generated switch is copied from the request instead of being set
		   // to 'P'.
		   if(trigExceptionFlag){
			   coRequestHistoryCargos[0].setPendingTrigSw('E');
			   coRequestHistoryCargos[0].setMassGeneratedSw(coRequest.getMassGeneratedSw());
		   }else{
			   coRequestHistoryCargos[0].setPendingTrigSw('N');
			   coRequestHistoryCargos[0].setHistorySw('Y');
			   coRequestHistoryCargos[0].setOrigPrintDt(CoDateFactory.getSystemTimestamp());
			   coRequestHistoryCargos[0].setMassGeneratedSw('P');
		   }		   
		   coRequestHistoryCargos[0].setUpdateDt(CoDateFactory.getSystemTimestamp());
		   coRequestHistoryCargos[0].setUpdateUserId(createUserId);
           coRequestHistoryCargos[0].setActivate("NORMAL");
		   // The whole result array is handed to the collection, but the first row is set as the
		   // cargo to update.
		   coRequestHistoryCollection.setResults(coRequestHistoryCargos);
		   coRequestHistoryCollection.setCargo(coRequestHistoryCargos[0]);
		   coRequestHistoryCollection.update();
		    
		}catch(Exception ex){
			CoDebugger.debugException("Exception while updating CO_Request_History...", ex);
			throw new Exception("Exception while updating CO_Request_History");
		}	    
	}

    /**
     * Marks the request's history detail, keyed by request and detail sequence, as printed; print
     * and create dates use the CoDateFactory timestamp and the update date the system timestamp,
     * and failures are rethrown as a plain Exception.
     */
    protected void updateHistoryDetail(COCorrespondence coRequest) throws Exception{
    	
    	CoRequestHistoryDetailCollection coRequestHistoryDetailCollection=new CoRequestHistoryDetailCollection(connection);

		try{
			CoRequestHistoryDetailCargo coRequestHistoryDetailCargo= new CoRequestHistoryDetailCargo();
			//Setting the activate
			coRequestHistoryDetailCargo.setActivate("UCRHD");
			
			// Copies the 'B' print mode set on the request by the SER pass.
			coRequestHistoryDetailCargo.setPrintMode(coRequest.getPrintMode());
			coRequestHistoryDetailCargo.setCoReqSeq(coRequest.getCoReqSeq());
			coRequestHistoryDetailCargo.setCoDetSeq(coRequest.getCoDetSeq());
			coRequestHistoryDetailCargo.setPrintDt(CoDateFactory.getTimestamp());
			coRequestHistoryDetailCargo.setUpdateDt(CoDateFactory.getSystemTimestamp());
			coRequestHistoryDetailCargo.setCreateDt(CoDateFactory.getTimestamp());
			coRequestHistoryDetailCollection.add(coRequestHistoryDetailCargo);
		    // The "UCRHD" activate value set on the cargo selects how this update is applied.
		    coRequestHistoryDetailCollection.update();
		   		   
		}catch(Exception ex){
			CoDebugger.debugException("Exception while updating CO_Request_History_detail...", ex);
			throw new Exception("Exception while updating CO_Request_History_Detail");
		}	    
	

    }
}
