/*
 * Turns each chunk-step item into its output by handing it, with the job's name and as-of date, to
 * the injected business object's processRecord. The as-of timestamp is read again on every call
 * from a property context built from the job and step properties, so the processor keeps no
 * per-item state beyond the injected business object.
 */
package gov.lanvotro.nextgen.al.batch.step.chunk.processor;

import gov.lanvotro.nextgen.al.batch.bo.AlCloseAppBO;
import gov.lanvotro.nextgen.al.batch.util.ALBatchUtil;
import gov.lanvotro.nextgen.al.batch.vo.AlCloseApplicationInput;
import gov.lanvotro.nextgen.al.batch.vo.AlCloseApplicationOutput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.sql.Timestamp;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class Description: Implements the process method in ItemProcessor.The process
 * method needs to call the <code>AlCloseAppBO</code>'s processRecord method
 * which has the business logic for generating the VO object.
 *
 */
public class AlCloseApplicationProcessor extends AbstractNGBatchProcessor<AlCloseApplicationInput, AlCloseApplicationOutput> implements ItemProcessor {

	private static final Logger LOGGER = LoggerFactory.getLogger(AlCloseApplicationProcessor.class);

	/**
	 * Filled by the container; processRecord calls it directly, so the processor must be created
	 * through injection.
	 */
	@Inject
	private AlCloseAppBO alCloseAppBo;

	/**
	 * This method will call the processRecord() from BO.
	 */
	@Override
	public AlCloseApplicationOutput processRecord(AlCloseApplicationInput alCloseApplicationInput) throws Exception {
		// The guard keeps the step-context lookups for the log arguments from running when debug
		// logging is off.
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("AlCloseApplicationProcessor - processRecord(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
		// Job-level and step-level properties are merged into one context; which one wins on a
		// shared key is left to ALBatchUtil.
		final NGBatchPropertyContext propertyContext = ALBatchUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		// The cast requires the AS_OF_DATE_TIMESTAMP parameter to be held as a Timestamp; any
		// other type throws ClassCastException here.
		final Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		final String jobName = getJobContext().getJobName();
		return alCloseAppBo.processRecord(alCloseApplicationInput, jobName, asOfDate);
	}

}
