package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             This property is used to capture the details on amount due to Respondent.
 *         
 * 
 * <p>Java class for respondentDueType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="respondentDueType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{}currentChildSupport" minOccurs="0"/>
 *         <element ref="{}pastDueMonth" minOccurs="0"/>
 *         <element ref="{}arrearAmount" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "respondentDueType", propOrder = {
    "currentChildSupport",
    "pastDueMonth",
    "arrearAmount"
})
public class RespondentDueType {

    // All three values are text, so the amounts and the month are not parsed or range-checked
    // here. Any arithmetic must first convert them and deal with null or empty strings.
    protected String currentChildSupport;
    protected String pastDueMonth;
    protected String arrearAmount;

    /**
     * Gets the value of the currentChildSupport property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrentChildSupport() {
        // Null when currentChildSupport was absent, and an empty string when it was present but
        // empty.
        return currentChildSupport;
    }

    /**
     * Sets the value of the currentChildSupport property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrentChildSupport(String value) {
        this.currentChildSupport = value;
    }

    /**
     * Gets the value of the pastDueMonth property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPastDueMonth() {
        // Null when pastDueMonth was absent; its format is whatever the input carried.
        return pastDueMonth;
    }

    /**
     * Sets the value of the pastDueMonth property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPastDueMonth(String value) {
        this.pastDueMonth = value;
    }

    /**
     * Gets the value of the arrearAmount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getArrearAmount() {
        // Null when arrearAmount was absent or never set. It must be converted before it is used
        // as a number.
        return arrearAmount;
    }

    /**
     * Sets the value of the arrearAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setArrearAmount(String value) {
        this.arrearAmount = value;
    }

}
