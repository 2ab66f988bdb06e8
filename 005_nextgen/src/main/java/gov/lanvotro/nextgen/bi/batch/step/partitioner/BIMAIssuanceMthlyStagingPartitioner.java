/*
 * Produces the list of String keys that the monthly MA issuance staging step splits across worker
 * threads. getListOfItems reads the as-of timestamp from the merged job and step properties,
 * passes it to the injected BO's SSI authorized eligibility query, and returns that list. Any
 * exception in the try block is written as an exception record and logged with the job key id, and
 * the method then returns null.
 */
package gov.lanvotro.nextgen.bi.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.bi.batch.businessobject.BIMAIssuanceMthlyStagingBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Timestamp;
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

public class BIMAIssuanceMthlyStagingPartitioner extends
        AbstractItemRangePartitionMapper<String> {

    private static final Logger LOGGER = LoggerFactory
            .getLogger(BIMAIssuanceMthlyStagingPartitioner.class);

    /**
     * Assigned on each call, and reused in the catch as the exception record's timestamp.
     */
    private Timestamp asOfDate;

    @Inject
    BIMAIssuanceMthlyStagingBO bIMAIssuanceMthlyStagingBO;

    @Override
    public List<String> getListOfItems() {
        List<String> listOfItems = null;
        NGBatchPropertyContext propertyContext = BIBatchUtil
                .retrievePropertyContext(getJobContext().getProperties(),
                        getStepContext().getProperties());
        asOfDate = (Timestamp) propertyContext
                .getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        try {

            // Its result is unused. A throw here skips the eligibility query and goes straight to
            // the catch.
            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                    "BI-IMAST-MLY-BI000", "BATCHEXCEPTIONCD");

            listOfItems = bIMAIssuanceMthlyStagingBO
                    .getSSIAuthorizedEligibilityRecords(asOfDate);

        } catch (Exception e) {
            try {
                // Execution ids are passed as 0. The component name passed here spells out
                // "Monthly", so it differs from the class's simple name. The module code is the
                // job code without hyphens.
                NGExceptionHandler.insertExceptionRecord("BI-IMAST-MLY",
                        asOfDate, 0l, 0l,
                        "BIMAIssuanceMonthlyStagingPartitioner",
                        FwReferenceTableManager.getValueByColumn(true,
                                "BATCHEXCEPTIONS", "BI-IMAST-MLY-BI000",
                                "BATCHEXCEPTIONCD"),
                        FwReferenceTableManager.getValueByColumn(true,
                                "BATCHEXCEPTIONS", "BI-IMAST-MLY-BI000",
                                "EXCEPTIONDESC") + " in getListOfItems()",
                        e.getMessage(), "BIIMASTMLY", "BODY", 0, false);
                // Reached only when the insert succeeds, so this path logs the job key id but not
                // the exception itself.
                LOGGER.error("Error retriving the list of Items for partitoning: jobKeyId: {}",NGBatchJobUtil.generateJobKeyId(getJobContext()));
            } catch (Exception e1) {
                // The original exception e is logged here together with e1, so the first failure
                // still reaches the log when the insert fails.
                LOGGER.error("Error retriving the list of Items for partitoning: jobKeyId: {}",NGBatchJobUtil.generateJobKeyId(getJobContext()), e);
                LOGGER.error("Error in NGExceptionHandler: jobKeyId: {}",NGBatchJobUtil.generateJobKeyId(getJobContext()), e1);
            }
        }

        // Null when the try block threw.
        return listOfItems;
    }

}
