/*
 * Reads work comp medical info rows in two ways. One filters by individual and, when set, by
 * referral sequence through getAll. The other runs a raw query for rows whose last medical update
 * is due for review relative to a given date. Both return cargo arrays and wrap failures in
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.WcMedicalInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.WcMedicalInfoGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WcMedicalInfoDAO extends WcMedicalInfoGenDAO {

	public WcMedicalInfoDAO() {

	}

	public WcMedicalInfoCargo[] findByIndvId(int maxRows, WcMedicalInfoCargo cargo)
	    throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		String whereClause;
	
		Collection<WcMedicalInfoCargo> coll;
		try {
			// The id is written unquoted; indvId 5 with referral sequence 0 gives INDV_ID =5, and
			// a zero referral sequence adds no condition, so rows for every referral come back.
			whereClause = "INDV_ID ="+cargo.getIndvId();
			
			if (cargo.getWorcReferralSeqNum() != 0) {
				whereClause = whereClause+ " AND WORC_REFFERAL_SEQ_NUM" 
					+ "= "+ cargo.getWorcReferralSeqNum();
			}	
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			coll = getAll(map);

			WcMedicalInfoCargo[] colrows = new WcMedicalInfoCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	 /**
     * This method used to return all Work Comp Recs whose MedLastUpdatedDt plus 90 days
     * equals the given date plus 15 days.
     */

  public WcMedicalInfoCargo[]getIndvByMedLastUpdatedDt(int maxRows,Timestamp asOfDate)
      throws GenericRunTimeException{

      try{
      		
     // asOfDate + 15 days equals med_last_updated_dt + 90 days exactly when the update date is 75
     // days before asOfDate. Only indv_id is selected, so each returned cargo carries the
     // individual id and no other column values.
     String sqlString ="select indv_id\n"+
       "  from WC_MEDICAL_INFO\n"+
       " where cast((" + DateFormatter.getDateForWhereClauseAnsi(asOfDate) +" + INTERVAL '15' DAY) as varchar(10)) =\n"+
       "       cast((med_last_updated_dt + INTERVAL '90' DAY) as varchar(10))";

      List<Object> parms=new ArrayList<Object>();
       
       SQLCommand command=getSqlCommandForUpdate(sqlString, parms);
      
        Collection<Map<String, Object>> results = command.execute();
        List<WcMedicalInfoCargo> resultList = new ArrayList<WcMedicalInfoCargo>();

        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        // Each row map is copied into a new cargo through the shared populator, and the list is
        // then turned into a sized array.
        for (Map<String, Object> result : results) {
            WcMedicalInfoCargo newCargo = new  WcMedicalInfoCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
        }

        WcMedicalInfoCargo[] colrows = new  WcMedicalInfoCargo[resultList
            .size()];
        resultList.toArray(colrows);
        return colrows;

    
    }catch(Exception e){

    throw new GenericRunTimeException(e.getMessage(),e);

    }
    }	
}
