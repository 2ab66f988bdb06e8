package gov.lanvotro.nextgen.bi.batch.step.chunk.listener;

import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BISNAPIssuanceDailyOutput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.listener.exception.NGBatchSkipItemExceptionListener;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Timestamp;
import java.util.List;

/**
* <h2>BiBatchSnapIssuanceDailySkipItemListener</h2>
*
* This SkipItemExceptionListener captures any exception that might occur during WriteItem phase of Issuance Daily Job.
* This would behave like a 'catch-block', catching any possible exception, capture relevant exception details and frame error message and insert report for each records occurred
* during Issuance Daily Job run.
*/
public class BiBatchSnapIssuanceDailySkipItemListener extends NGBatchSkipItemExceptionListener {
	
	@Override
	public void onSkipWriteItem(List<Object> items, Exception ex) throws Exception {
		// The base handling runs first; an exception from it means no records are inserted for the
		// chunk.
		super.onSkipWriteItem(items, ex);
		NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(this.getJobContext().getProperties(), this.getStepContext().getProperties());
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// One lookup per chunk serves every flagged item.
		String exCepId = FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI000","BATCHEXCEPTIONCD");
		BISNAPIssuanceDailyOutput issuanceDailyOutput;
		for(Object item : items){
			issuanceDailyOutput = (BISNAPIssuanceDailyOutput) item;
			// Items whose flag is not 'Y' are skipped without a record, so an empty or unflagged
			// chunk inserts nothing.
			if('Y' == issuanceDailyOutput.getIsExceptionOutRecord()) {
				// The job name is passed as given for the job and without dashes for the storage
				// code. The component name is the fixed string "BISNAPIssuanceDailyProcessor". The
				// case number is read through the trigger cargo.
				NGExceptionHandler.insertExceptionRecord(this.getJobContext().getJobName(), asOfDate, this.getJobContext().getExecutionId(), this.getStepContext().getStepExecutionId(), "BISNAPIssuanceDailyProcessor", exCepId, 
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI000","EXCEPTIONDESC") + " : " + issuanceDailyOutput.getBiIssuanceTriggerCargo().getCaseNum() , ex.getMessage(), 
						this.getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
				
			}
		}
		
				
			}
	
}
