/*
 * Reads rows as T1063AppInLIAssetCargo arrays, filtered by application number, individual sequence
 * number and sequence number. Most finders build a map and pass it to getReturnCargo, which calls
 * the inherited getAll and copies the result into an array. findByAppNumForLooping instead runs
 * its own SELECT through SQLCommand and fills cargos with only INDV_SEQ_NUM and SEQ_NUM. It
 * returns null rather than an empty array when no row matches. No state is kept, and exceptions
 * are rethrown as GenericRunTimeException with their cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.T1063AppInLIAssetCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1063AppInLIAssetGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1063AppInLIAssetDAO extends T1063AppInLIAssetGenDAO
{
   /**
    * Method getReturnCargo returns an array of T1063AppInLIAssetCargos after performing the query described by map.
    *
    * @param map Map
    * @return T1063AppInLIAssetCargo[]
    * @throws Exception
    */
   private T1063AppInLIAssetCargo[] getReturnCargo (final Map<String, Object> map) throws Exception
   {
      final Collection<T1063AppInLIAssetCargo> coll = this.getAll (map);
      // With the array sized to the collection, toArray fills it in place; an empty collection
      // gives a zero-length array.
      final T1063AppInLIAssetCargo[] colrows = new T1063AppInLIAssetCargo[coll.size ()];
      coll.toArray (colrows);
      return colrows;
   }

   /**
    * Method findByAppNum returns an array of T1063AppInLIAssetCargos after performing 
    * the query described by map with APP_NUM = appNum.
    *
    * @param maxRows int
    * @param columnList ArrayList
    * @param appNum String
    * @return T1063AppInLIAssetCargo[]
    * @throws GenericRunTimeException
    */
   public T1063AppInLIAssetCargo[] findByAppNum (final int maxRows, final ArrayList columnList,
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
    * A null cargo triggers NullPointerException within the try, so the caller sees
    * GenericRunTimeException.
    */
   public T1063AppInLIAssetCargo[] findByAppNumAndIndvId (final int maxRows, T1063AppInLIAssetCargo cargo)
         throws GenericRunTimeException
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

	public T1063AppInLIAssetCargo[] findByAppNumForLooping (int maxRows, T1063AppInLIAssetCargo cargo)
			throws GenericRunTimeException
	{
		// Stays null unless at least one row comes back, so callers must check for null here,
		// unlike the other finders.
		T1063AppInLIAssetCargo[] colrows = null;
	    try {
			// String.valueOf turns a null appNum into the text null, so the query looks for
			// APP_NUM 'null' instead of throwing. The explicit IS NULL test is needed because
			// IS_MAPPED !='Y' is not true for a null column in SQL, and such rows would otherwise
			// be left out.
			String selectSQL = "select INDV_SEQ_NUM,SEQ_NUM from T1063_APP_IN_L_I_ASSET  where APP_NUM ='" + String.valueOf(cargo.getAppNum()).replace("'", "''") + "'  and (IS_MAPPED !='Y' OR IS_MAPPED is null)";
			ArrayList<T1063AppInLIAssetCargo> v = new ArrayList<T1063AppInLIAssetCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), selectSQL);
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			if (!results.isEmpty()) {
				for (Map<String, Object> result : results)
				{
					// Each result map is keyed by column name, and the numeric columns are read as
					// BigDecimal; a null column makes toString below throw NullPointerException,
					// which is wrapped like any other failure.
					BigDecimal rs = (BigDecimal) result.get("INDV_SEQ_NUM");
					BigDecimal rs1 = (BigDecimal) result.get("SEQ_NUM");
					T1063AppInLIAssetCargo row = new T1063AppInLIAssetCargo();
					// Going through the decimal text means a value with a fractional part makes
					// Long.parseLong throw NumberFormatException; whole numbers such as 4 become
					// 4L.
					row.setIndvSeqNum(Long.parseLong(rs.toString()));
					row.setSeqNum(Long.parseLong(rs1.toString()));
					v.add(row);
				}
				colrows = new T1063AppInLIAssetCargo[v.size()];
				v.toArray(colrows);
			}

			return colrows;
		}
		catch (final Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

   /**
    * Method findByAdhocParam
    * @param maxRows int
    * @param cargo T1063AppInLIAssetCargo
    * @return T1063AppInLIAssetCargo[]
    * @throws GenericRunTimeException
    */
   public T1063AppInLIAssetCargo[] findByAdhocParam (final int maxRows, final T1063AppInLIAssetCargo cargo)
         throws GenericRunTimeException
   {
      // The always-true 1=1 lets each optional condition be appended with AND, and with nothing
      // set every row matches.
      final StringBuilder whereClause = new StringBuilder (" 1=1 ");
      final Map<String, Object> map = new HashMap<>();
      try
      {
         if (cargo.getAppNum () != null)
         {
            // Doubling quotes keeps the value inside its SQL literal; LIKE makes % or _ in the
            // application number match as patterns.
            whereClause.append (" AND ").append ("APP_NUM").append (" LIKE '")
                  .append (cargo.getAppNum ().replace ("'", "''")).append ("' ");
         }
         // Zero or negative numbers add no condition, both here and for SEQ_NUM.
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
         // Example: appNum C3, indvSeqNum 1 and seqNum 5 give 1=1 AND APP_NUM LIKE 'C3' AND
         // INDV_SEQ_NUM =1 AND SEQ_NUM =5.
         map.put ("READY_WHERE_CLAUSE", whereClause.toString ());
         return this.getReturnCargo (map);
      }
      catch (final Exception e)
      {
         throw new GenericRunTimeException (e.getMessage (), e);
      }
   }
   
   public T1063AppInLIAssetCargo[] findByAppNumIndvSeqNumRecordNum (final int maxRows,
         final List columnList, final String appNum, final long indvSeqNum,
		 final long SeqNum) throws GenericRunTimeException
   {
      final Map<String, Object> map = new HashMap<>();
      try
      {
         // All three keys are set even when zero or null, and the longs are autoboxed into the
         // Object map.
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
