/*
 * Wraps one individual's name as a single text element for JAXB binding.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "permanentlyInstitutionalized", propOrder = { "indvName" })
public class PermanentlyInstitutionalized {

	@XmlElement(required = true)
	protected String indvName;

	// JAXB binds the field, so the lowercase i in these accessor names has no effect on the XML.
	public String getindvName() {
		return indvName;
	}

	public void setindvName(String value) {
		this.indvName = value;
	}
}
