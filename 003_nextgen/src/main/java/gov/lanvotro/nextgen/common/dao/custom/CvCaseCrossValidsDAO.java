/*
 * Answers case cross-validation lookups with fixed results and never runs a query. Count methods
 * return 0, update methods return false, and finder methods return a one-element array whose only
 * slot is null. Several finders first log their arguments through Debug. The class holds no fields
 * and calls nothing it inherits, so results do not depend on earlier calls, on call order or on
 * the arguments passed.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvCaseCrossValidsCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvCaseCrossValidsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.List;

public class CvCaseCrossValidsDAO extends CvCaseCrossValidsGenDAO {
    /**
     * Returns 0 for any pair of arguments, null included, because neither argument is read.
     */
    public int findByValidSwCaseType(String validSw, String caseType)
            throws GenericRunTimeException {

        int rowCount = 0;

        return rowCount;
    }

    /**
     * findByValidIndicator
     *
     * @param  aMaxRows  maximum rows to return
     * @return    CvCaseCrossValids array
     * @throws  GenericRunTimeException
     */
    public CvCaseCrossValidsCargo[] findByValidIndicator(int aMaxRows,
                                                          List altQueryPositions)
            throws GenericRunTimeException {
        Debug.println("findByValidIndicator maxRows= " + aMaxRows);

        ArrayList v = new ArrayList();

        // The array has length 1 and the list is empty, so toArray copies zero elements and then
        // writes null at index 0 because the array has room left. Callers get [null], not an empty
        // array, and must skip the null entry.
        CvCaseCrossValidsCargo colrows[] = new CvCaseCrossValidsCargo[1];
        v.toArray(colrows);

        return colrows;
    }
    /**
     * findByCvCaseCrossValidsLegacyCaseNum
     *
     * @param cargo
     * @return cargo array
     */

    public CvCaseCrossValidsCargo[]
            findByCvCaseCrossValidsLegacyCaseNum(int maxRows, CvCaseCrossValidsCargo cargo) throws
            GenericRunTimeException {
        // String concatenation turns a null cargo into the text null, so this log line cannot
        // throw when no cargo is given. Otherwise the cargo's toString supplies the text.
        Debug.println("findByCvCaseCrossValidsLegacyCaseNum maxRows= " + maxRows + " cargo=" + cargo);

        ArrayList v = new ArrayList();

        // As in the other finders, toArray on an empty list leaves the single slot null, so the
        // result is [null] whatever maxRows or the cargo hold.
        CvCaseCrossValidsCargo colrows[] = new CvCaseCrossValidsCargo[1];
        v.toArray(colrows);

        return colrows;
    }
    /**
     * findByCvCaseCrossValidsCaseNum
     *
     * @param cargo
     * @return cargo array
     */

    public CvCaseCrossValidsCargo[]
            findByCvCaseCrossValidsCaseNum(int maxRows, CvCaseCrossValidsCargo cargo) throws
            GenericRunTimeException {
        Debug.println("findByCvCaseCrossValidsCaseNum maxRows= " + maxRows + " cargo=" + cargo);

        ArrayList v = new ArrayList();

        CvCaseCrossValidsCargo colrows[] = new CvCaseCrossValidsCargo[1];
        v.toArray(colrows);

        return colrows;
    }
    /**
     * findbyRelValidSW
     *
     * @return CvCaseCrossValidsCargo array
     */

    public CvCaseCrossValidsCargo[] findByRelValidSw(int maxRows,
                                                      CvCaseCrossValidsCargo cargo) throws
            GenericRunTimeException {
        Debug.println("findByRelValidSw maxRows= " + maxRows + " cargo=" + cargo);

        ArrayList v = new ArrayList();

        CvCaseCrossValidsCargo colrows[] = new CvCaseCrossValidsCargo[1];
        v.toArray(colrows);

        return colrows;
    }

    /**
     * This overload of findByRelValidSw takes three arguments, so the compiler tells the two apart
     * by arity. It reads neither criteria nor fetchPointer, and it again returns a length-1 array
     * holding null.
     */
    public CvCaseCrossValidsCargo[]
            findByRelValidSw(int maxRows, CvCaseCrossValidsCargo[] criteria,
                             String fetchPointer) throws GenericRunTimeException {
        ArrayList v = new ArrayList();

        CvCaseCrossValidsCargo colrows[] = new CvCaseCrossValidsCargo[1];
        v.toArray(colrows);

        return colrows;
    }

    public CvCaseCrossValidsCargo[] findByRelValidSwY(int maxRows, CvCaseCrossValidsCargo cargo) throws GenericRunTimeException {
        ArrayList v = new ArrayList();

        CvCaseCrossValidsCargo colrows[] = new CvCaseCrossValidsCargo[1];
        v.toArray(colrows);

        return colrows;
    }

    /**
     * Yields 0 whatever relValidSw and caseType are, so a caller that treats 0 as no matching rows
     * takes that branch on every call.
     */
    public int findByRelValidSwCaseType(String relValidSw, String caseType)
            throws GenericRunTimeException {
        int rowCount = 0;

        return rowCount;
    }

    public CvCaseCrossValidsCargo[] findByCvCaseCrossValidsNum(int maxRows,
                                                                 CvCaseCrossValidsCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCvCaseCrossValidsNum maxRows= " + maxRows + " cargo=" +
                cargo);

        ArrayList v = new ArrayList();

        CvCaseCrossValidsCargo colrows[] = new CvCaseCrossValidsCargo[1];
        v.toArray(colrows);

        return colrows;
    }

    /**
     * The debug line is the only effect. The flag starts false and nothing changes it, so every
     * call reports false, and the one-argument overload below does the same.
     */
    public boolean updateRelValidSw(String relValid, String modeCode) throws GenericRunTimeException {
    	Debug.println("updateRelValidSw" + relValid);
        boolean updateFlag = false;
        return updateFlag;
    }

    public boolean updateRelValidSw(String relValid) throws GenericRunTimeException {
        boolean updateFlag = false;
        return updateFlag;
    }

    /**
     * findByValidIndicators
     *
     * @param maxRows
     * @param queryPositions
     * @return
     */
    public CvCaseCrossValidsCargo[] findByValidIndicators(int maxRows, List queryPositions) throws GenericRunTimeException {
        Debug.println("findByValidIndicators maxRows= " + maxRows);

        ArrayList v = new ArrayList();

        CvCaseCrossValidsCargo colrows[] = new CvCaseCrossValidsCargo[1];
        v.toArray(colrows);

        return colrows;
    }
    public boolean updateConversionInd(String conId) throws GenericRunTimeException {
    	boolean updateFlag = false;
    	return updateFlag;
    }

}
