package gov.galdatro.structures;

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

	public ComplexObjectType createComplexObjectType()
	{
		return new ComplexObjectType();
	}
}
