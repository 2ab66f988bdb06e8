/*
 * Adds two child elements, responseCode then responseDescriptionText, to the inherited id
 * attribute; propOrder fixes that order when marshalling, and it lists field names, so renaming a
 * field needs the list changed too.
 */
package gov.lannofen.cms.dsh.sim.ee.vnem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Metadata of a response: its code and description.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseMetadataType", propOrder = {"responseCode", "responseDescriptionText"})
public class ResponseMetadataType extends gov.galdatro.structures.ComplexObjectType
{
	// Either field may be null, in which case JAXB leaves that element out.
	protected String responseCode;
	protected String responseDescriptionText;

	public String getResponseCode()
	{
		return responseCode;
	}

	public void setResponseCode(String value)
	{
		this.responseCode = value;
	}

	public String getResponseDescriptionText()
	{
		return responseDescriptionText;
	}

	public void setResponseDescriptionText(String value)
	{
		this.responseDescriptionText = value;
	}
}
