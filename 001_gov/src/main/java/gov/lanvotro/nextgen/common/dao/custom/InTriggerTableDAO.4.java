package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTriggerTableGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders over IN_TRIGGER_TABLE, added to the generated DAO. Unless a method says
 * otherwise, matches are limited to unprocessed rows (PROCESS_FLAG = 'N') whose END_DT is open and
 * whose BEGIN_DT is on or before the cargo's begin date.
 */
public class InTriggerTableDAO extends InTriggerTableGenDAO {
    /**
     * Returns all the data for records matching the following condition:
     * INTERFACE_NAME_CD = 'LKDL'<BR>
     * AND TRIGGER_CD = 'ELE30'<BR>
     * AND BEGIN_DT <= As Of Date<BR>
     * AND END_DT IS NULL AND PROCESS_FLAG = 'N'<BR>
     * Sorted by CASE_NUM,EDG_NUM
     * @param maxRows
     * @param cargo
     * @return 
     */
    public InTriggerTableCargo[] findByLockinELE30(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException{
        Map map = new HashMap();
        
        try{
            String whereClause = 
                				 " (BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + ") "
                                 + "AND   (INTERFACE_NAME_CD = 'LKDL') "
                                 + " AND (END_DT IS NULL) AND  (PROCESS_FLAG = 'N' ) "
                                 + " AND ( TRIGGER_CD = 'ELE30' ) "
                                 + "  ORDER BY CASE_NUM,EDG_NUM";
            // The clause, with its ORDER BY, is handed over under this key as finished text.
            // Constants are written inline and the as-of date is formatted into the string, not
            // bound as a parameter.
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception ex) {
            // Every failure is rethrown as GenericRunTimeException, keeping the original message
            // and cause.
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    /**
     * Returns all the data for records matching the following condition:
     * INTERFACE_NAME_CD = 'SIGD'<BR>
     * AND TRIGGER_CD IN ('TPP10','TPP20') AND BEGIN_DT <= As Of Date<BR>
     * AND END_DT IS NULL AND PROCESS_FLAG = 'N'<BR>
     * Sorted BY CASE_NUM,BEGIN_DT
     * @param maxRows
     * @param cargo
     * @return 
     */
    public InTriggerTableCargo[] findBySIGTPP(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException{
        Map map = new HashMap();
        
        try{
            // Ordering by CASE_NUM and then BEGIN_DT keeps each case's TPP10 and TPP20 rows
            // together, oldest first.
            String whereClause = " (BEGIN_DT <=" + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + ") AND " +
									" (INTERFACE_NAME_CD = 'SIGD')" + 
									" AND  TRIGGER_CD IN ('TPP10','TPP20') "+
									"AND (END_DT IS NULL) " +
									"AND  (PROCESS_FLAG = 'N' ) " +									
									" ORDER BY CASE_NUM, BEGIN_DT ";						
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }
    /**
     * Returns all the data for records matching the following condition:
     * INTERFACE_NAME_CD = SIGD<BR>
     * AND TRIGGER_CD IN ('TPP10','TPP20')<BR>
     * AND BEGIN_DT <= As Of Date<BR>
     * AND END_DT IS NULL AND PROCESS_FLAG = 'N'<BR>
     * AND CASE_NUM between aCaseNumStart and aCaseNumEnd
     * Sorted BY CASE_NUM,BEGIN_DT
     * @param maxRows
     * @param cargo
     * @param aCaseNumStart
     * @param aCaseNumEnd
     * @return 
     */
    public InTriggerTableCargo[] findBySIGTPPCaseRange(int maxRows,
			InTriggerTableCargo cargo,
			long aCaseNumStart,
			long aCaseNumEnd) throws GenericRunTimeException {
		Map map = new HashMap();
		try{
			// The case numbers are longs and go in unquoted. BETWEEN includes both ends, so start
			// 100 and end 200 match 100 through 200; a start above the end matches nothing.
			String whereClause = "(BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + ") AND " +
									"TRIGGER_CD IN ('TPP10','TPP20') AND  " +
									" (INTERFACE_NAME_CD = 'SIGD') "+ 
									" AND (CASE_NUM BETWEEN " +
									aCaseNumStart + " AND " + aCaseNumEnd + " ) " +
									"AND  (END_DT IS NULL) " +
									"AND  (PROCESS_FLAG = 'N' )" +
									"    ORDER BY CASE_NUM, BEGIN_DT ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
    /**
     * Returns all the data for records matching the following condition:
     * INTERFACE_NAME_CD = Interface Name Code<BR>
     * AND CASE_NUM = Case Number<BR>
     * AND BEGIN_DT <= As Of Date<BR>
     * AND (END_DT IS NULL OR END_DT = As Of Date)<BR>
     * @param maxRows
     * @param cargo
     * @return 
     */
    public InTriggerTableCargo[] findByCaseNumTrigger(int maxRows,
			InTriggerTableCargo cargo) throws GenericRunTimeException {
		Map map = new HashMap();
		try{
			// Unlike the other finders, this one also accepts rows whose END_DT equals the as-of
			// date. It has no PROCESS_FLAG or ORDER BY condition, so processed rows come back too,
			// in no fixed order.
			String whereClause = " INTERFACE_NAME_CD ='" + sqlLiteral(cargo.getInterfaceNameCd()) + "' " +
									"AND CASE_NUM = " + cargo.getCaseNum() + " " +
									" AND BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + "" +
									" AND (END_DT IS NULL OR END_DT = " + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + ") ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

    /**
     * Returns all the data for records matching the following condition:
     * INTERFACE_NAME_CD = Interface Name Code
     * AND CASE_NUM = caseNum
     * AND BEGIN_DT <= As Of Date
     * AND END_DT IS NULL AND PROCESS_FLAG = 'N'
     * Sorted by CASE_NUM,INDV_ID
     * @param maxRows
     * @param cargo
     * @return 
     */
    public InTriggerTableCargo[] findByCaseNumIndvIdTrigger(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException{
        Map map = new HashMap();
        
        try{
            String whereClause = 
                				 " INTERFACE_NAME_CD ='" + sqlLiteral(cargo.getInterfaceNameCd()) + "' " + 
		    				     "AND CASE_NUM = " + cargo.getCaseNum() + " " + 
								 " AND BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + "" + 
		                         " AND END_DT IS NULL" +
		                         " AND PROCESS_FLAG = 'N'  ORDER BY CASE_NUM,INDV_ID";
                                
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    /**
     * Returns all the data for records matching the following condition:
     * INTERFACE_NAME_CD = interfaceNameCode
     * AND BEGIN_DT <= As Of Date
     * AND END_DT IS NULL AND PROCESS_FLAG = 'N'
     * Sorted by CASE_NUM,BEGIN_DT,TRIGGER_CD DESC
     * @param maxRows
     * @param cargo
     * @return 
     */
    public InTriggerTableCargo[] findByIFaceOrderByCsnIndv(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException{
        Debug.println( "findByIFaceOrderByCsnIndv maxRows= " + maxRows + " cargo=" + cargo);
        Map map = new HashMap();
        
        try{
            
            String whereClause = 
                				 " INTERFACE_NAME_CD ='" + sqlLiteral(cargo.getInterfaceNameCd()) + "'" + 
								 " AND BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + "" +
								 " AND END_DT IS NULL" +
								 " AND PROCESS_FLAG = 'N'  ORDER BY CASE_NUM,BEGIN_DT ,TRIGGER_CD DESC";
                                    
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }
    
    /** 
     * Returns all the data for records matching the following condition:
     * PROCESS_FLAG = 'N' <BR>
     * AND INTERFACE_NAME_CD = Interface Name Code<BR>
     * AND CASE_NUM = case number<BR>
     * AND BEGIN_DT <= As Of Date<BR>
     * AND END_DT IS NULL <BR>
     * AND TRIGGER_CD = 'ELE30'<BR>
     * Sorted by BEGIN_DT
     * @param maxRows
     * @param cargo
     * @return 
     */
    
	public InTriggerTableCargo[] findByCaseNumFSDLForELETrig(int maxRows,
			InTriggerTableCargo cargo) throws GenericRunTimeException {
		Map map = new HashMap();
		
		try{
			// Only BEGIN_DT sets the order; rows sharing a begin date have no defined order among
			// themselves.
			String whereClause = 
			 "PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD = '"+ sqlLiteral(cargo.getInterfaceNameCd()) +"' "+
			 " AND CASE_NUM = " + cargo.getCaseNum() + "" +
			 " AND BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + "" +
			 " AND END_DT IS NULL"  +
			 " AND TRIGGER_CD = 'ELE30'" +
			 " ORDER BY BEGIN_DT ";
			map.put("READY_WHERE_CLAUSE", whereClause);
					return getReturnCargo(map);
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	
	}

    /**
     * Returns all the data for records matching the following condition:
     * INTERFACE_NAME_CD = Interface Name Code<BR>
     * AND TRIGGER_CD = Trigger Code<BR>
     * AND BEGIN_DT <= As Of Date<BR>
     * AND END_DT IS NULL AND PROCESS_FLAG = 'N'<BR>
     * Sorted by EDG_NUM,CASE_NUM DESC
     * @param maxRows
     * @param cargo
     * @return 
     */
	
    public InTriggerTableCargo[] findByTriggerCodeforSDX(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException{
        Map map = new HashMap();
        
        try{
            String whereClause = "PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD ='" + sqlLiteral(cargo.getInterfaceNameCd()) + "' " +								 
                                    "AND   TRIGGER_CD = '" + sqlLiteral(cargo.getTriggerCd()) + "'  " +
                                    " AND BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + "" +
                                    " AND END_DT IS NULL" +
                                    " ORDER BY EDG_NUM, CASE_NUM DESC";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }
    
    /**
     * Returns all the data for records matching the following condition:
     * INTERFACE_NAME_CD = Interface Name Code<BR>
     * AND TRIGGER_CD = Trigger Code<BR>
     * AND BEGIN_DT <= As Of Date<BR>
     * AND END_DT IS NULL AND PROCESS_FLAG = 'N'<BR>
     * Sorted by EDG_NUM,CASE_NUM DESC
     * @param maxRows
     * @param cargo
     * @return 
     */

     public InTriggerTableCargo[] findByTriggerCodeforNewBorn(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException{
         Map map = new HashMap();
         
         try{
             // The condition and sort are the same as findByTriggerCodeforSDX.
             String whereClause = "PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD ='" + sqlLiteral(cargo.getInterfaceNameCd()) + "' " +								 
                                     "AND   TRIGGER_CD = '" + sqlLiteral(cargo.getTriggerCd()) + "'  " +
                                     " AND BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + "" +
                                     " AND END_DT IS NULL" +
                                     " ORDER BY EDG_NUM, CASE_NUM DESC";
             map.put("READY_WHERE_CLAUSE", whereClause);
             return getReturnCargo(map);
         } catch (Exception ex) {
             throw new GenericRunTimeException(ex.getMessage(), ex);
         }
     }

    /** Returns all the data for records matching
     * the following condition:
     * 			PROCESS_FLAG ='N' AND INTERFACE_NAME_CD = Interface Name Code AND BEGIN_DT = beginDt  
     * 			AND END_DT IS NULL
     * 			order by edg_num, case_num, trigger_cd desc;
     * @param maxRows
     * @param cargo
     * @return 
     */

	public InTriggerTableCargo[] findByINTR_NAME_CD_FSDL(int maxRows,InTriggerTableCargo cargo) throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			// BEGIN_DT must equal the date exactly here, not fall on or before it. DESC applies
			// only to TRIGGER_CD.
			String whereClause = "PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD = '"+ sqlLiteral(cargo.getInterfaceNameCd()) +"' " +  			  
								  " AND BEGIN_DT = " + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + " " +
								  " AND END_DT IS NULL"  +
								  " ORDER BY EDG_NUM, CASE_NUM, TRIGGER_CD DESC";
						map.put("READY_WHERE_CLAUSE", whereClause);
					    return getReturnCargo(map);	    
		} catch (Exception ex) {  		  
						throw new GenericRunTimeException(ex.getMessage(), ex);		            	
		}
	}

    /**     
     * 
     * Returns all the data for records matching the following condition:
     * INTERFACE_NAME_CD = 'LKDL' AND TRIGGER_CD IN ('ELE30','CDI10','MCI10','MCI20') 
     * AND BEGIN_DT <= As Of Date
     * AND END_DT IS NULL AND  PROCESS_FLAG = 'N'
     * @param maxRows
     * @param cargo
     * @return 
     */
    public InTriggerTableCargo[] findByTrigForUnLock( int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException{
            Debug.println( "findByTrigForUnLock maxRows= " + maxRows + " cargo=" + cargo);
            Map map = new HashMap();
            
            try{
                // There is no ORDER BY, so callers get the rows in no guaranteed order.
                String whereClause = "INTERFACE_NAME_CD='LKDL' AND TRIGGER_CD IN ('ELE30','CDI10','MCI10','MCI20') AND BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + " AND END_DT IS NULL"
                                   + "  AND  PROCESS_FLAG = 'N'";
                map.put("READY_WHERE_CLAUSE", whereClause);
                return getReturnCargo(map);
            } catch (Exception ex) {
                throw new GenericRunTimeException(ex.getMessage(), ex);
            }
           
        }

    /**
     * Returns all the data for records matching the following condition:
     * INTERFACE_NAME_CD = Interface Name Code<BR>
     * AND BEGIN_DT <= Cargo Begin Dt<BR>
     * AND END_DT IS NULL AND PROCESS_FLAG = 'N'<BR>
     * AND ( SUBSTR(TRIGGER_CD,3,1) = 'I' ) <BR>
     * Selects the records as distinct INDV ID's<BR>
     * sorted by INDV ID
     * @param maxRows
     * @param cargo
     * @return 
     */
    public InTriggerTableCargo[] findByInterfaceNameCdSIGIndvPreParallel(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException{
        
        ArrayList v = new ArrayList();
        
        
        try{
            StringBuffer clause = new StringBuffer (" SELECT DISTINCT INDV_ID"+ 
										" FROM IN_TRIGGER_TABLE" +
										" WHERE  INTERFACE_NAME_CD = ?  AND BEGIN_DT <= ?  AND END_DT IS NULL AND  PROCESS_FLAG = 'N'" +
										" AND  (SUBSTR(TRIGGER_CD, 3,1) = 'I' ) ") ;										
        
			clause.append ("        ORDER BY INDV_ID ");
			// The values are bound in placeholder order: interface name first, then begin date.
			List<Object> parmarr = new ArrayList<>();
			parmarr.add(cargo.getInterfaceNameCd());			
			parmarr.add(cargo.getBeginDt());											
            SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(), clause.toString() , parmarr ) ; 
            ArrayList<Map<String,Object>> results = (ArrayList<Map<String,Object>>) command.execute() ;
            
            for (Map<String,Object> result:results){
                // INDV_ID is read as a BigDecimal and goes through its string form into a long. A
                // null or fractional value fails here and surfaces as GenericRunTimeException.
                BigDecimal aindvId=(BigDecimal) result.get("INDV_ID");
                
               
                // Only indvId is set; every other field of the returned cargo keeps its default.
                InTriggerTableCargo row = new InTriggerTableCargo();
                row.setIndvId(Long.parseLong(aindvId.toString()));
              
               
                v.add(row);
            }
            // No matches give a zero-length array, not null.
            InTriggerTableCargo[] colrows = new InTriggerTableCargo[v.size()];
            v.toArray(colrows);
            return colrows;
    } catch (Exception ex) {
        throw new GenericRunTimeException(ex.getMessage(), ex);
    }
    
    }

    /**     
     * Returns all the data for records matching the following condition:
     * INTERFACE_NAME_CD = Interface Name Code AND TRIGGER_CD = Trigger Code 
     * AND PAYMENT_BEG_DT <= As Of Date AND PROCESS_FLAG = 'N' ORDER BY CASE_NUM,EDG_NUM;
     * @param maxRows
     * @param cargo
     * @return 
     */
    public InTriggerTableCargo[] findByINCdTCdSortByCsnEdgBI(int maxRows,
            InTriggerTableCargo cargo) throws GenericRunTimeException{
        Debug.println( "findByINCdTCdSortByCsnEdgBI maxRows= " + maxRows + " cargo=" + cargo);
        Map map = new HashMap();
        
        try{
            // The cargo's begin date is compared with PAYMENT_BEG_DT, not BEGIN_DT. No END_DT
            // condition is applied.
            String whereClause = 
                "INTERFACE_NAME_CD = '" + sqlLiteral(cargo.getInterfaceNameCd()) + "' AND " +
                "TRIGGER_CD = '" + sqlLiteral(cargo.getTriggerCd()) + "' " +
                "AND  PAYMENT_BEG_DT <= " + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + " " +
                " AND PROCESS_FLAG = 'N' " +
                "ORDER BY CASE_NUM, EDG_NUM"; 
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }
    

    /**
     * Returns all the data for records matching the following condition:
     * INTERFACE_NAME_CD = 'LKDL'<BR>
     * AND BEGIN_DT <= As Of Date<BR>
     * AND END_DT IS NULL AND PROCESS_FLAG = 'N'<BR>
     * AND UPPER(SUBSTR(TRIGGER_CD, 3,1)) = 'I'<BR>
     * Order BY INDV_ID,TRIGGER_CD
     * @param maxRows
     * @param cargo
     * @return 
     */
    public InTriggerTableCargo[] findByInterfaceNameLockInSortIndvId(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException{
          Debug.println( "findByInterfaceNameLockInSortIndvId maxRows= " + maxRows + " cargo=" + cargo);
          Map map = new HashMap();
          
          try{
              // UPPER makes the third-character test accept both 'I' and 'i'. Rows sort by
              // INDV_ID, then TRIGGER_CD.
              String whereClause = " (INTERFACE_NAME_CD = 'LKDL'  AND BEGIN_DT <= "  + 
		    				       DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + " )" +
		    				       " AND END_DT IS NULL AND " +
		    				       " PROCESS_FLAG = 'N' "+
                                    "AND UPPER(SUBSTR(TRIGGER_CD, 3,1)) = 'I'" + 
                                    " ORDER BY INDV_ID,TRIGGER_CD";
                                    
          			 map.put("READY_WHERE_CLAUSE", whereClause);
                     return getReturnCargo(map);
           } catch (Exception ex) {
                       throw new GenericRunTimeException(ex.getMessage(), ex);
           }
    }

    /**
     * Returns all the data for records matching the following condition:
     * BEGIN_DT <= As Of Date
     * AND INTERFACE_NAME_CD = Interface Name Code
     * AND END_DT IS NULL AND PROCESS_FLAG = 'N'
     */
    public InTriggerTableCargo[] findByInterfaceNameCdBeginDtCaseNum(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException{

          Map map = new HashMap();
          
          try{
              // There is no ORDER BY, so the result order is not defined.
              String whereClause = " (BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + ") " +
                                    "AND   (INTERFACE_NAME_CD ='" + sqlLiteral(cargo.getInterfaceNameCd()) + "') " +
                                    "AND  (END_DT IS NULL) " +
                                    "AND  (PROCESS_FLAG = 'N' )";

          			map.put("READY_WHERE_CLAUSE", whereClause);
                     return getReturnCargo(map);
           } catch (Exception ex) {
                       throw new GenericRunTimeException(ex.getMessage(), ex);
           }
    
    }

    /**
     * Returns one page of unprocessed 'WTPQ' records active as of asOfDate, either for a single
     * individual (indvIdToValue of 0) or for an individual id range after startAfterValue,
     * optionally only past the given sequence number.
     */
	public InTriggerTableCargo[] findByActiveWTPQRecords(int maxRows, Timestamp asOfDate, long indvIdFromValue, long indvIdToValue, long sequenceNum, long pageSize, long startAfterValue) throws GenericRunTimeException {
		try {
			// Each column is aliased as its name with the underscores removed, e.g. TRIGGER_CD as
			// TRIGGERCD. A column added here follows the same form.
			String sql = "select  TRIGGER_CD AS TRIGGERCD, "
						+ "SEQUENCE_NUM AS SEQUENCENUM, "
						+ "CASE_NUM AS CASENUM, "
						+ "EDG_NUM AS EDGNUM, "
						+ "INDV_ID AS INDVID, "
						+ "MERGE_SEPARATE_IND AS MERGESEPARATEIND, "
						+ "PROCESS_FLAG AS PROCESSFLAG, "
						+ "INTERFACE_NAME_CD AS INTERFACENAMECD, "
						+ "CREATE_USER_ID AS CREATEUSERID, "
						+ "UPDATE_USER_ID AS UPDATEUSERID, "
						+ "UNIQUE_TRANS_ID AS UNIQUETRANSID, "
						+ "KEY_SEQ_NUM AS KEYSEQNUM, "
						+ "PAYMENT_BEG_DT AS PAYMENTBEGDT, "
						+ "REF_INDV_ID AS REFINDVID, "
						+ "PROG_FS_SW AS PROGFSSW, "
						+ "PROG_MA_SW AS PROGMASW, "
						+ "PROG_TF_SW AS PROGTFSW, "
						+ "APP_NUM AS APPNUM, "
						+ "ARCHIVE_DT AS ARCHIVEDT, "
						+ "TP_CHANGE_IND AS TPCHANGEIND, "
						+ "CG_STATUS_CD AS CGSTATUSCD, "
						+ "PAYEE_TYPE_CD AS PAYEETYPECD, "
						+ "COUNTY_CD AS COUNTYCD, "
						+ "BEGIN_DT AS BEGINDT, "
						+ "END_DT AS ENDDT, "
						+ "REFERRAL_IND AS REFERRALIND, "
						+ "OLD_SEQ_NUM AS OLDSEQNUM, "
						+ "SSI_IND AS SSIIND, "
						+ "PROG_FCA_SW AS PROGFCASW, "
						+ "CREATE_DT AS CREATEDT, "
						+ "UPDATE_DT AS UPDATEDT, "
						+ "PROG_ME_SW AS PROGMESW, "
						+ "PROG_MC_SW AS PROGMCSW, "
						+ "PROG_CC_SW AS PROGCCSW, "
						+ "PROG_REP_SW AS PROGREPSW, "
						+ "PROG_SER_SW AS PROGSERSW, "
						+ "PROG_CDC_SW AS PROGCDCSW, "
						+ "PROG_DS_SW AS PROGDSSW, "
						+ "PROG_IO_SW AS PROGIOSW, "
						+ "PROG_PS_SW AS PROGPSSW, "
						+ "PROG_MO_SW AS PROGMOSW, "
						+ "PROG_SS_SW AS PROGSSSW, "
						+ "SOURCE_SYSTEM_CD AS SOURCESYSTEMCD, "
						+ "PROGRAM_CD AS PROGRAMCD, "
						+ "PROVIDER_ID AS PROVIDERID, "
						
						+ "CLAIM_ID AS CLAIMID "
						+ "from IN_TRIGGER_TABLE " 
						+ "WHERE PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD = 'WTPQ'  AND BEGIN_DT <= ? AND END_DT IS NULL";
						
			ArrayList parms = new ArrayList();
			parms.add(asOfDate);
			// The second placeholder always takes indvIdFromValue. It is the lower BETWEEN bound
			// in the range form and the exact INDV_ID in the single-individual form, so it must be
			// added before either branch.
			parms.add(Long.valueOf(indvIdFromValue));

			// A nonzero indvIdToValue selects the range form, which also skips ids up to
			// startAfterValue. Example: from 100, to 200, start-after 150 matches ids 151 to 200.
			// With indvIdToValue 0, startAfterValue is not used.
			if(indvIdToValue !=0){
				sql += " AND INDV_ID BETWEEN ? AND ? AND INDV_ID > ?"; 
				parms.add(Long.valueOf(indvIdToValue));
				parms.add(Long.valueOf(startAfterValue));
			}
			else{
				sql += " AND INDV_ID = ?";
			}
			// A sequenceNum of 0 means no sequence filter. Its placeholder comes last in the SQL,
			// so its value is added last.
			if(sequenceNum!=0){
				sql += " AND SEQUENCE_NUM > ?"; 
				parms.add(Long.valueOf(sequenceNum));
			}

			// The sort runs on the same keys the page filters continue from: INDV_ID, then
			// TRIGGER_CD, then SEQUENCE_NUM.
			sql += " ORDER BY INDV_ID, "
			+ "TRIGGER_CD ,"
			+ "SEQUENCE_NUM";

			// pageSize is narrowed to int here, so values beyond the int range do not survive the
			// cast.
			InTriggerTableCargo colrows[] = (InTriggerTableCargo[]) getCargoArray(sql, parms, InTriggerTableCargo.class,(int)pageSize);

			return colrows;
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
	
	/**
	 * Lists each individual with unprocessed, open 'WTPQ' rows that began on or before asOfDate,
	 * once each, in ascending INDV_ID order.
	 */
	public InTriggerTableCargo[] findByActiveWTPQRecords(int maxRows, Timestamp asOfDate) throws GenericRunTimeException {
		try {
			// The PROCESS_FLAG condition appears twice; the repeat does not change the result.
			// Only INDV_ID is selected.
			String sql = "SELECT DISTINCT(INDV_ID) AS INDVID FROM IN_TRIGGER_TABLE " 
						+ "WHERE PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD = 'WTPQ'  AND BEGIN_DT <= ? AND END_DT IS NULL  AND PROCESS_FLAG = 'N'  ORDER BY INDV_ID";
			
			ArrayList parms = new ArrayList();
			parms.add(asOfDate);
			
			InTriggerTableCargo colrows[] = (InTriggerTableCargo[]) getCargoArray(sql, parms, InTriggerTableCargo.class);

			return colrows;
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

  /**
     * Returns one empty cargo for each record matching the following condition:
     * PROCESS_FLAG, INTERFACE_NAME_CD, CASE_NUM, BEGIN_DT, END_DT, TRIGGER_CD.
     * @param maxRows
     * @param cargo
     * @return 
     */
	public InTriggerTableCargo[] findByCaseNumFSDLForIssuanceTrig(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		ArrayList v = new ArrayList();
		String CUSTOM_SQL;
		// SELECT 1 returns no column data, so the matching rows can only be counted.
		CUSTOM_SQL = "SELECT 1 FROM IN_TRIGGER_TABLE ";
		try {	
			String sql = CUSTOM_SQL + " WHERE" +
								 	   " PROCESS_FLAG = 'N'" +
								 	   " AND INTERFACE_NAME_CD = ?" +
								 	   " AND CASE_NUM = ?" +
								 	   " AND BEGIN_DT <= ?" +
								 	   " AND END_DT IS NULL" +
								 	   " AND TRIGGER_CD IN ('ICE10','IDE10','ISE20')";	    
		
			List<Object> parms = new ArrayList<>();
			parms.add(cargo.getInterfaceNameCd());
			parms.add(Long.valueOf(cargo.getCaseNum()));
			parms.add(cargo.getBeginDt());
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, parms);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
		
			// One blank cargo is added per matching row, so only the array length carries
			// information; no match gives a zero-length array.
			for (Map<String, Object> result : results) {		     			    		   
				InTriggerTableCargo row = new InTriggerTableCargo();		   
				v.add(row);
			}		
		
			InTriggerTableCargo colrows[] = new InTriggerTableCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception ex) {	
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}		
	}

	/**
	 * Escapes a value for use inside a single-quoted SQL string literal.
	 */
	private static String sqlLiteral(String value) {
		// Doubling each single quote keeps the value inside its quoted literal, e.g. O'NEIL
		// becomes O''NEIL. A null is returned as null, which string concatenation writes as the
		// text null, so the clause then compares against 'null'.
		return value == null ? null : value.replace("'", "''");
	}
}
