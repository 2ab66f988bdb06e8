/*
 * Holds one child name as the string element arChildName; each entry of the
 * AnnualRenewalHouseholdCopy arChildName list is one instance, so a name sits inside an element of
 * the same name.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "arChildNameList", propOrder = {
    "arChildName"
})
public class ArChildNameList {

    @XmlElement(required = true)
    protected String arChildName;

    public String getArChildName() {
        return arChildName;
    }

    public void setArChildName(String value) {
        this.arChildName = value;
    }

}
