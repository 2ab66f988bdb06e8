/*
 * Supplies the sorted list of Long items that the range partition mapper splits across partitions
 * for the claim-closure step. It reads the as-of timestamp, gives the business object the job
 * execution id and step execution id, then asks it for the items and sorts them ascending. If
 * anything in that path throws, an exception row built from the BV000 reference codes is written.
 * The method then returns without rethrowing.
 */
package gov.lanvotro.nextgen.bv.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.bv.batch.businessobject.BVTOPClaimClosureBO;
import gov.lanvotro.nextgen.bv.batch.util.BVBatchUtil;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BVTOPClaimClosurePartitioner extends AbstractItemRangePartitionMapper<Long> {

	private static final Logger LOGGER = LoggerFactory.getLogger(BVTOPClaimClosurePartitioner.class);

	private Timestamp asOfDate;

	@Inject
	BVTOPClaimClosureBO bVTOPClaimClosureBO;

	@Override
	public List<Long> getListOfItems() {

		// Stays null if the failure happens before getItems returns, so the caller then receives
		// null rather than an empty list.
		List<Long> listOfItems = null;
		NGBatchPropertyContext propertyContext = BVBatchUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		// Read before the try, so a failure here propagates to the caller instead of being
		// recorded, and the value is already set when the catch block uses it.
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		try {
			FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
					"BV-CLCLS-DLY-BV000", "BATCHEXCEPTIONCD");
			// The execution ids are handed over before getItems, so the business object already
			// holds them when it loads the items.
			bVTOPClaimClosureBO.setDetails(getJobContext().getExecutionId(), getStepContext().getStepExecutionId());
			listOfItems = bVTOPClaimClosureBO.getItems();
			// Sorts ascending in place, giving the range mapper items in numeric order: 42, 7, 19
			// becomes 7, 19, 42.
			Collections.sort(listOfItems);

		} catch (Exception e) {
			// The nested try keeps a failure while recording the exception from escaping the
			// method; both paths only log a warning.
			try {
				NGExceptionHandler
						.insertExceptionRecord("BV-CLCLS-DLY", asOfDate,
								getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
								"BVTOPClaimClosurePartitioner",
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
										"BV-CLCLS-DLY-BV000",
										"BATCHEXCEPTIONCD"),
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
										"BV-CLCLS-DLY-BV000",
										"EXCEPTIONDESC") + " in getListOfItems()",
								e.getMessage(), "BV-CLCLS-DLY",
								"BODY", 0, false);
				LOGGER.warn("Error in NGExceptionHandler", e);
			} catch (Exception e1) {
				LOGGER.warn("Error in NGExceptionHandler", e1);
			}
		}
		return listOfItems;
	}
}
