/*
 * Batch step that, when its splitReceiveBatch property is "true", passes an extract split to the
 * injected SplitBasedOnSSNImpl. The call gets the injected file, header/trailer and SSN
 * start-index properties, the as-of timestamp from the job parameters, the job name and both batch
 * contexts. Any other value of the property leaves the step with nothing to do.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.impl.SplitBasedOnSSNImpl;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;

import javax.batch.api.BatchProperty;
import javax.batch.api.Batchlet;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**This Batchlet Class Splits the Collector/Proxy Extract Based on SSN.
 */
@SuppressWarnings("serial")
public class SplitBasedOnSSN extends  AbstractBatchStepComponent implements  Batchlet{

	private final static Logger LOGGER = LoggerFactory.getLogger(SplitBasedOnSSN.class);
	@Inject
	SplitBasedOnSSNImpl splitObj;
	/**
	 * Batch properties are injected from the job definition, and a property that is not set there
	 * leaves its field null.
	 */
	@Inject @BatchProperty private String startIndexOfSSN;
	@Inject @BatchProperty private String headerTrailerSwitch;
	@Inject @BatchProperty private String splitReceiveBatch;
	@Inject @BatchProperty private String legacyFile;	
	@Inject @BatchProperty private String legacyLogicalFile;
	@Inject @BatchProperty private String parallelRunId;	
	@Inject @BatchProperty private String filePath;
	
	@Override
	public String process() throws Exception {
		NGBatchPropertyContext  ngPropertyContext =  NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		// The cast expects a java.sql.Timestamp; another type throws ClassCastException out of
		// process().
		Timestamp asOfDate =  (Timestamp) ngPropertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		String jobName =  getJobContext().getJobName();
		
		if(LOGGER.isDebugEnabled()){
		
			LOGGER.debug("splitReceiveBatch: "+splitReceiveBatch);
		}
		// Splitting runs only when the trimmed value equals "true" ignoring case, so "True" or "
		// true " split, while null or "false" skip.
		if(null != splitReceiveBatch && "true".equalsIgnoreCase(splitReceiveBatch.trim())){	
				// legacyFile goes first and filePath second, and the other properties and both
				// contexts pass through unchanged.
				splitObj.split(legacyFile,filePath,headerTrailerSwitch,startIndexOfSSN,legacyLogicalFile,asOfDate,jobName,getJobContext(),getStepContext(),parallelRunId);		
		}
		// Returning null makes the step's exit status default to its batch status, whether or not
		// a split ran.
		return null;
	}

	/**
	 * Does nothing; a split in progress is not interrupted.
	 */
	@Override
	public void stop() throws Exception {
		
	}

}
