/*
 * Collects the as-of date, the legacy file job parameter, the job name and the summary object kept
 * as the job's transient user data. It passes these, with the injected filePath step property and
 * both batch contexts, to TANFReportBO.mergeLegacy, which does the actual merge.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.TANFReportBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;

import javax.batch.api.BatchProperty;
import javax.batch.api.Batchlet;
import javax.inject.Inject;

/**
 * Merges the legacy file into the TANF report output.
 */
public class TANFACF199Merge extends AbstractBatchStepComponent implements Batchlet {

	@Inject
	@BatchProperty
	private String filePath;
	
	@Inject
	TANFReportBO reportBO;
	
	private String legacyFile;

	@Override
	public String process() throws Exception {

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		// If no earlier step stored a summary object, this is null and is passed on as null.
		final NGBatchJobSummaryVo nGBatchJobSummaryVo = (NGBatchJobSummaryVo) getJobContext().getTransientUserData();
		legacyFile = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
		String jobName = getJobContext().getJobName();
		
		// Exceptions from the merge are not caught here, so they fail the step.
		reportBO.mergeLegacy(filePath, legacyFile, jobName , asOfDate , getJobContext() , getStepContext() , nGBatchJobSummaryVo , propertyContext);
		
		// When process() returns null, the batch runtime uses the batch status as the exit status.
		return null;
	}

	@Override
	public void stop() throws Exception {

	}

}
