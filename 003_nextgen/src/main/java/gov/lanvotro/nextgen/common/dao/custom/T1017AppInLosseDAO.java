package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.T1017AppInLosseGenDAO;

/**
 * Data access methods inserted on custom DAO on table T1017_APP_IN_LOSSE
 */
public class T1017AppInLosseDAO extends T1017AppInLosseGenDAO {
}
