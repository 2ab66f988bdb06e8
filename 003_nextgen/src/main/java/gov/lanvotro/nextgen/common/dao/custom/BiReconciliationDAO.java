/*
 * Adds nothing to BiReconciliationGenDAO; all behaviour comes from the generated parent.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.BiReconciliationGenDAO;

public class BiReconciliationDAO extends BiReconciliationGenDAO {

}
