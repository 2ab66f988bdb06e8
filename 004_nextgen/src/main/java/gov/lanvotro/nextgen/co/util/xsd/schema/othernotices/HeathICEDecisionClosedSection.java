/*
 * Holds the closed rows as a list of table entries, written as one heathICEDecisionClosedTable
 * element per entry in list order.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "heathICEDecisionClosedSection", propOrder = {
    "heathICEDecisionClosedTable"
})
public class HeathICEDecisionClosedSection {

    @XmlElement(required = true)
    protected List<HeathICEDecisionClosedTable> heathICEDecisionClosedTable;

    /**
     * Gets the value of the heathICEDecisionClosedTable property.
     * 
     * @return
     *     possible object is a list of
     *     {@link HeathICEDecisionClosedTable }
     *     
     */
    public List<HeathICEDecisionClosedTable> getHeathICEDecisionClosedTable() {
        // A null field, whether never set or set to null, is turned into a new empty list here, so
        // the getter never returns null.
        if (heathICEDecisionClosedTable == null) {
            heathICEDecisionClosedTable = new ArrayList<HeathICEDecisionClosedTable>();
        }
        return this.heathICEDecisionClosedTable;
    }

    // Stores the given list without copying, so the caller and this object share it and see the
    // same changes.
    public void setHeathICEDecisionClosedTable(List<HeathICEDecisionClosedTable> heathICEDecisionClosedTable) {
        this.heathICEDecisionClosedTable = heathICEDecisionClosedTable;
    }

}
