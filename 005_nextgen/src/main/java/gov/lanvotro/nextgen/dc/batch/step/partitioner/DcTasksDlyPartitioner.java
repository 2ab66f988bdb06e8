/*
 * Supplies the provider ids that AbstractItemRangePartitionMapper splits into ranges, which reach
 * each reader partition as its fromValue and toValue step properties. The ids come from
 * DcTasksDlyBO for the as-of date, using the same parameter keys as the reader, processor and
 * writer. Only task id "290" produces ids; any other id yields an empty list.
 */
package gov.lanvotro.nextgen.dc.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.dc.batch.bo.DcTasksDlyBO;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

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
 * A partition mapper that is used to query the database and return a list of
 * items that will be used for partitioning.
 */
public class DcTasksDlyPartitioner extends AbstractItemRangePartitionMapper<String> {

    private static final Logger LOGGER = LoggerFactory.getLogger(DcTasksDlyPartitioner.class);

    @Inject
    private DcTasksDlyBO dcTasksDlyBO;

	private static final String TASK_PROVIDER_LIC_EXP = "290";
    
    @Override
    public List<String> getListOfItems() {    	
        LOGGER.info("DcTasksDlyPartitioner - getListOfItems(): step name: {}, step execution id: {}",
                getStepContext().getStepName(), getStepContext().getStepExecutionId());

        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
                getStepContext().getProperties());
        Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(
                NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        String taskId = (String) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.TASK_ID);
        String jobId = getJobContext().getJobName();

        // Runs outside the try, so a null as-of date surfaces as Validate's
        // IllegalArgumentException rather than being wrapped in NGBatchRuntimeException.
        Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
        Map<String,Object> parameterMap = new HashMap<String,Object>();
        parameterMap.put("asOfDate", asOfDate);
        parameterMap.put("jobId", jobId);
        parameterMap.put("appender", "--[#!@#$%^&*()]--");
        parameterMap.put("TaskId",taskId);
        List<String> providerIdList = new ArrayList<>();

        try {
        	
        	 // A null TASK_ID throws NullPointerException here, inside the try, and is wrapped
        	 // like any BO failure. Quotes are removed and commas become underscores, so '290'
        	 // becomes 290.
        	 String strTaskId = taskId.replaceAll("'", "").replaceAll(",", "_");
        	 
        	 if(strTaskId.equals(TASK_PROVIDER_LIC_EXP)){
              providerIdList = dcTasksDlyBO.getProviderIdsForLicExpDate(parameterMap);
              
          } 
            // Empty, with no database call, when the task id is not 290.
            return providerIdList;
		} catch (Exception e) {
			// Only the step name and execution id are logged; the cause travels in the
			// NGBatchRuntimeException, whose message is the original exception's message.
			LOGGER.error("DcTasksDlyPartitioner - getListOfItems(): step name: {}, step execution id: {}",
		                getStepContext().getStepName(), getStepContext().getStepExecutionId());
			throw new NGBatchRuntimeException(e.getMessage(),e);
		}

    }
}
