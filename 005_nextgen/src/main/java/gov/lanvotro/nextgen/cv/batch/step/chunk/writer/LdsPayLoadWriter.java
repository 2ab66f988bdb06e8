/*
 * Persists generated LDS payloads for a chunk through CvBatchManagerBO.writeRecords and tallies
 * outcomes in the job's summary held in FWJobPartitionsSummaryContext. It follows the same flow as
 * LdsConversionWriter with two differences: success is counted whenever the write returns, and
 * exception records carry the job's as-of date, formatted MM/dd/yyyy, but no individual id.
 * writeRecords reloads that date from the job parameters on each call before any exception record
 * is written, because writeExceptionRecord reads it from the field.
 */
package gov.lanvotro.nextgen.cv.batch.step.chunk.writer;

import gov.lanvotro.nextgen.cv.batch.bo.CvBatchManagerBO;
import gov.lanvotro.nextgen.cv.batch.step.vo.LdsPayLoadOutput;
import gov.lanvotro.nextgen.cv.batch.util.CvBatchUtil;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.batch.controller.NonTransactionalBatchController;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

public class LdsPayLoadWriter extends AbstractNGBatchDatabaseWriter<LdsPayLoadOutput> {
	private static ILog logger;
	private static String LDS_PAY_LOAD_SERVICE = "LDS_PAY_LOAD_SERVICE";
	@Inject
	private CvBatchManagerBO cvBatchManagerBO;

	public boolean exceptionHeaderWritten =false;
	/**
	 * Set at the start of every writeRecords call and read by writeExceptionRecord, so it is null
	 * until the first chunk arrives.
	 */
	private Timestamp asOfDate;
	private static final String DATE_FORMAT_MDY = "MM/dd/yyyy";

	
	/**
	 * Created while the writer is constructed, recording the constructing thread; if creation
	 * fails the field is null and the first exception record throws inside writeExceptionRecord's
	 * try, surfacing as ApplicationException.
	 */
	private GenericBatchController batchController = getBatchController();

	@Override
	public void writeRecords(List<LdsPayLoadOutput> convertedList)throws Exception{
 		
		log(6, "LdsPayLoadWriter :: writeRecords method called.");
		
		final NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
	    
	   	// A missing date leaves this field null, and that null is passed to CvBatchUtil.formatDate
	   	// for each exception record of the chunk.
	   	this.asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		NGBatchJobSummaryVo summaryVo = null;
		if (FWJobPartitionsSummaryContext.getSummary(this.getJobContext().getJobName()) != null){
			summaryVo = FWJobPartitionsSummaryContext.getSummary(this.getJobContext().getJobName());
		}
	
		for(LdsPayLoadOutput output: convertedList){
			// Only an output with a legacy response and no error code reaches the business object;
			// any other output is counted as a failure and recorded with its own error message.
			if(null != output.getConvertLegacyDataResponse() && null==output.getErrorCode()){
				try{
					cvBatchManagerBO.writeRecords(output);
					if(summaryVo!=null){
						// Counted as a success as soon as writeRecords returns without throwing.
						summaryVo.updateCountMap("Success Count");
					}
				}catch( Exception e){
					log(4, "Exception occured while inserting LDS Payload.");
					if(summaryVo!=null){
						summaryVo.updateCountMap("Failure Count");
					}
					// On a failed write the exception message goes into the record; an
					// ApplicationException from here escapes and skips the summary store below.
					writeExceptionRecord(output.getCaseNum(),output.getErrorCode(),e.getMessage());
				}
			}else{
				log(4, "No LDS Payload returned from Legacy Service.");
				if(summaryVo!=null){
					summaryVo.updateCountMap("Failure Count");
				}
				writeExceptionRecord(output.getCaseNum(),output.getErrorCode(),output.getErrorMsg());
			}
		}
		
		// Writes the summary back under the job name, even when it is null.
		FWJobPartitionsSummaryContext.putSummary(this.getJobContext().getJobName(), summaryVo);
	}
	
	private void writeExceptionRecord(Long caseNum, String errorCode, String exception) throws ApplicationException {
    	log(6,"START of writeExceptionRecord() method in LdsPayLoadWriter~~~~");
    	StringBuffer exceptionRecord = new StringBuffer();
    	String jobId = this.getJobContext().getJobName();
        try 
        {
    	   // Case number and message are formatted to widths 15 and 100; String.valueOf turns a
    	   // null into the text null instead of throwing.
    	   exceptionRecord.append(batchController.formatString(String.valueOf(caseNum), 15));
     	   exceptionRecord.append(batchController.formatString(String.valueOf(exception), 100));
     	  
     	  batchController.setJobId(jobId);
     	 // Set before writeExceptionRecord so the controller holds this chunk's as-of date when
     	 // the record is written.
     	 batchController.setAsOfDate(CvBatchUtil.formatDate(asOfDate, DATE_FORMAT_MDY));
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
        if(logger == null)
        {
            // Created once on first use and shared across instances through the static field.
            logger = FwServiceFactory.getInstance().create( ILog.class);
        }
        return logger;
    }
			
	
}
