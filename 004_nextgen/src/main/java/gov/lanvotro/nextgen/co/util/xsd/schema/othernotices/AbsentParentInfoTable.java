/*
 * Pairs a name with an absent parent name as an absentParentInfoTable element, bound by field with
 * name written before absentParentName. The accessors only store and return the strings, and a
 * null value is omitted on marshal.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "absentParentInfoTable", propOrder = {
        "name",
        "absentParentName"
})
public class AbsentParentInfoTable {

    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String absentParentName;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getAbsentParentName() {
        return absentParentName;
    }

    public void setAbsentParentName(String value) {
        this.absentParentName = value;
    }
}
