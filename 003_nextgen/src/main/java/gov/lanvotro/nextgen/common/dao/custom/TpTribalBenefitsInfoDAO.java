/*
 * Reads rows of TP_TRIBAL_BENEFITS_INFO and returns them as arrays of TpTribalBenefitsInfoCargo.
 * The case and sequence finders put column-name keys into a map and call the inherited getAll
 * through getReturnCargo. The month finder instead writes its own SQL with bind parameters and
 * calls the inherited getCargoArray. Every public finder turns a CheckedApplicationException into
 * a GenericRunTimeException that keeps the original as its cause, so callers only face unchecked
 * failures.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.TpTribalBenefitsInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.TpTribalBenefitsInfoGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class TpTribalBenefitsInfoDAO extends TpTribalBenefitsInfoGenDAO {

	/**
	 * Copies the collection that getAll gives for the key map into an array of exactly its size,
	 * so zero matching rows give a zero-length array.
	 */
	private TpTribalBenefitsInfoCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<TpTribalBenefitsInfoCargo> coll = this.getAll(map);
		TpTribalBenefitsInfoCargo[] colrows = new TpTribalBenefitsInfoCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	public TpTribalBenefitsInfoCargo[] findByCaseNumber(int maxRows,
			TpTribalBenefitsInfoCargo cargo) throws GenericRunTimeException {

		StringBuffer sb = null;

		sb = new StringBuffer();
		sb.append("TpTribalBenefitsInfoDAO-findByCaseNumber :");

		Debug.println(sb + "findByCaseNumber" + " maxRows= " + maxRows
				+ " cargo=" + cargo);
		try {

			Map<String,Object> map = new HashMap<String,Object>();						
			// Keys are column names handed to getAll, and CASE_NUM is the only key set here, so
			// nothing narrows the match below the case.
			map.put("CASE_NUM", cargo
					.getCaseNum());
			
			return getReturnCargo(map);

		} catch (CheckedApplicationException ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	
	}
	public TpTribalBenefitsInfoCargo[] findBySeqNumber(int maxRows,
			TpTribalBenefitsInfoCargo cargo) throws GenericRunTimeException 
	{
		StringBuffer sb = null;
		sb = new StringBuffer();
		sb.append("TpTribalBenefitsInfoDAO-findBySeqNumber :");
		Debug.println(sb + "findBySeqNumber" + " maxRows= " + maxRows
				+ " cargo=" + cargo);
		try 
		{
			Map<String,Object> map = new HashMap<String,Object>();						
			map.put("CASE_NUM", cargo.getCaseNum());
			// Adding BENEFIT_SEQ_NUM beside CASE_NUM narrows the match to one benefit sequence
			// within the case.
			map.put("BENEFIT_SEQ_NUM", cargo.getBenefitSeqNum());			
			return getReturnCargo(map);
		} 
		catch (CheckedApplicationException ex) 
		{
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}	
	}
	
	
	public TpTribalBenefitsInfoCargo[] findByBenefitMonth (int maxRows, String sMonth)  
	   throws GenericRunTimeException
	   {
		   StringBuffer sb = null;
		   	sb = new StringBuffer();
		   	sb.append("TpTribalBenefitsInfoDAO-findByPersonsCovered :");
			TpTribalBenefitsInfoCargo[] cargo = null;
			try {
				// Each column is aliased to its name without underscores, for mapping onto the
				// cargo class. to_date with the 'yyyy/mm' mask turns sMonth into the first day of
				// that month, and last_day gives the month's final day. Only 'TT' rows whose begin
				// date falls inside that calendar month are picked.
				StringBuffer sqlString =
					new StringBuffer(
						"select "+
						" TRIBAL_BENEFIT_TYPE_CD AS TRIBALBENEFITTYPECD, "+
						"BENEFIT_BEGIN_DT AS BENEFITBEGINDT, "+
						"BENEFIT_END_DT AS BENEFITENDDT, "+
						"BENEFIT_COUNTY_CD AS BENEFITCOUNTYCD, "+
						"BENEFIT_AMT AS BENEFITAMT, "+
						"HOUSE_PARENT_STATUS_CD AS HOUSEPARENTSTATUSCD, "+
						"VERIFICATION_CD AS VERIFICATIONCD, "+
						"HOUSEHOLD_COUNT AS HOUSEHOLDCOUNT, "+
						"CASE_NUM AS CASENUM, "+
						"BENEFIT_SEQ_NUM AS BENEFITSEQNUM, "+
						"TRIBALTANF_OVRPMT_SW AS TRIBALTANFOVRPMTSW, "+
					    "AGENCY_CAUSED_ERR_SW AS AGENCYCAUSEDERRSW, "+
					    "RECOUPMENT_AMT AS RECOUPMENTAMT, "+
					    "PERSONS_COVERED AS PERSONSCOVERED, "+
						"CREATE_USER_ID AS CREATEUSERID, "+
					    "CREATE_DT AS CREATEDT, "+
					    "UNIQUE_TRANS_ID AS UNIQUETRANSID, "+
					    "ARCHIVE_DT AS ARCHIVEDT, "+
					    "HISTORY_SEQ AS HISTORYSEQ, "+
					    "rowid from TP_TRIBAL_BENEFITS_INFO "+
					    "WHERE BENEFIT_BEGIN_DT  >= to_date(?  ,'yyyy/mm') " +
					    "AND BENEFIT_BEGIN_DT <= last_day(to_date(?, 'yyyy/mm')) "+
					    "AND TRIBAL_BENEFIT_TYPE_CD  = 'TT'");
				ArrayList<Object> parameters = new ArrayList<Object>();
				// sMonth is added twice because the query has two placeholders, bound in order:
				// the first sets the lower bound and the second feeds last_day.
				parameters.add(sMonth);
				parameters.add(sMonth);
				cargo =
					this.getCargoArray(
						sqlString.toString(),
						parameters,
						TpTribalBenefitsInfoCargo.class);
				
			} catch ( CheckedApplicationException ex) {
				throw new GenericRunTimeException(ex.getMessage(), ex);
			}
			return cargo;	   
	   }
}
