package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.InSendUpaDailyBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InUpaRequestPartitioner extends AbstractItemRangePartitionMapper<Long> {

	private static final Logger LOGGER = LoggerFactory.getLogger(InUpaRequestPartitioner.class);

	private Timestamp asOfDate;

	private String jobId;

	@Inject
	InSendUpaDailyBO inSendUpaDailyBO;

	@Override
	public List<Long> getListOfItems() {

		List<Long> listOfItems = null;
		try {
			// The parameters are read inside the try, so a failure while reading them is also
			// recorded before it is thrown.
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
					getJobContext().getProperties(), getStepContext().getProperties());

			this.asOfDate = (Timestamp) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

			// If the failure happens before this point, the exception record is written with a
			// null job id, and possibly with a null as-of date.
			this.jobId = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.JOB_ID);
			// The as-of date is not passed to the case query. It is used only in logging and in
			// the exception record.
			listOfItems = inSendUpaDailyBO.getCases();
		} catch (Exception e) {
			LOGGER.debug("InUpaRequestPartitioner - getCases(): step name: {}, step execution id: {}, "
					+ "asOfDate: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId(), asOfDate);

			try {
				// Unlike the EPC partitioners, this record carries the exception's message. Once
				// it is written, the step ends below.
				NGExceptionHandler.insertExceptionRecord(this.jobId, this.asOfDate, getJobContext().getExecutionId(),
						getStepContext().getStepExecutionId(), InUpaRequestPartitioner.class.getCanonicalName(),
						"TECH002", "Exception occurred in partitioner", e.getLocalizedMessage(),
						getJobContext().getJobName(), "Body", 0, true);
			} catch (GenericBatchException e1) {
				// A failure to write the record stops the step here, and then the write error is
				// what gets wrapped.
				throw new NGBatchRuntimeException(e1.getLocalizedMessage(), e1);
			}
			throw new NGBatchRuntimeException(e.getLocalizedMessage(), e);
		}
		return listOfItems;
	}

}
