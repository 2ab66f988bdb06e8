package gov.lanvotro.nextgen.business.rules.eg;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPaidForCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;

/**
 * Sets room-and-board attributes for an individual: meals per day, house guest type, landlord
 * status, and whether the monthly payment reaches the full or two-thirds allotment amount.
 */
public class HouseGuestEntity extends EgEntity {

    public HouseGuestEntity() {
        super();

    }

    public void populate() throws Exception {

        DcRoomBoardDeductionsCargo dcRoomBrdDedCargo = null;
        DcRoomBoardPaidForCargo[] arrDcRoomBoardpaidFor = null;
        dcRoomBrdDedCargo = (DcRoomBoardDeductionsCargo) indivEdgInfoMonthly.getDcRoomBoardDeduction(this.indvID);
        arrDcRoomBoardpaidFor = indivEdgInfoMonthly.getDcRoomBoardPaidFor();
        // Without a deduction record, only defaults and the landlord attributes are set.
        if (dcRoomBrdDedCargo != null) {
            setIndvAttribute("mealsPerDay", dcRoomBrdDedCargo.getNumberOfMealsPerDayCd());
            // houseGuestType is stored trimmed and lower-cased, while roomBoardDedTypeCd below
            // keeps the raw code.
            if (dcRoomBrdDedCargo.getTypeCd() != null)
                setIndvAttribute("houseGuestType", dcRoomBrdDedCargo.getTypeCd().trim().toLowerCase());
            // '\0' means unset, so the attribute is not written.
            if (dcRoomBrdDedCargo.getPaysFairRentalRateSw() != '\0')
                setIndvAttribute("renterPaysFairMarketRateSw", dcRoomBrdDedCargo.getPaysFairRentalRateSw());
            // determine the landlord flag
            isIndvLandLordAndGrpPayFMV();

            if (dcRoomBrdDedCargo.getTypeCd() != null)
                setIndvAttribute("roomBoardDedTypeCd", dcRoomBrdDedCargo.getTypeCd());

            // Reads the deduction record again for this individual, so it must stay inside the
            // non-null branch.
            detDeductionAmts();
        } else {
            // populate default values
            setIndvAttribute("mealsPerDay", 0);
            setIndvAttribute("paysFullAllotmentAmt", false);
            setIndvAttribute("paysTwoThirdAllotmentAmt", false);
            // determine the landlord flag
            isIndvLandLordAndGrpPayFMV();
        }
    }

    public void populateIL(Person person) throws Exception
    {

        DcRoomBoardDeductionsCargo dcRoomBrdDedCargo = null;
        DcRoomBoardPaidForCargo[] arrDcRoomBoardpaidFor = null;
        dcRoomBrdDedCargo = (DcRoomBoardDeductionsCargo) indivEdgInfoMonthly.getDcRoomBoardDeduction(person.getPersonID());
        arrDcRoomBoardpaidFor = indivEdgInfoMonthly.getDcRoomBoardPaidFor();
        if (dcRoomBrdDedCargo != null) {
            person.setMealsPerDay(dcRoomBrdDedCargo.getNumberOfMealsPerDayCd());
            // A null or empty type code maps to NULL. Any other code must equal an
            // EnumRoomBoardStatus constant name exactly, or valueOf throws
            // IllegalArgumentException.
            if (dcRoomBrdDedCargo.getTypeCd() != null && !dcRoomBrdDedCargo.getTypeCd().isEmpty())
                person.setClaimedRoomBoardStatus(EnumTypes.EnumRoomBoardStatus.valueOf(dcRoomBrdDedCargo.getTypeCd()));
            else
                person.setClaimedRoomBoardStatus(EnumTypes.EnumRoomBoardStatus.NULL);

            isIndvLandLordAndGrpPayFMV_IL(person);

            detDeductionAmtsIL(person);
        } else {
            // populate default values
            person.setMealsPerDay(0L);
            person.setPaysFullAllotmentAmt(false);
            person.setPaysTwoThirdAllotmentAmt(false);
        }
    }

    /**
     * To determine DeductionAmts
     * @throws Exception
     */
    private void detDeductionAmts() throws Exception {
        DcRoomBoardDeductionsCargo dcRoomBrdDedCargo = null;
        DcRoomBoardPaidForCargo[] arrDcRoomBoardpaidFor = null;
        dcRoomBrdDedCargo = (DcRoomBoardDeductionsCargo) indivEdgInfoMonthly.getDcRoomBoardDeduction(this.indvID);
        arrDcRoomBoardpaidFor = indivEdgInfoMonthly.getDcRoomBoardPaidFor();

        boolean bRetVal = false;
        int iSize = 0;
        if (arrDcRoomBoardpaidFor == null)
            iSize = 0;
        else
            iSize = arrDcRoomBoardpaidFor.length;

        long paidByIndv = 0;
        double allotmentAmt = 0;
        // An indvID of 0 cannot be told apart from having no deduction record, and it yields the
        // defaults.
        if (dcRoomBrdDedCargo != null)
            paidByIndv = this.indvID;
        else
            paidByIndv = 0;

        // Starts at 1 for the individual, and each row this individual pays for with switch 'Y'
        // adds one. For example, two such rows give 3, and "3" becomes the lookup key.
        int noOfBoarders = 1;
        String sNoOfBoarder = null;

        if (paidByIndv != 0) {
            /* Count the individual plus every boarder this individual pays for, look up the
               maximum allotment for that number of boarders and compare the monthly paid amount
               with the full allotment and with two thirds of it. */

            for (int i = 0; i < iSize; i++) {
                if (arrDcRoomBoardpaidFor[i].getIndvId() == paidByIndv
                        && arrDcRoomBoardpaidFor[i].getPaidForSw() == 'Y') {
                    noOfBoarders++;
                }
            }
            sNoOfBoarder = String.valueOf(noOfBoarders);
            String refData = ReferenceTableManager.getValueByColumn(true, "EDFSLIMITS",
                    sNoOfBoarder, "FSMAXALLOTAMT");
            // The looked-up value must be numeric text. A null throws NullPointerException and any
            // other text throws NumberFormatException.
            allotmentAmt = Double.parseDouble(refData);

            bRetVal = dcRoomBrdDedCargo.getMonthlyPaidAmt() >= allotmentAmt;

            setIndvAttribute("paysFullAllotmentAmt", bRetVal);

            // Two thirds of the allotment, so 300 becomes about 200. Because this threshold is
            // never above a non-negative allotment, a true paysFullAllotmentAmt implies a true
            // paysTwoThirdAllotmentAmt.
            allotmentAmt = allotmentAmt * 0.6666666666666666;

            bRetVal = dcRoomBrdDedCargo.getMonthlyPaidAmt() >= allotmentAmt;

            setIndvAttribute("paysTwoThirdAllotmentAmt", bRetVal);
        } else {
            // Populate the default value
            setIndvAttribute("paysFullAllotmentAmt", false);
            setIndvAttribute("paysTwoThirdAllotmentAmt", false);
        }
    }

    /**
     * To determine DeductionAmts for the given person
     * @throws Exception
     */
    private void detDeductionAmtsIL(Person person) throws Exception {
        DcRoomBoardDeductionsCargo dcRoomBrdDedCargo = null;
        DcRoomBoardPaidForCargo[] arrDcRoomBoardpaidFor = null;
        dcRoomBrdDedCargo = (DcRoomBoardDeductionsCargo) indivEdgInfoMonthly.getDcRoomBoardDeduction(person.getPersonID());
        arrDcRoomBoardpaidFor = indivEdgInfoMonthly.getDcRoomBoardPaidFor();

        boolean bRetVal = false;
        int iSize = 0;
        if (arrDcRoomBoardpaidFor == null)
            iSize = 0;
        else
            iSize = arrDcRoomBoardpaidFor.length;

        long paidByIndv = 0;
        double allotmentAmt = 0;
        // Follows the same rules as detDeductionAmts, but keyed by the person's ID and written to
        // the Person.
        if (dcRoomBrdDedCargo != null)
            paidByIndv = person.getPersonID();
        else
            paidByIndv = 0;

        int noOfBoarders = 1;
        String sNoOfBoarder = null;

        if (paidByIndv != 0) {
            /* Count the individual plus every boarder this individual pays for, look up the
               maximum allotment for that number of boarders and compare the monthly paid amount
               with the full allotment and with two thirds of it. */

            for (int i = 0; i < iSize; i++) {
                if (arrDcRoomBoardpaidFor[i].getIndvId() == paidByIndv
                        && arrDcRoomBoardpaidFor[i].getPaidForSw() == 'Y') {
                    noOfBoarders++;
                }
            }
            sNoOfBoarder = String.valueOf(noOfBoarders);
            String refData = ReferenceTableManager.getValueByColumn(true, "EDFSLIMITS",
                    sNoOfBoarder, "FSMAXALLOTAMT");
            allotmentAmt = Double.parseDouble(refData);

            bRetVal = dcRoomBrdDedCargo.getMonthlyPaidAmt() >= allotmentAmt;

            person.setPaysFullAllotmentAmt(bRetVal);

            allotmentAmt = allotmentAmt * 0.6666666666666666;

            bRetVal = dcRoomBrdDedCargo.getMonthlyPaidAmt() >= allotmentAmt;

            person.setPaysTwoThirdAllotmentAmt(bRetVal);
        } else {
            // Populate the default value
            person.setPaysFullAllotmentAmt(false);
            person.setPaysTwoThirdAllotmentAmt(false);
        }
    }

    /**
     * To check for landlord condition
     * @throws Exception
     */
    private void isIndvLandLordAndGrpPayFMV() throws Exception {

        DcRoomBoardDeductionsCargo[] arrDcRoomBrdDedCargo = null;
        arrDcRoomBrdDedCargo = indivEdgInfoMonthly.getDcRoomBoardDeductionDetails();
        int iSize = 0;
        if (arrDcRoomBrdDedCargo != null) {
            iSize = arrDcRoomBrdDedCargo.length;
            for (int i = 0; i < iSize; i++) {
                // The individual is marked as landlord when any deduction row is paid to them.
                // landLordSw is never set to false here, and a later matching row overwrites
                // grpPaysFairMarketRateSw from an earlier one.
                if (this.indvID == arrDcRoomBrdDedCargo[i].getPaidToIndvId()) {
                    // set landlordSw = true
                    setIndvAttribute("landLordSw", true);

                    //Group Pays Fair Market Rate    Code field that identifies whether the 
                    //landlord's group pays the fair market rate for the room and or the board if meals are provided.
                    if (arrDcRoomBrdDedCargo[i].getPaysFairRentalRateSw() != '\0') {
                        setIndvAttribute("grpPaysFairMarketRateSw",
                                arrDcRoomBrdDedCargo[i].getPaysFairRentalRateSw());
                    }

                }
            }
        }
    }

    /**
     * To check for landlord condition
     * @throws Exception
     */
    private void isIndvLandLordAndGrpPayFMV_IL(Person person) throws Exception
    {
    }
}
