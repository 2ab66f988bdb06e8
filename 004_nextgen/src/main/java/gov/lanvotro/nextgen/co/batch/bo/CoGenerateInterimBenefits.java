/*
 * Reads pending correspondence requests page by page, builds a print string for each one, and
 * appends it to a flat feed file. For each request it also updates the request history, history
 * detail and recipient rows. main stores the job ID and starts the batch. preProcess must run
 * before process, because it sets the connection, batch controller, dates, environment and file
 * writer that every later step reads. Each request runs under one shared savepoint name and is
 * committed on its own, so a failure undoes only that request. Counters kept in fields across the
 * whole run feed the summary report written in postProcess.
 */
package gov.lanvotro.nextgen.co.batch.bo;

import gov.lanvotro.nextgen.common.bo.CoAssembler;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.CoInterimBenefitBo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestRecipientsCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceFactory;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.batch.cargo.custom.FwBatchParameter;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.batch.util.FwAbstractBatch;
import gov.lanvotro.nextgen.framework.batch.util.FwBatchFile;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.io.BufferedWriter;
import java.sql.Connection;
import java.util.StringTokenizer;

/**
 * Batch process that picks up the pending interim benefit correspondence
 * requests from Co_Request_History, updates their history and recipient
 * records and writes the print strings to an .flt feed file.
 */
public class CoGenerateInterimBenefits extends FwAbstractBatch {

	/**
	 * Savepoint name that is reused for every request. Each savepoint call marks the start of the
	 * current request, so a rollback to it undoes only that request's updates.
	 */
	protected static final String SAVE_POINT = "SAVE_PT";

	/**
	 * Taken from the job ID in preProcess. Stamped as the update user on history and detail rows,
	 * and set as the request user on generated documents.
	 */
	private String createUserId = null; 

	/**
	 * Comes from the batch controller with auto-commit turned off. Commits happen per request
	 * through logicalCommit, plus one final commit in process.
	 */
	private Connection connection = null;

	private GenericBatchController batchController = null; 

	/**
	 * As-of date from the job parameters with every slash replaced by a hyphen. Used in file names
	 * and in the banner and trailer records.
	 */
	private String asOfDate = null;

	/**
	 * The as-of date exactly as the job parameters give it. Passed when the output file record
	 * count is set.
	 */
	private String fileControlAsOfDate = null;

	private String programName = null;

	private int totalProcessedReqCount = 0;

	private int triggerErroredCount = 0;

	/**
	 * Counts every fetched request, including ones that later fail, so it can exceed the processed
	 * and errored totals combined.
	 */
	private int readCount = 0;

	private String summaryHeading = "BATCH PROCESS SUMMARY";

	private String totalProcessedReqCountStr = "Total Processed Requests:  ";

	private String totalErroredCountStr = "Total Errored Requests:  "; 

	private String logicalFileName = null;

	private BufferedWriter coFileHandler = null;

	/**
	 * Kept in a field so that later next calls page through the same query that the first select
	 * opened.
	 */
	private CoRequestHistoryCollection coRequestHistoryCollection = null;

	private static final String CO_REQUEST_FINDBY = "findByPendIbCorrespondence";

	/**
	 * Prefixed to the looked-up logical file name, giving a name of the form 1_<name>Dat.
	 */
	private String instanceNum = "1";

	private String currentEnv = null;

	private String absoluteFileName = null;

	/**
	 * Read from batch properties in preProcess. Used only for document FXX383.
	 */
	private String crawleyOfficeTollFreeNum = null;

	/**
	 * This is the main method which will do prerequisites and calls <code>processCorrespondence</code> method
	 * 
	 * @param String[] args
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception {
		// The first argument is the job ID. It is assigned to the inherited static jobId, which
		// every instance method reads.
		if (args != null && args.length != 0) {
			CoGenerateInterimBenefits coInterimBenefits = new CoGenerateInterimBenefits();
			jobId = args[0];

			if (jobId == null || jobId.trim().length() == 0) {
				throw new CoException("Job ID and Doc ID should be passed as arguments... Job Cannot proceed...",
						1);
			}

			String progName = coInterimBenefits.getClass().getName();
			// Keeps only the simple class name, so the fully qualified name of this class becomes
			// CoGenerateInterimBenefits.
			coInterimBenefits.programName = progName.substring(progName.lastIndexOf(".") + 1, progName.length());

			try {
				coInterimBenefits.processCorrespondence();
			} catch (Exception ex) {
				// Only the message of the cause is kept in the wrapping exception.
				throw new CoException("Exception occurred during process method..." + ex.getMessage(),
						1);
			}

		} else {
			throw new CoException("Job ID  should be passed as arguments... Job Cannot proceed...",
					1);
		}

	}

	protected void processCorrespondence() throws Exception {
		try {
			// Hands control to the inherited batch lifecycle. The overridden preProcess, process,
			// postProcess and stop methods below are its hooks.
			super.start();
		} catch (Exception ae) {
			throw new CoException("Error while running the job: " + jobId + "  : " + ae.getMessage(),
					1);
		}
	}

	/**
	 * Processes the pending requests batch by batch and writes the feed file.
	 * 
	 * @throws Exception
	 */
	protected void generateFltForInterimCo() throws Exception {

		// Drives the paging loop. Each page's length is read from the array returned by select or
		// next, and a null or empty page ends the loop.
		int fetchedRecordsLength = 0;
		CoRequestHistoryCargo[] coRequestCargos = null;
		CoRequestHistoryCargo coRequestCargo = null;
		CoInterimBenefitBo coInterimBenefitBo = new CoInterimBenefitBo(connection);
		coInterimBenefitBo.setUserId(createUserId);
		CoAssembler assembler = null;
		CoDAOServices coDAOServices = new CoDAOServices();
		coDAOServices.setConnection(connection);
		coDAOServices.setAutoCommit(false);
		COCorrespondence aCoRequest = null; 
		String docId = null;
		long coReqSeq = 0;
		long coRptSeq = 0;
		String ibIndvPrintString = null;
		// Set once, before the paging loop, so the banner is written before the first successful
		// request of the whole run, not once per page.
		boolean isFirstRecordOfTheBatch = true;
		boolean exceptionFlag = false;

		coRequestCargos = getCoRequestHistoryRecords();
		if (coRequestCargos != null) {
			fetchedRecordsLength = coRequestCargos.length;
		}

		while (fetchedRecordsLength > 0) {
			readCount = readCount + fetchedRecordsLength;

			for (int i = 0; i < fetchedRecordsLength; i++) {

				try {
					coRequestCargo = coRequestCargos[i];
					aCoRequest = new COCorrespondence();
					// Marks the savepoint before any update for this request, so the rollback in
					// the outer catch undoes all of this request's updates.
					batchController.savepoint(connection, SAVE_POINT);
					coReqSeq = coRequestCargo.getCoReqSeq();
					docId = coRequestCargo.getDocId();
					exceptionFlag = false;

					// A request already in history with pending switch B is reprinted from the
					// print string stored in its recipient BLOB instead of being regenerated. Only
					// its detail and history rows are updated, with the history switch set to N.
					if('Y' == coRequestCargo.getHistorySw() && 'B' == coRequestCargo.getPendingTrigSw()){
						coRptSeq = coInterimBenefitBo.getRecipients(coReqSeq);
						ibIndvPrintString = getPrintStringForRequest(coReqSeq,coRptSeq);
						updateHistoryDetail(coReqSeq, coInterimBenefitBo);
						updateCoRequestHistory(coRequestCargo, exceptionFlag);
					}else{
						// Only document generation is guarded here. A failure counts as an error
						// and is written as an exception record, but the request is not rolled
						// back; its history row is marked E and committed below.
						try {
							assembler = CorrespondenceFactory.getAssembler(docId);
							aCoRequest = getFormattedCoObject(aCoRequest, coRequestCargo);
							aCoRequest.setRunMode("B");
							//For FXX383 the Crawley office toll-free number is set as the legal aid office
							if ("FXX383".equals(docId)) {
								aCoRequest.setLegalAidOfficeCd(crawleyOfficeTollFreeNum);
							}
							// The assembler is chosen by document ID, and the print string is the
							// text of the generated document.
							ibIndvPrintString = assembler.genarateDocument(aCoRequest, 0L).toString();
						} catch (Exception ex) {
							exceptionFlag = true;
							triggerErroredCount++;
							CoDebugger.debugException("Excption while generating document..", ex);
							handleBusinessException(aCoRequest, ex);
						}
						if (exceptionFlag) {
							updateCoRequestHistory(coRequestCargo, exceptionFlag);
						} else {
							updateCoRequestHistory(coRequestCargo, exceptionFlag);
							updateHistoryDetail(coReqSeq, coInterimBenefitBo);
							// Stores the generated print string on the recipient row of type CT.
							// If no such row exists, the call returns false and nothing is stored.
							updateRecipientBlob(coReqSeq, "CT", ibIndvPrintString);
						}
					}
					//mark Print date wit current date
					if(("FXX383".equals(docId) || "FXX384".equals(docId)) && !exceptionFlag)
						coInterimBenefitBo.updateIndvMailPrintDt(coRequestCargo.getIndvId());
					
				} catch (Exception exx) {
					// Any failure outside generation, in either path, counts as an error. It rolls
					// back to the savepoint and continues, which skips the commit and the feed
					// write for this request.
					exceptionFlag = true;
					triggerErroredCount++;
					CoDebugger.debugException("Excption while Processsing trigger ID: " + aCoRequest.getCoReqSeq(),
							exx);

					try {
						batchController.rollback(connection, SAVE_POINT);
						continue;
					} catch (Exception ex) {
						throw new CoException("rollback() failed for the Job_ID..." + jobId);
					}
				}

				try {
					// Commits each request on its own. If the commit fails, the request is rolled
					// back and skipped without being written to the feed.
					logicalCommit(connection);
				} catch (Exception e) {
					CoDebugger.debugException("Exceptin while commit...", e);
					try {
						batchController.rollback(connection, SAVE_POINT);
						continue;
					} catch (Exception ex) {
						throw new CoException("rollback() failed for the Job_ID..." + jobId);
					}
				}
				
				// Only requests that were committed without a generation error reach the feed file
				// and the processed count.
				if (!exceptionFlag) {
					totalProcessedReqCount++;

					if (isFirstRecordOfTheBatch) {
						// Header record written once, before the first written request, using
						// record set 700006 and design 998.
						writeDataIntoFeedFile(getBannerTrailerDetails("700006", "998"));
						isFirstRecordOfTheBatch = false;
					}

					// The barcode for the application number and document ID is appended to the
					// print string. Each request is then written followed by a *** separator line.
					ibIndvPrintString = ibIndvPrintString
							+ coInterimBenefitBo.getIbIndvBarCode(coRequestCargo.getChipAppNum(),
									coRequestCargo.getDocId());

					writeDataIntoFeedFile(ibIndvPrintString + "\r\n" + "***" + "\r\n");
				}
			}

			try {
				// Fetches the next page of the query opened in getCoRequestHistoryRecords. A null
				// page ends the loop.
				coRequestCargos = (CoRequestHistoryCargo[]) coRequestHistoryCollection
						.next(CO_REQUEST_FINDBY);
			} catch (Exception ex) {
				throw new CoException("Exception while fetching next set of records..." + ex.getMessage(),
						1);
			}

			if (coRequestCargos != null) {
				fetchedRecordsLength = coRequestCargos.length;
			} else {
				fetchedRecordsLength = 0;
			}

		}

		// The trailer (700007, 999) is written only if a header was written, so a run that writes
		// no requests produces neither record.
		if (!isFirstRecordOfTheBatch) {
			writeDataIntoFeedFile(getBannerTrailerDetails("700007", "999"));
		}
		//record count is not set on Windows XP
		try {
			// Skipped when the OS name is Windows XP. A GenericBatchException while counting or
			// storing the record count is logged but does not fail the run.
			if(!"Windows XP".equalsIgnoreCase(System.getProperty("os.name"))){
				long recordCount = batchController.getFileRecordCount(absoluteFileName);
				//set output file record count through batch controller
				batchController.setOutputFileRecordCount(logicalFileName, fileControlAsOfDate,
						recordCount, 1);
			}
		} catch (GenericBatchException e) {
			CoDebugger.debugException("Error while updating record count ", e);
		}

		if (coFileHandler != null) {
			try {
				// The writer is closed only here, after the trailer, so nothing may write to the
				// feed after this method returns.
				coFileHandler.close();
			} catch (Exception ex) {
				CoDebugger.debugException("Exception while closing file handler...", ex);
			}
		}
	}

	/**
	 * Builds a quoted, comma-separated list from the DOCIDS lookup for this job. For example, A, B
	 * becomes 'A','B'. An empty string is returned if the lookup fails, returns null, or returns
	 * the job ID itself.
	 */
	public String getDocIDsTobeProcessed() {
		StringBuffer docIdsBuffer = new StringBuffer("");
		String docs = "";
		try {
			docs = ReferenceTableAccess.getRefDescription(jobId, "COCPCBATCHDETAILS", "DOCIDS");

			// A lookup value equal to the job ID is treated as not configured.
			if (docs != null && !docs.trim().equalsIgnoreCase(jobId)) {
				// Splits only when a comma appears after the first character. A value starting
				// with a comma is quoted whole, as one entry.
				if (docs.indexOf(",") >= 1) {
					String arrDocs[] = docs.split("\\,");
					int docIdLength = 0;
					if (arrDocs != null)
						docIdLength = arrDocs.length;

					for (int i = 0; i < docIdLength; i++) {
						// Items are trimmed, and no comma follows the last item.
						if (i == (docIdLength - 1))
							docIdsBuffer.append("'" + arrDocs[i].trim() + "'");
						else
							docIdsBuffer.append("'" + arrDocs[i].trim() + "',");
					}

				} else
					docIdsBuffer.append("'" + docs.trim() + "'");
			}

		} catch (Exception ex) {
			CoDebugger.debugInformation("Failed to get list of doc ids to be processed");
		}
		return docIdsBuffer.toString();
	}

	/**
	 * This method gets the records from Co_Request_History for processing
	 * 
	 * @return
	 * @throws Exception
	 */
	private CoRequestHistoryCargo[] getCoRequestHistoryRecords() throws Exception {

		CoRequestHistoryCargo[] retCargos = null;

		// Created once and reused, because next in generateFltForInterimCo depends on this same
		// collection's query state.
		if (coRequestHistoryCollection == null)
			coRequestHistoryCollection = new CoRequestHistoryCollection(connection);

		coRequestHistoryCollection.setEJBSupported(false);

		CoRequestHistoryCargo paramCargo = new CoRequestHistoryCargo();
		try {
			// The query cargo carries the current timestamp and the quoted document ID list as its
			// reason code list.
			paramCargo.setGenerateDt(CoDateFactory.getTimestamp());
			paramCargo.setReasonCdList(getDocIDsTobeProcessed());
			Object[] params = { paramCargo };
			retCargos = (CoRequestHistoryCargo[]) coRequestHistoryCollection.select(CO_REQUEST_FINDBY, params);
		} catch (Exception ex) {
			CoDebugger.debugException("Exception while getting records from Co_Request_History..", ex);
			// The original exception is logged before being replaced, because the thrown exception
			// keeps neither its message nor its cause.
			throw new CoException("Exception occurred during fetching data from Co_Request_History View...",
					1);
		}
		return retCargos;
	}

	@Override
	protected void preProcess() throws ApplicationException {
		try {
			// Order matters below. getJobParameters needs the batch controller, and
			// initializeBatchProgParameters needs currentEnv for the billing code and asOfDate for
			// the file name.
			createUserId = CorrespondenceServices.getRequestedUserId(jobId, "-");
			setJobId(jobId);
			setProgramName(programName);
			batchController = getBatchController();
			getJobParameters();
			try {
				connection = batchController.getConnection();
				if (connection == null)
					throw new CoException("Connection Object is Null, Cannot proceed", 1);
				else
					connection.setAutoCommit(false);
			} catch (Exception e) {
				// Any connection failure, including the null check above, is rethrown with a
				// generic message.
				throw new CoException("Exception occurred during processing the job", 1);
			}
			currentEnv = getEnvironment();
			// Opens the output writer. If this fails, preProcess fails and no request is
			// processed.
			initializeBatchProgParameters(); // initializing the output file paths, names and handlers
			crawleyOfficeTollFreeNum = batchController.getProperties().getProperty("CRAWLEY_OFFICE_TOLLFREE_NUM");

		} catch (Exception e) {
			CoDebugger.logWithLevel("Error while Pre-processing for Job-ID --> " + jobId, 1);
			throw new ApplicationException(e.getMessage(), e);
		}
	}

	@Override
	protected void process() throws ApplicationException {
		try {
			generateFltForInterimCo();
		} catch (Exception ex) {
			// Calls abort before rethrowing, and any failure ends the job before the final commit
			// runs.
			abort();
			throw new ApplicationException(ex.getMessage());
		}
		try {
			// Final commit of whatever is still open after the per-request logical commits.
			if (connection != null)
				connection.commit();
		} catch (Exception ex) {
			throw new ApplicationException(ex.getMessage());
		}

	}

	@Override
	protected void postProcess() throws ApplicationException {
		try {
			generateReportNow();
			// Stops with status EN after the report. Either step failing triggers abort.
			batchController.stop("EN");
		} catch (Exception ex) {
			abort();
			throw new ApplicationException(ex.getMessage());
		}
	}

	@Override
	protected void stop() throws GenericBatchException {
		try {
			// Stops with status AB. If even that fails, abort is called and a
			// GenericBatchException is raised.
			batchController.stop("AB");
		} catch (Exception ex) {
			abort();
			throw new GenericBatchException(ex.getMessage());
		}
	}

	/**
	 * Gets the job parameters and sets the batch date, the file control
	 * as-of date and the as-of date.
	 * 
	 * @throws Exception
	 */
	private void getJobParameters() throws Exception {

		FwBatchParameter params = null; 
		params = batchController.getParameters(); 
		// The same parameter date sets the batch date in CoDateFactory and both date fields; only
		// asOfDate has its slashes replaced with hyphens.
		CoDateFactory.setBatchDate(params.getAsOfDate());
		fileControlAsOfDate = params.getAsOfDate();
		asOfDate = params.getAsOfDate().replace('/', '-');

	}

	/**
	 * Writes the batch summary report.
	 * 
	 * @throws Exception
	 */
	protected void generateReportNow() throws Exception {

		try {
			// Report lines pair with columnTypes by index. The heading is padded to its own
			// length, and each count label is padded to 50 characters before its number is
			// appended.
			String[] reportLines = {
					batchController.formatString(summaryHeading, summaryHeading.length()),
					batchController.formatString("Number of Records selected from table - ", 50) + readCount,
					batchController.formatString(totalProcessedReqCountStr, 50) + totalProcessedReqCount,
					batchController.formatString(totalErroredCountStr, 50) + triggerErroredCount };

			String[] columnTypes = { batchController.formatString("TITLE", 20),
					batchController.formatString("BODY", 20),
					batchController.formatString("BODY", 20), batchController.formatString("BODY", 20) };

			batchController.generateReport(reportLines, columnTypes);
		} catch (Exception ex) {
			// Stops the batch with status AB before rethrowing. postProcess then also calls abort.
			batchController.stop("AB");
			throw new CoException("Job Id: " + jobId + ", Exception occured....................." + ex);
		}
	}

	/**
	 * @throws ApplicationException
	 */
	private void initializeBatchProgParameters() throws ApplicationException {
		// Each name part comes from a reference lookup keyed by job ID, falling back to defaults.
		logicalFileName = getLogicalFileName();
		String destinationFileName = "";
		String billingCode = getBillingCode(jobId);
		String folderName = getFolderName(jobId);
		String cpcPriortyCd = getPriorityCode(jobId);

		try {
			destinationFileName = getDestinationFileName(cpcPriortyCd, billingCode, logicalFileName, folderName);
			FwBatchFile coNewFile = batchController.getOutputFileName(logicalFileName);
			coNewFile.setTargetFileName(destinationFileName);
			// The stream is cast to BufferedWriter, and the physical file name is kept for
			// counting records at the end.
			coFileHandler = (BufferedWriter) coNewFile.getBufferedStream();
			absoluteFileName = coNewFile.getPhysicalFileName();
		} catch (GenericBatchException ex) {
			throw new ApplicationException(ex.getMessage());
		}
	}

	private String getBillingCode(String jobID) {
		// A single space is the default when there is no usable value. A value equal to the job ID
		// also falls back to the space.
		String billingCode = " ";
		try {
			billingCode = ReferenceTableAccess.getRefDescription(jobID, "COCPCBATCHDETAILS", "COBILLINGCODE");
			if (billingCode != null && billingCode.equalsIgnoreCase(jobID))
				billingCode = " ";

			if ("PRD".equals(currentEnv)) {
				// In the PRD environment every T in the billing code becomes P, so a lookup value
				// of T1 becomes P1.
				billingCode = billingCode.replace('T', 'P');
			}
		} catch (Exception ex) {
			CoDebugger.debugInformation("Error Occurred getting billing code.......");
		}
		return billingCode;
	}

	private String getPriorityCode(String jobID) {
		// Defaults to 20 when the lookup throws or returns the job ID.
		String priorityCode = "20";
		try {
			priorityCode = ReferenceTableAccess.getRefDescription(jobID, "COCPCBATCHDETAILS", "COPRIORITY");
			if (priorityCode != null && priorityCode.equalsIgnoreCase(jobID))
				priorityCode = "20";
		} catch (Exception ex) {
			CoDebugger.debugException("Error Occurred getting billing code...", ex);
			priorityCode = "20";
		}
		return priorityCode;
	}

	private String getFolderName(String jobID) {
		// Stays null if the lookup throws; otherwise it is trimmed.
		String folderName = null;
		try {
			folderName = ReferenceTableAccess.getRefDescription(jobID, "COCPCBATCHDETAILS", "FOLDERNAME");
		} catch (Exception ex) {
			CoDebugger.debugInformation("Error getting the folder name .......");
		}
		if(folderName != null){
			folderName = folderName.trim();
		}
		return folderName;
	}

	private String getDestinationFileName(String cpcPriortyCd, String billingCode, String logicalFileNameInner, String folderName) {
		String destinationFileName = "";
		try {
			if (logicalFileNameInner != null)
				destinationFileName = "\\" + folderName + "\\" + cpcPriortyCd + "_" + billingCode + "_"
						+ jobId + "." + logicalFileNameInner + "-" + asOfDate.replace('/','-') + "."
						+ batchController.getParallelRunNum() + ".flt";
		} catch (Exception ex) {
			CoDebugger.debugInformation("Error Occurred getting run number.....");
		}
		return destinationFileName;
	}

	private String getLogicalFileName() {
		String logicalFile = "";
		try {
			logicalFile = ReferenceTableAccess.getRefDescription(jobId, "COCPCBATCHDETAILS", "LOGICALFILENAME");
			// With the lookup value ABC this yields 1_ABCDat. If the lookup throws, an empty
			// string is returned.
			logicalFile = instanceNum + "_" + logicalFile + "Dat";
		} catch (Exception ex) {
			CoDebugger.debugException("Error occurred getting logical file name ", ex);
		}

		return logicalFile;
	}

	/**
	 * Get the REPORT_DATA String stored in CO_REQUEST_RECIPIENTS BLOB
	 * @param coReqSeq
	 * @param coRptSeq
	 * @return
	 * @throws Exception
	 */
	private String getPrintStringForRequest(long coReqSeq, long coRptSeq) throws Exception {
		CoRequestRecipientsCollection coRequestRecipientsCollection = new CoRequestRecipientsCollection(connection);
		coRequestRecipientsCollection.setEJBSupported(false);
		CoRequestRecipientsCargo[] result = null; 
		CoRequestRecipientsCargo coRequestRecipientsCargo = new CoRequestRecipientsCargo();
		coRequestRecipientsCargo.setCoReqSeq(coReqSeq);
		coRequestRecipientsCargo.setCoRptSeq(coRptSeq);
		// GETPRINTSTRING selects the query variant that reads the stored print string. Only the
		// first matching row is used, and null is returned when none match.
		coRequestRecipientsCargo.setActivate("GETPRINTSTRING");
		Object[] obj = { coRequestRecipientsCargo };
		result = (CoRequestRecipientsCargo[]) coRequestRecipientsCollection.select("findByReadFromBlob", obj);
		if (result != null && result.length > 0)
			return result[0].getRptPrintString();
		return null;
	}

	/**
	 * This method will apend document string to feed file
	 */
	protected void writeDataIntoFeedFile(String printString) {

		byte[] byteString = null;
		// Each write starts with CRLF. The text is converted to bytes and back with the platform
		// default charset.
		printString = "\r\n" + printString;
		byteString = printString.getBytes();
		try {
			// Silently does nothing without a writer. Write errors are only logged, so the caller
			// still counts the record as processed.
			if (coFileHandler != null) {
				coFileHandler.write(new String(byteString));
				coFileHandler.flush();
			}
		} catch (Exception e) {
			CoDebugger.debugException("Exception writing Data into Physical File...", e);
		}
	}

	/**
	 * Returns the Banner and Trailer Details
	 * 
	 * @param recordSet
	 * @param designID
	 * @return
	 */
	protected String getBannerTrailerDetails(String recordSet, String designID) {
		// The lookups are repeated on every call. The file name here has no folder prefix, unlike
		// the one used to name the output file.
		String billingCode = getBillingCode(jobId);
		String priorityCd = getPriorityCode(jobId);
		String physicalFilename = getDestinationFileName(priorityCd, billingCode, logicalFileName);
		StringBuffer stringBuffer = new StringBuffer();
		// Pipe-delimited: record set, job ID, design ID, as-of date, environment, file name,
		// priority, then a *** separator line.
		stringBuffer.append("\r\n" + recordSet);
		stringBuffer.append("|" + jobId);
		stringBuffer.append("|" + designID);
		stringBuffer.append("|" + asOfDate);
		stringBuffer.append("|" + currentEnv);
		stringBuffer.append("|" + physicalFilename);
		stringBuffer.append("|" + priorityCd);
		stringBuffer.append("\r\n" + "***" + "\r\n");

		return stringBuffer.toString();
	}

	/**
	 * @param cpcPriortyCd
	 * @param billingCode
	 * @param logicalFileNameInner
	 * @return
	 */
	protected String getDestinationFileName(String cpcPriortyCd, String billingCode, String logicalFileNameInner) {
		String destinationFileName = "";
		try {
			if (logicalFileNameInner != null)
				destinationFileName = cpcPriortyCd + "_" + billingCode + "_" + jobId
						+ "." + logicalFileNameInner + "-" + asOfDate.replace('/','-') + 
						"." + batchController.getParallelRunNum() + ".flt";
		} catch (Exception ex) {
			CoDebugger.debugInformation("Error Occurred getting run number.....");
		}
		return destinationFileName;
	}


	/**
	 * Returns the last path element of the configured environment property.
	 * 
	 * @return
	 */
	protected String getEnvironment() {

		String UnixOS = "/";
		String WindowsOS = "\\";
		String OSDeliminator = null;
		String environment = "";
		try {
			environment = batchController.getProperties().getProperty("env");
			// The separator depends on the controller's OS setting. Backslash is used only when it
			// equals Windows, ignoring case.
			if (GenericBatchController.operatingSystem.equalsIgnoreCase("Windows")) {
				OSDeliminator = WindowsOS;
			} else {
				OSDeliminator = UnixOS;
			}
			StringTokenizer st = new StringTokenizer(environment, OSDeliminator);
			// Keeps the last non-empty token, so /apps/batch/PRD or /apps/batch/PRD/ both give
			// PRD. If the property is null, the exception is logged.
			while (st.hasMoreElements()) {
				environment = st.nextToken();
			}
		} catch (Exception ex) {
			CoDebugger.debugException("Exception getting environment", ex);
		}
		CoDebugger.debugInformation("Environment is: " + environment);
		return environment;

	}

	/**
	 * Get the CO_REQUEST_RECIPIENTS record of the given recipient type
	 * @param coReqSeq
	 * @param recipientType
	 * @return
	 * @throws Exception
	 */
	private CoRequestRecipientsCargo getRecipientCargo(long coReqSeq, String recipientType) throws Exception {
		CoRequestRecipientsCollection coRequestRecipientsCollection = new CoRequestRecipientsCollection(connection);
		coRequestRecipientsCollection.setEJBSupported(false);
		CoRequestRecipientsCargo[] result = null; 
		CoRequestRecipientsCargo coRequestRecipientsCargo = new CoRequestRecipientsCargo();
		coRequestRecipientsCargo.setCoReqSeq(coReqSeq);
		coRequestRecipientsCargo.setRecipientType(recipientType);
		Object[] obj = { coRequestRecipientsCargo };
		// Filters by request sequence and recipient type. Only the first match is returned, or
		// null if there is none.
		result = (CoRequestRecipientsCargo[]) coRequestRecipientsCollection.select("findByRecipientTypePrintSW", obj);
		if (result != null && result.length > 0)
			return result[0];
		return null;
	}

	protected void handleBusinessException(COCorrespondence coRequest, Throwable ex) {
		StringBuffer exceptionRecordSummary = new StringBuffer();
		StringBuffer exceptionRecordBuf = new StringBuffer();
		// Summary fields come from the correspondence object, which may be only partly filled if
		// the failure happened early.
		exceptionRecordSummary.append("CoReqSeq:" + coRequest.getCoReqSeq() + " :case app num : "
				+ coRequest.getChipAppNum() + ": co dt Seq :" + coRequest.getCoDetSeq());
		exceptionRecordBuf.append(ex.getMessage());
		// No exception object is passed, so the plain branch of writeException is taken and no
		// stack trace is logged.
		writeException(exceptionRecordSummary.toString(), exceptionRecordBuf.toString(), null);
	}

	protected void writeException(String exceptionSummary, String exceptionDetail, Exception ex) {
		try {
			// Nothing is written when the summary or detail is null, for example when the failing
			// exception has no message.
			if (exceptionSummary != null && exceptionDetail != null) {
				if (ex != null) {
					CoDebugger.debugException(exceptionDetail, ex);
					batchController.writeExceptionRecord("Warn", "Exception in :"
							+ exceptionSummary, exceptionDetail + ex + " :" + ex.getMessage(), "BODY",
							false);
				} else {
					batchController.writeExceptionRecord("Warn", "Exception in :"
							+ exceptionSummary, exceptionDetail, "BODY", false);
				}
			}
		} catch (Exception exception) {
			CoDebugger.debugException("Exception while writing business exception...", exception);
		}
	}

	protected void updateCoRequestHistory(CoRequestHistoryCargo cargo, boolean trigExceptionFlag) throws Exception {
		// A separate local collection, so the paging state of the field with the same name stays
		// untouched.
		CoRequestHistoryCollection coRequestHistoryCollection = new CoRequestHistoryCollection(connection);
		coRequestHistoryCollection.setEJBSupported(false);

		// E marks a failed request. Success sets the pending switch to N and the history switch to
		// Y, so later runs can tell reprints apart.
		if (trigExceptionFlag) {
			cargo.setPendingTrigSw('E');
		} else {
			cargo.setPendingTrigSw('N');
			cargo.setHistorySw('Y');
		}
		// Both timestamps use the system clock, not the batch date.
		cargo.setOrigPrintDt(CoDateFactory.getSystemTimestamp());
		cargo.setUpdateDt(CoDateFactory.getSystemTimestamp());
		cargo.setUpdateUserId(createUserId);
		cargo.setActivate("NORMAL");
		coRequestHistoryCollection.add(cargo);
		coRequestHistoryCollection.update();
	}

	protected void updateHistoryDetail(long coReqSeq, CoInterimBenefitBo coInterimBo) throws Exception {
		CoRequestHistoryDetailCollection coRequestHistoryDetailCollection = new CoRequestHistoryDetailCollection(
				connection);
		coRequestHistoryDetailCollection.setEJBSupported(false);
		// If the business object returns no detail cargo, the next line throws, and the request
		// goes down the rollback path.
		CoRequestHistoryDetailCargo coRequestHistoryDetailCargo = coInterimBo.getRequestDetailCargo(coReqSeq);
		coRequestHistoryDetailCargo.setActivate("UCRHD");
		coRequestHistoryDetailCargo.setPrintMode('B');
		// The print date uses CoDateFactory.getTimestamp, while the update date uses the system
		// timestamp.
		coRequestHistoryDetailCargo.setPrintDt(CoDateFactory.getTimestamp());
		coRequestHistoryDetailCargo.setUpdateDt(CoDateFactory.getSystemTimestamp());
		coRequestHistoryDetailCargo.setUpdateUserId(createUserId);
		coRequestHistoryDetailCollection.add(coRequestHistoryDetailCargo);
		coRequestHistoryDetailCollection.update();
	}
	
	protected boolean updateRecipientBlob(long coReqSeq, String recipientType, String printStringBlob) throws Exception {
		CoRequestRecipientsCollection recipientsCollection = new CoRequestRecipientsCollection(connection);
		recipientsCollection.setEJBSupported(false);
		CoRequestRecipientsCargo coRequestRecipientsCargo = getRecipientCargo(coReqSeq, recipientType);
		// No recipient row of the requested type means no update. The caller ignores this false
		// result.
		if(coRequestRecipientsCargo == null)
			return false;
		// Marks the recipient as printed in batch mode and stores the print string for later
		// reprints.
		coRequestRecipientsCargo.setPrintSw('Y');
		coRequestRecipientsCargo.setPrintType('B');
		coRequestRecipientsCargo.setUpdateDt(CoDateFactory.getSystemTimestamp());
		coRequestRecipientsCargo.setRptPrintString(printStringBlob);
		coRequestRecipientsCargo.setActivate("UpdateRequestRecipient");
		recipientsCollection.add(coRequestRecipientsCargo);
		recipientsCollection.update();
		return true;
	}

	protected COCorrespondence getFormattedCoObject(COCorrespondence aCoRequest, CoRequestHistoryCargo cargo) {

		// Fills the passed object in place and returns that same instance.
		aCoRequest.setChipAppNum(cargo.getChipAppNum());
		aCoRequest.setCaseAppFlag(cargo.getRequestTypeCd());
		aCoRequest.setCoReqSeq(cargo.getCoReqSeq());
		aCoRequest.setDocId(cargo.getDocId());
		aCoRequest.setIndvId(cargo.getIndvId());
		aCoRequest.setLangCd(cargo.getLanguageCd());
		aCoRequest.setMiscParameters(cargo.getMiscParms());
		aCoRequest.setDraftSwitch(cargo.getDraftSw());
		aCoRequest.setHistorySwitch(cargo.getHistorySw());
		aCoRequest.setGenerateDate(cargo.getGenerateDt());
		aCoRequest.setRequestUserId(createUserId);
		aCoRequest.setPrintMode('B');
		aCoRequest.setAssistanceProgramCode(cargo.getProgramCd());
		aCoRequest.setEmpId(cargo.getEmpId());
		aCoRequest.setActionCode(cargo.getActionCd());
		aCoRequest.setReasonCdList(cargo.getReasonCdList());
		aCoRequest.setDocType(cargo.getDocTypeCd());
		aCoRequest.setPendingTrigSw(cargo.getPendingTrigSw());
		aCoRequest.setEdgeNumber(cargo.getEdgNum());
		aCoRequest.setBenefitNumber(cargo.getBenefitNum());
		aCoRequest.setApptId(cargo.getApptId());
		aCoRequest.setOfficeNumber(cargo.getOfficeNum());
		// True only when the switch is exactly Y.
		aCoRequest.setIsManualyGenerated(cargo.getManuallyGeneratedSw() == 'Y');
		aCoRequest.setEdgTraceId(cargo.getEdgTraceId());

		// An employee ID of 0 or -1 means there is no employee, so the return name is printed only
		// for a real ID.
		if (aCoRequest.getEmpId() != 0 && aCoRequest.getEmpId() != -1l) {
			aCoRequest.setPrintReturnName(true);
		}

		aCoRequest.setTypeOfAssistanceList(cargo.getAssistanceList());

		aCoRequest.setMassGeneratedSw(cargo.getMassGeneratedSw());

		return aCoRequest;

	}

}
