/*
 * Maps one InRcvMlyBeerBeanIORecord to one INRcvMlySSABeerOutput, and write takes a list of those
 * outputs. Both methods take the job summary, both contexts and a user id, and both declare
 * Exception.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlyBeerBeanIORecord;
import gov.lanvotro.nextgen.in.batch.vo.INRcvMlySSABeerOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**
 * IN-RCV-MLY-BEER BO Interface
 *
 */
public interface InRcvMlyBeerBO {
    public INRcvMlySSABeerOutput processItem(InRcvMlyBeerBeanIORecord inRcvMlyBeerBeanIORecord, NGBatchJobSummaryVo jobSummary, Timestamp runDate, JobContext jobContext, StepContext stepContext, String userId) throws Exception;

    /**
     * Takes the timestamp last, named systemDate, whereas processItem passes it third as runDate.
     */
    public void write(List<INRcvMlySSABeerOutput> outputList, NGBatchJobSummaryVo jobSummary, JobContext jobContext, StepContext stepContext, String userId, Timestamp systemDate) throws Exception;

}
