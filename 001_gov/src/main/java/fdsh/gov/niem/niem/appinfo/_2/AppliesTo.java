/*
 * Carries two strings, name and namespace, that JAXB writes as attributes of the element rather
 * than as child elements.
 */
package fdsh.gov.niem.niem.appinfo._2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * NIEM appinfo: the type a component applies to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AppliesTo")
public class AppliesTo
{
	/**
	 * A null field leaves its attribute out of the XML; the setters store any value unchecked.
	 */
	@XmlAttribute(name = "name")
	protected String name;
	@XmlAttribute(name = "namespace")
	protected String namespace;

	public String getName()
	{
		return name;
	}

	public void setName(String value)
	{
		this.name = value;
	}

	public String getNamespace()
	{
		return namespace;
	}

	public void setNamespace(String value)
	{
		this.namespace = value;
	}
}
