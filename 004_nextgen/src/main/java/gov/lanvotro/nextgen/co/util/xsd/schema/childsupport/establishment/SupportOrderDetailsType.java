package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             This property is used to capture details about the support order details.
 *         
 * 
 * <p>Java class for supportOrderDetailsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="supportOrderDetailsType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{}optionReason" minOccurs="0"/>
 *         <element ref="{}healthInsurance" minOccurs="0"/>
 *         <element ref="{}respondent" minOccurs="0"/>
 *         <element ref="{}petitioningParent"/>
 *         <element ref="{}proposedOrder" minOccurs="0"/>
 *         <element ref="{}dorServiceName" minOccurs="0"/>
 *         <element ref="{}relation" minOccurs="0"/>
 *         <element ref="{}respondentChildren" minOccurs="0"/>
 *         <element ref="{}childrenReside" minOccurs="0"/>
 *         <element ref="{}administrativeSupportOrder" minOccurs="0"/>
 *         <element ref="{}finalModifiedOrderReason" minOccurs="0"/>
 *         <element ref="{}noticeOfChange" minOccurs="0"/>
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
@XmlType(name = "supportOrderDetailsType", propOrder = {
    "optionReason",
    "healthInsurance",
    "respondent",
    "petitioningParent",
    "proposedOrder",
    "dorServiceName",
    "relation",
    "respondentChildren",
    "childrenReside",
    "administrativeSupportOrder",
    "finalModifiedOrderReason",
    "noticeOfChange",
    "orderDate"
})
public class SupportOrderDetailsType {

    // Thirteen fields bound directly through FIELD access. Each must keep its name in propOrder,
    // or building the JAXB context fails. Only petitioningParent is mandatory in the schema.
    protected String optionReason;
    // healthInsurance is plain text in this type, with no check on its content.
    protected String healthInsurance;
    protected RespondentType respondent;
    // required = true marks petitioningParent as mandatory in the schema (it has no
    // minOccurs="0"). JAXB does not check this unless a Schema is set on the marshaller or
    // unmarshaller. Without one, a null value is simply omitted and the output no longer matches
    // the schema.
    @XmlElement(required = true)
    protected PetitioningParentType petitioningParent;
    // proposedOrder, relation and finalModifiedOrderReason are plain text with no allowed-value
    // check.
    protected String proposedOrder;
    protected DorServiceNameType dorServiceName;
    protected String relation;
    protected RespondentChildrenType respondentChildren;
    protected ChildrenResideType childrenReside;
    protected AdministrativeSupportOrderType administrativeSupportOrder;
    protected String finalModifiedOrderReason;
    protected NoticeOfChangeType noticeOfChange;
    protected OrderDateType orderDate;

    /**
     * Gets the value of the optionReason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOptionReason() {
        // Null when optionReason was absent, and an empty string when it was present but empty.
        return optionReason;
    }

    /**
     * Sets the value of the optionReason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOptionReason(String value) {
        this.optionReason = value;
    }

    /**
     * Gets the value of the healthInsurance property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHealthInsurance() {
        return healthInsurance;
    }

    /**
     * Sets the value of the healthInsurance property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHealthInsurance(String value) {
        this.healthInsurance = value;
    }

    /**
     * Gets the value of the respondent property.
     * 
     * @return
     *     possible object is
     *     {@link RespondentType }
     *     
     */
    public RespondentType getRespondent() {
        // Null when respondent was absent or never set.
        return respondent;
    }

    /**
     * Sets the value of the respondent property.
     * 
     * @param value
     *     allowed object is
     *     {@link RespondentType }
     *     
     */
    public void setRespondent(RespondentType value) {
        this.respondent = value;
    }

    /**
     * Gets the value of the petitioningParent property.
     * 
     * @return
     *     possible object is
     *     {@link PetitioningParentType }
     *     
     */
    public PetitioningParentType getPetitioningParent() {
        // Can still return null despite required = true, for example after unmarshalling input
        // that lacks the element when no schema validation is in place.
        return petitioningParent;
    }

    /**
     * Sets the value of the petitioningParent property.
     * 
     * @param value
     *     allowed object is
     *     {@link PetitioningParentType }
     *     
     */
    public void setPetitioningParent(PetitioningParentType value) {
        // Null is accepted here without any check; the requirement is only enforced by schema
        // validation.
        this.petitioningParent = value;
    }

    /**
     * Gets the value of the proposedOrder property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProposedOrder() {
        return proposedOrder;
    }

    /**
     * Sets the value of the proposedOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProposedOrder(String value) {
        this.proposedOrder = value;
    }

    /**
     * Gets the value of the dorServiceName property.
     * 
     * @return
     *     possible object is
     *     {@link DorServiceNameType }
     *     
     */
    public DorServiceNameType getDorServiceName() {
        return dorServiceName;
    }

    /**
     * Sets the value of the dorServiceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link DorServiceNameType }
     *     
     */
    public void setDorServiceName(DorServiceNameType value) {
        this.dorServiceName = value;
    }

    /**
     * Gets the value of the relation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRelation() {
        return relation;
    }

    /**
     * Sets the value of the relation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRelation(String value) {
        this.relation = value;
    }

    /**
     * Gets the value of the respondentChildren property.
     * 
     * @return
     *     possible object is
     *     {@link RespondentChildrenType }
     *     
     */
    public RespondentChildrenType getRespondentChildren() {
        return respondentChildren;
    }

    /**
     * Sets the value of the respondentChildren property.
     * 
     * @param value
     *     allowed object is
     *     {@link RespondentChildrenType }
     *     
     */
    public void setRespondentChildren(RespondentChildrenType value) {
        this.respondentChildren = value;
    }

    /**
     * Gets the value of the childrenReside property.
     * 
     * @return
     *     possible object is
     *     {@link ChildrenResideType }
     *     
     */
    public ChildrenResideType getChildrenReside() {
        // Null when childrenReside was absent or never set.
        return childrenReside;
    }

    /**
     * Sets the value of the childrenReside property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChildrenResideType }
     *     
     */
    public void setChildrenReside(ChildrenResideType value) {
        this.childrenReside = value;
    }

    /**
     * Gets the value of the administrativeSupportOrder property.
     * 
     * @return
     *     possible object is
     *     {@link AdministrativeSupportOrderType }
     *     
     */
    public AdministrativeSupportOrderType getAdministrativeSupportOrder() {
        // Null when administrativeSupportOrder was absent or never set.
        return administrativeSupportOrder;
    }

    /**
     * Sets the value of the administrativeSupportOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link AdministrativeSupportOrderType }
     *     
     */
    public void setAdministrativeSupportOrder(AdministrativeSupportOrderType value) {
        this.administrativeSupportOrder = value;
    }

    /**
     * Gets the value of the finalModifiedOrderReason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFinalModifiedOrderReason() {
        return finalModifiedOrderReason;
    }

    /**
     * Sets the value of the finalModifiedOrderReason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFinalModifiedOrderReason(String value) {
        this.finalModifiedOrderReason = value;
    }

    /**
     * Gets the value of the noticeOfChange property.
     * 
     * @return
     *     possible object is
     *     {@link NoticeOfChangeType }
     *     
     */
    public NoticeOfChangeType getNoticeOfChange() {
        // Null when noticeOfChange was absent or never set.
        return noticeOfChange;
    }

    /**
     * Sets the value of the noticeOfChange property.
     * 
     * @param value
     *     allowed object is
     *     {@link NoticeOfChangeType }
     *     
     */
    public void setNoticeOfChange(NoticeOfChangeType value) {
        this.noticeOfChange = value;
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
