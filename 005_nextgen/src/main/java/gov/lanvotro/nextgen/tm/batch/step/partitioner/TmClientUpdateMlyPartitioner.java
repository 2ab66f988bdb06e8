/*
 * Supplies the list of string item keys that the inherited item-range partition mapper works from
 * for the monthly client update step. It reads the as-of timestamp, task id and program code from
 * the merged job and step properties and takes the job name as the job id. It then asks the
 * business object for the unique individual ids belonging to the client update task. A missing
 * as-of date stops the call before any query runs. Any exception from the query is logged with the
 * step name and execution id and rethrown as NGBatchRuntimeException.
 */
package gov.lanvotro.nextgen.tm.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.tm.batch.bo.TmClientUpdateMlyBO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TmClientUpdateMlyPartitioner extends AbstractItemRangePartitionMapper<String> {

    private static final Logger LOGGER = LoggerFactory.getLogger(TmClientUpdateMlyPartitioner.class);

    @Inject
    private TmClientUpdateMlyBO tmClientUpdateMlyBO;

    public List<String> getListOfItems() {
        LOGGER.info("TmClientUpdateMlyPartitioner - getListOfItems(): step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId());

        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        String taskId = (String) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.TASK_ID);
        // The program code goes into the map only here; the writer's map does not carry it.
        String programCd = (String) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.PROGRAM_CODE);
        String jobId = getJobContext().getJobName();

        // Throws IllegalArgumentException with this message; it lies outside the try block, so it
        // is not wrapped.
        Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");

        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("asOfDate", asOfDate);
        parameterMap.put("jobId", jobId);
        // The map uses the same keys and appender string as the writer, plus "programCd".
        parameterMap.put("appender", "--[#!@#$%^&*()]--");
        parameterMap.put("TaskId", taskId);
        parameterMap.put("programCd", programCd);

        // This empty list is always replaced by the query result before it is returned.
        List<String> listOfCaseNumPersonIds = new ArrayList<>();
        try {

            // The query result is returned as is; an empty list means there is nothing to process.
            listOfCaseNumPersonIds = tmClientUpdateMlyBO.findListOfUniqueIndvIdForClientUpdateTask(parameterMap);
            return listOfCaseNumPersonIds;

        } catch (Exception e) {
            LOGGER.error("QcSampleRequestMlyPartitioner - getListOfItems(): step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId());
            // Every exception, checked or unchecked, is wrapped with its message and kept as the
            // cause.
            throw new NGBatchRuntimeException(e.getMessage(), e);
        }
    }
}
