/*
 * Delegates a merge of an incoming file with a legacy file to an injected implementation. The
 * merge receives the run's as-of date, the job and step contexts, the property context and the
 * summary left by the previous step. The step property supplies the incoming path, and the job
 * parameters supply the as-of date and the legacy path. No exception is caught here, so a merge
 * failure fails the step.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.impl.InUSBankCCAPMergeImpl;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;

import javax.batch.api.BatchProperty;
import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

/**
 * This batchlet merges the US Bank CCAP file with the legacy file.
 */
public class InUSBankCCAPMergeBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/** The file path. */
	@Inject
	@BatchProperty
	private String filePath;
	
	/** The merge obj. */
	@Inject
	InUSBankCCAPMergeImpl mergeObj;

	private String legacyFile;

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.batch.api.Batchlet#process()
	 */
	@Override
	public String process() throws Exception {
	          
	    NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
	    Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
	    // The previous step must have left an NGBatchJobSummaryVo as transient user data; any
	    // other type throws ClassCastException, and null is passed on to the merge.
	    NGBatchJobSummaryVo nGBatchJobSummaryVo = (NGBatchJobSummaryVo)getJobContext().getTransientUserData();
	    
	    // Getting the legacy file path
	    legacyFile = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
	    
        
        String jobName = getJobContext().getJobName();
        
		/*Calling the merge implementation class by passing some parameters*/
		mergeObj.merge(filePath, legacyFile, jobName, asOfDate, getJobContext(), getStepContext(), nGBatchJobSummaryVo, propertyContext);
		
		return BatchStatus.COMPLETED.toString();
	}

	 /*
     * (non-Javadoc)
     * 
     * @see javax.batch.api.Batchlet#stop()
     */
	@Override
	public void stop() throws Exception {
	}

}
