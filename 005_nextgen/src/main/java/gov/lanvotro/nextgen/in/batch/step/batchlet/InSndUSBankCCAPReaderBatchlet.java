/*
 * First data step of the US Bank CCAP flow. It fetches trigger records for the as-of date through
 * INSndUSBankCCAPBO and wraps them in a map keyed by the job summary VO. It expects the
 * pre-processing batchlet to have left that VO in transient user data.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.INSndUSBankCCAPBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

/**
 * Batchlet that reads the US Bank CCAP triggers
 * 
 * @see gov.lanvotro.nextgen.in.batch.bo.INSndUSBankCCAPBO#getTriggersForUSBankCCAP
 * 
 */
public class InSndUSBankCCAPReaderBatchlet extends AbstractBatchStepComponent implements Batchlet {
	@Inject
	INSndUSBankCCAPBO readerBuinessObject;

	@Override
	public String process() throws Exception {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext()
				.getProperties(), getStepContext().getProperties());
		// The transient data must be an NGBatchJobSummaryVo; any other type fails this cast.
		NGBatchJobSummaryVo nGBatchJobSummaryVo=(NGBatchJobSummaryVo)getJobContext().getTransientUserData();
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		InTriggerTableCargo[] triggerArray=readerBuinessObject.getTriggersForUSBankCCAP(asOfDate, nGBatchJobSummaryVo, getJobContext(), getStepContext());
		Map<NGBatchJobSummaryVo, InTriggerTableCargo[]> outputObject = new HashMap<NGBatchJobSummaryVo, InTriggerTableCargo[]>();
		// A null trigger array leaves the map empty rather than holding a null value. The map
		// still replaces the summary VO as transient data.
		if(triggerArray!=null)
			outputObject.put(nGBatchJobSummaryVo, triggerArray);
		getJobContext().setTransientUserData(outputObject);
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {

	}

}
