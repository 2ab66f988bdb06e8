/*
 * Collects the rows and as-of date of a demographic response error report, and creates its row
 * list on first read.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.util.ArrayList;
import java.util.List;

public class InRcvDlyEBTDemographicResponseErrorReport {
	private List<InRcvDlyEBTDemographicResponseErrorReportData> demographicErrorReportData;
	private String asOfDate;
	
	/**
	 * Creates an empty ArrayList whenever the field is null, even after
	 * setDemographicErrorReportData(null), so it never returns null and rows added to the returned
	 * list stay in the report.
	 */
	public List<InRcvDlyEBTDemographicResponseErrorReportData> getDemographicErrorReportData() {
		if(demographicErrorReportData == null)
		{
			demographicErrorReportData = new ArrayList<InRcvDlyEBTDemographicResponseErrorReportData>();
		}
		return demographicErrorReportData;
	}
	public void setDemographicErrorReportData(List<InRcvDlyEBTDemographicResponseErrorReportData> demographicErrorReportData) {
		this.demographicErrorReportData = demographicErrorReportData;
	}
	public String getAsOfDate() {
		return asOfDate;
	}
	public void setAsOfDate(String asOfDate) {
		this.asOfDate = asOfDate;
	}
}
