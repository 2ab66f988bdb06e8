/*
 * Three counters, each returned as int, two keyed by jobName.
 */
package gov.lanvotro.nextgen.in.batch.bo;

public interface SSPAppealBO {

	public int noOfRecordsToBeUpdated();

	public int noOfRecordsUpdated(String jobName);

	public int noOfRecordsNotUpdated(String jobName);
}
