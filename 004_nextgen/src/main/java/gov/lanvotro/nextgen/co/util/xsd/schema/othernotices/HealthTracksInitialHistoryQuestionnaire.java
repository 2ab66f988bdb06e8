/*
 * Carries a child's name and the isORAre text as two elements, in that fixed order, for JAXB to
 * bind through the fields.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "healthTracksInitialHistoryQuestionnaire", propOrder = {
    "childName",
    "isORAre"
})
public class HealthTracksInitialHistoryQuestionnaire {

    @XmlElement(required = true)
    protected String childName;
    @XmlElement(required = true)
    protected String isORAre;

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    // Returns the stored text as given; no value is derived or checked here, and it stays null
    // until set.
    public String getIsORAre() {
        return isORAre;
    }

    public void setIsORAre(String isORAre) {
        this.isORAre = isORAre;
    }

}
