/*
 * Updates the file status of the running job's legacy input files in the file control records. For
 * the IN-SBUYN-MLY job it derives up to two logical names from the LEGACY_FILE and LEGACY_FILE_1
 * paths, taking the text between the first '.' and the third '-' as found by nthOccurrence. Every
 * other job uses the LEGACY_LOGICAL_FILE_NAME launch parameter directly. Each non-empty name gets
 * one updateFileStatus call with the same as-of date and parallel run ID.
 */
package gov.lanvotro.nextgen.framework.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchFileManagerBO;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwUtil;

import java.util.Properties;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchRuntime;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LegacyFileStatusUpdaterBatchlet extends AbstractBatchStepComponent implements Batchlet{

	/**
	 * Logger object to log messages
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(LegacyFileStatusUpdaterBatchlet.class);
	
	
	/**
	 * Injecting business object used to perform operations
	 * from persistence (database) perspective
	 */
	@Inject
	private NGBatchFileManagerBO fileManagerBO;
	

	/**
	 * Empty or missing names are skipped without error, so the step returns COMPLETED even when no
	 * update runs.
	 */
	@Override
	public String process() throws GenericBatchException {
		if (LOGGER.isDebugEnabled()) 
			LOGGER.debug("LegacyFileStatusUpdaterBatchlet - process(): step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId());
		Properties jobParams = BatchRuntime.getJobOperator().getJobExecution(getJobContext().getExecutionId()).getJobParameters();
		
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		
		String jobId = getJobContext().getJobName();
		String asOfDate = jobParams.getProperty(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP.getParameterName());
		String logicalFileName = jobParams.getProperty(NGBatchJobParameterType.LEGACY_LOGICAL_FILE_NAME.getParameterName());
		String parallelRunId = jobParams.getProperty(NGBatchJobParameterType.PARALLEL_RUN_ID.getParameterName());
		
		if(jobId.equals("IN-SBUYN-MLY")){
			String legacyPath1 = (String)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
			String legacyPath2 = (String)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE_1);
			
			if(!FwUtil.isNothing(legacyPath1)){
				// For /x/IN.AB-CD-EF-01.dat the first '.' is at index 5 and the third '-' at index
				// 14, which gives AB-CD-EF. With fewer than three '-' characters, nthOccurrence
				// returns -1 and substring throws StringIndexOutOfBoundsException.
				int legacyPath1Index = nthOccurrence(legacyPath1,'-', 3);
				legacyPath1=legacyPath1.substring(legacyPath1.indexOf('.')+1,legacyPath1Index);
				
				fileManagerBO.updateFileStatus(getJobContext().getJobName(), 
						   					   "I",
						   					   legacyPath1, 
						   					   'E',  
						   					   asOfDate,
						   					   0l,
						   					   parallelRunId);
			}
			if(!FwUtil.isNothing(legacyPath2)){
				int legacyPath2Index = nthOccurrence(legacyPath2,'-', 3);
				legacyPath2=legacyPath2.substring(legacyPath2.indexOf('.')+1,legacyPath2Index);
				
				fileManagerBO.updateFileStatus(getJobContext().getJobName(), 
						   					   "I",
                                               legacyPath2, 
                                               'E',  
                                               asOfDate,
                                               0l,
                                               parallelRunId);
			}
		}else{
			if(!FwUtil.isNothing(logicalFileName)){
				fileManagerBO.updateFileStatus(getJobContext().getJobName(), 
					   					   "I",
					   					   logicalFileName, 
					   					   'E',  
					   					   asOfDate,
					   					   0l,
					   					   parallelRunId);
			}		
		}
		
		return BatchStatus.COMPLETED.toString();
	}

	/**
	 * Returns the index of the occurrence-th (1-based) val in input, or -1 if there are fewer than
	 * that many. An occurrence of zero or less also yields -1, because the running count never
	 * equals it and the search runs off the end.
	 */
	public static int nthOccurrence(String input,
			   char val,
			   int occurrence)
	{
			return nthOccurrence(input,0,val,0,occurrence);
	}

	/**
	 * Searches from index from, with curr matches already passed. Each call finds the next match
	 * and then either returns it or recurses from one past it, so the recursion depth equals the
	 * number of matches examined.
	 */
	public static int nthOccurrence(String input,
			   int from,
			   char val,
			   int curr,
			   int expected)
	{
			int index=input.indexOf(val,from);
			if(index == -1){
				return -1;
			}
			
			if(curr+1 == expected)
			{
				return index;
			}
			return nthOccurrence(input,index+1,val,curr+1,expected);
	}
	
	
	@Override
	public void stop() throws Exception {
		
	}

}
