/*
 * Writes legacy file merge cargo through INLegacyFilePopulateBO while keeping a per-job summary in
 * FWJobPartitionsSummaryContext. Each call reads the summary stored under the job name and then
 * writes the chunk. On an application or framework error it counts a technical exception and
 * records it in the exception table instead of failing the chunk. The summary is stored back in a
 * finally block, so the count is kept whether the write succeeds or fails.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.common.cargo.custom.InLegacyFileMergeCargo;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.INLegacyFilePopulateBO;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

public class InLegacyFilePopulateWriter extends AbstractNGBatchDatabaseWriter<InLegacyFileMergeCargo> {

	@Inject
	INLegacyFilePopulateBO inLegacyFilePopulateBO;
	
	public InLegacyFilePopulateWriter(INLegacyFilePopulateBO inLegacyFilePopulateBO){
		this.inLegacyFilePopulateBO = inLegacyFilePopulateBO;
	}
    
	public InLegacyFilePopulateWriter(){}

	@Override
	public void writeRecords(List<InLegacyFileMergeCargo> fileMergeList) throws GenericBatchException {
	
		NGBatchJobSummaryVo summaryVo =  FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());		
		String jobID = getJobContext().getJobName();
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		// Read before the write so that the exception record can carry the as-of date.
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		try {
			inLegacyFilePopulateBO.write(fileMergeList);
		} catch (ApplicationException | FrameworkException e) {
			// Only ApplicationException and FrameworkException are absorbed here; other exceptions
			// still leave the method after the finally block stores the summary.
			summaryVo.updateCountMap("Number of Technical exceptions encountered");
				// The job name is also passed with hyphens removed, so AB-CD becomes ABCD, and a
				// GenericBatchException from inserting the record propagates.
				NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, getJobContext().getExecutionId(),
						getStepContext().getStepExecutionId(), "InLegacyFilePopulateWriter",
						INUtility.getExceptionCode("IN-SDPAR-QLY-2"), INUtility.getExceptionDescription("IN-SDPAR-QLY-2"), INUtility.getExceptionDescription("IN-SDPAR-QLY-2")+" "+e.getMessage(), jobID.replaceAll("-", ""), "BODY", 0, false);
		}finally{
			FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), summaryVo);		

		}
	}
}
