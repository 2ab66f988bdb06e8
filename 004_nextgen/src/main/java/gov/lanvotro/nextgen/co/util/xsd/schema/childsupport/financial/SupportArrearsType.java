package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.financial;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in the order cp then pa, named exactly as the fields. Both are strings, so
 * values pass through as text without parsing.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "supportArrearsType", propOrder = {"cp", "pa"}
)
public class SupportArrearsType {

    protected String cp;
    protected String pa;

    /**
     * Gets the value of the cp property.
     */
    public String getCp() {
        return cp;
    }

    /**
     * Sets the value of the cp property.
     */
    public void setCp(String cp) {
        this.cp = cp;
    }

    /**
     * Gets the value of the pa property.
     */
    public String getPa() {
        return pa;
    }

    /**
     * Sets the value of the pa property.
     */
    public void setPa(String pa) {
        this.pa = pa;
    }
}
