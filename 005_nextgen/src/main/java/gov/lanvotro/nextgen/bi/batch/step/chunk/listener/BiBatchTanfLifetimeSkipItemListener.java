package gov.lanvotro.nextgen.bi.batch.step.chunk.listener;

import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFLifetimeDailyInput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.listener.exception.NGBatchSkipItemExceptionListener;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Timestamp;

/**
 * <h2>BiBatchTanfLifetimeSkipItemListener</h2>
 *
 * This SkipItemExceptionListener captures any exception that might occur during ProcessItem phase of TANF Lifetime Daily Job.
 * This would behave like a 'catch-block', catching any possible exception, capture relevant exception details and frame
 * error message and insert report for each records occurred during TANF Lifetime Daily Job run.
 */
public class BiBatchTanfLifetimeSkipItemListener extends NGBatchSkipItemExceptionListener {
	
	@Override
	public void onSkipProcessItem( Object item, Exception ex) throws Exception {
		// The base handling runs before the record below, and an exception from it prevents the
		// insert.
		super.onSkipProcessItem(item, ex);
		NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(this.getJobContext().getProperties(), this.getStepContext().getProperties());
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// The skipped item must be a BITANFLifetimeDailyInput, or the cast throws.
		BITANFLifetimeDailyInput biTanfLifetimeDailyInput = (BITANFLifetimeDailyInput) item;
		// The code is looked up on every call, even when the item is not flagged.
		String exCepId = FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-TLTCK-DLY-BI000","BATCHEXCEPTIONCD");
		// An unflagged item gets no record beyond the base handling.
		if('Y' == biTanfLifetimeDailyInput.getIsExceptionRecord()) {
			// The job name is used as given for the job and without dashes for the storage code.
			// The component name is fixed as "BITANFLifetimeProcessor".
			NGExceptionHandler.insertExceptionRecord(this.getJobContext().getJobName(), asOfDate, this.getJobContext().getExecutionId(), this.getStepContext().getStepExecutionId(), "BITANFLifetimeProcessor", exCepId, 
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-TLTCK-DLY-BI000","EXCEPTIONDESC") + " in writeRecord for caseNum:" + biTanfLifetimeDailyInput.getCaseNum() , ex.getMessage(), 
					this.getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
			
		}
		
	}

}
