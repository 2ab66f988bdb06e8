/*
 * Writes the records left by the read step. It takes the list from the job context's transient
 * user data, sets the read count to the list's size, and passes the list, the as-of timestamp and
 * a fresh summary to INRcvMlyJobSerUIBResponseBO.processRecords. The summary then replaces the
 * records as transient user data, so later steps get the counts, not the records.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.INRcvMlyJobSerUIBResponseBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

/**
 * This Batchlet class reads the transient data and inserts records to the
 * database.
 * 
 *
 */
public class InRcvMlyUIBWriterBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Inject
	private INRcvMlyJobSerUIBResponseBO inRcvMlyJobSerUIBResponseBO;

	String fileName;

	Timestamp asOfDate;

	/**
	 * This is the main method and act as the entry point to any step execution.
	 * 
	 * @throws Exception
	 */
	@Override
	public String process() throws Exception {
		NGBatchPropertyContext propertyContext =
		          NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
		              getStepContext().getProperties());
		
		// A new summary is built here rather than taken from the context, so the counts start at
		// zero each time this step runs.
		NGBatchJobSummaryVo batchJobSummaryVo = new NGBatchJobSummaryVo();
		Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();
		summaryMap.put("Number of Records Read", 0L);
		summaryMap.put("Number of Exceptions Written", 0L);
		summaryMap.put("Total number of tasks generated", 0L);
		summaryMap.put("Number of Records Inserted in IN_JOBSERVICE_UIB Table", 0L);

		String jobID = getJobContext().getJobName();
		fileName = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
		Object records = getJobContext().getTransientUserData();
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		List<Object> records1 = null;

		// Transient user data is null when nothing was stored, as when the read step found no
		// file. In that case processRecords is skipped and all four counters stay at zero. For
		// example, a list of 3 records sets the read count to 3.
		if (null != records) {
			records1 = (List<Object>) records;
			summaryMap.put("Number of Records Read", (long) records1.size());
			inRcvMlyJobSerUIBResponseBO.processRecords(records1, asOfDate, jobID, getJobContext(), getStepContext(),
					batchJobSummaryVo);
		}

		getJobContext().setTransientUserData(batchJobSummaryVo);

		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		// This is providing an empty implementation

	}

}
