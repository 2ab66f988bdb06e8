/*
 * Converts the input file named by the filePath job property into a sibling file with a .tmp
 * suffix, storing that path in the outFilePath job property for later steps. The conversion runs
 * through EBCDICConvertUtil from IBM code page 1047 to US-ASCII, with a fixed length of 1000.
 * Unlike the reader, any failure here is recorded and then rethrown as a critical
 * NGBatchException, so the step fails.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.util.EBCDICConvertUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.nio.charset.Charset;
import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The batchlet is the file for the batchlet design pattern. Once the process() 
 * method is complete, the batch runtime updates the batch status. Within 
 * the process(), you can perform all of your implementation logic.
 * 
 **/

public class InLISfileConversionBatchlet extends AbstractBatchStepComponent implements Batchlet {
	private static final Logger LOGGER = LoggerFactory.getLogger(InLISfileConversionBatchlet.class);
    private String jobName;
    
    @Override
    public String process() throws Exception {
        String inFilePath = "";
        String outFilePath = "";
        Timestamp asOfDate = null;
        try{
            // The path comes straight from the raw filePath property, not from the typed property
            // context used for asOfDate.
            inFilePath = this.getJobContext().getProperties().getProperty("filePath");
            outFilePath = "";
            // With a missing or empty path, outFilePath stays empty and no property is set; the
            // converter is still called with those values.
            if(null != inFilePath && inFilePath.length() > 0)
            {
                // For example, input.dat becomes input.dat.tmp.
                outFilePath = inFilePath + ".tmp";
                this.getJobContext().getProperties().setProperty("outFilePath", outFilePath);
                LOGGER.error(this.getJobContext().getProperties().getProperty("outFilePath"));
            }
            this.jobName = this.getJobContext().getJobName();
            NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
                    getJobContext().getProperties(), getStepContext().getProperties());
            // asOfDate is read before the conversion so the catch block can record it; if the
            // failure happens earlier, it is still null there.
            asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
            EBCDICConvertUtil converter = new EBCDICConvertUtil(Charset.forName("Cp1047"), Charset.forName("US-ASCII"));
            converter.setFixedLength(1000);
            // Hyphens are removed from the job name passed to the converter, so A-B becomes AB.
            converter.convertUnPackFiles(inFilePath, outFilePath, jobName.replace("-", ""));
        }catch(Exception e){
            // The message includes the input path, so the critical exception identifies the file.
            String exceptionSummary = "Error while pre-processing - "+inFilePath+": "+e.getMessage();
            LOGGER.error(exceptionSummary,e);
            NGExceptionHandler.insertExceptionRecord(this
                    .getJobContext().getJobName(),
                    asOfDate,
                    this.getJobContext().getExecutionId(), 
                    this.getStepContext().getStepExecutionId(), 
                    InLISfileConversionBatchlet.class.getSimpleName(),
                    "TECH002", 
                    "AN ERROR OCCURED WHILE PREPROCESSING A RECORD", 
                    e.getMessage(),
                    this.getJobContext().getJobName().replace("-", ""), 
                    "BODY", 
                    0, 
                    false);
            
            throw new NGBatchException(NGBatchStepExceptionSeverityType.CRITICAL,
                    exceptionSummary, 
                    e);
        }
        return BatchStatus.COMPLETED.toString();
    }

    @Override
    public void stop() throws Exception {
    }
}
