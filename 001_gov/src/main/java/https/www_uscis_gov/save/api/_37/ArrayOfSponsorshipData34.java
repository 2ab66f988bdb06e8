package https.www_uscis_gov.save.api._37;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfSponsorshipData34 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfSponsorshipData34"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="SponsorshipData34" type="{https://www.uscis.gov/save/api/37}SponsorshipData34" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfSponsorshipData34", propOrder = {
    "sponsorshipData34"
})
public class ArrayOfSponsorshipData34 {

    // JAXB binds this field directly under FIELD access. Because the element is nillable, a null
    // item is written as a SponsorshipData34 element carrying xsi:nil="true", not skipped.
    @XmlElement(name = "SponsorshipData34", nillable = true)
    protected List<SponsorshipData34> sponsorshipData34;

    /**
     * Gets the value of the sponsorshipData34 property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sponsorshipData34 property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSponsorshipData34().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SponsorshipData34 }
     * 
     * 
     */
    public List<SponsorshipData34> getSponsorshipData34() {
        // The list is made on first call, so the result is never null. Items added to it are
        // marshalled; an empty list writes no SponsorshipData34 elements.
        if (sponsorshipData34 == null) {
            sponsorshipData34 = new ArrayList<SponsorshipData34>();
        }
        return this.sponsorshipData34;
    }

}
