/*
 * Sets up one send step of a daily batch job. It takes the file path and as-of timestamp from the
 * job parameters, rejects nulls, and puts a job summary in the job context's transient user data.
 * It then replaces the job's "filePath" and "outputFile" properties with a file named after the
 * job in the original directory, which later steps in the same execution pick up. It returns
 * "CONTINUE".
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class INSndDlyPeoplesoftLtcBatchlet extends AbstractBatchStepComponent implements Batchlet {

	private static final Logger LOGGER = LoggerFactory.getLogger(INSndDlyPeoplesoftLtcBatchlet.class);

	private Timestamp asOfDt;

	private long jobExecId;

	private String jobName;

	private String outputFile;

	@Override
	public String process() {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("INSndDlyPeoplesoftLtcBatchlet - process(): step name: {}, step execution id: {}", getStepContext().getStepName(),
					getStepContext().getStepExecutionId());
		}

		// Parameter values are found through a context drawn from both job-level and step-level
		// properties.
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

		jobName = getJobContext().getJobName();
		jobExecId = getJobContext().getExecutionId();
		// These direct casts throw ClassCastException for a parameter of an unexpected type, ahead
		// of validation.
		outputFile = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
		asOfDt = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		// IllegalArgumentException from any of these checks ends the step with the job properties
		// unchanged.
		Validate.notNull(jobName, "The 'jobName' parameter is null");
		Validate.notNull(jobExecId, "The 'jobExecId' parameter is null");
		Validate.notNull(outputFile, "The 'outputFile' parameter is null");
		Validate.notNull(asOfDt, "The 'asOfDate' parameter is null");

		NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		// The summary is held only for this execution and is not persisted.
		getJobContext().setTransientUserData(nGBatchJobSummaryVo);

		getJobContext().getProperties().setProperty("", "MA");
		// The directory prefix is kept through the last '/' and the file name is replaced. For
		// example, "/o/p.txt" with job "MJ" becomes "/o/MJ.InSndPeoplesoftDat3". A path with no
		// '/' keeps only the new name.
		String renamedFile = outputFile.substring(0, outputFile.lastIndexOf('/') + 1) + jobName + ".InSndPeoplesoftDat3";
		getJobContext().getProperties().setProperty("filePath", renamedFile);
		getJobContext().getProperties().setProperty("outputFile", renamedFile);

		return "CONTINUE";
	}

	@Override
	public void stop() {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("INSndDlyPeoplesoftCcapBatchlet - stop(): step name: {}, step execution id: {}", getStepContext().getStepName(),
					getStepContext().getStepExecutionId());
		}
	}
}
