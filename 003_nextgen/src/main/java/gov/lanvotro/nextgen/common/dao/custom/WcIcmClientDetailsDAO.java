/*
 * Fetches WcIcmClientDetailsCargo rows by individual id, ICM info sequence number or both. It
 * builds the where clause from whichever values are nonzero and passes it to the inherited getAll
 * under READY_WHERE_CLAUSE. Failures are logged through Debug and rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.WcIcmClientDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.WcIcmClientDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class WcIcmClientDetailsDAO extends WcIcmClientDetailsGenDAO {
  /**
   * @param map
   * @return WcIcmClientDetailsCargo[]
   * @throws CheckedApplicationException
   */
	 private WcIcmClientDetailsCargo[] getReturnCargo(Map map)
  throws CheckedApplicationException {

    // The collection from getAll is copied into an array of exactly its size, so no rows gives an
    // empty array.
    Collection<WcIcmClientDetailsCargo> coll = getAll(map);
    WcIcmClientDetailsCargo colrows[] = new
    WcIcmClientDetailsCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
	 }
	
	/**
   * Retrieve data from ""WC_ICM_CLIENT_DETAILS"" based on indvId and icmInfoSeqNum
   *
   * @param int                       maxRows
   * @param WcIcmClientDetailsCargo cargo
   * @return WcIcmClientDetailsCargo[]
   */
  public WcIcmClientDetailsCargo[] findIcmClientDetails(int maxRows, WcIcmClientDetailsCargo cargo) throws GenericRunTimeException {
        Map map = new HashMap();
        try {  
      
          StringBuffer whereClause = new StringBuffer();
          if(cargo.getIndvId() != 0){
            whereClause.append(" INDV_ID = " + cargo.getIndvId());
          }
      if (cargo.getIcmInfoSeqNum() != 0) {
      // AND is prepended only when the id clause has already written text, so either filter can
      // stand alone. Id 0 with sequence 5 gives ICM_INFO_SEQ_NUM = 5, and id 9 with sequence 5
      // gives INDV_ID = 9 AND ICM_INFO_SEQ_NUM = 5. When both are zero the buffer stays empty but
      // is still stored.
      whereClause.append((whereClause.length() > 0 ? " AND" : "") + " ICM_INFO_SEQ_NUM = " + cargo.getIcmInfoSeqNum());
    }
          map.put("READY_WHERE_CLAUSE", whereClause);
          return getReturnCargo(map);
      } catch (Exception e) {
          Debug.println(e, "WcIcmClientDetailsDAO:findIcmClientDetails: exception encountered");
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }
	
}
