/*
 * Wraps one string that JAXB writes as the element's text content through @XmlValue, so the
 * element has no child elements.
 */
package fdsh.gov.cms.dsh.vci.extension._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Employee status code.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmployeeStatusCodeType")
public class EmployeeStatusCodeType
{
	/**
	 * May be null; the setter accepts any string.
	 */
	@XmlValue
	protected String value;

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}
}
