/*
 * Middle step of the US Bank CCAP flow. It takes the map that the reader batchlet stores in
 * transient user data and runs the business logic on its trigger array. It then stores a new
 * one-entry map from the same summary VO to the resulting demographic output, for the writer
 * batchlet.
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
import java.util.HashMap;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Batchlet that applies the business logic to the US Bank CCAP triggers
 * 
 * @see gov.lanvotro.nextgen.in.batch.bo.INSndUSBankCCAPBO#applyBusinessLogic
 * 
 */
public class InSndUSBankCCAPProcessorBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Autowired
	INSndUSBankCCAPBO readerBuinessObject;
	String fileName;
	Timestamp asOfDate;

	@Override
	public String process() throws Exception {
		
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),getStepContext().getProperties());
		 fileName= (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
		Object records=getJobContext().getTransientUserData();
		Map<NGBatchJobSummaryVo, InTriggerTableCargo[]> inputObject = new HashMap<NGBatchJobSummaryVo, InTriggerTableCargo[]>();
		// The value must be a map from NGBatchJobSummaryVo to InTriggerTableCargo[]. The cast is
		// unchecked, so a wrong element type only surfaces when the entry is used.
		inputObject=(Map<NGBatchJobSummaryVo, InTriggerTableCargo[]>) records;
		NGBatchJobSummaryVo nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		// Only the first key is used, which matches the reader's single entry. The map must not be
		// empty: when the reader gets a null trigger array it stores an empty map, and next() then
		// throws NoSuchElementException.
		nGBatchJobSummaryVo =inputObject.keySet().iterator().next();
		InTriggerTableCargo[] triggerTableCargoArray = inputObject.get(nGBatchJobSummaryVo);
		
		
		asOfDate =(Timestamp)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
	
		InUSBankDemographicSendOutput usBankoutputObject= readerBuinessObject.applyBusinessLogic(triggerTableCargoArray, asOfDate, nGBatchJobSummaryVo, getJobContext(), getStepContext());
		
		// The new map is keyed by the same summary VO instance, so the writer gets both the counts
		// object and the output from one entry.
		Map<NGBatchJobSummaryVo, InUSBankDemographicSendOutput> outputObject=new HashMap<NGBatchJobSummaryVo, InUSBankDemographicSendOutput>();
		outputObject.put(nGBatchJobSummaryVo, usBankoutputObject);
		getJobContext().setTransientUserData(outputObject);
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {

	}

}
