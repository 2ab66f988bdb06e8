/*
 * Binds repeated activityNotComp elements to a list; there is no setter, so the table is filled
 * through the list the getter returns.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "activityNotCompTable", propOrder = {
        "activityNotComp"
})
public class ActivityNotCompTable {

    @XmlElement(required = true)
    protected List<ActivityNotComp> activityNotComp;

    /**
     * Gets the value of the activityNotComp property.
     */
    public List<ActivityNotComp> getActivityNotComp() {
        // A null field is replaced by an empty list, so callers never see null and their additions
        // stay in this object.
        if (activityNotComp == null) {
            activityNotComp = new ArrayList<ActivityNotComp>();
        }
        return this.activityNotComp;
    }

}
