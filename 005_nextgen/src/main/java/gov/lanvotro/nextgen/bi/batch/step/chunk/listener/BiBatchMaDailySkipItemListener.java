package gov.lanvotro.nextgen.bi.batch.step.chunk.listener;

import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BIMAIssuanceDailyOutput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.listener.exception.NGBatchSkipItemExceptionListener;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Timestamp;
import java.util.List;

/**
 * Records an exception for each flagged item in a skipped write chunk of the BI-ISSMA-DLY job.
 */
public class BiBatchMaDailySkipItemListener extends NGBatchSkipItemExceptionListener {
	
	
	@Override
	public void onSkipWriteItem(List<Object> items, Exception ex) throws Exception {
		super.onSkipWriteItem(items, ex);
		NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(this.getJobContext().getProperties(), this.getStepContext().getProperties());
		// The AS_OF_DATE_TIMESTAMP parameter must hold a Timestamp, or this cast throws before any
		// item is looked at.
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		String exCepId = FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISSMA-DLY-BI000","BATCHEXCEPTIONCD");
		BIMAIssuanceDailyOutput maIssuanceOutputBO;
		for(Object item:items) {
			maIssuanceOutputBO = (BIMAIssuanceDailyOutput) item;
			 // Only items flagged 'Y' are recorded.
			 if(maIssuanceOutputBO.getExceptionLog() == 'Y') {
				
				// The execution and step ids go in as 0. The case number is read through the
				// trigger cargo, so that cargo must be present.
				NGExceptionHandler.insertExceptionRecord("BI-ISSMA-DLY", asOfDate, 0L, 0L, getClass().getSimpleName(), exCepId, 
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISSMA-DLY-BI000","EXCEPTIONDESC") + " Writer for caseNum:" + maIssuanceOutputBO.getBiIssuanceTriggerCargo().getCaseNum()  , ex.getMessage(), 
						"BI-ISSMA-DLY".replace("-", ""), "ISS_WRITER", 0, false);
				}
		}		
		

				
			}
	
}
