/*
 * Holds the run totals for one report as a mutable bean. It stores a run timestamp, counts of
 * records read and processed, and an as-of date. For each of three groups (recoupment, conversion,
 * reactivation) it also stores a record count plus a requested and a completed amount. Counts are
 * primitive ints, so an unset count reads as 0. Amounts and dates are Strings that stay null until
 * set and are kept exactly as given, with no parsing, arithmetic or cross-checking of totals. A
 * caller fills the fields through the setters, and toString renders them for logging.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

public class InEBTDlyAdminTerminalControlReport {

	/**
	 * Kept as text in whatever format the caller supplies; nothing here parses or validates it as
	 * a date.
	 */
	private String runDateTime;
    /**
     * The read and processed counts are set independently, so nothing enforces that processed
     * stays at or below read.
     */
    private int totalRecordsReads;
	private int totalRecordsProcessed;
 
    private int totalRecoupmentRecords;
    /**
     * Amounts are Strings, so any decimal places, currency formatting or rounding come from the
     * code that sets them, and summing them needs parsing elsewhere.
     */
    private String totalRecoupmentAmountRequested;
    private String totalRecoupmentAmountCompleted;
    
    private int totalConversionRecord;
    private String totalConversionAmountRequested;
    private String totalConversionAmountCompleted;
    
    private int totalReactivationRecords;
    private String totalReactivationAmountRequested;
	private String totalReactivationAmountCompleted;
    
    /**
     * Set separately from runDateTime; the two values are never compared or derived from each
     * other.
     */
    private String asOfDate;
    
	public String getRunDateTime() {
		return runDateTime;
	}
	public void setRunDateTime(String runDateTime) {
		this.runDateTime = runDateTime;
	}
	public int getTotalRecordsReads() {
		return totalRecordsReads;
	}
	public void setTotalRecordsReads(int totalRecordsReads) {
		this.totalRecordsReads = totalRecordsReads;
	}
	public int getTotalRecordsProcessed() {
		return totalRecordsProcessed;
	}
	public void setTotalRecordsProcessed(int totalRecordsProcessed) {
		this.totalRecordsProcessed = totalRecordsProcessed;
	}
	
	public int getTotalRecoupmentRecords() {
		return totalRecoupmentRecords;
	}
	public void setTotalRecoupmentRecords(int totalRecoupmentRecords) {
		this.totalRecoupmentRecords = totalRecoupmentRecords;
	}
	public String getTotalRecoupmentAmountRequested() {
		return totalRecoupmentAmountRequested;
	}
	public void setTotalRecoupmentAmountRequested(String totalRecoupmentAmountRequested) {
		this.totalRecoupmentAmountRequested = totalRecoupmentAmountRequested;
	}
	public String getTotalRecoupmentAmountCompleted() {
		return totalRecoupmentAmountCompleted;
	}
	public void setTotalRecoupmentAmountCompleted(String totalRecoupmentAmountCompleted) {
		this.totalRecoupmentAmountCompleted = totalRecoupmentAmountCompleted;
	}
	
	public int getTotalConversionRecord() {
		return totalConversionRecord;
	}
	public void setTotalConversionRecord(int totalConversionRecord) {
		this.totalConversionRecord = totalConversionRecord;
	}
	public String getTotalConversionAmountRequested() {
		return totalConversionAmountRequested;
	}
	public void setTotalConversionAmountRequested(String totalConversionAmountRequested) {
		this.totalConversionAmountRequested = totalConversionAmountRequested;
	}
	public String getTotalConversionAmountCompleted() {
		return totalConversionAmountCompleted;
	}
	public void setTotalConversionAmountCompleted(String totalConversionAmountCompleted) {
		this.totalConversionAmountCompleted = totalConversionAmountCompleted;
	}
	
	
	public int getTotalReactivationRecords() {
		return totalReactivationRecords;
	}
	public void setTotalReactivationRecords(int totalReactivationRecords) {
		this.totalReactivationRecords = totalReactivationRecords;
	}
	public String getTotalReactivationAmountRequested() {
		return totalReactivationAmountRequested;
	}
	public void setTotalReactivationAmountRequested(String totalReactivationAmountRequested) {
		this.totalReactivationAmountRequested = totalReactivationAmountRequested;
	}
	public String getTotalReactivationAmountCompleted() {
		return totalReactivationAmountCompleted;
	}
	public void setTotalReactivationAmountCompleted(String totalReactivationAmountCompleted) {
		this.totalReactivationAmountCompleted = totalReactivationAmountCompleted;
	}
	
	
	public String getAsOfDate() {
		return asOfDate;
	}
	public void setAsOfDate(String asOfDate) {
		this.asOfDate = asOfDate;
	}
	@Override
	public String toString() {
		// Built with string concatenation, so a null amount or date appears as the text null
		// instead of throwing.
		return "InEBTDlyAdminTerminalControlReport [runDateTime=" + runDateTime + ", totalRecordsReads="
				+ totalRecordsReads + ", totalRecordsProcessed=" + totalRecordsProcessed + ", totalRecoupmentRecords="
				+ totalRecoupmentRecords + ", totalRecoupmentAmountRequested=" + totalRecoupmentAmountRequested
				+ ", totalRecoupmentAmountCompleted=" + totalRecoupmentAmountCompleted + ", totalConversionRecord="
				+ totalConversionRecord + ", totalConversionAmountRequested=" + totalConversionAmountRequested
				+ ", totalConversionAmountCompleted=" + totalConversionAmountCompleted + ", totalReactivationRecords="
				+ totalReactivationRecords + ", totalReactivationRecordsRequested="
				+ totalReactivationAmountRequested + ", totalReactivationRecorsdCompleted="
				+ totalReactivationAmountCompleted + "]";
	}

}
