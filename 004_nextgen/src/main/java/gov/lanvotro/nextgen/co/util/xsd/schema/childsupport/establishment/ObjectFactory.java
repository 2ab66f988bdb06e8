package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

	private static final QName _ChimesCorrespondence_QNAME = new QName("", "chimesCorrespondence");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link NoticeOfChangeType }
	 */
	public NoticeOfChangeType createNoticeOfChangeType() {
		// Each create method returns a fresh instance with every field null. Nothing is prefilled,
		// and the object is not attached to any parent.
		return new NoticeOfChangeType();
	}

	/**
	 * Create an instance of {@link ChildSupportType }
	 */
	public ChildSupportType createChildSupportType() {
		return new ChildSupportType();
	}

	/**
	 * Create an instance of {@link IncomeInformationType }
	 */
	public IncomeInformationType createIncomeInformationType() {
		return new IncomeInformationType();
	}

	/**
	 * Create an instance of {@link AdministrativeSupportOrderType }
	 */
	public AdministrativeSupportOrderType createAdministrativeSupportOrderType() {
		return new AdministrativeSupportOrderType();
	}

	/**
	 * Create an instance of {@link RespondentAddressType }
	 */
	public RespondentAddressType createRespondentAddressType() {
		return new RespondentAddressType();
	}

	/**
	 * Create an instance of {@link OrderDetailsType }
	 */
	public OrderDetailsType createOrderDetailsType() {
		return new OrderDetailsType();
	}

	/**
	 * Create an instance of {@link DorType }
	 */
	public DorType createDorType() {
		return new DorType();
	}

	/**
	 * Create an instance of {@link SupportOrderShareType }
	 */
	public SupportOrderShareType createSupportOrderShareType() {
		return new SupportOrderShareType();
	}

	/**
	 * Create an instance of {@link OrderAddressType }
	 */
	public OrderAddressType createOrderAddressType() {
		return new OrderAddressType();
	}

	/**
	 * Create an instance of {@link RecepientDetailsType }
	 */
	public RecepientDetailsType createRecepientDetailsType() {
		return new RecepientDetailsType();
	}

	/**
	 * Create an instance of {@link PetitioningParentType }
	 */
	public PetitioningParentType createPetitioningParentType() {
		return new PetitioningParentType();
	}

	/**
	 * Create an instance of {@link NetIncomeType }
	 */
	public NetIncomeType createNetIncomeType() {
		return new NetIncomeType();
	}

	/**
	 * Create an instance of {@link CaseDetailsType }
	 */
	public CaseDetailsType createCaseDetailsType() {
		return new CaseDetailsType();
	}

	/**
	 * Create an instance of {@link ChimesCorrespondenceType }
	 */
	public ChimesCorrespondenceType createChimesCorrespondenceType() {
		// To marshal this as the document root, pass the result to createChimesCorrespondence so
		// that it carries the chimesCorrespondence element name.
		return new ChimesCorrespondenceType();
	}

	/**
	 * Create an instance of {@link CurrentSupportNameType }
	 */
	public CurrentSupportNameType createCurrentSupportNameType() {
		return new CurrentSupportNameType();
	}

	/**
	 * Create an instance of {@link HealthInsuranceType }
	 */
	public HealthInsuranceType createHealthInsuranceType() {
		return new HealthInsuranceType();
	}

	/**
	 * Create an instance of {@link RespondentDueType }
	 */
	public RespondentDueType createRespondentDueType() {
		return new RespondentDueType();
	}

	/**
	 * Create an instance of {@link CurrentSupportDetailsType }
	 */
	public CurrentSupportDetailsType createCurrentSupportDetailsType() {
		return new CurrentSupportDetailsType();
	}

	/**
	 * Create an instance of {@link RespondentChildrenType }
	 */
	public RespondentChildrenType createRespondentChildrenType() {
		return new RespondentChildrenType();
	}

	/**
	 * Create an instance of {@link StateDisbursementUnitType }
	 */
	public StateDisbursementUnitType createStateDisbursementUnitType() {
		return new StateDisbursementUnitType();
	}

	/**
	 * Create an instance of {@link OrderDateType }
	 */
	public OrderDateType createOrderDateType() {
		return new OrderDateType();
	}

	/**
	 * Create an instance of {@link AgencyDetailsType }
	 */
	public AgencyDetailsType createAgencyDetailsType() {
		return new AgencyDetailsType();
	}

	/**
	 * Create an instance of {@link RespondentNameType }
	 */
	public RespondentNameType createRespondentNameType() {
		return new RespondentNameType();
	}

	/**
	 * Create an instance of {@link IndvInformationType }
	 */
	public IndvInformationType createIndvInformationType() {
		return new IndvInformationType();
	}

	/**
	 * Create an instance of {@link DependentDetailType }
	 */
	public DependentDetailType createDependentDetailType() {
		return new DependentDetailType();
	}

	/**
	 * Create an instance of {@link SupportOrderDetailsType }
	 */
	public SupportOrderDetailsType createSupportOrderDetailsType() {
		return new SupportOrderDetailsType();
	}

	/**
	 * Create an instance of {@link SupportDetails }
	 */
	public SupportDetails createSupportDetails() {
		return new SupportDetails();
	}

	/**
	 * Create an instance of {@link DateFormatType }
	 */
	public DateFormatType createDateFormatType() {
		return new DateFormatType();
	}

	/**
	 * Create an instance of {@link ChildrenResideNameType }
	 */
	public ChildrenResideNameType createChildrenResideNameType() {
		return new ChildrenResideNameType();
	}

	/**
	 * Create an instance of {@link SupportOrderType }
	 */
	public SupportOrderType createSupportOrderType() {
		return new SupportOrderType();
	}

	/**
	 * Create an instance of {@link ProgramDetailsType }
	 */
	public ProgramDetailsType createProgramDetailsType() {
		return new ProgramDetailsType();
	}

	/**
	 * Create an instance of {@link ClerkAddressType }
	 */
	public ClerkAddressType createClerkAddressType() {
		return new ClerkAddressType();
	}

	/**
	 * Create an instance of {@link RelationshipWithChildType }
	 */
	public RelationshipWithChildType createRelationshipWithChildType() {
		return new RelationshipWithChildType();
	}

	/**
	 * Create an instance of {@link RespondentType }
	 */
	public RespondentType createRespondentType() {
		return new RespondentType();
	}

	/**
	 * Create an instance of {@link FormDataType }
	 */
	public FormDataType createFormDataType() {
		return new FormDataType();
	}

	/**
	 * Create an instance of {@link PersonalDetailsType }
	 */
	public PersonalDetailsType createPersonalDetailsType() {
		return new PersonalDetailsType();
	}

	/**
	 * Create an instance of {@link MailingAddressType }
	 */
	public MailingAddressType createMailingAddressType() {
		return new MailingAddressType();
	}

	/**
	 * Create an instance of {@link SupportEnforcementProgramType }
	 */
	public SupportEnforcementProgramType createSupportEnforcementProgramType() {
		return new SupportEnforcementProgramType();
	}

	/**
	 * Create an instance of {@link DorRespondentType }
	 */
	public DorRespondentType createDorRespondentType() {
		return new DorRespondentType();
	}

	/**
	 * Create an instance of {@link MemberDetailsType }
	 */
	public MemberDetailsType createMemberDetailsType() {
		return new MemberDetailsType();
	}

	/**
	 * Create an instance of {@link DorServiceNameType }
	 */
	public DorServiceNameType createDorServiceNameType() {
		return new DorServiceNameType();
	}

	/**
	 * Create an instance of {@link MetaDataType }
	 */
	public MetaDataType createMetaDataType() {
		return new MetaDataType();
	}

	/**
	 * Create an instance of {@link NonCoveredMedicalExpenseType }
	 */
	public NonCoveredMedicalExpenseType createNonCoveredMedicalExpenseType() {
		return new NonCoveredMedicalExpenseType();
	}

	/**
	 * Create an instance of {@link ChildrenResideType }
	 */
	public ChildrenResideType createChildrenResideType() {
		return new ChildrenResideType();
	}

	/**
	 * Create an instance of {@link DeputyAgencyClerkType }
	 */
	public DeputyAgencyClerkType createDeputyAgencyClerkType() {
		return new DeputyAgencyClerkType();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ChimesCorrespondenceType }{@code >}}
	 */
	@XmlElementDecl(namespace = "", name = "chimesCorrespondence")
	public JAXBElement<ChimesCorrespondenceType> createChimesCorrespondence(final ChimesCorrespondenceType value) {
		// A null scope is treated as JAXBElement.GlobalScope, declaring chimesCorrespondence as a
		// global element. The value is wrapped by reference, not copied.
		return new JAXBElement<ChimesCorrespondenceType>(_ChimesCorrespondence_QNAME, ChimesCorrespondenceType.class, null, value);
	}

}
