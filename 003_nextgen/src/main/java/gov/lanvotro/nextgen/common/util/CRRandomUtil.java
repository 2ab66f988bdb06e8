/*
 * Writes one case-review findings row for each sampled case in a list and counts the rows it
 * writes. A caller first sets the case list, and optionally a database connection, then calls
 * pickRandomCasesSmpl. That method walks the list. For each case, insertCrCaseFindings looks up
 * the assigned employee through getEmployeeForCase and checks for an existing findings row before
 * it writes one stamped with the timestamp given to the constructor. The running count is read
 * back through countInsertCrCaseFindings or the public field.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.CRCaseMeasureCdCheckVO;
import gov.lanvotro.nextgen.common.cargo.custom.CrSampleCaseFindingsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.CrSampleCaseFindingsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CRRandomUtil extends Random {
    private long size = 0;

    /**
     * Holds the CRCaseMeasureCdCheckVO items to process. It has no default, so setArrList must be
     * called before pickRandomCasesSmpl or the size() call there fails.
     */
    private List arrList;
    private List finalList = new ArrayList();


    /**
     * Passed to both collections. When it is null, getEmployeeForCase falls back to the
     * collection's no-argument constructor.
     */
    private Connection conn;
    /**
     * Gains one for each row written and is never reset, so repeated runs on the same instance
     * keep adding to it.
     */
    public int countInsertCrCase = 0;
    /**
     * Becomes effBeginDt on every row this instance writes.
     */
    private java.sql.Timestamp asOfDt = null;

    /**
     * Only the timestamp is set here; the case list and the connection come later through their
     * setters.
     */
    public CRRandomUtil(java.sql.Timestamp asOfDt) {
        this.asOfDt = asOfDt;
    }

    public void pickRandomCasesSmpl()
            throws GenericRunTimeException, Exception {

        // insert findings for each case in the list and count the successful inserts
        for (int j = 0; j < (arrList.size()); j++) {
            // A thrown exception stops the loop, and rows already written stay counted.
            if (insertCrCaseFindings((CRCaseMeasureCdCheckVO) arrList.get(j))) {
                countInsertCrCase++;
            }
        }
    }

    /**
     * Returns the same value as the public field countInsertCrCase.
     */
    public int countInsertCrCaseFindings() {
        return countInsertCrCase;
    }

    private boolean insertCrCaseFindings(CRCaseMeasureCdCheckVO vo)
            throws GenericRunTimeException, Exception {
        CrSampleCaseFindingsCollection col = new CrSampleCaseFindingsCollection(conn);
        // A case number of 0 is skipped before any lookup, so it costs no query.
        if (vo.getCaseNum() == 0l) {
            return false;
        }
        // A result of 0 means getEmployeeForCase found no assignment, and the case is skipped.
        long empId = getEmployeeForCase(vo.getCaseNum());
        if (empId == 0l) {
            return false;
        }

        CrSampleCaseFindingsCargo crSmplCargo = new CrSampleCaseFindingsCargo();

        // The read status CI, report indicator P and read type CR are the same for every row. The
        // other values come from the VO, the found employee and asOfDt.
        crSmplCargo.setCaseNum(vo.getCaseNum());
        crSmplCargo.setEdgNum(vo.getEdgNum());
        crSmplCargo.setRereadEmpId(empId);
        crSmplCargo.setEffBeginDt(asOfDt);
        crSmplCargo.setSampleId(vo.getSampleId());
        crSmplCargo.setProgramCd(vo.getProgCd());
        crSmplCargo.setEdgTraceId(vo.getEdgTraceId());
        crSmplCargo.setCriteriaId(vo.getCriteriaId());
        crSmplCargo.setReadStatusCd("CI");
        crSmplCargo.setReportInd('P');
        crSmplCargo.setFiscalQuarterInd(vo.getFiscalQuarterInd());
        crSmplCargo.setFiscalYear(vo.getFiscalYear());
        crSmplCargo.setReadTypeCd("CR");
        col.setCargo(crSmplCargo);

        try {
            Object[] params = new Object[1];
            params[0] = new Long(vo.getCaseNum());
            // The duplicate check uses the case number alone, so if any findings row already
            // exists for the case, nothing is written even when the sample or criteria differ.
            // Example: VOs with case numbers 0, 500 and 500, where case 500 has an employee and no
            // prior row. The first returns false, the second writes, and the third writes only if
            // this select does not return the new row.
            CrSampleCaseFindingsCargo[] crFindingsCargo = (CrSampleCaseFindingsCargo[]) col.select("findbyCaseNum", params);

            if ((crFindingsCargo != null) && (crFindingsCargo.length > 0)) {
                return false;
            }

            col.clear();
            col.setCargo(crSmplCargo);
            col.update(col);
        } catch (ApplicationException e) {
            // Each failure logs the VO's keys and rethrows, and only the message text of the
            // caught exception is carried into the new one.
            Debug.println(" case num" + vo.getCaseNum() + "  edg num" + vo.getEdgNum() + " sample Id" + vo.getSampleId() + " prog cd" + vo.getProgCd());
            throw new GenericRunTimeException(" Insert Cr Sample Case Findings" + e.getMessage());
        } catch (FrameworkException e) {
            // ApplicationException and FrameworkException both become GenericRunTimeException. Any
            // other exception is rethrown as a plain Exception below.
            Debug.println(" case num" + vo.getCaseNum() + "  edg num" + vo.getEdgNum() + " sample Id" + vo.getSampleId() + " prog cd" + vo.getProgCd());
            throw new GenericRunTimeException(" Framework Exception Insert Cr Sample Case Findings : CRRandomUtil " +
                                              e.getMessage());
        } catch (Exception e) {
            Debug.println(" case num" + vo.getCaseNum() + "  edg num" + vo.getEdgNum() + " sample Id" + vo.getSampleId() + " prog cd" + vo.getProgCd());
            throw new Exception(" Exception Insert Cr Sample Case Findings : CRRandomUtil " +
                                              e.getMessage());
        }
        // Reached only after the select and the update both return without throwing.
        return true;

    }

    /**
     * Find Employee for case.
     *
     * @param caseNum
     * @return the employee id of the first assignment found, or 0 if none
     * @throws Exception
     */
    private long getEmployeeForCase(long caseNum)
            throws Exception {
        MoEmployeeCasesCollection eColl = null;
        MoEmployeeCasesCargo[] moEmployeeCasesCargoArr = null;
        MoEmployeeCasesCargo eCargo = new MoEmployeeCasesCargo();
        MoEmployeeCasesCargo emplCargo = null;
        eCargo.setCaseNum(caseNum);
        Object[] params = new Object[1];
        // findByCaseNumber takes the whole cargo as its parameter, unlike findbyCaseNum in
        // insertCrCaseFindings, which takes a Long.
        params[0] = eCargo;
        long workerNum = 0;
        if (conn == null) {
            eColl = new MoEmployeeCasesCollection();
        } else {
            eColl = new MoEmployeeCasesCollection(conn);
        }
        moEmployeeCasesCargoArr = (MoEmployeeCasesCargo[]) eColl.select("findByCaseNumber", params);
        if (moEmployeeCasesCargoArr != null && moEmployeeCasesCargoArr.length > 0) {
            // When a case has several assignments, only the first returned row's employee is used,
            // so the query's order decides which one.
            emplCargo = moEmployeeCasesCargoArr[0];
            workerNum = emplCargo.getEmpId();
        }
        return workerNum;

    }

    public List getArrList() {
        return arrList;
    }

    public void setArrList(List arrList) {
        this.arrList = arrList;
    }

    public List getFinalList() {
        return finalList;
    }

    public void setFinalList(List finalList) {
        this.finalList = finalList;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Connection getConn() {
        return conn;
    }

    public void setConn(Connection conn) {
        this.conn = conn;
    }

}
