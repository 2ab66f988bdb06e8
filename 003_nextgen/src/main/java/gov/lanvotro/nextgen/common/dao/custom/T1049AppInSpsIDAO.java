/*
 * Adds no members; all of its behavior is inherited from T1049AppInSpsIGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.T1049AppInSpsIGenDAO;

public class T1049AppInSpsIDAO extends T1049AppInSpsIGenDAO {

}
