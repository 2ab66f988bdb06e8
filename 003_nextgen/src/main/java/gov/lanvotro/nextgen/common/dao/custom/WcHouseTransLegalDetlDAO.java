/*
 * Looks up WcHouseTransLegalDetlCargo rows for one individual, optionally narrowed to one
 * HOUSE_TRANS_LEGAL_INFO_SEQ_NUM. It builds a where clause, passes it to the inherited getAll
 * under READY_WHERE_CLAUSE, and returns the rows as an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcHouseTransLegalDetlCargo;
import gov.lanvotro.nextgen.common.dao.generated.WcHouseTransLegalDetlGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class WcHouseTransLegalDetlDAO extends WcHouseTransLegalDetlGenDAO {
  public WcHouseTransLegalDetlDAO() {
    super();
  }

  /**
   * @param maxRows
   * @param cargo
   * @return WcHouseTransLegalDetlCargo[]
   * @throws GenericRunTimeException
   */
  public WcHouseTransLegalDetlCargo[] findByIndvId(int maxRows,
                                WcHouseTransLegalDetlCargo cargo) throws
      GenericRunTimeException {
      Map map = new HashMap();
      try {
          // The INDV_ID filter is always written, so an id of 0 produces INDV_ID =0 rather than an
          // unfiltered query.
          String whereClause = "INDV_ID =" + cargo.getIndvId();
          // only filter by sequence number when one is given
          if( cargo.getHouseTransLegalInfoSeqNum()!=0){
            whereClause += " AND HOUSE_TRANS_LEGAL_INFO_SEQ_NUM= " +
                cargo.getHouseTransLegalInfoSeqNum();
          }
          
          map.put("READY_WHERE_CLAUSE", whereClause);
          // The returned collection is copied into an array of the same size. Any exception,
          // checked or unchecked, is rethrown as GenericRunTimeException with the original as its
          // cause.
          Collection<WcHouseTransLegalDetlCargo> coll = getAll(map);
          WcHouseTransLegalDetlCargo colrows[] = new WcHouseTransLegalDetlCargo[coll.
              size()];
          coll.toArray(colrows);
          return colrows;
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }

}
