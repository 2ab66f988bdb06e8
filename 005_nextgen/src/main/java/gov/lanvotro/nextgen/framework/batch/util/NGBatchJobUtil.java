package gov.lanvotro.nextgen.framework.batch.util;

import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchParameter;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.batch.operations.JobOperator;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.JobExecution;
import javax.batch.runtime.context.JobContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NGBatchJobUtil {

    private static final String STEPNAME_PARTITIONNAME_SEPERATOR = ":";
    /**
     * createCompositeKey joins parts with this. decomposeCompositeKey splits on "--" and drops the
     * bracketed middle, so the three constants must stay in step.
     */
    public static final String COMPOSITE_KEY_APPENDER = "--[#!@#$%^&*()]--";
   		public static final String COMPOSITE_KEY_SPLITTER = "--";
   		public static final String COMPOSITE_KEY_DECOMPOSER = "[#!@#$%^&*()]";
    private static final Logger LOGGER = LoggerFactory.getLogger(NGBatchJobUtil.class);

    /**
     * Only these keep waitForJobToEnd polling. Any other status, STOPPING included, ends the wait.
     */
    private static final Set<BatchStatus> INCOMPLETE_STATUSES = EnumSet.of(BatchStatus.STARTED,
            BatchStatus.STARTING
                                                                         );

    private NGBatchJobUtil() {
    }

    /**
     * Waits for the batch job to be finished by polling given executionId. If the job is completed, then control returns to the caller.
     *
     * @param jobOperator  the operator which executes and monitors the job
     * @param executionId  the executionId which identifies the job execution
     * @param pollingWait  the amount of wait after each check on the job operator
     * @return Execution details of the job
     */
    public static JobExecution waitForJobToEnd(JobOperator jobOperator, long executionId, long pollingWait) {
        JobExecution jobExecution;
        // Sleeps before the first check, so the call always takes at least one pollingWait, even
        // for a finished job.
        do {
            try {
                LOGGER.debug("The thread: {} going to sleep for: {} ms",
                        Thread.currentThread().getId(), pollingWait);
                Thread.sleep(pollingWait);
            } catch (final InterruptedException e) {
                LOGGER.error("The thread is interrupted. Exception is: {}", e.getMessage());
                // An interrupt aborts the wait with a runtime exception rather than returning a
                // partial status.
                throw new NGBatchRuntimeException(e.getMessage(), e);
            }
            jobExecution = jobOperator.getJobExecution(executionId);
            LOGGER.debug("The status of the job is: {}", jobExecution.getBatchStatus());
        } while (INCOMPLETE_STATUSES.contains(jobExecution.getBatchStatus()));

        return jobExecution;
    }

    /**
     * Construct a temp file name that makes this name specific to this current job that is running.
     *
     * @param propertyContext - Contains job parameters
     * @param jobName         - Name of the batch job
     * @param jobExecutionId  - Execution id of the current job execution
     * @return Return file name of which its parts make identifiable to the current job
     */
    public static String constructNameForRestartableFile(NGBatchPropertyContext propertyContext, String jobName, Long jobExecutionId) {
        String restartId = (String) (propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.RESTART_ID));
        String tempDir = (String) (propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.TEMP_DIR));
        String partitionId = (String) (propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.PARTITION_ID));
        // A restart id keeps the name the same across executions, so a restarted job finds its
        // earlier temp file. Otherwise the execution id makes the name unique.
        String fileId = NGBatchJobUtil.isNotEmpty(restartId) ? restartId : String.valueOf(jobExecutionId);

        // e.g. tempDir "/tmp", job "billJob", no restart id, execution 42 and partition "3" give
        // "/tmp/billJob-42_temp(3)".
        return (new StringBuilder().append(tempDir).append("/").append(jobName).append("-").append
                (fileId).append("_temp").append("(").append(partitionId).append(")").toString());
    }

    /**
     * @param jobName - Name of the job that is running
     * @return Returns the job name after removing all "-" characters from it.
     */
    public static String removeDashFromJobName(String jobName) {
        if (NGBatchJobUtil.isNotEmpty(jobName)) {
            // e.g. "bill-job-1" becomes "billjob1". Null or blank names come back unchanged.
            return jobName.replaceAll("-", "");
        } else {
            return jobName;
        }
    }

    /**
     * @param value This is the string which needs to be tested for emptiness
     * @return true if the value is not null, empty or blank
     */
    public static boolean isNotEmpty(String value) {
        // Whitespace-only strings count as empty.
        return (value != null && !value.isEmpty() && !value.trim().isEmpty());
    }

    public static boolean isNotEmpty(List value){
        return (value != null && !value.isEmpty());
    }

    public static String removePartitionNameIfExists(String stepName) {

        String finalStepName = new String();

        if (NGBatchJobUtil.isNotEmpty(stepName)) {

            // Cuts at the last ':', e.g. "step1:partition0" gives "step1". A name without ':' or a
            // blank name gives an empty string.
            if (stepName.contains(STEPNAME_PARTITIONNAME_SEPERATOR))
                finalStepName = stepName.substring(0, stepName.lastIndexOf(STEPNAME_PARTITIONNAME_SEPERATOR));
        }

        return finalStepName;

    }

    public static boolean isBatch(){

        boolean isBatch = false;
        
        String strBatchOnline = FwPropertyLoader.getPropertyOf("Application","MODE");

        // Only MODE "BATCH", in any case, gives true. A missing value, "ONLINE" or any other value
        // gives false.
        if (strBatchOnline != null) {

            if (strBatchOnline.equalsIgnoreCase("ONLINE")) {
                isBatch = false;
            } else if (strBatchOnline.equalsIgnoreCase("BATCH")) {
                isBatch = true;
            }

        } else {
            isBatch = false;
        }

        return isBatch;

    }
    
    public static boolean isErrorCodePresent (Exception e)
	{
		// True only for a GenericValidationException whose first exception code is set.
		if(e instanceof GenericValidationException)
		{
			if(((GenericValidationException)e).getExceptionCode(0)!=null)
				return true;
		}
		
		return false;
	}
    
    /**
	 * Calculates the Due date based on the no of days and the issue date.   
	 * The due date is adjusted to a working day.
	 * If the adjusted date is before the issue date, then issue date is returned. 
	 * @param daysTillDue
	 * @param issueDate 
	 * @return Timestamp bill due date
	 * @throws GenericBatchException
	 */
	public static Timestamp calculateDueDate(int daysTillDue,Timestamp issueDate) throws GenericBatchException 
	{

		Timestamp workingDay = null;
		Timestamp dueDate=null;

		dueDate= ALSOPUtil.addDays(issueDate, daysTillDue);
		workingDay= ALSOPUtil.adjustToWorkingDay(dueDate, 1);

		// The result is never earlier than issueDate.
		if(workingDay.compareTo(issueDate)<0)
			return issueDate;


		return workingDay;
	}
    /**
     * Returns the Property Context which contains all the modeliiized properties
     *
     * @param jobProperties - Job Properties which is given from configuration
     * @return A Property Context which provides easy access to all the job parameters
     */
    public static NGBatchPropertyContext retrievePropertyContext(Properties jobProperties, Properties stepProperties) {
        List<NGBatchParameter> keys = new ArrayList<NGBatchParameter>();
        // Registers every NGBatchJobParameterType. Keys whose names match none of them resolve to
        // null.
        keys.addAll(Arrays.asList(NGBatchJobParameterType.values()));
        NGBatchParameter[] batchParameterTypes = keys.toArray(new NGBatchParameter[0]);
        return new NGBatchPropertyContext(jobProperties, stepProperties, batchParameterTypes);
    }
    
	/*
     * 
     * Method is to create a composite key with <COMPOSITE_KEY_APPENDER> As
     * COMPOSITE_KEY_ <SEPARATOR> COMPOSITE_KEY_APPENDER
     */
    public static String createCompositeKey(String... compositeKeys) {
        StringBuilder compositeId = new StringBuilder();
        for (String key : compositeKeys) {
            // A null part becomes empty but keeps its slot, e.g. ("A", null, "B") gives
            // "A--[#!@#$%^&*()]----[#!@#$%^&*()]--B".
            if (key == null) {
                key = "";
            }
            compositeId.append(key);
            compositeId.append(COMPOSITE_KEY_APPENDER);

        }

        // Strips the separator appended after the last part. No parts give "".
        return (compositeId.length() > 0 ? compositeId.substring(0, compositeId.length()
                - COMPOSITE_KEY_APPENDER.length()) : "");

    }
    
    /*
     * The method iterates over the each element of the string array , checking
     * for the apendar sequence( COMPOSITE_KEY_DECOMPOSER return : trimed
     * element of array
     */
    public static String[] decomposeCompositeKey(String key) {

        // For the key built from ("A", null, "B"), split gives "A", "[#!@#$%^&*()]", "",
        // "[#!@#$%^&*()]", "B". Dropping the separator tokens leaves "A", "", "B", each trimmed.
        String[] tempResult = key.split(COMPOSITE_KEY_SPLITTER);
        List<String> splitIds = new ArrayList<String>();
        for (String id : tempResult) {
            if (!id.equalsIgnoreCase(COMPOSITE_KEY_DECOMPOSER)) {
                splitIds.add(id.trim());
            }
        }

        return (splitIds.toArray(new String[splitIds.size()]));

    }
    
	public static String generateJobKeyId(JobContext jobContext){
		// e.g. job "billJob" with execution 42 gives "billJob-42".
		return jobContext.getJobName() + "-" + jobContext.getExecutionId();
	}

	public static NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext jobContext){

		NGBatchJobSummaryVo nGBatchJobSummaryVo = null;

		Object contextUserData = jobContext.getTransientUserData();

		// A new summary is not stored in the context. Callers that need it kept must set it
		// themselves.
		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}

		return nGBatchJobSummaryVo;

	}

	public static NGBatchJobSummaryVo getNGBatchJobSummaryVoParititionContext(JobContext jobContext){

		NGBatchJobSummaryVo nGBatchJobSummaryVo = null;

		// Looked up by job name alone rather than from the context's transient data. When absent,
		// a new summary is returned and is not stored.
		Object contextUserData = FWJobPartitionsSummaryContext.getSummary(jobContext.getJobName());

		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}

		return nGBatchJobSummaryVo;

	}

}
