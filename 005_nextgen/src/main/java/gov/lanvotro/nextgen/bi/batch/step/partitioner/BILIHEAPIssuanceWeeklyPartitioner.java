/*
 * Builds the list of Long item ids that the weekly LIHEAP step splits across worker threads, using
 * the job's as-of date. getListOfItems merges the job and step properties into a property context,
 * reads the as-of timestamp from it, and asks a BO it creates itself for the unprocessed items. If
 * anything in the try block throws, it updates two named counters on the job's shared summary
 * object and writes an exception record through NGExceptionHandler. The method then returns null,
 * because the list was never assigned.
 */
package gov.lanvotro.nextgen.bi.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.bi.batch.bo.impl.BILIHEAPIssuanceWeeklyBOImpl;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Timestamp;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class is responsible for partitioning the List to be executed by Worker
 * Threads.Each Spawned user thread refers to Worker Thread and executes in
 * parallel to each other. List Items are processed in a Chunk inside the worker
 * thread
 * 
 * 
 */
public class BILIHEAPIssuanceWeeklyPartitioner extends
        AbstractItemRangePartitionMapper<Long> {

    private static final Logger LOGGER = LoggerFactory
            .getLogger(BILIHEAPIssuanceWeeklyPartitioner.class);

    /**
     * Set on each call to getListOfItems and read again by the catch block, where it becomes the
     * timestamp of the exception record.
     */
    private Timestamp asOfDate;

    @Override
    public List<Long> getListOfItems() {
        List<Long> listOfItems = null;
        // Created with new on every call rather than injected, so each call to getListOfItems
        // works with its own BO instance.
        BILIHEAPIssuanceWeeklyBOImpl biLiheapBO = new BILIHEAPIssuanceWeeklyBOImpl();
        NGBatchPropertyContext propertyContext = BIBatchUtil
                .retrievePropertyContext(getJobContext().getProperties(),
                        getStepContext().getProperties());
        asOfDate = (Timestamp) propertyContext
                .getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

        LOGGER.error("BILIHEAPIssuanceWeeklyPartitioner >> getListOfItems >> asOfDate: {}",asOfDate);
        // Fetched before the try so the catch block can update it. It is looked up by job name, so
        // the same summary is shared with any other code that asks for this job's summary.
        NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext
                .getSummary(getJobContext().getJobName());

        try {
            // The returned value is discarded. The lookup matters only because a throw here skips
            // the BO call and sends control to the catch block.
            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                    "BI-LIHEP-WLY-BI000", "BATCHEXCEPTIONCD");
            listOfItems = biLiheapBO.getLiheapUnprocessedItems(asOfDate);
            // If the BO returns null, size() throws NullPointerException. The catch below handles
            // that like any other failure, so a null result is counted and recorded as a technical
            // exception.
            LOGGER.error("BILIHEAPIssuanceWeeklyPartitioner >> getListOfItems >> listOfItems.size(): {}",listOfItems.size());
        } catch (Exception e) {
            // Each failed call updates both counters once, so the failure is counted both as
            // unprocessed records and as a technical exception.
            nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
            nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");

            LOGGER.error("Error retriving the list of Items for partitoning: jobKeyId: {}",
                    NGBatchJobUtil.generateJobKeyId(getJobContext()));
            try {
                // Execution ids are passed as 0, and the module code is the job code without
                // hyphens. The description gets " in getListOfItems()" appended. If the reference
                // lookups are what failed in the try, they run again here and can throw, which
                // lands in the inner catch.
                NGExceptionHandler.insertExceptionRecord("BI-LIHEP-WLY",
                        asOfDate, 0l, 0l, "BILIHEAPIssuanceWeeklyPartitioner",
                        FwReferenceTableManager.getValueByColumn(true,
                                "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000",
                                "BATCHEXCEPTIONCD"),
                        FwReferenceTableManager.getValueByColumn(true,
                                "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000",
                                "EXCEPTIONDESC") + " in getListOfItems()",
                        e.getMessage(), "BILIHEPWLY", "BODY", 0, false);
                LOGGER.warn("Error in NGExceptionHandler", e);
            } catch (Exception e1) {
                LOGGER.error("Error retriving the list of Items for partitoning: jobKeyId: {}",
                        NGBatchJobUtil.generateJobKeyId(getJobContext()));
                LOGGER.warn("Error in NGExceptionHandler", e1);
            }
        }

        // Null when the try block failed; otherwise the list returned by the BO.
        return listOfItems;
    }
}
