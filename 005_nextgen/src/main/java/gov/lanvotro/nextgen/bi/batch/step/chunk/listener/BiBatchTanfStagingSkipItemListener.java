/*
 * Records a batch exception row for each monthly TANF staging output whose write was skipped, when
 * that output is flagged. The parent's skip handling runs first. The as-of date is then read from
 * the merged job and step properties, and each flagged item is logged under BI-ITFST-MLY using the
 * BI-ITFST-MLY-BI000 reference code and description. The case number is reached through the input
 * object's eligibility cargo.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.listener;

import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFMonthlyStagingOutput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.listener.exception.NGBatchSkipItemExceptionListener;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Timestamp;
import java.util.List;

public class BiBatchTanfStagingSkipItemListener extends NGBatchSkipItemExceptionListener {
	
	@Override
	public void onSkipWriteItem(List<Object> items, Exception ex) throws Exception {
		super.onSkipWriteItem(items, ex);
		NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		// One timestamp serves every row inserted for this chunk, and the cast assumes the job
		// parameter is a Timestamp.
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP); 
		FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITFST-MLY-BI000", "BATCHEXCEPTIONCD");
		for (Object tanfOutput : items) {
			// Items must be BITANFMonthlyStagingOutput, or the cast throws and no later item is
			// logged.
			BITANFMonthlyStagingOutput output = (BITANFMonthlyStagingOutput)tanfOutput;
			
			// Unflagged items produce no row.
			if(output.getExceptionLog() == 'Y'){
				// The case number path goes through two nested objects. The job code is also sent
				// with dashes removed, as BIITFSTMLY.
				NGExceptionHandler.insertExceptionRecord("BI-ITFST-MLY", asOfDate, getJobContext().getExecutionId(),
		                getStepContext().getStepExecutionId(), this.getClass().getSimpleName(),
		                FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITFST-MLY-BI000", "BATCHEXCEPTIONCD"),
		                FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITFST-MLY-BI000", "EXCEPTIONDESC")
		                + " in  Writer for caseNum:" + output.getInputObj().getEdEligibilityCargo().getCaseNum(),
		                ex.getMessage(), "BI-ITFST-MLY".replace("-", ""), "ISS_WRITER", 0, false);
			}	
			}
		}
}
