/*
 * Runs a batch job that reprints pending correspondence requests into a print feed file. The job
 * ID given on the command line selects a row of the COCPCBATCHDETAILS reference table. That row's
 * extra data supplies the document IDs to select and the billing, priority, folder and logical
 * file values that name the output file and fill its banner and trailer records. preProcess must
 * run first: it opens the connection with auto-commit off, reads the as-of date and environment,
 * and opens the file writer that later writes use. Each request is built, recorded in history
 * under its own savepoint, and written to the feed one step late, so the barcode ending each
 * document can tell whether the next document starts a new application-number group.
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

public class CoProcessCDC1099Reprints extends FwAbstractBatch {

	/**
	 * Savepoint name reused for every request, so each rollback undoes only the request being
	 * handled.
	 */
	protected static final String SAVE_POINT = "SAVE_PT";
	private Connection connection = null;
	private GenericBatchController batchController = null;
	private String asOfDate = null;
	private String programName = null;

	/**
	 * Requests whose history update succeeded and were passed to logicalCommit; shown in the
	 * summary report.
	 */
	private int totalProcessedReqCount;
	/**
	 * Every selected request, including ones later skipped because the document could not be built
	 * or the history update failed.
	 */
	private int readCount;

	private String summaryHeading = "BATCH REPRINT SUMMARY";
	private String totalProcessedReqCountStr = "Total Reprinted Requests:  ";
	private String reprintPendTrigCountStr = "Total Pending Reprint Requests:  ";

	private String logicalFileName = null;
	private BufferedWriter coFileHandler = null;

	private CoDAOServices coDAOServices = null;
	private VCoRequestCollection vCoRequestCollection = null;
	/**
	 * Named query passed to VCoRequestCollection.select, with the quoted document ID list as its
	 * parameter.
	 */
	private String V_CO_REQUEST_FINDBY = "findByPendRePrintRequests";
	private String instanceNum = "1";
	private String envrn = null;
	private String UnixOS = "/";
	private String WindowsOS = "\\";
	/**
	 * Physical path of the output file, read back after writing to count its records.
	 */
	private String absoluteFileName = null;
	/**
	 * The as-of date exactly as the batch parameters give it, slashes kept, used when recording
	 * the output file's record count; asOfDate holds the same value with hyphens.
	 */
	private String fileControlAsOfDate = null;

	/*
	 * Entry point of the batch job.
	 * 
	 * @param args - the first argument is the job id
	 */

	public static void main(String args[]) throws Exception {
		CoProcessCDC1099Reprints coProcessCDC1099Reprints = null;

		String progName;

		// A null or empty argument array stops the job before any instance is created.
		if (!(args != null && args.length != 0)) {
			throw new CoException(("Job ID: CO-R1099-DLY"
					+ " should be passed as arguments... Job Cannot proceed..."), 1);
		}
		try {
			// The job ID is stored before the instance is built, since preProcess and the
			// reference-table lookups read it.
			jobId = args[0];

			coProcessCDC1099Reprints = new CoProcessCDC1099Reprints();
		} catch (Exception e) {
			throw new CoException("Cannot create an instance of the program", 1);
		}

		progName = coProcessCDC1099Reprints.getClass().getName();

		try {
			// Keeps only the simple class name, for example "a.b.Job" gives "Job".
			coProcessCDC1099Reprints.programName = progName.substring(
					progName.lastIndexOf(".") + 1, progName.length());
			coProcessCDC1099Reprints.start();
		} catch (Exception e) {
			// Any failure from start() is replaced by this exception; the caught exception is not
			// passed on as its cause.
			throw new CoException("Job Cannot proceed...", 1);
		}
	}

	/*
	 * Looks up the batch details of the current job, selects its pending reprint
	 * requests and writes them to the feed file, then records the output file's
	 * record count.
	 */

	protected void processRePrintCorresponndence()
			throws Exception {

		VCoRequestCargo vCoRequestCargos[] = null;

		// Each row of COCPCBATCHDETAILS is keyed by job ID, and its additional data map holds the
		// DOCIDS, billing, priority and file-name settings read below.
		ReferenceTableCollection refTableCollection = FwReferenceTableManager
				.getReferenceTableData(false, "COCPCBATCHDETAILS");

		try {
		if (refTableCollection != null) {
			RefTableData refData[] = refTableCollection.getRefTableData();
			if (refData != null) {

				int length = refData.length;
				Map refTableData = null;
				String orgPrintJobId = null;
				for (int i = 0; i < length; i++) {

					refTableData = refData[i].getRefrTableAddiData();
					orgPrintJobId = refData[i].getRefrTableCode();
					// Only the first row whose code equals the job ID is used; the break ends the
					// scan even when that row selects no requests.
					if (jobId.equals(orgPrintJobId)) {

						vCoRequestCargos = getVCoRequestRecords(refTableData);
						if (vCoRequestCargos != null && vCoRequestCargos.length > 0) {
							this.processPendingRePrintRequests(vCoRequestCargos,
									refTableData);
						}
						break;
					}
				}// end of for
				// Runs whether or not a matching row was found, so the record count is set even
				// for a file with no documents; it is skipped only when the JVM reports the OS as
				// "Windows XP".
				if(!("Windows XP".equalsIgnoreCase(System.getProperty("os.name")))){
					long recordCount = batchController.getFileRecordCount(absoluteFileName);
					batchController.setOutputFileRecordCount(logicalFileName, fileControlAsOfDate, recordCount, 1);
				}
			}
		}

		} finally {
		// The writer is closed here even when processing throws, and before process commits the
		// database work.
		if (coFileHandler != null)
			coFileHandler.close();
		}
	}

	private boolean processPendingRePrintRequests(
			VCoRequestCargo vCoRequestCargos[], Map refTableData) throws Exception {
		int requestLength = vCoRequestCargos.length;
		// Added before any request is tried, so the report counts skipped requests too.
		readCount = readCount + requestLength;

		// for 2 of 5 barcode.
		String currentCaseProviderAppString = "";
		// The "old" values hold a document already built but not yet written; it is written only
		// once the next document shows whether its application-number group ends.
		String oldCaseProviderAppString = "";
		String currentCaseProvAppNum = "";
		String currentDocId = "";
		String oldCaseProvAppNum = "";
		String oldDocId = "";
		String barCode2o5String = "";

		long oldCoReqSeq = 0;
		long currentCoReqSeq = 0;

		// for 2 of 5 code end.

		String bannerInfo = getBannerTrailerDetails("700006", "998", refTableData);
		// Both records are built once from the matched row's map and reused for the whole file.
		String trailerInfo = getBannerTrailerDetails("700007", "999", refTableData);

		// Each list is cleared for every request, so every updateHistory call covers exactly one
		// request.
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
		boolean processFlag = false;		
		StringBuffer lastTwoRecordsBuf = null;

		for (int i = 0; i < requestLength; i++) {
			// A savepoint per request lets a failed history update be undone without touching
			// requests already handled.
			batchController.savepoint(connection, SAVE_POINT);
			try {
				coRequest = new COCorrespondence();

				COPrintPreviewHelper.mapCargoToCo(vCoRequestCargos[i], coRequest);

				coRequest.setRunMode("B");
				coRequest.setPrintMode('B'); // B - Batch
			

				printStringList = null;
				coRptSeqList = null;

				documentBuilder = new DocumentBuilder(coDAOServices);

				allRecipientCargo.clear();
				allPrintString.clear();

				try {
					// A request whose document cannot be built is logged and skipped without a
					// rollback, and counts only in readCount.
					printStringList = documentBuilder.buildDocument(coRequest);
				} catch (Exception ex) {
					CoDebugger.debugException("Data not sufficient... reprint failed...", ex);
					continue;
				}

				coRptSeqList = documentBuilder.getCoRptSeqList();

				triggers.add(coRequest);

				coReqRecipientCargoList = new ArrayList<CoRequestRecipientsCargo>();

				allPrintString.add(printStringList);

				coReqRecipientCargo = new CoRequestRecipientsCargo();
				coReqRecipientCargo.setCoReqSeq(coRequest.getCoReqSeq());
				// Only the first report sequence is recorded; an empty list here throws, which
				// rolls back this request and ends the run.
				coReqRecipientCargo.setCoRptSeq(Long
						.parseLong((String) coRptSeqList.get(0)));
				coReqRecipientCargo.setPrintType('B');
				coReqRecipientCargoList.add(coReqRecipientCargo);
				allRecipientCargo.add(coReqRecipientCargoList);

				// The first print string is the document text that receives barcodes and goes into
				// the feed.
				currentCaseProviderAppString = (String) printStringList.get(0);
				currentDocId = coRequest.getDocId();
				currentCoReqSeq = coRequest.getCoReqSeq();
				currentCaseProvAppNum = coRequest.getChipAppNum();

				// triggers always holds this request here, so updateHistory runs for every built
				// document.
				if (triggers.size() != 0)
					rtrn = coDAOServices.updateHistory(triggers, printStrings,
							connection, allRecipientCargo, allPrintString);

				// A nonzero result rolls back to this request's savepoint, and continue skips its
				// feed output.
				if (rtrn != 0) {
					batchController.rollback(connection, SAVE_POINT);
					// clear content of lists and continue ..
					triggers.clear();
					printStrings.clear();
					continue;
				}

				triggers.clear(); 
				printStrings.clear();

				// Called after each successful history update, before the next request's savepoint
				// is set.
				logicalCommit(connection);

				processFlag = true;
				totalProcessedReqCount++;
			} catch (Exception ex) {
				// Any other failure rolls back this request and rethrows, ending the loop; process
				// then aborts the job.
				batchController.rollback(connection, SAVE_POINT);
				throw ex;
			}


			// calling writeDataIntoFeedFile() method to generate feed file ..
			if (rtrn == 0 && !bannerAdded
					&& currentCaseProviderAppString != null
					&& currentCaseProviderAppString.trim().length() > 0) {
				// The banner is written when the first successful request with nonblank text
				// appears, and that document becomes the held one instead of being written now.
				writeDataIntoFeedFile(bannerInfo);
				bannerAdded = true;
				oldCaseProviderAppString = currentCaseProviderAppString;
				oldCaseProvAppNum = currentCaseProvAppNum;
				oldDocId = currentDocId;
				oldCoReqSeq = currentCoReqSeq;
			}

			// On the last request the held document and the current one are both finished, then
			// the trailer. Example: A and B for app 100, then C for app 200. A is written when B
			// arrives, with an ordinary end code. Here B is written with a group end because 200
			// differs from 100, and C gets a group end as the last record.
			if (i == requestLength - 1) {

				lastTwoRecordsBuf = new StringBuffer("");


				// The held document is written first unless it is the current one, as when the
				// banner was added on this same pass.
				if (bannerAdded
						&& oldCaseProviderAppString != null
						&& oldCaseProviderAppString.trim().length() > 0
						&& oldCoReqSeq != currentCoReqSeq) {

					barCode2o5String = this.getFeedStringWith2o5(false,
							currentCaseProvAppNum, oldCaseProvAppNum, oldDocId,
							oldCaseProviderAppString);
					lastTwoRecordsBuf.append("\r\n" + barCode2o5String + "\r\n" + "***");
				}
				// write last record
				if (bannerAdded && currentCaseProviderAppString != null
						&& currentCaseProviderAppString.trim().length() > 0) {

					// The current document is closed as the end of its group by passing true.
					barCode2o5String = this.getFeedStringWith2o5(true,
							currentCaseProvAppNum, currentCaseProvAppNum, currentDocId,
							currentCaseProviderAppString);
					lastTwoRecordsBuf.append("\r\n" + barCode2o5String + "\r\n" + "***");
				}

				// writing into file ..
				if (bannerAdded) {
					// Written only if a banner was, so the file never has a trailer without a
					// banner.
					writeDataIntoFeedFile(lastTwoRecordsBuf.toString()
							+ trailerInfo);
				}

			} else if (bannerAdded && rtrn == 0
					&& currentCaseProviderAppString != null
					&& currentCaseProviderAppString.trim().length() > 0
					&& oldCoReqSeq != currentCoReqSeq) {

				// A new request sequence releases the held document, and its end code depends on
				// whether the current application number matches the held one. A request with the
				// same sequence as the held one is neither written nor held.
				barCode2o5String = this.getFeedStringWith2o5(false,
						currentCaseProvAppNum, oldCaseProvAppNum, oldDocId,
						oldCaseProviderAppString);
				StringBuffer finalString = new StringBuffer("");
				finalString.append(barCode2o5String + "\r\n" + "***");

				writeDataIntoFeedFile(finalString.toString());

				oldCaseProviderAppString = currentCaseProviderAppString;
				oldCaseProvAppNum = currentCaseProvAppNum;
				oldDocId = currentDocId;
				oldCoReqSeq = currentCoReqSeq;
			}

		}
		// The last request was skipped, so its pass wrote no end: the held document closes its
		// group, then the trailer.
		if (bannerAdded && lastTwoRecordsBuf == null)
			writeDataIntoFeedFile("\r\n" + this.getFeedStringWith2o5(true, oldCaseProvAppNum, oldCaseProvAppNum, oldDocId,
					oldCaseProviderAppString) + "\r\n" + "***" + trailerInfo);

		// True if at least one request's history update succeeded.
		return processFlag;
	}

	private String getFeedStringWith2o5(boolean lastRecord, String currentCaseProvApp, String oldCaseProvApp, String docId, String oldCaseProviderAppString){
		String finalReplacedString = "";
		String start2o5String = "";
		String dynamic2o5String = "";
		String endS2o5tring = "";
		
		// A group ends on the last record or when the next document's application number differs,
		// ignoring case; then the end barcode uses "1" and the replacement runs with true.
		if(lastRecord || !currentCaseProvApp.equalsIgnoreCase(oldCaseProvApp)){
			start2o5String = CorrespondenceServices.get2o5BarCodeString(oldCaseProvApp, docId , CoConstants.BARCODE_CODE_START_RECORD_ID, "0");
			dynamic2o5String = CorrespondenceServices.get2o5BarCodeString(oldCaseProvApp, docId, CoConstants.BARCODE_CODE_RECORD_ID, "0");
			endS2o5tring = CorrespondenceServices.get2o5BarCodeString(oldCaseProvApp, docId, CoConstants.BARCODE_CODE_RECORD_ID, "1");
			finalReplacedString = CorrespondenceServices.getReplacedStringWithBarCode(true, oldCaseProviderAppString, start2o5String, dynamic2o5String,endS2o5tring);
		}else{
			// Inside a group the end barcode is built with "0", identical to the dynamic one, and
			// the replacement runs with false.
			start2o5String = CorrespondenceServices.get2o5BarCodeString(oldCaseProvApp, docId , CoConstants.BARCODE_CODE_START_RECORD_ID, "0");
			endS2o5tring = CorrespondenceServices.get2o5BarCodeString(oldCaseProvApp, docId, CoConstants.BARCODE_CODE_RECORD_ID, "0");
			dynamic2o5String = endS2o5tring;
			finalReplacedString = CorrespondenceServices.getReplacedStringWithBarCode(false, oldCaseProviderAppString, start2o5String, dynamic2o5String, endS2o5tring);
		}
		
		
		return finalReplacedString;
	}
	
	

	/**
	 * 
	 * @return get docids
	 * @throws Exception
	 */
	public String getDocIDsTobeProcessed(Map refTableDataMap) throws Exception {

		// Combines DOCIDS and MOREDOCIDS into one quoted list, e.g. DOCIDS "A1, B2" and MOREDOCIDS
		// "C3" give "'A1','B2','C3'".
		String docIdsTobeProcessed = "";

		String docs = (String) refTableDataMap.get("DOCIDS");
		String moreDocs = (String) refTableDataMap.get("MOREDOCIDS");

		if (docs != null && docs.trim().length() > 0)
			docIdsTobeProcessed = getSingleQuatDocIds(docs);

		if (moreDocs != null && moreDocs.trim().length() > 0)
			docIdsTobeProcessed = docIdsTobeProcessed
					+ (docIdsTobeProcessed.length() > 0 ? "," : "")
					+ getSingleQuatDocIds(moreDocs);

		if (docIdsTobeProcessed.length() > 0)
			return docIdsTobeProcessed;

		// With neither value set, a quoted single space is returned so the query still receives a
		// list literal.
		return "' '";
	}

	private String getSingleQuatDocIds(String docIds) {
		StringBuffer docIdsToBeProcessed = new StringBuffer();

		// StringTokenizer skips empty tokens, so "A,,B" gives "'A','B'"; a token of only spaces
		// becomes "''" after trimming.
		StringTokenizer stk = new StringTokenizer(docIds, ",");
		int tokenCount = 1;
		int tokenSize = stk.countTokens();

		String docId = null;

		while (stk.hasMoreTokens()) {
			docId = stk.nextToken();

			// The comma is left off the last token so the result has no trailing separator.
			if (tokenCount == tokenSize)
				docIdsToBeProcessed.append("'" + docId.trim() + "'");
			else
				docIdsToBeProcessed.append("'" + docId.trim() + "'" + ",");

			tokenCount++;
		}
		return docIdsToBeProcessed.toString();
	}

	private VCoRequestCargo[] getVCoRequestRecords(Map refTableDataMap) throws Exception {
		VCoRequestCargo retCargos[] = null;
		// The collection is created once on the job connection and reused by later calls.
		if (vCoRequestCollection == null) {
			vCoRequestCollection = new VCoRequestCollection(connection);
		}
		vCoRequestCollection.setEJBSupported(false);

		VCoRequestCargo paramCargo = new VCoRequestCargo();
		// The document ID list is sent as the reason-code list parameter of the named query.
		paramCargo.setReasonCdList(getDocIDsTobeProcessed(refTableDataMap));

		VCoRequestCargo params[] = { paramCargo };

		retCargos = (VCoRequestCargo[]) vCoRequestCollection.select(
				V_CO_REQUEST_FINDBY, params);
		return retCargos;

	}
	protected void preProcess() throws ApplicationException {
		

		try {
			setJobId(jobId);
			setProgramName(programName);

			batchController = this.getBatchController();
			// Order matters: job parameters set asOfDate before file names are built, and envrn is
			// read before initializeBatchProgParameters adjusts the billing code.
			this.getJobParameters();

			connection = batchController.getConnection();
			// Auto-commit is off so the per-request savepoints and rollbacks work, and the commit
			// in process ends the transaction.
			connection.setAutoCommit(false);
			coDAOServices = new CoDAOServices();
			coDAOServices.setIsOnline(false);
			// The DAO services share this connection, so history updates join the same transaction
			// and savepoints.
			coDAOServices.setConnection(connection);

			envrn = getEnvironment();

			initializeBatchProgParameters();
		} catch (Exception e) {
			CoDebugger.logWithLevel("Error while Pre-processing for Job-ID --> "
					+ jobId, 1);
			throw new ApplicationException(e.getMessage(), e);
		}
	}

	protected void process() throws ApplicationException {
		try {
			
			// Commit runs only if processing returned normally; any exception aborts instead.
			processRePrintCorresponndence();

			if (connection != null)
				connection.commit();

		} catch (Exception ex) {
			this.abort();
			throw new ApplicationException(ex.getMessage(), ex);
		}

	}

	protected void postProcess() throws ApplicationException {

		try {

			// The report is generated before the controller is stopped with "EN"; stop() passes
			// "AB" instead.
			this.generateReportNow();
			batchController.stop("EN");

		} catch (Exception ex) {
			this.abort();
			throw new ApplicationException(ex.getMessage(), ex);
		}
	}

	protected void stop() throws GenericBatchException {
		try {
			batchController.stop("AB");

		} catch (Exception ex) {
			this.abort();
			throw new GenericBatchException(ex.getMessage(), ex);
		}
	}

	private void getJobParameters() throws Exception {
		FwBatchParameter params = null;
		params = batchController.getParameters();
		// The same date is given to CoDateFactory as the batch date.
		CoDateFactory.setBatchDate(params.getAsOfDate());
		fileControlAsOfDate = params.getAsOfDate();
		// Slashes become hyphens for use in file names and banner records.
		asOfDate = params.getAsOfDate().replace('/', '-');
	}

	protected void generateReportNow() throws Exception {
		// Four report lines, matched one to one with the four column types below, the first a
		// title.
		String[] reportLines = {
				batchController.formatString(summaryHeading, summaryHeading
						.length()),
				batchController.formatString("Number of Records selected from table - ",50) 
						+ String.valueOf(readCount),
				batchController.formatString(totalProcessedReqCountStr,50)
						+ String.valueOf(totalProcessedReqCount),
				batchController.formatString(reprintPendTrigCountStr,50)+ String.valueOf(readCount) };
		String[] columnTypes = { batchController.formatString("TITLE", 20),
				batchController.formatString("BODY", 20),
				batchController.formatString("BODY", 20),
				batchController.formatString("BODY", 20) };
		batchController.generateReport(reportLines, columnTypes);
	}

	/**
	 * Initialize the Batch Program Parameters.
	 */
	private void initializeBatchProgParameters() throws Exception {

		logicalFileName = getLogicalFileName();
		String destinationFileName = "";
		// The billing code is adjusted using envrn, so getEnvironment must already have run.
		String billingCode = getFinalBillingCode(getBillingCode(jobId));
		String folderName = getFolderName(jobId);
		String cpcPriortyCd = getPriorityCode(jobId);
		
		destinationFileName = getDestinationFileName(cpcPriortyCd,
				billingCode, logicalFileName, folderName);
		FwBatchFile coNewFile = batchController
				.getOutputFileName(logicalFileName);
		coNewFile.setTargetFileName(destinationFileName);
		// Writer used by writeDataIntoFeedFile; it is closed at the end of
		// processRePrintCorresponndence.
		coFileHandler = (BufferedWriter) coNewFile.getBufferedStream();
		
		absoluteFileName = coNewFile.getPhysicalFileName();

	}

	private String getBillingCode(String jobID) throws Exception {
		String billingCode = " ";

		billingCode = gov.lanvotro.nextgen.common.util.ReferenceTableAccess.getRefDescription(jobID,
				"COCPCBATCHDETAILS", "COBILLINGCODE");
		// A description equal to the job ID is treated as not configured and replaced by a single
		// space.
		if (billingCode != null && billingCode.equalsIgnoreCase(jobID)) {
			billingCode = " ";
		}
		return billingCode;
	}

	private String getFinalBillingCode(String billingCode) {
		if ("PRD".equals(envrn) && billingCode != null) {
			// In the PRD environment every 'T' becomes 'P', e.g. "T1T" gives "P1P"; elsewhere, and
			// for null, the code is unchanged.
			billingCode = billingCode.replace('T', 'P');
		}
		return billingCode;
	}

	private String getPriorityCode(String jobID) throws Exception {
		String priorityCode = "20";
		priorityCode = gov.lanvotro.nextgen.common.util.ReferenceTableAccess.getRefDescription(jobID,
				"COCPCBATCHDETAILS", "COPRIORITY");
		// Same rule as the billing code, with "20" as the default; the result is trimmed.
		if (priorityCode != null && priorityCode.equalsIgnoreCase(jobID)) {
			priorityCode = "20";
		}
		return priorityCode.trim();
	}

	private String getFolderName(String jobID) throws Exception {
		String folderName = gov.lanvotro.nextgen.common.util.ReferenceTableAccess
				.getRefDescription(jobID, "COCPCBATCHDETAILS", "FOLDERNAME");
		if (folderName != null) {
			folderName = folderName.trim();
		}
		return folderName;
	}

	private String getDestinationFileName(String cpcPriortyCd,
			String billingCode, String logicalFileNameInner, String folderName)
			throws Exception {
		String destinationFileName = "";

		// Example: folder F, priority 20, billing B, job J, logical 1_XDat, as-of a-b-c and
		// parallel run 1 give "\F\20_B_J.1_XDat-a-b-c.1.flt"; backslashes are used on every OS.
		if (logicalFileNameInner != null)
			destinationFileName = WindowsOS + folderName + WindowsOS
					+ cpcPriortyCd + "_" + billingCode + "_" + jobId + "."
					+ logicalFileNameInner + "-" + asOfDate.replace('/', '-')
					+ "." + batchController.getParallelRunNum() + ".flt";
		return destinationFileName;
	}

	private String getLogicalFileName() throws Exception {
		String logicalFile = ReferenceTableAccess.getRefDescription(jobId,
				"COCPCBATCHDETAILS", "LOGICALFILENAME");
		// For example a description "X" gives "1_XDat".
		logicalFile = instanceNum + "_" + logicalFile + "Dat";
		return logicalFile;
	}

	protected void writeDataIntoFeedFile(String printString) throws Exception {
		// Every write starts on a new CRLF line and is flushed at once.
		printString = "\r\n" + printString;
		byte byteString[] = printString.getBytes();

		if (coFileHandler != null) {
			coFileHandler.write(new String(byteString));
			coFileHandler.flush();
		} else {
			// Reached if called before initializeBatchProgParameters opened the writer.
			throw new Exception("File handler is null..");
		}
	}

	protected String getBannerTrailerDetails(String recordSet, String designID,
			Map refTablData) throws Exception {
		StringBuffer stringBuffer = new StringBuffer();
		// Values come from the row's map, not the per-description lookups, so the priority here is
		// not trimmed or defaulted as in getPriorityCode.
		String billingCode = getFinalBillingCode((String) refTablData
				.get("COBILLINGCODE"));
		String priorityCd = (String) refTablData.get("COPRIORITY");
		String logicalFile = instanceNum + "_"
				+ (String) refTablData.get("LOGICALFILENAME") + "Dat";
		String physicalFilename = getTargetFileName(priorityCd, billingCode,
				logicalFile);

		// Layout: CRLF, then record set, job ID, design ID, as-of date, environment, file name and
		// priority joined by pipes, then a "***" line.
		stringBuffer.append("\r\n" + recordSet);
		stringBuffer.append("|" + jobId);
		stringBuffer.append("|" + designID);
		stringBuffer.append("|" + asOfDate);
		stringBuffer.append("|" + envrn);
		stringBuffer.append("|" + physicalFilename);
		stringBuffer.append("|" + priorityCd);
		stringBuffer.append("\r\n" + "***" + "\r\n");

		return stringBuffer.toString();
	}

	protected String getTargetFileName(String cpcPriortyCd, String billingCode,
			String logicalFileNameInner) throws Exception {
		String destinationFileName = null;
		if (logicalFileNameInner != null) {
			// Same pattern as getDestinationFileName without the folder prefix.
			destinationFileName = cpcPriortyCd + "_" + billingCode + "_"
					+ jobId + "." + logicalFileNameInner + "-"
					+ asOfDate.replace('/', '-') + "."
					+ batchController.getParallelRunNum() + ".flt";
		}
		return destinationFileName;
	}

	protected String getEnvironment() throws Exception {
		String OSDeliminator = "";
		// The "env" property is treated as a path and only its last segment is kept, e.g.
		// "/opt/app/PRD" gives "PRD" on a non-Windows host.
		String environment = batchController.getProperties().getProperty("env");

		// The separator follows the controller's OS setting, not the os.name check used in
		// processRePrintCorresponndence.
		if (GenericBatchController.operatingSystem.equalsIgnoreCase("Windows")) {
			OSDeliminator = WindowsOS;
		} else {
			OSDeliminator = UnixOS;
		}

		StringTokenizer stk = new StringTokenizer(environment, OSDeliminator);

		while (stk.hasMoreElements()) {
			environment = stk.nextToken();
		}
		return environment;

	}

}
