/*
 * Wraps a BigDecimal that JAXB binds, through the field, to the element's text content; the value
 * stays null until it is set or unmarshalled.
 */
package fdsh.gov.niem.niem.proxy.xsd._2;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * NIEM proxy of xsd:decimal.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Decimal")
public class Decimal
{
	@XmlValue
	protected BigDecimal value;

	public BigDecimal getValue()
	{
		return value;
	}

	public void setValue(BigDecimal value)
	{
		this.value = value;
	}
}
