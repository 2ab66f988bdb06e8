/*
 * Declares nothing of its own; T1039AppFsHrdshGenDAO supplies every query.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.T1039AppFsHrdshGenDAO;

public class T1039AppFsHrdshDAO extends T1039AppFsHrdshGenDAO {

}
