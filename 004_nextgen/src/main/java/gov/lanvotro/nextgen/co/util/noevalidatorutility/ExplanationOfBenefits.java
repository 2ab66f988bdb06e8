/*
 * Binds a header and a value to the elements ExplanationHeader and ExplanationValue under the root
 * element explanationOfBenefits.
 */
package gov.lanvotro.nextgen.co.util.noevalidatorutility;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "explanationOfBenefits")
public class ExplanationOfBenefits {

	private String explanationHeader;
	private String explanationValue;

	public String getExplanationHeader() {
		return explanationHeader;
	}

	/**
	 * The annotation sits on the setter, so JAXB binds the property rather than the private field;
	 * element names are capitalised, unlike the root name.
	 */
	@XmlElement(name = "ExplanationHeader")
	public void setExplanationHeader(String explanationHeader) {
		this.explanationHeader = explanationHeader;
	}

	public String getExplanationValue() {
		return explanationValue;
	}

	@XmlElement(name = "ExplanationValue")
	public void setExplanationValue(String explanationValue) {
		this.explanationValue = explanationValue;
	}


}
