package gov.lanvotro.nextgen.bi.batch.step.chunk.listener;

import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BICCAPIssuanceDailyOutput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.listener.exception.NGBatchSkipItemExceptionListener;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Timestamp;
import java.util.List;

/**
 * Logs an exception record for each flagged item in a chunk whose write was skipped in the
 * BI-ICCAP-DLY job.
 */
public class BiBatchCCAPDailySkipItemListener extends NGBatchSkipItemExceptionListener {
	
	@Override
	public void onSkipWriteItem(List<Object> items, Exception ex) throws Exception {
		// The base handling runs first; if it throws, no records are inserted for this chunk.
		super.onSkipWriteItem(items, ex);
		NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(this.getJobContext().getProperties(), this.getStepContext().getProperties());
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000","BATCHEXCEPTIONCD");
		BICCAPIssuanceDailyOutput biccapIssuanceDailyOutputBO;
		for(Object item:items) {
			
			// Every item in the list must be a BICCAPIssuanceDailyOutput, or the cast throws and
			// stops the loop.
			biccapIssuanceDailyOutputBO = (BICCAPIssuanceDailyOutput) item;
			if(biccapIssuanceDailyOutputBO.getExceptionOut() == 'Y') {
				
				// The job code is stored with its dashes removed, so "BI-ICCAP-DLY" becomes
				// "BIICCAPDLY". The execution and step ids are sent as 0.
				NGExceptionHandler.insertExceptionRecord("BI-ICCAP-DLY", asOfDate, 0L, 0L, "BICCAPIssuanceDailyBOImpl", 
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000","BATCHEXCEPTIONCD"), FwReferenceTableManager
						.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000","EXCEPTIONDESC") + " writing the records for Case Num :" 
						+ biccapIssuanceDailyOutputBO.getBiIssuanceTriggerCargo().getCaseNum() + "  Rec_Seq:" + biccapIssuanceDailyOutputBO.getBiIssuanceTriggerCargo().getRecSeq() , ex.getMessage(), 
						"BI-ICCAP-DLY".replace("-", ""), "BODY", 0, false);
				
			}
			}
				
				
			}
	
}
