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
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VBiWarrantDetailDAO extends VBiWarrantDetailGenDAO {

	public VBiWarrantDetailCargo[] findCDCUnitsAuthorizedForViewBenefits(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try{
			
			String SQL_STRING = new StringBuilder()
			.append(" SELECT SUM(CDC_UNITS_AUTHORIZED) as CdcUnitsAuthorized ")
			.append(" FROM V_BI_WARRANT_DETAIL ")
			.append("  WHERE CASE_NUM = ")
			.append(cargo.getCaseNum())
			.append(" AND T3_WARRANT_LINK_NUM = ")
			.append(cargo.getT3WarrantLinkNum())
			.append(" ")
			.append(" AND T3_PROVIDER_ID = ")
			.append(cargo.getT3ProviderId())
			.append(" AND T3_SERVICE_TYPE_CD = '")
			.append(escapeSqlLiteral(cargo.getT3ServiceTypeCd()))
			.append("' ")
			.append(" AND PAYMENT_BEGIN_DT = ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()))
			.append(" AND PAYMENT_END_DT = ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()))
			.append(" ")
			.append(" AND BENEFIT_TYPE_CD = '")
			.append(escapeSqlLiteral(cargo.getBenefitTypeCd()))
			.append("' AND INFANT_INCENTIVE_AMT = 0")
			.append(" GROUP BY BENEFIT_NUM,T3_SERVICE_TYPE_CD,PAYMENT_BEGIN_DT,PAYMENT_END_DT,T3_WARRANT_LINK_NUM ")
			.toString();
			
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			SQLCommand command = new DAOSqlHelper().getSqlCommand(
					getDataSource(), SQL_STRING);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
			.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			
			

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findCDCUnitsAuthorizedForViewBenefits", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public VBiWarrantDetailCargo[] findByProviderIdForDHS172SER(
			int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try {

			final String SELECT_SQL_STRING = new StringBuilder()
					.append(" select distinct(a.case_num), ") 
					.append(" a.t1_voucher_num, ")
					.append("a.t3_provider_id, ")
					.append("a.warrant_num, ")
					.append("a.warrant_dt, ") 
					.append(" a.client_account_num, ")
					.append("a.ser_invoice_num , ") 
					.append("a.service_cd, ") 
					.append(" a.t3_issuance_amt, ") 
					.append("a.t1_issuance_amt ,") 
					.append("a.provider_service_seq_num from v_bi_warrant_detail a, v_bi_warrant_detail_history b ")
					.append("where a.t1_warrant_link_num = b.t1_warrant_link_num ")
					.append("and a.t3_provider_id =  ")
					.append(cargo.getT3ProviderId())
					.append(" ")
					.append(" and a.program_cd = 'SE' ")
					.append(" and a.t1_consolidated_vendor_sw = 'Y' ")
					.append(" and b.t1_status_cd = 'AK'")
					.append(" AND b.t1_status_dt >= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitBeginDt()))
					.append(" ")
					.append(" AND b.t1_status_dt <= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitEndDt()))
					.append(" ORDER BY a.case_num  ")
					.toString();

			SQLCommand command = new DAOSqlHelper().getSqlCommand(
					getDataSource(), SELECT_SQL_STRING);

			Collection<Map<String, Object>> results = command.execute();

			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				VBiWarrantDetailCargo newCargo = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByProviderIdForDHS172SER", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public VBiWarrantDetailCargo[] findByProviderIdDates(
			int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try {

			final String SELECT_SQL_STRING = new StringBuilder()
					.append("SELECT a.payment_begin_dt, ")
					.append("a.payment_end_dt, ")
					.append("a.provider_service_seq_num, ")
					.append("a.t1_voucher_num, ")
					.append("a.t1_issue_dt, ")
					.append("a.t3_provider_id, ")
					.append("a.warrant_num, ")
					.append("a.warrant_dt, ")
					.append("a.client_account_num, ")
					.append("a.edg_num, ")
					.append("a.case_num, ")
					.append("a.t3_issuance_amt, ")
					.append("a.energy_cash_vendor_type_cd, ")
					.append("a.t1_issuance_amt ")
					.append(" FROM v_bi_warrant_detail a, v_bi_warrant_detail_history b ")
					.append(" WHERE a.t1_warrant_link_num = b.t1_warrant_link_num ")
					.append("AND a.t3_provider_id = ")
					.append(cargo.getT3ProviderId())
					.append(" ")
					.append(" AND a.program_cd = 'TF' ")
					.append(" AND a.energy_cash_vendor_type_cd is not null ")
					.append(" AND b.t1_status_cd = 'AK'")
					.append(" AND b.t1_status_dt >= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitBeginDt()))
					.append(" ")
					.append(" AND b.t1_status_dt <= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitEndDt()))
					.append("")			
					.append(" AND (a.t1_conversion_sw is null or a.t1_conversion_sw = 'N')")
					.append(" AND (a.t2_conversion_sw is null or a.t2_conversion_sw = 'N')")
					.append(" AND (a.t3_conversion_sw is null or a.t3_conversion_sw = 'N')")
					.append(" AND (b.t1_conversion_sw is null or b.t1_conversion_sw = 'N')")		
					.append(" AND a.t1_consolidated_vendor_sw = 'Y'")
					.append(" ORDER BY a.case_num ")
					.toString();

			SQLCommand command = new DAOSqlHelper().getSqlCommand(
					getDataSource(), SELECT_SQL_STRING);

			Collection<Map<String, Object>> results = command.execute();

			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				VBiWarrantDetailCargo newCargo = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByProviderIdDates", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] findCDCPaymentsForChildInPayPrd(
			int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try {
			
			StringBuffer SQL = new StringBuffer();
			SQL.append(new StringBuilder()
					.append(" SELECT SUM(CDC_UNITS_PAID) AS CDC_UNITS_PAID ")
					.append(" FROM V_BI_WARRANT_DETAIL ")
					.append(" WHERE TYPE_OF_ASSISTANCE_CD = 'CDCS' AND INFANT_INCENTIVE_AMT = 0 ")
					.append(" AND CASE_NUM = ")
					.append(cargo.getCaseNum())
					.append(" AND T3_INDV_ID = ")
					.append(cargo.getT3IndvId())
					.append(" ")
					.append(" AND CDC_PAY_PERIOD_CD = '")
					.append(escapeSqlLiteral(cargo.getCdcPayPeriodCd()))					
					.append("' ")
					.append(" AND BENEFIT_TYPE_CD NOT IN ('RP') ")
					.toString());

			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			SQLCommand command = new DAOSqlHelper().getSqlCommand(
					getDataSource(), SQL.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findCDCPaymentsForChildInPayPrd", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] findByCaseNumProviderId(
			int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try {
			String history = new StringBuilder()
			.append(" CASE_NUM = ").append(cargo.getCaseNum())
			.append(" AND T1_PROVIDER_ID = ")
			.append(cargo.getT1ProviderId())
			.append(" AND STATUS_CD='AK' ")			
			.append(" ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT DESC")
			.toString();

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", history);
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println(
					"Error in VBiWarrantDetailDAO.findByCaseNumProviderId", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public VBiWarrantDetailCargo[] findByProgSDACStatusDt(
			int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try {
			
			final String WHERE_CLAUSE_STR = new StringBuilder()
					.append(" PROGRAM_CD = '")
					.append(escapeSqlLiteral(cargo.getProgramCd()))
					.append("' AND TYPE_OF_ASSISTANCE_CD = '")
					.append(escapeSqlLiteral(cargo.getTypeOfAssistanceCd()))
					.append("'")
					.append(" AND ENERGY_CASH_VENDOR_TYPE_CD IS NULL")
					.append(" AND T1_PROVIDER_ID > 0 AND STATUS_CD = 'AK'")
					.append(" AND PAYMENT_BEGIN_DT >= trunc( ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitBeginDt()))
					.append(" ) AND PAYMENT_BEGIN_DT <= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitEndDt()))
					.append(" ")
					.toString();

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", WHERE_CLAUSE_STR);
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByProgSDACStatusDt", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public VBiWarrantDetailCargo[] findByProviderIdIssueDt(
			int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try {
			
			StringBuffer WHERE_SQL = new StringBuffer();
			WHERE_SQL.append(" T1_WARRANT_LINK_NUM = (SELECT MAX(WARRANT_LINK_NUM)" );
			WHERE_SQL.append(" FROM ((SELECT WARRANT_LINK_NUM FROM BI_WARRANT_DETAIL WD" );
			WHERE_SQL.append(" WHERE WD.ISSUE_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getT1IssueDt()) +  " AND WD.BATCH_DEPT_CD = 'O44' AND STATUS_CD = 'AK'" );
			WHERE_SQL.append(" AND PROVIDER_ID = " + cargo.getT1ProviderId() + " AND (CONVERSION_SW <> 'Y' OR CONVERSION_SW IS NULL)) UNION" );
			WHERE_SQL.append(" (SELECT WARRANT_LINK_NUM FROM BI_WARRANT_DETAIL_A WD WHERE WD.ISSUE_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getT1IssueDt()) + "" );
			WHERE_SQL.append(" AND WD.BATCH_DEPT_CD = 'O44' AND STATUS_CD = 'AK' AND PROVIDER_ID = " + DateFormatter.getDateForWhereClauseAnsi(Long.valueOf(cargo.getT1ProviderId())) + "" );
			WHERE_SQL.append(" AND (CONVERSION_SW <> 'Y' OR CONVERSION_SW IS NULL))))" );

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByProviderIdIssueDt", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public VBiWarrantDetailCargo[] findByProvIdTOAPayPrd(
			int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try {
			
			StringBuffer SQL = new StringBuffer();
			SQL.append(new StringBuilder()
					.append(" SELECT SUM(MAX(WPD.UNITS_PAID)) AS CDC_UNITS_PAID " )
					.append("         FROM " )
					.append("         ( SELECT T3_INDV_ID, BENEFIT_NUM, SUM(CDC_UNITS_PAID) AS UNITS_PAID " )
					.append("           FROM V_BI_WARRANT_DETAIL " )
					.append("           WHERE PROGRAM_CD = 'CD' AND TYPE_OF_ASSISTANCE_CD = 'CDCS' " )
					.append("                 AND T3_PROVIDER_ID = ")
					.append(cargo.getT3ProviderId())
					.append(" ")
					.append("                 AND T3_SERVICE_TYPE_CD = '")
					.append(escapeSqlLiteral(cargo.getT3ServiceTypeCd()))
					.append("' AND CDC_PAY_PERIOD_CD = '")
					.append(escapeSqlLiteral(cargo.getCdcPayPeriodCd()))
					.append("' ")
					.append("                 AND INFANT_INCENTIVE_AMT = 0 AND BENEFIT_TYPE_CD NOT IN ('RP') " )
					.append("           GROUP BY BENEFIT_NUM, T3_INDV_ID" )
					.append("          ) WPD " )
					.append("          GROUP BY T3_INDV_ID " )
					.toString());
			
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			SQLCommand command = new DAOSqlHelper().getSqlCommand(
					getDataSource(), SQL.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByProvIdTOAPayPrd", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public VBiWarrantDetailCargo[] findCDCPreviousBillAmt(
			int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try {
			String SQL_STRING = null;
			
			SQL_STRING = new StringBuilder()
			.append(" SELECT SUM(AUTHORIZED_AMT) AS AUTHORIZED_AMT FROM V_BI_WARRANT_DETAIL ")
			.append(" WHERE PROGRAM_CD = 'CD' ")
			.append(" AND CASE_NUM = ")
			.append(cargo.getCaseNum())
			.append(" AND T3_INDV_ID = ")
			.append(cargo.getT3IndvId())
			.append(" ")
			.append(" AND T3_PROVIDER_ID = ")
			.append(cargo.getT3ProviderId())
			.append(" ")
			.append(" AND CDC_PAY_PERIOD_CD = '")
			.append(escapeSqlLiteral(cargo.getCdcPayPeriodCd()))
			.append("' ")
			.append(" AND BENEFIT_TYPE_CD NOT IN ('RP') ")
			.append(" AND INFANT_INCENTIVE_AMT = 0 ")
			.toString();
			
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			SQLCommand command = new DAOSqlHelper().getSqlCommand(
					getDataSource(), SQL_STRING.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
			.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findCDCPreviousBillAmt", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public VBiWarrantDetailCargo[] findCDCPaidIncentiveTrigger(
			int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try {
			String SQL_STRING = null;
			SQL_STRING = new StringBuilder()
			.append(" SELECT SUM(AUTHORIZED_AMT)as AuthorizedAmt FROM V_BI_WARRANT_DETAIL ")
			.append(" WHERE PROGRAM_CD = 'CD' ")
			.append(" AND CASE_NUM = ")
			.append(cargo.getCaseNum())
			.append(" AND T3_INDV_ID = ")
			.append(cargo.getT3IndvId())
			.append(" ")
			.append(" AND CDC_PAY_PERIOD_CD = '")
			.append(escapeSqlLiteral(cargo.getCdcPayPeriodCd()))
			.append("' ")
			.append(" AND NEED_REASON_CD = '")
			.append(escapeSqlLiteral(cargo.getNeedReasonCd()))
			.append("' ")
			.append(" AND BENEFIT_TYPE_CD NOT IN ('RP') ")
			.append(" AND INFANT_INCENTIVE_AMT > 0 ")
			.toString();
			
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			SQLCommand command = new DAOSqlHelper().getSqlCommand(
					getDataSource(), SQL_STRING.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
			.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findCDCPaidIncentiveTrigger", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	private static String escapeSqlLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}
	
}
