/*
 * Wraps one EmployeeStatusMessageCodeSimpleType value that JAXB writes as the element's text
 * content, so the text is whatever that type marshals to.
 */
package fdsh.gov.cms.dsh.vci.extension._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Employee status message code.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmployeeStatusMessageCodeType")
public class EmployeeStatusMessageCodeType
{
	/**
	 * The setter stores the value as given, including null.
	 */
	@XmlValue
	protected EmployeeStatusMessageCodeSimpleType value;

	public EmployeeStatusMessageCodeSimpleType getValue()
	{
		return value;
	}

	public void setValue(EmployeeStatusMessageCodeSimpleType value)
	{
		this.value = value;
	}
}
