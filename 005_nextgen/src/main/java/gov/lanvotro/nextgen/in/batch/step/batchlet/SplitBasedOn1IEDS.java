/*
 * Batch step that, when its splitReceiveBatch property is "true", hands a split of an extract file
 * to the injected SplitBasedOn1IEDSImpl. The call gets the injected file and layout properties,
 * the as-of timestamp from the job parameters, the job name and both batch contexts. When the
 * property is anything else, the step does no splitting.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.impl.SplitBasedOn1IEDSImpl;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;

import javax.batch.api.BatchProperty;
import javax.batch.api.Batchlet;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**This Batchlet Class Splits the Collector/Proxy Extract Based on 1IEDS, ie SSN
 */
@SuppressWarnings("serial")
public class SplitBasedOn1IEDS extends AbstractBatchStepComponent implements  Batchlet{

	private final static Logger LOGGER = LoggerFactory.getLogger(SplitBasedOn1IEDS.class);
	@Inject
	SplitBasedOn1IEDSImpl splitObj;
	/**
	 * Batch properties are injected from the job definition, and a property that the definition
	 * does not set leaves its field null.
	 */
	@Inject @BatchProperty private String filePath;
	@Inject @BatchProperty private String startIndexOf1IEDS;
	@Inject @BatchProperty private String legacyFile;
	@Inject @BatchProperty private String legacyLogicalFile;		
	@Inject @BatchProperty private String parallelRunId;	
	@Inject @BatchProperty private String headerTrailerSwitch;
	@Inject @BatchProperty private String splitReceiveBatch;
	
	@Override
	public String process() throws Exception {		
		NGBatchPropertyContext  ngPropertyContext =  NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),getStepContext().getProperties());
		// The cast expects a java.sql.Timestamp; another type throws ClassCastException out of
		// process().
		Timestamp asOfDate =  (Timestamp) ngPropertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		String jobName =  getJobContext().getJobName();		
		if(LOGGER.isDebugEnabled()){
			LOGGER.debug("splitReceiveBatch: "+splitReceiveBatch);
		}
		// Splitting runs only when the trimmed value equals "true" ignoring case, so " TRUE "
		// splits, while null, blank or "yes" skip it.
		if(null != splitReceiveBatch && "true".equalsIgnoreCase(splitReceiveBatch.trim())){		
			// filePath goes first and legacyFile second, and the start index, logical file name,
			// parallel run id and both contexts pass through unchanged.
			splitObj.split(filePath,legacyFile,headerTrailerSwitch,startIndexOf1IEDS,legacyLogicalFile,asOfDate,jobName,getJobContext(),getStepContext(),parallelRunId);		
		}
		// Returning null makes the step's exit status default to its batch status, in both the
		// split and the no-split case.
		return null;
	}

	/**
	 * Does nothing; a split already running is not interrupted.
	 */
	@Override
	public void stop() throws Exception {

	}

}
