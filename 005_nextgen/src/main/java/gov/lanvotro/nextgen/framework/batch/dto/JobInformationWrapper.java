/*
 * Carries the outcome of one batch job execution, built through JobInformationWrapperBuilder. A
 * caller sets the job identity, statuses, parameters, step executions and step-keyed maps on the
 * builder, then calls build(), which hands those values to the private constructor.
 * getStepsInformation later walks the stored step executions. It pairs each one with its exception
 * and skipped items by looking up the step name, after NGBatchJobUtil.removePartitionNameIfExists,
 * in the two step-keyed maps. Collections are held by reference, so changes a caller makes to a
 * map or list after build() show through the getters.
 */
package gov.lanvotro.nextgen.framework.batch.dto;

import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.BatchFwItemCargo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.batch.runtime.StepExecution;

/**
 * 	Data Transfer Object which holds information about an Executed Batch Job
 *
 */
public class JobInformationWrapper {

	private String jobName;
	private long jobInstanceId;
	private long jobExecutionId;
	private String batchStatus;
	private String exitStatus;
	private Properties jobParameters;
	/**
	 * Both step-keyed maps are read with the step name after removePartitionNameIfExists, so their
	 * keys must match what that method returns for each step name.
	 */
	private Map<String, Exception> stepExceptionsByStepName;
	private Map<String, List<BatchFwItemCargo>> skipItemExceptionByStepName;
	private List<StepExecution> stepExecutions;
	private Map<String, List<String>> stepExceptionMsgByStepName;

	/**
	 * Only build() reaches this constructor; it takes each builder field as is, sharing the
	 * builder's collections rather than duplicating them.
	 */
	private JobInformationWrapper(JobInformationWrapperBuilder jiwb) {
		jobName = jiwb.jobName;
		jobInstanceId = jiwb.jobInstanceId;
		jobExecutionId = jiwb.jobExecutionId;
		batchStatus = jiwb.batchStatus;
		exitStatus = jiwb.exitStatus;
		jobParameters = jiwb.jobParameters;
		stepExceptionsByStepName = jiwb.stepExceptionsByStepName;
		skipItemExceptionByStepName = jiwb.skipItemExceptionByStepName;
		stepExecutions = jiwb.stepExecutions;
		stepExceptionMsgByStepName = jiwb.stepExceptionMsgByStepName;
	}

	public String getJobName() {
		return jobName;
	}

	public long getJobInstanceId() {
		return jobInstanceId;
	}

	public long getJobExecutionId() {
		return jobExecutionId;
	}

	public String getBatchStatus() {
		return batchStatus;
	}

	public String getExitStatus() {
		return exitStatus;
	}

	public Properties getJobParameters() {
		return jobParameters;
	}

	public Map<String, Exception> getStepExceptionsByStepName() {
		return stepExceptionsByStepName;
	}

	public Map<String, List<BatchFwItemCargo>> getSkipItemExceptionByStepName() {
		return skipItemExceptionByStepName;
	}

	public List<StepExecution> getStepExecutions() {
		return stepExecutions;
	}

	public Map<String, List<String>> getStepExceptionMsgByStepName() {
		return stepExceptionMsgByStepName;
	}

	/**
	 * Returns null, not an empty list, when no step executions were set or the list is empty;
	 * otherwise returns one StepInformationWrapper per execution, in list order.
	 */
	public List<StepInformationWrapper> getStepsInformation() {

		List<StepInformationWrapper> siws = null;

		if (getStepExecutions() != null && !getStepExecutions().isEmpty()) {
			siws = new ArrayList<StepInformationWrapper>();

			for (StepExecution se : getStepExecutions()) {
				StepInformationWrapper.StepInformationWrapperBuilder siwBuilder = StepInformationWrapper.builder();
				// The step exception and skipped items come from the step-keyed maps, and a step
				// absent from a map, or a map left unset, gives null for that field. The
				// execution's metric array is turned into a type-keyed map by the step builder.
				StepInformationWrapper siw = siwBuilder.stepExecutionId(se.getStepExecutionId()).stepName(se.getStepName())
						.stepBatchStatus(se.getBatchStatus().name()).stepExitStatus(se.getExitStatus()).startTime(se.getStartTime())
						.endTime(se.getEndTime()).stepException(getStepExeption(se.getStepName())).metrics(se.getMetrics())
						.stepItemExceptions(getSkipedItemExeptions(se.getStepName())).build();

				siws.add(siw);
			}
		}

		return siws;
	}

	public static JobInformationWrapperBuilder builder() {
		return new JobInformationWrapperBuilder();
	}

	/**
	 * Returns null when the map is unset or has no entry for the normalised name; step names that
	 * normalise to the same key all get that one entry.
	 */
	private Exception getStepExeption(String stepName) {
		return this.stepExceptionsByStepName != null ?
				this.stepExceptionsByStepName.get(NGBatchJobUtil.removePartitionNameIfExists(stepName)) : null;
	}

	/**
	 * Follows the same lookup rule as getStepExeption, against the skipped-item map.
	 */
	private List<BatchFwItemCargo> getSkipedItemExeptions(String stepName) {
		return this.skipItemExceptionByStepName != null ?
				this.skipItemExceptionByStepName.get(NGBatchJobUtil.removePartitionNameIfExists(stepName)) : null;
	}

	/* Begin Inner Class Definition */
	public static class JobInformationWrapperBuilder {

		/**
		 * Builder fields start at Java defaults, 0 for the ids and null for the rest, so any
		 * setter left uncalled leaves that value in the built wrapper.
		 */
		private String jobName;
		private long jobInstanceId;
		private long jobExecutionId;
		private String batchStatus;
		private String exitStatus;
		private Properties jobParameters;
		private Map<String, Exception> stepExceptionsByStepName;
		private Map<String, List<BatchFwItemCargo>> skipItemExceptionByStepName;
		private List<StepExecution> stepExecutions;
		private Map<String, List<String>> stepExceptionMsgByStepName;

		/**
		 * Each setter overwrites the earlier value and returns this for chaining; nothing is
		 * checked, so null or zero is stored as given.
		 */
		public JobInformationWrapperBuilder jobName(String jobName) {
			this.jobName = jobName;
			return this;
		}

		public JobInformationWrapperBuilder jobInstanceId(long jobInstanceId) {
			this.jobInstanceId = jobInstanceId;
			return this;
		}

		public JobInformationWrapperBuilder jobExecutionId(long jobExecutionId) {
			this.jobExecutionId = jobExecutionId;
			return this;
		}

		public JobInformationWrapperBuilder batchStatus(String batchStatus) {
			this.batchStatus = batchStatus;
			return this;
		}

		public JobInformationWrapperBuilder exitStatus(String exitStatus) {
			this.exitStatus = exitStatus;
			return this;
		}

		public JobInformationWrapperBuilder jobParameters(Properties jobParameters) {
			this.jobParameters = jobParameters;
			return this;
		}

		public JobInformationWrapperBuilder stepExceptionsByStepName(Map<String, Exception> stepExceptionsByStepName) {
			this.stepExceptionsByStepName = stepExceptionsByStepName;
			return this;
		}

		public JobInformationWrapperBuilder skipItemExceptionByStepName(Map<String, List<BatchFwItemCargo>> skipItemExceptionByStepName) {
			this.skipItemExceptionByStepName = skipItemExceptionByStepName;
			return this;
		}

		public JobInformationWrapperBuilder stepExceptionMsgByStepName(Map<String, List<String>> stepExceptionMsgByStepName) {
			this.stepExceptionMsgByStepName = stepExceptionMsgByStepName;
			return this;
		}

		public JobInformationWrapperBuilder stepExecutions(List<StepExecution> stepExecutions) {
			this.stepExecutions = stepExecutions;
			return this;
		}

		/**
		 * Can be called more than once; each call makes a new wrapper, and all of them share the
		 * collection references held by the builder.
		 */
		public JobInformationWrapper build() {
			return new JobInformationWrapper(this);
		}

	}
	/* End Inner Class Definition */
}
