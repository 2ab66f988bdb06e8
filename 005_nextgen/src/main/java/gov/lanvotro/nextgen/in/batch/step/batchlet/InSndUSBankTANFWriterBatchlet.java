package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.batchlet.NGBatchFileCombinerBatchlet;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.in.batch.beanio.record.InUSBankDemographicSendOutput;
import gov.lanvotro.nextgen.in.batch.bo.INSndUSBankTANFBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

/**
 * This Batchlet implementation writes the USBank TANF output records to file,
 * updates the file status and then updates the processed triggers.
 */
public class InSndUSBankTANFWriterBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Inject
	INSndUSBankTANFBO readerBuinessObject;

	String fileName;

	Timestamp asOfDate;

	String JOB_ID;

	@Override
	public String process() throws Exception {
		/**
		 * Fetch the asOfDate and from the Input parameters of batch job
		 * configuration.
		 */

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());

		/** Output object built by the previous processor step **/
		Object records = getJobContext().getTransientUserData();
		Map<NGBatchJobSummaryVo, InUSBankDemographicSendOutput> inputObject = new HashMap<NGBatchJobSummaryVo, InUSBankDemographicSendOutput>();

		// Expects the processor step's single-entry map; an empty map makes next() below throw
		// NoSuchElementException.
		inputObject = (Map<NGBatchJobSummaryVo, InUSBankDemographicSendOutput>) records;

		NGBatchJobSummaryVo nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		nGBatchJobSummaryVo = inputObject.keySet().iterator().next();

		InUSBankDemographicSendOutput outputList = inputObject.get(nGBatchJobSummaryVo);

		// Failures in writing the file or updating its status are logged and rethrown; triggers are
		// then not updated and the step does not report COMPLETED.
		try {
			/**
			 * Obtain the target file name for the extracted records
			 */
			fileName = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
			asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

			/**
			 * Write the record to file and status updated in Fw_Batch_control
			 */
			readerBuinessObject.writeOnToFile(outputList, fileName, nGBatchJobSummaryVo);

			NGBatchFileCombinerBatchlet toUpdateStatusInFwBatchFileControl = new NGBatchFileCombinerBatchlet();
			// The record count passed on is the sum of both record types, e.g. 4 type-230 and 6
			// type-310 records give 10.
			toUpdateStatusInFwBatchFileControl.updateFileStatus(
					outputList.getRecordType230().size() + outputList.getRecordType310().size(), getJobContext(), fileName);
		} catch (Exception e) {
			FwLogger4J.getInstance().log("exception", 4, "errors", e);
			throw e;
		}
		readerBuinessObject.updateTriggers(outputList, asOfDate, getJobContext(), getStepContext());
		// Puts the summary object back as plain transient user data, so steps after this one
		// receive it unwrapped, as the reader step did.
		getJobContext().setTransientUserData(nGBatchJobSummaryVo);

		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {

	}

}
