/*
 * Produces the job summary report for the admin terminal run. The summary object kept for the job
 * is taken from the job context and stamped with the job name, program name, a title, the asOfDate
 * property and the execution id as run number. It is then handed to the framework summary BO to
 * generate the report. Counts come from earlier steps of the same job.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

public class InRcvDlyEBTAdminterminalPostProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {


    /**
     * This is overridden method of base class. This method is responsible for invoking the batch processing.
     *
     * @return an updated completed status.
     * @throws Exception
     */
    @Override
    public String process() throws Exception {
        // A new summary BO is created for each call, with nothing kept between runs.
        NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();
        nGBatchJobSummaryBO.generateSummary(fetchSummary());
        return BatchStatus.COMPLETED.toString();

    }




    @Override
    public void stop() throws Exception {
        // Empty method.
    }
    /**
     * Returns the job's summary object after filling its header fields from the job context.
     */
    private NGBatchJobSummaryVo fetchSummary() {

        NGBatchJobSummaryVo summaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());

        summaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
        summaryVo.setJobName(getJobContext().getJobName());
        summaryVo.setProgramName(getJobContext().getJobName());
        // For job name JOB and asOfDate value V, the title is "Interface Name:JOB Date:V"; a
        // missing property prints as "null".
        summaryVo.setTitle("Interface Name:" + getJobContext().getJobName() + " " + "Date:" +
                getJobContext().getProperties().getProperty("asOfDate"));
        // The run number is the current job execution id.
        summaryVo.setRunNumber(getJobContext().getExecutionId());
        return summaryVo;
    }

}
