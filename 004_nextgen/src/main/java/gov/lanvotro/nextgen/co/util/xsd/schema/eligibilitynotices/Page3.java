package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for page3 complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "page3", propOrder = {"schoolLunchOutreachSec", "childCareOutreachSec"})
public class Page3 {

    // Fields are bound directly under FIELD access, so each field name is also its XML element
    // name and must appear in propOrder spelled exactly the same. schoolLunchOutreachSec is always
    // written before childCareOutreachSec.
    @XmlElement(required = true)
    protected Display schoolLunchOutreachSec;
    @XmlElement(required = true)
    protected Display childCareOutreachSec;

    /**
     * Gets the value of the schoolLunchOutreachSec property.
     *
     * @return possible object is {@link Display }
     *
     */
    public Display getSchoolLunchOutreachSec() {
        return schoolLunchOutreachSec;
    }

    /**
     * Sets the value of the schoolLunchOutreachSec property.
     *
     * @param value allowed object is {@link Display }
     *
     */
    public void setSchoolLunchOutreachSec(Display value) {
        // Stores the reference as given. Null is accepted here even though the element is marked
        // required.
        this.schoolLunchOutreachSec = value;
    }

    /**
     * Gets the value of the childCareOutreachSec property.
     *
     * @return possible object is {@link Display }
     *
     */
    public Display getChildCareOutreachSec() {
        return childCareOutreachSec;
    }

    /**
     * Sets the value of the childCareOutreachSec property.
     *
     * @param value allowed object is {@link Display }
     *
     */
    public void setChildCareOutreachSec(Display value) {
        this.childCareOutreachSec = value;
    }
}
