/*
 * Supplies the Long item ids that the monthly Medicaid issuance step splits across worker threads.
 * getListOfItems reads the as-of timestamp from the merged job and step properties, passes it to
 * the injected BO's getItems, and returns that list. If the try block throws, it records an
 * exception stamped with the as-of date and logs a warning, and the list stays null.
 */
package gov.lanvotro.nextgen.bi.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.bi.batch.businessobject.BIMedicaidIssuanceMonthlyBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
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

public class BIMedicaidIssuanceMonthlyPartitioner extends
        AbstractItemRangePartitionMapper<Long> {

    private static final Logger LOGGER = LoggerFactory
            .getLogger(BIMedicaidIssuanceMonthlyPartitioner.class);

    /**
     * Set on each call, and used both as the query date and as the exception record's timestamp.
     */
    private Timestamp asOfDate;

    @Inject
    BIMedicaidIssuanceMonthlyBO bIMedicaidIssuanceMonthlyBO;

    @Override
    public List<Long> getListOfItems() {

        List<Long> listOfItems = null;
        NGBatchPropertyContext propertyContext = BIBatchUtil
                .retrievePropertyContext(getJobContext().getProperties(),
                        getStepContext().getProperties());
        asOfDate = (Timestamp) propertyContext
                .getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        try {
            // The result is discarded. A throw here skips getItems and goes to the catch.
            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                    "BI-ISSMA-MLY-BI000", "BATCHEXCEPTIONCD");
            listOfItems = bIMedicaidIssuanceMonthlyBO.getItems(asOfDate);
        } catch (Exception e) {
        	try {
	            // Execution ids are 0, and the module code keeps its hyphens. The description
	            // suffix here is " getListOfItems()" without "in", so these records read slightly
	            // differently from the other partitioners' records.
	            NGExceptionHandler.insertExceptionRecord("BI-ISSMA-MLY", asOfDate, 0l, 0l,
	                    "BIMedicaidIssuanceMonthlyPartitioner", FwReferenceTableManager
	                            .getValueByColumn(true, "BATCHEXCEPTIONS",
	                                    "BI-ISSMA-MLY-BI000", "BATCHEXCEPTIONCD"),
	                    FwReferenceTableManager.getValueByColumn(true,"BATCHEXCEPTIONS",
	                                    "BI-ISSMA-MLY-BI000", "EXCEPTIONDESC") + " getListOfItems()",
	                    e.getMessage(), "BI-ISSMA-MLY", "BODY", 0, false);
	            // Reached only when the insert succeeded, and logs the original exception with its
	            // stack trace.
	            LOGGER.warn("Error in NGExceptionHandler", e);
        	} catch (Exception e1) {
                // Only e1 is logged on this path; the original e is not.
                LOGGER.warn("Error in NGExceptionHandler", e1);
            }
        }

        // Null when the try block threw.
        return listOfItems;
    }

}
