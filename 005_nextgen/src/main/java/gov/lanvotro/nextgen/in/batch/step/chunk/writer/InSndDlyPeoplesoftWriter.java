/*
 * Writes daily PeopleSoft output to the database through the business object, using the job name,
 * as-of date and job context given to its constructor. Before writing, it adds up the detail cargo
 * entries in the chunk. It reads the shared job summary by job name, and if the write fails with
 * an application or framework exception it counts the failure in that summary and rethrows.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.in.batch.bo.INSndDlyPeoplesoftBO;
import gov.lanvotro.nextgen.in.batch.vo.INSndDlyPeoplesoftOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

/**
 * This class is used to write the data to DB.
 * 
 *
 */
public class InSndDlyPeoplesoftWriter extends AbstractNGBatchDatabaseWriter<INSndDlyPeoplesoftOutput>{


    @Inject
    INSndDlyPeoplesoftBO inSndBO;
    private String jobName;
    private Timestamp asOfdate;
    /**
     * Set only by the four-argument constructor, and writeRecords reads the job name from it; the
     * writer must be built that way before use.
     */
    private JobContext jobContext;
    
   public InSndDlyPeoplesoftWriter() { 
   }
   
   public InSndDlyPeoplesoftWriter(INSndDlyPeoplesoftBO inSndBO) {
       this.inSndBO = inSndBO;
   }
   
   public InSndDlyPeoplesoftWriter(INSndDlyPeoplesoftBO inSndBO, String jobName, Timestamp asOfdate, JobContext jobContext) {
       this.inSndBO = inSndBO;
       this.jobName = jobName;
       this.asOfdate = asOfdate;
       this.jobContext = jobContext;
   }
    
    
    
    @Override
    public void writeRecords(List<INSndDlyPeoplesoftOutput> convertedList)
            throws Exception {
    	 // The summary is the one that the composite writer stored under this job name.
    	 NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(jobContext.getJobName());
         int count =0;
         try {
        	//getting the count of detail records in the chunk
       		for(Object obj: convertedList){
       			// Each element is cast to the output type; a list that is null adds nothing, so
       			// warrant lists of 2 and TANF lists of 3 with the others null give a count of 5.
       			INSndDlyPeoplesoftOutput opt = (INSndDlyPeoplesoftOutput) obj;
       			if(null!= opt.getBiWarrantPaymentDetailCargo()){
       				count += opt.getBiWarrantPaymentDetailCargo().size();
       			}
       			if(null!= opt.getBiCcapDetailCargo()){
    				count += opt.getBiCcapDetailCargo().size();
    			}
       			if(null!= opt.getBiLiheapDetailCargo()){
    				count += opt.getBiLiheapDetailCargo().size();
    			}
       			if(null!= opt.getBiTanfDetailCargo()){
    				count += opt.getBiTanfDetailCargo().size();
    			}
       		}
       		// The framework job and step contexts are passed here, not the stored field.
       		inSndBO.write(convertedList,asOfdate,jobName,getJobContext(),getStepContext(),nGBatchJobSummaryVo);
       } catch (ApplicationException | FrameworkException e) {
    	 // The failure is counted under this label and the same exception is rethrown; any other
    	 // exception type propagates without being counted.
    	 nGBatchJobSummaryVo.updateCountMap("Total Number of Records where Technical Exception Occured");
       	 throw e;
		} 

}

    
}
