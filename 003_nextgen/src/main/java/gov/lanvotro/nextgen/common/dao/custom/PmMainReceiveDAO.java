/*
 * Declares an empty subclass that inherits all its behaviour from PmMainReceiveGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.PmMainReceiveGenDAO;

public class PmMainReceiveDAO extends PmMainReceiveGenDAO {

}
