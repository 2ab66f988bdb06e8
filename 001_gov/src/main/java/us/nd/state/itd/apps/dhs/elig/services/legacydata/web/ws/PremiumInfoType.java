package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PremiumInfoType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PremiumInfoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="enrollmentPaidInd" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="monthlyPremium" type="{http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/}PremiumMonthType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PremiumInfoType", propOrder = {
    "enrollmentPaidInd",
    "monthlyPremium"
})
public class PremiumInfoType {

    // Because this is a primitive, a missing element reads as false and cannot be told apart from
    // an explicit false. It is always written on marshal, and field access maps it without an
    // @XmlElement.
    protected boolean enrollmentPaidInd;
    @XmlElement(required = true)
    protected List<PremiumMonthType> monthlyPremium;

    /**
     * Gets the value of the enrollmentPaidInd property.
     * 
     */
    public boolean isEnrollmentPaidInd() {
        return enrollmentPaidInd;
    }

    /**
     * Sets the value of the enrollmentPaidInd property.
     * 
     */
    public void setEnrollmentPaidInd(boolean value) {
        this.enrollmentPaidInd = value;
    }

    /**
     * Gets the value of the monthlyPremium property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the monthlyPremium property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMonthlyPremium().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PremiumMonthType }
     * 
     * 
     */
    public List<PremiumMonthType> getMonthlyPremium() {
        // The list is created on first access, so callers can add straight to the returned list.
        // The schema asks for at least one monthlyPremium, and an empty list writes none.
        if (monthlyPremium == null) {
            monthlyPremium = new ArrayList<PremiumMonthType>();
        }
        return this.monthlyPremium;
    }

}
