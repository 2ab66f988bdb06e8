package fdsh.gov.cms.hix._0_1.hix_core;

import fdsh.gov.cms.dsh.vci.extension._1.HoursWorkedType;
import fdsh.gov.niem.niem.niem_core._2.AmountType;
import fdsh.gov.niem.niem.niem_core._2.DateType;
import fdsh.gov.niem.niem.niem_core._2.TextType;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the fdsh.gov.cms.hix._0_1.hix_core package.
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

    /**
     * Each QName must match the name in the XmlElementDecl of its factory method. Otherwise a
     * wrapped value would be written under a different name than the one declared.
     */
    private final static QName _VerificationID_QNAME = new QName("http://hix.cms.gov/0.1/hix-core", "VerificationID");
    private final static QName _IncomeDate_QNAME = new QName("http://hix.cms.gov/0.1/hix-core", "IncomeDate");
    private final static QName _IncomeAmount_QNAME = new QName("http://hix.cms.gov/0.1/hix-core", "IncomeAmount");
    private final static QName _IncomeNetPaymentAmount_QNAME = new QName("http://hix.cms.gov/0.1/hix-core", "IncomeNetPaymentAmount");
    private final static QName _IncomeHoursPerWeekMeasure_QNAME = new QName("http://hix.cms.gov/0.1/hix-core", "IncomeHoursPerWeekMeasure");
    private final static QName _TDSResponseDescriptionText_QNAME = new QName("http://hix.cms.gov/0.1/hix-core", "TDSResponseDescriptionText");
    private final static QName _ResponseDescriptionText_QNAME = new QName("http://hix.cms.gov/0.1/hix-core", "ResponseDescriptionText");
    private final static QName _EmploymentOriginalHireDate_QNAME = new QName("http://hix.cms.gov/0.1/hix-core", "EmploymentOriginalHireDate");
    private final static QName _ResponseCode_QNAME = new QName("http://hix.cms.gov/0.1/hix-core", "ResponseCode");
    /**
     * Response is the substitution head for ResponseCode, ResponseDescriptionText and
     * TDSResponseDescriptionText, as declared on their factory methods.
     */
    private final static QName _Response_QNAME = new QName("http://hix.cms.gov/0.1/hix-core", "Response");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: fdsh.gov.cms.hix._0_1.hix_core
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link VerificationMetadataType }
     * 
     */
    public VerificationMetadataType createVerificationMetadataType() {
        // JAXB reads this registry to learn the classes of the package. A type created here
        // becomes known to a context built from the package.
        return new VerificationMetadataType();
    }

    /**
     * Create an instance of {@link ResponseMetadataType }
     * 
     */
    public ResponseMetadataType createResponseMetadataType() {
        return new ResponseMetadataType();
    }

    /**
     * Create an instance of {@link PersonEmploymentAssociationType }
     * 
     */
    public PersonEmploymentAssociationType createPersonEmploymentAssociationType() {
        return new PersonEmploymentAssociationType();
    }

    /**
     * Create an instance of {@link IncomeType }
     * 
     */
    public IncomeType createIncomeType() {
        return new IncomeType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link fdsh.gov.niem.niem.proxy.xsd._2.String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://hix.cms.gov/0.1/hix-core", name = "VerificationID")
    public JAXBElement<fdsh.gov.niem.niem.proxy.xsd._2.String> createVerificationID(fdsh.gov.niem.niem.proxy.xsd._2.String value) {
        // The null third argument makes the element global rather than scoped to an enclosing
        // type. The same holds for every wrapper in this factory.
        return new JAXBElement<fdsh.gov.niem.niem.proxy.xsd._2.String>(_VerificationID_QNAME, fdsh.gov.niem.niem.proxy.xsd._2.String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DateType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://hix.cms.gov/0.1/hix-core", name = "IncomeDate")
    public JAXBElement<DateType> createIncomeDate(DateType value) {
        // IncomeDate and EmploymentOriginalHireDate both wrap DateType. Only the QName decides
        // which element is written, so the two factory methods cannot be swapped.
        return new JAXBElement<DateType>(_IncomeDate_QNAME, DateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AmountType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://hix.cms.gov/0.1/hix-core", name = "IncomeAmount")
    public JAXBElement<AmountType> createIncomeAmount(AmountType value) {
        // IncomeAmount and IncomeNetPaymentAmount both wrap AmountType and differ only in their
        // QName.
        return new JAXBElement<AmountType>(_IncomeAmount_QNAME, AmountType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AmountType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://hix.cms.gov/0.1/hix-core", name = "IncomeNetPaymentAmount")
    public JAXBElement<AmountType> createIncomeNetPaymentAmount(AmountType value) {
        return new JAXBElement<AmountType>(_IncomeNetPaymentAmount_QNAME, AmountType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HoursWorkedType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://hix.cms.gov/0.1/hix-core", name = "IncomeHoursPerWeekMeasure")
    public JAXBElement<HoursWorkedType> createIncomeHoursPerWeekMeasure(HoursWorkedType value) {
        return new JAXBElement<HoursWorkedType>(_IncomeHoursPerWeekMeasure_QNAME, HoursWorkedType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TextType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://hix.cms.gov/0.1/hix-core", name = "TDSResponseDescriptionText", substitutionHeadNamespace = "http://hix.cms.gov/0.1/hix-core", substitutionHeadName = "Response")
    public JAXBElement<TextType> createTDSResponseDescriptionText(TextType value) {
        // As a member of the Response substitution group, this element may appear wherever
        // Response is allowed.
        return new JAXBElement<TextType>(_TDSResponseDescriptionText_QNAME, TextType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TextType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://hix.cms.gov/0.1/hix-core", name = "ResponseDescriptionText", substitutionHeadNamespace = "http://hix.cms.gov/0.1/hix-core", substitutionHeadName = "Response")
    public JAXBElement<TextType> createResponseDescriptionText(TextType value) {
        // Also a member of the Response substitution group, sharing TextType with ResponseCode and
        // TDSResponseDescriptionText.
        return new JAXBElement<TextType>(_ResponseDescriptionText_QNAME, TextType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DateType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://hix.cms.gov/0.1/hix-core", name = "EmploymentOriginalHireDate")
    public JAXBElement<DateType> createEmploymentOriginalHireDate(DateType value) {
        return new JAXBElement<DateType>(_EmploymentOriginalHireDate_QNAME, DateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TextType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://hix.cms.gov/0.1/hix-core", name = "ResponseCode", substitutionHeadNamespace = "http://hix.cms.gov/0.1/hix-core", substitutionHeadName = "Response")
    public JAXBElement<TextType> createResponseCode(TextType value) {
        // Also substitutable for Response. The three TextType members differ only by QName.
        return new JAXBElement<TextType>(_ResponseCode_QNAME, TextType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://hix.cms.gov/0.1/hix-core", name = "Response")
    public JAXBElement<Object> createResponse(Object value) {
        // The declared type is Object, so any value is accepted at compile time. Its runtime class
        // must be known to the JAXBContext for marshalling to succeed.
        return new JAXBElement<Object>(_Response_QNAME, Object.class, null, value);
    }

}
