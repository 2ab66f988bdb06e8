package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * 
 * @xmlRegistry annotated class. The Java content interface and Java element
 *               interface can be accessed by user applications using the <tt>new</tt> operator,
 *               and a Java element instance that represents an XML element can be created using the <tt>new</tt>
 *               operator followed by a call to a factory method, such as <tt>FooImpl.createItem()</tt>
 */

@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * gov.lanvotro.nextgen.co.util.xsd.schema.childcare
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ChimesCorrespondence }
     * 
     */
    public ChimesCorrespondence createChimesCorrespondence() {
        // Every factory method here returns a new, empty instance: all fields are null and no
        // lists are built. Nothing is shared or cached between calls. JAXB reads this registry to
        // find the package's classes when a context is built from the package name.
        return new ChimesCorrespondence();
    }

    /**
     * Create an instance of {@link MetaData }
     * 
     */
    public MetaData createMetaData() {
        return new MetaData();
    }

    /**
     * Create an instance of {@link FormData }
     * 
     */
    public FormData createFormData() {
        return new FormData();
    }

    /**
     * Create an instance of {@link CommentsType }
     * 
     */
    public CommentsType createCommentsType() {
        return new CommentsType();
    }

    /**
     * Create an instance of {@link LicenseDetailsType }
     * 
     */
    public LicenseDetailsType createLicenseDetailsType() {
        return new LicenseDetailsType();
    }

    /**
     * Create an instance of {@link AppInfoType }
     * 
     */
    public AppInfoType createAppInfoType() {
        return new AppInfoType();
    }

    /**
     * Create an instance of {@link CaseDetailsType }
     * 
     */
    public CaseDetailsType createCaseDetailsType() {
        return new CaseDetailsType();
    }

    /**
     * Create an instance of {@link HeadOfHouseholdType }
     * 
     */
    public HeadOfHouseholdType createHeadOfHouseholdType() {
        return new HeadOfHouseholdType();
    }

    /**
     * Create an instance of {@link ProviderAddressType }
     * 
     */
    public ProviderAddressType createProviderAddressType() {
        // The returned wrapper's single optional address is null until it is set.
        return new ProviderAddressType();
    }

    /**
     * Create an instance of {@link ProviderEINDetailsType }
     * 
     */
    public ProviderEINDetailsType createProviderEINDetailsType() {
        return new ProviderEINDetailsType();
    }

    /**
     * Create an instance of {@link DocSpecificContentType }
     * 
     */
    public DocSpecificContentType createDocSpecificContentType() {
        return new DocSpecificContentType();
    }

    /**
     * Create an instance of {@link UsCitizenOrLegalAlienType }
     * 
     */
    public UsCitizenOrLegalAlienType createUsCitizenOrLegalAlienType() {
        return new UsCitizenOrLegalAlienType();
    }

    /**
     * Create an instance of {@link DcIndvCargoType }
     * 
     */
    public DcIndvCargoType createDcIndvCargoType() {
        return new DcIndvCargoType();
    }

    /**
     * Create an instance of {@link EmploymentInformationType }
     * 
     */
    public EmploymentInformationType createEmploymentInformationType() {
        return new EmploymentInformationType();
    }

    /**
     * Create an instance of {@link RecievedImmunizationType }
     * 
     */
    public RecievedImmunizationType createRecievedImmunizationType() {
        // The returned object's list is not built here; it is created on the first call to its
        // getter.
        return new RecievedImmunizationType();
    }

    /**
     * Create an instance of {@link StdIdHeaderListType }
     * 
     */
    public StdIdHeaderListType createStdIdHeaderListType() {
        return new StdIdHeaderListType();
    }

    /**
     * Create an instance of {@link ScheduleUnitsPerMonthType }
     * 
     */
    public ScheduleUnitsPerMonthType createScheduleUnitsPerMonthType() {
        // FullDay and PartDay are both required, non-empty elements. A fresh instance has both
        // null, so both must be set before it marshals to a valid document.
        return new ScheduleUnitsPerMonthType();
    }

    /**
     * Create an instance of {@link ChildDetailsType }
     * 
     */
    public ChildDetailsType createChildDetailsType() {
        return new ChildDetailsType();
    }

    /**
     * Create an instance of {@link PosoType }
     * 
     */
    public PosoType createPosoType() {
        // The schema requires caseDetails, vendorDetails and posoDetails, but all three start null
        // here. Callers must set each of them.
        return new PosoType();
    }

    /**
     * Create an instance of {@link ProviderOrgDetails1Type }
     * 
     */
    public ProviderOrgDetails1Type createProviderOrgDetails1Type() {
        return new ProviderOrgDetails1Type();
    }

    /**
     * Create an instance of {@link BenefitTypeCdType }
     * 
     */
    public BenefitTypeCdType createBenefitTypeCdType() {
        return new BenefitTypeCdType();
    }

    /**
     * Create an instance of {@link DcDemographicsCargoType }
     * 
     */
    public DcDemographicsCargoType createDcDemographicsCargoType() {
        return new DcDemographicsCargoType();
    }

    /**
     * Create an instance of {@link DcSelfEmpIncomeCargoType }
     * 
     */
    public DcSelfEmpIncomeCargoType createDcSelfEmpIncomeCargoType() {
        return new DcSelfEmpIncomeCargoType();
    }

    /**
     * Create an instance of {@link VendorRatesType }
     * 
     */
    public VendorRatesType createVendorRatesType() {
        return new VendorRatesType();
    }

    /**
     * Create an instance of {@link OfficeHrsAndPhoneType }
     * 
     */
    public OfficeHrsAndPhoneType createOfficeHrsAndPhoneType() {
        // officeHrs is required and needs at least one character, yet it starts null.
        return new OfficeHrsAndPhoneType();
    }

    /**
     * Create an instance of {@link CaseWorkerInfoType }
     * 
     */
    public CaseWorkerInfoType createCaseWorkerInfoType() {
        return new CaseWorkerInfoType();
    }

    /**
     * Create an instance of {@link ListAllHouseholdMembersType }
     * 
     */
    public ListAllHouseholdMembersType createListAllHouseholdMembersType() {
        return new ListAllHouseholdMembersType();
    }

    /**
     * Create an instance of {@link AllAmountIncomeRecievedType }
     * 
     */
    public AllAmountIncomeRecievedType createAllAmountIncomeRecievedType() {
        return new AllAmountIncomeRecievedType();
    }

    /**
     * Create an instance of {@link DcIndvLFMNameType }
     * 
     */
    public DcIndvLFMNameType createDcIndvLFMNameType() {
        return new DcIndvLFMNameType();
    }

    /**
     * Create an instance of {@link VendorDetailsType }
     * 
     */
    public VendorDetailsType createVendorDetailsType() {
        return new VendorDetailsType();
    }

    /**
     * Create an instance of {@link PaymentDetailsType }
     * 
     */
    public PaymentDetailsType createPaymentDetailsType() {
        return new PaymentDetailsType();
    }

    /**
     * Create an instance of {@link AddressType }
     * 
     */
    public AddressType createAddressType() {
        return new AddressType();
    }

    /**
     * Create an instance of {@link ProviderDetailsType }
     * 
     */
    public ProviderDetailsType createProviderDetailsType() {
        return new ProviderDetailsType();
    }

    /**
     * Create an instance of {@link DcRelationshipsCargoType }
     * 
     */
    public DcRelationshipsCargoType createDcRelationshipsCargoType() {
        return new DcRelationshipsCargoType();
    }

    /**
     * Create an instance of {@link DcImmunizationsCargoType }
     * 
     */
    public DcImmunizationsCargoType createDcImmunizationsCargoType() {
        return new DcImmunizationsCargoType();
    }

    /**
     * Create an instance of {@link ScheduleInformationType }
     * 
     */
    public ScheduleInformationType createScheduleInformationType() {
        return new ScheduleInformationType();
    }

    /**
     * Create an instance of {@link DcEmploymentCargoType }
     * 
     */
    public DcEmploymentCargoType createDcEmploymentCargoType() {
        return new DcEmploymentCargoType();
    }

    /**
     * Create an instance of {@link PmProviderLocType }
     * 
     */
    public PmProviderLocType createPmProviderLocType() {
        // providerTypeDesc needs at least one non-empty entry to be valid. The list is empty until
        // getProviderTypeDesc() is called and filled.
        return new PmProviderLocType();
    }

    /**
     * Create an instance of {@link SpecialNeedOrMedicalIssueType }
     * 
     */
    public SpecialNeedOrMedicalIssueType createSpecialNeedOrMedicalIssueType() {
        return new SpecialNeedOrMedicalIssueType();
    }

    /**
     * Create an instance of {@link DcCaseIndividualCargoType }
     * 
     */
    public DcCaseIndividualCargoType createDcCaseIndividualCargoType() {
        return new DcCaseIndividualCargoType();
    }

    /**
     * Create an instance of {@link PosoDetailsType }
     * 
     */
    public PosoDetailsType createPosoDetailsType() {
        return new PosoDetailsType();
    }

    /**
     * Create an instance of {@link ProviderSSNDetailsType }
     * 
     */
    public ProviderSSNDetailsType createProviderSSNDetailsType() {
        // providerId is required and must hold at least one character; it starts null.
        return new ProviderSSNDetailsType();
    }
}
