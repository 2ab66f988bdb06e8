package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for providerOrgDetails1Type complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="providerOrgDetails1Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fileNum" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerOrgDetails1Type", propOrder = { "fileNum" })
public class ProviderOrgDetails1Type {

    // This is the sole child and it is optional. A null fileNum marshals as an empty
    // providerOrgDetails1Type element, and it reads back as null.
    protected String fileNum;

    /**
     * Gets the value of the fileNum property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFileNum() {
        return fileNum;
    }

    /**
     * Sets the value of the fileNum property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFileNum(String value) {
        this.fileNum = value;
    }

}
