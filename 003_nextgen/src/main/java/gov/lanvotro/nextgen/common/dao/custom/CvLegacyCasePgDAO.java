/*
 * Declares no members, so it offers only what CvLegacyCasePgGenDAO provides.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.CvLegacyCasePgGenDAO;

public class CvLegacyCasePgDAO extends CvLegacyCasePgGenDAO{

}
