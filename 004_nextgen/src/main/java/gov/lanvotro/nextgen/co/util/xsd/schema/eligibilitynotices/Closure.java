/*
 * Maps the JAXB type closure: a displayFlag and a periodEndDate, in that order.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "closure", propOrder = {
    "displayFlag",
    "periodEndDate"
})
public class Closure {

    // As a primitive, this defaults to false and is written even when it was never set.
    protected boolean displayFlag;
    // This is required in the mapping and held as plain text, with no date parsing.
    @XmlElement(required = true)
    protected String periodEndDate;

    public boolean isDisplayFlag() {
        return displayFlag;
    }

    public void setDisplayFlag(boolean value) {
        this.displayFlag = value;
    }

    public String getPeriodEndDate() {
        return periodEndDate;
    }

    public void setPeriodEndDate(String value) {
        this.periodEndDate = value;
    }

}
