/*
 * Runs two fixed SQL reads that collect person details (ID, SSN, name parts, date of birth) from
 * DC_INDV for selected program participants, and turns each result row into an InMisticsSndCargo.
 * Both methods follow the same path: build the SQL text, execute it through a new SQLCommand on an
 * ApplicationConnectionFactory, copy every row map onto a fresh cargo with ObjectPopulator, then
 * collect them into an array. On a CheckedApplicationException the error is only logged, so the
 * caller receives null instead of an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InMisticsSndCargo;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Stands alone rather than extending a generated DAO, so it builds its own SQLCommand and
 * connection factory on every call.
 */
public class InMisticsSndDAO {

	
   /**
    * startDate keeps only rows whose relevant end date falls after it or is still open (null).
    */
   public  InMisticsSndCargo[] findInfoFromDcIndvForActiveTFMACases(
		   											Timestamp startDate)
   {

		InMisticsSndCargo[] inMisticsSendCargoArray = null;
		// A UNION of two SELECTs with the same seven aliased columns in the same order, which
		// UNION requires; because UNION drops duplicate rows, a person matched by both branches
		// appears once.
		String  sqlQuery="SELECT distinct di.indv_id AS indv_id, " + 
				"di.ssn          AS ssn , " + 
				"di.last_name    AS last_name, " + 
				"di.mid_name     AS mid_name, " + 
				"di.first_name   AS first_name, " + 
				"di.sufx_name    AS sufx_name, " + 
				"di.dob_dt       AS dob_dt " + 
				" FROM CV_ED_MCI_EDG_INDIVIDUAL CEMEI, DC_INDV DI " + 
				" WHERE CEMEI.INDV_ID = DI.INDV_ID " + 
				"AND CEMEI.PROGRAM_CD IN ('TF') " + 
				"AND CEMEI.PART_STATUS_CD IN ('EA','EC') " + 
				"AND (? < CEMEI.ELIG_EFF_END_DT " + 
				" OR CEMEI.ELIG_EFF_END_DT IS NULL) " + 
				"AND CEMEI.TYPE_OF_ASSISTANCE_CD IN ('TP01') " + 
				"AND  CEMEI.PART_STATUS_CD IN ('EA','EC') " + 
				"and di.ssn <> 0 " + 
				" UNION " + 
				"SELECT distinct di.indv_id AS indv_id, " + 
				"di.ssn          AS ssn , " + 
				"di.last_name    AS last_name, " + 
				"di.mid_name     AS mid_name, " + 
				"di.first_name   AS first_name, " + 
				"di.sufx_name    AS sufx_name, " + 
				"di.dob_dt       AS dob_dt " + 
				" FROM dc_indv di, dc_case_program_indv cpi , dc_case_program cp " + 
				"where cp.prog_cd='MA' " + 
				"and  cpi.prog_cd='MA' " + 
				"and cp.case_num = cpi.case_num " + 
				" and di.indv_id=cpi.indv_id " + 
				"  and ( ? < cpi.EFF_END_DT " + 
				" or cpi.EFF_END_DT is null) " + 
				"and cp.PROG_STATUS_CD='AP' " + 
				"and di.ssn <> 0";
		   
	try {
			// The two placeholders are bound by position: the first ? sits in the first SELECT,
			// the second ? in the second, and both receive the same startDate, so the list needs
			// two entries.
			List<Object> parms = new ArrayList<Object>();
			parms.add(startDate);
			parms.add(startDate);

	     SQLCommand command = new SQLCommand(
					                        new ApplicationConnectionFactory(), 
					                        sqlQuery.toString(),parms ); 
		 // Each element of results is one row as a map of column values, fed to the populator
		 // below.
		 Collection<Map<String, Object>> results =  command.execute();

		 List<InMisticsSndCargo> resultList = new ArrayList<InMisticsSndCargo>();

		 // One populator with its CargoPropertyMapper is built once and reused for every row.
		 DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		 cargoPopulator.setMapper(new CargoPropertyMapper());

		 for (Map<String, Object> result : results) {
			// A new cargo per row keeps rows from overwriting one another in resultList.
			InMisticsSndCargo inMisticsSendCargo = new InMisticsSndCargo();
            ObjectPopulator populator = new ObjectPopulator(result, inMisticsSendCargo,
           		 											cargoPopulator);
            populator.execute();
            resultList.add(inMisticsSendCargo);
		 }

		 // No rows produce a zero-length array; only the exception path leaves this null.
		 inMisticsSendCargoArray = new InMisticsSndCargo[resultList.size()];
		 resultList.toArray(inMisticsSendCargoArray);
		}	
		catch(CheckedApplicationException e){
			// The exception is logged and not rethrown, so inMisticsSendCargoArray stays null;
			// callers must check for null.
			FwLogger4J.getInstance().log("exception",4,e.getMessage());
		}

		return inMisticsSendCargoArray;	
   }

   /**
    * Takes no date and binds no parameters; it joins DC_INDV through case membership to
    * eligibility rows with cg_status_cd 'AP' and program 'FS' or 'TF'.
    */
   public  InMisticsSndCargo[] findInfoFromDcIndvForActiveFSTFCases()
   {
	  
	   InMisticsSndCargo[] inMisticsSendCargoArray = null;
	   // Requires active_in_case_sw = 'Y' and ssn > 0, whereas the other method's query filters on
	   // ssn <> 0.
	   String  sqlQuery= "SELECT distinct dc_indv.indv_id AS indv_id, "
		   +"dc_indv.ssn          AS ssn , "
		   +"dc_indv.last_name    AS last_name, "
		   +"dc_indv.mid_name     AS mid_name, "
		   +"dc_indv.first_name   AS first_name, "
		   +"dc_indv.sufx_name    AS sufx_name, "
		   +"dc_indv.dob_dt       AS dob_dt "
		   +"FROM dc_indv "
		   +"INNER JOIN dc_case_individual "
		   +"ON dc_indv.indv_id=dc_case_individual.indv_id "
		   +"INNER JOIN ed_eligibility "
		   +"ON dc_case_individual.case_num   =ed_eligibility.case_num "
		   +"WHERE ed_eligibility.cg_status_cd='AP' "
		   +"AND (ed_eligibility.program_cd   ='FS' "
		   +"OR ed_eligibility.program_cd     ='TF') "
		   +"AND dc_indv.ssn >0 "
		   +" and dc_case_individual.active_in_case_sw='Y'";
	   
		try {
		     // Built without a parameter list because this query contains no placeholders.
		     SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), 
                        sqlQuery.toString()); 
            Collection<Map<String, Object>> results =  command.execute();
	

            List<InMisticsSndCargo> resultList = new ArrayList<InMisticsSndCargo>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
            	InMisticsSndCargo inMisticsSendCargo = new InMisticsSndCargo();
            	ObjectPopulator populator = new ObjectPopulator(result, inMisticsSendCargo,
           		 													cargoPopulator);
            	populator.execute();
            	resultList.add(inMisticsSendCargo);
            }

            inMisticsSendCargoArray = new InMisticsSndCargo[resultList.size()];
            resultList.toArray(inMisticsSendCargoArray);
        }	
		catch(CheckedApplicationException e){
			// As in the method above, a failure is only logged and the method returns null.
			FwLogger4J.getInstance().log("exception",4,e.getMessage());
		}
       return inMisticsSendCargoArray;	
   }

}
