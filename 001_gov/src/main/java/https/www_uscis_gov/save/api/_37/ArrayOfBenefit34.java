/*
 * Wraps repeated Benefit34 elements so JAXB can handle them as one ArrayOfBenefit34 value.
 */
package https.www_uscis_gov.save.api._37;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfBenefit34", propOrder = {
    "benefit34"
})
public class ArrayOfBenefit34 {

    @XmlElement(name = "Benefit34", nillable = true)
    protected List<Benefit34> benefit34;

    // With no setter, the list is created on the first call and that live list is returned.
    // Callers add entries to it directly, and a null entry is written as a nil element.
    public List<Benefit34> getBenefit34() {
        if (this.benefit34 == null) {
            this.benefit34 = new ArrayList<Benefit34>();
        }
        return this.benefit34;
    }

}
