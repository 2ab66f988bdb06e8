/*
 * Declares no members of its own, so all behavior comes from VDcCaseIndvDisabilityGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.VDcCaseIndvDisabilityGenDAO;

public class VDcCaseIndvDisabilityDAO extends VDcCaseIndvDisabilityGenDAO {
}
