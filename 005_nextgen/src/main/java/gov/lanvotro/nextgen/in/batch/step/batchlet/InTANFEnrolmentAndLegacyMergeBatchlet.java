/*
 * Merges a job output file with a legacy file: the output path comes from OUTPUT_FILE_1, the
 * legacy path and as-of date from the job parameters, and the summary from the transient user data
 * an earlier step left, all passed with both contexts and the property context to the injected
 * merge object.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.impl.InTANFEnrollmentAndLegacyMergeImpl;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

public class InTANFEnrolmentAndLegacyMergeBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Inject
	InTANFEnrollmentAndLegacyMergeImpl mergeObj;

	@Override
	public String process() throws Exception {

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		String filePath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE_1);
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// Expects an earlier step to have stored a summary object here; a different type throws
		// ClassCastException, and null is passed on unchanged when nothing was set.
		NGBatchJobSummaryVo nGBatchJobSummaryVo = (NGBatchJobSummaryVo) getJobContext().getTransientUserData();
		String legacyFile = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
		String jobName = getJobContext().getJobName();

		mergeObj.merge(filePath, legacyFile, jobName, asOfDate, getJobContext(), getStepContext(), nGBatchJobSummaryVo, propertyContext);

		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
	}
}
