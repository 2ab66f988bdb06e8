package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.T1012AppInNewbGenDAO;

/**
 * Data access methods inserted on custom DAO on table T1012_APP_IN_NEWB
 */
public class T1012AppInNewbDAO extends T1012AppInNewbGenDAO {
}
