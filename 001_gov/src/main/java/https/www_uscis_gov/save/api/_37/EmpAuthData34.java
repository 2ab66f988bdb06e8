/*
 * Holds three strings (a start date, an expiry date and a ProvOfLawCode) bound field by field to
 * the named XML type EmpAuthData34. JAXB reads and writes the fields directly in propOrder
 * sequence, and the accessors only store and return the values.
 */
package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmpAuthData34", propOrder = {
    "startDate",
    "expireDate",
    "provOfLawCode"
})
public class EmpAuthData34 {

    // Each element is required and nillable. A null field is still written, as an element marked
    // xsi:nil, rather than being dropped. The dates are kept as raw text with no parsing or format
    // check.
    @XmlElement(name = "StartDate", required = true, nillable = true)
    protected String startDate;
    @XmlElement(name = "ExpireDate", required = true, nillable = true)
    protected String expireDate;
    @XmlElement(name = "ProvOfLawCode", required = true, nillable = true)
    protected String provOfLawCode;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String value) {
        this.startDate = value;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String value) {
        this.expireDate = value;
    }

    public String getProvOfLawCode() {
        return provOfLawCode;
    }

    public void setProvOfLawCode(String value) {
        this.provOfLawCode = value;
    }

}
