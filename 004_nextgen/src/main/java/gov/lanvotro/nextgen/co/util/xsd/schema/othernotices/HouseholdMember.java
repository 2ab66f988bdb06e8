package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for householdMemberDetails complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="householdMemberDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="householdMemName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="householdMemDOB" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "householdMemberDetails", propOrder = {
        "householdMemName",
        "householdMemDOB"
})
public class HouseholdMember {

    // This class is bound to the XML type householdMemberDetails, not to a type named after the
    // class. HouseholdMemberTable lists its members under that name. It differs only in case from
    // the type bound to the class HouseholdMemberDetails.
    @XmlElement(required = true)
    protected String householdMemName;
    @XmlElement(required = true)
    protected String householdMemDOB;

    public String getHouseholdMemName() {
        return householdMemName;
    }

    public void setHouseholdMemName(String householdMemName) {
        this.householdMemName = householdMemName;
    }

    public String getHouseholdMemDOB() {
        return householdMemDOB;
    }

    public void setHouseholdMemDOB(String householdMemDOB) {
        this.householdMemDOB = householdMemDOB;
    }

}
