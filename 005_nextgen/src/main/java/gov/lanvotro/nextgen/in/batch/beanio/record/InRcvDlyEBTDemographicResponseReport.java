/*
 * Holds header values and three counts for a demographic response report as a plain mutable bean;
 * nothing here computes or checks the numbers, so totals and error counts are whatever the caller
 * sets.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

public class InRcvDlyEBTDemographicResponseReport {

	private String demographicControlNumber;
	/**
	 * The header date-time is kept as a string, in whatever format the caller supplies.
	 */
	private String headerDateTime;
	/**
	 * The counts are primitive longs, so an unset count reads 0 and can't be told apart from a
	 * real zero; no check ties them together, so 5 hard errors with a total of 3 would be stored
	 * as given.
	 */
	private long countOfDemographicRecordsResent;
	private long totalRecordsSent;
	private long hardDemographicErrorsReceived;
	private String asOfDate;
	
	public String getDemographicControlNumber() {
		return demographicControlNumber;
	}
	public void setDemographicControlNumber(String demographicControlNumber) {
		this.demographicControlNumber = demographicControlNumber;
	}
	public String getHeaderDateTime() {
		return headerDateTime;
	}
	public void setHeaderDateTime(String headerDateTime) {
		this.headerDateTime = headerDateTime;
	}
	public long getCountOfDemographicRecordsResent() {
		return countOfDemographicRecordsResent;
	}
	public void setCountOfDemographicRecordsResent(long countOfDemographicRecordsResent) {
		this.countOfDemographicRecordsResent = countOfDemographicRecordsResent;
	}
	public long getTotalRecordsSent() {
		return totalRecordsSent;
	}
	public void setTotalRecordsSent(long totalRecordsSent) {
		this.totalRecordsSent = totalRecordsSent;
	}
	public long getHardDemographicErrorsReceived() {
		return hardDemographicErrorsReceived;
	}
	public void setHardDemographicErrorsReceived(long hardDemographicErrorsReceived) {
		this.hardDemographicErrorsReceived = hardDemographicErrorsReceived;
	}
	public String getAsOfDate() {
		return asOfDate;
	}
	public void setAsOfDate(String asOfDate) {
		this.asOfDate = asOfDate;
	}
	

}
