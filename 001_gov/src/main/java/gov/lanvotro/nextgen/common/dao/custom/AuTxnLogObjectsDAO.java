/*
 * Looks up transaction-log settings for application pages by running joined SQL over
 * AU_TXN_LOG_OBJECTS and fw_page, and turns each result row into an AuTxnLogObjectsCargo. Each
 * finder builds its SQL text and upper-cases the cargo's page title into a '%...%' LIKE pattern.
 * It then binds parameters in placeholder order, runs an SQLCommand and hands the row maps to
 * populate, which caps the count at maxSize. Some finders union in pages that have no log row yet,
 * giving them 'N' modes and id 0. Any failure is rethrown as GenericRunTimeException carrying the
 * original cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.AuTxnLogObjectsCargo;
import gov.lanvotro.nextgen.common.dao.generated.AuTxnLogObjectsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AuTxnLogObjectsDAO extends AuTxnLogObjectsGenDAO {

	/**
	 * Returns only pages that already have a log row; a zero view, update or persistance mode in
	 * cb means that mode is not filtered.
	 */
	public AuTxnLogObjectsCargo[] findByParameters(int maxSize, AuTxnLogObjectsCargo cb) throws  GenericRunTimeException{
		Debug.println("findByParameters");

		try {
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append("SELECT a.page_id,page_long_title as page_title ,view_mode,update_mode,persistance, txn_log_object_id ");
			sqlBuffer.append(" FROM AU_TXN_LOG_OBJECTS a,fw_page b where upper(page_long_title) like ? ");
			sqlBuffer.append(" and a.page_id  = b.page_id ");
			// Each mode filter uses two placeholders bound to the same value: a mode of 2 binds
			// "2" twice and keeps rows where view_mode = '2', while a zero binds null twice so the
			// 'is null' half is true for every row.
			sqlBuffer.append(" and (view_mode =  ? or ? is  null) ");
			sqlBuffer.append(" and (update_mode = ? or ? is  null) ");
			sqlBuffer.append(" and (persistance  = ? or ? is  null) ");
			String pageTitle = cb.getPageTitle();
			// A null title becomes empty, so the pattern is '%%' and matches any non-null title; a
			// title such as 'inbox' becomes '%INBOX%', compared against upper(page_long_title) for
			// a case-insensitive search.
			if(pageTitle != null){
				pageTitle = pageTitle.toUpperCase();
			}else{
				pageTitle = "";
			}

			// Parameters must follow placeholder order: the title pattern first, then each mode
			// twice.
			List<Object> params = new ArrayList<>();
			params.add("%" + pageTitle + "%");
			params.add(cb.getViewMode()==0?null:cb.getViewMode() + ""); 
			params.add(cb.getViewMode()==0?null:cb.getViewMode() + ""); 
			params.add(cb.getUpdateMode()==0?null:cb.getUpdateMode() + ""); 
			params.add(cb.getUpdateMode()==0?null:cb.getUpdateMode() + ""); 
			params.add(cb.getPersistance()==0?null:cb.getPersistance() + ""); 
			params.add(cb.getPersistance()==0?null:cb.getPersistance() + "");

			SQLCommand command = new SQLCommand(new gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory()
					,sqlBuffer.toString(),params);

			List<Map<String, Object>> results = ((ArrayList<Map<String, Object>>)command.execute());

			return populate(results,maxSize);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Same filtered search as findByParameters, plus each page with a non-null actual_url that has
	 * no log row, filtered by title only.
	 */
	public AuTxnLogObjectsCargo[] findAllByParameters(int maxSize, AuTxnLogObjectsCargo cb) throws  GenericRunTimeException{
		try {
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append("SELECT a.page_id,page_long_title as page_title,view_mode,update_mode,persistance,txn_log_object_id ");
			sqlBuffer.append(" FROM AU_TXN_LOG_OBJECTS a,fw_page b where upper(page_long_title) like ? ");
			sqlBuffer.append(" and a.page_id  = b.page_id ");
			sqlBuffer.append(" and (view_mode =  ? or ? is  null) ");
			sqlBuffer.append(" and (update_mode = ? or ? is  null) ");
			sqlBuffer.append(" and (persistance  = ? or ? is  null) ");
			// Unlogged pages get 'N' for all three modes and id 0; UNION also drops rows repeated
			// between the two branches.
			sqlBuffer.append(" union select page_id,page_long_title, 'N','N','N',0 from fw_page where actual_url is not null ");
			sqlBuffer.append(" and page_id not in (select page_id from AU_TXN_LOG_OBJECTS) ");
			sqlBuffer.append(" and upper(page_long_title) like ?");

			String pageTitle = cb.getPageTitle();
			if(pageTitle != null){
				pageTitle = pageTitle.toUpperCase();
			}else{
				pageTitle = "";
			}

			List<Object> params = new ArrayList<>();
			params.add("%" + pageTitle + "%");
			params.add(cb.getViewMode()==0?null:cb.getViewMode() + ""); 
			params.add(cb.getViewMode()==0?null:cb.getViewMode() + ""); 
			params.add(cb.getUpdateMode()==0?null:cb.getUpdateMode()+ ""); 
			params.add(cb.getUpdateMode()==0?null:cb.getUpdateMode()+ ""); 
			params.add(cb.getPersistance()==0?null:cb.getPersistance()+ "");
			params.add(cb.getPersistance()==0?null:cb.getPersistance()+ "");
			// The eighth value binds the title placeholder of the union branch.
			params.add("%" + pageTitle + "%");

			SQLCommand command = new SQLCommand(new gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory()
					,sqlBuffer.toString(),params);

			List<Map<String, Object>> results = ((ArrayList<Map<String, Object>>)command.execute());

			return populate(results,maxSize);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Filters by business function instead of modes; a null or blank function means id 0, which
	 * matches every function, and a non-numeric one makes parseLong throw, rethrown below as
	 * GenericRunTimeException.
	 */
	public AuTxnLogObjectsCargo[] findAllByParameters(int maxSize, AuTxnLogObjectsCargo cb, String function) throws  GenericRunTimeException{
		try {
			long functionId = 0;
			
			//If a function is selected
			if (function != null && function.trim().length() != 0) {
				functionId = Long.parseLong(function); //convert to long
			}
			
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append("SELECT a.page_id,page_long_title as page_title,view_mode,update_mode,persistance,txn_log_object_id ");
			// Se_Page_Assignments is tied in only through the bus_fn_id condition; when the id is
			// 0 the '?=0' half is true and c is not restricted, so a page row can repeat once per
			// assignment row until UNION removes duplicate rows.
			sqlBuffer.append(" FROM AU_TXN_LOG_OBJECTS a,fw_page b,Se_Page_Assignments c where upper(page_long_title) like ? ");
			sqlBuffer.append(" and a.page_id  = b.page_id ");
			// a function id of 0 matches every function
			sqlBuffer.append(" and ((c.page_id = b.page_id and c.bus_fn_id = ?  ) or (?=0))");
			sqlBuffer.append(" union select b.page_id,b.page_long_title, 'N','N','N',0 from fw_page b,  Se_Page_Assignments c where actual_url is not null ");
			sqlBuffer.append(" and b.page_id not in (select page_id from AU_TXN_LOG_OBJECTS) ");
			sqlBuffer.append(" and upper(page_long_title) like ? ");
			sqlBuffer.append(" and ((c.page_id = b.page_id and c.bus_fn_id = ?  ) or (?=0))");
		
			String pageTitle = cb.getPageTitle();
			if(pageTitle != null){
				pageTitle = pageTitle.toUpperCase();
			}else{
				pageTitle = "";
			}

			// Binding order: title, function id twice, then title and function id twice for the
			// union branch.
			List<Object> params = new ArrayList<>();
			params.add("%" + pageTitle + "%");
			params.add(functionId);
			params.add(functionId);
			params.add("%" + pageTitle + "%");
			params.add(functionId);
			params.add(functionId);

			SQLCommand command = new SQLCommand(new gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory()
					,sqlBuffer.toString(),params);

			List<Map<String, Object>> results = ((ArrayList<Map<String, Object>>)command.execute());

			return populate(results,maxSize);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Passes an empty criteria map to the inherited getAll through getReturnCargo.
	 */
	public AuTxnLogObjectsCargo[] findByAll(int Max, AuTxnLogObjectsCargo cargo) throws GenericRunTimeException {
		try{
			return getReturnCargo(new HashMap<String, Object>(),Max);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Lists pages in the given business function's page tree, pairing logged pages with their
	 * settings and unlogged ones with 'N' defaults. Parsing happens before the try, so a null or
	 * non-numeric functionId escapes as NumberFormatException rather than GenericRunTimeException.
	 */
	public AuTxnLogObjectsCargo[] findByAuditTxnLogObjects(int maxSize, AuTxnLogObjectsCargo cb, String functionId) throws  GenericRunTimeException{
		long busFunctionId = Long.parseLong(functionId); //convert to long

		try {
			StringBuffer sqlBuffer = new StringBuffer();
			// pages of the function's page tree that have no log object yet
			sqlBuffer.append("select page_id,decode(page_long_title,' ',page_title,page_long_title) page_title, 'N' view_mode,'N' update_mode,'N' persistance,0 txn_log_object_id ");
			sqlBuffer.append("from fw_page ");
			// Pages that are their own parent are left out here and from the starting set.
			sqlBuffer.append("where parent_page_id <> page_id and ");
			sqlBuffer.append("page_id not in (select page_id from au_txn_log_objects) and ");
			sqlBuffer.append("(upper(page_long_title) like ? OR upper(page_title) like ? ) ");
			// The id is a long written into the SQL text rather than bound; with 0 the 'id=0' test
			// makes every assigned page a starting point.
			sqlBuffer.append("start with page_id in (select page_id from fw_page where page_id <> parent_page_id and page_id in (SELECT distinct PAGE_ID FROM SE_PAGE_ASSIGNMENTS  WHERE  (BUS_FN_ID = ");
			sqlBuffer.append(busFunctionId);
			sqlBuffer.append(" OR ");
			sqlBuffer.append(busFunctionId);
			sqlBuffer.append("=0))) ");
			// connect by walks from each starting page down to pages whose parent_page_id is the
			// prior row's page_id, so whole subtrees are covered.
			sqlBuffer.append("connect by prior page_id = parent_page_id ");
			sqlBuffer.append("union ");
			
			// pages of the function's page tree that already have a log object
			sqlBuffer.append("SELECT a.page_id, decode(b.page_long_title,' ',b.page_title,b.page_long_title) page_title, a.view_mode, a.update_mode, a.persistance, a.txn_log_object_id ");
			sqlBuffer.append("FROM AU_TXN_LOG_OBJECTS a, fw_page b ");
			sqlBuffer.append("where a.page_id = b.page_id and ");
			sqlBuffer.append("(upper(b.page_long_title) like ? OR upper(page_title) like ? ) and ");
			sqlBuffer.append("a.page_id in (select page_id from fw_page ");
			sqlBuffer.append("where parent_page_id <> page_id ");
			sqlBuffer.append("start with page_id in (select page_id from fw_page where page_id <> parent_page_id and ");
			sqlBuffer.append("page_id in (SELECT distinct PAGE_ID FROM SE_PAGE_ASSIGNMENTS  WHERE  (BUS_FN_ID =");
			sqlBuffer.append(busFunctionId);
			sqlBuffer.append(" OR ");
			sqlBuffer.append(busFunctionId);
			sqlBuffer.append("=0))) ");
			sqlBuffer.append("connect by prior page_id = parent_page_id) ");
			String pageTitle = cb.getPageTitle();
			if(pageTitle != null){
				pageTitle = pageTitle.toUpperCase();
			}else{
				pageTitle = "";
			}

			// Four title patterns, two per branch, for the long-title and short-title tests.
			List<Object> params = new ArrayList<>();
			params.add("%" + pageTitle + "%");
			params.add("%" + pageTitle + "%");
			params.add("%" + pageTitle + "%");
			params.add("%" + pageTitle + "%");

			SQLCommand command = new SQLCommand(new gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory()
					,sqlBuffer.toString(),params);

			List<Map<String, Object>> results = ((ArrayList<Map<String, Object>>)command.execute());

			return populate(results,maxSize);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Copies the getAll collection into an array of the same size in iteration order; an empty
	 * collection gives an empty array.
	 */
	private AuTxnLogObjectsCargo[] getReturnCargo(Map<String, Object> map, int maxRows)
	throws CheckedApplicationException {
		Collection<AuTxnLogObjectsCargo> coll1 = getAll(map);
		Iterator<AuTxnLogObjectsCargo> coll = coll1.iterator();
		int maxSize = (coll1.size());
		AuTxnLogObjectsCargo[] colrows = new AuTxnLogObjectsCargo[maxSize];
		int cnt = 0;
		AuTxnLogObjectsCargo AuTxnLogObjectsCargo;
		while (coll.hasNext()) {
			AuTxnLogObjectsCargo=coll.next();
			colrows[cnt++] = AuTxnLogObjectsCargo;
		}

		return colrows;
	}

	/**
	 * Converts row maps into cargos in list order, stopping once maxRows have been made: with 10
	 * rows and maxRows 3 the array holds the first 3, and zero or negative maxRows gives an empty
	 * array. One DefaultPropertyPopulator set up with CargoPropertyMapper is shared by all rows,
	 * while each row gets its own cargo and ObjectPopulator.
	 */
	protected AuTxnLogObjectsCargo[] populate(List<Map<String, Object>> results,int maxRows) throws CheckedApplicationException{
		List<AuTxnLogObjectsCargo> resultList = new ArrayList<AuTxnLogObjectsCargo>();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		ObjectPopulator populator;

		AuTxnLogObjectsCargo newCargo;
		int cnt = 0;
		for(Map<String, Object> result : results){
			if(cnt >= maxRows){
				break;
			}
			cnt++;

			newCargo = new AuTxnLogObjectsCargo();
			populator = new ObjectPopulator(result,newCargo,cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}
		return resultList.toArray(new AuTxnLogObjectsCargo[resultList.size()]);
	}
}
