package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PremiumPaymentsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PremiumPaymentsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="requestInfo" type="{http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/}RequestInfoType"/>
 *         &lt;element name="premiumInfo" type="{http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/}PremiumInfoType" maxOccurs="unbounded"/>
 *         &lt;element name="paymentInfo" type="{http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/}PaymentInfoType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PremiumPaymentsType", propOrder = {
    "requestInfo",
    "premiumInfo",
    "paymentInfo"
})
public class PremiumPaymentsType {

    // requestInfo is a single required element and comes first in the sequence, ahead of both
    // lists.
    @XmlElement(required = true)
    protected RequestInfoType requestInfo;
    // This list is required, and the schema wants at least one premiumInfo entry.
    @XmlElement(required = true)
    protected List<PremiumInfoType> premiumInfo;
    // This list is optional (minOccurs 0) and has no @XmlElement, so field access maps it by its
    // field name. A null or empty list simply writes no paymentInfo elements.
    protected List<PaymentInfoType> paymentInfo;

    /**
     * Gets the value of the requestInfo property.
     * 
     * @return
     *     possible object is
     *     {@link RequestInfoType }
     *     
     */
    public RequestInfoType getRequestInfo() {
        return requestInfo;
    }

    /**
     * Sets the value of the requestInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link RequestInfoType }
     *     
     */
    public void setRequestInfo(RequestInfoType value) {
        this.requestInfo = value;
    }

    /**
     * Gets the value of the premiumInfo property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the premiumInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPremiumInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PremiumInfoType }
     * 
     * 
     */
    public List<PremiumInfoType> getPremiumInfo() {
        // The list is created lazily, so this never returns null. Changes to the returned list
        // change this object directly.
        if (premiumInfo == null) {
            premiumInfo = new ArrayList<PremiumInfoType>();
        }
        return this.premiumInfo;
    }

    /**
     * Gets the value of the paymentInfo property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the paymentInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPaymentInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PaymentInfoType }
     * 
     * 
     */
    public List<PaymentInfoType> getPaymentInfo() {
        // The list is created lazily here as well. An empty result is valid, since paymentInfo may
        // be absent.
        if (paymentInfo == null) {
            paymentInfo = new ArrayList<PaymentInfoType>();
        }
        return this.paymentInfo;
    }

}
