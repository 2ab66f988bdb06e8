/*
 * Root of a work-measure report in XML. JAXB maps the element tanfWorkMsrRptDocument to this class
 * and reads or writes a header, any number of report rows, then a TanfFooterSectionFour footer, in
 * that order.
 */
package gov.lanvotro.nextgen.jaxb.cargo.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"headerInfo", "workMsrReportInfo", "footerInfo"})
@XmlRootElement(name = "tanfWorkMsrRptDocument")
public class TanfWorkMsrRptDocument {

	protected TanfHeaderSectionFour headerInfo;
	protected List<TanfWorkMeasureReport> workMsrReportInfo;
	protected TanfFooterSectionFour footerInfo;

	public TanfHeaderSectionFour getHeaderInfo() {
		return headerInfo;
	}

	public void setHeaderInfo(TanfHeaderSectionFour value) {
		this.headerInfo = value;
	}

	// Creates the list on first call and returns the live list, so callers add rows through it,
	// since there is no setter. An empty list writes no row elements.
	public List<TanfWorkMeasureReport> getWorkMsrReportInfo() {
		if (workMsrReportInfo == null) {
			workMsrReportInfo = new ArrayList<TanfWorkMeasureReport>();
		}
		return this.workMsrReportInfo;
	}

	public TanfFooterSectionFour getFooterInfo() {
		return footerInfo;
	}

	public void setFooterInfo(TanfFooterSectionFour value) {
		this.footerInfo = value;
	}
}
