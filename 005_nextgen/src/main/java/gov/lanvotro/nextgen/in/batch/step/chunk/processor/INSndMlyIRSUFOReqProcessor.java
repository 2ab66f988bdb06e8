/*
 * Hands each DcIndvCargo to the injected INSndMlyIRSUFOReqBO with the job name, a job summary and
 * both batch contexts, and returns the BO's INSndMlyIRSUFOReqOutput.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.INSndMlyIRSUFOReqBO;
import gov.lanvotro.nextgen.in.batch.vo.INSndMlyIRSUFOReqOutput;

import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

/**
 * The Class INSndMlyIRSUFOReqProcessor.
 *
 */
public class INSndMlyIRSUFOReqProcessor extends AbstractNGBatchProcessor<DcIndvCargo, INSndMlyIRSUFOReqOutput> {	

	@Inject
	INSndMlyIRSUFOReqBO iNSndMlyIRSUFOReqBo;
		
	@Override
	public INSndMlyIRSUFOReqOutput processRecord(DcIndvCargo inputRec) throws Exception {
		DcIndvCargo cargoObj = inputRec;
		INSndMlyIRSUFOReqOutput outputRec = null;
		String jobID = getJobContext().getJobName();
		NGBatchJobSummaryVo summaryVo = getNGBatchJobSummaryVo(getJobContext());
		// Whatever the BO returns, including null, is passed on unchanged.
		outputRec = iNSndMlyIRSUFOReqBo.processRecord(cargoObj, jobID,summaryVo,getJobContext(),getStepContext());
		return outputRec;
	}
	
	/**
	 * Looks up the summary stored under the job name and returns a new empty NGBatchJobSummaryVo
	 * if none exists; the new object is not stored, so each item without a stored summary gets its
	 * own.
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		Object contextUserData=FWJobPartitionsSummaryContext.getSummary(context.getJobName());
		return null != contextUserData?(NGBatchJobSummaryVo)contextUserData:new NGBatchJobSummaryVo();
	}

}
