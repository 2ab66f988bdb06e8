/*
 * Produces a collection of SVESPrisonerInfo objects, one for each DC_INDV individual whose id
 * appears in CV_ED_MCI_EDG_INDIVIDUAL and whose SSN is present and nonzero. A single SQL query
 * aliases columns and fixed literals to the names the result rows are keyed by. ObjectPopulator
 * with CargoPropertyMapper then copies each row onto a new SVESPrisonerInfo, and the results are
 * returned in the order the query yields them. A CheckedApplicationException is rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.jaxb.cargo.generated.SVESPrisonerInfo;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * This class is for populating prisoner info for sending
 * to sves.
 */
public class InSvesPrisonerVerificationSendDAO {
	
	public Collection<SVESPrisonerInfo> findAllIndvForSnapTanf(Timestamp asOfDate) throws Exception {
		
		

		try {
			
			StringBuffer sql = new StringBuffer();
			// The AS aliases become the keys of each result row map that ObjectPopulator copies
			// from. Renaming an alias changes which key the mapper sees.
			sql.append("SELECT DC_INDV.ssn    AS ssn,");
			sql.append("  DC_INDV.CLAIMED_SSN AS claimAccountNumber,");
			// Fields with no source column come back as NULL or as constants, so every row carries
			// the same fixed request values.
			sql.append("  NULL                AS beneficiaryIdentificationCode,");
			sql.append("  DC_INDV.last_name   AS lastName,");
			sql.append("  DC_INDV.MID_NAME    AS middleInitial,");
			sql.append("  DC_INDV.first_name  AS firstName,");
			sql.append("  DC_INDV.dob_dt      AS dateofBirth,");
			sql.append("  DC_INDV.GENDER_CD   AS sex,");
			sql.append("  'P'                 AS title2Request,");
			sql.append("  'P'                 AS title14Request,");
			sql.append("  027                 AS stateAgencyCode,");
			sql.append("  'F'                 AS categoryOfAssitance,");
			sql.append("  'WTP'               AS stateCommunicationCode,");
			sql.append("  DC_INDV.INDV_ID     AS exchangeRequestData ");
			sql.append(" FROM DC_INDV");
			// The IN subquery gives at most one DC_INDV row per individual, however many times the
			// id repeats in CV_ED_MCI_EDG_INDIVIDUAL.
			sql.append(" WHERE INDV_ID IN");
			sql.append(" (SELECT DISTINCT CV_ED_MCI_EDG_INDIVIDUAL.indv_id");
			sql.append(" FROM CV_ED_MCI_EDG_INDIVIDUAL ) and DC_INDV.ssn is not null and DC_INDV.ssn <> 0 ");
			
			
			// The command is built here with a new ApplicationConnectionFactory, because the class
			// has no DAO base class to supply one.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString());

				Collection<Map<String, Object>> results = command.execute();

			Collection<SVESPrisonerInfo> resultList = new ArrayList<SVESPrisonerInfo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				SVESPrisonerInfo newCargo = new SVESPrisonerInfo();

					ObjectPopulator populator = new ObjectPopulator(result,
							newCargo,cargoPopulator);
					populator.execute();

					resultList.add(newCargo);
				
			}

			return resultList;

		} catch (CheckedApplicationException e) {

			// should wrap checked exception in a runtime exception
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		
	}

}
