/*
 * Records a batch exception row when one monthly MA issuance staging item is skipped during
 * processing, if the item is flagged as an exception record. Unlike chunk write skips, this
 * handles a single item. The job name is taken at run time from the job context rather than
 * written in as a fixed code, while code and description come from the BI-IMAST-MLY-BI000
 * reference entry.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.listener;

import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BIMAIssuanceMthlyStagingOutput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.listener.exception.NGBatchSkipItemExceptionListener;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Timestamp;

public class BiMaIssuanceMtlyStagingSkipItemListener extends NGBatchSkipItemExceptionListener {
    
    @Override
    public void onSkipProcessItem(Object item, Exception ex) throws Exception{
        // The parent's skip handling completes before the property and reference lookups below, so
        // a failure in those lookups happens after it.
        super.onSkipProcessItem(item, ex);
        NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        // The cast assumes the as-of job parameter holds a Timestamp.
        java.sql.Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP); 
        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-IMAST-MLY-BI000", "BATCHEXCEPTIONCD");
       
        
            // The item must be a BIMAIssuanceMthlyStagingOutput, or this cast throws before any
            // row is inserted.
            BIMAIssuanceMthlyStagingOutput output = (BIMAIssuanceMthlyStagingOutput) item;
           
					// The flag is read from getIsExceptionOutRecord; any value but 'Y' leaves no
					// row.
					if ('Y' == output.getIsExceptionOutRecord()) {
						// The job name is passed twice, as is and with dashes stripped, so a name
						// like A-B also appears as AB. BODY is passed as a fixed value alongside
						// the writer name.
						NGExceptionHandler
								.insertExceptionRecord(
										getJobContext().getJobName(),
										asOfDate,
										getJobContext().getExecutionId(),
										getStepContext().getStepExecutionId(),
										"BIMAIssuanceMthlyStagingWriter",
										FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
												"BI-IMAST-MLY-BI000", "BATCHEXCEPTIONCD"),
										FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
										"BI-IMAST-MLY-BI000", "EXCEPTIONDESC") + " in writeRecord for caseNum:" + output.getCaseNum(), ex.getMessage(),
										getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
					}
        
    }
}
