package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.T1062AppInBurAssetCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1062AppInBurAssetGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Finders over T1062AppInBurAssetCargo rows. Failures surface as GenericRunTimeException with the
 * original message and cause.
 */
public class T1062AppInBurAssetDAO extends T1062AppInBurAssetGenDAO
{
   /**
    * Method getReturnCargo returns an array of T1062AppInBurAssetCargos after performing the query described by map.
    *
    * @param map Map
    * @return T1062AppInBurAssetCargo[]
    * @throws Exception
    */
   private T1062AppInBurAssetCargo[] getReturnCargo (final Map<String, Object> map) throws Exception
   {
      final Collection<T1062AppInBurAssetCargo> coll = this.getAll (map);
      // Because the array is sized to the collection, toArray fills it in place. No rows gives a
      // zero-length array.
      final T1062AppInBurAssetCargo[] colrows = new T1062AppInBurAssetCargo[coll.size ()];
      coll.toArray (colrows);
      return colrows;
   }

   /**
    * Method findByAppNum returns an array of T1062AppInBurAssetCargos after performing 
    * the query described by map with APP_NUM = appNum.
    *
    * @param maxRows int
    * @param columnList List
    * @param appNum String
    * @return T1062AppInBurAssetCargo[]
    * @throws GenericRunTimeException
    */
   public T1062AppInBurAssetCargo[] findByAppNum (final int maxRows, final List columnList,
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
    * Filters on the application number and the individual sequence number from cargo, which must
    * not be null.
    */
   public T1062AppInBurAssetCargo[] findByAppNumAndIndvId (final int maxRows, T1062AppInBurAssetCargo cargo)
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

   /**
	 * Method findByAppNumForLooping returns the INDV_SEQ_NUM and SEQ_NUM of the rows of the
	 * application that are not mapped yet, or null when there are none.
	 * @param maxRows int
	 * @param cargo T1062AppInBurAssetCargo
	 * @return T1062AppInBurAssetCargo[]
	 * @throws GenericRunTimeException
	 */
	public T1062AppInBurAssetCargo[] findByAppNumForLooping (int maxRows, T1062AppInBurAssetCargo cargo)
			throws GenericRunTimeException
	{
		// Stays null unless rows are found, so this finder returns null rather than an empty array
		// when nothing matches.
		T1062AppInBurAssetCargo[] colrows = null;
	    try {

			// String.valueOf turns a null application number into the text null instead of
			// throwing. The IS NULL test is needed because != 'Y' alone never matches rows whose
			// IS_MAPPED is null.
			String selectSQL = "select INDV_SEQ_NUM , SEQ_NUM from T1062_APP_IN_BUR_ASSET where APP_NUM ='"+String.valueOf(cargo.getAppNum()).replace("'", "''")+"'  and (IS_MAPPED !='Y' OR IS_MAPPED is null)"; 						
			ArrayList<T1062AppInBurAssetCargo> v = new ArrayList<T1062AppInBurAssetCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), selectSQL);
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			if (!results.isEmpty()) {
				for (Map<String, Object> result : results)
				{
					// Both columns are read as BigDecimal. A null in either makes toString throw,
					// which ends the whole lookup as GenericRunTimeException.
					BigDecimal rs = (BigDecimal) result.get("INDV_SEQ_NUM");
					BigDecimal rs1 = (BigDecimal) result.get("SEQ_NUM");
					T1062AppInBurAssetCargo row = new T1062AppInBurAssetCargo();
					// Each value must be a whole number within long range, or parseLong throws.
					// Only these two fields are set on the returned cargo.
					row.setIndvSeqNum(Long.parseLong(rs.toString()));
					row.setSeqNum(Long.parseLong(rs1.toString()));
					v.add(row);
				}
				colrows = new T1062AppInBurAssetCargo[v.size()];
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
    * @param cargo T1062AppInBurAssetCargo
    * @return T1062AppInBurAssetCargo[]
    * @throws GenericRunTimeException
    */
   public T1062AppInBurAssetCargo[] findByAdhocParam (final int maxRows, final T1062AppInBurAssetCargo cargo)
         throws GenericRunTimeException
   {
      final StringBuilder whereClause = new StringBuilder (" 1=1 ");
      final Map<String, Object> map = new HashMap<>();
      try
      {
         if (cargo.getAppNum () != null)
         {
            // Quotes are doubled to keep the value one literal. Under LIKE, a % or _ in it still
            // acts as a wildcard.
            whereClause.append (" AND ").append ("APP_NUM").append (" LIKE '")
                  .append (cargo.getAppNum ().replace ("'", "''")).append ("' ");
         }
         if (cargo.getIndvSeqNum () > 0)
         {
            whereClause.append (" AND ").append ("INDV_SEQ_NUM").append (" =")
                  .append (cargo.getIndvSeqNum ()).append (" ");
         }
         // Zero or negative numbers add no filter. For example, app B7 and sequence 3 give " 1=1
         // AND APP_NUM LIKE 'B7'  AND SEQ_NUM =3 ".
         if (cargo.getSeqNum () > 0)
         {
            whereClause.append (" AND ").append ("SEQ_NUM").append (" =")
                  .append (cargo.getSeqNum ()).append (" ");
         }
         map.put ("READY_WHERE_CLAUSE", whereClause.toString ());
         return this.getReturnCargo (map);
      }
      catch (final Exception e)
      {
         throw new GenericRunTimeException (e.getMessage (), e);
      }
   }

   /**
    * Method findByAppNumIndvSeqNumRecordNum returns the rows matching the application,
    * individual and sequence numbers.
    * @param maxRows int
    * @param columnList List
    * @param appNum String
    * @param indvSeqNum long
    * @param SeqNum long
    * @return T1062AppInBurAssetCargo[]
    * @throws GenericRunTimeException
    */
   public T1062AppInBurAssetCargo[] findByAppNumIndvSeqNumRecordNum (final int maxRows,
         final List columnList, final String appNum, final long indvSeqNum,
		 final long SeqNum) throws GenericRunTimeException
   {
      // All three keys are always set, so unlike findByAdhocParam, zero values are passed on
      // instead of being skipped.
      final Map<String, Object> map = new HashMap<>();
      try
      {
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
