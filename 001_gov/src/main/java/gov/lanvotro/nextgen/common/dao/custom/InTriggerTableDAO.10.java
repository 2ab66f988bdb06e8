package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTriggerTableGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InTriggerTableDAO extends InTriggerTableGenDAO {

    public gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo[] findTOPWeeklySendTriggers(int maxRows, java.sql.Timestamp asOfDate)
    throws GenericRunTimeException
    {
        try
        {
            String sql = "SELECT * FROM IN_TRIGGER_TABLE WHERE PROCESS_FLAG = 'N' AND TRIGGER_CD like 'TOP%' "
                        + " AND TRUNC(BEGIN_DT) <= CAST(? AS DATE) AND END_DT IS NULL "
                        + " ORDER BY INDV_ID";

            java.util.List parms = new java.util.ArrayList();
            parms.add(asOfDate);

            InTriggerTableCargo[] colrows = (InTriggerTableCargo[]) getCargoArray(sql, parms, InTriggerTableCargo.class);

            return colrows;
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    public gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo[] findTOPWeeklySendTriggers(int maxRows, java.sql.Timestamp asOfDate, long indvIdFromValue, long indvIdToValue, long startAfterValue)
    throws GenericRunTimeException
    {
        try
        {
            String sql = "select  TRIGGER_CD AS TRIGGERCD, SEQUENCE_NUM AS SEQUENCENUM, CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, INDV_ID AS INDVID, MERGE_SEPARATE_IND AS MERGESEPARATEIND, PROCESS_FLAG AS PROCESSFLAG, INTERFACE_NAME_CD AS INTERFACENAMECD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, KEY_SEQ_NUM AS KEYSEQNUM, PAYMENT_BEG_DT AS PAYMENTBEGDT, REF_INDV_ID AS REFINDVID, PROG_FS_SW AS PROGFSSW, PROG_MA_SW AS PROGMASW, PROG_TF_SW AS PROGTFSW, APP_NUM AS APPNUM, ARCHIVE_DT AS ARCHIVEDT, TP_CHANGE_IND AS TPCHANGEIND, CG_STATUS_CD AS CGSTATUSCD, PAYEE_TYPE_CD AS PAYEETYPECD, COUNTY_CD AS COUNTYCD, BEGIN_DT AS BEGINDT, END_DT AS ENDDT, REFERRAL_IND AS REFERRALIND, OLD_SEQ_NUM AS OLDSEQNUM, SSI_IND AS SSIIND, PROG_FCA_SW AS PROGFCASW, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, PROG_ME_SW AS PROGMESW, PROG_MC_SW AS PROGMCSW, PROG_CC_SW AS PROGCCSW, PROG_REP_SW AS PROGREPSW, PROG_SER_SW AS PROGSERSW, PROG_CDC_SW AS PROGCDCSW, PROG_DS_SW AS PROGDSSW, PROG_IO_SW AS PROGIOSW, PROG_PS_SW AS PROGPSSW, PROG_MO_SW AS PROGMOSW, PROG_SS_SW AS PROGSSSW, SOURCE_SYSTEM_CD AS SOURCESYSTEMCD, PROGRAM_CD AS PROGRAMCD, PROVIDER_ID AS PROVIDERID, CLAIM_ID AS CLAIMID "
                      + "from IN_TRIGGER_TABLE "
                      + "WHERE PROCESS_FLAG = 'N' AND TRIGGER_CD LIKE '%TOP%' AND BEGIN_DT <= ? AND END_DT IS NULL";

           java.util.List parms = new java.util.ArrayList();
            parms.add(asOfDate);

            sql += " AND INDV_ID BETWEEN ? AND ? AND INDV_ID > ?";
            parms.add(Long.valueOf(indvIdFromValue));
            parms.add(Long.valueOf(indvIdToValue));
            parms.add(Long.valueOf(startAfterValue));

            sql += " ORDER BY INDV_ID, TRIGGER_CD ";
            InTriggerTableCargo[] colrows = (InTriggerTableCargo[]) getCargoArray(sql, parms, InTriggerTableCargo.class);

            return colrows;
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    public gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo[] findChildSupportSendRecord(int maxRows, java.sql.Timestamp asOfDate, java.util.List triggerCodeList)
    throws GenericRunTimeException
    {
        try
        {
        	StringBuilder triggerCdInQuery = new StringBuilder();
            if (triggerCodeList != null && triggerCodeList.size() > 0) {
            	triggerCdInQuery = new StringBuilder();
            	triggerCdInQuery.append("'");
            	triggerCdInQuery.append(triggerCodeList.get(0));
            	triggerCdInQuery.append("'");
            	for (int i = 1; i < triggerCodeList.size(); i++) {
            		triggerCdInQuery.append(",'");
            		triggerCdInQuery.append(triggerCodeList.get(i));
            		triggerCdInQuery.append("'");
            	}
            }
            String sql = "select  TRIGGER_CD AS TRIGGERCD, SEQUENCE_NUM AS SEQUENCENUM, CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, INDV_ID AS INDVID, MERGE_SEPARATE_IND AS MERGESEPARATEIND, PROCESS_FLAG AS PROCESSFLAG, INTERFACE_NAME_CD AS INTERFACENAMECD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, KEY_SEQ_NUM AS KEYSEQNUM, PAYMENT_BEG_DT AS PAYMENTBEGDT, REF_INDV_ID AS REFINDVID, PROG_FS_SW AS PROGFSSW, PROG_MA_SW AS PROGMASW, PROG_TF_SW AS PROGTFSW, APP_NUM AS APPNUM, ARCHIVE_DT AS ARCHIVEDT, TP_CHANGE_IND AS TPCHANGEIND, CG_STATUS_CD AS CGSTATUSCD, PAYEE_TYPE_CD AS PAYEETYPECD, COUNTY_CD AS COUNTYCD, BEGIN_DT AS BEGINDT, END_DT AS ENDDT, REFERRAL_IND AS REFERRALIND, OLD_SEQ_NUM AS OLDSEQNUM, SSI_IND AS SSIIND, PROG_FCA_SW AS PROGFCASW, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, PROG_ME_SW AS PROGMESW, PROG_MC_SW AS PROGMCSW, PROG_CC_SW AS PROGCCSW, PROG_REP_SW AS PROGREPSW, PROG_SER_SW AS PROGSERSW, PROG_CDC_SW AS PROGCDCSW, PROG_DS_SW AS PROGDSSW, PROG_IO_SW AS PROGIOSW, PROG_PS_SW AS PROGPSSW, PROG_MO_SW AS PROGMOSW, PROG_SS_SW AS PROGSSSW, SOURCE_SYSTEM_CD AS SOURCESYSTEMCD, PROGRAM_CD AS PROGRAMCD, PROVIDER_ID AS PROVIDERID, CLAIM_ID AS CLAIMID "
                      + "from IN_TRIGGER_TABLE "
                      + "WHERE PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD = 'SCSU' AND TRIGGER_CD "
                      + " IN ( "+ triggerCdInQuery.toString() + ") "
                      + " AND TRUNC(BEGIN_DT) <= CAST(? AS DATE) AND END_DT IS NULL "
                      + " ORDER BY TRIGGER_CD, CASE_NUM, INDV_ID";

           java.util.List parms = new java.util.ArrayList();
            parms.add(gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereNoCast(asOfDate));



            InTriggerTableCargo[] colrows = (InTriggerTableCargo[]) getCargoArray(sql, parms, InTriggerTableCargo.class);

            return colrows;
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    public gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo[] findByTriggerCdInterfaceCdWithoutDateCondition(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo cargo, java.util.List<String> triggerCodeList)
    throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        StringBuilder triggerCdInQuery = new StringBuilder();
        if (triggerCodeList != null && triggerCodeList.size() > 0) {
        	triggerCdInQuery = new StringBuilder();
        	triggerCdInQuery.append("'");
        	triggerCdInQuery.append(triggerCodeList.get(0));
        	triggerCdInQuery.append("'");
        	for (int i = 1; i < triggerCodeList.size(); i++) {
        		triggerCdInQuery.append(",'");
        		triggerCdInQuery.append(triggerCodeList.get(i));
        		triggerCdInQuery.append("'");
        	}
        	
            try
            {
                String whereClause = "     INTERFACE_NAME_CD = '" + cargo.getInterfaceNameCd() + "'" 
                                   + " AND TRIGGER_CD IN (" + triggerCdInQuery.toString() + ") "
                                   + " AND PROCESS_FLAG = 'N' "
                                   + " ORDER BY CASE_NUM, CG_STATUS_CD DESC, CREATE_DT, EDG_NUM ";
                                
                map.put("READY_WHERE_CLAUSE", whereClause);
                return getReturnCargo(map);
            }
            catch(Exception e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }
        else {
        	throw new GenericRunTimeException("No trigger codes specified");
        }
    }
    public gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo[] findByDistinctIndvIdTriggerCdandInterfaceNameCd(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo cargo)
    throws GenericRunTimeException
    {
    try
    {
    	StringBuilder query = new StringBuilder("SELECT DISTINCT INDV_ID" +
				" FROM IN_TRIGGER_TABLE "  +"WHERE INTERFACE_NAME_CD = ?" +
				" AND TRIGGER_CD = ? "+
				" AND END_DT IS NULL AND PROCESS_FLAG = 'N' ORDER BY INDV_ID ");
			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getInterfaceNameCd());
			params.add(cargo.getTriggerCd());
			SQLCommand command = getSqlCommandForUpdate(query.toString(), params);
			List<InTriggerTableCargo> resultList = new ArrayList<InTriggerTableCargo>();
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			//build the cargo object populator
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			//now iterate and build the cargo objects, adding them to the resultList
			for (Map obj : results) {
				InTriggerTableCargo theObject = new InTriggerTableCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			//initialize the array
			InTriggerTableCargo[] colrows = new InTriggerTableCargo[resultList.size()];
			//convert the list to the array
			resultList.toArray(colrows);
			return colrows;
    }
    catch(Exception e)
    {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
    }    
    
    public gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo[] findUSBankTANFSendRecord(int maxRows, java.sql.Timestamp asOfDate, long indvIdFromValue, long indvIdToValue, long sequenceNum, long pageSize, long startAfterValue)
    throws GenericRunTimeException
    {
        try
        {
            String sql = "select  TRIGGER_CD AS TRIGGERCD, SEQUENCE_NUM AS SEQUENCENUM, CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, INDV_ID AS INDVID, MERGE_SEPARATE_IND AS MERGESEPARATEIND, PROCESS_FLAG AS PROCESSFLAG, INTERFACE_NAME_CD AS INTERFACENAMECD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, KEY_SEQ_NUM AS KEYSEQNUM, PAYMENT_BEG_DT AS PAYMENTBEGDT, REF_INDV_ID AS REFINDVID, PROG_FS_SW AS PROGFSSW, PROG_MA_SW AS PROGMASW, PROG_TF_SW AS PROGTFSW, APP_NUM AS APPNUM, ARCHIVE_DT AS ARCHIVEDT, TP_CHANGE_IND AS TPCHANGEIND, CG_STATUS_CD AS CGSTATUSCD, PAYEE_TYPE_CD AS PAYEETYPECD, COUNTY_CD AS COUNTYCD, BEGIN_DT AS BEGINDT, END_DT AS ENDDT, REFERRAL_IND AS REFERRALIND, OLD_SEQ_NUM AS OLDSEQNUM, SSI_IND AS SSIIND, PROG_FCA_SW AS PROGFCASW, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, PROG_ME_SW AS PROGMESW, PROG_MC_SW AS PROGMCSW, PROG_CC_SW AS PROGCCSW, PROG_REP_SW AS PROGREPSW, PROG_SER_SW AS PROGSERSW, PROG_CDC_SW AS PROGCDCSW, PROG_DS_SW AS PROGDSSW, PROG_IO_SW AS PROGIOSW, PROG_PS_SW AS PROGPSSW, PROG_MO_SW AS PROGMOSW, PROG_SS_SW AS PROGSSSW, SOURCE_SYSTEM_CD AS SOURCESYSTEMCD, PROGRAM_CD AS PROGRAMCD, PROVIDER_ID AS PROVIDERID, CLAIM_ID AS CLAIMID "
                      + "from IN_TRIGGER_TABLE "
                      + "WHERE PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD = 'EPCE' AND TRIGGER_CD = 'TF010' "
                      + " AND BEGIN_DT <= CAST(? AS DATE) AND END_DT IS NULL";
            java.util.List parms = new java.util.ArrayList();
            parms.add(gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereNoCast(asOfDate));

            parms.add(Long.valueOf(indvIdFromValue));
            
            if(indvIdToValue != 0)
            {
                sql += " AND CASE_NUM BETWEEN ? AND ? AND CASE_NUM > ?";
                parms.add(Long.valueOf(indvIdToValue));
                parms.add(Long.valueOf(startAfterValue));
            }
            else
            {
                sql += " AND CASE_NUM = ?";
            }
                
             if(sequenceNum != 0)
             {
                sql += " AND CASE_NUM > ?";
                 parms.add(Long.valueOf(sequenceNum));   
             }

             
            sql += " ORDER BY CASE_NUM, TRIGGER_CD ,SEQUENCE_NUM";
            
            InTriggerTableCargo[] colrows = (InTriggerTableCargo[]) getCargoArray(sql, parms, InTriggerTableCargo.class, (int) pageSize);

            return colrows;
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    
    public gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo[] findUSBankTANFSendRecord(int maxRows, java.sql.Timestamp asOfDate)
    throws GenericRunTimeException
    {
        try
        {
            String sql = "SELECT DISTINCT(CASE_NUM) AS CASENUM "
                      + "FROM IN_TRIGGER_TABLE "
                      + "WHERE PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD = 'EPCE' AND TRIGGER_CD = 'TF010' "
                      + " AND BEGIN_DT <= CAST(? AS DATE) AND END_DT IS NULL"
                      + "  ORDER BY CASE_NUM";
            java.util.List parms = new java.util.ArrayList();
            parms.add(gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereNoCast(asOfDate));
            InTriggerTableCargo[] colrows = (InTriggerTableCargo[]) getCargoArray(sql, parms, InTriggerTableCargo.class);

            return colrows;
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    
     public gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo[] findByCaseNumForCancelAuth(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo cargo)
    throws GenericRunTimeException
    {
        Map<String,Object> map = new HashMap<String,Object>();
            try
            {
                String whereClause = " CASE_NUM = " + cargo.getCaseNum()
                                   + " AND PROCESS_FLAG = 'N'";
                map.put("READY_WHERE_CLAUSE", whereClause);
                return getReturnCargo(map);
            }
            catch(Exception e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }

    }
      public gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo[] findByTriggerCdForTOP(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo cargo)
      throws GenericRunTimeException
      {
          Debug.println("findByTriggerCdForTOP maxRows= "+ maxRows+" cargo="+cargo);

          Map<String,Object> map = new HashMap<String,Object>();
              try
              {
                  String whereClause = "((" + " TRIGGER_CD IN ('"
                                            + cargo.getTriggerCd() + "')"
                                            + " AND INTERFACE_NAME_CD = '"
                                            + cargo.getInterfaceNameCd() + "'"
                                            + " AND INDV_ID = " + cargo.getIndvId()
                                            + " AND CASE_NUM = " + cargo.getCaseNum()
                                            + " AND CLAIM_ID= " + cargo.getClaimId()
                                            + " AND END_DT IS NULL AND PROCESS_FLAG = 'N'))";
                   map.put("READY_WHERE_CLAUSE", whereClause);
                  return getReturnCargo(map);
              }
              catch(Exception e)
              {
                  throw new GenericRunTimeException(e.getMessage(), e);
              }

      }
      public gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo[] findRefIndforTOP(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo cargo)
      throws GenericRunTimeException
      {
          Debug.println("findByTOPTriggerCdForRefInd maxRows= "+ maxRows+" cargo="+cargo);

          Map<String,Object> map = new HashMap<String,Object>();
              try
              {
                  String whereClause = " TRIGGER_CD IN ('" + cargo.getTriggerCd() + "')"
                                  + " AND INTERFACE_NAME_CD = '" + cargo.getInterfaceNameCd() + "'"
                                  + " AND CASE_NUM = " + cargo.getCaseNum()
                                  + " AND CLAIM_ID= " + cargo.getClaimId()
                                  + " AND INDV_ID = " + cargo.getIndvId();
                  map.put("READY_WHERE_CLAUSE", whereClause);
                  return getReturnCargo(map);
              }
              catch(Exception e)
              {
                  throw new GenericRunTimeException(e.getMessage(), e);
              }


      }
    public gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo[] findByTriggerCdListAndInterfaceCdWithBeginDate(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo cargo, java.util.List<String> triggerCodeList)
    throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        StringBuilder triggerCdInQuery = new StringBuilder();
        if (triggerCodeList != null && triggerCodeList.size() > 0) {
        	triggerCdInQuery = new StringBuilder();
        	triggerCdInQuery.append("'");
        	triggerCdInQuery.append(triggerCodeList.get(0));
        	triggerCdInQuery.append("'");
        	for (int i = 1; i < triggerCodeList.size(); i++) {
        		triggerCdInQuery.append(",'");
        		triggerCdInQuery.append(triggerCodeList.get(i));
        		triggerCdInQuery.append("'");
        	}
   
            try
            {
                String whereClause = "     INTERFACE_NAME_CD = '" + cargo.getInterfaceNameCd() + "'" 
                                   + " AND TRIGGER_CD IN (" + triggerCdInQuery.toString() + ") " 
                                   + " AND PROCESS_FLAG = 'N' "
                                   + " AND TO_DATE(BEGIN_DT) <= " + gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(cargo.getBeginDt())
                                   + " AND END_DT IS NULL ORDER BY CREATE_DT ";
                map.put("READY_WHERE_CLAUSE", whereClause);
                return getReturnCargo(map);
            }
            catch(Exception e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }
        else {
        	throw new GenericRunTimeException("No trigger codes specified");
        }
    }

    public gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo[] findByCaseNumber(int maxRows, long caseNumber)
    throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
            try
            {
                String whereClause = " CASE_NUM = " + caseNumber
                                  + " ORDER BY CREATE_DT DESC";
                map.put("READY_WHERE_CLAUSE", whereClause);
                return getReturnCargo(map);
            }
            catch(Exception e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }
    public gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo[] findByCaseNumForChildSupp(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo cargo)
    throws GenericRunTimeException
    {
        Debug.println("findByCaseNumOrderIndv maxRows= "+ maxRows+" cargo="+cargo);
        Map<String,Object> map = new HashMap<String,Object>();
            try

            {
                String whereClause = " (CASE_NUM = " + cargo.getCaseNum()
                                   + " AND INTERFACE_NAME_CD = '" + cargo.getInterfaceNameCd() + "'"
                                   + " AND TRIGGER_CD IN ('NPPAD', 'SNCCL', 'CPCCL', 'CPPAD') AND PROCESS_FLAG IN ('N', 'Y')) ORDER BY INDV_ID ";
                map.put("READY_WHERE_CLAUSE", whereClause);
                return getReturnCargo(map);
            }
            catch(Exception e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }

    }

}
