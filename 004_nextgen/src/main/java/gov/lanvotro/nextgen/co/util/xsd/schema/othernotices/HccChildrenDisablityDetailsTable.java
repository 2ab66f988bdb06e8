/*
 * Groups any number of children disability detail rows with one total amount due for JAXB. Rows
 * are added through the list returned by the getter, and the total is set separately as text.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class defines HccChildrenDisablityDetailsTable type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hccChildrenDisablityDetailsTable", propOrder = {"hccChildrenDisablityDetailsRow", "totalAmountDue"})
public class HccChildrenDisablityDetailsTable {
    // No annotation, but field access still maps it to repeated elements named after the field,
    // with none written when the list is null or empty.
    protected List<HccChildrenDisablityDetailsRow> hccChildrenDisablityDetailsRow;

    @XmlElement(required = true)
    protected String totalAmountDue;

    // Creates the list on first call and returns the stored list itself, so callers add rows by
    // mutating it; there is no setter.
    public List<HccChildrenDisablityDetailsRow> getHccChildrenDisablityDetailsRow() {
        if (hccChildrenDisablityDetailsRow == null) {
            hccChildrenDisablityDetailsRow = new ArrayList<HccChildrenDisablityDetailsRow>();
        }
        return this.hccChildrenDisablityDetailsRow;
    }

    public String getTotalAmountDue() {
        return totalAmountDue;
    }

    public void setTotalAmountDue(String value) {
        this.totalAmountDue = value;
    }

}
