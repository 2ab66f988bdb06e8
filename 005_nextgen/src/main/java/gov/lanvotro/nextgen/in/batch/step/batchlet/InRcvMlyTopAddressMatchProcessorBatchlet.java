package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlyTopAddressMatchContent;
import gov.lanvotro.nextgen.in.batch.bo.InRcvMlyTOPAddressMatchBO;

import java.sql.Timestamp;
import java.util.Properties;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchRuntime;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

/**
 * This is Processor BatchLet class
 * which will process all the Records of File.
 * 
 *
 */

public class InRcvMlyTopAddressMatchProcessorBatchlet extends AbstractBatchStepComponent implements Batchlet {
	@Inject
	InRcvMlyTOPAddressMatchBO inRcvMlyTOPAddressMatchBO;

	private String filePath;
	private String splitFilePath;
	  private static final String TECH_EXCEPTION_ID = "IN-RVTOP-MLY-2";


	/**
	 * 
	 * stop method
	 */
	@Override
	public void stop() throws Exception {

	}

	/**
	 * Process() method in process all the records present in file and
	 * perform all business validation on it.
	 */
	@Override
	public String process() throws GenericBatchException {
		InRcvMlyTopAddressMatchContent fileContent = null;
		// This summary is passed to processRecords, which records its counts on it.
		NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		// Merges the job and step properties. The file path, split file, as-of date and report
		// path are all read from this merged context.
		NGBatchPropertyContext propertyContext =
		          NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
		              getStepContext().getProperties());
		filePath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
		 splitFilePath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
		Timestamp asOfDate =
		          (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			// The logical split name and the parallel run id come from the runtime parameters of
			// this execution, not from the merged property context.
			Properties jobParams =
			          BatchRuntime.getJobOperator().getJobExecution(getJobContext().getExecutionId())
			              .getJobParameters();
			String logicalSplitFileName =
			          jobParams.getProperty(NGBatchJobParameterType.LEGACY_LOGICAL_FILE_NAME.getParameterName());
			String parallelRunId = jobParams.getProperty(NGBatchJobParameterType.PARALLEL_RUN_ID.getParameterName());
		String reportFilePath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE);

		try {
			// readFile must finish first because processRecords works on the content it returns,
			// null for a file without records.
			fileContent = inRcvMlyTOPAddressMatchBO.readFile(filePath,
					(Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP),
					getJobContext(), getStepContext(), getJobContext().getJobName());
			if (fileContent != null) {
				inRcvMlyTOPAddressMatchBO.processRecords(fileContent, nGBatchJobSummaryVo,
						(Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP),
						filePath, splitFilePath, getJobContext(), getStepContext(), getJobContext().getJobName(),
						logicalSplitFileName, parallelRunId, reportFilePath);
			}
		} catch (Exception e) { 
			// A failure in reading or processing is written as an exception row tied to this job
			// and step execution. The same code is passed for both code arguments, and the
			// exception is then logged and rethrown so the step fails.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(),
			          asOfDate,
			          getJobContext().getExecutionId(),
			          getStepContext().getStepExecutionId(), InRcvMlyTopAddressMatchProcessorBatchlet.class.getSimpleName(),
			          INUtility.getExceptionCode(TECH_EXCEPTION_ID),
			          INUtility.getExceptionCode(TECH_EXCEPTION_ID), e.getMessage(),
			          getJobContext().getJobName(),
			          "BODY",
			          0,
			          false);
			FwLogger4J.getInstance().log("exception",
			             4, e);
			throw new RuntimeException(e);

		}
		return BatchStatus.COMPLETED.toString();
	}

	
}
