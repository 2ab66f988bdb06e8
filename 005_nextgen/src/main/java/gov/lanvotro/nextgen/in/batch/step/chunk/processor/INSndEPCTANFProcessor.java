/*
 * Sends each InSndEPCEnrolmentInput through the processTANFRecord path of the injected
 * INSndEPCEnrolmentBO, passing the job summary and both batch contexts, and returns the BO's
 * InSndEPCOutput; it differs from INSndEPCCCAPProcessor only in that BO method.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.INSndEPCEnrolmentBO;
import gov.lanvotro.nextgen.in.batch.vo.InSndEPCEnrolmentInput;
import gov.lanvotro.nextgen.in.batch.vo.InSndEPCOutput;

import javax.batch.api.chunk.ItemProcessor;
import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

/**
 * 
 * INSndEPCTANFProcessor
 */
public class INSndEPCTANFProcessor
		extends AbstractNGBatchProcessor<InSndEPCEnrolmentInput, InSndEPCOutput> implements ItemProcessor {
	

	
	/** The Bo object for processor. */
	@Inject
	INSndEPCEnrolmentBO inSndBO;

	@Override
	public InSndEPCOutput processRecord(InSndEPCEnrolmentInput obj) throws GenericBatchException {
		InSndEPCOutput inSndRecordOutput = null;
		InSndEPCEnrolmentInput inSndRecordInput = obj;
		NGBatchJobSummaryVo summaryVo = getNGBatchJobSummaryVo(getJobContext());
		inSndRecordOutput = inSndBO.processTANFRecord(inSndRecordInput,summaryVo,getJobContext(),getStepContext());
		return inSndRecordOutput;
	}

	/**
	 * Falls back to a fresh NGBatchJobSummaryVo when FWJobPartitionsSummaryContext holds nothing
	 * for the job name; the fresh object is not put back here, so the BO's changes to it are not
	 * kept under that name.
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		Object contextUserData=FWJobPartitionsSummaryContext.getSummary(context.getJobName());
		return null != contextUserData?(NGBatchJobSummaryVo)contextUserData:new NGBatchJobSummaryVo();

	}




	
}
