/*
 * Writes each monthly Medicaid staging chunk and passes the business object the job-wide summary
 * plus the as-of date read from the job parameters. A failed write is logged and recorded in the
 * summary as a technical exception, with the chunk size added to the rollback count. It is then
 * rethrown as a skip exception that carries only the message. The summary is stored back under the
 * job name only when the write succeeds.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.writer;

import gov.lanvotro.nextgen.bi.batch.businessobject.BIMAIssuanceMthlyStagingBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BIMAIssuanceMthlyStagingOutput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BIMAIssuanceMthlyStagingWriter extends AbstractNGBatchDatabaseWriter<BIMAIssuanceMthlyStagingOutput>
{
    public static final Logger LOGGER = LoggerFactory.getLogger(BIMAIssuanceMthlyStagingWriter.class);
    private ILog        logger                = FwLogger4J.getInstance();
    @Inject
    BIMAIssuanceMthlyStagingBO bIMAIssuanceMthlyStagingBO;

    @Override
    public void writeRecords(List<BIMAIssuanceMthlyStagingOutput> convertedList) throws Exception
    {
        NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(), this.getStepContext().getProperties());
        final NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
        // The as-of date is read from the AS_OF_DATE_TIMESTAMP job parameter on every chunk rather
        // than being kept in a field.
        Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-IMAST-MLY-BI000", "BATCHEXCEPTIONCD");

        try
        {
            bIMAIssuanceMthlyStagingBO.writeRecords(convertedList,nGBatchJobSummaryVo,asOfDate);
        }
        catch (Exception e)
        {
            logger.log(this, 4, "Error in writeRecords() : ", e);
            nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
            // The rollback count grows by the whole chunk size; a failed chunk of 200 records adds
            // 200.
            nGBatchJobSummaryVo.updateCountMap("Total number of records rollback",convertedList.size());
            throw new NGBatchSkipRecordException(this, e.getMessage(), null);
        }
        // Skipped when the write throws, because the catch always ends by throwing.
        FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
    }

}
