package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.T1015AppInRbPGenDAO;

/**
 * Data access methods inserted on custom DAO on table T1015_APP_IN_RB_P
 */
public class T1015AppInRbPDAO extends T1015AppInRbPGenDAO {
}
