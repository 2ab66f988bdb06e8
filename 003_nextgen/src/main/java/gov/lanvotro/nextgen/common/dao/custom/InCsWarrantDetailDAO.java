package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InCsWarrantDetailGenDAO;

/**
 * This class is responsible for all database interaction with the IN_CS_WARRANT_DETAIL table.
 */ 
public class InCsWarrantDetailDAO extends InCsWarrantDetailGenDAO
{
}
