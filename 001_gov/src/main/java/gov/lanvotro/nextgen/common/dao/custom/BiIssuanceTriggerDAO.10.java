package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiIssuanceTriggerGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.DateHandler;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is default dao class.
 */
public class BiIssuanceTriggerDAO extends BiIssuanceTriggerGenDAO {
    
    DAOSqlHelper daoSqlHelper = new DAOSqlHelper();

    public BiIssuanceTriggerCargo[] findSSTANFDailyReaderRecords(int maxRows, long caseNum,
    		long edgNum, java.sql.Timestamp paymentBeginDt, java.sql.Timestamp paymentEndDt,
    		java.sql.Timestamp benefitMonth, java.sql.Timestamp asOfDate) throws GenericRunTimeException{
    	try {
    		ArrayList<Object> params = new ArrayList<Object>();
            StringBuffer whereClause = new StringBuffer("select  EDG_NUM AS EDGNUM, REC_SEQ AS RECSEQ, CASE_NUM AS CASENUM, "
                    + "PROGRAM_CD AS PROGRAMCD, "
                    + "ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, "
                    + "BENEFIT_TYPE_CD AS BENEFITTYPECD, "
                    + "AUTHORIZED_AMT AS AUTHORIZEDAMT, "
                    + "ISSUANCE_AMT AS ISSUANCEAMT, "
                    + "BENEFIT_MONTH AS BENEFITMONTH, "
                    + "APPROVAL_IND AS APPROVALIND, "
                    + "PRIORITY_TYPE_CD AS PRIORITYTYPECD, "
                    + "REASON_CD AS REASONCD, "
                    + "AFFIDAVIT_RECEIVE_DT AS AFFIDAVITRECEIVEDT, "
                    
                    + "PAYEE_CD AS PAYEECD, "
                    + "FIRST_NAME AS FIRSTNAME, "
                    + "MID_NAME AS MIDNAME, "
                    + "LAST_NAME AS LASTNAME, "
                    + "PREFIX_NAME AS PREFIXNAME, "
                    + "SUFX_NAME AS SUFXNAME, "
                    
                    + "ADDR_LINE AS ADDRLINE, "
                    + "ADDR_APT_NUM AS ADDRAPTNUM, "
                    + "ADDR_CITY AS ADDRCITY, "
                    + "ADDR_ST_NM AS ADDRSTNM, "
                    + "ADDR_ST_NUM AS ADDRSTNUM, "
                    + "ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, "
                    + "ADDR_ZIP4 AS ADDRZIP4, "
                    + "ADDR_ZIP5 AS ADDRZIP5, "
                    + "ORIGINAL_BEN_NUM AS ORIGINALBENNUM, "
                    + "BENEFIT_REC_LINK AS BENEFITRECLINK, "
                    + "CREATE_USER_ID AS CREATEUSERID, "
                    + "UPDATE_USER_ID AS UPDATEUSERID, "
                    + "CREATE_DT AS CREATEDT, "
                    + "UPDATE_DT AS UPDATEDT, "
                    + "UNIQUE_TRANS_ID AS UNIQUETRANSID, "
                    + "EDG_OVERRIDE_SW AS EDGOVERRIDESW, "
                    + "BENEFIT_TEXT AS BENEFITTEXT, "
                    + "ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, "
                    + "PENALTY_AMT AS PENALTYAMT, "
                    + "ACCESSIBILITY_DT AS ACCESSIBILITYDT, "
                    + "MOVE_TYPE AS MOVETYPE, "
                    + "COUNTY_CD AS COUNTYCD, "
                    + "TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, "
                    + "CG_SIZE AS CGSIZE, "
                    + "ARCHIVE_DT AS ARCHIVEDT, "
                    + "CLAIM_NUM AS CLAIMNUM, "
                    + "RECOUPMENT_CLAIM_TYPE_CD AS RECOUPMENTCLAIMTYPECD, "
                    + "RECOUPMENT_AMT AS RECOUPMENTAMT, "
                    + "COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, "
                    + "COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, "
                    + "PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, "
                    + "ADDR_STATE_CD AS ADDRSTATECD, "
                    + "ADDR_ST_DIR_CD AS ADDRSTDIRCD, "
                    + "ADDR_ST_TYPE_CD AS ADDRSTTYPECD, "
                    + "REQ_EMP_ID AS REQEMPID, "
                    + "SUPV_EMP_ID AS SUPVEMPID, "
                    + "TIN_SW AS TINSW, "
                    + "TEMP_ADDR_EXPIRE_SW AS TEMPADDREXPIRESW, "
                    
                    + "MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, "
                    + "BENEFIT_RELEASE_IND AS BENEFITRELEASEIND, "
                    + "WARRANT_MANUAL_ISSUE_SW AS WARRANTMANUALISSUESW, "
                    
                    + "ABAWD_SW AS ABAWDSW, "
                    + "INVOICE_NUM AS INVOICENUM, "
                    + "PROCESS_SW AS PROCESSSW, "
                    + "ACTIVITY_TYPE AS ACTIVITYTYPE, "
                    + "NET_INCOME_AMT AS NETINCOMEAMT, "
                    + "PROCESS_ID AS PROCESSID, "
                    + "INDV_ID AS INDVID, "
                    + "PAYMENT_END_DT AS PAYMENTENDDT, "
                    + "SER_INVOICE_NUM AS SERINVOICENUM, "
                    + "PROVIDER_ID AS PROVIDERID, "
                    
                    + "SERVICE_TYPE_CD AS SERVICETYPECD, "
                    + "SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, "
                    
                    + "LASR_VOID_CHECK_DT AS LASRVOIDCHECKDT, "
                    + "LASR_CHECK_DT AS LASRCHECKDT, "
                    + "LASR_CHECK_NUM AS LASRCHECKNUM, "
                    
                    + "SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, "
                    + "PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, "
                    + "CDC_DOC_NUM AS CDCDOCNUM, "
                    + "CDC_CHARGE_AMT AS CDCCHARGEAMT, "
                    + "CDC_UNITS_PAID AS CDCUNITSPAID, "
                    + "CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, "
                    + "CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD, "
                    + "CDC_UNITS_BILLED AS CDCUNITSBILLED, "
                    + "OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, "
                    
                    + "PROGRAM_PAY_CD AS PROGRAMPAYCD, "
                    + "EXTENDED_FIP_SW AS EXTENDEDFIPSW, "
                    + "CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, "
                    + "LASR_CHECK_AMT AS LASRCHECKAMT, "
                    + "FORM_RECEIVED_DT AS FORMRECEIVEDDT, "
                    + "AUTHORIZATION_DT AS AUTHORIZATIONDT, "
                    + "BILL_RECEIVED_SW AS BILLRECEIVEDSW, "
                    + "PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, "
                    + "INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT, "
                    + "ENERGY_DIRECT_SW AS ENERGYDIRECTSW, "
                    + "FUEL_TYPE_CD AS FUELTYPECD, "
                    + "STATE_FUNDING_IND AS STATEFUNDINGIND, "
                    + "SERVICE_CD AS SERVICECD, "
                    + "OFFSET_AMT AS OFFSETAMT, "
                    + "SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, "
                    + "LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, "
                    + "CONVERSION_SW AS CONVERSIONSW, "
                    + "PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, "
                    + "SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, "
                    + "WPP_SEQ_NUM AS WPPSEQNUM, "
                    + "FS_STIMULUS_AMT AS FSSTIMULUSAMT, "
                    + "MICAP_FAP_SW AS MICAPFAPSW, "
                    + "ORIGINAL_WARRANT_LINK_NUM AS ORIGINALWARRANTLINKNUM, "
                    + "PAYMENT_DETAILS_SEQ_NUM AS PAYMENTDETAILSSEQNUM, "
                    
                    + "REFERRED_TO_CD AS REFERREDTOCD, "
                    
                    + "FED_ENP_ID_NUM AS FEDENPIDNUM, "
                    + "AGENCY_NAME AS AGENCYNAME, "
                    + "AGENCY_ADDRESS AS AGENCYADDRESS, "
                    + "PAYMENT_TYPE AS PAYMENTTYPE, "
                    + "PAYMENT_METHOD_CD AS PAYMENTMETHODCD, "
                    + "PAYMENT_AMT AS PAYMENTAMT, "
                    + "COMBINED_PAYMENT_SW AS COMBINEDPAYMENTSW, "
                    + "FISCAL_YEAR AS FISCALYEAR, "
                    + "BILLING_NUM AS BILLINGNUM, "
                    + "DELIVERY_DT AS DELIVERYDT, "
                    + "FUEL_TYPE AS FUELTYPE, "
                    + "QTY_OF_FUEL AS QTYOFFUEL, "
                    + "TOT_AMT_BILLED AS TOTAMTBILLED, "
                    + "CASH_DISCOUNT_SW AS CASHDISCOUNTSW, "
                    + "STATE_MAX_RATE AS STATEMAXRATE, "
                    + "COPAY_APPLIED_AMT AS COPAYAPPLIEDAMT, "
                    + "FUEL_TYPE_UNIT AS FUELTYPEUNIT, "
                    + "PAY_CARE_TAKER_SW AS PAYCARETAKERSW, "
                    + "COVERAGE_GROUP AS COVERAGEGROUP, "
                    + "SS_CATEGORY AS SSCATEGORY, "
                    + "SS_TYPE AS SSTYPE, "
                    
                    + "ADJ_DATE AS ADJDATE, "
                    + "ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, "
                    + "ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, "
                    + "ADJ_BILLING_AMT AS ADJBILLINGAMT, "
                    + "ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, "
                    + "ADJ_REFUND_AMT AS ADJREFUNDAMT, "
                    + "ADJ_COMMENTS AS ADJCOMMENTS,"
                    
                    + "PAP_SW AS PAPSW,"
                    + "SS_REC_SEQ AS SSRECSEQ,"
                    + "EMPLOYED_SW AS EMPLOYEDSW, "
                    + "rowid from BI_ISSUANCE_TRIGGER WHERE ");
            
            //TF
            whereClause.append(" APPROVAL_IND = 'A' AND (AUTHORIZATION_DT <= CAST(? AS DATE)");
            params.add(DateFormatter.getDateForWhereNoCast(asOfDate));
            whereClause.append(" OR AUTHORIZATION_DT <= cast(CURRENT_TIMESTAMP AS DATE) ) ");
            whereClause.append(" AND PROGRAM_CD IN ('TF') AND (REFERRED_TO_CD is null OR REFERRED_TO_CD <> 'WoRC') ");
            whereClause.append(" AND SS_CATEGORY IS NOT NULL ");
            whereClause.append(" AND ( PROCESS_SW IS NULL OR PROCESS_SW = 'N' ) AND (COMBINED_PAYMENT_SW ='N' OR COMBINED_PAYMENT_SW IS NULL) ");
            whereClause.append(" AND CASE_NUM = ?");
            params.add(caseNum);
            whereClause.append(" AND EDG_NUM = ?");
            params.add(edgNum);
            whereClause.append(" AND PAYMENT_BEGIN_DT = CAST(? AS DATE)");
            params.add(DateFormatter.getDateForWhereNoCast(paymentBeginDt));
            whereClause.append(" AND PAYMENT_END_DT = CAST(? AS DATE)");
            params.add(DateFormatter.getDateForWhereNoCast(paymentEndDt));
            whereClause.append(" AND BENEFIT_MONTH = CAST(? AS DATE)");
            params.add(DateFormatter.getDateForWhereNoCast(benefitMonth));
            whereClause.append(" AND ( MANUAL_ISSUANCE_SW = 'N' OR MANUAL_ISSUANCE_SW IS NULL ) ");
            whereClause.append(" ORDER BY REC_SEQ ");
            
            BiIssuanceTriggerCargo[] cargoArray = (BiIssuanceTriggerCargo[])getCargoArray(whereClause.toString(), params, BiIssuanceTriggerCargo.class);
            
            return cargoArray;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public BiIssuanceTriggerCargo[] findByProviderIdCurrMonth(int maxRows, BiIssuanceTriggerCargo cargo)
			throws GenericRunTimeException {
		try {
			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" PROVIDER_ID = " + cargo.getProviderId());
			whereClause.append(" AND trunc(AUTHORIZATION_DT)=");
			whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthorizationDt()));
			whereClause.append(" AND PROGRAM_CD='CD'");
			whereClause.append(" AND PAY_CARE_TAKER_SW ='N' AND PROCESS_SW='P' ");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    
    public BiIssuanceTriggerCargo[] findByConditionForNDCDN070(int maxRows, String programCd, Timestamp asOfDateTimestamp)
			throws GenericRunTimeException {
		try {
			StringBuffer whereClause = new StringBuffer();
			// quotes are doubled so the value cannot end the SQL literal
			String escapedProgramCd = programCd == null ? null : programCd.replace("'", "''");
			whereClause.append(" PROGRAM_CD = '" + escapedProgramCd+"'");
			whereClause.append(" AND trunc(AUTHORIZATION_DT)=" +DateHandler.getDateForWhereClauseAnsi(asOfDateTimestamp));
			whereClause.append(" AND PAY_CARE_TAKER_SW = 'N' AND PROCESS_SW='P' ");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByConditionForNDLI0086(int maxRows, BiIssuanceTriggerCargo cargo)
			throws GenericRunTimeException {

		List<Object> params = new ArrayList<Object>();
		List<BiIssuanceTriggerCargo> resultList = new ArrayList<BiIssuanceTriggerCargo>();
		try {
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append("select * from bi_issuance_trigger where program_cd='LI' and trunc(AUTHORIZATION_DT) =trunc(" + cargo.getAuthorizationDt() + ")");
			SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(), params);

			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				BiIssuanceTriggerCargo newCargo = new BiIssuanceTriggerCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			BiIssuanceTriggerCargo[] colrows = new BiIssuanceTriggerCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}
	
	public BiIssuanceTriggerCargo[] findByConditionForNDLI0086(int maxRows, long caseNumber, String programCd, String asOfDate)
			throws GenericRunTimeException {

		List<Object> params = new ArrayList<Object>();
		List<BiIssuanceTriggerCargo> resultList = new ArrayList<BiIssuanceTriggerCargo>();
		try {
			StringBuffer sqlQuery = new StringBuffer();
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
			SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yy");
			Date createDate = sdf.parse(asOfDate);
			String date = df.format(createDate);
			sqlQuery.append("select * from bi_issuance_trigger where program_cd='LI' and trunc(AUTHORIZATION_DT)=trunc(CAST ('"
					+ date + "' AS DATE)) ");
			SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(), params);

			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				BiIssuanceTriggerCargo newCargo = new BiIssuanceTriggerCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			BiIssuanceTriggerCargo[] colrows = new BiIssuanceTriggerCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}
	
	public BiIssuanceTriggerCargo[] findByCaseNumCurrMonthLiheap(int maxRows, BiIssuanceTriggerCargo cargo)
			throws GenericRunTimeException {
		try {
			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" CASE_NUM = " + cargo.getCaseNum());
			whereClause.append(" AND PROVIDER_ID = "+cargo.getProviderId());
			whereClause.append(" AND TRUNC(AUTHORIZATION_DT)="+DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthorizationDt())+"AND PROGRAM_CD='LI'");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public BiIssuanceTriggerCargo[] findProgramsNDEBN111Insert(int maxRows, BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {

		BiIssuanceTriggerCargo[] colrows = null;
		try {
			String sqlQuery = "( select DISTINCT case_num, program_cd from BI_ISSUANCE_TRIGGER where PROCESS_SW = 'P') ";
			ArrayList<BiIssuanceTriggerCargo> v = new ArrayList<BiIssuanceTriggerCargo>();
			SQLCommand command = getSqlCommand(sqlQuery);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				BiIssuanceTriggerCargo newCargo = new BiIssuanceTriggerCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new BiIssuanceTriggerCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public BiIssuanceTriggerCargo[] findProgramsNDEBN111Remove(int maxRows, String caseNumbers) throws GenericRunTimeException {

		BiIssuanceTriggerCargo[] colrows = null;
		try {
			List<Object> params = new ArrayList<Object>();
			String sqlQuery = new StringBuilder().append("( ( select DISTINCT case_num, program_cd from BI_ISSUANCE_TRIGGER where PROCESS_SW = 'P' AND case_num IN (").append(addCaseNumParams(caseNumbers, params)).append(")  ")
							.append("MINUS (select DISTINCT case_num, program_cd from co_request_history where doc_id='NDEBN111' AND case_num IN (")
							.append(addCaseNumParams(caseNumbers, params)).append(") ) ) )").toString();
			ArrayList<BiIssuanceTriggerCargo> v = new ArrayList<BiIssuanceTriggerCargo>();
			SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(), sqlQuery, params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				BiIssuanceTriggerCargo newCargo = new BiIssuanceTriggerCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new BiIssuanceTriggerCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (NumberFormatException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	private static String addCaseNumParams(String caseNumbers, List<Object> params) {
		StringBuilder placeholders = new StringBuilder();
		for (String token : caseNumbers.split(",")) {
			String value = token.trim();
			if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
				value = value.substring(1, value.length() - 1).trim();
			}
			if (placeholders.length() > 0) {
				placeholders.append(", ");
			}
			placeholders.append('?');
			params.add(Long.valueOf(value));
		}
		return placeholders.toString();
	}

}
