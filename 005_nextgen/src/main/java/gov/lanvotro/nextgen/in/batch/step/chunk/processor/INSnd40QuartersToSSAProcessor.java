/*
 * Turns each INSnd40QuartersToSSAInput item into an INSnd40QuartersToSSAOutput by delegating to
 * the injected INSnd40QuartersToSSABO. For every item it rebuilds the batch property context from
 * the job and step properties and reads the as-of timestamp job parameter. It then takes the
 * summary stored under the job name in FWJobPartitionsSummaryContext, lets the BO update it, and
 * stores it back under the same name.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.INSnd40QuartersToSSABO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.INSnd40QuartersToSSAInput;
import gov.lanvotro.nextgen.in.batch.vo.INSnd40QuartersToSSAOutput;

import java.sql.Timestamp;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

/**
 * The Class INSnd40QuartersToSSAProcessor.
 */
public class INSnd40QuartersToSSAProcessor
	extends AbstractNGBatchProcessor<INSnd40QuartersToSSAInput, INSnd40QuartersToSSAOutput>
	implements ItemProcessor
	{

	/**
	 * Business object
	 */
	@Inject
	INSnd40QuartersToSSABO inSndBO;
	
	/** The asof date. */
	private Timestamp asOfDate;


	
	/**
	 * Methos to process each record coming from reader
	 * 
	 */
	@Override
	public INSnd40QuartersToSSAOutput processRecord(INSnd40QuartersToSSAInput obj) throws Exception {
		INSnd40QuartersToSSAOutput inSndRecordOutput = null;
		INSnd40QuartersToSSAInput inSndRecordInput = obj;
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());

		// Reread for every item, so the field only holds the last item's value; the cast fails if
		// the parameter is not a Timestamp.
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		 String jobId =getJobContext().getJobName();
		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
		inSndRecordOutput = inSndBO.processRecord(inSndRecordInput, asOfDate, jobId,getJobContext(),getStepContext(),nGBatchJobSummaryVo);
		// Runs after the BO call so whatever the BO recorded in the summary is kept under the job
		// name for later items.
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
		return inSndRecordOutput;
	}

}
