package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TANFChildSupportSanction complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="TANFChildSupportSanction">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="individualName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="penaltyMonth" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="penaltyMonthLastDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="penaltyNextMonth" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TANFChildSupportSanction", propOrder =

        {"individualName", "penaltyMonth", "penaltyMonthLastDate", "penaltyNextMonth"

        })
public class TANFChildSupportSanction {

    // The fields bind directly and their names are the element names, in propOrder sequence.
    // Renaming one changes the XML and must be repeated in propOrder. A null value is omitted when
    // marshalled.
    @XmlElement(required = true)
    protected String individualName;
    // penaltyMonth, penaltyMonthLastDate and penaltyNextMonth are three independent strings.
    // Nothing here derives the last date or the next month from penaltyMonth, so they stay
    // consistent only if they are set that way.
    @XmlElement(required = true)
    protected String penaltyMonth;
    // No date format is parsed or checked, and the text is written exactly as set.
    @XmlElement(required = true)
    protected String penaltyMonthLastDate;
    @XmlElement(required = true)
    protected String penaltyNextMonth;

    /**
     * Gets the value of the individualName property.
     *
     * @return possible object is {@link String }
     */
    public String getIndividualName() {
        return individualName;
    }

    /**
     * Sets the value of the individualName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIndividualName(String value) {
        this.individualName = value;
    }

    /**
     * Gets the value of the penaltyMonth property.
     *
     * @return possible object is {@link String }
     */
    public String getPenaltyMonth() {
        return penaltyMonth;
    }

    /**
     * Sets the value of the penaltyMonth property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPenaltyMonth(String value) {
        this.penaltyMonth = value;
    }

    /**
     * Gets the value of the penaltyMonthLastDate property.
     *
     * @return possible object is {@link String }
     */
    public String getPenaltyMonthLastDate() {
        return penaltyMonthLastDate;
    }

    /**
     * Sets the value of the penaltyMonthLastDate property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPenaltyMonthLastDate(String value) {
        this.penaltyMonthLastDate = value;
    }

    /**
     * Gets the value of the penaltyNextMonth property.
     *
     * @return possible object is {@link String }
     */
    public String getPenaltyNextMonth() {
        return penaltyNextMonth;
    }

    /**
     * Sets the value of the penaltyNextMonth property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPenaltyNextMonth(String value) {
        this.penaltyNextMonth = value;
    }

}
