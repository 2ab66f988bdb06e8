/*
 * Hands each SSN verification input, together with the job context, to VrSenBO and returns the
 * record it builds. If that call throws, the error is written as an exception record stamped with
 * the current time, the exception is not rethrown, and the processor returns null.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.in.batch.beanio.record.INSndMlySSNVerifEnumerationBeanIORecord;
import gov.lanvotro.nextgen.in.batch.bo.VrSenBO;
import gov.lanvotro.nextgen.in.batch.vo.INSvesSSNVerfSndQlyInput;

import java.sql.Timestamp;
import java.util.Date;

import javax.inject.Inject;

public class INSvesSSNVerfSndQlyProcessor extends AbstractNGBatchProcessor<INSvesSSNVerfSndQlyInput, INSndMlySSNVerifEnumerationBeanIORecord> {

    @Inject
    VrSenBO vrSenBO;

    @Override
    public INSndMlySSNVerifEnumerationBeanIORecord processRecord(INSvesSSNVerfSndQlyInput inSvesSSNVerfSndQlyInput) throws Exception {
        INSndMlySSNVerifEnumerationBeanIORecord beanIoRecord = null;
        try {
            beanIoRecord = vrSenBO.processBatch(inSvesSSNVerfSndQlyInput, getJobContext());
        } catch (Exception e) {
            // The exception code argument is empty, and the class's simple name is passed in the
            // slot after the step execution id.
            NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), new Timestamp(new Date().getTime()),
                    getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), INSvesSSNVerfSndQlyProcessor.class.getSimpleName(), "",
                    "Error in Processor", e.getMessage(), getJobContext().getJobName(), "BODY", 0, false);
        }
        return beanIoRecord;
    }
}
