/*
 * Registers the split files configured for the running job and publishes their rebuilt paths for
 * later steps. process loads the job's lookup rows through the findByFileJobIdAsc query. It
 * inserts a file control record for every row whose type is S or s and whose name ends in Spl. It
 * then hands the same rows to setParam, which derives a path for each such row from the
 * LEGACY_FILE parameter and stores it in the job context properties under SPLIT_FILE, SPLIT_FILE1,
 * SPLIT_FILE2 and so on.
 */
package gov.lanvotro.nextgen.framework.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchFileManagerBO;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchParameter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchFtpFileLookupCargo;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchFtpFileLookupCollection;
import gov.lanvotro.nextgen.framework.util.FwUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchRuntime;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InMultiSplitFileProcessorBatchlet  extends AbstractBatchStepComponent implements Batchlet{

	/**
	 * Logger object to log messages
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(InMultiSplitFileProcessorBatchlet.class);
	
	
	/**
	 * Injecting business object used to perform operations
	 * from persistence (database) perspective
	 */
	@Inject
	private NGBatchFileManagerBO fileManagerBO;
	

	/**
	 * Returns COMPLETED whenever no exception escapes. A null or empty lookup result inserts
	 * nothing, but setParam still runs, so its FILE_PATH check can still fail the step.
	 */
	@Override
	public String process() throws Exception {

		
		if (LOGGER.isDebugEnabled()) 
			LOGGER.debug("FileControllerBatchlet - process(): step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId());
		
		FwBatchFtpFileLookupCollection fwBatchFtpFileLookupCollection = null;
		FwBatchFtpFileLookupCargo fwBatchFtpFileLookupCargo = null;
		FwBatchFtpFileLookupCargo[] retFwBatchFtpFileLookupCargo = null;
		
		String jobName = getJobContext().getJobName();
		String logicalFilename="";	
		
		//Get Job Parameter values 
		Properties jobParams = BatchRuntime.getJobOperator().getJobExecution(getJobContext().getExecutionId()).getJobParameters();
		String asOfDate = jobParams.getProperty(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP.getParameterName());
		String parallelRunId = jobParams.getProperty(NGBatchJobParameterType.PARALLEL_RUN_ID.getParameterName());
		
		//Fetches the job details from the FW_BATCH_FTP_FILE_LOOKUP table
		
		fwBatchFtpFileLookupCollection = new FwBatchFtpFileLookupCollection();
		fwBatchFtpFileLookupCargo =  new FwBatchFtpFileLookupCargo(); 
		fwBatchFtpFileLookupCargo.setJobId(jobName);
		fwBatchFtpFileLookupCollection.setCargo(fwBatchFtpFileLookupCargo);
		retFwBatchFtpFileLookupCargo = (FwBatchFtpFileLookupCargo[]) fwBatchFtpFileLookupCollection.select("findByFileJobIdAsc"); 
		
		if(retFwBatchFtpFileLookupCargo!= null && retFwBatchFtpFileLookupCargo.length != 0){
			for(FwBatchFtpFileLookupCargo fwBatchFtpLookUpCargoVar : retFwBatchFtpFileLookupCargo) {
				//check if the file type = 'S' & file name ends with 'Spl'
				if((fwBatchFtpLookUpCargoVar.getFileType() == 'S'|| fwBatchFtpLookUpCargoVar.getFileType() == 's')&& (fwBatchFtpLookUpCargoVar.getFileName().endsWith("Spl"))){
					logicalFilename = fwBatchFtpLookUpCargoVar.getFileName();
					
					//insert the file control record
					fileManagerBO.insertFileControlRecord(getJobContext().getJobName(),
														logicalFilename,
														asOfDate,
														parallelRunId);
				}
			}
		}
		
		setParam(retFwBatchFtpFileLookupCargo);
		return BatchStatus.COMPLETED.toString();
	}
	/**
	 * FILE_PATH must be present or Validate.notNull throws IllegalArgumentException, even though
	 * its value is not used further here. Nothing is published when LEGACY_FILE is null or 13
	 * characters or shorter.
	 */
	public void setParam(FwBatchFtpFileLookupCargo[] retFwBatchFtpFileLookupCargo){
		
		String tempFilePath1="", tempFilePath2="";
		
		NGBatchPropertyContext propertyContext = retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		String filePath = (String)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
		String legacyFilePath="";
		legacyFilePath = (String)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
		Validate.notNull(filePath, "File path is null");
		
		tempFilePath1="";
		tempFilePath2="";
		
		// Setting job parameter for split processor batchlets 
		if(null!=legacyFilePath && legacyFilePath.length()>13){
			tempFilePath1=legacyFilePath.substring(0,legacyFilePath.indexOf('.'));
			tempFilePath2=legacyFilePath.substring(legacyFilePath.indexOf('-', legacyFilePath.lastIndexOf("/")+13));
			if(retFwBatchFtpFileLookupCargo!= null && retFwBatchFtpFileLookupCargo.length != 0){
				// i counts matching rows only, so skipped rows leave no gaps: the first match goes
				// to SPLIT_FILE, the second to SPLIT_FILE1 and the third to SPLIT_FILE2.
				int i = 0;
				for(FwBatchFtpFileLookupCargo fwBatchFtpLookUpCargoVar : retFwBatchFtpFileLookupCargo) {
					if( (fwBatchFtpLookUpCargoVar.getFileType() == 'S'|| fwBatchFtpLookUpCargoVar.getFileType() == 's') 
							&& (!FwUtil.isNothing(fwBatchFtpLookUpCargoVar.getFileName())) && (fwBatchFtpLookUpCargoVar.getFileName().endsWith("Spl"))){
						if(i==0)
							this.getJobContext().getProperties().
										setProperty(NGBatchJobParameterType.SPLIT_FILE.getParameterName(), 
												 tempFilePath1+"."+ fwBatchFtpLookUpCargoVar.getFileName()+tempFilePath2);
						else
							this.getJobContext().getProperties().
										setProperty(NGBatchJobParameterType.SPLIT_FILE.getParameterName()+i, 
												 tempFilePath1+"."+fwBatchFtpLookUpCargoVar.getFileName()+tempFilePath2);
						i++;
						
					}
				}
				
			}		
		}
	}
	/**
	 * There is no work to interrupt, so a stop request does nothing.
	 */
	@Override
	public void stop() throws Exception {
		
	}
	
	/**
	 * Passes every NGBatchJobParameterType constant as the known keys, together with the given job
	 * and step properties.
	 */
	public static NGBatchPropertyContext retrievePropertyContext(Properties jobProperties, Properties stepProperties){
		List<NGBatchParameter> keys = new ArrayList<NGBatchParameter>();
		keys.addAll(Arrays.asList(NGBatchJobParameterType.values()));
		
		NGBatchParameter[] batchParameterTypes = keys.toArray(new NGBatchParameter[0]);
			
		return new NGBatchPropertyContext(jobProperties, stepProperties, batchParameterTypes);
	}

}
