/*
 * Reads premium payment detail rows for three lookups: one individual, case and benefit month; one
 * payment sequence number; or a comma separated list of individuals within a case. Each finder
 * builds its whole filter as SQL text and puts it in a map under READY_WHERE_CLAUSE. It then
 * passes the map to getReturnCargo, which runs the inherited getAll and turns the rows into an
 * array. Nothing is kept between calls, and any exception inside a finder is rethrown as
 * GenericRunTimeException with the original as its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumPaymentDtlsCargo;
import gov.lanvotro.nextgen.common.dao.generated.BvMaPremiumPaymentDtlsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BvMaPremiumPaymentDtlsDAO extends BvMaPremiumPaymentDtlsGenDAO
{

  /**
   * Copies the rows from getAll into an array sized exactly to the collection, so toArray fills
   * that array in place; an empty result gives a zero-length array.
   */
  private BvMaPremiumPaymentDtlsCargo[] getReturnCargo(Map map) throws Exception
  {
    Collection<BvMaPremiumPaymentDtlsCargo> coll = getAll(map);
    BvMaPremiumPaymentDtlsCargo colrows[] = new BvMaPremiumPaymentDtlsCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

  /**
   * Splits on commas, trims each piece and reparses it as a long, so only digits reach the IN
   * list; for example " 12, 34 " becomes "12,34". An empty or non-numeric piece throws
   * NumberFormatException.
   */
  private static String toIdList(String indvIds)
  {
    StringBuilder ids = new StringBuilder();
    for (String id : indvIds.split(","))
    {
      if (ids.length() > 0)
      {
        ids.append(',');
      }
      ids.append(Long.parseLong(id.trim()));
    }
    return ids.toString();
  }

  public BvMaPremiumPaymentDtlsCargo[] findPaymentsByIndvIdCaseBenMonth( int maxRows, long indvId, long caseNum, Timestamp benMonth) throws GenericRunTimeException
  {
    Debug.println("findPaymentsByIndvIdCaseBenMonth INDV_ID : "+indvId+ " CASE_NUM = "+caseNum +"BENEFIT_MONTH = "+benMonth);

    try
    {
      String whereClause = " INDV_ID = "+indvId+" AND CASE_NUM = "+caseNum+" AND BENEFIT_MONTH = "+DateFormatter.getDateForWhereClauseAnsi(benMonth);

      Map<String,Object> map = new HashMap<String,Object>();
      map.put("READY_WHERE_CLAUSE",whereClause);

      return getReturnCargo(map);
    }
    catch(Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }

  public BvMaPremiumPaymentDtlsCargo[] findPaymentsByPaySeqNum( int maxRows, long paySeqNum) throws GenericRunTimeException
  {
    Debug.println("findPaymentsByPaySeqNum : PAY_SEQ_NUM = "+paySeqNum);

    try
    {
      String whereClause = " PAY_SEQ_NUM = "+paySeqNum;

      Map<String,Object> map = new HashMap<String,Object>();
      map.put("READY_WHERE_CLAUSE",whereClause);

      return getReturnCargo(map);
    }
    catch(Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }

  public BvMaPremiumPaymentDtlsCargo[] findPaymentsByIndvIdCase( int maxRows, String indvIds, long caseNum) throws GenericRunTimeException
  {
    Debug.println("findPaymentsByIndvIdCase INDV_ID : "+indvIds+ " CASE_NUM = "+caseNum);

    try
    {
      // The ids pass through toIdList first, so a bad entry fails here, before any query, and the
      // catch below wraps it.
      String whereClause = " INDV_ID in( "+toIdList(indvIds)+")"+" AND CASE_NUM = "+caseNum;

      Map<String,Object> map = new HashMap<String,Object>();
      map.put("READY_WHERE_CLAUSE",whereClause);

      return getReturnCargo(map);
    }
    catch(Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }

}
