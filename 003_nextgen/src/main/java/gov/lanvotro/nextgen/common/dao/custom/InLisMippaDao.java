/*
 * Reads unprocessed InLisMippa rows and turns one record into new application rows across four
 * tables. findByProcessSw returns the pending rows, and generateAppNum draws an eight-character,
 * zero-padded number from a sequence. Each writeTo method inserts rows keyed by an application
 * number passed in, building SQL text from literal defaults, spliced sequence fragments and ?
 * markers whose parameter list must follow the same order. Every insert runs as its own
 * SQLCommand. writeToT1005AppHshlRlt uses the same spouse condition as writeToT1004AppIndv, so its
 * relationship row refers to individual sequence numbers 1 and 2 written there.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.InLisMippaCargo;
import gov.lanvotro.nextgen.common.dao.generated.InLisMippaGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.common.util.StringUtils;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InLisMippaDao  extends InLisMippaGenDAO{

	/**
	 * Shared instance, used only to build the sequence next-value fragments spliced into the
	 * insert statements.
	 */
	private static final DAOSqlHelper daoSqlHelper = new DAOSqlHelper();
	
	public InLisMippaCargo[] findByProcessSw(int maxRows, InLisMippaCargo paramCargo) throws GenericRunTimeException 
	{ 
		try
		{
			StringBuffer clause = new StringBuffer();
			// Selects rows whose PROCESS_SW is N, highest SEQ_NUM first; the ORDER BY is carried
			// inside the where text, and the clause is stored as a StringBuffer.
			clause.append("PROCESS_SW='N' ORDER BY SEQ_NUM DESC");
			Map<String, Object> map = new HashMap<String, Object>();				
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} 		
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	
	public Object generateAppNum() throws GenericRunTimeException
	{
		String SELECT_PK_SQL = null;
		 String appNum = null;
			try
			{
				// Left-pads the sequence's next value to eight characters with 0, so 1234 comes
				// back as 00001234; the dual fragment supplies the source for a single-row select.
				SELECT_PK_SQL  = "SELECT " + DAOSqlHelper.getANSILpad(getSequenceNextValAsString("AR_APPLICATION_FOR_AID_1SQ"),8,"'0'") + " AS NEXTVAL " + 
				DAOSqlHelper.getANSIDual();
			 java.util.ArrayList v = new java.util.ArrayList();

	        // The parameter list is empty because the statement has no ? markers.
	        com.priritra.common.commands.persistence.SQLCommand command = getSqlCommandForUpdate(SELECT_PK_SQL.toString(), v);

	        ArrayList<Map<String,Object>> result = (ArrayList<Map<String,Object>>) command.execute();

	        // Reads NEXTVAL from the first row; an empty result throws, and the catch below wraps
	        // it like any other exception.
	        appNum = (String)result.get(0).get("NEXTVAL");
				
				return appNum;
			}
			catch(Exception e){
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }			
		
	}
	
	
	/**
	 * Private convenience method to assist with casting raw objects returned by the super class to the appropriate type.
	 * 
	 * @param map
	 *            A Map object.
	 * @return An array of InLisMippaCargo objects.
	 * @throws CheckedApplicationException
	 *             An exception.
	 */
	private InLisMippaCargo[] getReturnCargo(Map map) throws CheckedApplicationException{
		Collection<InLisMippaCargo> coll = getAll(map);
		InLisMippaCargo[] colrows = new InLisMippaCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;	
	}
	
	
	public void writeToT1001AppRqst(InLisMippaCargo paramCargo, String appNum, String countyCd, long officeNum) throws GenericRunTimeException
	{
		FwCalendar calendar = FwCalendar.getInstance();
				 
	    FwDate date = calendar.getDate();
		// One timestamp, taken before the try, fills both APP_RCV_DT and CREATE_DT, so the two
		// match exactly.
		Timestamp sysDate = date.getTimestamp();	 
		try {
			
			String t1001AppRqst = new String();
		    t1001AppRqst = "INSERT INTO T1001_APP_RQST (APP_NUM,APP_RCV_DT,APP_STAT_CD,CNTY_NUM,OFC_NUM,APP_MODE,APP_STATUS_IND,APP_TYP,CREATE_USER_ID,CREATE_DT,HSHL_ZIP_ADR,UNIQUE_TRANS_ID,ARCHIVE_DT,HISTORY_SEQ) VALUES";
		    // Seven markers, in column order: APP_NUM, APP_RCV_DT, CNTY_NUM, OFC_NUM, APP_TYP,
		    // CREATE_DT, HSHL_ZIP_ADR; the rest are literals, except UNIQUE_TRANS_ID and
		    // HISTORY_SEQ, which come from two sequence fragments.
		    t1001AppRqst += "(?,?,'N',?,?,'LI','N',?,'INLISMIPPA',?,?," +
		        daoSqlHelper.getSequenceNextValAsString("T1001_APP_RQST_0SQ") + ",'31-DEC-2999'," +
		        daoSqlHelper.getSequenceNextValAsString("T1001_APP_RQST_2SQ") + ")";
		    List<Object> parms = new ArrayList<Object>();
		    parms.add(appNum);
		    parms.add(sysDate);
		    parms.add(countyCd);
		    parms.add(officeNum);
		    // Fills APP_TYP, the fifth marker.
		    parms.add("N".toString());
		    parms.add(sysDate);
		    // The full zip goes into HSHL_ZIP_ADR here, while writeToT1002AppDtl stores only its
		    // first five characters there.
		    parms.add(paramCargo.getZip());
		    SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(), t1001AppRqst, parms);
		    command.execute();		
			return;
		}
		catch(CheckedApplicationException e){
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	}
	
	

	public void writeToT1002AppDtl(InLisMippaCargo paramCargo, String appNum) throws GenericRunTimeException
	{
		FwCalendar calendar = FwCalendar.getInstance();
				 
	    FwDate date = calendar.getDate();
		Timestamp sysDate = date.getTimestamp();
		
        try {        	
    		String t1002AppDtlInsertQ = new String();
    		String t1002AppDtlInsertP = new String();
    		String t1002AppDtlInsert = new String();
    		// The column list and the values list are built in parallel; every optional column
    		// added to t1002AppDtlInsertQ needs a matching marker in t1002AppDtlInsertP and a
    		// parameter in the same position.
    		t1002AppDtlInsertQ = "INSERT INTO T1002_APP_DTL (APP_NUM,HSHL_CITY_ADR,HSHL_STA_ADR,HSHL_ZIP5_ADR,HSHL_ZIP_ADR,MA_RQST_SW,IS_MAPPED_A,ADD_REC_IND,CREATE_DT,CREATE_USER_ID,ADDR_TYPE_IND,ARCHIVE_DT,UNIQUE_TRANS_ID,HSHL_ST_ADR";
    		// Seven markers: APP_NUM, city, state, ZIP5, ZIP, CREATE_DT, and, after the
    		// UNIQUE_TRANS_ID sequence fragment, HSHL_ST_ADR.
    		t1002AppDtlInsertP = "(?,?,?,?,?,'Y','A','AB',?,'LISMIPPA','PA','31-DEC-2999'," +
	    		daoSqlHelper.getSequenceNextValAsString("T1002_APP_DTL_0SQ") +","+
	    		"?";    		
    		List<Object> parms = new ArrayList<Object>();
    		parms.add(appNum);
    		parms.add(paramCargo.getCity());
    		parms.add(paramCargo.getState());
    		// getZip must not be null; a zip over five characters is cut to five for both zip
    		// columns, so 462041234 gives 46204 twice and leaves 1234 for HSHL_ZIP4_ADR below.
    		if(paramCargo.getZip().length()>5) {
    			parms.add(paramCargo.getZip().substring(0, 5));
    			parms.add(paramCargo.getZip().substring(0, 5));
    		}
    		else {
    			parms.add(paramCargo.getZip());
    			parms.add(paramCargo.getZip());
    		}
    		parms.add(sysDate);
    		String addrLine = paramCargo.getAddrLine1();
    		if(paramCargo.getAddrLine2() != null && StringUtils.isNotEmpty(paramCargo.getAddrLine2())) {
    			addrLine += " ";
    			addrLine += paramCargo.getAddrLine2();
    		}
    		if(paramCargo.getAddrLine3() != null && StringUtils.isNotEmpty(paramCargo.getAddrLine3())) {
    			addrLine += " ";
    			addrLine += paramCargo.getAddrLine3();
    		}
    		if(paramCargo.getAddrLine4() != null && StringUtils.isNotEmpty(paramCargo.getAddrLine4())) {
    			addrLine += " ";
    			addrLine += paramCargo.getAddrLine4();
    		}
    		// An address over 75 characters is split, with the first 75 going to HSHL_ST_ADR and
    		// the rest to an added HSHL_ST2_ADR column; a 90-character address gives 75 and 15.
    		if(addrLine.length()>75) {
    			parms.add(addrLine.substring(0,75));
    			parms.add(addrLine.substring(75));
    			t1002AppDtlInsertQ = t1002AppDtlInsertQ +",HSHL_ST2_ADR";
    			t1002AppDtlInsertP = t1002AppDtlInsertP +",?";
    		}
    		else
    			parms.add(addrLine);
    		// Added after the address columns, so the ZIP4 parameter follows any HSHL_ST2_ADR
    		// value and markers stay aligned.
    		if(paramCargo.getZip().length()>5) {
    			parms.add(paramCargo.getZip().substring(5));
    			t1002AppDtlInsertQ = t1002AppDtlInsertQ +",HSHL_ZIP4_ADR";
    			t1002AppDtlInsertP = t1002AppDtlInsertP +",?";
    		}
    		t1002AppDtlInsertQ = t1002AppDtlInsertQ +" ) VALUES ";
    		t1002AppDtlInsertP = t1002AppDtlInsertP + " )";
    		
    		t1002AppDtlInsert = t1002AppDtlInsertQ + t1002AppDtlInsertP;
    		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(), t1002AppDtlInsert, parms);
            command.execute();          
            return;
        }
		catch(CheckedApplicationException e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
	
	public void writeToT1004AppIndv(InLisMippaCargo paramCargo, String appNum) throws GenericRunTimeException
	{		
		FwCalendar calendar = FwCalendar.getInstance();
				 
	     calendar.getDate();
		// Birth dates are bound as dd-MMM-yyyy strings, using the default locale's month names.
		SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");

		try {
			
			String t1004AppIndvInsert = new String();
		    t1004AppIndvInsert = "INSERT INTO T1004_APP_INDV (APP_NUM,INDV_SEQ_NUM,BRTH_DT,FST_NAM,LAST_NAM,SSN_NUM,PRIM_PRSN_SW,MID_INIT,SEX_IND,SFX_NAM) VALUES";
		    // The primary person is row 1 with PRIM_PRSN_SW Y.
		    t1004AppIndvInsert +="(?,1,?,?,?,?,'Y',?,?,?)";
		    List<Object> parms = new ArrayList<Object>();
		    parms.add(appNum);
		    parms.add(paramCargo.getDateOfBirth() != null ? df.format(paramCargo.getDateOfBirth()) : null);
		    parms.add(paramCargo.getFirstName());
		    parms.add(paramCargo.getLastName());
		    // The SSN passes through its string form into an Integer; a value that does not parse
		    // as an int throws NumberFormatException, which the checked catch below does not
		    // cover.
		    parms.add(Integer.valueOf(String.valueOf(paramCargo.getSsn())));
		    parms.add(paramCargo.getMiddleName());
		    parms.add(paramCargo.getSex()+"");
		    // A null or empty suffix is bound as null; a longer one is cut to three characters, so
		    // Junior becomes Jun.
		    if(paramCargo.getSuffix()==null || "".equals(paramCargo.getSuffix()))
				parms.add(null);
		    else {
		    	if(paramCargo.getSuffix().length()>3)
		    		parms.add(paramCargo.getSuffix().substring(0,3));
		    	else
		    		parms.add(paramCargo.getSuffix());
		    }		
		    SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(), t1004AppIndvInsert, parms);
		    command.execute();
		    
		    // Insert Row for spouse
		    if (paramCargo.getSpouseFirstName()!= null && 
		    		paramCargo.getSpouseLastName()!=null && 
		    		paramCargo.getDateOfBirth()!=null) {
		    // Runs only when the spouse first and last names and getDateOfBirth are all non-null;
		    // the spouse is row 2 with PRIM_PRSN_SW N and no SEX_IND.
		    String t1002AppDtlInsert2 = new String();
		    t1002AppDtlInsert2 = "INSERT INTO T1004_APP_INDV (APP_NUM,INDV_SEQ_NUM,PRIM_PRSN_SW,BRTH_DT,FST_NAM,LAST_NAM,MID_INIT,SFX_NAM,SSN_NUM) VALUES";
		    t1002AppDtlInsert2 +="(?,2,'N',?,?,?,?,?,?)";

		    List<Object> parms2 = new ArrayList<Object>();
		    parms2.add(appNum);
		    // The spouse birth date has its own null check, so this row can carry a null BRTH_DT.
		    if (paramCargo.getSpouseDobDt()!=null) 
			    parms2.add(df.format(paramCargo.getSpouseDobDt()));
		    else 
		    	parms2.add(null);
		    parms2.add(paramCargo.getSpouseFirstName());
		    parms2.add(paramCargo.getSpouseLastName());
		    parms2.add(paramCargo.getSpouseMiddleName());
		    if(paramCargo.getSpouseSuffix()==null || "".equals(paramCargo.getSpouseSuffix()))
				parms2.add(null);
		    else {
		    	if(paramCargo.getSpouseSuffix().length()>3)
		    		parms2.add(paramCargo.getSpouseSuffix().substring(0,3));
		    	else
		    		parms2.add(paramCargo.getSpouseSuffix());
		    }
		    // A zero spouse SSN is bound as Integer 0 rather than null.
		    if (paramCargo.getSpouseSsn()!=0L)
		    	parms2.add(Integer.valueOf(String.valueOf(paramCargo.getSpouseSsn())));
		    else
		    	parms2.add(Integer.valueOf(0));
		    
		    
		    SQLCommand command2 = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(), t1002AppDtlInsert2, parms2);
		    command2.execute();    
		    }
			
			return;
		}
		catch(CheckedApplicationException e){
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	}
	
	
	
	public void writeToT1005AppHshlRlt(InLisMippaCargo paramCargo, String appNum) throws GenericRunTimeException
	{		
		FwCalendar calendar = FwCalendar.getInstance();
				 
	     FwDate date = calendar.getDate();
		 date.getTimestamp();	 
		try {
			
			// Insert Row for spouse
		    if (paramCargo.getSpouseFirstName()!= null && 
		    		paramCargo.getSpouseLastName()!=null && 
		    		paramCargo.getDateOfBirth()!=null) {
			    // Links source individual 1 to reference individual 2 with EFF_BEG_MO -1, under
			    // the same condition that gates the spouse row in writeToT1004AppIndv.
			    String t1005AppHshlRltInsert = new String();
			    t1005AppHshlRltInsert = "INSERT INTO T1005_APP_HSHL_RLT (APP_NUM,REF_INDV_SEQ_NUM,SRC_INDV_SEQ_NUM,EFF_BEG_MO,RLT_CD) VALUES";
			    t1005AppHshlRltInsert +="(?,'2','1','-1','SPS')"; //Values for a "SPS" RELATIONSHIP will be inserted here

			    List<Object> parms = new ArrayList<Object>();
			    // appNum is the only bound value; every other column is a literal in the
			    // statement.
			    parms.add(appNum);
			    SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(), t1005AppHshlRltInsert, parms);
			    command.execute();   
		    }
			return;
		}
		catch(CheckedApplicationException e){
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	}
	
}
