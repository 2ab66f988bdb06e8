/*
 * Wraps a BigInteger bound to the element's text content; inside this package the simple name
 * Integer means this class, not java.lang.Integer.
 */
package fdsh.gov.niem.niem.proxy.xsd._2;

import java.math.BigInteger;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * NIEM proxy of xsd:integer.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Integer")
public class Integer
{
	@XmlValue
	protected BigInteger value;

	public BigInteger getValue()
	{
		return value;
	}

	public void setValue(BigInteger value)
	{
		this.value = value;
	}
}
