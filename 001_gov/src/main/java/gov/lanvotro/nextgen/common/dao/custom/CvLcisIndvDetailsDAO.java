package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CvLcisIndvDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvLcisIndvDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom finders over the generated DAO. Each builds a criteria map and passes it to the inherited
 * getAll through getReturnCargo. The map either holds a ready-made where clause under
 * READY_WHERE_CLAUSE or holds column names mapped to values.
 */
public class CvLcisIndvDetailsDAO extends CvLcisIndvDetailsGenDAO {

    private ILog logger = FwServiceFactory.getInstance().create(ILog.class);

    /**
     * <p>
     * This method is used for locating a row by CaseNumValue<br>
     * </p>
     * 
     * @param rowNum an <code>int</code> containing the value of rowNum
     * @param caseNum an <code>long</code> containing the value of caseNum
     * @return array of CvLcisIndvDetailsCargo
     * @exception gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
    public CvLcisIndvDetailsCargo[] findByCaseNum(int rowNum, long caseNum) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Only conversion status 'P' is returned. The cargo overload of findByCaseNum also
            // accepts 'X'.
            String whereClause = "  CASE_NUM = ? AND CONV_STATUS_CD='P'";

            map.put("READY_WHERE_CLAUSE", whereClause);
            map.put("CASE_NUM", caseNum);

            return getReturnCargo(map);

        }
        catch (CheckedApplicationException e) {
            // Rewrapped as a runtime exception so callers need no throws clause for the checked
            // exception.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * <p>
     * Runs the query described by the map and returns the matching rows as an array<br>
     * </p>
     * 
     * @param map map with the query attributes
     * @return array of CvLcisIndvDetailsCargo
     */
    private CvLcisIndvDetailsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        CvLcisIndvDetailsCargo[] colrows = null;
        Collection<CvLcisIndvDetailsCargo> coll = getAll(map);
        // Array sized from the collection so toArray fills it exactly. An empty result yields a
        // zero-length array, not null.
        colrows = new CvLcisIndvDetailsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * <p>
     * This method is used for locating a row by case number<br>
     * </p>
     * 
     * @param maxRows an <code>int</code> containing the value of maxRows
     * @param cargo an <code>Cargo</code> containing the value of the Cvlcisindv_details Cargo Object
     * @return array of CvLcisIndvDetailsCargo
     * @exception gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */

    public CvLcisIndvDetailsCargo[] findByCaseNum(int maxRows, CvLcisIndvDetailsCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByCaseNum maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // This overload accepts conversion status 'X' as well as 'P'.
            String whereClause = "(CASE_NUM = " + cargo.getCaseNum() + ") AND CONV_STATUS_CD IN ('X','P')";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e) {
            // Catches every Exception, so a null cargo surfaces as a GenericRunTimeException
            // rather than a bare NullPointerException.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method is used for locating a row by client Id<br>
     * 
     * @param cargo an <code>cvLcisIndvDetailsCargo</code> containing the value of the cvlcisindvdetails Cargo Object
     * @return array of cvLcisIndvDetailsCargo
     */
    public CvLcisIndvDetailsCargo[] findByClientId(int maxRows, CvLcisIndvDetailsCargo cargo) throws Exception {
        Debug.println("findByClientId maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {

            // No status filter, so rows of every conversion status for the client come back.
            // findByClientIDStatus limits them to 'C' and 'P'.
            map.put("CLIENT_ID", cargo.getClientId());
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e) {
            Debug.println("Exception in CvLcisIndvDetailsDAO.findByClientId", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method is used for getting PI data information based on Case.<br>
     * 
     * @param maxRows an <code>int</code> containing the value of maxRows
     * @param cargo an <code>cvLcisIndvDetailsCargo</code> containing the case number to use
     * @return array of cvLcisIndvDetailsCargo
     */

    public CvLcisIndvDetailsCargo[] findPiByCase(int maxRows, CvLcisIndvDetailsCargo cargo) throws Exception {
        Debug.println("findPiByCase maxRows= " + maxRows + " cargo=" + cargo);

        // this map will be used while forming the where clause at runtime
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            long caseNum = cargo.getCaseNum();
            String whereClause = null;

            // Only rows flagged PI_INDICATOR 'Y' are returned, with no conversion status filter.
            whereClause = "CASE_NUM =" + caseNum + " AND PI_INDICATOR = 'Y' ";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method is used for locating a row by client ID and conversion status<br>
     * 
     * @param maxRows an <code>int</code> containing the value of maxRows
     * @param cargo an <code>cvLcisIndvDetailsCargo</code> containing the client ID to use
     * @return array of cvLcisIndvDetailsCargo
     * @exception gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */

    public CvLcisIndvDetailsCargo[] findByClientIDStatus(int maxRows, CvLcisIndvDetailsCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByClientIDStatus maxRows= " + maxRows + " cargo=" + cargo);

        // this map will be used while forming the where clause at runtime
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Conversion status 'C' or 'P' only.
            String whereClause = "(CLIENT_ID = " + cargo.getClientId() + ") AND CONV_STATUS_CD IN ('C','P')";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public CvLcisIndvDetailsCargo[] findByCaseClientId(int maxRows, CvLcisIndvDetailsCargo cargo) throws Exception {
        Debug.println("findByClientId maxRows= " + maxRows + " cargo=" + cargo);

        // this map will be used while forming the where clause at runtime
        Map<String, Object> map = new HashMap<String, Object>();
        try {

            // Both keys must match, with no status or program filter.
            map.put("CLIENT_ID", cargo.getClientId());
            map.put("CASE_NUM", cargo.getCaseNum());
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e) {
            Debug.println("Exception in CvLcisIndvDetailsDAO.findByClientId", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Retrieve records from cv_lcis_indv_details table by case_num, client_id and program.
     * 
     * @param maxRows an <code>int</code> containing the Row
     * @param cargo - CvLcisIndvDetailsCargo object
     * @return array of CvLcisIndvDetailsCargo
     * @throws Exception
     */
    public CvLcisIndvDetailsCargo[] findByCaseClientIdProgram(int maxRows, CvLcisIndvDetailsCargo cargo)
            throws Exception {
        Debug.println("findByCaseClientIdProgram maxRows= " + maxRows + " cargo=" + cargo);

        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Same program split as findByCaseProgramClientIds. Both branches also restrict to
            // CLIENT_CNV_SRC 'LC'. A null program fails equalsIgnoreCase and falls to the map
            // branch with a null PROGRAM value.
            if ("Medicaid".equalsIgnoreCase(cargo.getProgram())) {
                String whereClause =
                        "(CLIENT_ID = " + cargo.getClientId() + ") AND " + "(CASE_NUM = " + cargo.getCaseNum()
                                + ") AND (CLIENT_CNV_SRC = 'LC') AND PROGRAM IN ('MEDICAID','Medicaid')";
                map.put("READY_WHERE_CLAUSE", whereClause);
            }
            else {
                map.put("CLIENT_ID", cargo.getClientId());
                map.put("CASE_NUM", cargo.getCaseNum());
                map.put("PROGRAM", cargo.getProgram());
                map.put("CLIENT_CNV_SRC", "LC");
            }
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e) {
            Debug.println("Exception in CvLcisIndvDetailsDAO.findByCaseClientIdProgram", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * <p>
     * This method is used for locating a row by caseNUm, program code and List Of Client IDS<br>
     * </p>
     * 
     * @throws GenericRunTimeException
     */
    public CvLcisIndvDetailsCargo[] findByCaseProgramClientIds(int maxRows, String indvIds, long caseNumber,
            String progCd) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String whereClause;
            // Normalize the ID list before it is placed in the IN clause. For example, " 12, 34
            // ,007" becomes "12,34,7". A trailing comma is dropped by split, but an empty string,
            // a leading comma or ",," throws NumberFormatException.
            indvIds = toIdList(indvIds);
            // Medicaid is matched case-insensitively here. Rows are accepted under both stored
            // spellings, 'MEDICAID' and 'Medicaid'. Every other program must match PROGRAM
            // exactly.
            if ("Medicaid".equalsIgnoreCase(progCd)) {
                whereClause =
                        "CASE_NUM =" + caseNumber + " AND CLIENT_ID IN (" + indvIds
                                + ") AND  PROGRAM IN ('MEDICAID','Medicaid') AND CLIENT_CNV_SRC = 'LC'";
                map.put("READY_WHERE_CLAUSE", whereClause);
            }
            else {
                // quotes in the program code are doubled so it stays inside the SQL literal
                String safeProgCd = progCd == null ? null : progCd.replace("'", "''");
                whereClause =
                        "CASE_NUM =" + caseNumber + " AND CLIENT_ID IN (" + indvIds + ") AND PROGRAM ='" + safeProgCd
                                + "' AND CLIENT_CNV_SRC = 'LC'";
                map.put("READY_WHERE_CLAUSE", whereClause);
            }
            return getReturnCargo(map);
        }
        catch (NumberFormatException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Rebuilds a comma separated list of numeric client IDs for use in an IN clause.
     */
    private static String toIdList(String indvIds) {
        if (indvIds == null) {
            return null;
        }
        StringBuilder ids = new StringBuilder();
        for (String id : indvIds.split(",")) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            // Long.parseLong accepts only an optional sign followed by digits, so each entry is
            // reduced to its numeric value. A value outside the long range or containing other
            // characters throws NumberFormatException.
            ids.append(Long.parseLong(id.trim()));
        }
        return ids.toString();
    }
}
