/*
 * Maps each InRcvEBTAgingResponseInput to one InRcvEBTAgingResponseOutput, and write takes a list
 * of those outputs with a program name and a date. isControlNumPresent answers a yes-or-no lookup.
 * The two report generators take a program type, an outgoing location and an image file name, but
 * no records as arguments.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvEBTAgingResponseInput;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvEBTAgingResponseOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**
 * IN-RCV-EBT-AGING-RESPONSE-RECORD BO Interface
 *
 */
public interface InRcvEBTAgingResponseBO {

    /**
     * Takes a primitive long, so callers can never pass null, and returns a plain boolean.
     */
    public boolean isControlNumPresent(long controlNum) throws ApplicationException, FrameworkException;

    /**
     * Only the control report takes launchDate, the formatted flag and a job summary;
     * generateDetailReport takes none of these.
     */
    public void generateControlReport(String programType, String outgoingLocation, String gfxImageFileName, String launchDate, boolean formatted, NGBatchJobSummaryVo ngBatchJobSummaryVo,
            JobContext jobContext, StepContext stepContext) throws GenericBatchException;

    public void generateDetailReport(String programType, String outgoingLocation, String gfxImageFileName, JobContext jobContext, StepContext stepContext) throws GenericBatchException;

    /**
     * The processing date arrives here as a String, whereas write takes a Timestamp.
     */
    public InRcvEBTAgingResponseOutput processItem(InRcvEBTAgingResponseInput readData, String noProcessingDate, String programName, NGBatchJobSummaryVo intSndRefrlToWorkAjobSummaryVo,
            JobContext jobContext, StepContext stepContext) throws ApplicationException, FrameworkException;

    public void write(List<InRcvEBTAgingResponseOutput> writeObject, String inputProgramName, Timestamp date, JobContext jobContext, StepContext stepContext) throws GenericBatchException;

}
