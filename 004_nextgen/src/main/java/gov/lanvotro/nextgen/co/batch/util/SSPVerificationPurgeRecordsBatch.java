/*
 * Runs the job with the fixed ID CO-SSPUR-DLY, whose work is one call to the SSP_PURGE_RECORDS
 * stored procedure with no input parameters. init calls the inherited begin and complete, then
 * exits with returnCode. A failed call sets returnCode to -1 and is logged instead of thrown.
 * Exceptions from begin or complete go to abnormalExit.
 */
package gov.lanvotro.nextgen.co.batch.util;

import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.callable.CallableProcessor;

import gov.lanvotro.nextgen.common.bo.SFAbstractBatch;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

public class SSPVerificationPurgeRecordsBatch extends SFAbstractBatch {

	private String jobID = null;
	private static ILog logger = FwLogger4J.getInstance();
	/**
	 * Static, so the failure code set in process survives until System.exit in init.
	 */
	private static int returnCode = 0;

	public static void main(String[] args) {
		SSPVerificationPurgeRecordsBatch purgeRecords = new SSPVerificationPurgeRecordsBatch();
		purgeRecords.init(args);
	}
	
	
	/**
	 * Initialize the program.
	 *
	 * @param aArgs
	 *            passed in
	 */
	private void init(String[] aArgs){
		try {
			jobID = "CO-SSPUR-DLY"; 
			begin(jobID, true);
			complete();
			System.exit(returnCode);
		} catch (Exception excep) {
			Debug.println("SSPVerificationPurgeRecordsBatch/init : " + excep.toString());
			abnormalExit(excep);
		}
	}

	@Override
	protected void processRecord(Object obj) throws Exception {
		
	}

	@Override
	protected void preProcess() {

	}

	@Override
	public void process() {
		try{
			CallableProcessor processor = new CallableProcessor("SSP_PURGE_RECORDS");
			processor.setDataSource(ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class));
			processor.executeCall();
		} catch (CheckedApplicationException e) {
			returnCode = -1;
			logger.log("exception", 4, e);
		} 
	}

	@Override
	protected void postProcess() {

	}

}
