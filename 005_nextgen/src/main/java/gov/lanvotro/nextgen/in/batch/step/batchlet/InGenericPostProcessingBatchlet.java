/*
 * Produces the job summary report at the end of the run. It prefers the summary object an earlier
 * step left directly in transient user data. When that is absent, of another type, or has no
 * counts, it falls back to the summary kept under the job name in FWJobPartitionsSummaryContext,
 * or to a fresh one. Either way the job name, run number, title and asOfDate property are filled
 * in before generateSummary is called. A failure is recorded as an exception row and the step
 * still completes.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

public class InGenericPostProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

@Override
    public String process() throws GenericBatchException {
            NGBatchJobSummaryBO nGBatchJobSummaryBO=new
                NGBatchJobSummaryBOImpl();
            try{
            NGBatchJobSummaryVo ngBatchJobSummaryVo =fetchSummary();
            // A summary with no counts is passed over in favour of the partition context copy,
            // which gets its own initialisation.
            if(null!= ngBatchJobSummaryVo && !ngBatchJobSummaryVo.getCountDetailMap().isEmpty()){
                nGBatchJobSummaryBO.generateSummary(ngBatchJobSummaryVo);
            } else {
            nGBatchJobSummaryBO.generateSummary(fetchPartitionSummary());
            }
        }catch(Exception e){
            NGExceptionHandler.insertExceptionRecord(this
                    .getJobContext().getJobName(),
                    convertStringToTimestamp(this.getJobContext().getProperties().getProperty("asOfDate")), 
                    this.getJobContext().getExecutionId(), 
                    this.getStepContext().getStepExecutionId(), 
                    "InGenericPostProcessingBatchlet",
                    "TECH002",
                    "Error while creating Summary", 
                    "An Error occured while creating the Summary Report",
                    this.getJobContext().getJobName().replace("-", ""), 
                    "BODY", 
                    0, 
                    false);
        }
        
        return BatchStatus.COMPLETED.toString();
    }

    @Override
    public void stop() throws Exception {
    }
    
    private NGBatchJobSummaryVo fetchSummary() {
        NGBatchJobSummaryVo summaryVo = null;
                // A missing value, or one of any other type such as the map left by the reader
                // steps, yields null.
                if (null != getJobContext().getTransientUserData()) {
                        Object object = getJobContext().getTransientUserData();
                        if (object != null && object instanceof NGBatchJobSummaryVo) {
                        summaryVo = (NGBatchJobSummaryVo) object;
                        initSummaryVo(summaryVo);
                        }
                }
                return summaryVo;

        }
    
    private NGBatchJobSummaryVo fetchPartitionSummary() {
        NGBatchJobSummaryVo summaryVo;
        // With no summary registered for the job name, an empty one is created, so generateSummary
        // always receives an object.
        if (null != (FWJobPartitionsSummaryContext.getSummary(this
                .getJobContext().getJobName()))) {
            summaryVo = FWJobPartitionsSummaryContext.getSummary(this
                    .getJobContext().getJobName());
        } else {
            summaryVo = new NGBatchJobSummaryVo();
        }
        initSummaryVo(summaryVo);
        return summaryVo;
    }

    private NGBatchJobSummaryVo initSummaryVo(
            NGBatchJobSummaryVo summaryVo) {
        summaryVo.setAsOfDate(this.getJobContext().getProperties()
                .getProperty("asOfDate"));
        summaryVo.setJobName(this.getJobContext().getJobName());
        summaryVo.setProgramName(this.getJobContext().getJobName());
                // A job IN-A with asOfDate property d gives the title "Interface Name:IN-A
                // Date:d"; an unset property makes it end in Date:null.
                summaryVo.setTitle("Interface Name:"+this.getJobContext().getJobName()+" "+"Date:"+
                this.getJobContext().getProperties()
                .getProperty("asOfDate"));
        summaryVo.setRunNumber(this.getJobContext().getExecutionId());
        return summaryVo;
    }
    
    private static Timestamp convertStringToTimestamp(String dateString){        
        if (dateString == null) {
            return null;
        }
        try { 
              DateFormat formatter ;
              // A new formatter is made per call; parsing accepts any string that starts with a
              // yyyy-MM-dd date and yields midnight of that day in the default time zone.
              formatter = new SimpleDateFormat("yyyy-MM-dd");
              Date date = formatter.parse(dateString);
              Timestamp timeStampDate = new Timestamp(date.getTime());
              return timeStampDate;
          } catch (ParseException e) {
              return null;
          }
        }
}
