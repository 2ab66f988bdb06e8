package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.MoWorkAssignmentsAGenDAO;

public class MoWorkAssignmentsDAO extends MoWorkAssignmentsAGenDAO {
}
