/*
 * Reads institution rates for a set of provider numbers that are in effect during a period, and
 * maps each returned row into a cargo through the framework's property populator. The SQL is
 * assembled as one string with the dates formatted in place and the provider list written into two
 * IN clauses. It then runs through SQLCommand, and a checked failure is logged and rethrown
 * unchecked.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VInstitutionRatesCargo;
import gov.lanvotro.nextgen.common.dao.generated.VInstitutionRatesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VInstitutionRatesDAO extends VInstitutionRatesGenDAO {
    
    /**
     * Used only to log the checked exception before wrapping it.
     */
    private static ILog logger = FwLogger4J.getInstance();

    /**
     * Turns getAll's collection into a typed array of the same size.
     */
    private VInstitutionRatesCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection coll = getAll(map);
        VInstitutionRatesCargo[] colrows = new VInstitutionRatesCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
    
    /**
     * This method finds all records for a given - ProviderNumber in a Month
     */
    public VInstitutionRatesCargo[] findByProviderNumAndBnftMonth(int maxRows,
            String providerNums,
            java.sql.Timestamp beginDt,
            java.sql.Timestamp endDt)
    throws GenericRunTimeException, ParseException {
        Collection results = null;
        SQLCommand command = null;
        
        try {
            String sqlString = " select aTable.INRT_ID_SEQ as INRT_ID_SEQ, aTable.INSTITUTION_RATE as INSTITUTION_RATE, "
                + " aTable.INRT_APPL_SEQ as INRT_APPL_SEQ, aTable.PROV_NUMBER as PROV_NUMBER, "
                + "aTable.INST_RATE_BEGIN_DT as INST_RATE_BEGIN_DT, "
                + " aTable.INST_RATE_END_DT as INST_RATE_END_DT, aTable.Prov_Name as Prov_Name "
                + "from V_INSTITUTION_RATES aTable "
                + " WHERE aTable.INST_RATE_BEGIN_DT < "
                + "" + DateFormatter.getDateForWhereClause(endDt)
                + " and ((aTable.INST_RATE_END_DT IS NULL) or ";
            // The correlated subquery keeps an outer row only when its INRT_APPL_SEQ equals the
            // largest one found for rows sharing its provider number and INRT_ID_SEQ. Its date
            // conditions refer to the outer row.
            sqlString = sqlString + " (aTable.INST_RATE_END_DT > " +  "" + DateFormatter.getDateForWhereClause(beginDt) + "))"
                    + " and aTable.PROV_NUMBER IN (" + providerNums + "  )"
                    + " and aTable.INRT_APPL_SEQ = (select max(maxTable.INRT_APPL_SEQ) from V_INSTITUTION_RATES maxTable "
                    + " where maxTable.PROV_NUMBER IN (" + providerNums + " )"                    
                    + " and aTable.INST_RATE_BEGIN_DT < "
                    + "" + DateFormatter.getDateForWhereClause(endDt)
                    + " and ((aTable.INST_RATE_END_DT IS NULL) or ";
                sqlString = sqlString + "(aTable.INST_RATE_END_DT > " +  "" + DateFormatter.getDateForWhereClause(beginDt) + ")) "
                    + " and maxTable.PROV_NUMBER = aTable.PROV_NUMBER and maxTable.INRT_ID_SEQ = aTable.INRT_ID_SEQ)";            
            command = new SQLCommand(new ApplicationConnectionFactory(),sqlString);
            results = command.execute();
            
            List<VInstitutionRatesCargo> resultList = new ArrayList<VInstitutionRatesCargo>();
                        
            // One populator with the cargo property mapper is built once and reused for every row.
            // ObjectPopulator copies each row map's values onto a fresh cargo.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            
            for (Iterator it = results.iterator(); it.hasNext();) {
                Map result = (Map) it.next();
                VInstitutionRatesCargo newCargo = new VInstitutionRatesCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            
            // No matching rates gives an empty array, not null.
            VInstitutionRatesCargo[] colrows = new VInstitutionRatesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException ta) {
            logger.log("exception", 4, ta);
            throw new GenericRunTimeException(ta.getMessage(), ta);
        }
    }
    
}
