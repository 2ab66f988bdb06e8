/*
 * Supplies the string keys of unprocessed time-limit records for a daily step's partitioning. They
 * are fetched from the injected business object for the as-of timestamp read from the merged job
 * and step properties. A failed fetch is written to the batch exception table and logged but not
 * rethrown, so the method then returns null.
 */
package gov.lanvotro.nextgen.bi.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.bi.batch.businessobject.BITANFLifetimeBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Partitioner class for BI-TLTCK-DLY
 */

public class BITANFLifetimePartitioner extends AbstractItemRangePartitionMapper<String> {
	private static final Logger LOGGER = LoggerFactory.getLogger(BITANFLifetimePartitioner.class);

	private Timestamp asOfDate;

	@Inject
	BITANFLifetimeBO bITANFLifetimeBO;

	/**
	 * @return list of unprocessed time limit record keys
	 */
	@Override
	public List<String> getListOfItems() {
		List<String> listOfItems = null;

		NGBatchPropertyContext batchPropertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		// Read outside the try, so a failed cast or a missing context propagates without an
		// exception row; the field holds the date for the catch block.
		asOfDate = (Timestamp) batchPropertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		try {
			// Runs before the fetch; if it throws, the fetch is skipped and the catch records the
			// failure.
			FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-TLTCK-DLY-BI000",
					"BATCHEXCEPTIONCD");

			listOfItems = bITANFLifetimeBO.getUnProcessedAlTimelimitRecords(asOfDate);
		} catch (Exception ex) {
			try {
				NGExceptionHandler.insertExceptionRecord("BI-TLTCK-DLY", asOfDate, getJobContext().getExecutionId(),
						getStepContext().getStepExecutionId(), "BITANFLifetimePartitioner",
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-TLTCK-DLY-BI000",
								"BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
										"BI-TLTCK-DLY-BI000", "EXCEPTIONDESC") + " in getListOfItems()",
						ex.getMessage(), "BI-TLTCK-DLY", "BODY", 0, false);
				// Logs the original failure with its stack trace once the record has been written.
				LOGGER.warn("Error in NGExceptionHandler", ex);
			} catch (GenericBatchException e) {
				// A failure while writing the record is logged and swallowed; in either case
				// execution continues to the return.
				LOGGER.warn("Error in NGExceptionHandler", e);
			} catch (Exception ex1) {
				LOGGER.error("Error while inserting exception " + ex1.getMessage());
			}
		}
		// Null after any failure in the try block, because the fetch assignment is its last
		// statement.
		return listOfItems;
	}
}
