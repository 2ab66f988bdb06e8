package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ProgramType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ProgramType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Medicaid"/>
 *     &lt;enumeration value="TANF"/>
 *     &lt;enumeration value="SNAP"/>
 *     &lt;enumeration value="Child Care"/>
 *     &lt;enumeration value="LIHEAP"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ProgramType")
@XmlEnum
public enum ProgramType {

    /**
     * This annotation is needed because the constant name differs from the XML text. TANF, SNAP
     * and LIHEAP need none because their names match.
     */
    @XmlEnumValue("Medicaid")
    MEDICAID("Medicaid"),
    TANF("TANF"),
    SNAP("SNAP"),
    @XmlEnumValue("Child Care")
    CHILD_CARE("Child Care"),
    LIHEAP("LIHEAP");
    private final String value;

    ProgramType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match on the XML text is exact and case-sensitive. fromValue("Child Care") gives
     * CHILD_CARE, while "CHILD_CARE", "medicaid" or null throws IllegalArgumentException.
     */
    public static ProgramType fromValue(String v) {
        for (ProgramType c: ProgramType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
