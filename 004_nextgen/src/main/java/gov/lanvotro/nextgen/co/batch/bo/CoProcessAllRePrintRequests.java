/*
 * Batch job that reads the COCPCBATCHDETAILS reference rows and handles each reprint job code: it
 * opens that job's feed file, selects the pending reprint requests for the job's document IDs, and
 * rebuilds each document. Each request's history is recorded under its own savepoint. The feed
 * gets a banner, bar-coded records and a trailer. main stores the job ID and calls start.
 * preProcess must run before process, because it sets the controller, as-of dates, connection, DAO
 * and environment that everything later reads. Per-job state (rjobId, logicalFileName,
 * coFileHandler, absoluteFileName) is reset by initializeBatchProgParameters. The counters
 * readCount and totalProcessedReqCount build up across all jobs for generateReportNow.
 */
package gov.lanvotro.nextgen.co.batch.bo;

import gov.lanvotro.nextgen.co.util.COPrintPreviewHelper;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.VCoRequestCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoConstants;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.DocumentBuilder;
import gov.lanvotro.nextgen.common.util.ProviderNotices;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.batch.cargo.custom.FwBatchParameter;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.batch.util.FwAbstractBatch;
import gov.lanvotro.nextgen.framework.batch.util.FwBatchFile;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.io.BufferedWriter;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class CoProcessAllRePrintRequests extends FwAbstractBatch { 
    /**
     * Savepoint name set before each request and rolled back to when that request's history update
     * fails, so one failure does not undo requests already committed.
     */
    protected static final String SAVE_POINT = "SAVE_PT";
    private Connection connection = null;
    private GenericBatchController batchController = null;
    private String asOfDate = null;
    private String programName = null;
    /**
     * Counts only requests whose history update returned 0, summed over all reprint jobs.
     */
    private int totalProcessedReqCount;
    /**
     * Sum of requests selected for every reprint job, whether or not they were printed.
     */
    private int readCount;
    private String summaryHeading = "BATCH REPRINT SUMMARY";
    private String totalProcessedReqCountStr = "Total Reprinted Requests:  ";
    private String  reprintPendTrigCountStr= "Total Pending Reprint Requests:  ";
    private String logicalFileName = null;
    /**
     * Writer for the current job's feed file; initializeBatchProgParameters closes the previous
     * one before opening the next, and processRePrintCorresponndence closes the last in its
     * finally.
     */
    private BufferedWriter coFileHandler = null;

    private CoDAOServices coDAOServices = null;
    private VCoRequestCollection vCoRequestCollection = null;
    /**
     * Named query handed to VCoRequestCollection.select to pick pending reprint requests.
     */
    private String V_CO_REQUEST_FINDBY = "findByPendRePrintRequests";

    /**
     * Prefix for logical file names, giving the form "1_<name>Dat".
     */
    private String instanceNum = "1";
    private String envrn = null;
    private String UnixOS = "/";
    private String WindowsOS =  "\\";
    /**
     * A reference code must start with this to be handled as a reprint job.
     */
    private String rePrintJobs = "CO-R";

    /**
     * Reprint job code currently being handled; the billing, priority, folder and logical-file
     * lookups and getDestinationFileName all read it, so it must be set before
     * initializeBatchProgParameters.
     */
    private String rjobId = null;
    private String absoluteFileName = null;
    /**
     * As-of date exactly as the parameters give it, used when recording the output record count;
     * asOfDate holds the same value with '/' replaced by '-'.
     */
    private String fileControlAsOfDate = null;

    public CoProcessAllRePrintRequests() {
        super();
    }

    /**
     * Needs at least one argument, whose first value becomes the shared jobId. Every failure,
     * including one thrown from start, is rethrown as a new CoException with code 1 and a fixed
     * message, so the cause's message is not carried.
     */
    public static void main(String[] args) throws Exception {
        CoProcessAllRePrintRequests coProcessAllRePrintRequests = null;
        if (args ==  null || args.length == 0){
            throw new CoException("Job ID  should be passed as arguments... Job Cannot proceed...",
                                  1);
        }
        else{
            try{
                jobId = args[0];
            }
            catch(Exception e){
                throw new CoException("Job ID and Doc ID should be passed as arguments... Job Cannot proceed...",
                                      1);
            }
            if(jobId==null){
               throw new CoException("Job ID and Doc ID should be passed as arguments... Job Cannot proceed...",
                                     1);
            }
            try{
                coProcessAllRePrintRequests = new CoProcessAllRePrintRequests();
            }
            catch(Exception e){
                throw new CoException("Cannot create an instance of the program...",1);
            }
            String progName = coProcessAllRePrintRequests.getClass().getName();
            try{
                // Keeps what follows the last dot of the class name, so
                // "gov.lanvotro.nextgen.co.batch.bo.CoProcessAllRePrintRequests" becomes
                // "CoProcessAllRePrintRequests".
                coProcessAllRePrintRequests.programName =
                        progName.substring(progName.lastIndexOf(".") + 1, progName.length());
                coProcessAllRePrintRequests.start();
            }
            catch(Exception e){
                throw new CoException("Job Cannot proceed...",1);
            }
        }
    }
    
    /**
     * Walks every COCPCBATCHDETAILS row in table order and handles each reprint row in turn: it
     * sets rjobId, opens that job's file, selects and writes the job's requests, then records the
     * file's record count. A job's output file is opened and counted even when no requests are
     * selected. The finally closes whichever writer is still open when the loop ends or throws.
     */
    protected void processRePrintCorresponndence() throws Exception {
    
        VCoRequestCargo[] vCoRequestCargos = null;
        ReferenceTableCollection refTableCollection = FwReferenceTableManager.getReferenceTableData(
                                                                                                    false,
                                                                                                    "COCPCBATCHDETAILS");
        RefTableData [] refData = null; 
        Map refRePrintMap = null;
        try {
        if(refTableCollection != null){
            refData = refTableCollection.getRefTableData();
            if(refData!= null){
                int length = refData.length ;
                Map refTableData = null;
                String orgPrintJobId = null;
                // Holds the row whose code equals jobId, or null when no row matches.
                refRePrintMap = getRefRePrintMap(refData);
                for(int i=0; i < length; i++){
                    refTableData = refData[i].getRefrTableAddiData();
                    orgPrintJobId =  refData[i].getRefrTableCode();
                    // A code such as "CO-R123" is handled; "CO-P1099-DLY", "CO-R1099-DLY" and any
                    // code not starting with "CO-R" are passed over.
                    if(!"CO-P1099-DLY".equals(orgPrintJobId) && !"CO-R1099-DLY".equals(orgPrintJobId) && orgPrintJobId.startsWith(rePrintJobs) ) { // reprint jobs only, 1099 daily jobs excluded
                        rjobId = orgPrintJobId;
                        // Must follow the rjobId assignment, since every lookup in the setup reads
                        // rjobId.
                        initializeBatchProgParameters();
                        vCoRequestCargos   = getVCoRequestRecords(refTableData);
                        if (vCoRequestCargos != null && vCoRequestCargos.length > 0) {
                            processPendingRePrintRequests(vCoRequestCargos, refTableData, orgPrintJobId);
                        }
                        // The record count is stored for every OS except one whose os.name equals
                        // "Windows XP", ignoring case.
                        if (!"Windows XP".equalsIgnoreCase(System.getProperty("os.name"))){
                            if(absoluteFileName != null) {
                                try {                                
				    // A GenericBatchException from counting is only logged, so the remaining
				    // reprint jobs still run.
				    long recordCount = batchController.getFileRecordCount(absoluteFileName);
                                    batchController.setOutputFileRecordCount(logicalFileName, fileControlAsOfDate,
                                                                             recordCount, 1 );
                                } catch(GenericBatchException e){
                                    CoDebugger.debugException("Exception In OS...",e);
                                }
                            }
                        }
                    }
                    
                }
            }
        }
        } finally {
        if(coFileHandler != null){
            coFileHandler.close();
        }
        }
    }
    
    /**
     * Handles one job's requests one at a time. For each request it sets a savepoint, maps the
     * request to a batch-mode COCorrespondence and builds the document. It then updates history
     * and commits or rolls back. Feed output lags one record behind. A record's bar codes depend
     * on whether the next committed record shares its case, provider or app number. So the held
     * "old" record is written only when a later committed request with a different sequence
     * arrives, or at the end. Returns true if any request committed.
     */
    private boolean processPendingRePrintRequests(VCoRequestCargo[] vCoRequestCargos, Map refTableData,
                                                  String orgPrintJobId) throws Exception {
        int requestLength = vCoRequestCargos.length;
        readCount += requestLength;
        String oldCaseProviderAppString = "", 
               currentCaseProviderAppString = "", 
               currentCaseProvAppNum = "", 
               currentDocId = "",
               oldCaseProvAppNum="", 
               oldDocId ="", 
               barCode2o5String ="";
               // old* describe the record held back for writing; current* describe the request
               // just handled.
               long oldCoReqSeq=0,currentCoReqSeq=0;
       
        // Banner uses record set 700006 and design 998, trailer 700007 and 999; both are built
        // once per job from the job's reference row.
        String bannerInfo = getBannerTrailerDetails("700006", 
                                                    "998",orgPrintJobId,refTableData);
        String trailerInfo = getBannerTrailerDetails("700007",
                                                     "999",orgPrintJobId,refTableData);
        
        
        StringBuffer lastTwoRecordsBuf = null;
        ArrayList triggers = new ArrayList();
        ArrayList printStrings = new ArrayList();
        
        ArrayList allRecipientCargo = new ArrayList();
        ArrayList allPrintString = new ArrayList();
        
        DocumentBuilder documentBuilder = null;        
        COCorrespondence coRequest = null;
        CoRequestRecipientsCargo coReqRecipientCargo = null;
        int rtrn = -1;
        List printStringList = null;
        List coRptSeqList = null;
        List coReqRecipientCargoList = null;
        
        boolean bannerAdded = false;
        String oldVerfCoverSheetString = null, currentVerfCoverSheetString = null;
        boolean dynamicVerfCoverSheetRequired = false; 
        boolean processFlag = false;
        for(int i=0; i< requestLength; i++){
        
            
            
            // Taken per request so a rollback undoes only this request's history update.
            batchController.savepoint(connection, SAVE_POINT);
            coRequest = new COCorrespondence();
            COPrintPreviewHelper.mapCargoToCo(vCoRequestCargos[i], coRequest);
            coRequest.setRunMode("B");

            coRequest.setPrintMode('B');

            printStringList = null;
            coRptSeqList = null;
            documentBuilder = new DocumentBuilder(coDAOServices);
            
            
            // Cleared each pass so updateHistory sees just this request's recipients and print
            // strings.
            allRecipientCargo.clear();
            allPrintString.clear();
            try {
                // When building throws, the request is skipped before it joins triggers, so no
                // history is written and nothing goes to the feed.
                printStringList = documentBuilder.buildDocument(coRequest);
            } catch(Exception ex){
                CoDebugger.debugException("Data not sufficient... reprint failed...",ex);
                //donot update the trigger record 
                continue;
            }
            coRptSeqList = documentBuilder.getCoRptSeqList();
            triggers.add(coRequest);
            coReqRecipientCargoList = new ArrayList();
            allPrintString.add(printStringList);
            
            coReqRecipientCargo = new CoRequestRecipientsCargo();
            
            coReqRecipientCargo.setCoReqSeq(coRequest.getCoReqSeq());
            // Links the recipient row to the first report sequence the builder produced for this
            // request.
            coReqRecipientCargo.setCoRptSeq(Long.parseLong((String)coRptSeqList.get(0)));
            coReqRecipientCargo.setPrintType('B');
            
            coReqRecipientCargoList.add(coReqRecipientCargo);


            allRecipientCargo.add(coReqRecipientCargoList);
            
           // The first print string is this request's feed text; blank text means the request is
           // committed but never written to the feed.
           currentCaseProviderAppString = (String)printStringList.get(0);
           currentDocId = coRequest.getDocId();
           currentCoReqSeq = coRequest.getCoReqSeq();            
           // Grouping number: provider-notice documents use the provider ID, falling back to the
           // case/app number when the ID is 0; FXX160 uses the misc parameters; every other
           // document uses the case/app number.
           if(ProviderNotices.providerNoticeDocList.contains(currentDocId)){
               currentCaseProvAppNum = String.valueOf(coRequest.getProviderId());
               if(currentCaseProvAppNum != null && currentCaseProvAppNum.equalsIgnoreCase("0"))
                   currentCaseProvAppNum = coRequest.getCaseAppNumber();
           } else if("FXX160".equals(currentDocId)){
               currentCaseProvAppNum = coRequest.getMiscParameters(); 
           } else{
               currentCaseProvAppNum = coRequest.getCaseAppNumber();
           }
           // triggers is emptied in both branches below and gets one entry per built request, so
           // it holds exactly this request here.
           if(triggers.size() !=0)
               rtrn = coDAOServices.updateHistory(triggers, printStrings, connection, allRecipientCargo, allPrintString);
           
           // Any non-zero result rolls back to the savepoint. The request is not counted and
           // writes nothing, and old* keep pointing at the last written-pending record.
           if (rtrn !=0){
               batchController.rollback(connection, SAVE_POINT);
               triggers.clear();
               printStrings.clear();

           }
           else{
                triggers.clear();
                printStrings.clear();
                logicalCommit(connection);
                processFlag = true;
                totalProcessedReqCount++;//total to get processed request count
                // First committed request with non-blank text: the banner goes out and the request
                // becomes the held record without being written yet.
                if(rtrn == 0 && !bannerAdded && currentCaseProviderAppString != null && currentCaseProviderAppString.trim().length() > 0){
                    
                    writeDataIntoFeedFile(bannerInfo);
                    bannerAdded = true;

                   oldCaseProviderAppString = currentCaseProviderAppString;
                   oldCaseProvAppNum = currentCaseProvAppNum;
                   oldDocId = currentDocId;
                   oldCoReqSeq = currentCoReqSeq;
                }


                // Runs when the last request's history update succeeded (else the end is written
                // after the loop). It writes the held record, then the current one as a group end,
                // then the trailer, all in one write.
                if (i == requestLength-1) { // last record: write the pending records and the trailer
                    lastTwoRecordsBuf = new StringBuffer("");
                    // Writes the held record as a non-last record, comparing its number with the
                    // current one to choose its bar codes. It is skipped when the held record is
                    // the current request itself, e.g. when the only committed request is the last
                    // one.
                    if(bannerAdded && oldCaseProviderAppString != null && oldCaseProviderAppString.trim().length() > 0 && oldCoReqSeq != currentCoReqSeq){
                        barCode2o5String = getFeedStringWith2o5(false, currentCaseProvAppNum, oldCaseProvAppNum, oldDocId, oldCaseProviderAppString);
                        lastTwoRecordsBuf.append("\r\n" + barCode2o5String + "\r\n" +"***");
                    }
                    // The current request is always written as a group end here, because no record
                    // follows it.
                    if(bannerAdded && currentCaseProviderAppString != null && currentCaseProviderAppString.trim().length() > 0){
                        barCode2o5String =  getFeedStringWith2o5(true, currentCaseProvAppNum, currentCaseProvAppNum, currentDocId, currentCaseProviderAppString);
                        lastTwoRecordsBuf.append("\r\n" + barCode2o5String+ "\r\n" +"***");
                    }
                    if(bannerAdded)
                        writeDataIntoFeedFile(lastTwoRecordsBuf.toString() + trailerInfo);

                }
                else if(bannerAdded && rtrn ==0 && currentCaseProviderAppString != null && currentCaseProviderAppString.trim().length() > 0 && oldCoReqSeq != currentCoReqSeq){
                    barCode2o5String = getFeedStringWith2o5(false, currentCaseProvAppNum, oldCaseProvAppNum, oldDocId, oldCaseProviderAppString);
                    writeDataIntoFeedFile(barCode2o5String + "\r\n" +"***");

                    oldCaseProviderAppString = currentCaseProviderAppString;
                    oldCaseProvAppNum = currentCaseProvAppNum;
                    oldDocId = currentDocId;
                    oldCoReqSeq = currentCoReqSeq;
                }
            }
            
        }
        // The last request was skipped, so its pass wrote no end: the held record closes its
        // group, then the trailer.
        if(bannerAdded && lastTwoRecordsBuf == null)
            writeDataIntoFeedFile("\r\n" + getFeedStringWith2o5(true, oldCaseProvAppNum, oldCaseProvAppNum, oldDocId, oldCaseProviderAppString) + "\r\n" +"***" + trailerInfo);
        // True as soon as one request committed, even if its text was blank and nothing reached
        // the feed.
        return processFlag;
    }

    /**
     * Linear scan in table order; the first row whose code equals jobId gives its additional-data
     * map, otherwise null.
     */
    private Map getRefRePrintMap(RefTableData [] refData){
        int length = refData.length ;
        Map refTableData = null;
        String refTableJobId = null;
        for(int i=0; i < length; i++){
            refTableData = refData[i].getRefrTableAddiData();
            refTableJobId = refData[i].getRefrTableCode();
            if(jobId.equals(refTableJobId)){
                return refTableData;
            }
        }
        return null;
    }

    /**
     * Builds three bar-code strings from the held record's number and document, and lets
     * CorrespondenceServices put them into the record's text. When the group continues (not last
     * and the numbers match, ignoring case), the end slot reuses the plain record code with "0"
     * and the replace flag is false. Otherwise the end code uses "1" and the flag is true, closing
     * the group.
     */
    private String getFeedStringWith2o5(boolean lastRecord, 
                                        String currentCaseProvApp, 
                                        String oldCaseProvApp, 
                                        String docId,
                                        String oldCaseProviderAppString){
        String finalReplacedString = "";
        String start2o5String = "";
        String dynamic2o5String = "";
        String endS2o5tring= ""; 
        if(!lastRecord && currentCaseProvApp.equalsIgnoreCase(oldCaseProvApp)){
            start2o5String = CorrespondenceServices.get2o5BarCodeString(oldCaseProvApp,docId,CoConstants.BARCODE_CODE_START_RECORD_ID,"0");
            endS2o5tring = CorrespondenceServices.get2o5BarCodeString(oldCaseProvApp,docId,CoConstants.BARCODE_CODE_RECORD_ID,"0");
            dynamic2o5String = endS2o5tring;
            finalReplacedString = CorrespondenceServices.getReplacedStringWithBarCode(false,oldCaseProviderAppString,start2o5String,dynamic2o5String,endS2o5tring);

        } else{
            start2o5String = CorrespondenceServices.get2o5BarCodeString(oldCaseProvApp,docId,CoConstants.BARCODE_CODE_START_RECORD_ID,"0");
            dynamic2o5String = CorrespondenceServices.get2o5BarCodeString(oldCaseProvApp,docId,CoConstants.BARCODE_CODE_RECORD_ID,"0");
            endS2o5tring = CorrespondenceServices.get2o5BarCodeString(oldCaseProvApp,docId,CoConstants.BARCODE_CODE_RECORD_ID,"1");
            finalReplacedString = CorrespondenceServices.getReplacedStringWithBarCode(true,oldCaseProviderAppString,start2o5String,dynamic2o5String,endS2o5tring);
        }
        return finalReplacedString;
    }

    /**
     * Line format: CRLF, "100006|", the nine-digit form of the number, then "0" and "000000",
     * giving seven zeros after the nine digits.
     */
    protected StringBuffer getBarCode(String currentCaseProvAppNum){
        StringBuffer printString2o5 = new StringBuffer("");
        printString2o5.append("\r\n100006");
        printString2o5.append("|");
        printString2o5.append(CorrespondenceServices.getNineDigitCaseNum(currentCaseProvAppNum));
        printString2o5.append("0");
        printString2o5.append("000000");
        return   printString2o5 ;
    }


    /**
     * Joins DOCIDS then MOREDOCIDS into one quoted comma list. For example, DOCIDS "A1, B2" and
     * MOREDOCIDS "C3" give "'A1','B2','C3'". A missing or blank entry is left out, and a comma is
     * added only when both are present.
     */
    public String getDocIDsTobeProcessed(Map refTableDataMap)throws Exception{
        String docIdsTobeProcessed = "";
        String docs = (String) refTableDataMap.get("DOCIDS");
        String moreDocs = (String) refTableDataMap.get("MOREDOCIDS");
        if(docs != null && docs.trim().length() > 0){
            docIdsTobeProcessed = getSingleQuatDocIds(docs);
        }
        if(moreDocs != null && moreDocs.trim().length() > 0){
            docIdsTobeProcessed = (docIdsTobeProcessed.length() > 0 ? docIdsTobeProcessed + "," : "") +getSingleQuatDocIds(moreDocs); 
        }

       return docIdsTobeProcessed != null ? docIdsTobeProcessed : "' '";
    }

    /**
     * Each comma token is trimmed and wrapped in single quotes, with a comma after every token but
     * the last. StringTokenizer returns no empty tokens, so "A,,B" gives "'A','B'", and the counts
     * from countTokens still line up.
     */
    private String getSingleQuatDocIds(String docIds){
        StringBuffer docIdsToBeProcessed = new StringBuffer();
        StringTokenizer stk = new StringTokenizer(docIds, ",");
        int tokenCount = 1;
        int tokenSize = stk.countTokens();
        String docId = null;
        while(stk.hasMoreTokens()){
            docId = stk.nextToken();
            if(tokenCount == tokenSize){
                docIdsToBeProcessed.append("'"+docId.trim()+"'");
            }else{
                docIdsToBeProcessed.append("'"+docId.trim()+"'"+",");
            }
            tokenCount++;
        }
        return docIdsToBeProcessed.toString();
    }

    /**
     * The collection is created on first use with the current connection and reused for later
     * jobs. Each call selects with this job's quoted doc ID list set as the reason code list. Any
     * failure is logged and rethrown as a CoException with a fixed message.
     */
    private VCoRequestCargo[] getVCoRequestRecords(Map refTableDataMap)throws Exception{
        VCoRequestCargo[] retCargos = null;

        if (vCoRequestCollection == null) {
            vCoRequestCollection = new VCoRequestCollection(connection);
        }
        vCoRequestCollection.setEJBSupported(false);
        VCoRequestCargo paramCargo = new VCoRequestCargo(); 
        try{
            paramCargo.setReasonCdList(getDocIDsTobeProcessed(refTableDataMap));
            VCoRequestCargo[] params = {paramCargo};
            retCargos  = (VCoRequestCargo[]) vCoRequestCollection.select(V_CO_REQUEST_FINDBY,params);
            return retCargos;
        } catch(Exception ex){
            CoDebugger.debugException("Exception while getting records from V_Co_Request..", ex);
            throw new CoException("Exception occurred during fetching data from VCoRequest View...",1); 
        }
    }
    /**
     * Order matters here. Job ID and program name are set before the controller is fetched.
     * Parameters, which set the batch and as-of dates, are read before the connection. Auto-commit
     * is turned off so each request's commit or rollback is under this class's control. Any
     * failure is logged with the job ID and wrapped in an ApplicationException.
     */
    protected void  preProcess() throws ApplicationException {
        try {
            setJobId(jobId);
            setProgramName(programName);
            batchController = getBatchController();

            getJobParameters();

            connection = batchController.getConnection();
            if (connection == null) {
                throw new ApplicationException("Connection is null");
            }
            connection.setAutoCommit(false);
            coDAOServices = new CoDAOServices();
            coDAOServices.setIsOnline(false);
            coDAOServices.setConnection(connection);
            envrn = getEnvironment();

        } catch (Exception e) {
            CoDebugger.logWithLevel("Error while Pre-processing for Job-ID --> " + jobId, 1);
            throw new ApplicationException(e.getMessage(), e);
        }
    }

    /**
     * After all jobs, commits whatever is still open; any exception calls abort before being
     * rethrown.
     */
    protected void  process() throws ApplicationException {
        try {
            processRePrintCorresponndence(); 
            if (connection != null) {
                connection.commit();
            }
        } catch (Exception ex) {
            abort();
            throw new ApplicationException(ex.getMessage(), ex);
        }
    }

    /**
     * The summary report is generated before the controller is stopped with "EN"; a failure in
     * either calls abort.
     */
    protected void postProcess() throws ApplicationException {
        try {
            generateReportNow();
            batchController.stop("EN");
        } catch (Exception ex) {
            abort();
            throw new ApplicationException(ex.getMessage(), ex);
        }
    }

    /**
     * Stops the controller with "AB"; if that fails, abort runs and the error is rethrown as a
     * GenericBatchException.
     */
    protected void stop() throws GenericBatchException {
        try {
            batchController.stop("AB");
        } catch (Exception ex) {
            abort();
            throw new GenericBatchException(ex.getMessage(), ex);
        }
    }
   
    /**
     * The same as-of value feeds three places: the batch date in CoDateFactory,
     * fileControlAsOfDate unchanged, and asOfDate with '/' replaced by '-'.
     */
    private void  getJobParameters() throws Exception {
        FwBatchParameter params = null;
        params = batchController.getParameters();
        CoDateFactory.setBatchDate(params.getAsOfDate());
        fileControlAsOfDate = params.getAsOfDate();
        asOfDate =  params.getAsOfDate().replace('/','-');
    }

    /**
     * Each label is padded by formatString to width 50 and followed by its count. Column types are
     * matched to the lines by position: the heading is TITLE and the three count lines are BODY.
     */
    protected void generateReportNow() throws Exception {
        String[] reportLines = { 
                                 batchController.formatString(summaryHeading,summaryHeading.length()),
                                 batchController.formatString("Number of Records selected from table - ", 50) +
                                 String.valueOf(readCount) ,
                                 batchController.formatString(totalProcessedReqCountStr, 50) +
                                 String.valueOf(totalProcessedReqCount),
                                 batchController.formatString(reprintPendTrigCountStr, 50) +
                                 String.valueOf(readCount)
        };

        String[] columnTypes =
            {  batchController.formatString("TITLE", 20),
               batchController.formatString("BODY", 20), 
               batchController.formatString("BODY", 20), 
               batchController.formatString("BODY", 20) 
           };

        batchController.generateReport(reportLines, columnTypes);
    }

    /**
     * logicalFileName is looked up first, because the destination name and the output file lookup
     * both need it. The previous writer is closed before this job's file is opened, and the
     * physical name is kept for the later record count.
     */
    private void initializeBatchProgParameters() throws Exception{
        logicalFileName = getLogicalFileName();
        String destinationFileName = "";
        String billingCode = getFinalBillingCode(getBillingCode(rjobId));
        String folderName = getFolderName(rjobId);
        String cpcPriortyCd = getPriorityCode(rjobId);
        destinationFileName = getDestinationFileName(cpcPriortyCd, billingCode, logicalFileName, folderName);
        FwBatchFile coNewFile = batchController.getOutputFileName(logicalFileName);
        coNewFile.setTargetFileName(destinationFileName);
        if (coFileHandler != null) {
            coFileHandler.close();
        }
        coFileHandler     = (BufferedWriter) coNewFile.getBufferedStream();

        absoluteFileName = coNewFile.getPhysicalFileName();
    }

     //Get the Billing Code from BatchDetailsRef table
     private String getBillingCode(String rjobId) throws Exception{
       // A lookup result equal to the job code itself is treated as not found and becomes a single
       // space; a null result is returned unchanged.
       String billingCode = " ";
       billingCode =
       ReferenceTableAccess.getRefDescription(rjobId, "COCPCBATCHDETAILS", "COBILLINGCODE");
       if(billingCode !=null){
          if (billingCode.equalsIgnoreCase(rjobId))
              billingCode = " ";
       }
       return billingCode;
   }


    /**
     * Only when the environment is "PRD" is every 'T' replaced, so "AT1T" becomes "AP1P"; other
     * environments and null pass through.
     */
    private String getFinalBillingCode(String billingCode){
        // production billing codes use P in place of T
        if("PRD".equals(envrn) && billingCode != null){
           billingCode = billingCode.replace('T', 'P');
        }
        return billingCode;
    }
    
   

    private String getPriorityCode(String rjobId) throws Exception{
         // Falls back to "20" when the lookup returns the job code itself; the result is trimmed.
         String priorityCode = "20";
         priorityCode =
         ReferenceTableAccess.getRefDescription(rjobId, "COCPCBATCHDETAILS", "COPRIORITY");
         if(priorityCode !=null){
           if (priorityCode.equalsIgnoreCase(rjobId))
              priorityCode = "20";
         }
         return priorityCode.trim();
 
    }

    private String getFolderName(String rjobId) throws Exception{
         // The folder name is trimmed; a null lookup stays null.
         String folderName =
         ReferenceTableAccess.getRefDescription(rjobId,"COCPCBATCHDETAILS","FOLDERNAME");
         if(folderName !=null)
            folderName = folderName.trim();
         return folderName;
    }


 //generate destination file name
    private String getDestinationFileName(String cpcPriortyCd, String billingCode, String logicalFileNameInner, String folderName) throws Exception{
        // The result has the form
        // "\<folder>\<priority>_<billing>_<job>.<logical>-<as-of>.<run>.flt", e.g.
        // "\F\20_B_CO-R1.1_XDat-<as-of>.1.flt" for parallel run 1.
        String destinationFileName = "";
        if(logicalFileNameInner != null){
           destinationFileName = "\\"+folderName+"\\"+cpcPriortyCd + "_" + billingCode + "_" + rjobId + "." +
                                 logicalFileNameInner + "-" + asOfDate.replace('/','-') + "." +
                                 batchController.getParallelRunNum() + ".flt";
        }
        return destinationFileName;
     }

     //get the LogicalFileName from BatchDetailRef table
    private String getLogicalFileName() throws Exception {
      // The LOGICALFILENAME description is wrapped with instanceNum and "Dat", e.g. "X" becomes
      // "1_XDat".
      String logicalFile =
      ReferenceTableAccess.getRefDescription(rjobId,"COCPCBATCHDETAILS","LOGICALFILENAME");
      logicalFile = instanceNum + "_" + logicalFile + "Dat" ;
      return logicalFile;
    }
    /**
     * Every write starts with CRLF and is flushed at once, so banner, records and trailer each
     * begin on a new line; with no open writer it throws.
     */
    protected void writeDataIntoFeedFile(String printString) throws Exception{
        printString = "\r\n"+printString;
        byte[] byteString = printString.getBytes();
        if (coFileHandler != null) {
            coFileHandler.write(new String (byteString));
            coFileHandler.flush();
        }
        else{
            throw new Exception ("File handler is null..");
        }
    }

    /**
     * Builds one pipe-separated control line: record set, job, design, dashed as-of date,
     * environment, target file name, priority, envelope and inserts, the last two blank when
     * absent. A "***" line follows it. All values come from the row's additional-data map, not
     * from lookups keyed on rjobId.
     */
    protected String getBannerTrailerDetails(String recordSet, String designID, String orgJobId, Map refTablData) throws Exception{
        StringBuffer stringBuffer = new StringBuffer();
        String billingCode = getFinalBillingCode((String)refTablData.get("COBILLINGCODE"));
        String priorityCd = (String)refTablData.get("COPRIORITY");
        String logicalFile = instanceNum + "_" + (String)refTablData.get("LOGICALFILENAME") + "Dat" ;
        String replyEnv = (String) refTablData.get("ENVELOPE");
        String inserts = (String) refTablData.get("INSERTS");
        
        String physicalFilename = getTargetFileName(priorityCd, billingCode, logicalFile, orgJobId);
        
        
        stringBuffer.append("\r\n"+recordSet);
        stringBuffer.append("|"+orgJobId);
        stringBuffer.append("|"+designID);
        stringBuffer.append("|"+asOfDate);
        stringBuffer.append("|"+envrn);
        stringBuffer.append("|"+physicalFilename);
        stringBuffer.append("|"+priorityCd);
        stringBuffer.append("|"+(replyEnv != null ? replyEnv : ""));
        stringBuffer.append("|"+(inserts != null ? inserts : ""));
        stringBuffer.append("\r\n***\r\n");
        
        return stringBuffer.toString();
    }
    //generate destination file name
    protected String getTargetFileName(String cpcPriortyCd, String billingCode, String logicalFileNameInner, String orgPrintJobId) throws Exception{
        // Same naming pattern as getDestinationFileName but without the folder, giving the
        // physical name quoted in banners and trailers; null when the logical name is null.
        String destinationFileName = null;
        if(logicalFileNameInner != null){
           destinationFileName =   cpcPriortyCd + "_" + billingCode + "_" + orgPrintJobId + "." +
                                 logicalFileNameInner + "-" + asOfDate.replace('/','-') + "." +
                                 batchController.getParallelRunNum() + ".flt";
        }
        return destinationFileName;
     }
    /**
     * Splits the env property on the OS path separator and keeps the last token, so
     * "/opt/batch/PRD" gives "PRD" on a non-Windows system; a value without separators is returned
     * unchanged.
     */
    protected String getEnvironment() throws Exception {
    	String OSDeliminator = "";
    	String environment  = batchController.getProperties().getProperty(
                "env");
      // keep only the last path segment of the env property
    	if(GenericBatchController.operatingSystem.equalsIgnoreCase("Windows")){
    		OSDeliminator = WindowsOS;
    	}
    	else{
    	   OSDeliminator = UnixOS;
    	}
        StringTokenizer stk = new StringTokenizer(environment, OSDeliminator);
        while (stk.hasMoreElements()) {
            environment = stk.nextToken();
        }
        return environment;
    }


    /**
     * Same as the group-end branch of getFeedStringWith2o5: the end code always uses "1" and the
     * replace flag is true, so the text is marked as a complete group.
     */
    protected String getBarCodeAddedDataString(String caseAppNum, String docId, String dataFile){
        String barCodeDataFile = null;
        String start2o5String = "";
        String dynamic2o5String = "";
        String endS2o5tring= ""; 
        
            start2o5String = CorrespondenceServices.get2o5BarCodeString(caseAppNum,docId,CoConstants.BARCODE_CODE_START_RECORD_ID,"0");
            dynamic2o5String = CorrespondenceServices.get2o5BarCodeString(caseAppNum,docId,CoConstants.BARCODE_CODE_RECORD_ID,"0");
            endS2o5tring = CorrespondenceServices.get2o5BarCodeString(caseAppNum,docId,CoConstants.BARCODE_CODE_RECORD_ID,"1");
            barCodeDataFile = CorrespondenceServices.getReplacedStringWithBarCode(true,dataFile,start2o5String,dynamic2o5String,endS2o5tring);
        return barCodeDataFile;
    }

}
