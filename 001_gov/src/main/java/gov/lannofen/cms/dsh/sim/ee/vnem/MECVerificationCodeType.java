/*
 * Carries a MECVerificationCodeSimpleType as the element's text content, bound through the field
 * by JAXB; getValue returns null until a value is set or unmarshalled.
 */
package gov.lannofen.cms.dsh.sim.ee.vnem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Minimum essential coverage verification code.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MECVerificationCodeType")
public class MECVerificationCodeType
{
	@XmlValue
	protected MECVerificationCodeSimpleType value;

	public MECVerificationCodeSimpleType getValue()
	{
		return value;
	}

	public void setValue(MECVerificationCodeSimpleType value)
	{
		this.value = value;
	}
}
