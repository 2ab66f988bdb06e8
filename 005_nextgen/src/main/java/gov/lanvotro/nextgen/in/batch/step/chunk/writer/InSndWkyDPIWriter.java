/*
 * Writes weekly DPI lunch send cargo by giving the chunk and the job name to the injected business
 * object. If the business object throws an ApplicationException, the error is logged and an
 * exception record is inserted with a looked-up code and description, and the chunk is not failed.
 * Other exception types are not caught and pass to the caller. The as-of date for the record is
 * read from the merged property context before the write.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.common.cargo.custom.InDpiLunchSendCargo;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.in.batch.bo.InSndWkyDPIBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class invokes the business object layer to write the weekly DPI lunch records.
 * 
 *
 */
public class InSndWkyDPIWriter extends AbstractNGBatchDatabaseWriter<InDpiLunchSendCargo> {

    @Inject
    public InSndWkyDPIBO businessObject;

    private static final Logger LOGGER = LoggerFactory.getLogger(InSndWkyDPIWriter.class);

    @Override
    public void writeRecords(List<InDpiLunchSendCargo> convertedList) throws Exception {

        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        // These stay null unless an ApplicationException is caught.
        String exCd = null;
        String exDesc = null;
        try {
            // The business object gets only the records and the job name, not the step or job
            // contexts.
            businessObject.write(convertedList, getJobContext().getJobName());
        } catch (ApplicationException ae) {
            exCd = INUtility.getExceptionCode("IN-SDDPI-WLY-4");
            exDesc = INUtility.getExceptionDescription("IN-SDDPI-WLY-4");
            String exceptionSummary = "Error while processing InDpiLunchSendCargo : " + ae.getMessage();
            LOGGER.error(exceptionSummary, ae);
            // Unlike the other writers, this call passes the description and the exception message
            // as separate arguments, and it removes the hyphens from the job name, so "A-B-C"
            // becomes "ABC".
            NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
                    "InSndWkyDPIWriter", exCd, exDesc, ae.getMessage(), getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
        }
    }

}
