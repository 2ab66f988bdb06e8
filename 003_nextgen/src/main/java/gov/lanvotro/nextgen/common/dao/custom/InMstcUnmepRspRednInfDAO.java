package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InMstcUnmepRspRednInfGenDAO;

/**
* Class is DAO CUSTOM for IN_MSTC_UNMEP_RSP_REDN_INF
*/
public class InMstcUnmepRspRednInfDAO extends InMstcUnmepRspRednInfGenDAO {
}
