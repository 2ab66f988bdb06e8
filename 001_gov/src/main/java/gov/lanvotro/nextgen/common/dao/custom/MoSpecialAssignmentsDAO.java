package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.MoSpecialAssignmentsGenDAO;

public class MoSpecialAssignmentsDAO extends MoSpecialAssignmentsGenDAO { 

}
