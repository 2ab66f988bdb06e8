/*
 * Turns each input record into an output record through the injected business object. It also
 * keeps a running count of the records that produced an output row and publishes it in the job
 * property RECORDS_COUNT. The count lives in static fields shared by all instances and is guarded
 * by the class lock, so concurrent partitions of one execution add to the same total. An exception
 * from the business object is caught, counted in the job summary under a fixed label and written
 * as an exception record, and the method then returns null for that item.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.INSndMlyJobSerWMReqBO;
import gov.lanvotro.nextgen.in.batch.vo.INSndMlyJobSerWMReqInput;
import gov.lanvotro.nextgen.in.batch.vo.INSndMlyJobSerWMReqOutput;

import java.sql.Timestamp;

import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class INSndMlyJobSerWMReqProcessor extends AbstractNGBatchProcessor<INSndMlyJobSerWMReqInput, INSndMlyJobSerWMReqOutput>{
	
	private static final Logger LOGGER = LoggerFactory.getLogger(INSndMlyJobSerWMReqProcessor.class);
	
	/**
	 * Static, so the count is shared by every instance of this class in the JVM. It is reset when a
	 * new job execution starts counting and keeps growing across chunks and partitions of that execution.
	 */
	private static int count = 0;
	/**
	 * Holds the execution id that the static count belongs to; the value -1 makes the first call
	 * of any execution reset the count.
	 */
	private static long countExecutionId = -1L;
	@Inject 
	INSndMlyJobSerWMReqBO inSndMlyJobSerWMReqBO;
	
	@Override
	public INSndMlyJobSerWMReqOutput processRecord(INSndMlyJobSerWMReqInput inSndMlyJobSerWMReqInput)
			throws GenericBatchException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("INSndMlyJobSerWMReqProcessor - processItem(): step name: {}, step execution id: {} , record : {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId(), inSndMlyJobSerWMReqInput);
		}
		
		INSndMlyJobSerWMReqOutput inSndMlyJobSerWMReqOutput = null;
		// Merges the job and step properties so the as-of date job parameter can be read; that
		// date is used only for the exception record.
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),getStepContext().getProperties());
		
		final Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		
		String jobID = getJobContext().getJobName();
		NGBatchJobSummaryVo summaryVo = getNGBatchJobSummaryVo(getJobContext());
		String exCd = null;
		String exDesc = null;
			try {
				inSndMlyJobSerWMReqOutput = inSndMlyJobSerWMReqBO.processRecord(inSndMlyJobSerWMReqInput,summaryVo);
			synchronized (INSndMlyJobSerWMReqProcessor.class) {
			// Example: the first record of execution 42 finds -1 here, so the count resets to 0
			// and then becomes 1 if an output row is produced.
			if (countExecutionId != getJobContext().getExecutionId()) {
				countExecutionId = getJobContext().getExecutionId();
				count = 0;
			}
			// Only records whose output carries a nested record are counted; a null result leaves
			// the count unchanged but still republishes it.
			if(null!= inSndMlyJobSerWMReqOutput && null!=inSndMlyJobSerWMReqOutput.getInSndMlyJobSerWMReqRecord()){
				count++;
			}
				getJobContext().getProperties().setProperty("RECORDS_COUNT", String.valueOf(count));
			}
					} catch (Exception e) {
						
						// If this reference lookup fails, the code and description stay null and
						// the exception record is still written with those nulls.
						try {
							exCd=INUtility.getExceptionCode("IN-SNDWM-MLY-2");
							exDesc = INUtility.getExceptionDescription("IN-SNDWM-MLY-2");
						    } catch (Exception e1) {
					        LOGGER.debug("Error while fetching reference table values for IN-SNDWM-MLY-2"); 
						    }
							summaryVo.updateCountMap("Number of Exceptions Written");
							NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, getJobContext().getExecutionId(),
									getStepContext().getStepExecutionId(), "INSndMlyJobSerWMReqProcessor", exCd, exDesc, e.getMessage(),
									jobID.replaceAll("-", ""),"BODY",0,false);
					}
					
			
	return inSndMlyJobSerWMReqOutput;	
	}
	/**
	 * Gets the job summary from the partitions summary context, or a new one if none exists.
	 *
	 * @return the job summary
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(final JobContext context) {
		final Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
		final NGBatchJobSummaryVo nGBatchJobSummaryVo;
		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}
}
