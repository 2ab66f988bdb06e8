/*
 * On a 30 June as-of date, purges the DPI table and records the purge count in the shared job
 * summary, ending the step with COMPLETED. On any other date it returns the exit status CONTINUE
 * so the job flow can go on to later processing. The summary object is read from the job's
 * transient user data and written back on both paths, so later steps see the updated counts. The
 * job name, execution id, file path and as-of date are read from the merged job and step
 * properties and checked before the date test.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.InSndWkyDPIBO;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Batchlet to purge the DPI table when the as-of date is June 30.
 *
 */
public class INSndWkyDPIBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/**
	 * The logger.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(INSndWkyDPIBatchlet.class);


	/**
	 * Date
	 */
	private Timestamp asOfDt;

	/**
	 * The business object for this job.
	 */
	@Inject
	private InSndWkyDPIBO businessObject;

	/**
	 * Job execution id
	 */
	private long jobExecId;

	/**
	 * Job Name
	 */
	private String jobName;

	private final SimpleDateFormat MMddyyyySDFormat = new SimpleDateFormat("MM-dd-yyyy");

	/**
	 * Output file path.
	 */
	private String outputFile;

	private final SimpleDateFormat yyyyMMddSDFormat = new SimpleDateFormat("yyyyMMdd");



	@Override
	public String process() throws GenericBatchException {
		final NGBatchJobSummaryVo summaryVo = (NGBatchJobSummaryVo)getJobContext().getTransientUserData();
		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug("INSndWkyDPIBatchlet - process(): step name: {}, step execution id: {}",getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}

		// Get Property Context and extract individual parameters
		final NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
				getJobContext().getProperties(),
				getStepContext().getProperties());

		// Get job name
		this.jobName = getJobContext().getJobName();

		// Get job execution id
		this.jobExecId = getJobContext().getExecutionId();

		// Validated below but not otherwise used in this method.
		this.outputFile = (String)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);

		// Get AS of Date
		this.asOfDt = (Timestamp)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		// Validate job name
		Validate.notNull(this.jobName, "The 'jobName' parameter is null");

		// Validate job execution id
		Validate.notNull(this.jobExecId, "The 'jobExecId' parameter is null");

		// Validate output file name
		Validate.notNull(this.outputFile, "The 'outputFile' parameter is null");

		// Validate as of date
		Validate.notNull(this.asOfDt, "The 'asOfDate' parameter is null");

		// Only month and day are compared, so 30 June of any year triggers the purge. For example,
		// an as-of date of 30 June formats as 0630.
		final SimpleDateFormat sdf = new SimpleDateFormat("MMdd");

		LOGGER.info("Date Received : "+sdf.format(this.asOfDt));

		// If the as-of date is June 30, purge the table
		if(sdf.format(this.asOfDt).equals("0630")){
			 // The map is saved, cleared and refilled so the purge entry is inserted before the
			 // existing entries. If that key was already present, putAll restores its old value
			 // over the 0.
			 final Map<String, Long> summaryMap = summaryVo.getCountDetailMap();
			 final Map<String, Long> tempMap = new HashMap<>();
			 tempMap.putAll(summaryMap);
			 summaryMap.clear();
		     summaryMap.put("AsOfDate is June 30 - DPI table purged.Total records purged",0L);
		     summaryMap.putAll(tempMap);

			LOGGER.info("June 30 - Purging table");
			// The business object receives the job and step contexts and the summary as well as
			// the date and name, and returns the number of rows purged.
			final Long purgeCount = this.businessObject.purgeDPI(this.asOfDt,this.jobName,getJobContext(),getStepContext(),summaryVo);
			// This overwrites or adds to the placeholder entry created above, using the same key
			// text.
			summaryVo.updateCountMap("AsOfDate is June 30 - DPI table purged.Total records purged",purgeCount.longValue());
			getJobContext().setTransientUserData(summaryVo);
			final String status = BatchStatus.COMPLETED.toString();
			return status;
		}else{
			getJobContext().setTransientUserData(summaryVo);
			LOGGER.info("Table not Purged. Continuing Processing");
			// A custom exit status rather than a BatchStatus value; the job definition's
			// transitions must match this exact string.
			final String status = "CONTINUE";
			return status;
		}
	}

	@Override
	public void stop() {
		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug("INSndWkyDPIBatchlet - stop(): step name: {}, step execution id: {}",getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
	}
}
