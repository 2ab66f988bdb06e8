/*
 * Loads the weekly FACSES extract business object's cache for the job's as-of date. The job name
 * and as-of timestamp come from the merged job and step properties. A missing date fails Validate,
 * and that failure, like any other, is caught and written to the exception table under code
 * TECH2000. The step always returns COMPLETED, so a failed cache load does not stop the job here.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.INSndWlyFACSESExtractBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class INSndWlyFACSESExtractBatchlet extends AbstractBatchStepComponent
implements Batchlet {

	private static final Logger LOGGER = LoggerFactory
			.getLogger(INSndWlyFACSESExtractBatchlet.class);

	/**
	 * As of date
	 */
	private Timestamp asOfDate;

	/**
	 * The business object to process records.
	 */
	@Inject
	INSndWlyFACSESExtractBO inSndWlyFACSESExtractBO;

	/**
	 * Job Name
	 */
	private String jobName;


	@Override
	public String process() throws GenericBatchException {
		try{
			NGBatchPropertyContext propertyContext = NGBatchJobUtil
					.retrievePropertyContext(getJobContext().getProperties(),
							getStepContext().getProperties());
			this.jobName = getJobContext().getJobName();
			// Kept in the field so the catch block can report the date.
			this.asOfDate = (Timestamp) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug(
						"INSndWlyFACSESExtractBatchlet - process(): step name: {}, step execution id: {}",
						getStepContext().getStepName(),
						getStepContext().getStepExecutionId());
			}

			// Get AS of Date
			final Timestamp asOfDate = (Timestamp) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

			// Validate ASofDate
			Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");

			//Load Cache
			inSndWlyFACSESExtractBO.loadCache(asOfDate);

		} catch(Exception e){
			NGExceptionHandler.insertExceptionRecord(this.jobName,
					this.asOfDate, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
					this.getClass().getSimpleName(), "TECH2000", e.getLocalizedMessage(), e.getMessage(),
					this.jobName.replace("-", ""), "BODY",0, false);
		}
		// Reached after both success and a recorded exception.
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(
					"INSndWlyFACSESExtractBatchlet - stop(): step name: {}, step execution id: {}",
					getStepContext().getStepName(),
					getStepContext().getStepExecutionId());
		}
	}

}
