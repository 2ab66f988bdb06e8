/*
 * Runs the step that reads a demographic response file and validates its records through the
 * injected business object. process collects the file path, temp folder, legacy split path and
 * as-of timestamp from the merged job and step properties. It reads the legacy logical file name
 * and parallel run id from the execution's own job parameters. It then passes the report content
 * returned by readFile, with all of these values, into validateDemographicRecordDetails, so
 * readFile must run first.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.INRcvDlyEBTDemographicResponseBO;
import gov.lanvotro.nextgen.in.batch.vo.InRcvDlyDemographicResponseReportContent;

import java.sql.Timestamp;
import java.util.Properties;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchRuntime;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

/**
 * This is an batchlet class for processing the Demographic record
 * 
 *
 */
public class InRcvDlyEBTDemographicResponseBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/**
	 * Business object that does both the file read and the record validation; this class only
	 * gathers inputs for it.
	 */
	@Inject
	INRcvDlyEBTDemographicResponseBO iNRcvDlyEBTDemographicResponseBO;

	/**
	 * These four fields are overwritten on every process call and hold only values taken from the
	 * job context.
	 */
	private String jobName;

	private String filePath;

	private String tempFolder;

	private String splitFilePath;

	@Override
	public String process() throws Exception {
		// Fetched before reading so that validation receives the job's summary object alongside
		// the report content.
		NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(this.getJobContext());

		// Fetch the Property context
		NGBatchPropertyContext ngBatchPropertyContext = NGBatchJobUtil.retrievePropertyContext(
				this.getJobContext().getProperties(), this.getStepContext().getProperties());

		filePath = (String) ngBatchPropertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
		tempFolder = (String) ngBatchPropertyContext.getJobParameterByKeyType(NGBatchJobParameterType.TEMP_DIR);
		splitFilePath = (String) ngBatchPropertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
		Timestamp asOfDate = (Timestamp) ngBatchPropertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		// Get job name from context
		jobName = this.getJobContext().getJobName();

		// Read through the JobOperator from the execution's job parameters, not from the property
		// context used above.
		Properties jobParams = BatchRuntime.getJobOperator()
				.getJobExecution(this.getJobContext().getExecutionId()).getJobParameters();

		// Get the logical file name for Legacy files
		String logicalSplitFileName = jobParams
				.getProperty(NGBatchJobParameterType.LEGACY_LOGICAL_FILE_NAME.getParameterName());
		String parallelRunId = jobParams.getProperty(NGBatchJobParameterType.PARALLEL_RUN_ID.getParameterName());

		// The returned report content is the only link between reading and validation.
		InRcvDlyDemographicResponseReportContent reportContent = iNRcvDlyEBTDemographicResponseBO.readFile(filePath,
				this.getJobContext(), this.getStepContext(), jobName, asOfDate);

		iNRcvDlyEBTDemographicResponseBO.validateDemographicRecordDetails(reportContent, jobName, tempFolder, filePath,
				splitFilePath, nGBatchJobSummaryVo, this.getJobContext(), this.getStepContext(), logicalSplitFileName,
				parallelRunId, asOfDate);

		// COMPLETED is returned whenever both calls return; any exception from them propagates out
		// of process.
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		// No implementation

	}
}
