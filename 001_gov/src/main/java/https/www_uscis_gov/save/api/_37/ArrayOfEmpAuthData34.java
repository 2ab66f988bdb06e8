package https.www_uscis_gov.save.api._37;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfEmpAuthData34 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfEmpAuthData34"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="EmpAuthData34" type="{https://www.uscis.gov/save/api/37}EmpAuthData34" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfEmpAuthData34", propOrder = {
    "empAuthData34"
})
public class ArrayOfEmpAuthData34 {

    // FIELD access binds this field directly, and propOrder refers to it by its Java name, so
    // renaming the field means renaming it in propOrder too. A null entry is written as a nil
    // EmpAuthData34 element.
    @XmlElement(name = "EmpAuthData34", nillable = true)
    protected List<EmpAuthData34> empAuthData34;

    /**
     * Gets the value of the empAuthData34 property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the empAuthData34 property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEmpAuthData34().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EmpAuthData34 }
     * 
     * 
     */
    public List<EmpAuthData34> getEmpAuthData34() {
        // Creating the list lazily keeps the getter from returning null and hands callers the live
        // list to add to. An empty list writes no EmpAuthData34 elements.
        if (empAuthData34 == null) {
            empAuthData34 = new ArrayList<EmpAuthData34>();
        }
        return this.empAuthData34;
    }

}
