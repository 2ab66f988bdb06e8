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

public class VBiWarrantDetailDAO extends VBiWarrantDetailGenDAO
{

	/**
	 * Retrieve the warrant detail rows for the cargo's warrant number,
	 * leaving out rows with T3 reason code 'WL'.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return VBiWarrantDetailCargo[]
	 */
	public VBiWarrantDetailCargo[] findByWarrantNum(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException
	{
		try
		{
			StringBuffer SQL = new StringBuffer();
           SQL.append("select  WARRANT_NUM AS WARRANTNUM, T1_ISSUANCE_METHOD_CD AS T1ISSUANCEMETHODCD, STATUS_CD AS STATUSCD, T1_REASON_CD AS T1REASONCD, ")
           .append("T1_ISSUANCE_AMT AS T1ISSUANCEAMT, T1_ISSUE_DT AS T1ISSUEDT, WARRANT_DT AS WARRANTDT, ")
           .append("T1_CREATE_USER_ID AS T1CREATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, ")
           .append("T1_ARCHIVE_DT AS T1ARCHIVEDT, T1_VOUCHER_NUM AS T1VOUCHERNUM, APPR_NUM AS APPRNUM, APPR_YEAR AS APPRYEAR, ")
           .append("T1_COMMENTS AS T1COMMENTS, ORIGINAL_WARRANT_NUM AS ORIGINALWARRANTNUM, REQ_EMP_ID AS REQEMPID, ")
           .append("SUPV_EMP_ID AS SUPVEMPID, INVOICE_NUM AS INVOICENUM, UPDATE_EMP_ID AS UPDATEEMPID, ")
           .append("WARRANT_MANUAL_ISSUE_SW AS WARRANTMANUALISSUESW, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, ")
           .append("T1_INDV_ID AS T1INDVID, HISTORY_SEQ AS HISTORYSEQ, T1_CONSOLIDATED_VENDOR_SW AS T1CONSOLIDATEDVENDORSW, ")
           .append("PAYMENTS_COUNT AS PAYMENTSCOUNT, BATCH_DEPT_CD AS BATCHDEPTCD, PAYROLL_ID AS PAYROLLID, ")
           .append("STATUS_DT AS STATUSDT, T1_PROVIDER_ID AS T1PROVIDERID, T1_WARRANT_LINK_NUM AS T1WARRANTLINKNUM, T1_SERVICE_TYPE_CD AS T1SERVICETYPECD, ")
           .append("ABA_BANK_ID AS ABABANKID, T1_CONVERSION_SW AS T1CONVERSIONSW, WARRANT_REWRITE_DT AS WARRANTREWRITEDT, ")
           .append("T2_WARRANT_LINK_NUM AS T2WARRANTLINKNUM, PAYEE_FIRST_NAME AS PAYEEFIRSTNAME, ")
           .append("PAYEE_LAST_NAME AS PAYEELASTNAME, PAYEE_MID_NAME AS PAYEEMIDNAME, PAYEE_PREFIX_NAME AS PAYEEPREFIXNAME, ")
           .append("PAYEE_SUFX_NAME AS PAYEESUFXNAME, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY, ")
           .append("ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_LINE AS ADDRLINE, ADDR_STATE_CD AS ADDRSTATECD, ")
           .append("ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ")
           .append("ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_ZIP4 AS ADDRZIP4, ADDR_ZIP5 AS ADDRZIP5, ")
           .append("MAIL_ADDR_CARE_OF_FIRST_NAME AS MAILADDRCAREOFFIRSTNAME, MAIL_ADDR_CARE_OF_LAST_NAME AS MAILADDRCAREOFLASTNAME, ")
           .append("MAIL_ADDR_CARE_OF_MID_NAME AS MAILADDRCAREOFMIDNAME, MAIL_ADDR_CARE_OF_PREFIX_NAME AS MAILADDRCAREOFPREFIXNAME, ")
           .append("MAIL_ADDR_CARE_OF_SUFX_NAME AS MAILADDRCAREOFSUFXNAME, MAIL_ADDR_ORG_NAME AS MAILADDRORGNAME, ")
           .append("ORG_NAME AS ORGNAME, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT, ")
           .append("T2_UPDATE_USER_ID AS T2UPDATEUSERID, T2_UPDATE_DT AS T2UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, ")
           .append("T2_ARCHIVE_DT AS T2ARCHIVEDT, T2_CONVERSION_SW AS T2CONVERSIONSW, ADDR_SUPP_LINE AS ADDRSUPPLINE, ")
           .append("EDG_NUM AS EDGNUM, RECORD_SEQ AS RECORDSEQ, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ")
           .append("T3_ISSUANCE_METHOD_CD AS T3ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, T3_REASON_CD AS T3REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, ")
           .append("T3_ISSUANCE_AMT AS T3ISSUANCEAMT, T3_ISSUE_DT AS T3ISSUEDT, BENEFIT_NUM AS BENEFITNUM, ")
           .append("EDG_TRACE_ID AS EDGTRACEID, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, ")
           .append("CG_ADULTS_COUNT AS CGADULTSCOUNT, CG_CHILD_COUNT AS CGCHILDCOUNT, COUNTY_CD AS COUNTYCD, ")
           .append("CG_SIZE AS CGSIZE, APPROPRIATION_NUM AS APPROPRIATIONNUM, APPROPRIATION_YEAR AS APPROPRIATIONYEAR, ")
           .append("T3_COMMENTS AS T3COMMENTS, REQUESTOR_EMP_ID AS REQUESTOREMPID, SUPERVISOR_EMP_ID AS SUPERVISOREMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, ")
           .append("BENEFIT_BEGIN_DT AS BENEFITBEGINDT, BENEFIT_END_DT AS BENEFITENDDT, T3_INDV_ID AS T3INDVID, ")
           .append("T3_PROVIDER_ID AS T3PROVIDERID, DEPT_PAY_CDC_PERCENTAGE AS DEPTPAYCDCPERCENTAGE, PROVIDER_APPROVED_HOURLY_RATE AS PROVIDERAPPROVEDHOURLYRATE, ")
           .append("PCA_CD AS PCACD, INDEX_CD AS INDEXCD, OBJECT_CD AS OBJECTCD, CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, ")
           .append("CLIENT_RECOUPMENT_AMT AS CLIENTRECOUPMENTAMT, PROVIDER_RECOUPMENT_AMT AS PROVIDERRECOUPMENTAMT, ")
           .append("T3_SERVICE_TYPE_CD AS T3SERVICETYPECD, T3_CONSOLIDATED_VENDOR_SW AS T3CONSOLIDATEDVENDORSW, ")
           .append("T3_WARRANT_LINK_NUM AS T3WARRANTLINKNUM, BATCH_DEPT_NUM AS BATCHDEPTNUM, AUTHORIZATION_DT AS AUTHORIZATIONDT, ")
           .append("CDC_UNITS_BILLED AS CDCUNITSBILLED, CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD, CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, ")
           .append("CDC_UNITS_PAID AS CDCUNITSPAID, CDC_CHARGE_AMT AS CDCCHARGEAMT, DOCUMENT_NUM AS DOCUMENTNUM, FUNDING_SOURCE_CD AS FUNDINGSOURCECD, ")
           .append("PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, CAP_GRP_CAT_CD AS CAPGRPCATCD, ")
           .append("T3_VOUCHER_NUM AS T3VOUCHERNUM, PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, SER_INVOICE_NUM AS SERINVOICENUM, ")
           .append("SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, BENEFIT_CONVERT_SW AS BENEFITCONVERTSW, T3_CREATE_USER_ID AS T3CREATEUSERID, ")
           .append("T3_CREATE_DT AS T3CREATEDT, T3_UPDATE_USER_ID AS T3UPDATEUSERID, T3_UPDATE_DT AS T3UPDATEDT, ")
           .append("T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_ARCHIVE_DT AS T3ARCHIVEDT, LASR_CHECK_NUM AS LASRCHECKNUM, ")
           .append("LASR_CHECK_DT AS LASRCHECKDT, LASR_CHECK_VOID_DT AS LASRCHECKVOIDDT, SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, ")
           .append("NEED_REASON_CD AS NEEDREASONCD, ELIG_CATEGORY_CD AS ELIGCATEGORYCD, PSP_INDV_ID AS PSPINDVID, ")
           .append("OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, SSN AS SSN, ")
           .append("BILL_RECEIVED_SW AS BILLRECEIVEDSW, FORM_RECEIVED_DT AS FORMRECEIVEDDT, ORG_FEIN AS ORGFEIN, ")
           .append("FUEL_TYPE_CD AS FUELTYPECD, LASR_CHECK_AMT AS LASRCHECKAMT, PROGRAM_PAY_CD AS PROGRAMPAYCD, ")
           .append("ENERGY_CASH_VENDOR_TYPE_CD AS ENERGYCASHVENDORTYPECD, ENERGY_DIRECT_SW AS ENERGYDIRECTSW, ")
           .append("CLIENT_VENDOR_LINK_NUM AS CLIENTVENDORLINKNUM, JUDGEMENT_COMMISSION_AMT AS JUDGEMENTCOMMISSIONAMT, ")
           .append("JUDGEMENT_ARREARAGE_SW AS JUDGEMENTARREARAGESW, INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT, ")
           .append("SERVICE_CD AS SERVICECD, SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, ")
           .append("LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, T3_CONVERSION_SW AS T3CONVERSIONSW, ")
           .append("PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, CLIENT_COPAY_AMT AS CLIENTCOPAYAMT, ")
           .append("SER_YEAR_END_FUNDING_CD AS SERYEARENDFUNDINGCD, CDC_UNION_DUE_AMT AS CDCUNIONDUEAMT, ")
           .append("SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, ")
           .append("WPP_SEQ_NUM AS WPPSEQNUM, CDC_ACTUAL_UNITS_PAID AS CDCACTUALUNITSPAID, ")
           .append("BI_WARRANT_DETAIL_RID AS BIWARRANTDETAILRID, BI_WARRANT_PAYEE_DETAIL_RID AS BIWARRANTPAYEEDETAILRID, ")
           .append("BI_WARRANT_PAYMENT_DETAIL_RID AS BIWARRANTPAYMENTDETAILRID, ")
           .append("FEIN_NUMBER AS FEINNUMBER, PAYEE_TYPE_SW AS PAYEETYPESW, VENDOR_ADDR_LINE AS VENDORADDRLINE, ")
           .append("VENDOR_ADDR_APT_NUM AS VENDORADDRAPTNUM, VENDOR_ADDR_CITY AS VENDORADDRCITY, VENDOR_ADDR_ST_NM AS VENDORADDRSTNM, ")
           .append("VENDOR_ADDR_ST_NUM_FRAC AS VENDORADDRSTNUMFRAC, VENDOR_ADDR_ZIP4 AS VENDORADDRZIP4, VENDOR_ADDR_ZIP5 AS VENDORADDRZIP5, ")
           .append("VENDOR_FIRST_NAME AS VENDORFIRSTNAME, VENDOR_LAST_NAME AS VENDORLASTNAME, VENDOR_MID_NAME AS VENDORMIDNAME, ")
           .append("FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM, VOID_CHECK_SW AS VOIDCHECKSW, ")
           .append("VOID_CHECK_COMMENTS AS VOIDCHECKCOMMENTS, WARRANT_STATUS_CD AS WARRANTSTATUSCD , ")
           .append("FUEL_TYPE_UNIT AS FUELTYPEUNIT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW, DELIVERY_DT AS DELIVERYDT, ")
           .append("QTY_OF_FUEL AS QTYOFFUEL, TOT_AMT_BILLED AS TOTAMTBILLED, CASH_DISCOUNT_SW AS CASHDISCOUNTSW, ")
           .append("BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, ")
           .append("SS_CATEGORY AS SSCATEGORY, SS_TYPE AS SSTYPE,  ")
           .append("ADJ_DATE AS ADJDATE, ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, ")
           .append("ADJ_BILLING_AMT AS ADJBILLINGAMT, ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, ADJ_REFUND_AMT AS ADJREFUNDAMT, ")
           .append("ADJ_COMMENTS AS ADJCOMMENTS ")
           
           .append("from V_BI_WARRANT_DETAIL WHERE WARRANT_NUM = '" + String.valueOf(cargo.getWarrantNum()).replace("'", "''") +
        		   "' AND (T3_REASON_CD <> 'WL' OR T3_REASON_CD IS NULL) ");		
			
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), SQL.toString());
			List<Map<String, Object>> results = (ArrayList) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) 
			{
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			Debug.println("Error in VBiWarrantDetailDAO.findByWarrantNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Retrieve the warrant detail rows for the cargo's warrant number and link number,
	 * or by case and warrant number when the void switch is 'Y'.
	 * @param maxRows
	 * @param cargo
	 * @return VBiWarrantDetailCargo[]
	 */
	public VBiWarrantDetailCargo[] findByWarrantLinkNum(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException
	{
		try
		{
			String noWarrantLinkHistory = 
				" WARRANT_NUM = '" + String.valueOf(cargo.getWarrantNum()).replace("'", "''") +
				"' AND T1_WARRANT_LINK_NUM = " + cargo.getT1WarrantLinkNum()
				+ " ORDER BY BENEFIT_NUM, T3_CREATE_DT ASC";
			String history = 
				" CASE_NUM = " + cargo.getCaseNum() +
				" AND  WARRANT_NUM = '" + String.valueOf(cargo.getWarrantNum()).replace("'", "''")
			+ "' ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";
				
			Map<String, Object> map = new HashMap<String, Object>();
			// voided warrants are looked up through the history clause
			if (cargo.getVoidSw() == 'Y')
			{
				map.put("READY_WHERE_CLAUSE", history);
			}
			else
			{
				map.put("READY_WHERE_CLAUSE", noWarrantLinkHistory);
			}
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			Debug.println("Error in VBiWarrantDetailDAO.findByWarrantLinkNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] findByWarrantLinkNumBi(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException
	{
		try
		{
			String noWarrantLinkHistory =
			" T1_WARRANT_LINK_NUM = " + cargo.getT1WarrantLinkNum()
			+ " ORDER BY BENEFIT_NUM, WARRANT_NUM, T3_CREATE_DT ASC";
			String history =
				" T1_WARRANT_LINK_NUM = " + cargo.getT1WarrantLinkNum()
			+ " ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";

			Map<String, Object> map = new HashMap<String, Object>();
			if (cargo.getVoidSw() == 'Y')
			{
				map.put("READY_WHERE_CLAUSE", history);
			}
			else
			{
				map.put("READY_WHERE_CLAUSE", noWarrantLinkHistory);
			}
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			Debug.println("Error in VBiWarrantDetailDAO.findByWarrantLinkNumBi", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public VBiWarrantDetailCargo[] findBySerInvoiceNum(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// the service invoice number is matched against the T1 voucher number
			String noHistory =
				 " (t1_voucher_num\t= '" + String.valueOf(cargo.getSerInvoiceNum()).replace("'", "''") + "')" +
				""	+ " AND (PAYMENT_BEGIN_DT  BETWEEN "
				+ "" + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
				+ " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())
				+")" +
				""	+ "  ORDER BY PAYMENT_BEGIN_DT DESC";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", noHistory);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			Debug.println("Error in VBiWarrantDetailDAO.findBySerInvoiceNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] findByWarrantOrVoucherNum(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException
	{
		try
		{
			String noWarrantHistory =
				" WARRANT_NUM = '" + String.valueOf(cargo.getWarrantNum()).replace("'", "''") +
				"' ORDER BY T1_WARRANT_LINK_NUM, CASE_NUM DESC";
			String noVoucherHistory =
				" T1_VOUCHER_NUM = '" + String.valueOf(cargo.getT1VoucherNum()).replace("'", "''") +
				"' ORDER BY T1_WARRANT_LINK_NUM, CASE_NUM DESC";
			String history =
				" CASE_NUM = " + cargo.getCaseNum() +
				" AND  WARRANT_NUM = '" + String.valueOf(cargo.getWarrantNum()).replace("'", "''") +
			"' ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";

			Map<String, Object> map = new HashMap<String, Object>();
			// search by warrant number when given, otherwise by voucher number
			if (cargo.getVoidSw() == 'Y')
			{
				map.put("READY_WHERE_CLAUSE", history);
			}
			else if(cargo.getWarrantNum() != null)
			{
				map.put("READY_WHERE_CLAUSE", noWarrantHistory);
			}
			else
			{
				map.put("READY_WHERE_CLAUSE", noVoucherHistory);
			}
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			Debug.println("Error in VBiWarrantDetailDAO.findByWarrantOrVoucherNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] findByProviderIdBeginEndDate(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException
	{
		try
		{
			String noHistory =
				" (T1_PROVIDER_ID = " + cargo.getT1ProviderId() + ") " +
				""	+ " AND (PAYMENT_BEGIN_DT  BETWEEN "
				+ "" + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
				+ " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())
				+")" +
				""	+ " " +
			" ORDER BY T1_WARRANT_LINK_NUM DESC";
			String history =
				" CASE_NUM = " + cargo.getCaseNum() +
				" AND  WARRANT_NUM = '" + String.valueOf(cargo.getWarrantNum()).replace("'", "''") +
			"' ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";

			Map<String, Object> map = new HashMap<String, Object>();
			if (cargo.getVoidSw() == 'Y')
			{
				map.put("READY_WHERE_CLAUSE", history);
			}
			else
			{
				map.put("READY_WHERE_CLAUSE", noHistory);
			}
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			Debug.println("Error in VBiWarrantDetailDAO.findByProviderIdBeginEndDate", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


}
