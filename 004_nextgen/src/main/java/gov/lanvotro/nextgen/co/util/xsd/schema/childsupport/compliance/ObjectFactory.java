package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * in this package. 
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

    private final static QName _ChimesCorrespondence_QNAME = new QName("http://www.example.org/EF", "chimesCorrespondence");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for this package.
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link SupportDetails }
     * 
     */
    public SupportDetails createSupportDetails() {
        // Each factory method returns a new empty instance with every field null. Nothing is
        // cached or shared between calls.
        return new SupportDetails();
    }

    /**
     * Create an instance of {@link MemberDetailsType }
     * 
     */
    public MemberDetailsType createMemberDetailsType() {
        return new MemberDetailsType();
    }

    /**
     * Create an instance of {@link AgencyDetailsType }
     * 
     */
    public AgencyDetailsType createAgencyDetailsType() {
        return new AgencyDetailsType();
    }

    /**
     * Create an instance of {@link DependentDetailType }
     * 
     */
    public DependentDetailType createDependentDetailType() {
        return new DependentDetailType();
    }

    /**
     * Create an instance of {@link IndvInformationType }
     * 
     */
    public IndvInformationType createIndvInformationType() {
        return new IndvInformationType();
    }

    /**
     * Create an instance of {@link SupportOrderType }
     * 
     */
    public SupportOrderType createSupportOrderType() {
        return new SupportOrderType();
    }

    /**
     * Create an instance of {@link FormDataType }
     * 
     */
    public FormDataType createFormDataType() {
        return new FormDataType();
    }

    /**
     * Create an instance of {@link IncomeInformationType }
     * 
     */
    public IncomeInformationType createIncomeInformationType() {
        return new IncomeInformationType();
    }

    /**
     * Create an instance of {@link RelationshipWithChildType }
     * 
     */
    public RelationshipWithChildType createRelationshipWithChildType() {
        return new RelationshipWithChildType();
    }

    /**
     * Create an instance of {@link SupportOrderShareType }
     * 
     */
    public SupportOrderShareType createSupportOrderShareType() {
        return new SupportOrderShareType();
    }

    /**
     * Create an instance of {@link MailingAddressType }
     * 
     */
    public MailingAddressType createMailingAddressType() {
        return new MailingAddressType();
    }

    /**
     * Create an instance of {@link CaseDetailsType }
     * 
     */
    public CaseDetailsType createCaseDetailsType() {
        return new CaseDetailsType();
    }

    /**
     * Create an instance of {@link MetaDataType }
     * 
     */
    public MetaDataType createMetaDataType() {
        return new MetaDataType();
    }

    /**
     * Create an instance of {@link DateFormatType }
     * 
     */
    public DateFormatType createDateFormatType() {
        return new DateFormatType();
    }

    /**
     * Create an instance of {@link PersonalDetailsType }
     * 
     */
    public PersonalDetailsType createPersonalDetailsType() {
        return new PersonalDetailsType();
    }

    /**
     * Create an instance of {@link ChimesCorrespondenceType }
     * 
     */
    public ChimesCorrespondenceType createChimesCorrespondenceType() {
        return new ChimesCorrespondenceType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ChimesCorrespondenceType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/EF", name = "chimesCorrespondence")
    public JAXBElement<ChimesCorrespondenceType> createChimesCorrespondence(ChimesCorrespondenceType value) {
        // The JAXBElement pairs the value with the chimesCorrespondence element name, so it can be
        // written as that element. The null scope makes it a global element rather than one local
        // to another type. The value is wrapped as given, without a copy, and may be null.
        return new JAXBElement<ChimesCorrespondenceType>(_ChimesCorrespondence_QNAME, ChimesCorrespondenceType.class, null, value);
    }

}
