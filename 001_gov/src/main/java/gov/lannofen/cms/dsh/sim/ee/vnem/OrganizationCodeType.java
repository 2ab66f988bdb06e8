/*
 * Carries an OrganizationCodeSimpleType as the element's text content; JAXB reads and writes the
 * field directly, so the accessors serve only Java callers.
 */
package gov.lannofen.cms.dsh.sim.ee.vnem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Organization code.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganizationCodeType")
public class OrganizationCodeType
{
	@XmlValue
	protected OrganizationCodeSimpleType value;

	public OrganizationCodeSimpleType getValue()
	{
		return value;
	}

	public void setValue(OrganizationCodeSimpleType value)
	{
		this.value = value;
	}
}
