/*
 * Handles each state hospital discharge CSV record through the injected request BO. It passes the
 * record, the job name, the as-of timestamp as a string, the job summary and the job and step
 * contexts. Before the call it sets the job's SUMMARY_TITLE property to a fixed title, but only
 * when no title exists yet. After a successful call the summary is stored as the job's transient
 * user data. Any exception in the try block is logged and written as a TECH002 exception record,
 * and the method returns null.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.INRcvDlyJobSHDCsvRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.INRcvDlyJobSHDOutputRecord;
import gov.lanvotro.nextgen.in.batch.bo.INRcvDlyJobSerSHDReqBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class INRcvDlyJobSerSHDProcessor extends
        AbstractNGBatchProcessor<INRcvDlyJobSHDCsvRecord, INRcvDlyJobSHDOutputRecord> {

    private static final Logger LOGGER = LoggerFactory.getLogger(INRcvDlyJobSerSHDProcessor.class);

    INUtility inutil;

    private static final String CLASSNAME = "INRcvDlyJobSerSHDProcessor";

    private static String TITLE_FOR_BATCH = "Received State Hospital Discharge Records";
    private static String SUMMARYTITLE = "SUMMARY_TITLE";
    @Inject
    INRcvDlyJobSerSHDReqBO inRcvDlyJobSerSHDReqBO;

    Timestamp asOfDateTs;

    @Override
    public INRcvDlyJobSHDOutputRecord processRecord(INRcvDlyJobSHDCsvRecord csvRecord) throws Exception {
        INRcvDlyJobSHDOutputRecord outputRec = null;
        // Outside the try block, so a failure to build the property context propagates instead of
        // being recorded.
        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
                getStepContext().getProperties());
        try {

            // Kept in a field so the catch block can use it as the timestamp of the exception
            // record.
            asOfDateTs = (Timestamp) propertyContext
                    .getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
            String jobID = getJobContext().getJobName();

            NGBatchJobSummaryVo nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
            // The summary comes from the summary object's own lookup on the job context; the new
            // instance only serves to make that call.
            nGBatchJobSummaryVo = nGBatchJobSummaryVo.getNGBatchJobSummaryVo(getJobContext());

            if (getJobContext().getProperties().getProperty(SUMMARYTITLE) == null)
                getJobContext().getProperties().setProperty(SUMMARYTITLE, TITLE_FOR_BATCH);

            // String.valueOf yields the text "null" when the as-of parameter is missing, so the BO
            // receives that string rather than a null reference.
            outputRec = inRcvDlyJobSerSHDReqBO.processItem(csvRecord, jobID, String.valueOf(asOfDateTs),
                    nGBatchJobSummaryVo, getJobContext(), getStepContext());

            LOGGER.info(" InSide INRcvDlyJobSerSHDProcessor ###" + csvRecord);

            getJobContext().setTransientUserData(nGBatchJobSummaryVo);

        } catch (Exception e) {
            String exceptionSummary = "Error while processing InRcvStateHospitalAdmitRecord : " + e.getMessage();
            LOGGER.error(exceptionSummary, e);

            NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDateTs,
                    getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
                    "INRcvDlyJobSerSHDProcessor", "TECH002", "AN ERROR OCCURED WHILE PROCESSING A RECORD",
                    e.getMessage(), getJobContext().getJobName().replace("-", ""), "BODY", 0, false);

        }
        return outputRec;
    }

}
