package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcPhnDetailsGenDAO;
import gov.lanvotro.nextgen.common.util.SqlUtil;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Facade DAO class.
 *
 */
public class DcPhnDetailsDAO extends DcPhnDetailsGenDAO {

	/**
	 * The Method for getting list of DcPhnDetailsCargo using the mandatory fields
	 * 
	 * @param maxRow         Number of desired rows
	 * @param caseNum        For caseNum field
	 * @return Array list of DcPhnDetailsCargo object
	 * @throws GenericRunTimeException
	 */
	public DcPhnDetailsCargo[] findByCaseNum(int maxRow, long caseNum) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Matches detail rows whose sequence number is linked to the case under source type
			// 'CS'. caseNum is written as a quoted literal compared against PHN_SRC_ID.
			String whereClause = "PHN_SEQ_NUM"
					+ " IN ( SELECT PHN_SEQ_NUM FROM DC_PHN_XREF WHERE PHN_SRC_TYPE_CD = 'CS' and PHN_SRC_ID = '"
					+ caseNum + "')";
			// READY_WHERE_CLAUSE carries a whole condition to getAll. The finders by sequence or
			// phone number key on a column name instead.
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * The Method for getting list of DcPhnDetailsCargo using the phnEffBeginDt and AuthRepSeqNum with PHN_SRC_TYPE_CD = 'AR'	 
	 * @param maxRow         Number of desired rows
	 * @param accessSeqNum   For accessSeqNum field
	 * @param phnEffBeginDt  For phnEffBeginDt field
	 * @return Array list of DcPhnDetailsCargo object
	 * @throws GenericRunTimeException
	 */
	public DcPhnDetailsCargo[] findByCaseNumAndEffBeginDtAndAccess(int maxRow, long accessSeqNum,String phnEffBeginDt) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Despite the method name, this matches source type 'AR' with accessSeqNum, not a
			// case. The date string goes through escapeQuotes and is compared as text against
			// PHN_EFF_BEGIN_DT.
			String whereClause = "PHN_EFF_BEGIN_DT" + " = '" + escapeQuotes(phnEffBeginDt) +"'"+ " AND " + "PHN_SEQ_NUM"
					+ " IN ( SELECT PHN_SEQ_NUM FROM DC_PHN_XREF WHERE PHN_SRC_TYPE_CD = 'AR' and PHN_SRC_ID = '"
					+ accessSeqNum + "')";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	
	/**
	 * The Method for getting list of DcPhnDetailsCargo using the Case Number and phnEffBeginDt
	 * 
	 * @param maxRow         Number of desired rows
	 * @param caseNum        For caseNum field
	 * @param phnEffBeginDt  For phnEffBeginDt field
	 * @return Array list of DcPhnDetailsCargo object
	 * @throws GenericRunTimeException
	 */
	public DcPhnDetailsCargo[] findByCaseNumAndEffBeginDt(int maxRow, long caseNum,String phnEffBeginDt) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			List params = new ArrayList();
			// Unlike the finders above, both values are bound as parameters. Their order must
			// follow the placeholders: date first, then case.
			StringBuffer sqlString = new StringBuffer("select  PHN_SEQ_NUM AS PHNSEQNUM, PHN_TYPE_CD AS PHNTYPECD, PHN_NUM AS PHNNUM, PHN_EXT AS PHNEXT, PHN_EFF_BEGIN_DT AS PHNEFFBEGINDT, PHN_COMMENTS AS PHNCOMMENTS, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ,PREF_PHN_NUM_SW AS PREFPHNNUMSW, CELL_PHN_PRVDR_CD AS CELLPHNPRVDRCD, PHN_VRF_CD AS PHNVRFCD, PHN_NOTIF_SW AS PHNNOTIFSW, rowid from DC_PHN_DETAILS WHERE PHN_EFF_BEGIN_DT = ? ");				
			sqlString.append(" AND PHN_SEQ_NUM"
					+ " IN ( SELECT PHN_SEQ_NUM FROM DC_PHN_XREF WHERE PHN_SRC_TYPE_CD = 'CS' and PHN_SRC_ID = ? )");
			// Bound as given, so the database converts the string when comparing it with the
			// column.
			params.add(phnEffBeginDt);
			params.add(caseNum);
		    DcPhnDetailsCargo[] cargo = getCargoArray(sqlString.toString(), params, DcPhnDetailsCargo.class);
			return cargo;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * The Method for getting list of DcPhnDetailsCargo using the caseNum with PHN_SRC_TYPE_CD='CS'
	 * 
	 * @param maxRow         Number of desired rows
	 * @param caseNum        For caseNum field
	 * @return Array list of DcPhnDetailsCargo object
	 * @throws GenericRunTimeException
	 */
	public DcPhnDetailsCargo[] findByCaseNumAndEffBeginDt(int maxRow, long caseNum) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			List params = new ArrayList();
			// Same column list as the dated overload, with only the case condition.
			StringBuffer sqlString = new StringBuffer("select  PHN_SEQ_NUM AS PHNSEQNUM, PHN_TYPE_CD AS PHNTYPECD, PHN_NUM AS PHNNUM, PHN_EXT AS PHNEXT, PHN_EFF_BEGIN_DT AS PHNEFFBEGINDT, PHN_COMMENTS AS PHNCOMMENTS, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ,PREF_PHN_NUM_SW AS PREFPHNNUMSW, CELL_PHN_PRVDR_CD AS CELLPHNPRVDRCD, PHN_VRF_CD AS PHNVRFCD, PHN_NOTIF_SW AS PHNNOTIFSW, rowid from DC_PHN_DETAILS where ");  
			sqlString.append(" PHN_SEQ_NUM"
					+ " IN ( SELECT PHN_SEQ_NUM FROM DC_PHN_XREF WHERE PHN_SRC_TYPE_CD = 'CS' and PHN_SRC_ID = ? )");			
			params.add(caseNum);  
		    DcPhnDetailsCargo[] cargo = getCargoArray(sqlString.toString(), params, DcPhnDetailsCargo.class);
			return cargo;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Gets all phones of Authorized Reps in DC_PHN_DETAILS DB
	 * for given Authorized Rep Id
	 *  1. Read all phones for Access ID contained in authRepSeqNum
	 *  2. Add results to one list of DcPhnDetailsCargo object
	 * 
	 * If duplicate phones exist, this function logic
	 * will not filter out the duplicates.
	 *
	 * @param maxRow         Number of desired rows
	 * @param authRepSeqNum  For authRepSeqNum field
	 * @return Array list of DcPhnDetailsCargo object
	 * @throws GenericRunTimeException
	 */
	public DcPhnDetailsCargo[] findByAuthRepSeqNum(int maxRow, long authRepSeqNum)
		throws GenericRunTimeException {
		try {
			// Joins details to cross-reference rows of source type 'AR'. A phone linked more than
			// once to the rep appears once per link.
			String SQL = "Select DPD.*, DPD.ROWID "
				+ "from dc_phn_details dpd , dc_phn_xref dpx "
				+ "where dpx.PHN_SEQ_NUM=dpd.PHN_SEQ_NUM AND dpx.phn_src_type_cd='AR' AND dpx.phn_src_id ="
				+ authRepSeqNum;

			List<DcPhnDetailsCargo> resultList = new ArrayList<DcPhnDetailsCargo>();

			//execute SQL to return search result
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString());
			// Each row is a column-name-to-value map. It is copied into a new cargo through
			// CargoPropertyMapper.
			List<Map<String, Object>> results = (ArrayList)command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> obj : results) {
				DcPhnDetailsCargo theObject = new DcPhnDetailsCargo();
				ObjectPopulator populator = new ObjectPopulator( obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
		
			// Zero rows give a zero-length array, never null.
			DcPhnDetailsCargo[] colrows = new DcPhnDetailsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Gets all phones of Authorized Reps in DC_PHN_DETAILS DB
	 * for the given Authorized Rep Ids
	 *  1. Read all phones for the Access IDs contained in authRepSeqNum
	 *  2. Add results to one list of DcPhnDetailsCargo object
	 *
	 * @param maxRow         Number of desired rows
	 * @param authRepSeqNum  For authRepSeqNum field
	 * @return Array list of DcPhnDetailsCargo object
	 * @throws GenericRunTimeException
	 */
	public DcPhnDetailsCargo[] findByAuthRepSeqNum(int maxRow, long[] authRepSeqNum)
		throws GenericRunTimeException {
		try {
			// The IN list text comes from SqlUtil and is appended as is after "in".
			String SQL = "Select DPD.*, DPD.ROWID "
				+ "from dc_phn_details dpd , dc_phn_xref dpx "
				+ "where dpx.PHN_SEQ_NUM=dpd.PHN_SEQ_NUM and dpx.phn_src_type_cd='AR'  AND dpx.phn_src_id in "
				+ SqlUtil.convertArrayToInClauseString(authRepSeqNum);

			List<DcPhnDetailsCargo> resultList = new ArrayList<DcPhnDetailsCargo>();

			//execute SQL to return search result
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString());
			List<Map<String, Object>> results = (ArrayList)command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> obj : results) {
				DcPhnDetailsCargo theObject = new DcPhnDetailsCargo();
				ObjectPopulator populator = new ObjectPopulator( obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
		
			DcPhnDetailsCargo[] colrows = new DcPhnDetailsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	
	
	/**
	 * Gets all phones of Vendors in DC_PHN_DETAILS DB
	 * for given VendorSeqNum
	 *  1. Read all phones for Vendor Id contained in vendorSeqNum
	 *  2. Add results to one list of DcPhnDetailsCargo object
	 * 
	 * If duplicate phones exist, this function includes all of them 
	 * as well
	 *
	 * @param maxRow         Number of desired rows
	 * @param vendorSeqNum        For vendorSeqNum field
	 * @return Array list of DcPhnDetailsCargo object
	 * @throws GenericRunTimeException
	 */
	public DcPhnDetailsCargo[] findByVendorSeqNum(int maxRow, long vendorSeqNum)
		throws GenericRunTimeException {
		try {
			// Same join as the rep lookup but for source type 'VD'. Duplicate links give duplicate
			// rows.
			String SQL = "Select DPD.*, DPD.ROWID "
				+ "from dc_phn_details dpd , dc_phn_xref dpx "
				+ "where dpx.PHN_SEQ_NUM=dpd.PHN_SEQ_NUM AND dpx.phn_src_type_cd='VD' AND dpx.phn_src_id ="
				+ vendorSeqNum;

			List<DcPhnDetailsCargo> resultList = new ArrayList<DcPhnDetailsCargo>();

			//execute SQL to return search result
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString());
			List<Map<String, Object>> results = (ArrayList)command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> obj : results) {
				DcPhnDetailsCargo theObject = new DcPhnDetailsCargo();
				ObjectPopulator populator = new ObjectPopulator( obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
		
			DcPhnDetailsCargo[] colrows = new DcPhnDetailsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * The Method for getting list of DcPhnDetailsCargo using the mandatory fields ordered by create date
	 * 
	 * @param maxRow         Number of desired rows
	 * @param caseNum        For caseNum field
	 * @return Array list of DcPhnDetailsCargo object
	 * @throws GenericRunTimeException
	 */
	public DcPhnDetailsCargo[] findByCaseNumOrderByDate(int maxRow, long caseNum) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "PHN_SEQ_NUM"
					+ " IN ( SELECT PHN_SEQ_NUM FROM DC_PHN_XREF WHERE PHN_SRC_TYPE_CD = 'CS' and PHN_SRC_ID = '"
					+ caseNum + "')";
					// Newest rows first.
					String orderClause = "ORDER BY CREATE_DT DESC";
			map.put("READY_WHERE_CLAUSE", whereClause);
			map.put("ORDER_BY_CLAUSE", orderClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * The Method for getting list of DcPhnDetailsCargo using the mandatory fields ordered by create date
	 * 
	 * @param maxRow         Number of desired rows
	 * @param caseNum        For caseNum field
	 * @param phoneType      For phoneType field
	 * @return Array list of DcPhnDetailsCargo object
	 * @throws GenericRunTimeException
	 */
	public DcPhnDetailsCargo[] findByPhnTypeCaseNum(int maxRow, long caseNum, String phoneType) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// PHN_TYPE_CD sits inside the subquery. It binds to DC_PHN_XREF if that table has the
			// column, otherwise to the outer DC_PHN_DETAILS row.
			String whereClause = "PHN_SEQ_NUM"
					+ " IN ( SELECT PHN_SEQ_NUM FROM DC_PHN_XREF WHERE PHN_SRC_TYPE_CD = 'CS' and PHN_SRC_ID = '"
					+ caseNum + "' and PHN_TYPE_CD='"+escapeQuotes(phoneType) + "')";
					String orderClause = "ORDER BY CREATE_DT DESC";
			map.put("READY_WHERE_CLAUSE", whereClause);
			map.put("ORDER_BY_CLAUSE", orderClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The Method for getting list of DcPhnDetailsCargo using the mandatory fields sorted by create date
	 * 
	 * @param maxRow             Number of desired rows
	 * @param srcTypeCd          For phone source type code
	 * @param srcId              For phone source id
	 * @param phoneType          For phone type code
	 * @return Array list of DcPhnDetailsCargo object
	 * @throws GenericRunTimeException
	 */
	public DcPhnDetailsCargo[] findByPhnSrcType(int maxRow, String srcTypeCd,
			long srcId, String phoneType)  throws GenericRunTimeException  {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Every value is written into the SQL text. Both strings go through escapeQuotes, and
			// srcId is quoted like a string.
			String whereClause = "PHN_SEQ_NUM"
					+ " IN ( SELECT PHN_SEQ_NUM FROM DC_PHN_XREF WHERE PHN_SRC_TYPE_CD = '"
					+ escapeQuotes(srcTypeCd) + "' AND PHN_SRC_ID = '" + srcId
					+ "' AND PHN_TYPE_CD = '" + escapeQuotes(phoneType) + "')";
			String orderClause = "ORDER BY CREATE_DT DESC";
			map.put("READY_WHERE_CLAUSE", whereClause);
			map.put("ORDER_BY_CLAUSE", orderClause);
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcPhnDetailsCargo[] findByPhnSeqNum(int maxRows, String phnSeqNum)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// The sequence number is passed as a string under its column name.
			map.put("PHN_SEQ_NUM", phnSeqNum);

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	/**
	 * Each UNION ALL branch takes its column names from the phone branch, so email rows come back
	 * under phone names. email_seq_num lands in phn_seq_num, email_comments in phn_ext and the
	 * email address in phn_num. The two branches must keep the same column count and order. Only
	 * links of the case source type are matched, and an empty result returns null rather than an
	 * empty array.
	 */
	public DcPhnDetailsCargo[] findPhoneEmailsDetailsByCaseNum(int maxResults, long caseNum) throws GenericRunTimeException {

		List<Object> params = new ArrayList<Object>();
		List<DcPhnDetailsCargo> resultList = new ArrayList<DcPhnDetailsCargo>();
		DcPhnDetailsCargo[] phoneEmailCargos = null;
		try{
			StringBuffer sb = new StringBuffer();
			sb.append(" select PDETAILS.phn_seq_num,PDETAILS.phn_type_cd, PDETAILS.pref_phn_num_sw, PDETAILS.phn_notif_sw,PDETAILS.phn_ext")
			.append(", PDETAILS.phn_num AS phn_num from dc_phn_details PDETAILS, dc_phn_xref PXREF  where PDETAILS.phn_seq_num=PXREF.phn_seq_num")
			.append(" and PXREF.phn_src_type_cd = 'CS' and phn_src_id = ? UNION ALL  select EDETAILS.email_seq_num,EDETAILS.email_type_cd, EDETAILS.pref_email_sw, EDETAILS.email_notif_sw")
			.append(",EDETAILS.email_comments, EDETAILS.email  from dc_email_details EDETAILS, dc_email_xref EXREF  where EDETAILS.email_seq_num=EXREF.email_seq_num")
			.append(" and EXREF.email_src_type_cd = 'CS' and email_src_id= ? ORDER BY phn_num ");

			// Added twice because the SQL has two placeholders, one for phn_src_id and one for
			// email_src_id, bound in that order.
			params.add(caseNum);
			params.add(caseNum);

			SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), sb.toString(), params);
			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				DcPhnDetailsCargo newCargo = new DcPhnDetailsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			if(resultList != null && resultList.size()>0){
				phoneEmailCargos = new DcPhnDetailsCargo[resultList.size()];
				resultList.toArray(phoneEmailCargos);
			}

		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return phoneEmailCargos;
	}
	
	/**
	 * Returns phones and emails for the case and for every authorized rep whose dc_auth_rep row
	 * carries this case number. phn_vrf_cd holds 'PHN' or 'EMAIL' to mark which table a row came
	 * from, and cell_phn_prvdr_cd holds the source id. An empty result returns null.
	 */
	public DcPhnDetailsCargo[] findPhoneEmailsDetailsByCaseNumForCaseSearch(int maxResults, long caseNum) throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<DcPhnDetailsCargo> resultList = new ArrayList<DcPhnDetailsCargo>();
		DcPhnDetailsCargo[] phoneEmailCargos = null;
		try{
			StringBuffer sb = new StringBuffer();
			// The outer select picks columns by name from the inline view, so every alias below
			// must match one of these names.
			sb.append("select phn_seq_num, phn_type_cd, pref_phn_num_sw,phn_notif_sw, phn_ext, phn_num, PHN_COMMENTS, phn_src_type_cd,cell_phn_prvdr_cd,phn_vrf_cd,create_dt ")
			.append("from (select PDETAILS.phn_seq_num,PDETAILS.phn_type_cd, PDETAILS.pref_phn_num_sw AS PREF_PHN_NUM_SW,PDETAILS.phn_notif_sw,PDETAILS.phn_ext")
			.append(", PDETAILS.phn_num AS phn_num, PDETAILS.PHN_COMMENTS, pxref.phn_src_type_cd,pxref.phn_src_id as cell_phn_prvdr_cd,PDETAILS.CREATE_DT as create_dt, 'PHN' AS phn_vrf_cd from dc_phn_details PDETAILS, dc_phn_xref PXREF  where PDETAILS.phn_seq_num=PXREF.phn_seq_num and ( phn_src_id = ")
			.append(caseNum)
			.append(" or phn_src_id in (select authrep_seq_num from dc_auth_rep where case_num = ")
			.append(caseNum).append("))")
			.append(" UNION ALL select EDETAILS.email_seq_num,EDETAILS.email_type_cd, EDETAILS.pref_email_sw AS PREF_PHN_NUM_SW, EDETAILS.email_notif_sw,'',")
			.append(" EDETAILS.email , EDETAILS.EMAIL_COMMENTS, EXREF.EMAIL_SRC_TYPE_CD,EXREF.EMAIL_SRC_ID as cell_phn_prvdr_cd, edetails.CREATE_DT as create_dt, ")
			.append(" 'EMAIL' AS phn_vrf_cd from dc_email_details EDETAILS, dc_email_xref EXREF ")
			.append("where EDETAILS.email_seq_num=EXREF.email_seq_num  and ")
			.append(" (email_src_id = ")
			.append(caseNum)
			.append(" or email_src_id in (select authrep_seq_num from dc_auth_rep where case_num = ")
			.append(caseNum)
			.append("))")
			.append(" ORDER BY phn_vrf_cd DESC, PREF_PHN_NUM_SW DESC, CREATE_DT ) ");

			// params stays empty because caseNum is written into the SQL text instead of bound.
			SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), sb.toString(), params);
			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				DcPhnDetailsCargo newCargo = new DcPhnDetailsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			if(resultList != null && resultList.size()>0){
				phoneEmailCargos = new DcPhnDetailsCargo[resultList.size()];
				resultList.toArray(phoneEmailCargos);
			}

		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return phoneEmailCargos;
	}

	public DcPhnDetailsCargo[] findByPhnNum(int maxRows, long phnNum)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// The number is passed as a long here, while findByPhoneNumber binds strings.
			map.put("PHN_NUM", phnNum);

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	/**
	 * The private method to return finders array search result
	 * 
	 * @param map             The map contains field name and value pairs
	 * @return list of DcPhnDetailsCargos
	 * @throws CheckedApplicationException
	 */
	private DcPhnDetailsCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		//execute SQL to return search result

		Collection<DcPhnDetailsCargo> coll = getAll(map);

		// An empty collection gives a zero-length array.
		DcPhnDetailsCargo[] colrows = new DcPhnDetailsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;

	}

	/**
	 * Doubles single quotes so the value can be placed inside a SQL string literal
	 */
	private static String escapeQuotes(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Finds phone details matching any of the given phone numbers
	 */
	public DcPhnDetailsCargo[] findByPhoneNumber(int maxRows,
			List<String> phoneNumbers) throws GenericRunTimeException,
			CheckedApplicationException {
		List<DcPhnDetailsCargo> resultList = new ArrayList<DcPhnDetailsCargo>();
		List<Object> params = new ArrayList<Object>();
		StringBuffer query = new StringBuffer("SELECT * FROM DC_PHN_DETAILS WHERE PHN_NUM IN (");
		
		for (String phoneNumber : phoneNumbers) {
			query.append("?,");
			params.add(phoneNumber);
		}
		// Drops the trailing comma, so two numbers give "IN (?,?)". At least one number is
		// expected; with none, the character removed is the opening parenthesis.
		query.setLength(query.length() - 1);
		query.append(")");
		
		SQLCommand command = getSqlCommandForUpdate(query.toString(), params);
		List<Map<String, Object>> results = (ArrayList)command.execute();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator(new CargoPropertyMapper());
		for (Map<String, Object> obj : results) {
			DcPhnDetailsCargo object = new DcPhnDetailsCargo();
			ObjectPopulator populator = new ObjectPopulator(obj, object, cargoPopulator);
			populator.execute();
			resultList.add(object);
		}

		DcPhnDetailsCargo[] colrows = new DcPhnDetailsCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
	}
	
	/**
	 * The Method for getting list of DcPhnDetailsCargo of a case with PHN_NOTIF_SW = 'Y'
	 * 
	 * @param maxRow         Number of desired rows
	 * @param caseNum        For caseNum field
	 * @return Array list of DcPhnDetailsCargo object
	 * @throws GenericRunTimeException
	 */
	public DcPhnDetailsCargo[] findByCaseNumAndPhnNotifSw(int maxRow, long caseNum) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Same case link as findByCaseNum, limited to rows whose notification switch is 'Y'.
			String whereClause = "PHN_SEQ_NUM"
					+ " IN ( SELECT PHN_SEQ_NUM FROM DC_PHN_XREF WHERE PHN_SRC_TYPE_CD = 'CS' and PHN_SRC_ID = '"
					+ caseNum + "') AND " 
					+ "PHN_NOTIF_SW" + " = 'Y'";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
