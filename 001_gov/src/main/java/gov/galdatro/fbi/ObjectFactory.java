package gov.galdatro.fbi;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Creates the types of this schema package for JAXB.
 */
@XmlRegistry
public class ObjectFactory
{
	public ObjectFactory()
	{
	}
}
