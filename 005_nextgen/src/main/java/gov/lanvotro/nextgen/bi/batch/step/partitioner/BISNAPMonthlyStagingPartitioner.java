/*
 * Supplies the string item keys for a monthly staging step's partitioning. It reads the as-of
 * timestamp from the merged job and step properties, then asks the injected business object for
 * items using that date and both contexts, and returns them. A failed fetch is written to the
 * batch exception table under the step's code and then turned into an unchecked exception, so the
 * step fails instead of partitioning nothing.
 */
package gov.lanvotro.nextgen.bi.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.bi.batch.businessobject.BISNAPMonthlyStagingBO;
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

public class BISNAPMonthlyStagingPartitioner extends AbstractItemRangePartitionMapper<String> {

	private static final Logger LOGGER = LoggerFactory.getLogger(BISNAPMonthlyStagingPartitioner.class);

	/**
	 * Reassigned on each call before the try block, so the catch block always has the date to pass
	 * to the exception record.
	 */
	private Timestamp asOfDate;

	@Inject
	BISNAPMonthlyStagingBO bISNAPMonthlyStagingBO;

	/**
	 * On any failure of the fetch it records an exception row and rethrows the failure, so callers
	 * never get null instead of a list.
	 */
	@Override
	public List<String> getListOfItems() {
		List<String> listOfItems = null;

		// The property lookup and the Timestamp cast run outside the try, so a missing context or
		// a parameter of another type throws straight out without an exception row.
		NGBatchPropertyContext batchPropertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		asOfDate = (Timestamp) batchPropertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		try {
			// Runs before the fetch; if this reference lookup throws, the fetch is skipped and the
			// failure is recorded the same way a fetch failure is.
			FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-IFSST-MLY-BI000",
					"BATCHEXCEPTIONCD");

			// Both contexts go to the business object along with the date.
			listOfItems = bISNAPMonthlyStagingBO.getItems(asOfDate, getJobContext(), getStepContext());
		} catch (Exception ex) {
			// A failure while recording the error is only logged; the original failure is then
			// rethrown.
			try {
				NGExceptionHandler.insertExceptionRecord("BI-IFSST-MLY", asOfDate, getJobContext().getExecutionId(),
						getStepContext().getStepExecutionId(), "BISNAPMonthlyStagingPartitioner",
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-IFSST-MLY-BI000",
								"BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
										"BI-IFSST-MLY-BI000", "EXCEPTIONDESC") + " in getListOfItems()",
						ex.getMessage(), "BI-IFSST-MLY", "BODY", 0, false);
				LOGGER.warn("Error in NGExceptionHandler", ex);
			} catch (GenericBatchException e) {
				LOGGER.warn("Error in NGExceptionHandler", e);
			} catch (Exception ex1) {
				LOGGER.error("Error while inserting exception " + ex1.getMessage());

			}
			// The original exception is kept as the cause, so its stack trace travels with the
			// step failure.
			throw new IllegalStateException("Error in getListOfItems()", ex);
		}
		return listOfItems;
	}

}
