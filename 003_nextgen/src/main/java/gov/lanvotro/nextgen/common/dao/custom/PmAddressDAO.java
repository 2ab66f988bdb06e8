/*
 * Reads PM_ADDRESS rows into PmAddressCargo arrays for lookups by address id, vendor or DCL
 * provider id, license number, address type, effective dates, county and case number. Most finders
 * fill a map and pass it through getReturnCargo to the inherited getAll. The map holds either
 * column-keyed values or a condition string under READY_WHERE_CLAUSE. A few finders build a full
 * SELECT with ? placeholders and run it through getCargoArray or an SQLCommand, copying each
 * result row into a new cargo. Text spliced into conditions is quoted by toSqlLiteral or
 * toSqlLiteralList, and each finder rethrows checked failures as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmAddressGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the generated PM_ADDRESS DAO, whose getAll, getCargoArray, getSqlCommand and
 * getSqlCommandForUpdate every query here calls. The class declares no fields, so the finders
 * share no state of their own and each call builds its own map or parameter list.
 */
@SuppressWarnings("rawtypes")
public class PmAddressDAO extends PmAddressGenDAO {

	/**
	 * Turns any value into a single-quoted SQL string literal by doubling each embedded quote, so
	 * O'Hara becomes 'O''Hara'. The value goes through String.valueOf first, so a null reference
	 * yields the four-letter text null inside quotes rather than SQL NULL.
	 */
	private static String toSqlLiteral(Object value) {
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}

	/**
	 * Rebuilds a comma-separated list as a list of quoted literals, accepting items that are bare
	 * or already single-quoted. For example, "'01', 02" and "01,02" both yield '01','02'.
	 * String.split drops trailing empty items, so "a,b," gives two literals, while "a,,b" keeps an
	 * empty '' in the middle. A null argument becomes the single literal 'null'.
	 */
	private static String toSqlLiteralList(String values) {
		StringBuilder list = new StringBuilder();
		for (String token : String.valueOf(values).split(",")) {
			String value = token.trim();
			// Strips exactly one pair of outer quotes so that quoted input is not quoted twice. A
			// lone ' is shorter than two characters, so it is kept and later doubled into ''''.
			if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
				value = value.substring(1, value.length() - 1);
			}
			// Writes the comma only between items, so the result has no leading or trailing
			// separator.
			if (list.length() > 0) {
				list.append(",");
			}
			list.append(toSqlLiteral(value));
		}
		return list.toString();
	}

	/**
	 * Shared tail of the map-based finders. It runs the inherited getAll with the given criteria
	 * map and copies the collection into an array of exactly its size, so no matches gives a
	 * zero-length array.
	 */
	private PmAddressCargo[] getReturnCargo(
			Map<String, Object> map)
	throws CheckedApplicationException {
		Collection<PmAddressCargo> coll = getAll(map);
		PmAddressCargo[] colrows = new gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo[coll
		                                                                              						.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public PmAddressCargo[] findByAddressId(int maxRows,
			long addressId) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The single ADDRESS_ID entry is the only criterion handed to getAll. The long is
			// autoboxed into the map.
			map.put("ADDRESS_ID", addressId);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public PmAddressCargo[] findByProviderIdAndType(int maxRows,
			long providerId, String type) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Both column-keyed entries go to getAll in the same map, so the lookup is narrowed by
			// provider id and provider type together.
			map.put("VENDOR_PROVIDER_ID", providerId);
			map.put("VENDOR_PROVIDER_TYPE", type);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public PmAddressCargo[] findByProviderId(int maxRows, long providerId)
	throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Same as the address-id finder but keyed on VENDOR_PROVIDER_ID. The map carries no
			// HIST_NAV_IND filter, unlike the cargo-based overload below.
			map.put("VENDOR_PROVIDER_ID", providerId);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public PmAddressCargo[] findByProviderId(int maxRows, PmAddressCargo pmAddressCargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{

			// The vendor provider id is spliced in as unquoted text inside IN (...), so it must
			// render as a number or a comma-separated list of numbers. The ORDER BY rides at the
			// end of the condition text, so whatever consumes READY_WHERE_CLAUSE must append it
			// last. This variant accepts the four type codes MA, PA, CI and CT.
			String whereClause = " VENDOR_PROVIDER_ID IN ("+pmAddressCargo.getVendorProviderId()+") and HIST_NAV_IND IN ('S','P') and ADDR_TYPE_CD IN ('MA', 'PA', 'CI','CT') ORDER BY ADDR_TYPE_CD";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}	
	
	public PmAddressCargo[] findByProviderIdDcl(int maxRows, PmAddressCargo pmAddressCargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{

			// Same shape as the vendor variant above, but keyed on DCL_PROVIDER_ID and limited to
			// the three type codes MA, PA and CI.
			String whereClause = " DCL_PROVIDER_ID IN ("+pmAddressCargo.getDclProviderId()+") and HIST_NAV_IND IN ('S','P') and ADDR_TYPE_CD IN ('MA', 'PA', 'CI') ORDER BY ADDR_TYPE_CD";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}	
	
	/**
	 * Returns addresses for many DCL provider ids at once, optionally narrowed to one county code.
	 * Ids and county are bound as ? parameters and never spliced into the SQL text.
	 */
	public PmAddressCargo[] findByProviderIdsnew(int maxRows,
			Integer [] providerIds,String county) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
			{
		List params = new ArrayList();
		try
		{
			StringBuffer whereClause = new StringBuffer();
			// The column aliases drop the underscores from each column name. The text leaves
			// "(DCL_PROVIDER_ID IN (" open so the loop can add groups inside one outer
			// parenthesis. That keeps the HIST_NAV_IND condition and the county filter applying to
			// every group, not just the last OR branch.
			whereClause.append("select  ADDRESS_ID AS ADDRESSID, VENDOR_PROVIDER_ID AS VENDORPROVIDERID, VENDOR_PROVIDER_TYPE AS VENDORPROVIDERTYPE, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_FORMAT AS ADDRFORMAT, ADDR_CARE_OF_LINE AS ADDRCAREOFLINE, ADDR_LINE1 AS ADDRLINE1, ADDR_LINE2 AS ADDRLINE2, ADDR_LINE3 AS ADDRLINE3, ADDR_CITY AS ADDRCITY, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_MILITARY_PO_CD AS ADDRMILITARYPOCD, ADDR_STATE_MILITARY_CD AS ADDRSTATEMILITARYCD, EMAIL AS EMAIL, PHONE_NUM AS PHONENUM, ADDR_VRF_CD AS ADDRVRFCD, VERF_RECEIVED_DT AS VERFRECEIVEDDT, ADDR_COUNTRY_CD AS ADDRCOUNTRYCD, ADDR_SOURCE_TYPE AS ADDRSOURCETYPE, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, CONTACT_PERSON AS CONTACTPERSON, PREF_ADDR_SEND_PAYMENT AS PREFADDRSENDPAYMENT, PREF_ADDR_SEND_REMITTANCE AS PREFADDRSENDREMITTANCE, RECV_PAY_US_MAIL AS RECVPAYUSMAIL, LICENSE_NUM AS LICENSENUM, DCL_PROVIDER_ID AS DCLPROVIDERID, ROWID from PM_ADDRESS WHERE HIST_NAV_IND IN ('S','P') and (DCL_PROVIDER_ID IN ( ");

			int length = providerIds.length;
			// split the IN list into groups of 998 ids
			for(int i =0; i < length ;i++)
			{
				if(i!=0)
				{
					// A new group opens at indexes 998, 1996 and so on. For 1000 ids the text
					// becomes IN (998 placeholders) OR DCL_PROVIDER_ID IN (2 placeholders).
					if(i% 998 == 0)
					{
						whereClause.append(") OR DCL_PROVIDER_ID IN (");
					}
				}
				whereClause.append("?");
				params.add(providerIds[i]);
				// A comma follows a placeholder only when another id comes next in the same group.
				// For example, i=997 gives (i+1)%998 == 0, so no comma comes before the ") OR"
				// that i=998 adds.
				if(i+1 != length && (i+1) % 998 != 0 )
				{
					whereClause.append(",");
				}
			}
			// The first parenthesis closes the last IN group and the second closes the outer group
			// opened in the base text.
			whereClause.append("))");
			// The county filter is added only for non-null, non-empty text. Its parameter goes
			// after all the ids because the ? order in the text must match the params order.
			if (null != county && !"".equals(county))
			{
			whereClause.append(" AND ADDR_COUNTY_CD=?");
			params.add(county);
			}
			PmAddressCargo[] cargoReturn = getCargoArray(whereClause.toString(), params, PmAddressCargo.class);
			return cargoReturn;
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
			}
	/**
	 * Gets the Provider Addresses of address type 'PA' in state 'ND' that are
	 * effective on the given date, for the given list of county codes.
	 */
	public PmAddressCargo[] findByProviderCountyCOMassMail(int maxRows,
			String date,String counties) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The same date literal bounds both ends: rows begin on or before it and end on or
			// after it, or have no end. The database casts the quoted text to DATE. The counties
			// argument may mix quoted and bare codes because toSqlLiteralList normalises them.
			String whereClause = " Addr_Type_Cd='PA' And Addr_State_Cd='ND' And Eff_Begin_Dt<=CAST(" + toSqlLiteral(date) + " AS DATE) And (Eff_End_Dt Is Null Or eff_end_dt>=CAST(" + toSqlLiteral(date) + " AS DATE)) and addr_county_cd in ("+toSqlLiteralList(counties)+")";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns addresses with HIST_NAV_IND S or P for any of the given vendor provider ids. Each id
	 * is bound as a ? parameter.
	 */
	public PmAddressCargo[] findByProviderIds(int maxRows, List<Long> providerIds) throws GenericRunTimeException {
		try {
			StringBuilder query = new StringBuilder("select  ADDRESS_ID AS ADDRESSID, VENDOR_PROVIDER_ID AS VENDORPROVIDERID, VENDOR_PROVIDER_TYPE " +
					"AS VENDORPROVIDERTYPE, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_FORMAT AS ADDRFORMAT, ADDR_CARE_OF_LINE AS ADDRCAREOFLINE, " +
					"ADDR_LINE1 AS ADDRLINE1, ADDR_LINE2 AS ADDRLINE2, ADDR_LINE3 AS ADDRLINE3, ADDR_CITY AS ADDRCITY, ADDR_STATE_CD AS ADDRSTATECD" +
					", ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_MILITARY_PO_CD AS ADDRMILITARYPOCD, " +
					"ADDR_STATE_MILITARY_CD AS ADDRSTATEMILITARYCD, EMAIL AS EMAIL, PHONE_NUM AS PHONENUM, ADDR_VRF_CD AS ADDRVRFCD, " +
					"VERF_RECEIVED_DT AS VERFRECEIVEDDT, ADDR_COUNTRY_CD AS ADDRCOUNTRYCD, ADDR_SOURCE_TYPE AS ADDRSOURCETYPE, " +
					"CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, " +
					"UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, EFF_BEGIN_DT AS EFFBEGINDT, " +
					"EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, CONTACT_PERSON AS CONTACTPERSON, PREF_ADDR_SEND_PAYMENT AS " +
					"PREFADDRSENDPAYMENT, PREF_ADDR_SEND_REMITTANCE AS PREFADDRSENDREMITTANCE, RECV_PAY_US_MAIL AS RECVPAYUSMAIL, LICENSE_NUM " +
					"AS LICENSENUM, DCL_PROVIDER_ID AS DCLPROVIDERID, ROWID from PM_ADDRESS").append(" WHERE HIST_NAV_IND IN ('S','P') and " +
					"VENDOR_PROVIDER_ID IN ( ");
			List<Object> params = new ArrayList<Object>();
			// The first id writes " ? " and later ids write " , ? ", so n ids give n placeholders
			// and n params in matching order. For example, [7, 9] gives "IN (  ?  , ?  )".
			for (int i = 0; i < providerIds.size(); i++) {
				if (i == 0) {
					query.append(" ? ");
					params.add(providerIds.get(i));
				} else {
					query.append(" , ? ");
					params.add(providerIds.get(i));
				}
			}
			query.append(" ) ");
			// An empty list returns null rather than an empty array. The query text built above is
			// then discarded, so callers must check for null before reading the result.
			if (providerIds.isEmpty()) {
				return null;
			} else {
				return getCargoArray(query.toString(), params, PmAddressCargo.class);
			}
		} catch (CheckedApplicationException cae) {
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}

	public PmAddressCargo[] findByProvidAddrType(int maxRows,
			PmAddressCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Debug.println(
				"findByProvidAddrType maxRows= " + maxRows + " cargo=" + cargo);
		StringBuffer whereClause = new StringBuffer();
		try {
			// Filters on HIST_NAV_IND S or P, the cargo's vendor provider id spliced as unquoted
			// text, and the fixed type code CT.
			whereClause.append(" HIST_NAV_IND IN ('S','P') and  VENDOR_PROVIDER_ID = ");
			whereClause.append(cargo.getVendorProviderId());
			whereClause.append(" AND ADDR_TYPE_CD = 'CT'");
			Map<String, Object> map = new HashMap<String, Object>();
			// The StringBuffer object itself is stored under READY_WHERE_CLAUSE, not its
			// toString() result as in the other finders.
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public PmAddressCargo[] findByVendorProviderId(int maxRows, long providerId)
	throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Same lookup as the long-keyed findByProviderId: one VENDOR_PROVIDER_ID entry and no
			// history filter.
			map.put("VENDOR_PROVIDER_ID", providerId);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public PmAddressCargo[] findByVendorProvider(int maxRows, long providerId)
	throws GenericRunTimeException {
		StringBuffer whereClause = new StringBuffer();
		try {
			// Unlike the other provider filters, the id is wrapped in single quotes here, so the
			// database compares it against a quoted literal.
			whereClause.append(" HIST_NAV_IND IN ('S','P') and  VENDOR_PROVIDER_ID ='" + providerId + "'");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public PmAddressCargo[] findByLicenseNum(int maxRows,
			PmAddressCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// The cargo's license number is the only criterion. HashMap accepts a null value, so a
			// null license number still reaches getAll.
			map.put("LICENSE_NUM", cargo.getLicenseNum());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public PmAddressCargo[] findByProviderIdVendorType(int maxRows, PmAddressCargo pmAddressCargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The provider id is spliced unquoted, while the address type code goes through
			// toSqlLiteral, so a code containing a quote is escaped.
			String whereClause ="VENDOR_PROVIDER_ID =" + pmAddressCargo.getVendorProviderId()
			+ " AND ADDR_TYPE_CD=" + toSqlLiteral(pmAddressCargo.getAddrTypeCd()) +" AND HIST_NAV_IND IN ('S','P') ";
			;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	public PmAddressCargo[] findByVendorProviderAddressTypeTempDate(
			int maxRows,
			PmAddressCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Matches rows for the provider and type whose effective span covers the cargo's whole
			// span. A row running from day 1 with no end matches a cargo span from day 10 to day
			// 20. A row ending on day 15 does not match. Both bounds are rendered by
			// DateFormatter.getDateForWhereClauseAnsi.
			String whereClause = new StringBuilder()
			.append(" VENDOR_PROVIDER_ID IN (")
			.append(cargo.getVendorProviderId())
			.append(")")
			.append(" AND ADDR_TYPE_CD IN (")
			.append(toSqlLiteral(cargo.getAddrTypeCd()))
			.append(") ")
			.append(" AND EFF_BEGIN_DT <= ")
			.append(
					DateFormatter.getDateForWhereClauseAnsi(cargo
							.getEffBeginDt()))
							.append(" AND ( EFF_END_DT >= ")
							.append(
									DateFormatter
									.getDateForWhereClauseAnsi(cargo
											.getEffEndDt()))
											.append(" OR EFF_END_DT IS NULL )")
											.toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public PmAddressCargo[] findByProviderIdCo(int maxRows, PmAddressCargo pmAddressCargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// Same as the cargo-based findByProviderId, but only type codes MA and PA qualify.
			String whereClause = " VENDOR_PROVIDER_ID IN ("+pmAddressCargo.getVendorProviderId()+") and HIST_NAV_IND IN ('S','P') and ADDR_TYPE_CD IN ('MA', 'PA') ORDER BY ADDR_TYPE_CD";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	public PmAddressCargo[] findByProviderIdCoforNDLIHP093(int maxRows, PmAddressCargo pmAddressCargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{

			// Same pattern again, narrowed to the single type code PA. The ORDER BY therefore has
			// only one key value to sort on.
			String whereClause = " VENDOR_PROVIDER_ID IN ("+pmAddressCargo.getVendorProviderId()+") and HIST_NAV_IND IN ('S','P') and ADDR_TYPE_CD IN ('PA') ORDER BY ADDR_TYPE_CD";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Finds rows with the cargo's type code and vendor provider id that begin strictly before the
	 * cargo's begin date, ordered by begin date and then update date. The args list must hold the
	 * cargo at index 0 and a Boolean at index 3; indexes 1 and 2 are not read. A short list or a
	 * wrong type fails before the try block and is thrown unwrapped.
	 */
	public PmAddressCargo[] findByPreviousRecord(int maxRows, List args) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Debug.println("PmAddressCargo findByPreviousRecord maxRows= " + maxRows);
		PmAddressCargo cargo = (PmAddressCargo) args.get(0);
		// A null here is only unboxed at the !voidSw test inside the try, so it surfaces as a
		// GenericRunTimeException wrapping a NullPointerException.
		Boolean voidSw = (Boolean) args.get(3);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause ="((ADDR_TYPE_CD=" + toSqlLiteral(cargo.getAddrTypeCd()) + ") AND (VENDOR_PROVIDER_ID = "
			+ cargo.getVendorProviderId()
			+ ") AND(EFF_BEGIN_DT <"
			+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
			+ " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";
			;
			map.put("READY_WHERE_CLAUSE", whereClause);
			// When the flag is false, only the main table is searched through getReturnCargo.
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				// When the flag is true, the same criteria map also runs against the audit DAO
				// that HistoryPersisterHelper returns for the cargo's type. The audit rows are
				// added to the collection getAll returned, so that collection must accept add.
				Collection<PmAddressCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
				.getAuditDAOForType(new PmAddressCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				// Audit rows are appended after all main rows. The ORDER BY applies within each
				// query, so the combined array is not ordered by begin date across the two
				// sources.
				for (DomainObject dObj : coll1) {
					coll.add((PmAddressCargo) dObj);
				}
				PmAddressCargo[] colrows = new gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo[coll
				                                                                            						.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public PmAddressCargo[] findByNextRecord(int maxRows, List args) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Debug.println("PmAddressCargo findByNextRecord maxRows= " + maxRows);
		PmAddressCargo cargo = (PmAddressCargo) args.get(0);
		Boolean voidSw = (Boolean) args.get(3);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The mirror of findByPreviousRecord: same argument layout and audit merge, but it
			// selects rows that begin strictly after the cargo's begin date. A row with exactly
			// the same begin date is returned by neither finder.
			String whereClause = "((ADDR_TYPE_CD=" + toSqlLiteral(cargo.getAddrTypeCd()) + ") AND (VENDOR_PROVIDER_ID ="
			+ cargo.getVendorProviderId() + ") AND(EFF_BEGIN_DT >"
			+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
			+ ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				Collection<PmAddressCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
				.getAuditDAOForType(new PmAddressCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((PmAddressCargo) dObj);
				}
				PmAddressCargo[] colrows = new gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo[coll
				                                                                            						.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public PmAddressCargo[] findByPreviousRecorddcl(int maxRows, List args) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Debug.println("PmAddressCargo findByPreviousRecord maxRows= " + maxRows);
		PmAddressCargo cargo = (PmAddressCargo) args.get(0);
		Boolean voidSw = (Boolean) args.get(3);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Same as findByPreviousRecord, except the rows are matched on the cargo's DCL
			// provider id instead of its vendor provider id.
			String whereClause ="((ADDR_TYPE_CD=" + toSqlLiteral(cargo.getAddrTypeCd()) + ") AND (DCL_PROVIDER_ID = "
			+ cargo.getDclProviderId()
			+ ") AND(EFF_BEGIN_DT <"
			+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
			+ " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";
			;
			map.put("READY_WHERE_CLAUSE", whereClause);
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				Collection<PmAddressCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
				.getAuditDAOForType(new PmAddressCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((PmAddressCargo) dObj);
				}
				PmAddressCargo[] colrows = new gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo[coll
				                                                                            						.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public PmAddressCargo[] findByNextRecorddcl(int maxRows, List args) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Debug.println("PmAddressCargo findByNextRecord maxRows= " + maxRows);
		PmAddressCargo cargo = (PmAddressCargo) args.get(0);
		Boolean voidSw = (Boolean) args.get(3);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Same as findByNextRecord, except the rows are matched on the cargo's DCL provider id
			// instead of its vendor provider id.
			String whereClause = "( (ADDR_TYPE_CD=" + toSqlLiteral(cargo.getAddrTypeCd()) + ") AND  (DCL_PROVIDER_ID = "
			+ cargo.getDclProviderId() + ") AND(EFF_BEGIN_DT >"
			+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
			+ ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT";
			map.put("READY_WHERE_CLAUSE", whereClause);
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				Collection<PmAddressCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
				.getAuditDAOForType(new PmAddressCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((PmAddressCargo) dObj);
				}
				PmAddressCargo[] colrows = new gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo[coll
				                                                                            						.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds rows whose ten address fields equal the cargo's: the three lines, format, type code,
	 * both ZIP parts, city, state and country. A null field must be null in the row. The declared
	 * return type is AbstractCargo[], but the array built is a PmAddressCargo[].
	 */
	public AbstractCargo[] findExactAddress(int maxRows,PmAddressCargo cargo) throws GenericRunTimeException {
		Debug.println(
		"findByAddress  maxRows= " + maxRows + " cargo=" + cargo);
		try {
			StringBuffer SQL = new StringBuffer("select  ADDRESS_ID AS ADDRESSID, VENDOR_PROVIDER_ID AS VENDORPROVIDERID, VENDOR_PROVIDER_TYPE AS VENDORPROVIDERTYPE, ADDR_TYPE_CD AS ADDRTYPECD, ADDR_FORMAT AS ADDRFORMAT, ADDR_CARE_OF_LINE AS ADDRCAREOFLINE, ADDR_LINE1 AS ADDRLINE1, ADDR_LINE2 AS ADDRLINE2, ADDR_LINE3 AS ADDRLINE3, ADDR_CITY AS ADDRCITY, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_MILITARY_PO_CD AS ADDRMILITARYPOCD, ADDR_STATE_MILITARY_CD AS ADDRSTATEMILITARYCD, EMAIL AS EMAIL, PHONE_NUM AS PHONENUM, ADDR_VRF_CD AS ADDRVRFCD, VERF_RECEIVED_DT AS VERFRECEIVEDDT, ADDR_COUNTRY_CD AS ADDRCOUNTRYCD, ADDR_SOURCE_TYPE AS ADDRSOURCETYPE, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, CONTACT_PERSON AS CONTACTPERSON, PREF_ADDR_SEND_PAYMENT AS PREFADDRSENDPAYMENT, PREF_ADDR_SEND_REMITTANCE AS PREFADDRSENDREMITTANCE, RECV_PAY_US_MAIL AS RECVPAYUSMAIL, LICENSE_NUM AS LICENSENUM, DCL_PROVIDER_ID AS DCLPROVIDERID, ROWID from PM_ADDRESS WHERE ");
			// Each null field becomes "is null" instead of "= ?", because a comparison with NULL
			// is never true in SQL. An empty string is not null, so it is still bound and compared
			// as ''.
			if(cargo.getAddrLine1()!= null )
			{
				SQL.append(" ADDR_LINE1 = ? ");
			}
			else
			{
				SQL.append(" ADDR_LINE1 is null ");
			}
			if(cargo.getAddrLine2()!= null )
			{
				SQL.append(" AND ADDR_LINE2 = ? ");
			}
			else
			{
				SQL.append(" AND ADDR_LINE2 is null ");
			}
			if(cargo.getAddrLine3()!= null )
			{
				SQL.append(" AND ADDR_LINE3 = ? ");
			}
			else
			{
				SQL.append(" AND ADDR_LINE3 is null ");
			}
			if(cargo.getAddrFormat()!= null ){
				SQL.append(" AND ADDR_FORMAT = ? ");
			}
			else{
				SQL.append(" AND ADDR_FORMAT is null ");
			}
			if(cargo.getAddrTypeCd()!= null )
			{
				SQL.append(" AND ADDR_TYPE_CD = ? ");
			}
			else
			{
				SQL.append(" AND ADDR_TYPE_CD is null ");
			}
			if(cargo.getAddrZip5()!= null )
			{
				SQL.append(" AND ADDR_ZIP5 = ? ");
			}
			else
			{
				SQL.append(" AND ADDR_ZIP5 is null ");
			}
			if(cargo.getAddrZip4()!= null )
			{
				SQL.append(" AND ADDR_ZIP4 = ? ");
			}
			else
			{
				SQL.append(" AND ADDR_ZIP4 is null ");
			}
			if(cargo.getAddrCity()!= null )
			{
				SQL.append(" AND ADDR_CITY = ? ");
			}
			else
			{
				SQL.append(" AND ADDR_CITY is null ");
			}
			if(cargo.getAddrStateCd()!= null )
			{
				SQL.append(" AND ADDR_STATE_CD = ? ");
			}
			else
			{
				SQL.append(" AND ADDR_STATE_CD is null ");
			}
			if(cargo.getAddrCountryCd()!= null )
			{
				SQL.append(" AND ADDR_COUNTRY_CD = ? ");
			}
			else
			{
				SQL.append(" AND ADDR_COUNTRY_CD is null ");
			}
			ArrayList<Object> params = new ArrayList<Object>();
			if(cargo.getAddrLine1()!= null )
			{
				params.add(cargo.getAddrLine1());
			}
			if(cargo.getAddrLine2()!= null )
			{
				params.add(cargo.getAddrLine2());
			}
			if(cargo.getAddrLine3()!= null)
			{
				params.add(cargo.getAddrLine3());
			}
			if(cargo.getAddrFormat()!= null){
				params.add(cargo.getAddrFormat());
			}
			if(cargo.getAddrTypeCd()!= null)
			{
				params.add(cargo.getAddrTypeCd());
			}
			if(cargo.getAddrZip5()!= null)
			{
				params.add(cargo.getAddrZip5());
			}
			if(cargo.getAddrZip4()!= null)
			{
				params.add(cargo.getAddrZip4());
			}
			if(cargo.getAddrCity()!= null)
			{
				params.add(cargo.getAddrCity());
			}
			if(cargo.getAddrStateCd()!= null)
			{
				params.add(cargo.getAddrStateCd());
			}
			if(cargo.getAddrCountryCd()!= null)
			{
				params.add(cargo.getAddrCountryCd());
			}
			// The statement runs through the update-style command, and the result is read as a
			// list of column-to-value maps.
			SQLCommand command = getSqlCommandForUpdate(SQL.toString(), params);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			List<PmAddressCargo> resultList = new ArrayList<PmAddressCargo>();
			// One populator configured with CargoPropertyMapper is reused for every row. Each row
			// map is copied onto a fresh cargo, so no cargo is shared between rows.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				PmAddressCargo newCargo = new PmAddressCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			PmAddressCargo[] colrows = new PmAddressCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Works like findByPreviousRecord, but the provider ids come from args index 4 (vendor) and
	 * index 5 (DCL) as Integers, not from the cargo. The cargo still supplies the type code and
	 * begin date.
	 */
	@SuppressWarnings({ "unchecked" })
	public PmAddressCargo[] findByPreviousRecordPA(int maxRows, List args) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Debug.println("findByPreviousRecord maxRows= " + maxRows);
		PmAddressCargo cargo = (PmAddressCargo) args.get(0);
		Boolean voidSw = (Boolean) args.get(3);
		Integer providerId = (Integer) args.get(4);
		Integer dclProviderId = (Integer) args.get(5);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// A non-null DCL id takes precedence. The vendor id is used only when the DCL id is
			// null and the vendor id is above zero. If neither applies, no READY_WHERE_CLAUSE
			// entry is set and getAll receives an empty map.
			if(null != dclProviderId)
			{
				String whereClause = "( (ADDR_TYPE_CD=" + toSqlLiteral(cargo.getAddrTypeCd()) + ") AND  (DCL_PROVIDER_ID = "+ dclProviderId + ") AND(EFF_BEGIN_DT <"
				+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
				map.put("READY_WHERE_CLAUSE", whereClause);
			}
			else if (null != providerId && providerId > 0)
			{
				String whereClause ="((ADDR_TYPE_CD=" + toSqlLiteral(cargo.getAddrTypeCd()) + ") AND (VENDOR_PROVIDER_ID = "
				+ providerId
				+ ") AND(EFF_BEGIN_DT <"
				+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
				+ " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";
				map.put("READY_WHERE_CLAUSE", whereClause);
			}
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				Collection<PmAddressCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
				.getAuditDAOForType(new PmAddressCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((PmAddressCargo) dObj);
				}
				PmAddressCargo[] colrows = new gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo[coll
				                                                                            						.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * The successor counterpart of findByPreviousRecordPA, with the same argument layout and audit
	 * merge.
	 */
	@SuppressWarnings({ "unchecked" })
	public PmAddressCargo[] findByNextRecordPA(int maxRows, List args) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Debug.println("PmAddressesCargo findByNextRecord maxRows= " + maxRows);
		PmAddressCargo cargo = (PmAddressCargo) args.get(0);
		Boolean voidSw = (Boolean) args.get(3);
		Integer providerId = (Integer) args.get(4);
		Integer dclProviderId = (Integer) args.get(5);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			if(null != dclProviderId )
			{
				String whereClause = "( (ADDR_TYPE_CD=" + toSqlLiteral(cargo.getAddrTypeCd()) + ") AND  (DCL_PROVIDER_ID = "+ dclProviderId + ") AND(EFF_BEGIN_DT >"
				+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
				map.put("READY_WHERE_CLAUSE", whereClause);
			}
			else if(null != providerId )
			{
				String whereClause = "( (ADDR_TYPE_CD=" + toSqlLiteral(cargo.getAddrTypeCd()) + ") AND  (VENDOR_PROVIDER_ID = "+ providerId + ") AND(EFF_BEGIN_DT >"
				+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
				map.put("READY_WHERE_CLAUSE", whereClause);
			}
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				Collection<PmAddressCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
				.getAuditDAOForType(new PmAddressCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((PmAddressCargo) dObj);
				}
				PmAddressCargo[] colrows = new gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Returns addresses for every vendor linked to the given case. The vendor ids are those in
	 * PM_LIHEAP_VENDOR that also appear in PM_VENDOR_CASE_ASSOC for that case number.
	 */
	public PmAddressCargo[] findByCaseNumberHistNavIndVendorId(int maxRows, long caseNum) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		PmAddressCargo[] colrows = null;
		try
		{
			// The case number is a long, so it is spliced into the SQL as plain digits. The whole
			// statement runs through getSqlCommand rather than the criteria map.
			String clause ="SELECT * FROM PM_ADDRESS WHERE VENDOR_PROVIDER_ID IN ( SELECT SPACES_VENDOR_ID FROM PM_LIHEAP_VENDOR WHERE SPACES_VENDOR_ID IN (SELECT SPACES_VENDOR_ID FROM PM_VENDOR_CASE_ASSOC WHERE CASE_NUM = " + caseNum + "))";
			ArrayList<PmAddressCargo> v = new ArrayList<PmAddressCargo>();
			SQLCommand command = getSqlCommand(clause);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each result row map is copied onto a new cargo by the same populator-and-mapper
			// pairing that findExactAddress uses.
			for (Map<String, Object> result : results) {
				PmAddressCargo newCargo = new PmAddressCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new PmAddressCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	public PmAddressCargo[] findByVendorProviderAddressTypeEndDate(
			int maxRows,
			PmAddressCargo cargo)
	throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// Like the temp-date finder but with no begin-date bound. It keeps rows for the
			// provider and type that end on or after the cargo's end date, or have no end date.
			String whereClause = new StringBuilder()
			.append(" VENDOR_PROVIDER_ID IN (")
			.append(cargo.getVendorProviderId())
			.append(")")
			.append(" AND ADDR_TYPE_CD IN (")
			.append(toSqlLiteral(cargo.getAddrTypeCd()))
			.append(") ")
			.append(" AND ( EFF_END_DT >= ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()))
			.append(" OR EFF_END_DT IS NULL )")
			.toString();

			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		}
		catch(Exception e)
		{
			// The exception is rethrown with its message only; no cause is attached.
			throw new GenericRunTimeException(e.getMessage());
		}
	}

	/**
	 * As findByVendorProvider(maxRows, long), for the callers that pass int.
	 */
	public PmAddressCargo[] findByVendorProvider(int maxRows, int vendorProviderId) throws GenericRunTimeException {
		return findByVendorProvider(maxRows, (long) vendorProviderId);
	}
}
