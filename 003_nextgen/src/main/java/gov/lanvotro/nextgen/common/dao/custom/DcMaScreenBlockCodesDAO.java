/*
 * Adds nothing to the generated DAO; all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.DcMaScreenBlockCodesGenDAO;

public class DcMaScreenBlockCodesDAO extends DcMaScreenBlockCodesGenDAO
{
}
