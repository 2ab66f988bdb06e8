package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the gov.lanvotro.nextgen.co.util.xsd.schema.childsupport package.
 * 
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{

	/**
	 * The empty namespace URI matches the unqualified types in the schema, so the root element is
	 * written without a namespace. The local name must match the XmlElementDecl name below.
	 */
	private final static QName _ChimesCorrespondence_QNAME = new QName("",
			"chimesCorrespondence");

	/**
	 * Create a new ObjectFactory that can be used to create
	 * new instances of schema derived classes for package:
	 * gov.lanvotro.nextgen.co.util.xsd.schema.childsupport
	 * 
	 */
	public ObjectFactory()
	{
	}

	/**
	 * Create an instance of {@link AgencyDetailsType }
	 * 
	 */
	public AgencyDetailsType createAgencyDetailsType()
	{
		// When a context is built from the package name, JAXB finds the package's classes through
		// this registry. A type with no create method here is bound only if another bound class
		// refers to it.
		return new AgencyDetailsType();
	}

	/**
	 * Create an instance of {@link CaseDetailsType }
	 * 
	 */
	public CaseDetailsType createCaseDetailsType()
	{
		return new CaseDetailsType();
	}

	/**
	 * Create an instance of {@link FatherDetailsType }
	 * 
	 */
	public FatherDetailsType createFatherDetailsType()
	{
		return new FatherDetailsType();
	}

	/**
	 * Create an instance of {@link MotherDetailsType }
	 * 
	 */
	public MotherDetailsType createMotherDetailsType()
	{
		return new MotherDetailsType();
	}

	/**
	 * Create an instance of {@link RequestedCaseDetailsType }
	 * 
	 */
	public RequestedCaseDetailsType createRequestedCaseDetailsType()
	{
		return new RequestedCaseDetailsType();
	}

	/**
	 * Create an instance of {@link CustodialDetailsType }
	 * 
	 */
	public CustodialDetailsType createCustodialDetailsType()
	{
		return new CustodialDetailsType();
	}

	/**
	 * Create an instance of {@link RecepientDetailsType }
	 * 
	 */
	public RecepientDetailsType createRecepientDetailsType()
	{
		return new RecepientDetailsType();
	}

	/**
	 * Create an instance of {@link ChildDetailsType }
	 * 
	 */
	public ChildDetailsType createChildDetailsType()
	{
		return new ChildDetailsType();
	}

	/**
	 * Create an instance of {@link RelationshipWithChildType }
	 * 
	 */
	public RelationshipWithChildType createRelationshipWithChildType()
	{
		return new RelationshipWithChildType();
	}

	/**
	 * Create an instance of {@link NonCustodialDetailsType }
	 * 
	 */
	public NonCustodialDetailsType createNonCustodialDetailsType()
	{
		return new NonCustodialDetailsType();
	}

	/**
	 * Create an instance of {@link ParentDetailsType }
	 * 
	 */
	public ParentDetailsType createParentDetailsType()
	{
		return new ParentDetailsType();
	}

	/**
	 * Create an instance of {@link MailingAddressType }
	 * 
	 */
	public MailingAddressType createMailingAddressType()
	{
		return new MailingAddressType();
	}

	/**
	 * Create an instance of {@link MetaDataType }
	 * 
	 */
	public MetaDataType createMetaDataType()
	{
		return new MetaDataType();
	}

	/**
	 * Create an instance of {@link IndvInformationType }
	 * 
	 */
	public IndvInformationType createIndvInformationType()
	{
		return new IndvInformationType();
	}

	/**
	 * Create an instance of {@link FormDataType }
	 * 
	 */
	public FormDataType createFormDataType()
	{
		return new FormDataType();
	}

	/**
	 * Create an instance of {@link PersonalDetailsType }
	 * 
	 */
	public PersonalDetailsType createPersonalDetailsType()
	{
		return new PersonalDetailsType();
	}

	/**
	 * Create an instance of {@link OtherParentDetailsType }
	 * 
	 */
	public OtherParentDetailsType createOtherParentDetailsType()
	{
		return new OtherParentDetailsType();
	}

	/**
	 * Create an instance of {@link ChimesCorrespondenceType }
	 * 
	 */
	public ChimesCorrespondenceType createChimesCorrespondenceType()
	{
		return new ChimesCorrespondenceType();
	}

	/**
	 * Create an instance of {@link OtherParentType }
	 * 
	 */
	public OtherParentType createOtherParentType()
	{
		return new OtherParentType();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ChimesCorrespondenceType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "chimesCorrespondence")
	public JAXBElement<ChimesCorrespondenceType> createChimesCorrespondence(
			ChimesCorrespondenceType value)
	{
		// This wraps the value in the root element chimesCorrespondence so it can be marshalled as
		// a whole document. A null scope marks the element as globally declared. A null value is
		// accepted and marshals as a nil element.
		return new JAXBElement<ChimesCorrespondenceType>(_ChimesCorrespondence_QNAME,
				ChimesCorrespondenceType.class, null, value);
	}

}
