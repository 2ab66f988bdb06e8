/*
 * Holds an ordered list of pay period entries, marshalled as repeated PayPeriodInformation
 * elements; with field access, JAXB fills the field directly on unmarshalling.
 */
package fdsh.gov.cms.dsh.vci.extension._1;

import fdsh.gov.niem.niem.structures._2.ComplexObjectType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "PayPeriodInfoType",
    propOrder = {"payPeriodInformation"}
)
public class PayPeriodInfoType extends ComplexObjectType {
    @XmlElement(
        name = "PayPeriodInformation"
    )
    protected List<PayPeriodInformationType> payPeriodInformation;

    public PayPeriodInfoType() {
    }

    // Creates the list on first call and returns the live list, so callers add entries to it
    // directly, since there is no setter. After the first call the field is never null, even when
    // the list is empty.
    public List<PayPeriodInformationType> getPayPeriodInformation() {
        if (this.payPeriodInformation == null) {
            this.payPeriodInformation = new ArrayList();
        }

        return this.payPeriodInformation;
    }
}
