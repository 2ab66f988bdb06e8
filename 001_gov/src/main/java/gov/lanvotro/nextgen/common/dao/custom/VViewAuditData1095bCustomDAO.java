package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VViewAuditData1095bCargo;
import gov.lanvotro.nextgen.common.dao.generated.VViewAuditData1095bGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;

public class VViewAuditData1095bCustomDAO extends VViewAuditData1095bGenDAO {

	private final String strLiteralAndSOURCEIndvid = " AND SOURCE_INDV_ID = ";
	private final String strLiteralAndApplicableYear = " AND APPLICABLE_YEAR = ";
	private final String strLiteralFindBysearchcriteriaSQL = "findBySearchCriteria SQL: ";
	/**
	 * WHERE 1=1 lets every optional filter be appended as an " AND ..." clause without checking
	 * whether it is the first condition.
	 */
	private final String SEARCH_SELECT_SQL = "select DISTINCT  NORMALIZED_AUDIT_ID, NORMALIZED_ID, SRC_TYPE,FIRST_NAME AS FIRSTNAME, LAST_NAME AS LASTNAME, BIRTH_DT AS BIRTHDT, ADDRESS AS ADDRESS, " + 
			"SSN AS SSN, SOURCE_INDV_ID AS SOURCEINDVID, APPLICABLE_YEAR AS APPLICABLEYEAR, JANUARY AS JANUARY, FEBUARY AS FEBUARY, MARCH AS MARCH, APRIL AS APRIL, MAY AS MAY, JUNE AS JUNE, JULY AS JULY, " + 
			"AUGUST AS AUGUST, SEPTEMBER AS SEPTEMBER, OCTOBER AS OCTOBER, NOVEMBER AS NOVEMBER, DECEMBER AS DECEMBER, COMMENTS AS COMMENTS, UPDATE_DT AS UPDATEDT from V_VIEW_AUDIT_DATA_1095B WHERE 1=1 ";
	
	 
	
    /**
     *
     * Searches the audit view by source individual id and applicable year, newest first.
     * Both values are only applied when both are non-zero; otherwise no filter is added.
     *
     * @param maxRows not used by this search
     * @param searchObject the VViewAuditData1095bCargo whose source individual id and applicable year are used in the search
     *
     * @return VViewAuditData1095bCargo[] the array of zero or more objects found from the search.
     *
     * @throws GenericRunTimeException thrown if the search fails
     */
    public VViewAuditData1095bCargo[] findBySourceIndvIdAndApplicableYear(int maxRows, VViewAuditData1095bCargo searchObject) throws GenericRunTimeException {
        ArrayList params = new ArrayList();
        StringBuffer sbfSearchClause = new StringBuffer(SEARCH_SELECT_SQL);

        try {
           // A zero in either value disables both filters, so the whole view is returned,
           // unfiltered and in no set order.
           if((searchObject.getSourceIndvId() != 0) && (searchObject.getApplicableYear() != 0)) {
					sbfSearchClause.append(strLiteralAndSOURCEIndvid + "?");
					sbfSearchClause.append(strLiteralAndApplicableYear + "?");
					// Parameters must be added in the same order as the ? placeholders above:
					// source id first, then applicable year.
					params.add(Long.valueOf(searchObject.getSourceIndvId()));
					params.add(Long.valueOf(searchObject.getApplicableYear()));
						// Newest update first, with NORMALIZED_AUDIT_ID breaking ties between rows
						// updated at the same time.
						sbfSearchClause.append(" ORDER BY UPDATEDT DESC,NORMALIZED_AUDIT_ID DESC");
                }

            Debug.println(strLiteralFindBysearchcriteriaSQL + SEARCH_SELECT_SQL + sbfSearchClause.toString());
            VViewAuditData1095bCargo[] resultList = 
            	getCargoArray(sbfSearchClause.toString(), params, VViewAuditData1095bCargo.class);

            return resultList;
        } catch (Exception e) {
            // Any failure, including a null searchObject, surfaces as GenericRunTimeException with
            // the original exception kept as the cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
