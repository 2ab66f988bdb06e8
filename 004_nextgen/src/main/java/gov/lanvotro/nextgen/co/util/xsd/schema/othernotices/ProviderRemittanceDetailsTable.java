package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProviderRemittanceDetailsTable", propOrder = {
    "providerRemittanceDetailsRow",
    "totalRecoupAmount",
    "totalAmountPaid"
})
public class ProviderRemittanceDetailsTable {

    // Rows come before the two totals in the XML. The list is not required and may be empty.
    protected List<ProviderRemittanceDetailsRow> providerRemittanceDetailsRow;
    // The totals are set separately, and nothing in this class sums the rows. Callers must keep
    // them consistent with providerRemittanceDetailsRow.
    @XmlElement(required = true)
    protected String totalRecoupAmount;
    @XmlElement(required = true)
    protected String totalAmountPaid;

    // Never returns null. Rows are added through this live list, since there is no setter.
    public List<ProviderRemittanceDetailsRow> getProviderRemittanceDetailsRow() {
        if (providerRemittanceDetailsRow == null) {
            providerRemittanceDetailsRow = new ArrayList<ProviderRemittanceDetailsRow>();
        }
        return this.providerRemittanceDetailsRow;
    }

    /**
     * Gets the value of the totalRecoupAmount property.
     * @return possible object is {@link String }
     */
    public String getTotalRecoupAmount() {
        return totalRecoupAmount;
    }

    /**
     * Sets the value of the totalRecoupAmount property.
     * @param value allowed object is {@link String }
     */
    public void setTotalRecoupAmount(String value) {
        this.totalRecoupAmount = value;
    }

    /**
     * Gets the value of the totalAmountPaid property.
     * @return possible object is {@link String }
     */
    public String getTotalAmountPaid() {
        return totalAmountPaid;
    }

    /**
     * Sets the value of the totalAmountPaid property.
     * @param value allowed object is {@link String }
     */
    public void setTotalAmountPaid(String value) {
        this.totalAmountPaid = value;
    }
}
