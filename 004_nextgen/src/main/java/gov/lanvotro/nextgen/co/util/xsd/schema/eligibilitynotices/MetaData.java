package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class has no schema fragment, so propOrder alone fixes the element order. JAXB requires
 * propOrder to name every mapped field exactly once: a field with no entry, or an entry with no
 * field, fails when the JAXBContext is built. Under field access JAXB never calls the getters or
 * setters, which serve Java callers only.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "metaData", propOrder = {
    "caseNum",
    "templateId",
    "corrNum",
    "jobName",
    "mailDate",
    "recipientId",
    "watermark",
    "securityFlag",
    "noticeVersion",
    "envelopeId",
    "directorName",
    "documentNum",
    "governorName",
    "noticeSalutation",
    "noticeTitle",
    "noticeWorker",
    "noticeWorkerPhone",
    "printDate",
    "recipientName",
    "recipientOrg",
    "recipientAddLine1",
    "recipientAddLine2",
    "recipientAddLine3",
    "recipientAddLine4",
    "senderName",
    "senderAddLine1",
    "senderAddLine2",
    "senderAddLine3"
})
public class MetaData {

    // All 28 fields are Strings marked required. The flag affects generated schemas and validation
    // only; marshalling without a schema silently leaves out any field still null. caseNum, like
    // corrNum and documentNum, is a string, so leading zeros as in "00123" survive and no numeric
    // range is enforced.
    @XmlElement(required = true)
    protected String caseNum;
    @XmlElement(required = true)
    protected String templateId;
    @XmlElement(required = true)
    protected String corrNum;
    @XmlElement(required = true)
    protected String jobName;
    // mailDate is kept as text and no date parsing or formatting happens here, so the string is
    // written exactly as set.
    @XmlElement(required = true)
    protected String mailDate;
    @XmlElement(required = true)
    protected String recipientId;
    @XmlElement(required = true)
    protected String watermark;
    @XmlElement(required = true)
    protected String securityFlag;
    // noticeVersion is a string, so "2" and "2.0" are different values and nothing compares them
    // numerically.
    @XmlElement(required = true)
    protected String noticeVersion;
    @XmlElement(required = true)
    protected String envelopeId;
    // Name fields such as directorName and governorName are free text with no length limit applied
    // here; long values are written whole.
    @XmlElement(required = true)
    protected String directorName;
    @XmlElement(required = true)
    protected String documentNum;
    @XmlElement(required = true)
    protected String governorName;
    @XmlElement(required = true)
    protected String noticeSalutation;
    @XmlElement(required = true)
    protected String noticeTitle;
    @XmlElement(required = true)
    protected String noticeWorker;
    // The phone number is stored as entered; no digit or format check is made, so punctuation and
    // spacing are kept.
    @XmlElement(required = true)
    protected String noticeWorkerPhone;
    // printDate and mailDate are independent strings; nothing here keeps one before or after the
    // other.
    @XmlElement(required = true)
    protected String printDate;
    @XmlElement(required = true)
    protected String recipientName;
    // Leaving recipientOrg null omits its element, whereas "" writes an empty recipientOrg
    // element.
    @XmlElement(required = true)
    protected String recipientOrg;
    // The recipient address lines are always written in number order, 1 to 4, whatever order they
    // are set in. An unset line is omitted, not written blank.
    @XmlElement(required = true)
    protected String recipientAddLine1;
    @XmlElement(required = true)
    protected String recipientAddLine2;
    @XmlElement(required = true)
    protected String recipientAddLine3;
    @XmlElement(required = true)
    protected String recipientAddLine4;
    @XmlElement(required = true)
    protected String senderName;
    // The sender address has three lines, one fewer than the recipient's. Like the recipient
    // lines, they follow their name element in propOrder.
    @XmlElement(required = true)
    protected String senderAddLine1;
    @XmlElement(required = true)
    protected String senderAddLine2;
    @XmlElement(required = true)
    protected String senderAddLine3;

    // These accessors are declared ahead of the rest, but securityFlag is still written eighth,
    // after watermark, because element position follows propOrder, not source order.
    public String getSecurityFlag() {
        return securityFlag;
    }

    // Any string is stored as is; nothing here limits it to a fixed set of flag values.
    public void setSecurityFlag(String securityFlag) {
        this.securityFlag = securityFlag;
    }

    /**
     * Gets the value of the caseNum property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCaseNum() {
        return caseNum;
    }

    /**
     * Sets the value of the caseNum property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCaseNum(String value) {
        this.caseNum = value;
    }

    /**
     * Gets the value of the templateId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTemplateId() {
        return templateId;
    }

    /**
     * Sets the value of the templateId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTemplateId(String value) {
        this.templateId = value;
    }

    /**
     * Gets the value of the corrNum property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCorrNum() {
        return corrNum;
    }

    /**
     * Sets the value of the corrNum property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCorrNum(String value) {
        this.corrNum = value;
    }

    /**
     * Gets the value of the jobName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getJobName() {
        return jobName;
    }

    /**
     * Sets the value of the jobName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setJobName(String value) {
        this.jobName = value;
    }

    /**
     * Gets the value of the mailDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMailDate() {
        return mailDate;
    }

    /**
     * Sets the value of the mailDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMailDate(String value) {
        this.mailDate = value;
    }

    /**
     * Gets the value of the recipientId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRecipientId() {
        return recipientId;
    }

    /**
     * Sets the value of the recipientId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRecipientId(String value) {
        this.recipientId = value;
    }

    /**
     * Gets the value of the watermark property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getWatermark() {
        return watermark;
    }

    /**
     * Sets the value of the watermark property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setWatermark(String value) {
        this.watermark = value;
    }

    /**
     * Gets the value of the noticeVersion property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNoticeVersion() {
        return noticeVersion;
    }

    /**
     * Sets the value of the noticeVersion property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNoticeVersion(String value) {
        this.noticeVersion = value;
    }

    /**
     * Gets the value of the envelopeId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getEnvelopeId() {
        return envelopeId;
    }

    /**
     * Sets the value of the envelopeId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setEnvelopeId(String value) {
        this.envelopeId = value;
    }

    /**
     * Gets the value of the directorName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDirectorName() {
        return directorName;
    }

    /**
     * Sets the value of the directorName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDirectorName(String value) {
        this.directorName = value;
    }

    /**
     * Gets the value of the documentNum property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDocumentNum() {
        return documentNum;
    }

    /**
     * Sets the value of the documentNum property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDocumentNum(String value) {
        this.documentNum = value;
    }

    /**
     * Gets the value of the governorName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getGovernorName() {
        return governorName;
    }

    /**
     * Sets the value of the governorName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setGovernorName(String value) {
        this.governorName = value;
    }

    /**
     * Gets the value of the noticeSalutation property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNoticeSalutation() {
        return noticeSalutation;
    }

    /**
     * Sets the value of the noticeSalutation property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNoticeSalutation(String value) {
        this.noticeSalutation = value;
    }

    /**
     * Gets the value of the noticeTitle property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNoticeTitle() {
        return noticeTitle;
    }

    /**
     * Sets the value of the noticeTitle property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNoticeTitle(String value) {
        this.noticeTitle = value;
    }

    /**
     * Gets the value of the noticeWorker property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNoticeWorker() {
        return noticeWorker;
    }

    /**
     * Sets the value of the noticeWorker property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNoticeWorker(String value) {
        this.noticeWorker = value;
    }

    /**
     * Gets the value of the noticeWorkerPhone property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNoticeWorkerPhone() {
        return noticeWorkerPhone;
    }

    /**
     * Sets the value of the noticeWorkerPhone property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNoticeWorkerPhone(String value) {
        this.noticeWorkerPhone = value;
    }

    /**
     * Gets the value of the printDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPrintDate() {
        return printDate;
    }

    /**
     * Sets the value of the printDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPrintDate(String value) {
        this.printDate = value;
    }

    /**
     * Gets the value of the recipientName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRecipientName() {
        return recipientName;
    }

    /**
     * Sets the value of the recipientName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRecipientName(String value) {
        this.recipientName = value;
    }

    /**
     * Gets the value of the recipientOrg property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRecipientOrg() {
        return recipientOrg;
    }

    /**
     * Sets the value of the recipientOrg property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRecipientOrg(String value) {
        this.recipientOrg = value;
    }

    /**
     * Gets the value of the recipientAddLine1 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRecipientAddLine1() {
        return recipientAddLine1;
    }

    /**
     * Sets the value of the recipientAddLine1 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRecipientAddLine1(String value) {
        this.recipientAddLine1 = value;
    }

    /**
     * Gets the value of the recipientAddLine2 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRecipientAddLine2() {
        return recipientAddLine2;
    }

    /**
     * Sets the value of the recipientAddLine2 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRecipientAddLine2(String value) {
        this.recipientAddLine2 = value;
    }

    /**
     * Gets the value of the recipientAddLine3 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRecipientAddLine3() {
        return recipientAddLine3;
    }

    /**
     * Sets the value of the recipientAddLine3 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRecipientAddLine3(String value) {
        this.recipientAddLine3 = value;
    }

    /**
     * Gets the value of the recipientAddLine4 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRecipientAddLine4() {
        return recipientAddLine4;
    }

    /**
     * Sets the value of the recipientAddLine4 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRecipientAddLine4(String value) {
        this.recipientAddLine4 = value;
    }

    /**
     * Gets the value of the senderName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSenderName() {
        return senderName;
    }

    /**
     * Sets the value of the senderName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSenderName(String value) {
        this.senderName = value;
    }

    /**
     * Gets the value of the senderAddLine1 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSenderAddLine1() {
        return senderAddLine1;
    }

    /**
     * Sets the value of the senderAddLine1 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSenderAddLine1(String value) {
        this.senderAddLine1 = value;
    }

    /**
     * Gets the value of the senderAddLine2 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSenderAddLine2() {
        return senderAddLine2;
    }

    /**
     * Sets the value of the senderAddLine2 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSenderAddLine2(String value) {
        this.senderAddLine2 = value;
    }

    /**
     * Gets the value of the senderAddLine3 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSenderAddLine3() {
        return senderAddLine3;
    }

    /**
     * Sets the value of the senderAddLine3 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSenderAddLine3(String value) {
        this.senderAddLine3 = value;
    }

}
