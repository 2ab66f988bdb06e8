package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InMstcUnempRspPrsnInfGenDAO;

/**
* Class is DAO CUSTOM for IN_MSTC_UNEMP_RSP_PRSN_INF
*/
public class InMstcUnempRspPrsnInfDAO extends InMstcUnempRspPrsnInfGenDAO {
}
