/*
 * Turns the unprocessables input that an earlier step left in the job's transient user data into a
 * map from job summary to output records, using the injected business object. That map is then
 * stored back as the transient user data for the next step. The as-of date parameter is passed
 * through to the business object, and the step returns COMPLETED whenever no exception escapes.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.TopWeeklyUnprocessablesReceiveBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.InTopWeeklyUnprocessablesReceiveInput;
import gov.lanvotro.nextgen.in.batch.vo.TopWeeklyUnprocessablesReceiveOutput;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

public class InTopReceiveUnprocessablesProcessorBatchlet extends AbstractBatchStepComponent implements Batchlet  {

	@Inject
	private TopWeeklyUnprocessablesReceiveBO topWeeklyUnprocessablesReceiveBO;

	String fileName;
	Timestamp asOfDate;

	@Override
	public String process() throws GenericBatchException {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		fileName = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);

		Object records = getJobContext().getTransientUserData();

		// The cast expects an InTopWeeklyUnprocessablesReceiveInput or null; any other object
		// throws ClassCastException.
		InTopWeeklyUnprocessablesReceiveInput inputObj = (InTopWeeklyUnprocessablesReceiveInput) records;

		Map<NGBatchJobSummaryVo, List<TopWeeklyUnprocessablesReceiveOutput>> resultMap = topWeeklyUnprocessablesReceiveBO.createOutputObject(inputObj, asOfDate, getJobContext(), getStepContext());

		// Replaces the input object; InTopUnprocessablesReceiveWriterBatchlet reads this value
		// back as the same map type.
		getJobContext().setTransientUserData(resultMap);

		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {

	}

}
