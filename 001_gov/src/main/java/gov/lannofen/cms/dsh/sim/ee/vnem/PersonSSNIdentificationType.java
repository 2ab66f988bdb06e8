/*
 * Adds one child element, identificationID, holding plain text, to the inherited id attribute; the
 * field is a String, so this class does not check the number's format.
 */
package gov.lannofen.cms.dsh.sim.ee.vnem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A person's SSN identification.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonSSNIdentificationType", propOrder = {"identificationID"})
public class PersonSSNIdentificationType extends gov.galdatro.structures.ComplexObjectType
{
	protected String identificationID;

	public String getIdentificationID()
	{
		return identificationID;
	}

	public void setIdentificationID(String value)
	{
		this.identificationID = value;
	}
}
