/*
 * Writes each chunk of monthly SSA records through the business object, passing the job summary,
 * contexts, job name and as-of date. A failure in the summary lookup or the write is recorded as
 * an exception row with the IN-RBEER-MLY-4 code and description, and the chunk then completes
 * normally instead of failing. The no-argument constructor serves injection; the other lets a
 * caller supply the business object.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.InRcvMlyBeerBO;
import gov.lanvotro.nextgen.in.batch.vo.INRcvMlySSABeerOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

public class InRcvMlyBeerWriter extends AbstractNGBatchDatabaseWriter<INRcvMlySSABeerOutput> {
	
	@Inject
	InRcvMlyBeerBO iNRcvMlyBeerBO;
	
	
	public InRcvMlyBeerWriter() {
	}

	public InRcvMlyBeerWriter(InRcvMlyBeerBO iNRcvMlyBeerBO) {
		this.iNRcvMlyBeerBO = iNRcvMlyBeerBO;
	}

	@Override
	public void writeRecords(List<INRcvMlySSABeerOutput> inRcvMlyList) throws GenericBatchException {

		String jobId = getJobContext().getJobName();
		String exceptionCd = null;
		String exceptionDesc = null;
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		// Read before the try so the catch block can reuse it in the exception record; a failure
		// here propagates uncaught.
		Timestamp asOfDate = (Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		try {
			NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
			iNRcvMlyBeerBO.write(inRcvMlyList, nGBatchJobSummaryVo, getJobContext(), getStepContext(), jobId,
					asOfDate);
		} catch (Exception e) {
			exceptionCd = INUtility.getExceptionCode("IN-RBEER-MLY-4");
			exceptionDesc = INUtility.getExceptionDescription("IN-RBEER-MLY-4");
			// The row is keyed by job name, as-of date and both execution ids; the caught
			// exception itself is not passed along.
			NGExceptionHandler.insertExceptionRecord(jobId, asOfDate,
					getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), this.getClass().getSimpleName(), exceptionCd,"Batch", exceptionDesc, jobId, "BODY", 0, false);
		}

	}

}
