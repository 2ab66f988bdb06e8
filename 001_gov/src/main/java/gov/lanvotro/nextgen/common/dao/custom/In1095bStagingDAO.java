/*
 * Reads and updates rows of IN_1095B_STAGING and maps each result row onto an In1095bStagingCargo.
 * The three list queries (getAllSortedByIndvId, getAllHPESortedByIndvId,
 * getBySourceIndivIdAndApplicableYear) each run their own SQL through SQLCommand and copy every
 * row map into a new cargo with a CargoPropertyMapper-backed populator. getBySourceIndivId does
 * the same through the getCargoArray, getPopulator and populateCargo helpers. updateStatus writes
 * a status and matching description for many individual ids, splitting them into IN lists of at
 * most 1000 and sending each list through batchStatusUpdate. Failures from every public method
 * come out as GenericRunTimeException with the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.In1095bStagingCargo;
import gov.lanvotro.nextgen.common.dao.generated.In1095bStagingGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class In1095bStagingDAO extends In1095bStagingGenDAO { 
	/**
	 * Left open after "IN(" so ids can be appended with trailing commas; batchStatusUpdate closes
	 * the list.
	 */
	private static final String UPDATE_STATEMENT = "UPDATE IN_1095B_STAGING SET STATUS=?, STATUS_DESCRIPTION=? WHERE SOURCE_INDIVIDUAL_ID IN(";
    private static final String AND_SOURCE_INDIVIDUAL_ID_CLAUSE = " AND SOURCE_INDIVIDUAL_ID = ";
    private static final String AND_APPLICABLE_YEAR_CLAUSE = " AND APPLICABLE_YEAR = ";
	private static final String FIND_BY_SEARCH_CRITERIA_LOG_PREFIX = "findBySearchCriteria SQL: ";
	/**
	 * Aliases each column as its name without underscores, and ends in WHERE 1=1 so every optional
	 * filter can start with AND.
	 */
	private static final String SEARCH_DISTINCT_SELECT_SQL = "select DISTINCT CREATE_DT AS CREATEDT, CASE_NUMBER AS CASENUMBER, SOURCE_INDIVIDUAL_ID AS SOURCEINDIVIDUALID, SOURCE_CODE AS SOURCECODE,"+
			"APPLICABLE_YEAR AS APPLICABLEYEAR, COVERED_FROM_DATE AS COVEREDFROMDATE, COVERED_TO_DATE AS COVEREDTODATE, SUFFIX AS SUFFIX, FIRST_NAME AS FIRSTNAME,"+
			"MIDDLE_NAME AS MIDDLENAME, LAST_NAME AS LASTNAME, SSN AS SSN, BIRTH_DATE AS BIRTHDATE, ADDRESS_LINE_TXT1 AS ADDRESSLINETXT1,"+
			"ADDRESS_LINE_TXT2 AS ADDRESSLINETXT2, CITY_NAME AS CITYNAME, US_STATE_CODE AS USSTATECODE, US_ZIPCODE5 AS USZIPCODE5 from IN_1095B_STAGING WHERE 1=1 ";
	
	/**
	 * Returns rows whose SOURCE_CODE is not 103 and whose STATUS equals the cargo's status. Rows
	 * are ordered so each individual's rows sit together, with the newest ADDRESS_DATE first. The
	 * status goes into the SQL text inside quotes as a single-value IN list.
	 */
	public In1095bStagingCargo[] getAllSortedByIndvId(int maxRows, In1095bStagingCargo queryObject) throws GenericRunTimeException {
        Debug.println(" getAllSortedByIndvId  maxRows= " + maxRows + " cargo=" + queryObject);
        String sSQL;
        In1095bStagingCargo[] colrows;
        StringBuilder query = new StringBuilder();
        try {
            query
                    .append("SELECT * FROM IN_1095B_STAGING ").append("WHERE SOURCE_CODE != 103 AND STATUS IN ('").append(queryObject.getStatus()).append("') ")
                    .append("ORDER BY SOURCE_INDIVIDUAL_ID, ADDRESS_DATE DESC, SOURCE_CODE, ADDRESS_TYPE ");

            sSQL = query.toString();
            List<In1095bStagingCargo> resultList = new ArrayList<In1095bStagingCargo>();

            In1095bStagingCargo theObject = null;

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL);
            // Each element is one row as a column-name-to-value map, and row order follows the
            // ORDER BY.
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            // A single populator and mapper are reused for every row. A new cargo is created per
            // row, so returned objects share no state.
            cargoPopulator.setMapper(new CargoPropertyMapper());

            ObjectPopulator populator;
            for (Map<String, Object> obj : results) {
                theObject = new In1095bStagingCargo();
                populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            colrows = new In1095bStagingCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
	
	/**
	 * Same query and row mapping as getAllSortedByIndvId, but keeps only rows with SOURCE_CODE
	 * equal to 103, so the two methods split the table's rows for one status between them.
	 */
	public In1095bStagingCargo[] getAllHPESortedByIndvId(int maxRows, In1095bStagingCargo queryObject) throws GenericRunTimeException {
        Debug.println(" getAllSortedByIndvId  maxRows= " + maxRows + " cargo=" + queryObject);
        String sSQL;
        In1095bStagingCargo[] colrows;
        StringBuilder query = new StringBuilder();
        try {
            query
                    .append("SELECT * FROM IN_1095B_STAGING ").append("WHERE SOURCE_CODE = 103 AND STATUS IN ('").append(queryObject.getStatus()).append("') ")
                    .append("ORDER BY SOURCE_INDIVIDUAL_ID, ADDRESS_DATE DESC, SOURCE_CODE, ADDRESS_TYPE ");

            sSQL = query.toString();
            List<In1095bStagingCargo> resultList = new ArrayList<In1095bStagingCargo>();

            In1095bStagingCargo theObject = null;

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL);
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            ObjectPopulator populator;
            for (Map<String, Object> obj : results) {
                theObject = new In1095bStagingCargo();
                populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            colrows = new In1095bStagingCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
	
	/**
	 * Sets STATUS to the given value and STATUS_DESCRIPTION to a fixed text: the "processed" text
	 * when status is "P", the "error" text for anything else, including null. The size argument is
	 * not read; the batching is driven by indvIds.size(). Returns true whenever no exception is
	 * thrown.
	 */
	public boolean updateStatus(int size, List<Long> indvIds, String status) throws GenericException {
        boolean result = true;
        StringBuilder updateStatement = null;
        try {
            updateStatement = new StringBuilder(UPDATE_STATEMENT);
            List<Object> parms = new ArrayList<Object>();
            // The same two bound values serve every batch, because the ids are written into the
            // SQL text rather than bound.
            parms.add(status);
            if ("P".equals(status)) {
                parms.add("PROCESSED BY NORMALIZATION BATCH");
            } else {
                parms.add("ERROR OCCURRED IN NORMALIZATION BATCH");
            }

            // ids are updated in batches of 1000 per statement
            boolean divBy1000 = false;

            if (indvIds != null && indvIds.size() > 0) {
                // When the count is an exact multiple of 1000, the loop has already flushed every
                // id. A final call would then see only "IN(" and drop the "(" instead of a comma.
                divBy1000 = (indvIds.size() % 1000) == 0 ? true : false;
                // k indexes the list and p counts ids in the current batch. With 2500 ids, batches
                // flush at k=999 and k=1999, and the remaining 500 go out after the loop.
                for (int k = 0, p = 1; k < indvIds.size(); p++, k++) {
                    updateStatement.append(indvIds.get(k).longValue()).append(",");
                    if (p == 1000) {
                        batchStatusUpdate(updateStatement, parms);
                        // Reset to 0 because the loop's p++ runs before the next id, making that
                        // id number 1 of the new batch.
                        p = 0;
                        updateStatement = new StringBuilder(UPDATE_STATEMENT);
                    }
                }
                if (!divBy1000) {
                    batchStatusUpdate(updateStatement, parms);
                }
            } else {
                // A null or empty list is rejected. The catch below rewraps this as
                // GenericRunTimeException, so callers never see GenericBatchException itself.
                throw new GenericBatchException("Error in In1095bStagingGenDAO: No Indvidual Ids passed for status update");
            }

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return result;
	}
	
	/**
	 * Requires the builder to end in a comma after at least one id. That comma is replaced by ")",
	 * so "...IN(5,7," runs as "...IN(5,7)". The update command is built by the inherited
	 * getSqlCommandForUpdate with parms bound to the two placeholders.
	 */
	private void batchStatusUpdate(StringBuilder updateStatement, List<Object> parms) throws CheckedApplicationException {
		updateStatement.deleteCharAt(updateStatement.length()-1);
		updateStatement.append(")");
		SQLCommand command = this.getSqlCommandForUpdate(updateStatement.toString(), parms);
		command.execute();
	}
	
	/**
	 * Filters on individual id and applicable year only when both are nonzero. If either is 0,
	 * only the WHERE 1=1 base is run and every distinct row in the table is returned. Both values
	 * are bound as parameters. The query goes to the three-argument getCargoArray with the cargo
	 * class, not the private two-argument one below.
	 */
	public In1095bStagingCargo[] findBySourceIndvIdAndApplicableYear(int maxRows, In1095bStagingCargo queryObject) throws GenericRunTimeException {
		In1095bStagingCargo[] resultList = null;
		String fetchByIndvSQL = SEARCH_DISTINCT_SELECT_SQL;
		
		List params = new ArrayList<Object>();
		StringBuffer sbfSearchClause = new StringBuffer(fetchByIndvSQL);

		try {
			
			if (queryObject.getSourceIndividualId()!=0 && queryObject.getApplicableYear()!=0) {
				sbfSearchClause.append(AND_SOURCE_INDIVIDUAL_ID_CLAUSE).append("?");
				sbfSearchClause.append(AND_APPLICABLE_YEAR_CLAUSE).append("?");
				
				params.add(queryObject.getSourceIndividualId());
				params.add(queryObject.getApplicableYear());
			}
			
            Debug.println( FIND_BY_SEARCH_CRITERIA_LOG_PREFIX + fetchByIndvSQL +  sbfSearchClause.toString());
			resultList = getCargoArray(sbfSearchClause.toString(), params, In1095bStagingCargo.class);
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
		return resultList;
	}
	
	/**
	 * Returns all columns for one individual id and one applicable year. Both numbers are written
	 * straight into single-value IN lists, with no zero check. A year of 0 therefore searches for
	 * APPLICABLE_YEAR 0 rather than dropping the filter.
	 */
	public In1095bStagingCargo[] getBySourceIndivIdAndApplicableYear(int maxRows, In1095bStagingCargo queryObject) throws GenericRunTimeException {
        Debug.println(" getBySourceIndivIdAndApplicableYear  maxRows= " + maxRows + " cargo=" + queryObject);
        String sSQL;
        In1095bStagingCargo[] colrows;
        StringBuilder query = new StringBuilder();
        try {
            query
                    .append("SELECT * FROM IN_1095B_STAGING ").append("WHERE source_individual_id in (").append(queryObject.getSourceIndividualId()).append(") ")
                    .append("AND applicable_year IN (").append(queryObject.getApplicableYear()).append(") ");
            
            sSQL = query.toString();
            List<In1095bStagingCargo> resultList = new ArrayList<In1095bStagingCargo>();

            In1095bStagingCargo theObject = null;

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL);
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            ObjectPopulator populator;
            for (Map<String, Object> obj : results) {
                theObject = new In1095bStagingCargo();
                populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            colrows = new In1095bStagingCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}

    /**
     * Runs the SQL with params bound in list order, then fills an array sized to the row count,
     * keeping the rows in result order. An empty result gives an empty array.
     */
    private In1095bStagingCargo[] getCargoArray(String sql, List<Object> params) throws CheckedApplicationException {
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, params);
        List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

        DefaultPropertyPopulator cargoPopulator = this.getPopulator();
        int i = 0;
        In1095bStagingCargo[] resultList = new In1095bStagingCargo[results.size()];
        for (Map<String, Object> obj : results) {
            resultList[i++] = this.populateCargo(obj, cargoPopulator);
        }

        return resultList;
    }

    /**
     * Gives a new populator per call. It uses the same CargoPropertyMapper setup as the inline
     * mapping in the methods above.
     */
    private DefaultPropertyPopulator getPopulator() {
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        return cargoPopulator;
    }

    private In1095bStagingCargo populateCargo(Map<String, Object> obj, DefaultPropertyPopulator cargoPopulator) throws CheckedApplicationException {
        In1095bStagingCargo theObject = new In1095bStagingCargo();
        ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
        populator.execute();
        return theObject;
    }
    
    /**
     * Looks up every row for the cargo's source individual id, bound as a parameter, with no year
     * filter.
     */
    public In1095bStagingCargo[] getBySourceIndivId(int maxRowsToFetch, In1095bStagingCargo cargo) throws GenericRunTimeException {
        try {
            String sql = "SELECT * FROM IN_1095B_STAGING WHERE source_individual_id = ?";
            List<Object> params = new ArrayList<Object>();
            params.add(cargo.getSourceIndividualId());
            return getCargoArray(sql, params);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
