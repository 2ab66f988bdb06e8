/*
 * Middle step of the TANF send flow: it takes the map of summary to trigger records that the
 * reader step left in the job's transient user data and has the business object turn the triggers
 * into an output object as of the job's as-of date. It then replaces the transient user data with
 * a map of the same summary to that output for the writer step. The steps must run reader,
 * processor, writer in that order, since each casts the transient data the previous one set.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.InUSBankDemographicSendOutput;
import gov.lanvotro.nextgen.in.batch.bo.INSndUSBankTANFBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

public class InSndUSBankTANFProcessorBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Inject
	INSndUSBankTANFBO readerBuinessObject;

	String fileName;

	Timestamp asOfDate;

	@Override
	public String process() throws Exception {
		/**
		 * Fetch the asOfDate and from the Input parameters of batch job
		 * configuration.
		 */

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());

		/** InTriggerTableCargo array fetched from the previous reader step **/
		Object records = getJobContext().getTransientUserData();
		Map<NGBatchJobSummaryVo, InTriggerTableCargo[]> inputObject = new HashMap<NGBatchJobSummaryVo, InTriggerTableCargo[]>();

		inputObject = (Map<NGBatchJobSummaryVo, InTriggerTableCargo[]>) records;

		NGBatchJobSummaryVo nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		// Takes the first key only; the reader puts at most one entry, and when it found no
		// triggers the map is empty and next() throws NoSuchElementException, failing the step.
		nGBatchJobSummaryVo = inputObject.keySet().iterator().next();
		InTriggerTableCargo[] triggerTableCargoArray = inputObject.get(nGBatchJobSummaryVo);

		/**
		 * Obtain the target file name for the extracted records
		 */

		fileName = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		/**
		 * Convert the extracted records to the necessary output parameter object
		 * for writing.
		 */

		InUSBankDemographicSendOutput outputObject = readerBuinessObject.applyBusinessLogic(triggerTableCargoArray,
				asOfDate, nGBatchJobSummaryVo, getJobContext(), getStepContext());

		Map<NGBatchJobSummaryVo, InUSBankDemographicSendOutput> usBankoutputObject = new HashMap<NGBatchJobSummaryVo, InUSBankDemographicSendOutput>();
		usBankoutputObject.put(nGBatchJobSummaryVo, outputObject);

		// Overwrites the trigger map; the writer step casts this value to a map of summary to
		// output.
		getJobContext().setTransientUserData(usBankoutputObject);

		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
	}

}
