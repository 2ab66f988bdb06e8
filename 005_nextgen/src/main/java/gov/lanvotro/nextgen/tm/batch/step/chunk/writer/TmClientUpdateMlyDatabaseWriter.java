/*
 * Writes each chunk of monthly client update output records to the database through the injected
 * business object. For every chunk it reads the job name and the as-of timestamp from the merged
 * job and step properties and puts them, with a fixed appender string, into a parameter map. It
 * adds the chunk size to a job summary, passes the list and the map to the business object, and
 * then stores the summary as the job context's transient user data. The summary comes from the
 * partition summary context under the job name, or is created empty when none is registered there.
 */
package gov.lanvotro.nextgen.tm.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.tm.batch.bo.TmClientUpdateMlyBO;
import gov.lanvotro.nextgen.tm.batch.vo.TmClientUpdateMlyOutput;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TmClientUpdateMlyDatabaseWriter extends AbstractNGBatchDatabaseWriter<TmClientUpdateMlyOutput> {

    private static final Logger LOGGER = LoggerFactory.getLogger(TmClientUpdateMlyDatabaseWriter.class);

    @Inject
    private TmClientUpdateMlyBO tmClientUpdateMlyBO;


    /**
     * Write the client update records.
     *
     * @param tmClientUpdateMlyOutputList
     * @throws GenericBatchException
     */
    @Override
    public void writeRecords(List<TmClientUpdateMlyOutput> tmClientUpdateMlyOutputList) throws GenericBatchException {

        // The job name serves as the "jobId" value in the parameter map.
        String jobId = getJobContext().getJobName();

        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        // The cast expects a Timestamp; no null check is made here, so whatever the lookup returns
        // goes into the map as is.
        Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

        NGBatchJobSummaryVo summaryVo = getNGBatchJobSummaryVo(getJobContext());

        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("asOfDate", asOfDate);
        parameterMap.put("jobId", jobId);
        // The appender string is passed through unchanged; how it is used is up to the business
        // object.
        parameterMap.put("appender", "--[#!@#$%^&*()]--");

        LOGGER.debug("Inside Database Writer of Sample Request Batch");

        // Recorded before the write call, using the chunk's list size, so a 50-item chunk reports
        // 50 under this key.
        summaryVo.updateCountMap("Number of Records Written", tmClientUpdateMlyOutputList.size());

        // Write the client update records to the database
        tmClientUpdateMlyBO.writeRecords(tmClientUpdateMlyOutputList, parameterMap);

        // Store the job summary in the job context.
        getJobContext().setTransientUserData(summaryVo);
    }

    /**
     * Looks up the summary shared under the job name so that every chunk of the job works on the
     * same object when one is registered; otherwise it returns a fresh summary that is not
     * registered, whose counts then exist only in this job context's transient data.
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
