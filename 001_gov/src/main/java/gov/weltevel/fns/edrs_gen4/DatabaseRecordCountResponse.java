package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfDatabaseRecordCount;

/**
 * Reply to DatabaseRecordCount. The result is a list type from the data contract package, wrapped
 * in a JAXBElement.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "databaseRecordCountResult"
})
@XmlRootElement(name = "DatabaseRecordCountResponse")
public class DatabaseRecordCountResponse {

    // There are two empty cases to handle before reading the list. A null field means the reply
    // had no result element, and a non-null element may still hold a nil value.
    @XmlElementRef(name = "DatabaseRecordCountResult", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfDatabaseRecordCount> databaseRecordCountResult;

    /**
     * Gets the value of the databaseRecordCountResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfDatabaseRecordCount }{@code >}
     *     
     */
    public JAXBElement<ArrayOfDatabaseRecordCount> getDatabaseRecordCountResult() {
        return databaseRecordCountResult;
    }

    /**
     * Sets the value of the databaseRecordCountResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfDatabaseRecordCount }{@code >}
     *     
     */
    public void setDatabaseRecordCountResult(JAXBElement<ArrayOfDatabaseRecordCount> value) {
        this.databaseRecordCountResult = value;
    }

}
