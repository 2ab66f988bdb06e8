package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InNdnhNewHireInfoAGenDAO;

/**
 * Data Access Object (DAO) for BO IN_NDNH_NEW_HIRES_INFO_A
 * 
 */
public class InNDNHNewHiresInfoADAO extends InNdnhNewHireInfoAGenDAO {
}
