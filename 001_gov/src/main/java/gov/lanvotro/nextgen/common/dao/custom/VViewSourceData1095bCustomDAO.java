package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VViewSourceData1095bCargo;
import gov.lanvotro.nextgen.common.dao.generated.VViewSourceData1095bGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;

public class VViewSourceData1095bCustomDAO extends VViewSourceData1095bGenDAO {
	private final String strLiteralAndSOURCEIndvid = " AND SOURCE_INDV_ID = ";
	private final String strLiteralAndApplicableYear = " AND APPLICABLE_YEAR = ";
	private final String strLiteralFindBysearchcriteriaSQL = "findBySearchCriteria SQL: ";
	/**
	 * WHERE 1=1 lets the optional filters below be appended as " AND ..." clauses whether or not
	 * any other condition precedes them.
	 */
	private final String SEARCH_SELECT_SQL = "select source_indv_id, ssn, first_name, last_name, applicable_year, birth_dt, address, january, febuary, march, april, may, june, july, august, september, october, november, december,processed_dt from V_VIEW_SOURCE_DATA_1095B WHERE 1=1 ";
	
    /**
     *
     * Searches the source view by source individual id and applicable year.
     * Both values are only applied when both are non-zero; otherwise no filter is added.
     *
     * @param maxRows not used by this search
     * @param searchObject the VViewSourceData1095bCargo whose source individual id and applicable year are used in the search
     *
     * @return VViewSourceData1095bCargo[] the array of zero or more objects found from the search.
     *
     * @throws GenericRunTimeException thrown if the search fails
     */
    public VViewSourceData1095bCargo[] findBySourceIndvIdAndApplicableYear(int maxRows, VViewSourceData1095bCargo searchObject) throws GenericRunTimeException {
        ArrayList params = new ArrayList();
        StringBuffer sbfSearchClause = new StringBuffer(SEARCH_SELECT_SQL);

        try {
           // A zero in either value disables both filters and returns every row of the view, in no
           // set order.
           if((searchObject.getSourceIndvId() != 0) && (searchObject.getApplicableYear() != 0)) {
           		sbfSearchClause.append(strLiteralAndSOURCEIndvid + "?");
				sbfSearchClause.append(strLiteralAndApplicableYear + "?");
				// Parameter order must match the ? placeholders: source id first, then applicable
				// year.
				params.add(Long.valueOf(searchObject.getSourceIndvId()));
				params.add(Long.valueOf(searchObject.getApplicableYear()));
			}	

            Debug.println(strLiteralFindBysearchcriteriaSQL + SEARCH_SELECT_SQL + sbfSearchClause.toString());
            VViewSourceData1095bCargo[] resultList = 
            	getCargoArray(sbfSearchClause.toString(), params, VViewSourceData1095bCargo.class);

            return resultList;
        }catch(Exception e){
        	// Any failure, including a null searchObject, is rethrown as GenericRunTimeException
        	// with the original cause.
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
    }    
}
