package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for monthlyCoverageTable complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "monthlyCoverageTable", propOrder = {
    "january",
    "february",
    "march",
    "april",
    "may",
    "june",
    "july",
    "august",
    "september",
    "october",
    "november",
    "december"
})
public class MonthlyCoverageTable {

    protected String january;
    protected String february;
    protected String march;
    protected String april;
    protected String may;
    protected String june;
    protected String july;
    protected String august;
    protected String september;
    protected String october;
    protected String november;
    protected String december;

    /**
     * Gets the value of the january property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJanuary() {
        return january;
    }

    /**
     * Sets the value of the january property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJanuary(String value) {
        this.january = value;
    }

    /**
     * Gets the value of the february property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFebruary() {
        return february;
    }

    /**
     * Sets the value of the february property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFebruary(String value) {
        this.february = value;
    }

    /**
     * Gets the value of the march property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMarch() {
        return march;
    }

    /**
     * Sets the value of the march property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMarch(String value) {
        this.march = value;
    }

    /**
     * Gets the value of the april property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApril() {
        return april;
    }

    /**
     * Sets the value of the april property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApril(String value) {
        this.april = value;
    }

    /**
     * Gets the value of the may property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMay() {
        return may;
    }

    /**
     * Sets the value of the may property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMay(String value) {
        this.may = value;
    }

    /**
     * Gets the value of the june property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJune() {
        return june;
    }

    /**
     * Sets the value of the june property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJune(String value) {
        this.june = value;
    }

    /**
     * Gets the value of the july property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJuly() {
        return july;
    }

    /**
     * Sets the value of the july property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJuly(String value) {
        this.july = value;
    }

    /**
     * Gets the value of the august property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAugust() {
        return august;
    }

    /**
     * Sets the value of the august property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAugust(String value) {
        this.august = value;
    }

    /**
     * Gets the value of the september property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSeptember() {
        return september;
    }

    /**
     * Sets the value of the september property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSeptember(String value) {
        this.september = value;
    }

    /**
     * Gets the value of the october property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOctober() {
        return october;
    }

    /**
     * Sets the value of the october property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOctober(String value) {
        this.october = value;
    }

    /**
     * Gets the value of the november property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNovember() {
        return november;
    }

    /**
     * Sets the value of the november property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNovember(String value) {
        this.november = value;
    }

    /**
     * Gets the value of the december property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDecember() {
        return december;
    }

    /**
     * Sets the value of the december property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDecember(String value) {
        this.december = value;
    }

}
