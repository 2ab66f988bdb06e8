package gov.lanvotro.nextgen.business.ejb.services.st.pdf.webserviceentities;

import gov.lanvotro.nextgen.framework.util.FWUtils;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"pdfDocument", "error"})
@XmlRootElement(name = "pdfResponse")
public class PdfResponse {

    // A byte array binds as base64Binary, so the PDF travels as base64 text inside the SOAP body.
    @XmlElement(required = true)
    protected byte[] pdfDocument;
    @XmlElement(required = true)
    protected ErrorType error;

    /**
     * Gets the value of the pdfDocument property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getPdfDocument() {
        // This returns the stored array itself, so a caller's changes to it alter this response.
        return pdfDocument;
    }

    /**
     * Sets the value of the pdfDocument property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setPdfDocument(byte[] value) {
        this.pdfDocument = FWUtils.arrayCopy(value);
    }

    /**
     * Gets the value of the error property.
     * 
     * @return
     *     possible object is
     *     {@link ErrorType }
     *     
     */
    public ErrorType getError() {
        return error;
    }

    /**
     * Sets the value of the error property.
     * 
     * @param value
     *     allowed object is
     *     {@link ErrorType }
     *     
     */
    public void setError(ErrorType value) {
        this.error = value;
    }

}
