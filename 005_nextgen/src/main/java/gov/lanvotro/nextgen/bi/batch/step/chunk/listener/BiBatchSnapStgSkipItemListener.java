package gov.lanvotro.nextgen.bi.batch.step.chunk.listener;

import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BISNAPMonthlyStagingOutput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.listener.exception.NGBatchSkipItemExceptionListener;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Timestamp;
import java.util.List;

/**
 * Logs flagged items from a skipped write chunk of the BI-IFSST-MLY staging job.
 */
public class BiBatchSnapStgSkipItemListener extends NGBatchSkipItemExceptionListener {
	
	@Override
	public void onSkipWriteItem(List<Object> items, Exception ex) throws Exception {
		// The base handling runs first; if it throws, no exception records follow.
		super.onSkipWriteItem(items, ex);
		NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(this.getJobContext().getProperties(), this.getStepContext().getProperties());
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		String exCepId = FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-IFSST-MLY-BI000","BATCHEXCEPTIONCD");
		BISNAPMonthlyStagingOutput snapStgOutput;
		for(Object item:items) {
			// Each item must be a BISNAPMonthlyStagingOutput, or the cast ends the loop.
			snapStgOutput = (BISNAPMonthlyStagingOutput) item;
			if(snapStgOutput.getExceptionLog() == 'Y') {
				// Only items flagged 'Y' reach this call. "BI-IFSST-MLY" is stored as
				// "BIIFSSTMLY", and the case number is read through the staging cargo.
				NGExceptionHandler.insertExceptionRecord("BI-IFSST-MLY", asOfDate, this.getJobContext().getExecutionId(), this.getStepContext().getStepExecutionId(), getClass().getSimpleName(), exCepId, 
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-IFSST-MLY-BI000","EXCEPTIONDESC") + " in  Writer for caseNum:" + snapStgOutput.getFsStagingTableCargo().getCaseNum()  , ex.getMessage(), 
						"BI-IFSST-MLY".replace("-", ""), "ISS_WRITER", 0, false);
				}
		}
				
			}
	
}
