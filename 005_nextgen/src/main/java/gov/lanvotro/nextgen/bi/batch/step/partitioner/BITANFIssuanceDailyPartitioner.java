/*
 * Builds the sorted list of TANF issuance record ids that a daily step partitions. It reads the
 * as-of timestamp from the merged job and step properties, fetches unprocessed record ids for that
 * date from the injected business object, and sorts them in ascending order. A failure is recorded
 * in the batch exception table and logged, but the method still returns normally instead of
 * rethrowing, so the caller can receive null.
 */
package gov.lanvotro.nextgen.bi.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.bi.batch.businessobject.BITANFIssuanceDailyBO;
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

public class BITANFIssuanceDailyPartitioner extends AbstractItemRangePartitionMapper<Long> {

	private static final Logger LOGGER = LoggerFactory.getLogger(BITANFIssuanceDailyPartitioner.class);

	private Timestamp asOfDate;

	@Inject
	BITANFIssuanceDailyBO bITANFIssuanceDailyBO;

	/**
	 * @return sorted list of unprocessed TANF issuance record ids
	 */
	@Override
	public List<Long> getListOfItems() {
		LOGGER.debug("Inside BITANFIssuanceDailyPartitioner >> getListOfItems() ");
		List<Long> listOfItems = null;

		NGBatchPropertyContext batchPropertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		// Read outside the try, so a failed cast or a missing context propagates directly without
		// an exception row.
		asOfDate = (Timestamp) batchPropertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		LOGGER.debug("Inside BITANFIssuanceDailyPartitioner >> getListOfItems() >> asOfDate: " + asOfDate);

		try {
			// Runs before the fetch; a failing lookup skips the fetch and takes the catch path.
			FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI000",
					"BATCHEXCEPTIONCD");

			listOfItems = bITANFIssuanceDailyBO.getTANFUnProcessedRecords(asOfDate);
			// Sorts in natural Long order, so [42, 7, 19] becomes [7, 19, 42]. A null list, a null
			// element or an unmodifiable list throws here and is caught below.
			Collections.sort(listOfItems);
			LOGGER.debug("BITANFIssuanceDailyPartitioner >> getListOfItems() >> no. of list items: " + listOfItems.size());
		} catch (Exception ex) {
			try {
				NGExceptionHandler.insertExceptionRecord("BI-ITANF-DLY", asOfDate, getJobContext().getExecutionId(),
						getStepContext().getStepExecutionId(), "BITANFIssuanceDailyPartitioner",
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI000",
								"BATCHEXCEPTIONCD"),
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI000",
								"EXCEPTIONDESC"),
						ex.getMessage(), "BI-ITANF-DLY", "BODY", 0, false);
				// Logged only after the record is written; if writing it raises a
				// GenericBatchException, the job key is logged by the next handler instead.
				LOGGER.error("Error retriving the list of Items for partitoning: jobKeyId: {}",
						NGBatchJobUtil.generateJobKeyId(getJobContext()));
			} catch (GenericBatchException ex1) {
				LOGGER.error("Error in NGExceptionHandler: jobKeyId: {}", NGBatchJobUtil.generateJobKeyId(getJobContext()));
			} catch (Exception ex2) {
				LOGGER.error("Error while inserting exception " + ex2.getMessage());
			}
		}
		LOGGER.debug("Exiting BITANFIssuanceDailyPartitioner >> getListOfItems() ");
		// Null if the fetch threw. If the fetch succeeded but the sort or the size log threw, this
		// is the fetched list, possibly not sorted.
		return listOfItems;
	}

}
