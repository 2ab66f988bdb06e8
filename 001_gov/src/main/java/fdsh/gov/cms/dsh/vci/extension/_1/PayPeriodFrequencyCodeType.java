/*
 * Wraps one string that JAXB writes as the element's text content through @XmlValue, with no child
 * elements.
 */
package fdsh.gov.cms.dsh.vci.extension._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Pay period frequency code.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PayPeriodFrequencyCodeType")
public class PayPeriodFrequencyCodeType
{
	/**
	 * The setter accepts any string, including null.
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
