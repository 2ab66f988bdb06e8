/*
 * Reads premium payment detail rows by individual, case, benefit month, payment sequence number or
 * a list of individuals, and every finder keeps only rows whose DELETE_SW is null or 'N'. Each
 * finder writes its filter as SQL text under READY_WHERE_CLAUSE, sometimes with an ORDER BY added
 * at the end, and passes the map to getReturnCargo. That method runs the inherited getAll and
 * returns the rows as an array. Two finders leave CASE_NUM as a ? and put the number in the map
 * under CASE_NUM. The two methods at the end unbox their Long arguments and delegate; nothing is
 * shared between calls.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumPymtDtlsCargo;
import gov.lanvotro.nextgen.common.dao.generated.BvMaPremiumPymtDtlsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BvMaPremiumPymtDtlsDAO extends BvMaPremiumPymtDtlsGenDAO
{

  /**
   * Copies getAll's rows into an exactly sized array, so toArray fills it in place; an empty
   * result gives a zero-length array.
   */
  private BvMaPremiumPymtDtlsCargo[] getReturnCargo(Map map) throws Exception
  {
    Collection<BvMaPremiumPymtDtlsCargo> coll = getAll(map);
    BvMaPremiumPymtDtlsCargo colrows[] = new BvMaPremiumPymtDtlsCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

  /**
   * Rebuilds the comma separated ids by parsing each trimmed piece as a long, so "7, 8,9" becomes
   * "7,8,9". An empty or non-numeric piece throws NumberFormatException, which the calling finder
   * wraps.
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

  public BvMaPremiumPymtDtlsCargo[] findPaymentsByIndvIdCaseBenMonth( int maxRows, long indvId, long caseNum, Timestamp benMonth) throws GenericRunTimeException
  {
    Debug.println("findPaymentsByIndvIdCaseBenMonth INDV_ID : "+indvId+ " CASE_NUM = "+caseNum +"BENEFIT_MONTH = "+benMonth);

    try
    {
      // The DELETE_SW condition drops every row whose switch holds anything other than null or
      // 'N'; each finder in this class repeats it.
      String whereClause = " INDV_ID = "+indvId+" AND CASE_NUM = "+caseNum+" AND BENEFIT_MONTH = "+DateFormatter.getDateForWhereClauseAnsi(benMonth) + " AND (DELETE_SW IS NULL OR DELETE_SW = 'N')" ;

      Map<String,Object> map = new HashMap<String,Object>();
      map.put("READY_WHERE_CLAUSE",whereClause);

      return getReturnCargo(map);
    }
    catch(Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }

  public BvMaPremiumPymtDtlsCargo[] findPaymentsByPaySeqNum( int maxRows, long paySeqNum) throws GenericRunTimeException
  {
    Debug.println("findPaymentsByPaySeqNum : PAY_SEQ_NUM = "+paySeqNum);

    try
    {
      String whereClause = " PAY_SEQ_NUM = "+paySeqNum + " AND (DELETE_SW IS NULL OR DELETE_SW = 'N')";

      Map<String,Object> map = new HashMap<String,Object>();
      map.put("READY_WHERE_CLAUSE",whereClause);

      return getReturnCargo(map);
    }
    catch(Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }

  public BvMaPremiumPymtDtlsCargo[] findPaymentsByIndvIdCase( int maxRows, long indvId, long caseNum) throws GenericRunTimeException
  {
    Debug.println("findPaymentsByIndvIdCase INDV_ID : "+indvId+ " CASE_NUM = "+caseNum);

    try
    {
      // The ORDER BY is part of the where text, so any further condition has to go before it, not
      // after. Rows come highest PAY_DTLS_SEQ_NUM first.
      String whereClause = " INDV_ID = "+indvId+" AND CASE_NUM = "+caseNum+ " AND (DELETE_SW IS NULL OR DELETE_SW = 'N') ORDER BY PAY_DTLS_SEQ_NUM DESC";

      Map<String,Object> map = new HashMap<String,Object>();
      map.put("READY_WHERE_CLAUSE",whereClause);

      return getReturnCargo(map);
    }
    catch(Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }

  public BvMaPremiumPymtDtlsCargo[] findCreditPaymentsByIndvIdCase( int maxRows, long indvId, long caseNum) throws GenericRunTimeException
  {
    Debug.println("findCreditPaymentsByIndvIdCase INDV_ID : "+indvId+ " CASE_NUM = "+caseNum);

    try
    {
      // Only rows with a CREDIT_BALANCE are kept, sorted by benefit month and then by
      // PAY_DTLS_SEQ_NUM ascending. INDV_ID is written into the text, while CASE_NUM is a ?
      // matched by the map entry below.
      String whereClause = " INDV_ID = "+indvId+" AND CASE_NUM = ? AND (DELETE_SW IS NULL OR DELETE_SW = 'N') AND CREDIT_BALANCE IS NOT NULL ORDER BY BENEFIT_MONTH, PAY_DTLS_SEQ_NUM" ;

      Map<String,Object> map = new HashMap<String,Object>();
      map.put("READY_WHERE_CLAUSE",whereClause);
      map.put("CASE_NUM",Long.valueOf(caseNum));

      return getReturnCargo(map);
    }
    catch(Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }

  public BvMaPremiumPymtDtlsCargo[] findPaymentsByCase( int maxRows, long caseNum) throws GenericRunTimeException
  {
    Debug.println("findPaymentsByIndvIdCase  CASE_NUM = "+ caseNum);

    try
    {
      String whereClause = " CASE_NUM = ? "+ " AND (DELETE_SW IS NULL OR DELETE_SW = 'N')";

      Map<String,Object> map = new HashMap<String,Object>();
      // caseNum is autoboxed to a Long here, the same value type that
      // findCreditPaymentsByIndvIdCase builds with Long.valueOf.
      map.put("CASE_NUM", caseNum);
      map.put("READY_WHERE_CLAUSE",whereClause);

      return getReturnCargo(map);
    }
    catch(Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }

  public BvMaPremiumPymtDtlsCargo[] findPaymentsByIndvId( int maxRows, long indvId) throws GenericRunTimeException
  {
    Debug.println("findPaymentsByIndvId  INDV_ID = "+indvId);

    try
    {
      String whereClause = " INDV_ID = "+indvId+ " AND (DELETE_SW IS NULL OR DELETE_SW = 'N') ORDER BY PAY_DTLS_SEQ_NUM DESC";

      Map<String,Object> map = new HashMap<String,Object>();
      map.put("READY_WHERE_CLAUSE",whereClause);

      return getReturnCargo(map);
    }
    catch(Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }

  public BvMaPremiumPymtDtlsCargo[] findPaymentsByIndvIdCase( int maxRows, String indvIds, long caseNum) throws GenericRunTimeException
  {
    Debug.println("findPaymentsByIndvIdCase INDV_ID : "+indvIds+ " CASE_NUM = "+caseNum);

    try
    {
      // Unlike the single-id overload above, this one takes the ids as text and checks them with
      // toIdList before they reach the IN list.
      String whereClause = " INDV_ID in( "+toIdList(indvIds)+")" + " AND CASE_NUM = "+caseNum + " AND (DELETE_SW IS NULL OR DELETE_SW = 'N') ORDER BY PAY_DTLS_SEQ_NUM DESC";

      Map<String,Object> map = new HashMap<String,Object>();
      map.put("READY_WHERE_CLAUSE",whereClause);

      return getReturnCargo(map);
    }
    catch(Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }

  public BvMaPremiumPymtDtlsCargo[] findPaymentsByIndvIdCaseBenMonthForPremium( int maxRows, long indvId, long caseNum, Timestamp benMonth , Timestamp closureMonth) throws GenericRunTimeException
  {
    Debug.println("findPaymentsByIndvIdCaseBenMonth INDV_ID : "+indvId+ " CASE_NUM = "+caseNum +"BENEFIT_MONTH >= "+benMonth + "CLOSURE_MONTH >= "+ closureMonth);

    try
    {
      // Selects a half-open month range. With benMonth January and closureMonth April, the
      // January, February and March rows match. A closureMonth not after benMonth matches nothing.
      String whereClause = " INDV_ID = "+indvId+" AND CASE_NUM = "+caseNum+" AND BENEFIT_MONTH >= "+DateFormatter.getDateForWhereClauseAnsi(benMonth) + " AND BENEFIT_MONTH < " + DateFormatter.getDateForWhereClauseAnsi(closureMonth) +  " AND (DELETE_SW IS NULL OR DELETE_SW = 'N')" ;

      Map<String,Object> map = new HashMap<String,Object>();
      map.put("READY_WHERE_CLAUSE",whereClause);

      return getReturnCargo(map);
    }
    catch(Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }

  /**
   * The rows of findPaymentsByIndvIdCaseBenMonth (the same rule: INDV_ID = ?, CASE_NUM = ?, BENEFIT_MONTH = ? and
   * DELETE_SW null or 'N'; values: individual id, case number, benefit month).
   */
  public BvMaPremiumPymtDtlsCargo[] findIfPremiumPaidByMonth( int maxRows, Long indvId, Long caseNum, Timestamp benMonth) throws GenericRunTimeException
  {
    // Unboxing happens before the call and outside any try, so a null indvId or caseNum throws
    // NullPointerException rather than GenericRunTimeException.
    return findPaymentsByIndvIdCaseBenMonth(maxRows, indvId.longValue(), caseNum.longValue(), benMonth);
  }

  /**
   * The rows of findPaymentsByIndvIdCase (the same rule: INDV_ID in the list, CASE_NUM = ? and DELETE_SW null or 'N',
   * the latest payment first; values: comma separated individual ids, case number).
   */
  public BvMaPremiumPymtDtlsCargo[] getMaPremiumDetails( int maxRows, String indvIds, Long caseNum) throws GenericRunTimeException
  {
    // A null caseNum throws NullPointerException here, unwrapped, while bad entries in indvIds are
    // wrapped by the delegate.
    return findPaymentsByIndvIdCase(maxRows, indvIds, caseNum.longValue());
  }
}
