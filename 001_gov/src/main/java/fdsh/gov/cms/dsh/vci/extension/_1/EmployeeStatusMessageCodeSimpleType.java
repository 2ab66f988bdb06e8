package fdsh.gov.cms.dsh.vci.extension._1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EmployeeStatusMessageCodeSimpleType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="EmployeeStatusMessageCodeSimpleType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Active"/>
 *     &lt;enumeration value="On International Assignment"/>
 *     &lt;enumeration value="Casual"/>
 *     &lt;enumeration value="On Long Term Disability"/>
 *     &lt;enumeration value="Sick Leave"/>
 *     &lt;enumeration value="Surviving Spouse"/>
 *     &lt;enumeration value="No Longer Employed"/>
 *     &lt;enumeration value="Inactive"/>
 *     &lt;enumeration value="On Leave"/>
 *     &lt;enumeration value="Multiple Positions"/>
 *     &lt;enumeration value="New Employee"/>
 *     &lt;enumeration value="Lay Off"/>
 *     &lt;enumeration value="Part Time"/>
 *     &lt;enumeration value="Retired"/>
 *     &lt;enumeration value="Separated"/>
 *     &lt;enumeration value="Seasonal"/>
 *     &lt;enumeration value="Temporary"/>
 *     &lt;enumeration value="Intern"/>
 *     &lt;enumeration value="Transferred"/>
 *     &lt;enumeration value="Deceased"/>
 *     &lt;enumeration value="Severed with Pay"/>
 *     &lt;enumeration value="Currently Employed"/>
 *     &lt;enumeration value="On Sabbatical"/>
 *     &lt;enumeration value="Part of Divested Population"/>
 *     &lt;enumeration value="Temporarily Inactive"/>
 *     &lt;enumeration value="Full-Time"/>
 *     &lt;enumeration value="Non-employee Beneficiary"/>
 *     &lt;enumeration value="Not Currently on Assignment"/>
 *     &lt;enumeration value="Not Currently on Payroll"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "EmployeeStatusMessageCodeSimpleType")
@XmlEnum
public enum EmployeeStatusMessageCodeSimpleType {

    @XmlEnumValue("Active")
    ACTIVE("Active"),
    @XmlEnumValue("On International Assignment")
    ON_INTERNATIONAL_ASSIGNMENT("On International Assignment"),
    @XmlEnumValue("Casual")
    CASUAL("Casual"),
    @XmlEnumValue("On Long Term Disability")
    ON_LONG_TERM_DISABILITY("On Long Term Disability"),
    @XmlEnumValue("Sick Leave")
    SICK_LEAVE("Sick Leave"),
    @XmlEnumValue("Surviving Spouse")
    SURVIVING_SPOUSE("Surviving Spouse"),
    @XmlEnumValue("No Longer Employed")
    NO_LONGER_EMPLOYED("No Longer Employed"),
    @XmlEnumValue("Inactive")
    INACTIVE("Inactive"),
    @XmlEnumValue("On Leave")
    ON_LEAVE("On Leave"),
    @XmlEnumValue("Multiple Positions")
    MULTIPLE_POSITIONS("Multiple Positions"),
    @XmlEnumValue("New Employee")
    NEW_EMPLOYEE("New Employee"),
    @XmlEnumValue("Lay Off")
    LAY_OFF("Lay Off"),
    @XmlEnumValue("Part Time")
    PART_TIME("Part Time"),
    @XmlEnumValue("Retired")
    RETIRED("Retired"),
    @XmlEnumValue("Separated")
    SEPARATED("Separated"),
    @XmlEnumValue("Seasonal")
    SEASONAL("Seasonal"),
    @XmlEnumValue("Temporary")
    TEMPORARY("Temporary"),
    @XmlEnumValue("Intern")
    INTERN("Intern"),
    @XmlEnumValue("Transferred")
    TRANSFERRED("Transferred"),
    @XmlEnumValue("Deceased")
    DECEASED("Deceased"),
    @XmlEnumValue("Severed with Pay")
    SEVERED_WITH_PAY("Severed with Pay"),
    @XmlEnumValue("Currently Employed")
    CURRENTLY_EMPLOYED("Currently Employed"),
    @XmlEnumValue("On Sabbatical")
    ON_SABBATICAL("On Sabbatical"),
    @XmlEnumValue("Part of Divested Population")
    PART_OF_DIVESTED_POPULATION("Part of Divested Population"),
    @XmlEnumValue("Temporarily Inactive")
    TEMPORARILY_INACTIVE("Temporarily Inactive"),
    @XmlEnumValue("Full-Time")
    FULL_TIME("Full-Time"),
    @XmlEnumValue("Non-employee Beneficiary")
    NON_EMPLOYEE_BENEFICIARY("Non-employee Beneficiary"),
    @XmlEnumValue("Not Currently on Assignment")
    NOT_CURRENTLY_ON_ASSIGNMENT("Not Currently on Assignment"),
    @XmlEnumValue("Not Currently on Payroll")
    NOT_CURRENTLY_ON_PAYROLL("Not Currently on Payroll");
    /**
     * Final and set only in the constructor, so value() is fixed for each constant.
     */
    private final String value;

    EmployeeStatusMessageCodeSimpleType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches exactly and case-sensitively against the XML strings, so "active" or "Active " with
     * a trailing space is rejected. A null argument matches nothing, since equals(null) is false,
     * and throws IllegalArgumentException with a null message.
     */
    public static EmployeeStatusMessageCodeSimpleType fromValue(String v) {
        // This is a linear scan over all 29 constants on every call. The strings are distinct, so
        // declaration order does not change the result.
        for (EmployeeStatusMessageCodeSimpleType c: EmployeeStatusMessageCodeSimpleType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // The exception message is the rejected input itself.
        throw new IllegalArgumentException(v);
    }

}
