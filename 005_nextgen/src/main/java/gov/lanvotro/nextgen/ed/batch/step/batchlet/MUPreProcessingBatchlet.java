/*
 * Seeds the shared partitions summary for a mass update job before its cases are processed.
 * process() builds a summary whose Successful, Exception and Total case counts are all 0. It
 * stores that summary under the job id with hyphens removed, the key
 * MUGenericPostProcessingBatchlet later reads.
 */
package gov.lanvotro.nextgen.ed.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.ed.batch.util.EDBatchUtil;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import javax.batch.api.Batchlet;

@SuppressWarnings("unchecked")
public class MUPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/***
	 * This method initialises the case counts of the job summary to zero.
	 */
	@Override
	public String process() throws Exception {

		NGBatchJobSummaryVo summaryVo = new NGBatchJobSummaryVo();
		// These three keys are the exact strings the post-processing batchlet looks up, so
		// renaming one here breaks the match with the report's lookups.
		summaryVo.updateCountMap("Successful Cases", 0L);	
		summaryVo.updateCountMap("Exception Cases", 0L);
        summaryVo.updateCountMap("Total Cases", 0L);


        /* Retrieve Job Properties */
		NGBatchPropertyContext propertyContext = EDBatchUtil.retrievePropertyContext(
				this.getJobContext().getProperties(), this.getStepContext().getProperties());
		String jobId = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.JOB_ID);
		FWJobPartitionsSummaryContext.putSummary(jobId.replaceAll("-", ""), summaryVo);
		// The literal CONTINUE is the exit status this step returns.
		return "CONTINUE";
	}

	@Override
	public void stop() throws Exception {

	}

}
