/*
 * Turns each DcIndvCargo into an INSndMlyJobSerUIBReqOutput through the injected
 * INSndMlyJobSerUIBReqBO, giving it a user id built from the job name, the as-of timestamp
 * parameter, a per-execution record sequence and the job summary. The sequence comes from static
 * fields guarded by the class lock, so it is shared by all instances and threads in the JVM. Any
 * exception inside the try is written as an exception record and counted in the summary, and the
 * item then yields null instead of failing the step.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.INSndMlyJobSerUIBReqBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.INSndMlyJobSerUIBReqOutput;

import java.sql.Timestamp;

import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

/**
 * The Class INSndMlyJobSerUIBReqProcessor.
 *
 */
public class INSndMlyJobSerUIBReqProcessor
		extends AbstractNGBatchProcessor<DcIndvCargo, INSndMlyJobSerUIBReqOutput> {

	/**
	 * This counter is static, so every instance in the JVM shares it; it is reset when a new job
	 * execution starts. It is incremented before each call, so the first record gets sequence "1",
	 * the second "2", and so on.
	 */
	private static int recCount = 0;
	/**
	 * Execution id the current recCount belongs to; starting at -1 makes the first call of an
	 * execution with any other id reset the count.
	 */
	private static long recCountExecutionId = -1L;
	private Timestamp asOfDate;

	/** The BO object for processor. */
	@Inject
	private INSndMlyJobSerUIBReqBO inSndMlyJobSerUIBReqBO;

	private static NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
		return null != contextUserData ? (NGBatchJobSummaryVo) contextUserData : new NGBatchJobSummaryVo();

	}


	/**
	 * Utility used to build the user id from the job name
	 */
	@SuppressWarnings("static-access")
	final INUtility inUtil = new INUtility();
	private String jobId;

	@Override
	public INSndMlyJobSerUIBReqOutput processRecord(DcIndvCargo obj)
			throws GenericBatchException {

		INSndMlyJobSerUIBReqOutput iNSndMlyJobSerUIBReqOutput = null;

		NGBatchPropertyContext propertyContext = NGBatchJobUtil
				.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		NGBatchJobSummaryVo summaryVo = getNGBatchJobSummaryVo(getJobContext());
		try {
			jobId = getJobContext().getJobName();
			asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			String userID = inUtil.removeCharacter(getJobContext().getJobName(), "-");
			String recSeq;
			// Compare, reset and increment must run as one step: execution 7 first sees -1, stores
			// 7, resets to 0 and hands out "1", later items get "2" and "3", and execution 8
			// starts again at "1"; without the lock two threads could receive the same number.
			synchronized (INSndMlyJobSerUIBReqProcessor.class) {
				if (recCountExecutionId != getJobContext().getExecutionId()) {
					recCountExecutionId = getJobContext().getExecutionId();
					recCount = 0;
				}
				recCount++;
				recSeq = String.valueOf(recCount);
			}
			iNSndMlyJobSerUIBReqOutput = inSndMlyJobSerUIBReqBO.processRecord(obj, userID, asOfDate, recSeq, summaryVo);
		} catch (Exception e) {
			// The sequence number already taken for this item is not handed out again.
			summaryVo.updateCountMap("Number of Exceptions Written");
			NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), this.getClass().getCanonicalName(),
					INUtility.getExceptionCode("IN-SNDUI-MLY-2"),
					INUtility.getExceptionDescription("IN-SNDUI-MLY-2"),
					INUtility.getExceptionDescription("IN-SNDUI-MLY-2")
							+ " " + e.getMessage(),
					jobId, "BODY", 0, false);
		}
		return iNSndMlyJobSerUIBReqOutput;

	}

}
