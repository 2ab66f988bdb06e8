/*
 * Reads negative sample-criteria cargo three ways. findBySampleID and findByKeys fill a
 * column-name map from the given cargo and pass it to getReturnCargo, which runs the inherited
 * getAll. findBySampleTyp builds its own SQL with two positional parameters, runs it through an
 * SQLCommand and fills a new cargo from each result map. Every public method wraps failures in
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleCriteriaNegCargo;
import gov.lanvotro.nextgen.common.dao.generated.QaSampleCriteriaNegGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QaSampleCriteriaNegDAO extends QaSampleCriteriaNegGenDAO {

 private QaSampleCriteriaNegCargo[] getReturnCargo(Map map) throws Exception {
      Collection<QaSampleCriteriaNegCargo> coll = this.getAll(map);
      QaSampleCriteriaNegCargo[] colrows = new QaSampleCriteriaNegCargo[coll.size()];
      // toArray fills the pre-sized array; an empty result gives a zero-length array.
      coll.toArray(colrows);

     return colrows;
 }

	public QaSampleCriteriaNegCargo[] findBySampleID(int maxRows, QaSampleCriteriaNegCargo cargo) throws GenericRunTimeException {
        Map<String,Object> map = new HashMap<String,Object>();
        try {
			map.put("SAMPLE_ID", cargo.getSampleId());

			return getReturnCargo(map);
		}
		catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

   /**
    * The implementation of the findByKeys method
    */
	public QaSampleCriteriaNegCargo[] findByKeys(int maxRows, QaSampleCriteriaNegCargo cargo) throws GenericRunTimeException {
        Map<String,Object> map = new HashMap<String,Object>();
        try {
			// All five columns are put on every call, even when a getter returns null, so the map
			// always carries the full key.
			map.put("COUNTY_CD", cargo.getCountyCd());
			map.put("VERSION_NUM", cargo.getVersionNum());
			map.put("SAMPLE_ID", cargo.getSampleId());
			map.put("OFFICE_NUM", cargo.getOfficeNum());
			map.put("AREA_NUM", cargo.getAreaNum());

			return getReturnCargo(map);
		}
		catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

	/**
	 * Finds the criteria rows of the given sample type that were created on the day of t.
	 */
    public QaSampleCriteriaNegCargo[] findBySampleTyp(int maxRows, String sTyp, Timestamp t) throws GenericRunTimeException {
		StringBuffer sb = new StringBuffer("");		
		try {
			sb.append(" SELECT A.PROBABILITY_NUM , A.CREATE_USER_ID , A.SAMPLE_ID , A.REPLACEMENT_IND , A.COUNTY_CD , A.UNIQUE_TRANS_ID ,");
			sb.append(" A.SAMPLE_SIZE ,A.OFFICE_NUM , A.CREATE_DT , A.ARCHIVE_DT , A.SEQ_NUM , A.AREA_NUM , A.VERSION_NUM ,");
			// Criteria rows (A) reach the sample type through their sample request (B, joined on
			// SAMPLE_ID) and its universe (C, joined on UNIVERSE_ID); the type filter is on C.
			sb.append(" A.rowid , A.UPDATE_DT , A.UPDATE_USER_ID FROM (QA_SAMPLE_CRITERIA_NEG A inner join QA_SAMPLE_REQUEST B on A.SAMPLE_ID = B.SAMPLE_ID) inner join QA_UNIVERSE C on B.UNIVERSE_ID = C.UNIVERSE_ID ");
			sb.append(" WHERE C.SAMPLE_TYPE_CD = ? ");
			// TRUNC on both sides compares calendar days only, so a row created at 14:30 matches a
			// t of 08:00 on the same day.
			sb.append(" AND TRUNC(A.CREATE_DT) = TRUNC(?) ");
			sb.append(" ORDER BY A.SAMPLE_ID ");

			List<Object> parms = new ArrayList<Object>();
			// Parameters bind by position: the type first, then the date, in the order of the ?
			// marks.
			parms.add(sTyp);
			parms.add(DateFormatter.getDateForWhereClauseAnsi(t));
			
			SQLCommand command = getSqlCommandForUpdate(sb.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
	
			List<QaSampleCriteriaNegCargo> resultList = new ArrayList<QaSampleCriteriaNegCargo>();
			// One populator with a CargoPropertyMapper serves every row; each result map is copied
			// into a new cargo.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
	
			for (Map<String, Object> result : results) {
				QaSampleCriteriaNegCargo newCargo = new QaSampleCriteriaNegCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();		
				resultList.add(newCargo);
			}
	
			// An empty result set yields a zero-length array.
			QaSampleCriteriaNegCargo[] colrows = new QaSampleCriteriaNegCargo[resultList.size()];
			resultList.toArray(colrows);
	
			return colrows;
		}
		catch(Exception e) {
			// Any SQL, mapping or null-argument failure is rethrown unchecked with the original
			// cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
}
