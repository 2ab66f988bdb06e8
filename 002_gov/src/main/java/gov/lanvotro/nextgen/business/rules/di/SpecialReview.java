package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEducationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;

/**
 * This class determines the Special Review Date and the Special Review
 * Reason code for an authorized eligibility record.
 */
public class SpecialReview {

    /**
     * The flags below are only ever set to true, never reset, so a second doSpecialReview call on
     * the same instance keeps the earlier flags.
     */
    private EdEligibilityCargo authEDM = null;			
	private EdIndvEligibilityCargo[] edIndvElig = null;		
	private EdCaseRecertDatesCargo[] recertDates = null;	
	private DcEducationCargo[] dcEducation = null;			
	private Timestamp splReviewDt = null; 					
	private String splReviewReasonCd = null; 				
	private boolean texasWorks;								
	private boolean pregWoman;								
	private boolean disqIndv;								
	private boolean penEndDt;								
	private boolean fixedMonthlyInc;						
	private boolean knownChange;							
	private boolean tpCode;									
	private boolean ageEQ18;								
	private boolean gradDate;								
	private boolean advisorOption;							
	private Timestamp indvPenaltyEndDate = null;			
	private Timestamp expectedGradDate = null; 			
	

	/**
	 * Constructor for the SpecialReview. Sets the authorized record to be processed.
	 * 
	 * @param authEDM
	 */	
	public SpecialReview(EdEligibilityCargo authEDM) {
		this.authEDM = authEDM;
	}
	
	/**
	 * This method determines the Special Review date and the Special Review
	 * Reason code. It determines it only if the program is TF or FS or MA
	 *
	 * @exception 	{@link gov.lanvotro.nextgen.framework.exception.EDBCException}
	 * 				
	 */
	public void doSpecialReview() throws EDBCException {
		
		// Denied or terminated case groups are not processed
		if(authEDM.getCgStatusCd().equalsIgnoreCase("DN")
				|| authEDM.getCgStatusCd().equalsIgnoreCase("TN")) {
			return;
		}

		/*
		 * The constructor will set the authorized record to be processed.
		 * No need to read the authEDM.
		 * Read the EdIndvElig for this authorized record.
		 */
		readEdIndvElig(authEDM.getCaseNum(), authEDM.getEdgTraceId());

		texasWorks = 
			(authEDM.getProgramCd().equals("TF")
				|| authEDM.getProgramCd().equals("FS")
				|| authEDM.getProgramCd().equals("MA"));
		// Other programs return with no date or reason set, so both getters return null.
		if (!(texasWorks)) {
			return;
		}

		// Any exception from the rules, including runtime ones, reaches the caller wrapped as an
		// EDBCException.
		try {
			determineSpecialReviewDate();
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "SpecialReview", "doSpecialReview", e);
		}


	}

	/**
	 * Read the EdIndvElig table for a combination of Case number and trace id.
	 * 
	 * @param aCaseNum
	 * @param aEdgTraceId
	 * @exception	EDBCException
	 * 					If the read fails
	 */
	public void readEdIndvElig(long aCaseNum, long aEdgTraceId) throws EDBCException {
		EdIndvEligibilityCargo whereClause = new EdIndvEligibilityCargo();
		whereClause.setCaseNum(aCaseNum);
		whereClause.setEdgTraceId(aEdgTraceId);
		EdIndvEligibilityCollection indvCol = new EdIndvEligibilityCollection(null);

		indvCol.setCargo(whereClause);
		try {
			// The result is later read through .length, so a null result makes the rules throw.
			edIndvElig = (EdIndvEligibilityCargo[])indvCol.select("findByCaseNumber");
		} catch (Exception ae) {
			Debug.println("Ex in readEdIndvElig() in class SpecialReview "+ ae.getMessage());
			throw new EDBCException(EDBCException.MAJOR, "SpecialReview", "readEdIndvElig", ae);
		}  
	}

	/**
	 * This method will check all the conditions to determine the Special Review Date.
	 * It takes care of populating the audit parameters.
	 */
	public void determineSpecialReviewDate() throws EDBCException, FrameworkException, ApplicationException {
		
		// These types of assistance return before anything else is read, leaving date and reason
		// null.
		if (authEDM.getTypeOfAssistanceCd().equals("TP60")
			|| authEDM.getTypeOfAssistanceCd().equals("TP71")
			|| authEDM.getTypeOfAssistanceCd().equals("TP72")) {
			return;
		}
		
		// A failed read is only logged, so recertDates keeps its previous value, which is null on
		// the first run.
		readRecertDates(authEDM.getCaseNum(), authEDM.getEdgNum());
		
		evaluateConditions();
		// Every later rule requires !pregWoman, and reasons 11 and 12 differ on disqIndv, so at
		// most one reason code is set.
		if (pregWoman) {
			splReviewDt = getPregnancyDueDate();
			// The reason is set only with a date, so a null due date leaves both fields null.
			if (splReviewDt != null) {
				splReviewReasonCd = "10";
			}
			
		}
		if (!pregWoman && disqIndv && penEndDt) {
			// The date is taken as held in indvPenaltyEndDate, which stays null unless
			// setPenaltyEndDt has run.
			splReviewDt = indvPenaltyEndDate;
			splReviewReasonCd = "11";
		}
		if (!pregWoman && disqIndv && !penEndDt) {
		}
		if (!pregWoman && !disqIndv && !fixedMonthlyInc) {
		}
		if (!pregWoman && !disqIndv && !fixedMonthlyInc && !knownChange) {
		}
		if (!pregWoman && !disqIndv && !fixedMonthlyInc && !knownChange && tpCode && ageEQ18 && gradDate) {
			splReviewDt = expectedGradDate;
			splReviewReasonCd = "12";
		}
		if (!pregWoman && !disqIndv && !fixedMonthlyInc && !knownChange && tpCode && ageEQ18 && !gradDate) {
		}
		if (!pregWoman && !disqIndv && !fixedMonthlyInc && !knownChange && tpCode && ageEQ18) {
		}
		if (!pregWoman && !disqIndv && !fixedMonthlyInc && !knownChange && !tpCode && !advisorOption) {
		}
		

	}

	/**
	 * Reads the pregnancy records of the children in the group. The due date
	 * is not retrieved yet, so this always returns null.
	 */
	private Timestamp getPregnancyDueDate() throws FrameworkException, ApplicationException {
		
		// Each read replaces cargo, so only the last 'C' individual's pregnancy record is held.
		int arrLength = edIndvElig.length;
		DcPregnanciesCargo cargo = null;
		for (int i = 0; i < arrLength; i++) {
			if (edIndvElig[i].getGroupInd() == 'C') {
			    cargo = readDcPregnancies(edIndvElig[i].getIndvId());
				
			}
		}

		return null;
	}

	/**
	 * Returns the first pregnancy record of the individual, or null if there is none.
	 */
	private DcPregnanciesCargo readDcPregnancies(long aIndvId) throws FrameworkException, ApplicationException {
		DcPregnanciesCargo whereClause = new DcPregnanciesCargo();
		DcPregnanciesCollection pregCol = new DcPregnanciesCollection(null);
		whereClause.setIndvId(aIndvId);
		pregCol.setCargo(whereClause);
		// Only the first row is used, so with several rows the choice depends on the query's
		// order.
		DcPregnanciesCargo[] result = (DcPregnanciesCargo[])pregCol.select("findByPregnantIndvId");
		if (result == null || result.length == 0) {
			return null;
		} else {
			return result[0];
		}
	}

	/**
	 * Retrieves and Evaluates the conditions in order to figure out what kind
	 * of criteria needs to be used for the Special Review Date. The first set
	 * of conditions just sets the indicators. 
	 */
	private void evaluateConditions() throws FrameworkException, ApplicationException, EDBCException {

		// Only these six codes set pregWoman.
		if(authEDM.getTypeOfAssistanceCd().equals("TP40")
			|| authEDM.getTypeOfAssistanceCd().equals("TP43")
			|| authEDM.getTypeOfAssistanceCd().equals("TP44")
			|| authEDM.getTypeOfAssistanceCd().equals("TP45")
			|| authEDM.getTypeOfAssistanceCd().equals("TP47")
			|| authEDM.getTypeOfAssistanceCd().equals("TP48"))
		{
			pregWoman = true;
		}
	
		if(authEDM.getTypeOfAssistanceCd().equals("TP61")
			|| authEDM.getTypeOfAssistanceCd().equals("TP01"))
		{
			tpCode = true;
		}

		// Age must be exactly 216 months (18 x 12). 217 months does not match, and only the first
		// match is checked.
		int arrLength = edIndvElig.length;
		for (int i = 0; i < arrLength; i++) {
			// 216 months is 18 years
			if (edIndvElig[i].getAgeInMonths() == 216) {
				ageEQ18 = true;
				doGraduationEndDateCheck(edIndvElig[i].getIndvId());
				break;
			}
		}
	}

	private void setPenaltyEndDt(long indvId) throws FrameworkException, ApplicationException {
		EdIndvPenaltiesCollection col = new EdIndvPenaltiesCollection(null);
		EdIndvPenaltiesCargo whereClause = new EdIndvPenaltiesCargo();
		whereClause.setCaseNum(authEDM.getCaseNum());
		whereClause.setEdgTraceId(authEDM.getEdgTraceId());
		whereClause.setIndvId(indvId);

		col.setCargo(whereClause);
		EdIndvPenaltiesCargo[] indv = (EdIndvPenaltiesCargo[])col.select("findByIndvId");

		// a valid expectation is that the invdv id cannot have more than one
		// penalty record. And the end date will not be null.
		indvPenaltyEndDate = indv[0].getPenDisEndDt();
	}

	/**
	 * @param aIndvId
	 */
	private void doGraduationEndDateCheck(long aIndvId) throws EDBCException {

	    // A failed read is only logged, so dcEducation keeps its previous value, and a null array
	    // throws on the next line.
	    readDcEducation(aIndvId);
		if (dcEducation.length == 0) {
		    
			return;
		}

		// recertDates is null here if its read failed, so this line then throws.
		if (recertDates.length == 0) {
		    
			return;
		}

	}

	/**
	 * Reads the education records of the individual.
	 */
	public void readDcEducation(long aIndvId) {

		DcEducationCargo whereClause = new DcEducationCargo();
		whereClause.setIndvId(aIndvId);
		DcEducationCollection eduCol = new DcEducationCollection(null);

		eduCol.setCargo(whereClause);
		try {
			dcEducation = (DcEducationCargo[])eduCol.select("findByIndividualId");
		} catch (ApplicationException ae) {
			Debug.println("Ex in readDcEducation() in class SpecialReview "+ ae.getMessage());
		} catch (FrameworkException fe) {
			Debug.println("Ex in readDcEducation() in class SpecialReview "+ fe.getMessage());
		}
	}

	/**
	 * Reads the recertification dates for the case and EDG number.
	 */
	public void readRecertDates(long aCaseNum, long aEdgNum) {
		EdCaseRecertDatesCollection recertsCol = new EdCaseRecertDatesCollection(null);

		Object[] list = new Object[2];
		// Positional parameters: case number first, then EDG number, in the order the query
		// expects.
		list[0] = new Long(aCaseNum);
		list[1] = new Long(aEdgNum);

		try {
			recertDates = (EdCaseRecertDatesCargo[])recertsCol.select("findByEdgNum", list);
		} catch (ApplicationException ae) {
			Debug.println("Ex in readRecertDates() in class SpecialReview "+ ae.getMessage());
		} catch (FrameworkException fe) {
			Debug.println("Ex in readRecertDates() in class SpecialReview "+ fe.getMessage());
		}
	}

	/*
	 * get methods for the different audit parameters
	 */

	/**
	 * Returns the special review date; it is cleared if not after the EDBC run date.
	 */
	public Timestamp getSplReviewDt() throws EDBCException 
	{
	    if (splReviewDt != null) {
			// A date not after the run date clears both fields for good, so neither getter ever
			// returns a reason without a date.
			if (DateComparisons.dateLTEQDateInTimestamp(splReviewDt, authEDM.getEdbcRunDt())) {
				splReviewDt = null;
				splReviewReasonCd = null;
			}
		}
		return splReviewDt;
	};

	/**
	 * Returns the special review reason; it is cleared if the date is not after the EDBC run date.
	 */
	public String getSplReviewReasonCd() throws EDBCException 
	{
		if (splReviewDt != null) {
			// This repeats the clearing in getSplReviewDt, so either getter may be called first.
			if (DateComparisons.dateLTEQDateInTimestamp(splReviewDt, authEDM.getEdbcRunDt())) {
				splReviewReasonCd = null;
				splReviewDt = null;
			}
		}
		return splReviewReasonCd;
	};
    
}
