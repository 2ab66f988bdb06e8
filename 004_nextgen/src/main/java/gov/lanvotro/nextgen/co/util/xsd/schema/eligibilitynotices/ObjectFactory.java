package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _MthPriorToRptDate_QNAME = new QName("",
			"mthPriorToRptDate");
	/**
	 * smplfdRptDueDt and the other date-like names are bound to String. No date type or format is
	 * enforced on them anywhere in this class.
	 */
	private final static QName _SmplfdRptDueDt_QNAME = new QName("",
			"smplfdRptDueDt");
	private final static QName _RptRcvdDate_QNAME = new QName("", "rptRcvdDate");
	private final static QName _Program_QNAME = new QName("", "program");
	private final static QName _IndividualName_QNAME = new QName("",
			"individualName");
	private final static QName _OngoingBenefitMonth_QNAME = new QName("",
			"ongoingBenefitMonth");
	private final static QName _PeriodEndDate_QNAME = new QName("",
			"periodEndDate");
	private final static QName _BenefitMonth_QNAME = new QName("",
			"benefitMonth");
	/**
	 * displayFlag is the only element here bound to Boolean; every other QName below is bound to
	 * String.
	 */
	private final static QName _DisplayFlag_QNAME = new QName("", "displayFlag");
	private final static QName _PeriodStartDate_QNAME = new QName("",
			"periodStartDate");
	private final static QName _BenefitEndDate_QNAME = new QName("",
			"benefitEndDate");
	/**
	 * benefit and ongoingBenefit share their local names with the Benefit and OngoingBenefit
	 * classes. These QNames are for the String elements only; the classes come from separate
	 * no-argument factory methods.
	 */
	private final static QName _Benefit_QNAME = new QName("", "benefit");
	private final static QName _BenefitStartDate_QNAME = new QName("",
			"benefitStartDate");
	private final static QName _OngoingBenefit_QNAME = new QName("",
			"ongoingBenefit");
	private final static QName _ApplicationDate_QNAME = new QName("",
			"applicationDate");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link EaCommon }
	 * 
	 */
	public EaCommon createEaCommon() {
		// Each no-argument create method returns a new, empty instance on every call. Nothing is
		// cached or shared, so the caller owns the returned object and may fill it freely.
		return new EaCommon();
	}

	/**
	 * Create an instance of {@link Em05DeniedServices }
	 * 
	 */
	public Em05DeniedServices createEm05DeniedServices() {
		return new Em05DeniedServices();
	}

	/**
	 * Create an instance of {@link TanfApprovalInclsnCriteria }
	 * 
	 */
	public TanfApprovalInclsnCriteria createTanfApprovalInclsnCriteria() {
		return new TanfApprovalInclsnCriteria();
	}

	/**
	 * Create an instance of {@link PeriodwiseDetails }
	 * 
	 */
	public PeriodwiseDetails createPeriodwiseDetails() {
		return new PeriodwiseDetails();
	}

	/**
	 * Create an instance of {@link Snap16CrtfctnPeriodChange }
	 * 
	 */
	public Snap16CrtfctnPeriodChange createSnap16CrtfctnPeriodChange() {
		return new Snap16CrtfctnPeriodChange();
	}

	/**
	 * Create an instance of {@link Tanf19TanfPostEmplProgramReq }
	 * 
	 */
	public Tanf19TanfPostEmplProgramReq createTanf19TanfPostEmplProgramReq() {
		return new Tanf19TanfPostEmplProgramReq();
	}

	/**
	 * Create an instance of {@link DispAprvalInclnCriteria }
	 * 
	 */
	public DispAprvalInclnCriteria createDispAprvalInclnCriteria() {
		return new DispAprvalInclnCriteria();
	}

	/**
	 * Create an instance of {@link BenefitCorrection }
	 * 
	 */
	public BenefitCorrection createBenefitCorrection() {
		// BenefitCorrection and BenefitCorrectionTable are separate types with separate factory
		// methods; building the table does not create any rows.
		return new BenefitCorrection();
	}

	/**
	 * Create an instance of {@link BenefitTable }
	 * 
	 */
	public BenefitTable createBenefitTable() {
		// BenefitTable is unrelated to the benefit String element; only the name is shared.
		return new BenefitTable();
	}

	/**
	 * Create an instance of {@link EligibleIndividual }
	 * 
	 */
	public EligibleIndividual createEligibleIndividual() {
		return new EligibleIndividual();
	}

	/**
	 * Create an instance of {@link SnapApprovalInclsnCriteria }
	 * 
	 */
	public SnapApprovalInclsnCriteria createSnapApprovalInclsnCriteria() {
		return new SnapApprovalInclsnCriteria();
	}

	/**
	 * Create an instance of {@link DeniedServices }
	 * 
	 */
	public DeniedServices createDeniedServices() {
		return new DeniedServices();
	}

	/**
	 * Create an instance of {@link TanfDenialInclusionCriteria }
	 * 
	 */
	public TanfDenialInclusionCriteria createTanfDenialInclusionCriteria() {
		return new TanfDenialInclusionCriteria();
	}

	/**
	 * Create an instance of {@link TanfPage2 }
	 * 
	 */
	public TanfPage2 createTanfPage2() {
		return new TanfPage2();
	}

	/**
	 * Create an instance of {@link SanctionedIndividual }
	 * 
	 */
	public SanctionedIndividual createSanctionedIndividual() {
		return new SanctionedIndividual();
	}

	/**
	 * Create an instance of {@link Reason }
	 * 
	 */
	public Reason createReason() {
		return new Reason();
	}

	/**
	 * Create an instance of {@link ApprovalDenial2Mths }
	 * 
	 */
	public ApprovalDenial2Mths createApprovalDenial2Mths() {
		return new ApprovalDenial2Mths();
	}

	/**
	 * Create an instance of {@link ExpdtApproval1Mth }
	 * 
	 */
	public ExpdtApproval1Mth createExpdtApproval1Mth() {
		return new ExpdtApproval1Mth();
	}

	/**
	 * Create an instance of {@link WorkerNotes }
	 * 
	 */
	public WorkerNotes createWorkerNotes() {
		return new WorkerNotes();
	}

	/**
	 * Create an instance of {@link Tanf15FirstTanfSanction }
	 * 
	 */
	public Tanf15FirstTanfSanction createTanf15FirstTanfSanction() {
		return new Tanf15FirstTanfSanction();
	}

	/**
	 * Create an instance of {@link Tanf02TanfExtension }
	 * 
	 */
	public Tanf02TanfExtension createTanf02TanfExtension() {
		return new Tanf02TanfExtension();
	}

	/**
	 * Create an instance of {@link DenialApproval2Mths }
	 * 
	 */
	public DenialApproval2Mths createDenialApproval2Mths() {
		return new DenialApproval2Mths();
	}

	/**
	 * Create an instance of {@link PeriodicReasonTable }
	 * 
	 */
	public PeriodicReasonTable createPeriodicReasonTable() {
		return new PeriodicReasonTable();
	}

	/**
	 * Create an instance of {@link LegalCiteTable }
	 * 
	 */
	public LegalCiteTable createLegalCiteTable() {
		return new LegalCiteTable();
	}

	/**
	 * Create an instance of {@link DeniedIndividual }
	 * 
	 */
	public DeniedIndividual createDeniedIndividual() {
		return new DeniedIndividual();
	}

	/**
	 * Create an instance of {@link EmergencyAssistancePage1 }
	 * 
	 */
	public EmergencyAssistancePage1 createEmergencyAssistancePage1() {
		return new EmergencyAssistancePage1();
	}

	/**
	 * Create an instance of {@link ActivityNotCompTable }
	 * 
	 */
	public ActivityNotCompTable createActivityNotCompTable() {
		return new ActivityNotCompTable();
	}

	/**
	 * Create an instance of {@link Snap09ABAWDInformation }
	 * 
	 */
	public Snap09ABAWDInformation createSnap09ABAWDInformation() {
		return new Snap09ABAWDInformation();
	}

	/**
	 * Create an instance of {@link SnapDenialInclusionCriteria }
	 * 
	 */
	public SnapDenialInclusionCriteria createSnapDenialInclusionCriteria() {
		return new SnapDenialInclusionCriteria();
	}

	/**
	 * Create an instance of {@link DenialApprovalAbv2Mths }
	 * 
	 */
	public DenialApprovalAbv2Mths createDenialApprovalAbv2Mths() {
		return new DenialApprovalAbv2Mths();
	}

	/**
	 * Create an instance of {@link ReasonTable }
	 * 
	 */
	public ReasonTable createReasonTable() {
		return new ReasonTable();
	}

	/**
	 * Create an instance of {@link OngoingDenial }
	 * 
	 */
	public OngoingDenial createOngoingDenial() {
		return new OngoingDenial();
	}

	/**
	 * Create an instance of {@link SnapChangeInclusionCriteria }
	 * 
	 */
	public SnapChangeInclusionCriteria createSnapChangeInclusionCriteria() {
		return new SnapChangeInclusionCriteria();
	}

	/**
	 * Create an instance of {@link IneligibleIndividual }
	 * 
	 */
	public IneligibleIndividual createIneligibleIndividual() {
		return new IneligibleIndividual();
	}

	/**
	 * Create an instance of {@link SnapPage1 }
	 * 
	 */
	public SnapPage1 createSnapPage1() {
		return new SnapPage1();
	}

	/**
	 * Create an instance of {@link ExpdtApproval2Mths }
	 * 
	 */
	public ExpdtApproval2Mths createExpdtApproval2Mths() {
		return new ExpdtApproval2Mths();
	}

	/**
	 * Create an instance of {@link Display }
	 * 
	 */
	public Display createDisplay() {
		// Display is created empty like the rest; its fields keep their Java defaults until set.
		return new Display();
	}

	/**
	 * Create an instance of {@link Page2 }
	 * 
	 */
	public Page2 createPage2() {
		// Page2 holds the five program-specific second-page objects. A new Page2 has all five
		// references null until the caller sets them.
		return new Page2();
	}

	/**
	 * Create an instance of {@link ChimesCorrespondence }
	 * 
	 */
	public ChimesCorrespondence createChimesCorrespondence() {
		return new ChimesCorrespondence();
	}

	/**
	 * Create an instance of {@link TanfChangeInclusionCriteria }
	 * 
	 */
	public TanfChangeInclusionCriteria createTanfChangeInclusionCriteria() {
		return new TanfChangeInclusionCriteria();
	}

	/**
	 * Create an instance of {@link OngoingBenefit }
	 * 
	 */
	public OngoingBenefit createOngoingBenefit() {
		return new OngoingBenefit();
	}

	/**
	 * Create an instance of {@link EmergencyAssistancePage2 }
	 * 
	 */
	public EmergencyAssistancePage2 createEmergencyAssistancePage2() {
		return new EmergencyAssistancePage2();
	}

	/**
	 * Create an instance of {@link Snap15NoChangeIntroduction }
	 * 
	 */
	public Snap15NoChangeIntroduction createSnap15NoChangeIntroduction() {
		return new Snap15NoChangeIntroduction();
	}

	/**
	 * Create an instance of {@link MetaData }
	 * 
	 */
	public MetaData createMetaData() {
		return new MetaData();
	}

	/**
	 * Create an instance of {@link AbawdIndividual }
	 * 
	 */
	public AbawdIndividual createAbawdIndividual() {
		return new AbawdIndividual();
	}

	/**
	 * Create an instance of {@link Snap10BSnapChngRptgUnder130 }
	 * 
	 */
	public Snap10BSnapChngRptgUnder130 createSnap10BSnapChngRptgUnder130() {
		return new Snap10BSnapChngRptgUnder130();
	}

	/**
	 * Create an instance of {@link EligibleIndividualTable }
	 * 
	 */
	public EligibleIndividualTable createEligibleIndividualTable() {
		return new EligibleIndividualTable();
	}

	/**
	 * Create an instance of {@link RefugeeSocialServicesPage2 }
	 * 
	 */
	public RefugeeSocialServicesPage2 createRefugeeSocialServicesPage2() {
		return new RefugeeSocialServicesPage2();
	}

	/**
	 * Create an instance of {@link Snap03SnapAfter15ThOfMonthInfo }
	 * 
	 */
	public Snap03SnapAfter15ThOfMonthInfo createSnap03SnapAfter15ThOfMonthInfo() {
		return new Snap03SnapAfter15ThOfMonthInfo();
	}

	/**
	 * Create an instance of {@link SnapClosureInclusionCriteria }
	 * 
	 */
	public SnapClosureInclusionCriteria createSnapClosureInclusionCriteria() {
		return new SnapClosureInclusionCriteria();
	}

	/**
	 * Create an instance of {@link DenialInclusionCriteria }
	 * 
	 */
	public DenialInclusionCriteria createDenialInclusionCriteria() {
		return new DenialInclusionCriteria();
	}

	/**
	 * Create an instance of {@link ApprovalInclsnCriteria }
	 * 
	 */
	public ApprovalInclsnCriteria createApprovalInclsnCriteria() {
		return new ApprovalInclsnCriteria();
	}

	/**
	 * Create an instance of {@link Snap1160DayRuleF200 }
	 * 
	 */
	public Snap1160DayRuleF200 createSnap1160DayRuleF200() {
		return new Snap1160DayRuleF200();
	}

	/**
	 * Create an instance of {@link StdApproval2Mths }
	 * 
	 */
	public StdApproval2Mths createStdApproval2Mths() {
		return new StdApproval2Mths();
	}

	/**
	 * Create an instance of {@link IneligibilityPeriod }
	 * 
	 */
	public IneligibilityPeriod createIneligibilityPeriod() {
		return new IneligibilityPeriod();
	}

	/**
	 * Create an instance of {@link RefugeeCashAsstPage1 }
	 * 
	 */
	public RefugeeCashAsstPage1 createRefugeeCashAsstPage1() {
		return new RefugeeCashAsstPage1();
	}

	/**
	 * Create an instance of {@link Snap14ChangeIntroduction }
	 * 
	 */
	public Snap14ChangeIntroduction createSnap14ChangeIntroduction() {
		return new Snap14ChangeIntroduction();
	}

	/**
	 * Create an instance of {@link TanfPage1 }
	 * 
	 */
	public TanfPage1 createTanfPage1() {
		return new TanfPage1();
	}

	/**
	 * Create an instance of {@link Snap06BenefitRecoveryInfo }
	 * 
	 */
	public Snap06BenefitRecoveryInfo createSnap06BenefitRecoveryInfo() {
		return new Snap06BenefitRecoveryInfo();
	}

	/**
	 * Create an instance of {@link Snap12SnapVlntryQuitDqlfctnF220 }
	 * 
	 */
	public Snap12SnapVlntryQuitDqlfctnF220 createSnap12SnapVlntryQuitDqlfctnF220() {
		return new Snap12SnapVlntryQuitDqlfctnF220();
	}

	/**
	 * Create an instance of {@link ClientInformation }
	 * 
	 */
	public ClientInformation createClientInformation() {
		return new ClientInformation();
	}

	/**
	 * Create an instance of {@link HouseholdMemberTable }
	 * 
	 */
	public HouseholdMemberTable createHouseholdMemberTable() {
		return new HouseholdMemberTable();
	}

	/**
	 * Create an instance of {@link Em04ApprovedServicesTable }
	 * 
	 */
	public Em04ApprovedServicesTable createEm04ApprovedServicesTable() {
		return new Em04ApprovedServicesTable();
	}

	/**
	 * Create an instance of {@link SanctionedIndividualTable }
	 * 
	 */
	public SanctionedIndividualTable createSanctionedIndividualTable() {
		return new SanctionedIndividualTable();
	}

	/**
	 * Create an instance of {@link LegalCite }
	 * 
	 */
	public LegalCite createLegalCite() {
		return new LegalCite();
	}

	/**
	 * Create an instance of {@link Closure }
	 * 
	 */
	public Closure createClosure() {
		return new Closure();
	}

	/**
	 * Create an instance of {@link DeniedServicesTable }
	 * 
	 */
	public DeniedServicesTable createDeniedServicesTable() {
		return new DeniedServicesTable();
	}

	/**
	 * Create an instance of {@link ApprovalDenialAbv2Mths }
	 * 
	 */
	public ApprovalDenialAbv2Mths createApprovalDenialAbv2Mths() {
		return new ApprovalDenialAbv2Mths();
	}

	/**
	 * Create an instance of {@link Snap02SnapProration }
	 * 
	 */
	public Snap02SnapProration createSnap02SnapProration() {
		return new Snap02SnapProration();
	}

	public Tanf04TanfDeniedIndividuals createTanf04TanfDeniedIndividuals() {
		return new Tanf04TanfDeniedIndividuals();
	}

	/**
	 * Create an instance of {@link Benefit }
	 * 
	 */
	public Benefit createBenefit() {
		return new Benefit();
	}

	/**
	 * Create an instance of {@link PeriodwiseDetailsTable }
	 * 
	 */
	public PeriodwiseDetailsTable createPeriodwiseDetailsTable() {
		return new PeriodwiseDetailsTable();
	}

	/**
	 * Create an instance of {@link Em04ApprovedServices }
	 * 
	 */
	public Em04ApprovedServices createEm04ApprovedServices() {
		return new Em04ApprovedServices();
	}

	/**
	 * Create an instance of {@link Reopen }
	 * 
	 */
	public Reopen createReopen() {
		return new Reopen();
	}

	/**
	 * Create an instance of {@link Snap08TanfNonCmplnceAdjstmnt }
	 * 
	 */
	public Snap08TanfNonCmplnceAdjstmnt createSnap08TanfNonCmplnceAdjstmnt() {
		return new Snap08TanfNonCmplnceAdjstmnt();
	}

	/**
	 * Create an instance of {@link BenefitCorrectionTable }
	 * 
	 */
	public BenefitCorrectionTable createBenefitCorrectionTable() {
		return new BenefitCorrectionTable();
	}

	/**
	 * Create an instance of {@link Tanf16SecondOrMoreTanfSanction }
	 * 
	 */
	public Tanf16SecondOrMoreTanfSanction createTanf16SecondOrMoreTanfSanction() {
		return new Tanf16SecondOrMoreTanfSanction();
	}

	/**
	 * Create an instance of {@link ActivityNotComp }
	 * 
	 */
	public ActivityNotComp createActivityNotComp() {
		return new ActivityNotComp();
	}

	/**
	 * Create an instance of {@link Tanf10NativeAmericanLanguage }
	 * 
	 */
	public Tanf10NativeAmericanLanguage createTanf10NativeAmericanLanguage() {
		return new Tanf10NativeAmericanLanguage();
	}

	/**
	 * Create an instance of {@link Snap05CertificationPeriod }
	 * 
	 */
	public Snap05CertificationPeriod createSnap05CertificationPeriod() {
		return new Snap05CertificationPeriod();
	}

	/**
	 * Create an instance of {@link IneligibilityPeriodTable }
	 * 
	 */
	public IneligibilityPeriodTable createIneligibilityPeriodTable() {
		return new IneligibilityPeriodTable();
	}

	/**
	 * Create an instance of {@link Tanf11RegularTanfTransitionOption }
	 * 
	 */
	public Tanf11RegularTanfTransitionOption createTanf11RegularTanfTransitionOption() {
		return new Tanf11RegularTanfTransitionOption();
	}

	/**
	 * Create an instance of {@link Snap10CSnapChngRptgOver130 }
	 * 
	 */
	public Snap10CSnapChngRptgOver130 createSnap10CSnapChngRptgOver130() {
		return new Snap10CSnapChngRptgOver130();
	}

	/**
	 * Create an instance of {@link Snap13SnapABAWDExhaustedF224 }
	 * 
	 */
	public Snap13SnapABAWDExhaustedF224 createSnap13SnapABAWDExhaustedF224() {
		return new Snap13SnapABAWDExhaustedF224();
	}

	/**
	 * Create an instance of {@link HouseholdMember }
	 * 
	 */
	public HouseholdMember createHouseholdMember() {
		return new HouseholdMember();
	}

	/**
	 * Create an instance of {@link IneligibleIndividualTable }
	 * 
	 */
	public IneligibleIndividualTable createIneligibleIndividualTable() {
		return new IneligibleIndividualTable();
	}

	/**
	 * Create an instance of {@link Page1 }
	 * 
	 */
	public Page1 createPage1() {
		// Page1 starts with all six page references null. The required flags on its fields do not
		// fill them in.
		return new Page1();
	}

	/**
	 * Create an instance of {@link PeriodicReason }
	 * 
	 */
	public PeriodicReason createPeriodicReason() {
		return new PeriodicReason();
	}

	/**
	 * Create an instance of {@link RefugeeSocialServicesPage1 }
	 * 
	 */
	public RefugeeSocialServicesPage1 createRefugeeSocialServicesPage1() {
		return new RefugeeSocialServicesPage1();
	}

	/**
	 * Create an instance of {@link StdApprovalAbv2Mths }
	 * 
	 */
	public StdApprovalAbv2Mths createStdApprovalAbv2Mths() {
		return new StdApprovalAbv2Mths();
	}

	/**
	 * Create an instance of {@link SnapPage2 }
	 * 
	 */
	public SnapPage2 createSnapPage2() {
		return new SnapPage2();
	}

	/**
	 * Create an instance of {@link Page3 }
	 * 
	 */
	public Page3 createPage3() {
		return new Page3();
	}

	/**
	 * Create an instance of {@link DeniedIndividualTable }
	 * 
	 */
	public DeniedIndividualTable createDeniedIndividualTable() {
		return new DeniedIndividualTable();
	}

	/**
	 * Create an instance of {@link ClientInformationTable }
	 * 
	 */
	public ClientInformationTable createClientInformationTable() {
		return new ClientInformationTable();
	}

	/**
	 * Create an instance of {@link Snap07DeniedIndividualSection }
	 * 
	 */
	public Snap07DeniedIndividualSection createSnap07DeniedIndividualSection() {
		return new Snap07DeniedIndividualSection();
	}

	/**
	 * Create an instance of {@link Snap01ExpeditedSnapInfo }
	 * 
	 */
	public Snap01ExpeditedSnapInfo createSnap01ExpeditedSnapInfo() {
		return new Snap01ExpeditedSnapInfo();
	}

	/**
	 * Create an instance of {@link TanfClosureInclusionCriteria }
	 * 
	 */
	public TanfClosureInclusionCriteria createTanfClosureInclusionCriteria() {
		return new TanfClosureInclusionCriteria();
	}

	/**
	 * Create an instance of {@link AbawdIndividualTable }
	 * 
	 */
	public AbawdIndividualTable createAbawdIndividualTable() {
		return new AbawdIndividualTable();
	}

	/**
	 * Create an instance of {@link DispDenialInclnCriteria }
	 * 
	 */
	public DispDenialInclnCriteria createDispDenialInclnCriteria() {
		return new DispDenialInclnCriteria();
	}

	/**
	 * Create an instance of {@link RefugeeCashAsstPage2 }
	 * 
	 */
	public RefugeeCashAsstPage2 createRefugeeCashAsstPage2() {
		return new RefugeeCashAsstPage2();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "mthPriorToRptDate")
	public JAXBElement<String> createMthPriorToRptDate(String value) {
		// A null scope makes JAXBElement use its global scope, which matches a top-level element
		// declaration. A null value is kept as given, and the element then reports itself as nil.
		return new JAXBElement<String>(_MthPriorToRptDate_QNAME, String.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "smplfdRptDueDt")
	public JAXBElement<String> createSmplfdRptDueDt(String value) {
		// The value is stored exactly as passed; no trimming, parsing or format check happens
		// here.
		return new JAXBElement<String>(_SmplfdRptDueDt_QNAME, String.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "rptRcvdDate")
	public JAXBElement<String> createRptRcvdDate(String value) {
		return new JAXBElement<String>(_RptRcvdDate_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "program")
	public JAXBElement<String> createProgram(String value) {
		// program is a plain String element with no enumeration applied in this class, so any text
		// is accepted.
		return new JAXBElement<String>(_Program_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "individualName")
	public JAXBElement<String> createIndividualName(String value) {
		// individualName is stored as given; an empty string is kept as an empty element, not
		// turned into null.
		return new JAXBElement<String>(_IndividualName_QNAME, String.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "ongoingBenefitMonth")
	public JAXBElement<String> createOngoingBenefitMonth(String value) {
		return new JAXBElement<String>(_OngoingBenefitMonth_QNAME,
				String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "periodEndDate")
	public JAXBElement<String> createPeriodEndDate(String value) {
		// periodEndDate has its own factory method, but none of the content classes in this
		// package declare a field for it.
		return new JAXBElement<String>(_PeriodEndDate_QNAME, String.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "benefitMonth")
	public JAXBElement<String> createBenefitMonth(String value) {
		return new JAXBElement<String>(_BenefitMonth_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Boolean
	 * }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "displayFlag")
	public JAXBElement<Boolean> createDisplayFlag(Boolean value) {
		// The Boolean parameter lets this wrapper hold null. The content classes in this package
		// instead keep displayFlag as a primitive boolean, which can never be null and defaults to
		// false.
		return new JAXBElement<Boolean>(_DisplayFlag_QNAME, Boolean.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "periodStartDate")
	public JAXBElement<String> createPeriodStartDate(String value) {
		// periodStartDate is the element that OngoingBenefit holds in its periodStartDate field.
		return new JAXBElement<String>(_PeriodStartDate_QNAME, String.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "benefitEndDate")
	public JAXBElement<String> createBenefitEndDate(String value) {
		return new JAXBElement<String>(_BenefitEndDate_QNAME, String.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "benefit")
	public JAXBElement<String> createBenefit(String value) {
		// This overloads createBenefit(). The String form builds the benefit element wrapper,
		// while the no-argument form builds a Benefit object. Removing the parameter would clash
		// with that method.
		return new JAXBElement<String>(_Benefit_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "benefitStartDate")
	public JAXBElement<String> createBenefitStartDate(String value) {
		// benefitStartDate is the element that OngoingApproval holds in its benefitStartDate
		// field.
		return new JAXBElement<String>(_BenefitStartDate_QNAME, String.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "ongoingBenefit")
	public JAXBElement<String> createOngoingBenefit(String value) {
		// This overloads createOngoingBenefit(). The String form wraps the ongoingBenefit element,
		// and the no-argument form builds an OngoingBenefit object. OngoingBenefit itself has a
		// String child with this same element name.
		return new JAXBElement<String>(_OngoingBenefit_QNAME, String.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "applicationDate")
	public JAXBElement<String> createApplicationDate(String value) {
		// applicationDate is the element that OngoingDenial holds in its applicationDate field.
		return new JAXBElement<String>(_ApplicationDate_QNAME, String.class,
				null, value);
	}

	/**
	 * Create an instance of {@link NoticeData }
	 * 
	 */
	public NoticeData createNoticeData() {
		// NoticeData is created empty; the caller sets all of its content.
		return new NoticeData();
	}

	/**
	 * Create an instance of {@link OngoingApproval }
	 * 
	 */
	public OngoingApproval createOngoingApproval() {
		// OngoingApproval is created with displayFlag false and benefitStartDate null.
		return new OngoingApproval();
	}

}
