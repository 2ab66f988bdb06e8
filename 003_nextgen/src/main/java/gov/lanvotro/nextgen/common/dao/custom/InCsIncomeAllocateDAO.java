package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InCsIncomeAllocateGenDAO;

/**
 * This class is responsible for all database interaction with the IN_CS_INCOME_ALLOCATE table.
 */ 
public class InCsIncomeAllocateDAO extends InCsIncomeAllocateGenDAO
{
}
