/*
 * Maps each untyped Object to one INRcvYlySSABendexColaOutput, and write takes a list of those
 * outputs with a start timestamp and a user id.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.in.batch.vo.INRcvYlySSABendexColaOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**
 * IN-RCV-YLY-BENDEX-COLA BO Interface
 *
 */
public interface InRcvYlyBendexColaBO {

    public INRcvYlySSABendexColaOutput processItem(Object readData, NGBatchJobSummaryVo jobSummary, Timestamp runDate, JobContext jobContext, StepContext stepContext)
            throws FrameworkException, ApplicationException;

    /**
     * With no throws clause, only unchecked exceptions can leave write, unlike processItem, which
     * declares FrameworkException and ApplicationException.
     */
    public void write(List<INRcvYlySSABendexColaOutput> writeObject, NGBatchJobSummaryVo jobSummary, JobContext jobContext, StepContext stepContext, Timestamp startTimeStamp, String userId);
}
