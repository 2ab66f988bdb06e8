package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * <p>Java class for TeamDecisionsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TeamDecisionsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="program" type="{http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/}ProgramType" maxOccurs="unbounded"/&gt;
 *         &lt;element name="decision" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="startDate" type="{http://www.w3.org/2001/XMLSchema}date"/&gt;
 *         &lt;element name="reviewOrEndDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/&gt;
 *         &lt;element name="tanfRequestDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/&gt;
 *         &lt;element name="medicaidRequestDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/&gt;
 *         &lt;element name="informationReceivedInd" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="medicaidSSIProcessInd" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="medicaidSocialSecurityDisabilityProcessInd" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="medicaidAgedProcessInd" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TeamDecisionsType", propOrder = {
    "program",
    "decision",
    "type",
    "startDate",
    "reviewOrEndDate",
    "tanfRequestDate",
    "medicaidRequestDate",
    "informationReceivedInd",
    "medicaidSSIProcessInd",
    "medicaidSocialSecurityDisabilityProcessInd",
    "medicaidAgedProcessInd"
})
public class TeamDecisionsType {

    // required = true makes the element minOccurs 1 in the schema, and the list may hold any
    // number of entries from one up. JAXB does not reject an empty list or null required fields
    // unless a schema is set for validation.
    @XmlElement(required = true)
    protected List<ProgramType> program;
    @XmlElement(required = true)
    protected String decision;
    @XmlElement(required = true)
    protected String type;
    // Required by the schema, but the field is null until it is set.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Calendar startDate;
    // Optional dates left null are left out of the XML.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Calendar reviewOrEndDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Calendar tanfRequestDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Calendar medicaidRequestDate;
    // This field is a primitive and required, so it defaults to false. An object where it was
    // never set still marshals the element as false.
    protected boolean informationReceivedInd;
    // These three use the Boolean wrapper because the elements are optional. Null means absent,
    // and the element is then left out when marshalling.
    protected Boolean medicaidSSIProcessInd;
    protected Boolean medicaidSocialSecurityDisabilityProcessInd;
    protected Boolean medicaidAgedProcessInd;

    /**
     * Gets the value of the program property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the program property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProgram().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProgramType }
     * 
     * 
     */
    public List<ProgramType> getProgram() {
        // The list is created on first access so callers can always add entries. The getter never
        // returns null, though the list may be empty.
        if (program == null) {
            program = new ArrayList<ProgramType>();
        }
        // Returns the live list, so additions and removals by callers change this object directly.
        // That is why there is no setter.
        return this.program;
    }

    /**
     * Gets the value of the decision property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDecision() {
        return decision;
    }

    /**
     * Sets the value of the decision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDecision(String value) {
        this.decision = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the startDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setStartDate(Calendar value) {
        this.startDate = value;
    }

    /**
     * Gets the value of the reviewOrEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getReviewOrEndDate() {
        return reviewOrEndDate;
    }

    /**
     * Sets the value of the reviewOrEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setReviewOrEndDate(Calendar value) {
        this.reviewOrEndDate = value;
    }

    /**
     * Gets the value of the tanfRequestDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getTanfRequestDate() {
        return tanfRequestDate;
    }

    /**
     * Sets the value of the tanfRequestDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setTanfRequestDate(Calendar value) {
        this.tanfRequestDate = value;
    }

    /**
     * Gets the value of the medicaidRequestDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getMedicaidRequestDate() {
        return medicaidRequestDate;
    }

    /**
     * Sets the value of the medicaidRequestDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setMedicaidRequestDate(Calendar value) {
        this.medicaidRequestDate = value;
    }

    /**
     * Gets the value of the informationReceivedInd property.
     * 
     */
    public boolean isInformationReceivedInd() {
        return informationReceivedInd;
    }

    /**
     * Sets the value of the informationReceivedInd property.
     * 
     */
    public void setInformationReceivedInd(boolean value) {
        this.informationReceivedInd = value;
    }

    /**
     * Gets the value of the medicaidSSIProcessInd property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isMedicaidSSIProcessInd() {
        // Returns a Boolean that is null when the element was absent. Unboxing it directly, as in
        // an if condition, throws NullPointerException.
        return medicaidSSIProcessInd;
    }

    /**
     * Sets the value of the medicaidSSIProcessInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setMedicaidSSIProcessInd(Boolean value) {
        this.medicaidSSIProcessInd = value;
    }

    /**
     * Gets the value of the medicaidSocialSecurityDisabilityProcessInd property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isMedicaidSocialSecurityDisabilityProcessInd() {
        return medicaidSocialSecurityDisabilityProcessInd;
    }

    /**
     * Sets the value of the medicaidSocialSecurityDisabilityProcessInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setMedicaidSocialSecurityDisabilityProcessInd(Boolean value) {
        this.medicaidSocialSecurityDisabilityProcessInd = value;
    }

    /**
     * Gets the value of the medicaidAgedProcessInd property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isMedicaidAgedProcessInd() {
        return medicaidAgedProcessInd;
    }

    /**
     * Sets the value of the medicaidAgedProcessInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setMedicaidAgedProcessInd(Boolean value) {
        this.medicaidAgedProcessInd = value;
    }

}
