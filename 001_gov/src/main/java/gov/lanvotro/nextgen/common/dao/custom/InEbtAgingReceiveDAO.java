/*
 * Reads IN_EBT_AGING_RECEIVE rows by control number, or by received date together with control
 * number, and counts or totals rows with action indicator 'E'. findByControlNumber runs its bound
 * query through getSqlCommandForUpdate and maps each result row into a cargo itself. The other
 * finders pass SQL text, bound parameters and the cargo class to the inherited getCargoArray.
 * getReturnCargo wraps the inherited getAll for map-based lookups. Checked failures are rethrown
 * as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InEbtAgingReceiveCargo;
import gov.lanvotro.nextgen.common.dao.generated.InEbtAgingReceiveGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * This is a DAO class for table IN_EBT_AGING_RECEIVE.
 * CheckStyle:OFF. 
 */
public class InEbtAgingReceiveDAO   extends   InEbtAgingReceiveGenDAO  {
    /**
     * @param maxRows
     * @param paramCargo
     * @return InEbtAgingReceiveCargo[]
     * @throws GenericRunTimeException
     */
    public InEbtAgingReceiveCargo[] findByControlNumber(int maxRows, InEbtAgingReceiveCargo paramCargo)
            throws GenericRunTimeException {

        List<Object> parms = new ArrayList<Object>();
        try {
            // The clause is completed only for a control number of zero or more. For example, 0
            // runs the query bound to 0, while -1 returns an empty array at once without touching
            // the database.
            String customSQL = "SELECT * FROM IN_EBT_AGING_RECEIVE WHERE ";

            // controlNumber
            if (paramCargo.getControlNumber() >= 0) {
                customSQL = customSQL + "CONTROL_NUMBER = ?";
                parms.add(paramCargo.getControlNumber());
            } else {
                return new InEbtAgingReceiveCargo[0];
            }
            // The control number travels as a bound parameter next to the SQL instead of being
            // pasted into it.
            SQLCommand command = getSqlCommandForUpdate(customSQL, parms);
            Collection<Map<String, Object>> results = command.execute();
            List<InEbtAgingReceiveCargo> resultList = new ArrayList<InEbtAgingReceiveCargo>();
            InEbtAgingReceiveCargo newCargo;
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            // Each result row becomes its own cargo, filled by ObjectPopulator through the shared
            // DefaultPropertyPopulator and CargoPropertyMapper.
            for (Map<String, Object> result : results) {
                newCargo = new InEbtAgingReceiveCargo();
                ObjectPopulator populator;
                populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            InEbtAgingReceiveCargo[] colrows = new InEbtAgingReceiveCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Runs the inherited getAll on a column-keyed map and copies the collection into an array of
     * exactly its size.
     */
    private InEbtAgingReceiveCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
        Collection<InEbtAgingReceiveCargo> coll = getAll(map);
        InEbtAgingReceiveCargo[] colrows = new InEbtAgingReceiveCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * This method is used for getting the IN_EBT_AGING_RECEIVE BASED ON GIVEN DATES
     * @param maxRows
     * @param paramCargo
     * @return InEbtAgingReceiveCargo[]
     * @throws GenericRunTimeException
     */
    public InEbtAgingReceiveCargo[] findExpungeRecords(int maxRows, InEbtAgingReceiveCargo paramCargo)
            throws GenericRunTimeException {

        // Returns one aggregate row with the count under the TOTALRECORDS alias; only the received
        // date from the cargo is bound.
        String query = "SELECT COUNT(*) AS TOTALRECORDS FROM IN_EBT_AGING_RECEIVE WHERE ACTION_IND= 'E' AND RECEIVED_DT = ? ";
        List<Object> param = new ArrayList<Object>();
        param.add(paramCargo.getReceivedDt());
        try {
            return getCargoArray(query, param, InEbtAgingReceiveCargo.class);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method is used for getting the IN_EBT_AGING_RECEIVE BASED ON RECEIVED DATE AND ACTION CODE
     * @param maxRows
     * @param paramCargo
     * @return InEbtAgingReceiveCargo[]
     * @throws GenericRunTimeException
     */
    public InEbtAgingReceiveCargo[] findExpungeRecordsProcessSw(int maxRows, InEbtAgingReceiveCargo paramCargo)
            throws GenericRunTimeException {

        // COUNT(*) gives 0 when nothing matches, but SUM(ACCOUNT_BALANCE) then gives NULL, so
        // ACCOUNTBALANCE can be empty even though a row is returned.
        String query = "SELECT COUNT(*) AS TOTALRECORDS, SUM(ACCOUNT_BALANCE) AS ACCOUNTBALANCE "
                + "FROM IN_EBT_AGING_RECEIVE WHERE ACTION_IND= 'E' AND PROCESS_SW = 'Y' AND RECEIVED_DT = ? " + "AND CONTROL_NUMBER = ? ";
        List<Object> param = new ArrayList<Object>();
        // Parameters bind in placeholder order, received date first and then control number, so
        // swapping these adds would mismatch them.
        param.add(paramCargo.getReceivedDt());
        param.add(paramCargo.getControlNumber());
        try {
            return getCargoArray(query, param, InEbtAgingReceiveCargo.class);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method is used for getting the IN_EBT_AGING_RECEIVE BASED ON RECEIVED DATE
     * @param maxRows
     * @param paramCargo
     * @return InEbtAgingReceiveCargo[]
     * @throws GenericRunTimeException
     */
    public InEbtAgingReceiveCargo[] findByReceiveDt(int maxRows, InEbtAgingReceiveCargo paramCargo)
            throws GenericRunTimeException {

        // Unlike the expunge queries, this returns full rows, and only those with PROCESS_SW 'N'
        // for the given date and control number.
        String query = "SELECT * FROM IN_EBT_AGING_RECEIVE WHERE PROCESS_SW = 'N' AND RECEIVED_DT = ? AND CONTROL_NUMBER = ? ";
        List<Object> param = new ArrayList<Object>();
        param.add(paramCargo.getReceivedDt());
        param.add(paramCargo.getControlNumber());
        try {
            return getCargoArray(query, param, InEbtAgingReceiveCargo.class);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
