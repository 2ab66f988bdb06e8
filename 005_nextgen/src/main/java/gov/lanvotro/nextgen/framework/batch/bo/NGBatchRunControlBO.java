/*
 * Contract for run-control records that track the runs of a job for an as-of date: inserting a
 * record, reading the highest run number for normal or parallel jobs, reading a step's current run
 * number, and updating the record for a step.
 */
package gov.lanvotro.nextgen.framework.batch.bo;

import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.RecordNotExistsException;
import gov.lanvotro.nextgen.framework.exception.RunningProcessException;

import java.sql.Timestamp;

/**
 * 
 * This Program Business Objet is User to perform Business functions related to
 * run control.
 * 
 */
public interface NGBatchRunControlBO {
	/**
	 * The as-of date arrives here as a String, while the run-number lookups below take a
	 * Timestamp.
	 */
	public boolean insertRunControlRecord(final String jobName, final String userId, final String asOfDateStr, final boolean isPartionedStep, final boolean isRestartable) throws RunningProcessException, GenericBatchException;

	public long getMaximumRunNo(final String jobName, final Timestamp asOfDate) throws GenericBatchException, RecordNotExistsException;

	public long getMaximumRunNoParallelJob(final String jobName, final Timestamp asOfDate) throws GenericBatchException, RecordNotExistsException;

	public int getCurrentRunNum(final String jobName, final Timestamp asOfDate, final String stepName) throws GenericBatchException;

	public boolean updateRunControlRecord(final String jobName, final String asOfDate, final String stepName, final String batchDailyRun) throws GenericBatchException;
}
