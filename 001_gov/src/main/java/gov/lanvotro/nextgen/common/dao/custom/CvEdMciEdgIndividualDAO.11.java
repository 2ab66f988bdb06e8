package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvEdMciEdgIndividualGenDAO;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders over CV_ED_MCI_EDG_INDIVIDUAL. Every finder wraps any failure in
 * GenericRunTimeException, keeping the cause and message.
 */
public class CvEdMciEdgIndividualDAO extends CvEdMciEdgIndividualGenDAO
{
	private DcLogger logger = null;

    /**
    * Finds the individual's active eligibility rows for the listed assistance types and programs,
    * ordered by assistance type.
    *@param   int maxRows
    *@param   CvEdMciEdgIndividualCargo cargo
    *@exception   GenericRunTimeException wrapping any failure
    */
	public gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo[] findByActiveIndvforHHCProgram( int maxRows, CvEdMciEdgIndividualCargo cargo )
		throws GenericRunTimeException
	{
		try {
			Map map = new HashMap();
			// Assistance types outside the CASE list get a NULL sort key. Those rows, matched only
			// through PROGRAM_CD MA/ME/MC, sort after TP01..TP09 because Oracle puts NULLs last in
			// ascending order.
			String whereClause = "INDV_ID =" + cargo.getIndvId() + " AND (ELIG_EFF_END_DT IS NULL OR ELIG_EFF_END_DT >=" +
	                DateHandler.getDateForWhereClause(cargo.getEligEffEndDt()) + " AND PART_STATUS_CD IN ('EA','EC') AND ((TYPE_OF_ASSISTANCE_CD IN ('TP01','RAPC',"+
	                " 'REPC','SDAC','AMPM','TP09') "+
	                "\tAND PROGRAM_CD IN ('MA','ME','TF','FS','RE')) OR PROGRAM_CD IN ('MA','ME','MC')) ORDER BY CASE TYPE_OF_ASSISTANCE_CD "+
	                " WHEN 'TP01'  THEN 1 "+
	                " WHEN 'RAPC'  THEN 2 WHEN 'REPC'  THEN 3 WHEN 'SDAC'  THEN 4 "+
	                " WHEN 'AMPM'  THEN 5 WHEN 'TP09'  THEN 6 END ";
			// The ORDER BY travels inside this same string, so it must stay at the very end of the
			// clause.
			map.put("READY_WHERE_CLAUSE",whereClause);

			return getReturnCargo(map);

		}
		catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo[] findByCPIndvIDAndSERSSIMAprograms( int maxRows,
            gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo cargo, long ivaCpIndvID[] )
        throws GenericRunTimeException {
        CvEdMciEdgIndividualCargo[] colrows = null;
        try {
            StringBuffer subSql = new StringBuffer("");
            // The IN list is built from the ids as numeric literals. For {5, 7} it reads " ( 5 , 7
            // ) ".
            if(ivaCpIndvID != null && ivaCpIndvID.length > 0){
                subSql.append(" ( ");
                for(int i=0; i<ivaCpIndvID.length; i++){
                    subSql.append(ivaCpIndvID[i]);
                    if(ivaCpIndvID.length-1 == i){
                        subSql.append(" ) ");
                    }
                    else{
                        subSql.append(" , ");
                    }
                }
            }

            // TRUNC drops the time of day from the bound date, so any end date on or after that
            // calendar day still matches.
            String SQL = " SELECT CASE_NUM as caseNum FROM CV_ED_MCI_EDG_INDIVIDUAL CV "
                + "  WHERE CV.INDV_ID IN "+subSql.toString()
                + " AND CV.PROGRAM_CD IN ('LI', 'MA', 'ME') "
                +" AND CV.TYPE_OF_ASSISTANCE_CD IN   "
                + " ('TP13', 'TA22', 'SSIA', 'SERP', 'SERA', 'SERM', 'SERB', 'SERE','AS4E', 'ASDW', 'FCDW', 'FCTM', 'FC4E') "
                + " AND (CV.ELIG_EFF_END_DT >= TRUNC(?) OR CV.ELIG_EFF_END_DT IS NULL)";
            List<Object> parms = new ArrayList<>();
            // The one bind value fills the TRUNC(?) placeholder; the cargo's end date acts as the
            // "as of" date.
            parms.add(cargo.getEligEffEndDt());
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString(), parms);
            final Collection<Map<String, Object>> results = command.execute();

            final List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<>();
            final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            // You can also use a custom mapper
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Each row map is copied into a fresh cargo through the property mapper. Column
            // aliases such as caseNum are the keys it receives.
            for(final Map<String, Object> result : results)
            {
                final CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
                final ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                    cargoPopulator);
                // This call actually transfers data
                populator.execute();
                resultList.add(newCargo);
            }
            // The array is sized to the list so toArray fills it in place. An empty result gives a
            // zero-length array, never null.
            colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch(Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    } /* findByCPIndvIDAndSERSSIMAprograms */

	public gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo[] findByAllMiCSESIndvs( int maxRows,
	            gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo cargo )
        throws GenericRunTimeException {
           CvEdMciEdgIndividualCargo[] colrows = null;
           try {

               // EXISTS keeps only individuals who appear in DC_CHILDREN_LINK as a child or as a
               // custodial parent. The parallel hint changes only the plan, not the rows. CASE_NUM
               // > 0 and EDG_NUM > 0 drop rows with zero or negative numbers. The ORDER BY groups
               // each individual's rows by program and type, in date order.
               String sql =  "SELECT  CV.INDV_ID,CV.PROGRAM_CD,CV.TYPE_OF_ASSISTANCE_CD,CV.ELIG_EFF_BEGIN_DT,CV.ELIG_EFF_END_DT,CV.CASE_NUM,  " +
               			     "CV.EDG_NUM,CV.PART_STATUS_CD,CV.CONVERT_DT FROM CV_ED_MCI_EDG_INDIVIDUAL CV " +
               			     "WHERE CV.TYPE_OF_ASSISTANCE_CD IN('TP01', 'TP09', 'CDCS',  "+
               			     "'TP07','TP08','TP20','TP43','TP44','TP45','HKEM','G2UM','G2SM') AND CV.PROGRAM_CD IN ('FS','CD','TF','MA','ME') AND CASE_NUM > 0 AND EDG_NUM > 0 " +
               			     "AND EXISTS (SELECT  /*+ parallel(DCL 4)*/ 1 FROM DC_CHILDREN_LINK DCL " +
               			     "WHERE  (DCL.CHILD_INDV_ID = CV.INDV_ID OR DCL.CUSTODIAL_PARENT_INDV_ID = CV.INDV_ID)) " +
               			     " ORDER BY CV.INDV_ID,CV.PROGRAM_CD,CV.TYPE_OF_ASSISTANCE_CD,CV.ELIG_EFF_BEGIN_DT,CV.ELIG_EFF_END_DT  ";
               // No bind values are needed here; every filter is fixed in the text.
               SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString());
               final Collection<Map<String, Object>> results = command.execute();

               final List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<>();
               final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
               // You can also use a custom mapper
               cargoPopulator.setMapper(new CargoPropertyMapper());

               for(final Map<String, Object> result : results)
               {
                   final CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
                   final ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                       cargoPopulator);
                   // This call actually transfers data
                   populator.execute();
                   resultList.add(newCargo);
               }
               colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
               resultList.toArray(colrows);
               return colrows;
           }
           catch(Exception e) {
               throw new GenericRunTimeException(e.getMessage(), e);
           }

       } /* findByAllMiCSESIndvs */

	public gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo[] findByIndividualId( int maxRows, long individualId,
			List approvedMAcases )
        throws GenericRunTimeException {
           CvEdMciEdgIndividualCargo[] colrows = null;
           try {
        	   //Query1
               String SELECTSQL = " SELECT CASE_NUM as CASE_NUM FROM CV_ED_MCI_EDG_INDIVIDUAL ";
               // SYSDATE is the database server's clock. The other finders take their cut-off date
               // from the cargo instead.
               String WHERE_CLAUSE = " WHERE INDV_ID = ? AND PROGRAM_CD IN ('MA','ME') AND PART_STATUS_CD IN ('EA','EC') AND ( ELIG_EFF_END_DT IS NULL OR ELIG_EFF_END_DT >= SYSDATE ) ";
               //Query2
               String sql = " SELECT CASE_NUM as CASE_NUM FROM CV_ED_MCI_EDG_INDIVIDUAL "
            	   	   +" WHERE INDV_ID = ? AND PROGRAM_CD IN ('MA','ME') AND PART_STATUS_CD IN ('EA','EC') AND ( ELIG_EFF_END_DT IS NULL OR ELIG_EFF_END_DT >= SYSDATE ) ";
               List<Object> parms = new ArrayList<>();
               parms.add(individualId);
               SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
               final Collection<Map<String, Object>> results = command.execute();

               final List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<>();
               final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
               // You can also use a custom mapper
               cargoPopulator.setMapper(new CargoPropertyMapper());

               for(final Map<String, Object> result : results)
               {
                   final CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
                   final ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                       cargoPopulator);
                   // This call actually transfers data
                   populator.execute();
                   resultList.add(newCargo);
                   // Every found row is also appended to the caller's approvedMAcases, so that
                   // list grows with each call. A null list fails only once a row is found, and
                   // the failure surfaces as GenericRunTimeException.
                   approvedMAcases.add(newCargo);
               }
               colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
               resultList.toArray(colrows);
               logger.log(6,"AAAAA CvEdMciEdgIndvidualDAO:: findByIndividualId() sql is: "+sql.toString());
               return colrows;
           }
           catch(Exception e) {
               throw new GenericRunTimeException(e.getMessage(), e);
           }

       } /* findByIndividualId */

	public gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo[] findByNewBornMAtoa( int maxRows, long individualId,
			List newBornMAtoaCases )
        throws GenericRunTimeException {
           CvEdMciEdgIndividualCargo[] colrows = null;
           try {

               String SELECTSQL = " SELECT CASE_NUM as caseNum"+
               		"FROM CV_ED_MCI_EDG_INDIVIDUAL ";
               String WHERE_CLAUSE = " WHERE INDV_ID = ? AND PROGRAM_CD IN ('MA','ME') AND PART_STATUS_CD IN ('EA','EC') AND TYPE_OF_ASSISTANCE_Cd = 'TP45' ";
               // There is no end-date condition, so ended TP45 rows are returned along with open
               // ones.
               String sql = " SELECT CASE_NUM as caseNum " +
               		"FROM CV_ED_MCI_EDG_INDIVIDUAL "
            	   	+" WHERE INDV_ID = ? AND PROGRAM_CD IN ('MA','ME') AND PART_STATUS_CD IN ('EA','EC') AND TYPE_OF_ASSISTANCE_Cd = 'TP45' ";
               List<Object> parms = new ArrayList<>();
               parms.add(individualId);
               SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
               final Collection<Map<String, Object>> results = command.execute();

               final List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<>();
               final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
               // You can also use a custom mapper
               cargoPopulator.setMapper(new CargoPropertyMapper());

               for(final Map<String, Object> result : results)
               {
                   final CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
                   final ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                       cargoPopulator);
                   // This call actually transfers data
                   populator.execute();
                   resultList.add(newCargo);
               }
               colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
               resultList.toArray(colrows);
               return colrows;
           }
           catch(Exception e) {
               throw new GenericRunTimeException(e.getMessage(), e);
           }

       } /* findByNewBornMAtoa */
    /**
     * Method Desc: This method is used to find cases with SS indiviuals.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo[] findBySSIT( int maxRows, gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo cargo )
        throws GenericRunTimeException {
           CvEdMciEdgIndividualCargo[] colrows = null;
           try {

               // The query starts from open case memberships (EFF_END_DT NULL). It keeps a case
               // only when the same individual has an active SSIT MA/ME row on that same case.
               // Without TRUNC, the end date is compared with the full timestamp.
               String SELECTSQL = " SELECT CASE_NUM as caseNum"
               		+ " FROM DC_CASE_INDIVIDUAL_B DCIB WHERE INDV_ID = ? "
               		+ " AND EFF_END_DT IS NULL AND EXISTS "
               		+ " (SELECT 1 FROM CV_ED_MCI_EDG_INDIVIDUAL WHERE "
               		+ " INDV_ID = DCIB.INDV_ID AND CASE_NUM = DCIB.CASE_NUM"
               		+ " AND TYPE_OF_ASSISTANCE_CD = 'SSIT'"
               		+ " AND PROGRAM_CD IN ('MA','ME') AND PART_STATUS_CD IN ('EA','EC') " +
               		"  AND (ELIG_EFF_END_DT IS NULL OR ELIG_EFF_END_DT >= ? )) ";
			   List<Object> parms = new ArrayList<>();
			   // Bind order follows the placeholders: the individual id first, then the end date
			   // inside the subquery.
			   parms.add(Long.valueOf(cargo.getIndvId()));
			   parms.add(cargo.getEligEffEndDt());
               SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SELECTSQL.toString(), parms);
               final Collection<Map<String, Object>> results = command.execute();

               final List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<>();
               final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
               // You can also use a custom mapper
               cargoPopulator.setMapper(new CargoPropertyMapper());

               for(final Map<String, Object> result : results)
               {
                   final CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
                   final ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                       cargoPopulator);
                   // This call actually transfers data
                   populator.execute();
                   resultList.add(newCargo);
               }
               colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
               resultList.toArray(colrows);
               return colrows;
           }
           catch(Exception e) {
               throw new GenericRunTimeException(e.getMessage(), e);
           }

       } /* findBySSIT */

    /**
    * Finds case numbers of the given individuals that are not under the listed SER/SSI assistance types
    * and are eligible within the cargo's begin and end dates.
    *@param   int maxRows
    *@param   CvEdMciEdgIndividualCargo cargo
    *@exception   GenericRunTimeException wrapping any failure
    */
    public gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo[] findByCaseNumForIndvsNotSERSSIMAprograms( int maxRows,
            gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo cargo, long ivaCpIndvID[] )
        throws GenericRunTimeException {
        CvEdMciEdgIndividualCargo[] colrows = null;
        try {
            StringBuffer subSql = new StringBuffer("");
            if(ivaCpIndvID != null && ivaCpIndvID.length > 0){
                subSql.append(" ( ");
                for(int i=0; i<ivaCpIndvID.length; i++){
                    subSql.append(ivaCpIndvID[i]);
                    if(ivaCpIndvID.length-1 == i){
                        subSql.append(" ) ");
                    }
                    else{
                        subSql.append(" , ");
                    }
                }
            }
            // This exclusion list also carries 'SERS', which the IN list in
            // findByCPIndvIDAndSERSSIMAprograms does not. A row whose TYPE_OF_ASSISTANCE_CD is
            // NULL never passes a NOT IN test, so such rows are left out.
            String SQL = " SELECT CASE_NUM as caseNum FROM CV_ED_MCI_EDG_INDIVIDUAL CV "
            	+ "  WHERE CV.INDV_ID IN "+subSql.toString()
            	+ " AND CV.PROGRAM_CD IN ('FS','TF','MA','ME','MC','CD') "
            	+" AND CV.TYPE_OF_ASSISTANCE_CD NOT IN ('TP13', 'TA22', 'SSIA', 'SERP', 'SERA', 'SERM', 'SERB','SERS', 'SERE','AS4E', 'ASDW', 'FCDW', 'FCTM', 'FC4E') "
            	+ " AND (CV.ELIG_EFF_END_DT >= TRUNC(?) OR CV.ELIG_EFF_END_DT IS NULL)"
            	+ " AND CV.ELIG_EFF_BEGIN_DT <= TRUNC(?)  ";

			// Binds fill the placeholders in order: the end date goes to the first TRUNC(?) and
			// the begin date to the second. A row must start on or before the begin date and stay
			// open through the end date. With begin 1 March and end 31 March, a row from 1
			// February with no end date matches, but a row starting 15 March does not.
			List<Object> parms = new ArrayList<>();
			parms.add(cargo.getEligEffEndDt());
			parms.add(cargo.getEligEffBeginDt());
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString(), parms);
            final Collection<Map<String, Object>> results = command.execute();

            final List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<>();
            final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            // You can also use a custom mapper
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for(final Map<String, Object> result : results)
            {
                final CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
                final ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                    cargoPopulator);
                // This call actually transfers data
                populator.execute();
                resultList.add(newCargo);
            }
            colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch(Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    } /* findByCaseNumForIndvsNotSERSSIMAprograms */
    /**
     * Finds the individual's MA/ME rows with participation status EA or EC.
     *
     * @param int maxRows
     * @param CvEdMciEdgIndividualCargo cargo
     * @exception GenericRunTimeException wrapping any failure
     */
	public gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo[] findByIndvIdProgramCdPartStatusCd(
			int maxRows,
			gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByIndvIdProgramCdPartStatusCd");
		try {
			// There is no date condition, so ended rows are included.
			String whereClause = "INDV_ID = " + cargo.getIndvId() + " AND PROGRAM_CD IN ('MA','ME') AND PART_STATUS_CD IN ('EA','EC') ";
			Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

   /**
	 * Finds the individual's rows for the cargo's program that are open on or
	 * after the given date.
	 *
	 * @param int
	 *            maxRows
	 * @param CvEdMciEdgIndividualCargo
	 *            cargo
	 * @exception GenericRunTimeException
	 *                wrapping any failure
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo[] findByCaseEdgIndvForSS(
			int maxRows,
			gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo cargo, Timestamp date)
			throws GenericRunTimeException {
		try {
			// quotes in the program code are doubled so the value stays inside its literal
			String whereClause = " INDV_ID = " + cargo.getIndvId() + "  AND PROGRAM_CD = '" + String.valueOf(cargo.getProgramCd()).replace("'", "''") + "' AND " +
					"(ELIG_EFF_END_DT IS NULL OR ELIG_EFF_END_DT >= " + date + ")";
			Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Returns list of case numbers for given TOA cds, part status and individual id
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo[] findCaseNumByTOAPartStatusCd(
			int maxRows, CvEdMciEdgIndividualCargo cargo, String[] toaCds)
	throws GenericRunTimeException {
		Debug.println("findCaseNumByTOAPartStatusCd maxRows= "+ maxRows +" cargo="+cargo);
		StringBuffer sqlClause = new StringBuffer("");
		try {
			sqlClause.append("SELECT CASE_NUM FROM CV_ED_MCI_EDG_INDIVIDUAL");
			sqlClause.append(" WHERE INDV_ID = ?");
			// One placeholder is written per code, so three codes give "IN (?,?,?)". A null or
			// empty array drops the condition entirely.
			if (toaCds != null && toaCds.length > 0) {
				sqlClause
						.append(" AND TYPE_OF_ASSISTANCE_CD IN (");
				for (int i = 0; i < toaCds.length; i++) {
					sqlClause.append("?");
					if (i == toaCds.length - 1) {
						sqlClause.append(")");
					} else {
						sqlClause.append(",");
					}
				}
			}
			// When no part status is set, the condition is left out and every status matches.
			if (cargo.getPartStatusCd() != null) {
				sqlClause.append("   AND PART_STATUS_CD = ?");
			}
			// Only open-ended rows, with no end date, are returned.
			sqlClause.append("   AND ELIG_EFF_END_DT IS NULL");
			// Values must be added in the same order as the placeholders: individual id, then the
			// codes, then the part status.
			List<Object> parms = new ArrayList<>();
			parms.add(Long.valueOf(cargo.getIndvId()));
			if (toaCds != null) {
				for (String toaCd : toaCds) {
					// Codes are bound upper-cased, so lower-case input still matches. A null
					// element in the array ends in GenericRunTimeException.
					parms.add(toaCd.toUpperCase());
				}
			}
			if (cargo.getPartStatusCd() != null) {
				parms.add(cargo.getPartStatusCd());
			}

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlClause.toString(), parms);
			final Collection<Map<String, Object>> results = command.execute();

			final List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<>();
			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			// You can also use a custom mapper
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for(final Map<String, Object> result : results)
			{
				final CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				final ObjectPopulator populator = new ObjectPopulator(result, newCargo,
						cargoPopulator);
				// This call actually transfers data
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

	public gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo[] findByCaseNumFromDual(
			int maxRows,
			long caseNum)
			throws GenericRunTimeException {
		try {
			StringBuffer customSql = new StringBuffer();
			// The query yields at most one row, with CASE_NUM set to the constant 1, as an
			// existence flag. An empty array means the case has no open MA/ME row. A returned
			// cargo never carries the real case number.
			customSql.append(" SELECT 1 CASE_NUM ");
			customSql.append("    FROM DUAL ");
			customSql.append("   WHERE EXISTS (SELECT NULL ");
			customSql.append("            FROM CV_ED_MCI_EDG_INDIVIDUAL CV ");
			customSql.append("           WHERE CV.CASE_NUM = ? ");
			customSql.append("             AND PROGRAM_CD IN ('MA', 'ME') ");
			customSql.append("             AND ELIG_EFF_END_DT IS NULL) ");

			List<Object> parms = new ArrayList<Object>();
			// The case number is bound, not concatenated, so the same statement text serves every
			// case.
			parms.add(Long.valueOf(caseNum));

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), customSql.toString(), parms);
			final Collection<Map<String, Object>> results = command.execute();

			final List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<>();
			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			// You can also use a custom mapper
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for(final Map<String, Object> result : results)
			{
				final CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				final ObjectPopulator populator = new ObjectPopulator(result, newCargo,
						cargoPopulator);
				// This call actually transfers data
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
