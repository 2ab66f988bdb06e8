package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for householdIncome complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="householdIncome">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="wageEarnerName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="employerName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="grossMonthlyIncome" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "householdIncome", propOrder = {
        "wageEarnerName",
        "employerName",
        "grossMonthlyIncome"
})
public class HouseholdIncome {

    // This type holds the same three values as HouseholdIncomeDetails, but its lowercase element
    // names come from the fields, with wageEarnerName in place of MemberName. The two types are
    // not interchangeable in the XML.
    @XmlElement(required = true)
    protected String wageEarnerName;
    @XmlElement(required = true)
    protected String employerName;
    // Gross monthly income is a string; no format or currency is applied here.
    @XmlElement(required = true)
    protected String grossMonthlyIncome;

    // Field access means JAXB ignores these accessors; they serve only Java callers.
    public String getWageEarnerName() {
        return wageEarnerName;
    }

    public void setWageEarnerName(String wageEarnerName) {
        this.wageEarnerName = wageEarnerName;
    }

    public String getEmployerName() {
        return employerName;
    }

    public void setEmployerName(String employerName) {
        this.employerName = employerName;
    }

    public String getGrossMonthlyIncome() {
        return grossMonthlyIncome;
    }

    public void setGrossMonthlyIncome(String grossMonthlyIncome) {
        this.grossMonthlyIncome = grossMonthlyIncome;
    }

}
