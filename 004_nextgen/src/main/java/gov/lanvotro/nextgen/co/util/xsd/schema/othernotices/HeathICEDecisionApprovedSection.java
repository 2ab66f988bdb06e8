/*
 * Holds the approved rows as a list of table entries, each marshalled as one
 * heathICEDecisionApprovedTable element in list order.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "heathICEDecisionApprovedSection", propOrder = {
    "heathICEDecisionApprovedTable"
})
public class HeathICEDecisionApprovedSection {

    @XmlElement(required = true)
    protected List<HeathICEDecisionApprovedTable> heathICEDecisionApprovedTable;

    /**
     * Gets the value of the heathICEDecisionApprovedTable property.
     * 
     * @return
     *     possible object is a list of
     *     {@link HeathICEDecisionApprovedTable }
     *     
     */
    public List<HeathICEDecisionApprovedTable> getHeathICEDecisionApprovedTable() {
        // Lazy creation lets callers add rows straight to the returned list without checking for
        // null first.
        if (heathICEDecisionApprovedTable == null) {
            heathICEDecisionApprovedTable = new ArrayList<HeathICEDecisionApprovedTable>();
        }
        return this.heathICEDecisionApprovedTable;
    }

    // Stores the list reference itself, so later changes to the caller's list show here; null is
    // accepted and the next getter call swaps in a new empty list.
    public void setHeathICEDecisionApprovedTable(List<HeathICEDecisionApprovedTable> heathICEDecisionApprovedTable) {
        this.heathICEDecisionApprovedTable = heathICEDecisionApprovedTable;
    }

}
