/*
 * Runs a correspondence print batch from the command line and supplies the hooks the CoBatch
 * parent calls while processing. main takes a job ID and a parallel run ID. It then calls, in
 * order, job-parameter loading, initialization, run-control begin, processBatch, an abort when
 * that returns non-zero, and run-control end, turning each failure into a CoException. getTriggers
 * selects pending, non-draft requests in an inclusive CASE_NUM range set by two public string
 * fields and generated on or before asOfDate. getAdditionalFuctionalParameters reads the
 * mass-correspondence switch, print queue and logging switch, and the mass switch picks the
 * summary report title. Most PCL, banner, trailer and stream hooks here return fixed values (null,
 * their input, true or false) without doing other work.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.bo.CoBatch;
import gov.lanvotro.nextgen.common.bo.ICoBatch;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ICoPCL;
import gov.lanvotro.nextgen.framework.batch.util.FwBatchFile;

import java.io.OutputStream;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/**
 * Batch correspondence driver providing default implementations of the
 * abstract methods of CoBatch.
 */

public class CoBatchDriver extends CoBatch {

	/**
	 * List of physical files being used for this driver.
	 */
	private HashMap batchFileList = null;

	protected HashMap fileByteSize = null;
	/**
	 * Inclusive lower and upper CASE_NUM bounds that getTriggers passes to the query; both start
	 * as "0", which matches only CASE_NUM 0 until they are reassigned.
	 */
	public String _parallelRunMINVAL = "0";
	public String _parallelRunMAXVAL = "0";

	/**************************************************************************
	 * Hidden constructor.
	 */
	protected CoBatchDriver() {
	}

	/**************************************************************************
	 * main method.
	 */

	public static void main(String[] args) throws Exception {

		int rtn;
		CoBatchDriver coBatch = null;

		try {
			coBatch = new CoBatchDriver();
		} catch (Exception e) {
			throw new CoException("GenericBatchController Exception " + e + " ... Cannot proceed.", 1);
		}

		// Two arguments are required: args[0] is the job ID and args[1] the parallel run ID. The
		// check runs after construction, so the driver is built even when arguments are missing.
		if (args.length < 2) {
			throw new CoException("Job-ID should be passed as an argument. Cannot proceed.", 1);
		}

		try {
			coBatch.jobId = args[0];
			coBatch.setProgramName();

			coBatch.parallelRunId = args[1]; // No check for NULL. Expected to be
												// NUMBER

			// Get Instance of the TBC and Set TBC --Parallel Processing...
			coBatch.tbc = coBatch.getBatchController();
			// tbc is assigned before setParallelRunId is called, and the raw args[1] text is
			// passed through without validation.
			coBatch.setParallelRunId(coBatch.parallelRunId);
			coBatch.isParallelRunEnabled = true;

		} catch (Exception e) {
			throw new CoException("GenericBatchController Exception " + e + " ... Cannot proceed.", 1);
		}

		try {
			// A negative return means parameters are missing; the run stops before initialization
			// and before any run-control row is begun.
			rtn = coBatch.getJobParameters();
		} catch (Exception e) {
			throw new CoException("GenericBatchController Exception::rtn = coBatch.getJobParameters() " + e + " ... Cannot proceed.", 1);
		}

		if (rtn < 0) {
			throw new CoException("Parameters Not Specified..Cannot Proceed", 1);
		}

		try {
			// setInitialize runs only after parameters are loaded; it creates batchFileList, which
			// getPhysicalFileNames needs.
			coBatch.setInitialize();
		} catch (Exception e) {
			throw new CoException("GenericBatchController Exception::coBatch.setInitialize() " + e + " ... Cannot proceed.", 1);
		}

		try {
			rtn = coBatch.batchRunControlBegin();
		} catch (Exception e) {
			throw new CoException("GenericBatchController Exception::rtn = coBatch.batchRunControlBegin() " + e + " ... Cannot proceed.", 1);
		}

		// -1 from batchRunControlBegin means the run-control insert failed; any other value lets
		// the run continue.
		if (rtn == -1) {
			throw new CoException("Start Batch Run Control: Insert Failure", 1);
		}

		int retValue;
		try {
			retValue = coBatch.processBatch();
		} catch (Exception e) {
			throw new CoException(("GenericBatchController Exception::retValue = coBatch.processBatch() " + e + " ... Cannot proceed."), 1);
		}

		// A non-zero result triggers abort, but execution then falls through to
		// batchRunControlEnd, so the run-control row is still closed.
		if (retValue != 0) {
			CoDebugger.logWithLevel("Error while processing BatchCoDriver.", 1);
			try {
				coBatch.abort();
			} catch (Exception e) {
				throw new CoException("Exception while aborting... " + e);
			}
		}

		try {
			rtn = coBatch.batchRunControlEnd();
		} catch (Exception e) {
			throw new CoException("GenericBatchController Exception::rtn = coBatch.batchRunControlEnd() " + e + " ... Cannot proceed.", 1);
		}

		if (rtn == -1) {
			throw new CoException("End Batch Run Control: Update Failure", 1);
		}

		// Normal Exit...
		System.exit(0);
	}

	/**************************************************************************
	 * This method creates and returns an instance of CoBatchDriver.
	 */
	public static ICoBatch getInstance() {
		ICoBatch co = new CoBatchDriver();
		return co;
	}

	/**
	 * This method is used to initialize the batch process.
	 */
	@Override
	protected void setInitialize() {

		// The parent is initialized first, then a fresh empty file map replaces any earlier one.
		super.setInitialize();
		batchFileList = new HashMap<Object, Object>();

	}

	private int getSheetCount(int apagecount) {
		int sheetcount = 0;
		// Rounds half the page count up, one sheet per two pages: 5 pages give 2 + 1 = 3 sheets, 4
		// give 2 + 0 = 2, and 0 gives 0.
		sheetcount = (apagecount / 2) + (apagecount % 2);
		return sheetcount;
	}

	/**
	 * Returns null for every argument, so callers get no stream from this class; the neighbouring
	 * stream, banner, trailer and PCL helpers likewise return null or a fixed flag.
	 */
	protected OutputStream getFileStreamHandle(String sheetcountobj, int doctype) {
		OutputStream osStream = null;
		return osStream;
	}

	protected boolean incrementCounterForCategory(String acategory) {
		boolean exists = false;

		return exists;

	}

	protected OutputStream addShCountKey(String acatkey, int doctype) {
		OutputStream osStream = null;
		return osStream;
	}

	private boolean disposeHandles() {
		boolean disposed = false;

		return disposed;
	}

	private OutputStream writeBannerPage(OutputStream aout, String fileName, String acategory, int adoctype) {
		OutputStream os = null;
		return os;
	}

	private OutputStream writeTrailerPage(OutputStream aout, int asheetcount, int adoctype, String acategory, String fileName) {
		OutputStream os = null;
		return os;
	}

	private String insertSheetCount(int alocation, String apclString, String asheetcount) {
		String sRet = null;
		return sRet;
	}

	private int[] getPCLLocations(ArrayList alocations) {
		int[] locationslist = null;

		return locationslist;
	}

	@Override
	protected COCorrespondence setAnyRequiredParameters(COCorrespondence coTrgrBean, long successCount) {
		// Hands back the same bean unchanged; successCount is not used.
		COCorrespondence coTrgrIntbean = coTrgrBean;
		return coTrgrIntbean;
	}

	/**
	 * Reads the functional job parameters.
	 */
	@Override
	protected int getAdditionalFuctionalParameters(Vector params) {
		// Null or empty parameters return -1. Element 0 sets massCoSw to 'Y' only when it is blank
		// after trimming; a null or non-blank value leaves the inherited switch as it is. Elements
		// 1 and 2, when present, become the print queue and the logging switch.
		if (params != null) {
			if (params.size() == 0) {
				return -1;
			}
			String massCoSwStr = (String) params.get(0);
			if (massCoSwStr != null) {
				if (massCoSwStr.trim().equals("")) {
					massCoSw = 'Y';
				}
			}
			if (params.size() > 1) {
				printQueue = (String) params.get(1);
			}
			if (params.size() > 2) {
				loggingSW = (String) params.get(2);
			}
		} else {
			return -1;
		}
		return 0;
	}

	@Override
	protected void resetAnyParamsForEveryDocument() {
	}

	@Override
	protected boolean processPCL(COCorrespondence atrigger, ICoPCL coPrintDrvr, String aPCLString) {
		boolean pclProcessed = true;
		return pclProcessed;
	}

	/**
	 * Generates the summary report.
	 */
	@Override
	protected void generateReport(long coReqSize, long readCount, long successCount, long failureCount) {

		// Only 'N' gets the pending-requests title; 'Y' or any other value gets the
		// mass-correspondence title.
		if (massCoSw == 'N') {
			generateReportNow(coReqSize, readCount, successCount, failureCount, "Process Pending Correspondence Requests - Summary Report");
		} else {
			generateReportNow(coReqSize, readCount, successCount, failureCount, "Process Pending MassCorrespondence Requests - Summary Report");
		}
	}

	/**
	 * Returns the physical names of the files.
	 */
	@Override
	protected String[] getPhysicalFileNames() {

		// Requires setInitialize to have run, since batchFileList is null before that. Names come
		// out in HashMap iteration order, not insertion order, and each entry must map a String
		// key to an FwBatchFile.
		Set keys = batchFileList.keySet();
		Iterator it = keys.iterator();
		int numberOfFiles = batchFileList.size();
		String[] fileNames = new String[numberOfFiles];

		int i = 0;
		String key = null;
		FwBatchFile outputBatFile = null;

		while (it.hasNext()) {
			key = (String) it.next();
			outputBatFile = (FwBatchFile) batchFileList.get(key);
			fileNames[i] = outputBatFile.getPhysicalFileName();
			i++;
		}
		return fileNames;
	}

	@Override
	protected boolean postProcessPCLs() {
		// Reports the result of disposeHandles, which is false here.
		return disposeHandles();
	}

	@Override
	protected boolean preProcessBannerPages() {
		boolean bannerPagesWritten = true;
		return bannerPagesWritten;
	}

	protected String getLogicalFileName(String key, int doctype) {
		String logicalFileName = null;

		return logicalFileName;
	}

	protected String getBannerSpecificPCL(String acategory, int adoctype) {
		String pcl = null;
		return pcl;
	}

	protected String getTrailerSpecificPCL(int asheetcount, int adoctype, String acategory) {
		String pcl = null;
		return pcl;
	}

	private boolean is1010Required(String areasonCodeList) {
		boolean is1010Required = false;
		return is1010Required;
	}

	@Override
	protected VCoRequestCargo[] getTriggers(Connection readConnection) throws Exception {

		VCoRequestCargo[] resultTriggers = null;

		// Only the WHERE and ORDER BY part is built; the DAO receives it as a string together with
		// the bind values.
		StringBuffer sqlBuff = new StringBuffer("");
		coDAOServices.setConnection(readConnection);

		// Case number range of this parallel run
		sqlBuff.append("  WHERE (CASE_NUM >= ? AND CASE_NUM <= ? )  ");
		// Document IDs are concatenated into the IN list as text rather than bound as parameters.
		sqlBuff.append(" AND T2_DOC_ID IN (" + getDocIDsTobeProcessed("") + ")");
		sqlBuff.append(" AND trunc(GENERATE_DT) <= TO_DATE(?,'YYYY-MM-DD') ");

		sqlBuff.append(" AND PRINT_DT IS NULL ");
		sqlBuff.append(" AND ((CASE_NUM  IS NOT NULL) OR CASE_NUM <> 0)  ");
		// Both 'B' and 'O' pending switches are picked up by this driver.
		sqlBuff.append(" AND PENDING_TRIG_SW IN ('B','O') ");

		// Non-Draft
		sqlBuff.append(" AND DRAFT_SW = 'N' ");
		// Valid Trigger
		sqlBuff.append(" AND EFF_END_DT IS NULL ");

		// The creator filter is added only when both the UAT check and the selective-profile check
		// pass.
		if (isCurrentEnvUAT() && selectiveUsersProfilesActive()) {
			sqlBuff.append(" AND upper(T2_CREATE_USER_ID) IN (" + getCreateUsers() + ")");
		}
		// Order By ...
		sqlBuff.append(" ORDER BY CASE_NUM ASC ");

		// Send Request...
		String sqlString = sqlBuff.toString();
		// Any failure in this block, including the date errors thrown below, reaches the outer
		// catch, which logs it, stops tbc and throws a new CoException.
		try {

			// String as of Date is of type MM/dd/yyyy
			SimpleDateFormat sdfSource = new SimpleDateFormat("MM/dd/yyyy");
			Date parsedDate = null;
			String strDt = null;
			try {
				// asOfDate must be in MM/dd/yyyy form; it is rewritten as yyyy-MM-dd to match the
				// TO_DATE mask in the query.
				parsedDate = sdfSource.parse(asOfDate);
			} catch (Exception e) {
				throw new CoException("Error populating as of Date sdfSource.parse" + e, 2);
			}
			try {
				strDt = new SimpleDateFormat("yyyy-MM-dd").format(parsedDate);
			} catch (Exception e) {
				throw new CoException("Error populating as of Date - new SimpleDateFormat....format(parsedDate)).toString()" + e, 2);

			}

			CoDebugger.debugInformation("minVal: " + _parallelRunMINVAL + ", maxVal: " + _parallelRunMAXVAL + " WhereClause: " + sqlString);

			// Arguments follow the placeholder order in the clause: lower case bound, upper case
			// bound, then the as-of date.
			resultTriggers = coDAOServices.getPendingTriggersByBatchRequestForCase(sqlString, _parallelRunMINVAL, _parallelRunMAXVAL, strDt);

		} catch (Exception e) {
			CoDebugger.logWithLevel("exception getting resultSet...." + e, 2);
			tbc.stop("");
			throw new CoException("Exception while stopping tbc... " + e);
		}

		// A null result becomes an empty array so callers can loop over it without a null check.
		if (resultTriggers == null) {
			resultTriggers = new VCoRequestCargo[0];
		}
		if (resultTriggers != null) {
			CoDebugger.debugInformation("Size of Triggers selected...  " + resultTriggers.length);
		}
		return resultTriggers;
	}

	private String insertPartNoString(String apcl, int locationToInsert, int counter, int totalParts) {
		String realPCL = null;
		return realPCL;
	}

	private String appendCoverSheet(int counter, int totalParts, String apcl) {
		// Returns the PCL unchanged; no cover sheet is added.
		return apcl;
	}

	private String formatPCLWithSheetCountWithSplit(int[] locationslist, int len, int pclStartIndex, int correction, String apclString, int setCount, int asheetLimit, boolean areq1010) {
		String pclString = apclString;
		return pclString;
	}

	@Override
	protected String getPCL(ICoPCL acopcl, COCorrespondence aco) {
		String pcl = null;
		return pcl;
	}

	@Override
	protected boolean isValidPCL(String aUnusedString) {
		// Rejects every string, whatever its content.
		boolean valid = false;
		return valid;
	}
}
