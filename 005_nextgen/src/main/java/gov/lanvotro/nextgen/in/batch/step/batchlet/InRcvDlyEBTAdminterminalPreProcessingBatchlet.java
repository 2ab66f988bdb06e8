/*
 * Seeds the job summary with zeroed admin terminal counters and amounts and stores it as the job's
 * transient user data for later steps.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

public class InRcvDlyEBTAdminterminalPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {


    /**
     * This is overridden method of base class. This method is responsible for invoking the batch processing.
     *
     * @return an updated completed status.
     * @throws Exception
     */
    @Override
    public String process() throws Exception {
        // Works on the summary object that NGBatchJobUtil returns for this job context.
        NGBatchJobSummaryVo batchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());

        Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();
        Map<String, Double> amountMap = batchJobSummaryVo.getAmountDetailMap();

        // These keys are the same strings the admin terminal validation step seeds; any change
        // must keep them identical, including the trailing space on the first amount key.
        summaryMap.put("Total number of records received from EFUNDS", 0L);
        summaryMap.put("Total number of matching records processed", 0L);
        summaryMap.put("Total number of cases not found in spaces", 0L);

        amountMap.put("Total recoupement amount of records processed ", 0.0);
        amountMap.put("Total recoupment amount of error records", 0.0);

        // Later steps can read this object from the transient user data; it replaces any object
        // stored there before.
        getJobContext().setTransientUserData(batchJobSummaryVo);

        return BatchStatus.COMPLETED.toString();

    }




    @Override
    public void stop() throws Exception {
        // Empty method.
    }

}
