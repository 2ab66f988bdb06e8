/*
 * Looks up income resource rows for one case and keeps only rows whose effective end date is
 * empty. It builds a condition string, runs it through the inherited getAll, and returns the rows
 * as an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcEaIncomeResourceCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcEaIncomeResourceGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcEaIncomeResourceDAO extends DcEaIncomeResourceGenDAO {

    /**
     * Copies the getAll result into an array sized to the collection, so there are no trailing
     * null slots, and zero rows give an empty array.
     */
    private DcEaIncomeResourceCargo[] getReturnCargo(Map map)
    throws Exception {
    Collection<DcEaIncomeResourceCargo> coll = getAll(map);
    DcEaIncomeResourceCargo[] colrows = new DcEaIncomeResourceCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
}
    public DcEaIncomeResourceCargo[] findByCaseNumber(int maxRows,DcEaIncomeResourceCargo cargo) throws GenericRunTimeException {
        Map<String,Object> map = new HashMap<String,Object>();
        try {
            // The case number is inlined as text, so case 12 yields "CASE_NUM = 12 and EFF_END_DT
            // is null". Any failure is rethrown as GenericRunTimeException with its cause kept.
            String whereClause ="CASE_NUM = "+cargo.getCaseNum() +" and EFF_END_DT is null";
            map.put("READY_WHERE_CLAUSE", whereClause);
    
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
 
}
