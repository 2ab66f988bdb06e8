/*
 * Hands the merge of the NDNH send file with a legacy file to the injected merge implementation,
 * passing the as-of date and job name taken from the job context.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.impl.InSndNDNHMergeImpl;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;

import javax.batch.api.BatchProperty;
import javax.batch.api.Batchlet;
import javax.inject.Inject;

/**
 * InSndNDNHMerge
 */
public class InSndNDNHMerge extends AbstractBatchStepComponent implements Batchlet {

	@Inject
	@BatchProperty
	private String filePath;
	/**
	 * The injected step property value is replaced in process() by the LEGACY_FILE job parameter,
	 * so only filePath is used as injected.
	 */
	@Inject
	@BatchProperty
	private String legacyFile;
	@Inject
	InSndNDNHMergeImpl mergeObj;

	@Override
	public String process() throws Exception {

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		Timestamp asOfDate = (Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		this.legacyFile = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
		String jobName = getJobContext().getJobName();
		mergeObj.merge(filePath, legacyFile, jobName, asOfDate, getJobContext(), getStepContext());
		// Returning null leaves the step's exit status to default to its batch status.
		return null;
	}

	@Override
	public void stop() throws Exception {
	}

}
