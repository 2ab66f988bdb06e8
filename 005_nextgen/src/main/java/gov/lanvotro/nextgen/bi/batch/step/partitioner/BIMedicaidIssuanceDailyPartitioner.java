/*
 * Supplies the Long item ids that the daily Medicaid issuance step splits across worker threads.
 * getListOfItems takes the as-of timestamp from the merged job and step properties, hands it to
 * the injected BO's getItems, and returns the result. On any exception in the try block it inserts
 * an exception record and logs a warning, and the method returns null.
 */
package gov.lanvotro.nextgen.bi.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.bi.batch.businessobject.BIMedicaidIssuanceBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Timestamp;
import java.util.Date;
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

public class BIMedicaidIssuanceDailyPartitioner extends
        AbstractItemRangePartitionMapper<Long> {

    private static final Logger LOGGER = LoggerFactory
            .getLogger(BIMedicaidIssuanceDailyPartitioner.class);

    /**
     * Written on each call and passed to getItems. Unlike in the monthly variant, the catch here
     * does not use it.
     */
    private Timestamp asOfDate;

    @Inject
    BIMedicaidIssuanceBO bIMedicaidIssuanceBO;

    @Override
    public List<Long> getListOfItems() {
        List<Long> listOfItems = null;
        NGBatchPropertyContext propertyContext = BIBatchUtil
                .retrievePropertyContext(getJobContext().getProperties(),
                        getStepContext().getProperties());
        asOfDate = (Timestamp) propertyContext
                .getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        try {
            // The value is discarded. Only a throw matters, and it skips getItems.
            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                    "BI-ISSMA-DLY-BI000", "BATCHEXCEPTIONCD");
            listOfItems = bIMedicaidIssuanceBO.getItems(asOfDate);
        } catch (Exception e) {
        	try {
	            // The record is stamped with the current time rather than asOfDate, and both
	            // execution ids are 0. The module code keeps its hyphens, "BI-ISSMA-DLY", whereas
	            // some sibling partitioners pass the hyphen-free form.
	            NGExceptionHandler.insertExceptionRecord("BI-ISSMA-DLY",
                        new Timestamp(new Date().getTime()),0l,0l,
                        "BIMedicaidIssuanceDailyPartitioner",
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                        "BI-ISSMA-DLY-BI000", "BATCHEXCEPTIONCD"),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                        "BI-ISSMA-DLY-BI000", "EXCEPTIONDESC")+" in getListOfItems()",
                        e.getMessage(), "BI-ISSMA-DLY", "BODY", 0, false);
	            // Runs only after a successful insert, and logs the original failure with its
	            // stack trace.
	            LOGGER.warn("Error in NGExceptionHandler",e);
			} catch (Exception e1) {
				// Only the insert's failure is logged on this path; the original exception e is
				// not.
				LOGGER.warn("Error in NGExceptionHandler",e1);
			}
        }
        // Null if the try block threw.
        return listOfItems;
    }
}
