/*
 * Registers the element and type bindings for one XML namespace so a JAXB context can map these
 * classes to and from XML. Each QName constant pairs that namespace with one element name. Each
 * @XmlElementDecl method wraps a value in a JAXBElement carrying the matching constant, and that
 * QName decides the tag written on marshalling. The no-argument create methods return empty
 * instances of the complex types for callers to fill. Several elements share one value type, so
 * the factory method chosen, not the object's class, fixes which element appears; the class keeps
 * no mutable state.
 */
package fdsh.gov.cms.dsh.vci.extension._1;

import fdsh.gov.cms.hix._0_1.hix_core.PersonEmploymentAssociationType;
import fdsh.gov.cms.hix._0_1.hix_core.ResponseMetadataType;
import fdsh.gov.cms.hix._0_1.hix_core.VerificationMetadataType;
import fdsh.gov.niem.niem.niem_core._2.OrganizationType;
import fdsh.gov.niem.niem.niem_core._2.PersonType;
import fdsh.gov.niem.niem.niem_core._2.StructuredAddressType;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private static final QName _BaseCompensation_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "BaseCompensation");
	private static final QName _IncomeYear_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "IncomeYear");
	private static final QName _TotalCompensation_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "TotalCompensation");
	private static final QName _AnnualCompensationInformation_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "AnnualCompensationInformation");
	private static final QName _PayPeriodFrequencyMessage_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "PayPeriodFrequencyMessage");
	private static final QName _PersonEmploymentAssociation_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "PersonEmploymentAssociation");
	private static final QName _AnnualCompensation_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "AnnualCompensation");
	private static final QName _Tier_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "Tier");
	private static final QName _PayPeriodFrequencyCode_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "PayPeriodFrequencyCode");
	private static final QName _EmploymentInformation_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "EmploymentInformation");
	private static final QName _ResponseMetadata_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "ResponseMetadata");
	private static final QName _VerificationMetadata_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "VerificationMetadata");
	private static final QName _AnnualizedIncome_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "AnnualizedIncome");
	private static final QName _PayFrequencyCode_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "PayFrequencyCode");
	private static final QName _EmployeeStatusMessage_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "EmployeeStatusMessage");
	private static final QName _PayPeriodInformation_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "PayPeriodInformation");
	private static final QName _EmployeeStatusCode_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "EmployeeStatusCode");
	private static final QName _EmployerAddress_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "EmployerAddress");
	private static final QName _IncomeDetail_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "IncomeDetail");
	private static final QName _CurrentIncomeInformation_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "CurrentIncomeInformation");
	private static final QName _PayPeriod_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "PayPeriod");
	private static final QName _EmployerInformation_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "EmployerInformation");
	private static final QName _ResponseInformation_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "ResponseInformation");
	private static final QName _Person_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "Person");
	private static final QName _EmployeeInformation_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "EmployeeInformation");
	private static final QName _PayPeriodEndDate_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "PayPeriodEndDate");
	private static final QName _PayFrequencyMessage_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "PayFrequencyMessage");
	private static final QName _AsOfDate_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "AsOfDate");
	private static final QName _PayRate_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "PayRate");
	private static final QName _BaseCompensationInformation_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "BaseCompensationInformation");
	/**
	 * All thirty-one constants repeat the same namespace string, so moving the elements to another
	 * namespace means changing every constant and every namespace attribute together.
	 */
	private static final QName _EmployerOrganization_QNAME = new QName("http://vci.dsh.cms.gov/extension/1.0", "EmployerOrganization");

	/**
	 * Takes no arguments and sets nothing, so JAXB can create it reflectively and separate
	 * instances behave identically.
	 */
	public ObjectFactory() {
	}

	/**
	 * Each create method returns a new instance with no fields set. Where a type holds a list, as
	 * PayPeriodInfoType does, the list is created on its first get, so nothing has to be
	 * initialised before use.
	 */
	public CurrentIncomeRequestPayloadType createCurrentIncomeRequestPayloadType() {
		return new CurrentIncomeRequestPayloadType();
	}

	public CurrentIncomeResponsePayloadType createCurrentIncomeResponsePayloadType() {
		return new CurrentIncomeResponsePayloadType();
	}

	public CurrentIncomeInfoType createCurrentIncomeInfoType() {
		return new CurrentIncomeInfoType();
	}

	public EmployeeStatusMessageCodeType createEmployeeStatusMessageCodeType() {
		return new EmployeeStatusMessageCodeType();
	}

	public AnnualCompensationType createAnnualCompensationType() {
		return new AnnualCompensationType();
	}

	public YearOnlyRestrictionType createYearOnlyRestrictionType() {
		return new YearOnlyRestrictionType();
	}

	public PayPeriodInformationType createPayPeriodInformationType() {
		return new PayPeriodInformationType();
	}

	public PayRateRestrictionType createPayRateRestrictionType() {
		return new PayRateRestrictionType();
	}

	public BaseCompensationInfoType createBaseCompensationInfoType() {
		return new BaseCompensationInfoType();
	}

	public EmployeeStatusCodeType createEmployeeStatusCodeType() {
		return new EmployeeStatusCodeType();
	}

	public PayFrequencyMessageCodeType createPayFrequencyMessageCodeType() {
		return new PayFrequencyMessageCodeType();
	}

	public PayPeriodFrequencyMessageCodeType createPayPeriodFrequencyMessageCodeType() {
		return new PayPeriodFrequencyMessageCodeType();
	}

	public AmountRestrictionType createAmountRestrictionType() {
		return new AmountRestrictionType();
	}

	public EmploymentInfoType createEmploymentInfoType() {
		return new EmploymentInfoType();
	}

	public PayFrequencyCodeType createPayFrequencyCodeType() {
		return new PayFrequencyCodeType();
	}

	public AnnualCompensationInformationType createAnnualCompensationInformationType() {
		return new AnnualCompensationInformationType();
	}

	public IncomeDetailRestrictionType createIncomeDetailRestrictionType() {
		return new IncomeDetailRestrictionType();
	}

	public CurrentHouseholdIncomeType createCurrentHouseholdIncomeType() {
		return new CurrentHouseholdIncomeType();
	}

	public DateOnlyDateType createDateOnlyDateType() {
		return new DateOnlyDateType();
	}

	public PayPeriodInfoType createPayPeriodInfoType() {
		return new PayPeriodInfoType();
	}

	public PayPeriodFrequencyCodeType createPayPeriodFrequencyCodeType() {
		return new PayPeriodFrequencyCodeType();
	}

	public EmployerInfoType createEmployerInfoType() {
		return new EmployerInfoType();
	}

	/**
	 * OrganizationNameType adds nothing to TextType, so its instances are filled exactly like a
	 * TextType; only the XML type name differs.
	 */
	public OrganizationNameType createOrganizationNameType() {
		return new OrganizationNameType();
	}

	public SSNRestrictionType createSSNRestrictionType() {
		return new SSNRestrictionType();
	}

	public NameRestrictionType createNameRestrictionType() {
		return new NameRestrictionType();
	}

	public StreetTextType createStreetTextType() {
		return new StreetTextType();
	}

	public SSNProxyType createSSNProxyType() {
		return new SSNProxyType();
	}

	public HoursWorkedType createHoursWorkedType() {
		return new HoursWorkedType();
	}

	public LocationCityNameType createLocationCityNameType() {
		return new LocationCityNameType();
	}

	/**
	 * OrganizationFEINType extends FEINProxyType without new fields, so both factories yield
	 * objects with the same content and differ only in the XML type name they carry.
	 */
	public FEINProxyType createFEINProxyType() {
		return new FEINProxyType();
	}

	public OrganizationFEINType createOrganizationFEINType() {
		return new OrganizationFEINType();
	}

	/**
	 * Every element factory builds a JAXBElement from its QName, the declared value class and a
	 * null scope, which the JAXBElement constructor treats as the global scope, so these are
	 * top-level elements. When the value's runtime class is a subclass of the declared class, JAXB
	 * records this with an xsi:type attribute.
	 */
	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "BaseCompensation")
	public JAXBElement<AmountRestrictionType> createBaseCompensation(AmountRestrictionType value) {
		return new JAXBElement(_BaseCompensation_QNAME, AmountRestrictionType.class, (Class)null, value);
	}

	/**
	 * IncomeYear wraps YearOnlyRestrictionType rather than a date type, so it is kept apart from
	 * the DateOnlyDateType elements such as AsOfDate.
	 */
	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "IncomeYear")
	public JAXBElement<YearOnlyRestrictionType> createIncomeYear(YearOnlyRestrictionType value) {
		return new JAXBElement(_IncomeYear_QNAME, YearOnlyRestrictionType.class, (Class)null, value);
	}

	/**
	 * TotalCompensation, BaseCompensation and AnnualizedIncome all wrap AmountRestrictionType. One
	 * amount object passed here is written as a TotalCompensation tag, and the same object passed
	 * to createAnnualizedIncome is written as AnnualizedIncome. The factory must therefore be
	 * chosen by meaning, since the type cannot tell them apart.
	 */
	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "TotalCompensation")
	public JAXBElement<AmountRestrictionType> createTotalCompensation(AmountRestrictionType value) {
		return new JAXBElement(_TotalCompensation_QNAME, AmountRestrictionType.class, (Class)null, value);
	}

	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "AnnualCompensationInformation")
	public JAXBElement<AnnualCompensationInformationType> createAnnualCompensationInformation(AnnualCompensationInformationType value) {
		return new JAXBElement(_AnnualCompensationInformation_QNAME, AnnualCompensationInformationType.class, (Class)null, value);
	}

	/**
	 * PayPeriodFrequencyMessage and PayFrequencyMessage take different value types, and so do the
	 * two matching Code elements. Because each factory is typed, mixing them up fails at compile
	 * time rather than at runtime.
	 */
	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "PayPeriodFrequencyMessage")
	public JAXBElement<PayPeriodFrequencyMessageCodeType> createPayPeriodFrequencyMessage(PayPeriodFrequencyMessageCodeType value) {
		return new JAXBElement(_PayPeriodFrequencyMessage_QNAME, PayPeriodFrequencyMessageCodeType.class, (Class)null, value);
	}

	/**
	 * The value class comes from another package, yet the element is placed in this file's
	 * namespace, because the namespace is taken from the QName and not from the class.
	 */
	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "PersonEmploymentAssociation")
	public JAXBElement<PersonEmploymentAssociationType> createPersonEmploymentAssociation(PersonEmploymentAssociationType value) {
		return new JAXBElement(_PersonEmploymentAssociation_QNAME, PersonEmploymentAssociationType.class, (Class)null, value);
	}

	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "AnnualCompensation")
	public JAXBElement<AnnualCompensationType> createAnnualCompensation(AnnualCompensationType value) {
		return new JAXBElement(_AnnualCompensation_QNAME, AnnualCompensationType.class, (Class)null, value);
	}

	/**
	 * Tier is declared with java.lang.Integer directly, so no restriction type checks its value
	 * here; any Integer, including a negative one, is wrapped as given.
	 */
	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "Tier")
	public JAXBElement<Integer> createTier(Integer value) {
		return new JAXBElement(_Tier_QNAME, Integer.class, (Class)null, value);
	}

	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "PayPeriodFrequencyCode")
	public JAXBElement<PayPeriodFrequencyCodeType> createPayPeriodFrequencyCode(PayPeriodFrequencyCodeType value) {
		return new JAXBElement(_PayPeriodFrequencyCode_QNAME, PayPeriodFrequencyCodeType.class, (Class)null, value);
	}

	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "EmploymentInformation")
	public JAXBElement<EmploymentInfoType> createEmploymentInformation(EmploymentInfoType value) {
		return new JAXBElement(_EmploymentInformation_QNAME, EmploymentInfoType.class, (Class)null, value);
	}

	/**
	 * ResponseMetadata and VerificationMetadata likewise wrap types from the shared core package
	 * while being declared in this namespace.
	 */
	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "ResponseMetadata")
	public JAXBElement<ResponseMetadataType> createResponseMetadata(ResponseMetadataType value) {
		return new JAXBElement(_ResponseMetadata_QNAME, ResponseMetadataType.class, (Class)null, value);
	}

	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "VerificationMetadata")
	public JAXBElement<VerificationMetadataType> createVerificationMetadata(VerificationMetadataType value) {
		return new JAXBElement(_VerificationMetadata_QNAME, VerificationMetadataType.class, (Class)null, value);
	}

	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "AnnualizedIncome")
	public JAXBElement<AmountRestrictionType> createAnnualizedIncome(AmountRestrictionType value) {
		return new JAXBElement(_AnnualizedIncome_QNAME, AmountRestrictionType.class, (Class)null, value);
	}

	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "PayFrequencyCode")
	public JAXBElement<PayFrequencyCodeType> createPayFrequencyCode(PayFrequencyCodeType value) {
		return new JAXBElement(_PayFrequencyCode_QNAME, PayFrequencyCodeType.class, (Class)null, value);
	}

	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "EmployeeStatusMessage")
	public JAXBElement<EmployeeStatusMessageCodeType> createEmployeeStatusMessage(EmployeeStatusMessageCodeType value) {
		return new JAXBElement(_EmployeeStatusMessage_QNAME, EmployeeStatusMessageCodeType.class, (Class)null, value);
	}

	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "PayPeriodInformation")
	public JAXBElement<PayPeriodInformationType> createPayPeriodInformation(PayPeriodInformationType value) {
		return new JAXBElement(_PayPeriodInformation_QNAME, PayPeriodInformationType.class, (Class)null, value);
	}

	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "EmployeeStatusCode")
	public JAXBElement<EmployeeStatusCodeType> createEmployeeStatusCode(EmployeeStatusCodeType value) {
		return new JAXBElement(_EmployeeStatusCode_QNAME, EmployeeStatusCodeType.class, (Class)null, value);
	}

	/**
	 * EmployerAddress reuses the general StructuredAddressType, so any structured address object
	 * is accepted here.
	 */
	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "EmployerAddress")
	public JAXBElement<StructuredAddressType> createEmployerAddress(StructuredAddressType value) {
		return new JAXBElement(_EmployerAddress_QNAME, StructuredAddressType.class, (Class)null, value);
	}

	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "IncomeDetail")
	public JAXBElement<IncomeDetailRestrictionType> createIncomeDetail(IncomeDetailRestrictionType value) {
		return new JAXBElement(_IncomeDetail_QNAME, IncomeDetailRestrictionType.class, (Class)null, value);
	}

	/**
	 * Element name and value type diverge here: CurrentIncomeInformation wraps
	 * CurrentHouseholdIncomeType, while ResponseInformation below wraps CurrentIncomeInfoType.
	 * Pick by the parameter type rather than by the similar names.
	 */
	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "CurrentIncomeInformation")
	public JAXBElement<CurrentHouseholdIncomeType> createCurrentIncomeInformation(CurrentHouseholdIncomeType value) {
		return new JAXBElement(_CurrentIncomeInformation_QNAME, CurrentHouseholdIncomeType.class, (Class)null, value);
	}

	/**
	 * PayPeriod wraps PayPeriodInfoType, a container for a list of PayPeriodInformationType. The
	 * PayPeriodInformation element above wraps a single one, so several entries go under one
	 * PayPeriod element.
	 */
	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "PayPeriod")
	public JAXBElement<PayPeriodInfoType> createPayPeriod(PayPeriodInfoType value) {
		return new JAXBElement(_PayPeriod_QNAME, PayPeriodInfoType.class, (Class)null, value);
	}

	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "EmployerInformation")
	public JAXBElement<EmployerInfoType> createEmployerInformation(EmployerInfoType value) {
		return new JAXBElement(_EmployerInformation_QNAME, EmployerInfoType.class, (Class)null, value);
	}

	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "ResponseInformation")
	public JAXBElement<CurrentIncomeInfoType> createResponseInformation(CurrentIncomeInfoType value) {
		return new JAXBElement(_ResponseInformation_QNAME, CurrentIncomeInfoType.class, (Class)null, value);
	}

	/**
	 * Person and EmployeeInformation both wrap PersonType, so the same person object is written
	 * under either tag depending on which factory is called.
	 */
	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "Person")
	public JAXBElement<PersonType> createPerson(PersonType value) {
		return new JAXBElement(_Person_QNAME, PersonType.class, (Class)null, value);
	}

	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "EmployeeInformation")
	public JAXBElement<PersonType> createEmployeeInformation(PersonType value) {
		return new JAXBElement(_EmployeeInformation_QNAME, PersonType.class, (Class)null, value);
	}

	/**
	 * PayPeriodEndDate and AsOfDate share DateOnlyDateType; only the QName separates them in the
	 * output.
	 */
	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "PayPeriodEndDate")
	public JAXBElement<DateOnlyDateType> createPayPeriodEndDate(DateOnlyDateType value) {
		return new JAXBElement(_PayPeriodEndDate_QNAME, DateOnlyDateType.class, (Class)null, value);
	}

	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "PayFrequencyMessage")
	public JAXBElement<PayFrequencyMessageCodeType> createPayFrequencyMessage(PayFrequencyMessageCodeType value) {
		return new JAXBElement(_PayFrequencyMessage_QNAME, PayFrequencyMessageCodeType.class, (Class)null, value);
	}

	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "AsOfDate")
	public JAXBElement<DateOnlyDateType> createAsOfDate(DateOnlyDateType value) {
		return new JAXBElement(_AsOfDate_QNAME, DateOnlyDateType.class, (Class)null, value);
	}

	/**
	 * PayRate takes PayRateRestrictionType, distinct from the AmountRestrictionType used by the
	 * compensation elements, so a pay rate object cannot be passed to those factories.
	 */
	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "PayRate")
	public JAXBElement<PayRateRestrictionType> createPayRate(PayRateRestrictionType value) {
		return new JAXBElement(_PayRate_QNAME, PayRateRestrictionType.class, (Class)null, value);
	}

	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "BaseCompensationInformation")
	public JAXBElement<BaseCompensationInfoType> createBaseCompensationInformation(BaseCompensationInfoType value) {
		return new JAXBElement(_BaseCompensationInformation_QNAME, BaseCompensationInfoType.class, (Class)null, value);
	}

	/**
	 * This is the last of thirty-one element factories, one per QName constant; adding an element
	 * needs both a new constant and a new annotated method with the same local name.
	 */
	@XmlElementDecl(namespace = "http://vci.dsh.cms.gov/extension/1.0", name = "EmployerOrganization")
	public JAXBElement<OrganizationType> createEmployerOrganization(OrganizationType value) {
		return new JAXBElement(_EmployerOrganization_QNAME, OrganizationType.class, (Class)null, value);
	}
}
