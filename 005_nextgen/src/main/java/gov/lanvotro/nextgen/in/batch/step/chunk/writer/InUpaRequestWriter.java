/*
 * Sends each chunk of UPA request cargo, with the job name, to the daily business object's write.
 * Runtime and validation failures from that write are not rethrown: each is stored as an exception
 * record tagged with the job, the step execution and the as-of date, so the chunk counts as
 * written. Any exception that is not caught, including a GenericBatchException from storing the
 * record itself, propagates to the batch runtime.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.common.cargo.custom.InUpaRequestSendCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.in.batch.bo.InSendUpaDailyBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InUpaRequestWriter extends AbstractNGBatchDatabaseWriter<InUpaRequestSendCargo>  {
	
	
	@Inject
	InSendUpaDailyBO inSendUpaDailyBO;
	
	private static final Logger LOGGER = LoggerFactory.getLogger(InUpaRequestWriter.class);

	@Override
	public void writeRecords(List<InUpaRequestSendCargo> requestList) throws GenericBatchException {
		
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());

		// Fetched ahead of the write so that the exception record can carry it.
		Timestamp asOfDate = (Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		try {
			inSendUpaDailyBO.write(requestList, getJobContext().getJobName());
		} catch (GenericRunTimeException | GenericValidationException e) {
			// The message names IN_UPA_REQUEST_SEND as the target; the job name with hyphens
			// removed fills the later name argument.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate,
					getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
					"InUpaRequestWriter", "TECH002", "Exception while writing to IN_UPA_REQUEST_SEND", e.getMessage(),
					getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
		}

	}


	
}
