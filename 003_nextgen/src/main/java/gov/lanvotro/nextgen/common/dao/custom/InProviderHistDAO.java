/*
 * Reads provider history rows in three ways: rows due for archiving, all rows for one provider
 * number, and that provider's denial records for one validity start date. Each finder builds a
 * filter map and passes it to getReturnCargo, which calls the inherited getAll and copies the
 * result into an array. Any exception becomes a GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InProviderHistCargo;
import gov.lanvotro.nextgen.common.dao.generated.InProviderHistGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InProviderHistDAO extends InProviderHistGenDAO {
    private InProviderHistCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
        Collection<InProviderHistCargo> coll = getAll(map);
        InProviderHistCargo[] colrows = new InProviderHistCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    public InProviderHistCargo[] findByArchiveData(int maxRows, InProviderHistCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByArchiveData maxRows= " + maxRows + " cargo=" + cargo);
        try {
            // UPDATE_DT is tested when present and CREATE_DT otherwise, both against the cargo's
            // update date as the cut-off. Rows that already carry an ARCHIVE_DT are left out.
            String clause = " ((UPDATE_DT IS NOT NULL AND UPDATE_DT < "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt())
                    + " ) OR (UPDATE_DT IS NULL  AND CREATE_DT < "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt())
                    + ")) AND ARCHIVE_DT IS NULL";

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public InProviderHistCargo[] findByProviderNumTraceId(int maxRows, InProviderHistCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByProviderNumTraceId maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("PROVIDER_NUM", cargo.getProviderNum());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public InProviderHistCargo[] findByLatestProvDenial(int maxRows, InProviderHistCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByLatestProvDenial maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("PROVIDER_NUM", cargo.getProviderNum());
            map.put("PROV_VALID_FROM_DT", cargo.getProvValidFromDt());
            // RECORD_TYPE is fixed to D, so only denial rows are asked for, whatever record type
            // the cargo carries.
            map.put("RECORD_TYPE", "D");
            // Sorting by denial effective date and then end date, both descending, asks for the
            // latest denial first, so a caller can take element zero of a non-empty result.
            map.put("ORDER_BY_CLAUSE", " ORDER BY DENIAL_EFF_DT DESC,DENIAL_END_DT DESC");
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
