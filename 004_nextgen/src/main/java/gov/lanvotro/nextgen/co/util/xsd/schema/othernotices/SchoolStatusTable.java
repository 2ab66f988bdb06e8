package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for schoolStatusTable complex type.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="schoolStatusTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}schoolStatus" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "schoolStatusTable", propOrder = { "schoolStatus" })
public class SchoolStatusTable {

    // Each status is a separate SchoolStatus element. The list keeps insertion order, which is the
    // output order.
    @XmlElement(required = true)
    protected List<SchoolStatus> schoolStatus;

    /**
     * Gets the value of the schoolStatus property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the schoolStatus property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSchoolStatus().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SchoolStatus }
     * 
     * 
     */
    public List<SchoolStatus> getSchoolStatus() {
        // Lazily created; reading the getter leaves the field non-null from then on.
        if (schoolStatus == null) {
            schoolStatus = new ArrayList<SchoolStatus>();
        }
        return this.schoolStatus;
    }
}
