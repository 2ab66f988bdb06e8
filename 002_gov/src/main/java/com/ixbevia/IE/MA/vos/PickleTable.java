package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 * 
 * This class holds the list of Pickle Table Elements, each representing a period
 * with a standard.
 * 
 *
 */
public class PickleTable implements Serializable {

	private static final long serialVersionUID = -6346909446703423873L;

	/**
	 * Each list may be null. getStandardByDate then returns 0 instead of failing.
	 */
	private ArrayList<PickleTableElement> pickleIndividualCommunity;
	private ArrayList<PickleTableElement> pickleCoupleCommunity;
	private ArrayList<PickleTableElement> pickleResidentialCare;
	private ArrayList<PickleTableElement> pickleMentallyIllInGroupHome;
	private ArrayList<PickleTableElement> pickleDDGroupHome;
	private ArrayList<PickleTableElement> pickleFosterCare;
	private ArrayList<PickleTableElement> pickleDDSemiIndependentLiving;
	
	/**
	 * May hold null; getMaxAmount reports that as 0.
	 */
	private Double maxAmount;


	/**
	 * @return the pickleIndividualCommunity
	 */
	public ArrayList<PickleTableElement> getPickleIndividualCommunity() {	
		return pickleIndividualCommunity;
	}

	/**
	 * @param pickleIndividualCommunity the pickleIndividualCommunity to set
	 */
	public void setPickleIndividualCommunity(
			ArrayList<PickleTableElement> pickleIndividualCommunity) {
		this.pickleIndividualCommunity = pickleIndividualCommunity;
	}

	/**
	 * @return the pickleCoupleCommunity
	 */
	public ArrayList<PickleTableElement> getPickleCoupleCommunity() {
		return pickleCoupleCommunity;
	}

	/**
	 * @param pickleCoupleCommunity the pickleCoupleCommunity to set
	 */
	public void setPickleCoupleCommunity(
			ArrayList<PickleTableElement> pickleCoupleCommunity) {
		this.pickleCoupleCommunity = pickleCoupleCommunity;
	}

	/**
	 * @return the pickleResidentialCare
	 */
	public ArrayList<PickleTableElement> getPickleResidentialCare() {
		return pickleResidentialCare;
	}

	/**
	 * @param pickleResidentialCare the pickleResidentialCare to set
	 */
	public void setPickleResidentialCare(
			ArrayList<PickleTableElement> pickleResidentialCare) {
		this.pickleResidentialCare = pickleResidentialCare;
	}

	/**
	 * @return the pickleMentallyIllInGroupHome
	 */
	public ArrayList<PickleTableElement> getPickleMentallyIllInGroupHome() {
		return pickleMentallyIllInGroupHome;
	}

	/**
	 * @param pickleMentallyIllInGroupHome the pickleMentallyIllInGroupHome to set
	 */
	public void setPickleMentallyIllInGroupHome(
			ArrayList<PickleTableElement> pickleMentallyIllInGroupHome) {
		this.pickleMentallyIllInGroupHome = pickleMentallyIllInGroupHome;
	}

	/**
	 * @return the pickleDDGroupHome
	 */
	public ArrayList<PickleTableElement> getPickleDDGroupHome() {
		return pickleDDGroupHome;
	}

	/**
	 * @param pickleDDGroupHome the pickleDDGroupHome to set
	 */
	public void setPickleDDGroupHome(
			ArrayList<PickleTableElement> pickleDDGroupHome) {
		this.pickleDDGroupHome = pickleDDGroupHome;
	}

	/**
	 * @return the pickleFosterCare
	 */
	public ArrayList<PickleTableElement> getPickleFosterCare() {
		return pickleFosterCare;
	}

	/**
	 * @param pickleFosterCare the pickleFosterCare to set
	 */
	public void setPickleFosterCare(
			ArrayList<PickleTableElement> pickleFosterCare) {
		this.pickleFosterCare = pickleFosterCare;
	}

	/**
	 * @return the pickleDDSemiIndependentLiving
	 */
	public ArrayList<PickleTableElement> getPickleDDSemiIndependentLiving() {
		return pickleDDSemiIndependentLiving;
	}

	/**
	 * @param pickleDDSemiIndependentLiving the pickleDDSemiIndependentLiving to set
	 */
	public void setPickleDDSemiIndependentLiving(
			ArrayList<PickleTableElement> pickleDDSemiIndependentLiving) {
		this.pickleDDSemiIndependentLiving = pickleDDSemiIndependentLiving;
	}

	

	/**
	 * @return the maxAmount
	 */
	public Double getMaxAmount() {
		// A null amount reads as 0, so callers cannot tell unset from zero.
		return maxAmount==null? new Double(0): maxAmount;
	}

	/**
	 * @param maxAmount the maxAmount to set
	 */
	public void setMaxAmount(Double maxAmount) {
		this.maxAmount = maxAmount;
	}

	/**
	 * method to get standard amount for a given living situation.
	 * 
	 * @param livingSituation
	 * @param finalSsiPayDate
	 * @param householdSize
	 * @return
	 */
	public Double getStandard(String livingSituation, Date finalSsiPayDate, int householdSize) {

		Double standard = null;

		// Check for eachsituation and invoke getStandard for each of this
		// situation
		if (EnumTypes.EnumLivingSituationType.CM.equals(livingSituation)) {

			// Sizes 1 or less, including 0 and negatives, use the individual table. 2 and up use
			// the couple table, so one of the two branches always runs.
			if (householdSize <= 1) {

				standard = getStandardByDate(getPickleIndividualCommunity(), finalSsiPayDate);

			} else if (householdSize >= 2) {

				standard = getStandardByDate(getPickleCoupleCommunity(), finalSsiPayDate);

			}
		} else if (EnumTypes.EnumLivingSituationType.DG.equals(livingSituation)) {

			standard = getStandardByDate(getPickleDDGroupHome(), finalSsiPayDate);

		} else if (EnumTypes.EnumLivingSituationType.DS.equals(livingSituation)) {

			standard = getStandardByDate(getPickleDDSemiIndependentLiving(), finalSsiPayDate);

		} else if (EnumTypes.EnumLivingSituationType.FC.equals(livingSituation)) {

			standard = getStandardByDate(getPickleFosterCare(), finalSsiPayDate);

		} else if (EnumTypes.EnumLivingSituationType.MG.equals(livingSituation)) {

			standard = getStandardByDate(getPickleMentallyIllInGroupHome(), finalSsiPayDate);

		} else if (EnumTypes.EnumLivingSituationType.RC.equals(livingSituation)) {

			standard = getStandardByDate(getPickleResidentialCare(), finalSsiPayDate);

		}

		return standard;

	}
	
	/**
	 * method to get standard amount for a given living situation.
	 * 
	 * @param livingSituation
	 * @param finalSsiPayDate
	 * @param householdSize
	 * @return
	 */
	public Double getStandard(EnumTypes.EnumLivingSituationType livingSituation, Date finalSsiPayDate, long householdSize) {

		// Stays null when livingSituation is null or matches none of the six codes. A matched code
		// with a null list or no period covering the date gives 0 instead, so null and 0 mean
		// different things.
		Double standard = null;

		// Check for eachsituation and invoke getStandard for each of this
		// situation
		if (EnumTypes.EnumLivingSituationType.CM.equals(livingSituation)) {

			// Sizes 1 or less, including 0 and negatives, use the individual table; 2 and up use
			// the couple table.
			if (householdSize <= 1) {

				standard = getStandardByDate(getPickleIndividualCommunity(), finalSsiPayDate);

			} else if (householdSize >= 2) {

				standard = getStandardByDate(getPickleCoupleCommunity(), finalSsiPayDate);

			}
		} else if (EnumTypes.EnumLivingSituationType.DG.equals(livingSituation)) {

			standard = getStandardByDate(getPickleDDGroupHome(), finalSsiPayDate);

		} else if (EnumTypes.EnumLivingSituationType.DS.equals(livingSituation)) {

			standard = getStandardByDate(getPickleDDSemiIndependentLiving(), finalSsiPayDate);

		} else if (EnumTypes.EnumLivingSituationType.FC.equals(livingSituation)) {

			standard = getStandardByDate(getPickleFosterCare(), finalSsiPayDate);

		} else if (EnumTypes.EnumLivingSituationType.MG.equals(livingSituation)) {

			standard = getStandardByDate(getPickleMentallyIllInGroupHome(), finalSsiPayDate);

		} else if (EnumTypes.EnumLivingSituationType.RC.equals(livingSituation)) {

			standard = getStandardByDate(getPickleResidentialCare(), finalSsiPayDate);

		}

		return standard;

	}

	/**
	 * Method to retun standard from given data.
	 * 
	 * @param inSet
	 * @param inDate
	 * @return
	 */
	private Double getStandardByDate(ArrayList<PickleTableElement> inSet, Date inDate) {

		// A null list or null date returns 0, not null.
		if (inSet != null && inDate != null) {

			Iterator<PickleTableElement> iter = inSet.iterator();

			// Walks in list order and returns the first covering period, so where periods overlap,
			// the earlier element wins.
			while (iter.hasNext()) {

				// A match needs a begin date. Both ends are inclusive, and a null end date means
				// open-ended. Dates compare to the millisecond. For example, a period with begin
				// Jan 1 and end Mar 31 at midnight matches Mar 31 at midnight, but not Mar 31 at
				// noon.
				PickleTableElement aElement = iter.next();

				// If beginning date comes before or is equal to the inDate,
				// and end date is null or comes after or equal to the inDate
				// then return its value
			
				if ( aElement.getBeginDate() != null && 
						inDate.compareTo(aElement.getBeginDate()) >= 0 &&
						(aElement.getEndDate() == null || inDate.compareTo(aElement.getEndDate()) <= 0)
					) {
															
					// The lookup changes the table: only the matched element is flagged as used.
					aElement.setUsedInd(true);
					return aElement.getValue();
					
				}

			}
		}
		
		// else return zero
		return new Double(0);

	}

}
