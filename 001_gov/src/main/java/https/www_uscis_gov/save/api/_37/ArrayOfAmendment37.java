/*
 * Wraps repeated Amendment elements so JAXB can handle them as one ArrayOfAmendment37 value.
 */
package https.www_uscis_gov.save.api._37;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfAmendment37", propOrder = {
    "amendment"
})
public class ArrayOfAmendment37 {

    @XmlElement(name = "Amendment", nillable = true)
    protected List<Amendment37> amendment;

    // With no setter, the list is created on the first call and that live list is returned.
    // Callers add entries to it directly, and a null entry is written as a nil element.
    public List<Amendment37> getAmendment() {
        if (this.amendment == null) {
            this.amendment = new ArrayList<Amendment37>();
        }
        return this.amendment;
    }

}
