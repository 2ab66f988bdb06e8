package gov.lanvotro.nextgen.bi.batch.step.chunk.listener;

import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BISNAPIssuanceMthlyOutput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.listener.exception.NGBatchSkipItemExceptionListener;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Timestamp;
import java.util.List;

public class BiBatchSnapMlySkipItemListener extends NGBatchSkipItemExceptionListener {
	
	/**
	 * This method will override the method of super class and implemented the custom requirement for BI-ISNAP-MLY batch.
	 * It will log exception record for the corresponding record which is going to skip now while writing for SNAP issuance monthly.
	 */
	@Override
	public void onSkipWriteItem(List<Object> items, Exception ex) throws Exception {
		// The base handling happens before any logging, and an exception from it leaves the chunk
		// unlogged.
		super.onSkipWriteItem(items, ex);
		NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(this.getJobContext().getProperties(), this.getStepContext().getProperties());
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// The code is looked up once per call, and the description once per flagged item.
		String exCepId = FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI000","BATCHEXCEPTIONCD");
		BISNAPIssuanceMthlyOutput snapMlyExportBO;
		for(Object item:items) {
			// Every item must be a BISNAPIssuanceMthlyOutput, or the cast throws and later items
			// are not recorded.
			snapMlyExportBO = (BISNAPIssuanceMthlyOutput) item;
			 if(snapMlyExportBO.getExceptionFlag() == 'Y') {
				// The same chunk exception message is stored for each flagged item. The job code
				// is stored as "BIISNAPMLY", and the case number comes from the detail cargo.
				NGExceptionHandler.insertExceptionRecord("BI-ISNAP-MLY", asOfDate, this.getJobContext().getExecutionId(), this.getStepContext().getStepExecutionId(), getClass().getSimpleName(), exCepId, 
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI000","EXCEPTIONDESC") + " in Writer for caseNum:" + snapMlyExportBO.getBiFsDetailCargo().getCaseNum()  , ex.getMessage(), 
						"BI-ISNAP-MLY".replace("-", ""), "ISS_WRITER", 0, false);
			
			}
	}
	}
}
