/*
 * Turns one monthly task input into an output by choosing between two business-object paths based
 * on the step's TASK_ID parameter. On each call the run parameters are gathered into a map and
 * passed to whichever path runs: the as-of timestamp, the job name, the appender text and the raw
 * task id. Task ids 309, 314, 365, 366 and 370 go to the individual path. Any other value,
 * including a missing task id, goes to the disenrollment path. Exceptions are not caught here.
 */
package gov.lanvotro.nextgen.wc.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.wc.batch.bo.WcTasksMlyBO;
import gov.lanvotro.nextgen.wc.batch.constants.WcBatchConstants;
import gov.lanvotro.nextgen.wc.batch.vo.WcTasksMlyInput;
import gov.lanvotro.nextgen.wc.batch.vo.WcTasksMlyOutput;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * The <code>WcTasksMlyProcessor</code> class processes each record of the
 * monthly tasks batch, either as an individual task or as a disenrollment.
 * 
 */
public class WcTasksMlyProcessor extends AbstractNGBatchProcessor<WcTasksMlyInput, WcTasksMlyOutput>
        implements ItemProcessor {

    private static final Logger LOGGER = LoggerFactory.getLogger(WcTasksMlyProcessor.class);

    @Inject
    private WcTasksMlyBO wcTasksMlyBO;

    /**
     * {@inheritDoc}
     * 
     * @param wcTasksMlyInput
     * @return output object.
     */
    @Override
	public WcTasksMlyOutput processRecord(WcTasksMlyInput wcTasksMlyInput) throws Exception {

		LOGGER.info("Inside Processor: processRecord method to process to generate Client Update Task");
		WcTasksMlyOutput wcTasksMlyOutput = null;
		String jobId = this.getJobContext().getJobName();
		NGBatchPropertyContext propertyContext = NGBatchJobUtil
				.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("asOfDate", asOfDate);
		parameterMap.put("jobId", jobId);
		parameterMap.put("appender", "--[#!@#$%^&*()]--");
		// The business object receives the raw task id, single quotes included, under "TaskId"; a
		// missing parameter is stored as null.
		parameterMap.put("TaskId", (String) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.TASK_ID));
		
		String strTaskId = null;
		if (propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.TASK_ID) != null) {
			// Single quotes are stripped only for matching, so "'365'" compares as "365".
			strTaskId = ((String) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.TASK_ID)).replaceAll("'", "");
			parameterMap.put("TaskId",(String) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.TASK_ID));
		}
		// Exact string comparison against the five task constants. For example, "'314','309'"
		// strips to "314,309", matches none of them and takes the disenrollment path.
		if(null != strTaskId && 
				(WcBatchConstants.TASK_CHILD_TURN_SIX.equals(strTaskId) || WcBatchConstants.TASK_SIXTHMONTH.equals(strTaskId) 
						|| WcBatchConstants.TASK_GOODCAUSE.equals(strTaskId) || WcBatchConstants.TASK_GOODCAUSE_ENDED.equals(strTaskId) 
						|| WcBatchConstants.TASK_BEST_REF_EXP.equals(strTaskId)))
			wcTasksMlyOutput = wcTasksMlyBO.processRecordsForIndividual(wcTasksMlyInput, parameterMap);
		else
			wcTasksMlyOutput = wcTasksMlyBO.processRecordsForDisenrollment(wcTasksMlyInput, parameterMap);
			
		// The chosen path's output is returned as is.
		return wcTasksMlyOutput;
	}

}
