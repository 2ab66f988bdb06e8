/*
 * Three int counters; the updated and not-updated counts take userId.
 */
package gov.lanvotro.nextgen.in.batch.bo;

public interface SSPInterviewBO {

	public int noOfRecordsToBeUpdated();
	
	public int noOfRecordsUpdated(String userId);
	
	public int noOfRecordsNotUpdated(String userId);
	
}
