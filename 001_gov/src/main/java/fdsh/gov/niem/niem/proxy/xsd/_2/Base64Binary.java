/*
 * Holds raw bytes that JAXB writes as base64 text. The setter keeps the caller's array itself, so
 * later changes to that array show up here.
 */
package fdsh.gov.niem.niem.proxy.xsd._2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * NIEM proxy of xsd:base64Binary.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Base64Binary")
public class Base64Binary
{
	@XmlValue
	protected byte[] value;

	public byte[] getValue()
	{
		return value;
	}

	public void setValue(byte[] value)
	{
		this.value = value;
	}
}
