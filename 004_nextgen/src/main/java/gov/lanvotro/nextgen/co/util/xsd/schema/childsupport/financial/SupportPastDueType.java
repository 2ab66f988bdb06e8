package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.financial;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * cp precedes pa in the XML, element names equal the field names, and the values stay unparsed
 * text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "supportPastDueType", propOrder = {"cp", "pa"}
)
public class SupportPastDueType {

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
