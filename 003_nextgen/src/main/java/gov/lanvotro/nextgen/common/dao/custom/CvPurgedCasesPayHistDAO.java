/*
 * Adds a payment-history finder for purged cases. It returns a one-element array holding null.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvPurgedCasesPayHistCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvPurgedCasesPayHistGenDAO;

import java.util.ArrayList;

public class CvPurgedCasesPayHistDAO extends CvPurgedCasesPayHistGenDAO {
public CvPurgedCasesPayHistCargo[] findPaymentHistory(int maxRows,
		CvPurgedCasesPayHistCargo cargo) {

	ArrayList list = new ArrayList();
	// The empty list nulls index zero of this length-one array.
	CvPurgedCasesPayHistCargo[] colrows = new CvPurgedCasesPayHistCargo[1];
	list.toArray(colrows);
	return colrows;
}

}
