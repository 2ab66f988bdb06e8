/*
 * Groups any number of worker disability detail rows with one total amount due for JAXB. Rows are
 * added through the list returned by the getter, and the total is set separately as text.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class defines HccWorkerDisablityDetailsTable type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hccWorkerDisablityDetailsTable", propOrder = {"hccWorkerDisablityDetailsRow", "totalAmountDue"})
public class HccWorkerDisablityDetailsTable {
    // Unannotated, yet still mapped by field access to repeated elements named after the field; a
    // null or empty list produces no row elements.
    protected List<HccWorkerDisablityDetailsRow> hccWorkerDisablityDetailsRow;

    @XmlElement(required = true)
    protected String totalAmountDue;

    // Lazily creates the list and returns that same instance, so rows are added in place; no
    // setter exists.
    public List<HccWorkerDisablityDetailsRow> getHccWorkerDisablityDetailsRow() {
        if (hccWorkerDisablityDetailsRow == null) {
            hccWorkerDisablityDetailsRow = new ArrayList<HccWorkerDisablityDetailsRow>();
        }
        return this.hccWorkerDisablityDetailsRow;
    }

    public String getTotalAmountDue() {
        return totalAmountDue;
    }

    public void setTotalAmountDue(String value) {
        this.totalAmountDue = value;
    }

}
