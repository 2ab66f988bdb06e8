package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerClosing", propOrder = {
    "pcExpDate",
    "pcChildName"
})
public class ProviderClosing {

    @XmlElement(required = true)
    protected String pcExpDate;
    // Each string becomes its own pcChildName element, written in list order.
    @XmlElement(required = true)
    protected List<String> pcChildName;

    /** Sets the value from a list of strings of pcChildName property. */
    public void setPcChildName(List<String> pcChildName) {
        // Stores the given list itself, so later changes the caller makes to it show up here. Null
        // is accepted; the next getPcChildName call then starts a fresh empty list.
        this.pcChildName = pcChildName;
    }

    /**
     * Gets the value of the pcExpDate property.
     * @return possible object is {@link String }
     */
    public String getPcExpDate() {
        return pcExpDate;
    }

    /**
     * Sets the value of the pcExpDate property.
     * @param value allowed object is {@link String }
     */
    public void setPcExpDate(String value) {
        this.pcExpDate = value;
    }

    /**
     * Gets the value of the pcChildName property.
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPcChildName().add(newItem);
     * </pre>
     * Objects of the following type(s) are allowed in the list {@link String }
     */
    public List<String> getPcChildName() {
        // Only replaces a null field; a list set through setPcChildName is returned as is.
        if (pcChildName == null) {
            pcChildName = new ArrayList<String>();
        }
        return this.pcChildName;
    }
}
