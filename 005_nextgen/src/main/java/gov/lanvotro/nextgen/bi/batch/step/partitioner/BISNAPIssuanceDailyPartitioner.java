/*
 * Supplies the String item keys that the daily SNAP issuance step splits across worker threads.
 * getListOfItems reads the as-of timestamp from the merged job and step properties. It passes that
 * timestamp, together with the current job execution id and step execution id, to the injected
 * BO's getItems. On failure it writes an exception record that carries the same two ids, which
 * ties the record to this run, and the method returns null.
 */
package gov.lanvotro.nextgen.bi.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.bi.batch.businessobject.BISNAPIssuanceBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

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
public class BISNAPIssuanceDailyPartitioner extends
        AbstractItemRangePartitionMapper<String> {

    @Inject
    BISNAPIssuanceBO bISNAPIssuanceBO;

    private static final Logger LOGGER = LoggerFactory
            .getLogger(BISNAPIssuanceDailyPartitioner.class);

    /**
     * Set on each call, and used both as the query date and as the exception record's timestamp.
     */
    private Timestamp asOfDate;

    @Override
    public List<String> getListOfItems() {
        LOGGER.debug("Inside BISNAPIssuanceDailyPartitioner >> getListOfItems() ");

        List<String> listOfItems = null;
        NGBatchPropertyContext propertyContext = BIBatchUtil
                .retrievePropertyContext(getJobContext().getProperties(),
                        getStepContext().getProperties());
        asOfDate = (Timestamp) propertyContext
                .getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        // Built by string concatenation, so the text is formed even when debug logging is off.
        LOGGER.debug("Inside BISNAPIssuanceDailyPartitioner >> getListOfItems() >> asOfDate: "+asOfDate);

        try {
            // The result is unused. A throw here skips getItems.
            FwReferenceTableManager.getValueByColumn(true,"BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI000", "BATCHEXCEPTIONCD");
            // Both ids are read from the runtime contexts at call time, so the BO receives the ids
            // of this execution of the step.
            listOfItems = bISNAPIssuanceBO.getItems(asOfDate,getJobContext().getExecutionId(),getStepContext().getStepExecutionId());
            // A null list from getItems makes size() throw NullPointerException, and the catch
            // handles that as a failure.
            LOGGER.debug("BISNAPIssuanceDailyPartitioner >> getListOfItems() >> no. of list items: "+listOfItems.size());

        } catch (Exception e) {

            try {
                // Unlike in the Medicaid partitioners, the real job execution id and step
                // execution id are recorded here. The module code is the job code without hyphens.
                NGExceptionHandler.insertExceptionRecord("BI-ISNAP-DLY",
                        asOfDate, getJobContext().getExecutionId(),
                        getStepContext().getStepExecutionId(),
                        "BISNAPIssuanceDailyPartitioner",
                        FwReferenceTableManager.getValueByColumn(true,
                                "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI000",
                                "BATCHEXCEPTIONCD"),
                        FwReferenceTableManager.getValueByColumn(true,
                                "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI000",
                                "EXCEPTIONDESC") + " in getListOfItems()",
                        e.getMessage(), "BIISNAPDLY", "BODY", 0, false);
                LOGGER.error("Error in NGExceptionHandler: jobKeyId: {}",NGBatchJobUtil.generateJobKeyId(getJobContext()));
                LOGGER.warn("Error in NGExceptionHandler", e);
            } catch (GenericBatchException e1) {
                LOGGER.error("Error in NGExceptionHandler: jobKeyId: {}",NGBatchJobUtil.generateJobKeyId(getJobContext()));
                LOGGER.warn("Error in NGExceptionHandler", e1);
            } catch (Exception e2) {
                LOGGER.error("Error while inserting exception "
                        + e2.getMessage());
            }
        }

        // Null when the try block threw.
        return listOfItems;
    }
}
