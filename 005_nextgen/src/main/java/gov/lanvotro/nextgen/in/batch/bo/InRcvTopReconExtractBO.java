/*
 * Maps each untyped Object to one INRcvTopReconExtractOutput, and write takes a list of those
 * outputs with a run date. generateReconExtractReports takes no records, only the summary, a
 * processing date, both contexts, a program name and a historical date.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.vo.INRcvTopReconExtractOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**
 * IN-RCV-TOP-RECON-EXTRACT BO Interface
 *
 */
public interface InRcvTopReconExtractBO {

    public INRcvTopReconExtractOutput processItem(Object readData, NGBatchJobSummaryVo jobSummary, Timestamp runDate, JobContext jobContext, StepContext stepContext, String userId)
            throws FrameworkException, ApplicationException;

    /**
     * Here runDate is the first parameter, whereas processItem takes it after jobSummary; only
     * GenericBatchException is declared.
     */
    public void write(Timestamp runDate, List<INRcvTopReconExtractOutput> writeObject, NGBatchJobSummaryVo jobSummary, JobContext jobContext, StepContext stepContext) throws GenericBatchException;

    /**
     * historicalDate is a String, while processingDate is a Timestamp.
     */
    public void generateReconExtractReports(NGBatchJobSummaryVo jobSummary, Timestamp processingDate, JobContext jobContext, StepContext stepContext, String programName, String historicalDate)
            throws ApplicationException, FrameworkException;
}
