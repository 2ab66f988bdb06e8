package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for programAppRcvdDate complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="programAppRcvdDate"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="programName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="appReceivedDate" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "programAppRcvdDate", propOrder = { "programName", "appReceivedDate" })
public class ProgramAppRcvdDate {

    // Field access binds these fields directly, in propOrder order. The first element is
    // programName here but program in ProgramAppRcvd; since the field name is the element name,
    // renaming the field changes the XML.
    @XmlElement(required = true)
    protected String programName;
    // Kept as text, so callers must supply the date already formatted.
    @XmlElement(required = true)
    protected String appReceivedDate;

    /**
     * Gets the value of the programName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProgramName() {
        return programName;
    }

    /**
     * Sets the value of the programName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setProgramName(String value) {
        this.programName = value;
    }

    /**
     * Gets the value of the appReceivedDate property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAppReceivedDate() {
        return appReceivedDate;
    }

    /**
     * Sets the value of the appReceivedDate property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAppReceivedDate(String value) {
        this.appReceivedDate = value;
    }

}
