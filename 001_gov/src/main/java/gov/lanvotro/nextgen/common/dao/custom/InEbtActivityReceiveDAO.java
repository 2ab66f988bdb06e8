package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InEbtActivityReceiveGenDAO;

/**
 * This is a DAO class for table IN_EBT_ACTIVITY_RECEIVE.
 * CheckStyle:OFF. 
 */
public class InEbtActivityReceiveDAO   extends   InEbtActivityReceiveGenDAO  {

}
