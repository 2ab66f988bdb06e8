package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             This property is used to capture program type details of Child Support and NCME Program.
 *         
 * 
 * <p>Java class for supportEnforcementProgramType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="supportEnforcementProgramType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{}caseDetails" minOccurs="0"/>
 *         <element ref="{}currentSupportDetails" minOccurs="0"/>
 *         <element ref="{}respondentDue" minOccurs="0"/>
 *         <element ref="{}stateDisbursementUnit" minOccurs="0"/>
 *         <element ref="{}orderDate" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "supportEnforcementProgramType", propOrder = {
    "caseDetails",
    "currentSupportDetails",
    "respondentDue",
    "stateDisbursementUnit",
    "orderDate"
})
public class SupportEnforcementProgramType {

    // Five optional elements written in propOrder order, with orderDate last. OrderDetailsType
    // puts orderDate first; each class follows only its own propOrder. A fully null instance
    // marshals as an empty element.
    protected CaseDetailsType caseDetails;
    protected CurrentSupportDetailsType currentSupportDetails;
    protected RespondentDueType respondentDue;
    // stateDisbursementUnit and orderDate use the same types as in OrderDetailsType. They are
    // stored by reference, so one object set on both is shared, not copied.
    protected StateDisbursementUnitType stateDisbursementUnit;
    protected OrderDateType orderDate;

    /**
     * Gets the value of the caseDetails property.
     * 
     * @return
     *     possible object is
     *     {@link CaseDetailsType }
     *     
     */
    public CaseDetailsType getCaseDetails() {
        // Null when caseDetails was absent or never set.
        return caseDetails;
    }

    /**
     * Sets the value of the caseDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link CaseDetailsType }
     *     
     */
    public void setCaseDetails(CaseDetailsType value) {
        this.caseDetails = value;
    }

    /**
     * Gets the value of the currentSupportDetails property.
     * 
     * @return
     *     possible object is
     *     {@link CurrentSupportDetailsType }
     *     
     */
    public CurrentSupportDetailsType getCurrentSupportDetails() {
        // Null when currentSupportDetails was absent or never set.
        return currentSupportDetails;
    }

    /**
     * Sets the value of the currentSupportDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link CurrentSupportDetailsType }
     *     
     */
    public void setCurrentSupportDetails(CurrentSupportDetailsType value) {
        this.currentSupportDetails = value;
    }

    /**
     * Gets the value of the respondentDue property.
     * 
     * @return
     *     possible object is
     *     {@link RespondentDueType }
     *     
     */
    public RespondentDueType getRespondentDue() {
        // Null when respondentDue was absent or never set.
        return respondentDue;
    }

    /**
     * Sets the value of the respondentDue property.
     * 
     * @param value
     *     allowed object is
     *     {@link RespondentDueType }
     *     
     */
    public void setRespondentDue(RespondentDueType value) {
        // Null removes respondentDue from the marshalled output.
        this.respondentDue = value;
    }

    /**
     * Gets the value of the stateDisbursementUnit property.
     * 
     * @return
     *     possible object is
     *     {@link StateDisbursementUnitType }
     *     
     */
    public StateDisbursementUnitType getStateDisbursementUnit() {
        return stateDisbursementUnit;
    }

    /**
     * Sets the value of the stateDisbursementUnit property.
     * 
     * @param value
     *     allowed object is
     *     {@link StateDisbursementUnitType }
     *     
     */
    public void setStateDisbursementUnit(StateDisbursementUnitType value) {
        this.stateDisbursementUnit = value;
    }

    /**
     * Gets the value of the orderDate property.
     * 
     * @return
     *     possible object is
     *     {@link OrderDateType }
     *     
     */
    public OrderDateType getOrderDate() {
        return orderDate;
    }

    /**
     * Sets the value of the orderDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link OrderDateType }
     *     
     */
    public void setOrderDate(OrderDateType value) {
        this.orderDate = value;
    }

}
