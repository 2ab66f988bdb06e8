package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InCsWarrantAllocateGenDAO;

/**
 * This class is responsible for all database interaction with the IN_CS_WARRANT_ALLOCATE table.
 */ 
public class InCsWarrantAllocateDAO extends InCsWarrantAllocateGenDAO
{
}
