/*
 * Turns each online-application item into its output by passing it, with the job's as-of date, to
 * the injected business object's processItem. The as-of timestamp is looked up on every call from
 * a context built from the job and step properties.
 */
package gov.lanvotro.nextgen.al.batch.step.chunk.processor;

import gov.lanvotro.nextgen.al.batch.bo.AlReceivedApplicationOnlineBO;
import gov.lanvotro.nextgen.al.batch.util.ALBatchUtil;
import gov.lanvotro.nextgen.al.batch.vo.AlReceivedOnlineApplInput;
import gov.lanvotro.nextgen.al.batch.vo.AlReceivedOnlineApplOutput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.sql.Timestamp;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class Description: Implements the process method in ItemProcessor.The process
 * method needs to call the <code>AlReceivedApplicationOnlineBO</code>'s
 * processItem method which has the business logic for generating VO.
 *
 */
public class AlReceivedOnlineAppProcessor
		extends AbstractNGBatchProcessor<AlReceivedOnlineApplInput, AlReceivedOnlineApplOutput> {

	/**
	 * Injected by the container; processRecord dereferences it without a null check.
	 */
	@Inject
	AlReceivedApplicationOnlineBO alReceivedOnlineApplicationBO;

	private static final Logger LOGGER = LoggerFactory.getLogger(AlReceivedOnlineAppProcessor.class);

	/**
	 * This method will call the processItem() from BO.
	 */
	@Override
	public AlReceivedOnlineApplOutput processRecord(AlReceivedOnlineApplInput inputObject) throws Exception {
		// The guard keeps the step-context lookups for the log arguments from running when debug
		// logging is off.
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("AlReceivedOnlineAppProcessor " + "- init(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}

		// Job-level and step-level properties are merged into one context for the parameter lookup
		// below.
		final NGBatchPropertyContext propertyContext = ALBatchUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		// The cast requires the AS_OF_DATE_TIMESTAMP parameter to be stored as a Timestamp; any
		// other type throws ClassCastException.
		final Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// Assigns the same reference, so the business object receives the item itself, not a copy.
		AlReceivedOnlineApplInput inputObj = inputObject;
		// No job name is passed; the business object receives only the item and the as-of date.
		return alReceivedOnlineApplicationBO.processItem(inputObj, asOfDate);
	}

}
