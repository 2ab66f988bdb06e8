/*
 * Wraps repeated Case34 elements as one ArrayOfCase34 value for JAXB.
 */
package https.www_uscis_gov.save.api._37;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfCase34", propOrder = {
    "case34"
})
public class ArrayOfCase34 {

    @XmlElement(name = "Case34", nillable = true)
    protected List<Case34> case34;

    // With no setter, the list is created on the first call and that live list is returned.
    // Callers add entries to it directly, and a null entry is written as a nil element.
    public List<Case34> getCase34() {
        if (this.case34 == null) {
            this.case34 = new ArrayList<Case34>();
        }
        return this.case34;
    }

}
