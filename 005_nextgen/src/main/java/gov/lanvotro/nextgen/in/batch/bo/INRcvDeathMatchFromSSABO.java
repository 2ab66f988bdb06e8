/*
 * Declares a two-step contract. processItem converts one input record into an output record given
 * the job summary and batch contexts, and write receives a list of those outputs with the same
 * summary and contexts.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDeathMatchFromSSARecordInput;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDeathMatchFromSSARecordOutput;
import gov.lanvotro.nextgen.in.batch.exception.INBatchException;

import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface INRcvDeathMatchFromSSABO {

	public InRcvDeathMatchFromSSARecordOutput processItem(InRcvDeathMatchFromSSARecordInput objInGenInput,
			NGBatchJobSummaryVo ngBatchJobSummaryVO, JobContext jobContext, StepContext stepContext) throws Exception;

	/**
	 * Since Exception is declared, callers cannot rely on INBatchException being the only checked
	 * failure.
	 */
	public void write(List<InRcvDeathMatchFromSSARecordOutput> items, NGBatchJobSummaryVo ngBatchJobSummaryVO,
			JobContext jobContext, StepContext stepContext)
			throws INBatchException, GenericRunTimeException, Exception;

}
