/*
 * Chunk processor for the escalate job. For each item it builds a map of the as-of timestamp, the
 * job name, a fixed appender and the step's task id. If the task id parameter is present it calls
 * the business object's processRecordsForIndividual; otherwise it calls
 * processRecordsForReviewFinding. Success adds to the processed count and an exception adds to the
 * technical error count. The item then yields null, and the shared summary is stored as transient
 * user data after each item.
 */
package gov.lanvotro.nextgen.tm.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.tm.batch.bo.TmEscalateDlyBO;
import gov.lanvotro.nextgen.tm.batch.vo.TmEscalateDlyInput;
import gov.lanvotro.nextgen.tm.batch.vo.TmEscalateDlyOutput;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import javax.batch.api.chunk.ItemProcessor;
import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This Class is used as a Processor for Task Management Escalate Job.
 */
public class TmEscalateDlyProcessor extends AbstractNGBatchProcessor<TmEscalateDlyInput, TmEscalateDlyOutput> implements ItemProcessor {

	private static final Logger LOGGER = LoggerFactory.getLogger(TmEscalateDlyProcessor.class);

	@Inject
	private TmEscalateDlyBO tmEscalateDlyBO;

	@Override
	public TmEscalateDlyOutput processRecord(TmEscalateDlyInput tmEscalateDlyInput) throws Exception {
		LOGGER.info("Inside Processor: processRecord method to process to generate Client Update Task");
		// Stays null if either business call throws, which filters the item out of the write.
		TmEscalateDlyOutput tmEscalateDlyOutput = null;

		// Get Job Id
		String jobId = getJobContext().getJobName();

		// Get configuration data
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());

		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		// Get summary data information
		final NGBatchJobSummaryVo summaryVo = getNGBatchJobSummaryVo(getJobContext());

		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("asOfDate", asOfDate);
		parameterMap.put("jobId", jobId);
		parameterMap.put("appender", "--[#!@#$%^&*()]--");
		// This runs outside the try, so a task id parameter that is not a String throws
		// ClassCastException out of processRecord instead of being counted. An absent id puts
		// null.
		parameterMap.put("TaskId", (String) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.TASK_ID));

		try {
			// With a task id, process for individual; otherwise process review findings
			if (propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.TASK_ID) != null) {
				tmEscalateDlyOutput = tmEscalateDlyBO.processRecordsForIndividual(tmEscalateDlyInput, parameterMap);
				// Runs after the business call returns, so the call only sees the value stored
				// before the try.
				parameterMap.put("TaskId", (String) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.TASK_ID));
			} else {
				tmEscalateDlyOutput = tmEscalateDlyBO.processRecordsForReviewFinding(tmEscalateDlyInput, parameterMap);
				// Also set after the call; in this branch the map already held null from the step
				// parameter.
				parameterMap.put("TaskId", null);
			}

			// One count per item whichever branch ran; nothing tells the two branches apart.
			summaryVo.updateCountMap("Total number of matching records processed");
		} catch (Exception e) {
			LOGGER.error(
					"Inside Processor: processRecord method :Exception Occured while processing records for individual/review findings", e);
			// The exception is not rethrown, so the chunk goes on with the next item.
			summaryVo.updateCountMap("Total number of technical errors");
		}

		// Set the data in Summary context
		getJobContext().setTransientUserData(summaryVo);

		// Either business method's output, or null after a caught failure.
		return tmEscalateDlyOutput;
	}

	/**
	 * Get Summary Data.
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		// Uses the same job-name lookup as the other steps, so all of them add to one shared
		// summary when the context holds one.
		Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
		final NGBatchJobSummaryVo nGBatchJobSummaryVo;
		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}
}
