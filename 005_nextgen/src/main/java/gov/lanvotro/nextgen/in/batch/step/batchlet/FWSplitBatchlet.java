/*
 * Runs the file split for this job by passing the job name to the injected InSPLRDDLYBO. The as-of
 * date it reads beforehand is used only when an error is recorded.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.InSPLRDDLYBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FWSplitBatchlet extends AbstractBatchStepComponent implements Batchlet {

	private static final Logger LOGGER = LoggerFactory.getLogger(FWSplitBatchlet.class);
	
	
	/**
	 * Set in process() before the split call so the catch block can record it.
	 */
	Timestamp asOfDate;
	
	String jobId;
	
	@Inject
	InSPLRDDLYBO inSPLRDDLYBO;
	
	public String process() throws GenericBatchException {
		
		try {

			NGBatchPropertyContext batchPropertyContext = NGBatchJobUtil
					.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
			
			jobId = getJobContext().getJobName();
			
			asOfDate = (Timestamp) batchPropertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("FWSplitBatchlet - process(): step name: {}, step execution id: {}",
						getStepContext().getStepName(), getStepContext().getStepExecutionId());
			}
			
			// splitFile receives the job name read from the context again, the same value stored
			// in jobId.
			inSPLRDDLYBO.splitFile(getJobContext().getJobName());
		} catch (Exception e) {
			// Any exception, checked or not, becomes a TECH2000 record carrying the job and step
			// execution ids and the exception message, and the step still returns COMPLETED.
			NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, 
					getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), this.getClass().getSimpleName(), 
					"TECH2000", e.getLocalizedMessage(), e.getMessage(), jobId.replace("-", ""), "BODY", 0, false);
		}

		return BatchStatus.COMPLETED.toString();
	}

	public void stop() {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("FWSplitBatchlet - stop(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
	}
}
