/*
 * Reads positive sample-criteria cargo. findBySampleID keys the sample id as SAMPLE_ID and lets
 * getReturnCargo run the inherited getAll; findBySampleTyp runs its own joined SQL for a sample
 * type up to a given day and fills a new cargo from each result map. Both wrap failures in
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleCriteriaPosCargo;
import gov.lanvotro.nextgen.common.dao.generated.QaSampleCriteriaPosGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QaSampleCriteriaPosDAO extends QaSampleCriteriaPosGenDAO {

 private QaSampleCriteriaPosCargo[] getReturnCargo(Map map) throws Exception {
      Collection<QaSampleCriteriaPosCargo> coll = this.getAll(map);
      QaSampleCriteriaPosCargo[] colrows = new QaSampleCriteriaPosCargo[coll.size()];
      // Pre-sized to the collection, so no matches give an empty array.
      coll.toArray(colrows);

     return colrows;
 }

	public QaSampleCriteriaPosCargo[] findBySampleID(int maxRows, QaSampleCriteriaPosCargo cargo) throws GenericRunTimeException {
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
	 * Finds the criteria rows of the given sample type created on or before the day of t, newest first.
	 */
    public QaSampleCriteriaPosCargo[] findBySampleTyp(int maxRows, String sTyp, Timestamp t) throws GenericRunTimeException {

		try {
			StringBuffer sb = new StringBuffer("");		
			sb.append(" SELECT A.CREATE_USER_ID , A.SAMPLE_ID , A.UNIQUE_TRANS_ID , A.SAMPLE_SIZE , A.ARCHIVE_DT , A.CREATE_DT , ");
			// Same join as the negative criteria query: criteria A to request B by SAMPLE_ID, then
			// to universe C by UNIVERSE_ID; this column list adds technique, interval and
			// random-start values.
			sb.append(" A.SEQ_NUM , A.AREA_NUM , A.SAMPLE_TECHNIQUE_CD , A.SAMPLE_INTERVAL , A.rowid , A.UPDATE_DT , A.UPDATE_USER_ID, A.RANDOM_START_NUM  FROM (QA_SAMPLE_CRITERIA_POS A inner join QA_SAMPLE_REQUEST B on A.SAMPLE_ID = B.SAMPLE_ID) inner join QA_UNIVERSE C on B.UNIVERSE_ID = C.UNIVERSE_ID ");
			sb.append(" WHERE ");
			sb.append(" C.SAMPLE_TYPE_CD = ? ");
			// Uses <= so every earlier day counts too; the bound value is cast to a date and
			// truncated before comparing.
			sb.append(" AND TRUNC(A.CREATE_DT) <= trunc(cast(? as date)) ");
			// Newest creation time first, then by sample and area within equal times.
			sb.append(" ORDER BY A.CREATE_DT DESC, A.SAMPLE_ID, A.AREA_NUM ");

			List<Object> parms = new ArrayList<Object>();
			parms.add(sTyp);
			// Timestamp.toString starts with yyyy-mm-dd, so the first ten characters keep the date
			// and drop the time; a null t fails here and is wrapped below.
			parms.add(DateFormatter.stringHyphenToDateAnsi(t.toString().substring(0, 10))); 
			SQLCommand command = getSqlCommandForUpdate(sb.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();

			List<QaSampleCriteriaPosCargo> resultList = new ArrayList<QaSampleCriteriaPosCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each result map fills its own new cargo through the shared populator.
			for (Map<String, Object> result : results) {
				QaSampleCriteriaPosCargo newCargo = new QaSampleCriteriaPosCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();		
				resultList.add(newCargo);
			}

			QaSampleCriteriaPosCargo[] colrows = new QaSampleCriteriaPosCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		}
		catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

}
