/*
 * Runs a once-per-month batch job that refreshes the monthly FS control numbers through
 * BiControlNumberBO, driven by the inherited FwAbstractBatch framework. main reads the job id,
 * records the simple class name and calls the inherited start through distributeLoad. preProcess
 * obtains the batch controller and its connection into static fields, reads the as-of date and
 * refuses to run if the job already succeeded within that date's month. process sets a savepoint,
 * updates the control numbers, and rolls back to the savepoint and stops with "AB" on failure.
 * postProcess stops the controller with "EN".
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.exception.BiAbortJobException;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.batch.cargo.custom.FwBatchParameter;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.batch.util.FwAbstractBatch;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;

/**
 * Batch job that updates the monthly FS control numbers, at most once per month.
 */
public class BiFSParellelPreProcess extends FwAbstractBatch{
	private static String programName; 
	private static BiFSParellelPreProcess biParellelPreProcess=null;
	private static Connection conn = null; 
	private static GenericBatchController tbc = null;
	public long lastEdgNumProcessed = 0; 
	private static String asOfDate = null;
	private BiControlNumberBO controlNumBO = null;
	private Timestamp paymentBeginDt = null;
	private Timestamp paymentEndDt = null;
	/**
	 * Names the savepoint that process sets before the update and rolls back to if the update
	 * fails.
	 */
	private final static String SAVE_POINT = "STAGINGSAVEPOINT";
	private static Timestamp currentDate = null;  
	private static Timestamp firstDayOfTheMonth = null;
	private static Timestamp lastDayOfTheMonth = null;
	/**
	 * Set in preProcess from the controller's history. When true, preProcess throws before process
	 * can run.
	 */
	private static boolean alreadyRanForThisMonth = false;



	/**
	 * Main 
	 * @param args
	 */
	public static void main(String[] args) throws IssuanceException {

		long startTime = System.currentTimeMillis();
		// One or two arguments are accepted, but only the first is read, as the job id. A second
		// argument is ignored.
		if (args.length == 1){
			jobId = args[0];
		}else if(args.length == 2){
			jobId = args[0];
		}else 
			throw new IssuanceException("No Arguments are Passed, Please pass JOBID as a arugment");

		biParellelPreProcess = new BiFSParellelPreProcess();
		String fullyQualifiedProgramName = biParellelPreProcess.getClass().getName();
		// Keeps only the simple class name, so
		// "gov.lanvotro.nextgen.common.bo.BiFSParellelPreProcess" becomes "BiFSParellelPreProcess".
		programName = fullyQualifiedProgramName.substring(fullyQualifiedProgramName.lastIndexOf('.') + 1, fullyQualifiedProgramName.length());

		try {

			biParellelPreProcess.distributeLoad();
		} catch (Exception e1) {
			// Any failure from the run is rethrown with the job id, so the elapsed-time line below
			// is printed only after a successful run.
			throw new IssuanceException("Error Running  "+jobId + "  Aborted Due To :" + e1.getMessage());
		}
		long endTime = System.currentTimeMillis();
		// Integer division truncates to whole seconds, so 2999 ms prints as 2.
		System.out.println("Total Time To Load = " + (endTime - startTime)/1000);
	}

	private void distributeLoad() throws BiAbortJobException {
		try {
			// Hands control to the inherited batch framework. An ApplicationException from it is
			// rethrown as BiAbortJobException.
			super.start();
		} catch(ApplicationException ae) { 
			throw new BiAbortJobException(ae.getMessage());
		} 
	}

	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.framework.batch.util.FwAbstractBatch#preProcess()
	 */
	protected void preProcess() throws ApplicationException {
		try {  
			// tbc and conn are static and shared by every later step, so they must be set before
			// getJobParameters, process or updateControlNumberTable touch them.
			tbc = getBatchController(); 
			conn = tbc.getConnection();
		} catch (GenericBatchException e2) {
			throw new GenericBatchException("Error getting the connection from tbc. Message: " + e2.getMessage());   
		}  

		tbc.setJobId(jobId);
		tbc.setProgramName(programName); 

		try {
			getJobParameters();
		} catch (BiAbortJobException e5) {
			Debug.println("Error getting job parameters. Message: " + e5.getMessage());
			tbc.stop("AB");
			// A parameter failure stops the controller with "AB" and then ends the whole JVM with
			// status -1, instead of throwing to the caller.
			System.exit(-1);
		}
		// The as-of date was rewritten with dashes in getJobParameters, so it matches this
		// dash-separated pattern.
		currentDate = BiUtils.strDateToTimestamp(asOfDate, "mm-dd-yyyy");
		firstDayOfTheMonth = BiUtils.getFirstDayOfMonth(currentDate);
		lastDayOfTheMonth = BiUtils.getLastDayOfMonth(currentDate);

		try {
			//check to see if the job ran successfully for this month.
			alreadyRanForThisMonth = tbc.ranSuccessfullyForGivenRange(conn, jobId, firstDayOfTheMonth, lastDayOfTheMonth);
		} catch (Exception e) {
			throw new ApplicationException("Error in the Method ranSuccessfullyForGivenRange Message :"+e.getMessage());
		}
		//if the job ran successfully for this month then complain 	
		if (alreadyRanForThisMonth)
			throw new ApplicationException("Job Already Ran for This month " +
					", Cannot Rerun the job Today As Of Date is   " +asOfDate);
	}

	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.framework.batch.util.FwAbstractBatch#process()
	 */
	protected void process() throws ApplicationException {

		try {
			// Set before the update so a failure undoes only this job's changes on the shared
			// connection.
			tbc.savepoint(conn,SAVE_POINT);

			//update the control numbers  
			updateControlNumberTable();	
		} catch (Exception e){
			tbc.rollback(conn, SAVE_POINT);
			tbc.stop("AB");
			throw new ApplicationException("Error While Loading Staging table BI_ST_FS_MONTHLY: " + e.getMessage());
		}
	}



	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.framework.batch.util.FwAbstractBatch#postProcess()
	 */
	protected void postProcess() throws ApplicationException {
		tbc.stop("EN");
	}

	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.framework.batch.util.FwAbstractBatch#stop()
	 */
	protected void stop() throws GenericBatchException {	
	}


	/**
	 * Insert/Update the Control number Table
	 * @throws IssuanceException
	 */
	private void updateControlNumberTable() throws IssuanceException {
		// Created lazily on the shared connection and reused on later calls.
		if(controlNumBO == null) controlNumBO = new BiControlNumberBO(conn);
		controlNumBO.updateMonthlyFSControlNumbers(BiUtils.strDateToTimestamp(asOfDate,"mm-dd-yyyy")); 
	}

	/**
	 * Method To Get The JOB Parameters
	 */
	private static void getJobParameters() throws BiAbortJobException  {
		FwBatchParameter params = null;
		try { 
			params = tbc.getParameters();
			// Slashes become dashes to fit the parsing pattern used elsewhere. A missing as-of
			// date fails here and is wrapped like any other error.
			asOfDate = params.getAsOfDate().replace('/', '-');  
		} catch (Exception e) { 
			throw new BiAbortJobException("Error while retreiving parameters from framework : " + e.getMessage());
		} 
	}

	/**
	 * Loads BI_ST_FS_MONTHLY with the approved FS eligibility that covers next month's payment period.
	 * @throws ApplicationException
	 */
	protected void loadStagingTable() throws ApplicationException {
		BiUtils.strDateToTimestamp(asOfDate, "mm-dd-yyyy");
		PreparedStatement statement = null;
		// The payment window is the whole month after the as-of date.
		paymentBeginDt = BiUtils.getFirstDayOfNextMonth(BiUtils.strDateToTimestamp(asOfDate,"mm-dd-yyyy"));
		paymentEndDt = BiUtils.getLastDayOfNextMonth(BiUtils.strDateToTimestamp(asOfDate,"mm-dd-yyyy"));  
		// Each row gets PARALLEL_RUN_NUM from MOD(ROWNUM,10)+1, a value from 1 to 10. For example,
		// row 1 gets 2 and row 10 gets 1. Only FS-allotted eligibility rows that have a primary
		// payee row for the same case and EDG are inserted.
		String INSERT_SQL = "INSERT INTO BI_ST_FS_MONTHLY (MICAP_FAP_SW, STATE_FUNDING_IND, FS_STIMULUS_AMT, PARALLEL_RUN_NUM, REC_SEQ, PAYMENT_BEG_DT, PAYMENT_END_DT, PROGRAM_CD, BENEFIT_AMT, TYPE_OF_ASSISTANCE_CD, CASE_NUM, RECOUPMENT_AMT, COUNT_OF_CG_ADULTS, CG_SIZE, ABAWD_SW, EDG_NUM, COUNT_OF_CG_CHILD, NET_BENEFIT_AMT, EDG_TRACE_ID, BENEFIT_NUM, PROCESS_SW, CREATE_USER_ID, CREATE_DT, UNIQUE_TRANS_ID, ARCHIVE_DT) "+
				"SELECT ED.MICAP_FAP_SW, ED.STATE_FUNDING_IND, ED.FS_STIMULUS_AMT, MOD(ROWNUM,10)+1, BI_ST_FS_MONTHLY_1SQ.NEXTVAL, TRUNC(SYSDATE), LAST_DAY(TRUNC(SYSDATE)), ED.PROGRAM_CD, ED.BENEFIT_AMT, ED.TYPE_OF_ASSISTANCE_CD, ED.CASE_NUM, ED.RECOUPMENT_AMT, ED.COUNT_OF_CG_ADULTS, ED.CG_SIZE, ED.ABAWD_SW, ED.EDG_NUM, ED.COUNT_OF_CG_CHILD, ED.NET_BENEFIT_AMT, ED.EDG_TRACE_ID, 'F'||BI_CONTROL_NUMBER_0SQ.NEXTVAL, 'N', 'BIFSPLLMLY', SYSDATE, BI_ST_FS_MONTHLY_0SQ.NEXTVAL, TO_DATE('29991231', 'YYYYMMDD') "+
				"FROM (SELECT /*+ INDEX(ED)*/ "+
				"ED.MICAP_FAP_SW, ED.STATE_FUNDING_IND, ED.FS_STIMULUS_AMT, ED.PROGRAM_CD, ED.BENEFIT_AMT, ED.TYPE_OF_ASSISTANCE_CD, ED.CASE_NUM, ED.RECOUPMENT_AMT, ED.COUNT_OF_CG_ADULTS, ED.CG_SIZE, ED.ABAWD_SW, ED.EDG_NUM, ED.COUNT_OF_CG_CHILD, ED.NET_BENEFIT_AMT, ED.EDG_TRACE_ID, PAYMENT_END_DT "+
				"FROM ED_ELIGIBILITY ED "+
				"WHERE CG_STATUS_CD = 'AP' "+
				"AND CURRENT_ELIG_IND = 'A' "+
				"AND TYPE_OF_ASSISTANCE_CD = 'TP09' "+
				"AND PAYMENT_BEG_DT <= ? "+
				"AND NVL(PAYMENT_END_DT, '01-DEC-2999') >= ? "+
				"AND ESTIMATED_ELIG_END_DT > ? "+ 
				"AND DELETE_SW = 'N' "+ 
				"AND BENEFIT_AMT > 0 "+ 
				"AND (CASE_NUM, EDG_NUM, PROGRAM_CD) "+ 
				"IN (SELECT /*+ PARALLEL(ED_EDG_NUM_ALLOTMENT)*/ CASE_NUM, EDG_NUM, PROGRAM_CD "+ 
				"FROM ED_EDG_NUM_ALLOTMENT "+ 
				"WHERE PROGRAM_CD = 'FS')) ED, DC_PRIMARY_PAYEE DC "+ 
				"WHERE DC.CASE_NUM = ED.CASE_NUM "+ 
				"AND ED.EDG_NUM = DC.EDG_NUM ";


		try {
			
			statement = conn.prepareStatement(INSERT_SQL);

			// Binds the window's end to the begin-date test and its start to the two end-date
			// tests. A row is therefore selected when its eligibility overlaps next month and its
			// estimated end falls after the month starts.
			statement.setTimestamp(1, paymentEndDt);
			statement.setTimestamp(2, paymentBeginDt);
			statement.setTimestamp(3, paymentBeginDt);
			
			statement.executeUpdate();

		} catch(Exception e) {
			throw new ApplicationException("Error While Inserting into BI_ST_FS_MONTHLY Table Message:" + e.getMessage());
		} 
		
	} 
}
