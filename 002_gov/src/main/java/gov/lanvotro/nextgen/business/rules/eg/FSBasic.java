/*
 * Fills in one individual's eligibility data for the month given by the inherited tsEDM. populate
 * looks up the individual record, age, date of birth and death date in indivEdgInfoMonthly and
 * stores each with setIndvAttribute. It then calls hasIPV to add the IPV sanction flag. populateIL
 * does the same lookups for a Person and writes date of birth and death fields onto it directly.
 * Both rely on the inherited indvID, tsEDM and indivEdgInfoMonthly being set beforehand, and both
 * throw DataException when no individual record exists.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.exception.DataException;

import java.sql.Timestamp;

public class FSBasic extends EgEntity {

    public FSBasic() {
        super();
    }

    /**
     * Sets hasIPV to true only when a sanction record exists and is active on tsEDM. Active means
     * the start is null or on or before tsEDM, and the end is null or strictly after it. A start
     * before tsEDM with an end equal to tsEDM therefore gives false.
     */
    public void hasIPV() throws Exception {
        boolean bRetVal = false;
        DcIndvIpvSanctionsCargo dcIpvCargo = null;

        dcIpvCargo = (DcIndvIpvSanctionsCargo) indivEdgInfoMonthly.getDcIndvIPV(indvID);

        if (dcIpvCargo == null) {
            bRetVal = false;

        } else {
            Timestamp sanctionBegDt = dcIpvCargo.getSanctionStartDt();
            Timestamp sanctionEndDt = dcIpvCargo.getSanctionEndDt();

            // A missing start date counts as open from the past, so only the end date decides.
            if (sanctionBegDt == null) {
                if (sanctionEndDt == null || DateComparisons.dateGTDateInTimestamp(sanctionEndDt, tsEDM)) {
                    bRetVal = true;
                }
            } else {
                if (DateComparisons.dateLTEQDateInTimestamp(sanctionBegDt, tsEDM)) {
                    if (sanctionEndDt == null || DateComparisons.dateGTDateInTimestamp(sanctionEndDt, tsEDM)) {
                        bRetVal = true;
                    }
                }
            }
        }
        setIndvAttribute("hasIPV", bRetVal);
    }

    /**
     * Applies the same active-sanction test as hasIPV, but keys the lookup by the person's ID
     * instead of indvID.
     */
    public void hasIPV_IL(Person person) throws Exception {
        boolean bRetVal = false;
        DcIndvIpvSanctionsCargo dcIpvCargo = null;

        dcIpvCargo = (DcIndvIpvSanctionsCargo) indivEdgInfoMonthly.getDcIndvIPV(person.getPersonID());

        if (dcIpvCargo == null) {
            bRetVal = false;

        } else {
            Timestamp sanctionBegDt = dcIpvCargo.getSanctionStartDt();
            Timestamp sanctionEndDt = dcIpvCargo.getSanctionEndDt();

            if (sanctionBegDt == null) {
                if (sanctionEndDt == null || DateComparisons.dateGTDateInTimestamp(sanctionEndDt, tsEDM)) {
                    bRetVal = true;
                }
            } else {
                if (DateComparisons.dateLTEQDateInTimestamp(sanctionBegDt, tsEDM)) {
                    if (sanctionEndDt == null || DateComparisons.dateGTDateInTimestamp(sanctionEndDt, tsEDM)) {
                        bRetVal = true;
                    }
                }
            }
        }
    }

    public void populate() throws Exception {

        DcIndvCargo dcIndvCargo = (DcIndvCargo) indivEdgInfoMonthly.getDcIndv(indvID);
        // A missing individual record is a major data error, and no attribute has been set yet
        // when it is thrown.
        if (dcIndvCargo == null)
            throw new DataException(DataException.MAJOR, "FSBasic", "setEDGBasic()",
                    "No dc individual information for : " + indvID);

        // The age lookup is cast to Long and unboxed, so a null age throws NullPointerException
        // here.
        long lAge = ((Long) indivEdgInfoMonthly.getIndvAge(indvID)).longValue();
        setIndvAttribute("age", lAge);
        setIndvAttribute("DOB", dcIndvCargo.getDobDt());

        // Whole years from date of birth to tsEDM, as computed by DateComparisons.
        setIndvAttribute("ageInYears", DateComparisons.getYearsBetween(tsEDM, dcIndvCargo.getDobDt()));

        hasIPV();

        // The deceased flag and death date are set only when a death date exists; otherwise
        // neither attribute is written.
        if (dcIndvCargo.getDeathDt() != null) {
            setIndvAttribute("deceasedSw", true);
            setIndvAttribute("dateOfDeath", dcIndvCargo.getDeathDt());

        }

    }

    public void populateIL(Person person) throws Exception {

        DcIndvCargo dcIndvCargo = (DcIndvCargo) indivEdgInfoMonthly.getDcIndv(person.getPersonID());
        if (dcIndvCargo == null)
            throw new DataException(DataException.MAJOR, "FSBasic", "setEDGBasic()",
                    "No dc individual information for : " + person.getPersonID());

        // Only date of birth and death data go to the Person here, with no age attributes.
        person.setDOB(dcIndvCargo.getDobDt());

        hasIPV_IL(person);

        if (dcIndvCargo.getDeathDt() != null) {
            person.setDeceased(true);
            person.setDateOfDeath(dcIndvCargo.getDeathDt());

        }

    }

}
