/*
 * Declares no members, so it offers only what CvSqlRunControlGenDAO provides.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.CvSqlRunControlGenDAO;

public class CvSqlRunControlDAO extends CvSqlRunControlGenDAO {

}
