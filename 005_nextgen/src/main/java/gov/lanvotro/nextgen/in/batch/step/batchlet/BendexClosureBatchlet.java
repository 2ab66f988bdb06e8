/*
 * Runs the Bendex closure step. process reads the file path, as-of date and job name from the job
 * context and asks INSndBendexBO whether the as-of date falls in a moratorium period. Outside that
 * period it has the BO process closure individuals and stores the filled job summary as transient
 * user data. Framework and application exceptions are written as exception records rather than
 * thrown, and the step then still reports completion.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.INSndBendexBO;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

/**
 * 
 *         The Bendex closure batchlet class, which processes the closure individuals into the send file.
 *
 */
public class BendexClosureBatchlet extends AbstractBatchStepComponent implements Batchlet {

    /**
     * These are set at the start of process and reused by the catch block when it writes the
     * exception record.
     */
    Timestamp asOfDate;
    String fileName;

    @Inject
    INSndBendexBO inSndBO;

    String jobId;

    /**
     * The main processing method for the closure logic. This method checks for moratorium period and, outside of it,
     * processes the closure individuals.
     * 
     * @return the completed batch status, or null during the moratorium period
     */
    @Override
    public String process() throws GenericBatchException, Exception {

        try {

            NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext()
                    .getProperties());
            NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVoParititionContext(getJobContext());
            fileName = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
            asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
            jobId = getJobContext().getJobName();

            boolean isMoratorium = inSndBO.isInMoratorumPeriod(asOfDate);
            // During a moratorium the step returns null, skipping closure processing and leaving
            // the summary out of the job context.
            if (isMoratorium) {
                return null;
            }

            inSndBO.processClosureIndvs(asOfDate, jobId, nGBatchJobSummaryVo, fileName, getJobContext(), getStepContext());
            // The summary filled by processClosureIndvs becomes reachable through the job
            // context's transient user data.
            getJobContext().setTransientUserData(nGBatchJobSummaryVo);
        } catch (FrameworkException | ApplicationException e) {
            // The record uses code TECH002 and the job name with hyphens removed as its reference;
            // other exception types are not caught and propagate out of process.
            NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, getJobContext().getExecutionId(), getStepContext()
                    .getStepExecutionId(), BendexClosureBatchlet.class.getName(), "TECH002", "Technical Exception Occurred",
                    "Technical Exception Occurred", jobId.replaceAll("-", ""), "BODY", 0, true);
        }

        return BatchStatus.COMPLETED.toString();

    }

    /**
     * stop does nothing, so a closure pass that is already running is not interrupted.
     */
    @Override
    public void stop() {

    }
}
