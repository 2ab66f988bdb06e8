/*
 * Persists converted LDS payloads for a chunk and keeps per-job success and failure counts in the
 * shared FWJobPartitionsSummaryContext, keyed by job name. writeRecords fetches the job's summary,
 * sends each output that has a legacy response and no error code to
 * CvBatchManagerBO.writeConversionRecords, and routes every other output, or a write that throws,
 * to writeExceptionRecord. That method builds an exception line from width-formatted fields and
 * hands it to a NonTransactionalBatchController created when the writer is built.
 */
package gov.lanvotro.nextgen.cv.batch.step.chunk.writer;

import gov.lanvotro.nextgen.cv.batch.bo.CvBatchManagerBO;
import gov.lanvotro.nextgen.cv.batch.step.vo.LdsPayLoadOutput;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.batch.controller.NonTransactionalBatchController;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.util.List;

import javax.inject.Inject;

public class LdsConversionWriter extends AbstractNGBatchDatabaseWriter<LdsPayLoadOutput> {

	private static ILog logger;
	private static String LDS_PAY_LOAD_SERVICE = "LDS_PAY_LOAD_SERVICE";
	@Inject
	private CvBatchManagerBO cvBatchManagerBO;

	public boolean exceptionHeaderWritten =false;
	
	/**
	 * Built during construction, on the constructing thread; if building fails the field stays
	 * null and the first exception record throws inside writeExceptionRecord's try, surfacing as
	 * ApplicationException.
	 */
	private GenericBatchController batchController = getBatchController();

	@Override
	public void writeRecords(List<LdsPayLoadOutput> convertedList)throws Exception{
 		
		log(6, "LdsPayLoadWriter :: writeRecords method called.");
		NGBatchJobSummaryVo summaryVo = null;
		// With no summary for the job, counts are skipped but exception records are still written.
		if (FWJobPartitionsSummaryContext.getSummary(this.getJobContext().getJobName()) != null){
			summaryVo = FWJobPartitionsSummaryContext.getSummary(this.getJobContext().getJobName());
		}
	
		for(LdsPayLoadOutput output: convertedList){
			if(null != output.getConvertLegacyDataResponse() && null==output.getErrorCode()){
				try{
					cvBatchManagerBO.writeConversionRecords(output);
					if(summaryVo!=null){
						// The outer test already required no error code, so the else branch runs
						// only if writeConversionRecords sets one on output; that case adds one to
						// Failure Count and one to a counter named by the error code.
						if(output!=null && output.getErrorCode()==null)
							summaryVo.updateCountMap("Success Count");
						else{
							summaryVo.updateCountMap("Failure Count");
							summaryVo.updateCountMap(output.getErrorCode());
						}
					}
				}catch( Exception e){
					log(4, "Exception occured while inserting LDS Payload.");
					if(summaryVo!=null){
						summaryVo.updateCountMap("Failure Count");
					}
					// The thrown exception's message, not the output's own error message, goes
					// into the record.
					writeExceptionRecord(output.getCaseNum(),output.getIndvId(),output.getErrorCode(),e.getMessage());
				}
			}else{
				log(4, "No LDS Payload returned from Legacy Service.");
				if(summaryVo!=null){
					summaryVo.updateCountMap("Failure Count");
				}
				writeExceptionRecord(output.getCaseNum(),output.getIndvId(),output.getErrorCode(),output.getErrorMsg());
			}
		}
		
		// Stores the summary back under the job name, null included; an ApplicationException from
		// writeExceptionRecord escapes the loop, skipping the rest of the chunk and this store.
		FWJobPartitionsSummaryContext.putSummary(this.getJobContext().getJobName(), summaryVo);
	}
	
	private void writeExceptionRecord(long caseNum, long indvId, String errorCode, String exception) throws ApplicationException {
    	log(6,"START of writeExceptionRecord() method in LdsPayLoadWriter~~~~");
    	StringBuffer exceptionRecord = new StringBuffer();
    	String jobId = this.getJobContext().getJobName();
        try 
        {
    	   
    	   // Fields are case number, individual id and message, formatted to widths 15, 15 and
    	   // 100; String.valueOf turns a null message into the text null.
    	   exceptionRecord.append(batchController.formatString(String.valueOf(caseNum), 15));
    	   exceptionRecord.append(batchController.formatString(String.valueOf(indvId), 15));
     	   exceptionRecord.append(batchController.formatString(String.valueOf(exception), 100));
     	  
     	  batchController.setJobId(jobId);
     	 batchController.writeExceptionRecord(errorCode,"LDS Payload Batch",exceptionRecord.toString(),LDS_PAY_LOAD_SERVICE,false);
       
        }
        catch (Exception e)
        {
            throw new ApplicationException("Error while writing to exception report. " + e.getMessage(), e);
        }
        
        log(6,"END of writeExceptionRecord() method in LdsPayLoadWriter~~~~");

	}
	
	private GenericBatchController getBatchController() {
        GenericBatchController tbc = null;
        try {
            tbc = new NonTransactionalBatchController();
            tbc.setCallerRef(this);
            tbc.setCallerThread(Thread.currentThread());
        } catch (GenericBatchException e) {
            log(4,"Error creating Batch Controller.");
        }
      
        return tbc;
    }
  
	protected static void log(int level, String  message)
    {
        getLogger().log("LDS PAY LOAD SERVICE", level, message);
    }
    
    protected static ILog getLogger()
    {
        // Created on first use and shared by every instance, since the field is static.
        if(logger == null)
        {
            logger = FwServiceFactory.getInstance().create( ILog.class);
        }
        return logger;
    }
}
