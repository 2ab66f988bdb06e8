package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.EdPurgeTraceidGroupGenDAO;

/**
 *
 * This class is used to handle table specific data access for
 * ED_PURGE_TRACEID_GROUP.
 *
 */
public class EdPurgeTraceidGroupDAO
    extends EdPurgeTraceidGroupGenDAO {
}
