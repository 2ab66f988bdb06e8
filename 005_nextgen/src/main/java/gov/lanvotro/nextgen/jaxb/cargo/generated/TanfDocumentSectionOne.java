/*
 * Maps the section-one XML document, bound by field, as a header, then zero or more
 * TanfCaseSectionOne cases, then a footer, in that element order.
 */
package gov.lanvotro.nextgen.jaxb.cargo.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"headerInfo", "tanfCaseSectionOne", "footerInfo"})
@XmlRootElement(name = "tanfDocumentSectionOne")
public class TanfDocumentSectionOne {

	protected TanfHeaderSectionOne headerInfo;
	protected List<TanfCaseSectionOne> tanfCaseSectionOne;
	protected TanfFooterSectionOne footerInfo;

	public TanfHeaderSectionOne getHeaderInfo() {
		return headerInfo;
	}

	public void setHeaderInfo(TanfHeaderSectionOne value) {
		this.headerInfo = value;
	}

	// Creates the case list on first call and returns the live list. Cases are added there because
	// there is no setter, and a list left untouched produces no case elements.
	public List<TanfCaseSectionOne> getTanfCaseSectionOne() {
		if (tanfCaseSectionOne == null) {
			tanfCaseSectionOne = new ArrayList<TanfCaseSectionOne>();
		}
		return this.tanfCaseSectionOne;
	}

	public TanfFooterSectionOne getFooterInfo() {
		return footerInfo;
	}

	public void setFooterInfo(TanfFooterSectionOne value) {
		this.footerInfo = value;
	}
}
