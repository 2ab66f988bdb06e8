package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB reads this registry to find the element declarations below. Every create method returns a
 * new, unpopulated object and shares nothing with earlier calls.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _ConvertLegacyDataRequest_QNAME = new QName("http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/", "convertLegacyDataRequest");
    private final static QName _ConvertLegacyDataResponse_QNAME = new QName("http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/", "convertLegacyDataResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ConvertLegacyDataRequest }
     * 
     */
    public ConvertLegacyDataRequest createConvertLegacyDataRequest() {
        // This is a plain no-argument construction. Nothing is set, so required elements stay null
        // until the caller fills them.
        return new ConvertLegacyDataRequest();
    }

    /**
     * Create an instance of {@link ConvertLegacyDataResponse }
     * 
     */
    public ConvertLegacyDataResponse createConvertLegacyDataResponse() {
        return new ConvertLegacyDataResponse();
    }

    /**
     * Create an instance of {@link ContinuousEligibilityType }
     * 
     */
    public ContinuousEligibilityType createContinuousEligibilityType() {
        return new ContinuousEligibilityType();
    }

    /**
     * Create an instance of {@link StatusType }
     * 
     */
    public StatusType createStatusType() {
        return new StatusType();
    }

    /**
     * Create an instance of {@link DisqualificationsType }
     * 
     */
    public DisqualificationsType createDisqualificationsType() {
        return new DisqualificationsType();
    }

    /**
     * Create an instance of {@link MedicaidClientInfoType }
     * 
     */
    public MedicaidClientInfoType createMedicaidClientInfoType() {
        return new MedicaidClientInfoType();
    }

    /**
     * Create an instance of {@link BuyInPeriodType }
     * 
     */
    public BuyInPeriodType createBuyInPeriodType() {
        return new BuyInPeriodType();
    }

    /**
     * Create an instance of {@link BenefitRecoveryType }
     * 
     */
    public BenefitRecoveryType createBenefitRecoveryType() {
        return new BenefitRecoveryType();
    }

    /**
     * Create an instance of {@link RefusalQuitInfoType }
     * 
     */
    public RefusalQuitInfoType createRefusalQuitInfoType() {
        return new RefusalQuitInfoType();
    }

    /**
     * Create an instance of {@link ResponsibleForOverpaymentType }
     * 
     */
    public ResponsibleForOverpaymentType createResponsibleForOverpaymentType() {
        return new ResponsibleForOverpaymentType();
    }

    /**
     * Create an instance of {@link TeamDecisionsType }
     * 
     */
    public TeamDecisionsType createTeamDecisionsType() {
        return new TeamDecisionsType();
    }

    /**
     * Create an instance of {@link ApplicationType }
     * 
     */
    public ApplicationType createApplicationType() {
        return new ApplicationType();
    }

    /**
     * Create an instance of {@link PaymentInfoType }
     * 
     */
    public PaymentInfoType createPaymentInfoType() {
        return new PaymentInfoType();
    }

    /**
     * Create an instance of {@link ChildCareCertificatePeriodType }
     * 
     */
    public ChildCareCertificatePeriodType createChildCareCertificatePeriodType() {
        return new ChildCareCertificatePeriodType();
    }

    /**
     * Create an instance of {@link JobsReferralType }
     * 
     */
    public JobsReferralType createJobsReferralType() {
        return new JobsReferralType();
    }

    /**
     * Create an instance of {@link RequestInfoType }
     * 
     */
    public RequestInfoType createRequestInfoType() {
        // All four boolean indicators on the new object start as false. Being primitives, they are
        // always written on marshal, never left out.
        return new RequestInfoType();
    }

    /**
     * Create an instance of {@link SanctionsType }
     * 
     */
    public SanctionsType createSanctionsType() {
        return new SanctionsType();
    }

    /**
     * Create an instance of {@link MedicareDataType }
     * 
     */
    public MedicareDataType createMedicareDataType() {
        // The new object's claimInfo list is null internally; the first getClaimInfo call creates
        // it.
        return new MedicareDataType();
    }

    /**
     * Create an instance of {@link LivingArrangmentsType }
     * 
     */
    public LivingArrangmentsType createLivingArrangmentsType() {
        return new LivingArrangmentsType();
    }

    /**
     * Create an instance of {@link TPLInfoType }
     * 
     */
    public TPLInfoType createTPLInfoType() {
        return new TPLInfoType();
    }

    /**
     * Create an instance of {@link MedicareClaimType }
     * 
     */
    public MedicareClaimType createMedicareClaimType() {
        return new MedicareClaimType();
    }

    /**
     * Create an instance of {@link PremiumPaymentsType }
     * 
     */
    public PremiumPaymentsType createPremiumPaymentsType() {
        // requestInfo starts null and both lists are created only when their getters run.
        // paymentInfo may stay empty, but the schema needs at least one premiumInfo entry.
        return new PremiumPaymentsType();
    }

    /**
     * Create an instance of {@link ClientType }
     * 
     */
    public ClientType createClientType() {
        return new ClientType();
    }

    /**
     * Create an instance of {@link ClosureDateType }
     * 
     */
    public ClosureDateType createClosureDateType() {
        return new ClosureDateType();
    }

    /**
     * Create an instance of {@link BuyInType }
     * 
     */
    public BuyInType createBuyInType() {
        return new BuyInType();
    }

    /**
     * Create an instance of {@link DiversionPeriodsType }
     * 
     */
    public DiversionPeriodsType createDiversionPeriodsType() {
        return new DiversionPeriodsType();
    }

    /**
     * Create an instance of {@link WorkRegistrationDataType }
     * 
     */
    public WorkRegistrationDataType createWorkRegistrationDataType() {
        return new WorkRegistrationDataType();
    }

    /**
     * Create an instance of {@link ClientResponseType }
     * 
     */
    public ClientResponseType createClientResponseType() {
        return new ClientResponseType();
    }

    /**
     * Create an instance of {@link LifetimeLimitsType }
     * 
     */
    public LifetimeLimitsType createLifetimeLimitsType() {
        return new LifetimeLimitsType();
    }

    /**
     * Create an instance of {@link DisqualifyingTransfersType }
     * 
     */
    public DisqualifyingTransfersType createDisqualifyingTransfersType() {
        return new DisqualifyingTransfersType();
    }

    /**
     * Create an instance of {@link PremiumInfoType }
     * 
     */
    public PremiumInfoType createPremiumInfoType() {
        // enrollmentPaidInd starts false, and monthlyPremium is created on the first
        // getMonthlyPremium call.
        return new PremiumInfoType();
    }

    /**
     * Create an instance of {@link CertificateProviderDataType }
     * 
     */
    public CertificateProviderDataType createCertificateProviderDataType() {
        return new CertificateProviderDataType();
    }

    /**
     * Create an instance of {@link EmploymentContractorType }
     * 
     */
    public EmploymentContractorType createEmploymentContractorType() {
        return new EmploymentContractorType();
    }

    /**
     * Create an instance of {@link CCAPCertificateType }
     * 
     */
    public CCAPCertificateType createCCAPCertificateType() {
        return new CCAPCertificateType();
    }

    /**
     * Create an instance of {@link ChildType }
     * 
     */
    public ChildType createChildType() {
        return new ChildType();
    }

    /**
     * Create an instance of {@link DirectDepositType }
     * 
     */
    public DirectDepositType createDirectDepositType() {
        return new DirectDepositType();
    }

    /**
     * Create an instance of {@link TANFInfoType }
     * 
     */
    public TANFInfoType createTANFInfoType() {
        return new TANFInfoType();
    }

    /**
     * Create an instance of {@link ABAWDType }
     * 
     */
    public ABAWDType createABAWDType() {
        return new ABAWDType();
    }

    /**
     * Create an instance of {@link IPVType }
     * 
     */
    public IPVType createIPVType() {
        return new IPVType();
    }

    /**
     * Create an instance of {@link PremiumMonthType }
     * 
     */
    public PremiumMonthType createPremiumMonthType() {
        // premiumAmount, benefitMonth and benefitType all start null although the schema requires
        // each one.
        return new PremiumMonthType();
    }

    /**
     * Create an instance of {@link EPCAccountType }
     * 
     */
    public EPCAccountType createEPCAccountType() {
        return new EPCAccountType();
    }

    /**
     * Create an instance of {@link ProgramReviewDateType }
     * 
     */
    public ProgramReviewDateType createProgramReviewDateType() {
        return new ProgramReviewDateType();
    }

    /**
     * Create an instance of {@link ClientShareType }
     * 
     */
    public ClientShareType createClientShareType() {
        return new ClientShareType();
    }

    /**
     * Create an instance of {@link CertificateChildrenDataType }
     * 
     */
    public CertificateChildrenDataType createCertificateChildrenDataType() {
        return new CertificateChildrenDataType();
    }

    /**
     * Create an instance of {@link AddressType }
     * 
     */
    public AddressType createAddressType() {
        return new AddressType();
    }

    /**
     * Create an instance of {@link BenefitAmountType }
     * 
     */
    public BenefitAmountType createBenefitAmountType() {
        return new BenefitAmountType();
    }

    /**
     * Create an instance of {@link ChildSupportDataType }
     * 
     */
    public ChildSupportDataType createChildSupportDataType() {
        return new ChildSupportDataType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConvertLegacyDataRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/", name = "convertLegacyDataRequest")
    public JAXBElement<ConvertLegacyDataRequest> createConvertLegacyDataRequest(ConvertLegacyDataRequest value) {
        // A null scope marks this as a global element declaration. Use this wrapper when the
        // request must be marshalled as a top-level element under the name held in
        // _ConvertLegacyDataRequest_QNAME.
        return new JAXBElement<ConvertLegacyDataRequest>(_ConvertLegacyDataRequest_QNAME, ConvertLegacyDataRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConvertLegacyDataResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/", name = "convertLegacyDataResponse")
    public JAXBElement<ConvertLegacyDataResponse> createConvertLegacyDataResponse(ConvertLegacyDataResponse value) {
        // This is the same wrapper for the response. The element name comes from
        // _ConvertLegacyDataResponse_QNAME, so that constant and the annotation must stay in step.
        return new JAXBElement<ConvertLegacyDataResponse>(_ConvertLegacyDataResponse_QNAME, ConvertLegacyDataResponse.class, null, value);
    }

}
