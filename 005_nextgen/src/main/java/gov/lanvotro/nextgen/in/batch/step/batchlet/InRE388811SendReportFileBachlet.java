/*
 * Generates the RE388811 report directly at the OUTPUT_FILE path from the job's parameters, with
 * no input records. It reads the output path, the as-of timestamp and the job summary from the
 * batch context and hands them to the injected report BO. It passes null where the combiner step
 * passes the records read from its scratch file. Any exception propagates, so the step does not
 * return COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.InSendRE388811ReportBO;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InRE388811SendReportFileBachlet extends AbstractBatchStepComponent
        implements Batchlet {


    @Inject
    InSendRE388811ReportBO boImpl;

    /**
     * As-of timestamp kept on the instance; it is assigned only inside process().
     */
    private Timestamp asOfDate;
    private static final Logger LOGGER = LoggerFactory.getLogger(InRE388811SendReportFileBachlet.class);


    /**
     * This is overridden method of base class. This method is responsible for invoking the batch processing.
     *
     * @return an updated completed status.
     * @throws Exception
     */

    @Override
    public String process() throws Exception {
        try {


            NGBatchPropertyContext propertyContext = NGBatchJobUtil
                    .retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
            // Unlike the combiner step, the output path is not validated here and is handed to the
            // BO as is.
            String filePath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE);
            asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
            NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());

            // Null is passed as the record list; the report is built only from the path, the date
            // and the contexts.
            boImpl.generateRE388811File(null, filePath, asOfDate, getJobContext(), getStepContext(), nGBatchJobSummaryVo);

        } catch (Exception e) {
            // Any failure is logged and rethrown so the step fails when no file was produced.
            LOGGER.error("Error in InRE388811SendReportFileBachlet class" + e.getMessage(), e);
            throw e;


        }
        // Reached only when generation returned without throwing.
        return BatchStatus.COMPLETED.toString();

    }


    @Override
    public void stop() throws Exception {
        // Empty method.
    }


}
