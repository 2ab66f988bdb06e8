package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * All four values are plain strings. dueDate is not parsed or checked as a date here, so its text
 * format is whatever the caller sets. Elements are written in propOrder order, not accessor order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "programSpecificDetails", propOrder = {
    "personName",
    "verfItem",
    "dueDate",
    "verfList"
})
public class ProgramSpecificDetails {

    // required only affects the generated schema; a null field is left out of the output rather
    // than rejected.
    @XmlElement(required = true)
    protected String personName;
    @XmlElement(required = true)
    protected String verfItem;
    @XmlElement(required = true)
    protected String dueDate;
    @XmlElement(required = true)
    protected String verfList;

    /**
     * Gets the value of the personName property.
     * @return possible object is {@link String }
     */
    public String getPersonName() {
        return personName;
    }

    /**
     * Sets the value of the personName property.
     * @param value allowed object is {@link String }
     */
    public void setPersonName(String value) {
        this.personName = value;
    }

    /**
     * Gets the value of the verfItem property.
     * @return possible object is {@link String }
     */
    public String getVerfItem() {
        return verfItem;
    }

    /**
     * Sets the value of the verfItem property.
     * @param value allowed object is {@link String }
     */
    public void setVerfItem(String value) {
        this.verfItem = value;
    }

    /**
     * Gets the value of the dueDate property.
     * @return possible object is {@link String }
     */
    public String getDueDate() {
        return dueDate;
    }

    /**
     * Sets the value of the dueDate property.
     * @param value allowed object is {@link String }
     */
    public void setDueDate(String value) {
        this.dueDate = value;
    }

    /**
     * Gets the value of the verfList property.
     * @return possible object is {@link String }
     */
    public String getVerfList() {
        return verfList;
    }

    /**
     * Sets the value of the verfList property.
     * @param value allowed object is {@link String }
     */
    public void setVerfList(String value) {
        this.verfList = value;
    }
}
