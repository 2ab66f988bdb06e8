/*
 * Adds finder queries for IN_EBT_DEMO_SEND to the generated DAO. Three finders put one
 * column-to-value pair in a map and pass it through getReturnCargo, which runs the inherited
 * getAll and copies the result into a typed array; these three rethrow any exception as
 * GenericRunTimeException. The other two run fixed SQL through the inherited getCargoArray with an
 * empty parameter list and return aggregate results aliased onto cargo columns.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InEbtDemoSendCargo;
import gov.lanvotro.nextgen.common.dao.generated.InEbtDemoSendGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  Custom code for the IN_EBT_DEMO_SEND database table.
 */


public class InEbtDemoSendDAO extends InEbtDemoSendGenDAO
{
    /**
     * Sizes the array to the collection that getAll returns for the map, so no matching rows gives
     * a zero-length array rather than null.
     */
    private InEbtDemoSendCargo[] getReturnCargo (Map hm)throws Exception
  {
    Collection<InEbtDemoSendCargo> coll;
    coll = getAll(hm);
    InEbtDemoSendCargo[] colrows;
    colrows = new InEbtDemoSendCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }
  

	public InEbtDemoSendCargo[] findByBiSeqNum(int fetchSize, long biSeqNum) throws GenericRunTimeException
	{

       Map map = new HashMap();
	    try  {
          // The key is the column name, and the primitive is boxed as a Long for the map.
          map.put("BI_SEQ_NUM", new Long(biSeqNum));

				  return getReturnCargo(map);
					}
       catch (Exception e)   {
          // Every failure, including one from getAll, becomes unchecked and keeps the original
          // exception as its cause.
          throw new GenericRunTimeException(e.getMessage(),e);
     	}
	}
	
	
	
	
	  /**
   * Finds the rows whose RESERVED_FOR_STATE matches the cargo's value.
   *
   * @return An array with the result set
   */
  public InEbtDemoSendCargo[] findByReservedForState(int fetchSize, InEbtDemoSendCargo myInEbtDemoSendCargo)throws GenericRunTimeException
  {
    Map map = new HashMap();
    try {

     String reservedForState = myInEbtDemoSendCargo.getReservedForState();

     map.put("RESERVED_FOR_STATE", reservedForState);
      return getReturnCargo(map);
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }
  /**
   * Returns the highest DOCUMENT_ID in IN_EBT_DEMO_SEND.
   */

   public InEbtDemoSendCargo[] findMaxOfDocumentId(int fetchSize, InEbtDemoSendCargo myInEbtDemoSendCargo) throws CheckedApplicationException
   {
      List parms = new ArrayList();
      String sql;
      // MAX over an empty table still returns one row, holding NULL, so callers get a one-element
      // array either way.
      sql="SELECT MAX(DOCUMENT_ID) AS DOCUMENTID FROM IN_EBT_DEMO_SEND";

      return getCargoArray(sql,parms,InEbtDemoSendCargo.class);
  }
   public InEbtDemoSendCargo[] findByResendDt(int fetchSize, Timestamp sysdt)throws GenericRunTimeException
  {
    Map map = new HashMap();
    try {
        map.put("RESEND_DT", sysdt );
      return getReturnCargo(map);
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }
  
   public InEbtDemoSendCargo[] findCountOfRecordsNotSend (int fetchSize,
                                                         InEbtDemoSendCargo inEbtDemoSendCargo) throws GenericRunTimeException, CheckedApplicationException
                                                        {
      // Counts joined rows where BI_SEQ_NUM equals REQ_SEQ, PROCESS_SW is 'R' and RESEND_SW is
      // 'N'; the count comes back as a single row under the SEQUENCENUMBER alias.
      String sql = "SELECT COUNT(*) AS SEQUENCENUMBER " +
      				"FROM BI_FS_DETAIL, IN_EBT_DEMO_SEND "	+
				   "WHERE BI_SEQ_NUM = REQ_SEQ " +
				   "AND PROCESS_SW = 'R' " 	+
				   "AND RESEND_SW = 'N'" ;

    List parms = new ArrayList();
   
    return getCargoArray(sql, parms, InEbtDemoSendCargo.class);
  }
  
}
