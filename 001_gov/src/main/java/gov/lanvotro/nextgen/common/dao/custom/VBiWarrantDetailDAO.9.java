package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.ibm.etools.webservice.wscommonext.Timestamp;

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

  public VBiWarrantDetailCargo[] findByVoucherNumProviderId
  (int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
    try {
     StringBuffer SQL = new StringBuffer();
     SQL.append(
         "select  WARRANT_NUM AS WARRANTNUM, T1_ISSUANCE_METHOD_CD AS T1ISSUANCEMETHODCD, STATUS_CD AS STATUSCD, T1_REASON_CD AS T1REASONCD, T1_ISSUANCE_AMT AS T1ISSUANCEAMT, T1_ISSUE_DT AS T1ISSUEDT, WARRANT_DT AS WARRANTDT, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, T1_ARCHIVE_DT AS T1ARCHIVEDT, T1_VOUCHER_NUM AS T1VOUCHERNUM, APPR_NUM AS APPRNUM, APPR_YEAR AS APPRYEAR, T1_COMMENTS AS T1COMMENTS, ORIGINAL_WARRANT_NUM AS ORIGINALWARRANTNUM, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, INVOICE_NUM AS INVOICENUM, UPDATE_EMP_ID AS UPDATEEMPID, WARRANT_MANUAL_ISSUE_SW AS WARRANTMANUALISSUESW, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, T1_INDV_ID AS T1INDVID, HISTORY_SEQ AS HISTORYSEQ, T1_CONSOLIDATED_VENDOR_SW AS T1CONSOLIDATEDVENDORSW, PAYMENTS_COUNT AS PAYMENTSCOUNT, BATCH_DEPT_CD AS BATCHDEPTCD, PAYROLL_ID AS PAYROLLID, STATUS_DT AS STATUSDT, T1_PROVIDER_ID AS T1PROVIDERID, T1_WARRANT_LINK_NUM AS T1WARRANTLINKNUM, T1_SERVICE_TYPE_CD AS T1SERVICETYPECD, ABA_BANK_ID AS ABABANKID, T1_CONVERSION_SW AS T1CONVERSIONSW, WARRANT_REWRITE_DT AS WARRANTREWRITEDT, T2_WARRANT_LINK_NUM AS T2WARRANTLINKNUM, PAYEE_FIRST_NAME AS PAYEEFIRSTNAME, PAYEE_LAST_NAME AS PAYEELASTNAME, PAYEE_MID_NAME AS PAYEEMIDNAME, PAYEE_PREFIX_NAME AS PAYEEPREFIXNAME, PAYEE_SUFX_NAME AS PAYEESUFXNAME, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_LINE AS ADDRLINE, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_ZIP4 AS ADDRZIP4, ADDR_ZIP5 AS ADDRZIP5, MAIL_ADDR_CARE_OF_FIRST_NAME AS MAILADDRCAREOFFIRSTNAME, MAIL_ADDR_CARE_OF_LAST_NAME AS MAILADDRCAREOFLASTNAME, MAIL_ADDR_CARE_OF_MID_NAME AS MAILADDRCAREOFMIDNAME, MAIL_ADDR_CARE_OF_PREFIX_NAME AS MAILADDRCAREOFPREFIXNAME, MAIL_ADDR_CARE_OF_SUFX_NAME AS MAILADDRCAREOFSUFXNAME, MAIL_ADDR_ORG_NAME AS MAILADDRORGNAME, ORG_NAME AS ORGNAME, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT, T2_UPDATE_USER_ID AS T2UPDATEUSERID, T2_UPDATE_DT AS T2UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_ARCHIVE_DT AS T2ARCHIVEDT, T2_CONVERSION_SW AS T2CONVERSIONSW, ADDR_SUPP_LINE AS ADDRSUPPLINE, EDG_NUM AS EDGNUM, RECORD_SEQ AS RECORDSEQ, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, T3_ISSUANCE_METHOD_CD AS T3ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, T3_REASON_CD AS T3REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, T3_ISSUANCE_AMT AS T3ISSUANCEAMT, T3_ISSUE_DT AS T3ISSUEDT, BENEFIT_NUM AS BENEFITNUM, EDG_TRACE_ID AS EDGTRACEID, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_ADULTS_COUNT AS CGADULTSCOUNT, CG_CHILD_COUNT AS CGCHILDCOUNT, COUNTY_CD AS COUNTYCD, CG_SIZE AS CGSIZE, APPROPRIATION_NUM AS APPROPRIATIONNUM, APPROPRIATION_YEAR AS APPROPRIATIONYEAR, T3_COMMENTS AS T3COMMENTS, REQUESTOR_EMP_ID AS REQUESTOREMPID, SUPERVISOR_EMP_ID AS SUPERVISOREMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, BENEFIT_BEGIN_DT AS BENEFITBEGINDT, BENEFIT_END_DT AS BENEFITENDDT, T3_INDV_ID AS T3INDVID, T3_PROVIDER_ID AS T3PROVIDERID, DEPT_PAY_CDC_PERCENTAGE AS DEPTPAYCDCPERCENTAGE, PROVIDER_APPROVED_HOURLY_RATE AS PROVIDERAPPROVEDHOURLYRATE, PCA_CD AS PCACD, INDEX_CD AS INDEXCD, OBJECT_CD AS OBJECTCD, CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, CLIENT_RECOUPMENT_AMT AS CLIENTRECOUPMENTAMT, PROVIDER_RECOUPMENT_AMT AS PROVIDERRECOUPMENTAMT, T3_SERVICE_TYPE_CD AS T3SERVICETYPECD, T3_CONSOLIDATED_VENDOR_SW AS T3CONSOLIDATEDVENDORSW, T3_WARRANT_LINK_NUM AS T3WARRANTLINKNUM, BATCH_DEPT_NUM AS BATCHDEPTNUM, AUTHORIZATION_DT AS AUTHORIZATIONDT, CDC_UNITS_BILLED AS CDCUNITSBILLED, CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD, CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, CDC_UNITS_PAID AS CDCUNITSPAID, CDC_CHARGE_AMT AS CDCCHARGEAMT, DOCUMENT_NUM AS DOCUMENTNUM, FUNDING_SOURCE_CD AS FUNDINGSOURCECD, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, CAP_GRP_CAT_CD AS CAPGRPCATCD, T3_VOUCHER_NUM AS T3VOUCHERNUM, PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, SER_INVOICE_NUM AS SERINVOICENUM, SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, BENEFIT_CONVERT_SW AS BENEFITCONVERTSW, T3_CREATE_USER_ID AS T3CREATEUSERID, T3_CREATE_DT AS T3CREATEDT, T3_UPDATE_USER_ID AS T3UPDATEUSERID, T3_UPDATE_DT AS T3UPDATEDT, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_ARCHIVE_DT AS T3ARCHIVEDT, LASR_CHECK_NUM AS LASRCHECKNUM, LASR_CHECK_DT AS LASRCHECKDT, LASR_CHECK_VOID_DT AS LASRCHECKVOIDDT, SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, NEED_REASON_CD AS NEEDREASONCD, ELIG_CATEGORY_CD AS ELIGCATEGORYCD, PSP_INDV_ID AS PSPINDVID, OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, SSN AS SSN, BILL_RECEIVED_SW AS BILLRECEIVEDSW, FORM_RECEIVED_DT AS FORMRECEIVEDDT, ORG_FEIN AS ORGFEIN, FUEL_TYPE_CD AS FUELTYPECD, LASR_CHECK_AMT AS LASRCHECKAMT, PROGRAM_PAY_CD AS PROGRAMPAYCD, ENERGY_CASH_VENDOR_TYPE_CD AS ENERGYCASHVENDORTYPECD, ENERGY_DIRECT_SW AS ENERGYDIRECTSW, CLIENT_VENDOR_LINK_NUM AS CLIENTVENDORLINKNUM, JUDGEMENT_COMMISSION_AMT AS JUDGEMENTCOMMISSIONAMT, JUDGEMENT_ARREARAGE_SW AS JUDGEMENTARREARAGESW, INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT, SERVICE_CD AS SERVICECD, SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, T3_CONVERSION_SW AS T3CONVERSIONSW, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, CLIENT_COPAY_AMT AS CLIENTCOPAYAMT, SER_YEAR_END_FUNDING_CD AS SERYEARENDFUNDINGCD, CDC_UNION_DUE_AMT AS CDCUNIONDUEAMT, SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, WPP_SEQ_NUM AS WPPSEQNUM, CDC_ACTUAL_UNITS_PAID AS CDCACTUALUNITSPAID, BI_WARRANT_DETAIL_RID AS BIWARRANTDETAILRID, BI_WARRANT_PAYEE_DETAIL_RID AS BIWARRANTPAYEEDETAILRID, BI_WARRANT_PAYMENT_DETAIL_RID AS BIWARRANTPAYMENTDETAILRID, FEIN_NUMBER AS FEINNUMBER, PAYEE_TYPE_SW AS PAYEETYPESW, VENDOR_ADDR_LINE AS VENDORADDRLINE, VENDOR_ADDR_APT_NUM AS VENDORADDRAPTNUM, VENDOR_ADDR_CITY AS VENDORADDRCITY, VENDOR_ADDR_ST_NM AS VENDORADDRSTNM, VENDOR_ADDR_ST_NUM_FRAC AS VENDORADDRSTNUMFRAC, VENDOR_ADDR_ZIP4 AS VENDORADDRZIP4, VENDOR_ADDR_ZIP5 AS VENDORADDRZIP5, VENDOR_FIRST_NAME AS VENDORFIRSTNAME, VENDOR_LAST_NAME AS VENDORLASTNAME, VENDOR_MID_NAME AS VENDORMIDNAME, FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM, VOID_CHECK_SW AS VOIDCHECKSW, VOID_CHECK_COMMENTS AS VOIDCHECKCOMMENTS, WARRANT_STATUS_CD AS WARRANTSTATUSCD , FUEL_TYPE_UNIT AS FUELTYPEUNIT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW, DELIVERY_DT AS DELIVERYDT, QTY_OF_FUEL AS QTYOFFUEL, TOT_AMT_BILLED AS TOTAMTBILLED, CASH_DISCOUNT_SW AS CASHDISCOUNTSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, SS_CATEGORY AS SSCATEGORY, SS_TYPE AS SSTYPE,  ADJ_DATE AS ADJDATE, ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, ADJ_BILLING_AMT AS ADJBILLINGAMT, ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, ADJ_REFUND_AMT AS ADJREFUNDAMT, ADJ_COMMENTS AS ADJCOMMENTS"
         + " from V_BI_WARRANT_DETAIL" 
         + " WHERE T1_VOUCHER_NUM = '" 
         + String.valueOf(cargo.getT1VoucherNum())+"'"
         + " AND T3_PROVIDER_ID = " + cargo.getT1ProviderId()
         + " ORDER BY T1_WARRANT_LINK_NUM ");
      
      List<VBiWarrantDetailCargo> resultList =
          new ArrayList<VBiWarrantDetailCargo>();
      SQLCommand command =
          new DAOSqlHelper().getSqlCommand(getDataSource(), SQL.toString());
      List<Map<String,Object>>  results =
          (ArrayList<Map<String, Object>> )command.execute();
      DefaultPropertyPopulator cargoPopulator =
          new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for(Map<String,Object> obj : results) {
        VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
        ObjectPopulator populator =
            new ObjectPopulator(obj,
                theObject,cargoPopulator);
        populator.execute();
        resultList.add(theObject);
      }
      VBiWarrantDetailCargo[] colrows =
          new VBiWarrantDetailCargo[resultList.size()];
      resultList.toArray(colrows);
      return (VBiWarrantDetailCargo[])colrows;
    } catch (Exception e) {
      Debug.println(
          "Error in VBiWarrantDetailDAO.findByVoucherNumProviderId", e);
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  public VBiWarrantDetailCargo[] findByGivenStatusDtPgmCd  
  (int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException { 
    try { 
      String WHERE_SQL = " PROGRAM_CD = '"+cargo.getProgramCd()+"'"  
          + " AND PAYMENT_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getStatusDt()) + " " 
          + " AND STATUS_CD = 'AK' AND WARRANT_NUM IS NOT NULL "; 
      Map<String, Object> map = new HashMap<String, Object>(); 
      map.put("READY_WHERE_CLAUSE", WHERE_SQL); 
      return (VBiWarrantDetailCargo[])getReturnCargo(map); 
    } catch (Exception e) { 
      Debug.println( 
          "Error in VBiWarrantDetailDAO.findByGivenStatusDtPgmCd", e); 
      throw new GenericRunTimeException(e.getMessage(), e); 
    } 
     }
public VBiWarrantDetailCargo[] findByCaseNumPrgStatus  
(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException { 
  try { 
    String WHERE_SQL = " PROGRAM_CD = '"+cargo.getProgramCd()+"'"  
        + " AND CASE_NUM = " + cargo.getCaseNum() + " " 
        + " AND STATUS_CD = 'AK'";
    Map<String, Object> map = new HashMap<String, Object>(); 
    map.put("READY_WHERE_CLAUSE", WHERE_SQL); 
    return (VBiWarrantDetailCargo[])getReturnCargo(map); 
  } catch (Exception e) { 
    Debug.println( 
        "Error in VBiWarrantDetailDAO.findByCaseNumPrgStatus", e); 
    throw new GenericRunTimeException(e.getMessage(), e); 
  } 
   } 
public VBiWarrantDetailCargo[] findByProviderIdIssueDtCaseNumIndvId 
(int maxRows, long providerId, String programCd, Timestamp issueDt, 
    String indvId, String caseNum, String edgNum, String cdcDocNum, 
    Timestamp paymentBeginDate, Timestamp paymentEndDate) 
throws GenericRunTimeException { 
   try { 
    String WHERE_SQL = "  T3_PROVIDER_ID = " + providerId 
    + " AND PROGRAM_CD = '" + programCd + "'" 
    + " AND T3_ISSUE_DT = " + DateFormatter.getDateForWhereClauseAnsi(issueDt) + "" 
    + " AND T3_INDV_ID = " + indvId + ""
    + " AND CASE_NUM = " + caseNum + ""
    + " AND EDG_NUM = " + edgNum + ""
    + " AND DOCUMENT_NUM = " + cdcDocNum + "" 
    + " AND PAYMENT_BEGIN_DT = " + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + "" 
    + " AND PAYMENT_END_DT = " + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ""; 
    Map<String, Object> map = new HashMap<String, Object>(); 
    map.put("READY_WHERE_CLAUSE", WHERE_SQL); 
    return (VBiWarrantDetailCargo[])getReturnCargo(map); 
   }  catch (Exception e) { 
    Debug.println( 
        "Error in VBiWarrantDetailDAO.findByProviderIdIssueDtCaseNumIndvId", e); 
    throw new GenericRunTimeException(e.getMessage(), e); 
   } 
}
public VBiWarrantDetailCargo[] findByCaseBenefitWarrantlinkNum  
(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException { 
     try { 
       String clause  =  " CASE_NUM = " + cargo.getCaseNum() + "" 
           + " AND BENEFIT_NUM = '" +cargo.getBenefitNum()+ "'" 
           + " AND T1_WARRANT_LINK_NUM = "  
           + cargo.getT1WarrantLinkNum() + "" 
           + " ORDER BY PAYMENT_BEGIN_DT DESC ";  
       Map<String, Object> map = new HashMap<String, Object>(); 
       map.put("READY_WHERE_CLAUSE", clause); 
       return (VBiWarrantDetailCargo[])getReturnCargo(map);    
     } catch (Exception e) { 
       Debug.println( 
          "Error in VBiWarrantDetailDAO.findByCaseBenefitWarrantlinkNum", e); 
       throw new GenericRunTimeException(e.getMessage(), e); 
     } 
}
public VBiWarrantDetailCargo[] findByProviderId
(int maxRows, long providerId, String beginDt, String endDt)
throws GenericRunTimeException {
  try {
    String SELECT_SQL_STRING =
        "select c.assign_beg_dt, a.t1_voucher_num, a.t1_issue_dt, a.t3_provider_id, a.warrant_num, a.warrant_dt, a.client_account_num, a.edg_num, a.case_num, a.t3_issuance_amt, a.energy_cash_vendor_type_cd "
        + " from v_bi_warrant_detail a, v_bi_warrant_detail_history b, pm_provider_edg_asgnmnts c " 
        + " where a.t1_warrant_link_num = b.t1_warrant_link_num " 
        + " and a.t3_provider_id = " 
        + providerId 
        + " and a.program_cd = 'TF' "
        + " and a.energy_cash_vendor_type_cd is not null "
        + " and b.t1_status_cd = 'AK'"
        + " AND cast(b.t1_status_dt as varchar(10)) >= '" + beginDt + "'"
        + " AND cast(b.t1_status_dt as varchar(10)) <= '" + endDt + "'"
        + " and a.case_num = c.case_num"
        + " and a.edg_num = c.edg_num"
        + " and a.t3_provider_id = c.provider_id"
        + " and c.assign_end_dt is null";
      List<VBiWarrantDetailCargo> resultList =
          new ArrayList<VBiWarrantDetailCargo>();
      SQLCommand command =
          new DAOSqlHelper().getSqlCommand(this.getDataSource(), SELECT_SQL_STRING);
      List<Map<String,Object>>  results =
          (ArrayList<Map<String, Object>> )command.execute();
      DefaultPropertyPopulator cargoPopulator =
          new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for(Map<String,Object> obj : results) {
        VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
        ObjectPopulator populator =
            new ObjectPopulator(obj,
                theObject,cargoPopulator);
        populator.execute();
        resultList.add(theObject);
      }
      VBiWarrantDetailCargo[] colrows =
          new VBiWarrantDetailCargo[resultList.size()];
      resultList.toArray(colrows);
      return (VBiWarrantDetailCargo[])colrows;
    } catch (Exception e) {
      Debug.println(
          "Error in VBiWarrantDetailDAO.findByProviderId", e);
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

 
}
