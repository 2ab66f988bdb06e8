/*
 * Carries the optional id attribute of complex objects; JAXB maps the field to an XML attribute
 * named id, and a null id is left off the element.
 */
package fdsh.gov.niem.niem.structures._2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * NIEM base of every complex object: its id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComplexObjectType")
public class ComplexObjectType
{
	@XmlAttribute(name = "id")
	protected String id;

	public String getId()
	{
		return id;
	}

	public void setId(String value)
	{
		this.id = value;
	}
}
