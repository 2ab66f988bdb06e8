package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversionCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSpousalDiversionGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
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
 * Data Access Object (InfoSQL) for table DC_SPOUSAL_DIVERSION.
 *  
 */
public class DcSpousalDiversionDAO extends DcSpousalDiversionGenDAO {

    /**
     * Runs the query and returns the matching rows as an array.
     * @param params Map of query parameters.
     * @return Array of Dc Spousal Diversions Cargos
     * @throws CheckedApplicationException
     *             Thrown by the DAO Command
     */
    private DcSpousalDiversionCargo[] getReturnCargo(Map params) throws CheckedApplicationException {


        Collection coll = getAll(params);
        DcSpousalDiversionCargo[] colrows = new DcSpousalDiversionCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }


    /**
     * Pulls all the Dc Spousal Diversions records for the individuals in the Case.
     *
     * @param maxRows Maximum rows to return.
     * @param indvId Array of Individual Ids.
     * @return Array of Dc Spousal Diversions Cargos
     * @throws GenericRunTimeException
     */
    public DcSpousalDiversionCargo[] findByIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {

        try {
            StringBuffer clause = new StringBuffer();
            clause.append("INDV_ID IN (");
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if (i + 1 != indvId.length)
                    clause.append( "," );
            }
            clause.append(")");
            clause.append(" AND HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID ");
            Map<String, Object> map = new HashMap<>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }


	/**
	 * Pulls history records for the individuals, optionally limited by effective begin date,
	 * including audit table rows when the void switch is set.
	 * @param maxRows Maximum rows to return.
	 * @param args List of query parameters.
	 * @return Array of Dc Spousal Diversions Cargos
	 * @throws GenericRunTimeException
	 */
	public DcSpousalDiversionCargo[] findByHistory(int maxRows, java.util.List args)throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Debug.println("findByHistoryRecordsInCase maxRows= " + maxRows);

		// Input Parameters
		long[] indvId = (long[]) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		Boolean voidSw = (Boolean) args.get(3);

		//Output Parameter
		DcSpousalDiversionCargo[] colrows;

		try {
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if (i + 1 != indvId.length) {
					clause.append(",");
				}
			}
			clause.append(")");

			if (effBeginToDate!=null) {
				clause.append(" AND EFF_BEGIN_DT BETWEEN "+ DateFormatter.getDateForWhereClause(effBeginFromDate) + " AND " + DateFormatter.getDateForWhereClause(effBeginToDate) +"");
			 }
	         else if (effBeginFromDate!=null) {
	        	 clause.append(" AND   EFF_BEGIN_DT >= "+ DateFormatter.getDateForWhereClause(effBeginFromDate) +"");
	         }

			Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				Collection coll = getAll(map);
				DataAccessObject auditDAO = gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper.getAuditDAOForType(new DcSpousalDiversionCargo().getTYPE());
				Collection coll1 = auditDAO.getAll(map);
				for (Iterator it = coll1.iterator(); it.hasNext();) {
					DomainObject dObj = (DomainObject) it.next();
					coll.add((DcSpousalDiversionCargo)dObj);
				}
				colrows = new DcSpousalDiversionCargo[coll.size()];
				coll.toArray(colrows);
			}
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}



    /**
     * Pulls next historical record by Individual Id, Effective Begin Date and Void sw
     * @param maxRows Maximum rows to return.
     * @param args List of query parameters.
     * @return Array of Dc Spousal Diversions Cargos
     * @throws GenericRunTimeException
     */
    public DcSpousalDiversionCargo[] findByNextRecord(int maxRows, List args) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows);

        long indivId = Long.parseLong((String)args.get(0)); // Individual ID
        Timestamp effBegDt = (Timestamp) args.get(1); // Effective Begin date
        boolean voidSw = ((Boolean)args.get(2)).booleanValue(); // Void Switch
        String clause = null;
        try {
            clause = "( (INDV_ID = " + indivId + ") AND (EFF_BEGIN_DT > " +
                    DateFormatter.getDateForWhereClause(effBegDt) + ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
            Map<String, Object> map = new HashMap<>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            if (!voidSw) {
                return  getReturnCargo(map);
            } else {
                Collection coll = getAll(map);
                DataAccessObject auditDAO= gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper.getAuditDAOForType( new DcSpousalDiversionCargo().getTYPE() );
                Collection coll1 = auditDAO.getAll(map);
                for(Iterator it = coll1.iterator();it.hasNext();) {
                    DomainObject dObj = (DomainObject )it.next();
                    coll.add((DcSpousalDiversionCargo) dObj );
                }
                DcSpousalDiversionCargo []colrows = new DcSpousalDiversionCargo[coll.size()];
                coll.toArray(colrows);
                return  colrows;
            }
        }catch(CheckedApplicationException e){
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }catch(Exception e) {
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Pulls previous records by Individual Id, Effective Begin Date, From Date and Void sw
     * @param maxRows Maximum rows to return.
     * @param args List of query parameters.
     * @return Array of Dc Spousal Diversions Cargos
     * @throws GenericRunTimeException
     */

    public DcSpousalDiversionCargo[] findByPreviousDate(int maxRows, List args) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows);

         //Input Parameters
        long indivId = Long.parseLong((String)args.get(0)); // Individual ID
        Timestamp effBegDt = (Timestamp) args.get(1); // Effective Begin date
        Timestamp fromDate = (Timestamp) args.get(3); // From Date
        boolean voidSw = ((Boolean)args.get(2)).booleanValue(); // Void Switch
        String clause = null;
        try {
            clause = " ( (INDV_ID = "+indivId+" ) AND (EFF_BEGIN_DT < " +
                    DateFormatter.getDateForWhereClause(effBegDt) + " )" + " AND (EFF_END_DT >= " +
                    DateFormatter.getDateForWhereClause(fromDate)+ " OR EFF_END_DT IS NULL)) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
            Map<String, Object> map = new HashMap<>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            if (!voidSw) {
                return  getReturnCargo(map);
            } else {
                Collection coll = getAll(map);
                DataAccessObject auditDAO= gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper.getAuditDAOForType( new DcSpousalDiversionCargo().getTYPE() );
                Collection coll1 = auditDAO.getAll(map);
                for(Iterator it = coll1.iterator();it.hasNext();) {
                    DomainObject dObj = (DomainObject )it.next();
                    coll.add((DcSpousalDiversionCargo) dObj );
                }
                DcSpousalDiversionCargo []colrows = new DcSpousalDiversionCargo[coll.size()];
                coll.toArray(colrows);
                return  colrows;
            }
        }catch(CheckedApplicationException e){
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }catch(Exception e) {
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }
    }



    /**
     * Pulls next records by Individual Id, From Date, To Date, Effective Begin date and void sw
     * @param maxRows Maximum rows to return.
     * @param args List of query parameters.
     * @return Array of Dc Spousal Diversions Cargos
     * @throws GenericRunTimeException
     */

    public DcSpousalDiversionCargo[] findByNextDate(int maxRows, List args) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows);

        long indivId = Long.parseLong((String)args.get(0));// Individual ID
        Timestamp effBegDt = (Timestamp) args.get(1);// Effective Begin date
        Timestamp toDate = (Timestamp) args.get(3);// To Date
        boolean voidSw = ((Boolean)args.get(2)).booleanValue();// Void Switch
        Timestamp fromDate = (Timestamp) args.get(4);// From Date
        StringBuffer clause = new StringBuffer("select " + " INDV_ID AS INDVID, SPOUSAL_DIVERSION_SEQ "
                + "AS SPOUSALDIVERSIONSEQ, HISTORY_SEQ AS HISTORYSEQ, " + "MAX_SPOUSAL_DIVERSION_SW "
                + "AS MAXSPOUSALDIVERSIONSW, SPOUSAL_DIVERSION_AMT AS SPOUSALDIVERSIONAMT, CREATE_USER_ID AS CREATEUSERID, "
                + "UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, "
                + "UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT, "
                + "EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, COURT_ORDERED_OVER_MAX_SW AS "
                + "COURTORDEREDOVERMAXSW, rowid" + " " + "from DC_SPOUSAL_DIVERSION");
        try {
            Map<String, Object> map = new HashMap<>();
            clause = new StringBuffer();
            clause.append("( (INDV_ID ="+indivId+" ) AND (EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(toDate)
                    + " AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClause(effBegDt) + " )");
            clause.append(" AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClause(fromDate) + "  OR EFF_END_DT IS NULL))");
            clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
            map.put("READY_WHERE_CLAUSE", clause.toString());
            if (!voidSw) {
                return  getReturnCargo(map);
            } else {
                Collection coll = getAll(map);
                DataAccessObject auditDAO= gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper.getAuditDAOForType( new DcSpousalDiversionCargo().getTYPE() );
                Collection coll1 = auditDAO.getAll(map);
                for(Iterator it = coll1.iterator();it.hasNext();) {
                    DomainObject dObj = (DomainObject )it.next();
                    coll.add((DcSpousalDiversionCargo) dObj );
                }
                DcSpousalDiversionCargo []colrows = new DcSpousalDiversionCargo[coll.size()];
                coll.toArray(colrows);
                return  colrows;
            }

        } catch (CheckedApplicationException e) {
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }catch(Exception e) {
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Pulls previous records by Individual Id and Effective Begin date and void sw
     * @param maxRows Maximum rows to return.
     * @param args List of query parameters.
     * @return Array of Dc Spousal Diversions Cargos
     * @throws GenericRunTimeException
     */

    public DcSpousalDiversionCargo[] findByPreviousRecord(int maxRows, List args) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows);

        long indivId = Long.parseLong((String)args.get(0)); // Individual ID
        Timestamp effBegDt = (Timestamp) args.get(1);//Effective Begin date
        boolean voidSw = ((Boolean)args.get(2)).booleanValue();//Void Switch
        try {
            Map<String, Object> map = new HashMap<>();
            StringBuffer clause = new StringBuffer();
            clause.append("( (INDV_ID = " + indivId + ") AND (EFF_BEGIN_DT < " +
                    DateFormatter.getDateForWhereClause(effBegDt) + " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
            map.put("READY_WHERE_CLAUSE", clause.toString());
            if (!voidSw) {
                return  getReturnCargo(map);
            } else {
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO= gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper.getAuditDAOForType( new DcSpousalDiversionCargo().getTYPE() );
                     Collection coll1 = auditDAO.getAll(map);
                    for(Iterator it = coll1.iterator();it.hasNext();) {
                        DomainObject dObj = (DomainObject )it.next();
                        coll.add((DcSpousalDiversionCargo) dObj );
                    }
                    DcSpousalDiversionCargo []colrows = new DcSpousalDiversionCargo[coll.size()];
            coll.toArray(colrows);
            return  colrows;
            }
              } catch (CheckedApplicationException e) {
                  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
              }
              catch(Exception e)
                  {
                          throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
                  }
    }


   /**
     * @param maxRows Maximum rows to return.
     * @param tsBegDate TimeStamp Valid Pers Relative Begin date From Caller
     * @param tsEndDate TimeStamp Valid Pers Relative End date From Caller
     * @param sIndvList a comma delimited , individual list.
     * @return Array of DcSpousalDiversions
     * @throws GenericRunTimeException If Unable To select data
     */
    public DcSpousalDiversionCargo[] findByCaseIndvList(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, String sIndvList) throws GenericRunTimeException {
        Debug.println("findByCaseIndvList maxRows= " + maxRows);
        try {
            String sClause = new StringBuilder()
                .append(" INDV_ID IN (")
                .append(sIndvList)
                .append(") ")
                .append(" AND EFF_BEGIN_DT  <=  ")
                    .append(DateFormatter.getDateForWhereClause(tsBegDate))
                .append(" AND (EFF_END_DT >=  ")
                    .append(DateFormatter.getDateForWhereClause(tsEndDate))
                    .append(" OR EFF_END_DT is Null ) ").toString();
            Map<String, Object> map = new HashMap<>();
            map.put("READY_WHERE_CLAUSE", sClause);
            return getReturnCargo(map);
        } // Throw exception.
         catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
	 * @param maxRows Maximum rows to return.
	 * @param tsBegDate TimeStamp Valid Pers Relative Begin date From Caller
	 * @param tsEndDate TimeStamp Valid Pers Relative End date From Caller
	 * @param lCaseNum case number whose individuals are selected.
	 * @return Array of DcSpousalDiversions
	 * @throws GenericRunTimeException If Unable To select data
	 */
	public DcSpousalDiversionCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum)
			throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		try {
			String sClause = "Select A.*, A.rowid from DC_SPOUSAL_DIVERSION A, DC_CASE_INDIVIDUAL B Where B.CASE_NUM = ?" + " AND A.INDV_ID = B.INDV_ID "
					+ " AND A.EFF_BEGIN_DT  <=  ? AND (A.EFF_END_DT >=  ? OR      A.EFF_END_DT is Null ) AND B.HIST_NAV_IND IN ('S','P') ";

			List<Object> parms = new ArrayList<>();
			parms.add(lCaseNum);
			parms.add(tsBegDate);
			parms.add(tsEndDate);
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sClause, parms);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			List<DcSpousalDiversionCargo> resultList = new ArrayList<>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcSpousalDiversionCargo newCargo = new DcSpousalDiversionCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcSpousalDiversionCargo[] colrows = new DcSpousalDiversionCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} // Throw exception.
		catch (CheckedApplicationException e) {
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
     * Returns a marker row when the individuals have only end-dated records and no open record.
     *
     * @param maxRows Maximum rows to return.
     * @param indvId Array of Individual Ids.
     * @return Array of Dc Spousal Diversions Cargos
     * @throws GenericRunTimeException
     */
    public DcSpousalDiversionCargo[] findForYesHistoricalRecs(int maxRows,long [] indvId)
        throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
    {
        Debug.println("findAll maxRows= "+maxRows);
        ArrayList v = new ArrayList();
        try
        {
            StringBuffer indvIdsStr = new StringBuffer();
            for (int i = 0; i < indvId.length; i++){
            	indvIdsStr.append(indvId[i]);
            	if (i+1 != indvId.length){
            		indvIdsStr.append(",");
            	}
            }
            StringBuffer clause = new StringBuffer();
            clause.append(" SELECT 1"+DAOSqlHelper.getANSIDual() + " WHERE NOT EXISTS (SELECT 1 FROM DC_SPOUSAL_DIVERSION WHERE INDV_ID IN (");
            clause.append(indvIdsStr);
            clause.append(")");            
            clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_SPOUSAL_DIVERSION WHERE INDV_ID IN (");                       
            clause.append(indvIdsStr);           
            clause.append(") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");            

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString() );
            ArrayList<Map<String, Object>> result = (ArrayList<Map<String, Object>>) command.execute();
            int listSize = result.size();
            int cnt = 0;
            for (int i = 0;i<listSize && (cnt++)<maxRows;i++) {
                DcSpousalDiversionCargo row = new DcSpousalDiversionCargo();
                row.setIndvId(1L);
                v.add(row);
            }
            DcSpousalDiversionCargo[] colrows = new DcSpousalDiversionCargo[v.size()];
            v.toArray(colrows);
            return colrows;
        } // Throw exception.
        catch (CheckedApplicationException e)
        {
            Debug.println(e);
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }
    }


}
