/*
 * Finds CO_TEMPLATE rows in effect on a given date. Each finder takes that date from
 * cargo.getEffBeginDt() and wraps it in java.sql.Date so String.valueOf yields its yyyy-mm-dd
 * form. It formats that with DateFormatter.getDateForWhereClauseAnsi and keeps rows that begin on
 * or before the date and end on or after it, or have no end date. The finders differ only in the
 * extra id, version or type condition and in ordering. Each stores the finished text under
 * READY_WHERE_CLAUSE for the inherited getAll, copies the result into an array and wraps failures
 * in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CoTemplateCargo;
import gov.lanvotro.nextgen.common.dao.generated.CoTemplateGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Date;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Business DAO class for entity CoTemplate.java
 * 
 */
public class CoTemplateDAO extends CoTemplateGenDAO {

    /**
     * Doubles single quotes so a value can be placed inside a SQL string literal.
     */
    private static String escapeSql(Object value) {
        // String.valueOf turns a null value into the text null; for example O'Brien becomes
        // O''Brien, which stays a single literal inside quotes.
        return String.valueOf(value).replace("'", "''");
    }
    
	/**
	 * Find by template id.
	 *
	 * @param maxRows
	 *            the max rows
	 * @param cargo
	 *            the cargo
	 *
	 * @return the co template cargo []
	 *
	 * @throws GenericRunTimeException
	 *             the generic run time exception
	 */
    public CoTemplateCargo[] findByTemplateId(int maxRows, CoTemplateCargo cargo)throws GenericRunTimeException {
        String whereClause = null;
        CoTemplateCargo[] colrows = null;
        // This is built before the try, so a null effective date throws NullPointerException
        // directly instead of GenericRunTimeException.
        java.sql.Date sqlDate = new java.sql.Date(cargo.getEffBeginDt().getTime());  
        try {
            
            // The % on both sides matches the id anywhere in TEMPLATE_ID, so an id of AB also
            // returns XAB1. The ORDER BY travels inside the where text.
            whereClause = " ( TEMPLATE_ID LIKE '%"
                + escapeSql(cargo.getTemplateId()) + "%' AND CAST(CAST(eff_begin_dt AS VARCHAR(10)) AS DATE) <= "
                + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate))
                + " and (CAST(CAST(eff_end_dt AS VARCHAR(10)) AS DATE) >= "
                    + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)) + " or eff_end_dt is null) ) ORDER BY TEMPLATE_ID ASC";
            
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<CoTemplateCargo> coll = getAll(map);
            colrows = new CoTemplateCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
	/**
	 * Find by template id and version number.
	 *
	 * @param maxRows
	 *            the max rows
	 * @param cargo
	 *            the cargo
	 *
	 * @return the co template cargo []
	 *
	 * @throws GenericRunTimeException
	 *             the generic run time exception
	 */
    public CoTemplateCargo[] findByTemplateIdAndVersionNumber(int maxRows, CoTemplateCargo cargo)throws GenericRunTimeException {
        String whereClause = null;

        CoTemplateCargo[] colrows = null;
        // Built outside the try, as in findByTemplateId, so a null date is not wrapped.
        java.sql.Date sqlDate = new java.sql.Date(cargo.getEffBeginDt().getTime());  
        try {
            // An exact id match plus a version; the version is concatenated unquoted, and a null
            // version gives "VERSION_NUM = null", which matches no row. No ordering is added here.
            whereClause = " TEMPLATE_ID = '"
                + escapeSql(cargo.getTemplateId()) + "' AND VERSION_NUM = " + cargo.getVersionNum() + " AND CAST(CAST(eff_begin_dt AS VARCHAR(10)) AS DATE) <= "
                + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate))
                + " and (CAST(CAST(eff_end_dt AS VARCHAR(10)) AS DATE) >= "
                    + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)) + " or eff_end_dt is null) ";
            
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<CoTemplateCargo> coll = getAll(map);
            colrows = new CoTemplateCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
	/**
	 * Find by all rows.
	 *
	 * @param maxRows
	 *            the max rows
	 * @param cargo
	 *            the cargo
	 *
	 * @return the co template cargo []
	 *
	 * @throws GenericRunTimeException
	 *             the generic run time exception
	 */
    public CoTemplateCargo[] findByAllRows(int maxRows, CoTemplateCargo cargo)throws GenericRunTimeException {
        String whereClause = null;

        CoTemplateCargo[] colrows = null;
        java.sql.Date sqlDate = new java.sql.Date(cargo.getEffBeginDt().getTime());  
        try {
            // This uses only the date window with no id filter, so every template effective on the
            // date is returned, sorted by TEMPLATE_ID.
            whereClause = "( CAST(CAST(eff_begin_dt AS VARCHAR(10)) AS DATE) <= "
                + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate))
                + " and (CAST(CAST(eff_end_dt AS VARCHAR(10)) AS DATE) >= "
                    + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)) + " or eff_end_dt is null) ) ORDER BY TEMPLATE_ID ASC";
            
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<CoTemplateCargo> coll = getAll(map);
            colrows = new CoTemplateCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
	/**
	 * Find by TemplateId and effBeginDt.
	 *
	 * @param maxRows
	 *            the max rows
	 * @param cargo
	 *            the cargo
	 *
	 * @return the co template cargo []
	 *
	 * @throws GenericRunTimeException
	 *             the generic run time exception
	 */
    public CoTemplateCargo[] findByTemplateIdAndDate(int maxRows, CoTemplateCargo cargo) throws GenericRunTimeException {
    	String whereClause = null;
    	CoTemplateCargo[] colrows = null;
    	// Built outside the try, so a null date escapes as NullPointerException.
    	java.sql.Date sqlDate = new java.sql.Date(cargo.getEffBeginDt().getTime());  
    	try {
    		// Sorting by version_num descending puts the highest effective version at index 0.
    		// With versions 1, 2 and 3 all effective, the array is [3, 2, 1].
    		whereClause = "((" +
    				" TEMPLATE_ID = '" + escapeSql(cargo.getTemplateId())+ "')) "
    				+ " and CAST(CAST(eff_begin_dt AS VARCHAR(10)) AS DATE) <= "
    				+ DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)) + " "
    				+ "and (CAST(CAST(eff_end_dt AS VARCHAR(10)) AS DATE) >= "
    				+ DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)) + " or eff_end_dt is null) "
    				+ "order by version_num desc ";
    		Map map = new HashMap();
    		map.put("READY_WHERE_CLAUSE", whereClause);
    		Collection<CoTemplateCargo> coll = getAll(map);
    		colrows = new CoTemplateCargo[coll.size()];
    		coll.toArray(colrows);
    		return colrows;
    	} catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

    /**
	 * Find by template type.
	 * @param maxRows
	 *            the max rows
	 * @param cargo
	 *            the cargo
	 *
	 * @return the co template cargo []
	 *
	 * @throws GenericRunTimeException
	 *             the generic run time exception
	 */
    public CoTemplateCargo[] findByTemplateType(int maxRows, CoTemplateCargo cargo)	throws GenericRunTimeException {
    	String whereClause = null;
    	CoTemplateCargo[] colrows = null;
    	try {
    		// Here the date is built inside the try, so a null date arrives as
    		// GenericRunTimeException, unlike the other finders.
    		java.sql.Date sqlDate = new java.sql.Date(cargo.getEffBeginDt().getTime());
    		// A null type code throws here and is wrapped by the catch. For SS the IN list repeats
    		// the same code twice, so only SS rows qualify and NS rows are not mixed in.
    		if (cargo.getTemplateTypeCd().equals("SS")) {
    			// The subquery takes the highest version_num across the type set without any date
    			// condition, and the outer query keeps only rows with that version that are also
    			// effective. If versions 1 and 2 exist but version 2 begins after the date, the
    			// result is an empty array.
    			whereClause = " version_num = (select max(version_num) from co_template " +
    					"WHERE TEMPLATE_TYPE_CD IN ('" + escapeSql(cargo.getTemplateTypeCd())+ "','" + escapeSql(cargo.getTemplateTypeCd()) + "')  ) and TEMPLATE_TYPE_CD IN ('" + 
    					escapeSql(cargo.getTemplateTypeCd()) + "','" + escapeSql(cargo.getTemplateTypeCd()) + "') " +
    							"AND CAST(CAST(eff_begin_dt AS VARCHAR(10)) AS DATE) <= "
    									+ DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate))
    									+ " and (CAST(CAST(eff_end_dt AS VARCHAR(10)) AS DATE) >= "
    									+ DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)) + " or eff_end_dt is null) ORDER BY TEMPLATE_ID ASC";
    		} else {
    			// Any other code is paired with NS: for a code AB both the maximum version and the
    			// rows are taken from types AB and NS together, sorted by TEMPLATE_ID.
    			whereClause = " version_num = (select max(version_num) from co_template " +
    					"WHERE TEMPLATE_TYPE_CD IN ('" + escapeSql(cargo.getTemplateTypeCd())+ "','NS')  ) " +
    							"and TEMPLATE_TYPE_CD IN ('" + escapeSql(cargo.getTemplateTypeCd()) + "','NS') AND " +
    									"CAST(CAST(eff_begin_dt AS VARCHAR(10)) AS DATE) <= "
    										+ DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate))
    										+ " and (CAST(CAST(eff_end_dt AS VARCHAR(10)) AS DATE) >= "
    										+ DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)) 
    										+ " or eff_end_dt is null) ORDER BY TEMPLATE_ID ASC";
    		}
    		Map map = new HashMap();
    		map.put("READY_WHERE_CLAUSE", whereClause);
    		Collection<CoTemplateCargo> coll = getAll(map);
    		colrows = new CoTemplateCargo[coll.size()];
    		coll.toArray(colrows);
    		return colrows;
    	} catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
}
