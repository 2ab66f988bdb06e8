/*
 * Declares no members of its own and relies entirely on InAppSenderStgGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InAppSenderStgGenDAO;

public class InAppSenderStgDAO extends InAppSenderStgGenDAO {

}
