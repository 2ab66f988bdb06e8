/*
 * Maps each InParisRcvQlyInterStateResponseRecord to one InParisRcvQlyInterStateResponseOutput,
 * and write takes a list of those outputs together with the job summary.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.in.batch.beanio.record.InParisRcvQlyInterStateResponseRecord;
import gov.lanvotro.nextgen.in.batch.exception.INBatchException;
import gov.lanvotro.nextgen.in.batch.vo.InParisRcvQlyInterStateResponseOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface InParisRcvQlyInterStateResponseBo {

    /**
     * Declares Exception, so any checked exception can reach the caller.
     */
    public InParisRcvQlyInterStateResponseOutput processItem(InParisRcvQlyInterStateResponseRecord readData, Timestamp runDateTime, String userId, NGBatchJobSummaryVo jobSummary, JobContext jobContext, StepContext stepContext) throws Exception;

    /**
     * Takes the job summary but no job or step context, unlike processItem.
     */
    public void write(List<InParisRcvQlyInterStateResponseOutput> writeObject, NGBatchJobSummaryVo jobSummary) throws INBatchException, GenericRunTimeException, Exception;
}
