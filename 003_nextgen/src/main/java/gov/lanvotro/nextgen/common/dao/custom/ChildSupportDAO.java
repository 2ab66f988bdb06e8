/*
 * Declares no members, so every behavior comes from ChildSupportGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.ChildSupportGenDAO;

public class ChildSupportDAO extends ChildSupportGenDAO {

}
