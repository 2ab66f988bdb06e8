/*
 * Reads the scope and coverage codes of an individual's MA eligibility segments that have no end
 * value. It uses one parameterised query run by SQLCommand and turns each returned row map into a
 * cargo.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.CvStReEligsecCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvStReEligsecGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class CvStReEligsecDAO extends
		CvStReEligsecGenDAO {

	public CvStReEligsecCargo[] getAMPSWbyIndvID(int maxRows, long indvID,
			String cnvDate) throws SQLException, Exception {

		List<Object> params = new ArrayList<Object>();
		List<CvStReEligsecCargo> resultList = new ArrayList<CvStReEligsecCargo>();

		CvStReEligsecCargo[] colrows = null;
		
		try {

			// The join ties each CV_ST_RE_ELIGSEC row to its CV_ST_RE_RECIP_MA_ELIG row, and
			// RE_MAEND IS NULL keeps only rows with no end value. Only RE_SCOPE and RE_COV are
			// selected, so other cargo properties stay as a new cargo has them.
			String customQuery = "SELECT CV_ST_RE_ELIGSEC.RE_SCOPE,CV_ST_RE_ELIGSEC.RE_COV"+
			" FROM "+
			" CV_ST_RE_RECIP_MA_ELIG,CV_ST_RE_ELIGSEC"+
			" WHERE "+
			"CV_ST_RE_ELIGSEC.RECIP_MA_ELIG_ID = CV_ST_RE_RECIP_MA_ELIG.RECIP_MA_ELIG_ID"+
			" AND  CV_ST_RE_RECIP_MA_ELIG.RE_RECIP_ID = ? AND RE_MAEND IS NULL";
			
			// The long is boxed into the list and bound to the single placeholder, the recipient
			// id.
			params.add(indvID);
			
			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), customQuery, params);
			
			Collection<Map<String, Object>> results = command.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				CvStReEligsecCargo newCargo = new CvStReEligsecCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			colrows = new CvStReEligsecCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			// Every failure, SQLException included, leaves as a GenericRunTimeException carrying
			// the original message and cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
