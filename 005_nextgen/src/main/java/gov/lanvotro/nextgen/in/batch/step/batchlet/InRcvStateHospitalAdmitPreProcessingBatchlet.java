/*
 * Prepares the state hospital admission load in one batch step: it converts the file named by the
 * job's filePath property from Cp1047 into US-ASCII, writing the result to the same path with
 * ".tmp" appended, and then deletes all previously loaded admission records through the injected
 * business object. The output path is also stored back into the job properties as outFilePath. Any
 * failure is recorded as a TECH002 exception row and rethrown as a critical batch exception, so
 * the step returns COMPLETED only when the conversion and the delete both succeed.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.INRcvStateHospitalAdmitBO;
import gov.lanvotro.nextgen.in.batch.util.EBCDICConvertUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.nio.charset.Charset;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class has been used as a pre-processing component for the state
 * hospital admission job. This class will convert the incoming EBCDIC
 * (Cp1047) file to ASCII into a '.tmp' file and then delete all previously
 * loaded records.
 * 
 *
 */
public class InRcvStateHospitalAdmitPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	private static final Logger LOGGER = LoggerFactory.getLogger(InRcvStateHospitalAdmitPreProcessingBatchlet.class);
	private static final String CLASS_NAME = "InRcvStateHospitalAdmitPreProcessingBatchlet";
	/**
	 * Set from the job name on each run; its hyphen-free form is passed to the converter.
	 */
	private String jobName;
	/**
	 * Injected by the container; its deleteAllRecords call runs only after the conversion returns
	 * without error.
	 */
	@Inject
	INRcvStateHospitalAdmitBO iNStateHospitalBO;

	@Override
	public String process() throws Exception {
		Charset cP1047 = Charset.forName("Cp1047");
		Charset aSCII = Charset.forName("US-ASCII");
		// Declared before the try so the catch block can pass it to the exception record; it is
		// still null there when the failure comes before the job parameter is read.
		Timestamp asOfDate = null;

		try {
			String inFilePath = getJobContext().getProperties().getProperty("filePath");
			String outFilePath = "";
			// When filePath is missing or empty, outFilePath stays an empty string and no
			// outFilePath property is set; for "/in/adm.dat" the output path becomes
			// "/in/adm.dat.tmp".
			if (null != inFilePath && inFilePath.length() > 0) {
				outFilePath = inFilePath + ".tmp";
				getJobContext().getProperties().setProperty("outFilePath", outFilePath);
				LOGGER.error(getJobContext().getProperties().getProperty("outFilePath"));
			}
			jobName = getJobContext().getJobName();
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),	getStepContext().getProperties());
			EBCDICConvertUtil conv = new EBCDICConvertUtil(cP1047, aSCII);

			asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			SimpleDateFormat yyyyMMddSDFormat = new SimpleDateFormat("yyyy/MM/dd");
			yyyyMMddSDFormat.format(asOfDate);
			// The record length is set on the converter before the conversion call below.
			conv.setFixedLength(768);
			// The job name is passed without hyphens, so a job named A-B-C is passed as ABC.
			conv.convertUnPackFiles(inFilePath, outFilePath, jobName.replace("-",""));
			// Placed after the conversion, so a failed conversion throws before this line and the
			// earlier records stay in place.
			iNStateHospitalBO.deleteAllRecords();
			
		} catch (Exception e) {
			String exceptionSummary = "Error while pre-processing " + CLASS_NAME + " :" + e.getMessage();
			LOGGER.error(exceptionSummary, e);
			// Written before the rethrow so the failure is stored with the job name, as-of date,
			// execution and step execution ids, this class name and the message, even though the
			// step then ends with the critical exception.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(),asOfDate,getJobContext().getExecutionId(),getStepContext().getStepExecutionId(), CLASS_NAME, 
					"TECH002",
					"AN ERROR OCCURED WHILE PREPROCESSING A RECORD",
					e.getMessage(),getJobContext().getJobName().replace("-",""),
					"BODY", 0, false);
			throw new NGBatchException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e);
		}
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		// Empty
	}

	



}
