package gov.lannofen.cms.dsh.sim.ee.vnem;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OrganizationCodeSimpleType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="OrganizationCodeSimpleType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="MEDC"/>
 *     &lt;enumeration value="CHIP"/>
 *     &lt;enumeration value="BHPC"/>
 *     &lt;enumeration value="MEDI"/>
 *     &lt;enumeration value="VHPC"/>
 *     &lt;enumeration value="TRIC"/>
 *     &lt;enumeration value="PECO"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "OrganizationCodeSimpleType")
@XmlEnum
public enum OrganizationCodeSimpleType {

    /**
     * The constant names are the XML values, so renaming one changes the text read and written.
     */
    MEDC,
    CHIP,
    BHPC,
    MEDI,
    VHPC,
    TRIC,
    PECO;

    /**
     * Provide the value of the enumeration
     * 
     * */
    public String value() {
        return name();
    }

    /**
     * Returns the constant for the given value
     * 
     * */
    public static OrganizationCodeSimpleType fromValue(String v) {
        // valueOf matches exactly and case-sensitively. An unknown string throws
        // IllegalArgumentException and null throws NullPointerException.
        return valueOf( v );
    }

}
