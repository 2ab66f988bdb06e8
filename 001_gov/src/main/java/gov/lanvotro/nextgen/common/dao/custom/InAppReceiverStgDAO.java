/*
 * Declares no members of its own and relies entirely on InAppReceiverStgGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InAppReceiverStgGenDAO;

public class InAppReceiverStgDAO extends InAppReceiverStgGenDAO {

}
