package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VCmbProgramInformationCargo;
import gov.lanvotro.nextgen.common.dao.generated.VCmbProgramInformationGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * This DAO is used to interact with the database on a common basis. Its
 * purpose is to make database interaction more object oriented.
 */
public class VCmbProgramInformationDAO extends VCmbProgramInformationGenDAO {
	

    
    /**
     * @param map
     *             the map of values to build the cargo objects from
     * @return VCmbProgramInformationCargo[]
     *             the cargo object
     * @throws GenericRunTimeException
     *             the run time exception 
     */
    private VCmbProgramInformationCargo[]
            getReturnCargo(Map<String,Object> map)
            throws GenericRunTimeException {
                    // Any failure from getAll is rethrown as GenericRunTimeException with its
                    // cause. An empty collection gives a zero-length array.
                    try {
                            // get a collection of <CargoObjects> constructed from the map
                            Collection<VCmbProgramInformationCargo> coll = getAll(map);
                            // generate an array of <CargoObjects> to return
                            VCmbProgramInformationCargo[] colrows = new VCmbProgramInformationCargo[coll.size()];
                            coll.toArray(colrows);
                            return colrows;
                    } catch(Exception e) {
                            throw new GenericRunTimeException(e.getMessage(), e);
                    }
    }
 
    
    public VCmbProgramInformationCargo[] findByCaseNum(int maxrows, String caseNum) throws GenericRunTimeException {
        
		// The left outer join keeps eligibility rows with no notice reasons, leaving
		// FAILURE_REASON_CODE null. A case with several distinct reason codes gives one row per
		// code.
		final String LOCAL_SELECT_SQL = "SELECT DISTINCT DC_CASES.CASE_NUM , DC_CASE_PROGRAM.EFF_BEGIN_DT , DC_CASE_PROGRAM.PROG_CD,ED_ELIGIBILITY.CG_STATUS_CD, ED_ELIG_NOTICE_REASONS.FAILURE_REASON_CODE ";
		final String LOCAL_FROM_SQL = " FROM DC_CASES JOIN DC_CASE_PROGRAM ON DC_CASE_PROGRAM.CASE_NUM = DC_CASES.CASE_NUM JOIN ED_ELIGIBILITY ON DC_CASE_PROGRAM.PROG_CD = ED_ELIGIBILITY.PROGRAM_CD AND  ED_ELIGIBILITY.CASE_NUM = DC_CASES.CASE_NUM LEFT OUTER JOIN ED_ELIG_NOTICE_REASONS ON ED_ELIG_NOTICE_REASONS.CASE_NUM = DC_CASES.CASE_NUM AND ED_ELIG_NOTICE_REASONS.EDG_TRACE_ID = ED_ELIGIBILITY.EDG_TRACE_ID ";
		// Kept rows need HIST_NAV_IND S or P, a HISTORY_SEQ equal to some group's maximum,
		// CG_STATUS_CD AP or DN, CURRENT_ELIG_IND 'A' and a PAYMENT_END_DT that is set.
		final String LOCAL_WHERE_CLAUSE = " WHERE DC_CASE_PROGRAM.HIST_NAV_IND IN ('S', 'P') AND (DC_CASE_PROGRAM.HISTORY_SEQ IN (SELECT MAX(HISTORY_SEQ) FROM DC_CASE_PROGRAM GROUP BY CASE_NUM,EFF_BEGIN_DT,PROG_CD )) AND ED_ELIGIBILITY.CG_STATUS_CD IN ('AP','DN') AND ED_ELIGIBILITY.CURRENT_ELIG_IND='A' AND ED_ELIGIBILITY.PAYMENT_END_DT IS NOT NULL AND DC_CASES.CASE_NUM = ? ";

        
        StringBuffer buf = new StringBuffer();
        
        try {
        	List<Object> parms = new ArrayList<Object>();
            // caseNum fills the only placeholder, at the end of the WHERE clause.
            parms.add(caseNum);
            // create the SQL Command
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), LOCAL_SELECT_SQL + " " +  LOCAL_FROM_SQL + " " + LOCAL_WHERE_CLAUSE,parms);
            
            // get the collection of map objects from the datasource
            Collection<Map<String, Object>> results = command.execute();
            List<VCmbProgramInformationCargo> resultList = new ArrayList<VCmbProgramInformationCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            // Each row becomes one cargo. No rows gives a zero-length array, never null.
            for (Map<String, Object> result : results) {
				// construct the cargo object
				VCmbProgramInformationCargo newCargo = new VCmbProgramInformationCargo();
				// set the properties on the object
				ObjectPopulator populator = new ObjectPopulator(result, newCargo,
						cargoPopulator);
				// execute the population of the data
				populator.execute();
				// add the object to the collection
				resultList.add(newCargo);
			}
            VCmbProgramInformationCargo[] colrows = new VCmbProgramInformationCargo[resultList
					.size()];
			resultList.toArray(colrows);
            return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
