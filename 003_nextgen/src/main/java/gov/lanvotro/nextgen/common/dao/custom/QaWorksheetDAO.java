/*
 * Adds no members to QaWorksheetGenDAO and behaves exactly as that generated DAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.QaWorksheetGenDAO;

public class QaWorksheetDAO extends QaWorksheetGenDAO {
}
