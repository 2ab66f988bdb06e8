/*
 * Chooses which business-rules object serves a given driver type code and returns a new instance
 * on every call.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.ArBusinessRulesBO;
import gov.lanvotro.nextgen.common.bo.CiBusinessRulesBO;
import gov.lanvotro.nextgen.common.bo.DcBusinessRulesBO;
import gov.lanvotro.nextgen.common.bo.IBusinessRulesBO;

public class BusinessRulesBOFactory
{
  
  /**
   * The comparison ignores case, so "ar" and "AR" match alike. AR, AM, IL and PS get
   * ArBusinessRulesBO. CI, CG, CO, CT, MT, CJ and GL get CiBusinessRulesBO. Any other code,
   * including the empty string, gets DcBusinessRulesBO. A null driverType throws
   * NullPointerException at the first test.
   */
  public static IBusinessRulesBO getBusinessRulesBO(String driverType)
  {
    if (driverType.equalsIgnoreCase("AR"))
    {
      return new ArBusinessRulesBO();
    }
    else if (driverType.equalsIgnoreCase("AM"))
    {
      // AM uses AR's business rules
      return new ArBusinessRulesBO();
    }
    else if (driverType.equalsIgnoreCase("CI") || driverType.equalsIgnoreCase("CG")
    		|| driverType.equalsIgnoreCase("CO"))
    {
      return new CiBusinessRulesBO();
    }
    else if (driverType.equalsIgnoreCase("IL"))
    {
      return new ArBusinessRulesBO();
    }
    else if (driverType.equalsIgnoreCase("PS"))
    {
    	return new ArBusinessRulesBO();
    }
    else if (driverType.equalsIgnoreCase("CT") || driverType.equalsIgnoreCase("MT"))
    {
    	return new CiBusinessRulesBO();
    }
    else if (driverType.equalsIgnoreCase("CJ"))
    {
      return new CiBusinessRulesBO();
    }
    else if (driverType.equalsIgnoreCase("GL"))
    {
      return new CiBusinessRulesBO();
    }
    else
    {
      return new DcBusinessRulesBO();
    }
  }
}
