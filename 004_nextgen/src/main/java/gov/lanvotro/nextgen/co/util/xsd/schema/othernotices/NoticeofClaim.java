package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for noticeofClaim complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="noticeofClaim">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}isTANF"/>
 *         &lt;element ref="{}isDiversion"/>
 *         &lt;element ref="{}isSNAP"/>
 *         &lt;element ref="{}isLIHEAP"/>
 *         &lt;element ref="{}isCCAP"/>
 *         &lt;element ref="{}tanfProgramTable" maxOccurs="unbounded"/>
 *         &lt;element ref="{}tanfClaimDescription" maxOccurs="unbounded"/>
 *         &lt;element ref="{}isIPVTANF"/>
 *         &lt;element ref="{}diversionProgramTable" maxOccurs="unbounded"/>
 *         &lt;element ref="{}diversionClaimDescription" maxOccurs="unbounded"/>
 *         &lt;element ref="{}isIPVDiversion"/>
 *         &lt;element ref="{}snapProgramTable" maxOccurs="unbounded"/>
 *         &lt;element ref="{}pastMonthBenefitSNAP"/>
 *         &lt;element ref="{}offsetAmtSNAP"/>
 *         &lt;element ref="{}adjustedOwedAmtSNAP"/>
 *         &lt;element ref="{}snapClaimDescription" maxOccurs="unbounded"/>
 *         &lt;element ref="{}isIPVSNAP"/>
 *         &lt;element ref="{}isAgencyErrorSNAP"/>
 *         &lt;element ref="{}isClientErrorSNAP"/>
 *         &lt;element ref="{}snapNumberOfDays"/>
 *         &lt;element ref="{}liheapProgramTable" maxOccurs="unbounded"/>
 *         &lt;element ref="{}ccapProgramTable" maxOccurs="unbounded"/>
 *         &lt;element ref="{}childernList" maxOccurs="unbounded"/>
 *         &lt;element ref="{}isCCAPCaseOpen"/>
 *         &lt;element ref="{}pastMonthBenefitCCAP"/>
 *         &lt;element ref="{}offsetAmtCCAP"/>
 *         &lt;element ref="{}adjustedOwedAmtCCAP"/>
 *         &lt;element ref="{}isIPVCCAP"/>
 *         &lt;element ref="{}isAgencyErrorCCAP"/>
 *         &lt;element ref="{}isClientErrorCCAP"/>
 *         &lt;element ref="{}benefitsReducedPercentageCCAP"/>
 *         &lt;element ref="{}pastMonthBenefitTANF"/>
 *         &lt;element ref="{}offsetAmtTANF"/>
 *         &lt;element ref="{}adjustedOwedAmtTANF"/>
 *         &lt;element ref="{}CcapClaimDescription" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "noticeofClaim", propOrder = {
    "isTANF",
    "isDiversion",
    "isSNAP",
    "isLIHEAP",
    "isCCAP",
    "tanfProgramTable",
    "tanfClaimDescription",
    "isIPVTANF",
    "diversionProgramTable",
    "diversionClaimDescription",
    "isIPVDiversion",
    "snapProgramTable",
    "pastMonthBenefitSNAP",
    "offsetAmtSNAP",
    "adjustedOwedAmtSNAP",
    "snapClaimDescription",
    "isIPVSNAP",
    "isAgencyErrorSNAP",
    "isClientErrorSNAP",
    "snapNumberOfDays",
    "liheapProgramTable",
    "ccapProgramTable",
    "childernList",
    "isCCAPCaseOpen",
    "pastMonthBenefitCCAP",
    "offsetAmtCCAP",
    "adjustedOwedAmtCCAP",
    "isIPVCCAP",
    "isAgencyErrorCCAP",
    "isClientErrorCCAP",
    "benefitsReducedPercentageCCAP",
    "pastMonthBenefitTANF",
    "offsetAmtTANF",
    "adjustedOwedAmtTANF",
    "CcapClaimDescription"
})
public class NoticeofClaim {

    // JAXB binds through these fields, not the accessors. The element order comes only from
    // propOrder, not from the order of the declarations. The is* flags are free-form Strings.
    // Nothing in this class limits them to a fixed set of values or ties a flag such as isSNAP to
    // the contents of its program table.
    @XmlElement(required = true)
    protected String isTANF;
    @XmlElement(required = true)
    protected String isDiversion;
    @XmlElement(required = true)
    protected String isSNAP;
    @XmlElement(required = true)
    protected String isLIHEAP;
    @XmlElement(required = true)
    protected String isCCAP;
    // The TANF, diversion, SNAP and CCAP tables share the ClaimProgramTable row type. Only LIHEAP
    // uses its own row type.
    @XmlElement(required = true)
    protected List<ClaimProgramTable> tanfProgramTable;
    @XmlElement(required = true)
    protected List<ClaimDescription> tanfClaimDescription;
    @XmlElement(required = true)
    protected String isIPVTANF;
    @XmlElement(required = true)
    protected List<ClaimProgramTable> diversionProgramTable;
    @XmlElement(required = true)
    protected List<ClaimDescription> diversionClaimDescription;
    @XmlElement(required = true)
    protected String isIPVDiversion;
    @XmlElement(required = true)
    protected List<ClaimProgramTable> snapProgramTable;
    // Benefit, offset and owed amounts are carried as text. Nothing in this class derives
    // adjustedOwedAmtSNAP from the other two, so the caller must keep all three consistent and
    // formatted for the notice.
    @XmlElement(required = true)
    protected String pastMonthBenefitSNAP;
    @XmlElement(required = true)
    protected String offsetAmtSNAP;
    @XmlElement(required = true)
    protected String adjustedOwedAmtSNAP;
    @XmlElement(required = true)
    protected List<ClaimDescription> snapClaimDescription;
    @XmlElement(required = true)
    protected String isIPVSNAP;
    @XmlElement(required = true)
    protected String isAgencyErrorSNAP;
    @XmlElement(required = true)
    protected String isClientErrorSNAP;
    // A String, not a number. Any text is accepted, including empty or non-numeric values.
    @XmlElement(required = true)
    protected String snapNumberOfDays;
    // This list holds ClaimProgramTableLiheap, so ClaimProgramTable rows from the other programs
    // cannot be added to it.
    @XmlElement(required = true)
    protected List<ClaimProgramTableLiheap> liheapProgramTable;
    @XmlElement(required = true)
    protected List<ClaimProgramTable> ccapProgramTable;
    // The element name follows the field name exactly, spelling included. Renaming the field
    // changes the XML element name, and the propOrder entry must change with it.
    @XmlElement(required = true)
    protected List<ClaimAffectedChildern> childernList;
    @XmlElement(required = true)
    protected String isCCAPCaseOpen;
    @XmlElement(required = true)
    protected String pastMonthBenefitCCAP;
    @XmlElement(required = true)
    protected String offsetAmtCCAP;
    @XmlElement(required = true)
    protected String adjustedOwedAmtCCAP;
    @XmlElement(required = true)
    protected String isIPVCCAP;
    @XmlElement(required = true)
    protected String isAgencyErrorCCAP;
    @XmlElement(required = true)
    protected String isClientErrorCCAP;
    // From here down, declaration order differs from propOrder. pastMonthBenefitTANF is still
    // written after benefitsReducedPercentageCCAP, because only propOrder fixes the sequence.
    @XmlElement(required = true)
    protected String pastMonthBenefitTANF;
    @XmlElement(required = true)
    protected String benefitsReducedPercentageCCAP;
    // Written after pastMonthBenefitTANF and before adjustedOwedAmtTANF, per propOrder.
    @XmlElement(required = true)
    protected String offsetAmtTANF;
    // The capital C is part of the element name. Under field access the name comes from the field,
    // and propOrder lists it as CcapClaimDescription. Renaming the field without updating
    // propOrder makes JAXBContext creation fail, since propOrder would name a property that no
    // longer exists.
    @XmlElement(required = true)
    protected List<ClaimDescription> CcapClaimDescription;
    // Declared last but written before CcapClaimDescription, as propOrder places it.
    @XmlElement(required = true)
    protected String adjustedOwedAmtTANF;

    // These TANF accessors follow the same plain pattern as the rest: no validation, and null
    // until set. JAXB does not use them; it reads the fields directly.
    public String getPastMonthBenefitTANF() {
		return pastMonthBenefitTANF;
	}

	public void setPastMonthBenefitTANF(String pastMonthBenefitTANF) {
		this.pastMonthBenefitTANF = pastMonthBenefitTANF;
	}

	public String getOffsetAmtTANF() {
		return offsetAmtTANF;
	}

	public void setOffsetAmtTANF(String offsetAmtTANF) {
		this.offsetAmtTANF = offsetAmtTANF;
	}

	public String getAdjustedOwedAmtTANF() {
		return adjustedOwedAmtTANF;
	}

	public void setAdjustedOwedAmtTANF(String adjustedOwedAmtTANF) {
		this.adjustedOwedAmtTANF = adjustedOwedAmtTANF;
	}

	/**
     * Gets the value of the isTANF property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsTANF() {
        return isTANF;
    }

    /**
     * Sets the value of the isTANF property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsTANF(String value) {
        this.isTANF = value;
    }

    /**
     * Gets the value of the isDiversion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsDiversion() {
        return isDiversion;
    }

    /**
     * Sets the value of the isDiversion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsDiversion(String value) {
        this.isDiversion = value;
    }

    /**
     * Gets the value of the isSNAP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsSNAP() {
        return isSNAP;
    }

    /**
     * Sets the value of the isSNAP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsSNAP(String value) {
        this.isSNAP = value;
    }

    /**
     * Gets the value of the isLIHEAP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsLIHEAP() {
        return isLIHEAP;
    }

    /**
     * Sets the value of the isLIHEAP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsLIHEAP(String value) {
        this.isLIHEAP = value;
    }

    /**
     * Gets the value of the isCCAP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsCCAP() {
        return isCCAP;
    }

    /**
     * Sets the value of the isCCAP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsCCAP(String value) {
        this.isCCAP = value;
    }

    /**
     * Gets the value of the tanfProgramTable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tanfProgramTable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTanfProgramTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ClaimProgramTable }
     * 
     * 
     */
    public List<ClaimProgramTable> getTanfProgramTable() {
        // The field stays null until the first read, and JAXB writes nothing for a null list. Once
        // created, the same list is returned on every call. With no setter, callers fill the
        // notice by adding to this list, and replacing its contents means clearing it and adding
        // again.
        if (tanfProgramTable == null) {
            tanfProgramTable = new ArrayList<ClaimProgramTable>();
        }
        return this.tanfProgramTable;
    }

    /**
     * Gets the value of the tanfClaimDescription property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tanfClaimDescription property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTanfClaimDescription().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ClaimDescription }
     * 
     * 
     */
    public List<ClaimDescription> getTanfClaimDescription() {
        // Same lazy, shared-list pattern as getTanfProgramTable. If no one touches this list, it
        // marshals as no tanfClaimDescription elements, even though the schema marks them
        // required.
        if (tanfClaimDescription == null) {
            tanfClaimDescription = new ArrayList<ClaimDescription>();
        }
        return this.tanfClaimDescription;
    }

    /**
     * Gets the value of the isIPVTANF property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsIPVTANF() {
        return isIPVTANF;
    }

    /**
     * Sets the value of the isIPVTANF property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsIPVTANF(String value) {
        this.isIPVTANF = value;
    }

    /**
     * Gets the value of the diversionProgramTable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the diversionProgramTable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDiversionProgramTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ClaimProgramTable }
     * 
     * 
     */
    public List<ClaimProgramTable> getDiversionProgramTable() {
        // Created on first read, like the other lists. An empty diversion table produces no
        // diversionProgramTable elements.
        if (diversionProgramTable == null) {
            diversionProgramTable = new ArrayList<ClaimProgramTable>();
        }
        return this.diversionProgramTable;
    }

    /**
     * Gets the value of the diversionClaimDescription property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the diversionClaimDescription property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDiversionClaimDescription().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ClaimDescription }
     * 
     * 
     */
    public List<ClaimDescription> getDiversionClaimDescription() {
        if (diversionClaimDescription == null) {
            diversionClaimDescription = new ArrayList<ClaimDescription>();
        }
        return this.diversionClaimDescription;
    }

    /**
     * Gets the value of the isIPVDiversion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsIPVDiversion() {
        return isIPVDiversion;
    }

    /**
     * Sets the value of the isIPVDiversion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsIPVDiversion(String value) {
        this.isIPVDiversion = value;
    }

    /**
     * Gets the value of the snapProgramTable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the snapProgramTable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSnapProgramTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ClaimProgramTable }
     * 
     * 
     */
    public List<ClaimProgramTable> getSnapProgramTable() {
        // Created on first read. Callers add SNAP rows here, and the returned list is the one JAXB
        // marshals.
        if (snapProgramTable == null) {
            snapProgramTable = new ArrayList<ClaimProgramTable>();
        }
        return this.snapProgramTable;
    }

    /**
     * Gets the value of the pastMonthBenefitSNAP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPastMonthBenefitSNAP() {
        return pastMonthBenefitSNAP;
    }

    /**
     * Sets the value of the pastMonthBenefitSNAP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPastMonthBenefitSNAP(String value) {
        this.pastMonthBenefitSNAP = value;
    }

    /**
     * Gets the value of the offsetAmtSNAP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOffsetAmtSNAP() {
        return offsetAmtSNAP;
    }

    /**
     * Sets the value of the offsetAmtSNAP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOffsetAmtSNAP(String value) {
        this.offsetAmtSNAP = value;
    }

    /**
     * Gets the value of the adjustedOwedAmtSNAP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdjustedOwedAmtSNAP() {
        return adjustedOwedAmtSNAP;
    }

    /**
     * Sets the value of the adjustedOwedAmtSNAP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdjustedOwedAmtSNAP(String value) {
        this.adjustedOwedAmtSNAP = value;
    }

    /**
     * Gets the value of the snapClaimDescription property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the snapClaimDescription property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSnapClaimDescription().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ClaimDescription }
     * 
     * 
     */
    public List<ClaimDescription> getSnapClaimDescription() {
        if (snapClaimDescription == null) {
            snapClaimDescription = new ArrayList<ClaimDescription>();
        }
        return this.snapClaimDescription;
    }

    /**
     * Gets the value of the isIPVSNAP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsIPVSNAP() {
        return isIPVSNAP;
    }

    /**
     * Sets the value of the isIPVSNAP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsIPVSNAP(String value) {
        this.isIPVSNAP = value;
    }

    /**
     * Gets the value of the isAgencyErrorSNAP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsAgencyErrorSNAP() {
        return isAgencyErrorSNAP;
    }

    /**
     * Sets the value of the isAgencyErrorSNAP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsAgencyErrorSNAP(String value) {
        this.isAgencyErrorSNAP = value;
    }

    /**
     * Gets the value of the isClientErrorSNAP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsClientErrorSNAP() {
        return isClientErrorSNAP;
    }

    /**
     * Sets the value of the isClientErrorSNAP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsClientErrorSNAP(String value) {
        this.isClientErrorSNAP = value;
    }

    /**
     * Gets the value of the snapNumberOfDays property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSnapNumberOfDays() {
        return snapNumberOfDays;
    }

    /**
     * Sets the value of the snapNumberOfDays property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSnapNumberOfDays(String value) {
        this.snapNumberOfDays = value;
    }

    /**
     * Gets the value of the liheapProgramTable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the liheapProgramTable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLiheapProgramTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ClaimProgramTableLiheap }
     * 
     * 
     */
    public List<ClaimProgramTableLiheap> getLiheapProgramTable() {
        // Created on first read. Only ClaimProgramTableLiheap rows fit this list.
        if (liheapProgramTable == null) {
            liheapProgramTable = new ArrayList<ClaimProgramTableLiheap>();
        }
        return this.liheapProgramTable;
    }

    /**
     * Gets the value of the ccapProgramTable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ccapProgramTable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCcapProgramTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ClaimProgramTable }
     * 
     * 
     */
    public List<ClaimProgramTable> getCcapProgramTable() {
        if (ccapProgramTable == null) {
            ccapProgramTable = new ArrayList<ClaimProgramTable>();
        }
        return this.ccapProgramTable;
    }

    /**
     * Gets the value of the childernList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the childernList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChildernList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ClaimAffectedChildern }
     * 
     * 
     */
    public List<ClaimAffectedChildern> getChildernList() {
        // Created on first read. It stays null, and is omitted from output, if no child entries
        // are ever added.
        if (childernList == null) {
            childernList = new ArrayList<ClaimAffectedChildern>();
        }
        return this.childernList;
    }

    /**
     * Gets the value of the isCCAPCaseOpen property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsCCAPCaseOpen() {
        return isCCAPCaseOpen;
    }

    /**
     * Sets the value of the isCCAPCaseOpen property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsCCAPCaseOpen(String value) {
        this.isCCAPCaseOpen = value;
    }

    /**
     * Gets the value of the pastMonthBenefitCCAP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPastMonthBenefitCCAP() {
        return pastMonthBenefitCCAP;
    }

    /**
     * Sets the value of the pastMonthBenefitCCAP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPastMonthBenefitCCAP(String value) {
        this.pastMonthBenefitCCAP = value;
    }

    /**
     * Gets the value of the offsetAmtCCAP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOffsetAmtCCAP() {
        return offsetAmtCCAP;
    }

    /**
     * Sets the value of the offsetAmtCCAP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOffsetAmtCCAP(String value) {
        this.offsetAmtCCAP = value;
    }

    /**
     * Gets the value of the adjustedOwedAmtCCAP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdjustedOwedAmtCCAP() {
        return adjustedOwedAmtCCAP;
    }

    /**
     * Sets the value of the adjustedOwedAmtCCAP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdjustedOwedAmtCCAP(String value) {
        this.adjustedOwedAmtCCAP = value;
    }

    /**
     * Gets the value of the isIPVCCAP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsIPVCCAP() {
        return isIPVCCAP;
    }

    /**
     * Sets the value of the isIPVCCAP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsIPVCCAP(String value) {
        this.isIPVCCAP = value;
    }

    /**
     * Gets the value of the isAgencyErrorCCAP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsAgencyErrorCCAP() {
        return isAgencyErrorCCAP;
    }

    /**
     * Sets the value of the isAgencyErrorCCAP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsAgencyErrorCCAP(String value) {
        this.isAgencyErrorCCAP = value;
    }

    /**
     * Gets the value of the isClientErrorCCAP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsClientErrorCCAP() {
        return isClientErrorCCAP;
    }

    /**
     * Sets the value of the isClientErrorCCAP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsClientErrorCCAP(String value) {
        this.isClientErrorCCAP = value;
    }

    /**
     * Gets the value of the benefitsReducedPercentageCCAP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBenefitsReducedPercentageCCAP() {
        return benefitsReducedPercentageCCAP;
    }

    /**
     * Sets the value of the benefitsReducedPercentageCCAP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBenefitsReducedPercentageCCAP(String value) {
        // Stored as given. There is no range check and no percent-sign handling, so the text
        // appears in the notice exactly as set.
        this.benefitsReducedPercentageCCAP = value;
    }

    /**
     * Gets the value of the CcapClaimDescription property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the CcapClaimDescription property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCcapClaimDescription().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ClaimDescription }
     * 
     * 
     */
    public List<ClaimDescription> getCcapClaimDescription() {
        // Checks the capitalised field. The getter uses the usual bean casing, but JAXB ignores
        // getters under field access, so the element name stays CcapClaimDescription.
        if (CcapClaimDescription == null) {
            CcapClaimDescription = new ArrayList<ClaimDescription>();
        }
        return this.CcapClaimDescription;
    }

}
