/*
 * Writes the weekly send output held in the job's transient user data through the injected
 * business object. That object receives the output file path, report file path, as-of date and
 * both contexts.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.TopWeeklySndBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.TopWeeklySendOutput;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

public class InTopSendWriterBatchlet extends AbstractBatchStepComponent implements Batchlet {

    @Inject
    private TopWeeklySndBO sndBO;

    /**
     * Set from job parameters on each process call.
     */
    String fileName;
    String reportFileName;
    Timestamp asOfDate;

    @Override
    public String process() throws Exception {
        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),getStepContext().getProperties());
        Object records = getJobContext().getTransientUserData();

        fileName = (String)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE);
        reportFileName = (String)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE);
        asOfDate = (Timestamp)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

        // With no transient data nothing is written, but the step still returns COMPLETED;
        // non-null data must be a TopWeeklySendOutput or the cast throws ClassCastException.
        if (null != records) {
            TopWeeklySendOutput finalOutput = (TopWeeklySendOutput) records;
            sndBO.writeToFileAndDB(finalOutput, fileName, asOfDate, getJobContext(), getStepContext(), reportFileName);
        }

        return BatchStatus.COMPLETED.toString();
    }

    @Override
    public void stop() throws Exception {

    }

}
