/*
 * Adds no members; all of its behavior is inherited from T1041AppInVehAGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.T1041AppInVehAGenDAO;

public class T1041AppInVehADAO extends T1041AppInVehAGenDAO {

}
