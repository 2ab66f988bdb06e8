/*
 * Seeds the job summary with four zeroed benefit response counters and stores it as transient user
 * data, where later steps can read it.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

public class InRcvDlyEBTBenefitResponsePreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {


    /**
     * This is overridden method of base class. This method is responsible for invoking the batch processing.
     *
     * @return an updated completed status.
     * @throws Exception
     */
    @Override
    public String process() throws Exception {

        // Updates the summary object NGBatchJobUtil returns for this job context.
        NGBatchJobSummaryVo batchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
        Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();
        // These keys are the same strings the benefit validation step seeds, so changing one here
        // breaks the match with that step's counters.
        summaryMap.put("Total number of records received from EFUNDS", 0L);
        summaryMap.put("Total number of matching records processed", 0L);
        summaryMap.put("Total number of hard errors:", 0L);
        summaryMap.put("Total number of soft edit errors:", 0L);
        // Overwrites any transient user data set earlier in the job.
        getJobContext().setTransientUserData(batchJobSummaryVo);
        return BatchStatus.COMPLETED.toString();
    }




    @Override
    public void stop() throws Exception {
        // Empty method.
    }


}
