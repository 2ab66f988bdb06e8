/*
 * Adds no members; all of its behavior is inherited from T1045AppInLIAGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.T1045AppInLIAGenDAO;

public class T1045AppInLIADAO extends T1045AppInLIAGenDAO {

}
