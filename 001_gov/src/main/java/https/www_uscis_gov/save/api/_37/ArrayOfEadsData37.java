package https.www_uscis_gov.save.api._37;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfEadsData37 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfEadsData37"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="EadsData37" type="{https://www.uscis.gov/save/api/37}EadsData37" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfEadsData37", propOrder = {
    "eadsData37"
})
public class ArrayOfEadsData37 {

    // JAXB binds this field directly, bypassing the getter, because of FIELD access. Since the
    // element is nillable, a null item in the list is written as an EadsData37 element marked
    // xsi:nil="true" rather than dropped.
    @XmlElement(name = "EadsData37", nillable = true)
    protected List<EadsData37> eadsData37;

    /**
     * Gets the value of the eadsData37 property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the eadsData37 property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEadsData37().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EadsData37 }
     * 
     * 
     */
    public List<EadsData37> getEadsData37() {
        // The list is created on first access, so callers never get null. Left empty, it writes no
        // EadsData37 elements, which minOccurs="0" allows.
        if (eadsData37 == null) {
            eadsData37 = new ArrayList<EadsData37>();
        }
        return this.eadsData37;
    }

}
