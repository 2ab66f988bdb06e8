/*
 * Holds summary values for one report as text (as-of date, run time, records, processed and
 * amount) plus a list of InEBTDlyDetailReport rows.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.util.ArrayList;
import java.util.List;

public class InEBTDlyAgingReport {
	/**
	 * The fields are package-private, so code in this package can set them without the setters.
	 */
	String asOfDate;
	String runDateTime; 
	String records; 
	String processed; 
	String amount; 

	/**
	 * Created eagerly and has no setter, so rows are added through the list that getDetailReports
	 * returns.
	 */
	List<InEBTDlyDetailReport> detailReports = new ArrayList<>();
	public String getAsOfDate() {
		return asOfDate;
	}
	public String getRunDateTime() {
		return runDateTime;
	}
	public String getRecords() {
		return records;
	}
	public String getProcessed() {
		return processed;
	}
	public String getAmount() {
		return amount;
	}
	public void setAsOfDate(String asOfDate) {
		this.asOfDate = asOfDate;
	}
	public void setRunDateTime(String runDateTime) {
		this.runDateTime = runDateTime;
	}
	public void setRecords(String records) {
		this.records = records;
	}
	public void setProcessed(String processed) {
		this.processed = processed;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	
	public List<InEBTDlyDetailReport> getDetailReports() {
		return detailReports;
	}
	
}
