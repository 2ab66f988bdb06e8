/*
 * Queries correspondence rows for a case or a claim. Each finder builds SQL condition text, stores
 * it under READY_WHERE_CLAUSE and passes the map to the inherited getAll; getReturnCargo performs
 * the shared copy of the results into a typed array. Document ids are quoted with quote, and case
 * and claim numbers are appended as the cargo returns them. Failures inside each finder are
 * rethrown as GenericRunTimeException with the original cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.BvCorrespondenceCargo;
import gov.lanvotro.nextgen.common.dao.generated.BvCorrespondenceGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BvCorrespondenceDAO
    extends BvCorrespondenceGenDAO
{

    /**
     * Wraps the value in single quotes and doubles any embedded quotes; a null value becomes the
     * quoted text 'null'.
     */
    private static String quote(Object value)
    {
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /**
     * Finds the case's notices with the given document id that were sent strictly before the
     * cargo's notice sent date. findByCaseNumDocId uses <= instead and orders the rows newest
     * created first.
     */
    public BvCorrespondenceCargo[] findByCaseNumDocIdNtSntDt(int maxRows, BvCorrespondenceCargo vparam)
        throws GenericRunTimeException
    {
      try
       {

         // The whole condition is wrapped in parentheses, and the formatter's date text is
         // inserted unquoted, so it must be a complete literal.
         String clause = " ( CASE_NUM = " + vparam.getCaseNum() + " AND DOC_ID = " + quote(vparam.getDocId()) + " AND NOTICE_SENT_DT < "+DateFormatter.getDateForWhereClauseAnsi(vparam.getNoticeSentDt())+")";

          Map<String, Object> map = new HashMap();
          map.put("READY_WHERE_CLAUSE", clause.toString());

         Collection<BvCorrespondenceCargo> coll = getAll(map);
         BvCorrespondenceCargo[] colrows = new BvCorrespondenceCargo[coll.size()];
         coll.toArray(colrows);
         return colrows;

        }
        catch (Exception e)
        {
           throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Finds correspondence for the cargo's claim id, limited to the two fixed document ids in the
     * IN list; the cargo's own document id plays no part.
     */
    public BvCorrespondenceCargo[] findByClaimIdDocId(int maxRows, BvCorrespondenceCargo params)
    		throws GenericRunTimeException
    {
    	try
    	{
    	            String clause = " ( CLAIM_ID = " + params.getClaimId() + "" + " AND DOC_ID IN " + "('FXX110','FXX081'))";
    	            
    	            Map<String, Object> map = new HashMap();
    	            map.put("READY_WHERE_CLAUSE", clause.toString());

    	            return getReturnCargo(map);
    	    
    	}catch (Exception e)
      	{
      		throw new GenericRunTimeException(e.getMessage(),e);
      	}
    }

    public BvCorrespondenceCargo[] findByCaseNumDocId(int maxRows, BvCorrespondenceCargo vparam)
        throws GenericRunTimeException
    {
      try
       {

         // The parenthesised condition closes before ORDER BY, so the ordering text stays outside
         // the filter and ends the string.
         String clause = " ( CASE_NUM = " + vparam.getCaseNum() + " AND DOC_ID = " + quote(vparam.getDocId()) + " AND NOTICE_SENT_DT <= "+DateFormatter.getDateForWhereClauseAnsi(vparam.getNoticeSentDt())+" ) ORDER BY CREATE_DT DESC";

          Map<String, Object> map = new HashMap();
          map.put("READY_WHERE_CLAUSE", clause.toString());

         Collection<BvCorrespondenceCargo> coll = getAll(map);
         BvCorrespondenceCargo[] colrows = new BvCorrespondenceCargo[coll.size()];
         coll.toArray(colrows);
         return colrows;

        }
        catch (Exception e)
        {
           throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method is used to get the details of correspondence
     * for a particular caseNum and docId in descending order of 
     * NoticeSentDt
     */
    public BvCorrespondenceCargo[] findByCaseAndDocId(int maxRows, BvCorrespondenceCargo cargo)
	throws GenericRunTimeException
    {
      try
       {

         // Unlike findByCaseNumDocId, no sent-date bound applies, so every notice for the case and
         // document is returned.
         String clause = "  CASE_NUM = " + cargo.getCaseNum() + " AND DOC_ID = " + quote(cargo.getDocId()) + "  ORDER BY NOTICE_SENT_DT DESC";

          Map<String, Object> map = new HashMap();
          map.put("READY_WHERE_CLAUSE", clause.toString());

         return getReturnCargo(map);

        }
        catch (Exception e)
        {
           throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Return cargos for a particular query
     */
    private BvCorrespondenceCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException
    {
    	// An empty result yields a zero-length array; a CheckedApplicationException from getAll
    	// propagates to the calling finder, which wraps it.
    	Collection<BvCorrespondenceCargo> coll = getAll(map);
        BvCorrespondenceCargo[] colrows = new BvCorrespondenceCargo[coll.size()];
        coll.toArray(colrows);
        
        return colrows;
    	
    }
}
