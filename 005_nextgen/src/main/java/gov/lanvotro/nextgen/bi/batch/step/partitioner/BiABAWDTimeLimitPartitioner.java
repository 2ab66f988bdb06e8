/*
 * Supplies the string item keys for a daily step's partitioning. It reads the as-of timestamp from
 * the merged job and step properties, hands the job and step execution ids to the injected
 * business object, and then asks it for items for that date. Any failure is logged, written to the
 * batch exception table, and rethrown as an unchecked exception, so the step fails instead of
 * returning null.
 */
package gov.lanvotro.nextgen.bi.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.bi.batch.businessobject.BiABAWDTimeLimitBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BiABAWDTimeLimitPartitioner extends AbstractItemRangePartitionMapper<String> {

	private static final Logger LOGGER = LoggerFactory.getLogger(BiABAWDTimeLimitPartitioner.class);

	private Timestamp asOfDate;

	@Inject
	BiABAWDTimeLimitBO biABAWDTimeLimitBO;

	@Override
	public List<String> getListOfItems() {
		List<String> listOfItems = null;

		NGBatchPropertyContext batchPropertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		// Read outside the try, so a failed cast or a missing context propagates without an
		// exception row or the rethrow wrapper.
		asOfDate = (Timestamp) batchPropertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		try {

			// Runs first in the try; if this lookup throws, neither setDetails nor the fetch runs,
			// and the catch records the failure.
			FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-FSCLK-DLY-BI000",
					"BATCHEXCEPTIONCD");

			// Pass the job and step execution ids to the BO to be accessed later.
			biABAWDTimeLimitBO.setDetails(getJobContext().getExecutionId(), getStepContext().getStepExecutionId());
			// setDetails has already run, so the ids are on the business object before getItems is
			// called.
			listOfItems = biABAWDTimeLimitBO.getItems(asOfDate);

		} catch (Exception ex) {
			// The original failure is logged before the record is attempted, so it shows up even
			// if recording fails too.
			LOGGER.error("Error retriving the list of Items for partitoning: jobKeyId: {}", ex);
			try {
				NGExceptionHandler.insertExceptionRecord("BI-FSCLK-DLY", asOfDate, getJobContext().getExecutionId(),
						getStepContext().getStepExecutionId(), "BiABAWDTimeLimitPartitioner",
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-FSCLK-DLY-BI000",
								"BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
										"BI-FSCLK-DLY-BI000", "EXCEPTIONDESC") + " in getListOfItems()",
						ex.getMessage(), "BI-FSCLK-DLY", "BODY", 0, false);
			} catch (Exception ex1) {
				// Catches every failure from recording, including framework batch exceptions, and
				// logs it along with the job key; control then reaches the rethrow.
				LOGGER.error("Error in NGExceptionHandler: jobKeyId: {}", ex1);
				LOGGER.error("Error in NGExceptionHandler: jobKeyId: {}", NGBatchJobUtil.generateJobKeyId(getJobContext()));
			}
			// The cause is the original fetch failure, not any failure from recording it.
			throw new IllegalStateException("Error in getListOfItems()", ex);
		}
		return listOfItems;
	}
}
