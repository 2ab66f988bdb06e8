/*
 * Builds the sorted list of TANF issuance record ids for a monthly step's partitioning. It reads
 * the as-of timestamp from the merged job and step properties, fetches unprocessed record ids from
 * the injected business object without passing any date, and sorts them in ascending order. The
 * timestamp is used only when a failure is written to the batch exception table; after logging,
 * the method returns rather than rethrowing, so the caller can get null.
 */
package gov.lanvotro.nextgen.bi.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.bi.batch.businessobject.BITANFIssuanceMthlyBO;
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

public class BITANFIssuanceMthlyPartitioner extends AbstractItemRangePartitionMapper<Long> {
	private static final Logger LOGGER = LoggerFactory.getLogger(BITANFIssuanceMthlyPartitioner.class);
	private Timestamp asOfDate;

	@Inject
	BITANFIssuanceMthlyBO bITANFIssuanceMthlyBO;

	@Override
	public List<Long> getListOfItems() {
		List<Long> listOfItems = null;
		NGBatchPropertyContext batchPropertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());

		// Read before and outside the try so the catch block can use it; a failed cast propagates
		// without an exception row.
		asOfDate = (Timestamp) batchPropertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		try {
			// A failing lookup here skips the fetch and is recorded the same way a fetch failure
			// is.
			FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-MLY-BI000",
					"BATCHEXCEPTIONCD");

			listOfItems = bITANFIssuanceMthlyBO.getTANFUnProcessedRecords();
			// Sorts in ascending Long order, so [300, 12, 45] becomes [12, 45, 300]. A null list
			// or a null element throws here and goes to the catch.
			Collections.sort(listOfItems);
		} catch (Exception ex) {
			try {
				NGExceptionHandler.insertExceptionRecord("BI-ITANF-MLY", asOfDate, getJobContext().getExecutionId(),
						getStepContext().getStepExecutionId(), "BITANFIssuanceMthlyPartitioner",
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-MLY-BI000",
								"BATCHEXCEPTIONCD"),
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-MLY-BI000",
								"EXCEPTIONDESC") + " in getListOfItems()",
						ex.getMessage(), "BITANFMLY", "BODY", 0, false);
				LOGGER.error("Error retriving the list of Items for partitoning: jobKeyId: {}",
						NGBatchJobUtil.generateJobKeyId(getJobContext()));
			} catch (GenericBatchException ex1) {
				LOGGER.error("Error in NGExceptionHandler: jobKeyId: {}", NGBatchJobUtil.generateJobKeyId(getJobContext()));
			} catch (Exception ex2) {
				LOGGER.error("Error while inserting exception " + ex2.getMessage());
			}

		}

		// Null when the fetch threw; when only the sort failed, this is the fetched list, possibly
		// unsorted.
		return listOfItems;
	}

}
