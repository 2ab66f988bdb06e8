/*
 * Writes each chunk of monthly buy-in cargo through InSndMlyBuyInBO after removing null entries,
 * and passes the job name, the AS_OF_DATE_TIMESTAMP job parameter and both contexts. Application
 * or framework failures are logged as a BUY910 exception record and rethrown as a MAJOR skip
 * exception, so the batch framework sees the failure instead of it being absorbed as in the EPC
 * writers.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.common.cargo.custom.InBuyinSendCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.InSndMlyBuyInBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Database writer for the monthly buy-in send.
 */
@Named
public class INSndMlyBuyInDBWriter extends AbstractNGBatchDatabaseWriter<InBuyinSendCargo> {

	/**
	 * Kept as fields, together with jobName, so the catch block can log them. If a failure comes
	 * before they are assigned, they hold the previous call's values, or null on the first call.
	 */
	private Timestamp asOfDate;

	@Inject
	public InSndMlyBuyInBO inSndMlyBuyInBO;

	private String jobName;

	/**
	 * This method writes in DB
	 */
	@Override
	public void writeRecords(List<InBuyinSendCargo> inBuyinSendCargoList) throws NGBatchSkipRecordException, GenericBatchException {
		try {
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
					getStepContext().getProperties());
			// Removes every null element in place, so the list must be modifiable. For example,
			// [a, null, b, null] becomes [a, b] before the business object sees it.
			inBuyinSendCargoList.removeAll(Collections.singleton(null));
			jobName = getJobContext().getJobName();
			// The cast is direct, so a parameter of another type throws ClassCastException, which
			// the catch below does not handle.
			asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

			inSndMlyBuyInBO.write(inBuyinSendCargoList, jobName, asOfDate, getJobContext(), getStepContext());
		} catch (ApplicationException | FrameworkException e) {
			NGExceptionHandler.insertExceptionRecord(jobName, asOfDate, getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), getClass().getName(), "BUY910",
					"Invalid Error while inserting record", e.getMessage(), jobName, "BODY", 0, false);
			// The cause is kept as the wrapped exception, so the framework can inspect the
			// original error after the exception record is written.
			throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.MAJOR, e.getMessage(), e, e);
		}

	}
}
