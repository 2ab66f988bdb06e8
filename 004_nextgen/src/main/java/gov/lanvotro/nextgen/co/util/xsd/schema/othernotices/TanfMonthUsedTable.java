package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One row pairing a member name with the months-used value. Both are required elements written in
 * propOrder sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tanfMonthUsedTable", propOrder = {
    "memberName",
    "tanfMonthUsed"
})
public class TanfMonthUsedTable {

    @XmlElement(required = true)
    protected String memberName;
    // The value is kept as a String, so it is written exactly as set, with no numeric check or
    // range limit.
    @XmlElement(required = true)
    protected String tanfMonthUsed;

    /**
     * Gets the value of the memberName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMemberName() {
        return memberName;
    }

    /**
     * Sets the value of the memberName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMemberName(String value) {
        this.memberName = value;
    }

    /**
     * Gets the value of the tanfMonthUsed property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTanfMonthUsed() {
        return tanfMonthUsed;
    }

    /**
     * Sets the value of the tanfMonthUsed property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTanfMonthUsed(String value) {
        this.tanfMonthUsed = value;
    }

}
