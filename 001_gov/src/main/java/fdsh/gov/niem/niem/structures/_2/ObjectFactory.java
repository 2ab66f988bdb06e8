package fdsh.gov.niem.niem.structures._2;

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

	public MetadataType createMetadataType()
	{
		return new MetadataType();
	}
}
