package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * in the gov.lanvotro.nextgen.co.util.xsd.schema.othernotices package. 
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

    private static final QName _PersonName_QNAME = new QName("", "personName");
    private static final QName _ResponseDueDate_QNAME = new QName("", "responseDueDate");
    private static final QName _OffcNm_QNAME = new QName("", "offcNm");
    private static final QName _Program_QNAME = new QName("", "program");
    private static final QName _OffcStrtAddLn1_QNAME = new QName("", "offcStrtAddLn1");
    private static final QName _OffcStrtAddLn2_QNAME = new QName("", "offcStrtAddLn2");
    private static final QName _OffcCtyStZpCd_QNAME = new QName("", "offcCtyStZpCd");
    private static final QName _OffcPhNo_QNAME = new QName("", "offcPhNo");
    /**
     * interviewTime and interviewDate are separate text elements. Nothing here combines them or
     * checks their format.
     */
    private static final QName _InterviewTime_QNAME = new QName("", "interviewTime");
    private static final QName _InterviewDate_QNAME = new QName("", "interviewDate");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: gov.lanvotro.nextgen.co.util.xsd.schema.othernotices
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link SchoolLunchPrgInfo }
     * 
     */
    public SchoolLunchPrgInfo createSchoolLunchPrgInfo() {
        // When a context is built from this package, JAXB finds its classes through the create
        // methods of this @XmlRegistry. Removing a method can drop a type from the context unless
        // another bound class refers to it.
        return new SchoolLunchPrgInfo();
    }

    /**
     * Create an instance of {@link ChildSupSupplmPymtNotf }
     * 
     */
    public ChildSupSupplmPymtNotf createChildSupSupplmPymtNotf() {
        return new ChildSupSupplmPymtNotf();
    }

    /**
     * Create an instance of {@link OfficeDtls }
     * 
     */
    public OfficeDtls createOfficeDtls() {
        return new OfficeDtls();
    }

    /**
     * Create an instance of {@link ChildSupSupplmPymtNotfTable }
     * 
     */
    public ChildSupSupplmPymtNotfTable createChildSupSupplmPymtNotfTable() {
        return new ChildSupSupplmPymtNotfTable();
    }

    /**
     * Create an instance of {@link BenefitRpymtReqd }
     * 
     */
    public BenefitRpymtReqd createBenefitRpymtReqd() {
        return new BenefitRpymtReqd();
    }

    /**
     * Create an instance of {@link TanfGoodCauseReqResp }
     * 
     */
    public TanfGoodCauseReqResp createTanfGoodCauseReqResp() {
        return new TanfGoodCauseReqResp();
    }

    /**
     * Create an instance of {@link DenialOfSuppRstrdSNAPBnftsTable }
     * 
     */
    public DenialOfSuppRstrdSNAPBnftsTable createDenialOfSuppRstrdSNAPBnftsTable() {
        return new DenialOfSuppRstrdSNAPBnftsTable();
    }

    /**
     * Create an instance of {@link BenefitCancellationWarning }
     * 
     */
    public BenefitCancellationWarning createBenefitCancellationWarning() {
        return new BenefitCancellationWarning();
    }

    /**
     * Create an instance of {@link SchoolLunchPrgInfoTable }
     * 
     */
    public SchoolLunchPrgInfoTable createSchoolLunchPrgInfoTable() {
        return new SchoolLunchPrgInfoTable();
    }

    /**
     * Create an instance of {@link IntlAppIntvwShld }
     * 
     */
    public IntlAppIntvwShld createIntlAppIntvwShld() {
        return new IntlAppIntvwShld();
    }

    /**
     * Create an instance of {@link MdtryCsAppmtSchldTable }
     * 
     */
    public MdtryCsAppmtSchldTable createMdtryCsAppmtSchldTable() {
        return new MdtryCsAppmtSchldTable();
    }

    /**
     * Create an instance of {@link MetaData }
     * 
     */
    public MetaData createMetaData() {
        return new MetaData();
    }

    /**
     * Create an instance of {@link NameTable }
     * 
     */
    public NameTable createNameTable() {
        return new NameTable();
    }

    /**
     * Create an instance of {@link ItemTable }
     * 
     */
    public ItemTable createItemTable() {
        return new ItemTable();
    }

    /**
     * Create an instance of {@link BenefitRpymtReqdTable }
     * 
     */
    public BenefitRpymtReqdTable createBenefitRpymtReqdTable() {
        return new BenefitRpymtReqdTable();
    }

    /**
     * Create an instance of {@link RequestForVerification }
     * 
     */
    public RequestForVerification createRequestForVerification() {
        return new RequestForVerification();
    }

    /**
     * Create an instance of {@link ChimesCorrespondence }
     * 
     */
    public ChimesCorrespondence createChimesCorrespondence() {
        // Returns a new, empty instance. Its list fields fill lazily through their getters, and
        // its text fields stay null until set.
        return new ChimesCorrespondence();
    }

    /**
     * Create an instance of {@link TextTable }
     * 
     */
    public TextTable createTextTable() {
        return new TextTable();
    }

    /**
     * Create an instance of {@link ProgramAppRcvd }
     * 
     */
    public ProgramAppRcvd createProgramAppRcvd() {
        return new ProgramAppRcvd();
    }

    /**
     * Create an instance of {@link ProgramAppRcvdTable }
     * 
     */
    public ProgramAppRcvdTable createProgramAppRcvdTable() {
        return new ProgramAppRcvdTable();
    }

    /**
     * Create an instance of {@link BenefitRpymtReqdRow }
     * 
     */
    public BenefitRpymtReqdRow createBenefitRpymtReqdRow() {
        return new BenefitRpymtReqdRow();
    }

    /**
     * Create an instance of {@link MissedInitEgmtMeet }
     * 
     */
    public MissedInitEgmtMeet createMissedInitEgmtMeet() {
        return new MissedInitEgmtMeet();
    }

    /**
     * Create an instance of {@link DenialOfSuppRstrdSNAPBnfts }
     * 
     */
    public DenialOfSuppRstrdSNAPBnfts createDenialOfSuppRstrdSNAPBnfts() {
        return new DenialOfSuppRstrdSNAPBnfts();
    }

    /**
     * Create an instance of {@link TanfClkAdjstmt }
     * 
     */
    public TanfClkAdjstmt createTanfClkAdjstmt() {
        return new TanfClkAdjstmt();
    }

    /**
     * Create an instance of {@link RecertRedetInterviewSchd }
     * 
     */
    public RecertRedetInterviewSchd createRecertRedetInterviewSchd() {
        return new RecertRedetInterviewSchd();
    }

    /**
     * Create an instance of {@link MdtryCsAppmtSchld }
     * 
     */
    public MdtryCsAppmtSchld createMdtryCsAppmtSchld() {
        return new MdtryCsAppmtSchld();
    }

    /**
     * Create an instance of {@link ClaimPymtConfrm }
     * 
     */
    public ClaimPymtConfrm createClaimPymtConfrm() {
        return new ClaimPymtConfrm();
    }

    /**
     * Create an instance of {@link NoticeData }
     * 
     */
    public NoticeData createNoticeData() {
        return new NoticeData();
    }

    /**
     * Create an instance of {@link BenefitCancellationWarningTable }
     * 
     */
    public BenefitCancellationWarningTable createBenefitCancellationWarningTable() {
        return new BenefitCancellationWarningTable();
    }

    /**
     * Create an instance of {@link CaseTransferNotice }
     * 
     */
    public CaseTransferNotice createCaseTransferNotice() {
        return new CaseTransferNotice();
    }

    /**
     * Create an instance of {@link TanfClkAdjstmtTable }
     * 
     */
    public TanfClkAdjstmtTable createTanfClkAdjstmtTable() {
        return new TanfClkAdjstmtTable();
    }

    /**
     * Create an instance of {@link WorkerNotes }
     * 
     */
    public WorkerNotes createWorkerNotes() {
        return new WorkerNotes();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "personName")
    public JAXBElement<String> createPersonName(String value) {
        // String carries no @XmlRootElement, so a bare value cannot be marshalled as a personName
        // element. Wrapping it in a JAXBElement with this QName supplies the element name, and the
        // null scope marks it as a global element rather than one local to a type.
        return new JAXBElement<String>(_PersonName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "responseDueDate")
    public JAXBElement<String> createResponseDueDate(String value) {
        // Same wrapping as createPersonName. The due date is passed through as text, with no date
        // parsing.
        return new JAXBElement<String>(_ResponseDueDate_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "offcNm")
    public JAXBElement<String> createOffcNm(String value) {
        return new JAXBElement<String>(_OffcNm_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "program")
    public JAXBElement<String> createProgram(String value) {
        return new JAXBElement<String>(_Program_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "offcStrtAddLn1")
    public JAXBElement<String> createOffcStrtAddLn1(String value) {
        return new JAXBElement<String>(_OffcStrtAddLn1_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "offcStrtAddLn2")
    public JAXBElement<String> createOffcStrtAddLn2(String value) {
        return new JAXBElement<String>(_OffcStrtAddLn2_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "offcCtyStZpCd")
    public JAXBElement<String> createOffcCtyStZpCd(String value) {
        return new JAXBElement<String>(_OffcCtyStZpCd_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "offcPhNo")
    public JAXBElement<String> createOffcPhNo(String value) {
        return new JAXBElement<String>(_OffcPhNo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "interviewTime")
    public JAXBElement<String> createInterviewTime(String value) {
        return new JAXBElement<String>(_InterviewTime_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "interviewDate")
    public JAXBElement<String> createInterviewDate(String value) {
        // Same wrapping as createPersonName, using the interviewDate name declared above. The
        // value is written as given.
        return new JAXBElement<String>(_InterviewDate_QNAME, String.class, null, value);
    }

}
