/*
 * Passes each chunk of records to the business object's fiscal-record write, together with the job
 * name, the as-of date job parameter, the job and step contexts and the partition's job summary.
 * An ApplicationException from that call is logged and stored as an exception record rather than
 * rethrown, so the chunk still counts as written and the step goes on. Any other exception
 * propagates to the batch runtime.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.in.batch.bo.INSend1099BO;
import gov.lanvotro.nextgen.in.batch.vo.InSendBRec;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

public class InSndYly1099sWriter extends AbstractNGBatchDatabaseWriter<InSendBRec> {
    @Inject public INSend1099BO businessObject;

	@Override
	public void writeRecords(List<InSendBRec> convertedList) throws Exception {

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil
				.getNGBatchJobSummaryVoParititionContext(getJobContext());
		// Read before the try block so the same as-of date is available to the exception record if
		// the write fails.
		Timestamp asOfDate = (Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		try {
			businessObject.writeFiscalRecords(convertedList, getJobContext().getJobName(), asOfDate, getJobContext(),
					getStepContext(), nGBatchJobSummaryVo);
		} catch (ApplicationException ae) {
			FwLogger4J.getInstance().log("exception", 4, ae);
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate,
					getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), "InSndYly1099sWriter",
					"ErrorCode", "AN ERROR OCCURED WHILE PROCESSING A RECORD", ae.getMessage(),
					getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
		}
	}
	
}
