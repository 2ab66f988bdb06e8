/*
 * Reads the highest CONTROL_NUMBER and the highest LEGACY_CONTROL_NUM in IN_EBT_SEND for the
 * cargo's transaction type. Each method binds that one value to a single placeholder and returns
 * the one-row result that the inherited getCargoArray maps into a cargo array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InEbtSendCargo;
import gov.lanvotro.nextgen.common.dao.generated.InEbtSendGenDAO;

import java.util.ArrayList;
import java.util.List;

/**
 *  Custom code for the IN_EBT_SEND database table.
 */


public class InEbtSendDAO extends InEbtSendGenDAO
{



  public InEbtSendCargo[] findMaxOfContolNum(int fetchSize,
                                                            InEbtSendCargo myInEbtSendCargo) throws CheckedApplicationException
  {
     
     List parms = new ArrayList();
     String sql;
    
       // The single ? takes the transaction type added to parms below, and binding is by position.
       sql = "SELECT MAX(CONTROL_NUMBER) AS CONTROLNUMBER FROM IN_EBT_SEND WHERE TRANSACTION_TYPE = ?";
       
       
    parms.add(myInEbtSendCargo.getTransactionType());
    
    


    return getCargoArray(sql,parms,InEbtSendCargo.class);
 }
  
   public InEbtSendCargo[] findMaxOfLegacyContolNum(int fetchSize,
                                                            InEbtSendCargo myInEbtSendCargo) throws CheckedApplicationException
  {
     
     List parms = new ArrayList();
     String sql;
    
       // Only the aggregated column and its alias differ from findMaxOfContolNum; a type with no
       // rows still yields one row whose maximum is NULL.
       sql = "SELECT MAX(LEGACY_CONTROL_NUM) AS LEGACYCONTROLNUM FROM IN_EBT_SEND WHERE TRANSACTION_TYPE = ?";
       
       
    parms.add(myInEbtSendCargo.getTransactionType());
    
    


    return getCargoArray(sql,parms,InEbtSendCargo.class);
 }
  


}
