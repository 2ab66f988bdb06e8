/*
 * Chunk processor for the client update job. It passes each input item to the business object's
 * processRecordsForIndividual, together with a map of the as-of timestamp, the job name and a
 * fixed appender string. Every item adds one to either the processed count or the technical error
 * count of the job's shared summary. The summary is then stored as transient user data. Exceptions
 * from the business object are caught, so the item yields null, which a JSR 352 ItemProcessor
 * treats as filtered out of the write.
 */
package gov.lanvotro.nextgen.tm.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.tm.batch.bo.TmClientUpdateMlyBO;
import gov.lanvotro.nextgen.tm.batch.vo.TmClientUpdateMlyInput;
import gov.lanvotro.nextgen.tm.batch.vo.TmClientUpdateMlyOutput;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import javax.batch.api.chunk.ItemProcessor;
import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This Class is used as a Processor for Task Management Client Update Job.
 */
public class TmClientUpdateMlyProcessor extends AbstractNGBatchProcessor<TmClientUpdateMlyInput, TmClientUpdateMlyOutput> implements ItemProcessor {

	private static final Logger LOGGER = LoggerFactory.getLogger(TmClientUpdateMlyProcessor.class);

	@Inject
	private TmClientUpdateMlyBO tmClientUpdateMlyBO;

	@Override
	public TmClientUpdateMlyOutput processRecord(TmClientUpdateMlyInput tmClientUpdateMlyInput) throws Exception {
		LOGGER.info("Inside Processor: processRecord method to process to generate Client Update Task");
		// Stays null when the business object throws, so a failed item is dropped rather than
		// failing the chunk.
		TmClientUpdateMlyOutput tmClientUpdateMlyOutput = null;

		//Get Job Id
		String jobId = getJobContext().getJobName();

		//Get configuration data
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());

		// Read again for every item, along with the property context and the summary.
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		
		//Get summary data information
		final NGBatchJobSummaryVo summaryVo = getNGBatchJobSummaryVo(getJobContext());

		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("asOfDate", asOfDate);
		parameterMap.put("jobId", jobId);
		// A constant literal passed through unchanged in the map for the business object to use.
		parameterMap.put("appender", "--[#!@#$%^&*()]--");

		try {
			tmClientUpdateMlyOutput = tmClientUpdateMlyBO.processRecordsForIndividual(tmClientUpdateMlyInput, parameterMap);
			// Counted whenever the call returns without an exception, even when the output it
			// returns is null.
			summaryVo.updateCountMap("Total number of matching records processed");
		}catch(Exception e) {
			LOGGER.error("Inside Processor: processRecord method :Exception Occured while processing records for individual", e);
			// The exception is swallowed here; only this count and the error log record it.
			summaryVo.updateCountMap("Total number of technical errors");
		}
		
		//Set the data in Summary context
		getJobContext().setTransientUserData(summaryVo);			

		// Null after a caught failure, so the writer never sees that item.
		return tmClientUpdateMlyOutput;
	}

	/**
	 * Get Summary Data
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		// The same lookup as in the batchlet: a stored summary is cast, otherwise a new one is
		// made. The new one is not put back into the partition context here.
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
