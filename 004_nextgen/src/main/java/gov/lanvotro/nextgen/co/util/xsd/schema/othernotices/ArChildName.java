/*
 * Maps a type named arChildName whose only element, arChildNameList, is a single string; the
 * AnnualRenewalHouseholdCopy child list holds ArChildNameList objects rather than this type.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "arChildName", propOrder = {
    "arChildNameList"
})
public class ArChildName {

    @XmlElement(required = true)
    protected String arChildNameList;

    public String getArChildNameList() {
        return arChildNameList;
    }

    public void setArChildNameList(String value) {
        this.arChildNameList = value;
    }

}
