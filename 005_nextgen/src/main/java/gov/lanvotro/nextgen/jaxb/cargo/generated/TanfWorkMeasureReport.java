/*
 * Holds one work-measure row. JAXB binds the four fields directly as child elements in propOrder
 * order, and the accessors only pass values through.
 */
package gov.lanvotro.nextgen.jaxb.cargo.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TanfWorkMeasureReport", propOrder = {"reportYear", "reportMonth", "ssn", "caseNum"})
public class TanfWorkMeasureReport {

	protected long reportYear;
	protected long reportMonth;
	// Kept as text, unlike the numeric fields beside it, so leading zeros survive a round trip.
	protected String ssn;
	protected long caseNum;

	public long getReportYear() {
		return reportYear;
	}

	public void setReportYear(long value) {
		this.reportYear = value;
	}

	public long getReportMonth() {
		return reportMonth;
	}

	public void setReportMonth(long value) {
		this.reportMonth = value;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String value) {
		this.ssn = value;
	}

	public long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(long value) {
		this.caseNum = value;
	}
}
