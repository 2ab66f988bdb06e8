/*
 * Runs the child support business rules over records that an earlier step left in the job's
 * transient user data. That data is a map from a summary object to the list of records read. The
 * first key is taken, its list is passed through the business object with the as-of date and
 * contexts, and a new single-entry map of the same summary to the processed list replaces the
 * transient data. With no transient data the step does nothing and still returns COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.InChildSupportReceiveOutput;
import gov.lanvotro.nextgen.in.batch.bo.InChildSupportReceiveBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

/**
 * Batchlet for processing records available from partitions using business
 * object.
 * 
 *
 */
public class InChildSupportProcessorBatchlet extends AbstractBatchStepComponent
		implements Batchlet {

	/**
	 * The business object for this job.
	 */
	@Inject
	private InChildSupportReceiveBO busObj;

	/**
	 * Input file name.
	 */
	String fileName;
	/**
	 * As of date
	 */
	Timestamp asOfDate;

	@Override
	public String process() {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil
				.retrievePropertyContext(getJobContext().getProperties(),
						getStepContext().getProperties());
		fileName = (String) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
		asOfDate = (Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		final Object records = getJobContext().getTransientUserData();
		// This empty default is overwritten whenever records exist, and it is otherwise unused.
		Map<NGBatchJobSummaryVo, List<InChildSupportReceiveOutput>> inputMap = new HashMap<NGBatchJobSummaryVo, List<InChildSupportReceiveOutput>>();
		if (records != null) {
			inputMap = (Map<NGBatchJobSummaryVo, List<InChildSupportReceiveOutput>>) records;
			// The map must hold at least one entry, since next() on an empty key set throws
			// NoSuchElementException. With several entries, only the first returned by the
			// iterator is processed.
			NGBatchJobSummaryVo ngBatchJobSummaryVo = inputMap.keySet()
					.iterator().next();
			List<InChildSupportReceiveOutput> allRecordsRead = new ArrayList<InChildSupportReceiveOutput>();
			allRecordsRead = inputMap.get(ngBatchJobSummaryVo);
			// The business object may return a different list; that returned list is what is
			// stored for the next step.
			allRecordsRead = busObj.applyBusinessLogicToList(allRecordsRead,
					asOfDate, getJobContext(), getStepContext(),
					ngBatchJobSummaryVo);
			Map<NGBatchJobSummaryVo, List<InChildSupportReceiveOutput>> outputMap = new HashMap<NGBatchJobSummaryVo, List<InChildSupportReceiveOutput>>();
			outputMap.put(ngBatchJobSummaryVo, allRecordsRead);
			getJobContext().setTransientUserData(outputMap);
		}
		final String status = BatchStatus.COMPLETED.toString();
		return status;
	}

	@Override
	public void stop() {

	}

}
