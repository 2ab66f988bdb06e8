/*
 * JAXB binding that wraps a single GoodCauseInd text element. A null value leaves the element out
 * on output.
 */
package gov.nd.dhs.interfaces.v1.memberrequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CSGoodCauseType", propOrder = {"goodCauseInd"})
public class CSGoodCauseType {

	@XmlElement(name = "GoodCauseInd")
	protected String goodCauseInd;

	public String getGoodCauseInd() {
		return goodCauseInd;
	}

	public void setGoodCauseInd(String value) {
		this.goodCauseInd = value;
	}
}
