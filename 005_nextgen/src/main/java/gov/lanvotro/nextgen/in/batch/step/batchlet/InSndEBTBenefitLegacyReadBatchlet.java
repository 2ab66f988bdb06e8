/*
 * Loads the legacy benefit file named by the LEGACY_FILE parameter through INSndEBTBenefitBO, but
 * only when that path is set and the file exists. The resulting list of record objects is left as
 * transient user data, where the processor step looks for a List. Its size is added to the job
 * summary found under the job name. When the path is absent or the file is missing, nothing is
 * read, no count is added and the transient user data is left unchanged.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.INSndEBTBenefitBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.io.File;
import java.util.List;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

public class InSndEBTBenefitLegacyReadBatchlet extends AbstractBatchStepComponent implements Batchlet{

	@Inject INSndEBTBenefitBO inEBTBenefit;
	
	private String legacyFilePath; 
			
	@Override
	public String process(){
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),getStepContext().getProperties());
		NGBatchJobSummaryVo summaryVo = getNGBatchJobSummaryVo(getJobContext());
	
		legacyFilePath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
		
		if(null != legacyFilePath){
			File legacyFile = new File(legacyFilePath);
			if(legacyFile.exists()){
			  // process declares no checked exceptions, so only unchecked failures from
			  // readLegacyFile can leave this step.
			  List<Object> records = inEBTBenefit.readLegacyFile(legacyFilePath);
			  getJobContext().setTransientUserData(records);
			  summaryVo.updateCountMap("Total number of records in legacy File", records.size());
			}
		}
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
	}
	
	/**
	 * A summary created here because none is registered under the job name is not registered, so
	 * counts added to it stay local to this step.
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		NGBatchJobSummaryVo nGBatchJobSummaryVo;
		Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());

		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}

}
