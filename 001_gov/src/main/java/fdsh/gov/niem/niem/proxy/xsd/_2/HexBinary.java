/*
 * Wraps raw bytes that JAXB turns into hexadecimal text and back through HexBinaryAdapter, so
 * bytes 0x0A and 0xFF are written as 0AFF; getValue hands out the stored array itself.
 */
package fdsh.gov.niem.niem.proxy.xsd._2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * NIEM proxy of xsd:hexBinary.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HexBinary")
public class HexBinary
{
	@XmlValue
	@XmlJavaTypeAdapter(HexBinaryAdapter.class)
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
