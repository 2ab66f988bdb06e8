/*
 * Reads appeal rows, marks them disposed, and looks up the individuals and programs tied to a
 * case, on top of the inherited generated DAO. The criteria search builds a where clause from
 * whichever fields of a probe cargo are set. It passes that clause to the inherited getAll through
 * getReturnCargo, then fills each found appeal with its individual's name and birth data and
 * derives a screen state from its status code and dispose switch. The dispose update sets the
 * switch that this derivation reads. The other finders bind parameters to fixed SQL, convert the
 * rows into arrays, and rethrow checked failures as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcAppealsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.dao.generated.DcAppealsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Class DcAppealsDAO.
 * 
 *
 */
public class DcAppealsDAO extends DcAppealsGenDAO {

	/**
	 * Values of APPEAL_STATUS_CD that findAppealsByCriteria compares against after trimming the
	 * stored code.
	 */
	public static final String STATUS_NEW = "NW";
	public static final String STATUS_IN_PROGRESS = "IP";
	public static final String STATUS_COMPLETE = "CP";
	public static final String STATUS_WITHDRAWN = "WD";
	
	/**
	 * Screen states stored with setAppealState; each is derived in findAppealsByCriteria from the
	 * status codes above.
	 */
	public static final String STATUS_MAINTAIN = "M";
	public static final String STATUS_START = "S";
	public static final String STATUS_VIEW = "V";

	/**
	 * Compared with getDisposeSw; a match yields STATUS_DISPOSE whatever the status code is.
	 */
	public static final char DISPOSE_SW_Y = 'Y';
	public static final String STATUS_DISPOSE = "D";
	
	/**
	 * Gets the return cargo.
	 * 
	 * @param map
	 *            the map
	 * @return the return cargo
	 * @throws CheckedApplicationException
	 *             the checked application exception
	 */
	
	private DcAppealsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		// getAll reads the where clause from the map; the collection is copied into an array of
		// exactly its size, so no matching rows gives a zero-length array, not null.
		Collection<DcAppealsCargo> coll = getAll(map);
		DcAppealsCargo[] colrows = new DcAppealsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Find appeals by criteria.
	 * 
	 * @param maxRow
	 *            the max row
	 * @param appealCargo
	 *            the appeal cargo
	 * @return the dc appeals cargo[]
	 * @throws FrameworkException
	 *             the framework exception
	 * @throws ApplicationException
	 *             the application exception
	 */
	public DcAppealsCargo[] findAppealsByCriteria(int maxRow, DcAppealsCargo appealCargo) throws FrameworkException, ApplicationException {
		try
		{
			// A null probe yields null rather than an empty array, so callers of this method must
			// handle both.
			if (appealCargo == null) {
				return null;
			}
			// Starting with an always-true term lets every filter below be appended with a leading
			// and, whichever filters come before it.
			String clause = " 1=1 ";

			// string values are embedded in the clause, so single quotes are doubled
			if ((appealCargo.getFirstName() != null && !appealCargo.getFirstName().trim().equals(""))
					|| ((appealCargo.getMiddleName() != null && !appealCargo.getMiddleName().trim().equals("")))
					|| (appealCargo.getLastName() != null && !appealCargo.getLastName().trim().equals(""))
					|| (appealCargo.getSuffix() != null && !appealCargo.getSuffix().trim().equals(""))) {

				// When any name part is set, appeals are limited to individuals returned by a
				// subquery that joins case membership to the individual table, with one exact
				// match per name part that is set.
				clause = clause + " and " + "indv_id IN "
						+ "(select distinct I.INDV_ID from dc_case_individual CI"
						+ " left join dc_indv I on " + " CI.indv_id = I.indv_id" + " where 1=1 ";

				if (appealCargo.getFirstName() != null && !appealCargo.getFirstName().trim().equals("")) {
					clause = clause + " and I.FIRST_NAME = '" + appealCargo.getFirstName().replace("'", "''") + "' ";
				}
				if (appealCargo.getLastName() != null && !appealCargo.getLastName().trim().equals("")) {
					clause = clause + " and I.LAST_NAME='" + appealCargo.getLastName().replace("'", "''") + "' ";
				}
				if (appealCargo.getMiddleName() != null && !appealCargo.getMiddleName().trim().equals("")) {
					clause = clause + " and I.MID_NAME = '" + appealCargo.getMiddleName().replace("'", "''") + "' ";
				}
				if (appealCargo.getSuffix() != null && !appealCargo.getSuffix().trim().equals("")) {
					clause = clause + " and I.SUFX_NAME='" + appealCargo.getSuffix().replace("'", "''") + "' ";
				}
				// A case number other than zero also narrows the subquery to members of that case;
				// zero means the field was not given.
				if (appealCargo.getCaseNum() != 0) {
					clause = clause + " and " + "CI.case_num='" + appealCargo.getCaseNum() + "' ";
				}
				clause = clause + " ) ";
			}

			// The case number is applied again to the appeal row itself, so with a name and case
			// 123 both the subquery and the appeal must match case 123.
			if (appealCargo.getCaseNum() != 0) {
				clause = clause + " and " + "CASE_NUM = " + appealCargo.getCaseNum();
			}
			// Dates are rendered as yyyy-MM-dd and converted by TO_DATE, so only the calendar day
			// is compared; both the from and to bounds are inclusive.
			if (appealCargo.getAppealSubmissionDateFrom() != null) {
				clause = clause + " and " + "APPEAL_RECVD_DT >= TO_DATE('"
						+ new SimpleDateFormat("yyyy-MM-dd").format(appealCargo.getAppealSubmissionDateFrom()) + "', 'YYYY-MM-DD') ";
			}
			if (appealCargo.getAppealSubmissionDateTo() != null) {
				clause = clause + " and " + "APPEAL_RECVD_DT <= TO_DATE('"
						+ new SimpleDateFormat("yyyy-MM-dd").format(appealCargo.getAppealSubmissionDateTo()) + "', 'YYYY-MM-DD') ";
			}

			// Unlike the name fields, the status is tested with isEmpty and is not trimmed, so a
			// code made only of spaces still becomes a filter.
			if (appealCargo.getAppealStatusCd() != null && !appealCargo.getAppealStatusCd().isEmpty()) {

				clause = clause + " and " + "APPEAL_STATUS_CD = '" + appealCargo.getAppealStatusCd().replace("'", "''") + "'";
			}
			if(appealCargo.getAppealSrcCd() != null && !appealCargo.getAppealSrcCd().trim().equals(""))
			{
				clause = clause + " and " +" APPEAL_SRC_CD = '"+appealCargo.getAppealSrcCd().replace("'", "''")+"'";
			}
			// As with the case number, zero in any of these three numeric fields means no filter
			// is added.
			if (appealCargo.getHistorySeq() != 0) {
				clause = clause + " and " + "HISTORY_SEQ = " + appealCargo.getHistorySeq();
			}
			if (appealCargo.getUniqueTransId() != 0) {
				clause = clause + " and " + "UNIQUE_TRANS_ID  = " + appealCargo.getUniqueTransId();
			}
			if (appealCargo.getAppealSeqNum() != 0) {
				clause = clause + " and " + "APPEAL_SEQ_NUM  = " + appealCargo.getAppealSeqNum();
			}
			// The finished clause goes to getAll under READY_WHERE_CLAUSE; for example, case 5
			// with status NW gives " 1=1  and CASE_NUM = 5 and APPEAL_STATUS_CD = 'NW'".
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			DcAppealsCargo[] appealCargoArray = getReturnCargo(map);
			for(int i=0;i<appealCargoArray.length;i++)
			{
				DcAppealsCargo cargo = appealCargoArray[i];
			
				
			// Each appeal's individual is fetched with a separate query per row, through the
			// collection's findByIndividualId select keyed by the appeal's INDV_ID.
			DcIndvCargo dcIndvCargo = new DcIndvCargo();
			dcIndvCargo.setIndvId(cargo.getIndvId());
			DcIndvCollection indvCollection = new DcIndvCollection();
			indvCollection.setCargo(dcIndvCargo);

			DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) indvCollection.select("findByIndividualId");
			if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0) {
				dcIndvCargo = dcIndvCargoArray[0];
			}
			if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0) {
				// If several rows come back, each pass overwrites the same fields, so the values
				// from the last row are the ones kept on the appeal.
				for (int k = 0; k < dcIndvCargoArray.length; k++) {
					String childName = dcIndvCargoArray[k].getName();
					cargo.setFirstName(dcIndvCargoArray[k].getFirstName());
					cargo.setMiddleName(dcIndvCargoArray[k].getMidName());
					cargo.setLastName(dcIndvCargoArray[k].getLastName());
					cargo.setSuffix(dcIndvCargoArray[k].getSufxName());
					cargo.setGender(dcIndvCargoArray[k].getGenderCd());
					cargo.setName(childName);
					cargo.setDob(dcIndvCargoArray[k].getDobDt());
					

				}
			}
			// A state is derived only when a status code exists, and a set dispose switch wins
			// over the status. CP with switch Y gives D, CP alone gives V, NW gives S and IP gives
			// M. Any other code leaves the state unchanged.
			if(cargo.getAppealStatusCd() != null && !cargo.getAppealStatusCd().trim().equals(""))
			{
				if(cargo.getDisposeSw() == DISPOSE_SW_Y)
				{
					cargo.setAppealState(STATUS_DISPOSE);
				}
				else if(cargo.getAppealStatusCd().trim().equals(STATUS_NEW))
				{
					cargo.setAppealState(STATUS_START);
				}
				else if(cargo.getAppealStatusCd().trim().equals(STATUS_IN_PROGRESS))
				{
					cargo.setAppealState(STATUS_MAINTAIN);
				}
				else if(cargo.getAppealStatusCd().trim().equals(STATUS_WITHDRAWN) || cargo.getAppealStatusCd().trim().equals(STATUS_COMPLETE))
				{
					cargo.setAppealState(STATUS_VIEW);
				}
			}
			appealCargoArray[i] = cargo;
			}
			return appealCargoArray;

		}
		catch(CheckedApplicationException cae){
			Debug.println("Exception in findByNextRecord in DcAppealsDAO"+ cae);
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}

	}
	
	/**
	 * Dispose appeals by criteria.
	 * 
	 * @param maxRow
	 *            the max row
	 * @param appealCargo
	 *            the appeal cargo
	 * @return the dc appeals cargo[]
	 * @throws GenericRunTimeException
	 *             the generic run time exception
	 */
	public DcAppealsCargo[] disposeAppealsByCriteria(int maxRow, DcAppealsCargo appealCargo) throws GenericRunTimeException {
		DcAppealsCargo[] dcAppealsCargo=null;
		try
		{
			
			ArrayList<Object> params= new ArrayList<Object>();
			String sql="";
			// Sets the switch that findAppealsByCriteria turns into state D for the row matching
			// both keys. Both keys are embedded as quoted literals, which is why the params list
			// stays empty.
			sql="update DC_APPEALS set DISPOSE_SW = 'Y' where CASE_NUM = '"+appealCargo.getCaseNum()+"' and APPEAL_SEQ_NUM = '"+appealCargo.getAppealSeqNum()+"'";
			DAOSqlHelper sqlHelper=new DAOSqlHelper();
			SQLCommand command = sqlHelper.getSqlCommandForUpdate(this.getDataSource(), sql , params);
			command.execute();
			return dcAppealsCargo;

		}
		catch(Exception e){
			Debug.println("Exception in findByNextRecord in DcAppealsDAO"+ e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/**
	 * Gets the case indv.
	 * 
	 * @param maxRows
	 *            the max rows
	 * @param appealCargo
	 *            the appeal cargo
	 * @return the case indv
	 * @throws GenericRunTimeException
	 *             the generic run time exception
	 */
	public DcIndvCargo[] getCaseIndv(int maxRows, DcAppealsCargo appealCargo)throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		
		
		List<Object> parms= new ArrayList<Object>();
		try
		{
			String localSQL ="select I.*, I.ROWID from " +
			" DC_INDV I left join DC_CASE_INDIVIDUAL CI" +
			" on CI.INDV_ID = I.INDV_ID" +
			" where CI.HIST_NAV_IND IN ('S','P') and CI.CASE_NUM =?";
			// The case number is bound as a Long to the single placeholder in the query below.
			parms.add(Long.valueOf(appealCargo.getCaseNum()));

			// Only case links whose HIST_NAV_IND is S or P are returned. Because the WHERE clause
			// tests CI columns, individuals with no case link drop out even though the join is a
			// left join.
			SQLCommand command = this.getSqlCommandForUpdate("select I.*, I.ROWID from " +
			" DC_INDV I left join DC_CASE_INDIVIDUAL CI" +
			" on CI.INDV_ID = I.INDV_ID" +
			" where CI.HIST_NAV_IND IN ('S','P') and CI.CASE_NUM =?", parms);
			java.util.Collection<Map<String, Object>> results = command.execute();
			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// Each result row is copied into a new DcIndvCargo by ObjectPopulator, using the
			// populator with the CargoPropertyMapper set above.
			for (Map<String, Object> result : results) {
				DcIndvCargo newCargo = new DcIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			// The result array is sized exactly, so a case with no matching individuals gives a
			// zero-length array.
			DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch(CheckedApplicationException cae){
			Debug.println("Exception in findByNextRecord in DcFraudDAO"+ cae);
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
		
	}
	
	/**
	 * Gets the case prog.
	 * 
	 * @param maxRows
	 *            the max rows
	 * @param appealCargo
	 *            the appeal cargo
	 * @return the case prog
	 * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	 *             the generic run time exception
	 */
	public String[] getCaseProg(int maxRows, DcAppealsCargo appealCargo)throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		
		
		List<Object> parms= new ArrayList<Object>();
		try
		{
			String localSQL ="select PROG_CD from DC_CASE_PROGRAM" +
							" where CASE_NUM=?";
			parms.add(Long.valueOf(appealCargo.getCaseNum()));

			// Returns one PROG_CD string per DC_CASE_PROGRAM row of the case, in the order
			// returned. Duplicates are kept, and a case with no programs gives an empty array.
			SQLCommand command = this.getSqlCommandForUpdate("select PROG_CD from DC_CASE_PROGRAM" +
							" where CASE_NUM=?", parms);
			java.util.Collection<Map<String, Object>> results = command.execute();
			List<Object> resultList = new ArrayList<Object>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				String prog_cd = (String) result.get("PROG_CD");
				resultList.add(prog_cd);
			}
			
			String[] colrows = new String[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch(CheckedApplicationException cae){
			Debug.println("Exception in findByNextRecord in DcFraudDAO"+ cae);
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
		
	}
	
	
	public DcAppealsCargo[] findByAppealSeqNum(int maxRows, int appealSeqNum) throws gov.lanvotro.nextgen.framework.exception.GenericException {

		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			 // The int is concatenated directly into the clause; for example, 42 gives "
			 // APPEAL_SEQ_NUM =42", which getReturnCargo passes on to getAll.
			 String whereClause = " APPEAL_SEQ_NUM =" + appealSeqNum;
			 map.put("READY_WHERE_CLAUSE", whereClause);
   
		    return getReturnCargo(map);
		}
		catch(CheckedApplicationException cae){
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	
	}
	
	/**
	 * 
	 * This Method is very much similar to other method 'findByCaseNumProgIndvEDM' . The only change is the check of APPEAL_RECVD_DT with >= 
	 * @param maxRows
	 * @param caseNum
	 * @param progCd
	 * @param indvId
	 * @param edm
	 * @return
	 * @throws GenericException
	 */
	public DcAppealsCargo[] findByCaseNumProgIndv(int maxRows, long caseNum, String progCd, long indvId, Timestamp edm ) throws gov.lanvotro.nextgen.framework.exception.GenericException {
		
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			List params= new ArrayList();
			// Each column is aliased to its name without underscores, for example APPEAL_RECVD_DT
			// AS APPEALRECVDDT, and ROWID is selected as well. getCargoArray builds the
			// DcAppealsCargo array from these rows.
			StringBuffer sqlString = new StringBuffer("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, INDV_ID AS INDVID, APPEAL_RECVD_DT AS APPEALRECVDDT, APPEAL_SRC_CD AS APPEALSRCCD, APPEAL_PROG_CD AS APPEALPROGCD, APPEAL_REC_BENEFITS_SW AS APPEALRECBENEFITSSW, APPEAL_REASON AS APPEALREASON, APPEAL_ASSIS_PROC_SW AS APPEALASSISPROCSW, PERSON_ASSIST_NAME AS PERSONASSISTNAME, ADDR_LINE1 AS ADDRLINE1, ADDR_LINE2 AS ADDRLINE2, ADDR_CITY_CD AS ADDRCITYCD, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, APPEAL_SIGNED_SW AS APPEALSIGNEDSW, PRIOR_ADVR_ACTION_CD AS PRIORADVRACTIONCD, APPEAL_CONT_BEN_SW AS APPEALCONTBENSW, APPEAL_STATUS_CD AS APPEALSTATUSCD, APPEAL_DECISION_CD AS APPEALDECISIONCD, APPEAL_DECISION_DT AS APPEALDECISIONDT, APPEAL_SEQ_NUM AS APPEALSEQNUM, ARCHIVE_DT AS ARCHIVEDT, PERSON_ASSIST_SIGN AS PERSONASSISTSIGN, DISPOSE_SW AS DISPOSESW, ROWID from DC_APPEALS WHERE "); 
			sqlString.append(" CASE_NUM = ? ");
			sqlString.append(" AND APPEAL_PROG_CD LIKE ? ");
			sqlString.append(" AND INDV_ID = ? ");
			// Only appeals received on or after the date taken from edm match;
			// findByCaseNumProgIndvEDM uses the opposite bound.
			sqlString.append(" AND APPEAL_RECVD_DT >= CAST( ? AS DATE)");
			
			params.add(Long.valueOf(caseNum));
			// The program code is wrapped in wildcards, so a progCd of FS matches any
			// APPEAL_PROG_CD containing FS. A null progCd becomes the pattern %null% through
			// string concatenation.
			params.add("%"+progCd+"%");
			params.add(Long.valueOf(indvId));
			// The timestamp is turned into a bind value by DateFormatter; a ParseException from
			// that step is rethrown below as GenericRunTimeException.
			params.add(DateFormatter.getDateForWhereNoCast(edm));
			
			DcAppealsCargo[] cargoArr = getCargoArray(sqlString.toString(), params, DcAppealsCargo.class);
			
			return cargoArr; 
		}
		catch(CheckedApplicationException cae){
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
		catch(ParseException cae){
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}
	
	
	
	
	/**
	 * Runs the same query and binding as findByCaseNumProgIndv except for the date test, which
	 * here keeps appeals received on or before the date from edm.
	 */
	public DcAppealsCargo[] findByCaseNumProgIndvEDM(int maxRows, long caseNum, String progCd, long indvId, Timestamp edm ) throws gov.lanvotro.nextgen.framework.exception.GenericException {
		
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			List params= new ArrayList();
			StringBuffer sqlString = new StringBuffer("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, INDV_ID AS INDVID, APPEAL_RECVD_DT AS APPEALRECVDDT, APPEAL_SRC_CD AS APPEALSRCCD, APPEAL_PROG_CD AS APPEALPROGCD, APPEAL_REC_BENEFITS_SW AS APPEALRECBENEFITSSW, APPEAL_REASON AS APPEALREASON, APPEAL_ASSIS_PROC_SW AS APPEALASSISPROCSW, PERSON_ASSIST_NAME AS PERSONASSISTNAME, ADDR_LINE1 AS ADDRLINE1, ADDR_LINE2 AS ADDRLINE2, ADDR_CITY_CD AS ADDRCITYCD, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, APPEAL_SIGNED_SW AS APPEALSIGNEDSW, PRIOR_ADVR_ACTION_CD AS PRIORADVRACTIONCD, APPEAL_CONT_BEN_SW AS APPEALCONTBENSW, APPEAL_STATUS_CD AS APPEALSTATUSCD, APPEAL_DECISION_CD AS APPEALDECISIONCD, APPEAL_DECISION_DT AS APPEALDECISIONDT, APPEAL_SEQ_NUM AS APPEALSEQNUM, ARCHIVE_DT AS ARCHIVEDT, PERSON_ASSIST_SIGN AS PERSONASSISTSIGN, DISPOSE_SW AS DISPOSESW, ROWID from DC_APPEALS WHERE "); 
			sqlString.append(" CASE_NUM = ? ");
			sqlString.append(" AND APPEAL_PROG_CD LIKE ? ");
			sqlString.append(" AND INDV_ID = ? ");
			// CAST turns the bound value into a date before comparison, matching how the other
			// finder handles its lower bound.
			sqlString.append(" AND APPEAL_RECVD_DT <= CAST( ? AS DATE)");
			
			params.add(Long.valueOf(caseNum));
			params.add("%"+progCd+"%");
			params.add(Long.valueOf(indvId));
			params.add(DateFormatter.getDateForWhereNoCast(edm));
			
			DcAppealsCargo[] cargoArr = getCargoArray(sqlString.toString(), params, DcAppealsCargo.class);
			
			return cargoArr; 
		}
		catch(CheckedApplicationException cae){
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
		catch(ParseException cae){
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}
}
