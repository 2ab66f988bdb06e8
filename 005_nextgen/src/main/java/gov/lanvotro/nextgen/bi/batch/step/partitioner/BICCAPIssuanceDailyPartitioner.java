package gov.lanvotro.nextgen.bi.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.bi.batch.businessobject.BICCAPIssuanceDailyBO;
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

public class BICCAPIssuanceDailyPartitioner extends
                AbstractItemRangePartitionMapper<Long> {

    private static final Logger LOGGER = LoggerFactory
                    .getLogger(BICCAPIssuanceDailyPartitioner.class);

    private Timestamp asOfDate;

    @Inject
    BICCAPIssuanceDailyBO bICCAPIssuanceDailyBO;

    /**
     * Returns the Long keys to partition, or null if the reference lookup or the item query
     * throws. Failures are written as an exception record and are not rethrown.
     */
    @Override
    public List<Long> getListOfItems() {
        List<Long> listOfItems = null;
        NGBatchPropertyContext propertyContext = BIBatchUtil
                .retrievePropertyContext(getJobContext().getProperties(),
                                getStepContext().getProperties());
        // This cast sits outside the try. A parameter of another type fails with
        // ClassCastException instead of being recorded below.
        asOfDate = (Timestamp) propertyContext
                        .getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        try {
        	// The returned code is discarded. If this lookup throws, getItems is skipped and the
        	// catch records the failure.
        	FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                    "BI-ICCAP-DLY-BI000", "BATCHEXCEPTIONCD");
        	listOfItems = bICCAPIssuanceDailyBO.getItems(asOfDate);
        } catch(Exception e) {
        	try {
	            // The record is stamped with the current time, not asOfDate. The last code
	            // argument has its hyphens stripped, so "BI-ICCAP-DLY" becomes "BIICCAPDLY".
	            NGExceptionHandler.insertExceptionRecord("BI-ICCAP-DLY",
                        new Timestamp(new Date().getTime()),0l,0l,
                        "BICCAPIssuanceDailyPartitioner",
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                        "BI-ICCAP-DLY-BI000", "BATCHEXCEPTIONCD"),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                        "BI-ICCAP-DLY-BI000", "EXCEPTIONDESC")+" in getListOfItems()",
                        e.getMessage(), "BI-ICCAP-DLY".replace("-", ""), "BODY", 0, false);
	            LOGGER.warn("Error in NGExceptionHandler",e);
			} catch (Exception e1) {
				// A failure while recording is only logged, so this method never throws from the
				// catch path.
				LOGGER.warn("Error in NGExceptionHandler",e1);
			}
        }
        
        return listOfItems;
    }

}
