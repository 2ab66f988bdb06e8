/*
 * Adds nothing of its own; all behavior is inherited from UcbGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.UcbGenDAO;

public class UcbDAO extends UcbGenDAO {

}
