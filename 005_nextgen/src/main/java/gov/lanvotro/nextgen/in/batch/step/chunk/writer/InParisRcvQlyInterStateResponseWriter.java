/*
 * Writes PARIS interstate response records by passing each chunk, with the job summary, to the
 * interstate response BO, which is set by field injection or through the constructor. On any
 * failure it records the error in the exception table under IN-RCPIN-QLY-2. It then rethrows the
 * error wrapped in a CRITICAL NGBatchException that keeps the original as its cause.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.InParisRcvQlyInterStateResponseBo;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.InParisRcvQlyInterStateResponseOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

public class InParisRcvQlyInterStateResponseWriter extends AbstractNGBatchDatabaseWriter<InParisRcvQlyInterStateResponseOutput>  {


	@Inject
	InParisRcvQlyInterStateResponseBo inParisRcvQlyInterStateResponsebo;


	public InParisRcvQlyInterStateResponseWriter() {

	}

	public InParisRcvQlyInterStateResponseWriter(InParisRcvQlyInterStateResponseBo inParisResponsebo) {
		this.inParisRcvQlyInterStateResponsebo = inParisResponsebo;
	}

	@Override
	public void writeRecords(List<InParisRcvQlyInterStateResponseOutput> inParisVOList) throws Exception {

		// These lookups sit outside the try, so a failure in them is neither recorded nor wrapped
		// and leaves the method unchanged.
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),getStepContext().getProperties());
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		try{

			NGBatchJobSummaryVo nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
			// The summary for the current job context replaces the freshly built instance before
			// it is handed to the BO.
			nGBatchJobSummaryVo=nGBatchJobSummaryVo.getNGBatchJobSummaryVo(getJobContext());

			inParisRcvQlyInterStateResponsebo.write(inParisVOList,nGBatchJobSummaryVo);

		}catch(Exception e){
			String exceptionSummary = "Error while processing InParisRcvQlyVAResponseWriter : " + e.getMessage();
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate,
					getJobContext().getExecutionId(),getStepContext().getStepExecutionId()
					,"InParisRcvQlyInterStateResponseWriter", INUtility.getExceptionCode("IN-RCPIN-QLY-2"), INUtility.getExceptionDescription("IN-RCPIN-QLY-2"),
					e.getMessage(), getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
			// Wrapping marks the failure as CRITICAL, and the summary text carries the original
			// message after a fixed prefix.
			throw new NGBatchException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e);
		}

	}

}
