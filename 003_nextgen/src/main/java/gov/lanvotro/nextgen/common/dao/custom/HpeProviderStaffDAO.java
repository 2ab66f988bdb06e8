/*
 * Reads and changes rows of hpe_provider_account, joined to hpe_provider by HPE_PROVIDERS_NUM, and
 * returns them as HpeProviderStaffCargo arrays. Each query is built as SQL text with ? bind values
 * and run through a SQLCommand from DAOSqlHelper against the inherited data source. An
 * ObjectPopulator copies each returned row map into a new cargo. The status-changing methods first
 * run an update and then select the same account row again, so the caller sees what was stored.
 * Two of them also rewrite the current HpeProviderAccDetails record by running the collection's
 * "findCurrentHpeProviderAccDetails" select and then its update. Any exception is rethrown as
 * GenericRunTimeException with the original as its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.HpeProviderAccDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HpeProviderAccountSearchCriteria;
import gov.lanvotro.nextgen.common.cargo.custom.HpeProviderStaffCargo;
import gov.lanvotro.nextgen.common.collection.custom.HpeProviderAccDetailsCollection;
import gov.lanvotro.nextgen.common.dao.generated.HpeProviderStaffGenDAO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwStringUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written queries on top of the generated HpeProviderStaffGenDAO, whose getDataSource
 * supplies the data source for every command here.
 */
public class HpeProviderStaffDAO extends HpeProviderStaffGenDAO {

	/**
	 * Searches provider staff accounts by whichever criteria fields are non-empty. With no
	 * criteria set it returns every account that has a matching hpe_provider row. It returns null,
	 * not an empty array, when nothing matches.
	 */
	public HpeProviderStaffCargo[] findByHpeProviderAccountCargo(int maxResults, HpeProviderAccountSearchCriteria hpeProviderStaffSearchCriteria) throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<HpeProviderStaffCargo> resultList = new ArrayList<HpeProviderStaffCargo>();
		HpeProviderStaffCargo[] providerStaffCargos = null;
		try {
			StringBuffer sb = new StringBuffer();
			// The join condition in the WHERE clause drops account rows whose HPE_PROVIDERS_NUM
			// has no hpe_provider row. Every filter below is appended with AND, so this base text
			// has to end in a WHERE condition.
			sb.append(
					"select hpa.HPE_PROVIDERS_NUM as HPE_PROVIDERS_NUM, hpa.ss_user_no AS SS_USER_NO,hpa.start_dt AS START_DT,hpa.end_dt AS END_DT,hpa.FIRST_NAME AS FIRST_NAME,hpa.MIDDLE_NAME AS MIDDLE_NAME,hpa.LAST_NAME AS LAST_NAME,hpa.HPE_PROVIDER_ACCOUNT_ID AS HPE_PROVIDER_ACCOUNT_ID ,hpa.STATUS AS STATUS,hp.PROVIDER_NAME AS PROVIDER from hpe_provider_account hpa, hpe_provider hp where hpa.HPE_PROVIDERS_NUM=hp.HPE_PROVIDERS_NUM ");
			// Name filters ignore case: the column is upper-cased in SQL and the input is trimmed
			// and upper-cased, so " smith " matches a stored "Smith". Each appended ? is paired
			// with a params entry added in the same order, and binding relies on that order.
			if(FwStringUtils.isNotEmpty(hpeProviderStaffSearchCriteria.getFirstName())){
				sb.append(" AND UPPER (hpa.FIRST_NAME)=?");
				params.add(hpeProviderStaffSearchCriteria.getFirstName().trim().toUpperCase());
			}
			if(FwStringUtils.isNotEmpty(hpeProviderStaffSearchCriteria.getMiddleName())){
				sb.append(" AND UPPER (hpa.MIDDLE_NAME)=?");
				params.add(hpeProviderStaffSearchCriteria.getMiddleName().trim().toUpperCase());
			}
			if(FwStringUtils.isNotEmpty(hpeProviderStaffSearchCriteria.getLastName())){
				sb.append(" AND UPPER (hpa.LAST_NAME)=?");
				params.add(hpeProviderStaffSearchCriteria.getLastName().trim().toUpperCase());
			}
			// Status, employee id, phone number and provider number must match exactly after the
			// input is trimmed, with no case folding.
			if(FwStringUtils.isNotEmpty(hpeProviderStaffSearchCriteria.getActive())){
				sb.append(" AND hpa.STATUS=?");
				params.add(hpeProviderStaffSearchCriteria.getActive().trim());
			}
			if(FwStringUtils.isNotEmpty(hpeProviderStaffSearchCriteria.getEmployeeId())){
				sb.append(" AND hpa.EMPLOYEE_ID=?");
				params.add(hpeProviderStaffSearchCriteria.getEmployeeId().trim());
			}
			if(FwStringUtils.isNotEmpty(hpeProviderStaffSearchCriteria.getPhoneNumber())){
				sb.append(" AND hpa.PHONE_NUMBER=?");
				params.add(hpeProviderStaffSearchCriteria.getPhoneNumber().trim());
			}
			if(FwStringUtils.isNotEmpty(hpeProviderStaffSearchCriteria.getProviderNumber())){
				sb.append(" AND hp.HPE_PROVIDERS_NUM=?");
				params.add(hpeProviderStaffSearchCriteria.getProviderNumber().trim());
			}

			// Sorting on the upper-cased first name puts mixed-case names together, so "adams" and
			// "Adams" sort side by side.
			sb.append(" order by UPPER(first_name)");
			// The command comes from getSqlCommandForUpdate even though this is a select; its
			// execute returns one map per result row.
			SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), sb.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			// One DefaultPropertyPopulator using CargoPropertyMapper is built once and shared by
			// every row's ObjectPopulator, which fills the new cargo's properties from that row's
			// map.
			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (final Map<String, Object> result : results) {
				final HpeProviderStaffCargo newCargo = new HpeProviderStaffCargo();
				final ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			// The array stays null when there are zero rows, so callers get null rather than a
			// zero-length array.
			if (resultList != null && resultList.size() > 0) {
				providerStaffCargos = new HpeProviderStaffCargo[resultList.size()];
				resultList.toArray(providerStaffCargos);
			}
		} catch (Exception e) {
			// Every exception, including SQL failures, is wrapped, so callers only ever see
			// GenericRunTimeException, with the original as its cause.
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		return providerStaffCargos;
	}
	
	
	/**
	 * Marks one account with STATUS 'DE' and BATCH_SW 'I', then reads that account back joined to
	 * its provider. It returns the re-read row, or null if the id matches no row or the row has no
	 * provider. Only getHpeProviderAccountId is read from the criteria.
	 */
	public HpeProviderStaffCargo[] removeProviderAccount(int maxResults, HpeProviderAccountSearchCriteria hpeProviderStaffSearchCriteria) throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<HpeProviderStaffCargo> resultList = new ArrayList<HpeProviderStaffCargo>();
		HpeProviderStaffCargo[] providerStaffCargos = null;
		try {
			// the single account id bind value serves both the update and the select below
			params.add(String.valueOf(hpeProviderStaffSearchCriteria.getHpeProviderAccountId()));
			StringBuffer sb = new StringBuffer();
			sb.append("update hpe_provider_account set STATUS='DE', BATCH_SW='I'");
			sb.append(" where hpe_provider_account_id=?");
			// The update runs before the select, so the returned STATUS already shows 'DE'.
			SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), sb.toString(), params);
			 command.execute();
			StringBuffer selectQueryBuffer = new StringBuffer();
			// Unlike the re-reads in activeProviderAccount and retrieveProviderAccount, this
			// select also returns HPE_PROVIDERS_NUM.
			selectQueryBuffer.append("select hpa.ss_user_no AS SS_USER_NO,hpa.start_dt AS START_DT,hpa.end_dt AS END_DT,hpa.FIRST_NAME AS FIRST_NAME,hpa.MIDDLE_NAME AS MIDDLE_NAME,hpa.LAST_NAME AS LAST_NAME,hpa.HPE_PROVIDER_ACCOUNT_ID AS HPE_PROVIDER_ACCOUNT_ID ,hpa.STATUS AS STATUS,hp.PROVIDER_NAME AS PROVIDER, hpa.HPE_PROVIDERS_NUM AS HPE_PROVIDERS_NUM from hpe_provider_account hpa, hpe_provider hp where hpa.HPE_PROVIDERS_NUM=hp.HPE_PROVIDERS_NUM");
			selectQueryBuffer.append(" AND hpa.HPE_PROVIDER_ACCOUNT_ID=? order by first_name");
			SQLCommand command1 = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), selectQueryBuffer.toString(), params);
			Collection<Map<String, Object>> results = command1.execute();
			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (final Map<String, Object> result : results) {
				final HpeProviderStaffCargo newCargo = new HpeProviderStaffCargo();
				final ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			if (resultList != null && resultList.size() > 0) {
				providerStaffCargos = new HpeProviderStaffCargo[resultList.size()];
				resultList.toArray(providerStaffCargos);
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		return providerStaffCargos;
	}
	
	/**
	 * Sets an account back to STATUS 'AP' with BATCH_SW 'I', a START_DT of now and a cleared
	 * END_DT. It also moves the current HpeProviderAccDetails record to 'AP', then returns the
	 * re-read account row or null.
	 */
	public HpeProviderStaffCargo[] activeProviderAccount(int maxResults, HpeProviderAccountSearchCriteria hpeProviderStaffSearchCriteria) throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<HpeProviderStaffCargo> resultList = new ArrayList<HpeProviderStaffCargo>();
		HpeProviderStaffCargo[] providerStaffCargos = null;
		try {
			// the single account id bind value serves both the update and the select below
			params.add(String.valueOf(hpeProviderStaffSearchCriteria.getHpeProviderAccountId()));
			FwDate date = FwCalendar.getInstance().getDate();
			StringBuffer sb = new StringBuffer();
			// The current time is written into the SQL text as the string form of its Timestamp
			// and converted by TO_TIMESTAMP with the given format. The account id stays a bind
			// value, so params still holds exactly one entry for the select below.
			sb.append("update hpe_provider_account set STATUS='AP', BATCH_SW='I', START_DT = TO_TIMESTAMP('");
			sb.append(date.getTimestamp());
			sb.append("','YYYY-MM-DD HH24:MI:SS:FF'), END_DT=null where hpe_provider_account_id=?");
			SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), sb.toString(), params);
			 command.execute();
			 
			 
			 HpeProviderAccDetailsCargo cargo =  new HpeProviderAccDetailsCargo();
				 //Retrieve the current HpeProviderAccDetailsCargo
				 HpeProviderAccDetailsCollection collection = new HpeProviderAccDetailsCollection();
				 cargo.setHpeProviderAccountId(hpeProviderStaffSearchCriteria.getHpeProviderAccountId());
				 collection.setCargo(cargo);
				 // The collection is given a probe cargo that holds only the account id. Of the
				 // records the named select returns, only the first is changed below.
				 HpeProviderAccDetailsCargo[] cargoArray = (HpeProviderAccDetailsCargo[]) collection.select("findCurrentHpeProviderAccDetails");
				 collection.clear();
				 if(cargoArray != null && cargoArray.length > 0){
						
						FwCalendar calendar = FwCalendar.getInstance();
						FwDate date1 = calendar.getDate();
						Timestamp timeStamp = date1.getTimestamp();
				 // The 'DE' branch runs first and leaves the status as 'AP', so the 'PA' branches
				 // after it cannot also fire for the same record. A 'DE' record gets the current
				 // time as both its effective begin date and its start date.
				 if("DE".equalsIgnoreCase(cargoArray[0].getStatus())){
					 cargoArray[0].setEffBeginDt(timeStamp);
					 cargoArray[0].setStartDt(timeStamp);
					 cargoArray[0].setEndDt(null);
					 cargoArray[0].setStatus("AP");
					 cargoArray[0].setBatchSw("I");
				 }
				 // A 'PA' record that already has a start date keeps it and only gets a new
				 // effective begin date. A 'PA' record without a start date gets the current time
				 // as its start date, and its effective begin date is left as it was. A record in
				 // any other status is written back unchanged.
				 if("PA".equalsIgnoreCase(cargoArray[0].getStatus()) && cargoArray[0].getStartDt()!=null){
					 cargoArray[0].setEffBeginDt(timeStamp);
					 cargoArray[0].setStatus("AP");
					 cargoArray[0].setBatchSw("I");
					 cargoArray[0].setEndDt(null);
				 }else if("PA".equalsIgnoreCase(cargoArray[0].getStatus())){
					 cargoArray[0].setStartDt(timeStamp);
					 cargoArray[0].setStatus("AP");
					 cargoArray[0].setBatchSw("I");
					 cargoArray[0].setEndDt(null);
				 } 
				 }
				 collection.setResults(cargoArray);
				 collection.update();
			
			StringBuffer selectQueryBuffer = new StringBuffer();
			// This re-read leaves out HPE_PROVIDERS_NUM, so the returned cargo carries the
			// provider name but not the provider number.
			selectQueryBuffer.append("select hpa.ss_user_no AS SS_USER_NO,hpa.start_dt AS START_DT,hpa.end_dt AS END_DT,hpa.FIRST_NAME AS FIRST_NAME,hpa.MIDDLE_NAME AS MIDDLE_NAME,hpa.LAST_NAME AS LAST_NAME,hpa.HPE_PROVIDER_ACCOUNT_ID AS HPE_PROVIDER_ACCOUNT_ID ,hpa.STATUS AS STATUS,hp.PROVIDER_NAME AS PROVIDER from hpe_provider_account hpa, hpe_provider hp where hpa.HPE_PROVIDERS_NUM=hp.HPE_PROVIDERS_NUM");
			selectQueryBuffer.append(" AND hpa.HPE_PROVIDER_ACCOUNT_ID=? order by first_name");
			SQLCommand command1 = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), selectQueryBuffer.toString(), params);
			Collection<Map<String, Object>> results = command1.execute();
			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (final Map<String, Object> result : results) {
				final HpeProviderStaffCargo newCargo = new HpeProviderStaffCargo();
				final ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			if (resultList != null && resultList.size() > 0) {
				providerStaffCargos = new HpeProviderStaffCargo[resultList.size()];
				resultList.toArray(providerStaffCargos);
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		return providerStaffCargos;
	}

	/**
	 * Sets BATCH_SW to 'C' on the account with the given id and returns nothing.
	 */
	public void updateBatchColumnforProviderAccount(int maxResults, String updateBatchColumnforProviderAccountID) throws GenericRunTimeException{
		List<Object> params = new ArrayList<Object>();
		try {
			StringBuffer sb = new StringBuffer();
			sb.append("update hpe_provider_account set BATCH_SW='C'");
			sb.append(" where hpe_provider_account_id=?");
			params.add(String.valueOf(updateBatchColumnforProviderAccountID));
			SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), sb.toString(), params);
			 command.execute();
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Reads one account by id, joined to its provider, without changing it, and returns null when
	 * no row matches. It selects the same columns as the re-read in activeProviderAccount, so
	 * HPE_PROVIDERS_NUM is not filled.
	 */
	public HpeProviderStaffCargo[] retrieveProviderAccount(int maxResults, HpeProviderAccountSearchCriteria hpeProviderStaffSearchCriteria) throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<HpeProviderStaffCargo> resultList = new ArrayList<HpeProviderStaffCargo>();
		HpeProviderStaffCargo[] providerStaffCargos = null;
		try {
			StringBuffer selectQueryBuffer = new StringBuffer();
			selectQueryBuffer.append("select hpa.ss_user_no AS SS_USER_NO,hpa.start_dt AS START_DT,hpa.end_dt AS END_DT,hpa.FIRST_NAME AS FIRST_NAME,hpa.MIDDLE_NAME AS MIDDLE_NAME,hpa.LAST_NAME AS LAST_NAME,hpa.HPE_PROVIDER_ACCOUNT_ID AS HPE_PROVIDER_ACCOUNT_ID ,hpa.STATUS AS STATUS,hp.PROVIDER_NAME AS PROVIDER from hpe_provider_account hpa, hpe_provider hp where hpa.HPE_PROVIDERS_NUM=hp.HPE_PROVIDERS_NUM");
			selectQueryBuffer.append(" AND hpa.HPE_PROVIDER_ACCOUNT_ID=?");
			params.add(String.valueOf(hpeProviderStaffSearchCriteria.getHpeProviderAccountId()));
			SQLCommand command1 = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), selectQueryBuffer.toString(), params);
			Collection<Map<String, Object>> results = command1.execute();
			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (final Map<String, Object> result : results) {
				final HpeProviderStaffCargo newCargo = new HpeProviderStaffCargo();
				final ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			if (resultList != null && !resultList.isEmpty()) {
				providerStaffCargos = new HpeProviderStaffCargo[resultList.size()];
				resultList.toArray(providerStaffCargos);
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		return providerStaffCargos;
	}
	
	/**
	 * Stamps a start date on a pending account. Only when the current HpeProviderAccDetails record
	 * has status 'PA' and no start date do both that record and the hpe_provider_account row get
	 * the current time. In every other case, including when there is no current record, nothing is
	 * written.
	 */
	public void updateProviderAccount(int maxResults, HpeProviderAccountSearchCriteria hpeProviderStaffSearchCriteria) throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		try {
			HpeProviderAccDetailsCargo cargo =  new HpeProviderAccDetailsCargo();
			 //Retrieve the current HpeProviderAccDetailsCargo
			 HpeProviderAccDetailsCollection collection = new HpeProviderAccDetailsCollection();
			 cargo.setHpeProviderAccountId(hpeProviderStaffSearchCriteria.getHpeProviderAccountId());
			 collection.setCargo(cargo);
			 HpeProviderAccDetailsCargo[] cargoArray = (HpeProviderAccDetailsCargo[]) collection.select("findCurrentHpeProviderAccDetails");
			 collection.clear();
			 if(cargoArray != null && cargoArray.length > 0){
					
					FwCalendar calendar = FwCalendar.getInstance();
					FwDate date = calendar.getDate();
					Timestamp timeStamp = date.getTimestamp();
			 // The in-memory record and the account row get the same Timestamp value: the record
			 // is set directly, and the row through a TO_TIMESTAMP literal of its string form.
			 if("PA".equalsIgnoreCase(cargoArray[0].getStatus()) && cargoArray[0].getStartDt()==null){
				 cargoArray[0].setStartDt(timeStamp);
				 StringBuffer sb = new StringBuffer();
				 sb.append("update hpe_provider_account set START_DT = TO_TIMESTAMP('");
					sb.append(date.getTimestamp());
					sb.append("','YYYY-MM-DD HH24:MI:SS:FF') where hpe_provider_account_id=?");
					params.add(String.valueOf(hpeProviderStaffSearchCriteria.getHpeProviderAccountId()));
					SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), sb.toString(), params);
					 command.execute();
				 // The account row has already been updated by the command above before the detail
				 // record is written back through the collection.
				 collection.setResults(cargoArray);
				 collection.update();
			 }
			 }
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
}
