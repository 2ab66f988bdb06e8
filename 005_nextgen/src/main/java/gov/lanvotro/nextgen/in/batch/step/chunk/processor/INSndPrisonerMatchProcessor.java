/*
 * Passes each prisoner match input to the business object along with its own as-of date, the job
 * name, the shared job summary and the job and step contexts, and returns the result. The summary
 * is read from the partitions summary context under the job name and written back to it
 * afterwards. No exception is caught here, so a failure propagates to the batch runtime and skips
 * the write-back.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.INSndPrisonerMatchBO;
import gov.lanvotro.nextgen.in.batch.vo.InSndPrisonerMatchInput;
import gov.lanvotro.nextgen.in.batch.vo.InSndPrisonerMatchOutput;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

public class INSndPrisonerMatchProcessor extends AbstractNGBatchProcessor<InSndPrisonerMatchInput, InSndPrisonerMatchOutput>
	implements ItemProcessor {
	
	@Inject 
	INSndPrisonerMatchBO inSndBO;
	/**
	 * NGBatchProcessor for the Send Prisoner Match Job
	 */
	@Override
	public InSndPrisonerMatchOutput processRecord(InSndPrisonerMatchInput obj)
			throws Exception {
		InSndPrisonerMatchOutput inSndRecordOutput = null;
		InSndPrisonerMatchInput inSndRecordInput = obj;
		String jobId = getJobContext().getJobName();
		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext()
				.getJobName());
		inSndRecordOutput = inSndBO.processRecord(inSndRecordInput, inSndRecordInput.getAsOfDate(), jobId, nGBatchJobSummaryVo,getJobContext(),getStepContext());
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(),nGBatchJobSummaryVo);
		return	inSndRecordOutput;
	
	
	}

}
