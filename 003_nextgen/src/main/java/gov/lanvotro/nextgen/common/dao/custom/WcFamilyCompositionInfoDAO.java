/*
 * Reads family-composition rows for an individual, optionally limited to one referral, and finds
 * individuals whose family data was last updated a fixed number of days before an as-of date. It
 * follows the same two paths as the employment-info DAO: a ready WHERE clause through getAll, or
 * raw SQL whose rows are copied onto cargo by a property populator. Failures are rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.WcFamilyCompositionInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.WcFamilyCompositionInfoGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WcFamilyCompositionInfoDAO extends WcFamilyCompositionInfoGenDAO {

   public WcFamilyCompositionInfoDAO() {
      super();
   }

   public WcFamilyCompositionInfoCargo[]  findByIndvId(
		int maxRows,
		WcFamilyCompositionInfoCargo cargo)
		throws GenericRunTimeException
	{

		Map<String, Object> map = new HashMap<String, Object>();

			try {
				String whereClause = "INDV_ID =" + cargo.getIndvId();
				// A sequence number of 0 leaves the referral unfiltered, so every referral's rows
				// for the individual are returned.
				if (cargo.getWorcReferralSeqNum() != 0)
				{
					whereClause = whereClause + " AND WORC_REFFERAL_SEQ_NUM= " + cargo.getWorcReferralSeqNum();
				}
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<WcFamilyCompositionInfoCargo> coll = getAll(map);
			WcFamilyCompositionInfoCargo[] colrows = new WcFamilyCompositionInfoCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Returns individuals whose fam_last_updated_dt plus 90 days, cast to ten-character text,
	 * equals asOfDate plus 15 days cast the same way. That is an update 75 days before asOfDate;
	 * for example, as-of day 200 matches day 125.
	 */
	public WcFamilyCompositionInfoCargo[] getIndvByFamLastUpdatedDt(
			int maxRows,
			Timestamp asOfDate) 
					throws GenericRunTimeException {
		try {

			String sqlString = new StringBuilder()
				.append("select indv_id\n")
				.append("  from WC_FAMILY_COMPOSITION_INFO\n")
				.append(" where CAST((")
				.append(DateFormatter.getDateForWhereClauseAnsi(asOfDate))
				.append(" + INTERVAL '15' DAY) as VARCHAR(10)) =\n")
				.append("       CAST((fam_last_updated_dt + INTERVAL '90' DAY) as VARCHAR(10))")
				.toString();
			
			// Nothing is bound, because the date is written into the SQL text.
			List<Object> parms = new ArrayList<Object>();
			SQLCommand command = this.getSqlCommandForUpdate(sqlString, parms);

			Collection<Map<String,Object>> results = command.execute();
			List<WcFamilyCompositionInfoCargo> resultList = new ArrayList<WcFamilyCompositionInfoCargo>();

			// Only indv_id is selected, so each populated cargo receives just that column from its
			// result row.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			CargoPropertyMapper propMapper = new CargoPropertyMapper();
			cargoPopulator.setMapper(propMapper);
			for (Map<String,Object> result: results) {
				WcFamilyCompositionInfoCargo newCargo = new WcFamilyCompositionInfoCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			WcFamilyCompositionInfoCargo[] colrows = new WcFamilyCompositionInfoCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
