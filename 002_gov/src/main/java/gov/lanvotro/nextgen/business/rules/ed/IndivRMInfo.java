/*
 * Groups one person's record arrays, one field per cargo type, behind getters and setters. Every
 * field starts null, and each setter stores whatever FWUtils.arrayCopy returns for its argument.
 * Each getter hands back the stored field directly. Calling initialize replaces null with an empty
 * array in four of the eight fields, so loops over those four need no null check, while the other
 * four stay null until their setter runs.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.framework.util.FWUtils;

/**
 * Container class for all arrays of cargos in a person.
 *
 */
public class IndivRMInfo
{

    /**
     * Of these three, initialize only fills the non-cooperation array, so the alien and individual
     * arrays stay null until set.
     */
    private DcIndividualAlienCargo[] arrDcIndividualAlienCargo = null;
    private DcIndvCargo[] arrDcIndvCargo = null;
    private DcIndvNonCooperationCargo[] arrDcIndvNonCooperationCargo = null;

    private DcEmploymentCargo[] arrDcEmploymentCargo = null;
    /**
     * Initialize leaves the demographics and case-individual arrays alone, so both may still be
     * null after it runs.
     */
    private DcDemographicsCargo[] arrDcDemographicsCargo = null;
    private DcCaseIndividualCargo[] arrDcCaseIndividualCargo = null;
    private DcCaseAddressesCargo[] arrDcCaseAddressesCargo = null;
    private DcEducationCargo[] arrDcEducationCargo = null;

    /**
     * Initialize arrays when null.
     */
    public void initialize()
    {
        // Each check only replaces a null, so an array that a setter already stored is kept as is,
        // and calling this more than once changes nothing further.
        if (arrDcEmploymentCargo == null)
            arrDcEmploymentCargo = new DcEmploymentCargo[0];
        if (arrDcIndvNonCooperationCargo == null)
            arrDcIndvNonCooperationCargo = new DcIndvNonCooperationCargo[0];
        if (arrDcCaseAddressesCargo == null)
            arrDcCaseAddressesCargo = new DcCaseAddressesCargo[0];
        if (arrDcEducationCargo == null)
            arrDcEducationCargo = new DcEducationCargo[0];
    }

    /**
     * Returns the stored array itself rather than a copy, so a caller writing into its elements
     * changes what this holder later returns.
     */
    public DcEmploymentCargo[] getDcEmploymentCargo()
    {
        return arrDcEmploymentCargo;
    }

    /**
     * Can return null even after initialize, because that method does not cover this field.
     */
    public DcIndividualAlienCargo[] getDcIndividualAlienCargo()
    {
        return arrDcIndividualAlienCargo;
    }

    public DcIndvCargo[] getDcIndvCargo()
    {
        return arrDcIndvCargo;
    }

    public DcIndvNonCooperationCargo[] getDcIndvNonCooperationCargo()
    {
        return arrDcIndvNonCooperationCargo;
    }

    public DcDemographicsCargo[] getDcDemographicsCargo()
    {
        return arrDcDemographicsCargo;
    }

    public DcCaseIndividualCargo[] getDcCaseIndividualCargo()
    {
        return arrDcCaseIndividualCargo;
    }

    public DcCaseAddressesCargo[] getDcCaseAddressesCargo()
    {
        return arrDcCaseAddressesCargo;
    }

    public DcEducationCargo[] getDcEducationCargo()
    {
        return arrDcEducationCargo;
    }

    /**
     * Stores the value FWUtils.arrayCopy returns for the argument; a later initialize call keeps
     * any non-null result untouched.
     */
    public void setDcEmploymentCargo(DcEmploymentCargo[] arrDcEmploymentCargo)
    {
        this.arrDcEmploymentCargo =
            FWUtils.arrayCopy(arrDcEmploymentCargo);
    }

    public void setDcIndividualAlienCargo(DcIndividualAlienCargo[] arrDcIndividualAlienCargo)
    {
        this.arrDcIndividualAlienCargo =
            FWUtils.arrayCopy(arrDcIndividualAlienCargo);
    }

    public void setDcIndvCargo(DcIndvCargo[] arrDcIndvCargo)
    {
        this.arrDcIndvCargo = FWUtils.arrayCopy(arrDcIndvCargo);
    }

    public void setDcIndvNonCooperationCargo(DcIndvNonCooperationCargo[] arrDcIndvNonCooperationCargo)
    {
        this.arrDcIndvNonCooperationCargo =
            FWUtils.arrayCopy(arrDcIndvNonCooperationCargo);
    }

    public void setDcDemographicsCargo(DcDemographicsCargo[] arrDcDemographicsCargo)
    {
        this.arrDcDemographicsCargo =
            FWUtils.arrayCopy(arrDcDemographicsCargo);
    }

    public void setDcCaseIndividualCargo(DcCaseIndividualCargo[] arrDcCaseIndividualCargo)
    {
        this.arrDcCaseIndividualCargo =
            FWUtils.arrayCopy(arrDcCaseIndividualCargo);
    }

    public void setDcCaseAddressesCargo(DcCaseAddressesCargo[] arrDcCaseAddressesCargo)
    {
        this.arrDcCaseAddressesCargo =
            FWUtils.arrayCopy(arrDcCaseAddressesCargo);
    }

    public void setDcEducationCargo(DcEducationCargo[] arrDcEducationCargo)
    {
        this.arrDcEducationCargo =
            FWUtils.arrayCopy(arrDcEducationCargo);
    }

}
