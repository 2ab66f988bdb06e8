/*
 * Reads CO_MASTER_TEMPLATE rows through the inherited getAll, which each finder feeds a map of
 * criteria; the resulting collection is then copied into an exactly sized array. The first finder
 * matches DOC_ID alone and adds an order-by fragment. The other two put a complete WHERE string
 * under READY_WHERE_CLAUSE, which also keeps only rows whose effective range covers the date part
 * of the cargo's EFF_BEGIN_DT. Every failure is rethrown as GenericRunTimeException, with the
 * original exception as its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CoMasterTemplateCargo;
import gov.lanvotro.nextgen.common.dao.generated.CoMasterTemplateGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * Custom DAO for table CO_MASTER_TEMPLATE
 *
 */

public class CoMasterTemplateDAO extends CoMasterTemplateGenDAO {

	/**
	 * This method returns all records for a given DOC_ID, ordered by template order number.
	 * @param maxRows
	 * @param co_master_templateCargo CoMasterTemplateCargo
	 * @exception GenericRunTimeException
	 * @return CoMasterTemplateCargo[]
	 */
	public CoMasterTemplateCargo[] findByDocIdAndLangCd(int maxRows,CoMasterTemplateCargo co_master_templateCargo)throws GenericRunTimeException{
        CoMasterTemplateCargo[] colrows = null;
        try
		{

            Map map = new HashMap();
            map.put("DOC_ID", co_master_templateCargo.getDocId());
            // A char plus a String concatenates to " order by template_order_num", so the fragment
            // carries a leading space.
            map.put("ORDER_BY_CLAUSE", ' ' + "order by template_order_num");
			Collection<CoMasterTemplateCargo> coll = getAll(map);

        	// The array is sized to the collection, so Collection.toArray stores the rows into
        	// colrows itself, in the collection's iteration order.
        	colrows = new CoMasterTemplateCargo[coll.size()];
        	coll.toArray(colrows);

            return colrows;
        }
        catch(Exception e)
        {
            // Any exception, including one raised inside getAll, is wrapped with its message and
            // cause, so callers only ever see the unchecked GenericRunTimeException.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * This method returns all records for a given DOC_ID and TEMPLATE_ID effective on the cargo's begin date.
	 * @param maxRows
	 * @param co_master_templateCargo CoMasterTemplateCargo
	 * @exception GenericRunTimeException
	 * @return CoMasterTemplateCargo[]
	 */
	public CoMasterTemplateCargo[] findByDocIdAndTemplateId(int maxRows, CoMasterTemplateCargo co_master_templateCargo)throws GenericRunTimeException{
        CoMasterTemplateCargo[] colrows = null;
        String whereClause = null;
        // Read before the try. A null effective date makes sqlDate.toString() below throw
        // NullPointerException, which the catch then wraps.
        java.sql.Timestamp sqlDate = co_master_templateCargo.getEffBeginDt();
        try
		{
        	// Timestamp.toString() yields yyyy-mm-dd hh:mm:ss.fffffffff, so substring(0,10) keeps
        	// only yyyy-mm-dd and drops the time. Each ID is quoted with any embedded single quote
        	// doubled, so a'b becomes 'a''b'. A row matches when its begin date is on or before
        	// that date and its end date is on or after it or null.
        	whereClause = "( TEMPLATE_ID = '" + String.valueOf(co_master_templateCargo.getTemplateId()).replace("'", "''") +"'" +
        		" AND  " + "DOC_ID = '" + String.valueOf(co_master_templateCargo.getDocId()).replace("'", "''")+"'" +
        		" AND cast(eff_begin_dt as date) <= "  + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate.toString().substring(0,10))) +
        		" and (cast(eff_end_dt as date) >= "  + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate.toString().substring(0,10))) +
        		" or eff_end_dt is null))";	
			Map map = new HashMap();
            // The whole condition goes under the single READY_WHERE_CLAUSE key, rather than one
            // key per column as in findByDocIdAndLangCd.
            map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<CoMasterTemplateCargo> coll = getAll(map);

            colrows = new CoMasterTemplateCargo[coll.size()];
        	coll.toArray(colrows);

            return colrows;
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * This method returns all records for a given DOC_ID effective on the cargo's begin date.
	 * @param maxRows
	 * @param co_master_templateCargo CoMasterTemplateCargo
	 * @exception GenericRunTimeException
	 * @return CoMasterTemplateCargo[]
	 */
	public CoMasterTemplateCargo[] findByDocId(int maxRows, CoMasterTemplateCargo co_master_templateCargo)throws GenericRunTimeException{
        String whereClause = null;
        CoMasterTemplateCargo[] colrows = null;
        java.sql.Timestamp sqlDate = co_master_templateCargo.getEffBeginDt();
        try
		{
        	// Same effective-date window as findByDocIdAndTemplateId but without the TEMPLATE_ID
        	// test, so every template row of the document active on that date qualifies, with no
        	// ORDER BY.
        	whereClause = " ( DOC_ID = '" + String.valueOf(co_master_templateCargo.getDocId()).replace("'", "''")+"'" +
        		" AND cast(eff_begin_dt as date) <= "  + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate.toString().substring(0,10))) +
        		" and (cast(eff_end_dt as date) >= "  + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate.toString().substring(0,10))) +
        		" or eff_end_dt is null))";	
			Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<CoMasterTemplateCargo> coll = getAll(map);

            colrows = new CoMasterTemplateCargo[coll.size()];
        	coll.toArray(colrows);
            return colrows;
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}
