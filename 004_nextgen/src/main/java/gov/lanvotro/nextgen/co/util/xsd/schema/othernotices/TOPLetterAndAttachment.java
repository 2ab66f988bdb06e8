package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tOPLetterAndAttachment complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="tOPLetterAndAttachment">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="topAmtDue" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tOPLetterAndAttachment", propOrder = {"topAmtDue"})
public class TOPLetterAndAttachment {

    // The amount due is kept as a string and written exactly as set, with no numeric or currency
    // formatting. The element takes the field name, and a null value is omitted on output.
    @XmlElement(required = true)
    protected String topAmtDue;

    /**
     * Gets the value of the topAmtDue property.
     *
     * @return possible object is {@link String }
     */
    public String getTopAmtDue() {
        return topAmtDue;
    }

    /**
     * Sets the value of the topAmtDue property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTopAmtDue(String value) {
        this.topAmtDue = value;
    }

}
