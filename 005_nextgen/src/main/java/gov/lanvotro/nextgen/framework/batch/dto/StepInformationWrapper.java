/*
 * Holds the outcome of one executed batch step: its identity, status strings, start and end times,
 * the step's exception, its metrics and its skipped items. Instances come only from
 * StepInformationWrapperBuilder. That builder's constructor is private, so builder() is the entry
 * point, and build() passes the builder to the private constructor, which takes over its field
 * values.
 */
package gov.lanvotro.nextgen.framework.batch.dto;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.BatchFwItemCargo;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.Metric;

/**
 * 	Data Transfer Object which holds information about an Executed Batch Step
 *
 */
public class StepInformationWrapper {

	private long stepExecutionId;
	private String stepName;
	private String stepBatchStatus;
	private String stepExitStatus;
	private Date startTime;
	private Date endTime;

	private Exception stepException;
	/**
	 * Keyed by metric type. It stays null when the builder's metrics method was never called, but
	 * is an empty map when it was called with a null or empty array.
	 */
	private Map<Metric.MetricType, Long> metrics;

	private List<BatchFwItemCargo> stepItemExceptions;

	/**
	 * The metrics map is the builder's own instance, so a later metrics call on the same builder
	 * also changes this wrapper's map.
	 */
	private StepInformationWrapper(StepInformationWrapperBuilder stepInformationData) {
		stepExecutionId = stepInformationData.stepExecutionId;
		stepName = stepInformationData.stepName;
		stepBatchStatus = stepInformationData.stepBatchStatus;
		stepExitStatus = stepInformationData.stepExitStatus;
		startTime = stepInformationData.startTime;
		endTime = stepInformationData.endTime;
		stepException = stepInformationData.stepException;
		metrics = stepInformationData.metrics;

		stepItemExceptions = stepInformationData.stepItemExceptions;
	}

	public long getStepExecutionId() {
		return stepExecutionId;
	}

	public String getStepName() {
		return stepName;
	}

	public String getStepBatchStatus() {
		return stepBatchStatus;
	}

	public String getStepExitStatus() {
		return stepExitStatus;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public Exception getStepException() {
		return stepException;
	}

	public Map<Metric.MetricType, Long> getMetrics() {
		return metrics;
	}

	public List<BatchFwItemCargo> getStepItemExceptions() {
		return stepItemExceptions;
	}

	public static StepInformationWrapperBuilder builder() {
		return new StepInformationWrapperBuilder();
	}

	/* Inner Class Definition Begins */
	public static class StepInformationWrapperBuilder {

		private long stepExecutionId;
		private String stepName;
		private String stepBatchStatus;
		private String stepExitStatus;
		private Date startTime;
		private Date endTime;

		private Exception stepException;
		private Map<Metric.MetricType, Long> metrics;

		private List<BatchFwItemCargo> stepItemExceptions;

		/**
		 * Private, so builders are obtained only through StepInformationWrapper.builder().
		 */
		private StepInformationWrapperBuilder() {
			super();
		}

		public StepInformationWrapperBuilder stepExecutionId(long stepExecutionId) {
			this.stepExecutionId = stepExecutionId;
			return this;
		}

		public StepInformationWrapperBuilder stepName(String stepName) {
			this.stepName = stepName;
			return this;
		}

		public StepInformationWrapperBuilder stepBatchStatus(String stepBatchStatus) {
			this.stepBatchStatus = stepBatchStatus;
			return this;
		}

		public StepInformationWrapperBuilder stepExitStatus(String stepExitStatus) {
			this.stepExitStatus = stepExitStatus;
			return this;
		}

		public StepInformationWrapperBuilder startTime(Date startTime) {
			this.startTime = startTime;
			return this;
		}

		public StepInformationWrapperBuilder endTime(Date endTime) {
			this.endTime = endTime;
			return this;
		}

		public StepInformationWrapperBuilder stepException(Exception stepException) {
			this.stepException = stepException;
			return this;
		}

		/**
		 * Merges into one map that is created on the first call and reused afterwards, so calls
		 * accumulate and, for a repeated type, the later value wins. Example: a call with
		 * READ_COUNT=5, then another with READ_COUNT=7 and COMMIT_COUNT=1, leaves READ_COUNT=7 and
		 * COMMIT_COUNT=1.
		 */
		public StepInformationWrapperBuilder metrics(Metric[] metrics) {

			if (this.metrics == null) {
				this.metrics = new HashMap<Metric.MetricType, Long>();
			}

			// A null or empty array adds nothing, but the map created above still remains.
			if (metrics != null && metrics.length > 0) {
				for (Metric m : metrics) {
					this.metrics.put(m.getType(), m.getValue());
				}
			}

			return this;
		}

		public StepInformationWrapperBuilder stepItemExceptions(List<BatchFwItemCargo> stepItemExceptions) {
			this.stepItemExceptions = stepItemExceptions;
			return this;
		}

		/**
		 * Each call returns a new wrapper, but all of them share the builder's metrics map and
		 * item list.
		 */
		public StepInformationWrapper build() {
			return new StepInformationWrapper(this);
		}

	}
	/* Inner Class Definition Ends */
}
