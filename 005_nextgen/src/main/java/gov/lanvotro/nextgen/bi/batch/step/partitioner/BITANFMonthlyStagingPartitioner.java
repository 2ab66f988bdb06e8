/*
 * Supplies the string eligibility record keys that a monthly staging step partitions. They are
 * fetched from the injected business object for the as-of timestamp read from the merged job and
 * step properties. A failure is written to the batch exception table and logged with the job key,
 * and then the method returns instead of rethrowing, so the caller gets null.
 */
package gov.lanvotro.nextgen.bi.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.bi.batch.businessobject.BITANFMonthlyStagingBO;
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

public class BITANFMonthlyStagingPartitioner extends AbstractItemRangePartitionMapper<String> {

	private static final Logger LOGGER = LoggerFactory.getLogger(BITANFMonthlyStagingPartitioner.class);

	private Timestamp asOfDate;

	@Inject
	BITANFMonthlyStagingBO bITANFMonthlyStagingBO;

	/**
	 * @return list of eligibility records for the as-of date
	 */
	@Override
	public List<String> getListOfItems() {
		List<String> listOfItems = null;

		NGBatchPropertyContext batchPropertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		// Read outside the try, so a failed cast or a missing context propagates without an
		// exception row; the field keeps the date for the catch block.
		asOfDate = (Timestamp) batchPropertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		try {
			// Runs before the fetch; a failing lookup skips the fetch and is recorded the same way
			// a fetch failure is.
			FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITFST-MLY-BI000",
					"BATCHEXCEPTIONCD");

			listOfItems = bITANFMonthlyStagingBO.getEligibilityRecords(asOfDate);
		} catch (Exception ex) {
			try {
				NGExceptionHandler.insertExceptionRecord("BI-ITFST-MLY", asOfDate, getJobContext().getExecutionId(),
						getStepContext().getStepExecutionId(), "BITANFMonthlyStagingPartitioner",
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITFST-MLY-BI000",
								"BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
										"BI-ITFST-MLY-BI000", "EXCEPTIONDESC") + " in getListOfItems()",
						ex.getMessage(), "BIITFSTMLY", "BODY", 0, false);
				// After the record is written, only the job key is logged, not the original
				// exception.
				LOGGER.error("Error retriving the list of Items for partitoning: jobKeyId: {}",
						NGBatchJobUtil.generateJobKeyId(getJobContext()));
			} catch (GenericBatchException ex1) {
				// A framework failure while recording is logged with the job key and swallowed;
				// any other exception falls to the next handler.
				LOGGER.error("Error in NGExceptionHandler: jobKeyId: {}", NGBatchJobUtil.generateJobKeyId(getJobContext()));
			} catch (Exception ex2) {
				LOGGER.error("Error while inserting exception " + ex2.getMessage());
			}
		}
		// Null after any failure, because the fetch assignment is the try block's last statement.
		return listOfItems;
	}
}
