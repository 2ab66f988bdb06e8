package gov.lanvotro.nextgen.bi.batch.step.chunk.listener;

import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BIMAIssuanceMonthlyOutput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.listener.exception.NGBatchSkipItemExceptionListener;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Timestamp;
import java.util.List;

public class BiBatchMedicaidMonthlySkipItemListener extends NGBatchSkipItemExceptionListener {
	
	/**
	 * This method will implement custom requirement for MEDICAID Issuance Monthly batch
	 */
	@Override
	public void onSkipWriteItem(List<Object> items, Exception ex) throws Exception {
		// The base handling comes first; if it throws, none of the items below are logged.
		super.onSkipWriteItem(items, ex);
		NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(this.getJobContext().getProperties(), this.getStepContext().getProperties());
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		
		// The code is fetched once and reused for every flagged item in the chunk.
		String exCepId = FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISSMA-MLY-BI000","BATCHEXCEPTIONCD");
		BIMAIssuanceMonthlyOutput maIssuanceMonthlyOutput;
		for(Object item:items) {
			// Each item must be a BIMAIssuanceMonthlyOutput, or the cast throws and the remaining
			// items get no record.
			maIssuanceMonthlyOutput = (BIMAIssuanceMonthlyOutput) item;
			 if(maIssuanceMonthlyOutput.getExceptionLog() == 'Y') {
				// The class and writer names are fixed strings, not taken from this class, and the
				// job code is stored as "BIISSMAMLY". The case number comes from the monthly
				// cargo.
				NGExceptionHandler.insertExceptionRecord("BI-ISSMA-MLY", asOfDate, this.getJobContext().getExecutionId(), this.getStepContext().getStepExecutionId(), "BIMedicaidIssuanceMonthlyBOImpl", exCepId, 
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISSMA-MLY-BI000","EXCEPTIONDESC") + " Writer for caseNum:" + maIssuanceMonthlyOutput.getBiStMAMonthlyCargo().getCaseNum()  , ex.getMessage(), 
						"BI-ISSMA-MLY".replace("-", ""), "BIMAIssuanceMonthlyWriter", 0, false);
				
				}
		}
				
			}
			
	
	
	
}
