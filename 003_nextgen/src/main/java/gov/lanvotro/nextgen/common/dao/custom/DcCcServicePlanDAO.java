/*
 * Reads child care service plan rows for a case and returns them as DcCcServicePlanCargo arrays,
 * building on the inherited generated DAO. findByCaseNum runs its own parameterized SQL for the
 * open rows of one case and fills a new cargo from each result row through a property populator.
 * findByPreviousRecord and findByNextRecord instead build a ready-made WHERE clause keyed by case
 * number, sorted by effective begin date in opposite directions, and pass it to the inherited
 * getAll. When their void switch is set, they also append rows from the audit DAO for the same
 * type. Checked application failures reach callers as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcCcServicePlanCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCcServicePlanGenDAO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Inherits getAll and getSqlCommandForUpdate from the generated DAO; the methods here only
 * assemble queries and turn the resulting collections into arrays.
 */
public class DcCcServicePlanDAO extends DcCcServicePlanGenDAO {
	/**
	 * Logger
	 */
	private ILog logger = FwServiceFactory.getInstance().create(ILog.class);
	protected static final  String SELECT_SQL_A =
		"SELECT BACKUP_CHLID_PLAN ,CHILD_SUPPORT_EXPLAIN ,COMPLY_LOCAL_DEPT_REQS_SW ,AUDIT_USER_ID " +
		",EMPLOYMENT_GOALS ,PARENT_RESP_OTHER_EXPLAIN ,REP_REQ_10_DAYS_SW ,CHILD_SUPPORT_RECEIVE_SW " +
		",AUDIT_DT ,SAFTY_WELL_BEING_CHILDREN_SW ,LOCAL_DEPT_RESP_OTHER_SW ,REFERRAL_COMMUNITY_RESOURCE_SW " +
		",SATIS_PROGRESS_EDU_TRAINING_SW ,LOCAL_DEPT_RESP_OTHER_EXPLAIN ,WHERE_AFTER_5Y " +
		",OTHER_INSTATE_BENEFITS_RECEIVE ,CONSUMER_EDUCATION_SW ,QUALITY_CHILD_CARE_INFO_SW " +
		",TYPE_TRANSPORT_OTHER_SW ,PAY_REQU_VENDOR_FEES_SW ,EDUCATION_TRAINING_SW ,WHERE_AFTER_6M " +
		",CREATE_DT ,AUTH_CHILD_CARE_SW ,PROTECT_PREVENT_CHILD_SW ,GOAL_OTHER_SW ,EFF_BEGIN_DT " +
		",PUBLIC_TRANSPORTATION_SW ,WHERE_AFTER_2Y ,COMPLY_COPAY_REQU_SW ,UPDATE_DT ,CREATE_USER_ID " +
		",ARCHIVE_DT ,PARENT_RESP_OTHER_SW ,SELF_SUFFICIENY_SW ,TYPE_TRANSPORT_OTHER_EXPLAIN " +
		",EFF_END_DT ,OTHER_FAMILY_NEEDS ,PERSONAL_VEHICLE_SW ,CASE_NUM ,GOAL_OTHER_EXPLAIN ," +
		"UNIQUE_TRANS_ID ,OBJECTIVE_OTHER_EXPLAIN ,MAINTAIN_EMPLOYMENT_SW ,HIST_NAV_IND ," +
		"HISTORY_SEQ ,rowid ,OTHER_SUPP_SERVICES_SW ,OBJECTIVE_OTHER_SW ," +
		"MAINTAIN_ONGOING_EMPLOYMENT_SW  FROM DC_CC_SERVICE_PLAN_A";
	
	/**
	 * Returns every DC_CC_SERVICE_PLAN row whose CASE_NUM matches the cargo's case number and
	 * whose EFF_END_DT is null, so only rows still open are included. A case with no such row
	 * yields a zero-length array rather than null.
	 */
	public DcCcServicePlanCargo[] findByCaseNum(int maxRows,DcCcServicePlanCargo cargo) throws GenericRunTimeException {
		
		ArrayList cargoList = new ArrayList();
		Connection conn=null;
		PreparedStatement statement =null;
		ResultSet rs=null;
		// The cargo must be non-null, since its case number is read before the try block.
		long lCaseNum = cargo.getCaseNum();

		try {
			List<Object> params = new ArrayList<Object>();
			// The case number is bound as the single ? parameter instead of being concatenated
			// into the SQL text.
			params.add(Long.valueOf(lCaseNum));
		// Each column is aliased to its name with underscores removed, for example
		// AUTH_CHILD_CARE_SW becomes AUTHCHILDCARESW. These aliases are the keys of each result
		// map that the populator below reads.
		SQLCommand command = this.getSqlCommandForUpdate(
				"select  AUTH_CHILD_CARE_SW AS AUTHCHILDCARESW, BACKUP_CHLID_PLAN AS BACKUPCHLIDPLAN, CASE_NUM AS CASENUM, CHILD_SUPPORT_EXPLAIN AS CHILDSUPPORTEXPLAIN, CHILD_SUPPORT_RECEIVE_SW AS CHILDSUPPORTRECEIVESW, COMPLY_COPAY_REQU_SW AS COMPLYCOPAYREQUSW, COMPLY_LOCAL_DEPT_REQS_SW AS COMPLYLOCALDEPTREQSSW, CONSUMER_EDUCATION_SW AS CONSUMEREDUCATIONSW, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EDUCATION_TRAINING_SW AS EDUCATIONTRAININGSW, EMPLOYMENT_GOALS AS EMPLOYMENTGOALS, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, GOAL_OTHER_EXPLAIN AS GOALOTHEREXPLAIN, GOAL_OTHER_SW AS GOALOTHERSW, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, LOCAL_DEPT_RESP_OTHER_EXPLAIN AS LOCALDEPTRESPOTHEREXPLAIN, LOCAL_DEPT_RESP_OTHER_SW AS LOCALDEPTRESPOTHERSW, MAINTAIN_EMPLOYMENT_SW AS MAINTAINEMPLOYMENTSW, MAINTAIN_ONGOING_EMPLOYMENT_SW AS MAINTAINONGOINGEMPLOYMENTSW, OBJECTIVE_OTHER_EXPLAIN AS OBJECTIVEOTHEREXPLAIN, OBJECTIVE_OTHER_SW AS OBJECTIVEOTHERSW, OTHER_FAMILY_NEEDS AS OTHERFAMILYNEEDS, OTHER_INSTATE_BENEFITS_RECEIVE AS OTHERINSTATEBENEFITSRECEIVE, OTHER_SUPP_SERVICES_SW AS OTHERSUPPSERVICESSW, PARENT_RESP_OTHER_EXPLAIN AS PARENTRESPOTHEREXPLAIN, PARENT_RESP_OTHER_SW AS PARENTRESPOTHERSW, PAY_REQU_VENDOR_FEES_SW AS PAYREQUVENDORFEESSW, PERSONAL_VEHICLE_SW AS PERSONALVEHICLESW, PROTECT_PREVENT_CHILD_SW AS PROTECTPREVENTCHILDSW, PUBLIC_TRANSPORTATION_SW AS PUBLICTRANSPORTATIONSW, QUALITY_CHILD_CARE_INFO_SW AS QUALITYCHILDCAREINFOSW, REFERRAL_COMMUNITY_RESOURCE_SW AS REFERRALCOMMUNITYRESOURCESW, REP_REQ_10_DAYS_SW AS REPREQ10DAYSSW, SAFTY_WELL_BEING_CHILDREN_SW AS SAFTYWELLBEINGCHILDRENSW, SATIS_PROGRESS_EDU_TRAINING_SW AS SATISPROGRESSEDUTRAININGSW, SELF_SUFFICIENY_SW AS SELFSUFFICIENYSW, TYPE_TRANSPORT_OTHER_EXPLAIN AS TYPETRANSPORTOTHEREXPLAIN, TYPE_TRANSPORT_OTHER_SW AS TYPETRANSPORTOTHERSW, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, WHERE_AFTER_2Y AS WHEREAFTER2Y, WHERE_AFTER_5Y AS WHEREAFTER5Y, WHERE_AFTER_6M AS WHEREAFTER6M, ARCHIVE_DT AS ARCHIVEDT, rowid from DC_CC_SERVICE_PLAN Where CASE_NUM = ? AND EFF_END_DT is null", params
			);
		Collection<Map<String, Object>> results = command.execute();

		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		// The CargoPropertyMapper supplies the key-to-property mapping, and this one populator
		// configuration is reused for every row.
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for(Map<String, Object> result : results) {
            // A fresh cargo per row keeps the array elements independent of each other.
            DcCcServicePlanCargo newCargo = new DcCcServicePlanCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            cargoList.add(newCargo);
		}
		DcCcServicePlanCargo colrows[];

		colrows = new DcCcServicePlanCargo[cargoList.size()];
		cargoList.toArray(colrows);
		return colrows;
		
		} catch (CheckedApplicationException e) {
            // Only CheckedApplicationException is converted; runtime exceptions from the command
            // propagate unchanged.
            throw new GenericRunTimeException(e.getMessage(), e);
		} 		 
		
	}
	
	
	/**
	 * args must hold at least four elements: index 0 a DcCcServicePlanCargo supplying the case
	 * number, indexes 1 and 2 Timestamps, and index 3 the Boolean void switch. These reads happen
	 * before the try block, so a short list or a wrong element type throws
	 * IndexOutOfBoundsException or ClassCastException directly instead of GenericRunTimeException.
	 */
	public DcCcServicePlanCargo[] findByPreviousRecord(int maxRows,List args) throws GenericRunTimeException 
	{
		Debug.println("findByPreviousRecord maxRows= " + maxRows);

		DcCcServicePlanCargo cargo = (DcCcServicePlanCargo) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		java.lang.Boolean voidSw = (java.lang.Boolean) args.get(3);

		ArrayList<DcCcServicePlanCargo> cargoList = new ArrayList<DcCcServicePlanCargo>();

		// PreparedStatement and connection objects are declared.
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;		
		List<Object> paramsList = new ArrayList<Object>();
		java.lang.Long caseNum = cargo.getCaseNum();
		final FwCalendar calendar= FwCalendar.getInstance();
		final FwDate date = calendar.getDate();
		Timestamp timeStamp = date.getTimestamp();
		
		Map<String, Object> map = new HashMap();
		try{
			StringBuffer clause = new StringBuffer();
			
			// The case number is concatenated into the clause text. Case 1234 gives "( (CASE_NUM =
			// 1234 )) ORDER BY EFF_BEGIN_DT ASC", so the earliest effective begin date comes
			// first.
			clause.append("  ( (CASE_NUM = "+ caseNum + " )) ORDER BY EFF_BEGIN_DT ASC  ");
			
			// The clause travels to getAll under the READY_WHERE_CLAUSE key, and the same map is
			// reused for the audit query below.
			map.put("READY_WHERE_CLAUSE", clause);
			
			// Unboxing voidSw throws NullPointerException when args.get(3) is null; the generic
			// catch below wraps it.
			if(!voidSw)
			{
				return  getReturnCargo(map);
			}else{		
				// Audit rows are appended after all current rows, so the returned array is ordered
				// within each source but not across the two. The audit DAO is looked up by the
				// cargo's type.
				Collection<DcCcServicePlanCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCcServicePlanCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					// The cast requires the audit DAO for this type to return DcCcServicePlanCargo
					// objects; any other type raises ClassCastException, which the generic catch
					// wraps.
					coll.add((DcCcServicePlanCargo)dObj);
				}		
				DcCcServicePlanCargo[] colrows = new DcCcServicePlanCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		}catch (CheckedApplicationException e) {
			Debug.println("Exception in findByNextRecord in DcCcServicePlanDAO"+ e);
			   throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e){
			logger.log(this, 4, "Exception while executing findByNextRecord() method : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	
	/**
	 * Uses the same argument layout, null handling and void-switch merge as findByPreviousRecord.
	 * The only difference is the descending sort order.
	 */
	public DcCcServicePlanCargo[] findByNextRecord(int maxRows,List args)throws GenericRunTimeException 
	{
		Debug.println("findByPreviousRecord maxRows= " + maxRows);

		DcCcServicePlanCargo cargo = (DcCcServicePlanCargo) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		java.lang.Boolean voidSw = (java.lang.Boolean) args.get(3);

		ArrayList<DcCcServicePlanCargo> cargoList = new ArrayList<DcCcServicePlanCargo>();

		// PreparedStatement and connection objects are declared.
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;		
		List<Object> paramsList = new ArrayList<Object>();
		java.lang.Long caseNum = cargo.getCaseNum();
		final FwCalendar calendar= FwCalendar.getInstance();
		final FwDate date = calendar.getDate();
		Timestamp timeStamp = date.getTimestamp();
		
		Map<String, Object> map = new HashMap();
		try{
			StringBuffer clause = new StringBuffer();
			
			// For case 1234 this gives "( (CASE_NUM = 1234 )) ORDER BY EFF_BEGIN_DT DESC", so the
			// latest effective begin date comes first.
			clause.append("  ( (CASE_NUM = "+ caseNum + " )) ORDER BY EFF_BEGIN_DT DESC  ");
			
			map.put("READY_WHERE_CLAUSE", clause);
			
			if(!voidSw)
			{
				return  getReturnCargo(map);
			}else{		
				// As in findByPreviousRecord, audit rows follow the current rows, and only the
				// current rows keep the DESC order of the clause.
				Collection<DcCcServicePlanCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCcServicePlanCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcCcServicePlanCargo)dObj);
				}
				DcCcServicePlanCargo[] colrows = new DcCcServicePlanCargo[coll.size()];
				coll.toArray(colrows);				
				return colrows;
			}
		}catch (CheckedApplicationException e) {
			Debug.println(e,"Exception in findByNextRecord in DcCcServicePlanDAO");
			   throw new GenericRunTimeException(e.getMessage(), e);
		}catch (Exception e){
			logger.log(this, 4, "Exception while executing findByNextRecord() method : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Runs the inherited getAll with the prepared clause map and copies the result into an array
	 * sized to the collection. No audit rows are included, and an empty result gives a zero-length
	 * array.
	 */
	private DcCcServicePlanCargo[] getReturnCargo(Map map)throws CheckedApplicationException
	{
		Collection<DcCcServicePlanCargo> coll = getAll(map);
		DcCcServicePlanCargo[] colrows = new DcCcServicePlanCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;				
	}
}
