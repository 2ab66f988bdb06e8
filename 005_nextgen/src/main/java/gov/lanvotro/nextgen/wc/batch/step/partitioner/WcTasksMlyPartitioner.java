/*
 * Partition mapper for the monthly task step that returns the item list to be split into ranges,
 * chosen by the step's TASK_ID parameter. Each of five specific task ids has its own
 * business-object query, and any other id, or no id, uses the disenrollment query. The writer for
 * monthly tasks checks the same five ids to choose its write method. The parameter map passed to
 * every query carries asOfDate, jobId, appender and the raw TaskId.
 */
package gov.lanvotro.nextgen.wc.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.wc.batch.bo.WcTasksMlyBO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**    
 * This partioner is used to create chunks of data, which will further get
 * distributed to multiple threads.
 */

public class WcTasksMlyPartitioner extends
		AbstractItemRangePartitionMapper<String> {
	private static final Logger LOGGER = LoggerFactory.getLogger(WcTasksMlyPartitioner.class);
	
	/**
	 * Same business object type that the monthly task writer uses for its writes.
	 */
	@Inject private WcTasksMlyBO wcTasksMlyBO;
	/* (non-Javadoc)
	 * @see com.priritra.common.batch.AbstractItemRangePartitionMapper#getListOfItems()
	 */
	 
	@Override
	public List<String> getListOfItems() {		
		LOGGER.info("WcTasksMlyPartitioner - getListOfItems(): step name: {}, step execution id: {}",getStepContext().getStepName(), 
				getStepContext().getStepExecutionId());
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(
				NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		String taskId = (String) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.TASK_ID);
        String jobId = getJobContext().getJobName();
		// This check runs outside the try, so a null as-of date surfaces as Validate's exception
		// rather than as NGBatchRuntimeException.
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("asOfDate", asOfDate);
		parameterMap.put("jobId", jobId);
		parameterMap.put("appender", "--[#!@#$%^&*()]--");
		// The raw task id goes into the map with its quotes and commas intact, and only the local
		// copy below is normalised for comparison.
		parameterMap.put("TaskId", taskId);
		List<String> indvDetailsList = new ArrayList<String>();	
		String strTaskId = null;
		try {	
			if(taskId!=null)
			{
			// Normalised the same way as in the writer: '365' becomes 365 and selects the
			// good-cause query, while '314','309' becomes 314_309 and falls through to the
			// disenrollment query.
			strTaskId = taskId.replaceAll("'", "").replaceAll(",", "_");
			}
			// strTaskId is null only when taskId is null, and then every test fails and the final
			// else branch runs.
			if(null !=strTaskId && ("314".equals(strTaskId))){
			indvDetailsList = wcTasksMlyBO.getIndvIdListForSixthMonthTask(parameterMap);}
			else if(null !=strTaskId && ("309".equals(strTaskId))){
			indvDetailsList = wcTasksMlyBO.getIndvIDYoungerChildTurn6(parameterMap);}
			else if(null !=strTaskId && ("365".equals(strTaskId))){
			indvDetailsList = wcTasksMlyBO.getIndvIdListForGoodCause(parameterMap);}
			else if(null !=strTaskId && ("366".equals(strTaskId))){
			indvDetailsList = wcTasksMlyBO.getIndvIdListForGoodCauseEnded(parameterMap);}
			else if(null !=strTaskId && ("370".equals(strTaskId))){
			indvDetailsList = wcTasksMlyBO.getIndvIdListForBESTReferralExp(parameterMap);}
			
			else{
			indvDetailsList = wcTasksMlyBO.getIndvRecordsForDisenrollment(parameterMap);}
		} catch (Exception e) {
			// Only the step name and execution id are logged here; the caught exception travels on
			// as the cause of the rethrown NGBatchRuntimeException.
			LOGGER.error("WcTasksMlyPartitioner - getListOfItems(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
			throw new NGBatchRuntimeException(e.getMessage(), e);
		}
		// Reached only after a query succeeds, so the empty list created above has always been
		// replaced by then.
		return indvDetailsList;
	}

}
