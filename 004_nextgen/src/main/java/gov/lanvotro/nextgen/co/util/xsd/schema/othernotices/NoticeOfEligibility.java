package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.NoticeAttachment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for noticeOfEligibility complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "noticeOfEligibility", propOrder = {"displayHCCTable", "displaySNAPTable", "displayTANFTable", "displayCCAPTable", "displayLIHEAPTable",
        "displayLIHEAPShareTable", "displayEmgyLIHEAPTable", "displayLIHEAPVendorTable", "noticeOfEligibilityHCC", "noticeOfEligibilitySNAP", "noticeOfEligibilityTANF"
        , "displayNoticeAttachment", "additionalComments", "noticeOfEligibilityCCAP", "noticeOfEligibilityLIHEAP", "noticeOfEligibilityLIHEAPShare", "noticeOfEligibilityEmergencyLIHEAP", "HCCAttachment", "LIHEAPAttachment", "CCAPAttachment"
        , "SNAPAttachment", "TANFAttachment", "noticeAttachment", "communityAssetForm", "isPSMTForm", "isMEWForm", "isAssOfBen", "isJSC", "isAONR", "isCRF"})
public class NoticeOfEligibility {

    // With FIELD access the fields, not the accessors, define the XML, and each element takes the
    // field's name exactly, capitals included. Output order follows propOrder, which differs from
    // the declaration order here, and every field must appear in propOrder or creating the JAXB
    // context fails.
    @XmlElement(required = true)
    protected String displayHCCTable;
    // The display fields are Strings, not booleans. The text set here is written unchanged, any
    // meaning is left to whatever reads the XML, and a null flag is omitted.
    @XmlElement(required = true)
    protected String displaySNAPTable;
    @XmlElement(required = true)
    protected String displayTANFTable;
    @XmlElement(required = true)
    protected String displayCCAPTable;
    @XmlElement(required = true)
    protected String displayLIHEAPTable;
    @XmlElement(required = true)
    protected String displayLIHEAPShareTable;
    @XmlElement(required = true)
    protected String displayEmgyLIHEAPTable;
    @XmlElement(required = true)
    protected String displayLIHEAPVendorTable;
    // Each program section is its own nested type. A null section writes no element at all, so the
    // section is absent rather than empty.
    @XmlElement(required = true)
    protected NoticeOfEligibilityHCC noticeOfEligibilityHCC;
    @XmlElement(required = true)
    protected NoticeOfEligibilitySNAP noticeOfEligibilitySNAP;
    @XmlElement(required = true)
    protected NoticeOfEligibilityTANF noticeOfEligibilityTANF;
    // displayNoticeAttachment is a String separate from the noticeAttachment object; setting one
    // never changes the other.
    @XmlElement(required = true)
    protected String displayNoticeAttachment;
    @XmlElement(required = true)
    protected String additionalComments;
    @XmlElement(required = true)
    protected NoticeOfEligibilityCCAP noticeOfEligibilityCCAP;
    // NoticeAttachment comes from the eligibilitynotices package, so this type depends on that
    // package's binding. It is declared here but written twenty-third, after TANFAttachment,
    // because propOrder decides position.
    @XmlElement(required = true)
    protected NoticeAttachment noticeAttachment;

    @XmlElement(required = true)
    protected NoticeOfEligibilityLIHEAP noticeOfEligibilityLIHEAP;
    @XmlElement(required = true)
    protected NoticeOfEligibilityLIHEAPShare noticeOfEligibilityLIHEAPShare;
    @XmlElement(required = true)
    protected NoticeOfEligibilityEmergencyLIHEAP noticeOfEligibilityEmergencyLIHEAP;
    // communityAssetForm and the is fields below are Strings holding whatever marker the caller
    // sets; nothing here converts them to booleans.
    @XmlElement(required = true)
    protected String communityAssetForm;
    @XmlElement(required = true)
    protected String isPSMTForm;
    @XmlElement(required = true)
    protected String isMEWForm;
    @XmlElement(required = true)
    protected String isAssOfBen;
    @XmlElement(required = true)
    protected String isJSC;
    // The per-program Attachment fields are plain Strings, unrelated to the noticeAttachment
    // object. Their capitalised field names are also the element names, so renaming them changes
    // the XML.
    @XmlElement(required = true)
    protected String HCCAttachment;
    @XmlElement(required = true)
    protected String LIHEAPAttachment;
    @XmlElement(required = true)
    protected String CCAPAttachment;
    @XmlElement(required = true)
    protected String SNAPAttachment;
    @XmlElement(required = true)
    protected String TANFAttachment;
    @XmlElement(required = true)
    protected String isAONR;
    @XmlElement(required = true)
    protected String isCRF;

    // These accessors are not used by JAXB under FIELD access; they serve only Java callers.
    public String getIsCRF() {
        return isCRF;
    }

    public void setIsCRF(String isCRF) {
        this.isCRF = isCRF;
    }

    public String getHCCAttachment() {
        return HCCAttachment;
    }

    // The parameter shadows the field of the same name, so the this prefix is what makes the
    // assignment reach the field.
    public void setHCCAttachment(String HCCAttachment) {
        this.HCCAttachment = HCCAttachment;
    }

    public String getLIHEAPAttachment() {
        return LIHEAPAttachment;
    }

    public void setLIHEAPAttachment(String LIHEAPAttachment) {
        this.LIHEAPAttachment = LIHEAPAttachment;
    }

    public String getCCAPAttachment() {
        return CCAPAttachment;
    }

    public void setCCAPAttachment(String CCAPAttachment) {
        this.CCAPAttachment = CCAPAttachment;
    }

    public String getSNAPAttachment() {
        return SNAPAttachment;
    }

    public void setSNAPAttachment(String SNAPAttachment) {
        this.SNAPAttachment = SNAPAttachment;
    }

    public String getTANFAttachment() {
        return TANFAttachment;
    }

    public void setTANFAttachment(String TANFAttachment) {
        this.TANFAttachment = TANFAttachment;
    }

    public String getIsAONR() {
        return isAONR;
    }

    public void setIsAONR(String isAONR) {
        this.isAONR = isAONR;
    }

    public String getIsPSMTForm() {
        return isPSMTForm;
    }

    public void setIsPSMTForm(String isPSMTForm) {
        this.isPSMTForm = isPSMTForm;
    }

    public String getIsMEWForm() {
        return isMEWForm;
    }

    public void setIsMEWForm(String isMEWForm) {
        this.isMEWForm = isMEWForm;
    }

    public String getIsAssOfBen() {
        return isAssOfBen;
    }

    public void setIsAssOfBen(String isAssOfBen) {
        this.isAssOfBen = isAssOfBen;
    }

    public String getIsJSC() {
        return isJSC;
    }

    public void setIsJSC(String isJSC) {
        this.isJSC = isJSC;
    }

    // Returns the stored object itself, which may be null.
    public NoticeOfEligibilityCCAP getNoticeOfEligibilityCCAP() {
        return noticeOfEligibilityCCAP;
    }

    // Stores the caller's object by reference, so later changes to it appear when this notice is
    // marshalled.
    public void setNoticeOfEligibilityCCAP(NoticeOfEligibilityCCAP noticeOfEligibilityCCAP) {
        this.noticeOfEligibilityCCAP = noticeOfEligibilityCCAP;
    }

    /**
     * Gets the value of the displayHCCTable property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDisplayHCCTable() {
        return displayHCCTable;
    }

    /**
     * Sets the value of the displayHCCTable property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDisplayHCCTable(String value) {
        this.displayHCCTable = value;
    }

    /**
     * Gets the value of the displaySNAPTable property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDisplaySNAPTable() {
        return displaySNAPTable;
    }

    /**
     * Sets the value of the displaySNAPTable property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDisplaySNAPTable(String value) {
        this.displaySNAPTable = value;
    }

    /**
     * Gets the value of the displayTANFTable property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDisplayTANFTable() {
        return displayTANFTable;
    }

    /**
     * Sets the value of the displayTANFTable property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDisplayTANFTable(String value) {
        this.displayTANFTable = value;
    }

    /**
     * Gets the value of the displayCCAPTable property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDisplayCCAPTable() {
        return displayCCAPTable;
    }

    /**
     * Sets the value of the displayCCAPTable property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDisplayCCAPTable(String value) {
        this.displayCCAPTable = value;
    }

    /**
     * Gets the value of the displayLIHEAPTable property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDisplayLIHEAPTable() {
        return displayLIHEAPTable;
    }

    /**
     * Sets the value of the displayLIHEAPTable property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDisplayLIHEAPTable(String value) {
        this.displayLIHEAPTable = value;
    }

    /**
     * Gets the value of the displayEmgyLIHEAPTable property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDisplayEmgyLIHEAPTable() {
        return displayEmgyLIHEAPTable;
    }

    /**
     * Sets the value of the displayEmgyLIHEAPTable property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDisplayEmgyLIHEAPTable(String value) {
        this.displayEmgyLIHEAPTable = value;
    }

    /**
     * Gets the value of the displayLIHEAPVendorTable property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDisplayLIHEAPVendorTable() {
        return displayLIHEAPVendorTable;
    }

    /**
     * Sets the value of the displayLIHEAPVendorTable property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDisplayLIHEAPVendorTable(String value) {
        this.displayLIHEAPVendorTable = value;
    }

    /**
     * Gets the value of the noticeOfEligibilityHCC property.
     *
     * @return possible object is
     * {@link NoticeOfEligibilityHCC }
     */
    public NoticeOfEligibilityHCC getNoticeOfEligibilityHCC() {
        return noticeOfEligibilityHCC;
    }

    /**
     * Sets the value of the noticeOfEligibilityHCC property.
     *
     * @param value allowed object is
     *              {@link NoticeOfEligibilityHCC }
     */
    public void setNoticeOfEligibilityHCC(NoticeOfEligibilityHCC value) {
        // Null is accepted and removes the HCC section from the output.
        this.noticeOfEligibilityHCC = value;
    }

    /**
     * Gets the value of the noticeOfEligibilitySNAP property.
     *
     * @return possible object is
     * {@link NoticeOfEligibilitySNAP }
     */
    public NoticeOfEligibilitySNAP getNoticeOfEligibilitySNAP() {
        return noticeOfEligibilitySNAP;
    }

    /**
     * Sets the value of the noticeOfEligibilitySNAP property.
     *
     * @param value allowed object is
     *              {@link NoticeOfEligibilitySNAP }
     */
    public void setNoticeOfEligibilitySNAP(NoticeOfEligibilitySNAP value) {
        this.noticeOfEligibilitySNAP = value;
    }

    /**
     * Gets the value of the noticeOfEligibilityTANF property.
     *
     * @return possible object is
     * {@link NoticeOfEligibilityTANF }
     */
    public NoticeOfEligibilityTANF getNoticeOfEligibilityTANF() {
        return noticeOfEligibilityTANF;
    }

    /**
     * Sets the value of the noticeOfEligibilityTANF property.
     *
     * @param value allowed object is
     *              {@link NoticeOfEligibilityTANF }
     */
    public void setNoticeOfEligibilityTANF(NoticeOfEligibilityTANF value) {
        this.noticeOfEligibilityTANF = value;
    }

    /**
     * Gets the value of the displayNoticeAttachment property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDisplayNoticeAttachment() {
        return displayNoticeAttachment;
    }

    /**
     * Sets the value of the displayNoticeAttachment property.
     *
     * @param displayNoticeAttachment allowed object is
     *                                {@link String }
     */
    public void setDisplayNoticeAttachment(String displayNoticeAttachment) {
        this.displayNoticeAttachment = displayNoticeAttachment;
    }

    /**
     * Gets the value of the additionalComments property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAdditionalComments() {
        return additionalComments;
    }

    /**
     * Sets the value of the additionalComments property.
     *
     * @param additionalComments allowed object is
     *                           {@link String }
     */
    public void setAdditionalComments(String additionalComments) {
        this.additionalComments = additionalComments;
    }

    /**
     * Gets the value of the noticeAttachment property.
     *
     * @return possible object is
     * {@link NoticeAttachment }
     */
    public NoticeAttachment getNoticeAttachment() {
        return noticeAttachment;
    }

    /**
     * Sets the value of the noticeAttachment property.
     *
     * @param noticeAttachment allowed object is
     *                         {@link NoticeAttachment }
     */
    public void setNoticeAttachment(NoticeAttachment noticeAttachment) {
        this.noticeAttachment = noticeAttachment;
    }

    /**
     * Gets the value of the noticeOfEligibilityLIHEAP property.
     *
     * @return possible object is
     * {@link NoticeOfEligibilityLIHEAP }
     */
    public NoticeOfEligibilityLIHEAP getNoticeOfEligibilityLIHEAP() {
        return noticeOfEligibilityLIHEAP;
    }

    /**
     * Sets the value of the noticeOfEligibilityLIHEAP property.
     *
     * @param value allowed object is
     *              {@link NoticeOfEligibilityLIHEAP }
     */
    public void setNoticeOfEligibilityLIHEAP(NoticeOfEligibilityLIHEAP value) {
        this.noticeOfEligibilityLIHEAP = value;
    }

    /**
     * Gets the value of the communityAssetForm property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCommunityAssetForm() {
        return communityAssetForm;
    }

    /**
     * Sets the value of the communityAssetForm property.
     *
     * @param communityAssetForm allowed object is
     *                           {@link String }
     */
    public void setCommunityAssetForm(String communityAssetForm) {
        this.communityAssetForm = communityAssetForm;
    }

    /**
     * Gets the value of the noticeOfEligibilityLIHEAPShare property.
     *
     * @return possible object is
     * {@link NoticeOfEligibilityLIHEAPShare }
     */
    public NoticeOfEligibilityLIHEAPShare getNoticeOfEligibilityLIHEAPShare() {
        return noticeOfEligibilityLIHEAPShare;
    }

    /**
     * Sets the value of the noticeOfEligibilityLIHEAPShare property.
     *
     * @param value allowed object is
     *              {@link NoticeOfEligibilityLIHEAPShare }
     */
    public void setNoticeOfEligibilityLIHEAPShare(NoticeOfEligibilityLIHEAPShare value) {
        this.noticeOfEligibilityLIHEAPShare = value;
    }

    // Written sixth in propOrder, straight after displayLIHEAPTable, although its accessors sit
    // near the end of the class.
    public String getDisplayLIHEAPShareTable() {
        return displayLIHEAPShareTable;
    }

    public void setDisplayLIHEAPShareTable(String displayLIHEAPShareTable) {
        this.displayLIHEAPShareTable = displayLIHEAPShareTable;
    }

    /**
     * Gets the value of the noticeOfEligibilityEmergencyLIHEAP property.
     *
     * @return possible object is
     * {@link NoticeOfEligibilityEmergencyLIHEAP }
     */
    public NoticeOfEligibilityEmergencyLIHEAP getNoticeOfEligibilityEmergencyLIHEAP() {
        return noticeOfEligibilityEmergencyLIHEAP;
    }

    /**
     * Sets the value of the noticeOfEligibilityEmergencyLIHEAP property.
     *
     * @param value allowed object is
     *              {@link NoticeOfEligibilityEmergencyLIHEAP }
     */
    public void setNoticeOfEligibilityEmergencyLIHEAP(NoticeOfEligibilityEmergencyLIHEAP value) {
        // Null is accepted and drops the emergency section; its rows live in the nested type's own
        // list.
        this.noticeOfEligibilityEmergencyLIHEAP = value;
    }

}
