/*
 * Turns each reader item into a DcTasksDlyOutput for the writer by passing it to DcTasksDlyBO with
 * a parameter map. The map holds the job name, the as-of date and the step's task id, the same
 * keys the reader, writer and partitioner build. Only task id "290" is handled; for any other id
 * the method returns null.
 */
package gov.lanvotro.nextgen.dc.batch.step.chunk.processor;

import gov.lanvotro.nextgen.dc.batch.bo.DcTasksDlyBO;
import gov.lanvotro.nextgen.dc.batch.vo.DcTasksDlyInput;
import gov.lanvotro.nextgen.dc.batch.vo.DcTasksDlyOutput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DcTasksDlyProcessor extends AbstractNGBatchProcessor<DcTasksDlyInput, DcTasksDlyOutput>
		implements ItemProcessor {
	private static final Logger LOGGER = LoggerFactory.getLogger(DcTasksDlyProcessor.class);
	/**
	 * Compared against the step's TASK_ID after single quotes are removed, so a configured value
	 * of '290' matches.
	 */
	private static final String TASK_PROVIDER_LIC_EXP = "290";
	@Inject
	private DcTasksDlyBO tmDcDlyBO;

	@Override
	public DcTasksDlyOutput processRecord(DcTasksDlyInput dcTasksDlyInput) throws Exception {
		LOGGER.info("Inside Processor: processRecord method to process to generate Client Update Task");
		DcTasksDlyOutput dcTasksDlyOutput = null;
		String jobId = getJobContext().getJobName();
		
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext ().getProperties(),
				getStepContext ().getProperties ());
		// Read again for every item from the merged job and step properties rather than kept in a
		// field.
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		
		Map<String, Object> parameterMap = new HashMap<>();
		parameterMap.put("asOfDate", asOfDate);
		parameterMap.put("jobId", jobId);
		parameterMap.put("appender", "--[#!@#$%^&*()]--");
		
		
		parameterMap.put("TaskId",(String) propertyContext.getStepParameterByKeyType(
			 NGBatchJobParameterType.TASK_ID));
		
		
		// Only single quotes are stripped here, while the reader and partitioner also turn commas
		// into underscores. A list such as '290','291' becomes 290,291, matches nothing and skips
		// the BO call. A missing TASK_ID makes replaceAll throw NullPointerException.
		String strTaskId = ((String) propertyContext.getStepParameterByKeyType(
				 NGBatchJobParameterType.TASK_ID)).replaceAll("'", "");
		if(TASK_PROVIDER_LIC_EXP.equals(strTaskId)){ //provider license expiry task
			dcTasksDlyOutput = tmDcDlyBO.processRecordsForProvider(dcTasksDlyInput, parameterMap);
		}

		parameterMap.put("TaskId",(String) propertyContext.getStepParameterByKeyType(
				 NGBatchJobParameterType.TASK_ID));
		// Null whenever the task id is not 290, since no other branch sets the output.
		return dcTasksDlyOutput;

	}
}
