/*
 * Takes the summary-to-output-list map left in transient user data and writes that list through
 * the injected business object. It then replaces transient data with the summary object alone, so
 * a later summary step can find it. When no transient data is present, nothing is written and the
 * step still completes.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.InChildSupportReceiveOutput;
import gov.lanvotro.nextgen.in.batch.bo.InChildSupportReceiveBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

public class InChildSupportReceiveWriterBatchlet extends AbstractBatchStepComponent implements Batchlet {

	String fileName;
	Timestamp asOfDate;

	@Inject
	private InChildSupportReceiveBO busObj;

	@Override
	public String process() {
		//Getting the fileName from the properties
		final NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
				getJobContext().getProperties(), getStepContext().getProperties());
		
		Object records = getJobContext().getTransientUserData();
		fileName=(String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
		asOfDate = (Timestamp)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		Map<NGBatchJobSummaryVo, List<InChildSupportReceiveOutput>> inputMap=new HashMap<>();	
		if (records != null) {
			
			inputMap = (Map<NGBatchJobSummaryVo, List<InChildSupportReceiveOutput>>)records;
			// Only the first key is used, matching the single-entry map the producing step stores.
			NGBatchJobSummaryVo ngBatchJobSummaryVo=inputMap.keySet().iterator().next();
			List<InChildSupportReceiveOutput> bakedObjectList = inputMap.get(ngBatchJobSummaryVo);
				
			//write to db
			busObj.writeToAPCPTables(bakedObjectList,this.getJobContext(),this.getStepContext(),ngBatchJobSummaryVo);
			// The bare summary left here is what InGenericPostProcessingBatchlet's type check on
			// transient data looks for.
			getJobContext().setTransientUserData(ngBatchJobSummaryVo);	
		}
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() {
	}
}
