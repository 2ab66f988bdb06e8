/*
 * Reads rows through the inherited generated DAO and returns them as T1061AppInPPAssetCargo
 * arrays, filtered by application number, individual sequence number and sequence number. Each
 * finder fills a new map, either with exact column values or with one prebuilt READY_WHERE_CLAUSE,
 * and passes it to getReturnCargo for the inherited getAll. No state is shared between calls.
 * Failures are rethrown as GenericRunTimeException keeping the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1061AppInPPAssetCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1061AppInPPAssetGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class T1061AppInPPAssetDAO extends T1061AppInPPAssetGenDAO
{
   /**
    * Method getReturnCargo returns an array of T1061AppInPPAssetCargos after performing the query described by map.
    *
    * @param map Map
    * @return T1061AppInPPAssetCargo[]
    * @throws Exception
    */
   private T1061AppInPPAssetCargo[] getReturnCargo (final Map<String, Object> map) throws Exception
   {
      final Collection<T1061AppInPPAssetCargo> coll = this.getAll (map);
      // Allocating exactly coll.size() slots means toArray fills this array instead of creating
      // one, and no rows yields an empty array, not null.
      final T1061AppInPPAssetCargo[] colrows = new T1061AppInPPAssetCargo[coll.size ()];
      coll.toArray (colrows);
      return colrows;
   }

   /**
    * Method findByAppNum returns an array of T1061AppInPPAssetCargos after performing 
    * the query described by map with APP_NUM = appNum.
    *
    * @param maxRows int
    * @param columnList ArrayList
    * @param appNum String
    * @return T1061AppInPPAssetCargo[]
    * @throws GenericRunTimeException
    */
   public T1061AppInPPAssetCargo[] findByAppNum (final int maxRows, final ArrayList columnList,
         final String appNum) throws GenericRunTimeException
   {
      try
      {
         final Map<String, Object> map = new HashMap<>();
         map.put ("APP_NUM", appNum);
         return this.getReturnCargo (map);
      }
      catch (final Exception e)
      {
         throw new GenericRunTimeException (e.getMessage (), e);
      }
   }
   
   /**
    * A null cargo fails inside the try with NullPointerException and surfaces as
    * GenericRunTimeException; a zero individual number is still passed as a key.
    */
   public T1061AppInPPAssetCargo[] findByAppNumAndIndvId (final int maxRows,
         T1061AppInPPAssetCargo cargo) throws GenericRunTimeException
   {
      try
      {
         final Map<String, Object> map = new HashMap<>();
         map.put ("APP_NUM", cargo.getAppNum());
         map.put ("INDV_SEQ_NUM", cargo.getIndvSeqNum());
         return this.getReturnCargo (map);
      }
      catch (final Exception e)
      {
         throw new GenericRunTimeException (e.getMessage (), e);
      }
   }    
   /**
    * Method findByAdhocParam
    * @param maxRows int
    * @param cargo T1061AppInPPAssetCargo
    * @return T1061AppInPPAssetCargo[]
    * @throws GenericRunTimeException
    */
   public T1061AppInPPAssetCargo[] findByAdhocParam (final int maxRows, final T1061AppInPPAssetCargo cargo)
         throws GenericRunTimeException
   {
      // The leading 1=1 is always true, so every optional condition can start with AND, and a
      // cargo with no fields set selects all rows.
      final StringBuilder whereClause = new StringBuilder (" 1=1 ");
      final Map<String, Object> map = new HashMap<>();
      try
      {
         if (cargo.getAppNum () != null)
         {
            // Single quotes are doubled so the value stays inside its SQL literal; under LIKE, %
            // or _ in the number match as patterns.
            whereClause.append (" AND ").append ("APP_NUM").append (" LIKE '")
                  .append (cargo.getAppNum ().replace ("'", "''")).append ("' ");
         }
         // Values of zero or less add no condition, for both INDV_SEQ_NUM and SEQ_NUM.
         if (cargo.getIndvSeqNum () > 0)
         {
            whereClause.append (" AND ").append ("INDV_SEQ_NUM").append (" =")
                  .append (cargo.getIndvSeqNum ()).append (" ");
         }
         if (cargo.getSeqNum () > 0)
         {
            whereClause.append (" AND ").append ("SEQ_NUM").append (" =")
                  .append (cargo.getSeqNum ()).append (" ");
         }
         // Example: appNum B7 with indvSeqNum 2 and seqNum 0 yields 1=1 AND APP_NUM LIKE 'B7' AND
         // INDV_SEQ_NUM =2.
         map.put ("READY_WHERE_CLAUSE", whereClause.toString ());
         return this.getReturnCargo (map);
      }
      catch (final Exception e)
      {
         throw new GenericRunTimeException (e.getMessage (), e);
      }
   }

}
