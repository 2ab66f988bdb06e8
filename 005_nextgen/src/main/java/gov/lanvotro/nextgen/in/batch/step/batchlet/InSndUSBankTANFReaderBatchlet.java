package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.INSndUSBankTANFBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

/**
 * This Batchlet implementation fetches the USBank TANF trigger records as of
 * the job's as-of date and passes them on to the next step.
 */
public class InSndUSBankTANFReaderBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Inject
	INSndUSBankTANFBO readerBuinessObject;

	@Override
	public String process() {

		/**
		 * Fetch the asOfDate and from the Input parameters of batch job
		 * configuration.
		 */

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		/**
		 * nGBatchJobSummaryVo summary object will be passed on further steps
		 * using the setTransientUserData.
		 * 
		 */

		NGBatchJobSummaryVo nGBatchJobSummaryVo = (NGBatchJobSummaryVo) getJobContext().getTransientUserData();
		Timestamp asOfDate = (Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// Triggers are fetched as of the job's as-of date; the summary object comes from the
		// preceding step's transient user data.
		InTriggerTableCargo[] triggerArray = readerBuinessObject.getTriggersForUSBankTANF(asOfDate, nGBatchJobSummaryVo);
		Map<NGBatchJobSummaryVo, InTriggerTableCargo[]> outputObject = new HashMap<NGBatchJobSummaryVo, InTriggerTableCargo[]>();
		// When no triggers come back, the map is left empty rather than holding a null array.
		if (triggerArray != null) {
			outputObject.put(nGBatchJobSummaryVo, triggerArray);
		}
		// This replaces the summary object as transient user data, so later steps recover the
		// summary as this map's key.
		getJobContext().setTransientUserData(outputObject);

		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {

	}

}
