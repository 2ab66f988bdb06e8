/*
 * Uses the generated InResidencyEligStg data access as is, adding no members.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InResidencyEligStgGenDAO;

public class InResidencyEligStgDAO extends
		InResidencyEligStgGenDAO {
}
