/*
 * Holds the denied rows as a list, each entry written as one heathICEDecisionDeniedTable element.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "heathICEDecisionDeniedSection", propOrder = {
    "heathICEDecisionDeniedTable"
})
public class HeathICEDecisionDeniedSection {

    @XmlElement(required = true)
    protected List<HeathICEDecisionDeniedTable> heathICEDecisionDeniedTable;

    public List<HeathICEDecisionDeniedTable> getHeathICEDecisionDeniedTable() {
        // Creating the list on demand gives callers a live, never-null list to add rows to.
        if (heathICEDecisionDeniedTable == null) {
            heathICEDecisionDeniedTable = new ArrayList<HeathICEDecisionDeniedTable>();
        }
        return this.heathICEDecisionDeniedTable;
    }

    // Keeps the passed reference rather than a copy; null is accepted and later replaced by the
    // getter.
    public void setHeathICEDecisionDeniedTable(List<HeathICEDecisionDeniedTable> heathICEDecisionDeniedTable) {
        this.heathICEDecisionDeniedTable = heathICEDecisionDeniedTable;
    }

}
