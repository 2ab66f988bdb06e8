/*
 * Wraps a java.lang.Boolean as the element's text. Inside this package the class name hides
 * java.lang.Boolean, which is why the field uses the full name. Null is allowed as well as true
 * and false.
 */
package fdsh.gov.niem.niem.proxy.xsd._2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * NIEM proxy of xsd:boolean.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Boolean")
public class Boolean
{
	@XmlValue
	protected java.lang.Boolean value;

	public java.lang.Boolean getValue()
	{
		return value;
	}

	public void setValue(java.lang.Boolean value)
	{
		this.value = value;
	}
}
