package fdsh.gov.cms.dsh.vci.extension._1;

import fdsh.gov.niem.niem.structures._2.ComplexObjectType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnnualCompensationType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnnualCompensationType", propOrder = {
    "annualCompensationInformation"
})
public class AnnualCompensationType
    extends ComplexObjectType
{

    // Repeating element; each list entry becomes one AnnualCompensationInformation element, in
    // list order.
    @XmlElement(name = "AnnualCompensationInformation")
    protected List<AnnualCompensationInformationType> annualCompensationInformation;

    /**
     * Gets the value of the annualCompensationInformation property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the annualCompensationInformation property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAnnualCompensationInformation().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AnnualCompensationInformationType }
     * 
     * 
     */
    public List<AnnualCompensationInformationType> getAnnualCompensationInformation() {
        // The list is created on first access, so this never returns null. An absent element and
        // an empty list look the same to callers, and an empty list marshals to no
        // AnnualCompensationInformation elements.
        if (annualCompensationInformation == null) {
            annualCompensationInformation = new ArrayList<AnnualCompensationInformationType>();
        }
        return this.annualCompensationInformation;
    }

}
