/*
 * Holds the data for a telephone assistance certificate notice so that JAXB can turn it into XML
 * or read it back. JAXB maps each protected field to one element, and all of them are marked
 * required. Elements are written in the sequence given by propOrder. Each getter returns its
 * field, and each setter stores the value it is given without checking it. Nothing here validates
 * values or enforces a call order.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB reads the fields directly and ignores the accessors. Renaming a field
 * therefore renames its XML element and breaks the matching propOrder entry.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "telephoneAssistanceCertificate", propOrder = {
    "caseContactName",
    "workerNotes",
    "attPhoneNumber",
    "verizonPhoneNumber",
    "ndContactLink",
    "ndPSCPhoneNumber",
    "ndPSCLink",
    "sspLink",
    "telephoneAssistanceFlagHPE"
})
public class TelephoneAssitanceCert {

    @XmlElement(required = true)
    protected String caseContactName;
    @XmlElement(required = true)
    protected String attPhoneNumber;
    @XmlElement(required = true)
    protected String verizonPhoneNumber;
    @XmlElement(required = true)
    protected String ndContactLink;
    @XmlElement(required = true)
    protected String ndPSCPhoneNumber;
    @XmlElement(required = true)
    protected String ndPSCLink;
    // Declared seventh but written second, because propOrder, not declaration order, decides
    // element sequence. Its content is marshalled as a nested element of the WorkerNotes type.
    @XmlElement(required = true)
    protected WorkerNotes workerNotes;
    @XmlElement(required = true)
    protected String sspLink;
    @XmlElement(required = true)
    protected String telephoneAssistanceFlagHPE;

    public String getCaseContactName() {
        return caseContactName;
    }

    public void setCaseContactName(String caseContactName) {
        this.caseContactName = caseContactName;
    }

    public WorkerNotes getWorkerNotes() {
        return workerNotes;
    }

    // Keeps the caller's reference, so later changes to that WorkerNotes object appear in the
    // marshalled output.
    public void setWorkerNotes(WorkerNotes value) {
        this.workerNotes = value;
    }

    public String getAttPhoneNumber() {
        return this.attPhoneNumber;
    }

    public void setAttPhoneNumber(String attPhoneNumber) {
        this.attPhoneNumber = attPhoneNumber;
    }

    public String getVerizonPhoneNumber() {
        return this.verizonPhoneNumber;
    }

    public void setVerizonPhoneNumber(String verizonPhoneNumber) {
        this.verizonPhoneNumber = verizonPhoneNumber;
    }

    public String getNdContactLink() {
        return ndContactLink;
    }
    public void setNdContactLink(String ndContactLink) {
        this.ndContactLink = ndContactLink;
    }

    public String getNdPSCPhoneNumber() {
        return ndPSCPhoneNumber;
    }
    public void setNdPSCPhoneNumber(String ndPSCPhoneNumber) {
        this.ndPSCPhoneNumber = ndPSCPhoneNumber;
    }

    public String getNdPSCLink() {
        return ndPSCLink;
    }

    public void setNdPSCLink(String ndPSCLink) {
        this.ndPSCLink = ndPSCLink;
    }

    public String getSspLink() {
        return sspLink;
    }

    public void setSspLink(String sspLink) {
        this.sspLink = sspLink;
    }

    public String getTelephoneAssistanceFlagHPE() {
        return this.telephoneAssistanceFlagHPE;
    }
    public void setTelephoneAssistanceFlagHPE(String telephoneAssistanceFlagHPE) {
        this.telephoneAssistanceFlagHPE = telephoneAssistanceFlagHPE;
    }
}
