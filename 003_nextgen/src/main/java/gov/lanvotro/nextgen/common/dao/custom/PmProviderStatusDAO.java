/*
 * Reads provider status rows by provider, status type, an effective-date window or neighbouring
 * history records, and returns them as cargo arrays. Most finders either put column-value pairs in
 * a map or build a SQL condition stored under READY_WHERE_CLAUSE, then pass the map through
 * getReturnCargo to the inherited getAll. Caller text that goes inside quoted SQL literals passes
 * through escapeSqlLiteral, literalList or idList first, while numeric ids and formatted dates are
 * concatenated directly. findStatusByProviderID runs its own SELECT through SQLCommand, and the
 * previous/next record finders can merge in audit rows.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderStatusCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmProviderStatusGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PmProviderStatusDAO extends PmProviderStatusGenDAO
{
	/**
	 * Constructor
	 */
	public PmProviderStatusDAO ()
	{
		super();
	}


	/**
	 * Copies the getAll result into an array of exactly its size; an empty match gives a
	 * zero-length array.
	 */
	private PmProviderStatusCargo[] getReturnCargo(Map map) throws
	CheckedApplicationException

	{

		Collection<PmProviderStatusCargo> coll = this.getAll(map);
		PmProviderStatusCargo[] colrows = new PmProviderStatusCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;

	}

	/**
	 * Doubles each single quote so the value stays within one quoted SQL literal, e.g. ab'c
	 * becomes ab''c; a null value becomes the text null.
	 */
	private static String escapeSqlLiteral(String value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Rebuilds a comma-separated code list as quoted, escaped literals: each entry is trimmed, one
	 * pair of enclosing quotes is removed if present, then it is escaped and re-quoted. For "'AU',
	 * RN" the result is 'AU','RN'. A blank entry inside the list becomes '', and because
	 * String.split drops trailing empty strings, "AU," gives just 'AU'.
	 */
	private static String literalList(String values) {
		StringBuilder sb = new StringBuilder();
		for (String value : values.split(",")) {
			String trimmed = value.trim();
			if (trimmed.length() >= 2 && trimmed.startsWith("'") && trimmed.endsWith("'")) {
				trimmed = trimmed.substring(1, trimmed.length() - 1);
			}
			if (sb.length() > 0) {
				sb.append(',');
			}
			sb.append('\'').append(escapeSqlLiteral(trimmed)).append('\'');
		}
		return sb.toString();
	}

	/**
	 * Rebuilds an id list from parsed long values, so " 12, 0034 ,," becomes 12,34. Blank entries
	 * are skipped, a non-numeric entry throws NumberFormatException, and a list with no ids
	 * returns an empty string.
	 */
	private static String idList(String ids) {
		StringBuilder sb = new StringBuilder();
		for (String id : ids.split(",")) {
			String trimmed = id.trim();
			if (trimmed.isEmpty()) {
				continue;
			}
			if (sb.length() > 0) {
				sb.append(',');
			}
			sb.append(Long.parseLong(trimmed));
		}
		return sb.toString();
	}




	/**
	 * Plain PROVIDER_ID equality with no history or date filter; coFindByProviderId(int, long)
	 * builds the same criteria.
	 */
	public PmProviderStatusCargo[] findByProviderId(int maxRows, long providerId) throws
	GenericRunTimeException { 

		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			map.put("PROVIDER_ID", providerId);
			return this.getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}






	public PmProviderStatusCargo[]  findByProviderStatusId(int maxRows, long statusId)  throws
	GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			map.put("PROVIDER_STATUS_ID", statusId);
			return this.getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}



	/**
	 * Both the provider id and the status type code must match as equality criteria.
	 */
	public PmProviderStatusCargo[]  findByStatusType(int maxRows, PmProviderStatusCargo cargo)  throws
	GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			map.put("PROVIDER_ID", cargo.getProviderId());
			map.put("STATUS_TYPE_CD", cargo.getStatusTypeCd());
			return this.getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Runs a complete SELECT through SQLCommand instead of getAll, keeping only rows whose
	 * HIST_NAV_IND is S or P.
	 */
	public PmProviderStatusCargo[]  findStatusByProviderID(int maxRows, PmProviderStatusCargo cargo)   throws
	GenericRunTimeException {

		PmProviderStatusCargo[] colrows = null;

		try
		{
			StringBuilder sbSQL = new StringBuilder();
			sbSQL.append("SELECT * FROM  PM_PROVIDER_STATUS " )
			.append(" where HIST_NAV_IND IN ('S','P') AND PROVIDER_ID = " )
			.append(cargo.getProviderId());

			ArrayList<PmProviderStatusCargo> v = new ArrayList<PmProviderStatusCargo>();

			SQLCommand sqlCmd = new SQLCommand(new ApplicationConnectionFactory(), sbSQL.toString());
			// Each result row is a column-to-value map; ObjectPopulator with CargoPropertyMapper
			// copies it onto a fresh cargo, one per row, in result order.
			ArrayList<Map<String, Object>> results = (ArrayList)sqlCmd.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				PmProviderStatusCargo newCargo = new PmProviderStatusCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
            colrows = new PmProviderStatusCargo[v.size()];
            v.toArray(colrows);
			return colrows;
		}
		catch (Exception e ) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	public PmProviderStatusCargo[]  findByProviderStatusCOMassMail(int maxRows, String date) throws
	GenericRunTimeException { 

		Map<String, Object> map = new HashMap<String, Object>();
		 try
		 {
		 // A row qualifies when its status is AU or RN and it is in effect on the date: it began
		 // on or before the date and is open-ended or ends on or after it. The database casts the
		 // date text to DATE.
		 String sClause = " Status_Type_Cd In ('AU','RN') " + 
		 			" And Eff_Begin_Dt<=CAST('" + escapeSqlLiteral(date) + "' AS DATE) And " +
		 			"(Eff_End_Dt Is Null Or Eff_End_Dt>=CAST('" + escapeSqlLiteral(date) + "' AS DATE))";

		 map.put("READY_WHERE_CLAUSE", sClause);
		 return this.getReturnCargo(map);
		 }
		catch (CheckedApplicationException e)
		{
		 throw new GenericRunTimeException(e.getMessage(),e);
		}
	}



	public PmProviderStatusCargo[]  findByProviderAllStatusCOMassMail(int maxRows, String date, String statuses) throws
	GenericRunTimeException { 

		Map<String, Object> map = new HashMap<String, Object>();
		 try
		 {
		 // Uses the same date window as findByProviderStatusCOMassMail, but the status types come
		 // from the caller's list, so AU,RN and 'AU','RN' yield the same IN list.
		 String sClause = "  Eff_Begin_Dt<=CAST('" + escapeSqlLiteral(date) + "' AS DATE) And (Eff_End_Dt Is Null Or " +
		 		              "Eff_End_Dt>=CAST('" + escapeSqlLiteral(date) + "' AS DATE)) " +
		 		              "and Status_Type_Cd In (" + literalList(statuses) + ")";

		 map.put("READY_WHERE_CLAUSE", sClause);
		 return this.getReturnCargo(map);
		 }
		catch (CheckedApplicationException e)
		{
		 throw new GenericRunTimeException(e.getMessage(),e);
		}
	}


	public PmProviderStatusCargo[]  findByPendingApprovalProvider(int maxRows, PmProviderStatusCargo cargo) throws
	GenericRunTimeException { 

		Map<String, Object> map = new HashMap<String, Object>();
		 try
		 {


		 // Matches rows with status NE and history nav S or P; the ORDER BY travels inside the
		 // clause text, so the newest created row comes first.
		 String sClause = " Provider_Id=" + cargo.getProviderId() +
		 		           " and  Status_Type_Cd='NE' and Hist_Nav_Ind in ('S','P') " +
		 		           "order by create_dt desc";

		 map.put("READY_WHERE_CLAUSE", sClause);
		 return this.getReturnCargo(map);
		 }
		catch (CheckedApplicationException e)
		{
		 throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	public PmProviderStatusCargo[]  coFindByProviderId(int maxRows, long providerId) throws
	GenericRunTimeException { 
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			map.put("PROVIDER_ID", providerId);
			return this.getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * args[0] is the cargo, args[3] the void switch; when set, audit rows are included.
	 */
	public PmProviderStatusCargo[] findByPreviousRecord(int maxRows, List args) throws
	GenericRunTimeException {
		Debug.println("findByPreviousRecord maxRows= " + maxRows);
		// These positional reads run before the try, so the list needs at least four elements with
		// a cargo first and a Boolean fourth; otherwise a runtime exception escapes unwrapped.
		PmProviderStatusCargo cargo = (PmProviderStatusCargo)args.get(0);
		Boolean voidSw = (Boolean)args.get(3);
		
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Matches the provider's rows that began strictly before the cargo's begin date,
			// latest first, so the main rows start with the immediately preceding record. The
			// formatted date is inserted without surrounding quotes.
			String sClause = "( (PROVIDER_ID = " +
					cargo.getProviderId() +
					") " +
					"AND" +
					"(EFF_BEGIN_DT <" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " )) " +
					"ORDER BY EFF_BEGIN_DT DESC  ";

			map.put("READY_WHERE_CLAUSE", sClause);
			// A null switch fails here on unboxing and is wrapped by the catch. When it is set,
			// the same clause also runs against the audit DAO for this cargo type, and the audit
			// rows are appended after the main rows without re-sorting the combined array.
			if (!voidSw) {
				return getReturnCargo(map);
			}
			else {
				Collection<PmProviderStatusCargo> coll = this.getAll(map);

				DataAccessObject<DomainObject> auditDAO =
						HistoryPersisterHelper.getAuditDAOForType(
								new PmProviderStatusCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((PmProviderStatusCargo)dObj);
				}
				PmProviderStatusCargo[] colrows = new PmProviderStatusCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}


	/**
	 * args[0] is the cargo, args[3] the void switch; when set, audit rows are included.
	 */
	public PmProviderStatusCargo[] findByNextRecord(int maxRows, List args) throws
	GenericRunTimeException {
		Debug.println("findByNextRecord maxRows= " + maxRows);
		PmProviderStatusCargo cargo = (PmProviderStatusCargo)args.get(0);
		Boolean voidSw = (Boolean)args.get(3);

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Mirror of findByPreviousRecord: rows beginning strictly after the cargo's begin
			// date, earliest first, so the next record leads the main rows.
			String sClause = "( (PROVIDER_ID =" +
					cargo.getProviderId() +
					") " +
					"AND" +
					"(EFF_BEGIN_DT >" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + ")) " +
					"ORDER BY EFF_BEGIN_DT ASC ";

			map.put("READY_WHERE_CLAUSE", sClause);
			if (!voidSw) {
				return getReturnCargo(map);
			}
			else {
				Collection<PmProviderStatusCargo> coll = this.getAll(map);

				DataAccessObject<DomainObject> auditDAO =
						HistoryPersisterHelper.getAuditDAOForType(
								new PmProviderStatusCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((PmProviderStatusCargo)dObj);
				}
				PmProviderStatusCargo[] colrows = new PmProviderStatusCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}


	public PmProviderStatusCargo[]  coFindByProviderId(int maxRows, long providerId, String date) throws
	GenericRunTimeException { 

		Map<String, Object> map = new HashMap<String, Object>();
		 try
		 {
		 // Matches rows with status RE and history nav S or P that are in effect on the date,
		 // newest created first; both date bounds use the same escaped text.
		 String sClause = " Provider_Id=" + providerId +
		 		" and  Status_Type_Cd='RE' and Hist_Nav_Ind in ('S','P')" +
		 		" And Eff_Begin_Dt<=CAST('" + escapeSqlLiteral(date) + "' AS DATE)" +
		 		" And (Eff_End_Dt Is Null Or Eff_End_Dt>=CAST('" + escapeSqlLiteral(date) +
		 		"' AS DATE)) order by create_dt desc";

		 map.put("READY_WHERE_CLAUSE", sClause);
		 return this.getReturnCargo(map);
		 }
		catch (CheckedApplicationException e)
		{
		 throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	
	public PmProviderStatusCargo[] findByProviderId(int maxRows,
			PmProviderStatusCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// Unlike the long overload, this keeps only rows with history nav S or P and orders
			// the newest created first.
			String sClause =  " Provider_Id=" + cargo.getProviderId() + " and Hist_Nav_Ind in ('S','P') order by create_dt desc";

			map.put("READY_WHERE_CLAUSE", sClause);
			return this.getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	
	
	public PmProviderStatusCargo[] findByProviderIdServiceMonth(int maxRows,
			String providerIdList, String serviceMonth, String lastDay)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// A row overlaps the period when it begins no later than lastDay and is open-ended or
			// ends no earlier than serviceMonth; its status must be AU or RE and its provider must
			// be in the parsed list. NumberFormatException from idList is unchecked, so it escapes
			// the catch below.
			String sClause =  " Provider_Id in (" + idList(providerIdList) + ") and " +
					 "Status_Type_Cd in ('AU','RE') " +
					 "And Eff_Begin_Dt<=CAST('" + escapeSqlLiteral(lastDay) + "' AS DATE) And " +
			 		 "(Eff_End_Dt Is Null Or Eff_End_Dt>=CAST('" + escapeSqlLiteral(serviceMonth) +"' AS DATE)) ";

			map.put("READY_WHERE_CLAUSE", sClause);
			return this.getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	
	public PmProviderStatusCargo[]  findApprovedRelativePendingProviders(int maxRows, PmProviderStatusCargo cargo) throws GenericRunTimeException{ 

		Map<String, Object> map = new HashMap<String, Object>();
		 try
		 {

		 // Same NE filter as findByPendingApprovalProvider, and the provider must also have an S
		 // or P row in pm_ccap_providers with the listed organization and license codes.
		 String sClause = " Provider_Id=" + cargo.getProviderId() +
		                   " and  Status_Type_Cd='NE' and Hist_Nav_Ind in ('S','P') " +
		                   "and provider_id in (select PROVIDER_ID from " +
		                   "pm_ccap_providers where ORGANIZATION_TYPE ='IN' " +
		                   "AND LICENSE_CATEGORY = 'IS' AND LICENSE_TYPE = 'AR' " +
		                   "AND HIST_NAV_IND IN ('S','P')) order by create_dt desc";

		 map.put("READY_WHERE_CLAUSE", sClause);
		 return this.getReturnCargo(map);
		 }
		catch (CheckedApplicationException e)
		{
		 throw new GenericRunTimeException(e.getMessage(),e);
		}

	}

	/**
	 * The provider's renewal ('RE') status rows in effect on the date, latest first, as coFindByProviderId (values:
	 * provider id, reference date text).
	 */
	public PmProviderStatusCargo[] getProviderDetailsPmProvider(int maxRows, Long providerId, String refDate) throws GenericRunTimeException {
		// A null providerId throws NullPointerException here, outside any catch, so it is not
		// wrapped.
		return coFindByProviderId(maxRows, providerId.longValue(), refDate);
	}
}
