/*
 * Writes each chunk of claim-closure output records by handing the whole list, along with the
 * job's shared summary, to the injected business object. The summary is fetched by job name from
 * the partition summary context before writing. It is stored back under the same name only if the
 * write succeeds, so the partitions of one job add to a single summary. On any failure the chunk
 * size is added to the rollback count and the error is rethrown as a critical batch exception.
 */
package gov.lanvotro.nextgen.bv.batch.step.chunk.writer;

import gov.lanvotro.nextgen.bv.batch.businessobject.BVTOPClaimClosureBO;
import gov.lanvotro.nextgen.bv.batch.vo.BVTOPClaimClosureOutput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

public class BVTOPClaimClosureWriter extends AbstractNGBatchDatabaseWriter<BVTOPClaimClosureOutput> {

	@Inject
	BVTOPClaimClosureBO bVTOPClaimClosureBO;

	private static final String CLASS_NAME = "BVTopClaimClosureWriter";

	private Timestamp asOfDate;
	private String jobID;

	@Override
	public void writeRecords(List<BVTOPClaimClosureOutput> bVTOPClaimClosureOutputList) throws Exception {
		// Builds the parameter context from the job and step properties; job parameters such as
		// the as-of timestamp are read from it.
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext
				.getSummary(getJobContext().getJobName());
		try {
			asOfDate = (Timestamp) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			jobID = getJobContext().getJobName();
			// The whole chunk goes to the business object in one call, so a failure anywhere in it
			// fails the entire list.
			bVTOPClaimClosureBO.write(bVTOPClaimClosureOutputList, nGBatchJobSummaryVo);
			FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
		} catch (Exception e) {
			// The rollback count grows by the full chunk size: a failed chunk of 50 records adds
			// 50.
			nGBatchJobSummaryVo.updateCountMap("Total number of records rollback", bVTOPClaimClosureOutputList.size());
			String exceptionSummary = "Error while processing BVTopClaimClosureWriter : " + e.getMessage();
			// The original exception is kept as the cause, and CRITICAL is the severity the
			// framework receives for this step failure.
			throw new NGBatchException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e);
		}
	}
}
