package fdsh.gov.niem.niem.appinfo._2;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the fdsh.gov.niem.niem.appinfo._2 package.
 * &lt;p&gt;An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _AugmentedTypeIndicator_QNAME = new QName("http://galdatro.gov/niem/appinfo/2.1", "AugmentedTypeIndicator");
    private final static QName _AugmentedElementIndicator_QNAME = new QName("http://galdatro.gov/niem/appinfo/2.1", "AugmentedElementIndicator");
    private final static QName _ExternalAdapterTypeIndicator_QNAME = new QName("http://galdatro.gov/niem/appinfo/2.0", "ExternalAdapterTypeIndicator");
    private final static QName _ConformantIndicator_QNAME = new QName("http://galdatro.gov/niem/appinfo/2.0", "ConformantIndicator");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: fdsh.gov.niem.niem.appinfo._2
     * 
     */
    @SuppressWarnings("unused")
	public ObjectFactory() {
    	// empty constructor
    }

    /**
     * Create an instance of {@link Deprecated }
     * 
     */
    public Deprecated createDeprecated() {
        return new Deprecated();
    }

    /**
     * Create an instance of {@link Base }
     * 
     */
    public Base createBase() {
        return new Base();
    }

    /**
     * Create an instance of {@link Resource }
     * 
     */
    public Resource createResource() {
        return new Resource();
    }

    /**
     * Create an instance of {@link AppliesTo }
     * 
     */
    public AppliesTo createAppliesTo() {
        return new AppliesTo();
    }

    /**
     * Create an instance of {@link ReferenceTarget }
     * 
     */
    public ReferenceTarget createReferenceTarget() {
        return new ReferenceTarget();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://galdatro.gov/niem/appinfo/2.1", name = "AugmentedTypeIndicator")
    public JAXBElement<Boolean> createAugmentedTypeIndicator(Boolean value) {
        // A null scope marks a global element declaration, and Boolean.class is the declared type.
        // The value is passed through as given, so it may be null.
        return new JAXBElement<Boolean>(_AugmentedTypeIndicator_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://galdatro.gov/niem/appinfo/2.1", name = "AugmentedElementIndicator")
    public JAXBElement<Boolean> createAugmentedElementIndicator(Boolean value) {
        return new JAXBElement<Boolean>(_AugmentedElementIndicator_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://galdatro.gov/niem/appinfo/2.0", name = "ExternalAdapterTypeIndicator")
    public JAXBElement<Boolean> createExternalAdapterTypeIndicator(Boolean value) {
        // The wrapper carries the element name, because a bare Boolean has no element of its own
        // to marshal as.
        return new JAXBElement<Boolean>(_ExternalAdapterTypeIndicator_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://galdatro.gov/niem/appinfo/2.0", name = "ConformantIndicator")
    public JAXBElement<Boolean> createConformantIndicator(Boolean value) {
        return new JAXBElement<Boolean>(_ConformantIndicator_QNAME, Boolean.class, null, value);
    }

}
