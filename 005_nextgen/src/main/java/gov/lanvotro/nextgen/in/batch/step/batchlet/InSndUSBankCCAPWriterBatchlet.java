/*
 * Final data step of the US Bank CCAP flow. It takes the one-entry map from the processor
 * batchlet, drops triggers flagged 'X', and writes the remaining ones to the file at FILE_PATH. It
 * then has the business object update the trigger tables. The summary VO is put back as transient
 * user data, so later steps receive it instead of the map.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.InUSBankDemographicSendOutput;
import gov.lanvotro.nextgen.in.batch.bo.INSndUSBankCCAPBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Batchlet that writes the US Bank CCAP file and updates the triggers
 * 
 * @see gov.lanvotro.nextgen.in.batch.bo.INSndUSBankCCAPBO#writeOnToFile
 * @see gov.lanvotro.nextgen.in.batch.bo.INSndUSBankCCAPBO#updateTriggers
 * 
 */
public class InSndUSBankCCAPWriterBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Autowired
	INSndUSBankCCAPBO readerBuinessObject;
	String fileName;
	Timestamp asOfDate;
	String JOB_ID;

	@Override
	public String process() throws Exception {
		
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext()
				.getProperties());
		Object records =getJobContext().getTransientUserData();
		Map<NGBatchJobSummaryVo, InUSBankDemographicSendOutput> inputObject = new HashMap<NGBatchJobSummaryVo, InUSBankDemographicSendOutput>();
		inputObject = (Map<NGBatchJobSummaryVo, InUSBankDemographicSendOutput>) records;
		NGBatchJobSummaryVo nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		// As in the processor step, the map must be non-empty, and only its first key is used.
		nGBatchJobSummaryVo = inputObject.keySet().iterator().next();
		InUSBankDemographicSendOutput outputList = inputObject.get(nGBatchJobSummaryVo);
		List<InTriggerTableCargo> newTriggerArray=new ArrayList<InTriggerTableCargo>();
		fileName = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		
		// Example: triggers with process flags 'Y', 'X' and 'N' leave two entries. The output's
		// trigger list is then replaced by this filtered list, so both the file write and the
		// trigger update see only those two.
		for(InTriggerTableCargo trigCargo : outputList.getTriggerCargo()){
			if(trigCargo.getProcessFlag()!='X')
				newTriggerArray.add(trigCargo);
		}
		outputList.setTriggerCargo(newTriggerArray);
		// process write on file
		if(!outputList.getTriggerCargo().isEmpty()){
			// Skipped when no trigger survives the filter, so no file is written for an empty
			// list.
			readerBuinessObject.writeOnToFile(outputList, fileName, nGBatchJobSummaryVo);
		}
		// This is set before updateTriggers, and updateTriggers runs even when no file was
		// written.
		getJobContext().setTransientUserData(nGBatchJobSummaryVo);
		
		// process update trigger tables		
		readerBuinessObject.updateTriggers(outputList, asOfDate, getJobContext(), getStepContext());
		
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {

	}
	 

}
