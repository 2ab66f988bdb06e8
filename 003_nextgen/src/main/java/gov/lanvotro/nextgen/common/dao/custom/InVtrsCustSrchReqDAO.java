/*
 * Declares no members of its own, so all behavior comes from InVtrsCustSrchReqGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InVtrsCustSrchReqGenDAO;

public class InVtrsCustSrchReqDAO extends InVtrsCustSrchReqGenDAO {
}
