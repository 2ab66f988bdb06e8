/*
 * Works on an array of InTriggerTableCargo fetched for a run date. applyBusinessLogic turns that
 * array into one InUSBankDemographicSendOutput. The same output is then written to a file path and
 * passed to updateTriggers together with the run date.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.beanio.record.InUSBankDemographicSendOutput;

import java.sql.Timestamp;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**
 * IN-SND-USBANK-CCAP BO Interface
 *
 */
public interface INSndUSBankCCAPBO {

    public InTriggerTableCargo[] getTriggersForUSBankCCAP(Timestamp runDate, NGBatchJobSummaryVo ngBatchJobSummaryVo, JobContext jobContext, StepContext stepContext);

    /**
     * Because it declares Exception, callers must handle any checked exception here and not only
     * GenericBatchException.
     */
    public InUSBankDemographicSendOutput applyBusinessLogic(InTriggerTableCargo[] inTriggerTableCargoAry, Timestamp runDate, NGBatchJobSummaryVo ngBatchJobSummaryVo, JobContext jobContext, StepContext stepContext) throws GenericBatchException, Exception;

    /**
     * With no throws clause, an implementation can raise only unchecked exceptions from here, and
     * the same holds for updateTriggers and getTriggersForUSBankCCAP.
     */
    public void writeOnToFile(InUSBankDemographicSendOutput inUSBankDemographicSendOutput, String filePath, NGBatchJobSummaryVo ngBatchJobSummaryVo);

    public void updateTriggers(InUSBankDemographicSendOutput inUSBankDemographicSendOutput, Timestamp runDate, JobContext jobContext, StepContext stepContext);
}
