package gov.lanvotro.nextgen.co.util.xsd.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for chdSptDpdtCareAlimExpTable complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="chdSptDpdtCareAlimExpTable"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="chdSptDpdtCareAlimExp" type="{}chdSptDpdtCareAlimExp" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "chdSptDpdtCareAlimExpTable", propOrder = {
    "chdSptDpdtCareAlimExp"
})
public class ChdSptDpdtCareAlimExpTable {

    // Each entry in the list becomes one chdSptDpdtCareAlimExp element, in list order. An empty
    // list writes no such elements, even though the schema's default minOccurs is one, and nothing
    // here enforces that minimum.
    @XmlElement(required = true)
    protected List<ChdSptDpdtCareAlimExp> chdSptDpdtCareAlimExp;

    /**
     * Gets the value of the chdSptDpdtCareAlimExp property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the chdSptDpdtCareAlimExp property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChdSptDpdtCareAlimExp().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChdSptDpdtCareAlimExp }
     * 
     * 
     */
    public List<ChdSptDpdtCareAlimExp> getChdSptDpdtCareAlimExp() {
        // The list is created on first access, so this getter never returns null and callers can
        // add to it without a null check.
        if (chdSptDpdtCareAlimExp == null) {
            chdSptDpdtCareAlimExp = new ArrayList<ChdSptDpdtCareAlimExp>();
        }
        return this.chdSptDpdtCareAlimExp;
    }

}
