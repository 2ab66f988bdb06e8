package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ReminderToReportChanges complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ReminderToReportChanges">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="isHHMemberACAFlag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isHHMemberNonACAFlag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{}HouseholdMemberDetails" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}HouseholdIncomeDetails" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}SelfEmploymentIncomeDetails" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}IncomeOtherDetails" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}IncomeDeductionDetails" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}numbering"/>
 *         &lt;element ref="{}taxFilingStsTable" maxOccurs="unbounded"/>
 *         &lt;element ref="{}householdAssetTable" maxOccurs="unbounded"/>
 *         &lt;element ref="{}responsibleIndvForChild" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReminderToReportChanges", propOrder = {"isHHMemberACAFlag", "isHHMemberNonACAFlag", "householdMemberDetails", "householdIncomeDetails", "selfEmploymentIncomeDetails",
    "incomeOtherDetails", "incomeDeductionDetails", "numbering", "taxFilingStsTable","householdAssetTable","responsibleIndvForChild"})
public class ReminderToReportChanges {

    // Under FIELD access each field maps to an element, and the written order follows propOrder
    // above, not the order the fields are declared in. required marks the element as mandatory in
    // a generated schema. Without a Schema set on the marshaller, a null value is simply left out
    // rather than rejected.
    @XmlElement(required = true)
    protected String isHHMemberACAFlag;
    // Both flags are carried as text, not booleans, so whatever string is set appears in the
    // element as is.
    @XmlElement(required = true)
    protected String isHHMemberNonACAFlag;
    // The name attribute gives these lists a capitalised element name. Fields without one take
    // their Java name as the element name, so renaming such a field changes the XML.
    @XmlElement(name = "HouseholdMemberDetails")
    protected List<HouseholdMemberDetails> householdMemberDetails;
    @XmlElement(name = "HouseholdIncomeDetails")
    protected List<HouseholdIncomeDetails> householdIncomeDetails;
    @XmlElement(name = "SelfEmploymentIncomeDetails")
    protected List<SelfEmploymentIncomeDetails> selfEmploymentIncomeDetails;
    @XmlElement(name = "IncomeOtherDetails")
    protected List<IncomeOtherDetails> incomeOtherDetails;
    @XmlElement(name = "IncomeDeductionDetails")
    protected List<IncomeDeductionDetails> incomeDeductionDetails;
    // numbering is a single required element. Unlike the lists it has a setter, and getNumbering
    // returns null until one is set or read in.
    @XmlElement(required = true)
    protected Numbering numbering;
    // These three lists are declared in the reverse of their propOrder position, yet output still
    // runs taxFilingStsTable, householdAssetTable, responsibleIndvForChild. Each is marked
    // required, but an empty list writes no element at all.
    @XmlElement(required = true)
    protected List<ResponsibleIndvForChild> responsibleIndvForChild;
    @XmlElement(required = true)
    protected List<HouseholdAssetTable> householdAssetTable;
    @XmlElement(required = true)
    protected List<TaxFilingStsTable> taxFilingStsTable;

    /**
     * Gets the value of the isHHMemberACAFlag property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIsHHMemberACAFlag() {
        return isHHMemberACAFlag;
    }

    /**
     * Sets the value of the isHHMemberACAFlag property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIsHHMemberACAFlag(String value) {
        this.isHHMemberACAFlag = value;
    }

    /**
     * Gets the value of the isHHMemberNonACAFlag property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIsHHMemberNonACAFlag() {
        return isHHMemberNonACAFlag;
    }

    /**
     * Sets the value of the isHHMemberNonACAFlag property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIsHHMemberNonACAFlag(String value) {
        this.isHHMemberNonACAFlag = value;
    }

    /**
     * Gets the value of the householdMemberDetails property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the householdMemberDetails property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getHouseholdMemberDetails().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link HouseholdMemberDetails }
     *
     *
     */
    public List<HouseholdMemberDetails> getHouseholdMemberDetails() {
        // The list is created on first access, so the getter never returns null and callers add to
        // the returned list directly. A list that was never touched stays null and writes nothing.
        if (householdMemberDetails == null) {
            householdMemberDetails = new ArrayList<>();
        }
        return this.householdMemberDetails;
    }

    /**
     * Gets the value of the householdIncomeDetails property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the householdIncomeDetails property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getHouseholdIncomeDetails().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link HouseholdIncomeDetails }
     *
     *
     */
    public List<HouseholdIncomeDetails> getHouseholdIncomeDetails() {
        if (householdIncomeDetails == null) {
            householdIncomeDetails = new ArrayList<>();
        }
        return this.householdIncomeDetails;
    }

    /**
     * Gets the value of the selfEmploymentIncomeDetails property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the selfEmploymentIncomeDetails property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getSelfEmploymentIncomeDetails().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link SelfEmploymentIncomeDetails }
     *
     *
     */
    public List<SelfEmploymentIncomeDetails> getSelfEmploymentIncomeDetails() {
        if (selfEmploymentIncomeDetails == null) {
            selfEmploymentIncomeDetails = new ArrayList<>();
        }
        return this.selfEmploymentIncomeDetails;
    }

    /**
     * Gets the value of the incomeOtherDetails property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the incomeOtherDetails property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getIncomeOtherDetails().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link IncomeOtherDetails }
     *
     *
     */
    public List<IncomeOtherDetails> getIncomeOtherDetails() {
        if (incomeOtherDetails == null) {
            incomeOtherDetails = new ArrayList<>();
        }
        return this.incomeOtherDetails;
    }

    /**
     * Gets the value of the incomeDeductionDetails property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the incomeDeductionDetails property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getIncomeDeductionDetails().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link IncomeDeductionDetails }
     *
     *
     */
    public List<IncomeDeductionDetails> getIncomeDeductionDetails() {
        if (incomeDeductionDetails == null) {
            incomeDeductionDetails = new ArrayList<>();
        }
        return this.incomeDeductionDetails;
    }

    /**
     * Gets the value of the numbering property.
     *
     * @return possible object is {@link Numbering }
     *
     */
    public Numbering getNumbering() {
        return numbering;
    }

    /**
     * Sets the value of the numbering property.
     *
     * @param value allowed object is {@link Numbering }
     *
     */
    public void setNumbering(Numbering value) {
        this.numbering = value;
    }

    // Same lazy creation as the other list getters. There is no setter, so the returned live list
    // is the only way to fill it.
    public List<TaxFilingStsTable> getTaxFilingStsTable() {
        if (taxFilingStsTable == null) {
            taxFilingStsTable = new ArrayList<>();
        }
        return this.taxFilingStsTable;
    }
    
    // Items added to the returned list are written in insertion order, one householdAssetTable
    // element each.
    public List<HouseholdAssetTable> getHouseholdAssetTable() {
        if (householdAssetTable == null) {
            householdAssetTable = new ArrayList<>();
        }
        return this.householdAssetTable;
    }

    public List<ResponsibleIndvForChild> getResponsibleIndvForChild() {
        if (responsibleIndvForChild == null) {
            responsibleIndvForChild = new ArrayList<>();
        }
        return this.responsibleIndvForChild;
    }
}
