package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcIndvDAO extends DcIndvGenDAO {

    /*
     * The below method finds the records based on 
     * DcIndvCargo.indvId
     */
    public DcIndvCargo[] findByClientId(int maxRows, DcIndvCargo cargo)
        throws GenericRunTimeException {
        DcIndvCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuilder whereClause = new StringBuilder();
            whereClause.append("INDV_ID =" + cargo.getIndvId());
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            colrows = getReturnCargo(map);
        } catch (CheckedApplicationException appEx) {
            throw new GenericRunTimeException(appEx.getMessage(),
                appEx);
        }
        return colrows;
    }

    /*
     * This method finds the records based on
	 * FIRSTNAME, LASTNAME, DOB_DT, GENDER_CD;
     */
    public DcIndvCargo[] findByGenderDobLastAndFirstName(int maxRows,
        DcIndvCargo cargo) throws GenericRunTimeException {
        DcIndvCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuilder whereClause = new StringBuilder();
            // single quotes are doubled so the values stay inside their SQL literals
            whereClause.append("UPPER(FIRST_NAME) LIKE ");
            whereClause.append("UPPER('" + String.valueOf(cargo.getFirstName()).replace("'", "''") + "')");
            whereClause.append("AND UPPER(LAST_NAME) LIKE ");
            whereClause.append("UPPER('" + String.valueOf(cargo.getLastName()).replace("'", "''") + "')");
            whereClause.append("AND UPPER(GENDER_CD) LIKE ");
            whereClause.append("UPPER('" + String.valueOf(cargo.getGenderCd()).replace("'", "''") + "')");
            whereClause.append("AND DOB_DT =" +
                DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt()));
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            colrows = getReturnCargo(map);
        } catch (CheckedApplicationException appEx) {
            throw new GenericRunTimeException(appEx.getMessage(),
                appEx);
        }
        catch (ParseException e) {
            throw new GenericRunTimeException(e.getMessage(), e); 
        }
        return colrows;
    }
    
    /*
     * Finds the current and the audit (history) records for the given indvId
     */   
    public DcIndvCargo[] findByOnlyIndvId(int maxRows, DcIndvCargo cargo)
    	throws Exception {
    		
		DcIndvCargo[] colrows = null;
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuilder whereClause = new StringBuilder();
			whereClause.append("(( INDV_ID  = " +
					cargo.getIndvId() + "))");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());

			Collection<DcIndvCargo> coll = (Collection<DcIndvCargo>) this.getAll(map);

            DataAccessObject<DomainObject> auditDAO =
                HistoryPersisterHelper.getAuditDAOForType(new DcIndvCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                coll.add((DcIndvCargo) (Object) dObj);
            }

			DcIndvCargo[] colrows1 = new DcIndvCargo[coll.size()];
			coll.toArray(colrows1);
			colrows = colrows1;
		} catch (CheckedApplicationException appEx) {
			throw new GenericRunTimeException(appEx.getMessage(), appEx);
		}
		return colrows;
    }

    /*
     * The below method finds the records of the given indvIds
     * whose file clearance is not done
     */
    public DcIndvCargo[] findByFileClearanceInCase(int maxRows, long[] indvId)
        throws GenericRunTimeException {
        DcIndvCargo[] colrows = null;
        try {
            int nSize = indvId.length;
            List<Object> params = new ArrayList<Object>();

			StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID from DC_INDV WHERE 1=1 AND INDV_ID IN (");
			
			for (int i = 0; i < nSize; i++) {
	 			sqlString.append("?");
	 			params.add(Long.valueOf(indvId[i]));
     	
	 			if ((i + 1) != nSize) {
	     			sqlString.append(",");
	 			}
			}
			sqlString.append(")");
			sqlString.append(" AND (FILE_CLEARANCE_SW = 'N' OR FILE_CLEARANCE_SW IS NULL)  ");
			sqlString.append(" ORDER BY INDV_ID");

			colrows = (gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo[])getCargoArray(sqlString.toString(), params, gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo.class);

        } catch (CheckedApplicationException appEx) {
            throw new GenericRunTimeException(appEx.getMessage(),
                appEx);
	      
   	  }
        return colrows;
    }



    public DcIndvCargo[] findByDobVrfInCase(int maxRows, long[] indvId)
        throws GenericRunTimeException {
        DcIndvCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            int nSize = indvId.length;
            StringBuffer whereClause = new StringBuffer();
            whereClause.append(" INDV_ID IN (");
            for ( int i = 0; i < nSize; i++ ) {
                 whereClause.append(indvId[i]);
                 if ( ( i + 1 ) != nSize ) {
                      whereClause.append(",");
                 }
            }
            whereClause.append(")");
            whereClause.append(" AND ((DOB_VRF_CD IS NULL OR DOB_DT IS NULL) OR (SSN_VRF_CD IS NULL AND SSN <>0))  ");
            whereClause.append(" ORDER BY INDV_ID");
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            colrows = getReturnCargo(map);
        } catch (CheckedApplicationException appEx) {
            throw new GenericRunTimeException(appEx.getMessage(),
                appEx);
        }
        return colrows;
    }

    public DcIndvCargo[] findByHeadOfHouse(int maxRows,List aList)
        throws GenericRunTimeException {
        DcIndvCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
             StringBuffer buff = new StringBuffer();
             buff.append(" INDV_ID IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL ");
             buff.append(" WHERE CASE_NUM = " + Long.parseLong((String)aList.get(0)) + " AND HEAD_OF_HOUSEHOLD_SW = 'Y'  AND EFF_END_DT IS NULL ) ");
             buff.append("  ");
             map.put("READY_WHERE_CLAUSE", buff.toString());
             colrows = getReturnCargo(map);
        } catch (CheckedApplicationException appEx) {
            throw new GenericRunTimeException(appEx.getMessage(),
                appEx);
        }
        return colrows;
    }

    public DcIndvCargo[] findByHOHName(int maxRows,long caseNumber)
        throws GenericRunTimeException {

        DcIndvCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
             StringBuffer buff = new StringBuffer();
             buff.append(" INDV_ID IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL ");
             buff.append(" WHERE CASE_NUM = " + caseNumber + " AND HEAD_OF_HOUSEHOLD_SW = 'Y'  AND EFF_END_DT IS NULL ) ");
             buff.append("  ");
             map.put("READY_WHERE_CLAUSE", buff.toString());
             colrows = getReturnCargo(map);

        } catch (CheckedApplicationException appEx) {
            throw new GenericRunTimeException(appEx.getMessage(),
                appEx);
        }
        return colrows;
    }
    

/* The below method finds the current row for the given INDV_ID and returns
     * SSN, DOB_DT, LAST_NAME, FIRST_NAME, GENDER_CD and related columns
     *
     */

    public DcIndvCargo[] findBySASIndvIdCurRow(int maxRows, DcIndvCargo cargo)
        	throws Exception {

        DcIndvCargo[] colrows = null;
        SQLCommand command = null;
        List<Object> parms = new ArrayList<Object>();
        List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

	try{
		StringBuffer selBuff = new StringBuffer();
		selBuff.append(" SELECT SSN, DOB_DT, LAST_NAME, FIRST_NAME, SUFX_NAME, MID_NAME, GENDER_CD,");
		selBuff.append(" ETHNICITY_CD, RACE_CD, CREATE_DT, DEATH_DT FROM DC_INDV ");
		selBuff.append(" WHERE INDV_ID = ?  ");
		parms.add(Long.valueOf(cargo.getIndvId()));
		command = getSqlCommandForUpdate(selBuff.toString(), parms);
		Collection<Map<String, Object>> results = command.execute();
        	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> result : results) {
		    DcIndvCargo newCargo = new DcIndvCargo();
		    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		    populator.execute();
		    resultList.add(newCargo);
		}

		colrows = new DcIndvCargo[resultList.size()];
		resultList.toArray(colrows);
	} catch (CheckedApplicationException appEx) {
		throw new GenericRunTimeException(appEx.getMessage(), appEx);
	}
        return colrows;
    }

 /* The below method checks to see if an indvid exists on the database
     *
     */

    public DcIndvCargo[] findByIndvExistence(int maxRows, DcIndvCargo cargo)
        	throws Exception {

        DcIndvCargo[] colrows = null;
        SQLCommand command = null;
        List<Object> parms = new ArrayList<Object>();
        List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

	try{
		final String SEL_SQL = " SELECT SSN FROM DC_INDV WHERE INDV_ID = ?  ";
		parms.add(Long.valueOf(cargo.getIndvId()));
		command = getSqlCommandForUpdate(SEL_SQL, parms);
		Collection<Map<String, Object>> results = command.execute();
        	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> result : results) {
		    DcIndvCargo newCargo = new DcIndvCargo();
		    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		    populator.execute();
		    resultList.add(newCargo);
		}

		colrows = new DcIndvCargo[resultList.size()];
		resultList.toArray(colrows);
	} catch (CheckedApplicationException appEx) {
		throw new GenericRunTimeException(appEx.getMessage(), appEx);
	}
        return colrows;
    }


    public DcIndvCargo[] findListOfActiveIndividuals(int maxRows, Long[] indvId)
        throws GenericRunTimeException {
        DcIndvCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            int nSize = indvId.length;
            StringBuffer whereClause = new StringBuffer();
            whereClause.append(" INDV_ID IN (");
            for ( int i = 0; i < nSize; i++ ) {
                 whereClause.append(indvId[i].longValue());
                 if ( ( i + 1 ) != nSize ) {
                      whereClause.append(",");
                 }
            }
            whereClause.append(")");
            whereClause.append(" AND (INACTIVE_IND = 'N' OR INACTIVE_IND IS NULL) AND (MERGE_SEPARATE_IND IS NULL)");
            whereClause.append(" ORDER BY INDV_ID, UPDATE_DT ASC ");
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            colrows = getReturnCargo(map);
        } catch (CheckedApplicationException appEx) {
            throw new GenericRunTimeException(appEx.getMessage(),
                appEx);
        }
        return colrows;
    }




    /*
     * The below method finds the active records based on 
     * DcIndvCargo.indvId
     */
    public DcIndvCargo[] findByActiveIndividuals(int maxRows, DcIndvCargo cargo)
        throws GenericRunTimeException {
        DcIndvCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuilder whereClause = new StringBuilder();
            whereClause.append(" INDV_ID =  " + cargo.getIndvId());
            whereClause.append("AND (INACTIVE_IND = 'N' OR INACTIVE_IND IS NULL) ");
            whereClause.append("AND (MERGE_SEPARATE_IND IS NULL) AND DELETE_SW = 'N' ORDER BY INDV_ID, UPDATE_DT" );
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            colrows = getReturnCargo(map);
        } catch (CheckedApplicationException appEx) {
            throw new GenericRunTimeException(appEx.getMessage(),
                appEx);
        }
        return colrows;
    }


 /* The below method checks to see if an indvid exists on the database and returns their SSN
     */

    public DcIndvCargo[] findByIndvSSN(int maxRows, List alist)
        	throws Exception {

        DcIndvCargo[] colrows = null;
        SQLCommand command = null;
        List<Object> parms = new ArrayList<Object>();
        List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
	DcIndvCargo cargo = (DcIndvCargo)alist.get(0);

	try{
		final String SEL_SQL = " SELECT SSN FROM DC_INDV WHERE INDV_ID = ? AND DELETE_SW = 'N' ";
		parms.add(Long.valueOf(cargo.getIndvId()));
		command = getSqlCommandForUpdate(SEL_SQL, parms);
		Collection<Map<String, Object>> results = command.execute();
        	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> result : results) {
		    DcIndvCargo newCargo = new DcIndvCargo();
		    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		    populator.execute();
		    resultList.add(newCargo);
		}

		colrows = new DcIndvCargo[resultList.size()];
		resultList.toArray(colrows);
	} catch (CheckedApplicationException appEx) {
		throw new GenericRunTimeException(appEx.getMessage(), appEx);
	}
        return colrows;
    }
    

    public DcIndvCargo[] findByIndvIdCurRowCache(int maxRows, DcIndvCargo cargo)
        throws GenericRunTimeException {
        DcIndvCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("INDV_ID", cargo.getIndvId());
            map.put("INACTIVE_IND", "N");
            map.put("DELETE_SW", "N");
            colrows = getReturnCargo(map);
        } catch (CheckedApplicationException appEx) {
            throw new GenericRunTimeException(appEx.getMessage(),
                appEx);
        }
        return colrows;
    }



    public DcIndvCargo[] findByIndividualsForInterestList(int maxRows,
        String whereClause1) throws GenericRunTimeException {
        DcIndvCargo[] colrows = null;
	SQLCommand command = null;	
        try {
		String sqlString = 
				"select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID from DC_INDV" + whereClause1;
		
		command = getSqlCommand(sqlString);
		Collection<Map<String, Object>> results = command.execute();

		List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

		for (Map<String, Object> result : results) {
    	    DcIndvCargo newCargo = new DcIndvCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}

		colrows = new DcIndvCargo[resultList.size()];
		resultList.toArray(colrows);

	} catch (CheckedApplicationException appEx) {
            throw new GenericRunTimeException(appEx.getMessage(),
                appEx);
        }
        return colrows;
    }
    

    /* The below method finds the rows for the given INDV_ID and HISTORY_SEQ:
    * first the ones not deleted, then all of them
    *
    */
   public DcIndvCargo[] findBySASIndvIdHistSeq(int maxRows, DcIndvCargo cargo)
       	throws Exception {

        Map<String, Object> map = new HashMap<String, Object>();
        DcIndvCargo[] colrows = null;
        try {
            map.put("INDV_ID", cargo.getIndvId());
            map.put("HISTORY_SEQ", cargo.getHistorySeq());
            map.put("DELETE_SW", "N");
            DcIndvCargo[] aArray = getReturnCargo(map);
            List<DcIndvCargo> aList = new ArrayList<DcIndvCargo>();
            aList.addAll(Arrays.asList(aArray));

            map.clear();
            map.put("INDV_ID", cargo.getIndvId());
            map.put("HISTORY_SEQ", cargo.getHistorySeq());
            aArray = getReturnCargo(map);
            aList.addAll(Arrays.asList(aArray));
            colrows = new DcIndvCargo[aList.size()];
            aList.toArray(colrows);
        } catch (CheckedApplicationException appEx) {
            throw new GenericRunTimeException(appEx.getMessage(),
                appEx);
        }
        return colrows;
    }

    public DcIndvCargo[] findInactiveByIndvId(int maxRows, DcIndvCargo cargo)
        throws Exception {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("INDV_ID", cargo.getIndvId());
            map.put("INACTIVE_IND", "Y");
            map.put("DELETE_SW", "N");
            DcIndvCargo[] colrows = getReturnCargo(map);
            return colrows;

        } catch (CheckedApplicationException appEx) {
            throw new GenericRunTimeException(appEx.getMessage(),
                appEx);
        }
    }

    public DcIndvCargo[] findBySsnFileClr(int maxRows, DcIndvCargo cargo)
        throws GenericRunTimeException {
        DcIndvCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("SSN", cargo.getSsn());
            map.put("FILE_CLEARANCE_SW", "Y");
            map.put("DELETE_SW", "N");
            colrows = getReturnCargo(map);
        } catch (CheckedApplicationException appEx) {
            throw new GenericRunTimeException(appEx.getMessage(),
                appEx);
        }
        return colrows;
    }



}
