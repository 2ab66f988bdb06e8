/*
 * Holds one row of child data as four text elements, which JAXB reads and writes through the
 * fields directly.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element names follow the field names as written, so the capitalised fields appear as ClientNum
 * and ClientShare; renaming a field also needs its propOrder entry renamed, or JAXB rejects the
 * class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "healthTrackChildTable", propOrder = {
    "name",
    "dob",
    "ClientNum",
    "ClientShare"
})
public class HealthTrackChildTable {

    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String dob;
    @XmlElement(required = true)
    protected String ClientNum;
    @XmlElement(required = true)
    protected String ClientShare;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getClientNum() {
        return ClientNum;
    }

    // The parameter shadows the field, so the this prefix is what stores the value.
    public void setClientNum(String ClientNum) {
        this.ClientNum = ClientNum;
    }

    public String getClientShare() {
        return ClientShare;
    }

    public void setClientShare(String ClientShare) {
        this.ClientShare = ClientShare;
    }

}
