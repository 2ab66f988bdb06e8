/*
 * Copies the result of a PRA rules run from rules-engine entities into cargo objects for one case.
 * The constructor reads the create switch, the message code and the first EDG group from the case
 * entity. writeSpra then either fills one resource cargo per resource detail and a single
 * applicant-plus-spouse PRA cargo, or returns a code instead. The getters hand back whatever
 * writeSpra left in the fields, so they are meant to be called after it. The applicant and spouse
 * setters share the running resource totals held in instance fields.
 */
package gov.lanvotro.nextgen.business.rules.pr;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraRscDtlsCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * This class sets the data written by the PRA Rules.
 */
public class SpraWriter{

	/**
	 * Holds the EDG_Groups list from the case entity; only its first element is kept and read
	 * afterwards.
	 */
	private IRList edgGroups = null;
	private IEntity edggroup = null;
	private IEntityFactory ef = null;

	private EgDataHandler egDH = null;

	private EdIndvPraRscDtlsCargo[] rscDetails = null;
	private EdIndvPraDtlsCargo edIndvPraDtls = new EdIndvPraDtlsCargo();

	private DcCaseProfileCargo[] dcCasePro = null;

	private boolean praCreateSw;
	private String praMessage = null;
	/**
	 * Returned by writeSpra when the create switch is off and the message code is "none" in any
	 * letter case.
	 */
	private String temp = "nopra";
	private long casenum;

	/**
	 * Shared by setEdIndvPraDtls and setEdIndvSpsPraDtls, so the combined amount holds both totals
	 * whichever of the two individuals is processed last. These fields are never reset, so a
	 * second writeSpra call on the same instance starts from the previous totals.
	 */
	double indvCntlRscAmt = 0;
	double spsCntlRscAmt = 0;
	double combinedRscAmt = 0;

	/**
	 * Creates a new instance of <code>SpraWriter</code> given the Financial Entity.
	 */

	public SpraWriter(IEntity rscCase,IEntityFactory ef) throws EDBCException{
		// Any failure while reading the case entity, including a bad cast, is rethrown as a MAJOR
		// EDBCException.
		try {
			this.ef = ef;

			//The PRA create switch determines if the PRA details are written.
			praCreateSw = rscCase.getIRObject("praCreateSw").booleanValue();

			//Error message code returned when no PRA is written.
			praMessage = rscCase.getIRObject("errorMessageCode").stringValue();

			edgGroups = (IRList)rscCase.getIRObject("EDG_Groups");
			edggroup = (IEntity)edgGroups.get(0);

		}
		catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "SpraWriter","contructor",e); 
		}
	}    	

	/**
	 * Sets the PRA details when the PRA is to be created; otherwise returns
	 * the error message code, or "nopra" when the code is "none".
	 * @throws EDBCException 
	 */

	public String writeSpra(SpraDataHandler praDataHandler, EgDataHandler egDataHandler) throws EDBCException{

		egDH = egDataHandler;

		//Get the Case Number.
		dcCasePro = egDH.getDcCaseProfileCargo();
		// Only the first case profile supplies the case number stamped on every cargo. These calls
		// are outside any try block, so their exceptions are not converted to EDBCException.
		casenum = dcCasePro[0].getCaseNum();

		//Determines if the PRA are written
		if (praCreateSw) {

			//Collect the individual resource details.

			rscDetails = setIndvRscDetails();

			//Set the values for the EdIndvPraDtlsCargo from the entity objects.
			edIndvPraDtls = edIndvPraDtlsControl();
			// A null return tells the caller that cargos were built and can now be read through
			// getIndvRscDtls and getIndvPraDtls.
			return null;

			//Otherwise return the error message code, if any.
		} else if(!praMessage.equalsIgnoreCase("none")){
			// The switch is off here, so the message code is passed back unless it is "none".
			return praMessage;
		}

		return temp;
	}

	/**
	 * Sets the entity edit values that map to the EdIndvPraDtlsCargo.  
	 * Calls a sub method according to the relationship and inclusion reason of each individual.
	 */

	private EdIndvPraDtlsCargo edIndvPraDtlsControl()throws EDBCException{

		try {

			// Each individual is routed by relationship code: "SE" fills the applicant fields. A
			// row with inclusion reason SPO or CSP and relationship HU or WI fills the spouse
			// fields. Any other row is skipped. Both branches write into the same cargo object, so
			// a second matching row of either kind overwrites the first.
			IRList edg_individuals = (IRList)edggroup.getIRObject("edg_individuals");

			int edg_indvSize = edg_individuals.size();

			long indvId = 0;
			IEntity edg_indv = null;
			String rel = null;
			String inclReason = null;
			IEntity indvPraDetail = null;

			// Loop through the edg_indv entities in the IRList

			for (int i=0; i<edg_indvSize; i++){

				edg_indv = (IEntity)edg_individuals.get(i); 				

				rel = edg_indv.getIRObject("indvRelToApplicantCd").stringValue();
				inclReason = edg_indv.getIRObject("inclusionReasonCd").stringValue();
				indvPraDetail = (IEntity)edg_indv.getIRObject("indvPraDetail");

				//If this edg_indv is the applicant, else then...
				if (rel.equalsIgnoreCase("SE")) {

					indvId = edg_indv.getIRObject("individnum").longValue();
					edIndvPraDtls = setEdIndvPraDtls(indvPraDetail,edIndvPraDtls,indvId);

					// If this indv is a spouse add the spouse values to the EdIndvPraDtlsCargo.
				} else if((inclReason.equalsIgnoreCase("SPO") 
							|| inclReason.equalsIgnoreCase("CSP"))
							&&(rel.equalsIgnoreCase("HU") 
							|| rel.equalsIgnoreCase("WI"))){

					indvId = edg_indv.getIRObject("individnum").longValue();
					edIndvPraDtls = setEdIndvSpsPraDtls(indvPraDetail,edIndvPraDtls, indvId); 
				}
			}
		}
		catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "SpraWriter","edIndvPraDtlsControl",e); 
		}

		return edIndvPraDtls;
	}

	/**
	 * Sets the applicant values for the EdIndvPraDtlsCargo.  
	 */

	private EdIndvPraDtlsCargo setEdIndvPraDtls(IEntity indvPraDetail, EdIndvPraDtlsCargo edIndvPraDtls, long indvId) throws EDBCException{

		// Written as the override PRA amount, so a new determination starts with no override.
		double amt = 0.00;

		// Taken once so the determination date and the create date get the same day.
		final String date = getDate();
		Timestamp medDate = null;

		try {

			edIndvPraDtls.setIndvId(indvId);
			edIndvPraDtls.setCaseNum(casenum);

			edIndvPraDtls.setIndvLiqRscAmt(indvPraDetail.getIRObject("indvLiqRscAmt").doubleValue());
			edIndvPraDtls.setIndvLiveStockRscAmt(indvPraDetail.getIRObject("indvLiveStockRscAmt").doubleValue());
			edIndvPraDtls.setIndvLifeInsRscAmt(indvPraDetail.getIRObject("indvLifeInsRscAmt").doubleValue());
			edIndvPraDtls.setIndvMineralRghtRscAmt(indvPraDetail.getIRObject("indvMineralRghtRscAmt").doubleValue());
			edIndvPraDtls.setIndvOtherRscAmt(indvPraDetail.getIRObject("indvOtherRscAmt").doubleValue());
			edIndvPraDtls.setIndvPersPropRscAmt(indvPraDetail.getIRObject("indvPersPropRscAmt").doubleValue());
			edIndvPraDtls.setIndvRealPropRscAmt(indvPraDetail.getIRObject("indvRealPropRscAmt").doubleValue());
			edIndvPraDtls.setIndvTotalCntblRscAmt(indvPraDetail.getIRObject("indvTotalCntblRscAmt").doubleValue());
			edIndvPraDtls.setIndvTrustRscAmt(indvPraDetail.getIRObject("indvTrustRscAmt").doubleValue());
			edIndvPraDtls.setIndvVehRscAmt(indvPraDetail.getIRObject("indvVehRscAmt").doubleValue());
			edIndvPraDtls.setPraAmt(indvPraDetail.getIRObject("praAmt").doubleValue());
			edIndvPraDtls.setResourceAsOfDt(indvPraDetail.getIRObject("resourceAsOfDt").timeValue(ef));
			edIndvPraDtls.setIndvBurialRscAmt(indvPraDetail.getIRObject("indvBurialRscAmt").doubleValue());
			edIndvPraDtls.setIndvLumpSumRscAmt(indvPraDetail.getIRObject("indvLumpSumRscAmt").doubleValue());
			edIndvPraDtls.setOverrideReason(null); 
			edIndvPraDtls.setOverridePraAmt(amt); 
			// New rows start as PENDING and not voided.
			edIndvPraDtls.setPraStatus("PENDING");
			edIndvPraDtls.setVoidSw('N');
			edIndvPraDtls.setCreateUserId("user01");

			edIndvPraDtls.setPraDeterminationDt(DateComparisons.getTimestamp(date));

			// The medical begin date is read from the entity and turned into a Timestamp by the
			// same helper that converts the date string.
			medDate = indvPraDetail.getIRObject("medicalBeginDt").timeValue(ef);
			edIndvPraDtls.setMedicalBeginDt(DateComparisons.getTimestamp(medDate));
			edIndvPraDtls.setCreateDt(DateComparisons.getTimestamp(date));

			// Example: an applicant total of 2000 with a spouse total of 3000 already stored gives
			// 5000. If the spouse has not been processed yet, the value is 2000 for now and
			// becomes 5000 when the spouse setter runs.
			indvCntlRscAmt = indvPraDetail.getIRObject("indvTotalCntblRscAmt").doubleValue();
			combinedRscAmt = spsCntlRscAmt + indvCntlRscAmt;
			edIndvPraDtls.setCombinedRscAmt(combinedRscAmt);
			edIndvPraDtls.setIaaAmt(indvPraDetail.getIRObject("iaaAmt").doubleValue());           

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "SpraWriter","setEdIndvPraDtls",e); 
		}
		return edIndvPraDtls;
	}

	/**
	 * Sets the spouse values for the EdIndvPraDtlsCargo.  
	 */

	private EdIndvPraDtlsCargo setEdIndvSpsPraDtls(IEntity indvPraDetail, EdIndvPraDtlsCargo edIndvPraDtls, long indvId) throws EDBCException{

		try {
			edIndvPraDtls.setCaseNum(casenum);
			// The spouse id comes from the detail entity's spouseIndvId attribute, not from the
			// individual number passed in.
			edIndvPraDtls.setSpouseIndvId(indvPraDetail.getIRObject("spouseIndvId").longValue());
			edIndvPraDtls.setSpousalShareRscAmt(indvPraDetail.getIRObject("spousalShareRscAmt").doubleValue());
			edIndvPraDtls.setSpsLiqRscAmt(indvPraDetail.getIRObject("spsLiqRscAmt").doubleValue());
			edIndvPraDtls.setSpsBurialRscAmt(indvPraDetail.getIRObject("spsBurialRscAmt").doubleValue());
			edIndvPraDtls.setSpsLifeInsRscAmt(indvPraDetail.getIRObject("spsLifeInsRscAmt").doubleValue());
			edIndvPraDtls.setSpsLiveStockRscAmt(indvPraDetail.getIRObject("spsLiveStockRscAmt").doubleValue());
			edIndvPraDtls.setSpsLumpSumRscAmt(indvPraDetail.getIRObject("spsLumpSumRscAmt").doubleValue());
			edIndvPraDtls.setSpsMineralRghtRscAmt(indvPraDetail.getIRObject("spsMineralRghtRscAmt").doubleValue());
			edIndvPraDtls.setSpsOtherRscAmt(indvPraDetail.getIRObject("spsOtherRscAmt").doubleValue());
			edIndvPraDtls.setSpsPersPropRscAmt(indvPraDetail.getIRObject("spsPersPropRscAmt").doubleValue());
			edIndvPraDtls.setSpsRealPropRscAmt(indvPraDetail.getIRObject("spsRealPropRscAmt").doubleValue());
			edIndvPraDtls.setSpsTotalCntblRscAmt(indvPraDetail.getIRObject("spsTotalCntblRscAmt").doubleValue());
			edIndvPraDtls.setSpsTrustRscAmt(indvPraDetail.getIRObject("spsTrustRscAmt").doubleValue());
			edIndvPraDtls.setSpsVehRscAmt(indvPraDetail.getIRObject("spsVehRscAmt").doubleValue());

			spsCntlRscAmt = indvPraDetail.getIRObject("spsTotalCntblRscAmt").doubleValue();
			// The spouse total and the applicant total are added the same way as in
			// setEdIndvPraDtls, so the order of the two rows does not change the final sum.
			combinedRscAmt = spsCntlRscAmt + indvCntlRscAmt;
			edIndvPraDtls.setCombinedRscAmt(combinedRscAmt);
			// The minimum and maximum PRA standards and the MMMNA amount are set only in this
			// spouse branch. With no matching spouse row they keep the cargo's defaults.
			edIndvPraDtls.setMinPraStdAmt(indvPraDetail.getIRObject("praMinStd").doubleValue());
			edIndvPraDtls.setMaxPraStdAmt(indvPraDetail.getIRObject("praMaxStd").doubleValue());
			edIndvPraDtls.setMmmnaAmt(indvPraDetail.getIRObject("mmmnaAmt").doubleValue());

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "SpraWriter","setEdIndvSpsPraDtls",e); 
		}
		return edIndvPraDtls;
	}

	/**
	 * Method retrieves and sets the values for the individual resource details
	 * and stores them in an array of EdIndvPraRscDtlsCargo.
	 */

	private EdIndvPraRscDtlsCargo[] setIndvRscDetails() throws EDBCException{

		IRList indvRscDetailLists = (IRList)edggroup.getIRObject("indvRscDetailLists");
		int iLength = indvRscDetailLists.size();

		// With no resource details the result is null rather than an empty array, and
		// getIndvRscDtls returns that null.
		if (iLength == 0)
			return null;

		// One cargo per list entry, kept in list order.
		EdIndvPraRscDtlsCargo [] indvRscDtls = new EdIndvPraRscDtlsCargo [iLength];

		IEntity indvRscDetail = null;
		EdIndvPraRscDtlsCargo cargo = null;

		try {
			for (int i=0; i<iLength;  i++){ 

				indvRscDetail = (IEntity)indvRscDetailLists.get(i);

				cargo = new EdIndvPraRscDtlsCargo();

				cargo.setCaseNum(casenum);
				cargo.setIndvId(indvRscDetail.getIRObject("detailRscIndvId").longValue()); 
				cargo.setRscCategoryCd(indvRscDetail.getIRObject("detailRscCategoryCd").stringValue());
				cargo.setRscTypeCd(indvRscDetail.getIRObject("detailRscTypeCd").stringValue());
				cargo.setRscSeqNum(indvRscDetail.getIRObject("detailRscSeqNum").longValue());
				cargo.setCntRscAmt(indvRscDetail.getIRObject("detailRscCntAmt").doubleValue());     					
				// The exempt reason code is stored in upper case whatever case the entity holds.
				cargo.setExemptRsnCd(indvRscDetail.getIRObject("detailRscExemptRsnCd").stringValue().toUpperCase()); 
				cargo.setRscAmt(indvRscDetail.getIRObject("detailRscAmt").doubleValue());
				cargo.setRscDescText(indvRscDetail.getIRObject("detailRscDescText").stringValue());
				cargo.setRscDetailRef(indvRscDetail.getIRObject("detailRscDetailRef").stringValue());
				cargo.setRscExemptAmt(indvRscDetail.getIRObject("detailRscExemptAmt").doubleValue());
				indvRscDtls[i] = cargo;
			}
		}
		catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "ResEntityWriter","EdIndvPraRscDtlsControl",e); 

		}
		return indvRscDtls;
	}

	/**
	 * Returns the EdIndvPraRscDtlsCargo values.  
	 */

	public EdIndvPraRscDtlsCargo[] getIndvRscDtls() throws EDBCException{
		// Null until writeSpra runs with the create switch on, and still null when the group has
		// no resource details.
		return rscDetails;
	}

	/**
	 * Returns the EdIndvPraDtlsCargo values.  
	 */

	public EdIndvPraDtlsCargo getIndvPraDtls() throws EDBCException{
		// Before writeSpra builds it, this is the empty cargo from the field initializer. When the
		// switch is off it also stays empty.
		return edIndvPraDtls;
	}

	/**
	 * Returns the current date as a string in month/day/year form.
	 * @throws EDBCException
	 */

	public static String getDate()throws EDBCException{

		String ts = null;
		try{
			GregorianCalendar gc = new GregorianCalendar();	    
			// Calendar.MONTH counts from zero, so one is added below.
			int month = gc.get(Calendar.MONTH);	
			String year = ""+gc.get(Calendar.YEAR);	
			int day = gc.get(Calendar.DAY_OF_MONTH);

			// No zero padding is applied. For example, month index 2 and day 5 give "3/5/"
			// followed by the four-digit year.
			ts = (month + 1)+"/"+ day + "/"+ year;
		}
		catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR,
			"Spra Writer","Error in formatting the TimeStamp" ,e);
		}

		if (ts == null) {
			throw new EDBCException(EDBCException.MINOR,
			"Spra Writer","getDate","Time Stamp is NULL");
		}

		return ts; 
	}	    
}
