/*
 * Uses the generated InRefugeeMediAssistStg data access as is, adding no members.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InRefugeeMediAssistStgGenDAO;

public class InRefugeeMediAssistStgDAO extends
    InRefugeeMediAssistStgGenDAO {
}
