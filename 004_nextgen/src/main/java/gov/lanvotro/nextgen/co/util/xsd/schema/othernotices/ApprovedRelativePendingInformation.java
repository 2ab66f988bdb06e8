/*
 * Wraps a single string element, isCCAP, for the approved relative pending information notice;
 * JAXB reads and writes the field directly and emits the string as given.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvedRelativePendingInformation", propOrder = {
    "isCCAP"
})
public class ApprovedRelativePendingInformation {

    @XmlElement(required = true)
    protected String isCCAP;

    public String getIsCCAP() {
        return isCCAP;
    }

    public void setIsCCAP(String value) {
        this.isCCAP = value;
    }

}
