package https.www_uscis_gov.save.api._37;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfSponsorshipData37 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfSponsorshipData37"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="SponsorshipData37" type="{https://www.uscis.gov/save/api/37}SponsorshipData37" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfSponsorshipData37", propOrder = {
    "sponsorshipData37"
})
public class ArrayOfSponsorshipData37 {

    // JAXB binds this field directly under FIELD access. Because the element is nillable, a null
    // item is written as a SponsorshipData37 element carrying xsi:nil="true", not skipped.
    @XmlElement(name = "SponsorshipData37", nillable = true)
    protected List<SponsorshipData37> sponsorshipData37;

    /**
     * Gets the value of the sponsorshipData37 property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sponsorshipData37 property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSponsorshipData37().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SponsorshipData37 }
     * 
     * 
     */
    public List<SponsorshipData37> getSponsorshipData37() {
        // The list is made on first call, so the result is never null. Items added to it are
        // marshalled; an empty list writes no SponsorshipData37 elements.
        if (sponsorshipData37 == null) {
            sponsorshipData37 = new ArrayList<SponsorshipData37>();
        }
        return this.sponsorshipData37;
    }

}
