package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * <p>Java class for PremiumMonthType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PremiumMonthType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="premiumAmount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="benefitMonth" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="benefitType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PremiumMonthType", propOrder = {
    "premiumAmount",
    "benefitMonth",
    "benefitType"
})
public class PremiumMonthType {

    // These are three required elements in this fixed order. premiumAmount and benefitType are
    // free strings, and nothing in this class restricts their values or format.
    @XmlElement(required = true)
    protected String premiumAmount;
    // Though named a month, the element is a full xs:date. The adapter converts it to and from its
    // string form, which is why the element type is String. This class does not fix which day of
    // the month is stored.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Calendar benefitMonth;
    @XmlElement(required = true)
    protected String benefitType;

    /**
     * Gets the value of the premiumAmount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPremiumAmount() {
        return premiumAmount;
    }

    /**
     * Sets the value of the premiumAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPremiumAmount(String value) {
        this.premiumAmount = value;
    }

    /**
     * Gets the value of the benefitMonth property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getBenefitMonth() {
        return benefitMonth;
    }

    /**
     * Sets the value of the benefitMonth property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setBenefitMonth(Calendar value) {
        this.benefitMonth = value;
    }

    /**
     * Gets the value of the benefitType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBenefitType() {
        return benefitType;
    }

    /**
     * Sets the value of the benefitType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBenefitType(String value) {
        this.benefitType = value;
    }

}
