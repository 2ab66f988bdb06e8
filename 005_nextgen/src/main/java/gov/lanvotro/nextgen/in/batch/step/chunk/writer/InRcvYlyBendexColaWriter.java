/*
 * Writes each chunk of yearly Bendex COLA output through the injected business object, passing the
 * job summary, both contexts, the as-of date and the job id. The as-of date and job id are read
 * from the merged property context before the try block. If the write throws, the exception is
 * stored as an exception record under this writer's class name and is not rethrown.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.InRcvYlyBendexColaBO;
import gov.lanvotro.nextgen.in.batch.vo.INRcvYlySSABendexColaOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

/**
 * This class writes data to database.
 *
 */
public class InRcvYlyBendexColaWriter extends AbstractNGBatchDatabaseWriter<INRcvYlySSABendexColaOutput> {

    @Inject
    InRcvYlyBendexColaBO iNRcvYlyBendexColaBO;

    public InRcvYlyBendexColaWriter(){
		 // Default Constructor
	 }

    /**
     * Sets the business object directly, without injection.
     */
    public InRcvYlyBendexColaWriter(InRcvYlyBendexColaBO iNRcvYlyBendexColaBO) {
        this.iNRcvYlyBendexColaBO = iNRcvYlyBendexColaBO;
    }


    @Override
    public void writeRecords(List<INRcvYlySSABendexColaOutput> inRcvYlyList) throws Exception {

        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        // The job id is used both as a write argument and, in the catch block, in place of the job
        // name.
        String jobId = (String)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.JOB_ID);
        try {

            NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
            iNRcvYlyBendexColaBO.write(inRcvYlyList, nGBatchJobSummaryVo, getJobContext(), getStepContext(), asOfDate, jobId);

        } catch (Exception e) {

            // The description is the looked-up text for the key plus the exception message, for
            // example the configured text followed by the error message.
            NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), this.getClass().getSimpleName(),
                    INUtility.getExceptionCode("IN-RCOLA-ALY-1"), "Batch", INUtility.getExceptionDescription("IN-RCOLA-ALY-1") + e.getMessage(), jobId, "BODY", 0, false);
        }
    }

}
