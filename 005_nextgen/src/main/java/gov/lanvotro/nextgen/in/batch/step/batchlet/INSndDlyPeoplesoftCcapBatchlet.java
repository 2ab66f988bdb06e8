/*
 * Sets up one send step of a daily batch job by reading and checking the file path and as-of
 * timestamp parameters. It stores a fresh job summary as transient user data and points the job's
 * "filePath" and "outputFile" properties at a job-named file in the same directory. Later steps
 * see only those job-context changes, so they must run after this batchlet in the same execution.
 * It returns "CONTINUE" as its exit status.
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

public class INSndDlyPeoplesoftCcapBatchlet extends AbstractBatchStepComponent implements Batchlet {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(INSndDlyPeoplesoftCcapBatchlet.class);

	private String jobName;

	private long jobExecId;
	
	private String outputFile;
	
	private Timestamp asOfDt;
	
	@Override
	public String process() throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("INSndDlyPeoplesoftCcapBatchlet - process(): step name: {}, step execution id: {}", getStepContext().getStepName(),
					getStepContext().getStepExecutionId());
		}

		// Parameters are resolved from the job and step properties together, so a key can come
		// from either level.
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

		jobName = getJobContext().getJobName();
		jobExecId = getJobContext().getExecutionId();
		// The casts run before validation, so a wrongly typed parameter fails here with
		// ClassCastException and not with the messages below.
		outputFile = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
		asOfDt = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		
		// Each Validate call throws IllegalArgumentException on null and stops the step before the
		// job properties are touched.
		Validate.notNull(jobName, "The 'jobName' parameter is null");
		Validate.notNull(jobExecId, "The 'jobExecId' parameter is null");
		Validate.notNull(outputFile, "The 'outputFile' parameter is null");
		Validate.notNull(asOfDt, "The 'asOfDate' parameter is null");
		
		NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		// The summary is kept only in memory for this execution, and a restart does not bring it
		// back.
		getJobContext().setTransientUserData(nGBatchJobSummaryVo);
		
		getJobContext().getProperties().setProperty("", "CD");
		// The directory part is kept through the last '/' and the file name is replaced. For
		// example, "/in/a.dat" with job "J2" becomes "/in/J2.InSndPeoplesoftDat1". With no '/' at
		// all, only the new name remains.
		String renamedFile = outputFile.substring(0, outputFile.lastIndexOf('/') + 1) + jobName + ".InSndPeoplesoftDat1";
		// Both path keys must hold the same value, because later steps may read either one.
		getJobContext().getProperties().setProperty("filePath", renamedFile);
		getJobContext().getProperties().setProperty("outputFile", renamedFile);

		return "CONTINUE";
	}

	@Override
	public void stop() throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("INSndDlyPeoplesoftCcapBatchlet - stop(): step name: {}, step execution id: {}", getStepContext().getStepName(),
					getStepContext().getStepExecutionId());
		}
	}	

}
