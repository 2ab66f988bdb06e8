package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.domain.TextDocument;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.AuTxnLogCargo;
import gov.lanvotro.nextgen.common.dao.generated.AuTxnLogGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataCargo;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;
import java.sql.Clob;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Description: This class is used for searching transactions by various search
 * parameters.
 */

public class AuTxnLogDAO extends AuTxnLogGenDAO {

	/**
	 * Rows come newest first and include the AUDIT_DATA CLOB, which findAllAuditRows reads
	 * separately.
	 */
	protected static final String SELECT_SQL_ALL="SELECT UPDATE_DT ,CREATE_DT ,USER_ID ,ACTION_NAME ,AU_LOG_DT ,ENTITY_KEY ,MODE_CD ,ARCHIVE_DT ,rowid ,WORKSTATION_ID ,UNIQUE_TRANS_ID ,LOC_NAME ,USER_NAME ,SERVICE_NAME ,OPERATION_NAME ,PAGE_ID ,EVENT_CD ,UPDATE_USER_ID ,LOC_ID ,ENTITY_TYPE ,IP_ADDRESS ,TXN_LOG_ID ,SESSION_ID ,CREATE_USER_ID, AUDIT_DATA  FROM AU_TXN_LOG ORDER BY CREATE_DT DESC";

	/**
	 * Writes the audit data of the cargo's log entry (TXN_LOG_ID): the AUDIT_DATA CLOB that
	 * findAllAuditRows reads beside the cargo's columns, and its length.
	 */
	public void update(AuTxnLogCargo cargo) throws CheckedApplicationException
	{
		List<Object> params = new ArrayList<Object>();
		params.add(cargo.getAuditData());
		params.add(Integer.valueOf(cargo.getAuditDatalength()));
		params.add(Long.valueOf(cargo.getTxnLogId()));
		runUpdate("UPDATE AU_TXN_LOG SET AUDIT_DATA = ?, AUDIT_DATALENGTH = ?, UPDATE_DT = SYSDATE WHERE TXN_LOG_ID = ?", params);
	}

	/**
	 * 
	 * @param max the max
	 * @param cb the cb
	 * @param aContextType the context type
	 * @param aContextId the context id
	 * @param selectAll the select all
	 * 
	 * @return Array of AuTxnLogCargo Object
	 * @throws GenericRunTimeException if Error occurs.
	 */
	public AuTxnLogCargo[] findByParameters(int max, AuTxnLogCargo cb,
			String aContextType, String aContextId, String selectAll)
			throws GenericRunTimeException {

		AuTxnLogCargo cargo = cb;
		ArrayList v = new ArrayList();
		boolean useLongTitle = true;

		try {
			String startDate = cargo.getStartDate();
			String endDate = cargo.getEndDate();

			char mode_cd = cargo.getModeCd();
			String pageTitle = cargo.getPageTitle();

			// A null title becomes empty so the trims below do not fail, and the short-name lookup
			// is skipped, leaving the long title in use.
			if (pageTitle == null) {
				pageTitle = "";
			} else {
				// The lookup picks the column to match on, and which title each returned row
				// shows.
				useLongTitle = lookForShortPageName(pageTitle);
			}

			String userId = cargo.getUserId();
			if (userId != null) {
				userId = userId.toLowerCase();
			}

			String eventCd = cargo.getEventCd();
			String pageId = cargo.getPageId();

			String workstationId = cargo.getWorkstationId();
			if (workstationId != null) {
				workstationId = workstationId.toUpperCase();
			}
			String ipAddress = cargo.getIpAddress();
			if (ipAddress != null) {
				ipAddress = ipAddress.toUpperCase();
			}

			StringBuffer SQL = new StringBuffer();
			ArrayList<Object> params = new ArrayList<Object>();

			SQL
					.append("select * from (SELECT a.page_id, b.page_long_title, b.page_title, a.txn_log_id, a.au_log_dt,a.user_id,a.service_name,a.mode_cd,a.operation_name,a.action_name,a.user_name, a.event_cd, a.ip_address, C.CONTEXT_ID, C.CONTEXT_TYPE ");
			SQL.append("FROM AU_TXN_LOG A, fw_page B ");
			// The context table is always outer-joined, but the context filter below is added
			// only when both context values are given.
			SQL.append(", AU_TXN_LOG_CONTEXT C");
			SQL.append(" WHERE B.PAGE_ID= A.PAGE_ID AND A.TXN_LOG_ID = C.TXN_LOG_ID(+) ");

			// A non-zero transaction id overrides every other filter, so title, dates, mode, user,
			// page and context are all ignored.
			if (cargo.getTxnLogId() == 0) {
				// make the query generic for page_long_title and page_title
				if (useLongTitle && !"".equals(pageTitle.trim())) {
					SQL.append(" AND upper(B.page_long_title) like ?");
					params.add("%" + pageTitle.trim().toUpperCase() + "%");
				} else if (!"".equals(pageTitle.trim())) {
					SQL.append(" AND upper(B.page_title) like ?");
					params.add("%" + pageTitle.trim().toUpperCase() + "%");
				}
				if (startDate != null) {
					// Both values are bound whenever a start date is present, so the end date must
					// be supplied with it in the same 'YYYY/MM/DD HH24:MI:SS' text form.
					SQL.append(" AND A.AU_LOG_DT between TO_DATE(?,'YYYY/MM/DD HH24:MI:SS')"
							+ " and TO_DATE(?,'YYYY/MM/DD HH24:MI:SS')");
					params.add(startDate);
					params.add(endDate);
				}

				// Only 'R' or 'W' reach the concatenated literal; any other mode adds no mode
				// filter.
				if (mode_cd == 'R' || mode_cd == 'W') {
					SQL.append(" AND A.MODE_CD ='" + mode_cd + "'");
				}

				if (!(cargo.getUserId() == null || cargo.getUserId()
						.equalsIgnoreCase(""))) {
					SQL.append(" AND (A.USER_ID = ? or ? is null)");
					params.add(cargo.getUserId());
					params.add(cargo.getUserId());
				}

				if (!(cargo.getPageId() == null || cargo.getPageId()
						.equalsIgnoreCase(""))) {
					SQL.append(" AND (A.PAGE_ID = ? or ? is null)");
					params.add(cargo.getPageId());
					params.add(cargo.getPageId());
				}

				if (aContextType.length() > 0 && aContextId.length() > 0) {
					SQL.append(" AND (C.CONTEXT_TYPE = ? )");
					SQL.append(" AND (C.CONTEXT_ID = ? )");
					params.add(aContextType);
					params.add(aContextId);
				}
			} else {
				// The id is a long, so it is concatenated as a plain number.
				SQL.append(" AND (A.TXN_LOG_ID = " + cargo.getTxnLogId() + ")");
			}
			// ROWNUM is assigned before ORDER BY within one query, so the cap sits outside the
			// ordered subquery to return the 1000 newest matching rows rather than 1000 arbitrary
			// ones.
			SQL
					.append(" AND A.page_id NOT IN('AJAXP','EDAJX','RPAJX','MOAJX','FWAJX','SEVTL') order by A.au_log_dt desc ) where ROWNUM <= 1000");

			String selectQuery = SQL.toString();

			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), selectQuery, params);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();

			for (Map<String, Object> result : results) {
				AuTxnLogCargo row = new AuTxnLogCargo();

				// The long title is used only when the lookup chose it and the row has one;
				// otherwise the short title is shown.
				if (useLongTitle && result.get("PAGE_LONG_TITLE") != null) {
					row.setPageTitle(((String) result.get("PAGE_LONG_TITLE"))
							.trim());
				} else {
					row.setPageTitle(((String) result.get("PAGE_TITLE")).trim());
				}

				row.setPageId((String) result.get("PAGE_ID"));
				row.setUserId((String) result.get("USER_ID"));

				row.setAuLogDt((Timestamp) result.get("AU_LOG_DT"));
				row.setServiceName((String) result.get("SERVICE_NAME"));
				row.setActionName((String) result.get("ACTION_NAME"));
				row.setOperationName((String) result.get("OPERATION_NAME"));

				// TXN_LOG_ID comes back as BigDecimal and is narrowed to long; a null leaves the
				// default.
				if (result.get("TXN_LOG_ID") != null) {
					row.setTxnLogId(((BigDecimal) result
							.get("TXN_LOG_ID")).longValue());
				}
				row.setOperationName((String) result.get("OPERATION_NAME"));

				// Only the first character of MODE_CD is kept; a null leaves the cargo's default.
				if (result.get("MODE_CD") != null) {
					row.setModeCd(((String) result.get("MODE_CD")).charAt(0));
				}
				row.setUserName((String) result.get("user_name"));
				row.setIpAddress((String) result.get("IP_ADDRESS"));

				// Rows whose context type is "E" get an empty case number instead of the context
				// id.
				if ("E".equals(result.get("CONTEXT_TYPE"))) {
					row.setCaseNbr("");
				} else {
					row.setCaseNbr((String) result.get("CONTEXT_ID"));
				}

				if (result.get("event_cd") != null) {
					row.setEventCd((String) result.get("event_cd"));
				} else {
					row.setEventCd("");
				}

				v.add(row);
			}

			AuTxnLogCargo[] colrows = new AuTxnLogCargo[v.size()];
			v.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug
					.println("\n Exception in Find by Parameters in Audit Control DAO:"
							+ e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * 
	 * @param maxRows the max
	 * @param cb the cb
	 * @param startTime  the begin time  
	 * @param endTime the end time 
	 * 
	 * @return Array of AuTxnLogCargo Object
	 * @throws GenericRunTimeException if Error occurs.
	 */
	public AuTxnLogCargo[] findTransactionByEventInTimeGap(int maxRows,
			AuTxnLogCargo cb, long startTime, long endTime)
			throws GenericRunTimeException {
		AuTxnLogCargo cargo = cb;
		ArrayList v = new ArrayList();
		AuTxnLogCargo[] colrows = null;

		try {

			// Unlike SELECT_SQL_ALL, this column list omits AUDIT_DATA, so audit data is not set
			// on these cargos.
			StringBuffer whereClause = new StringBuffer(
					" SELECT  /*+ index(au_txn_log)*/ UPDATE_DT ,CREATE_DT ,USER_ID ,ACTION_NAME ,AU_LOG_DT ,ENTITY_KEY ,MODE_CD ,ARCHIVE_DT ,rowid ,WORKSTATION_ID ,UNIQUE_TRANS_ID ,LOC_NAME ,USER_NAME ,SERVICE_NAME ,OPERATION_NAME ,PAGE_ID ,EVENT_CD ,UPDATE_USER_ID ,LOC_ID ,ENTITY_TYPE ,IP_ADDRESS ,TXN_LOG_ID ,SESSION_ID ,CREATE_USER_ID  FROM AU_TXN_LOG")
					.append(
							" WHERE EVENT_CD=? and (AU_LOG_DT BETWEEN ? AND ?)");

			ArrayList<Object> params = new ArrayList<Object>();
			params.add(cargo.getEventCd());
			// Start and end are epoch milliseconds; BETWEEN includes both ends.
			params.add(new Timestamp(startTime));
			params.add(new Timestamp(endTime));

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
					whereClause.toString(), params);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object>result : results)
			{
				AuTxnLogCargo newCargo = new AuTxnLogCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			
			colrows = new AuTxnLogCargo[v.size()];
			v.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Insert Cargo class value into the database.
	 * 
	 * @param cb
	 *            the cb
	 * 
	 * @return If insert is successful, returns boolean value true.
	 * 
	 * @throws GenericRunTimeException
	 *             if any database access error occurs.
	 */
	public boolean insert(IDataCargo cb) throws GenericRunTimeException {
		AuTxnLogCargo cargo = (AuTxnLogCargo) cb;
		try {
			add(cargo);
			return true;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException("No Records updated", e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * 
	 * @param cb the cb
	 * 
	 * @return If updated is successful, returns boolean value true.
	 * 
	 * @throws GenericRunTimeException
	 *             if any database access error occurs.
	 */
	public boolean update(IDataCargo cb) throws GenericRunTimeException {
		AuTxnLogCargo cargo = (AuTxnLogCargo) cb;

		try {
			// The cargo's static type is AuTxnLogCargo, so this call binds to the more specific
			// overload rather than back into this method.
			update(cargo);
			return true;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException("No Records updated", e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * 
	 * @param maxRows  the max
	 * @param cargo  the cargo
	 * 
	 * @return Array of AuTxnLogCargo Object
	 * @throws GenericRunTimeException
	 *             if any database access error occurs.
	 */
	public AuTxnLogCargo[] findAllAuditRows(int maxRows, AuTxnLogCargo cargo)
			throws GenericRunTimeException {

		AuTxnLogCargo[] colrows = null;
		try {
			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), SELECT_SQL_ALL);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();
			List<AuTxnLogCargo> resultList = new ArrayList<AuTxnLogCargo>();
			int cnt = 0;
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				AuTxnLogCargo newCargo = new AuTxnLogCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();

				// A null CLOB yields an empty document rather than a null one.
				newCargo.setAuditData(new TextDocument(
						ClobToString(result.get("audit_data"))));
				resultList.add(newCargo);
				if (++cnt >= maxRows)
					break;

			}
			colrows = new AuTxnLogCargo[resultList.size()];
			resultList.toArray(colrows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}

	/**
	 * 
	 * @param cl
	 * 
	 * @return the CLOB content as a string, empty if the CLOB is null
	 * @throws IOException, SQLException
	 *             if any database access error occurs.
	 */
	private String ClobToString(Object cl) throws IOException, SQLException {
		if (cl == null) {
			return "";
		}
		StringBuffer strOut = new StringBuffer();

		String aux;

		// The database may hand the CLOB's text over as a String (MariaDB's long text).
		BufferedReader br = new BufferedReader(cl instanceof Clob ? ((Clob) cl).getCharacterStream()
				: new StringReader(cl.toString()));
		try {
			// The text is copied character by character, so line terminators are kept.
			int ch;
			while ((ch = br.read()) != -1) {
				strOut.append((char) ch);

			}
		} catch (Exception ex) {
			Debug
					.println("\n Exception occured while converting CLOB to String"
							+ ex);
			throw new IOException(ex.getMessage(), ex);

		} finally {
			if (br != null) {
				br.close();
			}
		}
		return strOut.toString();
	}

    /**
     * Checks whether the given title matches a short page title.
     * 
     * @param pageTitle
     * @return false if a page with this short title exists, otherwise true
     */
	private boolean lookForShortPageName(String pageTitle) {
		boolean useLongTitle = true;
		try {
			// Only whether a match exists matters, so the query stops after two rows.
			String query = "select page_title from fw_page where upper(page_title)=? and ROWNUM <=2";
			ArrayList<Object> params = new ArrayList<Object>();
			params.add(pageTitle.toUpperCase());
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
					query, params);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			
			if (results != null && !results.isEmpty()) {
				useLongTitle = false;
			}
		} catch (Exception e) {
			Debug.println("exception Occurred");
		}
		return useLongTitle;
	}
}
