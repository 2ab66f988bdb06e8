/*
 * Reads RT_FIELD_DOMAIN rows into RtFieldDomainCargo arrays in one of two ways: by handing a
 * column-to-value map to the inherited getAll through getReturnCargo, or by running hand-built SQL
 * through SQLCommand and populating one new cargo per result map. The SQL finders join
 * RT_TABLE_FIELD to pick the domain fields that a reference table uses or does not yet use. No
 * state is kept between calls. Any exception inside a finder is rethrown as
 * GenericRunTimeException, carrying the original message and exception.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.RtFieldDomainCargo;
import gov.lanvotro.nextgen.common.dao.generated.RtFieldDomainGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Business DAO (Custom) class for the RT_FIELD_DOMAIN table.
 */
 
public class RtFieldDomainDAO extends RtFieldDomainGenDAO {

    /**
     * Copies the inherited getAll result into an array sized to the collection, so an empty result
     * gives a zero-length array.
     */
    private RtFieldDomainCargo [] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection<RtFieldDomainCargo> coll = getAll(map);
        RtFieldDomainCargo[] colrows = new RtFieldDomainCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Finds the rows whose name equals the cargo's name.
     *
     * @param maxRows
     * @param cargo RtFieldDomainCargo
     * @return Array of RtFieldDomainCargo objects
     * @throws GenericException
     */
    public RtFieldDomainCargo [] findByExactName(int maxRows, RtFieldDomainCargo cargo) throws GenericException { 
		try {
	Map<String, Object> map = new HashMap<String, Object>();
	// A null name is stored as an empty string, so the map never holds a null NAME value.
	map.put("NAME", (cargo.getName() == null ? "" : cargo.getName()));
	return getReturnCargo (map);
	} catch (Exception e) {
   	 throw new GenericRunTimeException (e.getMessage(), e);
	} 
    }
    
    public RtFieldDomainCargo [] findByName(int maxRows, RtFieldDomainCargo cargo) throws GenericException { 
		try {
	Map<String, Object> map = new HashMap<String, Object>();
	// Only a leading % is added, so this is a suffix match: name "DT" gives NAME LIKE '%DT', which
	// matches "CREATE_DT" but not "DT_CODE", and a null name gives LIKE '%'. Single quotes are
	// doubled, so A'B becomes the one literal 'A''B'. The ORDER BY travels inside the fragment
	// placed under READY_WHERE_CLAUSE.
	String whereClause = " (( NAME LIKE '%" + (cargo.getName() == null ? "" : cargo.getName().replace("'", "''")) + "')) ORDER BY NAME";
	map.put("READY_WHERE_CLAUSE", whereClause);
	return getReturnCargo (map);
	} catch (Exception e) {
   	 throw new GenericRunTimeException (e.getMessage(), e);
		}
    }
    
    public RtFieldDomainCargo [] findByNonSelectedDomains(int maxRows, RtFieldDomainCargo cargo) throws GenericException {
         try {
            // Selects every domain field whose FIELD_ID is not yet linked to the cargo's reference
            // table, sorted by name. For example, if table 3 already uses fields 1 and 2, domain
            // fields 1, 2 and 5 give only field 5. The id is concatenated into the text, so it
            // must render as a number.
            String SQL = "SELECT NAME, ROWID, MAX_LENGTH, UNIQUE_TRANS_ID, CREATE_DT, FIELD_ID, NULLS_ALLOWED, DATA_TYPE, CREATE_USER_ID, UPDATE_DT, UPDATE_USER_ID, ARCHIVE_DT FROM RT_FIELD_DOMAIN WHERE FIELD_ID NOT IN (SELECT FIELD_ID FROM RT_TABLE_FIELD WHERE REF_TABLE_ID = " + cargo.getRefTableId() + ") ORDER BY NAME ";
            List<RtFieldDomainCargo> resultList = new ArrayList<RtFieldDomainCargo>();
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL);
            // The cast expects execute to return an ArrayList of column-name-to-value maps, one
            // per row; any other type fails here and is wrapped by the catch.
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            Iterator it = results.iterator();
            RtFieldDomainCargo theObject;
            // One populator, backed by CargoPropertyMapper, is shared by every row; the mapper is
            // what links result-map keys to cargo properties.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            while (it.hasNext()) {
                Map<String, Object> obj = (Map<String, Object>) it.next();
                theObject = new RtFieldDomainCargo();
                // A fresh cargo per row keeps values from carrying over between rows, and
                // appending in loop order keeps the array in query order.
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            RtFieldDomainCargo[] colrows = new RtFieldDomainCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

     public RtFieldDomainCargo [] findByRefTableFieldId(int maxRows, RtFieldDomainCargo cargo) throws GenericException {
         try {
	// Inner join on FIELD_ID limited to one REF_TABLE_FIELD_ID, giving the domain entries behind
	// that table-field link, sorted by name.
	String SQL = "SELECT a.NAME, a.ROWID, a.MAX_LENGTH, a.UNIQUE_TRANS_ID, a.CREATE_DT, a.FIELD_ID, a.NULLS_ALLOWED, a.DATA_TYPE, a.CREATE_USER_ID, a.UPDATE_DT, a.UPDATE_USER_ID, a.ARCHIVE_DT FROM RT_FIELD_DOMAIN a,"
	+"RT_TABLE_FIELD B WHERE a.FIELD_ID = B.FIELD_ID AND B.REF_TABLE_FIELD_ID =" + cargo.getRefTableFieldId()
	+" ORDER BY a.NAME";
	List<RtFieldDomainCargo> resultList = new ArrayList<RtFieldDomainCargo>();
	SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL);
	List<Map<String,Object>> results = (ArrayList<Map<String,Object>>) command.execute();
	Iterator it = results.iterator();
	
	RtFieldDomainCargo theObject;
	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
   		cargoPopulator.setMapper( new CargoPropertyMapper() );
	while ( it.hasNext() ) {
		Map<String,Object> obj = (Map<String,Object>) it.next();
		theObject = new RtFieldDomainCargo();
		ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
      	populator.execute();
		resultList.add(theObject);
	}
	RtFieldDomainCargo[] colrows = new RtFieldDomainCargo[resultList.size()];
	resultList.toArray(colrows);
	return colrows;
	} catch (Exception e) {
   	 throw new GenericRunTimeException (e.getMessage(), e);
		} 
    }
     public RtFieldDomainCargo [] findByRefTableId(int maxRows, RtFieldDomainCargo cargo) throws GenericException {
        try{
	// Same join, but filtered on REF_TABLE_ID, so every field the reference table uses is
	// returned. Sorting by FIELD_ID instead of NAME returns ids 4, 9 and 12 in that order whatever
	// their names.
	String SQL = "SELECT a.NAME, a.ROWID, a.MAX_LENGTH, a.UNIQUE_TRANS_ID, a.CREATE_DT, a.FIELD_ID, a.NULLS_ALLOWED, a.DATA_TYPE, a.CREATE_USER_ID, a.UPDATE_DT, a.UPDATE_USER_ID, a.ARCHIVE_DT FROM RT_FIELD_DOMAIN a,"
	+"RT_TABLE_FIELD B WHERE a.FIELD_ID = B.FIELD_ID AND B.REF_TABLE_ID =" + cargo.getRefTableId()
	+"  ORDER BY a.FIELD_ID";
	List<RtFieldDomainCargo> resultList = new ArrayList<RtFieldDomainCargo>();
	SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL);
	List<Map<String,Object>> results = (ArrayList<Map<String,Object>>) command.execute();
	Iterator it = results.iterator();
	
	RtFieldDomainCargo theObject;
	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
   		cargoPopulator.setMapper( new CargoPropertyMapper() );
	while ( it.hasNext() ) {
		Map<String,Object> obj = (Map<String,Object>) it.next();
		theObject = new RtFieldDomainCargo();
		ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
      	populator.execute();
		resultList.add(theObject);
	}
	RtFieldDomainCargo[] colrows = new RtFieldDomainCargo[resultList.size()];
	resultList.toArray(colrows);
	return colrows;
		} catch (Exception e) {
   		 throw new GenericRunTimeException (e.getMessage(), e);
			}
    }

}
