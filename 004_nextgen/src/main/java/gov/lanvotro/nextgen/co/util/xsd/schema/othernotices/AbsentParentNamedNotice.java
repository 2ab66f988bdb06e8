/*
 * Wraps a list of AbsentParentNamed entries. JAXB writes each entry as a repeated
 * absentParentNamed child, and an empty or null list writes none.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "absentParentNamedNotice", propOrder = {
        "absentParentNamed"
})
public class AbsentParentNamedNotice {

    protected List<AbsentParentNamed> absentParentNamed;

    public void setAbsentParentNamed(List<AbsentParentNamed> absentParentNamed) {
        this.absentParentNamed = absentParentNamed;
    }

    // Creates the list on first access, so callers can add entries straight to the returned live
    // list. After setAbsentParentNamed(null), the next call starts a new empty list.
    public List<AbsentParentNamed> getAbsentParentNamed() {
        if (absentParentNamed == null) {
            absentParentNamed = new ArrayList<AbsentParentNamed>();
        }
        return absentParentNamed;
    }

}
