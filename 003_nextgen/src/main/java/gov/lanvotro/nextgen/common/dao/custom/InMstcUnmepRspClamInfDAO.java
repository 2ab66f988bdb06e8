package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InMstcUnmepRspClamInfGenDAO;

/**
* Class is DAO CUSTOM for IN_MSTC_UNMEP_RSP_CLAM_INF
*/
public class InMstcUnmepRspClamInfDAO extends InMstcUnmepRspClamInfGenDAO {
}
