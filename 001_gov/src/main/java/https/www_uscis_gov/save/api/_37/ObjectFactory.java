package https.www_uscis_gov.save.api._37;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface
 * and Java element interface generated in the generated package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _CpsVerifyConnectionResp37_QNAME = new QName("https://www.uscis.gov/save/api/37", "CpsVerifyConnectionResp37");
    private final static QName _EadsDataObject37_QNAME = new QName("https://www.uscis.gov/save/api/37", "EadsDataObject37");
    private final static QName _ArrayOfSponsorshipData37_QNAME = new QName("https://www.uscis.gov/save/api/37", "ArrayOfSponsorshipData37");
    private final static QName _SponsorshipDataObject37_QNAME = new QName("https://www.uscis.gov/save/api/37", "SponsorshipDataObject37");
    private final static QName _SubmitThirdVerifResp37_QNAME = new QName("https://www.uscis.gov/save/api/37", "SubmitThirdVerifResp37");
    private final static QName _ArrayOfEmpAuthData34_QNAME = new QName("https://www.uscis.gov/save/api/37", "ArrayOfEmpAuthData34");
    private final static QName _ArrayOfSponsorshipData34_QNAME = new QName("https://www.uscis.gov/save/api/37", "ArrayOfSponsorshipData34");
    private final static QName _ArrayOfAmendment37_QNAME = new QName("https://www.uscis.gov/save/api/37", "ArrayOfAmendment37");
    private final static QName _ReVerifyAgency3InitVerResp37_QNAME = new QName("https://www.uscis.gov/save/api/37", "ReVerifyAgency3InitVerResp37");
    private final static QName _CloseCaseResp37_QNAME = new QName("https://www.uscis.gov/save/api/37", "CloseCaseResp37");
    /**
     * The trailing "34" is just part of the local name. It sits in the same "37" namespace as the
     * "37" names, so the suffix says nothing about which namespace the element belongs to.
     */
    private final static QName _Benefit34_QNAME = new QName("https://www.uscis.gov/save/api/37", "Benefit34");
    /**
     * "GtCseDetailsResp37" is the literal element name. Renaming it here alone would stop the
     * element from matching the declaration below.
     */
    private final static QName _GtCseDetailsResp37_QNAME = new QName("https://www.uscis.gov/save/api/37", "GtCseDetailsResp37");
    private final static QName _GetNextResolvedCaseResp37_QNAME = new QName("https://www.uscis.gov/save/api/37", "GetNextResolvedCaseResp37");
    private final static QName _ArrayOfCase34_QNAME = new QName("https://www.uscis.gov/save/api/37", "ArrayOfCase34");
    private final static QName _EadsData37_QNAME = new QName("https://www.uscis.gov/save/api/37", "EadsData37");
    /**
     * ArrayOfErrors, ValidationError, AgencyDuplicateCaseCheckResp and ArrayOfInt have no numeric
     * suffix. They are still declared in the same namespace as every other element here.
     */
    private final static QName _ArrayOfErrors_QNAME = new QName("https://www.uscis.gov/save/api/37", "ArrayOfErrors");
    private final static QName _ResolutionData37_QNAME = new QName("https://www.uscis.gov/save/api/37", "ResolutionData37");
    private final static QName _AckReceiptOfResolutionResp37_QNAME = new QName("https://www.uscis.gov/save/api/37", "AckReceiptOfResolutionResp37");
    private final static QName _ValidationError_QNAME = new QName("https://www.uscis.gov/save/api/37", "ValidationError");
    private final static QName _Document34_QNAME = new QName("https://www.uscis.gov/save/api/37", "Document34");
    private final static QName _ArrayOfCountryCode34_QNAME = new QName("https://www.uscis.gov/save/api/37", "ArrayOfCountryCode34");
    private final static QName _AgencyDuplicateCaseCheckResp_QNAME = new QName("https://www.uscis.gov/save/api/37", "AgencyDuplicateCaseCheckResp");
    private final static QName _RetrieveThirdResolutionResp37_QNAME = new QName("https://www.uscis.gov/save/api/37", "RetrieveThirdResolutionResp37");
    private final static QName _Amendment37_QNAME = new QName("https://www.uscis.gov/save/api/37", "Amendment37");
    private final static QName _Agency3InitVerResp37_QNAME = new QName("https://www.uscis.gov/save/api/37", "Agency3InitVerResp37");
    private final static QName _CountryCode34_QNAME = new QName("https://www.uscis.gov/save/api/37", "CountryCode34");
    private final static QName _AdditionalFields37_QNAME = new QName("https://www.uscis.gov/save/api/37", "AdditionalFields37");
    private final static QName _ApplicationPending37_QNAME = new QName("https://www.uscis.gov/save/api/37", "ApplicationPending37");
    private final static QName _SubmitAgency3DhsResubResp37_QNAME = new QName("https://www.uscis.gov/save/api/37", "SubmitAgency3DhsResubResp37");
    private final static QName _ArrayOfBenefit34_QNAME = new QName("https://www.uscis.gov/save/api/37", "ArrayOfBenefit34");
    private final static QName _CubanHaitianData37_QNAME = new QName("https://www.uscis.gov/save/api/37", "CubanHaitianData37");
    private final static QName _AncillaryData37_QNAME = new QName("https://www.uscis.gov/save/api/37", "AncillaryData37");
    private final static QName _Resolution37_QNAME = new QName("https://www.uscis.gov/save/api/37", "Resolution37");
    private final static QName _SponsorshipData37_QNAME = new QName("https://www.uscis.gov/save/api/37", "SponsorshipData37");
    /**
     * "DocumentTypeLstResp37" is also a literal element name, so it keeps this spelling.
     */
    private final static QName _DocumentTypeLstResp37_QNAME = new QName("https://www.uscis.gov/save/api/37", "DocumentTypeLstResp37");
    private final static QName _ArrayOfEadsData37_QNAME = new QName("https://www.uscis.gov/save/api/37", "ArrayOfEadsData37");
    private final static QName _Agency3ConfirmPhotoResp37_QNAME = new QName("https://www.uscis.gov/save/api/37", "Agency3ConfirmPhotoResp37");
    private final static QName _SetUserPasswordResp37_QNAME = new QName("https://www.uscis.gov/save/api/37", "SetUserPasswordResp37");
    private final static QName _Case34_QNAME = new QName("https://www.uscis.gov/save/api/37", "Case34");
    private final static QName _RetrieveAdditResolutionResp37_QNAME = new QName("https://www.uscis.gov/save/api/37", "RetrieveAdditResolutionResp37");
    private final static QName _SponsorshipData34_QNAME = new QName("https://www.uscis.gov/save/api/37", "SponsorshipData34");
    private final static QName _AdditVeriResp37_QNAME = new QName("https://www.uscis.gov/save/api/37", "AdditVeriResp37");
    private final static QName _ArrayOfDocument34_QNAME = new QName("https://www.uscis.gov/save/api/37", "ArrayOfDocument34");
    private final static QName _CountryOfIssuanceResp37_QNAME = new QName("https://www.uscis.gov/save/api/37", "CountryOfIssuanceResp37");
    private final static QName _EmpAuthData34_QNAME = new QName("https://www.uscis.gov/save/api/37", "EmpAuthData34");
    private final static QName _ArrayOfInt_QNAME = new QName("https://www.uscis.gov/save/api/37", "ArrayOfInt");
    private final static QName _BenefitsListResp37_QNAME = new QName("https://www.uscis.gov/save/api/37", "BenefitsListResp37");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: https.www_uscis_gov.save.api._37
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Agency3SubmitAdditVerifResponse }
     * 
     */
    public Agency3SubmitAdditVerifResponse createAgency3SubmitAdditVerifResponse() {
        // The no-argument create methods return a new, unpopulated bean on every call, and nothing
        // is cached or shared. Some types made here, such as this one, have no QName constant and
        // no JAXBElement overload in this class. This factory therefore gives them no element name
        // of their own.
        return new Agency3SubmitAdditVerifResponse();
    }

    /**
     * Create an instance of {@link AdditVeriResp37 }
     * 
     */
    public AdditVeriResp37 createAdditVeriResp37() {
        // This no-argument method shares its name with the one-argument overload further down. The
        // two are separate: this one builds a bare bean, and the overload wraps an existing bean
        // in a named element. Editing one does not change the other.
        return new AdditVeriResp37();
    }

    /**
     * Create an instance of {@link Agency3SubmitThirdVerif }
     * 
     */
    public Agency3SubmitThirdVerif createAgency3SubmitThirdVerif() {
        return new Agency3SubmitThirdVerif();
    }

    /**
     * Create an instance of {@link ArrayOfDocument34 }
     * 
     */
    public ArrayOfDocument34 createArrayOfDocument34() {
        return new ArrayOfDocument34();
    }

    /**
     * Create an instance of {@link CpsVerifyConnectionResponse }
     * 
     */
    public CpsVerifyConnectionResponse createCpsVerifyConnectionResponse() {
        return new CpsVerifyConnectionResponse();
    }

    /**
     * Create an instance of {@link CpsVerifyConnectionResp37 }
     * 
     */
    public CpsVerifyConnectionResp37 createCpsVerifyConnectionResp37() {
        // The bean and its element wrapper are made by different methods. A bean from this call
        // has to be passed to the matching one-argument method before it can be written out as a
        // "CpsVerifyConnectionResp37" element.
        return new CpsVerifyConnectionResp37();
    }

    /**
     * Create an instance of {@link Agency3InitVerifResponse }
     * 
     */
    public Agency3InitVerifResponse createAgency3InitVerifResponse() {
        return new Agency3InitVerifResponse();
    }

    /**
     * Create an instance of {@link Agency3InitVerResp37 }
     * 
     */
    public Agency3InitVerResp37 createAgency3InitVerResp37() {
        return new Agency3InitVerResp37();
    }

    /**
     * Create an instance of {@link Agency3ConfirmPhotoResp37 }
     * 
     */
    public Agency3ConfirmPhotoResp37 createAgency3ConfirmPhotoResp37() {
        return new Agency3ConfirmPhotoResp37();
    }

    /**
     * Create an instance of {@link AckReceiptOfResolutionResp37 }
     * 
     */
    public AckReceiptOfResolutionResp37 createAckReceiptOfResolutionResp37() {
        return new AckReceiptOfResolutionResp37();
    }

    /**
     * Create an instance of {@link AgencyDuplicateCaseCheckResp }
     * 
     */
    public AgencyDuplicateCaseCheckResp createAgencyDuplicateCaseCheckResp() {
        return new AgencyDuplicateCaseCheckResp();
    }

    /**
     * Create an instance of {@link EadsDataObject37 }
     * 
     */
    public EadsDataObject37 createEadsDataObject37() {
        return new EadsDataObject37();
    }

    /**
     * Create an instance of {@link ResolutionData37 }
     * 
     */
    public ResolutionData37 createResolutionData37() {
        return new ResolutionData37();
    }

    /**
     * Create an instance of {@link ReVerifyAgency3InitVerifResponse }
     * 
     */
    public ReVerifyAgency3InitVerifResponse createReVerifyAgency3InitVerifResponse() {
        return new ReVerifyAgency3InitVerifResponse();
    }

    /**
     * Create an instance of {@link ReVerifyAgency3InitVerResp37 }
     * 
     */
    public ReVerifyAgency3InitVerResp37 createReVerifyAgency3InitVerResp37() {
        return new ReVerifyAgency3InitVerResp37();
    }

    /**
     * Create an instance of {@link ArrayOfErrors }
     * 
     */
    public ArrayOfErrors createArrayOfErrors() {
        return new ArrayOfErrors();
    }

    /**
     * Create an instance of {@link GetCaseDetails }
     * 
     */
    public GetCaseDetails createGetCaseDetails() {
        // GetCaseDetails and GetCaseDetailsResponse get only bare-bean methods here. The
        // element-wrapping method for case details uses the name GtCseDetailsResp37.
        return new GetCaseDetails();
    }

    /**
     * Create an instance of {@link SubmitAgency3DhsResubResponse }
     * 
     */
    public SubmitAgency3DhsResubResponse createSubmitAgency3DhsResubResponse() {
        return new SubmitAgency3DhsResubResponse();
    }

    /**
     * Create an instance of {@link SubmitAgency3DhsResubResp37 }
     * 
     */
    public SubmitAgency3DhsResubResp37 createSubmitAgency3DhsResubResp37() {
        return new SubmitAgency3DhsResubResp37();
    }

    /**
     * Create an instance of {@link RetrieveAdditResolution }
     * 
     */
    public RetrieveAdditResolution createRetrieveAdditResolution() {
        return new RetrieveAdditResolution();
    }

    /**
     * Create an instance of {@link ReVerifyAgency3InitVerif }
     * 
     */
    public ReVerifyAgency3InitVerif createReVerifyAgency3InitVerif() {
        return new ReVerifyAgency3InitVerif();
    }

    /**
     * Create an instance of {@link DocumentTypeLstResp37 }
     * 
     */
    public DocumentTypeLstResp37 createDocumentTypeLstResp37() {
        return new DocumentTypeLstResp37();
    }

    /**
     * Create an instance of {@link Agency3InitVerif }
     * 
     */
    public Agency3InitVerif createAgency3InitVerif() {
        return new Agency3InitVerif();
    }

    /**
     * Create an instance of {@link ArrayOfInt }
     * 
     */
    public ArrayOfInt createArrayOfInt() {
        return new ArrayOfInt();
    }

    /**
     * Create an instance of {@link SubmitAgency3DhsResub }
     * 
     */
    public SubmitAgency3DhsResub createSubmitAgency3DhsResub() {
        return new SubmitAgency3DhsResub();
    }

    /**
     * Create an instance of {@link SetUserPasswordResponse }
     * 
     */
    public SetUserPasswordResponse createSetUserPasswordResponse() {
        return new SetUserPasswordResponse();
    }

    /**
     * Create an instance of {@link SetUserPasswordResp37 }
     * 
     */
    public SetUserPasswordResp37 createSetUserPasswordResp37() {
        return new SetUserPasswordResp37();
    }

    /**
     * Create an instance of {@link GetAgencyBenefitsListResponse }
     * 
     */
    public GetAgencyBenefitsListResponse createGetAgencyBenefitsListResponse() {
        return new GetAgencyBenefitsListResponse();
    }

    /**
     * Create an instance of {@link BenefitsListResp37 }
     * 
     */
    public BenefitsListResp37 createBenefitsListResp37() {
        return new BenefitsListResp37();
    }

    /**
     * Create an instance of {@link RetrieveThirdResolution }
     * 
     */
    public RetrieveThirdResolution createRetrieveThirdResolution() {
        return new RetrieveThirdResolution();
    }

    /**
     * Create an instance of {@link Agency3SubmitAdditVerif }
     * 
     */
    public Agency3SubmitAdditVerif createAgency3SubmitAdditVerif() {
        return new Agency3SubmitAdditVerif();
    }

    /**
     * Create an instance of {@link ArrayOfAmendment37 }
     * 
     */
    public ArrayOfAmendment37 createArrayOfAmendment37() {
        return new ArrayOfAmendment37();
    }

    /**
     * Create an instance of {@link ArrayOfCountryCode34 }
     * 
     */
    public ArrayOfCountryCode34 createArrayOfCountryCode34() {
        return new ArrayOfCountryCode34();
    }

    /**
     * Create an instance of {@link Agency3SubmitThirdVerifResponse }
     * 
     */
    public Agency3SubmitThirdVerifResponse createAgency3SubmitThirdVerifResponse() {
        return new Agency3SubmitThirdVerifResponse();
    }

    /**
     * Create an instance of {@link SubmitThirdVerifResp37 }
     * 
     */
    public SubmitThirdVerifResp37 createSubmitThirdVerifResp37() {
        return new SubmitThirdVerifResp37();
    }

    /**
     * Create an instance of {@link ArrayOfBenefit34 }
     * 
     */
    public ArrayOfBenefit34 createArrayOfBenefit34() {
        return new ArrayOfBenefit34();
    }

    /**
     * Create an instance of {@link GtCseDetailsResp37 }
     * 
     */
    public GtCseDetailsResp37 createGtCseDetailsResp37() {
        // The no-argument method and the element QName both use the spelling "GtCseDetailsResp37".
        // They must stay in step with each other.
        return new GtCseDetailsResp37();
    }

    /**
     * Create an instance of {@link AckReceiptOfResolutionResponse }
     * 
     */
    public AckReceiptOfResolutionResponse createAckReceiptOfResolutionResponse() {
        return new AckReceiptOfResolutionResponse();
    }

    /**
     * Create an instance of {@link CpsVerifyConnection }
     * 
     */
    public CpsVerifyConnection createCpsVerifyConnection() {
        return new CpsVerifyConnection();
    }

    /**
     * Create an instance of {@link EmpAuthData34 }
     * 
     */
    public EmpAuthData34 createEmpAuthData34() {
        return new EmpAuthData34();
    }

    /**
     * Create an instance of {@link AdditionalFields37 }
     * 
     */
    public AdditionalFields37 createAdditionalFields37() {
        return new AdditionalFields37();
    }

    /**
     * Create an instance of {@link GetCaseDetailsResponse }
     * 
     */
    public GetCaseDetailsResponse createGetCaseDetailsResponse() {
        return new GetCaseDetailsResponse();
    }

    /**
     * Create an instance of {@link AckReceiptOfResolution }
     * 
     */
    public AckReceiptOfResolution createAckReceiptOfResolution() {
        return new AckReceiptOfResolution();
    }

    /**
     * Create an instance of {@link ArrayOfCase34 }
     * 
     */
    public ArrayOfCase34 createArrayOfCase34() {
        return new ArrayOfCase34();
    }

    /**
     * Create an instance of {@link ArrayOfEadsData37 }
     * 
     */
    public ArrayOfEadsData37 createArrayOfEadsData37() {
        return new ArrayOfEadsData37();
    }

    /**
     * Create an instance of {@link GetNextResolvedCaseResponse }
     * 
     */
    public GetNextResolvedCaseResponse createGetNextResolvedCaseResponse() {
        return new GetNextResolvedCaseResponse();
    }

    /**
     * Create an instance of {@link GetNextResolvedCaseResp37 }
     * 
     */
    public GetNextResolvedCaseResp37 createGetNextResolvedCaseResp37() {
        return new GetNextResolvedCaseResp37();
    }

    /**
     * Create an instance of {@link RetrieveAdditResolutionResponse }
     * 
     */
    public RetrieveAdditResolutionResponse createRetrieveAdditResolutionResponse() {
        return new RetrieveAdditResolutionResponse();
    }

    /**
     * Create an instance of {@link RetrieveAdditResolutionResp37 }
     * 
     */
    public RetrieveAdditResolutionResp37 createRetrieveAdditResolutionResp37() {
        return new RetrieveAdditResolutionResp37();
    }

    /**
     * Create an instance of {@link ApplicationPending37 }
     * 
     */
    public ApplicationPending37 createApplicationPending37() {
        return new ApplicationPending37();
    }

    /**
     * Create an instance of {@link SponsorshipData37 }
     * 
     */
    public SponsorshipData37 createSponsorshipData37() {
        return new SponsorshipData37();
    }

    /**
     * Create an instance of {@link GetAgencyDocumentTypeList }
     * 
     */
    public GetAgencyDocumentTypeList createGetAgencyDocumentTypeList() {
        return new GetAgencyDocumentTypeList();
    }

    /**
     * Create an instance of {@link Agency3ConfirmPhotoResponse }
     * 
     */
    public Agency3ConfirmPhotoResponse createAgency3ConfirmPhotoResponse() {
        return new Agency3ConfirmPhotoResponse();
    }

    /**
     * Create an instance of {@link AncillaryData37 }
     * 
     */
    public AncillaryData37 createAncillaryData37() {
        return new AncillaryData37();
    }

    /**
     * Create an instance of {@link CloseCaseResponse }
     * 
     */
    public CloseCaseResponse createCloseCaseResponse() {
        return new CloseCaseResponse();
    }

    /**
     * Create an instance of {@link CloseCaseResp37 }
     * 
     */
    public CloseCaseResp37 createCloseCaseResp37() {
        return new CloseCaseResp37();
    }

    /**
     * Create an instance of {@link ArrayOfEmpAuthData34 }
     * 
     */
    public ArrayOfEmpAuthData34 createArrayOfEmpAuthData34() {
        return new ArrayOfEmpAuthData34();
    }

    /**
     * Create an instance of {@link SponsorshipData34 }
     * 
     */
    public SponsorshipData34 createSponsorshipData34() {
        return new SponsorshipData34();
    }

    /**
     * Create an instance of {@link Document34 }
     * 
     */
    public Document34 createDocument34() {
        return new Document34();
    }

    /**
     * Create an instance of {@link AgencyDuplicateCaseCheck }
     * 
     */
    public AgencyDuplicateCaseCheck createAgencyDuplicateCaseCheck() {
        return new AgencyDuplicateCaseCheck();
    }

    /**
     * Create an instance of {@link Amendment37 }
     * 
     */
    public Amendment37 createAmendment37() {
        return new Amendment37();
    }

    /**
     * Create an instance of {@link CloseCase }
     * 
     */
    public CloseCase createCloseCase() {
        return new CloseCase();
    }

    /**
     * Create an instance of {@link Agency3SubmitAdditionalData }
     * 
     */
    public Agency3SubmitAdditionalData createAgency3SubmitAdditionalData() {
        return new Agency3SubmitAdditionalData();
    }

    /**
     * Create an instance of {@link CountryCode34 }
     * 
     */
    public CountryCode34 createCountryCode34() {
        return new CountryCode34();
    }

    /**
     * Create an instance of {@link GetCountryOfIssuanceListResponse }
     * 
     */
    public GetCountryOfIssuanceListResponse createGetCountryOfIssuanceListResponse() {
        return new GetCountryOfIssuanceListResponse();
    }

    /**
     * Create an instance of {@link CountryOfIssuanceResp37 }
     * 
     */
    public CountryOfIssuanceResp37 createCountryOfIssuanceResp37() {
        return new CountryOfIssuanceResp37();
    }

    /**
     * Create an instance of {@link Resolution37 }
     * 
     */
    public Resolution37 createResolution37() {
        return new Resolution37();
    }

    /**
     * Create an instance of {@link SponsorshipDataObject37 }
     * 
     */
    public SponsorshipDataObject37 createSponsorshipDataObject37() {
        return new SponsorshipDataObject37();
    }

    /**
     * Create an instance of {@link GetNextResolvedCase }
     * 
     */
    public GetNextResolvedCase createGetNextResolvedCase() {
        return new GetNextResolvedCase();
    }

    /**
     * Create an instance of {@link Case34 }
     * 
     */
    public Case34 createCase34() {
        return new Case34();
    }

    /**
     * Create an instance of {@link RetrieveThirdResolutionResp37 }
     * 
     */
    public RetrieveThirdResolutionResp37 createRetrieveThirdResolutionResp37() {
        return new RetrieveThirdResolutionResp37();
    }

    /**
     * Create an instance of {@link Benefit34 }
     * 
     */
    public Benefit34 createBenefit34() {
        return new Benefit34();
    }

    /**
     * Create an instance of {@link Agency3ConfirmPhoto }
     * 
     */
    public Agency3ConfirmPhoto createAgency3ConfirmPhoto() {
        return new Agency3ConfirmPhoto();
    }

    /**
     * Create an instance of {@link EadsData37 }
     * 
     */
    public EadsData37 createEadsData37() {
        return new EadsData37();
    }

    /**
     * Create an instance of {@link GetAgencyBenefitsList }
     * 
     */
    public GetAgencyBenefitsList createGetAgencyBenefitsList() {
        return new GetAgencyBenefitsList();
    }

    /**
     * Create an instance of {@link ArrayOfSponsorshipData37 }
     * 
     */
    public ArrayOfSponsorshipData37 createArrayOfSponsorshipData37() {
        return new ArrayOfSponsorshipData37();
    }

    /**
     * Create an instance of {@link ArrayOfSponsorshipData34 }
     * 
     */
    public ArrayOfSponsorshipData34 createArrayOfSponsorshipData34() {
        return new ArrayOfSponsorshipData34();
    }

    /**
     * Create an instance of {@link ValidationError }
     * 
     */
    public ValidationError createValidationError() {
        return new ValidationError();
    }

    /**
     * Create an instance of {@link CubanHaitianData37 }
     * 
     */
    public CubanHaitianData37 createCubanHaitianData37() {
        return new CubanHaitianData37();
    }

    /**
     * Create an instance of {@link AgencyDuplicateCaseCheckResponse }
     * 
     */
    public AgencyDuplicateCaseCheckResponse createAgencyDuplicateCaseCheckResponse() {
        return new AgencyDuplicateCaseCheckResponse();
    }

    /**
     * Create an instance of {@link GetCountryOfIssuanceList }
     * 
     */
    public GetCountryOfIssuanceList createGetCountryOfIssuanceList() {
        return new GetCountryOfIssuanceList();
    }

    /**
     * Create an instance of {@link Agency3SubmitAdditionalDataResponse }
     * 
     */
    public Agency3SubmitAdditionalDataResponse createAgency3SubmitAdditionalDataResponse() {
        return new Agency3SubmitAdditionalDataResponse();
    }

    /**
     * Create an instance of {@link RetrieveThirdResolutionResponse }
     * 
     */
    public RetrieveThirdResolutionResponse createRetrieveThirdResolutionResponse() {
        return new RetrieveThirdResolutionResponse();
    }

    /**
     * Create an instance of {@link SetUserPassword }
     * 
     */
    public SetUserPassword createSetUserPassword() {
        return new SetUserPassword();
    }

    /**
     * Create an instance of {@link GetAgencyDocumentTypeListResponse }
     * 
     */
    public GetAgencyDocumentTypeListResponse createGetAgencyDocumentTypeListResponse() {
        return new GetAgencyDocumentTypeListResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CpsVerifyConnectionResp37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "CpsVerifyConnectionResp37")
    public JAXBElement<CpsVerifyConnectionResp37> createCpsVerifyConnectionResp37(CpsVerifyConnectionResp37 value) {
        // The third argument, null, marks the element as globally scoped rather than local to one
        // enclosing class. A null value is accepted and produces an element that reports isNil()
        // as true. The declared type is the class that element-name lookups resolve to. If a
        // subclass instance is passed, the marshaller adds an xsi:type attribute so readers can
        // tell the actual type. The QName used here has to name the same namespace and local name
        // as the @XmlElementDecl on this method. The annotation is what the binding context reads,
        // while the QName is what gets written out.
        return new JAXBElement<CpsVerifyConnectionResp37>(_CpsVerifyConnectionResp37_QNAME, CpsVerifyConnectionResp37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EadsDataObject37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "EadsDataObject37")
    public JAXBElement<EadsDataObject37> createEadsDataObject37(EadsDataObject37 value) {
        // Each wrapping method follows the same rule: the QName constant, the declared class and
        // the annotation's name attribute must all refer to the same element. Pairing a constant
        // with the wrong class makes output that the reader then maps to a different type.
        return new JAXBElement<EadsDataObject37>(_EadsDataObject37_QNAME, EadsDataObject37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfSponsorshipData37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "ArrayOfSponsorshipData37")
    public JAXBElement<ArrayOfSponsorshipData37> createArrayOfSponsorshipData37(ArrayOfSponsorshipData37 value) {
        // Array wrapper types are wrapped the same way as single items. An empty array bean still
        // produces the element, whereas a null value produces a nil element.
        return new JAXBElement<ArrayOfSponsorshipData37>(_ArrayOfSponsorshipData37_QNAME, ArrayOfSponsorshipData37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SponsorshipDataObject37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "SponsorshipDataObject37")
    public JAXBElement<SponsorshipDataObject37> createSponsorshipDataObject37(SponsorshipDataObject37 value) {
        return new JAXBElement<SponsorshipDataObject37>(_SponsorshipDataObject37_QNAME, SponsorshipDataObject37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubmitThirdVerifResp37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "SubmitThirdVerifResp37")
    public JAXBElement<SubmitThirdVerifResp37> createSubmitThirdVerifResp37(SubmitThirdVerifResp37 value) {
        return new JAXBElement<SubmitThirdVerifResp37>(_SubmitThirdVerifResp37_QNAME, SubmitThirdVerifResp37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfEmpAuthData34 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "ArrayOfEmpAuthData34")
    public JAXBElement<ArrayOfEmpAuthData34> createArrayOfEmpAuthData34(ArrayOfEmpAuthData34 value) {
        return new JAXBElement<ArrayOfEmpAuthData34>(_ArrayOfEmpAuthData34_QNAME, ArrayOfEmpAuthData34 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfSponsorshipData34 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "ArrayOfSponsorshipData34")
    public JAXBElement<ArrayOfSponsorshipData34> createArrayOfSponsorshipData34(ArrayOfSponsorshipData34 value) {
        return new JAXBElement<ArrayOfSponsorshipData34>(_ArrayOfSponsorshipData34_QNAME, ArrayOfSponsorshipData34 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfAmendment37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "ArrayOfAmendment37")
    public JAXBElement<ArrayOfAmendment37> createArrayOfAmendment37(ArrayOfAmendment37 value) {
        return new JAXBElement<ArrayOfAmendment37>(_ArrayOfAmendment37_QNAME, ArrayOfAmendment37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReVerifyAgency3InitVerResp37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "ReVerifyAgency3InitVerResp37")
    public JAXBElement<ReVerifyAgency3InitVerResp37> createReVerifyAgency3InitVerResp37(ReVerifyAgency3InitVerResp37 value) {
        return new JAXBElement<ReVerifyAgency3InitVerResp37>(_ReVerifyAgency3InitVerResp37_QNAME, ReVerifyAgency3InitVerResp37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CloseCaseResp37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "CloseCaseResp37")
    public JAXBElement<CloseCaseResp37> createCloseCaseResp37(CloseCaseResp37 value) {
        return new JAXBElement<CloseCaseResp37>(_CloseCaseResp37_QNAME, CloseCaseResp37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Benefit34 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "Benefit34")
    public JAXBElement<Benefit34> createBenefit34(Benefit34 value) {
        // Benefit34 is declared here under the "37" namespace, matching its constant. It cannot be
        // mixed with a Benefit34 element from any other namespace.
        return new JAXBElement<Benefit34>(_Benefit34_QNAME, Benefit34 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GtCseDetailsResp37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "GtCseDetailsResp37")
    public JAXBElement<GtCseDetailsResp37> createGtCseDetailsResp37(GtCseDetailsResp37 value) {
        // The element name keeps the "GtCse" spelling, because it is matched literally against
        // incoming documents.
        return new JAXBElement<GtCseDetailsResp37>(_GtCseDetailsResp37_QNAME, GtCseDetailsResp37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetNextResolvedCaseResp37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "GetNextResolvedCaseResp37")
    public JAXBElement<GetNextResolvedCaseResp37> createGetNextResolvedCaseResp37(GetNextResolvedCaseResp37 value) {
        return new JAXBElement<GetNextResolvedCaseResp37>(_GetNextResolvedCaseResp37_QNAME, GetNextResolvedCaseResp37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfCase34 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "ArrayOfCase34")
    public JAXBElement<ArrayOfCase34> createArrayOfCase34(ArrayOfCase34 value) {
        return new JAXBElement<ArrayOfCase34>(_ArrayOfCase34_QNAME, ArrayOfCase34 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EadsData37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "EadsData37")
    public JAXBElement<EadsData37> createEadsData37(EadsData37 value) {
        return new JAXBElement<EadsData37>(_EadsData37_QNAME, EadsData37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfErrors }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "ArrayOfErrors")
    public JAXBElement<ArrayOfErrors> createArrayOfErrors(ArrayOfErrors value) {
        // ArrayOfErrors can be wrapped as a top-level element in its own right, separately from
        // ValidationError below.
        return new JAXBElement<ArrayOfErrors>(_ArrayOfErrors_QNAME, ArrayOfErrors .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ResolutionData37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "ResolutionData37")
    public JAXBElement<ResolutionData37> createResolutionData37(ResolutionData37 value) {
        return new JAXBElement<ResolutionData37>(_ResolutionData37_QNAME, ResolutionData37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AckReceiptOfResolutionResp37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "AckReceiptOfResolutionResp37")
    public JAXBElement<AckReceiptOfResolutionResp37> createAckReceiptOfResolutionResp37(AckReceiptOfResolutionResp37 value) {
        return new JAXBElement<AckReceiptOfResolutionResp37>(_AckReceiptOfResolutionResp37_QNAME, AckReceiptOfResolutionResp37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ValidationError }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "ValidationError")
    public JAXBElement<ValidationError> createValidationError(ValidationError value) {
        // ValidationError has no version suffix, but it shares the same namespace and null global
        // scope as the suffixed elements.
        return new JAXBElement<ValidationError>(_ValidationError_QNAME, ValidationError.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Document34 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "Document34")
    public JAXBElement<Document34> createDocument34(Document34 value) {
        return new JAXBElement<Document34>(_Document34_QNAME, Document34 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfCountryCode34 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "ArrayOfCountryCode34")
    public JAXBElement<ArrayOfCountryCode34> createArrayOfCountryCode34(ArrayOfCountryCode34 value) {
        return new JAXBElement<ArrayOfCountryCode34>(_ArrayOfCountryCode34_QNAME, ArrayOfCountryCode34 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AgencyDuplicateCaseCheckResp }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "AgencyDuplicateCaseCheckResp")
    public JAXBElement<AgencyDuplicateCaseCheckResp> createAgencyDuplicateCaseCheckResp(AgencyDuplicateCaseCheckResp value) {
        // AgencyDuplicateCaseCheckResp has no suffix. It is a different element from the bare
        // AgencyDuplicateCaseCheckResponse bean, which has no wrapping method in this class.
        return new JAXBElement<AgencyDuplicateCaseCheckResp>(_AgencyDuplicateCaseCheckResp_QNAME, AgencyDuplicateCaseCheckResp.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RetrieveThirdResolutionResp37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "RetrieveThirdResolutionResp37")
    public JAXBElement<RetrieveThirdResolutionResp37> createRetrieveThirdResolutionResp37(RetrieveThirdResolutionResp37 value) {
        return new JAXBElement<RetrieveThirdResolutionResp37>(_RetrieveThirdResolutionResp37_QNAME, RetrieveThirdResolutionResp37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Amendment37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "Amendment37")
    public JAXBElement<Amendment37> createAmendment37(Amendment37 value) {
        return new JAXBElement<Amendment37>(_Amendment37_QNAME, Amendment37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Agency3InitVerResp37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "Agency3InitVerResp37")
    public JAXBElement<Agency3InitVerResp37> createAgency3InitVerResp37(Agency3InitVerResp37 value) {
        return new JAXBElement<Agency3InitVerResp37>(_Agency3InitVerResp37_QNAME, Agency3InitVerResp37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CountryCode34 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "CountryCode34")
    public JAXBElement<CountryCode34> createCountryCode34(CountryCode34 value) {
        return new JAXBElement<CountryCode34>(_CountryCode34_QNAME, CountryCode34 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AdditionalFields37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "AdditionalFields37")
    public JAXBElement<AdditionalFields37> createAdditionalFields37(AdditionalFields37 value) {
        return new JAXBElement<AdditionalFields37>(_AdditionalFields37_QNAME, AdditionalFields37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApplicationPending37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "ApplicationPending37")
    public JAXBElement<ApplicationPending37> createApplicationPending37(ApplicationPending37 value) {
        return new JAXBElement<ApplicationPending37>(_ApplicationPending37_QNAME, ApplicationPending37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubmitAgency3DhsResubResp37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "SubmitAgency3DhsResubResp37")
    public JAXBElement<SubmitAgency3DhsResubResp37> createSubmitAgency3DhsResubResp37(SubmitAgency3DhsResubResp37 value) {
        return new JAXBElement<SubmitAgency3DhsResubResp37>(_SubmitAgency3DhsResubResp37_QNAME, SubmitAgency3DhsResubResp37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfBenefit34 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "ArrayOfBenefit34")
    public JAXBElement<ArrayOfBenefit34> createArrayOfBenefit34(ArrayOfBenefit34 value) {
        return new JAXBElement<ArrayOfBenefit34>(_ArrayOfBenefit34_QNAME, ArrayOfBenefit34 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CubanHaitianData37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "CubanHaitianData37")
    public JAXBElement<CubanHaitianData37> createCubanHaitianData37(CubanHaitianData37 value) {
        return new JAXBElement<CubanHaitianData37>(_CubanHaitianData37_QNAME, CubanHaitianData37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AncillaryData37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "AncillaryData37")
    public JAXBElement<AncillaryData37> createAncillaryData37(AncillaryData37 value) {
        return new JAXBElement<AncillaryData37>(_AncillaryData37_QNAME, AncillaryData37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Resolution37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "Resolution37")
    public JAXBElement<Resolution37> createResolution37(Resolution37 value) {
        return new JAXBElement<Resolution37>(_Resolution37_QNAME, Resolution37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SponsorshipData37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "SponsorshipData37")
    public JAXBElement<SponsorshipData37> createSponsorshipData37(SponsorshipData37 value) {
        return new JAXBElement<SponsorshipData37>(_SponsorshipData37_QNAME, SponsorshipData37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DocumentTypeLstResp37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "DocumentTypeLstResp37")
    public JAXBElement<DocumentTypeLstResp37> createDocumentTypeLstResp37(DocumentTypeLstResp37 value) {
        return new JAXBElement<DocumentTypeLstResp37>(_DocumentTypeLstResp37_QNAME, DocumentTypeLstResp37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfEadsData37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "ArrayOfEadsData37")
    public JAXBElement<ArrayOfEadsData37> createArrayOfEadsData37(ArrayOfEadsData37 value) {
        return new JAXBElement<ArrayOfEadsData37>(_ArrayOfEadsData37_QNAME, ArrayOfEadsData37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Agency3ConfirmPhotoResp37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "Agency3ConfirmPhotoResp37")
    public JAXBElement<Agency3ConfirmPhotoResp37> createAgency3ConfirmPhotoResp37(Agency3ConfirmPhotoResp37 value) {
        return new JAXBElement<Agency3ConfirmPhotoResp37>(_Agency3ConfirmPhotoResp37_QNAME, Agency3ConfirmPhotoResp37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetUserPasswordResp37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "SetUserPasswordResp37")
    public JAXBElement<SetUserPasswordResp37> createSetUserPasswordResp37(SetUserPasswordResp37 value) {
        return new JAXBElement<SetUserPasswordResp37>(_SetUserPasswordResp37_QNAME, SetUserPasswordResp37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Case34 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "Case34")
    public JAXBElement<Case34> createCase34(Case34 value) {
        // Case34 and ArrayOfCase34 are separate global elements. A single case and a list of cases
        // can each be the root of a document.
        return new JAXBElement<Case34>(_Case34_QNAME, Case34.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RetrieveAdditResolutionResp37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "RetrieveAdditResolutionResp37")
    public JAXBElement<RetrieveAdditResolutionResp37> createRetrieveAdditResolutionResp37(RetrieveAdditResolutionResp37 value) {
        return new JAXBElement<RetrieveAdditResolutionResp37>(_RetrieveAdditResolutionResp37_QNAME, RetrieveAdditResolutionResp37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SponsorshipData34 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "SponsorshipData34")
    public JAXBElement<SponsorshipData34> createSponsorshipData34(SponsorshipData34 value) {
        return new JAXBElement<SponsorshipData34>(_SponsorshipData34_QNAME, SponsorshipData34 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AdditVeriResp37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "AdditVeriResp37")
    public JAXBElement<AdditVeriResp37> createAdditVeriResp37(AdditVeriResp37 value) {
        return new JAXBElement<AdditVeriResp37>(_AdditVeriResp37_QNAME, AdditVeriResp37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfDocument34 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "ArrayOfDocument34")
    public JAXBElement<ArrayOfDocument34> createArrayOfDocument34(ArrayOfDocument34 value) {
        return new JAXBElement<ArrayOfDocument34>(_ArrayOfDocument34_QNAME, ArrayOfDocument34 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CountryOfIssuanceResp37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "CountryOfIssuanceResp37")
    public JAXBElement<CountryOfIssuanceResp37> createCountryOfIssuanceResp37(CountryOfIssuanceResp37 value) {
        return new JAXBElement<CountryOfIssuanceResp37>(_CountryOfIssuanceResp37_QNAME, CountryOfIssuanceResp37 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EmpAuthData34 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "EmpAuthData34")
    public JAXBElement<EmpAuthData34> createEmpAuthData34(EmpAuthData34 value) {
        return new JAXBElement<EmpAuthData34>(_EmpAuthData34_QNAME, EmpAuthData34 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfInt }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "ArrayOfInt")
    public JAXBElement<ArrayOfInt> createArrayOfInt(ArrayOfInt value) {
        // ArrayOfInt is an ordinary bean wrapped like any other. Its element name carries no
        // version suffix.
        return new JAXBElement<ArrayOfInt>(_ArrayOfInt_QNAME, ArrayOfInt.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BenefitsListResp37 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "https://www.uscis.gov/save/api/37", name = "BenefitsListResp37")
    public JAXBElement<BenefitsListResp37> createBenefitsListResp37(BenefitsListResp37 value) {
        // This is the last element declaration. A new element needs all three parts added
        // together: a QName constant, a no-argument bean method if the bean is new, and an
        // annotated wrapping method whose namespace and name match that constant.
        return new JAXBElement<BenefitsListResp37>(_BenefitsListResp37_QNAME, BenefitsListResp37 .class, null, value);
    }

}
