package fdsh.gov.niem.niem.proxy.xsd._2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * NIEM proxy of xsd:hexBinary.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HexBinary")
public class HexBinary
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
