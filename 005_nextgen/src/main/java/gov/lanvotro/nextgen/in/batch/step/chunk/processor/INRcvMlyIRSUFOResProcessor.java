/*
 * Turns each monthly IRS UFO response record into an output object by passing it, with the as-of
 * date, the job summary and both contexts, to the injected business object. The as-of date is read
 * from the job parameters on the first record and cached for later ones.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.INRcvMlyIRSUFORecord;
import gov.lanvotro.nextgen.in.batch.bo.INRcvMlyIRSUFOResBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.INRcvMlyIRSUFOResOutput;

import java.sql.Timestamp;

import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

public class INRcvMlyIRSUFOResProcessor extends AbstractNGBatchProcessor<INRcvMlyIRSUFORecord, INRcvMlyIRSUFOResOutput>
{

	@Inject
	INRcvMlyIRSUFOResBO ufoResBO;
	
	/**
	 * Null until the first record is processed, then reused for every later record handled by this
	 * instance.
	 */
	private Timestamp asOfDate;


	@Override
	public INRcvMlyIRSUFOResOutput processRecord(INRcvMlyIRSUFORecord inputRecord) throws Exception
	{
		NGBatchJobSummaryVo nGBatchJobSummaryVo = getNGBatchJobSummaryVo(getJobContext());
		
		if (null == asOfDate) {
			NGBatchPropertyContext propertyContext = NGBatchJobUtil
					.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
			asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		}
		// The returned object, null included, is passed on unchanged as this processor's result.
		INRcvMlyIRSUFOResOutput inRcvMlyIRSUFOResOutput=ufoResBO.createINRcvMlyIRSUFOResOutput(asOfDate, inputRecord, nGBatchJobSummaryVo, getJobContext(), getStepContext());
		
		return inRcvMlyIRSUFOResOutput;
	
	}
	
	/**
	 * This method gets Summary card object from context.
	 * 
	 * @param context
	 * @return NGBatchJobSummaryVo
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context){
		NGBatchJobSummaryVo nGBatchJobSummaryVo;
		// Returns the summary shared under the job name. When none exists, it returns a new object
		// that this method does not register, so counts made on it are not kept here.
		Object contextUserData = FWJobPartitionsSummaryContext
				.getSummary(context.getJobName());
		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}
}
