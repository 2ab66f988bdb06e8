package fdsh.gov.niem.niem.proxy.xsd._2;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB reads the create methods of this registry when it builds a context for this package. Each
 * method returns a new instance that no one else holds.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AnyURI }
     * NIEM xsd:anyURI proxy type.
     */
    public AnyURI createAnyURI() {
        return new AnyURI();
    }

    /**
     * Create an instance of {@link GYearMonth }
     * NIEM xsd:gYearMonth proxy type.
     */
    public GYearMonth createGYearMonth() {
        return new GYearMonth();
    }

    /**
     * Create an instance of {@link DateTime }
     * NIEM xsd:dateTime proxy type.
     */
    public DateTime createDateTime() {
        return new DateTime();
    }

    /**
     * Create an instance of {@link Integer }
     * NIEM xsd:integer proxy type.
     */
    public Integer createInteger() {
        // Integer and Boolean here name this package's own types. The java.lang versions have no
        // public no-arg constructor, so these calls compile only against the package types.
        return new Integer();
    }

    /**
     * Create an instance of {@link Date }
     * NIEM xsd:date proxy type.
     */
    public Date createDate() {
        // Date here is this package's type; java.util.Date is not imported in this file.
        return new Date();
    }

    /**
     * Create an instance of {@link Decimal }
     * NIEM xsd:decimal proxy type.
     */
    public Decimal createDecimal() {
        return new Decimal();
    }

    /**
     * Create an instance of {@link NonNegativeInteger }
     * NIEM xsd:nonNegativeInteger proxy type.
     */
    public NonNegativeInteger createNonNegativeInteger() {
        return new NonNegativeInteger();
    }

    /**
     * Create an instance of {@link Time }
     * NIEM xsd:time proxy type.
     */
    public Time createTime() {
        return new Time();
    }

    /**
     * Create an instance of {@link Base64Binary }
     * NIEM xsd:base64Binary proxy type.
     */
    public Base64Binary createBase64Binary() {
        return new Base64Binary();
    }

    /**
     * Create an instance of {@link Duration }
     * NIEM xsd:duration proxy type.
     */
    public Duration createDuration() {
        return new Duration();
    }

    /**
     * Create an instance of {@link GYear }
     * NIEM xsd:gYear proxy type.
     */
    public GYear createGYear() {
        return new GYear();
    }

    /**
     * Create an instance of {@link Token }
     * NIEM xsd:token proxy type.
     */
    public Token createToken() {
        return new Token();
    }

    /**
     * Create an instance of {@link HexBinary }
     * NIEM xsd:hexBinary proxy type.
     */
    public HexBinary createHexBinary() {
        return new HexBinary();
    }

    /**
     * Create an instance of {@link String }
     * NIEM xsd:string proxy type.
     */
    public String createString() {
        // Types in the same package take precedence over java.lang. So String here is this
        // package's proxy type, not java.lang.String. A caller that imports both must qualify one
        // of them.
        return new String();
    }

    /**
     * Create an instance of {@link Boolean }
     * NIEM xsd:boolean proxy type.
     */
    public Boolean createBoolean() {
        return new Boolean();
    }

    /**
     * Create an instance of {@link GMonth }
     * NIEM xsd:gMonth proxy type.
     */
    public GMonth createGMonth() {
        return new GMonth();
    }
}
