package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for wageType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="wageType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="imputed"/>
 *     &lt;enumeration value="actual"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "wageType", namespace = "http://www.example.org/EF")
@XmlEnum
public enum WageType {

    @XmlEnumValue("imputed")
    IMPUTED("imputed"),
    @XmlEnumValue("actual")
    ACTUAL("actual");
    private final String value;

    WageType(String v) {
        value = v;
    }

    /**
     * Returns the lowercase XML literal, which differs from name(): ACTUAL gives "actual".
     */
    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive against the XML literal, so "Actual" throws
     * IllegalArgumentException with the input as its message. Null also throws, since equals never
     * matches null.
     */
    public static WageType fromValue(String v) {
        for (WageType c: WageType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
