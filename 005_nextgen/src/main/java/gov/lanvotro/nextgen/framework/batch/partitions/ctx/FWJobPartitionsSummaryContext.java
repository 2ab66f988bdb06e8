/*
 * Stores and reads one NGBatchJobSummaryVo per job ID in the static map shared with every
 * FWPartitionsContext user; getSummary returns null for an unseen ID.
 */
package gov.lanvotro.nextgen.framework.batch.partitions.ctx;

import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

public class FWJobPartitionsSummaryContext extends FWPartitionsContext
{

    public static NGBatchJobSummaryVo getSummary(String jobId)
    {
        return (NGBatchJobSummaryVo) getObject(jobId);
    }

    public static void putSummary(String jobId, NGBatchJobSummaryVo summaryVo)
    {
        putObject(jobId, summaryVo);

    }
}
