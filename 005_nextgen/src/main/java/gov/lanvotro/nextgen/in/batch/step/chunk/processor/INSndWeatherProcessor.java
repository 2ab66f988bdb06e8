/*
 * Hands each weather input to the business object's setFileParam, together with the partition's
 * job summary, the job and step contexts and the job name, and returns the output record it
 * builds. After that call the same summary object is stored as the job context's transient user
 * data. An exception from setFileParam propagates, so that store is skipped for the failing item.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.INSndWeatherOutputRecord;
import gov.lanvotro.nextgen.in.batch.bo.INSendWeatherBO;
import gov.lanvotro.nextgen.in.batch.vo.InWeatherSendInput;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

/**
 * INSndWeatherProcessor:This class is a process class of the IN Send Weather Job
 *
 */
public class INSndWeatherProcessor extends
		AbstractNGBatchProcessor<InWeatherSendInput, INSndWeatherOutputRecord>
		implements ItemProcessor {
	
	@Inject
	INSendWeatherBO iNSendWeatherBO;

	/**
	 * NGBatchProcessor for Send Weather Job
	 */
	@Override
	public INSndWeatherOutputRecord processRecord(InWeatherSendInput obj)
			throws Exception {

			NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil
					.getNGBatchJobSummaryVoParititionContext(getJobContext());
			String jobId = this.getJobContext().getJobName();
			INSndWeatherOutputRecord inSndWeatherOutputRecord = null;
			inSndWeatherOutputRecord = iNSendWeatherBO.setFileParam(obj,
					nGBatchJobSummaryVo, this.getJobContext(),
					this.getStepContext(), jobId);
			this.getJobContext().setTransientUserData(nGBatchJobSummaryVo);
																									
		return inSndWeatherOutputRecord;
	}

}
