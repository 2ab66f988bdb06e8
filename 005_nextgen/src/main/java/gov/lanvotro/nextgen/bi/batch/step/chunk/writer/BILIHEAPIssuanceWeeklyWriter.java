/*
 * Writes each weekly chunk of LIHEAP issuance output through the business object, then adds the
 * chunk's dollar total and record count to the job-wide summary. The totals are computed only
 * after writeRecord returns, so a chunk whose write throws adds nothing to either figure.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.writer;

import gov.lanvotro.nextgen.bi.batch.businessobject.BILIHEAPIssuanceWeeklyBO;
import gov.lanvotro.nextgen.bi.batch.vo.BILIHEAPIssuanceWeeklyOutput;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BILIHEAPIssuanceWeeklyWriter extends AbstractNGBatchDatabaseWriter<BILIHEAPIssuanceWeeklyOutput>
{

    public static final Logger LOGGER = LoggerFactory.getLogger(BILIHEAPIssuanceWeeklyWriter.class);

    @Inject
    private BILIHEAPIssuanceWeeklyBO biLiheapIssuanceBO;

    @Override
    public void writeRecords(List<BILIHEAPIssuanceWeeklyOutput> convertedList) throws Exception
    {
        final NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());

        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000", "BATCHEXCEPTIONCD");

        // Nothing is caught here, so an exception from the write reaches the caller unchanged.
        biLiheapIssuanceBO.writeRecord(convertedList, nGBatchJobSummaryVo);

        Double amountValue = 0.0;
        // The amount's source depends on the issuance method. WT items, matched ignoring case,
        // take the trigger cargo's amount; all other items take the detail cargo's amount. For
        // example, a WT item of 50.0 and another item of 25.5 add 75.5.
        for (BILIHEAPIssuanceWeeklyOutput opt : convertedList) {

            if ("WT".equalsIgnoreCase(opt.getIssuanceMethodCd())) {
                amountValue += opt.getBiIssuanceTriggerCargo().getIssuanceAmt();
            } else {
                amountValue += opt.getBiLiheapDetailCargo().getIssuanceAmt();
            }
        }
        // The chunk total goes to updateAmountMap once per chunk, not once per item.
        nGBatchJobSummaryVo.updateAmountMap("Total Dollar Amounts issued", amountValue);
        updateProcessRecordCount(nGBatchJobSummaryVo,convertedList);
    }
    
    /**
     * Adds the chunk size to the "Total number of records updated" count, starting the key if it
     * is absent. For example, a stored 10 plus a chunk of 3 gives 13. The map is then set back on
     * the summary.
     */
    private void updateProcessRecordCount(NGBatchJobSummaryVo nGBatchJobSummaryVo, List<BILIHEAPIssuanceWeeklyOutput> opt) {

        Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();

        if (countMap.containsKey("Total number of records updated")) {
            countMap.put("Total number of records updated", countMap.get("Total number of records updated") + Long.valueOf(opt.size()));
        } else {
            countMap.put("Total number of records updated", Long.valueOf(opt.size()));
        }
        nGBatchJobSummaryVo.setCountDetailMap(countMap);
    }

}
