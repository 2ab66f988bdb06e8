package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.bo.CoBatch;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Connection;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringUtils;

public class CoTestAPIBatchDriver extends CoBatch {

	protected static Connection coConnection = null;
	  public String _parallelRunMINVAL = "0";
	  public String _parallelRunMAXVAL = "0";

	/**
	 * A value counts as blank when it is empty or the "~" placeholder.
	 */
	private static boolean isNotBlank(String value) {
		// StringUtils.isNotBlank also rejects whitespace-only values, so "  " is skipped like "~".
		return (StringUtils.isNotBlank(value) && !value.equals("~")) ? true
				: false;
	}

	private void runCOTriggerInsert(String args[]) throws CoException {
		COCorrespondence corrObject = new COCorrespondence();
		try {
		String[] coValues = null;
		// The argument must hold at least twelve fields separated by ':' or '+'. With fewer, an
		// index exception is raised, and the outer catch logs it and fails the run.
		coValues = split(args[0], ":+");
		String caseAppNumber = coValues[0];
		String caseAppFlag = coValues[1];
		String docId = coValues[2];
		String docType = coValues[3];
		String indvId = coValues[4];
		String assistanceProgramCode = coValues[5];
		String empId = coValues[6];
		String miscParameters = coValues[7];
		String edgeNumber = coValues[8];
		String benefitNumber = coValues[9];
		String officeNumber = coValues[10];
		String edgTraceId = coValues[11];
		
		if (isNotBlank(caseAppNumber)) {
			corrObject.setCaseAppNumber(caseAppNumber);
		}
		if (isNotBlank(caseAppFlag)) {		
			// Only the first character is kept, so "YES" is stored as 'Y'.
			corrObject.setCaseAppFlag(caseAppFlag.charAt(0));
		}
		if (isNotBlank(docId)) {
			corrObject.setDocId(docId);
		}
		if (isNotBlank(docType)) {
			corrObject.setDocType(docType.charAt(0));
		}
		if (isNotBlank(indvId)) {
			// Numeric fields must parse as long. A non-numeric value throws, and the outer catch
			// logs it and fails the run, skipping the insert.
			corrObject.setIndvId(Long.valueOf(indvId));
		}
		if (isNotBlank(assistanceProgramCode)) {
			corrObject.setAssistanceProgramCode(assistanceProgramCode);
		}
		if (isNotBlank(empId)) {
			corrObject.setEmpId(Long.valueOf(empId));
		}
		if (isNotBlank(miscParameters)) {
			corrObject.setMiscParameters(miscParameters);
		}
		if (isNotBlank(edgeNumber)) {
			corrObject.setEdgeNumber(Long.valueOf(edgeNumber));
		}
		if (isNotBlank(benefitNumber)) {
			corrObject.setBenefitNumber(benefitNumber);
		}
		if (isNotBlank(officeNumber)) {
			corrObject.setOfficeNumber(Long.valueOf(officeNumber));
		}
		if (isNotBlank(edgTraceId)) {
			corrObject.setEdgTraceId(Long.valueOf(edgTraceId));
		}

		try {

			coConnection = tbc.getConnection();
			// With auto-commit off, the request stays in the connection's open transaction instead
			// of being committed by the insert itself.
			coConnection.setAutoCommit(false);
			coDAOServices.setConnection(coConnection);
			coDAOServices.generateCorrespondenceRequest(corrObject);
		} catch (Exception e) {

			handleBatchException(e,
					1,
					null, null);
		}
		}
		catch(Exception e){
			CoDebugger.debugException(e.getMessage(), e);
			throw new CoException("Invalid correspondence trigger argument: " + e, 1);
		}
	}

	public static void main(String[] args) throws Exception {

		/*
		 * Instantiate the CoBatch class. This will be a "one-timer" that need
		 * only be done here (we should never be called again within this run
		 * unit).
		 */
		CoTestAPIBatchDriver coTestAPIBatchDriver = null;
		try {
			coTestAPIBatchDriver = new CoTestAPIBatchDriver();
		} catch (Exception e) {
			throw new CoException(
					"Exception while initializing GenericBatchController "
							+ e
							+ " ... Cannot proceed for Job-ID --> "
							+ CoTestAPIBatchDriver.jobId + ".", 1);
		}

		try {
			/*
			 * Initialize the jobID stored in the CoBatch Class with a fixed
			 * test job id.
			 */
			CoTestAPIBatchDriver.jobId = "123456";

			/*
			 * Set design class for error handling purpose.
			 */
			coTestAPIBatchDriver.setProgramName();

			/*
			 * Instantiate the GenericJobController. This will set up database
			 * connectivity and APIs.
			 */
			coTestAPIBatchDriver.tbc = coTestAPIBatchDriver
					.getBatchController();
		} catch (Exception e) {
			throw new CoException(
					"Exception while initializing GenericBatchController "
							+ e
							+ " ... Cannot proceed for Job-ID --> "
							+ CoTestAPIBatchDriver.jobId + ".", 1);
		}

		int rtn = coTestAPIBatchDriver.getJobParameters();

		if (rtn < 0) {

			throw new CoException(
					"Parameters Not Specified..Cannot Proceed for Job-ID --> "
							+ CoTestAPIBatchDriver.jobId, 1);
		}

		/*
		 * Initialize Batch and insert the start record into
		 * Batch_Run_Control.
		 */
		try {

			coTestAPIBatchDriver.setInitialize();
			rtn = coTestAPIBatchDriver.batchRunControlBegin();

		} catch (Exception e) {

			throw new CoException(
					"Start Batch Run Control: Insert Failure for Job-ID --> "
							+ CoTestAPIBatchDriver.jobId, 1);
		}

		if (rtn == -1) {

			throw new CoException(
					"Start Batch Run Control: Insert Failure for Job-ID --> "
							+ CoTestAPIBatchDriver.jobId, 1);
		}

		/*
		 * Process the Batch: insert the correspondence trigger described by
		 * the first argument.
		 */
		int retValue = -1;
		try {
			coTestAPIBatchDriver.runCOTriggerInsert(args);

		} catch (Exception e) {

			coTestAPIBatchDriver.abort();

			throw new CoException(
					"Exception while processing batch job for Job-ID --> "
							+ CoTestAPIBatchDriver.jobId, 1);
		}


		/*
		 * Call batchRunControlEnd to perform the closing update to
		 * Batch_Run_Control.
		 */

		try {
			rtn = coTestAPIBatchDriver.batchRunControlEnd();
		} catch (Exception e) {

			throw new CoException(
					"End Batch Run Control: Update Failure for Job-ID --> "
							+ CoTestAPIBatchDriver.jobId, 1);
		}

		if (rtn == -1) {

			throw new CoException(
					"End Batch Run Control: Update Failure for Job-ID --> "
							+ CoTestAPIBatchDriver.jobId, 1);

		}
	}

	/**
	 * StringTokenizer treats each character of delimSet as a delimiter and skips runs of them, so
	 * empty fields disappear: split("7::X", ":+") gives ["7", "X"], not three values. Callers mark
	 * an empty field with "~" to keep positions.
	 */
	public static String[] split(String s, String delimSet) {
		StringTokenizer tok = new StringTokenizer(s, delimSet);
		String[] s_array = new String[tok.countTokens()];
		int i = 0;
		while (tok.hasMoreTokens()) {
			s_array[i] = tok.nextToken();
			i++;
		}
		return s_array;
	}
}
