/*
 * Reads rows through the inherited generated DAO as T1066AppInSelfEmplExpenseCargo arrays,
 * filtered by application number and individual sequence number only. Each finder builds a new map
 * of exact column values or one READY_WHERE_CLAUSE string. It then calls getReturnCargo, which
 * runs the inherited getAll and converts the collection to an array. Calls share no state, and
 * every exception is rethrown as GenericRunTimeException keeping the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1066AppInSelfEmplExpenseCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1066AppInSelfEmplExpenseGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1066AppInSelfEmplExpenseDAO extends T1066AppInSelfEmplExpenseGenDAO
{
   /**
    * Method getReturnCargo returns an array of T1066AppInSelfEmplExpenseCargos after performing the query described by map.
    *
    * @param map Map
    * @return T1066AppInSelfEmplExpenseCargo[]
    * @throws Exception
    */
   private T1066AppInSelfEmplExpenseCargo[] getReturnCargo(final Map<String, Object> map) throws Exception
   {
      final Collection<T1066AppInSelfEmplExpenseCargo> coll = this.getAll (map);
      // An array of exactly coll.size() elements is filled in place by toArray, so no rows gives
      // an empty array, never null.
      final T1066AppInSelfEmplExpenseCargo[] colrows = new T1066AppInSelfEmplExpenseCargo[coll.size()];
      coll.toArray (colrows);
      return colrows;
   }

   /**
    * Method findByAppNum returns an array of T1066AppInSelfEmplExpenseCargos after performing 
    * the query described by map with APP_NUM = appNum.
    *
    * @param maxRows int
    * @param columnList ArrayList
    * @param appNum String
    * @return T1066AppInSelfEmplExpenseCargo[]
    * @throws GenericRunTimeException
    */
   public T1066AppInSelfEmplExpenseCargo[] findByAppNum (final int maxRows, final ArrayList columnList,
         final String appNum) throws GenericRunTimeException
   {
      try
      {
         final Map<String, Object> map = new HashMap<>();
         map.put("APP_NUM", appNum);
         return this.getReturnCargo(map);
      }
      catch (final Exception e)
      {
         throw new GenericRunTimeException(e.getMessage (), e);
      }
   }
   
   public T1066AppInSelfEmplExpenseCargo[] findByAppNumIndvSeqNum (final int maxRows,
         final List columnList,
		 final String appNum,
		 final long indvSeqNum) throws GenericRunTimeException
   {
      try
      {
         final Map<String, Object> map = new HashMap<>();
         // Both keys are always set, so an individual number of zero is passed as a key rather
         // than left out as in findByAdhocParam.
         map.put("APP_NUM", appNum);
         map.put("INDV_SEQ_NUM", indvSeqNum);
         return this.getReturnCargo(map);
      }
      catch (final Exception e)
      {
         throw new GenericRunTimeException(e.getMessage (), e);
      }
   }  

   /**
    * Method findByAdhocParam
    * @param maxRows int
    * @param cargo T1066AppInSelfEmplExpenseCargo
    * @return T1066AppInSelfEmplExpenseCargo[]
    * @throws GenericRunTimeException
    */
   public T1066AppInSelfEmplExpenseCargo[] findByAdhocParam (final int maxRows, final T1066AppInSelfEmplExpenseCargo cargo)
         throws GenericRunTimeException
   {
      // Beginning with the always-true 1=1 lets every condition below start with AND; an empty
      // cargo then matches all rows.
      final StringBuilder whereClause = new StringBuilder (" 1=1 ");
      final Map<String, Object> map = new HashMap<>();
      try
      {
         if (cargo.getAppNum() != null)
         {
            // Single quotes are doubled so the value cannot end the SQL literal, and LIKE lets %
            // or _ in the number act as wildcards.
            whereClause.append(" AND ").append("APP_NUM").append(" LIKE '")
                  .append(cargo.getAppNum().replace("'", "''")).append("' ");
         }
         // Only a positive number restricts the individual; zero or a negative value adds nothing.
         if (cargo.getIndvSeqNum() > 0)
         {
            whereClause.append(" AND ").append("INDV_SEQ_NUM").append(" =")
                  .append(cargo.getIndvSeqNum()).append(" ");
         }
         // Example: appNum D9 with indvSeqNum 0 yields the clause 1=1 AND APP_NUM LIKE 'D9'.
         map.put("READY_WHERE_CLAUSE", whereClause.toString());
         return this.getReturnCargo(map);
      }
      catch (final Exception e)
      {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

}
