package gov.lanvotro.nextgen.bi.batch.step.chunk.listener;

import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BiABAWDTimeLimitInput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.listener.exception.NGBatchSkipItemExceptionListener;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Timestamp;

/**
 * Adds a record only when a single item is skipped during processing. Other skips get only the
 * base handling.
 */
public class BiBatchSnapClockSkipItemListener extends NGBatchSkipItemExceptionListener {
	
	@Override
	public void onSkipProcessItem( Object item, Exception ex) throws Exception {
		super.onSkipProcessItem(item, ex);
		NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(this.getJobContext().getProperties(), this.getStepContext().getProperties());
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// The item must be a BiABAWDTimeLimitInput, or this cast throws after the base handling
		// has already run.
		BiABAWDTimeLimitInput biabawdTimeLimitInput = (BiABAWDTimeLimitInput) item;
		String exCepId = FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-FSCLK-DLY-BI000","BATCHEXCEPTIONCD");
		if('Y' == biabawdTimeLimitInput.getIsExceptionRecord()) {
			// Both job codes come from the running job name rather than a literal. The second
			// drops dashes, so a name "A-B-C" is stored as "ABC".
			NGExceptionHandler.insertExceptionRecord(this.getJobContext().getJobName(), asOfDate, this.getJobContext().getExecutionId(), this.getStepContext().getStepExecutionId(), getClass().getSimpleName(), exCepId, 
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-FSCLK-DLY-BI000","EXCEPTIONDESC") + " in writeRecord for caseNum:" + biabawdTimeLimitInput.getCaseNum() , ex.getMessage(), 
					this.getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
			
		}
	}
}
