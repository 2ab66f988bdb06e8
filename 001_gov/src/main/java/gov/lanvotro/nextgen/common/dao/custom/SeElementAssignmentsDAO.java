/*
 * Adds nothing to SeElementAssignmentsGenDAO; all behaviour is inherited.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.SeElementAssignmentsGenDAO;

public class SeElementAssignmentsDAO extends SeElementAssignmentsGenDAO {


}
