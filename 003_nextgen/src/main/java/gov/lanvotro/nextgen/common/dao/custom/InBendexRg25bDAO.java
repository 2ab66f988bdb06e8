package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InBendexRg25bGenDAO;

/**
 * CARGO: InBendexRg25bCargo
 */
public class InBendexRg25bDAO extends InBendexRg25bGenDAO {

}
