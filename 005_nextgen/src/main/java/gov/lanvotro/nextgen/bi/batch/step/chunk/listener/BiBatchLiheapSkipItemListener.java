package gov.lanvotro.nextgen.bi.batch.step.chunk.listener;

import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BILIHEAPIssuanceWeeklyOutput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.listener.exception.NGBatchSkipItemExceptionListener;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Timestamp;
import java.util.List;

/**
 * Writes exception records for LIHEAP weekly items that were flagged in a write chunk the
 * framework skipped.
 */
public class BiBatchLiheapSkipItemListener extends NGBatchSkipItemExceptionListener {
	

	/**
	 * This method will override the onSkipWriteItem method of super class and implemented the custom requirement for BI-LIHEP-WLY batch.
	 * It will log exception record for the corresponding record which is going to skip now while writing for LIHEAP issuance weekly writers.
	 */
	@Override
	public void onSkipWriteItem(List<Object> items, Exception ex) throws Exception {
		// The base handling runs before any record is inserted, and an exception from it skips the
		// logging below.
		super.onSkipWriteItem(items, ex);
		BILIHEAPIssuanceWeeklyOutput  liheapIssuanceWeeklyOutputBO;
		NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(this.getJobContext().getProperties(), this.getStepContext().getProperties());
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// The code is looked up once per chunk, while the description is fetched again for each
		// flagged item.
		String exCepId = FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000","BATCHEXCEPTIONCD");
		for(Object item:items) {
			liheapIssuanceWeeklyOutputBO = (BILIHEAPIssuanceWeeklyOutput) item;
			
			 // Items not flagged 'Y' are dropped without a record. An empty list inserts nothing.
			 if(liheapIssuanceWeeklyOutputBO.getExceptionLog() == 'Y') {
				
				// The single exception that failed the chunk supplies the message for every
				// flagged item. "BI-LIHEP-WLY" is stored as "BILIHEPWLY".
				NGExceptionHandler.insertExceptionRecord("BI-LIHEP-WLY", asOfDate, this.getJobContext().getExecutionId(), this.getStepContext().getStepExecutionId(), getClass().getSimpleName(), exCepId, 
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000","EXCEPTIONDESC") + " Writer for caseNum:" + liheapIssuanceWeeklyOutputBO.getCaseNum()  , ex.getMessage(), 
						"BI-LIHEP-WLY".replace("-", ""), "ISS_WRITER", 0, false);
				
				}
		}
	}
}
