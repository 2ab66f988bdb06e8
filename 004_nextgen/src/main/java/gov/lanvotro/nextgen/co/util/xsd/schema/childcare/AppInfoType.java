package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding for appInfoType. docDate, indvName and caseAppNum are marked required, while caseName
 * and appReceiveDate are optional. Only schema validation enforces that difference; plain
 * marshalling omits any null field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "appInfoType", propOrder = {
    "caseName",
    "docDate",
    "appReceiveDate",
    "indvName",
    "caseAppNum"
})
public class AppInfoType {

    protected String caseName;
    // Dates are plain strings. No format is checked or converted, so the caller must supply the
    // text the consumer expects.
    @XmlElement(required = true)
    protected String docDate;
    protected String appReceiveDate;
    @XmlElement(required = true)
    protected String indvName;
    @XmlElement(required = true)
    protected String caseAppNum;

    /**
     * Gets the value of the caseName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaseName() {
        return caseName;
    }

    /**
     * Sets the value of the caseName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCaseName(String value) {
        this.caseName = value;
    }

    /**
     * Gets the value of the docDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocDate() {
        return docDate;
    }

    /**
     * Sets the value of the docDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocDate(String value) {
        this.docDate = value;
    }

    /**
     * Gets the value of the appReceiveDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAppReceiveDate() {
        return appReceiveDate;
    }

    /**
     * Sets the value of the appReceiveDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAppReceiveDate(String value) {
        this.appReceiveDate = value;
    }

    /**
     * Gets the value of the indvName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIndvName() {
        return indvName;
    }

    /**
     * Sets the value of the indvName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIndvName(String value) {
        this.indvName = value;
    }

    /**
     * Gets the value of the caseAppNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaseAppNum() {
        return caseAppNum;
    }

    /**
     * Sets the value of the caseAppNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCaseAppNum(String value) {
        this.caseAppNum = value;
    }

}
