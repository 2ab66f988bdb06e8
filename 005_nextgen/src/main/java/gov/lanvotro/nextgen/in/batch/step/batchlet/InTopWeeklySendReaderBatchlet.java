/*
 * Builds the input list for a weekly send processing step and hands it to the next step through
 * the job's transient user data. process() resolves the job and step properties and takes the
 * as-of timestamp. It then asks the injected business object for the trigger table rows and
 * records their count in a job summary looked up by job name. Any failure is written as an
 * exception record, counted as a technical error and rethrown, so the step does not report
 * completion.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.TopWeeklySndBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

/**
 * The Class InTopWeeklySendReaderBatchlet Reads the necessary input records for
 * the further processing.
 */
public class InTopWeeklySendReaderBatchlet extends AbstractBatchStepComponent implements Batchlet {
    /**
     * Business object that produces the processor input; the container injects it before process()
     * runs.
     */
    @Inject
    private TopWeeklySndBO sndBO;

    @Override
	public String process() throws Exception {
    	NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
    	NGBatchJobSummaryVo summaryVo = getNGBatchJobSummaryVo(getJobContext());
    	
    	List<InTriggerTableCargo> inputToProcessorList = new ArrayList<>();
    	
        try {
        	// The job parameter must hold a java.sql.Timestamp; any other type throws
        	// ClassCastException, which the catch below records and rethrows.
        	Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        	//Stores the list from input to trigger table which is to be sent to top weekly send processor.
        	inputToProcessorList = sndBO.createInputForProcessor(asOfDate);

            //Trigger table value(s) result set is set to partition transient user data
            getJobContext().setTransientUserData(inputToProcessorList);
            // The count is the list size, so an empty result records zero.
            summaryVo.updateCountMap("Total number of records sent by SPACES",inputToProcessorList.size());
        } catch (Exception e){
        	NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), 
        			   								 new Timestamp(new Date().getTime()),
        			   								 getJobContext().getExecutionId(),
        			   								 getStepContext().getStepExecutionId(),
        			   								 "TopWeeklySndReader",
        			   								 "", 
        			   								 "Error in readPaginated()", 
        			   								 e.getMessage(), 
        			   								 getJobContext().getJobName(),
        			   								 "BODY", 
        			   								 0, 
                                                       				       false);
            summaryVo.updateCountMap("Total number of technical errors");
        	// Rethrowing lets the batch runtime fail the step; the COMPLETED return below is
        	// reached only when no exception occurred.
        	throw e;
        }
        return BatchStatus.COMPLETED.toString();
    }

    @Override
	public void stop() throws Exception {
        //implementation not needed, read method can't be interrupted by manual stop.

    }

    /**
     * get existing summary vo form context
     * @param context
     * @return
     */
    private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
        NGBatchJobSummaryVo nGBatchJobSummaryVo;
        // Reuses the summary shared under this job name so counts from earlier steps accumulate;
        // when none exists, a fresh object is returned but not stored in the shared context.
        Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
        if(null != contextUserData) {
            nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
        }
        else{
            nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
        }
        return nGBatchJobSummaryVo;
    }


}
