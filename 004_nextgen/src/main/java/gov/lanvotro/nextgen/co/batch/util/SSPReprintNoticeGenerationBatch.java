/*
 * Runs the job with the fixed ID CO-SSPRE-DLY, whose work is one call to the SSP_NOTICE_REPRINT
 * stored procedure with the inherited asOfDate as its only input. init calls the inherited begin
 * and complete in that order, then exits the JVM with returnCode. process turns a
 * CheckedApplicationException into returnCode -1 plus a log entry. Any exception from begin or
 * complete is passed to abnormalExit.
 */
package gov.lanvotro.nextgen.co.batch.util;

import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.callable.CallableProcessor;

import gov.lanvotro.nextgen.common.bo.SFAbstractBatch;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

public class SSPReprintNoticeGenerationBatch extends SFAbstractBatch {

	private String jobID = null;
	private static ILog logger = FwLogger4J.getInstance();
	/**
	 * Static, so the -1 set in process reaches System.exit in init; 0 means the procedure call did
	 * not throw.
	 */
	private static int returnCode = 0;

	public static void main(String[] args) {
		SSPReprintNoticeGenerationBatch reprintNotice = new SSPReprintNoticeGenerationBatch();
		reprintNotice.init(args);
	}
	
	
	/**
	 * Initialize the program.
	 *
	 * @param aArgs
	 *            passed in
	 */
	private void init(String[] aArgs){
		try {
			jobID = "CO-SSPRE-DLY"; 
			begin(jobID, true);
			complete();
			System.exit(returnCode);
		} catch (Exception excep) {
			Debug.println("SSPReprintNoticeGenerationBatch/init : " + excep.toString());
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
	protected void process() {
		try{
			CallableProcessor processor = new CallableProcessor("SSP_NOTICE_REPRINT");
			processor.addInParameter(asOfDate);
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
