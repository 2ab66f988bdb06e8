/*
 * Writes each daily Medicaid issuance chunk by handing it and the job-wide summary to the business
 * object, then stores the summary back under the job name. Nothing is caught, so a failed write
 * skips that store and propagates unchanged.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.writer;

import gov.lanvotro.nextgen.bi.batch.businessobject.BIMedicaidIssuanceBO;
import gov.lanvotro.nextgen.bi.batch.vo.BIMAIssuanceDailyOutput;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.util.List;

import javax.inject.Inject;

public class BIMAIssuanceDailyWriter extends AbstractNGBatchDatabaseWriter<BIMAIssuanceDailyOutput>
{
    @Inject
    BIMedicaidIssuanceBO bIMedicaidIssuanceBO;

    @Override
    public void writeRecords(List<BIMAIssuanceDailyOutput> biMADailyIssOutputList) throws Exception
    {

        final NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
        
        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISSMA-DLY-BI000", "BATCHEXCEPTIONCD");

        bIMedicaidIssuanceBO.write(biMADailyIssOutputList, nGBatchJobSummaryVo);
        
        // The summary is keyed by job name, so every chunk of the job updates the same entry.
        FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
    }

}
