/*
 * Reads RT_FIELD_VALUES rows, each addressed by a reference-table field id (its column) and a
 * field row id (its row), into RtFieldValuesCargo arrays. Single-table lookups pass a
 * column-to-value map to the inherited getAll through getReturnCargo. The self-joins, the
 * highest-row query and the table-name lookup run hand-built SQL through SQLCommand and build
 * cargos one result map at a time. getFieldRowId draws a new row id from the RT_FIELD_VALUES_1SQ
 * sequence through the inherited getNextVal. No state is shared between calls, and any exception
 * in a method is rethrown as GenericRunTimeException, carrying the original message and exception.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.RtFieldValuesCargo;
import gov.lanvotro.nextgen.common.dao.generated.RtFieldValuesGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Business DAO (Custom) class for the RT_FIELD_VALUES table.
 */

public class RtFieldValuesDAO extends RtFieldValuesGenDAO {


    /**
     * Copies the inherited getAll result into an array sized to the collection, so an empty result
     * gives a zero-length array.
     */
    private RtFieldValuesCargo [] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection<RtFieldValuesCargo> coll = getAll(map);
        RtFieldValuesCargo[] colrows = new RtFieldValuesCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

/**
 * Finds the code field rows that share a field row id with the description field.
 *
 * @param maxRows
 * @param cargo RtFieldValuesCargo
 * @return Array of RtFieldValuesCargo objects
 * @throws GenericException
 */
     public RtFieldValuesCargo [] findByCode(int maxRows, RtFieldValuesCargo cargo) throws GenericException {
         try {
   // Self-join: a is the code column (refTableFieldId) and b the description column
   // (refTableFieldIdDesc), matched on FIELD_ROW_ID, and a's values are returned. If row 5 holds
   // "A" in field 10 and "Alpha" in field 11, ids 10 and 11 return "A". A code value with no
   // description value in its row is dropped by the join.
   String SQL = "select a.ROWID,a.REF_TABLE_FIELD_ID,a.UNIQUE_TRANS_ID, a.FIELD_ROW_ID,a.FIELD_VALUE, a.CREATE_DT, a.CREATE_USER_ID, a.UPDATE_DT, a.UPDATE_USER_ID, a.ARCHIVE_DT from RT_FIELD_VALUES a,"
   +"RT_FIELD_VALUES b where a.FIELD_ROW_ID = b.FIELD_ROW_ID and a.REF_TABLE_FIELD_ID = " + cargo.getRefTableFieldId()
   +" and b.REF_TABLE_FIELD_ID = " + cargo.getRefTableFieldIdDesc()  + " ORDER BY a.FIELD_ROW_ID";
   List<RtFieldValuesCargo> resultList = new ArrayList<RtFieldValuesCargo>();
   SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL);
   List<Map<String,Object>> results = (ArrayList<Map<String,Object>>) command.execute();
   Iterator it = results.iterator();

   RtFieldValuesCargo theObject;
   DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
   cargoPopulator.setMapper( new CargoPropertyMapper() );
   while ( it.hasNext() ) {
       Map<String,Object> obj = (Map<String,Object>) it.next();
       theObject = new RtFieldValuesCargo();
       ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
     populator.execute();
       resultList.add(theObject);
   }
   RtFieldValuesCargo[] colrows = new RtFieldValuesCargo[resultList.size()];
   resultList.toArray(colrows);
   return colrows;
     } catch (Exception e) {
    throw new GenericRunTimeException (e.getMessage(), e);
     }
    }
/**
 * Finds the description field rows that share a field row id with the code field.
 *
 * @param maxRows
 * @param cargo RtFieldValuesCargo
 * @return Array of RtFieldValuesCargo objects
 * @throws GenericException
 */
    public RtFieldValuesCargo [] findByDesc(int maxRows, RtFieldValuesCargo cargo) throws GenericException {
         try {	
	// Same join and filters as findByCode, but returns the b side, so the example there gives
	// "Alpha". Both queries sort by FIELD_ROW_ID, so when each row id has one code and one
	// description value, position i of the two arrays refers to the same row.
	String SQL = "select b.ROWID,b.REF_TABLE_FIELD_ID,b.UNIQUE_TRANS_ID, b.FIELD_ROW_ID,b.FIELD_VALUE, b.CREATE_DT, b.CREATE_USER_ID, b.UPDATE_DT, b.UPDATE_USER_ID, b.ARCHIVE_DT from RT_FIELD_VALUES a,"
	+"RT_FIELD_VALUES b where a.FIELD_ROW_ID = b.FIELD_ROW_ID and a.REF_TABLE_FIELD_ID = " + cargo.getRefTableFieldId()
	+" and b.REF_TABLE_FIELD_ID = " + cargo.getRefTableFieldIdDesc()  + " ORDER BY b.FIELD_ROW_ID";
	List<RtFieldValuesCargo> resultList = new ArrayList<RtFieldValuesCargo>();
	SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL);
	List<Map<String,Object>> results = (ArrayList<Map<String,Object>>) command.execute();
	Iterator it = results.iterator();
	
	RtFieldValuesCargo theObject;
	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
   		cargoPopulator.setMapper( new CargoPropertyMapper() );
	while ( it.hasNext() ) {
		Map<String,Object> obj = (Map<String,Object>) it.next();
		theObject = new RtFieldValuesCargo();
		ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
      	populator.execute();
		resultList.add(theObject);
	}
	RtFieldValuesCargo[] colrows = new RtFieldValuesCargo[resultList.size()];
	resultList.toArray(colrows);
	return colrows;
	} catch (Exception e) {
   		throw new GenericRunTimeException (e.getMessage(), e);
	} 
    }

    public RtFieldValuesCargo [] findByFieldIdAndValue(int maxRows, RtFieldValuesCargo cargo) throws GenericException {
try {
	Map<String, Object> map = new HashMap<String, Object>();
	// Exact match on one column and one value, with ORDER_BY_CLAUSE passed so rows come back in
	// row-id order. Values go into the map as the cargo returns them, even when null.
	map.put("REF_TABLE_FIELD_ID", cargo.getRefTableFieldId());
	map.put("FIELD_VALUE", cargo.getFieldValue());
	map.put("ORDER_BY_CLAUSE", "ORDER BY FIELD_ROW_ID");
	return getReturnCargo (map);
	} catch (Exception e) {
   		throw new GenericRunTimeException (e.getMessage(), e);
	}
    }
	

    public RtFieldValuesCargo [] findByFieldRowId(int maxRows, RtFieldValuesCargo cargo) throws GenericException {
try {
	Map<String, Object> map = new HashMap<String, Object>();
	// Only FIELD_ROW_ID is set, so this gets that row's values across every column, and no
	// ORDER_BY_CLAUSE is passed, unlike findByFieldIdAndValue.
	map.put("FIELD_ROW_ID", cargo.getFieldRowId());
	return getReturnCargo (map);
	} catch (Exception e) {
   		throw new GenericRunTimeException (e.getMessage(), e);
	}
    }

    public RtFieldValuesCargo [] findByMaxFieldRowId(int maxRows, RtFieldValuesCargo cargo) throws GenericException {
        try {
		// The subquery finds the highest FIELD_ROW_ID this column uses, and the outer filter
		// returns the column's values at that row: with rows 1, 2 and 4 for field 7, only row 4
		// comes back. A column with no values gives MAX of NULL, no match and a zero-length array.
		// The columns are aliased without underscores, unlike in the other queries, so the
		// populator sees keys such as FIELDROWID.
		String SQL = "select  REF_TABLE_FIELD_ID AS REFTABLEFIELDID, FIELD_ROW_ID AS FIELDROWID, FIELD_VALUE AS FIELDVALUE, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID,"
+" CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, rowid from RT_FIELD_VALUES  WHERE (REF_TABLE_FIELD_ID = " + cargo.getRefTableFieldId()
+ " AND " +" FIELD_ROW_ID = (SELECT MAX(FIELD_ROW_ID) FROM RT_FIELD_VALUES WHERE REF_TABLE_FIELD_ID = "
+ cargo.getRefTableFieldId() + "))";
		List<RtFieldValuesCargo> resultList = new ArrayList<RtFieldValuesCargo>();
		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL);
		List<Map<String,Object>> results = (ArrayList<Map<String,Object>>) command.execute();
		Iterator it = results.iterator();
		
		RtFieldValuesCargo theObject;
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
		while ( it.hasNext() ) {
			Map<String,Object> obj = (Map<String,Object>) it.next();
			theObject = new RtFieldValuesCargo();
			ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
			populator.execute();
			resultList.add(theObject);
		}
		RtFieldValuesCargo[] colrows = new RtFieldValuesCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException (e.getMessage(), e);
        }
    }
	

    public RtFieldValuesCargo [] findByRefTableFieldId(int maxRows, RtFieldValuesCargo cargo) throws GenericException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// All values of one column across every row, with no ordering clause passed.
			map.put("REF_TABLE_FIELD_ID", cargo.getRefTableFieldId());
			return getReturnCargo (map);
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
    }
	

    public RtFieldValuesCargo [] findByRefTableFieldIdAndRowId(int maxRows, RtFieldValuesCargo cargo) throws GenericException { 
		try {
		Map<String, Object> map = new HashMap<String, Object>();
		// Both keys together restrict the result to one column at one row.
		map.put("REF_TABLE_FIELD_ID", cargo.getRefTableFieldId());
		map.put("FIELD_ROW_ID", cargo.getFieldRowId());
		return getReturnCargo (map);
		} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

	/**
	 * Gets the next value from the sequence and populates the corresponding
	 * field.
	 *
	 * @param maxRows
	 * @param cargo RtFieldValuesCargo
	 * @return Array of RtFieldValuesCargo objects
	 * @throws GenericException
	 */
	public RtFieldValuesCargo [] getFieldRowId(int maxRows, RtFieldValuesCargo cargo) throws GenericException { 
		try {	
		// Create a new cargo and set the sequence value in it
		RtFieldValuesCargo theObject = new RtFieldValuesCargo();
		// Each call consumes a new sequence value. The cargo carries nothing but that id, and the
		// returned array always holds exactly this one element.
		theObject.setFieldRowId( getNextVal("RT_FIELD_VALUES_1SQ") );
		
		// Create a new list and add the sequence populated cargo to it
		List<RtFieldValuesCargo> resultList = new ArrayList<RtFieldValuesCargo>();
		resultList.add(theObject);
		
		// Copy the list into an array
		RtFieldValuesCargo[] colrows = new RtFieldValuesCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
		} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     * Finds all field values of the reference table with the cargo's name and version.
     *
     * @param maxRows
     * @param cargo RtFieldValuesCargo
     * @return Array of RtFieldValuesCargo objects
     * @throws GenericException
     */
    public RtFieldValuesCargo[] findByRTNameAndVersion(int maxRows, RtFieldValuesCargo cargo) throws GenericException {
        // Holds only the select list and the FROM tables; the join conditions and filters are
        // appended on each call below.
        final String SELECT_SQL = "SELECT RTTABLE.NAME AS TABLE_NAME,"
		+"RTFIELD.REF_TABLE_FIELD_ID,"
		+"RTFIELD.REF_TABLE_ID,"
		+"RTFIELD.FIELD_ID,"
		+"RTDOMAIN.NAME AS COLUMN_NAME,"
		+"RTVALUE.FIELD_ROW_ID,"
		+"RTVALUE.FIELD_VALUE,"
		+"RTVALUE.rowid,"
		+"RTTABLE.VERSION "
		+"FROM RT_TABLE RTTABLE, RT_TABLE_FIELD RTFIELD,"
		+"RT_FIELD_DOMAIN RTDOMAIN,"
		+"RT_FIELD_VALUES RTVALUE";
        try {            
            // The reference table is picked by name and version, its fields by REF_TABLE_ID, each
            // field's column name by FIELD_ID, and the values by REF_TABLE_FIELD_ID.
            // String.valueOf turns a null name into the text null, and quotes are doubled, so A'B
            // becomes 'A''B'. Ordering by FIELD_ROW_ID then FIELD_ID groups each row's values in
            // field-id order: row 1 fields 2 and 5, then row 2 fields 2 and 5.
            String SQL = SELECT_SQL + "  WHERE RTTABLE.NAME= '" + String.valueOf(cargo.getTableName()).replace("'", "''") + "'" + "  AND RTTABLE.VERSION= " + cargo.getTableVersion() + "" + "  AND RTTABLE.REF_TABLE_ID = RTFIELD.REF_TABLE_ID "
                + "  AND RTDOMAIN.FIELD_ID=RTFIELD.FIELD_ID " + "  AND RTVALUE.REF_TABLE_FIELD_ID = RTFIELD.REF_TABLE_FIELD_ID " + "  ORDER BY RTVALUE.FIELD_ROW_ID,RTDOMAIN.FIELD_ID ";
            List<RtFieldValuesCargo> resultList = new ArrayList<RtFieldValuesCargo>();
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL);
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

            RtFieldValuesCargo row;
            // Mapping is done by hand here rather than through the populator. Numeric columns are
            // cast to BigDecimal, so a null or differently typed value throws, and the catch wraps
            // the exception.
            for (Map rs : results) {
                row = new RtFieldValuesCargo();
                row.setTableName(rs.get("TABLE_NAME").toString());
                row.setRefTableFieldId((((BigDecimal) rs.get("REF_TABLE_FIELD_ID")).longValue()));
                row.setRefTableId((((BigDecimal) rs.get("REF_TABLE_ID")).longValue()));
                row.setFieldId((((BigDecimal) rs.get("FIELD_ID")).longValue()));
                row.setColumnName((rs.get("COLUMN_NAME")).toString());
                row.setFieldRowId((((BigDecimal) rs.get("FIELD_ROW_ID")).longValue()));
                // Only FIELD_VALUE tolerates null here; it becomes an empty string instead of
                // throwing like the other columns.
                row.setFieldValue((rs.get("FIELD_VALUE") == null)?"":rs.get("FIELD_VALUE").toString());
                row.setTableVersion(((BigDecimal) rs.get("VERSION")).longValue());
                row.setRowid((rs.get("ROWID")).toString());
                resultList.add(row);
            }
            RtFieldValuesCargo[] colrows = new RtFieldValuesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
