package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each entry of healthTrackChildTable is written as a separate repeated element, in list order,
 * before the other three elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "healthTracksInitialReferral", propOrder = {
    "healthTrackChildTable",
    "healthTrackChildTableRowLength",
    "scheduling",
    "transportation"
})
public class HealthTracksInitialReferral {

    @XmlElement(required = true)
    protected List<HealthTrackChildTable> healthTrackChildTable;
    // Held apart from the list. This class never derives it from the size of
    // healthTrackChildTable, so a caller that changes the list must update this string too.
    @XmlElement(required = true)
    protected String healthTrackChildTableRowLength;
    @XmlElement(required = true)
    protected String scheduling;
    @XmlElement(required = true)
    protected String transportation;

    public List<HealthTrackChildTable> getHealthTrackChildTable() {
        // Creates and keeps an empty list on first call, so this getter never returns null and
        // callers can add rows to the returned list directly.
        if (healthTrackChildTable == null) {
            healthTrackChildTable = new ArrayList<HealthTrackChildTable>();
        }
        return this.healthTrackChildTable;
    }

    // Stores the given reference, so later changes to that list show here. Passing null is
    // allowed, and the next get replaces it with an empty list.
    public void setHealthTrackChildTable(List<HealthTrackChildTable> healthTrackChildTable) {
        this.healthTrackChildTable = healthTrackChildTable;
    }

    /**
     * Gets the value of the healthTrackChildTableRowLength property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHealthTrackChildTableRowLength() {
        return healthTrackChildTableRowLength;
    }

    /**
     * Sets the value of the healthTrackChildTableRowLength property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHealthTrackChildTableRowLength(String value) {
        this.healthTrackChildTableRowLength = value;
    }

    /**
     * Gets the value of the scheduling property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScheduling() {
        return scheduling;
    }

    /**
     * Sets the value of the scheduling property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScheduling(String value) {
        this.scheduling = value;
    }

    /**
     * Gets the value of the transportation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransportation() {
        return transportation;
    }

    /**
     * Sets the value of the transportation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransportation(String value) {
        this.transportation = value;
    }

}
