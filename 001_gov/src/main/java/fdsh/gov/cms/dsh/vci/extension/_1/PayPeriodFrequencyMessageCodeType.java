/*
 * Wraps one PayPeriodFrequencyMessageCodeSimpleType value that JAXB writes as the element's text
 * content, so the text is whatever that type marshals to.
 */
package fdsh.gov.cms.dsh.vci.extension._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Pay period frequency message code.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PayPeriodFrequencyMessageCodeType")
public class PayPeriodFrequencyMessageCodeType
{
	/**
	 * The setter stores the value as given, null included.
	 */
	@XmlValue
	protected PayPeriodFrequencyMessageCodeSimpleType value;

	public PayPeriodFrequencyMessageCodeSimpleType getValue()
	{
		return value;
	}

	public void setValue(PayPeriodFrequencyMessageCodeSimpleType value)
	{
		this.value = value;
	}
}
