package gov.lanvotro.nextgen.co.batch.util;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.co.batch.bo.CoBatch;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwFTPCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwFTPCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.management.ftp.FwUserInfo;
import gov.lanvotro.nextgen.framework.security.SecurityServiceFactory;
import gov.lanvotro.nextgen.framework.util.IProperty;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Properties;

public class CoSFTPXMLDriver extends CoBatch {

	public static Properties ftpProperty = null;

	/*
	 * STATIC INITIALIZER, TO LOAD THE CORRESPONDENCE PROPERTIES AT THE TIME OF
	 * CLASS LOADING
	 */
	static {
		IProperty propLoader = FwProperty.getInstance();
		ftpProperty = propLoader.getProperties("correspondence");

	}

	public static void main(String[] args) throws Exception {

		CoSFTPXMLDriver coSFTPXMLDriver;

		
		/*
		 * Instantiate the CoBatch class. This will be a "one-timer" that need
		 * only be done here (we should never be called again within this run
		 * unit).
		 */
		String fileTypeToBeTransfered = null;
		try {
			coSFTPXMLDriver = new CoSFTPXMLDriver();
		} catch (Exception e) {
			throw new CoException(
					"Exception while initializing GenericBatchController "
							+ e
							+ " ... Cannot proceed for Job-ID --> "
							+ CoSFTPXMLDriver.jobId + ".", 1);
		}

		try {
			/*
			 * Initialize the jobID stored in the CoBatch Class. To do this, we
			 * use the first element of the args array, which holds the job id.
			 * The second element, if present, is the file type to transfer.
			 */
			CoSFTPXMLDriver.jobId = args[0];
			if(args.length > 1){
				fileTypeToBeTransfered = args[1];	
			}			
			/*
			 * Set design class for error handling purpose.
			 */
			coSFTPXMLDriver.setProgramName();

			/*
			 * Instantiate the GenericJobController. This will set up database
			 * connectivity and APIs.
			 */
			coSFTPXMLDriver.tbc = coSFTPXMLDriver.getBatchController();
		} catch (Exception e) {
			throw new CoException(
					"Exception while initializing GenericBatchController "
							+ e
							+ " ... Cannot proceed for Job-ID --> "
							+ CoSFTPXMLDriver.jobId + ".", 1);
		}

		int rtn = coSFTPXMLDriver.getJobParameters();

		if (rtn < 0) {

			throw new CoException(
					"Parameters Not Specified..Cannot Proceed for Job-ID --> "
							+ CoSFTPXMLDriver.jobId, 1);
		}

		/*
		 * Initialize Batch and insert the start record into
		 * Batch_Run_Control.
		 */
		try {

			coSFTPXMLDriver.setInitialize();
			rtn = coSFTPXMLDriver.batchRunControlBegin();

		} catch (Exception e) {
			rtn = -1;
			throw new CoException(
					"Start Batch Run Control: Insert Failure for Job-ID --> "
							+ CoSFTPXMLDriver.jobId, 1);
		}

		if (rtn == -1) {
			throw new CoException(
					"Start Batch Run Control: Insert Failure for Job-ID --> "
							+ CoSFTPXMLDriver.jobId, 1);
		}
		/*
		 * Process the Batch: transfer XML or PDF files depending on the
		 * requested file type.
		 */
		int retValue = -1;

		try {
				// The type is matched ignoring case, so "xml" and "Pdf" are accepted. Any other
				// value, or no second argument, leaves retValue at -1, which takes the abort path
				// below and still ends the run control.
				if(null != fileTypeToBeTransfered && "XML".equalsIgnoreCase(fileTypeToBeTransfered)){
					String srcFilePath = CoSFTPXMLDriver.ftpProperty
							.getProperty("CO_TEMP_XML_PATH");
					String destOtrXMLFilePath = CoSFTPXMLDriver.ftpProperty
							.getProperty("CO_OTR_XML_DEST_PATH");
					String destEnvXMLFilePath = CoSFTPXMLDriver.ftpProperty
							.getProperty("CO_ENV_XML_DEST_PATH");
					retValue = coSFTPXMLDriver.sftpXMLFilesToAdobe(srcFilePath,
							destOtrXMLFilePath, destEnvXMLFilePath);
				}else if(null != fileTypeToBeTransfered && "PDF".equalsIgnoreCase(fileTypeToBeTransfered)){
					String srcFilePath = CoSFTPXMLDriver.ftpProperty
							.getProperty("CO_PDF_SRC_PATH");
					String destFilePath = CoSFTPXMLDriver.ftpProperty
							.getProperty("CO_PDF_DEST_PATH");
					retValue = coSFTPXMLDriver.sftpPdfToPrintFacility(srcFilePath,
							destFilePath);
				}
				
			
		} catch (Exception e) {
			/*
			 * Abort to roll back any in-process updates.
			 */
			coSFTPXMLDriver.abort();
			CoDebugger.debugException(
					"Error while processing BatchCoDriver for Job-ID --> "
							+ CoSFTPXMLDriver.jobId, e);
			throw new CoException(
					"Exception while processing batch job for Job-ID --> "
							+ CoSFTPXMLDriver.jobId, 1);
		}

		// Abort is followed by batchRunControlEnd, so the start record is closed even when the
		// transfer reports failure.
		if (retValue != 0) {

			/*
			 * The transfer failed; abort to roll back any in-process updates.
			 */
			CoDebugger.logWithLevel("Error while processing BatchCoDriver for Job-ID --> "
							+ CoSFTPXMLDriver.jobId + ".", 1);
			try {
				coSFTPXMLDriver.abort();
			} catch (Exception e) {
				throw new CoException("Exception while aborting... " + e);
			}

		}

		/*
		 * Call batchRunControlEnd to perform the closing update to
		 * Batch_Run_Control.
		 */
		try {
			rtn = coSFTPXMLDriver.batchRunControlEnd();
		} catch (Exception e) {
			rtn = -1;
			throw new CoException(
					"End Batch Run Control: Update Failure for Job-ID --> "
							+ CoSFTPXMLDriver.jobId, 1);
		}

		if (rtn == -1) {

			throw new CoException(
					"End Batch Run Control: Update Failure for Job-ID --> "
							+ CoSFTPXMLDriver.jobId, 1);

		}
	} // main
	
	/**
	 * Sets the secure FTP user info for the Adobe server on the given cargo.
	 * 
	 * @throws CheckedApplicationException
	 */
	private void configureFTPUserInfo(FwFTPCargo ftpCargo) throws CheckedApplicationException {
		String host = null;
		String user = null;
		String password = null;
		String port = null;
		host = CoSFTPXMLDriver.ftpProperty
				.getProperty("FTP_SERVER");
		user = CoSFTPXMLDriver.ftpProperty
				.getProperty("FTP_USER");
		// The stored password is decrypted on each call, and each cargo gets its own user info
		// object.
		password = SecurityServiceFactory.getPasswordSecurityService()
				.decrypt(
						CoSFTPXMLDriver.ftpProperty
								.getProperty("FTP_PASSWORD"));
		port = CoSFTPXMLDriver.ftpProperty
				.getProperty("FTP_PORT");
		// FTP_PORT must hold a decimal integer; a missing or non-numeric value throws
		// NumberFormatException before any transfer.
		int portNumber = Integer.parseInt(port);
		FwUserInfo ui = new FwUserInfo(user, host, password, portNumber);
	
		ui.setSecureFlag(true);
		ftpCargo.setUserInfo(ui);
	}

	/**
	 * 
	 * @param srcFilePath
	 * @return 0 on success or when no files were found, -1 on failure
	 * @throws CoException
	 */
	private int sftpXMLFilesToAdobe(String srcFilePath, String destOtrXMLPath,
			String destEnvXMLFilePath) throws CoException, CheckedApplicationException {
		FwFTPCollection ftpCollection1 = new FwFTPCollection();
		FwFTPCollection ftpCollection2 = new FwFTPCollection();
		String envXMLFileName = CoSFTPXMLDriver.ftpProperty
				.getProperty("ENV_XML_FILE_NAME");
		FwFTPCargo ftpCargo1 = null;
		FwFTPCargo ftpCargo2 = null;
		List<FwFTPCargo> sentCargos = new ArrayList<FwFTPCargo>();
		
		// srcFilePath must name a readable directory. listFiles returns null otherwise, and the
		// loop then fails.
		File dir = new File(srcFilePath);
		for (File file : dir.listFiles()) {
			// The prefix and suffix tests are case-sensitive. A name that also equals the envelope
			// name still goes only to the first collection.
			if (file.getName() != null && file.getName().startsWith("CO_") && file.getName().endsWith(".xml")) {
				ftpCargo1 = new FwFTPCargo();
				configureFTPUserInfo(ftpCargo1);
				ftpCargo1.setSourceFile(file.getAbsolutePath());
				// The destination is joined by plain concatenation, so the property must end with
				// a separator: "/otr/" plus "CO_1.xml" gives "/otr/CO_1.xml".
				ftpCargo1.setDestinationFile(destOtrXMLPath + file.getName());
				ftpCollection1.addCargo(ftpCargo1);
				sentCargos.add(ftpCargo1);
			}else if (file.getName() != null && file.getName().equalsIgnoreCase(envXMLFileName)) {
				ftpCargo2 = new FwFTPCargo();
				configureFTPUserInfo(ftpCargo2);
				ftpCargo2.setSourceFile(file.getAbsolutePath());
				ftpCargo2.setDestinationFile(destEnvXMLFilePath
						+ file.getName());
				ftpCollection2.addCargo(ftpCargo2);
				sentCargos.add(ftpCargo2);
			}

		}

		try {
			CoDebugger.debugMessage("Starting SFTP CO_*.xml files:size-" + ftpCollection1.size());
			// The CO_ files are sent before the envelope file; swapping these calls changes the
			// order in which they reach the destination.
			ftpCollection1.execute("FTP", "1");
			CoDebugger.debugMessage("Starting SFTP envelope.xml file:size-" + ftpCollection2.size());
			ftpCollection2.execute("FTP", "1");			
			
			CoDebugger.debugMessage("SFTP execute method completed for Job Id - "+jobId);
		} catch (Exception e) {
			CoDebugger.debugException("Exception while SFTPing XML files to Adobe watch folder", e);
			throw new CoException("Exception while SFTPing XML files to Adobe watch folder" +e.getMessage());
		}

		// The result flag of every cargo added to either collection decides the outcome. When no
		// file was found at all, no flag is checked and 0 is returned.
		if (!sentCargos.isEmpty()) {
			if (allResultFlagsSet(sentCargos)) {
				CoDebugger.debugMessage("SFTP successful to destination folder: "
						+ destEnvXMLFilePath);
				return 0;
			} else {
				CoDebugger.logWithLevel("Exception while SFTPing XML files to Adobe watch folder", 1);
				return -1;
			}

		} else {
			CoDebugger.debugWarning("No files found to SFTP in directory - "
					+ srcFilePath);

			return 0;
		}
	}
		
	
	private boolean allResultFlagsSet(List<FwFTPCargo> cargos) {
		for (FwFTPCargo cargo : cargos) {
			if (!cargo.isResultFlag()) {
				return false;
			}
		}
		return true;
	}

	private int sftpPdfToPrintFacility(String srcFilePath,
			String destFilePath) throws CoException, CheckedApplicationException {
		FwFTPCollection ftpCollection = new FwFTPCollection();
		FwFTPCargo ftpCargo = new FwFTPCargo();
		String pdfFileName = CoSFTPXMLDriver.ftpProperty
				.getProperty("PDF_FILE_NAME");
		String dateFormat = CoSFTPXMLDriver.ftpProperty
				.getProperty("CPF_DATE_FORMAT");
		String sequenceNumber = CoSFTPXMLDriver.ftpProperty
				.getProperty("SEQUENCE_NUMBER");
		Calendar calendar = Calendar.getInstance();
		// CPF_DATE_FORMAT must be a valid SimpleDateFormat pattern; the date is taken from the
		// current time of the run.
		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
		String currDateStr = sdf.format(calendar.getTime());
//		PDF file name format: <name>_<date>_<sequence number>.pdf
		StringBuffer finalPdfName = new StringBuffer();
		// With name "OUT", sequence "3" and formatted date D, the result is "OUT_D_3.pdf".
		finalPdfName.append(pdfFileName).append("_").append(currDateStr).append("_").append(sequenceNumber).append(".pdf");
		
	
		ftpCargo = new FwFTPCargo();
		configureFtpUserInfoForBatch1E(ftpCargo);
		// Both paths are joined by plain concatenation and must end with a separator.
		ftpCargo.setSourceFile(srcFilePath + finalPdfName);
		ftpCargo.setDestinationFile(destFilePath + finalPdfName);
		CoDebugger.debugMessage("Source File path : " + ftpCargo.getSourceFile() + "Destination File path : "
				+ ftpCargo.getDestinationFile());
		
		ftpCollection.addCargo(ftpCargo);		
		try {
			ftpCollection.execute("FTP", "1");
			CoDebugger.debugMessage("SFTP execute method for Transferring PDF to Central Print Facility(CPF) completed for Job Id - "+jobId);
		} catch (Exception e) {
			CoDebugger.debugException("Exception while SFTPing XML for Transferring PDF to Central Print Facility(CPF)", e);
			throw new CoException("Exception while SFTPing XML Transferring PDF to Central Print Facility(CPF)" +e.getMessage());
		}

		// Exactly one file is sent, so its result flag alone decides between 0 and -1.
		if (ftpCargo.isResultFlag()) {				
				CoDebugger.debugMessage("SFTP successful Transferring PDF to Central Print Facility(CPF) to destination folder: "+ destFilePath );
				return 0;			
		} else {
			CoDebugger.logWithLevel("Exception while SFTPing PDF to Central Print Facility(CPF)", 1);
			return -1;
		}		
	}	
	/**
	 * Sets the secure FTP user info for the Central Print Facility server on
	 * the given cargo.
	 * 
	 * @throws CheckedApplicationException
	 */
	private void configureFtpUserInfoForBatch1E(FwFTPCargo ftpCargo) throws CheckedApplicationException {
		String host = null;
		String user = null;
		String password = null;
		String port = null;
		host = CoSFTPXMLDriver.ftpProperty
				.getProperty("FTP_SERVER_CPF");
		user = CoSFTPXMLDriver.ftpProperty
				.getProperty("FTP_USER_CPF");
		password = SecurityServiceFactory.getPasswordSecurityService()
				.decrypt(
						CoSFTPXMLDriver.ftpProperty
								.getProperty("FTP_PASSWORD_CPF"));
		port = CoSFTPXMLDriver.ftpProperty
				.getProperty("FTP_PORT_CPF");
		// FTP_PORT_CPF must hold a decimal integer, as in configureFTPUserInfo.
		int portNumber = Integer.parseInt(port);
		FwUserInfo ui = new FwUserInfo(user, host, password, portNumber);
	
		ui.setSecureFlag(true);
		ftpCargo.setUserInfo(ui);
	}

}
