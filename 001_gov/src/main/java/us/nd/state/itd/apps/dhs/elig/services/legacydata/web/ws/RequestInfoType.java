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
 * <p>Java class for RequestInfoType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RequestInfoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="indivdualRequestingCoverageType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="requestDate" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="gainfullyEmployedInd" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="creditableHealthInsuranceAvailableInd" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="childCoveredByInsuranceInd" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="childCoveredByOtherInd" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="familyOutOfPocketAmt" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestInfoType", propOrder = {
    "indivdualRequestingCoverageType",
    "requestDate",
    "gainfullyEmployedInd",
    "creditableHealthInsuranceAvailableInd",
    "childCoveredByInsuranceInd",
    "childCoveredByOtherInd",
    "familyOutOfPocketAmt"
})
public class RequestInfoType {

    // The element name, spelled indivdual, is part of the schema contract. Under field access,
    // renaming the field changes the XML element name and breaks the exchange.
    @XmlElement(required = true)
    protected String indivdualRequestingCoverageType;
    // This required xs:date travels as text through the adapter. The setter still accepts null.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Calendar requestDate;
    // These four indicators are primitives. An absent element unmarshals as false, a new object
    // starts with all four false, and each one is always written on marshal. They have no way to
    // say "unknown".
    protected boolean gainfullyEmployedInd;
    protected boolean creditableHealthInsuranceAvailableInd;
    protected boolean childCoveredByInsuranceInd;
    protected boolean childCoveredByOtherInd;
    // This is the only optional element (minOccurs 0), and a null value leaves it out of the
    // output. It is a string, so no amount format is checked.
    protected String familyOutOfPocketAmt;

    /**
     * Gets the value of the indivdualRequestingCoverageType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIndivdualRequestingCoverageType() {
        return indivdualRequestingCoverageType;
    }

    /**
     * Sets the value of the indivdualRequestingCoverageType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIndivdualRequestingCoverageType(String value) {
        this.indivdualRequestingCoverageType = value;
    }

    /**
     * Gets the value of the requestDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getRequestDate() {
        return requestDate;
    }

    /**
     * Sets the value of the requestDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setRequestDate(Calendar value) {
        this.requestDate = value;
    }

    /**
     * Gets the value of the gainfullyEmployedInd property.
     * 
     */
    public boolean isGainfullyEmployedInd() {
        return gainfullyEmployedInd;
    }

    /**
     * Sets the value of the gainfullyEmployedInd property.
     * 
     */
    public void setGainfullyEmployedInd(boolean value) {
        this.gainfullyEmployedInd = value;
    }

    /**
     * Gets the value of the creditableHealthInsuranceAvailableInd property.
     * 
     */
    public boolean isCreditableHealthInsuranceAvailableInd() {
        return creditableHealthInsuranceAvailableInd;
    }

    /**
     * Sets the value of the creditableHealthInsuranceAvailableInd property.
     * 
     */
    public void setCreditableHealthInsuranceAvailableInd(boolean value) {
        this.creditableHealthInsuranceAvailableInd = value;
    }

    /**
     * Gets the value of the childCoveredByInsuranceInd property.
     * 
     */
    public boolean isChildCoveredByInsuranceInd() {
        return childCoveredByInsuranceInd;
    }

    /**
     * Sets the value of the childCoveredByInsuranceInd property.
     * 
     */
    public void setChildCoveredByInsuranceInd(boolean value) {
        this.childCoveredByInsuranceInd = value;
    }

    /**
     * Gets the value of the childCoveredByOtherInd property.
     * 
     */
    public boolean isChildCoveredByOtherInd() {
        return childCoveredByOtherInd;
    }

    /**
     * Sets the value of the childCoveredByOtherInd property.
     * 
     */
    public void setChildCoveredByOtherInd(boolean value) {
        this.childCoveredByOtherInd = value;
    }

    /**
     * Gets the value of the familyOutOfPocketAmt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFamilyOutOfPocketAmt() {
        return familyOutOfPocketAmt;
    }

    /**
     * Sets the value of the familyOutOfPocketAmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFamilyOutOfPocketAmt(String value) {
        this.familyOutOfPocketAmt = value;
    }

}
