/*
 * Represents one absent parent and the associated child as strings, bound by field to an
 * absentParentNamed element. AbsentParentNamedNotice repeats this type once per list entry.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "absentParentNamed", propOrder = {
        "absentParentName",
        "absentParentChild"

})
public class AbsentParentNamed {

    // Both strings are required only for schema generation; a null value is left out when
    // marshalling, not rejected.
    @XmlElement(required = true)
    protected String absentParentName;
    @XmlElement(required = true)
    protected String absentParentChild;

    public String getAbsentParentName() {
        return absentParentName;
    }

    public void setAbsentParentName(String value) {
        this.absentParentName = value;
    }

    public String getAbsentParentChild() {
        return absentParentChild;
    }

    public void setAbsentParentChild(String value) {
        this.absentParentChild = value;
    }
}
