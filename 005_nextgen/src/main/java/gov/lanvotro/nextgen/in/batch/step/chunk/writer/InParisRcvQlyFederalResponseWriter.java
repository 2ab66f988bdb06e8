/*
 * Writes PARIS federal response records by passing each chunk, with the job summary, to PfeRcvBO.
 * Any exception from the write is recorded in the exception table under the IN-RCPFE-MLY-2 key and
 * then rethrown unchanged, so the chunk still fails.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.PfeRcvBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.INRcvQlyPARISFederalRecordOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

/**
 * This class is used to write the Paris RCV Federal Response records.
 *
 *
 */
public class InParisRcvQlyFederalResponseWriter extends AbstractNGBatchDatabaseWriter<INRcvQlyPARISFederalRecordOutput> {

    /**
     * pfeRcvBO of type PfeRcvBO.
     */
    @Inject
    PfeRcvBO pfeRcvBO;

    /**
     * asOfDate and jobID are set at the start of each writeRecords call and kept as fields so that
     * the catch block can read them.
     */
    private Timestamp asOfDate;
    private String jobID;
    private String INRCPFEMLY2 = "IN-RCPFE-MLY-2";

    /**
     * @param iNRcvQlyPARISFederalRecordOutputList List of federal response records
     */
    @SuppressWarnings("static-access")
    @Override
    public void writeRecords(List<INRcvQlyPARISFederalRecordOutput> iNRcvQlyPARISFederalRecordOutputList) throws Exception {
        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
    			getStepContext().getProperties());
        try {
        	asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			jobID = getJobContext().getJobName();
        	NGBatchJobSummaryVo nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
        	// The summary comes from getNGBatchJobSummaryVo for the current job context, and the
        	// freshly built instance is used only to make that call.
        	nGBatchJobSummaryVo = nGBatchJobSummaryVo.getNGBatchJobSummaryVo(getJobContext());
        	pfeRcvBO.write(iNRcvQlyPARISFederalRecordOutputList, nGBatchJobSummaryVo);
        } catch (Exception e) {
        	// The code and the description both come from INUtility under the same key, and the
        	// job id is also passed with hyphens removed, so AB-CD becomes ABCD.
        	NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, getJobContext().getExecutionId(),
           			getStepContext().getStepExecutionId(),
    				"InParisRcvQlyFederalResponseWriter", INUtility.getExceptionCode(INRCPFEMLY2),
					INUtility.getExceptionDescription(INRCPFEMLY2), e.getMessage(), jobID.replace("-", ""), "BODY", 0, false); 
        	throw e;
        }
    }
}
