/*
 * Converts the grouped input records left by the reader step into output objects and writes them
 * to the child support tables through the injected business object. It then publishes a
 * single-entry map from the summary to the converted list for the following step. If the read list
 * is empty, nothing is written and transient data keeps the reader's map. Any failure, including
 * missing or differently shaped transient data, is recorded as an exception row.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.beanio.record.ChildSupportReferralChildRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.InChildSupportInputRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.InChildSupportReceiveOutput;
import gov.lanvotro.nextgen.in.batch.bo.InChildSupportReceiveBO;
import gov.lanvotro.nextgen.in.batch.bo.impl.InChildSupportReceiveBOImpl;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

public class InChildSupportWriteToChildSuppTablesBatchlet extends AbstractBatchStepComponent implements Batchlet {

	String fileName;
	List<ChildSupportReferralChildRecord> childRecordList;

	@Inject
	private InChildSupportReceiveBO busObj;

	@SuppressWarnings("unchecked")
	@Override
	public String process() throws GenericBatchException {
		try {
			Object records = getJobContext().getTransientUserData();
			Map<NGBatchJobSummaryVo, List<InChildSupportInputRecord>> inputMap = new HashMap<>();	
			// The value must be the map the reader stores; if it is null, the key lookup below
			// throws and the step fails through the catch.
			inputMap = (Map<NGBatchJobSummaryVo, List<InChildSupportInputRecord>>)records;
		
			// Only the first key is read, since the reader stores exactly one entry.
			NGBatchJobSummaryVo ngBatchJobSummaryVo=inputMap.keySet().iterator().next();
			List<InChildSupportInputRecord> allRecordsRead = new ArrayList<>();
			allRecordsRead = inputMap.get(ngBatchJobSummaryVo);

			if(!allRecordsRead.isEmpty()){
				// Conversion runs before the write, and the converted list, not the input list, is
				// both written and passed on.
				List<InChildSupportReceiveOutput>  processedListInCargoForm=busObj.mapDataToBeWrittenToDBListForm(allRecordsRead,this.getJobContext(),this.getStepContext(),ngBatchJobSummaryVo);
				//write to db
				busObj.writeToChildSuppTables(processedListInCargoForm,this.getJobContext(),this.getStepContext(),ngBatchJobSummaryVo);

				//After every table write
				Map<NGBatchJobSummaryVo, List<InChildSupportReceiveOutput>>  outputMap=new HashMap<NGBatchJobSummaryVo, List<InChildSupportReceiveOutput>>();
				outputMap.put(ngBatchJobSummaryVo, processedListInCargoForm);
				getJobContext().setTransientUserData(outputMap);
			}
		} catch (Exception e) {
			// Errors are recorded, then rethrown so the step fails.
			NGExceptionHandler.insertExceptionRecord(this.getJobContext().getJobName(), new Timestamp(new Date().getTime()),
					getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(),InChildSupportReceiveBOImpl.class.getSimpleName(), 
					"","Error in InChildSupportWriteToChildSuppTablesBatchlet",e.getMessage(),this.getJobContext().getJobName(),"BODY",0, false);
			throw new RuntimeException(e);
		}
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() {
	}
}
