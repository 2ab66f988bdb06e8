package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.domain.AbstractDomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.AbstractDAO;
import com.priritra.common.persistence.database.DomainObjectResultSetProcessor;
import com.priritra.common.persistence.interfaces.DomainObjectProcessor;
import com.priritra.common.persistence.interfaces.ResultSetProcessor;

import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepAssociationCargo;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IType2Cargo;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.dao.Sequence;
import gov.lanvotro.nextgen.framework.dao.custom.IType2DAO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcAuthRepAssociationGenDAO  extends AbstractDAO<DcAuthRepAssociationCargo> implements IType2DAO
{

	private static final String AUTH_REP_ASSOC_SEQ_NUM_COLUMN = "AUTH_REP_ASSOC_SEQ_NUM";
	private static final String AUTHREP_SEQ_NUM_COLUMN = "AUTHREP_SEQ_NUM";
	private static final String CASE_NUM_COLUMN = "CASE_NUM";
	private static final String HISTORY_SEQ_COLUMN = "HISTORY_SEQ";
	private static final String INDV_ID_COLUMN = "INDV_ID";
	private static final String ROWID_COLUMN = "rowid";
	private static final String EFF_END_DT_COLUMN = "EFF_END_DT";
	private static final String MA_NOTICE_CD_COLUMN = "MA_NOTICE_CD";
	private static final String MA_CARDS_SW_COLUMN = "MA_CARDS_SW";
	private static final String MA_FORMS_SW_COLUMN = "MA_FORMS_SW";
	private static final String ASSOCIATION_TYPE_CD_COLUMN = "ASSOCIATION_TYPE_CD";
	private static final String CREATE_USER_ID_COLUMN = "CREATE_USER_ID";
	private static final String CREATE_DT_COLUMN = "CREATE_DT";
	private static final String UPDATE_USER_ID_COLUMN = "UPDATE_USER_ID";
	private static final String UPDATE_DT_COLUMN = "UPDATE_DT";
	private static final String UNIQUE_TRANS_ID_COLUMN = "UNIQUE_TRANS_ID";
	private static final String ARCHIVE_DT_COLUMN = "ARCHIVE_DT";
	private static final String HIST_NAV_IND_COLUMN = "HIST_NAV_IND";
	private static final String EFF_BEGIN_DT_COLUMN = "EFF_BEGIN_DT";
	private static final String TYPE = "gov.lanvotro.nextgen.common.dao.generated.DcAuthRepAssociation";
	protected static final String INSERT_SQL = "insert into DC_AUTH_REP_ASSOCIATION ( AUTH_REP_ASSOC_SEQ_NUM , MA_NOTICE_CD , MA_CARDS_SW , MA_FORMS_SW , AUTHREP_SEQ_NUM , INDV_ID , ASSOCIATION_TYPE_CD , CREATE_USER_ID , CREATE_DT , UPDATE_USER_ID , UPDATE_DT , UNIQUE_TRANS_ID , ARCHIVE_DT , HISTORY_SEQ , HIST_NAV_IND , EFF_BEGIN_DT , EFF_END_DT , CASE_NUM ) values (?,?,?,?,?,?,?,?,SYSDATE,null,null," + new DAOSqlHelper().getSequenceNextValAsString("DC_AUTH_REP_ASSOCIATION_0SQ") + ",?," + new DAOSqlHelper().getSequenceNextValAsString("DC_AUTH_REP_ASSOCIATION_2SQ") + ",?,?,?,?)";
	protected static final String UPDATE_SQL = "update DC_AUTH_REP_ASSOCIATION set MA_NOTICE_CD = ?,MA_CARDS_SW = ?,MA_FORMS_SW = ?,ASSOCIATION_TYPE_CD = ?,CREATE_USER_ID = ?,CREATE_DT = ?,UPDATE_USER_ID = ?,UPDATE_DT = SYSDATE,UNIQUE_TRANS_ID = " + new DAOSqlHelper().getSequenceNextValAsString("DC_AUTH_REP_ASSOCIATION_0SQ") + ",ARCHIVE_DT = ?,HISTORY_SEQ = " + new DAOSqlHelper().getSequenceNextValAsString("DC_AUTH_REP_ASSOCIATION_2SQ") + ",HIST_NAV_IND = ?,EFF_BEGIN_DT = ?,EFF_END_DT = ? where 1=1 and AUTH_REP_ASSOC_SEQ_NUM = ? and AUTHREP_SEQ_NUM = ? and INDV_ID = ? and CASE_NUM = ? and HISTORY_SEQ = ?";	protected static final String DELETE_SQL = "delete from DC_AUTH_REP_ASSOCIATION where 1=1  and AUTH_REP_ASSOC_SEQ_NUM = ? and AUTHREP_SEQ_NUM = ? and INDV_ID = ? and CASE_NUM = ? and HISTORY_SEQ = ?";
	protected static final String SELECT_SQL = 
			"select  AUTH_REP_ASSOC_SEQ_NUM AS AUTHREPASSOCSEQNUM, MA_NOTICE_CD AS MANOTICECD, MA_CARDS_SW AS MACARDSSW, MA_FORMS_SW AS MAFORMSSW, AUTHREP_SEQ_NUM AS AUTHREPSEQNUM, INDV_ID AS INDVID, ASSOCIATION_TYPE_CD AS ASSOCIATIONTYPECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CASE_NUM AS CASENUM, rowid from DC_AUTH_REP_ASSOCIATION";
	
	public String getTYPE() {
		return TYPE;
	}
	
	public static String getTypeName() {
	return TYPE;
	}
	public static final String[] KEY_MAP = {"AUTH_REP_ASSOC_SEQ_NUM","AUTHREP_SEQ_NUM","INDV_ID","CASE_NUM","HISTORY_SEQ","rowid"};

	public static String[] getKEYS() {
		return KEY_MAP;
	}
	
	public String[] getKeys() {
		return getKEYS();
	}
	public static final String[] TABLE_MAP={"DC_AUTH_REP_ASSOCIATION"};

	public static String[] getTABLEMAP() {
		return TABLE_MAP;
	}
	
	public String[] getTableMap() {
		return getTABLEMAP();
	}
	
	public static String getTable()
	{
		return getTABLEMAP()[0];
	}
	
	public String getTableName()
	{
		return getTable();
	}
	
	public int getHistoryType()
	{
		return 2;
	}
	
	protected ResultSetProcessor<DcAuthRepAssociationCargo> getResultSetProcessor() 
	{
	return (ResultSetProcessor) new DomainObjectResultSetProcessor(new DomainObjectProcessor<DcAuthRepAssociationCargo>() {
	public DcAuthRepAssociationCargo map(Map<String, ?> map) throws CheckedApplicationException {
	DcAuthRepAssociationCargo theObject = new DcAuthRepAssociationCargo();
	List<String> ignoreList = Collections.emptyList();
	ObjectPopulator thePopulator = new ObjectPopulator(map, theObject,new DefaultPropertyPopulator(), ignoreList);
	thePopulator.execute();
	return theObject;
}
});
  }	

	@Override
	protected String getInsertStatement(DcAuthRepAssociationCargo theObject) 
	{
		try {
			Sequence dbSequence = new Sequence("DC_AUTH_REP_ASSOCIATION_1SQ", this.getDataSource());
			Long nextval = dbSequence.getValue();
			theObject.setAuthRepAssocSeqNum(Long.parseLong(nextval.toString()));
			
		} catch (CheckedApplicationException e) {
			e.printStackTrace();
		}

		
		try {
			Sequence dbSequence = new Sequence("DC_AUTH_REP_ASSOCIATION_1SQ", this.getDataSource());
			Long nextval = dbSequence.getValue();
			if (theObject.getAuthrepSeqNum() == null) {
				theObject.setAuthrepSeqNum(nextval);
			}
		} catch (CheckedApplicationException e) {
			e.printStackTrace();
		}

		return INSERT_SQL;
	}

	@Override
	protected List<?> getInsertParameters(DcAuthRepAssociationCargo theObject) 
	{
		List<Object> params = new ArrayList<Object>();
		params.add(theObject.getAuthRepAssocSeqNum());
		params.add(theObject.getMaNoticeCd());
		params.add(theObject.getMaCardsSw() == '\0' ? null : theObject.getMaCardsSw() + "");
		params.add(theObject.getMaFormsSw() == '\0' ? null : theObject.getMaFormsSw() + "");
		params.add(theObject.getAuthrepSeqNum());
		params.add(theObject.getIndvId());
		params.add(theObject.getAssociationTypeCd());
		params.add(theObject.getCreateUserId());
		params.add(theObject.getArchiveDt());
		params.add(theObject.getHistNavInd() == '\0' ? null : theObject.getHistNavInd() + "");
		params.add(theObject.getEffBeginDt());
		params.add(theObject.getEffEndDt());
		params.add(theObject.getCaseNum());
		return params;
	}

	@Override
	protected String getUpdateStatement(DcAuthRepAssociationCargo theObject)
	{
		return UPDATE_SQL;
	}

	@Override
	protected List<?> getUpdateParameters(DcAuthRepAssociationCargo theObject) 
	{
		List<Object> params = new ArrayList<Object>();
		
		params.add(theObject.getMaNoticeCd());
		params.add(theObject.getMaCardsSw() == '\0' ? null : theObject.getMaCardsSw() + "");
		params.add(theObject.getMaFormsSw() == '\0' ? null : theObject.getMaFormsSw() + "");
		params.add(theObject.getAssociationTypeCd());
		params.add(theObject.getCreateUserId());
		params.add(theObject.getCreateDt());
		params.add(theObject.getUpdateUserId());
		params.add(theObject.getArchiveDt());
		params.add(theObject.getHistNavInd() == '\0' ? null : theObject.getHistNavInd() + "");
		params.add(theObject.getEffBeginDt());
		params.add(theObject.getEffEndDt());
		params.add(theObject.getAuthRepAssocSeqNum());
		params.add(theObject.getAuthrepSeqNum());
		params.add(theObject.getIndvId());
		params.add(theObject.getCaseNum());
		params.add(theObject.getHistorySeq());
		return params;
	}

	@Override
	protected String getDeleteStatement(DcAuthRepAssociationCargo theObject)
	{
		StringBuffer sql = new StringBuffer();
		sql.append("delete from DC_AUTH_REP_ASSOCIATION where 1=1 ");
		sql.append(" and AUTH_REP_ASSOC_SEQ_NUM = ?");
		sql.append(" and AUTHREP_SEQ_NUM = ?");
		sql.append(" and INDV_ID = ?");
		sql.append(" and CASE_NUM = ?");
		sql.append(" and HISTORY_SEQ = ?");
		return sql.toString();
	}

	@Override
	protected List<?> getDeleteParameters(DcAuthRepAssociationCargo theObject) 
	{
		List<Object> params = new ArrayList<Object>();
		params.add(theObject.getAuthRepAssocSeqNum());
		params.add(theObject.getAuthrepSeqNum());
		params.add(theObject.getIndvId());
		params.add(theObject.getCaseNum());
		params.add(theObject.getHistorySeq());
		return params;
	}

	protected String getSelectStatement(Map<?, ?> map) {
		StringBuilder sql = new StringBuilder();
		
		sql.append(SELECT_SQL);
		sql.append(" where 1=1 ");
		
		if(map.containsKey("READY_WHERE_CLAUSE")) {
			// a ready-made where clause is appended as is; no further criteria or ORDER BY are added
			sql.append(" and " + map.get("READY_WHERE_CLAUSE"));
			return sql.toString();
		}
		
		if(map.containsKey("FIND_ALL_EFFECTIVE")) {
			
			if(map.containsKey("AUTH_REP_ASSOC_SEQ_NUM")) sql.append(" and AUTH_REP_ASSOC_SEQ_NUM = ?");
			if(map.containsKey("AUTHREP_SEQ_NUM")) sql.append(" and AUTHREP_SEQ_NUM = ?");
			if(map.containsKey("INDV_ID")) sql.append(" and INDV_ID = ?");
			if(map.containsKey("CASE_NUM")) sql.append(" and CASE_NUM = ?");			
			if(map.containsKey(EFF_END_DT_COLUMN)) {
				sql.append("and (((" + EFF_BEGIN_DT_COLUMN+ " <= ?) AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL))");
			} else {
				sql.append(" and ((EFF_END_DT >= ? OR EFF_END_DT IS NULL)");
			}
			
			sql.append(" OR HIST_NAV_IND IN ( 'S','P','F'))");
						
			return sql.toString();
		}
		

		if(map.containsKey("AUTH_REP_ASSOC_SEQ_NUM")) sql.append(" and AUTH_REP_ASSOC_SEQ_NUM = ?");
		if(map.containsKey("MA_NOTICE_CD")) sql.append(" and MA_NOTICE_CD = ?");
		if(map.containsKey("MA_CARDS_SW")) sql.append(" and MA_CARDS_SW = ?");
		if(map.containsKey("MA_FORMS_SW")) sql.append(" and MA_FORMS_SW = ?");
		if(map.containsKey("AUTHREP_SEQ_NUM")) sql.append(" and AUTHREP_SEQ_NUM = ?");
		if(map.containsKey("INDV_ID")) sql.append(" and INDV_ID = ?");
		if(map.containsKey("ASSOCIATION_TYPE_CD")) sql.append(" and ASSOCIATION_TYPE_CD = ?");
		if(map.containsKey("CREATE_USER_ID")) sql.append(" and CREATE_USER_ID = ?");
		if(map.containsKey("CREATE_DT")) sql.append(" and CREATE_DT = ?");
		if(map.containsKey("UPDATE_USER_ID")) sql.append(" and UPDATE_USER_ID = ?");
		if(map.containsKey("UPDATE_DT")) sql.append(" and UPDATE_DT = ?");
		if(map.containsKey("UNIQUE_TRANS_ID")) sql.append(" and UNIQUE_TRANS_ID = ?");
		if(map.containsKey("ARCHIVE_DT")) sql.append(" and ARCHIVE_DT = ?");
		if(map.containsKey("HISTORY_SEQ")) sql.append(" and HISTORY_SEQ = ?");
		if(map.containsKey("HIST_NAV_IND")) sql.append(" and HIST_NAV_IND = ?");
		if(map.containsKey("EFF_BEGIN_DT")) sql.append(" and EFF_BEGIN_DT = ?");
		if(map.containsKey("EFF_END_DT")) sql.append(" and EFF_END_DT = ?");
		if(map.containsKey("CASE_NUM")) sql.append(" and CASE_NUM = ?");
		if(map.containsKey("rowid")) sql.append(" and rowid = ?");
		if(map.containsKey("ORDER_BY_CLAUSE")) sql.append(" " +  map.get("ORDER_BY_CLAUSE"));
		
		return sql.toString();
	}

	protected List<?> getSelectParameters(Map<?, ?> map) {
		List<Object> params = new ArrayList<Object>();
		
		if(map.containsKey("FIND_ALL_EFFECTIVE")) {
			
			if(map.containsKey("AUTH_REP_ASSOC_SEQ_NUM")) params.add(map.get("AUTH_REP_ASSOC_SEQ_NUM"));
			if(map.containsKey("AUTHREP_SEQ_NUM")) params.add(map.get("AUTHREP_SEQ_NUM"));
			if(map.containsKey("INDV_ID")) params.add(map.get("INDV_ID"));
			if(map.containsKey("CASE_NUM")) params.add(map.get("CASE_NUM"));
			
			
			if(map.containsKey(EFF_END_DT_COLUMN)) {
				params.add(map.get("EFF_BEGIN_DT"));
				params.add(map.get("EFF_END_DT"));
			} else {
				params.add(map.get("EFF_BEGIN_DT"));
			}
			
			
			return params;
		}

		if(map.containsKey("AUTH_REP_ASSOC_SEQ_NUM")) params.add(map.get("AUTH_REP_ASSOC_SEQ_NUM"));
		if(map.containsKey("MA_NOTICE_CD")) params.add(map.get("MA_NOTICE_CD"));
		if(map.containsKey("MA_CARDS_SW")) params.add(map.get("MA_CARDS_SW").toString());
		if(map.containsKey("MA_FORMS_SW")) params.add(map.get("MA_FORMS_SW").toString());
		if(map.containsKey("AUTHREP_SEQ_NUM")) params.add(map.get("AUTHREP_SEQ_NUM"));
		if(map.containsKey("INDV_ID")) params.add(map.get("INDV_ID"));
		if(map.containsKey("ASSOCIATION_TYPE_CD")) params.add(map.get("ASSOCIATION_TYPE_CD"));
		if(map.containsKey("CREATE_USER_ID")) params.add(map.get("CREATE_USER_ID"));
		if(map.containsKey("CREATE_DT")) params.add(map.get("CREATE_DT"));
		if(map.containsKey("UPDATE_USER_ID")) params.add(map.get("UPDATE_USER_ID"));
		if(map.containsKey("UPDATE_DT")) params.add(map.get("UPDATE_DT"));
		if(map.containsKey("UNIQUE_TRANS_ID")) params.add(map.get("UNIQUE_TRANS_ID"));
		if(map.containsKey("ARCHIVE_DT")) params.add(map.get("ARCHIVE_DT"));
		if(map.containsKey("HISTORY_SEQ")) params.add(map.get("HISTORY_SEQ"));
		if(map.containsKey("HIST_NAV_IND")) params.add(map.get("HIST_NAV_IND").toString());
		if(map.containsKey("EFF_BEGIN_DT")) params.add(map.get("EFF_BEGIN_DT"));
		if(map.containsKey("EFF_END_DT")) params.add(map.get("EFF_END_DT"));
		if(map.containsKey("CASE_NUM")) params.add(map.get("CASE_NUM"));
		if(map.containsKey("rowid")) params.add(map.get("rowid"));
		return params;
	}
	
	public void createDcAuthRepAssociationCargo(DcAuthRepAssociationCargo theObject) throws CheckedApplicationException {
		add(theObject);
	}
	
	public void deleteDcAuthRepAssociationCargo(DcAuthRepAssociationCargo theObject) throws CheckedApplicationException {
		remove(theObject);
	}

	public void updateDcAuthRepAssociationCargo(DcAuthRepAssociationCargo theObject) throws CheckedApplicationException {
		update(theObject);
	}
	
	public Collection<DcAuthRepAssociationCargo> getDcAuthRepAssociationCargos(Map<?, ?> map) throws CheckedApplicationException {
		return getAll(map);
	}
	
	public AbstractDomainObject getDcAuthRepAssociationCargo(Map<?, ?> map) throws CheckedApplicationException{
		return (AbstractDomainObject) (Object) get(map);
	}
	
	@Override
	public DcAuthRepAssociationCargo get(IDataCargo cargo)
			throws CheckedApplicationException {
		return get(getMapForCargo((DcAuthRepAssociationCargo) cargo));
	}
	

	public Collection<DcAuthRepAssociationCargo> getAll(IDataCargo cargo)
			throws CheckedApplicationException {
		return getAll(getMapForCargo((DcAuthRepAssociationCargo) cargo));
	}

	public Map getMapForCargo(IDataCargo acargo) {
		DcAuthRepAssociationCargo cargo = (DcAuthRepAssociationCargo) acargo;
	Map map = new HashMap();
	
	if ( cargo.getAuthRepAssocSeqNum() != 0L )
	{
		map.put(AUTH_REP_ASSOC_SEQ_NUM_COLUMN, cargo.getAuthRepAssocSeqNum());
	}
	if ( cargo.getMaNoticeCd() != null )
	{
		map.put(MA_NOTICE_CD_COLUMN, cargo.getMaNoticeCd());
	}
	if ( cargo.getMaCardsSw() != '\u0000' )
	{
		map.put(MA_CARDS_SW_COLUMN, cargo.getMaCardsSw());
	}
	if ( cargo.getMaFormsSw() != '\u0000' )
	{
		map.put(MA_FORMS_SW_COLUMN, cargo.getMaFormsSw());
	}
	if ( cargo.getAuthrepSeqNum() != 0L )
	{
		map.put(AUTHREP_SEQ_NUM_COLUMN, cargo.getAuthrepSeqNum());
	}
	if ( cargo.getIndvId() != 0L )
	{
		map.put(INDV_ID_COLUMN, cargo.getIndvId());
	}
	if ( cargo.getAssociationTypeCd() != null )
	{
		map.put(ASSOCIATION_TYPE_CD_COLUMN, cargo.getAssociationTypeCd());
	}
	if ( cargo.getCreateUserId() != null )
	{
		map.put(CREATE_USER_ID_COLUMN, cargo.getCreateUserId());
	}
	if ( cargo.getCreateDt() != null )
	{
		map.put(CREATE_DT_COLUMN, cargo.getCreateDt());
	}
	if ( cargo.getUpdateUserId() != null )
	{
		map.put(UPDATE_USER_ID_COLUMN, cargo.getUpdateUserId());
	}
	if ( cargo.getUpdateDt() != null )
	{
		map.put(UPDATE_DT_COLUMN, cargo.getUpdateDt());
	}
	if ( cargo.getUniqueTransId() != 0L )
	{
		map.put(UNIQUE_TRANS_ID_COLUMN, cargo.getUniqueTransId());
	}
	if ( cargo.getArchiveDt() != null )
	{
		map.put(ARCHIVE_DT_COLUMN, cargo.getArchiveDt());
	}
	if ( cargo.getHistorySeq() != 0L )
	{
		map.put(HISTORY_SEQ_COLUMN, cargo.getHistorySeq());
	}
	if ( cargo.getHistNavInd() != '\u0000' )
	{
		map.put(HIST_NAV_IND_COLUMN, cargo.getHistNavInd());
	}
	if ( cargo.getEffBeginDt() != null )
	{
		map.put(EFF_BEGIN_DT_COLUMN, cargo.getEffBeginDt());
	}
	if ( cargo.getEffEndDt() != null )
	{
		map.put(EFF_END_DT_COLUMN, cargo.getEffEndDt());
	}
	if ( cargo.getCaseNum() != 0L )
	{
		map.put(CASE_NUM_COLUMN, cargo.getCaseNum());
	}
	if ( cargo.getRowid() != null )
	{
		map.put(ROWID_COLUMN, cargo.getRowid());
	}
	return map;
}

   public Collection<DcAuthRepAssociationCargo> getByKey(IDataCargo cargo)
			throws CheckedApplicationException {
		Map<String, Object> params = new HashMap<String, Object>();
		params = prepareKeyCriteria(params, cargo);

	    return getAll(params);
	}
   
   protected Map<String,Object> prepareKeyCriteria(Map<String,Object> params, IDataCargo cargo)
   {
	   DcAuthRepAssociationCargo thisCargo = (DcAuthRepAssociationCargo) cargo;
	   if (thisCargo.getRowid()!=null)
	   {
		   params.put("rowid", thisCargo.getRowid());
	   }
	   else
	   {
	   	params.put(AUTH_REP_ASSOC_SEQ_NUM_COLUMN, thisCargo.getAuthRepAssocSeqNum());
		params.put(AUTHREP_SEQ_NUM_COLUMN, thisCargo.getAuthrepSeqNum());
		params.put(INDV_ID_COLUMN, thisCargo.getIndvId());
		params.put(CASE_NUM_COLUMN, thisCargo.getCaseNum());
		params.put(HISTORY_SEQ_COLUMN, thisCargo.getHistorySeq());
		}
		return params;
   }

   
   public void updateArchive(IDataCargo cargo) throws CheckedApplicationException {
		String UPDATE_ARCHIVE_SQL = "update DC_AUTH_REP_ASSOCIATION set "
				+ ARCHIVE_DT_COLUMN + " = ? WHERE 1=1 and AUTH_REP_ASSOC_SEQ_NUM = ? and AUTHREP_SEQ_NUM = ? and INDV_ID = ? and CASE_NUM = ?";
		List<Object> params = new ArrayList<Object>();
		DcAuthRepAssociationCargo thisCargo = (DcAuthRepAssociationCargo) cargo;
		
		params.add(thisCargo.getArchiveDt());
	   	params.add(thisCargo.getAuthRepAssocSeqNum());
		params.add(thisCargo.getAuthrepSeqNum());
		params.add(thisCargo.getIndvId());
		params.add(thisCargo.getCaseNum());
		
		SQLCommand command = new SQLCommand(  new ApplicationConnectionFactory(), UPDATE_ARCHIVE_SQL, params);
		command.execute();
  }
   
	@Override
	public DcAuthRepAssociationCargo getAdjoiningRecord(IDataCargo cargo) throws CheckedApplicationException {
	
		// We must have key values.
		DcAuthRepAssociationCargo thisCargo = (DcAuthRepAssociationCargo) cargo;
		DcAuthRepAssociationCargo resultCargo = null;
		
		// get prior or later record based on the HIST_NAV_IND
		if(thisCargo.getHistNavInd() == 'F' ) 
		{
			Collection<DcAuthRepAssociationCargo> cargos = getByKey(cargo);
			List<DcAuthRepAssociationCargo> perEffBeginDtCriteria = new ArrayList<DcAuthRepAssociationCargo>();
			for(DcAuthRepAssociationCargo aCargo : cargos) {
				if(aCargo.getEffBeginDt().after(thisCargo.getEffEndDt())) {
					perEffBeginDtCriteria.add(aCargo);
				}
			}
			Collections.sort(perEffBeginDtCriteria, new Comparator<DcAuthRepAssociationCargo>() {
				
				@Override
				public int compare(DcAuthRepAssociationCargo object1, DcAuthRepAssociationCargo object2) {
					return object1.getEffBeginDt().compareTo(object2.getEffBeginDt());
				}
			});
			resultCargo = perEffBeginDtCriteria.isEmpty() ? null : perEffBeginDtCriteria.get(0);
		} else {
			Collection<DcAuthRepAssociationCargo> cargos = getByKey(cargo);
			List<DcAuthRepAssociationCargo> noNullEndDts = new ArrayList<DcAuthRepAssociationCargo>();
			for(DcAuthRepAssociationCargo aCargo : cargos) {
				if(aCargo.getEffEndDt() != null && aCargo.getEffEndDt().before(thisCargo.getEffBeginDt())) {
					noNullEndDts.add(aCargo);
				}
			}
			Collections.sort(noNullEndDts, new Comparator<DcAuthRepAssociationCargo>() {

				@Override
				public int compare(DcAuthRepAssociationCargo object1, DcAuthRepAssociationCargo object2) {
					return object2.getEffEndDt().compareTo(object1.getEffEndDt());
				}
			});
			resultCargo = noNullEndDts.isEmpty() ? null : noNullEndDts.get(0);
		}
		
		return resultCargo;
	}

	@Override
	public DcAuthRepAssociationCargo findByEffectiveDate(IDataCargo cargo)
			throws CheckedApplicationException {

		DcAuthRepAssociationCargo thisCargo = (DcAuthRepAssociationCargo) cargo;
		thisCargo.getEffBeginDt();
		Collection<DcAuthRepAssociationCargo> cargos = getByKey(cargo);
		
		
		return cargos.isEmpty() ? null : cargos.iterator().next(); 
	}
	
	public Collection<DcAuthRepAssociationCargo> findAllEffectiveRows(IType2Cargo cargo) throws CheckedApplicationException {
		DcAuthRepAssociationCargo thisCargo = (DcAuthRepAssociationCargo) (Object) cargo;
		
		
		String tempRowId = thisCargo.getRowid();
		long tempHistSeq = thisCargo.getHistorySeq();
		
		
		thisCargo.setRowid(null);
		thisCargo.setHistorySeq(0L);
		
		Map<String,Object> params = new HashMap<String, Object>();
		params = prepareKeyCriteria(params, thisCargo);
		
		thisCargo.setRowid(tempRowId);
		thisCargo.setHistorySeq(tempHistSeq);
		
		params.put(EFF_BEGIN_DT_COLUMN, thisCargo.getEffBeginDt());
			if(thisCargo.getEffEndDt() != null) {
				params.put(EFF_END_DT_COLUMN, thisCargo.getEffEndDt());
			}
		
		params.put("FIND_ALL_EFFECTIVE", null);
		return getAll(params);
	}
}
