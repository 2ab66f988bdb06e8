/*
 * Reads a fixed-width response file line by line and stamps a received date or a print date onto
 * matching rows of the file status table. main builds the instance, derives the user id and
 * program name from the job id and class, then calls start. preProcess opens the connection with
 * auto-commit off, creates the shared update collection and opens the input reader that process
 * consumes. Each line goes through processFileInfo, which looks up rows with getFileCargo and
 * writes through updateFileRecord. process commits once after the last line, and any failure in
 * the read loop calls abort before rethrowing as ApplicationException.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.framework.batch.cargo.custom.FwBatchParameter;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.batch.util.FwAbstractBatch;
import gov.lanvotro.nextgen.framework.batch.util.FwBatchFile;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchCpcFileStatusCargo;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchCpcFileStatusCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.io.BufferedReader;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.StringTokenizer;

/**
 * This batch job reads the CPC response file (correspondence file name, received/printed status and status date)
 * and updates the received / print dates in the FW_BATCH_CPC_FILE_STATUS table.
 */

public class CoCpcFileResponseHandler extends FwAbstractBatch {

	private GenericBatchController batchController = null;

	private String programName = null;

	private String asOfDate = null;

	private String userId = null;

	private Connection connection = null;

	private FwBatchFile inpBatchFile = null;

	private BufferedReader inputFile = null;

	/**
	 * Logical input name passed to getInputFileName in preProcess to resolve the physical response
	 * file.
	 */
	private static final String rcvFileName = "CORcvDlyCPCDat";

	/**
	 * Exact length every non-empty record must have; the status date field ends at offset 127, so
	 * substring(108,127) depends on this value.
	 */
	private int cpcFileRecordLength = 127;

	/**
	 * Status code that sets the received date, but only while that date is still null.
	 */
	private static final String receivedStCd = "RCVD";

	/**
	 * Status code that sets the print date, but only while that date is still null.
	 */
	private static final String printReleasedStCd = "RLPR";

	/**
	 * Reused for every update, while each lookup in getFileCargo builds its own collection.
	 */
	private FwBatchCpcFileStatusCollection fwBatchCpcFileStatusColl = null;

	/**
	 * Driving method for class
	 *
	 * @param args
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception {
		CoCpcFileResponseHandler coCpcFileResponseHandler = null;
		// Only the first argument, the job id, is read; a null or empty array stops before any
		// controller is created.
		if (args == null || args.length == 0) {
			throw new CoException("Job ID  should be passed as arguments... Job Cannot proceed...", 1);
		}

		try{
			// jobId is a static field, so preProcess can later pass it to setJobId.
			jobId = args[0];
			coCpcFileResponseHandler = new CoCpcFileResponseHandler();
			// The user id stamped on updated rows is the job id with every hyphen removed, so
			// "AB-12-C" becomes "AB12C".
			coCpcFileResponseHandler.userId = getRequestedUserId(jobId);

			String progName = coCpcFileResponseHandler.getClass().getName();
			// Keeps only the simple class name after the last dot as the program name.
			coCpcFileResponseHandler.programName = progName.substring(progName.lastIndexOf(".") + 1, progName.length());

			coCpcFileResponseHandler.start();
		}catch(Exception ex){
			// Any setup or run failure is rewrapped, keeping only the original message text.
			throw new CoException("Exception occurred during process method..." + ex.getMessage(), 1);
		}

	}

	@Override
	protected void preProcess() throws ApplicationException {
		try{
			setJobId(jobId);
			setProgramName(programName);
			batchController = getBatchController();
			// Sets the batch date and asOfDate before the connection is taken, so a parameter
			// failure stops preProcess before the input file is opened.
			getJobParameters();
			connection = batchController.getConnection();
			if (connection == null) {
				throw new CoException("Connection Object is Null, Cannot proceed", 1);
			}else{
				// With auto-commit off, updates wait for logicalCommit or the final commit in
				// process.
				connection.setAutoCommit(false);
			}

			fwBatchCpcFileStatusColl = new FwBatchCpcFileStatusCollection(connection);

			inpBatchFile = batchController.getInputFileName(rcvFileName);
			// The stream is cast to BufferedReader so process can read it one line at a time.
			inputFile = (BufferedReader)inpBatchFile.getBufferedStream();
		}catch(Exception ex){
			throw new ApplicationException(ex.getMessage(), ex);
		}
	}

	@Override
	protected void process() throws ApplicationException {
		String inputRec = null ;
		try{
			// The first record that throws ends the loop, and later lines are not read.
			while ((inputRec = inputFile.readLine()) != null)
			{
				processFileInfo(inputRec);
			}
		}catch(Exception ex){
			// abort is called before rethrowing, so the final commit below is skipped on this
			// path.
			abort();
			throw new ApplicationException(ex.getMessage(), ex);
		}
		try {
			// One commit after the whole file covers any writes not yet committed.
			if(connection != null)
			connection.commit();
		}catch(Exception ex){
			throw new ApplicationException(ex.getMessage(), ex);
		}
	}

	@Override
	protected void postProcess() throws ApplicationException {
		try{
			// Normal completion stops the controller with "EN", while stop() passes "AB".
			batchController.stop("EN");
		}catch(Exception ex){
			abort();
			throw new ApplicationException(ex.getMessage(), ex);
		}
	}

	@Override
	protected void stop() throws GenericBatchException {
		try {
			batchController.stop("AB");
		} catch (Exception ex) {
			abort();
			throw new GenericBatchException(ex.getMessage(), ex);
		}
	}

	private void getJobParameters() throws Exception {
		FwBatchParameter params = null;
		try {
			params = batchController.getParameters();
			CoDateFactory.setBatchDate(params.getAsOfDate());
			// Slashes become hyphens, so an as-of date in MM/dd/yyyy form is kept as MM-dd-yyyy.
			asOfDate = params.getAsOfDate().replace('/', '-');
		}catch(Exception e){
			throw new CoException("Error while retreiving parameters from framework : " + e.getMessage());
		}
	}

	/**
	 * will return the Result user_id
	 *
	 * @param contextName
	 * @return resultUserID
	 */

	protected static String getRequestedUserId(String contextName) {
		// Splitting on hyphens and rejoining the tokens drops every hyphen; consecutive hyphens
		// produce no empty tokens.
		StringTokenizer stk = new StringTokenizer(contextName, "-");
		StringBuffer sbf = new StringBuffer();
		while (stk.hasMoreTokens()){
			sbf.append(stk.nextToken());
		}
		return sbf.toString();
	}

	protected void processFileInfo(String inputRec) throws ApplicationException{
		// Layout is columns 0-99 file name, 102-105 status code and 108-126 status date; columns
		// 100-101 and 106-107 are not read.
		if(inputRec.length() == cpcFileRecordLength){
			String fileName = inputRec.substring(0,100);
			fileName = fileName.trim();
			String statusCd = inputRec.substring(102,106);
			statusCd = statusCd.trim();
			String statusDt = inputRec.substring(108,127).trim();
			// When no row matches, the line is skipped without error.
			FwBatchCpcFileStatusCargo[] fileCargos = getFileCargo(fileName);
			if(fileCargos != null && fileCargos.length > 0){
				// The date is parsed before the status code is checked, so a malformed date throws
				// even when the code is unknown.
				Timestamp cpcFileResponseStatusDt = getFormattedTimeStamp(statusDt);
				if(receivedStCd.equals(statusCd)){
					// Only the first matching row is used, and an existing date is never
					// overwritten, so a repeated line causes no second update.
					if (fileCargos[0].getFileReceivedDt() == null){
						fileCargos[0].setFileReceivedDt(cpcFileResponseStatusDt);
						updateFileRecord(fileCargos[0]);
					}
				}else if(printReleasedStCd.equals(statusCd)){
					if(fileCargos[0].getFilePrintDt() == null){
						fileCargos[0].setFilePrintDt(cpcFileResponseStatusDt);
						updateFileRecord(fileCargos[0]);
					}
				}else{
					// Any code other than the two constants fails the whole run through the catch
					// in process.
					throw new ApplicationException("File received status code does not match");
				}
			}
		}else if(inputRec.length() > 0) {
			// Empty lines are skipped silently; any other length mismatch throws.
			throw new ApplicationException("CPC file record length is not matching. Found record length is:  " + inputRec.length());
		}
	}

	/**
	 * This method will update fw_batch_cpc_file_status with latest date.
	 * @param cargo
	 * @throws ApplicationException
	 */
	protected void updateFileRecord(FwBatchCpcFileStatusCargo cargo) throws ApplicationException {
		try {
			// Audit fields are set on the cargo just before it goes into the shared collection for
			// the update.
			cargo.setUpdateUserId(userId);
			cargo.setUpdateDt(CoDateFactory.getSystemTimestamp());
			fwBatchCpcFileStatusColl.setCargo(cargo);
			fwBatchCpcFileStatusColl.update();
			logicalCommit(connection);
		} catch (Exception ex) {
			throw new ApplicationException("Unable to update a file record in fw_batch_cpc_file_status: " + ex.getMessage(), ex);
		}
	}

	// Converts MM/dd/yyyy HH:mm:ss into the yyyy-MM-dd HH:mm:ss.f form expected by Timestamp.valueOf
	protected Timestamp getFormattedTimeStamp(String statusDt){
		// Reads fixed positions of MM/dd/yyyy HH:mm:ss: month 0-1, day 3-4, year 6-9 and time from
		// 11 on; separators are not checked, and a string shorter than ten characters throws
		// StringIndexOutOfBoundsException.
		String month = statusDt.substring(0,2);
		String date = statusDt.substring(3,5);
		String year = statusDt.substring(6,10);

		String time = statusDt.substring(11);

		// Reassembled as yyyy-MM-dd HH:mm:ss.0, the form Timestamp.valueOf accepts, so a time of
		// 14:05:09 ends as 14:05:09.0.
		statusDt = year + "-" + month +"-" + date + " " +  time + ".0";

		return Timestamp.valueOf(statusDt);
	}

	/**
	 * Returns the fw_batch_cpc_file_status records that match the fileName
	 * @param fileName
	 * @return
	 * @throws GenericBatchException
	 */

	protected FwBatchCpcFileStatusCargo[] getFileCargo(String fileName) throws GenericBatchException{
		FwBatchCpcFileStatusCargo fileCargo = new FwBatchCpcFileStatusCargo();
		FwBatchCpcFileStatusCargo[] retFileCargos = null;
		FwBatchCpcFileStatusCollection fileColl = new FwBatchCpcFileStatusCollection(connection);
		fileColl.setEJBSupported(false);

		fileCargo.setFileName(fileName);
		fileColl.setCargo(fileCargo);

		try {
			// Only the file name is set on the cargo; the named query decides any further
			// filtering, and the result may be null or empty.
			retFileCargos = (FwBatchCpcFileStatusCargo[]) fileColl.select("findByFileNameAndStDates");
		}catch(Exception ex){
			throw new GenericBatchException("Error While fetching the Records from Fw_batch_cpc_file_status table: " + ex.getMessage(), ex);
		}
		return retFileCargos;
	}

}
