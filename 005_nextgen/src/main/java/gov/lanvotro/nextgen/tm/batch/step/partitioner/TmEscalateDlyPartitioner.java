/*
 * Supplies the list of string item keys that the inherited item-range partition mapper works from
 * for the daily escalation step. It reads the as-of timestamp and task id from the merged job and
 * step properties and uses the job name as the job id. It then asks the business object for the
 * individuals who still have incomplete tasks. A null as-of date is rejected before the query
 * runs, and a failing query is logged and rethrown as NGBatchRuntimeException.
 */
package gov.lanvotro.nextgen.tm.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.tm.batch.bo.TmEscalateDlyBO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TmEscalateDlyPartitioner extends AbstractItemRangePartitionMapper<String> {

    private static final Logger LOGGER = LoggerFactory.getLogger(TmEscalateDlyPartitioner.class);

    @Inject
    private TmEscalateDlyBO tmEscalateDlyBO;

    public List<String> getListOfItems() {
        LOGGER.info("TmEscalateDlyPartitioner - getListOfItems(): step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId());

        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        // The ternary reads the parameter twice but gives the same result as a plain cast, since
        // casting null yields null; a non-String value still throws ClassCastException.
        String taskId = propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.TASK_ID)!=null?(String) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.TASK_ID):null;
        String jobId = getJobContext().getJobName();

        // Fails fast with IllegalArgumentException, outside the try block, so it is not wrapped.
        Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");

        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("asOfDate", asOfDate);
        parameterMap.put("jobId", jobId);
        parameterMap.put("appender", "--[#!@#$%^&*()]--");
        // A null task id is still put into the map under "TaskId"; HashMap accepts null values.
        parameterMap.put("TaskId", taskId);

        List<String> incompleteTaskList = new ArrayList<>();
        try {

            // The business object's list is returned directly, and it may be empty.
            incompleteTaskList = tmEscalateDlyBO.getIncompleteTasksIndvList(parameterMap);
            return incompleteTaskList;

        } catch (Exception e) {
            LOGGER.error("TmEscalateDlyPartitioner - getListOfItems(): step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId());
            // The original exception is kept as the cause, and its message is reused.
            throw new NGBatchRuntimeException(e.getMessage(), e);
        }
    }
}
