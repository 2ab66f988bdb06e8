/*
 * Serves the exception-report table with two reads: one draws the next value of its key sequence,
 * and one fetches rows by batch run date. Both wrap any failure in GenericRunTimeException with
 * the original as its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.InSdxExceptionReportCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSdxExceptionReportGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InSdxExceptionReportDAO
        extends InSdxExceptionReportGenDAO {
    public InSdxExceptionReportDAO() {
    }


    /**
     * Ignores the cargo's fields and always returns a one-element array holding a new cargo whose
     * only set field is repSeqNum. NEXTVAL is read from the first result row as a BigDecimal and
     * parsed through its text, so 1042 becomes 1042L. An empty result or a fractional value
     * throws, and the catch wraps it.
     */
    public InSdxExceptionReportCargo[] findByNextSeqNum(int maxRows, InSdxExceptionReportCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByNextSDXSeqNum maxRows= " + maxRows + " cargo=" + cargo);

        InSdxExceptionReportCargo[] colrows = new InSdxExceptionReportCargo[1];
        try {

            SQLCommand command = getSqlCommandForSequence("IN_SDX_EXCEPTION_REPORT_1SQ");
            ArrayList<Map<String, Object>> result = (ArrayList) command.execute();
            BigDecimal nextval = (BigDecimal) result.get(0).get("NEXTVAL");
            InSdxExceptionReportCargo row = new InSdxExceptionReportCargo();
            row.setRepSeqNum(Long.parseLong(nextval.toString()));
            colrows[0] = row;
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } // findByNextSeqNum

    public InSdxExceptionReportCargo[] findByAsOfDate(int maxRows, InSdxExceptionReportCargo cargo)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {


            // Matches on BATCH_RUN_DT equality through getAll, with no sort requested; no matches
            // gives an empty array.
            map.put("BATCH_RUN_DT", cargo.getBatchRunDt());
            Collection<InSdxExceptionReportCargo> coll = getAll(map);
            InSdxExceptionReportCargo[] colrows = new InSdxExceptionReportCargo[coll.size()];
            coll.toArray(colrows);


            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
}
