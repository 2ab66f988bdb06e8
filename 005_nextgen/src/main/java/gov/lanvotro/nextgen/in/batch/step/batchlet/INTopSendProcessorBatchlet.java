/*
 * Turns the record list left by the previous step into the weekly TOP send output through the
 * injected business object. The summary object is taken from the partition summary context keyed
 * by job name, and it receives the processed-record count. The output then replaces the job's
 * transient user data for the following step. When no records were left, nothing is processed and
 * the step still completes.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.in.batch.bo.TopWeeklySndBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.TopWeeklySendOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

public class INTopSendProcessorBatchlet extends AbstractBatchStepComponent
		implements Batchlet {
	/**
	 * The business object for this job.
	 */
	@Inject
	private TopWeeklySndBO sndBO;
	/**
	 * Output file name.
	 */
	String fileName;
	/**
	 * As of date
	 */
	Timestamp asOfDate;
	@Override
	public String process() {
		final NGBatchPropertyContext propertyContext = NGBatchJobUtil
				.retrievePropertyContext(getJobContext().getProperties(),
						getStepContext().getProperties());
		final NGBatchJobSummaryVo summaryVo = getNGBatchJobSummaryVo(getJobContext());
		this.fileName = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE);
		// This is expected to be the List of records produced earlier; it is passed on unchecked
		// as a raw List.
		final Object records = getJobContext().getTransientUserData() ;
		asOfDate = (Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		if (records != null) {
			try {
			final TopWeeklySendOutput finalOutput=sndBO.processRecord((List)records, summaryVo, getJobContext(),
					getStepContext(),asOfDate);
			// Counts are recorded only when the trailer carries a count. Parsing a non-numeric
			// string would throw NumberFormatException, which the catch below does not handle.
			if(finalOutput.getTopTrailer().getRecordCount()!=null){
			final long recordCount=Long.parseLong(finalOutput.getTopTrailer().getRecordCount());
			summaryVo.updateCountMap("Total number of matching records processed",
					recordCount);
			// Passes 0 for the error count on the success path.
			summaryVo.updateCountMap("Total number of technical/business errors", 0L);
			}
			// The input list is replaced by the output object, so any later step reading transient
			// user data gets the output.
			getJobContext().setTransientUserData(finalOutput);
			} catch (ApplicationException | FrameworkException e) {
				// Only these two exception types are counted here; the transient data is left as
				// the input list.
				summaryVo.updateCountMap("Total number of technical errors");
			}
		} 
		final String status = BatchStatus.COMPLETED.toString();
		return status;
	}
	@Override
	public void stop() throws Exception {
	}
	/**
	 * Returns the summary of the given job, or a new one if none exists.
	 *
	 * @param context
	 *            the job context
	 * @return the job summary
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(final JobContext context) {
		// When the context holds no summary for this job name, a new detached summary is returned.
		// Counts written to it are not stored back in the context by this method.
		NGBatchJobSummaryVo nGBatchJobSummaryVo;
		final Object contextUserData = FWJobPartitionsSummaryContext
				.getSummary(context.getJobName());
		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}
}
