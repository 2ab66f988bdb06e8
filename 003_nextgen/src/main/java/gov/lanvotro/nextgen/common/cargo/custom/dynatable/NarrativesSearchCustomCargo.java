/*
 * Holds the filters for a narrative search and turns them into a map that carries SQL WHERE-clause
 * text plus its bound values. getSearchScreenQuery always adds conditions for the case number and
 * the narrative type. It then adds an optional date range, an OR group of program switch columns
 * and an optional high-priority filter. A keyword adds a case-insensitive LIKE over three text
 * columns. The text ends with an ORDER BY. getAllPrograms and setProgramClause are helpers that
 * only this method calls.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.common.util.StringUtils;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/** NarrativesSearchCustomCargo
 * 
 *
 */
public class NarrativesSearchCustomCargo extends AuditType1Cargo implements Serializable {
	private static final String DESCENDING = " DESC ";
	
	private static final String ORDER_BY = " ORDER BY ";
	private static final long serialVersionUID = 1L;
	
	private String caseVendorNum;
	private String narrativeType;
	private String keyword;
	private  String[] programs;
	private Timestamp beginDate;
	private Timestamp endDate;
	private char highImportance;
	/**
	 * Every SQL token constant carries its own surrounding spaces, so the chained appends below
	 * never fuse two words.
	 */
	private static String START_BRACE=" (";
	private static String END_BRACE=") ";
	
	private static String OR_KEYWORD =" OR ";
	private static String AND_KEYWORD=" AND ";
	
	private static String LIKE_KEYWORD= " LIKE ";
	
	private static String NARRATIVE_TYPE= "NARRATIVE_TYPE";
	private static String CASE_NUM= "CASE_NUM";
	
	private static String ADDL_INFO = "ADDL_INFO";
	private static String NOTES_TXT = "NOTES_TXT";
	private static String AMEND_TXT = "AMEND_TXT";
	private static String CREATE_DATE = "CREATE_DT";
	private static String HIGH_PRIORITY_SW = "HIGH_PRIORITY_SW";
	
	/**
	 * Includes the quotes, so each program test becomes a literal comparison such as TANF_SW='Y'
	 * with no bound parameter.
	 */
	private static String YES_KEYWORD = "'Y'";
	private static String TANF_SW= "TANF_SW";
	private static String MEDICAID_SW= "HCC_SW";
	private static String CHILD_CARE_SW= "CCAP_SW";
	private static String LIHEAP_SW= "LIHEAP_SW";
	private static String SNAP_SW= "SNAP_SW";
	
	/**
	 * Each program code is matched, ignoring case, to one switch column in setProgramClause, for
	 * example "TF" to TANF_SW.
	 */
	private static String TANF_PROG_CD="TF";
	private static String MEDICAID_PROG_CD="MA"; 
	private static String CHILD_CARE_PROG_CD="CD"; 
	private static String LIHEAP_PROG_CD="LI"; 
	private static String SNAP_PROG_CD="FS"; 
	
	private static String SINGLE_QUOTE="'"; 
	
	private static final String WILDCARD = "%";
	
	private static String UPPER_KEYWORD = " UPPER";
	private static String CAST = " CAST";
	private static String TIMESTAMP = " AS TIMESTAMP";
	
	/**
	 * Placeholders appear in the text in this order: CASE_NUM, NARRATIVE_TYPE, then
	 * HIGH_PRIORITY_SW when that filter is on. Each value sits in the map under the same key as
	 * its column, and the finished text is stored under READY_WHERE_CLAUSE.
	 */
	public Map<String,Object> getSearchScreenQuery() throws ParseException {
		Map<String,Object> map = new HashMap<String,Object>();
		StringBuffer whereClause = new StringBuffer();
		whereClause.append(CASE_NUM).append("= ?");
		// Long.parseLong throws NumberFormatException when caseVendorNum is null or not numeric,
		// so no map is returned in that case.
		map.put(CASE_NUM,Long.parseLong(this.getCaseVendorNum()));
		
		// Either bound alone is enough to open the parenthesised date group, and the AND between
		// the two bounds is written only when both are set. With both set it reads " AND
		// (CREATE_DT >= CAST('b' AS TIMESTAMP) AND CREATE_DT < CAST('e' AS TIMESTAMP) )".
		if(null!=this.getBeginDate() || null!=this.getEndDate()){
			whereClause.append(NarrativesSearchCustomCargo.AND_KEYWORD); //And
			
			
			whereClause.append(NarrativesSearchCustomCargo.START_BRACE);
			
			if(null!=this.getBeginDate()) {
			whereClause.append(CREATE_DATE).append(" >= ");
			whereClause.append(CAST).append(START_BRACE).append(SINGLE_QUOTE);
			whereClause.append(DateFormatter.getDateForWhereNoCast(this.getBeginDate())).append(SINGLE_QUOTE).append (TIMESTAMP ).append (END_BRACE);
			}
			
			 
			
			
			
			if(null!=this.getEndDate()) {
				 final Calendar calendar = Calendar.getInstance();
				 calendar.setTimeInMillis( this.getEndDate().getTime() );
				 
				 // The upper bound is the end timestamp plus one day, compared with a strict "<".
				 // An end value T therefore matches every row with CREATE_DT before T plus 24
				 // hours.
				 calendar.add( Calendar.DATE, 1 );
				 
				 // Here, the endDate is available
				  
			
				if(null!=this.getBeginDate())
				whereClause.append(NarrativesSearchCustomCargo.AND_KEYWORD);
				whereClause.append(CREATE_DATE).append(" < ");
				whereClause.append(CAST ).append(START_BRACE).append(SINGLE_QUOTE);
				
				whereClause.append(DateFormatter.getDateForWhereNoCast(new Timestamp (calendar.getTimeInMillis()))).append(SINGLE_QUOTE).append (TIMESTAMP ).append (END_BRACE);
			} 
				
			
			whereClause.append(END_BRACE);
	}
	
	
		whereClause.append(NarrativesSearchCustomCargo.AND_KEYWORD); //And
		whereClause.append(NARRATIVE_TYPE).append("= ?"); 
		map.put(NARRATIVE_TYPE,this.getNarrativeType());
		
		// A null or empty selection replaces the programs field itself with all five codes, so
		// getPrograms returns the full list after this call.
		if(null==this.getPrograms() || this.getPrograms().length==0) {
			   programs = this.getAllPrograms(); 
		}
		
		
		whereClause.append(NarrativesSearchCustomCargo.AND_KEYWORD); //And
		whereClause.append(NarrativesSearchCustomCargo.START_BRACE);
		 
		// OR is written between entries but not after the last. For {"TF","FS"} the group is "
		// (TANF_SW='Y' OR SNAP_SW='Y') ".
		for(int index = 0 ; index < programs.length; index ++) {
			 
			 
			 whereClause.append(setProgramClause(programs[index]));
			 
			 if(index+1 !=programs.length)
			 whereClause.append(OR_KEYWORD);
			 
			
		}
		whereClause.append(NarrativesSearchCustomCargo.END_BRACE);
		
		// The default char value is not 'Y', so the filter stays off until the setter is given
		// exactly 'Y'. The value is then put in the map as a boxed Character.
		if('Y'==this.getHighImportance()) {
			whereClause.append(NarrativesSearchCustomCargo.AND_KEYWORD); //And
			whereClause.append(HIGH_PRIORITY_SW).append("= ?");
			map.put(HIGH_PRIORITY_SW,this.getHighImportance());
			
		}
		
		// The keyword is embedded as a literal rather than bound, and UPPER on both sides makes
		// the match ignore case. For example, "it's" becomes '%it''s%' and is tested against
		// ADDL_INFO, NOTES_TXT and AMEND_TXT, joined by OR.
		if (StringUtils.isNotEmpty(this.getKeyword())) {
			
			// quotes are doubled so the keyword stays inside the SQL string literal
			String wildCardEntry = WILDCARD + this.getKeyword().replace("'", "''") + WILDCARD;
			whereClause.append(AND_KEYWORD).append(START_BRACE);
			whereClause.append(UPPER_KEYWORD).append(START_BRACE);
			whereClause.append(        ADDL_INFO ).append (END_BRACE).append (LIKE_KEYWORD);
			whereClause.append(UPPER_KEYWORD).append(NarrativesSearchCustomCargo.START_BRACE);
			whereClause.append(SINGLE_QUOTE).append(wildCardEntry).append(SINGLE_QUOTE).append (END_BRACE);
			whereClause.append(OR_KEYWORD);
			whereClause.append(UPPER_KEYWORD).append(START_BRACE).append( NOTES_TXT).append (END_BRACE).append (LIKE_KEYWORD);
			whereClause.append(UPPER_KEYWORD).append( START_BRACE).append(SINGLE_QUOTE).append(wildCardEntry).append(SINGLE_QUOTE).append (END_BRACE);		 
			whereClause.append(OR_KEYWORD);
			whereClause.append(UPPER_KEYWORD).append(START_BRACE);
			whereClause.append(AMEND_TXT).append (END_BRACE).append (LIKE_KEYWORD);
			whereClause.append(UPPER_KEYWORD).append(NarrativesSearchCustomCargo.START_BRACE).append(SINGLE_QUOTE).append(wildCardEntry).append(SINGLE_QUOTE).append(END_BRACE);
		
			whereClause.append(END_BRACE);
		}
		
		
		// High-priority rows come first, with a null switch sorted as 'N', and the newest
		// CREATE_DT comes first within each group. Any new condition has to be appended before
		// this step, because the text must end with the ORDER BY.
		whereClause.append(ORDER_BY).append("NVL(high_priority_sw,'N')").append(DESCENDING).
		append(",").append(CREATE_DATE).append(DESCENDING);
		
		map.put("READY_WHERE_CLAUSE", whereClause.toString());
		
		
		
		return map;
	}
	
	/**
	 * Builds a new array on each call, in the order TF, MA, CD, LI, FS.
	 */
	private String[] getAllPrograms() {
		
		String[] programList = new String[5];
		
		programList[0]=TANF_PROG_CD;
		programList[1]=MEDICAID_PROG_CD;
		programList[2]=CHILD_CARE_PROG_CD;
		programList[3]=LIHEAP_PROG_CD;
		programList[4]=SNAP_PROG_CD;
		
		
		return programList;
		
			
	}

	/**
	 * @return the caseVendorNum
	 */
	public String getCaseVendorNum() {
		return caseVendorNum;
	}
	/**
	 * @param caseVendorNum the caseVendorNum to set
	 */
	public void setCaseVendorNum(String caseVendorNum) {
		this.caseVendorNum = caseVendorNum;
	}
	/**
	 * @return the narrativeType
	 */
	public String getNarrativeType() {
		return narrativeType;
	}
	/**
	 * @param narrativeType the narrativeType to set
	 */
	public void setNarrativeType(String narrativeType) {
		this.narrativeType = narrativeType;
	}
	/**
	 * @return the keyword
	 */
	public String getKeyword() {
		return keyword;
	}
	/**
	 * @param keyword the keyword to set
	 */
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	/**
	 * @return the programs
	 */
	public String[] getPrograms() {
		return programs;
	}
	/**
	 * @param programs the programs to set
	 */
	public void setPrograms(String[] programs) {
		this.programs = programs;
	}
	/**
	 * @return the beginDate
	 */
	public Timestamp getBeginDate() {
		return beginDate;
	}
	/**
	 * @param beginDate the beginDate to set
	 */
	public void setBeginDate(Timestamp beginDate) {
		this.beginDate = beginDate;
	}
	/**
	 * @return the endDate
	 */
	public Timestamp getEndDate() {
		return endDate;
	}
	/**
	 * @param endDate the endDate to set
	 */
	public void setEndDate(Timestamp endDate) {
		this.endDate = endDate;
	}
	/**
	 * @return the highImportance
	 */
	public char getHighImportance() {
		return highImportance;
	}
	/**
	 * @param highImportance the highImportance to set
	 */
	public void setHighImportance(char highImportance) {
		this.highImportance = highImportance;
	}

	/**
	 * Returns a single "COLUMN='Y'" test for a recognised code, matched ignoring case. Any other
	 * code, including null, gives an empty string.
	 */
	private String setProgramClause(String programCd) {
		StringBuffer programClause = new StringBuffer();
		
		if(TANF_PROG_CD.equalsIgnoreCase(programCd)) {
			programClause.append(TANF_SW).append("=").append(YES_KEYWORD);
		} else if(CHILD_CARE_PROG_CD.equalsIgnoreCase(programCd)) {
			programClause.append(CHILD_CARE_SW).append("=").append(YES_KEYWORD);
		} else if(LIHEAP_PROG_CD.equalsIgnoreCase(programCd)) {
			programClause.append(LIHEAP_SW).append("=").append(YES_KEYWORD);
		} else if(MEDICAID_PROG_CD.equalsIgnoreCase(programCd)) {
			programClause.append(MEDICAID_SW).append("=").append(YES_KEYWORD);
		} else if(SNAP_PROG_CD.equalsIgnoreCase(programCd)) {
			programClause.append(SNAP_SW).append("=").append(YES_KEYWORD);
		}			
		
		return programClause.toString();
	}
}
