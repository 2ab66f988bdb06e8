/*
 * Runs the EDBC correspondence batch. main follows the parent driver's sequence, but initializes
 * right after reading the job ID, before the program name is set, and returns without calling
 * System.exit or setting isParallelRunEnabled. Parameters supply a required document-ID list and
 * an optional print queue. getTriggers builds its own full SELECT over V_CO_REQUEST for those
 * documents, with only the as-of date bound and no case-number range, and maps the rows through
 * the parent's cargo builder. Banner and trailer text is built from the category and, for the
 * trailer, the sheet count.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

/**
 * Batch correspondence driver for EDBC documents.
 */

public class CoBatchEDBCDriver extends CoBatchDriver {
	
	/**************************************************************************
	 * main method.
	 */

	public static void main(String[] args) throws Exception {

		int rtn;
		CoBatchEDBCDriver coBatch = null;

		try {
			coBatch = new CoBatchEDBCDriver();
		} catch (Exception e) {
			throw new CoException("GenericBatchController Exception::coBatch = new CoBatchEDBCDriver() " + e + " ... Cannot proceed.", 1);
		}

		if (args.length < 2) {
			throw new CoException("Job-ID should be passed as an argument. Cannot proceed.", 1);
		}

		try {
			coBatch.jobId = args[0];
			// setInitialize runs before setProgramName and before job parameters are read, the
			// reverse of the parent driver's order.
			coBatch.setInitialize();
			coBatch.setProgramName();
		} catch (Exception e) {
			throw new CoException("GenericBatchController Exception::coBatch.jobId = args[0] " + e + " ... Cannot proceed.", 1);
		}

		try {
			coBatch.tbc = coBatch.getBatchController();
			// args[1] goes straight to setParallelRunId; isParallelRunEnabled is not set by this
			// driver.
			coBatch.setParallelRunId(args[1]);
		} catch (Exception e) {
			throw new CoException("GenericBatchController Exception " + e + " ... Cannot proceed.", 1);
		}

		try {
			rtn = coBatch.getJobParameters();
		} catch (Exception e) {
			throw new CoException("GenericBatchController Exception::coBatch.getJobParameters()" + e + " ... Cannot proceed.", 1);
		}

		if (rtn < 0) {
			// The exception message is just the negative code, for example "-1".
			throw new CoException(rtn + "");
		}

		try {
			rtn = coBatch.batchRunControlBegin();
		} catch (Exception e) {
			throw new CoException("GenericBatchController Exception::rtn = coBatch.batchRunControlBegin() " + e + " ... Cannot proceed.", 1);
		}

		if (rtn == -1) {
			throw new CoException("Start Batch Run Control: Insert Failure", 1);
		}

		int retValue;
		try {
			retValue = coBatch.processBatch();
		} catch (Exception e) {
			throw new CoException(("GenericBatchController Exception::retValue = coBatch.processBatch() " + e + " ... Cannot proceed."), 1);
		}

		if (retValue != 0) {
			CoDebugger.logWithLevel("Error while processing BatchCoDriver.", 1);
			try {
		    coBatch.abort();
			} catch (Exception e) {
				throw new CoException("Exception while aborting ... " + e);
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
	}

	/**
	 * Overloads rather than overrides the String-keyed parent method, because the key is an
	 * Integer. The name is the key's decimal text, so 42 gives "42", and a null key throws
	 * NullPointerException.
	 */
	protected String getLogicalFileName(Integer key, int doctype) {
	    return "" + key.toString();
	}

	@Override
	protected int getAdditionalFuctionalParameters(Vector vtr) {
		// Null or empty parameters, or a null first element, return -1. Element 0 is the
		// document-ID list that getTriggers reads back; element 1, if present, is the print queue.
		// No mass or logging switch is read.
		if (vtr != null) {
			if (vtr.size() == 0) {
				return -1;
			}
			docIds = (String) vtr.elementAt(0);
			if (docIds == null) {
				return -1;
			}
			if (vtr.size() > 1) {
				printQueue = (String) vtr.elementAt( 1 );
			}
		} else {

			return -1;
		}
		return 0;
	}

	@Override
	protected String getTrailerSpecificPCL(int asheetcount, int adoctype, String acategory) {
		// The document type is ignored; category "X" with 3 sheets gives "X Sheet(s)/Doc3".
		String trailerCoCHIP = "" + acategory + " Sheet(s)/Doc" ;
		String totalSheets = "" + asheetcount;
		String pcl =  trailerCoCHIP + totalSheets ;
		return pcl;
	}

	@Override
	protected String getBannerSpecificPCL(String acategory, int adoctype) {
		// Same label as the trailer, but without the sheet count.
		String bannerCoCHIP = "" + acategory
		+ " Sheet(s)/Doc";
		return bannerCoCHIP ;
	}

	
	/**************************************************************************
	 * Queries the pending requests for the configured documents.
	 */
	@Override
	protected VCoRequestCargo[] getTriggers(Connection readConnection) {

		VCoRequestCargo[] resultTriggers = null;
		PreparedStatement statement = null;

		StringBuffer sqlBuff = new StringBuffer();
		// Document IDs are spliced into the IN list as text; only the date is a bind parameter.
		String docsToProcess = getDocIds();

		sqlBuff.append("SELECT PRINT_MODE_CD ,T3_UPDATE_DT ,T2_DOC_ID ,STUFFER_SW ,EFF_END_DT ,APPT_ID , GENERATE_DT ,T3_CREATE_DT ,LANGUAGE_CD ,REASON_CD_LIST ,T3_UPDATE_USER_ID ,PROGRAM_CD ,CO_MASTER_RID ,T1_DOC_TYPE_CD ,CO_REQUEST_HISTORY_RID ,REPRINT_SW ,EMP_ID ,PENDING_TRIG_SW ,CO_DET_SEQ ,HIST_NAV_IND ,T2_CO_REQ_SEQ ,MANUALLY_GENERATED_SW ,BENEFIT_NUM ,EFF_BEGIN_DT ,T3_ARCHIVE_DT ,T3_CREATE_USER_ID ,ORIG_PRINT_DT ,CO_REQUEST_HISTORY_DETAIL_RID ,MASS_ENABLED_SW ,DOC_NAME ,INDV_ID ,HISTORY_SEQ ,DRAFT_SW ,CASE_NUM ,GENERATE_MANUALLY_SW ,PRINT_DT ,EDG_NUM ,OFFICE_NUM ,HISTORY_SW ,REQ_DT ,T2_UNIQUE_TRANS_ID ,REQUEST_TYPE_CD ,MASS_GENERATED_SW ,ACTION_CD ,T2_DOC_TYPE_CD ,T1_DOC_ID ,HST_PRINT_STRING ,T3_CO_REQ_SEQ ,T2_ARCHIVE_DT ,MISC_PARMS ,FREEFORM_SW ,PRINT_MODE, CO_RPT_SEQ, ASSISTANCE_LIST, APP_NUM, T2_CREATE_USER_ID, T1_CREATE_USER_ID, EDG_TRACE_ID,LOG_ID, MASS_ENABLED_SW,DRAFT_SW, CHIP_APP_NUM  FROM V_CO_REQUEST ");
		// Only PENDING_TRIG_SW 'B' is selected here, and rows come highest T2_CO_REQ_SEQ first.
		sqlBuff
				.append("  WHERE PRINT_DT IS NULL AND PENDING_TRIG_SW ='B' AND T2_DOC_ID in ( ")
				.append(docsToProcess);

		sqlBuff
				.append(" ) AND trunc(GENERATE_DT) <= TO_DATE(?,'YYYY-MM-DD') AND DRAFT_SW = 'N' AND EFF_END_DT IS NULL ");

		sqlBuff.append(" ORDER BY T2_CO_REQ_SEQ DESC ");

		// Send Request...
		String sqlString = sqlBuff.toString();

		ResultSet rs = null;

		try {

			statement = readConnection.prepareStatement(sqlString);
      //String as of Date is of type MM/dd/yyyy
			SimpleDateFormat sdfSource = new SimpleDateFormat("MM/dd/yyyy");
			Date parsedDate = null;
			String strDt = null;
			try {
					// Date failures are only logged: strDt stays null and is still bound, so the
					// query runs with a null date.
					parsedDate = sdfSource.parse(asOfDate);
			} catch (Exception e) {
			CoDebugger.logWithLevel("Error populating as of Date sdfSource.parse" + e, 2);
			}
			try {
					strDt = new SimpleDateFormat("yyyy-MM-dd").format(parsedDate);
				} catch (Exception e) {
				CoDebugger.logWithLevel("Error populating as of Date - new SimpleDateFormat....format(parsedDate)).toString()" + e, 2);

				}
			statement.setString(1, strDt);
			rs = statement.executeQuery();
		} catch (SQLException e) {
			// On SQLException the controller is stopped, and if stopping also fails the JVM exits
			// with -1; rs stays null and is handled below.
			CoDebugger.logWithLevel("Error populating as of Date sdfSource.parse" + e, 2);
			try {
				tbc.stop("");
			} catch (Exception e1) {
				System.exit(-1);
			}
		}

		if (rs != null) {

			try {
				// The statement is handed over along with the result set. A mapping failure is
				// reported through handleBatchException with code 2 and leaves the return value
				// null.
				resultTriggers = getRequestCargoFromResultSet(rs, statement);
			} catch (Exception e) {
				handleBatchException(e, 2, 
						null, null);
			}

		} else {
			// A null result set means the query did not run: code 3 is reported and exitBatch sets
			// the numeric exit status.
			handleBatchException(null, 3, null,
					null);
			exitBatch(); // Will Set Numeric Exit Status
		}
		return resultTriggers;

	}

}
