/*
 * Supplies the Long ids of unprocessed SNAP records for the monthly issuance step, sorted
 * ascending before they are split across worker threads. getListOfItems reads the as-of timestamp
 * from the merged job and step properties, but the BO query takes no date. The timestamp is used
 * only if an exception record has to be written. That record carries the job and step execution
 * ids, and the method returns null when the try block throws.
 */
package gov.lanvotro.nextgen.bi.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.bi.batch.businessobject.BISNAPIssuanceMthlyBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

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

public class BISNAPIssuanceMthlyPartitioner extends
        AbstractItemRangePartitionMapper<Long> {

    private static final Logger LOGGER = LoggerFactory
            .getLogger(BISNAPIssuanceMthlyPartitioner.class);

    /**
     * Read only in the catch, as the exception record's timestamp.
     */
    private Timestamp asOfDate;

    @Inject
    BISNAPIssuanceMthlyBO bISNAPIssuanceMthlyBO;

    @Override
    public List<Long> getListOfItems() {
        List<Long> listOfItems = null;
        NGBatchPropertyContext propertyContext = BIBatchUtil
                .retrievePropertyContext(getJobContext().getProperties(),
                        getStepContext().getProperties());
        asOfDate = (Timestamp) propertyContext
                .getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        try {

            // The result is discarded. A throw here skips both the query and the sort.
            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                    "BI-ISNAP-MLY-BI000", "BATCHEXCEPTIONCD");

            listOfItems = bISNAPIssuanceMthlyBO.getSNAPUnProcessedRecords();
            // Sorts in place by natural Long order; for example, [42, 7, 19] becomes [7, 19, 42].
            // The BO's list must be modifiable, and a null list makes this throw
            // NullPointerException. Either failure goes to the catch.
            Collections.sort(listOfItems);
        } catch (Exception e) {

            try {
                // The module code keeps its hyphens here, "BI-ISNAP-MLY", unlike the daily SNAP
                // partitioner, which passes the hyphen-free form.
                NGExceptionHandler.insertExceptionRecord("BI-ISNAP-MLY",
                        asOfDate, getJobContext().getExecutionId(),
                        getStepContext().getStepExecutionId(), "BISNAPIssuanceMthlyPartitioner",
                        FwReferenceTableManager.getValueByColumn(true,
                                "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI000",
                                "BATCHEXCEPTIONCD"),
                        FwReferenceTableManager.getValueByColumn(true,
                                "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI000",
                                "EXCEPTIONDESC") + " in getListOfItems()",
                        e.getMessage(), "BI-ISNAP-MLY", "BODY", 0, false);
                // This runs only after a successful insert. The job and step execution ids were recorded.
                LOGGER.error("Error retriving the list of Items for partitoning: jobKeyId: {}",NGBatchJobUtil.generateJobKeyId(getJobContext()));
            } catch (GenericBatchException e1) {
                // Only the job key id is logged; neither e nor e1 is written to the log on this
                // path.
                LOGGER.error("Error in NGExceptionHandler: jobKeyId: {}",NGBatchJobUtil.generateJobKeyId(getJobContext()));
            } catch (Exception e2) {
                // Last resort for any other failure of the insert; only the message of e2 is
                // logged.
                LOGGER.error("Error while inserting exception "
                        + e2.getMessage());
            }
        }
        // Null when the try block threw; otherwise the sorted list.
        return listOfItems;
    }
}
