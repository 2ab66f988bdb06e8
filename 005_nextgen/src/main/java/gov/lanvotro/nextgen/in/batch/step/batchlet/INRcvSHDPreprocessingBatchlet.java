package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.INRcvDlyJobSerSHDReqBO;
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
 * This Class is responsible to Pre processing the Input
 *
 */

public class INRcvSHDPreprocessingBatchlet extends AbstractBatchStepComponent implements
		Batchlet {

	private static final String CHARSETCP1047 = "Cp1047";
	private static final String CHARSETUSASCII = "US-ASCII";
	private static final String CLASS_NAME = "INRcvSHDPreprocessingBatchlet";
	private static final Logger LOGGER = LoggerFactory
			.getLogger(INRcvSHDPreprocessingBatchlet.class);
	/**
	 * Each fixed-length record handed to the converter is 768 bytes wide.
	 */
	private static final int INPUTFILERECWIDTH = 768;
	private Timestamp asOfDate;
	/**
	 * Injected BO whose table is cleared after the input file is converted.
	 */
	@Inject
	INRcvDlyJobSerSHDReqBO iNStateHospitalBO;
	private String jobName;

	/**
	 * Method to pre process the data before the actual batch logic begins.
	 * 
	 * @return processing status
	 * @throws GenericBatchException
	 *             common batch exception
	 */
	@Override
	public String process() throws GenericBatchException {

		// Step 1. Pre Process the input File
		// Step 2. Get the input file
		// Step 3. Convert to ASCII and write to one output file
		try {
			// Cp1047 (EBCDIC) input is converted to US-ASCII. Charset.forName throws if either is
			// unsupported, and that is recorded like any other failure.
			Charset CP1047 = Charset.forName(CHARSETCP1047);
			Charset ASCII = Charset.forName(CHARSETUSASCII);

			String inFilePath = getJobContext().getProperties().getProperty("filePath");
			// Stays empty when the job has no filePath property, and no outFilePath property is
			// set in that case.
			String outFilePath = "";

			if (null != inFilePath && inFilePath.length() > 0) {
				// The converted file sits beside the input with a ".tmp" suffix, e.g. "in.dat"
				// becomes "in.dat.tmp".
				outFilePath = inFilePath + ".tmp";
				LOGGER.error("outFilePath" + outFilePath);

				// Published in the job properties so later steps can locate the converted file.
				getJobContext().getProperties().setProperty("outFilePath",
						outFilePath);
			}

			jobName = getJobContext().getJobName();

			NGBatchPropertyContext propertyContext = NGBatchJobUtil
					.retrievePropertyContext(
							getJobContext().getProperties(),
							getStepContext().getProperties());
			EBCDICConvertUtil conv = new EBCDICConvertUtil(CP1047, ASCII);

			// A null asOfDate makes format() below throw, so the conversion and delete are
			// skipped.
			asOfDate = (Timestamp) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			SimpleDateFormat yyyyMMddSDFormat = new SimpleDateFormat(
					"yyyy/MM/dd");
			yyyyMMddSDFormat.format(asOfDate);
			// Convert the input file into the fixed-length output file
			conv.setFixedLength(INPUTFILERECWIDTH);

			// The job name has its dashes removed, e.g. "A-B" becomes "AB". Conversion runs before
			// the delete, so a failed conversion leaves the existing records in place.
			conv.convertUnPackFiles(inFilePath, outFilePath, jobName.replace("-", ""));

			// Deleting existing records
			iNStateHospitalBO.deleteAllRecords();

		} catch (Exception e) {
			String exceptionSummary = "Error while pre-processing INRcvSHDPreprocessingBatchlet :"
					+ e.getMessage();
			LOGGER.error(exceptionSummary, e);
			// Failures are recorded as TECH002 and the step still reports COMPLETED.
			NGExceptionHandler.insertExceptionRecord(
					getJobContext().getJobName(),
					asOfDate,
					getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), CLASS_NAME,
					"TECH002",
					"AN ERROR OCCURED WHILE PREPROCESSING A RECORD",
					e.getMessage(), getJobContext().getJobName().replace("-", ""),
					"BODY", 0, false);

		}

		// Life cycle always needs to return status SUCCESS
		return BatchStatus.COMPLETED.toString();
	}

	/**
	 * stop method to stop the batchlet
	 */
	@Override
	public void stop() {

	}

}
