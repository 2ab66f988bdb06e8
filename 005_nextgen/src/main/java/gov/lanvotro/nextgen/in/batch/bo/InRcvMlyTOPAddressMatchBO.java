/*
 * Reads a file path into one InRcvMlyTopAddressMatchContent. processRecords takes that content as
 * its first argument, along with output, image and report locations. Both methods take the job and
 * step contexts and a user id.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlyTopAddressMatchContent;

import java.io.IOException;
import java.sql.Timestamp;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**
 * IN-RCV-MLY-TOP-ADDRESS-MATCH BO Interface
 *
 */
public interface InRcvMlyTOPAddressMatchBO {

    public InRcvMlyTopAddressMatchContent readFile(String filePath, Timestamp date, JobContext jobContext, StepContext stepContext, String userId) throws GenericBatchException;

    /**
     * The date arrives as a String while batchProcessingStartTimestamp is a Timestamp; unlike
     * readFile, this method declares IOException, and fileCrRptOutLoc is a location separate from
     * outputLocation.
     */
    public void processRecords(InRcvMlyTopAddressMatchContent addressMatchInputRecord, NGBatchJobSummaryVo jobSummary, Timestamp batchProcessingStartTimestamp, String outputLocation, String imageFileLocation,
            JobContext jobContext, StepContext stepContext, String userId, String date, String filePath, String fileCrRptOutLoc)
                    throws FrameworkException, ApplicationException, IOException;

}
