/*
 * Wraps the payment summary rows so that the summary has one table element holding one repeated
 * row element per entry.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LiheapPaymentSummaryTable", propOrder = {
    "liheapPaymentSummaryRow"
})
public class LiheapPaymentSummaryTable {

    // With no @XmlElement the rows still bind under field access. Two rows, for example, give two
    // liheapPaymentSummaryRow elements inside the table element.
    protected List<LiheapPaymentSummaryRow> liheapPaymentSummaryRow;

	
	// Creates the list on the first call and returns that same live list afterwards. There is no
	// setter, so rows are added to the returned list.
	public List<LiheapPaymentSummaryRow> getLiheapPaymentSummaryRow() {
		if (liheapPaymentSummaryRow == null) {
			liheapPaymentSummaryRow = new ArrayList<LiheapPaymentSummaryRow>();
		}
		return this.liheapPaymentSummaryRow;
	}

	
}
