package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InTaxHhIncomeStgGenDAO;

/**
 * This class performs CRUD operations for IN_TAX_HH_INCOME_STG
 * 
 * 
 */

public class InTaxHhIncomeStgDAO extends InTaxHhIncomeStgGenDAO {

}
