package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for eligibilityWorkerNotification complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="eligibilityWorkerNotification">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="caseWorkerFullName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eligibilityWorkerNotification", propOrder = {
        "caseWorkerFullName"
})
public class EligibilityWorkerNotification {

    // This is the only child of the type. It is marked required, but the setter accepts null, and
    // a null name is then left out when marshalled, since no check runs here.
    @XmlElement(required = true)
    protected String caseWorkerFullName;

    /**
     * Gets the value of the caseWorkerFullName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCaseWorkerFullName() {
        return caseWorkerFullName;
    }

    /**
     * Sets the value of the caseWorkerFullName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCaseWorkerFullName(String value) {
        this.caseWorkerFullName = value;
    }

}
