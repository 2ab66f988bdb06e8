package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for metaData complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="metaData"&gt;
 * 	&lt;complexContent&gt;
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * 			&lt;sequence&gt;
 * 				&lt;element name="caseNum" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="indvId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="docId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="noticeNo" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="templateId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="templateName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="jobName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="noticeTitle" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="recipientId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="recipientName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="recipientType" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="recipientAddLine1" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="recipientAddLine2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="recipientAddLine3" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="recipientAddLine4" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="countyCode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="senderName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="officeName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="senderAddLine1" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="senderAddLine2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="senderAddLine3" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="senderWorkerPhone" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="senderWorkerEmail" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="officePhoneNo" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="officeFaxNo" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="officeTollFreeNo" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="mailDate" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="printDate" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="fileName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="authRepName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="authorizedRep" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="orgName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="locationAddLine1" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="locationAddLine2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="locationAddLine3" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="locationAddLine4" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="liheapFiscalYear" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="careLocationAddressLine" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="isBlankNotice" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 			&lt;/sequence&gt;
 * 		&lt;/restriction&gt;
 * 	&lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "metaData", propOrder = {
        "caseNum", "indvId", "docId", "noticeNo", "templateId", "templateName", "jobName", "noticeTitle", "recipientId", "recipientName", "recipientType", "recipientAddLine1", "recipientAddLine2",
        "recipientAddLine3", "recipientAddLine4", "countyCode", "senderName", "officeName", "senderAddLine1", "senderAddLine2", "senderAddLine3", "senderWorkerPhone", "senderWorkerEmail", "officePhoneNo",
        "officeFaxNo", "officeTollFreeNo", "mailDate", "printDate", "fileName", "authRepName", "authorizedRep", "orgName", "locationAddLine1", "locationAddLine2", "locationAddLine3", "locationAddLine4",
        "liheapFiscalYear", "careLocationAddressLine", "isBlankNotice"
})
public class MetaData {

    // All 39 properties are bound by field and written in propOrder sequence. Adding or renaming a
    // field here without the same change in propOrder stops the JAXB context from being built.
    // Every element is marked required, yet none is checked here, so any null field is just left
    // out of the XML.
    @XmlElement(required = true)
    protected String caseNum;
    // Identifiers are kept as strings, so leading zeros survive and no numeric range applies.
    @XmlElement(required = true)
    protected String indvId;
    // docId is carried as given; nothing here generates it or checks that it is unique.
    @XmlElement(required = true)
    protected String docId;
    // noticeNo, templateId and templateName are independent values, and no link between them is
    // enforced here.
    @XmlElement(required = true)
    protected String noticeNo;
    @XmlElement(required = true)
    protected String templateId;
    @XmlElement(required = true)
    protected String templateName;
    // jobName is only an element value; this class runs no job.
    @XmlElement(required = true)
    protected String jobName;
    @XmlElement(required = true)
    protected String noticeTitle;
    // recipientId is separate from indvId; nothing here requires the two to match or to differ.
    @XmlElement(required = true)
    protected String recipientId;
    @XmlElement(required = true)
    protected String recipientName;
    // recipientType is free text, with no fixed set of values checked here.
    @XmlElement(required = true)
    protected String recipientType;
    // The recipient address is split into exactly four line fields with no repeating element, so
    // there is no place for a fifth line. An unused line left null is omitted; one set to an empty
    // string is written as an empty element.
    @XmlElement(required = true)
    protected String recipientAddLine1;
    @XmlElement(required = true)
    protected String recipientAddLine2;
    @XmlElement(required = true)
    protected String recipientAddLine3;
    @XmlElement(required = true)
    protected String recipientAddLine4;
    // countyCode is text, so a code with leading zeros keeps them.
    @XmlElement(required = true)
    protected String countyCode;
    @XmlElement(required = true)
    protected String senderName;
    // senderName and officeName are separate elements, and either may be set without the other.
    @XmlElement(required = true)
    protected String officeName;
    // The sender address has three lines, one fewer than the recipient and location addresses, so
    // code copying a four-line address into these fields has to drop or merge a line.
    @XmlElement(required = true)
    protected String senderAddLine1;
    @XmlElement(required = true)
    protected String senderAddLine2;
    @XmlElement(required = true)
    protected String senderAddLine3;
    // Phone and email values are written as set, with no format check.
    @XmlElement(required = true)
    protected String senderWorkerPhone;
    @XmlElement(required = true)
    protected String senderWorkerEmail;
    // The office phone, fax and toll-free numbers are plain strings, so punctuation and spacing
    // pass through unchanged.
    @XmlElement(required = true)
    protected String officePhoneNo;
    @XmlElement(required = true)
    protected String officeFaxNo;
    @XmlElement(required = true)
    protected String officeTollFreeNo;
    // mailDate and printDate are plain strings; nothing here checks a date format or that one
    // comes before the other.
    @XmlElement(required = true)
    protected String mailDate;
    @XmlElement(required = true)
    protected String printDate;
    // fileName is only an element value; this class neither reads nor writes any file.
    @XmlElement(required = true)
    protected String fileName;
    // authRepName and authorizedRep are separate elements, and nothing here keeps them consistent.
    @XmlElement(required = true)
    protected String authRepName;
    @XmlElement(required = true)
    protected String authorizedRep;
    // orgName stands alone and is not tied to the location lines that follow.
    @XmlElement(required = true)
    protected String orgName;
    // The location address has four lines, matching the recipient layout rather than the sender
    // one.
    @XmlElement(required = true)
    protected String locationAddLine1;
    @XmlElement(required = true)
    protected String locationAddLine2;
    @XmlElement(required = true)
    protected String locationAddLine3;
    @XmlElement(required = true)
    protected String locationAddLine4;
    // The year is text, so no range or format check applies.
    @XmlElement(required = true)
    protected String liheapFiscalYear;
    // careLocationAddressLine is a single string, unlike the four-line location address above.
    @XmlElement(required = true)
    protected String careLocationAddressLine;
    // isBlankNotice is a string rather than a boolean, so any text is accepted; values such as
    // "true", "Y" or "" are all written verbatim, and the reader decides what they mean.
    @XmlElement(required = true)
    protected String isBlankNotice;

    /**
     * Gets the value of the caseNum property.
     *
     * @return possible object is {@link String }
     */
    public String getCaseNum() {
        return caseNum;
    }

    /**
     * Sets the value of the caseNum property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCaseNum(String value) {
        // Accepts null, which leaves caseNum out of the output even though the schema requires it.
        this.caseNum = value;
    }

    /**
     * Gets the value of the indvId property.
     *
     * @return possible object is {@link String }
     */
    public String getIndvId() {
        return indvId;
    }

    /**
     * Sets the value of the indvId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIndvId(String value) {
        this.indvId = value;
    }

    /**
     * Gets the value of the docId property.
     *
     * @return possible object is {@link String }
     */
    public String getDocId() {
        return docId;
    }

    /**
     * Sets the value of the docId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDocId(String value) {
        this.docId = value;
    }

    /**
     * Gets the value of the noticeNo property.
     *
     * @return possible object is {@link String }
     */
    public String getNoticeNo() {
        return noticeNo;
    }

    /**
     * Sets the value of the noticeNo property.
     *
     * @param value allowed object is {@link String }
     */
    public void setNoticeNo(String value) {
        this.noticeNo = value;
    }

    /**
     * Gets the value of the templateId property.
     *
     * @return possible object is {@link String }
     */
    public String getTemplateId() {
        return templateId;
    }

    /**
     * Sets the value of the templateId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTemplateId(String value) {
        this.templateId = value;
    }

    /**
     * Gets the value of the templateName property.
     *
     * @return possible object is {@link String }
     */
    public String getTemplateName() {
        return templateName;
    }

    /**
     * Sets the value of the templateName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTemplateName(String value) {
        this.templateName = value;
    }

    /**
     * Gets the value of the jobName property.
     *
     * @return possible object is {@link String }
     */
    public String getJobName() {
        return jobName;
    }

    /**
     * Sets the value of the jobName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setJobName(String value) {
        this.jobName = value;
    }

    /**
     * Gets the value of the noticeTitle property.
     *
     * @return possible object is {@link String }
     */
    public String getNoticeTitle() {
        return noticeTitle;
    }

    /**
     * Sets the value of the noticeTitle property.
     *
     * @param value allowed object is {@link String }
     */
    public void setNoticeTitle(String value) {
        this.noticeTitle = value;
    }

    /**
     * Gets the value of the recipientId property.
     *
     * @return possible object is {@link String }
     */
    public String getRecipientId() {
        return recipientId;
    }

    /**
     * Sets the value of the recipientId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRecipientId(String value) {
        this.recipientId = value;
    }

    /**
     * Gets the value of the recipientName property.
     *
     * @return possible object is {@link String }
     */
    public String getRecipientName() {
        return recipientName;
    }

    /**
     * Sets the value of the recipientName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRecipientName(String value) {
        this.recipientName = value;
    }

    /**
     * Gets the value of the recipientType property.
     *
     * @return possible object is {@link String }
     */
    public String getRecipientType() {
        return recipientType;
    }

    /**
     * Sets the value of the recipientType property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRecipientType(String value) {
        this.recipientType = value;
    }

    /**
     * Gets the value of the recipientAddLine1 property.
     *
     * @return possible object is {@link String }
     */
    public String getRecipientAddLine1() {
        return recipientAddLine1;
    }

    /**
     * Sets the value of the recipientAddLine1 property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRecipientAddLine1(String value) {
        this.recipientAddLine1 = value;
    }

    /**
     * Gets the value of the recipientAddLine2 property.
     *
     * @return possible object is {@link String }
     */
    public String getRecipientAddLine2() {
        return recipientAddLine2;
    }

    /**
     * Sets the value of the recipientAddLine2 property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRecipientAddLine2(String value) {
        this.recipientAddLine2 = value;
    }

    /**
     * Gets the value of the recipientAddLine3 property.
     *
     * @return possible object is {@link String }
     */
    public String getRecipientAddLine3() {
        return recipientAddLine3;
    }

    /**
     * Sets the value of the recipientAddLine3 property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRecipientAddLine3(String value) {
        this.recipientAddLine3 = value;
    }

    /**
     * Gets the value of the recipientAddLine4 property.
     *
     * @return possible object is {@link String }
     */
    public String getRecipientAddLine4() {
        return recipientAddLine4;
    }

    /**
     * Sets the value of the recipientAddLine4 property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRecipientAddLine4(String value) {
        this.recipientAddLine4 = value;
    }

    /**
     * Gets the value of the countyCode property.
     *
     * @return possible object is {@link String }
     */
    public String getCountyCode() {
        return countyCode;
    }

    /**
     * Sets the value of the countyCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCountyCode(String value) {
        this.countyCode = value;
    }

    /**
     * Gets the value of the senderName property.
     *
     * @return possible object is {@link String }
     */
    public String getSenderName() {
        return senderName;
    }

    /**
     * Sets the value of the senderName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSenderName(String value) {
        this.senderName = value;
    }

    /**
     * Gets the value of the officeName property.
     *
     * @return possible object is {@link String }
     */
    public String getOfficeName() {
        return officeName;
    }

    /**
     * Sets the value of the officeName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOfficeName(String value) {
        this.officeName = value;
    }

    /**
     * Gets the value of the senderAddLine1 property.
     *
     * @return possible object is {@link String }
     */
    public String getSenderAddLine1() {
        return senderAddLine1;
    }

    /**
     * Sets the value of the senderAddLine1 property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSenderAddLine1(String value) {
        this.senderAddLine1 = value;
    }

    /**
     * Gets the value of the senderAddLine2 property.
     *
     * @return possible object is {@link String }
     */
    public String getSenderAddLine2() {
        return senderAddLine2;
    }

    /**
     * Sets the value of the senderAddLine2 property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSenderAddLine2(String value) {
        this.senderAddLine2 = value;
    }

    /**
     * Gets the value of the senderAddLine3 property.
     *
     * @return possible object is {@link String }
     */
    public String getSenderAddLine3() {
        return senderAddLine3;
    }

    /**
     * Sets the value of the senderAddLine3 property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSenderAddLine3(String value) {
        this.senderAddLine3 = value;
    }

    /**
     * Gets the value of the senderWorkerPhone property.
     *
     * @return possible object is {@link String }
     */
    public String getSenderWorkerPhone() {
        return senderWorkerPhone;
    }

    /**
     * Sets the value of the senderWorkerPhone property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSenderWorkerPhone(String value) {
        this.senderWorkerPhone = value;
    }

    /**
     * Gets the value of the senderWorkerEmail property.
     *
     * @return possible object is {@link String }
     */
    public String getSenderWorkerEmail() {
        return senderWorkerEmail;
    }

    /**
     * Sets the value of the senderWorkerEmail property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSenderWorkerEmail(String value) {
        this.senderWorkerEmail = value;
    }

    /**
     * Gets the value of the officePhoneNo property.
     *
     * @return possible object is {@link String }
     */
    public String getOfficePhoneNo() {
        return officePhoneNo;
    }

    /**
     * Sets the value of the officePhoneNo property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOfficePhoneNo(String value) {
        this.officePhoneNo = value;
    }

    /**
     * Gets the value of the officeFaxNo property.
     *
     * @return possible object is {@link String }
     */
    public String getOfficeFaxNo() {
        return officeFaxNo;
    }

    /**
     * Sets the value of the officeFaxNo property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOfficeFaxNo(String value) {
        this.officeFaxNo = value;
    }

    /**
     * Gets the value of the officeTollFreeNo property.
     *
     * @return possible object is {@link String }
     */
    public String getOfficeTollFreeNo() {
        return officeTollFreeNo;
    }

    /**
     * Sets the value of the officeTollFreeNo property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOfficeTollFreeNo(String value) {
        this.officeTollFreeNo = value;
    }

    /**
     * Gets the value of the mailDate property.
     *
     * @return possible object is {@link String }
     */
    public String getMailDate() {
        return mailDate;
    }

    /**
     * Sets the value of the mailDate property.
     *
     * @param value allowed object is {@link String }
     */
    public void setMailDate(String value) {
        this.mailDate = value;
    }

    /**
     * Gets the value of the printDate property.
     *
     * @return possible object is {@link String }
     */
    public String getPrintDate() {
        return printDate;
    }

    /**
     * Sets the value of the printDate property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPrintDate(String value) {
        this.printDate = value;
    }

    /**
     * Gets the value of the fileName property.
     *
     * @return possible object is {@link String }
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Sets the value of the fileName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFileName(String value) {
        this.fileName = value;
    }

    /**
     * Gets the value of the authRepName property.
     *
     * @return possible object is {@link String }
     */
    public String getAuthRepName() {
        return authRepName;
    }

    /**
     * Sets the value of the authRepName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAuthRepName(String value) {
        this.authRepName = value;
    }

    /**
     * Gets the value of the authorizedRep property.
     *
     * @return possible object is {@link String }
     */
    public String getAuthorizedRep() {
        return authorizedRep;
    }

    /**
     * Sets the value of the authorizedRep property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAuthorizedRep(String value) {
        this.authorizedRep = value;
    }

    /**
     * Gets the value of the orgName property.
     *
     * @return possible object is {@link String }
     */
    public String getOrgName() {
        return orgName;
    }

    /**
     * Sets the value of the orgName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOrgName(String value) {
        this.orgName = value;
    }

    /**
     * Gets the value of the locationAddLine1 property.
     *
     * @return possible object is {@link String }
     */
    public String getLocationAddLine1() {
        return locationAddLine1;
    }

    /**
     * Sets the value of the locationAddLine1 property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLocationAddLine1(String value) {
        this.locationAddLine1 = value;
    }

    /**
     * Gets the value of the locationAddLine2 property.
     *
     * @return possible object is {@link String }
     */
    public String getLocationAddLine2() {
        return locationAddLine2;
    }

    /**
     * Sets the value of the locationAddLine2 property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLocationAddLine2(String value) {
        this.locationAddLine2 = value;
    }

    /**
     * Gets the value of the locationAddLine3 property.
     *
     * @return possible object is {@link String }
     */
    public String getLocationAddLine3() {
        return locationAddLine3;
    }

    /**
     * Sets the value of the locationAddLine3 property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLocationAddLine3(String value) {
        this.locationAddLine3 = value;
    }

    /**
     * Gets the value of the locationAddLine4 property.
     *
     * @return possible object is {@link String }
     */
    public String getLocationAddLine4() {
        return locationAddLine4;
    }

    /**
     * Sets the value of the locationAddLine4 property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLocationAddLine4(String value) {
        this.locationAddLine4 = value;
    }

    /**
     * Gets the value of the liheapFiscalYear property.
     *
     * @return possible object is {@link String }
     */
    public String getLiheapFiscalYear() {
        return liheapFiscalYear;
    }

    /**
     * Sets the value of the liheapFiscalYear property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLiheapFiscalYear(String value) {
        this.liheapFiscalYear = value;
    }

    /**
     * Gets the value of the careLocationAddressLine property.
     *
     * @return possible object is {@link String }
     */
    public String getCareLocationAddressLine() {
        return careLocationAddressLine;
    }

    /**
     * Sets the value of the careLocationAddressLine property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCareLocationAddressLine(String value) {
        this.careLocationAddressLine = value;
    }

    /**
     * Gets the value of the isBlankNotice property.
     *
     * @return possible object is {@link String }
     */
    public String getIsBlankNotice() {
        return isBlankNotice;
    }

    /**
     * Sets the value of the isBlankNotice property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIsBlankNotice(String value) {
        this.isBlankNotice = value;
    }

}
