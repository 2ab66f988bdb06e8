/*
 * Builds the monthly NDNH send output for each individual record. It passes the record, the job
 * and step contexts, the as-of timestamp and the job-wide summary to the injected NDNHSendBO.
 * Nothing is caught here, so any exception from the property lookup or the BO reaches the caller.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.NDNHSendBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.NDNHSndMonthlyOutput;

import java.sql.Timestamp;

import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

public class INNDNHSndMonthlyProcessor extends AbstractNGBatchProcessor<DcIndvCargo, NDNHSndMonthlyOutput> {

    @Inject
	NDNHSendBO ndnhSendBO;

	@Override
    public NDNHSndMonthlyOutput processRecord(DcIndvCargo inNDNHSendMonthlyInput) throws Exception {

		NGBatchJobSummaryVo summaryVo = getNGBatchJobSummaryVo(getJobContext());

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
				getJobContext().getProperties(), getStepContext().getProperties());

		Timestamp asOfDate = (Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		return ndnhSendBO.processBatch(inNDNHSendMonthlyInput, getJobContext(), getStepContext(), asOfDate, summaryVo);
	}

	/**
	 * Looks up the summary stored under the job name in FWJobPartitionsSummaryContext and casts
	 * it. When none is stored, it returns a new empty NGBatchJobSummaryVo, which this method does
	 * not register in the context.
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
		NGBatchJobSummaryVo nGBatchJobSummaryVo;
		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}
}
