/*
 * Checks the legacy input file named in the job parameters and, when it yields at least one
 * record, asks TopWeeklySndBO to merge it with the output file for this job and as-of date. The
 * transient user data is read as a TopWeeklySendOutput and stored back unchanged. No exceptions
 * are caught here, so any failure propagates to the batch runtime.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.TopWeeklySndBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.TopWeeklySendOutput;

import java.io.File;
import java.sql.Timestamp;
import java.util.List;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

public class InSndTOPWeeklyUpdateLegacyReadBatchlet  extends AbstractBatchStepComponent implements Batchlet{
	
	@Inject
	TopWeeklySndBO topWeeklySndBO;
	
	private String legacyFilePath;
	private String filePath;
	private String jobName;
	
	@Override
	public String process() throws Exception {
		
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),getStepContext().getProperties());
		legacyFilePath=(String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
		filePath=(String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE);
		// The job name passed to merge comes from the JOB_ID parameter, not from the job context's
		// name.
		jobName=(String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.JOB_ID);	
		
        Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        if (null != legacyFilePath) {
              File legacyFile = new File(legacyFilePath);
              if (legacyFile.exists()) {
                    // The list read here only decides whether to merge; the merge call receives
                    // the file paths, not these records.
                    List<Object> records = topWeeklySndBO.readLegacyFile(legacyFilePath);
                    
                    TopWeeklySendOutput topWeeklySendOutput=(TopWeeklySendOutput) getJobContext().getTransientUserData();
                    if (null != records && records.size() > 0) {
                          
                          topWeeklySndBO.merge(filePath,legacyFilePath,jobName,asOfDate,getJobContext(),getStepContext());
                    }
                    // Runs whenever the file exists, even when no merge happened, so the stored
                    // value stays the same object.
                    getJobContext().setTransientUserData(topWeeklySendOutput);
              }
        }

        

		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		
	}
	
}
