/*
 * Maps each allowed pay period frequency text to an enum constant; JAXB reads and writes the
 * @XmlEnumValue strings, not the constant names.
 */
package fdsh.gov.cms.dsh.vci.extension._1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(
    name = "PayPeriodFrequencyMessageCodeSimpleType"
)
@XmlEnum
public enum PayPeriodFrequencyMessageCodeSimpleType {
    @XmlEnumValue("Annual")
    ANNUAL("Annual"),
    @XmlEnumValue("Semi-Annual")
    SEMI_ANNUAL("Semi-Annual"),
    @XmlEnumValue("Monthly")
    MONTHLY("Monthly"),
    @XmlEnumValue("Semi-Monthly")
    SEMI_MONTHLY("Semi-Monthly"),
    @XmlEnumValue("Bi-Weekly")
    BI_WEEKLY("Bi-Weekly"),
    @XmlEnumValue("Weekly")
    WEEKLY("Weekly"),
    @XmlEnumValue("Daily")
    DAILY("Daily");

    private final String value;

    private PayPeriodFrequencyMessageCodeSimpleType(String v) {
        this.value = v;
    }

    /**
     * Returns the XML text, which differs from name(): SEMI_MONTHLY gives "Semi-Monthly".
     */
    public String value() {
        return this.value;
    }

    /**
     * Scans in declaration order for an exact, case-sensitive match: "Bi-Weekly" gives BI_WEEKLY,
     * but "bi-weekly", "BI_WEEKLY" or null match nothing and throw IllegalArgumentException.
     */
    public static PayPeriodFrequencyMessageCodeSimpleType fromValue(String v) {
        PayPeriodFrequencyMessageCodeSimpleType[] allValues = values();
        int count = allValues.length;

        for(int i = 0; i < count; ++i) {
            PayPeriodFrequencyMessageCodeSimpleType c = allValues[i];
            if (c.value.equals(v)) {
                return c;
            }
        }

        throw new IllegalArgumentException(v);
    }
}
