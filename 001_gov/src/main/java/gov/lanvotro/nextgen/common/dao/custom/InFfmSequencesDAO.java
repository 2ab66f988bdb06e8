/*
 * Adds no members of its own; all behavior comes from InFfmSequencesGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InFfmSequencesGenDAO;

public class InFfmSequencesDAO extends InFfmSequencesGenDAO
{
}
