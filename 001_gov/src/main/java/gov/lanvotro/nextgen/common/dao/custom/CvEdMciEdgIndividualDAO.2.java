package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvEdMciEdgIndividualGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Finder methods that build SQL where-clauses or queries for individuals, EDGs and cases,
 * then return the matching cargo objects.
 */
public class CvEdMciEdgIndividualDAO extends CvEdMciEdgIndividualGenDAO
{
    /**
     * Finds the case numbers of open MA individuals whose cooperation status is
     * non-compliant and whose case application falls within six months of the as-of date.
     * @param maxRows
     * @param cargo - the as-of date is taken from eligEffEndDt
     * @return CvEdMciEdgIndividualCargo[] holding only the case numbers
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByNonComplaintFor6Months(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        try {
            Timestamp asofDate = cargo.getEligEffEndDt();
            // The month end is the upper bound for the cooperation begin date, while the as-of
            // date itself is the lower bound for its end date.
            Timestamp lastDayOfMonth = BiUtils.getLastDayOfMonth(asofDate);
            CvEdMciEdgIndividualCargo[] cvEdMciCargoArray = null;
            StringBuffer sqlQuery = new StringBuffer();
            sqlQuery.append("select * from cv_ed_mci_edg_individual cv, dc_case_program dcp,");
            sqlQuery.append(" v_aca_cooperation_sts coopSt where cv.case_num = dcp.case_num and cv.program_cd = 'MA'and cv.type_of_assistance_cd in");
            sqlQuery.append(" ('MA10','MA20','MA30','MA35','MA40','MA50','MA60') and cv.elig_eff_end_dt is null and dcp.prog_cd = 'MA' and dcp.hist_nav_ind in ('S','P')");
            // last_day(add_months(application_dt, 6)) is the month end six months after the
            // application. An application on the 15th of month M stays in range through the last
            // day of month M+6.
            sqlQuery.append(" and cv.indv_id = coopSt.indv_id and last_day(add_months(dcp.application_dt,6)) >="
                    + DateFormatter.getDateForWhereClause(asofDate) + " and coopSt.cocd_cd in ('NC','NCP','NCPC')");
            // Only the latest cooperation record counts: the one with the highest COPS_APPL_SEQ
            // for the same COPS_ID_SEQ among rows that begin by the month end and are still open
            // on the as-of date.
            sqlQuery.append(" and coopSt.Cops_Appl_Seq = (SELECT MAX(MAXTABLE.COPS_APPL_SEQ) FROM CHM_COOPERATION_STS MAXTABLE WHERE MAXTABLE.COPS_ID_SEQ = coopSt.COPS_ID_SEQ");
            sqlQuery.append(" AND MAXTABLE.COOPERATION_BEGIN_DT <= "
                    + DateFormatter.getDateForWhereClause(lastDayOfMonth) + "");
            sqlQuery.append(" AND (MAXTABLE.COOPERATION_END_DT >= " + DateFormatter.getDateForWhereClause(asofDate)
                    + " OR MAXTABLE.COOPERATION_END_DT IS NULL))");
            try {
                SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString());
                ArrayList results = (ArrayList) command.execute();
                int size = results.size();
                int i = 0;
                // Only CASE_NUM is copied into each cargo, and every other field keeps its
                // default. There is one cargo per joined row, so a case can appear more than once.
                cvEdMciCargoArray = new CvEdMciEdgIndividualCargo[size];
                Iterator iter = results.iterator();
                while (iter.hasNext()) {
                    Map aMap = (Map) iter.next();
                    CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
                    // Read through toString so it works whatever numeric type the driver returns
                    // for the column.
                    long caseNum = Long.valueOf(aMap.get("CASE_NUM").toString());
                    newCargo.setCaseNum(caseNum);
                    cvEdMciCargoArray[i] = newCargo;
                    i++;
                }
                return cvEdMciCargoArray;
            } catch (Exception aExp) {
                throw new GenericRunTimeException(aExp.getMessage(), aExp);
            }
        } catch (Exception aExp) {
            throw new GenericRunTimeException(aExp.getMessage(), aExp);
        }
    }

    public CvEdMciEdgIndividualCargo[] findByIndvidual(int maxRows,CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvidual maxRows= " + maxRows + " cargo=" + cargo);
     	try { //declaring and initializing variables
    	    Map map = new HashMap();
    	    // Matches on individual id only, and every program and EDG record of that individual
    	    // is returned.
    	    map.put("INDV_ID",cargo.getIndvId());
    		return ((CvEdMciEdgIndividualCargo[])getReturnCargo(map));
    	} catch (Exception aExp) {
		throw new GenericRunTimeException(aExp.getMessage(), aExp);
    	}
    }

    public CvEdMciEdgIndividualCargo[] findByIndvId(int maxRows, long aIndvId, java.sql.Timestamp aEligBeginDate) throws GenericRunTimeException {    	
        Map map = new java.util.HashMap();
        try {
            // The ORDER BY rides at the end of the ready where clause, returning records that
            // began strictly before aEligBeginDate, oldest creation first.
            String whereClause = "INDV_ID = " + aIndvId + "  AND ELIG_EFF_BEGIN_DT < " + gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClause(aEligBeginDate) + " ORDER BY CREATE_DT";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return ((CvEdMciEdgIndividualCargo[]) getReturnCargo(map));
        } catch (Exception aExp) {
            throw new GenericRunTimeException(aExp.getMessage(), aExp);
        }
    }

   /**
     * Find by all case individual
     * @param maxRows
     * @param tsBegDate
     * @param tsEndDate
     * @param indvList
     * @return CvEdMciEdgIndividualCargo[]
     * @throws GenericRunTimeException
     */    
    public CvEdMciEdgIndividualCargo[] findByAllCaseIndv(int maxRows, java.sql.Timestamp tsBegDate,java.sql.Timestamp tsEndDate,String indvList)throws GenericRunTimeException {
        Map map = new java.util.HashMap();
        try {
            // A record matches only if it covers the whole range: it begins on or before tsBegDate
            // and is open or ends on or after tsEndDate. indvList must hold at least one numeric
            // id.
            String whereClause = "INDV_ID IN(" + toIdList(indvList) + ")" +" AND " +
                                 "ELIG_EFF_BEGIN_DT  <= " +
                                 gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClause(tsBegDate) +" AND (" +
                                 "ELIG_EFF_END_DT >=  " +gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClause(tsEndDate)+" OR ELIG_EFF_END_DT IS NULL)";

            map.put("READY_WHERE_CLAUSE", whereClause);
            return ((CvEdMciEdgIndividualCargo[]) getReturnCargo(map));
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

	/**
	 * @param maxRows
	 * @param tsBegDate
	 * @param tsEndDate
	 * @param lCaseNum
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByCaseIndv(int maxRows, java.sql.Timestamp tsBegDate,java.sql.Timestamp tsEndDate, long lCaseNum)
		throws GenericRunTimeException {

		try {
			// The individuals come from the case through DC_CASE_INDIVIDUAL, limited to
			// HIST_NAV_IND 'S' or 'P', with the same full-range coverage rule as
			// findByAllCaseIndv.
			String sql = "Select A.*, A.rowid AS R from CV_ED_MCI_EDG_INDIVIDUAL A, DC_CASE_INDIVIDUAL B "
					  + "Where B.CASE_NUM = ?" 
					  + "AND A.INDV_ID = B.INDV_ID  "	
				      + "AND A.ELIG_EFF_BEGIN_DT  <= CAST( ? AS DATE)" 
				      + "AND (A.ELIG_EFF_END_DT >= CAST ( ? AS DATE) OR  A.ELIG_EFF_END_DT is Null ) "
					  + "AND B.HIST_NAV_IND IN ('S','P') ";

			// Parameters must stay in placeholder order: case number, begin date, end date. The
			// dates are passed as text and cast to DATE in the SQL.
			List parms = new ArrayList();
			parms.add(new Long(lCaseNum));
		    parms.add(gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereNoCast(tsBegDate));
			parms.add(gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereNoCast(tsEndDate));
			
			SQLCommand command = getSqlCommandForUpdate(sql.toString(), parms);

			// Each row map is copied into a new cargo by property name through
			// CargoPropertyMapper. The result is an empty array when no row matches.
			Collection results = command.execute();
			java.util.List resultList = new java.util.ArrayList();
			//Populate the cargo object
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			Iterator iter = results.iterator();
			while (iter.hasNext()) {
				Map aMap = (Map) iter.next();
				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(aMap, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception aExp) {
			throw new GenericRunTimeException(aExp.getMessage(), aExp);
			}
	}//end of method	
	
	
	/**
	 * Finds all MA and ME programs of a case from CV_ED_MCI_EDG_INDIVIDUAL.
	 * 
	 * @param maxRows
	 * @param lCaseNum
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByCaseProgram(int maxRows, long lCaseNum)
		throws GenericRunTimeException {

		try {
		 // Ordered by individual and then newest begin date first, so each individual's latest MA
		 // or ME record leads that individual's rows.
		 String sql = "Select A.*, A.rowid from CV_ED_MCI_EDG_INDIVIDUAL A " 
			     + "Where A.CASE_NUM = ? "
			     + "AND A.PROGRAM_CD IN ('MA','ME') " 
			     + "ORDER BY A.INDV_ID, A.ELIG_EFF_BEGIN_DT DESC";

		List parms = new ArrayList();
		parms.add(new Long(lCaseNum));
		 
		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sql.toString(), parms);
		Collection results = command.execute();

		java.util.List resultList = new java.util.ArrayList();
		
		//Populate the cargo object
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

		Iterator iter = results.iterator();
		while (iter.hasNext()) {
			 Map aMap = (Map) iter.next();
			 
			 CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
			 ObjectPopulator populator = new ObjectPopulator(aMap, newCargo, cargoPopulator);
			 populator.execute();
			 resultList.add(newCargo);
		}
		
		CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
 
		} catch (Exception aExp) {
			throw new GenericRunTimeException(aExp.getMessage(), aExp);
		}
	}
	
	/**
	 * Find all MA and ME program records of the listed individuals.
	 * @param maxRows
	 * @param sIndvList
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByCaseProgramIndv(int maxRows, String sIndvList)
		throws GenericRunTimeException {

		try {
		 // Same ordering as findByCaseProgram. The ids are placed in the text after passing
		 // through toIdList.
		 String sql = "Select A.*, A.rowid from CV_ED_MCI_EDG_INDIVIDUAL A " 
	         + "Where A.INDV_ID in(" + toIdList(sIndvList) + ")" 
	         + "AND A.PROGRAM_CD IN ('MA','ME') " 
	         + "ORDER BY A.INDV_ID, A.ELIG_EFF_BEGIN_DT DESC";
		 
		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sql.toString());
		Collection results = command.execute();

		java.util.List resultList = new java.util.ArrayList();
				
			//Populate the cargo object
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
	
			Iterator iter = results.iterator();
			while (iter.hasNext()) {
				 Map aMap = (Map) iter.next();
				 
				 CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				 ObjectPopulator populator = new ObjectPopulator(aMap, newCargo, cargoPopulator);
				 populator.execute();
				 resultList.add(newCargo);
			}
			
			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
								
		} catch (Exception aExp) {
			throw new GenericRunTimeException(aExp.getMessage(), aExp);
		}
	}
	
	
    /**
     * Find by EDG Number for the input individual.
     * @param maxRows
     * @param cargo
     * @param payBegDt
     * @param prevPayBegDt
     * @return
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByEdgNum(int maxRows,
            CvEdMciEdgIndividualCargo cargo, String payBegDt,
            String prevPayBegDt) throws GenericRunTimeException {
        try {
            // Months are compared as 'yyyy/mm' text, so payBegDt and prevPayBegDt must use the
            // same zero-padded format for text order to match date order. A record matches if it
            // begins in or before the payBegDt month and is open or ends in or after the
            // prevPayBegDt month. Placeholder order is individual, program, EDG number, payBegDt,
            // prevPayBegDt.
            String sql = "Select A.*, rowid FROM CV_ED_MCI_EDG_INDIVIDUAL A "
                       + "WHERE INDV_ID = ? "
                       + "AND PROGRAM_CD = ? "
                       + " AND EDG_NUM = ? "
                       + " AND TO_CHAR(ELIG_EFF_BEGIN_DT, 'yyyy/mm') <= ? "
                       + "AND (ELIG_EFF_END_DT IS NULL "
                       + " OR TO_CHAR(ELIG_EFF_END_DT, 'yyyy/mm') >= ?) "
                       + " ORDER BY ELIG_EFF_BEGIN_DT DESC";

            List parms = new ArrayList();
            parms.add(new Long(cargo.getIndvId()));
            parms.add(cargo.getProgramCd());
            parms.add(new Long(cargo.getEdgNum()));
            parms.add(payBegDt);
            parms.add(prevPayBegDt);
            
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sql.toString(), parms);
                 Collection results = command.execute();

                 java.util.List resultList = new java.util.ArrayList();
                
                 //Populate the cargo object
                 DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                 cargoPopulator.setMapper(new CargoPropertyMapper());

                 Iterator iter = results.iterator();
                 while (iter.hasNext()) {
                     Map aMap = (Map) iter.next();
                     CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
                     ObjectPopulator populator = new ObjectPopulator(aMap, newCargo, cargoPopulator);
                     populator.execute();
                     resultList.add(newCargo);
                 }
                 CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
                 resultList.toArray(colrows);
                 return colrows;
        } catch (Exception aExp) {
            throw new GenericRunTimeException(aExp.getMessage(), aExp);
        }
    }
    
    
    /**
     * Find open records of the listed individuals excluding their <code>EdgNum</code>s.
     * @param maxRows
     * @param cargoList list of CvEdMciEdgIndividualCargo
     * @return
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByIndividual(int maxRows,List cargoList)throws GenericRunTimeException {
        Map map = new java.util.HashMap();
        try {
	         StringBuffer whereClause = new StringBuffer();
	         whereClause.append(" (");
	         whereClause.append("CV_ED_MCI_EDG_INDIVIDUAL.INDV_ID");
	         whereClause.append(" IN (");
        	 // The IN list takes each cargo's individual id, and the NOT IN list below takes each
        	 // cargo's EDG number. An empty list produces empty parentheses, so at least one cargo
        	 // is required.
        	 for(int i =0 ; i<cargoList.size();i++){
                 if(i!=0){
                  whereClause.append(",");
                 }
                 CvEdMciEdgIndividualCargo cargo = (CvEdMciEdgIndividualCargo)cargoList.get(i);
                 whereClause.append(cargo.getIndvId());
             }
	         whereClause.append(")");

             // Any listed EDG number is excluded for every listed individual, not just for the
             // cargo that carries it.
             whereClause.append(" AND ");
             whereClause.append("CV_ED_MCI_EDG_INDIVIDUAL.EDG_NUM");
             whereClause.append(" NOT IN (");
        	 for(int i =0 ; i<cargoList.size();i++){
                 if(i!=0){
                  whereClause.append(",");
                 }
                 CvEdMciEdgIndividualCargo cargo = (CvEdMciEdgIndividualCargo)cargoList.get(i);
                 whereClause.append(cargo.getEdgNum());
             }
	         whereClause.append(")");
	         
	         whereClause.append(" AND ");
	         whereClause.append("ELIG_EFF_END_DT");
	         whereClause.append(" IS NULL");
	         
	         // Closes the parenthesis opened at the start so the three conditions stay grouped as
	         // one clause.
	         whereClause.append(")");

            map.put("READY_WHERE_CLAUSE", whereClause);
            return ((CvEdMciEdgIndividualCargo[]) getReturnCargo(map));
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    /**
     * <p> This method returns an array of CvEdmMciEdgIndividualCargos for a given
     * EdgNum for a Program
     * This will return specific programs that match the required criteria.
     * @param maxRows
     * @param cargo - The edg number and program. Needs to be populated
     * @return CvEdMciEdgIndividualCargo[]
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByEdgNumber(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo cargo )throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException 
    {
        Debug.println("findByEdgNumber maxRows= " + maxRows + " cargo=" + cargo);

        try {
            Map map = new HashMap();
            // Both the EDG number and the program code must be set on the cargo, since both go
            // into the match.
            map.put("EDG_NUM",cargo.getEdgNum());
            map.put("PROGRAM_CD",cargo.getProgramCd());

            return ((CvEdMciEdgIndividualCargo[]) getReturnCargo(map));
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }

    }

    /**
     * This method is used to find active Individual 
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByActiveIndividual(int maxRows, CvEdMciEdgIndividualCargo cargo)
    throws GenericRunTimeException {
        
        Debug.println("findByActiveIndividual maxRows= " + maxRows + " cargo=" + cargo);

        Map map = new HashMap();

        try { //declaring and initializing variables

            // The cargo's eligEffEndDt serves as the as-of date. A record is active if it is open
            // or ends on or after that date.
            String whereClause = " INDV_ID = " + cargo.getIndvId() 
                                 + " AND (ELIG_EFF_END_DT IS NULL OR "
                                 + " ELIG_EFF_END_DT >= " + DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt()) + " )";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return ((CvEdMciEdgIndividualCargo[]) getReturnCargo(map));
        } catch (Exception aExp) {
            throw new GenericRunTimeException(aExp.getMessage(), aExp);
        }

    }

	/**
	 * Find program related eligibility for a given family member.
	 *
     * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByProgActiveCases(int maxRows,
			CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByProgActiveCases maxRows= " + maxRows + " cargo=" + cargo);

		Map map = new HashMap();
		try {
			// Two alternatives. MA, MC, TF and FS records must cover the period: begun by the
			// begin date and open or ending on or after the end date. LI records must begin after
			// the last day of the month three months before the begin date. For a begin date in
			// month M that means month M-2 or later, and the record must be open or end by the end
			// date.
			String whereClause = " ((PROGRAM_CD    IN ('MA', 'MC','TF','FS')  AND ELIG_EFF_BEGIN_DT <= " +
			 					 DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()) + " " +
			 					 " AND (ELIG_EFF_END_DT  IS NULL " +
			 					 " OR ELIG_EFF_END_DT    >= " + 
			 					 DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt()) + ")) " + 
			 					 " OR (PROGRAM_CD         = 'LI' " + 
			 					 " AND ELIG_EFF_BEGIN_DT > LAST_DAY(ADD_MONTHS(" +
			 					 DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()) + ",-3)) " + 
			 					 " AND (ELIG_EFF_END_DT  IS NULL " + 
			 					 " OR ELIG_EFF_END_DT    <= " +
			 					 DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt())+ ")) ) ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return ((CvEdMciEdgIndividualCargo[]) getReturnCargo(map));
		} catch (Exception aExp) {
			throw new GenericRunTimeException(aExp.getMessage(), aExp);
		}
	}

	
	/**
	 * Find program related eligibility for a given family member, using the same
	 * criteria as findByProgActiveCases, restricted to programs with status 'AP'.
	 *
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByActiveProgStatusCd(int maxRows,CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByActiveProgStatusCd maxRows= " + maxRows + " cargo=" + cargo);

		Map map = new HashMap();
		try {
			// Same eligibility criteria as findByProgActiveCases. The cross join makes one copy of
			// each row per 'AP' row of DC_CASE_PROGRAM, and DISTINCT collapses those copies.
			String sql = "\tSELECT  DISTINCT a.* " +
						 "\tFROM CV_ED_MCI_EDG_INDIVIDUAL a  " +
						 "\tCROSS JOIN DC_CASE_PROGRAM b  " +
						 "\tWHERE ((a.PROGRAM_CD    IN ('MA', 'MC', 'TF', 'FS') " +
						 "\tAND a.ELIG_EFF_BEGIN_DT <= " +
						 DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()) + " " +
						 "\tAND (a.ELIG_EFF_END_DT  IS NULL " + 
						 "\tOR a.ELIG_EFF_END_DT    >= " +
						 DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt())+ ")) " + 
						 "\tOR (a.PROGRAM_CD         = 'LI' " + 
						 "\tAND a.ELIG_EFF_BEGIN_DT  > LAST_DAY(ADD_MONTHS(" +
						 DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()) + ",-3)) " + 
						 "\tAND (a.ELIG_EFF_END_DT  IS NULL " + 
						 "\tOR a.ELIG_EFF_END_DT    <= " +
						 DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt())+ ")) ) " +
						 "\tAND b.PROG_STATUS_CD     = 'AP'      " ;
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sql.toString());
			Collection results = command.execute();

			java.util.List resultList = new java.util.ArrayList();
			
				//Populate the cargo object
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
		
				Iterator iter = results.iterator();
				while (iter.hasNext()) {
					 Map aMap = (Map) iter.next();
					 CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
					 ObjectPopulator populator = new ObjectPopulator(aMap, newCargo, cargoPopulator);
					 populator.execute();
					 resultList.add(newCargo);
				}
				
				CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
									
		} catch (Exception aExp) {
			throw new GenericRunTimeException(aExp.getMessage(), aExp);
		}
	}

	

    /**
     * Find records of the listed individuals for the program, excluding the specified <code>EdgNum</code>.
     * @param maxRows
     * @param cargo
     * @param indvList
     * @param payBegDt
     * @param prevPayBegDt
     * @return
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByExistingEdgNum(int maxRows, CvEdMciEdgIndividualCargo cargo, String indvList, String payBegDt,String prevPayBegDt)throws GenericRunTimeException {
        Debug.println("findByExistingEdgNum maxRows= " + maxRows + " cargo=" + cargo);

        try {
            // Unlike findByEdgNum, the end month must be strictly after prevPayBegDt, and the
            // given EDG number is excluded rather than required. Individual ids go into the text
            // through toIdList, so only the program, EDG number and the two 'yyyy/mm' months are
            // bound, in that order.
            String sql = "Select A.*, rowid FROM CV_ED_MCI_EDG_INDIVIDUAL A "
                       + "WHERE INDV_ID IN (" + toIdList(indvList) + " ) "
                       + " AND PROGRAM_CD = ? "
                       + " AND  EDG_NUM <> ? "
                       + " AND TO_CHAR(ELIG_EFF_BEGIN_DT, 'yyyy/mm') <= ? "
                       + " AND (ELIG_EFF_END_DT IS NULL "
                       + " OR TO_CHAR(ELIG_EFF_END_DT, 'yyyy/mm') > ?) ";

            List parms = new ArrayList();
            parms.add(cargo.getProgramCd());
            parms.add(new Long(cargo.getEdgNum()));
            parms.add(payBegDt);
            parms.add(prevPayBegDt);

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, parms);
            Collection results = command.execute();

            java.util.List resultList = new java.util.ArrayList();

            //Populate the cargo object
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            Iterator iter = results.iterator();
            while (iter.hasNext()) {
                Map aMap = (Map) iter.next();
                CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
                ObjectPopulator populator = new ObjectPopulator(aMap, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    /**
     * Turns a comma-separated id string into a numeric IN list, for example " 101, 202 ,303"
     * becomes "101,202,303". Any part that does not parse as a long throws NumberFormatException,
     * which callers wrap in GenericRunTimeException. An empty string splits into one empty part
     * and throws too.
     */
    private static String toIdList(String indvList) {
        StringBuffer ids = new StringBuffer();
        String[] parts = indvList.split(",");
        for (int i = 0; i < parts.length; i++) {
            if (i != 0) {
                ids.append(",");
            }
            ids.append(Long.parseLong(parts[i].trim()));
        }
        return ids.toString();
    }

	/**
	 * Find CvEdMciEdgIndividualCargo for the case, EDG number and individual.
	 *
	 * @param maxRows
	 * @param cargo
	 * @return CvEdMciEdgIndividualCargo[]
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByCaseEdgIndvCurrRec(int maxRows, CvEdMciEdgIndividualCargo cargo)throws GenericRunTimeException {
		try { //declaring and initializing variables
			Map map = new HashMap();
			// All three keys must be set, because each one restricts the match.
			map.put("CASE_NUM",cargo.getCaseNum());
			map.put("EDG_NUM", cargo.getEdgNum());
			map.put("INDV_ID",cargo.getIndvId());
			
			return ((CvEdMciEdgIndividualCargo[]) getReturnCargo(map));
		} catch (Exception aExp) {
			throw new GenericRunTimeException(aExp.getMessage(), aExp);
		}
	}
	
	public CvEdMciEdgIndividualCargo[] findByEdgIndvRec(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		try { //declaring and initializing variables
	
			// Only the open record, with no end date, for this EDG number and individual is
			// wanted.
			String whereClause = "EDG_NUM = " + cargo.getEdgNum() + " AND INDV_ID = " + cargo.getIndvId()+"AND  ELIG_EFF_END_DT IS NULL ";
	
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return ((CvEdMciEdgIndividualCargo[]) getReturnCargo(map));
		} catch (Exception aExp) {
			throw new GenericRunTimeException(aExp.getMessage(), aExp);
		}
	}

} // End Of Class
