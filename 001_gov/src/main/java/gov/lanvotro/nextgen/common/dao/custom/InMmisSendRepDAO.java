/*
 * Adds nothing of its own; all behaviour comes from InMmisSendRepGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InMmisSendRepGenDAO;

public class InMmisSendRepDAO extends InMmisSendRepGenDAO {
}
