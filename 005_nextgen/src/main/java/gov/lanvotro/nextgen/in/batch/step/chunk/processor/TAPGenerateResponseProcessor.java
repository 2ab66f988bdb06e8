/*
 * Chunk processor that passes each TAP response input to the injected TAPGenerateResponseBO, with
 * job-derived IDs and the job summary, and returns the BO's output. The summary lives in the job
 * context's transient user data. It is read before the BO call and stored back after it, so counts
 * the BO adds carry over to later records in this job context. Any exception is absorbed: the
 * technical-error counter goes up by one, the error is logged and recorded through
 * NGExceptionHandler, and null is returned.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.TAPGenerateResponseBO;
import gov.lanvotro.nextgen.in.batch.vo.TAPGenerateResponseInput;
import gov.lanvotro.nextgen.in.batch.vo.TAPGenerateResponseOutput;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Map;

import javax.batch.api.chunk.ItemProcessor;
import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TAPGenerateResponseProcessor extends AbstractNGBatchProcessor<TAPGenerateResponseInput, TAPGenerateResponseOutput> implements ItemProcessor {

	private static final Logger LOGGER = LoggerFactory.getLogger(TAPGenerateResponseProcessor.class);

	private static final String TECH_EXP_REC = "Number of Records for which a technical error ocurred during processing";

	@Inject
	private TAPGenerateResponseBO tapRespBO;

	@Override
	public TAPGenerateResponseOutput processRecord(TAPGenerateResponseInput tapResponseInput) throws Exception {
		TAPGenerateResponseOutput tapOutput = null;
		try {

            INUtility inUtil = new INUtility();
			String jobID = getJobContext().getJobName();
			String userID = inUtil.removeCharacter(getJobContext().getJobName(), "-");
			NGBatchJobSummaryVo nGBatchJobSummaryVo = getNGBatchJobSummaryVo(getJobContext());

			tapOutput = tapRespBO.processRecord(tapResponseInput, userID, jobID, nGBatchJobSummaryVo, getJobContext(), getStepContext());

			// Storing the summary back also keeps a newly created instance from
			// getNGBatchJobSummaryVo, which would otherwise be lost after this record.
			getJobContext().setTransientUserData(nGBatchJobSummaryVo);

		} catch (Exception e) {
			NGBatchJobSummaryVo nGBatchJobSummaryVo = getNGBatchJobSummaryVo(getJobContext());

			Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();
			// Each failure adds one record to the count; for example, an existing value of 2
			// becomes 3, and a missing key starts at 1.
			long recordsRead = 1;

			if (countMap.containsKey(TECH_EXP_REC)) {
				countMap.put(TECH_EXP_REC, countMap.get(TECH_EXP_REC) + recordsRead);
			} else {
				countMap.put(TECH_EXP_REC, recordsRead);
			}

			nGBatchJobSummaryVo.setCountDetailMap(countMap);
			getJobContext().setTransientUserData(nGBatchJobSummaryVo);
			
			Date date = new Date();
	        Timestamp tmstmpCurrent = new Timestamp(date.getTime());
	        
			String exceptionSummary = "Error while processing TAP generate response : " + e.getMessage();
			LOGGER.error(exceptionSummary, e);
			
			// The source name recorded is TAPGenerateResponseReader, and the detail text is the
			// IN-GETAP-ONR-4 description followed by the exception message.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(),
					tmstmpCurrent, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
					"TAPGenerateResponseReader", INUtility.getExceptionCode("IN-GETAP-ONR-4"),
					INUtility.getExceptionDescription("IN-GETAP-ONR-4"),
					INUtility.getExceptionDescription("IN-GETAP-ONR-4") + e.getMessage(),
					getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
		}
		return tapOutput;
	}

	/**
	 * Reads the transient user data from getJobContext() rather than from the passed context and
	 * casts it to NGBatchJobSummaryVo, so any other object stored there causes a
	 * ClassCastException. When nothing is stored, a new empty summary is returned.
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {

			Object contextUserData = getJobContext().getTransientUserData();
			NGBatchJobSummaryVo nGBatchJobSummaryVo;

			if (null != contextUserData) {
				nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
			} else {
				nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
			}

			return nGBatchJobSummaryVo;

	}

}
