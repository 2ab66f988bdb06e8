package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             This property is used to capture the allowable values for wage element
 *         
 * 
 * <p>Java class for wageType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>{@code
 * <simpleType name="wageType">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="imputed"/>
 *     <enumeration value="actual"/>
 *   </restriction>
 * </simpleType>
 * }</pre>
 * 
 */
@XmlType(name = "wageType")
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

    public String value() {
        return value;
    }

    public static WageType fromValue(String v) {
        for (WageType c: WageType.values()) {
            // Exact, case-sensitive match: "Actual" or " actual" finds nothing, and a null v never
            // matches.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Unknown or null input throws. With null, the exception message is null.
        throw new IllegalArgumentException(v);
    }

}
