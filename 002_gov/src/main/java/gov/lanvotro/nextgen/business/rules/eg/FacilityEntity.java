/*
 * Copies one individual's facility data onto a rules Person. populate reads the individual's
 * living arrangement and takes facility records from getDcFacility when the arrangement type is
 * NF, or from getAllDcFacilityCargos otherwise. It throws validation code 3006 when an NF
 * individual has no matching record, and copies the first matching record's type and entry date to
 * the person. It then calls populateFaclityListForEDM. That helper filters the individual's
 * records through validateFacilityDates, which keeps one record per entry date, and turns the
 * survivors into FacilityType objects that are set on the person as a list. All state comes from
 * the inherited indvID, tsEDM and indivEdgInfoMonthly.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.FacilityType;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FacilityEntity extends EgEntity {

    public FacilityEntity() {
        super();
    }

    public void populate(Person person) throws RulesException, EDBCException, GenericValidationException {

        DcFacilityCargo facilityCargos[] = null;
        int len = 0;
        DcIndvLivingArngmntsCargo dcLivingArngmnt = null;
        boolean facilityFound = false;
        // pick living arrangement object for the instant individual.
        dcLivingArngmnt = (DcIndvLivingArngmntsCargo) indivEdgInfoMonthly.getDcIndvLivingArngmnts(this.indvID);
        // if the living arrangement of the individual is not NF, just pick all
        // the facilities and verify which one to be selected.
        if (!dcLivingArngmnt.getLaTypeCd().equalsIgnoreCase("NF")) {
            // The NF test ignores case. A null living arrangement record or type code throws
            // NullPointerException before any facility is read.
            facilityCargos = indivEdgInfoMonthly.getAllDcFacilityCargos();
        } else {
            // if the living arrangement of the individual is NF, just pick only the facility record
            // of this particular individual.
            facilityCargos = indivEdgInfoMonthly.getDcFacility();
        }

        if (facilityCargos != null && facilityCargos.length >= 0) {
            len = facilityCargos.length;
            // Scans the whole array and sets facilityFound on any record whose indvId matches this
            // individual.
            for (int i = 0; i < len; i++) {
                if (facilityCargos[i].getIndvId() == this.indvID) {
                    facilityFound = true;
                }
            }
        }
        // Validate if he is already in Institution
        if (dcLivingArngmnt.getLaTypeCd().equalsIgnoreCase("NF")) {
            // Only NF individuals can fail here. The place string is pipe-delimited: the word
            // Facility, the individual's name, then tsEDM as a string.
            if (!facilityFound) {
                ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();
                StringBuffer sb = new StringBuffer();
                sb.append("|Facility");
                // ADD INDIV NAME
                sb.append("|" + indivEdgInfoMonthly.getIndvName(this.indvID));
                sb.append("|" + DateComparisons.getStringDate(this.tsEDM));
                alError.add("3006");
                alPlaces.add(sb.toString());
                throw new GenericValidationException(alError, alPlaces);
            }
        }

        // populate individual Facility type if the individual has selected only his facility.
        if (facilityCargos != null && facilityCargos.length >= 0) {
            len = facilityCargos.length;
            // Copies only the first matching record, and sets its type and entry date only when
            // each is non-null. A type code that names no EnumFacilityType constant makes valueOf
            // throw IllegalArgumentException.
            for (int i = 0; i < len; i++) {
                if (facilityCargos[i].getIndvId() == this.indvID) {
                    if (facilityCargos[i].getFacilityTypeCd() != null)
                        person.setFacilityTypeCd(EnumTypes.EnumFacilityType.valueOf(facilityCargos[i].getFacilityTypeCd()));
                    if (facilityCargos[i].getFacilityEnteredDt() != null)
                        person.setFacilityentereddt(facilityCargos[i].getFacilityEnteredDt());
                    break;
                }
            }
        }
        // populate individual Facility type list to EDM
        populateFaclityListForEDM(person);

    }

    /**
     * @param person
     * @throws RulesException
     * @throws EDBCException
     */
    private void populateFaclityListForEDM(Person person) throws RulesException, EDBCException {
        DcFacilityCargo facilityCargos[] = null;
        int iSize = 0;
        ArrayList facilityRList = null;

        /**
         * Populate individual Facility type to EDM
         */
        facilityCargos = indivEdgInfoMonthly.getDcFacility();
        // When getDcFacility returns null, iSize stays 0 and facilityRList stays null, so both
        // loops do nothing and setFacilityTypes is never called. An empty array instead sets an
        // empty list on the person.
        if (facilityCargos != null) {
            iSize = facilityCargos.length;
            facilityRList = new ArrayList();
        }

        //filter only the records which belongs to current individual
        ArrayList tmpFacilityList = new ArrayList();
        // The order of the records matters: each of this individual's records is checked against
        // those already kept, and it may replace an earlier one with the same entry date.
        for (int i = 0; i < iSize; i++) {
            if (this.indvID == facilityCargos[i].getIndvId()) {
                validateFacilityDates(facilityCargos[i], tmpFacilityList);
            }
        }

        Iterator itr = tmpFacilityList.iterator();
        DcFacilityCargo dcFacility = null;
        FacilityType facilityEntity = null;

        //populate Facility list to EDM
        while (itr.hasNext()) {
            dcFacility = (DcFacilityCargo) itr.next();

            facilityEntity = new FacilityType();

            // Maps the type code only when it is non-empty; an empty code leaves the FacilityType
            // type unset.
            if (dcFacility.getFacilityTypeCd() != null && dcFacility.getFacilityTypeCd().length() > 0)
                facilityEntity.setFacilityTypeCd(EnumTypes.EnumFacilityType.valueOf(dcFacility.getFacilityTypeCd()));

            if (dcFacility.getFacilityEnteredDt() != null)
                facilityEntity.setBeginDt(dcFacility.getFacilityEnteredDt());
            if (dcFacility.getFacilityLeftDt() != null)
                facilityEntity.setEndDt(dcFacility.getFacilityLeftDt());
            if (dcFacility.getExpectedToLeaveDt() != null)
                facilityEntity.setExpectedToLeaveDt(dcFacility.getExpectedToLeaveDt());

            // A switch holding the null char '\0' leaves its setter uncalled. 'Y' maps to true and
            // any other char to false, so 'N' gives false. The two switches below follow the same
            // rule.
            if (dcFacility.getIndvInFacility30DaysSw() != '\0') {
                if (dcFacility.getIndvInFacility30DaysSw() == 'Y') {
                    facilityEntity.setInFacility30DaysSw(true);
                } else {
                    facilityEntity.setInFacility30DaysSw(false);
                }
            }
            if (dcFacility.getMoreThan30DaysSw() != '\0') {
                if (dcFacility.getMoreThan30DaysSw() == 'Y') {
                    facilityEntity.setMoreThan30DaysSw(true);
                } else {
                    facilityEntity.setMoreThan30DaysSw(false);
                }
            }
            if (dcFacility.getReturnHomeWithin6MonSw() != '\0') {
                if (dcFacility.getReturnHomeWithin6MonSw() == 'Y') {
                    facilityEntity.setReturnHomeWithin6MonSw(true);
                } else {
                    facilityEntity.setReturnHomeWithin6MonSw(false);
                }
            }

            if (null != facilityRList)
                facilityRList.add(facilityEntity);

        }

        if (facilityRList != null) {
            person.setFacilityTypes(facilityRList);
        }
    }

    /**
     * Decides whether dcFacility joins tmpList by comparing it with each kept record that has the
     * same entry date. A null end date ranks below any real date. If both ends are null, or only
     * the current one is null, the current record is skipped. If only the kept one is null, the
     * kept record is removed. With two real end dates, the current record is skipped unless its
     * end is later, and then the kept record is removed. For example, a kept record ending on day
     * 10 and a current one ending on day 20 leave only the current one. Returns true when the
     * current record was skipped.
     */
    private boolean validateFacilityDates(DcFacilityCargo dcFacility, List tmpList) throws EDBCException {
        Iterator itr = tmpList.iterator();

        Timestamp tsBegDt = null;
        Timestamp tsEndDt = null;

        DcFacilityCargo tmpFacility = null;

        Timestamp tsCurBegDt = dcFacility.getFacilityEnteredDt();
        Timestamp tsCurEndDt = dcFacility.getFacilityLeftDt();

        boolean bSkip = false;
        while (itr.hasNext()) {
            tmpFacility = (DcFacilityCargo) itr.next();
            tsBegDt = tmpFacility.getFacilityEnteredDt();
            tsEndDt = tmpFacility.getFacilityLeftDt();

            if (DateComparisons.dateEqualsDateInTimestamp(tsBegDt, tsCurBegDt)) {
                //Handle cases where end dates are nulls
                //compare End Dates
                if (tsCurEndDt == null && tsEndDt == null) {
                    bSkip = true;
                } else if (tsCurEndDt != null && tsEndDt == null) {
                    // Removal goes through the iterator so the list can change during the loop
                    // without a ConcurrentModificationException.
                    itr.remove();

                } else if (tsCurEndDt == null && tsEndDt != null) {
                    bSkip = true;

                } else if (DateComparisons.dateLTEQDateInTimestamp(tsCurEndDt, tsEndDt)) {
                    // skip current record and get the next where the end dt is highest
                    bSkip = true;
                } else {
                    // remove the existing record and add the current record, which has higher end dt.
                    itr.remove();

                }

            }

        }
        // The current record is added only when no same-entry-date record outranked it; any
        // removals made above stand either way.
        if (!bSkip)
            tmpList.add(dcFacility);

        return bSkip;
    }

}
