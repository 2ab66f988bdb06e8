package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InIevsTwcClaimsPaidGenDAO;

/**
 * 
 * Custom DAO created to add custom methods for
 * finder methods
 */

public class InIevsTwcClaimsPaidDAO extends InIevsTwcClaimsPaidGenDAO {
}
