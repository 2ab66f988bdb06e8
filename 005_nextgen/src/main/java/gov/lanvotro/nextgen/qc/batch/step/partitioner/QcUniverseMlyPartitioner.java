/*
 * Supplies the partition items for the QC monthly universe step by asking the injected BO for the
 * unique case-number and person-id keys that match the job name, as-of date and program code. The
 * shared composite-key appender is passed along with those criteria, and the as-of date must be
 * present before the lookup runs. Any lookup failure is logged with the step name and execution id
 * and rethrown as a batch runtime exception.
 */
package gov.lanvotro.nextgen.qc.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.qc.batch.bo.QcUniverseMlyBO;
import gov.lanvotro.nextgen.qc.batch.util.QcBatchUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QcUniverseMlyPartitioner extends AbstractItemRangePartitionMapper<String> {
	private static final Logger LOGGER = LoggerFactory.getLogger(QcUniverseMlyPartitioner.class);

	@Inject
	private QcUniverseMlyBO qcUniverseMlyBO;

	@Override
	public List<String> getListOfItems() {
		LOGGER.info("QcUniverseMlyPartitioner - getListOfItems(): step name: {}, step execution id: {}", getStepContext()
				.getStepName(), getStepContext().getStepExecutionId());
		
		Timestamp asOfDate = null;
		String programCd = null;
		String jobId = getJobContext().getJobName();
		final NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
				getJobContext().getProperties(), getStepContext().getProperties());
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// A missing program code becomes the text "null" through String.valueOf and is passed on
		// as such.
		programCd = String.valueOf(propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PROGRAM_CODE));
		
		// Thrown as commons-lang's IllegalArgumentException before the try block, so it is not
		// wrapped.
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");

		List<String> listOfCaseNumPersonIds = new ArrayList<String>();
		try {
			Map<String, Object> jobItems=new HashMap<String, Object>();
			jobItems.put(QcBatchUtil.JOB_ID, jobId);
			jobItems.put(QcBatchUtil.AS_OF_DATE, asOfDate);
			jobItems.put(QcBatchUtil.PROGRAM_CD, programCd);
			// The BO's list replaces the empty one created above and is returned as the partition
			// items.
			listOfCaseNumPersonIds = qcUniverseMlyBO.findListOfUniqueCaseNumAndPersonIds(QcBatchUtil.COMPOSITE_KEY_APPENDER,jobItems);
			return listOfCaseNumPersonIds;
		} catch (Exception e) {
			LOGGER.error("QcUniverseMlyPartitioner - getListOfItems(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
			throw new NGBatchRuntimeException(e.getMessage(), e);
		}
	}

}
