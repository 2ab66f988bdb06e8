package gov.galdatro.niem_core;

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

	public DateType createDateType()
	{
		return new DateType();
	}

	public InsuranceType createInsuranceType()
	{
		return new InsuranceType();
	}

	public ProperNameTextType createProperNameTextType()
	{
		return new ProperNameTextType();
	}
}
