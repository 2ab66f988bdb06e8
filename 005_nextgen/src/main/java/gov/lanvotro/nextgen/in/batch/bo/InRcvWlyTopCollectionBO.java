/*
 * Reads a file name into one InRcvWlyTopWeeklyCollectionContent. validateProcessRecords then takes
 * that content and returns a boolean.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvWlyTopWeeklyCollectionContent;

import java.sql.Timestamp;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**
 * IN-RCV-WLY-TOP-COLLECTION BO Interface
 *
 */
public interface InRcvWlyTopCollectionBO {

    public InRcvWlyTopWeeklyCollectionContent readFile(String fileName, Timestamp readTimeStamp, JobContext jobContext, StepContext stepContext) throws GenericBatchException;

    /**
     * Receives fileName again, alongside the content that readFile built from it, and returns its
     * result as a plain boolean.
     */
    public boolean validateProcessRecords(InRcvWlyTopWeeklyCollectionContent inputContent, NGBatchJobSummaryVo jobSummary, Timestamp runDate, JobContext jobContext, StepContext stepContext, String userId,
            String fileName) throws FrameworkException, ApplicationException;

}
