/*
 * Handles items skipped after a failed chunk write in the claim-closure job. After the base
 * listener's handling, it looks at each skipped item. Any BVTOPClaimClosureOutput flagged for
 * exception logging that carries a collection referral id gets one exception record under job
 * "BV-CLCLS-DLY". That record's code and description are read from the BATCHEXCEPTIONS reference
 * table. Every other item is passed over.
 */
package gov.lanvotro.nextgen.bv.batch.step.chunk.listener;

import gov.lanvotro.nextgen.bv.batch.util.BVBatchUtil;
import gov.lanvotro.nextgen.bv.batch.vo.BVTOPClaimClosureOutput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.listener.exception.NGBatchSkipItemExceptionListener;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Timestamp;
import java.util.List;

public class BvBatchTOPClaimCollectionSkipItemListener extends NGBatchSkipItemExceptionListener {

	@Override
	public void onSkipWriteItem(List<Object> items, Exception ex) throws Exception {
		// The base class handling runs first, before any per-item records are written.
		super.onSkipWriteItem(items, ex);
		NGBatchPropertyContext propertyContext = BVBatchUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		// The as-of date comes from the merged job and step properties and must be a Timestamp.
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		FwReferenceTableManager.getValueByColumn(true,"BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV000", "BATCHEXCEPTIONCD");

		for (Object eachItem : items) {
			if (eachItem instanceof BVTOPClaimClosureOutput) {
				BVTOPClaimClosureOutput output = (BVTOPClaimClosureOutput) eachItem;
				// Only an exact uppercase 'Y' qualifies. Items without cargo or without a referral
				// id produce no record.
				if (output.getExceptionLog() == 'Y' && output.getInTopCollectionCargo()!=null
						&& null != output.getInTopCollectionCargo().getCollectionReferralId()) {
					String claimId = output.getInTopCollectionCargo().getCollectionReferralId();

					// Unlike the batchlets, real execution and step ids are passed here. The
					// description has " Writer for claimId:" plus the referral id appended to it,
					// and the program name becomes "BVCLCLSDLY".
					NGExceptionHandler
							.insertExceptionRecord("BV-CLCLS-DLY", asOfDate, this.getJobContext()
									.getExecutionId(), this.getStepContext()
									.getStepExecutionId(), this.getClass().getSimpleName(),
									FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
											"BV-CLCLS-DLY-BV000", "BATCHEXCEPTIONCD"),
									FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
											"BV-CLCLS-DLY-BV000", "EXCEPTIONDESC")
											+ " Writer for claimId:"
											+ claimId, ex.getMessage(), "BV-CLCLS-DLY".replace("-", ""),
									"ISS_WRITER", 0, false);

				}
			}

		}
	}
}
