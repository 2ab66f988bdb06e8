package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for schoolVerificationFormMain complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="schoolVerificationFormMain">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="schoolVerificationForm" type="{}SchoolVerificationForm" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "schoolVerificationFormMain", propOrder = {"schoolVerificationForm"})
public class SchoolVerificationFormMain {

    // Each entry is written as its own schoolVerificationForm element with no wrapper around the
    // group. An empty or null list writes no elements.
    @XmlElement(required = true)
    protected List<SchoolVerificationForm> schoolVerificationForm;

    /**
     * Gets the value of the schoolVerificationForm property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSchoolVerificationForm().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list {@link SchoolVerificationForm }
     */
    public List<SchoolVerificationForm> getSchoolVerificationForm() {
        // The list is created on first access so callers can add through the getter without a null
        // check.
        if (schoolVerificationForm == null) {
            schoolVerificationForm = new ArrayList<SchoolVerificationForm>();
        }
        return this.schoolVerificationForm;
    }

    public void setSchoolVerificationForm(List<SchoolVerificationForm> schoolVerificationForm) {
        // This stores the caller's list itself, so later changes to that list show up here.
        // Passing null makes the next getter call start a fresh empty list.
        this.schoolVerificationForm = schoolVerificationForm;
    }

}
