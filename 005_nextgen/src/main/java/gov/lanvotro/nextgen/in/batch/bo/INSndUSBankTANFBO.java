/*
 * Follows the same trigger sequence as INSndUSBankCCAPBO: an InTriggerTableCargo array becomes one
 * InUSBankDemographicSendOutput. That output is written to a file and then passed back to
 * updateTriggers. The parameter and return types match those of INSndUSBankCCAPBO, except for the
 * fetch method.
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
 * IN-SND-USBANK-TANF BO Interface
 *
 */
public interface INSndUSBankTANFBO {

    /**
     * Unlike the CCAP fetch and the other methods here, this one takes neither a JobContext nor a
     * StepContext.
     */
    public InTriggerTableCargo[] getTriggersForUSBankTANF(Timestamp runDate, NGBatchJobSummaryVo ngBatchJobSummaryVo);

    /**
     * Declares Exception, so any checked exception can reach the caller.
     */
    public InUSBankDemographicSendOutput applyBusinessLogic(InTriggerTableCargo[] inTriggerTableCargoAry, Timestamp runDate,NGBatchJobSummaryVo ngBatchJobSummaryVo, JobContext jobContext, StepContext stepContext) throws GenericBatchException, Exception;

    public void writeOnToFile(InUSBankDemographicSendOutput inUSBankDemographicSendOutput, String filePath, NGBatchJobSummaryVo ngBatchJobSummaryVo);

    public void updateTriggers(InUSBankDemographicSendOutput inUSBankDemographicSendOutput, Timestamp runDate, JobContext jobContext, StepContext stepContext);
}
