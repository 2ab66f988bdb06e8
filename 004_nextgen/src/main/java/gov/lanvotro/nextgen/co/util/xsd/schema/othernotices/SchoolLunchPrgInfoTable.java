package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for schoolLunchPrgInfoTable complex type.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="schoolLunchPrgInfoTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}schoolLunchPrgInfo" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "schoolLunchPrgInfoTable", propOrder = { "schoolLunchPrgInfo" })
public class SchoolLunchPrgInfoTable {

    // Unbounded in the schema, hence a list. Entries are written out in the order they were added.
    @XmlElement(required = true)
    protected List<SchoolLunchPrgInfo> schoolLunchPrgInfo;

    /**
     * Gets the value of the schoolLunchPrgInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the schoolLunchPrgInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSchoolLunchPrgInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SchoolLunchPrgInfo }
     * 
     * 
     */
    public List<SchoolLunchPrgInfo> getSchoolLunchPrgInfo() {
        // Created on first call so callers can add without a null check. After that the field is
        // never null for this object.
        if (schoolLunchPrgInfo == null) {
            schoolLunchPrgInfo = new ArrayList<SchoolLunchPrgInfo>();
        }
        // Returns the stored list itself, so changes through it change this table.
        return this.schoolLunchPrgInfo;
    }
}
