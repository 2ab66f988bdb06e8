package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.EnTriggerGenDAO;

/**
* This class implements specific custom functions around the generated DAO.
*/

public class EnTriggerDAO extends EnTriggerGenDAO{


  
  
}
