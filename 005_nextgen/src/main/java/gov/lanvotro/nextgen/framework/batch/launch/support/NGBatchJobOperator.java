/*
 * Runs a JSR-352 job from command-line style input and turns the outcome into a JVM exit code.
 * execute first points the log files at the job, then loads a Spring context from baseContext.xml
 * and hands the batch data source to two static holders. It creates a user context and then
 * starts, restarts or stops the job through a JsrJobOperator, blocking until the execution ends.
 * The final batch status, or the kind of exception caught, is mapped to an exit code, which the
 * caller may pass to exit.
 */
package gov.lanvotro.nextgen.framework.batch.launch.support;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchFileManagerBO;
import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobParametersBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchFileManagerBOImpl;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobParametersBOImpl;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchConfiguration;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchConfigurationImpl;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobCommandOptionType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGExitStatusType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.launch.NGCommandLineJobOperator;
import gov.lanvotro.nextgen.framework.batch.launch.loggingredirect.OutputStreamRedirects;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.SpringContextAwareDataSource;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.bo.BatchConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.IContexts;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.batch.operations.BatchRuntimeException;
import javax.batch.operations.JobExecutionAlreadyCompleteException;
import javax.batch.operations.JobExecutionIsRunningException;
import javax.batch.operations.JobOperator;
import javax.batch.operations.NoSuchJobException;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.JobExecution;
import javax.batch.runtime.JobInstance;

import org.apache.log4j.Level;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.RollingFileAppender;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.jsr.launch.JsrJobOperator;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.util.StringUtils;

/**
 * This class provides support for launching, stopping, etc. of a JSR-352 compliant batch job.
 */
public class NGBatchJobOperator {

	// Statuses of a running execution for which a stop is requested
	private static final Set<BatchStatus> INCOMPLETE_STATUSES = EnumSet.of(
			BatchStatus.STARTED, BatchStatus.STARTING);
	
	/**
	 * Logs under the NGCommandLineJobOperator category rather than this class, so entries appear
	 * under that name.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(NGCommandLineJobOperator.class);
	
	// Statuses of the last execution for which a restart is attempted
	private static final Set<BatchStatus> RESTART_STATUSES = EnumSet.of(BatchStatus.STOPPED, BatchStatus.FAILED);
	
	/**
	 * Shared configuration that supplies the default polling wait, the log date format, the
	 * appender names, the log location and the log file extension.
	 */
	private final NGBatchConfiguration configuration = NGBatchConfigurationImpl.INSTANCE;
	/** mapper */
	private final NGBatchJvmExitCodeMapper exitCodeMapper = new NGBatchJvmExitCodeMapper();
	
	/**
	 * Used only by exit.
	 */
	private final NGBatchJvmSystemExiter systemExiter = new NGBatchJvmSystemExiter();	
	
	/**
	 * Builds a new session map whose only entry is userId, set to the given id with every hyphen
	 * removed, for example "AB-12" becomes "AB12".
	 */
	private void createContext(String ajobId) {
		Map<String, String> sessionInfo = new HashMap<String, String>();
		IContexts contexts = FwServiceFactory.getInstance().create(IContexts.class);
		String userId = ajobId.replace("-", "");
		sessionInfo.put("userId", userId);
		contexts.createContext(sessionInfo);

	}

	/**
	 * This operation is used to create/start the batch job
	 * 
	 * @param jobName - Job Name
	 * @param opts - Operation Options
	 * @param parameters - Job Parameters
	 * @return JVM exit code for the outcome of the operation
	 */
	public int execute(final String jobName, final Set<NGBatchJobCommandOptionType> opts,
			final String[] parameters) {
		
		// Starts as the job name and may be replaced by a jobId argument below. jobName itself is
		// still used to start the job, to look up repository and file parameters, and in log
		// messages.
		String jName = jobName;
		
       
		// Initialize the logger files
		initLoggerFiles(jName);

		// Everything from here down to the try block runs unguarded, so a failure here propagates
		// out of execute instead of becoming an exit code.
		ApplicationContext context =  new ClassPathXmlApplicationContext("baseContext.xml");
		
		NGBatchInitializeResource resource = new NGBatchInitializeResource();
		
	
		// The connectionFactory bean must be a BatchConnectionFactory, or the cast throws
		// ClassCastException.
		BatchConnectionFactory connFactory = (BatchConnectionFactory)context.getBean("connectionFactory");

		// The same batch data source is set on both static holders, so framework code reached
		// through either one uses the batch connection.
		ApplicationConnectionFactory.setDataSource(ApplicationConnectionFactory.class,connFactory.getDataSource(BatchConnectionFactory.class));
		SpringContextAwareDataSource.getInstance().setDataSource(connFactory.getDataSource(BatchConnectionFactory.class));

		resource.loadResources(connFactory);		

		// A null parameters array throws here, before the try block.
		List<String> newargs = new ArrayList<String>( Arrays.asList( parameters ));
		
		// Any argument containing "jobId" anywhere counts, and the last match wins. For example,
		// "jobId=BEDBC-01" sets jName to "BEDBC-01". Such an argument must have text after "=",
		// because output[1] is read unconditionally.
		for(String arg : newargs){
			if(arg.contains("jobId")){
				// A passed jobId replaces the job name for the context and the legacy parameters
				String[] output = arg.split("\\=");

				jName = output[1];
				
			}
		}
		
		if (jName.contains("BEDBC")) {
			createContext(jName.replaceAll("-", ""));
		}
		else {
			createContext(jName);
		}
		
		LOGGER.debug("Job Name is: {}, parameters: {}, options: {}", jobName, parameters, opts);
	
		// Batch-runtime, framework and other exceptions thrown from here on are turned into exit
		// codes.
		try {
			JsrJobOperator jobOperator = new JsrJobOperator();
			jobOperator.setApplicationContext(context);
			
			assert jobOperator != null : "A JobOperator must be initialized correctly. Please check configuration.";
			
			LOGGER.debug("JobOperator is initilized successfully");
	
			// Job Parameters required to start the job
			Properties jobParameters = null;
			
			Map<Object,Object> paramMap = new HashMap<>();
			
			// Job Parameters are gathered only for START and RESTART options
			if (opts.contains(NGBatchJobCommandOptionType.START)
					|| opts.contains(NGBatchJobCommandOptionType.RESTART)) {
				
				// These objects are created only for start and restart, because stop needs no
				// parameters.
				NGBatchJobParametersBO batchFwJobBO = new NGBatchJobParametersBOImpl();
				NGBatchFileManagerBO fileManagerBO = new NGBatchFileManagerBOImpl();

				// With the PARAMETERS option, each "key=value" element becomes a property,
				// including any jobId argument. Spring skips elements that have no "=".
				if (opts.contains(NGBatchJobCommandOptionType.PARAMETERS)) {
					// Use the passed parameters
					jobParameters = StringUtils.splitArrayElementsIntoProperties(parameters, "=");
	
				} else {
					// Fetch the job parameters from repository 
					jobParameters = batchFwJobBO.getJobParameters(jobName);
				}

				// retrieving legacy parameters and file parameters
				paramMap.putAll(batchFwJobBO.getLegacyJobParameters(jName));
				// The as-of date and parallel run id come from the legacy parameters and narrow
				// the file lookup. A non-String value makes this cast fail, and the generic
				// handler then returns the FAILED code.
				String asOfDate = (String)paramMap.get(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP.getParameterName());
				String parallelRunId = (String)paramMap.get(NGBatchJobParameterType.PARALLEL_RUN_ID.getParameterName());
				paramMap.putAll(fileManagerBO.getFileParameters(jobName, asOfDate, parallelRunId));	
				
				// Legacy and file parameters are merged last, so they override passed or
				// repository values that have the same key.
				jobParameters.putAll(paramMap);
			}
	
			// Execution whose batch status determines the exit code
			JobExecution jobExecution = null;
	
			// For stop, jobParameters is still null, so the configured default polling wait
			// applies.
			long threadPolling = this.getThreadPolling(jobParameters);
	
			if (opts.contains(NGBatchJobCommandOptionType.START)) {
				LOGGER.info("JobName: {} - starting the batch job...", jobName);
				// start returns the new execution id. waitForJobToEnd then blocks until that
				// execution ends and returns it, so its status decides the exit code.
				long jobExecutionId = jobOperator.start(jobName, jobParameters);
	
				LOGGER.info("JobName: {} - started the job. Job Execution Id is: {}", jobName, jobExecutionId);
	
				jobExecution = NGBatchJobUtil.waitForJobToEnd(jobOperator, jobExecutionId, threadPolling);
				
	
			} else if (opts.contains(NGBatchJobCommandOptionType.RESTART)) {

				LOGGER.info("JobName: {} - restarting the batch job...", jobName);
	
				// Only the newest execution of the newest instance is considered. If its status is
				// neither STOPPED nor FAILED (for example COMPLETED), nothing is restarted and
				// that status decides the exit code.
				jobExecution = this.findTheLastJobExecution(jobName, jobOperator);
				if (jobExecution == null) {
					LOGGER.error("JobName: {} - was not able to find the last batch execution", jobName);
					throw new NGBatchRuntimeException("JobName: " + jobName + "; Job Execution is not found");
				}

				// Only the last execution is restarted, and only if it is stopped or failed
				if (RESTART_STATUSES.contains(jobExecution.getBatchStatus())) {
					
					// Check if the parameters already contains key for restart_id, if not put it
					String restartId = jobExecution.getJobParameters().
						getProperty(NGBatchJobParameterType.RESTART_ID.getParameterName());
					// The restart id is added only when the earlier execution lacked one. For
					// example, restarting execution 42 sets it to "42".
					if (!NGBatchJobUtil.isNotEmpty(restartId)){
						jobParameters.setProperty(NGBatchJobParameterType.RESTART_ID.getParameterName(), 
							String.valueOf(jobExecution.getExecutionId()));
					}
				
					// The restart gets a new execution id, and that new execution is the one
					// waited on.
					long jobExecutionId = jobOperator.restart(jobExecution.getExecutionId(), jobParameters);
	
					LOGGER.info("JobName: {} - restarted the job. Job Execution Id is: {} ", jobName, jobExecutionId);
				
					jobExecution = NGBatchJobUtil.waitForJobToEnd(jobOperator, jobExecutionId, threadPolling);
	
				} 
				
			} else if (opts.contains(NGBatchJobCommandOptionType.STOP)) {

				LOGGER.info("JobName: {} - stopping the batch job...", jobName);
				
				jobExecution = this.findTheLastJobExecution(jobName, jobOperator);
				if (jobExecution == null) {
					LOGGER.error("JobName: {} - was not able to find the last batch execution", jobName);
					throw new NGBatchRuntimeException("JobName: " + jobName + "; Job Execution is not found");
				}
				
				// The id is captured before the wait, which returns a refreshed execution.
				long jobExecutionId = jobExecution.getExecutionId();
				
				// Only a STARTED or STARTING execution is stopped. Any other status, such as
				// FAILED, is reported as it is, without a stop request.
				if (INCOMPLETE_STATUSES.contains(jobExecution.getBatchStatus())) {
					jobOperator.stop(jobExecution.getExecutionId());
					
					LOGGER.info("JobName: {} - stopped the job. Job Execution Id is: {} ", jobName, jobExecutionId);
				
					jobExecution = NGBatchJobUtil.waitForJobToEnd(jobOperator, jobExecutionId, threadPolling);
				} 

			} else if (opts.contains(NGBatchJobCommandOptionType.ABANDON)) {
				
				LOGGER.error("The -abandon option  is currently not supported");
				
				// This is a RuntimeException, so the generic catch below turns it into the FAILED
				// exit code.
				throw new UnsupportedOperationException("The ABANDON operation is currently not supported. " +
						"Caution: ABANDON executions cannot be restarted");
				
			} else {
				// In this branch jobExecution stays null, so the return below throws
				// NullPointerException, and the generic catch returns the FAILED code.
				LOGGER.error("No valid option that would trigger a start, restart, stop, or abandon a job is passed. " +
						"The passed options are: {}, ", opts);
			}
	
			// The status name (for example "COMPLETED") is looked up in the mapper. Names the
			// mapper does not hold, such as STOPPED, get the generic error code.
			return exitCodeMapper.intValue(jobExecution.getBatchStatus().name());

		} catch (JobExecutionAlreadyCompleteException e) {
			// These three clauses come before BatchRuntimeException because that is their
			// superclass, and all three map to the job error code.
			LOGGER.debug("Exception thrown by the BatchRuntime Environment: Message: {}, StackTrace: {}", e.getMessage(),
					Arrays.toString(e.getStackTrace()));
			
			return exitCodeMapper.intValue(NGExitStatusType.JOB_ALREADY_COMPLETED.name());
		} catch (JobExecutionIsRunningException e) {
			LOGGER.debug("Exception thrown by the BatchRuntime Environment: Message: {}, StackTrace: {}", e.getMessage(),
					Arrays.toString(e.getStackTrace()));
			return exitCodeMapper.intValue(NGExitStatusType.JOB_IS_RUNNING.name());
			
		} catch (NoSuchJobException e) {
			LOGGER.debug("Exception thrown by the BatchRuntime Environment: Message: {}, StackTrace: {}", e.getMessage(),
					Arrays.toString(e.getStackTrace()));
			
			return exitCodeMapper.intValue(NGExitStatusType.NO_SUCH_JOB.name());
		}catch (BatchRuntimeException e) {
			LOGGER.debug("Exception thrown by the BatchRuntime Environment: Message: {}, StackTrace: {}",
					e.getMessage(), Arrays.toString(e.getStackTrace()));
			// BatchRuntimeException maps through FAILED to the generic error code.
			return exitCodeMapper.intValue(BatchStatus.FAILED.name());
		}catch(FrameworkException e) {
			LOGGER.debug("Exception thrown by the Framework: Message: {}, StackTrace: {}", e.getMessage(), Arrays.toString(e.getStackTrace()));
			return exitCodeMapper.intValue(BatchStatus.FAILED.name());
		}catch(ApplicationException e) {
			// Has no return of its own, so it falls through to the FAILED return after the try.
			LOGGER.debug("Exception thrown by the Application: Message: {}, StackTrace: {}", e.getMessage(), Arrays.toString(e.getStackTrace()));
		} catch(Exception e){
			LOGGER.debug("Exception thrown by the Unhandled Exception : Message: {}, StackTrace: {}", e.getMessage(), Arrays.toString(e.getStackTrace()));
			LOGGER.debug("Exception: "+e.getMessage(),e);
		}
		// Reached only after an ApplicationException or another unhandled exception.
		LOGGER.debug("Unhandled Exception determined by the following batch ,Hence stopped ");
		return exitCodeMapper.intValue(BatchStatus.FAILED.name());
	}
	
	/**
	 * Calls System.exit. Does not return. From the System.exit documentation "exiting with a non-zero status
	 * indicates abnormal termination".
	 *
	 * @param status - exit status of the JVM
	 */
	public void exit(final int status) {
		// Does not return, because System.exit ends the JVM.
		systemExiter.exit(status);
	}
	
	/**
	 * Finds the last job execution
	 * 
	 * @param jobName - Job Name for which execution id is searched
	 * @param jobOperator - Job Operator
	 * 
	 * @return Last JobExecution for the specified job name, null if not found
	 */
	private JobExecution findTheLastJobExecution(String jobName, JobOperator jobOperator){
		
		// Returns null when the job has no instances or the newest instance has no executions. An
		// unknown job name makes getJobInstanceCount throw NoSuchJobException, which execute maps
		// to the job error code.
		JobExecution jobExecution = null;
		
		// Find the latest execution id for this job, only latest is checked for restart
		int jobInstanceCountEnd = jobOperator.getJobInstanceCount(jobName);
		if(jobInstanceCountEnd > 0) {
			// JobOperator lists instances newest first, so index 0 is the latest instance.
			JobInstance jobInstance = 
					jobOperator.getJobInstances(jobName, 0, jobInstanceCountEnd).get(0);
			List<JobExecution> jobExecutions = jobOperator.getJobExecutions(jobInstance);
			if (jobExecutions != null && !jobExecutions.isEmpty()) {
				jobExecution = jobExecutions.get(0);
			}
		}
		return jobExecution;
	}
	
	/**
	 * A polling wait set in the job parameters wins over the configured default. The default is
	 * used when there are no parameters or the key is missing or empty. For example, "500" gives
	 * 500, while a non-numeric value throws NumberFormatException, which execute maps to FAILED.
	 */
	private long getThreadPolling(Properties jobParameters) {
		
		String threadPolling;
		long timeWait;
		
		if (jobParameters != null && !jobParameters.isEmpty()) {
			threadPolling = 
					jobParameters.getProperty(NGBatchConfiguration.Key.MAIN_THREAD_POLLING_WAIT.getParameterName());
			if (threadPolling == null || threadPolling.isEmpty()) {
				timeWait = Long.parseLong(configuration.get(NGBatchConfiguration.Key.MAIN_THREAD_POLLING_WAIT).toString());
			} else {
				timeWait = Long.parseLong(threadPolling);
			}
		}else{
			timeWait = Long.parseLong(configuration.get(NGBatchConfiguration.Key.MAIN_THREAD_POLLING_WAIT).toString());
		}
		return timeWait;
	}
	
	/**
	 * Reconfigures log4j from /batch/log4j.properties and points the debug and exception appenders
	 * at files named after the job. It then redirects standard error to the fwAppender logger at
	 * ERROR level. If the resource is missing, in is null, and load throws NullPointerException,
	 * which this catch does not handle.
	 */
	private void initLoggerFiles(String jobName){
		Properties log4jProps = new Properties();
		try {

			try (InputStream in = getClass().getResourceAsStream("/batch/log4j.properties")) {
				log4jProps.load(in);
			}

			PropertyConfigurator.configure(log4jProps);

			// Set job recovery log file name
			// batch job name and date time stamp
			String jobLogFileName = jobName + "_" + 
					new SimpleDateFormat(configuration.get(NGBatchConfiguration.Key.LOG_DATE_FORMAT).toString())
					.format(Calendar.getInstance().getTime()).toUpperCase();

			
			// Each appender is looked up by the name held in the configuration, and the cast
			// requires a RollingFileAppender.
			RollingFileAppender debugAppender;
			RollingFileAppender exceptionAppender;
			RollingFileAppender fwAppender;
			
			debugAppender = (RollingFileAppender)org.apache.log4j.Logger.getRootLogger().getAppender(configuration.get(NGBatchConfiguration.Key.LOG_APPENDER_DEBUG).toString());
			exceptionAppender = (RollingFileAppender)org.apache.log4j.Logger.getRootLogger().getAppender(configuration.get(NGBatchConfiguration.Key.LOG_APPENDER_EXCEPTION).toString());
			fwAppender = (RollingFileAppender)org.apache.log4j.Logger.getRootLogger().getAppender(configuration.get(NGBatchConfiguration.Key.LOG_APPENDER_FWAPPENDER).toString());
			
			if (jobLogFileName != null && !jobLogFileName.trim().isEmpty()) {
				
				// An appender missing from the properties is skipped. A file name is built as
				// location + job name + "_" + upper-cased time stamp + "_debug" + extension.
				if(debugAppender !=null) {
					String debugFileName =  configuration.get(NGBatchConfiguration.Key.LOG_SOURCE_LOCATION).toString()  + jobLogFileName + "_debug"+  configuration.get(NGBatchConfiguration.Key.LOG_EXTENSION).toString();
					debugAppender.setFile(debugFileName);
					// log4j opens the new file only when activateOptions is called, so setFile
					// alone would not change where output goes.
					debugAppender.activateOptions();
				}
				
				if(exceptionAppender !=null) {
					String exceptionFileName = configuration.get(NGBatchConfiguration.Key.LOG_SOURCE_LOCATION).toString() + jobLogFileName + "_exception"+ configuration.get(NGBatchConfiguration.Key.LOG_EXTENSION).toString();
					exceptionAppender.setFile(exceptionFileName);
					exceptionAppender.activateOptions();
				}
				
				// Redirect standard error to the framework logger
				System.setErr(new PrintStream(new OutputStreamRedirects(org.apache.log4j.Logger.getLogger("fwAppender"), Level.ERROR)));
				
				
			}
			
		} catch (IOException e) {
			// An I/O failure is only logged, and the job runs with whatever logging configuration
			// is in place.
			LOGGER.error("Failed to initialize the loggers:" + e.getMessage(), e);
		}
		
	}
	
	
}
