/*
 * Adds no members; all of its behavior is inherited from T1037RmcCmpnGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.T1037RmcCmpnGenDAO;

public class T1037RmcCmpnDAO extends T1037RmcCmpnGenDAO {

}
