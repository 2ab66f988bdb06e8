/*
 * Provides two lookups for IN_NDVERIFY_MV_OWNER rows that follow the same pattern as the lien
 * lookups. One binds a unique transaction id as a ? parameter, executes the SQL and populates a
 * fresh owner cargo from each row map. The other inlines a list of MV_SEQ_NUM values into a
 * READY_WHERE_CLAUSE entry that getReturnCargo sends to the inherited getAll. Checked failures
 * surface as GenericRunTimeException with the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyMvOwnerCargo;
import gov.lanvotro.nextgen.common.dao.generated.InNdverifyMvOwnerGenDAO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InNdverifyMvOwnerDAO extends InNdverifyMvOwnerGenDAO {
    /**
     * Returns all owner rows for the cargo's unique transaction id, converted one by one into new
     * cargo objects.
     */
    public InNdverifyMvOwnerCargo[] findByUniqueTransId(int maxRows, InNdverifyMvOwnerCargo paramCargo) throws GenericRunTimeException {
        List<Object> parms = new ArrayList<Object>();
        try {
            String customSQL = "select * from IN_NDVERIFY_MV_OWNER WHERE ";
            // The id reaches the database as a bound parameter, not as SQL text.
            if (paramCargo.getUniqueTransId() >= 0) {
                customSQL += "UNIQUE_TRANS_ID = ?";
                parms.add(paramCargo.getUniqueTransId());
            }
            SQLCommand command = getSqlCommandForUpdate(customSQL, parms);
            Collection<Map<String, Object>> results = command.execute();
            List<InNdverifyMvOwnerCargo> resultList = new ArrayList<InNdverifyMvOwnerCargo>();
            // One mapper-equipped populator is shared across all rows of the result.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                InNdverifyMvOwnerCargo newCargo = new InNdverifyMvOwnerCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            InNdverifyMvOwnerCargo colrows[] = new InNdverifyMvOwnerCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds owner rows whose MV_SEQ_NUM appears in the list; {2, 9, 4} becomes MV_SEQ_NUM IN
     * (2,9,4). The values are Long objects, so they are appended as plain digits.
     */
    public InNdverifyMvOwnerCargo[] findBySequenceNumber(int maxRows, Long seqNumList[])
            throws FrameworkException, ApplicationException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            int length = seqNumList.length;
            // An empty list short-circuits to an empty array, because an IN list with no values is
            // not valid SQL.
            if (length == 0) {
                return new InNdverifyMvOwnerCargo[0];
            }
            StringBuffer clause = new StringBuffer(" MV_SEQ_NUM IN (");
            for (int i = 0; i < length; i++) {
                clause.append(seqNumList[i]);
                // This adds a separator after each id except the last.
                if ((i + 1) != length) {
                    clause.append(",");
                }
            }
            clause.append(")");
            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Converts the inherited getAll result into an owner cargo array; nothing found gives length
     * zero.
     */
    private InNdverifyMvOwnerCargo[] getReturnCargo(Map<String, Object> map)
            throws CheckedApplicationException {
        Collection<InNdverifyMvOwnerCargo> coll = getAll(map);
        InNdverifyMvOwnerCargo colrows[];
        colrows = new InNdverifyMvOwnerCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }


}
