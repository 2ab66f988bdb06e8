/*
 * Pairs a list of terminal detail rows with an as-of date.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.util.ArrayList;
import java.util.List;

public class InEBTDlyAdminTerminalDetailReport {


    private List<InEBTDlyAdminTerminalDetailReportData> terminalDetailReport;
    private String asOfDate;
	/**
	 * The getter creates an empty list on first use and returns the live list, so callers add rows
	 * to it directly.
	 */
	public List<InEBTDlyAdminTerminalDetailReportData> getTerminalDetailReport() {
		if (null==terminalDetailReport)
    		terminalDetailReport = new ArrayList<>();
		return terminalDetailReport;
	}
	public void setTerminalDetailReport(List<InEBTDlyAdminTerminalDetailReportData> terminalDetailReport) {
		this.terminalDetailReport = terminalDetailReport;
	}
	public String getAsOfDate() {
		return asOfDate;
	}
	public void setAsOfDate(String asOfDate) {
		this.asOfDate = asOfDate;
	}
    
    
}
