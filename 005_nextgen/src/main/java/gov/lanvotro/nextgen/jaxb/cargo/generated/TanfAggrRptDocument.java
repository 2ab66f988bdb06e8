/*
 * Maps one aggregate-report XML document through JAXB as a header, then any number of
 * TanfAggregateReport entries, then a footer, marshalled in that element order.
 */
package gov.lanvotro.nextgen.jaxb.cargo.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"headerInfo", "aggrReportInfo", "footerInfo"})
@XmlRootElement(name = "tanfAggrRptDocument")
public class TanfAggrRptDocument {

	protected TanfHeaderSectionThree headerInfo;
	protected List<TanfAggregateReport> aggrReportInfo;
	protected TanfFooterSectionThree footerInfo;

	public TanfHeaderSectionThree getHeaderInfo() {
		return headerInfo;
	}

	public void setHeaderInfo(TanfHeaderSectionThree value) {
		this.headerInfo = value;
	}

	// Creates the list on first call and returns the live list, so reports are added to it
	// directly because there is no setter. A list left empty marshals no aggrReportInfo elements.
	public List<TanfAggregateReport> getAggrReportInfo() {
		if (aggrReportInfo == null) {
			aggrReportInfo = new ArrayList<TanfAggregateReport>();
		}
		return this.aggrReportInfo;
	}

	public TanfFooterSectionThree getFooterInfo() {
		return footerInfo;
	}

	public void setFooterInfo(TanfFooterSectionThree value) {
		this.footerInfo = value;
	}
}
