/*
 * Pairs an individual with a non-cooperation reason code for an HCC child support section, bound
 * by field for JAXB.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class defines HccChildSupportNonCooperation type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hccChildSupportNonCooperation", propOrder = {"individual", "nonCoopRsnCd"})
public class HccChildSupportNonCooperation {
    @XmlElement(required = true)
    protected String individual;
    // Element order comes from propOrder, not from the order of the accessors below, so individual
    // is always written before nonCoopRsnCd.
    @XmlElement(required = true)
    protected String nonCoopRsnCd;

    public String getNonCoopRsnCd() {
        return nonCoopRsnCd;
    }

    public void setNonCoopRsnCd(String nonCoopRsnCd) {
        this.nonCoopRsnCd = nonCoopRsnCd;
    }

    public String getIndividual() {
        return individual;
    }

    public void setIndividual(String value) {
        this.individual = value;
    }

}
