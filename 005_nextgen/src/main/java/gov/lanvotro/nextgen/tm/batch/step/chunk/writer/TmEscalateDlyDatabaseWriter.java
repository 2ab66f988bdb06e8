/*
 * Writes each chunk of daily escalation output records to the database through the injected
 * business object. For every chunk it builds a parameter map from the job name, the as-of
 * timestamp, a fixed appender string and the step's task id, and adds the chunk size to a job
 * summary. It then hands the list and the map to the business object and stores the summary as the
 * job context's transient user data. The summary is taken from the partition summary context under
 * the job name, or created empty when none is registered there.
 */
package gov.lanvotro.nextgen.tm.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.tm.batch.bo.TmEscalateDlyBO;
import gov.lanvotro.nextgen.tm.batch.vo.TmEscalateDlyOutput;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TmEscalateDlyDatabaseWriter extends AbstractNGBatchDatabaseWriter<TmEscalateDlyOutput> {

    private static final Logger LOGGER = LoggerFactory.getLogger(TmEscalateDlyDatabaseWriter.class);

    @Inject
    private TmEscalateDlyBO tmEscalateDlyBO;


    /**
     * Write the escalation records.
     *
     * @param tmEscalateDlyOutputList
     * @throws GenericBatchException
     */
    @Override
    public void writeRecords(List<TmEscalateDlyOutput> tmEscalateDlyOutputList) throws GenericBatchException {

        // The job name becomes the "jobId" entry in the parameter map.
        String jobId = getJobContext().getJobName();

        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        // Read from the job and step properties merged by the utility; the Timestamp cast is
        // unchecked for null.
        Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

        NGBatchJobSummaryVo summaryVo = getNGBatchJobSummaryVo(getJobContext());

        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("asOfDate", asOfDate);
        parameterMap.put("jobId", jobId);
        // The fixed appender string is forwarded as is for the business object to use.
        parameterMap.put("appender", "--[#!@#$%^&*()]--");
        // Unlike the monthly writer, this map also carries the step's TASK_ID parameter under
        // "TaskId"; the cast throws ClassCastException if the stored value is not a String.
        parameterMap.put("TaskId",(String) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.TASK_ID));

        LOGGER.debug("Inside Database Writer of Escalation Batch");

        // The count is the chunk size, for example 20 for a 20-record chunk, and it is recorded
        // before the database write is attempted.
        summaryVo.updateCountMap("Number of Records Written", tmEscalateDlyOutputList.size());

        // Write the escalation records to the database
        tmEscalateDlyBO.writeRecords(tmEscalateDlyOutputList, parameterMap);

        // Store the job summary in the job context.
        getJobContext().setTransientUserData(summaryVo);
    }

    /**
     * Returns the summary registered for the job name so that chunks share one object; when there
     * is none, the new summary it creates is not registered anywhere by this method.
     */
    private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
        Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
        NGBatchJobSummaryVo nGBatchJobSummaryVo;
        if (null != contextUserData) {
            nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
        } else {
            nGBatchJobSummaryVo = new NGBatchJobSummaryVo();

        }
        return nGBatchJobSummaryVo;
    }

}
