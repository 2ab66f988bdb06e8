/*
 * Maps one InRcvDlySVESSSNVerificationRec to one INRcvDlySVESSSNVerificationOutput, and
 * writeToTables takes a list of those outputs. The javax.inject @Named annotation sits on the
 * interface type itself.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDlySVESSSNVerificationRec;
import gov.lanvotro.nextgen.in.batch.exception.INBatchException;
import gov.lanvotro.nextgen.in.batch.vo.INRcvDlySVESSSNVerificationOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

/**
 * IN-RCV-DLY-SVES-SSN BO Interface
 *
 */
@Named
public interface InRcvDlySVESSSNBO {

    /**
     * The run date comes first and the job summary last, after both contexts.
     */
    public INRcvDlySVESSSNVerificationOutput createINRcvDlySVESSSNVerificationOutput(Timestamp runDate, InRcvDlySVESSSNVerificationRec inputRecord, JobContext jobContext, StepContext stepContext,
            NGBatchJobSummaryVo jobSummary) throws Exception;

    /**
     * Takes only the output list, with no run date, contexts or job summary.
     */
    public void writeToTables(List<INRcvDlySVESSSNVerificationOutput> outputList) throws INBatchException, GenericRunTimeException, Exception;
}
