/*
 * Loads every eligibility individual row for one case number with a parameterised query, ordered
 * by INDV_ID and then by ELIG_EFF_BEGIN_DT newest first. Each returned column map becomes a new
 * cargo. One DefaultPropertyPopulator, set up with a CargoPropertyMapper, is shared by a per-row
 * ObjectPopulator that copies the map's values onto the cargo. Any exception is rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The custom DAO can be used to extend the generated DAO to add additional
 * functionality.
 */
public class CvEdMciEdgIndividualCustomDAO extends CvEdMciEdgIndividualDAO {

    public CvEdMciEdgIndividualCargo[] findByCaseNumberAndOrdered(int maxRows, long lCaseNum) throws GenericRunTimeException {

        try {
            StringBuffer sql = new StringBuffer();
            // Selecting A.rowid beside A.* adds a ROWID column to each result map. The descending
            // date order puts each individual's latest effective begin date first within that
            // individual's group.
            sql.append("Select A.*, A.rowid from CV_ED_MCI_EDG_INDIVIDUAL A Where A.CASE_NUM = ? ORDER BY A.INDV_ID, A.ELIG_EFF_BEGIN_DT DESC");

            List<Object> parms = new ArrayList<Object>();
            // The case number is bound to the single ? placeholder through the list given to
            // SQLCommand, rather than concatenated into the text.
            parms.add(lCaseNum);

            SQLCommand command = new SQLCommand(
                    new ApplicationConnectionFactory(), sql.toString(), parms);
            Collection<Map<String, Object>> results = command.execute();
            List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();

                resultList.add(newCargo);
            }

            // No matching rows give an empty array.
            CvEdMciEdgIndividualCargo colrows[] = new CvEdMciEdgIndividualCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception ex) {
            
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }

    }
	

}
