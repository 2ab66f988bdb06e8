package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvEdMciEdgIndividualGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom queries on CV_ED_MCI_EDG_INDIVIDUAL beyond those of the generated DAO. Every method
 * catches any exception and rethrows it as a GenericRunTimeException that keeps the original as
 * its cause.
 */
public class CvEdMciEdgIndividualDAO extends CvEdMciEdgIndividualGenDAO {

    /**
     * Returns, for one hash bucket of INDV_ID, individuals whose last MA/ME eligibility ended
     * inside the cargo's begin/end window and who still hold an open authorization. An individual
     * in two EDGs yields two rows.
     */
    public CvEdMciEdgIndividualCargo[] findByProgramEligEndDtPrl( int maxRows , CvEdMciEdgIndividualCargo cargo, int numberOfInstances, int currentInstanceId) throws GenericRunTimeException
    {
		try
		{
			String sql = "";
			sql += " SELECT DISTINCT INDV_ID, CASE_NUM, EDG_NUM FROM CV_ED_MCI_EDG_INDIVIDUAL A " +
					"  WHERE A.PROGRAM_CD IN ('MA','ME') " +
					"  AND A.ELIG_EFF_END_DT IS NOT NULL " +
					"  AND A.ELIG_EFF_END_DT >= ?  " +
					"  AND A.ELIG_EFF_END_DT <= ? " +
					"  AND ORA_HASH(A.INDV_ID,?) = ?" +
					"  AND NOT EXISTS  " +
					// skip individuals that still have an open or later MA/ME eligibility row
					"  (SELECT 1 FROM CV_ED_MCI_EDG_INDIVIDUAL B  " +
					"    WHERE B.INDV_ID = A.INDV_ID   " +
					"\t    AND B.PROGRAM_CD IN ('MA','ME') " +
					"          AND ( B.ELIG_EFF_END_DT IS NULL  " +
					"              OR  " +
					"              B.ELIG_EFF_END_DT > ?" +
					"             )          )  " +
					" AND EXISTS ( SELECT 1 FROM DC_LOC_AUTHORIZATIONS C " +
					"                 WHERE C.INDV_ID=A.INDV_ID  " +
					"                   AND C.AUTH_END_DT IS NULL  " +
					"             ) " +
					"  GROUP BY A.CASE_NUM, A.INDV_ID, A.EDG_NUM ";
			// The binding order must follow the placeholders: window begin, window end, highest
			// bucket, bucket, then window end again for the NOT EXISTS check.
			List<Object> parms = new ArrayList<Object>();
			parms.add( cargo.getEligEffBeginDt());
			parms.add( cargo.getEligEffEndDt());
			// ORA_HASH(expr, n) returns a bucket from 0 to n inclusive, so numberOfInstances is
			// the highest bucket, not the count. For example, 3 gives buckets 0 to 3, and
			// currentInstanceId must lie in that range or no row can match.
			parms.add(numberOfInstances);
 			parms.add(currentInstanceId);
 			// The window end is reused here, so an individual whose MA/ME eligibility ends on the
 			// window end still qualifies. An individual with a row ending one day later is
 			// excluded.
 			parms.add( cargo.getEligEffEndDt());
			List<CvEdMciEdgIndividualCargo> v = new ArrayList<CvEdMciEdgIndividualCargo>();

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, parms);

			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			for(Map<String, Object> result : results){
				// Numeric columns arrive as BigDecimal. Long.parseLong needs an integral value, so
				// a null or fractional column throws and is rethrown as GenericRunTimeException.
				BigDecimal rs1 = (BigDecimal) result.get("EDG_NUM");
				BigDecimal rs2 = (BigDecimal) result.get("CASE_NUM");
				BigDecimal rs3 = (BigDecimal) result.get("INDV_ID");
				CvEdMciEdgIndividualCargo row = new CvEdMciEdgIndividualCargo();
				row.setEdgNum(Long.parseLong(rs1.toString()));
				row.setCaseNum(Long.parseLong(rs2.toString()));
				row.setIndvId(Long.parseLong(rs3.toString()));
				v.add(row);
			}

			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[v.size()];
			v.toArray(colrows);

			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}




    /**
     * Returns case/EDG pairs whose MA/MC (excluding the listed assistance types) or ME (only the
     * listed types) eligibility starts no later than beginDate and is open or ends no earlier than
     * endDate. A row starting after beginDate is not returned. With isParallel, only one ORA_HASH
     * bucket of CASE_NUM is read, so all EDGs of a case stay with the same instance.
     */
    public CvEdMciEdgIndividualCargo[] findQCUnivMAPosCases(int maxRows, int numberOfInst, int currentInst,Timestamp beginDate,Timestamp endDate, boolean isParallel ) throws GenericRunTimeException
    {
		List<Object> parms = new ArrayList<Object>();
		String sql = null;
		try
		{
			String MA_MC_PARALL_SQL = " SELECT /*+ parallel(A) */ A.CASE_NUM, A.EDG_NUM "+
                                      " FROM CV_ED_MCI_EDG_INDIVIDUAL A "+
                                       " WHERE A.PROGRAM_CD IN ('MA', 'MC') "+
                                       " AND ORA_HASH(CASE_NUM, ?) = ? "+
                                       " AND A.TYPE_OF_ASSISTANCE_CD NOT IN " +
                                       " ('FC4E', 'AS4E', 'TP02', 'TP13', 'REPM', 'RCHM', 'TP2T', 'RAPM', 'ASDW', 'HKEM', 'TMAP', 'MTMA', 'NRHM', 'NSMH', 'RUMM') "+
                                       " AND A.ELIG_EFF_BEGIN_DT <= ? "+
                                       " AND (A.ELIG_EFF_END_DT >= ? OR A.ELIG_EFF_END_DT IS NULL) "+
                                       " GROUP BY A.CASE_NUM, A.EDG_NUM ";

           String ME_PARALL_SQL = " SELECT /*+ parallel(A) */ A.CASE_NUM, A.EDG_NUM "+
                                  " FROM CV_ED_MCI_EDG_INDIVIDUAL A "+
                                  " WHERE A.PROGRAM_CD ='ME' "+
                                  " AND ORA_HASH(CASE_NUM, ?) = ? "+
                                  " AND A.TYPE_OF_ASSISTANCE_CD IN " +
                                  " ('TP03', 'TP18', 'TP19', 'TP21', 'TP22', 'TA10', 'ADMA', 'G2SM', "+
                                  " 'FTWM', 'HCCM', 'CHWM', 'SSIT', 'SEDM') "+
                                  " AND A.ELIG_EFF_BEGIN_DT <= ? "+
                                  " AND (A.ELIG_EFF_END_DT >= ? OR A.ELIG_EFF_END_DT IS NULL) "+
                                  " GROUP BY A.CASE_NUM, A.EDG_NUM ";

           String MA_MC_SQL = " SELECT /*+ parallel(A) */ A.CASE_NUM, A.EDG_NUM "+
                              " FROM CV_ED_MCI_EDG_INDIVIDUAL A "+
                              " WHERE A.PROGRAM_CD IN ('MA', 'MC') "+
                              " AND A.TYPE_OF_ASSISTANCE_CD NOT IN " +
                              " ('FC4E', 'AS4E', 'TP02', 'TP13', 'REPM', 'RCHM', 'TP2T', 'RAPM', 'ASDW', 'HKEM', 'TMAP', 'MTMA', 'NRHM', 'NSMH', 'RUMM') "+
                              " AND A.ELIG_EFF_BEGIN_DT <= ? "+
                              " AND (A.ELIG_EFF_END_DT >= ? OR A.ELIG_EFF_END_DT IS NULL) "+
                              " GROUP BY A.CASE_NUM, A.EDG_NUM ";

           String ME_SQL = " SELECT /*+ parallel(A) */ A.CASE_NUM, A.EDG_NUM "+
                           " FROM CV_ED_MCI_EDG_INDIVIDUAL A "+
                           " WHERE A.PROGRAM_CD ='ME' "+
                           " AND A.TYPE_OF_ASSISTANCE_CD IN " +
                           " ('TP03', 'TP18', 'TP19', 'TP21', 'TP22', 'TA10', 'ADMA', 'G2SM', "+
                           " 'FTWM', 'HCCM', 'CHWM', 'SSIT', 'SEDM') "+
                           " AND A.ELIG_EFF_BEGIN_DT <= ? "+
                           " AND (A.ELIG_EFF_END_DT >= ? OR A.ELIG_EFF_END_DT IS NULL) "+
                           " GROUP BY A.CASE_NUM, A.EDG_NUM ";

			if(isParallel){
                // UNION ALL keeps both halves' rows. GROUP BY removes repeats only within each
                // half, so a pair matching both program groups comes back twice.
                sql = MA_MC_PARALL_SQL + " UNION ALL " + ME_PARALL_SQL;
				// Each half has its own placeholders, so the hash and date values are bound once
				// per half in the same order: highest bucket, bucket, beginDate, endDate.
				parms.add(numberOfInst);
				parms.add(currentInst);
				parms.add(beginDate);
				parms.add(endDate);
				parms.add(numberOfInst);
				parms.add(currentInst);
				parms.add(beginDate);
				parms.add(endDate);
			} else {
                sql = MA_MC_SQL + " UNION ALL " + ME_SQL;
				// Without hashing, each half takes only beginDate and endDate.
				parms.add(beginDate);
				parms.add(endDate);
				parms.add(beginDate);
				parms.add(endDate);
			}

			List<CvEdMciEdgIndividualCargo> v = new ArrayList<CvEdMciEdgIndividualCargo>();

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, parms);

			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			for(Map<String, Object> result : results){
				BigDecimal rs1 = (BigDecimal) result.get("EDG_NUM");
				BigDecimal rs2 = (BigDecimal) result.get("CASE_NUM");
				CvEdMciEdgIndividualCargo row = new CvEdMciEdgIndividualCargo();
				row.setEdgNum(Long.parseLong(rs1.toString()));
				row.setCaseNum(Long.parseLong(rs2.toString()));
				v.add(row);
			}

			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[v.size()];
			v.toArray(colrows);

			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CvEdMciEdgIndividualCargo[] findbyMedicareOnlyElig(int maxRows,CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException{
		try 
        {
			// Medicare-only rows: program MC with status EA or EC whose eligibility starts by the
			// cargo's begin date and is open or ends no earlier than its end date.
			String whereClause = 	" PROGRAM_CD = 'MC' AND PART_STATUS_CD IN ('EA','EC')"+
								 " AND ELIG_EFF_BEGIN_DT <= " + cargo.getEligEffBeginDt() +	
								 " AND (ELIG_EFF_END_DT >= " + cargo.getEligEffEndDt() + 
								 " OR ELIG_EFF_END_DT is null) ";

			Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);

		}
        catch (Exception e) 
        {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}

	/**
	 * Same filter as findbyMedicareOnlyElig, narrowed to one ORA_HASH bucket of INDV_ID over
	 * numInstances plus one buckets.
	 */
	public CvEdMciEdgIndividualCargo[] findbyMedicareOnlyEligParallel(int maxRows,CvEdMciEdgIndividualCargo cargo, int numInstances, int instNum) throws GenericRunTimeException
	{
		try 
        {
			String whereClause = 	" PROGRAM_CD = 'MC' AND PART_STATUS_CD IN ('EA','EC')"+
								 " AND ELIG_EFF_BEGIN_DT <= " + cargo.getEligEffBeginDt() +	
								 " AND (ELIG_EFF_END_DT >= " + cargo.getEligEffEndDt() + 
								 " OR ELIG_EFF_END_DT is null) "+
								 "AND ORA_HASH(INDV_ID, "+numInstances+") = ? "; 

			Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
		}
        catch (Exception e) 
        {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}
	
	public CvEdMciEdgIndividualCargo[] findByCaseEDGNum(int maxRows,CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException
	{
		try 
        {
			// Rows of one case with the listed assistance types and status EA or EC that are open
			// or end no earlier than the compared value.
			String whereClause = 	" CASE_NUM = " + cargo.getCaseNum() +	
								 " AND TYPE_OF_ASSISTANCE_CD in ('TP13','SSIT','SSIA','TA22','SSPC')"+
								 " and (elig_eff_end_Dt is null or elig_eff_End_Dt >= "+cargo.getEdgNum()+" ) " +
								 "and part_status_cd in ('EA','EC') " ;

			Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
		}
        catch (Exception e) 
        {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}	
	
	
	//retroactive
	public CvEdMciEdgIndividualCargo[] findByRetroSDX( int maxRows , CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		CvEdMciEdgIndividualCargo[] colrows = null;
		try {
				// In Oracle a NULL sorts first under DESC, so open-ended rows come first, then the
				// latest end date. Ties are broken by program code descending: SS, ME, MC, then
				// MA.
				String WHERE_SQL = " WHERE indv_id = ? and program_Cd in ('MA','ME','MC','SS') and part_status_Cd in ('EA','EC') and (elig_Eff_end_Dt is null or elig_eff_end_Dt >= ?)  ";
				WHERE_SQL = WHERE_SQL + " order by elig_Eff_end_Dt desc,program_Cd desc ";
								
				List<Object> parms = new ArrayList<Object>();
				parms.add(cargo.getIndvId());
				parms.add(cargo.getEligEffEndDt());
					
				SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), WHERE_SQL.toString(), parms);
				Collection<Map<String, Object>> results = command.execute();
	
	            List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
	            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	
	            cargoPopulator.setMapper(new CargoPropertyMapper());
	            for (Map<String, Object> result : results)
	            {
	                CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
	                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	                populator.execute();
	                resultList.add(newCargo);
	            }
	
	            colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
	            resultList.toArray(colrows);
	            return colrows;
		} catch ( Exception e ) {
			throw new GenericRunTimeException ( e.getMessage() , e );
		}
	}
	
	//retroactive
	public CvEdMciEdgIndividualCargo[] findByNonMARetroSDX( int maxRows , CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		CvEdMciEdgIndividualCargo[] colrows = null;
		try {
				// ROWNUM <= 1 means at most one row comes back.
				String WHERE_SQL = " WHERE indv_id = ? and program_Cd in ('MA','ME') and part_status_Cd in ('EA','EC')  AND ROWNUM <= 1 ";
				WHERE_SQL = WHERE_SQL + " order by elig_Eff_end_Dt desc ";
								
				List<Object> parms = new ArrayList<Object>();
				parms.add(cargo.getIndvId());
					
				SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), WHERE_SQL.toString(), parms);
				Collection<Map<String, Object>> results = command.execute();
	
	            List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
	            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	
	            cargoPopulator.setMapper(new CargoPropertyMapper());
	            for (Map<String, Object> result : results)
	            {
	                CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
	                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	                populator.execute();
	                resultList.add(newCargo);
	            }
	
	            colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
	            resultList.toArray(colrows);
	            return colrows;
		} catch ( Exception e ) {
			throw new GenericRunTimeException ( e.getMessage() , e );
		}
	}	
	

	public CvEdMciEdgIndividualCargo[] findByIndvIdActiveMA (int maxRows ,CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Only open-ended MA/ME rows of the individual; any row with an end date is left out.
			String whereClause = "INDV_ID=  " + cargo.getIndvId() + " AND PROGRAM_CD IN ('MA','ME') AND ELIG_EFF_END_DT IS NULL";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Finds, for one ORA_HASH partition of individuals, those with an active eligibility of the listed
	 * assistance types (or a TF/RE one ended within the given date range) and those with open
	 * SS/RD/RQ unearned income.
	 **/

	public CvEdMciEdgIndividualCargo[] findByAllIndvHHC(int maxRows, CvEdMciEdgIndividualCargo cargo, int numInstances, int instNum) throws GenericRunTimeException
	{

		CvEdMciEdgIndividualCargo[] colrows = null;

		try
		{

			// UNION, not UNION ALL, so an individual found in both tables or in several
			// eligibility rows appears once. The alias indvId lets CargoPropertyMapper fill the
			// cargo's individual id.
			String WHERE_SQL = 	" SELECT /*+ full(CV) parallel(CV 8)*/ CV.INDV_ID as indvId " +
								"\tFROM CV_ED_MCI_EDG_INDIVIDUAL CV  " +
								"WHERE ((CV.TYPE_OF_ASSISTANCE_CD IN " +
								"\t\t\t ('TP01', 'RAPC', 'REPM', 'SDAC', 'AMPM', 'TP09') " +
								"\t AND CV.PROGRAM_CD IN ('MA','ME','TF','FS','RE') AND CV.PART_STATUS_CD IN ('EA','EC') AND CV.ELIG_EFF_END_DT IS NULL) " +
								"\t OR ( CV.TYPE_OF_ASSISTANCE_CD IN " +
								"\t\t\t ('TP01', 'RAPC', 'REPM', 'SDAC') AND CV.PROGRAM_CD IN ('TF','RE') " +
								"\t AND (CV.ELIG_EFF_END_DT <= ? AND CV.ELIG_EFF_END_DT >= ? ))) " +
								"\tAND ORA_HASH(INDV_ID, ? ) = ?  UNION " +
								" SELECT /*+ full(DCI) parallel(DCI 8)*/ DCI.INDV_ID " +
								"\tFROM DC_UNEARNED_INCOME DCI  " +
								"WHERE DCI.EFF_END_DT IS NULL " +
								"\t AND DCI.UNEARNED_INCOME_TYPE_CD IN ('SS','RD','RQ') AND ORA_HASH(INDV_ID, ? ) = ? "; 

			List<Object> parms = new ArrayList<Object>();
			// The end date is bound first because the "<=" comparison precedes the ">=" one. The
			// window is therefore begin <= ELIG_EFF_END_DT <= end.
			parms.add(cargo.getEligEffEndDt());
			parms.add(cargo.getEligEffBeginDt());
			// Both selects filter on the same bucket, so an individual is kept or dropped by both
			// halves together.
			parms.add(numInstances);
			parms.add(instNum);
			parms.add(numInstances);
			parms.add(instNum);

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), WHERE_SQL.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();

			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results)
			{
				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public CvEdMciEdgIndividualCargo[] findByActiveIndvWthToa(int maxRows, CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		try {
			// The ORDER BY CASE ranks TP01 first through TP09 last, so the first element of the
			// result holds the highest-ranked assistance type.
			String whereClause = new StringBuilder()
			 .append("INDV_ID =").append(cargo.getIndvId())
			 .append(" AND (ELIG_EFF_END_DT IS NULL OR  ELIG_EFF_END_DT >=")
			 .append(DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt())).append(" ) ")
			 .append(" AND PART_STATUS_CD IN ('EA','EC') AND TYPE_OF_ASSISTANCE_CD IN ('TP01','RAPC',")
			 .append(" 'REPM','SDAC','AMPM','TP09') ")
			 .append("\tAND PROGRAM_CD IN ('MA','ME','TF','FS','RE') ORDER BY CASE TYPE_OF_ASSISTANCE_CD ")
			 .append(" WHEN 'TP01'  THEN 1 ")
			 .append(" WHEN 'RAPC'  THEN 2 WHEN 'REPM'  THEN 3 WHEN 'SDAC'  THEN 4 ")
			 .append(" WHEN 'AMPM'  THEN 5 WHEN 'TP09'  THEN 6 END ").toString() ;

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CvEdMciEdgIndividualCargo[] findActiveHHCByCaseEdg(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException{
		try {
			// Any MA, ME or MC row qualifies whatever its assistance type; the type list only adds
			// TF, FS and RE rows. There is no DISTINCT, so an individual with several matching
			// rows is returned once per row.
			String sql = 
				"SELECT INDV_ID as INDV_ID " +
				"FROM CV_ED_MCI_eDG_INDIVIDUAL  WHERE CASE_NUM = ? " +
				"AND EDG_NUM = ?   " +					  
				"AND PART_STATUS_CD IN ('EA','EC')  " +
				"AND ((TYPE_OF_ASSISTANCE_CD IN ('TP01','RAPC','REPC','SDAC','AMPM','TP09') " +
				"\tAND PROGRAM_CD IN ('MA','ME','TF','FS','RE')) " +
				"OR PROGRAM_CD IN ('MA','ME','MC'))  " +
				"AND (ELIG_EFF_END_DT IS NULL OR ELIG_EFF_END_DT >= ?)";		

			// Bound in placeholder order: case number, EDG number, then the end date that open or
			// later-ending rows must reach.
			List<Object> parms = new ArrayList<Object>();
			parms.add(cargo.getCaseNum());
			parms.add(cargo.getEdgNum());	
            parms.add(cargo.getEligEffEndDt());

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();

			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results){
				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
