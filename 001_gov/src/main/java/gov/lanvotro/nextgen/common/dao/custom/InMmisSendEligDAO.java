/*
 * Adds no queries; all data access comes from InMmisSendEligGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InMmisSendEligGenDAO;

public class InMmisSendEligDAO extends InMmisSendEligGenDAO
{
}
