/*
 * Carries two string elements for a mass mailing preview attachment, liheapBrocherMMP followed by
 * requestForPaymentMMP; JAXB binds the fields directly.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attachmentMassMailingPreview", propOrder = {
    "liheapBrocherMMP",
    "requestForPaymentMMP"
})
public class AttachmentMassMailingPreview {

    // Both are marked required for the schema but are plain strings set by callers, and a null
    // leaves its element out of the output.
    @XmlElement(required = true)
    protected String liheapBrocherMMP;
    @XmlElement(required = true)
    protected String requestForPaymentMMP;

    public String getLiheapBrocherMMP() {
        return liheapBrocherMMP;
    }

    public void setLiheapBrocherMMP(String value) {
        this.liheapBrocherMMP = value;
    }

    public String getRequestForPaymentMMP() {
        return requestForPaymentMMP;
    }

    public void setRequestForPaymentMMP(String value) {
        this.requestForPaymentMMP = value;
    }

}
