/*
 * Fetches phone staging rows for one individual by building a literal INDV_ID condition and
 * passing it to the inherited getAll as a ready-made where clause. Both public finders build the
 * same clause from the cargo's individual id and share getReturnCargo for the collection-to-array
 * step, so they return the same rows for the same cargo. Checked and unchecked failures are both
 * rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InPhoneStgCargo;
import gov.lanvotro.nextgen.common.dao.generated.InPhoneStgGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InPhoneStgDAO extends InPhoneStgGenDAO {
    private InPhoneStgCargo[] getReturnCargo(Map<String, Object> map)
            throws CheckedApplicationException {
        Collection<InPhoneStgCargo> coll = getAll(map);
        InPhoneStgCargo[] colrows = new InPhoneStgCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal; for example
     * O'Neil becomes O''Neil. A null value becomes the text null through String.valueOf.
     */
    private static String escapeSql(Object value) {
        return String.valueOf(value).replace("'", "''");
    }


    public InPhoneStgCargo[] populatePhoneDetailsOfPI(int maxRows, InPhoneStgCargo cargo)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            InPhoneStgCargo[] retCargo = null;
            StringBuffer whereClause = new StringBuffer();
            // The id is written as a quoted string literal, so escapeSql has to run first;
            // otherwise a quote inside the value would end the literal early.
            whereClause.append(" INDV_ID = '" + escapeSql(cargo.getIndvId()) + "'");
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public InPhoneStgCargo[] findForPDFReport(int maxRows, InPhoneStgCargo cargo)
    throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer whereClause = new StringBuffer();
            whereClause.append(" INDV_ID = '" + escapeSql(cargo.getIndvId()) + "'");
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }



}
