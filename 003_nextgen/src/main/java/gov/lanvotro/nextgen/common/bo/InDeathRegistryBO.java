/*
 * Looks up death-registry records and related individual, case-member and address rows through
 * cargo and collection pairs. Five of the six methods wrap the caller's cargo in a new collection,
 * run one named select and return the resulting array. They skip the select when that cargo is
 * null and return null instead. getAddressByMemberId instead builds its own cargo from a member id
 * and attaches it with setCargo. No state is kept between calls, since each method creates its own
 * collection.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InDeathRegistryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInDeathCertificateCargo;
import gov.lanvotro.nextgen.common.collection.custom.CiAppAddrCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InDeathRegistryCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCiCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VInDeathCertificateCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

/**
 * Business object for searching death registry records and the related
 * individual, case and address data.
 *
 */
public class InDeathRegistryBO extends AbstractBO
{

    /**
     * Shared query name used by both findRecordsByMemberId and findRecordsByCaseInfo, each against
     * a different collection type, so changing it alters both lookups.
     */
    private static final String FIND_BY_INDIVIDUAL_ID = "findByIndividualId";

    public VInDeathCertificateCargo[] findRecordsByMemberId(
            VInDeathCertificateCargo deathCargo) throws ApplicationException,
            FrameworkException
    {
        VInDeathCertificateCollection paramCollection = new VInDeathCertificateCollection();
        VInDeathCertificateCargo[] resultCargo = null;
        // A null cargo skips the select entirely, so callers get null rather than an empty array
        // and must check for both.
        if (deathCargo != null)
        {
            paramCollection.add(deathCargo);
            resultCargo = (VInDeathCertificateCargo[]) paramCollection
                    .select(FIND_BY_INDIVIDUAL_ID);
        }
        // The array is returned as the select produced it, with no filtering or copying here.
        return resultCargo;
    }// end of findRecordsByMemberId()

    public CiAppAddrCargo[] getAddressByMemberId(long memberId)
            throws ApplicationException, FrameworkException
    {
        // Unlike the other lookups this one has no null guard: it always builds a fresh cargo
        // holding only the member id and always runs the select.
        CiAppAddrCargo appAddrCargo = new CiAppAddrCargo();
        CiAppAddrCollection appAddrCollection = new CiAppAddrCollection();
        appAddrCargo.setMemberId(memberId);
        // The member id reaches the select only through the cargo attached here; no other criteria
        // are set.
        appAddrCollection.setCargo(appAddrCargo);
        CiAppAddrCargo[] appAddrCargos = (CiAppAddrCargo[]) appAddrCollection
                .select("findByMemberIdRecRecords");
        return appAddrCargos;

    }

    public InDeathRegistryCargo[] searchDeathRecords(
            InDeathRegistryCargo deathCargo) throws ApplicationException,
            FrameworkException
    {
        InDeathRegistryCollection paramCollection = new InDeathRegistryCollection();
        InDeathRegistryCargo[] resultCargo = null;
        if (deathCargo != null)
        {
            // The query runs with this single caller cargo in the collection, so the cargo must
            // already carry whatever criteria the select reads.
            paramCollection.add(deathCargo);
            resultCargo = (InDeathRegistryCargo[]) paramCollection
                    .select("findByNameSSNDobParameters");
        }
        return resultCargo;
    }

    public CiAppIndvCargo[] findByMemberId(CiAppIndvCargo ciAppCargo)
            throws ApplicationException, FrameworkException
    {

        CiAppIndvCollection paramCollection = new CiAppIndvCollection();
        CiAppIndvCargo[] resultCargo = null;
        if (ciAppCargo != null)
        {
            // Same wrap-and-select pattern as above, against the individual collection with its
            // own query name.
            paramCollection.add(ciAppCargo);
            resultCargo = (CiAppIndvCargo[]) paramCollection
                    .select("findByMemberId");
        }
        return resultCargo;

    }

    public InDeathRegistryCargo[] getRecordsBySequenceNum(
            InDeathRegistryCargo deathCargo) throws ApplicationException,
            FrameworkException
    {
        InDeathRegistryCollection paramCollection = new InDeathRegistryCollection();
        InDeathRegistryCargo[] resultCargo = null;
        if (deathCargo != null)
        {
            // The cargo added here is the only input to the sequence-number query.
            paramCollection.add(deathCargo);
            resultCargo = (InDeathRegistryCargo[]) paramCollection
                    .select("findBySequenceNum");
        }
        return resultCargo;
    }

    public VCiCaseIndvDetailsCargo[] findRecordsByCaseInfo(
            VCiCaseIndvDetailsCargo memCargo) throws ApplicationException,
            FrameworkException
    {
        VCiCaseIndvDetailsCollection paramCollection = new VCiCaseIndvDetailsCollection();
        VCiCaseIndvDetailsCargo[] resultCargo = null;
        if (memCargo != null)
        {
            // Reuses the shared query name, but against the case-member detail collection rather
            // than the death-certificate one.
            paramCollection.add(memCargo);
            resultCargo = (VCiCaseIndvDetailsCargo[]) paramCollection
                    .select(FIND_BY_INDIVIDUAL_ID);
        }
        return resultCargo;
    }
}
