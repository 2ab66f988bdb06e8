/*
 * Merges a file with a legacy file as one batch step: the first file's path comes from the step's
 * injected filePath property, while the legacy file path and the as-of date come from the job
 * parameters, and all three plus the job name and both contexts go to the injected merge object.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.impl.InSndUSBankTANFMergeImpl;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;

import javax.batch.api.BatchProperty;
import javax.batch.api.Batchlet;
import javax.inject.Inject;

/**
 * This Batchlet implementation merges the USBank TANF output file with the
 * legacy file given in the job parameters.
 */
public class InSndUSBankTANFMerge extends AbstractBatchStepComponent implements Batchlet {

	/**
	 * Input parameters of batch job.
	 */
	@Inject
	@BatchProperty
	private String filePath;

	@Inject
	InSndUSBankTANFMergeImpl mergeObj;

	@Override
	public String process() throws Exception {

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		String legacyFile = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
		String jobName = getJobContext().getJobName();

		mergeObj.merge(this.filePath, legacyFile, jobName, asOfDate, getJobContext(), getStepContext());

		// Returning null lets the batch runtime use the batch status as the exit status.
		return null;
	}

	@Override
	public void stop() throws Exception {

	}

}
