/*
 * Persists each chunk of TAP generate-response output through TAPGenerateResponseBO in one call.
 * When that call throws, the exception is logged and counted under a fixed summary key, and an
 * exception record under code IN-GETAP-ONR-5 is inserted. The exception is then swallowed, so the
 * step continues with the next chunk.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.TAPGenerateResponseBO;
import gov.lanvotro.nextgen.in.batch.vo.TAPGenerateResponseOutput;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * method Name	      writeRecords
 * Functionality		used to writes the records
 */
public class TAPGenerateResponseWriter extends AbstractNGBatchDatabaseWriter<TAPGenerateResponseOutput> {
	private static final Logger LOGGER = LoggerFactory.getLogger(TAPGenerateResponseWriter.class);
	
	/**
	 * Job summary key that is updated once for each failed chunk.
	 */
	private static final String TECH_EXP_REC = "Number of Records for which a technical error ocurred during processing";
	
	@Inject
	private TAPGenerateResponseBO tapBO;
	

	public TAPGenerateResponseWriter() {

	}

	/**
	 * Lets the BO be supplied directly when no injection takes place.
	 */
	public TAPGenerateResponseWriter(TAPGenerateResponseBO tapBO) {
		this.tapBO=tapBO;
	}

	@Override
	public void writeRecords(List<TAPGenerateResponseOutput> convertedList) throws Exception {
		NGBatchJobSummaryVo nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		nGBatchJobSummaryVo = nGBatchJobSummaryVo.getNGBatchJobSummaryVo(getJobContext());
		try {
			// The whole chunk is written at once, so a single bad record fails the whole chunk and
			// it is recorded as one failure.
			tapBO.write(convertedList);
		} catch (Exception e) {
			nGBatchJobSummaryVo.updateCountMap(TAPGenerateResponseWriter.TECH_EXP_REC);
			Date date = new Date();
			Timestamp tmstmpCurrent = new Timestamp(date.getTime());
			String exceptionSummary = "Error while writing TAP generate response : " + e.getMessage();
			LOGGER.error(exceptionSummary,e);
			// The message argument is the code's description followed directly by the exception
			// message, and the job name is also passed with its hyphens removed.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), tmstmpCurrent,
					getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
					"TAPGenerateResponseReader", INUtility.getExceptionCode("IN-GETAP-ONR-5"),
					INUtility.getExceptionDescription("IN-GETAP-ONR-5"),INUtility.getExceptionDescription("IN-GETAP-ONR-5") + e.getMessage(), getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
		}
	}
}
