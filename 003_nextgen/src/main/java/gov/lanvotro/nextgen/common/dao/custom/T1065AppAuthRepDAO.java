package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1065AppAuthRepCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1065AppAuthRepGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Finders over T1065AppAuthRepCargo rows. Every failure is rethrown as GenericRunTimeException,
 * keeping the message and cause.
 */
public class T1065AppAuthRepDAO extends T1065AppAuthRepGenDAO
{
   /**
    * Method getReturnCargo returns an array of T1065AppAuthRepCargos after performing the query described by map.
    *
    * @param map Map
    * @return T1065AppAuthRepCargo[]
    * @throws Exception
    */
   private T1065AppAuthRepCargo[] getReturnCargo (final Map<String, Object> map) throws Exception
   {
      final Collection<T1065AppAuthRepCargo> coll = this.getAll (map);
      // Because the array is sized to the collection, toArray fills it in place. No rows gives a
      // zero-length array.
      final T1065AppAuthRepCargo[] colrows = new T1065AppAuthRepCargo[coll.size ()];
      coll.toArray (colrows);
      return colrows;
   }

   /**
    * Method findByAppNum returns an array of T1065AppAuthRepCargos after performing 
    * the query described by map with APP_NUM = appNum.
    *
    * @param maxRows int
    * @param columnList List
    * @param appNum String
    * @return T1065AppAuthRepCargo[]
    * @throws GenericRunTimeException
    */
   public T1065AppAuthRepCargo[] findByAppNum (final int maxRows, final List columnList,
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
    * Method findByAppNum
    * @param maxRows int
    * @param authRepCargo T1065AppAuthRepCargo
    * @return T1065AppAuthRepCargo[]
    * @throws GenericRunTimeException
    */
   public T1065AppAuthRepCargo[] findByAppNum (final int maxRows, final T1065AppAuthRepCargo authRepCargo)
         throws GenericRunTimeException
   {
      try
      {
         final Map<String, Object> map = new HashMap<>();
         // Only the application number is read from authRepCargo, so other fields set on it do not
         // narrow the result.
         map.put ("APP_NUM", authRepCargo.getAppNum ());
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
    * @param cargo T1065AppAuthRepCargo
    * @return T1065AppAuthRepCargo[]
    * @throws GenericRunTimeException
    */
   public T1065AppAuthRepCargo[] findByAdhocParam (final int maxRows, final T1065AppAuthRepCargo cargo)
         throws GenericRunTimeException
   {
      // With 1=1 first, each filter can be appended with AND in any combination. With no filters,
      // every row matches.
      final StringBuilder whereClause = new StringBuilder (" 1=1 ");
      final Map<String, Object> map = new HashMap<>();
      try
      {
         if (cargo.getAppNum () != null)
         {
            // Quotes are doubled so the value stays one literal. Under LIKE, a % or _ in it still
            // acts as a wildcard.
            whereClause.append (" AND ").append ("APP_NUM").append (" LIKE '")
                  .append (cargo.getAppNum ().replace ("'", "''")).append ("' ");
         }
         // Only application number and sequence number are filters here. A sequence number of zero
         // or below adds no condition.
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
	 * Method findByAppNumForLooping returns the rows of the application that are not mapped yet.
	 * @param maxRows int
	 * @param cargo T1065AppAuthRepCargo
	 * @return T1065AppAuthRepCargo[]
	 * @throws GenericRunTimeException
	 */
	public T1065AppAuthRepCargo[] findByAppNumForLooping (int maxRows, T1065AppAuthRepCargo cargo)
			throws GenericRunTimeException
	{
		T1065AppAuthRepCargo[] colrows = null;
	   final Map<String, Object> map = new HashMap<>();
		try 
		{
		    StringBuffer clause = new StringBuffer(" "+ "APP_NUM" +" LIKE " );
	        // String.valueOf turns a null application number into the text null, so no exception
	        // is thrown for it.
	        clause.append("'").append( String.valueOf(cargo.getAppNum()).replace("'", "''") ).append("'");
	        // IS NULL is needed because != 'Y' alone never matches rows whose IS_MAPPED is null.
	        clause.append(" AND  (" + "IS_MAPPED" +"!='Y' OR " + "IS_MAPPED" +" is null) ");
	        map.put( "READY_WHERE_CLAUSE", clause.toString() );
	        
		    // Unlike the looping finders in the asset DAOs, this returns full rows through
		    // getReturnCargo, and an empty result gives a zero-length array.
		    return this.getReturnCargo( map );
		}
        catch (final Exception e)
        {
           throw new GenericRunTimeException (e.getMessage (), e);
        }
	}
	
	/**
	 * Method findByAppNumSeqNum returns the rows matching the application and sequence numbers.
	 * @param maxRows int
	 * @param columnList List
	 * @param appNum String
	 * @param seqNum long
	 * @return T1065AppAuthRepCargo[]
	 * @throws GenericRunTimeException
	 */
	public T1065AppAuthRepCargo[] findByAppNumSeqNum (final int maxRows, final List columnList,
			final String appNum, final long seqNum) throws GenericRunTimeException
   {
      try
      {
         final Map<String, Object> map = new HashMap<>();
         // Both keys are always set, so a zero sequence number is passed on.
         map.put ("APP_NUM", appNum);
         map.put ("SEQ_NUM", seqNum);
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
	 * @return T1065AppAuthRepCargo[]
	 * @throws GenericRunTimeException
	 */
	public T1065AppAuthRepCargo[] findByAppNumIndvSeqNumRecordNum (final int maxRows,
	         final List columnList, final String appNum, final long indvSeqNum,
			 final long SeqNum) throws GenericRunTimeException
	   {
	      // All three keys are always set, so zero values are passed on instead of being skipped.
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
   /**
    * Returns the unmapped rows without ECP_ID of the most recently created application of the case.
    */
   public T1065AppAuthRepCargo[] findUnmappedByCaseNum (final int maxRows, 
                                                        final long caseNum) throws GenericRunTimeException
   {
      final Map<String, Object> map = new HashMap<>();
      try
      {
         // The inner query orders the case's applications by CREATE_DT newest first. The outer
         // ROWNUM<2 must sit outside it, because ROWNUM is assigned before ORDER BY within one
         // query block.
         StringBuffer clause = new StringBuffer(" "+ "APP_NUM" +" IN " );
         clause.append(" ( SELECT * FROM ( SELECT APP_NUM FROM T1001_APP_RQST WHERE ");
         // caseNum is a long, so only digits and a possible minus sign go into the quoted literal.
         // If the case has no application, IN matches nothing and the result is empty.
         clause.append("CASE_NUM='").append(caseNum);
         clause.append("' ORDER BY CREATE_DT DESC ) WHERE ROWNUM<2 ) ");
         // IS NULL is listed because != 'Y' alone excludes rows whose IS_MAPPED is null.
         clause.append(" AND  ( " + "IS_MAPPED" +"!='Y' OR " + "IS_MAPPED" +" IS NULL ) ");
         // Rows that already carry an ECP_ID are left out.
         clause.append(" AND " + "ECP_ID" +" IS NULL ");
         map.put( "READY_WHERE_CLAUSE", clause.toString() );
         return this.getReturnCargo (map);
      }
      catch (final Exception e)
      {
         throw new GenericRunTimeException (e.getMessage (), e);
      }
   }

}
