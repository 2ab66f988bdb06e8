/*
 * Wraps repeated Document34 elements so JAXB can handle them as one ArrayOfDocument34 value.
 */
package https.www_uscis_gov.save.api._37;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDocument34", propOrder = {
    "document34"
})
public class ArrayOfDocument34 {

    @XmlElement(name = "Document34", nillable = true)
    protected List<Document34> document34;

    // With no setter, the list is created on the first call and that live list is returned.
    // Callers add entries to it directly, and a null entry is written as a nil element.
    public List<Document34> getDocument34() {
        if (this.document34 == null) {
            this.document34 = new ArrayList<Document34>();
        }
        return this.document34;
    }

}
