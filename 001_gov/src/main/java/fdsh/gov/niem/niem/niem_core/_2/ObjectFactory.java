/*
 * Registry that JAXB uses to create the types of this package. Each of the fourteen factory
 * methods returns a new, empty instance, and the calls share no state. The names PersonNameType
 * and DateType resolve to this package's own classes, not to the classes of the same name in other
 * packages.
 */
package fdsh.gov.niem.niem.niem_core._2;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Creates the types of this schema package for JAXB.
 */
@XmlRegistry
public class ObjectFactory
{
	/**
	 * JAXB needs this public no-argument constructor to create the registry.
	 */
	public ObjectFactory()
	{
	}

	public AmountType createAmountType()
	{
		return new AmountType();
	}

	public AssociationType createAssociationType()
	{
		return new AssociationType();
	}

	public DateType createDateType()
	{
		return new DateType();
	}

	public IdentificationType createIdentificationType()
	{
		return new IdentificationType();
	}

	public NumericType createNumericType()
	{
		return new NumericType();
	}

	public OrganizationType createOrganizationType()
	{
		return new OrganizationType();
	}

	public PersonEmploymentAssociationType createPersonEmploymentAssociationType()
	{
		return new PersonEmploymentAssociationType();
	}

	public PersonNameTextType createPersonNameTextType()
	{
		return new PersonNameTextType();
	}

	public PersonNameType createPersonNameType()
	{
		return new PersonNameType();
	}

	public PersonType createPersonType()
	{
		return new PersonType();
	}

	public ProperNameTextType createProperNameTextType()
	{
		return new ProperNameTextType();
	}

	public StreetType createStreetType()
	{
		return new StreetType();
	}

	public StructuredAddressType createStructuredAddressType()
	{
		return new StructuredAddressType();
	}

	public TextType createTextType()
	{
		return new TextType();
	}
}
