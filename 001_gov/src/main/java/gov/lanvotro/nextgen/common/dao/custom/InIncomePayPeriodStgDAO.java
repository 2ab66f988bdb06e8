package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InIncomePayPeriodStgGenDAO;

/**
 *  DAO for income pay period staging records.
 * 
 */
public class InIncomePayPeriodStgDAO extends InIncomePayPeriodStgGenDAO
{
    //Add custom method to this custom class if you want the created DAOS objects to contain custom methods.
}
