package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.T1018AppInSprtpGenDAO;

/**
 * Data access methods inserted on custom DAO on table T1018_APP_IN_SPRTP
 */
public class T1018AppInSprtpDAO extends T1018AppInSprtpGenDAO {
}
