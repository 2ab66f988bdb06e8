/*
 * Searches HPE presumptive eligibility applications by joining provider, provider account,
 * application and two copies of the household individual table. INDV is matched against the
 * criteria, and indv1, the primary individual, supplies the PRIMARY_INDV name. Each non-empty
 * criterion appends an AND filter with its value inlined, the SQL runs through DAOSqlHelper with
 * maxResults, and each row is copied into an HpeInboxCargo. With no rows the method returns null
 * rather than an empty array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.HpeInboxCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HpeInboxSearchCriteria;
import gov.lanvotro.nextgen.common.dao.generated.HpeInboxGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwStringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Custom DAO class for HpeInbox business object
 * 
 */
public class HpeInboxDAO extends HpeInboxGenDAO {
	
	/*
	 * This method finds the Hpe Inbox data by search criteria entered by user
	 * 
	 */
	public HpeInboxCargo[] findByHpeInboxSearchCriteria( int maxResults,
			HpeInboxSearchCriteria hpeInboxSearchCriteria) throws GenericRunTimeException {

		// params stays empty because every value is written into the SQL text, so the helper
		// receives no bind values.
		List<Object> params = new ArrayList<Object>();
		List<HpeInboxCargo> resultList = new ArrayList<HpeInboxCargo>();
		HpeInboxCargo hpeInboxCargos[] = null;
		try {
			StringBuffer paramQuery = new StringBuffer();
			StringBuffer searchQuery = new StringBuffer();
			
			// user values have their quotes doubled so they stay inside the SQL literals
			if (FwStringUtils.isNotEmpty(hpeInboxSearchCriteria.getIndvFirstName())) {
				// Names are trimmed and upper-cased and compared with UPPER of the column, so "
				// smith " finds SMITH, Smith or smith.
				paramQuery.append(" AND (UPPER(indv.first_name) = "
						+ "'"+hpeInboxSearchCriteria.getIndvFirstName().trim().toUpperCase().replace("'", "''")+"'"+ ")");

			}
			
			if (FwStringUtils.isNotEmpty(hpeInboxSearchCriteria.getIndvMiddleName())) {
				paramQuery.append(" AND (UPPER(indv.middle_name) ="
						+ "'"+hpeInboxSearchCriteria.getIndvMiddleName().trim().toUpperCase().replace("'", "''")+"'"+ ")");
			}
			
			if (FwStringUtils.isNotEmpty(hpeInboxSearchCriteria.getIndvLastName())) {
				paramQuery.append(" AND (UPPER(indv.last_name) =  "
								+ "'"+hpeInboxSearchCriteria.getIndvLastName().trim().toUpperCase().replace("'", "''")+"'"+ ")");
			}
			// The SSN and suffix are trimmed but keep their case, so they must match the stored
			// text exactly.
			if (FwStringUtils.isNotEmpty(hpeInboxSearchCriteria.getIndvSSN())) {
				paramQuery.append(" AND (indv.ssn = "
						+ "'"+hpeInboxSearchCriteria.getIndvSSN().trim().replace("'", "''")+"'"+ ")");
			}
			if (FwStringUtils.isNotEmpty(hpeInboxSearchCriteria.getSuffixName())) {
				paramQuery.append(" AND (indv.suffix = "
						+ "'"+hpeInboxSearchCriteria.getSuffixName().trim().replace("'", "''")+"'"+ ")");
			}
			// The birth date arrives as MM/dd/yyyy text and is rewritten into the dd-MMM-yy
			// pattern before it is compared with to_date of the stored column. The received date
			// below follows the same path.
			if (FwStringUtils.isNotEmpty(hpeInboxSearchCriteria.getBirthDate())) {
				paramQuery.append(" AND to_date(indv.dob) = "+"'"
							+DateFormatter.convSrcToDestinationDtFormat(hpeInboxSearchCriteria.getBirthDate(), "MM/dd/yyyy", "dd-MMM-yy")+"'"+ 
							"");
			}
			if (FwStringUtils.isNotEmpty(hpeInboxSearchCriteria.getAppRcvdDate())) {
				paramQuery.append(" AND to_date(app.application_received_date) = "+"'"
							+DateFormatter.convSrcToDestinationDtFormat(hpeInboxSearchCriteria.getAppRcvdDate(), "MM/dd/yyyy", "dd-MMM-yy")+"'"+ 
							"");
			}
			if (FwStringUtils.isNotEmpty(hpeInboxSearchCriteria.getAppNum())) {
				// The application number is neither trimmed nor upper-cased, so it must match the
				// stored value as entered.
				paramQuery.append(" AND indv.application_number"+" =" + "'"+hpeInboxSearchCriteria.getAppNum().replace("'", "''")+"'");
			}


			// Both branches write the same base query. The filters, each starting with AND, are
			// appended only when at least one was built; otherwise every joined application is
			// listed.
			if(paramQuery.length()>0){
				searchQuery.append("select distinct provid.PROVIDER_NAME AS PROVIDER,"+
						"APP.APPLICATION_RECEIVED_DATE AS APP_RCVD_DT "+","+
						"APP.APPLICATION_NUMBER AS APP_NUM"+","+
						"CONCAT(CONCAT(indv1.first_name, ' '),indv1.last_name) AS PRIMARY_INDV"+" from hpe_provider provid,"+
						"hpe_provider_account  providacc,"+" "+
						"hpe_presumptive_elig_app app"+" ,"+"HPE_APP_HH_INDV INDV,HPE_APP_HH_INDV indv1 where "+
						"APP.APPLICATION_NUMBER=INDV.APPLICATION_NUMBER AND indv1.PRIMARY_INDICATOR='1' and "+
						"indv1.application_number=APP.APPLICATION_NUMBER and "+
						"app.HPE_PROVIDER_ACCOUNT_ID=providacc.HPE_PROVIDER_ACCOUNT_ID and providacc.HPE_PROVIDERS_NUM=provid.HPE_PROVIDERS_NUM");
				
				searchQuery.append(paramQuery);
			}else{
				searchQuery.append("select distinct provid.PROVIDER_NAME AS PROVIDER,"+
						"APP.APPLICATION_RECEIVED_DATE AS APP_RCVD_DT "+","+
						"APP.APPLICATION_NUMBER AS APP_NUM"+","+
						"CONCAT(CONCAT(indv1.first_name, ' '),indv1.last_name) AS PRIMARY_INDV"+" from hpe_provider provid,"+
						"hpe_provider_account  providacc,"+" "+
						"hpe_presumptive_elig_app app"+" ,"+"HPE_APP_HH_INDV INDV,HPE_APP_HH_INDV indv1 where "+
						"APP.APPLICATION_NUMBER=INDV.APPLICATION_NUMBER AND indv1.PRIMARY_INDICATOR='1' and "+
						"indv1.application_number=APP.APPLICATION_NUMBER and "+
						"app.HPE_PROVIDER_ACCOUNT_ID=providacc.HPE_PROVIDER_ACCOUNT_ID and providacc.HPE_PROVIDERS_NUM=provid.HPE_PROVIDERS_NUM");
			}
			// Both branches fill searchQuery, so this block always runs.
			if(searchQuery.length()>0){
				SQLCommand command = new DAOSqlHelper()
				.getSqlCommandForUpdate(getDataSource(),
						searchQuery.toString(), params, maxResults);
				Collection<Map<String, Object>> results = command.execute();
	
				// One property populator with CargoPropertyMapper serves all rows. Each row's
				// PROVIDER, APP_RCVD_DT, APP_NUM and PRIMARY_INDV columns are copied into a new
				// cargo.
				ObjectPopulator populator;
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (Map<String, Object> result : results) {
					HpeInboxCargo newCargo = new HpeInboxCargo();
					populator = new ObjectPopulator(result, newCargo,
							cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}
	
				// With zero rows the array is never built and the caller receives null.
				if (resultList != null && resultList.size() > 0) {
					hpeInboxCargos = new HpeInboxCargo[resultList.size()];
					resultList.toArray(hpeInboxCargos);
				}
			}
			return hpeInboxCargos;
		}  catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}

}
