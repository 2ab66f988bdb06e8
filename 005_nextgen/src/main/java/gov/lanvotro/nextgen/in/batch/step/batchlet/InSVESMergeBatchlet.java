/*
 * Merges the SVES input file with a legacy file in one batch step by gathering the inputs and
 * handing them, with the job and step contexts and the property context, to the injected merge
 * component. The step's filePath batch property names the SVES file, the LEGACY_FILE job parameter
 * names the legacy file, and the summary object comes from the job's transient user data.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.impl.InSVESMergeImpl;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;

import javax.batch.api.BatchProperty;
import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

/**
 * This class has been used to merge the SVES input file with the legacy
 * file of the job.
 * 
 * 
 */

public class InSVESMergeBatchlet extends AbstractBatchStepComponent implements Batchlet {
	

	/**
	 * Injected from the step's filePath batch property, unlike the legacy file, which comes from
	 * the job parameters.
	 */
	@Inject
	@BatchProperty
	private String filePath;

	@Inject
	InSVESMergeImpl mergeObj;

	/**
	 * Overwritten on each process call with the LEGACY_FILE job parameter.
	 */
	private String legacyFile;
	
	@Override
	public String process() throws Exception {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		Timestamp asOfDate =  (Timestamp) (propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP));
		// Cast from transient user data that an earlier step of the job must have set; if none was
		// set, null is passed on to the merge.
		NGBatchJobSummaryVo nGBatchJobSummaryVo = (NGBatchJobSummaryVo) getJobContext().getTransientUserData();
		legacyFile = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
		String jobName= getJobContext().getJobName();
		mergeObj.merge(filePath, legacyFile, jobName, asOfDate, getJobContext(), getStepContext(), nGBatchJobSummaryVo,
				propertyContext);
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		// empty
	}
	
	

}
