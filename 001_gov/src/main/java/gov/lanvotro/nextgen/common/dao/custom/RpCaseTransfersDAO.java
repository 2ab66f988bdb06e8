/*
 * Adds nothing to the generated case-transfer DAO it extends.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.RpCaseTransfersGenDAO;

public class RpCaseTransfersDAO extends RpCaseTransfersGenDAO {
}
