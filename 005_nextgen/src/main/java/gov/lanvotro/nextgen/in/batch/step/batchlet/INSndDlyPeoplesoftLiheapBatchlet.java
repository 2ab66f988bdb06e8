/*
 * Prepares one send step of a daily batch job from its file path and as-of timestamp parameters,
 * failing fast if either is missing. It also stores a job summary as transient user data. It saves
 * the file path given at launch under a separate key, then redirects "filePath" and "outputFile"
 * to a job-named file in the same directory. Steps that follow in the same execution read these
 * job-context values. The step exits with "CONTINUE".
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

public class INSndDlyPeoplesoftLiheapBatchlet extends AbstractBatchStepComponent implements Batchlet {

	private static final Logger LOGGER = LoggerFactory.getLogger(INSndDlyPeoplesoftLiheapBatchlet.class);

	private Timestamp asOfDt;

	private long jobExecId;

	private String jobName;

	private String outputFile;

	@Override
	public String process() {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("INSndDlyPeoplesoftBatchlet - process(): step name: {}, step execution id: {}", getStepContext().getStepName(),
					getStepContext().getStepExecutionId());
		}

		// Lookups go through a property context built from the job's and this step's properties.
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

		jobName = getJobContext().getJobName();
		jobExecId = getJobContext().getExecutionId();
		// A parameter of the wrong type throws ClassCastException on these casts before any null
		// check.
		outputFile = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
		asOfDt = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		// A null value raises IllegalArgumentException here, before any job property is written.
		Validate.notNull(jobName, "The 'jobName' parameter is null");
		Validate.notNull(jobExecId, "The 'jobExecId' parameter is null");
		Validate.notNull(outputFile, "The 'outputFile' parameter is null");
		Validate.notNull(asOfDt, "The 'asOfDate' parameter is null");

		NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		// Transient user data is held in memory only for the current job execution.
		getJobContext().setTransientUserData(nGBatchJobSummaryVo);

		getJobContext().getProperties().setProperty("", "LI");
		// The launch path is saved under its own key before the two path keys below are
		// overwritten, so later steps can still find the original file.
		getJobContext().getProperties().setProperty("peoplesoftFilePath", outputFile);
		// The result is the directory through the last '/', then the job name and a fixed suffix.
		// For example, "/x/y/in.txt" with job "LJ" gives "/x/y/LJ.InSndPeoplesoftDat2". A path
		// without '/' yields just the new name.
		String renamedFile = outputFile.substring(0, outputFile.lastIndexOf('/') + 1) + jobName + ".InSndPeoplesoftDat2";
		getJobContext().getProperties().setProperty("filePath", renamedFile);
		getJobContext().getProperties().setProperty("outputFile", renamedFile);

		return "CONTINUE";
	}

	@Override
	public void stop() {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("INSndDlyPeoplesoftLiheapBatchlet - stop(): step name: {}, step execution id: {}", getStepContext().getStepName(),
					getStepContext().getStepExecutionId());
		}
	}
}
