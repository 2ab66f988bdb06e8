/*
 * Reads the received NCP information table through raw SQL rather than getAll.
 * findSearchsNcpNextSeq returns the table's highest sequence number inside a one-element cargo
 * array. findSearchsNcpRcvRecords returns the rows above a given sequence, newest transaction
 * first, and maps each result row onto a new cargo. Both rethrow failures as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InSearchsNcpInfoRcvCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSearchsNcpInfoRcvGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class InSearchsNcpInfoRcvDAO extends InSearchsNcpInfoRcvGenDAO {

    public InSearchsNcpInfoRcvCargo[] findSearchsNcpNextSeq(int maxRows,
                                    InSearchsNcpInfoRcvCargo cargo) throws GenericRunTimeException {

        try {
            // Stays 0 when the table is empty, because MAX over no rows yields NULL.
            long maxSeq = 0;
            String sql =
                "SELECT MAX(IN_SEARCHS_NCP_INFO_RCV_SEQ)"
                + " MAX_IN_SEARCHS_NCP_INFO_RCV FROM IN_SEARCHS_NCP_INFO_RCV";

            SQLCommand command = getSqlCommand(sql);

            // Now call the sql execute method.
            ArrayList<Map<String, Object>> result =
                (ArrayList)command.execute();

            // The aggregate comes back as a single row keyed by its column alias, and the code
            // reads it as a BigDecimal.
            BigDecimal maxVal =
                (BigDecimal)result.get(0).get("MAX_IN_SEARCHS_NCP_INFO_RCV");

            // A maximum of 250 becomes 250L, and a null maximum leaves the value at 0.
            if (maxVal != null)
                maxSeq = Long.parseLong(maxVal.toString());

            // The answer is returned as the sequence field of a fresh cargo in an array of length
            // one. Even an empty table therefore yields one element, with sequence 0.
            InSearchsNcpInfoRcvCargo[] colrows =
                        new InSearchsNcpInfoRcvCargo[1];
            colrows[0] = new InSearchsNcpInfoRcvCargo();
            colrows[0].setInSearchsNcpInfoRcvSeq(maxSeq);
        
            return colrows;
        } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
       }
    }

    /**
     * This method finds all SEARCHS (Global NCP Information) records with a
     * Searchs Ncp Seq greater than that of the given cargo, newest first
     */

    public InSearchsNcpInfoRcvCargo[] findSearchsNcpRcvRecords(int maxRows,
                                           InSearchsNcpInfoRcvCargo cargo)
      throws GenericRunTimeException {

        List<Object> parms = new ArrayList<Object>();
        try 
        {
            String sql = "SELECT * FROM IN_SEARCHS_NCP_INFO_RCV" +
                " WHERE IN_SEARCHS_NCP_INFO_RCV_SEQ > ?" +
                  " ORDER BY TRAN_DT_TIME_STMP DESC";
                  

            // The cargo's sequence binds the single ? placeholder. Only rows strictly greater are
            // returned, so the row holding that exact sequence is excluded.
            parms.add(cargo.getInSearchsNcpInfoRcvSeq());
            SQLCommand command = getSqlCommandForUpdate(sql, parms);

            Collection<Map<String, Object>> results = command.execute();

             //Convert to a list of cargos.

            List<InSearchsNcpInfoRcvCargo> resultList =
                     new ArrayList<InSearchsNcpInfoRcvCargo>();
            // A single populator, set up with CargoPropertyMapper, is reused for every row. It
            // copies each column value onto the matching cargo property.
            DefaultPropertyPopulator cargoPopulator =
                        new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Each result map fills its own new cargo, so the list keeps the query's descending
            // TRAN_DT_TIME_STMP order.
            for (Map<String, Object> result : results)
            {
                InSearchsNcpInfoRcvCargo newCargo =
                            new InSearchsNcpInfoRcvCargo();
                ObjectPopulator populator =
                        new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();

                resultList.add(newCargo);
            }

            InSearchsNcpInfoRcvCargo[] colrows =
                    new InSearchsNcpInfoRcvCargo[resultList.size()];

            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}
