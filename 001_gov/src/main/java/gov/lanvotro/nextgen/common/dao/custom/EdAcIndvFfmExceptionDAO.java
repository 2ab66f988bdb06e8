/*
 * Adds no members; all behaviour comes from EdAcIndvFfmExceptionGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.EdAcIndvFfmExceptionGenDAO;

public class EdAcIndvFfmExceptionDAO extends EdAcIndvFfmExceptionGenDAO {
}
