/*
 * Writes each chunk of daily issuance output through the injected business object and passes it
 * the job-wide summary, so counts recorded during the write stay with the job. A failed write is
 * logged and turned into a skip exception. The summary is stored back only after a successful
 * write.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.writer;

import gov.lanvotro.nextgen.bi.batch.businessobject.BICCAPIssuanceDailyBO;
import gov.lanvotro.nextgen.bi.batch.vo.BICCAPIssuanceDailyOutput;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.util.List;

import javax.inject.Inject;

public class BICCAPIssuanceDailyWriter extends AbstractNGBatchDatabaseWriter<BICCAPIssuanceDailyOutput>
{
    @Inject
    BICCAPIssuanceDailyBO bICCAPIssuanceDailyBO;
    private ILog logger = FwLogger4J.getInstance();

    @Override
    public void writeRecords(List<BICCAPIssuanceDailyOutput> biMADailyIssOutputList) throws Exception
    {

        final NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());

        FwReferenceTableManager.getValueByColumn(true, "BVTHRESHOLD", "CDAE", "MINIMUMNETBENEFITAMT");
        FwReferenceTableManager.getValueByColumn(true, "EDTOA", "CDCS", "PROGRAMCD");
        FwReferenceTableManager.getValueByColumn(true, "PCA", "TP01WVSJDzz", "PCA");

        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000", "BATCHEXCEPTIONCD");

        try
        {
            // Any exception from the write is rethrown as NGBatchSkipRecordException, which
            // carries only the original message, so the framework sees a skip exception rather
            // than the original type.
            bICCAPIssuanceDailyBO.write(biMADailyIssOutputList, nGBatchJobSummaryVo);
        }
        catch (Exception e)
        {
            logger.log(this, 4, "Error in writeRecords() : ", e);
            throw new NGBatchSkipRecordException(this, e.getMessage(), null);
        }

        // This line is reached only when the write returns normally, so only successful chunks put
        // the summary back under the job name.
        FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);

    }

}
