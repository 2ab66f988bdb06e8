/*
 * Turns each InSndBendexInput into an InSndBendexOutput through the injected INSndBendexBO,
 * passing the job name, the as-of timestamp job parameter, a job summary and both batch contexts.
 * It takes the summary from NGBatchJobUtil for the job context rather than by job name, and
 * afterwards sets it as the job context's transient user data.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.INSndBendexBO;
import gov.lanvotro.nextgen.in.batch.vo.InSndBendexInput;
import gov.lanvotro.nextgen.in.batch.vo.InSndBendexOutput;

import java.sql.Timestamp;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

/**
 * 
 * INSndBendexProcessor
 */
public class INSndBendexProcessor extends AbstractNGBatchProcessor<InSndBendexInput,InSndBendexOutput> implements ItemProcessor {
	
	/** The Bo object for processor. */
	@Inject
	INSndBendexBO inSndBO;
	
	/**
	 * Package-visible; overwritten from the job parameters on every processRecord call.
	 */
	Timestamp asOfDate;

	@Override
	public InSndBendexOutput processRecord(InSndBendexInput obj) throws Exception {
		NGBatchPropertyContext propertyContext =  NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

		InSndBendexOutput inSndRecordOutput = null;
		InSndBendexInput inSndRecordInput = obj;
		String jobId = getJobContext().getJobName();
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		
		NGBatchJobSummaryVo nGBatchJobSummaryVo =NGBatchJobUtil.getNGBatchJobSummaryVoParititionContext(getJobContext());
		inSndRecordOutput = inSndBO.processRecord(inSndRecordInput, jobId,asOfDate,nGBatchJobSummaryVo,getJobContext(),getStepContext());
		// Done after the BO call so the summary carrying the BO's updates stays on the job
		// context.
		getJobContext().setTransientUserData(nGBatchJobSummaryVo);
		return inSndRecordOutput;
	}

}
