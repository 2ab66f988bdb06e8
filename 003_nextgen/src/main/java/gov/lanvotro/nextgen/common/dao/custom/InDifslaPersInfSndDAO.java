/*
 * Reads, updates and clears IN_DIFSLA_PERS_INF_SND, and builds candidate person records from
 * eligibility and individual data. findByAssistanceCodes passes the cargo itself to the inherited
 * getAll. findByIndvcashSnapEffPeriod and findByPersonInfoDetails run their own SQL and map each
 * result row onto a new InDifslaPersInfSndCargo through ObjectPopulator with a
 * CargoPropertyMapper. updateDifslaSwitch and deleteDifslaRecords run table-wide statements and
 * return null. updateDifslaSwitch and findByPersonInfoDetails connect through getDataSource, while
 * deleteDifslaRecords and findByIndvcashSnapEffPeriod create a new ApplicationConnectionFactory.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.Command;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.InDifslaPersInfSndCargo;
import gov.lanvotro.nextgen.common.dao.generated.InDifslaPersInfSndGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class InDifslaPersInfSndDAO extends InDifslaPersInfSndGenDAO {
	/**
	 * getAll takes the cargo itself as its criteria, and the array is sized from the result, so no
	 * rows gives an empty array.
	 */
	private InDifslaPersInfSndCargo[] getReturnCargo(InDifslaPersInfSndCargo cargo) throws CheckedApplicationException{
		Collection coll = getAll(cargo);
		InDifslaPersInfSndCargo[] colrows = 
											 new InDifslaPersInfSndCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
			
	public InDifslaPersInfSndCargo[] findByAssistanceCodes(int maxRows, InDifslaPersInfSndCargo cargo) throws GenericRunTimeException {
		try { 			
			
			// The whole cargo is the search criteria, so the inherited getAll decides which of its
			// properties filter the rows.
			return getReturnCargo(cargo);
		}
		catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}				
	}
	
	/**
	 * This method is used to update the Difslaperinfsnd table process_Sw from N to Y
	 */
	public InDifslaPersInfSndCargo updateDifslaSwitch(int maxRows, InDifslaPersInfSndCargo cargo) throws GenericRunTimeException {
		try {
			// Sets every row with PROCESS_SW 'N' to 'Y' in one statement, whatever cargo is
			// passed. Rows holding any other value or null are left alone. The method always
			// returns null.
			Command command = new SQLCommand(getDataSource(),new SQLUpdate(),"UPDATE IN_DIFSLA_PERS_INF_SND SET PROCESS_SW = 'Y' WHERE PROCESS_SW = 'N'");
			command.execute();	
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		return null;
	}
	
	/**
	 * This method is used to delete all the Difslaperinfsnd records
	 */
	public InDifslaPersInfSndCargo deleteDifslaRecords(int maxRows, InDifslaPersInfSndCargo cargo) throws GenericRunTimeException {
		try {
			// Deletes every row of the table regardless of the arguments, using a new
			// ApplicationConnectionFactory rather than getDataSource.
			Command command = new SQLCommand(new ApplicationConnectionFactory(),new SQLUpdate(),"DELETE FROM IN_DIFSLA_PERS_INF_SND");
			command.execute();
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		return null;
		
	}
	
	/**
	 * This method is used to find the individuals with an eligible assistance type in the given effective period
	 */
	public InDifslaPersInfSndCargo[] findByIndvcashSnapEffPeriod(int maxRows, String beginDate,String endDate,String asOfDt) throws GenericRunTimeException {
		List<Object> parms = new ArrayList<Object>();
		try {
			
			// The inner query joins the eligibility view with DC_INDV and left-joins the current
			// spouse: an SPS relationship with hist_nav_ind S or P and no end date. Individuals
			// without such a spouse are still listed, with nmCntrl2 and ssn2 null, and nvl turns a
			// null ssn2 into 0. A row qualifies only if it has program TF or FS, participation
			// status EA or EC, assistance TP01 or TP09, and eligibility overlapping the period.
			// The outer query groups per person and spouse, turns TP01 into '4' and TP09 into '6',
			// and concatenates the codes with no separator into AssistCdNum.
			String localSQL = new StringBuilder()
					.append("select nvl(PTIN,0) PTIN, nvl(ssn2,0) stin,nvl(indvId,0) as reqAgencyInf,nmCntrl1,nmCntrl2, REPLACE(LISTAGG(assistanceCodeStr) within group (order by PTIN, indvId,nmCntrl1,nmCntrl2,ssn2),',')  AS AssistCdNum  from"
					+"(SELECT nvl(DI.ssn,0) as PTIN,                  DI.indv_id as indvId,")

					.append(DAOSqlHelper.getANSISubstring("DI.Last_name", 0, 4))
					.append("                              AS nmCntrl1,")

					.append("                              case when Cemei.Type_Of_Assistance_Cd = 'TP01'")
					.append("       then '4'")
					.append("       when Cemei.Type_Of_Assistance_Cd = 'TP09'")
					.append("       then '6'")
					.append("       end as assistanceCodeStr,")

					.append(DAOSqlHelper.getANSISubstring("di3.last_name", 0, 4))// nmCntrl2
					.append("       as nmCntrl2,")

					.append("       di3.ssn ssn2")// stin
					.append("       FROM CV_ED_MCI_EDG_INDIVIDUAL CEMEI, DC_INDV DI")

					.append("                              left outer join ( select dcr.indv_id, di2.last_name, di2.ssn ")
					.append("                                                                                              from dc_indv DI2,DC_RELATIONSHIPS DCR")
					.append("                                                                              where di2.indv_id = dcr.ref_indv_id and DCR.relationship_type_cd='SPS' and DCR.hist_nav_ind in ('S', 'P') and DCR.eff_end_dt is null) di3")
					.append("                              on di3.indv_Id = di.indv_id")
					.append(
							"     WHERE")
					.append(
							"                 CEMEI.INDV_ID = DI.INDV_ID")
					
					.append(
							"      AND CEMEI.PROGRAM_CD IN ('TF','FS')")
					.append(
							"      AND CEMEI.PART_STATUS_CD IN ('EA','EC')")
					//passing this value as a input parameter
					.append(
							"      AND CEMEI.ELIG_EFF_BEGIN_DT <=  TO_DATE(?, 'DD-MON-yyyy')")
					//passing this value as a input parameter
					.append(
							"      AND (CEMEI.ELIG_EFF_END_DT >= TO_DATE(?, 'DD-MON-yyyy') OR CEMEI.ELIG_EFF_END_DT IS NULL)")
					.append("      AND CEMEI.TYPE_OF_ASSISTANCE_CD IN ('TP01', 'TP09')")
					.append("      AND (trunc(((to_number(to_char(to_date(?,'dd-MON-yyyy'),'yyyymmdd'))- to_number(to_char(DI.dob_dt,'yyyymmdd')))/10000), 0) >= 16) ")
					.append("     order by  Cemei.Type_Of_Assistance_Cd) ")
					.append("group by  PTIN,indvId,nmCntrl1,nmCntrl2,ssn2 ")
					.append("order by indvId desc").toString();
			
			// Bind values follow the placeholder order. endDate feeds the first test, so
			// eligibility must begin on or before the period end. beginDate feeds the second, so
			// eligibility must not end before the period start. asOfDt feeds the age test, which
			// subtracts yyyymmdd numbers and divides by 10000. All three must be strings in
			// DD-MON-YYYY form. A person whose sixteenth birthday is the day after asOfDt gives a
			// difference of 159999, which truncates to 15 and is excluded.
			parms.add(endDate);
			parms.add(beginDate);
			parms.add(asOfDt);
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),localSQL,parms);
			Collection<Map<String,Object>> results = command.execute();
			List<InDifslaPersInfSndCargo> resultList=new ArrayList<InDifslaPersInfSndCargo>();
			// One populator with a CargoPropertyMapper is shared by all rows, and each result row
			// is copied into a new cargo, in query order.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			InDifslaPersInfSndCargo newCargo = null;
			for(Map<String, Object> result : results){
				newCargo = new InDifslaPersInfSndCargo();
				ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			InDifslaPersInfSndCargo[] colrows = new InDifslaPersInfSndCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;				
		}
		catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	
		
	}
	
	public InDifslaPersInfSndCargo[] findByPersonInfoDetails(int maxRows, int maxBucketCnt, int bucketInstance) throws GenericRunTimeException {
		// colrows stays null when the bucket has no rows, so this method returns null rather than
		// an empty array.
		InDifslaPersInfSndCargo[] colrows = null;	
		try { 			
			// ntile(maxBucketCnt) ordered by create_dt splits all rows into that many nearly equal
			// buckets, numbered from 1, and only bucket bucketInstance is kept. For example, 10
			// rows with maxBucketCnt 3 gives buckets of 4, 3 and 3 rows, oldest first. A
			// bucketInstance outside 1 to maxBucketCnt matches nothing. The inner select renames
			// each column to an upper-case name without underscores and carries rowid through.
			String clause ="SELECT INDIFSLAPERSEQNUM, INDIFSLAPERCNTSEQNUM, AGENCYCD, TAXYRCD, NEWRECIDSW, REQTYPESW, DOCTYPE, PTININD, STININD, PTIN, STIN" 
						+" ,ASSISTCDNUM, NMCNTRL1, NMCNTRL2, REQAGENCYINF, D3FILEINDSW, AGENCYABBR, REQDOUTPUTSW, CREATEUSERID, CREATEDT, UPDATEUSERID, "
					   +"UPDATEDT, UNIQUETRANSID, ARCHIVEDT, INDVID, QUERYTYPE, PROCESSSW, rowid "
					   +" from (select "
					   +" IN_DIFSLA_PER_SEQ_NUM AS INDIFSLAPERSEQNUM, IN_DIFSLA_PER_CNT_SEQ_NUM AS INDIFSLAPERCNTSEQNUM, AGENCY_CD AS AGENCYCD, TAX_YR_CD AS TAXYRCD, NEW_REC_ID_SW AS NEWRECIDSW, REQ_TYPE_SW AS REQTYPESW, DOC_TYPE AS DOCTYPE, PTIN_IND AS PTININD, STIN_IND AS STININD, PTIN AS PTIN, STIN AS STIN"
					   +", ASSIST_CD_NUM AS ASSISTCDNUM, NM_CNTRL_1 AS NMCNTRL1, NM_CNTRL_2 AS NMCNTRL2, REQ_AGENCY_INF AS REQAGENCYINF, D3_FILE_IND_SW AS D3FILEINDSW, AGENCY_ABBR AS AGENCYABBR, REQD_OUTPUT_SW AS REQDOUTPUTSW, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, "
					   +"UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, INDV_ID AS INDVID, QUERY_TYPE AS QUERYTYPE, PROCESS_SW AS PROCESSSW, rowid,"
					    +"ntile(" + maxBucketCnt +") over(order by create_dt) as bucket_num from IN_DIFSLA_PERS_INF_SND"
					    +") where bucket_num=" + bucketInstance;
			ArrayList< InDifslaPersInfSndCargo > v = new ArrayList< InDifslaPersInfSndCargo >();			
			SQLCommand command = new SQLCommand(getDataSource(), clause);		
			// The cast assumes execute returns an ArrayList; any other collection type causes a
			// ClassCastException, which the catch below wraps.
			ArrayList< Map<String, Object> > results = (ArrayList) command.execute();		   		    
			if( !results.isEmpty() ) {				
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();				
				ObjectPopulator populator = null;
				cargoPopulator.setMapper( new CargoPropertyMapper() );
				for( Map<String, Object>  result : results ){
					InDifslaPersInfSndCargo row = new InDifslaPersInfSndCargo();
					populator = new ObjectPopulator(result, row, cargoPopulator);
					populator.execute();				
					v.add(row);
				}			
				colrows = new InDifslaPersInfSndCargo[v.size()];
				v.toArray(colrows);
			}		
		}
		catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}		
		return colrows;
	}
}
