package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.VBiWarrantDetailGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VBiWarrantDetailDAO extends VBiWarrantDetailGenDAO {

	/**
	 * Finds the SE program warrants of a consolidated vendor for the given provider whose
	 * history has status 'AK' with a status date between beginDt and endDt.
	 * 
	 * @param maxRows
	 * @param providerId
	 * @param beginDt
	 * @param endDt
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VBiWarrantDetailCargo[] findByProviderIdForSER(int maxRows, long providerId, String beginDt,
			String endDt) throws GenericRunTimeException {
		try {
			
			final String SELECT_SQL_STRING = 
				 "select distinct(a.case_num),  a.t1_voucher_num, a.t3_provider_id, a.warrant_num, a.warrant_dt, " 
				+" a.client_account_num, a.ser_invoice_num , a.service_cd, a.t3_issuance_amt " 
				+" from v_bi_warrant_detail a, v_bi_warrant_detail_history b" 
				+" where a.t1_warrant_link_num = b.t1_warrant_link_num" 
				+" and a.t3_provider_id = " + providerId
				+" and a.program_cd = 'SE' "
				+" and a.t1_consolidated_vendor_sw = 'Y' "
				+" and b.t1_status_cd = 'AK'"
				+" AND cast(b.t1_status_dt as varchar(10)) >= '" + quoteLiteral(beginDt) + "'"
				+" AND cast(b.t1_status_dt as varchar(10)) <= '" + quoteLiteral(endDt)	+ "'";	
			
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			
			SQLCommand command = new DAOSqlHelper().getSqlCommand(this.getDataSource(), SELECT_SQL_STRING);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

        	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        	cargoPopulator.setMapper(new CargoPropertyMapper());        	 

			for(Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
            	ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
            	populator.execute();
            	resultList.add(theObject);
			}
			
            VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;	
          
		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByProviderIdForSER", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
	
	/**
	 * Finds unconverted warrants of the cargo's program code for providers with at least five
	 * payments and no remittance file, whose history has the cargo's status code and a payment
	 * begin date between the cargo's status date and issue date.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VBiWarrantDetailCargo[] findByProgCdSEStatusCdAndStatusDt(int maxRows, VBiWarrantDetailCargo cargo)
			throws GenericRunTimeException {
		try {
			String SELECT_SQL = "SELECT W.*, W.ROWID FROM V_BI_WARRANT_DETAIL W, V_BI_WARRANT_DETAIL_HISTORY H WHERE";

			// status code and dates are taken from the history table
			StringBuilder sbSql = new StringBuilder();
			sbSql.append("  W.PROGRAM_CD = '")
					.append(quoteLiteral(cargo.getProgramCd()))
					.append("'")
					.append(" AND W.PAYMENTS_COUNT >= 5 ")
					.append(" AND W.T3_PROVIDER_ID NOT IN (SELECT CODE FROM RT_BIPROVIDERREMITFILE_MV WHERE REMITTANCEFILESW\t= 'Y')")
					.append(" AND W.T1_WARRANT_LINK_NUM = H.T1_WARRANT_LINK_NUM")
					.append(" AND H.T1_STATUS_CD = '").append(quoteLiteral(cargo.getStatusCd())).append("'")
					.append(" AND H.T1_PAYMENT_BEGIN_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getStatusDt())).append(" ")
					.append(" AND H.T1_PAYMENT_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getT1IssueDt())).append(" ")
					.append(" AND (W.T1_CONVERSION_SW IS NULL OR W.T1_CONVERSION_SW = 'N')")
					.append(" AND (W.T2_CONVERSION_SW IS NULL OR W.T2_CONVERSION_SW = 'N')")
					.append(" AND (W.T3_CONVERSION_SW IS NULL OR W.T3_CONVERSION_SW = 'N')")
					.append(" AND (H.T1_CONVERSION_SW IS NULL OR H.T1_CONVERSION_SW = 'N')")
					.append("  ORDER BY W.T1_PROVIDER_ID ");
			
			String where_clause = sbSql.toString();
			
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			
			SQLCommand command = new DAOSqlHelper().getSqlCommand(this.getDataSource(), SELECT_SQL + where_clause);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

        	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        	cargoPopulator.setMapper(new CargoPropertyMapper());        	 

			for(Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
            	ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
            	populator.execute();
            	resultList.add(theObject);
			}
			
            VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByProgCdSEStatusCdAndStatusDt", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds unconverted warrants of the cargo's program code for consolidated energy/cash vendors,
	 * whose history has the cargo's status code and a payment begin date between the cargo's
	 * status date and issue date.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VBiWarrantDetailCargo[] findByProgCdTFStatusCdAndStatusDt(int maxRows, VBiWarrantDetailCargo cargo)
			throws GenericRunTimeException {

		try {
			String SELECT_SQL = "SELECT W.*, W.ROWID FROM V_BI_WARRANT_DETAIL W, V_BI_WARRANT_DETAIL_HISTORY H WHERE";

			// status code and dates are taken from the history table
			StringBuilder sbSql = new StringBuilder();
			sbSql.append("  W.PROGRAM_CD = '")
					.append(quoteLiteral(cargo.getProgramCd()))
					.append("' ")
					.append(" AND W.ENERGY_CASH_VENDOR_TYPE_CD IS NOT NULL")
					.append(" AND W.T1_CONSOLIDATED_VENDOR_SW = 'Y'")
					.append(" AND W.T1_WARRANT_LINK_NUM = H.T1_WARRANT_LINK_NUM")
					.append(" AND H.T1_STATUS_CD = '").append(quoteLiteral(cargo.getStatusCd())).append("' ")
					.append(" AND H.T1_PAYMENT_BEGIN_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getStatusDt())).append(" ")
					.append(" AND H.T1_PAYMENT_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getT1IssueDt())).append(" ")
					.append(" AND (W.T1_CONVERSION_SW IS NULL OR W.T1_CONVERSION_SW = 'N')")
					.append(" AND (W.T2_CONVERSION_SW IS NULL OR W.T2_CONVERSION_SW = 'N')")
					.append(" AND (W.T3_CONVERSION_SW IS NULL OR W.T3_CONVERSION_SW = 'N')")
					.append(" AND (H.T1_CONVERSION_SW IS NULL OR H.T1_CONVERSION_SW = 'N')")
					.append(" ORDER BY W.T1_PROVIDER_ID ");
			
			String where_clause = sbSql.toString();
			
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			
			SQLCommand command = new DAOSqlHelper().getSqlCommand(this.getDataSource(), SELECT_SQL + where_clause);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

        	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        	cargoPopulator.setMapper(new CargoPropertyMapper());        	 

			for(Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
            	ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
            	populator.execute();
            	resultList.add(theObject);
			}
			
            VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByProgCdTFStatusCdAndStatusDt", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the warrants of a provider and individual with a payment begin date within the
	 * cargo's payment begin and end dates.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VBiWarrantDetailCargo[] findByProviderIndvId(int maxRows, VBiWarrantDetailCargo cargo)
			throws GenericRunTimeException {

		try {
			
			// the where clause is passed on to getReturnCargo
			String noHistory = " (T3_PROVIDER_ID = " + cargo.getT3ProviderId() + ")" +
				" AND (T3_INDV_ID = " + cargo.getT3IndvId() + ")" +
				" AND (PAYMENT_BEGIN_DT  BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +
				" AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ")" +
				"  ORDER BY T3_INDV_ID, PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", noHistory);
			
            return getReturnCargo(map);
            
		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByProviderIndvId", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the day care ('CD') payments of a provider with a payment begin date within the
	 * cargo's payment begin and end dates, aggregated per warrant link number.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VBiWarrantDetailCargo[] findDayCareProviderPaymentDates(int maxRows, VBiWarrantDetailCargo cargo)
			throws GenericRunTimeException {

		try {
			String SQL_STRING = 
				" SELECT" +
				" MAX(T1_ISSUANCE_METHOD_CD) as T1IssuanceMethodCd," +
				" MAX(T3_ISSUANCE_METHOD_CD) as T3IssuanceMethodCd," +
				" MAX(WARRANT_NUM) as WarrantNum," +
				" T3_WARRANT_LINK_NUM as T1WarrantLinkNum," +
				" MAX(T3_PROVIDER_ID) as T3ProviderId," +
				" MAX(SERVICE_REQ_SEQ_NUM) as ServiceReqSeqNum," +
				" MAX(PROVIDER_SERVICE_SEQ_NUM) as ProviderServiceSeqNum," +
				" MAX(PROGRAM_CD) as ProgramCd," +
				" SUM(T3_ISSUANCE_AMT) as T3IssuanceAmt," +
				" SUM(CLIENT_RECOUPMENT_AMT) as ClientRecoupmentAmt ," +
				" SUM(PROVIDER_RECOUPMENT_AMT) as ProviderRecoupmentAmt," +
				" MAX(WARRANT_DT) as WarrantDt," +
				" MAX(STATUS_CD) as StatusCd," +
				" COUNT(*)" +
				" FROM V_BI_WARRANT_DETAIL " +
				" WHERE PROGRAM_CD = 'CD' AND PSP_INDV_ID > 0 " +
				" AND T3_PROVIDER_ID = " + cargo.getT3ProviderId() +
				" AND (PAYMENT_BEGIN_DT BETWEEN " +
				DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +
				" AND " +
				DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ") " +
				" GROUP BY T3_WARRANT_LINK_NUM " +
				" ORDER BY T3_WARRANT_LINK_NUM ";
				
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			
			SQLCommand command = new DAOSqlHelper().getSqlCommand(this.getDataSource(), SQL_STRING);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

        	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        	cargoPopulator.setMapper(new CargoPropertyMapper());        	 

			for(Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
            	ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
            	populator.execute();
            	resultList.add(theObject);
			}
			
            VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findDayCareProviderPaymentDates", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Finds the benefits of an individual for a case, warrant link number, provider, service type,
	 * payment period and benefit type, grouped per benefit number with the issuance amounts summed.
	 * 
	 * @param maxRows int
	 * @param cargo VBiWarrantDetailCargo
	 * @return A filled cargo
	 */
	public VBiWarrantDetailCargo[] findByIndvWarrantLinkNumForViewBenefits(int maxRows,
	VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException {

		try {
			
			String SQL_STRING =
				" SELECT BENEFIT_NUM, " +
				" MAX(PROGRAM_CD) as ProgramCd, " +
				" MAX(T3_WARRANT_LINK_NUM)" +
				" as T1WarrantLinkNum" +
				" as T2WarrantLinkNum" +
				" as T3WarrantLinkNum," +
				" MAX(T1_PROVIDER_ID) as T1ProviderId," +
				" MAX(T3_PROVIDER_ID) as T3ProviderId," +
				" MAX(CASE_NUM) as CaseNum , " +
				" SUM(T3_ISSUANCE_AMT) as T3IssuanceAmt, " +
				" MAX(T3_INDV_ID) as T3IndvId," +
				" MAX(DOCUMENT_NUM) as DocumentNum," +
				" MAX(CDC_UNITS_BILLED) as CdcUnitsBilled," +
				" MIN(PAYMENT_BEGIN_DT) as PaymentBeginDt," +
				" MAX(PAYMENT_END_DT) as PaymentEndDt," +
				" MAX(CDC_UNITS_AUTHORIZED) as CdcUnitsAuthorized," +
				" MAX(CDC_UNITS_PAID) as CdcUnitsPaid," +
				" MAX(ORG_NAME) as OrgName," +
				" MAX(PAYEE_LAST_NAME) as PayeeLastName," +
				" MAX(PAYEE_FIRST_NAME) as PayeeFirstName," +
				" MAX(PAYEE_MID_NAME)" +
				" as PayeeMidName " +		
				" FROM V_BI_WARRANT_DETAIL " +
				" CASE_NUM = " + cargo.getCaseNum() +
				" AND T3_WARRANT_LINK_NUM = " + cargo.getT3WarrantLinkNum() +
				" AND T3_PROVIDER_ID = " + cargo.getT3ProviderId() +
				" AND T3_SERVICE_TYPE_CD = '" + quoteLiteral(cargo.getT3ServiceTypeCd()) + "'" +
				" AND PAYMENT_BEGIN_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +
				" AND PAYMENT_END_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) +
				" AND BENEFIT_TYPE_CD = '" + quoteLiteral(cargo.getBenefitTypeCd()) + "'" +
				" AND T3_INDV_ID = " + cargo.getT3IndvId() + " " +
				" GROUP BY BENEFIT_NUM,T3_SERVICE_TYPE_CD,PAYMENT_BEGIN_DT,PAYMENT_END_DT,T3_WARRANT_LINK_NUM ";
				
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			
			SQLCommand command = new DAOSqlHelper().getSqlCommand(this.getDataSource(), SQL_STRING);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

        	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        	cargoPopulator.setMapper(new CargoPropertyMapper());        	 

			for(Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
            	ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
            	populator.execute();
            	resultList.add(theObject);
			}
			
            VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByIndvWarrantLinkNumForViewBenefits", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Finds the benefits of a case for a warrant link number, provider, service type,
	 * payment period and benefit type, grouped per benefit number with the issuance amounts summed.
	 * 
	 * @param maxRows int
	 * @param cargo VBiWarrantDetailCargo
	 * @return A filled cargo
	 */
	public VBiWarrantDetailCargo[] findByCaseWarrantLinkNumForViewBenefits(int maxRows,
	VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException {

		try {
			
			String SQL_STRING =
				" SELECT BENEFIT_NUM, " +
				" MAX(PROGRAM_CD) as ProgramCd, " +
				" MAX(T3_WARRANT_LINK_NUM)" +
				" as T1WarrantLinkNum" +
				" as T2WarrantLinkNum" +
				" as T3WarrantLinkNum," +
				" MAX(T1_PROVIDER_ID) as T1ProviderId," +
				" MAX(T3_PROVIDER_ID) as T3ProviderId," +
				" MAX(CASE_NUM) as CaseNum, " +
				" SUM(T3_ISSUANCE_AMT) as T3IssuanceAmt, " +
				" MAX(T3_INDV_ID) as T3IndvId," +
				" MAX(DOCUMENT_NUM) as DocumentNum," +
				" MAX(CDC_UNITS_BILLED) as CdcUnitsBilled," +
				" MIN(PAYMENT_BEGIN_DT) as PaymentBeginDt," +
				" MAX(PAYMENT_END_DT) as PaymentEndDt," +
				" MAX(CDC_UNITS_AUTHORIZED) as CdcUnitsAuthorized," +
				" MAX(CDC_UNITS_PAID) as CdcUnitsPaid," +
				" MAX(ORG_NAME) as OrgName," +
				" MAX(PAYEE_LAST_NAME) as PayeeLastName," +	
				" MAX(PAYEE_FIRST_NAME) as PayeeFirstName," +
				" MAX(PAYEE_MID_NAME) as PayeeMidName " +
				" FROM V_BI_WARRANT_DETAIL " +
				" CASE_NUM = " + cargo.getCaseNum() +
				" AND T3_WARRANT_LINK_NUM = " + cargo.getT3WarrantLinkNum() +
				" AND T3_PROVIDER_ID = " + cargo.getT3ProviderId() +
				" AND T3_SERVICE_TYPE_CD = '" + quoteLiteral(cargo.getT3ServiceTypeCd()) + "'" +
				" AND PAYMENT_BEGIN_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +
				" AND PAYMENT_END_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) +
				" AND BENEFIT_TYPE_CD = '" + quoteLiteral(cargo.getBenefitTypeCd()) + "'" +
				" GROUP BY BENEFIT_NUM,T3_SERVICE_TYPE_CD,PAYMENT_BEGIN_DT,PAYMENT_END_DT,T3_WARRANT_LINK_NUM ";
				
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			
			SQLCommand command = new DAOSqlHelper().getSqlCommand(this.getDataSource(), SQL_STRING);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

        	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        	cargoPopulator.setMapper(new CargoPropertyMapper());        	 

			for(Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
            	ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
            	populator.execute();
            	resultList.add(theObject);
			}
			
            VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByCaseWarrantLinkNumForViewBenefits", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the warrants of a legacy voucher number through getReturnCargo.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VBiWarrantDetailCargo[] findByLegacyVoucherNum(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException {

		try {
			
			// warrants with reason code 'WL' are excluded
			StringBuffer SQL = new StringBuffer(
				" T1_VOUCHER_NUM = " + cargo.getT1VoucherNum() +
				" AND (T3_REASON_CD <> 'WL' OR T3_REASON_CD IS NULL)" +                  
				" ORDER BY T3_WARRANT_LINK_NUM ");
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", SQL.toString());
			
            return getReturnCargo(map);
            
		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByLegacyVoucherNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Look for an original warrant for the same case #, program cd, payment begin and
	 * end dates and original warrant number that is passed in through the cargo.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VBiWarrantDetailCargo[] findByCaseProgramPayBeginEndDateOriginalWarrant(int maxRows,
			VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		try {
			StringBuffer SQL = new StringBuffer(" CASE_NUM = " + cargo.getCaseNum());			
			
			SQL.append(" AND PROGRAM_CD = '" + quoteLiteral(cargo.getProgramCd()) + "' " + "AND PAYMENT_BEGIN_DT = "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
					+ " AND PAYMENT_END_DT = "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + " "
					+ "AND ORIGINAL_WARRANT_NUM = '" + quoteLiteral(cargo.getOriginalWarrantNum()) + "'");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", SQL);

			return getReturnCargo(map);

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByCaseProgramPayBeginEndDateOriginalWarrant", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the text of a value for use inside a quoted SQL string literal.
	 */
	private static String quoteLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}
	
}
