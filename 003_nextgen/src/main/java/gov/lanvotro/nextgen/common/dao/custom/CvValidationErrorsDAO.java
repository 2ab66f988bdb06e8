/*
 * Adds two lookups to the generated validation-errors DAO. Neither reads its cargo or runs a
 * query, and each returns a new one-element array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvValidationErrorsCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvValidationErrorsGenDAO;

import java.util.ArrayList;

public class CvValidationErrorsDAO extends
		CvValidationErrorsGenDAO {

	public CvValidationErrorsCargo[] findByCaseOrClientNum(
			CvValidationErrorsCargo cargo) throws Exception {
		ArrayList list = new ArrayList();
		CvValidationErrorsCargo cargos[] = new CvValidationErrorsCargo[1];
		// Copying an empty list into a longer array sets element 0 to null, so the returned array
		// holds one null.
		list.toArray(cargos);
		return cargos;
	}

	public CvValidationErrorsCargo[] findFailedClientsForCase(
			CvValidationErrorsCargo cargo) throws Exception {
		ArrayList list = new ArrayList();
		CvValidationErrorsCargo cargos[] = new CvValidationErrorsCargo[1];
		list.toArray(cargos);
		return cargos;
	}
}
