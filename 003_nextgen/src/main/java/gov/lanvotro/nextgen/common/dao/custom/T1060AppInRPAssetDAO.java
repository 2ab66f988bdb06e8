/*
 * Reads rows through the inherited generated DAO and returns them as T1060AppInRPAssetCargo
 * arrays, filtered by application number, individual sequence number and sequence number. Each
 * public finder builds a fresh map and hands it to getReturnCargo. The map holds either column
 * names with exact values or one READY_WHERE_CLAUSE string built by hand. No state is kept between
 * calls, and any exception comes back as GenericRunTimeException with the original message and
 * cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1060AppInRPAssetCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1060AppInRPAssetGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1060AppInRPAssetDAO extends T1060AppInRPAssetGenDAO
{
   /**
    * Method getReturnCargo returns an array of T1060AppInRPAssetCargos after performing the query described by map.
    *
    * @param map Map
    * @return T1060AppInRPAssetCargo[]
    * @throws Exception
    */
   private T1060AppInRPAssetCargo[] getReturnCargo (final Map<String, Object> map) throws Exception
   {
      final Collection<T1060AppInRPAssetCargo> coll = this.getAll (map);
      // Sizing the array to the collection lets toArray fill it in place, so an empty result gives
      // a zero-length array rather than null.
      final T1060AppInRPAssetCargo[] colrows = new T1060AppInRPAssetCargo[coll.size ()];
      coll.toArray (colrows);
      return colrows;
   }

   /**
    * Method findByAppNum returns an array of T1060AppInRPAssetCargos after performing 
    * the query described by map with APP_NUM = appNum.
    *
    * @param maxRows int
    * @param columnList ArrayList
    * @param appNum String
    * @return T1060AppInRPAssetCargo[]
    * @throws GenericRunTimeException
    */
   public T1060AppInRPAssetCargo[] findByAppNum (final int maxRows, final ArrayList columnList,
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
    * Both keys come from the cargo; a null cargo raises NullPointerException inside the try, which
    * reaches the caller as GenericRunTimeException.
    */
   public T1060AppInRPAssetCargo[] findByAppNumAndIndvId (final int maxRows,
         T1060AppInRPAssetCargo cargo) throws GenericRunTimeException
   {
      try
      {
         final Map<String, Object> map = new HashMap<>();
         map.put ("APP_NUM", cargo.getAppNum());
         // The individual number is passed even when it is zero, whereas findByAdhocParam drops
         // values of zero or less.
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
    * @param cargo T1060AppInRPAssetCargo
    * @return T1060AppInRPAssetCargo[]
    * @throws GenericRunTimeException
    */
   public T1060AppInRPAssetCargo[] findByAdhocParam (final int maxRows, final T1060AppInRPAssetCargo cargo)
         throws GenericRunTimeException
   {
      // Starting with the always-true 1=1 lets each optional condition begin with AND, and with no
      // field set the clause matches every row.
      final StringBuilder whereClause = new StringBuilder (" 1=1 ");
      final Map<String, Object> map = new HashMap<>();
      try
      {
         if (cargo.getAppNum () != null)
         {
            // Doubling each single quote keeps a quote in the value from ending the SQL literal;
            // because LIKE is used, % or _ in the application number act as wildcards.
            whereClause.append (" AND ").append ("APP_NUM").append (" LIKE '")
                  .append (cargo.getAppNum ().replace ("'", "''")).append ("' ");
         }
         // Only a positive number adds a filter, so zero or a negative value leaves the individual
         // unrestricted; SEQ_NUM below follows the same rule.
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
         // Example: appNum A1, indvSeqNum 0 and seqNum 3 give the clause 1=1 AND APP_NUM LIKE 'A1'
         // AND SEQ_NUM =3.
         map.put ("READY_WHERE_CLAUSE", whereClause.toString ());
         return this.getReturnCargo (map);
      }
      catch (final Exception e)
      {
         throw new GenericRunTimeException (e.getMessage (), e);
      }
   }
   
   public T1060AppInRPAssetCargo[] findByAppNumIndvSeqNumRecordNum (final int maxRows,
         final List columnList, final String appNum, final long indvSeqNum,
		 final long SeqNum) throws GenericRunTimeException
   {
      final Map<String, Object> map = new HashMap<>();
      try
      {
         // All three keys are always set, and the long arguments are autoboxed to Long in the
         // Object-valued map.
         map.put ("APP_NUM", appNum);
         map.put ("INDV_SEQ_NUM", indvSeqNum);
         map.put ("SEQ_NUM", SeqNum);
         return this.getReturnCargo (map);
      }
      catch (final Exception e)
      {
         throw new GenericRunTimeException (e.getMessage (), e);
      }
   }

}
