package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.financial;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB reads this registry when a context is created for the package name. It learns the root
 * element declaration from it.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * This is the root element name with an empty namespace URI, so the marshalled root is
	 * unqualified. It must match the name in the element declaration below.
	 */
	private final static QName _ChimesCorrespondence_QNAME = new QName("", "chimesCorrespondence");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.financial
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link RelationshipWithChildType }
	 * 
	 */
	public RelationshipWithChildType createRelationshipWithChildType() {
		// Each create method returns a fresh, empty instance in which every field starts null.
		return new RelationshipWithChildType();
	}

	/**
	 * Create an instance of {@link NonCustodialParentDetailsType }
	 * 
	 */
	public NonCustodialParentDetailsType createNonCustodialParentDetailsType() {
		return new NonCustodialParentDetailsType();
	}

	/**
	 * Create an instance of {@link PaymentDetailsType }
	 * 
	 */
	public PaymentDetailsType createPaymentDetailsType() {
		return new PaymentDetailsType();
	}

	/**
	 * Create an instance of {@link FinancialResultsType }
	 * 
	 */
	public FinancialResultsType createFinancialResultsType() {
		return new FinancialResultsType();
	}

	/**
	 * Create an instance of {@link SupportArrearsType }
	 * 
	 */
	public SupportArrearsType createSupportArrearsType() {
		return new SupportArrearsType();
	}

	/**
	 * Create an instance of {@link MailingAddressType }
	 * 
	 */
	public MailingAddressType createMailingAddressType() {
		return new MailingAddressType();
	}

	/**
	 * Create an instance of {@link IndvInformationType }
	 * 
	 */
	public IndvInformationType createIndvInformationType() {
		return new IndvInformationType();
	}

	/**
	 * Create an instance of {@link FormDataType }
	 * 
	 */
	public FormDataType createFormDataType() {
		return new FormDataType();
	}

	/**
	 * Create an instance of {@link PersonalDetailsType }
	 * 
	 */
	public PersonalDetailsType createPersonalDetailsType() {
		return new PersonalDetailsType();
	}

	/**
	 * Create an instance of {@link SupportPastDueType }
	 * 
	 */
	public SupportPastDueType createSupportPastDueType() {
		return new SupportPastDueType();
	}

	/**
	 * Creates an empty ChimesCorrespondenceType. Both required parts start null and must be set
	 * before marshalling for a complete document.
	 */
	public ChimesCorrespondenceType createChimesCorrespondenceType() {
		return new ChimesCorrespondenceType();
	}

	/**
	 * Create an instance of {@link CustodialParentDetailsType }
	 * 
	 */
	public CustodialParentDetailsType createCustodialParentDetailsType() {
		return new CustodialParentDetailsType();
	}

	/**
	 * Create an instance of {@link RecepientDetailsType }
	 * 
	 */
	public RecepientDetailsType createRecepientDetailsType() {
		return new RecepientDetailsType();
	}

	/**
	 * Create an instance of {@link MetaDataType }
	 * 
	 */
	public MetaDataType createMetaDataType() {
		return new MetaDataType();
	}

	/**
	 * Create an instance of {@link OverPaymentRecoveryType }
	 * 
	 */
	public OverPaymentRecoveryType createOverPaymentRecoveryType() {
		return new OverPaymentRecoveryType();
	}

	/**
	 * Create an instance of {@link FinancialReviewResultsType }
	 * 
	 */
	public FinancialReviewResultsType createFinancialReviewResultsType() {
		return new FinancialReviewResultsType();
	}

	/**
	 * Create an instance of {@link CaseDetailsType }
	 * 
	 */
	public CaseDetailsType createCaseDetailsType() {
		return new CaseDetailsType();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ChimesCorrespondenceType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "chimesCorrespondence")
	public JAXBElement<ChimesCorrespondenceType> createChimesCorrespondence(ChimesCorrespondenceType value) {
		// ChimesCorrespondenceType has no root-element annotation, so it must be wrapped here
		// before being marshalled as the document root. A null scope makes this a global element
		// declaration.
		return new JAXBElement<ChimesCorrespondenceType>(_ChimesCorrespondence_QNAME, ChimesCorrespondenceType.class, null, value);
	}

}
