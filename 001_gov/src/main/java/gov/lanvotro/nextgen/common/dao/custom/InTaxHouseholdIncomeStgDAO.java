package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InTaxHouseholdIncomeStgGenDAO;

/**
 * This class is used to perform CRUD operations on the tax household income staging data
 * 
 * 
 */
public class InTaxHouseholdIncomeStgDAO extends InTaxHouseholdIncomeStgGenDAO {

}
